package com.novell.zenworks.desktop.zfd3.ftp;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Draws one row of a file list. It ignores the list value and uses the row index to look up entry
 * index of fileListing[selectedList].
 */
public class FTPListCellRenderer extends JLabel implements ListCellRenderer {

    private FileIfc fileRef;
    private FileListing fileListing[] = new FileListing[2];
    private int selectedList;
    private ImageLocation iLocation;
    private Font font;
    
    /** Creates a new instance of FTPListCellRenderer */
    public FTPListCellRenderer(FileListing fileListing[],int selectedList) {
        // The array is kept by reference, so a listing stored into it later shows up on the next
        // repaint.
        this.fileListing = fileListing;
        this.selectedList = selectedList;
        iLocation = new ImageLocation();
        // JLabel is transparent by default. Without this, the selection and background colours set
        // below would not be painted.
        setOpaque(true);
    }
    public Component getListCellRendererComponent(JList list,Object value,int index,boolean isSelected, boolean cellHasFocus) {
        try {
            font = new Font("SansSerif",Font.PLAIN,12);
        } catch(Exception e) { }
        setFont(font);
        try {
            // getType() true draws the folder icon; false draws the file icon.
            fileRef = fileListing[selectedList].getFile(index);
            if (fileRef.getType() == true) {
                setIcon(iLocation.folderIcon);
            } else {
                setIcon(iLocation.fileIcon);
            }
            setText(fileRef.getName());
            if (isSelected) {
                setBackground(Color.blue);
                setForeground(Color.white);
            } else {
                setBackground(Color.white);
                setForeground(Color.black);
            }
        } catch(Exception e) {
        	// When the lookup fails, for example an index past the end of the listing, the label
        	// is cleared so it does not show the icon, text and colours of the cell drawn before it.
        	System.out.println(e);
        	setIcon(null);
        	setText("");
        	setBackground(isSelected ? Color.blue : Color.white);
        	setForeground(isSelected ? Color.white : Color.black);
        }
        invalidate();
        repaint();
        return this;
    }
}
