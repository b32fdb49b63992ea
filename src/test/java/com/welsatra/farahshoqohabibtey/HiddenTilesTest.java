/*
 * Checks the tiles whose target depends on Constant_Api.type[0]. Each test writes a type into that
 * slot, signs up a new account and taps the first home row. It then follows the started intents
 * through list screens and web or video pages, using the main looper's clock, until the expected
 * alert shows or stays away. Constant_Api.type is shared static state, so the class snapshots it
 * per test and copies it back afterwards.
 */
package com.welsatra.farahshoqohabibtey;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welsatra.farahshoqohabibtey.fragments.Home;
import com.welsatra.farahshoqohabibtey.fragments.Video;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The visit, video, app and daily check-in tiles. */
public class HiddenTilesTest extends AppTest {

    /**
     * JUnit 4 builds a new instance for each test method, so this snapshot is taken before that
     * test's home() call changes slot 0.
     */
    private final String[] saved = Constant_Api.type.clone();

    @After
    public void restore() {
        // Copies back element by element into the existing array, undoing the slot 0 change
        // without replacing the array object.
        System.arraycopy(saved, 0, Constant_Api.type, 0, saved.length);
    }

    private static FragHolderActivity home(String type) throws InterruptedException {
        // Written before the account is created and the home screen opened, and left set until
        // restore() runs.
        Constant_Api.type[0] = type;
        FragHolderActivity home = signUp(newEmail());
        click(home);
        return home;
    }

    private static void click(FragHolderActivity home) {
        ListView list = home.findViewById(R.id.listView);
        // Builds a fresh view for position 0 from the adapter instead of using an on-screen child,
        // so no layout pass is needed. This relies on the adapter attaching the click listener to
        // the view it returns.
        list.getAdapter().getView(0, null, list).performClick();
        // With zero seconds this only runs main-looper tasks that are already due.
        idle(0);
    }

    private static void idle(int s) {
        // Moves the main looper's clock on by s seconds, running each task due by then; this is
        // how timed callbacks fire in these tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s));
    }

    /** Waits for the list, checks its first row's title and points (ids t, p) and returns it. */
    private static View row(View list, int id, int t, int p, String title, String points) throws InterruptedException {
        RecyclerView rv = list.findViewById(id);
        // More than one child and no pending updates means row 0 is bound to real data; a list
        // with a single item never satisfies this wait.
        waitFor(() -> rv.getChildCount() > 1 && !rv.hasPendingAdapterUpdates());
        View row = rv.getChildAt(0);
        assertEquals(title, ((TextView) row.findViewById(t)).getText().toString());
        assertEquals(points, ((TextView) row.findViewById(p)).getText().toString());
        return row;
    }

    private static Intent started(Activity from, Class<?> to, String... extras) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), i.getComponent().getClassName());
        // extras holds name/value pairs: extras[0] is a key and extras[1] its expected string, and
        // so on, so the count must be even.
        for (int k = 0; k < extras.length; k += 2) assertEquals(extras[k + 1], i.getStringExtra(extras[k]));
        return i;
    }

    private static void loadsThenEarns(Activity page, String url, String msg) throws InterruptedException {
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // With the timer extra of 10, nothing may be shown at 9 seconds, and the earned message
        // must arrive by 11 (9 + 2), so the credit is pinned between the two.
        idle(9);
        assertNull(latestAlert());
        idle(2);
        waitFor(() -> msg.equals(latestAlert()));
    }

    @Test
    public void visitTaskCreditsAfterItsTimer() throws Exception {
        Intent i = started(home("visit"), WeburlActivity.class);
        WeburlActivity list = Robolectric.buildActivity(WeburlActivity.class, i).setup().get();
        row(list.getWindow().getDecorView(), R.id.recyclerview, R.id.title, R.id.point, "Visit Example", "+15").performClick();
        i = started(list, WebviewActivity.class, "url", "https://example.com/", "timer", "10", "point", "15", "id", "1");
        loadsThenEarns(Robolectric.buildActivity(WebviewActivity.class, i).setup().get(), "https://example.com/", "You earned 15 points");
    }

    @Test
    public void leavingAVisitBeforeItsTimerEndsCreditsNothing() throws Exception {
        signUp(newEmail());
        // These are the same extras the visit test saw, but the page is torn down before any time
        // passes.
        Intent i = new Intent().putExtra("url", "https://example.com/").putExtra("timer", "10").putExtra("point", "15").putExtra("id", "1");
        Robolectric.buildActivity(WebviewActivity.class, i).setup().pause().stop().destroy();
        idle(11);
        // After the 11 seconds, 300 rounds of looper work and 10 ms sleeps (about 3 seconds of
        // real time) let any late reply arrive before asserting that nothing was shown.
        for (int k = 0; k < 300; k++) {
            idle(0);
            Thread.sleep(10);
        }
        assertNull(latestAlert());
    }

    @Test
    public void videoCreditsAfterItsTimer() throws Exception {
        FragHolderActivity home = home("video");
        Video video = (Video) home.getSupportFragmentManager().findFragmentById(R.id.container);
        row(video.getView(), R.id.recyclerView, R.id.tvTitle, R.id.tvPoints, "Big Buck Bunny", "+10").performClick();
        Intent i = started(home, YTVideoActivity.class, "video_id", "aqz-KE-bpKQ", "timer", "10", "point", "10", "id", "21");
        loadsThenEarns(Robolectric.buildActivity(YTVideoActivity.class, i).setup().get(), "https://www.youtube.com/embed/aqz-KE-bpKQ", "You earned 10 points");
    }

    @Test
    public void appTaskOpensItsPage() throws Exception {
        FragHolderActivity home = home("app");
        Home apps = (Home) home.getSupportFragmentManager().findFragmentById(R.id.container);
        row(apps.getView(), R.id.recyclerView, R.id.title, R.id.point, "Try Example App", "+30").performClick();
        // Only url and id are checked; no timer or point extras are asserted for the app tile.
        started(home, WebviewActivity.class, "url", "https://example.com/app", "id", "11");
    }

    @Test
    public void dailyCheckInCreditsOnceADay() throws Exception {
        FragHolderActivity home = home("daily_checkin");
        waitFor(() -> "Daily check-in: you earned 25 points".equals(latestAlert()));
        // A second tap on the same tile with the same account must be refused rather than credited
        // again.
        click(home);
        waitFor(() -> "You have already claimed today's check-in bonus".equals(latestAlert()));
    }
}
