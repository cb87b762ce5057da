// Stand-in for the Telr mobile payment SDK's com.telr.mobile.sdk.TelrApplication (not served by any
// registry): the Application class the app extends.
package com.telr.mobile.sdk;

import android.app.Application;

public class TelrApplication extends Application {
}
