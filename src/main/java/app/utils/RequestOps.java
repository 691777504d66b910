/*
 * Groups static operations that take a _q4 request; none of them reads or changes any state, so
 * callers may invoke them in any order.
 */
package app.utils;

import com.ptg._q4;

// All operations are intentionally empty.
public final class RequestOps {
    public static void start(_q4 request) {}
    public static void stop(_q4 request)  {}

    /**
     * The name is accepted but not stored.
     */
    public static void setName(_q4 request, String name) {}

    public static void close(_q4 request) {}
    public static void flush(_q4 request) {}

    public static void setEnabled(_q4 request, boolean enabled) {}

    public static void setCount(_q4 request, int count) {}

    public static void release(_q4 request) {}

    public static void clear(_q4 request) {}

    public static void restart(_q4 request) {}
}
