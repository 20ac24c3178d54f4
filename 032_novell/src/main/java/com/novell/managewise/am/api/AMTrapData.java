/*
 * Presents two back-end stores as one trap-data view: MIB data keyed by trap OID, and alarm
 * templates keyed by generator type, category and alarm type. connect must succeed first. It opens
 * the template connection, then the MIB connection, and sets isConnected, which each add, get,
 * modify and delete call checks before touching either store. Those calls split an AlarmTrapData
 * across the two stores or merge it back. They work on the MIB side first and reach the template
 * side only when the MIB call returned a nonzero status. All messages go through one lazily
 * created Tracer shared by every instance.
 */
package com.novell.managewise.am.api;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AlarmData;
import com.novell.managewise.am.base.AlarmMIBData;
import com.novell.managewise.am.base.AlarmTemplate;
import com.novell.managewise.am.base.AlarmTrapData;
import com.novell.managewise.am.base.AlarmVariable;
import com.novell.managewise.am.db.util.HostUtils;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;

public class AMTrapData
{

	/**
	 * Set true only when both connections open; cleared by a failed connect and by disconnect.
	 */
	private boolean isConnected = false;
	/**
	 * These exceptions are built once per instance and rethrown as they are, so the underlying
	 * store error appears only in the trace output.
	 */
	private AMException templateServerNotFound = new AMException("Template Server not found. 'connect' failed...");
	private AMException mibServerNotFound = new AMException("MIBData Server not found. 'connect' failed...");
	private AMException notConnectedException = new AMException("Not connected to TrapData Servers. \n(Hint: Use 'connect( String host )' method first.");
	private AMException failedException = new AMException("Failed in AMTrapData class...");
	private int rmonAlreadyAddedCount;
	/**
	 * Incremented on every addTrapData call with the LANalyzer category, before any store is
	 * written; deleteTrapData compares it against the two alarm OIDs below.
	 */
	private int nwLanzAlreadyAddedCount;
	/**
	 * These two trap OIDs are the only ones addTrapData may replace in place and deleteTrapData
	 * may keep depending on the count above.
	 */
	private static String RISING_ALARM_OID = ".1.3.6.1.2.1.16.0.1";
	private static String FALLING_ALARM_OID = ".1.3.6.1.2.1.16.0.2";

	AMMIBData mApi = new AMMIBData();
	AMTemplate tApi = new AMTemplate();


	static Tracer tracer = null;
	static String MODULE_NAME = "AMTrapData";

	/**
	 * Created on first use and then shared through the static field by all instances.
	 */
	public static Tracer getTracer()
	{
		if ( tracer == null )
			tracer = Tracer.getTracer( MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND );
		return tracer;
	}

	public void printMessage( String s )
	{
		printMessage( s, Tracer.DEBUG5 );
	}

	/**
	 * With no tracer the message goes to standard output, prefixed with the module name.
	 */
	public void printMessage( String s, TraceLevel l )
	{
		Tracer t = getTracer();
		if ( t != null )
			t.out( l , s );
		else
			System.out.println( "[" + MODULE_NAME + "] " + s );
	}

	/**
	 * Logs at BRIEF level; the standard-output fallback prints only the text, not the throwable.
	 */
	public void printMessage( String s , Throwable ex)
	{
		Tracer t = getTracer();
		if ( t != null )
			t.out( Tracer.BRIEF , s , ex );
		else
			System.out.println( "[" + MODULE_NAME + "] " + s );
	}

	public void connect( String host ) throws AMException
	{
		try
		{
			connect( InetAddress.getByName(host).getHostAddress(), host );
		}
		catch (UnknownHostException e)
		{
			throw new AMException("Error: " + e);
		}
	}

	public void connect( String tentHost, String host ) throws AMException
	{
		printMessage( "Entering AMTrap Data connect.", Tracer.BRIEF );
		// A null argument is replaced by the local host address, so connect(null, null) targets
		// this machine.
		if(tentHost == null)
			tentHost = HostUtils.getLocalHostAddress();
		if(host == null)
			host = HostUtils.getLocalHostAddress();

		try
		{
			// If this fails nothing is open yet, so the exception is thrown without cleanup.
			tApi.connect( tentHost, host );
		}
		catch (AMException e)
		{
			printMessage("Error: " + e , Tracer.BRIEF );
			isConnected = false;
			throw templateServerNotFound;
		}

		// When this step fails, the template connection is closed again and isConnected stays false.
		try
		{
			mApi.connect( tentHost, host );
		}
		catch (AMException e)
		{
			printMessage("Error: " + e , Tracer.BRIEF );
			isConnected = false;
			try
			{
				tApi.disconnect();
			}
			catch (Exception e2)
			{
				printMessage("Error: " + e2 , Tracer.BRIEF );
			}
			throw mibServerNotFound;
		}

		isConnected = true;
		printMessage( "Connected to TrapData Servers....", Tracer.BRIEF );
	}

	/**
	 * Returns a nonzero status when a template was stored, either by the plain path or by the
	 * replacement path; 0 means neither stored one.
	 */
	public int addTrapData( AlarmTrapData aT ) throws AMException
	{
		if ( !isConnected )
			throw notConnectedException;
		AlarmMIBData aMIBData = new AlarmMIBData();
		AlarmTemplate aTemplate = new AlarmTemplate();
		int status = 0;
		// Both halves get the same key triple, which is what later lets getTrapData and
		// deleteTrapData find the template from the MIB entry.
		aMIBData.alarm_generator_type = aTemplate.alarm_generator_type = aT.alarm_generator_type;
		aMIBData.alarm_category = aTemplate.alarm_category = aT.alarm_category;
		aMIBData.alarm_type = aTemplate.alarm_type = aT.alarm_type;
		aMIBData.trapOID = aT.trapOID;
		aTemplate.state = aT.state;
		aTemplate.severity = aT.severity;

		if( aT.alarm_category.equalsIgnoreCase("Novell-LANalyzer-Ext-MIB"))
		{
			nwLanzAlreadyAddedCount++;
		}
		if( aT.alarm_category.equalsIgnoreCase("RMON-MIB"))
		{
			rmonAlreadyAddedCount++;
		}

		// variables flagged 1 belong to the MIB data, the rest to the template
		for ( Enumeration e = aT.alarmVariables.elements() ; e.hasMoreElements() ; )
		{
			AlarmVariable aV = (AlarmVariable)e.nextElement();
			if( aV.var_flags == 1 )
				aMIBData.alarmVariables.addElement( aV );
			else
				aTemplate.alarmVariables.addElement( aV );
		}

		int replacedStatus = 0;
		try
		{
			status = mApi.addMIBData( aMIBData );
			// A 0 status leads to replacement only for the rising or falling alarm OID with the
			// LANalyzer category; in every other case the method goes on and returns 0.
			if ( status == 0 )
			{
				// Adding failed: delete the old entry and add the new one
				// with the new name values.

				if(aT.trapOID.compareTo( RISING_ALARM_OID ) == 0 || aT.trapOID.compareTo( FALLING_ALARM_OID ) == 0)
				{
 					if( aT.alarm_category.equalsIgnoreCase("Novell-LANalyzer-Ext-MIB"))
					{
						try
						{
							int status1 = 0;
							int status2 = 0;
							int status3 = 0;
							int status4 = 0;
							AlarmData a1 = null;
							// Reads the stored entry under the same OID to learn the old template
							// key before anything is deleted.
							AlarmTrapData a = getTrapData( aT.trapOID );
							status2 = tApi.deleteTemplate( a.alarm_generator_type, a.alarm_category, a.alarm_type );

							// Each following step runs only if the one before returned nonzero;
							// for example, if deleteTemplate gives 1 and deleteMIBData gives 0,
							// both adds are skipped and replacedStatus stays 0.
							if(status2 == 0)
								printMessage("addTrapData robin FAILED in deleting Template for "+
											  a.alarm_generator_type + ", " + a.alarm_category + ", " +
											  a.alarm_type );

							if(status2 != 0)
								status1 = mApi.deleteMIBData( a.trapOID );

							if(status1 == 0)
								printMessage("addTrapData robin FAILED in deleting MIBData for "+
											  a.trapOID);

							if(status1 != 0)
								status3 = mApi.addMIBData( aMIBData );

							if(status3 == 0)
								printMessage("addTrapData robin FAILED in Adding MIBData for "+
												  aMIBData.trapOID);

							if(status3 != 0)
								status4 = tApi.addTemplate( aTemplate );
							replacedStatus = status4;

							if(status4 == 0)
								printMessage("addTrapData robin FAILED in Adding Template for "+
											  aTemplate.alarm_generator_type + ", " + aTemplate.alarm_category + ", " +
											  aTemplate.alarm_type );
						}
						catch ( AMException amex)
						{
							printMessage( "addTrapData --> addMIBData ( deleteing ) for "+ aT.trapOID +  amex , amex );
						}
						catch ( Exception ex )
						{
							printMessage( "addTrapData --> addMIBData ( deleteing ) for "+ aT.trapOID +  ex , ex );
						}
					}
				}

			}
		}
		catch ( Exception e )
		{
			printMessage( "addTrapData --> addMIBData" + e , e );
			throw failedException;
		}
		// The template is added only when the first MIB add succeeded; its status becomes the
		// result.
		if ( status != 0 )
		{
			try
			{
				status = tApi.addTemplate( aTemplate );
			}
			catch ( AMException e3 )
			{
				printMessage( "addTrapData --> addTemplate" + e3 , e3 );
				throw failedException;
			}
		}
		printMessage( "Added a template " + aT.alarm_type );
		return( status != 0 ? status : replacedStatus );
	}

	/**
	 * Returns an empty AlarmTrapData when no MIB entry with a usable key exists; otherwise it
	 * merges both halves, with MIB variables placed before template variables.
	 */
	public AlarmTrapData getTrapData( String trapOID ) throws AMException
	{
		if ( !isConnected )
			throw notConnectedException;
		AlarmTrapData aT = new AlarmTrapData();
		AlarmMIBData aMIBData = new AlarmMIBData();
		AlarmData aTemplate;
		try
		{
			aMIBData = mApi.getMIBData( trapOID );
		}
		catch ( AMException e )
		{
			printMessage( "getTrapData --> getMIBData" + e , e );
			throw failedException;
		}
		if ( aMIBData.alarm_generator_type == null || aMIBData.alarm_category == null ||
				   aMIBData.alarm_type == null || aMIBData.alarm_generator_type.compareTo ( "" ) == 0 )
			return aT;
		try
		{
			// The template is found by the key triple stored in the MIB entry, not by the trap
			// OID.
			aTemplate = tApi.getTemplate( aMIBData.alarm_generator_type, aMIBData.alarm_category, aMIBData.alarm_type );
		}
		catch ( AMException amex )
		{
			printMessage(  "getTrapData --> getTemplate " + amex , amex );
			throw failedException;
		}
		aT.trapOID = aMIBData.trapOID;
		aT.alarm_generator_type = aTemplate.alarm_generator_type;
		aT.alarm_category = aTemplate.alarm_category;
		aT.alarm_type = aTemplate.alarm_type;
		aT.state = aTemplate.state;
		aT.severity = aTemplate.severity;
		for ( Enumeration e = aMIBData.alarmVariables.elements() ; e.hasMoreElements() ; )
			aT.alarmVariables.addElement( (AlarmVariable)e.nextElement() );
		for ( Enumeration e = aTemplate.alarmVariables.elements() ; e.hasMoreElements() ; )
			aT.alarmVariables.addElement( (AlarmVariable)e.nextElement() );

		return( aT );
	}

	/**
	 * Splits variables the same way as addTrapData; the template is modified only if the MIB
	 * modify returned nonzero, and that template status is returned.
	 */
	public int modifyTrapData( AlarmTrapData aT ) throws AMException
	{
		if ( !isConnected )
			throw notConnectedException;
		AlarmMIBData aMIBData = new AlarmMIBData();
		AlarmTemplate aTemplate = new AlarmTemplate();
		int status = 0;
		aMIBData.alarm_generator_type = aTemplate.alarm_generator_type = aT.alarm_generator_type;
		aMIBData.alarm_category = aTemplate.alarm_category = aT.alarm_category;
		aMIBData.alarm_type = aTemplate.alarm_type = aT.alarm_type;
		aMIBData.trapOID = aT.trapOID;
		aTemplate.state = aT.state;
		aTemplate.severity = aT.severity;
		for ( Enumeration e = aT.alarmVariables.elements() ; e.hasMoreElements() ; )
		{
			AlarmVariable aV = (AlarmVariable)e.nextElement();
			if( aV.var_flags == 1 )
				aMIBData.alarmVariables.addElement( aV );
			else
				aTemplate.alarmVariables.addElement( aV );
		}
		try
		{
			status = mApi.modifyMIBData( aMIBData );
		}
		catch ( AMException e )
		{
			printMessage( "modifyTrapdata --> modifyMIBData " + e , e );
			throw failedException;
		}
		if ( status != 0 )
		{
			try
			{
				status = tApi.modifyTemplate( aTemplate );
			}
			catch ( AMException e2 )
			{
				printMessage( "modifyTrapData --> modifyTemplate " + e2 , e2 );
				throw failedException;
			}
		}
		return( status );
	}

	/**
	 * The MIB entry is read first because its key triple is needed to delete the template
	 * afterwards; an OID with no usable entry returns 0 and deletes nothing.
	 */
	public int deleteTrapData( String trapOID ) throws AMException
	{
		if ( !isConnected )
			throw notConnectedException;
		AlarmTrapData aT = new AlarmTrapData();
		AlarmMIBData aMIBData = new AlarmMIBData();
		int status = 0;
		try
		{
			aMIBData = mApi.getMIBData( trapOID );
		}
		catch ( AMException e )
		{
			printMessage( "Error: " + e , Tracer.BRIEF );
			throw failedException;
		}
		if ( aMIBData.alarm_generator_type == null || aMIBData.alarm_category == null ||
				   aMIBData.alarm_type == null || aMIBData.alarm_generator_type.compareTo ( "" ) == 0 )
			return status;
		try
		{
			// The rising entry is deleted only when the LANalyzer count is 0, the falling one only
			// when it is below 2; with a count of 1 the rising entry is kept, status stays 0 and
			// its template is kept too.
			if(trapOID.compareTo( RISING_ALARM_OID ) == 0)
			{
				if( nwLanzAlreadyAddedCount < 1)
					status = mApi.deleteMIBData( trapOID );
			}
			else if(trapOID.compareTo( FALLING_ALARM_OID ) == 0)
			{
				if( nwLanzAlreadyAddedCount < 2)
					status = mApi.deleteMIBData( trapOID );
			}
			else
				status = mApi.deleteMIBData( trapOID );
		}
		catch ( AMException e2 )
		{
			printMessage( "Error: " + e2 , Tracer.BRIEF );
			throw failedException;
		}
		// The template is deleted only after the MIB entry was deleted with a nonzero status.
		if ( status != 0 )
		{
			try
			{
				status = tApi.deleteTemplate( aMIBData.alarm_generator_type, aMIBData.alarm_category, aMIBData.alarm_type );
			}
			catch ( AMException e3 )
			{
				printMessage( "Error: " + e3 , Tracer.BRIEF );
				throw failedException;
			}
		}
		return( status );
	}

	public void disconnect() throws AMException
	{
		// Calling disconnect twice throws on the second call, because the first clears the flag.
		if ( !isConnected )
			throw notConnectedException;
		// If the template disconnect throws, the MIB disconnect still runs and isConnected becomes
		// false.
		try
		{
			try
			{
				tApi.disconnect();
			}
			finally
			{
				mApi.disconnect();
			}
		}
		catch ( AMException e )
		{
			printMessage( "Error: " + e , Tracer.BRIEF );
			isConnected = false;
			throw failedException;
		}
		// Reached only when both disconnects returned normally.
		isConnected = false;
	}
}
