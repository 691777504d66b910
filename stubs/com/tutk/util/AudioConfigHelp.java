// Stand-in for the TUTK SDK util: the phone audio routing for listening and talking.
package com.tutk.util;

public class AudioConfigHelp {
    public enum Mode { NONE, LISTEN, LISTEN_SPEAKER, SPEAK, LISTEN_AND_SPEAK }

    private static volatile Mode mode = Mode.NONE;

    public static void setListenerConfig(boolean speaker) {
        mode = speaker ? Mode.LISTEN_SPEAKER : Mode.LISTEN;
    }

    public static void setSpeakConfig() {
        mode = Mode.SPEAK;
    }

    public static void setListenerAndSpeakConfig() {
        mode = Mode.LISTEN_AND_SPEAK;
    }

    public static Mode getMode() {
        return mode;
    }
}
