package com.novell.application.zenworks.nal.snapins.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.SwingSearch;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.MainShell;

import stubs.directory.AttrDef;
import stubs.directory.ClassDef;
import stubs.directory.Directory;

/**
 * The MSI application's Transforms page (its snap-in asks the licence check first, which refuses
 * here: the test begins behind it, with the page the snap-in builds once the check has answered).
 */
public class TransformsPanelTest
{
    private static final String APP = "TransformsApp.Services.Acme";
    private static final String ATTR = "zenappPackageProperties";
    private NDSNamespace ns;
    private Directory directory;
    private ClassDef application;

    /** The schema of a tree with the package properties; an application without them. */
    @Before
    public void makeApplication() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        ns = (NDSNamespace)MainShell.getInstance().getNamespaceSnapin(NDSNamespace.name);
        directory = ns.getDirectory();
        application = directory.getClassDef("App:Application");
        List<String> optional = new ArrayList<String>(application.getOptional());
        optional.add(ATTR);
        directory.putAttrDef(new AttrDef(ATTR, "SYN_OCTET_STRING", false));
        directory.putClassDef(new ClassDef(application.getName(), application.getSuperClasses(), application.isContainer(),
            application.getContainment(), application.getNaming(), application.getMandatory(), optional,
            application.isEffective(), application.isAuxiliary()));
        ((NDSSchemaDefinition)ns.getSchemaDefinition(null)).refreshSchema();
        directory.createObject(APP, "App:Application");
    }

    @After
    public void removeApplication() throws Exception
    {
        if (application != null)
        {
            directory.deleteObject(APP);
            directory.putClassDef(application);
            directory.removeAttrDef(ATTR);
            ((NDSSchemaDefinition)ns.getSchemaDefinition(null)).refreshSchema();
        }
    }

    /** An application without package properties saved with no transform, then given one and saved again, stores it. */
    @Test
    public void aTransformAddedAfterAnEmptySaveIsStored() throws Exception
    {
        final PageParts parts = PageParts.of(APP);
        final TransformsPanel page = new TransformsPanel(parts.info, new TransformsSnapin(), parts.nsObj);
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = parts.show(page);
            }
        });
        try
        {
            assertTrue(parts.save(page));
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    ((JButton)SwingSearch.find(page, JButton.class, "Add      ")).doClick();
                }
            });
            final Dialog dialog = SwingSearch.showingDialog("Select Transform");
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    ((JTextField)SwingSearch.find(dialog, JTextField.class)).setText("\\\\FS1\\SYS\\apps\\office.mst");
                    ((JButton)SwingSearch.find(dialog, JButton.class, "OK")).doClick();
                }
            });
            // the Add click's handler goes on once the dialog is closed
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                }
            });
            assertTrue(parts.save(page));
            assertEquals(1, directory.getObject(APP).getValues(ATTR).size());
        }
        finally
        {
            frame[0].dispose();
        }
    }
}
