// Stand-in for the Telr mobile payment SDK's Billing (not served by any registry): the billing part of a MobileRequest.
package com.telr.mobile.sdk.entity.request.payment;

import java.io.Serializable;

public class Billing implements Serializable {
    public Address address;
    public Name name;
    public String email;
    public String phone;
}
