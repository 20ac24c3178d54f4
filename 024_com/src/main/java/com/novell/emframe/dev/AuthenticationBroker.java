package com.novell.emframe.dev;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.fw.AuthenticationReport;
import com.novell.emframe.fw.NDSNamespaceAuthenticator;
import com.novell.emframe.fw.util.D;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

/*******************************************************************************
 * Class purpose: Handles authentication to the user specified directory for
 *  a given task.  The login process attempts to authenticate not only to the 
 *  user specified directory, but to any other possible directories that data
 *  might be obtained from.
 *  eMFrame grants access to the user by passing them a directory specific package
 *  which is different for each directory. The class is broken in two sections; 
 *  the static section, which keeps information that is every application 
 *  invocation the same for each login, and the active section which keeps the 
 *  active abilities for each logged in user.
 *******************************************************************************/
public class AuthenticationBroker
{
	//Protocol ids.
	private final static String PROTOCOL_NDSNAMESPACE = "NDSNamespace";
	private final static String PROTOCOL_NDPS = "NDPS";
	private final static String PROTOCOL_ECB = "ECB";
	private final static String PROTOCOL_NOVELL_LDAP = "NovellLdap";
	private final static String PROTOCOL_JNDI_LDAP = "JndiLdap";
	private final static String PROTOCOL_NAAS = "NAAS";
	private final static String UNKNOWN_ERROR = "Unknown Error.";
	/**
	 * Each row is protocol id, Authenticator class name, and an allowIP flag. Boolean.valueOf
	 * treats only "true" (any case) as true, so any other text means the Authenticator gets the
	 * tree name instead of the typed access domain.
	 */
	private final static String[][] protocolInfos = {
		{PROTOCOL_NDSNAMESPACE, "com.novell.emframe.fw.NDSNamespaceAuthenticator", "true"},
		{PROTOCOL_NDPS, "com.novell.service.ndps.eMFrameStartup", "false"},
		{PROTOCOL_ECB, "com.novell.ecb.ldap.eMFrameStartup", "true"},
		{PROTOCOL_JNDI_LDAP, "com.novell.emframe.ldap.JndiLdapAuthenticator", "true"},	    
		{PROTOCOL_NAAS, "com.novell.imanage.naas.audit.Tasks.NaasAuthenticator", "true"}	    
	};

	//local private vars
	private boolean loginSuccessfullyCalled = false;
	/**
	 * Shared by every broker in the application and filled once by staticinit; until then it is
	 * empty and login tries no protocol at all.
	 */
	private static Hashtable staticProtoHash = new Hashtable();
	private Hashtable activeProtoHash = new Hashtable();
	private String defaultAccessDomain = null;
	private transient String[] identity = null;
	private TaskContext tcontext = null;

	/***************************************************************************
	 * Static initialize the flags and methods that will be used to authenticate
	 *  users connection to eDir and other directories.  This information is 
	 *  canned for all login's to for this application.
	 **************************************************************************/
	public static void staticinit() 
	{
		// Each class is loaded and its static init run here, once per application rather than once
		// per login.
		for(int i=0; i < protocolInfos.length; i++) {
			String[] info = protocolInfos[i];
			String protoid = info[0];
			String javaClass = info[1];
			String strallowIP = info[2];
			boolean allowIP = Boolean.valueOf(strallowIP).booleanValue();
			
			//build prototype basic information
			StaticPType spVal = new StaticPType();
			spVal.staticinit(protoid,javaClass,allowIP);
			staticProtoHash.put(protoid, spVal);
		}
	}

	public static void staticdestroy() 
	{
		// Only protocols whose init returned true get destroy called; see
		// StaticPType.staticdestroy.
		for(Enumeration spEnum = staticProtoHash.elements(); spEnum.hasMoreElements(); ) {
			StaticPType spVal = (StaticPType)spEnum.nextElement();
			spVal.staticdestroy();
		}
	}

	/**
	 * The accessDomain argument is not consulted: callers get the array stored by a successful
	 * NDSNamespace login, or null before one.
	 */
	public String[] getIdentity(String accessDomain) 
	{
		return identity;
	}

	public String[] getIdentity()
	{
		return getIdentity( defaultAccessDomain);
	}

	/***************************************************************************
	*Handle implied login.
	***************************************************************************/
	public void loginDisconnected(TaskContext incontext) 
	{
		//Put in this login broker in the cache under "authentication.authbroker".
		incontext.getSessionCache().put("authentication.authbroker", this);
	}

	/***************************************************************************
	 * Attempts to login to the directory for using up all the available
	 *  login protocol(s).
	 * Returns: the list of AuthenticationReports for the protocols that failed
	 *  or reported additional information; empty when there were no errors.
	 **************************************************************************/
	public ArrayList login(String name, String password, String inaccessDomain, TaskContext incontext)
	{
		ArrayList authErrorReportList = new ArrayList();
		AuthenticationReport authErrReport = null;
		// A broker handles a single successful login; a second call is reported as a failure with
		// severity 1 and no protocol is retried.
		if( loginSuccessfullyCalled ) {
			String errorMsg = eMFrameUtils.getLocalizedString( "FwResources", "AuthenticateFailed.loginAlreadyCalled", incontext );
			AuthenticatorException ae = new AuthenticatorException(errorMsg);
			authErrReport = new AuthenticationReport(PROTOCOL_NDSNAMESPACE, ae, 1);
			authErrorReportList.add(authErrReport);
			return authErrorReportList;
		}

		tcontext = incontext;
		//We are running with being NDSNamespace login and accessDomain
		//in the NDSNameSpace case is the tree name.
		defaultAccessDomain = inaccessDomain;

		//Get the first protocol to attempt to connect to
		StaticPType spVal = (StaticPType)staticProtoHash.get(PROTOCOL_NDSNAMESPACE);
		// The enumeration is taken before the loop, so NDSNamespace shows up in it once and is
		// skipped below.
		Enumeration staticEnum = staticProtoHash.elements();
		Object ndsNamespaceApiObj = null;
		//traverse through Static Protocols var for login the a given accessDomain.
		while( spVal != null ) {
			// Every protocol reached gets an entry, even a failed one, so getAPIObject can report
			// its stored error. Protocols after an NDSNamespace failure get no entry.
			ActivePType apVal = new ActivePType(spVal, tcontext);
			activeProtoHash.put( spVal.protocol, apVal );
			//Static initialization was successful, attempt the login
			if(spVal.staticSuccess) {
				try {
					Object additionalInfo = apVal.activeLogin(name, password, defaultAccessDomain, ndsNamespaceApiObj);
					//There were some additional errors when the Authenticator logged in..
					if( additionalInfo != null ) {
						// Severity 2 marks extra information from a login that still succeeded;
						// severity 1 marks a failure.
						authErrReport = new AuthenticationReport( spVal.protocol, (AuthenticatorException)additionalInfo, 2 );
						authErrorReportList.add(authErrReport);
					}
				} catch (AuthenticatorException ae) {
					apVal.aeExcept = ae;
					authErrReport = new AuthenticationReport(spVal.protocol, apVal.aeExcept, 1);
					authErrorReportList.add(authErrReport);

					//If it is an NDSNamespace protocol failure we need to get out...
					if (spVal.protocol.equals(PROTOCOL_NDSNAMESPACE)) {
						return authErrorReportList;
					}
				}

				// Runs only when activeLogin returned normally, because the catch above returns
				// for NDSNamespace. Setting the flag here makes the guard above refuse any later
				// call.
				if (spVal.protocol.equals(PROTOCOL_NDSNAMESPACE)) {
					loginSuccessfullyCalled = true;
					tcontext.getSessionCache().put("authentication.authbroker", this);
					identity = new String[] {name, password, defaultAccessDomain};
	
					//Save the results from the first API object to be passed to all the 
					//AuthenticatorS for their processing (init/login to eDirectory)
					ndsNamespaceApiObj = apVal.getActiveAPIObject(defaultAccessDomain);
	
					// Call in the DirUtils class init method
					DirUtils dirUtils = new DirUtils();
					dirUtils.init(tcontext);
					tcontext.getSessionCache().put("fw.DirUtils",dirUtils);
	
					//Set the servlet var for later disconnected login
					//if it is in disconnected mode, this var will not be null.
					String l = incontext.getHttpServletRequest().getParameter("l");
					if (l != null)
						incontext.setGlobalVar("login", l);
				}
			} else {
				//The authentication protocol did not properly initialize.  Don't even bother attempting 
				//	to call the Authenticator and add to the AuthenticationBroker failure list.
				apVal.aeExcept = resolveStaticError(spVal);

				authErrReport = new AuthenticationReport(spVal.protocol, apVal.aeExcept, 1);
				authErrorReportList.add(authErrReport);

				//If it is an NDSNamespace protocol failure we need to get out...
				if( spVal.protocol.equals(PROTOCOL_NDSNAMESPACE) ) {
					return authErrorReportList;
				}
			}
			//Get the next protocol to attempt to connect to
			spVal = staticEnum.hasMoreElements() ? (StaticPType)staticEnum.nextElement() : null;
			//Skip the NDSNamespace protocol, it was already handled first.
			if (spVal != null && spVal.protocol.equals(PROTOCOL_NDSNAMESPACE)) {
				// A single skip is enough because hash keys are unique.
				spVal = staticEnum.hasMoreElements() ? (StaticPType)staticEnum.nextElement() : null;
			} 
		}
		return authErrorReportList;
	}

	/********************************************************************
	* resolveStaticError
	* Takes the Throwable from the static initialization and returns a new
	* AuthenticatorException with a more meaningful, localized string.
	********************************************************************/
	private AuthenticatorException resolveStaticError(StaticPType spVal)
	{
		String errorMsg;
		Throwable te = spVal.thrown;
		// A null Throwable means init returned false without throwing.
		if (te == null){
			errorMsg = eMFrameUtils.getLocalizedString( "FwResources", "AuthenticateFailed.UnknownInitializeFailure", tcontext );
		} else if (te instanceof java.lang.ClassNotFoundException ||
				  te instanceof java.lang.NoClassDefFoundError) {
			errorMsg = eMFrameUtils.getLocalizedString( "FwResources", "AuthenticateFailed.ClassFileNotFound", tcontext );
		} else if (te instanceof java.lang.UnsatisfiedLinkError) {
			errorMsg = eMFrameUtils.getLocalizedString( "FwResources", "AuthenticateFailed.NoNativeLibraries", tcontext );
		} else {
			errorMsg = eMFrameUtils.getLocalizedString( "FwResources", "AuthenticateFailed.ThrownInitializeError", tcontext );
			errorMsg += "  " + te.toString();
		}				
		// The class name goes into the exception so the report shows which Authenticator failed to
		// load.
		return new AuthenticatorException(null, errorMsg, spVal.javaClass);
	}

	/***************************************************************************
	 * Invalidates the access domain passed in from the login.  This logs the
	 *  user out of eDir, but not necessarily the other Directories.
	 **************************************************************************/
	public void logout(String accessDomain) 
	{
		//Loop through all the protocols that we are logged into.
		for(Enumeration apEnum = activeProtoHash.elements(); apEnum.hasMoreElements(); ) {
			// Protocols that never logged into this domain still get the call; activeLogout only
			// warns for them.
			ActivePType apVal = (ActivePType)apEnum.nextElement();
			apVal.activeLogout(accessDomain);
		}
	}

	/***************************************************************************
	 * Logs out of all the directories logged into
	 **************************************************************************/
	public void logoutAll() 
	{
		for(Enumeration apEnum = activeProtoHash.elements(); apEnum.hasMoreElements(); ) {
			ActivePType apVal = (ActivePType)apEnum.nextElement();
			apVal.activeLogoutAll();
		}
	}

	/***************************************************************************
	 * Returns the special vendor defined API object that was establised.
	 * Could be null.
	 **************************************************************************/
	public Object getAPIObject( String protocol ) 
	{
		return getAPIObject(protocol, defaultAccessDomain);
	}
	public Object getAPIObject( String protocolId, String inaccessDomain ) 
	{
		ActivePType apVal = (ActivePType)activeProtoHash.get(protocolId);
		//See if this is a protocol that was not defined.  
		if( apVal != null) {
			//See if this protocol requested has been logged into the accessDomain start of the session.
			if( apVal.activeSuccess ) {
				return apVal.getActiveAPIObject( inaccessDomain );
			} else {
				// aeExcept is always set when activeSuccess is false: either the static failure
				// was resolved or activeLogin threw.
				D.out(apVal.aeExcept.toString()); 
				return null;
			}
		} else {
			String errorMsg = eMFrameUtils.getLocalizedString( "FwResources", "AuthenticateFailed.InvalidProtocolRequested", tcontext );
			AuthenticatorException ae = new AuthenticatorException(null, errorMsg, protocolId);
			D.out(ae.toString());
			return null;
		}
	}
	/**
	 * Unlike the two-argument form, this throws instead of returning null, and it always looks up
	 * the default access domain.
	 */
	public Object getAPIObject( String protocolId, Properties properties ) throws AuthenticatorException 
	{
		ActivePType apVal = (ActivePType)activeProtoHash.get(protocolId);
		//See if this is a protocol that was not defined.  
		if( apVal != null) {
			//See if this protocol requested has been logged into the accessDomain start of the session.
			if( apVal.activeSuccess ) {
				Object authAPIObject = apVal.getActiveAPIObject( defaultAccessDomain);
				//The API object of the protocol must be a lazy authenticator.
				if( !(authAPIObject instanceof LazyAuthenticator) ) {
					String errorMsg = eMFrameUtils.getLocalizedString( "FwResources", "AuthenticateFailed.BadLazyAuthenticatorImplementation", tcontext );
					throw new AuthenticatorException(null, errorMsg, protocolId);
				}
				// A null result from the lazy authenticator is turned into an exception, so a
				// successful return is never null.
				Object lazyAuthObj = ((LazyAuthenticator)authAPIObject).authenticate(properties);	
				if( lazyAuthObj != null) {
					return lazyAuthObj;
				} else {
					String errorMsg = eMFrameUtils.getLocalizedString( "FwResources", "AuthenticateFailed.NullLazyAuthenticator", tcontext );
					throw new AuthenticatorException(null, errorMsg, protocolId);
				}
			} else {
				throw apVal.aeExcept; 
			}
		} else {
			String errorMsg = eMFrameUtils.getLocalizedString( "FwResources", "AuthenticateFailed.InvalidProtocolRequested", tcontext );
			throw new AuthenticatorException(null, errorMsg, protocolId);
		}
	}

	/***************************************************************************
	 * Sends back the protocol to display to the user, not the protocol id.
	 *  can be changed to a display name for different locations or 
	 *  devlopment.
	 **************************************************************************/
	public String getDisplayName(String protocol)
	{
		// Protocol ids are returned unchanged.
		return protocol;	
	}

	/***************************************************************************
	 * Static Subclass handling static static protocol information per app.
	 * This class handles Protocol, Java Class, whether static initialize 
	 *  successful, the Class.forName variable, and the thrown exception.
	 **************************************************************************/
	static class StaticPType 
	{
		String protocol;
		String javaClass;
		boolean allowIP;
		Class selfc;
		boolean staticSuccess;
		Throwable thrown;

		public StaticPType() {
			staticSuccess = false;
			thrown = null;
		}
		/***************************************************************************
		 * Perform a static initialize of the Authenticator Protocol and grab any
		 *  static information setup.
		 **************************************************************************/
		public void staticinit(String inprotocol, String injavaClass, boolean inallowIP)
		{
			protocol = inprotocol;
			javaClass = injavaClass;
			allowIP = inallowIP;
			try {
				// The class must declare a public static no-argument init returning Boolean. Any
				// other return type, or null, fails the cast or unboxing and is recorded in
				// thrown.
				selfc = Class.forName(javaClass);
				Method initMethod = selfc.getMethod("init");
				Object reto = initMethod.invoke(null);
				// If init returns false, staticSuccess stays false and thrown stays null.
				if (( (Boolean)reto).booleanValue() == true) {
					staticSuccess = true;
				}
			} catch (Throwable e) {
				if( D.isDebugEnabled() )
					D.out( e.toString() );
				thrown = e;
			}
		}

		/**
		 * Errors from destroy are logged and do not stop the other protocols from being destroyed.
		 */
		public void staticdestroy()
		{
			if (staticSuccess) {
				try {
					Method destroyMethod = selfc.getMethod("destroy");
					destroyMethod.invoke(null);
	
					D.out("AuthenticationBroker:: The destroy method for Authenticator: " + javaClass + " protocol was called");
				} catch (Throwable e) {
					D.out(e);
				}
			}
		}
	}

	/***************************************************************************
	 * Class purpose: Active Protocol Type that is created for each protocol
	 *  needed.  This handles all the details of the login, logout, and all 
	 *  aspects of active information that is created from the Protocols.
	 **************************************************************************/
	class ActivePType
	{
		public StaticPType spVal;
		public boolean activeSuccess = false;
		public AuthenticatorException aeExcept = null;
		private Authenticator authProtocolInstance;
		private Hashtable activeAPIHash = new Hashtable();
		private TaskContext apcontext = null;

		public ActivePType(StaticPType staticProtocol, TaskContext incontext) {
			spVal = staticProtocol;
			apcontext = incontext;
		}

		/***************************************************************************
		 * Initiates a Protocol login.
		 * Returns the additional AuthenticatorException reported by the
		 *  Authenticator, or null.  Any failure is thrown as an
		 *  AuthenticatorException.
		 **************************************************************************/
		public Object activeLogin(String name, String password, String inaccessDomain, Object ndsNamespaceApiObj) 
			throws AuthenticatorException
		{
			try {
				Object retAddInfo = null;
				String loginAccessDomain = inaccessDomain;
				//Authenticators that don't allow an IP get the tree name instead.
				if( !spVal.allowIP ) {
					// Only NDSNamespace would reach this with a null object, and its allowIP is
					// true. The typed domain is kept if the assertion does not stop execution.
					if( ndsNamespaceApiObj == null ) {
						D.out( "AuthenticationBroker::Passing tree name as typed by user to Authenticator since ndsNamespaceApiObj is null." );
						D.assert_(false);
					} else {
						//The other Authenticators define their access domain as the tree name they are wanting
						//  to be authenticated to.  Give them the tree name without leading or trailing "."
						String treeName = ((ObjectEntry)ndsNamespaceApiObj).getName();
						// One leading and one trailing dot are removed: ".TREE1." becomes "TREE1".
						if( treeName.endsWith(".") ) {
							treeName = treeName.substring(0, treeName.length()-1);
						}
						if( treeName.startsWith(".") ) {
							treeName = treeName.substring(1);
						}
						loginAccessDomain = treeName;
					}
				}

				if( authProtocolInstance == null)
					createAuthProtocolInstance();

				//Try to login to the Authenticator.
				Object loginApiObj = authProtocolInstance.login(name, password, loginAccessDomain, apcontext);

				// A null result from login is treated as a failure and thrown.
				if (loginApiObj != null) {
					//The NDSNamespace returns a holder with information inside.
					if (loginApiObj instanceof NDSNamespaceAuthenticator.NDSAuthHolder) {
						NDSNamespaceAuthenticator.NDSAuthHolder taHold = (NDSNamespaceAuthenticator.NDSAuthHolder)loginApiObj;
						retAddInfo = taHold.getAuthenticatorException();
						loginApiObj = taHold.getNDSNamespaceAPIObject();
					}
					//Save some pertinent information
					activeAPIHash.put(inaccessDomain,loginApiObj);
					activeSuccess = true;
				} else {
					String errorMsg = eMFrameUtils.getLocalizedString( "FwResources", "AuthenticateFailed.NullLoginApiObject", apcontext );
					AuthenticatorException retae = new AuthenticatorException(null, errorMsg, spVal.javaClass);
					throw retae;
				}
				return retAddInfo;
			} catch (Throwable te) {
				AuthenticatorException retae;
				// An AuthenticatorException is rethrown as is; anything else, Errors included, is
				// wrapped with the localized login message.
				if( te instanceof AuthenticatorException ) {
					retae = (AuthenticatorException)te;
				} else {
					String errorMsg = eMFrameUtils.getLocalizedString( "FwResources", "AuthenticateFailed.ThrownLoginError", apcontext );
					errorMsg += "  " + te.toString();
					retae = new AuthenticatorException(null, errorMsg, spVal.javaClass);
				}
				D.out(retae.toString());
				throw retae;
			}
		}
		
		/***************************************************************************
		 * Invalidates the login of the given access domain.
		 **************************************************************************/
		public void activeLogout(String accessDomain)
		{
			// Nothing happens for a protocol whose login failed. Errors from a logout are logged
			// and not propagated.
			if( activeSuccess ) {
				Object loginApiObj = activeAPIHash.get(accessDomain);
				if( loginApiObj != null ) {
					try {
						authProtocolInstance.logout( loginApiObj );
					} catch (Throwable t) {
						D.out(t);
					}
				} else {
					//print out a warning
					D.assert__2(false,"No domain: " + accessDomain + " to logout of.");
				}
			}
		}

		/***************************************************************************
		 * Logs the user out of all the logins under this protocol.
		 **************************************************************************/
		public void activeLogoutAll()
		{
			// Entries are not removed and activeSuccess stays true, so getActiveAPIObject still
			// returns the old objects afterwards.
			for(Enumeration domainEnum = activeAPIHash.keys(); domainEnum.hasMoreElements(); ) {
				String accessDomain = (String)domainEnum.nextElement();
				activeLogout(accessDomain);
			}
		}

		/***************************************************************************
		 * Get the vendor defined APIObj that was created, might not be the same as
		 *  what was passed in to it.
		 **************************************************************************/
		public Object getActiveAPIObject(String accessDomain)
		{
			return activeAPIHash.get(accessDomain);
		}

		/***************************************************************************
		 * Create an Authenticator Instance.  The instance is created during
		 *  run time, on the first login of the protocol.
		 **************************************************************************/
		private void createAuthProtocolInstance() throws AuthenticatorException
		{
			try {
				// newInstance needs a public no-argument constructor on the Authenticator class.
				Object oinst = spVal.selfc.newInstance();
				if( !(oinst instanceof Authenticator) ) {
					String errorMsg = eMFrameUtils.getLocalizedString( "FwResources", "AuthenticateFailed.BadAuthenticatorImplementation", apcontext );
					AuthenticatorException retae = new AuthenticatorException(null, errorMsg, spVal.javaClass);
					// This is caught by the handler below, so callers see the
					// UnableToCreateInstance text with this message appended.
					throw retae;
				}
				authProtocolInstance = (Authenticator)oinst;
			} catch (Throwable e) {
				String errorMsg = eMFrameUtils.getLocalizedString( "FwResources", "AuthenticateFailed.UnableToCreateInstance", apcontext );
				errorMsg += "  " + e.toString();
				AuthenticatorException retae = new AuthenticatorException(null, errorMsg, spVal.javaClass);
				throw retae;
			}
		}

	} //end class ActivePType
}//end class AuthenticationBroker
