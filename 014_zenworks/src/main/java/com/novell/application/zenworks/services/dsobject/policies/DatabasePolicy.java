/*
 * Resolves where a database lives and how to connect to it, starting from a policy object that
 * names a database object by DN. That object is opened from the root of the policy's own entry.
 * readPolicy returns a single address string through getIPAddr, and readEntirePolicy fills a
 * DBConfig through readDatabaseObj. Address lookup falls back from URL addresses, to plain IP
 * addresses, to the addresses of the host server.
 */
package com.novell.application.zenworks.services.dsobject.policies;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.services.configuration.DBConfig;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.services.dsobject.UndefinedValueException;

/**
 * This is the implementation of the database location policy
 * (zenlocDatabaseLocationPolicy).
 * The policy references the database object through the
 * zenlocZFSDatabaseObject attribute.
 */
public class DatabasePolicy extends NDSPolicy
{
	public DatabasePolicy( ObjectEntry entry, 
						   String cn, 
						   String oc, 
						   long type ) throws SPIException 
	{		
		// The type argument becomes the NDSPolicy flags, so its lowest bit decides isEnabled for
		// this policy.
		super( entry, cn, oc, type );
	}
  
	/**
	 * Returns the value of the given string attribute of this policy.
	 */
	public String getLocation( String attr )    
	{   
		return getStringAttribute( attr );
	}

	/**
	* Reads the policy returning the IP Address of the database.
	*/
	public String readPolicy() throws Exception
	{
		// Delegates to the static form, so the same lookup also works for an NDSPolicy that is not
		// a DatabasePolicy.
		return readPolicy( this );
	}			
	
	/**
	* Reads the zenlocDatabaseLocationPolicy policy returning the IP Address
	* of the database.
	*
	*/
	public static String readPolicy( NDSPolicy policy ) throws Exception
	{			
		String ns = null;
		
		// This attribute holds the DN of the database object; without it there is nothing to
		// resolve, so the method fails early and names the policy in the message.
		String zs = policy.getStringAttribute( "zenlocZFSDatabaseObject" );
		if ( zs == null )
		{
			throw new Exception( policy+
				" does not specify a ZFS database object" );
		}
		DSObject cso = null;
		try
		{
			// The DN is resolved from the root of the policy's own entry. An SPIException is
			// swallowed and leaves cso null, and the check below turns that into a not-found error
			// naming the DN.
			cso = new DSObject( policy.getObjectEntry().getRoot(), zs );
		}
		catch (SPIException e){}
				
		if ( cso == null )
		   throw new Exception( "Could not find database object: "+ zs );
					   
		ns = getIPAddr( cso );			   
		
		return ns;
	}		
	
	/**
	 * Returns IP address of the object passed-in.
	 */
	public static String getIPAddr( DSObject obj )  throws UndefinedValueException
	{       
		String ns = null;
		String szServer = null;
		// Sources are tried in order: URL addresses, then IP addresses of this object, then IP
		// addresses of its host server. The first non-empty source wins, and only its first
		// element is returned.
		String[] sn = obj.getURLAddressStrings("Network Address");

		if ( sn.length > 0 )
		{
			ns = sn[0];
			// A null first entry throws rather than falling through to the other sources.
			if ( ns == null )
				throw new UndefinedValueException( "Could not get the IPAddress" );
			else
			{
				int pos = ns.lastIndexOf('/');
				if ( pos != -1 )					
					ns = ns.substring( pos + 1 );
			}
		}
		else
		{
			sn = obj.getIPAddressStrings("Network Address");
			if ( sn.length > 0 )
				ns = sn[0];
			else
			{
				szServer = obj.getStringAttribute( "Host Server" );
				if ( szServer == null )
				{
					throw new UndefinedValueException( 
						"This object does not specify a server." );
				}
				
				DSObject cso = null;
				try
				{
					// Failure here is swallowed like the lookup in readPolicy and reported below
					// as a missing server object.
					cso = new DSObject( obj.getObjectEntry().getRoot(), szServer );
				}
				catch (SPIException e){}
				
				if ( cso == null )
				{
					throw new UndefinedValueException( 
						"Could not find server object: "+szServer );
				}
				
				sn = cso.getIPAddressStrings( "Network Address" );
				if ( sn.length > 0 )
					ns = sn[0];
				else
				{
					// A server with no IP address ends the lookup with an error; there is no
					// further fallback.
					throw new UndefinedValueException( 
						"Could not get the IPAddress for "+szServer ); 
				}
			}
		} 	

		return ns;
	}		
	
	/**
	* Reads the zenlocDatabaseLocationPolicy policy into DBConfig object.	
	*
	* Data read includes IP Address of the database and other attributes
	* like username, password, driver.  
	*/   
	public static DBConfig readEntirePolicy( NDSPolicy policy )
		throws SPIException, UndefinedValueException
	{
		// A null policy yields an empty DBConfig instead of an exception.
		DBConfig move = new DBConfig();
		
		if ( policy != null )
		{
			DSObject obj = null;
			String zs = policy.getStringAttribute( "zenlocZFSDatabaseObject" );
			if ( zs == null )
			{
				throw new UndefinedValueException( policy+
					" does not specify a ZFS database object" );
			}
			
			try
			{
				// This is the same lookup as readPolicy, but failures surface as
				// UndefinedValueException.
				obj = new DSObject( policy.getObjectEntry().getRoot(), zs );
			}
			catch (SPIException e){}
				
			if ( obj == null )
			{
				throw new UndefinedValueException( 
					"Could not find database object: "+zs );
			}
			
			move = readDatabaseObj( obj );
		}
		
		return move;
	}
	
	/**
	* Reads the data source object   
	*/
	public static DBConfig readDatabaseObj( DSObject dObj ) 
		throws SPIException, UndefinedValueException
	{
		// A null dObj yields an empty DBConfig.
		DBConfig move = new DBConfig();
		
		if ( dObj != null )
		{
			// Get database attributes
			move.setUserName( dObj.getStringAttribute( "zendbUser" ) );
			move.setPassword( dObj.getStringAttribute( "zendbPassword" ) );
			move.setDriver( dObj.getStringAttribute( "zendbDriver" ) ); 
			move.m_szJDBCProtocol = dObj.getStringAttribute( "zendbJDBCProtocol" );	
			move.m_szJDBCSubProtocol = 
				dObj.getStringAttribute( "zendbJDBCSubProtocol" );				
			move.m_szJDBCSubName = dObj.getStringAttribute( "zendbJDBCSubName" );
			move.m_szJDBCPort = dObj.getStringAttribute( "zendbJDBCPort" );	
			try{
				// A missing flags attribute defaults to 1. The string attributes are stored as
				// returned, unset ones included.
				move.m_iFlags = dObj.getIntegerAttribute( "zendbJDBCFlags" );
			}
			catch ( UndefinedValueException e ) {
				move.m_iFlags = 1;
			}
			
			move.m_szJDBCSIDService = 
				dObj.getStringAttribute( "zendbJDBCSIDService" );
				
			move.m_szODBCDriverFileName = 
				dObj.getStringAttribute( "zendbODBCDriverFileName" );
			move.m_szODBCDataSourceName = 
				dObj.getStringAttribute( "zendbODBCDataSourceName" );
			move.m_szODBCConnectionParameters = 
				dObj.getStringAttribute( "zendbODBCConnectionParameters" );
			
			// cso starts as the database object and is switched to the host server when one is
			// named. With a host server, only the server's IP addresses are collected. Without
			// one, the object's slash-stripped URL addresses and then its own IP addresses are
			// both appended.
			DSObject cso = dObj;
			// Now get IP Address
			String srvDN = dObj.getStringAttribute( "Host Server" );	
			if ( srvDN != null )
			{
				// Unlike in getIPAddr, an SPIException from this lookup propagates to the caller.
				cso = new DSObject( dObj.getObjectEntry().getRoot(), srvDN );
			}
			else
			{
				String sn[] = cso.getURLAddressStrings("Network Address");
				
				if ( sn != null )
				{
					for ( int i = 0; i < sn.length ; i++ )
					{
						if ( sn[ i ] == null )
						{
							throw new UndefinedValueException( 
								"Could not get the IP Address" );
						}
						else
						{
							int pos = sn[ i ].lastIndexOf('/');
							if ( pos != -1 )					
								sn[ i ] = sn[ i ].substring( pos + 1 );
						
							move.m_IPAddresses.add( sn[ i ] );			
						}
					}
				}
			}
			
			// Get the IP Addresses of the host server, or of this object
			String sn[] = cso.getIPAddressStrings("Network Address");
			if ( sn != null )
			{
				for ( int i = 0; i < sn.length ; i++ )
				{							
					if ( sn[ i ] == null )
					{
						throw new UndefinedValueException( 
							"Could not get the IP Address" );
					}
					
					// Addresses are appended in lookup order, and duplicates are not removed.
					move.m_IPAddresses.add( sn[ i ] );			
				}
			}
		}
		
		return move;
	}		
}
