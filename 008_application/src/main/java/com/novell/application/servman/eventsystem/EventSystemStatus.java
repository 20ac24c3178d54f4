/*
 * Makes the event system reachable from the server console and from XML-RPC callers. The
 * constructor passes this object to Console.AddMethods and registers the exported methods
 * "EventList", "EventStatus" and "EventFire". Console input arrives in ZenCmd_Events, which calls
 * GetEventList or FireEvent in plain-text mode. The XML-RPC methods call the same helpers in
 * markup mode and return the resulting string. Both helpers go through EventPublisher, so listing
 * and firing run as XML-RPC calls to the local EventSystem service instead of reading its tables
 * directly.
 */
package com.novell.application.servman.eventsystem;

import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.console.ZenCmdException;
import com.novell.application.zenworks.services.utils.XMLWorker;

import java.util.Vector;

public class EventSystemStatus extends XMLWorker {
	public boolean m_continue = true;
	private EventSystemStatus m_eSystemStatus;
	public String htmlStrings;
	public boolean htmlWanted = false;
  private final String serviceName = "EventSystemXMLRPC";
  private final String xssFile = "EventSystemStatusxss.xml";

  private static final String[] exportedMethods = {
    "EventList",
    "EventStatus",
    "EventFire" };

  public EventSystemStatus() throws Exception {
    Console.AddMethods(this);
    init (exportedMethods, xssFile);
  }

  /**
   * The int argument is ignored, and the result is always the markup form of the list.
   */
  public String EventList(int i){
    return GetEventList( true );
  }

  public String EventStatus(int i){
		return "<Session><ErrorMsg>No Status information.  Try 'Events List'</ErrorMsg></Session>";
  }

  /**
   * Places the ID in a two-element array so that FireEvent's length check passes. Slot 0 is a
   * placeholder for the console's "fire" keyword, so EventFire("7") builds {"dummy", "7"}.
   */
  public String EventFire(String i){
    String[] args = new String[2];
    args[0] = "dummy";
    args[1] = new String( i );

    String rv = FireEvent( args, true );
    // Error text from FireEvent is returned unchanged. Otherwise the empty "<Session></Session>"
    // result is replaced by "Successful".
    if( rv.indexOf( "<ErrorMsg>" ) >= 0 ){
      return rv;
    }

    return "Successful";
  }

	String help_events_list = "Lists all registered events, including third-party events.";
	String help_events_status = "Gives the status of each event.";
	String help_events_fire ="Allows you to manually run an event.";

	String usage_events_list = "Usage:  EVENTS LIST";
	String usage_events_status = "Usage:  EVENTS STATUS";
	String usage_events_fire = "Usage:  EVENTS FIRE <eventID>";
	String usage_events_all = "Usage:  EVENTS < [ LIST ] [ STATUS ] [FIRE <eventID>] >";

	/**
	 * args[0] picks the subcommand, compared without regard to case. A null or empty array prints
	 * the overall usage. The method always returns true, and every error is reported only through
	 * console output.
	 */
	public Boolean ZenCmd_Events( String[] args ) throws ZenCmdException{

		if (args == null || args.length < 1)
		{
			Console.ConsoleOutput(usage_events_all);
			return new Boolean(true);
		}

		if( args[0].equalsIgnoreCase( "help" ) ){
			if( args.length == 1 ){
				Console.ConsoleOutput( "The command has three options:" );
				Console.ConsoleOutput( "EVENTS LIST: " + help_events_list );
				Console.ConsoleOutput( "EVENTS STATUS: " + help_events_status );
				Console.ConsoleOutput( "EVENTS FIRE: " + help_events_fire );
			}else if( args.length == 2 ){
				if( args[1].equalsIgnoreCase( "list" ) ){
					Console.ConsoleOutput( help_events_list );
					Console.ConsoleOutput( usage_events_list );
				}else if( args[1].equalsIgnoreCase( "status" ) ){
					Console.ConsoleOutput( help_events_status );
					Console.ConsoleOutput( usage_events_status );
				}else if( args[1].equalsIgnoreCase( "fire" ) ){
					Console.ConsoleOutput( help_events_fire );
					Console.ConsoleOutput( usage_events_fire );
				}else{
					Console.Output( Console.res.getString( "STR_ERROR_CMD_BAD_PARAMETER" ), Console.LEVEL_ERROR, null );
					Console.ConsoleOutput( usage_events_all );
				}
			}else{
				Console.Output( Console.res.getString( "STR_ERROR_CMD_TOO_MANY_PARMS" ), Console.LEVEL_ERROR, null );
				Console.ConsoleOutput( usage_events_all );
			}
		}else if( args[0].equalsIgnoreCase( "status" ) ){
			if( args.length > 1 ){
				Console.Output( Console.res.getString( "STR_ERROR_CMD_TOO_MANY_PARMS" ), Console.LEVEL_ERROR, null );
				Console.ConsoleOutput( usage_events_status );
			}else{
				String status = "";
				Console.ConsoleOutput("No Status information.  Try 'Events List'");
			}
		}else if( args[0].equalsIgnoreCase("list") ){
			if( args.length > 1 ){
				Console.Output( Console.res.getString( "STR_ERROR_CMD_TOO_MANY_PARMS" ), Console.LEVEL_ERROR, null );
				Console.ConsoleOutput( usage_events_list );
			}else{
				GetEventList( false );
			}
		}else if( args[0].equalsIgnoreCase("fire" ) ){
      // The array is passed unchanged, so args[1] is the event ID and FireEvent does its own
      // argument-count checks.
      FireEvent( args, false );
		}else{
			Console.Output( Console.res.getString( "STR_ERROR_CMD_BAD_PARAMETER" ), Console.LEVEL_ERROR, null );
			Console.ConsoleOutput( usage_events_all );
		}

    return new Boolean( true );
	}


  /**
   * In text mode the list is printed to the console and also returned. In html mode each name is
   * wrapped in <Event> and the whole list in <Session>. Any exception leads to the "No events
   * registered." path, including a null vector from EventPublisher.GetEvents after a failed call,
   * which makes size() throw. The html error result has no <Session> wrapper.
   */
  private String GetEventList( boolean html ){
    String rv;
    if( html ){
      rv = "<Session>";
    }else{
      rv = "Registered Events:\r\n";
    }

    try{
      Vector registeredEvents = EventPublisher.GetEvents( 0 );

      for( int counter = 0; counter < registeredEvents.size(); counter++ ){
        if( html ){
          rv = rv + "<Event>\r\n";
        }
        rv = rv + registeredEvents.elementAt( counter );
        rv = rv + "\r\n";
        if( html ){
          rv = rv.concat("</Event>\r\n");
        }
      }

      if( !html ){
        Console.ConsoleOutput( rv );
      }
    }catch(Exception e){
      if( html ){

        return "<ErrorMsg>No events registered.</ErrorMsg>";
      }
      else Console.ConsoleOutput("No events registered.");
    }
    if (html)
      rv = rv.concat("</Session>");
    return rv;
  }


  /**
   * With exactly two arguments, args[1] is parsed as an integer ID, looked up through
   * EventPublisher.GetEventData(int) and fired. A non-numeric ID throws NumberFormatException. An
   * unknown ID makes the lookup return null, and the exception that follows when firing it is
   * reported the same way.
   */
  private String FireEvent( String[] args, boolean xml ) {
    //We have to fire the event

    String rv = new String();
    if (xml)
      rv = rv.concat("<Session>");

    if( args.length == 2 ){
      try {
        EventPublisher.FireEvent( EventPublisher.GetEventData( ( new Integer( args[1] ) ).intValue() ) );
      }catch( Exception e ){
          if (xml)
            rv = rv.concat("<ErrorMsg>Exception when firing event: " + args[1] + " " + e.getMessage() + "</ErrorMsg>");
          else
            Console.Output( "Exception when firing event: " + args[1] + " " + e.getMessage(), Console.LEVEL_ERROR, null );
      }
    }else if( args.length > 2 ){
    if (xml)
      rv = rv.concat("<ErrorMsg>" + Console.res.getString( "STR_ERROR_CMD_TOO_MANY_PARMS") + usage_events_fire + "</ErrorMsg>");
    else
      {Console.Output( Console.res.getString( "STR_ERROR_CMD_TOO_MANY_PARMS" ), Console.LEVEL_ERROR, null );
        Console.ConsoleOutput( usage_events_fire );}
    }else{
      // In xml mode the too-few case returns a bare <ErrorMsg> with no <Session> wrapper, unlike
      // the too-many case.
      if (xml)
        return "<ErrorMsg>" + Console.res.getString( "STR_ERROR_CMD_TOO_FEW_PARMS" ) + "</ErrorMsg>";
      else
        {Console.Output( Console.res.getString( "STR_ERROR_CMD_TOO_FEW_PARMS" ), Console.LEVEL_ERROR, null );
          Console.ConsoleOutput( usage_events_fire );}
    }

    if (xml)
      rv = rv.concat("</Session>");
    return rv;
  }

  protected String getServiceName(){
    return serviceName;
  }
}
