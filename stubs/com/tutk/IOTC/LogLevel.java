// Stand-in for the TUTK IOTC SDK: log levels.
package com.tutk.IOTC;

public enum LogLevel {
    LEVEL_VERBOSE, LEVEL_DEBUG, LEVEL_INFO, LEVEL_WARNING, LEVEL_ERROR, LEVEL_SILENCE
}
