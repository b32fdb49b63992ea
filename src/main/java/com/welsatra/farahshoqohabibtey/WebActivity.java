/*
 * Loads the address passed in the url intent extra into a WebView with JavaScript on, and shows a
 * progress bar until the page reports full progress.
 */
package com.welsatra.farahshoqohabibtey;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.welsatra.farahshoqohabibtey.databinding.ActivityCpaleadBinding;

public class WebActivity extends AppCompatActivity {

    ActivityCpaleadBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCpaleadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.webview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Hidden at 100, visible and updated for every lower value, so a later navigation
                // shows it again.
                binding.pb.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                binding.pb.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
        binding.webview.loadUrl(getIntent().getStringExtra("url"));
    }
}
