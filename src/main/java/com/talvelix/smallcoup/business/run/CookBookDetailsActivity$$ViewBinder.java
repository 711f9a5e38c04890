/*
 * Binds CookBookDetailsActivity's views and click handlers. bind creates an InnerUnbinder whose
 * constructor looks up each required view by id and stores it in the activity's fields. It also
 * wires the two buttons to the activity's sushi and biaozhun methods. unbind reverses all of this
 * exactly once: it nulls the fields, detaches the listeners and drops the activity reference.
 */
package com.talvelix.smallcoup.business.run;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.view.TitleBar;

@SuppressWarnings("unchecked")
public class CookBookDetailsActivity$$ViewBinder<T extends com.talvelix.smallcoup.business.run.CookBookDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.talvelix.smallcoup.business.run.CookBookDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener from the same view it was attached to.
     */
    private View sushiClickedView;

    private View biaozhunClickedView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
      target.breakfastTv = finder.findRequiredViewAsType(source, R.id.breakfastTv, "field 'breakfastTv'", TextView.class);
      target.secondBreakfastTv = finder.findRequiredViewAsType(source, R.id.secondBreakfastTv, "field 'secondBreakfastTv'", TextView.class);
      target.lunchTv = finder.findRequiredViewAsType(source, R.id.lunchTv, "field 'lunchTv'", TextView.class);
      target.afternoonSnackTv = finder.findRequiredViewAsType(source, R.id.afternoonSnackTv, "field 'afternoonSnackTv'", TextView.class);
      target.dinnerTv = finder.findRequiredViewAsType(source, R.id.dinnerTv, "field 'dinnerTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.sushi, "field 'sushiBtn' and method 'sushi'");
      target.sushiBtn = finder.castView(view, R.id.sushi, "field 'sushiBtn'");
      sushiClickedView = view;
      // Butter Knife's debouncing listener ignores a click that arrives too soon after the
      // previous one, so a quick double tap calls sushi only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sushi();
        }
      });
      view = finder.findRequiredView(source, R.id.biaozhun, "field 'biaozhun' and method 'biaozhun'");
      target.biaozhun = finder.castView(view, R.id.biaozhun, "field 'biaozhun'");
      biaozhunClickedView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.biaozhun();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds the target already cleared and throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleBar = null;
      target.breakfastTv = null;
      target.secondBreakfastTv = null;
      target.lunchTv = null;
      target.afternoonSnackTv = null;
      target.dinnerTv = null;
      target.sushiBtn = null;
      target.biaozhun = null;

      // Detaching the listeners stops a late click from calling into an activity whose view fields
      // have already been nulled.
      sushiClickedView.setOnClickListener(null);
      sushiClickedView = null;
      biaozhunClickedView.setOnClickListener(null);
      biaozhunClickedView = null;

      // Clearing the target last is what marks the bindings as released for the check at the top
      // of unbind.
      this.target = null;
    }
  }
}
