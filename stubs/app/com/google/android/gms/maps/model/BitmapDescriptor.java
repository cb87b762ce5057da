// Stand-in for Google Play services maps' BitmapDescriptor (play-services-maps, absent here): a
// marker's image.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    // transient: like the real descriptor, opaque to reflection (Gson meets it through Order.marker)
    final transient Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
