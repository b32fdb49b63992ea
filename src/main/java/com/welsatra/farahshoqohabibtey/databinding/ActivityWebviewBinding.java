/*
 * Binds the activity_webview layout, which YTVideoActivity uses, to typed fields for its banner
 * container, page progress bar, circular countdown bar, toolbar, timer text and WebView. inflate
 * builds the view tree and hands it to bind, which looks up the six views in order and throws with
 * the resource name of the first one missing, so a successful return means every field is set.
 */
package com.welsatra.farahshoqohabibtey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.welsatra.farahshoqohabibtey.R;

/** ViewBinding class for {@code activity_webview.xml}. */
public final class ActivityWebviewBinding implements ViewBinding {
    /**
     * The inflated top-level view; bind casts it to LinearLayout, so any other root type throws
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    private final LinearLayout rootView;

    /** The {@link #BANNER} variable of {@code activity_webview.xml} resource file. */
    @NonNull
    public final RelativeLayout BANNER;

    /** The {@link #pb} variable of {@code activity_webview.xml} resource file. */
    @NonNull
    public final ProgressBar pb;

    /** The {@link #progressBars} variable of {@code activity_webview.xml} resource file. */
    @NonNull
    public final CircularProgressBar progressBars;

    /** The {@link #toolbar} variable of {@code activity_webview.xml} resource file. */
    @NonNull
    public final Toolbar toolbar;

    /** The {@link #tvTimer} variable of {@code activity_webview.xml} resource file. */
    @NonNull
    public final TextView tvTimer;

    /** The {@link #webview} variable of {@code activity_webview.xml} resource file. */
    @NonNull
    public final WebView webview;

    /**
     * Private constructor; only bind calls it, after all six lookups succeed.
     */
    private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout BANNER,
            @NonNull ProgressBar pb, @NonNull CircularProgressBar progressBars, @NonNull Toolbar toolbar,
            @NonNull TextView tvTimer, @NonNull WebView webview) {
        this.rootView = rootView;
        this.BANNER = BANNER;
        this.pb = pb;
        this.progressBars = progressBars;
        this.toolbar = toolbar;
        this.tvTimer = tvTimer;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root itself; attaching is done by
        // hand afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Lookups run in the order below; the first null breaks out with id naming that view,
        // while a complete set returns from inside the block, so the lines after it run only on
        // failure.
        missingId: {
            id = R.id.BANNER;
            RelativeLayout BANNER = rootView.findViewById(id);
            if (BANNER == null) {
                break missingId;
            }

            id = R.id.pb;
            ProgressBar pb = rootView.findViewById(id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.progressBars;
            // findViewById casts to the declared type, so a view with this id of another class
            // throws ClassCastException rather than breaking out.
            CircularProgressBar progressBars = rootView.findViewById(id);
            if (progressBars == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvTimer;
            TextView tvTimer = rootView.findViewById(id);
            if (tvTimer == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = rootView.findViewById(id);
            if (webview == null) {
                break missingId;
            }

            return new ActivityWebviewBinding((LinearLayout) rootView, BANNER, pb, progressBars,
                    toolbar, tvTimer, webview);
        }
        // The numeric id is turned into its full resource name so the message says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
