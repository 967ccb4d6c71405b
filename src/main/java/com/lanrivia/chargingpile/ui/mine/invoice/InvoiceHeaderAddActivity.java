/*
 * Collects invoice header details and submits them through InvoiceVM, either as a new header or as
 * an update to the one passed in the "edit_header" intent extra. initArgs binds the views, and
 * initViews attaches the click handlers and length counters. In edit mode, initListeners prefills
 * the form, and initData subscribes to the add and edit results. Prefilling calls performClick on
 * the type and default rows, so it depends on the listeners from initViews already being attached.
 * The header type and the default flag are not kept in fields; at submit time they are read back
 * from the tax group's visibility and the default icon's selected state.
 */
package com.lanrivia.chargingpile.ui.mine.invoice;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.BaseActivity;
import com.lanrivia.chargingpile.bean.AddInvoiceHeaderReq;
import com.lanrivia.chargingpile.bean.EditInvoiceHeaderReq;
import com.lanrivia.chargingpile.bean.modle.InvoiceHeaderListBean;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

import unnamed.ClickListener;
import androidx.core.content.ContextCompat;
import unnamed.InvoiceVM;
import androidx.annotation.NonNull;
import unnamed.ResultCode;
import com.lanrivia.chargingpile.utils.AnimUtils;

/**
 * Form for creating an invoice header, or for editing one when started with an "edit_header"
 * extra. Both paths submit through InvoiceVM and close only on success.
 */
public class InvoiceHeaderAddActivity extends BaseActivity<InvoiceVM> {

    private EditText edit_corporate_name, edit_company_tax_number, edit_company_address,
            edit_company_phone, edit_company_bank_name, edit_company_bank_account, edit_email, edit_mobile;
    private LinearLayout enterprise_unit, personal_non_enterprise_units, group_tax_id, ll_default_invoice;
    private ImageView iv_enterprise_unit, iv_personal_non_enterprise_units, iv_default_invoice;
    private TextView tv_add, tv_address_length, tv_bank_name_length;
    /**
     * Set once in initListeners from whether the extra is present, and used to choose the update
     * request over the add request. editHeaderId is only assigned in edit mode and stays null
     * otherwise.
     */
    private boolean isEditHeader;
    private String editHeaderId;

    @Override
    public void initListeners() {
        InvoiceHeaderListBean.DataBean bean = (InvoiceHeaderListBean.DataBean) getIntent().getSerializableExtra("edit_header");
        isEditHeader = bean != null;
        if (isEditHeader) {
            editHeaderId = bean.getId();
            titleText.setText("编辑发票抬头");
            // Clicking the row reuses the type handlers, so the tax group's visibility, which
            // later decides the submitted type, matches the stored type. Any code other than "01"
            // selects personal.
            if (bean.getType().equals("01")) {
                enterprise_unit.performClick();
            } else {
                personal_non_enterprise_units.performClick();
            }

            // Each setText fires the TextWatchers added in initViews, so the address and bank-name
            // counters show the prefilled lengths; for example, a 12-character address shows
            // "12/50".
            edit_corporate_name.setText(bean.getCompanyName());
            edit_company_tax_number.setText(bean.getCompanyTaxNo());
            edit_company_address.setText(bean.getCompanyAddress());
            edit_company_phone.setText(bean.getCompanyPhone());
            edit_company_bank_name.setText(bean.getCompanyBankName());
            edit_company_bank_account.setText(bean.getCompanyBankNum());
            edit_email.setText(bean.getBuyerEmail());
            edit_mobile.setText(bean.getSubmitMobile());
            // The row handler flips the icon's selected state, so this one click marks the header
            // as default. A value of "Y" in either letter case counts; any other value leaves the
            // row untouched.
            if (bean.getIsDefault().equalsIgnoreCase("Y")) {
                ll_default_invoice.performClick();
            }
        }
    }

    @Override
    public void initViews() {
        enterprise_unit.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // Showing the tax-id group is what marks the form as enterprise type. The submit
                // handler reads this visibility to send "01" and to require a tax number.
                group_tax_id.setVisibility(View.VISIBLE);
                iv_enterprise_unit.setImageDrawable(ContextCompat.getDrawable(InvoiceHeaderAddActivity.this, R.mipmap.appeal_item_1));
                iv_personal_non_enterprise_units.setImageDrawable(ContextCompat.getDrawable(InvoiceHeaderAddActivity.this, R.mipmap.appeal_item_0));
            }
        });
        personal_non_enterprise_units.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // Hiding the group switches the form to personal type "03" and drops the
                // tax-number requirement. Text already in the hidden tax field is still sent with
                // the request.
                group_tax_id.setVisibility(View.GONE);
                iv_enterprise_unit.setImageDrawable(ContextCompat.getDrawable(InvoiceHeaderAddActivity.this, R.mipmap.appeal_item_0));
                iv_personal_non_enterprise_units.setImageDrawable(ContextCompat.getDrawable(InvoiceHeaderAddActivity.this, R.mipmap.appeal_item_1));
            }
        });
        edit_company_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over 50; for example, 7 characters gives
                // "7/50". It only displays the count and does not limit input here.
                tv_address_length.setText(s.length() + "/50");
            }
        });
        edit_company_bank_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Works the same way as the address counter, for the bank name field.
                tv_bank_name_length.setText(s.length() + "/50");
            }
        });
        ll_default_invoice.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // The icon's selected state is the only record of the default flag; submit sends
                // "Y" when it is selected and "N" otherwise.
                iv_default_invoice.setSelected(!iv_default_invoice.isSelected());
                if (iv_default_invoice.isSelected()) {
                    iv_default_invoice.setImageDrawable(ContextCompat.getDrawable(InvoiceHeaderAddActivity.this, R.mipmap.appeal_item_1));
                } else {
                    iv_default_invoice.setImageDrawable(ContextCompat.getDrawable(InvoiceHeaderAddActivity.this, R.mipmap.appeal_item_0));
                }
            }
        });

        tv_add.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // Checks run in the order name, tax number, email. The first empty field shows a
                // toast, shakes that field and stops the submit, so each tap reports only one
                // error.
                if (TextUtils.isEmpty(edit_corporate_name.getText())) {
                    showToast("请输入公司名称");
                    edit_corporate_name.startAnimation(AnimUtils.INSTANCE.shakeAnimation(4));
                    return;
                }
                // The tax number is required only while the enterprise group is visible.
                if (group_tax_id.getVisibility() == View.VISIBLE && TextUtils.isEmpty(edit_company_tax_number.getText())) {
                    showToast("请输入公司税号");
                    edit_company_tax_number.startAnimation(AnimUtils.INSTANCE.shakeAnimation(4));
                    return;
                }
                if (TextUtils.isEmpty(edit_email.getText())) {
                    showToast("请输入电子邮箱");
                    edit_email.startAnimation(AnimUtils.INSTANCE.shakeAnimation(4));
                    return;
                }
                // The loading indicator stays up until onAddResult or onEditResult dismisses it.
                showLoading();
                // 01：企业单位，03：个人/非企业单位
                String type = group_tax_id.getVisibility() == View.VISIBLE ? "01" : "03";
                // Both requests carry the same fields in the same order, with the update putting
                // editHeaderId first. Optional fields such as address, phone, bank details and
                // mobile are sent as typed, possibly as empty strings.
                if (isEditHeader) {
                    getViewModel().updateInvoiceHeader(new EditInvoiceHeaderReq(
                            editHeaderId,
                            type,
                            edit_corporate_name.getText().toString(),
                            edit_company_tax_number.getText().toString(),
                            edit_company_address.getText().toString(),
                            edit_company_phone.getText().toString(),
                            edit_company_bank_name.getText().toString(),
                            edit_company_bank_account.getText().toString(),
                            edit_email.getText().toString(),
                            iv_default_invoice.isSelected() ? "Y" : "N",
                            edit_mobile.getText().toString()
                    ));
                } else {
                    getViewModel().addInvoiceHeader(new AddInvoiceHeaderReq(
                            type,
                            edit_corporate_name.getText().toString(),
                            edit_company_tax_number.getText().toString(),
                            edit_company_address.getText().toString(),
                            edit_company_phone.getText().toString(),
                            edit_company_bank_name.getText().toString(),
                            edit_company_bank_account.getText().toString(),
                            edit_email.getText().toString(),
                            iv_default_invoice.isSelected() ? "Y" : "N",
                            edit_mobile.getText().toString()
                    ));
                }
            }
        });
    }

    @Override
    public void initData() {
        // Both result streams are observed in either mode. Each handler dismisses loading and
        // closes the page only on a success code.
        getViewModel().getAddHeaderData().observe(this, this::onAddResult);
        getViewModel().getEditInvoiceHeaderData().observe(this, this::onEditResult);
    }

    @Override
    public void initArgs() {
        showTitleBar();
        // This is the add-mode title; initListeners replaces it when the edit extra is present,
        // which relies on initListeners running after this.
        titleText.setText("新增发票抬头");

        enterprise_unit = findViewById(R.id.enterprise_unit);
        iv_enterprise_unit = findViewById(R.id.iv_enterprise_unit);
        personal_non_enterprise_units = findViewById(R.id.personal_non_enterprise_units);
        iv_personal_non_enterprise_units = findViewById(R.id.iv_personal_non_enterprise_units);
        group_tax_id = findViewById(R.id.group_tax_id);
        edit_corporate_name = findViewById(R.id.edit_corporate_name);
        edit_company_tax_number = findViewById(R.id.edit_company_tax_number);
        edit_company_address = findViewById(R.id.edit_company_address);
        tv_address_length = findViewById(R.id.tv_address_length);
        edit_company_phone = findViewById(R.id.edit_company_phone);
        edit_company_bank_name = findViewById(R.id.edit_company_bank_name);
        tv_bank_name_length = findViewById(R.id.tv_bank_name_length);
        edit_company_bank_account = findViewById(R.id.edit_company_bank_account);
        edit_email = findViewById(R.id.edit_email);
        edit_mobile = findViewById(R.id.edit_mobile);
        ll_default_invoice = findViewById(R.id.ll_default_invoice);
        iv_default_invoice = findViewById(R.id.iv_default_invoice);
        tv_add = findViewById(R.id.tv_add);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_header_add;
    }

    private void onAddResult(BaseResBean bean) {
        dismissLoading();
        // On failure the page stays open with the entered values, so the user can correct them and
        // resubmit after reading the server message.
        if (bean.getCode() == ResultCode.SUCCESS.getCode()) {
            showToast("发票抬头新增成功");
            finish();
        } else {
            showToast(bean.getMsg());
        }
    }

    private void onEditResult(BaseResBean bean) {
        dismissLoading();
        // Mirrors onAddResult for updates: success closes the form, and failure keeps it open with
        // the server message shown.
        if (bean.getCode() == ResultCode.SUCCESS.getCode()) {
            showToast("发票抬头编辑成功");
            finish();
        } else {
            showToast(bean.getMsg());
        }
    }
}
