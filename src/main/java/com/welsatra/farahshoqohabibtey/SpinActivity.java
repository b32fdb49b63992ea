/*
 * Runs the spin-the-wheel screen: a tap rotates the wheel image and asks the server to credit a
 * spin for the stored user, then shows the server's data text in a result dialog or a retry alert.
 */
package com.welsatra.farahshoqohabibtey;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.hujiang.restvolley.webapi.RestVolleyCallback;
import com.hujiang.restvolley.webapi.request.GetRequest;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SpinActivity extends AppCompatActivity {

    /**
     * Holds this activity for the anonymous callback, where this would mean the callback.
     */
    Activity activity;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin);
        activity = this;
        loadingDialog = new LoadingDialog(this);
        findViewById(R.id.spin).setOnClickListener(v -> spin());
    }

    private void spin() {
        // rotationBy is relative, so each tap adds four full turns (1440 degrees) over two
        // seconds; the request below does not wait for the animation.
        findViewById(R.id.wheel).animate().rotationBy(1440).setDuration(2000);
        // The dialog cannot be cancelled and stays up until one of the callbacks dismisses it.
        loadingDialog.showDialog();
        new GetRequest(this).setContentType("application/json")
                .addHeader("Authorization", Session.getUser("token", this)).url(Constant_Api.CREDIT_SPIN + Session.getUser("user_id", this))
                .execute(String.class, new RestVolleyCallback<String>() {
                    @Override
                    public void onSuccess(int statusCode, String entity, Map<String, String> headers, boolean fromCache, long timeTaken, String httpError) {
                        loadingDialog.dismissDialog();
                        try {
                            // The server's data string becomes the dialog message; a reply without
                            // it falls to the alert.
                            Method.WinDialog(activity, new JSONObject(entity).getString("data"), "show", "close");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Method.alert(activity, "Try Again Later");
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String rawData, Map<String, String> headers, boolean fromCache, long timeTaken, String httpError) {
                        loadingDialog.dismissDialog();
                        Method.alert(activity, "Try Again Later");
                    }
                });
    }
}
