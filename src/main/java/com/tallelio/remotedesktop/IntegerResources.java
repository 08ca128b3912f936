/*
 * Holds a single public static int constant, KINOCONSOLE.
 */
package com.tallelio.remotedesktop;

public final class IntegerResources {
        public static final int KINOCONSOLE = 0x7f0b0000;
}
