package com.novell.gw.admin.config.props;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.directory.InitialDirContext;
import javax.swing.JCheckBox;

import org.junit.Test;

import com.novell.gw.admin.widgets.IncrementBox;
import com.novell.gw.ds.ExtendedDirContext;

/** The post office agent maintenance page on a mail store agent object. */
public class GWPoaMaintPanelTest
{
    private static ExtendedDirContext poa() throws Exception
    {
        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.gw.directory.GwInitialContextFactory");
        env.put("com.novell.gw.directory.adminPrincipal", "TEMPORARY.NONE");
        env.put(Context.PROVIDER_URL, "Sales");
        env.put("com.novell.gw.directory.treename", "");
        ExtendedDirContext root = (ExtendedDirContext) new InitialDirContext(env).lookup("");
        return (ExtendedDirContext) root.lookup("Sales.PO1.POA");
    }

    /** The page's host: gives the object and allows editing. */
    private static PageProxy proxy(final ExtendedDirContext obj)
    {
        return (PageProxy) Proxy.newProxyInstance(PageProxy.class.getClassLoader(),
            new Class[] { PageProxy.class }, new InvocationHandler() {
                public Object invoke(Object p, Method m, Object[] a)
                {
                    if (m.getName().equals("getDirCtx"))
                        return obj;
                    if (m.getName().equals("allowPropertyEditing"))
                        return Boolean.TRUE;
                    return null;
                }
            });
    }

    private static void collect(Container c, Class type, List found)
    {
        Component[] comps = c.getComponents();
        for (int i = 0; i < comps.length; i++)
        {
            if (type.isInstance(comps[i]))
                found.add(comps[i]);
            else if (comps[i] instanceof Container)
                collect((Container) comps[i], type, found);
        }
    }

    @Test
    public void showsTheStoredMaintenanceSettingsAndWritesAChangeToTheAgent() throws Exception
    {
        ExtendedDirContext poa = poa();
        GWPoaMaintPanel page = new GWPoaMaintPanel(proxy(poa));
        List boxes = new ArrayList();
        collect(page, JCheckBox.class, boxes);
        List numbers = new ArrayList();
        collect(page, IncrementBox.class, numbers);

        // second check box and numeric control: 63101 and its hour 63102
        JCheckBox maint = (JCheckBox) boxes.get(1);
        IncrementBox hour = (IncrementBox) numbers.get(1);
        assertTrue(maint.isSelected());
        assertTrue(maint.isEnabled());
        assertEquals(2, hour.getValue());

        maint.setSelected(false);
        assertEquals(Boolean.FALSE, poa.getAttrValue("63101"));
    }
}
