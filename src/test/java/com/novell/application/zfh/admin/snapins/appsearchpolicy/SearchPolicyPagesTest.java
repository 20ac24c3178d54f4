package com.novell.application.zfh.admin.snapins.appsearchpolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;
import javax.swing.JComboBox;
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
import com.novell.application.zenworks.common.ui.IntegerSpinner;

/**
 * The Search Level and Search Order pages that HandheldSnapinRegistration registers for the
 * application search policy. Their snap-ins start with the licence check, which refuses here (no
 * licensing schema), so the tests begin behind it, at the pages the snap-ins build once the check
 * passes.
 */
public class SearchPolicyPagesTest
{
    private static Object field(Object panel, String name) throws Exception
    {
        java.lang.reflect.Field f = panel.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(panel);
    }

    private static NSObject obj;

    private static InitSnapinInfo open() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        ObjectEntry policy = ns.getObjectEntry("AppSearch.Services.Acme");
        obj = ns.getDetails(policy);
        return new InitSnapinInfo(shell, Shell.SNAPIN_PAGE,
            new PageSnapinContext(new DefaultObjectEntryCollection(policy), new PropertyBook(), null));
    }

    private static String value(String attr)
    {
        return obj.getAttribute(attr).getValueComponents().nextElement().toString();
    }

    /** A selected container is shown with its level; switching to [Root] saves type 0 and the level. */
    @Test
    public void searchLevelShowsTheSelectedContainerAndSavesAnotherType() throws Exception
    {
        SearchLevelPanel panel = new SearchLevelPanel(open(), new SearchLevelSnapin(), obj);
        panel.setActive(true);
        JComboBox type = (JComboBox)field(panel, "searchTypeCB");
        assertEquals(3, type.getSelectedIndex());
        assertEquals("Sales.Acme", ((JTextField)field(panel, "selectedTF")).getText());
        assertTrue(((JTextField)field(panel, "selectedTF")).isEnabled());
        assertEquals(1, ((IntegerSpinner)field(panel, "levelSpinner")).getIntValue());

        type.setSelectedIndex(0);
        assertFalse(((JTextField)field(panel, "selectedTF")).isEnabled());
        assertTrue(panel.saveData());
        assertEquals("0", value("zfhSearchType"));
        assertEquals("1", value("zfhSearchLevels"));
    }

    /** The stored order "102" lists group, object, container; removing the first saves "02". */
    @Test
    public void searchOrderShowsTheStoredOrderAndSavesAnEdit() throws Exception
    {
        SearchOrderPanel panel = new SearchOrderPanel(open(), new SearchOrderSnapin(), obj);
        panel.setActive(true);
        JList list = (JList)field(panel, "orderList");
        assertEquals(3, list.getModel().getSize());
        assertEquals("Group", list.getModel().getElementAt(0));
        assertEquals("Object", list.getModel().getElementAt(1));
        assertFalse(((JButton)field(panel, "addButton")).isEnabled());

        list.setSelectedIndex(0);
        ((JButton)field(panel, "removeButton")).doClick();
        assertTrue(((JButton)field(panel, "addButton")).isEnabled());
        assertTrue(panel.saveData());
        assertEquals("02", value("zfhSearchOrder"));
    }
}
