/*
 * Wires WorkTargetTimeSettingActivity's views to the activity. bind returns an InnerUnbinder,
 * whose constructor looks up the two TextView fields and the workLayout view in source. It gives
 * workLayout a debounced click listener that calls target.workLayout(). unbind reverses all of
 * this and can run only once per binding.
 */
package com.talvelix.smallcoup.business.run;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvelix.fitness.R;

public class WorkTargetTimeSettingActivity$$ViewBinder<T extends com.talvelix.smallcoup.business.run.WorkTargetTimeSettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.talvelix.smallcoup.business.run.WorkTargetTimeSettingActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can later detach the click listener set on it.
     */
    private View workLayoutView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup throws if the id is missing, so a layout without any of these ids
      // fails at bind time rather than on first use.
      target.mlWaterEdi = finder.findRequiredViewAsType(source, R.id.mlWaterEdi, "field 'mlWaterEdi'", TextView.class);
      target.updataBtn = finder.findRequiredViewAsType(source, R.id.updataBtn, "field 'updataBtn'", TextView.class);
      view = finder.findRequiredView(source, R.id.workLayout, "method 'workLayout'");
      workLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.workLayout();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mlWaterEdi = null;
      target.updataBtn = null;

      workLayoutView.setOnClickListener(null);
      workLayoutView = null;

      this.target = null;
    }
  }
}
