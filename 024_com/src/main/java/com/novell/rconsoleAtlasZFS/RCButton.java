package com.novell.rconsoleAtlasZFS;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;

import javax.swing.JButton;

/* ------------------------------------------------------------------------
|  A JButton with modifications
-------------------------------------------------------------------------- */
public final class RCButton extends JButton {
	/**
	 * Minimum button size in pixels. Larger text grows the button past these values.
	 */
	private static int DEFAULT_WIDTH = 66;
	private static int DEFAULT_HEIGHT = 23;
	private String buttonName;

	/* ------------------------------------------------------------------------
	|  Constructor
	-------------------------------------------------------------------------- */
	public RCButton(String buttonName) {
		this(buttonName, null);
	}

	/* ------------------------------------------------------------------------
	|  Constructor
	-------------------------------------------------------------------------- */
	public RCButton(String buttonName, String actionCommand) {

		setButtonLabel(buttonName);
		this.buttonName = buttonName;
		// Zero margin leaves padding entirely to getPreferredSize.
		setMargin(new Insets(0, 0, 0, 0));

		if (actionCommand != null) {
			setActionCommand(actionCommand);
		}
	}

	/**
	 * Width is max(66, text width + 10), e.g. 80 gives 90. Height stays 23 unless font height + 4
	 * exceeds it, then it is font height + 5: height 19 gives 23, and 20 gives 25. buttonName is
	 * measured as passed, including any '&'.
	 */
	public Dimension getPreferredSize() {

		int x1 = DEFAULT_WIDTH;
		int y1 = DEFAULT_HEIGHT;

		FontMetrics fm = getFontMetrics(this.getFont());
		int stringWidth = fm.stringWidth(buttonName);
		int height = fm.getHeight();

		if ((stringWidth + 10) > x1) {
			x1 = stringWidth + 10;
		}
		if ((height + 4) > y1) {
			y1 = height + 5;
		}

		return new Dimension(x1, y1); // if get bigger than text use string size
	}

	/* ------------------------------------------------------------------------
	|  Sets the button label, removing '&' and using the character after it
	|  as the mnemonic
	|
	|	PARAMETERS
	|		text		the label, to be parsed as described above
	+------------------------------------------------------------------------------------------------- */
	private void setButtonLabel(String text) {

		if (text == null) {
			return;
		}

		// This is the same parsing as NTAddressSelector.setLabelMnemonic, but it sets the button's
		// mnemonic instead.
		int ix = text.indexOf("&");
		if (ix > -1) {
			String s = null;
			if (ix == 0) {
				s = text.substring(1, text.length());
			} else {
				String s1 = text.substring(0, ix);
				String s2 = text.substring(ix + 1, text.length());
				s = new StringBuffer(s1).append(s2).toString();
			}
			setText(s);

			// A character follows the '&': use it as the mnemonic
			if (text.length() - 1 > ix) {
				char vk = text.charAt(ix + 1);
				setMnemonic(vk);
			}
		} else {
			setText(text);
		}
	}
}
