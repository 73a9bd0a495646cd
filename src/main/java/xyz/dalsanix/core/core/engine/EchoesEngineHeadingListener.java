/*
 * Callback that receives a bearing together with a location.
 */
package xyz.dalsanix.core.core.engine;

import android.location.Location;

public interface EchoesEngineHeadingListener {

  void didUpdateBearing(double bearing, Location location);
}
