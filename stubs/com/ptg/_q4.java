// Stand-in for the PTG ad SDK: its (obfuscated) ad request object, which the app's
// app.utils.RequestOps takes; the app reads nothing of it.
package com.ptg;

public class _q4 {
}
