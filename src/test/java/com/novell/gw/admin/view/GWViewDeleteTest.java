package com.novell.gw.admin.view;

import static org.junit.Assert.fail;

import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.naming.NameNotFoundException;
import javax.naming.directory.BasicAttributes;
import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;

import com.novell.DialogAnswerer;
import com.novell.SwingSearch;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GwFlatNamespace;
import com.novell.gw.admin.config.MailDomainConsole;
import com.novell.gw.directory.GwDirContext;
import com.novell.utility.nmsgbox.NMsgBox;

/**
 * The mail view's delete of a selection of the mail system's flat namespace: the objects tied to
 * a directory object go to the directory's delete, the others are deleted in the domain store.
 */
public class GWViewDeleteTest
{
    @Rule
    public final MailDomainConsole console = new MailDomainConsole();

    /** Keeps the directory's objects (No) and confirms the domain store's delete (Yes). */
    private final DialogAnswerer answers = new DialogAnswerer()
    {
        protected void answer(Window w)
        {
            final AbstractButton b = (AbstractButton)(w instanceof NMsgBox ? SwingSearch.find((Container)w, AbstractButton.class)
                : SwingSearch.find(w, JOptionPane.class) != null ? SwingSearch.find((Container)w, AbstractButton.class, "No") : null);
            if (b != null)
            {
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        b.doClick();
                    }
                });
            }
        }
    };

    @After
    public void close()
    {
        answers.end();
    }

    @Test
    public void aSelectionWithADirectoryObjectStillDeletesTheOthers() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        console.domain();
        // a nickname, which is in the domain store only; the post office is tied to PO1.Services.Acme
        GwDirContext store = GWServiceSnapin.getInitialContext();
        BasicAttributes attrs = new BasicAttributes();
        attrs.put(GwDirContext.ATTR_RECORD_TYPE, new Integer(107));
        attrs.put("50035", "Sales");
        attrs.put("50062", "PO1");
        store.createSubcontext("Sales.PO1.nick", attrs);
        final MainShell shell = MainShell.getInstance();
        GwFlatNamespace ns = (GwFlatNamespace)shell.getNamespaceSnapin("GroupWise Flat Namespace");
        ObjectEntry po = ns.getObjectEntry("Sales.PO1");
        final ObjectEntry nick = ns.getObjectEntry("Sales.PO1.nick");
        // the window the delete's boxes open over
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(nick);
            }
        });
        DefaultObjectEntryCollection selection = new DefaultObjectEntryCollection(po);
        selection.addEntry(nick, false);
        answers.start();
        new GWViewDelete(shell, selection).doDelete();
        try
        {
            store.lookup("Sales.PO1.nick");
            fail("the nickname is still in the domain store");
        }
        catch (NameNotFoundException e)
        {
            // deleted
        }
    }
}
