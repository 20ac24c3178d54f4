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
 * Gathers server, database, SNMP, SMTP and ZFS settings into public fields and the shared variable
 * table. GetConfiguration has to run before AddDBPolicies or PurgeDB have anything to work with.
 */
public class FacilitatorConfigurator 
{
	public DBConfig 		m_dbConfig;
	public ConsoleConfig 	m_consoleConfig;
	public SNMPConfig 		m_snmpConfig;
	public String 			m_szSMTPHost;
	public ZFSConfig 		m_zfsConfig;
	private Vector 			m_ndsPolicies;
	public String			m_zfsLicense;
	private Hashtable		m_varTable;
	
	public FacilitatorConfigurator(Hashtable varTable)
	{
		m_varTable = varTable;
		m_ndsPolicies = new Vector(4);
	}
	
	/**
	 * Fills the fields and the variable table. SERVER_DN and TREE_NAME are optional. When either
	 * one is missing, the SNMP level and email targets use the overloads that take no tree or DN.
	 */
	public void GetConfiguration() throws Exception
	{
			String 	serverDN = null;
			String  treeName = null;
			ServicesConfiguration sc = new ServicesConfiguration();
			
			// A failure to read either property is swallowed, so that value stays null and
			// configuration goes on.
			try
			{
				serverDN = Facilitator.GetProperty("SERVER_DN");
				treeName = Facilitator.GetProperty("TREE_NAME");
			}
			catch (Exception e)
			{}
			
			String serverName = SystemOS.getServerName();
			
			if (serverName == null) 
			{
				// Fall back to the local host name without its domain part
				try 
				{
					InetAddress addr = InetAddress.getLocalHost();
					if (addr != null) 
					{
						serverName = addr.getHostName();
						// Keeps only the first label, so "srv1.a.b" becomes "srv1".
						int index = serverName.indexOf('.');  
						if(index != -1) 
							serverName = serverName.substring(0, index);
					}
				}
				catch (java.net.UnknownHostException e) 
				{
					// Hummm, no name.  Just leave the prompt as is
				}
			}
			
			// Adjust the server name if possible
			if (serverName != null) 
				m_varTable.put("SERVER_NAME", serverName);
			
			String tmpValue = SystemOS.getLoadPath();
			if (tmpValue != null) 
				m_varTable.put("LOAD_DIR", tmpValue);
			
			// Default the JDBC values then try to get them from the directory as needed
			sc.m_dbConfig.m_szJDBCDriver = "com.sybase.jdbc.SybDriver";
			// These defaults remain only where readConfiguration does not overwrite them.
			sc.m_dbConfig.m_szJDBCProtocol = "jdbc";
			sc.m_dbConfig.m_szJDBCSubProtocol = "sybase";
			sc.m_dbConfig.m_szJDBCSubName = "Tds";
			sc.m_dbConfig.m_szJDBCPort = "2638";
			sc.m_dbConfig.m_szUserName = "dba";
			sc.m_dbConfig.m_szPassword = "sql";
		
			try
			{
				// m_dbConfig is replaced only when an IP address was read. Otherwise it keeps its
				// previous value, which is null on a new instance.
				sc.readConfiguration();
				//If a policy was read.
				if (sc.m_dbConfig.m_szIPAddress != null)
					m_dbConfig = sc.m_dbConfig;
			}
			catch (Exception e)
			{
				// No database policy was read so no db is available.
				m_dbConfig = null;
			}

			// Read outside the try, so it is taken even when readConfiguration threw.
			m_zfsLicense = sc.m_szZFSLicense;
		
			//Collect the policies that were read
			if(sc.m_dbPolicy != null)
				m_ndsPolicies.addElement(sc.m_dbPolicy);
			
			// Policies are queued as database, SMTP, then SNMP trap, and AddDBPolicies registers
			// them in that order. The vector is never cleared, so each call to GetConfiguration
			// appends again.
			if(sc.m_SMTPPolicy != null)
				m_ndsPolicies.addElement(sc.m_SMTPPolicy);
			
			if(sc.m_snmpTrapPolicy != null)
				m_ndsPolicies.addElement(sc.m_snmpTrapPolicy);
			
			m_snmpConfig = sc.m_snmpConfig;
			m_szSMTPHost = sc.m_szSMTPHost;
			
			// Get the ZFS configuration policy
			GetZFSConfig();
			
			//Configure the ZFS services for this OSs
			if(m_zfsConfig != null)
			{
				// The separator is added before variables are resolved, so WORKING_PATH always
				// ends with one. For example, "/work" becomes "/work/".
				if(m_zfsConfig.m_workDir != null)
				{
					// Add the ending file separator (in case one wasn't there before)
					if(!m_zfsConfig.m_workDir.endsWith(System.getProperty("file.separator")))
						m_zfsConfig.m_workDir = m_zfsConfig.m_workDir.concat(System.getProperty("file.separator"));

					String tmpPath = Facilitator.ResolveVariables(m_zfsConfig.m_workDir);
				
					// Create the working path Directory if it doesn't exist
					File workDir = new File(tmpPath);
					// Creates only the last path element. The result is not checked, so a
					// directory that already exists is fine, and WORKING_PATH is set either way.
					workDir.mkdir();
				
					m_varTable.put("WORKING_PATH", tmpPath);
				}
			
				// Set up ZFS console and SNMP settings if we have an NDS policy
				if(m_zfsConfig.zfsPolicy != null)
				{
					String logFileName = m_zfsConfig.zfsPolicy.getLogFile();
					String logFilePath;
				
					// Resolve the configured log file, or fall back to the default one
					if (logFileName != null)					
						logFilePath = Facilitator.ResolveVariables(logFileName);
					else
					{
						logFilePath = ZENLoader.getInstance().getDefaultLogFile();
					}
					
					// Use forward slashes in the log path on these platforms
					int osid = SystemOS.getOSID();
					// Only backslashes are changed. A null path is passed on as it is.
					if ( ((osid == 3) || (osid == 4)) && ( logFilePath != null ) )
					{
						logFilePath = logFilePath.replace('\\', '/');
					}

					// Set the log file and the snmp level
					Console.SetLogFile(logFilePath, m_zfsConfig.zfsPolicy.getLogFileLevel(), 
										m_zfsConfig.zfsPolicy.getLogMaxDays(), true);
					//Also change the log file of the interactive console.
					Console.SetLogFile(Console.CONSOLE_NAME, logFilePath, 
							m_zfsConfig.zfsPolicy.getLogFileLevel(), 
							m_zfsConfig.zfsPolicy.getLogMaxDays(), true);

					// Both values are needed to use the tree and DN form. Having just one counts
					// as having neither.
					if ((serverDN != null) && (treeName != null))
					{
						Console.SetSnmpLevel(treeName, serverDN, m_zfsConfig.zfsPolicy.getSNMPLevel());
						//Also change the interacive console.
						Console.SetSnmpLevel(Console.CONSOLE_NAME, treeName, serverDN, 
								m_zfsConfig.zfsPolicy.getSNMPLevel());
					}
					else
					{
						Console.SetSnmpLevel(m_zfsConfig.zfsPolicy.getSNMPLevel());
						//Also change the interactive console.
						Console.SetSnmpLevel(Console.CONSOLE_NAME, m_zfsConfig.zfsPolicy.getSNMPLevel());
					}
				 
					// If we have the base items, set up the email targets
					if ((m_szSMTPHost != null) && (m_zfsConfig.zfsPolicy.getEmailTargets() != null))
					{
						// The host name is replaced by its numeric address, so SMTP_HOST later
						// holds the address. If it does not resolve, the host is cleared and no
						// email target is added.
						try
						{
							// Make sure we can get an address for the host 
							InetAddress inetAddr = InetAddress.getByName(m_szSMTPHost);
							m_szSMTPHost = inetAddr.getHostAddress();

							String emailAddresses[] = m_zfsConfig.zfsPolicy.getEmailTargets();
							for(int i = 0; i < emailAddresses.length; i++)
							{
								String emailAddr = emailAddresses[i];
								if((serverDN != null) && (treeName != null))
								{
									Console.AddEmailTarget(m_szSMTPHost, 
															serverDN, 
															emailAddr, 
															m_zfsConfig.zfsPolicy.getEmailLevel());
									//The interactive console
									Console.AddEmailTarget(Console.CONSOLE_NAME,m_szSMTPHost, 
															serverDN, 
															emailAddr, 
															m_zfsConfig.zfsPolicy.getEmailLevel());
								}
								else
								{
									// The sender host is the reverse DNS name of the local
									// address, or the local IP if that name is empty. The
									// IP_ADDRESS property is used only if the lookup throws.
									String from = Facilitator.GetProperty("IP_ADDRESS");
									
									try
									{
										InetAddress inet = InetAddress.getLocalHost();
										String ip = inet.getHostAddress();
										String dns = InetAddress.getByName(ip).getHostName();
										if((dns != null) && !(dns.equals("")))
										{
											from = dns;
										}
										else
										{
											from = ip;
										}
									}
									catch (Exception e)
									{}
									// The sender becomes "zfs@" plus that host, e.g. "zfs@srv1".
									Console.AddEmailTarget(m_szSMTPHost, "zfs@" + from, 
															emailAddr, 
															m_zfsConfig.zfsPolicy.getEmailLevel());
									//The interactive console.
									Console.AddEmailTarget(Console.CONSOLE_NAME,
															m_szSMTPHost, 
															"zfs@"+ from, 
															emailAddr, 
															m_zfsConfig.zfsPolicy.getEmailLevel());
								}
							}	
						}
						catch (UnknownHostException uhe)
						{
							// Clearing the host also keeps SMTP_HOST out of the variable table.
							Console.OutputStackTrace(uhe, Console.LEVEL_TRACE_CUSTOMER);
							m_szSMTPHost = null;
						}
					}
				
					// If we have the base items, set up the SNMP Traps
					if((m_snmpConfig != null) && (m_snmpConfig.m_netAddresses != null))
					{
						Console.SetSnmpTrapTargets(m_snmpConfig.m_netAddresses);
						//The interactive console.
						Console.SetSnmpTrapTargets(Console.CONSOLE_NAME, m_snmpConfig.m_netAddresses);
					}
				}
				else
				{
					//Without a ZFS Policy the default log file still needs to be set.
					Console.SetLogFile( ZENLoader.getInstance().getDefaultLogFile(),
							5000, 6 );
				}
			}
			
			// Make sure the m_szSMTPHost is recorded in the variable table
			if (m_szSMTPHost != null)
				m_varTable.put("SMTP_HOST", m_szSMTPHost);
	}
	
	private final String C_ZFS_POLICY = "zenzfsZFSPolicy";
	
	// Reads the ZFS configuration
	private void GetZFSConfig() throws Exception
	{
		// Initialize ZFS configuration
		m_zfsConfig = new ZFSConfig();
		// Replaces any earlier m_zfsConfig, so a repeated call reads it again rather than merging.
		m_zfsConfig.readZFSConfiguration();
	}
	
	//Add the read policies and their actions
	public void AddDBPolicies()
	{
		String policyName;
		String treeName;
		
	    // Each queued policy is added with actions 101 and 103, both with an empty argument.
	    Enumeration policies = m_ndsPolicies.elements();
	    while(policies.hasMoreElements())
	    {
	        Policy tmpPolicy = (Policy) policies.nextElement();
  			PolicyInfo tmpPolicyInfo = tmpPolicy.getInfo();
  			
  			policyName = tmpPolicyInfo.policyDN;
  			treeName = tmpPolicyInfo.treeName;
  			
  			//Add the policy
  			Facilitator.addPolicy(policyName,tmpPolicyInfo.policyPackage, 
  		  			tmpPolicyInfo.policyClass, treeName);
  			
  			//Add the policy actions
  			Facilitator.addPolicyAction(policyName,treeName,0, 101, "");
  			Facilitator.addPolicyAction(policyName,treeName,0, 103, "");
	    }
	}
	
	//	Returns true if this server's IP address is the configured database server address.
	public boolean PurgeDB()
	{
		try
		{
			if(m_dbConfig != null)
			{
				// Returns false when no database policy was read or the property cannot be read.
				String ipAddr = Facilitator.GetProperty("IP_ADDRESS");
				if(ipAddr.equals(m_dbConfig.m_szIPAddress))
					return true;
			}
		}
		catch(VariableProcessorException vpe)
		{}
		
		return false;
	}
}
