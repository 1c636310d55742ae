/* Stand-in for the OneSignal push SDK: the properties model type that the user backend interface names. */
package com.onesignal.user.internal.backend;

public class e {
}
