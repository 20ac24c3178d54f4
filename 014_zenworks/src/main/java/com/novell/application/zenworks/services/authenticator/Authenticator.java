/*
 * Base for agent logins to the directory; subclasses supply realAuthenticate and fill ns and
 * authOE. Login and logout both work on the static tables in AuthenticatorHelper, keyed by the
 * upper-cased name and guarded by its shared lock. A login waits while another login type holds
 * the name, and a logout happens only for a subscriber once no connections or waiters remain.
 * Passwords live in a file under the server home, with a different file name for subscribers.
 */
package com.novell.application.zenworks.services.authenticator;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.util.ZENUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Date;

public abstract class Authenticator implements AgentAuthenticator
{
	protected String domain;
	protected String name;
	protected String defPass;
	protected AdminNamespace ns;
	protected File pwFile;
	protected boolean isSub = false;

	protected ObjectEntry authOE;

        public static final String DIST_PASSWORD_FILE = "password.txt";
        public static final String SUB_PASSWORD_FILE = "sub_password.txt";

	protected LoginType currentLoginType = null;

	public Authenticator(String domain, String name, String defPass, boolean isSub, File serverHome, int loginType)
	{		
            if  ((domain == null) || (name == null) ) {
                throw new NullPointerException("Missing domain and/or name");
            }
		this.domain = domain;
		this.name = name;
		this.defPass = defPass;
		this.isSub = isSub;
		


		if (isSub)
		{
			// For a subscriber the caller's default password is replaced, and the password file is
			// sub_password.txt instead of password.txt.
			this.defPass = ZENUtil.getSubDefaultPasswd();
                        pwFile= new File(serverHome, SUB_PASSWORD_FILE);
		}
		else
		{
			pwFile = new File(serverHome, DIST_PASSWORD_FILE);
		}
		
		currentLoginType = new LoginType(loginType);
	}
	
	/**
	 * Waits while a login of a different type is active for this name,
	 * then performs the actual login.
	 * */
	public boolean authenticate() throws AgentAuthenticationException {
		LoginInfo info;
		boolean runFinally = false;
		boolean firstRound = true;

		while (true)
		{
			// realAuthenticate runs while this lock is held, so logins and logouts are serialized
			// across all names, not just this one.
			synchronized (AuthenticatorHelper.loginLogoutLockObj) {
				info = AuthenticatorHelper.allowedType(name, currentLoginType.getLoginType());
				if (info == null)
				{
					try
					{
						return realAuthenticate();
					}
					finally
					{
						// runFinally is set only after this thread registered itself as waiting,
						// so the waiting count is decremented once, and only by a thread that
						// incremented it.
						if (runFinally)
							AuthenticatorHelper.decreaseWaitingCount(name);
					}
				}
				runFinally = true;
				if (firstRound)
				{
					firstRound = false;
					AuthenticatorHelper.increaseWaitingCount(name);
				}
			}
			try
			{
				Console.devTrace("**** " + currentLoginType.toString() + " waiting to login until other logins are cleared, current login (" + info + ")");
				// Sleeping outside the synchronized block lets other threads log out meanwhile; an
				// interrupt only ends the wait early, and the check repeats.
				Thread.currentThread().sleep( 30 * 1000);// suspend for 30 sec
			}
			catch(InterruptedException e)
			{
			}
		}
	}
	
	public abstract boolean realAuthenticate() 
		throws AgentAuthenticationException;
		
	/**
	 * @see com.novell.application.zenworks.services.authenticator.AgentAuthenticator#unauthenticate()
	 */
	public void unauthenticate() 
		throws SPIException
	{		
		int count = 0;

		LoginInfo info = null;
		synchronized (AuthenticatorHelper.loginLogoutLockObj) {
			// A null result means the name has no entry and nothing is logged out; a counter still
			// above zero means other connections share the login.
			info = AuthenticatorHelper.decreaseConnectionCount(name);
			if (info == null)
				return;
			else
			{
				Console.devTrace("**** unauthenticate() current counter = " + info);
				if (info.getLoginCounter() > 0)
					return;
			}

			// a distributor login is never logged out, only a subscriber login
			if (!isSub)
			{
				Console.devTrace("**** unauthenticate() is a distributor login (" + name + ") so do not logout.");
				return;
			}

			// check if anyone is waiting to login, if so, do not logout.
			count = AuthenticatorHelper.getWaitingCount(name);
			if (count > 0)
			{
				Console.devTrace("**** Since there is/are " + count + " thread(s) waiting to login, " + name + " will not logout");
				// Removing the entry lets the waiting login of another type pass allowedType on
				// its next check, while this session stays logged in.
				AuthenticatorHelper.clearConnectionEntry(name);
				return;
			}

			if (authOE == null)
				return;

			try
			{
				((AuthenticationNamespace)ns).unAuthenticate(authOE);
				Console.devTrace("**** LOGOUT (" + name + ") at " + new Date().toLocaleString());
			}
			catch (NullPointerException npex)
			{
				// a NullPointerException from the admin API during logout is ignored
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			finally
			{
				AuthenticatorHelper.clearConnectionEntry(name);
				authOE = null;

				// put this code in finally to make sure it always executes.
				try
				{
					// This sleep runs inside the synchronized block, so every other login and
					// logout waits at least thirty seconds after a logout.
					Thread.currentThread().sleep( 30 * 1000);// suspend for 30 sec
				}
				catch(InterruptedException e)
				{
				}
			}
		}
	}

	public AdminNamespace getNamespace()
	{
		return ns;
	}

	public ObjectEntry getAuthenticatedOE()
	{
		return authOE;
	}

    /**
     * Synchronized on the class, so concurrent calls do not interleave; when zw65 is false, a null
     * or missing file gives null, otherwise the whole file is read as text in the default charset.
     */
    public static synchronized char[] getPassword(boolean zw65, File pwFile) throws java.io.IOException{
        if (zw65)
        {
            return ZENUtil.getPassword(pwFile);
        }
        else if ((pwFile != null) && pwFile.exists())
        {
            FileInputStream fis = null;
            try
            {
                byte[] bytes = new byte[(int)pwFile.length()];
                fis = new FileInputStream(pwFile);
                fis.read(bytes);
                return new String(bytes).toCharArray();
            }
            finally
            {
                if (fis != null)
                {
                    try
                    {
                        fis.close();
                    }
                    catch (Exception e)
                    {}
                }
            }
        }
        
        return null;
    }
	
	protected char[] genPassword()
	{
		SecureRandom rand = new SecureRandom();
		// Thirteen random bytes become a 26-letter password, since toCharArray emits two letters
		// per byte.
		byte[] twelve = new byte[13];
		rand.nextBytes(twelve);
		return toCharArray( twelve );
	}
	
	protected void savePassword(char[] password) throws IOException
	{
		if (password != null)
		{
			if (isSub)
			{
				ZENUtil.savePassword( password, pwFile );
			}
			else
			{
				FileOutputStream fos = null;
				try
				{
					fos = new FileOutputStream(pwFile);
					// The distributor file holds the password as plain bytes in the default
					// charset, the form getPassword reads when zw65 is false; any earlier content
					// is overwritten.
					fos.write(new String(password).getBytes() );
				}
				finally
				{
					if (fos != null)
					{
						try
						{
							fos.close();
						}
						catch (Exception e)
						{}
					}
				}
			}
		}
	}
	
    private char[] toCharArray( byte[] a )
    {
        char[] result = new char[ a.length * 2 ];
        int index = 0;
        for ( int i = 0; i < a.length; i++ )
        {
            // Each byte yields its low nibble, then its high nibble, each added to 'A', so every
            // character falls in A to P; byte 0x3C gives "MD". The mask strips sign extension, so
            // byte 0xFF gives "PP".
            int data = 65 + (a[ i ] & 0x0F);
            result[ index++ ] = (char)data;
            data = 65 + (((int)a[ i ] >> 4) & 0x0F);
            result[ index++ ] = (char)data;
        }
        return result;
    }		
}
