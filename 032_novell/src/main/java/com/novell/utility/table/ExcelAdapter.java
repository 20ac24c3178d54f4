package com.novell.utility.table;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * Lets a table exchange cells with a spreadsheet through the system clipboard: Ctrl+C copies the
 * selected cells as text, one line per row and a tab between the cells; Ctrl+V puts such text
 * into the table from the selected cell on, into the cells that are editable.
 */
public class ExcelAdapter implements ActionListener
{
    private static final String COPY = "Copy";
    private static final String PASTE = "Paste";

    private JTable table;

    public ExcelAdapter(JTable table)
    {
        this.table = table;
        table.registerKeyboardAction(this, COPY, KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.CTRL_MASK, false),
                                     JComponent.WHEN_FOCUSED);
        table.registerKeyboardAction(this, PASTE, KeyStroke.getKeyStroke(KeyEvent.VK_V, ActionEvent.CTRL_MASK, false),
                                     JComponent.WHEN_FOCUSED);
    }

    public JTable getJTable()
    {
        return table;
    }

    public void actionPerformed(ActionEvent e)
    {
        if (COPY.equals(e.getActionCommand()))
            copy();
        else if (PASTE.equals(e.getActionCommand()))
            paste();
    }

    /** The selected cells as text: rows by line, cells by tab. */
    String getSelectedText()
    {
        int[] rows = table.getSelectedRows();
        int[] cols = table.getSelectedColumns();
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < rows.length; i++)
        {
            for (int j = 0; j < cols.length; j++)
            {
                if (j > 0)
                    text.append('\t');
                Object value = table.getValueAt(rows[i], cols[j]);
                text.append(value == null ? "" : value.toString());
            }
            text.append('\n');
        }
        return text.toString();
    }

    void copy()
    {
        if (table.getSelectedRowCount() == 0 || table.getSelectedColumnCount() == 0)
            return;
        StringSelection selection = new StringSelection(getSelectedText());
        clipboard().setContents(selection, selection);
    }

    void paste()
    {
        try
        {
            String text = (String)clipboard().getContents(this).getTransferData(DataFlavor.stringFlavor);
            paste(text);
        }
        catch (Exception ex)
        {
            // nothing pasteable on the clipboard
        }
    }

    /** Puts the text's cells into the table, starting at the first selected cell. */
    void paste(String text)
    {
        int startRow = Math.max(table.getSelectedRow(), 0);
        int startCol = Math.max(table.getSelectedColumn(), 0);
        String[] lines = text.split("\n", -1);
        int count = text.endsWith("\n") ? lines.length - 1 : lines.length;
        for (int i = 0; i < count; i++)
        {
            String line = lines[i];
            String[] cells = line.split("\t", -1);
            for (int j = 0; j < cells.length; j++)
            {
                int row = startRow + i;
                int col = startCol + j;
                if (row < table.getRowCount() && col < table.getColumnCount() && table.isCellEditable(row, col))
                    table.setValueAt(cells[j], row, col);
            }
        }
    }

    private static Clipboard clipboard()
    {
        return Toolkit.getDefaultToolkit().getSystemClipboard();
    }
}
