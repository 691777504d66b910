package com.raldatro.lib_mqtt.event;

/**
 * 设备回复事件：ResponseDispatcher 按 cmd 生成的各类回复都实现此接口
 */
public interface ResponseEvent {
}
