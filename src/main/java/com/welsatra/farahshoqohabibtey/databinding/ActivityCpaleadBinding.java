/*
 * View binding for the activity_cpalead layout, holding its RelativeLayout root, a progress bar
 * and a web view. Both inflate methods inflate the layout and pass the root to bind. bind looks up
 * each required view by id and either builds the binding or throws, naming the first missing id.
 */
package com.welsatra.farahshoqohabibtey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welsatra.farahshoqohabibtey.R;

/** ViewBinding class for {@code activity_cpalead.xml}. */
public final class ActivityCpaleadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /** The {@link #pb} variable of {@code activity_cpalead.xml} resource file. */
    @NonNull
    public final ProgressBar pb;

    /** The {@link #webview} variable of {@code activity_cpalead.xml} resource file. */
    @NonNull
    public final WebView webview;

    private ActivityCpaleadBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pb,
            @NonNull WebView webview) {
        this.rootView = rootView;
        this.pb = pb;
        this.webview = webview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCpaleadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCpaleadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added afterwards, so bind always receives the layout's own root;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_cpalead, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCpaleadBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Any failed lookup breaks out of this block with id still holding the missing view's id,
        // skipping the constructor.
        missingId: {
            id = R.id.pb;
            ProgressBar pb = rootView.findViewById(id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = rootView.findViewById(id);
            if (webview == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a RelativeLayout.
            return new ActivityCpaleadBinding((RelativeLayout) rootView, pb, webview);
        }
        // getResourceName gives the full package:type/name form of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
