/*
 * Realm-stored wrapper for one string that Gson reads from the capitalised key Location, which
 * matches the field name exactly.
 */
package xyz.dalsanix.core.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class LocationModel implements RealmModel {

  @Expose
  @SerializedName("Location")
  private String Location;

  public final String getLocation() {
    return this.Location;
  }

  public final void setLocation(String str) {
    this.Location = str;
  }
}
