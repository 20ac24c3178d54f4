package com.novell.zenworks.desktop.snapins.remoteoperators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import java.util.Collections;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JCheckBox;

import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.directory.Directory;

/**
 * The remote operators of a workstation, as the Remote Operators page and the Remote Operators
 * Rights menu item read them from the directory. Both snap-ins start with the licence check, which
 * refuses here (no licence schema), so the tests begin behind it, at the directory operations the
 * snap-ins build once it passes.
 */
public class RemoteOperatorsSnapinTest
{
    private static ObjectEntry workstation(String[] wsAcl, String[] salesAcl) throws Exception
    {
        Directory.getDirectory().getObject("WS1.Sales.Acme").setValues("ACL", Arrays.asList(wsAcl));
        Directory.getDirectory().getObject("Sales.Acme").setValues("ACL", Arrays.asList(salesAcl));
        Directory.getDirectory().getObject("Acme").setValues("ACL", Collections.<String>emptyList());
        return MainShell.getInstance().getNamespaceSnapin(NDSNamespace.name).getObjectEntry("WS1.Sales.Acme");
    }

    /** The page: a subject with read on WM:Network Address, its remote rights OR-ed once one carries write. */
    @Test
    public void pageListsTheSubjectsThatMayReadTheNetworkAddress() throws Exception
    {
        ObjectEntry ws = workstation(new String[] { "[Entry Rights]#admin.Acme#16",
            "DM:ZEN Remote View#jdoe.Sales.Acme#4", "DM:Remote Control#jdoe.Sales.Acme#2",
            "WM:Network Address#jdoe.Sales.Acme#2", "DM:Remote Control#Staff.Acme#4",
            "WM:Network Address#Helpdesk.Acme#2" }, new String[0]);
        RemoteOperator[] operators = new NDSOperations(ws, null).getRemoteOperators();
        assertEquals(2, operators.length);
        assertEquals("jdoe.Sales.Acme", operators[0].getName());
        assertEquals(4 | 1, operators[0].getPrivileges());
        assertEquals("Helpdesk.Acme", operators[1].getName());
        assertEquals(0, operators[1].getPrivileges());
    }

    /** A read-only page: the operators listed after the page is disabled cannot be changed. */
    @Test
    public void readOnlyPageListsOperatorsThatCannotBeChanged() throws Exception
    {
        ObjectEntry ws = workstation(new String[] { "DM:Remote Control#jdoe.Sales.Acme#4",
            "WM:Network Address#jdoe.Sales.Acme#2" }, new String[0]);
        RemoteOperatorsUI ui = new RemoteOperatorsUI(null, null,
            ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.remoteoperators.RemoteOperatorsBundle"),
            ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.remoteoperators.RemoteOperatorsImagesBundle"),
            null, null, null, null);
        ui.setEnabled(false);
        ui.addRemoteOperators(new NDSOperations(ws, null).getRemoteOperators());
        assertEquals(1, ui.remOpList.dataModel.getRowCount());
        assertFalse(((JCheckBox)ui.remOpList.dataModel.getValueAt(0, 0)).isEnabled());
        assertFalse(ui.removeButton.isEnabled());
    }

    /** The rights dialog: up the containers to the first without an ACL, the nearest assignment counting once. */
    @Test
    public void rightsListTheNearestAssignmentOfEachSubject() throws Exception
    {
        ObjectEntry ws = workstation(new String[] { "DM:Remote Control#jdoe.Sales.Acme#4",
            "Description#admin.Acme#2" }, new String[] { "DM:ZEN Remote View#admin.Acme#4",
            "DM:Remote Control#jdoe.Sales.Acme#4" });
        Vector all = new NDSOperations(ws, null).getAllRemoteOperators();
        assertEquals(2, all.size());
        assertEquals("jdoe.Sales.Acme", ((RemoteOperatorEx)all.elementAt(0)).getName());
        assertEquals("WS1.Sales.Acme", ((RemoteOperatorEx)all.elementAt(0)).getRightsAssignedAt());
        assertEquals("admin.Acme", ((RemoteOperatorEx)all.elementAt(1)).getName());
        assertEquals("Sales.Acme", ((RemoteOperatorEx)all.elementAt(1)).getRightsAssignedAt());
    }

    /** A container as trustee: the users under it list the container as the source of their rights. */
    @Test
    public void usersUnderATrusteeContainerNameTheContainer() throws Exception
    {
        ObjectEntry ws = workstation(new String[] { "DM:Remote Control#Sales.Acme#4" }, new String[0]);
        Directory.getDirectory().getObject("Sales.Acme").setValues("Equivalent To Me", Arrays.asList("rsmith.Sales.Acme"));
        Vector all = new NDSOperations(ws, null).getAllRemoteOperators();
        Directory.getDirectory().getObject("Sales.Acme").setValues("Equivalent To Me", Collections.<String>emptyList());
        assertEquals("jdoe.Sales.Acme", ((RemoteOperatorEx)all.elementAt(2)).getName());
        assertEquals("Sales.Acme", ((RemoteOperatorEx)all.elementAt(2)).getRightsTypeAssociation());
    }
}
