// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served from a registry.
// The description text of a chart and where it is drawn.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";
    private float posX = Float.NaN;
    private float posY = Float.NaN;

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }

    public void setPosition(float x, float y) {
        posX = x;
        posY = y;
    }

    public float getPositionX() { return posX; }

    public float getPositionY() { return posY; }
}
