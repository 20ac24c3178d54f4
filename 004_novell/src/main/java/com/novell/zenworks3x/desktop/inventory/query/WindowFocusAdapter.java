package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * adapter to request focus in the site list of the main panel.
*/
final class WindowFocusAdapter extends WindowAdapter{
	
	private final MainPanel  mainPanel;
	
	WindowFocusAdapter(MainPanel panel){
		this.mainPanel = panel;
	}
	/**
	 * Brings focus to the site list when the
	 * window is activated or opened
	 * 
	 */
	public void windowActivated(WindowEvent event){
		// Runs on every activation, so returning to the window moves focus back to the site list.
		mainPanel.siteList.requestFocus();
	}
	public void windowOpened(WindowEvent event){
		mainPanel.siteList.requestFocus();
	}
}
