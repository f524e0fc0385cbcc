package socketlib;

/**
 * Log level of the socket stack (android.util.Log levels).
 */
public final class SocketLog {
    /**
     * 6 is android.util.Log.ERROR, so by default only errors are logged.
     */
    public static int level = 6;

    private SocketLog() {
    }

    public static void setLevel(int newLevel) {
        level = newLevel;
    }
}
