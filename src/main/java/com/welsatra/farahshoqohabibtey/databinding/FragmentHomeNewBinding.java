/*
 * Binds the views of one inflated layout to typed fields, so callers need no lookups of their own.
 * inflate builds the view tree and hands it to bind. bind finds each required view by id and
 * creates the object through the private constructor. The root must be a LinearLayout, and the
 * first id that is not found stops binding with an exception that names it. The fields are final
 * and never reassigned.
 */
package com.welsatra.farahshoqohabibtey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;
import com.welsatra.farahshoqohabibtey.R;

/** ViewBinding class for {@code fragment_home_new.xml}. */
public final class FragmentHomeNewBinding implements ViewBinding {
    /**
     * Root of the bound tree and the value getRoot returns; the three public views are found
     * beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    /** The {@link #BANNER} variable of {@code fragment_home_new.xml} resource file. */
    @NonNull
    public final RelativeLayout BANNER;

    /** The {@link #listView} variable of {@code fragment_home_new.xml} resource file. */
    @NonNull
    public final ExpandableHeightListView listView;

    /** The {@link #tvName} variable of {@code fragment_home_new.xml} resource file. */
    @NonNull
    public final TextView tvName;

    /**
     * Private, so bind is the only caller, and each argument has already been checked to be
     * non-null.
     */
    private FragmentHomeNewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout BANNER,
            @NonNull ExpandableHeightListView listView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.BANNER = BANNER;
        this.listView = listView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no LayoutParams from a container, and the caller attaches
        // it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always passed as false, so inflate returns the layout's own root rather than
        // the parent. The parent still supplies LayoutParams, and the manual addView below does
        // the attaching when asked.
        View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeNewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // The lookups run in this order and stop at the first miss. For example, if BANNER is
        // found but listView is not, id still holds R.id.listView when the block is left, so the
        // message names listView.
        missingId: {
            id = R.id.BANNER;
            RelativeLayout BANNER = rootView.findViewById(id);
            if (BANNER == null) {
                break missingId;
            }

            id = R.id.listView;
            ExpandableHeightListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a LinearLayout.
            return new FragmentHomeNewBinding((LinearLayout) rootView, BANNER, listView, tvName);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
