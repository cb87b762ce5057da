package co.m4.drivu

import android.location.Location
import lib.LocationService

fun getMLocation(): Location? = LocationService.shared()?.location

fun getSpeed(): Int = LocationService.shared()?.speed ?: 0
