package com.novell.managewise.mib.browser;

import com.novell.managewise.mib.mibbutils.MIBBUtility;

import java.util.Vector;

import javax.swing.JPanel;

/**
 * Builds a graph window for the selected tree node off the calling thread. A wait cursor is shown
 * for the whole run.
 */
public class GraphThread extends Thread {
	public void run() {
		MIBBrowser frame = (MIBBrowser)MIBBUtility.browserFrame;
		JPanel pane = MIBBUtility.showWaitCursor(frame);
		GraphDisplay w = new GraphDisplay (frame);
		
		/*
		 * If there is no current selected node in the NConeTree that can be
		 * graphed, don't create a graph window.
		 */
		if (frame.d_browserTree.getSelectedNode() == null) {
		    System.out.println("There is no node currently selected.");
		    // The wait cursor must also be hidden on this early return.
		    MIBBUtility.hideWaitCursor(pane);
		    return;
		}
		else {
		    w.handleAddNewItem();
		}

		// Locks the frame so that concurrent graph threads create the list only once and keep both
		// counters consistent.
		synchronized (frame) {
			if (frame.m_graphList == null) {
				frame.m_graphList = new Vector(5);
			}
			frame.m_graphList.addElement(w);
			frame.noGraphWindows++;
			frame.maxGraphNo++;
		}
		MIBBUtility.hideWaitCursor(pane);
	}
}
