package com.novell.zenworks3x.desktop.inventory.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.novell.zenworks3x.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks3x.desktop.inventory.api.MWDTTypeValue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The export wizard's attribute page: the inventory classes' attributes come from the serialized
 * attribute description (/Attribs.ser on the class path, written here for two classes), the
 * attributes asked for are kept when the tree offers them, and Next follows the selection.
 */
public class ExportAttributesTest
{
    @BeforeClass
    public static void writeAttributeDescription() throws Exception
    {
        Hashtable attrs = new Hashtable();
        attrs.put("CIM.UnitaryComputerSystem", attributes(new String[] {"Name", "contents"}));
        attrs.put("ZENworks.ZENOperatingSystem", attributes(new String[] {"Name", "Version"}));
        File root = new File(ExportAttributesTest.class.getResource("/").toURI());
        ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(root, "Attribs.ser")));
        out.writeObject(attrs);
        out.close();
    }

    private static Vector attributes(String[] names)
    {
        Vector v = new Vector();
        for (int i = 0; i < names.length; i++)
        {
            MWDTTypeValue t = new MWDTTypeValue();
            t.setAttrName(names[i]);
            t.setAttrType(MWDTTypeValue.ATTR_TYPE_STRING);
            v.addElement(t);
        }
        return v;
    }

    private static Vector key(String k)
    {
        Vector v = new Vector();
        v.addElement(k);
        return v;
    }

    @Test
    public void attributesAskedForAreSelectedWhenTheTreeOffersThem() throws Exception
    {
        JButton next = new JButton("Next");
        Vector asked = new Vector();
        asked.addElement(key("ZENworks.ZENOperatingSystem.Version"));
        asked.addElement(key("CIM.UnitaryComputerSystem.contents"));
        asked.addElement(key("CIM.Processor.Family"));

        ExportAttributes page = new ExportAttributes(next, asked, KyotoInventoryQuery.SYBASE);

        Vector selected = page.getSelectedAttributes();
        assertEquals(1, selected.size());
        Vector version = (Vector) selected.elementAt(0);
        assertEquals("ZENworks.ZENOperatingSystem.Version", version.elementAt(0));
        assertEquals("Operating Systems.Version", version.elementAt(1));

        page.setSelectedAttributes(null);
        assertFalse(next.isEnabled());
        page.setSelectedAttributes(asked);
        assertTrue(next.isEnabled());
        assertEquals(1, page.getSelectedAttributes().size());
    }

    @Test
    public void removeAllLeavesTheStatusWithoutASelection() throws Exception
    {
        ExportAttributes page = new ExportAttributes(new JButton("Next"), null, KyotoInventoryQuery.SYBASE);
        page.addAllButton.doClick();
        assertEquals("Selected: Yes", ExportAttributes.getSelectionStatus());
        page.removeallButton.doClick();
        assertEquals("Selected: No", ExportAttributes.getSelectionStatus());
    }
}
