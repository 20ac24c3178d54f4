package com.novell.utility.table;

import static org.junit.Assert.assertEquals;

import javax.swing.JTable;

import org.junit.Test;

/** Pasting spreadsheet text into a table: each line goes to its own row. */
public class ExcelAdapterTest
{
    @Test
    public void anEmptyCellKeepsTheLinesBelowInTheirRows()
    {
        JTable table = new JTable(3, 1);
        new ExcelAdapter(table).paste("a\n\nc\n");
        assertEquals("a", table.getValueAt(0, 0));
        assertEquals("", table.getValueAt(1, 0));
        assertEquals("c", table.getValueAt(2, 0));
    }
}
