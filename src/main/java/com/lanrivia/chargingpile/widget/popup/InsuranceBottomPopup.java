/*
 * Presents a paid add-on offer in a bottom sheet, in one of two layouts chosen by viewType at
 * construction. With viewType 0 it shows the fee, an agreement checkbox with two tappable document
 * titles, three purchase buttons and a second checkbox whose state goes along with each purchase
 * choice. Any other viewType shows the abstain layout with two answer buttons. Each answer goes to
 * the OnSafeClickListener when one is set, and the popup then dismisses. The two paid choices are
 * refused until the agreement box is ticked.
 */
package com.lanrivia.chargingpile.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.lang.ref.WeakReference;

import unnamed.ClickListener;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import com.lanrivia.chargingpile.utils.AnimUtils;

public class InsuranceBottomPopup extends BottomPopupView {

    private OnSafeClickListener safeClickListener;

    private Context context;
    /**
     * 0 selects the purchase layout; any other value selects the abstain layout, as
     * updateVisibility shows.
     */
    private int viewType = 0;
    /**
     * Shown as given after a ¥ sign; this class does no formatting.
     */
    private String insureFee;

    private ImageView ivSafeTitle;
    private ImageView ivSafeAbstain;

    private LinearLayout llPrice;
    private TextView tvAbstainTitle;
    private LinearLayout llAgreement;
    private TextView tvSafeAgreement;

    private RelativeLayout rlControlNegative;
    private LinearLayout llControlAbstain;
    private TextView tvControlPositive;
    private LinearLayout llExtra;

    public InsuranceBottomPopup(@NonNull Context context, int viewType, String fee, OnSafeClickListener clickListener) {
        super(context);
        this.context = new WeakReference<>(context).get();
        this.viewType = viewType;
        this.insureFee = fee;
        this.safeClickListener = clickListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_insurance_popup;
    }

    /**
     * The first nine characters are plain text. Span 9–20 covers the first bracketed title with
     * its brackets (11 characters) and reports type 0. Span 20–33 covers the second (13
     * characters, ending at the string's length) and reports type 1. Changing the sentence means
     * recounting these offsets.
     */
    private void initAgreementText(){
        SpannableString agreementString = new SpannableString("点击表示阅读并同意《安心充服务产品说明》《安心充持续服务使用协议》");
        ClickableSpan ZAHTextSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if(safeClickListener != null)
                    safeClickListener.onAgreementClick(0);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link colour but drops the underline, so the titles read as coloured
                // text.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan PrivacyTextSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if(safeClickListener != null)
                    safeClickListener.onAgreementClick(1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        agreementString.setSpan(ZAHTextSpan, 9, 20, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementString.setSpan(PrivacyTextSpan, 20, 33, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the titles
        // would not respond. The transparent highlight hides the flash on tap.
        tvSafeAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvSafeAgreement.setHighlightColor(Color.TRANSPARENT);
        tvSafeAgreement.setHintTextColor(ContextCompat.getColor(context, R.color.transparent));
        tvSafeAgreement.setText(agreementString);
    }

    /**
     * 根据ViewType显示不同样式页面
     */
    private void updateVisibility() {
        // Each view below is visible in exactly one of the two modes, so the two layouts never
        // show together.
        boolean flag = (viewType == 0);
        ivSafeTitle.setVisibility(flag ? View.VISIBLE : View.GONE);
        ivSafeAbstain.setVisibility(flag ? View.GONE : View.VISIBLE);
        llPrice.setVisibility(flag ? View.VISIBLE : View.GONE);
        tvAbstainTitle.setVisibility(flag ? View.GONE : View.VISIBLE);
        llAgreement.setVisibility(flag ? View.VISIBLE : View.GONE);

        rlControlNegative.setVisibility(flag ? View.VISIBLE : View.GONE);
        llControlAbstain.setVisibility(flag ? View.GONE : View.VISIBLE);
        tvControlPositive.setVisibility(flag ? View.VISIBLE : View.GONE);
        llExtra.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView ivClose = findViewById(R.id.iv_close);
        ivSafeTitle = findViewById(R.id.iv_safe_title);
        ivSafeAbstain = findViewById(R.id.iv_safe_abstain);

        llPrice = findViewById(R.id.ll_price);
        TextView tvPrice = findViewById(R.id.tv_price);
        tvPrice.setText("¥" + insureFee);

        tvAbstainTitle = findViewById(R.id.tv_abstain_title);
        llAgreement = findViewById(R.id.ll_agreement);
        CheckBox cbxSafe = findViewById(R.id.cbx_safe);
        tvSafeAgreement = findViewById(R.id.tv_safe_agreement);

        rlControlNegative = findViewById(R.id.rl_control_negative);
        TextView tvControlSingle = findViewById(R.id.tv_control_single);
        TextView tvControlSustain = findViewById(R.id.tv_control_sustain);
        tvControlPositive = findViewById(R.id.tv_control_positive);

        llControlAbstain = findViewById(R.id.ll_control_abstain);
        TextView tvAbstainNegative = findViewById(R.id.tv_abstain_negative);
        TextView tvAbstainPositive = findViewById(R.id.tv_abstain_positive);

        llExtra = findViewById(R.id.ll_extra);
        CheckBox cbxNot = findViewById(R.id.cbx_not_again);


        // Both calls read fields assigned above, so they must stay after the lookups.
        updateVisibility();
        initAgreementText();

        ivClose.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                dismiss();
            }
        });

        // Tapping anywhere on the agreement row toggles the checkbox through performClick, so its
        // state changes just as if it had been tapped directly.
        llAgreement.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                cbxSafe.performClick();
            }
        });

        llExtra.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                cbxNot.performClick();
            }
        });

        tvControlSingle.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                // Choice 1 needs the agreement ticked. If it isn't, the row shakes, nothing is
                // reported and the popup stays open. Choice 2 below follows the same rule.
                if(!cbxSafe.isChecked()){
                    llAgreement.startAnimation(AnimUtils.INSTANCE.shakeAnimation(4));
                    return;
                }
                if (safeClickListener != null) {
                    safeClickListener.onControlClick(1, cbxNot.isChecked());
                }
                dismiss();
            }
        });

        tvControlSustain.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                if(!cbxSafe.isChecked()){
                    llAgreement.startAnimation(AnimUtils.INSTANCE.shakeAnimation(4));
                    return;
                }
                if (safeClickListener != null) {
                    safeClickListener.onControlClick(2, cbxNot.isChecked());
                }
                dismiss();
            }
        });

        // Choice 0 skips the agreement check and is reported even when the box is unticked.
        tvControlPositive.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                if (safeClickListener != null) {
                    safeClickListener.onControlClick(0, cbxNot.isChecked());
                }
                dismiss();
            }
        });

        // The abstain buttons report true for the negative button and false for the positive one.
        tvAbstainNegative.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                if (safeClickListener != null) {
                    safeClickListener.onAbstainChoice(true);
                }
                dismiss();
            }
        });

        tvAbstainPositive.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                if (safeClickListener != null) {
                    safeClickListener.onAbstainChoice(false);
                }
                dismiss();
            }
        });
    }

    /**
     * choice is 0, 1 or 2, as sent by the positive, single and sustain buttons. type is 0 or 1 for
     * the first or second agreement title.
     */
    public interface OnSafeClickListener {
        void onAgreementClick(int type);

        void onControlClick(int choice, boolean isEveryInsure);

        void onAbstainChoice(boolean continueCharge);
    }
}
