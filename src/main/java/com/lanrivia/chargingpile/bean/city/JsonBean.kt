package com.lanrivia.chargingpile.bean.city

/**
 * One province read by Gson from province.json, with its cities and each city's districts.
 */
class JsonBean(
    val name: String = "",
    val cityList: List<CityBean> = ArrayList()
) {
    /** The text the picker shows for this province. */
    val pickerViewText: String get() = name

    class CityBean(
        val name: String = "",
        val area: List<String> = ArrayList()
    )
}
