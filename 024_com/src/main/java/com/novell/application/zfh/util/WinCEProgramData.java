/*
 * Keeps the program menu policy for the "PROGRAMS" section: a list of WinCEProgramItem entries and
 * two flags, RemoveAll and HidePrograms. In the XML all three kinds are MENUITEM elements, told
 * apart by which attribute they carry. readSection adds entries to the current list and sets flags
 * only when their attribute is present. saveSection clears the section, writes the two flag
 * elements first, then one element per item.
 */
package com.novell.application.zfh.util;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.jdom.Element;

/**
 * Represents the Program Data.
 * 
 */
public class WinCEProgramData extends PolicyData
{
	// --------------------------------------------------------------
	// Private members
	// --------------------------------------------------------------

	/**
	 * The program menu item data.
	 */
	private ArrayList	m_programData;

	/**
	 * Remove all program menu items?
	 */
	private boolean m_bRemoveAll;

	/**
	 * Hide the programs?
	 */
	private boolean m_bHidePrograms;

	
	// --------------------------------------------------------------
	// Public constructors
	// --------------------------------------------------------------
	
	public WinCEProgramData (ObjectEntry objectEntry)
	{
		super(objectEntry, "PROGRAMS");
		m_programData = new ArrayList();
	} 

	public WinCEProgramData (NSObject nsObject)
	{
		super(nsObject, "PROGRAMS");
		m_programData = new ArrayList();
	} 

	// --------------------------------------------------------------
	// Protected methods
	// --------------------------------------------------------------
	
	/**
	 * Set defaults.
	 */
	protected void setDefaultData ()
	{
		m_programData.clear();
		m_bRemoveAll = false;
		m_bHidePrograms = false;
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
			// Every child is visited and any element not named MENUITEM is skipped. Entries are
			// appended, so the list keeps what it held before unless setDefaultData or
			// clearPrograms emptied it first.
			while (iterator.hasNext( ))
			{
				Element policyElement = (Element)iterator.next();
				if (policyElement.getName().equals("MENUITEM"))
				{
					// The role of an element is chosen in this order: RemoveAll, then
					// HidePrograms, then Name. For example, an element with RemoveAll="0" and
					// HidePrograms="1" only clears RemoveAll; its HidePrograms value is ignored.
					String boolAttribute = policyElement.getAttributeValue("RemoveAll");
					if (boolAttribute != null)
					{
						// "1" means true and any other present value means false. If the attribute
						// is absent, this branch is not reached and the flag keeps its prior
						// value.
						if (boolAttribute.equals("1"))
						{
							setRemoveAll(true);
						}
						else
						{
							setRemoveAll(false);
						}
					}
					else
					{
						boolAttribute = policyElement.getAttributeValue("HidePrograms");
						if (boolAttribute != null)
						{
							if (boolAttribute.equals("1"))
							{
								setHidePrograms(true);
							}
							else
							{
								setHidePrograms(false);
							}
						}
						else
						{
							String menuItemName = policyElement.getAttributeValue("Name");
							// A program entry needs both Name and Path, and an element missing
							// either one is dropped without notice. Argument is optional and is
							// stored as null when absent.
							if (menuItemName != null) {
								String menuItemPath = policyElement.getAttributeValue("Path");
								if (menuItemPath != null) {
									String menuItemArg = policyElement.getAttributeValue("Argument");
									if (menuItemArg != null) {
										m_programData.add(new WinCEProgramItem(menuItemName, menuItemPath, menuItemArg));
									}
									else {
										m_programData.add(new WinCEProgramItem(menuItemName, menuItemPath, null));
									}
								}
							}
						}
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

		// Add the remove/hide policy elements.
		Element menuElement = new Element("MENUITEM");
		// Each flag goes in its own MENUITEM with a single attribute, so readSection's order of
		// checks maps each one back to the right flag. Both are written even when false.
		String rule_value = m_bRemoveAll ? "1" : "0";
		menuElement.setAttribute("RemoveAll", rule_value);
		sectionElement.addContent(menuElement);

		menuElement = new Element("MENUITEM");
		rule_value = m_bHidePrograms ? "1" : "0";
		menuElement.setAttribute("HidePrograms", rule_value);
		sectionElement.addContent(menuElement);

		// Add the list of menu item objects.
		int size = m_programData.size();
		for (int i = 0; i < size; i++) {
			WinCEProgramItem item = (WinCEProgramItem) m_programData.get(i);
			// Null entries, which addProgram accepts, are skipped here and leave no element.
			if (item != null)
			{
				Element itemElement = new Element("MENUITEM");
				itemElement.setAttribute("Name", item.m_name);
				itemElement.setAttribute("Path", item.m_path);
				// The argument is optional and may be null.
				if (item.m_argument != null)
				{
					// No Argument attribute is written for a null argument, and readSection turns
					// a missing attribute back into null.
					itemElement.setAttribute("Argument", item.m_argument);
				}
				sectionElement.addContent(itemElement);
			}
		}
	}
	
	// --------------------------------------------------------------
	// Public methods
	// --------------------------------------------------------------
	
	public boolean getRemoveAll ()
	{
		return m_bRemoveAll;
	}

	public void setRemoveAll (boolean value)
	{
		m_bRemoveAll = value;
	}

	public boolean getHidePrograms ()
	{
		return m_bHidePrograms;
	}

	public void setHidePrograms (boolean value)
	{
		m_bHidePrograms = value;
	}

	public int getProgramCount ()
	{
		return m_programData.size();
	}

	public WinCEProgramItem getProgram (int index)
	{
		// Any index outside 0 to getProgramCount()-1 makes ArrayList throw
		// IndexOutOfBoundsException.
		return (WinCEProgramItem) m_programData.get(index);
	}

	public void clearPrograms ()
	{
		m_programData.clear();
	}
	
	public void addProgram (WinCEProgramItem aMenuItem)
	{
		// Nothing checks for null or duplicates. Duplicate items are each saved as their own
		// MENUITEM.
		m_programData.add(aMenuItem);
	}
	
}
