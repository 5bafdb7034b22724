/*
 * Adapts sockets of the platform TLS stack in android.net.ssl to SocketAdapter for ALPN.
 * isAvailable gates use by platform version, and isSupported picks matching sockets. configure
 * writes the offered application protocol names before the handshake, and getSelectedProtocol
 * reads the negotiated one afterwards.
 */
package app.tls.platform

import android.net.ssl.SSLSockets
import app.tls.util.ProtocolVersion
import app.tls.util.VersionCheck
import compat.SocketCompat
import okhttp3.Protocol
import java.io.IOException
import javax.net.ssl.SSLParameters
import javax.net.ssl.SSLSocket

class AndroidSocketAdapter : SocketAdapter {
    companion object {
        val minVersion = VersionCheck(6, 0)
    }

    override fun isSupported(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    override fun isAvailable(): Boolean {
        return minVersion.isAtLeast()
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val applicationProtocol: String? = sslSocket.getApplicationProtocol()
        // Both null and an empty string mean no protocol was negotiated, and both are returned as
        // null.
        return if (applicationProtocol != null) if (applicationProtocol != "") applicationProtocol else null else null
    }

    override fun configure(sslSocket: SSLSocket, str: String?, list: List<Protocol?>) {
        try {
            SocketCompat.prepare(sslSocket)
            // The parameters are read, changed and written back, because the change only takes
            // effect through setSSLParameters.
            val sSLParameters: SSLParameters = sslSocket.getSSLParameters()
            sSLParameters.setApplicationProtocols(ProtocolVersion.names(list).toTypedArray())
            sslSocket.setSSLParameters(sSLParameters)
        } catch (e: IllegalArgumentException) {
            throw IOException("Android internal error", e)
        }
    }
}
