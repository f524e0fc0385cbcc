/*
 * Checked exception carrying a message; ApiException.handleException maps it to the Wi-Fi error
 * text.
 */
package com.telnolix.water.http.exception;

public class WifiException extends Exception{

    public WifiException(String msg){
        super(msg);
    }
}
