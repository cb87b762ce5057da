/*
 * Wraps a Socket.IO client for one session, authenticated with the current user's API token and
 * the given uuid. The constructor only registers handlers, and connect must be called before any
 * event arrives. Incoming location and online-status events are parsed into Order types and posted
 * on the shared DBus. Remote notifications are turned into a PushNotification and sent as a local
 * broadcast. The outgoing methods each build a small JSONObject and emit it under a fixed event
 * name.
 */
package lib

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.m4.drivu.PushNotificationService
import io.socket.client.IO
import io.socket.client.Socket
import models.Order
import models.User
import org.json.JSONObject

class DSocket(uuid:String,val context: Context){
    private var client: Socket? = null
    private val bus = DBus.instance
    private var broadcastManager:LocalBroadcastManager? = null
    init{
        try{
            broadcastManager = LocalBroadcastManager.getInstance(context)
            // Requires User.currentUser to be set. If it is null, the !! throws, and the catch at
            // the bottom rethrows the error wrapped in a RuntimeException.
            val socket = IO.socket( "${Config.socketDomain}?token=${User.currentUser!!.apiToken}&uuid=$uuid")
            client = socket
            client?.on("connect"){
                args ->
                Log.i("Args",args.toString())
                // On each connect the server is told the current branch, but only once a branch
                // has been chosen.
                if(App.currentBranch != null){
                    determineBranch()
                }

            }
            client?.on("error"){
                args ->
                Log.e("Args",args.toString())
            }
            client?.on("reconnect"){
                args ->
                Log.e("Args",args.toString())
                // On reconnect, a "connection" event is emitted before the branch is sent again.
                client?.emit("connection")
                if(App.currentBranch != null){
                    determineBranch()
                }

            }
            client?.on("new_location"){
                data ->
                val dataJson = data[0] as JSONObject
                // Parse failures are caught and ignored, so a location event the
                // Order.LocationChange constructor rejects is dropped without any log.
                try {
                    val locationChange = Order.LocationChange(dataJson)
                    bus.post(locationChange)
                }
                catch (e:Exception){}
            }
            client?.on("user_connection"){
                data ->
                val dataJson = data[0] as JSONObject
                try {
                    val onlineStatusChanged = Order.OnlineStatusChanged(dataJson)
                    bus.post(onlineStatusChanged)
                }catch (e:Exception){
                    Log.e("NOTIFICATION",e.message ?: e.toString())
                }
            }
            client?.on("remote_notification"){
                data -> val json = data[0] as JSONObject
                // A payload that is missing or JSON null is ignored.
                if(json.has("payload") && !json.isNull("payload")){
                    try {
                        val payload = json.getJSONObject("payload")
                        // The payload must contain an "aps" object, or getJSONObject throws and
                        // the notification is dropped. Its alert and sound are copied to the
                        // top-level "body" and "sound" keys before PushNotification reads the
                        // payload.
                        val aps = payload.getJSONObject("aps")
                        if(aps.has("alert")){
                            payload.put("body",aps.getString("alert"))
                        }
                        if(aps.has("sound")){
                            payload.put("sound",aps.getString("sound"))
                        }
                        val notification = PushNotification(payload)
                        // LocalBroadcastManager delivers this only within the app's own process,
                        // under the PushNotificationService.PUSH_NOTIFICATION_RECEIVED action.
                        val intent = Intent(PushNotificationService.PUSH_NOTIFICATION_RECEIVED)
                        intent.putExtra("payload",notification)
                        broadcastManager?.sendBroadcast(intent)
                    }catch (e : Exception){}
                }
            }
        }
        catch (e:Exception){
            throw RuntimeException(e)
        }

    }

    fun connect(){
        client?.connect()
    }
    fun disconnect(){
        client?.close()
    }
    /**
     * period is sent under the key "duration". When distance is null it is left out, so a call
     * like (1.0, 2.0, 5, 90.0, null) sends four keys instead of five.
     */
    fun streamLocation(lat:Double,lng:Double,period:Int,orientation:Double,distance:Int?){
        var data = JSONObject()
        data.put("latitude",lat)
        data.put("longitude",lng)
        data.put("duration",period)
        data.put("orientation",orientation)
        if(distance != null){
            data.put("distance",distance)
        }
        client?.emit("stream_location",data)
    }
    private fun determineBranch(){
        val data = JSONObject()
        // Callers check App.currentBranch first. If the id were null here, JSONObject.put would
        // remove the key and "branch_id" would be absent.
        data.put("branch_id",App.currentBranch?.id)
        client?.emit("branch_determined",data)
    }
    fun watchUserLocation(user:User){
        val data = JSONObject()
        data.put("user_id",user.id)
        client?.emit("watch_location",data)
    }
    /**
     * Sends the same user_id payload as watchUserLocation, but under the "unwatch_location" event.
     */
    fun unWatchUserLocation(user:User){
        val data = JSONObject()
        data.put("user_id",user.id)
        client?.emit("unwatch_location",data)
    }

}
