/*
 * Binds SettingActivity's views: two TextView fields and seven click handlers that forward to
 * activity methods, all reversed in unbind. loginOut is both a field and a click target, so the
 * view is found once, cast into the field and then given its listener. The other click targets are
 * looked up only for their listeners and kept in private fields so unbind can detach them. The
 * constructor must run before the activity touches loginOut or viersionTv, and unbind may run only
 * once.
 */
package com.talvelix.smallcoup.business.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvelix.fitness.R;

public class SettingActivity$$ViewBinder<T extends com.talvelix.smallcoup.business.user.SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.talvelix.smallcoup.business.user.SettingActivity> implements Unbinder {
    protected T target;

    private View view2131362298;

    private View view2131361981;

    private View view2131362053;

    private View view2131361862;

    private View view2131362455;

    private View view2131362441;

    private View view2131362798;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names both the field and the method, so a missing view reports both uses.
      view = finder.findRequiredView(source, R.id.loginOut, "field 'loginOut' and method 'loginOut'");
      // castView reuses the view already found instead of searching again, casting it to the
      // field's type.
      target.loginOut = finder.castView(view, R.id.loginOut, "field 'loginOut'");
      view2131362298 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.loginOut();
        }
      });
      // viersionTv has no handler, so no view field is kept for it.
      target.viersionTv = finder.findRequiredViewAsType(source, R.id.viersionTv, "field 'viersionTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.checkUpdate, "method 'checkUpdate'");
      view2131361981 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.checkUpdate();
        }
      });
      // The delUser view calls del(), so the id and method names differ here.
      view = finder.findRequiredView(source, R.id.delUser, "method 'del'");
      view2131362053 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.del();
        }
      });
      // The id and the method are both named accont; renaming one without the other breaks this
      // lookup.
      view = finder.findRequiredView(source, R.id.accont, "method 'accont'");
      view2131361862 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.accont();
        }
      });
      view = finder.findRequiredView(source, R.id.protocol, "method 'protocol'");
      view2131362455 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.protocol();
        }
      });
      view = finder.findRequiredView(source, R.id.policy, "method 'policy'");
      view2131362441 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.policy();
        }
      });
      view = finder.findRequiredView(source, R.id.updatePwd, "method 'updatePwd'");
      view2131362798 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.updatePwd();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target becomes null at the end of this method, so a repeated unbind stops here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Only these two fields were stored on the activity; the click targets live in this unbinder
      // alone.
      target.loginOut = null;
      target.viersionTv = null;

      // loginOut's view appears here too, since its listener was attached through the same lookup.
      view2131362298.setOnClickListener(null);
      view2131362298 = null;
      view2131361981.setOnClickListener(null);
      view2131361981 = null;
      view2131362053.setOnClickListener(null);
      view2131362053 = null;
      view2131361862.setOnClickListener(null);
      view2131361862 = null;
      view2131362455.setOnClickListener(null);
      view2131362455 = null;
      view2131362441.setOnClickListener(null);
      view2131362441 = null;
      view2131362798.setOnClickListener(null);
      view2131362798 = null;

      this.target = null;
    }
  }
}
