package com.novell.gw.admin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.directory.InitialDirContext;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.Document;

import org.junit.Test;

import com.novell.gw.ds.ExtendedDirContext;

/** A Dsui page's editors on a mail store object. */
public class DsuiGroupTest
{
    private static ExtendedDirContext user() throws Exception
    {
        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.gw.directory.GwInitialContextFactory");
        env.put("com.novell.gw.directory.adminPrincipal", "TEMPORARY.NONE");
        env.put(Context.PROVIDER_URL, "Sales");
        env.put("com.novell.gw.directory.treename", "");
        ExtendedDirContext root = (ExtendedDirContext) new InitialDirContext(env).lookup("");
        return (ExtendedDirContext) root.lookup("Sales.PO1.jsmith");
    }

    @Test
    public void anEditedValueIsWrittenToTheObjectAndShownByTheOtherEditorsOfIt() throws Exception
    {
        ExtendedDirContext user = user();
        DsuiGroup group = new DsuiGroup(new EdcModel(user));
        StringEditor first = new StringEditor();
        StringEditor second = new StringEditor();
        group.addDsui(new DsuiAttrDescriptor(58004), first);
        group.addDsui(new DsuiAttrDescriptor(58004), second);
        group.setEnabled(true);

        assertEquals(user.getAttrValue("58004"), first.getValue());
        ((JTextField) first.getEventDispatcher()).setText("Sales manager");
        assertEquals("Sales manager", user.getAttrValue("58004"));
        assertEquals("Sales manager", second.getValue());
    }

    @Test
    public void eachKeyTypedInADescriptionIsWritten() throws Exception
    {
        ExtendedDirContext user = user();
        DsuiGroup group = new DsuiGroup(new EdcModel(user));
        TextAreaEditor description = new TextAreaEditor();
        group.addDsui(new DsuiAttrDescriptor(50032), description, new StringController());
        group.setEnabled(true);

        Document typed = ((JTextArea) description.getEventDispatcher()).getDocument();
        typed.insertString(typed.getLength(), "A", null);
        typed.insertString(typed.getLength(), "B", null);
        assertEquals(typed.getText(0, typed.getLength()), user.getAttrValue("50032"));
        assertTrue(typed.getText(0, typed.getLength()).endsWith("AB"));
    }
}
