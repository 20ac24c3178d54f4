package com.novell.managewise.lsm.tracecapture.snapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.managewise.lsm.LSMUtilities;
import com.novell.managewise.lsm.cache.LSMCache;
import com.novell.managewise.lsm.cache.LSMCacheConstants;
import com.novell.managewise.lsm.cache.MonitoredSegRec;
import com.novell.managewise.lsm.cache.Node;
import com.novell.managewise.lsm.cache.ObjInfo;
import com.novell.managewise.lsm.tracecapture.gui.FilterUI;
import com.novell.managewise.lsm.tracecapture.traces.Segment;
import com.novell.managewise.maps.atlasapi.ComputerAttribs;
import com.novell.managewise.maps.atlasapi.ManagewiseView;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JMenuItem;

/**
 * Menu snapin of the packet capture on a map segment or computer: Capture Packets opens the
 * capture setup (FilterUI) on the segment's RMON agent, with the segment's computers as the
 * stations to choose from (a computer's own capture starts with that computer as the station).
 */
public class TCSnapin implements MenuSnapin, LSMCacheConstants
{
    protected Shell shell;
    protected ObjectEntry m_entry;

    public String getSnapinName()
    {
        return TCCommonInfo.tcProp_.getString("VIEW_SNAPIN_NAME");
    }

    public String getSnapinDescription()
    {
        return TCCommonInfo.tcProp_.getString("VIEW_SNAPIN_DESCRIPTION");
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        shell = info.getShell();
        TCCommonInfo.shell = shell;
        SnapinContext context = info.getSnapinContext();
        m_entry = context != null && context.getObjectCollection() != null
            ? context.getObjectCollection().getFirstElement() : shell.getTreeSelection();
        return true;
    }

    public void shutdownSnapin()
    {
    }

    public JMenuItem[] getMenuItems()
    {
        if (m_entry == null)
            return null;
        String name = TCCommonInfo.tcProp_.getString("MENU_NAME");
        JMenuItem item = new JMenuItem();
        Loc.setText(item, name);
        NConeFactory.novellJMenuItem(item, name, getSnapinDescription());
        final ObjectEntry entry = m_entry;
        item.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                capture(entry);
            }
        });
        return new JMenuItem[] { item };
    }

    public String getMenuLocation()
    {
        return "Tools";
    }

    /**
     * Opens the capture setup for the entry's segment; tells the user when the segment is not
     * monitored or its agent does not answer.
     */
    protected void capture(ObjectEntry entry)
    {
        boolean computer = entry.getObjectType().getName().equals(ManagewiseView.COMPUTER_TYPENAME);
        ObjectEntry segment = computer ? entry.getParent() : entry;
        LSMCache cache = LSMCache.getLSMCacheReference(shell, segment);
        ObjInfo info = cache.getSelectedLSMObjects(segment);
        if (info.objectStatus != 0)
        {
            LSMUtilities.displayErrorMessage(info.objectStatus, TCCommonInfo.tracer_);
            return;
        }
        if (!info.isMonitored)
        {
            TCCommonInfo.tracer_.reportAsync(Tracer.ERROR, TCCommonInfo.tcProp_.getString("SEGMENT_NOT_MONITORED"));
            return;
        }
        MonitoredSegRec rec = cache.getAgentInfo(info);
        int status = cache.getMonitoredSegRec(rec.segID, rec.rmonID, rec, rec.ifIndex, null);
        if (status != LSMII_OK)
        {
            LSMUtilities.displayErrorMessage(status, TCCommonInfo.tracer_);
            return;
        }
        Vector computers = new Vector();
        Node station = null;
        try
        {
            for (ObjectEntryEnumeration e = shell.getChildren(segment); e != null && e.hasMoreElements();)
            {
                ObjectEntry child = e.next();
                if (!child.getObjectType().getName().equals(ManagewiseView.COMPUTER_TYPENAME))
                    continue;
                Node node = getNode(child, segment);
                computers.addElement(node);
                if (computer && child.getName().equals(entry.getName()))
                    station = node;
            }
        }
        catch (Exception e)
        {
            TCCommonInfo.tracer_.out(Tracer.BRIEF, "TCSnapin: the computers of " + segment.getName(), e);
        }
        Node[] nodes = new Node[computers.size()];
        computers.copyInto(nodes);
        new FilterUI(new Segment(rec, info.dataLinkType, nodes), station, info.dataLinkType, entry).launch();
    }

    /** The computer as a station: its name and its first MAC, IP and IPX addresses on the segment. */
    private static Node getNode(ObjectEntry computer, ObjectEntry segment)
    {
        ComputerAttribs attribs = ManagewiseView.getComputerAttribs(computer);
        String name = computer.getName();
        if (attribs == null)
            return new Node(name, null, null, null);
        if (attribs.getObjectName() != null)
            name = attribs.getObjectName();
        Node node = new Node(name, first(attribs.getMACAddress(segment)), first(attribs.getIPAddress(segment)),
            first(attribs.getIPXAddress(segment)));
        node.Nodeoe = computer;
        node.segmentoe = segment;
        return node;
    }

    private static String first(String[] values)
    {
        return values == null || values.length == 0 ? null : values[0];
    }
}
