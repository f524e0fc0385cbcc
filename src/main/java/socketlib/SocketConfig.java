package socketlib;

/**
 * Sizes and counts of the socket stack, set once by SocketInitializer (buffer, message and pool
 * sizes); the clients here allocate their own buffers, so the values are only kept.
 */
public final class SocketConfig {
    /**
     * Empty until init is called.
     */
    private static int[] values = new int[0];

    private SocketConfig() {
    }

    public static void init(int... config) {
        // Cloned, so the caller changing its array later does not change the kept values.
        values = config.clone();
    }
}
