/*
 * Butter Knife binder for Init3HowOftenFragment. bind builds an InnerUnbinder that finds the three
 * grade views and the next button in the source, assigns the grade views to the fragment's fields
 * and attaches debounced click listeners that call grade1, grade2, grade3 and next. unbind nulls
 * those fields, detaches every listener and clears target, so it can run only once per binding.
 */
package com.talvelix.smallcoup.business.initwork.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvelix.fitness.R;

public class Init3HowOftenFragment$$ViewBinder<T extends Init3HowOftenFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends Init3HowOftenFragment> implements Unbinder {
    protected T target;

    /**
     * Each Bound field keeps its view so unbind can remove the listener, including the next
     * button, which has no fragment field.
     */
    private View grade1Bound;

    private View grade2Bound;

    private View grade3Bound;

    private View nextBtnBound;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails on a missing id, and the description string names the field and
      // method in that error.
      view = finder.findRequiredView(source, R.id.grade1, "field 'grade1' and method 'grade1'");
      // castView converts the found view to the type of the fragment's field, which is
      // LinearLayout.
      target.grade1 = finder.castView(view, R.id.grade1, "field 'grade1'");
      grade1Bound = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.grade1();
        }
      });
      view = finder.findRequiredView(source, R.id.grade2, "field 'grade2' and method 'grade2'");
      target.grade2 = finder.castView(view, R.id.grade2, "field 'grade2'");
      grade2Bound = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.grade2();
        }
      });
      view = finder.findRequiredView(source, R.id.grade3, "field 'grade3' and method 'grade3'");
      target.grade3 = finder.castView(view, R.id.grade3, "field 'grade3'");
      grade3Bound = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.grade3();
        }
      });
      // This button is wired to next(), not nextBtn as on the sex page, and only the method is
      // bound.
      view = finder.findRequiredView(source, R.id.nextBtn, "method 'next'");
      nextBtnBound = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.next();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call to unbind ends here, because target is set to null at the end of the first
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The fragment's view fields are nulled so that it holds no views after unbinding.
      target.grade1 = null;
      target.grade2 = null;
      target.grade3 = null;

      grade1Bound.setOnClickListener(null);
      grade1Bound = null;
      grade2Bound.setOnClickListener(null);
      grade2Bound = null;
      grade3Bound.setOnClickListener(null);
      grade3Bound = null;
      nextBtnBound.setOnClickListener(null);
      nextBtnBound = null;
      this.target = null;
    }
  }
}
