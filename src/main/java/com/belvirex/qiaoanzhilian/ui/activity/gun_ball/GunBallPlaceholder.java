/*
 * Declares an empty final class with no members or behavior.
 */
package com.belvirex.qiaoanzhilian.ui.activity.gun_ball;

public final class GunBallPlaceholder {
}
