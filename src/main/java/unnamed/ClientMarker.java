package unnamed;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;

/**
 * Adds no members to ConnectionCallbacks. It serves only as a marker type.
 */
public interface ClientMarker extends ConnectionCallbacks {
}
