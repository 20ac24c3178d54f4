package com.novell.managewise.switchmgmt.porttrafficview;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lego.SnmpPropertiesProvider;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.switchmgmt.common.AgentTimeOutErrorHandler;
import com.novell.managewise.switchmgmt.common.PortIfIndexTable;
import com.novell.managewise.switchmgmt.common.SwitchMgmtUtils;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * The port traffic of a switch: one row per port of the bridge MIB's port table with the status,
 * speed, media type and traffic rates of its interface (PortTrafficDataModel, refreshed from the
 * switch's agent) and the computers connected to it, and a status line under the table.
 */
public class PortTrafficView implements ViewSnapin
{
    private static ResourceBundle m_bundle =
        ResourceBundle.getBundle("com.novell.managewise.switchmgmt.porttrafficview.PortTrafficViewBundle");

    private Shell m_shell;
    private PortTrafficDataModel m_model;
    private JLabel m_status;

    public String getSnapinName()
    {
        return m_bundle.getString("SNAPIN_NAME");
    }

    public String getSnapinDescription()
    {
        return m_bundle.getString("SNAPIN_DESC");
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        m_shell = info.getShell();
        return true;
    }

    public void shutdownSnapin()
    {
        if (m_model != null)
            m_model.close();
        m_model = null;
    }

    public String getViewMenuName()
    {
        return m_bundle.getString("VIEW_MENU_NAME");
    }

    public String getUniqueID()
    {
        return getSnapinName();
    }

    /** Shows the text after the status prefix, from whichever thread. */
    public void updateStatusBar(final String text)
    {
        if (m_status == null)
            return;
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                m_status.setText(m_bundle.getString("STATUS_PREFIX") + text);
            }
        });
    }

    public Component getView(ViewSnapinContext context)
    {
        JPanel view = new JPanel(new BorderLayout());
        m_status = new JLabel(m_bundle.getString("STATUS_PREFIX") + m_bundle.getString("CONNECT_TO_BRIDGE"));
        view.add(m_status, BorderLayout.SOUTH);
        ObjectEntry node = NodeSnapin.getNodeObjectEntry(context.getObjectEntry());
        SnmpPropertiesProvider provider = SwitchMgmtUtils.getProtocolProperties(m_shell, node);
        m_model = new PortTrafficDataModel(this, m_bundle, new AgentTimeOutErrorHandler(provider));
        try
        {
            PortIfIndexTable ports = new PortIfIndexTable(provider.getProtocolProperties());
            m_model.initialize(provider.getProtocolProperties(), ports, context.getObjectEntry());
            JTable table = new JTable(m_model);
            table.setDefaultRenderer(javax.swing.JComboBox.class, m_model);
            table.setDefaultEditor(javax.swing.JComboBox.class, m_model);
            view.add(new JScrollPane(table), BorderLayout.CENTER);
            m_model.start();
        }
        catch (LegoException e)
        {
            m_status.setText(m_bundle.getString("STATUS_PREFIX") + m_bundle.getString("BRIDGE_NOT_RESPONDING"));
        }
        return view;
    }

    public void setInactive(Component view)
    {
        if (m_model != null)
            m_model.close();
    }
}
