/*
 * Butter Knife binder for Init1SexFragment. bind creates an InnerUnbinder that finds three views
 * in the source, stores two of them in the fragment's fields and attaches debounced click
 * listeners that call the fragment's handlers. unbind reverses all of this and can run only once
 * per binding.
 */
package com.talvelix.smallcoup.business.initwork.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvelix.fitness.R;

public class Init1SexFragment$$ViewBinder<T extends Init1SexFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends Init1SexFragment> implements Unbinder {
    protected T target;

    private View manBtnBound;

    private View wmanBtnBound;

    private View nextBtnBound;

    /**
     * Each view is required, so a layout missing one of these ids fails here during binding rather
     * than later on a click.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.manBtn, "field 'manBtn' and method 'manBtn'");
      target.manBtn = finder.castView(view, R.id.manBtn, "field 'manBtn'");
      manBtnBound = view;
      // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap calls
      // manBtn only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.manBtn();
        }
      });
      view = finder.findRequiredView(source, R.id.wmanBtn, "field 'wmanBtn' and method 'wmanBtn'");
      target.wmanBtn = finder.castView(view, R.id.wmanBtn, "field 'wmanBtn'");
      wmanBtnBound = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.wmanBtn();
        }
      });
      // The next button only gets a listener; the fragment has no field for it, so the view is
      // kept only in nextBtnBound for unbinding.
      view = finder.findRequiredView(source, R.id.nextBtn, "method 'nextBtn'");
      nextBtnBound = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextBtn();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call to unbind ends here, because target is set to null at the end of the first
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.manBtn = null;
      target.wmanBtn = null;

      // Clearing the listeners stops the views from holding references back to the fragment after
      // unbinding.
      manBtnBound.setOnClickListener(null);
      manBtnBound = null;
      wmanBtnBound.setOnClickListener(null);
      wmanBtnBound = null;
      nextBtnBound.setOnClickListener(null);
      nextBtnBound = null;
      this.target = null;
    }
  }
}
