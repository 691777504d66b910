package com.belvirex.qiaoanzhilian.ali.data.bean;

import java.io.Serializable;

/**
 * One event type of the playback filter: its name, its icon and the event code it selects.
 */
public class RingTypeBean implements Serializable {

    private final String name;
    private final int img;
    private final int id;

    public RingTypeBean(String name, int img, int id) {
        this.name = name;
        this.img = img;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }

    public int getId() {
        return id;
    }
}
