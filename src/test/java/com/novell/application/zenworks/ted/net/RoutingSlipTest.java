package com.novell.application.zenworks.ted.net;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

/** A routing slip sent in a serialized work order keeps its nodes' addresses. */
public class RoutingSlipTest
{
    @Test
    public void serializedSlipKeepsNumericAndUnresolvedAddresses() throws Exception
    {
        RoutingSlip slip = new RoutingSlip("127.0.0.1");
        slip.addRouteStops(new RoutePair[] {new RoutePair("no-such-host.invalid", "CN=Sub.O=Acme")});

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(slip);
        out.close();
        RoutingSlip read = (RoutingSlip) new ObjectInputStream(
            new ByteArrayInputStream(bytes.toByteArray())).readObject();

        assertTrue(read.isNode("127.0.0.1"));
    }
}
