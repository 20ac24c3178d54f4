package com.novell.application.zfh.util;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Hashtable;
import java.util.List;
import java.util.ListIterator;

import org.jdom.Element;

/**
 * This class represents the button data section in the configuration of a
 * Palm handheld policy.
 *
 * @see PolicyData
 */
public class PalmButtonData extends PolicyData
{
	/**
	 * This order defines the array indices used by m_buttonApps and m_buttonCodes.
	 */
	private static final String[] m_buttons = PolicyConstants.PALM_BUTTONS;
	/**
	 * An ID not in this map makes the getters return null and the setters return false.
	 */
	private Hashtable m_buttonMap;			// mapping of button ID to array index
	private String[] m_buttonApps;			// array of button application names
	private String[] m_buttonCodes;			// array of button application/handwriting creator codes

	/**
	 * Construct a new instance of the PalmButtonData class for ConsoleOne.
	 *
	 * @param objectEntry The policy object whose policy data is being read.
	 *
	 * @see PolicyData#PolicyData(ObjectEntry)
	 */
	public PalmButtonData(ObjectEntry objectEntry)
	{
		// Initialize the policy data with the base class.
		super(objectEntry, "BUTTONDATA");

		// Allocate the arrays.
		m_buttonApps = new String[m_buttons.length];
		// Both arrays must match m_buttons in length before mapButtons runs, because every stored
		// index lies in 0..m_buttons.length-1.
		m_buttonCodes = new String[m_buttons.length];

		// Create the mapping between button names and the array index
		mapButtons();
	}

	/**
	 * Construct a new instance of the PalmButtonData class for NetWare Admin.
	 *
	 * @param object The policy object whose policy data is being read.
	 *
	 * @see PolicyData#PolicyData(NSObject)
	 */
	public PalmButtonData(NSObject object)
	{
		// Initialize the policy data with the base class.
		super(object, "BUTTONDATA");

		// Allocate the arrays.
		m_buttonApps = new String[m_buttons.length];
		m_buttonCodes = new String[m_buttons.length];

		// Create the mapping between button names and the array index
		mapButtons();
	}

	/**
	 * This method creates a mapping between button IDs and the array index,
	 * following the order of PolicyConstants.PALM_BUTTONS.
	 */
	private void mapButtons()
	{
		// Allocate the hashtable if needed.
		if (m_buttonMap == null)
			m_buttonMap = new Hashtable(m_buttons.length);
		else
			m_buttonMap.clear();

		// Store each button ID with an index into the arrays.
		for (int i = 0; i < m_buttons.length; i++)
			m_buttonMap.put(m_buttons[i], new Integer(i));
	}

	/**
	 * Get the name of the application assigned to the specified button.
	 * If the button ID is not valid then this method returns null.
	 *
	 * @param buttonID The string identifier of the button.  Valid button IDs
	 *			are given by the PolicyConstants.PALM_BUTTONS array.
	 *
	 * @return The name of the executable file assigned to the specified
	 *		button, or null if there is no application assigned to the
	 *		button or an invalid button ID was specified.
	 */
	public String getButtonApp(String buttonID)
	{
		// Null means either an unknown ID or a button with no application assigned. The caller
		// cannot tell the two apart.
		String app = null;

		// Determine the array index associated with the given button ID.
		Integer ndx = (Integer)m_buttonMap.get(buttonID);

		// If a valid button ID was specified then return data.
		if (ndx != null)
			app = m_buttonApps[ndx.intValue()];

		return app;
	}

	/**
	 * Set the name of the application assigned to the specified button.
	 * If the button ID is not valid then this method does nothing and
	 * returns false.
	 *
	 * @param buttonID The string identifier of the button.  Valid button IDs
	 *			are given by the PolicyConstants.PALM_BUTTONS array.
	 *
	 * @param appName The name of the executable file to assign to the
	 *			specified button.  If null then the button is
	 *			unassigned.
	 *
	 * @return true if the application name was stored successfully, or false
	 *		if an invalid button ID was specified.
	 */
	public boolean setButtonApp(String buttonID, String appName)
	{
		// Storing null or "" clears the application. Either one is then left out of the saved XML
		// unless a creator code is set.
		boolean bSuccess = false;

		// Determine the array index associated with the given button ID.
		Integer ndx = (Integer)m_buttonMap.get(buttonID);

		// If a valid button ID was specified then store data.
		if (ndx != null)
		{
			m_buttonApps[ndx.intValue()] = appName;
			bSuccess = true;
		}

		return bSuccess;
	}

	/**
	 * Get the creator code of the application assigned to the specified
	 * button. If the button ID is not valid then this method returns null.
	 *
	 * @param buttonID The string identifier of the button.  Valid button IDs
	 *			are given by the PolicyConstants.PALM_BUTTONS array.
	 *
	 * @return The string representation of the creator code of the
	 *		application assigned to the specified button, or null if
	 *		there is no application assigned to the button or an invalid
	 *		button ID was specified.  For the "Pen" button this is the
	 *		character code stored with it.
	 */
	public String getButtonCode(String buttonID)
	{
		String creator = null;

		// Determine the array index associated with the given button ID.
		Integer ndx = (Integer)m_buttonMap.get(buttonID);

		// If a valid button ID was specified then return data.
		if (ndx != null)
			creator = m_buttonCodes[ndx.intValue()];

		return creator;
	}

	/**
	 * Set the creator code of the application assigned to the specified button.
	 * If the button ID is not valid then this method does nothing and
	 * returns false.
	 *
	 * @param buttonID The string identifier of the button.  Valid button IDs
	 *			are given by the PolicyConstants.PALM_BUTTONS array.
	 *
	 * @param creatorCode The string representation of the creator code of the
	 *			application assigned to the specified button.  If null
	 *			then the button is unassigned.  For the "Pen" button
	 *			this is the character code stored with it.
	 *
	 * @return true if the creator code was stored successfully, or false
	 *		if an invalid button ID was specified.
	 */
	public boolean setButtonCode(String buttonID, String creatorCode)
	{
		boolean bSuccess = false;

		// Determine the array index associated with the given button ID.
		Integer ndx = (Integer)m_buttonMap.get(buttonID);

		// If a valid button ID was specified then store data.
		if (ndx != null)
		{
			m_buttonCodes[ndx.intValue()] = creatorCode;
			bSuccess = true;
		}

		return bSuccess;
	}

	/**
	 * Get the character code stored with the "Pen" button.
	 *
	 * @return The decimal character code stored with the "Pen" button, or 0
	 *		if none is stored.
	 */
	public int getRonamaticChar()
	{
		// Get the string representation of the button code for the "Pen"
		// button, which has no associated application.  If the data for
		// this button is not specified then there is no character.
		String buttonCode = getButtonCode("Pen");
		// The "Pen" code must be a decimal string. A non-numeric value read from XML makes
		// Integer.valueOf throw NumberFormatException here.
		int charCode = 0;

		// Convert the button code into a character value.
		if (buttonCode != null)
			charCode = Integer.valueOf(buttonCode).intValue();

		return charCode;
	}

	/**
	 * Set the character code stored with the "Pen" button.
	 *
	 * @param charCode The decimal character code to store, or 0 to clear
	 *		the "Pen" button's data.
	 */
	public void setRonamaticChar(int charCode)
	{
		// If the character code is 0 then we must clear the "Pen" button's
		// data.  Otherwise, store the character code as a string in the
		// "Pen" button's data.
		if (charCode == 0)
			setButtonCode("Pen", null);
		else
			setButtonCode("Pen", Integer.toString(charCode));
	}

	/**
	 * Set the policy data to default values.
	 */
	protected void setDefaultData()
	{
		// Only the data is reset. The ID-to-index map stays unchanged.
		for (int i = 0; i < m_buttons.length; i++)
		{
			m_buttonApps[i] = null;
			m_buttonCodes[i] = null;
		}
	}

	/**
	 * Read the contents of the BUTTONDATA section of the policy data.  This
	 * method parses the list of button definitions.
	 *
	 * @param configuration The contents of the Configuration element of the
	 *		BUTTONDATA section.
	 *
	 */
	protected void readSection(Element configuration)
	{
		// Get the list of button definitions.
		List buttonList = configuration.getChildren();

		// Only BUTTON children are used. Each needs an ID attribute, because a missing one leaves
		// id null and id.equals throws. Unknown IDs are ignored because the setters return false.
		if (buttonList != null)
		{
			String id;
			ListIterator iterator = buttonList.listIterator();
			Element button;

			while (iterator.hasNext())
			{
				button = (Element)iterator.next();

				if (button.getName().equals("BUTTON"))
				{
					// Get the button ID assigned to this element.
					id = button.getAttributeValue("ID");

					// Set the name of the application/creator code associated with this button.
					if (id.equals("Pen"))
					{
						// "Pen" uses the Code attribute only, and its application entry is left as
						// it was.
						setButtonCode(id, button.getAttributeValue("Code"));
					}
					else
					{
						// A missing attribute stores null, which unassigns that part of the
						// button.
						setButtonApp(id, button.getAttributeValue("App"));
						setButtonCode(id, button.getAttributeValue("Creator"));
					}
				}
			}
		}
	}

	/**
	 * Save the contents of the BUTTONDATA section of the policy data.  This
	 * method encodes the data of each button mapping and stores it in the
	 * XML data.
	 *
	 * @param configuration The XML element to write the contents of the
	 *		Configuration element of the BUTTONDATA section.
	 */
	protected void saveSection(Element configuration)
	{
		// All children are replaced by one BUTTON per button that has any non-empty data, written
		// in PALM_BUTTONS order.
		Element button;
		String appName, creatorCode;
		String id;

		// First remove the old button mappings.
		configuration.removeContent();

		// Save each button mapping that has data defined.
		for (int i = 0; i < m_buttons.length; i++)
		{
			id = m_buttons[i];
			appName = getButtonApp(id);
			creatorCode = getButtonCode(id);

			// Don't bother saving this button if none of the data is
			// defined.
			if ((appName == null || appName.length() == 0) && (creatorCode == null || creatorCode.length() == 0))
				continue;

			// Create a BUTTON element that specifies the button ID.
			button = new Element("BUTTON");
			button.setAttribute("ID", id);

			// For "Pen" only Code is written, and any application set on it is not saved.
			if (id.equals("Pen"))
			{
				// The name of the application is not applicable.
				if (creatorCode != null)
					button.setAttribute("Code", creatorCode);
			}
			else
			{
				// Set the name and creator code of the application.
				if (appName != null)
					button.setAttribute("App", appName);
				// An empty string is still written when the other field is non-empty. For example
				// App "" with Creator "X" writes both attributes.
				if (creatorCode != null)
					button.setAttribute("Creator", creatorCode);
			}

			// Add the button mapping to the configuration.
			configuration.addContent(button);
		}
	}
}
