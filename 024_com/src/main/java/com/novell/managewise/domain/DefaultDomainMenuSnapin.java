package com.novell.managewise.domain;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

public class DefaultDomainMenuSnapin implements PopupMenuSnapin
{
	private PopupMenuSnapinContext	menuContext;
	
	private static         ResourceBundle           resources = null;
	protected static final String        RESOURCE_BUNDLE_NAME =
     "com.novell.managewise.domain.resource.MWResource";                                                               

	public DefaultDomainMenuSnapin()
	{
	    if (resources == null)
	    {
	        resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
	    }
	}	
	
	/** getSnapinName
	 * A convenience method to return the name of this snapin to
	 * the console
	 *
	 * @return Name of the snapin
	 */
	public String getSnapinName()
	{
		return "DefaultDomainMenuSnapin";
	}

	/** getSnapinDescription
	 * A convenience method to return the description of this snapin to
	 * the console
	 *
	 * @return Description of the snapin
	 */
	public String getSnapinDescription()
	{
		return "Provides the Default Site Menu Item";
	}

	/** initSnapin
	 *	Initialize the snapin
	 *  @param initInfo - snapin initialization information
	 *  @return true if a single object is selected
	 */
    public boolean initSnapin(InitSnapinInfo initInfo)
    {
        boolean rc = false;
        PopupMenuSnapinContext mc = (PopupMenuSnapinContext)initInfo.getSnapinContext();
		//  use the single element if this is a single object
		//  selection.
		rc = mc.getObjectCollection().hasSingleElement();
		if ( rc ) menuContext = mc;
		return ( rc );
    }
	
	/** shutdownSnapin 
	 * 
     * Shutdown the snapin
     */
    public void shutdownSnapin()
    {
    	menuContext = null;
    }
    
    /** getMenuLocation
     *  Returns the menu location of the items.
	 *
	 *  @return an empty string
     */
    public String getMenuLocation()
    {
    	return "";
    }

    /**
     * Defines the Menu Item within the context of the selected object
     *
     * @return MenuItems based on context passed at initSnapin
     */
    public JMenuItem[] getMenuItems()
    {
      // Get the selected DomainObjectName as passed at initSnapin
	  ObjectEntry domainObject = menuContext.getObjectCollection().getFirstElement();
    	
	  boolean setDefault = false;
	  
	  // Check whether this domain is set as default
	  ObjectEntry defaultObject= DomainMappings.getInstance().getDefaultMWDomain();
	  
	  if ( defaultObject == null ) {
		  setDefault = false;
	  }
	  else {
		  setDefault = domainObject.equals(defaultObject);
	  }
		
	   JMenuItem menuItems[] = {
			   		NConeFactory.novellJCheckBoxMenuItem( new JCheckBoxMenuItem(
		     	resources.getString("Set As Default Domain"),
		     	setDefault),
		     	Loc.removeHotChar(
		     		resources.getString( "Set As Default Domain" )),
		     		"This is a checb box menu item")  };
	    
	   // Add the action listener
	   menuItems[0].addActionListener(new ActionListener() {
		 public void actionPerformed(ActionEvent e) {
			 // Set the default domain here
			 JCheckBoxMenuItem item = 
				 (JCheckBoxMenuItem) e.getSource();
			 
			 if ( item.isSelected()) {	 
				 DomainMappings.getInstance().setDefaultMWDomain(
						 domainObject);
				 
				 item.setSelected( true );
			 }
		 }
	  });

	  return menuItems;
    }
}
