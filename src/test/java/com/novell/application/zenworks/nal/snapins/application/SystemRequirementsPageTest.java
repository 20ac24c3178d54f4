package com.novell.application.zenworks.nal.snapins.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.zenworks.nal.common.lib.aot.TreeNodeFilter;
import com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements.SystemReqNode;
import com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements.SystemReqNodeRow;
import com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements.SystemReqTable;
import com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements.SystemRequirementsAvailabilityPanel;
import com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements.SystemRequirementsValues;

/**
 * The application's system requirements page: the requirement tree read back from the stored
 * records (type 0 inventory entry, 2 group; sibling -1 = last at its level; a group's reference
 * -1 = an empty group), and the page's panel as the create wizard shows it.
 */
public class SystemRequirementsPageTest
{
    private static Vector read(TreeNodeFilter[] records, int leaves)
    {
        Vector filters = new Vector();
        Vector inventory = new Vector();
        for (int i = 0; i < records.length; i++)
            filters.add(records[i]);
        for (int i = 0; i < leaves; i++)
            inventory.add(new SystemReqNode("Memory", "RAM", ">=", Integer.toString(i)));
        return new SystemRequirementsValues(MainShell.getInstance())
            .createTreeRepresentation(filters, new Vector(), inventory, false).getNodes();
    }

    @Test
    public void aRequirementAfterThreeNestedGroupsStaysAtTheTopLevel()
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        // group 1 { group 2 { group 3 { a } } }, b
        Vector nodes = read(new TreeNodeFilter[] {
            new TreeNodeFilter(2, 0, 4, 1), new TreeNodeFilter(2, 0, -1, 2), new TreeNodeFilter(2, 0, -1, 3),
            new TreeNodeFilter(0, 0, -1, 0), new TreeNodeFilter(0, 0, -1, 1) }, 2);
        assertNull(((SystemReqNode)nodes.get(4)).getParentNode());
    }

    @Test
    public void anEmptyGroupLastInItsGroupClosesThatGroup()
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        // group 1 { a, empty group }, b
        Vector nodes = read(new TreeNodeFilter[] {
            new TreeNodeFilter(2, 0, 3, 1), new TreeNodeFilter(0, 0, 2, 0), new TreeNodeFilter(2, 0, -1, -1),
            new TreeNodeFilter(0, 0, -1, 1) }, 2);
        assertSame(nodes.get(0), ((SystemReqNode)nodes.get(2)).getParentNode());
        assertNull(((SystemReqNode)nodes.get(3)).getParentNode());
    }

    private static SystemRequirementsAvailabilityPanel wizardPanel()
    {
        SystemRequirementsAvailabilityPanel panel =
            new SystemRequirementsAvailabilityPanel(MainShell.getInstance(), new NWizard(null, "", null, true));
        panel.layoutControls();
        return panel;
    }

    @Test
    public void aRequirementAddedAfterANestedGroupComesAfterThatGroupsRows() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final SystemReqNode[] rows = new SystemReqNode[2];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                SystemRequirementsAvailabilityPanel panel = wizardPanel();
                SystemReqTable table = panel.getTable();
                // group 1 { group 2 { a } }, group 2 selected, a group added from group 1's add menu
                SystemReqNode outer = panel.addNewGroup();
                SystemReqNode inner = panel.addNewGroup();
                SystemReqNode a = new SystemReqNode("Memory", "RAM", ">=", "1");
                outer.addToGroup(inner);
                inner.addToGroup(a);
                table.addNode(outer);
                table.addNode(inner);
                table.addNode(a);
                table.getSelectionModel().setSelectionInterval(1, 1);
                SystemReqNodeRow row = table.getUIRow(outer);
                row.getColumn2(false);
                row.actionPerformed(new ActionEvent(new JMenuItem(), ActionEvent.ACTION_PERFORMED, "FGROUP"));
                rows[0] = a;
                rows[1] = table.getNodeAt(2);
            }
        });
        assertSame(rows[0], rows[1]);
    }

    @Test
    public void theImportLegacyShortcutDoesNothingInTheCreateWizard() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final int[] count = new int[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                SystemRequirementsAvailabilityPanel panel = wizardPanel();
                panel.actionPerformed(new ActionEvent(panel, ActionEvent.ACTION_PERFORMED, "IMP_LEGACY"));
                count[0] = panel.getTable().getNumNodes();
            }
        });
        assertEquals(0, count[0]);
    }
}
