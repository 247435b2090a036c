// Stand-in for Bouncer CardScan (com.getbouncer:cardscan-base, not served by any registry here):
// the background thread that runs scan requests. With no models in this stand-in, each request is
// taken off the queue and dropped.
package com.getbouncer.cardscan.base;

import android.content.Context;

import java.util.LinkedList;

public class MachineLearningThread implements Runnable {
    public static final class RunArguments {
        public final byte[] frame;
        public final int width;
        public final int height;
        public final int format;
        public final int rotation;
        public final Object listener;
        public final Context context;
        public final float scale;

        public RunArguments(byte[] frame, int width, int height, int format, int rotation, Object listener,
                            Context context, float scale) {
            this.frame = frame;
            this.width = width;
            this.height = height;
            this.format = format;
            this.rotation = rotation;
            this.listener = listener;
            this.context = context;
            this.scale = scale;
        }
    }

    public final LinkedList<RunArguments> queue = new LinkedList<>();

    @Override
    public void run() {
        while (true) {
            synchronized (this) {
                while (queue.isEmpty()) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                queue.pop();
            }
        }
    }
}
