/*
 * Binds the views and click handlers of KinsfolkDataCalenderActivity. bind returns an
 * InnerUnbinder whose constructor writes seven views straight into the activity's fields, so those
 * fields cannot be private. It also attaches debounced listeners that call todayTv(), right() and
 * backBtn(). unbind reverses this: it nulls the fields, detaches and drops the listener views,
 * then clears target.
 */
package com.talvelix.smallcoup.business.affection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.necer.calendar.Miui10Calendar;
import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.view.TitleBar;

public class KinsfolkDataCalenderActivity$$ViewBinder<T extends KinsfolkDataCalenderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // finder and source decide where views are looked up. The activity passes itself as the
    // source.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends KinsfolkDataCalenderActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the view found for R.id.todayTv.
     */
    private View view2131362694;

    /**
     * Holds the view found for R.id.rightBtn.
     */
    private View view2131362490;

    /**
     * Holds the view found for R.id.backBtn.
     */
    private View view2131361916;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each findRequired call throws if the id is absent or the view has another type.
      target.miui10Calendar = finder.findRequiredViewAsType(source, R.id.micalend, "field 'miui10Calendar'", Miui10Calendar.class);
      target.todyWorkTimeTv = finder.findRequiredViewAsType(source, R.id.todyWorkTimeTv, "field 'todyWorkTimeTv'", TextView.class);
      target.totleTimeTv = finder.findRequiredViewAsType(source, R.id.totleTimeTv, "field 'totleTimeTv'", TextView.class);
      target.workDayNumTv = finder.findRequiredViewAsType(source, R.id.workDayNumTv, "field 'workDayNumTv'", TextView.class);
      target.totleWorkNum = finder.findRequiredViewAsType(source, R.id.totleWorkNum, "field 'totleWorkNum'", TextView.class);
      // The description string, such as "field 'titleBar'", names the member in the exception
      // thrown when the lookup fails.
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
      target.isCompleteImage = finder.findRequiredViewAsType(source, R.id.isCompleteImage, "field 'isCompleteImage'", ImageView.class);
      // The clickable views are kept so unbind can detach their listeners.
      view2131362694 = finder.findRequiredView(source, R.id.todayTv, "method 'todayTv'");
      // The debouncing listener drops clicks that follow the previous one too closely, so a fast
      // double tap runs the method once.
      view2131362694.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.todayTv();
        }
      });
      // The rightBtn click calls right(), which opens WorkTargetTimeSettingActivity.
      view2131362490 = finder.findRequiredView(source, R.id.rightBtn, "method 'right'");
      view2131362490.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.right();
        }
      });
      // The backBtn click calls backBtn(), which finishes the activity.
      view2131361916 = finder.findRequiredView(source, R.id.backBtn, "method 'backBtn'");
      view2131361916.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backBtn();
        }
      });
    }

    @Override
    public void unbind() {
      // target is cleared last, so a second unbind call throws.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields stops the activity holding the views after unbind.
      target.miui10Calendar = null;
      target.todyWorkTimeTv = null;
      target.totleTimeTv = null;
      target.workDayNumTv = null;
      target.totleWorkNum = null;
      target.titleBar = null;
      target.isCompleteImage = null;

      // Each listener is removed before its reference is dropped, because the view cannot be
      // reached afterwards.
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
