package com.novell.gw.admin.gwia;

import static org.junit.Assert.assertFalse;

import java.awt.GraphicsEnvironment;

import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.PropertyBook;

/** The Internet gateway's page registration in the console host stand-in. */
public class GwiaRegistrarTest
{
    @Test
    public void aGatewayOfAnotherTypeGetsNoGatewayPages() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new GwiaRegistrar());
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        PropertyBook book = shell.createPropertyBook(
            new DefaultObjectEntryCollection(ns.getObjectEntry("GroupWiseGateway.Services.Acme")), null);
        assertFalse("a gateway that is not of type 103 gets no pages", book.getPages().hasMoreElements());
    }
}
