package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.SwingSearch;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.admin.ndssnapins.registration.zenDatabaseRegistration;

import stubs.directory.DirObject;

/** The database object's first page (its server address given) saves the read-write user into the directory. */
public class DatabasePanelSaveTest
{
    @After
    public void close()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void theDatabasePageSavesTheUser() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new zenDatabaseRegistration());
        final ObjectEntry db = shell.getNamespaceSnapin(NDSNamespace.name).getObjectEntry("zendbDatabase.Services.Acme");
        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                Component page = PageParts.openPage(db, DatabaseSnapin.class);
                JComboBox address = (JComboBox)SwingSearch.find((java.awt.Container)page, JComboBox.class);
                ((JTextField)address.getEditor().getEditorComponent()).setText("127.0.0.2");
                List fields = new ArrayList();
                SwingSearch.collect((java.awt.Container)page, JTextField.class, fields);
                fields.remove(address.getEditor().getEditorComponent());
                ((JTextField)fields.get(1)).setText("mwdba");
                saved[0] = shell.getPropertyBook().save();
            }
        });
        assertTrue(saved[0]);
        DirObject o = ((NDSNamespace)db.getObjectType().getNamespace()).getDirectory().getObject("zendbDatabase.Services.Acme");
        assertEquals("6d77646261", o.getValues("zendbUser").get(0).toLowerCase());
    }
}
