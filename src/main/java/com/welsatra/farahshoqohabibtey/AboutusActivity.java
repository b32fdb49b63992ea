/*
 * Shows an about screen whose contents come from the server. onCreate inflates the view binding,
 * places a banner chosen by config flags and, only when a connection is available, sends an
 * authorized GET for the about data. The success callback swaps the progress bar for the scroll
 * view, fills the text views and stores the email, phone and link values in fields. The click
 * handlers read those fields, so before the response arrives they hold null.
 */
package com.welsatra.farahshoqohabibtey;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.hujiang.restvolley.webapi.RestVolleyCallback;
import com.hujiang.restvolley.webapi.request.GetRequest;
import com.welsatra.farahshoqohabibtey.Config.Config;
import com.welsatra.farahshoqohabibtey.databinding.ActivityAboutusBinding;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AboutusActivity extends AppCompatActivity {

    /**
     * activity is just this, kept for the Method helper calls that need an Activity.
     */
    ActivityAboutusBinding binding;
    Activity activity;
    /**
     * Filled only by the about response; null until it has been parsed.
     */
    String fb, telegram, email, phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        // The banner is requested before the connection check, so it is attempted even when
        // offline.
        load_bannerads();

        // Offline, no request is sent and the fields stay null; the user only gets the alert.
        if (Method.isConnected(this)) {
            about();
        } else {
            Method.alert(activity, getString(R.string.no_internet));
        }
    }

    private void load_bannerads() {
        // The first flag takes precedence; with both flags false no banner is shown.
        if (Config.ENABLE_ADMOB_BANNER) {
            Method.showGoogleBannerAd(activity, binding.BANNER);
        } else if (Config.ENABLE_FACEBOOK_BANNER) {
            Method.showFBBannerAd(activity, binding.BANNER);
        }
    }

    private void about() {
        // The stored session token is sent as the Authorization header value and the body is
        // delivered as a plain String for manual JSON parsing.
        new GetRequest(this).setContentType(Constant_Api.CONTENT_TYPE).addHeader(Constant_Api.Authorization, Session.getUser("token", this)).url(Constant_Api.ABOUT).execute(String.class, new RestVolleyCallback<String>() {
            @Override
            public void onSuccess(int responseCode, String response, Map<String, String> responseHeaders, boolean isRefresh, long nextRefreshDelay, String requestTag) {

                // Views are switched before parsing, so a malformed body still shows the scroll
                // view, only without filled text.
                binding.pb.setVisibility(View.GONE);
                binding.scroll.setVisibility(View.VISIBLE);

                try {
                    JSONObject object = new JSONObject(response);
                    // Expects a body shaped like {"data":[{...}]}; a missing or non-array data key
                    // throws into the outer catch.
                    JSONArray array = object.getJSONArray(Constant_Api.DATA);
                    // optString returns an empty string when the array has fewer than three
                    // entries, so this line never throws.
                    System.out.println("objs data" + array.optString(2));
                    // Every entry writes the same views and fields, so with several entries the
                    // last one that parses fully wins.
                    for (int i = 0; i < array.length(); i++) {

                        // A bad entry is skipped but any setText calls already made for it stay,
                        // and the loop moves on to the next entry.
                        try {
                            JSONObject item = array.getJSONObject(i);
                            binding.desc.setText(Html.fromHtml(item.getString(Constant_Api.ABOUT_INFO)));
                            binding.company.setText(item.getString(Constant_Api.ABOUT_COMPANY));
                            binding.website.setText(Html.fromHtml(item.getString(Constant_Api.ABOUT_WEBSITE)));
                            email = item.getString(Constant_Api.ABOUT_EMAIL);
                            phone = item.getString(Constant_Api.ABOUT_PHONE);
                            fb = item.getString("fb");
                            telegram = item.getString("telegram");

                        } catch (JSONException j) {
                            j.printStackTrace();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Failures are ignored, leaving the screen in its initial state.
            @Override
            public void onFail(int responseCode, String response, Map<String, String> responseHeaders, boolean isRefresh, long nextRefreshDelay, String requestTag) {

            }
        });

    }

    public void Fb(View view) {
        if (null != fb) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fb));
            startActivity(browserIntent);
        }
    }

    public void Telegram(View view) {
        try {
            String url = telegram;
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "http://" + url;
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        } catch (Exception e) {
            Method.alert(activity, getResources().getString(R.string.wrong));
        }
    }

    public void emailsend(View view) {

        try {

            // Opens a mail app through a mailto: URI and passes the address in the EXTRA_EMAIL
            // array rather than in the URI.
            Intent email = new Intent(Intent.ACTION_VIEW);

            email.putExtra(Intent.EXTRA_EMAIL, new String[]{this.email});

            email.setData(Uri.parse("mailto:"));

            startActivity(email);
        } catch (ActivityNotFoundException e) {
            // Only a missing handler is caught here, unlike the broad catches in the other
            // handlers.
            Method.alert(activity, getResources().getString(R.string.wrong));
        }

    }

    public void phone(View view) {
        try {
            Intent call = new Intent(Intent.ACTION_DIAL);
            // A null phone gives the dial URI "tel:null".
            call.setData(Uri.parse("tel:" + phone));
            startActivity(call);
        } catch (Exception e) {
            Method.alert(activity, getResources().getString(R.string.wrong));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Click handler for a layout button; routes through onBackPressed so back handling stays in
     * one place.
     */
    public void back(View view) {
        onBackPressed();
    }
}
