package com.novell.zenworks.desktop.inventory.snapins.UIUtilities;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JTextArea;

/**
 * JTextArea whose accessible name and description come from the shared bundle or from the caller.
 */
public class ZenWorksTextArea extends JTextArea
{
	
	private	ResourceBundle resources;
	
	private	static final String RESOURCE_BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.snapins.UIUtilities.CommonUIComponents_508_Bundle";
	
	
	/** This constructor picks the names (AccessibleName, AccessibleDescription) from the
	 * resource file (CommonUIComponents_508_Bundle.java ) and set these names as
	 * Accessible Context
	 */
	
	public ZenWorksTextArea()
	{
		super();
		resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
		// Loaded with the default locale; a missing TEXTAREA key throws MissingResourceException.
		this.getAccessibleContext().setAccessibleName(resources.getString("ZENWORKS_TEXTAREA_NAME"));
		this.getAccessibleContext().setAccessibleDescription(resources.getString("ZENWORKS_TEXTAREA_DESCRIPTION"));
	}

	/** This constructor creates the zenworks textarea setting its name and description as AccessibleContext
	 * @param name The accessible name.
	 * @param description The accessible description.
	 */
	public ZenWorksTextArea(String name, String description)
	{
		super();
		this.getAccessibleContext().setAccessibleName(name);
		this.getAccessibleContext().setAccessibleDescription(description);
	}	
	
	/** This constructor creates the zenworks textarea with the given text and sets its name and description as Accessible Context
	 * @param text String The text to be displayed on the Textarea
	 * @param name The accessible name.
	 * @param description The accessible description.
	 */
	public ZenWorksTextArea(String text, String name, String description)
	{
		// The text is set only by super(text). It is not passed through Loc.setText and no tooltip
		// is added.
		super(text);
		this.getAccessibleContext().setAccessibleName(name);
		this.getAccessibleContext().setAccessibleDescription(description);		
	}	
}
