/*
 * Declares a final class with no members, so it holds no state or behavior.
 */
package com.tallelio.remotedesktop;

public final class EmptyPlaceholder {
}
