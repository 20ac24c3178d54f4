package com.novell.admin.bm.registration;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

/** The border manager's base registration: it loads in the host and registers no snap-ins of its own. */
public class BorderManagerRegistrarTest
{
    @Test
    public void loadsAndAddsNoPages() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        ObjectEntry admin = LpoRegistrarTest.find(shell, "admin.Acme");
        int before = shell.loadPageSnapins(admin).length;
        BorderManagerRegistrar registrar = new BorderManagerRegistrar();
        shell.addRegistration(registrar);
        assertEquals(0, registrar.getRegistration().length);
        assertEquals(before, shell.loadPageSnapins(admin).length);
    }
}
