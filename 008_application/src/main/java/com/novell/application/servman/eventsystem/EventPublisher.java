package com.novell.application.servman.eventsystem;

import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.utils.ZWSConfig;

import org.apache.xmlrpc.XmlRpcException;
import daldetec.xmlrpc.security.SignedXmlRpcClient;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 *  EventPublisher class should be used for any process that will be registering
 *  and firing events with the Event Router central event system
 */
public class EventPublisher {
	/**
	 * None of the constructors keep state; every method in this class is static and builds its own
	 * client for each call.
	 */
	public EventPublisher( String[] s ){
	}
	public EventPublisher(){
	}
	public EventPublisher( int i ){
	}

	/**
	 *  For Java Event Producers to fire a registered event onto the GEM this method
	 *  should be used to fire the event onto the GEM.
	 *
	 *@param  r  represents the registered event that the event
	 *      producer wants to fire
	 */
	public static void FireEvent( RegisteredEvent r ) {
    SignedXmlRpcClient client =  null;

    try {
      // The target is always the XML-RPC servlet on localhost at the port ZWSConfig reports, so
      // the event system must be reachable in the same host's service container.
      client = new SignedXmlRpcClient( "http://localhost:" + ZWSConfig.getZWSPort() + "/XMLRPCServlet/servlet/XMLRPCServlet" );
    }catch( MalformedURLException e ){
      System.out.println("MalfromedURL\n");
    }
    

    // Build the parameter vector that contains a String, an Integer, and a String.
    Vector xmlrpcParams = new Vector();
    // The parameter order String, Integer, String matches the remote EventSystem.FireEvent(String,
    // int, String).
    String eventName = new String( r.eventName );
    Integer eventNum = new Integer( r.eventNum );
    String  eventData = new String( r.eventData );

    xmlrpcParams.addElement( eventName );
    xmlrpcParams.addElement( eventNum );
    xmlrpcParams.addElement( eventData );

    try{
      // The returned Integer is not used, and errors are printed and swallowed, so FireEvent
      // returns normally whether or not the event reached the event system.
      Integer result = (Integer) client.execute( "EventSystem.FireEvent", xmlrpcParams );
    }catch( IOException e ){
      System.out.println( "IOException\n");
    }catch(  XmlRpcException e ){
      System.out.println( "XmlRpcException\n" );
      e.printStackTrace();
    }
  }


  /**
   *  Allows an EventProducer to register a new event.
   *
   *@param  r  the event definition that is trying to be registered
   *@return    always 0
   */
  public static Integer RegisterEvent( RegisteredEvent r ) {
    // rv is never changed, so this method always returns 0 whatever the remote call replies.
    int rv = 0;
    int counter = 1;
    boolean rvSet = false;
    SignedXmlRpcClient client =  null;

    try {
      client = new SignedXmlRpcClient( "http://localhost:" + ZWSConfig.getZWSPort() + "/XMLRPCServlet/servlet/XMLRPCServlet" );
    }catch( MalformedURLException e ){
      System.out.println("MalfromedURL\n");
    }
    

    // Build the parameter vector that contains a String, an Integer, and a String.
    Vector xmlrpcParams = new Vector();
    String eventName = new String( r.eventName );
    Integer eventNum = new Integer( r.eventNum );
    String  eventData = new String( r.eventData );

    xmlrpcParams.addElement( eventName );
    xmlrpcParams.addElement( eventNum );
    xmlrpcParams.addElement( eventData );

    Console.Output("Register Event with Event Publisher (" + r.eventName + ")",Console.LEVEL_INFORMATION);

    // keep trying until the event system accepts the registration
    while( !rvSet ){

      try{
        Integer result = (Integer) client.execute( "EventSystem.RegisterEvent", xmlrpcParams );
        rvSet = true;
      }catch( IOException e ){
        counter++;
      }catch(  XmlRpcException e ){
        counter++;
      }

      // The 5 second pause also runs after the successful attempt. A registration accepted on the
      // first try still takes about 5 seconds, and one that fails twice takes about 15. Interrupts
      // are ignored and do not end the loop.
      try {
        // pause after each attempt
        Thread.currentThread().sleep(5000);
      }catch(InterruptedException ie){
      }
    }

    return new Integer(rv);
  }


  /**
   * Gets all registered events
   * @return Vector containing Strings of all of the Registered Events
   */
  public static Vector GetEvents( int i ){
    Vector result = null;
    SignedXmlRpcClient client =  null;

    try {
      client = new SignedXmlRpcClient( "http://localhost:" + ZWSConfig.getZWSPort() + "/XMLRPCServlet/servlet/XMLRPCServlet" );
    }catch( MalformedURLException e ){
      System.out.println("MalfromedURL\n");
    }
    

    // Build the parameter vector that contains an Integer.
    Vector xmlrpcParams = new Vector();
    Integer eventNum = new Integer( i );

    xmlrpcParams.addElement( eventNum );

    try{
      result = (Vector) client.execute( "EventSystem.GetEvents", xmlrpcParams );
    }catch( IOException e ){
      System.out.println( "IOException\n");
    }catch(  XmlRpcException e ){
      System.out.println( "XmlRpcException\n" );
      e.printStackTrace();
    }
    return result;
  }


  /**
   * Gets data about a specific Registered Event.
   * @param i ID of the event that data was requested for
   * @return RegisteredEvent containing information about the event
   */
  public static RegisteredEvent GetEventData( int i ){
    Hashtable result = null;
    SignedXmlRpcClient client =  null;

    Integer eventNum = new Integer( 0 );

    try {
      client = new SignedXmlRpcClient( "http://localhost:" + ZWSConfig.getZWSPort() + "/XMLRPCServlet/servlet/XMLRPCServlet" );
    }catch( MalformedURLException e ){
      System.out.println("MalfromedURL\n");
    }
    

    // Build the parameter vector that contains an Integer.
    Vector xmlrpcParams = new Vector();

    xmlrpcParams.addElement( new Integer(i) );

    try{
      // This lookup is by number through GetEventDataInt, which scans the registry and uses the
      // first event with that number.
      result = (Hashtable) client.execute( "EventSystem.GetEventDataInt", xmlrpcParams );
    }catch( IOException e ){
      System.out.println( "IOException\n");
    }catch(  XmlRpcException e ){
      System.out.println( "XmlRpcException\n" );
      e.printStackTrace();
    }

    if( result == null ) return null;

    // The keys eventName, eventNum and eventData must match the ones put into the Hashtable by
    // EventSystem.GetEventDataInt.
    String eventName = new String( (String) result.get( "eventName" ) );
    String eventData = new String( (String) result.get( "eventData" ) );
    int tempInt      = ((Integer) result.get( "eventNum" )).intValue();

    return new RegisteredEvent( eventName, tempInt, eventData);
  }


  /**
   * Gets Data about a registered Event
   * @param s  Name of Event that the data was requested for
   * @return RegisteredEvent containing information about the event
   */
  public static RegisteredEvent GetEventData( String s ){
    Hashtable result = null;
    SignedXmlRpcClient client =  null;

    Integer eventNum = new Integer( 0 );

    try {
      client = new SignedXmlRpcClient( "http://localhost:" + ZWSConfig.getZWSPort() + "/XMLRPCServlet/servlet/XMLRPCServlet" );
    }catch( MalformedURLException e ){
      System.out.println("MalfromedURL\n");
    }
    

    // Build the parameter vector that contains a String.
    Vector xmlrpcParams = new Vector();
    String eventName = new String( s );

    xmlrpcParams.addElement( eventName );

    try{
      result = (Hashtable) client.execute( "EventSystem.GetEventData", xmlrpcParams );
    }catch( IOException e ){
      System.out.println( "IOException\n");
    }catch(  XmlRpcException e ){
      System.out.println( "XmlRpcException\n" );
      e.printStackTrace();
    }

    // An unknown name comes back as an empty table
    if( result == null || result.get( "eventName" ) == null ) return null;

    // The keys must match the ones put into the Hashtable by EventSystem.GetEventData(String).
    eventName = new String( (String) result.get( "eventName" ) );
    String eventData = new String( (String) result.get( "eventData" ) );
    int tempInt      = ((Integer) result.get( "eventNum" )).intValue();

    return new RegisteredEvent( eventName, tempInt, eventData);
  }


  /**
   * Command-line entry point. args[0] is the name of a registered event to look up. An optional
   * args[1] replaces the event's data before it is fired.
   */
  public static void main(String []args){

    SignedXmlRpcClient client =  null;

    Hashtable result = new Hashtable();
    Object objResult = null;

    System.out.println("Security Dir = " + ZWSConfig.getSecurityDir() + "\n" );
    //
    // Set the system properties to show where the jcesecurity files can be found
    //    these files are used for sign and signature verification
    //
    Properties sysProp = System.getProperties();
    // System.getProperties returns the live property object, so this put already takes effect, and
    // setProperties installs that same object again. Both happen before any client is built here.
    sysProp.put( "XMLSecurityDir", ZWSConfig.getSecurityDir() );

    System.setProperties( sysProp );

    try{

      EventPublisher myPub = new EventPublisher( 0 );


      try {
        client = new SignedXmlRpcClient( "http://localhost:" + ZWSConfig.getZWSPort() + "/XMLRPCServlet/servlet/XMLRPCServlet" );
      }catch( MalformedURLException e ){
        System.out.println("MalfromedURL\n");
      }
      
      if (client == null)
        Console.Output("null client!!!",Console.LEVEL_ERROR);
      // Build the parameter vector that contains a String.
      Vector xmlrpcParams = new Vector();
      String eventName = new String( args[0] );

      xmlrpcParams.addElement( eventName );

      try{
        result = (Hashtable) client.execute( "EventSystem.GetEventData", xmlrpcParams );
      }catch( IOException e ){
        System.out.println( "IOException\n");
      }catch(  XmlRpcException e ){
        System.out.println( "XmlRpcException\n" );
        e.printStackTrace();
      }

      eventName = (String) result.get( "eventName" );
      String eventData = (String) result.get( "eventData" );
      int tempInt      = ((Integer) result.get( "eventNum" )).intValue();

      RegisteredEvent r = new RegisteredEvent( eventName, tempInt, eventData);

      // Only exactly two arguments override the data. Any further arguments are ignored.
      if( args.length == 2 ) r.eventData = args[1];

      FireEvent( r );

    }catch(Exception e){
      Object jceTest = null;
      e.printStackTrace();
    }

  }
}
