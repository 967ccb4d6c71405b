/*
 * Shows a centred hint dialog whose title, body text and two button labels come from a Builder
 * that the caller fills in and then passes to the constructor through build(). The Builder's
 * fields are read only once, in onCreate(), when the popup view is created; showHint() then
 * displays the instance through XPopup. Both buttons close the dialog and then report to an
 * optional HintListener, the positive button through onConfirm() and the negative button through
 * onCancel().
 */
package com.lanrivia.chargingpile.ui.debugging.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.ClickListener;
import androidx.annotation.NonNull;
import com.lxj.xpopup.XPopup;

/**
 * Centered hint popup with optional title, content and two buttons, configured through Builder;
 * both buttons run dismiss() and then the optional listener.
 */
public class DebugCommonHintPopup extends CenterPopupView {
    /**
     * The only source of the texts and listener that onCreate() applies to the views; changes made
     * to the Builder after the view is created are not picked up.
     */
    private Builder builder;

    public DebugCommonHintPopup(Builder builder) {
        // setContext() must be called before build(), because the constructor hands the Builder's
        // context straight to the superclass and showHint() reuses it.
        super(Builder.getContext(builder));
        this.builder = builder;
    }

    public static class Builder {
        private Context context;
        private String title;
        private String content;
        private HintListener listener;
        private String negText;
        private String posText;

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public DebugCommonHintPopup build() {
            return new DebugCommonHintPopup(this);
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public Builder setTitle(String title) {
            // This setter and the other text setters turn null into "", so a getter returns null
            // only when its setter was never called; onCreate() relies on that difference.
            this.title = title == null ? "" : title;
            return this;
        }

        public static String getContent(Builder builder) {
            return builder.content;
        }

        public Builder setContent(String content) {
            this.content = content == null ? "" : content;
            return this;
        }

        public static HintListener getListener(Builder builder) {
            return builder.listener;
        }

        /**
         * Stored as given and may stay null; the click handlers check it before each call.
         */
        public Builder setListener(HintListener listener) {
            this.listener = listener;
            return this;
        }

        public static String getNegText(Builder builder) {
            return builder.negText;
        }

        public Builder setNegText(String negText) {
            this.negText = negText == null ? "" : negText;
            return this;
        }

        public static String getPosText(Builder builder) {
            return builder.posText;
        }

        public Builder setPosText(String posText) {
            this.posText = posText == null ? "" : posText;
            return this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView headerTv = findViewById(R.id.header_title);
        TextView contentTv = findViewById(R.id.content_tv);
        TextView negTv = findViewById(R.id.tv_negative);
        TextView posTv = findViewById(R.id.tv_positive);

        // An unset title or content leaves whatever text the layout already holds in that view.
        if (Builder.getTitle(builder) != null) {
            headerTv.setText(Builder.getTitle(builder));
        }

        if (Builder.getContent(builder) != null) {
            contentTv.setText(Builder.getContent(builder));
        }

        // The negative button is hidden only when setNegText was never called; setNegText(null)
        // stores "" and keeps an empty, still clickable button.
        if (Builder.getNegText(builder) != null) {
            negTv.setText(Builder.getNegText(builder));
        } else {
            negTv.setVisibility(View.GONE);
        }

        // The positive button is never hidden; without setPosText it keeps its layout text.
        if (Builder.getPosText(builder) != null) {
            posTv.setText(Builder.getPosText(builder));
        }

        negTv.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // dismiss() runs before the callback, and runs even when no listener was set.
                DebugCommonHintPopup.this.dismiss();
                if (Builder.getListener(builder) != null) {
                    Builder.getListener(builder).onCancel();
                }
            }
        });

        posTv.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // Same order as the negative button: the dialog closes first, then onConfirm()
                // runs if a listener exists.
                DebugCommonHintPopup.this.dismiss();
                if (Builder.getListener(builder) != null) {
                    Builder.getListener(builder).onConfirm();
                }
            }
        });
    }

    public void showHint() {
        // Back press and outside taps are disabled, so the two buttons are the only way to close
        // this dialog; each call builds a fresh XPopup configuration around this same instance.
        new XPopup.Builder(Builder.getContext(builder))
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(this)
                .show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_debug_common_hint;
    }

    /**
     * Implemented by callers: onConfirm() follows a tap on the positive button, onCancel() a tap
     * on the negative one.
     */
    public interface HintListener {
        void onConfirm();

        void onCancel();
    }
}
