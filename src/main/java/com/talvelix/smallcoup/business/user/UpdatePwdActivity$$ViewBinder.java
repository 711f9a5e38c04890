/*
 * ButterKnife binder that fills UpdatePwdActivity's four edit fields, two text views and title bar
 * in one pass inside the InnerUnbinder constructor. It keeps its own reference to each view that
 * gets a listener. That lets unbind detach the listeners after nulling the target's fields; a
 * second unbind throws.
 */
package com.talvelix.smallcoup.business.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.view.TitleBar;

/**
 * Binds UpdatePwdActivity's fields and routes clicks on getCode, login and confirm to getCode,
 * login and confirm.
 */
public class UpdatePwdActivity$$ViewBinder<T extends UpdatePwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UpdatePwdActivity> implements Unbinder {
    protected T target;

    /**
     * These three fields exist only so that unbind can remove the listeners. The confirm view has
     * no matching field on the target.
     */
    private View view2131362148;

    private View view2131362297;

    private View view2131362009;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mPhonedzEdit = finder.findRequiredViewAsType(source, R.id.phonedzEdit, "field 'mPhonedzEdit'", EditText.class);
      target.mPwdEdit = finder.findRequiredViewAsType(source, R.id.pwdEdit, "field 'mPwdEdit'", EditText.class);
      target.mSuerPwd = finder.findRequiredViewAsType(source, R.id.surePwdEdit, "field 'mSuerPwd'", EditText.class);
      target.code = finder.findRequiredViewAsType(source, R.id.yzmEidi, "field 'code'", EditText.class);
      // One findRequiredView call serves both the field and the listener; castView then checks the
      // type. The description names both uses, so an error message for a missing view covers
      // either of them.
      View view = finder.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'getCode'");
      target.getCode = finder.castView(view, R.id.getCode, "field 'getCode'");
      view2131362148 = view;
      // DebouncingOnClickListener drops clicks that arrive before the main thread has handled the
      // previous one, so a double tap calls getCode once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getCode();
        }
      });
      view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'login'");
      target.login = finder.castView(view, R.id.login, "field 'login'");
      view2131362297 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.login();
        }
      });
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
      view = finder.findRequiredView(source, R.id.confirm, "method 'confirm'");
      view2131362009 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.confirm();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPhonedzEdit = null;
      target.mPwdEdit = null;
      target.mSuerPwd = null;
      target.code = null;
      target.getCode = null;
      target.login = null;
      target.titleBar = null;

      // Detaching the listeners means these views no longer hold the anonymous listeners, each of
      // which captures target.
      view2131362148.setOnClickListener(null);
      view2131362148 = null;
      view2131362297.setOnClickListener(null);
      view2131362297 = null;
      view2131362009.setOnClickListener(null);
      view2131362009 = null;

      this.target = null;
    }
  }
}
