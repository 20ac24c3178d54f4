package com.novell.application.installwizard.objectselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.novell.admin.ns.nds.jndi.NDSNamespaceImpl;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.directory.Directory;

/**
 * The selector's list view keeps the context's chain up to the tree with the pseudo root above it
 * (the top of the look-in combo); going up drops the current context.
 */
public class SelectorListViewTest
{
    @Before
    public void freshDirectory()
    {
        Directory.reset();
    }

    @Test
    public void historyEndsAtThePseudoRootAboveTheTree() throws Exception
    {
        ObjectEntry sales = new NDSNamespaceImpl().getObjectEntry("ACME_TREE/Sales.Acme");
        ObjectEntrySelectorPanel panel = new ObjectEntrySelectorPanel(sales);
        SelectorListView view = panel.m_listView;

        assertEquals(4, view.m_contextHistory.size());
        ObjectEntry pseudo = (ObjectEntry) view.m_contextHistory.at(3);
        assertTrue(pseudo.getObjectType().getNamespace() instanceof PseudoRootNamespace);
        assertEquals("ACME_TREE", pseudo.getNamespace().getChildren(pseudo).next().getName());

        view.upOneContext();
        assertEquals("Acme", view.getContext().getName());
    }
}
