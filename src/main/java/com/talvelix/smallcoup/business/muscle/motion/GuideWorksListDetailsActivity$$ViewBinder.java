/*
 * Connects GuideWorksListDetailsActivity to its layout. bind finds the list, the four text views
 * and the two buttons, assigns the views to the activity's fields, and routes clicks on backBtn
 * and startTv to backBtn() and startWork(). findRequiredView fails at bind time if an id is absent
 * from the layout. The returned unbinder undoes all of this.
 */
package com.talvelix.smallcoup.business.muscle.motion;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvelix.fitness.R;

public class GuideWorksListDetailsActivity$$ViewBinder<T extends GuideWorksListDetailsActivity> implements ViewBinder<T> {

	@Override
	public Unbinder bind(Finder finder, final T target, Object source) {
		return new InnerUnbinder<>(target, finder, source);
	}

	protected static class InnerUnbinder<T extends GuideWorksListDetailsActivity> implements Unbinder {
		protected T target;

		private View backBtnView;
		private View startTvView;

		protected InnerUnbinder(final T target, Finder finder, Object source) {
			this.target = target;

			View view;
			target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
			target.worksNumTv = finder.findRequiredViewAsType(source, R.id.worksNumTv, "field 'worksNumTv'", TextView.class);
			target.setpNumTv = finder.findRequiredViewAsType(source, R.id.setpNumTv, "field 'setpNumTv'", TextView.class);
			target.muscleTv = finder.findRequiredViewAsType(source, R.id.muscleTv, "field 'muscleTv'", TextView.class);
			target.titleTv = finder.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
			view = finder.findRequiredView(source, R.id.backBtn, "method 'backBtn'");
			backBtnView = view;
			// DebouncingOnClickListener ignores a repeat click that arrives while the previous one
			// is still being handled, so a double tap does not call the action twice.
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.backBtn();
				}
			});
			view = finder.findRequiredView(source, R.id.startTv, "method 'startWork'");
			startTvView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.startWork();
				}
			});
		}

		@Override
		public void unbind() {
			T target = this.target;
			// A second unbind finds target already null and throws.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");

			target.listView = null;
			target.worksNumTv = null;
			target.setpNumTv = null;
			target.muscleTv = null;
			target.titleTv = null;

			// Listeners are removed before the view references are dropped, so the buttons stop
			// holding the activity through their click handlers.
			backBtnView.setOnClickListener(null);
			backBtnView = null;
			startTvView.setOnClickListener(null);
			startTvView = null;

			this.target = null;
		}
	}
}
