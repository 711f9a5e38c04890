/*
 * Wires the course details screen's four view fields from the layout source through the Finder,
 * and clears them again on unbind. The InnerUnbinder constructor does every lookup as soon as bind
 * creates it. unbind nulls the same four fields and then its own target reference. Each lookup
 * uses findRequiredViewAsType, so the matching view must exist in the source with the named type.
 */
package com.talvelix.smallcoup.business.find;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.fit.coursevideo.MyJzvdStd;

public class FindCourseDetailsActivity$$ViewBinder<T extends FindCourseDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FindCourseDetailsActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.video = finder.findRequiredViewAsType(source, R.id.jz_round, "field 'video'", MyJzvdStd.class);
      target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
      // Unlike the other three lookups, the content view's id comes from the com.necer R class
      // rather than the app's R, so the layout's content view must use that id.
      target.content = finder.findRequiredViewAsType(source, com.necer.R.id.content, "field 'content'", TextView.class);
      target.titleTv = finder.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind sets this.target to null at its end, so any second call throws here
      // instead of touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.video = null;
      target.progress = null;
      target.content = null;
      target.titleTv = null;

      this.target = null;
    }
  }
}
