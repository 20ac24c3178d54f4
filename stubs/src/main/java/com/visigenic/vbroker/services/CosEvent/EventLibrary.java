// Stand-in for com.visigenic.vbroker.services.CosEvent.EventLibrary, the suite's ORB vendor's in-process event
// service library (no registry serves it): create_channel makes an event channel in this process, here the served
// event service's channel (JacORB's org.jacorb.events.EventChannelImpl) on the root POA of an ORB of this process
// (one for all channels, made on first use). The channel keeps no bound on its queue (maxQueueLength is only taken).
package com.visigenic.vbroker.services.CosEvent;

import org.jacorb.events.EventChannelImpl;
import org.omg.CORBA.BOA;
import org.omg.CORBA.ORB;
import org.omg.CosEventChannelAdmin.EventChannel;
import org.omg.CosEventChannelAdmin.EventChannelHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

public class EventLibrary
{
    private static ORB orb;
    private static POA poa;

    private EventLibrary()
    {
    }

    public static synchronized EventChannel create_channel(BOA boa, String channelName, boolean debug, int maxQueueLength)
        throws Exception
    {
        if (orb == null)
        {
            ORB o = ORB.init(new String[0], null);
            POA p = POAHelper.narrow(o.resolve_initial_references("RootPOA"));
            p.the_POAManager().activate();
            orb = o;
            poa = p;
        }
        EventChannelImpl channel = new EventChannelImpl(orb, poa);
        return EventChannelHelper.narrow(poa.servant_to_reference(channel));
    }
}
