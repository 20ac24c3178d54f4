/*
 * Checks for a directory identity on a tree and obtains one if needed. Authenticate(treeName)
 * looks for existing identities; when there are none, it logs in with a fixed name and password
 * and checks again. The three-argument form logs in with the credentials it is given.
 * IsAuthenticated reports a flag that only the first path sets.
 */
package com.novell.application.zenworks.services.ndsutils.authenticators;

import com.novell.application.zenworks.services.ndsutils.NDSAuthenticator;
import com.novell.application.zenworks.services.ndsutils.NDSUtilsException;
import com.novell.java.security.Identity;

import java.io.IOException;

public class NDSAuth implements AuthenticatorInterface 
{
	/**
	 * Set to true only by VerifyAuthentication and never reset, so a later failed call leaves an
	 * earlier true in place.
	 */
	private boolean m_isAuthenticated = false;

	public String	GetIdentifier()
	{ return new String("com.novell.application.jzen.authenticators.NDSAuthenticator");
	}

	public void	Authenticate(String treeName) throws AuthenticatorException 
	{
		//proxy to the hidden method
		VerifyAuthentication(treeName);
	}

	public void	Authenticate(String treeName, String dn, String password)
					throws AuthenticatorException 
	{	
		// Only NDSUtilsException is mapped here, and its detail is dropped; success on this path
		// does not set m_isAuthenticated.
		try 
		{	NDSAuthenticator.Authenticate(treeName,dn,password);
		}
		catch(NDSUtilsException ndsue)
		{	throw new AuthenticatorException("Error in NDSUtils");
		}
	}

	
	public boolean	IsAuthenticated()
	{
		return m_isAuthenticated;
	}
	
	//private methods

	private int VerifyAuthentication(String treeName)
		throws AuthenticatorException
	{
		try 
		{	
			Identity[] idents = NDSAuthenticator.GetIdentities();
			if(idents.length > 0)
			{	m_isAuthenticated = true;
			}
			else
			{
				// No identity yet: log in with the built-in account
				String loginName = new String("admin.Novell");
				String password	= new String("<PASSWORD>");
				System.out.println("NDSAuthenticator : Authenticating...");

				NDSAuthenticator.Authenticate(treeName,loginName,password);
				try 
				{	idents = NDSAuthenticator.GetIdentities();
					if(idents.length > 0)
					{	m_isAuthenticated = true;
						System.out.println("NDSAuthenticator : Authenticated");
					}
				} 
				catch(NDSUtilsException e)
				{	throw new AuthenticatorException("GetIdentities Exception "+e);
				}

			}
		}
		catch(NDSUtilsException e) 
		{
			System.out.println("GetIdentities threw exception"+e);
            		// Reads at most one waiting byte from standard input before the exception is
            		// thrown.
            		try {	if(System.in.available() > 0) System.in.read();		}
            		catch(IOException ioe)	{ System.out.println("IOException"); }
			throw new AuthenticatorException("GetIdentities Exception "+e);

		}

		return 0;
	}
}
