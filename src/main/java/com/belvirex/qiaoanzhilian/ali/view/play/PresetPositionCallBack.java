/*
 * Receives the outcome of preset-position requests: the query hands over a coordinate list, add
 * and modify successes echo the coordinate ID and name, add failure carries an error code, and the
 * other failures carry nothing.
 */
package com.belvirex.qiaoanzhilian.ali.view.play;

import com.raldatro.lib_mqtt.bean.preset_position.DeletePresetPositionResponseEvent;
import com.raldatro.lib_mqtt.bean.preset_position.GetPresetPositionResponseEvent;

import java.util.List;

/**
 * 预置位的增、删、改、查结果（设备经 MQTT 回复后由播放适配器转给播放页）
 */
public interface PresetPositionCallBack {

    void getPresetSuccess(List<GetPresetPositionResponseEvent.PtzCoordinateBean> list);

    void addPresetSuccess(int coordinateID, String name);

    void addPresetFail(int errorCode);

    void modifyPresetSuccess(int coordinateID, String name);

    void modifyPresetFail();

    void deletePresetSuccess(List<DeletePresetPositionResponseEvent.CoordinateIdBean> deletIds);

    void deletePresetFail();
}
