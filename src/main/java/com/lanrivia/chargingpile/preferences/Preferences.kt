/*
 * Reads and writes string, boolean and int values by key; each getter returns the given default
 * when the key is absent.
 */
package com.lanrivia.chargingpile.preferences

import com.tencent.mmkv.MMKV

/**
 * Typed get/set helpers over the default MMKV instance, which AppPreferences.loginOut() clears.
 */
open class Preferences {
    /**
     * Looked up on every access rather than cached, so each call goes to the current default
     * instance.
     */
    private val kv: MMKV get() = MMKV.defaultMMKV()

    /**
     * The elvis keeps the result non-null even if decodeString yields null.
     */
    fun getString(key: String, default: String): String = kv.decodeString(key, default) ?: default

    fun setString(key: String, value: String) {
        kv.encode(key, value)
    }

    fun getBoolean(key: String, default: Boolean): Boolean = kv.decodeBool(key, default)

    fun setBoolean(key: String, value: Boolean) {
        kv.encode(key, value)
    }

    fun getInt(key: String, default: Int): Int = kv.decodeInt(key, default)

    fun setInt(key: String, value: Int) {
        kv.encode(key, value)
    }
}
