/*
 * Panel whose preferred and minimum size is fixed to the right-panel dimensions set by
 * ThinClientWindowPanel.
 */
package com.novell.application.zenworks.nal.legacy41Snapins.application;

import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JPanel;

class ThinClientRightPanel extends JPanel {

	ThinClientRightPanel(final ThinClientWindowPanel owner, final LayoutManager layout) {
		super(layout);
	}

	public Dimension getPreferredSize(){
		return new Dimension(ThinClientWindowPanel.RIGHT_PANEL_WIDTH, ThinClientWindowPanel.RIGHT_PANEL_HEIGHT);
	}

	/**
	 * Matching the preferred size keeps layouts from shrinking it.
	 */
	public Dimension getMinimumSize(){
		return getPreferredSize();
	}


}
