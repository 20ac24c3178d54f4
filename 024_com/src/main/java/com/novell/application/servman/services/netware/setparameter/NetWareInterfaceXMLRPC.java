/*
 * Exposes NetWare SET parameter queries as XML-RPC methods through XMLWorker, registering the
 * names in exportedMethods and the style file in the constructor. GetCategories returns the native
 * category names as a Vector, GetParamNum returns the number of parameters in one category, and
 * GetParams returns one Hashtable per parameter. Each method turns a ServicesException into a
 * plain Exception whose message names NativeServices.
 */
package com.novell.application.servman.services.netware.setparameter;

import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;
import com.novell.application.servman.services.netware.netwareinterface.setParamInfo;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.utils.XMLWorker;

import java.util.Hashtable;
import java.util.Vector;

public class NetWareInterfaceXMLRPC extends XMLWorker
{
	/**
	 * Each name matches a public method of this class.
	 */
	private static final String[] exportedMethods = { "GetCategories",
												"GetParams",
												"GetParamNum"};

	private final String serviceName = "NetWareInterfaceXMLRPC";
	private final String xssFile = "NetWareInterfaceXMLRPCxss.xml";

	public NetWareInterfaceXMLRPC() throws Exception
	{
		super.init( exportedMethods, xssFile );
		Console.Output( "Adding NetWareInterfaceXMLRPC to ZFSXmlRpcServer...", 4000 );
	}

	int scanSequence = 0;
	setParamInfo paramInfo  = new setParamInfo();


	/**
	 * Ignores its argument and always reports 0.
	 */
	public int Initialize( String valString )
	{
		return 0;
	}


	public Vector GetCategories( int valNum ) throws Exception
	{
		Vector catList = new Vector();
		try
		{
			String[] rCatList = Services.GetCategories();
			for( int i = 0; i < rCatList.length; i++ )
				catList.addElement( rCatList[i] );
		}
		catch( ServicesException e )
    	{
    		throw new Exception( "ServicesException from NativeServices : " + e.getMessage() );
    	}
		return catList;
	}

  	public Vector GetParams( String valCat ) throws Exception
	{

		// This local object, not the field of the same name, is the third argument to the native
		// call.
		setParamInfo paramInfo =  new setParamInfo();
		Vector vec =  null;
		Console.Output( "Calling GetParams: " + valCat + "\n", 6000 );
		try
	    {
			// The count is read first so the array can be sized; a count of 0 yields an empty
			// Vector as long as the native call does not return null.
			int valNumCat =  Services.GetParamNum( valCat );
			setParamInfo[] rParamInfo = new setParamInfo[valNumCat];
			for( int i = 0; i < valNumCat; i++ )
			{
				// Strings start empty instead of null because each one is copied with new
				// String(...) below, which would throw on null.
				rParamInfo[i] = new setParamInfo();
				rParamInfo[i].rCurrentValueString = "";
				rParamInfo[i].rParameterDescription = "";
				rParamInfo[i].rParameterName = "";
			}
			// the native call fills rParamInfo in place
			if ( Services.GetParams( valCat, rParamInfo, paramInfo ) == null )
				throw new Exception ("Received a null from the NLM");

			vec = new Vector();
			Hashtable ht;
			for ( int i = 0; i < valNumCat; i++ )
			{
				// Keys repeat the setParamInfo field names; int fields are boxed as Integer and
				// strings are copied.
				ht = new Hashtable();
				ht.put( "scanCategory", new Integer( rParamInfo[i].scanCategory ) );
				ht.put( "scanSequence", new Integer( rParamInfo[i].scanSequence ) );
				Console.Output( "Param Name: " + rParamInfo[i].rParameterName + "\n", 6000 );
				ht.put( "rParameterName", new String( rParamInfo[i].rParameterName ) );
				ht.put( "rType", new Integer( rParamInfo[i].rType ) );
				ht.put( "rFlags", new Integer( rParamInfo[i].rFlags ) );
				ht.put( "rCategory", new Integer( rParamInfo[i].rCategory ) );
				ht.put( "rParameterDescription", new String( rParamInfo[i].rParameterDescription ) );
				Console.Output( "Param String Value: " + rParamInfo[i].rCurrentValueString + "\n", 6000 );
				ht.put( "rCurrentValueString", new String( rParamInfo[i].rCurrentValueString ) );

				Console.Output( "Param Value Int: " + rParamInfo[i].rCurrentValueInt + "\n", 6000 );
				ht.put( "rCurrentValueInt", new Integer( rParamInfo[i].rCurrentValueInt ) );
				ht.put( "rLowerLimit", new Integer( rParamInfo[i].rLowerLimit ) );
				ht.put( "rUpperLimit", new Integer( rParamInfo[i].rUpperLimit ) );
				vec.addElement( ht );
	      }
		}
		catch( ServicesException e )
	    {
	    	throw new Exception( "ServicesException from NativeServices : " + e.getMessage() );
	    }
	    return vec;
	}

	/**
	 * A native failure is passed on to the caller, so 0 means an empty category.
	 */
	public int GetParamNum( String valCat ) throws Exception
	{
		int valNum = 0;
		try
		{
			valNum = Services.GetParamNum( valCat );
		}
		catch( ServicesException e )
		{
			throw new Exception( "ServicesException from NativeServices : " + e.getMessage() );
		}

		return valNum;
	}

	/**
	 * Returns the constant service name; it is protected, so it is meant for XMLWorker or its
	 * subclasses.
	 */
	protected String getServiceName()
	{
		return serviceName;
	}
}
