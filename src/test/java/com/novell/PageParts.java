package com.novell;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.text.JTextComponent;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.application.console.snapin.context.PageSnapinContext;

/**
 * Shared by the tests of pages whose snap-ins ask the licence check first, which refuses on the
 * stand-in tree: such a test begins behind the check, with what the snap-in hands its page once
 * the check has answered. For one directory object: the page context (the object in a property
 * book of the console host stand-in), the object's details (nsObj), the page shown in a window,
 * and the save of the base page snap-in (the page stores its edits in nsObj, which is written back).
 * For the other page tests: an object's page opened in the host stand-in's property book (openPage).
 */
public class PageParts
{
    public final MainShell shell = MainShell.getInstance();
    public final ObjectEntry entry;
    public final PropertyBook book = new PropertyBook();
    public final InitSnapinInfo info;
    public final NSObject nsObj;

    public PageParts(ObjectEntry entry) throws SPIException
    {
        this.entry = entry;
        info = new InitSnapinInfo(shell, Shell.SNAPIN_PAGE,
            new PageSnapinContext(new DefaultObjectEntryCollection(entry), book, null));
        nsObj = ((AdminNamespace)entry.getObjectType().getNamespace()).getDetails(entry, book);
    }

    /** The parts for the object of that name in the directory stand-in. */
    public static PageParts of(String name) throws Exception
    {
        return new PageParts(MainShell.getInstance().getNamespaceSnapin(NDSNamespace.name).getObjectEntry(name));
    }

    /**
     * Opens the object in the console host stand-in, as a user does, and selects in its property book the
     * page of the page snap-in of that class: the page; call on the event thread.
     */
    public static Component openPage(ObjectEntry entry, Class snapin)
    {
        MainShell shell = MainShell.getInstance();
        shell.open(entry);
        PropertyBook book = shell.getPropertyBook();
        Component page = null;
        for (Enumeration pages = book.getPages(); pages.hasMoreElements();)
        {
            PageSnapin p = (PageSnapin)pages.nextElement();
            if (snapin.isInstance(p))
            {
                page = p.getPage();
            }
        }
        ((com.novell.utility.mpec.MPEC)book.getComponent()).getTabbedPane().setSelectedComponent(page);
        return page;
    }

    /** The page snap-ins the registration registers for the object's class or the classes it derives from, in its order. */
    public List<String> registeredPages(Registration registration)
    {
        Scope[] scopes = shell.getScopes(Shell.SNAPIN_PAGE, entry);
        List<String> pages = new ArrayList<String>();
        RegistrationItem[] items = registration.getRegistration();
        for (int i = 0; items != null && i < items.length; i++)
        {
            for (int s = 0; s < scopes.length; s++)
            {
                if (items[i] != null && items[i].getScope().getSnapinType().equals(scopes[s].getSnapinType())
                    && items[i].getScope().getScopeKey().equals(scopes[s].getScopeKey())
                    && !pages.contains(items[i].getClassName()))
                {
                    pages.add(items[i].getClassName());
                }
            }
        }
        return pages;
    }

    /** Shows the page in a window, as the host shows the page of an open book, and activates it; call on the event thread. */
    public JFrame show(Component page)
    {
        JFrame frame = new JFrame(entry.getFullName());
        frame.getContentPane().add(page, BorderLayout.CENTER);
        frame.setSize(800, 600);
        frame.setVisible(true);
        if (page instanceof AdminPage)
        {
            ((AdminPage)page).setActive(true);
        }
        return frame;
    }

    /** What the base page snap-in's save does: the page stores its edits in nsObj, then nsObj is written back. */
    public boolean save(AdminPage page) throws Exception
    {
        if (!page.saveData())
        {
            return false;
        }
        ((AdminNamespace)entry.getObjectType().getNamespace()).update(nsObj);
        return true;
    }

    /**
     * Types the text over the field's text as a user does: the field's key listeners hear its first
     * character pressed before the change, typed and released after it; call on the event thread.
     */
    public static void type(JTextComponent field, String text)
    {
        char c = text.charAt(0);
        KeyEvent pressed = new KeyEvent(field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.getExtendedKeyCodeForChar(c), c);
        KeyListener[] listeners = field.getKeyListeners();
        for (int i = 0; i < listeners.length; i++)
            listeners[i].keyPressed(pressed);
        field.setText(text);
        listeners = field.getKeyListeners();
        for (int i = 0; i < listeners.length; i++)
            listeners[i].keyTyped(new KeyEvent(field, KeyEvent.KEY_TYPED, pressed.getWhen(), 0, KeyEvent.VK_UNDEFINED, c));
        for (int i = 0; i < listeners.length; i++)
            listeners[i].keyReleased(new KeyEvent(field, KeyEvent.KEY_RELEASED, pressed.getWhen(), 0, pressed.getKeyCode(), c));
    }
}
