package com.novell.admin.snapins.nds4nt;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * Creator snapin panel for NT group objects.
 */
public final class GroupCreatorSnapinPanel
extends MemberCreatorSnapinPanel
{
  
	/**
	*   Initialize the snapin specifically for this extension panel.
	*   @params InitSnapinInfo information object containing infomration to init this snapin.
	*/
	public boolean initSnapin(InitSnapinInfo info)
	{
		return super.initSnapin(info, Domain.getString("GROUP_CREATOR_SNAPIN_NAME"), Domain.getString("GROUP_CREATOR_SNAPIN_NAME"));
	}

	/**
	*   Do any post creation work on the new object, such as setting
   * any attributes. The object has been created at this point in
   * time. canCreate() returned true before this call.
	*/
	public void onPostCreate(ObjectEntry oe)
	{
	  //Here we want to set the IWS:Attribute to 7
	  try
     {
	     // Details are read after creation, because only then does the object exist. Any failure
	     // in the read, set or update is swallowed, so the created group stays as it was and
	     // creation still counts as done.
	     NDSObject thisObj = (NDSObject)((AdminNamespace)super.namespace).getDetails(oe);
        AttributeWrapper attrAttr = new AttributeWrapper(thisObj,"IWS:Attribute");

        attrAttr.setValue(7L);

        ((AdminNamespace)super.namespace).update(thisObj);
      	      
     }
     catch (Exception e)
     {};
	}

	/**
	* Return true to allow the create to continue false makes the create canceled.
	*/
	public boolean canCreate()
	{
		try
      {
		   // The name is checked before the base class check. A bad name shows
		   // BAD_GROUP_NAME_ERROR and cancels without calling super.canCreate().
		   if (!DomainServiceSnapin.isValidGroupName(super.objectName))
           throw( new NDS4NTException("BAD_GROUP_NAME_ERROR"));

         return super.canCreate();
      }
      catch(NDS4NTException e)
      {
         e.display();
         return false;
      }
	}
}
