/*
 * One ServiceConnection class serves several unrelated hosts. It picks its behaviour from the kind
 * value given at construction and casts target to the matching host type. Kind 1 logs through a
 * ServiceConnectionHost and posts connect and disconnect runnables to its handler. Kind 2 sets or
 * clears a Messenger on a SessionLifecycleClient and flushes that client's queued items in a
 * coroutine. Other kinds wire a MainActivity to the media player service and sync its screen.
 */
package android.support.v4.media

import com.squareup.picasso.Picasso as ImageLoader
import images.Preconditions
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Messenger
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.priveria.radionederland.MainActivity
import com.priveria.radionederland.stations.Station
import sessions.QueueFlushCoroutine
import sessions.SessionLifecycleClient
import scopes.ScopeFactory
import serviceconnection.ConnectedRunnable
import serviceconnection.DisconnectedRunnable
import serviceconnection.ServiceConnectionHost
import app.startup.AdIds
import app.startup.DrawableRes
import app.startup.IdRes
import playback.MediaPlayerBinder

/**
 * target must have the type that kind casts to: ServiceConnectionHost for 1,
 * SessionLifecycleClient for 2, and MainActivity for any value other than 0, 1 or 2. Otherwise the
 * callbacks throw ClassCastException.
 */
class MediaServiceConnection(@JvmField val target: Any, @JvmField val kind: Int) : ServiceConnection {

	/**
	 * Fixes kind to 1, so a ServiceConnectionHost always takes the handler-posting branch.
	 */
	constructor(target: ServiceConnectionHost) : this(target, 1)

	fun matches(value: String): Boolean {
		Preconditions.check(target)
		throw NullPointerException()
	}

	override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
		when(this.kind) {
			0 -> {
				var currentTarget = this.target
				Thread.currentThread()
				Preconditions.check(currentTarget)
				throw NullPointerException()
			}
			1 -> {
				var currentTarget = this.target
				val serviceConnectionHost = currentTarget as ServiceConnectionHost
				serviceConnectionHost.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", name)
				// The binder travels inside the runnable, so the connect work runs later, when the
				// host's handler executes it, rather than inside this callback.
				serviceConnectionHost.handler().post(ConnectedRunnable(this, binder))
			}
			2 -> {
				var anotherTarget = this.target
				val sessionLifecycleClient = anotherTarget as SessionLifecycleClient
				Log.d("SessionLifecycleClient", "Connected to SessionLifecycleService. Queue size " + sessionLifecycleClient.queue.size)
				// The messenger is stored first. drainTo then moves every queued item into list
				// and empties the queue, so the coroutine gets a snapshot and this call cannot
				// flush the same item twice.
				sessionLifecycleClient.messenger = Messenger(binder)
				val list = ArrayList<Any>()
				sessionLifecycleClient.queue.drainTo(list)
				kotlin.jvm.internal.a_2.A(ScopeFactory.create(sessionLifecycleClient.owner), null, QueueFlushCoroutine(sessionLifecycleClient, list, null), 3)
			}
			else -> {
				var service = this.target
				Log.d("MainActivity", "Media Player service connected")
				// Fails with ClassCastException if the bound service's binder is not a
				// MediaPlayerBinder.
				val mediaPlayerBinder = binder as MediaPlayerBinder
				val mainActivity = service as MainActivity
				val playerService = mediaPlayerBinder.service
				mainActivity.playerService = playerService
				playerService.activity = mainActivity
				// The listener is detached while isChecked is restored from sleepActive, so the
				// activity's own listener is not fired by this programmatic change. It is then
				// reattached.
				mainActivity.sleepSwitch.setOnCheckedChangeListener(null as CompoundButton.OnCheckedChangeListener?)
				mainActivity.sleepSwitch.isChecked = mainActivity.sleepActive
				mainActivity.sleepSwitch.setOnCheckedChangeListener(mainActivity)

				if(mainActivity.playerService.isPaused() || mainActivity.playerService.isPlaying()) {
					val station: Station = mainActivity.playerService.station
					val imageView = mainActivity.findViewById<ImageView>(IdRes.station_image)
					val tvStationName = mainActivity.findViewById<TextView>(IdRes.station_name)
					val tvStationDescription = mainActivity.findViewById<TextView>(IdRes.station_description)
					// Built as api_domain + "/images/stations/" + api_pais + "/" + imagen. For
					// example, domain D, country P and imagen x.png give
					// D/images/stations/P/x.png.
					val imageUri = mainActivity.applicationContext.resources.getString(AdIds.api_domain) + "/images/stations/" + mainActivity.applicationContext.resources.getString(AdIds.api_pais) + "/" + station.imagen
					val imageLoader = ImageLoader.get()
					val imageRequest = imageLoader.load(imageUri)
					// The drawer icon shows while the image loads, and noFade makes the loaded
					// image appear without a fade.
					imageRequest.placeholder(DrawableRes.ic_drawer)
					imageRequest.noFade()
					imageRequest.into(imageView)

					tvStationName.text = mainActivity.playerService.station.name
					// frecuencia F and ciudad C give "F, C". If only one is non-null, it is shown
					// alone. If both are null, the view is hidden.
					if(station.frecuencia != null && station.ciudad != null) {
						tvStationDescription.visibility = View.VISIBLE
						tvStationDescription.text = station.frecuencia + ", " + station.ciudad
					} else if(station.frecuencia == null && station.ciudad != null){
						tvStationDescription.visibility = View.VISIBLE
						tvStationDescription.text = station.ciudad
					} else if(station.frecuencia != null && station.ciudad == null){
						tvStationDescription.visibility = View.VISIBLE
						tvStationDescription.text = station.frecuencia
					} else {
						tvStationDescription.visibility = View.GONE
					}
				}

				// Playing takes priority over paused when setting the buttons. If neither holds,
				// playback starts from currentStation, and serviceBound becomes true only in that
				// case.
				if (mainActivity.playerService.isPlaying()) {
					mainActivity.updatePlaybackButtons(false, false)
				} else if (mainActivity.playerService.isPaused()) {
					mainActivity.updatePlaybackButtons(false, true)
				} else {
					val currentStation = mainActivity.currentStation
					if (currentStation != null) {
						mainActivity.playerService.play(currentStation)
						mainActivity.serviceBound = true
					}
				}
			}
		}
	}

	override fun onServiceDisconnected(name: ComponentName?) {
		when(this.kind) {
			0 -> {
				var currentTarget = this.target
				Thread.currentThread()
				Preconditions.check(currentTarget)
				throw NullPointerException()
			}
			1 -> {
				var currentTarget = this.target
				val serviceConnectionHost = currentTarget as ServiceConnectionHost
				serviceConnectionHost.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", name)
				// Disconnect work is posted to the same handler as the connect work, so the host
				// handles both events in posting order.
				serviceConnectionHost.handler().post(DisconnectedRunnable(this, 1))
			}
			2 -> {
				Log.d("SessionLifecycleClient", "Disconnected from SessionLifecycleService")
				var anotherTarget = this.target as SessionLifecycleClient
				// The messenger is set again on the next onServiceConnected.
				anotherTarget.messenger = null
			}
			else -> {
				var mediaPlayerService = this.target as MainActivity
				// Only serviceBound is reset here; the activity's playerService reference stays as
				// it was.
				mediaPlayerService.serviceBound = false
				Log.d("MainActivity", "Servicio media player desconectado")
				Toast.makeText(mediaPlayerService.applicationContext, "Servicio MediaPlayer desconectado", Toast.LENGTH_SHORT).show()
			}
		}
	}
}
