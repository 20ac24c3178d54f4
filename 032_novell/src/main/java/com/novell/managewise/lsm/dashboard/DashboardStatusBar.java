package com.novell.managewise.lsm.dashboard;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.StatusBarSnapin;
import com.novell.application.console.snapin.ViewSnapin;

import java.awt.Component;
import java.awt.GridLayout;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

/**
 * The status bar of the segment dashboard view: the dashboard's status and the name of the RMON
 * agent it reads, as the view of the same frame posts them (DashboardSnapinEvent 20480 and 20481
 * under the frame's event id), starting from what the current view last posted.
 */
public class DashboardStatusBar implements StatusBarSnapin, SnapinListener
{
    private Shell shell;
    private ResourceBundle strings;
    private JPanel panel;
    private JLabel status;
    private JLabel agent;

    public String getSnapinName()
    {
        return "Dashboard status bar";
    }

    public String getSnapinDescription()
    {
        return "Dashboard status bar";
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        shell = info.getShell();
        strings = ResourceBundle.getBundle("com.novell.managewise.lsm.resources.DashboardStrings");
        panel = new JPanel(new GridLayout(1, 2, 3, 0));
        status = label();
        agent = label();
        panel.add(status);
        panel.add(agent);
        ViewSnapin view = shell.getCurrentViewSnapin();
        if (view instanceof DashboardView)
        {
            show(status, "STATUS", ((DashboardView) view).getCurrentStatus());
            show(agent, "AGENTNAME", ((DashboardView) view).getAgentName());
        }
        shell.addSnapinListener(this, new String[] {
            DashboardView.SNAPIN_EVENT_ID + String.valueOf(shell.getShellFrame().hashCode()) });
        return true;
    }

    private static JLabel label()
    {
        JLabel label = new JLabel(" ");
        label.setBorder(new CompoundBorder(new BevelBorder(BevelBorder.LOWERED), new EmptyBorder(0, 2, 0, 2)));
        return label;
    }

    private void show(final JLabel label, final String key, final String text)
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                label.setText(strings.getString(key) + (text == null ? "" : text));
            }
        });
    }

    public Component getStatusBarItem()
    {
        return panel;
    }

    public void snapinListener(SnapinEvent event)
    {
        if (!(event instanceof DashboardSnapinEvent))
            return;
        DashboardSnapinEvent e = (DashboardSnapinEvent) event;
        if (e.type == 20480)
            show(status, "STATUS", e.text);
        else if (e.type == 20481)
            show(agent, "AGENTNAME", e.text);
    }

    public void shutdownSnapin()
    {
        if (shell != null)
            shell.removeSnapinListener(this);
    }
}
