package com.novell.admin.ndssnapins.ncs.view;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.Test;

/**
 * A resource init for a resource of a long name: the frame's length holds the whole payload, so
 * the message after it is read as sent.
 */
public class CmaMesg101Test
{
    @Test
    public void longResourceInitKeepsTheFrames() throws Exception
    {
        StringBuffer name = new StringBuffer();
        while (name.length() < 300)
            name.append("RESOURCE_");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        CmaMesg101.sendResourceInit(out, 7, name.toString());
        CmaMesg101.sendKeepAlive(out);

        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        CmaMesg101 init = new CmaMesg101(in);
        assertEquals(CmaMesg101.TYPE_RESOURCE_INIT, init.getMesgType());
        assertEquals("7 " + name + "\0", init.getBuffer());
        assertEquals(CmaMesg101.TYPE_KEEP_ALIVE, new CmaMesg101(in).getMesgType());
    }
}
