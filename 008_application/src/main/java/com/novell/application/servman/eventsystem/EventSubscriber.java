package com.novell.application.servman.eventsystem;

import com.novell.application.zenworks.services.utils.XMLWorker;
import com.novell.application.zenworks.services.utils.ZWSConfig;

import org.apache.xmlrpc.XmlRpcException;
import daldetec.xmlrpc.security.SignedXmlRpcClient;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Vector;

/**
 * This class is used for java services that will be subscribing for events.
 *
 */
public abstract class EventSubscriber extends XMLWorker {
	/**
	 * These names are handed to init along with the xss file. EventSystem.FireEvent reaches a
	 * subscriber by calling its key plus ".EventFired".
	 */
	private static final String[] exportedMethods = { "EventFired"};
	private String serviceName = null;
	private final String xssFile = "EventSubscriberxss.xml";

	/**
	 * Constructor for the EventSubscriber object
	 * 
	 * @param serviceName
	 *            name of the Service that is subscribing for events.
	 */
	public EventSubscriber(String serviceName) throws Exception {
		this.serviceName = serviceName;
		init (exportedMethods, xssFile);
	}

	protected String getServiceName(){
		return serviceName;
	}


	/**
	 * Allows this service to retrieve all of the Registered Events in the system
	 * @return Vector containing Strings of all of the Registered Events
	 */
	public Vector GetEvents(){
		return EventPublisher.GetEvents(0);
	}


	/**
	 * Allows this service to retrieve data about a Registered Evenet.
	 * @param eventName Name of the Event
	 * @return RegisteredEvent
	 */
	public RegisteredEvent GetEventData( String eventName ){
		return EventPublisher.GetEventData( eventName );
	}


	/**
	 * url is stored by EventSystem.SubscribeToEvent as the subscriber's XML-RPC handler key, and
	 * events are delivered to url + ".EventFired" on the local servlet. This method always returns
	 * 0, even when the call fails.
	 */
	public static Integer SubscribeToEvent( String eventName, String url ){
	SignedXmlRpcClient client =  null;

		try {
			client = new SignedXmlRpcClient( "http://localhost:" + ZWSConfig.getZWSPort() + "/XMLRPCServlet/servlet/XMLRPCServlet" );
		}catch( MalformedURLException e ){
			System.out.println("MalfromedURL\n");
		}
		

		// Build the parameter vector that contains a String and a String.
		Vector xmlrpcParams = new Vector();
		String sEventName = new String( eventName );
		String sUrl      = new String( url );

		xmlrpcParams.addElement( sEventName );
		xmlrpcParams.addElement( sUrl );

		try{
			Integer result = (Integer) client.execute( "EventSystem.SubscribeToEvent", xmlrpcParams );
		}catch( IOException e ){
			System.out.println( "IOException\n");
		}catch(  XmlRpcException e ){
			System.out.println( "XmlRpcException\n" );
			e.printStackTrace();
		}
	
		return new Integer(0);
	}

	/**
	 * The method that is called from the Event System to have an event fired to
	 * the Event Subscriber.
	 * <P>
	 * 
	 * @param name Name of the Registered Event that was fired
	 * @param eventNum ID number of the Registered Event that was fired 
	 * @param data Extra data that can be passed to the Event Subscriber 
	 * @return Integer representing what happened in the EventFired method call
	 */
	protected abstract Integer EventFired( String name, int eventNum, String data );


	public void SubscribeToStatusEvents(){
	}


	public void UnSubscribeToStatusEvents(){
	}


	public void ShutdownSubscriber(){
	}


  /**
   * EventPublisher.RegisterEvent is static, so the new instance only qualifies the call. The call
   * blocks until the event system accepts the registration.
   */
  public Integer RegisterEvent( RegisteredEvent r ){
    EventPublisher p = new EventPublisher();
    return p.RegisterEvent( r );
  }

	public long UpdateEventRegistration( String EventName )
		{return 0;}

	public void UnRegisterEvent( String EventName )
		{}
}
