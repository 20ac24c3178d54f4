package com.novell.managewise.am.api;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.BarGraphData;
import com.novell.managewise.am.base.PiChartData;
import com.novell.managewise.am.base.TrendData;
import com.novell.managewise.am.db.amquery.AlarmQueryFactory;
import com.novell.managewise.am.db.amquery.AlarmQueryFactoryHelper;
import com.novell.managewise.am.db.amquery.AlarmSummaryQuery;
import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * This class provides an API that a user of the ManageWise Alarm Management system
 * can use to get summary statistics.
 * <br>Using this API, a user can:
 * <br>      - Get the Top N alarm categories
 * <br>      - Get historical alarm status graphs
 * <br>      - Get Statistical data
 *
 * <br>
 * <br><i>THIS VERSION OF APIs DEAL WITH THE ARCHIVE ALARM STORE ONLY</i>
 *
 * For example
 * 
 *	    AMSummaryQuery q = new AMSummaryQuery();
 *			try
 *			{
 *			q.connect( "clear" , "203.0.113.178" );
 *          TrendData thdata = q.getTrendData(
 *      					AlarmArchiveOrActiveAlarmStore.ACTIVE_ALARM_STORE,
 *      					interval,
 *	    				("(((203.0.113.3 AND ((AlarmCategory = Threshold) AND (AlarmGeneratorID = 0))))"));
 *			}
 *			catch( Exception e )
 *			{
 *				e.printStackTrace();
 *			}
 *
 *
 *</p>
 *@see PiChartData
 *@see BarGraphData
 *@see TrendData
 */

public class AMSummaryQuery {

	/** 
	 *  Storage for the host name for the domain server agent
	 */
	private String domainAgentHost;
	/** 
	 *  Storage for the domain name
	 */
	private String domainName;
	/** 
	 *  Storage for the IP address for the domain server agent
	 */
	private String domainAgentHostIP;
	/** 
	 *  Storage for the  service name for the factory server
	 */
	private String factoryServerName;
	/** 
	 *  Storage for flag showing if this class is connected to the factory server
	 */
	private boolean isConnectedToFactory = false;
	/** 
	 *  Storage for alarm query summary server interface
	 */
	private AlarmSummaryQuery aSummaryQueryServer;
	/** 
	 *  Storage for the connection initialization state
	 */
	private boolean bInitialized = false;
	/** 
	 *  Storage for the query started state
	 */
	private boolean bQueryStarted = false;
	/** 
	 *  CORBA object request broker
	 */
	private org.omg.CORBA.ORB orb;
	/** 
	 *  CORBA domain interface
	 */
	CORBADomain corbaDomain;
	/** 
	 *  Alarm query factory interface
	 */
	private AlarmQueryFactory queryFactory;
	/** 
	 *  Reserved for future use
	 */
	private static final long RESERVED_FOR_FUTURE = 0;

	private AMException efnf =
		new AMException("[AMSummaryQuery]: Alarm Query Factory Server not found. 'connect' failed...");
	private AMException efnc =
		new AMException("[AMSummaryQuery]: Error connecting to Alarm Query Factory Server. 'connect' failed...");
	private AMException eqsi =
		new AMException("[AMSummaryQuery]: Error initializing Alarm Query Server...");
	private AMException eni =
		new AMException("[AMSummaryQuery]: Summary Query Server not Initialized. [Hint: Use 'connect(String host)' first, to initialize Query Server.]");
	private AMException eqns =
		new AMException("[AMSummaryQuery]: Alarm Query not started. [Hint: Use 'startQuery()' first, to start the Query.]");


	// tracer support
	//----------------------------------------------
	static final String MODULE_NAME    = "AMSummaryQuery";
	/**
	 * Created when the class loads, so printMessage here uses it without a null check.
	 */
	static Tracer tracer 	 = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);

	private void printMessage(String msg, TraceLevel level)
	{
		tracer.out(level, msg);
	}
	//----------------------------------------------

	/**
	* This method resets all the information stored in the object
	*
	*
	* @return none
	*/
	private void clearFlags()
	{
		// domainName, corbaDomain and queryFactory are not reset here; connect overwrites them,
		// and disconnect releases queryFactory separately.
		domainAgentHost = null;
		domainAgentHostIP = null;
		factoryServerName = null;
		isConnectedToFactory = false;
		bInitialized = false;
		aSummaryQueryServer = null;
		bQueryStarted = false;
	}


	/**
	* This function is used to connect to a Domain, and gets connect set for Query operations
	*
	* @exception com.novell.managewise.am.base.AMException if the connection fails
	* @param domainName String containing the name of the domain to connect to
	* @param host String containing the host name
	*
	*/

	public void connect( String domainName, String host ) throws AMException {

		// Clearing first means a failed connect leaves no flag set from an earlier connection.
		clearFlags();
		domainAgentHost = host;
		this.domainName = domainName;

		corbaDomain =
			CORBADomain.getInstanceForNamingServiceHost( this.domainName, domainAgentHost );


		// Get hold of NovellAgent and initiate Query.
		try
		{
			domainAgentHostIP =
				InetAddress.getByName( domainAgentHost ).getHostAddress();
			// e.g. domain "clear" gives "AlarmQueryFactoryServer[clear]".
			factoryServerName = "AlarmQueryFactoryServer[" + domainName + "]";

		  if ( isRunning( factoryServerName ) == false )
			{
				clearFlags();
				// The catch below handles only UnknownHostException, so efnf propagates to the
				// caller.
				throw efnf;
			}
			else
			{
			 	queryFactory =
				AlarmQueryFactoryHelper.narrow(
					corbaDomain.getServiceReference(
						AlarmQueryFactoryHelper.id(), factoryServerName));
			 	isConnectedToFactory = true;
			 	printMessage("Connected to " + factoryServerName + " ...", Tracer.DEBUG3);
			}
		}
		catch(UnknownHostException inthE)
		{
			// An unresolvable host leaves isConnectedToFactory false, which is reported below as
			// efnc.
			printMessage("FAILED to Connect " + inthE.getMessage() , Tracer.BRIEF);
			isConnectedToFactory = false;
		}

		if ( isConnectedToFactory )
		{
			try
			{
				printMessage("Getting Remote Reference to Summary Query Server ", Tracer.DEBUG3);
				aSummaryQueryServer = queryFactory.getAlarmSummaryQueryServer();
			}
			catch( AMException e )
			{
				// The factory error is only logged; the null check below turns it into eqsi.
				printMessage("FAILED to Get Remote Reference to Summary Query Server " + e.getMessage() , Tracer.BRIEF);
			}
			if ( aSummaryQueryServer == null ) // couldn't even initiate alarm query server
			{
				clearFlags();
				corbaDomain.releaseServiceReference( queryFactory );
				queryFactory = null;
				throw eqsi;
			}
			else
			{
				bInitialized = true;
			}
		}
		else
		{
			throw efnc;
		}

	}


	/**
	* This function is used to disconnect to a Domain, and release the Connection used for Query operations
	*
	* @exception com.novell.managewise.am.base.AMException the disconnection failed
	*/

	public void disconnect() throws AMException
	{
		// Both conditions must hold, so a second disconnect throws eni because clearFlags has
		// reset them.
		if ( aSummaryQueryServer != null && bInitialized )
		{

			try
			{
				// A failed release is logged and state is cleared anyway, so the object can
				// connect again.
				queryFactory.releaseAlarmSummaryQueryServer( aSummaryQueryServer );
			}
			catch( AMException e )
			{
				printMessage("FAILED to Release Summary Query Server " + e.getMessage() , Tracer.BRIEF);
			}
			clearFlags();
			corbaDomain.releaseServiceReference( queryFactory );
			queryFactory = null;

		}
		else
		{
			throw eni;
		}

	}


	/**
	 * This function checks to see if a server is running.
	 * @return boolean, true for success, false for failure
	 */
	private boolean isRunning( String name ) 
	{
		return ( corbaDomain.isServiceRegistered(
			AlarmQueryFactoryHelper.id(), name ) );
	}


	/**
	 * Requires a successful connect, since aSummaryQueryServer is used directly and bInitialized
	 * is not checked. Both reserved arguments are always 0.
	 */
	public PiChartData getPiChartData(short groupById, short archiveOrActiveAlarmStore, String queryString)
	{

		PiChartData thdata =
		new PiChartData( aSummaryQueryServer.getPiChartData( groupById, archiveOrActiveAlarmStore,  RESERVED_FOR_FUTURE, RESERVED_FOR_FUTURE, queryString ) );


		return thdata;

	}


	/**
	 * total is passed both to the server and to BarGraphData.
	 */
	public BarGraphData getTopNData( short groupById, short total, short archiveOrActiveAlarmStore, String queryString )
	{

		BarGraphData thdata =
		new BarGraphData( aSummaryQueryServer.getTopNData( groupById, total, archiveOrActiveAlarmStore,  RESERVED_FOR_FUTURE, RESERVED_FOR_FUTURE, queryString ) , total);


		return thdata;

	}


	/**
	 * interval is passed through unchanged; all three reserved slots are filled with 0.
	 */
	public TrendData getTrendData(short archiveOrActiveAlarmStore, short interval, String queryString)
	{

		TrendData thdata =
		new TrendData( aSummaryQueryServer.getTrendData(archiveOrActiveAlarmStore, interval,  RESERVED_FOR_FUTURE, RESERVED_FOR_FUTURE, RESERVED_FOR_FUTURE, queryString ) );


		return thdata;

	}

}
