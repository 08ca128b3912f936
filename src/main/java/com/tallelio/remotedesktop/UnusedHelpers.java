/*
 * Holds two private static ints set to zero and two static methods whose bodies are empty, so
 * calling them has no effect.
 */
package com.tallelio.remotedesktop;

public final class UnusedHelpers {
    private static int stateA = 0;
    private static int stateB = 0;

    public static void initialize() {
    }

    public static void shutdown() {
    }
}
