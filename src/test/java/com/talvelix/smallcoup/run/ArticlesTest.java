/*
 * Checks the article feed against the server provided by ServerRule. Five items load on the home
 * screen, the first opens in WebActivity at a server-root file URL, and the "more" button leads to
 * a list of six.
 */
package com.talvelix.smallcoup.run;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.ServerRule;
import com.talvelix.smallcoup.business.CoupApplication;
import com.talvelix.smallcoup.business.MainActivity;
import com.talvelix.smallcoup.business.WebActivity;
import com.talvelix.smallcoup.business.tutorial.TutorialActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** J28: home feed of 5, an article opens at the server root, "more" pages through all of them. */
    @Test
    public void homeFeedOpensArticleAndMoreListsAll() {
        MainActivity home = Home.start();
        RecyclerView feed = home.findViewById(R.id.fitArticleList);
        // The feed fills asynchronously, so the count is polled. The following idle lets the rows
        // lay out before a view holder is asked for.
        ServerRule.waitFor(() -> feed.getAdapter().getItemCount() == 5);
        Home.idle();
        feed.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Home.open fails unless the click started WebActivity, and it builds that activity from
        // the started intent.
        WebActivity web = Home.open(home, WebActivity.class);
        assertEquals(CoupApplication.getServerRoot() + "file/article1.html",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        // The full list holds six items, one more than the five shown on the home feed.
        Home.click(home, R.id.moreArti);
        TutorialActivity all = Home.open(home, TutorialActivity.class);
        RecyclerView list = all.findViewById(R.id.tutorialList);
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 6);
    }
}
