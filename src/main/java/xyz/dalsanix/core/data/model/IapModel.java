/*
 * Realm-stored pair of strings that Gson reads from the keys apple and google.
 */
package xyz.dalsanix.core.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class IapModel implements RealmModel {

  @SerializedName("apple")
  private String apple;

  @Expose
  @SerializedName("google")
  private String google;

  public final String getApple() {
    return this.apple;
  }

  public final void setApple(String str) {
    this.apple = str;
  }

  public final String getGoogle() {
    return this.google;
  }

  public final void setGoogle(String str) {
    this.google = str;
  }
}
