/*
 * Wires OppoFindFragment's views and click handlers through ButterKnife. bind creates an
 * InnerUnbinder, whose constructor looks up nine views by id and stores them in the fragment's
 * package-private fields. It also attaches click listeners to two more views, which call the
 * fragment's getAllWork and searchBtn. The returned Unbinder reverses all of this and may be
 * called at most once.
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

public class OppoFindFragment$$ViewBinder<T extends OppoFindFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the fragment and the two clickable views so that unbind can clear exactly what the
   * constructor set.
   */
  protected static class InnerUnbinder<T extends OppoFindFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can detach the click listener, because the view is not stored on
     * the fragment.
     */
    private View getAllWorkView;

    private View searchBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup throws an exception naming the field if the id is absent from the
      // source layout, so the layout and these fields must stay in step.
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
      getAllWorkView = view;
      // The debouncing listener drops a second click that arrives before its posted re-enable
      // runs, so a rapid double tap calls getAllWork once.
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
      // A null target marks a finished unbind, so a second call throws instead of touching
      // released views.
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

      // Removing the listeners drops the anonymous listeners' references to the fragment.
      getAllWorkView.setOnClickListener(null);
      getAllWorkView = null;

      searchBtnView.setOnClickListener(null);
      searchBtnView = null;

      this.target = null;
    }
  }
}
