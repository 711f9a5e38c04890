/*
 * Connects RunDataCalenderActivity to its layout. bind creates an InnerUnbinder, whose constructor
 * fills the calendar, the four total texts, the title and the completion image, then wires
 * debounced clicks on three views to todayTv(), right() and backBtn(). unbind nulls the seven
 * fields, removes the three listeners and clears target; calling it again throws
 * IllegalStateException.
 */
package com.talvelix.smallcoup.business.run;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.necer.calendar.Miui10Calendar;
import com.talvelix.fitness.R;

public class RunDataCalenderActivity$$ViewBinder<T extends com.talvelix.smallcoup.business.run.RunDataCalenderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.talvelix.smallcoup.business.run.RunDataCalenderActivity> implements Unbinder {
    protected T target;

    /**
     * The three click views are kept here because the activity has no fields for them and unbind
     * needs them to detach listeners.
     */
    private View view2131362694;

    private View view2131362490;

    private View view2131361916;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // The view variable is reused for each of the three click-only lookups that follow.
      View view;
      target.miui10Calendar = finder.findRequiredViewAsType(source, R.id.micalend, "field 'miui10Calendar'", Miui10Calendar.class);
      target.todyWorkTimeTv = finder.findRequiredViewAsType(source, R.id.todyWorkTimeTv, "field 'todyWorkTimeTv'", TextView.class);
      target.totleTimeTv = finder.findRequiredViewAsType(source, R.id.totleTimeTv, "field 'totleTimeTv'", TextView.class);
      target.workDayNumTv = finder.findRequiredViewAsType(source, R.id.workDayNumTv, "field 'workDayNumTv'", TextView.class);
      target.totleWorkNum = finder.findRequiredViewAsType(source, R.id.totleWorkNum, "field 'totleWorkNum'", TextView.class);
      // The title id belongs to the calendar library's resources, not the app's, so this text is
      // found inside the calendar's own layout.
      target.titleTv = finder.findRequiredViewAsType(source, com.necer.R.id.title, "field 'titleTv'", TextView.class);
      target.isCompleteImage = finder.findRequiredViewAsType(source, R.id.isCompleteImage, "field 'isCompleteImage'", ImageView.class);
      // Click-only binding: the view is not stored on the activity, and its description names only
      // the method for error reports.
      view = finder.findRequiredView(source, R.id.todayTv, "method 'todayTv'");
      view2131362694 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.todayTv();
        }
      });
      // The right button opens the target setting screen through right().
      view = finder.findRequiredView(source, R.id.rightBtn, "method 'right'");
      view2131362490 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.right();
        }
      });
      view = finder.findRequiredView(source, R.id.backBtn, "method 'backBtn'");
      view2131361916 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backBtn();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks bindings already cleared, so a repeated unbind fails instead of
      // touching null views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.miui10Calendar = null;
      target.todyWorkTimeTv = null;
      target.totleTimeTv = null;
      target.workDayNumTv = null;
      target.totleWorkNum = null;
      target.titleTv = null;
      target.isCompleteImage = null;

      // Listeners are removed before the references are dropped, so these views no longer call
      // into the unbound activity.
      view2131362694.setOnClickListener(null);
      view2131362694 = null;
      view2131362490.setOnClickListener(null);
      view2131362490 = null;
      view2131361916.setOnClickListener(null);
      view2131361916 = null;

      this.target = null;
    }
  }
}
