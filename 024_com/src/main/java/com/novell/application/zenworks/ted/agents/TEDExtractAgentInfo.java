package com.novell.application.zenworks.ted.agents;

import com.novell.application.zenworks.services.authenticator.AgentAuthenticationException;
import com.novell.application.zenworks.services.authenticator.AgentAuthenticator;
import com.novell.application.zenworks.services.authenticator.JClientAuthenticator;
import com.novell.application.zenworks.services.authenticator.JNDIAuthenticator;
import com.novell.application.zenworks.ted.TED;
import com.novell.application.zenworks.ted.util.TEDUtil;
import com.novell.application.zenworks.util.ZENUtil;

import java.io.File;
import java.util.Properties;

/**
 * TEDExtractAgentInfo contains information that is used to extract a variable
 * distribution onto the filesystem.
 */
public final class TEDExtractAgentInfo extends TEDAgentInfo
{
	private File file;
	private File verDir;
	private byte[] variables;
	private String subscriberDN;
	private String distributionTree;
	private String distributionDN;
	private String distributorDNSName;
	private String trustedTree;
	private Properties props;
	/**
	 * Static, so one authenticator is shared by every instance in the JVM. The first successful
	 * creation fixes its type for every later call.
	 */
	private static AgentAuthenticator authenticator;

	/**
	 * Constructor to create the extract agent info from the gatherer's variables
	 *
	 * @param verDir directory containing the version
	 * @param variables variables that the gather agent stored
	 * @param subscriberDN DN of the subscriber object
	 * @param distributionTreeName name of the tree where the distribution resides
	 * @param distributionDN DN of the distribution
	 * @param distributorDNSName the server or selected option supplied by the subscriber for this distributor
	 * @param trustedTree name of the tree considered trusted by policy
	 * @param props properties set for this distribution
	 */
	public TEDExtractAgentInfo(File verDir, byte[] variables,
			String subscriberDN, String distributionTreeName, String distributionDN,
			String distributorDNSName, String trustedTree, Properties props)
	{
		this.verDir = verDir;
		// The gathered file is always derived from verDir, never passed in separately.
		this.file = TEDUtil.getGatherFile(verDir);
		// copy the variables so that they cannot be modified
		this.variables = new byte[variables.length];
		System.arraycopy(variables, 0, this.variables, 0, variables.length);

		this.subscriberDN = subscriberDN;
		this.distributionDN = distributionDN;
		this.distributorDNSName = distributorDNSName;
		this.distributionTree = distributionTreeName;
		this.trustedTree = trustedTree;
		this.props = props;
	}


	/**
	 * Returns the named property or null if the property is not found
	 *
	 * @param name name of the distribution property
	 * @return the named property or null if the property is not found
	 */
	public String getProperty(String name)
	{
		// props may be null. Both getProperty overloads then treat every property as missing.
		if (props == null)
			return null;

		return props.getProperty(name);
	}


	/**
	 * Returns the named property or default if the property is not found
	 *
	 * @param name name of the distribution property
	 * @param defaultVal default value of the distribution property
	 * @return the named property or default if the property is not found
	 */
	public String getProperty(String name, String defaultVal)
	{
		if (props == null)
			return defaultVal;

		return props.getProperty(name, defaultVal);
	}


	/**
	 * Gets the tree that can be used to authenticate data (works or their
	 * packages).
	 *
	 * @return the name of the tree considered trusted per policy
	 */
	public String getTrustedTree()
	{
		return this.trustedTree;
	}


	/**
	 * Returns the file containing the gathered distribution
	 *
	 * @return the file containing the gathered distribution
	 */
	public File getFile()
	{
		return this.file;
	}


	/**
	 * Returns the directory containing the distribution
	 *
	 * @return the directory containing the distribution
	 */	
	public File getVersionDirectory()
	{
		return this.verDir;
	}


	/**
	 * Returns the variables retrieved by the <code>TEDGatherAgent</code>
	 *
	 * @return the variables retrieved by the <code>TEDGatherAgent</code>
	 */
	public byte[] getVariables()
	{
		// Returns the array held by this object, so changes made by a caller are seen by later
		// callers.
		return this.variables;
	}


	/**
	 * Returns the DN of the subscriber object.
	 *
	 * @return the DN of the subscriber object.
	 */
	public String getSubscriberDN()
	{
		return this.subscriberDN;
	}


	/**
	 * Returns the Tree name where the distribution resides.
	 *
	 * @return the Tree name where the distribution resides.
	 */
	public String getDistributionTree()
	{
		return this.distributionTree;
	}

	/**
	 * Returns the DN of the distribution.
	 *
	 * @return the DN of the distribution.
	 */
	public String getDistributionDN()
	{
		return this.distributionDN;
	}


	/**
	 * Returns the DNS name of the distribution. This is the name or string
	 * of text that the subscriber object used as a qualifier to get the
	 * distribution info for its selected distributor.
	 *
	 * @return the distributor's DNS name of the distribution
	 */
	public String getDistributorDNSName()
	{
		return this.distributorDNSName;
	}


	/**
	 * Returns the shared authenticator, creating it from the "sas.tree" and
	 * "sas.dn" properties on first use.
	 *
	 * @param extractAgent if true then the authenticator is a JNDIAuthenticator, otherwise it's a JClientAuthenticator
	 */
	public AgentAuthenticator getAuthenticator(boolean extractAgent)
		throws AgentAuthenticationException
	{
		synchronized (TEDExtractAgentInfo.class)
		{
		// Once an authenticator exists it is returned whatever extractAgent is. A later call
		// asking for the other kind still gets the first one.
		if (authenticator != null)
			return authenticator;

		String sasTree = getProperty("sas.tree");
		String sasDN = getProperty("sas.dn");
		// The password comes from ZENUtil, not from the distribution properties.
		String sasPW = ZENUtil.getSubDefaultPasswd();
		
		// Both sas.tree and sas.dn are needed. If either is missing, each call throws and nothing
		// is cached.
		if ((sasTree != null)  && (sasDN != null) )
		{
			File passwdDir = TED.getPasswordDir();
			if (extractAgent)
			{
				authenticator = new JNDIAuthenticator(sasTree, sasDN, sasPW, true, passwdDir);
			}
			else
			{
				authenticator = new JClientAuthenticator(sasTree, sasDN, sasPW, true, passwdDir);
				((JClientAuthenticator) authenticator).setAlternativeEDirServers(TED.getEDirServerAddresses());
			}
			return authenticator;
		}
		else
		{
			throw new AgentAuthenticationException("Login tree and/or DN is null");
		}
		}
	}

	
	/**
	 * Returns the shared authenticator without creating it
	 */
	AgentAuthenticator getAuthenticator()
	{
		// Not synchronized and never creates an authenticator. It returns null until the other
		// getAuthenticator has succeeded once.
		return authenticator;
	}
}
