// Stand-in for the Telr mobile payment SDK's Address (not served by any registry): the billing address of a MobileRequest.
package com.telr.mobile.sdk.entity.request.payment;

import java.io.Serializable;

public class Address implements Serializable {
    public String city;
    public String country;
    public String region;
    public String line1;
}
