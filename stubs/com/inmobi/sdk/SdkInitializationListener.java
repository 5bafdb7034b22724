// Stand-in for the InMobi SDK's SdkInitializationListener (the SDK is not in this build).
package com.inmobi.sdk;

public interface SdkInitializationListener {
}
