/*
 * Runs a three-page first-launch questionnaire. Page fragments such as Init2PartFragment hand
 * their answers back through setSex, setParts and setGrade, then call nextPage to move on. page
 * starts at -1, so the nextPage call in initData shows page 0. After the last page, the answers
 * are saved through CacheDeful and the activity finishes.
 */
package com.talvelix.smallcoup.business.initwork;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.entity.ConfigEntity;
import com.talvelix.smallcoup.business.entity.WorkSettingConfigEntity;
import com.talvelix.smallcoup.business.initwork.fragment.Init1SexFragment;
import com.talvelix.smallcoup.business.initwork.fragment.Init2PartFragment;
import com.talvelix.smallcoup.business.initwork.fragment.Init3HowOftenFragment;

import java.util.List;

/**
 * 第一次启动时的问卷：性别、想锻炼的部位、锻炼频率，答完回到主页面
 */
public class InitWorkActivity extends BaseActivity {

    private final Fragment[] pages = {Init1SexFragment.getInstance(), Init2PartFragment.getInstance(), Init3HowOftenFragment.getInstance()};
    private int page = -1;
    private int sex;
    private String parts;
    private int grade;

    public static void start(Context context) {
        context.startActivity(new Intent(context, InitWorkActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.init_work_activity;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        nextPage();
    }

    @Override
    public void initEvent() {
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setParts(String parts) {
        this.parts = parts;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    /**
     * 下一页；最后一页之后保存答案（配置 2 部位、3 频率、4 问卷已完成）并回到主页面
     */
    public void nextPage() {
        // This is a pre-increment. The first call moves page from -1 to 0, and the third call
        // reaches 2. The fourth call makes page 3, which equals pages.length, so it falls through
        // to the saving code.
        if (++page < pages.length) {
            getSupportFragmentManager().beginTransaction().replace(R.id.initContainer, pages[page]).commitNow();
            return;
        }
        List<WorkSettingConfigEntity> configs = CacheDeful.getWorkSettingConfigEntity();
        // The first stored settings row is updated in place. When no row is stored yet, a new
        // entity is created and then saved.
        WorkSettingConfigEntity config = configs.isEmpty() ? new WorkSettingConfigEntity() : configs.get(0);
        // A sex of 1 is stored as "F". Any other value, including the default 0 when setSex was
        // never called, becomes "M".
        config.sex = sex == 1 ? "F" : "M";
        CacheDeful.saveOrUpdateObj(config);
        // Config ids 2, 3 and 4 key these three rows. parts is saved exactly as setParts gave it,
        // and grade is saved as its decimal string, for example "3".
        CacheDeful.saveConfig(new ConfigEntity(2, parts, "init_patrs"));
        CacheDeful.saveConfig(new ConfigEntity(3, grade + "", "init_grade"));
        CacheDeful.saveConfig(new ConfigEntity(4, "首次启动问卷", "is_init_work"));
        finish();
    }
}
