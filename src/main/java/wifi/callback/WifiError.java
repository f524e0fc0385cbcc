/*
 * Lists the failure reasons a WifiCallback can receive in failed().
 */
package wifi.callback;

public enum WifiError {
    COULD_NOT_GET_WIFI_MANAGER,
    COULD_NOT_GET_CONNECTIVITY_MANAGER,
    COULD_NOT_DISCONNECT,
}
