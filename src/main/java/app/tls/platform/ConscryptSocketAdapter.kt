/*
 * Adapts Conscrypt sockets to SocketAdapter through Conscrypt's static helpers. Both configure and
 * getSelectedProtocol check isSupported first, so a non-Conscrypt socket gets a no-op or a null
 * result. Availability comes from ConscryptSupport.
 */
package app.tls.platform

import app.tls.providers.ConscryptSupport
import app.tls.util.ProtocolVersion
import org.conscrypt.Conscrypt
import okhttp3.Protocol
import javax.net.ssl.SSLSocket

class ConscryptSocketAdapter : SocketAdapter {
    companion object {
        val conscryptVersion = ProtocolVersion(9, 0)
        val conscryptHelper: ConscryptHelper = ConscryptHelper()
    }

    override fun isSupported(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun isAvailable(): Boolean {
        return ConscryptSupport.available
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return if (isSupported(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null
    }

    override fun configure(sslSocket: SSLSocket, str: String?, list: List<Protocol?>) {
        if (isSupported(sslSocket)) {
            // Before the ALPN list is set, session tickets are turned on so the socket can resume
            // a session.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(
                sslSocket,
                ProtocolVersion.names(list).toTypedArray()
            )
        }
    }
}
