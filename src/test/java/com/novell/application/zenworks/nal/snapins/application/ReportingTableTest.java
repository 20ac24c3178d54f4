package com.novell.application.zenworks.nal.snapins.application;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

/**
 * The launcher's reporting table: a selected row and the row count follow the nodes it is given.
 */
public class ReportingTableTest
{
    @Test
    public void aShorterOrClearedNodeListDropsTheSelectionOfARowNoLongerThere()
    {
        ReportingTable table = new ReportingTable();
        Vector nodes = ReportingDataNode.destFlagsToEventNodes(0, 0, 0, 0);
        table.setNodes(nodes);
        int last = nodes.size() - 1;
        table.setRowSelectionInterval(last, last);

        Vector one = new Vector();
        one.addElement(nodes.elementAt(0));
        table.setNodes(one);
        assertEquals("no node is selected past the new list", 0, table.getSelectedNodes().length);

        table.setRowSelectionInterval(0, 0);
        table.removeAllNodes();
        assertEquals("no node is selected after clearing", 0, table.getSelectedNodes().length);
        assertEquals(0, table.getRowCount());
    }
}
