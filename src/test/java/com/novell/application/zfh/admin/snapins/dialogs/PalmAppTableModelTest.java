package com.novell.application.zfh.admin.snapins.dialogs;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import javax.swing.JTable;

import org.junit.Test;

/**
 * The Palm application list of the browse dialog without the version column: the service's rows of
 * one application in two versions, read with another application of the same name but its own
 * creator between them, are shown as one row per application.
 */
public class PalmAppTableModelTest
{
    private static AppItem app(String creator, String version)
    {
        AppItem item = new AppItem();
        item.m_name = "Memo Pad";
        item.m_database = "Memo Pad";
        item.m_displayName = "Memo Pad";
        item.m_creatorID = creator;
        item.m_version = version;
        return item;
    }

    @Test
    public void versionsOfOneApplicationShowAsOneRow() throws Exception
    {
        PalmAppTableModel model = new PalmAppTableModel(false);
        model.initializeSort(new JTable(model));
        ArrayList apps = new ArrayList();
        apps.add(app("memo", "1.0"));
        apps.add(app("MPad", "1.0"));
        apps.add(app("memo", "2.0"));
        model.setData(apps);
        assertEquals(2, model.getRowCount());
        HashSet creators = new HashSet();
        creators.add(model.getValueAt(0, 1));
        creators.add(model.getValueAt(1, 1));
        assertEquals(new HashSet(Arrays.asList(new String[] { "memo", "MPad" })), creators);
    }
}
