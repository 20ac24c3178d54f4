/*
 * Builds and runs a console property page for a rogue file policy: a table of monitored
 * directories, a list of file types, a choice to delete or move the files (with a destination),
 * and retry and close-connection options for locked files. setActive builds the controls when
 * asked, then fills them from the policy XML through RogueFilePolicyEntry. getXMLDocument reads
 * the controls back into a new entry and returns its document. The add, edit and remove buttons
 * open AddModifyItemDlg, reject case-insensitive duplicates, check paths with the checker chosen
 * by setPlatform, and mark the PropertyBook as modified. canSave, called by killActive, blocks
 * leaving the page until the lists and the move target are valid, and updateButtonStates runs
 * after every action and selection change.
 */
package com.novell.application.servman.admin.ndssnapins.classes.roguefilepolicy;

import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.servman.admin.ndssnapins.classes.shared.SharedUtil;
import com.novell.application.zenworks.services.cmf.RogueFilePolicyEntry;
import com.novell.application.zenworks.services.cmf.RogueFilePolicyFacade;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jdom.Document;

/**
 * Creates the Rogue File Policy page and handles its events.
 */
public final class RogueFilePolicyPanel extends JPanel implements ActionListener,
                                    KeyListener, FocusListener,
                                    MouseListener, ListSelectionListener

{
   /**
    * Table of monitored directories. Every node in it is a RogueFilePolicyFacade, because
    * duplicatePathItem, canSave and getXMLDocument all cast its nodes to that type.
    */
   private RogueFilePolicyPathTable m_pathListTable;
   private JButton m_addPathBtn;
   private JButton m_removePathBtn;
   private JButton m_editPathBtn;

   /**
    * File type list. Each node is a JLabel whose text is the type string, which is why
    * duplicateTypeItem, getXMLDocument and the edit handler cast nodes to JLabel.
    */
   private NList m_typeList;
   private JButton m_addTypeBtn;
   private JButton m_removeTypeBtn;
   private JButton m_editTypeBtn;

   /**
    * The delete and move radio buttons share a ButtonGroup in layoutControls, so at most one is
    * selected. Delete is selected by default.
    */
   private JRadioButton m_deleteFilesRB;
   private JRadioButton m_moveFilesRB;
   /**
    * Move destination. canSave checks it only while the move button is selected, and
    * getXMLDocument writes it out whatever action is chosen.
    */
   private JTextField m_moveDestPath;

   private JCheckBox m_retryCB;
   /**
    * Retry count text. getXMLDocument parses it with Integer.parseInt, so the text must stay a
    * whole number.
    */
   private NIntTextField m_retryCount;
   private JCheckBox m_closeCB;

   private PageSnapin m_parent;      // to set task modified
   private PropertyBook m_propertyBook;
   /**
    * Selects which path checker verifyPath runs. Any value that matches none of the SharedUtil
    * cases falls through to the general check.
    */
   private int m_platform;

   /**
    * Constructor.
    * @param theParent The PageSnapin which owns this page.
    * @param propertyBook The PropertyBook holding this page.
    */
   public RogueFilePolicyPanel(PageSnapin theParent, PropertyBook propertyBook)
   {
   	super();
      m_parent = theParent;
      m_propertyBook = propertyBook;
      // Stays 0 until setPlatform is called, so paths are checked under whichever switch branch 0
      // selects in verifyPath.
      m_platform = 0;
   }

   /**
    * Fills the page with the policy data.
    * @param newstate true if the controls should be laid out first.
    * @param xmlstring the string containing the XML policy data, or null.
    * @see #getXMLDocument
    */
   public void setActive(boolean newstate, String xmlstring)
   {
      // The controls are created only in layoutControls and are used unconditionally at the end of
      // this method, so the first call must pass true.
      if (newstate == true)
         layoutControls();

      // A null string keeps the defaults set in layoutControls: delete selected, retry count 1,
      // and empty lists.
      if (xmlstring != null)
      {              
  		    RogueFilePolicyEntry rofp = new RogueFilePolicyEntry(xmlstring);
         Vector pathList = rofp.getPathList();
         int i;

         // A path already in the table, compared case-insensitively, is not added again. The user
         // sees one duplicate message for each path skipped.
         for (i=0; i<pathList.size(); i++)
         {
    		    RogueFilePolicyFacade mf = (RogueFilePolicyFacade) pathList.get(i);
            if (!duplicatePathItem(mf.getPath())) 
	            m_pathListTable.addNode(mf);
            else
            {
               NMsgBox msgBox = new NMsgBox(m_propertyBook.getComponent(), Res.getString("DUPLICATE_ITEM_TITLE"), 
                                 Res.getString("DUPLICATE_ITEM_TEXT"), 3);
               msgBox.setVisible(true);            
            }
         }
         // File types are de-duplicated the same way, one message per repeated type.
         List typeList = rofp.getTypeList();
         for (i=0; i<typeList.size(); i++) 
         {
            String tmpName = (String) typeList.get(i);
            if (!duplicateTypeItem(tmpName))
               m_typeList.addNode((String) typeList.get(i));
            else
            {
               NMsgBox msgBox = new NMsgBox(m_propertyBook.getComponent(), Res.getString("DUPLICATE_ITEM_TITLE"), 
                                 Res.getString("DUPLICATE_ITEM_TEXT"), 3);
               msgBox.setVisible(true);            
            }
         }

         m_deleteFilesRB.setSelected(rofp.isDelete());
         m_moveFilesRB.setSelected(rofp.isMove());
         m_moveDestPath.setText(rofp.getMoveDestPath());
         // The destination field is usable only when the loaded action is not delete, matching
         // what the delete and move radio handlers do.
         if (rofp.isDelete())
               m_moveDestPath.setEnabled(false);
         else
               m_moveDestPath.setEnabled(true);

         m_retryCB.setSelected(rofp.isRetry());
         m_retryCount.setText(Integer.toString(rofp.getRetryCount()));
         m_closeCB.setSelected(rofp.isCloseConnection());
      }
      // Selects the first row and the first type when the lists are not empty, so the edit and
      // remove buttons have a target straight away.
      if (m_pathListTable.getNumNodes() > 0)
      		m_pathListTable.setSelected(0);
      if (m_typeList.getNumNodes() > 0)
		    m_typeList.setSelectedIndex(0);
   }

   /**
    * Checks if an item added or edited for Path is a duplicate.
    * This is called during an Add or Edit request
    * @param item The name of the item that may be a duplicate.
    * @return true if this is duplicate item in the Path table
    */
   private boolean duplicatePathItem (String  item) 
   {
      // get all the currently defined items
      Vector nodes = m_pathListTable.getAllNodes();
      // Linear scan over every table node. It returns on the first path that equals item ignoring
      // case, so "C:\Data" counts as a duplicate of "c:\data".
      int count = nodes.size();
      
      for (int i = 0; i < count ; i++) {
         RogueFilePolicyFacade mf = (RogueFilePolicyFacade)nodes.get(i);
         String foo = mf.getPath();
         if (foo.equalsIgnoreCase(item))
            return true;
      }
      return false;
   }


   /**
    * Checks if an item added or edited for Type list is a duplicate.
    * This is called during an Add or Edit request
    * @param item The name of the item that may be a duplicate.
    * @return true if this is duplicate item in the Type table
    */
   private boolean duplicateTypeItem (String  item) 
   {
      NListNode [] nodes = m_typeList.getNodes();
      for (NListNode node : nodes) 
      {
         // Compares the JLabel text of each type node to item ignoring case. An empty list returns
         // false.
         if (((JLabel) node).getText().equalsIgnoreCase(item)) 
            return true;
      }
      return false;
   }



   /**
    * Called when the PropertyBook is about to leave this page.
    * @return true if the data is valid, otherwise an error dialog is presented and the
    *     PropertyBook won't leave this page.
    * @see #canSave
    */
   public boolean killActive()
   {
      // Leaving the page is allowed only when canSave passes. Each failed check has already shown
      // its own message.
      return canSave();
   }
   

   /**
    * Checks to make sure that all of the required information has been
    * input and if so, lets the parent know it can close . Also alerts
    * the user if information requiredd is not there.
    * @return a boolean indicating if all of the required fields have been filled in.
    */
    public boolean canSave() 
    {
        // The checks run in a fixed order, and the first one that fails shows one message and
        // returns false. The order is: no directories, then no file types, then an empty move
        // target, then a target that clashes with a monitored directory.
        if (m_pathListTable.getNumNodes() == 0) {
         NMsgBox msgBox = new NMsgBox(m_propertyBook.getComponent(), Res.getString("DIR_LIST_EMPTY_TITLE"), 
                                      Res.getString("DIR_LIST_EMPTY_TEXT"), 3);
         msgBox.setVisible(true);            
         return false;
        }

        // The types are checked only once at least one directory exists. An empty type list
        // therefore reports its own message only when a directory is present.
        if (m_pathListTable.getNumNodes() > 0 && m_typeList.getNodes().length == 0) {
         NMsgBox msgBox = new NMsgBox(m_propertyBook.getComponent(), Res.getString("PATH_LIST_EMPTY_TITLE"), 
                                      Res.getString("PATH_LIST_EMPTY_TEXT"), 3);
         msgBox.setVisible(true);
         return false;
        }

        // An empty destination is rejected only when the move action is chosen. With delete
        // chosen, the field is ignored.
        if (m_moveFilesRB.isSelected() && m_moveDestPath.getText().length() <= 0) {
         NMsgBox msgBox = new NMsgBox(m_propertyBook.getComponent(), Res.getString("INVALID_PATH_TITLE"), 
                                      Res.getString("TARGET_PATH_EMPTY"), 3);
         msgBox.setVisible(true);            
         return false;          
        }

        // Every monitored path is compared with the destination. The test runs in table order and
        // stops at the first clash.
        if (m_moveFilesRB.isSelected())
        {
           Vector nodes = m_pathListTable.getAllNodes();
           int count = nodes.size();
            
           for (int i = 0; i < count; i++) 
           {
              RogueFilePolicyFacade mf = (RogueFilePolicyFacade)nodes.get(i);
              // Comparing the texts ignoring case catches a destination identical to a source, for
              // example source "C:\data" and target "c:\DATA".
              if (mf.getPath().equalsIgnoreCase(m_moveDestPath.getText()))
              {
                 NMsgBox msgBox = new NMsgBox(m_propertyBook.getComponent(), Res.getString("ERROR"), 
                                              Res.getString("SRC_DIR_SAME_AS_TARGET"), 3);
                 msgBox.setVisible(true);  
                 return false;
              }
              // The ancestor walk runs only for entries whose subdirectory flag is set, the flag
              // that the active column and the space key toggle. For entries without it, only the
              // exact-name test applies.
              if (mf.isSubdirectory())
              {
                 File f1 = new File(mf.getPath());
                 File f2 = new File(m_moveDestPath.getText());

                 File temp = f2;
                 // Walks from the destination up through its parents until none is left. Example:
                 // source C:\data with target C:\data\old\x has parents C:\data\old and then
                 // C:\data, which equals the source, so the move is refused.
                 while (temp != null)
                 {
                    if (temp.equals(f1))
                    {
                       NMsgBox msgBox = new NMsgBox(m_propertyBook.getComponent(), Res.getString("ERROR"), 
                                                    Res.getString("TARGET_DIR_SBUDIR_OF_SRC_DIR"), 3);
                       msgBox.setVisible(true);  
                       return false;
                    }
                    temp = temp.getParentFile();
                 }
              }
           }
        }

        return true;
    }



   
   //------------------------------------------------------------------------
   // Protected methods 

   /**
    * Present the GUI to the user.
    */
   protected void layoutControls()
   {
      // Builds every control. It must run before setActive fills the controls and before
      // updateButtonStates, which reads them.
      setLayout ( new BorderLayout(5,0) );

      // A two-row grid places the directory area above the file type area, at equal heights. The
      // action and retry panels go to the east side.
      JPanel listPanel = new JPanel( new GridLayout(2,1,5,0) );
      JPanel butListPanel = new JPanel( new BorderLayout(0,5) );
   
      // Create the Path Buttons box
      JPanel cntrButPath = new JPanel ( new BorderLayout() );
      JLabel pathLbl = new JLabel();
      m_pathListTable = new RogueFilePolicyPathTable();
      Loc.setText(pathLbl, m_pathListTable, Res.getString("DIR_TO_MONITOR"));
      JScrollPane scrollPane = new JScrollPane(m_pathListTable);
      // Paints the viewport with the table background colour so the empty space below the last row
      // matches the rows.
      scrollPane.getViewport().setBackground( UIManager.getColor("Table.background") );

      JPanel ButRow1 = new JPanel (new FlowLayout(FlowLayout.RIGHT));
      m_addPathBtn = new JButton();
      Loc.setText(m_addPathBtn, Res.getString("ADD_PATH_BTN"));
      m_removePathBtn = new JButton();
      Loc.setText(m_removePathBtn, Res.getString("REMOVE_PATH_BTN"));
      m_editPathBtn = new JButton();
      Loc.setText(m_editPathBtn, Res.getString("EDIT_PATH_BTN"));
      JPanel linePathBut = new JPanel(new GridLayout(1,3,5,0));
      linePathBut.add(m_addPathBtn);
      linePathBut.add(m_editPathBtn);
      linePathBut.add(m_removePathBtn);
      ButRow1.add(linePathBut);
      cntrButPath.add(pathLbl, BorderLayout.NORTH);
      cntrButPath.add(scrollPane, BorderLayout.CENTER);
      cntrButPath.add(ButRow1, BorderLayout.SOUTH);

      JPanel cntrButType = new JPanel ( new BorderLayout() );
      JLabel typeLbl = new JLabel();
      m_typeList = new NList();
      Loc.setText(typeLbl, m_typeList, Res.getString("FILE_TYPE"));
      // Several types can be selected at once, which the remove handler relies on to delete them
      // together.
      m_typeList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

      JPanel ButRow2 = new JPanel (new FlowLayout(FlowLayout.RIGHT));
      JPanel lineTypeBut = new JPanel(new GridLayout(1,3,5,0));

      m_addTypeBtn = new JButton();
      Loc.setText(m_addTypeBtn, Res.getString("ADD_TYPE_BTN"));
      m_editTypeBtn = new JButton();
      Loc.setText(m_editTypeBtn, Res.getString("EDIT_TYPE_BTN"));
      m_removeTypeBtn = new JButton();
      Loc.setText(m_removeTypeBtn, Res.getString("REMOVE_TYPE_BTN"));

      lineTypeBut.add(m_addTypeBtn);
      lineTypeBut.add(m_editTypeBtn);
      lineTypeBut.add(m_removeTypeBtn);
      ButRow2.add(lineTypeBut);
      cntrButType.add(typeLbl, BorderLayout.NORTH);
      cntrButType.add(m_typeList, BorderLayout.CENTER);
      cntrButType.add(ButRow2, BorderLayout.SOUTH);
      listPanel.add(cntrButPath);
      listPanel.add(cntrButType);
      
      // ACTION box
      JPanel actionPanel = new JPanel ( new BorderLayout() );
      actionPanel.setBorder( new TitledBorder(Res.getString("ACTION")) );

      JPanel ActionRow1 = new JPanel (new FlowLayout(FlowLayout.LEFT));
      m_deleteFilesRB = new JRadioButton();
      Loc.setText(m_deleteFilesRB, Res.getString("DELETE_FILES"));
      // Delete is the default action, so a new policy with no XML leaves the destination field
      // read-only until move is chosen.
      m_deleteFilesRB.setSelected(true);
      ActionRow1.add(m_deleteFilesRB);

      JPanel ActionRow2 = new JPanel (new FlowLayout(FlowLayout.LEFT));
      m_moveFilesRB = new JRadioButton();
      Loc.setText(m_moveFilesRB, Res.getString("MOVE_FILES_TO"));

      ButtonGroup bg = new ButtonGroup();
      bg.add(m_deleteFilesRB);
      bg.add(m_moveFilesRB);
      
      m_moveDestPath = new JTextField(10);
      ActionRow2.add(m_moveFilesRB);
      ActionRow2.add(m_moveDestPath);

      actionPanel.add(ActionRow1, BorderLayout.NORTH);
      actionPanel.add(ActionRow2, BorderLayout.SOUTH);

      JPanel RetryPanel = new JPanel ( new BorderLayout() );
      RetryPanel.setBorder( new TitledBorder(Res.getString("IF_FILE_LOCKED")) );

      m_retryCB = new JCheckBox();
      Loc.setText(m_retryCB, Res.getString("RETRY_COPY") );

      m_retryCount = new NIntTextField(4, 1L, 100L);
      // Starts at "1" so that getXMLDocument can parse the field even if the user never types in
      // it.
      m_retryCount.setText("1");
      JLabel timeLbl = new JLabel();
      Loc.setText(timeLbl, m_retryCount, Res.getString("TIMES"));

      m_closeCB = new JCheckBox();
      Loc.setText(m_closeCB, Res.getString("CLOSE_CONNECTION") );

      JPanel RetryRow1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
      RetryRow1.add(m_retryCB, BorderLayout.WEST);
      RetryRow1.add(m_retryCount, BorderLayout.CENTER);
      RetryRow1.add(timeLbl, BorderLayout.EAST);

      JPanel RetryRow2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
      RetryRow2.add(m_closeCB);
      
      RetryPanel.add(RetryRow1, BorderLayout.NORTH);
      RetryPanel.add(RetryRow2, BorderLayout.SOUTH);


      JPanel ActionRetryPanel = new JPanel ( new BorderLayout(0,5) );
      ActionRetryPanel.add(actionPanel, BorderLayout.NORTH);
      ActionRetryPanel.add(RetryPanel, BorderLayout.SOUTH);
      butListPanel.add(ActionRetryPanel, BorderLayout.NORTH);

      add(listPanel, BorderLayout.CENTER);
      add(butListPanel, BorderLayout.EAST);

      // register event to listeners
      m_pathListTable.addMouseListener(this);
      m_pathListTable.addListSelectionListener(this);
      m_pathListTable.addKeyListener(this);

      m_addPathBtn.addActionListener (this);
      m_editPathBtn.addActionListener (this);
      m_removePathBtn.addActionListener (this);

      m_addTypeBtn.addActionListener (this);
      m_editTypeBtn.addActionListener (this);
      m_removeTypeBtn.addActionListener (this);

      m_deleteFilesRB.addActionListener(this);
      m_moveFilesRB.addActionListener(this);
      m_moveDestPath.addKeyListener (this);

      m_retryCB.addActionListener(this);
      m_retryCount.addKeyListener(this);
      m_closeCB.addActionListener(this);
 
      // The key and selection listeners go on the list inside NList, returned by getList, because
      // that inner list is what receives keys and selection changes.
      m_typeList.getList().addKeyListener ( this );
      m_typeList.getList().addListSelectionListener(this);
      
	   //set up the button states accordingly
      updateButtonStates();
   }

  /**
    * Removes a prepended string from the beginning of a path.
    *
    * @param  prependStr  prepended string that should be removed from fullPath
    * @param  fullPath    string object, the beginning of which should be removed
    * 
    * @return  path stripped of the prepended string, NULL if not found
    */
   protected String stripBeginningString( String prependStr,  String fullPath) 
   {
      // Returns the rest of fullPath after the prefix, or null when fullPath does not start with
      // it. Example: prefix "SYS:" and path "SYS:\apps" give "\apps".
      if (fullPath.startsWith(prependStr,0))
         return fullPath.substring(prependStr.length());
      return null;
   }

   /**
    * Builds the XML document defining the current state of this page's data.
    * @return a Document containing the XML elements defining the current state of this page's
    *     data.
    * @see #setActive
    */
   public Document getXMLDocument()
   {
      // Builds a new entry from the controls on every call, so nothing loaded by setActive is
      // reused. The table and list order is kept in the output.
      RogueFilePolicyEntry rofp = new RogueFilePolicyEntry();
      int count;

      Vector nodes = m_pathListTable.getAllNodes();
      count = nodes.size();
      for (int i = 0; i < count; i++) {
         RogueFilePolicyFacade mf = (RogueFilePolicyFacade) nodes.get(i);
         // Nodes are added to the list returned by getPathList, the same call pattern as
         // getTypeList below.
         rofp.getPathList().add(mf);
      }

      NListNode [] node2 = m_typeList.getNodes();
      count = node2.length;
      for (int i = 0; i < count; i++) {
         rofp.getTypeList().add(((JLabel)node2[i]).getText());
      }
     
      rofp.setDelete(m_deleteFilesRB.isSelected());
      rofp.setMove(m_moveFilesRB.isSelected());
      rofp.setMoveDestPath(m_moveDestPath.getText());
      rofp.setRetry((m_retryCB.isSelected()));
      // Integer.parseInt throws NumberFormatException when the field text is empty or not an
      // integer.
      rofp.setRetryCount(Integer.parseInt(m_retryCount.getText()));
      rofp.setCloseConnection((m_closeCB.isSelected()));
      
      return rofp.getDocument();
   }

   /**
    * Set the wait cursor for the property book
    * @param wait Wait cursor.
    */
   public void setCursor(Cursor wait)
   {
      // Replaces JPanel's own setCursor. The cursor is set on the whole PropertyBook component
      // rather than on this panel, and a null cursor is ignored.
      if (wait != null)
         m_propertyBook.getComponent().setCursor(wait);
   }
   

   /**
    * Gives the focus back to the property book after a dialog was closed.
    */  
    public void fixFocus() 
    {
 	   // Called after the invalid path message in verifyPath, so keyboard focus returns to the
 	   // property book.
 	   m_propertyBook.getComponent().requestFocus();
    }   


   //------------------------------------------------------------------------
   // Listener methods 

   /**
    * For handling the buttons, radio buttons and check boxes events
    * @param event ActionEvent
    */
   public void actionPerformed(ActionEvent event)
   {
      // Each branch matches one control by identity. Every path through this method then ends in
      // updateButtonStates, so the enabled states follow the change.
      Object o = event.getSource();

      if (o == m_addPathBtn) 
      {
         // A new path is added only if the dialog returns ID_OK, verifyPath accepts it and it is
         // not already in the table. Otherwise the table is left unchanged.
         AddModifyItemDlg aDlg = new AddModifyItemDlg( this, "", "PATH", "NEW_PATH");
         int status = aDlg.launch();
         String newItem = "";
         if (status == AddModifyItemDlg.ID_OK) 
         {
            newItem = aDlg.getText();

            if (verifyPath(newItem))
            {
               if (!duplicatePathItem(newItem))
               {
                  RogueFilePolicyFacade newNode = new RogueFilePolicyFacade(newItem, 1L, true);
                  m_pathListTable.addNode (newNode);

                  // Selects the last row of the table, which fires the selection listener and so
                  // refreshes the button states.
                  int lastRowNum = m_pathListTable.getNumNodes();
                  if (lastRowNum > 0)
                     m_pathListTable.getSelectionModel().setSelectionInterval(lastRowNum - 1, lastRowNum - 1);
                  m_propertyBook.setModified(true, m_parent);                
               }
               else
               {
                  NMsgBox msgBox = new NMsgBox(m_propertyBook.getComponent(), 
                                    Res.getString("DUPLICATE_ITEM_TITLE"), 
                                    Res.getString("DUPLICATE_ITEM_TEXT"), 
                                    3);
                  msgBox.setVisible(true);            
               }
            }
         }
         m_pathListTable.repaint();
         m_addPathBtn.requestFocus();
      } 
      else if (o == m_removePathBtn) 
      {
         int [] selrows = m_pathListTable.getSelectedRows();
         int num = selrows.length;
         int lastRowRemoved = 0;
            
         // Removes from the end of the selection array backwards, so with ascending rows the
         // indices still to be removed keep pointing at the same rows. lastRowRemoved ends as
         // selrows[0].
         for (int i = num-1; i >= 0; i--) 
         {
            m_pathListTable.removeNode (selrows[i]);
            lastRowRemoved = selrows[i];
         }
         // Selection moves to the row above the first removed one. Example: removing rows 2 and 4
         // selects row 1. If row 0 was removed, nothing is reselected.
         if (lastRowRemoved > 0) 
         {
            m_pathListTable.getSelectionModel().setSelectionInterval(lastRowRemoved - 1, lastRowRemoved -1);
         }
   
         m_propertyBook.setModified(true, m_parent);

         m_pathListTable.repaint();
         m_removePathBtn.requestFocus();
      } 
      else if (o == m_editPathBtn) 
      {
         // Editing works on the first selected node. The button is enabled only when exactly one
         // row is selected.
         RogueFilePolicyFacade [] mf = m_pathListTable.getSelectedNodes();
         String name = mf[0].getPath();
         AddModifyItemDlg editDlg = new AddModifyItemDlg( this, name, "PATH", "MODIFY_PATH");
         int status = editDlg.launch();
         String newItem = "";
            
         if (status == AddModifyItemDlg.ID_OK) 
         {
            newItem = editDlg.getText();
  
            if (verifyPath(newItem))
            {
               // An unchanged name, ignoring case, is allowed even though duplicatePathItem would
               // match the entry itself. This lets "c:\data" be renamed "C:\Data".
               if (newItem.equalsIgnoreCase(name) || !duplicatePathItem(newItem))
               {
                  // The facade object in the table is changed in place, and the repaint below
                  // shows the new text.
                  mf[0].setPath (newItem);
                  m_propertyBook.setModified(true, m_parent);
               }
               else
               {
                  NMsgBox msgBox = new NMsgBox(m_propertyBook.getComponent(), 
                                    Res.getString("DUPLICATE_ITEM_TITLE"), 
                                    Res.getString("DUPLICATE_ITEM_TEXT"), 
                                    3);
                  msgBox.setVisible(true);            
               }
            }
         }
         m_pathListTable.repaint();
         m_editPathBtn.requestFocus();
      }
      else if (o == m_addTypeBtn) 
      {
         AddModifyItemDlg aDlg = new AddModifyItemDlg( this, "", "TYPE", "NEW_TYPE");
         int status = aDlg.launch();
         String newItem = "";
         if (status == AddModifyItemDlg.ID_OK) 
         {
            newItem = aDlg.getText();
  
            // Types go through no path check, only the case-insensitive duplicate test.
            if (!duplicateTypeItem(newItem))
            {
               m_typeList.addNode (newItem);
               m_propertyBook.setModified(true, m_parent);
            }
            else
            {
               NMsgBox msgBox = new NMsgBox(m_propertyBook.getComponent(), 
                                 Res.getString("DUPLICATE_ITEM_TITLE"), 
                                 Res.getString("DUPLICATE_ITEM_TEXT"), 
                                 3);
               msgBox.setVisible(true);            
            }
         }
         m_addTypeBtn.requestFocus();    
      }
      else if (o == m_removeTypeBtn) 
      {
         int selected = 0;
            
         NListNode [] nodes = m_typeList.getSelectedNodes();
         int numnodes = nodes.length;
         for (int index = 0; index < numnodes; index++) {
            // selected records the list's selected index just before each node is removed. After
            // the loop it holds the index seen before the last removal.
            selected = m_typeList.getSelectedIndex();
            m_typeList.removeNode (nodes [index]);
         }

         int lastNode = m_typeList.getNumNodes();
         if (lastNode > 0) 
         {
            // When the removed item was at the end, selection steps back one. Example: with three
            // types, removing index 2 leaves two nodes, and selected equals 2, so index 1 is
            // selected.
            if (selected == lastNode) 
               m_typeList.setSelectedIndex(selected -1);
            else 
               m_typeList.setSelectedIndex(selected);
         }
         m_propertyBook.setModified(true, m_parent);
         ((Component)m_typeList).repaint();
         m_removeTypeBtn.requestFocus();
      }
      else if (o == m_editTypeBtn) 
      {
         // Uses the single selected JLabel. The edit button is enabled only when exactly one type
         // is selected.
         JLabel node = m_typeList.getSelectedNode();
         String name = node.getText();
         AddModifyItemDlg editDlg = new AddModifyItemDlg( this, name, "TYPE", "MODIFY_TYPE");
         int status = editDlg.launch();
         String newItem = "";
         if (status == AddModifyItemDlg.ID_OK) 
         {
            newItem = editDlg.getText();
  
            // Same rule as a path edit: an unchanged name, ignoring case, passes; any other name
            // must not already be in the list.
            if (newItem.equalsIgnoreCase(name) || !duplicateTypeItem(newItem))
            {
               node.setText (newItem);
               m_propertyBook.setModified(true, m_parent);
            }
            else
            {
               NMsgBox msgBox = new NMsgBox(m_propertyBook.getComponent(), 
                                 Res.getString("DUPLICATE_ITEM_TITLE"), 
                                 Res.getString("DUPLICATE_ITEM_TEXT"), 
                                 3);
               msgBox.setVisible(true);            
            }
         }
         ((Component)m_typeList).repaint();
         m_editTypeBtn.requestFocus();
      }
      else if (o == m_deleteFilesRB)
      {
         // Choosing delete disables the destination field but keeps its text, which getXMLDocument
         // still writes out.
         if (m_deleteFilesRB.isSelected())
            m_moveDestPath.setEnabled(false);
         m_propertyBook.setModified(true, m_parent);
         m_deleteFilesRB.requestFocus();
      }
      else if (o == m_moveFilesRB)
      {
         // Choosing move enables the destination field and moves focus into it so the user can
         // type the target.
         if (m_moveFilesRB.isSelected())
         {
            m_moveDestPath.setEnabled(true);
            m_moveDestPath.requestFocus();
         }
         else
         {
            m_moveDestPath.setEnabled(false);
            m_moveFilesRB.requestFocus();
         }
         m_propertyBook.setModified(true, m_parent);
      }
      else if (o == m_retryCB)
      {
         // The retry count field is usable only while the retry box is ticked. updateButtonStates
         // applies the same rule.
         if (m_retryCB.isSelected())
         {
            ((JComponent)m_retryCount).setEnabled(true);
            ((JComponent)m_retryCount).requestFocus();
         }
         else
         {
            ((JComponent)m_retryCount).setEnabled(false);
            m_retryCB.requestFocus();
         }
         m_propertyBook.setModified(true, m_parent);
      }
      else if (o == m_closeCB)
      {
         m_propertyBook.setModified(true, m_parent);
         m_closeCB.requestFocus();
      }
      updateButtonStates();
   }   

   public void mouseEntered(MouseEvent event) 
   {}

   public void mouseExited(MouseEvent event) 
   {}

   public void mouseReleased(MouseEvent event) 
   {}

   public void focusGained(FocusEvent event) 
   {}

   public void focusLost(FocusEvent event) 
   {}

   public void keyTyped(KeyEvent event) 
   {}

   public void mouseClicked(MouseEvent event) 
   {}

   /**
    * Typing in the retry count or the destination field marks the page modified. Key presses there
    * are otherwise ignored.
    */
   public void keyReleased(KeyEvent event) 
   {
      Object o = event.getSource();

      if (o == this.m_retryCount)
         m_propertyBook.setModified(true, m_parent);
      else if (o == this.m_moveDestPath)
         m_propertyBook.setModified(true, m_parent);
   }

   /**
    * A press while the selected column is the active column flips the subdirectory flag of the
    * selected row. The same flag is read by canSave's ancestor check.
    */
   public void mousePressed(MouseEvent event) 
   {
      int col1;
      int col2;

      col1 = m_pathListTable.getSelectedColumn();
      col2 = RogueFilePolicyPathTable.COLUMN_ACTIVE;
      
      if (col1 == col2)
      {
         RogueFilePolicyFacade [] mf = m_pathListTable.getSelectedNodes();
         int row = m_pathListTable.getSelectedRow();
         // The first selected node gives the current flag value, and the table's selected row
         // gives where to write the flipped value.
         m_pathListTable.setActive(row, !(mf[0].isSubdirectory()));
         m_propertyBook.setModified(true, m_parent);
      }
   }

   /**
    * Provides the same toggle as a mouse press on the active column, triggered by the space key
    * when at least one path row is selected.
    */
   public void keyPressed(KeyEvent event) 
   {
      // the space key toggles the selected path of the table only
      if (event.getSource() == m_pathListTable && event.getKeyCode() == KeyEvent.VK_SPACE
          && m_pathListTable.getSelectedRows().length > 0)
      {
         RogueFilePolicyFacade [] mf = m_pathListTable.getSelectedNodes();
         int row = m_pathListTable.getSelectedRow();
         m_pathListTable.setActive(row, !(mf[0].isSubdirectory()));
         m_propertyBook.setModified(true, m_parent);
      }
   }

   /** 
    * Handles changes in the list box selections.
    * May change the button states
    * @param event ListSelectionEvent
    */
   public void valueChanged(ListSelectionEvent event) 
   {
      // Fires for both the path table and the type list, so one refresh covers every selection
      // change.
      this.updateButtonStates();
   }

   
   //------------------------------------------------------------------------
   // Private methods 
   private void updateButtonStates() 
   {
      // The add buttons are always enabled. The destination and retry count fields are first
      // reset, then enabled again from the radio and check box states below.
      m_addPathBtn.setEnabled(true);
      m_addTypeBtn.setEnabled(true);
      m_moveDestPath.setEditable(false);
      ((JComponent)m_retryCount).setEnabled(false);

      if (m_moveFilesRB.isSelected())
         m_moveDestPath.setEditable(true);
      if (m_retryCB.isSelected())
         ((JComponent)m_retryCount).setEnabled(true); 

      // Remove needs at least one selected path. With no selection both remove and edit are
      // disabled.
      if (m_pathListTable.getSelectedRows().length > 0) 
         m_removePathBtn.setEnabled(true);
      else 
      {
         m_removePathBtn.setEnabled(false);
         m_editPathBtn.setEnabled(false);
      }

      // Edit is enabled when exactly one path row is selected.
      if (m_pathListTable.getSelectedRows().length == 1) 
         m_editPathBtn.setEnabled(true);

      // The type buttons follow the same rule, using the list's selected node count.
      if (m_typeList.getNumSelectedNodes() > 0) 
         m_removeTypeBtn.setEnabled(true);
      else 
      {
         m_removeTypeBtn.setEnabled(false);
         m_editTypeBtn.setEnabled(false);
      }

      if (m_typeList.getNumSelectedNodes() == 1) 
         m_editTypeBtn.setEnabled(true);
   }   

   /**
    * Sets the platform used to check the entered paths.
    */  
    public void setPlatform(int platform) 
    {
      // The value is used only by verifyPath, so it should be set before the user adds or edits
      // paths.
      m_platform = platform;
    }   


    /**
     * Returns the path itself when it counts as relative, meaning it has no leading "/", no ":\"
     * at index 1 or later, and no "%". An empty result means accepted. Examples: "data\x" is
     * returned, while "/usr/x", "C:\x" and "%HOME%\x" give "".
     */
    private String verifyGeneralPath(String aPath)
    {
       String tempStr = "";      
       
       // relative path
       if (!aPath.startsWith("/") && (aPath.indexOf(":\\") < 1) && (aPath.indexOf("%") == -1) ) 
           tempStr = new String(aPath);
       return tempStr;
    }

    /**
     * Any path containing "%" is accepted. Otherwise "/" is turned into "\" and the colon is
     * checked. No colon gives the no-volume text plus the path. More than one colon gives the
     * too-many-colons text. A single colon before index 3 gives the invalid-volume text, so
     * "SY:\x" is rejected and "SYS:\x" passes.
     */
    private String verifyNetwarePath(String aPath)
    {
        String origPath = aPath;
        String path;
        String tempStr = "";      
        StringBuffer buffer = null;
        if ( (aPath.indexOf("%") != -1) )
            tempStr = new String("");
        else
           {
           path = aPath.replace('/', '\\');

           int offset1 = path.indexOf(":");
           int offset2 = path.lastIndexOf(":");      
           if (offset1 == -1) 
              tempStr = new StringBuffer(Res.getString("NO_VOLUME_SPECIFIED")).append(origPath).toString();
           else if (offset1 != offset2) 
              tempStr = new StringBuffer(Res.getString("TOO_MANY_COLONS")).append(origPath).toString();
           else if (offset1 < 3) 
              tempStr = new StringBuffer(Res.getString("INVALID_VOLUME_SPECIFIED")).append (origPath).toString();
           else
           {
              if (path.length() -1 == offset1) 
              {
                   /* single ':' specified at the end for volume since it cannot be the last char*/
                  buffer = new StringBuffer();
                  buffer.append (path.substring(0, offset1 + 1) );
                  buffer.append('\\');        
                  origPath = buffer.toString();
              }
              else
              {
                 if (path.charAt(offset1+1) != '\\')
                 {
                    /* is there a non-\ after colon? the seperator would be a \.
                    */
                    buffer = new StringBuffer();
                    buffer.append (path.substring(0, offset1 + 1) );
                    buffer.append('\\');
                    buffer.append (path.substring (offset1 + 1) );
                    origPath = buffer.toString();  
                 }
              }
           }
       }
       return tempStr;
    } 

    /**
     * Accepts any path containing "%" or starting with "/". Any other path is returned unchanged,
     * which verifyPath turns into an error.
     */
    private String verifyLinuxSolarisPath(String aPath)
    {
       String tempStr = "";
       if (aPath.indexOf("%") != -1)
          tempStr = new String("");
       else 
       {
          // relative path
          if (!aPath.startsWith("/"))
             tempStr = aPath;
       }
       return tempStr;
    }

    /**
     * Accepts any path containing "%". Otherwise "/" becomes "\" and exactly one colon is
     * required, at index 1. "C:\x" passes, "\x" has no drive, "C:\a:b" has too many colons and
     * "CD:\x" has an invalid drive.
     */
    private String verifyWindowsPath(String aPath)
    {
        String path;
        String tempStr = "";
        StringBuffer buffer = null;
        if (aPath.indexOf("%") != -1)
            tempStr = new String("");
        else
        {
           path = aPath.replace('/', '\\') ;
           int offset1 = path.indexOf(":");      
           int offset2 = path.lastIndexOf(":");      
      	  if (offset1 == -1) 
            tempStr = new StringBuffer(Res.getString("NO_DRIVE_SPECIFIED") ).append(aPath).toString();
        	  else if (offset1 != offset2) 
            tempStr = new StringBuffer(Res.getString("TOO_MANY_COLONS")).append(aPath).toString();
        	  else if (offset1 != 1) 
            tempStr = new StringBuffer(Res.getString("INVALID_DRIVE_SPECIFIED ")).append(aPath).toString();
           else
           {
                 if (path.length() -1 == offset1) 
                 {
                   /* single ':' specified at the end for volume since it cannot be the last char*/
                   buffer = new StringBuffer();
                   buffer.append (path.substring(0, offset1 + 1) );
                   buffer.append('\\');
                   buffer.toString();
                 }
                 else 
                 {
                    if  (path.charAt(offset1+1) != '\\')
                    {
                       buffer = new StringBuffer();
                       buffer.append (path.substring(0, offset1 + 1) );
                       buffer.append('\\');
                       buffer.append (path.substring (offset1 + 1) );
                       buffer.toString();
                    }
                }
            }
        }
        return tempStr;
    }

    /**
     * Runs the checker chosen by m_platform. A non-empty result becomes the start of the error
     * message, followed by the invalid-path and relative-path texts. On error it shows the
     * message, returns focus to the property book and returns false.
     */
    private boolean verifyPath(String path) 
    {
       String errorMessage = new String ("");
       String tempStr ="";
       boolean bResult = true;
       switch(m_platform) 
       {  
          case SharedUtil.GENERAL_OS:
              tempStr = verifyGeneralPath(path);
              if (!tempStr.equals(""))
                 errorMessage = new String (tempStr + Res.getString("INVALID_PATH_SPECIFIED")
                      + Res.getString("INVALID_PATH_RELATIVE"));
              break;
          case SharedUtil.NETWARE_OS:
              tempStr = verifyNetwarePath(path);
              if (!tempStr.equals(""))
                 errorMessage = new String (tempStr + Res.getString("INVALID_PATH_SPECIFIED")
                      + Res.getString("INVALID_PATH_RELATIVE"));
              break;
          case SharedUtil.WIN_OS:
              tempStr = verifyWindowsPath(path);
              if (!tempStr.equals(""))
                 errorMessage = new String (tempStr + Res.getString("INVALID_PATH_SPECIFIED")
                      + Res.getString("INVALID_PATH_RELATIVE"));
              break;
          case SharedUtil.LINUX_SOLARIS_OS:
              tempStr = verifyLinuxSolarisPath(path);
              if (!tempStr.equals(""))
                 errorMessage = new String (tempStr + Res.getString("INVALID_PATH_SPECIFIED")
                      + Res.getString("INVALID_PATH_RELATIVE"));
              break;
          default:
              tempStr = verifyGeneralPath(path);
              if (!tempStr.equals(""))
                 errorMessage = new String (tempStr + Res.getString("INVALID_PATH_SPECIFIED")
                      + Res.getString("INVALID_PATH_RELATIVE"));
              break;
      }

      // An empty message means the checker accepted the path, so the caller may continue with its
      // duplicate test.
      if (!errorMessage.equals("")) 
      {
         NMsgBox msgBox = new NMsgBox(m_propertyBook.getComponent(), 
                           Res.getString("INVALID_PATH_TITLE"), 
                           errorMessage, 
                           1);
         msgBox.setVisible(true);
         fixFocus();
         bResult = false;
      }
      return bResult;
   }
}
