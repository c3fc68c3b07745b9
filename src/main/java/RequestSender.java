/*
 * Sends one HTTP POST with a UTF-8 text body and returns the reply body decoded as UTF-8. Any
 * status other than 200 is thrown as an IOException.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

// Posts one request to the mall's server and returns the body of its reply.
final class RequestSender {

    String send(String url, String request) throws IOException {
        HttpConnection connection = (HttpConnection) Connector.open(url);
        try {
            connection.setRequestMethod(HttpConnection.POST);
            connection.setRequestProperty("Content-Type", "text/plain; charset=UTF-8");
            OutputStream out = connection.openOutputStream();
            out.write(request.getBytes("UTF-8"));
            // The request body is complete before getResponseCode, which sends the request and
            // waits for the reply.
            out.close();
            if (connection.getResponseCode() != HttpConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.openInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            int b;
            // Reads one byte at a time until the end of the stream, so the whole reply is read
            // even without a Content-Length.
            while ((b = in.read()) != -1) {
                body.write(b);
            }
            in.close();
            return new String(body.toByteArray(), "UTF-8");
        } finally {
            // The connection is closed both when the body is returned and when an error is thrown.
            connection.close();
        }
    }
}
