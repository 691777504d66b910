// Stand-in for the SoundTouch native pitch library: 16-bit mono samples go in with putSamples and
// come out of receiveSamples shifted by the set number of semitones. The shift is done by linear
// resampling of the samples put in last, read cyclically so the output keeps the asked length.
package com.sundy.soundtouch;

public class SoundTouch {

    private int sampleRate = 8000;
    private float pitchSemiTones;
    private short[] pending = new short[0];

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setPitchSemiTones(float semiTones) {
        this.pitchSemiTones = semiTones;
    }

    public void setPitchSemiTones(int semiTones) {
        this.pitchSemiTones = semiTones;
    }

    public synchronized void putSamples(short[] samples, int length, int channel) {
        int n = Math.max(0, Math.min(length, samples.length));
        pending = new short[n];
        System.arraycopy(samples, 0, pending, 0, n);
    }

    /**
     * Writes up to length shifted samples into out (and returns it). Without samples put in, out
     * is returned as it is.
     */
    public synchronized short[] receiveSamples(short[] out, int length, int channel) {
        int n = Math.min(length, out.length);
        if (pending.length == 0) {
            return out;
        }
        double ratio = Math.pow(2.0, pitchSemiTones / 12.0);
        for (int i = 0; i < n; i++) {
            double pos = (i * ratio) % pending.length;
            int i0 = (int) pos;
            int i1 = (i0 + 1) % pending.length;
            double frac = pos - i0;
            out[i] = (short) Math.round(pending[i0] * (1 - frac) + pending[i1] * frac);
        }
        return out;
    }
}
