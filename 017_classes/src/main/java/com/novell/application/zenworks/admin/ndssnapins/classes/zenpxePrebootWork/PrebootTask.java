/*
 * Holds one preboot task in public fields and converts it to and from a JDOM element whose child
 * elements carry those fields as text. A task starts empty through init, is copied from another
 * task, or is read from an element. save writes it back, skipping empty strings and flags that are
 * not positive. SetDefaultValues fills in the boot image, dap file, parameters and success codes
 * for three imaging subtypes, and getTypeString maps a type to a localized label.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenpxePrebootWork;

import com.novell.application.zenworks.admin.ndssnapins.classes.zenpxeShared.ZPResourceManager;

import org.jdom.Element;

public class PrebootTask
{
	public String m_id;
	/**
	 * Holds one of the TASK_TYPE_ codes; it is zero after init.
	 */
	public int    m_type;
	public int    m_subType;
	public String m_description;
	/**
	 * A bit set of the FLAGS_ constants. For example, FLAGS_REBOOT combined with
	 * FLAGS_STOP_ON_ERROR gives 1 + 8 = 9.
	 */
	public int    m_flags;
	public String m_nbi;
	public String m_dap;
	public String m_netDomain;
	public String m_netUsername;
	public String m_netPassword;
	public String m_netDriveLetter;
	public String m_netUNCShare;
	public String m_imageDN;
	public String m_sourceFile;
	public String m_parameters;
	public String m_successCodes;

	private static final int COMPONENT_CREATION_EXCEPTION    = 1;
	
	public static final int TASK_TYPE_COUNT = 7;
	public static final int TASK_TYPE_IMAGING      = 1;
	public static final int TASK_TYPE_CUSTOM       = 2;
		
	public static final int TASK_SUBTYPE_STANDARD_ZEN = 0;
	public static final int TASK_SUBTYPE_SCRIPTED_ZEN = 1;
	public static final int TASK_SUBTYPE_GHOST        = 2;
	public static final int TASK_SUBTYPE_POWERQUEST   = 4;
	public static final int TASK_SUBTYPE_PORTLOCK     = 8;
	
	/**
	 * Each flag is a distinct power of two, so several flags can be combined in m_flags.
	 */
	public static final int FLAGS_REBOOT             = 1;
	public static final int FLAGS_ASSUME_SUCCESS     = 2;
	public static final int FLAGS_PASSWORD_PROMPT    = 4;
	public static final int FLAGS_STOP_ON_ERROR      = 8;
	public static final int FLAGS_USES_DOMAIN        = 16;
	public static final int FLAGS_CONNECT_TO_NETWORK = 32;
	
	public static final String zenNBI = "znbi.bin";        //nbi for standard zen
	public static final String zenimgNBI = "bootzen2.bin"; //nbi for scripted imaging
	public static final String ghostDAP = "ghost.dap";
	public static final String ghostSuccessCodes = "0";
	public static final String pqDAP = "pq.dap";
	/**
	 * A comma-separated list of accepted exit codes. PowerQuest and Portlock accept 0 and 1, while
	 * Ghost accepts only 0.
	 */
	public static final String pqSuccessCodes = "0,1";
	public static final String portlockDAP = "portlock.dap";
	public static final String portlockSuccessCodes = "0,1";
	
	public static final char FIRST_DRIVE_LETTER = 'J';
	public static final char LAST_DRIVE_LETTER = 'Z';
	public static final char DEFAULT_DRIVE_LETTER = 'N';

	public PrebootTask()
	{
		init();
	}
	
	/**
	 * Copy constructor
	 */
	public PrebootTask(PrebootTask source)
	{
		if (source != null)
		{
			// Copies every field. The strings are immutable, so later changes to the fields of
			// either task do not affect the other.
			m_id = source.m_id;
        	m_type = source.m_type;
        	m_subType = source.m_subType;
        	m_description = source.m_description;
        	m_flags = source.m_flags;
	        m_nbi = source.m_nbi;
	        m_dap = source.m_dap;
	        m_netDomain = source.m_netDomain;
	        m_netUsername = source.m_netUsername;
	        m_netPassword = source.m_netPassword;
	        m_netDriveLetter = source.m_netDriveLetter;
	        m_netUNCShare = source.m_netUNCShare;
	        m_imageDN = source.m_imageDN;
	        m_sourceFile = source.m_sourceFile;
	        m_parameters = source.m_parameters;
	        m_successCodes = source.m_successCodes;			
		}
		else
		{
			// A null source only prints a message. init is not called, so every string field stays
			// null and every int stays zero.
			System.out.println( "PrebootTask constructor called with null parameter." );
		}
	}

	public PrebootTask(Element taskRoot)
	{
		String typeStr;
		// Starts from init's empty values. Each string field below is then replaced by
		// getChildText, which returns null when the child is absent.
		init();

		typeStr = taskRoot.getChildText("type");
		if (typeStr != null)
		{
			// Only null is guarded here: empty or non-numeric text makes the Integer constructor
			// throw NumberFormatException. The same holds for subType.
			m_type = new Integer(typeStr).intValue();
		}
		typeStr = taskRoot.getChildText("subType");
		if (typeStr != null)
		{
			m_subType = new Integer(typeStr).intValue();
		}
		m_description = taskRoot.getChildText("description");
		m_nbi = taskRoot.getChildText("nbi");
		m_dap = taskRoot.getChildText("dap");
		
		String flags;
		flags = taskRoot.getChildText("flags");
		// Unlike type and subType, empty flags text is skipped, and m_flags stays 0.
		if ((flags != null) && (flags.length() > 0))
		{
			m_flags = new Integer(flags).intValue();
		}
		m_netDomain = taskRoot.getChildText("domain");
		m_netUsername = taskRoot.getChildText("user");
		m_netPassword = taskRoot.getChildText("password");
		m_netDriveLetter = taskRoot.getChildText("drive");
		m_netUNCShare = taskRoot.getChildText("uncShare");
		m_imageDN = taskRoot.getChildText("imageDN");
		m_sourceFile = taskRoot.getChildText("sourceFile");
		m_parameters = taskRoot.getChildText("params");
		m_successCodes = taskRoot.getChildText("successCodes");
	}

	private void init()
	{
		// Empty, non-null strings let callers call length() on a new task. The copy and element
		// constructors can still leave nulls.
		m_id = new String();
		m_type = 0;
		m_subType = 0;
		m_description = new String();
		m_flags = 0;
		m_nbi = new String();
		m_dap = new String();
		m_netDomain = new String();
		m_netUsername = new String();
		m_netPassword = new String();
		m_netDriveLetter = new String();
		m_netUNCShare = new String();
		m_imageDN = new String();
		m_sourceFile = new String();
		m_parameters = new String();
		m_successCodes = new String();
	}

	public void save(Element taskRoot)
	{
		Element taskElement;

		taskElement = new Element("type");
		taskElement.addContent(new Integer(m_type).toString());
		taskRoot.addContent(taskElement);

		taskElement = new Element("subType");
		taskElement.addContent(new Integer(m_subType).toString());
		taskRoot.addContent(taskElement);

		// Each optional string is written only when it is non-null and non-empty. An empty field
		// that is saved and read back therefore comes back as null, not as an empty string.
		if ((m_description != null) && (m_description.length() > 0))
		{
			taskElement = new Element("description");
			taskElement.addContent(m_description);
			taskRoot.addContent(taskElement);
		}

		if ((m_nbi != null) && (m_nbi.length() > 0))
		{
			taskElement = new Element("nbi");
			taskElement.addContent(m_nbi);
			taskRoot.addContent(taskElement);
		}

		if ((m_dap != null) && (m_dap.length() > 0))
		{
			taskElement = new Element("dap");
			taskElement.addContent(m_dap);
			taskRoot.addContent(taskElement);
		}

		// Flags of zero or below are omitted, and the element constructor reads them back as 0.
		if (m_flags > 0)
		{
			taskElement = new Element("flags");
			taskElement.addContent(new Integer(m_flags).toString());
			taskRoot.addContent(taskElement);
		}

		if ((m_netDomain != null) && (m_netDomain.length() > 0))
		{
			taskElement = new Element("domain");
			taskElement.addContent(m_netDomain);
			taskRoot.addContent(taskElement);
		}

		if ((m_netUsername != null) && (m_netUsername.length() > 0))
		{
			taskElement = new Element("user");
			taskElement.addContent(m_netUsername);
			taskRoot.addContent(taskElement);
		}

		if ((m_netPassword != null) && (m_netPassword.length() > 0))
		{
			taskElement = new Element("password");
			taskElement.addContent(m_netPassword);
			taskRoot.addContent(taskElement);
		}

		if ((m_netDriveLetter != null) && (m_netDriveLetter.length() > 0))
		{
			taskElement = new Element("drive");
			taskElement.addContent(m_netDriveLetter);
			taskRoot.addContent(taskElement);
		}

		if ((m_netUNCShare != null) && (m_netUNCShare.length() > 0))
		{
			taskElement = new Element("uncShare");
			taskElement.addContent(m_netUNCShare);
			taskRoot.addContent(taskElement);
		}

		if ((m_imageDN != null) && (m_imageDN.length() > 0))
		{
			taskElement = new Element("imageDN");
			taskElement.addContent(m_imageDN);
			taskRoot.addContent(taskElement);
		}

		if ((m_sourceFile != null) && (m_sourceFile.length() > 0))
		{
			taskElement = new Element("sourceFile");
			taskElement.addContent(m_sourceFile);
			taskRoot.addContent(taskElement);
		}

		if ((m_parameters != null) && (m_parameters.length() > 0))
		{
			taskElement = new Element("params");
			taskElement.addContent(m_parameters);
			taskRoot.addContent(taskElement);
		}

		if ((m_successCodes != null) && (m_successCodes.length() > 0))
		{
			taskElement = new Element("successCodes");
			taskElement.addContent(m_successCodes);
			taskRoot.addContent(taskElement);
		}
	}// save end

	public void SetDefaultValues(int type,int subType)
	{
		// Only imaging tasks get defaults, and only for the Ghost, PowerQuest and Portlock
		// subtypes. Any other type or subtype leaves every field as it was.
		if (type == PrebootTask.TASK_TYPE_IMAGING)
		{
			switch(subType)
			{
			
			case PrebootTask.TASK_SUBTYPE_GHOST:
				// All three subtypes boot zenNBI and differ only in the dap file, the localized
				// parameters and the success codes.
				m_nbi = zenNBI;
				m_dap = ghostDAP;
				m_parameters = ZPResourceManager.getString("RES_GHOST_FILE_PARAMETERS");
				m_successCodes = ghostSuccessCodes;
				break;
				
			case PrebootTask.TASK_SUBTYPE_POWERQUEST:
				m_nbi = zenNBI;
				m_dap = pqDAP;
				m_parameters = ZPResourceManager.getString("RES_POWERQUEST_FILE_PARAMETERS");
				m_successCodes = pqSuccessCodes;
				break;
				
			case PrebootTask.TASK_SUBTYPE_PORTLOCK:
				m_nbi = zenNBI;
				m_dap = portlockDAP;
				m_parameters = ZPResourceManager.getString("RES_PORTLOCK_FILE_PARAMETERS");
				m_successCodes = portlockSuccessCodes;
				break;
			}
		}
	}

    public static String getTypeString ( int type )
    {
	    // Stays null for any type other than imaging or custom, such as the 0 of a new task.
	    String  typeStr = null;

	    switch ( type )
	    {
        case TASK_TYPE_IMAGING:
		    typeStr = ZPResourceManager.getString( "RES_TASK_TYPE_IMAGING" );
		    break;

        case TASK_TYPE_CUSTOM:
		    typeStr = ZPResourceManager.getString( "RES_TASK_TYPE_CUSTOM" );
		    break;

    	default:
	    	break;
    	}

        return typeStr;
    }

}
