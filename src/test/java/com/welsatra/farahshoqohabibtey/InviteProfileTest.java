/*
 * Opens the invite or profile tab of a freshly signed-up account through the bottom navigation and
 * checks what it shows and sends. The invite test reads the referral code from Session under
 * referid. It then checks the code label, the clipboard after copy and the share chooser, which
 * wraps an ACTION_SEND text holding the code. The profile test compares the labels with the
 * sign-up email.
 */
package com.welsatra.farahshoqohabibtey;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The invite and profile tabs. */
public class InviteProfileTest extends AppTest {

    private static FragHolderActivity tab(String email, int id) throws InterruptedException {
        FragHolderActivity home = signUp(email);
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(id);
        // Runs queued main-looper work so the selected tab's fragment is in place before its views
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static String text(FragHolderActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void inviteTabCopiesAndSharesTheReferralCode() throws Exception {
        FragHolderActivity home = tab(newEmail(), R.id.nav_invite);
        String code = Session.getData("referid", home);
        // A non-empty code matters because contains() below would pass for any text if the code
        // were empty.
        assertFalse(code.isEmpty());
        assertEquals(code, text(home, R.id.txtcode));

        home.findViewById(R.id.txtcopy).performClick();
        ClipboardManager clip = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clip.getPrimaryClip().getItemAt(0).getText().toString());
        // Matched letter for letter, so the toast text must stay exactly as the app shows it.
        assertEquals("Code coppied to clipboard!", ShadowToast.getTextOfLatestToast());

        home.findViewById(R.id.txtinvite).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent as its EXTRA_INTENT parcelable.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(code));
    }

    @Test
    public void profileTabShowsTheStoredUser() throws Exception {
        String email = newEmail();
        FragHolderActivity home = tab(email, R.id.nav_profile);
        assertEquals(email, text(home, R.id.tvemail));
        assertEquals(email.substring(0, email.indexOf('@')), text(home, R.id.tvusername));
        // Only the "+1555" prefix of the stored mobile number is asserted.
        assertTrue(text(home, R.id.tvmobile).startsWith("+1555"));
    }
}
