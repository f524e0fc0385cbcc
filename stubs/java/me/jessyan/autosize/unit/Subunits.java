package me.jessyan.autosize.unit;

/**
 * Stand-in for AndroidAutoSize's Subunits (me.jessyan.autosize, not served here): written from
 * the app's callers.
 */
public enum Subunits {
    NONE, PT, IN, MM
}
