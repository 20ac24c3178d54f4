/*
 * Works out from system properties whether the server can identify itself in the directory and, on
 * request, fills in its server DN and tree name. On OS 1 a service object is logged in and its
 * host server is looked up, while on OS 2 and 3 both values come straight from properties. Until
 * authenticate succeeds, the getters return null.
 */
package com.novell.application.servman.services.directory;

import com.novell.application.servman.services.SystemOS;
import com.novell.application.zenworks.services.ndsutils.NDSUtils;
import com.novell.application.zenworks.services.ndsutils.NDSUtilsException;
import com.novell.java.security.Identity;
import com.novell.java.security.KeyManagementException;
import com.novell.java.security.LoginException;
import com.novell.service.security.NdsIdentity;
import com.novell.service.security.NdsServiceIdentity;

import javax.naming.NamingException;

public class Authenticator {

	protected String m_ServerDN;
	protected String m_TreeName;
	protected String m_SASObject;

	protected boolean m_bIsAuthenticated = false;
	protected boolean m_bCanAuthenticate = false;

	/**
	 * Authentication is possible only when every property the OS needs is set: SM.SASObject for OS
	 * 1, or both SM.ServerDN and SM.treeName for OS 2 and 3.
	 */
	public Authenticator( )
	{
		switch( SystemOS.getOSID( ) )
		{
			case 1:
				m_SASObject = System.getProperty("SM.SASObject");
				if( m_SASObject == null )
				{
					m_bCanAuthenticate = false;
				}
				else
				{
					m_bCanAuthenticate = true;
				}
				break;

			case 2:
			case 3:
				m_ServerDN = System.getProperty("SM.ServerDN");
	    		if( m_ServerDN == null )
	    		{
	    			m_bCanAuthenticate = false;
	    		}
	    		else
	    		{
	    			m_bCanAuthenticate = true;
	    		}
	    		m_TreeName = System.getProperty("SM.treeName");
	    		if( m_TreeName == null )
	    		{
	    			m_bCanAuthenticate = false;
	    		}
	    		else
	    		{
	    			// Reuses the earlier ServerDN result, so a missing value for either property
	    			// leaves authentication off.
	    			m_bCanAuthenticate = ( m_ServerDN != null );
	    		}
	    		break;

			default:
				m_bCanAuthenticate = false;
				break;
		}
	}

	public void authenticate( ) throws Exception, ObjectNotFoundException
	{
		// Does nothing when the constructor found a needed property missing.
		if( m_bCanAuthenticate == true )
		{
			switch( SystemOS.getOSID( ) )
			{
				case 1:
					performSASAuthentication();
					// Reached only if the login and host-server lookup threw nothing.
					m_bIsAuthenticated = true;
		    		break;

				case 2:
				case 3:
		    		// No directory login happens here; the properties are read again and accepted
		    		// as they are.
		    		m_TreeName = System.getProperty("SM.treeName");
		    		m_ServerDN = System.getProperty("SM.ServerDN");
		    		m_bIsAuthenticated = true;
		    		break;

				default:
					break;
			}
		}
	}

	private void performSASAuthentication( )
	throws KeyManagementException, NamingException, NDSUtilsException, ObjectNotFoundException
	{
		NdsServiceIdentity id = NdsServiceIdentity.parse( m_SASObject );
		try
		{
			com.novell.java.security.Authenticator.login( id );
		}
		catch( LoginException e )
		{
			/*
			 * The login failed
			 */
			throw new ObjectNotFoundException( id.getUsername() );
		}

		// The first value of the identity's Host Server attribute becomes the server DN.
		String hostServers[] = NDSUtils.ReadMVStrings(NDSUtils.CreateContext(id.getUsername(), id.getUserDomain() ), "Host Server");
		if( hostServers == null || hostServers[ 0 ] == null )
		{
			throw new ObjectNotFoundException( id.getUsername() );
		}
		else
		{
			/*
			 * First one is Host Server
			 */
			id.setInfo( hostServers[ 0 ] );
		}

		/*
		 * Save the identity info
		 */
		m_ServerDN = id.getInfo();
		m_TreeName = id.getUserDomain();
		// From here on, m_SASObject holds the user name rather than the property value.
		m_SASObject = id.getUsername();
	}

	public String getServerDN( )
	{
		String s = null;
		if( m_bIsAuthenticated )
		{
			s = m_ServerDN;
		}
		return s;
	}

	public String getTreeName( )
	{
		String s = null;
		if( m_bIsAuthenticated )
		{
			s = m_TreeName;
		}
		return s;
	}

	public boolean isAuthenticated( )
	{
		return m_bIsAuthenticated;
	}

	public boolean canAuthenticate( )
	{
		return m_bCanAuthenticate;
	}
}
