/*
 * Builds a panel whose only child is an empty summary panel, titled from the en_US diagnostics
 * bundle and drawn with a black line border. The one-by-one GridLayout makes that child fill the
 * whole panel. The bundle is loaded in the constructor before addComponents, which reads it for
 * the title.
 */
package com.novell.zenworks.desktop.diagnostics.ui;

import java.awt.GridLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class DiagnosticsHardwareHomePanel extends JPanel
{
	public static final String RESOURCE_BUNDLE_NAME = "com.novell.zenworks.desktop.diagnostics.ui.DiagnosticsInfoBundle";
	private ResourceBundle resource;

	public DiagnosticsHardwareHomePanel()
	{
		resource = ResourceBundle.getBundle(DiagnosticsHardwareHomePanel.RESOURCE_BUNDLE_NAME, new Locale("en", "US"));
		addComponents();
	}

	private void addComponents()
	{
		this.setLayout(new GridLayout(1, 1));
		this.add(createSummaryPanel());
	}

 	private JPanel createSummaryPanel()
	{
		JPanel summaryPanel = null;
		String summaryTitle = null;
		summaryTitle = DiagnosticsUtility.getResourceString(resource, "HWSummaryTitle");

		summaryPanel = new JPanel();
		// Only the border is set; the returned panel has no children.
		summaryPanel.setBorder(new TitledBorder(LineBorder.createBlackLineBorder(), summaryTitle));

		return summaryPanel;
	}


	public static void main(String args[])
	{
		JFrame frame = new JFrame("Live Diagnostics Homepage");
		frame.setSize(400, 300);
		DiagnosticsHardwareHomePanel homePage = new DiagnosticsHardwareHomePanel();
		frame.getContentPane().add(homePage);
		frame.setVisible(true);
	}
}
