/*
 * Binds the views of a UserDetailsActivity layout to its fields and wires the follow and back
 * buttons to its focusUser and back methods. bind only creates an InnerUnbinder, and that class's
 * constructor does every lookup and listener hookup in one pass against the given source. unbind
 * later undoes all of it. The unbinder holds the target and the two clicked views, so unbind can
 * succeed only once, after bind.
 */
package com.talvelix.smallcoup.business.user;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.glide.GlideImageView;

public class UserDetailsActivity$$ViewBinder<T extends UserDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned unbinder is the only handle that can later clear these bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UserDetailsActivity> implements Unbinder {
    protected T target;

    private View focusBtnView;

    private View backBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup fails at bind time if the id is absent or the view has another type,
      // so the layout and these fields must stay in step.
      target.photo = finder.findRequiredViewAsType(source, R.id.photo, "field 'photo'", GlideImageView.class);
      target.userName = finder.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
      target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
      // The follow button is looked up once and used both as a field and as a click source. The
      // kept view lets unbind detach its listener later.
      view = finder.findRequiredView(source, R.id.focusBtn, "field 'focusBtn' and method 'focusUser'");
      target.focusBtn = finder.castView(view, R.id.focusBtn, "field 'focusBtn'");
      focusBtnView = view;
      // The listener is debounced, so rapid repeat taps do not start focusUser several times in a
      // row.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.focusUser();
        }
      });
      target.focusNumTv = finder.findRequiredViewAsType(source, R.id.focusNumTv, "field 'focusNumTv'", TextView.class);
      target.fensNumTv = finder.findRequiredViewAsType(source, R.id.fensNumTv, "field 'fensNumTv'", TextView.class);
      target.desc = finder.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
      // The back button has only a click binding, so no target field is set for it.
      view = finder.findRequiredView(source, R.id.backBtn, "method 'back'");
      backBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled at the end of this method, so a second unbind throws here instead of
      // failing on the already-cleared views below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.photo = null;
      target.userName = null;
      target.tabLayout = null;
      target.viewpager = null;
      target.focusBtn = null;
      target.focusNumTv = null;
      target.fensNumTv = null;
      target.desc = null;

      // Removing the listeners drops the references from the views to the anonymous listeners,
      // which capture the target.
      focusBtnView.setOnClickListener(null);
      focusBtnView = null;
      backBtnView.setOnClickListener(null);
      backBtnView = null;

      this.target = null;
    }
  }
}
