package com.novell.zenworks.desktop.communication;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A user agent's verify reply (level 0): after the 4-byte header come the signature, the build
 * version, the level byte, a reserved byte and the OS type, each number low byte first.
 */
public class VerifyReplyTest
{
    @Test
    public void osTypeIsReadAfterTheReservedByte() throws Exception
    {
        byte[] reply = { 1, 0, 0, 0, 'Z', 'E', 'N', 'W', 3, 0, 0, 0, 8, 0, 5, 0, 1, 0, 4, 0, 2, 0 };
        VerifyReply verifyReply = new VerifyReply();
        verifyReply.extractAttributes(reply, (short) reply.length);
        assertEquals(8, verifyReply.getOSType());
    }
}
