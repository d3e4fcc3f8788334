/*
 * Immutable layout style named by a type string, with "grid" as the default. It can be written to
 * and read from a Parcel.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Style implements Parcelable {

    private final String type;

    public Style(String type) {
        this.type = type;
    }

    public static Style getDefault() {
        return new Style("grid");
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the type string is written, and createFromParcel reads it back the same way. Any
        // new field must be written and read in matching order.
        dest.writeString(type);
    }

    public static final Creator<Style> CREATOR = new Creator<Style>() {
        @Override
        public Style createFromParcel(Parcel source) {
            return new Style(source.readString());
        }

        @Override
        public Style[] newArray(int size) {
            return new Style[size];
        }
    };
}
