package com.welsatra.farahshoqohabibtey;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs each test against the stub server, with helpers that act as a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private static int accounts;

    @Before
    public void startServer() {
        stubserver.RewardsServer.start();
    }

    /** Idles the main looper in short steps until the condition holds, for at most ten seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The message of the newest alert dialog, or null. */
    static String latestAlert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    static String newEmail() {
        return "user" + (++accounts) + "." + System.nanoTime() + "@mail.example";
    }

    /** Types the email and password into the sign-in screen and presses its button. */
    static void submit(FrontLoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
    }

    /** Creates a new account through the launcher's sign-up form and opens the home screen it starts. */
    static FragHolderActivity signUp(String email) throws InterruptedException {
        FrontLoginActivity login = Robolectric.setupActivity(FrontLoginActivity.class);
        login.findViewById(R.id.createAccountText).performClick();
        submit(login, email, "secret");
        waitFor(login::isFinishing);
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(FragHolderActivity.class.getName(), home.getComponent().getClassName());
        FragHolderActivity activity = Robolectric.buildActivity(FragHolderActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
