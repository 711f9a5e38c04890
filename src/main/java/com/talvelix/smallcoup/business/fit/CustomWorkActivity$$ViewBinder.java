/*
 * Binds CustomWorkActivity's views and its save button through ButterKnife's Finder. The
 * constructor looks up each required view in source and assigns it straight into the target's
 * package-visible fields. It then gives the save view a debouncing click listener that calls
 * target.save(). unbind() reverses this: it nulls the fields, detaches that listener and drops the
 * target, so bindings can be cleared only once.
 */
package com.talvelix.smallcoup.business.fit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.view.TitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CustomWorkActivity$$ViewBinder<T extends CustomWorkActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Binding happens entirely inside the InnerUnbinder constructor, so the target's fields are
    // filled as soon as bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CustomWorkActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener that was put on the save view.
     */
    private View view2131362519;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.titleEdi = finder.findRequiredViewAsType(source, R.id.titleEdi, "field 'titleEdi'", EditText.class);
      target.decsEdi = finder.findRequiredViewAsType(source, R.id.decsEdi, "field 'decsEdi'", EditText.class);
      target.sizeTv = finder.findRequiredViewAsType(source, R.id.sizeTv, "field 'sizeTv'", TextView.class);
      target.listView = finder.findRequiredViewAsType(source, R.id.rvBaseRecycler, "field 'listView'", SwipeRecyclerView.class);
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
      view = finder.findRequiredView(source, R.id.save, "method 'save'");
      view2131362519 = view;
      // A DebouncingOnClickListener ignores further clicks until the current one is handled, so a
      // fast double tap does not run save twice in a row.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.save();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Because target is nulled at the end of this method, a second unbind fails here instead of
      // on the null fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleEdi = null;
      target.decsEdi = null;
      target.sizeTv = null;
      target.listView = null;
      target.titleBar = null;

      view2131362519.setOnClickListener(null);
      view2131362519 = null;

      this.target = null;
    }
  }
}
