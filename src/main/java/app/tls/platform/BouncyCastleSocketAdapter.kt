/*
 * Adapts Bouncy Castle JSSE sockets to SocketAdapter for ALPN through BCSSLSocket and
 * BCSSLParameters. configure leaves other sockets untouched. getSelectedProtocol casts without
 * checking, so it must only receive sockets for which isSupported is true; any other socket throws
 * ClassCastException.
 */
package app.tls.platform

import app.tls.providers.BcPlatformSupport
import app.tls.util.ProtocolVersion
import org.bouncycastle.jsse.BCSSLParameters
import org.bouncycastle.jsse.BCSSLSocket
import okhttp3.Protocol
import javax.net.ssl.SSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {
    companion object {
        val bcVersion = ProtocolVersion(8, 0)
        val bcHelper: BouncyCastleHelper = BouncyCastleHelper()
    }

    override fun isSupported(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun isAvailable(): Boolean {
        // Availability is decided entirely by BcPlatformSupport's checker.
        return BcPlatformSupport.checker.isAvailable()
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val applicationProtocol: String? = (sslSocket as BCSSLSocket).getApplicationProtocol()
        // An empty protocol string is treated like null, meaning nothing was negotiated.
        return if (applicationProtocol != null) if (applicationProtocol != "") applicationProtocol else null else null
    }

    override fun configure(sslSocket: SSLSocket, str: String?, list: List<Protocol?>) {
        if (isSupported(sslSocket)) {
            val bCSSLSocket: BCSSLSocket = sslSocket as BCSSLSocket
            // The protocol list is set on the fetched parameters and written back with
            // setParameters so it applies to the socket.
            val parameters: BCSSLParameters = bCSSLSocket.getParameters()
            parameters.setApplicationProtocols(ProtocolVersion.names(list).toTypedArray())
            bCSSLSocket.setParameters(parameters)
        }
    }
}
