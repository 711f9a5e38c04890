/*
 * Binds an InformActivity's title text and detail field to its views, and sends clicks on the
 * title, cancel and confirm views to title, cancel and sure. All lookups happen in the
 * InnerUnbinder constructor. unbind nulls the activity's fields and removes the listeners, so the
 * views no longer hold the activity.
 */
package com.talvelix.smallcoup.business.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvelix.fitness.R;

public class InformActivity$$ViewBinder<T extends InformActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends InformActivity> implements Unbinder {
    protected T target;

    private View titleView;

    private View cancelView;

    private View sureView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The title view is both a field and a click target, so it is fetched once and then cast for
      // the field.
      view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv' and method 'title'");
      target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
      titleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.title();
        }
      });
      // The detail field gets no listener; it is only assigned here and nulled on unbind.
      target.detailEdi = finder.findRequiredViewAsType(source, R.id.detailEdi, "field 'detailEdi'", EditText.class);
      view = finder.findRequiredView(source, R.id.cancel, "method 'cancel'");
      cancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancel();
        }
      });
      view = finder.findRequiredView(source, R.id.sureTv, "method 'sure'");
      sureView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sure();
        }
      });
    }

    @Override
    public void unbind() {
      // Copied into a local so the check and the field clearing both use one reference.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After unbind the activity's titleTv and detailEdi are null, so code that runs later must
      // not touch them.
      target.titleTv = null;
      target.detailEdi = null;

      titleView.setOnClickListener(null);
      titleView = null;
      cancelView.setOnClickListener(null);
      cancelView = null;
      sureView.setOnClickListener(null);
      sureView = null;

      this.target = null;
    }
  }
}
