/*
 * View binding for the activity_front_login layout: a ConstraintLayout root with two
 * TextInputEditText fields and four text views. inflate inflates the layout and passes its root to
 * bind. bind finds six views by id in a fixed order and builds the binding only when all of them
 * exist; otherwise it throws a NullPointerException naming the first id not found. The binding
 * holds direct references, so callers use the fields without further lookups.
 */
package com.welsatra.farahshoqohabibtey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.welsatra.farahshoqohabibtey.R;

/** ViewBinding class for {@code activity_front_login.xml}. */
public final class ActivityFrontLoginBinding implements ViewBinding {
    /**
     * Returned by getRoot; the constructor receives it already cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** The {@link #createAccountText} variable of {@code activity_front_login.xml} resource file. */
    @NonNull
    public final TextView createAccountText;

    /** The {@link #email} variable of {@code activity_front_login.xml} resource file. */
    @NonNull
    public final TextInputEditText email;

    /** The {@link #forgotPasswordText} variable of {@code activity_front_login.xml} resource file. */
    @NonNull
    public final TextView forgotPasswordText;

    /** The {@link #msg} variable of {@code activity_front_login.xml} resource file. */
    @NonNull
    public final TextView msg;

    /** The {@link #password} variable of {@code activity_front_login.xml} resource file. */
    @NonNull
    public final TextInputEditText password;

    /** The {@link #titleText} variable of {@code activity_front_login.xml} resource file. */
    @NonNull
    public final TextView titleText;

    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private ActivityFrontLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView createAccountText, @NonNull TextInputEditText email,
            @NonNull TextView forgotPasswordText, @NonNull TextView msg,
            @NonNull TextInputEditText password, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.createAccountText = createAccountText;
        this.email = email;
        this.forgotPasswordText = forgotPasswordText;
        this.msg = msg;
        this.password = password;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFrontLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFrontLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; when attachToParent is true the root is added to parent
        // here, which must then be non-null.
        View root = inflater.inflate(R.layout.activity_front_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFrontLoginBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Lookups run in the order createAccountText, email, forgotPasswordText, msg, password,
        // titleText; if email and password are both missing, the error names email because it
        // comes first.
        missingId: {
            id = R.id.createAccountText;
            TextView createAccountText = rootView.findViewById(id);
            if (createAccountText == null) {
                break missingId;
            }

            id = R.id.email;
            // The cast is checked at this assignment, so a view with this id but of another type
            // throws ClassCastException rather than being reported missing.
            TextInputEditText email = rootView.findViewById(id);
            if (email == null) {
                break missingId;
            }

            id = R.id.forgotPasswordText;
            TextView forgotPasswordText = rootView.findViewById(id);
            if (forgotPasswordText == null) {
                break missingId;
            }

            id = R.id.msg;
            TextView msg = rootView.findViewById(id);
            if (msg == null) {
                break missingId;
            }

            id = R.id.password;
            TextInputEditText password = rootView.findViewById(id);
            if (password == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout for this cast to succeed.
            return new ActivityFrontLoginBinding((ConstraintLayout) rootView, createAccountText,
                    email, forgotPasswordText, msg, password, titleText);
        }
        // The message ends with the full resource name of the id the block stopped at.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
