package com.belvirex.basic.event;

/**
 * Posted on EventBus when an ad dialog is shown, so other pop-ups keep out of its way.
 */
public class AdEvent {
}
