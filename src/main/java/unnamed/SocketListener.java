/*
 * Relays events from one WebSocket onto a WebSocketSession that writes to a raw socket, and
 * reports how the connection attempt ended. The handshake flag, latch and closeResult are shared
 * with whoever waits on the latch: onOpen sets the flag, while a failure before that stores an
 * HTTP status in closeResult, and either path then counts the latch down once. Incoming text and
 * binary messages are written out as frames, and closing, or a failure after the handshake, writes
 * a close frame and shuts the socket.
 */
package unnamed;

import kotlin.text.Charsets;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;

public final class SocketListener extends SocketListenerBase
{
    public final Flag handshake;
    public final CountDownLatch latch;
    public final WebSocketSession writer;
    public final Socket socket;
    public final IntHolder closeResult;
    
    public SocketListener(final Flag handshake, final CountDownLatch latch, final WebSocketSession writer, final Socket socket, final IntHolder closeResult)
    {
        super();
        this.handshake = handshake;
        this.latch = latch;
        this.writer = writer;
        this.socket = socket;
        this.closeResult = closeResult;
    }
    
    @Override
    public final void onClosing(final WebSocket cancelToken, final int code, final String reason)
    {
        cancelToken.getClass();
        // Answers the WebSocket's close with the same code before passing the close on to the
        // session, so both sides carry one code.
        cancelToken.close(code, null);
        final WebSocketSession messageWriter = this.writer;
        messageWriter.lock.lock();
        try
        {
            messageWriter.writeClose(code, reason);
        }
        finally
        {
            messageWriter.lock.unlock();
        }
        // A failing socket close is swallowed and does not escape the callback.
        try
        {
            this.socket.close();
        }
        catch (final Throwable ignored)
        {
        }
    }
    
    @Override
    public final void onFailure(final WebSocket cancelToken, final Exception ex, final HttpResponse httpResponse)
    {
        if (!this.handshake.value)
        {
            int i;
            if (httpResponse != null)
            {
                i = httpResponse.code;
            }
            else
            {
                // When no response arrived, 502 is reported instead.
                i = 502;
            }
            // The status is stored before countDown, so a thread released by the latch is
            // guaranteed to read it.
            this.closeResult.value = i;
            this.latch.countDown();
        }
        else
        {
            final WebSocketSession writer = this.writer;
            writer.lock.lock();
            try
            {
                // 1011 is the WebSocket close code for an unexpected condition on the server side.
                writer.writeClose(1011, "the Mac's side closed");
            }
            finally
            {
                writer.lock.unlock();
            }
            try
            {
                this.socket.close();
            }
            catch (final Throwable ignored)
            {
            }
        }
    }
    
    @Override
    public final void onBinaryMessage(final WebSocket cancelToken, final ByteString byteString)
    {
        cancelToken.getClass();
        final WebSocketSession writer = this.writer;
        Object result;
        try
        {
            // Binary payloads go out with opcode 2 and text below with opcode 1, the WebSocket
            // binary and text frame types; a failed write cancels the WebSocket instead of
            // throwing.
            writer.writeFrame(2, byteString.toByteArray());
            result = UnitSingleton.INSTANCE;
        }
        catch (final Throwable t)
        {
            result = new ResultFailure(t);
        }
        if (ResultFactory.exceptionOrNull(result) != null)
        {
            cancelToken.cancel();
        }
    }
    
    @Override
    public final void onTextMessage(final WebSocket cancelToken, final String s)
    {
        cancelToken.getClass();
        final WebSocketSession writer = this.writer;
        Object result;
        try
        {
            final byte[] bytes = s.getBytes(Charsets.UTF_8);
            bytes.getClass();
            writer.writeFrame(1, bytes);
            result = UnitSingleton.INSTANCE;
        }
        catch (final Throwable t)
        {
            result = new ResultFailure(t);
        }
        if (ResultFactory.exceptionOrNull(result) != null)
        {
            cancelToken.cancel();
        }
    }
    
    @Override
    public final void onOpen(final WebSocket cancelToken, final HttpResponse httpResponse)
    {
        this.handshake.value = true;
        this.latch.countDown();
    }
}
