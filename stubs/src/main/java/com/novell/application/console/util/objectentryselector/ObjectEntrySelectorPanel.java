/*
 * Stand-in for the console host's browser panel
 * com.novell.application.console.util.objectentryselector.ObjectEntrySelectorPanel: lists the
 * children of a context object (read from its namespace; given none, the directory's tree), lets the
 * user go down into containers (double click) and up again, and pick entries. Containers are always listed, to move through;
 * other entries are listed when they match the type filter and the name filter ("" or "*" for
 * all, '*' matching any run of characters, case ignored). Only matching entries can be picked.
 * Picking (double click on a non-container, or the select button) fires action 1 to the
 * listeners; in dual-list mode picked entries gather in a second list and leaving that list
 * fires action 2. With federation a double click on an entry that is a container in another
 * namespace of the host (a volume: its file system) enters that container.
 */
package com.novell.application.console.util.objectentryselector;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.SnapinException;

public class ObjectEntrySelectorPanel extends JPanel
{
    public static final int SINGLE_LIST = 1;
    public static final int DUAL_LIST = 2;
    public static final int NO_FEDERATION = 0;
    public static final int CHILD_FEDERATION = 1;
    public static final int FULL_FEDERATION = 3;
    public static final int NO_NAVIGATION = 0;
    public static final int UP_NAVIGATION = 1;

    private final JButton okButton;
    private final JButton selectButton;
    private final JButton unselectButton;
    private final DefaultListModel browseModel = new DefaultListModel();
    private final JList browseList = new JList(browseModel);
    private final DefaultListModel pickedModel = new DefaultListModel();
    private final JList pickedList = new JList(pickedModel);
    private final JLabel contextLabel = new JLabel(" ");
    private final JButton upButton = new JButton("Up");
    private final JTextField nameField;
    private final Vector listeners = new Vector();
    private ObjectEntry context;
    private ObjectEntry initialContext;
    private String nameFilter = "";
    private String[] typeFilter;
    private ObjectEntry[] specialCases = new ObjectEntry[0];
    private boolean rootSelectable = true;
    private int dialogMode = SINGLE_LIST;
    private int navigationMode = UP_NAVIGATION;
    private int federationMode = NO_FEDERATION;

    /**
     * @param okButton       enabled while something can be picked; may be null
     * @param selectButton   in dual-list mode, moves the browsed selection to the picked list
     * @param unselectButton in dual-list mode, drops the selected picked entries
     * @param nameField      whether a field for typing a name filter is shown
     */
    public ObjectEntrySelectorPanel(JButton okButton, JButton selectButton, JButton unselectButton,
                                    boolean nameField)
    {
        super(new BorderLayout(6, 6));
        this.okButton = okButton;
        this.selectButton = selectButton;
        this.unselectButton = unselectButton;
        this.nameField = nameField ? new JTextField(20) : null;
        browseList.setCellRenderer(new EntryRenderer());
        pickedList.setCellRenderer(new EntryRenderer());
        browseList.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                if (e.getClickCount() != 2)
                    return;
                int i = browseList.locationToIndex(e.getPoint());
                if (i >= 0)
                    open((ObjectEntry)browseModel.getElementAt(i));
            }
        });
        browseList.addListSelectionListener(new ListSelectionListener()
        {
            public void valueChanged(ListSelectionEvent e)
            {
                updateButtons();
            }
        });
        upButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                if (context != null && context.getParent() != null)
                    setContext(context.getParent());
            }
        });
        if (this.nameField != null)
        {
            this.nameField.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    nameFilter = ObjectEntrySelectorPanel.this.nameField.getText();
                    refresh();
                }
            });
        }
        if (selectButton != null)
        {
            selectButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    Object[] sel = browseList.getSelectedValues();
                    for (int i = 0; i < sel.length; i++)
                        pick((ObjectEntry)sel[i]);
                }
            });
        }
        if (unselectButton != null)
        {
            unselectButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    Object[] sel = pickedList.getSelectedValues();
                    for (int i = 0; i < sel.length; i++)
                    {
                        pickedModel.removeElement(sel[i]);
                        fire((ObjectEntry)sel[i], 2);
                    }
                    updateButtons();
                }
            });
        }
        if (selectButton != null && unselectButton != null)
            dialogMode = DUAL_LIST;
    }

    /** Lays the panel out for the current modes and shows the initial context. */
    public void init()
    {
        removeAll();
        JPanel top = new JPanel(new BorderLayout(6, 0));
        top.add(contextLabel, BorderLayout.CENTER);
        if (navigationMode != NO_NAVIGATION)
            top.add(upButton, BorderLayout.EAST);
        add(top, BorderLayout.NORTH);
        JScrollPane browse = new JScrollPane(browseList);
        if (dialogMode == DUAL_LIST)
        {
            JPanel lists = new JPanel(new GridLayout(1, 2, 6, 0));
            lists.add(browse);
            JScrollPane picked = new JScrollPane(pickedList);
            picked.setBorder(BorderFactory.createTitledBorder("Selected"));
            lists.add(picked);
            add(lists, BorderLayout.CENTER);
        }
        else
        {
            add(browse, BorderLayout.CENTER);
        }
        if (nameField != null)
        {
            JPanel bottom = new JPanel(new BorderLayout(6, 0));
            bottom.add(new JLabel("Name:"), BorderLayout.WEST);
            bottom.add(nameField, BorderLayout.CENTER);
            add(bottom, BorderLayout.SOUTH);
        }
        if (context == null && initialContext == null)
            initialContext = treeEntry();
        if (context == null && initialContext != null)
            setContext(initialContext);
        else
            refresh();
        revalidate();
    }

    public void addObjectEntrySelectorListener(ObjectEntrySelectorListener l)
    {
        if (!listeners.contains(l))
            listeners.addElement(l);
    }

    public void removeObjectEntrySelectorListener(ObjectEntrySelectorListener l)
    {
        listeners.removeElement(l);
    }

    private void fire(ObjectEntry oe, int action)
    {
        ObjectEntrySelectorEvent ev = new ObjectEntrySelectorEvent(this, oe, action);
        Vector copy = (Vector)listeners.clone();
        for (int i = 0; i < copy.size(); i++)
            ((ObjectEntrySelectorListener)copy.elementAt(i)).selectionChanged(ev);
    }

    public void setInitialContext(ObjectEntry oe)
    {
        initialContext = oe;
        if (context != null || getComponentCount() > 0)
            setContext(oe);
    }

    /** Shows the children of the entry. */
    public void setContext(ObjectEntry oe)
    {
        context = oe;
        contextLabel.setText(oe == null ? " " : oe.getFullName());
        upButton.setEnabled(oe != null && oe.getParent() != null);
        refresh();
    }

    public ObjectEntry getContext()
    {
        return context;
    }

    public void setFilter(String name, String[] types)
    {
        nameFilter = (name == null) ? "" : name;
        typeFilter = types;
        refresh();
    }

    public void setFilter(String name, ObjectType[] types)
    {
        String[] names = null;
        if (types != null)
        {
            names = new String[types.length];
            for (int i = 0; i < types.length; i++)
                names[i] = types[i].getName();
        }
        setFilter(name, names);
    }

    public void setSelectionMode(int mode)
    {
        int m = (mode == 0) ? ListSelectionModel.SINGLE_SELECTION : ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
        browseList.setSelectionMode(m);
        pickedList.setSelectionMode(m);
    }

    public void setDialogMode(int mode)
    {
        dialogMode = mode;
    }

    /** With federation, an entry that is a container in another namespace of the host (a volume's file system) can be entered. */
    public void setFederationMode(int mode)
    {
        federationMode = mode;
    }

    public void setNavigationMode(int mode)
    {
        navigationMode = mode;
    }

    public void setRootSelectable(boolean selectable)
    {
        rootSelectable = selectable;
    }

    /** Extra entries listed first in every context, such as a placeholder for everyone. */
    public void setSpecialCaseObjectEntries(ObjectEntry[] entries)
    {
        specialCases = (entries == null) ? new ObjectEntry[0] : entries;
        refresh();
    }

    /** The picked entries: the picked list in dual-list mode, else the browsed selection. */
    public ObjectEntryCollection getSelectedObjects()
    {
        ObjectEntry[] entries = getSelectedObjectEntries();
        return new DefaultObjectEntryCollection(entries);
    }

    ObjectEntry[] getSelectedObjectEntries()
    {
        Vector v = new Vector();
        if (dialogMode == DUAL_LIST)
        {
            for (int i = 0; i < pickedModel.size(); i++)
                v.addElement(pickedModel.getElementAt(i));
        }
        else
        {
            Object[] sel = browseList.getSelectedValues();
            for (int i = 0; i < sel.length; i++)
            {
                if (selectable((ObjectEntry)sel[i]))
                    v.addElement(sel[i]);
            }
        }
        ObjectEntry[] a = new ObjectEntry[v.size()];
        v.copyInto(a);
        return a;
    }

    /** Double click: a container is entered (with federation also the container the entry is in another namespace), anything else is picked. */
    private void open(ObjectEntry oe)
    {
        if (oe.getObjectType() != null && oe.getObjectType().isContainer() && !isSpecial(oe))
        {
            setContext(oe);
            return;
        }
        ObjectEntry federated = federated(oe);
        if (federated != null)
            setContext(federated);
        else
            pick(oe);
    }

    /** The container of another namespace of the host that the entry is, when federation is on; else null. */
    private ObjectEntry federated(ObjectEntry oe)
    {
        if (federationMode == NO_FEDERATION || isSpecial(oe))
            return null;
        try
        {
            ObjectEntry[] mapped = MainShell.getInstance().mapObjectEntry(oe);
            for (int i = 0; mapped != null && i < mapped.length; i++)
            {
                if (mapped[i].getObjectType() != null && mapped[i].getObjectType().isContainer())
                    return mapped[i];
            }
        }
        catch (SnapinException e)
        {
            // not in another namespace
        }
        return null;
    }

    private void pick(ObjectEntry oe)
    {
        if (!selectable(oe))
            return;
        if (dialogMode == DUAL_LIST && !pickedModel.contains(oe))
            pickedModel.addElement(oe);
        fire(oe, 1);
        updateButtons();
    }

    private boolean isSpecial(ObjectEntry oe)
    {
        for (int i = 0; i < specialCases.length; i++)
        {
            if (specialCases[i].equals(oe))
                return true;
        }
        return false;
    }

    private boolean typeMatches(ObjectEntry oe)
    {
        if (typeFilter == null || typeFilter.length == 0)
            return true;
        String t = oe.getObjectType() == null ? null : oe.getObjectType().getName();
        for (int i = 0; i < typeFilter.length; i++)
        {
            if (typeFilter[i] != null && typeFilter[i].equalsIgnoreCase(t))
                return true;
        }
        return false;
    }

    private boolean nameMatches(ObjectEntry oe)
    {
        String f = nameFilter.trim();
        if (f.length() == 0 || f.equals("*"))
            return true;
        return wildcard(f.toLowerCase(), oe.getName() == null ? "" : oe.getName().toLowerCase());
    }

    private static boolean wildcard(String pattern, String s)
    {
        int star = pattern.indexOf('*');
        if (star < 0)
            return pattern.equals(s);
        String head = pattern.substring(0, star);
        if (!s.startsWith(head))
            return false;
        String rest = pattern.substring(star + 1);
        for (int i = head.length(); i <= s.length(); i++)
        {
            if (wildcard(rest, s.substring(i)))
                return true;
        }
        return false;
    }

    private boolean selectable(ObjectEntry oe)
    {
        if (isSpecial(oe))
            return true;
        if (!rootSelectable && oe.getParent() == null)
            return false;
        return typeMatches(oe) && nameMatches(oe);
    }

    /** Where a browse given no context starts: the directory's tree, the root of what it lists. */
    private static ObjectEntry treeEntry()
    {
        NamespaceSnapin ns = MainShell.getInstance()
            .getNamespaceSnapin(com.novell.admin.ns.nds.NDSNamespace.name);
        try
        {
            ObjectEntry[] trees = (ns == null) ? null : ns.getInitialObjectEntries();
            return (trees == null || trees.length == 0) ? null : trees[0];
        }
        catch (SnapinException e)
        {
            return null;
        }
    }

    /** Reads the context's children again. */
    private void refresh()
    {
        browseModel.removeAllElements();
        for (int i = 0; i < specialCases.length; i++)
            browseModel.addElement(specialCases[i]);
        if (context != null)
        {
            NamespaceSnapin ns = context.getNamespace();
            try
            {
                ObjectEntryEnumeration e = (ns == null) ? null : ns.getChildren(context, null);
                while (e != null && e.hasMoreElements())
                {
                    ObjectEntry child = e.next();
                    boolean container = child.getObjectType() != null && child.getObjectType().isContainer();
                    if (container || (typeMatches(child) && nameMatches(child)))
                        browseModel.addElement(child);
                }
            }
            catch (SnapinException ex)
            {
                contextLabel.setText(context.getFullName() + ": " + ex.getMessage());
            }
        }
        updateButtons();
    }

    private void updateButtons()
    {
        boolean canPick = false;
        Object[] sel = browseList.getSelectedValues();
        for (int i = 0; i < sel.length && !canPick; i++)
            canPick = selectable((ObjectEntry)sel[i]);
        if (selectButton != null)
            selectButton.setEnabled(canPick);
        if (unselectButton != null)
            unselectButton.setEnabled(!pickedList.isSelectionEmpty());
        if (okButton != null)
            okButton.setEnabled(dialogMode == DUAL_LIST ? canPick || !pickedModel.isEmpty() : canPick);
    }

    private class EntryRenderer extends DefaultListCellRenderer
    {
        public Component getListCellRendererComponent(JList list, Object value, int index,
                                                      boolean isSelected, boolean hasFocus)
        {
            ObjectEntry oe = (ObjectEntry)value;
            String type = oe.getObjectType() == null ? "" : " (" + oe.getObjectType().getName() + ")";
            return super.getListCellRendererComponent(list, oe.getName() + type, index, isSelected, hasFocus);
        }
    }
}
