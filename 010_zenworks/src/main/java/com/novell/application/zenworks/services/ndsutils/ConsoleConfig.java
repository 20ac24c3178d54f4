package com.novell.application.zenworks.services.ndsutils;

import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsOctetString;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

/**
 * A class to read the configuration from a console policy
 * 
 */
public class ConsoleConfig 
{
	// A_ZEN_LOG_FILE is the attribute containing the logfile path
	public static final String A_ZEN_LOG_FILE = "zenconLogFile";

	// A_ZEN_LOG_MAX_DAYS is the attribute containing the number
	//	of days worth of logs to maintain on the server
	public static final String A_ZEN_LOG_MAX_DAYS = "zenconLogMaxDays";

	// A_ZEN_LOG_FILE_LEVEL is the attribute containing the log level of
	//	the logfile
	public static final String A_ZEN_LOG_FILE_LEVEL = "zenconLogFileLevel";

	// A_ZEN_CONSOLE_LEVEL is the attribute containing the log level for
	//	the console on the server
	public static final String A_ZEN_CONSOLE_LEVEL = "zenconConsoleLevel";

	// A_ZEN_SNMP_LEVEL is the attribute containing the log level for 
	//  the SNMP log
	public static final String A_ZEN_SNMP_LEVEL = "zenconSNMPLevel";

	// A_ZEN_REMOTE_LEVEL is the attribute containing the log level for
	//	the remote console
	public static final String A_ZEN_REMOTE_LEVEL = "zenconRemoteConsoleLevel";

	// A_ZEN_EMAIL_LEVEL is the attribute containing the log level for the email log
	public static final String A_ZEN_EMAIL_LEVEL = "zenconEMailLevel";

	// A_ZEN_EMAIL_TARGET is the attribute containing the list of email addresses
	//	that may receive email logs
	public static final String A_ZEN_EMAIL_TARGET = "zenconEMailTarget";

	// A_ZEN_EMAIL_ADDRESS is the attribute that is referred to from the
	//	A_ZEN_EMAIL_TARGET attribute if the value is found.
	public static final String A_ZEN_EMAIL_ADDRESS = "zenconEMailAddress";

	// the fully qualified path for the logfile (on the server)
	public String m_szLogFilePath;

	// the maximum number of days to keep logs around before aging them off
	public int m_iMaxLogDays;

	// the logfile level
	public int m_iLogFileLevel;

	// the console level
	public int m_iConsoleLevel;

	// the SNMP level
	public int m_iSNMPLevel;

	// the remote console level
	public int m_iRemoteConsoleLevel;

	// the email log level
	public int m_iEmailLevel;

	// this member will contain a vector of objects of type 'EmailTargetEntry'
	//	when the data has been read from the directory.
	public Vector m_vEmailTargets;

	/**
	 * creates a new ConsoleConfig with default values and 
	 *	no email targets
	 */
	public ConsoleConfig()
	{
		// initialize values
		m_szLogFilePath = null;
		m_iMaxLogDays = 6;
		m_iLogFileLevel = 5;
		m_iConsoleLevel = 4;
		m_iSNMPLevel = 0;
		m_iRemoteConsoleLevel = 0;
		m_iEmailLevel = 0;
		m_vEmailTargets = null;
	}

	/**
	 * Read the configuration for the specified object
	 *
	 * @param objectDN The distinguished name of the object (in dot notation).
	 * @param treeName The name of the tree that contains this object.
	 *
	 * @throws NamingException If an eDirectory error occurred.
	 */
	public void readConsoleConfiguration(String objectDN, String treeName) 
		throws NamingException
	{
		DirContext dContext = NDSUtils.CreateContext(objectDN, treeName);
		Attributes attrSet;
		String attributes[] = new String[7];
		attributes[0] = A_ZEN_LOG_FILE;
		attributes[1] = A_ZEN_LOG_MAX_DAYS;
		attributes[2] = A_ZEN_LOG_FILE_LEVEL;
		attributes[3] = A_ZEN_CONSOLE_LEVEL;
		attributes[4] = A_ZEN_SNMP_LEVEL;
		attributes[5] = A_ZEN_REMOTE_LEVEL;
		attributes[6] = A_ZEN_EMAIL_LEVEL;

		int counter;

		try
		{
			attrSet = dContext.getAttributes("", attributes);
		}
		finally
		{
			dContext.close();
		}

		for (counter = 0; counter < attributes.length; counter++)
		{
			Attribute currentAttr = attrSet.get(attributes[counter]);

			if (currentAttr != null)
			{
				Object value = currentAttr.get();
				switch(counter)
				{
				case 0: // log file path
					try
					{
						m_szLogFilePath = new String(((NdsOctetString) value)
							.getOctetString(), "UTF8");
					}
					catch (UnsupportedEncodingException e)
					{
						// if we can't do UTF8 we can't do UTF8, no reason to 
						// try anything else
					}
					break;

				case 1: // max log days
					m_iMaxLogDays = ((NdsInteger) value).intValue();
					break;

				case 2: // log file level
					m_iLogFileLevel = ((NdsInteger) value).intValue();
					break;

				case 3: // console log level
					m_iConsoleLevel = ((NdsInteger) value).intValue();
					break;

				case 4: // SNMP log level
					m_iSNMPLevel = ((NdsInteger) value).intValue();
					break;

				case 5: // remote console level
					m_iRemoteConsoleLevel = 
						((NdsInteger) value).intValue();
					break;

				case 6: // email log level
					m_iEmailLevel = ((NdsInteger) value).intValue();
					break;

				}	// end switch(counter)
			}	// end if (currentAttr != null)
		}	// end for (counter = 0; counter < attributes.length; counter++)

		try
		{
			m_vEmailTargets = readEmailTargets(objectDN, treeName);
		}
		catch (NDSUtilsException ndsutils)
		{
			m_vEmailTargets = null;
		}
	}	// end readConsoleConfiguration(String, String): void

	/**
	 * read a list of email targets
	 */
	private Vector readEmailTargets(String objectDN, String treeName) 
		throws NamingException, NDSUtilsException
	{
		Vector targets = NDSUtils.readEmailTargets(objectDN, treeName);
		return NDSUtils.resolveEmailTargets(targets);
	}	// end readEmailTargets(String, String): Vector

	public static void main(String args[])
	{
		try
		{
			ConsoleConfig cConfig = new ConsoleConfig();
			cConfig.readConsoleConfiguration("Test ZFS Policy.Policies.Calvin.Novell",
				"SERVMAN_TREE");
		}
		catch (NamingException ne)
		{
			System.out.println("we blew chuncks!");
		}
	}	// end main(): void
}
