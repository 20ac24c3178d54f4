package com.novell.zenworks.desktop.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.SocketException;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * Remote management over IPX: the communication object for a workstation's IPX address opens an
 * IPX datagram socket of this machine (the ipxcomm library); this kernel has no IPX, so it reports
 * that it could not initialize, with the system's refusal as the cause.
 */
public class CommunicationIpxTest
{
    @Test
    public void ipxCommunicationFailsToInitializeWithoutIpxHere() throws Exception
    {
        assertEquals("0000000A:00C0F0123456", IpxAddress.getByName("0000000a:00c0f0123456").getHostAddress());
        Communication comm = Communication.getCommunicationObject("0000000A:00C0F0123456", 1);
        try
        {
            comm.initializeCommunication();
            fail("this kernel has no IPX");
        }
        catch (CommunicationException e)
        {
            assertEquals(35, e.getErrorCode());
            assertEquals("Failed to initialize communication", e.getMessage());
            assertTrue(String.valueOf(e.getRootCause()), e.getRootCause() instanceof SocketException);
        }
        assertTrue(!comm.isInitialized());
    }

    @Test
    public void equalIpxAddressesAreOneSetEntry() throws Exception
    {
        Set<IpxAddress> addresses = new HashSet<IpxAddress>();
        addresses.add(IpxAddress.getByName("0000000A:00C0F0123456"));
        addresses.add(IpxAddress.getByName("0000000a:00c0f0123456"));
        assertEquals(1, addresses.size());
    }
}
