package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.utility.nmsgbox.NMsgBox;

/**
 * Creator panel with no controls and no attributes of its own; its only effect is the ACL it adds
 * to new channel objects.
 */
public final class BlankCreatorSnapinPanel extends CreatorSnapinPanel
{
	private Shell shell;

    
    public BlankCreatorSnapinPanel() {} 
    
    public boolean initSnapin(InitSnapinInfo info)
	{
		// Same rule as the menu snapins: the panel does not load when os.name starts with
		// "netware".
		if (System.getProperty("os.name").toLowerCase().startsWith("netware"))
			return false;
		shell = info.getShell( );
		return true;
	}
	public void shutdownSnapin(){}
    
    
	public String getSnapinName()
	{
		return "";
	}
    
	public String getSnapinDescription()
	{
		return "";
	}
    
	/**
	 * getHandledAttributeNames is required by the
	 * frame work of CreatorSnapinPanel
	 **/
	public String[] getHandledAttributeNames()
	{
		return null;
	}
    
	/**
	 * getAttributes is required by the
	 * frame work of CreatorSnapinPanel
	 **/
	public ObjectAttribute[] getAttributes()
	{
		return null;
	}
    
	/**
	 * onNameSet is required by the
	 * frame work of CreatorSnapinPanel
	 **/
	public void onNameSet(String name)
	{
	}
    
	/**
	 * canCreate is required by the
	 * frame work of CreatorSnapinPanel
	 */ 
	public boolean canCreate()
	{
		// Creation is never blocked by this panel.
		return true;
	}
    
    public void layoutControls(){};

	/**
	 * For a new channel, adds an ACL entry granting rights on all attributes to [Root]
	 */
	public void onPostCreate(ObjectEntry newObject)
	{
		NDSNamespace ns = (NDSNamespace)(newObject.getObjectType().getNamespace());
		// Objects of other types are left untouched.
		if (newObject.getObjectType().getName().equals("zentedChannel2"))
		{
			try
			{
	    	
				NSObject theObject = ns.getDetails(newObject);
        
				ObjectAttribute acl  = theObject.getAttribute("ACL");
				// With an existing ACL the entry is appended. Otherwise the attribute is built
				// from its schema definition and added. In both cases the single update writes it.
				if(acl != null)
				{ // append this to be at the end of the object acl info
				
					// The added entry names [Root] as its trustee.
					acl.addComponent(ObjectACLFacade.createValueList("[All Attributes Rights]", 
																	 "[Root]", 2L));
				}
				else 
				{ // no acl set, this will force the creation of the attribute
					AttributeDefinition          def = ns.getAttributeDefinition(newObject, "ACL");
					acl = new ObjectAttribute( def );
					acl.addComponent(ObjectACLFacade.createValueList("[All Attributes Rights]", 
																	 "[Root]", 2L));
               
					theObject.addAttribute(acl);
				}
				ns.update(theObject);
             
			}
			catch(SPIException pSPIErr)
			{
				//Inform the user that there is an error writing the ACL
				new NSPIExceptionMsgBox(shell,
										pSPIErr,
										TEDSnapins.getString("errorWritingACLKey")).setVisible(true);
			}
			catch(NamespaceException nsErr)
			{
	    		
				nsErr.printStackTrace();
				// Namespace failures are rethrown as an AdminError carrying this class name.
				throw new AdminError(0,this.getClass().getName());
			}
			catch(SnapinVetoException veto)
			{
				veto.printStackTrace();
				// A veto is shown only as an information message, and creation stands.
				new NMsgBox(this,TEDSnapins.getString("informationKey"), 
							TEDSnapins.getString("errorVetoWritingACLKey"), 
							1 ).show();
			}
	    
		}

	}
}
