package com.eltavel.sdk.util;

import org.slf4j.Logger;

public class ExceptionUtils {
    /**
     * Where the condition holds, logs the message and throws it as a RuntimeException.
     */
    public static void createException(Logger log, boolean condition, String message) {
        if (condition) {
            log.error(message);
            throw new RuntimeException(message);
        }
    }
}
