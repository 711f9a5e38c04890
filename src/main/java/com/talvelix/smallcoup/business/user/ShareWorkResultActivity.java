/*
 * Shows a workout summary card with the date, project name, duration, a calorie estimate and a
 * rice-bowl equivalent, and shares it as an image through the WeChat SDK. start packs the duration
 * in seconds and the project name into the intent, and initData reads them back, fills the texts
 * and wires the title bar's share button. Pressing share renders mainView into the bitmap field
 * and opens a ShareDialog. The target picked in the dialog becomes the WeChat scene in
 * sharePicture, which sends the image with a 150×150 thumbnail and dismisses the dialog.
 */
package com.talvelix.smallcoup.business.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.base.utils.time.TimeUtil;
import com.talvelix.smallcoup.base.view.TitleBar;
import com.talvelix.smallcoup.business.run.RunUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.Date;

public class ShareWorkResultActivity extends BaseActivity {

    TextView labTv;
    TextView kllTv;
    TextView lab2;
    TextView kllValueTv;
    TitleBar titleBar;
    TextView yymmTv;
    TextView dayTv;
    LinearLayout logoLayout;
    LinearLayout mainView;
    TextView timeTv;
    TextView projctTv;
    private int time;
    private String projctName;

    /**
     * The extras are keyed "time" (int seconds) and "data" (project name), which are the keys
     * initData reads; a missing time becomes 0.
     */
    public static void start(Context context, int time, String projName) {
        Intent intent = new Intent(context, ShareWorkResultActivity.class);
        intent.putExtra("time", time);
        intent.putExtra("data", projName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.share_work_result_activity;
    }

    @Override
    public void initView() {
        Typeface typefaceIOS = Typeface.createFromAsset(getAssets(), "barlowsemicondensed_black.ttf");
        labTv.setTypeface(typefaceIOS);
        kllValueTv.setTypeface(typefaceIOS);
        timeTv.setTypeface(typefaceIOS);
        projctTv.setTypeface(typefaceIOS);
        lab2.setTypeface(typefaceIOS);
    }

    @Override
    public void initData() {
        titleBar.setRightText("分享").setRightBtnOnClickListen(new TitleBar.RightBtnOnClickListener() {
            @Override
            public void rightBtnOnClick() {
                mainView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The logo row is made visible before rendering so that it appears in the
                        // shared image.
                        logoLayout.setVisibility(View.VISIBLE);
                        // createBitmap3 already draws mainView once, at 0,0 on white. The next
                        // steps lay the view back at its on-screen bounds and draw it again onto
                        // the same bitmap.
                        bitmap = createBitmap3(mainView, mainView.getMeasuredWidth(), mainView.getMeasuredHeight());
                        //            使用Canvas，调用其draw方法，将控件内容画到canvas上，
                        //            同样，因为我们创建Canvas时传入了一张bitmap，内容便绘制到了bitmap上
                        Canvas canvas = new Canvas(bitmap);
                        mainView.layout(mainView.getLeft(), mainView.getTop(),
                                mainView.getRight(), mainView.getBottom());
                        mainView.draw(canvas);
                        // The bitmap field carries the capture into the dialog callback, which
                        // recycles and clears it after sharing, so each press of share makes a new
                        // capture.
                        shareDialog = new ShareDialog(context, new ShareDialog.ShareCall() {
                            @Override
                            public void call(int target) {
                                sharePicture(bitmap, target);
                                bitmap.recycle();
                                bitmap = null;

                            }
                        });
                        shareDialog.show();
                    }
                });



            }
        });
        RunUtil runUtil = new RunUtil(context);
        float weight = runUtil.getCurrentWeight();
        if (weight <= 0){
            weight = 60.0f;
        }
        projctName = getIntent().getStringExtra("data");
        time = getIntent().getIntExtra("time", 0);
        // The estimate is weight × 0.5 × minutes. With the 60 default and time 600 this gives 60 ×
        // 0.5 × 10 = 300, shown as "耗 300.0卡", and 300 / 200 gives "≈ 1.50碗米饭".
        float v = weight * 0.5f * (time / 60.0f);
        kllValueTv.setText("耗 " + String.format("%.1f", v) + "卡");
        String m = String.format("%.2f", (v / 200f)) + "碗米饭";
        kllTv.setText("≈ " + m);
        // Up to 60 seconds is shown as plain seconds, so 45 gives "45秒"; longer times go to
        // TimeUtil.getSmartTime in milliseconds.
        timeTv.setText(time > 60 ? TimeUtil.getSmartTime(time * 1000) : time + "秒");
        projctTv.setText(projctName);
        dayTv.setText(TimeUtil.getDateDD());
        yymmTv.setText(TimeUtil.getYYMM(new Date()));
    }

    @Override
    public void initEvent() {

    }
    /**
     * Forces v to exactly width × height, lays it out at the origin and draws it onto a new
     * ARGB_8888 bitmap that is filled white first, so transparent areas come out white. The caller
     * owns the returned bitmap.
     */
    public static Bitmap createBitmap3(View v, int width, int height) {
        v.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.WHITE);
        v.draw(c);
        return b;
    }


    private ShareDialog shareDialog;
    Bitmap bitmap;
    private static int THUMB_SIZE = 150;//缩图的宽高

    /**
     * Registers the app id on every call and wraps the full bitmap as the image. A scaled copy
     * becomes the thumbnail, and a SendMessageToWX request is sent with the dialog's target as its
     * scene.
     */
    private void sharePicture( Bitmap finalBitmap,int target){
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        WXImageObject imageObject = new WXImageObject(finalBitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        //设置缩略图
        Bitmap thumBmp = Bitmap.createScaledBitmap(finalBitmap, THUMB_SIZE, THUMB_SIZE, true);
        // The full bitmap is recycled right after the thumbnail is scaled from it, so nothing
        // below may draw or read it; only the thumbnail is encoded.
        finalBitmap.recycle();
        msg.thumbData = bmpToByteArray(thumBmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("imgshareappdata");
        req.message = msg;
        req.scene = target;//设置分享场景
        msgApi.sendReq(req);
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
    }

    /**
     * PNG is lossless, so the quality argument 100 has no effect on the bytes.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        return output.toByteArray();

    }

    /**
     * Appends the current millisecond time, so requests made in different milliseconds get
     * different transaction strings; a null type yields the millis alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
