/*
 * Shows a dialog for editing one entry of the shared Migrate.otherMapVector. The constructor reads
 * the MapInfo at the given index and fills a grid with a read-only map name, the text file, a
 * secure check box, the comment character and a replace/update/merge choice. OK runs
 * validateEntries and, only if it passes, writes the edited values back into that same MapInfo and
 * closes. Cancel closes without writing, and Help opens a help topic. Because the MapInfo is
 * changed in place, callers see the edits through the vector once the dialog is disposed.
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

class OtherMapDetails extends NDialog implements ActionListener, MigrationConstantIfc {
    /**
     * The same Vector object as Migrate.otherMapVector, so the constructor's index refers to the
     * shared list, not to a copy.
     */
    Vector  otherMapVector = Migrate.otherMapVector;
                    
    /**
     * This is a reference to the element in the shared vector, so the assignments in
     * actionPerformed update the list entry directly.
     */
    MapInfo mapInformation;   
    
    JCheckBox secure_option;
    JRadioButton replace_b, update_b, merge_b;
    JTextField   textFileField;
    JTextField   commentCharField;
        
    /**
     * arrayIndex must be a valid position in otherMapVector, or elementAt throws. The title is the
     * MapDetails text followed directly by the map name.
     */
    OtherMapDetails(JFrame frame, int arrayIndex, boolean modal) {
      super(frame, modal);
      mapInformation = (MapInfo)otherMapVector.elementAt(arrayIndex);
      setTitle(NFSMigrationResources.getString(NFSMigrationResources.MapDetails)+ mapInformation.mapName);
      
      JPanel  otherMapsPanel = new JPanel();
      otherMapsPanel.setBorder(BorderFactory.createEmptyBorder(20,20,20,20));
      GridBagLayout g=new GridBagLayout();
      GridBagConstraints c=new GridBagConstraints();
      otherMapsPanel.setLayout(g);
      
      JLabel mapNameLabel = new JLabel(Loc.removeHotChar(NFSMigrationResources.getString(NFSMigrationResources.Map)));
      // Each label spans two grid columns and each field takes REMAINDER, which ends the row, so
      // every label and field pair forms one row.
      c.gridwidth = 2;
      c.anchor = GridBagConstraints.WEST;
      c.insets = new Insets(5,5,5,5);
      g.setConstraints(mapNameLabel,c);
      otherMapsPanel.add(mapNameLabel);
      
      JTextField mapNameField = new JTextField();
      mapNameField.setText(mapInformation.mapName);
      // The name is shown but cannot be edited, because OtherMapsPanel finds this entry again by
      // matching mapName.
      mapNameField.setEditable(false);
      c.gridwidth = GridBagConstraints.REMAINDER;
      g.setConstraints(mapNameField,c);            
      otherMapsPanel.add(mapNameField);
      NConeFactory.makeRelation(mapNameLabel,mapNameField);
      
      
      JLabel textFileLabel = new JLabel(NFSMigrationResources.getString(NFSMigrationResources.TextFile));
      c.gridwidth = 2;
      g.setConstraints(textFileLabel,c);
      otherMapsPanel.add(textFileLabel);
        
      textFileField = new JTextField(mapInformation.textFile,10);
      NConeFactory.makeRelation(textFileLabel,textFileField);
      c.gridwidth = GridBagConstraints.REMAINDER;
      g.setConstraints(textFileField,c);            
      otherMapsPanel.add(textFileField);

      secure_option = new JCheckBox(NFSMigrationResources.getString(NFSMigrationResources.Secure));
      NConeFactory.novellJCheckBox(secure_option,Loc.removeHotChar(NFSMigrationResources.getString(NFSMigrationResources.Secure)),"");
      Loc.setText(secure_option, NFSMigrationResources.getString(NFSMigrationResources.Secure));
      c.gridwidth = GridBagConstraints.REMAINDER;
      // This only turns the box on. It starts unselected, so a non-secure map leaves it clear.
      if(mapInformation.isSecure)
          secure_option.setSelected(true);
      
      g.setConstraints(secure_option,c);
      otherMapsPanel.add(secure_option);
      
      // add a additional row here for specifying the Comment Character
      JLabel commentCharLabel = new JLabel(NFSMigrationResources.getString(NFSMigrationResources.CommentChar));
      c.gridwidth = 2;
      g.setConstraints(commentCharLabel,c);
      otherMapsPanel.add(commentCharLabel);
        
      // The field is sized for two columns, but validateEntries allows at most one character after
      // trimming.
      commentCharField = new JTextField(mapInformation.commentChar, 2);
      NConeFactory.makeRelation(commentCharLabel, commentCharField);
      c.gridwidth = GridBagConstraints.REMAINDER;
      g.setConstraints(commentCharField, c);            
      otherMapsPanel.add(commentCharField);
        
      
      replace_b = new JRadioButton(NFSMigrationResources.getString(NFSMigrationResources.Replace));
      update_b = new JRadioButton(NFSMigrationResources.getString(NFSMigrationResources.Update));
      merge_b = new JRadioButton(NFSMigrationResources.getString(NFSMigrationResources.Merge));
      
      NConeFactory.novellJRadioButton(replace_b, Loc.removeHotChar(NFSMigrationResources.getString(NFSMigrationResources.Replace)),"");
      NConeFactory.novellJRadioButton(update_b, Loc.removeHotChar(NFSMigrationResources.getString(NFSMigrationResources.Update)),"");
      NConeFactory.novellJRadioButton(merge_b, Loc.removeHotChar(NFSMigrationResources.getString(NFSMigrationResources.Merge)),"");
      
      merge_b.setSelected(true);
      
      // adding the constraints to the radio buttons
      ButtonLayout bl = new ButtonLayout();
      JPanel radioPanel = bl.radioLayout(replace_b,update_b,merge_b);
      c.gridwidth = GridBagConstraints.REMAINDER;
      g.setConstraints(radioPanel,c);
      otherMapsPanel.add(radioPanel);
                  
      // A stored code of 1 selects Replace and 2 selects Update. Any other value, such as 0 or 3,
      // selects Merge. actionPerformed writes back 1, 2 or 3 in the same order.
      if(mapInformation.replaceUpdateMerge == 1)
          replace_b.setSelected(true);
      else if(mapInformation.replaceUpdateMerge == 2)
          update_b.setSelected(true);
      else
          merge_b.setSelected(true);
      
      c.gridwidth = GridBagConstraints.REMAINDER;
      g.setConstraints(radioPanel,c);
      otherMapsPanel.add(radioPanel);
                      
                      
      
      JButton  ok = new JButton(NFSMigrationResources.getString(NFSMigrationResources.OK));      
      JButton  cancel = new JButton(NFSMigrationResources.getString(NFSMigrationResources.Cancel));
      JButton  help = new JButton(NFSMigrationResources.getString(NFSMigrationResources.Help));
      
      NConeFactory.novellJButton(ok,Loc.removeHotChar(NFSMigrationResources.getString(NFSMigrationResources.OK)),"");
      NConeFactory.novellJButton(cancel,Loc.removeHotChar(NFSMigrationResources.getString(NFSMigrationResources.Cancel)),"");
      NConeFactory.novellJButton(help,Loc.removeHotChar(NFSMigrationResources.getString(NFSMigrationResources.Help)),"");
      
      ok.addActionListener(this);
      cancel.addActionListener(this);
      help.addActionListener(this);
      
      JPanel buttonPanel=bl.Layout(ok,cancel,help);            
      c.gridwidth = GridBagConstraints.REMAINDER;
      // The wider insets and the centre anchor affect only the button row, because it is the last
      // component added.
      c.insets = new Insets(10,10,10,10);
      c.anchor = GridBagConstraints.CENTER;
      g.setConstraints(buttonPanel,c);
      otherMapsPanel.add(buttonPanel);
      setContentPane(otherMapsPanel);
    }

    public void actionPerformed(ActionEvent e) {
        
        // validateEntries runs only when the command matches OK, since && short-circuits. A failed
        // check shows its message and keeps the dialog open with nothing written.
        if(e.getActionCommand().equals(NFSMigrationResources.OK) && validateEntries()) {
            
            // The path is built from the trimmed field text under a fixed prefix, added only when
            // the text does not already start with it. For example, "hosts" is stored as
            // "sys:/etc/nis/hosts".
            String textFileText = textFileField.getText().trim();
            mapInformation.textFile = textFileText.startsWith(Migrate.NIS_TEXT_FILES_PATH)
                    ? new String(textFileText)
                    : new String(Migrate.NIS_TEXT_FILES_PATH + textFileText);
            // The fields are copied only after validation, so a rejected OK leaves the shared
            // MapInfo exactly as it was.
            mapInformation.isSecure = secure_option.isSelected();
            if(replace_b.isSelected())
                mapInformation.replaceUpdateMerge = 1;
            else if(update_b.isSelected())
                mapInformation.replaceUpdateMerge = 2;
            else if(merge_b.isSelected())
                mapInformation.replaceUpdateMerge = 3;
            
            // The text is trimmed, so a comment character typed with spaces around it is stored as
            // the bare character.
            mapInformation.commentChar = new String(commentCharField.getText().trim());
            // The field separator is always set to a single space, because this dialog has no
            // field for editing it.
            mapInformation.fieldSeperator = new String(" ");
            dispose();      
        }
        // Cancel closes without touching mapInformation, so the earlier values and the radio
        // choice in the vector stay as they were.
        if(e.getActionCommand().equals(NFSMigrationResources.Cancel)) {
            dispose();
        }
        if(e.getActionCommand().equals(NFSMigrationResources.Help)) {
            NisReg.shell.launchHelp("novellnfs.hs", "Add Map Utility", this);
        }
    }

    /**
     * Returns true only when the trimmed text file and comment character are both non-empty, the
     * comment character is at most one character long, and it differs from the fixed separator.
     * Checks run in that order, and the first failure shows one message box and returns false. For
     * example, a text file of "hosts" with comment "##" passes the empty check and then fails the
     * length check with InvalidLength.
     */
    boolean validateEntries() {
    	
        String t_field = new String(textFileField.getText().trim());
        // The separator is fixed to one space here, matching the value actionPerformed stores, so
        // only the comment character can trigger the length or duplicate checks.
        String s_field = new String(" ");
        String c_field = new String(commentCharField.getText().trim());
        String emptyString = "";

        //Validating the entries
        if(t_field.equals(emptyString) ||
                s_field.equals(emptyString) ||
                c_field.equals(emptyString)) {
           
          new NMsgBox(NisReg.shell.getShellFrame(),NFSMigrationResources.getString(NFSMigrationResources.InvalidEntry),NFSMigrationResources.getString(NFSMigrationResources.IncompleteEntries),64).launch();
          return false;
        }
        
        else {
            if(s_field.length() > 1 || c_field.length() > 1) {
                new NMsgBox(NisReg.shell.getShellFrame(),NFSMigrationResources.getString(NFSMigrationResources.InvalidEntry),NFSMigrationResources.getString(NFSMigrationResources.InvalidLength),64).launch();
                return false;
            }
            else {
                if(s_field.equals(c_field)) {
                    new NMsgBox(NisReg.shell.getShellFrame(),NFSMigrationResources.getString(NFSMigrationResources.InvalidEntry),NFSMigrationResources.getString(NFSMigrationResources.DuplicateVal),64).launch();
                    return false;
                }
                else {
                    return true;
                }
            }           
        }
    }       
}//class OtherMapDetails
