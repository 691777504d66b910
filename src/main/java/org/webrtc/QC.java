/*
 * Declares an empty final class that has no members at all.
 */
package org.webrtc;

public final class QC {}
