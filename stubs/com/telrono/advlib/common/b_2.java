// Stand-in for the Telrono ad library: the registry of the library's classes (obfuscated name kept
// as imported). c() is the registry; b(Class) the class that implements an interface (the interface
// itself here: the stand-in library is local and has no remote part).
package com.telrono.advlib.common;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 c() {
        return INSTANCE;
    }

    public Class<?> b(Class<?> type) {
        return type;
    }
}
