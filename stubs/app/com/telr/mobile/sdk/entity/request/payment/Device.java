// Stand-in for the Telr mobile payment SDK's Device (not served by any registry): the device part of a MobileRequest.
package com.telr.mobile.sdk.entity.request.payment;

import java.io.Serializable;

public class Device implements Serializable {
    public String type;
    public String id;
}
