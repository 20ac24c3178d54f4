/*
 * Builds LDAP connection details for an authoritative source, resolves its user contexts, and
 * provides helpers that turn JNDI errors into data model exceptions and that split, join and trim
 * DN strings. The many getLDAPConnectionInfo overloads fill in defaults such as the default
 * configuration, the socket factory class, no source GUID or no update flag, and they all end in
 * the overload that takes an address array. That overload binds to the first usable address,
 * matches the root attributes against the source definitions loaded by getSourceDefinitions,
 * checks the root context and maps each user context to a DN and GUID pair. Static state is shared
 * by all callers: the definition map cached in the configuration, the per-source round-robin
 * index, and the round-robin, timeout and referral settings. Those settings are read from
 * authsourceconfig.xml only when getSourceDefinitions first builds the definition map, so the
 * getters return their defaults until then.
 */
package com.novell.zenworks.datamodel.utils.ldap;

import com.novell.soa.ws.binding.TypeMappingException;
import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.exceptions.AuthoritativeSourceConnectionException;
import com.novell.zenworks.datamodel.exceptions.ConnectionException;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.InvalidAuthSourceCredentialsException;
import com.novell.zenworks.datamodel.exceptions.InvalidRootContextException;
import com.novell.zenworks.datamodel.exceptions.InvalidUserContextException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.ReferralFailedException;
import com.novell.zenworks.datamodel.exceptions.SSLRequiredException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.exceptions.UntrustedCertificateException;
import com.novell.zenworks.datamodel.objects.authsources.AuthoritativeSource;
import com.novell.zenworks.datamodel.objects.authsources.UserPasswordCredentials;
import com.novell.zenworks.datamodel.objects.authsources.ldap.LDAPAuthoritativeSource;
import com.novell.zenworks.datamodel.objects.authsources.ldap.ServerConnection;
import com.novell.zenworks.datamodel.objects.authsources.ldap.UserContext;
import com.novell.zenworks.datamodel.resources.ResourceManager;
import com.novell.zenworks.datamodel.services.CertificateManager;
import com.novell.zenworks.datamodel.services.CertificateManagerImpl;
import com.novell.zenworks.datamodel.services.ComplexGUID;
import com.novell.zenworks.datamodel.session.jndi.ldap.ZENInitialLdapContext;
import com.novell.zenworks.datamodel.utils.DataModelCache;
import com.novell.zenworks.datamodel.utils.ldap.schema.Source;
import com.novell.zenworks.datamodel.utils.soap.ObjectSerializer;
import com.novell.zenworks.logger.MessageLogger;
import com.novell.zenworks.sysconfig.SystemConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.UnknownHostException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.naming.AuthenticationException;
import javax.naming.AuthenticationNotSupportedException;
import javax.naming.CommunicationException;
import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.PartialResultException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.net.ssl.SSLHandshakeException;

import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Every member is static, so callers use the class directly and share one set of settings and one
 * round-robin index for each source GUID.
 */
public class LDAPUtil
{

	/**
	 * handleAuthenticationException looks for this code inside exception messages; a message that
	 * contains it is logged and swallowed instead of thrown.
	 */
	private static final String	 CONNECTION_LOCKED							 = "(-663)";
	/**
	 * Used for two things: as the configuration property key under which the parsed definition map
	 * is cached, and as the extended component property that lists the classpath resources to
	 * parse.
	 */
	private static final String	 LDAP_SOURCE_DEFS							 = "ldap.source.defs";
	/**
	 * Listed resources whose names contain this text are skipped by the classpath pass in
	 * getSourceDefinitions.
	 */
	private static final String	 EDIRECTORY_ZLS_XML							 = "edirectory.zls.xml";
	private static Map<String, String[]> altSourceServers;
	/**
	 * Enabled by DoConnectionRoundRobin; when false, addresses are always tried in the order
	 * getAddresses returns them.
	 */
	private static boolean		 s_doLdapConnectionRoundRobin				 = false;
	/**
	 * Set from IgnoreADReferrals and exposed only through getIgnoreADReferrals; nothing in this
	 * class reads it otherwise.
	 */
	private static boolean		 ignoreADReferrals							 = false;
	/**
	 * Default kept until SleepTimeHeuristic is read from authsourceconfig.xml; only returned by
	 * getSleepTimeOut and not used in this class.
	 */
	private static int			 sleepTimeOut								 = 10000;
	/**
	 * Default kept until LDAPReadTimeOut is read; returned by getReadTimeOut but not added to the
	 * JNDI environments built here.
	 */
	private static int			 readTimeOut 								 = 100000;
	/**
	 * Maps a source GUID to a one-element int array that holds the index the last rotation started
	 * from; the array is changed in place, so it only has to be put into the map once.
	 */
	private static Map<String, int[]> s_lastAddressesIndex						 = new Hashtable<String, int[]>(
																						 10);
    /**
     * Cache region for GUID search results, keyed by the plain object GUID string, so repeated
     * connections can skip the subtree search.
     */
    private static String        LDAPUTIL_GUID_SEARCHRESULT_CACHE             = "LDAP-uid-searchresults";

	/**
	 * Get the LDAP source definitions. The returned map contains the LDAPSourceDefinition object with the key name
	 * equal to the "name" attribute in the XML. The definitions are read from the resources listed in the extended
	 * component property "ldap.source.defs" and from the files ending with .zls.xml in the authsource configuration
	 * directory. The definitions are cached under the components configuration using the key "ldap.source.defs".
	 * 
	 * @param configuration
	 *                    used to store the cache
	 * @return the map of LDAP sources
	 * @throws StandardDataModelException
	 *                    if an error occurs
	 */
	public static Map<String, LDAPSourceDefinition> getSourceDefinitions(DataModelConfiguration configuration)
		throws StandardDataModelException
	{
		// Once a map is cached in the configuration, the same mutable instance is returned on
		// every call and none of the sources below are read again.
		Map<String, LDAPSourceDefinition> map = (Map<String, LDAPSourceDefinition>) configuration
			.getProperty(LDAP_SOURCE_DEFS);
		if (map == null)
		{
			map = new HashMap<String, LDAPSourceDefinition>();
			// Each entry names a classpath resource; a null array means no resources are
			// configured and only the configuration directory is scanned.
			String[] resourceFiles = configuration.getExtendedComponentProperties(LDAP_SOURCE_DEFS);
			if (resourceFiles != null)
			{
				// The thread's context class loader is used first so resources from the calling
				// application can be found; the class's own loader is the fallback.
				ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
				if (classLoader == null)
				{
					classLoader = LDAPUtil.class.getClassLoader();
				}

				for (String resourceFile : resourceFiles)
				{
					try
					{
						if (!resourceFile.contains(EDIRECTORY_ZLS_XML))
						{
							// A resource that cannot be found yields a null stream; the exception
							// that follows is caught by the outer handler and logged, so the
							// remaining resources are still processed.
							InputStream is = classLoader.getResourceAsStream(resourceFile);
							try
							{
								processLdapSourceFile(is, map);
							}
							finally
							{
								try
								{
									is.close();
								}
								catch (IOException e)
								{
									// ignore
								}
							}
						}
					}
					catch (Exception e)
					{
						// One bad resource only logs a warning and the loop moves on, which means
						// a definition map can be cached with some definitions missing.
						Logger.getLogger(LDAPUtil.class).warn(
							"Caught unexpected exception while parsing the resource: " + resourceFile, e);
					}
				}
			}

			// Both the tuning file and the *.zls.xml definitions are read from the authsource
			// subdirectory of the default configuration directory.
			File confDir = new File(DataModelConfiguration.getDefaultConfDir(), "authsource");
			File authSourceConfigFile = new File(confDir, "authsourceconfig.xml");
			if (authSourceConfigFile.exists())
			{
				// The tuning settings are only loaded on this path, that is, when the definition
				// map is first built for a configuration.
				processAuthSourceConfigFile(authSourceConfigFile);
			}
			// listFiles returns null when the directory does not exist or cannot be read, and the
			// scan is then skipped.
			File[] files = confDir.listFiles();
			if (files != null)
			{
				for (File file : files)
				{
					// The suffix test ignores case, so a file named X.ZLS.XML is also parsed; a
					// definition whose name is already in the map is merged into the existing
					// entry rather than replacing it.
					if (file.getName().toLowerCase().endsWith(".zls.xml"))
					{
						try
						{
							FileInputStream fis = new FileInputStream(file);
							try
							{
								processLdapSourceFile(fis, map);
							}
							finally
							{
								try
								{
									fis.close();
								}
								catch (IOException e)
								{
									// ignore
								}
							}
						}
						catch (Exception e)
						{
							Logger.getLogger(LDAPUtil.class).warn(
								"Caught unexpected exception while parsing the file: " + file.getAbsolutePath(), e);
						}
					}
				}
			}

			// The map is stored before it is returned, so later calls, including those made
			// through makeConnectionInfo, reuse it without any file I/O.
			configuration.setProperty(LDAP_SOURCE_DEFS, map);
		}

		return map;
	}
	
	/**
	 * Reads the optional tuning settings from an AuthSourceConfig XML root; each child element
	 * that is present overwrites one static field, and absent children leave the current value
	 * unchanged. I/O and parse failures are logged and leave all fields as they were.
	 */
	private static void processAuthSourceConfigFile(File configFile)
	{
		FileInputStream fis = null;
		try
        {
            fis = new FileInputStream(configFile);
            SAXBuilder builder = new SAXBuilder();
            // External general and parameter entities are turned off, so the parser neither
            // fetches nor expands entities declared outside the file.
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            
            Document document=builder.build(fis);
            Element rootElement = document.getRootElement();
            
            // The root name is compared without regard to case; a file with any other root element
            // is read but changes nothing.
            if(rootElement != null && "AuthSourceConfig".equalsIgnoreCase(rootElement.getName()))
            {
            	if(rootElement.getChild("DoConnectionRoundRobin") != null)
            	{
            		String value = rootElement.getChildTextNormalize("DoConnectionRoundRobin");
            		// parseBoolean gives true only for the text "true" in any case; any other
            		// value, including an empty element, sets the flag to false.
            		s_doLdapConnectionRoundRobin = Boolean.parseBoolean(value);
            	}
            	if(rootElement.getChild("SleepTimeHeuristic") != null)
            	{
            		String value = rootElement.getChildTextNormalize("SleepTimeHeuristic");
            		// The text is normalized before parsing, so surrounding whitespace such as "
            		// 5000 " still parses to 5000.
            		sleepTimeOut = Integer.parseInt(value);
            	}
            	if(rootElement.getChild("LDAPReadTimeOut") != null)
            	{
            		String value = rootElement.getChildTextNormalize("LDAPReadTimeOut");
            		readTimeOut = Integer.parseInt(value);
            	}
            	if(rootElement.getChild("IgnoreADReferrals") != null)
            	{
            		String value = rootElement.getChildTextNormalize("IgnoreADReferrals");
            		ignoreADReferrals = Boolean.parseBoolean(value);
            	}
            }
        }
        catch (IOException ioe)
        {
        	// Read failures are logged only at debug level, while parse failures below use
        	// debugAlways.
        	MessageLogger.debug("LDAPUtil", "Error reading file: " +configFile.getPath());
        	MessageLogger.debug("LDAPUtil",ioe);
        }
        catch(JDOMException ex)
        {
        	MessageLogger.debugAlways("LDAPUtil","Error parsing xml config file:" + configFile.getPath());
        	MessageLogger.debugAlways("LDAPUtil",ex);
        }
        finally
        {
        	if (fis != null)
        	{
        		try
        		{
        			fis.close();
        		}
        		catch (IOException e)
        		{
        			// ignore
        		}
        	}
        }
	}
	/**
	 * Returns the default until getSourceDefinitions has processed authsourceconfig.xml.
	 */
	public static int getSleepTimeOut()
    {
		return sleepTimeOut; 
    }
	
	public static int getReadTimeOut()
    {
		return readTimeOut; 
    }
	
	/**
	 * Returns false until IgnoreADReferrals has been read as true from authsourceconfig.xml.
	 */
	public static boolean getIgnoreADReferrals()
    {
		return ignoreADReferrals; 
    }
	/**
	 * Deserializes one source definition with the named type mapping and adds it to the map under
	 * its name; when a definition with that name is already present, the new one is merged into
	 * the existing object, so the object first stored stays in the map.
	 */
	private static void processLdapSourceFile(InputStream is, Map<String, LDAPSourceDefinition> map)
		throws StandardDataModelException
	{
		try
		{
			ObjectSerializer os = ObjectSerializer.getInstance("ldap-source-definition.xsd.xmlrpc.type.mappings");
			Source source = (Source) os.deserialize(is, Source.class);
			LDAPSourceDefinition def = new LDAPSourceDefinition(source);
			LDAPSourceDefinition currDef = map.get(def.getName());
			if (currDef == null)
			{
				map.put(def.getName(), def);
			}
			else
			{
				currDef.mergeWith(def);
			}
		}
		catch (IOException e)
		{
			// I/O and type-mapping failures are both wrapped as InternalDataModelException;
			// getSourceDefinitions catches them per file and logs a warning.
			throw new InternalDataModelException(e);
		}
		catch (TypeMappingException e)
		{
			throw new InternalDataModelException(e);
		}
	}

	/**
	 * Get the authoritative source object from the input information
	 * 
	 * @param hostname
	 *                    the hostname of the LDAP server
	 * @param port
	 *                    the port to connect to
	 * @param useSSL
	 *                    true to use ssl
	 * @param username
	 *                    the username to use
	 * @param password
	 *                    the password to use
	 * @param ignoreDynamicGroups
	 *                    true if the source ignores dynamic groups
	 * @param cache
	 *                    used to cache the results
	 * @return the connection source object set
	 * @throws StandardDataModelException
	 *                    if an error occurs connecting to or reading from the server
	 */
	public static LDAPAuthoritativeSource getAuthoritativeSource(String hostname, int port, boolean useSSL,
		String username, String password, boolean ignoreDynamicGroups, DataModelCache cache)
		throws StandardDataModelException
	{
		// No root context and no user contexts are passed, so only the server type and bind
		// settings are checked.
		LDAPAuthoritativeSource source = null;
		LDAPConnectionInfo info = getLDAPConnectionInfo(hostname, port, useSSL, username, password, ignoreDynamicGroups,
			null, null, false, cache);
		// info is null only when handleAuthenticationException swallows the error, which happens
		// for a connection-locked message; the method then returns null.
		if (info != null)
		{
			source = info.toAuthoritativeSource();
		}

		return source;
	}

	/**
	 * Create an <code>LDAPConnectionInfo</code> object given the source input
	 * 
	 * @param source
	 *                    the source to connect to
	 * @return the <code>LDAPConnectionInfo</code> object of the provided source
	 * @throws StandardDataModelException
	 *                    if an error occurs connecting to or reading from the server
	 */
	public static LDAPConnectionInfo getLDAPConnectionInfo(LDAPAuthoritativeSource source)
		throws StandardDataModelException
	{
		// Uses the default configuration, the source's own credentials and no cache.
		return getLDAPConnectionInfo(source, null);
	}

	/**
	 * Create an <code>LDAPConnectionInfo</code> object given the source input
	 * 
	 * @param source
	 *                    the source to connect to
	 * @param cache
	 *                    used to cache the user context search results
	 * @return the <code>LDAPConnectionInfo</code> object of the provided source
	 * @throws StandardDataModelException
	 *                    if an error occurs connecting to or reading from the server
	 */
	public static LDAPConnectionInfo getLDAPConnectionInfo(LDAPAuthoritativeSource source, DataModelCache cache)
		throws StandardDataModelException
	{
		return getLDAPConnectionInfo(source, null, false, cache);
	}

	/**
	 * Create an <code>LDAPConnectionInfo</code> object given the source input
	 * 
	 * @param source
	 *                    the source to connect to
	 * @param creds
	 *                    the credentials to use (leave null to use the source's credentials)
	 * @param failOnDuplicateuserContexts
	 *                    whether or not an exception should be thrown if the user contexts are pointing to
	 *                    the same container
	 * @return the <code>LDAPConnectionInfo</code> object of the provided source
	 * @throws StandardDataModelException
	 *                    if an error occurs connecting to or reading from the server
	 */
	public static LDAPConnectionInfo getLDAPConnectionInfo(LDAPAuthoritativeSource source, UserPasswordCredentials creds,
		boolean failOnDuplicateuserContexts) throws StandardDataModelException
	{
		return getLDAPConnectionInfo(source, creds, failOnDuplicateuserContexts, null);
	}

	/**
	 * Create an <code>LDAPConnectionInfo</code> object given the source input
	 * 
	 * @param source
	 *                    the source to connect to
	 * @param creds
	 *                    the credentials to use (leave null to use the source's credentials)
	 * @param failOnDuplicateuserContexts
	 *                    whether or not an exception should be thrown if the user contexts are pointing to
	 *                    the same container
	 * @param cache
	 *                    used to cache the user context search results
	 * @return the <code>LDAPConnectionInfo</code> object of the provided source
	 * @throws StandardDataModelException
	 *                    if an error occurs connecting to or reading from the server
	 */
	public static LDAPConnectionInfo getLDAPConnectionInfo(LDAPAuthoritativeSource source, UserPasswordCredentials creds,
		boolean failOnDuplicateuserContexts, DataModelCache cache) throws StandardDataModelException
	{
		try
		{
			// A failure to obtain the default configuration becomes InternalDataModelException, so
			// callers only see data model exceptions.
			return getLDAPConnectionInfo(DataModelConfiguration.getDefault(), source, creds,
				failOnDuplicateuserContexts, cache);
		}
		catch (DataModelConfigurationException e)
		{
			throw new InternalDataModelException(e);
		}
	}

	/**
	 * Create an <code>LDAPConnectionInfo</code> object given the source input
	 * 
	 * @param configuration
	 *                    the configuration information
	 * @param source
	 *                    the source to connect to
	 * @param creds
	 *                    the credentials to use (leave null to use the source's credentials)
	 * @param failOnDuplicateuserContexts
	 *                    whether or not an exception should be thrown if the user contexts are pointing to
	 *                    the same container
	 * @param cache
	 *                    used to cache the user context search results
	 * @return the <code>LDAPConnectionInfo</code> object of the provided source
	 * @throws StandardDataModelException
	 *                    if an error occurs connecting to or reading from the server
	 */
	public static LDAPConnectionInfo getLDAPConnectionInfo(DataModelConfiguration configuration,
		LDAPAuthoritativeSource source, UserPasswordCredentials creds, boolean failOnDuplicateuserContexts,
		DataModelCache cache) throws StandardDataModelException
	{
		// Credentials passed in take precedence over the source's stored ones; when both are null,
		// user and password stay null and the bind below is anonymous.
		if (creds == null)
		{
			creds = (UserPasswordCredentials) source.getCredentials();
		}

		// The addresses come from getAddresses, so plugin-provided server connections are tried
		// before the source's own, and the source GUID enables round-robin ordering.
		LDAPConnectionInfo info = getLDAPConnectionInfo(configuration, getAddresses(source), source.getUseSSL(), 
			source.isAutoAccept(), creds == null ? null : creds.getUser(), creds == null ? null : creds.getPassword(),
			source.getIgnoreDynamicGroups(), source.getRootContext(), source.getUserContexts(),
			failOnDuplicateuserContexts, cache, source.getUID());
		// connectionSucceeded is reported only after the connection info was built; any exception
		// thrown above skips the notification.
		if(source.getUID() != null)
		{
			if(source.getManager() != null)
			{
				source.getManager().connectionSucceeded(source.getUID());
			}
		}
		return info;
	}

	/**
	 * Same as the overload above, except that isUpdateAuthSource is passed along; when it is true
	 * the GUID search cache is not read but is still filled with fresh results.
	 */
	public static LDAPConnectionInfo getLDAPConnectionInfo(DataModelConfiguration configuration,
			LDAPAuthoritativeSource source, UserPasswordCredentials creds, boolean failOnDuplicateuserContexts,
			DataModelCache cache, boolean isUpdateAuthSource) throws StandardDataModelException
		{
			if (creds == null)
			{
				creds = (UserPasswordCredentials) source.getCredentials();
			}

			LDAPConnectionInfo info = getLDAPConnectionInfo(configuration, getAddresses(source), source.getUseSSL(), 
				source.isAutoAccept(), creds == null ? null : creds.getUser(), creds == null ? null : creds.getPassword(),
				source.getIgnoreDynamicGroups(), source.getRootContext(), source.getUserContexts(),
				failOnDuplicateuserContexts, cache, source.getUID(),isUpdateAuthSource);
			if(source.getUID() != null)
			{
				if(source.getManager() != null)
				{
					source.getManager().connectionSucceeded(source.getUID());
				}
			}
			return info;
		}
	/**
	 * Create an <code>LDAPConnectionInfo</code> object given the server information
	 * 
	 * @param hostname
	 *                    the hostname of the LDAP server
	 * @param port
	 *                    the port to connect to
	 * @param useSSL
	 *                    true if using ssl
	 * @param ignoreDynamicGroups
	 *                    true if the server ignores dynamic groups
	 * @param rootContext
	 *                    the root context of the server
	 * @return the <code>LDAPConnectionInfo</code> object of the provided host and port
	 * @throws StandardDataModelException
	 *                    if an error occurs connecting to or reading from the server
	 */
	public static LDAPConnectionInfo getLDAPConnectionInfo(String hostname, int port, boolean useSSL,
		boolean ignoreDynamicGroups, String rootContext) throws StandardDataModelException
	{
		return getLDAPConnectionInfo(hostname, port, useSSL, ignoreDynamicGroups, rootContext, null);
	}

	/**
	 * Create an <code>LDAPConnectionInfo</code> object given the server information
	 * 
	 * @param hostname
	 *                    the hostname of the LDAP server
	 * @param port
	 *                    the port to connect to
	 * @param useSSL
	 *                    true if using ssl
	 * @param ignoreDynamicGroups
	 *                    true if the server ignores dynamic groups
	 * @param rootContext
	 *                    the root context of the server
	 * @param cache
	 *                    used to cache the user context search results
	 * @return the <code>LDAPConnectionInfo</code> object of the provided host and port
	 * @throws StandardDataModelException
	 *                    if an error occurs connecting to or reading from the server
	 */
	public static LDAPConnectionInfo getLDAPConnectionInfo(String hostname, int port, boolean useSSL,
		boolean ignoreDynamicGroups, String rootContext, DataModelCache cache) throws StandardDataModelException
	{
		// Binds anonymously and resolves no user contexts.
		return getLDAPConnectionInfo(hostname, port, useSSL, null, null, ignoreDynamicGroups, rootContext, null, false,
			cache);
	}

	/**
	 * @exclude
	 */
	public static LDAPConnectionInfo getLDAPConnectionInfo(String hostname, int port, boolean useSSL, String username,
		String password, boolean ignoreDynamicGroups, String rootContext, List userContexts,
		boolean failOnDuplicateuserContexts, DataModelCache cache) throws StandardDataModelException
	{
		try
		{
			return getLDAPConnectionInfo(DataModelConfiguration.getDefault(), hostname, port, useSSL, username,
				password, ignoreDynamicGroups, rootContext, userContexts, failOnDuplicateuserContexts, cache);
		}
		catch (DataModelConfigurationException e)
		{
			throw new InternalDataModelException(e);
		}
	}

	/**
	 * @exclude
	 */
	public static LDAPConnectionInfo getLDAPConnectionInfo(DataModelConfiguration configuration, String hostname,
		int port, boolean useSSL, String username, String password, boolean ignoreDynamicGroups, String rootContext,
		List userContexts, boolean failOnDuplicateuserContexts, DataModelCache cache)
		throws StandardDataModelException
	{
		// CertificateManagerImpl's class name is used as the JNDI socket factory for SSL
		// connections.
		return getLDAPConnectionInfo(configuration, hostname, port, useSSL, username, password, ignoreDynamicGroups,
			rootContext, userContexts, CertificateManagerImpl.class.getName(), failOnDuplicateuserContexts, cache);
	}

	/**
	 * @exclude
	 */
	public static LDAPConnectionInfo getLDAPConnectionInfo(DataModelConfiguration configuration, String[] addresses,
		boolean useSSL, boolean useAutoAccept, String username, String password, boolean ignoreDynamicGroups, 
		String rootContext, List userContexts, boolean failOnDuplicateuserContexts, DataModelCache cache)
		throws StandardDataModelException
	{
		// A null source GUID turns off round-robin reordering for this call.
		return getLDAPConnectionInfo(configuration, addresses, useSSL, useAutoAccept, username, password, ignoreDynamicGroups, 
			rootContext, userContexts, failOnDuplicateuserContexts, cache, null);
	}
	
	public static LDAPConnectionInfo getLDAPConnectionInfo(DataModelConfiguration configuration, String[] addresses,
			boolean useSSL, boolean useAutoAccept, String username, String password, boolean ignoreDynamicGroups, 
			String rootContext, List userContexts, boolean failOnDuplicateuserContexts, DataModelCache cache,
			String sourceGuid, boolean isUpdateAuthSource)
			throws StandardDataModelException
		{
			return getLDAPConnectionInfo(configuration, addresses, useSSL, useAutoAccept, username, password, ignoreDynamicGroups, 
				rootContext, userContexts, CertificateManagerImpl.class.getName(), failOnDuplicateuserContexts, cache, sourceGuid, isUpdateAuthSource);
		}
	
	public static LDAPConnectionInfo getLDAPConnectionInfo(DataModelConfiguration configuration, String[] addresses,
		boolean useSSL, boolean useAutoAccept, String username, String password, boolean ignoreDynamicGroups, 
		String rootContext, List userContexts, boolean failOnDuplicateuserContexts, DataModelCache cache, String sourceGuid)
		throws StandardDataModelException
	{
		// Uses CertificateManagerImpl as the socket factory and a false update flag, so cached
		// GUID search results are used.
		return getLDAPConnectionInfo(configuration, addresses, useSSL, useAutoAccept, username, password, ignoreDynamicGroups, 
			rootContext, userContexts, CertificateManagerImpl.class.getName(), failOnDuplicateuserContexts, cache, sourceGuid, false);
	}
	/**
	 * @exclude
	 */
	public static LDAPConnectionInfo getLDAPConnectionInfo(DataModelConfiguration configuration, String hostname,
		int port, boolean useSSL, String username, String password, boolean ignoreDynamicGroups, String rootContext,
		List userContexts, String socketFactoryClass) throws StandardDataModelException
	{
		return getLDAPConnectionInfo(configuration, hostname, port, useSSL, username, password, 
			ignoreDynamicGroups, rootContext, userContexts, socketFactoryClass, null);
	}
	
	/**
	 * @exclude
	 */
	public static LDAPConnectionInfo getLDAPConnectionInfo(DataModelConfiguration configuration, String hostname,
		int port, boolean useSSL, String username, String password, boolean ignoreDynamicGroups, String rootContext,
		List userContexts, String socketFactoryClass, DataModelCache cache) 
		throws StandardDataModelException
	{
		return getLDAPConnectionInfo(configuration, hostname, port, useSSL, username, password, ignoreDynamicGroups,
			rootContext, userContexts, socketFactoryClass, false, cache);
	}

	/**
	 * @exclude
	 */
	public static LDAPConnectionInfo getLDAPConnectionInfo(DataModelConfiguration configuration, String hostname,
		int port, boolean useSSL, String username, String password, boolean ignoreDynamicGroups, String rootContext,
		List userContexts, String socketFactoryClass, boolean failOnDuplicateuserContexts, DataModelCache cache)
		throws StandardDataModelException
	{
		// Builds "host:port" only for a positive port; for example host h with port 389 gives
		// "h:389", while port 0 gives just "h", and the JNDI provider then uses its default port.
		// Auto-accept of certificates is always off on this path.
		String address = port > 0 ? hostname + ":" + port : hostname;
		return getLDAPConnectionInfo(configuration, new String[] { address }, useSSL, false, username, password,
			ignoreDynamicGroups, rootContext, userContexts, socketFactoryClass, failOnDuplicateuserContexts, cache);
	}
	
	/**
	 * @exclude
	 */
	public static LDAPConnectionInfo getLDAPConnectionInfo(DataModelConfiguration configuration, String hostname,
		int port, boolean useSSL, boolean useAutoAccept, String username, String password, boolean ignoreDynamicGroups, String rootContext,
		List userContexts, String socketFactoryClass, boolean failOnDuplicateuserContexts, DataModelCache cache)
		throws StandardDataModelException
	{
		String address = port > 0 ? hostname + ":" + port : hostname;
		return getLDAPConnectionInfo(configuration, new String[] { address }, useSSL, useAutoAccept, username, password,
			ignoreDynamicGroups, rootContext, userContexts, socketFactoryClass, failOnDuplicateuserContexts, cache);
	}

	/**
	 * @exclude
	 */
	public static LDAPConnectionInfo getLDAPConnectionInfo(DataModelConfiguration configuration, String[] addresses,
		boolean useSSL, boolean useAutoAccept, String username, String password, boolean ignoreDynamicGroups, String rootContext,
		List userContexts, String socketFactoryClass, boolean failOnDuplicateuserContexts, DataModelCache cache)
		throws StandardDataModelException
	{
		// No source GUID and no update flag, so there is no round robin and the GUID cache is
		// read.
		return getLDAPConnectionInfo(configuration, addresses, useSSL, useAutoAccept, username, password,
			ignoreDynamicGroups, rootContext, userContexts, socketFactoryClass, failOnDuplicateuserContexts, cache,
			null, false);
	}

	/**
	 * @exclude
	 */
	public static LDAPConnectionInfo getLDAPConnectionInfo(DataModelConfiguration configuration, String[] addresses,
		boolean useSSL, boolean useAutoAccept, String username, String password, 
		boolean ignoreDynamicGroups, String rootContext, List userContexts, String socketFactoryClass, 
		boolean failOnDuplicateuserContexts, DataModelCache cache, String sourceGuid, boolean isUpdateAuthSource)
		throws StandardDataModelException
	{
		// a plain user name against a single server is qualified with the server address
		if (username != null && username.indexOf('=') == -1 && username.indexOf('@') == -1 && addresses.length == 1)
		{
			// For example, user admin against the single address h:389 becomes admin@h:389; names
			// that contain '=' or '@', or that are used with several addresses, are left as they
			// are.
			username += '@' + addresses[0];
		}
		
		// The rotated list is also passed to LDAPServerConnectionMgr, so it knows the order used
		// for this source.
		if(s_doLdapConnectionRoundRobin && sourceGuid != null && addresses.length > 1)
        {
	        addresses = reorderAddresses(addresses, sourceGuid);
	        LDAPServerConnectionMgr.setReorderedAddressList(sourceGuid,addresses);
        }
        // All addresses share this environment; only the provider URL changes per address. Bind is
        // simple, aliases are never dereferenced, referrals are followed, pooled connections
        // expire after 300000 ms and a connect attempt waits up to 15000 ms.
        Hashtable<String, String> env = new Hashtable<String, String>();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		env.put(Context.SECURITY_AUTHENTICATION, "simple");
		env.put("java.naming.ldap.derefAliases", "never");
		env.put(Context.REFERRAL, "follow");
		env.put("com.sun.jndi.ldap.connect.pool.timeout", "300000");
		env.put("com.sun.jndi.ldap.connect.timeout", "15000");
		
		// On SSL, JNDI creates sockets through the named factory class, which by default is
		// CertificateManagerImpl.
		if (useSSL)
		{
			env.put(Context.SECURITY_PROTOCOL, "ssl");			
			
			env.put("java.naming.ldap.factory.socket", socketFactoryClass);
		}
		// Without a user name neither principal nor credentials are set, so the server sees an
		// anonymous bind.
		if (username != null)
		{
			env.put(Context.SECURITY_PRINCIPAL, username);
			env.put(Context.SECURITY_CREDENTIALS, password);
		}

		// source stays null when the outer handler swallows a NamingException, which is how a null
		// result reaches the caller.
		DirContext root = null;
		LDAPConnectionInfo source = null;
		try
		{		
            // hostname and port hold the values of the last address tried and are later stored on
            // the result; port stays -1 when no address has a ":port" part.
            String hostname = null;
            int port = -1;
            String providerURL = "";
            boolean hasValidCert = false;
            CertificateManager certificateManager = null;
			// Addresses are tried in order; those already marked bad are skipped, and the loop
			// stops at the first address that binds and passes the certificate checks.
			for (String address : addresses)
			{
                providerURL = "ldap://" + address;
                if(!LDAPServerConnectionMgr.isAddressBad(providerURL))
                {
                    // The split limit of 2 keeps everything after the first colon as the port, so
                    // "h:389" gives h and 389; a port that is not a number throws at once and ends
                    // the whole attempt, not just this address.
                    String[] values = address.split(":", 2);
                    hostname = values[0];
                    if (values.length > 1)
                    {
                        try
                        {
                            port = Integer.parseInt(values[1]);
                        }
                        catch (NumberFormatException e)
                        {
                            throw new InternalDataModelException(e);
                        }
                    }
                    // The env table is reused, so the URL of the current address replaces the
                    // previous one before each bind.
                    env.put(Context.PROVIDER_URL, providerURL);
                    
                    // On an untrusted certificate the key store is reloaded once and the connection retried.
                    boolean firstTime = true;
                    boolean retry;
                    
                    // The loop runs a second time only when retry was set, that is after the key
                    // store was reloaded following the first untrusted-certificate failure.
                    do{
                        retry = false;
                        try
                        {
                            // Creating the context performs the bind, so bad credentials,
                            // unreachable servers and TLS failures all surface here as
                            // NamingException.
                            root = new ZENInitialLdapContext(env, null);
                            
                        	if (useSSL)
        					{
        						// Lets validate the certificates at this stage for expiry.
        						if(!useAutoAccept)
        						{
        							// Without auto-accept, the server certificate is checked for
        							// its validity dates; a failure closes the context and leaves
        							// hasValidCert false, so the next address is tried.
        							try
        							{
        		    					validateCertificateExpiry(hostname, port);
        		    					hasValidCert = true;
        							}
        							catch(ConnectionException ce)
        							{
        								Logger.getLogger(LDAPUtil.class).info("Certification Expiry Validation failed: " + ce.getMessage());
        								try
        								{
        									root.close();
        								}
        								catch (NamingException closeEx)
        								{
        									// ignore
        								}
        								root = null;
        							}
        						}
        						else
        						{
        							// With auto-accept the date check is skipped and the bound
        							// context is used as it is.
        							hasValidCert = true;
        							Logger.getLogger(LDAPUtil.class).info("Certification Expiry Validation Bypassed since autoaccept flag is true");
        						}        					    			    					
        					}
        					else
        					{
        						// Plain connections have no certificate to check, so a successful
        						// bind is enough.
        						hasValidCert = true;
        					}
                            // This break only leaves the retry loop; the check after the loop
                            // leaves the address loop.
                            if (hasValidCert)
                            {
                                break;
                            }
                        }
                        catch (NamingException ne)
                        {
                            try
                            {
                                // The NamingException is converted to a data model exception. Only
                                // untrusted-certificate and connection exceptions are handled
                                // here; any other exception leaves the method. If the converter
                                // returns normally, the next address is tried without marking this
                                // one bad.
                                handleAuthenticationException(ne);
                            }
                            catch (UntrustedCertificateException uce)
                            {
                                // With auto-accept, the server's certificates are fetched and
                                // imported, and the bind is repeated; when no certificates can be
                                // fetched, nothing is imported and the next address is tried.
                                if (useAutoAccept)
                                {
                                	certificateManager = (CertificateManager) CertificateManagerImpl.getDefault();
                					X509Certificate[] certs = certificateManager.getCertificates(hostname, port);
                					if(certs != null)
                					{
                						Logger.getLogger(LDAPUtil.class).warn("Importing Untrusted Certificate as autoaccpet flag is set true.");
                						certificateManager.importCertificates(certs);
                						// The import happens before this bind so the new context
                						// can use the certificate; a NamingException here is not
                						// caught in this loop but by the outer handler at the end
                						// of the method.
                						root = new ZENInitialLdapContext(env, null);
                						hasValidCert = true;
                					}                                	
                                }
                                else
                                {
                                    // The cached key store may hold an older certificate, so reload it and retry once.
                                	if(firstTime)
                                	{
                                        // Reloading the key store picks up certificates stored
                                        // since it was last loaded, and retry repeats the bind
                                        // once with them.
                                        certificateManager = (CertificateManager) CertificateManagerImpl.getDefault();
                                        certificateManager.reloadKeyStore();
                                        retry = true;
                                	}
                                    // With several addresses the next one may still have a trusted certificate.
                                    else if(addresses.length == 1) // let's throw the UntrustedCertificateException if there was just 1
                                        throw uce;
                                }
                            }
                            catch (ConnectionException ce)
                            {
                                // let's mark that the address is bad, and then move on to the next...
                                LDAPServerConnectionMgr.markAddressAsBad(providerURL);
                                // The address was marked bad just before this, so later attempts
                                // through isAddressBad skip it until LDAPServerConnectionMgr
                                // clears it.
                                Logger.getLogger(LDAPUtil.class).warn("Failed to connect to LDAP Server: " + providerURL, ne);
                            }
                        }
                        // Cleared after the first pass, so each address gets at most one key-store
                        // reload and retry.
                        firstTime = false;
                    }
                    while(retry);
                    
                    // hasValidCert is not reset between addresses, but once it is true the loop
                    // always stops here.
                    if (hasValidCert)
                    {
                        break;
                    }
                }
			}

			// Reached with no usable context when every address failed, was skipped as bad, or
			// failed the certificate checks; the ConnectionException names only the first address.
			if (root != null && hasValidCert)
			{
				try
				{
					if (LDAPUtil.isDebugLDAP())
					{
						StringBuffer buffer = new StringBuffer("[LU.gLCI 1] ");
						debugLDAP(buffer.toString());
					}
					
					// The empty name reads the attributes of the server's root entry, which
					// makeConnectionInfo uses to work out the directory type.
					Attributes attrs = root.getAttributes("");
					source = makeConnectionInfo(configuration, attrs);
					if (source == null)
					{
						// Don't know what this is...
						throw new InternalDataModelException("Unable to determine the LDAP server type");
					}

					// The root context is checked by looking it up and closing the result at once;
					// any naming failure is reported as InvalidRootContextException instead of
					// going through the general handler.
					if (rootContext != null && rootContext.length() > 0)
					{
						try
						{
							if (LDAPUtil.isDebugLDAP())
							{
								StringBuffer buffer = new StringBuffer("[LU.gLCI 2] ");
								debugLDAP(buffer.toString());
							}
							
							DirContext ctx = (DirContext) root.lookup(rootContext);
							ctx.close();
						}
						catch (NamingException e)
						{
							throw new InvalidRootContextException(rootContext, e);
						}

						source.setRootContext(rootContext);
					}

					// The stored values are those of the address that bound, and the stored user
					// name is the qualified one from the start of the method.
					source.setPort(port);
					source.setIpAddress(hostname);
					source.setPassword(password);
					source.setUser(username);
					source.setIgnoreDynamicGroups(ignoreDynamicGroups);
					source.setUseSSL(useSSL);
					// User contexts are resolved only for an authenticated bind; for an anonymous
					// one the result keeps no user context list.
					if (userContexts != null && username != null)
					{
						env = new Hashtable<String, String>();
						env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
						env.put(Context.SECURITY_AUTHENTICATION, "simple");
						env.put("java.naming.ldap.derefAliases", "never");
						env.put(Context.REFERRAL, "follow");
						// Declaring the directory type's GUID attribute as binary makes JNDI
						// return its value as byte[], which the DN branch below requires.
						env.put("java.naming.ldap.attributes.binary", source.getType().getGuidAttribute());
						env.put("com.sun.jndi.ldap.connect.pool.timeout", "300000");
						if (useSSL)
						{
							env.put(Context.SECURITY_PROTOCOL, "ssl");
							env.put("java.naming.ldap.factory.socket", socketFactoryClass);
						}

						if (source.getRootContext() != null)
						{
							providerURL += '/' + source.getRootContext();
							rootContext = source.getRootContext();
						}

						env.put(Context.PROVIDER_URL, providerURL);
						env.put(Context.SECURITY_PRINCIPAL, username);
						env.put(Context.SECURITY_CREDENTIALS, password);

						// A second context is bound because its base and binary attribute settings
						// differ from the root bind; it uses the same credentials.
						List<UserContext> newUserContexts = new ArrayList<UserContext>();
						DirContext newContext = new ZENInitialLdapContext(env, null);
						ResourceManager rm = new ResourceManager(configuration);
						try
						{
							// rdns records the relative names already accepted; only contexts for
							// which rdns.add returns true are kept, and the fail flag is passed to
							// it so duplicates can be rejected.
							RDNSet rdns = new RDNSet();
							SearchResult sr;
							NamingEnumeration ne;
							for (Object userContextObj : userContexts)
							{
								// Each entry is wrapped in a new UserContext whose GUID and DN are
								// set below; entries that fail to resolve are left out of the new
								// list.
								UserContext ctx = new UserContext((UserContext) userContextObj);
								String uid = ctx.getGUID();
								// A non-empty value without '=' is treated as a GUID; an empty
								// value or one that contains '=' is treated as a DN.
								if (uid.length() > 0 && uid.indexOf('=') == -1)
								{
									// probably a guid...
									if (ComplexGUID.isComplexGUID(uid, rm))
									{
										// A complex GUID is reduced to its object GUID, which is
										// what the search and the cache key use.
										ComplexGUID guid = ComplexGUID.toComplexGUID(uid, rm);
										uid = guid.getObjectGUID();
									}

									try
									{
										try
										{
											sr = null;
											// Cached results are skipped when updating the auth
											// source, but a fresh result is still written to the
											// cache below.
											if (cache != null && !isUpdateAuthSource)
											{
												sr = (SearchResult) cache.get(LDAPUTIL_GUID_SEARCHRESULT_CACHE, uid);
											}
											if (sr == null)
											{
												if (LDAPUtil.isDebugLDAP())
												{
													StringBuffer buffer = new StringBuffer("[LU.gLCI 3] ");
													buffer.append(" context: ").append(newContext.getNameInNamespace());
													buffer.append(" uid: ").append(uid);
													debugLDAP(buffer.toString());
												}
												
												// find the container by searching the subtree for its GUID
												ne = newContext
													.search(
														"",
														"(" + source.getType().getGuidAttribute() + '='
															+ makeGUIDForSearchFilter(uid) + ')',
														new SearchControls(SearchControls.SUBTREE_SCOPE, 0, 0,
															new String[] { source.getType().getGuidAttribute() }, false,
															false));
												// Only the first match is used;
												// makeGUIDForSearchFilter turns the GUID into
												// escaped byte pairs, for example 0a1b into \0a\1b,
												// giving a filter such as (guid=\0a\1b) for a type
												// whose GUID attribute is guid.
												if (ne.hasMore())
												{
													sr = (SearchResult) ne.next();
													if (cache != null)
													{
														cache.put(LDAPUTIL_GUID_SEARCHRESULT_CACHE, uid, sr);
													}
												}
												ne.close();
											}

											// The search result's name is relative to the root
											// context, while its full DN is what is stored on the
											// context.
											if (sr != null)
											{
												if (rdns.add(sr.getName(), failOnDuplicateuserContexts))
												{
													ctx.setGUID(uid);
													ctx.setDn(sr.getNameInNamespace());
													newUserContexts.add(ctx);
												}
											}
											else if (failOnDuplicateuserContexts)
											{
												// A GUID that matches nothing is an error only when
												// the fail flag is set; otherwise the context is
												// quietly dropped.
												throw new InvalidUserContextException(ctx.getGUID());
											}
										}
										catch (DataModelUsageException dmue)
										{
											// makeGUIDForSearchFilter and rdns.add both report
											// problems as DataModelUsageException, so a malformed
											// GUID or a rejected duplicate ends up here.
											if (failOnDuplicateuserContexts)
											{
												throw new InvalidUserContextException(ctx.getGUID(), dmue);
											}
											else
											{
												Logger.getLogger(LDAPUtil.class).debug("Ignoring duplicate user context", dmue);
											}
										}
									}
									catch (NamingException e)
									{
										// LDAP errors during the search are treated like a missing
										// context: they fail the call only when the fail flag is
										// set.
										if (failOnDuplicateuserContexts)
										{
											throw new InvalidUserContextException(ctx.getGUID(), e);
										}
										else
										{
											Logger.getLogger(LDAPUtil.class).debug("Ignoring exception while looking up user context",
												e);
										}
									}
								}
								else
								{
									try
									{
										// rdnToSearch is the name relative to the root context,
										// while uid becomes the full DN stored on the context.
										String rdnToSearch = uid;
										Attributes attrList;
										// An empty DN on eDirectory with no root context means the
										// tree root, whose GUID is read with an object-scope
										// search on the base entry.
										if (source.getType() == LDAPConnectionInfo.LdapType.EDIRECTORY && uid.length() == 0
											&& (source.getRootContext() == null || source.getRootContext().length() == 0))
										{
											if (LDAPUtil.isDebugLDAP())
											{
												StringBuffer buffer = new StringBuffer("[LU.gLCI 4] ");
												buffer.append(" context: ").append(newContext.getNameInNamespace());
												buffer.append(" uid: ").append(uid);
												debugLDAP(buffer.toString());
											}
											
											// the tree root: read the GUID of the root object itself
											ne = newContext.search("", "(guid=*)", new SearchControls(
												SearchControls.OBJECT_SCOPE, 0, 0, new String[] { "guid" }, false, false));
											// The root entry must have the guid attribute; this
											// error is thrown whatever the fail flag is.
											if (!ne.hasMore())
											{
												throw new InternalDataModelException(
													"Could not find the GUID attribute for the root object");
											}

											sr = (SearchResult) ne.next();
											attrList = sr.getAttributes();
										}
										else
										{
											// With root context o=corp, ou=users,o=corp is trimmed
											// to ou=users for the lookup, while ou=users is
											// extended to ou=users,o=corp for storage; an empty DN
											// becomes o=corp and the lookup of "" reads the root
											// context entry itself.
											if (isChild(rdnToSearch, rootContext))
											{
												rdnToSearch = trimRdn(uid, rootContext);
											}
											else
											{
												uid = combineRDNs(rdnToSearch, rootContext);
											}

											if (LDAPUtil.isDebugLDAP())
											{
												StringBuffer buffer = new StringBuffer("[LU.gLCI 5] ");
												buffer.append(" context: ").append(newContext.getNameInNamespace());
												buffer.append(" rdn: ").append(rdnToSearch);
												debugLDAP(buffer.toString());
											}
											
											// Only the GUID attribute is requested, so the result
											// holds at most that one attribute.
											attrList = newContext.getAttributes(rdnToSearch, new String[] { source.getType()
												.getGuidAttribute() });
										}

										// This exception is not a NamingException, so it leaves
										// the method even when the fail flag is false.
										Attribute attr = attrList.get(source.getType().getGuidAttribute());
										if (attr == null)
										{
											throw new InternalDataModelException(
												ctx.getGUID() + " (Could not find the GUID attribute on the object)");
										}

										// A relative name that rdns does not accept leaves the
										// context out without changing its GUID.
										if (rdns.add(rdnToSearch, failOnDuplicateuserContexts))
										{
											// Because the attribute was declared binary, a value
											// that is not byte[] means the type's GUID attribute
											// does not hold binary data, and resolution fails.
											Object value = attr.get();
											if (!(value instanceof byte[]))
											{
												// The GUID attribute is for some reason not binary...
												throw new InternalDataModelException(
													ctx.getGUID() + " (the GUID attribute on the object is not a byte [])");
											}

											// put the relative DN in the DN property
											// of the userContext and change out the GUID value
											// with the actually value...
											ctx.setDn(uid);
											// The raw GUID bytes become lowercase hex, two digits
											// per byte, which is the form the GUID search branch
											// accepts again.
											uid = makeBinaryString((byte[]) value);
											ctx.setGUID(uid);
											newUserContexts.add(ctx);
										}
									}
									catch (NamingException e)
									{
										if (failOnDuplicateuserContexts)
										{
											throw new InvalidUserContextException(ctx.getGUID(), e);
										}
										else
										{
											Logger.getLogger(LDAPUtil.class).debug("Ignoring exception while looking up user context",
												e);
										}
									}
								}
							}

							// drop the user contexts whose DN is not in the RDN set
							for (int i = newUserContexts.size() - 1; i >= 0; i--)
							{
								// The loop runs backwards so that removing an entry does not shift
								// entries that have not been checked yet; a DN is kept only when
								// its name relative to the root context, or the full DN when there
								// is none, is still in rdns.
								String rdn = newUserContexts.get(i).getDn();
								if (rootContext != null && !rdns.contains(trimRdn(rdn, rootContext))
									|| rootContext == null && !rdns.contains(rdn))
								{
									newUserContexts.remove(i);
								}
							}

							// The resolved list replaces the contexts on the result; the list the
							// caller passed in is not added to it.
							source.setUserContexts(newUserContexts);
						}
						finally
						{
							// The user-context connection is closed even when resolution throws.
							newContext.close();
						}
					}
				}
				finally
				{
					// The first bind is closed in every case, including after an error in the
					// user-context pass.
					root.close();
				}
			}
			else
			{
				// No address produced a usable connection, so only the first address is named in
				// the exception.
				throw new ConnectionException(addresses[0]);
			}
		}
		catch (NamingException ne)
		{
			// When the handler returns instead of throwing, which only happens for a
			// connection-locked message, the method goes on and returns the null source.
			handleAuthenticationException(ne);
		}

		return source;
	}

	/*
	 * Rotates the addresses of a source so that each connection starts with the next address.
	 * This is done as a configuration option in authSourceConfig.xml
	 */
	private static String[] reorderAddresses(String[] addresses,
            String sourceGuid)
    {
		// Returns the addresses rotated by one more position on each call for the same GUID. For
		// A, B, C the calls return ABC, BCA, CAB, and then ABC again, because reaching the last
		// index resets the rotation to the original order.
		String[] result = null;
        // A single address cannot be rotated, and its stored index is dropped so rotation starts
        // over if the source later has more addresses.
        if(addresses.length == 1)
        {
        	result = addresses;
        	s_lastAddressesIndex.remove(sourceGuid);
        }
        else
        {
	        int[] lastIndex = s_lastAddressesIndex.get(sourceGuid);
	        
	        // The first call for a GUID keeps the original order and records start index 0.
	        if(lastIndex == null)
	        {
	        	lastIndex = new int[1];
	        	lastIndex[0] = 0;
	        	s_lastAddressesIndex.put(sourceGuid, lastIndex);
	        	
	        	result = addresses;
	        }
	        else if(lastIndex[0] >= addresses.length - 1)
	        {
	        	// When the last start index was the final position, the next call goes back to the
	        	// original order instead of wrapping past it.
	        	lastIndex[0] = 0;
	        	
	        	result = addresses;
	        }
	        else
	        {
	        	int nextIndex = lastIndex[0] + 1;
	        	
	        	result = new String[addresses.length];
	        	// Element i comes from position (i + nextIndex) modulo the length, so with
	        	// nextIndex 1 the list A, B, C becomes B, C, A.
	        	for(int i=0; i<addresses.length; i++)
	        		result[i] = addresses[(i + nextIndex) % addresses.length];
	        	
	        	lastIndex[0] = nextIndex;
	        }
        }
       
        return result;
    }
	
	/**
	 * Validate the certificate for expiry. 
	 * @param hostname the LDAP hostname to connect to 
	 * @param port the LDAP port to connect to
	 * @throws ConnectionException 
	 * 		When the certificate validation failed for the passed host and port.
	 * @throws StandardDataModelException 
	 */
	public static void validateCertificateExpiry(String hostname, int port) throws ConnectionException, StandardDataModelException
	{
		// Checks the validity dates of the first certificate the certificate manager returns for
		// the host and port; when it returns none, nothing is checked and the method returns
		// normally.
		CertificateManager manager = (CertificateManager) CertificateManagerImpl.getDefault();
		X509Certificate[] certs = manager.getCertificates(hostname, port);
		if(certs != null)
		{
			try
			{
				// checkValidity compares the certificate's validity dates with the current time;
				// each failure type is reported as a ConnectionException with its own message.
				certs[0].checkValidity();
			}
			catch(CertificateNotYetValidException notYetValidEx)
			{
				throw new ConnectionException("Not a Valid Certificate");
			}
			catch(CertificateExpiredException expiredEx)
			{
				throw new ConnectionException("Certificate Expired");
			}
		}
	}
	/**
	 * Asks the helper of each source definition to recognize the root attributes and uses the
	 * first one that returns a result; the map is a HashMap, so when several definitions match,
	 * the one chosen depends on iteration order. A null result means no definition matched.
	 */
	private static LDAPConnectionInfo makeConnectionInfo(DataModelConfiguration config, Attributes attrs)
		throws NamingException, StandardDataModelException
	{
		Map<String, LDAPSourceDefinition> map = getSourceDefinitions(config);
		LDAPConnectionInfo source = null;
		for (LDAPSourceDefinition def : map.values())
		{
			source = def.getHelper().getLDAPConnectionInfo(attrs);
			if (source != null)
			{
				source.setDefinition(def);
				break;
			}
		}

		return source;
	}

	/**
	 * Returns the value of the leftmost RDN, which LdapName stores at the highest index; for
	 * example cn=joe,ou=users,o=corp gives joe, and a null or empty DN gives null.
	 */
	public static String getName(String rdn) throws InvalidNameException
	{
		String name = null;
		if (rdn != null && rdn.length() > 0)
		{
			LdapName ldapName = getLdapName(rdn);
			Rdn n = ldapName.getRdn(ldapName.size() - 1);
			name = (String) n.getValue();
		}

		return name;
	}

	/**
	 * Returns the same leftmost RDN as getName, but with its type, as a JNDI composite string; for
	 * example cn=joe,o=corp gives cn=joe.
	 */
	public static String getFirstRDN(String rdn) throws InvalidNameException
	{
		String name = null;
		if (rdn != null && rdn.length() > 0)
		{
			LdapName ldapName = getLdapName(rdn);
			Rdn n = ldapName.getRdn(ldapName.size() - 1);
			name = new CompositeName().add(n.toString()).toString();
		}

		return name;
	}

	/**
	 * Removes the parent's RDNs from the end of the DN and returns the rest; for example
	 * ou=users,o=corp trimmed by o=corp gives ou=users, trimming by the whole DN gives "", and a
	 * DN that does not end in the parent gives null.
	 */
	public static String trimRdn(String rdn, String parentRdn) throws InvalidNameException
	{
		String ret = null;
		LdapName name = getLdapName(rdn);
		LdapName parentName = getLdapName(parentRdn);
		// LdapName index 0 is the rightmost RDN, so startsWith matches the parent as a suffix of
		// the DN string, and removing index 0 repeatedly strips that suffix.
		if (name.startsWith(parentName.getRdns()))
		{
			for (int i = 0; i < parentName.size(); i++)
			{
				name.remove(0);
			}

			ret = toJNDIString(name);
		}

		return ret;
	}

	/**
	 * Turns a hex GUID string into the escaped form a search filter uses for binary values, one
	 * backslash for every pair of characters; for example 0a1b gives \0a\1b, and an empty string
	 * gives an empty result.
	 */
	public static String makeGUIDForSearchFilter(String uid) throws DataModelUsageException
	{
		StringBuffer buff = new StringBuffer(uid.length() * 2);
		/*
		 * The uid should only be made up of letters and numbers, two characters per byte. Each pair is
		 * escaped as \xx for use in a search filter.
		 */
		for (int i = 0; i < uid.length(); i += 2)
		{
			// A string of odd length, or any pair that holds a character other than a letter or
			// digit, throws DataModelUsageException.
			if (i + 1 < uid.length() && Character.isLetterOrDigit(uid.charAt(i))
				&& Character.isLetterOrDigit(uid.charAt(i + 1)))
			{
				buff.append('\\').append(uid.charAt(i)).append(uid.charAt(i + 1));
			}
			else
			{
				throw new DataModelUsageException("The UID is invalid: " + uid);
			}
		}

		return buff.toString();
	}

	/**
	 * Writes each byte as two lowercase hex digits; the listed byte values produce the same digits
	 * the default branch would, so 40 gives 28, and a byte of -1 gives ff.
	 */
	public static String makeBinaryString(byte[] bytes)
	{
		StringBuffer fb = new StringBuffer(bytes.length);
		for (byte aByte : bytes)
		{
			switch (aByte)
			{
			case 40:
				fb.append("28");
				break;
			case 41:
				fb.append("29");
				break;
			case 92:
				fb.append("5c");
				break;
			case 42:
				fb.append("2a");
				break;
			case 0:
				fb.append("00");
				break;
			default:
				char x = (char) aByte;
				// A negative byte cast to char carries high bits, which the mask clears so that
				// only the low eight bits are printed.
				x &= 0x00FF;
				// Values below 16 need a leading zero to keep two digits per byte, so byte 10
				// gives 0a.
				if (x < 16)
				{
					fb.append('0');
				}

				fb.append(Integer.toString(x, 16));
				break;
			}
		}

		return fb.toString();
	}

	/**
	 * Joins the RDN values from left to right with dots and leaves out the attribute names; for
	 * example cn=joe,ou=users,o=corp gives joe.users.corp, and a dot inside a value is escaped, so
	 * a value a.b is written a\.b.
	 */
	public static String stripOutAttributeNames(String fqdn) throws InvalidNameException
	{
		StringBuffer buff = new StringBuffer(fqdn.length());
		LdapName ldapName = getLdapName(fqdn);
		for (int i = ldapName.size() - 1; i >= 0; i--)
		{
			buff.append(((String) ldapName.getRdn(i).getValue()).replace(".", "\\."));
			if (i > 0)
			{
				buff.append('.');
			}
		}

		return buff.toString();
	}

	/**
	 * Converts a NamingException into the matching data model exception and throws it; the one
	 * case in which it returns normally is a message that contains the connection-locked code.
	 * getLDAPConnectionInfo depends on the untrusted-certificate case to decide whether to reload
	 * the key store or import certificates.
	 */
	public static void handleAuthenticationException(NamingException e) throws InvalidAuthSourceCredentialsException,
		InternalDataModelException, ConnectionException, SSLRequiredException, UntrustedCertificateException
	{
		// Messages that contain one of the listed codes are reported as bad credentials; any other
		// authentication failure becomes an internal error.
		if (e instanceof AuthenticationException)
		{
			// The error code depends on the server type; the known invalid credential codes are reported as such.
			String msg = e.getMessage();
			if (msg != null)
			{
				if (msg.indexOf("(-669)") >= 0) // yes password was an error
				{
					throw new InvalidAuthSourceCredentialsException(e);
				}
				if (msg.indexOf("(-601)") >= 0 || msg.indexOf("80090308") >= 0)
				{
					throw new InvalidAuthSourceCredentialsException(e);
				}
			}
			throw new InternalDataModelException(e);

		}
		else if (e instanceof CommunicationException || e instanceof ServiceUnavailableException)
		{
            // A TLS handshake failure under a communication error is reported as an untrusted
            // certificate; every other connection failure becomes
            // AuthoritativeSourceConnectionException.
            Throwable root = e.getRootCause();
            if (root instanceof SSLHandshakeException)
            {
                throw new UntrustedCertificateException(e);
            }
            else 
            {
                throw new AuthoritativeSourceConnectionException(e);
            }
		}
		else if (e instanceof AuthenticationNotSupportedException)
		{
			String msg = e.getMessage();
			// Messages that contain either listed error code are reported as requiring SSL.
			if (msg != null && (msg.indexOf("error code 13") >= 0 || msg.indexOf("error code 8") >= 0))
			{
				throw new SSLRequiredException(e);
			}
			throw new InternalDataModelException(e);
		}
		else if (e instanceof InvalidNameException)
		{
			// probably a user with a username that looks like a dn
			throw new InvalidAuthSourceCredentialsException(e);
		}
        else
        {
            // For every other NamingException type, the message is checked for the listed code
            // first, then for the connection-locked code, and otherwise an internal error is
            // thrown.
            String msg = e.getMessage();
			if (msg != null)
			{
				if (msg.indexOf("(-610)") >= 0)
				{
					throw new InvalidAuthSourceCredentialsException(e);
				}
				
				if (msg.indexOf(LDAPUtil.CONNECTION_LOCKED) != -1)
				{
	                // Suppress on CONNECTION_LOCKED
				    MessageLogger.debug("LDAPUtil", "Data source connection exception and will try for other connections if available:" + e);
				    // Returning instead of throwing lets the address loop in getLDAPConnectionInfo
				    // move on to its next address.
				    return;
				}
			}
			throw new InternalDataModelException(e);
        }
	}

	/**
	 * @exclude
	 */
	public static void handleLookupException(NamingException e, AuthoritativeSource source) throws ConnectionException,
		InternalDataModelException, ObjectNotFoundException
	{
		// On a connection failure the source's session is cleared through its manager, and any
		// exception from that is ignored, before the connection exception is thrown.
		if (e instanceof CommunicationException || e instanceof ServiceUnavailableException)
		{
			// a connection error
			if (source != null && source.getUID() != null)
			{
				if (source.getManager() != null)
				{
					try
					{
						source.getManager().clearSession(source.getUID());
					}
					catch (Exception invalidSource)
					{
						// ignore...
					}
				}
			}

			throw new AuthoritativeSourceConnectionException(e);
		}
		else
		{
			// check if the error code is -601
			String msg = e.getMessage();
			// Other lookup failures are internal errors unless the message contains the listed
			// code, in which case they are reported as ObjectNotFoundException.
			if (msg == null || msg.indexOf("(-601)") == -1)
			{
				throw new InternalDataModelException(e);
			}

			throw new ObjectNotFoundException(e);
		}
	}

	/**
	 * @exclude
	 */
	public static void handleSearchException(NamingException e, AuthoritativeSource source) throws ConnectionException,
		InternalDataModelException
	{
		// Connection failures are handled as in handleLookupException: the source's session is
		// cleared and a connection exception is thrown.
		if (e instanceof CommunicationException || e instanceof ServiceUnavailableException)
		{
			if (source != null && source.getUID() != null)
			{
				if (source.getManager() != null)
				{
					// this source is no long valid
					try
					{
						source.getManager().clearSession(source.getUID());
					}
					catch (Exception invalidSource)
					{
						// ignore...
					}
				}
			}
			throw new AuthoritativeSourceConnectionException(e);
		}
		else if (e instanceof PartialResultException)
		{
			// Special case... see if a failed referral exceptioned caused by an unknown host was encountered
			String message = null;
			// A partial result whose cause is a communication error caused by an unknown host gets
			// a message that names the host; any other partial result is reported as a plain
			// referral failure.
			if (e.getCause() instanceof CommunicationException
				&& e.getCause().getCause() instanceof UnknownHostException)
			{
				message = "Unknown host: " + e.getCause().getCause().getMessage();
			}
			
			if (message != null)
			{				
				throw new ReferralFailedException(message, e);
			}
			else
			{
				throw new ReferralFailedException(e);
			}
		}
		else
		{
			throw new InternalDataModelException(e);
		}
	}

	/**
	 * Removes the leftmost RDN; for example ou=users,o=corp gives o=corp, a single RDN gives "",
	 * and an empty DN gives null.
	 */
	public static String getParentRDN(String rdn) throws InvalidNameException
	{
		String parentRDN = null;
		if (rdn.length() > 0)
		{
			LdapName ldapName = getLdapName(rdn);
			if (ldapName.size() > 1)
			{
				ldapName.remove(ldapName.size() - 1);
				Name nm = new CompositeName();
				// The result goes through CompositeName so it comes back in JNDI composite string
				// form, like the other helpers' results.
				nm.add(ldapName.toString());
				parentRDN = nm.toString();
			}
			else if (ldapName.size() == 1)
			{
				parentRDN = "";
			}
		}

		return parentRDN;
	}

	/**
	 * When the default configuration cannot be loaded, the configuration is null and no plugins
	 * are asked for addresses.
	 */
	public static String[] getAddresses(LDAPAuthoritativeSource source)
	{
		DataModelConfiguration config = null;
		try
		{
			config = DataModelConfiguration.getDefault();
		}
		catch (DataModelConfigurationException e)
		{
			config = null;
		}

		return getAddresses(source, config);
	}

	public static String[] getAddresses(LDAPAuthoritativeSource source, DataModelConfiguration configuration)
	{
		ArrayList<String> addressArrayList = new ArrayList<String>();
		if (configuration != null)
		{   	
			// Plugin classes are listed by name in the extended component properties and created
			// with their no-argument constructor.
			String[] pluginClassnames = configuration.getExtendedComponentProperties("datamodel.server.ldap.connections.provider.plugin");
			if (pluginClassnames != null)
			{
				for (String pluginClassname : pluginClassnames)
				{
					try
					{
						Class pluginClass = Class.forName(pluginClassname);
						Object o = pluginClass.newInstance();
						if (o instanceof ServerLDAPConnectionsProviderPlugin)
						{
							ServerLDAPConnectionsProviderPlugin plugin = (ServerLDAPConnectionsProviderPlugin) o;
							// Plugins are asked in order, and the first one that returns a
							// non-empty list supplies the addresses; a failing plugin is only
							// logged and the next one is tried.
							ServerConnection[] serverConns = plugin.GetServerLDAPConnections(
								SystemConfig.getDeviceID(), source.getUID());
							if (serverConns != null && serverConns.length > 0)
							{
								for (ServerConnection sc : serverConns)
								{
									// When the configured port is not positive, the standard LDAP
									// port is used, 636 with SSL and 389 without; for example host
									// h with port 0 and SSL gives h:636.
									int port = sc.getUseSSL() ? sc.getSSLPort() : sc.getClearTextPort();
									String address = port > 0 ? sc.getIpAddress() + ':' + port : sc.getIpAddress()
										+ ':' + (sc.getUseSSL() ? 636 : 389);
									addressArrayList.add(address);
								}
								// The plugin-provided list is recorded with
								// LDAPServerConnectionMgr before the source's own addresses are
								// added to it.
								LDAPServerConnectionMgr.setServerAddress(source.getUID(), addressArrayList);
								break; // no need to invoke other plugins when this plugin works...
							}
						}
					}
					catch (ClassNotFoundException e)
					{
						MessageLogger.debug("LDAPUtil", "Class not found:" +pluginClassname);
			        	MessageLogger.debug("LDAPUtil",e);
					}
			        catch (Exception e)
			        {
			        	MessageLogger.debug("LDAPUtil", "Exception");
			        	MessageLogger.debug("LDAPUtil",e);
			        }
				}
			}
		}

		// always add in the host information provided with the source...
		for (ServerConnection sc : source.getServerConnections())
		{
			int port = sc.getUseSSL() ? sc.getSSLPort() : sc.getClearTextPort();
			String address = port > 0 ? sc.getIpAddress() + ':' + port : sc.getIpAddress() + ':'
				+ (sc.getUseSSL() ? 636 : 389);
			// The source's own connections come after any plugin addresses, and those already in
			// the list are not added again.
			if (!addressArrayList.contains(address))
			{
				addressArrayList.add(address);
			}
		}

		String[] addresses = addressArrayList.toArray(new String[addressArrayList.size()]);
		return addresses;
	}

	/**
	 * Connects once with the source's stored settings and once with the given address, and returns
	 * true when both report the same directory name. Bad credentials or an invalid user context
	 * give false, while other errors propagate.
	 */
	public static boolean isValidConnection(LDAPAuthoritativeSource source, String address, int port, boolean useSSL,
		String rootContext) throws StandardDataModelException
	{
		boolean connectionValid = false;
		try
		{
			LDAPConnectionInfo sourceInfo = getLDAPConnectionInfo(source);
			LDAPConnectionInfo newInfo = getLDAPConnectionInfo(
				DataModelConfiguration.getDefault(),
				address,
				port,
				useSSL,
				source.getUser(),
				source.getPassword(),
				source.getIgnoreDynamicGroups(),
				rootContext,
				source.getUserContexts(),
				CertificateManagerImpl.class.getName());
			if (sourceInfo.getDirectoryName().equals(newInfo.getDirectoryName()))
			{
				connectionValid = true;
			}
		}
		catch (InvalidAuthSourceCredentialsException e)
		{
			// ignored; do nothing
		}
		catch (InvalidUserContextException e)
		{
			// ignored; do nothing
		}
		catch (DataModelConfigurationException e)
		{
			throw new InternalDataModelException(e);
		}
		return connectionValid;
	}

	/**
	 * The string is parsed as a JNDI composite name first and only its first component becomes the
	 * LdapName, which undoes composite escaping; an empty string gives an empty LdapName.
	 */
	public static LdapName getLdapName(String dn) throws InvalidNameException
	{
		return new LdapName(dn.length() > 0 ? new CompositeName(dn).get(0) : dn);
	}

	/**
	 * Matches the parent as a suffix of the DN, so a DN counts as a child of itself, and every DN
	 * counts as a child of an empty parent.
	 */
	public static boolean isChild(String dn, String parentDN) throws InvalidNameException
	{
		LdapName name = getLdapName(dn);
		LdapName parent = getLdapName(parentDN);
		return name.startsWith(parent.getRdns());
	}

	/**
	 * Appends the child's RDNs after the parent's in LdapName order, which places them on the
	 * left; for example ou=users with o=corp gives ou=users,o=corp. A null side returns the other
	 * side unchanged.
	 */
	public static String combineRDNs(String rdn, String parentRDN) throws InvalidNameException
	{
		if (parentRDN == null)
		{
			return rdn;
		}
		else if (rdn == null)
		{
			return parentRDN;
		}
		else
		{
			LdapName currName = getLdapName(rdn);
			LdapName parentName = getLdapName(parentRDN);
			for (Rdn currRdn : currName.getRdns())
			{
				parentName.add(currRdn);
			}
			return toJNDIString(parentName);
		}
	}

	private static String toJNDIString(LdapName ldapName) throws InvalidNameException
	{
		// An empty name gives "" directly rather than through CompositeName.
		if (ldapName.size() == 0)
		{
			return "";
		}
		else
		{
			return new CompositeName().add(ldapName.toString()).toString();
		}
	}

	/**
	 * Runs a fixed sequence of connections with the fail flag set, feeding each GUID that is
	 * returned back in as the next user context, for a DN, the root, and DNs under a root context.
	 * It ends by expecting InvalidUserContextException for an unknown DN and for a well-formed
	 * GUID that matches nothing.
	 */
	private static void testLDAPServer(String server, int port, boolean useSSL, String admin, String password,
		String userCtx1, String rootContext, String userCtx2) throws Exception, ConnectionException,
		SSLRequiredException, InvalidRootContextException, InvalidUserContextException, InternalDataModelException
	{
		List<UserContext> ctxs = new ArrayList<UserContext>();
		ctxs.add(new UserContext(userCtx1, "User Context 1"));
		// The first resolved context must exist, because its GUID is read at once for the next
		// step.
		LDAPConnectionInfo info = getLDAPConnectionInfo(server, port, useSSL, admin, password, false, null, ctxs, true,
			null);
		UserContext ctx = (UserContext) info.getUserContexts().get(0);
		ctxs.clear();
		ctxs.add(new UserContext(ctx.getGUID(), "User Context 2"));
		info = getLDAPConnectionInfo(server, port, useSSL, admin, password, false, null, ctxs, true, null);
		ctxs.clear();
		ctxs.add(new UserContext("", "[ROOT]"));
		info = getLDAPConnectionInfo(server, port, useSSL, admin, password, false, null, ctxs, true, null);
		ctx = (UserContext) info.getUserContexts().get(0);
		ctxs.clear();
		ctxs.add(new UserContext(ctx.getGUID(), "[ROOT]"));
		info = getLDAPConnectionInfo(server, port, useSSL, admin, password, false, null, ctxs, true, null);
		ctxs.clear();
		ctxs.add(new UserContext("", "User Context 3"));
		info = getLDAPConnectionInfo(server, port, useSSL, admin, password, false, rootContext, ctxs, true, null);
		ctx = (UserContext) info.getUserContexts().get(0);
		ctxs.clear();
		ctxs.add(new UserContext(ctx.getGUID(), "User Context 4"));
		info = getLDAPConnectionInfo(server, port, useSSL, admin, password, false, rootContext, ctxs, true, null);
		ctxs.clear();
		ctxs.add(new UserContext(userCtx2, "User Context 5"));
		info = getLDAPConnectionInfo(server, port, useSSL, admin, password, false, rootContext, ctxs, true, null);
		ctx = (UserContext) info.getUserContexts().get(0);

		ctxs.clear();
		ctxs.add(new UserContext(ctx.getGUID(), "User Context 6"));
		info = getLDAPConnectionInfo(server, port, useSSL, admin, password, false, rootContext, ctxs, true, null);

		ctxs.clear();
		ctxs.add(new UserContext("ou=invalid", "Corp"));
		try
		{
			info = getLDAPConnectionInfo(server, port, useSSL, admin, password, false, rootContext, ctxs, true, null);
			throw new Exception("Expected InvalidUserContextException");
		}
		catch (InvalidUserContextException e)
		{
			// good!
		}

		ctxs.clear();
		ctxs.add(new UserContext("00001111222233334444555566667777", "Users"));
		try
		{
			info = getLDAPConnectionInfo(server, port, useSSL, admin, password, false, rootContext, ctxs, true, null);
			throw new Exception("Expected InvalidUserContextException");
		}
		catch (InvalidUserContextException e)
		{
			// good!
		}
	}

	/**
	 * Manual check: a direct JNDI bind and attribute read whose outcome is ignored, then
	 * testLDAPServer and a series of getAuthoritativeSource calls. Each call inside a try that
	 * expects an exception throws a plain Exception when that exception does not come, which ends
	 * the run at the outer catch.
	 */
	public static void main(String[] args)
	{
		Hashtable<String, String> env = new Hashtable<String, String>();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		env.put(Context.SECURITY_AUTHENTICATION, "simple");
		env.put("java.naming.ldap.derefAliases", "never");
		// Unlike the connection code above, this bind throws on referrals instead of following
		// them.
		env.put(Context.REFERRAL, "throw");
		env.put(Context.PROVIDER_URL, "ldap://ldaphost.example:10389");
		env.put(Context.SECURITY_PRINCIPAL, "cn=admin,o=system");
		env.put(Context.SECURITY_CREDENTIALS, "secret-placeholder");
		DirContext root = null;
		try
		{
			root = new InitialLdapContext(env, null);
			Attributes attrs = root.getAttributes("cn=testuser,ou=Users,ou=Site,o=test-tree", new String[]
				{ "telephoneNumber", "cn", "sn", "GUID" });
			System.out.println(attrs.size());
		}
		catch (Exception e)
		{
			// ignored
		}
		finally
		{
			if (null != root)
			{
				try
				{
					root.close();
				}
				catch (Exception ignored)
				{
					// nothing to do
				}
			}
		}

		LDAPAuthoritativeSource source;
		try
		{

			testLDAPServer("ldaphost.example", 389, false, "Administrator", "secret-placeholder", "ou=corp",
				"ou=corp,dc=ldaphost,dc=example", "ou=users");
			testLDAPServer("ldaphost.example", 10389, false, "cn=admin,o=system", "secret-placeholder", "o=test-tree",
				"o=test-tree", "ou=Site");

			// Anonymous connections with no user contexts only check that the server type can be
			// recognized.
			source = getAuthoritativeSource("ldaphost.example", 10389, false, null, null, false, null);

			source = getAuthoritativeSource("ldaphost.example", 389, false, null, null, false, null);

			source = getAuthoritativeSource("ldaphost.example", 389, false, "Administrator", "secret-placeholder", false, null);

			try
			{
				source = getAuthoritativeSource("ldaphost.example", 10390, false, "cn=admin,o=system", "secret-placeholder",
					false, null);
				throw new Exception("Expected ConnectionException");
			}
			catch (ConnectionException e)
			{
				// good!
			}

			try
			{
				source = getAuthoritativeSource("otherhost.example", 10389, false, "cn=admin,o=system",
					"secret-placeholder", false, null);
				throw new Exception("Expected ConnectionException");
			}
			catch (ConnectionException e)
			{
				// good!
			}

			try
			{
				source = getAuthoritativeSource("ldaphost2.example", 10389, false, "cn=admin,o=system", "secret-placeholder",
					false, null);
				throw new Exception("Expected ConnectionException");
			}
			catch (ConnectionException e)
			{
				// good!
			}

			try
			{
				source = getAuthoritativeSource("ldaphost.example", 10389, true, "cn=admin,o=system", "secret-placeholder",
					false, null);
				throw new Exception("Expected ConnectionException");
			}
			catch (ConnectionException e)
			{
				// good!
			}

			try
			{
				source = getAuthoritativeSource("ldaphost.example", 10636, false, "cn=admin,o=system", "secret-placeholder",
					false, null);
				throw new Exception("Expected ConnectionException");
			}
			catch (ConnectionException e)
			{
				// good!
			}

			try
			{
				source = getAuthoritativeSource("ldaphost.example", 10389, false, "cn=admin1,o=system", "secret-placeholder",
					false, null);
				throw new Exception("Expected InvalidUserException");
			}
			catch (InvalidAuthSourceCredentialsException e)
			{
				// good!
			}

			try
			{
				source = getAuthoritativeSource("ldaphost.example", 10389, false, "cn=admin,o=system", "secret-placeholder1",
					false, null);
				throw new Exception("Expected InvalidPasswordException");
			}
			catch (InvalidAuthSourceCredentialsException e)
			{
				// good!
			}

			try
			{
				source = getAuthoritativeSource("ldaphost.example", 390, false, "Administrator", "secret-placeholder", false,
					null);
				throw new Exception("Expected ConnectionException");
			}
			catch (ConnectionException e)
			{
				// good!
			}

			try
			{
				source = getAuthoritativeSource("otherhost.example", 389, false, "Administrator", "secret-placeholder",
					false, null);
				throw new Exception("Expected ConnectionException");
			}
			catch (ConnectionException e)
			{
				// good!
			}

			try
			{
				source = getAuthoritativeSource("ldaphost2.example", 389, false, "Administrator", "secret-placeholder", false,
					null);
				throw new Exception("Expected ConnectionException");
			}
			catch (ConnectionException e)
			{
				// good!
			}

			try
			{
				source = getAuthoritativeSource("ldaphost.example", 389, true, "Administrator", "secret-placeholder", false,
					null);
				throw new Exception("Expected ConnectionException");
			}
			catch (ConnectionException e)
			{
				// good!
			}

			try
			{
				source = getAuthoritativeSource("ldaphost.example", 636, false, "Administrator", "secret-placeholder", false,
					null);
				throw new Exception("Expected ConnectionException");
			}
			catch (ConnectionException e)
			{
				// good!
			}

			try
			{
				source = getAuthoritativeSource("ldaphost.example", 389, false, "Administrator1", "secret-placeholder", false,
					null);
				throw new Exception("Expected InvalidUserException");
			}
			catch (InvalidAuthSourceCredentialsException e)
			{
				// good!
			}

			try
			{
				source = getAuthoritativeSource("ldaphost.example", 389, false, "Administrator", "secret-placeholder1", false,
					null);
				throw new Exception("Expected InvalidPasswordException");
			}
			catch (InvalidAuthSourceCredentialsException e)
			{
				// good!
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Callers test this first so that debug messages are not built when debug logging is off for
	 * this logger.
	 */
	public static boolean isDebugLDAP()
	{
		return Logger.getLogger("com.novell.zenworks.ldap").isDebugEnabled();
	}
	
	/**
	 * Adds the current thread's id in front of the message so interleaved log lines can be told
	 * apart.
	 */
	public static void debugLDAP(String msg)
	{
		msg = "Thread id : [" + Thread.currentThread().getId() + "]    " + msg;
		Logger.getLogger("com.novell.zenworks.ldap").debug(msg);
	}
	
	public static void debugLDAP(Throwable t)
	{
		Logger.getLogger("com.novell.zenworks.ldap").debug(t);
	}
	
	/**
	 * Logs count stack frames starting at index, each as Class.method:line with the package
	 * removed; frame 0 is this method's own frame. A negative index, an index past the end, or a
	 * count of zero or less logs nothing.
	 */
	public static void stackFrame(String log,int index,int count)
	{
		Throwable t = new Throwable();
		t.fillInStackTrace();
		
		StackTraceElement[] ste = t.getStackTrace();
		
		if(index < 0 || index >=ste.length || count <= 0)
			return;
				
		// The count is cut so the range stays within the captured stack.
		if(index + count > ste.length)
			count = ste.length - index;
		
		if(ste != null && ste.length > (index + count))
		{
			StringBuffer sb =  new StringBuffer(log);
		
			for(int i=0; i < count;i++ )
			{
				if(i>0)
					sb.append(",  ");
				
				// Only the text after the last dot of the class name is kept, so the package is
				// dropped.
				sb.append(ste[i+index].getClassName().substring(ste[i+index].getClassName().lastIndexOf('.') + 1));
				sb.append(".").append(ste[i+index].getMethodName());
				sb.append(":").append(ste[i+index].getLineNumber());
			}
			
			debugLDAP(sb.toString());
		}
	}
	
	// if parentRdn= "cn=joe,ou=ad-tree,dc=mygroup,dc=com" and rdn ="ou=ad-tree,dc=mygroup,dc=com"
	// then searchcontext="cn=joe"
	
	public static String getSearchContext(String rdn,String parentRdn)
	{
		String dn="";
		// When either value is null or empty, parentRdn is returned as it is, which may be null.
		if(parentRdn== null || parentRdn.isEmpty() || rdn == null || rdn.isEmpty())
		{
			 return parentRdn;
		}
		
		// This is a plain text search, so it depends on the exact spelling and case of both
		// strings.
		int index= parentRdn.indexOf(rdn);
			
		// A match at position 0, such as two equal strings, or no match at all gives "", and the
		// character just before the match, normally the comma, is left out of the result.
		if(index > 0)
		   dn = parentRdn.substring(0,index -1);
		
		return dn;
	}
}
