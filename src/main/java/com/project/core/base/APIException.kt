package com.project.core.base

/**
 * A failure the server reported in its envelope; the message is the server's.
 */
class APIException(msg: String) : RuntimeException(msg)
