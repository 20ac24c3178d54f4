/*
 * Receives ManageWise events pushed over a CORBA event channel and passes those that pass a filter
 * on to a listener. The constructor gets a CORBADomain for the naming-service host, activates this
 * object and binds to the channel named by type plus host id. When that bind fails, an alarm
 * subscriber creates and registers the channel instead. It then connects as a push consumer
 * through the channel's proxy supplier, retrying the whole setup a few times. Each push unpacks a
 * serialized event from the Any's octets under a class-name allow-list before filtering, and
 * shutdown clears the listener and filter before it disconnects and deactivates.
 */
package com.novell.managewise.notification;

import com.novell.managewise.notification.event.ManageWiseEvent;
import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.trace.Tracer;
import com.visigenic.vbroker.services.CosEvent.EventLibrary;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

import org.omg.CORBA.Any;
import org.omg.CORBA.BOA;
import org.omg.CORBA.SystemException;
import org.omg.CosEventChannelAdmin.EventChannel;
import org.omg.CosEventChannelAdmin.EventChannelHelper;
import org.omg.CosEventChannelAdmin.ProxyPushSupplier;
import org.omg.CosEventComm.PushConsumerHelper;
import org.omg.CosEventComm._PushConsumerImplBase;

public class ManageWiseCorbaSubscriber extends _PushConsumerImplBase implements ManageWiseEventSubscriber
{
    /**
     * Obtained in setup and passed by connectToChannel to EventLibrary.create_channel, so it must
     * be set before any channel is created.
     */
    protected BOA boa;
    private CORBADomain corbaWrapper;
    private ManageWiseEventListener listener;
    private ManageWiseEventFilter filter;
    private EventChannel channel;
    /**
     * Proxy through which this consumer is connected; it is set only once a channel is bound, and
     * shutdown disconnects through it when it is not null.
     */
    ProxyPushSupplier pushSupplier;
    private String channelName;
    private String hostNameOrAddr;

    /**
     * Counts whole setup attempts, not extra retries: with 3, attempts 0, 1 and 2 run, and the
     * exception from attempt 2 is rethrown.
     */
    private int CORBA_RETRY_COUNT = 3;

    /**
     * One tracer shared by every subscriber; each message is guarded by traceEnabled so its string
     * is only built when that level is on.
     */
    public static Tracer tracer = Tracer.getTracer("EventSubscriber", "Event Subscriber", Tracer.BACKGROUND);

    public ManageWiseCorbaSubscriber(ManageWiseEventListener listener, ManageWiseEventFilter filter,
                                     String channelType, String hostId, String hostNameOrAddr, boolean isAlarm, int maxQueueLength)
            throws ManageWiseEventException
    {
        // Plain concatenation, e.g. type "Alarm" and host id "12" give "Alarm12"; this is both the
        // naming-service key and the name given to a channel this class creates.
        this.channelName = channelType + hostId;

        if (tracer.traceEnabled(Tracer.DEBUG10))
            tracer.out(Tracer.DEBUG10, "Setting up Corba Event Subscriber for channel: " + channelName);

        this.listener = listener;
        this.filter = filter;
        this.hostNameOrAddr = hostNameOrAddr;

        // setup returns true or throws, so the first attempt that does not throw ends the loop.
        for (int retries = 0; retries < CORBA_RETRY_COUNT; retries++)
        {
            try
            {
                // Fetched again on each attempt, after a failed attempt has cleared the provider's
                // cache for this host.
                corbaWrapper = CORBADomain.getInstanceForNamingServiceHost(this.hostNameOrAddr);

                if (setup(isAlarm, maxQueueLength))
                    break;
            } catch (Exception e)
            {
                if (tracer.traceEnabled(Tracer.DEBUG10))
                    tracer.out(Tracer.DEBUG10, "Exception in ManageWise Corba Event Subscriber Constructor for channel: " + channelName, e);

                // On the last attempt the failure is wrapped and thrown, so a caller gets either a
                // connected subscriber or a ManageWiseEventException.
                if (retries == CORBA_RETRY_COUNT - 1)
                {
                    if (tracer.traceEnabled(Tracer.DEBUG1))
                        tracer.out(Tracer.DEBUG1, "Exception in ManageWise Corba Event Subscriber Constructor for channel: " + channelName, e);

                    throw new ManageWiseEventException("Exception in ManageWise Corba Event Subscriber Constructor for channel: " + channelName, e);
                } else
                {
                    if (tracer.traceEnabled(Tracer.DEBUG1))
                        tracer.out(Tracer.DEBUG1, "Failed to create ManageWise Corba Event Subscriber.... Retying....  Host = " + this.hostNameOrAddr + ", Channel Name = " + channelName);

                    // corbaWrapper is null here only if the first lookup threw; if a later lookup
                    // throws, it still holds the previous domain. The cache key is the host
                    // prefixed with "HOST:".
                    if (corbaWrapper != null)
                        corbaWrapper.forceCleanCache("HOST:" + this.hostNameOrAddr);
                }
            }
        }
    }

    /**
     * Order matters: the object is activated and the BOA fetched before connectToChannel, whose
     * channel creation needs boa, and the channel must be bound before its consumer admin can
     * supply a push supplier. Any failure propagates to the constructor's retry loop; the true
     * result only signals completion.
     */
    private boolean setup(boolean isAlarm, int maxQueueLength)
            throws Exception
    {
        corbaWrapper.activateObject(this);

        boa = corbaWrapper
                .getBOA(PushConsumerHelper.id(), listener.toString());

        if (connectToChannel(isAlarm, maxQueueLength))
        {
            pushSupplier = channel.for_consumers().obtain_push_supplier();
            pushSupplier.connect_push_consumer(this);

            if (tracer.traceEnabled(Tracer.DEBUG10))
                tracer.out(Tracer.DEBUG10, "Obtained Proxy Supplier for channel: " + channelName);
        }

        if (tracer.traceEnabled(Tracer.DEBUG10))
            tracer.out(Tracer.DEBUG10, "ManageWise Corba Event Subscriber ready for channel: " + channelName);

        return true;
    }

    /**
     * Returns true or throws. A failed bind is fatal unless isAlarm, in which case a channel is
     * created with this object's BOA and maxQueueLength and registered under channelName, so later
     * lookups of that name can find it.
     */
    private boolean connectToChannel(boolean isAlarm, int maxQueueLength)
            throws Exception
    {
        boolean returnValue = true;

        try
        {
            // First attempt to obtain a reference to an existing event channel.
            channel = EventChannelHelper.narrow(corbaWrapper
                    .getServiceReference(EventChannelHelper.id(), channelName));

            if (tracer.traceEnabled(Tracer.DEBUG10))
                tracer.out(Tracer.DEBUG10, "ManageWise Corba Event Subscriber Bound to Event Channel: " + channelName);
        } catch (Exception e1)
        {
            if (tracer.traceEnabled(Tracer.DEBUG5))
                tracer.out(Tracer.DEBUG5, "Attempt to bind to Channel For ManageWise Corba Event Subscriber Failed. : " + channelName);

            // The channel could not be found.  If requested, create the
            // event channel, otherwise, throw exception.
            if (isAlarm)
            {
                try
                {
                    if (tracer.traceEnabled(Tracer.DEBUG10))
                        tracer.out(Tracer.DEBUG10, "Trying to create Channel for Consumer: " + channelName);

                    channel = EventLibrary.create_channel(boa, channelName, false, maxQueueLength);

                    corbaWrapper.registerService(EventChannelHelper.id(), channelName, channel);

                    if (tracer.traceEnabled(Tracer.DEBUG10))
                        tracer.out(Tracer.DEBUG10, "Event Channel is created by Corba Event Subscriber: " + channelName);
                } catch (Exception e2)
                {
                    if (tracer.traceEnabled(Tracer.DEBUG1))
                        tracer.out(Tracer.DEBUG1, "Attempt to create Event Channel by Corba Event Subscriber Failed: " + channelName, e2);

                    throw new ManageWiseEventException("Attempt to create Event Channel by Corba Event Subscriber Failed: " + channelName, e2);
                }
            } else
            {
                if (tracer.traceEnabled(Tracer.DEBUG1))
                    tracer.out(Tracer.DEBUG1, "Attempt to bind to Channel For Corba Event Subscriber Failed. : " + channelName, e1);

                throw new ManageWiseEventException("Attempt to bind to Channel For Corba Event Subscriber Failed. : " + channelName, e1);
            }
        }

        return returnValue;
    }

    /**
     * Called by the channel for each event. Every Throwable is logged and swallowed so the channel
     * never sees an exception: a payload that is not an event, a rejected class, a failing filter,
     * or the null filter left by shutdown. Events the filter rejects are traced and dropped.
     */
    public void push(org.omg.CORBA.Any event)
    {
        ManageWiseEvent containedEvent = null;

        try
        {
            // TypeCode.length gives the element count of a sequence or array type and is used here
            // as the byte count, so the Any must carry octets; other kinds throw and land in the
            // catch below.
            int len = event.type().length();
            byte b[] = new byte[len];

            org.omg.CORBA.portable.InputStream in = event
                    .create_input_stream();

            in.read_octet_array(b, 0, len);

            java.io.ObjectInputStream oin = new java.io.ObjectInputStream(
                    new java.io.ByteArrayInputStream(b))
            {
                // an event holds the classes of the event packages and of the map objects,
                // java.lang values, vectors and arrays
                protected Class resolveClass(java.io.ObjectStreamClass desc)
                        throws java.io.IOException, ClassNotFoundException
                {
                    // The whole name must match. It accepts a class directly inside
                    // notification.event, a notification.<one name>.event package, maps.atlasview
                    // or java.lang, also as object arrays, plus java.util.Vector and primitive
                    // arrays. So "[[I" and "[Ljava.lang.Integer;" pass, while "java.util.HashMap"
                    // or a class in a deeper subpackage throws and aborts the read.
                    if (!desc.getName().matches("(\\[+L)?(com\\.novell\\.managewise\\.(notification(\\.\\w+)?\\.event|maps\\.atlasview)|java\\.lang)\\.[^.]*|java\\.util\\.Vector|\\[+[ZBCSIJFD]"))
                        throw new java.io.InvalidClassException(desc.getName(), "not a class of an event");
                    return super.resolveClass(desc);
                }
            };

            // An allowed class that is not a ManageWiseEvent fails this cast with
            // ClassCastException, which the catch below logs.
            containedEvent = (ManageWiseEvent) oin.readObject();

            if (filter.passFilter(containedEvent) == true)
            {
                listener.eventReceived(containedEvent);
            } else
            {
                if (tracer.traceEnabled(Tracer.DEBUG1))
                    tracer.out(Tracer.DEBUG1, "Received Event Did not pass Filter: Event: " + containedEvent.toString() + " Channel: " + channelName);
            }
        } catch (Throwable t)
        {
            if (tracer.traceEnabled(Tracer.DEBUG1))
                tracer.out(Tracer.DEBUG1, "Exception in processing event received. Event: " + String.valueOf(containedEvent) + " Channel: " + channelName, t);
        }
    }

    /**
     * Invoked by the channel when it disconnects this consumer.
     */
    public void disconnect_push_consumer()
    {
        if (tracer.traceEnabled(Tracer.DEBUG1))
            tracer.out(Tracer.DEBUG1, "Event Channel is down for Corba Event Subscriber: " + channelName);

        // After shutdown the listener is gone; the disconnect made there calls back here.
        if (listener != null)
            listener.channelDown();
    }

    /**
     * After listener and filter are nulled, any later push fails on the null filter and is only
     * logged. A disconnect failure is logged and deactivation still runs; false is returned only
     * when deactivation throws a SystemException.
     */
    public boolean shutdown()
    {
        listener = null;
        filter = null;

        if (tracer.traceEnabled(Tracer.DEBUG10))
            tracer.out(Tracer.DEBUG10, "Shutting down Corba Event Subscriber: " + channelName);

        try
        {
            if (pushSupplier != null)
                pushSupplier.disconnect_push_supplier();
        } catch (SystemException t)
        {
            if (tracer.traceEnabled(Tracer.DEBUG1))
                tracer.out(Tracer.DEBUG1, "Exception in disconnecting Proxy Supplier for Event Subscriber: " + channelName, t);
        }

        try
        {
            corbaWrapper.deactivateObject(this);
        } catch (SystemException t)
        {
            if (tracer.traceEnabled(Tracer.DEBUG1))
                tracer.out(Tracer.DEBUG1, "Exception in deActivating CORBA Server for Event Subscriber: " + channelName, t);
            return false;
        }


        return true;
    }

    public boolean addSubject(String domain)
    {
        // Adding subjects is not supported; always returns false.
        return false;
    }
}
