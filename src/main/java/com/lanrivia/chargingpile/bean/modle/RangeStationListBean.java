package com.lanrivia.chargingpile.bean.modle;

/**
 * A station in a wallet's usable range. It carries the same fields as a station record, so the
 * wallet screen lists it with the station adapter.
 */
public class RangeStationListBean extends StationBean.DataBean.RecordsBean {
}
