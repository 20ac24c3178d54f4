// Stand-in for the console host's com.novell.application.console.snapin.PropertyBook (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The pages of one object's (or selection's) properties, one tab each. Pages mark themselves
 * modified, and the book keeps the list of modified pages; save asks only those. A page is activated
 * (setActive, true the first time it is shown) when its tab is shown and left (killActive) when
 * another tab is chosen; pages never shown are not saved.
 * The book is a component of the host window (snap-ins walk up from it to their frame). Its component is
 * always its property book window (MPEC), as the pages take it; a book shown in the host's own window has one
 * that is not shown, its tabs being in the host window.
 */
public class PropertyBook extends Component
{
    private Vector pages = new Vector();
    private Vector modified = new Vector();
    private Vector shown = new Vector();
    private PageSnapin active;
    private JTabbedPane tabs;
    /** The property book window the pages are shown in (showDetails), or that holds the tabs. */
    private com.novell.utility.mpec.MPEC window;

    /** A book shown in the host's property book window: its component is the window. */
    public PropertyBook(com.novell.utility.mpec.MPEC window)
    {
        this.window = window;
        tabs = window.getTabbedPane();
        init();
    }

    /** A book whose tabs the host shows in its own window: its window is not shown. */
    public PropertyBook()
    {
        this(new com.novell.utility.mpec.MPEC(null, null));
    }

    private void init()
    {
        tabs.addChangeListener(new ChangeListener()
        {
            public void stateChanged(ChangeEvent e)
            {
                int index = tabs.getSelectedIndex();
                PageSnapin page = index >= 0 && index < pages.size() ? (PageSnapin)pages.elementAt(index) : null;
                if (page == active)
                {
                    return;
                }
                if (active != null && !active.killActive())
                {
                    tabs.setSelectedIndex(pages.indexOf(active));
                    return;
                }
                active = page;
                if (page != null)
                {
                    boolean first = !shown.contains(page);
                    if (first)
                    {
                        shown.addElement(page);
                    }
                    page.setActive(first);
                }
            }
        });
    }

    /** Adds the page as a tab named by its getTabName. */
    public void addPage(PageSnapin page)
    {
        pages.addElement(page);
        tabs.addTab(page.getTabName(), page.getPage());
    }

    public Enumeration getPages()
    {
        return pages.elements();
    }

    /** The container the book's tabs are shown in. */
    public java.awt.Container getParent()
    {
        return tabs.getParent();
    }

    /** The book's property book window. */
    public Component getComponent()
    {
        return window;
    }

    public void setModified(boolean isModified, PageSnapin page)
    {
        if (isModified && !modified.contains(page))
        {
            modified.addElement(page);
        }
        else if (!isModified)
        {
            modified.removeElement(page);
        }
        window.setModified(!modified.isEmpty());
    }

    /** The page must be saved even when nothing was changed (it holds mandatory values). */
    public void mandatoryCanSave(PageSnapin page)
    {
        setModified(true, page);
    }

    public boolean isModified()
    {
        return !modified.isEmpty();
    }

    /** The page that refused to save or close is brought to the front. */
    public void setComplainingPage(PageSnapin page)
    {
        int index = pages.indexOf(page);
        if (index >= 0)
        {
            tabs.setSelectedIndex(index);
        }
    }

    /**
     * Lets the active page leave (killActive), asks each modified page that was shown and can save
     * to store its edits (the page's saveData) and then its snap-in to save (saveData). A page not
     * modified has nothing to save and is not asked. Stops at the first page that refuses, which is
     * brought to the front; returns whether all went through. The active page is then shown again.
     */
    public boolean save()
    {
        if (active != null && !active.killActive())
        {
            setComplainingPage(active);
            return false;
        }
        Vector saving = new Vector();
        for (int i = 0; i < pages.size(); i++)
        {
            PageSnapin page = (PageSnapin)pages.elementAt(i);
            if (modified.contains(page) && shown.contains(page) && page.canSave())
            {
                saving.addElement(page);
            }
        }
        for (int i = 0; i < saving.size(); i++)
        {
            PageSnapin page = (PageSnapin)saving.elementAt(i);
            // the component the page gave when its tab was added: a page snap-in is asked for it once
            Component shownPage = tabs.getComponentAt(pages.indexOf(page));
            if (shownPage instanceof com.novell.admin.common.ui.AdminPage
                && !((com.novell.admin.common.ui.AdminPage)shownPage).saveData())
            {
                setComplainingPage(page);
                return false;
            }
        }
        for (int i = 0; i < saving.size(); i++)
        {
            PageSnapin page = (PageSnapin)saving.elementAt(i);
            if (!page.saveData())
            {
                setComplainingPage(page);
                return false;
            }
            setModified(false, page);
        }
        if (active != null)
        {
            active.setActive(false);
        }
        return true;
    }
}
