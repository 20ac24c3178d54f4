package com.novell.application.servman.admin.ssp.classes.common;

import javax.swing.JFileChooser;
import javax.swing.plaf.basic.BasicDirectoryModel;

/**
 * The directory model that NFileChooserUI shares between its choosers.
 */
public class NBasicDirectoryModel extends BasicDirectoryModel
{
    public NBasicDirectoryModel(JFileChooser fc)
    {
        super(fc);
    }
}
