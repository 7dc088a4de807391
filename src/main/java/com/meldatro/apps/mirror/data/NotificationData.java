package com.meldatro.apps.mirror.data;

import android.os.Parcel;
import android.os.Parcelable;

/** The notification that opened the app; SplashActivity hands it on to MainActivity. */
public class NotificationData implements Parcelable {

    public static final Creator<NotificationData> CREATOR = new Creator<NotificationData>() {
        @Override
        public NotificationData createFromParcel(Parcel in) {
            return new NotificationData();
        }

        @Override
        public NotificationData[] newArray(int size) {
            return new NotificationData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
