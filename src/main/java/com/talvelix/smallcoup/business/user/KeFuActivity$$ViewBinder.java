/*
 * Hooks three contact number views of a KeFuActivity to its single copy method, passing along the
 * clicked view, and removes those hooks on unbind. Each view gets its own debouncing listener, but
 * every listener calls the same handler.
 */
package com.talvelix.smallcoup.business.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvelix.fitness.R;

public class KeFuActivity$$ViewBinder<T extends KeFuActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends KeFuActivity> implements Unbinder {
    protected T target;

    private View weixinNumView;

    private View weixinNum1View;

    private View weixinNum2View;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // All three lookups are required, so a layout missing any of these ids fails during binding.
      view = finder.findRequiredView(source, R.id.weixinNum, "method 'copy'");
      weixinNumView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.copy(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.weixinNum1, "method 'copy'");
      weixinNum1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.copy(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.weixinNum2, "method 'copy'");
      weixinNum2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.copy(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Throws on a second call, because target is cleared only at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      weixinNumView.setOnClickListener(null);
      weixinNumView = null;
      weixinNum1View.setOnClickListener(null);
      weixinNum1View = null;
      weixinNum2View.setOnClickListener(null);
      weixinNum2View = null;

      this.target = null;
    }
  }
}
