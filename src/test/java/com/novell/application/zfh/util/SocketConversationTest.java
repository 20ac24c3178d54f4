package com.novell.application.zfh.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Arrays;

import org.junit.Test;

/**
 * The values written to the handheld service read back as they were sent.
 */
public class SocketConversationTest
{
    private static SocketConversation over(final InputStream in, final OutputStream out) throws IOException
    {
        return new SocketConversation(new Socket()
        {
            public InputStream getInputStream()
            {
                return in;
            }

            public OutputStream getOutputStream()
            {
                return out;
            }
        });
    }

    private static SocketConversation readerOf(ByteArrayOutputStream written) throws IOException
    {
        return over(new ByteArrayInputStream(written.toByteArray()), new ByteArrayOutputStream());
    }

    @Test
    public void longStringAndNegativeIntReadBackUnchanged() throws Exception
    {
        char[] text = new char[40000];
        Arrays.fill(text, 'a');
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        SocketConversation writer = over(new ByteArrayInputStream(new byte[0]), written);
        writer.writeString(new String(text));
        writer.writeInt(-2);

        SocketConversation reader = readerOf(written);
        assertEquals(new String(text), reader.readString());
        assertEquals(-2, reader.readInt());
    }

    @Test
    public void stringCutOffByTheEndOfTheStreamIsAnError() throws Exception
    {
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        written.write(10);
        written.write("abc".getBytes("UTF-8"));
        try
        {
            readerOf(written).readString();
            fail("a string of 3 of its 10 bytes was read as complete");
        }
        catch (IOException expected)
        {
        }
    }
}
