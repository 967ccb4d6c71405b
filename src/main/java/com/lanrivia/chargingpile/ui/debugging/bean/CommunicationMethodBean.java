package com.lanrivia.chargingpile.ui.debugging.bean;

/**
 * One choice of a debug-tool option list: the value sent to the pile and its display name.
 */
public class CommunicationMethodBean {

    private int index;
    private String name;

    public CommunicationMethodBean(int index, String name) {
        this.index = index;
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }
}
