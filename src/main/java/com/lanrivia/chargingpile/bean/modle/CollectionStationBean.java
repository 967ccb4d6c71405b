/*
 * Response type that adds nothing to its base, carrying only inherited fields.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class CollectionStationBean extends BaseResBean {}
