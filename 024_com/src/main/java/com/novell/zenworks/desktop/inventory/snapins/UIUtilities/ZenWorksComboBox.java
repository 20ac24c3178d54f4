package com.novell.zenworks.desktop.inventory.snapins.UIUtilities;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JComboBox;

/**
 * JComboBox whose accessible name and description come from the shared bundle or from the caller.
 */
public class ZenWorksComboBox extends JComboBox
{
	
	private	ResourceBundle resources;
	
	private	static final String RESOURCE_BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.snapins.UIUtilities.CommonUIComponents_508_Bundle";
	
	
	/** This constructor picks the names (AccessibleName, AccessibleDescription) from the
	 * resource file (CommonUIComponents_508_Bundle.java ) and set these names as
	 * Accessible Context 
	 */
	
	public ZenWorksComboBox()
	{
		super();
		// Loaded with the default locale. The COMBOBOX keys must exist, or the constructor throws
		// MissingResourceException.
		resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
		this.getAccessibleContext().setAccessibleName(resources.getString("ZENWORKS_COMBOBOX_NAME"));
		this.getAccessibleContext().setAccessibleDescription(resources.getString("ZENWORKS_COMBOBOX_DESCRIPTION"));
	}

	/** This constructor creates the zenworks combobox setting its name and description as AccessibleContext
	 * @param name The accessible name.
	 * @param description The accessible description.
	 */
	public ZenWorksComboBox(String name, String description)
	{
		super();
		this.getAccessibleContext().setAccessibleName(name);
		this.getAccessibleContext().setAccessibleDescription(description);
	}	

	/** This constructor creates the zenworks combobox with the given items and sets its name and description as Accessible Context
	 * @param String The items to be displayed in the combobox.
	 * @param name The accessible name.
	 * @param description The accessible description.
	 */
	public ZenWorksComboBox(String[] items, String name, String description)
	{
		// The items array is handed to JComboBox as it is, and its order is the order shown in the
		// list.
		super(items);
		this.getAccessibleContext().setAccessibleName(name);
		this.getAccessibleContext().setAccessibleDescription(description);		
	}
	
	/**
	 * This constructor creates the zenworks combobox with the given items and it does not set any
	 * Accessible name and description, but this constructor might be useful when only items need to be set on the ComboBox.
	 * @param items The items to be displayed in the combobox.
	 */
	public ZenWorksComboBox(String[] items)
	{
		// Neither the bundle nor the caller supplies an accessible name or description, so Swing's
		// defaults stay in place.
		super(items);		
	}	
}
