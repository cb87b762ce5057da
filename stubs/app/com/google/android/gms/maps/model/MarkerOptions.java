// Stand-in for Google Play services maps' MarkerOptions (play-services-maps, absent here).
package com.google.android.gms.maps.model;

/**
 * Only these options are kept here; the library's builder also offers snippet, alpha, zIndex,
 * draggable and more.
 */
public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    boolean flat;
    String title;
    float rotation;
    boolean visible = true;
    float anchorU = 0.5f;
    float anchorV = 1.0f;

    public MarkerOptions position(LatLng position) {
        if (position == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions rotation(float rotation) {
        this.rotation = rotation;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }
}
