// Stand-in for the Telrono ad library: its version holder (obfuscated name kept as imported).
package com.telrono.advlib.common;

public class e {
    /** SDK version */
    public static String b;
    /** library version */
    public static String c;
}
