/*
 * Submits a report about an item. start puts the item id and a serializable InformType in the
 * intent, and initData reads them back and shows the type name as the title. sure then posts the
 * id, the reporter, the trimmed detail text and the type id through FindHttpRequest.
 */
package com.talvelix.smallcoup.business.user;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.manager.ACacheIpm;
import com.talvelix.smallcoup.base.manager.ResulJsonParse;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.base.utils.toast.CommonUtil;
import com.talvelix.smallcoup.business.entity.InformType;
import com.talvelix.smallcoup.business.http.business.FindHttpRequest;

/**
 * 描    述：举报
 */
public class InformActivity extends BaseActivity {
    /**
     * Package-private so the generated binder can assign them; they are null before binding and
     * after unbind.
     */
    TextView titleTv;
    EditText detailEdi;

    private InformType informType;
    private int coupId;


    public static void start(Context context, int id, InformType type) {
        Intent intent = new Intent(context, InformActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("data", type);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // A missing id extra gives 0.
        coupId = getIntent().getIntExtra("id", 0);
        informType = (InformType) getIntent().getSerializableExtra("data");
        // informType is used here and in sure without a null check, so the screen must be opened
        // through start with a type.
        titleTv.setText(informType.getTypeName());
    }

    @Override
    public void initEvent() {

    }

    public void title() {

    }

    public void cancel() {
        finish();
    }

    public void sure() {
        // A reporter who is not logged in is sent as id 0.
        int id = 0;
        if (ACacheIpm.getUser() != null) {
            id = ACacheIpm.getUser().id;
        }
        FindHttpRequest.inform(coupId, id, detailEdi.getText().toString().trim(), informType.getId(), (requestCode, resultJson, errorMsg) -> {
            if (ResulJsonParse.getResultObj(resultJson).isSuccess()) {
                CommonUtil.showShortToast(context, "提交成功");
                // The screen closes only on success; on failure it stays open and keeps the typed
                // text for a retry.
                finish();
            } else {
                CommonUtil.showShortToast(context, "提交失败，请稍后重试");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.inform_activity;
    }
}
