/*
 * Holds two on/off settings for the policy section named "USERMGMTDATA": whether to override
 * server settings and whether user management is enabled. readSection fills them from the first
 * child of the section element, and saveSection replaces the section's content with a single
 * GENERAL element that carries both flags, so what is saved reads back the same way.
 */
package com.novell.application.zfh.util;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.List;
import java.util.ListIterator;

import org.jdom.Element;

/**
 * Represents the User Management Data.
 * 
 */
public class UserMgmtData extends PolicyData
{
	// --------------------------------------------------------------
	// Private members
	// --------------------------------------------------------------

	/**
	 * Override server settings?
	 */
	private boolean m_bOverrideServer;
	
	/**
	 * Enable user management?
	 */
	private boolean m_bEnableUserManagement;
	
	// --------------------------------------------------------------
	// Public constructors
	// --------------------------------------------------------------
	
	public UserMgmtData (ObjectEntry objectEntry)
	{
		// Both constructors pass the same section name to the base class, so either way of
		// building the object addresses the same XML section.
		super(objectEntry, "USERMGMTDATA");
	} 

	public UserMgmtData (NSObject nsObject)
	{
		super(nsObject, "USERMGMTDATA");
	} 

	// --------------------------------------------------------------
	// Protected methods
	// --------------------------------------------------------------
	
	/**
	 * Set defaults.
	 */
	protected void setDefaultData ()
	{
		// Both flags start off, which matches what readSection produces when the attributes are
		// missing.
		m_bOverrideServer = false;
		m_bEnableUserManagement = false;
	}
	
	/**
	 * Parse the XML data.
	 * 
	 * @param sectionElement
	 */
	protected void readSection (Element sectionElement)
	{
		// Parse the policy settings and set members.
		List children = sectionElement.getChildren();
		if (children != null)
		{
			ListIterator iterator = children.listIterator( );
			// Only the first child is examined. If that child is not named GENERAL, neither flag
			// is touched and both keep their current values; saveSection writes GENERAL as the
			// only child, so its own output always matches.
			if (iterator.hasNext())
			{
				Element policyElement = (Element)iterator.next();
				if (policyElement.getName().equals("GENERAL"))
				{
					String verifyAtt = policyElement.getAttributeValue("Override");
					// Only the exact text "1" sets a flag. A missing attribute, "0", "true" or any
					// other value clears it, so a GENERAL element without Override still sets that
					// flag to false rather than leaving it as it was.
					if ((verifyAtt != null) && verifyAtt.equals("1"))
					{
						setOverrideServer(true);
					}
					else
					{
						setOverrideServer(false);
					}
					verifyAtt = policyElement.getAttributeValue("Enable");
					if ((verifyAtt != null) && verifyAtt.equals("1"))
					{
						setEnableUserManagement(true);
					}
					else
					{
						setEnableUserManagement(false);
					}
				}
			}
		}
	}
	
	/**
	 * Save the XML data.
	 * 
	 * @param sectionElement
	 */
	protected void saveSection (Element sectionElement)
	{
		// Save the policy data members to XML
		
		sectionElement.removeContent();
		
		// Add the general group.
		Element generalElement = new Element("GENERAL");
		// Writes "1" or "0", the values readSection tests for, so a save followed by a read gives
		// back the same booleans.
		generalElement.setAttribute("Override", m_bOverrideServer ? "1" : "0");
		generalElement.setAttribute("Enable", m_bEnableUserManagement ? "1" : "0");
		// Add the elements to the section.
		sectionElement.addContent(generalElement);
	}
	
	// --------------------------------------------------------------
	// Public methods
	// --------------------------------------------------------------
	
	public boolean getOverrideServer ()
	{
		return m_bOverrideServer;
	}

	public void setOverrideServer (boolean value)
	{
		m_bOverrideServer = value;
	}

	public boolean getEnableUserManagement ()
	{
		return m_bEnableUserManagement;
	}

	public void setEnableUserManagement (boolean value)
	{
		m_bEnableUserManagement = value;
	}

}
