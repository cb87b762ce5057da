/*
 * Background work that starts TrackingService as a foreground service from the application context
 * and reports success at once, without waiting for the service.
 */
package lib

import android.content.Context
import android.content.Intent

import androidx.work.Worker
import androidx.work.WorkerParameters

import co.m4.drivu.TrackingService

class LocationServiceWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        val intent = Intent(applicationContext, TrackingService::class.java)
        applicationContext.startForegroundService(intent)
        return Result.success()
    }

}
