package com.novell.zenworks.desktop.inventory.snapins.UIUtilities;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JRadioButton;

/**
 * JRadioButton whose accessible name and description come from the shared bundle or from the
 * caller.
 */
public class ZenWorksRadioButton extends JRadioButton
{
	
	private	ResourceBundle resources;

	private	static final String RESOURCE_BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.snapins.UIUtilities.CommonUIComponents_508_Bundle";

	
	/** This constructor picks the names (AccessibleName, AccessibleDescription) from the
	 * resource file (CommonUIComponents_508_Bundle.java ) and set these names as
	 * Accessible Context
	 */
	
	public ZenWorksRadioButton()
	{
		super();
		// Loaded with the default locale; if a requested key is missing, getString throws
		// MissingResourceException.
		resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
		this.getAccessibleContext().setAccessibleName(resources.getString("ZENWORKS_PANEL_NAME"));
		this.getAccessibleContext().setAccessibleDescription(resources.getString("ZENWORKS_PANEL_DESCRIPTION"));		
	}

	/** This constructor creates the zenworks radio button setting its name and description as AccessibleContext
	 * @param name The accessible name.
	 * @param description The accessible description.
	 */
	public ZenWorksRadioButton(String name, String description)
	{
		super();
		this.getAccessibleContext().setAccessibleName(name);
		this.getAccessibleContext().setAccessibleDescription(description);
	}
}
