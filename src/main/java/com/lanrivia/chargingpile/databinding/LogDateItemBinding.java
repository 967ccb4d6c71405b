/*
 * Binds the log_date_item layout, a ConstraintLayout root with one TextView exposed as keyText.
 * inflate and bind follow a fixed path: inflate the layout, attach it only on request, then look
 * up the child by ID.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class LogDateItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under the ID tv_key, whose name does not match the field name.
     */
    @NonNull
    public final TextView keyText;

    private LogDateItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView keyText) {
        this.rootView = rootView;
        this.keyText = keyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LogDateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LogDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.log_date_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LogDateItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single required view, a missing tv_key is the only way to reach the throw
            // below; a root of another type fails at the cast instead.
            id = R.id.tv_key;
            TextView keyText = rootView.findViewById(id);
            if (keyText == null) {
                break missingId;
            }

            return new LogDateItemBinding((ConstraintLayout) rootView, keyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
