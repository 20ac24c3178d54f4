package com.novell.managewise.am.api;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.mwAlarmModificationStruct;
import com.novell.managewise.am.base.mwAlarmStruct;
import com.novell.managewise.am.db.archiver.MWAMArchiver;
import com.novell.managewise.am.db.archiver.MWAMArchiverHelper;
import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * <p> User's interface to the Novell Alarm Manager's Alarm Archiver. An object of
 *     AMArchiver will be used as a client API to reach the Alarm Archiver through 
 *     the Domain.
 *     <br>AMArchiver will help the client to do the following: 
 *     <br>   - Connect to the Alarm Archiver 
 *     <br>   - Add an Alarm 
 *     <br>   - Modify an Alarm 
 * 	   <br>   - Disconnect from the Alarm Archiver 
 *     <br><br><i>To connect to the Alarm Archiver, the Alarm Archiver must have
 *     been registered with the domain agent.</i>
 *								
 *
 *</p>
 *@see Alarm
 *
 */
public class AMArchiver {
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
	private String serverName;
	private boolean isConnected = false;

	private org.omg.CORBA.ORB orb;
	CORBADomain corbaDomain;
	MWAMArchiver archiver;

	/**
	 * One exception instance is created per object and rethrown on every failed lookup, so its
	 * stack trace points to where this object was constructed, not to the failing call.
	 */
	private AMException enf = 
		new AMException("Archiver Server not found. 'connect' failed...");
	private AMException enc = 
		new AMException(
			"Not connected to any Archiver Server. \n(Hint: Use 'connect( String host )'" 
				+ " method first.");
	
	// for tracing
	static
		Tracer tracer = null;
		static String MODULE_NAME = "AMArchiver"; 


	/**
	 * Creates the tracer on first use and caches it in the static field, which every AMArchiver
	 * shares.
	 */
	public static Tracer getTracer() {
		if (tracer == null) tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);
		return tracer;
	}

	public void printMessage(String msg)
	{
		printMessage(msg, Tracer.DEBUG5);	
	}
	
	
	/**
	 * Messages go to the tracer; only if getTracer yields null are they printed to standard
	 * output, prefixed with the module name.
	 */
	public void printMessage(String msg, TraceLevel level)
	{
		Tracer tracer = getTracer();
		if (tracer != null)
		{
			tracer.out(level, msg);
		} else{
			System.out.println("["+MODULE_NAME+"] " + msg);
		}	
	}
	/**
	 * This method takes a hostname as its parameter. It attempts 
	 * to find an Archiver Server runing on that host, and connect to it.
	 * If it can not find an Archiver Server, it throws an exception.<br>
	 * <i>You can follow this call with a sequence of archiving operations
	 * and then call disconnect() to break the connection.</i>
	 *
	 * @param domainAgentHost String containing the host name
	 *
	 * @exception com.novell.managewise.am.base.AMException AMException
	 */
	public void connect( String domainAgentHost ) throws AMException
	{
		String domainName;
		try
		{
			// The resolved address string is passed on as the domain name, so the service looked
			// up is named after the address, as in "ArchiverServer[<address>]".
			domainName = InetAddress.getByName( domainAgentHost ).getHostAddress();
			connect( domainName, domainAgentHost );
		}
		catch (UnknownHostException inthE)
		{
			// Only an unresolvable host reaches the caller from here as AMException; other
			// failures are handled inside the two-argument connect.
			throw new AMException("Error: " + inthE);
		}
	}


	/**
	 * This method takes a domain name and a hostname as its parameters. It attempts 
	 * to find an Archiver Server runing on that host, and connect to it and to the specified
	 * domain.
	 * If it can not find an Archiver Server, it throws an exception.<br>
	 * <i>You can follow this call with a sequence of archiving operations
	 * and then call disconnect() to break the connection.</i>
	 *
	 * @param domainName String containing the domain name
	 * @param domainAgentHost String containing the host name
	 *
	 * @exception com.novell.managewise.am.base.AMException AMException
	 */
	public void connect(String domainName, String domainAgentHost) 
		throws AMException
	{
		// Domain and host are stored before any lookup and are kept even when the connection is
		// not made.
		this.domainName = domainName;
		this.domainAgentHost = domainAgentHost;
		// The CORBA domain handle is replaced on every call, before the host is resolved.
		corbaDomain = CORBADomain.getInstanceForNamingServiceHost(
		domainName, domainAgentHost);
		try
		{
			domainAgentHostIP = 
				InetAddress.getByName(domainAgentHost).getHostAddress();
			// The service name is derived from the domain, e.g. domain "clear" gives
			// "ArchiverServer[clear]".
			serverName = "ArchiverServer[" + domainName + "]";
			// Registration is checked first so that narrow is attempted only on a service the
			// domain has registered.
			if ( isRunning(serverName) == true )
			{
				// if the server is running, connect to it.
				archiver = MWAMArchiverHelper.narrow(
					corbaDomain.getServiceReference(
					MWAMArchiverHelper.id(), serverName));
				// Set only after narrow returns; every archiving method checks this flag before it
				// uses archiver.
				isConnected = true;
				printMessage("Connected to " + serverName + " ...");
			}
			else
			{
				// clear the variables, 
				domainAgentHostIP = null;
				serverName = null;
				isConnected = false;
				throw enf;
			}
		}
		catch(UnknownHostException inthE)
		{
			printMessage("[AMArchiver] connect:" + inthE);
		}
		catch(AMException ae)
		{
			printMessage("[AMArchiver] connect:" + ae, Tracer.BRIEF);
			throw ae;
		}
		catch(Exception e)
		{
			printMessage("[AMArchiver] connect:" + e, Tracer.BRIEF);
		}		

	}


	/**
	 * This method takes an alarm as its parameter, connects
	 * to an Archiver Server, and adds the alarm to the
	 * Alarm Archiver. 
	 * <i>You must call connect() before calling thie method</i>
	 * 
	 * @param al An Alarm object to add to the Archiver Server
	 *
	 * @return a long that is the unique OID of the item added to the Archiver Server
	 *
	 * @exception com.novell.managewise.am.base.AMException AMException
	 */
	public long addAlarm( Alarm al ) throws AMException
	{
		// Throws before touching the alarm, so a call made while disconnected neither converts nor
		// sends anything.
		if ( isConnected == false ) throw enc;

		long resultingOID = 0;
		// Conversion happens outside the try, so an exception from toAlarmStruct reaches the
		// caller without being logged.
		mwAlarmStruct eABF = al.toAlarmStruct();
		try
		{
			printMessage("Bound to " + serverName + " ...");
			resultingOID = archiver.AddAlarm( eABF );
		}
		catch (Exception e)
		{
			printMessage("Error: " + e, Tracer.BRIEF);
		}
		// 0 is returned when the remote add throws, because the error is only logged; callers must
		// treat 0 as meaning no OID was assigned.
		return resultingOID;
	}
	

	/**
	 * This method takes an OID as its parameter, connects
	 * to an Archiver Server, and retrieves the item that 
	 * corresponds to this OID from the Archiver Server.
	 * <i>You must call connect() before calling thie method</i>
	 * 
	 * @param OID long containing the unique OID of the alarm
	 * 
	 * @return an Alarm object that corresponds to the supplied OID, or
	 * null if no such Alarm exists
	 *
	 * @exception com.novell.managewise.am.base.AMException AMException
	 */
	public Alarm getAlarm(long OID) throws AMException
	{
		if ( isConnected == false ) throw enc;

		try
		{
			printMessage("Bound to " + serverName + " ...");
			mwAlarmStruct eAF = archiver.GetAlarm(OID);
			return new Alarm( eAF );
		}
		catch (Exception	e)
		{
			printMessage("Exception [getAlarm]:" + e, Tracer.BRIEF);
		}
		// null is returned both for a missing alarm and for any remote or conversion failure.
		return null;
	}


	/**
	 * This method takes a complete Alarm object 
	 * as its parameter, connects
	 * to an Archiver Server, and sends the data 
	 * to the Archiver Server. The Archiver Server
	 * replaces its current information about the
	 * alarm with the enclosed information.
	 * <i>You must call connect() before calling thie method</i>
	 * 
	 * @param alarm Alarm object. The Archiver module will use the 
	 * 		   unique OID of this alarm to find it in its default database. 
	 *	 	   Currently each alarm will contain a unique value.
	 * 		   Also see 'com.novell.managewise.am.base.Alarm'
	 * 
	 * @return an int; 0 denotes failure.     
	 * 			
	 *
	 * @exception com.novell.managewise.am.base.AMException if the object cannot be 
	 *	modified or if the connection is interrupted.	
	 */
	public int modifyAlarm(Alarm alarm) throws AMException
	{

		// Stays 0 if ModifyAlarm throws, so an exception and a server-reported failure give the
		// caller the same result.
		int status = 0;
		if ( isConnected == false ) throw enc;
		mwAlarmStruct eABF = alarm.toAlarmStruct();					
		try
		{
			printMessage("Bound to " + serverName + " ...");
			status = archiver.ModifyAlarm( eABF );
			// A status of 0 from the server means failure and is traced at BRIEF level; the value
			// is still returned unchanged.
			if ( status == 0)
			{
				printMessage("Failed in API", Tracer.BRIEF);
			}	
		}
		catch (Exception e)
		{
			printMessage("Exception [modifyAlarm]:" + e, Tracer.BRIEF);
			return status;
		}
		return status;
	}

	
	/**
	 * This method takes an OID as its parameter, connects
	 * to an Archiver Server, and deletes the item that 
	 * corresponds to this OID from the Archiver Server.
	 * <i>You must call connect() before calling thie method</i>
	 * 
	 * @param OID long containing the unique OID of the alarm
	 * 
	 *
	 * @exception com.novell.managewise.am.base.AMException AMException
	 */
	public int deleteAlarm(long OID)	throws AMException
	{
		// Returns the server status, or 0 when the remote call throws.
		int status = 0;
		if ( isConnected == false ) throw enc;

		try
		{
			printMessage("Bound to " + serverName + " ...");
			status = archiver.DeleteAlarm(OID);
		}
		catch (Exception	e)
		{
			printMessage("Exception [deleteAlarm]:" + e, Tracer.BRIEF);
			return status;
		}
		return status;
	}


	/**
	 * This method takes a Vector of Alarm objects
	 * as its parameter, connects
	 * to an Archiver Server, and sends the data 
	 * to the Archiver Server. The Archiver Server 
	 * will add these alarms to its database.
	 * <i>You must call connect() before calling thie method</i>
	 * 
	 * @param alarms Alarm vector 
	 * 
	 * @return an array of long; these are the OIDs of 
	 *	newly created alarms.
	 *	If no alarms were added, this method will return
	 *	a 0-length array.
	 * 			
	 *
	 * @exception com.novell.managewise.am.base.AMException if the objects cannot be 
	 *	added or if the connection is interrupted.	
	 */
	public long[] addAlarms(Vector alarms) throws AMException
	{
		if ( isConnected == false ) throw enc;
		// The array is sized from the Vector and filled in enumeration order. Every element must
		// be an Alarm, or the cast fails before anything is sent.
		mwAlarmStruct[] eABFa = new mwAlarmStruct[alarms.size()];
		int i = 0;
		Alarm temp;
		for (Enumeration e = alarms.elements() ; e.hasMoreElements() ;)
		{
			temp = (Alarm) e.nextElement();
			eABFa[i++] = temp.toAlarmStruct();
		}
		
		try
		{
			printMessage("Bound to " + serverName + " ...");
			return ( archiver.addAlarms(eABFa) );

		}
		catch (Exception e)
		{
			printMessage("Exception [addAlarms]:" + e, Tracer.BRIEF);
			// Unlike the single-alarm methods, batch failures are rethrown to the caller as
			// AMException.
			throw new AMException("Failed to Add Alarms.");
		}
	}


	/**
	 * This method takes a Vector of Alarm modification structs
	 * as its parameter, connects
	 * to an Archiver Server, and sends the data 
	 * to the Archiver Server. The Archiver Server
	 * updates its current information about the
	 * alarms with the enclosed information.
	 * <i>You must call connect() before calling thie method</i>
	 * 
	 * @param alarms Alarm vector 
	 * 
	 * @exception com.novell.managewise.am.base.AMException if the objects cannot 
	 *	be modified or if the connection is interrupted.	
	 */
	public void modifyAlarms(Vector alarms) throws AMException
	{
		
		// A null Vector returns before the connection check, so it is accepted silently even while
		// disconnected.
		if(alarms == null)
		{														
			printMessage(" NULL Vector Received [modifyAlarms]:" , Tracer.BRIEF);
			return;
		}
		
		if ( isConnected == false ) throw enc;
		
		mwAlarmModificationStruct[] eABFa = new mwAlarmModificationStruct[alarms.size()];
		int i = 0;
		mwAlarmModificationStruct temp = new mwAlarmModificationStruct();
		for (Enumeration e = alarms.elements() ; e.hasMoreElements() ;)
		{
			// Each element is copied field by field into a new struct. Elements must be
			// mwAlarmModificationStruct, or the cast throws before the remote call.
			eABFa[i] = new mwAlarmModificationStruct();
			temp = (mwAlarmModificationStruct)e.nextElement();
			eABFa[i].alarmOID = temp.alarmOID;
			eABFa[i].active_state = temp.active_state;
			eABFa[i].owner_changed = temp.owner_changed;
			eABFa[i].note_changed = temp.note_changed;
			eABFa[i].owner = temp.owner;	
			eABFa[i].note = temp.note;	
			i++;														
		}

		try
		{
			archiver.modifyAlarms(eABFa);
			return;
		}
		catch (Exception e)
		{
			printMessage("Exception [modifyAlarms]:" + e, Tracer.BRIEF);
			throw new AMException("Failed to modify Alarms.");
		}

	}


	/**
	 * This method takes an array of OIDs as its parameter, connects
	 * to an Archiver Server, and deletes the items that 
	 * corresponds to these OIDs from the Archiver Server.
	 * <i>You must call connect() before calling thie method</i>
	 * 
	 * @param alarmOIDs long array containing the unique OID of the alarms
	 * 
	 *
	 * @exception com.novell.managewise.am.base.AMException AMException
	 */
	public void deleteAlarms(long[] alarmOIDs) throws AMException
	{
		if ( isConnected == false ) throw enc;
		try
		{
			printMessage("Bound to " + serverName + " ...");
			archiver.deleteAlarms(alarmOIDs);

		}
		catch (Exception	e)
		{
			printMessage("Exception [deleteAlarms]:" + e, Tracer.BRIEF);
			throw new AMException("Failed to delete Alarms.");
		}
	}


	
	/**
	 * This method removes all the alarms from the Alarm Archiver.
	 * <i>You must call connect() before calling thie method</i>
	 * <i>This operation can not be undone.</i>
	 * 
	 *
	 * @exception com.novell.managewise.am.base.AMException AMException
	 */
	public void deleteAllAlarms() throws AMException
	{
		if ( isConnected == false ) 
		{
			throw enc;
		}
		try
		{
			printMessage("Bound to " + serverName + " ...");
			// Removes every archived alarm in one remote call; nothing here asks for confirmation.
			archiver.deleteAllAlarms();
		}
		catch (Exception e)
		{
			printMessage("Exception [deleteAllAlarms]:" + e, Tracer.BRIEF);
			throw new AMException("Failed to delete All Alarms.");
		}
	}

	
	/**
	 * This method is used to end a connection to
	 * an Archiver Server
	 * <i>You must call connect() before calling thie method</i>
	 * 
	 *
	 * @exception com.novell.managewise.am.base.AMException AMException
	 */
	public void disconnect() throws AMException
	{
		// Fields are cleared before the reference is released. If releaseServiceReference throws,
		// the object already counts as disconnected while archiver is still set.
		if ( isConnected == false ) throw enc;
		domainAgentHost = null;
		domainAgentHostIP = null;
		serverName = null;
		isConnected = false;
		corbaDomain.releaseServiceReference(archiver);
		archiver = null;
	}


	/**
	 * This function checks whether the named service is registered with the domain.
	 *  
	 * @return boolean, true for success, false for failure
	 */
	private boolean isRunning(String name) 
	{
		// Checks only that the service is registered with the domain, not that the server answers.
		return (corbaDomain.isServiceRegistered(
			MWAMArchiverHelper.id(), name));
	}


}
