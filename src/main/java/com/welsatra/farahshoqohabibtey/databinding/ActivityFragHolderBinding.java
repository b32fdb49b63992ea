/*
 * View binding for the activity_frag_holder layout, exposing its CoordinatorLayout root and a
 * toolbar. inflate builds the view tree and hands it to bind. bind requires the toolbar and throws
 * a NullPointerException naming its id when it is absent.
 */
package com.welsatra.farahshoqohabibtey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.welsatra.farahshoqohabibtey.R;

/** ViewBinding class for {@code activity_frag_holder.xml}. */
public final class ActivityFragHolderBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /** The {@link #toolbar} variable of {@code activity_frag_holder.xml} resource file. */
    @NonNull
    public final Toolbar toolbar;

    private ActivityFragHolderBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFragHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent yields a detached root with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFragHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added below only on request, so bind gets the root
        // itself; attaching requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_frag_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFragHolderBinding bind(@NonNull View rootView) {
        // With only one required view, the check is done directly instead of through a labeled
        // block.
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        if (toolbar == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.toolbar)
              ));
        }

        // Requires the root to be a CoordinatorLayout, otherwise the cast throws.
        return new ActivityFragHolderBinding((CoordinatorLayout) rootView, toolbar);
    }
}
