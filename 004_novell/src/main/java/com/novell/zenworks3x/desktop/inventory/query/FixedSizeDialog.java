package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JDialog;

/**
 *	Dialog with fixed size
*/

final class FixedSizeDialog extends JDialog {

/**
 * Constructor.
 */

FixedSizeDialog(Frame owner, boolean modal){
	super(owner, modal);

}

/**
 * Sets preferred size as used by layout manager.
 */
public Dimension getPreferredSize() {
	// pack() uses this 350 by 250 size, whatever the dialog contains.
	return new Dimension(350, 250);
}
}
