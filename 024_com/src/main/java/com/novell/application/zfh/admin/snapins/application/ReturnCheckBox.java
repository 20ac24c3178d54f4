/*
 * Check box whose preferred and minimum sizes are both fixed at 80 by 20, whatever its label;
 * FilesPage places it under the command field.
 */
package com.novell.application.zfh.admin.snapins.application;

import java.awt.Dimension;

import javax.swing.JCheckBox;

/**
 * Check box with a fixed preferred and minimum size.
 */

class ReturnCheckBox extends JCheckBox
{
    private final FilesPage page;
    
    ReturnCheckBox(FilesPage filesPage, String label)
    {
        super(label);
        page = filesPage;
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(80, 20);
    }

    public Dimension getMinimumSize()
    {
        return new Dimension(80, 20);
    }
}
