/*
 * Drives the profile screen end to end through the shared Steps helpers against the per-test
 * server of ServerRule. Each test logs a fresh phone number in, opens the profile row from the me
 * screen and acts on its views. The first test edits every field and checks the result in three
 * places: the screen, the local cache, and the server's copy read back with a direct request. The
 * second makes the server refuse the update. The third fakes the image picker's result to upload
 * an avatar.
 */
package com.talvelix.smallcoup.user;

import static com.talvelix.smallcoup.ServerRule.waitFor;
import static com.talvelix.smallcoup.user.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.lcw.library.imagepicker.ImagePickerActivity;
import com.talvelix.fitness.R;
import com.talvelix.smallcoup.ServerRule;
import com.talvelix.smallcoup.base.manager.ResulJsonParse;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.http.business.UserHttpRequest;
import com.talvelix.smallcoup.business.user.JobActivity;
import com.talvelix.smallcoup.business.user.UserInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void profileEditedAndSavedToTheServerAndTheCache() {
        User user = login(rule, "13800000031");
        UserInfoActivity info = open(R.id.meInfo, UserInfoActivity.class);
        type(info, R.id.userName, "小明");
        type(info, R.id.recommend, "每天跑步");
        click(info, R.id.sex);
        // Picks list position 1 of the sex dialog; the assertions below pin that choice to the
        // shown text and to stored sex 1.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        click(info, R.id.job);
        ShadowActivity.IntentForResult forJob = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(11, forJob.requestCode);
        // Robolectric neither runs the started picker nor routes its result. So the test builds
        // JobActivity from the captured intent, taps list position 2, and hands the picker's
        // result code and intent back to the profile screen, which started it with request code
        // 11.
        JobActivity job = Robolectric.buildActivity(JobActivity.class, forJob.intent).setup().get();
        ListView jobs = (ListView) shadowOf(job).getContentView();
        jobs.performItemClick(null, 2, 2);
        shadowOf(info).receiveResult(forJob.intent, shadowOf(job).getResultCode(), shadowOf(job).getResultIntent());
        click(info, R.id.addr);
        // Confirms the address dialog without changing its selection; the assertion below shows
        // the address that this gives.
        tapText("确定");
        assertEquals("女", text(info, R.id.sex));
        assertEquals("教师", text(info, R.id.job));
        assertEquals("北京市,北京市,东城区", text(info, R.id.addr));

        // The save is answered asynchronously, so the test waits for the success toast before
        // checking that the screen is finishing.
        click(info, R.id.rightBtn);
        waitFor(() -> "更新成功".equals(toast()));
        assertTrue(info.isFinishing());
        User cached = CacheDeful.getUser();
        assertEquals("小明", cached.getName());
        assertEquals(1, cached.getSex());
        assertEquals(3, cached.getJob());
        // The recommend text and the address are checked on the server's copy, read back with a
        // fresh request, rather than in the cache.
        User server = ResulJsonParse.getObj(reply(l -> UserHttpRequest.getUserDetails(user.id, l)), User.class);
        assertEquals("每天跑步", server.getRecommend());
        assertEquals("北京市,北京市,东城区", server.getAddr());
    }

    @Test
    public void refusedSaveKeepsTheScreenAndTheCachedProfile() throws Exception {
        User user = login(rule, "13800000033");
        rule.refuse("user/updateAccout", true);
        UserInfoActivity info = open(R.id.meInfo, UserInfoActivity.class);
        type(info, R.id.userName, "小明");
        click(info, R.id.rightBtn);
        waitFor(() -> "更新失败".equals(toast()));
        reply(l -> UserHttpRequest.getUserDetails(user.id, l));
        click(info, R.id.userName);
        assertFalse(info.isFinishing());
        // The cached name is still the one that registration gave, not the typed one.
        assertEquals(user.getName(), CacheDeful.getUser().getName());
    }

    @Test
    public void avatarPickedUploadedAndKept() throws Exception {
        login(rule, "13800000032");
        UserInfoActivity info = open(R.id.meInfo, UserInfoActivity.class);
        click(info, R.id.photo);
        confirm();
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        File photo = File.createTempFile("head", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Stands in for the picker with a three-byte temp file, passed as the only path in the
        // selectItems list.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("selectItems", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        waitFor(info::isFinishing);
        String path = CacheDeful.getUser().getPhoto();
        assertTrue(path.startsWith("file/photo/"));
        // The cached path is relative to the server's files with a file/ prefix: for example,
        // file/photo/a.png is looked up as photo/a.png under filesDir.
        assertTrue(new File(rule.server.filesDir(), path.substring("file/".length())).isFile());
    }
}
