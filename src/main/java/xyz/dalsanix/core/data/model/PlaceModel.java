/*
 * Realm-stored place name in long and short form with its language, read by Gson from the
 * snake_case keys long_name, short_name and lang. The accessors keep those snake_case names, for
 * example getLong_name and setShort_name, so callers must use them as written. All three fields
 * are marked @Expose.
 */
package xyz.dalsanix.core.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class PlaceModel implements RealmModel {
    @Expose
    @SerializedName("long_name") private String long_name;
    @Expose @SerializedName("lang") private String lang;
    @Expose @SerializedName("short_name") private String short_name;

    public final String getLong_name() {
        return this.long_name;
    }

    public final void setLong_name(String str) {
        this.long_name = str;
    }

    public final String getLang() {
        return this.lang;
    }

    public final void setLang(String str) {
        this.lang = str;
    }

    public final String getShort_name() {
        return this.short_name;
    }

    public final void setShort_name(String str) {
        this.short_name = str;
    }
}
