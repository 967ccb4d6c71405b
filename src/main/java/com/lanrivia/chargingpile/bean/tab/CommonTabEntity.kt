/*
 * Gives the tab layout a fixed title and 0 for both icon resources, so each tab shows its text
 * alone.
 */
package com.lanrivia.chargingpile.bean.tab

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * A text-only tab: no icons.
 */
class CommonTabEntity(private val title: String) : CustomTabEntity {
    override fun getTabTitle(): String = title
    override fun getTabSelectedIcon(): Int = 0
    override fun getTabUnselectedIcon(): Int = 0
}
