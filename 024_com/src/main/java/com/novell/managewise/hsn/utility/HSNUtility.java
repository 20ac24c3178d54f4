package com.novell.managewise.hsn.utility;

import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.utility.trace.Tracer;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLWarning;

/**
 * This class defines a set of methods for supporting the HSN Data Model implementation
 * and the ManageWise Snapin functioning. This class also acts as a context to
 * get access to objects provided by the Shell for tasks performed by the HSN engine
 * 
 * Currently It is has functions for
 * Converting between ObjectEntry and String
 * Tracing the Events
 * Tracing SQL warnings and opening the ManageWise database
 */

public class HSNUtility {

	/**
	*  HSN Utilities are mapped/searched based on this sub ID
	*/
	public static final String hsnUtilitySubId = "HSN";

   /**
	*  This is the name associated with the Utility sub Id
	*/
	public static final String hsnUtilitySubName = "HSN";

	/**
	* 	This class makes use of the Tracer class to
	* 	write events which are associated for this explicit
	*  	Sub identifier
	*/
    public static Tracer tracer = Tracer.getTracer(hsnUtilitySubId, hsnUtilitySubName, Tracer.BACKGROUND);

	/**
	*  Constant values for identifying which status change 
	*  for automatically generating events for firing the status 
	*  change notification 
	*/
	public static final int STATUS_CHANGE_ALL = 1;
	/**
	 * Values 1 to 4 also index tableNameList, whose slot 0 is an empty placeholder.
	 */
	public static final int STATUS_CHANGE_INDIVIDUAL = 2;
	public static final int STATUS_CHANGE_DECENDANT = 3;
	public static final int STATUS_CHANGE_COMPOSITE = 4;
	
	/**
	*  DELIMITOR STRINGS for ObjectEntry tokenizing
	* 	generated in the Namespace provider
	*/
	public static final String DELIMITOR_STR = "%!#@$&%";
	/**
	 * Seven characters; stringToObjectEntry skips this many past the delimiter to reach the path.
	 */
	public static final int DELIMITOR_STR_LEN = DELIMITOR_STR.length();

	/**
	*  Service name of the RBS service for HSN, Alarm, Synthesized Monitor
	*/
	
	public static final String HSN_RBS_SERVICE_NAME = "HSN";                  
	public static final String ALARM_RBS_SERVICE_NAME = "Alarm";                  
	public static final String ATLAS_RBS_SERVICE_NAME = "Atlas";                  	
	public static final String HSN_SERVER_NAME = ":HsnServer";                  
	public static final String OS_AGENT_SERVICE = "OSAgent Service";
	/**
	*  Status consumer table names, indexed by the STATUS_CHANGE_* constants
	*/
	public static String[] tableNameList = new String[]{"","All Status Consumers","Individual Status Consumers","Decendant Status Consumers","Composite Status Consumers"};
	/**
    * Constructor
    */
    public HSNUtility(Shell _theShell) {
    	// The shell is used only by stringToObjectEntry; the static helpers work without an
    	// instance.
    	theShell = _theShell;
    }

   /**
    *  Utilty function for converting from ObjectEntry to a String
    *  This method also append the namespace UniqueID of the snapin 
    *  as a string token at the front 
    */
    public String objectEntryToString(ObjectEntry entry)  {

    	/* append the unique identifying string UniqueID%!#@$&%PathName */
		StringBuffer strBuffer = new StringBuffer(String.valueOf(entry.getObjectType().getNamespace().getUniqueID()));    	    	    	
				
		// Format is UniqueID, delimiter, full name: ID "7" and name "a.b" give "7%!#@$&%a.b".
		// stringToObjectEntry reverses this.
		strBuffer.append(DELIMITOR_STR).append(entry.getFullName());
		return strBuffer.toString();		
	}
    
   /**
    *  Utilty function for converting from a String to a ObjectEntry
    */
	public ObjectEntry stringToObjectEntry(String entryName) {

		NamespaceSnapin namespaceSnapin = null;

		String namespaceId = null;
		String objectPathName = null;

		// indexOf finds the first delimiter, so the namespace ID must not contain it, while the
		// path may.
		int delimPos = entryName.indexOf(DELIMITOR_STR);

		// Every failure returns null rather than throwing: a missing delimiter, an unknown
		// namespace, or a SnapinException from the lookup.
		if (delimPos == -1) {
			/* unable to get delimiter */
			if (tracer.traceEnabled(Tracer.DEBUG1)) 
				tracer.out(Tracer.DEBUG1, "Unable to Tokenize ObjectEntry Name: " + entryName);
			return null;
		}

		objectPathName = entryName.substring( delimPos + DELIMITOR_STR_LEN );
		namespaceId = entryName.substring(0, delimPos);

		if (namespaceId != null && objectPathName != null) {
			// The namespace snapin must be registered with the shell under this ID for the entry
			// to resolve.
			namespaceSnapin = theShell.getNamespaceSnapin(namespaceId);
			if (namespaceSnapin == null) {
				if (tracer.traceEnabled(Tracer.DEBUG1)) 
					tracer.out(Tracer.DEBUG1, "Unable to obtain Namespace snapin for UniqueId: " + namespaceId);
				return null;
			}

			try {
				return namespaceSnapin.getObjectEntry(objectPathName);
			}
			catch (SnapinException mwEx) {
				if (tracer.traceEnabled(Tracer.DEBUG1)) 
					tracer.out(Tracer.DEBUG1, "Unable to obtain ObjectEntry for Name: " + entryName);
				return null;
			}
		}
		else {
			if (tracer.traceEnabled(Tracer.DEBUG1)) 
				tracer.out(Tracer.DEBUG1, "Some Element of ObjectEntry Name is null: " + entryName);
			return null;
		}
	}

    /**
	* 	Traces the given chain of SQL warnings
	*/
	public static void printWarnings (SQLWarning sqlWarning ) throws SQLException{

		if (sqlWarning != null) {
			tracer.out(Tracer.DEBUG1,"\n\t SQL Warning: \n");
			// Walks the whole chain through getNextWarning; a null argument traces nothing. These
			// lines do not check traceEnabled.
			while (sqlWarning != null) {
    			tracer.out(Tracer.DEBUG1, "SQLState: " + sqlWarning.getSQLState () );
    			tracer.out(Tracer.DEBUG1,"Message:  " + sqlWarning.getMessage () );
    			tracer.out(Tracer.DEBUG1,"Vendor:   " + sqlWarning.getErrorCode () );
    			sqlWarning = sqlWarning.getNextWarning ();
    			tracer.out(Tracer.DEBUG1, "");
			} 
    	}
	}
    
    /**
	* 	Opens a connection to the local ManageWise database, signed in with the account of the
	* 	system properties db.user and db.pwd (by default MW_DBA and its built-in password),
	* 	returns null if the driver or the connection is not available
	*/
    public static Connection openMwDatabase() {  

		String      driverClass = "com.sybase.jdbc.SybDriver";
		String      dbUserName  = System.getProperty("db.user", "MW_DBA");
		String		dbPassword	= System.getProperty("db.pwd", "<db-password>");
		String		databaseUrl = "jdbc:sybase:Tds:localhost:2638";
		Connection	dbConnection = null;
		
		try {
			// Loading the driver class registers it with DriverManager before the connection is
			// requested.
			Class.forName(driverClass);
		}
		catch(java.lang.ClassNotFoundException e) {
			e.printStackTrace();
			// Returns null on a missing driver as well as on a failed connection; the caller must
			// test for null and close any connection it receives.
			return dbConnection;
		}
		try {
			dbConnection = DriverManager.getConnection(databaseUrl, dbUserName, dbPassword);
		} 
		catch (SQLException sqlEx) {
			sqlEx.printStackTrace();
			return null;
		}

		return dbConnection;
	}


	private Shell theShell;

	}
