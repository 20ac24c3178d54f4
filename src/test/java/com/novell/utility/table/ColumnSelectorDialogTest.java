package com.novell.utility.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import org.junit.Assume;
import org.junit.Test;

/**
 * The column selector of a tabular view's table (its strings from the table dialogs' bundle): a
 * column taken off the table is offered among the available fields, and adding it back shows it
 * at the end of the table's columns.
 */
public class ColumnSelectorDialogTest
{
    private static Component find(Container container, Class type, String text)
    {
        Component[] children = container.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (type.isInstance(children[i])
                && (text == null || text.equals(((AbstractButton)children[i]).getText())))
            {
                return children[i];
            }
            if (children[i] instanceof Container)
            {
                Component found = find((Container)children[i], type, text);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aHiddenColumnIsAddedBack() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MWTable table = new MWTable(new DefaultTableModel(new Object[] { "Name", "Size", "Type" }, 2));
        table.getColumnModel().removeColumn(table.getColumnModel().getColumn(2));
        final JFrame frame = new JFrame();
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                new ColumnSelectorDialog(frame, table);
            }
        });
        JDialog dialog = null;
        for (int tries = 0; tries < 100 && dialog == null; tries++)
        {
            Thread.sleep(100);
            Window[] windows = Window.getWindows();
            for (int i = 0; i < windows.length; i++)
            {
                if (windows[i] instanceof ColumnSelectorDialog && windows[i].isShowing())
                {
                    dialog = (JDialog)windows[i];
                }
            }
        }
        assertNotNull(dialog);
        assertEquals("Column Selector", dialog.getTitle());
        final JDialog shown = dialog;
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JList available = (JList)find(shown, JList.class, null);
                assertEquals(1, available.getModel().getSize());
                assertEquals("Type", available.getModel().getElementAt(0));
                available.setSelectedIndex(0);
                ((AbstractButton)find(shown, AbstractButton.class, "Add =>")).doClick();
                ((AbstractButton)find(shown, AbstractButton.class, "OK")).doClick();
            }
        });
        TableColumnModel visible = table.getVisibleColumns();
        assertEquals(3, visible.getColumnCount());
        assertEquals("Type", visible.getColumn(2).getIdentifier());
        assertTrue(!shown.isShowing());
        frame.dispose();
    }
}
