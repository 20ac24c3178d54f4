package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.Arrays;
import java.util.Collections;

import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.SwingSearch;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.zenworks.admin.ndssnapins.registration.ImagingRegistrator;

import stubs.directory.DirObject;
import stubs.directory.Directory;

/** The server imaging policy's Windows networking page. */
public class NetworkConfigPageTest
{
    private static final String POLICY = "zenimgServerPolicy.Services.Acme";

    @Test
    public void domainThatIsNoWorkgroupIsKeptWhenTheNameIsSaved() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new ImagingRegistrator());
        final ObjectEntry policy = shell.getAllNamespaceSnapins()[0].getObjectEntry(POLICY);
        DirObject o = Directory.getDirectory().getObject(POLICY);
        o.setValues("zenimgDomain", Arrays.asList("ACME"));
        final boolean[] saved = new boolean[1];
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    Container page = (Container)PageParts.openPage(policy, NetworkConfigSnapin.class);
                    PageParts.type((NSizedTextField)SwingSearch.find(page, NSizedTextField.class), "LAB");
                    saved[0] = shell.getPropertyBook().save();
                }
            });
            assertTrue(saved[0]);
            assertEquals(Arrays.asList("*LAB"), o.getValues("zenimgNetbios"));
            assertEquals(Arrays.asList("ACME"), o.getValues("zenimgDomain"));
        }
        finally
        {
            for (Frame frame : Frame.getFrames())
                frame.dispose();
            o.setValues("zenimgDomain", Collections.<String>emptyList());
            o.setValues("zenimgNetbios", Collections.<String>emptyList());
        }
    }
}
