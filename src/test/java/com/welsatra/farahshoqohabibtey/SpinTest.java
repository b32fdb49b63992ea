/*
 * Spins once from the fourth home tile and reads the prize from the "You won N points" alert. It
 * then opens the history tab on the same home screen. Its single row must show that amount, the
 * "Spin prize" remark, a date shaped like yyyy-MM-dd and the spin type.
 */
package com.welsatra.farahshoqohabibtey;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Spin, and the history rows it adds. */
public class SpinTest extends AppTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void spinCreditsThePrizeAndHistoryShowsIt() throws Exception {
        FragHolderActivity home = signUp(newEmail());
        AdapterView<?> tiles = home.findViewById(R.id.listView);
        tiles.getAdapter().getView(3, null, tiles).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SpinActivity.class.getName(), intent.getComponent().getClassName());
        SpinActivity spin = Robolectric.buildActivity(SpinActivity.class, intent).setup().get();
        spin.findViewById(R.id.spin).performClick();
        // String.valueOf makes a missing alert the text "null", which never matches the allowed
        // prizes.
        waitFor(() -> String.valueOf(latestAlert()).matches("You won (5|10|20|50) points"));
        // Stripping every non-digit leaves the prize: "You won 20 points" gives "20".
        String points = latestAlert().replaceAll("\\D", "");

        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_history);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // Exactly one row, since this spin is the new account's only credit.
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals(points, text(row, R.id.tvAmt));
        assertEquals("Spin prize", text(row, R.id.tvRemarks));
        // Only the shape is checked: four digits, two, two, joined by hyphens.
        assertTrue(text(row, R.id.tvDate).matches("\\d{4}-\\d\\d-\\d\\d"));
        assertEquals("spin", text(row, R.id.tvType));
    }
}
