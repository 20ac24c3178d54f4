package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.managewise.maps.atlashelper.AtlasHelper;
import com.novell.managewise.maps.atlassnapinsdefs.AtlasSnDefs;
import com.novell.utility.localization.Loc;

import javax.swing.JMenuItem;

/**
 * Main menu snapin of the map namespace: Save, Import, Print, Rename, Layout and Rebuild
 * Topology on the selected map entries (a computer gets Rename only); each item runs its task
 * (AtlasSnDefs) through an AtlasActionListener.
 */
public class AtlasSnMenu extends AtlasMenu implements MenuSnapin
{
    /** The tasks of a container entry (segment, page, document), in menu order. */
    protected static final int[] m_containerTasks = {
        AtlasSnDefs.SAVE, AtlasSnDefs.IMPORT, AtlasSnDefs.PRINT,
        AtlasSnDefs.RENAME, AtlasSnDefs.LAYOUT, AtlasSnDefs.REBUILD };

    /** The tasks of a computer entry. */
    protected static final int[] m_computerTasks = { AtlasSnDefs.RENAME };

    protected Shell shell;
    protected InitSnapinInfo initSnapinInfo;
    protected DefaultObjectEntryCollection m_objEntry;

    public String getSnapinName()
    {
        return AtlasHelper.getResourceString("AtlasMainMenuName");
    }

    public String getSnapinDescription()
    {
        return AtlasHelper.getResourceString("AtlasMainMenuDescription");
    }

    public boolean initSnapin(InitSnapinInfo initSnapinInfo)
    {
        this.initSnapinInfo = initSnapinInfo;
        shell = initSnapinInfo.getShell();
        SnapinContext context = initSnapinInfo.getSnapinContext();
        m_objEntry = copy(context != null && context.getObjectCollection() != null
            ? context.getObjectCollection() : shell.getCurrentSelections());
        return true;
    }

    public void shutdownSnapin()
    {
    }

    public Shell getShell()
    {
        return shell;
    }

    public ObjectEntryCollection getObjEntry()
    {
        return m_objEntry;
    }

    public JMenuItem[] getMenuItems()
    {
        if (m_objEntry == null || m_objEntry.hasNoElements())
            return null;
        ObjectEntry first = m_objEntry.getFirstElement();
        int[] tasks = first.getObjectType().getName().equals(AtlasSnDefs.REGISTERED_COMPUTER_TYPENAME)
            ? m_computerTasks : m_containerTasks;
        JMenuItem[] menuItems = new JMenuItem[tasks.length];
        for (int i = 0; i < tasks.length; i++)
        {
            String name = AtlasHelper.getResourceString(AtlasSnDefs.MAPS_TASKSUITE[taskIndex(tasks[i])]);
            menuItems[i] = new JMenuItem();
            Loc.setText(menuItems[i], name);
            NConeFactory.novellJMenuItem(menuItems[i], name, "");
            menuItems[i].addActionListener(new AtlasActionListener(this, tasks[i]));
        }
        return menuItems;
    }

    public String getMenuLocation()
    {
        return "File";
    }

    /** The place of a task id in AtlasSnDefs.MAPS_TASKSUITE (ids run in blocks of ten). */
    protected static int taskIndex(int task)
    {
        if (task >= AtlasSnDefs.REFRESH)
            return 12 + task - AtlasSnDefs.REFRESH;
        if (task >= AtlasSnDefs.UNDO)
            return 4 + task - AtlasSnDefs.UNDO;
        return task - AtlasSnDefs.CREATE;
    }

    /** The entries as the action listeners take them. */
    static DefaultObjectEntryCollection copy(ObjectEntryCollection entries)
    {
        DefaultObjectEntryCollection copy = new DefaultObjectEntryCollection();
        if (entries == null)
            return copy;
        for (ObjectEntryEnumeration e = entries.elements(); e.hasMoreElements();)
            copy.addEntry(e.next(), true);
        return copy;
    }
}
