/*
 * ButterKnife binder for CategoryDetailsListActivity: the InnerUnbinder constructor finds five
 * required views, writes them into the activity's fields and wires the back view's click to
 * target.back(). unbind clears those fields and detaches the click listener, and may run only once
 * per bind.
 */
package com.talvelix.smallcoup.business.fit;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.glide.GlideImageView;

public class CategoryDetailsListActivity$$ViewBinder<T extends CategoryDetailsListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CategoryDetailsListActivity> implements Unbinder {
    protected T target;

    /**
     * Kept here so unbind can remove the click listener; the back view is not stored on the
     * activity.
     */
    private View backView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.workListView = finder.findRequiredViewAsType(source, R.id.workListView, "field 'workListView'", RecyclerView.class);
      target.categoryHeadImage = finder.findRequiredViewAsType(source, R.id.categoryHeadImage, "field 'categoryHeadImage'", GlideImageView.class);
      target.categoryName = finder.findRequiredViewAsType(source, R.id.categoryName, "field 'categoryName'", TextView.class);
      target.categoryDesc = finder.findRequiredViewAsType(source, R.id.categoryDesc, "field 'categoryDesc'", TextView.class);
      target.workSize = finder.findRequiredViewAsType(source, R.id.workSize, "field 'workSize'", TextView.class);
      backView = finder.findRequiredView(source, R.id.back, "method 'back'");
      // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks before doClick runs.
      backView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.workListView = null;
      target.categoryHeadImage = null;
      target.categoryName = null;
      target.categoryDesc = null;
      target.workSize = null;

      // Clearing the listener drops the anonymous class's hold on target.
      backView.setOnClickListener(null);
      backView = null;

      this.target = null;
    }
  }
}
