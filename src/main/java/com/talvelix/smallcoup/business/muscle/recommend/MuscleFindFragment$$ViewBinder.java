/*
 * Binds a MuscleFindFragment to its inflated layout: bind creates an InnerUnbinder whose
 * constructor looks up four RecyclerViews into the fragment's fields and attaches click listeners
 * to two buttons that call the fragment's getAllWork and searchBtn. The unbinder keeps the target
 * and both button views so that unbind can later null the fields and detach the listeners, and it
 * may be unbound only once.
 */
package com.talvelix.smallcoup.business.muscle.recommend;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvelix.fitness.R;

public class MuscleFindFragment$$ViewBinder<T extends com.talvelix.smallcoup.business.muscle.recommend.MuscleFindFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.talvelix.smallcoup.business.muscle.recommend.MuscleFindFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listener, since the target has no field for this view.
     */
    private View getAllWorkView;

    private View searchBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws an exception naming the field if the id is absent from
      // source or the view is not a RecyclerView.
      target.classifyList = finder.findRequiredViewAsType(source, R.id.classifyList, "field 'classifyList'", RecyclerView.class);
      target.concentrationList = finder.findRequiredViewAsType(source, R.id.concentrationList, "field 'concentrationList'", RecyclerView.class);
      target.typeList = finder.findRequiredViewAsType(source, R.id.typeList, "field 'typeList'", RecyclerView.class);
      target.gradeList = finder.findRequiredViewAsType(source, R.id.gradeList, "field 'gradeList'", RecyclerView.class);
      View view;
      view = finder.findRequiredView(source, R.id.getAllWork, "method 'getAllWork'");
      getAllWorkView = view;
      // The debouncing listener ignores repeat taps that arrive in quick succession, so one burst
      // of taps calls the target method once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.getAllWork();
        }
      });
      view = finder.findRequiredView(source, R.id.searchBtn, "method 'searchBtn'");
      searchBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.searchBtn();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails here instead of
      // dereferencing the cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.classifyList = null;
      target.concentrationList = null;
      target.typeList = null;
      target.gradeList = null;

      getAllWorkView.setOnClickListener(null);
      getAllWorkView = null;

      searchBtnView.setOnClickListener(null);
      searchBtnView = null;

      this.target = null;
    }
  }
}
