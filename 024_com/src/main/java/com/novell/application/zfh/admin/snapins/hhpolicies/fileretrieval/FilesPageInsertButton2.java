/*
 * The same fixed 65 x 20 button, returned for both preferred and minimum size. FilesPage uses this
 * one beside the rename field to open the second token menu.
 */
package com.novell.application.zfh.admin.snapins.hhpolicies.fileretrieval;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JButton;

class FilesPageInsertButton2 extends JButton
{
	/*
	 * The FilesPage this button belongs to.
	 */
    private final FilesPage page;
	
	FilesPageInsertButton2(FilesPage page, String text, Icon icon)
	{
	    super(text, icon);
		this.page = page;
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(65, 20);
	}
	
	public Dimension getMinimumSize()
	{
		return getPreferredSize();
	}

} // class
