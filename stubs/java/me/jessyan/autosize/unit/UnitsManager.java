package me.jessyan.autosize.unit;

/**
 * Stand-in for AndroidAutoSize's UnitsManager (me.jessyan.autosize, not served here): written
 * from the app's callers. Holds the library's defaults: dp and sp adapted, no subunits, no
 * subunit design size.
 */
public class UnitsManager {

    /**
     * Fixed at the library's defaults, which the library lets callers change.
     */
    public float getDesignWidth() {
        return 0;
    }

    public float getDesignHeight() {
        return 0;
    }

    public boolean isSupportDP() {
        return true;
    }

    public boolean isSupportSP() {
        return true;
    }

    public boolean isSupportScreenSizeDP() {
        return false;
    }

    public Subunits getSupportSubunits() {
        return Subunits.NONE;
    }
}
