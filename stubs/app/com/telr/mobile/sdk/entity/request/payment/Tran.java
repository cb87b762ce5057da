// Stand-in for the Telr mobile payment SDK's Tran (not served by any registry): the transaction part of a MobileRequest.
package com.telr.mobile.sdk.entity.request.payment;

import java.io.Serializable;

public class Tran implements Serializable {
    public String test;
    public String type;
    public String clazz;
    public String cartid;
    public String description;
    public String currency;
    public String amount;
    public String langauge;
    public String version;
}
