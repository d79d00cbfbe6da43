/*
 * Keeps at most ten recent angles, evicting the oldest as each new one arrives, and converts the
 * mean sine and cosine back into an angle.
 */
package com.ixteto.map.util;

import java.util.ArrayDeque;

/*
 * Averages the last LENGTH angles (radians) through running sums of
 * their sines and cosines.
 */
public class AngleLowpassFilter {

    private final int LENGTH = 10;

    private final ArrayDeque<Float> queue = new ArrayDeque<>();

    private float sumSin;

    private float sumCos;

    public void add(float newInput) {
        sumSin += (float) Math.sin(newInput);
        sumCos += (float) Math.cos(newInput);

        queue.add(newInput);

        if (queue.size() > LENGTH) {
            float old = queue.poll();
            sumSin -= Math.sin(old);
            sumCos -= Math.cos(old);
        }
    }

    public float average() {
        int size = queue.size();

        double sin = sumSin / size;
        double cos = sumCos / size;

        // Averaging unit vectors handles wraparound: 6.2 and 0.1 radians average to about 0.01,
        // not the raw mean of 3.15.
        return (float) Math.atan2(sin, cos);
    }

}
