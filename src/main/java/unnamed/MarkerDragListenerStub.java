/*
 * Receives marker drag callbacks as binder transactions and copies them into the state of matching
 * marker nodes. Transaction codes 1, 2 and 3 each read a marker binder from the incoming parcel
 * and wrap it as a MapMarker. Each then scans the node list of the registry held by the listener
 * for MarkerNode entries whose marker equals it. For each match the marker's position is fetched
 * through its delegate and written into the node's MarkerState, along with the dragging flag and a
 * DragPhase of START, DRAG or END for codes 1, 2 and 3. Handled codes finish by writing a
 * no-exception reply.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzag;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public final class MarkerDragListenerStub extends zzb implements MarkerDragCallback {
    /**
     * Its target is read again on every transaction, so a changed target is picked up by the next
     * callback.
     */
    public final ListenerHolder listener;

    public MarkerDragListenerStub(ListenerHolder listener) {
        // The descriptor names the listener interface this binder stub answers to.
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
        this.listener = listener;
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        // The cast requires the holder's target to be a MapNodeRegistry; any other type fails
        // before the transaction code is even checked.
        MapNodeRegistry dragMonitor = (MapNodeRegistry) this.listener.target;
        // Set once and never reassigned. The scan stops at a match only when this object is
        // Boolean.TRUE; otherwise it goes on and also updates later nodes whose marker matches.
        Object actionResult = UnitValue.INSTANCE;
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    // Codes other than 1, 2 and 3 return false without reading the parcel or
                    // writing a reply.
                    return false;
                }

                // Code 3 marks the end of a drag; which nodes count as matching is decided by
                // MapMarker equality.
                zzah markerBinder = zzag.zzb(data.readStrongBinder());
                zzc.zzd(data);
                MapMarker dragMarker = new MapMarker(markerBinder);
                ArrayList nodes = dragMonitor.nodes;
                int size = nodes.size();
                int index = 0;

                while (index < size) {
                    Object item = nodes.get(index);
                    index++;
                    MapNode node = (MapNode) item;
                    if (node instanceof MarkerNode) {
                        MarkerNode markerNode = (MarkerNode) node;
                        if (markerNode.marker.equals(dragMarker)) {
                            MarkerState state = markerNode.state;
                            LatLng position;
                            try {
                                // The LatLng comes from a call on the marker's delegate, not from
                                // the parcel.
                                position = dragMarker.delegate.zzj();
                            } catch (RemoteException e) {
                                // The false return runs only if rethrow returns normally, and then
                                // nodes later in the list keep their old state.
                                RemoteErrors.rethrow(e);
                                return false;
                            }
                            MutableValue dragging = state.dragging;
                            Boolean isTrue = Boolean.TRUE;
                            // Dragging goes true and the position is stored before dragging is
                            // reset to false and the phase set to END, so the final position is in
                            // place before the drag is marked over.
                            dragging.setValue(isTrue);
                            state.position.setValue(position);
                            state.dragging.setValue(Boolean.FALSE);
                            state.phase.setValue(DragPhase.END);
                            if (actionResult != isTrue) {
                                continue;
                            }
                            break;
                        }
                    }
                }
            } else {
                // Code 2 is a mid-drag update: the same lookup as above, but dragging stays true
                // afterwards.
                zzah markerBinder = zzag.zzb(data.readStrongBinder());
                zzc.zzd(data);
                MapMarker dragMarker = new MapMarker(markerBinder);
                ArrayList nodes = dragMonitor.nodes;
                int size = nodes.size();
                int index = 0;

                while (index < size) {
                    Object item = nodes.get(index);
                    index++;
                    MapNode node = (MapNode) item;
                    if (node instanceof MarkerNode) {
                        MarkerNode markerNode = (MarkerNode) node;
                        if (markerNode.marker.equals(dragMarker)) {
                            MarkerState state = markerNode.state;
                            LatLng position;
                            try {
                                position = dragMarker.delegate.zzj();
                            } catch (RemoteException e) {
                                RemoteErrors.rethrow(e);
                                return false;
                            }
                            MutableValue dragging = state.dragging;
                            Boolean isTrue = Boolean.TRUE;
                            dragging.setValue(isTrue);
                            state.position.setValue(position);
                            // DRAG is the only phase change on this path; dragging is left true
                            // for the next update.
                            state.phase.setValue(DragPhase.DRAG);
                            if (actionResult != isTrue) {
                                continue;
                            }
                            break;
                        }
                    }
                }
            }
        } else {
            // Code 1 starts a drag: the same lookup, with the phase set to START.
            zzah markerBinder = zzag.zzb(data.readStrongBinder());
            zzc.zzd(data);
            MapMarker dragMarker = new MapMarker(markerBinder);
            ArrayList nodes = dragMonitor.nodes;
            int size = nodes.size();
            int index = 0;

            while (index < size) {
                Object item = nodes.get(index);
                index++;
                MapNode node = (MapNode) item;
                if (node instanceof MarkerNode) {
                    MarkerNode markerNode = (MarkerNode) node;
                    if (markerNode.marker.equals(dragMarker)) {
                        MarkerState state = markerNode.state;
                        LatLng position;
                        try {
                            position = dragMarker.delegate.zzj();
                        } catch (RemoteException e) {
                            RemoteErrors.rethrow(e);
                            return false;
                        }
                        MutableValue dragging = state.dragging;
                        Boolean isTrue = Boolean.TRUE;
                        dragging.setValue(isTrue);
                        state.position.setValue(position);
                        state.phase.setValue(DragPhase.START);
                        if (actionResult != isTrue) {
                            continue;
                        }
                        break;
                    }
                }
            }
        }

        // Reached for every handled code whether or not any node matched, including when the node
        // list is empty.
        reply.writeNoException();
        return true;
    }
}
