package com.novell.admin.bm.snapins.dialaccessprofile.dap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.bm.registration.RadiusRegistrar;
import com.novell.admin.bm.snapins.dialaccesssystem.util.AttrInfo;
import com.novell.admin.bm.snapins.dialaccesssystem.util.EnumInfo;
import com.novell.admin.bm.snapins.dialaccesssystem.util.RadiusAttrServiceSnapin;
import com.novell.application.console.snapin.MainShell;
import com.novell.admin.bm.snapins.dialaccesssystem.user.UserDialAccessAttribute;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;

import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * The dial access profile's attribute page in the console host stand-in reads the attribute dictionary radius.atr;
 * an attribute added there is kept on the profile by the page's save.
 */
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

    @Test
    public void addedAttributeIsKeptOnTheProfile() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new RadiusRegistrar());
        final ObjectEntry profile = LpoRegistrarTest.find(shell, "RADIUSProfile.Services.Acme");
        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(profile);
                for (Enumeration e = shell.getPropertyBook().getPages(); e.hasMoreElements();)
                {
                    PageSnapin page = (PageSnapin)e.nextElement();
                    if (page instanceof DapAttributeSnapin)
                    {
                        page.setActive(true);
                        DapAttributePanel panel = (DapAttributePanel)page.getPage();
                        for (int i = 0; i < DapAttributeUIData.vAttrList.size(); i++)
                        {
                            AttrInfo info = (AttrInfo)DapAttributeUIData.vAttrList.elementAt(i);
                            if (info.getName().equals("Session-Timeout"))
                            {
                                // as the Add Attribute dialog fills it for an integer
                                UserDialAccessAttribute attr = new UserDialAccessAttribute();
                                attr.setType(info.getType());
                                attr.setName(info.getName());
                                attr.setEncoding(info.getEncoding());
                                attr.setFlags(info.getFlag());
                                attr.setNumber(info.getNumber());
                                attr.setVendorId(info.getVendorId());
                                attr.setLength(24 + 4);
                                attr.setValue("3600");
                                panel.getAttributeList().getList().addElement(attr);
                            }
                        }
                        saved[0] = page.saveData();
                    }
                }
            }
        });
        assertTrue(saved[0]);
        List values = Directory.getDirectory().getObject("RADIUSProfile.Services.Acme").getValues("RADIUS:Attribute List");
        assertEquals(1, values.size());
        DapAttributeList read = new DapAttributeList();
        read.parseNDSByteArray(NSUtil.fromHexString((String)values.get(0)), DapAttributeUIData.vAttrList);
        assertEquals(1, read.getList().size());
        UserDialAccessAttribute attr = (UserDialAccessAttribute)read.getList().elementAt(0);
        assertEquals("Session-Timeout=3600", attr.getName() + "=" + attr.getValue());
    }

    @Test
    public void timeValueIsWrittenBack()
    {
        UserDialAccessAttribute attr = new UserDialAccessAttribute();
        attr.setType(4);
        attr.setLength(24 + 8);
        attr.setValue("12:30:00");
        DapAttributeList list = new DapAttributeList();
        list.getList().addElement(attr);
        DapAttributeList read = new DapAttributeList();
        read.parseNDSByteArray(list.toNDSByteArray(), new Vector());
        assertEquals("12:30:00", ((UserDialAccessAttribute)read.getList().elementAt(0)).getValue());
    }

    @Test
    public void saveWithoutTheDictionaryKeepsTheStoredList() throws Exception
    {
        NDSNamespace ns = (NDSNamespace)MainShell.getInstance().getNamespaceSnapin(NDSNamespace.name);
        DirObject profile = Directory.getDirectory().getObject("RADIUSProfile.Services.Acme");
        List before = profile.getValues("RADIUS:Attribute List");
        // version 1, then Session-Timeout (integer, number 27) = 3600
        List stored = Collections.singletonList("0000000100000000000000020000001C000000000000001B000000000000000000000E10");
        profile.setValues("RADIUS:Attribute List", stored);
        try
        {
            RadiusAttrServiceSnapin noDictionary = new RadiusAttrServiceSnapin()
            {
                public boolean getFileError()
                {
                    return true;
                }
            };
            DapAttributeUIData data = new DapAttributeUIData(ns, ns.getDetails(ns.getObjectEntry("RADIUSProfile.Services.Acme")), noDictionary);
            data.getNDSData();
            data.putNDSData();
            assertEquals(stored, profile.getValues("RADIUS:Attribute List"));
        }
        finally
        {
            profile.setValues("RADIUS:Attribute List", before);
        }
    }
}
