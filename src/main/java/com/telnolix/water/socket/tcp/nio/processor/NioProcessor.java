/*
 * Declares an empty final class that has no fields, methods or state.
 */
package com.telnolix.water.socket.tcp.nio.processor;

public final class NioProcessor {
}
