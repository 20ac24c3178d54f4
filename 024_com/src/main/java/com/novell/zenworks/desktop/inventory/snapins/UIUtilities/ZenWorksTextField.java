package com.novell.zenworks.desktop.inventory.snapins.UIUtilities;

import java.awt.Insets;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * JTextField whose accessible name and description come from the shared bundle or from the caller.
 */
public class ZenWorksTextField extends JTextField
{
	
	private	ResourceBundle resources;
	
	private	static final String RESOURCE_BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.snapins.UIUtilities.CommonUIComponents_508_Bundle";

	/** The inner margin a text field of the inventory pages keeps: the look and feel's one. */
	protected static final Insets ZEN_DEFAULT_TXTFLD_INNER_CUSHION = UIManager.getInsets("TextField.margin");
	
	
	/** This constructor picks the names (AccessibleName, AccessibleDescription) from the
	 * resource file (CommonUIComponents_508_Bundle.java ) and set these names as
	 * Accessible Context
	 */
	
	public ZenWorksTextField()
	{
		super();
		// Loaded with the default locale; a missing TEXTFIELD key throws MissingResourceException.
		resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
		this.getAccessibleContext().setAccessibleName(resources.getString("ZENWORKS_TEXTFIELD_NAME"));
		this.getAccessibleContext().setAccessibleDescription(resources.getString("ZENWORKS_TEXTFIELD_DESCRIPTION"));
	}

	/** This constructor creates the zenworks textfield setting its name and description as AccessibleContext
	 * @param name The accessible name.
	 * @param description The accessible description.
	 */
	public ZenWorksTextField(String name, String description)
	{
		super();
		this.getAccessibleContext().setAccessibleName(name);
		this.getAccessibleContext().setAccessibleDescription(description);
	}
}
