package com.novell.admin.ndssnapins.classes.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.swing.JList;
import javax.swing.JTextField;

import org.junit.Test;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;

/**
 * The UNIX Profile page that UNIXSnapinsRegistrator registers for users: the stored user ID,
 * primary group (named through the user's group memberships) and login shell are shown, an edited
 * user ID is saved back; a user without a profile gets none written from the page's defaults.
 */
public class UNIXUserProfilePanelTest
{
    private static Object field(UNIXUserProfilePanel panel, String name) throws Exception
    {
        java.lang.reflect.Field f = UNIXUserProfilePanel.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(panel);
    }

    private static NSObject obj;

    private static UNIXUserProfilePanel open(String user) throws Exception
    {
        MainShell shell = MainShell.getInstance();
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        ObjectEntry entry = ns.getObjectEntry(user);
        obj = ns.getDetails(entry);
        UNIXUserProfilePanel panel = new UNIXUserProfilePanel(new InitSnapinInfo(shell, Shell.SNAPIN_PAGE,
            new PageSnapinContext(new DefaultObjectEntryCollection(entry), new PropertyBook(), null)), new UNIXUserProfileSnapin(), obj);
        panel.setActive(true);
        return panel;
    }

    @Test
    public void showsTheProfileAndSavesAnEditedUserID() throws Exception
    {
        UNIXUserProfilePanel panel = open("pwhite.Sales.Acme");
        assertEquals("1001", ((JTextField)field(panel, "userIDTF")).getText());
        assertEquals("UnixStaff.Acme", ((JTextField)field(panel, "primaryGroupNameTF")).getText());
        assertEquals("C", ((JList)field(panel, "loginShellCB")).getSelectedValue());
        assertEquals("/bin/csh", ((JTextField)field(panel, "loginShellPathTF")).getText());

        ((JTextField)field(panel, "userIDTF")).setText("1002");
        assertTrue(panel.saveData());
        assertEquals("1002", obj.getAttribute("UNIX:UID").getValueComponents().nextElement().toString());
    }

    @Test
    public void writesNoProfileFromTheDefaultsAlone() throws Exception
    {
        UNIXUserProfilePanel panel = open("jdoe.Sales.Acme");
        assertEquals("/bin/sh", ((JTextField)field(panel, "loginShellPathTF")).getText());
        assertEquals("/home/jdoe", ((JTextField)field(panel, "homeDirectoryTF")).getText());
        assertTrue(panel.saveData());
        assertNull(obj.getAttribute("UNIX:Login Shell"));
        assertNull(obj.getAttribute("UNIX:Home Directory"));
    }
}
