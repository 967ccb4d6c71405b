package com.lanrivia.chargingpile.widget.autondexing.bean;

/**
 * 索引标签
 */
public class BaseIndexTagBean{

    /**
     * Holds whatever tag the caller sets; null until setBaseIndexTag is called.
     */
    private String baseIndexTag;

    /**
     * 获取索引
     * @return 索引
     */
    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    /**
     * 设置索引
     * @param baseIndexTag 索引
     */
    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }
}
