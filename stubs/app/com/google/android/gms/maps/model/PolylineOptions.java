// Stand-in for Google Play services maps' PolylineOptions (play-services-maps, absent here).
package com.google.android.gms.maps.model;

/**
 * Unlike the library, this stub has no way to add points.
 */
public final class PolylineOptions {
    int color = 0xff000000;
    float width = 10f;
    boolean visible = true;

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }
}
