/*
 * Lists the user's relatives from the server, lets the user add one by phone, and lets them answer
 * pending requests. With no stored user it opens login and closes. Adapter answers and the add
 * dialog send requests whose results go to Answer, which on success dismisses the dialog and
 * reloads the list through load(). Tapping an item of type 2 opens the other person's calendar.
 */
package com.talvelix.smallcoup.business.affection;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.listener.OnHttpResponseCallBack;
import com.talvelix.smallcoup.base.manager.ResulJsonParse;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.base.view.TitleBar;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.contents.HttpContents;
import com.talvelix.smallcoup.business.entity.KinsfolkEntity;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.http.FitHttpRequest;
import com.talvelix.smallcoup.business.login.LoginActivity;

/**
 * 亲友列表：待同意的请求（同意/拒绝）、添加亲友，点已同意的亲友看他的运动日历
 */
public class AffectionActivity extends BaseActivity {

    private TitleBar titleBar;
    private RecyclerView recyclerView;
    private AffectionAdapter adapter;
    private AddKinsfolkDialog addDialog;
    private User user;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AffectionActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.affection_activity;
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.titleBar);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void initData() {
        user = CacheDeful.getUser();
        if (user == null) {
            LoginActivity.start(context);
            finish();
            // Returning stops the adapter being built and load() running with a null user.
            return;
        }
        adapter = new AffectionAdapter(context, user, (state, fromPhone, phone) ->
                FitHttpRequest.authorKinsfolk(state, fromPhone, phone, new Answer()));
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            KinsfolkEntity kinsfolk = adapter.getItem(position);
            if (kinsfolk.getType() == 2)
                KinsfolkDataCalenderActivity.start(context, user.getPhone().equals(kinsfolk.getPhone()) ? kinsfolk.getToUserId() : kinsfolk.getUserId());
        });
        recyclerView.setAdapter(adapter);
        load();
    }

    @Override
    public void initEvent() {
        titleBar.setRightBtnOnClickListen(() -> {
            // A new dialog is made on each tap and kept in addDialog, so Answer can dismiss it
            // after a successful add.
            addDialog = new AddKinsfolkDialog(context, phone -> FitHttpRequest.addKinsfolk(user.getId(), user.getPhone(), phone, new Answer()));
            addDialog.show();
        });
    }

    /**
     * 全部亲友（type 0：等待、已同意、已拒绝）
     */
    private void load() {
        // The callback ignores requestCode and e and passes whatever parses from resultJson to the
        // adapter.
        FitHttpRequest.getUserKinsfolkList(0, user.getPhone(), (requestCode, resultJson, e) ->
                adapter.refresh(ResulJsonParse.getObjs(resultJson, KinsfolkEntity.class)));
    }

    /**
     * 添加、同意、拒绝的结果：成功刷新列表，失败提示服务器的消息
     */
    private class Answer extends OnHttpResponseCallBack {
        @Override
        protected void response(int code, String content, Exception e) {
            if (code != HttpContents.SUCCESS) {
                showShortToast(content);
                return;
            }
            // addDialog stays null until the add button is first used.
            if (addDialog != null)
                addDialog.dismiss();
            load();
        }
    }
}
