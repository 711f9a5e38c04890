/*
 * Wires the two sync buttons of a DataSyncActivity to its syncWorkInfo and syncTime methods
 * through debouncing click listeners, and removes that wiring on unbind. bind creates an
 * InnerUnbinder whose constructor does every lookup, so the target's layout must already contain
 * both views when binding runs.
 */
package com.talvelix.smallcoup.business.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvelix.fitness.R;

public class DataSyncActivity$$ViewBinder<T extends DataSyncActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DataSyncActivity> implements Unbinder {
    protected T target;

    private View syncWorkInfoView;

    private View syncTimeView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent, and the message names the method that needed
      // the view.
      view = finder.findRequiredView(source, R.id.syncWorkInfo, "method 'syncWorkInfo'");
      syncWorkInfoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.syncWorkInfo(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.syncTime, "method 'syncTime'");
      syncTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.syncTime(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // A second unbind call throws, because target is cleared at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Removing the listeners drops the anonymous classes that hold the target, so the views stop
      // referencing the activity.
      syncWorkInfoView.setOnClickListener(null);
      syncWorkInfoView = null;
      syncTimeView.setOnClickListener(null);
      syncTimeView = null;

      this.target = null;
    }
  }
}
