/*
 * Uses one signed-up account to check the history tab twice. Online, a new account's empty history
 * must show the nodata view with no alert. After Robolectric's ConnectivityManager shadow reports
 * no active network, reopening the tab must raise the no_internet alert.
 */
package com.welsatra.farahshoqohabibtey;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The history tab's empty and offline states. */
public class HistoryTest extends AppTest {

    private static void tab(FragHolderActivity home, int item) {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        // Runs the queued main-looper work so that the fragment switch is done before views are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emptyHistoryShowsNoDataAndOfflineShowsTheAlert() throws Exception {
        FragHolderActivity home = signUp(newEmail());
        tab(home, R.id.nav_history);
        View nodata = home.findViewById(R.id.nodata);
        waitFor(() -> nodata.getVisibility() == View.VISIBLE);
        assertNull(latestAlert());

        // Leaving the tab first makes the next nav_history selection a real change, so the tab
        // opens again under the new network state.
        tab(home, R.id.nav_home);
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tab(home, R.id.nav_history);
        assertEquals(home.getString(R.string.no_internet), latestAlert());
    }
}
