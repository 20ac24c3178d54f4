package com.novell.utility.trace;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * This helper class manages all the tracers.
 * It enforces that only one tracer of a given subsystem be created.
 * It also manages the tracerList and filter entries. 
 *
 */
final class TracerFactory
{
    /* default filter level outside of that set for a specific subsystem */
    static final FilterLevel DEFAULT_TRACE_LEVEL = Tracer.BRIEF;

    /* Default Tracer to be used by Java classes running within the VM */
    static Tracer defaultTracer;
    
    /**
     * Leading slash makes the classpath lookup absolute. It also acts as the path separator in
     * saveFilterSettings, e.g. "/opt/cfg" + "/TracerFilter.properties".
     */
    private static final String FILTER_FILENAME = "/TracerFilter.properties";

    /* name of the default tracer */
    private static final String DEFAULT_FILTER_NAME = TracerResources.getString("DEFAULT_TRACE_LEVEL_MEDIUM_NAME");
    /**
     * Matched with equalsIgnoreCase everywhere, so a "*default*" key in the file is the same
     * entry.
     */
    private static final String DEFAULT_FILTER_ID = new String("*DEFAULT*");

    /**
     * Prefix for the file written by saveFilterSettings. Loading always reads from the classpath
     * instead, so this path is not consulted on load.
     */
    static String BASE_FILE_PATH_NAME = "";

    /* on/off flag for stack info */
    static boolean stackTraceOn = true;
    
    /**
     * Static initializers run in textual order. This block, tracerList and tracerFilterList must
     * stay above the later static block that uses them.
     */
    static
    {
        // get the tracerpath if set
    	String path = System.getProperty("TracerConfigPath");
    	if (path!=null)
    	{
    		BASE_FILE_PATH_NAME = path;
    	}
    }
    
    /* List of all the tracers created */
    static Vector tracerList = new Vector();
    
    /* List of the filter entries loaded from properties file */
    static Vector tracerFilterList = new Vector();
    
// constructor is private
    private TracerFactory()
    {
    	;
    }
    
	// refresh tracer levels from the tracer filter file
	public static synchronized void refreshTracerSettings()
	{
	    // Re-reads the filter file and pushes each level into any existing tracer with that ID. If
	    // the file is absent, both lists are left untouched.
	    Properties p = new Properties();
	    InputStream in;
	    String subsystemID;
	    FilterLevel level;
        TracerFilterEntry filterEntry;

		try
		{
			in = TracerFactory.class.getResourceAsStream(FILTER_FILENAME);
			if (in==null)
			{
				return;
			}

	        // Lock order is tracerFilterList then tracerList, the same as debugPrint. Reversing it
	        // in either place risks deadlock.
	        synchronized(tracerFilterList)
	        {
		        synchronized(tracerList)
		        {
			        try { p.load(in); }
			        finally { in.close(); }
					
					Enumeration keys = p.keys();
					
			        // Rebuilt from scratch, so IDs dropped from the file lose their entries.
			        // Tracers already created for them keep their current level.
			        tracerFilterList.removeAllElements();
	
					while(keys.hasMoreElements())
					{
						subsystemID = (String) keys.nextElement();
						level = FilterLevel.fromString(p.getProperty(subsystemID));

						/* change the level in all the affected tracers */
						changeTracerProperty(subsystemID, level);
						
				           /* Create tracerFilter and add to filter list */
				        filterEntry = new TracerFilterEntry(subsystemID,level);
	 	          		tracerFilterList.addElement(filterEntry);
	
	                    /* If this subsystem is the unnamed filter then*/
	                    /* make sure to add a value for the DEFAULT too */
	                    /* Changing the DEFAULT filter entry for example*/
	            		if (subsystemID.equalsIgnoreCase(DEFAULT_FILTER_ID))
	            		{
		  	            	// The same entry object goes into the list twice. Lookups return the
		  	            	// first match, so both slots give one level.
		  	            	tracerFilterList.addElement(filterEntry);
	            		}
					}
					
					/* if the DEFAULT_FILTER_ID filter entry wasn't loaded then */
					/* create one now that covers both DEFAULT filters */
	            	if (getTracerFilterEntry(DEFAULT_FILTER_ID) == null)
	            	{
			           /* Create tracerFilter and add to filter list */
				        filterEntry = new TracerFilterEntry(DEFAULT_FILTER_ID,DEFAULT_TRACE_LEVEL);
	  	          			// Without this, later getTracer calls for unlisted IDs would still
	  	          			// work via defaultTracer, but the *DEFAULT* entry would be missing
	  	          			// from the list.
	  	          			tracerFilterList.addElement(filterEntry);
	       		        }
	        	}
	        }
		}
		catch (Exception e)
		{
			// A failure after the list was cleared leaves it holding only the entries read so
			// far.
			e.printStackTrace();
		}
	}
    
 	/**
	 * change tracer's property real time 
	 *
	 * @param subsystemID The ID of the specific tracer to change
	 * @param level The new filter level of that tracer
	 */    
    private static void changeTracerProperty(String subsystemID, FilterLevel level)
    {
        // see if the new entry is in the tracerList
        int count = tracerList.size();
		// Only the first case-insensitive match is updated. getTracer keeps one tracer per ID, so
		// there is no second to change.
		Tracer tracer = null;
        for(int i=0; i<count; i++)
        {
            tracer = (Tracer) tracerList.elementAt(i);
            if (tracer.getSubsystemID().equalsIgnoreCase(subsystemID))
            {
            	synchronized(tracer)
           	{
                tracer.level = level;
           	}
                return;
            }
        }
    }

    /**
	 * returns the TracerFilterEntry for the given subsystemID
	 *
	 * @param subsystemID The ID of the specific tracer to get
	 * @returns tracer's filter entry or null if none found for the subsystemID
	 */
    private static TracerFilterEntry getTracerFilterEntry(String subsystemID)
    {
        // see if the entry is in the tracerFilterList
        int count = tracerFilterList.size();
        // Matching ignores case and returns the first hit. A null ID never matches.
        if (count==0)
     	
        	return null;

		TracerFilterEntry filterEntry = null;
        for(int i=0; i<count; i++)
        {
            filterEntry = (TracerFilterEntry) tracerFilterList.elementAt(i);
            if (filterEntry.subsystemID.equalsIgnoreCase(subsystemID))
            {
                return filterEntry;
            }
        }
        // not found
        return null;
    }

    /**
	 * returns the specific tracer in the tracer list by the given subsystemID
	 *
	 * @param subsystemID The ID of the specific tracer to search for
	 * @returns tracer or null if none found for the subsystemID
	 */
    private static Tracer FindTracerEntry(String subsystemID)
    {
        // see if the entry is in the tracerList
        int count = tracerList.size();
        // Case-insensitive, so "Foo" and "FOO" share one tracer.
        if (count==0)
         	return null;

		Tracer tracer = null;
        for(int i=0; i<count; i++)
        {
            tracer = (Tracer) tracerList.elementAt(i);
            if (tracer.getSubsystemID().equalsIgnoreCase(subsystemID))
            {
                return tracer;
            }
        }

        // No tracer entry
        return null;
    }
    
 	/**
 	 * Creates a Tracer with the given ID, name, type, and level 
 	 * or returns the one already created.
 	 * This version can be used with or without a predefined SubsystemType
	 *
	 * @param subsystemID Subsystem ID of tracer
	 * @param subsystemName Name of tracer
	 * @param subsystemType type of tracer
	 * @param level filter level
	 * @returns created or existing tracer
	 */
    private static Tracer getTracer(String subsystemID, String subsystemName, 
    								  SubsystemType subsystemType, FilterLevel level)
    {

        // An existing tracer is returned as is. The name, type and level passed in are ignored for
        // it.
        Tracer tracer = FindTracerEntry(subsystemID);
        
        if (tracer == null)
        {
            // check for null subsystemID
	        if (subsystemID == null)
       	 		throw new IllegalArgumentException("getTracer: subsystemID == null");
	
	        // Creates a new tracer with Filter found
	        tracer = new Tracer(subsystemID, subsystemName, subsystemType, level);
	
	        // only add if successfully created
  			if (tracer != null)
  			{   
 		      	tracerList.addElement(tracer);
  			}
  		}
  		return tracer;
    }
    
 	/**
 	 * Creates a Tracer with the given ID, name, type
 	 * or returns the one already created.
 	 * This version can be used with or without a predefined SubsystemType
	 *
	 * @param subsystemID ID of tracer
	 * @param subsystemName Name of tracer
	 * @param subsystemType type of tracer
	 * @returns tracer
	 */
    public static Tracer getTracer(String subsystemID, String subsystemName, 
    								  SubsystemType subsystemType)
    {
    	// A null ID finds no entry, takes defaultTracer's level, and then fails with
    	// IllegalArgumentException in the private getTracer.
    	synchronized(tracerFilterList)
    	{
    	TracerFilterEntry tracerFilter = getTracerFilterEntry(subsystemID);
		FilterLevel level;
    	 							 
        // defaultTracer is still null while the static block creates it. That call relies on the
        // *DEFAULT* filter entry being added first, so this branch is not taken.
        if (tracerFilter == null)
        {
        	// No tracerFilter use DEFAULT
        	level = defaultTracer.level;
        }
        else
        {
        	level = tracerFilter.level;
        }
        
        return getTracer(subsystemID, subsystemName, subsystemType, level);
    	}
    }


 	/**
	 * returns the current state of the stackTraceOn flag
	 *
	 * @return boolean true if stackTrace is On else false
	 */    
	public static boolean getStackTraceStatus()
    {
    	return stackTraceOn;
    }

 	/**
	 * This sets whether stack traces are to be added to every trace message.
	 *
	 * @param status true if stack trace is to be turned on, false otherwise 
	 */    
	public static void setStackTraceStatus(boolean status)
    {
    	stackTraceOn = status;
    }

 	/**
	 * writes the in memory tracer filter settings to the file
	 */
	static void saveFilterSettings()
	{
		// Writes one "<subsystemID> = <level>" line per created tracer, in a form Properties.load
		// reads back. Filter entries whose subsystem has no tracer yet are not written, so the
		// file loses them. The existing file is overwritten.
		FileWriter fw = null;
		try{
			//Write filter properties to file
			File tracerFile = new File( BASE_FILE_PATH_NAME + FILTER_FILENAME );
	        fw = new FileWriter( tracerFile );
	        int count = tracerList.size();
	        for(int a=0; a<count; a++)
	        {
    			StringBuffer sb = new StringBuffer(100);
	           	Tracer tracer = ((Tracer) tracerList.elementAt(a));
				sb.append(tracer.subsystemID);
				sb.append(" = ");
				sb.append(tracer.level.toString());
				sb.append("\r\n");
	            fw.write(sb.toString());
	        }

	        fw.close();
		}
		catch(Exception e)
		{
			System.err.println("TracerFactory::saveFilterSettings failed, e = " + e);
		}
		finally
		{
			if (fw != null)
			{
				try { fw.close(); } catch (Exception e) { ; }
			}
		}
	}

 	/**
	 * Debug routine for printing 
	 */
    public static void debugPrint()
    {
        // Same lock order as refreshTracerSettings.
        synchronized(tracerFilterList)
        {
	        synchronized(tracerList)
	        {
	            int tracerCount = tracerList.size();
				int tracerFilterCount = tracerFilterList.size();
				// Tracer
		        for(int a=0; a<tracerCount; a++)
		        {
		            Tracer tracer = ((Tracer) tracerList.elementAt(a));
		            System.out.println(tracer.subsystemName+"  "+
		            					tracer.subsystemID+"  "+
		            					tracer.level.level);
		        }
		
				// Filters
				System.out.println("Now the filter levels");
		        for(int a=0; a<tracerFilterCount; a++)
		        {
		            TracerFilterEntry tracerFilerEntry = ((TracerFilterEntry) tracerFilterList.elementAt(a));
		            System.out.println(tracerFilerEntry.subsystemID+"     "+tracerFilerEntry.level.level);
		        }
	        }
   		}
    }

    // static constructor
    static
    {
        /* load the filter entries, and make sure the *DEFAULT* subsystem has one */

        Properties p = new Properties();
        // Load failures are swallowed on purpose, so a missing or bad file still ends with a
        // *DEFAULT* entry and a default tracer. No tracers exist yet, so levels are only recorded,
        // not pushed.
        InputStream in = null;
        String subsystemID;
        FilterLevel level;
        TracerFilterEntry filterEntry;

	    try
		{
			in = TracerFactory.class.getResourceAsStream(FILTER_FILENAME);
			if (in != null)
			{
				try { p.load(in); }
				finally { in.close(); }
				
				Enumeration keys = p.keys();
				while(keys.hasMoreElements())
				{
					subsystemID = (String) keys.nextElement();
					level = FilterLevel.fromString(p.getProperty(subsystemID));

                    /* Create tracerFilter and add to filter list */
                    filterEntry = new TracerFilterEntry(subsystemID,level);
	          		tracerFilterList.addElement(filterEntry);

                    /* If this subsystem is the unnamed filter then*/
                    /* make sure to add a value for the DEFAULT too */
                    /* Changing the DEFAULT filter entry for example*/
            		if (subsystemID.equalsIgnoreCase(DEFAULT_FILTER_ID))
            		{
		  	            tracerFilterList.addElement(filterEntry);
            		}
				}
			}
		}
		catch (Exception e)
		{
            // filter entry not found
    	}

        /* if no filter entry has been specified for default, create one */
        /* with the DEFAULT_TRACE_LEVEL */
    	 if (getTracerFilterEntry(DEFAULT_FILTER_ID)==null)
    	 {
            /* Create tracerFilter and add to filter list */
            filterEntry = new TracerFilterEntry(DEFAULT_FILTER_ID, DEFAULT_TRACE_LEVEL);
  	        // Must happen before the next line. The public getTracer would otherwise read the
  	        // still-null defaultTracer.
  	        tracerFilterList.addElement(filterEntry);
        }
        
    	 /* Create the internal default tracer */
      	defaultTracer = getTracer(DEFAULT_FILTER_ID, DEFAULT_FILTER_NAME, Tracer.BACKGROUND);
        
    	// open all the medias
    	MediaManager.openAllMedia();    
    }
}
