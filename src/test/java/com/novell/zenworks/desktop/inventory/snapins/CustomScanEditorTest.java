package com.novell.zenworks.desktop.inventory.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellRenderer;

import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;

/**
 * The custom scan editor (program CustomScanEditor): it opens the empty editor (headers named), Add... ready, OK and
 * Export... waiting for data; Cancel closes it and the program ends (its fixed data file is absent).
 */
public class CustomScanEditorTest
{
    @Test
    public void theEditorOpensEmptyAndCancelEndsTheProgram() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        Thread program = new Thread(new Runnable() { public void run() { CustomScanEditor.main(new String[0]); } });
        program.start();
        JDialog editor = null;
        for (int i = 0; i < 100 && editor == null; i++)
        {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing() && "Custom Scan Editor".equals(((JDialog)w).getTitle()))
                    editor = (JDialog)w;
        }
        assertNotNull("no editor", editor);
        Thread.sleep(500); // let the modal dialog settle before the click
        JTable table = (JTable)SwingSearch.find(editor.getContentPane(), JTable.class);
        assertEquals(0, table.getRowCount());
        assertEquals("Vendor Name", table.getColumnModel().getColumn(0).getHeaderValue());
        assertTrue(SwingSearch.find(editor.getContentPane(), JButton.class, "Add...").isEnabled());
        assertFalse(SwingSearch.find(editor.getContentPane(), JButton.class, "OK").isEnabled());
        assertFalse(SwingSearch.find(editor.getContentPane(), JButton.class, "Export...").isEnabled());
        final JButton cancel = (JButton)SwingSearch.find(editor.getContentPane(), JButton.class, "Cancel");
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { cancel.doClick(); } });
        program.join(10000);
        assertFalse(program.isAlive());
    }

    @Test
    public void aCellSetInASortedTableIsTheShownOne()
    {
        CSETable table = new CSETable(new String[] {"Vendor", "Product"}, new int[] {6, 7}, new TableCellRenderer[2]);
        java.util.Vector rows = new java.util.Vector();
        rows.addElement(new java.util.Vector(java.util.Arrays.asList("Acme", "Tool")));
        rows.addElement(new java.util.Vector(java.util.Arrays.asList("Zeta", "Kit")));
        table.importData(rows);
        table.getDataModel().sortByColumn(0, false);
        assertEquals("Zeta", table.getValueAt(0, 0));
        table.setValueAt("Box", 0, 1);
        assertEquals("Box", table.getValueAt(0, 1));
        assertEquals("Tool", table.getValueAt(1, 1));
    }
}
