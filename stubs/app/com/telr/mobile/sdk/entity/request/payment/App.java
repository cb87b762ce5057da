// Stand-in for the Telr mobile payment SDK's App (not served by any registry): the app part of a MobileRequest.
package com.telr.mobile.sdk.entity.request.payment;

import java.io.Serializable;

public class App implements Serializable {
    public String id;
    public String name;
    public String user;
    public String version;
    public String sdk;
}
