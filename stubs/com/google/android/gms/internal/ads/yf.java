// Stand-in for the ads SDK's URL connection stack: performs GET requests with HttpURLConnection.
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.function.UnaryOperator;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class yf extends kf {

    private final UnaryOperator<String> urlRewriter;
    private final SSLSocketFactory sslSocketFactory;

    /** Both may be null: URLs are then used as given, with the default TLS sockets. */
    public yf(UnaryOperator<String> urlRewriter, SSLSocketFactory sslSocketFactory) {
        this.urlRewriter = urlRewriter;
        this.sslSocketFactory = sslSocketFactory;
    }

    @Override
    public ue a(ye request) throws IOException {
        if (request.a() != 0) {
            throw new ProtocolException("Unsupported method " + request.a());
        }
        String url = urlRewriter == null ? request.n() : urlRewriter.apply(request.n());
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (sslSocketFactory != null && connection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
        }
        try {
            int status = connection.getResponseCode();
            InputStream body = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (body == null) {
                return new ue(status, new byte[0]);
            }
            try (InputStream in = body) {
                return new ue(status, in.readAllBytes());
            }
        } finally {
            connection.disconnect();
        }
    }
}
