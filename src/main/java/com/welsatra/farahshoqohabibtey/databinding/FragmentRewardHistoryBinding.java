/*
 * Binds the reward-history layout: a RelativeLayout root holding an empty-state text, a progress
 * bar and a RecyclerView. Home and Video both inflate it to show their lists. inflate passes the
 * new tree to bind, which requires each of the three views and fails naming the first one missing.
 * The root cast requires a RelativeLayout.
 */
package com.welsatra.farahshoqohabibtey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welsatra.farahshoqohabibtey.R;

/** ViewBinding class for {@code fragment_reward_history.xml}. */
public final class FragmentRewardHistoryBinding implements ViewBinding {
    /**
     * Root of the layout; its type is RelativeLayout here, unlike the LinearLayout roots of the
     * other bindings.
     */
    @NonNull
    private final RelativeLayout rootView;

    /** The {@link #nodata} variable of {@code fragment_reward_history.xml} resource file. */
    @NonNull
    public final TextView nodata;

    /** The {@link #pb} variable of {@code fragment_reward_history.xml} resource file. */
    @NonNull
    public final ProgressBar pb;

    /** The {@link #recyclerView} variable of {@code fragment_reward_history.xml} resource file. */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Reached only from bind once nodata, pb and recyclerView have all been found.
     */
    private FragmentRewardHistoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView nodata,
            @NonNull ProgressBar pb, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.nodata = nodata;
        this.pb = pb;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRewardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false; Home calls this form and returns the root from
        // onCreateView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRewardHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the inflated root is what comes back; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.fragment_reward_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRewardHistoryBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // The lookups go nodata, pb, then recyclerView, and stop at the first one not found. For
        // example, if pb is absent, id holds R.id.pb and recyclerView is never searched.
        missingId: {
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

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new FragmentRewardHistoryBinding((RelativeLayout) rootView, nodata, pb,
                    recyclerView);
        }
        // The id kept from the failed step becomes a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
