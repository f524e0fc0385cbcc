/*
 * The trust manager is built once on first use, and every socket factory shares it. Each
 * getSSLSocketFactory call creates a fresh TLS context.
 */
package com.project.core.net

import java.security.KeyStore
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * TLS settings for the HTTP client: the platform's trusted certificates and host name check.
 */
object SslUtils {
    val trustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // Initialising with a null key store makes the factory use the platform's default trusted
        // certificates.
        factory.init(null as KeyStore?)
        // first throws if the factory offers no X509 trust manager.
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    fun getSSLSocketFactory(): SSLSocketFactory =
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }.socketFactory

    fun getHostnameVerifier(): HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
}
