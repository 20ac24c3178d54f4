package com.novell.application.zenworks.nal.snapins.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.GraphicsEnvironment;

import javax.swing.AbstractButton;

import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;

/**
 * The GUID manager as an application's options page opens it (behind the page's licence check):
 * with "Randomly generate new GUID", each OK takes a new GUID of the launcher library
 * (nwappCreateGUID), which the page then reads for the application.
 */
public class GuidMgrDlgTest
{
    @Test
    public void okTakesANewRandomGuid() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        ObjectEntry app = ns.getObjectEntry("Spreadsheet.Services.Acme");

        String first = randomGuid(shell, app);
        String second = randomGuid(shell, app);
        assertTrue(first + " " + second, !first.equals(second));
    }

    private static String randomGuid(MainShell shell, ObjectEntry app) throws Exception
    {
        GuidMgrDlg dlg = new GuidMgrDlg(true, shell, new DefaultObjectEntryCollection(app));
        try
        {
            button(dlg, "Randomly generate new GUID").doClick();
            AbstractButton ok = button(dlg, "OK");
            assertTrue("OK is enabled with the random choice", ok.isEnabled());
            ok.doClick();
            String guid = dlg.readAppGuid(app);
            assertEquals(guid, dlg.readAppGuid(app));
            return guid;
        }
        finally
        {
            dlg.dispose();
        }
    }

    private static AbstractButton button(Container c, String text)
    {
        AbstractButton found = (AbstractButton)SwingSearch.find(c, AbstractButton.class, text);
        assertNotNull(text, found);
        return found;
    }
}
