/*
 * Stand-in for the console host's list view com.novell.application.console.util.vlist.VList:
 * a scrolling list of object entries filled from an ObjectEntryEnumeration, after any global
 * entries. Each entry shows the text of the entry text snapin (else the shell's display name,
 * else its name) and the shell's icon. An optional status bar shows the count and whether a
 * filter is on.
 */
package com.novell.application.console.util.vlist;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;

public class VList extends JPanel
{
    private final DefaultListModel model = new DefaultListModel();
    private final JList list = new JList(model);
    private final JScrollPane scroller = new JScrollPane(list);
    private final JLabel statusBar = new JLabel(" ");
    private final Vector listeners = new Vector();
    private ObjectEntry[] globalEntries = new ObjectEntry[0];
    private Shell shell;
    private VListEntryTextSnapin textSnapin;
    private VListActivitySnapin activitySnapin;
    private VListCellRenderer cellRenderer;
    private boolean showCount;
    private boolean showFilter;
    private boolean filtered;

    public VList()
    {
        this(false);
    }

    /** @param statusBar whether the status bar line is shown */
    public VList(boolean statusBar)
    {
        super(new BorderLayout());
        add(scroller, BorderLayout.CENTER);
        this.statusBar.setVisible(statusBar);
        this.statusBar.setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
        add(this.statusBar, BorderLayout.SOUTH);
        list.setCellRenderer(new EntryRenderer());
        list.addListSelectionListener(new ListSelectionListener()
        {
            public void valueChanged(ListSelectionEvent e)
            {
                if (e.getValueIsAdjusting())
                    return;
                VListSelectionEvent ev = new VListSelectionEvent(VList.this);
                Vector copy = (Vector)listeners.clone();
                for (int i = 0; i < copy.size(); i++)
                    ((VListSelectionListener)copy.elementAt(i)).selectionChanged(ev);
            }
        });
        list.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                popup(e);
            }

            public void mouseReleased(MouseEvent e)
            {
                popup(e);
            }

            public void mouseClicked(MouseEvent e)
            {
                if (e.getClickCount() == 2 && activitySnapin != null)
                {
                    ObjectEntry oe = activitySnapin.getOeAtPointForExecution(e.getPoint());
                    if (oe != null)
                        list.setSelectedValue(oe, true);
                }
            }

            private void popup(MouseEvent e)
            {
                if (!e.isPopupTrigger() || activitySnapin == null)
                    return;
                int i = list.locationToIndex(e.getPoint());
                if (i >= 0 && !list.isSelectedIndex(i))
                    list.setSelectedIndex(i);
                activitySnapin.showPopupAtPoint(e.getPoint());
            }
        });
    }

    public void setShell(Shell shell)
    {
        this.shell = shell;
    }

    public void setVListEntryTextSnapin(VListEntryTextSnapin snapin)
    {
        textSnapin = snapin;
        list.repaint();
    }

    public void setVListActivitySnapin(VListActivitySnapin snapin)
    {
        activitySnapin = snapin;
    }

    public void setCellRenderer(VListCellRenderer renderer)
    {
        cellRenderer = renderer;
        list.repaint();
    }

    /** Entries always listed first, before those of the model. */
    public void setGlobalEntries(ObjectEntry[] entries)
    {
        globalEntries = (entries == null) ? new ObjectEntry[0] : entries;
    }

    /** Fills the list from the enumeration; null leaves only the global entries. */
    public void setModel(ObjectEntryEnumeration entries)
    {
        if (activitySnapin != null)
            activitySnapin.setBusy(true);
        try
        {
            model.removeAllElements();
            for (int i = 0; i < globalEntries.length; i++)
                model.addElement(globalEntries[i]);
            while (entries != null && entries.hasMoreElements())
                model.addElement(entries.next());
        }
        finally
        {
            if (activitySnapin != null)
                activitySnapin.setBusy(false);
        }
        updateStatus();
    }

    public void addVListSelectionListener(VListSelectionListener l)
    {
        if (!listeners.contains(l))
            listeners.addElement(l);
    }

    public void removeVListSelectionListener(VListSelectionListener l)
    {
        listeners.removeElement(l);
    }

    public ObjectEntryCollection getSelectedObjects()
    {
        Object[] sel = list.getSelectedValues();
        ObjectEntry[] entries = new ObjectEntry[sel.length];
        for (int i = 0; i < sel.length; i++)
            entries[i] = (ObjectEntry)sel[i];
        return new DefaultObjectEntryCollection(entries);
    }

    /** The entry under the point (in list coordinates), or null. */
    public ObjectEntry locationToObject(Point p)
    {
        int i = list.locationToIndex(p);
        if (i < 0 || !list.getCellBounds(i, i).contains(p))
            return null;
        return (ObjectEntry)model.getElementAt(i);
    }

    /** Selects the entry at the index and scrolls to it. */
    public void moveTo(int index)
    {
        if (index < 0 || index >= model.getSize())
            return;
        list.setSelectedIndex(index);
        list.ensureIndexIsVisible(index);
    }

    /** The entry that has the focus (the lead of the selection), or null. */
    public Object getHighlighted()
    {
        int i = list.getLeadSelectionIndex();
        return i < 0 || i >= model.getSize() || !list.isSelectedIndex(i) ? null : model.getElementAt(i);
    }

    public int getSelectionMode()
    {
        return list.getSelectionMode();
    }

    public void clearSelection()
    {
        list.clearSelection();
    }

    /** ListSelectionModel.SINGLE_SELECTION or another JList selection mode. */
    public void setSelectionMode(int mode)
    {
        list.setSelectionMode(mode);
    }

    public void setContentInsets(Insets insets)
    {
        list.setBorder(BorderFactory.createEmptyBorder(insets.top, insets.left, insets.bottom, insets.right));
    }

    /** The component that shows the entries. */
    public Component getContentComponent()
    {
        return list;
    }

    public void enableStatusBarCount(boolean enable)
    {
        showCount = enable;
        updateStatus();
    }

    public void enableStatusBarFilterIndicator(boolean enable)
    {
        showFilter = enable;
        updateStatus();
    }

    public void setFiltered(boolean filtered)
    {
        this.filtered = filtered;
        updateStatus();
    }

    /** Any value other than 0 means filtered. */
    public void setFiltered(int filtered)
    {
        setFiltered(filtered != 0);
    }

    private void updateStatus()
    {
        StringBuffer sb = new StringBuffer();
        if (showCount)
            sb.append(model.getSize()).append(model.getSize() == 1 ? " item" : " items");
        if (showFilter && filtered)
            sb.append(sb.length() > 0 ? " (filtered)" : "Filtered");
        statusBar.setText(sb.length() == 0 ? " " : sb.toString());
        if (showCount || showFilter)
            statusBar.setVisible(true);
    }

    private String textOf(ObjectEntry oe)
    {
        if (textSnapin != null)
            return textSnapin.getName(oe);
        if (shell != null)
            return shell.getDisplayName(oe);
        return oe.getName();
    }

    private class EntryRenderer implements ListCellRenderer
    {
        private final DefaultListCellRenderer plain = new DefaultListCellRenderer();

        public Component getListCellRendererComponent(JList l, Object value, int index,
                                                      boolean isSelected, boolean hasFocus)
        {
            ObjectEntry oe = (ObjectEntry)value;
            String text = textOf(oe);
            Icon icon = (shell != null) ? shell.getDisplayIcon(oe) : null;
            if (cellRenderer != null)
                return cellRenderer.getVListCellRendererComponent(oe, index, isSelected, hasFocus, text, icon);
            JLabel c = (JLabel)plain.getListCellRendererComponent(l, text, index, isSelected, hasFocus);
            c.setIcon(icon);
            return c;
        }
    }
}
