// Stand-in for the Telrono ad library: one of the library interfaces the loader maps to its implementation.
package com.telrono.advlib.core;

public interface IADBrowser {
}
