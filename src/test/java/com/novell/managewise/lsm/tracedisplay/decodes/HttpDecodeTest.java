package com.novell.managewise.lsm.tracedisplay.decodes;

import static org.junit.Assert.assertTrue;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.decodes.httpdecode.HTTPDecode;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.Vector;

import org.junit.Test;

/**
 * HTTP payloads handed to the HTTP decoder as the TCP layer hands them on, decoded in full.
 */
public class HttpDecodeTest
{
    static String decode(String payload) throws Exception
    {
        HTTPDecode http = new HTTPDecode();
        http.setLocale(Locale.US);
        Assembler a = new Assembler();
        int r = http.decodePacket(1, new ByteArrayInputStream(payload.getBytes("US-ASCII")), a, 3,
                                  new Vector(), new Vector(), new StringBuffer());
        Vector lines = a.decodingDone().getDecodedBuffer();
        StringBuffer sb = new StringBuffer().append(r).append('|');
        for (int i = 0; i < lines.size(); i++)
            sb.append(lines.elementAt(i)).append('\n');
        return sb.toString();
    }

    @Test
    public void bodiesAreShownAsData() throws Exception
    {
        // a multipart body whose first line looks like a header
        String out = decode("POST /f HTTP/1.0\r\nContent-Type: multipart/form-data\r\n\r\nContent-Type: text/plain\r\n");
        assertTrue(out, out.startsWith("1|"));
        assertTrue(out, out.contains("Data:\n") && out.contains("Content-Type: te"));
        // a body that goes on past this packet
        out = decode("HTTP/1.0 200 OK\r\nContent-Length: 10\r\n\r\nab\n");
        assertTrue(out, out.contains("Status code: 200") && out.contains("ab."));
    }

    @Test
    public void requestsAfterABodyAreDecoded() throws Exception
    {
        String out = decode("POST /a HTTP/1.0\r\nContent-Length: 2\r\n\r\nhiGET /b HTTP/1.0\r\n\r\nGET /c HTTP/1.0\r\n\r\n");
        assertTrue(out, out.contains("Request line: GET /b HTTP/1.0"));
        assertTrue(out, out.contains("Request line: GET /c HTTP/1.0"));
    }
}
