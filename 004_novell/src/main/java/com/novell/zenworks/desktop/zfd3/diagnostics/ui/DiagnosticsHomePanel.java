package com.novell.zenworks.desktop.zfd3.diagnostics.ui;

import com.novell.zenworks.desktop.zfd3.diagnostics.util.Bundle;
import com.novell.zenworks.desktop.zfd3.diagnostics.util.Utils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * 
 * GUI for home page of Live Diagnostics
 * 
 */

//TODO: Yet to add information for labels related to other than OS and Client
//		currently having dummy values
public class DiagnosticsHomePanel extends JPanel
{
	
	/**
     * Creates DiagnosticsHomePanel instance
     */
	public DiagnosticsHomePanel() 
	{
		// The fixed value fields are initialized before this body runs, so the OS and client
		// panels can read them.
		addComponents();
	}

	/**
     * Adds top level components to the panel
     */
	private void addComponents()
	{
		//Set the layout of the panel
		setLayout(new GridLayout(2, 2));
		
		// GridLayout(2, 2) fills row by row, so the add order fixes each position: hardware top
		// left, OS top right, network bottom left, client bottom right.
		add(createHardwarePanel());
        add(createOSPanel());
        add(createNetworkPanel());
        add(createClientPanel());
	}
	
	/**
	 * Creates the client information panel which shows
	 * the ZENworks Client version on this machine's agent
	 * @return JPanel 
	 */
	private JPanel createClientPanel()
	{
		//Create a constraint object that will be used to position components
        GridBagConstraints gc = new GridBagConstraints();
        
        JPanel clientPanel = null;
		String versionLblTxt = null;
		String titleLblTxt = null;
        
        versionLblTxt = Bundle.getStrValue("DiagHomeVersionLabel");
        titleLblTxt = Bundle.getStrValue("DiagHomeClientTitle");
        
        clientPanel = new JPanel();
        clientPanel.setLayout( new GridBagLayout() );
        clientPanel.setBorder(new TitledBorder(LineBorder.createBlackLineBorder(), titleLblTxt));
        
        // Caption in column 0 with a 10 pixel left inset, value in column 1. Weights 1 and 5 give
        // the value column 5/6 of the extra width.
        Utils.addComponent(clientPanel,
								 new JLabel(versionLblTxt),
								 gc,
								 new Insets(0, 10, 0, 0),
								 0, 0,
								 1, 1,
								 1.0, 1.0,
								 GridBagConstraints.NONE,
								 GridBagConstraints.WEST);
				
		Utils.addComponent(clientPanel,
								 new JLabel(versionLabel),
								 gc,
								 null,
								 1, 0,
								 1, 1,
								 5.0, 1.0,
								 GridBagConstraints.HORIZONTAL,
								 GridBagConstraints.WEST);
        
		return (clientPanel);
		
	}//createClientPanel()
	
	/**
	 * Creates the hardware information panel which shows
	 * the hardware properties of this machine
	 * @return JPanel 
	 */
	private JPanel createHardwarePanel()
	{
		JPanel hardwarePanel = null;
		String titleLblTxt = null;
		
		// Like the network panel, this one holds only a titled border and no content.
		titleLblTxt = Bundle.getStrValue("DiagHomeHardwareTitle");
		hardwarePanel = new JPanel();
		hardwarePanel.setBorder(new TitledBorder(LineBorder.createBlackLineBorder(),titleLblTxt)); 
	    
		return (hardwarePanel);
		
	}//createHardwarePanel()
	
	/**
	 * Creates the network information panel which shows details
	 * about the network set up on this machine
	 * @return JPanel 
	 */
	private JPanel createNetworkPanel()
	{
		JPanel networkPanel = null;		
		String titleLblTxt = null;
		
		titleLblTxt = Bundle.getStrValue("DiagHomeNetworkTitle");
		networkPanel = new JPanel();
		networkPanel.setBorder(new TitledBorder(LineBorder.createBlackLineBorder(), titleLblTxt));
		
		return (networkPanel);
		
	}//createNetworkPanel()
	
	/**
	 * Creates the operating system information panel which shows
	 * the Operating System version on this machine
	 * @return JPanel 
	 */
	private JPanel createOSPanel()
	{
		//Create a constraint object that will be used to position components
		GridBagConstraints gc = new GridBagConstraints();
		
		JPanel osPanel = null;
	    String osTypeLblTxt = null;
		String dosVersionLblTxt = null;
		String titleLblTxt = null;
			       
		titleLblTxt = Bundle.getStrValue("DiagHomeOperatingSystemTitle");
		osTypeLblTxt = Bundle.getStrValue("DiagHomeOSTypeLabel");
		dosVersionLblTxt = Bundle.getStrValue("DiagHomeDosVersionLabel");
		
		//Creating a component to hold all the information in the panel
        osPanel = new JPanel();
        
        //Create a grid bag layout 
        osPanel.setLayout( new GridBagLayout() );
	    
	    osPanel.setBorder(new TitledBorder(LineBorder.createBlackLineBorder(), titleLblTxt));
	    // Two rows with the same column split as the client panel: row 0 is the OS type, row 1 the
	    // DOS version.
	    Utils.addComponent(osPanel, 
	    			new JLabel(osTypeLblTxt),
					gc, 
					new Insets(0, 10, 0, 0), 
					0, 0, 
					1, 1, 
					1.0, 1.0,
					GridBagConstraints.NONE,
					GridBagConstraints.WEST);
        		
		Utils.addComponent(osPanel,
					 new JLabel(osTypeLabel), 
					 gc, 
					 null, 
					 1, 0, 
					 1, 1, 
					 5.0, 1.0,
					 GridBagConstraints.HORIZONTAL,
					 GridBagConstraints.WEST);
					  
		Utils.addComponent(osPanel,
					 new JLabel(dosVersionLblTxt),
					 gc, 
					 new Insets(0, 10, 0, 0), 
					 0, 1, 
					 1, 1, 
					 1.0, 1.0,
					 GridBagConstraints.NONE,
					 GridBagConstraints.WEST);
										 							   
		Utils.addComponent(osPanel,
					 new JLabel(dosVersionLabel),
					 gc, 
					 null, 
					 1, 1, 
					 1, 1, 
					 5.0, 1.0,
					 GridBagConstraints.HORIZONTAL,
					 GridBagConstraints.WEST);
						    
					         
		return (osPanel);
		
	}// createOSPanel()

    	
	
	//dummy information
	private String osTypeLabel     = "Windows NT";
	/**
	 * Shown verbatim; nothing in this class changes these values.
	 */
	private String dosVersionLabel = "6.0" ;
	private String versionLabel    = "3.0.980.101";

	
	/**
     * Main function used for testing; shows the panel in a frame.
     * @param args String[]
     */
	public static void main(String[] args)
	{
		JFrame frame = new JFrame("Live Diagnostics Homepage");
		frame.setSize(400, 300);
		DiagnosticsHomePanel diagHomePanel = new DiagnosticsHomePanel();
		frame.getContentPane().add(diagHomePanel);
		frame.setVisible(true);
	}

}//DiagnosticsHomePanel class
