/*
 * Builds a property page for a directory object that shows a post office picker and a visibility
 * selector, both bound to the context obj. newPO is true while the context still holds a temporary
 * GroupWise directory context. In that case the picker is editable, the object's unrooted NDS name
 * is stored in attribute 58004, and saveData commits the object before anything else, resolving a
 * name clash through ErrorUtils.tryGraft. When that stage passes, saveData checks membership and
 * commits again.
 */
package com.novell.gw.admin.config.props;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWPostOfficePicker;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.Dsui;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.ItemController;
import com.novell.gw.admin.ui.SelectionEditor;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.util.Debug;

import java.awt.BorderLayout;

import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.swing.Box;
import javax.swing.JPanel;

public class RoleIDPanel extends JPanel implements MiniPageSnapin {
   
	private static final long serialVersionUID = 1L;
   
   /**
    * Holds the same attribute id that the visibility Dsui is built with below.
    */
   public static final String OBJ_VISIBILITY = String.valueOf(50076);
   
   private boolean newPO;
   private Dsui visDsui;
   private ExtendedDirContext obj;
   private GWPostOfficePicker poPicker;
   private GWPageProxy proxy;
 
   public RoleIDPanel(ExtendedDirContext obj, GWPageProxy proxy) {
      
      this.obj = obj;
      this.proxy = proxy;
      NSObject nsobj = proxy.getNSObject();
      
      // The cast requires obj to be a GwAssocContext; any other type throws ClassCastException
      // here.
      newPO = ((GwAssocContext)this.obj).hasTmpGwDirContext();
      boolean isWriteRights = this.obj.getObjectRights().hasWriteRights();
      // The picker can be used only for a new object with write rights, while its editable flag
      // follows newPO alone.
      boolean po_enabled = (isWriteRights && newPO);
      
      setLayout(new BorderLayout(0, 0));
   
      Box contentBox = Box.createVerticalBox();
      contentBox.add(Box.createVerticalStrut(20));

      poPicker = new GWPostOfficePicker(this.obj);
      poPicker.setEditable(newPO);
      poPicker.setEnabled(po_enabled);
      // Store the unrooted directory name of a new object
      if (newPO) {
          // A failure is only traced; the page is still built, without attribute 58004 set.
          try {
                ObjectEntry oEntry = nsobj.getObjectEntry();
                // get the un-rooted name of this object entry
                String strDN = ((NDSNamespace)oEntry.getObjectType().getNamespace()).getUnrootedName(oEntry);
                Debug.trace("STRDN: "+strDN);
                this.obj.setAttrValue(String.valueOf(58004), strDN);
          }
          catch (NamingException ne) {       
              Debug.traceException(ne);
          }
      }
     
      poPicker.setPageProxy(proxy);
      contentBox.add(poPicker);
      contentBox.add (Box.createVerticalStrut (1));
	     
      EdcModel model = new EdcModel(obj);
      DsuiAttrDescriptor dsadvis = new DsuiAttrDescriptor(50076);
      dsadvis.setDefaultValue(new Integer(1));
      visDsui = new Dsui(dsadvis, model, new SelectionEditor(), new ItemController());
      // Visibility depends only on write rights, so it stays editable for existing objects.
      visDsui.setEnabled(isWriteRights);
      contentBox.add(visDsui.getView());
      contentBox.add(Box.createVerticalStrut(20));
      contentBox.add(Box.createVerticalGlue());
      
      /*************************************************************************
       * Pad the content horizontally and add it to the top of the panel
       *************************************************************************/
      Box boxView = Box.createHorizontalBox();
      boxView.add(Box.createHorizontalStrut(20));
      boxView.add(contentBox);
      boxView.add(Box.createHorizontalStrut(20));
      add(boxView, "North");
   }

   /**
    * Returns false when a save step fails and the error has been shown; returns true otherwise.
    */
   public boolean saveData() {
      
      if (newPO) {
         try {
            // With no post office chosen yet, it returns true at once, skipping the model update,
            // both commits and the membership check.
            if (obj.getAttr("NGW: Post Office") == null)
                  return true;

            // Pushes the selector's value into obj before commit, so the chosen visibility is
            // saved with the object.
            visDsui.updateModel();
            obj.commit();
            poPicker.setEditable(false);
         }
         catch (NameAlreadyBoundException nabe) {
            Debug.trace(nabe.getMessage());
            try {
               if (obj instanceof GwAssocContext) {
                  if (ErrorUtils.tryGraft(nabe, (GwAssocContext)obj, this)) {
                     
                  }
                  else {
                     return false;
                  }
               }
               else {
                  throw nabe;
               }
            }
            catch (NamingException ne) {
               Debug.traceException(ne);
               ErrorUtils.showError(this, ne);
               return false;
            }
         }
         catch (NamingException ne) {
            Debug.traceException(ne);
            ErrorUtils.showError(proxy.getMPEC(), ne);
            return false;
         }
      }
      try {
         Attribute nonMembers;
         // A new object has its "Role Occupant" membership synchronized, while an existing one
         // reads its "Non GroupWise Member" attribute. Either way, a non-empty result only shows a
         // warning, and the commit still runs.
         if (newPO)
            nonMembers = ErrorUtils.synchMembership(proxy.getMPEC(),(GwAssocContext)obj, "Role Occupant");
         else
            nonMembers = obj.getAttr("Non GroupWise Member");
         if (nonMembers != null && nonMembers.size() > 0)
            ErrorUtils.showError(proxy.getMPEC(), Resource2.getString("MembersNotInGroupWise"));
         obj.commit();
      }
      catch (NamingException ne) {
         ErrorUtils.showError(proxy.getMPEC(), ne);
         return false;
      }
      return true;
   }
}
