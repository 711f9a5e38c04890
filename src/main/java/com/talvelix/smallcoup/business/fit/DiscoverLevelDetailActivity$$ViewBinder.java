/*
 * Binds DiscoverLevelDetailActivity's header views and content container through ButterKnife's
 * Finder. It also wires the back view to a debouncing click listener that calls target.back().
 * unbind() nulls those fields, removes the listener and clears the target, so a second call
 * throws.
 */
package com.talvelix.smallcoup.business.fit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.glide.GlideImageView;

public class DiscoverLevelDetailActivity$$ViewBinder<T extends DiscoverLevelDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups run in the InnerUnbinder constructor, so the fields are set by the time bind
    // returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DiscoverLevelDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can detach the back view's click listener.
     */
    private View view2131361915;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.categoryHeadImage = finder.findRequiredViewAsType(source, R.id.categoryHeadImage, "field 'categoryHeadImage'", GlideImageView.class);
      target.categoryName = finder.findRequiredViewAsType(source, R.id.categoryName, "field 'categoryName'", TextView.class);
      target.categoryDesc = finder.findRequiredViewAsType(source, R.id.categoryDesc, "field 'categoryDesc'", TextView.class);
      target.listContent = finder.findRequiredViewAsType(source, R.id.listContent, "field 'listContent'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.back, "method 'back'");
      view2131361915 = view;
      // The debouncing listener drops repeat clicks until the current one is handled, so back runs
      // once per burst of taps.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Once target is nulled below, any later call fails at this check.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.categoryHeadImage = null;
      target.categoryName = null;
      target.categoryDesc = null;
      target.listContent = null;

      view2131361915.setOnClickListener(null);
      view2131361915 = null;

      this.target = null;
    }
  }
}
