/*
 * Declares an empty final class that has no fields, methods or behavior.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

public final class LockEmptyHolder {
}
