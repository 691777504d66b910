// Stand-in for the TUTK Kalay SDK: a camera with the channels opened on it.
package com.tutk.kalay.camera;

import com.tutk.IOTC.Camera;

import java.util.ArrayList;
import java.util.List;

public class CameraAllChannel {
    public Camera camera;
    public List<Integer> channels = new ArrayList<>();

    public CameraAllChannel(Camera camera) {
        this.camera = camera;
    }
}
