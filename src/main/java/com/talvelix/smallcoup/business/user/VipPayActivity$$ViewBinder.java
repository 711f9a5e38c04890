/*
 * Binds the views and click handlers of VipPayActivity's layout to that activity and undoes the
 * binding later. bind hands all the work to an InnerUnbinder. Its constructor looks up each view
 * by id in the source and stores the three price rows and the check image in the activity's
 * fields. It also sends clicks on those rows and on the service-info view to the activity's
 * methods through debouncing listeners, and keeps those views so unbind can detach the listeners.
 */
package com.talvelix.smallcoup.business.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvelix.fitness.R;

public class VipPayActivity$$ViewBinder<T extends VipPayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends VipPayActivity> implements Unbinder {
    protected T target;

    private View vip1View;

    private View vip2View;

    private View vip3View;

    private View vipServiceInfoView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from the layout, and the description string
      // names the field and method so the failure says which binding broke.
      view = finder.findRequiredView(source, R.id.vip1, "field 'vip1' and method 'vip1'");
      target.vip1 = (TextView) finder.castView(view, R.id.vip1, "field 'vip1'");
      vip1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.vip1();
        }
      });
      view = finder.findRequiredView(source, R.id.vip2, "field 'vip2' and method 'vip2'");
      target.vip2 = (TextView) finder.castView(view, R.id.vip2, "field 'vip2'");
      vip2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.vip2();
        }
      });
      view = finder.findRequiredView(source, R.id.vip3, "field 'vip3' and method 'vip3'");
      target.vip3 = (TextView) finder.castView(view, R.id.vip3, "field 'vip3'");
      vip3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.vip3();
        }
      });
      // checkImage is bound as a field only; its click handling is set up by the activity's own
      // initView.
      target.checkImage = finder.findRequiredViewAsType(source, R.id.checkImage, "field 'checkImage'", ImageView.class);
      // vipServiceInfo has a method binding but no field, so only the view reference is kept, for
      // unbind to detach its listener.
      view = finder.findRequiredView(source, R.id.vipServiceInfo, "method 'vipServiceInfo'");
      vipServiceInfoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.vipServiceInfo();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of touching views that were
      // already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.vip1 = null;
      target.vip2 = null;
      target.vip3 = null;
      target.checkImage = null;

      vip1View.setOnClickListener(null);
      vip1View = null;
      vip2View.setOnClickListener(null);
      vip2View = null;
      vip3View.setOnClickListener(null);
      vip3View = null;
      vipServiceInfoView.setOnClickListener(null);
      vipServiceInfoView = null;

      this.target = null;
    }
  }
}
