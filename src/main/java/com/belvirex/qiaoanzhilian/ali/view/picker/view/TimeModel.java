package com.belvirex.qiaoanzhilian.ali.view.picker.view;

import java.io.Serializable;

/**
 * 时间段选择的一项, bankName 为显示的时间段, 如 "03:00~06:00"
 */
public class TimeModel implements Serializable {
    public String bankName;
}
