package com.novell.application.zenworks.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Container;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;

import org.junit.Assume;
import org.junit.Test;

/**
 * The demo window's one column holds combo cells, a read-only text cell and a check box cell;
 * a combo cell is edited by choosing from the combo box and keeps its type.
 */
public class TableModelExampleTest
{
    private static JTable findTable(Container c)
    {
        for (int i = 0; i < c.getComponentCount(); i++)
        {
            Component k = c.getComponent(i);
            if (k instanceof JTable)
                return (JTable) k;
            if (k instanceof Container)
            {
                JTable t = findTable((Container) k);
                if (t != null)
                    return t;
            }
        }
        return null;
    }

    @Test
    public void comboCellIsEditedByChoosing() throws Exception
    {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        Object[][] data = { { new ComboString("left") }, { "NAME STRING" }, { Boolean.TRUE }, { new ComboString("center") } };
        TableModelExample frame = new TableModelExample(data, new Object[] { "COMBOBOX" });
        try
        {
            JTable table = findTable(frame.getContentPane());
            assertTrue(table.isCellEditable(0, 0));
            assertTrue(!table.isCellEditable(1, 0));

            assertTrue(table.editCellAt(0, 0));
            assertTrue("editing stopped before a choice", table.isEditing());
            JComboBox box = (JComboBox) table.getEditorComponent();
            assertEquals("left", box.getSelectedItem());
            box.setSelectedItem("right");
            assertTrue(!table.isEditing());
            Object edited = table.getValueAt(0, 0);
            assertTrue(edited instanceof ComboString);
            assertEquals("right", edited.toString());

            // the shared box now shows "right"; a cell of another value starts an edit all the same
            assertTrue(table.editCellAt(3, 0));
            assertTrue("editing stopped before a choice", table.isEditing());
            assertEquals("center", box.getSelectedItem());
            box.setSelectedItem("left");
            assertEquals("left", table.getValueAt(3, 0).toString());

            Component check = table.getCellRenderer(2, 0).getTableCellRendererComponent(table, Boolean.TRUE, false, false, 2, 0);
            assertTrue(check instanceof JCheckBox && ((JCheckBox) check).isSelected());
        }
        finally
        {
            frame.dispose();
        }
    }
}
