/*
 * Keeps one shared sliding window of the five latest bit-rate samples and returns their mean as
 * kilobits-per-second text. Every read and write goes through synchronized methods of a single
 * lazily created instance, and reset empties the window.
 */
package com.belvirex.androidmysdk.util;

import java.util.ArrayDeque;
import java.util.Locale;

/**
 * 码率平均: 保留最近几次的码率(bps), 返回平均值(kbps, 保留一位小数)
 */
public class BitRateCounter {
    private static final int WINDOW = 5;
    private static volatile BitRateCounter instance;
    private final ArrayDeque<Long> samples = new ArrayDeque<>();

    public static BitRateCounter getInstance() {
        if (instance == null) {
            synchronized (BitRateCounter.class) {
                if (instance == null) {
                    instance = new BitRateCounter();
                }
            }
        }
        return instance;
    }

    public synchronized String averaging(long bitRate) {
        // A negative rate is neither stored nor averaged.
        if (bitRate < 0) {
            return null;
        }
        samples.addLast(bitRate);
        while (samples.size() > WINDOW) {
            samples.removeFirst();
        }
        long sum = 0;
        for (long s : samples) {
            sum += s;
        }
        // The mean in bps is divided by 1000, so samples of 1000, 2000 and 3000 give "2.0"; a
        // sixth sample first drops the oldest.
        return String.format(Locale.ENGLISH, "%.1f", sum / (double) samples.size() / 1000.0);
    }

    public synchronized void reset() {
        samples.clear();
    }
}
