/*
 * Declares an empty final class that has no members at all.
 */
package org.webrtc.audio;

public final class sr0ijlZw {}
