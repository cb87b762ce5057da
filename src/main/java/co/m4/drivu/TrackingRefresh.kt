/*
 * Wraps a list of LatLng map points as one read-only property.
 */
package co.m4.drivu

import com.google.android.gms.maps.model.LatLng

class TrackingRefresh(val points: List<LatLng>)
