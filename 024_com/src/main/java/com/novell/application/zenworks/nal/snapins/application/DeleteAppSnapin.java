/*
 * Listens to vetoable console events on application and folder objects: it cleans up directory
 * links before a delete goes ahead, and it rejects renames to names with forbidden characters.
 * When an application is deleted, readData fills the shared currentAssociations list from the
 * object's back-link attribute. Each listed object then has this application removed from its
 * associations attribute, and file system rights for it are revoked. When a folder object is
 * deleted, each application named in the folder's back-link attribute has its references to that
 * folder deleted. Cleanup failures are printed or shown in message boxes and never stop the
 * delete; only an invalid rename name throws SnapinVetoException.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NSObjectEvent;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.VetoableSnapinListener;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.snapins.folder.FolderFoldersPanel;
import com.novell.utility.nmsgbox.NMsgBox;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JFrame;

public class DeleteAppSnapin implements ServiceSnapin, VetoableSnapinListener 
{
   private Shell shell;
	/**
	 * Holds AssociationsNode entries for the application being deleted. readData clears and
	 * refills it on each delete event, so its contents are valid only within one
	 * vetoableSnapinListener call.
	 */
	private ArrayList currentAssociations = new ArrayList();
   private JFrame parentFrame;
   /**
    * Name of the attribute that readData reads; because the field is protected and not final, a
    * subclass can assign a different name.
    */
   protected String backLinkAttrName = "App:Back Link";
   
   public DeleteAppSnapin() 
   {
      System.out.println("Constructing DeleteDistributorSnapin");
   }
   public String getSnapinName() 
   {
  		return application.getString("ID_deleteAppSnapinName"); 
   }
   
   public String getSnapinDescription() 
   {
		return application.getString("ID_deleteAppSnapinDescription"); 
   }
   
   public boolean initSnapin(InitSnapinInfo initSnapinInfo) 
   {
      shell = initSnapinInfo.getShell();

      // The snapin registers for four event names, but the listener acts only on delete and
      // rename; modify and move events pass through with no action.
      shell.addVetoableSnapinListener(this, new String[] 
      { "Veto Delete NS Object", "Veto Rename NS Object",
      "Veto Modify NS Object", "Veto Move NS Object" });
      parentFrame = shell.getShellFrame();
      return true;
   }
   
   public void shutdownSnapin() 
   {
      shell.removeVetoableSnapinListener(this);
      shell = null;
   }
	

   public void vetoableSnapinListener(SnapinEvent event)
                                                 throws SnapinVetoException 
   {
   
      // The event is cast to NSObjectEvent through Object, so any other event type arriving here
      // throws ClassCastException.
      NSObjectEvent nsEvent = (NSObjectEvent)(Object)event;
      ObjectEntry appOE = nsEvent.getObjectEntry();
      String eventType = nsEvent.getEvent();
		
      if(appOE.getObjectType().getName().equals("App:Application")) 
      {
		   if (eventType.equals("Veto Delete NS Object")) 
         {
            // readData refills currentAssociations. If one lookup fails that entry is skipped and
            // the remaining nodes are still read.
            readData(appOE);
            // In a first pass, links are removed from every associated object. A second pass over
            // the same list revokes rights, each revoke in its own try so that one failure does
            // not stop the rest.
            for(int r=0; r < currentAssociations.size(); r++)
			   {
			      AssociationsNode node = (AssociationsNode)currentAssociations.get(r);
               removeLinkFromOtherObj(node, appOE);
            }
            for(int r=0; r < currentAssociations.size(); r++)
			   {
			     AssociationsNode node = (AssociationsNode)currentAssociations.get(r);

            //remove all file system rights when we remove the association      
               try
               {
                  ZenApp.nwappRevokeAllRights(appOE, node.getName(), ZenApp.getContextName(appOE.getFullName()), 
                                              ZenApp.getContextName(appOE.getFullName()));
                  ZenApp.NWAPPModifyFSRights(appOE, 1, ZenApp.getContextName(appOE.getFullName()), node.getName());
               }catch (Exception e){
               System.out.println("Exception when revoking all rights: " + e.toString());}         
            }

         }
         
         if (eventType.equals("Veto Rename NS Object")) 
         {
            ObjectEntry newOE = nsEvent.getNewObjectEntry();                           
            // The rename is vetoed by throwing, with the INVALID_OBJECT_NAME message. For example,
            // renaming to "Word*Pad" fails at the '*' check in checkValidName.
            if (!checkValidName(newOE.getName())) 
            {
       		   throw new SnapinVetoException(application.getString("INVALID_OBJECT_NAME"), event); 
            }
         }

		} 
      else if (appOE.getObjectType().getName().equals("App:Folders"))
      {
         // Any exception from the folder cleanup is caught and printed, so a folder delete is
         // never vetoed here.
         if (eventType.equals("Veto Delete NS Object")) 
         {
           //remove the associations on the apps to the folder
            try{
               removeFoldersFromApps(appOE);
            }catch (Exception e){
               System.out.println("Failed to delete folders on Apps");
            }
         }
      }
   }


   /**
    * Reads the folder object's "App:Folder Back Link" attribute. For each typed-name value it
    * loads the named application, deletes the references to the folder and writes the application
    * back. A failure on one application is printed and the loop moves on to the next. An
    * SPIException from the first getDetails propagates to the caller.
    */
   public static void removeFoldersFromApps(ObjectEntry appOE) throws SPIException 
   {  
      NDSNamespace ns = (NDSNamespace)appOE.getNamespace();
      ObjectEntry rootOE = appOE.getRoot();
      
      NSObject nsObj = ns.getDetails(appOE);
      NDSObjectAttribute backLinkAttrib = (NDSObjectAttribute) nsObj.getAttribute("App:Folder Back Link");    	         
      if (backLinkAttrib != null)
      {
         // keep only the part of the full name after the first '/'
         String folderName = nsObj.getObjectEntry().getFullName(); 
         // Example: a full name "TREE/Apps.Org" becomes "Apps.Org"; a name with no '/' is used
         // whole. The shortened name is what deleteAppRefs receives.
         if (folderName.indexOf("/") != -1)
         {
            folderName = folderName.substring(folderName.indexOf("/")+1);
         }
         for (Enumeration e = backLinkAttrib.getValueComponents(); e.hasMoreElements(); ) {
            ValueList value = (ValueList) e.nextElement();
            TypedNameFacade facade = (TypedNameFacade) value.createFacade();
            String name = facade.getObject();
            try
            {
               // Each name from the attribute is resolved against the root of the folder's own
               // tree.
               ObjectEntry newAppOE =  ns.getObjectEntry(rootOE, name);
               NSObject appObj = ns.getDetails(newAppOE);
               FolderFoldersPanel.deleteAppRefs(appObj, folderName);
					ns.update(appObj);
            }catch (Exception ee)
            { 
					System.out.println("Unable to remove folders");
				}
         }
      }
   }

   /**
    * Returns false if the name contains any of ? / : * " < > |, and true otherwise; an empty name
    * passes. A null name throws NullPointerException at the first indexOf.
    */
   public static boolean checkValidName(String szObjName) 
   {
      int iIndex = -1;
	
      // Reject characters that are not allowed in object names
      iIndex = szObjName.indexOf("?");
      if (iIndex >= 0) 
		{
         return false;
      }	
	
 		     iIndex = szObjName.indexOf("/");
      if (iIndex >= 0) 
		{
         return false;
      }	
		
         iIndex = szObjName.indexOf(":");
   	if(iIndex >= 0)
      {
         return false;
      }
   		
         iIndex = szObjName.indexOf("*");
   	if (iIndex >= 0) 
		{
         return false;
      }	
      iIndex = szObjName.indexOf("\"");
   	if (iIndex >= 0) 
		{
         return false;
      }	
      iIndex = szObjName.indexOf("<");
   	if (iIndex >= 0) 
		{
         return false;
      }	
     		  iIndex = szObjName.indexOf(">");
   	if (iIndex >= 0) 
		{
         return false;
      }	
         iIndex = szObjName.indexOf("|");
   	if (iIndex >= 0) 
		{
         return false;
      }	
         return true;		
   }
   
   protected void readData(ObjectEntry appOE)
	{
		
      CAttribReader carNewLenInterval = new CAttribReader();
      // The list is cleared before the try, so a failed read never leaves entries from an earlier
      // delete.
      currentAssociations.clear();
  		String[] backLinksArray;
      try 
      {
			NDSNamespace ns = (NDSNamespace)appOE.getObjectType().getNamespace();
			NSObject nsObj = ns.getDetails(appOE);
			NDSObjectAttribute backLinkAttrib = (NDSObjectAttribute) 
				nsObj.getAttribute(backLinkAttrName);
			if(backLinkAttrib != null)
			{  
				backLinksArray = CAttribReader.readMultiSTRING(backLinkAttrib, null);
				for(int i=0; i<backLinksArray.length; i++)
				{
					String objType;
					try 
					{
 						// An entry whose object cannot be resolved is printed and skipped. The
 						// lookup supplies only the object type name for the node.
 						ObjectEntry itemOE = ns.getObjectEntry(appOE.getRoot(), backLinksArray[i]);
    					objType = itemOE.getObjectType().getName();
          }
					catch(SPIException spie) 
					{
						spie.printStackTrace();
						continue;
					}    
 					// Every node is built with all seven flags true, ID_USER, and 0 for both of
 					// the last two values.
 					AssociationsNode node = new AssociationsNode(backLinksArray[i], 
						objType, true, true, true, true, true, true, true, 
						AssociationsNode.ID_USER, 0, 0);
 					currentAssociations.add(node);
				}
			}
			return;
      }  
      catch(SPIException spi) 
		{
			System.out.println("Failed to read object");
			return;
      }
	}
   
   private void removeLinkFromOtherObj(AssociationsNode node, ObjectEntry appOE)
    {
        try 
        { 
            // Any alias is resolved first, so the name put into the value below is the unrooted
            // name of the real object.
            ObjectEntry oe = ZenApp.dereferenceAlias(appOE);
            NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
            ObjectEntry otherOE = ns.getObjectEntry(oe.getRoot(), node.getName());
            NSObject otherObj = ns.getDetails(otherOE);

            NDSObjectAttribute assocAttrib = 
               (NDSObjectAttribute)otherObj.getAttribute("App:Associations");
            // An object with no associations attribute is left unchanged.
            if (assocAttrib == null)
               return;
            // The value to remove must match the stored typed-name value. It holds the
            // application's unrooted name, then the node's original level, then its original
            // interval, in that order, and removeComponent takes out the component that matches
            // it.
            Long level = new Long(node.getOriginalLevel());
            Long interval = new Long(node.getOriginalInterval());
            Vector vals = new Vector(3);
            vals.addElement(ns.getUnrootedName(oe));
            vals.addElement(level);
            vals.addElement(interval);
            ValueComponent vc = NDSSyntax.SYN_TYPED_NAME.createValueComponent(vals);
            assocAttrib.removeComponent(vc);
            // Writes the changed attribute back. Each error type below shows its own message box,
            // and then the method returns normally, so the delete continues.
            ns.update(otherObj); 
        }
        catch(SnapinVetoException e)
        {
   			NMsgBox msg = new NMsgBox(parentFrame, 
     					application.getString("ERROR"),
     					application.getString("ID_ATTR_DEL_FAILED"),
     					3);
     			msg.setVisible(true);
        }  
        catch(ComponentCreationException ve) 
        {
      		NMsgBox msg = new NMsgBox(parentFrame, 
							application.getString("ERROR"),
							application.getString("ID_ATTR_ADD_FAILED"),
							3);
				msg.setVisible(true);
        }            
      	catch(SPIException e)
        {
      		NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell,
      			e, application.getString("ID_SOME_NOT_ADDED_TO_LIST"));
            msg.setVisible(true); 
      	}
    }
   
}
