package com.novell.zenworks.desktop.inventory.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.novell.zenworks.desktop.inventory.storer.ClassInstance;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.ObjectInputStream;
import java.util.Hashtable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The storer's map converter (Zen5Converter "map"): INI sections become the serialized class
 * table the storer's main thread reads (its main sends its own output to a fixed d:\ file, so
 * the conversion is called here as main calls it).
 */
public class Zen5ConverterTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void writesTheClassTableAndDropsAMalformedAssociation() throws Exception
    {
        File ini = dir.newFile("map.txt");
        FileWriter w = new FileWriter(ini);
        w.write("[262]\nClassname=ZENworks.ZENOperatingSystem\nSQL=select id$ from zenworks.zenoperatingsystem where name = ?\n"
            + "Association=CIM.InstalledOS|GroupComponent|CIM.UnitaryComputerSystem|PartComponent|1\n"
            + "Name=String\nVersion=String\n"
            + "[263]\nClassname=ZENworks.Bad\nSQL=select 1\nAssociation=1|CIM.UnitaryComputerSystem\nName=String\n");
        w.close();
        File ser = new File(dir.getRoot(), "map.ser");
        new Zen5Converter().preProcessMap(ini.getPath(), ser.getPath());

        ObjectInputStream in = new ObjectInputStream(new FileInputStream(ser));
        Hashtable map = (Hashtable) in.readObject();
        in.close();
        ClassInstance os = (ClassInstance) map.get("262");
        assertEquals("ZENworks.ZENOperatingSystem", os.getClassName());
        // association name | its column of this class | the other class | its column | multiplicity
        assertEquals("CIM.InstalledOS", os.getAssArray()[0].getAssName());
        assertEquals("CIM.UnitaryComputerSystem", os.getAssArray()[0].getToClassName());
        // the settings (Classname, SQL, Association) are not attributes
        assertEquals(2, os.getAttrArray().length);
        assertEquals("Version", os.getAttrArray()[1].getName());
        assertNull(map.get("263"));
    }
}
