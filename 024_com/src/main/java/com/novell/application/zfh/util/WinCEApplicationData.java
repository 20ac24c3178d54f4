package com.novell.application.zfh.util;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.jdom.Element;

/**
 * Represents the Uninstall Data.
 * 
 */
public class WinCEApplicationData extends PolicyData
{
	// --------------------------------------------------------------
	// Private members
	// --------------------------------------------------------------

	/**
	 * The application list data.
	 */
	private ArrayList	m_ruleData;

	/**
	 * Remove all applications?
	 */
	private boolean m_bRemove;

	
	// --------------------------------------------------------------
	// Public constructors
	// --------------------------------------------------------------
	
	public WinCEApplicationData (ObjectEntry objectEntry)
	{
		super(objectEntry, "UNINSTALLDATA");
		m_ruleData = new ArrayList();
	} 

	public WinCEApplicationData (NSObject nsObject)
	{
		super(nsObject, "UNINSTALLDATA");
		m_ruleData = new ArrayList();
	} 

	// --------------------------------------------------------------
	// Protected methods
	// --------------------------------------------------------------
	
	/**
	 * Set defaults.
	 */
	protected void setDefaultData ()
	{
		// The list is cleared in place, so the list object created in the constructor stays in
		// use.
		m_ruleData.clear();
		m_bRemove = false;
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
			// Entries are appended to the current list rather than replacing it. An APPLICATION
			// element with RemoveAll holds the remove-all flag; other APPLICATION elements without
			// an App attribute are skipped.
			while (iterator.hasNext( ))
			{
				Element policyElement = (Element)iterator.next();
				if (policyElement.getName().equals("APPLICATION"))
				{
					String appName = policyElement.getAttributeValue("App");
					String removeAll = policyElement.getAttributeValue("RemoveAll");
					if (removeAll != null)
					{
						m_bRemove = removeAll.equals("1");
					}
					else if (appName != null)
					{
						m_ruleData.add(new WinCEApplicationRuleItem(appName));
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
		
		// The remove-all flag is always written first, as "1" or "0".
		Element removeAllElement = new Element("APPLICATION");
		removeAllElement.setAttribute("RemoveAll", m_bRemove ? "1" : "0");
		sectionElement.addContent(removeAllElement);
		
		// Mark the policy data as empty when there are no applications.
		int size = m_ruleData.size();
		// An empty list is marked with a POLICY_DATA element with Exists="0". readSection ignores
		// that element, so it loads back as an empty list.
		if (size == 0)
		{
			Element policyDataElement = new Element("POLICY_DATA");
			policyDataElement.setAttribute("Exists", "0");
			sectionElement.addContent(policyDataElement);
		}
		
		// Add the uninstall applications.
		for (int i = 0; i < size; i++) {
			WinCEApplicationRuleItem item = (WinCEApplicationRuleItem) m_ruleData.get(i);
			// Null entries added through addRule are skipped rather than written.
			if (item != null)
			{
				Element appElement = new Element("APPLICATION");
				appElement.setAttribute("App", item.m_appName);
				sectionElement.addContent(appElement);
			}
		}
	}
	
	// --------------------------------------------------------------
	// Public methods
	// --------------------------------------------------------------
	
	public boolean getRemoveAll ()
	{
		return m_bRemove;
	}

	public void setRemoveAll (boolean value)
	{
		m_bRemove = value;
	}

	public int getRuleCount ()
	{
		return m_ruleData.size();
	}

	public WinCEApplicationRuleItem getRule (int index)
	{
		return (WinCEApplicationRuleItem) m_ruleData.get(index);
	}

	public void clearRules ()
	{
		m_ruleData.clear();
	}
	
	public void addRule (WinCEApplicationRuleItem item)
	{
		m_ruleData.add(item);
	}
	
}
