package com.novell.managewise.databaseObjectEditor.dboeclient.ui;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JButton;

/**
 * Button whose label can mark its mnemonic with "&" and whose preferred size never falls below the
 * configured default.
 */
public final class DBOEButton extends JButton {

	private static final String RESOURCE_BUNDLE_NAME = "LSMParameters";
	private static ResourceBundle lsmProperties;

	private static int default_width;
	private static int default_height;   

	private String buttonName;

	static {
		// Sizes come from the LSMParameters bundle; if the bundle or a key is missing, 66 by 23 is
		// used.
		try {
			lsmProperties = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);

			default_width = Integer.parseInt(lsmProperties.getString("button_enabled_width"));
			default_height = Integer.parseInt(lsmProperties.getString("button_enabled_height"));
		} catch (MissingResourceException ex) {
			default_width = 66;
			default_height= 23;
		}
	}
   

	public DBOEButton(String name) {
		this(name, null);
	}

	public DBOEButton(String name, String command) {
		super();

		setButtonLabel(name);
		buttonName = name;

		setMargin(new Insets(0, 0, 0, 0));

		// command is null if the button does not generate an action
		if (command != null) {
			setActionCommand(command);
		}
	}

	/**
	 * Example: with a default width of 66 and a 70-pixel label, the width becomes 80.
	 */
	public Dimension getPreferredSize() {

		/* default */
		int width = default_width;
		int height = default_height;

		FontMetrics fo = getFontMetrics(getFont());
		// buttonName still contains the "&", so the measured width includes it.
		int w = fo.stringWidth(buttonName);
		int h = fo.getHeight();

		/* if string width of button label is wider than the default button add 10 */
		if (w + 10 > width)
			width = w + 10;

		/* if font default height is bigger than the button height add 5 */
		if (h + 5 > height)
			height = h + 5;

		return new Dimension(width, height);

	}

	/**
	 * Only the first "&" is removed, and the character after it becomes the mnemonic: "&Save"
	 * shows "Save" with 'S', while "Save&" shows "Save" with no mnemonic.
	 */
	private void setButtonLabel(String buttonName) {

		if (buttonName == null)
			return;

		// see if there are & in the string
		//
		int offset = buttonName.indexOf("&");
		if (offset > -1) {
			String name = null; // the resulting name

			// if the string starts with &
			//
			if (offset == 0) {
				name = buttonName.substring(1, buttonName.length());
			} else {

				// copy as it is from the beginning of the
				// string to before the &
				//
				String front = buttonName.substring(0, offset);

				// get characters to the right of &
				//
				String back = buttonName.substring(offset + 1, buttonName.length());

				// concatenate the substrings
				//
				name = front + back;
			}

			setText(name);
			// if there is at least 1 more character after & use it as the
			// mnemonic
			//
			if ((buttonName.length() - 1) > offset) {
				char mnemonic = buttonName.charAt(offset + 1);
				setMnemonic(mnemonic);
			}
		} else
			setText(buttonName);
	}

}
