/*
 * Reports the outcome of a Wi-Fi operation: success, or failure with a WifiError reason.
 */
package wifi.callback;

import androidx.annotation.NonNull;

public interface WifiCallback {
    void success();
    void failed(@NonNull WifiError error);
}
