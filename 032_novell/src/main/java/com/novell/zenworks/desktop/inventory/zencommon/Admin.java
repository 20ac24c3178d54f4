/*
 * Logs the process into an NDS tree as an administrator, using identity details read from JVM
 * system properties. The constructor reads the tree, context, password and optional user name,
 * builds a nested identity scope and attaches the password, so a failed constructor leaves no
 * Admin object. login first checks whether that identity is already authenticated and calls the
 * authenticator only when it is not. logout asks the authenticator to drop the same identity, and
 * both methods trace a failure and return false rather than throw.
 */
package com.novell.zenworks.desktop.inventory.zencommon;

import com.novell.java.security.Authenticator;
import com.novell.java.security.Identity;
import com.novell.service.security.NdsIdentity;
import com.novell.service.security.NdsIdentityScope;
import com.novell.service.security.NdsPasswordIdentity;
import com.novell.service.security.Password;
import com.novell.utility.trace.Tracer;

import java.util.Properties;

public class Admin
{
	private Identity admin = null;
	private NdsPasswordIdentity adminIdentity = null;
	private static Tracer tracer = Tracer.getTracer("Z_Utility", 
														"ZENInv - Utility", 
														Tracer.BACKGROUND);

	public Admin() throws Exception
	{
	    Properties props = System.getProperties();

		String tree = props.getProperty("NDSTree");
		String lookup = props.getProperty("AdminContext");
		String password = props.getProperty("AdminPassword");
		String cn = props.getProperty("User");
		// Only the context and password are required; a missing User property falls back to the
		// name admin, and the tree value is used without a check.
		if (cn == null) cn = "admin";

		if(lookup == null || password == null)
			throw new Exception("The admin info is null");

		try
		{
			// Scopes nest from outer to inner: an empty root, then the tree, then the context, and
			// the user name is resolved inside the innermost one.
			NdsIdentityScope scope = new NdsIdentityScope();
			scope = new NdsIdentityScope(tree, scope);
			scope = new NdsIdentityScope(lookup, scope);
			admin = new NdsIdentity(cn, scope);
		}
		catch(Exception e)
		{
			tracer.out(TracerConstants.DEVELOPER, "The admin DN is wrong...");
			throw e;
		}

		try
		{
			// The password identity wraps the plain identity; login and logout both use this
			// wrapper, while the check in login compares authenticated identities against admin.
			adminIdentity = new NdsPasswordIdentity(admin);
			NdsPasswordIdentity localIdentity = adminIdentity;
			Password pass = new Password(password);

			localIdentity.setPassword(pass);
		}
		catch(Exception e)
		{
			tracer.out(TracerConstants.DEVELOPER, "The admin DN is wrong...");
			throw e;
		}
	}

	public boolean login()
	{
		try
		{
			Identity[] identities = Authenticator.getIdentities();
			int count = identities.length;
			int i = 0;
			boolean loggedIn = false;

			// The scan stops at the first authenticated identity equal to admin; if none matches,
			// control falls through to an explicit login.
			while((!loggedIn) && (i < count))
			{
				if((identities[i]).equals(admin))
				{
					loggedIn = true;
				}
				else
				{
					i++;
				}
			}

			if(loggedIn)
			{
				return true;
			}
		}
		catch(Exception e)
		{
			tracer.out(TracerConstants.DEVELOPER, "Unable to authenticate as the admin...");
			return false;
		}

		try
		{
			Authenticator.login(adminIdentity);
		}
		catch(Exception e)
		{
			tracer.out(TracerConstants.DEVELOPER, "Unable to authenticate as the admin...");
			return false;
		}

		return true;
	}

	public boolean logout()
	{
		try
		{
			Authenticator.logout(adminIdentity);
		}
		catch(Exception e)
		{
			tracer.out(TracerConstants.DEVELOPER, "Unable to authenticate out as the admin...");
			return false;
		}

		return true;
	}
}
