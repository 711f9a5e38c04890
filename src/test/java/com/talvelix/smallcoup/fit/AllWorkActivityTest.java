/*
 * Tests the all-workouts list, reached in two ways: from the discover tab's getAllWork button, and
 * from home's myFit button, where it works as a picker. Each test sets a VIP level through FitUi,
 * then checks list size, search filtering, and which screen a row tap starts (details, login or
 * the pay screen). It also checks that picked workouts reach CacheDeful list 1 and the server,
 * reading them back with FitHttpRequest.getWorkInfo while the main looper is idled.
 */
package com.talvelix.smallcoup.fit;

import static com.talvelix.smallcoup.ServerRule.waitFor;
import static com.talvelix.smallcoup.fit.FitUi.click;
import static com.talvelix.smallcoup.fit.FitUi.next;
import static com.talvelix.smallcoup.fit.FitUi.nextName;
import static com.talvelix.smallcoup.fit.FitUi.open;
import static com.talvelix.smallcoup.fit.FitUi.row;
import static com.talvelix.smallcoup.fit.FitUi.serverUser;
import static com.talvelix.smallcoup.fit.FitUi.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.Launcher;
import com.talvelix.smallcoup.ServerRule;
import com.talvelix.smallcoup.base.manager.ResulJsonParse;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.MainActivity;
import com.talvelix.smallcoup.business.entity.STWorkout;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.fit.AllWorkActivity;
import com.talvelix.smallcoup.business.fit.WorkDetailsGroupActivity;
import com.talvelix.smallcoup.business.http.FitHttpRequest;
import com.talvelix.smallcoup.business.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AllWorkActivityTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * Starts the app, taps getAllWork in tab 1's view, and builds the activity from the intent
     * that MainActivity started.
     */
    AllWorkActivity fromDiscover() {
        MainActivity main = Launcher.start();
        click(Launcher.tab(main, 1).findViewById(R.id.getAllWork));
        return open(next(main));
    }

    /** Home's add menu, "add a workout". */
    AllWorkActivity picker() {
        MainActivity main = Launcher.start();
        click(main.findViewById(R.id.myFit));
        return open(next(main));
    }

    @Test
    public void membersBrowseAndSearchAllWorkouts() {
        // VIP level 3 shows the search bar and lets a row open its details. The unfiltered list
        // holds 8 workouts.
        user(3);
        AllWorkActivity all = fromDiscover();
        RecyclerView list = all.findViewById(R.id.listView);
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, all.findViewById(R.id.searchLayout).getVisibility());
        ((EditText) all.findViewById(R.id.search)).setText("核心");
        assertEquals(1, list.getAdapter().getItemCount());
        // The details intent carries the workout as a Serializable "data" extra.
        click(row(list, 0));
        Intent details = next(all);
        assertEquals(WorkDetailsGroupActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("核心强化", ((STWorkout) details.getSerializableExtra("data")).getNameResName());
    }

    @Test
    public void openingAWorkoutNeedsLoginAndMembership() {
        // No user has been set in this test, so the tap is routed to login.
        AllWorkActivity all = fromDiscover();
        click(row(all.findViewById(R.id.listView), 0));
        assertEquals(LoginActivity.class.getName(), nextName(all));

        // Level 0 hides the search bar and sends a row tap to the pay screen.
        user(0);
        all = fromDiscover();
        assertEquals(View.GONE, all.findViewById(R.id.searchLayout).getVisibility());
        click(row(all.findViewById(R.id.listView), 0));
        assertEquals("com.talvelix.smallcoup.business.user.VipPayActivity", nextName(all));
    }

    @Test
    public void pickedWorkoutsAreSavedLocallyAndOnTheServerWithinTheVipLimit() {
        // A server-registered user at VIP 0, so saving from the picker also reaches the server.
        User user = serverUser(serverRule, 0);
        AllWorkActivity pick = picker();
        RecyclerView list = pick.findViewById(R.id.listView);
        // A non-VIP user may tick only the first two rows, so row 2 (the third) is refused with a
        // toast.
        click(row(list, 2).findViewById(R.id.checkTv));
        assertEquals("非vip，只能选择前2个", ShadowToast.getTextOfLatestToast());
        click(row(list, 0).findViewById(R.id.checkTv));
        // rightBtn saves the ticked workouts, after which CacheDeful list 1 holds the single one
        // ticked.
        click(pick.findViewById(R.id.rightBtn));
        assertEquals(1, CacheDeful.getMyWorkList(1).size());
        // A one-element array lets the callback lambda hand its parsed result out to the polling
        // loop.
        List<STWorkout>[] remote = new List[1];
        // Each poll re-sends the request and idles one second of looper time so the callback is
        // delivered. It stops once the server reports exactly one workout.
        waitFor(() -> {
            FitHttpRequest.getWorkInfo(user.id, (code, json, e) -> remote[0] = ResulJsonParse.getObjs(json, STWorkout.class));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return remote[0] != null && remote[0].size() == 1;
        });
        assertEquals("全身入门", remote[0].get(0).getNameResName());
        // Three more seconds of looper time are idled before checking that the picker finished
        // after saving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(pick.isFinishing());

        // A non-member with a saved workout is sent to the pay screen instead.
        pick = picker();
        list = pick.findViewById(R.id.listView);
        // The row already saved can no longer be toggled.
        assertFalse(row(list, 0).findViewById(R.id.checkTv).isEnabled());
        click(row(list, 1).findViewById(R.id.checkTv));
        click(pick.findViewById(R.id.rightBtn));
        // A second workout exceeds the non-VIP allowance, so saving goes to the pay screen and
        // list 1 stays at one entry.
        assertEquals("com.talvelix.smallcoup.business.user.VipPayActivity", nextName(pick));
        assertEquals(1, CacheDeful.getMyWorkList(1).size());
    }
}
