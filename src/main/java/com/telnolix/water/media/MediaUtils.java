/*
 * Final class with no members; it adds no behavior.
 */
package com.telnolix.water.media;

public final class MediaUtils {
}
