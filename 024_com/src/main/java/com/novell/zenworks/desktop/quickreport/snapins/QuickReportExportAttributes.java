/*
 * Builds one wizard page where the user picks inventory database fields for a quick report export.
 * The left side is a tree of inventory classes. Each class node is filled with its field nodes
 * from KyotoInventoryQuery the first time it is expanded. The right side is an ordered list of
 * chosen fields. Each chosen field is a Vector whose first element is a column name such as
 * Class.Attribute, whose second is the label shown, and whose third is a unit string.
 * resultAttrList is the master selection; the list shows a copy filtered by exportScope.
 * TreeHandler fills and inspects the tree, and ButtonHandler edits resultAttrList and then reports
 * it to the wizard through setSelAttrib.
 */
package com.novell.zenworks.desktop.quickreport.snapins;

import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.ZENworksTree;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.inventory.api.DBConnectionDownException;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.api.MWDTTypeValue;
import com.novell.zenworks.desktop.inventory.query.DETreeCellRenderer;
import com.novell.zenworks.desktop.inventory.query.InventoryNode;
import com.novell.zenworks.desktop.inventory.query.QueryConstants;
import com.novell.zenworks.desktop.inventory.query.UnitNames_en;
import com.novell.zenworks.desktop.inventory.query.W95InventoryTree;
import com.novell.zenworks.desktop.quickreport.common.QRCommonUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.ToolTipManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.TreeSelectionModel;

public class QuickReportExportAttributes implements ListSelectionListener
{
   /**
    * Current field tree. enableUIItems(short,String) replaces it with a new instance when the
    * scope or the database changes, so references taken earlier can go stale.
    */
   private ZENworksTree      tree;
   /**
    * Root of the current tree; replaced together with tree on a rebuild.
    */
   private InventoryNode     invNode;
   /**
    * Source of the database version and of the column names used to fill class nodes on expansion.
    */
   private KyotoInventoryQuery kyotoInventory = null;
   /**
    * Shared bundles taken from QueryConstants and QuickReportConstants: tooltips and labels, page
    * text, and per-attribute display labels.
    */
   private ResourceBundle    resource, quickReportresource, attrresource;
   /**
    * Maps an attribute name to a unit key, which expandNode then resolves to unit text through
    * attrresource.
    */
   private UnitNames_en      unitResource;
   /**
    * inputAttrList holds the caller's initial fields, resultAttrList is the master selection in
    * display order, and allAttrList collects the export vectors of standard attributes from every
    * fetched class node.
    */
   private Vector            inputAttrList, resultAttrList, allAttrList;
   private JList             rightList;
   private JScrollPane       rightScroll;
   /**
    * wizardNextButton belongs to the wizard frame; this page only ever enables it, once at least
    * one field is selected.
    */
   private JButton           addButton, removeButton, removeallButton, wizardNextButton;
   private JPanel            gbPanel;
   private JPanel            mainPanel = null;
   private JButton           moveUP,moveDown;
   /**
    * Passed to each W95InventoryTree this page builds; set to 0 when the version query fails.
    */
   private int               dbversion = 0;
   /**
    * Status label showing the dotted name of the selected tree node; static, so a single label is
    * shared by all instances.
    */
   private static JLabel     statusLeft = null;
   /**
    * Wizard that receives the full, unfiltered selection after each Add, Remove or RemoveAll.
    */
   private QuickReportWizard deFrame = null;
   /**
    * Chooses between label resource keys in expandNode: some lookups apply only when it is 0,
    * others only when it is nonzero or exactly 1.
    */
   private int               productversion = 0;
   private int               y = 0;
   /**
    * Database URL of the current tree, compared null-safely in enableUIItems(short,String) to
    * detect a change of database.
    */
   private String            dbURL = null;
   /**
    * Kept so the Add button can run the same fetch logic as a tree expansion for a class node that
    * has not been expanded yet.
    */
   private TreeHandler       treeHandler = null;
   /**
    * Filters the displayed list: 2 hides names containing ".*", 1 hides names starting with
    * "NetWare", and any other value shows everything. It is also passed to the tree builder and to
    * getColumnNames.
    */
   private short             exportScope = 0;
   private short             installType = 0;
   /**
    * Created in constructZENworksTree; its viewport is swapped to the new tree on each rebuild.
    */
   private JScrollPane       scrollPane = null;

   /**
    * Builds the whole page. It creates the buttons, builds the tree, copies the initial fields
    * into resultAttrList, lays out a four-column grid and a status bar in mainPanel, and sets the
    * initial button states. Exceptions from constructZENworksTree propagate to the caller.
    */
   public QuickReportExportAttributes( QuickReportWizard deFrame, JButton nextButton, 
                                       Vector attrList, KyotoInventoryQuery kyotoInventory,
                                       final short exportScope, final short installType, String dbURL)
                                                  throws SQLException, Exception
   {
      super();
      // Starts empty; expandNode appends to it as class nodes are fetched.
      allAttrList  = new Vector(200);
      resultAttrList = new Vector();
      
      this.wizardNextButton = nextButton;
      this.exportScope    = exportScope;
      this.installType    = installType;
      this.kyotoInventory = kyotoInventory;
      this.deFrame        = deFrame;
      this.dbURL          = dbURL;
      
      // A null argument becomes an empty Vector, so the size call below and validateInput need no
      // null handling.
      if (attrList != null)
          this.inputAttrList = attrList;
      else
          this.inputAttrList = new Vector();
      
      System.out.println("EA -> inputAttrList.size()" + inputAttrList.size());
      
      tree = null;

      // Bundles are shared statics from other classes; they must already be loaded, since
      // getString is called on them immediately.
      resource = QueryConstants.resources ; 
      quickReportresource = QuickReportConstants.res ;
      attrresource = QueryConstants.attrresources ;
      unitResource = QueryConstants.unitresources ;

      // One handler serves all five buttons and the selected-list model, dispatching on action
      // command strings.
      ButtonHandler btnHandler = new ButtonHandler();

      // Add remove buttons
      GridBagLayout innerGbl = new GridBagLayout();
      JPanel innerGbPanel = new JPanel(innerGbl);

      addButton       = new JButton(uicommon.getImageIcon("add.gif"));
      removeButton    = new JButton(uicommon.getImageIcon("remove.gif"));
      removeallButton = new JButton(uicommon.getImageIcon("remall.gif"));

      addButton.setToolTipText(resource.getString("Add_ToolTip"));
      // Each action command string must match a string compared in ButtonHandler.actionPerformed,
      // or the click does nothing.
      addButton.setActionCommand("Add");
      addButton.addActionListener(btnHandler);

      removeButton.setToolTipText(resource.getString("Remove_ToolTip"));
      removeButton.setActionCommand("Remove");
      removeButton.addActionListener(btnHandler);

      removeallButton.setToolTipText(resource.getString("RemoveAll_ToolTip"));
      removeallButton.setActionCommand("RemoveAll");
      removeallButton.addActionListener(btnHandler);

      // build the tree from the database.
      constructZENworksTree();

      // RELATIVE gridy with a fixed gridx stacks the three buttons in one column, and equal
      // weights spread them vertically. constructZENworksTree has already created tree and
      // scrollPane, which the layout and accessibility code below rely on.
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridx      = 0;
      gbc.gridy      = GridBagConstraints.RELATIVE;
      gbc.anchor     = GridBagConstraints.CENTER;
      gbc.weightx    = 1.0;
      gbc.weighty    = 1.0;
      gbc.gridwidth  = 1;
      gbc.insets     = new Insets(0, 0, 0, 0);

      innerGbl.setConstraints(addButton, gbc);
      innerGbPanel.add(addButton);

      innerGbl.setConstraints(removeButton, gbc);
      innerGbPanel.add(removeButton);

      innerGbl.setConstraints(removeallButton, gbc);
      innerGbPanel.add(removeallButton);
      // The 40-pixel top and bottom insets keep each button column away from the edges of its grid
      // cell; the same border object is shared by both button panels.
      EmptyBorder border = new EmptyBorder(40,0,40,0);

      innerGbPanel.setBorder(border);
      
      GridBagLayout gbAddRemAll = new GridBagLayout();
      JPanel upDownPanel = new JPanel(gbAddRemAll);
      moveUP   = new JButton(uicommon.getImageIcon("move_up.gif"));
      moveDown = new JButton(uicommon.getImageIcon("move_down.gif"));
      
      moveUP.setToolTipText(quickReportresource.getString("MOVE_UP_TOOLTIP"));
      moveUP.setActionCommand("UP");
      moveUP.addActionListener(btnHandler);

      moveDown.setToolTipText(quickReportresource.getString("MOVE_DOWN_TOOLTIP"));
      moveDown.setActionCommand("DOWN");
      moveDown.addActionListener(btnHandler);
      
      GridBagConstraints gbc1 = new GridBagConstraints();
      gbc1.gridx      = 0;
      gbc1.gridy      = GridBagConstraints.RELATIVE;
      gbc1.anchor     = GridBagConstraints.CENTER;
      gbc1.weightx    = 1.0;
      gbc1.weighty    = 1.0;
      gbc1.gridwidth  = 1;
      gbc1.insets     = new Insets(0, 0, 0, 0);

      // The up/down buttons are laid out with the same constraints as the add/remove column, so
      // they stack vertically the same way.
      gbAddRemAll.setConstraints(moveUP, gbc);
      upDownPanel.add(moveUP);

      gbAddRemAll.setConstraints(moveDown, gbc);
      upDownPanel.add(moveDown);

      upDownPanel.setBorder(border);

      // Selected Attributes List
      rightList = new ExportAttributesList(resultAttrList);
      // Registration is needed for the per-cell tooltip that MyListRenderer sets to take effect.
      ToolTipManager.sharedInstance().registerComponent(rightList);
      // Any change to this model reruns enableUIItems through ButtonHandler's ListDataListener
      // methods.
      rightList.getModel().addListDataListener(btnHandler);
      // Cells display element 1 of each entry Vector, not the column name.
      rightList.setCellRenderer(new MyListRenderer());
      ((ExportAttributesList)rightList).addListSelectionListener(this);
      // List selection changes reach valueChanged at the end of the class, which updates the
      // up/down buttons.
      rightScroll = new JScrollPane(rightList);

      // Left and right labels
      JLabel leftLabel  = new JLabel(quickReportresource.getString("DataBaseFieldsLabel"));
      // Guarded by a null check, although constructZENworksTree always assigns tree before this
      // point.
      if(tree != null)
          Loc.setText(leftLabel, tree, quickReportresource.getString("DataBaseFieldsLabel"));
      // Blank header placed over the add/remove button column so the grid row 0 lines up with the
      // columns below it.
      JLabel leftLabel1 = new JLabel(" ");
      JLabel rightLabel = new JLabel(resource.getString("SelectedFieldsLabel"));

      //setting mnemonics
      addButton.setMnemonic(KeyEvent.VK_A);
      // Together with the label mnemonics below, these give keyboard access: Alt+D focuses the
      // tree and Alt+T focuses the selected list.
      removeButton.setMnemonic(KeyEvent.VK_R);
      removeallButton.setMnemonic(KeyEvent.VK_Z);
      leftLabel.setLabelFor(tree);
      leftLabel.setDisplayedMnemonic(KeyEvent.VK_D);
      rightLabel.setLabelFor(rightList);
      rightLabel.setDisplayedMnemonic(KeyEvent.VK_T);

      // add accessibility
      DEAccessibleWorker.setAccessible(
            tree.getAccessibleContext(),
            DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_TREE_NAME"),
            DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_TREE_DESC"));

      // Each control gets an accessible name and description looked up by key through
      // DEAccessibleWorker.
      DEAccessibleWorker.setAccessible(
            addButton.getAccessibleContext(),
            DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_ADDBTN_NAME"),
            DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_ADDBTN_DESC"));

      DEAccessibleWorker.setAccessible(
            removeButton.getAccessibleContext(),
            DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_REMOVEBTN_NAME"),
            DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_REMOVEBTN_DESC"));

      DEAccessibleWorker.setAccessible(
            removeallButton.getAccessibleContext(),
            DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_REMOVEALLBTN_NAME"),
            DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_REMOVEALLBTN_DESC"));
            
      DEAccessibleWorker.setAccessible(
            rightList.getAccessibleContext(),
            DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_FIELDSLIST_NAME"),
            DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_FIELDSLIST_DESC"));

      DEAccessibleWorker.setAccessible(
            leftLabel.getAccessibleContext(),
            DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_LEFTLBL_NAME"),
            DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_LEFTLBL_DESC"));

      DEAccessibleWorker.setAccessible(
            rightLabel.getAccessibleContext(),
            DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_RIGHTLBL_NAME"),
            DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_RIGHTLBL_DESC"));


      // Panel showing all components
      GridBagLayout gbl = new GridBagLayout();
      // Grid of two rows. Row 0 holds the labels. Row 1 holds the tree, the add/remove column, the
      // selected list and the up/down column.
      gbPanel = new JPanel(gbl);
      GridBagConstraints gbc5 = new GridBagConstraints();
      gbc5.gridx      = 0;
      gbc5.gridy      = 0;
      gbc5.anchor     = GridBagConstraints.WEST;
      gbc5.weightx    = 2.0;
      gbc5.weighty    = 1.0;
      gbc5.gridwidth  = 1;
      gbc5.insets     = new Insets(5, 0, 5, 0);
      // leftLabel must be the first component added to gbPanel, because
      // enableUIItems(short,String) fetches it with getComponent(0) to point it at a rebuilt tree.
      gbl.setConstraints(leftLabel, gbc5);
      gbPanel.add(leftLabel);

      GridBagConstraints gbc6 = new GridBagConstraints();
      gbc6.gridx      = 1;
      gbc6.gridy      = 0;
      gbc6.anchor     = GridBagConstraints.WEST;
      gbc6.weightx    = 1.0;
      gbc6.weighty    = 1.0;
      gbc6.gridwidth  = 1;
      gbc6.insets     = new Insets(5, 5, 5, 0);
      gbl.setConstraints(leftLabel1, gbc6);
      gbPanel.add(leftLabel1);

      GridBagConstraints gbc7 = new GridBagConstraints();
      gbc7.gridx      = 2;
      gbc7.gridy      = 0;
      gbc7.anchor     = GridBagConstraints.WEST;
      gbc7.weightx    = 2.0;
      gbc7.weighty    = 1.0;
      gbc7.gridwidth  = 1;
      gbc7.insets     = new Insets(5, 5, 5, 0);
      gbl.setConstraints(rightLabel, gbc7);
      gbPanel.add(rightLabel);

      GridBagConstraints gbc1x = new GridBagConstraints();
      gbc1x.gridx     = 0;
      gbc1x.gridy     = 1;
      gbc1x.fill      = GridBagConstraints.BOTH;
      gbc1x.anchor    = GridBagConstraints.CENTER;
      // Weight 6 for the tree and list columns against 1 for the button columns splits extra width
      // 6:1:6:1. The weighty of 50 gives the second row nearly all extra height over the label
      // row.
      gbc1x.weightx   = 6.0;
      gbc1x.weighty   = 50.0;
      gbc1x.gridwidth = 1;
      gbc1x.insets    = new Insets(0, 0, 5, 0);
      // scrollPane already holds the tree, set up in constructZENworksTree.
      gbl.setConstraints(scrollPane, gbc1x);
      gbPanel.add(scrollPane);

      GridBagConstraints gbc2 = new GridBagConstraints();
      gbc2.gridx      = 1;
      gbc2.gridy      = 1;
      gbc2.fill       = GridBagConstraints.BOTH;
      gbc2.anchor     = GridBagConstraints.CENTER;
      gbc2.weightx    = 1.0;
      gbc2.weighty    = 50.0;
      gbc2.gridwidth  = 1;
      gbc2.insets     = new Insets(0, 5, 5, 0);
      gbl.setConstraints(innerGbPanel, gbc2);
      gbPanel.add(innerGbPanel);

      GridBagConstraints gbc3 = new GridBagConstraints();
      gbc3.gridx      = 2;
      gbc3.gridy      = 1;
      gbc3.fill       = GridBagConstraints.BOTH;
      gbc3.anchor     = GridBagConstraints.CENTER;
      gbc3.weightx    = 6.0;
      gbc3.weighty    = 50.0;
      gbc3.gridwidth  = 1;
      gbc3.insets     = new Insets(0, 5, 5, 0);
      gbl.setConstraints(rightScroll, gbc3);
      gbPanel.add(rightScroll);

      GridBagConstraints gbc4 = new GridBagConstraints();
      gbc4.gridx      = 3;
      gbc4.gridy      = 1;
      gbc4.fill       = GridBagConstraints.BOTH;
      gbc4.anchor     = GridBagConstraints.CENTER;
      gbc4.weightx    = 1.0;
      gbc4.weighty    = 50.0;
      // REMAINDER makes the up/down panel the last cell of its row.
      gbc4.gridwidth  = GridBagConstraints.REMAINDER;
      gbc4.insets     = new Insets(0, 5, 5, 0);
      gbl.setConstraints(upDownPanel, gbc4);
      gbPanel.add(upDownPanel);

      JPanel statusPanel = new JPanel(new BorderLayout());
      // The fixed preferred width keeps the status text area stable as the node names change.
      statusLeft = new JLabel("", SwingConstants.LEFT);
      statusLeft.setPreferredSize(new Dimension(200, 15));
      statusPanel.add(statusLeft, BorderLayout.WEST);

      // Main panel...
      mainPanel = new JPanel(new BorderLayout());
      mainPanel.add(gbPanel, BorderLayout.CENTER);
      mainPanel.add(statusPanel, BorderLayout.SOUTH);

      // Selecting row 0, the root, fires TreeHandler.valueChanged, which disables Add and shows
      // the root name in the status bar.
      if(tree != null)
          tree.setSelectionRow(0);
      
      // Sets the initial up/down state from whatever the list holds before any selection.
      enableUpAndDown();
  }
  
  /**
   * Enables Up only when the selected index is 2 or more. Enables Down only when the index is
   * between 1 and size-2. Row 0 can never move, and row 1 can never move above it. Example with 5
   * rows: index 1 gives Up off and Down on; index 4 gives Up on and Down off; no selection (-1)
   * disables both.
   */
  private void enableUpAndDown() {
      int size = rightList.getModel().getSize();
      int selectedIndex = rightList.getSelectedIndex();
      if((selectedIndex > 1) && (selectedIndex != 0 ) ) {
          moveUP.setEnabled(true);
      } else {
          moveUP.setEnabled(false);
      }
      if((selectedIndex < size - 1) && (selectedIndex >= 0) && (selectedIndex != 0)) {
          moveDown.setEnabled(true);
      } else {
          moveDown.setEnabled(false);
      }
  }

   /**
    * Construct the tree from the database
    */
   public void constructZENworksTree() throws SQLException, Exception
   {
      // A failed version query does not abort the page; the tree is then built with version 0.
      try
      {
         dbversion = kyotoInventory.getDBVersion();
      }
      catch (SQLException sqle)
      {
         dbversion = 0;
      }
      catch (Exception e) 
      {
         dbversion = 0;
      }

      // Root node labelled from the resources with a workstation icon; W95InventoryTree receives 3
      // and the database version.
      invNode  = new W95InventoryTree(resource.getString("Key_String_ComputerInfo"),
                                      uicommon.getImageIcon("Workstation.gif"),
                                      3,
                                      dbversion);

      ((W95InventoryTree) invNode).updateSelectAttributeTree(installType,exportScope);
      // The tree is built on the root after updateSelectAttributeTree has shaped it for the
      // current install type and export scope.
      tree     = new MyZENworksTree(invNode);
      // Single selection means getLastSelectedPathComponent names exactly the one node that Add
      // and the status bar work on.
      tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

      // Fills resultAttrList from the caller's fields before the listeners are attached and before
      // the list that shows it exists.
      validateInput();

      // One handler object serves as selection, will-expand, mouse and key listener for this tree.
      treeHandler = new TreeHandler(this);
      tree.addTreeSelectionListener(treeHandler);
      tree.addTreeWillExpandListener(treeHandler);
      tree.addMouseListener(treeHandler);
      tree.addKeyListener(treeHandler);
      tree.setCellRenderer(new DETreeCellRenderer());
      ToolTipManager.sharedInstance().registerComponent(tree);

      // The constructor's layout adds this pane, so it must exist before the constructor reaches
      // the grid code.
      scrollPane = new JScrollPane();
      scrollPane.setViewportView(tree);

   }

   /**
    * Appends each entry of inputAttrList to resultAttrList, sharing the same Vector objects. Every
    * entry must be a Vector, or the cast throws ClassCastException.
    */
   private void validateInput()
   {
      System.out.println("The total attribs size is.. " + allAttrList.size());

      if( inputAttrList == null)
          return;

      int tSize = inputAttrList.size();
      for (int i = 0; i<tSize;i++)
      {
          Vector attrinfo = (Vector) inputAttrList.elementAt(i);
          resultAttrList.addElement(attrinfo);
      }
   }

   /**
    * Called when the page is shown again. It rebuilds the tree only when the scope differs or the
    * URL differs (a null URL equals only null), then always refreshes the Next button state.
    */
   public void enableUIItems(short exportScope,String dbURL)
   {
       // If the exportScope or targetDB changes, then update tree and selected
       // items list.
       
       if( (exportScope != this.exportScope) || ( (this.dbURL == null ? dbURL != null : !this.dbURL.equals(dbURL)) )) //Detected scope change
       {
           System.out.println("*******Detected scope change due to selection change and DB coange*******");
           
           // Stores the new values first, so a later call with the same scope and URL skips the
           // rebuild.
           this.exportScope  = exportScope;
           this.dbURL = dbURL;
           
           // The old collected vectors belong to the old tree's nodes, so the list is cleared and
           // replaced.
           if(!allAttrList.isEmpty())
               allAttrList.removeAllElements();
           
           allAttrList   = new Vector();
           // Detaches the old root's children before the old tree is dropped.
           invNode.removeAllChildren();
           
           // Retrieve tree as per the target db and export scope.
           invNode  = new W95InventoryTree(resource.getString("Key_String_ComputerInfo"),
                                           uicommon.getImageIcon("Workstation.gif"),
                                           3,
                                           dbversion);
    
           ((W95InventoryTree) invNode).updateSelectAttributeTree( installType, exportScope );
           // The rebuilt tree reuses dbversion from construction; the version is not queried
           // again.
           tree = new MyZENworksTree(invNode);
           ((JLabel)gbPanel.getComponent(0)).setLabelFor(tree);
           // The new tree needs the same accessible name, selection mode, listeners, renderer and
           // tooltip registration as the original one, and leftLabel (component 0) is pointed at
           // it.
           DEAccessibleWorker.setAccessible(
                 tree.getAccessibleContext(),
                 DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_TREE_NAME"),
                 DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_TREE_DESC"));
           tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

           // A fresh TreeHandler is attached to the new tree; treeHandler is updated so Add uses
           // it.
           treeHandler = new TreeHandler(this);
           tree.addTreeSelectionListener(treeHandler);
           tree.addTreeWillExpandListener(treeHandler);
           tree.addMouseListener(treeHandler);
           tree.addKeyListener(treeHandler);
           tree.setCellRenderer(new DETreeCellRenderer());
           ToolTipManager.sharedInstance().registerComponent(tree); 
           
           // Swapping the viewport view and revalidating puts the new tree on screen without
           // rebuilding the layout.
           scrollPane.setViewportView(tree);
           scrollPane.revalidate();

           // Selecting the root fires valueChanged, which resets Add and the status text for the
           // new tree.
           if(tree != null)
               tree.setSelectionRow(0);

           //Modify right list as per the selected exportscope
           
           if(exportScope == 2)
           {
               // Filtering works on a deep copy, so resultAttrList keeps the hidden entries and
               // shows them again if the scope changes back. The loop stops at i > 0, so row 0 is
               // never hidden. Example: [Name, A.*, B] in scope 2 displays [Name, B].
               if ( resultAttrList.size() > 1 )
               {
                   // Remove those attributes which has .*
                   Vector v = (Vector)QRCommonUtilities.deepCopy(resultAttrList);
                   Vector tmp;
                   // Walking from the end keeps the indices not yet visited stable while entries
                   // are removed from v.
                   for (int i = resultAttrList.size()-1; i > 0; i--) 
                   {
                       tmp = (Vector)v.get(i);
                       if (tmp.get(0).toString().indexOf(".*") != -1) 
                       {
                           v.remove(i);
                       }
                   }
                   rightList.setListData(v);
                   rightList.revalidate();
                   rightScroll.revalidate();
                   System.out.println("...enableUIItems:Server mode Hence using v...");
                   System.out.println(".............................................");
               }
               else
               {
                   rightList.setListData(resultAttrList);
                   rightList.revalidate();
                   rightScroll.revalidate();
               }
           }
           else if(exportScope == 1)
           {
               // Same pattern as scope 2, but the test is a case-sensitive "NetWare" prefix on the
               // column name.
               if ( resultAttrList.size() > 1 )
               {
                   // Remove those attributes which starts with Netware.
                   Vector v = (Vector)QRCommonUtilities.deepCopy(resultAttrList);
                   Vector tmp;
                   for (int i = resultAttrList.size()-1; i > 0; i--)
                   {
                       tmp = (Vector)v.get(i);
                       if (tmp.get(0).toString().startsWith("NetWare")) 
                       {
                           v.remove(i);
                       }
                   }
                   rightList.setListData(v);
                   rightList.revalidate();
                   rightScroll.revalidate();
                   System.out.println("...enableUIItems:Wks mode Hence using v...");
                   System.out.println("..........................................");
               }
               else
               {
                   rightList.setListData(resultAttrList);
                   rightList.revalidate();
                   rightScroll.revalidate();
               }
           }
           else
           {
               // Any scope other than 1 or 2 shows resultAttrList itself, unfiltered.
               System.out.println("...enableUIItems:Both mode Hence resetting resultAttrList...");
               rightList.setListData(resultAttrList);
               rightList.revalidate();
               rightScroll.revalidate();
               System.out.println("............................................................");
           }
   
       }

       // Runs whether or not a rebuild happened.
       enableUIItems();
   }

   /**
    * Acts only when resultAttrList has entries. It enables Next and selects row 0; the selection
    * event then runs enableUpAndDown, which disables both move buttons because row 0 is selected.
    */
   public void enableUIItems()
   {
      // If items are selected, then enable Next button on the Wizard frame
      // and select the first item of the right list box.
      if(resultAttrList.size() > 0)
      {
         wizardNextButton.setEnabled(true);
         rightList.setSelectedIndex(0);
      }
   }

   /**
    * Get the database field tree.
    */
   public JTree getDatabaseFieldsTree()
   {

      // Returns the tree current at call time; a later scope or database change replaces it.
      return tree;
   }

   /**
    * Sets previously selected attributes into the selected list.
    * @param selectedAttributes Vector of previously selected attributes
    */
   public void setSelectedAttributes(Vector selectedAttributes)
   {
      // A non-null argument must hold at least one element, because element 0 is read
      // unconditionally. Element 0 is kept as is. Later entries whose column equals
      // UnitaryComputerSystem.Name, ignoring case, are dropped, so that column appears only first.
      // Example: [Name, X, Name] becomes [Name, X].
      Vector tmp;
      if(selectedAttributes != null)
      {
          resultAttrList = new Vector();
          resultAttrList.add(selectedAttributes.get(0));
          
          for(int i=1;i<selectedAttributes.size();i++)
          {
              tmp = (Vector)selectedAttributes.elementAt(i);
              if (!tmp.get(0).toString().equalsIgnoreCase ("UnitaryComputerSystem.Name"))
                 resultAttrList.add(tmp);
          }
      }
      else
      {
          // A null argument leaves the page with an empty selection; enableUIItems then leaves
          // Next untouched.
          resultAttrList = new Vector();
      }
//Server Only, Workstations Only, Both 
      if(exportScope == 2)
      {
          // Same scope filtering as in enableUIItems(short,String): a deep copy is shown while
          // resultAttrList keeps every entry.
          if ( resultAttrList.size() > 1 )
          {
              // Remove those attributes which has .*
              Vector v = (Vector)QRCommonUtilities.deepCopy(resultAttrList);
              Vector tmp1;
              for (int i = resultAttrList.size()-1; i > 0; i--) {
                  tmp1 = (Vector)v.get(i);
                  if (tmp1.get(0).toString().indexOf(".*") != -1) {
                      v.remove(i);
                  }
              }
              rightList.setListData(v);
              rightList.revalidate();
              rightScroll.revalidate();
              System.out.println("...setSelectedAttributes:Server mode Hence using v...");
              System.out.println(".....................................................");
          }
          else
          {
              rightList.setListData(resultAttrList);
              rightList.revalidate();
              rightScroll.revalidate();
          }
      }
      else if(exportScope == 1)
      {
          if ( resultAttrList.size() > 1 )
          {
              // Remove those attributes which starts with Netware.
              Vector v = (Vector)QRCommonUtilities.deepCopy(resultAttrList);
              Vector tmp1;
              for (int i = resultAttrList.size()-1; i > 0; i--)
              {
                  tmp1 = (Vector)v.get(i);
                  if (tmp1.get(0).toString().startsWith("NetWare")) 
                  {
                      v.remove(i);
                  }
              }
              rightList.setListData(v);
              rightList.revalidate();
              rightScroll.revalidate();
              System.out.println("...setSelectedAttributes:Wks mode Hence using v...");
              System.out.println("..................................................");
          }
          else
          {
              rightList.setListData(resultAttrList);
              rightList.revalidate();
              rightScroll.revalidate();
          }
      }
      else
      {
          System.out.println("...setSelectedAttributes:Both mode Hence resetting resultAttrList...");
          rightList.setListData(resultAttrList);
          rightList.revalidate();
          rightScroll.revalidate();
          System.out.println("....................................................................");
      }
      // Enables Next and selects row 0 when entries remain.
      enableUIItems();
   }

   /**
    * Shared display step for the button actions. Scopes 1 and 2 show a deep-copied, filtered
    * Vector; other scopes show resultAttrList directly. Row 0 is never filtered.
    */
   private void showAttrList()
   {
       if (exportScope != 1 && exportScope != 2)
       {
           rightList.setListData(resultAttrList);
           return;
       }
       Vector v = (Vector)QRCommonUtilities.deepCopy(resultAttrList);
       for (int i = v.size()-1; i > 0; i--)
       {
           String name = ((Vector)v.get(i)).get(0).toString();
           if ((exportScope == 2 && name.indexOf(".*") != -1) || (exportScope == 1 && name.startsWith("NetWare")))
               v.remove(i);
       }
       rightList.setListData(v);
   }

   /**
    * Rebuilds resultAttrList from what the list displays, so entries hidden by the scope filter
    * are dropped from the master list. Example: in scope 2, [Name, A.*, B] becomes [Name, B].
    */
   public Vector getSelectedAttributes()
   {
      resultAttrList = new Vector();
      for(int i=0;i<rightList.getModel().getSize();i++)
      {
         resultAttrList.add((Vector)rightList.getModel().getElementAt(i));
      }
      return resultAttrList;
   }

   /**
    * Get the QuickReportExportAttributes panel
    */
   public JPanel getAttributesPanel()
   {
      // The panel exists only after the constructor has finished.
      return mainPanel;
   }


   /**
    * Static nested handler that reaches the page through an explicit reference. It updates Add and
    * the status bar on tree selection, and fills a class node's field nodes before it expands.
    */
   static class TreeHandler extends MouseAdapter implements TreeSelectionListener,
                                                            ActionListener,
                                                            TreeWillExpandListener,
                                                            KeyListener
   {
      private final QuickReportExportAttributes   exportAttributes;

      TreeHandler( QuickReportExportAttributes exportAttributes) 
      {
         this.exportAttributes   = exportAttributes;
      }

      /**** TreeSelectionListener ****/
       public void valueChanged(TreeSelectionEvent tse) 
       {
           // The source is the tree the event came from, which is the tree this handler was
           // attached to.
           JTree sourceTree = (JTree)tse.getSource();
           InventoryNode treePath = (InventoryNode) sourceTree.getLastSelectedPathComponent();
           
           // Just check for treepath
           if (treePath == null)
              return;

           String pName = null;

           // item selected is a Database field. Show its parent + child; for eg. ComputerInfo.Manufacturer
           if(!treePath.isRoot() && !((InventoryNode)treePath.getParent()).isRoot() && treePath.getClassName() != null)
           {
               // Only nodes that are neither the root nor a direct child of the root, and that
               // carry a class name, count as fields; only they enable Add.
               pName = ((InventoryNode)treePath.getParent()).nodeName + "." + treePath.nodeName;
               exportAttributes.addButton.setEnabled(true);
           }
           else
           {
               // Root-level nodes show just their own name and disable Add.
               pName = treePath.nodeName;
               exportAttributes.addButton.setEnabled(false);
           }
           
           exportAttributes.statusLeft.setText(pName);
           exportAttributes.statusLeft.setToolTipText(pName);
           
           Enumeration children = treePath.depthFirstEnumeration();

           InventoryNode objChild = null;
           boolean bFirstLeaf = true;
           Vector vExportVector = null;
           
           // With at least one field selected, walks the selected node's subtree depth-first. Each
           // export vector is checked with Vector.contains, which compares by equals, so entries
           // with equal elements match even when they are different objects.
           if (exportAttributes.resultAttrList.size() > 0)
           {
               // Scan the children for export vectors not yet in the selected list
               while (children.hasMoreElements())
               {
                  objChild   = (InventoryNode)children.nextElement();
                  vExportVector = objChild.getExportVector();
    
                  if (vExportVector != null)
                  {
                      if (!exportAttributes.resultAttrList.contains(vExportVector))
                      {
                         bFirstLeaf = false;
                      }
                  }
               }
           }
       }
       
       /**** ActionListener ****/
       public void actionPerformed(ActionEvent ae) 
       {
       }
       
       
       /**** TreeWillExpandListener ****/
       public void treeWillExpand(TreeExpansionEvent tee) 
       {
           boolean DEBUG = false;
           
           // Fills the node's children before Swing expands it, so the fetched fields are visible
           // as soon as the node opens.
           expandNode((InventoryNode)tee.getPath().getLastPathComponent());

           // Selecting the expanding node fires valueChanged, so Add and the status bar follow the
           // expansion.
           exportAttributes.tree.setSelectionPath(tee.getPath());
       }

       /**
        * Fetches a class node's columns from the database and adds one child per column. Each
        * child carries a display label, units and an export vector. A node is fetched at most
        * once, and nodes without a class name are skipped.
        */
       public void expandNode(InventoryNode treeNode) 
       {
           boolean DEBUG = false;

           exportAttributes.tree.repaint(); 
           exportAttributes.tree.validate();
           
           String className = null;
           int j;


           //get the current row
           InventoryNode curr_node = null;

           curr_node = treeNode;

           if( curr_node != null)
           {
               className = curr_node.getClassName();
 
               // if the classname is null, the DB call would fail, so nothing is fetched.
               // Nodes already fetched are not fetched again.
               if( className != null && !curr_node.isFetched())
               {

                   if(curr_node.isFetched()) // remove the existing node
                       curr_node.removeAllChildren();

                   // Records the scope the node was fetched under.
                   curr_node.setLastSelectionType(exportAttributes.exportScope);
                   j = 0;
                   Vector props = new Vector();
                   try
                   {
                      //get the properties of the class
                      props = exportAttributes.kyotoInventory.getColumnNames(className, exportAttributes.exportScope );
                   }
                   catch(DBConnectionDownException exce)
                   {
                      // When the connection is down, props stays the empty Vector, so no children
                      // are added; the node is still marked fetched below, so expanding it again
                      // does not retry the query.
                      j = 1;
                   }

                   int count = props.size();

                   // For each property in the class, create a child node with its report name and units.
                   for(int k=0; k<count; k++)
                   {
                       
                       // Every element returned by getColumnNames must be an MWDTTypeValue, or the
                       // cast throws.
                       MWDTTypeValue prop = ((MWDTTypeValue)props.elementAt(k));

                       // skip attributes that are a list of types
                       if (prop.getAttrName().equalsIgnoreCase("contents"))
                           continue;

                       String label = prop.getAttrName();
                       // Both node names are looked up for every column, since the
                       // custom-attribute and DeviceID rules below compare the parent node's text
                       // against them.
                       String netwareVolume = QueryConstants.resources.getString("Key_String_NetwareVolume");
                       String unixMountPoint = QueryConstants.resources.getString("Key_String_UnixMountPoint");
                       
                       // setting ReportName for Custom attributes
                       if( label.startsWith("*"))
                       {
                           // Custom attributes keep their name minus its last character as the
                           // display label; for example, "*Cost_" shows as "*Cost". No resource
                           // lookup is done and no units are set.
                           InventoryNode temp = new InventoryNode(label.substring(0,label.length()-1),
                                                       (ImageIcon) curr_node.label.getIcon(),
                                                          className);
                           temp.setAttrName(prop.getAttrName());
                           temp.setIsCustomAttribute(true);
                           temp.setUnits("");
                           temp.setHasMultipleUnits(false);
                           temp.setMultipleUnits(null);
                           
                           // Custom fields are not attached under the NetWare volume or Unix mount
                           // point nodes, but their export vector is still built on the detached
                           // node.
                           if(!curr_node.toString().equals(netwareVolume) && !curr_node.toString().equals(unixMountPoint))
                           {
                               curr_node.add(temp);
                           }
                           String tmpStr = new StringBuffer().append(curr_node.toString()).append(".").append(temp.toString()).toString();
                           Vector vTmp;
                           String tmpColName = null;
                           // The column name uses the raw attribute name, including its leading
                           // "*".
                           tmpColName =  new StringBuffer().append(curr_node.getClassName()).append(".").append(temp.getAttrName()).toString();
            
                           // Custom export vectors have four elements, with empty third and fourth
                           // entries.
                           vTmp = new Vector();
                           vTmp.addElement(tmpColName);
                           vTmp.addElement(tmpStr);
                           vTmp.addElement("");
                           vTmp.addElement("");
                           temp.setExportVector(vTmp);
                           
                       }
                       // setting ReportName
                       else
                       {
                        // Defaults used when no resource entry applies: an empty unit and no
                        // multiple units.
                        boolean       unitsExists = true;
                        String        propertyLabel = "";
                        String        attribUnit = "";
                        String        l =  "";
                        boolean       hasMultipleUnits = false;
                        Vector        resMultipleUnits = new Vector();
                        try
                        {
                            
                            // Unexpected attributes/classes from the DB are treated as new
                            // attributes, using the attribute name itself as report name.
                            // The resource lookups may throw MissingResourceException,
                            // which is handled below.
                            if((resMultipleUnits != null) && (resMultipleUnits.size()>0))
                            {
                                resMultipleUnits.removeAllElements();
                            }
                            String[] tempPropertyLabel=null;
                            // Class and attribute are compared in upper case. A few
                            // class-and-attribute pairs need wording that differs from the
                            // attribute's generic label, so each gets its own key. Example:
                            // SystemInfo.Caption reads Key_String_MACHINENAME, while an attribute
                            // Vendor on any other class reads Key_String_VENDOR.
                            if((curr_node.getClassName().toUpperCase().equals("DISKETTEDRIVE")) && (prop.getAttrName().toUpperCase().equals("CAPACITY")))
                            {
                                tempPropertyLabel = exportAttributes.attrresource.getStringArray("Key_String_FLOPPYCAPACITY");
                            }
                            else if((curr_node.getClassName().toUpperCase().equals("CACHEMEMORY")) && (prop.getAttrName().toUpperCase().equals("CAPACITY")))
                            {
                                tempPropertyLabel = exportAttributes.attrresource.getStringArray("Key_String_CACHECAPACITY");
                            }
                            else if((curr_node.getClassName().toUpperCase().equals("SYSTEMINFO")) && (prop.getAttrName().toUpperCase().equals("DESCRIPTION")))
                            {
                                tempPropertyLabel = exportAttributes.attrresource.getStringArray("Key_String_COMPUTERTYPE");
                            }
                            else if((curr_node.getClassName().toUpperCase().equals("SYSTEMINFO")) && (prop.getAttrName().toUpperCase().equals("CAPTION")))
                            {
                                tempPropertyLabel = exportAttributes.attrresource.getStringArray("Key_String_MACHINENAME");
                            }
                            else if((curr_node.getClassName().toUpperCase().equals("SYSTEMINFO")) && (prop.getAttrName().toUpperCase().equals("MODEL")))
                            {
                                tempPropertyLabel = exportAttributes.attrresource.getStringArray("Key_String_COMPUTERMODEL");
                            }
                            else if((curr_node.getClassName().toUpperCase().equals("SYSTEMINFO")) && (prop.getAttrName().toUpperCase().equals("SERIALNUMBER")) && (exportAttributes.productversion!=0))
                            {
                                tempPropertyLabel = exportAttributes.attrresource.getStringArray("Key_String_MODEL");
                            }
                            else if((curr_node.getClassName().toUpperCase().equals("SYSTEMINFO")) && (prop.getAttrName().toUpperCase().equals("TAG")) && (exportAttributes.productversion!=0))
                            {
                                tempPropertyLabel = exportAttributes.attrresource.getStringArray("Key_String_TAGOLD");
                            }
                            else if((curr_node.getClassName().toUpperCase().equals("LOCALFILESYSTEM")) && (prop.getAttrName().toUpperCase().equals("CAPTION")) && (!curr_node.toString().equals(unixMountPoint)))
                            {
                                tempPropertyLabel = exportAttributes.attrresource.getStringArray("Key_String_VOLUMELABEL");
                            }
                            else if(((curr_node.getClassName().toUpperCase().equals("WINDOWSLOCALFILESYSTEM")) || (curr_node.getClassName().toUpperCase().equals("NETWARELOCALFILESYSTEM"))) && (prop.getAttrName().toUpperCase().equals("CAPTION")))
                            {
                                tempPropertyLabel = exportAttributes.attrresource.getStringArray("Key_String_VOLUMELABEL");
                            }
                            else if((curr_node.getClassName().toUpperCase().equals("LOCALFILESYSTEM")) && (prop.getAttrName().toUpperCase().equals("DEVICEID")))
                            {
                                // DeviceID of a LocalFileSystem is labelled by which parent node
                                // it sits under: NetWare volume, Unix mount point, or drive letter
                                // for any other.
                                if(curr_node.toString().equals(netwareVolume))
                                { 
                                    tempPropertyLabel = exportAttributes.attrresource.getStringArray("Key_String_VOLUMENAME");
                                }
                                else if(curr_node.toString().equals(unixMountPoint))
                                {
                                    tempPropertyLabel = exportAttributes.attrresource.getStringArray("Key_String_DEVICEID");
                                }
                                else
                                {
                                    tempPropertyLabel = exportAttributes.attrresource.getStringArray("Key_String_DRIVELETTER");
                                }
                            }
                            else if((curr_node.getClassName().toUpperCase().equals("WINDOWSLOCALFILESYSTEM")) && ((prop.getAttrName())!=null) && (prop.getAttrName().toUpperCase().equals("NAME")))
                            {
                                tempPropertyLabel = exportAttributes.attrresource.getStringArray("Key_String_DRIVELETTER");
                            }
                            else if((curr_node.getClassName().toUpperCase().equals("NETWARELOCALFILESYSTEM")) && ((prop.getAttrName())!=null) && (prop.getAttrName().toUpperCase().equals("NAME")))
                            {
                                tempPropertyLabel = exportAttributes.attrresource.getStringArray("Key_String_VOLUMENAME");
                            }
                            else if(((curr_node.getClassName().toUpperCase().equals("DISKETTEDRIVE")) || (curr_node.getClassName().toUpperCase().equals("CDROMDRIVE"))) && ((prop.getAttrName())!=null) && (prop.getAttrName().toUpperCase().equals("DEVICEID")) && (exportAttributes.productversion==0))
                            {
                                tempPropertyLabel = exportAttributes.attrresource.getStringArray("Key_String_DEVICEIDENTIFICATION");
                            }
                            else if(((curr_node.getClassName().toUpperCase().equals("DISKETTEDRIVE")) || (curr_node.getClassName().toUpperCase().equals("CDROMDRIVE"))) && ((prop.getAttrName())!=null) && (prop.getAttrName().toUpperCase().equals("DEVICEID")) && (exportAttributes.productversion==1))
                            {
                                tempPropertyLabel = exportAttributes.attrresource.getStringArray("Key_String_DRIVELETTER");
                            }
                            else
                            {
                                // Generic case: the key is "Key_String_" followed by the
                                // upper-cased attribute name.
                                tempPropertyLabel = exportAttributes.attrresource.getStringArray(new StringBuffer().append("Key_String_").append(prop.getAttrName().toUpperCase()).toString());
                            }
                            // Only the first string of the resource array is used as the label.
                            if(tempPropertyLabel!=null)
                            {
                                propertyLabel = tempPropertyLabel[0];
                                l = tempPropertyLabel[0];
                            }
                            // The unit lookup is two-step: the unit bundle gives a unit key, which
                            // is upper-cased and read again from attrresource as "Key_String_"
                            // plus that key. For example, units[0] of "x" reads Key_String_X.
                            String[] units = null;
                            if((curr_node.getClassName().toUpperCase().equals("DISKETTEDRIVE")) && (prop.getAttrName().toUpperCase().equals("CAPACITY")))
                            {
                                units = exportAttributes.unitResource.getStringArray("Key_String_Units_FLOPPYCAPACITY");
                            }
                            else if((curr_node.getClassName().toUpperCase().equals("CACHEMEMORY")) && (prop.getAttrName().toUpperCase().equals("CAPACITY")))
                            {
                                units = exportAttributes.unitResource.getStringArray("Key_String_Units_CACHECAPACITY");
                            }
                            else
                            {
                                units = exportAttributes.unitResource.getStringArray(new StringBuffer().append("Key_String_Units_").append(prop.getAttrName().toUpperCase()).toString());
                            }
                            if(units!=null && units.length>0)
                            {
                                String[] unit = exportAttributes.attrresource.getStringArray(new StringBuffer().append("Key_String_").append(units[0].toUpperCase()).toString());
                                attribUnit = unit[0];
                            }
                        }
                        catch (MissingResourceException mre)
                        {
                            unitsExists = false;
                            hasMultipleUnits = false;
                            l =prop.getAttrName();
                            propertyLabel = l;
                        }
                        catch(Exception ex)
                        {
                            unitsExists = false;
                            hasMultipleUnits = false;
                            l  = prop.getAttrName();
                            propertyLabel = l;
                        }
                   		
    
    
                          // Field nodes reuse the class node's icon and carry the class name.
                          InventoryNode temp = new InventoryNode(l,
                                                         (ImageIcon) curr_node.label.getIcon(),
                                                          className);
                        temp.setAttrName(prop.getAttrName());
                        temp.setType(prop.getAttrType());
                        temp.setUnits(attribUnit);
                        if(hasMultipleUnits == true)
                        {
                            temp.setHasMultipleUnits(true);
                            temp.setMultipleUnits(resMultipleUnits);
                        }
                        else
                        {
                            temp.setHasMultipleUnits(false);
                            temp.setMultipleUnits(null);
                        }
                           temp.setIsCustomAttribute(false); 
                           
                           // Unlike custom attributes, standard fields are added under every class
                           // node.
                           curr_node.add(temp);
           
                           // The display text is "ClassNodeText.FieldLabel", which becomes element
                           // 1 and is what the selected list shows.
                           String tmpStr = new StringBuffer().append(curr_node.toString()).append(".").append(temp.toString()).toString();
                           String tmpColName = null;
                           Vector vTmp;
    
    //Handling for RecentInformation
                           if( (temp.getAttrName().equalsIgnoreCase("RecentInformation")) &&
                               (curr_node.getClassName().equalsIgnoreCase("InventoryScanner")))
                           {
                               // Two columns are mapped to different database columns:
                               // RecentInformation on InventoryScanner becomes LockTable.ScanType,
                               // and OSRole on WinOperatingSystem becomes WinOperatingSystem.Role.
                               // Every other column is "ClassName.AttrName".
                               tmpColName = "LockTable.ScanType";
                           }
    // Handling for WinOperatingSystem Role
                           else if( (temp.getAttrName().equalsIgnoreCase("OSRole")) &&
                               (curr_node.getClassName().equalsIgnoreCase("WinOperatingSystem")))
                           {
                               tmpColName = "WinOperatingSystem.Role";
                           }
    
                           else
                               tmpColName =  new StringBuffer().append(curr_node.getClassName()).append(".").append(temp.getAttrName()).toString();
                          
                          // Standard export vectors have three elements: column, display text and
                          // unit text.
                          vTmp = new Vector();
                          vTmp.addElement(tmpColName);
                          vTmp.addElement(tmpStr);
                          vTmp.addElement(attribUnit);
                          
                          temp.setExportVector(vTmp);
    
                          // Appended on every fetch, so allAttrList grows as more classes are
                          // expanded.
                          exportAttributes.allAttrList.addElement(vTmp);
                       }
                   }
               }
               // Set even when the query failed, which stops any later fetch for this node.
               curr_node.setFetched(true);	    // Filled up the properties of this node.
           }
           return;
       }
       public void treeWillCollapse(TreeExpansionEvent tee) 
       {
       }
       
       /**** KeyListener ****/
       public void keyPressed(KeyEvent e) { }
       public void keyReleased(KeyEvent e) { }
       public void keyTyped(KeyEvent e) { }
   } // TreeHandler
   
   // Inner Class(s)
   class ButtonHandler implements ActionListener, ListDataListener
   {
      /**
       * Dispatches on the action command set in the constructor. Add, Remove and RemoveAll report
       * the full resultAttrList to the wizard after updating it.
       */
      public void actionPerformed(ActionEvent ae)
      {
         String command = ae.getActionCommand();


         if (command.equals("Add"))
         {
            // Get all elements below this
            InventoryNode currNode = (InventoryNode) tree.getLastSelectedPathComponent();

            // Add does nothing without a tree selection.
            if(currNode == null)
                return;

            if(treeHandler != null)
            {
                // An unexpanded class node is fetched first through a synthetic expansion event,
                // so its field nodes exist before they are collected. The event uses the selection
                // path, which is this node's path because selection is single.
                if(!currNode.isLeaf())
                {
                    if (!currNode.isFetched())
                    {
                        treeHandler.treeWillExpand(new TreeExpansionEvent(tree,tree.getSelectionPath()));
                    }
                }
            }
           
            InventoryNode objChild   = null;
            Vector vExportVector = null;
 
            // Breadth-first from the selected node, itself included. Each export vector not
            // already in resultAttrList, compared by equals, is appended at the end. Example: for
            // a class with fields A and B where A is already selected, only B is added.
            Enumeration children = currNode.breadthFirstEnumeration();
            while (children.hasMoreElements())
            {
               objChild   = (InventoryNode)children.nextElement();
               vExportVector = objChild.getExportVector();

               if (vExportVector != null)
               {
                   // If there then don't add it again
                   if (!resultAttrList.contains(vExportVector))
                   {
                      resultAttrList.addElement(vExportVector);
                   }
               }
            }

            // Redisplays through the scope filter, so a field added under the wrong scope is
            // stored but not shown.
            showAttrList();
            rightList.revalidate();
            rightScroll.revalidate();
            enableUIItems();
            
            // The wizard receives the master list, including entries the filter hides.
            deFrame.setSelAttrib(resultAttrList);
         }
         else if (command.equals("Remove"))
         {
            // Remove the selected element(s) from the Right Text Area
            Object objects[] = rightList.getSelectedValues();
            // index stays 1 when the selection should be restored afterwards; it is set to 0 for
            // no selection or when only row 0 is selected.
            int index        = 1;
            int n            = objects.length;
            
            // When first item is selected we must not reduce it
            if(rightList.getMinSelectionIndex() == 0)
                n--;

            // When no item is selected or the first item which is not deletable
            // is only selected, then we must not update selected index to new value
            if((rightList.getSelectedIndex() == -1) || (((rightList.getSelectedIndex()) == 0) && (objects.length == 1)) )
                index = 0;

            // Get maximum selected index
            int maxSelectIndex = rightList.getMaxSelectionIndex();

            // Now if selected items (or last selected item) is at last position then we have to decrement
            // selected index with number of selected items, otherwise we will have to decrement selected index with
            // number of selected items minus 1 so that selected index will be set to one before (least selected index).
            int newMaxSelectIndex = 0;

            // Works out which row to select after removal. Example: 6 rows with rows 2 and 3
            // selected gives n=2 and max=3, not last, so the new index is 3-1=2, the row that used
            // to be 4. With rows 4 and 5 selected, max is last, so the new index is 5-2=3, the new
            // last row.
            if(maxSelectIndex == (rightList.getModel().getSize()-1))
                newMaxSelectIndex = maxSelectIndex - n;
            else
                newMaxSelectIndex = maxSelectIndex - (n - 1);

            // Selected items is not empty
            if((objects != null) && (objects.length > 0))
            {
               for(int i=0;i<objects.length;i++)
               {
                  // The system-name entry survives even when selected; removeElement matches by
                  // equals on the Vector.
                  if(!((Vector)objects[i]).get(0).toString().equals("UnitaryComputerSystem.Name"))
                      resultAttrList.removeElement(objects[i]);
               }

               showAttrList();
               rightList.revalidate();
               rightScroll.revalidate();
               
               deFrame.setSelAttrib(resultAttrList);
               enableUIItems();
               // Restores a selection after enableUIItems has moved it to row 0.
               if( index  > 0)
               {
                   rightList.setSelectedIndex(newMaxSelectIndex);
                   rightList.ensureIndexIsVisible(newMaxSelectIndex);
               }
            }
         }
         else if (command.equals("RemoveAll"))
         {
            System.out.println("remove all data called");
            // Remove all the elements from Right Text Area
            
            resultAttrList = new Vector();
            String   attribStr = new String();
            Vector   attribInfo = new Vector();
            attribInfo.addElement("UnitaryComputerSystem.Name");
            attribInfo.addElement(new StringBuffer().append(quickReportresource.getString("CONST_SYSTEMID")).append(".").append(quickReportresource.getString("CONST_SYSTEMNAME")).toString());
            attribInfo.addElement(attribStr);
            resultAttrList.add(attribInfo);
            
            // Shown without filtering, since row 0 is never filtered anyway.
            rightList.setListData(resultAttrList);
            rightList.revalidate();
            rightScroll.revalidate();
            deFrame.setSelAttrib(resultAttrList);
            enableUIItems();
         }else if (command.equals("UP")){
                // The target is the row above the selection; with no selection the target is -2
                // and Up is disabled instead.
                int tempNewIndex = rightList.getSelectedIndex()-1;
            if(tempNewIndex > -1) {
                move(tempNewIndex);
            }
            else{
                moveUP.setEnabled(false);
            }
         }else if (command.equals("DOWN")){
            // The target is the row below the selection; enableUpAndDown enables this button only
            // when such a row exists.
            int tempNewIndex = rightList.getSelectedIndex()+1;
            if(tempNewIndex > -1){
                move(tempNewIndex);
            }else{
                moveDown.setEnabled(false);
            }
         }
      }
      /**
       * Reorders the master list using displayed positions. The target row's entry is located in
       * resultAttrList by indexOf, because filtering can make the two lists differ. Example with
       * [N, A, B, C] all shown: moving C up to row 2 gives to=2, removes C, inserts at 2, giving
       * [N, A, C, B]. Moving A down to row 2 gives to=2, removes A so B shifts left, inserts at 2,
       * giving [N, B, A, C].
       */
      private void move(int targetIndex){
          Object tmp = rightList.getSelectedValue();
          int to = resultAttrList.indexOf(rightList.getModel().getElementAt(targetIndex));
          resultAttrList.remove(resultAttrList.indexOf(tmp));
          resultAttrList.add(to,tmp);
          showAttrList();
          // Selecting the target fires the list selection event, which recomputes the up/down
          // buttons.
          rightList.setSelectedIndex(targetIndex);
          rightList.ensureIndexIsVisible(targetIndex);
      }

      /**
       * Any change to the original list model reruns enableUIItems.
       */
      public void contentsChanged(ListDataEvent lde)
      {
          enableUIItems();
      }

      public void intervalAdded(ListDataEvent lde)
      {
          enableUIItems();
      }

      public void intervalRemoved(ListDataEvent lde)
      {
          enableUIItems();
      }
   }


    /**
     * Renders each entry by its display text, using element 1 of the entry Vector, which must be a
     * String. One JLabel is reused for every cell.
     */
    class MyListRenderer implements ListCellRenderer 
    {
       JLabel listLabel = null;
       public Component getListCellRendererComponent(
             JList list,
             Object value,            // value to display
             int index,               // cell index
             boolean isSelected,      // is the cell selected
             boolean cellHasFocus)    // the list and the cell have the focus
       {


          if(listLabel == null)
            listLabel = new JLabel();
          
          // Opaque is required so the background colors set below are painted.
          listLabel.setOpaque(true);

          // A null value returns the label as it was configured for the previous cell.
          if(value != null)
          {
             Vector         temp = (Vector)value;
             String         labelString = (String)temp.elementAt(1);

             listLabel.setText(labelString);
             listLabel.setToolTipText(labelString);
    
             // System highlight colors for selected cells; unselected cells get the system text
             // color on white.
             if (isSelected)
             {
                listLabel.setForeground(SystemColor.textHighlightText);
                listLabel.setBackground(SystemColor.textHighlight);
             }
             else
             {
                listLabel.setForeground(SystemColor.textText);
                listLabel.setBackground(SystemColor.white);
             }
             listLabel.invalidate();
             listLabel.repaint();
          }
          return listLabel;
       }
    }

   /**
    * Selection changes in the right list recompute which move buttons are enabled.
    */
   public void valueChanged(ListSelectionEvent evt)
   {
       enableUpAndDown();
   }

} // end QuickReportExportAttributes
