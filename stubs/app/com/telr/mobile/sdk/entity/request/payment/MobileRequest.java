// Stand-in for the Telr mobile payment SDK's MobileRequest (not served by any registry): the payment
// the app asks the payment page for, passed to it as a Parcelable.
package com.telr.mobile.sdk.entity.request.payment;

import android.os.Parcel;
import android.os.Parcelable;

public class MobileRequest implements Parcelable {
    public String store;
    public String key;
    public App app;
    public Tran tran;
    public Billing billing;
    public Device device;

    public MobileRequest() {
    }

    protected MobileRequest(Parcel in) {
        store = in.readString();
        key = in.readString();
        app = (App) in.readSerializable();
        tran = (Tran) in.readSerializable();
        billing = (Billing) in.readSerializable();
        device = (Device) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(store);
        dest.writeString(key);
        dest.writeSerializable(app);
        dest.writeSerializable(tran);
        dest.writeSerializable(billing);
        dest.writeSerializable(device);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MobileRequest> CREATOR = new Creator<MobileRequest>() {
        @Override
        public MobileRequest createFromParcel(Parcel in) {
            return new MobileRequest(in);
        }

        @Override
        public MobileRequest[] newArray(int size) {
            return new MobileRequest[size];
        }
    };
}
