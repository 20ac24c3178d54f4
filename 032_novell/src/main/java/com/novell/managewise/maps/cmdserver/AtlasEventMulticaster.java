package com.novell.managewise.maps.cmdserver;

import com.novell.managewise.notification.atlas.event.ManageWiseAtlasEvent;
import com.novell.utility.trace.Tracer;

import java.util.Vector;

/**
 * The map server's two event channels in the process: the subscriber channel brings the events of
 * the topology (rebuilds, changed map objects) to the server's listeners, the sender channel takes
 * the events the server sends to its clients. Each delivers an event to every listener added to
 * it, in the order added; a listener's failure is traced and the others still get the event.
 */
public class AtlasEventMulticaster implements AtlasServerSendEvent
{
    private static AtlasEventMulticaster subscriber = new AtlasEventMulticaster("subscriber");
    private static AtlasEventMulticaster sender = new AtlasEventMulticaster("sender");

    private static Tracer tracer = Tracer.getTracer("AtlasEventMulticaster", "AtlasEventMulticaster", Tracer.BACKGROUND);

    private String name;
    private Vector listeners = new Vector();

    private AtlasEventMulticaster(String name)
    {
        this.name = name;
    }

    /** The channel of the events that come to the map server. */
    public static AtlasEventMulticaster getAtlasServerEventSubscriber()
    {
        return subscriber;
    }

    /** The channel of the events the map server sends. */
    public static AtlasServerSendEvent getAtlasServerEventSender()
    {
        return sender;
    }

    public void addAtlasServerEventListener(AtlasServerEventListener listener)
    {
        if (!listeners.contains(listener))
            listeners.addElement(listener);
    }

    public void removeAtlasServerEventListener(AtlasServerEventListener listener)
    {
        listeners.removeElement(listener);
    }

    public void sendEvent(ManageWiseAtlasEvent event)
    {
        Vector targets = (Vector) listeners.clone();
        for (int i = 0; i < targets.size(); i++)
        {
            try
            {
                ((AtlasServerEventListener) targets.elementAt(i)).processEvent(event);
            }
            catch (RuntimeException e)
            {
                tracer.out(Tracer.BRIEF, "Exception in AtlasEventMulticaster(" + name + ").sendEvent()", e);
            }
        }
    }
}
