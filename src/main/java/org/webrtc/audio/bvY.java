/*
 * Declares an empty final class with no fields or methods.
 */
package org.webrtc.audio;

public final class bvY {}
