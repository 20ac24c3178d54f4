package com.novell.zenworks.desktop.inventory.snapins.UIUtilities;

import com.novell.utility.localization.Loc;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;

/**
 * JToggleButton that follows the same construction pattern as ZenWorksButton, including
 * Loc.setText for constructors that take text.
 */
public class ZenWorksToggleButton extends JToggleButton
{
	
	private	ResourceBundle resources;
	
	private	static final String	RESOURCE_BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.snapins.UIUtilities.CommonUIComponents_508_Bundle";
	
	/** This constructor picks names (AccessibleName, AccessibleDescription) from the
	 * resource file (CommonUIComponents_508_Bundle.java ) and set these names as Accessible context.
	 */
	public ZenWorksToggleButton()
	{
		super();
		// Uses the ZENWORKS_BUTTON keys shared with ZenWorksButton, so changing those bundle
		// entries changes both kinds of button.
		resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
		this.getAccessibleContext().setAccessibleName(resources.getString("ZENWORKS_BUTTON_NAME"));
		this.getAccessibleContext().setAccessibleDescription(resources.getString("ZENWORKS_BUTTON_DESCRIPTION"));
	}
	
	/** This constructor creates the zenworks toggle button setting the specified name and description as AccessibleContext
	 * @param name The accessible name.
	 * @param description The accessible description.
	 */
	public ZenWorksToggleButton(String name, String description)
	{
		super();
		this.getAccessibleContext().setAccessibleName(name);
		this.getAccessibleContext().setAccessibleDescription(description);
	}
	
	/** This constructor creates the zenworks toggle button with specified icon description
	 * @param ImageIcon icon
	 * @param name The accessible name
	 * @param description The accessible description.
	 */
	public ZenWorksToggleButton(ImageIcon icon, String name, String description)
	{
		// Icon-only button: it has no text, so Loc.setText is not called.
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
	public ZenWorksToggleButton(String text, String name, String description)
	{
		super(text);
		this.getAccessibleContext().setAccessibleName(name);
		this.getAccessibleContext().setAccessibleDescription(description);		
		// The text goes through Loc.setText after super(text) has already set it, and after the
		// accessible name and description are in place.
		Loc.setText(this,text);
	}
	
	
	/** This constructor creates the zenworks button with specified Icon and text.
	 * @param text The text to be set on the button
	 * @param icon ImageIcon The ImageIcon to be set on the Button.
	 * @param name The accessible name.
	 * @param description The accessible description.
	 */
	public ZenWorksToggleButton(String text, ImageIcon icon, String name, String description)
	{
		super(text, icon );
		this.getAccessibleContext().setAccessibleName(name);
		this.getAccessibleContext().setAccessibleDescription(description);
		// Same Loc.setText step as the text-only constructor; the icon passed to super is not
		// affected by it.
		Loc.setText(this,text);
	}
}
