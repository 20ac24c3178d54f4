/*
 * Puts one menu item at a fixed Tools location that opens the shared reporting dialog. initSnapin
 * stores the shell and menu context and builds the item with this class as its listener.
 * getMenuItems hands the item to the shell, and actionPerformed opens the dialog for the first
 * object in the context's collection. initSnapin must run first, since the item and the context
 * stay null until it does.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.zenworks.common.snapins.reporting.ReportingDialog;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

public class ReportingMenuSnapin implements MenuSnapin, ActionListener{
    
    private Shell shell;
    private JFrame parentFrame;
    private MenuSnapinContext context;
    private JMenuItem showReportingMenuItem;
    
    /**
     * Loaded once, when the class is initialized. ResourceBundle.getBundle throws
     * MissingResourceException if the bundle cannot be found, which makes class initialization
     * fail.
     */
    static java.util.ResourceBundle g_res = java.util.ResourceBundle.getBundle("com.novell.application.zenworks.ted.admin.ndssnapins.TEDSnapinsResourceBundle");

    public ReportingMenuSnapin(){
    }
   
    @Override
    public String getSnapinName() {
        return "TED Reporting Snapin";
    }

    @Override
    public String getSnapinDescription() {
        return g_res.getString("STR_REPORTING_MENU_SNAPIN_DESC");
    }

    
    @Override
    public boolean initSnapin(InitSnapinInfo info) {
      //disable reporting snapin if it is on NetWare
        if (System.getProperty("os.name").toLowerCase().startsWith("netware")){
        	return false;
        }
    	shell = info.getShell();
        parentFrame = shell.getShellFrame();
        context = (MenuSnapinContext)info.getSnapinContext();

        showReportingMenuItem = new JMenuItem();
		Loc.setText(showReportingMenuItem,g_res.getString("STR_REPORTING_MENU_ITEM"));
        showReportingMenuItem.addActionListener(this);
        setMenus();        
        return true;
    }
    
    private void setMenus() {
        showReportingMenuItem.setEnabled(true);
    }

    
    @Override
    public void shutdownSnapin() {
    }

    
    @Override
    public JMenuItem[] getMenuItems() {
        // setMenus re-enables the single item on every call, so it is enabled whenever the shell
        // fetches it.
        JMenuItem[] items = {
                showReportingMenuItem
        };
        setMenus();
        return items;
    }

    
    @Override
    public String getMenuLocation() {
        return "Tools%ZENworks Server Management";
    }

    
    @Override
    public void actionPerformed(ActionEvent event) {
        if(event.getSource() == showReportingMenuItem){
            
            ObjectEntry node = null;
            ReportingDialog reportingDialog;
            try {
                // Only the first entry of the context's object collection is used. The type name
                // string is passed unchanged to getReportingDialogForMultiDB. If building the
                // dialog throws SPIException, the stack trace is printed and no dialog appears.
                node = getObjectEntry();
                reportingDialog = ReportingDialog.getReportingDialogForMultiDB(shell.getShellFrame(), node, shell, "zenlocZFSDatabaseObject");
                reportingDialog.setVisible(true);
                reportingDialog.toFront();
            }
            catch (SPIException e) {
                e.printStackTrace();
            }     
        }     
    }

    private ObjectEntry getObjectEntry(){
        return context.getObjectCollection().getFirstElement();
    }
}
