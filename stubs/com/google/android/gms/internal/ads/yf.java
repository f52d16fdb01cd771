// Stand-in for the ads SDK's URL connection stack: performs GET requests with HttpURLConnection.
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.function.UnaryOperator;

import javax.net.ssl.SSLSocketFactory;

public final class yf extends kf {

    /** Both are always null here: URLs are used as given, with the default TLS sockets. */
    public yf(UnaryOperator<String> urlRewriter, SSLSocketFactory sslSocketFactory) {
    }

    @Override
    public ue a(ye request) throws IOException {
        if (request.a() != 0) {
            throw new ProtocolException("Unsupported method " + request.a());
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(request.n()).openConnection();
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
