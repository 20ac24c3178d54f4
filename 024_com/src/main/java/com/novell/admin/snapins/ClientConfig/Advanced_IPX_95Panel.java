/*
 * Edits a client configuration object's IPX frame-type settings: the primary frame type, the
 * choice between all and selected frame types, the selected list, and whether and how each setting
 * is distributed. The shared `param` object holds these values. readData copies them into the
 * controls and strips the " * *" suffix. saveData appends the suffix and writes them back, but
 * only when checkRights has set canWrite. Action and key events write distribution options into
 * `param` at once, mark the property book modified and call enableControls to recompute which
 * controls are usable. FrameTypeListData is the one model behind the list, the Add-button check
 * and the primary combo's contents.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

// Parameter ids used below: 108 = primary frame type, 115 = selected frame types,
// 116 = all frame types flag
public class Advanced_IPX_95Panel extends AdminPage
                                  implements ActionListener,
                                  CaretListener,
                                  ListSelectionListener,
                                  KeyListener,
                                  EnableControlsAccessor
{
   private JCheckBox         PrimaryBoardCkB;
   private JRadioButton      AllFrameTypesRB;
   private JRadioButton      SelectedFrameTypesRB;
   private ButtonGroup       FramesButtonGroup;
   private JList             FrameTypeList;
   private JLabel            PrimaryFrameTypeLabel;
   private JButton           AddBtn;
   private JButton           RemoveBtn;
   private JComboBox         PrimaryFrameTypeCB;
   private JComboBox         SelectedFrameTypesCB;
   private JScrollPane       FrameTypeScrollPane;
   private JCheckBox         enableLogicalBoardCkB;
   private JCheckBox         enableSelectedFrameTypesCkB;
   private JRadioButton      appendRB;
   private JRadioButton      replaceRB;
   private ButtonGroup       distributeBG;

   /**
    * Holds the listed frame types without their suffix. readData replaces this reference with the
    * vector returned for parameter 115 and strips the suffixes in place, so later Add/Remove edits
    * and saveData work on that vector.
    */
   Vector FrameTypeListData;

   /**
    * Supplies the choices for SelectedFrameTypesCB and, when all frame types are chosen, for the
    * primary combo. It has 24 entries, which matches the loop bound in AddAllFrameTypes. Entry 0
    * is empty, and Add ignores it because it requires a length of at least 1.
    */
   static final String[] showFrameTypes = {"",
                                           "ETHERNET_802.2",
                                           "ETHERNET_802.3",
                                           "ETHERNET_SNAP",
                                           "ETHERNET_II",
                                           "TOKEN-RING",
                                           "TOKEN-RING_SNAP",
                                           "802.4",
                                           "NOVELL_PCN2",
                                           "NOVELL_RX-NET",
                                           "FDDI_802.2",
                                           "FDDI_SNAP",
                                           "ISDN",
                                           "IBM_PCN2_802.2",
                                           "IBM_PCN2_SNAP",
                                           "3270_COAXA",
                                           "GNET",
                                           "PRONET-10",
                                           "LANPAC_II",
                                           "OMNINET/4",
                                           "IP",
                                           "IVDLAN_802.9",
                                           "DATACO_OSI",
                                           "VIRTUAL_LAN"
   };

   static final String[] writeFrameTypes = {"",
                                            "ETHERNET_802.2 * *",
                                            "ETHERNET_802.3 * *",
                                            "ETHERNET_SNAP * *",
                                            "ETHERNET_II * *",
                                            "TOKEN-RING * *",
                                            "TOKEN-RING_SNAP * *",
                                            "802.4 * *",
                                            "NOVELL_PCN2 * *",
                                            "NOVELL_RX-NET * *",
                                            "FDDI_802.2 * *",
                                            "FDDI_SNAP * *",
                                            "ISDN * *",
                                            "IBM_PCN2_802.2 * *",
                                            "IBM_PCN2_SNAP * *",
                                            "3270_COAXA * *",
                                            "GNET * *",
                                            "PRONET-10 * *",
                                            "LANPAC_II * *",
                                            "OMNINET/4v",
                                            "IP * *",
                                            "IVDLAN_802.9 * *",
                                            "DATACO_OSI * *",
                                            "VIRTUAL_LAN * *"
   };

   /**
    * The parameter object for this page's NDS object. Every value and every distribution option
    * the page reads or writes goes through it.
    */
   ClientConfigParameters95 param;
   /**
    * Stays false until checkRights runs. While false, saveData writes nothing and enableControls
    * disables every control.
    */
   boolean canWrite;
   /**
    * Is true only while readData runs, so an actionPerformed reached during loading does not mark
    * the property book modified. keyReleased and setModified do not check it.
    */
   boolean readingData = false;

   public Advanced_IPX_95Panel(InitSnapinInfo snapinInfo,
                               AdminPageSnapin thePageSnapin,
                               NSObject nsObject)
   {
      super(snapinInfo, thePageSnapin, nsObject);

      // A single-cell GridLayout lets the one centerPanel added by layoutControls take the whole
      // page.
      this.setLayout(new GridLayout());

      // Must exist before layoutControls, because the JList there is constructed over this vector.
      FrameTypeListData = new Vector();
	  
      // The cast throws ClassCastException if ClientConfig returns a different parameter class.
      param = (ClientConfigParameters95)ClientConfig.getParam(super.nsObj);
   }
   
   // called to read all the data from the parameters objects to prepare
   // for display
   protected void readData() 
   {
      readingData = true;
      try
      {
         AllFrameTypesRB.setSelected(param.getParamBoolValue(116));
         // NOTE: This assumes All or Selected will be set
         if ( !(AllFrameTypesRB.isSelected()) )
         {
            SelectedFrameTypesRB.setSelected( true );
         }

         // Read the selected frame types from the parameters and update the
         // list and combo box with those settings
         FrameTypeListData = param.getParamListData(115);
         // Strips the stored suffix, e.g. "ETHERNET_II * *" (15 chars) becomes substring(0,11) =
         // "ETHERNET_II". Entries without the suffix are left as they are.
         for(int i = 0; i < FrameTypeListData.size(); i++)
         {
            String value = (String)FrameTypeListData.elementAt(i);
            // The values shown in the list don't have the " * *" suffix
            if ( value.endsWith(" * *") )
            {
               FrameTypeListData.setElementAt(value.substring(0,value.length() - 4),i);
            }
         }

         FrameTypeList.setListData(FrameTypeListData);
         // Fills the primary combo before the stored primary is selected below. A non-editable
         // JComboBox ignores setSelectedItem for an item that is not in its list.
         if ( SelectedFrameTypesRB.isSelected() )
         {
            AddSelectedFrameTypes();
         }
         else
         {
            AddAllFrameTypes();
         }
         
         // Set primary frame type
         String firstFrame = new String();
         // An empty value means no primary frame type is stored. In that case PrimaryBoardCkB
         // keeps whatever state it already had.
         firstFrame = param.getParamStringValue(108);
         if ( firstFrame.length() > 0 )
         {
            // The value data has the " * *" suffix
            PrimaryFrameTypeCB.setSelectedItem(firstFrame.substring(0,firstFrame.length() - 4));
            PrimaryBoardCkB.setSelected(true);
         }
         if ( param.isParamDistributed(108))
         {
            enableLogicalBoardCkB.setSelected(true);
         }
         else
         {
            enableLogicalBoardCkB.setSelected(false);
         }
         // The frame checkbox is checked if either frame parameter is distributed. Append or
         // replace is chosen only from parameter 115's option: "2", the value appendRB writes,
         // selects append, and any other value selects replace. If 115 is not distributed, the
         // append/replace buttons keep their prior state.
         if ( ( param.isParamDistributed(116) ) || 
              ( param.isParamDistributed(115) ) )
         {
            enableSelectedFrameTypesCkB.setSelected(true);
            if ( param.isParamDistributed(115) )
            {
               if ( param.getParamDistOps(115).equals("2") )
               {
                  appendRB.setSelected( true );
               }
               else
               {
                  replaceRB.setSelected( true );
               }
            }
         }
         else
         {
            enableSelectedFrameTypesCkB.setSelected(false);
         }
         
         // Runs after every checkbox and radio state is set, because the enabled states are
         // derived from them.
         enableControls();
      }
      
      catch ( Exception e )
      {
         // An exception leaves the controls partly loaded. The finally block still clears
         // readingData.
         e.printStackTrace(System.out);
      }
      
      finally
      {
         readingData = false;
      }
   }

   // saves data to the parameters object
   public boolean saveData()
   {
      // Without write rights nothing is stored, yet true is still returned.
      if (canWrite == true)
      {
         param.setParamValue(116, (AllFrameTypesRB.isSelected()));

         // With "all frame types" chosen, parameter 115 is not rewritten and keeps its previous
         // value.
         if ( SelectedFrameTypesRB.isSelected() )
         {
            // Write the selected frame types from the listbox to the parameter
            Vector frames = new Vector();
            for(int i = 0; i < FrameTypeListData.size(); i++)
            {
               String fType = ((String)FrameTypeListData.elementAt(i)).concat(new String(" * *"));
               // Each entry is a {position, suffixed name} pair, e.g. index 0 "ETHERNET_802.2"
               // gives {"0", "ETHERNET_802.2 * *"}.
               frames.addElement( new String[] {new String(new Integer(i).toString()), fType} );
            }

            param.setParamValue(115, frames);
         }

         // Unchecking the primary box does not clear parameter 108; it only stops it from being
         // rewritten.
         if ( PrimaryBoardCkB.isSelected() && (PrimaryFrameTypeCB.getSelectedItem() != null) )
         {
            // Set primary frame type from the combo box
            String primaryFrame = ((String)PrimaryFrameTypeCB.getSelectedItem()).concat(new String(" * *"));
            param.setParamValue(108, primaryFrame);
         }
      }
      return true;
   }
   
   public String[] getHandledAttributeNames()
   {
      return ClientConfig.CLIENT_PARAMETERS_ATTR;
   }
   
   /**
    * Asks the namespace for the authenticated identity's effective rights on the client-parameters
    * attribute. canWrite is true only when the first returned entry is non-null and has write
    * rights. The cast to NDSNamespace throws ClassCastException for any other namespace.
    */
   protected void checkRights() throws SPIException
   {
      // get the effective rights for the logged in user for this Object and for this attribute
      Rights[] rights;
      ObjectEntry objentry = super.nsObj.getObjectEntry();
      NDSNamespace ns = (NDSNamespace)objentry.getObjectType().getNamespace();
      rights = ((AdminNamespace)ns).getPropertyEffectiveRights(objentry,
                      ((AuthenticationNamespace)ns).getAuthenticatedIdentity(objentry),
                            ClientConfig.CLIENT_PARAMETERS_ATTR);
      canWrite = rights[0] != null && rights[0].hasWriteRights();
   }

   public void setActive(boolean active)
   {
      // Deactivating does not call the base method. It stores the controls into the parameters
      // and reloads them, so edits shown on the page are kept.
      if (active)
      {
         super.setActive(active);
      }
      else
      {
         // reset the data showing on the panel to what it really is
         saveData();
         // Because saveData runs first, reloading shows the values just stored, in the form
         // readData produces.
         readData();
      }
   }
   
   /**
    * Builds two sections stacked in PrimaryCenterPanel: primary settings on top and frame types
    * below. Each section has its distribution checkbox above an etched box. All fields used by
    * readData and enableControls are created here, so this must run before either of them.
    */
   protected void layoutControls()
   {
      JPanel PrimaryCenterEastPanel;
      JPanel centerPanel = new JPanel(new BorderLayout(6,3));
      centerPanel.setBorder(new EmptyBorder(0,0,0,6));

      Container PrimaryCenterPanel = new JPanel(new BorderLayout( 6, 3 ));
      Container PrimaryCenterNorthPanel = new JPanel(new BorderLayout( 6, 3 ));

      // The following ( grid layout panels, etched borders, and empty borders are
      // used to align the primary setting gui items correctly. 
      PrimaryCenterEastPanel = new JPanel(new BorderLayout());
      JPanel PrimaryCenterEastPanel2 = new JPanel(new BorderLayout());
      PrimaryCenterEastPanel.setBorder(new EtchedBorder());
      PrimaryCenterEastPanel2.setBorder(new EmptyBorder(0,6,6,6));


      enableLogicalBoardCkB = new JCheckBox();
      enableLogicalBoardCkB.addActionListener(this);
      enableLogicalBoardCkB.addKeyListener(this);
      // Distribute primary settings checkbox
      Loc.setText( enableLogicalBoardCkB, ClientConfig.getString( "ADV_IPX_PRIMARY_SETTINGS" ));
      PrimaryCenterNorthPanel.add(enableLogicalBoardCkB, BorderLayout.NORTH);

      PrimaryCenterEastPanel.add(PrimaryCenterEastPanel2, BorderLayout.CENTER);
      PrimaryCenterNorthPanel.add(PrimaryCenterEastPanel, BorderLayout.CENTER);
      
      PrimaryCenterEastPanel2.setBorder(new EmptyBorder(0,6,6,6));
      
      // checkbox for logical board number
      PrimaryBoardCkB = new JCheckBox();
      Loc.setText(PrimaryBoardCkB, ClientConfig.getString("ADV_IPX_PRIMARY_BOARD"));
      PrimaryBoardCkB.addActionListener(this);
      PrimaryBoardCkB.addKeyListener(this);
      PrimaryCenterEastPanel2.add(PrimaryBoardCkB, BorderLayout.NORTH);
         
      // label for logical board number
      PrimaryFrameTypeLabel = new JLabel(ClientConfig.getString("ADV_IPX_PRIMARY_FRAME_LABEL"));
      PrimaryCenterEastPanel2.add(PrimaryFrameTypeLabel, BorderLayout.CENTER);
         
      // combo box for logical board number
      PrimaryFrameTypeCB = new JComboBox();
      PrimaryFrameTypeCB.setLightWeightPopupEnabled(false);
      PrimaryCenterEastPanel2.add(PrimaryFrameTypeCB, BorderLayout.SOUTH);

      // radio buttons for frame types
      AllFrameTypesRB = new JRadioButton();
      AllFrameTypesRB.addActionListener(this);
      AllFrameTypesRB.addKeyListener(this);
      Loc.setText(AllFrameTypesRB, ClientConfig.getString("ADV_IPX_ALL"));
      SelectedFrameTypesRB = new JRadioButton();
      SelectedFrameTypesRB.addActionListener(this);
      SelectedFrameTypesRB.addKeyListener(this);
      Loc.setText(SelectedFrameTypesRB, ClientConfig.getString("ADV_IPX_SELECTED"));

      // group member for radio buttons
      FramesButtonGroup = new ButtonGroup();
      FramesButtonGroup.add(AllFrameTypesRB);
      FramesButtonGroup.add(SelectedFrameTypesRB);

      // Add Frame Type Panel
      Container FrameTypePanel   = new JPanel(new BorderLayout( 8, 3 ));
      JPanel CenterNorthPanel = new JPanel(new BorderLayout());
      JPanel CenterNorthPanel2 = new JPanel(new BorderLayout());
      Container RadioButtonPanel = new JPanel(new GridLayout(2,1,6,0));
      CenterNorthPanel.setBorder(new EtchedBorder());
      CenterNorthPanel2.setBorder(new EmptyBorder(0,6,6,6));
      
      enableSelectedFrameTypesCkB = new JCheckBox();
      enableSelectedFrameTypesCkB.addActionListener(this);
      enableSelectedFrameTypesCkB.addKeyListener(this);
      // Distribute the select frame types using distribution options
      Loc.setText( enableSelectedFrameTypesCkB, ClientConfig.getString( "ADV_IPX_FRAME_SETTINGS" ));
      FrameTypePanel.add(enableSelectedFrameTypesCkB, BorderLayout.NORTH);

      CenterNorthPanel.add(CenterNorthPanel2, BorderLayout.CENTER);
      FrameTypePanel.add(CenterNorthPanel, BorderLayout.CENTER);

      CenterNorthPanel2.setBorder(new EmptyBorder(0,6,6,6));
      // Put frame type radio buttons together
      RadioButtonPanel.add(AllFrameTypesRB);
      RadioButtonPanel.add(SelectedFrameTypesRB);
      // and add them in the panel
      CenterNorthPanel2.add(RadioButtonPanel, BorderLayout.NORTH);      

      Container SelectedFramePanel    = new JPanel(new BorderLayout( 6, 3 ));
      Container SelectedFrameNorthPanel    = new JPanel(new BorderLayout( 6, 3 ));

      Container DistributePanel    = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 6));
      // Reusing these two variables does not move the first pair, which is already attached to the
      // primary section. The new pair becomes the etched box holding the selected-frames controls.
      PrimaryCenterEastPanel = new JPanel(new BorderLayout());
      PrimaryCenterEastPanel2 = new JPanel(new BorderLayout());
      PrimaryCenterEastPanel.setBorder(new EtchedBorder());
      PrimaryCenterEastPanel2.setBorder(new EmptyBorder(0,6,6,6));

      PrimaryCenterEastPanel.add(PrimaryCenterEastPanel2, BorderLayout.CENTER);
      SelectedFramePanel.add(PrimaryCenterEastPanel, BorderLayout.CENTER);

      // Append
      appendRB = new JRadioButton();
      Loc.setText(appendRB, ClientConfig.getString("DISTRIBUTE_APPEND"));
      appendRB.addActionListener(this);
      DistributePanel.add(appendRB);
      // Replace
      replaceRB = new JRadioButton();
      Loc.setText(replaceRB, ClientConfig.getString("DISTRIBUTE_REPLACE"));
      replaceRB.addActionListener(this);
      DistributePanel.add(replaceRB);      
      // group member for radio buttons
      distributeBG = new ButtonGroup();
      distributeBG.add(appendRB);
      distributeBG.add(replaceRB);

      // Frame Combox
      SelectedFrameTypesCB = new JComboBox(showFrameTypes);
      SelectedFrameTypesCB.getAccessibleContext().setAccessibleName( ClientConfig.removeMnemonic( ClientConfig.getString( "ADV_IPX_SELECTED" )) );
      SelectedFrameTypesCB.setLightWeightPopupEnabled(false);
      // Each selection change reaches actionPerformed, which ends in enableControls, so Add is
      // re-enabled or disabled for the new item.
      SelectedFrameTypesCB.addActionListener(this);   // required for combo boxes
      SelectedFrameTypesCB.addKeyListener(this);   // required for combo boxes
      SelectedFrameNorthPanel.add(SelectedFrameTypesCB, BorderLayout.NORTH);

      // Frame Types List
      FrameTypeList = new JList(FrameTypeListData);
      FrameTypeList.getAccessibleContext().setAccessibleName( ClientConfig.removeMnemonic( ClientConfig.getString( "ADV_IPX_SELECTED" )) );
      FrameTypeList.addListSelectionListener(this);
      FrameTypeScrollPane = new JScrollPane(FrameTypeList);
      SelectedFrameNorthPanel.add(FrameTypeScrollPane, BorderLayout.CENTER);

      // Buttons
      JPanel ButtonsPanel = new JPanel(new GridLayout(4,1,6,3));
      ButtonsPanel.setBorder(new EmptyBorder(0,6,0,0));
      RemoveBtn = new JButton();
      AddBtn = new JButton();
      AddBtn.addActionListener(this);
      RemoveBtn.addActionListener(this);
      Loc.setText(AddBtn, ClientConfig.getString("ADV_IPX_ADD"));
      Loc.setText(RemoveBtn, ClientConfig.getString("ADV_IPX_REMOVE"));
      ButtonsPanel.add(AddBtn);
      ButtonsPanel.add(RemoveBtn);

      PrimaryCenterEastPanel2.add(DistributePanel, BorderLayout.NORTH);
      PrimaryCenterEastPanel2.add(SelectedFrameNorthPanel, BorderLayout.CENTER);
      PrimaryCenterEastPanel2.add(ButtonsPanel, BorderLayout.EAST);

      // Put the selected frame types panel below the radio buttons
      CenterNorthPanel2.add(SelectedFramePanel, BorderLayout.CENTER);

      // now position the panels in this card into the container
      PrimaryCenterPanel.add(PrimaryCenterNorthPanel, BorderLayout.NORTH);
      PrimaryCenterPanel.add(FrameTypePanel, BorderLayout.CENTER);
      centerPanel.add(PrimaryCenterPanel, BorderLayout.NORTH);

      this.add(centerPanel);
   }

   // sets the enabled state of all the controls on the panel
   public void enableControls()
   {
      // Primary controls need write rights and a checked distribution box. The label and combo
      // also need PrimaryBoardCkB checked.
      boolean enablePrimary   = ((canWrite==true) && (enableLogicalBoardCkB.isSelected()==true)) ? true : false;
      // Frame controls need write rights and a checked frame-distribution box. Most of them also
      // need "selected frame types" chosen.
      boolean enableFrameType = ((canWrite==true) && (enableSelectedFrameTypesCkB.isSelected()==true)) ? true : false;

      enableLogicalBoardCkB.setEnabled( (canWrite==true) ? true : false);
      PrimaryBoardCkB.setEnabled( enablePrimary );
      PrimaryFrameTypeLabel.setEnabled( enablePrimary && PrimaryBoardCkB.isSelected() );
      PrimaryFrameTypeCB.setEnabled( enablePrimary && PrimaryBoardCkB.isSelected() );
      enableSelectedFrameTypesCkB.setEnabled( (canWrite==true) ? true : false);
      AllFrameTypesRB.setEnabled( enableFrameType );
      SelectedFrameTypesRB.setEnabled( enableFrameType );
      FrameTypeList.setEnabled( enableFrameType && SelectedFrameTypesRB.isSelected() );
      // Add stays disabled when the combo's item is already listed. For example, with the list
      // ["IP"] and "IP" picked, it is disabled. The empty entry is never listed, so Add is enabled
      // for it, but actionPerformed ignores it.
      AddBtn.setEnabled(( enableFrameType && SelectedFrameTypesRB.isSelected() ) && !(FrameTypeListData.contains(SelectedFrameTypesCB.getSelectedItem() ) ) );
      // Remove also needs a row selected in the list (index not -1).
      RemoveBtn.setEnabled( ( enableFrameType && SelectedFrameTypesRB.isSelected() ) &&
                              ( ( FrameTypeList.getSelectedIndex() != -1 ) && ( SelectedFrameTypesRB.isSelected() ) ) );
      SelectedFrameTypesCB.setEnabled( enableFrameType && SelectedFrameTypesRB.isSelected() );
      appendRB.setEnabled( enableFrameType && SelectedFrameTypesRB.isSelected() );
      replaceRB.setEnabled( enableFrameType && SelectedFrameTypesRB.isSelected() );
   }

   /**
    * Loads all 24 names, including the empty one, and discards the previous items and selection.
    */
   private void AddAllFrameTypes()
   {
      PrimaryFrameTypeCB.removeAllItems();

      for(int i = 0; i < 24; i++)
      {
         PrimaryFrameTypeCB.addItem(showFrameTypes[i]);
      }
   }

   /**
    * Rebuilds the primary combo from the list only when "selected frame types" is chosen, then
    * restores the earlier selection. The first added item becomes selected automatically. So if
    * the earlier item was removed from the list, the first listed type stays selected; with an
    * empty list nothing is selected.
    */
   private void AddSelectedFrameTypes()
   {
      boolean index_selected = false;
      Object temp_string = new Object();

      if ( SelectedFrameTypesRB.isSelected() )
      {
         if (PrimaryFrameTypeCB.getSelectedIndex() != -1)
         {
            index_selected = true;
            temp_string = PrimaryFrameTypeCB.getSelectedItem();
         }

         PrimaryFrameTypeCB.removeAllItems();

         for(int i = 0; i < FrameTypeListData.size(); i++)
         {
            PrimaryFrameTypeCB.addItem(FrameTypeListData.elementAt(i));
         }
         if ( index_selected )
         {
            PrimaryFrameTypeCB.setSelectedItem(temp_string);
         }
      }
   }

   /**
    * Writes only fixed strings: "0" when distribution is turned off, "2" for append, "1" for
    * replace and for the all-types flag. Checking the frame box stores the same pair as choosing
    * All: 116 gets "1" and 115 gets "0".
    */
   private void setDistributionOptions( Object source )
   {
      // Do the logical board distribution control
      if ( source == enableLogicalBoardCkB )
      {
         if ( enableLogicalBoardCkB.isSelected() == true )
         {
            param.setParamDistOptions(108, "1");
         }
         else
         {
            param.setParamDistOptions(108, "0");
         }
      }
      else if ( source == enableSelectedFrameTypesCkB )
      {
         if ( enableSelectedFrameTypesCkB.isSelected() == true )
         {
            param.setParamDistOptions(116, "1");
            param.setParamDistOptions(115, "0");
         }
         else
         {
            param.setParamDistOptions(115, "0");
            param.setParamDistOptions(116, "0");
         }
      }
      else if ( source == replaceRB )
      {
         param.setParamDistOptions(115, "1");
      }
      else if ( source == appendRB )
      {
         param.setParamDistOptions(115, "2");
      }
      else if ( source == SelectedFrameTypesRB )
      {
         // Matches actionPerformed, which selects appendRB, the option written here as "2",
         // whenever "selected frame types" is clicked.
         param.setParamDistOptions(115, "2");
         param.setParamDistOptions(116, "0");
      }
      else if ( source == AllFrameTypesRB )
      {
         param.setParamDistOptions(116, "1");
         param.setParamDistOptions(115, "0");
      }
   }
   
   public void actionPerformed(ActionEvent event)
   {
      Object source = event.getSource();
      // show as modified if the user alters the state required for valid deployments
      if ((source==enableLogicalBoardCkB) ||
          (source==enableSelectedFrameTypesCkB) ||
          (source==replaceRB) ||
          (source==appendRB) ||
          (source==AllFrameTypesRB) )
      {
         setDistributionOptions( source );
      }
      else if (source==SelectedFrameTypesRB)
      {
         setDistributionOptions(source);
         // Use Append as the default distribution option
         appendRB.setSelected(true);
         AddSelectedFrameTypes();
      }
      else if (source == AddBtn)
      {
         // The combo is not editable, so the item is one of showFrameTypes.
         String temp = ((String)SelectedFrameTypesCB.getSelectedItem());
         
         // Skips the empty entry 0. Duplicates are prevented only because enableControls disables
         // Add for items already listed.
         if (temp.length() >= 1)
         {
            FrameTypeListData.addElement(temp);
            FrameTypeList.setListData(FrameTypeListData);
            SelectedFrameTypesCB.requestFocus();
            AddSelectedFrameTypes();
            // Resetting to index 0 fires the combo's own action event, which reaches none of the
            // branches above. It only marks the page modified and re-runs enableControls.
            SelectedFrameTypesCB.setSelectedIndex(0);
         }
      }
      else if (source == RemoveBtn)
      {
         if(FrameTypeList.getSelectedIndex() >= 0)
         {
            // removeElement drops the first entry equal to the selected value, then the list and
            // primary combo are rebuilt from the vector.
            FrameTypeListData.removeElement(FrameTypeList.getSelectedValue());
            FrameTypeList.setListData(FrameTypeListData);
            SelectedFrameTypesCB.requestFocus();
            AddSelectedFrameTypes();
         }
      }
      
      if (!readingData)
      {
         super.propertyBook.setModified(true, super.pageSnapin);
      }
      // Runs after every action, so enabled states always reflect the change just made.
      enableControls();
   }

   /**
    * A new list selection can change whether Remove is enabled.
    */
   public void valueChanged(ListSelectionEvent event)  // from ListSelectionListener
   {
      enableControls();
   }

   public void caretUpdate(CaretEvent ce)  // from CaretListener
   {
      enableControls();
   }   

   public void keyReleased(KeyEvent event)
   {
      Object source = event.getSource();
      // A key released on a radio button or checkbox other than the space bar, such as Tab moving
      // focus onto it, changes nothing.
      if (((source instanceof JRadioButton) || (source instanceof JCheckBox)) &&
          (event.getKeyCode() != KeyEvent.VK_SPACE))
      {
         return;
      }
      // show as modified if the user alters the state required for valid deployments
      if ((source==enableLogicalBoardCkB) ||
          (source==enableSelectedFrameTypesCkB) ||
          (source==replaceRB) ||
          (source==appendRB) ||
          (source==SelectedFrameTypesRB) ||
          (source==AllFrameTypesRB) )
      {
         // setDistributionOptions only writes fixed values, so running it here as well as from an
         // ActionEvent for the same key gives the same result. readingData is not checked here,
         // and any other key released on these controls marks the page modified.
         setDistributionOptions( source );
         enableControls();
         // Mirrors actionPerformed, where append is the default after choosing selected frame
         // types.
         if ( source==SelectedFrameTypesRB )
         {
            appendRB.setSelected( true );
         }
      }
      // Reached for every released key not filtered above, including keys on SelectedFrameTypesCB,
      // so such keys always mark the page modified.
      setModified();
   }

   public void keyTyped(KeyEvent e)
   {
   }

   public void keyPressed(KeyEvent e)
   {
   }

   /**
    * Marks the page modified without checking readingData.
    */
   public void setModified () 
   {
      super.propertyBook.setModified(true, super.pageSnapin);
   }
}
