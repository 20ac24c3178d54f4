package com.novell.managewise.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.dbconfigurator.DBConfiguratorDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

/**
 * Menu snapin that opens the database configurator. It is offered only when the tree selection at
 * init time is a container, and the dialog is launched from a separate thread.
 */
public class ConfigureDBMenu implements MenuSnapin, ActionListener, Runnable  {
     public final static boolean DEBUG = true;

   /** Bundle used to look up localized strings */
   private static ResourceBundle resources =   ResourceBundle.getBundle("com.novell.zenworks.desktop.dbconfigurator.DBConfiguratorResourceBundle");

   private SnapinContext context;   // Returned by getSnapinContext
   private Shell         shell;   // Returned by getShell
   private static DBConfiguratorDialog dialog;
   private ObjectEntry oe;
   Thread th;
   public void actionPerformed(ActionEvent e) {
	   // Each click starts a new thread running run(), so the launch happens off the
	   // event-dispatch thread. The field keeps only the most recently started thread.
	   th = new Thread(this);
	   th.start();
	   System.out.println("configurator launched");
   }
   
   public JMenuItem[] getMenuItems(){
	   JMenuItem menu[] = new JMenuItem[1];
	   menu[0] = new JMenuItem();
	   Loc.setText(menu[0], resources.getString("Configure_DB"));
	   menu[0].addActionListener(this);
	   
	   return menu;
	   
   }

   /**
    * Fetches the location of the menu item on the menu bar.
    *
    * @return The location of the menu item as it would appear on the menu bar.
    */
   public String getMenuLocation()
   {
       return "Tools%ZENworks Inventory";
   }

    /**
     *  Returns the snapin description, used in the About... dialog.
     *
     * @return The snapin description as a String object.
     */
    public String getSnapinDescription(){
        return resources.getString("SNAPIN_DESCR");
    }

    /**
     *  Returns the snapin name, used in the About... dialog.
     *
     * @return The snapin name as a String object.
     */
    public String getSnapinName(){
        return resources.getString("SNAPIN_NAME");
    }

    /**
     * Initializes snapin. Only a selected container qualifies.
     */
    public boolean initSnapin(InitSnapinInfo info)
    {
        this.shell = info.getShell();
        
        // The selection is captured once, here. run() uses this entry, not whatever is selected
        // when the menu is clicked.
        oe = this.shell.getTreeSelection();
        
        if (DEBUG) System.out.println("oe = " + oe);
		if(oe == null){
			return false;
		}
		
		boolean isCont = this.shell.isContainer(oe);
		
		if(DEBUG) System.out.println("Check if container : "+isCont);
		
		if(isCont==false){
			return false;
		}
		
        this.context = info.getSnapinContext();
        
        if( null == this.context)
        {
            return false;
        }

        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    public void run() {
    	System.out.println(" Dialog Launched ");
    	if(DEBUG){
    		System.out.println("Going to launch the dialog");
    	}
    	String treeContainerContext = oe.getFullName();
		// Get the tree name from treeContainerObject
					
		String treeNameTemp = treeContainerContext.substring(treeContainerContext.indexOf(':') + 3);
		
		// The tree name ends at the first '/', or at the end of the name when the selected
		// container is the tree root.
		int slashIndex = treeNameTemp.indexOf('/');
		String treeRight = slashIndex < 0 ? treeNameTemp : treeNameTemp.substring(0, slashIndex);
		
		if(DEBUG){
			System.out.println("Tree = " + treeRight);
		}
		ObjectEntry oetest = null;
		AdminNamespace treeNames = (NDSNamespace) this.shell.getNamespaceSnapin(NDSNamespace.name);
		try{
			// If the lookup throws SPIException, oetest stays null and the dialog is still
			// launched with null.
			oetest = treeNames.getObjectEntry(treeRight);
		}catch(SPIException e){
			System.out.println("The tree Object Entry is not found");
		}
		
		DBConfiguratorDialog.launchDialog(this.shell, oetest);
	}

    /**
     * Deinitializes snapin.
     */
    public void shutdownSnapin()
    {
    }

}
