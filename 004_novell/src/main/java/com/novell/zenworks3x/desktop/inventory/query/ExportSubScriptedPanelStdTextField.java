package com.novell.zenworks3x.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.StdTextField;

import java.awt.Dimension;

/**
 * GUI component for this <code>ExportSubScriptedPanelStdTextField</code>.
 */
final class ExportSubScriptedPanelStdTextField extends StdTextField {
	/**
	 * Specify the constant dimensions of this component.
	 */
	public Dimension getPreferredSize() {
		// 175+25+100+3 gives 303 pixels wide.
		return new Dimension(175+25+100+3, 21);
	}
}
