package com.prinedor.android.data.model.upcoming;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * An upcoming title. Parcelable because UpcomingTitlesActivity reads the "movie" extra with
 * getParcelableExtra; the parcel carries the object as its JSON text.
 */
public class Upcoming implements Parcelable {

    @SerializedName("upcoming_id")
    private int upcomingId;

    public int getUpcomingId() {
        return upcomingId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Upcoming> CREATOR = new Creator<Upcoming>() {
        @Override
        public Upcoming createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Upcoming.class);
        }

        @Override
        public Upcoming[] newArray(int size) {
            return new Upcoming[size];
        }
    };
}
