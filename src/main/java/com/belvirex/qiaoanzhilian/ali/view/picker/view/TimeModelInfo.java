package com.belvirex.qiaoanzhilian.ali.view.picker.view;

import java.io.Serializable;
import java.util.List;

/**
 * 时间段列表 (assets 中 timeInfo.json 的内容: {"data":[{"bankName":"..."}]})
 */
public class TimeModelInfo implements Serializable {
    public List<TimeModel> data;
}
