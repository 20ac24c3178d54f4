package com.novell.zenworks.desktop.inventory.snapins.UIUtilities;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;

/**
 * JCheckBox whose accessible name and description come from the shared bundle or from the caller.
 */
public class ZenWorksCheckBox extends JCheckBox
{
	
	private	ResourceBundle resources;

	private	static final String RESOURCE_BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.snapins.UIUtilities.CommonUIComponents_508_Bundle";

	
	/** This constructor picks the names (AccessibleName, AccessibleDescription) from the
	 * resource file (CommonUIComponents_508_Bundle.java ) and set these names as
	 * Accessible Context 
	 */
	
	public ZenWorksCheckBox()
	{
		super();
		// Needs ZENWORKS_CHECKBOX_NAME and ZENWORKS_CHECKBOX_DESCRIPTION in the bundle; a missing
		// key throws MissingResourceException.
		resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
		this.getAccessibleContext().setAccessibleName(resources.getString("ZENWORKS_CHECKBOX_NAME"));
		this.getAccessibleContext().setAccessibleDescription(resources.getString("ZENWORKS_CHECKBOX_DESCRIPTION"));		
	}

	/** This constructor creates the zenworks checkbox setting its name and description as AccessibleContext
	 * @param name The accessible name.
	 * @param description The accessible description.
	 */
	public ZenWorksCheckBox(String name, String description)
	{
		super();
		this.getAccessibleContext().setAccessibleName(name);
		this.getAccessibleContext().setAccessibleDescription(description);
	}
	
	/** This constructor creates the zenworks checkbox with the given text and sets its name and description as Accessible Context
	 * @param The text to be set on the checkbox.
	 * @param The accessible name.
	 * @param The accessible description.
	 */	public ZenWorksCheckBox(String text, String name, String description)
	{
		// Unlike ZenWorksButton, the text is set only by super(text) and is not passed through
		// Loc.setText.
		super(text);
		this.getAccessibleContext().setAccessibleName(name);
		this.getAccessibleContext().setAccessibleDescription(description);		
	}
}
