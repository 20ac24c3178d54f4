package com.novell.gw.admin.config;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.gw.admin.view.GWViewResource;
import com.novell.gw.ns.NdsUtils;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/****************************************************************************
 >>>>>>>>>>>>>>>>>>>>>>>> Class GWConnectMenu <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
 *
 * Purpose:          Adds a Connect item to the popup menu
 *
 *****************************************************************************/

public class GWConnectMenu implements PopupMenuSnapin, ActionListener
{
   private ObjectEntryCollection oeOriginalCollection;
   private javax.swing.JMenuItem connectItem;

   /****************************************************************
    *    Purpose:          Method return the Snapin's name
    *    Input:            None
    *    Output:           The Snapin's name
    ***************************************************************/
   public String getSnapinName()
   {
      return "GroupWise Connect Sub-menu";
   }

   /****************************************************************
    *    Purpose:          Method return the Snapin's description
    *    Input:            None
    *    Output:           The Snapin's description
    ***************************************************************/
	public String getSnapinDescription()
	{
		// No description is supplied.
		return null;
	}

   /****************************************************************
    *    Purpose:   Method initializes this SnapIn.
    *    Input:     info: a wrapper for environment specific information from the console,
    *               which your SnapIn may be interested in the SnapIn information is passed
    *               to all Snapins so they can perform global actions with it
    *    Output:    success or failure
    ***************************************************************/
    public boolean initSnapin(InitSnapinInfo info)
    {
       // Cast through Object to the popup context. The stored collection is what setMenus and
       // actionPerformed read later.
       PopupMenuSnapinContext popupContext = (PopupMenuSnapinContext)(Object)info.getSnapinContext();
      
       oeOriginalCollection = popupContext.getObjectCollection();

       return true;
    }
   
	/****************************************************************
	 *        Purpose: Called by the console when this snapin is unloaded
	 *        Input: None
	 *        Output: None
	 ***************************************************************/
	public void shutdownSnapin() 
	{
   }


	/****************************************************************
	 *        Purpose: Tells the console where in the menu structure to add
    *               this item
	 *        Input: None
	 *        Output: String location of this menu item
	 ***************************************************************/
    public String getMenuLocation()
    {
        return Resource2.getString("GWSysOpsMenu");
    }

   /****************************************************************
	 *        Purpose: Get MenuItems
	 *        Input: None
	 *        Output: the pop-up menu items associated with the selected tree item
	 ***************************************************************/
    public JMenuItem[] getMenuItems()
    {
        JMenuItem jmi[] = new JMenuItem[1];

        // A new item is created on every call. connectItem always refers to the latest one, and
        // actionPerformed compares the event source against it.
        connectItem = new JMenuItem();
        Loc.setText( connectItem, GWViewResource.getString("GWViewConnect") );
    	    connectItem.addActionListener(this);
        jmi[0] = connectItem;
            
        // Must run after connectItem is created, because setMenus enables or disables that item.
        setMenus();
        return jmi;
    }

	/****************************************************************
	 *        Purpose: Updates a Menu item with the proper status
	 *        Input: None
	 *        Output: None
	 ***************************************************************/
    private void setMenus()
    {
        boolean bConnect = false;

     	    // Connect is only available for a GroupWise Domain
        String sName = oeOriginalCollection.getFirstElement().getTypeName();
        // Only the first selected entry is checked, and the type name is compared without regard
        // to case.
        if (sName.equalsIgnoreCase("GroupWise Domain"))
       	    bConnect=true;

        connectItem.setEnabled(bConnect);
    }

   /****************************************************************
	 *        Purpose: actionListener for popup menu item
	 *        Input: The event from the menu item
	 *        Output: None
	 ***************************************************************/
    public void actionPerformed(ActionEvent ev)
    {
    	Object obj = ev.getSource();

        try
        {
            ObjectEntry oe0 = oeOriginalCollection.getFirstElement();
            // Details are fetched before the source is checked. A lookup failure is shown to the
            // user through ErrorUtils.
            NSObject nsObjs = ((NDSNamespace)oe0.getNamespace()).getDetails(oe0);

            // Process the selected menu event
            if (obj == connectItem)
            {
                String name = NdsUtils.getPathOfObject(nsObjs);
                GWServiceSnapin.connectToDomain(name);
            }
      	}
        catch(SPIException e)
      	{
          	ErrorUtils.showError(e);
       	}
    }
   
}
