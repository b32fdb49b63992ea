/*
 * Checks the six tiles of the home tab's ListView. Each tap builds the row view from the adapter,
 * clicks it and reads the intent Robolectric recorded. For web tiles it then builds that activity
 * and compares the URL its WebView last loaded. The first two offer walls take the user's email as
 * a query value, the third loads a fixed page in OfferList, and the rest open spin, redeem and an
 * external link.
 */
package com.welsatra.farahshoqohabibtey;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.welsatra.farahshoqohabibtey.fragments.HomeNew;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The home tab and its six offer tiles. */
public class HomeTest extends AppTest {

    /**
     * Tiles 0 to 2 append their page name to this base.
     */
    private static final String OFFERS = "https://www.rewardhost.example/public/offers/";

    private static Intent tap(FragHolderActivity home, int i) {
        ListView list = home.findViewById(R.id.listView);
        list.getAdapter().getView(i, null, list).performClick();
        // getNextStartedActivity removes and returns the oldest recorded intent, or null if none,
        // so each tap is read straight after it.
        return shadowOf(home).getNextStartedActivity();
    }

    private static void assertStarts(Class<?> c, Intent i) {
        assertEquals(c.getName(), i.getComponent().getClassName());
    }

    /**
     * OfferList is passed here, so it extends WebActivity and shares the webview id.
     */
    private static void assertLoads(Class<? extends WebActivity> c, Intent i, String url) {
        assertStarts(c, i);
        WebActivity web = Robolectric.buildActivity(c, i).setup().get();
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void homeTabShowsNameTilesAndBanner() throws Exception {
        String email = newEmail();
        FragHolderActivity home = signUp(email);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeNew);
        assertEquals(email.substring(0, email.indexOf('@')), ((TextView) home.findViewById(R.id.tvName)).getText().toString());
        assertEquals(6, ((ListView) home.findViewById(R.id.listView)).getAdapter().getCount());
        assertNotNull(home.findViewById(R.id.BANNER));
    }

    @Test
    public void offerWallTilesLoadTheirPages() throws Exception {
        String email = newEmail();
        FragHolderActivity home = signUp(email);
        // The email is appended as is, without URL encoding, as the exact match requires.
        assertLoads(WebActivity.class, tap(home, 0), OFFERS + "adgem.php?user=" + email);
        assertLoads(WebActivity.class, tap(home, 1), OFFERS + "offertoro.php?user=" + email);
        assertLoads(OfferList.class, tap(home, 2), OFFERS + "ogads.php");
    }

    @Test
    public void otherTilesOpenSpinRedeemAndChannel() throws Exception {
        FragHolderActivity home = signUp(newEmail());
        assertStarts(SpinActivity.class, tap(home, 3));
        assertStarts(WithdrawActivity.class, tap(home, 4));
        Intent channel = tap(home, 5);
        // Tile 5 sends an implicit ACTION_VIEW with the link as data instead of starting an app
        // activity.
        assertEquals(Intent.ACTION_VIEW, channel.getAction());
        assertEquals("https://t.me/examplechannel", channel.getDataString());
    }
}
