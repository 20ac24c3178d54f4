/*
 * Builds the two button rows shared by the map dialogs: a fixed-size OK/Cancel/Help row and a
 * replace/update/merge radio row whose buttons are made mutually exclusive.
 */
package com.novell.admin.nis;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

class ButtonLayout
{
	  JPanel Layout (JButton okButton, JButton cancelButton, JButton helpButton)
	  {
		JPanel buttonPanel = new JPanel();

		FlowLayout flow = new FlowLayout();
		flow.setHgap(30);
		buttonPanel.setLayout(flow);

		Dimension buttonSize = new Dimension(80,25);

		// The action commands set here overwrite whatever the caller set, so the dialogs'
		// actionPerformed methods must test for exactly "OK", "Cancel" and "Help"; each button is
		// forced to 80 by 25 pixels with mnemonics O, C and H.
		okButton.setActionCommand("OK");
		okButton.setPreferredSize(buttonSize);
		okButton.setMnemonic('O');
		buttonPanel.add(okButton);
		
		cancelButton.setActionCommand("Cancel");
	    cancelButton.setPreferredSize(buttonSize);
	    cancelButton.setMnemonic('C');
	    buttonPanel.add(cancelButton);

		helpButton.setActionCommand("Help");
	    helpButton.setPreferredSize(buttonSize);
		helpButton.setMnemonic('H');
	    buttonPanel.add(helpButton);

	    return buttonPanel;
	  }
	
	JPanel radioLayout(JRadioButton replace, JRadioButton update, JRadioButton merge)
	  {
		JPanel panel= new JPanel();

		FlowLayout flow = new FlowLayout();
		flow.setHgap(20);
		panel.setLayout(flow);
	
		panel.add(replace);	
		panel.add(update);	
		panel.add(merge);	
	
		Loc.setText(update,NFSMigrationResources.getString("Update"));
		Loc.setText(replace,NFSMigrationResources.getString("Replace"));
		Loc.setText(merge,NFSMigrationResources.getString("Merge"));
	
		// internationalize, no acccess key
		/* remove hot character &  to avoid dups within a container*/
		NConeFactory.novellJRadioButton(update,Loc.removeHotChar(NFSMigrationResources.getString("Update")), "");
		NConeFactory.novellJRadioButton(replace,Loc.removeHotChar(NFSMigrationResources.getString("Replace")), "");
		NConeFactory.novellJRadioButton(merge, Loc.removeHotChar(NFSMigrationResources.getString("Merge")), "");

		// The ButtonGroup makes the three radio buttons exclusive; a button the caller selected
		// before this call, such as update in AddMapsDialog, stays the group's selection.
		ButtonGroup group = new ButtonGroup();
		group.add(replace);
		group.add(update);
		group.add(merge);

		return panel;
	
  	  }
}
