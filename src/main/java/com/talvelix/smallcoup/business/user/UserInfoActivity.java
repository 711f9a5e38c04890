/*
 * Edit screen for the logged-in user's own profile. initData loads the cached User into the form
 * and builds the three-level province, city and area lists from an asset file. initEvent wires
 * each field to a picker, a dialog or the job screen, and each choice is written both to its label
 * and to the shared user object. The title bar's save action sends that whole object to the
 * server, caches it on success and then refetches to pick up the photo. A new photo goes through
 * the image picker and onActivityResult, which uploads the file straight away.
 */
package com.talvelix.smallcoup.business.user;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.utils.PermissionUtil;
import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.glide.GlideImageView;
import com.talvelix.smallcoup.base.manager.ResulJsonParse;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.base.utils.GlideLoader;
import com.talvelix.smallcoup.base.utils.log.L;
import com.talvelix.smallcoup.base.utils.time.TimeUtil;
import com.talvelix.smallcoup.base.utils.toast.CommonUtil;
import com.talvelix.smallcoup.base.view.TitleBar;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.contents.AppContents;
import com.talvelix.smallcoup.business.entity.AddrBean;
import com.talvelix.smallcoup.business.entity.BusEntity;
import com.talvelix.smallcoup.business.entity.JobType;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.http.FileHttpRequest;
import com.talvelix.smallcoup.business.http.business.UserHttpRequest;
import com.talvelix.smallcoup.business.utils.AssetUtils;
import com.talvelix.smallcoup.business.view.dialog.CoupDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class UserInfoActivity extends BaseActivity {
    @BindView(R.id.photo)
    GlideImageView photo;
    @BindView(R.id.userName)
    EditText userName;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.job)
    TextView job;
    @BindView(R.id.hometown)
    TextView hometown;
    @BindView(R.id.addr)
    TextView addr;
    @BindView(R.id.recommend)
    EditText recommend;
    @BindView(R.id.titleBar)
    TitleBar titleBar;


    /**
     * Loaded from the cache in initData and edited in place by every picker and dialog. Both save
     * and the photo upload use this object's values.
     */
    private User user;
    /**
     * The three lists run in parallel: index i of options2Items and options3Items holds the city
     * names and the per-city area lists of province i in options1Items.
     */
    private List<AddrBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * The index into this array is the sex code. Position 0 maps to code 0, which initData shows
     * as the first label, and any other code shows as the second label.
     */
    private String[] sexArry = new String[]{"男", "女"};
    /**
     * Request code passed to the image picker and matched in onActivityResult.
     */
    private static final int PHOTO_IMG = 1;//选择图片
    /**
     * Path of the last picked image, shown locally before the upload finishes.
     */
    private String photoPath;

    public static void start(Context context) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.user_info_activity;
    }

    @Override
    public void initView() {


    }

    @Override
    public void initData() {

        showProgressDialog("加载中··");

        user = CacheDeful.getUser();

        if (user != null) {
            photo.loadCircleImage(user.getHttpPhoto());
            userName.setText(user.getName());
            // Code 0 shows the first label and any other value shows the second, which matches the
            // indices of sexArry.
            sex.setText(user.getSex() == 0 ? "男" : "女");
            birthday.setText(user.getBirthday());
            phone.setText(user.getPhone());

            // The job is stored as an id. The label gets the type name of the matching entry and
            // stays unchanged when no entry matches.
            List<JobType> jobTypes = AppContents.ListData.getJobs();
            for (JobType jobType : jobTypes) {
                if (jobType.getId() == user.getJob()) {
                    job.setText(jobType.getTypeName());
                }
            }

            hometown.setText(user.getHometown());
            addr.setText(user.getAddr());
            recommend.setText(user.getRecommend());

            // Picker data is built only when a user exists; otherwise the area pickers open with
            // empty lists.
            initJsonData();
        }
        dismissProgressDialog();
    }

    @Override
    public void initEvent() {
        //选择生日
        birthday.setOnClickListener(v -> {
            initTimePicker();
        });
        //选择所在地区
        addr.setOnClickListener(v -> {
            // Type 0 writes the choice to the current address, and 1 writes it to the hometown.
            showPickerView(0);
        });
        //选择家乡
        hometown.setOnClickListener(v -> {
            showPickerView(1);
        });
        //选择性别
        sex.setOnClickListener(v -> {
            showSexChooseDialog();
        });
        //选择工作岗位
        job.setOnClickListener(v -> {
            JobActivity.start(context);
        });

        titleBar.setRightText("保存")
                .setRightBtnOnClickListen(() -> {
                    // Empty text boxes keep the cached name and introduction instead of clearing
                    // them. The pickers have already written their own values into user.
                    if (user != null) {
                        showProgressDialog("保存中···");
                        if (!TextUtils.isEmpty(recommend.getText().toString())) {
                            user.setRecommend(recommend.getText().toString());
                        }
                        if (!TextUtils.isEmpty(userName.getText().toString())) {
                            user.setName(userName.getText().toString());
                        }
                        L.e("222=====================getJob:" + user.getJob());
                        // On success the edited user is cached before the refetch, so the later
                        // update in getUserDetails starts from the saved values. On failure a
                        // toast is shown and the screen stays open for another try.
                        UserHttpRequest.updateAccout(user, (requestCode, resultJson, e) -> {
                            if (ResulJsonParse.getResultObj(resultJson).isSuccess()) {
                                CommonUtil.showShortToast(context, "更新成功");
                                CacheDeful.saveUser(user);
                                getUserDetails();
                                finish();
                            } else {
                                CommonUtil.showShortToast(context, "更新失败");
                            }
                            dismissProgressDialog();
                        });
                    }
                });


        photo.setOnClickListener(v -> {
            selectImage();
        });

    }

    /**
     * Only the photo is copied from the server copy, so local edits in user are kept. Event 4 is
     * posted when the reply arrives.
     */
    public void getUserDetails() {
        // Nothing is requested when no user was loaded.
        if (user != null) {
            UserHttpRequest.getUserDetails(user.getId(), (requestCode, resultJson, e) -> {
                User u = ResulJsonParse.getObj(resultJson, User.class);
                if (u != null) {
                    user.setPhoto(u.getPhoto());
                    CacheDeful.update(user);
                    EventBus.getDefault().post(new BusEntity<>(4));
                    finish();
                }

            });
        }
    }

    /**
     * Without the permission, a dialog first explains why it is needed, and its positive button
     * opens the picker. With the permission, the picker opens straight away with the same
     * settings: one image, camera allowed, no videos.
     */
    public void selectImage() {
        if (user != null) {
            if (!PermissionUtil.checkPermission(UserInfoActivity.this)) {
                new CoupDialog.Builder(context).setTitle("提示")
                        .setMessage("更换头像需要用到本地存储权限和相机权限，用于头像图片的设置，是否需要同意授权？")
                        .setShowConentTv(true)
                        .setShowCancelBtn(true)
                        .setPositiveButtonListener((dialog, which) -> ImagePicker.getInstance()
                                //设置标题
                                .setTitle("选择图片")
                                //设置是否显示拍照按钮
                                .showCamera(true)
                                //设置是否展示图片
                                .showImage(true)
                                //设置是否展示视频
                                .showVideo(false)
                                //设置是否支持图片gif格式过滤
                                .filterGif(false)
                                //设置最大选中图片数目
                                .setMaxCount(1)
                                //设置是否单选
                                .setSingleType(true)
                                //设置图片加载器
                                .setImageLoader(new GlideLoader())
                                //设置请求码
                                .start(context, PHOTO_IMG)).build().show();
            } else {
                ImagePicker.getInstance()
                        //设置标题
                        .setTitle("选择图片")
                        //设置是否显示拍照按钮
                        .showCamera(true)
                        //设置是否展示图片
                        .showImage(true)
                        //设置是否展示视频
                        .showVideo(false)
                        //设置是否支持图片gif格式过滤
                        .filterGif(false)
                        //设置最大选中图片数目
                        .setMaxCount(1)
                        //设置是否单选
                        .setSingleType(true)
                        //设置图片加载器
                        .setImageLoader(new GlideLoader())
                        //设置请求码
                        .start(context, PHOTO_IMG);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 11 carries the chosen JobType under "data". Its id replaces the user's job
        // and its type name fills the label.
        if (requestCode == 11) {
            if (data != null && data.hasExtra("data")) {
                JobType jobType = (JobType) data.getSerializableExtra("data");
                if (jobType != null) {
                    job.setText(jobType.getTypeName());
                    user.setJob(jobType.getId());
                }
            }
            L.e("=====================getJob:" + user.getJob());
        } else if (requestCode == PHOTO_IMG) {
            // The picker returns paths under "selectItems"; only the first is used, matching
            // setMaxCount(1).
            if (data != null) {
                ArrayList<String> imagesPath = data.getStringArrayListExtra("selectItems");
                if (imagesPath != null && imagesPath.size() > 0) {
                    photoPath = imagesPath.get(0);
                    // The local file is shown at once. The server's photo value is fetched only
                    // after a successful upload, through getUserDetails.
                    photo.loadCircleImage(photoPath);
                    if (!TextUtils.isEmpty(photoPath)) {
                        showProgressDialog("上传中···");
                        // The callback's code is named uploadCode because a lambda parameter may
                        // not reuse the name of the enclosing requestCode parameter.
                        FileHttpRequest.uploadPhoto(user.getId(), new File(photoPath), (uploadCode, resultJson, e) -> {
                            if (ResulJsonParse.getResultObj(resultJson).isSuccess()) {
                                CommonUtil.showShortToast(context, "更换成功");
                                getUserDetails();
                            } else {
                                CommonUtil.showShortToast(context, "更换失败");
                            }
                            dismissProgressDialog();
                        });
                    }
                }
            }
        }

    }


    private void showSexChooseDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The list always opens with the first entry checked. The tapped index is stored directly
        // as the sex code, so picking the second label sets sex to 1.
        builder.setSingleChoiceItems(sexArry, 0,
                (dialog, which) -> {
                    sex.setText(sexArry[which]);
                    user.setSex(which);
                    dialog.dismiss();
                });
        builder.show();
    }


    /**
     * 初始化生日选择器
     */
    private void initTimePicker() {

        //时间选择器
        TimePickerView pvTime;

        // Only the year, month and day wheels are shown, per the boolean array. The picked date is
        // formatted the same way for the label and for user, so both hold the same text.
        pvTime = new TimePickerBuilder(UserInfoActivity.this,
                (date, v) -> {
                    birthday.setText(TimeUtil.getYYMMDDdate(date));
                    user.setBirthday(TimeUtil.getYYMMDDdate(date));
                })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setCancelColor(getResources().getColor(R.color.c_99999))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setItemVisibleCount(10)
                .setLineSpacingMultiplier(2.0f)
                .setContentTextSize(18)
                .isAlphaGradient(true)
                .build();

        // When built as a dialog, the picker exposes its Dialog. Its container is stretched to
        // full width and pinned to the bottom, and the window uses the picker_view_slide_anim
        // style with a 0.3 dim.
        Dialog mDialog = pvTime.getDialog();

        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvTime.show();

    }


    /**
     * 显示地址选择器
     *
     * @param type 0 为所在地区，其他为家乡
     */
    private void showPickerView(int type) {// 弹出选择器

        // The three indices select from the parallel lists, and each level falls back to an empty
        // string when its list is empty. For example, options 1, 0, 2 give the province at 1, its
        // city at 0 and that city's area at 2, joined as "province,city,area". A province with no
        // cities gives "province,,".
        OptionsPickerView pvOptions = new OptionsPickerBuilder(UserInfoActivity.this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String opt1tx = options1Items.size() > 0 ?
                    options1Items.get(options1).getPickerViewText() : "";

            String opt2tx = options2Items.size() > 0
                    && options2Items.get(options1).size() > 0 ?
                    options2Items.get(options1).get(options2) : "";

            String opt3tx = options2Items.size() > 0
                    && options3Items.get(options1).size() > 0
                    && options3Items.get(options1).get(options2).size() > 0 ?
                    options3Items.get(options1).get(options2).get(options3) : "";

            String tx = opt1tx + "," + opt2tx + "," + opt3tx;
            if (type == 0) {
                addr.setText(tx);
                user.setAddr(tx);
            } else {
                hometown.setText(tx);
                user.setHometown(tx);
            }

        })
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setCancelColor(getResources().getColor(R.color.c_99999))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setItemVisibleCount(10)
                .setContentTextSize(18)
                .build();
        // The same three lists feed both the address and the hometown picker, and a fresh picker
        // is built on each tap.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();

    }


    private void initJsonData() {

        // The asset text goes through parseData, which returns an empty list for bad JSON, so all
        // three picker levels stay empty and a pick yields ",,".
        String JsonData = AssetUtils.getJson(UserInfoActivity.this, "province.json");//获取assets目录下的json文件数据

        ArrayList<AddrBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // For each province, the city names go to options2Items and each city's area list goes to
        // options3Items in the same order, so the indices line up across levels. For example, the
        // areas of city c in province i end up at options3Items.get(i).get(c). The two outer lists
        // are appended to, not replaced.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(cityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

    }

    /**
     * Parses a JSON array one object at a time with Gson. Any exception stops parsing and returns
     * the entries read so far, so input that is not a JSON array gives an empty list.
     */
    public ArrayList<AddrBean> parseData(String result) {//Gson 解析
        ArrayList<AddrBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                AddrBean entity = gson.fromJson(data.optJSONObject(i).toString(), AddrBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return detail;
    }


}
