/*
 * Launches inventory tools for a directory object chosen in a management console. Private helpers
 * read the object's typed and unrooted names, tree name and network addresses from its namespace.
 * launchOperations combines these with database settings from DBConfigurator and opens an
 * inventory summary (operation 3) or an inventory query window (operation 4), picking newer or
 * older UI classes from the configured version. Operation 9 shows a placeholder message and any
 * other code a "not supported" error. All members are static, and the constructor keeps nothing.
 */
package com.novell.zenworks.desktop.launcher;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;
import com.novell.zenworks.desktop.inventory.query.MainPanel;
import com.novell.zenworks.desktop.inventory.summary.InfoDialogUI;

import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;


public class DTOperations
{

    public DTOperations(byte buffer[], int length)
    {

    }

    /**
     * Returns the unrooted name of the identity the namespace is authenticated as for this entry,
     * or null when the namespace raises SPIException. A namespace that is not an
     * AuthenticationNamespace would throw ClassCastException at the cast instead.
     */
    private static String getAdminName(NSObject nsObject)
    {
        try
        {
            ObjectEntry obj = nsObject.getObjectEntry();
            NDSNamespace ns = (NDSNamespace)obj.getObjectType().getNamespace();
            return ns.getUnrootedName(
                ((AuthenticationNamespace)ns).getAuthenticatedIdentity(obj));
        }
        catch(SPIException e)
        {
            return null;
        }
    }

    /**
     * launchOperations uses this unrooted name as the object key for the older UI and replaces it
     * when the object is an alias.
     */
    private static String getDN(com.novell.admin.ns.NSObject nsObject)
    {
        ObjectEntry obj = nsObject.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)obj.getObjectType().getNamespace();
        return ns.getUnrootedName(obj);
    }

    /**
     * The fully typed form, with a type prefix on each part, is the one passed to the inventory
     * database dialogs.
     */
    private static String getFullyTypedDN(com.novell.admin.ns.NSObject nsObject)
    {
        ObjectEntry obj = nsObject.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)obj.getObjectType().getNamespace();
        return ns.getFullyTypedName(obj);
    }

    private static String[] getIPAddress(com.novell.admin.ns.NSObject nsObject)
    {
        Vector addrs = new Vector();
        String ipAddress = null;
        NetAddressFacade addr;
        ValueList value =
                    new ValueList(com.novell.admin.ns.nds.NDSSyntax.SYN_NET_ADDRESS);
        ObjectAttribute attrValue = ((com.novell.admin.ns.nds.NDSObjectAttribute)
                     nsObject.getAttribute("Network Address"));
        if(attrValue != null)
        {
            System.out.println ("Read IP address successful");
            Enumeration values = attrValue.getValueComponents();
            try{
            while(values.hasMoreElements())
            {
                ValueList val = (ValueList)values.nextElement();
                addr = new NetAddressFacade (val);
                // Reset for each value, so that a non-IP entry after an IP one does not add that
                // IP address a second time.
                ipAddress = null;
                // address type 9 is an IP address
                if(addr.getAddressType() == 9L){
                    ipAddress = addr.getAddressString();
                    ipAddress =
                            ipAddress.substring(ipAddress.indexOf(':')+1, ipAddress.length()).trim();
                }
                if(null != ipAddress ){
                    addrs.addElement(ipAddress);
                }
            }
            }catch(Exception e){System.out.println("Something is Wrong");}
        }
        else
        {
            System.out.println ("got null for IP address");
        }

        if(addrs.size() > 0)
        {
            String IPAddresses[] = new String[addrs.size()];
            addrs.copyInto((Object[])IPAddresses);
            return IPAddresses;
        }

        return null;
    }

    /**
     * Returns each value of the "WM:Network Address" string attribute that splits into exactly two
     * colon-separated parts, or null when no value does.
     */
    private static String[] getIPXAddress(com.novell.admin.ns.NSObject nsObject)
    {
        Vector addrs = new Vector();
        final String WorkStationAddressLDAPAttribute = "WM:Network Address";
        ObjectAttribute attrValue = ((com.novell.admin.ns.nds.NDSObjectAttribute)
                nsObject.getAttribute(WorkStationAddressLDAPAttribute));
        if(attrValue != null)
        {
            System.out.println ("Read IPX address successful");
            Enumeration values = attrValue.getValueComponents();
            while(values.hasMoreElements())
            {
                String val = ((com.novell.admin.ns.StringValue)values.nextElement()).getValue();
                //only values of the form net:node are taken as IPX addresses
                StringTokenizer st = new StringTokenizer(val, ":");
                if(st != null && st.countTokens() == 2){
                    addrs.addElement(val);
                }
            }
        }

        else
        {
            System.out.println ("got null for IPX address");
        }
        if(addrs.size() > 0)
        {
            String IPXAddresses[] = new String[addrs.size()];
            addrs.copyInto((Object[])IPXAddresses);
            return IPXAddresses;
        }
        return null;
    }

    /**
     * The tree name is the name of the root entry of the object's hierarchy.
     */
    private static String getTreeName(com.novell.admin.ns.NSObject nsObject)
    {
        ObjectEntry obj = nsObject.getObjectEntry();
        return obj.getRoot().getName();
    }

    public static void launchOperations(com.novell.admin.ns.NSObject nsObject,
                                        int operation,
                                        JFrame topFrame
                                        )
    {
        String ipAddress[] = null;
        String workstationDN = null;
        String tree_Name = null;

        // The typed name goes to the newer dialogs, while uuid, the unrooted name, is shown in the
        // older summary's title and passed as its object key.
        workstationDN = getFullyTypedDN(nsObject);
        String uuid = getDN(nsObject);

        tree_Name = getTreeName(nsObject);

        switch(operation)
        {
            case 3:
                System.out.println("launcing inventory summary tree: "
                                    + tree_Name+ " dn: " + workstationDN);

                DBConfigurator dbConfigurator = null;
                dbConfigurator = DBConfigurator.getDBConfigurator();

                //check if this is a server in which case just launch the infoServerui
                ObjectEntry nsObjectsobject = nsObject.getObjectEntry();

                // Addresses are read only for objects of type "NCP Server"; for any other type
                // ipAddress stays null.
                if(nsObjectsobject.getObjectType().getName().equals("NCP Server"))
                {
                    ipAddress = getIPAddress(nsObject);
                }

                // Without database settings no summary can open, so the else branch shows an error
                // dialog instead.
                if(dbConfigurator != null)
                {
                    String ServerIPAddress = dbConfigurator.getIPAddress();
                    int Connectivity = dbConfigurator.getDatabaseType();
                    ObjectEntry objLocal = nsObject.getObjectEntry();
                    NDSNamespace ns =
(NDSNamespace)objLocal.getObjectType().getNamespace();
                    boolean isAlias = ObjectFlags.isAlias(objLocal.getObjectFlags());
                    //what if workstation is an alias? Handle that first.
                    System.out.println("is Alias? : "+isAlias);
                    // For an alias, both names are switched to the target object: uuid becomes the
                    // dereferenced DN, and the typed name is looked up through "tree/uuid".
                    // Exceptions are ignored; if only the lookup fails, uuid already names the
                    // target while workstationDN still names the alias.
                    if(isAlias){
                        try{
                            uuid = ns.getDereferencedAliasObjectDN(objLocal);
                            //make it typed for the db to read correctly
                              ObjectEntry targetObj = ((AdminNamespace)ns).getObjectEntry
(tree_Name+"/"+uuid);
                              workstationDN =
((NDSNamespace)ns).getFullyTypedName(targetObj);
                        }catch(Exception e){
                        }
                    }

                    //just open a summary for this server
                    if(nsObjectsobject.getObjectType().getName().equals("NCP Server"))
                    {
                        InfoDialogUI infoDialog = new InfoDialogUI(ipAddress,false );
                        infoDialog.startSummary();
                        // This break, like the one for version 8, leaves the whole switch, not
                        // just the if.
                        break;
                    }

                    // The tree is appended as a typed component, so "CN=ws1.O=org" in tree "T1"
                    // becomes "CN=ws1.O=org.T=T1".
                    String workstationTreeDN = workstationDN + ".T=" + tree_Name;
                    System.out.println("Workstation Dn passed = " + workstationTreeDN);
                    int version = dbConfigurator.getVersion();
                    // Version 100 returns with no window and no message.
                    if(version == 100)
                        return;
                    if(version == 8)
                    {
                        InfoDialogUI infoDialog = new InfoDialogUI(workstationTreeDN,
                                ServerIPAddress, Connectivity, false);
                        infoDialog.startSummary();
                        break;
                    }
                    // Any other version uses the older summary UI, which is given its title and
                    // parameters first, then builds its components, and only then is shown.
                    com.novell.zenworks3x.desktop.inventory.summary.InfoDialogUI summaryUI =
                        new com.novell.zenworks3x.desktop.inventory.summary.InfoDialogUI();
                    summaryUI.setTitle(DTOperationConstants.getString("InventoryTitle")
                                        + "[" + uuid + "]");
                    summaryUI.setInventory(true);
                    summaryUI.setInvParams(tree_Name, uuid, ServerIPAddress, Connectivity);
                    summaryUI.createUIComponents();
                    summaryUI.setVisible(true);
                }
                else
                {
                    JOptionPane.showMessageDialog(topFrame,
                    DTOperationConstants.getString("UnableToLaunch_Inventory") ,
                    DTOperationConstants.getString("InventoryTitle"),
                    JOptionPane.ERROR_MESSAGE
                    );
                }
                break;
            case 4:
                System.out.println("work station DN is "+workstationDN);
                System.out.println("Tree Name is "+tree_Name);

                //check for query.properties
                String fullPropsName = ((System.getProperties()).
                                getProperty("consoleone.app.dir")) + "\\bin\\query.properties";

                dbConfigurator = DBConfigurator.getDBConfigurator();

                if(dbConfigurator != null)
                {
                    String ServerIPAddress = dbConfigurator.getIPAddress();
                    int maxnameSpaceValue = 0;
                    String maxnameSpaceValueStr = "";
                    int connectivityValue = -1;

                    //init fileProperties
                    FileInputStream inPropertiesFile = null;
                    Properties fileProperties = null;

                    //let's see if we can get maxnameSpace from properties file
                    try
                    {
                        inPropertiesFile = new FileInputStream(fullPropsName);
                        fileProperties = new Properties();
                        fileProperties.load(inPropertiesFile);

                        //read the user preferences
                        maxnameSpaceValueStr =
                            fileProperties.getProperty("INSVER");

                        if(maxnameSpaceValueStr == null)
                            maxnameSpaceValueStr = fileProperties.getProperty(
                                                                    "insver");
                        if((maxnameSpaceValueStr != null)&&(
                                    maxnameSpaceValueStr.equalsIgnoreCase("zfd"))
                                    )
                            maxnameSpaceValue = 1;
                        else if((maxnameSpaceValueStr != null) &&
                                    (maxnameSpaceValueStr.equalsIgnoreCase("zfs"))
                                    )
                            maxnameSpaceValue = 2;

                    }
                    catch(Exception ex)
                    {
                        System.out.println("File query.properties not found");
                    }
                    finally
                    {
                        // The stream is closed in finally whether or not loading worked; a failure
                        // to close is ignored.
                        if(inPropertiesFile != null)
                        {
                            try
                            {
                                inPropertiesFile.close();
                            }
                            catch(Exception closeEx)
                            {
                            }
                        }
                    }

                    //let's see if we got the values from the
                    //dbConfigurator
                    connectivityValue = dbConfigurator.getDatabaseType();

                    int version = dbConfigurator.getVersion();
                    // As with the summary, version 100 returns silently, although by this point
                    // the properties file has already been read.
                    if(version == 100)
                        return;

                    String driver = dbConfigurator.getDriver();
                    String url = dbConfigurator.getURL();
                    String user_Name = dbConfigurator.getUser_Read();
                    String password = dbConfigurator.getPassword_Read();

                    // Version 8 gets the namespace value read from the file. Other versions get
                    // the older query panel, which takes an empty first argument and the tree name
                    // but not that value.
                    if(version == 8)
                        new MainPanel(driver, url, user_Name, password,
                            ServerIPAddress, connectivityValue, maxnameSpaceValue);
                    else
                        new com.novell.zenworks3x.desktop.inventory.query.MainPanel
                        ("", tree_Name, ServerIPAddress,
                        connectivityValue, driver, url, user_Name, password);
                }
                else
                {
                    JOptionPane.showMessageDialog(topFrame,
                            DTOperationConstants.getString(
                                "UnableToLaunch_InvQuery"),
                                DTOperationConstants.getString("InvQueryTitle"),
                                JOptionPane.ERROR_MESSAGE);
                }
                break;

            case 9:
                // Operation 9 shows only a fixed placeholder text in an error dialog.
                JOptionPane.showMessageDialog(topFrame,
                    "Dummy: Launched SWLE",
                    DTOperationConstants.getString("Key_String_Error")  ,
                    JOptionPane.ERROR_MESSAGE
                    );
                break;
            default:
            {
                // Unknown codes show the error with no parent frame, unlike the dialogs above,
                // which use topFrame.
                JOptionPane.showMessageDialog ( null,
                    DTOperationConstants.getString(
                                "Key_String_OperationNotSupported"),
                    DTOperationConstants.getString("Key_String_Error"),
                    JOptionPane.ERROR_MESSAGE
                    );
            }
        }
    }
}
