/*
 * Binds the three view fields of RecommendWeekActivity through Butter Knife's Finder and clears
 * them again. bind returns an InnerUnbinder whose constructor looks up the tab layout, recycler
 * view and title bar by id. Each lookup is a required one, so a missing view or a view of the
 * wrong type fails the bind. unbind nulls the same three fields.
 */
package com.talvelix.smallcoup.business.muscle.recommend;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.view.TitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class RecommendWeekActivity$$ViewBinder<T extends RecommendWeekActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new RecommendWeekActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RecommendWeekActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", VerticalTabLayout.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.listView, "field 'recyclerView'", SwipeRecyclerView.class);
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled after the first unbind, so a second call lands here and throws; each
      // bind must be paired with exactly one unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tabLayout = null;
      target.recyclerView = null;
      target.titleBar = null;

      this.target = null;
    }
  }
}
