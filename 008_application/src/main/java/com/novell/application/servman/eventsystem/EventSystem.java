package com.novell.application.servman.eventsystem;

import com.novell.application.zenworks.common.util.thread.Event;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.utils.XMLWorker;
import com.novell.application.zenworks.services.utils.ZWSConfig;

import org.apache.xmlrpc.XmlRpcException;
import daldetec.xmlrpc.security.SignedXmlRpcClient;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Class to handle the Event Router central event system
 *
 */
public class EventSystem extends XMLWorker {
	final public static String SERVICE_NAME = "ASMEventSystem";

	final public static String EVENT_REGISTERED_EVENT_ADDED   = "com.novell.eventsystem.RegisteredEventAdded";
	final public static String EVENT_REGISTERED_EVENT_REMOVED = "com.novell.eventsystem.RegisteredEventRemoved";

	public static Event shutdownEvent;

	private static final String[] exportedMethods = { "GetEvents", "GetEventData",
			"GetEventDataInt", "FireEvent", "RegisterEvent", "UpdateEventRegistration",
			"UnRegisterEvent", "SubscribeToEvent" };

	private final String serviceName = "EventSystem";
	private final String xssFile = "EventSystemxss.xml";

	/**
	 * This table is static, so every instance shares one registry keyed by event name. Registering
	 * a name again replaces the earlier entry.
	 */
	private static Hashtable RegisteredEvents = null;

	/**
	 * This stays null until the first subscription. FireEvent treats null as having no
	 * subscribers. Duplicate subscriptions are all kept, and each one gets its own delivery call.
	 */
	private static Vector SubscribedEvents = null;

	public EventSystem() throws Exception {
		init (exportedMethods, xssFile);

    // Only the first instance creates the registry and logs the start. Later instances reuse the
    // same table.
    if( RegisteredEvents == null ){
      RegisteredEvents = new Hashtable();
    	Console.Output("Event System Started...",Console.LEVEL_INFORMATION);
    }
	}

  /**
   * Gets all registered events
   * @return Vector containing Strings of all of the Registered Events
   */
  public static Vector GetEvents( int i ){
    // The order follows Hashtable enumeration, not registration order.
    Vector rv = new Vector();

    Enumeration regEvents = RegisteredEvents.elements();
    int counter = 0;

    while( regEvents.hasMoreElements() ){
      RegisteredEvent curRegisteredEvent = (RegisteredEvent)regEvents.nextElement();
      rv.addElement( new String( curRegisteredEvent.eventName ) );
      counter++;
    }

    return rv;
  }


  /**
   * Gets Data about a registered Event
   * @param s  Name of Event that the data was requested for
   * @return Hashtable containing information about the event
   */
  public static Hashtable GetEventData( String s ){
    Hashtable rv = new Hashtable();

    Console.Output("RemoteGetEventData: " + s, Console.LEVEL_TRACE_DEVELOPER );
    // copy the actual registered event
    RegisteredEvent r = (RegisteredEvent) RegisteredEvents.get( s );

    if( r == null ){
      Console.Output("GetEventData returning NUL", Console.LEVEL_TRACE_DEVELOPER );
      return rv;
    }
    r = new RegisteredEvent( r );
    Console.Output("RemotGetEventData: put " + r.eventName, Console.LEVEL_TRACE_DEVELOPER );
    rv.put( new String( "eventName" ) , r.eventName );
    rv.put( new String( "eventNum" ) , new Integer( r.eventNum ) );
    rv.put( new String( "eventData" ) , r.eventData );

    return rv;
  }


  /**
   * Gets data about a specific Registered Event.
   * @param i ID of the event that data was requested for
   * @return Hashtable containing information about the event, or null if not found
   */
  public static Hashtable GetEventDataInt( int i ){
    // Event numbers are not keys. When two names share a number, the first one met in enumeration
    // order is returned.
    Hashtable rv = new Hashtable();

    Enumeration regEvents = RegisteredEvents.elements();

    while( regEvents.hasMoreElements() ){
      RegisteredEvent curRegisteredEvent = (RegisteredEvent) regEvents.nextElement();
      if( curRegisteredEvent.eventNum == i ){
        rv.put( new String( "eventName" ), curRegisteredEvent.eventName );
        rv.put( new String( "eventNum" ), new Integer( curRegisteredEvent.eventNum ) );
        rv.put( new String( "eventData" ), curRegisteredEvent.eventData );
        return rv;
      }
    }

    return null;
  }


	public static Integer FireEvent( String eventName, int eventNum, String eventData )
	{
    SignedXmlRpcClient client =  null;

    // Build the parameter vector that contains a String, an Integer, and a String.
    Vector xmlrpcParams = new Vector();
    // The order String, Integer, String matches EventSubscriber.EventFired(String, int, String).
    Integer tempInt    = new Integer( eventNum );

    xmlrpcParams.addElement( eventName );
    xmlrpcParams.addElement( tempInt );
    xmlrpcParams.addElement( eventData );

    // nobody has subscribed yet
    if( SubscribedEvents == null ){
      return new Integer( 0 );
    }

		Enumeration subscribers = SubscribedEvents.elements();

		// Names are compared exactly. Each matching subscription gets its own client and call. An
		// error on one is printed, and the loop goes on to the next.
		while( subscribers.hasMoreElements() ){
			SubscribedEvent curInfo = (SubscribedEvent) subscribers.nextElement();
			if( curInfo.eventName.compareTo( eventName ) == 0 ) {
        try {
          client = new SignedXmlRpcClient( "http://localhost:" + ZWSConfig.getZWSPort() + "/XMLRPCServlet/servlet/XMLRPCServlet" );
        }catch( MalformedURLException e ){
          System.out.println("MalfromedURL\n");
        }
        try{
          Integer result = (Integer) client.execute( curInfo.XmlRpcKey + ".EventFired", xmlrpcParams );
        }catch( IOException e ){
          System.out.println( "IOException\n");
        }catch(  XmlRpcException e ){
          System.out.println( "XmlRpcException\n" );
          e.printStackTrace();
        }
			}
		}

    return new Integer( 0 );
	}


  /**
   * Allows an EventProducer to register a new event.
   *
   * @param eventName  name of the event that is trying to be registered
   * @param eventNum   ID of the event
   * @param eventData  data of the event
   * @return           0 if the event was new, -1 if it replaced an existing one
   */
  public Integer RegisterEvent( String eventName, int eventNum, String eventData ){
    // Hashtable.put returns the value it replaced, so a non-null result means a registration of
    // that name already existed.
    int rv = -1;
    RegisteredEvent r = new RegisteredEvent( eventName, eventNum, eventData );
    String eventNameString = new String( r.eventName );

    if( (RegisteredEvent) RegisteredEvents.put( eventNameString, r ) == null ){
      rv = 0;
    }

    return new Integer(rv);
	}


	/**
	 * for subscribed events to update their registration
	 */
	public long UpdateEventRegistration( String EventName )
	{
	  return 0;
	}


  /**
   * Removes a registered event from the event systems list of registered events
   *
   * @param eventName Name of the event that should be removed from the Registered Event list
   */
  public void UnRegisterEvent( String eventName ) {
    // Subscriptions for this name remain in SubscribedEvents.
    RegisteredEvents.remove( eventName );
  }


  public void Shutdown(){
    // This clears registrations only. Subscriptions are kept.
    RegisteredEvents.clear();
  }


  public Integer SubscribeToEvent( String eventName, String XmlRpcKey){
    synchronized( EventSystem.class ){
      if( SubscribedEvents == null ){
        SubscribedEvents = new Vector();
      }
    }

    // The port is always 0 for subscriptions made here.
    SubscribedEvent s = new SubscribedEvent( eventName, XmlRpcKey, 0 );

    SubscribedEvents.addElement( s );

    Integer size = new Integer( SubscribedEvents.size() );
    String sizeString = new String( size.toString() );

    return new Integer( 0 );
  }

  public void UnSubscribeToEvent( String java ){

  }

  protected String getServiceName(){
    return serviceName;
  }
}
