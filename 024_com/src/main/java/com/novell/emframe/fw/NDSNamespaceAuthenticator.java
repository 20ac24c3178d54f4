/*
 * Authenticates a user name and password against a directory tree through the JClient library and
 * later ends that session. JClient is loaded when the class initializes, init and destroy start
 * and clean it up, and login and logout work on the same tree ObjectEntry. Login builds a fresh
 * namespace, authenticates, and returns the first initial object entry, or wraps it in an
 * NDSAuthHolder when the login succeeded with a grace-login warning. Logout finds the
 * authenticated identity through that entry's namespace and unauthenticates it.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.jclient.NDSNamespaceImpl;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.Authenticator;
import com.novell.emframe.dev.AuthenticatorException;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.D;

import javax.servlet.http.HttpServletRequest;

import novell.jclient.JClient;

public class NDSNamespaceAuthenticator extends Authenticator
{

    /**
     * Static initializers run in order, so this is still null when jClientClass is set, and
     * loadClass runs once during class initialization.
     */
    static Class jClientClassCache = null;
    // loads and initializes the JClient class when this class is loaded
    private static Class jClientClass = (jClientClassCache == null)? (jClientClassCache = NDSNamespaceAuthenticator.loadClass( "novell.jclient.JClient" )):jClientClassCache;
    /** The maximum number of characters a DN is allowed to have */
    private static final int MAX_DN_CHARS = 256;

     public NDSNamespaceAuthenticator()
    {}

    /**
     * Any Throwable from JClient.initialize is logged and dropped, so this returns true even when
     * initialization failed.
     */
    public static boolean init()
    {
        try
        {
            JClient.initialize();
        }
        catch( Throwable t)
        {
            D.out(t);
        }
        return true;
    }

    /**
     * The result is either the tree ObjectEntry or an NDSAuthHolder holding that entry and a
     * warning; every other outcome ends in an AuthenticatorException.
     */
    public Object login(String name, String password, String accessDomain, TaskContext context)
        throws AuthenticatorException
    {
        // This check runs before any directory call, so a 257-character name fails here with the
        // localized invalid-DN message.
        if(name.length() > MAX_DN_CHARS)
		{
			String message = eMFrameUtils.getLocalizedString("FwResources",
             "eMFrameConsts.RES_AUTHENTICATE_INVALID_DN",
             context);
			// An empty message is used when the resource lookup returns null.
			if (message == null)
				message = "";
			throw new AuthenticatorException(message);
		}

        // Each login gets its own namespace; logout later reaches it again through the returned
        // entry's getNamespace.
        NDSNamespaceImpl namespace = new NDSNamespaceImpl();

        try
        {
            AuthenticatorException aeInst = null;
            // look for override parameters...
            HttpServletRequest req = context.getHttpServletRequest();
            String forceMaster = req.getParameter("forceMaster");
            // The match ignores case, so forceMaster=TRUE also sets access confidence 2 on this
            // namespace only.
            if(forceMaster != null && forceMaster.equalsIgnoreCase("true"))
            {
                System.out.println("All eDirectory access being forced to master replicas.");
                namespace.setAccessConfidence( 2 );
            }

            try
            {
                namespace.authenticate(name, accessDomain, password);
            }
            catch( SPIException e)
            {
                // exception -223 means authenticated, but with a grace login warning
                if( e instanceof UniqueSPIException)
                {
                    // Only code -223 becomes a warning; any other SPIException is rethrown here
                    // and wrapped by the outer catch.
                    if( ((UniqueSPIException)e).getErrorCode() == -223 )
                    {
                        String sMsg2 = eMFrameUtils.getLocalizedString("FwResources","Authenticate.Warn.GraceLogin", context);
                        String sMsg = ((UniqueSPIException)e).getMessage() + "\n\n" + sMsg2;

                        // The numeric code is formatted into the warning title, so -223 is passed
                        // as the string "-223" to formatMessage.
                        int iErrCode = ((UniqueSPIException)e).getErrorCode();
                        String sErrCode = String.valueOf(iErrCode);

                        String sTitle = eMFrameUtils.getLocalizedString("DevResources",
                                                                        "GeneralMsg.NDSWarning",
                                                                        context);

                        String[] sArgs = { sErrCode };
                        sTitle = eMFrameUtils.formatMessage(sTitle, sArgs);

                        // The warning is kept rather than thrown, so the method goes on to fetch
                        // the tree entry and returns it along with the warning.
                        aeInst = new AuthenticatorException(sTitle, sMsg);
                    }
                    else {
                        throw e;
                    }
                }
                else {
                    throw e;
                }
            }

            ObjectEntry oeTree = null;
            // The first initial object entry is taken as the tree for this session.
            ObjectEntry[] ioes = namespace.getInitialObjectEntries();
            if(ioes.length > 0)
            {
                oeTree = ioes[0];
                if(aeInst == null)
                    return oeTree;
                else {
                    // authenticated successfully, but with a warning:
                    // return the tree entry together with the warning
                    return new NDSAuthHolder( oeTree, aeInst );
                }
            }

            // Reached only when no initial entries exist, and any grace-login warning held in
            // aeInst is dropped.
            String message = eMFrameUtils.getLocalizedString("FwResources",
             "eMFrameConsts.RES_AUTHENTICATE_NOTREE",
             context);
			if (message == null)
				message = "";
			throw new AuthenticatorException(message);
                }
                catch(Exception e)
                {
                    // Every Exception raised in the try, including rethrown SPIExceptions, reaches
                    // the caller as an AuthenticatorException.
                    throw new AuthenticatorException(e);
                }
    }

    /**
     * apiObject must be the tree ObjectEntry from login; anything else fails the cast and is only
     * logged.
     */
    public void logout(Object apiObject)
    {
        try
        {
            ObjectEntry oeTree = (ObjectEntry)apiObject;

            NDSNamespace namespace = (NDSNamespace)oeTree.getNamespace();

            // A null identity means nothing is authenticated, so the unauthenticate step is
            // skipped.
            ObjectEntry userOE = ((AuthenticationNamespace)namespace).getAuthenticatedIdentity( oeTree );

            if(namespace != null && userOE != null)
            {
                try
                {
                    ((AuthenticationNamespace)namespace).unAuthenticate(userOE, "");
                    D.out("NDSNamespaceAuthenticator::Logout successful for: " + userOE.getFullName());
                }
                catch( SPIException e)
                {
                    D.out("Failed UnAuthentication: error=" +
                          e.toString() + ": " + userOE.getFullName());
                    D.out(e);
                }
            }
        }
        catch(Exception e)
        {
            // Logout never throws; every failure is logged.
            D.out(e);
        }
    }

    /**
     * Cleans up the JClient library.
     */
    public static void destroy()
    {
        try
        {
            // This is the counterpart of init, and failures are logged and dropped.
            JClient.cleanup();
        }
        catch( Throwable t)
        {
            D.out(t);
        }
    }

    /**
     * A checked ClassNotFoundException is turned into NoClassDefFoundError so that a static field
     * initializer can call this method.
     */
    static Class loadClass( String className )
    {
        try {
            return Class.forName( className );
        }
        catch( ClassNotFoundException e )
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * This is an inner class, so each holder needs an enclosing authenticator; login supplies it
     * implicitly.
     */
    public class NDSAuthHolder
    {
            // hold a ref to the return object
            private Object NDSNamespaceAPIObject;
            // hold a ref to the exception
            private AuthenticatorException ae;

            NDSAuthHolder(Object inNDSNamespaceAPIObject, AuthenticatorException inae)
            {
                NDSNamespaceAPIObject = inNDSNamespaceAPIObject;
                ae = inae;
            }
            public Object getNDSNamespaceAPIObject()
            {
                return NDSNamespaceAPIObject;
            }
            public AuthenticatorException getAuthenticatorException()
            {
                return ae;
            }
    }
}
