/*
 * Realm-stored, serializable text paired with a language tag. Gson reads the two fields from the
 * keys text and lang, and both fields are marked @Expose.
 */
package xyz.dalsanix.core.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

@RealmClass
public class DescriptionModel implements RealmModel, Serializable {

  @Expose
  @SerializedName("text")
  private String text;
  @Expose
  @SerializedName("lang")
  private String lang;

  public final String getText() {
    return this.text;
  }

  public final void setText(String str) {
    this.text = str;
  }

  public final String getLang() {
    return this.lang;
  }

  public final void setLang(String str) {
    this.lang = str;
  }
}
