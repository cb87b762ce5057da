// Stand-in for Google Play services maps' Marker (play-services-maps, absent here): a marker kept by
// its GoogleMap until removed.
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

public final class Marker {
    private final Consumer<Marker> onRemove;
    private final Consumer<Marker> onShowInfoWindow;
    private LatLng position;
    private BitmapDescriptor icon;
    private final boolean flat;
    private String title;
    private float rotation;
    private boolean visible;
    private float anchorU;
    private float anchorV;
    /**
     * Unlike the library, where MarkerOptions.zIndex sets it at creation, zIndex is never taken
     * from the options here, so every marker starts at 0 until setZIndex is called.
     */
    private float zIndex;
    private Object tag;

    /** Made by GoogleMap.addMarker, which is told when the marker is removed or shows its info window. */
    public Marker(MarkerOptions options, Consumer<Marker> onRemove, Consumer<Marker> onShowInfoWindow) {
        if (options.position == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        this.onRemove = onRemove;
        this.onShowInfoWindow = onShowInfoWindow;
        position = options.position;
        icon = options.icon;
        flat = options.flat;
        title = options.title;
        rotation = options.rotation;
        visible = options.visible;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        this.position = position;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
    }

    public void showInfoWindow() {
        onShowInfoWindow.accept(this);
    }

    public void remove() {
        onRemove.accept(this);
    }
}
