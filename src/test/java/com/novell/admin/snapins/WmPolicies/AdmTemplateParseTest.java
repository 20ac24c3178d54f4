package com.novell.admin.snapins.WmPolicies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.io.StringWriter;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

/** The policy template parser (AdmFile) and the registry hive file format (AdmRegistryKey). */
public class AdmTemplateParseTest
{
    private static final String TEMPLATE =
        "CLASS USER\r\n"
        + "; a comment line\r\n"
        + "CATEGORY !!Desktop\r\n"
        + "    KEYNAME \"Software\\Policies\\Desktop\"\r\n"
        + "    POLICY !!NoWallpaper\r\n"
        + "        VALUENAME \"NoWallpaper\"\r\n"
        + "        PART !!Style DROPDOWNLIST\r\n"
        + "            VALUENAME \"Style\"\r\n"
        + "            ITEMLIST\r\n"
        + "                NAME \"Centered\" VALUE NUMERIC 0\r\n"
        + "                NAME \"Tiled\" VALUE NUMERIC 1 DEFAULT\r\n"
        + "            END ITEMLIST\r\n"
        + "        END PART\r\n"
        + "    END POLICY\r\n"
        + "END CATEGORY\r\n"
        + "\r\n"
        + "CLASS MACHINE\r\n"
        + "\r\n"
        + "CATEGORY !!System\r\n"
        + "    KEYNAME \"Software\\Policies\\System\"\r\n"
        + "    POLICY \"Logon banner\"\r\n"
        + "        PART !!BannerText EDITTEXT\r\n"
        + "            VALUENAME \"Banner\"\r\n"
        + "        END PART\r\n"
        + "    END POLICY\r\n"
        + "END CATEGORY\r\n"
        + "\r\n"
        + "[strings]\r\n"
        + "Desktop=\"Desktop\"\r\n"
        + "NoWallpaper=\"No wallpaper\"\r\n"
        + "Style=\"Wallpaper style\"\r\n"
        + "System=\"System\"\r\n"
        + "BannerText=\"Banner text\"\r\n";

    @Test
    public void templateGivesCategoriesAndPoliciesWithTheirTexts() throws Throwable
    {
        AdmFile adm = new AdmFile(new ByteArrayInputStream(TEMPLATE.getBytes("ISO8859_1")), new AdmRegistryHive());
        DefaultMutableTreeNode user = adm.getUser();
        assertEquals(1, user.getChildCount());
        DefaultMutableTreeNode desktop = (DefaultMutableTreeNode)user.getChildAt(0);
        assertEquals("Desktop", desktop.getUserObject());
        assertEquals("No wallpaper", ((DefaultMutableTreeNode)desktop.getChildAt(0)).getUserObject());
        DefaultMutableTreeNode system = (DefaultMutableTreeNode)adm.getMachine().getChildAt(0);
        assertEquals("System", system.getUserObject());
        assertEquals("Logon banner", ((DefaultMutableTreeNode)system.getChildAt(0)).getUserObject());
    }

    @Test
    public void writtenKeysAreReadBack() throws Exception
    {
        AdmRegistryKey hive = new AdmRegistryKey();
        AdmRegistryKey key = hive.createSubkey("Desktop");
        key.createValue(new AdmRegistryValue("Style", 1));
        key.createValue(new AdmRegistryValue("Wallpaper", "tiles.bmp", false));
        StringWriter text = new StringWriter();
        BufferedWriter writer = new BufferedWriter(text);
        hive.write(writer);
        writer.flush();

        AdmRegistryKey read = new AdmRegistryKey();
        read.read(new BufferedReader(new StringReader(text.toString())));
        AdmRegistryKey desktop = read.getSubkey("Desktop");
        assertNotNull(text.toString(), desktop);
        assertEquals("1", desktop.getValue("Style").getValueAsString());
        assertEquals("tiles.bmp", desktop.getValue("Wallpaper").getValueAsString());
    }

    @Test
    public void textOverSeveralLinesIsReadBack() throws Exception
    {
        AdmRegistryKey hive = new AdmRegistryKey();
        hive.createSubkey("Logon").createValue(new AdmRegistryValue("Banner", "Welcome\nto Acme", false));
        StringWriter text = new StringWriter();
        BufferedWriter writer = new BufferedWriter(text);
        hive.write(writer);
        writer.flush();

        AdmRegistryKey read = new AdmRegistryKey();
        read.read(new BufferedReader(new StringReader(text.toString())));
        assertEquals("Welcome\nto Acme", read.getSubkey("Logon").getValue("Banner").getValueAsString());
    }

    @Test
    public void templateWithClassesInTurnLoadsBothClasses() throws Throwable
    {
        String template = "CLASS MACHINE\r\n"
            + "CATEGORY \"System\"\r\n    KEYNAME \"System\"\r\n    POLICY \"Banner\"\r\n        VALUENAME \"Banner\"\r\n    END POLICY\r\nEND CATEGORY\r\n"
            + "CLASS USER\r\n"
            + "CATEGORY \"Desktop\"\r\n    KEYNAME \"Desktop\"\r\n    POLICY \"Wallpaper\"\r\n        VALUENAME \"Wallpaper\"\r\n    END POLICY\r\nEND CATEGORY\r\n"
            + "CLASS MACHINE\r\n"
            + "CATEGORY \"Network\"\r\n    KEYNAME \"Network\"\r\n    POLICY \"Proxy\"\r\n        VALUENAME \"Proxy\"\r\n    END POLICY\r\nEND CATEGORY\r\n"
            + "[strings]\r\n";
        AdmFile adm = new AdmFile(new ByteArrayInputStream(template.getBytes("ISO8859_1")), new AdmRegistryHive());
        assertEquals("Desktop", ((DefaultMutableTreeNode)adm.getUser().getChildAt(0)).getUserObject());
        assertEquals("Network", ((DefaultMutableTreeNode)adm.getMachine().getLastChild()).getUserObject());
    }

    @Test
    public void policyInsideADroppedVersionBlockIsNotListed() throws Throwable
    {
        String template = "CLASS USER\r\n"
            + "CATEGORY \"Desktop\"\r\n"
            + "    KEYNAME \"Software\\Policies\\Desktop\"\r\n"
            + "#if version > 3\r\n"
            + "#if version > 1\r\n"
            + "    POLICY \"Newer\"\r\n        VALUENAME \"Newer\"\r\n    END POLICY\r\n"
            + "#endif\r\n"
            + "#endif\r\n"
            + "    POLICY \"Wallpaper\"\r\n        VALUENAME \"Wallpaper\"\r\n    END POLICY\r\n"
            + "END CATEGORY\r\n";
        AdmFile adm = new AdmFile(new ByteArrayInputStream(template.getBytes("ISO8859_1")), new AdmRegistryHive());
        DefaultMutableTreeNode desktop = (DefaultMutableTreeNode)adm.getUser().getChildAt(0);
        assertEquals(1, desktop.getChildCount());
        assertEquals("Wallpaper", ((DefaultMutableTreeNode)desktop.getChildAt(0)).getUserObject());
    }

    @Test
    public void actionListWithALargeNumberLoads() throws Throwable
    {
        String template = "CLASS USER\r\n"
            + "CATEGORY \"Desktop\"\r\n"
            + "    KEYNAME \"Software\\Policies\\Desktop\"\r\n"
            + "    POLICY \"Quota\"\r\n"
            + "        ACTIONLISTON\r\n"
            + "            VALUENAME \"Limit\" VALUE NUMERIC 4294967295\r\n"
            + "        END ACTIONLISTON\r\n"
            + "        VALUENAME \"Quota\"\r\n"
            + "    END POLICY\r\n"
            + "END CATEGORY\r\n";
        AdmFile adm = new AdmFile(new ByteArrayInputStream(template.getBytes("ISO8859_1")), new AdmRegistryHive());
        DefaultMutableTreeNode desktop = (DefaultMutableTreeNode)adm.getUser().getChildAt(0);
        assertEquals("Quota", ((DefaultMutableTreeNode)desktop.getChildAt(0)).getUserObject());
    }

    @Test
    public void comboBoxPartWrittenInLowerCaseLoads() throws Throwable
    {
        String template = "CLASS USER\r\n"
            + "CATEGORY \"Sound\"\r\n"
            + "    KEYNAME \"Software\\Policies\\Sound\"\r\n"
            + "    POLICY \"Sound card\"\r\n"
            + "        part \"Card\" combobox\r\n"
            + "            valuename \"Card\"\r\n"
            + "            suggestions\r\n                Internal External\r\n            end suggestions\r\n"
            + "        end part\r\n"
            + "    END POLICY\r\n"
            + "END CATEGORY\r\n";
        AdmFile adm = new AdmFile(new ByteArrayInputStream(template.getBytes("ISO8859_1")), new AdmRegistryHive());
        DefaultMutableTreeNode sound = (DefaultMutableTreeNode)adm.getUser().getChildAt(0);
        assertEquals("Sound card", ((DefaultMutableTreeNode)sound.getChildAt(0)).getUserObject());
    }

    @Test
    public void textPartClosedInLowerCaseLoads() throws Throwable
    {
        String template = "CLASS USER\r\n"
            + "CATEGORY \"Desktop\"\r\n"
            + "    KEYNAME \"Software\\Policies\\Desktop\"\r\n"
            + "    POLICY \"Wallpaper\"\r\n"
            + "        PART \"Pick a picture below\" TEXT\r\n"
            + "        end part\r\n"
            + "        VALUENAME \"Wallpaper\"\r\n"
            + "    END POLICY\r\n"
            + "END CATEGORY\r\n";
        AdmFile adm = new AdmFile(new ByteArrayInputStream(template.getBytes("ISO8859_1")), new AdmRegistryHive());
        DefaultMutableTreeNode desktop = (DefaultMutableTreeNode)adm.getUser().getChildAt(0);
        assertEquals("Wallpaper", ((DefaultMutableTreeNode)desktop.getChildAt(0)).getUserObject());
    }

    @Test(expected = AdmSyntaxException.class, timeout = 20000)
    public void misspeltWordInAnActionListStopsTheLoad() throws Throwable
    {
        String template = "CLASS USER\r\n"
            + "CATEGORY \"Desktop\"\r\n"
            + "    KEYNAME \"Software\\Policies\\Desktop\"\r\n"
            + "    POLICY \"Quota\"\r\n"
            + "        ACTIONLISTON\r\n"
            + "            VALUNAME \"Limit\" VALUE NUMERIC 5\r\n"
            + "        END ACTIONLISTON\r\n"
            + "        VALUENAME \"Quota\"\r\n"
            + "    END POLICY\r\n"
            + "END CATEGORY\r\n";
        new AdmFile(new ByteArrayInputStream(template.getBytes("ISO8859_1")), new AdmRegistryHive()).getUser();
    }
}
