/*
 * Swing panel that shows client settings from the first entry of a DiagnosticsList as
 * caption/value label pairs in a GridBagLayout. There is one row each for preferred server,
 * preferred tree, name context, network drive and client version. The constructor stores the list
 * and builds the whole layout once, so later changes to the list are not shown. With a null or
 * empty list a single placeholder label is added instead. A main method displays that empty case
 * in a frame.
 */
package com.novell.zenworks.desktop.zfd3.diagnostics.ui;

import com.novell.zenworks.desktop.zfd3.diagnostics.NetwareClientInfo;
import com.novell.zenworks.desktop.zfd3.diagnostics.util.Bundle;
import com.novell.zenworks.desktop.zfd3.diagnostics.util.DiagnosticsList;
import com.novell.zenworks.desktop.zfd3.diagnostics.util.Utils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DiagnosticsClientPanel extends JPanel {
	
	private DiagnosticsList data;
	
	public DiagnosticsClientPanel(DiagnosticsList data){		
		
		this.data = data;
		addComponents();	
	}
	
	private void addComponents(){
		
		JLabel label = null;
		JLabel valueLabel = null;
		JLabel discoveryLabel = null;
		JLabel versionLabel = null;
		JLabel versionValueLabel = null;
		JLabel treeLabel = null;
		JLabel treeValueLabel = null;
	
		GridBagConstraints gc = new GridBagConstraints();
		String clientPrefServer = Bundle.getStrValue("DiagClientPreferredServerLabel");
		String clientPrefTree = Bundle.getStrValue("DiagClientPreferredTreeLabel");
		String clientNameCntxt = Bundle.getStrValue("DiagClientNameContextLabel");
		String clientNetworkPath = Bundle.getStrValue("DiagClientNetworkDriveLabel");
		String clientVersion = Bundle.getStrValue("DiagClientClientVersionLabel");
		
		setLayout(new GridBagLayout());

		
		if (data != null && data.size() > 0) {
			NetwareClientInfo info = null;
			// Only element 0 is read, and it must be a NetwareClientInfo or the cast throws
			// ClassCastException.
			info = (NetwareClientInfo)data.elementAt(0);
					
			//Preferred Server
			Utils.addComponent(this,new JLabel(clientPrefServer),gc,new Insets(0,10,0,0),
						0,0,1,1,1.0,1.0,
						GridBagConstraints.NONE,GridBagConstraints.WEST);
			// Each row pairs a caption passed first numeric argument 0 with a value passed 1; the
			// second argument is the row, 0 through 4. Values get 5.0 instead of 1.0 and
			// HORIZONTAL fill instead of NONE.
			Utils.addComponent(this,new JLabel(info.getPreferredServer()),gc,null,1,0,1,1,5.0,1.0,
						GridBagConstraints.HORIZONTAL,GridBagConstraints.WEST);
			
			//Preferred Tree
			Utils.addComponent(this,new JLabel(clientPrefTree),gc,new Insets(0,10,0,0),
					0,1,1,1,1.0,1.0,
					GridBagConstraints.NONE,GridBagConstraints.WEST);
			Utils.addComponent(this,new JLabel(info.getPreferredTree()),gc,null,1,1,1,1,5.0,1.0,
					GridBagConstraints.HORIZONTAL,GridBagConstraints.WEST);
			
			//Name Context
			Utils.addComponent(this,new JLabel(clientNameCntxt),gc,new Insets(0,10,0,0),
					0,2,1,1,1.0,1.0,
					GridBagConstraints.NONE,GridBagConstraints.WEST);
			Utils.addComponent(this,new JLabel(info.getNameContext()),gc,null,1,2,1,1,5.0,1.0,
					GridBagConstraints.HORIZONTAL,GridBagConstraints.WEST);
			
			//Network Drive
			Utils.addComponent(this,new JLabel(clientNetworkPath),gc,new Insets(0,10,0,0),
					0,3,1,1,1.0,1.0,
					GridBagConstraints.NONE,GridBagConstraints.WEST);
			// String.valueOf turns the drive value into text for the label, whatever type getDrive
			// returns.
			Utils.addComponent(this,new JLabel(String.valueOf(info.getDrive())),gc,null,1,3,1,1,5.0,1.0,
					GridBagConstraints.HORIZONTAL,GridBagConstraints.WEST);
			
			//Client Version
			Utils.addComponent(this,new JLabel(clientVersion),gc,new Insets(0,10,0,0),
					0,4,1,1,1.0,1.0,
					GridBagConstraints.NONE,GridBagConstraints.WEST);
			Utils.addComponent(this,new JLabel(info.getVersion()),gc,null,1,4,1,1,5.0,1.0,
					GridBagConstraints.HORIZONTAL,GridBagConstraints.WEST);

			
		}else{
			// Placed with the same arguments as the client version value label.
			Utils.addComponent(this,new JLabel("Data Not Available"),gc,null,1,4,1,1,5.0,1.0,
					GridBagConstraints.HORIZONTAL,GridBagConstraints.WEST);
			
		}
	}
	
	public static void main(String args[]) {			

		 JFrame frame = new JFrame("Network Client"); 
	     frame.setSize(400,300);  
	     
	     // Passing null takes the fallback branch, so the frame shows only the placeholder text.
	     DiagnosticsClientPanel nc = new DiagnosticsClientPanel(null);	     
	     frame.getContentPane().add(nc);
	     frame.setVisible(true);
	}
}
