/*
 * Edits GAMS security labels on a property page. readData pulls each label name through
 * GAMSWrap.ScanHRLs into db and the combo box. Choosing a combo item makes updateLists load that
 * label's available and used secrecy and integrity categories into the two dual lists. New, Rename
 * and list Add/Delete change LabelObject entries in db and set dirty, and nothing is written until
 * killActive offers saveLabels. layoutControls must run before readData, because readData and
 * updateLists use the combo and lists it creates.
 */
package com.novell.admin.ndssnapins.classes.gams;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.security.util.NDualListOrdered;
import com.novell.admin.security.util.SimpleNameDlg;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.security.japi.gams.GAMSWrap;
import com.novell.security.japi.nmas.NMASUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The page listens to its own buttons and dual lists as an ActionListener and to the label combo
 * as an ItemListener, registering itself in layoutControls.
 */
public final class LabelsDefinitionPanel extends com.novell.admin.common.ui.AdminPage implements java.awt.event.ActionListener, 
                java.awt.event.ItemListener
{
   private ObjectEntry securityPolicyOE;
   
   /**
    * Unrooted DN of the security policy object, computed once in the constructor and passed to
    * LabelObject.save for every label that saveLabels writes.
    */
   private String securityPolicyObjectDN;
   private NDSNamespace ns;
   private JComboBox labelCombo;
   JButton renameButton, newButton, deleteButton;
   private boolean debug = false;
   /**
    * False while readData fills the combo, so itemStateChanged ignores the selection events that
    * adding items fires; it becomes true only once loading ends.
    */
   private boolean readDataComplete;
   /**
    * Set by onNew, onRename and onUpdate; cleared only when saveLabels finishes without an
    * exception, and reported through anyChildrenDirty.
    */
   private boolean dirty = false;
   private NDualListOrdered secrecyList;
   private NDualListOrdered integrityList;
   /**
    * Maps each label name, in the case it was entered, to its LabelObject; keys must match the
    * combo items, since rename and update look entries up by the selected name.
    */
   private Hashtable db;
   /**
    * Name of the label shown in the lists; null when no label exists, in which case updateLists
    * leaves the lists empty and currentLabelObject null.
    */
   private String currentLabel;
   private LabelObject currentLabelObject;
   private LabelObject labelObject;


    /************************************************************************************
    * Constructor
    ***********************************************************************************/
    public LabelsDefinitionPanel( InitSnapinInfo p_info, AdminPageSnapin pageSnapin, NSObject nsobj )
    {
      super( p_info, pageSnapin, nsobj );

      securityPolicyOE = nsobj.getObjectEntry();
      // The cast assumes the security policy object lives in an NDS namespace and fails for any
      // other.
      ns = (NDSNamespace)securityPolicyOE.getObjectType().getNamespace();
      securityPolicyObjectDN = ns.getUnrootedName(securityPolicyOE);

      readDataComplete = false;

      db = new Hashtable();

      setLayout(new BorderLayout());
   }


    /************************************************************************************
    * actionPerformed
    ***********************************************************************************/
    public void actionPerformed(ActionEvent e)
    {
      debugPrint("actionPerformed", "Entering method");
      String label = (String)labelCombo.getSelectedItem();
      Object obj = e.getSource();
      try
      {
         // Both dual lists report edits as action commands; only "Add" and "Delete" change the
         // used categories, so only those copy the lists into the current label.
         if (obj == integrityList)
         {
            debugPrint("Interacted with integrity catagories List");
            String command = e.getActionCommand();
            if (command.equals("Add") || command.equals("Delete"))
               onUpdate();
         }
         else if (obj == secrecyList)
         {
            debugPrint("Interacted with secrecy catagories List");
            String command = e.getActionCommand();
            if (command.equals("Add") || command.equals("Delete"))
               onUpdate();
         }
         else if (obj == renameButton)
         {
            debugPrint("Rename button clicked");
            onRename();
            getParent().requestFocus();
         }
         else if (obj == newButton)
         {
            debugPrint("New button clicked");
            onNew();
            getParent().requestFocus();
         }
         else if (obj == deleteButton)
         {
            debugPrint("Delete button clicked");
            onDelete();
            getParent().requestFocus();
         }
      } catch ( LabelObjectException e1 )
      {
         new NMsgBox( shell.getShellFrame(), e1.getTitle(),
      		        e1.getDisplayableMessage(), 3, null, null ).show();
      }
      fixFocus();
   }


    /************************************************************************************
    * anyChildrenDirty()
    * Checks wheter there are children that have been modified
    ***********************************************************************************/
    protected boolean anyChildrenDirty()
    {
      debugPrint("anyChildrenDirty", "Entering method");
      // Reports only the page's own dirty flag; no child component is queried.
      return dirty;
   }

   private boolean checkDuplicate(String name)
   {
      // Compares ignoring case, so "Secret" and "SECRET" count as duplicates; the loop stops at
      // the first match.
      boolean result = false;
      Enumeration e = db.keys();
      while (result == false && e.hasMoreElements())
      {
         String key = (String)e.nextElement();
         if (key.equalsIgnoreCase(name))
            result = true;
      }
      return result;
   }

    /************************************************************************************
    * checkRights()
    ***********************************************************************************/
    protected void checkRights()
            throws SPIException
    {
      debugPrint("checkRights", "Entering method");
   }


    /************************************************************************************
    * debugPrint()
    ***********************************************************************************/
    void debugPrint(String line)
    {
        if (debug)
            System.out.println("rvb: " + line);
    }

    void debugPrint(String methodName, String line)
    {
        if (debug)
        {
            System.out.println("===================================================");
            System.out.println("rvb: Inside LabelsDefinitionPanel." + methodName);
            System.out.println("rvb: " + line);
        }
    }


    /************************************************************************************
    * getHandledAttributeNames()
    * This class handles the "masvLabelNames"
    ***********************************************************************************/
    public String [] getHandledAttributeNames()
    {
      debugPrint("getHandledAttributeNames", "Entering method");
      // Returns a one-element array naming the single directory attribute this page handles.
      int count = 1;
      String [] ha = new String[count];
      int i = 0;
      ha[i++] = "masvLabelNames";
      return ha;
   }

    /************************************************************************************
    * itemStateChanged
    ***********************************************************************************/
    public void itemStateChanged(ItemEvent e)
    {
      if (debug) System.out.println("itemStateChanged()");

      // Selection events fired while readData adds items are dropped; readData calls updateLists
      // itself once loading ends.
      if (readDataComplete == false)
         return ;

      Object source = e.getSource();
      if (source == labelCombo)
      {
         if (e.getStateChange() == ItemEvent.SELECTED )
         {
            if (debug) System.out.println ("LabelsDefinitionPanel.itemStateChanged()");
            String label = (String)labelCombo.getSelectedItem();
            // Only a change of name reloads the lists; reselecting the label already shown leaves
            // the lists, and the category edits already copied into its LabelObject, as they are.
            if (!label.equals(currentLabel))
            {
               currentLabel = label;
               updateLists();
            }
         }

         // DESELECTED events are read but cause no action; the SELECTED event that follows does
         // the work.
         if (e.getStateChange() == ItemEvent.DESELECTED)
         {
            String s = (String) e.getItem();
         }
      }
   }

    /************************************************************************************
    * killActive
    * Offers to save modified labels; the page may always be closed
    ***********************************************************************************/
    public boolean killActive()
    {
      debugPrint("killActive", "Entering method");

      // The save prompt appears only when labels were changed; the page may close whatever the
      // answer.
      if (anyChildrenDirty())
      {
         NMsgBox msgBox = new NMsgBox(super.shell.getShellFrame(), gams.getString("SAVE_DATA_TITLE"),
                   gams.getString("SAVE_LABELS_MSG"), 0, null, null);
         int nRet = msgBox.launch();
         // saveLabels runs only when the box returns 8; any other answer leaves the edits in db
         // unsaved and dirty still set.
         if (nRet == 8)
            saveLabels();

         setMyFocus();
      }

      return true;
   }

   /************************************************************************************
    * layoutControls
    ***********************************************************************************/
    protected void layoutControls()
    {
      debugPrint("layoutControls", "Entering method...");
      // The resource's Dimension is copied, so the size used below is a separate object from the
      // one held by the resource bundle.
      Dimension size = new Dimension((Dimension)gams.getObject("PROPERTY_PAGE_DIM"));

      int horizGap = 25;
      int vertGap = 105;
      NWrapLabel topLabel = new NWrapLabel(gams.getString("DEFINE_LABELS_INSTRUCTIONS"));
      JPanel panelTop = new JPanel(new BorderLayout());
      panelTop.add(topLabel,BorderLayout.NORTH);
      JLabel comboLabel = NConeFactory.novellJLabel( new JLabel(gams.getString("DEFINED_LABELS_LABEL")),
                                gams.getString("DEFINED_LABELS_LABEL"), "a label" );
      labelCombo = new JComboBox();
      NConeFactory.makeRelation( comboLabel, labelCombo);
      NConeFactory.novellJComboBox( labelCombo, gams.getString("DEFINE_LABELS_INSTRUCTIONS") + " " + Loc.removeHotChar(gams.getString("DEFINED_LABELS_LABEL")),
                               "This is a combo" );
      labelCombo.addItemListener(this);
      labelCombo.setEnabled(true);
      labelCombo.setEditable(false);
      labelCombo.setLightWeightPopupEnabled(false);

      JPanel labelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
      labelPanel.add(comboLabel);
      labelPanel.add(labelCombo);
      panelTop.add(labelPanel, BorderLayout.SOUTH);
      Dimension panelTopSize = panelTop.getPreferredSize();

      JPanel panelBottom = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      newButton = new JButton();
      Loc.setText(newButton, gams.getString("NEW_LABEL_BUTTON"));
      newButton.addActionListener(this);
      panelBottom.add(newButton);

      renameButton = new JButton();
      Loc.setText(renameButton, gams.getString("RENAME_LABEL_BUTTON"));
      renameButton.addActionListener(this);
      panelBottom.add(renameButton);

      deleteButton = new JButton();
      Loc.setText(deleteButton, gams.getString("DELETE_LABEL_BUTTON"));
      deleteButton.addActionListener(this);
      Dimension panelBottomSize = panelBottom.getPreferredSize();

      // Each list gets half the height left after the top panel, the bottom buttons and vertGap;
      // for a 400-pixel page with an 80-pixel top and 35-pixel bottom, halfSize is (400 - 80 - 35
      // - 105) / 2 = 90.
      int halfSize = ((size.height - panelTopSize.height - panelBottomSize.height) - vertGap)/2;

      Vector secrecyAvailable = new Vector();
      Vector secrecyUsed= new Vector();

      secrecyList = new NDualListOrdered(secrecyAvailable, secrecyUsed, gams.getString("AVAILABLE_SECRECY_CATEGORIES_LABEL"), gams.getString("USED_SECRECY_CATEGORIES_LABEL"));
      integrityList = new NDualListOrdered(new Vector(), new Vector(), gams.getString("AVAILABLE_INTEGRITY_CATEGORIES_LABEL"), gams.getString("USED_INTEGRITY_CATEGORIES_LABEL"));
      // Order buttons are hidden on both lists and the available side is kept sorted.
      secrecyList.visualizeOrderButtons(false);
      integrityList.visualizeOrderButtons(false);
      secrecyList.sourceListEnableSorting (true);
      integrityList.sourceListEnableSorting (true);

      // Add/Delete actions from either list reach actionPerformed, which copies the used
      // categories into the current LabelObject.
      secrecyList.addActionListener(this);
      integrityList.addActionListener(this);
      //Add the list to a panel
      JPanel panelListContainer = new JPanel(new com.novell.application.console.widgets.NVerticalFlowLayout());
      Vector panelArray = new Vector(1);

      ((JComponent)secrecyList).setPreferredSize(new Dimension(size.width-horizGap, halfSize));
      ((JComponent)integrityList).setPreferredSize(new Dimension(size.width-horizGap, halfSize));
      panelListContainer.add(secrecyList);
      panelListContainer.add(integrityList);

      add(panelTop,BorderLayout.NORTH);
      add(panelListContainer, BorderLayout.CENTER);
      add(panelBottom, BorderLayout.SOUTH);
   }

    /************************************************************************************
    * onDelete
    * Delete button is clicked; only restores the focus.
    ***********************************************************************************/
    private void onDelete()
    {
      setMyFocus();
   }

    /************************************************************************************
    * onNew
    * New button is clicked.  The rules for entering a Label are:
    * 1. Must be at *most* 31 characters long.
    * 2. No whitespace surrounding string.
    * 3. Legit characters must be 1 or more characters in length.
    ***********************************************************************************/
    private void onNew() throws LabelObjectException
    {
      // The dialog is capped at 31 characters; each failed check below shows a message and
      // relaunches the dialog through the loop, while any result other than 1 cancels without
      // changes.
      SimpleNameDlg dialog = new SimpleNameDlg(super.shell.getShellFrame(), gams.getString("NEW_LABEL_TITLE"),
                                gams.getString("NAME_LABEL"), "", true, true, 31);
      dialog.setSize(dialog.getPreferredSize());      
      NMsgBox msgBox;
      int nRet;
      boolean success = false;

      while (success == false)
      {
         nRet = dialog.launch();
         if (nRet != 1 )
            break;
         String newName = dialog.getName();
         newName = newName.trim();                // Cut out start and end whitespace.

         // Check for oversized string
         if (newName.length() > 31 ) // Again, the rules are 31 chars is ok.
         {
            String msg = MessageFormat.format(gams.getString("LABEL_NAME_TOO_LONG_MSG"),
                           new Object[] {new Integer(31)});
            msgBox = new NMsgBox(super.shell.getShellFrame(), gams.getString("NAME_TOO_LONG_TITLE"),
                                 msg, 3);
            msgBox.show();
            continue;
         }

         // Check for invalid characters
         if (!NMASUtil.validNMASName(newName))
         {
            String msg = MessageFormat.format(gams.getString("ILLEGAL_CHARACTER_USED_MSG"), new Object[] {newName});
            msgBox = new NMsgBox(super.shell.getShellFrame(), gams.getString("ILLEGAL_CHARACTER_USED_TITLE"),
                                 msg, 3);
            msgBox.show();
            continue;
         }

         // check for duplicate
         if (checkDuplicate(newName) )
         {
            String msg = MessageFormat.format(gams.getString("DUPLICATE_LABEL_MSG"), new Object[] {newName});
            msgBox = new NMsgBox(super.shell.getShellFrame(),
                      gams.getString("DUPLICATE_LABEL_TITLE"),
                      msg, 3);
            msgBox.show();
            continue;
         }


         // New labels get state 2, the only state for which updateLists enables the category
         // lists, so a fresh label can be edited at once.
         LabelObject labelObject = new LabelObject(newName, 2);
         db.put(newName, labelObject);
         // With the listener attached, selecting the new item fires itemStateChanged while
         // currentLabel still names the previous label, so updateLists runs and shows the new
         // label's categories; the assignments below then repeat what that call set.
         labelCombo.addItem(newName);
         labelCombo.setSelectedItem(newName);
         // The new label exists only in db until saved; marking the book modified and setting
         // dirty makes killActive offer to save it.
         super.propertyBook.setModified(true, super.pageSnapin);
         dirty = true;
         currentLabel = newName;
         currentLabelObject = labelObject;
         success = true;
      }
   }

    /************************************************************************************
    * Rename button is clicked
    ***********************************************************************************/
    private void onRename()
    {
      // The dialog starts with the current name filled in; a result other than 1 ends the loop
      // without changes.
      SimpleNameDlg nld = new SimpleNameDlg(super.shell.getShellFrame(),
                          gams.getString("RENAME_LABEL_TITLE"), gams.getString("NAME_LABEL"),
                          currentLabel, true, true, 31);
      nld.setSize(nld.getPreferredSize());
      boolean success = false;

      while (!success)
      {
         if (nld.launch() == 1 )
         {
            String name = nld.getName();
            debugPrint("name: " + name);
            name = name.trim();
            if (name.length() > 31) //if name too long
            {
               String msg = MessageFormat.format(gams.getString("LABEL_NAME_TOO_LONG_MSG"),
                            new Object[] {new Integer(31)});
               NMsgBox msgBox = new NMsgBox(super.shell.getShellFrame(),
                                            gams.getString("NAME_TOO_LONG_TITLE"),
                                            msg, 3);
               msgBox.show();
            }
            else if (!NMASUtil.validNMASName(name))    //if invalid characters
            {
               String msg = MessageFormat.format(gams.getString("ILLEGAL_CHARACTER_USED_MSG"),
                            new Object[] {name});
               NMsgBox msgBox = new NMsgBox(super.shell.getShellFrame(),
                                            gams.getString("ILLEGAL_CHARACTER_USED_TITLE"),
                                            msg, 3, null, null);
               msgBox.show();
            }
            else
            {
               // An unchanged name returns without marking anything dirty; a case-only change such
               // as "Top" to "TOP" does not match here and is then reported as a duplicate,
               // because checkDuplicate finds the label's own key.
               if ( name.equals(currentLabel) ) // if name is the same as original
                  return;
               else if (checkDuplicate(name)) //if name is a duplicate
               {
                  String msg = MessageFormat.format(gams.getString("DUPLICATE_LABEL_MSG"),
                                 new Object[] {name});
                  NMsgBox msgBox = new NMsgBox(super.shell.getShellFrame(),
                                               gams.getString("DUPLICATE_LABEL_TITLE"),
                                               msg, 3);
                  msgBox.show();
               }
               else
               {
                  // The same LabelObject is renamed and moved to the new key, so its category
                  // edits carry over.
                  LabelObject labelObject = (LabelObject)db.get(currentLabel);
                  labelObject.setLabelName(name);
                  db.remove(currentLabel);
                  db.put(name, labelObject);
                  // The listener is detached while the old item is removed, because removing the
                  // selected item changes the selection while currentLabel still names a key no
                  // longer in db, and updateLists would drop it as a vanished label.
                  labelCombo.removeItemListener(this);
                  labelCombo.removeItem(currentLabel);
                  labelCombo.addItem(name);
                  labelCombo.addItemListener(this);
                  // With the listener back, this selection fires itemStateChanged with a name
                  // different from currentLabel, which reloads the lists from the moved
                  // LabelObject.
                  labelCombo.setSelectedItem(name);
                  super.propertyBook.setModified(true, super.pageSnapin);
                  dirty = true;
                  currentLabel = name;
                  currentLabelObject = labelObject;
                  success = true;
               }
            }
         }
         else
            success = true;
      }


   }


    /************************************************************************************
    * onUpdate
    * Automatically called when secrecyList or integrityList is in focus and the contents are modified.
    * Copies the used categories of the two lists into the current LabelObject.
    ***********************************************************************************/
    private void onUpdate() throws LabelObjectException
    {
      // Copies the whole target side of each list, not only the changed node, so the LabelObject
      // matches what the lists show; it relies on updateLists having set currentLabelObject.
      currentLabelObject.setUsedSecrecyCategories(secrecyList.getTargetNodes());
      currentLabelObject.setUsedIntegrityCategories(integrityList.getTargetNodes());
      super.propertyBook.setModified(true, super.pageSnapin);
      dirty = true;
   }


    /************************************************************************************
    * readData()
    ***********************************************************************************/
    protected void readData()
    {
      debugPrint("readData", "Entering method");

      readDataComplete = false;

      // Clearing db and the combo discards unsaved changes; currentLabel is kept so the same label
      // can be reselected after the reload.
      db.clear();
      labelCombo.removeAllItems();

      int labelError = 0;
      int i = 0;
      // Single-element arrays let ScanHRLs hand back the next entry number and the label name; the
      // scan starts at entry -1 and ends on an error or when the entry number comes back as -1.
      int[] entryNum = new int[1];
      String [] HRLabel = new String[1];
      entryNum[0] = -1;
      LabelObject labelObject = null;
      do
      {
         labelError = GAMSWrap.ScanHRLs(0, entryNum, HRLabel);
         if (debug) System.out.println("LabelsDefinitionPanel.readData(), err: " + labelError + " label: " + HRLabel[0]);
         if (labelError == 0)
         {
            try
            {
               labelObject = new LabelObject(HRLabel[0]);
               db.put(HRLabel[0], labelObject);
               // A label that fails to build as a LabelObject is reported and left out of db and
               // the combo, and the scan continues with the next entry.
               labelCombo.addItem(new String(HRLabel[0]));
            } catch ( LabelObjectException e )
            {
                NMsgBox msgBox = new NMsgBox( super.shell.getShellFrame(), e.getTitle(),
                                              e.getDisplayableMessage(), 3, null, null );
                msgBox.show();
               setMyFocus();
            }
         }
      } while( (labelError == 0) && (entryNum[0] != -1) );

      // A scan error keeps the labels read so far; the message shows the error code and the name
      // ScanHRLs.
      if( labelError != 0 )
      {
         NMsgBox msgBox;

         String msg = MessageFormat.format(gams.getString("READ_ALL_LABELS_ERROR_MSG"),
         								    new Object[] {
         								      new Integer(labelError), 
         								      "ScanHRLs"
         								    });
         msgBox = new NMsgBox(super.shell.getShellFrame(),
                              gams.getString("READ_ALL_LABELS_ERROR_TITLE"),
                              msg, 3,
                              null, null);
         msgBox.show();
         setMyFocus();
      }
      else
      {
         // After a clean scan, the label shown before is reselected; otherwise the combo's
         // selection, which adding the first item sets, or null when there are no labels, becomes
         // current.
         if( currentLabel != "" && currentLabel != null)
            labelCombo.setSelectedItem( currentLabel );
         else
            currentLabel = (String) labelCombo.getSelectedItem();
      }

      // The flag goes true before updateLists so later combo events are handled; updateLists also
      // copes with a currentLabel that is no longer in db.
      readDataComplete = true;
      updateLists();
   }


    /************************************************************************************
    * saveData
    ***********************************************************************************/
    public boolean saveData()
    {
      debugPrint("saveData", "Entering method");
      // Returns true without writing anything; labels reach the directory only through saveLabels.
      return true;
   }

    /************************************************************************************
    * saveLabels()
    * Saves every modified label in the table
    ***********************************************************************************/
    public boolean saveLabels()
    {
      debugPrint("saveLabels", "Entering method");
      String label;
      LabelObject tmpLabelObject;
      boolean success = true;

      try
      {
         Enumeration e = db.keys();
         while(e.hasMoreElements())
         {
            label = (String)e.nextElement();
            boolean match = false;

            tmpLabelObject = (LabelObject)db.get(label);
            // Labels in state 0 are skipped; every other label is written with save under the
            // security policy DN.
            if (tmpLabelObject.getState() != 0)
            {
               if (tmpLabelObject.getState() != 0)
                  match = true;
               else if (!tmpLabelObject.equals(new LabelObject(tmpLabelObject.getLabelName())))
                  match = true;

               if (match)
               {
                  if (debug) System.out.println ("saveLabels(), not equal: " + tmpLabelObject.getLabelName());
                  tmpLabelObject.save(securityPolicyObjectDN);
               }
               else 
               {
                  if (debug) System.out.println ("saveLabels(), equal: " + tmpLabelObject.getLabelName());
               }
            }
         }
      } catch ( LabelObjectException e )
      {
          NMsgBox msgBox = new NMsgBox( super.shell.getShellFrame(), e.getTitle(),
                        e.getDisplayableMessage(), 3, null, null );
         msgBox.show();
         setMyFocus();
         success = false;
      } catch ( LabelObjectUndefinedException e2 )
      {
         NMsgBox msgBox = new NMsgBox( super.shell.getShellFrame(), e2.getTitle(),
                        e2.getDisplayableMessage(), 3, null, null);
         msgBox.show();
         success = false;
      }

      if (success)
      {
         dirty = false;
         updatePropertyBookButtons();
      }
      // The lists are reloaded in both cases so they show the current LabelObject, including
      // whether its lists are enabled.
      updateLists();
      return success;
   }

    /************************************************************************************
    * setActive()
    ***********************************************************************************/
    public void setActive(boolean p_isFirstTimeShown)
    {
      if (debug)
      {
         System.out.println("SecurityPolicyClearancePanel::setActive() called");
         System.out.println ("SecurityPolicyClearancePanel::setActive isFirstTimeShown = " + p_isFirstTimeShown);
      }
      super.setActive(p_isFirstTimeShown);

      // When the page is shown again, selections in both lists are cleared while their contents
      // stay.
      if (!p_isFirstTimeShown)
      {
         secrecyList.clearSelections();
         integrityList.clearSelections();
      }
   }


    /************************************************************************************
    * setMyFocus()
    ***********************************************************************************/
    private void setMyFocus()
    {
      // Walks up the container chain and focuses the first JDialog found; the walk stops without
      // focusing anything when a JFrame comes first.
      Component c = getParent();
      while (!(c instanceof JFrame))
      {
         if (c instanceof JDialog)
         {
            c.requestFocus();
            break;
         }
         c = c.getParent();
      }
   }
    /************************************************************************************
    * shutdownSnapin
    ***********************************************************************************/
    public void shutdownSnapin()
    {
      debugPrint("shutdownSnapin", "Entering method");

      super.shutdownSnapin();
   }


   /************************************************************************************
    * updateLists()
    * Will update the integrityList and secrecyList
    * Will Defer to labelObject for the allocation of the available and used catagories
    ***********************************************************************************/
    public void updateLists()
    {
      debugPrint("updateLists", "Entering method");

      // Both lists are emptied first, so when no label exists the page shows empty lists.
      secrecyList.clearLists();
      integrityList.clearLists();
      if( currentLabel == null )
      {
         currentLabelObject = null;
         return;
      }
      currentLabelObject = (LabelObject)db.get( currentLabel );
      if( currentLabelObject == null )
      {
         // This would happen if the label was in the combobox before the page
         // was refreshed, but if the page was refreshed, the label no longer
         // exiested.

         db.remove( currentLabel );
         // The stale name is dropped from the combo and the first remaining item becomes current;
         // with no items left, currentLabel becomes null and the lists stay empty.
         labelCombo.removeItem( currentLabel );
         if( labelCombo.getItemCount() == 0 )
         {
            currentLabel = null;
            return;
         }
         labelCombo.setSelectedIndex( 0 );

         currentLabel = (String)labelCombo.getItemAt(0);
         currentLabelObject = (LabelObject)db.get( currentLabel );
      }

      integrityList.addSourceNodes(currentLabelObject.getAvailableIntegrityCategories());
      integrityList.addTargetNodes(currentLabelObject.getUsedIntegrityCategories());

      secrecyList.addSourceNodes(currentLabelObject.getAvailableSecrecyCategories());
      secrecyList.addTargetNodes(currentLabelObject.getUsedSecrecyCategories());

      // Only a label in state 2, as onNew gives, gets editable lists with double-click moves; any
      // other state shows its categories read-only.
      if (currentLabelObject.getState() != 2)
      {
         integrityList.enableList(false);
         secrecyList.enableList(false);
      }
      else
      {
         integrityList.enableList(true);
         secrecyList.enableList(true);
         integrityList.enableDoubleClick(true);
         secrecyList.enableDoubleClick(true);
      }
   }

    /************************************************************************************
    * updatePropertyBookButtons
    * This updates whether the properties accept/reject buttons should be enabled
    ***********************************************************************************/
    public void updatePropertyBookButtons()
    {
      debugPrint( "updatePropertyBookButtons", "Entering method" );

      // Mirrors dirty into the property book, so after a successful save the modified state is
      // cleared.
      if ( true == anyChildrenDirty())
         super.propertyBook.setModified(true, super.pageSnapin);
      else
         super.propertyBook.setModified(false, super.pageSnapin);
   }
}
