// Stand-in for FlutterBoost: removes an event listener added with addEventListener.
package com.idlefish.flutterboost;

public interface ListenerRemover {
    void remove();
}
