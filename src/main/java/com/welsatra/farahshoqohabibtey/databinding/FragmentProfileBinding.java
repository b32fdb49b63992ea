/*
 * Holds the profile layout's root and four required views as final fields, so code can reach them
 * without searching. inflate turns the layout resource into views and always finishes in bind.
 * bind checks BANNER, tvemail, tvmobile and tvusername one after another and builds the binding
 * only if all are present. The root must be a LinearLayout. The first missing view raises an
 * exception carrying its resource name.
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

import com.welsatra.farahshoqohabibtey.R;

/** ViewBinding class for {@code fragment_profile.xml}. */
public final class FragmentProfileBinding implements ViewBinding {
    /**
     * Root returned by getRoot and cast from the view given to bind; the four public views are
     * descendants of it.
     */
    @NonNull
    private final LinearLayout rootView;

    /** The {@link #BANNER} variable of {@code fragment_profile.xml} resource file. */
    @NonNull
    public final RelativeLayout BANNER;

    /** The {@link #tvemail} variable of {@code fragment_profile.xml} resource file. */
    @NonNull
    public final TextView tvemail;

    /** The {@link #tvmobile} variable of {@code fragment_profile.xml} resource file. */
    @NonNull
    public final TextView tvmobile;

    /** The {@link #tvusername} variable of {@code fragment_profile.xml} resource file. */
    @NonNull
    public final TextView tvusername;

    /**
     * The private constructor keeps creation inside bind, where each view has been confirmed
     * non-null first.
     */
    private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout BANNER,
            @NonNull TextView tvemail, @NonNull TextView tvmobile, @NonNull TextView tvusername) {
        this.rootView = rootView;
        this.BANNER = BANNER;
        this.tvemail = tvemail;
        this.tvmobile = tvmobile;
        this.tvusername = tvusername;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return this layout's root, not the parent. The
        // explicit addView then does the attaching when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Each step records its id before looking it up, and any miss breaks out at once. For
        // example, if tvemail and tvmobile exist but tvusername does not, id ends as
        // R.id.tvusername.
        missingId: {
            id = R.id.BANNER;
            RelativeLayout BANNER = rootView.findViewById(id);
            if (BANNER == null) {
                break missingId;
            }

            id = R.id.tvemail;
            TextView tvemail = rootView.findViewById(id);
            if (tvemail == null) {
                break missingId;
            }

            id = R.id.tvmobile;
            TextView tvmobile = rootView.findViewById(id);
            if (tvmobile == null) {
                break missingId;
            }

            id = R.id.tvusername;
            TextView tvusername = rootView.findViewById(id);
            if (tvusername == null) {
                break missingId;
            }

            // Throws ClassCastException if the root handed to bind is not a LinearLayout.
            return new FragmentProfileBinding((LinearLayout) rootView, BANNER, tvemail, tvmobile,
                    tvusername);
        }
        // Entered only after a failed lookup; the id still set at that point is resolved to its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
