/*
 * Plays a YouTube embed for the video_id extra and counts down the seconds given in the timer
 * extra; when the countdown ends it asks the server to credit that video id to the stored user and
 * shows the result. The timer starts in onCreate regardless of page load or playback, and
 * onDestroy cancels it, so leaving early means no credit request.
 */
package com.welsatra.farahshoqohabibtey;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.hujiang.restvolley.webapi.RestVolleyCallback;
import com.hujiang.restvolley.webapi.request.GetRequest;
import com.welsatra.farahshoqohabibtey.databinding.ActivityWebviewBinding;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class YTVideoActivity extends AppCompatActivity {

    ActivityWebviewBinding binding;
    Activity activity;
    CountDownTimer timers;
    int timer;
    String point, id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        setSupportActionBar(binding.toolbar);

        // parseInt throws NumberFormatException if the extra is missing or not a whole number.
        timer = Integer.parseInt(getIntent().getStringExtra("timer"));
        point = getIntent().getStringExtra("point");
        id = getIntent().getStringExtra("id");

        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.pb.setVisibility(View.GONE);
            }
        });
        binding.webview.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("video_id"));

        // Seconds are widened to long before multiplying so large values do not overflow int;
        // ticks arrive about once per second.
        timers = new CountDownTimer(timer * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds left, e.g. 14999 ms shows 14.
                binding.tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                // Percentage of time remaining: with timer 30 and 15000 ms left, 100 * 15000 /
                // 30000 = 50.
                binding.progressBars.setProgress(100f * millisUntilFinished / (timer * 1000L));
            }

            @Override
            public void onFinish() {
                // Set here because onTick is not called at zero.
                binding.tvTimer.setText("0");
                credit();
            }
        }.start();
    }

    private void credit() {
        // Same Authorization header and result handling as the spin credit, with a URL ending in
        // user id, a slash and the video id.
        new GetRequest(this).setContentType("application/json")
                .addHeader("Authorization", Session.getUser("token", this))
                .url(Constant_Api.CREDIT_VIDEO + Session.getUser("user_id", this) + "/" + id)
                .execute(String.class, new RestVolleyCallback<String>() {
                    @Override
                    public void onSuccess(int statusCode, String entity, Map<String, String> headers, boolean fromCache, long timeTaken, String httpError) {
                        try {
                            Method.WinDialog(activity, new JSONObject(entity).getString("data"), "show", "close");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Method.alert(activity, "Try Again Later");
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String rawData, Map<String, String> headers, boolean fromCache, long timeTaken, String httpError) {
                        Method.alert(activity, "Try Again Later");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onFinish and its credit request from firing after the activity is gone.
        timers.cancel();
        super.onDestroy();
    }
}
