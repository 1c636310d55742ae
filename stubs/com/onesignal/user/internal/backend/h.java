/* Stand-in for the OneSignal push SDK: the subscription object type that the user backend interface names. */
package com.onesignal.user.internal.backend;

public class h {
}
