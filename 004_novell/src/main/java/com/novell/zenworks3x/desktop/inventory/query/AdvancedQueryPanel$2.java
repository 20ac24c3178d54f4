/*
 * Scroll pane that hands its scroll bar policies to JScrollPane and always reports a preferred
 * size of 400 by 175 pixels.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JScrollPane;

final class AdvancedQueryPanel$2 extends JScrollPane {
	AdvancedQueryPanel$2( int vsbPolicy, int hsbPolicy ) {
		super( vsbPolicy, hsbPolicy );
	}

	public Dimension getPreferredSize() {
		return new Dimension( 400, 175 );
	}
}
