package com.novell.application.installwizard;

import org.jdom.Element;

/**
 * Agent options backed by an XML element. Only the element constructor sets m_element, and the XML
 * getters, setters, readXML and saveXML all work on that element.
 */
public class TEDOptions
{
	/**
	 * File name appended to the working directory when the log path follows it.
	 */
	public static final String LOG_FILE = "ted.log";

	protected Element  m_element;

	protected String  m_objectName;		// the name of the agent object
	protected String  m_container;		// the container the object is in
	protected String  m_workingDir;		// the working directory for agent execution
	protected String  m_logFile;		// the path to the log file
	protected int     m_logLevel;		// the log file level
	protected int	  m_consoleLevel;   //Console Log level

	protected boolean m_bIsSubscriber; 	// is this a subscriber agent
	protected boolean m_bIsDistributor; // is this a distributor agent
	protected boolean m_bModWorkDir;	// has the working dir been modifed by the user
	protected boolean m_bModLogFile;	// has the log file been modifed by the user

	protected boolean m_default;		// are these options the default
	protected boolean m_modifyLog;		// should modifying the working dir cause the log dir to be changed

	/**
	 * Default options are a placeholder. The first non-default options merged in replace them
	 * wholesale.
	 */
	public TEDOptions()
	{
		m_default = true;
		setDefaultValues();
	}

	public TEDOptions( Element mbeanOptions )
	{
		m_element = mbeanOptions;
		m_default = false;
		setDefaultValues();
	}

	/**
	 * Both constructors call this. m_modifyLog starts true, so setting the working directory also
	 * moves the log file until the log is marked user-modified.
	 */
	protected void setDefaultValues()
	{
		m_objectName = "";
		m_container = "";
		m_workingDir = "";
		m_logFile = "";
		m_logLevel = 5;
		m_consoleLevel = 4;
		m_bModWorkDir = false;
		m_bModLogFile = false;
		m_modifyLog = true;
	}

	public void setObjectName( String objectName )
	{
		if (objectName != null)
			m_objectName = objectName;
		else
			m_objectName = "";
	}

	public void setContainer( String container )
	{
		if ( container != null )
			m_container = container;
		else
			m_container = "";
	}

	/**
	 * When the log is not user-modified and m_modifyLog is set, the log path follows the
	 * directory, so "C:\ted" gives "C:\ted\ted.log". Null clears the directory and leaves the log
	 * untouched.
	 */
	public void setWorkingDirectory( String workingDir )
	{
		if ( workingDir != null )
		{
			m_workingDir = workingDir;

			if ( !m_bModLogFile && m_modifyLog )
			{
				// A trailing backslash is kept as is, so "C:\ted\" also gives "C:\ted\ted.log"
				// with no doubled separator.
				if ( !workingDir.endsWith("\\") )
					workingDir += "\\";

				setLogFile( workingDir + LOG_FILE );
			}
		}
		else
			m_workingDir = "";
	}

	public void setNetworkAddress(String address)
	{
		InstallConstants.setXMLValue( m_element, "NET_ADDRESS", address );
	}

	public void setServerDN(String dn)
	{
		InstallConstants.setXMLValue( m_element, "SERVER_DN", dn );
	}

	public void setLogFile( String logFile )
	{
		if ( logFile != null )
		{
			m_logFile = logFile;
		}
		else
			m_logFile = "";
	}

	public void setLogLevel( int logLevel )
	{
		m_logLevel = logLevel;
	}

	public void setConsoleLevel(int level)
	{
		m_consoleLevel = level;
	}

	public void setIsDistributor( boolean bIsDistributor )
	{
		m_bIsDistributor = bIsDistributor;
	}

	public void setIsSubscriber( boolean bIsSubscriber )
	{
		m_bIsSubscriber = bIsSubscriber;
	}

	public void setModifiedWorkingDir( boolean bModWorkDir )
	{
		m_bModWorkDir = bModWorkDir;
	}

	public void setModifiedLogFile( boolean bModLogFile )
	{
		m_bModLogFile = bModLogFile;
	}

	public void setModifyLogFile( boolean modifyLog )
	{
		m_modifyLog = modifyLog;
	}

	public String getObjectName()
	{
		return m_objectName;
	}

	public String getContainer()
	{
		return m_container;
	}

	public String getWorkingDirectory()
	{
		return m_workingDir;
	}

	public String getLogFile()
	{
		return m_logFile;
	}

	public int getLogLevel()
	{
		return m_logLevel;
	}

	public int getConsoleLevel()
	{
		return m_consoleLevel;
	}

	public boolean modifiedWorkingDir()
	{
		return m_bModWorkDir;
	}

	public boolean modifiedLogFile()
	{
		return m_bModLogFile;
	}

	public boolean isSubscriber()
	{
		return m_bIsSubscriber;
	}

	public boolean isDistributor()
	{
		return m_bIsDistributor;
	}

	public String getNetworkAddress()
	{
		return m_element.getChildText("NET_ADDRESS");
	}

	public String getServerDN()
	{
		return m_element.getChildText("SERVER_DN");
	}

	public void merge( TEDOptions agentOptions )
	{
		// if the agent options are the default then keep the current values
		if ( agentOptions.m_default == false )
		{
			// if these are default, set them to the agentOptions
			if ( m_default == true )
			{
				// The modification flags and m_modifyLog are not copied, only the values below.
				m_objectName = agentOptions.m_objectName;
				m_container = agentOptions.m_container;
				m_workingDir = agentOptions.m_workingDir;
				m_logFile = agentOptions.m_logFile;
				m_logLevel = agentOptions.m_logLevel;
				m_consoleLevel = agentOptions.m_consoleLevel;
				m_bIsDistributor = agentOptions.m_bIsDistributor;
				m_bIsSubscriber = agentOptions.m_bIsSubscriber;

				m_default = false;
			}
			else
			{
				// merge only needs to do the same thing for all the cases so the following logic is used
				// if the values are not the same then replace with default
				if ( !m_objectName.equals( agentOptions.m_objectName ) )
					m_objectName = "";

				if ( !m_container.equals( agentOptions.m_container ) )
					m_container = "";

				if ( !m_workingDir.equals( agentOptions.m_workingDir ) )
					m_workingDir = "";

				if ( !m_logFile.equals( agentOptions.m_logFile ) )
					m_logFile = "";

				// -1 marks a level that differs between the merged agents, and saveXML writes it
				// unchanged.
				if ( m_logLevel != agentOptions.m_logLevel )
					m_logLevel = -1;

				if ( m_consoleLevel != agentOptions.m_consoleLevel )
					m_consoleLevel = -1;

				// A role flag survives only if every merged agent has it.
				m_bIsDistributor = m_bIsDistributor && agentOptions.m_bIsDistributor;
				m_bIsSubscriber = m_bIsSubscriber && agentOptions.m_bIsSubscriber;
			}
		}
	}

	public void saveXML()
	{
		InstallConstants.setXMLValue( m_element, "NAME", m_objectName );
		InstallConstants.setXMLValue( m_element, "CONTAINER", m_container );
		InstallConstants.setXMLValue( m_element, "WORKING_DIR", m_workingDir );
		InstallConstants.setXMLValue( m_element, "LOG_FILE", m_logFile );
		InstallConstants.setXMLValue( m_element, "LOG_FILE_LEVEL", m_logLevel );
		InstallConstants.setXMLValue( m_element, "CONSOLE_LEVEL", m_consoleLevel );
		InstallConstants.setXMLValue( m_element, InstallConstants.xmlModWorkingDir, m_bModWorkDir );
		InstallConstants.setXMLValue( m_element, InstallConstants.xmlModLogFile, m_bModLogFile );
	}

	/**
	 * LOG_FILE is read after WORKING_DIR, so the stored log path replaces any path derived from
	 * the directory. The modification flags are read last, so the derivation uses their previous
	 * values.
	 */
	public void readXML()
	{
		setObjectName( m_element.getChildText("NAME") );
		setContainer( m_element.getChildText("CONTAINER") );
		setWorkingDirectory( m_element.getChildText("WORKING_DIR") );
		setLogFile( m_element.getChildText("LOG_FILE") );

		String logLevel = m_element.getChildText("LOG_FILE_LEVEL");

		// A missing level keeps the current value. Non-numeric text throws NumberFormatException.
		if ( logLevel != null )
			setLogLevel( Integer.parseInt( logLevel ) );

		String consoleLevel = m_element.getChildText("CONSOLE_LEVEL");

		if ( consoleLevel !=null)
			setConsoleLevel(Integer.parseInt(consoleLevel));

		// True only for the exact text "Y". A missing element or any other text gives false.
		m_bModWorkDir = "Y".equals( m_element.getChildText( InstallConstants.xmlModWorkingDir ) );
		m_bModLogFile = "Y".equals( m_element.getChildText( InstallConstants.xmlModLogFile ) );
	}

	public void noCreate()
	{
		// Each call adds another NO_CREATE child.
		m_element.addContent(new Element("NO_CREATE"));
	}

	public void setTree( String tree)
	{
		InstallConstants.setXMLValue( m_element, "TREE", tree );
	}
}
