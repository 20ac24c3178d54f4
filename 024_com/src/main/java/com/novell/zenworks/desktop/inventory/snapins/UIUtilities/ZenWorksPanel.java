package com.novell.zenworks.desktop.inventory.snapins.UIUtilities;

import java.awt.LayoutManager;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JPanel;

/**
 * JPanel whose accessible name and description come from the shared bundle or from the caller.
 */
public class ZenWorksPanel extends JPanel
{
	
	private	ResourceBundle resources;
	
	private	static final String RESOURCE_BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.snapins.UIUtilities.CommonUIComponents_508_Bundle";
	
	
	/** This constructor picks the names (AccessibleName, AccessibleDescription) from the
	 * resource file (CommonUIComponents_508_Bundle.java ) and set these names as
	 * Accessible Context
	 */
	
	public ZenWorksPanel()
	{
		super();
		// Loaded with the default locale; a missing PANEL key throws MissingResourceException.
		resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
		this.getAccessibleContext().setAccessibleName(resources.getString("ZENWORKS_PANEL_NAME"));
		this.getAccessibleContext().setAccessibleDescription(resources.getString("ZENWORKS_PANEL_DESCRIPTION"));
	}

	/** This constructor creates the zenworks panel setting its name and description as AccessibleContext
	 * @param name The accessible name.
	 * @param description The accessible description.
	 */
	public ZenWorksPanel(String name, String description)
	{
		super();
		this.getAccessibleContext().setAccessibleName(name);
		this.getAccessibleContext().setAccessibleDescription(description);
	}
	
	/** This constructor creates the zenworks panel with the given layoutmanager and sets its name and description as Accessible Context
	 * @param layout layout manager
	 * @param name The accessible name.
	 * @param description The accessible description.
	 */
	public ZenWorksPanel(LayoutManager layout, String name, String description)
	{
		// The given layout is passed on to JPanel. The other constructors keep JPanel's default
		// FlowLayout.
		super(layout);
		this.getAccessibleContext().setAccessibleName(name);
		this.getAccessibleContext().setAccessibleDescription(description);		
	}	
}
