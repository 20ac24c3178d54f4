/*
 * Stand-in for the suite's event system (com.novell.zenworks.tess.eventsystem), which no registry
 * serves: events are handed to the listeners registered in this process, each in turn.
 */
package com.novell.zenworks.tess.eventsystem;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManager
{
    public interface Listener
    {
        void eventTriggered(String eventName, String data);
    }

    private static final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();

    public static void addListener(Listener listener)
    {
        listeners.add(listener);
    }

    public static void removeListener(Listener listener)
    {
        listeners.remove(listener);
    }

    public static void eventTriggered(String eventName, String data)
    {
        for (Listener l : listeners)
        {
            l.eventTriggered(eventName, data);
        }
    }
}
