package com.novell.application.zfh.admin.snapins.handheld;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.application.zfh.util.Handheld;

/**
 * The inventory table of a handheld's Inventory page, filled from the device's reported fields
 * (name, value, type code; no code takes the field's usual type).
 */
public class InventoryTableModelTest
{
    @After
    public void close()
    {
        for (Window w : Window.getWindows())
            w.dispose();
    }

    /** A storage card of 4 GB, past the largest int, is listed with the fields after it. */
    @Test(timeout = 60000)
    public void listsAStorageCardLargerThan2GB() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final Handheld device = new Handheld(PageParts.of("PalmNotes.Services.Acme").nsObj)
        {
            public ArrayList getInventoryData(String section)
            {
                return new ArrayList(Arrays.asList(new String[] {
                    "Storage_Card_Size", "4294967296", null,
                    "Owner_Name", "Pat", null }));
            }
        };
        final InventoryTableModel model = new InventoryTableModel();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JTable table = new JTable(model);
                JFrame frame = new JFrame();
                frame.getContentPane().add(table);
                frame.setSize(400, 300);
                frame.setVisible(true);
                model.readData(device, null, table);
            }
        });
        assertEquals(2, model.getRowCount());
        assertEquals("4294967296", model.getValueAt(0, InventoryTableModel.COLUMN_INDEX_VALUE));
        assertEquals("Pat", model.getValueAt(1, InventoryTableModel.COLUMN_INDEX_VALUE));
    }
}
