package co.m4.drivu

import android.location.Location

/**
 * Carries one streamed fix of the tracked order: the seconds left to the shop and the speed limit
 * of the road, when the route has one.
 */
class LocationRefresh(val location: Location, val seconds: Int, val speedLimit: Int?)
