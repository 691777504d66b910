package com.belvirex.qiaoanzhilian.ali.data.bean;

/**
 * The device property CameraSpeakerPickupVolume, a JSON string holding the microphone (pickup)
 * volume ai_volume and the speaker volume ao_volume, both in percent.
 */
public class CameraSpeakerPickupVolumeBean {

    private int ai_volume;
    private int ao_volume;

    public int getAi_volume() {
        return ai_volume;
    }

    public void setAi_volume(int ai_volume) {
        this.ai_volume = ai_volume;
    }

    public int getAo_volume() {
        return ao_volume;
    }

    public void setAo_volume(int ao_volume) {
        this.ao_volume = ao_volume;
    }
}
