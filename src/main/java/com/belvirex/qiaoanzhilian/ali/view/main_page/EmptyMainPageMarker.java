/*
 * Declares an empty final class with no fields, methods or constructor of its own.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page;

public final class EmptyMainPageMarker {
}
