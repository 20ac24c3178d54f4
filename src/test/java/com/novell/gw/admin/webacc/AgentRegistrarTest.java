package com.novell.gw.admin.webacc;

import static org.junit.Assert.assertFalse;

import java.awt.GraphicsEnvironment;

import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.PropertyBook;

/** The web access agent's page registration in the console host stand-in. */
public class AgentRegistrarTest
{
    @Test
    public void anAgentOutsideTheConnectedMailSystemGetsNoPages() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new AgentRegistrar());
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        PropertyBook book = shell.createPropertyBook(
            new DefaultObjectEntryCollection(ns.getObjectEntry("WebAccessAgent.Services.Acme")), null);
        assertFalse("a type 119 gateway without a mail system ID gets no agent pages", book.getPages().hasMoreElements());
    }
}
