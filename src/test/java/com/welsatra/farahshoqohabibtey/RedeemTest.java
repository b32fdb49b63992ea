/*
 * Walks a signed-up account from the fifth home tile into WithdrawActivity and waits for its
 * three-reward list. It then taps the PayPal $1 row, types a payment ID in the dialog and sends.
 * The reply is whatever alert replaces the progress dialog shown after send. One test first earns
 * points with a spin so the request is accepted; the other, with no points, checks two refusals on
 * the same list.
 */
package com.welsatra.farahshoqohabibtey;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Redeem, with its refusals. */
public class RedeemTest extends AppTest {

    private static Intent tile(FragHolderActivity home, int i, Class<?> expected) {
        AdapterView<?> tiles = home.findViewById(R.id.listView);
        tiles.getAdapter().getView(i, null, tiles).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static RecyclerView rewards(FragHolderActivity home) throws Exception {
        WithdrawActivity w = Robolectric.buildActivity(WithdrawActivity.class, tile(home, 4, WithdrawActivity.class)).setup().get();
        RecyclerView list = w.findViewById(R.id.recyclerView);
        // Exactly three items and at least one laid-out child must exist before row 0's title is
        // read.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
        assertEquals("PayPal $1", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        return list;
    }

    /** Taps the PayPal row, types the ID, sends, and returns the answer shown. */
    private static String redeem(RecyclerView list, String id) throws Exception {
        list.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.email)).setText(id);
        dialog.findViewById(R.id.send).performClick();
        // Taken as the progress dialog; this relies on send showing an alert dialog at once.
        Dialog progress = ShadowAlertDialog.getLatestAlertDialog();
        // A different latest alert means the reply has replaced the progress dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != progress);
        return latestAlert();
    }

    @Test
    public void redeemAfterASpinShowsTheServersAnswer() throws Exception {
        FragHolderActivity home = signUp(newEmail());
        SpinActivity spin = Robolectric.buildActivity(SpinActivity.class, tile(home, 3, SpinActivity.class)).setup().get();
        spin.findViewById(R.id.spin).performClick();
        // String.valueOf turns a missing alert into "null", so startsWith never sees null.
        waitFor(() -> String.valueOf(latestAlert()).startsWith("You won"));
        // Every prize SpinTest allows (5, 10, 20 or 50) covers the 5 points this reward needs.
        assertEquals("Your request to redeem 5 points for PayPal $1 has been received", redeem(rewards(home), "me@paypal.example"));
    }

    @Test
    public void refusalsShowTheServersAnswer() throws Exception {
        RecyclerView list = rewards(signUp(newEmail()));
        assertEquals("Not enough points: you have 0, this needs 5", redeem(list, "me@paypal.example"));
        // With 0 points and an empty ID the ID message wins, so the ID is checked before the
        // balance.
        assertEquals("Please enter your payment ID", redeem(list, ""));
    }
}
