/*
 * Connects WeightDetailsActivity to its layout through Butter Knife. bind creates an InnerUnbinder
 * whose constructor looks up each required view by id, stores it in the activity's fields and
 * attaches debounced click listeners that forward to the activity's handler methods. The unbinder
 * keeps its own references to the five clickable views so that unbind can detach their listeners,
 * then nulls the activity fields and its own target. Binding must happen before the activity
 * touches any of those fields, and unbind may run only once.
 */
package com.talvelix.smallcoup.business.run;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvelix.fitness.R;

import lecho.lib.hellocharts.view.LineChartView;

public class WeightDetailsActivity$$ViewBinder<T extends WeightDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All the work happens in the InnerUnbinder constructor, so when this returns every bound
    // field on target is set or a lookup has thrown.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Binds the views and click listeners of the target activity and clears them on unbind.
   *
   * @param <T> The type of the target activity.
   */
  protected static class InnerUnbinder<T extends WeightDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * These five views are kept only so unbind can remove their listeners; the views for
     * editTargetWeight, updateWeight and height have no field on the activity, so these references
     * are the only handle to them.
     */
    private View mothTvView_;

    private View dayTvView_;

    private View editTargetWeightView_;

    private View updateWeightView_;

    private View heightView_;

    /**
     * Instantiates a new InnerUnbinder instance.
     *
     * @param target the target
     * @param finder the finder
     * @param source the source passed to the finder
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;
      View view;
      // A required lookup throws when the id is missing from source, and the quoted description
      // names the field in the message, so a layout that drops a view fails here rather than later
      // on a null field.
      target.chart = finder.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChartView.class);
      target.weightIndexTv = finder.findRequiredViewAsType(source, R.id.weightIndexTv, "field 'weightIndexTv'", TextView.class);
      target.initWeightTv = finder.findRequiredViewAsType(source, R.id.initWeightTv, "field 'initWeightTv'", TextView.class);
      target.currentWeightTv = finder.findRequiredViewAsType(source, R.id.currentWeightTv, "field 'currentWeightTv'", TextView.class);
      target.targetWeightTv = finder.findRequiredViewAsType(source, R.id.targetWeightTv, "field 'targetWeightTv'", TextView.class);
      target.DifferWeightTv = finder.findRequiredViewAsType(source, R.id.DifferWeightTv, "field 'DifferWeightTv'", TextView.class);
      target.bmiTv = finder.findRequiredViewAsType(source, R.id.bmiTv, "field 'bmiTv'", TextView.class);
      target.tip1 = finder.findRequiredViewAsType(source, R.id.tip1, "field 'tip1'", TextView.class);
      target.diffProgress = finder.findRequiredViewAsType(source, R.id.diffProgress, "field 'diffProgress'", ProgressBar.class);
      target.bmiProgress = finder.findRequiredViewAsType(source, R.id.bmiProgress, "field 'bmiProgress'", AppCompatSeekBar.class);
      target.scrro = finder.findRequiredViewAsType(source, R.id.scrro, "field 'scrro'", NestedScrollView.class);
      // One lookup serves both the field and the click handler; castView checks the type
      // separately so a type mismatch names the field.
      view = finder.findRequiredView(source, R.id.mothTv, "field 'mothTv' and method 'mothTv'");
      target.mothTv = (TextView) finder.castView(view, R.id.mothTv, "field 'mothTv'");
      mothTvView_ = view;
      // The debouncing listener drops a repeat click that arrives before the previous one is
      // handled, then calls doClick, which forwards to the activity.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.mothTv();
        }
      });
      view = finder.findRequiredView(source, R.id.dayTv, "field 'dayTv' and method 'dayTv'");
      target.dayTv = (TextView) finder.castView(view, R.id.dayTv, "field 'dayTv'");
      dayTvView_ = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.dayTv();
        }
      });
      target.mothIndexTv = finder.findRequiredViewAsType(source, R.id.mothIndexTv, "field 'mothIndexTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.ediTargetWeightTv, "method 'editTargetWeight'");
      editTargetWeightView_ = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed on because the activity's handlers give it to
          // AntiShakeUtils before opening a dialog.
          target.editTargetWeight(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.updateWeight, "method 'updateWeight'");
      updateWeightView_ = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.updateWeight(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.heightTv, "method 'height'");
      heightView_ = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.height(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled at the end of unbind, so a second call reaches this check and throws
      // instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.chart = null;
      target.weightIndexTv = null;
      target.initWeightTv = null;
      target.currentWeightTv = null;
      target.targetWeightTv = null;
      target.DifferWeightTv = null;
      target.bmiTv = null;
      target.tip1 = null;
      target.diffProgress = null;
      target.bmiProgress = null;
      target.scrro = null;
      target.mothTv = null;
      target.dayTv = null;
      target.mothIndexTv = null;

      // Each listener captures target, so leaving it on the view would keep the activity reachable
      // and let a late click call into it after unbind.
      mothTvView_.setOnClickListener(null);
      mothTvView_ = null;
      dayTvView_.setOnClickListener(null);
      dayTvView_ = null;
      editTargetWeightView_.setOnClickListener(null);
      editTargetWeightView_ = null;
      updateWeightView_.setOnClickListener(null);
      updateWeightView_ = null;
      heightView_.setOnClickListener(null);
      heightView_ = null;

      this.target = null;
    }
  }
}
