package com.novell.admin.snapins.dtpref.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Enumeration;

import org.junit.Test;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;

/** An octet string attribute of several values keeps each of them through a save. */
public class OctetStringAdapterTest
{
    @Test
    public void saveWritesEveryEntry() throws Exception
    {
        NDSNamespace ns = new NDSNamespace();
        ObjectEntry entry = ns.getObjectEntry("admin.Acme");
        AttributeDefinition def = ns.getAttributeDefinition(entry, "Obituary");
        NDSObjectAttribute attr = new NDSObjectAttribute(def, new ValueComponent[] {
            def.getSyntax().createValueComponent(new byte[] {1, 0, 0, 0}),
            def.getSyntax().createValueComponent(new byte[] {2, 0, 0, 0}) });

        OctetStringAdapter adapter = new OctetStringAdapter();
        adapter.settingNames = new String[] {"Value"};
        adapter.settingTypes = new String[] {"DWORD"};
        adapter.settingSizes = new int[] {0};
        adapter.init("Obituary", null, attr);
        adapter.read(null);
        PolicySetting value = adapter.getSettings()[0];
        value.setCurrentElement(1);
        value.updateValue(new Integer(5));
        adapter.save(ns.getDetails(entry), null);

        assertEquals(2, attr.getComponentCount());
        Enumeration values = attr.getValueComponents();
        assertArrayEquals(new byte[] {1, 0, 0, 0}, ((HexValue)values.nextElement()).getValue());
        assertArrayEquals(new byte[] {5, 0, 0, 0}, ((HexValue)values.nextElement()).getValue());
    }
}
