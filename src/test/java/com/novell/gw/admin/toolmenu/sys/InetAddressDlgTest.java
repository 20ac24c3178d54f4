package com.novell.gw.admin.toolmenu.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.directory.InitialDirContext;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.MailDomainConsole;
import com.novell.gw.ds.ExtendedDirContext;

/** Internet addresses made from the address format and Internet domain an object has or inherits. */
public class InetAddressDlgTest
{
    @Rule
    public final MailDomainConsole console = new MailDomainConsole();

    private static ExtendedDirContext root() throws Exception
    {
        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.gw.directory.GwInitialContextFactory");
        env.put(Context.PROVIDER_URL, "Sales");
        return (ExtendedDirContext)new InitialDirContext(env).lookup("");
    }

    @Test
    public void theSystemsFormatAndDomainApplyUnlessTheObjectSetsItsOwn() throws Exception
    {
        ExtendedDirContext root = root();
        ExtendedDirContext sys = InetAddressDlg.findSystemRecord(root);
        ExtendedDirContext user = (ExtendedDirContext)root.lookup("Sales.PO1.mjones");

        // system: format 1 (user.post office.domain) at acme.example
        assertEquals("mjones.PO1.Sales@acme.example", InetAddressDlg.makeAddress(root, sys, user));

        // the post office's own format 5 (user) wins over the system's
        ExtendedDirContext po = (ExtendedDirContext)root.lookup("Sales.PO1");
        po.setAttrValue("50013", new Integer(5));
        po.commit();
        try
        {
            assertEquals("mjones@acme.example", InetAddressDlg.makeAddress(root, sys, user));
            // first name.last name needs the names, which mjones lacks
            user.setAttrValue("50013", new Integer(3));
            assertNull(InetAddressDlg.makeAddress(root, sys, user));
            // a preferred address ID wins over any format
            user.setAttrValue("50319", "mary");
            assertEquals("mary@acme.example", InetAddressDlg.makeAddress(root, sys, user));
        }
        finally
        {
            po.removeAttr("50013");
            po.commit();
        }
    }

    @Test
    public void choosingTheEmptyGatewayClearsTheSystemsDefaultGateway() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final AbstractButton item = console.menuItem("GWiAddressingMenu");
        assertNotNull("Tools > system operations > Internet Addressing", item);
        ExtendedDirContext sys = InetAddressDlg.findSystemRecord(GWServiceSnapin.getInitialContext());
        sys.setAttrValue("50079", "Sales");
        sys.setAttrValue("50189", "GWIA");
        sys.commit();
        try
        {
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    item.doClick();
                }
            });
            final InetAddressDlg dlg = (InetAddressDlg)SwingSearch.showingWindow(InetAddressDlg.class);
            assertNotNull(dlg);
            List combos = new ArrayList();
            SwingSearch.collect(dlg, JComboBox.class, combos);
            final JComboBox gateways = (JComboBox)combos.get(combos.size() - 1);
            assertEquals("Sales.GWIA", gateways.getSelectedItem());
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    gateways.setSelectedItem("");
                    dlg.saveData();
                }
            });
            sys = InetAddressDlg.findSystemRecord(GWServiceSnapin.getInitialContext());
            assertNull(sys.getAttrValue("50079"));
            assertNull(sys.getAttrValue("50189"));
        }
        finally
        {
            sys = InetAddressDlg.findSystemRecord(GWServiceSnapin.getInitialContext());
            if (sys.getAttr("50079") != null)
                sys.removeAttr("50079");
            if (sys.getAttr("50189") != null)
                sys.removeAttr("50189");
            sys.commit();
        }
    }
}
