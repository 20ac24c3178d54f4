package com.novell.gw.admin.config.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.gw.admin.config.MailDomainConsole;
import com.novell.gw.admin.widgets.GWTextField;

import stubs.directory.Directory;

/**
 * The resource dialog of a container of the tree, opened from the tree (not the mail system's
 * namespace): its parent field is prefilled from the container's default post office.
 */
public class CreateGWResourceDlgTest
{
    @Rule
    public final MailDomainConsole console = new MailDomainConsole();

    @Test
    public void aDefaultPostOfficeThatNamesNoObjectLeavesTheParentEmpty() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        console.domain();
        Directory.getDirectory().getObject("Sales.Acme").setValues("ngwDefaultPostOffice", Arrays.asList("Gone.Services.Acme"));
        final ObjectEntry sales = MailDomainConsole.namespace().getObjectEntry("Sales.Acme");
        final CreateGWResourceDlg[] dlg = new CreateGWResourceDlg[1];
        final List fields = new ArrayList();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                dlg[0] = new CreateGWResourceDlg(null, MainShell.getInstance(), sales, false);
                SwingSearch.collect(dlg[0].getContentPane(), GWTextField.class, fields);
            }
        });
        assertNull(dlg[0].oeBrowsedParent);
        // the name field comes first, then the parent and owner fields
        assertEquals("", ((GWTextField)fields.get(1)).getText());
    }
}
