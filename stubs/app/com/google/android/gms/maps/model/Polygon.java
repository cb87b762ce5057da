// Stand-in for Google Play services maps' Polygon (play-services-maps, absent here): an outline kept
// by its GoogleMap until removed.
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

public final class Polygon {
    private final Consumer<Polygon> onRemove;

    /** Made by GoogleMap.addPolygon, which is told when the polygon is removed. */
    public Polygon(PolygonOptions options, Consumer<Polygon> onRemove) {
        this.onRemove = onRemove;
    }

    public void remove() {
        onRemove.accept(this);
    }
}
