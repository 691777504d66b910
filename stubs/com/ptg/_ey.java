// Stand-in for the PTG ad SDK: one of its (obfuscated) request settings objects, which the app's
// app.utils.ParamHelper takes; the app reads nothing of it.
package com.ptg;

public class _ey {
}
