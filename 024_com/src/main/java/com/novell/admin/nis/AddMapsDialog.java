/*
 * Collects the settings for one extra NIS map and, on OK, appends a new MapInfo to the shared
 * Migrate.otherMapVector. The constructor builds a GridBag form of label/field rows, a three-way
 * replace/update/merge choice and an OK/Cancel/Help row, all wired back to actionPerformed through
 * their action command strings. actionPerformed runs validateEntries first and only builds, stores
 * and disposes when it returns true, so a rejected entry leaves the dialog open with the user's
 * input intact. The field separator is never asked for; both the validator and the stored record
 * use a single space.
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

class AddMapsDialog extends NDialog 
						implements ActionListener, MigrationConstantIfc {
	/**
	 * Both fields hold the Vector objects Migrate exposes at construction time, so elements added
	 * here are seen by any other holder of the same Vector; only other_map_vector is written by
	 * this dialog.
	 */
	Vector 		map_vector = Migrate.mapVector;
	Vector 		other_map_vector = Migrate.otherMapVector;

	JTextField 	mapNameField;
	JTextField 	textFileField;
	JCheckBox 	secure_option;
	JTextField  fieldSepField;
	JTextField	commentCharField;
	JRadioButton replace_b;
	JRadioButton update_b;
	JRadioButton merge_b;
	
	AddMapsDialog(JFrame frame, String title, boolean modal) {
		super(frame, title, modal);

		JPanel dlgPanel= new JPanel();
		dlgPanel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		GridBagLayout dlgPanelGrid = new GridBagLayout();
		GridBagConstraints dlgPanelGc = new GridBagConstraints();
		
		dlgPanel.setLayout(dlgPanelGrid);
		
		// Map 
		JLabel mapTxt = new JLabel(NFSMigrationResources.getString("Map"));
		// Labels take two grid columns and the following field uses REMAINDER to finish the row,
		// so each label/field pair sits on its own line; the one constraints object is mutated and
		// reused for every component, which works because each setConstraints call stores a copy
		// of its current values.
		dlgPanelGc.gridwidth = 2;
		dlgPanelGc.anchor = GridBagConstraints.WEST;
		dlgPanelGc.insets = new Insets(5,5,5,5);
		dlgPanelGrid.setConstraints(mapTxt, dlgPanelGc);
		dlgPanel.add(mapTxt);
		mapNameField = new JTextField("", 20);
		NConeFactory.makeRelation(mapTxt, mapNameField);
		
		dlgPanelGc.gridwidth = GridBagConstraints.REMAINDER;
		dlgPanelGrid.setConstraints(mapNameField, dlgPanelGc);
		dlgPanel.add(mapNameField);
		// text file 
		JLabel textFileTxt = new JLabel(NFSMigrationResources.getString("TextFile"));
		dlgPanelGc.gridwidth = 2;
		dlgPanelGrid.setConstraints(textFileTxt, dlgPanelGc);
		dlgPanel.add(textFileTxt);
		textFileField = new JTextField("", 20);
		NConeFactory.makeRelation(textFileTxt, textFileField);
		
		dlgPanelGc.gridwidth = GridBagConstraints.REMAINDER;
		dlgPanelGrid.setConstraints(textFileField, dlgPanelGc);
		dlgPanel.add(textFileField);

		secure_option = new JCheckBox(NFSMigrationResources.getString("Secure"));
		NConeFactory.novellJCheckBox(secure_option, Loc.removeHotChar(NFSMigrationResources.getString("Secure")), "");
		Loc.setText(secure_option,NFSMigrationResources.getString("Secure"));
 
		secure_option.setSelected(false);
		dlgPanelGc.gridwidth= GridBagConstraints.REMAINDER;
		dlgPanelGrid.setConstraints(secure_option, dlgPanelGc);
		dlgPanel.add(secure_option);

		//comment charatcer		
		JLabel commentCharTxt = new JLabel(NFSMigrationResources.getString("CommentChar"));
		dlgPanelGc.gridwidth = 2;
		dlgPanelGrid.setConstraints(commentCharTxt, dlgPanelGc);
		dlgPanel.add(commentCharTxt);
		// The comment character field starts as "#" and is two columns wide; validateEntries
		// accepts only a single non-blank character here.
		commentCharField = new JTextField("#", 2);
		NConeFactory.makeRelation(commentCharTxt, commentCharField);
		
		dlgPanelGc.gridwidth = GridBagConstraints.REMAINDER;
		dlgPanelGrid.setConstraints(commentCharField, dlgPanelGc);
		dlgPanel.add(commentCharField);

		replace_b = new JRadioButton(NFSMigrationResources.getString("Replace"));
		update_b = new JRadioButton(NFSMigrationResources.getString("Update"));
		merge_b = new JRadioButton(NFSMigrationResources.getString("Merge"));
		// Update is preselected so an untouched dialog stores mode 2; radioLayout then groups the
		// three buttons so only one can be on.
		update_b.setSelected(true);
		ButtonLayout radioLayout = new ButtonLayout();
		JPanel radioLayoutPanel = radioLayout.radioLayout(replace_b, update_b, merge_b);		
		dlgPanelGc.gridwidth = GridBagConstraints.REMAINDER;
		dlgPanelGrid.setConstraints(radioLayoutPanel,dlgPanelGc);
		dlgPanel.add(radioLayoutPanel);
		
		JButton okButton	 = new JButton(NFSMigrationResources.getString("OK"));
		JButton cancelButton = new JButton(NFSMigrationResources.getString("Cancel"));
		JButton helpButton	 = new JButton(NFSMigrationResources.getString("Help"));

		// internationalize, no acccess key
		/* remove hot character &  to avoid dups within a container*/
		NConeFactory.novellJButton(okButton,Loc.removeHotChar(NFSMigrationResources.getString("OK")), "");
		NConeFactory.novellJButton(cancelButton, Loc.removeHotChar(NFSMigrationResources.getString("Cancel")), "");
		NConeFactory.novellJButton(helpButton, Loc.removeHotChar(NFSMigrationResources.getString("Help")), "");

		
		// These command strings are what actionPerformed compares against; ButtonLayout.Layout
		// sets the same strings again, so the two must stay in step.
		okButton.setActionCommand("OK");
		okButton.addActionListener(this);

		cancelButton.setActionCommand("Cancel");
		cancelButton.addActionListener(this);
		
		helpButton.setActionCommand("Help");
		helpButton.addActionListener(this);

		JPanel     bottomBtnsPanel    = radioLayout.Layout(okButton, cancelButton, helpButton);	
		dlgPanelGc.gridwidth		  = GridBagConstraints.REMAINDER;
		// The button row gets wider insets and is centred, unlike the left-anchored form rows
		// above it.
		dlgPanelGc.insets             = new Insets(10,10,10,10);
		dlgPanelGc.anchor             = GridBagConstraints.CENTER;
		dlgPanelGrid.setConstraints(bottomBtnsPanel, dlgPanelGc);
		dlgPanel.add(bottomBtnsPanel);

	    setContentPane(dlgPanel);
	}

	public void actionPerformed(ActionEvent e) {
		// Nothing is stored unless validation passes; after it passes, the text file name is
		// prefixed with Migrate.NIS_TEXT_FILES_PATH, so an entry of "hosts" is saved as that path
		// followed by "hosts".
		if(e.getActionCommand().equals("OK")) {
			if(validateEntries() == true) {
				MapInfo mi = new MapInfo();
				mi.mapName = new String(mapNameField.getText().trim());
				mi.textFile = new String(Migrate.NIS_TEXT_FILES_PATH + textFileField.getText().trim());
				mi.isSecure = secure_option.isSelected();
				mi.commentChar = new String(commentCharField.getText().trim());
			//we are not taking the input for field seperator
			//so for now, put space " " as the default field seperator
				mi.fieldSeperator = new String(" ");
				// The chosen mode is stored as 1 for replace, 2 for update and 3 for merge;
				// MapDetailsDialog reads the same codes back.
				if(replace_b.isSelected() == true) {
					mi.replaceUpdateMerge = 1;
				}
				else if(update_b.isSelected() == true) {
					mi.replaceUpdateMerge = 2;
				}
				else if(merge_b.isSelected() == true) {
					mi.replaceUpdateMerge = 3;
				}
				// The record is appended only after all its fields are set, and the dialog closes
				// only on this path or on Cancel.
				other_map_vector.addElement(mi);
				dispose();
			}
		} else if(e.getActionCommand().equals("Cancel")){
			dispose();
		} else if(e.getActionCommand().equals("Help")){
			// Help leaves the dialog open and asks the console shell to show the help topic for
			// this utility.
			NisReg.shell.launchHelp("novellnfs.hs", "Add Map Utility", this);
		}
	}
/*=========================================================================
 * Name:              validateEntries()
 * Description:       Checks whether any entry field is empty or contains
 *					  only white spaces, and checks the length and
 *					  uniqueness of the separator and comment characters
 *=======================================================================*/
	boolean validateEntries()
	{
		String mapName;
		String textFile;
		String fieldSeperator;
		String commentChar;
		String tempString;
		
		// Inputs are trimmed before checking, so a field of only spaces counts as empty: "   "
		// becomes "" and fails the first test with the IncompleteEntries message.
		mapName = new String(mapNameField.getText().trim());
		textFile = new String(textFileField.getText().trim());
		fieldSeperator = new String(" ");
		commentChar = new String(commentCharField.getText().trim());
		tempString = new String("");

		if(mapName.equals(tempString)||(textFile.equals(tempString)||
			(fieldSeperator.equals(tempString))||(commentChar.equals(tempString))))
		{
			NMsgBox error = new NMsgBox(NisReg.shell.getShellFrame(),
				NFSMigrationResources.getString("InvalidEntry"),
				NFSMigrationResources.getString("IncompleteEntries"),
				64);
			error.launch();
			return false;
		}
		else if((fieldSeperator.length() > 1) || (commentChar.length() >1))
		{
			NMsgBox error = new NMsgBox(NisReg.shell.getShellFrame(),
				NFSMigrationResources.getString("InvalidEntry"),
				NFSMigrationResources.getString("InvalidLength"),
				64);
			error.launch();
			return false;
		}
		else if(fieldSeperator.equals(commentChar))
		{
			NMsgBox error = new NMsgBox(NisReg.shell.getShellFrame(),
										NFSMigrationResources.getString("InvalidEntry"),
										NFSMigrationResources.getString("DuplicateVal"),
										64);
			error.launch();
			return false;
		}

		return true;
	}
}
