/* Stand-in for the OneSignal push SDK: the user update type that the user backend interface names. */
package com.onesignal.user.internal.backend;

public class f {
}
