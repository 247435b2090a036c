// Stand-in for AnimatedPieView (com.github.razerdp:AnimatedPieView, not served by any registry here):
// the slices, start angle and animation time of a pie.
package com.razerdp.widget.animatedpieview;

import com.razerdp.widget.animatedpieview.data.IPieInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AnimatedPieViewConfig {
    private final List<IPieInfo> datas = new ArrayList<>();
    private float startAngle = -90f;
    private long duration = 1000L;

    public AnimatedPieViewConfig startAngle(float startAngle) {
        this.startAngle = startAngle;
        return this;
    }

    public AnimatedPieViewConfig duration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimatedPieViewConfig addDatas(List<? extends IPieInfo> list) {
        datas.addAll(list);
        return this;
    }

    public float getStartAngle() {
        return startAngle;
    }

    public long getDuration() {
        return duration;
    }

    public List<IPieInfo> getDatas() {
        return Collections.unmodifiableList(datas);
    }
}
