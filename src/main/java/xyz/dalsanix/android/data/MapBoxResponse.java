/*
 * Gson target for a place search reply in which only fields marked @Expose are mapped; getFeatures
 * returns the parsed feature list field itself, not a copy.
 */
package xyz.dalsanix.android.data;

import app.echoes.LandingEvent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MapBoxResponse {

  @Expose @SerializedName("query") private List<String> query;
  @Expose @SerializedName("features") private List<LandingEvent> features;
  @Expose @SerializedName("type") private String type;

  public final List getFeatures() {
    return this.features;
  }
}
