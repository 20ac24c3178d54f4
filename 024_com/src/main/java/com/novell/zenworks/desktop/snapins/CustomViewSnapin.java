/*
 * Adds a console menu item that, when clicked, reads the tree name from the current selection,
 * fetches the database configuration, loads its JDBC driver and opens a custom-view wizard chosen
 * by the database version. The constructor loads the resource bundles, and initSnapin builds the
 * menu item and registers this object as its listener. getMenuItems and getMenuLocation then hand
 * that item to the shell, so initSnapin has to run before any click can be handled. The fields
 * res, res508, myShell and myTreeName are shared by every method. For versions 8 and 16,
 * actionPerformed builds a KyotoInventoryQuery, turns DBAccessRevokeException codes into dialogs
 * and starts the wizard on a new thread; other versions except 0 and 100 build the 3x query and
 * wizard on the calling thread.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;
import com.novell.zenworks.desktop.inventory.api.DBAccessRevokeException;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.upgradeService.HouseKeepingTable;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 * Plays three roles at once: MenuSnapin supplies the menu item, Registration says where the snapin
 * plugs in, and ActionListener lets this same object handle clicks on its own item.
 */
public class CustomViewSnapin
    implements MenuSnapin, Registration, ActionListener
{


    //Class to launch the CustomViewWizard from a new Thread.
    public class CustomViewSnapinLaunch implements Runnable  {
        /**
         * Each field holds one constructor argument unchanged until run uses it; none of them is
         * read or checked before then.
         */
        private String titleX = null;
        private String dbVendorX = null;
        private ResourceBundle resX = null;
        private DBConfigurator myConfigX = null;
        private Shell myShellX = null;
        private String myTreeNameX = null;
        /**
         * This query object is built by actionPerformed before the launcher is created, so the
         * wizard receives a query that already connected or that survived one of the error codes
         * allowed to go on.
         */
        private KyotoInventoryQuery deInventoryQueryX = null;

        /**
         * Only stores references; the getters on dbC are not called here, so the driver, port,
         * URL, address, SID and credentials are read when the new thread runs, not at the moment
         * of the click.
         */
        public CustomViewSnapinLaunch(String title,
                                      KyotoInventoryQuery dqToUse,
                                      String dbVendor,
                                      DBConfigurator dbC,
                                      Shell myShell,
                                      ResourceBundle res,
                                      String treeName)
        {
            titleX = title;
            deInventoryQueryX = dqToUse;
            dbVendorX = dbVendor;
            myConfigX = dbC;
            myShellX = myShell;
            resX = res;
            myTreeNameX = treeName;
        }

        /**
         * Runs on the thread started in actionPerformed, so the CustomViewWizard constructor runs
         * off the thread that handled the click, and the outer field deFrame is written from that
         * thread. Unlike the 3x path, the wizard gets getUser and getPassword rather than
         * getUser_Read and getPassword_Read.
         */
        public void run() 
        {
            deFrame = new CustomViewWizard(titleX, 
                                           deInventoryQueryX,
                                           dbVendorX,
                                           myConfigX.getDriver(),
                                           myConfigX.getPort(),
                                           myConfigX.getURL(),
                                           myConfigX.getIPAddress(),
                                           myConfigX.getSID(),
                                           myConfigX.getUser(),
                                           myConfigX.getPassword(),
                                           myShellX,
                                           resX,myTreeNameX);
        }
    } //End of class CustomViewSnapinLaunch.


    /**
     * The main bundle is required and the 508 bundle is optional; later code falls back to plain
     * dialogs whenever res508 is null.
     */
    public CustomViewSnapin()
    {
         // Looks up the main bundle for the default locale; when the bundle cannot be found,
         // getBundle throws MissingResourceException, which is not caught here.
         res = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.CustomViewResources", Locale.getDefault());
         if(res == null)
            System.out.println("DataExport : Error getting the DataExport Resource Bundle");

         //Getting the Locale of the system and trying to get the 508 resource bundle only for 
         //508 supported for a particular language locale. 
         //If it is not present exception is raised, which is disregarded. 
         //Since the res508 object is checked for null everywhere it is used
         //this actually works like a check to determine whether the current locale is supported
         //for 508.
         Locale locale = Locale.getDefault();
         try
         {
             res508 = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.CustomViewResources508", locale);
         }
         catch(java.util.MissingResourceException mre)
         {
         }
         // When res508 stays null, later code shows plain JOptionPane message dialogs and leaves
         // the menu item's accessible name and description at their defaults instead of setting
         // them from the 508 keys.
         if(res508 == null)
            System.out.println("DataExport : Error getting the DataExport 508 Resource Bundle");
    }

    /**
     * Returns exactly one item, which places this snapin in the shell's snapin-menu scope for the
     * NDS namespace only.
     */
    public RegistrationItem[] getRegistration()
{
        RegistrationItem[] item = new RegistrationItem[1];
        // The second argument is this class's own fully qualified name as a literal string, so
        // moving or renaming the class means changing this string as well.
        item[0] = new RegistrationItem(new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name),
                        "com.novell.zenworks.desktop.snapins.CustomViewSnapin");
        return item;
}

	/**
	 * Returns the localized CV_SNAPIN_NAME text, or the fixed English fallback when the main
	 * bundle is null; the same key is used as the title of every error dialog in actionPerformed.
	 */
	public String getSnapinName()
	{
        if(res ==null)
            return "Custom Views";
        return res.getString("CV_SNAPIN_NAME");
	}

	/**
	 * Uses the same null fallback as getSnapinName, so both calls return identical text when res
	 * is null; otherwise the text comes from CV_SNAPIN_DESCRIPTION.
	 */
	public String getSnapinDescription()
	{
        if(res ==null)
            return "Custom Views";
        return res.getString("CV_SNAPIN_DESCRIPTION");
	}

    /**
     * The shell is stored first because the error dialog below needs its frame as parent.
     * Returning false leaves deMenuItem null, so getMenuItems would then hand back a one-element
     * array holding null.
     */
    public boolean initSnapin(InitSnapinInfo init)
    {
        myShell = init.getShell();

        if(res == null)
        {
            JOptionPane.showMessageDialog(myShell.getShellFrame(), "Error getting the Custom View Resource Bundle","Custom Views",JOptionPane.ERROR_MESSAGE);
            return false;
        }

        // A fresh item is built on every call, and actionPerformed only reacts to events whose
        // source equals this exact instance.
        deMenuItem = new JMenuItem();
        Loc.setText(deMenuItem, res.getString("CV_MENU_NAME"));
        AccessibleContext ac = deMenuItem.getAccessibleContext();
        //508 accessibility support
        if(ac != null && res508 != null)
        {
            // Both accessible strings come only from the 508 bundle, so a locale without that
            // bundle gets the item's default accessible name and description.
            ac.setAccessibleName(res508.getString("CV508_MENU_NAME"));
            ac.setAccessibleDescription(res508.getString("CV508_MENU_DESCRIPTION"));
        }
        // Registers this snapin as the listener, which is how clicks reach actionPerformed;
        // without it the item would show but do nothing.
        deMenuItem.addActionListener(this);

        return true;
    }

    /**
     * Releases nothing: the query objects and wizards made by actionPerformed stay referenced by
     * fields after shutdown.
     */
    public void shutdownSnapin()
    {
    }

    /**
     * Returns the constant path string that tells the shell under which menu the item from
     * getMenuItems is placed.
     */
    public String getMenuLocation()
    {
        return DE_MENU_LOCATION;
    }

    /**
     * Builds a new one-element array on each call, always wrapping the same deMenuItem instance.
     */
    public JMenuItem[] getMenuItems()
    {
        JMenuItem[] deMenuItemArray = new JMenuItem[1];
        deMenuItemArray[0] = deMenuItem;
        return deMenuItemArray;
    }

    /**
     * Works in fixed order: read the tree name from the selection, get the DB configuration, load
     * the driver, then branch on the version. Each failure shows a modal dialog or just logs, and
     * then returns without opening any wizard.
     */
    public void actionPerformed(ActionEvent evt)
    {
        // Events from any other source are ignored, so this listener can only act on the item it
        // built in initSnapin.
        if(evt.getSource().equals(deMenuItem))
        {
            // Only the first selected entry is used; with no selection the tree-name lookup is
            // skipped and myTreeName keeps its value from an earlier click, which is null on the
            // first one.
            ObjectEntryCollection oec = myShell.getCurrentSelections();
            if(oec != null)
            {
                ObjectEntry oe = oec.getFirstElement();
                if(oe != null)
                {
                    oe.getObjectType();
                    // The cast throws ClassCastException when the entry's namespace is not an
                    // NDSNamespace; only SPIException is caught below, so such an exception leaves
                    // the handler before any database work.
                    AdminNamespace NamespaceNDS = (NDSNamespace)(Object)oe.getNamespace();
                    try
                    {
                        // Goes from the entry's details to its object entry, then to its root
                        // entry, and takes the root's name as the tree name that is passed to both
                        // the query and the wizard.
                        myTreeName = NamespaceNDS.getDetails(oe).getObjectEntry().getRoot().getName();
                    }
                    catch(SPIException anyspie)
                    {
                            // Only logs; execution goes on with whatever myTreeName held before,
                            // so a failed lookup can reuse the tree name from an earlier click.
                            System.out.println("DataExport : Exception getting Tree Name " + anyspie);
                    }
                }
            }

            // A null configuration means there is nothing to connect to, so the user gets
            // DE_INVOKE_ERROR and the handler returns.
            DBConfigurator db = DBConfigurator.getDBConfigurator();

            if(db == null)
            {
                // Shared dialog pattern: when the 508 bundle exists, the dialog is built with
                // createDialog so its accessible name and description can be set before it is
                // shown; otherwise showMessageDialog shows the same text. Either dialog is modal
                // and blocks this thread until it is dismissed.
                if(res508 != null)
                {
                    JOptionPane messageBox = new JOptionPane(res.getString("DE_INVOKE_ERROR"), JOptionPane.ERROR_MESSAGE);
                    JDialog dialog = null;
                    dialog = messageBox.createDialog(myShell.getShellFrame(), res.getString("CV_SNAPIN_NAME"));
                    if(dialog != null)
                    {
                        AccessibleContext ac = dialog.getAccessibleContext();
                        if(ac != null)
                        {
                            ac.setAccessibleName(res508.getString("DE508_INVOKE_ERROR_NAME"));
                            ac.setAccessibleDescription(res508.getString("DE508_INVOKE_ERROR_DESCRIPTION"));
                        }
                        dialog.show();
                    }
                }
                else
                    JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_ERROR"), res.getString("CV_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
                return;
            }

            try
            {
                // Loading the driver class runs its static initializer, which is where classic
                // JDBC drivers register with DriverManager. A missing class is only logged, with
                // no dialog, and the click ends here.
                Class.forName(db.getDriver());
            }
            catch(ClassNotFoundException cnf)
            {
                System.out.println("DataExport : "+cnf);
                return;
            }

            // The version picks the branch. For example, 4 goes to the 3x branch, 8 and 16 each
            // have their own branch, and 0 or 100 match none of the branches below, so nothing
            // more happens once the driver has loaded.
            int version = db.getVersion();

            //Any version other than 8, 0, 100 and 16 is handled by the 3x classes
            if(version != 8 && version != 0 && version != 100 && version != 16)
            {
                // A missing 3x bundle is ignored and res3x stays null, which is then passed to the
                // 3x wizard as is.
                ResourceBundle res3x = null;
                try
                {
                    res3x = ResourceBundle.getBundle("com.novell.zenworks3x.desktop.snapins.DataExportResources", Locale.getDefault());
                }
                catch(MissingResourceException mre)
                {
                }
                try
                {
                    System.out.println("DataExport : Establishing DataExport's 3x DB connection...."+db.getDatabaseType()+","+version);
                    // The 3x query gets the configuration's getUser and getPassword, the database
                    // address and type, and the tree name; any exception thrown here or by the
                    // wizard goes to the catch below.
                    deInventoryQuery3x = new com.novell.zenworks3x.desktop.inventory.api.KyotoInventoryQuery(db.getUser(),
                                                        db.getPassword(),
                                                        db.getIPAddress(),
                                                        db.getDatabaseType(),myTreeName);
                    // The title is the localized DE_CVFRAME_TITLE text with the database address
                    // in brackets; for an address "dbhost" it reads "<title text> (dbhost)".
                    String title = res.getString("DE_CVFRAME_TITLE")+" ("+db.getIPAddress()+")";
                    String sqlDialect = null;
                    int iDBVendor = db.getDatabaseType();
                    // The 3x vendor numbering is 1 for SYBASE and 2 for ORACLE, and any other
                    // value leaves sqlDialect null. The 8/16 branches below number vendors
                    // differently, with 0 for SYBASE, so the two mappings are not interchangeable.
                    if(iDBVendor==1)
                    {
                        sqlDialect = "SYBASE";
                    }
                    else if(iDBVendor==2)
                    {
                        sqlDialect = "ORACLE";
                    }
                    // Unlike versions 8 and 16, the 3x wizard is built directly on the thread
                    // handling the click, with getUser_Read and getPassword_Read rather than the
                    // credentials used for the query.
                    deFrame3x = new com.novell.zenworks3x.desktop.snapins.DataExportWizard(title,
                                                        deInventoryQuery3x,
                                                        sqlDialect,
                                                        db.getDriver(),
                                                        db.getPort(),
                                                        db.getURL(),
                                                        db.getIPAddress(),
                                                        db.getSID(),
                                                        db.getUser_Read(),
                                                        db.getPassword_Read(),
                                                        myShell,
                                                        res3x,myTreeName);
                }
                catch (Exception e)
                {
                    // Any exception from building the 3x query or wizard shows the generic
                    // DE_INVOKE_ERROR message; nothing is logged, and the method then ends because
                    // no code follows this branch.
                    if(res508 != null)
                    {
                        JOptionPane messageBox = new JOptionPane(res.getString("DE_INVOKE_ERROR"), JOptionPane.ERROR_MESSAGE);
                        JDialog dialog = null;
                        dialog = messageBox.createDialog(myShell.getShellFrame(), res.getString("CV_SNAPIN_NAME"));
                        if(dialog != null)
                        {
                            AccessibleContext ac = dialog.getAccessibleContext();
                            if(ac != null)
                            {
                                ac.setAccessibleName(res508.getString("DE508_INVOKE_ERROR_NAME"));
                                ac.setAccessibleDescription(res508.getString("DE508_INVOKE_ERROR_DESCRIPTION"));
                            }
                            dialog.show();
                        }
                    }
                    else
                        JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_ERROR"), res.getString("CV_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
                }
            }
            else if(version==8)
            {
                try
                {
                    System.out.println("DataExport : Establishing DataExport's DB connection...."+db.getDatabaseType()+","+version);
                    // On success the field is replaced with a new query; if the constructor
                    // throws, the field keeps whatever it held before this click.
                    deInventoryQuery = new KyotoInventoryQuery(true);
                }
                catch (DBAccessRevokeException myException)
                {
                    // Error codes are handled as follows: 100 shows nothing and goes on, and 101
                    // logs and goes on. 104 shows a dialog and returns at once. 102, 103, 105 and
                    // 106 show their own dialogs and return at the check below, and any other code
                    // shows the generic database error and returns there too. For example, 100
                    // matches no branch, because the last test is errCode != 100.
                    int errCode = myException.getErrorCode();
                    if(errCode == 101)
                    {
                        System.out.println("CustomViews : Allowing CustomViews operation on an Empty Database");
                    }
                    else if(errCode == 102)
                    {
                        if(res508 != null)
                        {
                            JOptionPane messageBox = new JOptionPane(res.getString("DE_INVOKE_HKTABLEERROR"), JOptionPane.ERROR_MESSAGE);
                            JDialog dialog = null;
                            dialog = messageBox.createDialog(myShell.getShellFrame(), res.getString("CV_SNAPIN_NAME"));
                            if(dialog != null)
                            {
                                AccessibleContext ac = dialog.getAccessibleContext();
                                if(ac != null)
                                {
                                    ac.setAccessibleName(res508.getString("DE508_INVOKE_HKTABLEERROR_NAME"));
                                    ac.setAccessibleDescription(res508.getString("DE508_INVOKE_HKTABLEERROR_DESCRIPTION"));
                                }
                                dialog.show();
                            }
                        }
                        else
                            JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_HKTABLEERROR"), res.getString("CV_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
                    }
                    else if(errCode == 104)
                    {
                        if(res508 != null)
                        {
                            JOptionPane messageBox = new JOptionPane(res.getString("DE_INVOKE_DBERROR"), JOptionPane.ERROR_MESSAGE);
                            JDialog dialog = null;
                            dialog = messageBox.createDialog(myShell.getShellFrame(), res.getString("CV_SNAPIN_NAME"));
                            if(dialog != null)
                            {
                                AccessibleContext ac = dialog.getAccessibleContext();
                                if(ac != null)
                                {
                                    ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
                                    ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
                                }
                                dialog.show();
                            }
                        }
                        else
                            JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_DBERROR"), res.getString("CV_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
                        // This return makes 104 the only code that leaves inside its own branch;
                        // the later check would have returned for it anyway.
                        return;
                    }
                    else if(errCode == 103)
                    {
                        if(res508 != null)
                        {
                            JOptionPane messageBox = new JOptionPane(res.getString("DE_INVOKE_DBACCESSERROR"), JOptionPane.ERROR_MESSAGE);
                            JDialog dialog = null;
                            dialog = messageBox.createDialog(myShell.getShellFrame(), res.getString("CV_SNAPIN_NAME"));
                            if(dialog != null)
                            {
                                AccessibleContext ac = dialog.getAccessibleContext();
                                if(ac != null)
                                {
                                    ac.setAccessibleName(res508.getString("DE508_INVOKE_DBACCESSERROR_NAME"));
                                    ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBACCESSERROR_DESCRIPTION"));
                                }
                                dialog.show();
                            }
                        }
                        else
                            JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_DBACCESSERROR"), res.getString("CV_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
                    }
                    else if(errCode == 105)
                    {
                        if(res508 != null)
                        {
                            JOptionPane messageBox = new JOptionPane(res.getString("DE_INVOKE_HKTABLEERROR105"), JOptionPane.ERROR_MESSAGE);
                            JDialog dialog = null;
                            dialog = messageBox.createDialog(myShell.getShellFrame(), res.getString("CV_SNAPIN_NAME"));
                            if(dialog != null)
                            {
                                AccessibleContext ac = dialog.getAccessibleContext();
                                if(ac != null)
                                {
                                    ac.setAccessibleName(res508.getString("DE508_INVOKE_HKTABLEERROR105_NAME"));
                                    ac.setAccessibleDescription(res508.getString("DE508_INVOKE_HKTABLEERROR105_DESCRIPTION"));
                                }
                                dialog.show();
                            }
                        }
                        else
                            JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_HKTABLEERROR105"), res.getString("CV_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
                    }
                    else if(errCode == 106)
                    {
                        if(res508 != null)
                        {
                            JOptionPane messageBox = new JOptionPane(res.getString("DE_INVOKE_HKTABLEERROR106"), JOptionPane.ERROR_MESSAGE);
                            JDialog dialog = null;
                            dialog = messageBox.createDialog(myShell.getShellFrame(), res.getString("CV_SNAPIN_NAME"));
                            if(dialog != null)
                            {
                                AccessibleContext ac = dialog.getAccessibleContext();
                                if(ac != null)
                                {
                                    ac.setAccessibleName(res508.getString("DE508_INVOKE_HKTABLEERROR106_NAME"));
                                    ac.setAccessibleDescription(res508.getString("DE508_INVOKE_HKTABLEERROR106_DESCRIPTION"));
                                }
                                dialog.show();
                            }
                        }
                        else
                            JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_HKTABLEERROR106"), res.getString("CV_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
                    }
                    else if(errCode != 100)
                    {
                        if(res508 != null)
                        {
                            JOptionPane messageBox = new JOptionPane(res.getString("DE_INVOKE_DBERROR"), JOptionPane.ERROR_MESSAGE);
                            JDialog dialog = null;
                            dialog = messageBox.createDialog(myShell.getShellFrame(), res.getString("CV_SNAPIN_NAME"));
                            if(dialog != null)
                            {
                                AccessibleContext ac = dialog.getAccessibleContext();
                                if(ac != null)
                                {
                                    ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
                                    ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
                                }
                                dialog.show();
                            }
                        }
                        else
                            JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_DBERROR"), res.getString("CV_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
                    }
                    // Only codes 100 and 101 reach the launch code below. In that case this
                    // attempt did not assign deInventoryQuery, so the wizard receives the query
                    // from an earlier click, or null.
                    if(errCode != 100 && errCode != 101)
                    {
                        System.out.println( "DataExport : Database Access revoked now. ");
                        return;
                    }
                }
                catch (SQLException sqle)
                {
                    // A SQLException shows the generic database error, then logs the exception
                    // with its vendor error code and returns. This catch must come before the
                    // Exception catch because Java rejects a subclass catch placed after its
                    // superclass.
                    if(res508 != null)
                    {
                        JOptionPane messageBox = new JOptionPane(res.getString("DE_INVOKE_DBERROR"), JOptionPane.ERROR_MESSAGE);
                        JDialog dialog = null;
                        dialog = messageBox.createDialog(myShell.getShellFrame(), res.getString("CV_SNAPIN_NAME"));
                        if(dialog != null)
                        {
                            AccessibleContext ac = dialog.getAccessibleContext();
                            if(ac != null)
                            {
                                ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
                                ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
                            }
                            dialog.show();
                        }
                    }
                    else
                        JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_DBERROR"), res.getString("CV_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
                    System.out.println("DataExport : " + sqle + " State:" + sqle.getErrorCode());
                    return;
                }
                catch (Exception e)
                {
                    // Any other failure while building the query gets the same dialog, is logged
                    // and stops the click, so the wizard never opens with a query that failed this
                    // way.
                    if(res508 != null)
                    {
                        JOptionPane messageBox = new JOptionPane(res.getString("DE_INVOKE_DBERROR"), JOptionPane.ERROR_MESSAGE);
                        JDialog dialog = null;
                        dialog = messageBox.createDialog(myShell.getShellFrame(), res.getString("CV_SNAPIN_NAME"));
                        if(dialog != null)
                        {
                            AccessibleContext ac = dialog.getAccessibleContext();
                            if(ac != null)
                            {
                                ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
                                ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
                            }
                            dialog.show();
                        }
                    }
                    else
                        JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_DBERROR"), res.getString("CV_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
                    System.out.println("DataExport : Error constructing InventoryQuery object " + e);
                    return;
                }
                // Built the same way as the 3x title: the localized title followed by the database
                // address in brackets.
                String title = res.getString("DE_CVFRAME_TITLE")+" ("+db.getIPAddress()+")";
                String sqlDialect = null;
                int iDBVendor = db.getDatabaseType();
                // Vendor numbers for versions 8 and 16: 0 is SYBASE, 1 is ORACLE and 2 is MSSQL;
                // any other value leaves sqlDialect null and it is passed on as null.
                if(iDBVendor==0)
                {
                    sqlDialect = "SYBASE";
                }
                else if(iDBVendor==1)
                {
                    sqlDialect = "ORACLE";
                }
                else if(iDBVendor==2)
                {
                    sqlDialect = "MSSQL";
                }
                //Initializing this new thread with the required parameters.
                CustomViewSnapinLaunch csl = new CustomViewSnapinLaunch(title, deInventoryQuery, sqlDialect, db, myShell, res, myTreeName);
                Thread myThread = new Thread(csl); //Create a new thread and starting it here.
                if(myThread!=null)
                {
                    // start returns at once, so the click handler finishes while the wizard is
                    // still being built. Each click starts another thread and another wizard, and
                    // each run overwrites deFrame.
                    myThread.start();
                }
            }
            else if(version==16)
            {
                // Same steps, error codes and launch as the version 8 branch, line for line, so a
                // change to either branch is normally needed in both.
                try
                {
                    System.out.println("DataExport : Establishing DataExport's DB connection...."+db.getDatabaseType()+","+version);
                    deInventoryQuery = new KyotoInventoryQuery(true);
                }
                catch (DBAccessRevokeException myException)
                {
                    // Same error-code table as version 8: 100 and 101 go on to the launch, 104
                    // returns here, and every other code shows its dialog and returns at the check
                    // below.
                    int errCode = myException.getErrorCode();
                    if(errCode == 101)
                    {
                        System.out.println("CustomViews : Allowing CustomViews operation on an Empty Database");
                    }
                    else if(errCode == 102)
                    {
                        if(res508 != null)
                        {
                            JOptionPane messageBox = new JOptionPane(res.getString("DE_INVOKE_HKTABLEERROR"), JOptionPane.ERROR_MESSAGE);
                            JDialog dialog = null;
                            dialog = messageBox.createDialog(myShell.getShellFrame(), res.getString("CV_SNAPIN_NAME"));
                            if(dialog != null)
                            {
                                AccessibleContext ac = dialog.getAccessibleContext();
                                if(ac != null)
                                {
                                    ac.setAccessibleName(res508.getString("DE508_INVOKE_HKTABLEERROR_NAME"));
                                    ac.setAccessibleDescription(res508.getString("DE508_INVOKE_HKTABLEERROR_DESCRIPTION"));
                                }
                                dialog.show();
                            }
                        }
                        else
                            JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_HKTABLEERROR"), res.getString("CV_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
                    }
                    else if(errCode == 104)
                    {
                        if(res508 != null)
                        {
                            JOptionPane messageBox = new JOptionPane(res.getString("DE_INVOKE_DBERROR"), JOptionPane.ERROR_MESSAGE);
                            JDialog dialog = null;
                            dialog = messageBox.createDialog(myShell.getShellFrame(), res.getString("CV_SNAPIN_NAME"));
                            if(dialog != null)
                            {
                                AccessibleContext ac = dialog.getAccessibleContext();
                                if(ac != null)
                                {
                                    ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
                                    ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
                                }
                                dialog.show();
                            }
                        }
                        else
                            JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_DBERROR"), res.getString("CV_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
                        // As in the version 8 branch, 104 is the only code that returns inside its
                        // own branch.
                        return;
                    }
                    else if(errCode == 103)
                    {
                        if(res508 != null)
                        {
                            JOptionPane messageBox = new JOptionPane(res.getString("DE_INVOKE_DBACCESSERROR"), JOptionPane.ERROR_MESSAGE);
                            JDialog dialog = null;
                            dialog = messageBox.createDialog(myShell.getShellFrame(), res.getString("CV_SNAPIN_NAME"));
                            if(dialog != null)
                            {
                                AccessibleContext ac = dialog.getAccessibleContext();
                                if(ac != null)
                                {
                                    ac.setAccessibleName(res508.getString("DE508_INVOKE_DBACCESSERROR_NAME"));
                                    ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBACCESSERROR_DESCRIPTION"));
                                }
                                dialog.show();
                            }
                        }
                        else
                            JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_DBACCESSERROR"), res.getString("CV_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
                    }
                    else if(errCode == 105)
                    {
                        if(res508 != null)
                        {
                            JOptionPane messageBox = new JOptionPane(res.getString("DE_INVOKE_HKTABLEERROR105"), JOptionPane.ERROR_MESSAGE);
                            JDialog dialog = null;
                            dialog = messageBox.createDialog(myShell.getShellFrame(), res.getString("CV_SNAPIN_NAME"));
                            if(dialog != null)
                            {
                                AccessibleContext ac = dialog.getAccessibleContext();
                                if(ac != null)
                                {
                                    ac.setAccessibleName(res508.getString("DE508_INVOKE_HKTABLEERROR105_NAME"));
                                    ac.setAccessibleDescription(res508.getString("DE508_INVOKE_HKTABLEERROR105_DESCRIPTION"));
                                }
                                dialog.show();
                            }
                        }
                        else
                            JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_HKTABLEERROR105"), res.getString("CV_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
                    }
                    else if(errCode == 106)
                    {
                        if(res508 != null)
                        {
                            JOptionPane messageBox = new JOptionPane(res.getString("DE_INVOKE_HKTABLEERROR106"), JOptionPane.ERROR_MESSAGE);
                            JDialog dialog = null;
                            dialog = messageBox.createDialog(myShell.getShellFrame(), res.getString("CV_SNAPIN_NAME"));
                            if(dialog != null)
                            {
                                AccessibleContext ac = dialog.getAccessibleContext();
                                if(ac != null)
                                {
                                    ac.setAccessibleName(res508.getString("DE508_INVOKE_HKTABLEERROR106_NAME"));
                                    ac.setAccessibleDescription(res508.getString("DE508_INVOKE_HKTABLEERROR106_DESCRIPTION"));
                                }
                                dialog.show();
                            }
                        }
                        else
                            JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_HKTABLEERROR106"), res.getString("CV_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
                    }
                    else if(errCode != 100)
                    {
                        if(res508 != null)
                        {
                            JOptionPane messageBox = new JOptionPane(res.getString("DE_INVOKE_DBERROR"), JOptionPane.ERROR_MESSAGE);
                            JDialog dialog = null;
                            dialog = messageBox.createDialog(myShell.getShellFrame(), res.getString("CV_SNAPIN_NAME"));
                            if(dialog != null)
                            {
                                AccessibleContext ac = dialog.getAccessibleContext();
                                if(ac != null)
                                {
                                    ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
                                    ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
                                }
                                dialog.show();
                            }
                        }
                        else
                            JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_DBERROR"), res.getString("CV_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
                    }
                    // As in the version 8 branch, reaching the launch after code 100 or 101 means
                    // the wizard receives the query held from an earlier click, or null.
                    if(errCode != 100 && errCode != 101)
                    {
                        System.out.println( "DataExport : Database Access revoked now. ");
                        return;
                    }
                }
                catch (SQLException sqle)
                {
                    // SQLException and other exceptions are handled exactly as in the version 8
                    // branch: generic database error dialog, a log line, then return.
                    if(res508 != null)
                    {
                        JOptionPane messageBox = new JOptionPane(res.getString("DE_INVOKE_DBERROR"), JOptionPane.ERROR_MESSAGE);
                        JDialog dialog = null;
                        dialog = messageBox.createDialog(myShell.getShellFrame(), res.getString("CV_SNAPIN_NAME"));
                        if(dialog != null)
                        {
                            AccessibleContext ac = dialog.getAccessibleContext();
                            if(ac != null)
                            {
                                ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
                                ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
                            }
                            dialog.show();
                        }
                    }
                    else
                        JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_DBERROR"), res.getString("CV_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
                    System.out.println("DataExport : " + sqle + " State:" + sqle.getErrorCode());
                    return;
                }
                catch (Exception e)
                {
                    if(res508 != null)
                    {
                        JOptionPane messageBox = new JOptionPane(res.getString("DE_INVOKE_DBERROR"), JOptionPane.ERROR_MESSAGE);
                        JDialog dialog = null;
                        dialog = messageBox.createDialog(myShell.getShellFrame(), res.getString("CV_SNAPIN_NAME"));
                        if(dialog != null)
                        {
                            AccessibleContext ac = dialog.getAccessibleContext();
                            if(ac != null)
                            {
                                ac.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
                                ac.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
                            }
                            dialog.show();
                        }
                    }
                    else
                        JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_DBERROR"), res.getString("CV_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
                    System.out.println("DataExport : Error constructing InventoryQuery object " + e);
                    return;
                }
                String title = res.getString("DE_CVFRAME_TITLE")+" ("+db.getIPAddress()+")";
                String sqlDialect = null;
                int iDBVendor = db.getDatabaseType();
                // Uses the same 0/1/2 vendor numbering as version 8, which differs from the 3x
                // numbering.
                if(iDBVendor==0)
                {
                    sqlDialect = "SYBASE";
                }
                else if(iDBVendor==1)
                {
                    sqlDialect = "ORACLE";
                }
                else if(iDBVendor==2)
                {
                    sqlDialect = "MSSQL";
                }
                //Initializing this new thread with the required parameters.
                CustomViewSnapinLaunch csl = new CustomViewSnapinLaunch(title, deInventoryQuery, sqlDialect, db, myShell, res, myTreeName);
                Thread myThread = new Thread(csl); //Create a new thread and starting it here.
                if(myThread!=null)
                {
                    // Same asynchronous launch as version 8: the handler returns while the wizard
                    // is built on the new thread.
                    myThread.start();
                }
            }
        }
    }

    /**
     * Set once in the constructor and read by every method; it is public, so other code can also
     * replace it.
     */
    public ResourceBundle res = null;
	/**
	 * Null when the current locale has no 508 bundle, and every use first checks for that.
	 */
	public ResourceBundle res508 = null;
    /**
     * Null until initSnapin runs; actionPerformed uses it for the selection and as the parent of
     * each dialog, so it depends on initSnapin having run first.
     */
    public Shell myShell;
	/**
	 * Overwritten only when the tree-name lookup succeeds, so it can carry a value from an earlier
	 * click into the next query and wizard.
	 */
	public String myTreeName = null;

    /**
     * Returned unchanged by getMenuLocation as the menu path under which the shell places the
     * item.
     */
    private final String DE_MENU_LOCATION = "Tools%ZENworks Inventory";

    /**
     * Built by initSnapin and also used as the identity check for event sources in
     * actionPerformed.
     */
    private JMenuItem deMenuItem = null;
    /**
     * Replaced only when a version 8 or 16 query constructor returns normally; otherwise it keeps
     * the value from an earlier click.
     */
    private KyotoInventoryQuery deInventoryQuery = null; //Used with DB versions 8 and 16
    /**
     * Rebuilt on each click on the 3x path and passed straight to the 3x wizard.
     */
    private com.novell.zenworks3x.desktop.inventory.api.KyotoInventoryQuery deInventoryQuery3x = null; //Used with 3x databases

    private HouseKeepingTable deSmartRetHK = null; 
    /**
     * Written from the launcher thread in CustomViewSnapinLaunch.run, not from the thread that
     * handles the click.
     */
    private CustomViewWizard deFrame; //Used with DB versions 8 and 16
    /**
     * Assigned on the thread that handles the click, each time the 3x wizard constructor returns
     * normally.
     */
    private com.novell.zenworks3x.desktop.snapins.DataExportWizard deFrame3x; //Used with 3x databases
}
