package com.welsatra.farahshoqohabibtey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welsatra.farahshoqohabibtey.R;

/** ViewBinding class for {@code activity_aboutus.xml}. */
public final class ActivityAboutusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /** The {@link #BANNER} variable of {@code activity_aboutus.xml} resource file. */
    @NonNull
    public final RelativeLayout BANNER;

    /** The {@link #app} variable of {@code activity_aboutus.xml} resource file. */
    @NonNull
    public final TextView app;

    /** The {@link #back} variable of {@code activity_aboutus.xml} resource file. */
    @NonNull
    public final ImageView back;

    /** The {@link #company} variable of {@code activity_aboutus.xml} resource file. */
    @NonNull
    public final TextView company;

    /** The {@link #desc} variable of {@code activity_aboutus.xml} resource file. */
    @NonNull
    public final TextView desc;

    /** The {@link #line1} variable of {@code activity_aboutus.xml} resource file. */
    @NonNull
    public final View line1;

    /** The {@link #line2} variable of {@code activity_aboutus.xml} resource file. */
    @NonNull
    public final View line2;

    /** The {@link #line3} variable of {@code activity_aboutus.xml} resource file. */
    @NonNull
    public final View line3;

    /** The {@link #line4} variable of {@code activity_aboutus.xml} resource file. */
    @NonNull
    public final View line4;

    /** The {@link #lineTop} variable of {@code activity_aboutus.xml} resource file. */
    @NonNull
    public final View lineTop;

    /** The {@link #pb} variable of {@code activity_aboutus.xml} resource file. */
    @NonNull
    public final ProgressBar pb;

    /** The {@link #scroll} variable of {@code activity_aboutus.xml} resource file. */
    @NonNull
    public final NestedScrollView scroll;

    /** The {@link #text1} variable of {@code activity_aboutus.xml} resource file. */
    @NonNull
    public final TextView text1;

    /** The {@link #website} variable of {@code activity_aboutus.xml} resource file. */
    @NonNull
    public final TextView website;

    private ActivityAboutusBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout BANNER,
            @NonNull TextView app, @NonNull ImageView back, @NonNull TextView company,
            @NonNull TextView desc, @NonNull View line1, @NonNull View line2, @NonNull View line3,
            @NonNull View line4, @NonNull View lineTop, @NonNull ProgressBar pb,
            @NonNull NestedScrollView scroll, @NonNull TextView text1, @NonNull TextView website) {
        this.rootView = rootView;
        this.BANNER = BANNER;
        this.app = app;
        this.back = back;
        this.company = company;
        this.desc = desc;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.lineTop = lineTop;
        this.pb = pb;
        this.scroll = scroll;
        this.text1 = text1;
        this.website = website;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_aboutus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutusBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.BANNER;
            RelativeLayout BANNER = rootView.findViewById(id);
            if (BANNER == null) {
                break missingId;
            }

            id = R.id.app;
            TextView app = rootView.findViewById(id);
            if (app == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.company;
            TextView company = rootView.findViewById(id);
            if (company == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = rootView.findViewById(id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.line4;
            View line4 = rootView.findViewById(id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.lineTop;
            View lineTop = rootView.findViewById(id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.pb;
            ProgressBar pb = rootView.findViewById(id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = rootView.findViewById(id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.website;
            TextView website = rootView.findViewById(id);
            if (website == null) {
                break missingId;
            }

            return new ActivityAboutusBinding((ConstraintLayout) rootView, BANNER, app, back,
                    company, desc, line1, line2, line3, line4, lineTop, pb, scroll, text1, website);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
