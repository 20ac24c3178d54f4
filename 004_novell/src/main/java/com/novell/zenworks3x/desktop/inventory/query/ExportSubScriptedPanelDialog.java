package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JDialog;

/**
 * GUI component for this <code>ExportSubScriptedPanelDialog</code>.
 */
final class ExportSubScriptedPanelDialog extends JDialog {
	/**
	 * Constructor to create the <code>ExportSubScriptedPanelDialog</code> with,
	 * first, a parent frame, and, second, a boolean flag specifying if
	 * this dialog should be modal or not.
	 *
	 * @param	frame	The parent frame.
	 * @param	modal	<code>true</code> if this dialog should be modal;
	 *					<code>false</code> if otherwise.
	 */
	ExportSubScriptedPanelDialog(Frame frame, boolean modal) {
		// modal decides whether show() blocks until the dialog closes.
		super(frame, modal);
	}
	
	/**
	 * Specify the constant dimensions of this component.
	 */
	public Dimension getPreferredSize() {
		// Fixed at 350 by 250, so pack() gives this size no matter what the content needs.
		return new Dimension(350, 250);
	}

}
