/*
 * Response model that adds no payload fields to BaseResBean.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class AppointDataBean extends BaseResBean {

}
