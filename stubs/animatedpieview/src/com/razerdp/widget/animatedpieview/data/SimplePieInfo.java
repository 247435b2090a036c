// Stand-in for AnimatedPieView (com.github.razerdp:AnimatedPieView, not served by any registry here):
// a slice with a value, a colour and an optional label.
package com.razerdp.widget.animatedpieview.data;

public class SimplePieInfo implements IPieInfo {
    private final double value;
    private final int color;
    private final String desc;

    public SimplePieInfo(double value, int color) {
        this(value, color, null);
    }

    public SimplePieInfo(double value, int color, String desc) {
        this.value = value;
        this.color = color;
        this.desc = desc;
    }

    @Override
    public double getValue() {
        return value;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
