/*
 * Declares an empty final class with no fields or methods.
 */
package com.telnolix.water.wifi;

public final class WifiEventHandler {
}
