/* Stand-in for the IronSource SDK (not served here). */
package com.ironsource.mediationsdk.logger;

/**
 * Holds no error code, unlike IronSource's.
 */
public class IronSourceError {
    private final String message;

    public IronSourceError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
