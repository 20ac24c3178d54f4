package com.novell.admin.bm.snapins.dialaccessprofile.dap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.bm.registration.RadiusRegistrar;
import com.novell.admin.bm.snapins.dialaccesssystem.util.EnumInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

/** The dial access profile's attribute page in the console host stand-in reads the attribute dictionary radius.atr. */
public class DapAttributePageTest
{
    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
            frame.dispose();
    }

    @Test
    public void pageReadsTheDictionarysAttributesAndVendors() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new RadiusRegistrar());
        final ObjectEntry profile = LpoRegistrarTest.find(shell, "RADIUSProfile.Services.Acme");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(profile);
            }
        });
        assertEquals("Generic", ((EnumInfo)DapAttributeUIData.vVendorList.elementAt(0)).getName());
        assertTrue(DapAttributeUIData.vAttrList.toString(), DapAttributeUIData.vAttrList.toString().contains("Framed-Protocol"));
    }
}
