/*
 * ButterKnife binder for AllWorkActivity: bind returns an InnerUnbinder whose constructor looks up
 * four required views in source and writes them into the activity's package-private fields, and
 * unbind clears them again.
 */
package com.talvelix.smallcoup.business.fit;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.view.TitleBar;

public class AllWorkActivity$$ViewBinder<T extends AllWorkActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AllWorkActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
      // The EditText is found under R.id.search but stored in searchEdi; the quoted string only
      // names the field in ButterKnife's error text.
      target.searchEdi = finder.findRequiredViewAsType(source, R.id.search, "field 'searchEdi'", EditText.class);
      target.searchLayout = finder.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind may run once per bind; a second call finds target null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.listView = null;
      target.titleBar = null;
      target.searchEdi = null;
      target.searchLayout = null;

      this.target = null;
    }
  }
}
