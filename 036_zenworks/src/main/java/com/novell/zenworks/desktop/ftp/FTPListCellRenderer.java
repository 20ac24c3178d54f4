package com.novell.zenworks.desktop.ftp;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Draws one file row for one of the two listings. The same label is reused for every cell, so each
 * call sets the font, icon, text and both colours afresh.
 */
public class FTPListCellRenderer extends JLabel implements ListCellRenderer
{
	private FileIfc	fileRef;
	/**
	 * The constructor replaces this two-slot array with the one passed in.
	 */
	private FileListing[] fileListing= new FileListing[2];
	/**
	 * Index into fileListing that picks which listing this renderer reads from.
	 */
	private int selectedList;

	private ImageLocation iLocation;
	private Font font;
	
	public FTPListCellRenderer(FileListing[] fileListing, int selectedList)
	{
		this.fileListing=fileListing;
		this.selectedList=selectedList;
		iLocation=new ImageLocation();
		// JLabel is not opaque by default. Without this, the background colours set below would
		// never be painted.
		setOpaque(true);
	}
	
	
	/**
	 * value is never read. The row is found by index, which matches FTPListModel handing out each
	 * element as its own index.
	 */
	public Component getListCellRendererComponent(
		JList list,
		Object value,            // value to display
		int index,               // cell index
		boolean isSelected,      // is the cell selected
		boolean cellHasFocus)    // the list and the cell have the focus
	{
		// If construction fails, font keeps its previous value, which is null on the first call.
		try	{font=new Font("SansSerif", Font.PLAIN, 12);}
		catch(Exception exception){}
		setFont(font);
		
		try
		{
			// If this throws, the label is cleared so it does not show the icon and text of the
			// cell drawn before it.
			fileRef=fileListing[selectedList].getFile(index);
			// true means the entry is a directory.
			if(fileRef.getType())
			{
				setIcon(ImageLocation.folderIcon);
			}
			else
			{
				setIcon(ImageLocation.fileIcon);
			}
			setText(fileRef.getName());
			// Selection colours are fixed here and do not follow the list's own selection colours.
			if (isSelected)
			{
				setBackground(Color.blue);
				setForeground(Color.white);
			}
			else
			{
				setBackground(Color.white);
				setForeground(Color.black);
			}
		}
		catch(Exception exception)
		{
                     System.out.println(exception);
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
