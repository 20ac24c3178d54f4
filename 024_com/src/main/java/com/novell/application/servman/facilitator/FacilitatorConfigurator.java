/*
 * GetConfiguration gathers this server's settings into the variable table handed to the
 * constructor. It reads a ServicesConfiguration for database, SNMP, SMTP and license data, and
 * queues the database, SMTP and SNMP-trap policies it finds. When the SERVER_DN or TREE_NAME
 * property is missing, it also reads a ZFSConfig. That config's work directory and ZFSPolicy then
 * drive the working-directory setup and the Console log file, SNMP level, email and trap-target
 * settings. AddDBPolicies and PurgeDB depend on state that only GetConfiguration fills, so it must
 * run first.
 */
package com.novell.application.servman.facilitator;

import com.novell.application.servman.policies.Policy;
import com.novell.application.servman.policies.PolicyInfo;
import com.novell.application.servman.services.SystemOS;
import com.novell.application.zenworks.loader.ZENLoader;
import com.novell.application.zenworks.services.configuration.DBConfig;
import com.novell.application.zenworks.services.configuration.SNMPConfig;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.zfsconfiguration.ConsoleConfig;
import com.novell.application.zenworks.services.zfsconfiguration.ServicesConfiguration;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This class gets the configuration information available to ZFS.
 */
public class FacilitatorConfigurator
{
	/**
	 * Set only when readConfiguration succeeds and reports a non-null IP address, and reset to
	 * null if it throws. PurgeDB compares this IP with the IP_ADDRESS property.
	 */
	public DBConfig m_dbConfig;

	public ConsoleConfig m_consoleConfig;

	/**
	 * Copied from the ServicesConfiguration. Its m_netAddresses become the Console SNMP trap
	 * targets when a ZFSPolicy is present.
	 */
	public SNMPConfig m_snmpConfig;

	/**
	 * Starts as the host read from configuration. It is replaced by its numeric address before
	 * email targets are added, set to null if that lookup fails, and published as SMTP_HOST only
	 * while non-null.
	 */
	public String m_szSMTPHost;

	/**
	 * Within this class it is assigned only by GetZFSConfig, so it stays null when both SERVER_DN
	 * and TREE_NAME were found.
	 */
	public ZFSConfig m_zfsConfig;

	/**
	 * Filled by GetConfiguration with the non-null database, SMTP and SNMP-trap policies, in that
	 * order, and walked by AddDBPolicies. Calling GetConfiguration again appends them again.
	 */
	private Vector m_ndsPolicies;

	/**
	 * Copied as read, so it is null or a default when readConfiguration failed.
	 */
	public String m_zfsLicense;

        /**
         * Held by reference, so the SERVER_NAME, LOAD_DIR, WORKING_PATH and SMTP_HOST entries
         * written here are seen by whoever passed the table in.
         */
        private Hashtable	m_varTable;

	/**
	 * Constructor
	 */
	public FacilitatorConfigurator(Hashtable varTable)
	{
            m_varTable = varTable;
            m_ndsPolicies = new Vector(4);
	}

	/**
	 * Gets the configuration information available to ZFS.
	 */
	public void GetConfiguration()
	throws Exception
	{
            // Both stay null if the property lookup throws, or only the tree name does if the
            // second call fails. Later steps choose between the directory-identity path and the
            // fallback path by testing these for null.
            String szServerDN = null;
            String szTreeName = null;
            ServicesConfiguration config = new ServicesConfiguration();

            try
            {
		szServerDN = Facilitator.GetProperty("SERVER_DN");
		szTreeName = Facilitator.GetProperty("TREE_NAME");
            }
            catch (Exception e)
            {
            }

            String szServerName = SystemOS.getServerName();
            if (szServerName == null)
            {
                // Fall back to the local host name without its domain part
                try {
                    InetAddress inet = InetAddress.getLocalHost();
                    if (inet != null)
                    {
                        szServerName = inet.getHostName();
                        // Keeps only the first label of the host name, so "srv1.example.net"
                        // becomes "srv1"; a name without a dot is kept whole.
                        int ix = szServerName.indexOf('.');
                        if (ix != -1)
                        {
                            szServerName = szServerName.substring(0, ix);
                        }
                    }
                }
                catch (UnknownHostException noPropertySet)
                {
                }
            }

            // Hashtable.put throws NullPointerException on a null value, so entries are written
            // only when a value was found, leaving any earlier entry untouched.
            if (szServerName != null)
            {
                m_varTable.put("SERVER_NAME", szServerName);
            }

            String szLoadPath = SystemOS.getLoadPath();
            
            if (szLoadPath != null)
            {
                m_varTable.put("LOAD_DIR", szLoadPath);
            }

            // These connection defaults are placed on the new configuration object before
            // readConfiguration is called.
            config.m_dbConfig.m_szJDBCDriver = "com.sybase.jdbc.SybDriver";
            config.m_dbConfig.m_szJDBCProtocol = "jdbc";
            config.m_dbConfig.m_szJDBCSubProtocol = "sybase";
            config.m_dbConfig.m_szJDBCSubName = "Tds";
            config.m_dbConfig.m_szJDBCPort = "2638";
            config.m_dbConfig.m_szUserName = "dba";
            config.m_dbConfig.m_szPassword = "sql";
            
            try
            {
                // If the read succeeds but gives no IP address, m_dbConfig keeps whatever value it
                // already had. The fields read below are taken from config whether or not this
                // call succeeded.
                config.readConfiguration();
                if (config.m_dbConfig.m_szIPAddress != null )
                    m_dbConfig = config.m_dbConfig;
            }
            catch (Exception e)
            {
                m_dbConfig = null;
            }

            m_zfsLicense = config.m_szZFSLicense;

            // The policy order here (database, SMTP, SNMP trap) is the order in which
            // AddDBPolicies registers them.
            if (config.m_dbPolicy != null)
                m_ndsPolicies.addElement(config.m_dbPolicy);
            if (config.m_SMTPPolicy != null)
                m_ndsPolicies.addElement(config.m_SMTPPolicy);
            if (config.m_snmpTrapPolicy != null)
                m_ndsPolicies.addElement(config.m_snmpTrapPolicy);

            m_snmpConfig = config.m_snmpConfig;
            m_szSMTPHost = config.m_szSMTPHost;

            // Read the ZFS configuration when the server DN or the tree name is missing
            if ((szServerDN == null) || (szTreeName == null))
            {
                // An exception from GetZFSConfig propagates out of GetConfiguration, skipping the
                // log, email and trap setup and the SMTP_HOST entry.
                GetZFSConfig();
            }

            if(m_zfsConfig!=null)
            {
		// A trailing separator is appended to the stored value first, so "/var/zfs" becomes
		// "/var/zfs/" where the separator is "/". Only the resolved copy goes into WORKING_PATH.
		if (m_zfsConfig.m_workDir != null)
		{
                    // Do Pre-Load setup for configuration
                    if (!m_zfsConfig.m_workDir.endsWith(System.getProperty("file.separator")))
                            m_zfsConfig.m_workDir =
                                    m_zfsConfig.m_workDir.concat(System.getProperty("file.separator"));

                    String szWorkDir =
                            Facilitator.ResolveVariables(m_zfsConfig.m_workDir);

                    File file = new File(szWorkDir);
                    // File.mkdir creates only the last directory and reports failure by returning
                    // false, which is ignored here, for example when the directory already exists
                    // or its parent is missing.
                    file.mkdir();

                    m_varTable.put("WORKING_PATH", szWorkDir);
                }

                ZFSPolicy zfsPolicy = m_zfsConfig.zfsPolicy;

                if (zfsPolicy != null)
                {
                    String szLogFile;
                    // A policy log file has its variables resolved; otherwise the loader's default
                    // log file is used unresolved.
                    szLogFile = zfsPolicy.getLogFile();
                    if (szLogFile != null)
                    {
                        szLogFile = Facilitator.ResolveVariables(szLogFile);
                    }
                    else
                    {
                        // Fall back to the default log file
                        szLogFile = ZENLoader.getInstance().getDefaultLogFile();
                    }

                    // Now resolved the logical windows path back to the correct OS path
                    int osID = SystemOS.getOSID();
                    // For OS IDs 3 and 4, every backslash becomes a forward slash, so
                    // "logs\zfs.log" becomes "logs/zfs.log".
                    if ((osID == 3) || (osID == 4))
                    {
                        if (szLogFile != null)
                        {
                            szLogFile = szLogFile.replace('\\', '/');
                        }
                    }

                    // Each Console setting in this block is applied twice, once to the default
                    // console and once to the one named CONSOLE_NAME, with the same values.
                    Console.SetLogFile(szLogFile,
                            zfsPolicy.getLogFileLevel(),
                            zfsPolicy.getLogMaxDays(),
                            true);

                    Console.SetLogFile(Console.CONSOLE_NAME,
                            szLogFile,
                            zfsPolicy.getLogFileLevel(),
                            zfsPolicy.getLogMaxDays(),
                            true);

                    // With a known tree and server DN, both are passed along with the SNMP level;
                    // otherwise only the level is set.
                    if ((szServerDN != null) && (szTreeName != null))
                    {
                        Console.SetSnmpLevel(szTreeName, szServerDN, zfsPolicy.getSNMPLevel());

                        Console.SetSnmpLevel(Console.CONSOLE_NAME,
                                szTreeName,
                                szServerDN,
                                zfsPolicy.getSNMPLevel());
                    }
                    else
                    {
                        Console.SetSnmpLevel(zfsPolicy.getSNMPLevel());

                        Console.SetSnmpLevel(Console.CONSOLE_NAME,
                                zfsPolicy.getSNMPLevel());
                    }

                    // Set up email specifics
                    if ( (m_szSMTPHost != null) && (zfsPolicy.getEmailTargets() != null) )
                    {
                        try
                        {
                            // The SMTP host is resolved once before the loop. An
                            // UnknownHostException here logs the trace, skips every target and
                            // clears m_szSMTPHost, so SMTP_HOST is not published.
                            m_szSMTPHost = InetAddress.getByName(m_szSMTPHost).getHostAddress();
                            String emailTargets[] = zfsPolicy.getEmailTargets();
                            for(int ix = 0; ix < emailTargets.length; ix++)
                            {
                                String target = emailTargets[ix];
                                // With a known server DN it is used as the sender name. Otherwise
                                // the sender becomes "zfs@" followed by a local host name or
                                // address.
                                if ( (szServerDN != null) && (szTreeName != null) )
                                {
                                    // Add email target: szServerDN will be used as the senders name,
                                    //  target will be a SMTP address to send it to.
                                    Console.AddEmailTarget(m_szSMTPHost, szServerDN, target,
                                            zfsPolicy.getEmailLevel());
                                    Console.AddEmailTarget(Console.CONSOLE_NAME,
                                                           m_szSMTPHost,
                                            szServerDN,
                                            target,
                                            zfsPolicy.getEmailLevel());
                                }
                                else
                                {
                                    String ipAddress = Facilitator.GetProperty("IP_ADDRESS");
                                    try
                                    {
                                        String rawIP = InetAddress.getLocalHost().getHostAddress();
                                        String strippedIP = InetAddress.getByName(rawIP).getHostName();
                                        if (strippedIP != null && !strippedIP.equals(""))
                                        {
                                            ipAddress = strippedIP;
                                        }
                                        else
                                        {
                                            ipAddress = rawIP;
                                        }
                                    }
                                    catch (Exception e)
                                    {
                                    }

                                    // otherwise, use a prefab value (zfs@host)
                                    Console.AddEmailTarget(m_szSMTPHost,
                                            "zfs@" + ipAddress,
                                            target, zfsPolicy.getEmailLevel());
                                    Console.AddEmailTarget(Console.CONSOLE_NAME,
                                                           m_szSMTPHost,
                                            "zfs@" + ipAddress,
                                            target,
                                            zfsPolicy.getEmailLevel());
                                }
                            }
                        }
                        catch(UnknownHostException e)
                        {
                            Console.OutputStackTrace(e, 5000);
                            m_szSMTPHost = null;
                        }
                    }

                    // Trap targets are set only when SNMP configuration with addresses was read.
                    if ( (m_snmpConfig != null) && (m_snmpConfig.m_netAddresses != null) )
                    {
                        Console.SetSnmpTrapTargets(m_snmpConfig.m_netAddresses);
                        Console.SetSnmpTrapTargets(Console.CONSOLE_NAME, m_snmpConfig.m_netAddresses); // Send to the System console as well
                    }



                }
                else  // else for lack of a ZFS policy - we will still need to at least show error
                      //  into system log files
                {
                    // Without a ZFSPolicy, only the default console gets a log file; no SNMP
                    // level, email or trap targets are set.
                    Console.SetLogFile(ZENLoader.getInstance().getDefaultLogFile(),
                                                          5000,
                                                          6);  // 6 days to retain
                }
            }

             // When m_zfsConfig is null, no lookup ran, so the host is published exactly as read
             // from configuration.
             if (m_szSMTPHost != null)
            	 m_varTable.put("SMTP_HOST", m_szSMTPHost);

	}

	private final String C_ZFS_POLICY	= "zenzfsZFSPolicy";
	
	/**
	 * A new ZFSConfig is assigned before it is read, so if readZFSConfiguration throws,
	 * m_zfsConfig still refers to that instance while the exception propagates.
	 */
	private void GetZFSConfig()
	throws Exception
	{
            m_zfsConfig = new ZFSConfig();
            m_zfsConfig.readZFSConfiguration();
	}

	/**
	 * Starts any policies in the queue.
	 */
	public void AddDBPolicies()
	{
		// Each queued policy is registered with the Facilitator and given actions 101 and 103 with
		// empty data. Calling this twice registers everything again.
		Enumeration e = m_ndsPolicies.elements();
		while (e.hasMoreElements())
		{
			Policy policy = (Policy)e.nextElement();
			PolicyInfo pInfo = policy.getInfo();
            String policyDN = pInfo.policyDN;
            String treeName = pInfo.treeName;
			String packageName = pInfo.policyPackage;
            String policyClass = pInfo.policyClass;
            Facilitator.addPolicy(policyDN, packageName, policyClass, treeName);
			Facilitator.addPolicyAction(policyDN, treeName, 0, 101, "");
			Facilitator.addPolicyAction(policyDN, treeName, 0, 103, "");
		}
	}

	/**
	 * Purges the database if it's local to ZFS.
	 */
	public boolean PurgeDB()
	{
		boolean bPurge = false;

		try
		{
			if (m_dbConfig != null &&
			    Facilitator.GetProperty("IP_ADDRESS").equals(m_dbConfig.m_szIPAddress))
			{
				bPurge = true;
			}

		}
		catch(VariableProcessorException vpe)
		{
		}

		return bPurge;
	}
}
