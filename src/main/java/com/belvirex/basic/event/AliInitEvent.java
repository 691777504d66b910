package com.belvirex.basic.event;

/**
 * Posted on EventBus when the Ali IoT SDK has finished its initialisation.
 */
public class AliInitEvent {
}
