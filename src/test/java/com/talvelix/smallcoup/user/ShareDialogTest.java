package com.talvelix.smallcoup.user;

import static org.junit.Assert.assertEquals;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.business.MainActivity;
import com.talvelix.smallcoup.business.user.ShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    @Test
    public void friendsAndMomentsAreTheTwoTargets() {
        List<Integer> targets = new ArrayList<>();
        ShareDialog dialog = new ShareDialog(Robolectric.buildActivity(MainActivity.class).setup().get(), targets::add);
        dialog.show();
        dialog.findViewById(R.id.friendLayout).performClick();
        dialog.findViewById(R.id.circleLayout).performClick();
        assertEquals("[0, 1]", targets.toString());
    }
}
