/*
 * Shows a centered tip dialog with stacked buttons, filled from a Builder when initViews runs. The
 * Builder is set up with chained setters and passed whole to the dialog by build(). It stays the
 * only source of the title, body text, image, background, button labels and the ButtonListener.
 * Each button click calls the listener, if one is set, and then dismisses the dialog. The body is
 * shown as given, a String or a SpannableString, and is never parsed as HTML.
 */
package com.lanrivia.chargingpile.widget.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import unnamed.ClickListener;

/**
 * @Description: 通用提示，上下排列
 */
public class TipCommonVerticallyDialog extends AbstractCenterDialog {
    /**
     * initViews reads the views' values from it once. The listener is read again on every click,
     * so it is the only option whose change after setup still takes effect.
     */
    private TipCommonVerticallyDialog.Builder builder;

    /**
     * This constructor uses a default builder, and initViews reads every option through a builder.
     */
    public TipCommonVerticallyDialog(@NonNull Context context, boolean dismissTouchOutside) {
        super(context, dismissTouchOutside);
        this.builder = new TipCommonVerticallyDialog.Builder().setContext(context).setDismissTouchOutside(dismissTouchOutside);
    }

    public TipCommonVerticallyDialog(TipCommonVerticallyDialog.Builder builder) {
        // super must run first, so the context and the outside-touch flag come straight from the
        // builder through its static getters. setContext must be called before build().
        super(TipCommonVerticallyDialog.Builder.getContext(builder), TipCommonVerticallyDialog.Builder.isDismissTouchOutside(builder));
        this.builder = builder;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_common_tip_vertically;
    }

    @Override
    public void initViews() {
        super.initViews();
        LinearLayout llContent = findViewById(R.id.ll_parent);
        TextView tvTitle = findViewById(R.id.tv_title);
        ImageView ivImage = findViewById(R.id.iv_image);
        TextView tvContent = findViewById(R.id.tv_content);
        Button btnNegative = findViewById(R.id.btn_negative);
        Button btnPositive = findViewById(R.id.btn_positive);

        // With no title set, the layout's text stays and the view remains visible.
        if (TipCommonVerticallyDialog.Builder.getTitle(builder) != null) {
            tvTitle.setText(TipCommonVerticallyDialog.Builder.getTitle(builder));
        }
        // content wins over spannedContent: the SpannableString is shown only when content is
        // null. If both are null, the layout's text is kept.
        if (TipCommonVerticallyDialog.Builder.getContent(builder) != null) {
            tvContent.setText(TipCommonVerticallyDialog.Builder.getContent(builder));
        } else if (TipCommonVerticallyDialog.Builder.getSpannedContent(builder) != null) {
            tvContent.setText(TipCommonVerticallyDialog.Builder.getSpannedContent(builder));
        }

        // 0 marks "no background", keeping the layout's own.
        if (TipCommonVerticallyDialog.Builder.getBackgroundRes(builder) > 0) {
            llContent.setBackground(ContextCompat.getDrawable(TipCommonVerticallyDialog.Builder.getContext(builder),
                    TipCommonVerticallyDialog.Builder.getBackgroundRes(builder)));
        }
        // An unset image id hides the image view, so it takes no room in the layout.
        if (TipCommonVerticallyDialog.Builder.getImageRes(builder) > 0) {
            ivImage.setVisibility(View.VISIBLE);
            ivImage.setImageResource(TipCommonVerticallyDialog.Builder.getImageRes(builder));
        } else {
            ivImage.setVisibility(View.GONE);
        }

        // Null negative text removes that button. The positive button is never hidden and falls
        // back to its layout label when posText is null.
        if (TipCommonVerticallyDialog.Builder.getNegText(builder) != null) {
            btnNegative.setText(TipCommonVerticallyDialog.Builder.getNegText(builder));
        } else {
            btnNegative.setVisibility(View.GONE);
        }
        if (TipCommonVerticallyDialog.Builder.getPosText(builder) != null) {
            btnPositive.setText(TipCommonVerticallyDialog.Builder.getPosText(builder));
        }

        // The listener is fetched on each click, so a setListener made after build is honored. The
        // callback comes before dismiss, and a null listener means the click just closes the
        // dialog.
        btnPositive.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View view) {
                if (TipCommonVerticallyDialog.Builder.getListener(TipCommonVerticallyDialog.this.builder) != null) {
                    TipCommonVerticallyDialog.Builder.getListener(TipCommonVerticallyDialog.this.builder).onPositiveClick();
                }
                TipCommonVerticallyDialog.this.dismiss();
            }
        });
        btnNegative.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View view) {
                if (TipCommonVerticallyDialog.Builder.getListener(TipCommonVerticallyDialog.this.builder) != null) {
                    TipCommonVerticallyDialog.Builder.getListener(TipCommonVerticallyDialog.this.builder).onNegativeClick();
                }
                TipCommonVerticallyDialog.this.dismiss();
            }
        });
    }

    /**
     * Option holder for one dialog. Setters return this for chaining, and the static getters
     * expose the private fields to the dialog. Unset strings stay null and unset resource ids stay
     * 0, which initViews reads as "keep the layout's value" or "hide".
     */
    public static class Builder {
        private String title;
        private TipCommonVerticallyDialog.ButtonListener listener;
        private String content;
        private SpannableString spannedContent;
        private int backgroundRes = 0;
        private int imageRes = 0;
        private String negText;
        private String posText;
        private Context context;
        /**
         * true by default, so an outside touch closes the dialog unless this is turned off.
         */
        private boolean dismissTouchOutside = true;

        public static Context getContext(TipCommonVerticallyDialog.Builder builder) {
            return builder.context;
        }

        public static boolean isDismissTouchOutside(TipCommonVerticallyDialog.Builder builder) {
            return builder.dismissTouchOutside;
        }

        public static TipCommonVerticallyDialog.ButtonListener getListener(TipCommonVerticallyDialog.Builder builder) {
            return builder.listener;
        }

        public static String getTitle(TipCommonVerticallyDialog.Builder builder) {
            return builder.title;
        }

        public static String getContent(TipCommonVerticallyDialog.Builder builder) {
            return builder.content;
        }

        public static SpannableString getSpannedContent(TipCommonVerticallyDialog.Builder builder) {
            return builder.spannedContent;
        }

        public static int getBackgroundRes(TipCommonVerticallyDialog.Builder builder) {
            return builder.backgroundRes;
        }

        public static int getImageRes(TipCommonVerticallyDialog.Builder builder) {
            return builder.imageRes;
        }

        public static String getNegText(TipCommonVerticallyDialog.Builder builder) {
            return builder.negText;
        }

        public static String getPosText(TipCommonVerticallyDialog.Builder builder) {
            return builder.posText;
        }


        public TipCommonVerticallyDialog.Builder setNegText(String negText) {
            this.negText = negText;
            return this;
        }

        public TipCommonVerticallyDialog.Builder setPosText(String posText) {
            this.posText = posText;
            return this;
        }

        public TipCommonVerticallyDialog.Builder setTitle(String title) {
            this.title = title;
            return this;
        }


        /**
         * Each call makes a new dialog holding this same builder instance, so later setter calls
         * are seen by every dialog built from it.
         */
        public TipCommonVerticallyDialog build() {
            TipCommonVerticallyDialog dialog = new TipCommonVerticallyDialog(this);
            return dialog;
        }

        public TipCommonVerticallyDialog.Builder setBackgroundRes(int backgroundRes) {
            this.backgroundRes = backgroundRes;
            return this;
        }

        public TipCommonVerticallyDialog.Builder setSpannedContent(SpannableString content) {
            this.spannedContent = content;
            return this;
        }

        public TipCommonVerticallyDialog.Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public TipCommonVerticallyDialog.Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public TipCommonVerticallyDialog.Builder setDismissTouchOutside(boolean dismissTouchOutside) {
            this.dismissTouchOutside = dismissTouchOutside;
            return this;
        }

        public TipCommonVerticallyDialog.Builder setImageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public TipCommonVerticallyDialog.Builder setListener(TipCommonVerticallyDialog.ButtonListener listener) {
            this.listener = listener;
            return this;
        }
    }

    /**
     * Shared by both buttons: the positive button calls onPositiveClick and the negative one
     * onNegativeClick, and each then dismisses the dialog.
     */
    public interface ButtonListener {
        /**
         * 按钮点击事件回调
         */
        void onPositiveClick();

        void onNegativeClick();
    }
}
