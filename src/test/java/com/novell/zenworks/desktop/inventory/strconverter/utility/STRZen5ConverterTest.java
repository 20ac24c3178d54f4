package com.novell.zenworks.desktop.inventory.strconverter.utility;

import static org.junit.Assert.*;

import com.novell.zenworks.desktop.inventory.strconverter.STRAttributeType;
import com.novell.zenworks.desktop.inventory.strconverter.STRClassInstance;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.ObjectInputStream;
import java.util.Hashtable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class STRZen5ConverterTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private Hashtable convert(String ini) throws Exception
    {
        File in = dir.newFile("map.ini");
        FileWriter w = new FileWriter(in);
        w.write(ini);
        w.close();
        File out = new File(dir.getRoot(), "out.map");
        STRZen5Converter.main(new String[] { "map", in.getPath(), out.getPath() });
        ObjectInputStream is = new ObjectInputStream(new FileInputStream(out));
        try {
            return (Hashtable) is.readObject();
        } finally {
            is.close();
        }
    }

    @Test
    public void aSectionBecomesAClassInstanceWithItsAttributes() throws Exception
    {
        Hashtable map = convert("[Processor]\nClassname=CIM_Processor\nSQL=select 1\nLeaf=true\n"
            + "CurrentClockSpeed=uint32\nFamily=string\n");
        STRClassInstance inst = (STRClassInstance) map.get("Processor");
        assertEquals("CIM_Processor", inst.getClassName());
        STRAttributeType[] attrs = inst.getAttrArray();
        assertEquals(2, attrs.length);
        assertEquals("CurrentClockSpeed", attrs[0].getName());
        assertEquals("Family", attrs[1].getName());
    }

    @Test
    public void aSectionWithAShortAssociationIsLeftOut() throws Exception
    {
        Hashtable map = convert("[A]\nClassname=CIM_A\nSQL=select 1\nAssociation=CIM_B|CIM_A|x\nName=string\n"
            + "[B]\nClassname=CIM_B\nSQL=select 2\nName=string\n");
        assertFalse(map.containsKey("A"));
        assertTrue(map.containsKey("B"));
    }

    @Test
    public void aModifiedValueIsFittedToItsAttributeLength() throws Exception
    {
        Hashtable map = convert("[Processor]\nClassname=CIM_Processor\nSQL=select 1\nP1AttribsModify=1|Intel\n"
            + "CurrentClockSpeed=uint32\nFamily=string(8)\n");
        STRClassInstance inst = (STRClassInstance) map.get("Processor");
        assertEquals("Intel   ", inst.getAttrValArrayInstance()[1].getValue());
    }
}
