/*
 * Binds one kinsfolk record into a list row and picks what to show from the record's type and from
 * which side of the request the current user is on. createView looks up the row's views once, and
 * bindView then sets the name and round photo. It also shows either a status text or the accept
 * and refuse buttons, which report back through the adapter's shared callback.
 */
package com.talvelix.smallcoup.business.affection;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.glide.GlideImageView;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseView;
import com.talvelix.smallcoup.business.CoupApplication;
import com.talvelix.smallcoup.business.entity.KinsfolkEntity;
import com.talvelix.smallcoup.business.entity.User;

public class AffectionViewHolder extends BaseView<KinsfolkEntity> {

    private GlideImageView photoImage;
    private TextView phoneTv;
    private TextView refuseTv;
    private TextView isAuthTv;
    private LinearLayout operLayout;
    private TextView infoTv;
    private User user;
    private  AffectionAdapter.AffectionAdapterCall call;
    public AffectionViewHolder(Activity context, int resourceId, ViewGroup rootView,User user,AffectionAdapter.AffectionAdapterCall call) {
        super(context, resourceId, rootView);
        this.user=user;
        this.call=call;

    }

    @Override
    public View createView() {
        photoImage=  findView(R.id.photoImage);
        phoneTv= findView(R.id.phoneTv);
        refuseTv= findView(R.id.refuseTv);
        isAuthTv=  findView(R.id.isAuthTv);
        operLayout=findView(R.id.operLayout);
        infoTv= findView(R.id.infoTv);
        return super.createView();
    }

    @Override
    public void bindView(final KinsfolkEntity data) {

        // If the user owns getPhone, the row shows the other party's toUser name and photo.
        // Otherwise it shows the user fields. The photo path is appended to the server root.
        if (user.getPhone().equals(data.getPhone())){
            phoneTv.setText(data.getToUserName());
            photoImage.loadCircleImage(CoupApplication.getServerRoot()+data.getToUserPhoto());
        }else{
            phoneTv.setText(data.getUserName());
            photoImage.loadCircleImage(CoupApplication.getServerRoot()+data.getUserPhoto());
        }

        // Type 1 is a pending request, type 2 shows neither text nor buttons, and any other value,
        // including 0 or a negative number, is shown as refused.
        if (data.getType()==1){//未授权
            // Only the recipient, whose phone equals the record's toPhone, gets the buttons. The
            // sender sees a waiting notice instead.
            if(user!=null&&!data.getToPhone().equals(user.getPhone())){ //非授权用户
                infoTv.setText("等待对方同意");
                infoTv.setVisibility(View.VISIBLE);
                operLayout.setVisibility(View.GONE);
            }else{              //授权用户
                infoTv.setVisibility(View.GONE);
                operLayout.setVisibility(View.VISIBLE);

                // Listeners are set again on every bind, so a reused row always acts on the record
                // currently bound to it.
                isAuthTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // State 2 accepts the request, sending the requester's phone and then the
                        // recipient's.
                        call.call(2,data.getPhone(),data.getToPhone());
                    }
                });
                refuseTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // State 3 refuses the request, with the same phone order as accept.
                        call.call(3,data.getPhone(),data.getToPhone());
                    }
                });
            }

        }else if (data.getType()==2){
            infoTv.setVisibility(View.GONE);
            operLayout.setVisibility(View.GONE);
        }else{
            infoTv.setText("拒绝请求");
            infoTv.setVisibility(View.VISIBLE);
            operLayout.setVisibility(View.GONE);
        }
        super.bindView(data);


    }
}
