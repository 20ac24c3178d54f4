package com.novell.application.servman.admin.ssp.classes.common;

import javax.swing.JFileChooser;
import javax.swing.plaf.basic.BasicDirectoryModel;

/**
 * The directory model that an NFileChooserUI makes for its chooser.
 */
public class NBasicDirectoryModel extends BasicDirectoryModel
{
    public NBasicDirectoryModel(JFileChooser fc)
    {
        super(fc);
    }
}
