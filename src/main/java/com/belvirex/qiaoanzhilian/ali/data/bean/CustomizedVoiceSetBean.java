package com.belvirex.qiaoanzhilian.ali.data.bean;

/**
 * A device's report of its customised alarm voice: "del" when a voice was deleted, otherwise the
 * voice now selected.
 */
public class CustomizedVoiceSetBean {

    private String action;
    private int voice_id;

    public String getAction() {
        return action;
    }

    public int getVoice_id() {
        return voice_id;
    }
}
