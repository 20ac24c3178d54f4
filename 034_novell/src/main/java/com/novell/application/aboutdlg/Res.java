package com.novell.application.aboutdlg;

import com.novell.admin.common.exceptions.AdminError;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The resource handler class for the About dialog boxes: their texts and their splash images.
 */
class Res {

	// Name of the package we are in.
	public final static String PACKAGE_NAME = "com.novell.application.aboutdlg";

	// Name of our resource bundle.
	public final static String RESOURCE_BUNDLE_NAME = PACKAGE_NAME + ".AboutDlgResourceBundle";

	// Our resource bundle.
	static final ResourceBundle res = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);

	/**
	 * Error code reported when a resource is missing.
	 */
	private final static int MISSING_RESOURCE = 1;

	/**
	 * Returns the text of the key; an absent key throws AdminError.
	 */
	static String getString(String theKey)
	{
		try {
			return res.getString(theKey);
		} catch (MissingResourceException ex) {
			throw new AdminError(MISSING_RESOURCE, RESOURCE_BUNDLE_NAME);
		}
	}

	/**
	 * Returns the image of that name in the dialogs' image folder (Constants.IMAGE_PATH); an
	 * absent image throws AdminError.
	 */
	static Image getImage(String imageName)
	{
		URL url = Res.class.getResource(Constants.IMAGE_PATH + imageName);
		if (url == null) {
			throw new AdminError(MISSING_RESOURCE, Constants.IMAGE_PATH + imageName);
		}
		return Toolkit.getDefaultToolkit().getImage(url);
	}
}
