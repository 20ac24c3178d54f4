/*
 * Supplies the GroupWise page of a user-creation dialog: a checkbox for whether to set up an
 * account, and a read-only post office field. That field is filled from a preset post office, from
 * the parent container's default, or from a browse dialog. initSnapin must run before
 * layoutControls, because fillFields reads the directory context, parent entry and preset handle
 * that initSnapin stores. canCreate drives the OK button after every checkbox or browse change.
 * After the user object exists, onPostCreate clears a stale GroupWise ID, writes and commits the
 * account attributes through a glued directory context, and then synchronizes the user's group
 * memberships.
 */
package com.novell.gw.admin.config.create;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.snapins.creator.CreatorSnapinContext;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GlueFactory;
import com.novell.gw.admin.config.GwNamespace;
import com.novell.gw.admin.config.Misc;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.directory.Gwid;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.AssocUtils;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.naming.SizeLimitExceededException;
import javax.naming.directory.Attribute;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public final class GWUserCreatorSnapinPanel extends CreatorSnapinPanel implements ActionListener, ItemListener {
   private JFrame            parentFrame;
   private JCheckBox         setUpAcctCB;
   private JButton        browseButton;
   private GWTextField poAddrTF;
   
   private final boolean        browserLaunched = false;
   private String               po;
   private String               domain;
   /**
    * Set in initSnapin from a preset post office, which makes fillFields lock the field;
    * onPostCreate later overwrites it with the handle of the post office actually used.
    */
   private Dho                  poDho = null;
   private ObjectEntry          parentNdsOE;
   private final Resource2      res = Resource2.getInstance();
   
   /**
    * Static, so a post office passed to setPO before any panel exists still reaches the next
    * initSnapin call, which converts it to a handle and clears it; a preset therefore applies to
    * one panel only.
    */
   private static ObjectEntry         poOE;
   
   private Shell                shell;
   
   /**
    * Null when no GroupWise system is active; fillFields then disables the checkbox and
    * onPostCreate returns without doing anything.
    */
   private ExtendedDirContext ictx;

   public boolean initSnapin(InitSnapinInfo info) {

      ictx = GWServiceSnapin.getInitialContext();
      
      shell      = info.getShell();
      parentFrame = shell.getShellFrame();
      parentNdsOE = ((CreatorSnapinContext) info.getSnapinContext()).getObjectEntry();
      if (poOE != null) {
         String pouDn = GwNamespace.getUnrootedName(poOE);
         poDho = new Dho (pouDn);
         poOE = null;
      }
      return true;
   }

   public static void setPO(ObjectEntry oe) {
      poOE = oe;
   }

   public String getSnapinName() {
      return Resource2.getString("GWCreateUserName");
   }

   public String getSnapinDescription() {
      return Resource2.getString("GWCreateUserDesc");
   }

   public void shutdownSnapin() {
      return;
   }

   public String[] getHandledAttributeNames() {
      return new String[] { "NGW: Post Office" };
   }

   public ObjectAttribute[] getAttributes() {
      return new ObjectAttribute[1];
   }
   
   public void onNameSet (String name) {
   }

   public boolean canCreate() {
      // OK is allowed when no account is wanted or a post office is filled in: unchecked gives
      // true, checked with an empty field gives false, and checked with any text gives true.
      return !setUpAcctCB.isSelected() || poAddrTF.getText ().length() > 0;
   }
   
   public void layoutControls() {
      
      this.setLayout(new GridBagLayout());
      GridBagConstraints gc;
      JPanel panel;
      String label;
      String tip;

      label = Resource2.getString("AddUser");

      setUpAcctCB = NConeFactory.novellJCheckBox (new JCheckBox (),
               label, "This is a check box");
      Loc.setText (setUpAcctCB, label );
      setUpAcctCB.addItemListener(this);

      gc = new GridBagConstraints();
      gc.anchor = GridBagConstraints.WEST;
      gc.weightx = 1;
      add(setUpAcctCB, gc);

      panel = new JPanel(new BorderLayout(5, 0));
      panel = NConeFactory.novellJPanel (panel, "", "");
      label = "";
      tip = "";

      poAddrTF = new GWTextField();
      NConeFactory.novellJTextField (poAddrTF, label, tip);
      // Read-only, so the post office can only come from the preset, the parent's default or the
      // browse dialog.
      poAddrTF.setEditable(false);
      poAddrTF.setOpaque(false);
      panel.add(poAddrTF, BorderLayout.CENTER);

      browseButton = NConeFactory.novellJButton (new JButton (uicommon.getImageIcon("Browser.gif")),
                    Resource2.getString("BrowseKey"), "This is a button");
      browseButton.setPreferredSize(new Dimension(20, 20));
      browseButton.addActionListener(this);
      
      panel.add(browseButton, BorderLayout.EAST);
      gc = new GridBagConstraints();
      gc.gridy = 1;
      gc.weightx = 1;
      gc.fill = GridBagConstraints.HORIZONTAL;
      gc.insets = new Insets(0, 20, 0, 0);

      add(panel, gc);

      // Must run after the controls above exist, since it sets their text and enabled state.
      fillFields();
   }
  
   private void fillFields() {
      
      if (ictx != null) {
         // System is active
         
         // The PO was preset through setPO
         if (poDho != null) { 

            // A preset post office is shown by its DN and locked in: the checkbox is checked and
            // disabled and browsing is disabled, so the user can neither opt out nor pick another.
            String dn = AssocUtils.getDnFromDho(ictx, poDho);
            poAddrTF.setText (dn);
            setUpAcctCB.setSelected(true);
            
            setUpAcctCB.setEnabled( false ); 
            
            browseButton.setEnabled (false ); 
         }
         else {
            // Get the default PO from the parent container, if any
            try {
               NDSNamespace ns = NdsUtils.getNamespace();
               // Reads the default post office of the container the user is created in; only the
               // first value is used, and with no such attribute the checkbox stays unchecked.
               ObjectAttribute attr = ns.getAttribute(parentNdsOE, "ngwDefaultPostOffice");
               if (attr != null) {
                  ValueComponent vc = (ValueComponent) attr.getValueComponents().nextElement();
                  poAddrTF.setText(vc.toString());
                  setUpAcctCB.setSelected(true);
               }
            }
            catch (SPIException spie) {
               // A lookup failure is only traced; the panel stays usable with an empty field.
               Debug.traceException(spie);
            }
         }
      }
      else {
         setUpAcctCB.setEnabled(false);
      }

      // Runs on every path, so an unchecked box, including the disabled no-system case, leaves the
      // field and browse button disabled until itemStateChanged enables them.
      if (setUpAcctCB.isSelected() == false) {
         poAddrTF.setEnabled (false);
         browseButton.setEnabled (false);
      }
   }

   public void actionPerformed(ActionEvent e) {

      String[] filter = {"GroupWise Post Office"};
      
      // Browsing starts at the parent container with a filter for post office objects; the
      // selection is read once show returns.
      ObjectEntrySelector poSelector = new ObjectEntrySelector(parentFrame, parentNdsOE);
      poSelector.setFilter("", filter);
      poSelector.setSelectionMode(0);
      poSelector.setLocationRelativeTo(parentFrame);
      poSelector.show();
      
      // A null result means nothing was picked and the field keeps its value; otherwise only the
      // first selected entry is used.
      ObjectEntry[] selected = poSelector.getSelectedObjectEntries();
      if (selected != null) {
         try {
            NDSNamespace ns = NdsUtils.getNamespace();
            ObjectEntry poOE = selected[0];
            ObjectAttribute poGwid = ns.getAttribute(poOE, "NGW: GroupWise ID");
            Gwid gwid = new Gwid(poGwid.toString());
            // The post office is accepted only when it is in the same tree as the new user and its
            // GroupWise ID belongs to the connected system; either mismatch shows a message and
            // leaves the field unchanged.
            if (poOE.getRoot().equals(parentNdsOE.getRoot())) {
               if (GWServiceSnapin.isCurrentSystem(gwid.getSystemID())) {
                  String pouDn = ns.getUnrootedName(poOE);
                  poAddrTF.setText(pouDn);
               }
               else {
                  Misc.showNotConnectedDlg (this, null);
               }
            }
            else {
               ErrorUtils.showError(this, Resource2.getString ("CreateObjectInWrongTreeError"));
            }
         }
         catch (SPIException spie) {
          Debug.traceException(spie);
         }
      }
      // Always make sure to reflect the state after browse cancel/ok:
      setOKButtonEnabled (canCreate ());
   }   

   /**
    * The OK button enabled state depends on whether we set up account (then PO
    * must be set) or not.
    */
   public void itemStateChanged(ItemEvent ie) {
      // The post office field and browse button follow the checkbox together; canCreate is then
      // rechecked, so checking the box with an empty field disables OK.
      boolean enablePoAddr = setUpAcctCB.isSelected();

      poAddrTF.setEnabled (enablePoAddr);
      browseButton.setEnabled (enablePoAddr);
      setOKButtonEnabled(canCreate());
   }
   /**
    * Sets up the GroupWise account of the newly created user and synchronizes
    * its group memberships.
    */
   public void onPostCreate(ObjectEntry newObj) {
      
      // Nothing to do without a directory context
      if(ictx == null) {
         return;
      }
      
      // Walks up the parent chain to the enclosing Frame or JDialog, which owns any error dialog;
      // if neither is found, the panel itself is used.
      Component component = this;
      while ( component != null ) {
         if (    ( component instanceof Frame )
              || ( component instanceof JDialog )) {
            break;
         }
         component = component.getParent();
      }
      if (component == null) {
         component = this;
      }
      
      NDSNamespace ns;
      try{

         ns = NdsUtils.getNamespace();
         NSObject newNso = ns.getDetails(newObj);
         if(newNso != null){

            String objName = ns.getUnrootedName(newObj);
            ObjectAttribute gwidAttr = newNso.getAttribute("NGW: GroupWise ID");

            // An existing GroupWise ID is kept only when the value under key 58004 of that
            // GroupWise object equals the new user's unrooted name, ignoring case. This method
            // writes that same key further down, so a match means the account is already set up
            // and nothing more is done.
            if (gwidAttr != null) {
               Gwid gwid = new Gwid (gwidAttr.toString());
               String uid = (String)FlaimUtils.getAttrValueOfObject (
                           ictx, gwid, 58004);
               if (uid != null && uid.equalsIgnoreCase (objName)) {
                  return;
               }
               // ELSE stale gwid
               newNso.deleteAttribute("NGW: GroupWise ID");
               
               // Object ID is deleted only when present; the update writes both deletions to the
               // directory before any new account values are set.
               if (null != newNso.getAttribute("NGW: Object ID"))
                  newNso.deleteAttribute ("NGW: Object ID");
               
               ns.update (newNso);
            }
          
            String poDn = null;
            // With the checkbox on, the post office comes from the field; otherwise a post office
            // already on the created object is used. With neither, no account is set up and the
            // method ends.
            if (setUpAcctCB.isSelected()) {
               
               poDn = poAddrTF.getText ();
               
            } else {
               ObjectAttribute poDnattr = newNso.getAttribute("NGW: Post Office");
               if(poDnattr != null){
                  ValueComponent vc = (ValueComponent) poDnattr.getValueComponents().nextElement();
                  poDn = vc.toString();
               }
            }
            
            if (poDn != null) {
               
               // The post office is looked up in the new user's tree, and its handle comes from
               // the post office's GroupWise ID; the domain and host written below come from that
               // handle.
               ObjectEntry poEntry = NdsUtils.getObjectEntry (newObj.getRoot(), poDn);
               ObjectAttribute poAttr = ns.getAttribute (poEntry, "NGW: GroupWise ID");
               String poGwidStr = poAttr.toString ();   
               Gwid poGwid = new Gwid (poGwidStr);
               poDho = poGwid.getDho ();
               
               ExtendedDirContext gwac = GlueFactory.glueNsobject (newNso, ns, ictx);
               // Visibility is set to 2 only when the object has none, so an existing value is
               // kept.
               if (newNso.getAttribute("NGW: Visibility") == null) {
                  gwac.setAttrValue("NGW: Visibility", new Integer(2) );
               }
               gwac.setAttrValue ("NGW: Post Office", poDn);
               gwac.setAttrValue (String.valueOf (50073), newObj.getName ());
               gwac.setAttrValue (String.valueOf (50035), poDho.getDomain ());
               gwac.setAttrValue (String.valueOf (50062), poDho.getHost ());
               gwac.setAttrValue (String.valueOf (58004), objName);
               // The setAttrValue calls above take effect only on commit; the group membership
               // pass runs after it.
               gwac.commit ();
               
               // Put it in the User Group Memberships attribute
               Attribute attr = gwac.getAttr ("Group Membership");
               if (attr != null) {
                  
                  if (attr.size () > 0) {

                     String dn = null;
                     GwAssocContext gwaContext;
                     NSObject groupNso;
                     ObjectEntry groupOE;
                     NDSNamespace ns2;

                     // go through all the groups in the attribute
                     for (int i = 0; i < attr.size (); i++) {

                        // Each membership value is cast to an NDS distinguished name; null entries
                        // are skipped.
                        NdsDistinguishedName ndn = (NdsDistinguishedName) attr.get (i);
                        if (ndn == null)
                           continue;
                        dn = ndn.getDistinguishedName ();

                        try {
                           // Each group DN is mapped to its GroupWise handle and then back to its
                           // NDS entry, and a group missing either is silently skipped. An
                           // SPIException for one group is traced, and the loop moves on to the
                           // next group.
                           Dho resultDho = AssocUtils.getDhoFromDn (parentNdsOE.getRoot(), dn, ictx);
                           if (resultDho != null) {
                              groupOE = AssocUtils.getNdsOEFromDho (ictx, resultDho.toString());
                              if (groupOE != null) {
                                 ns2 = NdsUtils.getNamespace ();
                                 
                                 groupNso = ns2.getDetails (groupOE);
                                 gwaContext = (GwAssocContext) GlueFactory.glueNsobject (groupNso, ns2, ictx);
                                 
                                 // add the current obj as a member of the group.
                                 ErrorUtils.synchMembership (parentFrame, gwaContext, "Member", null);
                              
                              }
                           }
                        }
                        catch (SPIException spie) {
                           Debug.traceException (spie);
                        }
                     }
                  }
               }
               
               // Make sure the tree shows the results.
               shell.refreshCurrentTreeSelection ();
               
            }
         }      
         
      } catch (SizeLimitExceededException slee) {
         // A size-limit failure is shown without a trace; any other exception is traced and then
         // shown. Both dialogs are owned by the window found above.
         ErrorUtils.showError (component, slee);
      }
      catch (Exception e) {
         Debug.traceException(e);
         ErrorUtils.showError (component, e);
      }
      return;
   }
}
