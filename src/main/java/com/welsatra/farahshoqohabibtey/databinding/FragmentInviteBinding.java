/*
 * Gives typed access to the four required views of the invite layout. Both inflate overloads end
 * in bind, which looks up BANNER, txtcode, txtcopy and txtinvite in that order under the given
 * root. It builds the binding only when all four exist and the root is a LinearLayout. A missing
 * view stops the process with an exception naming its resource id, and the fields stay fixed after
 * construction.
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

/** ViewBinding class for {@code fragment_invite.xml}. */
public final class FragmentInviteBinding implements ViewBinding {
    /**
     * The view passed to bind, kept to be returned by getRoot; every other field lies inside it.
     */
    @NonNull
    private final LinearLayout rootView;

    /** The {@link #BANNER} variable of {@code fragment_invite.xml} resource file. */
    @NonNull
    public final RelativeLayout BANNER;

    /** The {@link #txtcode} variable of {@code fragment_invite.xml} resource file. */
    @NonNull
    public final TextView txtcode;

    /** The {@link #txtcopy} variable of {@code fragment_invite.xml} resource file. */
    @NonNull
    public final TextView txtcopy;

    /** The {@link #txtinvite} variable of {@code fragment_invite.xml} resource file. */
    @NonNull
    public final TextView txtinvite;

    /**
     * Only bind calls this, after each lookup has come back non-null, which keeps the NonNull
     * annotations true.
     */
    private FragmentInviteBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout BANNER,
            @NonNull TextView txtcode, @NonNull TextView txtcopy, @NonNull TextView txtinvite) {
        this.rootView = rootView;
        this.BANNER = BANNER;
        this.txtcode = txtcode;
        this.txtcopy = txtcopy;
        this.txtinvite = txtinvite;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the returned root is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed here whatever the caller asked for. attachToParent is honoured by the
        // explicit addView, so the return value is always the inflated root.
        View root = inflater.inflate(R.layout.fragment_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInviteBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // The first null lookup breaks out with id still naming that view. For example, if BANNER
        // and txtcode exist but txtcopy does not, the exception names txtcopy, and txtinvite is
        // never looked up.
        missingId: {
            id = R.id.BANNER;
            RelativeLayout BANNER = rootView.findViewById(id);
            if (BANNER == null) {
                break missingId;
            }

            id = R.id.txtcode;
            TextView txtcode = rootView.findViewById(id);
            if (txtcode == null) {
                break missingId;
            }

            id = R.id.txtcopy;
            TextView txtcopy = rootView.findViewById(id);
            if (txtcopy == null) {
                break missingId;
            }

            id = R.id.txtinvite;
            TextView txtinvite = rootView.findViewById(id);
            if (txtinvite == null) {
                break missingId;
            }

            // Casting the root to LinearLayout fails with ClassCastException if the layout's root
            // is another view type.
            return new FragmentInviteBinding((LinearLayout) rootView, BANNER, txtcode, txtcopy,
                    txtinvite);
        }
        // Only a break gets here, with id set by the failed lookup; its resource name goes into
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
