/*
 * Builds and drives the settings page for an NDS image object: a base image location, an ordered
 * list of add-on image locations, a file set number and a partition checkbox. readData loads the
 * zenimgBase, zenimgAddons, zenimgFileSet and zenimgZENPartitionWork attributes into the controls
 * and keeps the attribute objects it found. saveData later writes the controls back, creating an
 * attribute when none was read and replacing or deleting it otherwise. Button clicks, key presses
 * and list selections all arrive at this one object as listener; edits mark the parent page
 * modified and re-run enableControls, which sets the buttons', fields' and list's enabled state
 * from the write right, the base text, the add-on count and the selection. layoutControls must run
 * before initData, readData or enableControls, since those use the widgets it creates.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.FileLocation;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.FileLocationAttributeCreatorReaderModifier;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * ZENImage Settings page
 *
 */
public final class StandardZENImagePanel extends ImageSettingsPanel
        implements KeyListener, ActionListener, ListSelectionListener,
        ListDataListener
{
   private JLabel baseFileLocationLabel;
   private JTextField baseFileLocationTF;
   private JButton browseButton;
   private JTextArea imagePropertiesTextArea;
   private JLabel addonFileLocationLabel;
   private JList addonFileLocationList;
   private JButton moveUpButton;
   private JButton moveDownButton;
   private JButton addButton;
   private JButton removeButton;
   private JButton modifyButton; 

   private JLabel fileSetLabel;
   private NIntTextField fileSetTF;
   /**
    * Shows and sets the zenimgZENPartitionWork value; it is ticked on read only for the value 3.
    */
   private NCheckBox deleteZENParitionCB;

   /**
    * The four attribute fields hold what readData found on the object, or null when it had none;
    * saveData and clearData use null to choose between creating an attribute and replacing or
    * deleting one.
    */
   NDSObjectAttribute baseFileLocationAttrib;
   /**
    * fileServerDN and basePath together hold the chosen base location; readData and browseForBase
    * set them as a pair and keyPressed clears them as a pair.
    */
   private String fileServerDN;
   private String basePath;
   NDSObjectAttribute addonFileLocationAttrib;
   /**
    * Backing model for the add-ons list; the one made in layoutControls is replaced by a fresh one
    * in initData.
    */
   private AddOnsListModel listModel;
   /**
    * Number of add-ons read from the object; saveData empties the list after writing when this is
    * 0.
    */
   private int initialCount;

   NDSObjectAttribute fileSetAttrib;
   NDSObjectAttribute partitionAttrib;
   /**
    * Guards initData so its resets happen only once per panel instance.
    */
   private boolean m_initDataCalled = false;

   // Exception constants
   private static final int COMPONENT_CREATION_EXCEPTION = 1;
   private static final int NAMESPACE_EXCEPTION = 2;
   private static final int SPI_EXCEPTION = 3;
   
   /**
    * Upper bound on add-ons, enforced only by disabling the Add button in enableControls.
    */
   private static final int MAX_ADDON_COUNT = 63;

/**
 * Starts with an empty server DN and no add-ons counted; the widgets do not exist yet, so
 * layoutControls has to run before any method that touches them.
 */
StandardZENImagePanel(JFrame parentOwner, BaseImagePage parent,
      Shell shell, NSObject nsObj, NDSNamespace ns, ObjectEntry oe,
      Rights[] rights)
   {
      super(parentOwner, parent, shell, nsObj, ns, oe, rights);
      fileServerDN = "";
      initialCount = 0;
   }


   /**
    *  Enables appropriate components on this panel
    */
   private void enableControls()
   {
      // m_rights[0] decides everything: without write rights every input is disabled and the key
      // listeners are dropped, so key presses can no longer mark the page modified or clear the
      // base location.
      boolean bCanModify = m_rights[0].hasWriteRights();
      if (bCanModify)
      {
         baseFileLocationTF.setEnabled(true);
         browseButton.setEnabled(true);
         addonFileLocationList.setEnabled(true);
         addButton.setEnabled(true);
         fileSetTF.setEnabled(true);

         // The partition checkbox only applies with a base location, so it follows whether the
         // read-only base field shows any text; saveData likewise writes 3 only when a base path
         // exists.
         if (baseFileLocationTF.getText().length() > 0)
         {
            deleteZENParitionCB.setEnabled(true);
         }
         else
         {
            deleteZENParitionCB.setEnabled(false);
         }

         // Add is the only way to grow the list, so turning it off at MAX_ADDON_COUNT caps the
         // add-ons: with 63 items the button goes off even though it was just enabled above.
         int itemCount = listModel.getSize();
         // Check if the item count has already reached the max limit
         if(itemCount >= MAX_ADDON_COUNT)
            addButton.setEnabled(false);

         int selectedIndex = 
            addonFileLocationList.getSelectedIndex();
         // Remove, Modify and the move buttons need a selected row. Move Up is off for the first
         // row and Move Down for the last, which keeps the swaps in actionPerformed inside the
         // list: with 3 items and row 0 selected only Down is on, with row 2 only Up, with row 1
         // both.
         if (selectedIndex != -1)
         {
            removeButton.setEnabled(true);
            modifyButton.setEnabled(true);
            if (itemCount > 1)
            {
               if (selectedIndex > 0)
               {
                  moveUpButton.setEnabled(true);
               }
               else
               {
                  moveUpButton.setEnabled(false);
               }

               if (selectedIndex < itemCount - 1)
               {
                  moveDownButton.setEnabled(true);
               }
               else
               {
                  moveDownButton.setEnabled(false);
               }
            }
            else
            {
               // A single item cannot move, so both move buttons are off even while it is
               // selected.
               moveUpButton.setEnabled(false);
               moveDownButton.setEnabled(false);
            }
         }
         else
         {
            removeButton.setEnabled(false);
            modifyButton.setEnabled(false);
            moveUpButton.setEnabled(false);
            moveDownButton.setEnabled(false);
         }
      }
      else
      {
         baseFileLocationTF.setEnabled(false);
         browseButton.setEnabled(false);
         addonFileLocationList.setEnabled(false);
         moveUpButton.setEnabled(false);
         moveDownButton.setEnabled(false);
         addButton.setEnabled(false);
         removeButton.setEnabled(false);
         modifyButton.setEnabled(false);
         fileSetTF.setEnabled(false);
         deleteZENParitionCB.setEnabled(false);
         // The listeners are only added in layoutControls, so a later call with write rights does
         // not add them back.
         fileSetTF.removeKeyListener(this);
         baseFileLocationTF.removeKeyListener(this);
      }
   }


   /**
    *  Callback for listening to events
    */
   public void actionPerformed( ActionEvent e )
   {
      // Every source, including the partition checkbox which has no branch below, marks the page
      // modified before the branch runs; for the checkbox that flag is the whole effect.
      m_parent.setModified(true);
      Object src = e.getSource( );
      //
      // ZENImage path (ZENImage page)
      //
      if (src == browseButton)
      {
         browseForBase();
      }
      //
      // Add ZENImage path (ZENImage page)
      //
      else if (src == addButton)
      {
         // No server or path is passed in, so the dialog opens empty for a new add-on.
         ImagePathDialog dlg = new ImagePathDialog(m_parentOwner,
               m_shell,
               ZENImgWorkstationImage.getString("RES_IMAGE_PATH_CAPTION"),
               null,
               m_oe,
               null,
               null,
               true);
         dlg.setLocationRelativeTo(this);
         dlg.setVisible(true);
         m_parent.fixMyFocus();
         String newServerDN = dlg.getServerDN();
         // Only a non-empty server DN from the dialog is taken as a new entry; a null or empty one
         // leaves the list unchanged.
         if (newServerDN != null &&
             newServerDN.length() > 0)
         {
            // The new entry goes just below the selection, or at the top when nothing is selected:
            // selection 2 gives index 3, no selection (-1) gives index 0. Moving the selection to
            // it reaches valueChanged and so enableControls.
            int newIndex =
               addonFileLocationList.getSelectedIndex() + 1;
            listModel.insert(dlg.getPath(),
                  newServerDN,
                  newIndex);
            addonFileLocationList.setSelectedIndex(newIndex);
            addonFileLocationList.requestFocus();
            m_parent.setModified(true);
         }
      }
      //
      // Remove ZENImage path (ZENImage page)
      //
      else if (src == removeButton)
      {
         // The button is enabled only with a selection, so selectedItem is a valid row here.
         int selectedItem =
            addonFileLocationList.getSelectedIndex();
         int itemCount = listModel.getSize();
         listModel.remove(selectedItem);
         m_parent.setModified(true);
         // When the last row is removed the selection steps back one; otherwise the row that slid
         // into the removed slot is selected. With 3 items, removing row 2 selects row 1 and
         // removing row 0 selects the new row 0. With one item the list is now empty and no
         // selection is set.
         if (selectedItem == itemCount - 1)
         {
            selectedItem--;
         }
         if (itemCount > 1)
         {
            addonFileLocationList.setSelectedIndex(selectedItem);
            addonFileLocationList.requestFocus();
         }
         enableControls();
      }
      //
      // Modify ZENImage path (ZENImage page)
      //
      else if (src == modifyButton)
      {
         int selectedItem =
            addonFileLocationList.getSelectedIndex();
         int itemCount = listModel.getSize();
         // The edit dialog is seeded with the entry's current server and path; the entry is
         // replaced by a new FileLocation only if the dialog returns a non-empty server DN.
         FileLocation loc =
            listModel.getFileLocationAt(selectedItem);
         if (loc != null)
         {
            ImagePathDialog dlg = new ImagePathDialog(m_parentOwner,
                  m_shell,
                  ZENImgWorkstationImage.getString("RES_IMAGE_PATH_CAPTION"),
                  null,
                  m_oe,
                  loc.serverDN,
                  loc.path,
                  true);
            dlg.setLocationRelativeTo(this);
            dlg.setVisible(true);
            m_parent.fixMyFocus();
            String newServerDN = dlg.getServerDN();
            if (newServerDN != null &&
                newServerDN.length() > 0)
            {
               FileLocation newLoc =
                  new FileLocation(newServerDN, dlg.getPath());
               listModel.setFileLocationAt(selectedItem, newLoc);
               m_parent.setModified(true);
               addonFileLocationList.requestFocus();
               enableControls();
            }
         }
      }
      //
      // Move ZENImage path up (ZENImage page)
      //
      else if (src == moveUpButton)
      {
         int selectedItem =
            addonFileLocationList.getSelectedIndex();
         // Move Up is enabled only when the selection is below row 0, so selectedItem - 1 is never
         // negative; the selection follows the item to its new row. The list order is the order
         // saveData writes to zenimgAddons.
         listModel.swap(selectedItem, selectedItem - 1);
         m_parent.setModified(true);
         addonFileLocationList.setSelectedIndex(selectedItem - 1);
         enableControls();
      }
      //
      // Move ZENImage path down (ZENImage page)
      //
      else if (src == moveDownButton)
      {
         int selectedItem =
            addonFileLocationList.getSelectedIndex();
         // Mirror of Move Up: enableControls keeps this button off on the last row, so
         // selectedItem + 1 stays inside the list.
         listModel.swap(selectedItem, selectedItem + 1);
         m_parent.setModified(true);
         addonFileLocationList.setSelectedIndex(selectedItem + 1);
         enableControls();
      }
   }


   /**
    * Handles item state changes
    * @param e
    */
   public void itemStateChanged( ItemEvent e )
   {
      // Only re-evaluates the enabled states; it does not mark the page modified.
      enableControls();
   }
   
   /** 
    *  Layout controls for this panel
    */
   public void layoutControls()
   {
      // Three grid columns: the base field and the add-ons list span columns 0 and 1 and the
      // browse button sits in column 2. Rows 0 to 7 hold, in order, the base label, base field
      // with browse button, add-ons label, add-ons list, button row, file set row, a blank spacer
      // and the partition checkbox. The list's weighty of 85 gives it most of the spare height.
      GridBagLayout gridbag = new GridBagLayout();
      GridBagConstraints constraints = new GridBagConstraints();

      setLayout( gridbag );

      // Base node path
      baseFileLocationLabel = new JLabel();
      constraints.gridx = 0;
      constraints.gridy = 0;
      constraints.gridwidth = 3;
      constraints.gridheight = 1;
      constraints.weightx = 0.0;
      constraints.weighty = 5.0;
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.WEST;
      gridbag.setConstraints( baseFileLocationLabel, constraints);
      add(baseFileLocationLabel);

      baseFileLocationTF = new JTextField();
      constraints.gridx = 0;
      constraints.gridy = 1;
      constraints.gridwidth = 2;
      constraints.gridheight = 1;
      constraints.weightx = 95.0;
      constraints.weighty = 5.0;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.CENTER;
      gridbag.setConstraints( baseFileLocationTF, constraints);
      baseFileLocationTF.addKeyListener(this);
      // The base field cannot be typed into: it only shows the location read in readData or picked
      // in browseForBase, and keyPressed lets Delete or Backspace clear it.
      baseFileLocationTF.setEditable(false);
      Loc.setText(baseFileLocationLabel,
		          baseFileLocationTF,
		          ZENImgWorkstationImage.getString("RES_BASE_FILE_LABEL"));
      add(baseFileLocationTF);

      browseButton = new JButton(uicommon.getImageIcon("context.gif"))
        {
           // maximum size derived from the icon size plus insets
           public Dimension getMaximumSize()
           {
               // The maximum is the icon size plus insets plus 2, never smaller than the preferred
               // size and never above Short.MAX_VALUE/2 (16383) either way. A 16x16 icon with
               // insets of 2 on every side gives 22x22, raised to the preferred size where that is
               // larger.
               Dimension maxSize = this.getPreferredSize();
               if (this.getIcon() == null)
                  return maxSize;

               Insets insets = this.getInsets();
               int w = this.getIcon().getIconWidth() +
                      insets.left+insets.right+2;
               int h = this.getIcon().getIconHeight() +
                      insets.top+insets.bottom+2;
               Dimension d = new Dimension(w,h);
               if (maxSize.width > w)
                  d.width = maxSize.width;
               if (maxSize.height > h)
                  d.height = maxSize.height;
               if (d.width > Short.MAX_VALUE/2)
                  d.width = Short.MAX_VALUE/2;
               if (d.height > Short.MAX_VALUE/2)
                  d.height = Short.MAX_VALUE/2;
               return d;
           }
        };
      constraints.gridx = 2;
      constraints.gridy = 1;
      constraints.gridwidth = 1;
      constraints.gridheight = 1;
      constraints.weightx = 5.0;
      constraints.weighty = 0.0;
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.CENTER;
      gridbag.setConstraints( browseButton, constraints);
      browseButton.addActionListener(this);
      add(browseButton);

      // Add ons
	  addonFileLocationLabel = new JLabel();
      constraints.gridx = 0;
      constraints.gridy = 2;
      constraints.gridwidth = 3;
      constraints.gridheight = 1;
      constraints.weightx = 0.0;
      constraints.weighty = 5.0;
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.WEST;
      gridbag.setConstraints( addonFileLocationLabel, constraints);
      add(addonFileLocationLabel);

      // The panel registers for list data events, but its three handlers for them are empty; the
      // buttons are refreshed through selection changes and explicit enableControls calls instead.
      listModel = new AddOnsListModel( m_oe );
      listModel.addListDataListener( this );
      addonFileLocationList = new JList(listModel);
      addonFileLocationList.addListSelectionListener(this);
      // Single selection is what the button logic relies on: every action reads one index from
      // getSelectedIndex.
      addonFileLocationList.setSelectionMode(
         ListSelectionModel.SINGLE_SELECTION);
      JScrollPane pane = new JScrollPane(addonFileLocationList);
      constraints.gridx = 0;
      constraints.gridy = 3;
      constraints.gridwidth = 2;
      constraints.gridheight = 1;
      constraints.weightx = 100.0;
      constraints.weighty = 85.0;
      constraints.fill = GridBagConstraints.BOTH;
      constraints.anchor = GridBagConstraints.WEST;
      gridbag.setConstraints( pane, constraints);
      Loc.setText(addonFileLocationLabel,
                     addonFileLocationList,
                     ZENImgWorkstationImage.getString("RES_ADD_ONS_FILES_LABEL"));
      add(pane);

      JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,
                                                                                10,
                                                                                2));

      // Capping each button's maximum at its preferred size keeps a layout that honours maximum
      // sizes from stretching it.
      moveUpButton = new JButton()
      {
         public Dimension getMaximumSize()
         {
            return getPreferredSize();
         }
      };
      moveUpButton.addActionListener(this);
      Loc.setText( moveUpButton,
	      	  	   ZENImgWorkstationImage.getString("RES_ADD_ONS_MOVEUP_BUTTON" ));
      buttonPanel.add(moveUpButton);

      moveDownButton = new JButton()
      {
         public Dimension getMaximumSize()
         {
            return getPreferredSize();
         }
      };
      moveDownButton.addActionListener(this);
      Loc.setText( moveDownButton,
                           ZENImgWorkstationImage.getString("RES_ADD_ONS_MOVEDOWN_BUTTON" ));
      buttonPanel.add(moveDownButton);

      addButton = new JButton()
      {
         public Dimension getMaximumSize()
         {
            return getPreferredSize();
         }
      };
      addButton.addActionListener(this);
      Loc.setText( addButton,
                           ZENImgWorkstationImage.getString("RES_ADD_ONS_ADD_BUTTON" ));
      buttonPanel.add(addButton);

      modifyButton = new JButton()
      {
         public Dimension getMaximumSize()
         {
            return getPreferredSize();
         }
      };
      modifyButton.addActionListener(this);
      Loc.setText( modifyButton,
                           ZENImgWorkstationImage.getString("RES_ADD_ONS_MODIFY_BUTTON" ));
      buttonPanel.add(modifyButton);

      removeButton = new JButton()
      {
         public Dimension getMaximumSize()
         {
            return getPreferredSize();
         }
      };
      removeButton.addActionListener(this);
      Loc.setText( removeButton,
                          ZENImgWorkstationImage.getString("RES_ADD_ONS_REMOVE_BUTTON" ));
      buttonPanel.add(removeButton);

      constraints.gridx = 0;
      constraints.gridy = 4;
      constraints.gridwidth = 2;
      constraints.gridheight = 1;
      constraints.weightx = 0.0;
      constraints.weighty = 10.0;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.CENTER;
      gridbag.setConstraints( buttonPanel, constraints);
      add(buttonPanel);

	  // Fileset
      JPanel fileSetPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,
                                                                                     2,
                                                                                     10));
      fileSetLabel = new JLabel();
      fileSetPanel.add(fileSetLabel);

      // Holds the file set number; saveData parses its text and falls back to 1 when it is not a
      // number.
      fileSetTF = new NIntTextField(3, 1L, 10L);
      fileSetPanel.add(fileSetTF);
      Loc.setText(fileSetLabel,
                          fileSetTF,
                          ZENImgWorkstationImage.getString("RES_FILE_SET_LABEL"));
      // The first key press in this field marks the page modified; see keyPressed.
      fileSetTF.addKeyListener(this);

      constraints.gridx = 0;
      constraints.gridy = 5;
      constraints.gridwidth = 3;
      constraints.gridheight = 1;
      constraints.weightx = 100.0;
      constraints.weighty = 10.0;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.WEST;
      gridbag.setConstraints( fileSetPanel, constraints);
      add(fileSetPanel);

      JPanel blankPanel = new JPanel();
      constraints.gridx = 0;
      constraints.gridy = 6;
      constraints.gridwidth = 3;
      constraints.gridheight = 1;
      constraints.weightx = 0.0;
      constraints.weighty = 5.0;
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.CENTER;
      gridbag.setConstraints( blankPanel, constraints);
      add(blankPanel);

      JPanel partitionPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 2, 10) );
      deleteZENParitionCB = new NCheckBox();
      Loc.setText( deleteZENParitionCB, deleteZENParitionCB, ZENImgWorkstationImage.getString("RES_DELETE_PARTITION" ));
      // The checkbox goes through actionPerformed, which only marks the page modified for it; its
      // state is read later by saveData.
      deleteZENParitionCB.addActionListener( this );
      partitionPanel.add( deleteZENParitionCB );
      constraints.gridx = 0;
      constraints.gridy = 7;
      constraints.gridwidth = 3;
      constraints.gridheight = 1;
      constraints.weightx = 100.0;
      constraints.weighty = 10.0;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.WEST;
      gridbag.setConstraints(partitionPanel, constraints);
      add(partitionPanel);

      // Sets the first enabled states; nothing is selected yet, so Remove, Modify and the move
      // buttons start disabled.
      enableControls();
      
   }
    

   /**
    * Initialize the data into controls
    */
   public void initData()
   {
       // Runs only once per panel: it clears the base location, swaps in a new empty add-ons model
       // and sets the file set to 1, the values shown when the object carries none of these
       // attributes.
       if (!m_initDataCalled)
       { 
           baseFileLocationTF.setText("");
		   basePath = "";

		   listModel = new AddOnsListModel( m_oe );
		   listModel.addListDataListener( this );
		   // The new model needs this panel as listener and must be set on the JList, or the list
		   // would keep showing the model from layoutControls.
		   addonFileLocationList.setModel(listModel);

		   fileSetTF.setText("1");

           m_initDataCalled = true;
       }
   }


   /**
    * Read data from the NDS object and fill them into controls
    */
   public void readData()
   {
       // initData comes first so the controls start from defaults before attributes are loaded.
       initData();
       
       // Load base file location
       baseFileLocationAttrib =
          (NDSObjectAttribute)m_nsObj.getAttribute(
             "zenimgBase");
       // Only the first stored location is used for the base. A null attribute leaves the field
       // empty and the reference null, which saveData and clearData treat as absent from the
       // object.
       if (baseFileLocationAttrib != null)
       {
          FileLocation[] fileLocations =
             FileLocationAttributeCreatorReaderModifier.readFileLocation(baseFileLocationAttrib);
          if (fileLocations.length > 0)
          {
			 fileServerDN = fileLocations[0].serverDN;
			 basePath = fileLocations[0].path;
             // The server's OS picks the display form: for NetWare the field shows \\short\path,
             // for any other result except -1 it shows (short) path. A result of -1 sets both
             // server and path to null, so saveData later treats the base as unset. With a short
             // name SRV1 and path vol:\img the two forms are \\SRV1\vol:\img and (SRV1) vol:\img.
             int serverType =
                 ImagePathDialog.getServerOS(fileServerDN, m_oe);
             if (serverType == ImagePathDialog.OS_NETWARE)
             {
                 baseFileLocationTF.setText(
                     "\\\\" +
                     ZENImgWorkstationImage.getShortName(fileServerDN) +
                     "\\" +
                     basePath);
             }
             else if (serverType != -1)
             {
                 baseFileLocationTF.setText(
                     "(" +
                     ZENImgWorkstationImage.getShortName(fileServerDN) +
                     ") " +
                     basePath);
             }
             else
             {
				fileServerDN = null;
				basePath = null;
             }
          }
       }

       // Load add on files
       addonFileLocationAttrib =
          (NDSObjectAttribute)m_nsObj.getAttribute(
             "zenimgAddons");
       int imageFlags = 0;
       // initialCount records how many add-ons the object held on read; saveData uses it after
       // writing the list.
       initialCount = 0;
       if (addonFileLocationAttrib != null)
       {
          FileLocation[] fileLocations =
             FileLocationAttributeCreatorReaderModifier.readFileLocation(addonFileLocationAttrib);
          for (int i = 0; i < fileLocations.length; i++)
          {
             listModel.add(fileLocations[i]);
          }
          initialCount = fileLocations.length;
          // Selects the first add-on so Remove, Modify and the move buttons have a row to act on;
          // enableControls at the end sets them from that selection.
          addonFileLocationList.setSelectedIndex(0);
       }

       // Load file set
       fileSetAttrib =
          (NDSObjectAttribute)m_nsObj.getAttribute(
             "zenimgFileSet");
       // Only the first value is shown. If the attribute exists without values the field keeps its
       // earlier text; if it is missing the field is reset to 1.
       if (fileSetAttrib != null)
       {
          Enumeration valueSet =
             ((ObjectAttribute)fileSetAttrib).getValueComponents();
          if (valueSet.hasMoreElements())
          {
             Long value = ((LongValue)valueSet.nextElement()).getLongValue();
             int fileSet = value.intValue();
             fileSetTF.setText(String.valueOf(fileSet));
          }
       }
       else
       {
          fileSetTF.setText("1");
       }

       // Load partition, zenImgZENPartitionWork bit field
       deleteZENParitionCB.setSelected( false );      
       // The checkbox is ticked only when the stored value is exactly 3; any other value, or no
       // attribute, leaves it clear.
       partitionAttrib =
          (NDSObjectAttribute)m_nsObj.getAttribute(
             "zenimgZENPartitionWork");
       if (partitionAttrib != null)
       {
          Enumeration valueSet =
             ((ObjectAttribute)partitionAttrib).getValueComponents();
          if (valueSet.hasMoreElements())
          {
             Long value = ((LongValue)valueSet.nextElement()).getLongValue();
             int flag = value.intValue();             
             if ( flag == 3 )
             {
                deleteZENParitionCB.setSelected( true );            
                }
          }
       }       
       
       // Sets enabled states from the loaded data; for example the partition checkbox turns on
       // only if a base location was shown.
       enableControls();
   }


   /**
    * Delete the page's attributes from the object
    */
   protected void clearData()
   {
       // Clear base file location
       if (baseFileLocationAttrib == null)
       {
	      // When readData found no zenimgBase, an attribute is built from its definition only so
	      // the non-null check below passes and the delete is still issued. A NamespaceException
	      // aborts with AdminError; an SPIException shows a message and leaves the reference null,
	      // so the delete is skipped.
	      try
              {
	        NDSAttributeDefinition def =
		        (NDSAttributeDefinition)
		           ((AdminNamespace)m_ns).getAttributeDefinition(m_oe, "zenimgBase");
                    baseFileLocationAttrib = new NDSObjectAttribute(def);
	      }
	      catch (NamespaceException e)
	      {
                    throw new AdminError(NAMESPACE_EXCEPTION, getClass());
	      }
	      catch (SPIException e)
	      {
		        NSPIExceptionMsgBox msg = null;
		        msg = new NSPIExceptionMsgBox(m_shell,
                        e,
                        ZENImgWorkstationImage.getString("RES_INVALID_ENTRY_ERROR"));
            msg.setVisible( true );
            m_parent.fixMyFocus();
         }
       }
       if (baseFileLocationAttrib != null)
       {
          try
          {
             // The delete goes by attribute name; the attribute object is only used as a flag
             // here.
             m_nsObj.deleteAttribute("zenimgBase");
          }
          catch (NamespaceException e)
          {
        	  throw new AdminError(NAMESPACE_EXCEPTION, getClass());
          }
       }

       // Clear add on files
       if (addonFileLocationAttrib == null)
       {
	    // Same pattern as the base location: build the attribute when none was read, then delete
	    // zenimgAddons from the object.
	    try
        {
    	    NDSAttributeDefinition def =
                (NDSAttributeDefinition)
                   ((AdminNamespace)m_ns).getAttributeDefinition(m_oe, "zenimgAddons");
    
            addonFileLocationAttrib =
               new NDSObjectAttribute(def);
    	    }
    	    catch (NamespaceException e)
    	    {
            throw new AdminError(NAMESPACE_EXCEPTION, getClass());
            }
      	    catch (SPIException e)
            {
		        NSPIExceptionMsgBox msg = null;
		        msg = new NSPIExceptionMsgBox(m_shell,
                        e,
                        ZENImgWorkstationImage.getString("RES_INVALID_ENTRY_ERROR"));

                msg.setVisible( true );
                m_parent.fixMyFocus();
			} 
       }
       if (addonFileLocationAttrib != null)
       {
         try
         {
            m_nsObj.deleteAttribute("zenimgAddons");
         }
         catch (NamespaceException e)
         {
             throw new AdminError(NAMESPACE_EXCEPTION, getClass());
         }
       }

       // Clear file set
       if (fileSetAttrib == null)
       {
          // Same pattern again for zenimgFileSet; zenimgZENPartitionWork is not touched by this
          // method.
          try
          {
             NDSAttributeDefinition def =
                 (NDSAttributeDefinition)
                    ((AdminNamespace)m_ns).getAttributeDefinition(m_oe, "zenimgFileSet");
             fileSetAttrib = new NDSObjectAttribute(def);
          }
          catch (NamespaceException e)
          {
              throw new AdminError(NAMESPACE_EXCEPTION, getClass());
          }
	      catch (SPIException e)
          {
		        NSPIExceptionMsgBox msg = null;
		        msg = new NSPIExceptionMsgBox(m_shell,
                        e,
                        ZENImgWorkstationImage.getString("RES_INVALID_ENTRY_ERROR"));
                msg.setVisible( true );
                m_parent.fixMyFocus();
		   }
      }
      if (fileSetAttrib != null)
      {
         try
         {
            m_nsObj.deleteAttribute("zenimgFileSet");
         }
         catch (NamespaceException e)
         {
             throw new AdminError(NAMESPACE_EXCEPTION, getClass());
         }
      }

}


   /**
    * Saves page data from UI controls to the model.
    * @return boolean - true on success
    */
   public boolean saveData()
   {
      // Save base file location
      String fileLocationText = basePath;
      // bHasBase records whether a base path is being saved, and the partition step uses it.
      // bSaved turns false only on an IOException from a location write or an SPIException while
      // creating the file set or partition attribute.
      boolean bHasBase = false;
      boolean bSaved = true;
      // A null or empty basePath means no base: readData leaves it null for a server OS of -1 and
      // keyPressed sets it empty, and either way an attribute read earlier is deleted.
      if ((fileLocationText != null) &&
          (!fileLocationText.equals("")))
      {
		 bHasBase = true;
         try
         {      
            FileLocation[] fileLocations = new FileLocation[1];
            fileLocations[0] = new FileLocation();
            fileLocations[0].path = fileLocationText;
            // fileServerDN is set together with basePath in readData and browseForBase, so it is
            // non-null whenever this branch runs.
            fileLocations[0].serverDN = new String(fileServerDN);
            FileLocationAttributeCreatorReaderModifier.saveFileLocation(
               m_nsObj, fileLocations, "zenimgBase");
         }
         catch (NamespaceException e)
         {
            throw new AdminError(NAMESPACE_EXCEPTION, getClass());
         }
         catch (ComponentCreationException e)
         {
            throw new AdminError(COMPONENT_CREATION_EXCEPTION, getClass());
         }
         catch (SPIException e)
         {
            // The error is shown, but saveData still returns true.
            NSPIExceptionMsgBox msg = null;
            msg = new NSPIExceptionMsgBox(m_shell,
                                          e,
                                          ZENImgWorkstationImage.getString("RES_DATA_NOT_SAVED"));
            msg.setVisible( true );
         }
         catch (IOException e)
         {
            JOptionPane.showMessageDialog(this,
                  ZENImgWorkstationImage.getString("RES_DATA_NOT_SAVED"));
            bSaved = false;
         }
      }
      else
      {
         if (baseFileLocationAttrib != null)
         {
            try
            {
               m_nsObj.deleteAttribute("zenimgBase");
            }
            catch (NamespaceException e)
            {
               throw new AdminError(NAMESPACE_EXCEPTION, getClass());
            }
         }
      }

      // Save add on files
      int itemCount = listModel.getSize();
      // An empty list deletes zenimgAddons if it was read; otherwise all rows are written through
      // saveFileLocation in display order.
      if (itemCount == 0)
      {
         if (addonFileLocationAttrib != null)
         {
            try
            {
               m_nsObj.deleteAttribute("zenimgAddons");
            }
            catch (NamespaceException e)
            {
               throw new AdminError(NAMESPACE_EXCEPTION, getClass());
            }
         }
      }
      else
      {
         try
         {
            FileLocation[] fileLocations = new FileLocation[itemCount];
            for (int i = 0; i < itemCount; i++)
            {
               fileLocations[i] = listModel.getFileLocationAt(i);
            }
            FileLocationAttributeCreatorReaderModifier.saveFileLocation(
                m_nsObj, fileLocations, "zenimgAddons");
            // When the object had no add-ons at read time, the list is emptied after the write;
            // initialCount itself is not changed here.
            if (initialCount == 0)
            {
               listModel.removeAll();
            }
         }
         catch (NamespaceException e)
         {
            throw new AdminError(NAMESPACE_EXCEPTION, getClass());
         }
         catch (ComponentCreationException e)
         {
            throw new AdminError(COMPONENT_CREATION_EXCEPTION, getClass());
         }
         catch (SPIException e)
         {
            NSPIExceptionMsgBox msg = null;
            msg = new NSPIExceptionMsgBox(m_shell,
                                          e,
                                          ZENImgWorkstationImage.getString("RES_DATA_NOT_SAVED"));
            msg.setVisible( true );
         }
         catch (IOException e)
         {
            JOptionPane.showMessageDialog(this,
                  ZENImgWorkstationImage.getString("RES_DATA_NOT_SAVED"));
            bSaved = false;
         }
      }

      // Save file set
      int intValue = 1;
      try
      {
         // Any text that does not parse, including an empty field, leaves the value at 1.
         intValue = new Integer(fileSetTF.getText()).intValue();
      }
      catch (NumberFormatException e)
      {
         // Do nothing. The default is 1.
      }
      // With no zenimgFileSet read, the attribute is built from its definition with one integer
      // value and added to the object; an SPIException here shows a message and makes the result
      // false.
      if (fileSetAttrib == null)
      {
         try
         {
            NDSAttributeDefinition def =
                (NDSAttributeDefinition)
                   ((AdminNamespace)m_ns).getAttributeDefinition(m_oe, "zenimgFileSet");
            fileSetAttrib = new NDSObjectAttribute(def);
            ValueComponent vc =
               ((Syntax)NDSSyntax.SYN_INTEGER).
               createValueComponent(new Integer(intValue));
            ((ObjectAttribute)fileSetAttrib).addComponent(vc);
            m_nsObj.addAttribute(fileSetAttrib);
         }
         catch (NamespaceException e)
         {
            throw new AdminError(NAMESPACE_EXCEPTION, getClass());
         }
	     catch (SPIException e)
         {
            NSPIExceptionMsgBox msg = null;
            msg = new NSPIExceptionMsgBox(m_shell,
                                          e,
                                          ZENImgWorkstationImage.getString("RES_DATA_NOT_SAVED"));
            msg.setVisible( true );
            bSaved = false;
		 }
		 catch (ComponentCreationException e)
         {
            throw new AdminError(COMPONENT_CREATION_EXCEPTION, getClass());
         }
      }
      else if (!((ObjectAttribute)fileSetAttrib).getAttributeDefinition().isReadOnly())
      {
         // An existing, writable attribute has its first value replaced; nextElement is called
         // without a check, so the attribute must hold at least one value. A read-only definition
         // leaves the stored value as it is.
         try
         {
            ValueComponent oldVC =
              (ValueComponent)((ObjectAttribute)fileSetAttrib).
                 getValueComponents().nextElement();
            ValueComponent newVC =
                  ((Syntax)NDSSyntax.SYN_INTEGER).
                  createValueComponent(new Integer(intValue));
            ((ObjectAttribute)fileSetAttrib).replaceComponent(oldVC, newVC);
          }
          catch (NamespaceException e)
          {
             throw new AdminError(NAMESPACE_EXCEPTION, getClass());
          }
          catch (ComponentCreationException e)
          {
            throw new AdminError(COMPONENT_CREATION_EXCEPTION, getClass());
          }
      }

      // Save partition, zenImgZENPartitionWork
      intValue = 0;
      // The value is 3 only with both a base path and the box ticked, else 0; a ticked box with no
      // base path saves 0.
      if ( bHasBase && deleteZENParitionCB.isSelected() )
      {
         intValue = 3;         
      }
       
      // Same create-or-replace logic as the file set, and a value is written even when it is 0.
      if ( partitionAttrib == null)
      {
         try
         {
            NDSAttributeDefinition def =
                (NDSAttributeDefinition)
                   ((AdminNamespace)m_ns).getAttributeDefinition(m_oe, "zenimgZENPartitionWork");
            partitionAttrib = new NDSObjectAttribute(def);
            ValueComponent vc =
               ((Syntax)NDSSyntax.SYN_INTEGER).
               createValueComponent(new Integer(intValue));
            ((ObjectAttribute)partitionAttrib).addComponent(vc);
            m_nsObj.addAttribute(partitionAttrib);
         }
         catch (NamespaceException e)
         {
            throw new AdminError(NAMESPACE_EXCEPTION, getClass());
         }
	     catch (SPIException e)
         {
            NSPIExceptionMsgBox msg = null;
            msg = new NSPIExceptionMsgBox(m_shell,
                                          e,
                                          ZENImgWorkstationImage.getString("RES_DATA_NOT_SAVED"));
            msg.setVisible( true );
            bSaved = false;
		 }
		 catch (ComponentCreationException e)
         {
            throw new AdminError(COMPONENT_CREATION_EXCEPTION, getClass());
         }
      }
      else if (!((ObjectAttribute)partitionAttrib).getAttributeDefinition().isReadOnly())
      {
         try
         {
            ValueComponent oldVC =
              (ValueComponent)((ObjectAttribute)partitionAttrib).
                 getValueComponents().nextElement();
            ValueComponent newVC =
                  ((Syntax)NDSSyntax.SYN_INTEGER).
                  createValueComponent(new Integer(intValue));
            ((ObjectAttribute)partitionAttrib).replaceComponent(oldVC, newVC);
          }
          catch (NamespaceException e)
          {
             throw new AdminError(NAMESPACE_EXCEPTION, getClass());
          }
          catch (ComponentCreationException e)
          {
            throw new AdminError(COMPONENT_CREATION_EXCEPTION, getClass());
          }
      }
      
      // false means an IOException or an SPIException in the file set or partition step; namespace
      // and component failures throw AdminError instead of returning.
      return bSaved;
   }


   /**
    * Marks the page modified on file set edits and clears the base
    * location on Delete or Backspace.
    * @param e
    */
   public void keyPressed( KeyEvent e )
   {
      Object src = e.getSource( );
      // For the file set field the first key press marks the page modified and then the listener
      // is removed, so later presses in that field no longer come here.
      if (src == fileSetTF)
      {
         m_parent.setModified(true);
         fileSetTF.removeKeyListener(this);
      }
      else if (src == baseFileLocationTF)
      {
         int keyCode = e.getKeyCode();
         // Delete or Backspace wipes the whole base location at once, since the field cannot be
         // edited character by character. The page is marked modified only if a server was set, so
         // clearing an empty location only resets the controls.
         if (keyCode == KeyEvent.VK_DELETE ||
             keyCode == KeyEvent.VK_BACK_SPACE)
         {
            if (fileServerDN != null && fileServerDN.length() > 0)
            {
               m_parent.setModified(true);
            }
            baseFileLocationTF.setText("");
			basePath = "";
			fileServerDN= "";
            // Re-evaluated so the partition checkbox is disabled now that the base text is empty.
            enableControls();
         }
      }
   }

    /**
     * Ignore key released events. Not used.
     * @param e
     */
    public void keyReleased( KeyEvent e )
    {}

    /**
     * Ignore key typed events. Not used.
     * @param e
     */
    public void keyTyped( KeyEvent e )
    {}


    /**
     * Ignore list data change events. Not used.
     * @param e
     */
    public void contentsChanged(ListDataEvent e)
    {}

    /**
     * Ignore list data change events. Not used.
     * @param e
     */
    public void intervalAdded(ListDataEvent e)
    {}

    /**
     * Ignore list data change events. Not used.
     * @param e
     */
    public void intervalRemoved(ListDataEvent e)
    {}

    /**
     * Handles selections from the add-ons list
     * @param e
     */
    public void valueChanged( ListSelectionEvent e )
    {
       // Each selection change re-runs enableControls, which is how the move, modify and remove
       // buttons track the selected row.
       enableControls();
    } 


   /**
    * Allows user to specify a base ZENImage path
    */
   private void browseForBase()
   {
      // The dialog opens on the current base server and path, so an existing base can be adjusted
      // rather than entered again.
      ImagePathDialog dlg = new ImagePathDialog(m_parentOwner,
            m_shell,
            ZENImgWorkstationImage.getString("RES_IMAGE_PATH_CAPTION"),
            null,
            m_oe,
            fileServerDN,
			basePath,
            true);
      dlg.setLocationRelativeTo(this);
      dlg.setVisible(true);
      m_parent.fixMyFocus();
      String newServerDN = dlg.getServerDN();
      // A null or empty server DN from the dialog leaves the base location unchanged.
      if (newServerDN != null &&
          newServerDN.length() > 0)
      {
         fileServerDN = newServerDN;
         // basePath is stored with every slash turned into a backslash, so sys:/img/base becomes
         // sys:\img\base both on screen and in what saveData writes.
         basePath = dlg.getPath();
		 m_parent.setModified(true);
           
         // replace all '/' with '\'
         basePath = basePath.replace('/','\\');
         // Handle \\zenimgsrverx.zenimgTree\sys:\rsrc
         if(dlg.isNWServer())  {
            // The form here is chosen by dlg.isNWServer, while readData asks getServerOS; both
            // produce the same two display forms.
            baseFileLocationTF.setText(
                  "\\\\" +
                  ZENImgWorkstationImage.getShortName(fileServerDN) +
                  "\\" +
                  basePath);
                   
         }                  
         // Handle (zenimgsrverx.zenimgTree) sys:\rsrc
         else  {
            baseFileLocationTF.setText(
                  "(" +
                  ZENImgWorkstationImage.getShortName(fileServerDN) +
                  ") " +
                  basePath);
         }         
         
         // Enables the partition checkbox now that the base field has text.
         enableControls();
      }
   }
   
   
    /**
     * Always returns true; the panel runs no checks of its own here.
     */
    public boolean killActive()
    {
        return true;
    }
    
    
}
