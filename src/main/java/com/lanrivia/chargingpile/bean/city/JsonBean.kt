package com.lanrivia.chargingpile.bean.city

import com.contrarywind.interfaces.IPickerViewData

/**
 * One province read by Gson from province.json, with its cities and each city's districts.
 */
class JsonBean(
    val name: String = "",
    val cityList: List<CityBean> = ArrayList()
) : IPickerViewData {
    /** The text the picker shows for this province. */
    override fun getPickerViewText(): String = name

    class CityBean(
        val name: String = "",
        val area: List<String> = ArrayList()
    )
}
