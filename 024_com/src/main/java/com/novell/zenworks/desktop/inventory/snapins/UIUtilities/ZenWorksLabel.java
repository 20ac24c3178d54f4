package com.novell.zenworks.desktop.inventory.snapins.UIUtilities;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JLabel;

/**
 * JLabel whose accessible name and description come from the shared bundle or from the caller.
 */
public class ZenWorksLabel extends JLabel
{
	
	private	ResourceBundle resources;
	
	private	static final String RESOURCE_BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.snapins.UIUtilities.CommonUIComponents_508_Bundle";
	
	
	/** This constructor picks the names (AccessibleName, AccessibleDescription) from the
	 * resource file (CommonUIComponents_508_Bundle.java ) and set these names as
	 * Accessible Context
	 */
	
	public ZenWorksLabel()
	{
		super();
		// Loaded with the default locale; a missing LABEL key throws MissingResourceException.
		resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
		this.getAccessibleContext().setAccessibleName(resources.getString("ZENWORKS_LABEL_NAME"));
		this.getAccessibleContext().setAccessibleDescription(resources.getString("ZENWORKS_LABEL_DESCRIPTION"));
	}

	/** This constructor creates the zenworks TextLabel setting its name and description as AccessibleContext
	 * @param name The accessible name.
	 * @param description The accessible description.
	 */
	public ZenWorksLabel(String name, String description)
	{
		super();
		this.getAccessibleContext().setAccessibleName(name);
		this.getAccessibleContext().setAccessibleDescription(description);
	}
	
	/** This constructor creates the zenworks TextLabel with the given text and sets its name and description as Accessible Context
	 * @param String The text to be shown on the Label
	 * @param name The accessible name.
	 * @param description The accessible description.
	 */
	public ZenWorksLabel(String text, String name, String description)
	{
		super(text);
		this.getAccessibleContext().setAccessibleName(name);
		this.getAccessibleContext().setAccessibleDescription(description);
		// The tooltip repeats the label text. A null text leaves the label with no tooltip,
		// because Swing treats a null tooltip as none.
		this.setToolTipText(text);	
	}	
}
