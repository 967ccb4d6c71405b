/*
 * Shows a centered dialog with a title, a sum line and two buttons, filled from a Builder when
 * initViews runs. build() passes the Builder to the dialog, which reads the labels once at setup
 * and the ButtonListener again at each click. Either click calls the listener, if one is set, and
 * then dismisses the dialog. The sum is stored only as a plain String, even when given as a
 * SpannableString.
 */
package com.lanrivia.chargingpile.widget.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import unnamed.ClickListener;

public class WithdrawDialog extends AbstractCenterDialog {
    /**
     * Assigned only by the Builder constructor. Everything initViews shows is read from it.
     */
    private Builder builder;

    public WithdrawDialog(@NonNull Context context, boolean dismissTouchOutside) {
        super(context, dismissTouchOutside);
    }

    public WithdrawDialog(Builder builder) {
        // super has to run first, so the context and the outside-touch flag are taken from the
        // builder through its static getters. setContext must be called before build().
        super(Builder.getContext(builder), Builder.isDismissTouchOutside(builder));
        this.builder = builder;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_withdraw;
    }

    @Override
    public void initViews() {
        super.initViews();
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvSum = findViewById(R.id.tv_sum);
        TextView tvNegative = findViewById(R.id.tv_negative);
        MaterialCardView cardPositive = findViewById(R.id.card_positive);
        TextView tvPositive = findViewById(R.id.tv_positive);

        if (Builder.getTitle(builder) != null) {
            tvTitle.setText(Builder.getTitle(builder));
        }
        // A null title or sum leaves that view with the layout's text; neither view is hidden.
        if (Builder.getSum(builder) != null) {
            tvSum.setText(Builder.getSum(builder));
        }
        // Null negative text hides the negative button. The positive card is never hidden and
        // keeps its layout label when posText is null.
        if (Builder.getNegText(builder) != null) {
            tvNegative.setText(Builder.getNegText(builder));
        } else {
            tvNegative.setVisibility(View.GONE);
        }
        if (Builder.getPosText(builder) != null) {
            tvPositive.setText(Builder.getPosText(builder));
        }
        // The listener is read from the builder at click time, so a later setListener still
        // applies. The callback runs before dismiss, and without a listener a click just closes
        // the dialog.
        cardPositive.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View view) {
                if (Builder.getListener(WithdrawDialog.this.builder) != null) {
                    Builder.getListener(WithdrawDialog.this.builder).onPositiveClick();
                }
                WithdrawDialog.this.dismiss();
            }
        });

        tvNegative.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View view) {
                if (Builder.getListener(WithdrawDialog.this.builder) != null) {
                    Builder.getListener(WithdrawDialog.this.builder).onNegativeClick();
                }
                WithdrawDialog.this.dismiss();
            }
        });
    }

    /**
     * Holds the options for one dialog, with chained setters and static getters the dialog uses to
     * read the private fields. Strings left unset stay null, and dismissTouchOutside starts as
     * true.
     */
    public static class Builder {
        private ButtonListener listener;
        private String title;
        private String sum;
        private String negText;
        private String posText;
        private Context context;
        private boolean dismissTouchOutside = true;

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static boolean isDismissTouchOutside(Builder builder) {
            return builder.dismissTouchOutside;
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static String getSum(Builder builder) {
            return builder.sum;
        }

        public static String getNegText(Builder builder) {
            return builder.negText;
        }

        public static String getPosText(Builder builder) {
            return builder.posText;
        }

        public static ButtonListener getListener(Builder builder) {
            return builder.listener;
        }

        public WithdrawDialog build() {
            return new WithdrawDialog(this);
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setDismissTouchOutside(boolean dismissTouchOutside) {
            this.dismissTouchOutside = dismissTouchOutside;
            return this;
        }

        public Builder setListener(ButtonListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setNegText(String negText) {
            this.negText = negText;
            return this;
        }

        public Builder setPosText(String posText) {
            this.posText = posText;
            return this;
        }

        /**
         * Only toString() is kept, so any spans on the argument are lost and the sum shows as
         * plain text. Passing null throws a NullPointerException, because toString is called on
         * it.
         */
        public Builder setSum(SpannableString sum) {
            this.sum = sum.toString();
            return this;
        }

        public Builder setSum(String sum) {
            this.sum = sum;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    /**
     * One listener for both buttons: the positive card calls onPositiveClick and the negative text
     * calls onNegativeClick, each followed by the dialog dismissing itself.
     */
    public interface ButtonListener {
        /**
         * 左右点击事件回调
         */
        void onPositiveClick();

        void onNegativeClick();
    }
}
