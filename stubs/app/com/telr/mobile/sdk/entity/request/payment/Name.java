// Stand-in for the Telr mobile payment SDK's Name (not served by any registry): the billing name of a MobileRequest.
package com.telr.mobile.sdk.entity.request.payment;

import java.io.Serializable;

public class Name implements Serializable {
    public String first;
    public String last;
    public String title;
}
