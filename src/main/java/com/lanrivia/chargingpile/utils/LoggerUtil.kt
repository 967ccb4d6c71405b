/*
 * Thin wrappers over the Logger library. Some overloads send messages untagged and some use a tag
 * given per call. Nothing is printed until init has registered an adapter, which it does only for
 * debug builds. The i and w overloads that take a nullable message, and i(message), log the text
 * "NULL" in place of null.
 */
package com.lanrivia.chargingpile.utils

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

/**
 * 日志工具类
 * 仅在 debug 时启用 Logger 日志输出
 */
object LoggerUtil {
    fun init(debug: Boolean) {
        if (debug) {
            Logger.addLogAdapter(AndroidLogAdapter())
        }
    }

    fun d(message: String) {
        Logger.d(message)
    }

    /**
     * Logger.t sets the tag for this one log call only.
     */
    fun d(tag: String, message: String?) {
        Logger.t(tag).d(message)
    }

    fun i(message: String?) {
        // A null message becomes the literal "NULL", so Logger never receives null.
        if (null != message){
            Logger.i(message)
        }else{
            Logger.i("NULL")
        }
    }

    fun i(tag: String, message: String?) {
        if (null != message){
            Logger.t(tag).i(message)
        }else{
            Logger.t(tag).i("NULL")
        }

    }

    fun w(message: String) {
        Logger.w(message)
    }

    fun w(tag: String, message: String?) {
        if (null != message){
            Logger.t(tag).w(message)
        }else{
            Logger.t(tag).w("NULL")
        }

    }

    fun e(message: String) {
        Logger.e(message)
    }

    fun e(tag: String, message: String) {
        Logger.t(tag).e(message)
    }

    fun wtf(message: String) {
        Logger.wtf(message)
    }

    fun wtf(tag: String, message: String) {
        Logger.t(tag).wtf(message)
    }

    fun json(json: String) {
        Logger.json(json)
    }

    fun json(tag: String, json: String) {
        Logger.t(tag).json(json)
    }

    fun xml(xml: String) {
        Logger.xml(xml)
    }

    fun xml(tag: String, xml: String) {
        Logger.t(tag).xml(xml)
    }

}
