package com.novell.managewise.pingserver;

import com.novell.application.rbs.RbsException;
import com.novell.managewise.pingconsole.PingServerConfiguration;
import com.novell.managewise.rbs.RoleServiceforServer;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * PingServerUtility contains static convenience methods for PingServer
 *
 */

public final class PingServerUtility  {

	public static final boolean DEBUG = false;
    public static final int DEBUG_OFF = 0;
    public static final int DEBUG_ON = 1;

	// The following value controls the priority with which Tracer debug messages
    // are sent.
    public static final TraceLevel DEBUG_VALUE = Tracer.DEBUG10;

    // Tracer name for the Ping server
	public static final String REMOTE_PING = "RemotePing";

	/**
	 * Shared by all drivers; its getAlarmOnStatusChange() switches status change alarms off for
	 * every target, whatever the per-target setting.
	 */
	static PingServerConfiguration configuration = new PingServerConfiguration();

	private static Tracer tracer = Tracer.getTracer( REMOTE_PING, REMOTE_PING );

    /**
     * Caches the install path after the first non-empty read. While it is null or empty, each call
     * reads the bundle again.
     */
    private static String installDir = null;
        

    /**
     *
     * @param resource			ResourceBundle to be looked in
     * @param key				key of the string to be fetched
     * @return					String corresponding to key
     */
     static public String getResourceString(ResourceBundle resource, String key)
     {
         // A missing key yields null instead of an exception, so callers must accept null.
         try {
             return resource.getString(key);
         } catch (MissingResourceException e) {
         }
         return null;
     }

	/**
	 * Returns null when there is no role service instance or the lookup throws RbsException.
	 */
	public static String getServerRBSContext() {
		String serverRBSContext = null;

		RoleServiceforServer rService = RoleServiceforServer.getInstance();
		try
		{
			if( rService != null )
			    serverRBSContext= rService.findServerRBSContext();
		}
		catch(RbsException rbe) {} 
	
		return serverRBSContext;
	}

	/**
	 * Messages go out at DEBUG_VALUE under the REMOTE_PING tracer.
	 */
	public static void debugOut( String dbgMsg ) {

		if( tracer != null ) {

			tracer.out( PingServerUtility.DEBUG_VALUE, dbgMsg );
		}
	}

    /**
     * Determine if the passed in PingTableKey is a valid polling target
     *
     * @return  boolean representing if the key is valid
     */
	public static boolean isValidPollingTarget(PingTableKey newptk) {

	    if (newptk == null)
		    return false;
	    else {
		   // A key carrying either of these values is rejected as a polling target.
		   if(newptk.getSegmentID() == -12345 || newptk.getNodeID() == -23456)
			   return false;
	    }
	    return true;

	}

   /**
    * reads the installation Directory from the ResourceBundle.
    */
   public static String getInstallDirectory()
   {
	   
	   ResourceBundle resource;
       if(( installDir != null ) && ( installDir.length() != 0 ))
            return installDir;

       try {
            resource = ResourceBundle.getBundle("Install");

			if( resource == null )
            {
               PingServerUtility.debugOut("could not find Install resources");
               // The fallback "\\." is not cached, so a later call tries the bundle again.
               return "\\.";
            }

            installDir = resource.getString("INSTALL_PATH_DS");
			resource = null;

       }catch(MissingResourceException mre)
       {
			PingServerUtility.debugOut("MissingResourceException in getInstallDirectory");
			return "\\.";
       }

       // if the property is set return it.

	   if(( installDir != null) && ( installDir.length() != 0 )) { 
          PingServerUtility.debugOut("returning this as install directory: "+ installDir);
          return installDir;
       } else {
		  PingServerUtility.debugOut("install dir is not correct: "+installDir);
		  return "\\.";
       }
   }
}
