/*
 * Binds the layout_verification_code_input_box layout, whose LinearLayout root holds six
 * RadioButtons and six TextViews numbered 1 to 6. It looks each one up by ID and stores the typed
 * references in public final fields. inflate creates the view tree and delegates to bind. bind
 * checks the twelve IDs in a fixed order, radio buttons first, and throws on the first one not
 * found. The fields are set once in the private constructor and never reassigned, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class LayoutVerificationCodeInputBoxBinding implements ViewBinding {
    /**
     * Root returned by getRoot; it is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * rbBg1 to rbBg6 and tvNum1 to tvNum6 are found under the IDs rb_bg_1 to rb_bg_6 and tv_num_1
     * to tv_num_6; bind checks all twelve before construction, so none of these fields is ever
     * null.
     */
    @NonNull
    public final RadioButton rbBg1;

    @NonNull
    public final RadioButton rbBg2;

    @NonNull
    public final RadioButton rbBg3;

    @NonNull
    public final RadioButton rbBg4;

    @NonNull
    public final RadioButton rbBg5;

    @NonNull
    public final RadioButton rbBg6;

    @NonNull
    public final TextView tvNum1;

    @NonNull
    public final TextView tvNum2;

    @NonNull
    public final TextView tvNum3;

    @NonNull
    public final TextView tvNum4;

    @NonNull
    public final TextView tvNum5;

    @NonNull
    public final TextView tvNum6;

    /**
     * Takes the thirteen views in the same order bind finds them. The six RadioButtons share one
     * type and the six TextViews another, so swapping two arguments of the same type would still
     * compile but would assign views to the wrong numbered fields.
     */
    private LayoutVerificationCodeInputBoxBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbBg1,
                                                  @NonNull RadioButton rbBg2, @NonNull RadioButton rbBg3,
                                                  @NonNull RadioButton rbBg4, @NonNull RadioButton rbBg5,
                                                  @NonNull RadioButton rbBg6, @NonNull TextView tvNum1,
                                                  @NonNull TextView tvNum2, @NonNull TextView tvNum3,
                                                  @NonNull TextView tvNum4, @NonNull TextView tvNum5,
                                                  @NonNull TextView tvNum6) {
        this.rootView = rootView;
        this.rbBg1 = rbBg1;
        this.rbBg2 = rbBg2;
        this.rbBg3 = rbBg3;
        this.rbBg4 = rbBg4;
        this.rbBg5 = rbBg5;
        this.rbBg6 = rbBg6;
        this.tvNum1 = tvNum1;
        this.tvNum2 = tvNum2;
        this.tvNum3 = tvNum3;
        this.tvNum4 = tvNum4;
        this.tvNum5 = tvNum5;
        this.tvNum6 = tvNum6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVerificationCodeInputBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVerificationCodeInputBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached by hand, and only when attachToParent is true, after inflation has
        // finished; passing true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_verification_code_input_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVerificationCodeInputBoxBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID in id before the null check, so breaking out of missingId
        // leaves id pointing at the view that was not found. With twelve sequential checks, a
        // layout missing both rb_bg_3 and tv_num_5 reports only rb_bg_3.
        int id;
        missingId: {
            id = R.id.rb_bg_1;
            RadioButton rbBg1 = rootView.findViewById(id);
            if (rbBg1 == null) {
                break missingId;
            }

            id = R.id.rb_bg_2;
            RadioButton rbBg2 = rootView.findViewById(id);
            if (rbBg2 == null) {
                break missingId;
            }

            id = R.id.rb_bg_3;
            RadioButton rbBg3 = rootView.findViewById(id);
            if (rbBg3 == null) {
                break missingId;
            }

            id = R.id.rb_bg_4;
            RadioButton rbBg4 = rootView.findViewById(id);
            if (rbBg4 == null) {
                break missingId;
            }

            id = R.id.rb_bg_5;
            RadioButton rbBg5 = rootView.findViewById(id);
            if (rbBg5 == null) {
                break missingId;
            }

            id = R.id.rb_bg_6;
            RadioButton rbBg6 = rootView.findViewById(id);
            if (rbBg6 == null) {
                break missingId;
            }

            id = R.id.tv_num_1;
            TextView tvNum1 = rootView.findViewById(id);
            if (tvNum1 == null) {
                break missingId;
            }

            id = R.id.tv_num_2;
            TextView tvNum2 = rootView.findViewById(id);
            if (tvNum2 == null) {
                break missingId;
            }

            id = R.id.tv_num_3;
            TextView tvNum3 = rootView.findViewById(id);
            if (tvNum3 == null) {
                break missingId;
            }

            id = R.id.tv_num_4;
            TextView tvNum4 = rootView.findViewById(id);
            if (tvNum4 == null) {
                break missingId;
            }

            id = R.id.tv_num_5;
            TextView tvNum5 = rootView.findViewById(id);
            if (tvNum5 == null) {
                break missingId;
            }

            id = R.id.tv_num_6;
            TextView tvNum6 = rootView.findViewById(id);
            if (tvNum6 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new LayoutVerificationCodeInputBoxBinding((LinearLayout) rootView, rbBg1, rbBg2, rbBg3, rbBg4,
                    rbBg5, rbBg6, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6);
        }
        // Resolves the failing ID to its resource name for the message; the error is reported as a
        // NullPointerException, not a resource exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
