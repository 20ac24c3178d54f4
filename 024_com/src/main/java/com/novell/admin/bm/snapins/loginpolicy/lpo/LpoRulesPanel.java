/*
 * Property page that edits an ordered list of login policy rules on a directory object, each rule
 * pairing a service and its users with a list of login sequences. On first activation the rules
 * are loaded through LpoRuleUIData into vRuleElements, and updateServiceTable then sorts,
 * renumbers and rebuilds that vector together with the service table, so table rows and vector
 * entries line up. Selecting a service row fills the sequence table from that rule, and add or
 * modify open an LpoRulesCfgDlg on one rule object that receives this panel. canSaveData asks the
 * user to confirm an empty rule list and folds the temporary-sequence checkbox into the rules'
 * method lists. putNDSData increments an update counter attribute and hands the rules to
 * LpoRuleUIData for writing.
 */
package com.novell.admin.bm.snapins.loginpolicy.lpo;

import com.novell.admin.bm.common.util.Constraints;
import com.novell.admin.bm.resources.Lpo;
import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

public final class LpoRulesPanel extends AdminPage implements ActionListener, ListSelectionListener {
//----- BEGIN DEBUG VARS ----------------------------------------------------- 
   private boolean                  debug = false;    
   /**
    * Passed as the source name to the AdminError thrown when a value component cannot be created
    * or a namespace call fails in putNDSData.
    */
   private static final String      module = "LoginPolicyRulesPanel";
//----- END DEBUG VARS ------------------------------------------------------- 

   private Rights[]                 m_rights;        
                            // The access rights on 'the object'
   private boolean                  m_canModify;    // Does the user have
                                                    // access rights to change
                                                    // the object?
   
   private JPanel                   m_buttonPanel;  // Group all the buttons
   private JButton                  m_addButton;
   private JButton                  m_deleteButton;
   private JButton                  m_modifyButton;
   private JButton                  m_moveUpButton;
   private JButton                  m_moveDownButton;
   
   private JPanel                   m_tablePanel;   
   /**
    * Shows one row per rule in vRuleElements order; its selected row index is used directly as an
    * index into that vector.
    */
   private JTable                   m_serviceTable;
   private NewTableModel            m_serviceTableModel;
   
   private JPanel                   m_loginSequencePanel;   // The login sequences of the selected rule
   /**
    * Lists the methods of the rule selected in the service table, except the temporary-sequence
    * method.
    */
   private JTable                   m_sequenceTable;      // The table in login sequence panel
   private NewTableModel            m_sequenceTableModel;
   
   private JPanel                   m_temporaryPanel;
   /**
    * Reflects whether a temporary sequence is allowed; canSaveData copies its state into
    * lpoRuleUIData and into the rules' method lists.
    */
   private JCheckBox                m_allowTemporaryCheckBox;
   private JComboBox                m_temporarySequenceCombo;
   
   private Shell                    m_shell;    		// parent console's shell object
   private JFrame                   m_frame;        // parent console's frame
   /**
    * Used to look up the update counter's attribute definition in putNDSData and handed to
    * LpoRuleUIData.
    */
   private NDSNamespace             ns = null;

   /**
    * The object whose sasPolicyServices and SAS:Login Policy Update attributes are read, whose
    * entry acts as trustee in checkNDSRights, and whose parent is where the browsers start.
    */
   private NSObject                 theObject;   
   private LpoRuleUIData            lpoRuleUIData;
   /**
    * Working list of rules; after updateServiceTable its leading entries are in the service
    * table's row order, which findSelectedRule relies on.
    */
   private Vector                   vRuleElements;
   /**
    * Filled from lpoRuleUIData on the first activation and used once by updatePanel to set the
    * checkbox.
    */
   private boolean                  bAllowNds;
   /**
    * One past the highest method list order of the rule being edited; recomputed by
    * updateChildDialog and sortSequenceList.
    */
   private int                      iNextMethodsListOrder;
   /**
    * Set by setModified and read by canSaveData to choose between checking the stored attribute
    * and checking vRuleElements.
    */
   private boolean                  bModified;
   /**
    * Stays false while setActive fills the controls, so item events raised during loading do not
    * mark the page modified.
    */
   private boolean                  bReady;
   /**
    * Time of the last single click on the service table, kept here so SymMouseListener can detect
    * double clicks; 0 means no pending click.
    */
   public long                      firstClickTime = 0L;
   	 	    
// constructor
   public LpoRulesPanel(
      InitSnapinInfo   snapinInfo,
      AdminPageSnapin  snapin,
      NSObject         object,
      NDSNamespace	   ns)
   {
      super(snapinInfo, snapin, object);
      m_shell = snapinInfo.getShell();
      m_frame = m_shell.getShellFrame();
      
      this.setLayout(new BorderLayout());
      m_canModify = true;
      
      this.ns = ns;
      theObject = object;
      // Only the data holder is built here; the rules are loaded in setActive on the first
      // showing, so until then vRuleElements is an empty vector.
      lpoRuleUIData = new LpoRuleUIData(this.ns, object, this);
      vRuleElements = new Vector();
      bAllowNds = false;
      iNextMethodsListOrder = 0;
      bModified = false;
      bReady = false;
      
   } // constructor
   
   /**
    * Each branch detaches this listener from the clicked button while its handler runs, so action
    * events from that same button while a dialog or message box is open do not reach the handler,
    * and reattaches it afterwards.
    */
   public void actionPerformed(
      ActionEvent   e)
   {
      Object  source = e.getSource();
      
      if (source == m_addButton)
      {
         m_addButton.removeActionListener(this) ;
         addButtonPressed();
         m_addButton.addActionListener(this) ;
      }
      else if (source == m_deleteButton)
      {
         m_deleteButton.removeActionListener(this) ;
         deleteButtonPressed();
         m_deleteButton.addActionListener(this) ;
      }
      else if (source == m_modifyButton)
      {
         m_modifyButton.removeActionListener(this) ;
         modifyButtonPressed();
         m_modifyButton.addActionListener(this) ;
      }
      else if (source == m_moveUpButton)
      {
         m_moveUpButton.removeActionListener(this) ;
         moveUpButtonPressed();
         m_moveUpButton.addActionListener(this) ;
      }
      else if (source == m_moveDownButton)
      {
         m_moveDownButton.removeActionListener(this) ;
         moveDownButtonPressed();
         m_moveDownButton.addActionListener(this) ;
      }
      
   } // actionPerformed()

   /**
    * Builds a fresh rule whose service has type 2 and whose class has type and id 0, both with
    * update state 1. The rule joins vRuleElements only when OK is pressed, through updateData, so
    * Cancel simply drops it.
    */
   private void addButtonPressed()
   {
//----- Begin create a new rule -----
      LpoRuleElement  rule = new LpoRuleElement();
      LpoService      service = new LpoService();
      service.setUpdateState(1);
      service.setType((byte) 2);
      rule.setService(service);
      LpoClass        cls = new LpoClass();
      cls.setUpdateState(1);
      cls.setType((byte) 0);
      cls.setClassId((byte) 0);
      rule.setCls(cls);
//----- End create a new rule -----

//----- rule configuration dialog -----
      LpoRulesCfgDlg   rulesDlg = 
                             new LpoRulesCfgDlg(Lpo.getString("RULES_DLG_TITLE"), this, m_shell, rule);

      // Closing the window does nothing, so the dialog can end only through its buttons, which set
      // the pressed-button value the loop below checks.
      rulesDlg.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

      // With bAdd true the dialog starts with the enabled checkbox checked and an empty sequence
      // table built from the new rule.
      updateChildDialog(rule, rulesDlg, true);
//----- end rule configuration dialog -----

      rulesDlg.setVisible(true);

      // 1 = OK, 2 = Cancel
      while (rulesDlg.m_done == false)
      {
         // After setVisible returns, this loop reads getPressedButton until it reports 1 or 2; as
         // long as m_done stays false and neither value appears it keeps looping.
         if (rulesDlg.getPressedButton() == 1)
         {
            // Appends the new rule, marks the page modified and rebuilds the tables, which also
            // re-sorts the rule into place by its proposed list order.
            updateData(rulesDlg, rule, true);
            rulesDlg.closeDialog();
            break;
         }
         else if (rulesDlg.getPressedButton() == 2)
         {
            // The table is not rebuilt, so the sequence table is refreshed from the rule that is
            // still selected.
            updateSequenceTable();
            manageGUI();
            rulesDlg.closeDialog();
            break;
         }

      } // while
      
      // Returns keyboard focus to the property book component once the dialog is gone.
      super.propertyBook.getComponent().requestFocus(); //after dialog, repair focus
   } // addButtonPressed()
   
   /**
    * Opens an object selector at the parent of theObject, filtered to five object types, and
    * returns the chosen entry's full name with everything up to and including the first slash
    * removed, e.g. "Tree/Svc.Org" gives "Svc.Org". It returns "" when not exactly one entry is
    * chosen or the chosen entry is one of the container types; a name without a slash is returned
    * whole because indexOf gives -1.
    */
   public String browseButtonPressed()
   {
      String            strReturn = "";           
      String[]          filter = new String[5];   
      filter[0] = "RADIUS:Dial Access System";     
      filter[1] = "Locality";    
      filter[2] = "Country";    
      filter[3] = "Organization";
      filter[4] = "Organizational Unit";  
      theObject.getObjectEntry();   
      ObjectEntry    oeParent = theObject.getObjectEntry().getParent();  
      ObjectEntrySelector browser = new ObjectEntrySelector(m_frame, oeParent);     
  
      browser.setSelectionMode(0);   
      browser.setFederationMode(1);
      browser.setFilter(null, filter);   
      browser.show(); 
      
      ObjectEntry[] entries = browser.getSelectedObjectEntries();   
      if (entries != null && entries.length == 1)   
      { 
         String   strObjectType = entries[0].getObjectType().getName();
         
         if (strObjectType.equals("RADIUS:Dial Access System"))
         {
            String   strName = entries[0].getFullName();
            int      iPos_Slash = strName.indexOf("/");
            strName = strName.substring(iPos_Slash + 1);
            strReturn = strName;         
         }
      }      
      return strReturn;
   } // browseButtonPressed()
   
  /**
   * Returns false when the user declines to save an empty rule list; otherwise it also brings the
   * temporary-sequence method in the rules in line with the checkbox and combo.
   */
  public boolean canSaveData()
   {
      boolean  bOK = true;
      int      i = 0;
      
      // An untouched page only checks the stored attribute: with no sasPolicyServices value the
      // user must confirm an empty list, and the temporary-sequence handling further down is
      // skipped entirely.
      if (bModified == false)
      {
         ObjectAttribute objAttr1 = theObject.getAttribute("sasPolicyServices");

         if (objAttr1 == null)
         {
//          ask the user to confirm an empty list of rules
            int iVal = outputMsg(Lpo.getString("RULES_EMPTY_RULE_LIST_ERR_TITLE"), 
                           Lpo.getString("RULES_EMPTY_RULE_LIST_ERR"), 0, true);
            // Any button value other than 8 from the message box refuses the save.
            if (iVal != 8)
            {
               bOK = false;
            }
         }
         
         return bOK;
      }
      
      // A rule counts only when it and its service exist and the service's update state lacks bit
      // 4; if the loop runs to the end, i equals iSize and no such rule exists. An empty vector
      // gives the same result, since i starts at 0 and iSize is 0.
      int   iSize = vRuleElements.size();
      
      // look for a rule that is not marked as deleted
      for (i = 0; i < iSize; i++)
      {
         LpoRuleElement    rule = (LpoRuleElement)vRuleElements.elementAt(i);
         if (rule != null && rule.getService() != null)
         {
            if ((rule.getService().getUpdateState() & 4) != 4)
               break;
         } 
      }
     
      if (i >= iSize)   
      { 
//       ask the user to confirm an empty list of rules
         int iVal = outputMsg(Lpo.getString("RULES_EMPTY_RULE_LIST_ERR_TITLE"), 
                        Lpo.getString("RULES_EMPTY_RULE_LIST_ERR"), 0, true);
         if (iVal != 8)
         {
            bOK = false;
            return bOK;
         }
      }
      
      // Checked means exactly the found or newly created temporary-sequence method carries the
      // combo's selected name, which is null when nothing is selected; unchecked removes that
      // method from its rule.
      if (m_allowTemporaryCheckBox.isSelected() == true)
      {
         lpoRuleUIData.setAllowNdsPassword(true);
         
         LpoMethod method = findTemporarySequenceMethod();
         if (method == null)
         {
            method = new LpoMethod();
            method.setType((byte) LpoNdsMethod.LPO_METHOD_TYPE_TEMP_SEQUENCE);
            String strSel = (String)m_temporarySequenceCombo.getSelectedItem();
            method.setSequenceName(strSel);
            // A new temporary-sequence method is attached to the last rule in vRuleElements; with
            // no rules it is created but not stored anywhere.
            if (vRuleElements.isEmpty() == false)
            {
               LpoRuleElement    rule = (LpoRuleElement)vRuleElements.lastElement();
               rule.getMethodList().addElement(method);
            }
         }
         else {
            String strSel = (String)m_temporarySequenceCombo.getSelectedItem();
            method.setSequenceName(strSel);
         }
      }
      else
      {
         lpoRuleUIData.setAllowNdsPassword(false);
         
         LpoMethod method = findTemporarySequenceMethod();
         if (method != null)
         {
            // findTemporarySequenceMethod returns the last match scanning rules in order, and
            // findTemporarySequenceRule returns the last rule holding any such method, so the
            // method removed here belongs to the rule found.
            LpoRuleElement    rule = findTemporarySequenceRule();
            if (rule != null)
            {
               rule.getMethodList().removeElement(method);
            }
         }
      }

      return bOK;
   } // canSaveData()

   /**
    * Reads the effective rights this page's object has as trustee over the object named by method,
    * or by user when method is null, and stores browse, read and write flags on that same
    * argument. Returns true when the lookups succeed, including when the object does not exist,
    * and false otherwise.
    */
   protected boolean checkNDSRights(LpoMethod method, LpoUser user)
   {
      boolean  bOK = true;   
      boolean  bBrowseRights = false;    
      boolean  bReadRights = false;     
      boolean  bWriteRights = false;
      
      try
      {
         ObjectEntry          oeTrustee = theObject.getObjectEntry();
         NDSNamespace         ndsNamespace = (NDSNamespace)oeTrustee.getObjectType().getNamespace();
         String               strObject = "";
         if (method != null)
         {
            strObject = method.getDistName().getStringValue();
         }
         else if (user != null)
         {
            strObject = user.getDistName().getStringValue();
         }
     
         // An empty name, which is also the case when both arguments are null, skips all lookups;
         // every flag becomes false and the result is false.
         if (strObject.equals("") == false)
         {
            ObjectEntry       root = oeTrustee.getRoot();
            String            strRoot = root.getName();
            
            // The name is made absolute by prefixing the tree root's name and a slash, e.g. root
            // "Tree" and "A.B" give "Tree/A.B".
            strObject = strRoot + "/" + strObject;              
             
            ObjectEntry       oeObject = ((AdminNamespace)ndsNamespace).getObjectEntry(strObject);  
      
            NSObject          nsObj1 = ((AdminNamespace)ndsNamespace).getDetails(oeObject); 
            String[]          arStrAttr = nsObj1.getAttributes();
            Rights            rights;
            try
            {
               rights = ((AdminNamespace)ndsNamespace).getObjectEffectiveRights(oeObject, oeTrustee);
               bBrowseRights = ((NDSObjectRights) rights).hasBrowseRights();     
             }  
            catch (SPIException e)
            {
               // The SPIException is cast to UniqueSPIException to read its help ID; only
               // "IDS_T_ERR_NO_SUCH_ENTRY" counts as no rights with success. Any other ID returns
               // false at once, which skips the setters at the end, so the argument keeps its
               // previous flags.
               UniqueSPIException   ue = (UniqueSPIException)e;
               String               strHelpID = ue.getHelpID();
      
               if (strHelpID.equals("IDS_T_ERR_NO_SUCH_ENTRY") == false)
               {
                  bOK = false; 
                  return bOK;
               }
               else
               {
                  bBrowseRights = false; 
               }
            } 
            catch (Exception e) {
               e.printStackTrace(); 
               bBrowseRights = false; 
               bOK = false;
               return bOK;
            } 
           
            try 
            { 
               // Rights are requested for every attribute in the object's details; each pass
               // overwrites both flags, so the stored read and write values come from the last
               // entry of the returned array, and an empty array leaves them false.
               Rights[] arRights = ((AdminNamespace)ndsNamespace).getPropertyEffectiveRights(oeObject, oeTrustee, arStrAttr);
               int   iLen = arRights.length;
               for (int i = 0; i < iLen; i++)
               {
                  bReadRights = ((NDSPropertyRights) arRights[i]).hasReadRights();
                  bWriteRights = ((NDSPropertyRights) arRights[i]).hasWriteRights();
               }
            }
            catch (SPIException e)
            {
               UniqueSPIException   ue = (UniqueSPIException)e;
               String               strHelpID = ue.getHelpID();
      
               if (strHelpID.equals("IDS_T_ERR_NO_SUCH_ENTRY") == false)
               {
                  bOK = false; 
                  return bOK;
               }
               else
               {
                  bReadRights = false; 
                  bWriteRights = false; 
               }
            } 
            catch (Exception e) {
               e.printStackTrace(); 
               bReadRights = false; 
               bWriteRights = false; 
               bOK = false;
               return bOK;
            } 
         }
         else
         {
            bBrowseRights = false; 
            bReadRights = false; 
            bWriteRights = false; 
            bOK = false;
         }
      }
      catch (Exception e)
      {
         // Failures outside the inner try blocks, such as a failed entry lookup, clear all three
         // flags and still reach the setters below.
         e.printStackTrace(); 
         bBrowseRights = false; 
         bReadRights = false; 
         bWriteRights = false; 
         bOK = false;
      }
      
      // When both arguments are given only method receives the flags; when both are null nothing
      // is stored.
      if (method != null)
      {
         method.setBrowseRights(bBrowseRights);      
         method.setReadRights(bReadRights);       
         method.setWriteRights(bWriteRights);
      }
      else if (user != null)
      {
         user.setBrowseRights(bBrowseRights);      
         user.setReadRights(bReadRights);       
         user.setWriteRights(bWriteRights);
      }
      
      return bOK;
   } // checkNDSRights(method, user)
   
   protected void checkRights() throws SPIException
   {
   }
   
   /**
    * Builds the add, delete, modify, move up and move down buttons with icons from getIcon, each
    * sending its action events to this panel. Each button overrides getToolTipLocation to place
    * its tooltip at (0, -35) in its own coordinates, above its top-left corner.
    */
   protected JPanel createButtonPanel()
   {
      JPanel   panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2,2));
      
      m_addButton = NConeFactory.novellJButton(new JButton(getIcon("Add_new.gif")) 
      {
         public Point getToolTipLocation(MouseEvent e) 
         {
            return new Point(0, -35);
         }
      } , Lpo.getString("ADD"), "a Button");
      m_addButton.addActionListener(this);
      // Every button gets a square size whose side is the add button's preferred height, so all
      // five match.
      Dimension   d1 = new Dimension(m_addButton.getPreferredSize().height, 
                                    m_addButton.getPreferredSize().height);
      m_addButton.setPreferredSize(d1);
      m_addButton.setToolTipText(Lpo.getString("ADD"));
      
      m_deleteButton = NConeFactory.novellJButton(new JButton(getIcon("Delete.gif")) 
      {
         public Point getToolTipLocation(MouseEvent e) 
         {
            return new Point(0, -35);
         }
      } , Lpo.getString("DELETE"), "a Button");
      m_deleteButton.setPreferredSize(d1);
      m_deleteButton.addActionListener(this);
      m_deleteButton.setToolTipText(Lpo.getString("DELETE"));
            
      m_modifyButton = NConeFactory.novellJButton(new JButton(getIcon("Edit.gif"))
      {
         public Point getToolTipLocation(MouseEvent e) 
         {
            return new Point(0, -35);
         }
      } , Lpo.getString("MODIFY"), "a Button");
      m_modifyButton.setPreferredSize(d1);
      m_modifyButton.addActionListener(this);
      m_modifyButton.setToolTipText(Lpo.getString("MODIFY"));
             
      m_moveUpButton = NConeFactory.novellJButton(new JButton(getIcon("Up_new.gif"))
      {
         public Point getToolTipLocation(MouseEvent e) 
         {
            return new Point(0, -35);
         }
      } , Lpo.getString("MOVE_UP"), "a Button");
      m_moveUpButton.setPreferredSize(d1);
      m_moveUpButton.addActionListener(this);
      m_moveUpButton.setToolTipText(Lpo.getString("MOVE_UP"));
       
      m_moveDownButton = NConeFactory.novellJButton(new JButton(getIcon("Down_new.gif"))
      {
         public Point getToolTipLocation(MouseEvent e) 
         {
            return new Point(0, -35);
         }
      } , Lpo.getString("MOVE_DOWN"), "a Button");
      m_moveDownButton.setPreferredSize(d1);
      m_moveDownButton.addActionListener(this);
      m_moveDownButton.setToolTipText(Lpo.getString("MOVE_DOWN"));
       
      panel.add(m_addButton);
      panel.add(m_deleteButton);
      panel.add(m_modifyButton);
      panel.add(m_moveUpButton);
      panel.add(m_moveDownButton);
      
      return panel;
      
   } // createButtonPanel()
   
   /**
    * Read-only single-selection table with a sequence-name column and an enforcement column,
    * filled by updateSequenceTable; its selection changes reach valueChanged, where they only
    * refresh the buttons.
    */
   protected JPanel createLoginSequencePanel()
   {
      m_sequenceTableModel = new NewTableModel(this);
      // Returning false from isManagingFocus keeps the table from consuming Tab, so focus can move
      // on to the next control.
      m_sequenceTable = NConeFactory.novellJTable(new JTable(m_sequenceTableModel) 
      {
         public boolean isManagingFocus() 
         {
            return false;
         }
      }, "table", "This is a table");
    
      m_sequenceTableModel.addColumn(Lpo.getString("RULES_LOGIN_SEQUENCE_COL1"));
      m_sequenceTableModel.addColumn(Lpo.getString("RULES_LOGIN_SEQUENCE_COL2"));

      m_sequenceTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      m_sequenceTable.setShowHorizontalLines(false);
      m_sequenceTable.setShowVerticalLines(true);
      
      ListSelectionModel   tableSelectionModel = m_sequenceTable.getSelectionModel();
      tableSelectionModel.addListSelectionListener(this);
      
      // The same listener class is added to both tables, but mouseClicked acts only on clicks in
      // the service table.
      SymMouseListener m_mouseListener = new SymMouseListener(this);
      m_sequenceTable.addMouseListener(m_mouseListener);
    
      JScrollPane scrollPanel = new JScrollPane();
      scrollPanel.getViewport().add(m_sequenceTable);

      JPanel panel = new JPanel(new BorderLayout());
      panel.setBackground(Color.white);
      panel.add(scrollPanel, BorderLayout.CENTER);

      return panel;
      
   } // createLoginSequencePanel()
   
   /**
    * Read-only single-selection table with a service column and a users-label column, filled by
    * updateList; selection changes refresh the sequence table through valueChanged and double
    * clicks open the modify dialog.
    */
   protected JPanel createTablePanel()
   {
      m_serviceTableModel = new NewTableModel(this);
      m_serviceTable = NConeFactory.novellJTable(new JTable(m_serviceTableModel) 
      {
         public boolean isManagingFocus() 
         {
            return false;
         }
      }, "table", "This is a table");
    
      m_serviceTableModel.addColumn(Lpo.getString("RULES_TABLE_COL1"));
      m_serviceTableModel.addColumn(Lpo.getString("RULES_TABLE_COL2"));

      m_serviceTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      m_serviceTable.setShowHorizontalLines(false);
      m_serviceTable.setShowVerticalLines(true);
      
      ListSelectionModel   tableSelectionModel = m_serviceTable.getSelectionModel();
      tableSelectionModel.addListSelectionListener(this);
      
      SymMouseListener m_mouseListener = new SymMouseListener(this);
      m_serviceTable.addMouseListener(m_mouseListener);
    
      JScrollPane scrollPanel = new JScrollPane();
      scrollPanel.getViewport().add(m_serviceTable);

      JPanel panel = new JPanel(new BorderLayout());
      panel.setBackground(Color.white);
      panel.add(scrollPanel, BorderLayout.CENTER);

      return panel;
      
   } // createTablePanel()
   
   /**
    * Builds the titled box holding the allow-temporary checkbox and the sequence combo, with the
    * combo's label linked to it through makeRelation.
    */
   protected JPanel createTemporaryPanel()
   {
      JPanel   panel = new JPanel(new GridBagLayout());
   
      BevelBorder bevelBorder = new BevelBorder(BevelBorder.RAISED);
      TitledBorder titledBorder = new TitledBorder(bevelBorder, Lpo.getString("RULES_TEMPORARY_SEQUENCE_TITLE"));
      panel.setBorder(titledBorder);
      
      m_allowTemporaryCheckBox = NConeFactory.novellJCheckBox(new JCheckBox(),
      					Lpo.getString("RULES_ALLOW_TEMP_CHECK_LB"), "a check box");
      Loc.setText(m_allowTemporaryCheckBox, Lpo.getString("RULES_ALLOW_TEMP_CHECK_LB"));
      // One SymItemListener instance serves both the checkbox and the combo, telling them apart by
      // the event source.
      SymItemListener    m_itemListener = new SymItemListener();
      m_allowTemporaryCheckBox.addItemListener(m_itemListener);      
      JLabel temporarySequenceLb = new JLabel(Lpo.getString("RULES_TEMPORARY_SEQUENCE_LB"));
      m_temporarySequenceCombo = NConeFactory.novellJComboBox(new JComboBox(), 
      					Lpo.getString("RULES_TEMPORARY_SEQUENCE_LB"), "a combo box");
      // With lightweight popups off, the combo list opens in a heavyweight window, so heavyweight
      // components do not cover it.
      m_temporarySequenceCombo.setLightWeightPopupEnabled(false);
      m_temporarySequenceCombo.addItemListener(m_itemListener);
      NConeFactory.makeRelation(temporarySequenceLb, m_temporarySequenceCombo);
      
      Constraints.constrain(panel, m_allowTemporaryCheckBox, 0, 0, 2, 1,
         GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0.0, 0,0, 5,5,5,5);
      Constraints.constrain(panel, temporarySequenceLb, 0, 1, 1, 1,
         GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 0,0, 0,5,5,5);
      Constraints.constrain(panel, m_temporarySequenceCombo, 1, 1, 1, 1,
         GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0.0, 0,0, 0,0,5,5);

      return panel;
      
   } // createTemporaryPanel()
   
   /**
    * Removes the selected rule from vRuleElements outright rather than marking it deleted, so a
    * later putNDSData hands LpoRuleUIData a list without it. Rebuilding the service table clears
    * its rows and selection, so the sequence table is emptied and manageGUI disables the row
    * buttons.
    */
   private void deleteButtonPressed()
   {
      LpoRuleElement    rule = findSelectedRule();
      if (rule == null)
      {
         return;
      }
      vRuleElements.removeElement(rule);
      setModified(true);    
      updateServiceTable();
      m_sequenceTableModel.setNumRows(0);
      manageGUI();
   } // deleteButtonPressed()
    
   /**
    * Maps the selected service-table row to the same index in vRuleElements, relying on
    * updateServiceTable having built the vector in row order; returns null with no selection or an
    * empty table.
    */
   private LpoRuleElement findSelectedRule()
   {
      int      selectedRow = m_serviceTable.getSelectedRow();
      LpoRuleElement    ruleElement = null;
      if (selectedRow == -1 || isTableEmpty(m_serviceTable) == true)
      {
         return null;
      }
        
      ruleElement = (LpoRuleElement)vRuleElements.elementAt(selectedRow);
        
      return ruleElement;
   } // findSelectedRule()
    
   /**
    * Same mapping as findSelectedRule() but for a given row index, used by the move handlers to
    * reach the neighbouring rule.
    */
   private LpoRuleElement findSelectedRule(int    iSel)
   {
      LpoRuleElement    ruleElement = null;
      if (iSel == -1 || isTableEmpty(m_serviceTable) == true)
      {
         return null;
      }
        
      ruleElement = (LpoRuleElement)vRuleElements.elementAt(iSel);
        
      return ruleElement;
   } // findSelectedRule(int)
    
    /**
     * Returns the sequence name held by the temporary-sequence method, or "" when no rule has one.
     */
    private String findTemporarySequence()
    {
       String      strReturn = "";

       LpoMethod   method = findTemporarySequenceMethod();
       if (method != null)
          strReturn = method.getSequenceName();

       return strReturn;
    }

    /**
     * Scans every method of every rule without stopping at a match, so when several methods have
     * the temporary-sequence type the last one found is returned; null when none exists.
     */
    private LpoMethod findTemporarySequenceMethod()
    {
       LpoMethod   method = null;
       
       int      iSizeRule = vRuleElements.size();
       
       for (int i = 0; i < iSizeRule; i++)
       {
          LpoRuleElement    ruleElement = (LpoRuleElement)vRuleElements.elementAt(i);
          
          int      iSizeMethod = ruleElement.getMethodList().size();
      
          for (int j = 0; j < iSizeMethod; j++)
          {
             LpoMethod   method1 = (LpoMethod)ruleElement.getMethodList().elementAt(j);
      
             int      iType = method1.getType();
      
             // method type 5 is the temporary sequence
             if (iType == LpoNdsMethod.LPO_METHOD_TYPE_TEMP_SEQUENCE)
             {
                method = method1;
             }
          }
       }

       return method;
    }

    /**
     * Returns the last rule whose method list holds a temporary-sequence method, matching the
     * method findTemporarySequenceMethod picks, or null.
     */
    private LpoRuleElement findTemporarySequenceRule()
    {
       LpoRuleElement    rule = null;
       
       int   iSizeRule = vRuleElements.size();
       
       for (int i = 0; i < iSizeRule; i++)
       {
          LpoRuleElement    rule1 = (LpoRuleElement)vRuleElements.elementAt(i);
          
          int      iSizeMethod = rule1.getMethodList().size();
      
          for (int j = 0; j < iSizeMethod; j++)
          {
             LpoMethod   method = (LpoMethod)rule1.getMethodList().elementAt(j);
      
             int      iType = method.getType();
      
             if (iType == LpoNdsMethod.LPO_METHOD_TYPE_TEMP_SEQUENCE)
             {
                rule = rule1;
             }
          }
       }

       return rule;
    }

    public String[] getHandledAttributeNames()
    {
       return null;
    }
    
    /**
     * Loads the named image from the classpath folder /com/novell/admin/common/ui/images/; a
     * missing file prints the full path to standard error and yields null.
     */
    public ImageIcon getIcon(String fileName)
    {
       URL         imgURL;
       String      path = "/com/novell/admin/common/ui/images/";
       imgURL = this.getClass().getResource(path + fileName);
      
       if (imgURL == null)
       {
          System.err.println("Panel can't open icon file:");
          System.err.println(path + fileName);
          return null;
       }
       else
       {
          return new ImageIcon(imgURL);
       }
    }
    
    /**
     * Exposes the method order that updateChildDialog and sortSequenceList compute for the rule
     * being edited.
     */
    public int getNextMethodsListOrder() 
    {
       return iNextMethodsListOrder;
    }
    
    public LpoRuleUIData getRuleUIData() 
    {
       return lpoRuleUIData;
    }
    
    public boolean isModified() 
    {
       return bModified;
    }
    
    /**
     * True when the table has no rows, which makes findSelectedRule return null even if a stale
     * row index is reported.
     */
    private boolean isTableEmpty(JTable table)
    {
       int   iNoRows = table.getRowCount();
       
       if (iNoRows == 0)
       {
          return true;
       }
       return false;
    }
    
    public boolean killActive()
   {
      boolean canExit;
   
      canExit = super.killActive();   
      
      return canExit;   	
   }

    /**
     * Stacks the button bar, service table, sequence table and temporary panel in one GridBag
     * column; the two table panels use BOTH fill with weight 1.0 so they share extra space, while
     * the other two only stretch horizontally.
     */
    protected void layoutControls()
    {
       m_buttonPanel = createButtonPanel();
       m_tablePanel = createTablePanel();
       m_loginSequencePanel = createLoginSequencePanel();
       m_temporaryPanel = createTemporaryPanel();
      
       JPanel   compositePanel = new JPanel(new GridBagLayout());
      
       Constraints.constrain(compositePanel, m_buttonPanel, 0, 0, 1, 1,
       					GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0.0, 0,0,0,5,0,5);
      
       Constraints.constrain(compositePanel, m_tablePanel, 0, 1, 1, 1,
       					GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1.0, 1.0, 0,0,0,5,5,5);

       Constraints.constrain(compositePanel, m_loginSequencePanel, 0, 2, 1, 1,
       					GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1.0, 1.0, 0,0,0,5,5,5);

       Constraints.constrain(compositePanel, m_temporaryPanel, 0, 3, 1, 1,
       					GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0.0, 0,0,0,5,5,5);
                       
       this.add(compositePanel);

    } // layoutControls()
    
    /**
     * Modify, delete, up and down are enabled together whenever a service row is selected; the
     * move handlers themselves refuse the edge rows and disabled rules.
     */
    private void manageGUI()
    {
// service table + button panel
       int   iSel = m_serviceTable.getSelectedRow();
       
       if (iSel == -1)
       {
          m_modifyButton.setEnabled(false);        
          m_deleteButton.setEnabled(false);        
          m_moveUpButton.setEnabled(false);        
          m_moveDownButton.setEnabled(false);
       }
       else
       {
          m_modifyButton.setEnabled(true);        
          m_deleteButton.setEnabled(true);        
          m_moveUpButton.setEnabled(true);        
          m_moveDownButton.setEnabled(true);
       }
               
// temporary panel
       if (m_allowTemporaryCheckBox.isSelected() == true)
       {
          m_temporarySequenceCombo.setEnabled(true);
          selectTemporarySequence();
       }
       else 
       {
          // Clearing the selection when unchecked fires only a DESELECTED event, which
          // SymItemListener ignores, so this does not mark the page modified.
          m_temporarySequenceCombo.setEnabled(false);
          m_temporarySequenceCombo.setSelectedIndex(-1);
       }
       
    } // manageGUI()
    
   /**
    * The dialog works on the selected rule object itself, so on OK updateData only has to rebuild
    * the tables. The row index read here is selected again afterwards because the rebuild clears
    * the selection; Cancel leaves the table untouched and just refreshes the sequence list from
    * the still-selected rule.
    */
   private void modifyButtonPressed()
   {   
      int              iSel = m_serviceTable.getSelectedRow();
       
//----- Begin find the selected rule -----
      LpoRuleElement    rule = findSelectedRule();
      if (rule == null)
      {
         return;
      }
//----- End find the selected rule -----

//----- rule configuration dialog -----
      LpoRulesCfgDlg   rulesDlg = 
                             new LpoRulesCfgDlg(Lpo.getString("RULES_DLG_TITLE"), this, m_shell, rule);

      rulesDlg.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

      updateChildDialog(rule, rulesDlg, false);
//----- end rule configuration dialog -----

      rulesDlg.setVisible(true);

      // 1 = OK, 2 = Cancel
      while (rulesDlg.m_done == false)
      {
         if (rulesDlg.getPressedButton() == 1)
         {
            updateData(rulesDlg, rule, false);
            rulesDlg.closeDialog();
            // Reselects by row index, not by rule, so if the rebuild moved the rule to another row
            // the selection stays on the old position.
            m_serviceTable.getSelectionModel().setSelectionInterval(iSel,iSel);
            manageGUI();
            break;
         }
         else if (rulesDlg.getPressedButton() == 2)
         {
            updateSequenceTable();
            manageGUI();
            rulesDlg.closeDialog();
            break;
         }

      } // while
      
      super.propertyBook.getComponent().requestFocus(); //after dialog, repair focus
      
   } // modifyButtonPressed()
    
    /**
     * Swaps the proposed list orders of the selected rule and the row below, e.g. 2 and 3 become 3
     * and 2, then updateServiceTable re-sorts by those orders so the rule appears one row lower,
     * where the selection follows it. Nothing moves from the last row or when either rule has
     * order 0; disabled rules follow all enabled ones in the table, so the last enabled rule
     * cannot pass below them.
     */
    private void moveDownButtonPressed()
    {
// nothing to move when no rule is selected or
// the selected rule is the last rule       
       int   iSel = m_serviceTable.getSelectedRow();
       if (iSel == -1)   
        return;
      
       int   iCount = m_serviceTable.getRowCount();
       if (iSel == iCount - 1)  
       {
          m_serviceTable.requestFocus();
          manageGUI();
          return;
       }
      
      LpoRuleElement rule = findSelectedRule();
      
      LpoRuleElement ruleDown = findSelectedRule(iSel+1);

      int iTemp = rule.getProposedListOrder();      
      int iTempDown = ruleDown.getProposedListOrder();      
      
      // disabled rules (list order 0) are not moved
      if (iTemp == 0 || iTempDown == 0)
      {
         m_serviceTable.requestFocus();
         manageGUI();
         return;
      }
      
      rule.setProposedListOrder(iTempDown);   
      ruleDown.setProposedListOrder(iTemp);
      
      setModified(true);
      updateServiceTable();
      m_serviceTable.getSelectionModel().setSelectionInterval(iSel+1,iSel+1);
      m_serviceTable.requestFocus();
      manageGUI();
    } // moveDownButtonPressed()
    
   /**
    * Swaps orders with the row above, mirroring moveDownButtonPressed. Only the selected rule's
    * order is checked for 0, because rows list enabled rules first, so the row above an enabled
    * rule is itself enabled and has a nonzero order to swap.
    */
   private void moveUpButtonPressed()
   {
// nothing to move when no rule is selected or
// the selected rule is the first rule    
      int   iSel = m_serviceTable.getSelectedRow();
      if (iSel == -1)   
         return;
    
      if (iSel == 0)   
      {
         m_serviceTable.requestFocus();
         manageGUI();
         return;
      }
      
      LpoRuleElement rule = findSelectedRule();

      int iTemp = rule.getProposedListOrder();      
      if (iTemp == 0)
      {
         m_serviceTable.requestFocus();
         manageGUI();
         return;
      }
      
      LpoRuleElement ruleUp = findSelectedRule(iSel - 1);

      rule.setProposedListOrder(ruleUp.getProposedListOrder());
      ruleUp.setProposedListOrder(iTemp);
      
      setModified(true);
      updateServiceTable();
      m_serviceTable.getSelectionModel().setSelectionInterval(iSel-1,iSel-1);
      m_serviceTable.requestFocus();
      manageGUI();
   } // moveUpButtonPressed()

   /**
    * Shows a message box of the given type and ignores which button closed it.
    */
   public void outputMsg( String     MsgTitle,
                          String     Msg,
                          int        MsgType)
   {
      NMsgBox mb = new NMsgBox(this, MsgTitle, Msg, MsgType);
      mb.setVisible(true);
   } // outputMsg(... int)
    
    /**
     * Same as the three-argument form but returns the box's pressed-button value; the boolean
     * argument is not read.
     */
    public int outputMsg( String   MsgTitle,
                          String   Msg,
                          int      MsgType, 
                          boolean  bVal )
    {
      NMsgBox mb = new NMsgBox(this, MsgTitle, Msg, MsgType);
      mb.setVisible(true);
      return mb.getPressedButton();
   } // outputMsg(..., bool)
   
    /**
     * Increments the SAS:Login Policy Update counter on theObject, creating it with the value 1
     * when absent, then passes vRuleElements to lpoRuleUIData and returns the result of its
     * putNDSData.
     */
    public boolean putNDSData() 
    { 
//----- Login Policy Update counter: if it does not exist yet, create it
//----- with the value 1, otherwise increment its value by 1.
//-----

      boolean           newUpdateAttribute = false;
      ValueComponent    currentUpdateComponent = null;
      ValueComponent    newUpdateComponent = null;
         
      NDSObjectAttribute updateAttrib = 
            (NDSObjectAttribute)theObject.getAttribute("SAS:Login Policy Update");
         
      // No counter yet: the attribute is built from the schema definition looked up through ns,
      // and receives the value 1 further down.
      if (updateAttrib == null)
      {
         newUpdateAttribute = true;

                 try
         {
            NDSAttributeDefinition updateDef = 
                     (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(
                                 theObject.getObjectEntry(), "SAS:Login Policy Update");
            updateAttrib = (new NDSObjectAttribute(updateDef));

            if (debug) System.out.println("Successfully created an updateAttribute");
         }
         catch (NamespaceException e)
         {
            if (debug) System.out.println("Error: NamespaceException -> " + e);
            // A failed definition lookup raises AdminError code 2, while an SPIException is shown
            // to the user and returns false before any rule is handed over.
            throw new AdminError(2, this.getClass().getName());
         }                 
         catch (SPIException e)      
         {
            if (debug) System.out.println("Error: SPIException -> " + e);
            NSPIExceptionMsgBox   msg = new NSPIExceptionMsgBox(super.shell,  e);
            msg.show();
            return false;
         } 
      }
      else
      {
         Integer  currentValue;
    
         try
         {
            newUpdateAttribute = false;
            // The first value component is parsed as an integer, e.g. a stored 7 becomes 8; an
            // unparsable value is treated as 1, so the counter then becomes 2.
            Enumeration comp = updateAttrib.getValueComponents();
            currentUpdateComponent = (ValueComponent)comp.nextElement();
            currentValue = new Integer(currentUpdateComponent.toString());
            
         }
         catch (NumberFormatException e)
         {
            currentValue = new Integer(1);
         }
         
         try
         {
            Integer newValue = new Integer(currentValue.intValue() + 1);
            newUpdateComponent = NDSSyntax.SYN_INTEGER.createValueComponent(newValue);
            if (debug) System.out.println("Current value of Login Policy Update is: " + currentValue);
            if (debug) System.out.println("Next value for Login Policy Update is: " + newValue);
         }
         catch (ComponentCreationException e)
         {
            throw new AdminError(3, module);
         }
      }
         
      // A new attribute gets its value 1 and is added to theObject; an existing one has its old
      // component replaced by the incremented one.
      if (newUpdateAttribute)
      {
         try 
         {
            ValueComponent vc = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(1));
            updateAttrib.addComponent(vc);
            theObject.addAttribute(updateAttrib);
            if (debug) System.out.println("Created a new component for Login Policy Update");
         }
         catch (ComponentCreationException e)
         {
            if (debug) System.out.println("Error: ComponentCreationException -> " + e);
            throw new AdminError(3, module);
         }
         catch (NamespaceException e)
         {
            if (debug) System.out.println("Error: NamespaceException -> " + e);
            throw new AdminError(2, module);
         }
      }
      else
      {
         try
         {
            updateAttrib.replaceComponent(currentUpdateComponent, newUpdateComponent);
            if (debug) System.out.println("Successfully updated Login Policy Update counter to: " + newUpdateComponent);
         }
         catch (NamespaceException e)
         {
            if (debug) System.out.println("Error: NamespaceException -> " + e);
            throw new AdminError(2, module);
         }
      }            
//----- end of Login Policy Update -----         
      
      lpoRuleUIData.setWorkingRuleElements(vRuleElements);
      // The rules are handed over only after the counter change has been applied to theObject; any
      // AdminError thrown above stops before this point.
      boolean  ok = lpoRuleUIData.putNDSData();    return ok;
    }
    
    protected void readData()
    {
       System.out.println("In readData");
    }

   /**
    * Always reports success without writing anything; the NDS write happens in putNDSData.
    */
   public boolean saveData()
   {
      boolean bOK = true;

      return bOK;

   } // saveData()
   
   /**
    * Runs only while the combo is enabled and holds items; it shows the name stored in the rules'
    * temporary-sequence method, or clears the selection when none exists. Once bReady is set, a
    * selection made here can mark the page modified through SymItemListener.
    */
   private void selectTemporarySequence()
   {
      if (m_temporarySequenceCombo.isEnabled() && 
            m_temporarySequenceCombo.getItemCount() > 0)
      {
         String strTempSeq = findTemporarySequence();
         if (strTempSeq.equals("") == true)
         {
            m_temporarySequenceCombo.setSelectedIndex(-1);
         }
         else 
         {
            m_temporarySequenceCombo.setSelectedItem(strTempSeq);
         }
      }
   } // selectTemporarySequence()

   public void setActive(boolean isFirstTimeShown)
   /*
      This method will be called when the page becomes active.
      
   Parameters:
      isFirstTimeShown -- True, if it is the first time the page was shown.

   */
   {  
      // The first showing loads the rules and the allow flag from NDS through lpoRuleUIData and
      // fills the controls; bReady is set only afterwards so the checkbox and combo events raised
      // while filling do not mark the page modified.
      super.setActive(isFirstTimeShown);
      
      if (isFirstTimeShown)
      {
//----- initially retrieve the working copy of the rules -----
         lpoRuleUIData.getNDSData();
         vRuleElements = lpoRuleUIData.getWorkingRuleElements();
         bAllowNds = lpoRuleUIData.getAllowNdsPassword();
         updatePanel();
         bReady = true;
      }
   }
   
    /**
     * The property book gets bVal, but bModified turns true whatever bVal is, so once set it is
     * never cleared by this method.
     */
    protected void setModified(boolean bVal) 
    {
       super.propertyBook.setModified(bVal, super.pageSnapin);
       bModified = true;    
    }

    public void setNextMethodsListOrder(int i) 
    {
       iNextMethodsListOrder = i;
    }
    
   public void shutdownSnapin()
   {
      super.shutdownSnapin();
   } // shutdownSnapin

    /**
     * Sorts vRuleElements in place by proposed list order, then renumbers enabled rules from 1 and
     * stores the next free rule order in lpoRuleUIData.
     */
    public void sortRuleList()
    {
       int   i = 0;
       int   j = 0;
       int   iSize = vRuleElements.size() - 1;
       
       // an element moved to the end is retried at the same index
       i = 0;
       // When some later rule has a smaller proposed order, rule i is moved to the end and index i
       // is tested again; i advances only when no later rule is smaller. E.g. orders [3,1,2]: 3
       // moves to the end giving [1,2,3], then 1 and 2 pass and the loop ends. Equal orders never
       // trigger a move; an empty or one-element list skips the loop.
       while (i < iSize)
       {
          for (j = i + 1; j <= iSize; j++)
          {
             LpoRuleElement   ruleElementi = (LpoRuleElement)vRuleElements.elementAt(i);
             LpoRuleElement   ruleElementj = (LpoRuleElement)vRuleElements.elementAt(j);
     
             if (ruleElementi.getProposedListOrder() > 
                           ruleElementj.getProposedListOrder())
             {
                vRuleElements.removeElementAt(i);
                vRuleElements.addElement(ruleElementi);
                break;
             }
          }
          if (j > iSize)
          {
             i++;
          }
       }
       
       // Disabled rules with order 0 sort to the front and keep 0; the others get 1, 2, 3 in
       // sorted order and have bit 2 set in their update state, e.g. [0,5,9] becomes [0,1,2]. The
       // next free rule order ends as the count of enabled rules plus one, or 1 for an empty list.
       iSize = vRuleElements.size();
       lpoRuleUIData.setNextRulesListOrder(1);
       int            iNextListOrder = lpoRuleUIData.getNextRulesListOrder();
       iNextListOrder = 1;
       
       for (i = 0; i < iSize; i++)
       {
          LpoRuleElement         ruleElement = (LpoRuleElement)vRuleElements.elementAt(i);
          
          if (ruleElement.getProposedListOrder() != 0)
          {
             int      iUpdateState = ruleElement.getUpdateState();
             iUpdateState |= 2;
             ruleElement.setUpdateState(iUpdateState);
          
             ruleElement.setProposedListOrder(iNextListOrder);
             iNextListOrder++;
          }
       }
       
       lpoRuleUIData.setNextRulesListOrder(iNextListOrder);
       
    } // sortRuleList()

    /**
     * Applies the same sort and renumbering as sortRuleList to a method vector, reordering it in
     * place; the new orders are stored as byte and iNextMethodsListOrder ends one past the last
     * order given.
     */
    private void sortSequenceList(Vector        vec)
    {
       int      i = 0;
       int      j = 0;
       int      iSize = vec.size() - 1;
       
       // an element moved to the end is retried at the same index
       i = 0;
       while (i < iSize)
       {
          for (j = i + 1; j <= iSize; j++)
          {
             LpoMethod   methodi = (LpoMethod)vec.elementAt(i);
             LpoMethod   methodj = (LpoMethod)vec.elementAt(j);
     
             if (methodi.getProposedListOrder() > 
                           methodj.getProposedListOrder())
             {
                vec.removeElementAt(i);
                vec.addElement(methodi);
                break;
             }
          }
          if (j > iSize)
          {
             i++;
          }
       }
       
       iSize = vec.size();
       iNextMethodsListOrder = 1;
       
       for (i = 0; i < iSize; i++)
       {
          LpoMethod   method = (LpoMethod)vec.elementAt(i);
          
          if (method.getProposedListOrder() != 0)
          {
             int           iUpdateState =  method.getUpdateState();
             iUpdateState |= 2;
             method.setUpdateState(iUpdateState);
          
             method.setProposedListOrder((byte)iNextMethodsListOrder);
             iNextMethodsListOrder++;
          }
       }
    }

    /**
     * Prepares the dialog for one rule: computes the next method order, then sets the enabled
     * checkbox, the service name field, the users tab and the sequence table.
     */
    private void updateChildDialog(LpoRuleElement     rule,
                                   LpoRulesCfgDlg     rulesDlg,
                                   boolean            bAdd)
    {
       LpoService       service = rule.getService();
       rule.getCls();
       
       int iSize = rule.getMethodList().size();
       
       // iNextMethodsListOrder becomes one more than the highest method order, or stays 1 with no
       // methods; e.g. orders 1 and 4 give 5.
       iNextMethodsListOrder = 1;
       
       for (int i = 0; i < iSize; i++)
       {
          LpoMethod   method = (LpoMethod)rule.getMethodList().elementAt(i);
          
          if (method.getProposedListOrder() >= iNextMethodsListOrder)
          {
             iNextMethodsListOrder = method.getProposedListOrder() + 1;
          }
       }

//----- start service
       if (bAdd == true)                                             
       {                                                             
          // A new rule always starts enabled; an existing rule is shown enabled exactly when its
          // proposed order is nonzero.
          rulesDlg.m_enabledCheckBox.setSelected(true);       
       }                                                             
       else                                                          
       {                                                             
          if (rule.getProposedListOrder() != 0)                      
          {                                                          
             rulesDlg.m_enabledCheckBox.setSelected(true);    
          }                                                          
          else                                                       
          {                                                          
             rulesDlg.m_enabledCheckBox.setSelected(false);
          }                                                          
       } 

       String      strDistName = service.getDistName().getStringValue();
       
       if (strDistName != null)
       {
          // The distinguished name "[Root]" is shown as an empty field.
          if (strDistName.equals("[Root]") == false)
             rulesDlg.m_serviceNameEdit.setText(strDistName);
          else
             rulesDlg.m_serviceNameEdit.setText("");
       }
       else
       {
          rulesDlg.m_serviceNameEdit.setText("");
       }
      
       updateUserListInChildDlg(rule, rulesDlg, bAdd);
   
       updateSequenceListInChildDlg(rule, rulesDlg, bAdd);

    } // updateChildDialog()
    
    /**
     * Only a new rule is appended here; a modified rule is already in vRuleElements. Either way
     * the table is rebuilt and re-sorted, which clears its selection, so the sequence table is
     * emptied too.
     */
    private void updateData(LpoRulesCfgDlg     rulesDlg,
                            LpoRuleElement     rule,
                            boolean            bAdd)
    {                            
      if (bAdd == true)
      {
         vRuleElements.addElement(rule);
      }
      setModified(true);
      updateServiceTable();
      m_sequenceTableModel.setNumRows(0);
      manageGUI();
    } // updateData()
    
    /**
     * Adds the non-deleted rules of one group to vec and to the service table: bConfigured true
     * takes rules with a nonzero proposed order, false takes those with order 0, whose label gets
     * the disabled prefix. Afterwards every rule whose update state has bit 4 is appended to vec
     * without a table row.
     */
    private void updateList(boolean bConfigured,
                            Vector  vec)
    { 
       int      i;
       int      iSize = vRuleElements.size();
       Object[] rowData = new Object[2];
       
       for (i = 0; i < iSize; i++) 
       {
          LpoRuleElement   ruleElement = (LpoRuleElement)vRuleElements.elementAt(i);
          
          int      iUpdateState = ruleElement.getUpdateState();
          
          // skip rules marked as deleted
          if  ((iUpdateState & 4) != 4)
          {
             if (bConfigured == true) 
             {
                if (ruleElement.getProposedListOrder() == 0)
                {
                   continue;
                }
             } 
             else 
             {
                 if (ruleElement.getProposedListOrder() != 0)
                 {
                    continue;
                 }
             }
      
             vec.addElement(ruleElement);
                 
             // Service type 1 picks a localized label by service id, with ids outside 0 to 2 using
             // the VPN label; type 2 shows the service's distinguished name; any other type uses
             // the VPN label.
             byte byType = ruleElement.getService().getType();
             Byte ByType = new Byte(byType);
             byte  byServiceId = ruleElement.getService().getServiceId();
             Byte ByServiceId = new Byte(byServiceId);

             String      strDisabled = "";
      
             if (bConfigured == false) 
             {
                strDisabled = Lpo.getString("RULES_RULE_DISABLED");
             }
      
             switch (ByType.intValue()) 
             {
             case 1:
             {
                switch (ByServiceId.intValue()) {
                case 0:
                   rowData[0] = strDisabled + Lpo.getString("RULES_SERVICE_ID_VPN");
                   break;
                case 1:
                   rowData[0] = strDisabled + Lpo.getString("RULES_SERVICE_ID_SOCKS");
                   break;
                case 2:
                   rowData[0] = strDisabled + Lpo.getString("RULES_SERVICE_ID_PROXY");
                   break;
                default:
                   rowData[0] = strDisabled + Lpo.getString("RULES_SERVICE_ID_VPN");
                   break;
                }
                break;
             } 
             case 2:
             {
                 rowData[0] = strDisabled + ruleElement.getService().getDistName().getStringValue();
                 break;
             }
             default:
             {
                rowData[0] = strDisabled + Lpo.getString("RULES_SERVICE_ID_VPN");
                break;
             } 
             } // switch()
      
             rowData[1] = ruleElement.getService().getUsersLabel().getStringValue();
      
             // rowData is reused for each row; DefaultTableModel.addRow copies the array into a
             // new row vector, so earlier rows are not changed.
             m_serviceTableModel.addRow(rowData);
          }
       }

       for (i = 0; i < iSize; i++) 
       {
          LpoRuleElement   ruleElement = (LpoRuleElement)vRuleElements.elementAt(i);
          
          int      iUpdateState = ruleElement.getUpdateState();
          
          if  ((iUpdateState & 4) == 4)
          {
             vec.addElement(ruleElement);
          }
       }
       // Refreshes the buttons; after a rebuild no row is selected, so the row buttons end up
       // disabled.
       manageGUI();
    } // updateList()
    
    private void updateModify()
    {
    } // updateModify()
    
    /**
     * Fills the service table, sets the checkbox from bAllowNds and appends lpoRuleUIData's
     * sequence names to whatever the combo already holds.
     */
    private void updatePanel()
    {
    // service table
       updateServiceTable();

    // temporary panel
       if (bAllowNds == true)
       {
          m_allowTemporaryCheckBox.setSelected(true);
       }
       else
       {
          m_allowTemporaryCheckBox.setSelected(false);
       }
            
       for (int i = 0; i < lpoRuleUIData.getSequenceList().size(); i++)
       {
          m_temporarySequenceCombo.addItem(lpoRuleUIData.getSequenceList().elementAt(i));
       }
          
       // The stored temporary sequence is selected first; manageGUI then disables and clears the
       // combo if the checkbox is off.
       selectTemporarySequence();
       manageGUI();
       return;
    } // updatePanel()

    /**
     * After sorting, rebuilds the dialog's sequence table and the rule's method list in one order:
     * enabled methods, then disabled ones with order 0, then deleted and temporary-sequence
     * methods, which get no row. Because the rows come first in the same order, dialog row i is
     * method i; null entries are dropped from the new list.
     */
    public void updateSequenceListInChildDlg(LpoRuleElement     rule,
                                             LpoRulesCfgDlg     rulesDlg,
                                             boolean            bAdd) 
    {
       int                  i = 0;
       
       sortSequenceList(rule.getMethodList());
       
       Vector   vec = new Vector();
       int      iSize = rule.getMethodList().size();
      
       Object[] rowData = new Object[2];
      
       rulesDlg.m_sequenceTableModel.setNumRows(0);

   //    enabled methods first, then disabled ones, then deleted and temporary ones
       for (i = 0; i < iSize; i++)
       {
          LpoMethod   method = (LpoMethod)rule.getMethodList().elementAt(i);
          if (method != null)
          {
             int         iUpdateState = method.getUpdateState();
              
             if ((iUpdateState & 4) != 4)
             {
      
                if (method.getType() != LpoNdsMethod.LPO_METHOD_TYPE_TEMP_SEQUENCE && method.getProposedListOrder() != 0)
                {
                   vec.addElement(method);
                
                   rowData[0] = method.getSequenceName();
                   rowData[1] = method.getEnforcementString();
                   rulesDlg.m_sequenceTableModel.addRow(rowData);
                }
             }
          }
       }
       
       for (i = 0; i < iSize; i++)
       {
          LpoMethod   method = (LpoMethod)rule.getMethodList().elementAt(i);
          if (method != null)
          {
             int         iUpdateState = method.getUpdateState();
              
             if ((iUpdateState & 4) != 4)
             {
      
                if (method.getType() != LpoNdsMethod.LPO_METHOD_TYPE_TEMP_SEQUENCE && method.getProposedListOrder() == 0)
                {
                   vec.addElement(method);
                
                   rowData[0] = method.getSequenceName();
                   rowData[1] = method.getEnforcementString();
                   rulesDlg.m_sequenceTableModel.addRow(rowData);
                }
             }
          }
       }

       for (i = 0; i < iSize; i++)
       {
          LpoMethod   method = (LpoMethod)rule.getMethodList().elementAt(i);
          if (method != null)
          {      
             int         iUpdateState = method.getUpdateState();
      
             if ((iUpdateState & 4) == 4 || 
                       method.getType() == LpoNdsMethod.LPO_METHOD_TYPE_TEMP_SEQUENCE)
             {
                vec.addElement(method);
             } 
          }
       }
       // Replaces the rule's method list with the reordered vector, so later lookups by dialog row
       // index hit the matching method.
       rule.setMethodList(vec);
    } // updateSequenceListInChildDlg()
    
    /**
     * Lists every method of the selected rule except the temporary-sequence type, in method-list
     * order and with no update-state check; with no selection it returns and leaves the table as
     * it was.
     */
    private void updateSequenceTable()
    {
       LpoRuleElement   ruleElement = findSelectedRule(); 
        
       if (ruleElement == null)
       {
          return;
       }
      
       m_sequenceTableModel.setNumRows(0);
       m_sequenceTable.revalidate();
       m_sequenceTable.repaint();
      
       int           iSize = ruleElement.getMethodList().size();
       
       Object[]      rowData = new Object[2];
       
       for (int i = 0; i < iSize; i++)
       {
          LpoMethod   method = (LpoMethod)ruleElement.getMethodList().elementAt(i);
      
          // the temporary sequence is not listed
          Byte     ByType = new Byte(method.getType());
          if (ByType.intValue() == LpoNdsMethod.LPO_METHOD_TYPE_TEMP_SEQUENCE)
          {
             continue;
          }
      
          rowData[0] = method.getSequenceName();
          rowData[1] = method.getEnforcementString();
      
          m_sequenceTableModel.addRow(rowData);
       }
    } // updateSequenceTable()

    /**
     * Rebuilds the table and vRuleElements together: sort and renumber, then enabled rules, then
     * disabled ones, so row indexes line up with vector indexes for findSelectedRule. Clearing the
     * rows also clears the selection.
     */
    private void updateServiceTable() 
    {
       m_serviceTableModel.setNumRows(0);
       
       sortRuleList();
      
       Vector   vec = new Vector();
      
       updateList(true, vec);
       updateList(false, vec);
       vRuleElements = vec;
    } // updateServiceTable()
    
    /**
     * Fills the users label field and the user list of the dialog; each user's update state is
     * copied into its new update state, which is the value validateRuleCfgData later checks. The
     * list is given the rule's user vector itself.
     */
    private void updateUserListInChildDlg(
    		LpoRuleElement     rule,
    		LpoRulesCfgDlg     rulesDlg,
    		boolean            bAdd) 
    {
       String    strUsersLabel = rule.getService().getUsersLabel().getStringValue();
       
       if (strUsersLabel != null)
       {
          rulesDlg.m_descriptionEdit.setText(strUsersLabel);
       }
       else
       {
          rulesDlg.m_descriptionEdit.setText("");
       }

       int      iSize = rule.getUserList().size();
       for (int i = 0; i < iSize; i++)
       {
          LpoUser     user = (LpoUser)rule.getUserList().elementAt(i);
          if (user != null)
          {
             user.setNewUpdateState(user.getUpdateState());
          }
       }
       rulesDlg.m_list.setListData(rule.getUserList());
    } // updateUserListInChildDlg()

    /**
     * Returns the chosen entry as its name after the first slash, a "#" and its object type name,
     * e.g. "Tree/A.B" of type User gives "A.B#User"; returns "" when not exactly one entry is
     * chosen.
     */
    public String userAddButtonPressed()
    {
        String      strReturn = "";
        String[]    filter = {"User", "Organization", "Organizational Unit", 
                               "Locality", "COUNTRY", "Group"};
        theObject.getObjectEntry();
        ObjectEntry oeParent = theObject.getObjectEntry().getParent();
        ObjectEntrySelector browser =
            new ObjectEntrySelector(m_frame, oeParent);
      
        browser.setSelectionMode(0);
        browser.setFederationMode(1);
        browser.setFilter(null, filter);
        browser.show();
        
        ObjectEntry[] entries = browser.getSelectedObjectEntries();
        if (entries != null && entries.length == 1)
        {
          String   strName = entries[0].getFullName();
          int      iPos_Slash = strName.indexOf("/");
          strName = strName.substring(iPos_Slash + 1);
          
          strReturn = strName + "#";
          
          String   strObjectType = entries[0].getObjectType().getName();
      
          strReturn += strObjectType;            
        }
        return strReturn;
    } // userAddButtonPressed()
    
    /**
     * Requires at least one user whose new update state lacks bit 4, a non-empty users label and
     * at least one non-deleted method other than the temporary sequence. A failure shows a
     * message, switches the dialog to the tab holding the problem (0 for users and label, 1 for
     * sequences) and returns false with the rule unchanged; success copies the dialog values into
     * the rule.
     */
    public boolean validateRuleCfgData(
    		LpoRulesCfgDlg     rulesDlg, 
    		LpoRuleElement     rule)
    {
       int   i = 0;
       int   iSize = rule.getUserList().size();

       // look for a user that is not marked as deleted
       for (i = 0; i < iSize; i++)
       {
          LpoUser     user = (LpoUser)rule.getUserList().elementAt(i);
          if (user != null)
          {
             int         iUpdateState = user.getNewUpdateState();
      
             if ((iUpdateState & 4) != 4)
             {
                break;   
             }
          }
       }
      
       // The loops break at the first live entry, so i reaching iSize, including for an empty
       // list, means none was found.
       if (i >= iSize)   
       {
          outputMsg(Lpo.getString("RULES_DLG_EMPTY_USERS_ERR_TITLE"), 
                             Lpo.getString("RULES_DLG_EMPTY_USERS_ERR"), 3);
          rulesDlg.m_tabbedPane.setSelectedIndex(0);
          rulesDlg.m_list.requestFocus();                                       
          return false;
       }
       String      strUserLabel = rulesDlg.m_descriptionEdit.getText();
       if (strUserLabel == null || strUserLabel.equals("") == true)
       {
          outputMsg(Lpo.getString("RULES_DLG_EMPTY_USER_LB_ERR_TITLE"), 
                             Lpo.getString("RULES_DLG_EMPTY_USER_LB_ERR"), 3);
          rulesDlg.m_tabbedPane.setSelectedIndex(0);
          rulesDlg.m_descriptionEdit.requestFocus();                                       
          return false;
       }
       
       iSize = rule.getMethodList().size();
       for (i = 0; i < iSize; i++)
       {
          LpoMethod   method = (LpoMethod)rule.getMethodList().elementAt(i);
          
          if (method != null && method.getType() != LpoNdsMethod.LPO_METHOD_TYPE_TEMP_SEQUENCE)
          {
             int      iUpdateState = method.getUpdateState();
      
             if ((iUpdateState & 4) != 4)
             {
                break;   
             }
          }
       }
      
       if (i >= iSize)   
       {
          outputMsg(Lpo.getString("RULES_DLG_EMPTY_METHODS_ERR_TITLE"), 
                             Lpo.getString("RULES_DLG_EMPTY_METHODS_ERR"), 3);
          rulesDlg.m_tabbedPane.setSelectedIndex(1);
          rulesDlg.m_sequenceTable.requestFocus();                                       
          return false;
       }
   
       // Resets the rule's next method order before the dialog values are copied in.
       rule.setNextMethodListOrder((byte)0); // reset for add methods to rule
     
   // store the dialog values in the rule
       rule.getService().getUsersLabel().setValue(rulesDlg.m_descriptionEdit.getText());
       // The service is stored with type 2 and the name field's text, even when that text is
       // empty.
       rule.getService().getDistName().setValue(rulesDlg.m_serviceNameEdit.getText());
       rule.getService().setType((byte) 2);
      
       // Enabling a disabled rule gives it the next free rule order and advances that counter, so
       // it sorts after the current enabled rules; unchecking sets order 0, which lists it with
       // the disabled rules.
       if (rulesDlg.m_enabledCheckBox.isSelected())
       {
          if (rule.getProposedListOrder() == 0)                      
          {                                                          
             rule.setProposedListOrder(lpoRuleUIData.getNextRulesListOrder());
             lpoRuleUIData.setNextRulesListOrder(lpoRuleUIData.getNextRulesListOrder() + 1);
          }                                                          
       }
       else
       {
          rule.setProposedListOrder(0);
       }

       // Renumbers the methods so their orders run from 1 without gaps before the dialog closes.
       sortSequenceList(rule.getMethodList());
       return true;
    } // validateRuleCfgData()
    
    /**
     * Selection events from the service table that are still adjusting are ignored. The sequence
     * table and the buttons are refreshed only on the other events.
     */
    public void valueChanged(ListSelectionEvent e)
    {
       if (e.getSource() == m_serviceTable.getSelectionModel())
       {
          if (e.getValueIsAdjusting()){
             return;
          }
       
          updateSequenceTable();    
       }
       // Selection changes from the sequence table reach only this call.
       manageGUI();
    }

    /**
     * Makes every cell read-only, so rows change only through the panel's addRow and setNumRows
     * calls.
     */
    static class NewTableModel extends DefaultTableModel
    {
       private final LpoRulesPanel   panel;
      
       NewTableModel(LpoRulesPanel   panel)
       {
          this.panel = panel;
       }

       public boolean isCellEditable(int row, int col)
       {
          return false;  
       }
    } // end of inner class NewTableModel
    
    /**
     * Detects double clicks on the service table by timing successive clicks through the panel's
     * firstClickTime.
     */
    static class SymMouseListener extends MouseAdapter
    {
       private final LpoRulesPanel   panel;
      
       SymMouseListener(LpoRulesPanel   panel)
       {
          this.panel = panel;
       }

       public void mouseClicked(MouseEvent e) 
       {
          if ((e.getSource() == panel.m_serviceTable))
          {
             long clickTime = System.currentTimeMillis();
             long clickInterval = clickTime - panel.firstClickTime;

             // two clicks within 200 ms open the rule for modification
             if (clickInterval < 200)
             {
                panel.modifyButtonPressed();
                // Resetting to 0 makes a third quick click count as a new first click instead of
                // opening the dialog again.
                panel.firstClickTime = 0;
             } else 
             {
               panel.firstClickTime = clickTime;
             }
             panel.repaint();
          }
       }
    } // end of inner class SymMouseListener
    
    /**
     * Checkbox toggles always rerun manageGUI but mark the page modified only once bReady is set;
     * the combo marks it modified only on a SELECTED event, so the deselection when the checkbox
     * is cleared does not count.
     */
    class SymItemListener implements ItemListener
    {
       public void itemStateChanged(ItemEvent e)
       {
          Object source = e.getSource();
      
          if (source == m_allowTemporaryCheckBox)
          {
             if (bReady)
             {
                setModified(true);
             }
             manageGUI();
          }
          else if (source == m_temporarySequenceCombo)
          {
             if ((e.getStateChange() == ItemEvent.SELECTED) && bReady)
             {
                setModified(true);
             }
          }
       } // itemStateChanged
    } // end of inner class SymItemListener
    
} // end of LpoRulesPanel
