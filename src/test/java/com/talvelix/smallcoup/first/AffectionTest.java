/*
 * Tests the relatives feature end to end against FitServer. Users are registered over HTTP, some
 * requests are sent straight through FitHttpRequest, and screens are opened from the me tab of a
 * fresh launcher. Answers arrive asynchronously, so every check polls with waitFor, and row() lays
 * out the RecyclerView on each poll so that rows from late answers appear. The current user in
 * CacheDeful decides whom the app acts as, so the helpers save a user before each call or screen.
 */
package com.talvelix.smallcoup.first;

import static com.talvelix.smallcoup.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.Launcher;
import com.talvelix.smallcoup.ServerRule;
import com.talvelix.smallcoup.base.listener.OnHttpResponseCallBack;
import com.talvelix.smallcoup.base.manager.ResulJsonParse;
import com.talvelix.smallcoup.base.utils.time.TimeUtil;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.affection.AffectionActivity;
import com.talvelix.smallcoup.business.affection.KinsfolkDataCalenderActivity;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.entity.WorkTimeEntity;
import com.talvelix.smallcoup.business.http.FitHttpRequest;
import com.talvelix.smallcoup.business.http.business.UserHttpRequest;
import com.talvelix.smallcoup.business.login.LoginActivity;
import com.talvelix.smallcoup.business.run.RunDataDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class AffectionTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    private User register(String phone) {
        // No callback is passed; the code is read from the server instead.
        UserHttpRequest.sendCode(phone, 1, null);
        waitFor(() -> serverRule.server.lastCode(phone) != null);
        User[] user = new User[1];
        UserHttpRequest.register(phone, "secret", serverRule.server.lastCode(phone), (c, json, e) -> user[0] = ResulJsonParse.getObj(json, User.class));
        // The register answer is parsed on arrival; if parsing gives no user, user[0] stays null
        // and the wait times out.
        waitFor(() -> user[0] != null);
        return user[0];
    }

    /** Calls the server as the given user and waits for the answer. */
    private void call(User as, java.util.function.Consumer<OnHttpResponseCallBack> request) {
        // Saving the user first makes the request go out as that user.
        CacheDeful.saveUser(as);
        boolean[] done = new boolean[1];
        request.accept(new OnHttpResponseCallBack() {
            @Override
            protected void response(int code, String content, Exception e) {
                // Any code other than 0 fails the test, with the answer body as the message.
                assertEquals(content, 0, code);
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
    }

    private static AffectionActivity open(User user) {
        CacheDeful.saveUser(user);
        // Going through the me tab also checks that its row starts AffectionActivity.
        return Launcher.me(R.id.meAffection, AffectionActivity.class);
    }

    /** The row at index once the list shows that many rows and the condition holds for it. */
    private static View row(AffectionActivity list, int index, java.util.function.Predicate<View> condition) {
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        View[] row = new View[1];
        waitFor(() -> {
            // RecyclerView creates child views only during layout, so it is measured and laid out
            // at 480x800 on every poll. Without this, rows bound after a late answer would never
            // appear.
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 800);
            // Stays null while there are fewer than index + 1 rows, which keeps the wait going.
            row[0] = rv.getChildCount() > index ? rv.getChildAt(index) : null;
            return row[0] != null && condition.test(row[0]);
        });
        return row[0];
    }

    private static String info(View row) {
        TextView info = row.findViewById(R.id.infoTv);
        // A hidden info text counts as empty, so conditions can wait for it to appear.
        return info.getVisibility() == View.VISIBLE ? info.getText().toString() : "";
    }

    /** J38: add a relative by phone; the request waits; the relative accepts it. */
    @Test
    public void addRelativeByPhoneThenTheyAccept() {
        // Two fresh accounts: one sends the request and the other answers it.
        User me = register("13800000001"), kin = register("13800000002");
        AffectionActivity list = open(me);
        // rightBtn opens the add dialog, whose phone field and confirm button are used next.
        list.findViewById(R.id.rightBtn).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.phonedEdit)).setText("13800000002");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // The info text appearing marks the server's answer reaching the list.
        View row = row(list, 0, r -> !info(r).isEmpty());
        assertEquals("等待对方同意", info(row));
        // The row shows the relative's name in the phone text view.
        assertEquals(kin.name, ((TextView) row.findViewById(R.id.phoneTv)).getText().toString());
        // The dialog closes after a successful add.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        AffectionActivity theirs = open(kin);
        // On the receiving side, operLayout shows the accept and refuse controls.
        View request = row(theirs, 0, r -> r.findViewById(R.id.operLayout).getVisibility() == View.VISIBLE);
        request.findViewById(R.id.isAuthTv).performClick();
        // Accepting hides these controls and leaves no info text.
        row = row(theirs, 0, r -> r.findViewById(R.id.operLayout).getVisibility() == View.GONE);
        assertEquals("", info(row));
    }

    /** The add dialog takes 11 digits only. */
    @Test
    public void addDialogRefusesAPhoneOfWrongLength() {
        // A user built locally is enough here: the test expects the dialog itself to reject the
        // input, showing a toast and staying open.
        User me = new User();
        me.phone = "13800000001";
        AffectionActivity list = open(me);
        list.findViewById(R.id.rightBtn).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.phonedEdit)).setText("1380000000");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals("你输入的手机号有误！", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The list needs a logged-in user. */
    @Test
    public void loggedOutListOpensLogin() {
        // No user has been saved, so the list starts without one.
        AffectionActivity list = Robolectric.buildActivity(AffectionActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // Besides starting login, the list finishes itself.
        assertTrue(list.isFinishing());
    }

    /** A refused request says so on the requester's side. */
    @Test
    public void refusedRequestShowsRefused() {
        User me = register("13800000001"), kin = register("13800000002");
        // The request is sent straight through FitHttpRequest, without the dialog.
        call(me, cb -> FitHttpRequest.addKinsfolk(me.id, me.phone, kin.phone, cb));
        AffectionActivity theirs = open(kin);
        row(theirs, 0, r -> r.findViewById(R.id.operLayout).getVisibility() == View.VISIBLE)
                .findViewById(R.id.refuseTv).performClick();
        // The same screen shows the refusal text in the row once its info text is filled.
        assertEquals("拒绝请求", info(row(theirs, 0, r -> !info(r).isEmpty())));
    }

    /** J39: an accepted relative's row opens their calendar: totals, target met, a day's records. */
    @Test
    public void relativesRowOpensTheirCalendar() {
        User me = register("13800000001"), kin = register("13800000002");
        call(me, cb -> FitHttpRequest.addKinsfolk(me.id, me.phone, kin.phone, cb));
        // The relative accepts directly over HTTP, so the requester's list holds an accepted
        // relative.
        call(kin, cb -> FitHttpRequest.authorKinsfolk(2, me.phone, kin.phone, cb));
        WorkTimeEntity today = new WorkTimeEntity(), before = new WorkTimeEntity();
        // Both entries belong to kin, so they appear on kin's calendar.
        today.userId = before.userId = kin.id;
        // Today's entry uses the current date in both formats, so it counts as today.
        today.todyDate = TimeUtil.getYYMMDDChinese(new Date());
        today.createTime = TimeUtil.getDateEN();
        // The asserted texts equal these values divided by 60: 600 gives 10 for today and 600 plus
        // 300 gives 15 in all.
        today.todyWorkTotleTime = 600;
        before.todyDate = "2026年01月05日";
        before.createTime = "2026-01-05 08:00:00";
        before.todyWorkTotleTime = 300;
        // The records are saved as kin, so they are stored under kin.
        call(kin, cb -> FitHttpRequest.saveWorkTime(Arrays.asList(today, before), cb));

        AffectionActivity list = open(me);
        // The first row of the requester's list is the accepted relative.
        row(list, 0, r -> true).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The intent carries kin's id as a long under "data".
        assertEquals(kin.id, intent.getLongExtra("data", 0));
        KinsfolkDataCalenderActivity calendar = Robolectric.buildActivity(KinsfolkDataCalenderActivity.class, intent).setup().get();
        TextView records = calendar.findViewById(R.id.totleWorkNum);
        // A record count of 2 marks that the calendar has loaded both entries.
        waitFor(() -> records.getText().toString().equals("2"));
        assertEquals("10", ((TextView) calendar.findViewById(R.id.todyWorkTimeTv)).getText().toString());
        assertEquals("15", ((TextView) calendar.findViewById(R.id.totleTimeTv)).getText().toString());
        // The two entries fall on two different days.
        assertEquals("2", ((TextView) calendar.findViewById(R.id.workDayNumTv)).getText().toString());
        ImageView complete = calendar.findViewById(R.id.isCompleteImage);
        // Today's target counts as met, so the completed-work image is shown; its resource id is
        // read through the Robolectric shadow.
        assertEquals(R.mipmap.data_complete_work, shadowOf(complete.getDrawable()).getCreatedFromResId());

        // Tapping today's cell opens a RunDataDialog.
        InitWorkTest.click(calendar, R.id.todayTv);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RunDataDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
