/*
 * Wires CategoryFocusBodyActivity's annotated fields and its back() handler to views found through
 * a ButterKnife Finder, and undoes that wiring on request. bind() hands all the work to
 * InnerUnbinder: its constructor looks up each view and stores it on the target, and its unbind()
 * clears those references and the click listener. Each bind must be paired with exactly one
 * unbind().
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

public class CategoryFocusBodyActivity$$ViewBinder<T extends CategoryFocusBodyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CategoryFocusBodyActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind() can remove the click listener from the back view, since that listener
     * captures target.
     */
    private View view2131361915;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails if the id is absent or the view has another type, so a layout
      // that drops one of these ids breaks binding here.
      target.workListView1 = finder.findRequiredViewAsType(source, R.id.workListView1, "field 'workListView1'", RecyclerView.class);
      target.workListView2 = finder.findRequiredViewAsType(source, R.id.workListView2, "field 'workListView2'", RecyclerView.class);
      target.workListView3 = finder.findRequiredViewAsType(source, R.id.workListView3, "field 'workListView3'", RecyclerView.class);
      target.categoryHeadImage = finder.findRequiredViewAsType(source, R.id.categoryHeadImage, "field 'categoryHeadImage'", GlideImageView.class);
      target.categoryName = finder.findRequiredViewAsType(source, R.id.categoryName, "field 'categoryName'", TextView.class);
      target.categoryDesc = finder.findRequiredViewAsType(source, R.id.categoryDesc, "field 'categoryDesc'", TextView.class);
      target.workGrade1 = finder.findRequiredViewAsType(source, R.id.workGrade1, "field 'workGrade1'", TextView.class);
      target.workGrade2 = finder.findRequiredViewAsType(source, R.id.workGrade2, "field 'workGrade2'", TextView.class);
      target.workGrade3 = finder.findRequiredViewAsType(source, R.id.workGrade3, "field 'workGrade3'", TextView.class);
      view2131361915 = finder.findRequiredView(source, R.id.back, "method 'back'");
      // The debouncing listener filters rapid repeat clicks before calling back().
      view2131361915.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks bindings that are already cleared, so a second unbind() throws instead
      // of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.workListView1 = null;
      target.workListView2 = null;
      target.workListView3 = null;
      target.categoryHeadImage = null;
      target.categoryName = null;
      target.categoryDesc = null;
      target.workGrade1 = null;
      target.workGrade2 = null;
      target.workGrade3 = null;

      // Detaching the listener drops the anonymous class's reference to target, so the back view
      // no longer keeps the activity reachable.
      view2131361915.setOnClickListener(null);
      view2131361915 = null;

      this.target = null;
    }
  }
}
