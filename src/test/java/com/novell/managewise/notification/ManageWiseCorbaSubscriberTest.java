package com.novell.managewise.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.novell.managewise.notification.event.ManageWiseEvent;
import com.novell.managewise.utility.CORBADomain;
import com.novell.orb.service.naming.NamingServer;

import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CosEventChannelAdmin.EventChannelHelper;
import org.omg.CosEventChannelAdmin.ProxyPushConsumer;

/**
 * An event subscriber on an alarm channel creates the channel in the domain's naming service
 * when there is none; the events a supplier pushes through the channel reach its listener when
 * they pass its filter; an object of a class that is no event's is not read. A subscriber of a
 * channel that does not exist and may not be created fails.
 */
public class ManageWiseCorbaSubscriberTest
{
    @BeforeClass
    public static void namingServer() throws Exception
    {
        NamingServer.main(new String[] { "-host", "127.0.0.1" });
        Thread.sleep(1000);
    }

    @Test
    public void receivesEventsPushedThroughTheChannel() throws Exception
    {
        final BlockingQueue received = new LinkedBlockingQueue();
        ManageWiseEventListener listener = new ManageWiseEventListener() {
            public void eventReceived(ManageWiseEvent event) { received.add(event); }
            public void channelDown() { received.add("down"); }
        };
        ManageWiseEventFilter filter = new ManageWiseEventFilter() {
            public boolean passFilter(ManageWiseEvent event) { return event.getEventType() != 9; }
        };
        // a host id of its own: a channel left registered by an earlier run is gone with its process
        String hostId = "TESTHOST" + System.currentTimeMillis();
        ManageWiseCorbaSubscriber subscriber = new ManageWiseCorbaSubscriber(listener, filter, "/Cim", hostId,
                "127.0.0.1", true, 50);

        CORBADomain domain = CORBADomain.getInstanceForNamingServiceHost("127.0.0.1");
        ProxyPushConsumer supplier = EventChannelHelper.narrow(domain.getServiceReference(EventChannelHelper.id(),
                "/Cim" + hostId)).for_suppliers().obtain_push_consumer();
        supplier.connect_push_supplier(null);
        ORB orb = domain.getORB(null, null);
        ManageWiseEvent filtered = new ManageWiseEvent("FS2");
        filtered.setEventType(9);
        supplier.push(toAny(orb, filtered));
        ManageWiseEvent event = new ManageWiseEvent("FS1");
        event.setEventType(3);
        supplier.push(toAny(orb, event));

        ManageWiseEvent got = (ManageWiseEvent)received.poll(10, TimeUnit.SECONDS);
        assertEquals("FS1", got.getSource());
        assertEquals(3, got.getEventType());
        assertEquals(event.getCreationTime(), got.getCreationTime());
        assertNull(received.poll(500, TimeUnit.MILLISECONDS));
        assertTrue(subscriber.shutdown());
    }

    /** A serializable class that is no event; counts the objects read of it. */
    static class NoEvent implements Serializable
    {
        static int read;

        private void readObject(ObjectInputStream in) throws Exception
        {
            in.defaultReadObject();
            read++;
        }
    }

    @Test
    public void readsNoObjectOfAClassThatIsNoEvent() throws Exception
    {
        final BlockingQueue received = new LinkedBlockingQueue();
        ManageWiseEventListener listener = new ManageWiseEventListener() {
            public void eventReceived(ManageWiseEvent event) { received.add(event); }
            public void channelDown() { received.add("down"); }
        };
        ManageWiseEventFilter filter = new ManageWiseEventFilter() {
            public boolean passFilter(ManageWiseEvent event) { return true; }
        };
        String hostId = "TESTHOST" + System.currentTimeMillis();
        ManageWiseCorbaSubscriber subscriber = new ManageWiseCorbaSubscriber(listener, filter, "/Cim", hostId,
                "127.0.0.1", true, 50);
        CORBADomain domain = CORBADomain.getInstanceForNamingServiceHost("127.0.0.1");
        ProxyPushConsumer supplier = EventChannelHelper.narrow(domain.getServiceReference(EventChannelHelper.id(),
                "/Cim" + hostId)).for_suppliers().obtain_push_consumer();
        supplier.connect_push_supplier(null);
        ORB orb = domain.getORB(null, null);
        supplier.push(toAny(orb, new NoEvent()));
        supplier.push(toAny(orb, new ManageWiseEvent("FS1")));

        assertEquals("FS1", ((ManageWiseEvent)received.poll(10, TimeUnit.SECONDS)).getSource());
        assertEquals(0, NoEvent.read);
        assertTrue(subscriber.shutdown());
    }

    @Test
    public void missingChannelThatMayNotBeCreatedFails() throws Exception
    {
        try {
            new ManageWiseCorbaSubscriber(null, null, "/Cim", "NOSUCHHOST", "127.0.0.1", false, 50);
            fail("no channel /CimNOSUCHHOST");
        }
        catch (ManageWiseEventException expected) {
        }
    }

    /** The event serialized into an any of an octet array, as the subscriber reads it. */
    private static Any toAny(ORB orb, Serializable event) throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(event);
        out.close();
        byte[] b = bytes.toByteArray();
        Any any = orb.create_any();
        org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
        os.write_octet_array(b, 0, b.length);
        any.read_value(os.create_input_stream(),
                orb.create_array_tc(b.length, orb.get_primitive_tc(TCKind.tk_octet)));
        return any;
    }
}
