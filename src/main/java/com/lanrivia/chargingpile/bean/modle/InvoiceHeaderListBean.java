/*
 * Response beans for a list of invoice headers: the outer class carries the data list and each
 * DataBean holds one header's buyer, company, contact and status fields as text. Getters never
 * return null, since a missing list comes back as a fresh empty list and a missing string as "".
 * Most string setters also turn null into "", so those fields stay non-null once set. The getter
 * guards still matter for fields that were never set.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InvoiceHeaderListBean extends BaseResBean {

    /**
     * Can be null until setData is called. getData hides that from callers.
     */
    private List<DataBean> data;

    /**
     * When data is null this returns a new empty ArrayList that is not stored in the bean, so
     * items added to it are lost. To change the bean's contents, pass a list to setData first.
     */
    public List<DataBean> getData() {
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    /**
     * Stores the list as given, null included. A null here is later read back as an empty list.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, so a single header can be passed on its own through Java serialization.
     * Equality is plain object identity, since equals is not overridden.
     */
    public static class DataBean implements Serializable {

        private String buyerEmail;
        private String companyAddress;
        private String companyBankName;
        private String companyBankNum;
        private String companyName;
        private String companyPhone;
        private String companyTaxNo;
        private String createTime;
        /**
         * Kept as a string rather than a boolean, so callers compare text and an unset value reads
         * as "".
         */
        private String deleted;
        private String id;
        /**
         * Also a string flag. An absent value reads back as "", not as false.
         */
        private String isDefault;
        private String phone;
        private String submitMobile;
        private String type;
        private String updateTime;
        /**
         * The only non-String field. It defaults to false and changes only through setSelected, so
         * it is independent of every other field here.
         */
        private boolean isSelected;

        /**
         * Like the other string getters, this maps null to "". Callers can call methods on the
         * result without a null check, but they cannot tell an absent value from an empty one.
         */
        public String getBuyerEmail() {
            if (buyerEmail == null){
                return "";
            }
            return buyerEmail;
        }

        public String getCompanyAddress() {
            if (companyAddress == null){
                return "";
            }
            return companyAddress;
        }

        public String getCompanyBankName() {
            if (companyBankName == null){
                return "";
            }
            return companyBankName;
        }

        public String getCompanyBankNum() {
            if (companyBankNum == null) {
                return "";
            }
            return companyBankNum;
        }

        public String getCompanyName() {
            if (companyName == null){
                return "";
            }
            return companyName;
        }

        public String getCompanyPhone() {
            if (companyPhone == null){
                return "";
            }
            return companyPhone;
        }

        public String getCompanyTaxNo() {
            if (companyTaxNo == null){
                return "";
            }
            return companyTaxNo;
        }

        public String getCreateTime() {
            if (createTime == null){
                return "";
            }
            return createTime;
        }

        public String getDeleted() {
            if (deleted == null){
                return "";
            }
            return deleted;
        }

        /**
         * This guard is the only thing keeping id non-null for callers, because setId stores null
         * unchanged.
         */
        public String getId() {
            if (id == null){
                return "";
            }
            return id;
        }

        public String getIsDefault() {
            if (isDefault == null){
                return "";
            }
            return isDefault;
        }

        public String getPhone() {
            if (phone == null){
                return "";
            }
            return phone;
        }

        public String getSubmitMobile() {
            if (submitMobile == null){
                return "";
            }
            return submitMobile;
        }

        public String getType() {
            if (type == null){
                return "";
            }
            return type;
        }

        public String getUpdateTime() {
            if (updateTime == null){
                return "";
            }
            return updateTime;
        }

        /**
         * Plain accessor with no null handling, because the field is a primitive boolean.
         */
        public boolean isSelected() {
            return isSelected;
        }

        /**
         * Normalises null to "" before storing. After this call the field is non-null, and the
         * getter's guard only matters for fields that were never set.
         */
        public void setBuyerEmail(String buyerEmail) {
            if (buyerEmail == null){
                buyerEmail = "";
            }
            this.buyerEmail = buyerEmail;
        }

        public void setCompanyAddress(String companyAddress) {
            if (companyAddress == null){
                companyAddress = "";
            }
            this.companyAddress = companyAddress;
        }

        public void setCompanyBankName(String companyBankName) {
            if (companyBankName == null){
                companyBankName = "";
            }
            this.companyBankName = companyBankName;
        }

        public void setCompanyBankNum(String companyBankNum) {
            if (companyBankNum == null){
                companyBankNum = "";
            }
            this.companyBankNum = companyBankNum;
        }

        public void setCompanyName(String companyName) {
            if (companyName == null){
                companyName = "";
            }
            this.companyName = companyName;
        }

        public void setCompanyPhone(String companyPhone) {
            if (companyPhone == null){
                companyPhone = "";
            }
            this.companyPhone = companyPhone;
        }

        public void setCompanyTaxNo(String companyTaxNo) {
            if (companyTaxNo == null){
                companyTaxNo = "";
            }
            this.companyTaxNo = companyTaxNo;
        }

        public void setCreateTime(String createTime) {
            if (createTime == null){
                createTime = "";
            }
            this.createTime = createTime;
        }

        public void setDeleted(String deleted) {
            if (deleted == null){
                deleted = "";
            }
            this.deleted = deleted;
        }

        /**
         * Unlike the other string setters, this stores null as is. The field can become null again
         * after a value was set, and getId still reports it as "".
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setIsDefault(String isDefault) {
            if (isDefault == null){
                isDefault = "";
            }
            this.isDefault = isDefault;
        }

        public void setPhone(String phone) {
            if (phone == null){
                phone = "";
            }
            this.phone = phone;
        }

        /**
         * Sets the selection flag only and touches no other field, so the list can change
         * selection without altering header data.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setSubmitMobile(String submitMobile) {
            if (submitMobile == null){
                submitMobile = "";
            }
            this.submitMobile = submitMobile;
        }

        public void setType(String type) {
            if (type == null){
                type = "";
            }
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            if (updateTime == null){
                updateTime = "";
            }
            this.updateTime = updateTime;
        }
    }
}
