package com.novell.application.zfh.util;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.jdom.Element;

/**
 * Represents the Button Data.
 * 
 */
public class WinCEButtonData extends PolicyData
{
	// --------------------------------------------------------------
	// Private members
	// --------------------------------------------------------------

	/**
	 * The button data.
	 */
	private ArrayList m_buttons;

	/**
	 * The button text strings.
	 */
	private String[] m_buttonStrings;
	
	// --------------------------------------------------------------
	// Public constructors
	// --------------------------------------------------------------
	
	public WinCEButtonData (ObjectEntry objectEntry)
	{
		super(objectEntry, "BUTTONDATA");
		m_buttons = new ArrayList();
	} 

	public WinCEButtonData (NSObject nsObject)
	{
		super(nsObject, "BUTTONDATA");
		m_buttons = new ArrayList();
	} 

	// --------------------------------------------------------------
	// Protected methods
	// --------------------------------------------------------------
	
	/**
	 * Set defaults.
	 */
	protected void setDefaultData ()
	{
		m_buttons.clear();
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
				// Buttons are appended to the current list; existing entries are kept.
				if (policyElement.getName().equals("BUTTON"))
				{
					// Get the values from the ID, App and Flags attributes.
					int flags = 0;
					// A missing ID or App attribute is passed on as null.
					String buttonID = policyElement.getAttributeValue("ID");
					String appName =  policyElement.getAttributeValue("App");
					String buttonFlags = policyElement.getAttributeValue("Flags");
					if (buttonFlags != null)
					{
						// A non-numeric Flags value throws NumberFormatException out of
						// readSection. A missing one leaves flags at 0.
						flags = Integer.valueOf(buttonFlags).intValue();
					}
					// Set the data.
					ButtonItem buttonItem = new ButtonItem(buttonID, appName);
					buttonItem.m_buttonFlags = flags;
					// Save the new button object.
					addButton(buttonItem);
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
		
		int size = getButtonCount();
		
		sectionElement.removeContent();
		
		// Mark the policy data as empty when there are no buttons.
		if (size == 0)
		{
			// An empty list is saved as a POLICY_DATA element with Exists="0". readSection ignores
			// it and loads no buttons.
			Element policyDataElement = new Element("POLICY_DATA");
			policyDataElement.setAttribute("Exists", "0");
			sectionElement.addContent(policyDataElement);
		}
		
		// Add the buttons.
		for (int i = 0; i < size; i++) {
			ButtonItem buttonItem = getButton(i);
			Element buttonElement = new Element("BUTTON");
			buttonElement.setAttribute("ID", buttonItem.m_buttonID);
			// A button is saved with App when its string is non-empty, otherwise with Flags, never
			// both. Flags read alongside an App are lost on the next save.
			if ((buttonItem.m_buttonString != null) && (buttonItem.m_buttonString.length() != 0))
			{
				buttonElement.setAttribute("App", buttonItem.m_buttonString);
			}
			else
			{
				String flags = Integer.toString(buttonItem.m_buttonFlags);
				buttonElement.setAttribute("Flags", flags);
			}
			sectionElement.addContent(buttonElement);
		}
	}
	
	// --------------------------------------------------------------
	// Public methods
	// --------------------------------------------------------------
	
	public int getButtonCount ()
	{
		return m_buttons.size();
	}

	public ButtonItem getButton (int index)
	{
		// Throws IndexOutOfBoundsException for an index outside 0 to getButtonCount()-1.
		return (ButtonItem) m_buttons.get(index);
	}

	public void clearButtons ()
	{
		m_buttons.clear();
	}
	
	public void addButton (ButtonItem item)
	{
		m_buttons.add(item);
	}
	
}
