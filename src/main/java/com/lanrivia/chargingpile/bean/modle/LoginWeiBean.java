package com.lanrivia.chargingpile.bean.modle;

/** The WeChat login answer: the same body as the phone login's. */
public class LoginWeiBean extends LoginBean {
}
