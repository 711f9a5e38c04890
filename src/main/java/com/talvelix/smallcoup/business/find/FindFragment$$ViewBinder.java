/*
 * Connects a FindFragment to its layout through ButterKnife. bind creates an InnerUnbinder, whose
 * constructor looks up nine views by id and stores them in the fragment's fields. It also wires
 * the getAllWork and searchBtn views to the fragment's methods of the same names through debounced
 * click listeners. The returned Unbinder reverses all of this once, nulling those fields and
 * detaching the listeners; a second unbind throws.
 */
package com.talvelix.smallcoup.business.find;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvelix.fitness.R;

/**
 * All work is handed to InnerUnbinder; the caller must keep the returned Unbinder to clear these
 * bindings later.
 */
public class FindFragment$$ViewBinder<T extends FindFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target plus the two clickable views, because unbind has to reach those views again
   * to remove their listeners.
   */
  protected static class InnerUnbinder<T extends FindFragment> implements Unbinder {
    protected T target;

    private View getAllWorkView;

    private View searchBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each lookup requires the id to exist in source; the quoted label only names the field or
      // method in the failure if the view is absent.
      target.classifyList = finder.findRequiredViewAsType(source, R.id.classifyList, "field 'classifyList'", RecyclerView.class);
      target.concentrationList = finder.findRequiredViewAsType(source, R.id.concentrationList, "field 'concentrationList'", RecyclerView.class);
      target.typeList = finder.findRequiredViewAsType(source, R.id.typeList, "field 'typeList'", RecyclerView.class);
      target.gradeList = finder.findRequiredViewAsType(source, R.id.gradeList, "field 'gradeList'", RecyclerView.class);
      target.findHeadTv = finder.findRequiredViewAsType(source, R.id.find_head_tv, "field 'findHeadTv'", TextView.class);
      target.findHeadTv1 = finder.findRequiredViewAsType(source, R.id.findHeadTv1, "field 'findHeadTv1'", TextView.class);
      target.findHeadTv2 = finder.findRequiredViewAsType(source, R.id.findHeadTv2, "field 'findHeadTv2'", TextView.class);
      target.findHeadTv3 = finder.findRequiredViewAsType(source, R.id.findHeadTv3, "field 'findHeadTv3'", TextView.class);
      target.findHeadTv4 = finder.findRequiredViewAsType(source, R.id.findHeadTv4, "field 'findHeadTv4'", TextView.class);
      view = finder.findRequiredView(source, R.id.getAllWork, "method 'getAllWork'");
      // Kept in a field so unbind can detach this listener; the listener captures target, so
      // leaving it attached would keep the fragment reachable from the view.
      getAllWorkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getAllWork();
        }
      });
      view = finder.findRequiredView(source, R.id.searchBtn, "method 'searchBtn'");
      searchBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.searchBtn();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so this check turns a repeated unbind into an
      // IllegalStateException rather than silently re-clearing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.classifyList = null;
      target.concentrationList = null;
      target.typeList = null;
      target.gradeList = null;
      target.findHeadTv = null;
      target.findHeadTv1 = null;
      target.findHeadTv2 = null;
      target.findHeadTv3 = null;
      target.findHeadTv4 = null;

      // Listeners are removed before the view references are dropped; doing it after would need
      // the views the next lines discard.
      getAllWorkView.setOnClickListener(null);
      getAllWorkView = null;
      searchBtnView.setOnClickListener(null);
      searchBtnView = null;

      this.target = null;
    }
  }
}
