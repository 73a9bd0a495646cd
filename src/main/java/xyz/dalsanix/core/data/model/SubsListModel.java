/*
 * Realm-stored list of SubscriptionsModel entries. Gson fills it from the key named in the
 * annotation rather than from the field name data, and the setter replaces the whole list.
 */
package xyz.dalsanix.core.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class SubsListModel implements RealmModel {

  @SerializedName("xyz/dalsanix/core/data")
  private RealmList<SubscriptionsModel> data;

  public final RealmList<SubscriptionsModel> getData() {
    return this.data;
  }

  public final void setData(RealmList<SubscriptionsModel> realmList) {
    this.data = realmList;
  }
}
