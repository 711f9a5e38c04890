/*
 * Connects the views of a StartWorkActivity to its fields and click handlers through ButterKnife's
 * Finder. bind creates an InnerUnbinder. Its constructor looks up each required view in the
 * source, casts it onto the activity's fields and attaches click listeners that call the
 * activity's startAndStop, last, next, details and backBtn. The unbinder keeps the target and
 * every view that got a listener. That lets unbind, which may run only once, null the activity's
 * fields and detach each listener it set.
 */
package com.talvelix.smallcoup.business.muscle.motion;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.business.view.MarqueeTextView;
import com.talvelix.smallcoup.fit.video.JzvdStdRound;

public class StartWorkActivity$$ViewBinder<T extends StartWorkActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The Finder and source are used only while the unbinder is being built; after that, the
    // returned unbinder is the only handle for releasing these bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds what unbind needs: the target, which is nulled to mark the bindings as cleared, and each
   * view that received a click listener.
   */
  protected static class InnerUnbinder<T extends StartWorkActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listener; startBtn, lastBtn and nextBtn are also stored
     * on the target, while the details and back views are not.
     */
    private View startBtnView;

    private View lastBtnView;

    private View nextBtnView;

    private View detailsView;

    private View backView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.weightLayout = finder.findRequiredViewAsType(source, R.id.weightLayout, "field 'weightLayout'", LinearLayout.class);
      target.video = finder.findRequiredViewAsType(source, R.id.jz_round, "field 'video'", JzvdStdRound.class);
      target.timeTv = finder.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
      target.fitIndex = finder.findRequiredViewAsType(source, R.id.fitIndex, "field 'fitIndex'", TextView.class);
      target.fitName = finder.findRequiredViewAsType(source, R.id.fitName, "field 'fitName'", TextView.class);
      // findRequiredView fails with the given description when the id is absent; the text names
      // both the field and the handler, so the message points at both uses of the view.
      view = finder.findRequiredView(source, R.id.startBtn, "field 'startBtn' and method 'startAndStop'");
      target.startBtn = (ImageView) finder.castView(view, R.id.startBtn, "field 'startBtn'");
      startBtnView = view;
      // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a quick
      // double tap does not toggle the play state twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startAndStop();
        }
      });
      view = finder.findRequiredView(source, R.id.lastBtn, "field 'lastBtn' and method 'last'");
      target.lastBtn = (ImageView) finder.castView(view, R.id.lastBtn, "field 'lastBtn'");
      lastBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.last();
        }
      });
      view = finder.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'next'");
      target.nextBtn = (ImageView) finder.castView(view, R.id.nextBtn, "field 'nextBtn'");
      nextBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.next();
        }
      });
      target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
      target.titleTv = finder.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", MarqueeTextView.class);
      // These two views are looked up only for their click handlers; no field on the target
      // receives them.
      view = finder.findRequiredView(source, R.id.details, "method 'details'");
      detailsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.details();
        }
      });
      view = finder.findRequiredView(source, R.id.back, "method 'backBtn'");
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backBtn();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran; a second call throws instead of touching views
      // that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.weightLayout = null;
      target.video = null;
      target.timeTv = null;
      target.fitIndex = null;
      target.fitName = null;
      target.startBtn = null;
      target.lastBtn = null;
      target.nextBtn = null;
      target.progress = null;
      target.titleTv = null;

      // Listeners are removed because they capture the target; leaving them would keep the
      // activity reachable from the views.
      startBtnView.setOnClickListener(null);
      startBtnView = null;
      lastBtnView.setOnClickListener(null);
      lastBtnView = null;
      nextBtnView.setOnClickListener(null);
      nextBtnView = null;
      detailsView.setOnClickListener(null);
      detailsView = null;
      backView.setOnClickListener(null);
      backView = null;

      this.target = null;
    }
  }
}
