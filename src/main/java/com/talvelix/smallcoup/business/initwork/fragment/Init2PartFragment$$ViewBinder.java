/*
 * ButterKnife binder for the part-selection page. bind creates an InnerUnbinder, whose constructor
 * finds each view, assigns it to the fragment's field, keeps its own reference to it and attaches
 * a debounced click listener. unbind reverses this by nulling the fragment fields and removing
 * every listener. The fragment fields are assigned directly from here, so they must stay
 * non-private and in the same package.
 */
package com.talvelix.smallcoup.business.initwork.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvelix.fitness.R;

/**
 * Binds the seven part buttons and the next button of Init2PartFragment. Each click calls the
 * fragment method named in its description string.
 */
public class Init2PartFragment$$ViewBinder<T extends Init2PartFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder is the only handle for undoing these bindings, so it has to be kept
    // until the fragment's views are released.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Each *Bound field keeps the view whose listener was set. This lets unbind still reach the view
   * after the matching fragment field has been set to null.
   */
  protected static class InnerUnbinder<T extends Init2PartFragment> implements Unbinder {
    protected T target;

    private View bodyFullTvBound;

    private View armsAndShouldersTvBound;

    private View breastTvBound;

    private View backsideTvBound;

    private View abdomenTvBound;

    private View thighTvBound;

    private View loseWeightTvBound;

    private View nextBtnBound;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with this description if the bound layout lacks the id, so every id
      // below must exist there.
      view = finder.findRequiredView(source, R.id.bodyFullTv, "field 'bodyFullTv' and method 'bodyFull'");
      // castView casts the view to the field's type, TextView, and names the field in the error if
      // the layout view has a different type.
      target.bodyFullTv = finder.castView(view, R.id.bodyFullTv, "field 'bodyFullTv'");
      bodyFullTvBound = view;
      // Debounced, so a quick double tap cannot toggle a part on and then off again.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.bodyFull();
        }
      });
      // The remaining part buttons repeat the same steps of find, cast, remember and listen, and
      // each one calls its own fragment method.
      view = finder.findRequiredView(source, R.id.armsAndShouldersTv, "field 'armsAndShouldersTv' and method 'armsAndShoulders'");
      target.armsAndShouldersTv = finder.castView(view, R.id.armsAndShouldersTv, "field 'armsAndShouldersTv'");
      armsAndShouldersTvBound = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.armsAndShoulders();
        }
      });
      view = finder.findRequiredView(source, R.id.breastTv, "field 'breastTv' and method 'breast'");
      target.breastTv = finder.castView(view, R.id.breastTv, "field 'breastTv'");
      breastTvBound = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.breast();
        }
      });
      view = finder.findRequiredView(source, R.id.backsideTv, "field 'backsideTv' and method 'backside'");
      target.backsideTv = finder.castView(view, R.id.backsideTv, "field 'backsideTv'");
      backsideTvBound = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backside();
        }
      });
      view = finder.findRequiredView(source, R.id.abdomenTv, "field 'abdomenTv' and method 'abdomen'");
      target.abdomenTv = finder.castView(view, R.id.abdomenTv, "field 'abdomenTv'");
      abdomenTvBound = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.abdomen();
        }
      });
      view = finder.findRequiredView(source, R.id.thighTv, "field 'thighTv' and method 'thigh'");
      target.thighTv = finder.castView(view, R.id.thighTv, "field 'thighTv'");
      thighTvBound = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.thigh();
        }
      });
      view = finder.findRequiredView(source, R.id.loseWeightTv, "field 'loseWeightTv' and method 'loseWeight'");
      target.loseWeightTv = finder.castView(view, R.id.loseWeightTv, "field 'loseWeightTv'");
      loseWeightTvBound = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.loseWeight();
        }
      });
      // The next button has no field in the fragment. Only its click is bound, to next().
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
      // The target is copied into a local variable so that the null check and the field clearing
      // both work on the same reference.
      T target = this.target;
      // unbind may run only once. A second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clear the fields first, then remove the listeners, because each anonymous listener
      // captures the fragment.
      target.bodyFullTv = null;
      target.armsAndShouldersTv = null;
      target.breastTv = null;
      target.backsideTv = null;
      target.abdomenTv = null;
      target.thighTv = null;
      target.loseWeightTv = null;

      bodyFullTvBound.setOnClickListener(null);
      bodyFullTvBound = null;
      armsAndShouldersTvBound.setOnClickListener(null);
      armsAndShouldersTvBound = null;
      breastTvBound.setOnClickListener(null);
      breastTvBound = null;
      backsideTvBound.setOnClickListener(null);
      backsideTvBound = null;
      abdomenTvBound.setOnClickListener(null);
      abdomenTvBound = null;
      thighTvBound.setOnClickListener(null);
      thighTvBound = null;
      loseWeightTvBound.setOnClickListener(null);
      loseWeightTvBound = null;
      // The next button only loses its listener here, because there is no fragment field to clear
      // for it.
      nextBtnBound.setOnClickListener(null);
      nextBtnBound = null;
      // Set last. The null check above depends on it.
      this.target = null;
    }
  }
}
