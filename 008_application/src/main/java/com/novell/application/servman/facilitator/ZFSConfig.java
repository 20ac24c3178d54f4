/*
 * Holds ZFS configuration values with defaults, set first by the constructor and then, when a ZFS
 * policy is found, by readZFSConfiguration. Callers read the public fields directly, so anything
 * read before readZFSConfiguration runs sees the defaults.
 */
package com.novell.application.servman.facilitator;

import com.novell.application.servman.policies.PolicyInfo;
import com.novell.application.servman.policies.SearchPolicy;
import com.novell.application.servman.policies.ZFSPolicy;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.utils.ZWSConfig;
import com.novell.application.zenworks.services.zfsconfiguration.ConsoleConfig;

/**
 * Class responsible for handling all configuration settings
 * for zfs.
 * Configuration settings are read from policies.
 */
public class ZFSConfig
{
  // NDS attributes
  public final String A_ZEN_WORK_DIR = "zenzfsWorkingDirectory";		// NOXLATE
  public final String A_ZEN_MAX_DB_DAYS = "zenzfsMaxDatabaseDays";		// NOXLATE
  public final String A_ZEN_POLICY_FLAGS = "zenzfsPolicyFlags";		// NOXLATE
  public final String A_ZEN_CONSOLE_PROMPT = "zenconConsolePrompt";		// NOXLATE

  // Configuration members
  public ConsoleConfig m_consoleConfig;
  public String m_workDir = null;
  /**
   * Kept unless the policy supplies a non-null prompt.
   */
  public String m_consolePrompt = "%SERVER_NAME% - ZFS >";
  public int m_maxDBDays = 100;
  public int m_ZWSPort;
  public int m_policyFlags = 0;
  public ZFSPolicy zfsPolicy;

  public ZFSConfig()
  {
    // The log file is placed in the base path
    m_consoleConfig = new ConsoleConfig();
    try
    {
  	  // If BASE_PATH cannot be resolved, the exception is swallowed and the log path is not set
  	  // here.
  	  m_consoleConfig.m_szLogFilePath = new String(Facilitator.GetProperty("BASE_PATH") + "ZFSLOG.TXT");
    }
    catch(VariableProcessorException ve){}
    // Default port from ZWSConfig; reading a policy replaces it.
    m_ZWSPort = new Integer(ZWSConfig.getZWSPort()).intValue();
  }

  /**
   * Read values from the zen services defined policy.
   */
  public void readZFSConfiguration()
  {
    try
    {
		// Only the first matching policy is used; with none found every field keeps its current
		// value.
		PolicyInfo policyInfo[] = SearchPolicy.findPolicy(Facilitator.GetProperty("POLICY_PATH"), "zenzfsZFSPolicy");
	    if(policyInfo.length>0)
	    {
	        zfsPolicy = new ZFSPolicy(policyInfo[0]);
	        zfsPolicy.read();
	        m_workDir = zfsPolicy.getWorkingDirectory();
	        m_ZWSPort = zfsPolicy.getZWSPort();
	        // Flags are reset to 0 whenever a policy is read, not taken from the policy.
	        m_policyFlags = 0;
	        m_maxDBDays = zfsPolicy.getDBMaxDays();
	        if(zfsPolicy.getConsolePrompt()!=null)
	        {
	        	m_consolePrompt = zfsPolicy.getConsolePrompt();
	        }
	    }
	}
	catch(Exception e)
	{
	    // Any failure is only logged; fields assigned before it keep their new values.
	    Console.Output("---------Exception---------------------",Console.LEVEL_ERROR);
	    Console.Output("We have an exception in readZFSConfiguration()",Console.LEVEL_ERROR);
	    Console.OutputStackTrace(e, Console.LEVEL_ERROR);
	}
  }
}
