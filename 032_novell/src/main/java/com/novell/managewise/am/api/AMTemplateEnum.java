package com.novell.managewise.am.api;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AlarmTemplate;
import com.novell.managewise.am.base.mwAlarmTemplateStruct;
import com.novell.managewise.am.base.mwTemplateSortPropertiesStruct;
import com.novell.managewise.am.db.enums.EnumerationFactory;
import com.novell.managewise.am.db.enums.EnumerationFactoryHelper;
import com.novell.managewise.am.db.enums.TemplateEnumerator;
import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Vector;

/**
 * <p> User's interface to the Novell Alarm Manager's Template Enumerator. An object of
 *     AMTemplateEnum will be part of the client API to query the enumerator.
 *
 *       	<br>// Connect to the Template Enumerator
 *       	<br>// Get all Template items at a shot
 *       	<br>// Get Template items in chunks
 *       	<br>// Get Alarm Template Generator types supported by templates
 *       	<br>// Get Alarm Template categories
 *       	<br>// Get Alarm Template types
 *       	<br>// Set the sort order
 *      <br><br><i>To connect to the Template Enumerator, 'EnumFactoryServer[domain]'
 *		 must have been registered with the domain agent.</i>
 *
 *
 *</p>
 *
 */


public class AMTemplateEnum
{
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
	 *  Storage for the factory server name
	 */
	private String factoryServerName;
	/** 
	 *  Flag showing whether this object is conected to a factory server
	 */
	private boolean	isConnectedToFactory    = false;
	/** 
	 *  Template enumerator interface
	 */
	private TemplateEnumerator tEnum;
	/** 
	 *  Flag showing whether this object has been initialized
	 */
	private boolean bInitialized = false;

	/** 
	 *  CORBA object request broker
	 */
	private org.omg.CORBA.ORB orb;
	/** 
	 *  CORBA domain interface
	 */
	CORBADomain corbaDomain;
	/** 
	 *  EnumerationFactory interface
	 */
	private EnumerationFactory ef;


	private AMException efnf =
		new AMException("Template Enumerator Factory Server not found. 'connect' failed...");
	private AMException efnc =
		new AMException("Error connecting to Template Enumerator Factory Server. 'connect' failed...");
	private AMException etei =
		new AMException("Error initializing Template Enumerator...");
	private AMException eni =
		new AMException("Template Enumerator not Initialized. [Hint: Use 'connect(String host)' first, to initialize Template Enumerator.]");


	// for tracing
	static
		Tracer tracer = null;
		/**
		 * The tracer is created lazily by getTracer and shared by every AMTemplateEnum.
		 */
		static String MODULE_NAME = "AMTemplateEnum";


	public static Tracer getTracer() {
		if (tracer == null) tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);
		return tracer;
	}

	public void printMessage(String msg)
	{
		printMessage(msg, Tracer.DEBUG5);
	}

	/**
	 * Falls back to standard output only when getTracer yields null.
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
	 * This method resets all the information stored in the object
	 *
	 *
	 * @return nothing
	 */
	private void clearFlags()
	{
		// domainName, corbaDomain and ef are not reset here; connect overwrites them, and
		// disconnect releases ef.
		this.domainAgentHost = null;
		this.domainAgentHostIP = null;
		this.factoryServerName = null;
		this.isConnectedToFactory = false;
		this.bInitialized = false;
		this.tEnum = null;
	}

	/**
	 * This method takes a host name as its parameter, connects to the given host,
	 * and sets up the Template Enumerator.
	 *
	 *
	 * @param  domainAgentHost String value that is the hostname on which the Enumeration factory
	 *		is running
	 *
	 *
	 * @exception com.novell.managewise.am.base.AMException AMException
	 */
	public void connect( String domainAgentHost ) throws AMException
	{
		String domainName;
		try
		{
			// The resolved address string becomes the domain name, so the factory looked up is
			// "EnumFactoryServer[<address>]".
			domainName = InetAddress.getByName( domainAgentHost ).getHostAddress();
			connect( domainName, domainAgentHost );
		}
		catch (UnknownHostException inthE)
		{
			// Only an unresolvable host is reported from here; other failures come from the
			// two-argument connect.
			throw new AMException("Error: " + inthE);
		}
	}

	/**
	 * This method takes a domain name and a host name as its parameters, connects to the
	 * domain on the given host, and sets up the Template Enumerator.
	 *
	 *
	 * @param  domainName String value that is the name of a domain to connect to
	 * @param  domainAgentHost String value that is the hostname on which the Enumeration factory
	 *		is running
	 *
	 *
	 * @exception com.novell.managewise.am.base.AMException AMException
	 */

	public void connect( String domainName, String domainAgentHost ) throws AMException
	{
		if ( tEnum != null && bInitialized )
		{
			try
			{
				disconnect();
			}
			catch ( Exception e )
			{
				printMessage("Error: " + e, Tracer.BRIEF);
			}
		}
		// Clearing first means a failed connect leaves no state from an earlier connection.
		clearFlags();
		this.domainAgentHost = domainAgentHost;
		this.domainName = domainName;


		// The CORBA domain handle is replaced on every call, before the host is resolved.
		corbaDomain =
			CORBADomain.getInstanceForNamingServiceHost( this.domainName, this.domainAgentHost );

		// Get hold of NovellAgent and get reservation Template Enumerator.
		try
		{
			domainAgentHostIP =
				InetAddress.getByName(this.domainAgentHost).getHostAddress();
			// e.g. domain "clear" gives "EnumFactoryServer[clear]".
			factoryServerName = "EnumFactoryServer[" + domainName + "]";

			if ( isRunning(factoryServerName) == false )
			{
				clearFlags();
				// Only UnknownHostException is caught below, so efnf reaches the caller.
				throw efnf;
			}
			else
			{
				ef =
			    EnumerationFactoryHelper.narrow(
					corbaDomain.getServiceReference(
						EnumerationFactoryHelper.id(), factoryServerName));
			    isConnectedToFactory = true;
			    printMessage("Connected to " + factoryServerName + " ...");
			}
		}
		catch(UnknownHostException inthE)
		{
			// The flag stays false, so this failure is reported below as efnc.
			printMessage("Error: "+ inthE, Tracer.BRIEF);
		}

		if ( isConnectedToFactory )
		{
			try
			{
				printMessage("Bound to " + factoryServerName + " ...");
				// Any exception while reserving is logged only; a null tEnum then leads to etei.
				tEnum = ef.reserveTemplateEnumerator();
			}
			catch ( Exception e )
			{
				printMessage("Error: "+ e, Tracer.BRIEF);
			}

			if ( tEnum == null ) // couldn't even initiate Template enumeration
			{
				clearFlags();
				corbaDomain.releaseServiceReference( ef );
				ef = null;
				throw etei;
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
	 * This method disconnects from the current domain.
	 *
	 *
	 *
	 *
	 * @exception com.novell.managewise.am.base.AMException AMException
	 */

	public void disconnect() throws AMException
	{
		// Both conditions must hold, so calling disconnect twice throws eni the second time.
		if ( tEnum != null && bInitialized )
		{
		 	// stopEnum runs outside the try, so if it throws, the enumerator is not released and
		 	// all state is kept.
		 	tEnum.stopEnum();
				try
				{
				// A failed release is only logged; state is cleared anyway so the object can
				// connect again.
				ef.releaseTemplateEnumerator( tEnum );
				}
				catch( AMException e )
				{
				printMessage("Error: " + e, Tracer.BRIEF);
				}
		  	clearFlags();
		  	// The factory reference is released after the flags are cleared, and ef is set to
		  	// null, so the next connect must narrow a new one.
		  	corbaDomain.releaseServiceReference( ef );
		 	ef = null;

		}
		else
		{
			throw eni;
		}
	}



	/**
	 * This method returns the number of templates currently active by the connected
	 * AlarmStore Manager.
	 *
	 *
	 *
	 * @return a long value that denotes the count
	 *
	 * @exception com.novell.managewise.am.base.AMException AMException
	 */
	public long getCount() throws AMException
	{
		// Every enumerator method uses this same guard and throws eni until connect succeeds.
		if ( tEnum != null && bInitialized )
		{
			return ( tEnum.getCount() );
		}
		else
		{
			throw eni;
		}
	}


	/**
	 * This method returns the next group of Template items from the set that this
	 * Template Enumerator is connected to.
	 *
	 *
	 *
	 * @param  count long value that denotes the number of Template items
	 *		that must be returned starting from the current cursor position.
	 *
	 * @return a Vector of Template items where each item is a AlarmTemplate object.
	 *
	 * @exception com.novell.managewise.am.base.AMException AMException
	 */
	public Vector getNext( long count ) throws AMException
	{
		if ( tEnum != null && bInitialized )
		{
			Vector retVal = new Vector();
			// At most count items move forward from the cursor; an empty array yields an empty
			// Vector. Server order is kept.
			mwAlarmTemplateStruct[] temp = tEnum.getNext( count );
			for ( int i = 0; i < temp.length; i++ )
			{
				retVal.addElement( (Object) new AlarmTemplate (temp[i]) );
			}
			return retVal;
		}
		else
		{
			throw eni;
		}
	}


	/**
	 * This method returns the previous group of Template items from the set that this
	 * Template Enumerator is connected to.
	 *
	 *
	 *
	 * @param  count long value that denotes the number of Template items
	 *		that must be returned starting from the current cursor position.
	 *
	 * @return a Vector of Template items where each item is a AlarmTemplate object.
	 *
	 * @exception com.novell.managewise.am.base.AMException AMException
	 */
	public Vector getPrevious( long count ) throws AMException
	{
		if ( tEnum != null && bInitialized )
		{
			Vector retVal = new Vector();
			// Same wrapping as getNext, reading backward from the current cursor.
			mwAlarmTemplateStruct[] temp = tEnum.getPrevious( count );
			for ( int i = 0; i < temp.length; i++ )
			{
				retVal.addElement( (Object) new AlarmTemplate (temp[i]) );
			}
			return retVal;
		}
		else
		{
			throw eni;
		}
	}


	/**
	 * This method resets the cursor position so that a subsequent call to getNext(.)
	 * will result in returning the initial set of records.
	 *
	 *
	 *
	 *
	 * @exception com.novell.managewise.am.base.AMException AMException
	 */
	public void reset() throws AMException
	{
		if ( tEnum != null && bInitialized )
		{
			// After reset, getNext starts again from the first item.
			tEnum.reset();
		}
		else
		{
			throw eni;
		}
	}


	/**
	 * This method moves the cursor just beyond the n'th Template item from the current position.
	 *
	 * Subsequent calls to getNext(.) will return Template items that start from the position
	 * just after the nth Template item.
	 *
	 *
	 * @param  n count of records to skip.
	 *
	 * @exception com.novell.managewise.am.base.AMException AMException
	 */
	public void skip( long n ) throws AMException
	{
		if ( tEnum != null && bInitialized )
		{
			// Moves the cursor past n items; the next getNext starts just after them.
			tEnum.skip( n );
		}
		else
		{
			throw eni;
		}
	}


	/**
	 * This method returns the all templates in a single Vector
	 *
	 *
	 * @return a Vector of Alarm Templates where each item is a AlarmTemplate object.
	 *
	 * @exception com.novell.managewise.am.base.AMException AMException
	 */
	public Vector getAll() throws AMException
	{

		if ( tEnum != null && bInitialized )
		{
			Vector retVal = new Vector();
			// The whole set arrives in one remote call and is wrapped in the same order.
			mwAlarmTemplateStruct[] temp = tEnum.getAll();
			for ( int i = 0; i < temp.length; i++ )
			{
				retVal.addElement( (Object) new AlarmTemplate (temp[i]) );
			}
			return retVal;
		}
		else
		{
			throw eni;
		}
	}


	/**
	 * This method returns the Alarm Template generator types supported by Alarm Templates.
	 *
	 *
	 * @return an array of Strings where each item is a name.
	 *
	 * @exception com.novell.managewise.am.base.AMException AMException
	 */
	public String[] getAlarmTemplateGeneratorTypes() throws AMException
	{

		if ( tEnum != null && bInitialized )
		{
			return ( tEnum.getAlarmTemplateGeneratorTypes() );
		}
		else
		{
			throw eni;
		}

	}


	/**
	 * This method returns the Alarm Template categories defined for the domain.
	 *
	 *
	 * @return an array of Strings where each item is a name.
	 *
	 * @exception com.novell.managewise.am.base.AMException AMException
	 */
	public String[] getAlarmTemplateCategories() throws AMException
	{
		if ( tEnum != null && bInitialized )
		{
			return ( tEnum.getAlarmTemplateCategories() );
		}
		else
		{
			throw eni;
		}
	}


	/**
	 * This method returns the Alarm Template types defined for the domain.
	 *
	 *
	 * @return an array of Strings where each item is a name.
	 *
	 * @exception com.novell.managewise.am.base.AMException AMException
	 */
	public String[] getAlarmTemplateTypes() throws AMException
	{
		if ( tEnum != null && bInitialized )
		{
			return ( tEnum.getAlarmTemplateTypes() );
		}
		else
		{
			throw eni;
		}
	}









	/**
	 * This function checks whether the named service is registered with the domain.
	 *  
	 * @return boolean, true for success, false for failure
	 */
	private boolean isRunning( String name ) 
	{
		return (corbaDomain.isServiceRegistered(
		EnumerationFactoryHelper.id(), name)	);
	}


	/**
	 * This method sets the sort properties for the template items. In the next call to
	 * any of the 'get' operations will return or process the data according
	 * to the sort definition specified.
	 *
	 *
	 * @param  sortProperties mwTemplateSortPropertiesStruct value that denotes the sort preferences for the templates.
	 *
	 * @exception com.novell.managewise.am.base.AMException AMException
	 */
	public void sortTemplate( mwTemplateSortPropertiesStruct sortProperties ) throws AMException
	{
		if ( tEnum != null && bInitialized )
		{
			// The struct is passed to the server as is; the sort applies to later get calls.
			tEnum.sortTemplate( sortProperties );
		}
		else
		{
			throw eni;
		}

	}


}
