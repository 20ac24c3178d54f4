/*
 * Edits one existing map record from Migrate.mapVector in a dialog, writing the changes straight
 * into that MapInfo object when OK is pressed. The constructor looks the record up by index, shows
 * its name read-only, prefills the text file, secure flag and replace/update/merge choice from it,
 * and adds a UID row only for the map whose name equals the localized "Passwd" string.
 * actionPerformed copies the fields back and disposes; Cancel disposes without touching the
 * record, and Help opens the same help topic as AddMapsDialog.
 */
package com.novell.admin.nis;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class MapDetailsDialog extends NDialog implements ActionListener,MigrationConstantIfc {
	Vector 				map_vector = Migrate.mapVector;
	/**
	 * The same object that lives in map_vector, not a copy, so edits are visible to every holder
	 * of that vector.
	 */
	MapInfo 			mapInformation;

	JTextField			textFileField;
	JTextField			uidField;
	JCheckBox 			secure_option;
	JRadioButton 		replace_b;
	JRadioButton 		update_b;
	JRadioButton 		merge_b;

	MapDetailsDialog(JFrame frame, int selected_index, boolean modal)
	{
		super(frame, modal);
		
		mapInformation = (MapInfo)map_vector.elementAt(selected_index);
		
		setTitle(NFSMigrationResources.getString("MapDetails") + mapInformation.mapName);
		JPanel dlgPanel = new JPanel();

		dlgPanel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		GridBagLayout dlgPanelGrid = new GridBagLayout();
		GridBagConstraints dlgPanelGc = new GridBagConstraints();
		dlgPanel.setLayout(dlgPanelGrid);

		// Map field and Map name text field
		JLabel mapTxt = new JLabel(Loc.removeHotChar(NFSMigrationResources.getString("Map")));
		dlgPanelGc.gridwidth = 2;
		dlgPanelGc.anchor = GridBagConstraints.WEST;
		dlgPanelGc.insets = new Insets(5,5,5,5);
		dlgPanelGrid.setConstraints(mapTxt, dlgPanelGc);
		dlgPanel.add(mapTxt);
		JTextField mapNameField = new JTextField();
		mapNameField.setText(mapInformation.mapName);
		// The name identifies the record and is shown for reference only; actionPerformed never
		// reads this field.
		mapNameField.setEditable(false);
		dlgPanelGc.gridwidth = GridBagConstraints.REMAINDER;
		
		dlgPanelGrid.setConstraints(mapNameField, dlgPanelGc);
		dlgPanel.add(mapNameField);
		NConeFactory.makeRelation(mapTxt, mapNameField);
		
		// Text File and text file name text field
		JLabel textFileTxt = new JLabel(NFSMigrationResources.getString("TextFile"));
		dlgPanelGc.gridwidth = 2;
		dlgPanelGc.anchor = GridBagConstraints.WEST;
		dlgPanelGrid.setConstraints(textFileTxt, dlgPanelGc);
		dlgPanel.add(textFileTxt);
		textFileField = new JTextField(mapInformation.textFile, 10);
		NConeFactory.makeRelation(textFileTxt, textFileField);
		
		dlgPanelGc.gridwidth = GridBagConstraints.REMAINDER;
		dlgPanelGrid.setConstraints(textFileField, dlgPanelGc);
		dlgPanel.add(textFileField);
		
		// Secure button
		
		secure_option = new JCheckBox(NFSMigrationResources.getString("Secure"));
		
		NConeFactory.novellJCheckBox(secure_option, Loc.removeHotChar(NFSMigrationResources.getString("Secure")), "");
		Loc.setText(secure_option,NFSMigrationResources.getString("Secure"));
  
		// The UID row depends on this flag: for the Passwd map the check box spans three columns
		// so the UID label and field can follow on the same row; for any other map the check box
		// ends the row.
		boolean mapNameFlag = mapNameField.getText().equals(NFSMigrationResources.getString("Passwd"));
		if(mapNameFlag == true)
		{
			dlgPanelGc.gridwidth= 3;
		}
		else
		{
			dlgPanelGc.gridwidth= GridBagConstraints.REMAINDER;
		}
		if(mapInformation.isSecure == true)
		{
			secure_option.setSelected(true);
		}
	
		dlgPanelGrid.setConstraints(secure_option, dlgPanelGc);
		dlgPanel.add(secure_option);
		
		// UID Field and UID text field
		JLabel uidTxt = new JLabel(NFSMigrationResources.getString("UID"));
		dlgPanelGc.gridwidth = GridBagConstraints.RELATIVE;
		dlgPanelGrid.setConstraints(uidTxt, dlgPanelGc);

		// The UID label and field are always created and filled, but only added to the panel for
		// the Passwd map; for other maps the hidden field still holds the stored uid, so OK writes
		// the same value back.
		if(mapNameFlag == true) dlgPanel.add(uidTxt);

		Integer uidVal = new Integer(mapInformation.uid);

		uidField = new JTextField (uidVal.toString(),5);
		NConeFactory.makeRelation(uidTxt, uidField);
		
		dlgPanelGc.gridwidth = GridBagConstraints.REMAINDER;
		dlgPanelGrid.setConstraints(uidField, dlgPanelGc);
		if(mapNameFlag == true) dlgPanel.add(uidField);

		replace_b = new JRadioButton(NFSMigrationResources.getString("Replace"));
		update_b = new JRadioButton(NFSMigrationResources.getString("Update"));
		merge_b = new JRadioButton(NFSMigrationResources.getString("Merge"));
		
		ButtonLayout radioLayout = new ButtonLayout();
		JPanel radioLayoutPanel = radioLayout.radioLayout(replace_b, update_b, merge_b);				
		// Codes 1 and 2 pick replace and update; any other value, including 0, selects merge.
		if(mapInformation.replaceUpdateMerge == 1)
			replace_b.setSelected(true);
		else if(mapInformation.replaceUpdateMerge == 2)
			update_b.setSelected(true);
		else		
			merge_b.setSelected(true);
		dlgPanelGc.gridwidth = GridBagConstraints.REMAINDER;
		dlgPanelGc.anchor = GridBagConstraints.WEST;
		dlgPanelGrid.setConstraints(radioLayoutPanel,dlgPanelGc);
		dlgPanel.add(radioLayoutPanel);
		
		JButton okButton	 = new JButton(NFSMigrationResources.getString("OK"));
		JButton cancelButton = new JButton(NFSMigrationResources.getString("Cancel"));
		JButton helpButton	 = new JButton(NFSMigrationResources.getString("Help"));

		okButton.setActionCommand("OK");
		// internationalize, no acccess key
		/* remove hot character &  to avoid dups within a container*/
		NConeFactory.novellJButton(okButton,Loc.removeHotChar(NFSMigrationResources.getString("OK")), "");
		NConeFactory.novellJButton(cancelButton, Loc.removeHotChar(NFSMigrationResources.getString("Cancel")), "");
		NConeFactory.novellJButton(helpButton, Loc.removeHotChar(NFSMigrationResources.getString("Help")), "");

			okButton.addActionListener(this);

			cancelButton.setActionCommand("Cancel");
			cancelButton.addActionListener(this);
			
			helpButton.setActionCommand("Help");
			helpButton.addActionListener(this);

			JPanel     bottomBtnsPanel    = radioLayout.Layout(okButton, cancelButton, helpButton);	
			dlgPanelGc.gridwidth		  = GridBagConstraints.REMAINDER;
			dlgPanelGc.insets             = new Insets(10,10,10,10);
			dlgPanelGc.anchor             = GridBagConstraints.CENTER;
			dlgPanelGrid.setConstraints(bottomBtnsPanel, dlgPanelGc);
			dlgPanel.add(bottomBtnsPanel);
		    setContentPane(dlgPanel);
	}

	 public void actionPerformed(ActionEvent e) 
	{
		if(e.getActionCommand().equals("OK")) 
		{
			try {		
				// The text file is stored as typed, without trimming or the path prefix
				// AddMapsDialog adds, and it is assigned before the UID is parsed so it is kept
				// even when the parse fails.
				mapInformation.textFile = new String(textFileField.getText());
				// The Integer constructor does not trim, so "42" gives 42 but " 42" or an empty
				// field throws NumberFormatException.
				Integer uidVal = new Integer(uidField.getText());
    	        mapInformation.uid = uidVal.intValue();
			}
			catch (java.lang.NumberFormatException exp)
			{
				// On a bad UID the stored uid becomes 0 and a message box is shown, then the
				// method carries on to save the remaining fields and close the dialog.
				mapInformation.uid = 0;
				NMsgBox invalidUIDBox = new NMsgBox(null,
										NFSMigrationResources.getString("InvalidEntry"),
										NFSMigrationResources.getString("InvalidUIDValue"),
										64);
				invalidUIDBox.launch();
			}	

			mapInformation.isSecure = secure_option.isSelected();

			// The same 1, 2 and 3 codes as AddMapsDialog are written back; the constructor always
			// selects one button and the group keeps it to one.
			if(replace_b.isSelected() == true)
				mapInformation.replaceUpdateMerge = 1;
			else if(update_b.isSelected() == true)
				mapInformation.replaceUpdateMerge = 2;
			else if(merge_b.isSelected() == true)
				mapInformation.replaceUpdateMerge = 3;
			
			this.dispose();
		}
		else if(e.getActionCommand().equals("Cancel"))
			this.dispose();

		else if(e.getActionCommand().equals("Help")){
			NisReg.shell.launchHelp("novellnfs.hs", "Add Map Utility", this);
		}

	}
}
