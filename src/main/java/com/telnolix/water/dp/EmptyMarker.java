/*
 * Declares an empty final class with no members or behavior.
 */
package com.telnolix.water.dp;

public final class EmptyMarker {}
