/*
 * Wraps a directory object as a migration candidate and classifies it at construction by exact
 * class name as a distributor, a subscriber or unknown. Two derived values are computed lazily and
 * cached. The host-server key is the server entry's unrooted name, or the node's network address
 * when no server entry is found. The version comes from the "ZFSVersion" XML info and defaults to
 * "2" when absent. getKey also sets the server entry, so hasServerOE and getServerOE report false
 * and null until getKey has run.
 */
package com.novell.application.installwizard.migrate;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.ted.util.TEDHostNode;
import com.novell.application.zenworks.ted.util.TEDNode;

import org.jdom.Element;
import org.jdom.JDOMException;

public class MigrationObject extends DSObject 
{

	/**
	 * Versions are compared by exact string equality; VERSION_3_BETA_3 is the string "3 beta 3".
	 */
	public static final String VERSION_2 = "2";
	public static final String VERSION_3 = "3";
	public static final String VERSION_3_BETA_3 = VERSION_3 + " beta 3";
	public static final String CURRENT_VERSION = "3.0.2";

	public final static int UNKNOWN = -1;
	public final static int DISTRIBUTOR = 0;
	public final static int SUBSCRIBER = 1;

	protected String m_key;
	protected ObjectEntry m_serverOE;
	protected int m_type;
	protected String m_version;

	public MigrationObject(ObjectEntry oe) 
	{
		super(oe);
		m_serverOE = null;
		discoverType();
	}

	public MigrationObject(DSObject dso) 
	{
		super(dso.getObjectEntry());
		m_serverOE = null;
		discoverType();
	}

	private void discoverType()
	{
		String class_name = getClassName();
		
		// The match is case-sensitive, so any other class name, including a differently cased one,
		// yields UNKNOWN (-1).
		if (class_name.equals("zentedDistributor2"))
		{
			m_type = DISTRIBUTOR;
		}
		else if (class_name.equals("zentedSubscriber2"))
		{
			m_type = SUBSCRIBER;
		}
		else
		{
			m_type = UNKNOWN;
		}
	}

	public int getType()
	{
		return m_type;
	}

	public String toString()
	{
		return getDN();
	}

	public String getKey() throws SPIException
	{
		// A null result, for example a null network address, is not cached, so the lookup repeats
		// on every call.
		if (m_key == null)
		{
			TEDHostNode node = new TEDHostNode(getObjectEntry());
			m_serverOE = node.getServer();

			if (m_serverOE != null)
			{
				NDSNamespace namespace = (NDSNamespace)m_serverOE.getNamespace();
				m_key = namespace.getUnrootedName(m_serverOE);
			}
			else
			{
				// server OE wasn't found, so just use the IP/DNS name of the object
				m_key = node.getNetworkAddress();
			}
		}

		return m_key;
	}

	public boolean hasServerOE()
	{
		return (m_serverOE != null);
	}

	public ObjectEntry getServerOE()
	{
		return m_serverOE;
	}

	public boolean isCurrentVersion() throws JDOMException, SPIException
	{
		// Only the exact string "3.0.2" counts; "3.0.1" and "3.0" return false.
		return getVersion().equals(CURRENT_VERSION) ? true : false;
	}

	public boolean isVersion2()
	{
		return getVersion().equals(VERSION_2);
	}
	
	public boolean isVersion3()
	{
		// both version 3 and 3 beta 3 objects count as version 3 objects
		String version = getVersion();
		// For example, "3" and "3 beta 3" return true, while "3.0" returns false.
		return (version.equals(VERSION_3) || version.equals(VERSION_3_BETA_3)) ? true : false;
	}

	public String getVersion()
	{
		if (m_version == null)
		{
			Element xml = null;
			
			TEDNode node = new TEDNode(getObjectEntry());
			try
			{
				// Any read failure is swallowed and treated like a missing element, so the object
				// is cached as version 2.
				xml = node.getXMLInfo("ZFSVersion");
			} 
			catch(Exception ex)
			{
				// leave xml null
			}

			if (xml != null)
			{
				m_version = xml.getText();
			}
			else
			{
				// no version element means it's a version 2 object
				m_version = VERSION_2;
			}
		}
		
		return m_version;
	}

}
