/*
 * Calling the empty init() loads this class, whose static block reads Unbinder.EMPTY.
 */
package app.unbind;

import butterknife.Unbinder;

public final class ButterKnifeInit {
    static {
        Unbinder unbinder = Unbinder.EMPTY;
    }

    public static void init() {
    }
}
