package com.novell.zenworks3x.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.JPopUpButton;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * GUI component for this <code>ExportSubScriptedPanelWidthPopUpButton</code>.
 */
final class ExportSubScriptedPanelWidthPopUpButton extends JPopUpButton {
	/**
	 * Constructor to create the <code>ExportSubScriptedPanelWidthPopUpButton</code>
	 * with a label, an icon, and a component to be displayed in a 
	 * <code>JPopUpMenu</code> when the button is pressed.
	 *
	 * @param	width		Preferred width of this button.
	 * @param	s			The label.
	 * @param	icon		The icon.
	 * @param	popUpComp	The component to be displayed in a 
	 *						<code>JPopUpMenu</code> when the button is
	 *						pressed.
	 */
	ExportSubScriptedPanelWidthPopUpButton(int width, String s, ImageIcon icon, JComponent popUpComp) {
		// width is assigned only after super returns. Any getPreferredSize call made during the
		// superclass constructor would see 0.
		super(s, icon, popUpComp);
		
		this.width = width;
	}
	
	/*----------------------------------------------------------- 
	 * instance fields
	 *-----------------------------------------------------------*/
	private final int width;

	/**
	 * Specify the insets of this component.
	 */
	public Insets getInsets() {
		// 5 pixels left and right and none top and bottom, so the label and icon fit within the
		// 21-pixel height.
		return new Insets(0, 5, 0, 5);
	}

	/**
	 * Specify the constant dimensions of this component.
	 */
	public Dimension getPreferredSize() {
		// Width comes from the caller; the height stays 21 to line up with the other row controls.
		return new Dimension(width, 21);
	}
}
