package com.novell.managewise.nodemgmt;

/**
 * An interface to properties of a ManageWise node that relate to SNMP.
 * These attributes include SNMP version, community strings, timeouts,
 * and retry parameters.
 */
public interface SNMPAttributes {
	/**
	 * SNMP Version 1
	 */
	public final static int AUTH_TYPE_SNMPV1 = 0;

	/**
	 * NCP Authentication type
	 */
	public final static int AUTH_TYPE_NCP = 1;

	/**
	 * A value that indicates that a port number is unspecified
	 */
	public final static int PORT_UNSPECIFIED = 0;

	/**
	 * Specifies whether to use the custom com data settings, or settings
	 * from a parent
	 *
	 * @return true to use the custom settings; false otherwise
	 */
	public boolean getUseCustomCommData();

	/**
	 * Specifies whether to use the custom com data settings.
     * Setting to false
     * will cause this object to use setting from a parent.  If
     * you do not want to do this for an object that has custom
     * comm data, you should re-set the custom values for each
     * property.
	 *
	 * @param useCustomCommData true to use the custom settings; false otherwise
	 */
	public void setUseCustomCommData(boolean useCustomCommData);

	/**
	 * Specifies whether to use the custom authentication data settings, or settings from
	 * a parent
	 *
	 * @return true to use the custom settings; false otherwise
	 */
	public boolean getUseCustomAuthData();

	/**
	 * Specifies whether to use the custom authentication data settings
	 * Setting to false
     * will cause this object to use setting from a parent.  If
     * you do not want to do this for an object that has custom
     * comm data, you should re-set the custom values for each
     * property.
	 *
	 * @param useCustomAuthData true to use the custom settings; false otherwise
	 */
	public void setUseCustomAuthData(boolean useCustomAuthData);

	/**
	 * Requests the IP port used for SNMP node communication
	 *
	 * @return the IP port number
	 */
	public int getIPPort();

	/**
	 * Sets the IP port used for SNMP node communication
	 *
	 * @param newPort the IP port number
	 */
	public void setIPPort(int newPort);

	/**
	 * Requests the IPX port used for SNMP node communication
	 *
	 * @return the IPX port number
	 */
	public int getIPXPort();

	/**
	 * Sets the IPX port used for SNMP node communication
	 *
	 * @param newPort the IPX port number
	 */
	public void setIPXPort(int newPort);

	/**
	 * Requests the number of seconds to wait for a response
	 * from a node.
	 *
	 * @return the delay in seconds
	 */
	public int getTimeout();

	/**
	 * Sets the number of seconds to wait for a response from the node.
	 *
	 * @param timeoutInSeconds the delay in seconds
	 */
	public void setTimeout(int timeoutInSeconds);

	/**
	 * Requests the number of times to retry
	 * a node if it does not respond.
	 *
	 * @return the retry count
	 */
	public int getRetryCount();

	/**
	 * Sets the number of times to retry
	 * a node if it does not respond.
	 *
	 * @param retries the retry count
	 */
	public void setRetryCount(int retries);

	/**
	 * Requests the type of authentication required for gets
	 *
	 * @return the authentication type (see AUTH_TYPE_SNMPV1, AUTH_TYPE_NCP)
	 */
	public int getReadAuthenticationType();

	/**
	 * Sets the type of authentication required for gets
	 *
	 * @param authType the authentication type (see AUTH_TYPE_SNMPV1, AUTH_TYPE_NCP)
	 */
	public void setReadAuthenticationType(int authType);

	/**
	 * Requests the type of authentication required for sets and related operations
	 *
	 * @return the authentication type (see AUTH_TYPE_SNMPV1, AUTH_TYPE_NCP)
	 */
	public int getWriteAuthenticationType();

	/**
	 * Sets the type of authentication required for sets and related
	 * operations
	 *
	 * @param authType the authentication type (see AUTH_TYPE_SNMPV1, AUTH_TYPE_NCP)
	 */
	public void setWriteAuthenticationType(int authType);

	/**
	 * Requests the SNMP community string required
	 * to perform gets
	 *
	 * @return the community string required
	 */
	public String getReadCommunityString();

	/**
	 * Sets the SNMP community string for the node, preferably the
	 * <I>least</I> powerful string required.
	 *
	 * @param roString the community string to use for gets
	 */
	public void setReadCommunityString(String roString);

	/**
	 * Requests the SNMP community string required
	 * to perform sets
	 *
	 * @return the community string required
	 */
	public String getWriteCommunityString();

	/**
	 * Sets the SNMP community string for use in set and related
	 * operations, preferably the <I>least</I> powerful string
	 * required.
	 *
	 * @param rwString the community string to use for sets
	 */
	public void setWriteCommunityString(String rwString);

	/**
	 * Requests the names of the MIBs that the node supports.
	 *
	 * @return a string array of MIBs supported
	 */
	public String[] getSupportedMIBs();

	/**
	 * Sets the MIBs that the node supports
	 *
	 * @param mibNames an array of mib names
	 */
	public void setSupportedMIBs(String[] mibNames);

	/**
	 * Tells the node to save all changes (including changes to
	 * attributes and the supported list and changes that may
	 * be made through some subclass-specific methods first.
	 */
	public void saveChanges();
}
