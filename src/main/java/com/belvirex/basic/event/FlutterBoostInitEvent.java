package com.belvirex.basic.event;

/**
 * Posted on EventBus when the Flutter engine has been started, so pending Flutter pages can open.
 */
public class FlutterBoostInitEvent {
}
