/*
 * Response type with no fields of its own beyond its base.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class CouponsBean extends BaseResBean {}
