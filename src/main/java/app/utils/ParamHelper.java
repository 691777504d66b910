package app.utils;

import com.ptg._ey;

// Both operations are intentionally empty.
public final class ParamHelper {
    /**
     * Calls have no effect; neither target nor mode is read or checked.
     */
    public static void setMode(_ey target, int mode) {}

    public static void reset(_ey target) {}
}
