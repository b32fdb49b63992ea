/*
 * Drives FrontLoginActivity through sign-in, account creation and password reset. On a refusal the
 * test reads the activity's msg label; on success it expects the activity to finish, start
 * FragHolderActivity and fill the Session store. Known accounts are made with signUp and then
 * signed out by clearing the session shared preferences, so the form appears again. A stored
 * session makes the launcher skip the form.
 */
package com.welsatra.farahshoqohabibtey;

import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign in, create an account, forgotten password. */
public class SignInTest extends AppTest {

    private static String waitForMessage(FrontLoginActivity login) throws InterruptedException {
        TextView msg = login.findViewById(R.id.msg);
        // Only waits for a non-empty label, so any older message would pass at once.
        waitFor(() -> msg.getText().length() > 0);
        return msg.getText().toString();
    }

    /** Signs up, then clears the stored session so that the launcher shows its form again. */
    private static FrontLoginActivity signedOut(String email) throws InterruptedException {
        // commit() writes synchronously, so the setupActivity on the next line already finds no
        // session.
        signUp(email).getSharedPreferences("session", Context.MODE_PRIVATE).edit().clear().commit();
        return Robolectric.setupActivity(FrontLoginActivity.class);
    }

    @Test
    public void signUpThenSignInSavesTheSessionAndOpensHome() throws Exception {
        String email = newEmail();
        FrontLoginActivity login = Robolectric.setupActivity(FrontLoginActivity.class);
        // Tapping createAccountText switches this screen into create-account mode, shown by its
        // title.
        login.findViewById(R.id.createAccountText).performClick();
        assertEquals("Create account", ((TextView) login.findViewById(R.id.titleText)).getText().toString());
        login = signedOut(email);
        submit(login, email, "secret");
        // Success is seen through finish(), not through a message.
        waitFor(login::isFinishing);
        assertEquals(FragHolderActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(email, Session.getUser("email", login));
        assertEquals(email.substring(0, email.indexOf('@')), Session.getUser("name", login));
        assertFalse(Session.getUser("token", login).isEmpty());
        assertFalse(Session.getUser("user_id", login).isEmpty());
        // The stored referral code is 8 characters long.
        assertEquals(8, Session.getData("referid", login).length());

        // With a session stored, the launcher goes straight on to the home screen.
        FrontLoginActivity again = Robolectric.setupActivity(FrontLoginActivity.class);
        assertTrue(again.isFinishing());
        assertEquals(FragHolderActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusalsShowTheServersMessage() throws Exception {
        String email = newEmail();
        FrontLoginActivity login = signedOut(email);
        submit(login, email, "wrong");
        assertEquals("Wrong email or password", waitForMessage(login));

        // A fresh activity before each refusal keeps the previous message from satisfying
        // waitForMessage.
        login = Robolectric.setupActivity(FrontLoginActivity.class);
        submit(login, "", "");
        // Blank fields get their own message, not the wrong-password one.
        assertEquals("Email and password are required", waitForMessage(login));

        login = Robolectric.setupActivity(FrontLoginActivity.class);
        login.findViewById(R.id.createAccountText).performClick();
        // Create mode with the email of an existing account is refused, and the activity stays
        // open.
        submit(login, email, "secret");
        assertEquals("This email is already registered", waitForMessage(login));
        assertFalse(login.isFinishing());
    }

    @Test
    public void forgottenPasswordShowsTheServersAnswer() throws Exception {
        String email = newEmail();
        FrontLoginActivity login = signedOut(email);
        ((TextView) login.findViewById(R.id.email)).setText(email);
        // The reset takes whatever is in the email field at the tap; no password is entered.
        login.findViewById(R.id.forgotPasswordText).performClick();
        assertEquals("A password reset link has been sent to " + email, waitForMessage(login));

        login = Robolectric.setupActivity(FrontLoginActivity.class);
        ((TextView) login.findViewById(R.id.email)).setText(newEmail());
        login.findViewById(R.id.forgotPasswordText).performClick();
        assertEquals("No account found for this email", waitForMessage(login));
    }
}
