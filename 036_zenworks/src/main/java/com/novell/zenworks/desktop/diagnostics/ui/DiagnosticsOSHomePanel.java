/*
 * Builds a two-by-two grid of four empty bordered sections titled memory, task list, services and
 * printers. Each title is looked up in Bundle by key. The constructor adds them in that order, and
 * no content is placed inside the sections.
 */
package com.novell.zenworks.desktop.diagnostics.ui;

import com.novell.zenworks.desktop.diagnostics.util.Bundle;

import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class DiagnosticsOSHomePanel extends JPanel {

	public DiagnosticsOSHomePanel() {

		addComponents();
	}
	
	private void addComponents() {
		// GridLayout fills row by row: memory top left, tasks top right, services bottom left,
		// printers bottom right.
		setLayout(new GridLayout(2, 2));
		add(createMemoryPanel());
	    add(createTaskPanel());
		add(createServicesPanel());
		add(createPrintersPanel());
	}
	
	private JPanel createMemoryPanel() {
		String title = null;
		JPanel panel = null;
		
		// Each create method differs only in its Bundle key.
		title = Bundle.getStrValue("OSMemoryTitle");
		panel = new JPanel();
		panel.setBorder(new TitledBorder(LineBorder.createBlackLineBorder(),
				title));
		return panel;
	}
	
	private JPanel createTaskPanel() {
		String title = null;
		JPanel panel = null;
		
		title = Bundle.getStrValue("OSTaskListTitle");
		panel = new JPanel();
		panel.setBorder(new TitledBorder(LineBorder.createBlackLineBorder(),
				title));
		return panel;
	}
	
	private JPanel createServicesPanel() {
		String title = null;
		JPanel panel = null;
		
		title = Bundle.getStrValue("OSServicesTitle");
		panel = new JPanel();
		panel.setBorder(new TitledBorder(LineBorder.createBlackLineBorder(),
				title));
		return panel;
	}
	
	private JPanel createPrintersPanel() {
		String title = null;
		JPanel panel = null;
		
		title = Bundle.getStrValue("OSPrintersTitle");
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
		DiagnosticsOSHomePanel homePanel = new DiagnosticsOSHomePanel();
		frame.getContentPane().add(homePanel);
		frame.setVisible(true);
	}
	
}
