/*
 * Holds the settings of an LDAP directory used as an authentication realm, of type "edir" or "ad",
 * and turns them into XML elements for an authentication service. Connection settings live in a
 * list of ServerConnection objects. The single-value accessors such as getIpAddress or setSSLPort
 * act only on the first entry; setters create a one-entry list with defaults when none exists.
 * toAuthSourceElements emits one auth_source element per recognized mechanism, and toRealmElement
 * builds a realm element with environment properties, search roots and one server URL per
 * connection. On non-Linux systems, unless building for an auth satellite server, toRealmElement
 * first tries to store the bind credentials through CASA classes loaded by reflection, and writes
 * them into the XML only if that throws; that loader and its handles are static and shared by all
 * instances.
 */
package com.novell.zenworks.datamodel.objects.authsources.ldap;

import com.novell.zenworks.datamodel.DataModelClassLoaderUtil;
import com.novell.zenworks.datamodel.DataModelUtil;
import com.novell.zenworks.datamodel.objects.authsources.AuthoritativeSource;
import com.novell.zenworks.datamodel.objects.authsources.Credentials;
import com.novell.zenworks.datamodel.objects.authsources.UserPasswordCredentials;
import com.novell.zenworks.datamodel.objects.kerberos.KeytabEntry;
import com.novell.zenworks.datamodel.services.ServiceStore;
import com.novell.zenworks.datamodel.utils.XMLUtil;
import com.novell.zenworks.sysconfig.SystemConfig;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLClassLoader;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;
import org.jdom.Namespace;

/**
 * This class represents the LDAP information used to create an LDAP
 * authoritative source (i.e. eDirectory or Active Directory auth source).
 *
 * The source type is either "edir" or "ad".
 */
public class LDAPAuthoritativeSource extends AuthoritativeSource
{
	/**
	 * Compared against getSourceType() in toRealmElement; any type other than
	 * TYPE_ACTIVE_DIRECTORY is treated as eDirectory there.
	 */
	public static final String TYPE_EDIRECTORY = "edir";
	public static final String TYPE_ACTIVE_DIRECTORY = "ad";
	public static final String KEYTAB_DATA_NAME = "LDAPAuthSource.KEYTAB";

	/**
	 * Used when a getter finds no server connection and when a setter must create the first one.
	 */
	private boolean default_useSSL = false;
	private boolean default_autoAccept = false;
	/**
	 * These are the standard LDAPS and LDAP ports; ServerConnection also falls back to them
	 * whenever a stored port is zero or negative.
	 */
	public static final int default_sslPort = 636;
    public static final int default_clearTextPort = 389;

	

	private String rootContext;
	/**
	 * Stays null until a setter assigns it; toRealmElement turns each entry's DN into a
	 * search-root property.
	 */
	private List<UserContext> userContexts;
	/**
	 * The first entry is the connection that all single-value accessors read and write;
	 * toRealmElement is handed its own array rather than reading this list.
	 */
	private List<ServerConnection> serverConnections;

	// These are the username and password supplied to the directory
	// when authenticating to it. They are stored unencrypted in this object.
	private String user;
	private String password;
	private boolean ignoreDynamicGroups;
    
    /**
     * Reflected handles into the CASA class, filled by initializeCASA; being static, they are
     * shared by every instance and replaced for all on a reload.
     */
    private static Class miCASAClass;
    private static Constructor miCASAConstructor;
    private static Object miCASAObject;
    private static Method setCredentialMethod;
    private static Field SSCS_CRED_TYPE_SERVER_F;
    /**
     * Private loader for the CASA jars; each initializeCASA call closes the previous one and
     * builds a new one.
     */
    private static ClassLoader classLoader = null;
    /**
     * Set only after every handle above has been obtained, so a partial failure leaves it false
     * and toRealmElement tries to load again on its next call.
     */
    private static boolean isCASAClassesLoaded = false;
    
    /**
     * Builds a class loader over the CASA web application's classes directory plus
     * platform-specific library directories, then reflects the MiCasa class, creates an instance
     * and looks up setCredential and the SSCS_CRED_TYPE_SERVER_F field. Failures are only printed,
     * which leaves isCASAClassesLoaded false.
     */
    private void initializeCASA()
    {
        List<File> files = new ArrayList<File>();
        File classesDir;
        
        if(SystemConfig.isLinux())
        {   
            File casaWebAppDir = new File(SystemConfig.getShareDir(), "tomcat/webapps/CasaAuthTokenSvc/WEB-INF");
            classesDir = new File(casaWebAppDir, "classes");
            files.add(new File(casaWebAppDir, "lib"));
            files.add(new File("/usr/share/java"));
        }
        else
        {
            // Same layout as the Linux branch but with backslash separators, and the second
            // library directory lies under the share directory rather than a system path.
            File casaWebAppDir = new File(SystemConfig.getShareDir(), "tomcat\\webapps\\CasaAuthTokenSvc\\WEB-INF");
            classesDir = new File(casaWebAppDir, "classes");
            files.add(new File(casaWebAppDir, "lib"));
            files.add(new File(SystemConfig.getShareDir(), "ats\\lib"));
        }        
        
        // On the first call classLoader is still null, so instanceof is false and nothing is
        // closed; later calls close the old loader before it is replaced.
        if (classLoader instanceof URLClassLoader)
        {
            try
            {
                ((URLClassLoader) classLoader).close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        classLoader = new URLClassLoader(DataModelClassLoaderUtil.getAllURLS(new File[]{classesDir}, files.toArray(new File[files.size()])));
        try
        {
            // Passing false defers static initialization of the class until newInstance runs
            // below.
            miCASAClass = Class.forName("com.novell.casa.MiCasa", false, classLoader);
            miCASAConstructor = miCASAClass.getConstructor();
            miCASAObject = miCASAConstructor.newInstance();
            setCredentialMethod = miCASAClass.getMethod("setCredential", int.class, String.class, String.class, int.class, String.class, String.class, int.class);
            SSCS_CRED_TYPE_SERVER_F = miCASAClass.getField("SSCS_CRED_TYPE_SERVER_F");
            // Set last, so an exception in any earlier lookup skips it.
            isCASAClassesLoaded = true;
        }
        catch(Throwable e)
        {
            e.printStackTrace();
        }
    }
    
	public Object getAny02()
	{
		return null;
	}

	public void setAny02(Object any)
	{
	}

	/**
	 * Returns the name of the Java class that represents the session that can be used
	 * to establish a session to the datastore of this object.
	 * @return The name of the Java class that represents the session that can be used
	 * to establish a session to the datastore of this object.
	 */
	@Override
	public String getSessionClass()
	{
		return "com.novell.zenworks.datamodel.session.jndi.ldap.LdapAuthoritativeSourceSession";
	}

	/**
	 * Returns null unless both user and password are set; either one missing yields no
	 * credentials.
	 */
	@Override
	public Credentials getCredentials()
	{
		Credentials creds = null;
		
		if ((this.user != null)  &&  (this.password != null))
		{
			creds = new UserPasswordCredentials(this.user, this.password);
		}
		
		return creds;
	}

	public LDAPAuthoritativeSource()
	{
	}

	public LDAPAuthoritativeSource(String name)
	{
		super(name);
	}    

    public LDAPAuthoritativeSource(String sourceType, String realm, String ipAddress,
        boolean useSSL, int securePort, int nonSecurePort, boolean autoAccept)
	{
		// Delegates with null mechanisms, leaving the choice to the superclass constructor.
		this(sourceType, realm, ipAddress, useSSL, securePort, nonSecurePort, autoAccept, (String[]) null);
	}
	
	public LDAPAuthoritativeSource(String sourceType, String realm, String ipAddress,
		boolean useSSL, int securePort, int nonSecurePort, boolean autoAccept, String[] mechanisms)
	{
		super(sourceType, mechanisms);

		// Each of these constructors that takes a realm and address builds exactly one
		// ServerConnection and replaces the connection list with it.
		ServerConnection conn = new ServerConnection(realm, ipAddress, useSSL, securePort,
			nonSecurePort, autoAccept);
		setServerConnectionArray(new ServerConnection[] { conn });
	}


	// Pass in a certificate
	public LDAPAuthoritativeSource(String sourceType, String realm, String ipAddress, boolean useSSL,
		int securePort, int nonSecurePort, boolean autoAccept, X509Certificate[] certificates, String[] mechanisms)
	{
		super(sourceType, mechanisms);

		ServerConnection conn = new ServerConnection(realm, ipAddress, useSSL, securePort,
			nonSecurePort, autoAccept, certificates);
		setServerConnectionArray(new ServerConnection[] { conn });
	}	
	
    public LDAPAuthoritativeSource(String sourceType, String realm, String ipAddress, boolean useSSL, int securePort, int nonSecurePort, boolean autoAccept, String user, String password, boolean ignoreDynamicGroups)
	{
		// The mechanisms are looked up in the superclass's DEFAULT_MECHANISMS_MAP by source type.
		this(sourceType, realm, ipAddress, useSSL, securePort, nonSecurePort, autoAccept, user, password, ignoreDynamicGroups, DEFAULT_MECHANISMS_MAP.get(sourceType));
	}
	
    public LDAPAuthoritativeSource(String sourceType, String realm, String ipAddress, boolean useSSL, int securePort, int nonSecurePort, boolean autoAccept, String user, String password, boolean ignoreDynamicGroups, String[] mechanism)
	{
		super(sourceType, mechanism);

		ServerConnection conn = new ServerConnection(realm, ipAddress, useSSL, securePort,
			nonSecurePort, autoAccept);
		setServerConnectionArray(new ServerConnection[] { conn });
		
		setUser(user);
		setPassword(password);
		setIgnoreDynamicGroups(ignoreDynamicGroups);			
	}	
	
	/**
	 * Creates no server connection, so connection getters return the defaults until a setter
	 * creates one.
	 */
	public LDAPAuthoritativeSource(String type, String user, String password)
	{
		super(type);
		setUser(user);
		setPassword(password);		
	}
	
	public LDAPAuthoritativeSource(String type, String realm, String ipAddress, boolean useSSL,
        int securePort, int nonSecurePort, boolean autoAccept, String user, String password,
        X509Certificate[] certificates)
	{
		// Unlike the other full constructors, this one passes no mechanisms to the superclass.
		super(type);

		ServerConnection conn = new ServerConnection(realm, ipAddress, useSSL, securePort,
			nonSecurePort, autoAccept, certificates);
		setServerConnectionArray(new ServerConnection[] { conn });

		setUser(user);
		setPassword(password);
	}
	
    /** Returns the IP address or DNS name of the Directory. */
    public String getIpAddress()
	{
		// Returns an empty string only when there is no connection; an existing connection's
		// address is returned as stored.
		String ipAddr = "";
		ServerConnection serverConn = this.getServerConnection();
		if (serverConn != null)
		{
			ipAddr = serverConn.getIpAddress();
		}
		return ipAddr;
	}

    /** Sets the IP address or DNS name of the Directory. */
    public void setIpAddress(String ip)
    {
		ServerConnection serverConn = this.getServerConnection();
		if (serverConn != null)
		{
			serverConn.setIpAddress(ip);
		}
		else
		{
			// Creates the first connection with an empty name, SSL off, ports 636 and 389, and
			// auto-accept off.
			setServerConnectionArray(new ServerConnection[] { new ServerConnection("", ip, 
					this.default_useSSL, this.default_sslPort, this.default_clearTextPort, this.default_autoAccept) });
		}
    }

    /**
     * Returns true if ZCC should use SSL when talking to the Directory vs.
     * unencrypted.
     */
    public boolean getUseSSL()
	{
		boolean usesSSL = default_useSSL;
		ServerConnection serverConn = this.getServerConnection();
		if (serverConn != null)
		{
			usesSSL = serverConn.getUseSSL();
		}
		return usesSSL;
	}
    
    /**
     * Returns true if self-signed certificates should be automatically
     * accepted.
     */
    public boolean isAutoAccept()
    {
		boolean autoAccept = default_autoAccept;
		ServerConnection serverConn = this.getServerConnection();
		if (serverConn != null)
		{
			autoAccept = serverConn.getAutoAccept();
		}
		return autoAccept;
	}

    /**
     * Sets a flag indicating whether the ZCC should use SSL when talking to
     * the Directory (vs. unencrypted).
     */
    public void setUseSSL(boolean isSSL)
	{
		ServerConnection serverConn = this.getServerConnection();
		if (serverConn != null)
		{
			serverConn.setUseSSL(isSSL);
		}
		else
		{
			// The created connection has an empty address; only the SSL flag comes from the
			// caller.
			setServerConnectionArray(new ServerConnection[] { new ServerConnection("", "",
				isSSL, this.default_sslPort, this.default_clearTextPort, this.default_autoAccept) });
		}
	}

    /**
     * Returns the SSL port number used for communication.
     */
    public int getSSLPort()
	{
		int port = this.default_sslPort;
		
		ServerConnection serverConn = this.getServerConnection();
		if (serverConn != null)
		{
			port = serverConn.getSSLPort();
		}
		return port;
	}

    /** Sets the SSL port number used for communication */
    public void setSSLPort(int port)
    {
		ServerConnection serverConn = this.getServerConnection();
		if (serverConn != null)
		{
			serverConn.setSSLPort(port);
		}
		else
		{
			// When no connection exists, the new one has SSL turned on, unlike setClearTextPort
			// and setCertificates, which create it with SSL off.
			setServerConnectionArray(new ServerConnection[] { new ServerConnection("", "", true,
				port, this.default_clearTextPort, this.default_autoAccept) });
		}
    }

    /**
     * Returns the non-SSL (or cleartext) port number used for communication.
     */
    public int getClearTextPort()
    {
		int port = this.default_clearTextPort;
		
		ServerConnection serverConn = this.getServerConnection();
		if (serverConn != null)
		{
			port = serverConn.getClearTextPort();
		}
		return port;
    }

    /**
     * Sets the non-SSL (or cleartext) port number used for communication.
     */
    public void setClearTextPort(int port)
    {
		ServerConnection serverConn = this.getServerConnection();
		if (serverConn != null)
		{
			serverConn.setClearTextPort(port);
		}
		else
		{
			setServerConnectionArray(new ServerConnection[] { new ServerConnection("", "", false,
				this.default_sslPort, port, this.default_autoAccept) });
		}
    }

    /** Returns the root context in the Directory tree. */
    public String getRootContext()
    {
		return this.rootContext;
    }

    /** Sets the root context in the Directory tree. */
    public void setRootContext(String name)
    {
		this.rootContext = name;
    }
    
    public UserContext[] getUserContextArray()
    {
		// Returns a new array built from the list each time; null means the contexts were never
		// set.
		return this.userContexts==null ? null : 
			this.userContexts.toArray(new UserContext[this.userContexts.size()]);
    }

    /**
     * Refills the existing list object instead of replacing it, so a list obtained earlier from
     * getUserContexts sees the new contents. A null array leaves an empty list.
     */
    public void setUserContextArray(UserContext[] userContextArray)
    {
		if (this.userContexts == null)
		{
			this.userContexts = new ArrayList<UserContext>();
		}
		else
		{
			this.userContexts.clear();
		}
		
		if (userContextArray != null)
		{
			for (UserContext ctx : userContextArray)
			{
				this.userContexts.add(ctx);
			}
		}
    }
    
    public List getUserContexts()
    {
		// Returns the live list, so changes by the caller affect this object.
		return this.userContexts;
    }

    public void setUserContexts(List<UserContext> userContextList)
    {
		// Keeps the caller's list itself, so later changes to it show up here.
		this.userContexts = userContextList;
    }
    
    public ServerConnection[] getServerConnectionArray()
    {
		return this.serverConnections==null ? null : 
			this.serverConnections.toArray(
				new ServerConnection[this.serverConnections.size()]);    
    }

    /**
     * Same refill rule as setUserContextArray; every connection setter that creates a connection
     * goes through here with a one-element array.
     */
    public void setServerConnectionArray(ServerConnection[] connArray)
    {
		if (this.serverConnections == null)
		{
			this.serverConnections = new ArrayList<ServerConnection>();
		}
		else
		{
			this.serverConnections.clear();
		}

		if (connArray != null)
		{
			for (ServerConnection conn : connArray)
			{
				this.serverConnections.add(conn);
			}
		}
    }
    
    public List<ServerConnection> getServerConnections()
    {
		return this.serverConnections;
    }
    
    public void setServerConnections(List<ServerConnection> connList)
    {
		this.serverConnections = connList;
    }
    
	
	// Returns the first server connection, or null if there is none
	public ServerConnection getServerConnection()
	{
		// Returns null both when the list was never set and when it is empty.
		ServerConnection serverConn = null;
		
		if (this.serverConnections != null && !this.serverConnections.isEmpty())
		{
			serverConn = this.serverConnections.get(0);
		}
		
		return serverConn;
	}	
    
	
	// Returns the SSO username
    public String getUser()
    {
		return this.user;
    }

	// Sets the SSO username
    public void setUser(String u)
    {
		this.user = u;
    }
	
	// Returns the SSO password
    public String getPassword()
    {
		return this.password;
    }

	// Sets the SSO password
    public void setPassword(String p)
    {
		this.password = p;
    }

	public boolean getIgnoreDynamicGroups()
    {
		return this.ignoreDynamicGroups;
    }

    public void setIgnoreDynamicGroups(boolean ignore)
    {
		this.ignoreDynamicGroups = ignore;
    }

    /**
     * Sets the X.509 certificates that are accepted by this LDAP server connection
     * if autoAccept is disabled. By default, this field is not set.
     */
	public void setCertificates(X509Certificate[] certs)
    {
		// Replaces the stored array reference on the first connection; with no connection, one is
		// created with SSL off and the default ports.
		ServerConnection serverConn = this.getServerConnection();
		if (serverConn != null)
		{
			serverConn.setCertificates(certs);
		}
		else
		{
			setServerConnectionArray(new ServerConnection[] { new ServerConnection("", "",
				false, this.default_sslPort, this.default_clearTextPort, this.default_autoAccept, certs) });
		}
    }

    /** Returns the array of X.509 certificates accepted by this LDAP server connection. */
    public X509Certificate[] getCertificates()
    {
		ServerConnection serverConn = this.getServerConnection();
		return serverConn == null ? null : serverConn.getCertificates();
    }

    /** Sets the X.509 certificates accepted by this LDAP server connection. */
    public void setCertificateBytes(byte[] value) throws IOException
    {
		ServerConnection serverConn = this.getServerConnection();
		if (serverConn != null)
		{
			try
			{
				serverConn.setCertificates(DataModelUtil.toCertificates(value));
			}
			catch (CertificateException e)
			{
				throw (IOException) new IOException().initCause(e);
			}
		}
		else
		{
			try
			{
				setServerConnectionArray(new ServerConnection[] { new ServerConnection("", "",
					false, this.default_sslPort, this.default_clearTextPort, this.default_autoAccept,
					DataModelUtil.toCertificates(value)) });
			}
			catch (CertificateException e)
			{
				throw (IOException) new IOException().initCause(e);
			}
		}
    }

    /** Returns the array of X.509 certificates accepted by this LDAP server connection. */
    public byte[] getCertificateBytes() throws IOException
    {
		try
		{
			// Encodes whatever the first connection holds and wraps encoding failures in an
			// IOException carrying the cause.
			return DataModelUtil.toByteArray(getCertificates());
		}
		catch (CertificateEncodingException e)
		{
			throw (IOException) new IOException().initCause(e);
		}
    }
    
	/**
	 * Returns the auth_source element for password authentication against this realm.
	 **/
	@Override
	public Element toAuthSourceElement()
	{
		// Builds a single password auth_source for this realm, named by getName();
		// toAuthSourceElements falls back to it when no mechanisms are set.
		Element element = new Element("auth_source");
		
		XMLUtil.setChild(element, "realm", getName());
		XMLUtil.setChild(element, "mechanism", "PwdAuthenticate");
		XMLUtil.setChild(element, "mechanism_info", "REALM_CREDENTIALS_ONLY=true");
		
		return element;
	}

	/**
	 * Makes two passes over the mechanisms, matching names case-insensitively but emitting them
	 * with fixed casing. The first pass emits smartcard entries and the second emits password and
	 * Kerberos entries, so smartcard entries always come first. For example {"PwdAuthenticate",
	 * "ZcmScardAuthenticate"} yields [ZcmScardAuthenticate, PwdAuthenticate]. elementIndex counts
	 * the slots filled so far across both passes.
	 */
	@Override
	public Element[] toAuthSourceElements(KeytabEntry keytabEntry)
	{		
		Element[] elements = null;
		String[] mechanisms = this.getMechanisms();
		
		if (mechanisms == null || mechanisms.length == 0)
		{
			elements = new Element[]{this.toAuthSourceElement()};
		}
		else
		{
			int elementIndex = 0;
			
			elements = new Element[mechanisms.length];
			
			for (int i = 0; i < mechanisms.length; i++)
			{
				// ZCMScardAuthenticate
				if (mechanisms[i].equalsIgnoreCase("ZcmScardAuthenticate"))
				{
					elements[elementIndex] = new Element("auth_source");
					
					XMLUtil.setChild(elements[elementIndex], "realm",
						this.getName());
					XMLUtil.setChild(elements[elementIndex], "mechanism",
						"ZcmScardAuthenticate");
					XMLUtil.setChild(elements[elementIndex], "mechanism_info",
						"REALM_CREDENTIALS_ONLY=true");
					
					elementIndex++;
				}
			}
			
			for (int i = 0; i < mechanisms.length; i++)
			{
				// PwdAuthenticate or Krb5Authenticate
				if (mechanisms[i].equalsIgnoreCase("PwdAuthenticate"))
				{
					elements[elementIndex] = new Element("auth_source");
					
					XMLUtil.setChild(elements[elementIndex], "realm",
						this.getName());
					XMLUtil.setChild(elements[elementIndex], "mechanism",
						"PwdAuthenticate");
					XMLUtil.setChild(elements[elementIndex], "mechanism_info",
						"REALM_CREDENTIALS_ONLY=true");
					
					elementIndex++;
				}
				else if (mechanisms[i].equalsIgnoreCase("Krb5Authenticate"))
				{
					elements[elementIndex] = new Element("auth_source");
					
					XMLUtil.setChild(elements[elementIndex], "realm",
						this.getName());
					XMLUtil.setChild(elements[elementIndex], "mechanism",
						"Krb5Authenticate");
					
					// For service type "HTTP" and principal "srv1" this yields
					// "SVC_PRINCIPAL=HTTP/srv1".
					StringBuffer buffer = new StringBuffer(128);
					buffer.append("SVC_PRINCIPAL=");
					buffer.append(keytabEntry.getServiceType());
					buffer.append("/");
					buffer.append(keytabEntry.getPrincipal());
					
					XMLUtil.setChild(elements[elementIndex], "mechanism_info",
						buffer.toString());
					
					elementIndex++;
				}
			}
		}
		
		return elements;
	}

	/** Returns the XML Element object that represents this object. */
	@Override
	public Element toRealmElement(ServiceStore store, Namespace mainNS, boolean forAuthSatelliteServer, ServerConnection[] serverConnections)
	{
		// Works from the connections passed in, not from the stored list; with none it returns
		// null and builds nothing.
		if ((serverConnections==null) || (serverConnections.length == 0))
		{
			return null;
		}

		//
		// Top Level Realm element of the auth source
		//
		Element element = new Element("realm", mainNS);
		element.setAttribute("desc", "Directory");
		Namespace ns = Namespace.getNamespace("xsi",
			"http://www.w3.org/2001/XMLSchema-instance");
		element.addNamespaceDeclaration(ns);
		element.setAttribute("connectorType",
			"org.bandit.ia.connectors.LDAPConnectorInitialCtxFactory");
		element.setAttribute("id", this.getName());
								
		//
		// Environment Properties for realm
		//
		Element envElem = XMLUtil.addChild(element, "env", mainNS);
		// Requests simple bind authentication for the directory connection.
		envElem.setAttribute("prop", "java.naming.security.authentication");
		envElem.setAttribute("value", "simple");
		if(SystemConfig.isLinux())
        {
			// A satellite server gets no bind credentials at all, neither here nor through CASA.
			if(!forAuthSatelliteServer)
			{
				//For linux let the authentication service validate the credentials
				envElem = XMLUtil.addChild(element, "env", mainNS);
				envElem.setAttribute("prop", "java.naming.security.principal");
				envElem.setAttribute("value", this.getUser());
				
				envElem = XMLUtil.addChild(element, "env", mainNS);
				envElem.setAttribute("prop", "java.naming.security.credentials");
				envElem.setAttribute("value", this.getPassword());
			}
        }
        else
        {
			if(!forAuthSatelliteServer)
			{
				//For windows store the user credentials in CASA under the realm ID
				//instead of putting them in the env properties
				try
				{
				    // Loads the classes only while the flag is false, so after a successful load
				    // later calls reuse the static handles.
				    if(!isCASAClassesLoaded())
				    {
				        initializeCASA();
				    }
					// A null receiver makes this a static call; the credentials are stored under
					// the realm name. Any Throwable from loading or invoking, including handles
					// that were never set, lands in the catch below, which writes the credentials
					// into the XML instead.
					setCredentialMethod.invoke(null, new Integer(0), this.getName(), null, new Integer(0), this.getUser(), this.getPassword(), SSCS_CRED_TYPE_SERVER_F.get(null));
				}
				catch(Throwable e)
				{
					e.printStackTrace();
					//If CASA is not available, put the credentials in the env properties
					envElem = XMLUtil.addChild(element, "env", mainNS);
					envElem.setAttribute("prop", "java.naming.security.principal");
					envElem.setAttribute("value", this.getUser());
					
					envElem = XMLUtil.addChild(element, "env", mainNS);
					envElem.setAttribute("prop", "java.naming.security.credentials");
					envElem.setAttribute("value", this.getPassword());
				}

			}					
        }

		envElem = XMLUtil.addChild(element, "env", mainNS);
		// Tells the directory client to follow LDAP referrals.
		envElem.setAttribute("prop", "java.naming.referral");
		envElem.setAttribute("value", "follow");
		
				
		// One search root per user context in the directory
		if (this.userContexts != null)
		for (Object o : this.userContexts)
		{
			// Contexts whose DN is null are skipped; the others add search roots in list order.
			UserContext ctx = (UserContext) o;
			if (ctx.getDn() != null)
			{
				envElem = XMLUtil.addChild(element, "env", mainNS);
				envElem.setAttribute("prop", "com.novell.casa.authtoksvc.searchroot");
				envElem.setAttribute("value", ctx.getDn());
			}
		}
		envElem = XMLUtil.addChild(element, "env", mainNS);
		envElem.setAttribute("prop", "java.naming.ldap.attributes.binary");
		// Active Directory exposes the binary GUID as "objectGUID", while every other type, a null
		// type included, uses "GUID".
		if(TYPE_ACTIVE_DIRECTORY.equals(getSourceType()))
            envElem.setAttribute("value", "objectGUID");
        else
            envElem.setAttribute("value", "GUID");

		envElem = XMLUtil.addChild(element, "env", mainNS);
		envElem.setAttribute("prop", "com.novell.casa.authtoksvc.directory_type");
		if(TYPE_ACTIVE_DIRECTORY.equals(getSourceType()))
            envElem.setAttribute("value", "ActiveDirectory");
        else
            envElem.setAttribute("value", "eDir");

		// SSL settings are taken from the first server connection
		boolean useSSL = false;
		// The first passed connection alone decides the SSL protocol and trust store for the whole
		// realm, while each URL below still picks its port from its own connection.
		if(serverConnections != null)
			useSSL = serverConnections[0].getUseSSL();
		
		if (useSSL)
		{
			envElem = XMLUtil.addChild(element, "env", mainNS);
			envElem.setAttribute("prop", "java.naming.security.protocol");
			envElem.setAttribute("value",  "ssl");
			
			envElem = XMLUtil.addChild(element, "env", mainNS);
			envElem.setAttribute("prop", "org.bandit.ia.trustStore");
			// The trust store is the absolute path of the key store file held by the store's
			// certificate manager.
			envElem.setAttribute("value", store.getCertificateManager().getKeyStore().getAbsolutePath());
			
		}
		
		//
		// Connection Location (e.g. server name(s))
		//
		Element connElement = new Element("connection", mainNS);
		element.addContent(connElement);
		// The type attribute is placed in the xsi namespace declared on the realm element.
		connElement.setAttribute("type", "bci:LDAPConnector", ns);
		
		if (serverConnections != null)
		{
			for (ServerConnection sc : serverConnections)
			{
				StringBuilder url = new StringBuilder(32);
				url.append("ldap://");
				url.append(sc.getIpAddress());
				url.append(":");
				if (sc.getUseSSL())
				{
					url.append(sc.getSSLPort());
				}
				else
				{
					url.append(sc.getClearTextPort());
				}
				XMLUtil.addChild(connElement, "address", url.toString());
			}
		}

		return element;
	}

    /**
     * Reports the shared static flag, so one successful load counts for every instance.
     */
    public static boolean isCASAClassesLoaded()
    {
        return isCASAClassesLoaded;
    }

}
