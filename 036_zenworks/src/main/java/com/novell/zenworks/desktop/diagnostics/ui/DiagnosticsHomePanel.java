/*
 * Builds a two-by-two grid of bordered sections titled hardware, operating system, network and
 * client, each title looked up in Bundle by key. The constructor calls addComponents, which
 * creates the four sections in order and adds them to this panel. Only the operating system and
 * client sections hold labels: each pairs a caption from Bundle with one of the fixed value
 * strings kept in the fields. The hardware and network sections are empty bordered panels.
 */
package com.novell.zenworks.desktop.diagnostics.ui;

import com.novell.zenworks.desktop.diagnostics.util.Bundle;
import com.novell.zenworks.desktop.diagnostics.util.Utils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class DiagnosticsHomePanel extends JPanel {

	/**
	 * Fixed value text for the labels; nothing in this class changes these three strings, so the
	 * panel always shows them as written here.
	 */
	private String osTypeLabel = "Windows NT";
	private String dosVersionLabel = "6.0";
	private String versionLabel = "3.0.980.101";
	
	public DiagnosticsHomePanel() {

		addComponents();
	}
	
	private void addComponents() {
		// GridLayout fills row by row, so hardware lands top left, operating system top right,
		// network bottom left and client bottom right.
		setLayout(new GridLayout(2, 2));
		add(createHardwarePanel());
	    add(createOSPanel());
		add(createNetworkPanel());
		add(createClientPanel());
	}
	
	private JPanel createHardwarePanel() {
		String title = null;
		JPanel panel = null;
		
		title = Bundle.getStrValue("DiagHomeHardwareTitle");
		panel = new JPanel();
		panel.setBorder(new TitledBorder(LineBorder.createBlackLineBorder(),
				title));
		return panel;
	}
	
	private JPanel createOSPanel() {
		GridBagConstraints gbc = null;
		String title = null;
		String label1 = null;
		String label2 = null;
		JPanel panel = null;
		
		// One constraints object is passed to all four addComponent calls below.
		gbc = new GridBagConstraints();
		title = Bundle.getStrValue("DiagHomeOperatingSystemTitle");
		label1 = Bundle.getStrValue("DiagHomeOSTypeLabel");
		label2 = Bundle.getStrValue("DiagHomeDosVersionLabel");
		
		panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		panel.setBorder(new TitledBorder(LineBorder.createBlackLineBorder(),
				title));
		
		// Each row pairs a caption with a value. The caption gets a 10-pixel left inset, weight
		// 1.0 and no fill, and the value gets weight 5.0 and horizontal fill, both anchored west.
		// The two rows differ only in the second integer argument, 0 then 1.
		Utils.addComponent(panel, new JLabel(label1),
				gbc, new Insets(0, 10, 0, 0), 0, 0, 1, 1, 1.0, 1.0, 
				GridBagConstraints.NONE, GridBagConstraints.WEST);
		Utils.addComponent(panel, new JLabel(osTypeLabel),
				gbc, null, 1, 0, 1, 1, 5.0, 1.0, 
				GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);
	    Utils.addComponent(panel, new JLabel(label2),
				gbc, new Insets(0, 10, 0, 0), 0, 1, 1, 1, 1.0, 1.0, 
				GridBagConstraints.NONE, GridBagConstraints.WEST);
		Utils.addComponent(panel, new JLabel(dosVersionLabel),
				gbc, null, 1, 1, 1, 1, 5.0, 1.0, 
				GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);
		return panel;
	}
	
	private JPanel createNetworkPanel() {
		String title = null;
		JPanel panel = null;
		
		title = Bundle.getStrValue("DiagHomeNetworkTitle");
		panel = new JPanel();
		panel.setBorder(new TitledBorder(LineBorder.createBlackLineBorder(),
				title));
		return panel;
	}
	
	private JPanel createClientPanel() {
		GridBagConstraints gbc = null;
		String label1 = null;
		String title = null;
		JPanel panel = null;
		
		gbc = new GridBagConstraints();
		label1 = Bundle.getStrValue("DiagHomeVersionLabel");
		title = Bundle.getStrValue("DiagHomeClientTitle");
		
		panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		panel.setBorder(new TitledBorder(LineBorder.createBlackLineBorder(),
				title));
		
		// Same caption-and-value pattern as the operating system section, with a single row at 0,
		// 0.
		Utils.addComponent(panel, new JLabel(label1),
				gbc, new Insets(0, 10, 0, 0), 0, 0, 1, 1, 1.0, 1.0, 
				GridBagConstraints.NONE, GridBagConstraints.WEST);
		Utils.addComponent(panel, new JLabel(versionLabel),
				gbc, null, 1, 0, 1, 1, 5.0, 1.0, 
				GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);
		return panel;
	}
	
	public static void main(String[] args) {
		
		// Shows the panel alone in a 400 by 300 frame.
		JFrame frame = new JFrame("Live Diagnostics Homepage");
		frame.setSize(400, 300);
		DiagnosticsHomePanel homePanel = new DiagnosticsHomePanel();
		frame.getContentPane().add(homePanel);
		frame.setVisible(true);
	}
	
}
