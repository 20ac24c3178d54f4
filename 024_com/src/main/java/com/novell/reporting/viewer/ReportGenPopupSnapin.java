/*
 * Adds one popup menu item that runs a report for the object the user selected. initSnapin must
 * come first, since it stores the shell, frame and selected object that the click handler uses. A
 * click checks the connection's platform and the context, then shows the run-time query dialog.
 * Unless the user cancelled there, it opens the report viewer and generates the report from the
 * form, query name and query text gathered.
 */
package com.novell.reporting.viewer;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.reporting.common.ContextVerifier;
import com.novell.reporting.common.Helper;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

public class ReportGenPopupSnapin implements PopupMenuSnapin, ActionListener
{
    private Shell shell;
    private JFrame parentFrame;
    private PopupMenuSnapinContext context;
    private JMenuItem GenMenuItem;
    /**
     * Display strings are looked up once, when the snap-in is constructed.
     */
    private final String snapinLabel = Viewer.getString("genRptLabelKey");
    private final String snapinName = Viewer.getString("genRptSnapinNameKey");
    private final String snapinDescription = Viewer.getString( "genRptSnapinDescKey" );
    private ObjectEntry selectedOE;
    private ObjectEntryCollection entries;


    public String getSnapinName()
    {
        return snapinName;
    }

    public String getSnapinDescription()
    {
        return snapinDescription;
    }

    public boolean initSnapin(InitSnapinInfo initInfo)
    {
        shell = initInfo.getShell();
        context = (PopupMenuSnapinContext)initInfo.getSnapinContext();
        parentFrame = shell.getShellFrame();
  
        /* -- Extract the OE list from the context Object */

        entries = context.getObjectCollection();

        // selectedOE is set only when the collection holds exactly one entry; with none or several
        // it stays null.
        if (entries.hasSomeElements())
        {
            if (!entries.hasMultipleElements())
            {
                selectedOE = entries.getFirstElement();
            }
        }

        return true;
    }

    public void shutdownSnapin() {}

    public JMenuItem[] getMenuItems()
    {
        // Each call makes a new item and keeps it in GenMenuItem, so actionPerformed answers only
        // clicks on the item from the latest call.
        GenMenuItem = new JMenuItem();
        Loc.setText(GenMenuItem, snapinLabel);
        GenMenuItem.addActionListener(this);

        JMenuItem[] menuItems = {GenMenuItem};
        return menuItems;
    }

    public String getMenuLocation()
    {
        return "";
    }

    public void actionPerformed(ActionEvent event)
    {
        Object src = event.getSource();

        if (src == GenMenuItem)
        {
            launchRTQ();
        }
    }

    private void launchRTQ()
    {
        // If either check fails, the action ends before any dialog opens.
        if (!Helper.connectionMatchesPlatform(shell, selectedOE))
            return;

        if (!ContextVerifier.catVerContextWithOE(shell, selectedOE))
            return;

        RunTimeQueryDlg rtqDlg = new RunTimeQueryDlg(parentFrame,
                                    shell,
                                    selectedOE,
                                    Helper.getEngineBean(shell, selectedOE));
        if (rtqDlg != null)
        {
            rtqDlg.setVisible(true);
            // The user's choices are read as soon as setVisible returns, and a cancelled query
            // opens no viewer.
            if (!rtqDlg.getUserCancellation())
            {   // Launch the results window.
                ReportViewerDlg hostDlg = new ReportViewerDlg(parentFrame,
                                                              shell,
                                                              selectedOE);
                if (hostDlg != null)
                {
                    hostDlg.genReport(rtqDlg.getFormName(),
                                      rtqDlg.getQueryName(),
                                      rtqDlg.getQueryText());
                    hostDlg = null;
                }
            }
            rtqDlg = null;
        }
    }
}
