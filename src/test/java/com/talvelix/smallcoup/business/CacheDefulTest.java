/*
 * Checks the local cache. There is one current user, and a later save replaces it. Configs are
 * keyed by id, and the last save wins. Saved workouts are filtered by type and removed by
 * onlyIdKey.
 */
package com.talvelix.smallcoup.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talvelix.smallcoup.business.entity.ConfigEntity;
import com.talvelix.smallcoup.business.entity.STWorkout;
import com.talvelix.smallcoup.business.entity.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CacheDefulTest {

    /**
     * Sets only the two fields the cache filters and removes by.
     */
    private static STWorkout workout(String key, int type) {
        STWorkout workout = new STWorkout();
        workout.onlyIdKey = key;
        workout.type = type;
        return workout;
    }

    @Test
    public void keepsUserConfigAndWorkouts() {
        assertNull(CacheDeful.getUser());
        User user = new User();
        user.id = 7;
        user.setName("a");
        CacheDeful.saveUser(user);
        User other = new User();
        other.id = 8;
        // Saving a second user replaces the first rather than adding one, so getUser returns id 8.
        CacheDeful.saveUser(other);
        assertEquals(8, CacheDeful.getUser().id);
        CacheDeful.rmUser(other);
        assertNull(CacheDeful.getUser());

        assertNull(CacheDeful.getConfigId(14));
        CacheDeful.saveConfig(new ConfigEntity(14, "20"));
        // The same id 14 is saved twice, and the later content, "30", is what comes back.
        CacheDeful.saveConfig(new ConfigEntity(14, "30"));
        assertEquals("30", CacheDeful.getConfigId(14).getContent());

        CacheDeful.saveMyWorks(Arrays.asList(workout("a", 1), workout("b", 2), workout("c", 1)));
        // Types 1, 2 and 1 give two workouts of type 1.
        assertEquals(2, CacheDeful.getMyWorkList(1).size());
        CacheDeful.rmSTWorkout("a");
        // Removing key "a" leaves one of type 1 ("c") and two in all ("b" and "c").
        assertEquals(1, CacheDeful.getMyWorkList(1).size());
        assertEquals(2, CacheDeful.getMyWorkList().size());
        // No work time was saved, so the list is empty, not null.
        assertTrue(CacheDeful.getWorkTimeEntity().isEmpty());
    }
}
