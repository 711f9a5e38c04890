package com.talvelix.smallcoup.user;

import static com.talvelix.smallcoup.ServerRule.waitFor;
import static com.talvelix.smallcoup.user.Steps.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.ServerRule;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.user.UserDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FollowTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void anotherUserFollowedAndUnfollowed() {
        User other = login(rule, "13800000041");
        User me = login(rule, "13800000042");
        UserDetailsActivity page = Robolectric.buildActivity(UserDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserDetailsActivity.class).putExtra("data", other)).setup().get();
        click(page, R.id.focusBtn);
        waitFor(() -> "1".equals(text(page, R.id.fensNumTv)));
        assertEquals("已关注", text(page, R.id.focusBtn));
        click(page, R.id.focusBtn);
        waitFor(() -> "0".equals(text(page, R.id.fensNumTv)));
        assertEquals("+关注", text(page, R.id.focusBtn));
        assertEquals(me.id, CacheDeful.getUser().id);
        assertEquals(me.getPhone(), CacheDeful.getUser().getPhone());
    }

    @Test
    public void followingYourselfIsRefused() {
        login(rule, "13800000043");
        UserDetailsActivity page = open(R.id.meDetails, UserDetailsActivity.class);
        assertEquals(View.INVISIBLE, page.findViewById(R.id.focusBtn).getVisibility());
        click(page, R.id.focusBtn);
        assertEquals("不能自己关注自己", toast());
    }
}
