package com.novell.zenworks.desktop.zfd3.diagnostics.ui;

import java.awt.GridLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * 
 * GUI for Hardware Home Page Panel
 * 
 */
public class DiagnosticsHardwareHomePanel extends JPanel
{
	//Resource bundle name used by this panel
	public static final String RESOURCE_BUNDLE_NAME =
		"com.novell.zenworks.desktop.zfd3.diagnostics.ui.DiagnosticsInfoBundle";
	
	/**
     * Creates DiagnosticsHardwareHomePanel instance
     */
	public DiagnosticsHardwareHomePanel()
	{
        // The resource field initializer runs before this body, so createSummaryPanel can read the
        // bundle.
        addComponents();
	}

	/**
     * Adds top level components to the panel
     */
	private void addComponents()
	{
		//Set the layout of the panel
		setLayout(new GridLayout(1,1));
		
		// A 1 by 1 grid makes the summary panel fill this whole panel.
		add(createSummaryPanel());
	}
	
	/**
	 * Creates the titled summary panel for the hardware
	 * information of the machine
	 * @return JPanel 
	 */
	private JPanel createSummaryPanel()
	{
		JPanel summaryPanel = null;
		String titleTxt = null;
		
		titleTxt = DiagnosticsUtility.getResourceString(resource, "HWSummaryTitle");
		
		summaryPanel = new JPanel();
		// The panel holds only a black line border titled from the "HWSummaryTitle" key.
		summaryPanel.setBorder(new TitledBorder(LineBorder.createBlackLineBorder(), titleTxt));
		
		return (summaryPanel);
		
	}//createSummaryPanel()

	//Resource bundle for this panel
	private ResourceBundle resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME,
																	new Locale("en","US"));
	/**
     * Main function used for testing; shows the panel in a frame.
     * @param args String[]
     */
	public static void main(String[] args)
	{
		JFrame frame = new JFrame("Live Diagnostics Homepage");
		frame.setSize(400, 300);
		DiagnosticsHardwareHomePanel diagHWHomePanel = 
							new DiagnosticsHardwareHomePanel();
		frame.getContentPane().add(diagHWHomePanel);
		frame.setVisible(true);
	}

}//DiagnosticsHardwareHomePanel class
