package com.belvirex.basic.util;

/**
 * Something that holds resources until destroy is called.
 */
public interface Destroyable {
    void destroy();
}
