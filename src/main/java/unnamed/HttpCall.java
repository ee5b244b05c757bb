/*
 * Sends one HTTP/1.1 request and parses the answer. Redirects are followed by rebuilding the
 * request in followUpRequest. Each exchangeOnce takes a pooled connection for the address or dials
 * a new socket (through a CONNECT tunnel and TLS when configured), writes the request head and a
 * fully buffered body, and reads status, headers and a body stream. BoundedStream and
 * ChunkedStream call release when the body ends or is closed, which gives the connection back to
 * the pool or closes it. The socket field is shared with cancel, which may run on another thread
 * and closes it to break a blocking read.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ProtocolException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;

/**
 * One request and its response over HTTP/1.1: https goes through the client's SSL socket factory
 * and hostname verifier. A connection whose body was read to its end goes back to the client's
 * ConnectionPool for the next call to the same address. cancel closes the socket, failing a call in
 * flight. A WebSocket call has a connection of its own, kept open after its 101 answer.
 */
public final class HttpCall {
    /** The protocols offered through ALPN: this client speaks HTTP/1.1. */
    public static final List<Protocol> PROTOCOLS = Collections.singletonList(Protocol.HTTP_1_1);

    public final HttpClientConfig client;
    public final Request originalRequest;
    public final boolean forWebSocket;
    /**
     * Volatile, so a cancel from another thread is seen by the checks in exchangeOnce and execute.
     */
    public volatile boolean canceled;
    public boolean executed;
    /**
     * Volatile and set before connecting, so cancel can close a socket that is still connecting or
     * reading.
     */
    public volatile Socket socket;
    public BufferedInputStream input;
    public OutputStream output;
    /** The pooled connection this call holds, until its body ends. */
    public Connection connection;

    /**
     * A new call is idle: nothing connects until execute or enqueue.
     */
    public HttpCall(HttpClientConfig client, Request originalRequest, boolean forWebSocket) {
        this.client = client;
        this.originalRequest = originalRequest;
        this.forWebSocket = forWebSocket;
    }

    public void cancel() {
        this.canceled = true;
        closeSocket();
    }

    public void closeSocket() {
        Socket socket = this.socket;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Runs the call on this thread; an I/O failure is thrown unchecked as the IOException itself. */
    public HttpResponse execute() throws IOException {
        // The lock makes the check and the set one step, so two threads can't both run the same
        // call.
        synchronized (this) {
            if (this.executed) throw new IllegalStateException("Already Executed");
            this.executed = true;
        }
        try {
            return exchange();
        } catch (IOException e) {
            // With reusable false, a held connection is marked noNewExchanges and closed; a call
            // without one has its socket closed.
            release(false);
            // A failure caused by cancel's socket close is reported as "Canceled", with the socket
            // error as its cause.
            throw this.canceled ? new IOException("Canceled", e) : e;
        }
    }

    /** Runs the call on the client's threads, within its limits, and reports its answer or failure to the callback. */
    public void enqueue(iw callback) {
        this.client.limits.enqueue(this, callback);
    }

    /** Follows redirects, up to 20, while the client allows it. */
    public HttpResponse exchange() throws IOException {
        Request request = this.originalRequest;
        // followUps counts redirects already taken: the first exchange runs at 0, and the 21st
        // answer that still redirects (followUps 20) throws, so 20 redirects are followed.
        for (int followUps = 0; ; followUps++) {
            HttpResponse response = exchangeOnce(request);
            Request followUp = followUpRequest(request, response);
            if (followUp == null) return response;
            // Closing the unread redirect body gives back its connection, reusable only if nothing
            // was left unread.
            response.close();
            if (followUps == 20) throw new ProtocolException("Too many follow-up requests: 21");
            request = followUp;
        }
    }

    /**
     * The request a redirect asks for, or null to keep the response. 307 and 308 repeat only GET
     * and HEAD; 300 to 303 turn other methods into a GET without body. The token stays with its host.
     */
    public Request followUpRequest(Request request, HttpResponse response) {
        int code = response.code;
        String location = response.headers.get("Location");
        // Only 300 to 303, 307 and 308 with a Location header redirect; a 304 or 305, for example,
        // is returned as it is.
        if (this.forWebSocket || !this.client.followRedirects || location == null || ((code < 300 || code > 303) && code != 307 && code != 308)) {
            return null;
        }
        boolean keepsMethod = request.method.equals("GET") || request.method.equals("HEAD");
        // A POST answered with 307 or 308 is not replayed: the redirect response itself is
        // returned.
        if ((code == 307 || code == 308) && !keepsMethod) return null;
        ParsedUrl url;
        try {
            // Location is resolved against the request URL, so a relative "/next" keeps the
            // scheme, host and port; an unparsable one keeps the response.
            url = new ParsedUrlBuilder().parse(request.url, location).build();
        } catch (IllegalArgumentException e) {
            return null;
        }
        // A change of scheme, such as http to https, is followed only when followSslRedirects is
        // set.
        if (!url.scheme.equals(request.url.scheme) && !this.client.followSslRedirects) return null;
        boolean sameOrigin = url.scheme.equals(request.url.scheme) && url.host.equals(request.url.host) && url.port == request.url.port;
        ArrayList<String> namesAndValues = new ArrayList<>();
        Headers headers = request.headers;
        for (int i = 0; i < headers.size(); i++) {
            String name = headers.name(i);
            boolean bodyHeader = name.equalsIgnoreCase("Content-Type") || name.equalsIgnoreCase("Content-Length") || name.equalsIgnoreCase("Transfer-Encoding");
            // Body headers go when the method becomes GET, Authorization goes on a change of
            // scheme, host or port, and Host always goes so writeRequest derives it from the new
            // URL.
            if ((!keepsMethod && bodyHeader) || (!sameOrigin && name.equalsIgnoreCase("Authorization")) || name.equalsIgnoreCase("Host")) continue;
            namesAndValues.add(name);
            namesAndValues.add(headers.value(i));
        }
        // The tags carry over, and the body stays only for GET and HEAD.
        return new Request(url, keepsMethod ? request.method : "GET", new Headers(namesAndValues.toArray(new String[0])),
                keepsMethod ? request.body : null, request.tags);
    }

    /** Takes a connection of the pool (ConnectionPool.tryAcquire, under the connection's lock). */
    public void b(Connection connection) {
        this.connection = connection;
        // The weak entry lets release find and remove this call by identity; the caller must hold
        // the connection's lock.
        connection.calls.add(new CallReference(this));
    }

    /**
     * Gives back the pooled connection once the body is done: to the pool when reusable, else
     * closed. A call without one closes its socket.
     */
    public void release(boolean reusable) {
        Connection connection = this.connection;
        if (connection == null) {
            closeSocket();
            return;
        }
        // Clearing both fields makes a second release (a close after the body was read to its end)
        // see no connection and a null socket, so it does nothing.
        this.connection = null;
        this.socket = null;
        boolean close;
        synchronized (connection) {
            connection.calls.removeIf(reference -> reference.get() == this);
            // The flag is never cleared here, so one failed or unfinished exchange keeps the
            // connection out of further reuse.
            if (!reusable) connection.noNewExchanges = true;
            close = connection.noNewExchanges;
            // The idle clock starts only when the last call leaves.
            if (connection.calls.isEmpty()) connection.idleAtNs = System.nanoTime();
        }
        ConnectionPool pool = this.client.connectionPool;
        if (close) {
            // The socket is closed outside the lock, after the connection has left the pool's
            // list.
            pool.connections.remove(connection);
            IoUtils.closeQuietly(connection.socket);
        } else {
            // A reusable connection stays in the pool, and the pool's cleanup task is scheduled
            // with no delay.
            pool.routeDatabase.schedule(pool.cleanupTask, 0L);
        }
    }

    /** A pooled connection that fails before its answer is dropped, and the call goes again on another. */
    public HttpResponse exchangeOnce(Request request) throws IOException {
        ParsedUrl url = request.url;
        HttpClientConfig client = this.client;
        if (this.canceled) throw new IOException("Canceled");
        ConnectionPool pool = client.connectionPool;
        Address address = new Address(url.scheme, url.host, url.port);
        // A WebSocket never takes a pooled connection; on success the pool has called b, so
        // this.connection is set.
        if (!this.forWebSocket && pool.tryAcquire(address, this, null, false)) {
            Connection connection = this.connection;
            this.socket = connection.socket;
            this.input = connection.input;
            this.output = connection.output;
            try {
                // The reused socket gets this client's read timeout again.
                connection.socket.setSoTimeout(client.readTimeout);
                return exchangeOn(request);
            } catch (IOException e) {
                // A cancel is rethrown, not retried.
                if (this.canceled) throw e;
                release(false);
                // A timed-out request other than GET or HEAD may already have been acted on, so it
                // is not sent twice.
                if (e instanceof SocketTimeoutException && !request.method.equals("GET") && !request.method.equals("HEAD")) throw e;
                // The failed connection has left the pool, so the retry takes another one or dials
                // a new socket.
                return exchangeOnce(request);
            }
        }
        Socket socket = new Socket();
        this.socket = socket;
        // A cancel that ran before this.socket was set closed nothing, so it is checked again
        // here.
        if (this.canceled) throw new IOException("Canceled");
        // The proxy is used only for the one host it is configured for; any other host is dialled
        // directly.
        if (client.proxy != null && url.host.equals(client.proxiedHost)) {
            socket.connect(client.proxy, client.connectTimeout);
            socket.setSoTimeout(client.readTimeout);
            // The tunnel comes before TLS, so the handshake runs with the origin through the
            // proxy.
            tunnel(socket, url, client.proxyAuthorization);
        } else {
            socket.connect(new InetSocketAddress(url.host, url.port), client.connectTimeout);
            socket.setSoTimeout(client.readTimeout);
        }
        if (url.isHttps()) {
            // The TLS socket is layered over the connected one, and autoClose true makes closing
            // it close the plain socket too.
            SSLSocket sslSocket = (SSLSocket) client.sslSocketFactory.createSocket(socket, url.host, url.port, true);
            this.socket = sslSocket;
            PlatformBase.current.configureTlsSocket(sslSocket, url.host, PROTOCOLS);
            // Without a verifier, the handshake itself checks the certificate against the host
            // (endpoint identification "HTTPS").
            if (client.hostnameVerifier == null) {
                SSLParameters parameters = sslSocket.getSSLParameters();
                parameters.setEndpointIdentificationAlgorithm("HTTPS");
                sslSocket.setSSLParameters(parameters);
            }
            sslSocket.startHandshake();
            // A custom verifier is consulted only after the handshake has finished.
            if (client.hostnameVerifier != null && !client.hostnameVerifier.verify(url.host, sslSocket.getSession())) {
                throw new SSLPeerUnverifiedException("Hostname " + url.host + " not verified");
            }
            socket = sslSocket;
        }
        if (this.canceled) throw new IOException("Canceled");
        // The timeout is set again on the final socket, which may be the TLS one.
        socket.setSoTimeout(client.readTimeout);
        this.output = new BufferedOutputStream(socket.getOutputStream());
        this.input = new BufferedInputStream(socket.getInputStream());
        // WebSocket connections stay out of the pool, because after the 101 answer they carry
        // frames, not HTTP.
        if (!this.forWebSocket) {
            Connection connection = new Connection(address, socket, this.input, this.output);
            // b requires the connection's lock, the same lock release takes before changing calls.
            synchronized (connection) {
                b(connection);
            }
            pool.connections.add(connection);
        }
        return exchangeOn(request);
    }

    /** Asks the proxy on socket for a tunnel to the URL's host and port (CONNECT); any answer but 200 fails. */
    public static void tunnel(Socket socket, ParsedUrl url, String proxyAuthorization) throws IOException {
        // An IPv6 literal is bracketed: host ::1 with port 8443 gives "[::1]:8443".
        String target = (url.host.indexOf(':') != -1 ? "[" + url.host + "]" : url.host) + ":" + url.port;
        StringBuilder head = new StringBuilder("CONNECT ").append(target).append(" HTTP/1.1\r\nHost: ").append(target).append("\r\n");
        if (proxyAuthorization != null) head.append("Proxy-Authorization: ").append(proxyAuthorization).append("\r\n");
        socket.getOutputStream().write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
        socket.getOutputStream().flush();
        // Read byte by byte, so nothing past the proxy's answer is taken from the tunnel.
        InputStream in = socket.getInputStream();
        String statusLine = readLine(in);
        // The proxy's header lines are read and dropped up to the empty line.
        while (!readLine(in).isEmpty()) {
        }
        String[] parts = statusLine.split(" ", 3);
        // "HTTP/1.1 200 Connection established" splits so that parts[1] is "200"; a status line
        // without a space gives code 0 and fails.
        int code = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
        if (code != 200) throw new IOException("Unexpected response code for CONNECT: " + code);
    }

    public HttpResponse exchangeOn(Request request) throws IOException {
        writeRequest(request);
        HttpResponse response;
        // A 100 Continue, for example, is skipped and the next status line is read from the same
        // stream.
        do {
            response = readResponse(request);
            // 1xx answers other than a WebSocket's 101 come before the real one.
        } while (response.code >= 100 && response.code < 200 && !(this.forWebSocket && response.code == 101));
        return response;
    }

    public void writeRequest(Request request) throws IOException {
        ParsedUrl url = request.url;
        StringBuilder head = new StringBuilder();
        head.append(request.method).append(' ').append(url.pathAndQuery()).append(" HTTP/1.1\r\n");
        Headers headers = request.headers;
        // A caller's own Host header wins; otherwise one comes from the URL.
        if (headers.get("Host") == null) {
            boolean defaultPort = url.port == ParsedUrlBuilder.defaultPort(url.scheme);
            String host = url.host.indexOf(':') != -1 ? "[" + url.host + "]" : url.host;
            // The port is omitted when it is the scheme's default: https on 443 gives "Host: h",
            // but port 8443 gives "Host: h:8443".
            head.append("Host: ").append(defaultPort ? host : host + ":" + url.port).append("\r\n");
        }
        for (int i = 0; i < headers.size(); i++) {
            head.append(headers.name(i)).append(": ").append(headers.value(i)).append("\r\n");
        }
        Buffer body = null;
        if (request.body != null) {
            // The whole body is buffered first, so its exact size can be sent as Content-Length.
            body = new Buffer();
            request.body.writeTo(body);
            MediaType contentType = request.body.contentType();
            if (contentType != null && headers.get("Content-Type") == null) {
                head.append("Content-Type: ").append(contentType).append("\r\n");
            }
            head.append("Content-Length: ").append(body.size).append("\r\n");
        } else if (request.method.equals("POST") || request.method.equals("PUT") || request.method.equals("PATCH")) {
            head.append("Content-Length: 0\r\n");
        }
        head.append("\r\n");
        OutputStream out = this.output;
        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
        // The head and the body go out together with a single flush.
        if (body != null) out.write(body.readByteArray(body.size));
        out.flush();
    }

    public HttpResponse readResponse(Request request) throws IOException {
        String statusLine = readLine(this.input);
        // "HTTP/1.1 200 OK": the code is the three digits after the version.
        if (!statusLine.startsWith("HTTP/1.") || statusLine.length() < 12 || statusLine.charAt(8) != ' ') {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }
        int code;
        try {
            code = Integer.parseInt(statusLine.substring(9, 12));
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }
        // For "HTTP/1.1 200 OK" (15 chars) the message is "OK"; a 12-char line such as "HTTP/1.1
        // 204" gives "".
        String message = statusLine.length() > 13 ? statusLine.substring(13) : "";
        ArrayList<String> namesAndValues = new ArrayList<>();
        for (String line = readLine(this.input); !line.isEmpty(); line = readLine(this.input)) {
            int colon = line.indexOf(':');
            // A line with no colon, or a colon first (an empty name), is rejected.
            if (colon <= 0) throw new ProtocolException("Unexpected header: " + line);
            namesAndValues.add(line.substring(0, colon).trim());
            namesAndValues.add(line.substring(colon + 1).trim());
        }
        Headers headers = new Headers(namesAndValues.toArray(new String[0]));
        String contentType = headers.get("Content-Type");
        MediaType mediaType = contentType != null ? MediaType.parse(contentType) : null;
        long contentLength = -1L;
        InputStream stream;
        // These answers carry no body whatever the headers say, so a zero-length stream is used,
        // which consumes nothing from the connection.
        if ((code >= 100 && code < 200) || code == 204 || code == 304 || request.method.equals("HEAD")) {
            stream = new BoundedStream(this, 0L);
            contentLength = 0L;
        } else if ("chunked".equalsIgnoreCase(headers.get("Transfer-Encoding"))) {
            stream = new ChunkedStream(this);
        } else if (headers.get("Content-Length") != null) {
            try {
                contentLength = Long.parseLong(headers.get("Content-Length"));
            } catch (NumberFormatException e) {
                throw new ProtocolException("Unexpected Content-Length: " + headers.get("Content-Length"));
            }
            stream = new BoundedStream(this, contentLength);
        } else {
            // With neither header, the body runs to the end of the connection, which then can't be
            // reused.
            stream = new BoundedStream(this, -1L);
        }
        // The connection still serves this body, but release will close it afterwards.
        if ("close".equalsIgnoreCase(headers.get("Connection")) && this.connection != null) {
            synchronized (this.connection) {
                this.connection.noNewExchanges = true;
            }
        }
        // A WebSocket's 101 gets no body, leaving the connection's input stream for WebSocket
        // frames.
        ResponseBody body = code == 101 && this.forWebSocket ? null : new ResponseBody(mediaType, contentLength, stream);
        return new HttpResponse(request, code, message, headers, body);
    }

    /** A line ending in CRLF (or LF), without the line ending; the end of the stream throws EOF. */
    public static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        // Reads one byte at a time, so nothing past the line is taken from the stream.
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b == -1) throw new EOFException("\\n not found: " + line);
            // The check runs before each byte is stored, so a line can hold at most 65537 bytes.
            if (line.size() > 65536) throw new ProtocolException("line too long");
            line.write(b);
        }
        byte[] bytes = line.toByteArray();
        // Only one trailing CR is removed, so "a\r\r" becomes "a\r".
        int length = bytes.length > 0 && bytes[bytes.length - 1] == '\r' ? bytes.length - 1 : bytes.length;
        // ISO-8859-1 maps each byte to exactly one char.
        return new String(bytes, 0, length, StandardCharsets.ISO_8859_1);
    }

    /** A body of a known length, or up to the end of the connection when the length is -1. */
    public static final class BoundedStream extends FilterInputStream {
        public final HttpCall call;
        /**
         * Bytes still to come, or -1 when the body runs to the end of the connection.
         */
        public long remaining;

        public BoundedStream(HttpCall call, long length) {
            super(call.input);
            this.call = call;
            this.remaining = length;
        }

        @Override
        public int read() throws IOException {
            byte[] one = new byte[1];
            // Single-byte reads go through the array read, so the counting and release logic stay
            // in one place.
            return read(one, 0, 1) == -1 ? -1 : one[0] & 255;
        }

        @Override
        public int read(byte[] sink, int offset, int byteCount) throws IOException {
            if (this.remaining == 0L) return -1;
            // Reads are capped at the remaining count, so the next response's bytes on a kept
            // connection are never consumed.
            int n = this.in.read(sink, offset, this.remaining == -1L ? byteCount : (int) Math.min(byteCount, this.remaining));
            if (n == -1) {
                if (this.remaining == -1L) {
                    // For a body of unknown length, the end of the stream is the normal end, but
                    // it also ends the connection, so it is not reused.
                    this.call.release(false);
                    return -1;
                }
                throw new ProtocolException("unexpected end of stream");
            }
            if (this.remaining != -1L) this.remaining -= n;
            // Length 10 read as 6 then 4 reaches 0 and releases the connection for reuse; the next
            // read returns -1 without reading.
            if (this.remaining == 0L) this.call.release(true);
            return n;
        }

        /** A body not read to its end can't leave the connection for another call. */
        @Override
        public void close() {
            this.call.release(this.remaining == 0L);
        }
    }

    /** A body in chunked transfer coding: each chunk is a hex size line, the bytes and CRLF. */
    public static final class ChunkedStream extends FilterInputStream {
        public final HttpCall call;
        /**
         * Bytes left in the current chunk; 0 means a size line is read next.
         */
        public long chunkRemaining;
        public boolean done;

        public ChunkedStream(HttpCall call) {
            super(call.input);
            this.call = call;
        }

        @Override
        public int read() throws IOException {
            byte[] one = new byte[1];
            return read(one, 0, 1) == -1 ? -1 : one[0] & 255;
        }

        @Override
        public int read(byte[] sink, int offset, int byteCount) throws IOException {
            if (this.done) return -1;
            if (this.chunkRemaining == 0L) {
                String sizeLine = readLine(this.in);
                int semicolon = sizeLine.indexOf(';');
                try {
                    // Chunk extensions after ';' are ignored: "1a;x=y" gives 26.
                    this.chunkRemaining = Long.parseLong((semicolon == -1 ? sizeLine : sizeLine.substring(0, semicolon)).trim(), 16);
                } catch (NumberFormatException e) {
                    throw new ProtocolException("Expected a chunk size but was \"" + sizeLine + "\"");
                }
                // "5\r\nhello\r\n0\r\n\r\n": the 0 size line ends the body after 5 bytes, and the
                // loop below consumes the final empty line.
                if (this.chunkRemaining == 0L) {
                    // The last chunk is followed by optional trailers and an empty line.
                    while (!readLine(this.in).isEmpty()) {
                    }
                    this.done = true;
                    this.call.release(true);
                    return -1;
                }
            }
            // Reads stop at the chunk's end, so a single read never crosses into the next size
            // line.
            int n = this.in.read(sink, offset, (int) Math.min(byteCount, this.chunkRemaining));
            if (n == -1) throw new ProtocolException("unexpected end of stream");
            this.chunkRemaining -= n;
            // Consumes the CRLF that follows each chunk's data.
            if (this.chunkRemaining == 0L) readLine(this.in);
            return n;
        }

        @Override
        public void close() {
            // Only a body read through its last chunk and trailers leaves the connection reusable.
            this.call.release(this.done);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
