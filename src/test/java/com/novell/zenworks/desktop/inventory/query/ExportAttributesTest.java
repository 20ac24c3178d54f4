package com.novell.zenworks.desktop.inventory.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;

import org.junit.Test;

import com.novell.zenworks.desktop.inventory.api.DBConnectionDownException;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.api.MWDTTypeValue;

public class ExportAttributesTest
{
    /** Every class has one column, Name, except the first one asked, whose column names cannot be read. */
    @Test
    public void aClassWhoseColumnsCannotBeReadLeavesTheLaterClassesTheirAttributes() throws Exception
    {
        final Vector asked = new Vector();
        KyotoInventoryQuery inv = new KyotoInventoryQuery(0)
        {
            public Vector getColumnNames(String tableName, int reportType) throws DBConnectionDownException
            {
                asked.addElement(tableName);
                if (asked.size() == 1)
                    throw new DBConnectionDownException();
                MWDTTypeValue name = new MWDTTypeValue();
                name.setAttrName("Name");
                name.setAttrType(MWDTTypeValue.ATTR_TYPE_STRING);
                Vector columns = new Vector();
                columns.addElement(name);
                return columns;
            }
        };
        ExportAttributes page = new ExportAttributes(new JButton("Next"), null, inv, (short) 0, (short) 0);
        int attributes = 0;
        Enumeration nodes = ((InventoryNode) page.getDatabaseFieldsTree().getModel().getRoot()).breadthFirstEnumeration();
        while (nodes.hasMoreElements())
        {
            if (((InventoryNode) nodes.nextElement()).getAttrName() != null)
                attributes++;
        }
        assertTrue(asked.toString(), asked.size() > 1);
        assertEquals(asked.size() - 1, attributes);
    }
}
