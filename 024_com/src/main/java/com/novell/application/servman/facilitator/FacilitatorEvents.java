/*
 * Keeps, per event ID, a table that maps each EventSchedule to a NotifyData wrapping either a
 * Runnable or a RunOnEventInterface. The first registration for an event ID subscribes this object
 * to it. Entries flagged bRunLast are handlers, and registration refuses a second one per event.
 * EventFired turns each entry into a daemon thread, keeping ordinary threads separate from the
 * handler thread, and hands them to a ThreadHandler started on its own daemon thread, then returns
 * without waiting. Every read or change of m_events happens while holding its lock.
 */
package com.novell.application.servman.facilitator;

import com.novell.application.servman.eventsystem.EventPublisher;
import com.novell.application.servman.eventsystem.EventSubscriber;
import com.novell.application.servman.eventsystem.RegisteredEvent;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.scheduler.schedule.EventSchedule;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This class handles events for the ZFS.
 */
public class FacilitatorEvents extends EventSubscriber
{
	/**
	 * Maps an event ID to a Hashtable of EventSchedule to NotifyData. An entry stays even after
	 * its last schedule is removed.
	 */
	private Hashtable m_events;


	private EventSubscriber m_eventSubscriber = null;
	
	/**
	 * Constructor
	 */
	public FacilitatorEvents() throws Exception
    {
        // The subscriber name given here is the same string passed to SubscribeToEvent when events
        // are registered.
        super("FacilitatorEvents");

		Console.Output("Facilitator Event Subscriber Startup...", 4000);
		m_events = new Hashtable(10);
	}

	/**
	 * Adds a schedule for running events.
	 */
	public void AddEventSchedule(EventSchedule schedule, Runnable roObject)
	throws Exception
	{
		AddNotifyDataEventSchedule(schedule, new NotifyData(roObject, false));
	}

	/**
	 * Adds a schedule for running interfaced objects on events.
	 */
	public void AddInterfacedEventSchedule(EventSchedule schedule, RunOnEventInterface roeiObject)
	throws Exception
	{
		AddNotifyDataEventSchedule(schedule, new NotifyData(roeiObject, false));
	}

	/**
	 * Registers notify data for an event schedule.
	 */
	private void AddNotifyDataEventSchedule(EventSchedule schedule, NotifyData rodObject)
	throws Exception
	{
		String event;
		Hashtable schedTable;
	
		// The schedule must also be a Schedule, or the cast throws ClassCastException. Re-adding
		// an equal schedule replaces its earlier NotifyData.
		event = ((Schedule)schedule).getEventID();
		
		synchronized(m_events)
		{
			schedTable = (Hashtable)m_events.get(event);
			if (schedTable == null)
			{
				schedTable = new Hashtable(2);
				m_events.put(event, schedTable);

				// Subscribing only when the table is first created, inside the lock, means each
				// event ID is subscribed once even under concurrent adds.
				SubscribeToEvent(event, "FacilitatorEvents");
			}
			schedTable.put(schedule, rodObject);
		}
	}

	/**
	 * Adds a schedule for running event handlers.
	 */
	public void AddEventHandlerSchedule(EventSchedule schedule, Runnable roObject)
	throws Exception
	{
		AddNotifyEventHandlerSchedule(schedule, new NotifyData(roObject, true));
	}

	/**
	 * Adds a schedule for running interfaced event handlers.
	 */
	public void AddInterfacedEventHandlerSchedule(EventSchedule schedule, RunOnEventInterface roeiObject)
	throws Exception
	{
		AddNotifyEventHandlerSchedule(schedule, new NotifyData(roeiObject, true));
	}

	/**
	 * Registers an event handler; only one handler per event is allowed.
	 */
	public void AddNotifyEventHandlerSchedule(EventSchedule schedule, NotifyData handlerObject)
	throws Exception
	{
		String event;
		Hashtable schedTable;
        boolean searching = true;

		event = ((Schedule)schedule).getEventID();
		
		synchronized(m_events)
		{
			schedTable = (Hashtable)m_events.get(event);
			if (schedTable != null)
			{
                // Check if this event already has a handler
                Enumeration eschedTable;
                
                // The scan stops at the first entry flagged bRunLast. Throwing leaves the table
                // unchanged, so an existing handler is never replaced, even by the same schedule.
                for(eschedTable = schedTable.elements() ; searching && eschedTable.hasMoreElements() ; )
                {
                    NotifyData compObject = (NotifyData)eschedTable.nextElement();
                    if (compObject.bRunLast == true)
                        searching=false;
                }
                
                if (!searching)
                {
                    throw new Exception("Event Handler Already Registered");
                }
			}
			else
			{
				schedTable = new Hashtable(2);
				m_events.put(event, schedTable);

				SubscribeToEvent(event, "FacilitatorEvents");
			}
			
			schedTable.put(schedule, handlerObject);
		}
	}

	/**
	 * Removes an event from the schedule.
	 */
	public void RemoveEventSchedule(EventSchedule schedule)
	throws Exception
	{
		String event;
		Hashtable schedTable;
		
		event = ((Schedule)schedule).getEventID();
		
		synchronized(m_events)
		{
			// Only an unknown event ID throws. Removing a schedule that is not in an existing
			// table changes nothing, and the event stays subscribed.
			schedTable = (Hashtable)m_events.get(event);
			if (schedTable == null)
			{
				throw new Exception("EventSchedule not registered");
			} 

			schedTable.remove(schedule);
		}
	}

	/**
	 * Resolves the names for the events.
	 */
	public String[] GetEventNames()
	{
		Vector events = new Vector();
		
		// The vector returned by GetEvents(0) replaces the empty one just created. copyInto
		// requires every element to be a String.
		events = EventPublisher.GetEvents(0);
		
		String[] eventNames = new String[events.size()];

		events.copyInto(eventNames);

		return eventNames;
	}
	
	public String[] GetEventObjects(String sEventName)
	{
		Hashtable waitObjs;
		Enumeration eobjs;
		NotifyData noti;
		String objName[];
		
		synchronized(m_events)
		{
			// Returns null for an event ID with no table, otherwise one class name per entry, in
			// the table's unspecified enumeration order.
			waitObjs = (Hashtable)m_events.get(sEventName);
			
			if (waitObjs == null)
			{
				objName = null;
			}
			else
			{
				int ix = 0;
				objName = new String[waitObjs.size()];
				
				for (eobjs = waitObjs.elements(); eobjs.hasMoreElements() ; )
				{
					noti = (NotifyData) eobjs.nextElement();
					
					if (noti.bHasInterface == false)
						objName[ix++] = noti.rRunObject.getClass().getName();
					else
						objName[ix++] = noti.roeInterface.getClass().getName();
					
				}
			}
		}
		
		return objName;
	}


	/**
	 * Fires the event.
	 */
	public Integer EventFired(String sEventName, int nEventCode, String szEventData)
	{
		RegisteredEvent event = new RegisteredEvent(sEventName, nEventCode, szEventData);
		Thread runOnEventThread;
        Runnable runOnEventObject = null;
		Thread	 handlerObject = null;

		Console.Output("FacilitatorEvents.EventFired: " + sEventName, 6000);
		
		synchronized(m_events)
		{
			Vector waitObjs = new Vector();
			
			Hashtable schedTable =
					(Hashtable)m_events.get(event.eventName);

			if (schedTable != null) 
			{
				Enumeration schedules = schedTable.elements();

				while (schedules.hasMoreElements())
				{
					NotifyData nd = (NotifyData) schedules.nextElement();
					// For interface objects, the event is stored on the object before its thread
					// is created, so the object can read the name, code and data when it runs.
					if (nd.bHasInterface)
					{
						nd.roeInterface.SetRegisteredEvent(event);
						runOnEventObject = nd.roeInterface;
					}
					else
					{
						runOnEventObject = nd.rRunObject;
					}
					if (nd.bRunLast == false)
					{
						runOnEventThread = new Thread(Thread.currentThread().getThreadGroup(), runOnEventObject);
						runOnEventThread.setDaemon(true);
						waitObjs.addElement(runOnEventThread);
					}
					else 
					{
						handlerObject = new Thread(Thread.currentThread().getThreadGroup(), runOnEventObject);
						handlerObject.setDaemon(true);
					}
				}

				try 
				{
					// and start the proper thread
					ThreadHandler eventHandler = new ThreadHandler(waitObjs, handlerObject);
					Thread thread = new Thread(Thread.currentThread().getThreadGroup(), eventHandler);
					thread.setDaemon(true);
					thread.start();
				}
				catch (Exception e)
				{
				}
			}
		}
        // The result is 0 in every case, including an event with no registrations.
        return new Integer(0);
	}

	/**
	 * The nested class to handle runnable and runOnEventInterface objects.
	 */
	public class NotifyData
	{
		/**
		 * Each constructor sets exactly one of rRunObject and roeInterface and leaves the other
		 * null; bHasInterface records which one is in use.
		 */
		public Runnable rRunObject;
		public RunOnEventInterface roeInterface;
		public boolean bRunLast; //Run last for event handlers
		public boolean bHasInterface;

		public NotifyData(Runnable rObject, boolean bLast)
		{
			rRunObject = rObject;
			bRunLast = bLast;
			roeInterface = null;
			bHasInterface = false;
		}

		public NotifyData(RunOnEventInterface roeiObject, boolean bLast)
		{
			rRunObject = null;
			bRunLast = bLast;
			roeInterface = roeiObject;
			bHasInterface = true;
		}
	}	
}
