package com.novell.admin.bm.snapins.dialaccesssystem.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import com.novell.admin.bm.snapins.dialaccesssystem.util.RadiusAttrServiceSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;

import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * The user dial access page that RadiusRegistrar registers: the stored setting (enabled), dial
 * access system and default service are shown; disabling dial access and deleting the default
 * service is saved back, with no default service left.
 */
public class UserDialAccessPanelTest
{
    private static Object field(UserDialAccessPanel panel, String name) throws Exception
    {
        java.lang.reflect.Field f = UserDialAccessPanel.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(panel);
    }

    @Test
    public void showsTheDialAccessAndSavesAnEdit() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        ObjectEntry user = ns.getObjectEntry("dialer.Sales.Acme");
        NSObject obj = ns.getDetails(user);
        InitSnapinInfo info = new InitSnapinInfo(shell, Shell.SNAPIN_PAGE,
            new PageSnapinContext(new DefaultObjectEntryCollection(user), new PropertyBook(), null));
        RadiusAttrServiceSnapin service = new RadiusAttrServiceSnapin();
        service.initSnapin(info);
        UserDialAccessPanel panel = new UserDialAccessPanel(info, new UserDialAccessSnapin(), obj, ns, service);
        panel.setActive(true);

        assertTrue(((JRadioButton)field(panel, "m_enableRadio")).isSelected());
        assertEquals("RADIUSDialAccessSystem.Services.Acme", ((JTextField)field(panel, "m_dasEdit")).getText());
        JTable table = (JTable)field(panel, "m_serviceTable");
        assertEquals("PPP [Default]", table.getValueAt(0, 0));
        assertEquals("RADIUSProfile.Services.Acme", table.getValueAt(0, 1));

        ((JRadioButton)field(panel, "m_disableRadio")).doClick();
        table.setRowSelectionInterval(0, 0);
        ((JButton)field(panel, "m_deleteButton")).doClick();
        assertTrue(panel.putNDSData());

        assertEquals("false", Directory.getDirectory().getObject("dialer.Sales.Acme").getValues("RADIUS:Enable Dial Access").get(0).toString());
        assertEquals("", Directory.getDirectory().getObject("dialer.Sales.Acme").getValues("RADIUS:Default Profile").get(0).toString());
        assertFalse(obj.getAttribute("RADIUS:Service List").getValueComponents().hasMoreElements());
    }

    @Test
    public void timeValueIsWrittenBack()
    {
        UserDialAccessAttribute attr = new UserDialAccessAttribute();
        attr.setType(UserDialAccessAttribute.RADIUS_TYPE_TIME);
        attr.setLength(24 + 8);
        attr.setValue("12:30:00");
        UserDialAccessAttributeList list = new UserDialAccessAttributeList();
        list.getList().addElement(attr);
        UserDialAccessAttributeList read = new UserDialAccessAttributeList();
        read.parseNDSByteArray(list.toNDSByteArray(), new Vector());
        assertEquals("12:30:00", ((UserDialAccessAttribute)read.getList().elementAt(0)).getValue());
    }

    @Test
    public void saveWithoutTheAttributeFileKeepsTheStoredAttributeLists() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        ObjectEntry user = ns.getObjectEntry("dialer.Sales.Acme");
        DirObject dialer = Directory.getDirectory().getObject("dialer.Sales.Acme");
        List before = dialer.getValues("RADIUS:Attribute Lists");
        // version 1, reference 1700000000, then Session-Timeout (integer, number 27) = 3600
        List stored = Collections.singletonList("000000016553F100000000020000001C000000000000001B000000000000000000000E10");
        dialer.setValues("RADIUS:Attribute Lists", stored);
        try
        {
            InitSnapinInfo info = new InitSnapinInfo(shell, Shell.SNAPIN_PAGE,
                new PageSnapinContext(new DefaultObjectEntryCollection(user), new PropertyBook(), null));
            RadiusAttrServiceSnapin noAttributeFile = new RadiusAttrServiceSnapin()
            {
                public boolean getFileError()
                {
                    return true;
                }
            };
            UserDialAccessPanel panel = new UserDialAccessPanel(info, new UserDialAccessSnapin(), ns.getDetails(user), ns, noAttributeFile);
            panel.setActive(true);
            panel.putNDSData();
            assertEquals(stored, dialer.getValues("RADIUS:Attribute Lists"));
        }
        finally
        {
            dialer.setValues("RADIUS:Attribute Lists", before);
        }
    }
}
