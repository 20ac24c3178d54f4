/*
 * Builds a two-by-two grid of four empty bordered sections titled client, NDS, protocols and
 * network drives. Each title is looked up in Bundle by key. The constructor adds them in that
 * order, and nothing is placed inside the sections.
 */
package com.novell.zenworks.desktop.diagnostics.ui;

import com.novell.zenworks.desktop.diagnostics.util.Bundle;

import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class DiagnosticsNetworkHomePanel extends JPanel {

	public DiagnosticsNetworkHomePanel() {

		addComponents();
	}
	
	private void addComponents() {
		// GridLayout fills row by row: client top left, NDS top right, protocols bottom left,
		// drives bottom right.
		setLayout(new GridLayout(2, 2));
		add(createClientPanel());
	    add(createNDSPanel());
		add(createProtocolsPanel());
		add(createDrivesPanel());
	}
	
	private JPanel createClientPanel() {
		String title = null;
		JPanel panel = null;
		
		// Each create method differs only in its Bundle key.
		title = Bundle.getStrValue("NWClientTitle");
		panel = new JPanel();
		panel.setBorder(new TitledBorder(LineBorder.createBlackLineBorder(),
				title));
		return panel;
	}
	
	private JPanel createNDSPanel() {
		String title = null;
		JPanel panel = null;
		
		title = Bundle.getStrValue("NWNDSTitle");
		panel = new JPanel();
		panel.setBorder(new TitledBorder(LineBorder.createBlackLineBorder(),
				title));
		return panel;
	}
	
	private JPanel createProtocolsPanel() {
		String title = null;
		JPanel panel = null;
		
		title = Bundle.getStrValue("NWProtocolsTitle");
		panel = new JPanel();
		panel.setBorder(new TitledBorder(LineBorder.createBlackLineBorder(),
				title));
		return panel;
	}
	
	private JPanel createDrivesPanel() {
		String title = null;
		JPanel panel = null;
		
		title = Bundle.getStrValue("NWNetworkDrivesTitle");
		panel = new JPanel();
		panel.setBorder(new TitledBorder(LineBorder.createBlackLineBorder(),
				title));
		return panel;
	}
	
	/**
	 * Shows the panel alone in a 400 by 300 frame.
	 */
	public static void main(String[] args) {
		
		JFrame frame = new JFrame("Live Diagnostics Homepage");
		frame.setSize(400, 300);
		DiagnosticsNetworkHomePanel homePanel = new DiagnosticsNetworkHomePanel();
		frame.getContentPane().add(homePanel);
		frame.setVisible(true);
	}
	
}
