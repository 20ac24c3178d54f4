package com.novell.zenworks.desktop.inventory.snapins.UIUtilities;

import com.novell.utility.localization.Loc;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * JButton whose accessible name and description are set in the constructor. They come either from
 * CommonUIComponents_508_Bundle or from the caller.
 */
public class ZenWorksButton extends JButton {
	
	private	ResourceBundle resources;
	
	private	static final String RESOURCE_BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.snapins.UIUtilities.CommonUIComponents_508_Bundle";
	
	/** This constructor picks the names (AccessibleName, AccessibleDescription) from the
	 * resource file (CommonUIComponents_508_Bundle.java) and set these names as
	 * AccessibleContext
	 */
	
	public ZenWorksButton()
	{
		// The bundle is loaded per instance with the default locale. If a key is missing,
		// getString throws MissingResourceException and no button is created.
		resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
		this.getAccessibleContext().setAccessibleName(resources.getString("ZENWORKS_BUTTON_NAME"));
		this.getAccessibleContext().setAccessibleDescription(resources.getString("ZENWORKS_BUTTON_DESCRIPTION"));
	}
	
	/** This constructor creates the zenworks button setting its name and description as AccessibleContext
	 * @param name The accessible name.
	 * @param description The accessible description.
	 */
	public ZenWorksButton(String name, String description)
	{
		// The name and description are applied exactly as given, with no bundle lookup.
		super();
		this.getAccessibleContext().setAccessibleName(name);
		this.getAccessibleContext().setAccessibleDescription(description);
	}
		
	/** This constructor creates the zenworks button with specified icon on the JButton
	 * @param icon ImageIcon The ImageIcon to be set on the Button.
	 * @param name The accessible name.
	 * @param description The accessible description.
	 */
	public ZenWorksButton(ImageIcon icon, String name, String description)
	{
		super(icon);
		this.getAccessibleContext().setAccessibleName(name);
		this.getAccessibleContext().setAccessibleDescription(description);
	}
	/**
	 * This constructor creates the zenworks button with the given text
	 * @param text The text to be set on the button
	 * @param name The accessible name.
	 * @param description The accessible description.
	 */
	public ZenWorksButton(String text, String name, String description)
	{
		super(text);
		this.getAccessibleContext().setAccessibleName(name);
		this.getAccessibleContext().setAccessibleDescription(description);		
		// The text goes through Loc.setText after super(text) has already set it. Only the
		// text-bearing constructors take this step; the icon-only and no-text ones do not.
		Loc.setText(this,text);
	}
	
	/** This constructor creates the zenworks button with specified Icon and text.
	 * @param text The text to be set on the button
	 * @param icon ImageIcon The ImageIcon to be set on the Button.
	 * @param name The accessible name.
	 * @param description The accessible description.
	 */
	public ZenWorksButton(String text, ImageIcon icon, String name, String description)
	{
		super(text, icon );
		this.getAccessibleContext().setAccessibleName(name);
		this.getAccessibleContext().setAccessibleDescription(description);
		// Loc.setText runs last, after the accessible name and description, the same as in the
		// text-only constructor.
		Loc.setText(this,text);
	}	
}
