// Stand-in for the Telrono ad library: its bootstrap class (obfuscated name kept as imported),
// which carries the library version.
package com.telrono.advlib.core;

public class b_2 {
    static String aisdk_lib_version = "standin-3.474";
}
