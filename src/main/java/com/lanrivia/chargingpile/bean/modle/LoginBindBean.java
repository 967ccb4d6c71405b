package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

/** The answer to a phone binding: the same tokens as a login. */
public class LoginBindBean extends BaseResBean {

    private LoginBean.DataBean data;

    public LoginBean.DataBean getData() {
        return data;
    }

    public void setData(LoginBean.DataBean data) {
        this.data = data;
    }
}
