/*
 * Shows a centered tip dialog whose title, body, optional bold line, two images, background and
 * two buttons are all read from a Builder when initViews runs. Callers chain setters on the
 * Builder and call build(), which hands that same Builder to the dialog for its whole life. The
 * body comes from one source, chosen in a fixed order: plain text, the same text parsed as HTML,
 * or a SpannableString. Both buttons report to one ButtonListener and then close the dialog.
 */
package com.lanrivia.chargingpile.widget.dialog;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog;
import com.google.android.material.card.MaterialCardView;

import androidx.core.content.ContextCompat;
import unnamed.HtmlFormat;
import androidx.annotation.NonNull;
import unnamed.ClickListener;

/**
 * @Description: 通用提示，横向排行
 */
public class TipCommonDialog extends AbstractCenterDialog {
    /**
     * Holds every display option and the listener. initViews reads the views' values from it once,
     * but the click handlers read the listener again on each click, so only a later setListener
     * call still takes effect after setup.
     */
    private TipCommonDialog.Builder builder;

    /**
     * This constructor uses a default builder. Everything initViews shows is read through a builder,
     * so dialogs meant to show content come from the Builder constructor.
     */
    public TipCommonDialog(@NonNull Context context, boolean dismissTouchOutside) {
        super(context, dismissTouchOutside);
        this.builder = new TipCommonDialog.Builder().setContext(context).setDismissTouchOutside(dismissTouchOutside);
    }

    public TipCommonDialog(TipCommonDialog.Builder builder) {
        // The super call must come first, before this.builder can be assigned, so the context and
        // the outside-touch flag are read straight from the builder through its static getters.
        // setContext therefore has to be called before build().
        super(TipCommonDialog.Builder.getContext(builder), TipCommonDialog.Builder.isDismissTouchOutside(builder));
        this.builder = builder;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_common_tip_horizontal;
    }

    @Override
    public void initViews() {
        super.initViews();
        LinearLayout llContent = findViewById(R.id.ll_parent);
        TextView tvTitle = findViewById(R.id.tv_title);
        ImageView ivImage = findViewById(R.id.iv_image);
        TextView tvContentBold = findViewById(R.id.tv_content_bold);
        ImageView ivContentLeftIcon = findViewById(R.id.iv_content_left_icon);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvNegative = findViewById(R.id.tv_negative);
        MaterialCardView cardStart = findViewById(R.id.card_positive);
        TextView tvPositive = findViewById(R.id.tv_positive);

        // A null title leaves tvTitle with the text the layout gives it; the view is not hidden.
        if (TipCommonDialog.Builder.getTitle(builder) != null) {
            tvTitle.setText(TipCommonDialog.Builder.getTitle(builder));
        }
        // Plain content takes priority: spannedContent is used only when content is null, so
        // setting both shows content alone, and setting neither keeps the layout's text.
        if (TipCommonDialog.Builder.getContent(builder) != null) {
            // With the spanned flag set, content is parsed as HTML. The image getter is given
            // tvContent so pictures named in the markup can be drawn into that view, and no tag
            // handler is passed.
            if (TipCommonDialog.Builder.isSpanned(builder)) {
                String htmlContent = TipCommonDialog.Builder.getContent(builder);
                CharSequence sequence = Html.fromHtml(htmlContent,
                        new HtmlFormat.TextViewImageGetter(TipCommonDialog.Builder.getContext(builder), tvContent), null);
                tvContent.setText(sequence);

            } else {
                tvContent.setText(TipCommonDialog.Builder.getContent(builder));

            }
        } else if (TipCommonDialog.Builder.getSpannedContent(builder) != null) {
            tvContent.setText(TipCommonDialog.Builder.getSpannedContent(builder));
        }
        // The bold line is set to GONE when unset, so it takes no space in the layout.
        if (TipCommonDialog.Builder.getContentBold(builder) != null) {
            tvContentBold.setText(TipCommonDialog.Builder.getContentBold(builder));
            tvContentBold.setVisibility(View.VISIBLE);
        } else {
            tvContentBold.setVisibility(View.GONE);
        }
        // Gravity defaults to Gravity.CENTER, which is positive, so the body is centered unless
        // setGravity is given 0 or less, in which case the layout's own gravity stays.
        if (TipCommonDialog.Builder.getGravity(builder) > 0) {
            tvContent.setGravity(TipCommonDialog.Builder.getGravity(builder));
        }
        // A resource id of 0 means no background was chosen, so the layout's background is kept.
        if (TipCommonDialog.Builder.getBackgroundRes(builder) > 0) {
            llContent.setBackground(ContextCompat.getDrawable(TipCommonDialog.Builder.getContext(builder),
                    TipCommonDialog.Builder.getBackgroundRes(builder)));
        }
        // Both images treat 0 as "none" and hide the view rather than leave the layout's picture
        // showing.
        if (TipCommonDialog.Builder.getImageRes(builder) > 0) {
            ivImage.setVisibility(View.VISIBLE);
            ivImage.setImageResource(TipCommonDialog.Builder.getImageRes(builder));
        } else {
            ivImage.setVisibility(View.GONE);
        }

        if (TipCommonDialog.Builder.getIconContentRes(builder) > 0) {
            ivContentLeftIcon.setVisibility(View.VISIBLE);
            ivContentLeftIcon.setImageResource(TipCommonDialog.Builder.getIconContentRes(builder));
        } else {
            ivContentLeftIcon.setVisibility(View.GONE);
        }
        // Without negative text the negative button is removed, leaving one button. A null
        // positive text only keeps the layout's label, because the positive card is never hidden.
        if (TipCommonDialog.Builder.getNegText(builder) != null) {
            tvNegative.setText(TipCommonDialog.Builder.getNegText(builder));
        } else {
            tvNegative.setVisibility(View.GONE);
        }
        if (TipCommonDialog.Builder.getPosText(builder) != null) {
            tvPositive.setText(TipCommonDialog.Builder.getPosText(builder));
        }

        // The listener is fetched from the builder at click time, so a listener set after the
        // dialog was built still applies. The callback runs before dismiss, and with no listener a
        // click only closes the dialog.
        cardStart.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View view) {
                if (TipCommonDialog.Builder.getListener(TipCommonDialog.this.builder) != null) {
                    TipCommonDialog.Builder.getListener(TipCommonDialog.this.builder).onPositiveClick();
                }
                TipCommonDialog.this.dismiss();
            }
        });
        tvNegative.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View view) {
                if (TipCommonDialog.Builder.getListener(TipCommonDialog.this.builder) != null) {
                    TipCommonDialog.Builder.getListener(TipCommonDialog.this.builder).onNegativeClick();
                }
                TipCommonDialog.this.dismiss();
            }
        });
    }


    /**
     * Collects the options for one dialog. Setters return this for chaining, and the static
     * getters give the dialog read access to the private fields. Unset strings stay null and unset
     * resource ids stay 0, which initViews reads as "keep the layout's value" or "hide the view".
     */
    public static class Builder {
        private String title;
        private ButtonListener listener;
        private String content;
        private SpannableString spannedContent;
        private String contentBold;
        private int gravity = Gravity.CENTER;
        private int backgroundRes = 0;
        private int imageRes = 0;
        private int iconContentRes = 0;
        private String negText;
        private String posText;
        private Context context;
        /**
         * Decides whether content is parsed as HTML; it has no effect on spannedContent.
         */
        private boolean spanned;
        /**
         * true by default, so touching outside closes the dialog unless this is turned off.
         */
        private boolean dismissTouchOutside = true;

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static boolean isDismissTouchOutside(Builder builder) {
            return builder.dismissTouchOutside;
        }

        public static int getIconContentRes(Builder builder) {
            return builder.iconContentRes;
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

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static String getContent(Builder builder) {
            return builder.content;
        }

        public static boolean isSpanned(Builder builder) {
            return builder.spanned;
        }

        public static SpannableString getSpannedContent(Builder builder) {
            return builder.spannedContent;
        }

        public static String getContentBold(Builder builder) {
            return builder.contentBold;
        }

        public static int getGravity(Builder builder) {
            return builder.gravity;
        }

        public static int getBackgroundRes(Builder builder) {
            return builder.backgroundRes;
        }

        public static int getImageRes(Builder builder) {
            return builder.imageRes;
        }



        public TipCommonDialog.Builder setNegText(String negText) {
            this.negText = negText;
            return this;
        }

        public TipCommonDialog.Builder setPosText(String posText) {
            this.posText = posText;
            return this;
        }

        public TipCommonDialog.Builder setTitle(String title) {
            this.title = title;
            return this;
        }


        /**
         * Each call creates a new dialog that holds this same builder instance, so setters called
         * afterwards change what that dialog reads at setup or on a click.
         */
        public TipCommonDialog build() {
            TipCommonDialog dialog = new TipCommonDialog(this);
            return dialog;
        }

        public TipCommonDialog.Builder setBackgroundRes(int backgroundRes) {
            this.backgroundRes = backgroundRes;
            return this;
        }

        public TipCommonDialog.Builder setSpannedContent(SpannableString content) {
            this.spannedContent = content;
            return this;
        }

        public TipCommonDialog.Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public TipCommonDialog.Builder setContentBold(String contentBold) {
            this.contentBold = contentBold;
            return this;
        }

        public TipCommonDialog.Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public TipCommonDialog.Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public TipCommonDialog.Builder setDismissTouchOutside(boolean dismissTouchOutside) {
            this.dismissTouchOutside = dismissTouchOutside;
            return this;
        }

        public TipCommonDialog.Builder setIconContentRes(int iconContentRes) {
            this.iconContentRes = iconContentRes;
            return this;
        }

        public TipCommonDialog.Builder setImageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        /**
         * The Boolean is unboxed here, so passing null throws a NullPointerException instead of
         * clearing the flag.
         */
        public TipCommonDialog.Builder setSpanned(Boolean spanned) {
            this.spanned = spanned;
            return this;
        }

        public TipCommonDialog.Builder setListener(TipCommonDialog.ButtonListener listener) {
            this.listener = listener;
            return this;
        }
    }

    /**
     * One listener serves both buttons: onPositiveClick for the positive card and onNegativeClick
     * for the negative text, each followed by the dialog closing itself.
     */
    public interface ButtonListener {
        /**
         * 左右点击事件回调
         */
        void onPositiveClick();

        void onNegativeClick();
    }
}
