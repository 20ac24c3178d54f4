/*
 * Maps each event ID to the schedules registered for it and, when the event fires, turns each
 * registration into a daemon thread. Registrations live in a two-level table guarded by one lock:
 * the event ID maps to a table keyed by schedule, whose values say what to run and whether it is
 * the single last-run handler. The first registration for an ID also subscribes this object to
 * that event. EventFired reads the same table to build the threads it hands to a ThreadHandler.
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

public class FacilitatorEvents extends EventSubscriber
{
	/**
	 * Holds either a Runnable or a RunOnEventInterface; bHasInterface tells which field is set,
	 * and bRunLast marks the handler that is kept apart from the other threads.
	 */
	public class NotifyData
	{
		public Runnable rRunObject;
		public RunOnEventInterface roeInterface;
		public boolean bRunLast;
		public boolean bHasInterface;

		public NotifyData(Runnable rRunObject, boolean bRunLast)
		{
			this.rRunObject = rRunObject;
			this.bRunLast = bRunLast;
			this.roeInterface = null;
			this.bHasInterface = false;
		}

		public NotifyData(RunOnEventInterface roeInterface, boolean bRunLast)
		{
			this.rRunObject = null;
			this.bRunLast = bRunLast;
			this.roeInterface = roeInterface; 
			this.bHasInterface = true;
		}

	}

	private Hashtable m_events;
	private EventSubscriber m_eventSubscriber = null;
	
	public FacilitatorEvents() throws Exception
	{
		super("FacilitatorEvents");
		Console.Output("Facilitator Event Subscriber Startup...", Console.LEVEL_INFORMATION);
		
		m_events = new Hashtable(10);
	}
	
	public void AddEventSchedule(EventSchedule schedule, Runnable runnable) throws Exception
	{ 
		AddNotifyDataEventSchedule(schedule, new NotifyData(runnable, false));
	}
	
	public void AddInterfacedEventSchedule(EventSchedule schedule, RunOnEventInterface roei) throws Exception
	{ 
		AddNotifyDataEventSchedule(schedule, new NotifyData(roei, false));
	}
	
	/**
	 * The schedule must be a Schedule or the cast fails. The subscription happens only when the
	 * inner table is created, so each ID is subscribed once, and adding the same schedule again
	 * replaces its earlier data.
	 */
	private void AddNotifyDataEventSchedule(EventSchedule schedule, NotifyData data) throws Exception
	{
		String eventID = ((Schedule)schedule).getEventID();
		
		synchronized (m_events)
		{
			Hashtable hashtable = (Hashtable)m_events.get(eventID);
			if (hashtable == null)
			{
				hashtable = new Hashtable(2);
				m_events.put(eventID, hashtable);
				SubscribeToEvent(eventID, "FacilitatorEvents");
			}
	
			hashtable.put(schedule, data);
		}
	}
		
		
	public void AddEventHandlerSchedule(EventSchedule schedule, Runnable runnable) throws Exception
	{ 
		AddNotifyEventHandlerSchedule(schedule, new NotifyData(runnable, true));
	}

	public void AddInterfacedEventHandlerSchedule(EventSchedule schedule, RunOnEventInterface roei) throws Exception
	{ 
		AddNotifyEventHandlerSchedule(schedule, new NotifyData(roei, true));
	}

	/**
	 * Throws before storing if the event already has an entry with bRunLast set, so this path
	 * admits one handler per event ID.
	 */
	public void AddNotifyEventHandlerSchedule(EventSchedule schedule, NotifyData data) throws Exception
	{
		String eventID = ((Schedule)schedule).getEventID();
		
		synchronized (m_events)
		{
			Hashtable hashtable = (Hashtable)m_events.get(eventID);
			if (hashtable == null)
			{
				hashtable = new Hashtable(2);
				m_events.put(eventID, hashtable);
				SubscribeToEvent(eventID, "FacilitatorEvents");
			}
			else
			{
				//Only allow one event handler
				Enumeration enumeration = hashtable.elements();
				while (enumeration.hasMoreElements())
				{
					NotifyData theNotifyData = (NotifyData)enumeration.nextElement();
					if (theNotifyData.bRunLast == true)
						throw new Exception("Event Handler Already Registered");
				}
			}

			hashtable.put(schedule, data);
		}
	}


	/**
	 * Only the inner entry is removed; the ID keeps its inner table and its subscription. An
	 * unknown ID throws, while an unknown schedule under a known ID is ignored.
	 */
	public void RemoveEventSchedule(EventSchedule schedule) throws Exception
	{
		String eventID = ((Schedule)schedule).getEventID();
		
		synchronized (m_events)
		{
			Hashtable hashtable = (Hashtable)m_events.get(eventID);
			if (hashtable == null)
				throw new Exception("EventSchedule not registered");
			
			hashtable.remove(schedule);
		}
	}
	
	/**
	 * Copies the publisher's current event list into an array; it does not read this object's own
	 * registrations.
	 */
	public String[] GetEventNames()
	{
		Vector tmpNames = new Vector();
	
		Vector currEvents = EventPublisher.GetEvents(0);
		String names[] = new String[currEvents.size()];
		currEvents.copyInto(names);
		
		return names;
	}
	
	/**
	 * Gives the class names of the registered objects in enumeration order, or null for an ID
	 * never registered; an ID whose schedules were all removed gives an empty array.
	 */
	public String[] GetEventObjects(String eventID)
	{
		synchronized (m_events)
		{
			Hashtable hashtable = (Hashtable)m_events.get(eventID);
			if (hashtable != null)
			{
				int index = 0;
				
				String names[] = new String[hashtable.size()];
				
				Enumeration enumeration = hashtable.elements();
				while (enumeration.hasMoreElements())
				{
					NotifyData theNotifyData = (NotifyData)enumeration.nextElement();
					
					if (!theNotifyData.bHasInterface)
						names[index++] = (theNotifyData.rRunObject).getClass().getName();
					else
						names[index++] = (theNotifyData.roeInterface).getClass().getName();
				}
				
				return names;
			}
			else return null;
		}
	}

	/**
	 * Builds one daemon thread per registration, in the caller's thread group, while holding the
	 * lock. For example, two plain runnables and one handler give a two-element threads vector
	 * plus handlerThread.
	 */
	public Integer EventFired(String eventName, int eventType, String eventParam)
	{
		RegisteredEvent event = new RegisteredEvent(eventName, eventType, eventParam);
		
		Thread handlerThread = null;
		Vector threads = null;
		Console.Output("FacilitatorEvents.EventFired: " + eventName, Console.LEVEL_TRACE_DEVELOPER);
	
		synchronized (m_events)
		{
			Hashtable hashtable = (Hashtable)m_events.get(event.eventName);
			if (hashtable != null)
			{
				threads = new Vector(hashtable.size());

				Enumeration enumeration = hashtable.elements();
				while (enumeration.hasMoreElements())
				{
					NotifyData theData = (NotifyData)enumeration.nextElement();
					
					Runnable r;
					if (theData.bHasInterface)
					{
						(theData.roeInterface).SetRegisteredEvent(event);
						r = theData.roeInterface;
					}
					else
					{
						r = theData.rRunObject;
					}
					
					if (!theData.bRunLast)
					{
						Thread eventThread = new Thread(Thread.currentThread().getThreadGroup(), r);
						eventThread.setDaemon(true);
						//The thread is started in the ThreadHandler
						threads.addElement(eventThread);
					}
					else
					{
						handlerThread = new Thread(Thread.currentThread().getThreadGroup(), r);
						handlerThread.setDaemon(true);
						//The thread is started in the ThreadHandler
					}
				}
				
				// With no handler registered, handlerThread is still null when passed here; an
				// exception while creating or starting the ThreadHandler thread is dropped.
				try
				{
					ThreadHandler thander = new ThreadHandler(threads,handlerThread);
					Thread t = new Thread(Thread.currentThread().getThreadGroup(),thander);
					t.setDaemon(true);
					t.start();
				}
				catch (Exception e)
				{}
			}
		}
		
		// Always 0, whether or not anything was registered for the event.
		return new Integer(0);
	}	
}
