/*
 * Holds no members, and its private constructor throws so that it cannot be instantiated, even by
 * reflection.
 */
package com.telnolix.water.utils;

public class RxLifecycleUtils {
    private RxLifecycleUtils() {
        throw new IllegalStateException("Can't instance the " + RxLifecycleUtils.class.getSimpleName());
    }
}
