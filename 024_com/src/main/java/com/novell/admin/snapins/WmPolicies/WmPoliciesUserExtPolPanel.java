/*
 * Edits three directory attributes of a policy object: a list of ADM file paths, a binary policy
 * stream and a force-apply boolean. The constructor reads the stored stream into hiveStream,
 * layoutControls parses it into aHive and builds the page, readData fills the ADM list and
 * checkbox from the object, and saveData writes all three back. Selecting an ADM file parses it
 * against aHive into an AdmFile, and its user or machine class, chosen by bUserPolicy, becomes the
 * policy tree. Selecting a leaf hands its AdmPolicy to the inner WmScrollWindow, which lays out
 * that policy's controls in the lower-right pane. A double click, space or Enter cycles the
 * policy's state, and aPolFile.writeHive runs before the file is switched and before aHive is
 * serialized.
 */
package com.novell.admin.snapins.WmPolicies;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.widgets.NTextArea;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class WmPoliciesUserExtPolPanel extends AdminPage implements ActionListener,
   DocumentListener, ListSelectionListener
{

   /**
    * Names of the attributes handled by this page.
    */
   static private String[] attributeNames =
   {
      /**
       * Policy file stream attribute name.
       */
      "WM:ExtPol Policy File Stream",
      "WM:ExtPol ADM File List",
      "WM:ExtPol Force Apply"
   };

   /**
    * Replaced by a new dialog on each Add; the directory of the previous dialog becomes the
    * starting directory of the new one.
    */
   private FileDialog openFileDialog;

   private JPanel mainPanel;
   private JPanel mainRightPanel;
   private JPanel lowerRightPanel;
   private JPanel mainLeftPanel;
   private JButton addAdmButton;
   private JButton removeAdmButton;
   private JList placeHolder;
   private JLabel admLabel;
   private JLabel treeLabel;
   /**
    * Swapped for a new JTree whenever an ADM file is loaded or removed. WmMouse and WmKey compare
    * event sources against whatever tree this field holds when the event arrives.
    */
   private JTree PolicyTree;
   /**
    * Mirrors the force-apply boolean attribute: set in readData, read in saveData.
    */
   JCheckBox alwaysUpdateCB = new JCheckBox();
   private JList admList;
   /**
    * Holds the display strings of the ADM paths; position i matches fileVector element i, and
    * every add and remove updates both at the same index.
    */
   private DefaultListModel admListModel;
   private JScrollPane admListScrollPane;
   private JScrollPane treeScrollPane;

   /**
    * Holds scrollPanel, on which WmScrollWindow places controls at absolute positions; the tree
    * handlers replace this pane with a new one each time they rebuild the controls.
    */
   private ScrollPane controlScrollPane;
   private Panel scrollPanel;
   private WmPolTreeCellRenderer renderer;
   private DefaultMutableTreeNode previousNode = null;

   /**
    * Created in layoutControls after controlScrollPane, because its constructor reads that pane's
    * bounds.
    */
   WmScrollWindow sWind;

   private DefaultTreeModel treeModel;
   /**
    * Parsed form of the ADM file now shown in the tree, or null until one is opened; its writeHive
    * runs before another file replaces it and during saveData.
    */
   AdmFile aPolFile = null;
   /**
    * Root of the policy tree: the user or machine part of aPolFile, depending on bUserPolicy.
    */
   AdmClass aClass;
   /**
    * Policy data parsed from the stream attribute; passed to every AdmFile that is created and
    * serialized by saveData.
    */
   AdmRegistryHive aHive;
   /**
    * Set by the first state cycle in policyTreeLeafAction and not reset in this class; passed to
    * AdmPolicy.cleanUp on every clean-up.
    */
   boolean policyChanged = false;
   /**
    * Wraps the ADM file list attribute; saveData replaces its vData with fileVector and rewrites
    * it.
    */
   WmPoliciesParameters paramAdm;
   /**
    * Wraps the policy stream attribute so saveData can store the serialized hive through it.
    */
   WmPoliciesParameters paramPolicy;
   /**
    * Null while the object has no force-apply value; saveData then creates and adds one.
    */
   private NDSObjectAttribute forceApplyAttrib;

   byte[] bArray;
   ByteArrayOutputStream os;
   ByteArrayInputStream is;
   DataInputStream hiveStream;
   /**
    * Files in list order; saveData stores this vector as the ADM file list, so its order becomes
    * the attribute's order.
    */
   private Vector fileVector;
   /**
    * Index of the ADM file loaded into the tree, or -1 for none. valueChanged skips reloading when
    * the selection equals it, and removal resets it.
    */
   int admIndex = -1;
   /**
    * Filled in by checkRights; as a Java boolean field it starts false, which leaves
    * enableControls turning the write controls off.
    */
   boolean canWrite;
   /**
    * While true, actions and document events do not mark the page modified; readData sets it false
    * when it finishes.
    */
   boolean readingData = false;
   /**
    * Chosen in the constructor from the object's type name; it selects the user or machine class
    * of each ADM file and is passed to aHive.setPolicyType.
    */
   boolean bUserPolicy = true;
   /**
    * Set when the stored stream could not be read or parsed; saveData then skips writing the
    * stream, so the stored value is left as it is.
    */
   private boolean hiveReadFailed = false;

   /**
    * Handle translation of drive letters to UNC path.
    */
   static
   {
      // driveToUNCPath depends on this library; if loading fails, the whole JVM exits.
      try
      {
         System.loadLibrary("UNCPath");
      }
      catch (Throwable e)
      {
         System.out.println("Unable to load uncPath");
         System.exit(0);
      }
   }

   /**
    * Implemented in the UNCPath library loaded above; AddAdmToList passes it the chosen directory
    * plus file name and keeps whatever path it returns.
    */
   private native String driveToUNCPath(String driveStr);

   /**
    * Forwards clicks to policyTreeMouseClicked only when the source is the current PolicyTree; on
    * the two buttons it is also attached to, it does nothing.
    */
   static class WmMouse extends MouseAdapter
   {
      private final WmPoliciesUserExtPolPanel panel;

      WmMouse(WmPoliciesUserExtPolPanel panel)
      {
         this.panel = panel;
      }

      public void mouseClicked(MouseEvent e)
      {
         if (e.getSource() == panel.PolicyTree)
            panel.policyTreeMouseClicked(e);
      }

   }

   /**
    * Treats space and carriage return as activation: on a button it runs that button's handler,
    * and on the tree it acts on the lead-selected leaf.
    */
   static class WmKey extends KeyAdapter
   {
      private final WmPoliciesUserExtPolPanel panel;

      WmKey(WmPoliciesUserExtPolPanel panel)
      {
         this.panel = panel;
      }

      public void keyTyped(KeyEvent e)
      {
         char theChar = e.getKeyChar();
         if ((theChar == ' ') || (theChar == '\r'))
         {
            Object theItem = e.getSource();
            if (theItem == panel.addAdmButton)
               panel.addAdmButtonClicked();
            if (theItem == panel.removeAdmButton)
               panel.removeAdmButtonClicked();
            if (theItem == panel.PolicyTree)
               panel.policyTreeKeyPressed(e);
         }

      }
   }

   /**
    * Rebuilds the control pane whenever the tree selection changes.
    */
   class WmTree implements TreeSelectionListener
   {

      public void valueChanged(TreeSelectionEvent e)
      {
         // A selection that is cleared is put back by reselecting the old lead path.
         if (e.getNewLeadSelectionPath() == null)
         {
            ((JTree) e.getSource()).setSelectionPath(e.getOldLeadSelectionPath());
         }
         else
         {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.getPath().getLastPathComponent();
            // Each leaf is cast to AdmPolicy. The settings label is updated first, so reselecting
            // the policy already shown changes only the label and returns.
            if (node.isLeaf() == true)
            {
               sWind.policyLabel.setText("Settings for "
                     + node.getUserObject().toString());
               if (sWind.policy == (AdmPolicy) node)
                  return;
               // The old panel is detached and a fresh null-layout panel is created; setPolicy
               // cleans up the previous policy's controls before buildControls stacks the new
               // ones.
               controlScrollPane.remove(scrollPanel);
               scrollPanel = new Panel();
               scrollPanel.setLayout(null);
               scrollPanel.setBackground(new Color(12632256));

               sWind.setPolicy((AdmPolicy) node);
               if (sWind.policy.partVector == null)
                  return;
               int num = sWind.policy.partVector.size();
               for (int i = 0; i < num; i++)
               {
                  sWind.buildControls(i);
               }
               // The ScrollPane itself is replaced. It is added without a constraint, so
               // BorderLayout puts it in the center, where the removed pane was.
               lowerRightPanel.remove(controlScrollPane);
               controlScrollPane = new ScrollPane();
               controlScrollPane.setBounds(228, 332, 338, 113);
               controlScrollPane.setBackground(new Color(12632256));
               controlScrollPane.add(scrollPanel);
               lowerRightPanel.add(controlScrollPane);
               lowerRightPanel.updateUI();
            }
            else
            {
               // A non-leaf clears the controls: the current policy is cleaned up only if it has
               // parts, and an empty panel sized to the window is shown.
               controlScrollPane.remove(scrollPanel);
               scrollPanel = new Panel();
               scrollPanel.setLayout(null);
               scrollPanel.setBackground(new Color(12632256));

               if ((sWind.policy != null) && (sWind.policy.partVector != null))
               { // clean up before changing windows
                  sWind.cleanUpControls();
               }
               scrollPanel.setSize(sWind.WINDOWWIDTH, sWind.WINDOWHEIGHT);
               controlScrollPane.add(scrollPanel);
               lowerRightPanel.updateUI();
            }
         }
      }

   }

   /**
    * Only reads the stored policy stream; parsing waits until layoutControls. bUserPolicy is true
    * only when the object's type name is exactly "User Extensible Policies". Only the first value
    * of the stream attribute is used; with no value hiveStream stays null, and an empty hive is
    * built later.
    */
   public WmPoliciesUserExtPolPanel(InitSnapinInfo spiInfo, AdminPageSnapin as, NSObject o)
   {
      super(spiInfo, as, o);
      if (super.nsObj.getObjectEntry().getObjectType().getName().equals("User Extensible Policies"))
         bUserPolicy = true;
      else
         bUserPolicy = false;

      setLayout(new GridLayout());

      // read in the policy file stream
      AttributeWrapper temp = new AttributeWrapper(super.nsObj, "WM:ExtPol Policy File Stream");

      // The same attribute also backs paramPolicy, so saveData can write the stream back through
      // it.
      paramPolicy = new WmPoliciesParameters(temp);
      Enumeration e = temp.getValueComponents();
      try
      {
         if (e.hasMoreElements())
         {
            StreamValue res;

            res = ((StreamValue) e.nextElement());
            hiveStream = new DataInputStream(res.getValue());
         }
      }
      catch (Exception sex)
      {
         sex.printStackTrace();
         hiveReadFailed = true;
      }
   }

   /**
    * Parses the hive, then builds the page: ADM list with Add and Remove on the left, policy tree
    * and control pane on the right, the force-apply checkbox and a fixed message below. Called
    * after the constructor, since it consumes hiveStream.
    */
   protected void layoutControls()
   {
      JPanel theNorm;
      Container theHorzBox;

      mainPanel = new JPanel(new BorderLayout(8, 8));
      mainPanel.setBorder(new EmptyBorder(0, 0, 0, 50));

      mainLeftPanel = new JPanel(new BorderLayout(8, 8));
      mainLeftPanel.setBorder(new EmptyBorder(0, 0, 0, 20));
      admLabel = new JLabel(WmPolicies.getString("ADM_LABEL"));
      mainLeftPanel.add(admLabel, BorderLayout.NORTH);

      try
      {
         // With no stored stream an empty hive is made; otherwise the stream is parsed and then
         // closed, so it can be used only once.
         if (hiveStream == null)
            aHive = new AdmRegistryHive();
         else
         {
            aHive = new AdmRegistryHive(hiveStream);
            try
            {
               hiveStream.close();
            }
            catch (Exception e)
            {
               e.printStackTrace();
            }
         }
         aHive.setPolicyType(bUserPolicy);
      }
      catch (FileNotFoundException ex)
      {
         // A read failure only sets hiveReadFailed, and saveData uses it to skip writing the
         // stream back.
         System.out.println("Could not find testpol.pol");
         hiveReadFailed = true;
      }
      catch (java.io.IOException ioex)
      {
         System.out.println("Generic Read error");
         hiveReadFailed = true;
      };
      openFileDialog = new FileDialog(uicommon.getFrame(this));
      openFileDialog.setMode(FileDialog.LOAD);

      fileVector = new Vector(5, 2);
      admListModel = new DefaultListModel();
      admList = new JList(admListModel);
      admList.setSelectionMode(
            ListSelectionModel.SINGLE_SELECTION);
      // Selection changes load the chosen ADM file through valueChanged.
      admList.addListSelectionListener(this);
      admListScrollPane = new JScrollPane(admList, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      admListScrollPane.setPreferredSize(new Dimension(30, 100));

      mainLeftPanel.add(admListScrollPane, BorderLayout.CENTER);

      theHorzBox = new JPanel(new GridLayout(1, 3, 8, 8));
      theHorzBox.add(Box.createRigidArea(new Dimension(5, 0)));
      addAdmButton = new JButton();
      addAdmButton.setMargin(new Insets(1, 3, 1, 3));
      Loc.setText(addAdmButton, WmPolicies.getString("ADD"));
      theHorzBox.add(addAdmButton);
      addAdmButton.addActionListener(this);
      removeAdmButton = new JButton();
      removeAdmButton.setMargin(new Insets(1, 3, 1, 3));
      Loc.setText(removeAdmButton, WmPolicies.getString("REMOVE"));
      // Remove starts disabled; valueChanged sets its state after loading a selection.
      removeAdmButton.setEnabled(false);
      removeAdmButton.addActionListener(this);
      theHorzBox.add(removeAdmButton);
      mainLeftPanel.add(theHorzBox, BorderLayout.SOUTH);

      mainRightPanel = new JPanel(new BorderLayout(8, 8));
      treeLabel = new JLabel(WmPolicies.getString("POLICY_LABEL"));
      mainRightPanel.add(treeLabel, BorderLayout.NORTH);
      // Placeholder tree with no listeners; a file must be loaded before tree clicks do anything.
      PolicyTree = new JTree(new DefaultMutableTreeNode(WmPolicies.getString("NO_ADM_SELECTED")));
      Loc.setText(treeLabel, PolicyTree, treeLabel.getText());
      treeScrollPane = new JScrollPane(PolicyTree);
      mainRightPanel.add(treeScrollPane, BorderLayout.CENTER);

      lowerRightPanel = new JPanel(new BorderLayout(5, 3));
      lowerRightPanel.add(new JLabel("             "), BorderLayout.NORTH);

      controlScrollPane = new ScrollPane();
      controlScrollPane.setBackground(new Color(12632256));

      lowerRightPanel.add(controlScrollPane, BorderLayout.CENTER);

      scrollPanel = new Panel();
      scrollPanel.setLayout(null);
      scrollPanel.setBackground(new Color(12632256));
      scrollPanel.setBounds(controlScrollPane.getBounds()); // temporary

      controlScrollPane.add(scrollPanel);

      // init scrollpanebox and ref to panel
      sWind = new WmScrollWindow();

      // The policy label takes over the NORTH slot of lowerRightPanel from the blank spacer label
      // added earlier.
      sWind.policyLabel = new Label();
      lowerRightPanel.add(sWind.policyLabel, BorderLayout.NORTH);

      mainRightPanel.add(lowerRightPanel, BorderLayout.SOUTH);

      // These references are passed on to every control that buildControls lays out.
      sWind.setParentRef(super.pageSnapin, super.propertyBook);

      // bottom Panel
      theNorm = new JPanel(new BorderLayout(5, 3));

      // Force apply checkbox.
      Loc.setText(alwaysUpdateCB, WmPolicies.getString("ALWAYS_UPDATE_EXTENSIBLE_POLICIES"));
      theNorm.add(alwaysUpdateCB, BorderLayout.NORTH);
      alwaysUpdateCB.addActionListener(this);

      // Error Message
      NTextArea errorMessage = new NTextArea(WmPolicies.getString("WINXP_EXTPOL_NOT_SUPPORTED"));
      errorMessage.setEditable(false);
      errorMessage.setLineWrap(true);
      errorMessage.setWrapStyleWord(true);
      errorMessage.setRows(2);
      errorMessage.setMargin(new Insets(4, 4, 4, 4));
      errorMessage.setBackground(UIManager.getColor("Panel.background"));
      // A read-only text area in the panel's background color, showing a fixed message.
      theNorm.add(new JScrollPane(errorMessage), BorderLayout.SOUTH);
      theNorm.add(new JLabel(" "), BorderLayout.CENTER);

      mainPanel.add(theNorm, BorderLayout.SOUTH);

      mainPanel.add(mainLeftPanel, BorderLayout.WEST);
      mainPanel.add(mainRightPanel, BorderLayout.CENTER);

      // Only the buttons get listeners here; each tree built in valueChanged gets its own
      // selection, mouse and key listeners.
      WmMouse me = new WmMouse(this);

      addAdmButton.addMouseListener(me);
      removeAdmButton.addMouseListener(me);

      WmKey ke = new WmKey(this);
      addAdmButton.addKeyListener(ke);
      removeAdmButton.addKeyListener(ke);

      add(mainPanel);

      enableControls();
   }

   /**
    * Turns the write controls on or off from canWrite; removeAdmButton is left to the selection
    * logic.
    */
   private void enableControls()
   {
      addAdmButton.setEnabled(canWrite);
      admLabel.setEnabled(canWrite);
      treeLabel.setEnabled(canWrite);
      PolicyTree.setEnabled(canWrite);
      admList.setEnabled(canWrite);
      admListScrollPane.setEnabled(canWrite);
      treeScrollPane.setEnabled(canWrite);
      controlScrollPane.setEnabled(canWrite);
      scrollPanel.setEnabled(canWrite);
      alwaysUpdateCB.setEnabled(canWrite);
   }

   /**
    * Checks effective rights so write controls can be enabled/ disabled.
    */
   protected void checkRights() throws SPIException
   {

      // Get the effective rights for the auth'd user on the target object,
      // target property.
      ObjectEntry target = super.nsObj.getObjectEntry();
      // The one namespace object is used both as the authentication namespace and as the admin
      // namespace, to get the logged-in identity's effective rights on the three attributes.
      NDSNamespace ns = (NDSNamespace) target.getObjectType().getNamespace();

      AuthenticationNamespace authNS = (AuthenticationNamespace) ns;
      AdminNamespace adminNS = ns;
      Rights[] rights = adminNS.getPropertyEffectiveRights(target, authNS.getAuthenticatedIdentity(target), attributeNames);

      // Write access depends only on rights[0], the policy stream attribute; a null entry counts
      // as no rights.
      canWrite = !(rights[0] == null || !rights[0].hasWriteRights());

   }

   /**
    * Loads the ADM file list and the force apply setting.
    */
   protected void readData()
   {
      // Rebuilds the ADM list from the file-list attribute: each stored value becomes both a
      // display string and a File at the same index.
      AttributeWrapper temp = new AttributeWrapper(super.nsObj, "WM:ExtPol ADM File List");
      paramAdm = new WmPoliciesParameters(temp);
      // read file list
      int remLength = admListModel.getSize();

      // Clears by removing index 0 again and again; the count is taken before the loop because the
      // size shrinks.
      for (int i = 0; i < remLength; i++)
         admListModel.remove(0);
      fileVector.removeAllElements();

      for (int j = 0; j < paramAdm.vData.size(); j++)
      {
         admListModel.addElement(paramAdm.vData.elementAt(j).toString());
         fileVector.addElement(new File(paramAdm.vData.elementAt(j).toString()));
      }

      if (paramAdm.vData.size() == 0)
      {
         int length = admListModel.getSize();
         for (int i = 0; i < length; i++)
            admListModel.remove(0);
      }

      // If there is no force-apply attribute, the checkbox keeps its state and forceApplyAttrib
      // stays null. Otherwise only the first value is read.
      forceApplyAttrib = (NDSObjectAttribute) super.nsObj.getAttribute("WM:ExtPol Force Apply");
      if (forceApplyAttrib != null)
      {
         ValueComponent b = (ValueComponent) ((ObjectAttribute) forceApplyAttrib).getValueComponents().nextElement();
         boolean bRet = ((BooleanValue) b).getBooleanValue();
         if (bRet == true)
            alwaysUpdateCB.setSelected(true);
         else
            alwaysUpdateCB.setSelected(false);
      }
      enableControls();
      // From here on, actions mark the page modified.
      readingData = false;
   }

   /**
    * Saves in order: the force-apply value, then the hive, then the file list and the stream,
    * which are written only with canWrite. Namespace and component-creation errors become
    * AdminError. It returns false when serializing the hive fails after a successful read, or when
    * the force-apply value could not be created.
    */
   public boolean saveData()
   {

      AdminNamespace namespace;
      ValueComponent theComponent;
      Enumeration attrEnum;
      ValueComponent oldValue;
      ValueComponent newValue;
      NDSAttributeDefinition forceApplyAttribDef;
      boolean saved = true;
      boolean hiveWritten = true;

      ObjectEntry target = super.nsObj.getObjectEntry();
      namespace = (NDSNamespace) target.getObjectType().getNamespace();

      boolean forceApply = alwaysUpdateCB.isSelected();

      // If the object has no force apply value yet, one is created from the checkbox state and
      // added. An SPIException here leaves the value unstored and the save returns false.
      if (forceApplyAttrib == null)
      {
         try
         {
            forceApplyAttribDef = (NDSAttributeDefinition) namespace.getAttributeDefinition(target, "WM:ExtPol Force Apply");
            forceApplyAttrib = new NDSObjectAttribute(forceApplyAttribDef);
            Boolean theBool = new Boolean(forceApply);
            Syntax booleanSyntax = NDSSyntax.SYN_BOOLEAN;
            theComponent = booleanSyntax.createValueComponent(theBool);

            forceApplyAttrib.addComponent(theComponent);
            super.nsObj.addAttribute(forceApplyAttrib);
         }
         catch (NamespaceException excNS)
         {
            throw new AdminError(2, this.getClass());
         }
         catch (SPIException exc)
         {
            forceApplyAttrib = null;
            saved = false;
         }
         catch (ComponentCreationException ex)
         {
            throw new AdminError(3, this.getClass());
         }
      }
      else
      {
         // A read-only attribute definition skips the update; otherwise the first value is
         // replaced with the checkbox state.
         if (!forceApplyAttrib.getAttributeDefinition().isReadOnly())
         {
            try
            {
               attrEnum = ((ObjectAttribute) forceApplyAttrib).getValueComponents();
               oldValue = (ValueComponent) attrEnum.nextElement();
               newValue = NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(forceApply));
               (forceApplyAttrib).replaceComponent(oldValue, newValue);
            }
            catch (NamespaceException excNS)
            {
               throw new AdminError(2, this.getClass());
            }
            catch (ComponentCreationException e)
            {
               throw new AdminError(3, this.getClass());
            }
         }
      }

      // The controls are cleaned up and the open ADM file's writeHive runs before aHive is
      // written, the same sequence valueChanged uses before switching files.
      sWind.cleanUpControls();
      if( aPolFile != null )
        aPolFile.writeHive();
      // The hive is serialized into memory; paramPolicy.writeStream stores it only when
      // serializing succeeded and the original read did not fail.
      os = new ByteArrayOutputStream();
      try
      {
         aHive.write(os);
      }
      catch (Exception e)
      {
         e.printStackTrace();
         hiveWritten = false;
      }
      if (canWrite == true)
      {
        // The stored list is replaced by fileVector, including any additions and removals made on
        // this page.
        paramAdm.vData = fileVector; 
        paramAdm.rewrite();
        if (hiveWritten && !hiveReadFailed)
          paramPolicy.writeStream(os);
      }
      // A hive that could not be read is left unwritten on purpose and does not fail the save.
      return saved && (hiveWritten || hiveReadFailed);
   }

   /**
    * Saves on every deactivation and always allows leaving, whatever saveData returns.
    */
   public boolean killActive()
   {
      saveData();
      return true;
   }

   /**
    * Deactivation reloads the ADM list and checkbox from the object through readData instead of
    * calling super.
    */
   public void setActive(boolean activate)
   {
      if (activate)
         super.setActive(activate);
      else
         readData();
   }

   /**
    * Appends to fileVector and the list model together. The display string is the canonical path,
    * or the absolute path if canonicalization throws; a cancelled dialog adds nothing.
    */
   void addAdmButtonClicked()
   {
      File theDir;

      theDir = AddAdmToList();

      if (theDir != null)
      {
        fileVector.addElement(theDir);
        
        try
        {
	   admListModel.addElement(theDir.getCanonicalPath());
         } catch ( IOException cex )
         {
            admListModel.addElement(theDir.getAbsolutePath());
         };
         super.propertyBook.setModified(true, super.pageSnapin);
      }
   }

   /**
    * Opens a new load dialog with the file name set to "*.adm", starting in the last directory
    * used. Directory and file are joined with no separator added: "D:\adm\" and "a.adm" give
    * "D:\adm\a.adm", which is then passed through driveToUNCPath. Returns null when no file was
    * chosen.
    */
   File AddAdmToList()
   {
      String theName;
      String theString;
      int theMode;
      File file = null;

      theMode = openFileDialog.getMode();
      theName = openFileDialog.getTitle();

      theString = openFileDialog.getFile();
      theString = openFileDialog.getDirectory();
      // A new dialog is made each time, with the previous directory carried over.
      openFileDialog = new FileDialog(uicommon.getFrame(this));
      theName = "*.adm";
      openFileDialog.setDirectory(theString);
      openFileDialog.setFile(theName);
      openFileDialog.setVisible(true);

      fixFocus();
      theString = openFileDialog.getDirectory();
      if (theString != null)
      {
         theName = openFileDialog.getFile();
         if (theName != null)
         {
            theString = new StringBuffer().append(theString).append(theName).toString();
            try
            {
               // The converted path replaces the local one; if the native call throws, the joined
               // local path is kept.
               theString = driveToUNCPath(theString);
            }
            catch (Exception ex)
            {
               System.out.println(ex.toString());
            }
         }
         else
            theString = null;
      }
      else
         theString = openFileDialog.getFile();

      if (theString != null)
         file = new File(theString);

      // make sure focus returns to frame from which launched when dialog
      // is closed.
      fixFocus();

      return file;
   }

   /**
    * Removes the selected entry from both the list model and fileVector. It then always resets the
    * tree to the placeholder and the control pane to empty, and marks the page modified, even when
    * nothing was selected.
    */
   void removeAdmButtonClicked()
   {
      if (admList.getSelectedIndex() < 0)
         removeAdmButton.setEnabled(false);
      else
      {
         int i = admList.getSelectedIndex();
         admListModel.remove(i);

         fileVector.removeElementAt(i);
         // Resetting admIndex makes the next selection reload the tree, even one at the same
         // index.
         admIndex = -1;

         if (admList.getSelectedIndex() < 0)
            removeAdmButton.setEnabled(false);
      }
      // The new placeholder tree has no listeners, so it stays inert until valueChanged loads a
      // file.
      PolicyTree = new JTree(new DefaultMutableTreeNode(WmPolicies.getString("NO_ADM_SELECTED")));
      treeScrollPane.getViewport().add(PolicyTree);
      PolicyTree.paint(PolicyTree.getGraphics());
      PolicyTree.updateUI();
      controlScrollPane.remove(scrollPanel);
      scrollPanel = new Panel();
      scrollPanel.setLayout(null);
      scrollPanel.setBackground(new Color(12632256));
      lowerRightPanel.remove(controlScrollPane);
      controlScrollPane = new ScrollPane();
      controlScrollPane.setBounds(228, 332, 338, 113);
      controlScrollPane.setBackground(new Color(12632256));
      controlScrollPane.add(scrollPanel);
      lowerRightPanel.add(controlScrollPane);
      sWind.policyLabel.setText("         ");
      lowerRightPanel.updateUI();
      super.propertyBook.setModified(true, super.pageSnapin);
   }

   /**
    * A single click on a leaf clears renderer.lastLeaf; a double click cycles the leaf's policy
    * state. This handler only reaches trees built in valueChanged, which also creates renderer.
    */
   void policyTreeMouseClicked(MouseEvent e)
   {
      DefaultMutableTreeNode theNode;

      TreePath selPath = PolicyTree.getPathForLocation(e.getX(), e.getY());
      if (selPath != null)
      {
         theNode = (DefaultMutableTreeNode) selPath.getLastPathComponent();
         if (theNode.isLeaf() == true)
         {
            if (e.getClickCount() == 1)
            {
               renderer.lastLeaf = null;
            }
            else if (e.getClickCount() == 2)
            {
               policyTreeLeafAction(theNode);
            }
         }
      }

   }

   /**
    * Uses the lead selection rather than a pointer position; only leaves are acted on.
    */
   void policyTreeKeyPressed(KeyEvent ke)
   {
      TreePath thePath;
      DefaultMutableTreeNode theNode;

      thePath = PolicyTree.getLeadSelectionPath();
      if (thePath == null)
         return;
      theNode = (DefaultMutableTreeNode) thePath.getLastPathComponent();
      if (theNode.isLeaf() == true)
      {
         renderer.lastLeaf = theNode;
         policyTreeLeafAction(theNode);
      }
   }

   /**
    * Works on sWind.policy, which the selection listener set from the selected leaf; theNode goes
    * only to the renderer.
    */
   void policyTreeLeafAction(DefaultMutableTreeNode theNode)
   {
      int curState;
      int num = 0;
      AdmPolicy thePolicy;
      policyChanged = true;

      renderer.stateSet = false;
      renderer.lastLeaf = theNode;
      thePolicy = sWind.policy;
      // cleanUpControls sets sWind.policy to null, so the policy is saved first and put back with
      // setPolicy.
      sWind.cleanUpControls();
      sWind.setPolicy(thePolicy);
      controlScrollPane.remove(scrollPanel);
      scrollPanel = new Panel();
      scrollPanel.setLayout(null);
      scrollPanel.setBackground(new Color(12632256));

      // cycle the policy state
      curState = sWind.policy.getState();
      // Cycles the state 2 to 1, 1 to 0, and 0 to 2; any other value stays. Since buildControls
      // enables controls only in state 1, a policy in state 0 becomes 2 and its controls stay
      // disabled.
      switch (curState)
      {
      case 2:
         sWind.policy.setState(1);
         break;
      case 1:
         sWind.policy.setState(0);
         break;
      case 0:
         sWind.policy.setState(2);
         break;
      default:

      };
      // The controls are rebuilt so their enabled state follows the new policy state.
      if (sWind.policy.partVector != null)
      {
         num = sWind.policy.partVector.size();
         for (int i = 0; i < num; i++)
         {
            sWind.buildControls(i);
         }
      }

      super.propertyBook.setModified(true, super.pageSnapin);

      lowerRightPanel.remove(controlScrollPane);
      controlScrollPane = new ScrollPane();
      controlScrollPane.setBounds(228, 332, 338, 113);
      controlScrollPane.setBackground(new Color(12632256));
      controlScrollPane.add(scrollPanel);
      lowerRightPanel.add(controlScrollPane);
      lowerRightPanel.repaint();
      PolicyTree.repaint();
   }

   /**
    * Implement ActionListener interface method.
    */
   public void actionPerformed(ActionEvent event)
   {
      // Any action outside readData marks the page modified; the source then decides the rest: the
      // checkbox needs only that mark, and the buttons run their handlers.
      Object source = event.getSource();

      if (!readingData)
         super.propertyBook.setModified(true, super.pageSnapin);

      if (source == alwaysUpdateCB)
      {
         System.out.println("setModified = true");
         super.propertyBook.setModified(true, super.pageSnapin);
      }
      else if (source == removeAdmButton)
      {
         System.out.println("removeAdmButton = true");
         removeAdmButtonClicked();
      }
      else if (source == addAdmButton)
      {
         System.out.println("addAdmButton = true");
         addAdmButtonClicked();
      }

      // Controls are re-enabled from canWrite after every action.
      enableControls();
   }

   /**
    * Returns the shared static array itself.
    */
   public String[] getHandledAttributeNames()
   {
      return attributeNames;
   }

   /**
    * Marks the page modified unless readingData is set; insertUpdate and removeUpdate route here.
    */
   public void changedUpdate(DocumentEvent event)
   {
      if (!readingData)
         super.propertyBook.setModified(true, super.pageSnapin);
   }

   public void insertUpdate(DocumentEvent event)
   {
      changedUpdate(event);
   }

   public void removeUpdate(DocumentEvent event)
   {
      changedUpdate(event);
   }

   /**
    * Lays out one policy's controls top-down on scrollPanel with absolute bounds. topLayout is the
    * running y position, starting at 3, and each control adds its height plus YSPACE. Call
    * setPolicy before buildControls for each part index; cleanUpControls resets y and detaches
    * everything.
    */
   class WmScrollWindow
   {

      // private vars:
      private WmPolCheckBox pCheck;
      private WmPolComboBox pCombo;
      private WmPolDropDownList pDDList;
      private WmPolTextField pEdit;

      private WmPolListBox pList;
      private WmPolSpinDial pSpin;
      private WmPolLabel pLabel;

      private PageSnapin adminPage;
      private PropertyBook propBook;
      public AdmPolicy policy = null;
      /**
       * Layout constants in pixels, used by buildControls.
       */
      private int LEFTX = 2;
      private int XSPACE = 7;
      private int YSPACE = 3;
      private int YHEIGHT = 16;
      private int DDHEIGHT = 22;
      private int SPINWIDTH = 65;
      private int SPINHEIGHT = 21;
      private int EDITWIDTH = 225;
      private int EDITHEIGHT = 22;
      private int COMBOHEIGHT = 23;
      private int CHECKWIDTH = 324;
      private int LABELWIDTH = 324;
      private int BUTTONWIDTH = 90;
      private int BUTTONHEIGHT = 20;

      public int WINDOWWIDTH; // synonymous w/controlScrollPane.bounds.width

      public int WINDOWHEIGHT;

      /**
       * Used to estimate label width: fontSize*3/4 in integer math gives 7 pixels per character.
       */
      private int fontSize = 10;
      private int topLayout = 3;
      public Label policyLabel;

      /**
       * Reads controlScrollPane's bounds once; panes created later by the tree handlers do not
       * change these values.
       */
      public WmScrollWindow()
      {
         WINDOWWIDTH = controlScrollPane.getBounds().width;

         WINDOWHEIGHT = controlScrollPane.getBounds().height;

      }

      public void setParentRef(PageSnapin a, PropertyBook pb)
      {
         adminPage = a;
         propBook = pb;
      }

      /**
       * The first call, with no previous policy, only sizes the panel; later calls clean up the
       * previous policy's controls if it had parts.
       */
      public void setPolicy(AdmPolicy p)
      {
         if (policy != null)
         {
            if (policy.partVector != null)
               cleanUpControls();
         }
         else
         {
            scrollPanel.setSize(WINDOWWIDTH, WINDOWHEIGHT);
            lowerRightPanel.updateUI();
         }
         policy = p;
      }

      /**
       * Passes policyChanged to the policy's cleanUp, removes every control, resets topLayout to 3
       * and clears policy.
       */
      public void cleanUpControls()
      {
         if (policy != null)
         {
            policy.cleanUp(policyChanged);
         }
         scrollPanel.removeAll();
         topLayout = 3;
         policy = null;
         scrollPanel.setSize(WINDOWWIDTH, WINDOWHEIGHT);
         lowerRightPanel.updateUI();
      }

      /**
       * Places part i at topLayout according to its control type, casting type 1 to WmPolCheckBox
       * through type 7 to WmPolLabel. Controls are enabled only when the policy state is 1, then
       * scrollPanel grows to fit. Type 0 returns without resizing.
       */
      public void buildControls(int i)
      {
         AdmControl theControl;
         boolean enableIt = false;
         int theType;

         theControl = (AdmControl) policy.partVector.elementAt(i);
         if (policy.getState() == 1)
            enableIt = true;

         theType = theControl.getControlType();
         if (theType == 1)
         {
            pCheck = (WmPolCheckBox) theControl.getControl();
            pCheck.setParentRef(adminPage, propBook);

            pCheck.setBounds(LEFTX, topLayout, CHECKWIDTH, YHEIGHT);

            pCheck.setBackground(new Color(12632256));
            topLayout += YHEIGHT + YSPACE;
            scrollPanel.add(pCheck);
            pCheck.setEnabled(enableIt );
         }
         else if (theType == 2)
         {
            pCombo = (WmPolComboBox) theControl.getControl();
            pCombo.setParentRef(adminPage, propBook);
            // Label width is 7 pixels per character plus one. Example: a 9-character label gives
            // 70; 70+225+7=302, so the combo shares the label's row only if WINDOWWIDTH exceeds
            // 302, otherwise it drops one row.
            int thisWidth = (fontSize * 3 / 4) * (pCombo.comboLabel.getText().length() + 1);

            pCombo.comboLabel.setBounds(LEFTX, topLayout, thisWidth, YHEIGHT);
            if (thisWidth + EDITWIDTH + XSPACE < WINDOWWIDTH)
            {
               pCombo.setBounds(
                     (thisWidth + XSPACE) - 1,
                     topLayout,
                     EDITWIDTH,
                     COMBOHEIGHT - 2);
            }
            else
            {
               topLayout += YHEIGHT + YSPACE;
               pCombo.setBounds(XSPACE - 1, topLayout, EDITWIDTH, COMBOHEIGHT - 2);
            }
            pCombo.setBackground(Color.white);
            topLayout += COMBOHEIGHT + YSPACE;
            scrollPanel.add(pCombo.comboLabel);
            pCombo.comboLabel.setEnabled(enableIt);
            pCombo.setEditable(true);
            pCombo.setEnabled(enableIt);
            pCombo.setLightWeightPopupEnabled(false);
            scrollPanel.add(pCombo);
         }
         else if (theType == 3)
         {
            pDDList = (WmPolDropDownList) theControl.getControl();
            pDDList.setParentRef(adminPage, propBook);
            int thisWidth = (fontSize * 3 / 4) * (pDDList.ddLabel.getText().length() + 1);
            pDDList.ddLabel.setBounds(LEFTX, topLayout, thisWidth, YHEIGHT);
            if (thisWidth + EDITWIDTH + XSPACE < WINDOWWIDTH)
            {
               pDDList.setBounds(thisWidth + XSPACE, topLayout, EDITWIDTH, DDHEIGHT);
            }
            else
            {
               topLayout += YHEIGHT + YSPACE;
               pDDList.setBounds(XSPACE, topLayout, EDITWIDTH, DDHEIGHT);
            }
            pDDList.setBackground(Color.white);
            // Drop-downs leave 3 extra pixels below them.
            topLayout += DDHEIGHT + YSPACE + 3;

            scrollPanel.add(pDDList.ddLabel);
            pDDList.ddLabel.setEnabled(enableIt);
            scrollPanel.add(pDDList);
            pDDList.setEnabled(enableIt);
         }
         else if (theType == 4)
         {
            pEdit = (WmPolTextField) theControl.getControl();
            pEdit.setParentRef(adminPage, propBook);
            int thisWidth = (fontSize * 3 / 4) * (pEdit.editLabel.getText().length() + 1);

            pEdit.editLabel.setBounds(LEFTX, topLayout, thisWidth, YHEIGHT);
            if (thisWidth + EDITWIDTH + XSPACE < WINDOWWIDTH)
                     {
               pEdit.setBounds(thisWidth + XSPACE, topLayout, EDITWIDTH, EDITHEIGHT);
            }

            else
            {
               topLayout += YHEIGHT + YSPACE;
               pEdit.setBounds(XSPACE, topLayout, EDITWIDTH, EDITHEIGHT);
            }
            topLayout += EDITHEIGHT + YSPACE;

            scrollPanel.add(pEdit.editLabel);
            pEdit.editLabel.setEnabled(enableIt);
            scrollPanel.add(pEdit);
            pEdit.setEnabled(enableIt);
         }
         else if (theType == 5)
         {
            pList = (WmPolListBox) theControl.getControl();
            pList.setParentRef(adminPage, propBook);
            int thisWidth = (fontSize * 3 / 4) * (pList.listLabel.getText().length() + 1);

            pList.listLabel.setBounds(LEFTX, topLayout, thisWidth, YHEIGHT);
            // List parts show a button instead of an edit field, so the fit test uses BUTTONWIDTH.
            if (thisWidth + BUTTONWIDTH + XSPACE < WINDOWWIDTH)
            {
               pList.showButton.setBounds(thisWidth + XSPACE, topLayout, BUTTONWIDTH, BUTTONHEIGHT);
            }
            else
            {
               topLayout += YHEIGHT + YSPACE;
               pList.showButton.setBounds(XSPACE, topLayout, BUTTONWIDTH, BUTTONHEIGHT);
            }
            topLayout += BUTTONHEIGHT + YSPACE;

            scrollPanel.add(pList.listLabel);
            pList.listLabel.setEnabled(enableIt);
            scrollPanel.add(Box.createRigidArea(new Dimension(5, 0)));
            scrollPanel.add(pList.showButton);
            scrollPanel.add(Box.createRigidArea(new Dimension(5, 0)));
            pList.showButton.setEnabled(enableIt);
         }
         else if (theType == 6)
         {
            pSpin = (WmPolSpinDial) theControl.getControl();
            pSpin.setParentRef(adminPage, propBook);
            int thisWidth = (fontSize * 3 / 4) * (pSpin.spinLabel.getText().length() + 1);

            pSpin.spinLabel.setBounds(LEFTX, topLayout, thisWidth, YHEIGHT);
            if (thisWidth + SPINWIDTH + XSPACE < WINDOWWIDTH)
            {
               // The edit is SPINWIDTH-14 = 51 wide and the 12-wide dial starts at SPINWIDTH-12 =
               // 53, so the pair ends exactly SPINWIDTH = 65 pixels after its start.
               pSpin.spinEdit.setBounds(thisWidth + XSPACE, topLayout, SPINWIDTH - 14, SPINHEIGHT);
               pSpin.spinDial.setBounds(thisWidth + XSPACE + SPINWIDTH - 12, topLayout, 12, SPINHEIGHT);
            }
            else
            {
               topLayout += YHEIGHT + YSPACE;
               pSpin.spinEdit.setBounds(XSPACE, topLayout, SPINWIDTH - 14, SPINHEIGHT);
               pSpin.spinDial.setBounds(XSPACE + SPINWIDTH - 12, topLayout, 12, SPINHEIGHT);

            }
            topLayout += SPINHEIGHT + YSPACE;

            scrollPanel.add(pSpin.spinLabel);
            pSpin.spinLabel.setEnabled(enableIt);
            scrollPanel.add(pSpin.spinEdit);
            scrollPanel.add(pSpin.spinDial);
            pSpin.spinDial.setEnabled(enableIt);
         }
         else if (theType == 7)
         {
            pLabel = (WmPolLabel) theControl.getControl();
            // Labels span the full width at x=1 with a fixed height of 16 and need no parent
            // references.
            pLabel.setBounds(1, topLayout, LABELWIDTH, 16);
            topLayout += YHEIGHT + YSPACE;

            scrollPanel.add(pLabel);
            pLabel.setEnabled(enableIt);
         }
         else if (theControl.getControlType() == 0)
         {
            return;
         }
         // The panel becomes WINDOWWIDTH-17 wide and topLayout+10 high after each part, so the
         // ScrollPane can scroll once the stack outgrows it.
         scrollPanel.setSize(new Dimension(WINDOWWIDTH - 17, topLayout + 10));
      }

   }

   /**
    * Loads the selected ADM file: flushes the current policy and file into aHive, parses the new
    * file against aHive, and builds a new tree with its own renderer and listeners. The path
    * opened is the list's display string.
    */
   public void valueChanged(ListSelectionEvent evt)
   {
      int index = admList.getSelectedIndex();

      // Leave alone if no file is selected or the selection did not change.
      if (index >= 0 && index != admIndex)
      {
         sWind.cleanUpControls();

         admIndex = index;
         
         // The previous file writes its state into aHive before aPolFile is replaced.
         if( aPolFile != null )
           aPolFile.writeHive() ;

         // Show the wait cursor while the chosen file is loaded.
         mainPanel.setCursor(new Cursor(Cursor.WAIT_CURSOR));

        File theDir = (File) fileVector.elementAt(index);

         try
         {
            String shortName = admList.getSelectedValue().toString();
            FileInputStream aFile = new FileInputStream(shortName);
            aPolFile = new AdmFile(aFile, aHive);
            if (bUserPolicy == true)
               aClass = aPolFile.getUser();
            else
               aClass = aPolFile.getMachine();

            // Each load makes a new tree; the renderer it creates is what the mouse and key
            // handlers use.
            PolicyTree = new JTree(aClass);
            renderer = new WmPolTreeCellRenderer(PolicyTree);
            PolicyTree.setCellRenderer(renderer);
            PolicyTree.addTreeSelectionListener(new WmTree());
            PolicyTree.addMouseListener(new WmMouse(this));
            PolicyTree.addKeyListener(new WmKey(this));
            treeScrollPane.getViewport().add(PolicyTree);
            PolicyTree.paint(PolicyTree.getGraphics());
            mainPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            sWind.policyLabel.setText("         ");
         }
         catch (java.io.FileNotFoundException fne)
         {
            NMsgBox dialog;
            // If launch returns 8, the entry is removed through removeAdmButtonClicked, which also
            // resets the tree; on that return the finally block still restores the cursor.
            dialog = new NMsgBox(uicommon.getFrame(this), WmPolicies.getString("INVALID_FILE"),
                  WmPolicies.getString("INVALID_ADM_FILE"), 0);
            dialog.setVisible(true);
            // make sure focus returns to frame from which launched when
            // dialog is closed.
            fixFocus();
            int choice = dialog.launch();
            // call to remove here
            if (choice == 8)
            {
               removeAdmButtonClicked();
               return;
            }
         }
         catch (EOFException foundEOF)
         {
            // These read and parse errors are only printed; no message box is shown.
            System.out.println("Reached EOF");
         }
         catch (AdmSyntaxException aes)
         {
            System.out.println(aes.getMessage());
         }
         catch (java.io.IOException e2)
         {
            System.out.println("caught IOException");
         }
         finally
         {
            mainPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
         }

         // Activate/deActivate the Remove Adm button.
         removeAdmButton.setEnabled(admList.isValid());
      }
   } // valueChanged
}
