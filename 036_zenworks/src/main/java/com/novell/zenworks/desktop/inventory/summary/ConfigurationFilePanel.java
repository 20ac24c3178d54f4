/*
 * Builds a read-only view of one configuration file from rows of name/value pairs. The view has a
 * top row holding the size and creation-date fields, a scrollable text area for the contents, and
 * a titled border showing the file name. Row names are matched case-insensitively against names
 * from AttributeNameInfoBundle, except the contents row, which uses a fixed literal. The other
 * public methods act only on the text area's selection and the clipboard.
 */
package com.novell.zenworks.desktop.inventory.summary;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * This class forms the panel which displays a configuration file.
 */
public  class ConfigurationFilePanel extends JPanel {
    JTextArea text;
    JScrollPane scpane;
        
    /**
      * This constructor paints the panels to display the selected
      * Configuration file details.
    */
    public ConfigurationFilePanel (Object[][] data) {
	ResourceBundle infores = ResourceBundle.getBundle ("com.novell.zenworks.desktop.inventory.summary.InventoryInfoBundle");
    	ResourceBundle attrresource = ResourceBundle.getBundle ("com.novell.zenworks.desktop.inventory.summary.AttributeNameInfoBundle");
    	// Wraps whatever border the panel already has inside a 10-pixel empty margin. The titled
    	// border added at the end wraps this compound border in turn.
    	this.setBorder (BorderFactory.createCompoundBorder (BorderFactory.createEmptyBorder (10, 10, 10, 10), this.getBorder()));
    	this.setLayout (new BorderLayout (1, 5));
	
    	Container toppanel = new JPanel();	
    	toppanel.setLayout (new BorderLayout (10, 1));
	
        JTextField fileSize = new JTextField (30);
        fileSize.setBorder (BorderFactory.createEtchedBorder());
        fileSize.setHorizontalAlignment (SwingConstants.LEFT);
	fileSize.setEditable (false);
        
        JTextField fecreadate = new JTextField (30);
        fecreadate.setEditable (false);
	fecreadate.setBorder (BorderFactory.createEtchedBorder());
        fecreadate.setHorizontalAlignment (SwingConstants.LEFT);
        
    	// This field is not added to any container; only its text is read at the end to title the
    	// border.
    	JTextField fileName = new PreferredSizeTextField (this, 20);
        fileName.setBorder (BorderFactory.createEtchedBorder());
        fileName.setHorizontalAlignment (SwingConstants.CENTER);
        fileName.setEditable (false);
	
    	toppanel.add (fecreadate, BorderLayout.EAST);
	// Replaces the BorderLayout set just above, and the cast on the next line relies on this being
	// a GridBagLayout.
	toppanel.setLayout (new GridBagLayout());
      
	GridBagLayout layoutmgr = (GridBagLayout) toppanel.getLayout();
    	GridBagConstraints fullcon = new GridBagConstraints();                	
        
        fullcon.gridx = 0;
        fullcon.gridy = 0;
        fullcon.gridwidth = 1;
        fullcon.gridheight = 1;
        fullcon.weightx = 1.0;
        fullcon.weighty = 1.0;
        fullcon.fill = GridBagConstraints.HORIZONTAL;
        fullcon.anchor = GridBagConstraints.EAST;
	fullcon.insets = new Insets (0, 0, 0, 0);
        
        layoutmgr.setConstraints (fileSize, fullcon);
        toppanel.add (fileSize);
        
        // The same constraints object is reused, which works because GridBagLayout.setConstraints
        // stores a copy. Only the column and the 5-pixel left inset change for the date field.
        fullcon.gridx = 1;
        fullcon.gridy = 0;
	fullcon.insets = new Insets (0, 5, 0, 0);
        layoutmgr.setConstraints (fecreadate, fullcon);
        toppanel.add (fecreadate);
	this.add (toppanel, BorderLayout.NORTH);
        
        text = new JTextArea();
        text.setEditable (false);
        scpane = new JScrollPane (text);
    	
        this.add (scpane, BorderLayout.CENTER);
        String strFileNameNode[] = attrresource.getStringArray ("Key_String_FILESIZE");
	// Takes the first FILESIZE entry up to the first delimiter; for an entry A;B with delimiter ;,
	// the match name is A. If the delimiter is absent, indexOf returns -1 and substring throws.
	String strName = strFileNameNode[0].substring (0, strFileNameNode[0].indexOf (attrresource.getStringArray("Key_String_Delimiter")[0]));	
	System.out.println (strName);
    	// Every row is checked against all four names, so a later row with a matching name
    	// overwrites an earlier one. A null name in column 0 throws. The size, name and contents
    	// values are cast to String, while the date value is concatenated as any object.
    	for (int i = 0; i < (data.length); i++) {
            if (data[i][0].toString().equalsIgnoreCase (strName)) {
                fileSize.setText (infores.getString ("Key_String_ConfFileSize") + ":" + (String)(data[i][1]));
            }
            if (data[i][0].toString().equalsIgnoreCase (attrresource.getStringArray ("Key_String_NAME")[0])) {
                fileName.setText ((String)(data[i][1]));
            }
            if (data[i][0].toString().equalsIgnoreCase (attrresource.getStringArray ("Key_String_CREATIONDATE")[0])) {
                fecreadate.setText (infores.getString ("Key_String_ConfFileDate") + ":" + data[i][1]);
            }
            if (data[i][0].toString().equalsIgnoreCase ("contents")) {
                text.setText ((String)(data[i][1]));
            }
    	}
    	// Uses whatever name the loop left in the field, so the title is empty if no row matched.
    	setBorder (BorderFactory.createTitledBorder (this.getBorder(), fileName.getText(), TitledBorder.CENTER, TitledBorder.TOP));    
    }        
    
    public void selectAll() {
        text.selectAll();
    }
    
    /**
     * Collapses the selection to an empty range at position 0.
     */
    public void deselectAll () {
        text.setSelectionStart (0);
        text.setSelectionEnd (0);
    }
    
    /**
     * Copies the current selection of the text area to the system clipboard.
     */
    public void copy() {
        text.copy();
    }
    
    /**
     * Only prints the text area's location to standard output; it does not scroll anything.
     */
    public void setScroller () {
        System.out.println ("location: " + text.getLocation());
    }
}
