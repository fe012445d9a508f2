// Stand-in for the host application, written from this plug-in's callers.
package org.jkiss.utils;

public final class CommonUtils {
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static String notEmpty(String value) {
        return value == null ? "" : value;
    }
}
