// Stand-in for the Telrono ad library: the banner interface the loader maps to its implementation.
package com.telrono.advlib.ui.banner;

public interface Banner {
}
