/*
 * Adapts the v5_2 interface onto one d2_2 object. The lookups a, b and m call d2_2 directly, and
 * every other method wraps its arguments in a task object and hands it to d2_2.b. The
 * value-returning methods f, g, h, l and d first create a p0_2 and pass it into the task. They
 * then read the result back from it with a limit of 50 for f and 500 for the others.
 */
package app.analytics;

import android.os.Bundle;

import c6.d1_2;
import c6.d2_2;
import c6.e1_2;
import c6.i1_2;
import c6.j1_2;
import c6.k1;
import c6.l1_2;
import c6.m1_2;
import c6.n1_2;
import c6.p0_2;
import c6.s1_2;

import java.util.List;
import java.util.Map;
import java.util.Random;

import l6.v5_2;

public final class AnalyticsBridge implements v5_2 {

    public final d2_2 bridge;

    public AnalyticsBridge(d2_2 bridge) {
        this.bridge = bridge;
    }

    @Override
    public final List a(String origin, String name) {
        return bridge.e(origin, name);
    }

    @Override
    public final Map b(String origin, String name, boolean includeInternal) {
        return bridge.f(origin, name, includeInternal);
    }

    @Override
    public final void c(Bundle defaults) {
        // The same d1_2 class serves c and h; the trailing 0 here and 1 in h select which variant
        // the task runs, as the 0 does for k1 in l.
        bridge.b(new d1_2(bridge, defaults, 0));
    }

    @Override
    public final void e(String origin, String name, Bundle params) {
        bridge.b(new s1_2(bridge, origin, name, params));
    }

    @Override
    public final String f() {
        p0_2 result = new p0_2();
        bridge.b(new l1_2(bridge, result));
        return result.k(50L);
    }

    @Override
    public final String g() {
        p0_2 result = new p0_2();
        bridge.b(new n1_2(bridge, result));
        return result.k(500L);
    }

    @Override
    public final String h() {
        p0_2 result = new p0_2();
        bridge.b(new d1_2(bridge, result, 1));
        return result.k(500L);
    }

    @Override
    public final void i(String userId) {
        bridge.b(new i1_2(bridge, userId));
    }

    @Override
    public final void j(String origin, String name, Bundle params) {
        bridge.b(new e1_2(bridge, origin, name, params));
    }

    @Override
    public final void k(String propertyName) {
        bridge.b(new j1_2(bridge, propertyName));
    }

    @Override
    public final String l() {
        p0_2 result = new p0_2();
        bridge.b(new k1(bridge, result, 0));
        return result.k(500L);
    }

    @Override
    public final int m(String origin) {
        return bridge.c(origin);
    }

    @Override
    public final long d() {
        p0_2 result = new p0_2();
        bridge.b(new m1_2(bridge, result));
        // p0_2.w0 converts what j(500L) returned into a Long; a null here is what sends d into the
        // local fallback.
        Long id = (Long) p0_2.w0(result.j(500L), Long.class);
        if (id == null) {
            // No value arrived in time: fall back to a locally generated one.
            long seed = System.nanoTime() ^ System.currentTimeMillis();
            // The seed mixes nanoTime with wall-clock millis. The counter bridge.f is
            // pre-incremented and added, so each fallback also advances that shared field.
            return new Random(seed).nextLong() + ++bridge.f;
        }
        return id;
    }
}
