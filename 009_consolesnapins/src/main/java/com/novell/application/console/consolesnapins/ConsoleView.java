package com.novell.application.console.consolesnapins;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JScrollPane;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NotAContainerException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.context.ViewSnapinContext;

/**
<p>The console's own view: the children of the selected container, each with its display name
and icon; a double click opens the child.</p>
 */
public class ConsoleView implements ViewSnapin
{
    private Shell shell;

    public String getSnapinName()
    {
        return "Console View";
    }

    public String getSnapinDescription()
    {
        return "Lists the objects in the selected container";
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        shell = info.getShell();
        return true;
    }

    public void shutdownSnapin()
    {
    }

    public Component getView(final ViewSnapinContext context)
    {
        Vector children = new Vector();
        try
        {
            for (ObjectEntryEnumeration e = shell.getChildren(context.getObjectEntry()); e.hasMoreElements();)
            {
                children.addElement(e.next());
            }
        }
        catch (NotAContainerException e)
        {
            return null;
        }
        catch (SnapinException e)
        {
            e.printStackTrace();
            return new JScrollPane(new JList(new Object[] {String.valueOf(e)}));
        }
        final JList list = new JList(children);
        list.setCellRenderer(new DefaultListCellRenderer()
        {
            public Component getListCellRendererComponent(JList l, Object value, int index, boolean selected, boolean focus)
            {
                super.getListCellRendererComponent(l, shell.getDisplayName((ObjectEntry)value), index, selected, focus);
                setIcon(shell.getDisplayIcon((ObjectEntry)value));
                return this;
            }
        });
        list.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                if (e.getClickCount() == 2 && list.getSelectedValue() != null)
                {
                    context.promote((ObjectEntry)list.getSelectedValue());
                }
            }
        });
        return new JScrollPane(list);
    }

    public String getViewMenuName()
    {
        return "Console View";
    }

    public String getUniqueID()
    {
        return getClass().getName();
    }

    public void setInactive(Component view)
    {
    }
}
