/*
 * Wraps the fragment_favorite layout and exposes its root plus seven children: two LinearLayouts,
 * a RecyclerView, a nested ConstraintLayout, an ImageView, a Toolbar and a TextView. Both inflate
 * overloads create the tree and pass it to bind, which can also wrap a tree inflated elsewhere.
 * bind resolves the seven ids in field order and throws at the first missing one, so every field
 * of a constructed instance holds a view.
 */
package com.telnemex.tradingrobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnemex.tradingrobot.R;

public final class FragmentFavoriteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout animateStart;

    @NonNull
    public final RecyclerView favoriteAdapter;

    @NonNull
    public final ConstraintLayout favoriteFormLayout;

    @NonNull
    public final ImageView foreverDelete;

    @NonNull
    public final LinearLayout layoutDeleteBottom;

    @NonNull
    public final Toolbar mainToolbar;

    @NonNull
    public final TextView textEmpty;

    /**
     * Only bind calls this, after all seven lookups have returned views.
     */
    private FragmentFavoriteBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull LinearLayout animateStart,
                                    @NonNull RecyclerView favoriteAdapter,
                                    @NonNull ConstraintLayout favoriteFormLayout,
                                    @NonNull ImageView foreverDelete,
                                    @NonNull LinearLayout layoutDeleteBottom,
                                    @NonNull Toolbar mainToolbar, @NonNull TextView textEmpty) {
        this.rootView = rootView;
        this.animateStart = animateStart;
        this.favoriteAdapter = favoriteAdapter;
        this.favoriteFormLayout = favoriteFormLayout;
        this.foreverDelete = foreverDelete;
        this.layoutDeleteBottom = layoutDeleteBottom;
        this.mainToolbar = mainToolbar;
        this.textEmpty = textEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing the parent with attachToRoot false yields parent-suited layout params while
        // returning the layout root. The explicit addView then attaches it only when asked.
        View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavoriteBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup and read by the error path after the block. For
        // instance, a tree whose only missing view is text_empty passes the first six checks and
        // leaves the block with id set to R.id.text_empty.
        missingId: {
            id = R.id.animate_start;
            LinearLayout animateStart = rootView.findViewById(id);
            if (animateStart == null) {
                break missingId;
            }

            id = R.id.favorite_adapter;
            RecyclerView favoriteAdapter = rootView.findViewById(id);
            if (favoriteAdapter == null) {
                break missingId;
            }

            id = R.id.favorite_form_layout;
            ConstraintLayout favoriteFormLayout = rootView.findViewById(id);
            if (favoriteFormLayout == null) {
                break missingId;
            }

            id = R.id.forever_delete;
            ImageView foreverDelete = rootView.findViewById(id);
            if (foreverDelete == null) {
                break missingId;
            }

            id = R.id.layout_delete_bottom;
            LinearLayout layoutDeleteBottom = rootView.findViewById(id);
            if (layoutDeleteBottom == null) {
                break missingId;
            }

            id = R.id.main_toolbar;
            Toolbar mainToolbar = rootView.findViewById(id);
            if (mainToolbar == null) {
                break missingId;
            }

            id = R.id.text_empty;
            TextView textEmpty = rootView.findViewById(id);
            if (textEmpty == null) {
                break missingId;
            }

            // Reached only when all seven views were found. The root must be a ConstraintLayout,
            // or the cast throws ClassCastException.
            return new FragmentFavoriteBinding((ConstraintLayout) rootView, animateStart, favoriteAdapter,
                    favoriteFormLayout, foreverDelete, layoutDeleteBottom, mainToolbar, textEmpty);
        }
        // Converts the id of the first missing view into its resource name, so the
        // NullPointerException message identifies which layout entry is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
