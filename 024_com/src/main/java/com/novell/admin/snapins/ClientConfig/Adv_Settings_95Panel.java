/*
 * Presents a property page that edits the advanced client parameters of one directory object: the
 * user picks a parameter group, then a setting from a list, then edits its value in whichever
 * control fits the setting's type. Picking a list entry maps its localized name to a numeric
 * parameter ID through StringToID. GetSetting then copies the value still shown for the previous
 * setting back into its parameter object, and SetParam loads the new one, showing one of three
 * cards: a range spinner, a text field or a combo box. The fields ParamID, ParamType and tmpParam
 * name the setting now bound to the controls and are shared by every load and store path, so a
 * store must run before they are switched. The flags readingData and settingLevels mute the change
 * listeners while the page updates its own controls, and canWrite, computed by checkRights, gates
 * the list, the group combo and the distribute checkbox.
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
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.common.ui.NumericSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A page snapin that is also the listener for its own controls; one instance handles the list,
 * both combos, the spinner, the checkbox and the text field, and tells their events apart by
 * source.
 */
public class Adv_Settings_95Panel
   extends AdminPage
   implements ActionListener, ItemListener, ListSelectionListener, KeyListener, EnableControlsAccessor
{
   /**
    * Holds the localized setting names of the selected group. Each name is also the key into
    * StringToDescription and StringToID, so list entries and map keys must come from the same
    * ClientConfig.getString lookups.
    */
   private JList      SettingsList;
   private Vector     settingsVector     = new Vector();
   
   // Labels
   private JLabel ParamGroupLabel;

   // Setting Labels...
   private JLabel      SettingLabel1;
   private JLabel      SettingLabel2;
   private JLabel      SettingLabel3;
   private JLabel DescriptionLabel;

   private JComboBox  SettingCB;            // List of possibilities
   private JComboBox  GroupCB;            // Group List
   private JTextField SettingTF;               // TextField
   private NumericSpinner RangeNS;              // Range Number Spinner
   private JTextArea  Description;
   private JScrollPane DescriptionPane;
   /**
    * Compared against the group combo in itemStateChanged, so the setting list is rebuilt only
    * when the chosen group index really changes.
    */
   private int        GroupIndex;                       // Selected index in the group list

   private JPanel         MainPanel;
   private JPanel         DynPanel;
   private JPanel         VariablePanel;
   private JPanel         SettingPanel;
   private JPanel         SpinPanel;
   private JPanel         DynPanel2;
   private JPanel         ComboPanel;   
   private JPanel         TextPanel;
   private JPanel         RangePanel;

   // Object Parameter...
   private CCParam   tmpParam;
   /**
    * ID of the setting whose value the controls currently show. It is 0 until a list entry is
    * loaded, and it selects the branch taken in GetSetting and GetLevel and the distribute state
    * shown by enableControls.
    */
   private int       ParamID;
   /**
    * Bounds read from the parameter set for DWORD settings; SetParam pushes them into RangeNS and
    * into the range label text.
    */
   private int       ParamMin;
   private int       ParamMax;
   /**
    * Raw string value of the loaded setting as returned by tmpParam.getValue; it fills the text
    * field, the spinner or the string combo choice.
    */
   private String    ParamSetting;
   /**
    * Type name returned by getType, compared case-insensitively with "DWORD" and "String"; any
    * other value takes the combo path. The constructor starts it at a value that is neither, so a
    * store made before any setting is loaded goes through GetLevel.
    */
   private String    ParamType;
   
   /**
    * Switches VariablePanel between the cards named "Combo", "Range" and "Text"; the names passed
    * to cardLayout.show must match those given to add in layoutControls.
    */
   private CardLayout  cardLayout;
   
   /**
    * When selected, marks the current setting as always distributed. Its checked state is reloaded
    * from the parameter set on every enableControls call, not kept by the page.
    */
   private JCheckBox   distributeCB;
   /**
    * Shows the allowed interval under the spinner; SetParam rebuilds its text for each DWORD
    * setting.
    */
   private JLabel    rangeLabel;
   /**
    * True only while SetLevels refills SettingCB, so the item events from removeAllItems, addItem
    * and setSelectedIndex are not taken as user edits.
    */
   private boolean   settingLevels;
   
   // Convert from setting name to description key and parameter ID...
   private Hashtable  StringToDescription;
   /**
    * Maps each localized setting name to the numeric parameter ID used by the parameter set;
    * valueChanged ignores a list entry that is missing from this map.
    */
   private Hashtable  StringToID;

   /**
    * Group names in the order setGroup expects. The combo's selected index is passed straight to
    * setGroup, so index 8 is SLP general, 9 SLP times, 10 troubleshooting and 11 WAN; reordering
    * this array needs the same change in that switch.
    */
   final static String GroupList[] = {
	  ClientConfig.getString("ADV_SET_GRP_ALL"),
	  ClientConfig.getString("ADV_SET_GRP_CONNECTION"),
      ClientConfig.getString("ADV_SET_GRP_DISC_AUTHEN"),	  
	  ClientConfig.getString("ADV_SET_GRP_ENVIRONMENT"),
	  ClientConfig.getString("ADV_SET_GRP_FILE_SYSTEM"), 
	  ClientConfig.getString("ADV_SET_GRP_PACKET_MGMT"),
	  ClientConfig.getString("ADV_SET_GRP_PERFORMANCE"),
	  ClientConfig.getString("ADV_SET_GRP_PRINTING"),
	  ClientConfig.getString("ADV_SET_GRP_SLP_GENERAL"),
	  ClientConfig.getString("ADV_SET_GRP_SLP_TIMES"),
	  ClientConfig.getString("ADV_SET_GRP_TROUBLESHOOTING"),
	  ClientConfig.getString("ADV_SET_GRP_WAN") };

   /**
    * Parameter set of the edited object, obtained once in the constructor; the page calls its
    * methods through a cast to ClientConfigParameters.
    */
   ClientConfigParameters95  param;
   /**
    * Set by checkRights from the effective write right on the client parameters attribute; it
    * stays false until that method runs.
    */
   boolean           canWrite;
   boolean readingData = false;   // Set to true while reading the service object data

   public Adv_Settings_95Panel (InitSnapinInfo   isi,
                    AdminPageSnapin  ias,
                    NSObject         object)
   {
      super(isi,ias,object);
      // A one-cell GridLayout lets MainPanel, added at the end of layoutControls, fill the whole
      // page.
      setLayout( new java.awt.GridLayout() );
      
      // Object Ref
      GroupIndex = 0;               // Index for parameter Group
      ParamID = 0;                  // Parameter ID - used for properties
      ParamType = "BOOL_ONOFF";

      // Initalize Object Param Here
      param   = (ClientConfigParameters95) ClientConfig.getParam( super.nsObj );      
   }


   /**
    * This method listens for events from the components in this page
    * @param evt object and information about the event
    */
   public void actionPerformed(ActionEvent evt) 
   {
      // Any action from a listened control, including the group combo, the spinner and the
      // distribute checkbox, flags the page as modified unless readData is running.
      if ( !readingData )
      {
       super.propertyBook.setModified( true, super.pageSnapin);   
      }
      // Check event type...
      if( evt.getSource() == distributeCB)
      {
          // Stores the distribute flag as "1" or "0" for the setting now shown. ParamID still
          // names that setting, because a list change always goes through valueChanged first.
          if( distributeCB.isSelected() )
         ((ClientConfigParameters)param).setParamDistOptions(ParamID, "1");
          else
         ((ClientConfigParameters)param).setParamDistOptions(ParamID, "0");
         
      }
      // Refreshes the enable state and reloads the checkbox from isParamDistributed, so the box
      // shows what the parameter set actually kept.
      enableControls();
   }

   
   /**
    * This method listens for events from the components in this page
    * @param evt object and information about the event
    */
   public void valueChanged(ListSelectionEvent evt) 
   {
      // Skips an empty selection and any name with no parameter ID; enableControls at the end
      // still runs in both cases.
      if( SettingsList.getSelectedValue() != null && StringToID.containsKey((String)SettingsList.getSelectedValue() ))
      {
      // Old Value 
      tmpParam = ((ClientConfigParameters)param).createParam( ParamID );
      // Stores what the controls still show into the previous setting before they are overwritten,
      // while ParamID and ParamType still describe it. Example: moving from ID 23 to ID 27 first
      // writes the ON/OFF combo choice into parameter 23, then loads 27.
      GetSetting();

      // Set New Value...      
      tmpParam = ((ClientConfigParameters)param).createParam( ( (Integer) StringToID.get((String)SettingsList.getSelectedValue() ) ).intValue());      
      // SetParam reads the new value from tmpParam, so tmpParam must already be replaced; SetParam
      // then updates ParamID and ParamType to the new setting.
      SetParam( (Integer) StringToID.get((String)SettingsList.getSelectedValue() ));

      // Set Descriptipn Text...
      if( StringToDescription.containsKey((String)SettingsList.getSelectedValue() ))
             Description.setText(ClientConfig.getString((String) StringToDescription.get((String) SettingsList.getSelectedValue())));
      else
	          Description.setText("");	
      }

      // Runs even when the selection was skipped, so the checkbox follows whatever ParamID is
      // current.
      enableControls();
   }
     

   
   /**
    * This events is used to see when the Combo
    * box has been changed for the group
    */
   public void itemStateChanged( ItemEvent e )
   {
      // Both flags filter out item events caused by the page itself: readData, and SetLevels
      // refilling SettingCB.
      if (!readingData && !settingLevels)
      {
         // Group Menu Change...
         if( e.getSource() == GroupCB)
         {
	        // A combo change fires a deselect and a select event, and the new index is already
	        // current in both. The first event stores it in GroupIndex and rebuilds the list; the
	        // second then compares equal and does nothing.
	        if( GroupCB.getSelectedIndex() != (GroupIndex) )
	        {
	          GroupIndex =  GroupCB.getSelectedIndex();

	          // Set it...
	          setGroup(GroupIndex);
	        }
         }
         else if ( e.getSource() == SettingCB )
         {
           // A combo choice is written into tmpParam right away instead of waiting for the next
           // list change or saveData. The two item events of one change store the same value.
           if( StringToID.containsKey((String)SettingsList.getSelectedValue() ))
           {
            // Old Value 
            tmpParam = ((ClientConfigParameters)param).createParam( ParamID );
            GetSetting();       	
              
           }
           // The page is flagged modified for a SettingCB change even when the selected name had
           // no ID.
           super.propertyBook.setModified( true, super.pageSnapin);
          }
      }
   }

   /**
    * Names the attribute this page handles; checkRights asks for effective rights on the same
    * attribute list.
    */
   public String[] getHandledAttributeNames() {
      return ClientConfig.CLIENT_PARAMETERS_ATTR;
   }
   
   protected void checkRights() throws SPIException {
		ObjectEntry       nodeOE = nsObj.getObjectEntry();
		NDSNamespace      ds = (NDSNamespace)nodeOE.getObjectType().getNamespace();
		// Asks for the effective rights that the currently authenticated identity holds on the
		// client parameters attribute of this object.
		Rights[]          results = ((AdminNamespace)ds).getPropertyEffectiveRights( nodeOE,
		                      ((AuthenticationNamespace)ds).getAuthenticatedIdentity( nodeOE ),
		                      ClientConfig.CLIENT_PARAMETERS_ATTR );
		// Only the first result is consulted. A null entry or a missing write right leaves
		// canWrite false, and enableControls then disables the list, group combo and checkbox.
		canWrite = results[0] != null && results[0].hasWriteRights(); 
		
   }
   
   /**
    * <p> Defined in <code>AdminPage</code>.</p>
    * 
    * <p>This method should be implemented in order to activate or deactivate
    * the Page. This could correspond to any selection event that deactivates or
    * activates the page, like a page change or a property sheet change. 
    * In this method the state of the Page should be saved in case of being 
    * activated and resumed when the page is activated. </p>
    * @param active
    *           boolean indicating if the page is being activated or
    *           desactivated.
    */
   public void setActive (boolean active)
   {
      // Activation is left to AdminPage. Deactivation commits the shown value through saveData
      // and refreshes the controls through readData.
      if(active)
         super.setActive(active);
      else
      {
         // Only the setting currently shown needs storing here; every other setting was already
         // stored when the user moved off it in valueChanged or changed its combo.
         saveData();
         readData();      
      }
   }


   /**
    * This method is called when the object is created in order
    * to layout the UI
    */
   protected void layoutControls() 
   {
          // Main Panel
      MainPanel = new JPanel( new BorderLayout( 6, 3) );
      
          // Top Panel
        JPanel GSPanel =  new javax.swing.JPanel( new BorderLayout( 6, 3) );
       // Left column: the group label above a panel that stacks the group combo over the scrolling
       // setting list.
       javax.swing.JPanel newSPanel =  new javax.swing.JPanel( new BorderLayout( 6, 3) );
       
       // Setting Panel
        JPanel newPanel = new javax.swing.JPanel( new BorderLayout( 6, 3) );
        // Right column: the card panel for the value editor above the distribute checkbox.
        SettingPanel = new javax.swing.JPanel( new BorderLayout( 6, 3) );
        
        ComboPanel =  new javax.swing.JPanel( new BorderLayout( 6, 3) );
        TextPanel =  new javax.swing.JPanel( new BorderLayout( 6, 3) );
        RangePanel =  new javax.swing.JPanel( new BorderLayout( 6, 3) );
        // No gaps between cards; only one of ComboPanel, RangePanel and TextPanel is visible at a
        // time.
        cardLayout = new CardLayout(0, 0);
      
      // Groups Panel (Left)
      ParamGroupLabel = new javax.swing.JLabel();
      // Built from GroupList, so its indexes are exactly the group numbers that setGroup switches
      // on.
      GroupCB = new javax.swing.JComboBox(GroupList);
      SettingLabel1 = new javax.swing.JLabel();
      SettingLabel2 = new javax.swing.JLabel();
      SettingLabel3 = new javax.swing.JLabel();
      SettingCB = new javax.swing.JComboBox();
      
      // Setting Area
      GroupCB.setLightWeightPopupEnabled(false);
      // The action listener flags the page modified on a group change, while the item listener
      // registered next rebuilds the setting list.
      GroupCB.addActionListener(this);
      GroupCB.addItemListener(this);
      GroupCB.setEditable(false);
      
      // Must be a DefaultListModel, because every setGroup method casts the model to that class
      // before refilling it.
      SettingsList = new javax.swing.JList(new DefaultListModel() );
      SettingsList.addListSelectionListener(this);
      JScrollPane ListSP = new JScrollPane(SettingsList);
     
      SettingCB.setLightWeightPopupEnabled(false);
      // SettingCB has only an item listener, so a choice reaches the parameter through
      // itemStateChanged.
      SettingCB.addItemListener(this);
      
      // Distribute
      distributeCB = new JCheckBox();
      // Its clicks go to actionPerformed, which writes the distribute option for the current
      // ParamID.
      distributeCB.addActionListener( this );
      
      Loc.setText(ParamGroupLabel, GroupCB, ClientConfig.getString("ADV_SET_PARAM_GRPS") );
      Loc.setText(SettingLabel1, SettingCB, ClientConfig.getString("ADV_MENU_SETTINGS") );
      Loc.setText(SettingLabel2, SettingCB, ClientConfig.getString("ADV_MENU_SETTINGS") );
      Loc.setText(SettingLabel3, SettingCB, ClientConfig.getString("ADV_MENU_SETTINGS") );
      Loc.setText(distributeCB, ClientConfig.getString("DISTRIBUTE_ALWAYS") );
      
      // set up accessibility for list item
      SettingsList.getAccessibleContext().setAccessibleName(ClientConfig.removeMnemonic(ClientConfig.getString("ADV_SET_PARAM_GRPS")));
      
      // Constraints on label
      newSPanel.add(ParamGroupLabel,BorderLayout.NORTH);
      JPanel GroupPanel =  new javax.swing.JPanel( new BorderLayout( 6, 3 ) );
      GroupPanel.add(GroupCB,BorderLayout.NORTH);
      GroupPanel.add(ListSP,BorderLayout.CENTER);
      newSPanel.add(GroupPanel,BorderLayout.CENTER);
      
      // Setting Constraint
      SettingTF = new JTextField(10);
      // Text edits have no action handler: keyReleased flags the page modified, and the text is
      // read back only by GetSetting.
      SettingTF.addKeyListener(this);
      // Created with zero bounds; SetParam sets the real maximum, minimum and value for each DWORD
      // setting.
      RangeNS = new NumericSpinner(0,0,0);
      // Spinner actions reach actionPerformed, which only flags the page modified; the number
      // itself is read back in GetSetting.
      RangeNS.addActionListener(this);
      RangeNS.getAccessibleContext().setAccessibleName(ClientConfig.getString("ADV_MENU_SETTINGS"));
          RangeNS.setText(SettingLabel1,ClientConfig.getString("ADV_MENU_SETTINGS"));
       
      rangeLabel = new JLabel( ClientConfig.getString("ADV_SET_RANGE") );
      
      // Range 
      DynPanel = new JPanel( new BorderLayout(6,0) );
      DynPanel2 = new JPanel( new BorderLayout(0,0) );
      DynPanel2.add(RangeNS,BorderLayout.NORTH);
      DynPanel2.add(rangeLabel,BorderLayout.CENTER);

      DynPanel.add(DynPanel2, BorderLayout.CENTER);

      RangePanel.add(SettingLabel1,BorderLayout.NORTH);
      RangePanel.add(DynPanel,BorderLayout.SOUTH);
      
      // Text
      TextPanel.add(SettingLabel2,BorderLayout.NORTH);
      JPanel textFieldPanel = new JPanel( new BorderLayout() );
      textFieldPanel.add(SettingTF, BorderLayout.NORTH);
      TextPanel.add(textFieldPanel, BorderLayout.CENTER);
      
      // Combox
      ComboPanel.add(SettingLabel3,BorderLayout.NORTH);
      JPanel comboBoxPanel = new JPanel( new BorderLayout() );
      comboBoxPanel.add(SettingCB, BorderLayout.NORTH);
      
      ComboPanel.add(comboBoxPanel,BorderLayout.CENTER);

      // Variable...
      VariablePanel = new JPanel( cardLayout );
      // These card names are the ones SetParam passes to cardLayout.show.
      VariablePanel.add(ComboPanel,"Combo");
      VariablePanel.add(RangePanel,"Range");
      VariablePanel.add(TextPanel,"Text");

      // Placed at NORTH so the editor keeps its preferred height whichever card is shown.
      newPanel.add(VariablePanel, BorderLayout.NORTH);

      // setting distribute panel
      JPanel distributePanel = new JPanel( new BorderLayout() );
      distributePanel.add(distributeCB, BorderLayout.NORTH);
      newPanel.add(distributePanel, BorderLayout.CENTER);

      SettingPanel.add(newPanel,BorderLayout.NORTH);

      // End of the Top Panel
      GSPanel.add(newSPanel, BorderLayout.CENTER); 
      // In the EAST slot the editor column gets its preferred width, and the group list takes the
      // remaining width in CENTER.
      GSPanel.add( SettingPanel, BorderLayout.EAST );

      MainPanel.add(GSPanel, BorderLayout.CENTER);

             // NTitlePanel for description area...
      NTitledPanel DescriptionPanel =
              new NTitledPanel( ClientConfig.getString( "ADV_MENU_DESCRIPTION" ), new BorderLayout( 8, 3 ) );
   
      // Read-only, disabled area. valueChanged replaces its text with the description of the
      // selected name, or clears it when no description key is mapped.
      Description = new JTextArea(null, 5, 100);
      DescriptionPane = new JScrollPane(Description);        
      Description.setLineWrap(true);
      Description.setWrapStyleWord(true);
      Description.setFont(ParamGroupLabel.getFont());
      // Starts with the description of the name that setGroupAll puts first and selects.
      Description.setText( ClientConfig.getString("ADV_SET_ALERT_BEEP_DESC") );
      Description.setEditable(false);
      Description.setEnabled(false);
            
      DescriptionPanel.add( DescriptionPane, BorderLayout.CENTER );
      MainPanel.add(DescriptionPanel, BorderLayout.SOUTH);
      
      // Init data tables
      InitHashTable();
      
      // Must follow InitHashTable: setGroupAll selects index 0, and the resulting valueChanged
      // looks the name up in StringToID and StringToDescription.
      setGroupAll();
      add(MainPanel);
   }
   
   
   /**
    * Method used to enable all controls. Used by subclasses if needed.
    */
   public void enableControls()
   {

      // Only the list, the group combo and the distribute checkbox follow canWrite; this method
      // does not change the value editors.
      SettingsList.setEnabled( canWrite );
      GroupCB.setEnabled( canWrite );
      distributeCB.setEnabled( canWrite );
      // The checkbox is reloaded from the parameter set for ParamID on every call, which is how a
      // list change updates it.
      if ( ((ClientConfigParameters)param).isParamDistributed( ParamID ) )
      {
	  distributeCB.setSelected(true);
      }
      else
      {
	  distributeCB.setSelected(false);
      }
   }
  
   /**
    * Method used to set the right setting menu for the
    * group of settings the user has clicked on.
    * The group numbers are the indexes into GroupList.
    */     
   public void setGroup(int group)
   {
        
      // Cases follow the GroupList indexes, listed here out of numeric order; an index outside 0
      // to 11 leaves the list unchanged.
      switch (group)
      {
               // Show all possible settings
            case 0:
                setGroupAll();
               break;

            case 1:
                setGroupConnection();
               break;

            case 2:
                setGroupDisconnAuthen();
               break;
			   
            case 3:
                setGroupEnvironment();
               break;

            case 4:
                setGroupFileSystem();
               break;

            case 5:
                setGroupPacketManagement();
               break;

            case 6:
                setGroupPerformance();
               break;

            case 7:
                setGroupPrinting();
               break;

            case 10:
                setGroupTroubleShooting();
               break;
                  
            case 11:
                setGroupWAN();
               break;

			// SLP Options...
            case 8:
                setGroupSLPGeneral();
               break;

			case 9:
                setGroupSLPTimes();
               break;
            default:
			   break;
      }   
   }
   
   /**
    * This method is used to show the user a list of all
    * possible settings for the client configuration
    */
   public void setGroupAll()
   {  
      // Each group method clears the model and refills it with localized names that must also be
      // keys in StringToID, or selecting them does nothing.
      DefaultListModel temp = (DefaultListModel) SettingsList.getModel();
      temp.removeAllElements();
	  	  	  
      temp.addElement( ClientConfig.getString("ADV_SET_ALERT_BEEP") );   
      temp.addElement( ClientConfig.getString("ADV_SET_AUTO_RECONNECT_LEVEL") );      
      temp.addElement( ClientConfig.getString("ADV_SET_AUTO_RECONNECT_TIMEOUT") );      
      temp.addElement( ClientConfig.getString("ADV_SET_BROADCAST_MODE") );      
      temp.addElement( ClientConfig.getString("ADV_SET_CACHE_NW_PASSWORD") );
      temp.addElement( ClientConfig.getString("ADV_SET_CACHE_WRITES") );
      temp.addElement( ClientConfig.getString("ADV_SET_CHECKSUM") );
      temp.addElement( ClientConfig.getString("ADV_SET_CLOSE_BEHIND_TICKS") );      
      temp.addElement( ClientConfig.getString("ADV_SET_DELAY_WRITES") );
      temp.addElement( ClientConfig.getString("ADV_SET_DISABLE_NEW_DISCONN"));
      temp.addElement( ClientConfig.getString("ADV_SET_DISABLE_NEW_CONN"));
      temp.addElement( ClientConfig.getString("ADV_SET_DISABLE_WIN_PW"));
      temp.addElement( ClientConfig.getString("ADV_SET_DOS_NAME") );
      temp.addElement( ClientConfig.getString("ADV_SET_DISCONN_AUTHEN") );
      temp.addElement( ClientConfig.getString("ADV_SET_END_OF_JOB") );      
      temp.addElement( ClientConfig.getString("ADV_SET_ENVIRONMENT_PAD") );
      temp.addElement( ClientConfig.getString("ADV_SET_FILE_CACHE_LEVEL") );
      temp.addElement( ClientConfig.getString("ADV_SET_FILE_WRITE_THROUGH") );
      temp.addElement( ClientConfig.getString("ADV_SET_FORCE_FIRST_NET_DRIVE") );
      temp.addElement( ClientConfig.getString("ADV_SET_GIVE_UP_REQS_TO_SAS") );      
      temp.addElement( ClientConfig.getString("ADV_SET_HANDLE_NET_ERRORS") );
      temp.addElement( ClientConfig.getString("ADV_SET_HOLD_FILES") );
      temp.addElement( ClientConfig.getString("ADV_SET_LARGE_INTERNET_PACKET_START_SIZE"));
      temp.addElement( ClientConfig.getString("ADV_SET_LARGE_INTERNET_PACKETS"));
      temp.addElement( ClientConfig.getString("ADV_SET_LSL_MAX_BUF_SIZE") );      
      temp.addElement( ClientConfig.getString("ADV_SET_LOCK_DELAY") );
      temp.addElement( ClientConfig.getString("ADV_SET_LOCK_RETRIES") );
      temp.addElement( ClientConfig.getString("ADV_SET_LOG_FILE") );      
      temp.addElement( ClientConfig.getString("ADV_SET_LOG_FILE_SIZE") );
      temp.addElement( ClientConfig.getString("ADV_SET_RETRY_COUNT") );
      temp.addElement( ClientConfig.getString("ADV_SET_LONG_MACHINE_TYPE") );
      temp.addElement( ClientConfig.getString("ADV_SET_MAX_CACHE_SIZE") );      
      temp.addElement( ClientConfig.getString("ADV_SET_MAX_CUR_DIR_LENGTH") );
      temp.addElement( ClientConfig.getString("ADV_SET_MESSAGE_TIMEOUT") );
      temp.addElement( ClientConfig.getString("ADV_SET_MIN_TIME_TO_NET") );
      temp.addElement( ClientConfig.getString("ADV_SET_NAME_CACHE_LEVEL") );
      temp.addElement( ClientConfig.getString("ADV_SET_NCP_MAX_TIMEOUT") );
      temp.addElement( ClientConfig.getString("ADV_SET_NET_STATUS_BUSY_TIMEOUT") );
      temp.addElement( ClientConfig.getString("ADV_SET_NET_STATUS_TIMEOUT") );
      temp.addElement( ClientConfig.getString("ADV_SET_NETWARE_PROTOCOL") );
      temp.addElement( ClientConfig.getString("ADV_SET_NETWORK_PRINTERS") );
      temp.addElement( ClientConfig.getString("ADV_SET_OPPORTUNISTIC_LOCKING") );
      temp.addElement( ClientConfig.getString("ADV_SET_PACKET_BURST") );
      temp.addElement( ClientConfig.getString("ADV_SET_PB_READ_WIN_SIZE") );
      temp.addElement( ClientConfig.getString("ADV_SET_PB_WRITE_WIN_SIZE") );      
      temp.addElement( ClientConfig.getString("ADV_SET_POLLED_BROADCAST_MSG_BUFFS") );
      temp.addElement( ClientConfig.getString("ADV_SET_PRINT_HEADER") );
      temp.addElement( ClientConfig.getString("ADV_SET_PRINT_TAIL") );      
      temp.addElement( ClientConfig.getString("ADV_SET_READ_ONLY_COMPATIBILITY") );
      temp.addElement( ClientConfig.getString("ADV_SET_REMOVE_DRIVE_FROM_ENV") );
      temp.addElement( ClientConfig.getString("ADV_SET_REPLICA_TIMEOUT") );
      temp.addElement( ClientConfig.getString("ADV_SET_RESOLVE_NAME") );      
      temp.addElement( ClientConfig.getString("ADV_SET_SEARCH_DIRS_FIRST") );
      temp.addElement( ClientConfig.getString("ADV_SET_SEARCH_MODE") );
      temp.addElement( ClientConfig.getString("ADV_SET_SET_STATION_TIME") );      
      temp.addElement( ClientConfig.getString("ADV_SET_SHORT_MACHINE_TYPE") );
      temp.addElement( ClientConfig.getString("ADV_SET_SHRINK_PATH") );
      temp.addElement( ClientConfig.getString("ADV_SET_SIGNATURE_LEVEL") );
	  temp.addElement( ClientConfig.getString("ADV_SET_SLP_CACHE_REPLIES") );
      temp.addElement( ClientConfig.getString("ADV_SET_SLP_DEF_REG_LIFETIME") );
      temp.addElement( ClientConfig.getString("ADV_SET_SLP_MAX_TRANS_UNIT") );
      temp.addElement( ClientConfig.getString("ADV_SET_SLP_MULTICAST_RADIUS") );
	  temp.addElement( ClientConfig.getString("ADV_SET_DONT_SYNC_PW") );
      temp.addElement( ClientConfig.getString("ADV_SET_TRUE_COMMIT") );
	  temp.addElement( ClientConfig.getString("ADV_SET_USE_BROADCAST_FOR_SLP") );
      temp.addElement( ClientConfig.getString("ADV_SET_USE_DHCP_FOR_SLP") );
      temp.addElement( ClientConfig.getString("ADV_SET_USE_EXT_FILE_HANDLES") );
      temp.addElement( ClientConfig.getString("ADV_SET_USE_VIDEO_BIOS") );      
      temp.addElement( ClientConfig.getString("ADV_SET_WAIT_BEFORE_GIVING_UP_DA") );
      temp.addElement( ClientConfig.getString("ADV_SET_WAIT_BEFORE_REGISTERING_DA") );
      
      // Selecting index 0 fires valueChanged when it changes the selection; that call stores the
      // previous setting and loads this entry.
      SettingsList.setSelectedIndex( 0 ); // Start at first menu item.
   }

   /**
    * This method is used to show the user a list of all
    * possible settings for the connection group of the client
    * configuration
    */
   void setGroupConnection()
   {
      // Reached from setGroup case 1. Its names map to IDs 24, 75, 50, 76 and 60 in display order,
      // the same parameters edited from the full list.
      DefaultListModel temp = (DefaultListModel) SettingsList.getModel();
      temp.removeAllElements();   

      temp.addElement( ClientConfig.getString("ADV_SET_AUTO_RECONNECT_LEVEL") ); 
      temp.addElement( ClientConfig.getString("ADV_SET_AUTO_RECONNECT_TIMEOUT") );    
      temp.addElement( ClientConfig.getString("ADV_SET_NETWARE_PROTOCOL") );
      temp.addElement( ClientConfig.getString("ADV_SET_REPLICA_TIMEOUT") );
      temp.addElement( ClientConfig.getString("ADV_SET_RESOLVE_NAME") );

     SettingsList.setSelectedIndex( 0 ); // Start at first menu item.
   }

   
   /**
    * This method is used to show the user a list of all
    * possible settings for the environment group of the client
    * configuration
    */
   void setGroupEnvironment()
   {
      // Reached from setGroup case 3. The entry selected after the refill is the broadcast mode
      // name, ID 77, which SetParam edits through the combo card.
      DefaultListModel temp = (DefaultListModel) SettingsList.getModel();
      temp.removeAllElements();
      
      temp.addElement( ClientConfig.getString("ADV_SET_BROADCAST_MODE") );      
      temp.addElement( ClientConfig.getString("ADV_SET_CACHE_NW_PASSWORD") );
      temp.addElement( ClientConfig.getString("ADV_SET_DOS_NAME") );
      temp.addElement( ClientConfig.getString("ADV_SET_END_OF_JOB") );            
      temp.addElement( ClientConfig.getString("ADV_SET_ENVIRONMENT_PAD") );
      temp.addElement( ClientConfig.getString("ADV_SET_FORCE_FIRST_NET_DRIVE") );
      temp.addElement( ClientConfig.getString("ADV_SET_HOLD_FILES") );
      temp.addElement( ClientConfig.getString("ADV_SET_LONG_MACHINE_TYPE") );      
      temp.addElement( ClientConfig.getString("ADV_SET_MAX_CUR_DIR_LENGTH") );
	  temp.addElement( ClientConfig.getString("ADV_SET_POLLED_BROADCAST_MSG_BUFFS") );
      temp.addElement( ClientConfig.getString("ADV_SET_REMOVE_DRIVE_FROM_ENV") );
      temp.addElement( ClientConfig.getString("ADV_SET_SEARCH_DIRS_FIRST") );
      temp.addElement( ClientConfig.getString("ADV_SET_SEARCH_MODE") );
      temp.addElement( ClientConfig.getString("ADV_SET_SET_STATION_TIME") );      
      temp.addElement( ClientConfig.getString("ADV_SET_SHORT_MACHINE_TYPE") );
      temp.addElement( ClientConfig.getString("ADV_SET_SHRINK_PATH") );
      temp.addElement( ClientConfig.getString("ADV_SET_USE_VIDEO_BIOS") );      
      
      SettingsList.setSelectedIndex( 0 ); // Start at first menu item.
   }

   
   /**
    * This method is used to show the user a list of all
    * possible settings for the file system of the client
    * configuration
    */
   void setGroupFileSystem()
   {
      // Reached from setGroup case 4; its names map to IDs 39, 40, 59 and 72 in display order.
      DefaultListModel temp = (DefaultListModel) SettingsList.getModel();
      temp.removeAllElements();      
      
      temp.addElement( ClientConfig.getString("ADV_SET_LOCK_DELAY") );
      temp.addElement( ClientConfig.getString("ADV_SET_LOCK_RETRIES") );
      temp.addElement( ClientConfig.getString("ADV_SET_READ_ONLY_COMPATIBILITY") );      
      temp.addElement( ClientConfig.getString("ADV_SET_USE_EXT_FILE_HANDLES") );
      
      SettingsList.setSelectedIndex( 0 ); // Start at first menu item.
   }   
   
   
   /**
    * This method is used to show the user a list of all
    * possible settings for the packet management group of 
    * the client configuration
    */
   void setGroupPacketManagement()
   {
      // Reached from setGroup case 5. The order here differs from setGroupAll, so index 0 is the
      // checksum name, ID 27.
      DefaultListModel temp = (DefaultListModel) SettingsList.getModel();
      temp.removeAllElements();   

      temp.addElement( ClientConfig.getString("ADV_SET_CHECKSUM") );      
      temp.addElement( ClientConfig.getString("ADV_SET_LARGE_INTERNET_PACKETS") );
      temp.addElement( ClientConfig.getString("ADV_SET_LSL_MAX_BUF_SIZE") );
      temp.addElement( ClientConfig.getString("ADV_SET_PB_READ_WIN_SIZE") );
      temp.addElement( ClientConfig.getString("ADV_SET_PB_WRITE_WIN_SIZE") );
      temp.addElement( ClientConfig.getString("ADV_SET_PACKET_BURST") );
      temp.addElement( ClientConfig.getString("ADV_SET_SIGNATURE_LEVEL") );
      
      SettingsList.setSelectedIndex( 0 ); // Start at first menu item.
   }
   

   /**
    * This method is used to show the user a list of all
    * possible settings for the performance group of the client
    * configuration
    */
   void setGroupPerformance()
   {
      // Reached from setGroup case 6; its names map to IDs 26, 28, 29, 33, 73, 45, 69, 74 and 66
      // in display order.
      DefaultListModel temp = (DefaultListModel) SettingsList.getModel();
      temp.removeAllElements();   

      temp.addElement( ClientConfig.getString("ADV_SET_CACHE_WRITES") );      
      temp.addElement( ClientConfig.getString("ADV_SET_CLOSE_BEHIND_TICKS") );
      temp.addElement( ClientConfig.getString("ADV_SET_DELAY_WRITES") );
      temp.addElement( ClientConfig.getString("ADV_SET_FILE_CACHE_LEVEL") );
      temp.addElement( ClientConfig.getString("ADV_SET_FILE_WRITE_THROUGH") );
	  temp.addElement( ClientConfig.getString("ADV_SET_MAX_CACHE_SIZE") );
      temp.addElement( ClientConfig.getString("ADV_SET_NAME_CACHE_LEVEL") );
      temp.addElement( ClientConfig.getString("ADV_SET_OPPORTUNISTIC_LOCKING") );
      temp.addElement( ClientConfig.getString("ADV_SET_TRUE_COMMIT") );            
 
      SettingsList.setSelectedIndex( 0 ); // Start at first menu item.
   }

   /**
    * This method is used to show the user a list of all
    * possible settings for the printing group of the client
    * configuration
    */
   void setGroupPrinting()
   {
      // Reached from setGroup case 7; its names map to IDs 53, 57 and 58.
      DefaultListModel temp = (DefaultListModel) SettingsList.getModel();
      temp.removeAllElements();   

      temp.addElement( ClientConfig.getString("ADV_SET_NETWORK_PRINTERS") );      
      temp.addElement( ClientConfig.getString("ADV_SET_PRINT_HEADER") );
      temp.addElement( ClientConfig.getString("ADV_SET_PRINT_TAIL") );
      
      SettingsList.setSelectedIndex( 0 ); // Start at first menu item.
   }


   /**
    * This method is used to show the user a list of all
    * possible settings for the troubleshooting group of the client
    * configuration
    */
   void setGroupTroubleShooting()
   {
      // Reached from setGroup case 10, which sits after the two SLP groups in GroupList.
      DefaultListModel temp = (DefaultListModel) SettingsList.getModel();
      temp.removeAllElements();   

      temp.addElement( ClientConfig.getString("ADV_SET_ALERT_BEEP") );      
      temp.addElement( ClientConfig.getString("ADV_SET_HANDLE_NET_ERRORS") );
      temp.addElement( ClientConfig.getString("ADV_SET_LOG_FILE") );
      temp.addElement( ClientConfig.getString("ADV_SET_LOG_FILE_SIZE") );
      temp.addElement( ClientConfig.getString("ADV_SET_MESSAGE_TIMEOUT") );
      temp.addElement( ClientConfig.getString("ADV_SET_NET_STATUS_BUSY_TIMEOUT") );
      temp.addElement( ClientConfig.getString("ADV_SET_NET_STATUS_TIMEOUT") );

      SettingsList.setSelectedIndex( 0 ); // Start at first menu item.
   }


   /**
    * This method is used to show the user a list of all
    * possible settings for the WAN group of the client
    * configuration
    */
   void setGroupWAN()
   {
      // Reached from setGroup case 11; its names map to IDs 38, 48 and 49.
      DefaultListModel temp = (DefaultListModel) SettingsList.getModel();
      temp.removeAllElements();   

      temp.addElement( ClientConfig.getString("ADV_SET_LARGE_INTERNET_PACKET_START_SIZE") );      
      temp.addElement( ClientConfig.getString("ADV_SET_MIN_TIME_TO_NET") );
      temp.addElement( ClientConfig.getString("ADV_SET_NCP_MAX_TIMEOUT") );

      SettingsList.setSelectedIndex( 0 ); // Start at first menu item.
   } 

   /**
    * This method is used to show the user a list of all
    * possible settings for the SLP general group of the client
    * configuration
    */
   void setGroupSLPGeneral()
   {
      // Reached from setGroup case 8; its names map to IDs 89, 87, 88 and 86 in display order.
      DefaultListModel temp = (DefaultListModel) SettingsList.getModel();
      temp.removeAllElements();   

      temp.addElement( ClientConfig.getString("ADV_SET_SLP_MAX_TRANS_UNIT") );      
      temp.addElement( ClientConfig.getString("ADV_SET_SLP_MULTICAST_RADIUS") );
      temp.addElement( ClientConfig.getString("ADV_SET_USE_BROADCAST_FOR_SLP") );
      temp.addElement( ClientConfig.getString("ADV_SET_USE_DHCP_FOR_SLP") );

      SettingsList.setSelectedIndex( 0 ); // Start at first menu item.
   } 
   
   /**
    * This method is used to show the user a list of all
    * possible settings for the SLP times group of the client
    * configuration
    */
   void setGroupSLPTimes()
   {
      // Reached from setGroup case 9; its names map to IDs 92, 90, 91, 94 and 93 in display order.
      DefaultListModel temp = (DefaultListModel) SettingsList.getModel();
      temp.removeAllElements();   

      temp.addElement( ClientConfig.getString("ADV_SET_GIVE_UP_REQS_TO_SAS") );
      temp.addElement( ClientConfig.getString("ADV_SET_SLP_CACHE_REPLIES") );
      temp.addElement( ClientConfig.getString("ADV_SET_SLP_DEF_REG_LIFETIME") );
      temp.addElement( ClientConfig.getString("ADV_SET_WAIT_BEFORE_GIVING_UP_DA") );
      temp.addElement( ClientConfig.getString("ADV_SET_WAIT_BEFORE_REGISTERING_DA")); 

      SettingsList.setSelectedIndex( 0 ); // Start at first menu item.
   }


   /**
    * This method is used to show the user a list of all
    * possible settings for the disconnected authentication group
    * of the client configuration
    */
   void setGroupDisconnAuthen()
   {
      // Reached from setGroup case 2; its names map to IDs 82, 81, 85, 78, 80 and 79 in display
      // order.
      DefaultListModel temp = (DefaultListModel) SettingsList.getModel();
      temp.removeAllElements();   

      temp.addElement( ClientConfig.getString("ADV_SET_DISABLE_NEW_DISCONN"));
      temp.addElement( ClientConfig.getString("ADV_SET_DISABLE_NEW_CONN"    ));
      temp.addElement( ClientConfig.getString("ADV_SET_DISABLE_WIN_PW"      ));
      temp.addElement( ClientConfig.getString("ADV_SET_DISCONN_AUTHEN"      ));
      temp.addElement( ClientConfig.getString("ADV_SET_RETRY_COUNT"         ));
      temp.addElement( ClientConfig.getString("ADV_SET_DONT_SYNC_PW"        ));
      
      SettingsList.setSelectedIndex( 0 ); // Start at first menu item.
   }
   
   /**
    * Method used to read data from the object.
    */
   protected void readData()
   {
      // No values are reloaded here. The flag is raised only around enableControls, so any action
      // event it causes is not counted as a user edit in actionPerformed.
      readingData = true;

      enableControls();
      readingData = false;
   }
   
   /**
    * Method used to save data from the page
    *
    */
   public boolean saveData()
   {
      // Only the setting bound to the controls is stored: a parameter object for ParamID is
      // fetched so that GetSetting writes into it.
      tmpParam = ((ClientConfigParameters)param).createParam( ParamID );
      GetSetting();

    // The result is always true, whatever GetSetting stored.
    return true;           
  }
   
   /**
    * Initalize hash tables for the setting page
    *
    */
   protected void InitHashTable()
   {
      // Descriptipn Strings
      StringToDescription = new Hashtable();
      // Values are resource keys, not text; valueChanged resolves them through
      // ClientConfig.getString when a name is selected.
      StringToDescription.put( ClientConfig.getString( "ADV_SET_ALERT_BEEP" ), "ADV_SET_ALERT_BEEP_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_AUTO_RECONNECT_LEVEL" ), "ADV_SET_AUTO_RECONNECT_LEVEL_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_CACHE_NW_PASSWORD" ), "ADV_SET_CACHE_NW_PASSWORD_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_CACHE_WRITES" ), "ADV_SET_CACHE_WRITES_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_CHECKSUM" ), "ADV_SET_CHECKSUM_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_CLOSE_BEHIND_TICKS" ), "ADV_SET_CLOSE_BEHIND_TICKS_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_DELAY_WRITES" ), "ADV_SET_DELAY_WRITES_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_DOS_NAME" ), "ADV_SET_DOS_NAME_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_END_OF_JOB" ), "ADV_SET_END_OF_JOB_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_ENVIRONMENT_PAD" ), "ADV_SET_ENVIRONMENT_PAD_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_FILE_CACHE_LEVEL" ), "ADV_SET_FILE_CACHE_LEVEL_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_FORCE_FIRST_NET_DRIVE" ), "ADV_SET_FORCE_FIRST_NET_DRIVE_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_HANDLE_NET_ERRORS" ), "ADV_SET_HANDLE_NET_ERRORS_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_HOLD_FILES" ), "ADV_SET_HOLD_FILES_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_LARGE_INTERNET_PACKETS" ), "ADV_SET_LARGE_INTERNET_PACKETS_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_LARGE_INTERNET_PACKET_START_SIZE"), "ADV_SET_LARGE_INTERNET_PACKET_START_SIZE_DESC");
      StringToDescription.put( ClientConfig.getString( "ADV_SET_LOCK_DELAY" ), "ADV_SET_LOCK_DELAY_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_LOCK_RETRIES" ), "ADV_SET_LOCK_RETRIES_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_LOG_FILE" ), "ADV_SET_LOG_FILE_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_LOG_FILE_SIZE" ), "ADV_SET_LOG_FILE_SIZE_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_LONG_MACHINE_TYPE" ), "ADV_SET_LONG_MACHINE_TYPE_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_LSL_MAX_BUF_SIZE" ), "ADV_SET_LSL_MAX_BUF_SIZE_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_MAX_CACHE_SIZE" ), "ADV_SET_MAX_CACHE_SIZE_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_MAX_CUR_DIR_LENGTH" ), "ADV_SET_MAX_CUR_DIR_LENGTH_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_MESSAGE_TIMEOUT" ), "ADV_SET_MESSAGE_TIMEOUT_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_MIN_TIME_TO_NET" ), "ADV_SET_MIN_TIME_TO_NET_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_NCP_MAX_TIMEOUT" ), "ADV_SET_NCP_MAX_TIMEOUT_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_NETWARE_PROTOCOL" ), "ADV_SET_NETWARE_PROTOCOL_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_NET_STATUS_BUSY_TIMEOUT" ), "ADV_SET_NET_STATUS_BUSY_TIMEOUT_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_NET_STATUS_TIMEOUT" ), "ADV_SET_NET_STATUS_TIMEOUT_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_NETWORK_PRINTERS" ), "ADV_SET_NETWORK_PRINTERS_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_PACKET_BURST" ), "ADV_SET_PACKET_BURST_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_PB_READ_WIN_SIZE" ), "ADV_SET_PB_READ_WIN_SIZE_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_PB_WRITE_WIN_SIZE" ), "ADV_SET_PB_WRITE_WIN_SIZE_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_PRINT_HEADER" ), "ADV_SET_PRINT_HEADER_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_PRINT_TAIL" ), "ADV_SET_PRINT_TAIL_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_READ_ONLY_COMPATIBILITY" ), "ADV_SET_READ_ONLY_COMPATIBILITY_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_RESOLVE_NAME" ), "ADV_SET_RESOLVE_NAME_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_SEARCH_DIRS_FIRST" ), "ADV_SET_SEARCH_DIRS_FIRST_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_SEARCH_MODE" ), "ADV_SET_SEARCH_MODE_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_SET_STATION_TIME" ), "ADV_SET_SET_STATION_TIME_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_SHORT_MACHINE_TYPE" ), "ADV_SET_SHORT_MACHINE_TYPE_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_SIGNATURE_LEVEL" ), "ADV_SET_SIGNATURE_LEVEL_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_TRUE_COMMIT" ), "ADV_SET_TRUE_COMMIT_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_USE_VIDEO_BIOS" ), "ADV_SET_USE_VIDEO_BIOS_DESC" );

      StringToDescription.put( ClientConfig.getString( "ADV_SET_POLLED_BROADCAST_MSG_BUFFS" ), "ADV_SET_POLLED_BROADCAST_MSG_BUFFS_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_NAME_CACHE_LEVEL" ), "ADV_SET_NAME_CACHE_LEVEL_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_REMOVE_DRIVE_FROM_ENV" ), "ADV_SET_REMOVE_DRIVE_FROM_ENV_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_SHRINK_PATH" ), "ADV_SET_SHRINK_PATH_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_USE_EXT_FILE_HANDLES" ), "ADV_SET_USE_EXT_FILE_HANDLES_DESC" );

   	  StringToDescription.put( ClientConfig.getString( "ADV_SET_FILE_WRITE_THROUGH" ), "ADV_SET_FILE_WRITE_THROUGH_DESC" );
	  StringToDescription.put( ClientConfig.getString( "ADV_SET_OPPORTUNISTIC_LOCKING" ), "ADV_SET_OPPORTUNISTIC_LOCKING_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_AUTO_RECONNECT_TIMEOUT" ), "ADV_SET_AUTO_RECONNECT_TIMEOUT_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_REPLICA_TIMEOUT" ), "ADV_SET_REPLICA_TIMEOUT_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_BROADCAST_MODE" ), "ADV_SET_BROADCAST_MODE_DESC" );
	  StringToDescription.put( ClientConfig.getString( "ADV_SET_SLP_MAX_TRANS_UNIT" ), "ADV_SET_SLP_MAX_TRANS_UNIT_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_SLP_MULTICAST_RADIUS" ), "ADV_SET_SLP_MULTICAST_RADIUS_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_USE_BROADCAST_FOR_SLP" ), "ADV_SET_USE_BROADCAST_FOR_SLP_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_USE_DHCP_FOR_SLP" ), "ADV_SET_USE_DHCP_FOR_SLP_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_WAIT_BEFORE_GIVING_UP_DA" ), "ADV_SET_WAIT_BEFORE_GIVING_UP_DA_DESC" );
      StringToDescription.put( ClientConfig.getString( "ADV_SET_WAIT_BEFORE_REGISTERING_DA" ), "ADV_SET_WAIT_BEFORE_REGISTERING_DA_DESC" );
	  StringToDescription.put( ClientConfig.getString( "ADV_SET_SLP_CACHE_REPLIES" ), "ADV_SET_SLP_CACHE_REPLIES_DESC" );
	  StringToDescription.put( ClientConfig.getString( "ADV_SET_SLP_DEF_REG_LIFETIME" ), "ADV_SET_SLP_DEF_REG_LIFETIME_DESC" );
	  // Keys put a second time, like the SLP transmission unit and multicast radius names, get the
	  // same value again, so the map does not change.
	  StringToDescription.put( ClientConfig.getString( "ADV_SET_SLP_MAX_TRANS_UNIT" ), "ADV_SET_SLP_MAX_TRANS_UNIT_DESC" );
	  StringToDescription.put( ClientConfig.getString( "ADV_SET_SLP_MULTICAST_RADIUS" ), "ADV_SET_SLP_MULTICAST_RADIUS_DESC" );
	    
      //Disconnect and Authentication
      StringToDescription.put( ClientConfig.getString( "ADV_SET_DISABLE_NEW_CONN"), "ADV_SET_DISABLE_NEW_CONN_DESC");
      StringToDescription.put( ClientConfig.getString( "ADV_SET_DISABLE_NEW_DISCONN"), "ADV_SET_DISABLE_NEW_DISCON_DESC");
      StringToDescription.put( ClientConfig.getString( "ADV_SET_DISCONN_AUTHEN"), "ADV_SET_DISCONN_AUTHEN_DESC");
      
      StringToDescription.put( ClientConfig.getString( "ADV_SET_DONT_SYNC_PW"), "ADV_SET_DONT_SYNC_PW_DESC");
      StringToDescription.put( ClientConfig.getString( "ADV_SET_RETRY_COUNT"), "ADV_SET_RETRY_COUNT_DESC");
      
	  StringToDescription.put( ClientConfig.getString( "ADV_SET_FORCE_LOCAL_LOGIN"), "ADV_SET_FORCE_LOCAL_LOGIN_DESC");
      StringToDescription.put( ClientConfig.getString( "ADV_SET_PASS_BLANK_PW"), "ADV_SET_PASS_BLANK_PW_DESC");
      StringToDescription.put( ClientConfig.getString( "ADV_SET_DISABLE_WIN_PW"), "ADV_SET_DISABLE_WIN_PW_DESC");
      
      // Convert from setting name to parameter ID...      
      StringToID = new Hashtable();
      // IDs are the parameter numbers passed to createParam, getType, getMin and getMax. The
      // switch cases in SetLevels and GetLevel, and the IDs 50 and 77 tested in SetParam and
      // GetSetting, use the same numbers.
      StringToID.put( ClientConfig.getString( "ADV_SET_ALERT_BEEP" ), new Integer( 23 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_AUTO_RECONNECT_LEVEL" ), new Integer( 24 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_CACHE_NW_PASSWORD" ), new Integer( 25 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_CACHE_WRITES" ), new Integer( 26 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_CHECKSUM" ), new Integer( 27 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_CLOSE_BEHIND_TICKS" ), new Integer( 28 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_DELAY_WRITES" ), new Integer( 29 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_DOS_NAME" ), new Integer( 30 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_END_OF_JOB" ), new Integer( 31 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_ENVIRONMENT_PAD" ), new Integer( 32 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_FILE_CACHE_LEVEL" ), new Integer( 33 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_FORCE_FIRST_NET_DRIVE" ), new Integer( 34 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_HANDLE_NET_ERRORS" ), new Integer( 35 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_HOLD_FILES" ), new Integer( 36 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_LARGE_INTERNET_PACKETS" ), new Integer( 37 ) );      
      StringToID.put( ClientConfig.getString( "ADV_SET_LARGE_INTERNET_PACKET_START_SIZE"), new Integer( 38 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_LOCK_DELAY" ), new Integer( 39 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_LOCK_RETRIES" ), new Integer( 40 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_LOG_FILE" ), new Integer( 41 ) );      
      StringToID.put( ClientConfig.getString( "ADV_SET_LOG_FILE_SIZE" ), new Integer( 42 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_LONG_MACHINE_TYPE" ), new Integer( 43 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_LSL_MAX_BUF_SIZE" ), new Integer( 44 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_MAX_CACHE_SIZE" ), new Integer( 45 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_MAX_CUR_DIR_LENGTH" ), new Integer( 46 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_MESSAGE_TIMEOUT" ), new Integer( 47 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_MIN_TIME_TO_NET" ), new Integer( 48 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_NCP_MAX_TIMEOUT" ), new Integer( 49 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_NETWARE_PROTOCOL" ), new Integer( 50 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_NET_STATUS_BUSY_TIMEOUT" ), new Integer( 51 ) );      
      StringToID.put( ClientConfig.getString( "ADV_SET_NET_STATUS_TIMEOUT" ), new Integer( 52 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_NETWORK_PRINTERS" ), new Integer( 53 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_PACKET_BURST" ), new Integer( 54 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_PB_READ_WIN_SIZE" ), new Integer( 55 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_PB_WRITE_WIN_SIZE" ), new Integer( 56 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_PRINT_HEADER" ), new Integer( 57 ) );      
      StringToID.put( ClientConfig.getString( "ADV_SET_PRINT_TAIL" ), new Integer( 58 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_READ_ONLY_COMPATIBILITY" ), new Integer( 59 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_RESOLVE_NAME" ), new Integer( 60 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_SEARCH_DIRS_FIRST" ), new Integer( 61 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_SEARCH_MODE" ), new Integer( 62 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_SET_STATION_TIME" ), new Integer( 63 ) );      
      StringToID.put( ClientConfig.getString( "ADV_SET_SHORT_MACHINE_TYPE" ), new Integer( 64 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_SIGNATURE_LEVEL" ), new Integer( 65 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_TRUE_COMMIT" ), new Integer( 66 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_USE_VIDEO_BIOS" ), new Integer( 67 ) );

      StringToID.put( ClientConfig.getString( "ADV_SET_POLLED_BROADCAST_MSG_BUFFS" ), new Integer( 68 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_NAME_CACHE_LEVEL" ), new Integer( 69 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_REMOVE_DRIVE_FROM_ENV" ), new Integer( 70 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_SHRINK_PATH" ), new Integer( 71 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_USE_EXT_FILE_HANDLES" ), new Integer( 72 ) );
   	  StringToID.put( ClientConfig.getString( "ADV_SET_FILE_WRITE_THROUGH" ), new Integer( 73 ) );
	  StringToID.put( ClientConfig.getString( "ADV_SET_OPPORTUNISTIC_LOCKING" ), new Integer( 74 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_AUTO_RECONNECT_TIMEOUT" ), new Integer( 75 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_REPLICA_TIMEOUT" ), new Integer( 76 ) );
      StringToID.put( ClientConfig.getString( "ADV_SET_BROADCAST_MODE" ), new Integer( 77 ) );
	  // The SLP and authentication IDs are not in name order; for example, the multicast radius
	  // name maps to 87 and the transmission unit name to 89.
	  StringToID.put( ClientConfig.getString("ADV_SET_SLP_MAX_TRANS_UNIT"), new Integer(89));
      StringToID.put( ClientConfig.getString("ADV_SET_SLP_MULTICAST_RADIUS"), new Integer(87));
      StringToID.put( ClientConfig.getString("ADV_SET_USE_BROADCAST_FOR_SLP"), new Integer(88));
      StringToID.put( ClientConfig.getString("ADV_SET_USE_DHCP_FOR_SLP"), new Integer(86));
	  StringToID.put( ClientConfig.getString("ADV_SET_WAIT_BEFORE_GIVING_UP_DA"), new Integer(94));
      StringToID.put( ClientConfig.getString("ADV_SET_WAIT_BEFORE_REGISTERING_DA"), new Integer(93));
      StringToID.put( ClientConfig.getString("ADV_SET_GIVE_UP_REQS_TO_SAS"), new Integer(92));
      StringToID.put( ClientConfig.getString("ADV_SET_SLP_CACHE_REPLIES"), new Integer(90));
      StringToID.put( ClientConfig.getString("ADV_SET_SLP_DEF_REG_LIFETIME"), new Integer(91));
      // A repeat of an earlier put with the same value, so the mapping is unchanged.
      StringToID.put( ClientConfig.getString("ADV_SET_SLP_MAX_TRANS_UNIT"), new Integer(89));
      StringToID.put( ClientConfig.getString("ADV_SET_SLP_MULTICAST_RADIUS"), new Integer(87));

      //Disconnect and Authentication
      StringToID.put( ClientConfig.getString("ADV_SET_DISABLE_NEW_CONN"), new Integer(81));
      StringToID.put( ClientConfig.getString("ADV_SET_DISABLE_NEW_DISCONN"), new Integer(82));
      StringToID.put( ClientConfig.getString("ADV_SET_DISCONN_AUTHEN"), new Integer(78));
      StringToID.put( ClientConfig.getString("ADV_SET_DONT_SYNC_PW"), new Integer(79));
      StringToID.put( ClientConfig.getString("ADV_SET_RETRY_COUNT"), new Integer(80));
      
      StringToID.put( ClientConfig.getString("ADV_SET_FORCE_LOCAL_LOGIN"), new Integer(83));
      StringToID.put( ClientConfig.getString("ADV_SET_PASS_BLANK_PW"), new Integer(84));
      StringToID.put( ClientConfig.getString("ADV_SET_DISABLE_WIN_PW"), new Integer(85));
      
   }


   /**
    * Used to set the parameter data...
    *
    */
   protected void SetParam( Integer ID )
   {
      // Value & ID...
      ParamID = ID.intValue();
      // The caller has already created tmpParam for ID; its string value feeds whichever editor is
      // chosen below.
      ParamSetting = tmpParam.getValue();
      ParamType = ((ClientConfigParameters)param).getType( ParamID );
      
      // Example: a DWORD setting with min 1 and max 10 shows the Range card, a label made of the
      // range text followed by "1 - 10", and its stored value in the spinner.
      if( ParamType.equalsIgnoreCase("DWORD"))
      {
         // Broadcast mode (77) is a DWORD shown as a combo box
         if( ParamID != 77)
         {
            // The bounds are cast to int before reaching the spinner and the label.
            ParamMin = (int) ((ClientConfigParameters)param).getMin( ParamID );
            ParamMax = (int) ((ClientConfigParameters)param).getMax( ParamID );
            cardLayout.show( VariablePanel, "Range" );
                  String menu2 = ClientConfig.getString( "ADV_SET_RANGE" );
            menu2 = menu2 + String.valueOf(ParamMin) + " - " + String.valueOf( ParamMax );
                  rangeLabel.setText( menu2 );

            // The bounds come first: setValue keeps a value only inside the current range.
            RangeNS.setMax( ParamMax);
            RangeNS.setMin( ParamMin );
                  // ParamSetting must parse as a decimal integer, otherwise new Integer throws
                  // NumberFormatException.
                  RangeNS.setValue(new Integer(ParamSetting));             
         }
         else
         {
            // ID 77 keeps its DWORD value as a choice index; SetLevels maps it to one of three
            // combo entries.
            cardLayout.show( VariablePanel, "Combo" );
            SetLevels( ParamID );
         }
      }
      // NetWare protocol (50) is a string shown as a combo box
      else if( ParamType.equalsIgnoreCase("String") && ParamID != 50 )
      {
         // Free-text setting; GetSetting reads the edits back from SettingTF.
         cardLayout.show( VariablePanel, "Text" );
         SettingTF.setText( ParamSetting );
      }
      else
      {
         // All remaining types, and String ID 50, are edited as a list of choices built by
         // SetLevels.
         cardLayout.show( VariablePanel, "Combo" );
         SetLevels( ParamID );
      }

      enableControls();
   }


   /**
    * Method used to get the setting from the panel
    *
    */
   protected void GetSetting()
   {
      // Makes the same branch choice as SetParam from the same ParamType and ParamID, so the value
      // is read from the control SetParam filled.
      if( ParamType.equalsIgnoreCase("DWORD"))
      {
         if( ParamID != 77)
         {
            // The spinner value is stored as its text form, so 5 becomes "5".
            tmpParam.setValue( String.valueOf( RangeNS.getValue() ));      
         }
         else
         {
            // Broadcast mode stores the chosen index through GetLevel.
            GetLevel();
         }
      }
      else if( ParamType.equalsIgnoreCase("String") && ParamID != 50 )
      {
         // The text is stored as typed, with no trimming or range check.
         tmpParam.setValue( SettingTF.getText() );
      }
      else
      {
        // Every combo-edited setting other than 77 stores through GetLevel, which branches on
        // ParamID.
        GetLevel();
      }
   }


   /**
    * Set the setting levels desciption text for
    * a given setting
    */
   protected void SetLevels( int ID )
   {
      // Raised before removeAllItems so the item events from emptying and refilling SettingCB do
      // not reach the store path in itemStateChanged.
      settingLevels = true;
      SettingCB.removeAllItems();

      // An ID that matches no case leaves SettingCB empty.
      switch( ID )
         {
            // ON, OFF settings
            case 23:
            case 25:
            case 26:
            case 29:
            case 31:
            case 34:
            case 35:
            case 36:
            case 37:
            case 54:
            case 59:
            case 60:
            case 61:
            case 63:
            case 66:
            case 67:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 78:
            case 79:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 88:
            case 93:
               {
                  // Index 0 always means ON and index 1 OFF; GetLevel relies on the same order.
                  SettingCB.addItem( ClientConfig.getString( "ADV_SET_ON" ) );
                  SettingCB.addItem( ClientConfig.getString( "ADV_SET_OFF" ) );
                  if( tmpParam.getBoolValue() )
                  {
                     SettingCB.setSelectedIndex( 0 );
                  }
                  else
                  {
                     SettingCB.setSelectedIndex( 1 );
                  }
                         break;
               }
               
			   // NetWare protocol
			   case 50:
               {
                  SettingCB.addItem( ClientConfig.getString( "ADV_SET_NDS_BIND" ) );
                  SettingCB.addItem( ClientConfig.getString( "ADV_SET_BIND_NDS" ) );
                  SettingCB.addItem( ClientConfig.getString( "ADV_SET_NDS" ) );
                  SettingCB.addItem( ClientConfig.getString( "ADV_SET_BIND" ) );
                  // Selects the entry whose localized text equals the stored value. A value
                  // matching none leaves the first added entry selected, because a non-editable
                  // combo ignores an item it does not hold.
                  SettingCB.setSelectedItem( ParamSetting );
                         break;
               }

            // Name cache level
            case 69:
               {
                  // Choices are the literal strings "2", "1" and "0", so the stored value selects
                  // its own entry and GetLevel writes the chosen text back unchanged.
                  SettingCB.addItem( "2" );
                  SettingCB.addItem( "1" );
                  SettingCB.addItem( "0" );
                  SettingCB.setSelectedItem( ParamSetting );
                         break;
               }

            // Broadcast mode
            case 77:
               {
                  SettingCB.addItem( ClientConfig.getString( "ADV_SET_ALL" ) );
                  SettingCB.addItem( ClientConfig.getString( "ADV_SET_SERVER_ONLY" ) );
                  SettingCB.addItem( ClientConfig.getString( "ADV_SET_NONE" ) );
                  // The stored number is the index: "0" picks the first entry and "2" the third.
                  // It must parse as an integer from 0 to 2 for the selection to succeed.
                  SettingCB.setSelectedIndex(new Integer(tmpParam.getValue()).intValue());
                         break;
               }
            
         }
         // Lowered after the final selection, so later user choices are stored by
         // itemStateChanged.
         settingLevels = false;   
      }
      
      
      /**
       * Used to get the level from the combo cb
       *
       */
      protected void GetLevel()
      {
         // Uses the same ID groups as SetLevels; an ID in none of them stores nothing.
         switch( ParamID )
         {
            // ON, OFF settings
            case 23:
            case 25:
            case 26:
            case 29:
            case 31:
            case 34:
            case 35:
            case 36:
            case 37:
            case 54:
            case 59:
            case 60:
            case 61:
            case 63:
            case 66:
            case 67:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 78:
            case 79:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 88:
            case 93:
               {
                  // Index 0 is ON, matching the order of addItem calls in SetLevels.
                  if( SettingCB.getSelectedIndex() == 0)
                  {
                     tmpParam.setBoolValue( true );
                  }
                  else
                  {
                     tmpParam.setBoolValue( false );
                  }
                         break;
               }
               // NetWare protocol, name cache level
               case 50:
               case 69:
               {
                  // Stores the chosen text itself, so for ID 50 the parameter keeps the localized
                  // choice string.
                  tmpParam.setValue( (String) SettingCB.getSelectedItem() );
                  break;
               }
               // Broadcast mode
               case 77:
               {
                  // Stores the index, which is the inverse of the parse in SetLevels: choosing the
                  // third entry stores 2.
                  tmpParam.setValue( SettingCB.getSelectedIndex() );
                  break;
               }
         }
      }
      
      // Tells the class that the user has made a change to the page
      public void keyReleased(KeyEvent e)
      { 
         // Fires on every key release in the text field, including keys that change nothing, and
         // readingData does not mute it.
         setModified();
      }
     
     // required to comply with KeyListener 
     public void keyTyped(KeyEvent e)
     {
      
     }
     
     // required to comply with KeyListener
     public void keyPressed(KeyEvent e)
     {
      
     }   
        
   /**
   * This method informs the PropertyBook that the page has been modified.
   */
   public void setModified()
   {
      // The same call that actionPerformed and itemStateChanged make directly to flag the property
      // book.
      super.propertyBook.setModified(true, super.pageSnapin);
   }
}
