package com.novell.zenworks.desktop.zfd3.diagnostics.ui;

import com.novell.zenworks.desktop.zfd3.diagnostics.util.Bundle;

import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Network home page: four panels, each holding only a titled border with a localized title.
 */
public class DiagnosticsNetworkHomePanel extends JPanel {
	public DiagnosticsNetworkHomePanel() {
		addComponents();
	}

	/**
	 * GridLayout fills row by row, so the add order fixes each position: client top left, NDS top
	 * right, protocols bottom left, drives bottom right. Reordering the calls moves the panels.
	 */
	private void addComponents() {
		// Sets the panel to divide into four regions using GridLayout
		setLayout(new GridLayout(2, 2));

		// Add the client information to first grid
		add(createClientPanel());

		// Add the NDS information to the panel
		add(createNDSPanel());

		// Add active protocols
		add(createProtocolsPanel());

		// Add the drive attributes grid
		add(createDrivesPanel());
	}

	/**
	 * The title comes from Bundle key NWClientTitle. The panel holds no components besides its
	 * border; the other three create methods follow the same pattern.
	 */
	private JPanel createClientPanel() {
		JPanel panel = null; // The JPanel object that is created is placed into
												 // this variable
		Border clientBorder = null; // The border created for the panel
		String clientTitle = null; // The title for the jpanel

		// Gets the localized title for panel
		clientTitle = Bundle.getStrValue("NWClientTitle");

		// Create JPanel, add a line border, and set the title on
		// the panel
		panel = new JPanel();
		clientBorder = new TitledBorder(LineBorder.createBlackLineBorder(),
				clientTitle);
		panel.setBorder(clientBorder);

		return panel;
	}

	private JPanel createDrivesPanel() {
		JPanel panel = null; // The JPanel object that is created is placed into
												 // this variable
		Border drivesBorder = null; // The border created for the panel
		String drivesTitle = null; // The title for the jpanel

		// Gets the localized title for panel
		drivesTitle = Bundle.getStrValue("NWNetworkDrivesTitle");

		// Create JPanel, add a line border, and set the title on
		// the panel
		panel = new JPanel();
		drivesBorder = new TitledBorder(LineBorder.createBlackLineBorder(),
				drivesTitle);
		panel.setBorder(drivesBorder);

		return panel;
	}

	private JPanel createNDSPanel() {
		JPanel panel = null; // The JPanel object that is created is placed into
												 // this variable
		Border ndsBorder = null; // The border created for the panel
		String ndsTitle = null; // The title for the jpanel

		// Gets the localized title for panel
		ndsTitle = Bundle.getStrValue("NWNDSTitle");

		// Create JPanel, add a line border, and set the title on
		// the panel
		panel = new JPanel();
		ndsBorder = new TitledBorder(LineBorder.createBlackLineBorder(), ndsTitle);
		panel.setBorder(ndsBorder);

		return panel;
	}

	private JPanel createProtocolsPanel() {
		JPanel panel = null; // The JPanel object that is created is placed into
												 // this variable
		Border prtclBorder = null; // The border created for the panel
		String prtclTitle = null; // The title for the jpanel

		// Gets the localized title for panel
		prtclTitle = Bundle.getStrValue("NWProtocolsTitle");

		// Create JPanel, add a line border, and set the title on
		// the panel
		panel = new JPanel();
		prtclBorder = new TitledBorder(LineBorder.createBlackLineBorder(),
				prtclTitle);
		panel.setBorder(prtclBorder);

		return panel;
	}

	// Test the panel
	public static void main(String[] args) {
		// Show a dialog
		JFrame frame = new JFrame("Live Diagnostics Homepage");
		// Standalone preview of the panel in a 400 by 300 frame.
		frame.setSize(400, 300);

		DiagnosticsNetworkHomePanel netHomePanel = new DiagnosticsNetworkHomePanel();
		frame.getContentPane().add(netHomePanel);
		frame.setVisible(true);
	}
}
