/*
 * Logging contract with verbose, debug, info, warn, error and wtf levels, each taking a nullable
 * tag and message, plus a switch to turn output on or off.
 */
package com.belvirex.sdk.logger;

import org.jetbrains.annotations.Nullable;

public interface ILogger {

    void d(@Nullable String tag, @Nullable String msg);

    void e(@Nullable String tag, @Nullable String msg);

    boolean getEnable();

    void setEnable(boolean enable);

    void i(@Nullable String tag, @Nullable String msg);


    void v(@Nullable String tag, @Nullable String msg);

    void w(@Nullable String tag, @Nullable String msg);

    void wtf(@Nullable String tag, @Nullable String msg);
}
