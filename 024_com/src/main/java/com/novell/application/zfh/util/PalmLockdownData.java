package com.novell.application.zfh.util;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.jdom.Element;

/**
 * This class represents the lockdown data section in the configuration of a
 * Palm handheld policy.
 *
 * @see PolicyData
 */
public class PalmLockdownData extends PolicyData
{
	/**
	 * Holds PalmLockdownRuleItem objects. Null entries are allowed and are skipped on save.
	 */
	private ArrayList m_ruleData;			// rule data to parse and save
	private boolean m_bRemoveAll;			// delete all flag
	private boolean m_bUseCards;			// use cards flag

	/**
	 * Construct a new instance of the PalmLockdownData class for ConsoleOne.
	 *
	 * @param objectEntry The policy object whose policy data is being read.
	 *
	 * @see PolicyData#PolicyData(ObjectEntry)
	 */
	public PalmLockdownData(ObjectEntry objectEntry)
	{
		// Initialize the policy data with the base class.
		super(objectEntry, "LOCKDOWN");

		// Create the rule data array.
		m_ruleData = new ArrayList();
	}

	/**
	 * Construct a new instance of the PalmLockdownData class for NetWare
	 * Admin.
	 *
	 * @param object The policy object whose policy data is being read.
	 *
	 * @see PolicyData#PolicyData(NSObject)
	 */
	public PalmLockdownData(NSObject object)
	{
		// Initialize the policy data with the base class.
		super(object, "LOCKDOWN");

		// Create the rule data array.
		m_ruleData = new ArrayList();
	}

	/**
	 * Set the policy data to default values.
	 */
	protected void setDefaultData()
	{
		// The rule list is emptied and both global flags become false.
		m_ruleData.clear();
		setRemoveAll(false);
		setUseCards(false);
	}

	/**
	 * Read the contents of the LOCKDOWN section of the policy data.  This
	 * method parses the XML data storing the rules in that are defined.
	 *
	 * @param configuration The contents of the Configuration element of the
	 *		LOCKDOWN section.
	 *
	 */
	protected void readSection(Element configuration)
	{
		// Get the list of rule definitions.
		List ruleList = configuration.getChildren();

		// Rules are appended without clearing m_ruleData, so reading twice without a reset
		// duplicates them.
		if (ruleList != null)
		{
			ListIterator iterator = ruleList.listIterator();
			String app, creator, icon, attrStr;
			Element rule;

			while (iterator.hasNext())
			{
				rule = (Element)iterator.next();

				if (rule.getName().equals("APPRULE"))
				{
					// Look for the global rules first.
					attrStr = rule.getAttributeValue("RemoveAll");
					// Each APPRULE is a RemoveAll rule, a UseCards rule or an application rule,
					// tested in that order. The first matching attribute decides, and only "1"
					// means true.
					if (attrStr != null)
					{
						if (attrStr.equals("1"))
							setRemoveAll(true);
						else
							setRemoveAll(false);
					}
					else if ((attrStr = rule.getAttributeValue("UseCards")) != null)
					{
						if (attrStr.equals("1"))
							setUseCards(true);
						else
							setUseCards(false);
					}

					// This must be an application rule.
					else
					{
						boolean bRemove;

						// Get the string representation of the
						// creator and database, as well as the icon
						// name that can replace the database name.
						app = rule.getAttributeValue("App");
						creator = rule.getAttributeValue("Creator");
						// An application rule needs App and Remove. Without either one the element
						// is dropped silently.
						icon = rule.getAttributeValue("Icon");

						// For a valid rule we have at least
						// the application name defined.
						if (app == null)
							continue;

						// Get the string representation of the remove flag
						// and parse it into the remove entry.
						attrStr = rule.getAttributeValue("Remove");
						if (attrStr != null)
						{
							// With an Icon present, Icon goes into m_appName and App into
							// m_databaseName. Without one, App goes into m_appName and the
							// database name stays null.
							if (attrStr.equals("1"))
								bRemove = true;
							else
								bRemove = false;

							// Add the new rule item to list
							if (icon == null)
								m_ruleData.add(new PalmLockdownRuleItem(app, creator, null, bRemove));
							else
								m_ruleData.add(new PalmLockdownRuleItem(icon, creator, app, bRemove));
						}
					}
				}
			}
		}
	}

	/**
	 * Save the contents of the LOCKDOWN section of the policy data.  This
	 * method encodes the configured rules in the XML data.
	 *
	 * @param configuration The XML element to write the contents of the
	 *		Configuration element of the LOCKDOWN section.
	 */
	protected void saveSection(Element configuration)
	{
		// First remove the old rule data.
		configuration.removeContent();

		// Write the global rules data.
		Element rule = new Element("APPRULE");

		// The two global rules are always written first as "1" or "0", and reading tells them
		// apart by attribute.
		rule.setAttribute("RemoveAll", getRemoveAll() ? "1" : "0");
		configuration.addContent(rule);

		rule = new Element("APPRULE");

		rule.setAttribute("UseCards", getUseCards() ? "1" : "0");
		configuration.addContent(rule);

		// Write the rule items in the list.
		int cnt = m_ruleData.size();
		PalmLockdownRuleItem item;

		for (int i = 0; i < cnt; i++)
		{
			// Null entries added through addRule are skipped.
			if ((item = (PalmLockdownRuleItem)m_ruleData.get(i)) != null)
			{
				// Create an APPRULE element and set its attributes.
				rule = new Element("APPRULE");

				// The database name is written as App, and m_appName as Icon. Without a
				// database name, m_appName is written as App.
				if (item.m_databaseName != null)
					rule.setAttribute("App", item.m_databaseName);
				else
					rule.setAttribute("App", item.m_appName);

				if (item.m_appName != null && item.m_databaseName != null)
					rule.setAttribute("Icon", item.m_appName);
				if (item.m_creatorID != null)
					rule.setAttribute("Creator", item.m_creatorID);

				rule.setAttribute("Remove", item.m_bRemove ? "1" : "0");

				// Add the application rule to the configuration.
				configuration.addContent(rule);
			}
		}
	}

	/**
	 * Get the value of the flag to indicate that all non-Palm application
	 * files on the Palm handheld should be deleted.
	 *
	 * @return true if all non-Palm application files are to be deleted, or
	 *		false otherwise.
	 */
	public boolean getRemoveAll()
	{
		return m_bRemoveAll;
	}

	/**
	 * Set the value of the flag to indicate that all non-Palm application
	 * files on the Palm handheld should be deleted.
	 *
	 * @param bRemoveAll true if all non-Palm application files are to be
	 *		deleted, or false otherwise.
	 */
	public void setRemoveAll(boolean bRemoveAll)
	{
		m_bRemoveAll = bRemoveAll;
	}

	/**
	 * Get the value of the use cards flag.
	 *
	 * @return The use cards flag.
	 */
	public boolean getUseCards()
	{
		return m_bUseCards;
	}

	/**
	 * Set the value of the use cards flag.
	 *
	 * @param bUseCards The use cards flag.
	 */
	public void setUseCards(boolean bUseCards)
	{
		m_bUseCards = bUseCards;
	}

	/**
	 * Get the number of rules defined.
	 *
	 * @return The number of rules.
	 */
	public int getRuleCount()
	{
		return m_ruleData.size();
	}

	/**
	 * Get the specified lockdown rule item by its index.
	 *
	 * @param ndx The rule index (0-based).
	 */
	public PalmLockdownRuleItem getRule(int ndx)
	{
		// An index outside 0..getRuleCount()-1 throws IndexOutOfBoundsException.
		return (PalmLockdownRuleItem)m_ruleData.get(ndx);
	}

	/**
	 * Clear all rules from the internal list.
	 */
	public void clearRules()
	{
		m_ruleData.clear();
	}

	/**
	 * Add the specified lockdown rule item to the list.
	 *
	 * @param item The rule item to add to the list.
	 */
	public void addRule(PalmLockdownRuleItem item)
	{
		// The item is stored by reference, and duplicates are not checked.
		m_ruleData.add(item);
	}
}
