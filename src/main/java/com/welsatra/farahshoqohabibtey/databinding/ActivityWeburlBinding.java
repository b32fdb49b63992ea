/*
 * Binds the activity_weburl layout to typed fields: inflate builds the view tree, and bind looks
 * up the banner container, no-data text, progress bar and recycler view, failing fast with the
 * resource name if any is absent. Callers pass getRoot to setContentView and use the public fields
 * afterwards.
 */
package com.welsatra.farahshoqohabibtey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welsatra.farahshoqohabibtey.R;

/** ViewBinding class for {@code activity_weburl.xml}. */
public final class ActivityWeburlBinding implements ViewBinding {
    /**
     * The inflated top-level view; bind casts it to LinearLayout, so a layout with another root
     * type throws ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;

    /** The {@link #BANNER} variable of {@code activity_weburl.xml} resource file. */
    @NonNull
    public final RelativeLayout BANNER;

    /** The {@link #nodata} variable of {@code activity_weburl.xml} resource file. */
    @NonNull
    public final TextView nodata;

    /** The {@link #pb} variable of {@code activity_weburl.xml} resource file. */
    @NonNull
    public final ProgressBar pb;

    /** The {@link #recyclerview} variable of {@code activity_weburl.xml} resource file. */
    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Private: instances come only from bind, which has already checked every field for null.
     */
    private ActivityWeburlBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout BANNER,
            @NonNull TextView nodata, @NonNull ProgressBar pb, @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.BANNER = BANNER;
        this.nodata = nodata;
        this.pb = pb;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWeburlBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no parent layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWeburlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root; when
        // attachToParent is true it is added afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_weburl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWeburlBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Any failed lookup breaks out of this block with id still naming that view; a full set
        // returns from inside, so the code after the block runs only on a missing view.
        missingId: {
            id = R.id.BANNER;
            RelativeLayout BANNER = rootView.findViewById(id);
            if (BANNER == null) {
                break missingId;
            }

            id = R.id.nodata;
            TextView nodata = rootView.findViewById(id);
            if (nodata == null) {
                break missingId;
            }

            id = R.id.pb;
            ProgressBar pb = rootView.findViewById(id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            return new ActivityWeburlBinding((LinearLayout) rootView, BANNER, nodata, pb,
                    recyclerview);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
