package com.novell.managewise.rbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.novell.java.security.Authenticator;
import com.novell.java.security.Identity;
import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceDataAccessor;

import java.io.File;
import java.io.FileWriter;
import java.util.Vector;

import org.junit.Test;

/**
 * The directory connection service signs the topology database's service object in, as its
 * configuration names it, holds the identity while it runs and signs it out when stopped.
 */
public class MwNdsLoginTest
{
    private static boolean signedIn(String name)
    {
        Identity[] ids = Authenticator.getIdentities();
        for (int i = 0; i < ids.length; i++)
            if (ids[i].getName().equalsIgnoreCase(name))
                return true;
        return false;
    }

    @Test(timeout = 30000)
    public void signsTheServiceInAndOut() throws Throwable
    {
        File ini = new File("target/mwndslogin/nds.ini");
        ini.getParentFile().mkdirs();
        FileWriter w = new FileWriter(ini);
        w.write("[Tree]\nname=ACME_TREE\nserver=MW1.Acme\n[MW1.Acme]\nservice=SITEDOMAIN_TDBS.Services.Acme\n");
        w.close();
        final Vector states = new Vector();
        ServiceDataAccessor accessor = (ServiceDataAccessor) java.lang.reflect.Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class[] {ServiceDataAccessor.class},
            new java.lang.reflect.InvocationHandler()
            {
                public Object invoke(Object proxy, java.lang.reflect.Method m, Object[] args)
                {
                    if (m.getName().equals("setState"))
                        states.add(args[0]);
                    return m.getReturnType() == int.class ? Integer.valueOf(0) : null;
                }
            });
        ManageableService service = MwNdsLogin.start(accessor, new String[] {ini.getPath()});
        assertTrue(signedIn("SITEDOMAIN_TDBS"));
        service.stop(null);
        ((Thread) service).join(10000);
        assertTrue(!signedIn("SITEDOMAIN_TDBS"));
        assertEquals("[3, 2, 1, 0]", states.toString());
    }
}
