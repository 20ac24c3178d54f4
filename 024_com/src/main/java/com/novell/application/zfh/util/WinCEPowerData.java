package com.novell.application.zfh.util;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.List;
import java.util.ListIterator;

import org.jdom.Element;

/**
 * Represents the Power Data.
 * 
 */
public class WinCEPowerData extends PolicyData
{
	// --------------------------------------------------------------
	// Private members
	// --------------------------------------------------------------

	/**
	 * Battery power timeout.
	 */
	private int	m_batteryTimeout;

	/**
	 * AC power timeout.
	 */
	private int	m_externalTimeout;

	
	// --------------------------------------------------------------
	// Public constructors
	// --------------------------------------------------------------
	
	public WinCEPowerData (ObjectEntry objectEntry)
	{
		super(objectEntry, "POWERDATA");
	} 

	public WinCEPowerData (NSObject nsObject)
	{
		super(nsObject, "POWERDATA");
	} 

	// --------------------------------------------------------------
	// Protected methods
	// --------------------------------------------------------------
	
	/**
	 * Set defaults.
	 */
	protected void setDefaultData ()
	{
		// -1 marks a timeout as unset. A missing or unparsable attribute reads as -1, and -1 is
		// never written to XML.
		m_batteryTimeout = -1;
		m_externalTimeout = -1;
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
			ListIterator iterator = children.listIterator();
			while (iterator.hasNext( ))
			{
				Element policyElement = (Element)iterator.next();
				if (policyElement.getName().equals("POWER"))
				{
					// If there are several POWER elements, the last one wins.
					m_batteryTimeout = convertAttrValue(policyElement.getAttributeValue("BattTimeout"));
					m_externalTimeout = convertAttrValue(policyElement.getAttributeValue("ExtTimeout"));
				}
			}
		}
	}
	
	/**
	 * Returns -1 for null or non-integer text, so bad input never throws.
	 */
	private int convertAttrValue (String value)
	{
		int returnValue = -1;
		if (value != null)
		{
			try
			{
				returnValue = Integer.parseInt(value);
			}
			catch (NumberFormatException nfe)
			{
				// Leave it at -1 if we can't convert the string to an integer.
			}
		}
		return returnValue;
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

		// Add the power element.
		Element powerElement = new Element("POWER");
		// Leaving out an unset timeout lets it read back as -1. Passing -1 to setBatteryTimeout or
		// setExternalTimeout therefore drops the attribute on save.
		if (m_batteryTimeout != -1)
		{
			powerElement.setAttribute("BattTimeout", Integer.toString(m_batteryTimeout));
		}
		if (m_externalTimeout != -1)
		{
			powerElement.setAttribute("ExtTimeout", Integer.toString(m_externalTimeout));
		}

		sectionElement.addContent(powerElement);
	}
	
	// --------------------------------------------------------------
	// Public methods
	// --------------------------------------------------------------
	
	public int getBatteryTimeout ()
	{
		return m_batteryTimeout;
	}

	public void setBatteryTimeout (int timeout)
	{
		m_batteryTimeout = timeout;
	}

	public int getExternalTimeout ()
	{
		return m_externalTimeout;
	}

	public void setExternalTimeout (int timeout)
	{
		m_externalTimeout = timeout;
	}

}
