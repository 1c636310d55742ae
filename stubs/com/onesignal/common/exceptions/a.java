/* Stand-in for the OneSignal push SDK: the backend exception that the user backend interfaces declare. */
package com.onesignal.common.exceptions;

public class a extends Exception {
    public a(String message) {
        super(message);
    }
}
