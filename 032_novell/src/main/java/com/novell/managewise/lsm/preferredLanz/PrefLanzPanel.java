package com.novell.managewise.lsm.preferredLanz;

import com.novell.application.console.snapin.Shell;
import com.novell.managewise.lsm.LSMUtilities;
import com.novell.managewise.lsm.cache.LSMCache;
import com.novell.managewise.lsm.cache.LSMCacheConstants;
import com.novell.managewise.lsm.cache.MonitoredSegRec;
import com.novell.utility.trace.Tracer;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The Preferred RMON Agent page's panel: the RMON agents of the segment, each asked for its
 * state when the page is shown (start), with the preferred one marked; choosing another row
 * enables the page's Apply, which makes it the preferred agent.
 */
public class PrefLanzPanel implements LSMCacheConstants
{
    private long segID;
    private ObjectDataBasePage page;
    private LSMCache lsmCache;
    private Tracer tracer;
    private JPanel panel;
    private JTable table;
    private JLabel status;
    private PrefLanzDefDataModel model;
    private volatile boolean released;

    public PrefLanzPanel(long segID, Shell shell, ObjectDataBasePage page, LSMCache lsmCache, Tracer tracer)
    {
        this.segID = segID;
        this.page = page;
        this.lsmCache = lsmCache;
        this.tracer = tracer;
        model = new PrefLanzDefDataModel(segID, lsmCache, ObjectDataBasePage.rb);
        table = new JTable(model);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.getSelectionModel().addListSelectionListener(new ListSelectionListener()
        {
            public void valueChanged(ListSelectionEvent e)
            {
                if (!e.getValueIsAdjusting() && table.getSelectedRow() >= 0
                    && !model.getAgent(table.getSelectedRow()).getAgentType().booleanValue())
                    PrefLanzPanel.this.page.enableApplyButton();
            }
        });
        status = new JLabel(LSMUtilities.getErrorString("SB_INITIALIZING"));
        panel = new JPanel(new BorderLayout());
        panel.add(new JScrollPane(table), BorderLayout.CENTER);
        panel.add(status, BorderLayout.SOUTH);
    }

    public JPanel getPanel()
    {
        return panel;
    }

    public JTable getTableHandle()
    {
        return table;
    }

    public PrefLanzDefDataModel getTableModel()
    {
        return model;
    }

    /** Asks the segment's agents for their state, away from the calling thread. */
    public void start()
    {
        new Thread("PrefLanzPanel: agents")
        {
            public void run()
            {
                final Vector agents = new Vector();
                Vector recs = lsmCache.getSegmentAgents(segID);
                for (int i = 0; i < recs.size() && !released; i++)
                {
                    MonitoredSegRec rec = (MonitoredSegRec) recs.elementAt(i);
                    long sent = System.currentTimeMillis();
                    int result = lsmCache.getMonitoredSegRec(segID, rec.rmonID, rec, rec.ifIndex, null);
                    long delay = System.currentTimeMillis() - sent;
                    String state = LSMUtilities.getErrorString(result == LSMII_OK ? "SB_OK"
                        : result == LSMII_AGENT_NOT_REACHABLE ? "SB_AGENT_NOT_REACHABLE" : "SB_IF_ERROR");
                    agents.addElement(new AgentInfoObject(rec.rmonID, rec.agentName, rec.macAddr, delay, rec.version,
                        rec.ifIndex, i == 0 ? AgentInfoObject.PRIMARY_AGENT : AgentInfoObject.SECONDAY_AGENT, state,
                        services(rec.rmonType)));
                }
                tracer.out(LSMUtilities.TRACER_DEBUG, "PrefLanzPanel: " + agents.size() + " agents");
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        if (released)
                            return;
                        model.setAgents(agents);
                        status.setText(LSMUtilities.getErrorString("SB_OK"));
                    }
                });
            }
        }.start();
    }

    /** The RMON services of the agent's groups (rmonType bits), as the bundle names them. */
    private static String services(int rmonType)
    {
        StringBuffer sb = new StringBuffer();
        if ((rmonType & RMON1_TYPE) != 0)
            sb.append(ObjectDataBasePage.rb.getString("rmon_std"));
        if ((rmonType & RMON2_TYPE) != 0)
        {
            if (sb.length() > 0)
                sb.append(ObjectDataBasePage.rb.getString("rmon_separator"));
            sb.append(ObjectDataBasePage.rb.getString("rmon2_std"));
        }
        return sb.toString();
    }

    public void releaseResources()
    {
        released = true;
    }
}
