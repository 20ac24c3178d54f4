package com.novell.managewise.lsm.tracedisplay;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

/**
 * Menu snapin of the packet display: Tools > View Packet File opens the trace display
 * (TDisplayMain) on the console's shell, which asks for the trace file to show.
 */
public class MWITTraceDisplayMenu implements MenuSnapin
{
    private static final ResourceBundle bundle =
        ResourceBundle.getBundle("com.novell.managewise.lsm.tracedisplay.TraceDisplayBundle");

    protected Shell shell;

    public String getSnapinName()
    {
        return bundle.getString("TD_SNAPIN_NAME");
    }

    public String getSnapinDescription()
    {
        return bundle.getString("TD_SNAPIN_DESCR");
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        shell = info.getShell();
        return true;
    }

    public void shutdownSnapin()
    {
    }

    public JMenuItem[] getMenuItems()
    {
        String name = bundle.getString("TD_TOOLBAR_SNAPIN_MENU");
        JMenuItem item = new JMenuItem();
        Loc.setText(item, name);
        NConeFactory.novellJMenuItem(item, name, bundle.getString("TD_SNAPIN_DESCR"));
        item.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                new TDisplayMain(shell);
            }
        });
        return new JMenuItem[] { item };
    }

    public String getMenuLocation()
    {
        return "Tools";
    }
}
