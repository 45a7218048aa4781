/*
 * Holds a user's profile parsed from JSON by Gson, including nested groups for time zone,
 * addresses, contacts, subscription, mobile flags and tags, and writes it back to JSON. build
 * parses with a CatalogTypeAdapter registered for tag catalog entries, while serialize uses a
 * default Gson. The trial checks build on each other, combining the mobile and subscribtion groups
 * with isPaid, and canShowNativeTrialBanner also reads a stored preference through
 * UserDataPreferenceHelper. Tag holds arrays of Catalog entries, which can be put in a Parcel,
 * cloned, sorted by name, and found or removed by name in a list.
 */
package com.dratavo.common_uses.data.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.dratavo.common_uses.data.UserDataPreferenceHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class UserInfo {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("isFamilyMaster")
    @Expose
    public Boolean isFamilyMaster;
    @SerializedName("isTrial")
    @Expose
    public Boolean isTrial;
    @SerializedName("isPaid")
    @Expose
    public Boolean isPaid;
    @SerializedName("lastName")
    @Expose
    public String lastName;
    @SerializedName("firstName")
    @Expose
    public String firstName;
    @SerializedName("internalEmail")
    @Expose
    public String internalEmail;
    @SerializedName("avatar")
    @Expose
    public String avatar;
    @SerializedName("is_dropbox")
    @Expose
    public Boolean isDropbox;
    @SerializedName("isSignNow")
    @Expose
    public Boolean isSignNow;
    @SerializedName("googleCalendarPopup")
    @Expose
    public Boolean googleCalendarPopup;
    @SerializedName("editorType")
    @Expose
    @Nullable
    public Integer editorType;
    @SerializedName("inboundFax")
    @Expose
    public String inboundFax;
    @SerializedName("attribution")
    @Expose
    public String attribution;
    @SerializedName("timeZone")
    @Expose
    public TimeZone timeZone;
    @SerializedName("addresses")
    @Expose
    public Addresses addresses;
    @SerializedName("contacts")
    @Expose
    public Contacts contacts;
    @SerializedName("subscribtion")
    @Expose
    public Subscribtion subscribtion;

    @Expose
    public Mobile mobile;

    @Expose
    public Tag tags;

    @Expose
    public boolean isTrialMobile;

    /**
     * Malformed JSON throws JsonSyntaxException; a null or empty string makes Gson return null
     * rather than an empty UserInfo.
     */
    public static UserInfo build(String json) throws JsonSyntaxException {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Tag.Catalog.class, new CatalogTypeAdapter());
        Gson gson = builder.create();
        return gson.fromJson(json, UserInfo.class);
    }

    public static String serialize(UserInfo userProfile) {
        Gson gson = new Gson();
        return gson.toJson(userProfile, UserInfo.class);
    }

    /**
     * Joins first and last name with a space and falls back to email when both are empty. For
     * example, "Ann" and "Lee" give "Ann Lee", "Ann" with no last name gives "Ann " with a
     * trailing space, and two empty names give the email, which may itself be null.
     */
    public String getName() {
        StringBuilder nameValue = new StringBuilder();
        if (!TextUtils.isEmpty(firstName)) {
            nameValue.append(firstName);
            nameValue.append(" ");
        }
        if (!TextUtils.isEmpty(lastName)) {
            nameValue.append(lastName);
        }
        return nameValue.length() != 0 ? nameValue.toString() : email;
    }

    /**
     * A missing mobile block counts as no native trial.
     */
    public boolean isNativeTrialAvailable() {
        return mobile != null && mobile.nativeTrial;
    }

    /**
     * Shows the banner only while a native trial is offered and the stored preference says the
     * user has not yet taken part in it.
     */
    public boolean canShowNativeTrialBanner(Context context) {
        return isNativeTrialAvailable() && !UserDataPreferenceHelper.getInstance(context)
                .hasParticipatedInGoogleNativeTrial();
    }

    /**
     * Adds two conditions to the banner check: the user has not paid, and there is no closed
     * subscription. A null subscribtion counts as not closed.
     */
    public boolean isWithTrial(Context context) {
        return canShowNativeTrialBanner(context)
                && !(subscribtion != null && subscribtion.hasClosedSubscription) && !isPaid;
    }

    public boolean isTrialExpired() {
        return !isPaid && subscribtion.hasClosedSubscription;
    }

    /**
     * True only for a paid user whose native mobile trial still has days left. For example, 3
     * remaining days gives true and 0 gives false.
     */
    public boolean isInNativeTrial() {
        return isPaid && subscribtion != null && subscribtion.trialDaysRemainingMobileNative > 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserInfo userInfo = (UserInfo) o;
        return isPaid == userInfo.isPaid &&
                Objects.equals(email, userInfo.email) &&
                Objects.equals(lastName, userInfo.lastName) &&
                Objects.equals(firstName, userInfo.firstName) &&
                Objects.equals(avatar, userInfo.avatar) &&
                Objects.equals(tags, userInfo.tags) &&
                Objects.equals(inboundFax, userInfo.inboundFax);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects produce equal hashes.
        return Objects.hash(email, isPaid, lastName, firstName, avatar, tags, inboundFax);
    }

    public class Addresses {

        @SerializedName("streetAddress")
        @Expose
        public String streetAddress;
        @SerializedName("city")
        @Expose
        public String city;
        @SerializedName("zip")
        @Expose
        public String zip;
        @SerializedName("state")
        @Expose
        public String state;
        @SerializedName("country")
        @Expose
        public String country;

    }

    public class Contacts {

        @SerializedName("smsNumber")
        @Expose
        public String smsNumber;
        @SerializedName("phoneCarrier")
        @Expose
        public String phoneCarrier;
        @SerializedName("faxNumber")
        @Expose
        public String faxNumber;

    }

    public class TimeZone {

        @SerializedName("id")
        @Expose
        public Integer id;
        @SerializedName("identifier")
        @Expose
        public String identifier;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("abbr")
        @Expose
        public String abbr;
        @SerializedName("use_daylight_time")
        @Expose
        public Integer useDaylightTime;
        @SerializedName("utc_offset")
        @Expose
        public String utcOffset;
        @SerializedName("time_offset ")
        @Expose
        public String timeOffset;
        @SerializedName("description")
        @Expose
        public String description;

    }

    public class Subscribtion {

        @SerializedName("type")
        @Expose
        public String type;
        @SerializedName("created")
        @Expose
        public String created;
        @SerializedName("expires")
        @Expose
        public String expires;
        @SerializedName("purchaseAmount")
        @Expose
        public String purchaseAmount;
        @SerializedName("currency")
        @Expose
        public String currency;
        @SerializedName("duration")
        @Expose
        public String duration;
        @Expose
        public String plan;
        @Expose
        public int trialDaysRemaining;
        @Expose
        public int trialDaysRemainingMobile;
        @Expose
        public int trialDaysRemainingMobileNative;
        @Expose
        public boolean hasClosedSubscription;
    }

    public class Mobile {

        @Expose
        public boolean nativeTrial;
    }

    public static class Tag {
        @Expose
        public Catalog[] catalog;

        @Expose
        public Catalog[] catalogFull;

        /**
         * Orders null entries first and returns 0 for entries that are equal under Catalog.equals.
         * All others are sorted by String.compareTo on name, which is case-sensitive, so "Work"
         * sorts before "home".
         */
        public static class TagComparator implements Comparator<Catalog> {
            @Override
            public int compare(Catalog left, Catalog right) {
                if (left == null) {
                    return -1;
                }

                if (right == null) {
                    return 1;
                }

                if (left.equals(right)) {
                    return 0;
                }

                return left.name.compareTo(right.name);
            }
        }

        @JsonAdapter(CatalogTypeAdapter.class)
        public static class Catalog implements Cloneable, Parcelable {
            /**
             * A new Catalog starts with the first entry of colorNames as its name and the first
             * entry of colors as its color.
             */
            public long tag_id;
            public long id;
            public boolean is_system;
            public String name = colorNames[0];
            public int color_id;
            public String color = colors[0];

            public Catalog() {
            }

            @SuppressWarnings("equals")
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                Catalog c = (Catalog) o;

                // tag_id may match either the other entry's tag_id or its id. For example, an
                // entry with tag_id 7 equals one whose id is 7 and whose tag_id is 0, provided
                // color_id and name are also the same.
                return (this.tag_id == c.tag_id || this.tag_id == c.id)
                        && this.color_id == c.color_id
                        && this.name.equals(c.name);
            }

            @Override
            public int hashCode() {
                // Folds the 64-bit tag_id into an int by XOR-ing its high and low halves. For
                // example, tag_id 5 hashes to 5.
                return (int) (tag_id ^ (tag_id >>> 32));
            }

            @Override
            public Object clone() {
                try {
                    // Object.clone makes a shallow copy, so the copy shares the same name and
                    // color String objects as the original.
                    return super.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                    return null;
                }
            }

            /**
             * Fields are read in the same order writeToParcel writes them; changing the order in
             * only one of the two methods would read values into the wrong fields.
             */
            protected Catalog(Parcel in) {
                tag_id = in.readLong();
                id = in.readLong();
                is_system = in.readByte() != 0;
                name = in.readString();
                color_id = in.readInt();
                color = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(tag_id);
                dest.writeLong(id);
                // Parcel has no boolean write here, so is_system is stored as the byte 1 or 0, and
                // the constructor reads any nonzero byte as true.
                dest.writeByte((byte) (is_system ? 1 : 0));
                dest.writeString(name);
                dest.writeInt(color_id);
                dest.writeString(color);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android uses this CREATOR to rebuild Catalog entries and arrays of them from a
             * Parcel.
             */
            public static final Creator<Catalog> CREATOR = new Creator<Catalog>() {
                @Override
                public Catalog createFromParcel(Parcel in) {
                    return new Catalog(in);
                }

                @Override
                public Catalog[] newArray(int size) {
                    return new Catalog[size];
                }
            };
        }

        /**
         * colorNames and colors are parallel arrays: the name at index i labels the hex value at
         * the same index in colors.
         */
        public static String[] colorNames = new String[]{
                "Light Gray",
                "Red",
                "Orange",
                "Yellow",
                "Green",
                "Blue",
                "Dark Blue",
                "Purple",
                "Brown",
                "Gray"
        };

        /**
         * The first color is default selected
         */
        public static String[] colors = new String[]{
                "#e6e6e6",
                "#ef5350",
                "#ffa726",
                "#ffee58",
                "#9ccc65",
                "#42a5f5",
                "#5c6bc0",
                "#7e57c2",
                "#8d6e63",
                "#7c909b"
        };

        @Nullable
        public static Catalog getTagByName(List<Catalog> tags, String name) {
            // Returns the first entry whose name exactly matches the given name, or null if no
            // entry matches.
            for (Catalog tag : tags) {
                if (tag.name.equals(name)) {
                    return tag;
                }
            }
            return null;
        }

        public static boolean removeTagByName(List<Catalog> tags, String name) {
            // Iterates over a copy so that removing from tags does not break the loop, and stops
            // after the first match. List.remove uses Catalog.equals, so it removes the first
            // element that is equal to the match.
            for (Catalog tag : new ArrayList<>(tags)) {
                if (tag.name.equals(name)) {
                    tags.remove(tag);
                    return true;
                }
            }
            return false;
        }
    }
}
