package com.novell.zenworks3x.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.JPopUpButton;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * GUI component for this <code>ExportSubScriptedPanelPopUpButton</code>.
 */
final class ExportSubScriptedPanelPopUpButton extends JPopUpButton {
	/**
	 * Constructor to create the <code>ExportSubScriptedPanelPopUpButton</code>
	 * with a label, an icon, and a component to be displayed in a 
	 * <code>JPopUpMenu</code> when the button is pressed.
	 *
	 * @param	s			The label.
	 * @param	icon		The icon.
	 * @param	popUpComp	The component to be displayed in a 
	 *						<code>JPopUpMenu</code> when the button is
	 *						pressed.
	 */
	ExportSubScriptedPanelPopUpButton(String s, ImageIcon icon, JComponent popUpComp) {
		super(s, icon, popUpComp);
	}

	/**
	 * Specify the insets of this component.
	 */
	public Insets getInsets() {
		// 5 pixels left and right and none top and bottom, so the content fits the 21-pixel
		// height.
		return new Insets(0, 5, 0, 5);
	}

	/**
	 * Specify the constant dimensions of this component.
	 */
	public Dimension getPreferredSize() {
		// Fixed at 50 wide; use ExportSubScriptedPanelWidthPopUpButton when another width is
		// needed.
		return new Dimension(50, 21);
	}
}
