package com.novell.application.zenworks.nal.snapins.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.widgets.NTextField;

import stubs.directory.AttrDef;
import stubs.directory.ClassDef;
import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * The launcher's database page, registered with the launcher registrator's scope (it registers
 * only on a Windows workstation): a database location policy of a service location package shows
 * its NAL database and saves a new one.
 */
public class NALDatabasePolicyPageTest
{
    @Test
    public void databasePageOfAServiceLocationPackagePolicySavesTheDatabase() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new Registration()
        {
            public RegistrationItem[] getRegistration()
            {
                return new RegistrationItem[] { new RegistrationItem(
                    new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zenlocDatabaseLocationPolicy"),
                    "com.novell.application.zenworks.nal.snapins.reports.DatabasePolicySnapin") };
            }
        });
        ObjectEntry root = shell.getAllNamespaceSnapins()[0].getObjectEntry("DistDatabase.Services.Acme");
        // the schema of a tree with the launcher's database policy; a policy of a service location package
        NDSNamespace ns = (NDSNamespace)root.getObjectType().getNamespace();
        Directory d = ns.getDirectory();
        d.putAttrDef(new AttrDef("zenlocNALDatabaseObject", "SYN_DIST_NAME", true));
        ClassDef c = d.getClassDef("zenlocDatabaseLocationPolicy");
        List<String> optional = new ArrayList<String>(c.getOptional());
        optional.addAll(Arrays.asList("zenlocNALDatabaseObject", "zenpolAssociation"));
        d.putClassDef(new ClassDef(c.getName(), c.getSuperClasses(), c.isContainer(), c.getContainment(),
            c.getNaming(), c.getMandatory(), optional, c.isEffective(), c.isAuxiliary()));
        ((NDSSchemaDefinition)ns.getSchemaDefinition(root)).refreshSchema();
        DirObject policy = d.createObject("NALDatabase.Services.Acme", "zenlocDatabaseLocationPolicy");
        policy.setValues("zenpolAssociation",
            Collections.singletonList("0#LocationPackage.Services.Acme#zenServiceLocationPackage"));
        policy.setValues("zenlocNALDatabaseObject", Collections.singletonList("zendbDatabase.Services.Acme"));
        final ObjectEntry entry = shell.getAllNamespaceSnapins()[0].getObjectEntry("NALDatabase.Services.Acme");

        final JFrame[] frame = new JFrame[1];
        final PageSnapin[] page = new PageSnapin[1];
        final String[] read = new String[1];
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    frame[0] = shell.open(entry);
                    for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                    {
                        PageSnapin p = (PageSnapin)pages.nextElement();
                        if (p instanceof DatabasePolicySnapin)
                        {
                            page[0] = p;
                        }
                    }
                    ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane().setSelectedComponent(page[0].getPage());
                    NTextField field = (NTextField)find((Container)page[0].getPage(), NTextField.class);
                    read[0] = field.getText();
                    field.setText("NALData.Services.Acme");
                    field.setModified(true);
                    shell.getPropertyBook().setModified(true, page[0]);
                }
            });
            assertNotNull("the database page is in the book", page[0]);
            assertEquals("zendbDatabase.Services.Acme", read[0]);
            final boolean[] saved = new boolean[1];
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    saved[0] = shell.getPropertyBook().save();
                }
            });
            assertTrue(saved[0]);
            assertEquals(Collections.singletonList("NALData.Services.Acme"),
                d.getObject("NALDatabase.Services.Acme").getValues("zenlocNALDatabaseObject"));
        }
        finally
        {
            if (frame[0] != null)
            {
                frame[0].dispose();
            }
        }
    }

    private static Component find(Container c, Class type)
    {
        for (Component child : c.getComponents())
        {
            if (type.isInstance(child))
            {
                return child;
            }
            if (child instanceof Container)
            {
                Component found = find((Container)child, type);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }
}
