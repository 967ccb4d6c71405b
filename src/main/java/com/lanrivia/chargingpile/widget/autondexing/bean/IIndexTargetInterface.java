package com.lanrivia.chargingpile.widget.autondexing.bean;

/**
 * Describe: 需要比较排序和过滤查询的字段定义接口
 *
 */
public interface IIndexTargetInterface {
    /**
     * 数据中需要排序和过滤查询的字段
     * @return string
     */
    String getTarget();
}
