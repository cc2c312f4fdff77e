/*
 * Reports loss of connectivity to a caller-supplied handler: once right away if no network is
 * connected, then whenever the system reports a network lost. The system service and one
 * NetworkCallback are created lazily and kept in fields, so repeated listen calls reuse them and
 * stopListeningToConnectivityLoss unregisters that same callback.
 */
package app.domain.usecase

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import com.torrenix.R
import timber.log.Timber

class ConnectivityLossInteractor(private val context: Context) {

    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var connectivityManager: ConnectivityManager? = null

    /**
     * The callback captures the handler from the first call only; on later calls the new handler
     * is used just for the immediate connectivity check.
     */
    fun listenToConnectivityLoss(onConnectionLost: (Throwable) -> Unit) {
        if (connectivityManager == null) {
            connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }
        val isInternetAvailable = connectivityManager
                ?.activeNetworkInfo
                ?.isConnected == true
        if (!isInternetAvailable) {
            onConnectionLost(Throwable(context.getString(R.string.error_no_internet)))
        }

        if (networkCallback == null) {
            networkCallback = object : ConnectivityManager.NetworkCallback() {

                // Regaining a network sends nothing to the handler.
                override fun onAvailable(network: Network) {}

                override fun onLost(network: Network) {
                    onConnectionLost(Throwable(context.getString(R.string.error_no_internet)))
                }
            }
        }
        if (connectivityManager == null) {
            connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }
        // Any exception from registering, such as one from a repeated call with the same callback,
        // is logged and not rethrown.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager?.registerDefaultNetworkCallback(networkCallback!!)
            } else {
                val networkRequest =
                    NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build()
                connectivityManager?.registerNetworkCallback(networkRequest, networkCallback!!)
            }
        } catch (e: Exception) {
            Timber.w("Network callback has been already registered $e")
        }
    }

    /**
     * Does nothing before the first listen call, and logs exceptions from unregistering. The
     * fields are kept, so a later listen call registers the same callback again.
     */
    fun stopListeningToConnectivityLoss() {
        connectivityManager?.let {
            try {
                networkCallback?.let {
                    connectivityManager?.unregisterNetworkCallback(networkCallback!!)
                }
            } catch (e: Exception) {
                Timber.w("Network callback has been already unregistered $e")
            }
        }
    }
}
