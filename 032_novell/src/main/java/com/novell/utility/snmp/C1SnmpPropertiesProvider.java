package com.novell.utility.snmp;

import com.novell.application.console.objectdata.ObjectProperties;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.rbs.RbsException;
import com.novell.managewise.domain.DomainMappings;
import com.novell.managewise.lego.Cache;
import com.novell.managewise.lego.ExtendedSnmpPropertiesProvider;
import com.novell.managewise.lego.LegoLog;
import com.novell.managewise.lego.LegoProperties;
import com.novell.managewise.lego.SNMPProperties;
import com.novell.managewise.nodemgmt.SNMPAttributes;
import com.novell.managewise.rbs.RoleService;
import com.novell.utility.trace.Tracer;

import java.util.Properties;
import java.util.Vector;

/**
 *
  * The <code>C1SNMPPropertiesProvider</code> implements
  * <code>ExtendedSNMPPropertiesProvider</code> for the ConsoleOne Snapin Entries
  * The information for the object entry is retrieved from the <code>ObjectEntry</code>.
  */
public class C1SnmpPropertiesProvider implements ExtendedSnmpPropertiesProvider
{
	protected ObjectEntry m_objectEntry;
	protected SNMPAttributes m_customSnmpAttributes;
	protected SNMPAttributes m_globalSnmpAttributes;
	protected Properties m_snmpProperties;
	protected Properties m_globalSnmpProperties;
	protected Properties m_customSnmpProperties;
	protected boolean m_useGlobalAuthentication;
	protected boolean m_useGlobalCommunication;
    protected boolean m_fileSystemSnapin;

	/**
	 * This is null until the protocol properties are first built, and a new list replaces it on
	 * each rebuild.
	 */
	Vector address;

	/**
	 * List of <em>common</em> properties for ConsoleOne Snapin Entries.
	 */
	final static String commonPropertiesKeys[] =
		{
			"PROTOCOL",
			"TARGET_ADDRESS",
			"PROXY_ADDRESS",
			"PROXY_DOMAIN",
			"TRANSPORT_PROTOCOL",
			"NCP_SERVER"
		};
	/**
	 * The following prefix is used to lookup NDS objects of SNMP agent in JNDI
	 */
	private final static String JNDI_INITIAL_CONTEXT_TREE_PREFIX = "Netware:///Trees/";
	private final static String JNDI_INITIAL_CONTEXT_BINDERY_PREFIX = "Netware:///Servers/";
	/**
	 * Default number of retries
	 */
	private final static int DEF_RETRIES = 2;

	/**
	 * Default retry timeout
	 */
	private final static int DEF_TIMEOUT = 250;

	/**
	 * Default IP Port number
	 */
	private final static int DEF_IP_PORT = 161;

	/**
	 * Default IPX port number
	 */
	private final static int DEF_IPX_PORT = 36879;

	/**
	 * Creates a new <code>C1SNMPPropertiesProvider</code> instance.
	 *
	 * @param objectEntry Object Entry for which SNMP information is required.
	 */
	public C1SnmpPropertiesProvider(ObjectEntry objectEntry)
	{
		// This reads the entry's attributes now, while the properties themselves are built lazily
		// by the getters.
		m_objectEntry = objectEntry;
		initialize();
	}

	/**
	 * Set the object entry for which this provider returns properties. If you
	 * call this method, all of the previously retrieved information is no longer
	 * valid and the other methods return information for this new object entry.
	 * @param objectEntry New object entry.
	 */
	public synchronized void setObjectEntry(ObjectEntry objectEntry)
	{
		m_objectEntry = objectEntry;
		initialize();
	}

	/**
	 * Get the object entry for which this provider returns properties.
	 * @return Current object entry.
	 */
	public synchronized ObjectEntry getObjectEntry()
	{
		return m_objectEntry;
	}

	/**
	 * Add the SNMP communication properties
	 * @param properties Properties to which the communication properties must be added.
	 * @param snmpAttrs SNMP attributes containing communication properties.
	 */
	private static void addSnmpCommunicationProperties(Properties properties, SNMPAttributes snmpAttrs)
	{
		if (snmpAttrs != null)
		{
			// Number of retries
			int nRetries = snmpAttrs.getRetryCount();
			LegoLog.Client.out(Tracer.DEBUG3, "Number Of Retries : " + nRetries);
			// Zero or negative values are not written, so any existing key is left as it is.
			if (nRetries > 0)
			{
				properties.put("NUMBER_OF_RETRIES", Integer.toString(nRetries));
			}

			// Timeout
			int timeout = snmpAttrs.getTimeout();
			LegoLog.Client.out(Tracer.DEBUG3, "RetryTimeout : " + timeout);
			if (timeout > 0)
			{
				properties.put("RETRY_TIMEOUT", Integer.toString(timeout));
			}

			// Port options
			String transportProtocol =
				properties.getProperty("TRANSPORT_PROTOCOL", "IP");

			boolean isIP = "IP".equals(transportProtocol);
			int port = snmpAttrs.getIPPort();
			String sPort = Integer.toString(port);
			if (port != 0)
			{
				// Both transport-specific ports are always stored, and TARGET_PORT mirrors only
				// the one for the active transport. For example, with IPX transport, IP port 161
				// and IPX port 36879, TARGET_PORT is "36879".
				properties.put("TARGET_IP_PORT", sPort);
				if (isIP)
				{
					properties.put("TARGET_PORT", sPort);
				}
			}

			port = snmpAttrs.getIPXPort();
			sPort = Integer.toString(port);
			if (port != 0)
			{
				properties.put("TARGET_IPX_PORT", Integer.toString(port));
				if (!isIP)
				{
					properties.put("TARGET_PORT", sPort);
				}
			}
		}
	}
	/**
	 * Add the SNMP authentication properties
	 * @param properties Properties to which the authentication properties must be added.
	 * @param snmpAttrs SNMP attributes containing authentication properties.
	 * @param ncpAvailable Whether or not NCP authentication is available to use.
	 */
	private static void addSnmpAuthenticationProperties(Properties properties, SNMPAttributes snmpAttrs, boolean ncpAvailable)
	{
		if (snmpAttrs != null)
		{
			int authType;

			// Read authentication types (1 = NCP)
			authType = snmpAttrs.getReadAuthenticationType();
			// Read authentication falls back to community whenever NCP is not available, even if
			// the attributes request NCP.
			if (ncpAvailable && (authType == 1))
			{
				properties.put("READ_AUTHENTICATION", "NCP");
			}
			else
			{
				// Otherwise, we use Community string
				properties.put("READ_AUTHENTICATION", "community");
			}

			// Write authentication types (1 = NCP, 0 = community string)
			authType = snmpAttrs.getWriteAuthenticationType();
			// A write type of 1 without NCP available, or any type other than 0 or 1, writes no
			// WRITE_AUTHENTICATION key at all. Read authentication, by contrast, always falls back
			// to community.
			if (ncpAvailable && (authType == 1))
			{
				properties.put("WRITE_AUTHENTICATION", "NCP");
			}
			else if (authType == 0)
			{
				// We should support community string only if the user explicitly wants to do so
				properties.put("WRITE_AUTHENTICATION", "community");
			}

			// Read community string
			String community = snmpAttrs.getReadCommunityString();
			if (community != null)
				properties.put("READ_COMMUNITY_STRING", community);

			// Write community string
			community = snmpAttrs.getWriteCommunityString();
			if (community != null)
				properties.put("WRITE_COMMUNITY_STRING", community);
		}
	}

	/**
	 * Copies the common properties specific to Core components of ConsoleOne
	 * @param srcProps ObjectEntry Properties
	 * @param dstProps Properties in which informaiton must be set.
	 */
	private static void copyNodeObjectProperties(Properties srcProps, Properties dstProps)
	{
		// Only the keys in commonPropertiesKeys are copied. Keys missing from the source are not
		// removed from the destination.
		for (int ii = 0; ii < commonPropertiesKeys.length; ii++)
		{
			String value = srcProps.getProperty(commonPropertiesKeys[ii]);
			if (value != null)
			{
				dstProps.put(commonPropertiesKeys[ii], value);
			}
		}
	}

	/**
	 * Update the custom and global attributes to enable override.
	 */
	private void initialize()
	{
		LegoLog.Client.out(Tracer.DEBUG1, "\tC1SNMPPropertiesProvider " + hashCode() + " initialized with object entry : " + m_objectEntry);
		try
		{
			// A failure reading the custom attributes is logged with the entry's name and
			// rethrown, so construction or setObjectEntry fails.
			m_customSnmpAttributes = (SNMPAttributes) ObjectProperties.getObject(m_objectEntry,
				"MW_SNMPAttribues:com.novell.managewise.nodemgmt.SNMPAttributes");
		}
		catch (RuntimeException re)
		{
			LegoLog.Client.out(Tracer.VERBOSE, new StringBuffer("Exception occured while getting custom SNMP attributes for object entry : ")
					.append(m_objectEntry.getFullName()).toString(), re);
			throw re;
		}
		m_globalSnmpAttributes = (SNMPAttributes) ObjectProperties.getObject(m_objectEntry,
			"MW_GlobalSNMPAttribues:com.novell.managewise.nodemgmt.SNMPAttributes");

		if (m_globalSnmpAttributes == null)
			LegoLog.Client.out(Tracer.VERBOSE, "Unable to get global attributes for ObjectEntry : " + m_objectEntry );
		if (m_customSnmpAttributes == null)
			LegoLog.Client.out(Tracer.VERBOSE, "Unable to get custom attributes for ObjectEntry : " + m_objectEntry );

		// Without custom attributes, both settings fall back to the global ones.
		if (m_customSnmpAttributes != null)
		{
			m_useGlobalAuthentication = !m_customSnmpAttributes.getUseCustomAuthData();
			m_useGlobalCommunication = !m_customSnmpAttributes.getUseCustomCommData();
		}
		else
		{
			m_useGlobalAuthentication = m_useGlobalCommunication = true;
		}

		// These are reset so that every getter rebuilds its properties for the current entry on
		// next use.
		m_globalSnmpProperties = null;
		m_customSnmpProperties = null;
		m_snmpProperties = null;
	}

	/**
	 * This returns null before getProtocolProperties or getCustomProperties has run for the
	 * current entry.
	 */
	public Vector getAllAddresses()
	{
		return address;
	}
	/**
	 * Builds the properties which are used by the SNMP protocol implementation.
	 * This includes:
	 * <ul>
	 * <li> TRANSPORT_PROTOCOL - IP/IPX
	 * <li> TARGET_ADDRESS - IP address or IPX address
	 * <li> NUMBER_OF_RETRIES - Number of times to retry the operation
	 * <li> RETRY_TIMEOUT - Timeout for each retry
	 * <li> TARGET_IP_PORT - IP port number
	 * <li> TARGET_IPX_PORT - IPX port number
	 * <li> PROXY_ADDRESS - RBS domain server address
	 * <li> PROXY_DOMAIN - RBS domain name
	 * </ul>
	 * The authentication settings and community strings are added as well.
	 */
	void initializeProtocolProperties()
	{
		// Each rebuild replaces both the properties and the address list.
		m_snmpProperties = new Properties();
		address = new Vector();
		m_snmpProperties.put("PROTOCOL", "SNMP");

		try
		{
			// An RbsException is logged and the build continues without PROXY_DOMAIN or
			// PROXY_ADDRESS. The IllegalArgumentException for a missing context is not caught here
			// and reaches the caller.
			RoleService rs = RoleService.getInstance();
			DomainMappings.getInstance();

			// RBS context of the object entry
			String domainName = rs.findRBSContext(m_objectEntry);
			if (domainName == null)
			{
				throw new IllegalArgumentException("Unable to get PROXY_DOMAIN_NAME for object entry : " + m_objectEntry);
			}
			m_snmpProperties.put("PROXY_DOMAIN", domainName);
			// Prefer a DNS name for the domain server
			Vector dnsNames = rs.getDNSNames(domainName);
			String domainAddress = null;
			if ((dnsNames != null) && (dnsNames.size() >  0))
			{
				domainAddress = (String) dnsNames.elementAt(0);
			}
			// Fall back to an IP address
			if (domainAddress == null)
			{
				Vector ipAddresses = rs.getIPAddresses(domainName);
				if ((ipAddresses != null) && (ipAddresses.size() > 0))
				{
					domainAddress = (String) ipAddresses.elementAt(0);
				}

			}

			if (domainAddress != null)
			{
				m_snmpProperties.put("PROXY_ADDRESS", domainAddress);
			}
		}//try
		catch (RbsException re)
		{
			LegoLog.Client.out(Tracer.VERBOSE, "Unable to get RBS Domain Name and RBS Domain Server Address.", re);
		}

		//Add all addresses to the address list

		String ipAddresses[] = ObjectProperties.getStringArray(m_objectEntry, "IPAddresses:String[]");
		// Address sources are tried in this order: IPAddresses, then DNSName, then the IPX lists.
		// Only the IPAddresses and IPX paths add entries to the address list, and null or empty
		// entries are skipped.
		if (ipAddresses != null && ipAddresses.length > 0)
		{
			for (int i = 0; i < ipAddresses.length; i++)
			{
				if (ipAddresses[i] != null && !ipAddresses[i].equals(""))
				{
					address.addElement(ipAddresses[i]);
				}
			}
		}
		if ((ipAddresses == null) || (ipAddresses.length == 0))
		{
			String ipAddress = ObjectProperties.getString(m_objectEntry, "DNSName:String");
			if (ipAddress == null)
			{
				String ipxAddresses[] = ObjectProperties.getStringArray(m_objectEntry, "IPXAddresses:String[]");
				if ((ipxAddresses != null) && (ipxAddresses.length != 0))
				{
					int i = 0 ;
					while (i < ipxAddresses.length)
					{
						// The scan stops at the first entry containing "00000000", so neither that
						// entry nor any later one is added to the address list. TARGET_ADDRESS is
						// still taken from element 0, unless it is null.
						if (ipxAddresses[i] != null && ipxAddresses[i].indexOf("00000000") >= 0)
							break;
						if (ipxAddresses[i] != null && !ipxAddresses[i].equals(""))
						{
							address.addElement(ipxAddresses[i]);
						}
						i++;
					}
					if (i >= ipxAddresses.length)
						i = 0;
					if (ipxAddresses[0] != null)
						m_snmpProperties.put("TARGET_ADDRESS", ipxAddresses[0]);
					m_snmpProperties.put("TRANSPORT_PROTOCOL", "IPX");
				}

				// Internal IPX addresses are handled after the IPXAddresses list, so when both are
				// present their first element overwrites TARGET_ADDRESS and their entries are
				// appended after the others in the address list.
				String internalAddresses[] = ObjectProperties.getStringArray(m_objectEntry,
					"InternalIPXAddresses:String[]");
				if ((internalAddresses != null) && (internalAddresses.length != 0))
				{
					int i = 0 ;
					while (i < internalAddresses.length)
					{
						if (internalAddresses[i] != null && internalAddresses[i].indexOf("00000000") >= 0)
							break;
						if (internalAddresses[i] != null && !internalAddresses[i].equals(""))
						{
							address.addElement(internalAddresses[i]);
						}
						i++;
					}
					if (i >= internalAddresses.length)
						i = 0;
					if (internalAddresses[0] != null)
						m_snmpProperties.put("TARGET_ADDRESS", internalAddresses[0]);
					m_snmpProperties.put("TRANSPORT_PROTOCOL", "IPX");
				}
			}
			else
			{
				// A DNS name becomes the IP target but is not added to the address list.
				m_snmpProperties.put("TRANSPORT_PROTOCOL", "IP");
				m_snmpProperties.put("TARGET_ADDRESS", ipAddress);
			}
		}
		else
		{
			m_snmpProperties.put("TRANSPORT_PROTOCOL", "IP");
			m_snmpProperties.put("TARGET_ADDRESS", ipAddresses[0]);
		}

		// Tree & Name
		boolean ncpAvailable = false;
		// An NDS tree takes precedence over a bindery name. NCP authentication is offered only
		// when one of them produces NCP_SERVER.
		String tree = ObjectProperties.getString(m_objectEntry, "NDSTree:String");
		if (tree != null)
		{
			// Read the NDS name as well
			String name = ObjectProperties.getString(m_objectEntry, "NDSName:String");

			LegoLog.Client.out(Tracer.DEBUG1,
				"ObjectEntry : " + m_objectEntry + " NDS_TREE : " + tree + " NDS_NAME : " + name);
			if (name != null)
			{
				// Fully qualified NDS name
				// Strip everything at or beyond dot unless it is part of object name
				int positionOfEqual, positionOfPeriod;

				positionOfEqual = name.lastIndexOf('=');
				positionOfPeriod = name.lastIndexOf('.');
				// Detect if a name has Dot in it  ... and restrict it to
				// Object part of the name.
				if (positionOfPeriod >= 0)
				{
					if (positionOfPeriod > positionOfEqual)
					{
						// Dot is outside the scope of object name ...
						// Get the object name part only
						name = name.substring(0, positionOfPeriod);
					}
				}

				name = JNDI_INITIAL_CONTEXT_TREE_PREFIX + tree + "/" + name;

				// Store the JNDI name of the NCP server
				m_snmpProperties.put("NCP_SERVER", name);
				ncpAvailable = true;
			}
		}
		else
		{

			// The bindery name is consulted only when the entry has no NDS tree.
			String bindery = ObjectProperties.getString(m_objectEntry, "NCPServerBinderyName:String");
			if (bindery != null)
			{
				LegoLog.Client.out(Tracer.DEBUG1,
					"ObjectEntry : " + m_objectEntry + " BINDERY_NAME : " +bindery);
				bindery = JNDI_INITIAL_CONTEXT_BINDERY_PREFIX + bindery;
				m_snmpProperties.put("NCP_SERVER", bindery);
				ncpAvailable = true;
			}
		}

		// Add SNMP Authentication
		if (m_useGlobalAuthentication)
		{
			addSnmpAuthenticationProperties(m_snmpProperties, m_globalSnmpAttributes, ncpAvailable);
		}
		else
		{
			addSnmpAuthenticationProperties(m_snmpProperties, m_customSnmpAttributes, ncpAvailable);
		}

		// Add SNMP Communication properties
		if (m_useGlobalCommunication)
		{
			addSnmpCommunicationProperties(m_snmpProperties, m_globalSnmpAttributes);
		}
		else
		{
			addSnmpCommunicationProperties(m_snmpProperties, m_customSnmpAttributes);
		}
		LegoLog.Client.out(Tracer.VERBOSE, "C1SnmpPropertiesProvider : " + hashCode()  +
			". Properties : " + m_snmpProperties);
	}

	/**
	 * Gets custom SNMP properties (protocol properties, authentication, community string and other communication properties).
	 */
	public synchronized Properties getCustomProperties()
	{
		// If we have not already done so, get the protocol properties first
		if (m_snmpProperties == null)
			initializeProtocolProperties();

		// The custom view is built once per object entry. The node properties are copied in first
		// so that TRANSPORT_PROTOCOL picks TARGET_PORT and NCP_SERVER decides whether NCP
		// authentication can be used.
		if (m_customSnmpProperties == null)
		{
			m_customSnmpProperties = new Properties();
			copyNodeObjectProperties(m_snmpProperties, m_customSnmpProperties);
			addSnmpCommunicationProperties(m_customSnmpProperties, m_customSnmpAttributes);

			boolean ncpAvailable = false;
			// Add SNMP Authentication
			if (m_customSnmpProperties.getProperty("NCP_SERVER") != null)
				ncpAvailable = true;

			addSnmpAuthenticationProperties(m_customSnmpProperties, m_customSnmpAttributes, ncpAvailable);
		}

		LegoLog.Client.out(Tracer.DEBUG3, "C1SnmpPropertiesProvider : " + hashCode()  +
			". Custom Properties : " + m_customSnmpProperties);

		return m_customSnmpProperties;
	}

	/**
	 * Gets the properties used by the SNMP protocol implementation, building them on first use.
	 */
	public synchronized Properties getProtocolProperties()
	{
		if (m_snmpProperties == null)
			initializeProtocolProperties();
		return m_snmpProperties;
	}

	/**
	 * Gets Global SNMP properties (authentication, community string and other communication properties).
	 * The returned properties are unusable for using in the SNMP protocol implementation. It simply
	 * returns info for viewing/setting the same.
	 */
	public synchronized Properties getGlobalProperties()
	{
		if (m_globalSnmpProperties == null)
		{
			m_globalSnmpProperties = new Properties();
			addSnmpCommunicationProperties(m_globalSnmpProperties, m_globalSnmpAttributes);
			// The global view has no node properties, so NCP is assumed to be available and the
			// ports are mapped as for IP.
			addSnmpAuthenticationProperties(m_globalSnmpProperties, m_globalSnmpAttributes, true);
			LegoLog.Client.out(Tracer.DEBUG1, "C1SnmpPropertiesProvider : " + hashCode()  +
				". Global Properties : " + m_globalSnmpProperties);
			// This log call builds the custom properties as a side effect, and through them the
			// protocol properties, including the RBS lookups.
			LegoLog.Client.out(Tracer.DEBUG1, "C1SnmpPropertiesProvider : " + hashCode()  +
				". Custom Properties : " + getCustomProperties());
		}

		return m_globalSnmpProperties;
	}

	/**
	 * Sets the SNMP communication properties
	 * @param properties Properties from which communication properties must be fetched
	 * @param snmpAttrs SNMP attributes containing communication properties.
	 * @return <b>true</b> Communication properties were successfully updated, otherwise
	 * <b>false</b> since there was no change.
	 */
	private static boolean setCommunicationProperties(SNMPProperties properties, SNMPAttributes snmpAttrs)
	{
		if (snmpAttrs == null)
			return false;

		boolean updated = false;
		int nValue;

		// Number of retries
		nValue = properties.getNumberOfRetries();
		// Both -1 and 0 are treated as unset and reset to a default: 2 retries, a 250 timeout, IPX
		// port 36879 and IP port 161. This counts as a change even when the stored value already
		// equals the default, so the caller will clear the cache.
		if (nValue == -1 || nValue == 0 /* Since 0 is default value for int, and is probably not used */)
		{
			updated = true;
			snmpAttrs.setRetryCount(DEF_RETRIES);
		}
		else if ((nValue > 0) && (nValue != snmpAttrs.getRetryCount()))
		{
			updated = true;
			LegoLog.Client.out(Tracer.DEBUG1, "Retry Count : " + nValue);
			snmpAttrs.setRetryCount(nValue);
		}

		// Timeout
		nValue =properties.getRetryTimeout();
		if (nValue == -1 || nValue == 0 /* Since 0 is default value for int, and is probably not used */)
		{
			updated = true;
			snmpAttrs.setTimeout(DEF_TIMEOUT);
		}
		else if ((nValue > 0) && (nValue != snmpAttrs.getTimeout()))
		{
			updated = true;
			LegoLog.Client.out(Tracer.DEBUG1, "Retry Timeout : " + nValue);
			snmpAttrs.setTimeout(nValue);
		}

		// Port Options
		String transport = ((LegoProperties)properties).getTransportProtocol();
		boolean isIPX = "IPX".equals(transport);
		int targetIPPort = properties.getTargetIpPort();
		int targetIPXPort = properties.getTargetIpxPort();
		int targetPort = properties.getTargetPort();

		// Fall back to the generic target port for the transport in use
		if (isIPX)
		{
			if (targetIPXPort <= 0)
				targetIPXPort = targetPort;
		}
		else if (targetIPPort <= 0)
			targetIPPort = targetPort;

		// IPX Port
		if (targetIPXPort == -1 || targetIPXPort == 0 /* Since 0 is default value for int, and is probably not used */)
		{
			updated = true;
			snmpAttrs.setIPXPort(DEF_IPX_PORT);
		}
		else if ((targetIPXPort >= 0) && (targetIPXPort != snmpAttrs.getIPXPort()))
		{
			updated = true;
			LegoLog.Client.out(Tracer.DEBUG1, "IPX Port : " + targetIPXPort);
			snmpAttrs.setIPXPort(targetIPXPort);
		}

		if (targetIPPort == -1 || targetIPPort == 0/* Since 0 is default value for int, and is probably not used */)
		{
			updated = true;
			snmpAttrs.setIPPort(DEF_IP_PORT);
		}
		else if ((targetIPPort >= 0) && (targetIPPort != snmpAttrs.getIPPort()))
		{
			updated = true;
			LegoLog.Client.out(Tracer.DEBUG1, "IP Port : " + targetIPPort);
			snmpAttrs.setIPPort(targetIPPort);
		}
		// Changes are saved whether or not anything was updated.
		snmpAttrs.saveChanges();

		return updated;
	}

	/**
	 * Sets the SNMP authentication properties
	 * @param properties Properties from which authentication properties must be fetched
	 * @param snmpAttrs SNMP attributes containing authentication properties.
	 * @return <b>true</b> Communication properties were successfully updated, otherwise
	 * <b>false</b> since there was no change.
	 */
	private static boolean setAuthenticationProperties(SNMPProperties properties, SNMPAttributes snmpAttrs)
	{
		if (snmpAttrs == null)
			return false;

		boolean updated = false;
		String value = null;

		// Authentication types (0 = community string, 1 = NCP)
		value = properties.getReadAuthentication();
		// Any value other than "NCP", including null, is stored as 0. NCP availability is not
		// checked when storing.
		int authType = 0;
		if ("NCP".equals(value))
			authType = 1;
		if (authType != snmpAttrs.getReadAuthenticationType())
		{
			updated = true;
			snmpAttrs.setReadAuthenticationType(authType);
		}

		value = properties.getWriteAuthentication();
		authType = 0;
		if ("NCP".equals(value))
			authType = 1;
		if (authType != snmpAttrs.getWriteAuthenticationType())
		{
			updated = true;
			snmpAttrs.setWriteAuthenticationType(authType);
		}

		// Read community string
		value = properties.getReadCommunityString();
		// A null community string leaves the stored one unchanged, so it cannot be cleared through
		// this path.
		if (value != null && !value.equals(snmpAttrs.getReadCommunityString()))
		{
			updated = true;
			LegoLog.Client.out(Tracer.DEBUG1, "Read Community String changed");
			snmpAttrs.setReadCommunityString(value);
		}

		// Write community string
		value = properties.getWriteCommunityString();
		if (value != null && !value.equals(snmpAttrs.getWriteCommunityString()))
		{
			updated = true;
			LegoLog.Client.out(Tracer.DEBUG1, "Write Community String changed");
			snmpAttrs.setWriteCommunityString(value);
		}

		snmpAttrs.saveChanges();

		return updated;
	}

	/**
	 * Set the Custom SNMP properties
	 * @param props New properties to set
	 * @param useGlobalAuthentication Whether global authentication should be used or not.
	 * @param useGlobalCommunicaiton Whether global communication settings should be used or not.
	 */
	public synchronized void setProtocolProperties(Properties props,
		boolean useGlobalAuthentication, boolean useGlobalCommunicaiton)
	{
		// The common keys of the new properties are copied into the previous protocol properties
		// object. The caller's object itself then becomes the protocol properties and is not
		// copied.
		if (m_snmpProperties != null)
			copyNodeObjectProperties(props, m_snmpProperties);
		m_snmpProperties = props;
		LegoLog.Client.out(Tracer.DEBUG1, "C1SnmpPropertiesProvider : " + hashCode()  +
			". setProtocolProperties : " + m_snmpProperties);
		SNMPProperties snmpProps = new SNMPProperties(props);
		boolean updated = false;

		// Custom attributes are required even when only the global flags change.
		if (m_customSnmpAttributes == null)
		{
			throw new IllegalArgumentException("Cannot set custom attributes for node : " +
				m_objectEntry.getFullName());
		}

		// This drops the cached custom view so that the next getCustomProperties rebuilds it from
		// the new values.
		m_customSnmpProperties = null;

		// The use-custom flags are stored inverted and are written only when they differ from the
		// current choice.
		if (useGlobalAuthentication != m_useGlobalAuthentication)
		{
			m_useGlobalAuthentication = useGlobalAuthentication;
			m_customSnmpAttributes.setUseCustomAuthData(!useGlobalAuthentication);
			updated = true;
		}
		if (m_useGlobalCommunication != useGlobalCommunicaiton)
		{
			m_useGlobalCommunication = useGlobalCommunicaiton;
			m_customSnmpAttributes.setUseCustomCommData(!useGlobalCommunicaiton);
			updated = true;
		}

		if (setCommunicationProperties(snmpProps, m_customSnmpAttributes))
			updated = true;
		if (setAuthenticationProperties(snmpProps, m_customSnmpAttributes))
			updated = true;

		// Clear the lego cache only if properties were updated.
		// For example, if somebody sets the same (original) properties.
		// then we need not clear the cache !!!
		if (updated)
		{
			LegoLog.Client.out(Tracer.DEBUG1, "Properties changed for object entry : " + m_objectEntry.getName() +
				". \nNew Properties : " + m_snmpProperties);
			m_customSnmpAttributes.saveChanges();

			LegoLog.Client.out(Tracer.DEBUG1, "Clearing lego cache.");
			Cache.clear();
		}
	}

	/**
	 * Set the Global SNMP properties
	 * @param props New properties to set
	 */
	public void setGlobalProperties(Properties props)
	{
		// The caller's object becomes the cached global view. Without global attributes, both
		// setters return false and nothing is saved.
		m_globalSnmpProperties = props;
		LegoLog.Client.out(Tracer.DEBUG1, "C1SnmpPropertiesProvider : " + hashCode()  +
			". setGlobalProperties : " + m_globalSnmpProperties);
		SNMPProperties snmpProps = new SNMPProperties(props);
		boolean updated = false;

		if (setCommunicationProperties(snmpProps, m_globalSnmpAttributes))
			updated = true;
		if (setAuthenticationProperties(snmpProps, m_globalSnmpAttributes))
			updated = true;

		// Clear the lego cache only if properties were updated.
		// For example, if somebody sets the same (original) properties.
		// then we need not clear the cache !!!
		if (updated)
		{
			LegoLog.Client.out(Tracer.DEBUG1, "Properties changed for object entry : " + 
				m_objectEntry.getName() +	". \nNew Properties : " + m_snmpProperties);
			m_globalSnmpAttributes.saveChanges();

			LegoLog.Client.out(Tracer.DEBUG1, "Clearing lego cache.");
			Cache.clear();
		}
	}

	/**
	 * Gets whether global authentication should be used.
	 */
	public boolean isGlobalAuthentication()
	{
		// This reflects the last initialize or setProtocolProperties call.
		return m_useGlobalAuthentication;
	}

	/**
	 * Gets whether global communication properties should be used.
	 */
	public boolean isGlobalCommunication()
	{
		return m_useGlobalCommunication;
	}
}
