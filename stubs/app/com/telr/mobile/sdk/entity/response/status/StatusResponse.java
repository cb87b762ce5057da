// Stand-in for the Telr mobile payment SDK's StatusResponse (not served by any registry): a payment's
// final status, handed back to the caller as a Parcelable.
package com.telr.mobile.sdk.entity.response.status;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class StatusResponse implements Parcelable {
    public Auth auth;

    public static class Auth implements Serializable {
        public String message;
        public String tranref;
        public String cardcode;
        public String cardlast4;
    }

    public StatusResponse() {
    }

    protected StatusResponse(Parcel in) {
        auth = (Auth) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(auth);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StatusResponse> CREATOR = new Creator<StatusResponse>() {
        @Override
        public StatusResponse createFromParcel(Parcel in) {
            return new StatusResponse(in);
        }

        @Override
        public StatusResponse[] newArray(int size) {
            return new StatusResponse[size];
        }
    };
}
