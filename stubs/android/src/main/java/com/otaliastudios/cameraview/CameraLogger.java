/*
 * Stand-in for the CameraView 1.x API of com.otaliastudios.cameraview (only 2.x is served, and
 * its API differs). A camera is a device: this is a plain stand-in with no camera behind it; a
 * captured picture is a plain grey JPEG of the picture size.
 */
package com.otaliastudios.cameraview;

import java.util.ArrayList;
import java.util.List;

/**
 * Log lines of the camera go to every registered logger when their level is at least the set
 * level.
 */
public final class CameraLogger {
    public static final int LEVEL_VERBOSE = 0;
    private static final int LEVEL_ERROR = 3;

    private static int level = LEVEL_ERROR;
    private static final List<Logger> loggers = new ArrayList<>();

    private CameraLogger() {
    }

    public static void setLogLevel(int logLevel) {
        level = logLevel;
    }

    public static void registerLogger(Logger logger) {
        loggers.add(logger);
    }

    static void log(int messageLevel, String tag, String message) {
        if (messageLevel < level) {
            return;
        }
        for (Logger logger : loggers) {
            logger.log(messageLevel, tag, message, null);
        }
    }

    public interface Logger {
        void log(int level, String tag, String message, Throwable throwable);
    }
}
