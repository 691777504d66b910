/*
 * Declares an empty final class with no fields or methods.
 */
package net.calnovan;

public final class UrlHelper {}
