/*
 * Declares an empty final class that has no members at all.
 */
package net.calnovan;

public final class TextHelper {}
