/* Stand-in for the AppLovin SDK (not served here). */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
