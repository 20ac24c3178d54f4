package com.novell.zenworks.desktop.inventory.snapins.UIUtilities;

import java.awt.Image;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

/**
 * ImageIcon that carries only a description. ZENWORKS_IMAGEICON_NAME is never read by this class.
 */
public class ZenWorksImageIcon extends ImageIcon
{

	private	ResourceBundle resources;

	private	static final String RESOURCE_BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.snapins.UIUtilities.CommonUIComponents_508_Bundle";


	/** This constructor picks the names (Description) from the
	 * resource file (CommonUIComponents_508_Bundle.java ) and set these names for the Image.
	 */
	public ZenWorksImageIcon()
	{
		super();
		// Loaded with the default locale; a missing ZENWORKS_IMAGEICON_DESCRIPTION key throws
		// MissingResourceException.
		resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
		this.setDescription(resources.getString("ZENWORKS_IMAGEICON_DESCRIPTION"));
	}

	/** This constructor taks the description as argument and sets the description for the Image.
	 * @param description Description of the Image.
	 */
	public ZenWorksImageIcon(String description)
	{
		// Creates an icon with no image. Only the description is set.
		super();
		this.setDescription(description);
	}

	/** This constructor creates the zenworks imageICON with the given image and sets its description
	 * @param The image to be set.
	 * @param The description of the image.
	 */
	public ZenWorksImageIcon(Image image, String description)
	{
		super(image);
		this.setDescription(description);
	}	
}
