/*
 * Signs the user in or up, or requests a password reset, and goes straight to FragHolderActivity
 * when a token is already saved. A link toggles the form between modes, login and the reset link
 * both go through post, and only a successful sign-in or sign-up stores the returned user fields
 * in Session and opens the home screen; every other outcome ends up as text in msg.
 */
package com.welsatra.farahshoqohabibtey;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.welsatra.farahshoqohabibtey.databinding.ActivityFrontLoginBinding;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FrontLoginActivity extends AppCompatActivity {

    ActivityFrontLoginBinding binding;
    boolean signup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Session gives an empty string for a missing key, so only a stored non-empty token skips
        // the form; the early return leaves binding unset.
        if (!TextUtils.isEmpty(Session.getUser("token", this))) {
            home();
            return;
        }
        binding = ActivityFrontLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.createAccountText.setOnClickListener(v -> {
            signup = !signup;
            binding.titleText.setText(signup ? "Create account" : "Sign in");
            ((TextView) findViewById(R.id.login)).setText(signup ? "Sign up" : "Sign in");
            binding.createAccountText.setText(signup ? "Have an account? Sign in" : "Create an account");
            binding.msg.setText("");
        });
        // Sent with login false, so only the email is posted and the reply's message is shown
        // whatever it says.
        binding.forgotPasswordText.setOnClickListener(v -> post(Constant_Api.RESET_PASSWORD, false));
    }

    /**
     * The View argument is unused; the URL is the API base plus the path for the current mode.
     */
    public void login(View view) {
        post(Constant_Api.API + (signup ? Constant_Api.SIGNUP : Constant_Api.Login), true);
    }

    private void post(String url, boolean login) {
        // Field values are read once here, so getParams sends what was typed at the moment of the
        // tap.
        String email = binding.email.getText().toString();
        String password = binding.password.getText().toString();
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(new StringRequest(Request.Method.POST, url, s -> {
            queue.stop();
            try {
                JSONObject object = new JSONObject(s);
                // Session fields are saved only for login calls whose response field equals 1; a
                // reset reply or a failed login falls to the message branch.
                if (login && object.optInt(Constant_Api.RESPONSE) == 1) {
                    JSONObject user = object.getJSONObject(Constant_Api.LOGIN_RESPONSE);
                    Session.setUser("token", user.optString(Constant_Api.TOKEN), this);
                    Session.setUser("user_id", user.optString(Constant_Api.USER_ID), this);
                    Session.setUser("name", user.optString(Constant_Api.NAME), this);
                    Session.setUser("email", user.optString(Constant_Api.EMAIL), this);
                    Session.setUser("phone", user.optString(Constant_Api.PHONE), this);
                    Session.setUser("referid", user.optString(Constant_Api.REFFERAL_ID), this);
                    home();
                } else {
                    binding.msg.setText(object.optString(Constant_Api.MESSAGE));
                }
            } catch (JSONException e) {
                binding.msg.setText(R.string.wrong);
            }
        }, error -> {
            queue.stop();
            String message = getString(R.string.wrong);
            // If the server sent an error body with a message field that text is shown, otherwise
            // the generic string.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                try {
                    message = new JSONObject(new String(error.networkResponse.data)).getString(Constant_Api.MESSAGE);
                } catch (JSONException ignored) {
                }
            }
            binding.msg.setText(message);
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("email", email);
                if (login) map.put("password", password);
                return map;
            }
        });
    }

    private void home() {
        startActivity(new Intent(this, FragHolderActivity.class));
        finish();
    }
}
