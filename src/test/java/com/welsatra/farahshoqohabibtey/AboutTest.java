/*
 * Signs up a fresh user and opens the about screen from the home menu. It waits for the server's
 * details to appear, then checks the description, company and website texts. Each contact entry is
 * clicked in turn to check the action and data of the intent it starts. Finally pressing back must
 * finish the activity.
 */
package com.welsatra.farahshoqohabibtey;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The about screen opened from the toolbar menu. */
public class AboutTest extends AppTest {

    /**
     * Assumes the view with this id is a TextView; any other type makes the cast fail.
     */
    private static String text(AboutusActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * findViewsWithText matches case-insensitive substrings, so only views whose full text equals
     * the label are clicked. The next started intent is then checked and returned for extra
     * checks.
     */
    private static Intent opens(AboutusActivity a, String label, String action, String data) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) if (label.equals(((TextView) v).getText().toString())) v.performClick();
        // Each call consumes one started intent, so the checks that follow see the intents in the
        // order they were started.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(action, i.getAction());
        assertEquals(data, i.getDataString());
        return i;
    }

    @Test
    public void aboutShowsTheServersDetailsAndOpensContacts() throws Exception {
        FragHolderActivity home = signUp(newEmail());
        shadowOf(home).clickMenuItem(R.id.about);
        Intent start = shadowOf(home).getNextStartedActivity();
        assertEquals(AboutusActivity.class.getName(), start.getComponent().getClassName());
        AboutusActivity about = Robolectric.buildActivity(AboutusActivity.class, start).setup().get();
        // The content becomes visible only after the server reply is handled, so the test waits on
        // the scroll view first.
        waitFor(() -> about.findViewById(R.id.scroll).getVisibility() == View.VISIBLE);
        assertEquals("Earn points with offers, videos, visits, spins and a daily check-in, then redeem them.", text(about, R.id.desc));
        assertEquals("Example Rewards Ltd", text(about, R.id.company));
        assertEquals("https://www.rewardsapp.example", text(about, R.id.website));

        opens(about, "Facebook", Intent.ACTION_VIEW, "https://www.facebook.com/examplerewards");
        opens(about, "Telegram", Intent.ACTION_VIEW, "http://t.me/examplechannel");
        opens(about, "Phone", Intent.ACTION_DIAL, "tel:+15550100");
        // The email entry puts its recipient in EXTRA_EMAIL, and its data is expected to be just
        // the scheme.
        assertArrayEquals(new String[]{"support@rewardsapp.example"},
                opens(about, "Email", Intent.ACTION_VIEW, "mailto:").getStringArrayExtra(Intent.EXTRA_EMAIL));
        about.findViewById(R.id.back).performClick();
        assertTrue(about.isFinishing());
    }
}
