package com.novell.utility.ini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.StringReader;
import java.util.Enumeration;
import java.util.Vector;

import org.junit.Test;

/** Section and property lookups of the INI profile the service manager reads its service list with. */
public class IniProfileTest
{
    private static Vector list(Enumeration e)
    {
        Vector v = new Vector();
        while (e.hasMoreElements())
        {
            v.addElement(e.nextElement());
        }
        return v;
    }

    @Test
    public void sectionFiltersIgnoreCaseAndNeedACharacterForTheStar() throws Exception
    {
        IniProfile ini = new IniProfile(new StringReader(
                "[NET]\na=1\n[Network]\nb=2\n[netware]\nc=3\n[Other]\nd=4\n"));

        Vector sections = list(ini.listSectionNames("NET*"));
        assertEquals(2, sections.size());
        assertFalse(sections.contains("NET"));

        ini.removeSection("net*");
        assertEquals(2, list(ini.listSectionNames()).size());
    }

    @Test
    public void missingValuesFallBackToTheDefault() throws Exception
    {
        IniProfile ini = new IniProfile(new StringReader("[Svc]\nName=Marker\nCount=7\n"));

        assertEquals("Marker", ini.getValue("Svc", "Name", null));
        assertEquals(7, ini.getIntegerValue("Svc", "Count", 1));
        assertEquals(1, ini.getIntegerValue("Svc", "Missing", 1));
        assertEquals("x", ini.getStringValue("Nope", "Name", "x"));
        assertEquals(0, list(ini.listPropertyNames("Nope")).size());
    }
}
