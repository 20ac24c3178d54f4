/*
 * Edits an application object's folder list as a property page: each entry is a
 * backslash-separated folder path, either custom or linked to a separate folder object, with flags
 * for the application launcher, the Start menu, or both. readData decodes the two handled
 * attributes into list nodes. List selection drives enableControls and listSelectionChanged, which
 * rebuild a single-chain tree from the selected path. Edits in the text field, tree or check boxes
 * write back into the selected list node and call setModified. saveData re-encodes the whole list
 * into both attributes, and syncWithOthers rewrites back links on the referenced folder objects.
 * checkRights must run before enableControls, and saveData before syncWithOthers.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALTree;
import com.novell.application.zenworks.nal.common.ui.NALTreeCellEditor;
import com.novell.application.zenworks.nal.common.ui.NALTreeNode;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * <p>The panel that is used for folder property page.</p>
 */

public final class FoldersPanel
   extends AdminPage
   implements ActionListener, TreeSelectionListener, CellEditorListener, 
            ListSelectionListener, KeyListener   
{
   /**
    * Holds one FolderListNode per folder entry; its text is the full backslash path, and list
    * order is the order saveData writes and numbers entries in.
    */
   private NList              list;
   /**
    * Shows the selected list entry's path as a chain of nested nodes under root; it is rebuilt
    * whenever the selection or the text field changes.
    */
   private NALTree               tree;
   private FolderTreeNode     root;
   private JLabel             label;
   /**
    * Editable copy of the selected entry's path; the key listeners keep it, the list node and the
    * tree in step.
    */
   private JTextField         tf;
   private JButton            addButton,
                              deleteButton,
                              addFolderButton,
                              deleteFolderButton,
                              modifyFolderButton;
   private NCheckBox          appLauncherCB,
                              startMenuCB;
   private JPopupMenu         addMenu;
   private JMenuItem          addCustomFolderMenuItem,
                              addLinkedFolderMenuItem;
   private NDSObjectAttribute listAttrib,
                              objectsAttrib;
   private NDSNamespace       ns;
   /**
    * Filled by readData from the folder-objects attribute: maps each stored level number to a
    * linked folder object name, so list entries whose ID matches a key are shown as linked.
    */
   private Hashtable          hashtable;
   /**
    * Effective rights on the two handled attributes, in the order of getHandledAttributeNames, so
    * index 0 is the folder list and index 1 the folder objects.
    */
   private Rights[]           rights;
   private ObjectEntry        currentUser;
   /**
    * Set by setModified or keyReleased; saveData writes only while this is true and then clears
    * it.
    */
   private boolean                        modified = false;

   /**
    * Cleared on each activation and set at the end of saveData, even when nothing was modified;
    * read through isDataSaved.
    */
   private boolean            m_isSaved = false;
   /**
    * Built by saveData when the text field is longer than 160 characters; it is handed out through
    * getErrorMessageDialog rather than shown here.
    */
   private NMsgBox m_errorMsg = null;

   // Need to update the other linked objects when something about this panel changes.
   private boolean            linkedFoldersDirty = false;
   /**
    * Linked entries that were removed from the list or turned into custom ones; syncWithOthers
    * strips this application's back link from each of their folder objects and then empties the
    * vector.
    */
   private Vector             deletedLinkedFolders;
   /**
    * Lets paint move focus to the list only on the first paint.
    */
   private boolean            paintCalled = false;

   private final String BACK_SLASH = "\\";
   
   /**
    * constructor
    */
   public FoldersPanel(InitSnapinInfo Info, AdminPageSnapin snapin, NSObject nsObject) {

	   super(Info, snapin, nsObject);
      
      hashtable = new Hashtable(5);
      
      // Cast to the directory namespace type, which is needed later for getUnrootedName,
      // getObjectEntry and attribute definitions.
      ns = (NDSNamespace)nsObj.getObjectEntry().getNamespace();
      
      deletedLinkedFolders = new Vector(10);
   }
   
   /**
    * set the page activity
    * @param b the activity
    */
   public void setActive(boolean b){

      // Only activation is handled; a false argument does nothing, not even the super call. On
      // activation the controls and tree are refreshed from the current list selection.
      if( b == true ) {   // First time this page was called
         super.setActive( b );
         
         m_isSaved = false;
         
         enableControls();
         listSelectionChanged();
         
         list.requestFocus();
      }
   }
   
   /**
    * method of killActive
    */
   public boolean killActive() {

      // Leaving the page is vetoed while any modified entry's path is longer than 160 characters:
      // the first such entry is selected, an error is shown and false is returned, so saveData
      // does not run.
      if (modified) {
         if (list.getNumNodes() > 0) {
         	boolean bFound = false;
         	NListNode[] nodes = list.getNodes();
         	for(int i = 0; i < nodes.length; i++) {
         		if(nodes[i].getText().length() > 160) {
         			list.setSelectedIndex(i);
         			bFound = true;
         			break;
         		}
         	}
         	if (bFound) {
               	NMsgBox msg = new NMsgBox(this, application.getString("ERROR"), application.getString("ID_FOLDER_LEN_EXCEEDED"),
            		   3);
            	msg.launch();
            	return false;
         	}
         }
      }
   
      // Reached when unmodified or when every path fits; saveData only sets the saved flag when
      // nothing was modified.
      saveData();
      
      return true;
   }

   public void paint(Graphics g) {
   	// The first paint moves focus to the list once; later paints leave focus alone.
   	if(!paintCalled) {
   		paintCalled = true;
   		list.requestFocus();
   	}
   	super.paint(g);
   }

   /**
    * Most UI edits funnel here: the page is marked dirty for saveData and the change is reported
    * to the property book for this snapin.
    */
   public void setModified(){
   	modified = true;
   	propertyBook.setModified(true, pageSnapin);
   	fixFocus();
   }
   
   /**
    * action performer
    */
   public void actionPerformed(ActionEvent e){
      Object src = e.getSource();
      String cmd = e.getActionCommand();

      // Opens the custom/linked choice as a popup just below the button; setModified runs even if
      // no item is then picked.
      if (src == addButton) {
         Dimension d = addButton.getSize();
         addCustomFolderMenuItem.requestFocus();
         addMenu.show(addButton, 0, d.height);
         setModified();
      } 
      else if (src == deleteButton) {
         NListNode[] nodes = list.getSelectedNodes();
         // Removes selected nodes from last to first; linked ones are kept in deletedLinkedFolders
         // so syncWithOthers can remove their back links.
         for (int i = nodes.length - 1; i >= 0; i--) {
            list.removeNode(nodes[i]);
            if (((FolderListNode)nodes[i]).getType() == FolderListNode.TYPE_LINKED) {
               deletedLinkedFolders.addElement(nodes[i]);
               linkedFoldersDirty = true;
            }
         }
         enableControls();
         listSelectionChanged();
         setModified();
      } 
      else if (src == addCustomFolderMenuItem || ( addButton.isEnabled() && cmd!=null && cmd.equals("CUSTOM"))) {
         // New custom entries go to the top with a unique default path, index 0, and both the
         // launcher and Start menu flags on.
         FolderListNode node = new FolderListNode(FolderListNode.TYPE_CUSTOM, getUniqueListName(), null, 0, true, true);
         list.insertNodeAt(node, 0);
         fixFocus();
         enableControls();
         listSelectionChanged();
         requestFocus();
         tf.selectAll();
         tf.requestFocus();
         // Places the caret just after the leading backslash that every path starts with.
         tf.setCaretPosition(1);
         setModified();
      } 
      else if (src == addLinkedFolderMenuItem || ( addButton.isEnabled() && cmd!=null && cmd.equals("LINKED"))) {
         // The browser lists only objects of class App:Folders and starts in the container holding
         // this application object; only the first returned entry is used.
         String[] filter = {"App:Folders"};

         ObjectEntrySelector browser = new ObjectEntrySelector(parentFrame);
         browser.setInitialContext(this.nsObj.getObjectEntry().getParent());
         browser.setFilter("", filter);
         browser.setSelectionMode(0);
         browser.show();
         fixFocus();
         
         ObjectEntry[] items = browser.getSelectedObjectEntries();
         if (items != null && items.length > 0) {
            String fdn = this.ns.getUnrootedName(items[0]);
            FolderStructureDlg dlg = new FolderStructureDlg(propertyBook.getComponent(), items[0]);
            // The structure dialog picks a folder inside the chosen object; its path and index
            // become the new linked entry, and the object's unrooted name is kept for saving and
            // for back links.
            if (dlg.launch() == FolderStructureDlg.ID_OK) {
               FolderListNode node = new FolderListNode(FolderListNode.TYPE_LINKED, dlg.getSelectedFolder(), fdn, dlg.getIndex(), true, true);
               list.insertNodeAt(node, 0);
               list.setSelectedIndex(0);
               fixFocus();
               list.requestFocus();
               enableControls();
               listSelectionChanged();
               linkedFoldersDirty = true;
            }
         }
         setModified();
      } 
      else if (src == addFolderButton) {
         // Adds a child under the selected tree node, selects it and starts in-place editing;
         // editingStopped stores the final name, while treeDataChanged rewrites the path right
         // away.
         NALTreeNode parentNode = tree.getSelectedNode();
         FolderTreeNode node = new FolderTreeNode(application.getString("ID_newFolderKey"), FolderTreeNode.TYPE_FOLDER, null);
         tree.addNode(parentNode, node);
         tree.setSelectionPath(tree.getPath(node));
         tree.requestFocus();
         tree.startEditingAtPath(tree.getPath(node));
         treeDataChanged();
         setModified();
      }
      else if (src == deleteFolderButton) {
         // treeDataChanged rebuilds the entry's path from whatever chain remains after removal.
         tree.removeSelectedNode();
         treeDataChanged();
         setModified();
      }
      else if (src == modifyFolderButton) {
         // Starts in-place renaming of the selected node; the new name is applied in
         // editingStopped.
         NALTreeNode selectedNode = tree.getSelectedNode();
         tree.requestFocus();
         tree.startEditingAtPath(tree.getPath(selectedNode));
         treeDataChanged();
         setModified();
      }
      else if (src == appLauncherCB) {
         // A tri-state box means the selected entries disagree; clicking it in that state changes
         // no entry. Otherwise the box value is copied to every selected entry, and any linked
         // entry marks back links for resync.
         if (!appLauncherCB.isTriStateSelected()) {
            NListNode[] nodes = list.getSelectedNodes();
            for (int i = 0; i < nodes.length; i++) {
               ((FolderListNode)nodes[i]).setAppLauncher(appLauncherCB.isSelected());
               if (((FolderListNode)nodes[i]).getType() == FolderListNode.TYPE_LINKED) {
                  linkedFoldersDirty = true;
               }
            }
         }
         setModified();
      }
      else if (src == startMenuCB) {
         // Same rule as the launcher box, applied to the Start menu flag.
         if (!startMenuCB.isTriStateSelected()) {
            NListNode[] nodes = list.getSelectedNodes();
            for (int i = 0; i < nodes.length; i++) {
               ((FolderListNode)nodes[i]).setStartMenu(startMenuCB.isSelected());
               if (((FolderListNode)nodes[i]).getType() == FolderListNode.TYPE_LINKED) {
                  linkedFoldersDirty = true;
               }
            }
         }
         setModified();
      }
   }

   /**
    * shutdown snapin
    */
   public void shutdownSnapin() {
      super.shutdownSnapin();
   }
   
   /**
    *  method of getHandledAttributeNames 
    */
   public String[] getHandledAttributeNames() {
      // Order matters: checkRights asks for rights in this order and enableControls reads
      // rights[0] and rights[1] by position.
      String[] attributes = new String[2];
      attributes[0] = "App:Folder List";
      attributes[1] = "App:Folder Objects";
      return attributes;
   }

   /**
    * method of checkRights
    */
   protected void checkRights() throws SPIException {
      ObjectEntry oe = nsObj.getObjectEntry();
      NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
      // Rights are those of the authenticated identity on this object, one per handled attribute.
      this.currentUser = ns.getAuthenticatedIdentity(oe);
      this.rights = ns.getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames());
   }
   
   /**
    * layout the controls
    */
   protected void layoutControls(){
      setLayout(new BorderLayout(0, 10));
      JPanel topPanel = new JPanel(new BorderLayout(10, 5));
      // The list keeps its natural width but its preferred height is pinned to 30 pixels.
      list = new NList() {
         public java.awt.Dimension getPreferredSize() {
            Dimension d = super.getPreferredSize();
            return new Dimension(d.width, 30);
         }
      };
      list.getList().addListSelectionListener(this);
      // Multiple selection is allowed; enableControls then switches the boxes to tri-state and
      // turns off path editing.
      list.getList().getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
      JLabel folderLabel = new JLabel();
      Loc.setText(folderLabel, list, application.getString("ID_foldersKey"));
      topPanel.add(folderLabel, "North");
      topPanel.add(list, "Center");
      JPanel typePanel = new JPanel(new BorderLayout(0, 10));
      typePanel.add(new JLabel(""), "North");
      // Shows the linked folder display text for a single selected entry; blank otherwise.
      label = new JLabel("  ");
      typePanel.add(label, "South");
      topPanel.add(typePanel, "South");
      JPanel topGridButtonPanel = new JPanel(new GridLayout(2, 1, 0, 5));
      addButton = new JButton();
      addButton.addActionListener(this);
      Loc.setText(addButton, application.getString("ID_A_ADD"));
      topGridButtonPanel.add(addButton);
      deleteButton = new JButton();
      Loc.setText(deleteButton, application.getString("ID_A_DELETE"));
      deleteButton.addActionListener(this);
      topGridButtonPanel.add(deleteButton);
      JPanel topButtonPanel = new JPanel(new BorderLayout());
      topButtonPanel.add(topGridButtonPanel, "North");
      topPanel.add(topButtonPanel, "East");
      add(topPanel, "North");
      JPanel centerPanel = new JPanel(new BorderLayout(0, 10));
      NTitledPanel modifyFolderPanel = new NTitledPanel(application.getString("ID_modifySelectedFolderKey"), new BorderLayout(10, 10));
      tf = new JTextField(20);
      tf.addKeyListener(this);
      tf.getAccessibleContext().setAccessibleName(application.getString("ID_modifySelectedFolderKey"));
      modifyFolderPanel.add(tf, "North");
      // The root node is only a display anchor; the stored path starts at its children.
      root = new FolderTreeNode(application.getString("ID_rootKey"), FolderTreeNode.TYPE_ROOT, null);
      tree = new NALTree(root);
      tree.setCellEditor(new NALTreeCellEditor());
      // Editing is switched on only by the tree selection listener, for a non-root node of a
      // custom entry.
      tree.setEditable(false);
      tree.setCellRenderer(new FolderTreeCellRenderer());
      tree.getSelectionModel().addTreeSelectionListener(this);
      // Listening to the editor lets editingStopped check the length and rename the node.
      tree.getCellEditor().addCellEditorListener(this);
      tree.setRootVisible(true);
      tree.setShowsRootHandles(false);
      JScrollPane scroller = new JScrollPane(tree);
      modifyFolderPanel.add(scroller, "Center");
      JPanel bottomButtonGridPanel = new JPanel(new GridLayout(3, 1, 0, 5));
      addFolderButton = new JButton();
      Loc.setText(addFolderButton, application.getString("ID_addFolderKey"));
      addFolderButton.addActionListener(this);
      bottomButtonGridPanel.add(addFolderButton);
      deleteFolderButton = new JButton();
      Loc.setText(deleteFolderButton, application.getString("ID_deleteFolderKey"));
      deleteFolderButton.addActionListener(this);
      bottomButtonGridPanel.add(deleteFolderButton);
      modifyFolderButton = new JButton();
      Loc.setText(modifyFolderButton, application.getString("ID_modifyFolderKey"));
      modifyFolderButton.addActionListener(this);
      bottomButtonGridPanel.add(modifyFolderButton);
      JPanel bottomButtonPanel = new JPanel(new BorderLayout());
      bottomButtonPanel.add(bottomButtonGridPanel, "North");
      modifyFolderPanel.add(bottomButtonPanel, "East");
      centerPanel.add(modifyFolderPanel, "Center");
      NTitledPanel optionsPanel = new NTitledPanel(application.getString("ID_folderLocationKey"), new FlowLayout(FlowLayout.LEFT, 20, 0));
      appLauncherCB = new NCheckBox();
      Loc.setText(appLauncherCB, appLauncherCB, application.getString("ID_appLauncherKey"));
      appLauncherCB.addActionListener(this);
      startMenuCB = new NCheckBox();
      Loc.setText(startMenuCB, startMenuCB, application.getString("ID_&startMenuKey"));
      startMenuCB.addActionListener(this);
      JPanel appLauncherPanel = new JPanel(new BorderLayout(5, 0));
      appLauncherPanel.add(new JLabel( NALCommonUI.getImageIcon("appLauncher.gif")), "West");
      appLauncherPanel.add(appLauncherCB, "East");
      optionsPanel.add(appLauncherPanel);
      JPanel startMenuPanel = new JPanel(new BorderLayout(5, 0));
      startMenuPanel.add(new JLabel(NALCommonUI.getImageIcon("startMenu.gif")), "West");
      startMenuPanel.add(startMenuCB, "East");
      optionsPanel.add(startMenuPanel);
      centerPanel.add(optionsPanel, "South");
      add(centerPanel, "Center");
      addMenu = new JPopupMenu();
      addMenu.setInvoker(addButton);

      addCustomFolderMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_customFolderKey")));
      addCustomFolderMenuItem.addActionListener(this);
      char hotChar = Loc.getHotChar( application.getString("ID_customFolderKey"));
	  if( hotChar != '\uffff' )
	  {
		  hotChar = Character.toUpperCase(hotChar);
		  KeyStroke customStroke = KeyStroke.getKeyStroke(hotChar, InputEvent.CTRL_MASK);
		  centerPanel.registerKeyboardAction(this,"CUSTOM", customStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
		  addCustomFolderMenuItem.setAccelerator(customStroke);
	  }
	  
      addLinkedFolderMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_linkedFolderKey")));
      addLinkedFolderMenuItem.addActionListener(this);
      hotChar = Loc.getHotChar(application.getString("ID_linkedFolderKey"));
      // Same shortcut handling for the linked item, sending the command LINKED.
      if( hotChar != '\uffff' )
      {
		hotChar = Character.toUpperCase(hotChar);
		KeyStroke linkedStroke = KeyStroke.getKeyStroke(hotChar, InputEvent.CTRL_MASK);
		centerPanel.registerKeyboardAction(this,"LINKED", linkedStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
		addLinkedFolderMenuItem.setAccelerator(linkedStroke);
      }
      
      addMenu.add(addCustomFolderMenuItem);
      addMenu.add(addLinkedFolderMenuItem);
      // Uses a heavyweight popup window instead of a lightweight one.
      addMenu.setLightWeightPopupEnabled(false);
      addMenu.pack();
   }
   
   /**
    * read all data from the NDS
    */
   protected void readData() {
      // Both attributes are read fresh and the list and tree are cleared before rebuilding, so
      // repeated calls do not duplicate entries.
      this.listAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:Folder List");
      this.objectsAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:Folder Objects");
      list.removeAllNodes();
      root.removeAllChildren();
      tree.collapsePath(tree.getPath(root));
      if (objectsAttrib != null) {
         // Each folder-objects value holds a folder object name and a level; the level is the ID
         // that ties it to folder-list entries. A value with name N and level 2 lets a folder-list
         // entry with ID 2 show as linked to N.
         Enumeration valueComponents = objectsAttrib.getValueComponents();
         while (valueComponents.hasMoreElements()) {
            TypedNameFacade facade = (TypedNameFacade)((ValueList)valueComponents.nextElement()).createFacade();
            long level = facade.getLevel();
            String name = facade.getObject();
            hashtable.put(new Integer((int)level), name);
         }
      }
      if (listAttrib != null) {
         try {
            Enumeration valueComponents = listAttrib.getValueComponents();
            while (valueComponents.hasMoreElements()) {
               // Each folder-list value is an octet string that FolderByteNode parses into ID,
               // parent index, flag type and name.
               byte[] bytes = ((HexValue)valueComponents.nextElement()).getValue();
               FolderByteNode node = new FolderByteNode(bytes);
               boolean startMenu = false;
               boolean appLauncher = false;
               // Flags decode by exact value: 5 means both places, 4 Start menu only, 1 launcher
               // only; any other value leaves both false.
               if (node.getType() == 5) { // start menu and app launcher
                  startMenu = true;
                  appLauncher = true;
               }
               else if (node.getType() == 4) { // start menu only
                  startMenu = true;
               }
               else if (node.getType() == 1) { // app launcher only
                  appLauncher = true;
               }

               // ID 0 marks a custom entry; a nonzero ID with no matching folder-objects value is
               // kept as custom, so the entry survives though its link is lost.
               if (node.getID() == 0) { // custom folder
                  FolderListNode newNode = new FolderListNode(FolderListNode.TYPE_CUSTOM, node.getName(), null, node.getParentID(), appLauncher, startMenu);
                  list.addNode(newNode);
               }
               else {
                  String linkedName = (String)hashtable.get(new Integer(node.getID()));
                  if (linkedName == null) { // link is deleted, show as custom
                     FolderListNode newNode = new FolderListNode(FolderListNode.TYPE_CUSTOM, node.getName(), null, node.getParentID(), appLauncher, startMenu);
                     list.addNode(newNode);
                  }
                  else { // real linked folder
                     FolderListNode newNode = new FolderListNode(FolderListNode.TYPE_LINKED, node.getName(), linkedName, node.getParentID(), appLauncher, startMenu);
                     list.addNode(newNode);
                  }
               }
            }
         } 
         catch (IOException e) {
            e.printStackTrace();
         }
      }
      enableControls();
   }

   /**
    * save all the data to NDS
    */
   public boolean saveData() {
      // Nothing is written unless the page was modified.
      if (modified) {

      	if(tf != null) {
      		// The text field holds the selected entry's path; above 160 characters nothing is
      		// written, modified stays true and the message is only stored for the caller.
      		if(tf.getText().length() > 160) {

      			m_errorMsg =  new NMsgBox(this, application.getString("ERROR"), application.getString("ID_FOLDER_LEN_EXCEEDED"),
      					3);
      			return false;
      		}

      	}

         // Both attributes are emptied and rebuilt from the list, so list order becomes stored
         // order and removed entries disappear.
         if (listAttrib != null) {
            listAttrib.removeAllComponents();
         }

         if (objectsAttrib != null) {
            objectsAttrib.removeAllComponents();
         }
         
         NListNode[] nodes = list.getNodes();
         int flags = 0;
         int currentID = 1;
         for (int i = 0; i < nodes.length; i++) {
            FolderListNode node = (FolderListNode)nodes[i];
            // Inverse of the decoding in readData: both flags give 5, launcher only 1, Start menu
            // only 4, neither 0.
            if (node.isAppLauncher() && node.isStartMenu()) {
               flags = 5;
            }
            else if (node.isAppLauncher()) {
               flags = 1;
            }
            else if (node.isStartMenu()) {
               flags = 4;
            }
            else {
               flags = 0;
            }

            // Linked entries get IDs 1, 2, 3 in list order and custom ones 0. For a list of custom
            // X, linked A, linked B the values written carry IDs 0, 1, 2, and folder-objects
            // receives A with level 1 and B with level 2, which is the pairing readData expects.
            int start = 0;
            if (node.getType() == FolderListNode.TYPE_LINKED) {
               start = currentID;
               currentID++;
            }

            try {
               byte[] bytes = FolderByteNode.createBytes(start, node.getIndex(), flags, node.getName());
               ValueComponent vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(bytes);
               // When the attribute was absent it is created from its schema definition and added
               // to the object once; later values go into this same instance.
               if (this.listAttrib == null) {
                  NDSAttributeDefinition def = (NDSAttributeDefinition)this.ns.getAttributeDefinition(nsObj.getObjectEntry(), "App:Folder List");
                  this.listAttrib = new NDSObjectAttribute(def);
                  this.listAttrib.addComponent(vc);
                  nsObj.addAttribute(this.listAttrib);
               }
               else {
                  this.listAttrib.addComponent(vc);
               }

               // A folder-objects value is written only for a linked entry with a non-empty object
               // name; its level equals the ID placed in that entry's folder-list bytes.
               if (node.getType() == FolderListNode.TYPE_LINKED && node.getLinkedFolderName() != null && node.getLinkedFolderName().length() > 0) { 
                  ValueList vl = TypedNameFacade.createValueList(node.getLinkedFolderName(), start, 0L);
                  if (this.objectsAttrib == null) {
                     NDSAttributeDefinition def = (NDSAttributeDefinition)this.ns.getAttributeDefinition(nsObj.getObjectEntry(), "App:Folder Objects");
                     this.objectsAttrib = new NDSObjectAttribute(def);
                     this.objectsAttrib.addComponent(vl);
                     nsObj.addAttribute(this.objectsAttrib);
                  }
                  else {
                     this.objectsAttrib.addComponent(vl);
                  }
               }
            }
            catch (SPIException e) {
               e.printStackTrace();
               NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, application.getString("ID_errorWritingToNDS"));
               msg.setVisible(true);
            }
            catch (NamespaceException e) {
               e.printStackTrace();
               throw new AdminError(1, this.getClass().getName());
            } 
            catch (ComponentCreationException e) {
               e.printStackTrace();
               throw new AdminError(2, this.getClass().getName());
            }
         }
      }
      // Reached on every path except the length failure, including when nothing was modified.
      modified = false;
      m_isSaved = true;
      return true;
   }
   	/**
   	 * checks if data is actually saved
   	 */
    public boolean isDataSaved() {
    	// True once saveData has completed since the last activation.
    	return this.m_isSaved;
    }
    /**
    *  return the message box
    */ 
    public NMsgBox getErrorMessageDialog() {
    	// Null until saveData rejects an over-long path.
    	return this.m_errorMsg;
    }
   /**
    * enable all the controls
    */
   private void enableControls() {

      // Editing needs modify rights on both attributes; without them every control, the list and
      // tree included, is disabled.
      if (((NDSPropertyRights)this.rights[0]).canModify() && ((NDSPropertyRights)this.rights[1]).canModify()) {
         
         // Starts from everything enabled and cleared, then narrows by how many entries are
         // selected.
         addButton.setEnabled(true);
         deleteButton.setEnabled(true);
         addFolderButton.setEnabled(true);
         deleteFolderButton.setEnabled(true);
         modifyFolderButton.setEnabled(true);
         appLauncherCB.setEnabled(true);
         startMenuCB.setEnabled(true);
         label.setText("   ");
         tf.setText("");
         tf.setEnabled(true);
         tree.setRootVisible(true);
         appLauncherCB.stopTriState();
         startMenuCB.stopTriState();
      
         NListNode[] listNodes = list.getSelectedNodes();
         // With no selection the tree is hidden and emptied and only Add stays enabled.
         if (list.getSelectedNode() == null) {   // nothing is selected
            deleteButton.setEnabled(false);
            addFolderButton.setEnabled(false);
            deleteFolderButton.setEnabled(false);
            modifyFolderButton.setEnabled(false);
            appLauncherCB.setEnabled(false);
            startMenuCB.setEnabled(false);
            label.setText("   ");
            tf.setText("");
            tf.setEnabled(false);
            tree.setRootVisible(false);
            root.removeAllChildren();
            tree.collapsePath(tree.getPath(root));

         } else if (listNodes.length == 1) {
            label.setText(((FolderListNode)listNodes[0]).getLinkedFolderDisplay());
            tf.setText(listNodes[0].getText());
            
            NALTreeNode treeNode = tree.getSelectedNode();
            if (treeNode == null) {
               addFolderButton.setEnabled(false);
               deleteFolderButton.setEnabled(false);
               modifyFolderButton.setEnabled(false);
            }
            else if (!treeNode.isLeaf()) {
               addFolderButton.setEnabled(false);
               deleteFolderButton.setEnabled(false);
            }
         } else {
            addFolderButton.setEnabled(false);
            deleteFolderButton.setEnabled(false);
            modifyFolderButton.setEnabled(false);
            label.setText("   ");
            tf.setText("");
            tf.setEnabled(false);
            tree.setRootVisible(false);
            root.removeAllChildren();
            tree.collapsePath(tree.getPath(root));
            appLauncherCB.startTriState();
            startMenuCB.startTriState();
         }
      
         // Whatever the branch, no tree selection or the root selected leaves no tree action and
         // no editing.
         NALTreeNode node = tree.getSelectedNode();
         if (node == null || node == root) {
            addFolderButton.setEnabled(false);
            deleteFolderButton.setEnabled(false);
            modifyFolderButton.setEnabled(false);
            tree.setEditable(false);
         }
      } 
      else {
         list.setEnabled(false);
         addButton.setEnabled(false);
         deleteButton.setEnabled(false);
         addFolderButton.setEnabled(false);
         deleteFolderButton.setEnabled(false);
         modifyFolderButton.setEnabled(false);
         appLauncherCB.setEnabled(false);
         startMenuCB.setEnabled(false);
         tree.setEnabled(false);
         label.setText("   ");
         tf.setText("");
         tf.setEnabled(false);
         tree.setRootVisible(false);
      }
   
   }
   
   /**
    * mehtod of editingStopped
    */
   public void editingStopped(ChangeEvent e) {
      DefaultCellEditor editor = (DefaultCellEditor)e.getSource();
      String str = (String)editor.getCellEditorValue();
      FolderTreeNode node = (FolderTreeNode)tree.getSelectedNode();

      // Rejects a name when its length plus the lengths of all ancestor names, root included,
      // exceeds 160; separators are not counted. With a root name of 4 characters and a parent
      // named Apps, a 153-character name gives 153 + 4 + 4 = 161 and is refused, so the old name
      // stays.
      if( str.length() +
      getTreeNodeDisplayLength((FolderTreeNode)node.getParent()) > 160)
      {
       	NMsgBox msg = new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"), application.getString("ID_FOLDER_LEN_EXCEEDED"), 3);
	    msg.launch();
      }
      else
      {
	      node.setName(str);
	      tree.changeNode(node);
	      treeDataChanged();
	      setModified();
      }
   }

   /**
    * Sums the name lengths of the node and every ancestor up to the root; a null node counts 0.
    */
   public int getTreeNodeDisplayLength(FolderTreeNode node)
   {
   	   if(node == null)
   	   		return 0;
   	   else
   	   		return node.getName().length() +
   	   		getTreeNodeDisplayLength((FolderTreeNode)node.getParent());

   }
   /**
    * mehtod of editingCanceled
    * @param e the event
    */
   public void editingCanceled(ChangeEvent e){
   
   }
   
   /**
    * method of valueChanged
    * @param e the event
    */
   public void valueChanged(ListSelectionEvent e){
      // Any list selection change refreshes control state first and then the tree and text field.
      enableControls();
      listSelectionChanged();
   }
   
   /**
    * method of listSelectionChanged
    */
   private void listSelectionChanged() {
      // Only a single selection refreshes boxes, text field, label and tree; for none or several,
      // enableControls has already cleared them.
      FolderListNode listNode = (FolderListNode)list.getSelectedNode();
      NListNode[] nodes = list.getSelectedNodes();
      String str = null;
      if (listNode != null && nodes.length == 1) {
         appLauncherCB.setSelected(listNode.isAppLauncher());
         startMenuCB.setSelected(listNode.isStartMenu());
         str = listNode.getText();
         tf.setText(str);
         label.setText(listNode.getLinkedFolderDisplay());
         root.removeAllChildren();
         tree.collapsePath(tree.getPath(root));
         FolderTreeNode parentNode = root;
         // The tokenizer skips empty pieces, so \a\\b yields nodes a and b; each token becomes the
         // only child of the one before and its parent is expanded, so the path shows as one open
         // chain.
         StringTokenizer token = new StringTokenizer(str, BACK_SLASH);
         while (token.hasMoreElements()) {
            FolderTreeNode node = new FolderTreeNode(token.nextToken(), FolderTreeNode.TYPE_FOLDER, null);
            tree.addNode(parentNode, node);
            tree.expandPath(tree.getPath(parentNode));
            parentNode = node;
         }
      }
   }
   
   /**
    * method of valueChanged
    * @param e the event
    */
   public void valueChanged(TreeSelectionEvent e){
   
      // Enables every tree action, then takes them away: a linked entry allows none and no
      // editing, an inner node allows only rename, and root or no selection allows none.
      NALTreeNode node = tree.getSelectedNode();
      addFolderButton.setEnabled(true);
      deleteFolderButton.setEnabled(true);
      modifyFolderButton.setEnabled(true);
      tree.setEditable(true);
      FolderListNode listNode = (FolderListNode)list.getSelectedNode();
   
      if (node != null && node != root) {
         if (listNode.getType() == FolderListNode.TYPE_LINKED) {
            addFolderButton.setEnabled(false);
            deleteFolderButton.setEnabled(false);
            modifyFolderButton.setEnabled(false);
            tree.setEditable(false);
         }
         else if (!node.isLeaf()) {
            addFolderButton.setEnabled(false);
            deleteFolderButton.setEnabled(false);
         }
      } 
      else {
         addFolderButton.setEnabled(false);
         deleteFolderButton.setEnabled(false);
         modifyFolderButton.setEnabled(false);
         tree.setEditable(false);
      }
   }
   
   /**
    * mehtod of keyReleased
    * @param e the event
    */
   public void keyReleased(KeyEvent e){
      FolderListNode listNode = (FolderListNode)list.getSelectedNode();
      // Linked entries cannot be edited through the text field; keyTyped is where conversion to
      // custom is offered.
      if (listNode.getType() == FolderListNode.TYPE_LINKED) {
         e.consume();
         return;
      }
   
      // Marks the page dirty directly, without the focus handling in setModified.
      if (!modified) {
         propertyBook.setModified(true, pageSnapin);
         modified = true;
      }
      String str = tf.getText();
      // A typed forward slash is replaced by a backslash at the character just before the caret:
      // typing / after \a, caret at 3, turns \a/ into \a\.
      if (e.getKeyCode() == KeyEvent.VK_SLASH) {
         int pos = tf.getCaretPosition();
         StringBuffer buf = new StringBuffer(str);
         buf.setCharAt(pos - 1, '\\');
         str = buf.toString();
         tf.setText(str);
      }
      // Every path keeps a leading backslash, which is restored if deleted.
      if (!str.startsWith(BACK_SLASH)) {
         str = BACK_SLASH + str;
         tf.setText(str);
      }
      listNode = (FolderListNode)list.getSelectedNode();
      listNode.setText(str);
      list.repaint();
      root.removeAllChildren();
      tree.collapsePath(tree.getPath(root));
      FolderTreeNode parentNode = root;
      // Rebuilds the tree from the edited path in the same way as listSelectionChanged.
      StringTokenizer token = new StringTokenizer(str, BACK_SLASH);
      while (token.hasMoreElements()) {
         FolderTreeNode node = new FolderTreeNode(token.nextToken(), FolderTreeNode.TYPE_FOLDER, null);
         tree.addNode(parentNode, node);
         tree.expandPath(tree.getPath(parentNode));
         parentNode = node;
      }
   }
   
   /**
    * mehtod of keyTyped
    * @param e the event
    */
   public void keyTyped(KeyEvent e){
      FolderListNode listNode = (FolderListNode)list.getSelectedNode();
      // Typing into a linked entry asks whether to break the link; when the dialog returns 8 the
      // entry becomes custom and is queued so syncWithOthers drops its back link. In both cases
      // the keystroke itself is consumed.
      if (listNode.getType() == FolderListNode.TYPE_LINKED) {
         NMsgBox msg = new NMsgBox(propertyBook.getComponent(), application.getString("ID_foldersCaption"),
            	   application.getString("ID_folderIsLinked"),
            	   2);
         if (msg.launch() == 8) {
            fixFocus();
            listNode.setType(FolderListNode.TYPE_CUSTOM);
            deletedLinkedFolders.addElement(listNode); // will be used when need to update the back link objects
            linkedFoldersDirty = true;
            setModified();
            list.repaint();
            tf.requestFocus();
            e.consume();
         }
         else {
            e.consume();
            fixFocus();
         }
      }
   }
   
   /**
    * keyPressed
    * @param e the event
    */
   public void keyPressed(KeyEvent e){
      FolderListNode listNode = (FolderListNode)list.getSelectedNode();
      // Swallows key presses for linked entries so the field text stays unchanged.
      if (listNode.getType() == FolderListNode.TYPE_LINKED) {
         e.consume();
         return;
      }
   }
   
   /**
    * function of treeDataChanged
    */
   private void treeDataChanged() {
      // Walks down from root always taking the first child and stops at a leaf, so only the first
      // chain is read. For root, a, b it builds \a\b; with no children it yields a lone backslash.
      // The result replaces the text field and the selected entry's text.
      Enumeration enumeration = root.children();
      StringBuffer buf = new StringBuffer(BACK_SLASH);
      while (enumeration.hasMoreElements()) {
         FolderTreeNode child = (FolderTreeNode)enumeration.nextElement();
         buf.append(child.getName());
         if (child.isLeaf()) {
            break;
         }
         buf.append(BACK_SLASH);
         enumeration = child.children();
      }
      tf.setText(buf.toString());
      FolderListNode node = (FolderListNode)list.getSelectedNode();
      node.setText(buf.toString());
      list.repaint();
   }
   
   /**
    * function of getUniqueListName
    * @return a list name string
    */
   private String getUniqueListName() {
      // Tries the default name, then the name followed by 1, 2 and so on. With \K and \K 1 already
      // listed, the first pass finds \K, the second finds \K 1, and \K 2 is returned.
      String str = BACK_SLASH + application.getString("ID_newFolderKey");
      if (list.getNumNodes() > 0) {
         NListNode[] nodes = list.getNodes();
         boolean search = true;
         int counter = 1;
         while (search) {
            boolean found = false;
            for (int i = 0; i < nodes.length; i++) {
               if (str.equals(nodes[i].getText())) {
                  found = true;
               }
            }
            if (!found) {
               search = false;
               continue;
            }
            str = BACK_SLASH + application.getString("ID_newFolderKey") + " " + counter;
            counter++;
         }
      }
      return str;
   }

   public void syncWithOthers() throws SPIException, SnapinVetoException, NamespaceException {
      // Runs only after a linked entry was added, removed, converted or had its flags changed.
      if (linkedFoldersDirty) {
         ObjectEntry folderOE;
         // Caches each fetched folder object by name, so it is read once, edited in memory by all
         // three passes and written once at the end.
         Hashtable otherObj = new Hashtable(10);
         ObjectEntry rootOE = nsObj.getObjectEntry().getRoot();
         String appFDN = ns.getUnrootedName(nsObj.getObjectEntry());

         // Deleted folders, must remove the back link with this object.
         for (int i = 0; i < deletedLinkedFolders.size(); i++) {
            FolderListNode node = (FolderListNode)deletedLinkedFolders.elementAt(i);
            String folderFDN = node.getLinkedFolderName();
            if (folderFDN != null) {
               folderOE = ns.getObjectEntry(rootOE, folderFDN);
               NSObject folderObj = (NSObject)otherObj.get(folderFDN);
               if (folderObj == null) {
                  folderObj = ns.getDetails(folderOE);
                  otherObj.put(folderFDN, folderObj);
               }
               ObjectAttribute backLinkAttrib = folderObj.getAttribute("App:Folder Back Link");
               if (backLinkAttrib != null) {
                  Enumeration valueComponents = backLinkAttrib.getValueComponents();
                  Vector toRemove = new Vector(10);
                  while (valueComponents.hasMoreElements()) {
                     ValueList vl = (ValueList)valueComponents.nextElement();
                     TypedNameFacade facade = (TypedNameFacade)vl.createFacade();
                     if (appFDN.equals(facade.getObject())) {
                        toRemove.addElement(vl);
                     }
                  }
                  for (int j = 0; j < toRemove.size(); j++) {
                     backLinkAttrib.removeComponent((ValueComponent)toRemove.elementAt(j));
                  }
               }
            }
         }

         // Find out all the objects that have a link to this object, remove the back link.
         if (objectsAttrib != null) {
            Enumeration valueComponents = objectsAttrib.getValueComponents();
            while (valueComponents.hasMoreElements()) {
               ValueList vl = (ValueList)valueComponents.nextElement();
               TypedNameFacade facade = (TypedNameFacade)vl.createFacade();
               String folderFDN = facade.getObject();
               NSObject folderObj = (NSObject)otherObj.get(folderFDN);
               if (folderObj == null) {
                  folderObj = ns.getDetails(ns.getObjectEntry(rootOE, folderFDN));
                  otherObj.put(folderFDN, folderObj);
               }
               ObjectAttribute backLinkAttrib = folderObj.getAttribute("App:Folder Back Link");
               if (backLinkAttrib != null) {
                  Enumeration backLinkEnum = backLinkAttrib.getValueComponents();
                  Vector backLinkRemove = new Vector(10);
                  while (backLinkEnum.hasMoreElements()) {
                     ValueList backLinkvl = (ValueList)backLinkEnum.nextElement();
                     TypedNameFacade backLinkfacade = (TypedNameFacade)backLinkvl.createFacade();
                     if (appFDN.equals(backLinkfacade.getObject())) {
                        backLinkRemove.addElement(backLinkvl);
                     }
                  }
                  for (int j = 0; j < backLinkRemove.size(); j++) {
                     backLinkAttrib.removeComponent((ValueComponent)backLinkRemove.elementAt(j));
                  }
               }
            }
         }

         // Add current links.
         NListNode[] nodes = list.getNodes();
         for (int i = 0; i < nodes.length; i++) {
            FolderListNode node = (FolderListNode)nodes[i];
            String folderFDN = node.getLinkedFolderName();
            if (node.getType() == FolderListNode.TYPE_LINKED && folderFDN != null && folderFDN.length() > 0) {
               NSObject folderObj = (NSObject)otherObj.get(folderFDN);
               ObjectAttribute backLinkAttrib = folderObj.getAttribute("App:Folder Back Link");
               // The back link carries this application's name, the entry's index and its flags.
               ValueList vl = TypedNameFacade.createValueList(appFDN, node.getIndex(), node.getFlags());
               if (backLinkAttrib != null) {
                  backLinkAttrib.addComponent(vl);
               }
               else {
                  NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(nsObj.getObjectEntry(), "App:Folder Back Link");
                  backLinkAttrib = new NDSObjectAttribute(def);
                  backLinkAttrib.addComponent(vl);
                  folderObj.addAttribute(backLinkAttrib);
               }
            }
         }
         
         // Writes every touched folder object back to the directory, once each.
         Enumeration enumeration = otherObj.elements();
         while (enumeration.hasMoreElements()) {
            ns.update((NSObject)enumeration.nextElement());
         }
         linkedFoldersDirty = false;
         deletedLinkedFolders.removeAllElements();
      }
   }
}
