// Stand-in for AnimatedPieView (com.github.razerdp:AnimatedPieView, not served by any registry here):
// one slice of the pie.
package com.razerdp.widget.animatedpieview.data;

public interface IPieInfo {
    double getValue();

    int getColor();

    String getDesc();
}
