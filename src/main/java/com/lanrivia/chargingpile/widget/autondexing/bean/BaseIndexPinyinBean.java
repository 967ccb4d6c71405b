package com.lanrivia.chargingpile.widget.autondexing.bean;

/**
 * Describe:可过滤/排序的实体类
 *
 * 使用方法：
 *
 * 将该类设为数据实体类的父类，实现它的getTarget()方法，在该方法中返回需要根据哪个字段来排序和过滤查询
 *
 *   @Override
 *   public String getTarget() {
 *       return tag; //根据tag来进行排序和过滤查询
 *   }
 */

public abstract class BaseIndexPinyinBean extends BaseIndexTagBean implements IIndexTargetInterface{

    /**
     * Null until setBaseIndexPinyin is called; this class never derives it from getTarget()
     * itself.
     */
    private String baseIndexPinyin;



    /**
     * 获取索引拼音
     * @return 索引拼音
     */
    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    /**
     * 设置索引拼音
     * @param baseIndexPinyin 索引拼音
     */
    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

}
