package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.common.InventoryServiceTypes;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 *class <code> MapDescriptionTreeNode  </code> extends default mutable tree node implements Inventory Service types
 */
class MapDescriptionTreeNode extends DefaultMutableTreeNode implements InventoryServiceTypes
{
    /**
     * Every icon is scaled to 21 by 21 pixels.
     */
    private static final int IMAGESIZE = 21;   
    /**
     * Shared by all nodes and filled on the first role lookup.
     */
    private static Hashtable map = null;        //contains roleName for role

    private final String nodeName;             //server or db name depending on value of database.
    private final ImageIcon icon;
    private boolean hasDrawn = false;          //tells weather node has been built -- level + database
    private final ServerInfo infoObj;          //contains all data about the server or db
    private final boolean isDatabase;          //is this node a database node??
    private String toolTip = null;             //nodes tooltip
    private Vector connServerList = null;      //holds all server names connected to this database
    private String accDescription = null;      //accessible description of the node


    /**
     *@param String name
     *@param Image image
     */
    MapDescriptionTreeNode(String name, Image img)   //name of node(root) & node image
    {
        super(name);
        this.nodeName = name;
        // The image must not be null.
        Image iconImg = img.getScaledInstance(IMAGESIZE, IMAGESIZE, Image.SCALE_SMOOTH);
        this.icon = new ImageIcon(iconImg);
	this.toolTip = nodeName;
        this.infoObj = null;
        this.isDatabase = false;
    }//EndOf MapDescriptionTreeNode()

    /**
     * When b is true the node stands for sInfo's database: name and icon come from getDatabase(),
     * which must then be non-null, while infoObj still holds the server.
     */
    MapDescriptionTreeNode(ServerInfo sInfo, boolean b)

    {
        if(b)            //if its a db, because db info also on this object
        {
            nodeName = sInfo.getDatabase().getIdentity();
            Image img = sInfo.getDatabase().getInfoImage() ;
            Image iconImg =  img.getScaledInstance(IMAGESIZE, IMAGESIZE, Image.SCALE_SMOOTH);
            icon = new ImageIcon(iconImg);
        }
        else                      //its a non-database node.
        {
            nodeName = sInfo.getIdentity();
            Image img = sInfo.getInfoImage() ;
            Image iconImg =  img.getScaledInstance(IMAGESIZE, IMAGESIZE, Image.SCALE_SMOOTH);
            icon = new ImageIcon(iconImg);
        }
        infoObj = sInfo;
        isDatabase = b;
        // The tooltip is built once here; later changes to the server data do not reach it.
        setToolTip();
    }//EndOf MapDescriptionTreeNode()


    /**
     * Builds the tooltip and the accessible description of this node
     */

    private void setToolTip()
    {
        String dbName = null, role = null;
        boolean hasDB = false;

        // HTML lets the tooltip and the description pane show bold labels and line breaks.
        StringBuffer toolTipMsg = new StringBuffer("<html>");
        toolTipMsg.append(" <font face=\"SansSerif\" size=2>");

        StringBuffer accDesc = new StringBuffer();

        Info databaseObj = infoObj.getDatabase();
        if(databaseObj != null)         //if its been built, its not null and has values!
        {
            dbName = databaseObj.getIdentity();
        }

        if(isDatabase)
        {
            String s = MapResourceWorker.getDescriptionString("DATABASE_NAME");
            // Lists every server whose database has the same name, ignoring case.
            Vector vectorOfStrings = getConnectedServersList(dbName);
            toolTipMsg.append("<b> "+ s +" </b>");
            toolTipMsg.append(dbName);
            accDesc.append(" " + s + " " + dbName + " ");

            int vSize = vectorOfStrings.size();

            s = MapResourceWorker.getDescriptionString("CONNECTED_SERVER");
            for(int i= 0 ; i < vSize; i++)
            {
                // Servers are numbered from 1, so the second one is shown as the CONNECTED_SERVER
                // text followed by 2.
                toolTipMsg.append("<br><b> " + s + " " + (i + 1) + ": </b>");
                toolTipMsg.append(vectorOfStrings.elementAt(i)+ "</br>");     //List all Connected Servers!

                accDesc.append(" " + s + " " + (i + 1) + ": ");
                accDesc.append(vectorOfStrings.elementAt(i)+ " ");    //Print Names of Connected Servers
            }
        }//EndOf If IsDatabase
        else
        {
            // The role number picks both the display name and whether a database line is added.
            int role_ = infoObj.getRole();
            role = getNameForRole(role_);
            InventoryService invService = new InventoryService(role_);
            hasDB  = invService.hasDatabase();
            Info parent = infoObj.getParentIdentity();

            String s = MapResourceWorker.getDescriptionString("SERVER_NAME");
            toolTipMsg.append("<b> " + s + " </b>" + nodeName);
            accDesc.append(" " + s + " " + nodeName+ " ");

            s = MapResourceWorker.getDescriptionString("SERVER_ROLE");
            toolTipMsg.append("<br><b> " + s +" </b>" + role);
            accDesc.append(" " + s + " " + role + " ");

            if(hasDB)
            {
                s = MapResourceWorker.getDescriptionString("DATABASE_NAME");
                toolTipMsg.append("<br><b> " + s + " </b>" + dbName);
                accDesc.append(" " + s + " " + dbName + " ");
            }
            if(parent != null)
            {
                s = MapResourceWorker.getDescriptionString("ROLLUP_SERVER");
                toolTipMsg.append("<br><b> " + s + " </b>" + parent.getIdentity());
                accDesc.append(" " + s + " " + parent.getIdentity() + " ");
                s = MapResourceWorker.getDescriptionString("MAP_LEVELS");
                // The shown level is one less than the stored level; a server stored at level 3
                // shows 2.
                toolTipMsg.append("<br><b> " + s + " </b>" + (infoObj.getLevel()  - 1));
                accDesc.append(" " + s + " " + (infoObj.getLevel()  - 1)+ " ");
            }
            s = MapResourceWorker.getDescriptionString("INV_VERSION");
            String version = getVersion();
            toolTipMsg.append("<br><b> " + s + " </b>" + version);
            accDesc.append(" " + s + " " + version+ " ");
            toolTipMsg.append("</font> </html>");
        }
        this.toolTip  = toolTipMsg.toString();
        this.accDescription = accDesc.toString();
    }//EndOf setToolTip()


    /**
     *@param databaseName is string value of database
     *@return vector of values which holds the info of list of servers with the specified database
     *
     */
    private Vector getConnectedServersList(String databaseName)
    {
        Vector servers = MapDescriptionWindow.getServerList();
        int sSize = servers.size();
        ServerInfo sInfo = null;
        Info databaseObj = null;

        // Each call replaces the list, so it holds only the servers matched by the latest call.
        connServerList= new Vector(16);
        for(int i = 0; i< sSize; i++)
        {
            sInfo = (ServerInfo)servers.elementAt(i);
            InventoryService invService = new InventoryService(sInfo.getRole());
            // Only servers whose role has a database are compared by database name.
            if(invService.hasDatabase())
            {
                databaseObj = sInfo.getDatabase();
                if(databaseObj != null)
                {   if((databaseObj.getIdentity()).equalsIgnoreCase(databaseName))
                        connServerList.addElement(sInfo.getIdentity());
                }
        }
        }
        return connServerList;  //contains names of connected servers
}//EndOf getConnectedServersList()


    /**
     *@return tooltip
     */
    public String getToolTip()
    {
        return toolTip;
}//end getToolTip()


    /**
     *@return Image
     */
    public ImageIcon getImageIcon()
    {
        return icon;
	}//EndOf getImageIcon()


    /**
     *@return ServerInfo; Info about server node
     */
    public ServerInfo getInfo()
    {
        return infoObj;
	}//EndOf getInfo()

    /**
     *@return String name
     */
    public String getName()
    {
        return nodeName;
	}//EndOf getName()


    /**
     *@return boolean value
     */
    public boolean isDrawn()
    {
        return hasDrawn;
	}//EndOf isDrawn()


    /**
     *@return boolean value
     */
    public boolean isDatabase()
    {
        return isDatabase;
	}//EndOf isDatabase()

    /**
     *@param b is  boolean value
     *@returns none
     */
    public void setDrawn(boolean b)        //lets me know the nodes level&database have been built
    {
        this.hasDrawn = b;
	}//EndOf setDrawn()


    /**
     *@return String representing role
     */
    public String getRoleDescription()
    {
        int role = infoObj.getRole();
        return getNameForRole(role);
    }//EndOf getRoleDescription()


    /**
     *@param int representing roleNumber
     *@return String role from the role map
     */
    private String getNameForRole(int roleNumber)
    {
        // The role table is built once; its bundle keys are the English role names.
        if(map == null)
        {
            map = new Hashtable(9);
            ResourceBundle rb = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.common.InvServerNamesBundle");
            map.put(new Integer(20), rb.getString("Root Server"));
            map.put(new Integer(29), rb.getString("Root Server with Workstations"));
            map.put(new Integer(2), rb.getString("Intermediate Server"));
            map.put(new Integer(18), rb.getString("Intermediate Server with Database"));
            map.put(new Integer(19), rb.getString("Intermediate Server with Database & Workstations"));
            map.put(new Integer(3), rb.getString("Intermediate Server with Workstations"));
            map.put(new Integer(1), rb.getString("Leaf Server"));
            map.put(new Integer(17), rb.getString("Leaf Server with Database"));
            map.put(new Integer(25), rb.getString("Standalone Server"));

        }
        // Role numbers not in the table give null.
        return (String) map.get(new Integer(roleNumber));
    }//EndOf getNameForRole()

    /**
     *@return accDescription
     */
    public String getAccDescription()
    {
        // Never returns null, so callers can pass the result on directly.
        if(accDescription == null)
            return "";
	else
            return accDescription;
	}//EndOf getAccDescription()


    /**
     *@return String of name, database flag and hasDrawn
     */
    public String toString()
    {
        // This text is what the selection listener prints.
        return new String("Name-" + nodeName + ",Database-" + isDatabase() + ",drawn-" + hasDrawn);
}//EndOf toString()

    /**
     * Reads the inventory component version from the server object
     */
    private String getVersion()
    {
        // Reads the version from the directory object; "3.0" is returned when the details cannot
        // be read or the attribute is absent.
        ObjectEntry oe = infoObj.getInfoObjectEntry();
        NDSNamespace ns = (NDSNamespace) oe.getNamespace();
        NSObject nso = null;

        try
        {
            nso = ns.getDetails(oe);
        }
        catch (Exception e)
        {
            System.out.println("Object not found");
	}

        if(nso == null)
            return "3.0";

        NDSObjectAttribute componentAttr = (NDSObjectAttribute)nso.getAttribute("zeninvComponentStatus");
        if(componentAttr != null)
        {
            Enumeration components = componentAttr.getValueComponents();
            while(components.hasMoreElements())
            {
                HexValue hv = (HexValue)components.nextElement();
                // Only the first value is examined, because both branches return. Its first three
                // characters are the version, and "3.1" is shown as "3.0 SP1".
                String version = new String(hv.getValue()).substring(0,3);// 0,1,2
                if(version.equalsIgnoreCase("3.1"))
                return "3.0 SP1";

                return version;
            }
        }
        return "3.0";
    }//EndOf getVersion()

}//EndOf MapDescriptionTreeNode
