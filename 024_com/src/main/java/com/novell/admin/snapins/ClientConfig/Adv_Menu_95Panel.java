/*
 * Shows a list of on/off client policies, a combobox holding the selected policy's value and a
 * checkbox for whether that policy is distributed, all stored in the parameter object fetched for
 * the edited directory object. Each list entry is a localized name that InitHashTable maps to a
 * numeric policy ID and to a description resource key. Only one policy is shown at a time: on a
 * list selection, valueChanged first writes the combobox back into the policy still held in
 * ParamID, then loads the new policy through SetParam and SetLevels. The distribute checkbox is
 * written as soon as it is clicked, while the combobox value is written only by such a switch or
 * by saveData. The flags readingData and switchingParameters keep the action events fired while
 * the code itself moves the controls from marking the page modified.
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
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Hashtable;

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
 * Page to set the advanced Windows 95 Policy Bundle. Policies are either
 * on or off.
 *
 * @see ClientConfig
 */
public class Adv_Menu_95Panel extends AdminPage implements ActionListener,
                             KeyListener, EnableControlsAccessor, ListSelectionListener
{

   /**
    * Its entries are the localized policy names, and those exact strings are the keys of both
    * hashtables, so InitList and InitHashTable must use the same resource keys for a name to be
    * found.
    */
   private JList          SettingsList;        // displays policy list
   private JLabel         ParamLabel;          // policy list label
   private JLabel         SettingLabel;        // policy label
   private JLabel         DescriptionLabel;    // policy description label
   /**
    * Index 0 stands for on and index 1 for off for every policy except ID 166, where GetLevel and
    * SetLevels invert the mapping.
    */
   private JComboBox      SettingCB;           // policy combobox
   private JTextArea      Description;         // policy desctiption field
   private JScrollPane    DescriptionPane;     // scrollpane for Description

   private JTextField     SettingTF;           // textfield for policy types that
                                               //   are not boolean
   private JPanel         MainPanel;           // main panel
   private JPanel         SettingPanel;        // settings panel

   /**
    * Replaced by createParam before each read or write; GetLevel and SetLevels act on whatever it
    * holds at that moment, so it must have been created for the ID in ParamID.
    */
   private CCParam        tmpParam;            // temporary policy
   /**
    * Set by SetParam; until the next switch it names the policy whose value the combobox shows and
    * into which GetLevel and the distribute checkbox write.
    */
   private int            ParamID;             // ID of current policy
   private long           ParamMin;            // min number allowable in policy
                                               //   (when policy value is a number)
   private long           ParamMax;            // max number allowable in policy
                                               //   (when policy value is a number)
   private String         ParamSetting;        // setting of current policy
   private String         ParamType;           // type of current policy

   /**
    * A click writes "1" or "0" straight into the distribution option of ParamID, while SetParam
    * sets its check mark from isParamDistributed whenever a policy is loaded.
    */
   private JCheckBox      distributeCB;        // checkbox to set whether the policy
                                               //   gets distributed or not

   private boolean        switchingParameters =false; // boolean used to prevent looping
                                               //   in some of the listeners

   private Hashtable      StringToDescription; // hashtable containing the policy
                                               //   description for a given policy
   private Hashtable      StringToID;          // hashtable containing the ID of
                                               //   a given policy

   ClientConfigParameters95 param;             // object holding all the data

   /**
    * Result of checkRights: true only when the first rights entry returned for the client
    * parameters attribute exists and grants write access; it stays false until checkRights sets
    * it.
    */
   boolean canWrite;
   /**
    * True while readData fills the controls, so that the combobox action events fired by that
    * filling are not taken as user edits.
    */
   boolean readingData = false;

   /**
    * The order matters: GetLevel and SetLevels treat index 0 as the first entry, on, and index 1
    * as the second, off.
    */
   static final String[] ComboSettings =       // used for combobox
   {
   ClientConfig.getString("ADV_MENU_ON"),
   ClientConfig.getString("ADV_MENU_OFF"),
   };

   public Adv_Menu_95Panel(InitSnapinInfo initInfo, AdminPageSnapin pageSnapin, NSObject nsObj)
   {
      super(initInfo, pageSnapin, nsObj);
      // With a GridLayout and a single child added by layoutControls, that child is stretched over
      // the whole page.
      setLayout(new GridLayout());

      // Every later read and write of policy values and distribution options goes through this
      // object; the cast requires getParam to return the Windows 95 parameter set for nsObj.
      param = (ClientConfigParameters95)ClientConfig.getParam(nsObj);
   }

   /**
    * Handle events that are generated when the user interacts with the
    * configurable interface.
    * @param Event Environment-specific information that describes what
    *    really happened.
    */
   public void actionPerformed(ActionEvent Event)
   {
      // SetLevels changes the combobox from code, and JComboBox fires an action event on
      // setSelectedIndex, so events arriving during readData or a list switch are dropped here;
      // otherwise just loading a policy would mark the page modified.
      if (readingData || switchingParameters)
         return;

      // Any remaining combobox or checkbox action marks the page modified; the combobox choice
      // itself is not stored yet, it is copied into the policy by GetLevel on the next list switch
      // or in saveData.
      propertyBook.setModified(true, pageSnapin);

      // Only the checkbox is written at once; a combobox event goes no further than the modified
      // flag above.
      if(Event.getSource() == distributeCB)
      {
         // Selected stores "1" and cleared stores "0" as the distribution option of the policy in
         // ParamID.
         if (distributeCB.isSelected())
            ((ClientConfigParameters)param).setParamDistOptions(ParamID, "1");
         else
            ((ClientConfigParameters)param).setParamDistOptions(ParamID, "0");

      }
   }

   /**
    * Handle events that are generated when the user interacts with
    * the list
    * @param Event Environment-specific information that describes what
    *    really happened.
    */
   public void valueChanged(ListSelectionEvent Event)
   {
      // Raised for the whole switch so the combobox events fired by SetLevels are ignored by
      // actionPerformed.
      switchingParameters = true;

      // The selected value is the localized name, the key into both hashtables; a name missing
      // from StringToID leaves the controls and ParamID untouched.
      String tmp = (String)SettingsList.getSelectedValue();
      if (StringToID.containsKey(tmp))
      {
         // At this point ParamID and the combobox still belong to the policy shown before, so this
         // pair stores the combobox into that policy before it is replaced; loading first would
         // overwrite the user's choice. Example: with 199 shown and index 1 selected, picking the
         // entry mapped to 168 first sets 199 to false, then shows 168.
         tmpParam = ((ClientConfigParameters)param).createParam(ParamID);
         GetLevel();

         // The new tmpParam must exist before SetParam, because SetParam and SetLevels read their
         // value from it.
         tmpParam = ((ClientConfigParameters)param).createParam(((Integer)StringToID.get(tmp)).intValue());
         SetParam(((Integer)StringToID.get(tmp)));
         // The description is found in two steps: the localized name gives a resource key, and
         // ClientConfig.getString turns that key into the text shown; without a key the area is
         // cleared.
         if (StringToDescription.containsKey(tmp))
            Description.setText(ClientConfig.getString((String)StringToDescription.get(tmp)));
         else
            Description.setText("");
      }

      // Cleared only after every control shows the new policy, so later user changes reach
      // actionPerformed again.
      switchingParameters = false;
   }

   /**
    * Notify this page what attributes it can handle.
    *
    * @return Attributes that need to be read and written.
    */
   public String[] getHandledAttributeNames()
   {
      // The same attribute array is passed to the rights query in checkRights.
      return ClientConfig.CLIENT_PARAMETERS_ATTR;
   }

   /**
    * Determines whether the user may write the client parameters.
    */
   protected void checkRights()
              throws SPIException
   {
      // Asks the namespace of this object for the effective rights that the authenticated identity
      // holds on the client parameters attributes.
      ObjectEntry entry = nsObj.getObjectEntry();
      NDSNamespace NSadmin = (NDSNamespace)entry.getObjectType().getNamespace();
      final Rights[] checkedRights = ((AdminNamespace)NSadmin).getPropertyEffectiveRights(entry,
                                  ((AuthenticationNamespace)NSadmin).getAuthenticatedIdentity(entry),
                                  ClientConfig.CLIENT_PARAMETERS_ATTR);
      // Only the first entry of the returned array decides; a null there counts as no write
      // access.
      canWrite = checkedRights[0] != null && checkedRights[0].hasWriteRights();
   }


   /**
    * Activates the page, or rereads the data when the page is deactivated.
    *
    * @param active If false, the data is read again.
    */
   public void setActive(boolean active)
   {
      // Deactivation does not call the superclass. It writes the combobox back to the shown policy
      // first, then rereads the data.
      if (active)
         super.setActive(active);
      else
      {
         // saveData must come first: it copies the combobox into the policy in ParamID, while
         // readData moves the view back to policy 199 and resets the combobox.
         saveData();
         // Rebuilds both hashtables and shows the first list entry again.
         readData();
      }
   }


   /**
    * Creates and arranges the controls of the page.
    */
   protected void layoutControls()
   {
      // The base panel holds the list in the centre, the setting controls on the east side and the
      // description at the south.
      JPanel BasePanel = new JPanel(new BorderLayout(6, 3));
      JPanel LeftPanel = new JPanel(new BorderLayout(6, 3));
      JPanel RightPanel = new JPanel(new BorderLayout(6, 3));
      JPanel DescriptionPanel;

      // list
      ParamLabel = new JLabel();

      // combobox
      JPanel SettingBox = new JPanel(new BorderLayout(6, 3));

      distributeCB = new JCheckBox();

      // list
      SettingsList = new JList(new DefaultListModel());
      // InitList runs before the selection listener is added, so its setSelectedIndex(0) does not
      // reach valueChanged, which needs the hashtables built by InitHashTable.
      InitList();
      SettingsList.addListSelectionListener(this);
      JScrollPane scroll = new JScrollPane(SettingsList);

      // combobox
      SettingLabel = new JLabel();
      SettingCB = new JComboBox(ComboSettings);
      // A heavyweight popup can be drawn above heavyweight components that a lightweight popup
      // would appear beneath.
      SettingCB.setLightWeightPopupEnabled(false);
      // This page handles both the combobox and the checkbox; actionPerformed tells them apart by
      // event source.
      SettingCB.addActionListener(this);


      Loc.setText(ParamLabel,SettingsList,ClientConfig.getString("ADV_MENU_PARAMS"));
      Loc.setText(SettingLabel,SettingCB,ClientConfig.getString("ADV_MENU_SETTINGS"));
      Loc.setText(distributeCB,ClientConfig.getString("DISTRIBUTE_ALWAYS"));
      distributeCB.addActionListener(this);

      LeftPanel.add(ParamLabel, BorderLayout.NORTH);
      LeftPanel.add(scroll, BorderLayout.CENTER);

      // Nesting the combobox and the checkbox as NORTH children keeps both at their preferred
      // height at the top of the east column instead of stretching them.
      JPanel JP = new JPanel(new BorderLayout());
      JPanel JP2 = new JPanel(new BorderLayout());
      SettingBox.add(SettingLabel, BorderLayout.NORTH);
      JP.add(SettingCB, BorderLayout.NORTH);
      JP2.add(distributeCB, BorderLayout.NORTH);
      JP.add(JP2, BorderLayout.CENTER);
      SettingBox.add(JP, BorderLayout.CENTER);

      RightPanel.add(SettingBox, BorderLayout.NORTH);

      // two panels together
      BasePanel.add(LeftPanel, BorderLayout.CENTER);
      // EAST gives the setting column only its preferred width, so the list in CENTER takes the
      // remaining space.
      BasePanel.add(RightPanel, BorderLayout.EAST);

      // description panel
      DescriptionPanel = new NTitledPanel(ClientConfig.getString("ADV_MENU_DESCRIPTION"),
                                           new BorderLayout(8, 3));
      // description field
      Description = new JTextArea(null, 5, 100);
      DescriptionPane = new JScrollPane(Description);
      Description.setToolTipText(ClientConfig.getString("ADV_MENU_DESCRIPTION"));
      // Word wrapping keeps long descriptions within the panel width, so the scroll pane only
      // needs to scroll vertically.
      Description.setLineWrap(true);
      Description.setWrapStyleWord(true);
      // Uses the label font so the description matches the rest of the page instead of the text
      // area default.
      Description.setFont(ParamLabel.getFont());
      // Disabled and not editable, the area only displays the text set by readData and
      // valueChanged.
      Description.setEnabled(false);
      Description.setEditable(false);
      DescriptionPanel.add(DescriptionPane, BorderLayout.CENTER);
      BasePanel.add(DescriptionPanel, BorderLayout.SOUTH);

      this.add(BasePanel);
   }

   /**
    * Applies canWrite to the list, combobox and checkbox; without write rights even the list is
    * disabled, so the page stays on the policy readData selected.
    */
   public void enableControls()
   {
      SettingsList.setEnabled(canWrite);
      SettingCB.setEnabled(canWrite);
      distributeCB.setEnabled(canWrite);
      // The description stays read-only whatever the rights.
      Description.setEditable(false);
   }


   /**
    * Reads the data and sets the page components to show the first policy.
    * Also called from setActive(false).
    */
   protected void readData()
   {
      // Set first so the combobox events fired while loading are ignored by actionPerformed.
      readingData = true;

      // The hashtables are rebuilt on every read from the current localized strings, before any
      // lookup uses them.
      InitHashTable();

      // create a temporary paramter to look at
      tmpParam = ((ClientConfigParameters)param).createParam(199);
      SetParam(new Integer(199));
      SetLevels(199);

      // If another entry was selected, this fires valueChanged, which writes the combobox back
      // into 199, unchanged because SetLevels just set it, and reloads 199; if index 0 is already
      // selected no event is fired.
      SettingsList.setSelectedIndex(0);
      // Set directly because valueChanged may not run; this key is the description of the first
      // entry.
      Description.setText(ClientConfig.getString("ADV_MENU_CANCEL_LOGIN_DESC"));

      // canWrite defaults to false, so unless checkRights has granted write access the controls
      // end up disabled.
      enableControls();

      // Cleared only after the last change made from code.
      readingData = false;
   }


   /**
    * Stores the setting of the currently selected policy.
    *
    * @return always true
    */
   public boolean saveData()
   {
      // Only the policy currently shown is written here; other policies were stored when the user
      // switched away from them in valueChanged, and distribution options as soon as the checkbox
      // was clicked.
      tmpParam = ((ClientConfigParameters)param).createParam(ParamID);
      GetLevel();

      return true;
   }

   /**
    * Initializes the list of Windows 95 policies
    */
   public void InitList()
   {
      // The order of entries fixes what index 0 is, and readData pairs index 0 with ID 199.
      DefaultListModel My = (DefaultListModel) SettingsList.getModel();
      // Cleared first so a repeated call does not append a second copy of every name.
      My.removeAllElements();

      My.addElement(ClientConfig.getString("ADV_MENU_CANCEL_LOGIN"));
      My.addElement(ClientConfig.getString("ADV_MENU_CHANGE_PASSWORD"));
      My.addElement(ClientConfig.getString("ADV_MENU_BINDERY_SERVICES_PAGE"));
      My.addElement(ClientConfig.getString("ADV_MENU_CONTAINER_PAGE"));
      My.addElement(ClientConfig.getString("ADV_MENU_DIR_MAP_OBJ_PAGE"));
      My.addElement(ClientConfig.getString("ADV_MENU_DS_PAGE"));
      My.addElement(ClientConfig.getString("ADV_MENU_NW_INFO_PAGE"));
      My.addElement(ClientConfig.getString("ADV_MENU_NW_RIGHTS_PAGE"));
      My.addElement(ClientConfig.getString("ADV_MENU_SERVER_PAGE"));
      My.addElement(ClientConfig.getString("ADV_MENU_TREE_PAGE"));
      My.addElement(ClientConfig.getString("ADV_MENU_VOL_INFO_PAGE"));
      My.addElement(ClientConfig.getString("ADV_MENU_VOL_STATS_PAGE"));

      My.addElement(ClientConfig.getString("ADV_MENU_AUTH_SERVER"));
      My.addElement(ClientConfig.getString("ADV_MENU_AUTH_TREE"));
      My.addElement(ClientConfig.getString("ADV_MENU_BROWSE_DLG"));
      My.addElement(ClientConfig.getString("ADV_MENU_CAPTURE_DLG"));
      My.addElement(ClientConfig.getString("ADV_MENU_CHANGE_CONTEXT_DLG"));
      My.addElement(ClientConfig.getString("ADV_MENU_DISCONNECT_DLG"));
      My.addElement(ClientConfig.getString("ADV_MENU_END_CAPTURE_DLG"));
      My.addElement(ClientConfig.getString("ADV_MENU_GROUP_MEM_DLG"));
      My.addElement(ClientConfig.getString("ADV_MENU_IR_DLG"));
      My.addElement(ClientConfig.getString("ADV_MENU_LOGIN_ADMINISTRATION"));
      My.addElement(ClientConfig.getString("ADV_MENU_LOGIN_DLG"));
      My.addElement(ClientConfig.getString("ADV_MENU_LOGIN_SERVER"));
      My.addElement(ClientConfig.getString("ADV_MENU_LOGOUT_SERVER"));
      My.addElement(ClientConfig.getString("ADV_MENU_LOGOUT_TREE"));
      My.addElement(ClientConfig.getString("ADV_MENU_MAP_DLG"));
      My.addElement(ClientConfig.getString("ADV_MENU_MOD_CONTAINER_SCRIPT"));
      My.addElement(ClientConfig.getString("ADV_MENU_NDS_LOGIN_TREE"));
      My.addElement(ClientConfig.getString("ADV_MENU_MAILING_INFO"));
      My.addElement(ClientConfig.getString("ADV_MENU_PERSONAL_INFO"));
      My.addElement(ClientConfig.getString("ADV_MENU_WORK_INFO"));
      My.addElement(ClientConfig.getString("ADV_MENU_NW_CONN_DLG"));
      My.addElement(ClientConfig.getString("ADV_MENU_NW_COPY_DLG"));
      My.addElement(ClientConfig.getString("ADV_MENU_NW_UTILS"));
      My.addElement(ClientConfig.getString("ADV_MENU_CLIENT_HELP"));
      My.addElement(ClientConfig.getString("ADV_MENU_CLIENT_PROPS"));
      My.addElement(ClientConfig.getString("ADV_MENU_OBJ_PROPS"));
      My.addElement(ClientConfig.getString("ADV_MENU_PASSWORD_ADMINISTRATION"));
      My.addElement(ClientConfig.getString("ADV_MENU_PURGE_DLG"));
      My.addElement(ClientConfig.getString("ADV_MENU_SALVAGE_DLG"));
      My.addElement(ClientConfig.getString("ADV_MENU_SEND_MSG"));
      My.addElement(ClientConfig.getString("ADV_MENU_SEND_MSG_TO_SERVER"));
      My.addElement(ClientConfig.getString("ADV_MENU_SEND_MSG_TO_USER"));
      My.addElement(ClientConfig.getString("ADV_MENU_SET_CURRENT_TREE"));
      My.addElement(ClientConfig.getString("ADV_MENU_SET_DEF_CONTEXT"));
      My.addElement(ClientConfig.getString("ADV_MENU_SHOW_PARENT_CONTEXT"));
      My.addElement(ClientConfig.getString("ADV_MENU_SYSTRAY_CONFIG_DLG"));
      My.addElement(ClientConfig.getString("ADV_MENU_TRUSTEE_RIGHTS_DLG"));
      My.addElement(ClientConfig.getString("ADV_MENU_WHOAMI_DLG"));

      My.addElement(ClientConfig.getString("ADV_MENU_FILTER_USER_LIST"));
      My.addElement(ClientConfig.getString("ADV_MENU_FORCE_BINDERY_CONNS"));
      My.addElement(ClientConfig.getString("ADV_MENU_FORCE_LOGIN_DLG"));
      My.addElement(ClientConfig.getString("ADV_MENU_REQUIRE_INITIAL_LOGIN"));
      My.addElement(ClientConfig.getString("ADV_MENU_SHOW_BINDERY_SERVERS"));

      My.addElement(ClientConfig.getString("ADV_MENU_CURRENT_CONNS"));
      My.addElement(ClientConfig.getString("ADV_MENU_EDIT_LOGIN_SCRIPT"));
      My.addElement(ClientConfig.getString("ADV_MENU_NDS_DESCRIPTION"));
      My.addElement(ClientConfig.getString("ADV_MENU_NDS_OBJS"));
      My.addElement(ClientConfig.getString("ADV_MENU_SYSTRAY_ICON"));
      My.addElement(ClientConfig.getString("ADV_MENU_SCHEDULER_ICON"));
      My.addElement(ClientConfig.getString("ADV_MENU_USER_ADMIN_MENU"));

      // Made before the selection listener is registered in layoutControls, so no valueChanged
      // runs for it.
      SettingsList.setSelectedIndex(0);
   }

   /**
    * Initializes the hashtable used to hold the descriptions of all the policies
    * and the one used to hold the IDs of the policies.
    */
   protected void InitHashTable()
   {
      // Keys are the localized names as shown in the list; values are resource keys, turned into
      // text only when a description is shown.
      StringToDescription = new Hashtable();

      StringToDescription.put(ClientConfig.getString("ADV_MENU_CANCEL_LOGIN"),             "ADV_MENU_CANCEL_LOGIN_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_BINDERY_SERVICES_PAGE"),    "ADV_MENU_BINDERY_SERVICES_PAGE_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_CONTAINER_PAGE"),           "ADV_MENU_CONTAINER_PAGE_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_DIR_MAP_OBJ_PAGE"),         "ADV_MENU_DIR_MAP_OBJ_PAGE_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_DS_PAGE"),                  "ADV_MENU_DS_PAGE_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_NW_INFO_PAGE"),             "ADV_MENU_NW_INFO_PAGE_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_NW_RIGHTS_PAGE"),           "ADV_MENU_NW_RIGHTS_PAGE_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_SERVER_PAGE"),              "ADV_MENU_SERVER_PAGE_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_TREE_PAGE"),                "ADV_MENU_TREE_PAGE_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_VOL_INFO_PAGE"),            "ADV_MENU_VOL_INFO_PAGE_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_VOL_STATS_PAGE"),           "ADV_MENU_VOL_STATS_PAGE_DESC");

      StringToDescription.put(ClientConfig.getString("ADV_MENU_AUTH_SERVER"),              "ADV_MENU_AUTH_SERVER_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_AUTH_TREE"),                "ADV_MENU_AUTH_TREE_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_BROWSE_DLG"),               "ADV_MENU_BROWSE_DLG_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_CAPTURE_DLG"),              "ADV_MENU_CAPTURE_DLG_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_CHANGE_CONTEXT_DLG"),       "ADV_MENU_CHANGE_CONTEXT_DLG_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_DISCONNECT_DLG"),           "ADV_MENU_DISCONNECT_DLG_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_END_CAPTURE_DLG"),          "ADV_MENU_END_CAPTURE_DLG_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_GROUP_MEM_DLG"),            "ADV_MENU_GROUP_MEM_DLG_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_IR_DLG"),                   "ADV_MENU_IR_DLG_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_LOGIN_ADMINISTRATION"),     "ADV_MENU_LOGIN_ADMINISTRATION_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_LOGIN_DLG"),                "ADV_MENU_LOGIN_DLG_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_LOGIN_SERVER"),             "ADV_MENU_LOGIN_SERVER_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_LOGOUT_SERVER"),            "ADV_MENU_LOGOUT_SERVER_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_LOGOUT_TREE"),              "ADV_MENU_LOGOUT_TREE_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_MAP_DLG"),                  "ADV_MENU_MAP_DLG_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_MOD_CONTAINER_SCRIPT"),
                                                       "ADV_MENU_MOD_CONTAINER_SCRIPT_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_NDS_LOGIN_TREE"),           "ADV_MENU_NDS_LOGIN_TREE_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_MAILING_INFO"),             "ADV_MENU_MAILING_INFO_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_PERSONAL_INFO"),            "ADV_MENU_PERSONAL_INFO_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_WORK_INFO"),                "ADV_MENU_WORK_INFO_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_NW_CONN_DLG"),              "ADV_MENU_NW_CONN_DLG_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_NW_COPY_DLG"),              "ADV_MENU_NW_COPY_DLG_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_NW_UTILS"),                 "ADV_MENU_NW_UTILS_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_CLIENT_HELP"),              "ADV_MENU_CLIENT_HELP_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_CLIENT_PROPS"),             "ADV_MENU_CLIENT_PROPS_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_OBJ_PROPS"),                "ADV_MENU_OBJ_PROPS_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_PASSWORD_ADMINISTRATION"),
                                                       "ADV_MENU_PASSWORD_ADMINISTRATION_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_PURGE_DLG"),                "ADV_MENU_PURGE_DLG_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_SALVAGE_DLG"),              "ADV_MENU_SALVAGE_DLG_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_SEND_MSG"),                 "ADV_MENU_SEND_MSG_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_SET_CURRENT_TREE"),         "ADV_MENU_SET_CURRENT_TREE_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_SET_DEF_CONTEXT"),          "ADV_MENU_SET_DEF_CONTEXT_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_SHOW_PARENT_CONTEXT"),      "ADV_MENU_SHOW_PARENT_CONTEXT_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_SYSTRAY_CONFIG_DLG"),       "ADV_MENU_SYSTRAY_CONFIG_DLG_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_TRUSTEE_RIGHTS_DLG"),       "ADV_MENU_TRUSTEE_RIGHTS_DLG_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_WHOAMI_DLG"),               "ADV_MENU_WHOAMI_DLG_DESC");

      StringToDescription.put(ClientConfig.getString("ADV_MENU_FILTER_USER_LIST"),         "ADV_MENU_FILTER_USER_LIST_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_FORCE_BINDERY_CONNS"),
                                                       "ADV_MENU_FORCE_BINDERY_CONNS_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_SEND_MSG_TO_SERVER"),
                                                       "ADV_MENU_SEND_MSG_TO_SERVER_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_SEND_MSG_TO_USER"),
                                                       "ADV_MENU_SEND_MSG_TO_USER_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_SHOW_BINDERY_SERVERS"),
                                                       "ADV_MENU_SHOW_BINDERY_SERVERS_DESC");

      StringToDescription.put(ClientConfig.getString("ADV_MENU_CHANGE_PASSWORD"),         "ADV_MENU_CHANGE_PASSWORD_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_CURRENT_CONNS"),           "ADV_MENU_CURRENT_CONNS_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_EDIT_LOGIN_SCRIPT"),        "ADV_MENU_EDIT_LOGIN_SCRIPT_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_NDS_DESCRIPTION"),         "ADV_MENU_NDS_DESCRIPTION_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_NDS_OBJS"),                "ADV_MENU_NDS_OBJS_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_SYSTRAY_ICON"),            "ADV_MENU_SYSTRAY_ICON_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_SCHEDULER_ICON"),          "ADV_MENU_SCHEDULER_ICON_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_USER_ADMIN_MENU"),         "ADV_MENU_USER_ADMIN_MENU_DESC");


      StringToDescription.put(ClientConfig.getString("ADV_MENU_FORCE_LOGIN_DLG"),         "ADV_MENU_FORCE_LOGIN_DLG_DESC");
      StringToDescription.put(ClientConfig.getString("ADV_MENU_REQUIRE_INITIAL_LOGIN"),
                                                       "ADV_MENU_REQUIRE_INITIAL_LOGIN_DESC");

      // Maps each localized name to its numeric policy ID, the form the parameter object's methods
      // take; a name absent here makes valueChanged ignore its selection.
      StringToID = new Hashtable();

      StringToID.put(ClientConfig.getString("ADV_MENU_BINDERY_SERVICES_PAGE"), new Integer(210));
      StringToID.put(ClientConfig.getString("ADV_MENU_MOD_CONTAINER_SCRIPT"),  new Integer(196));
      StringToID.put(ClientConfig.getString("ADV_MENU_SYSTRAY_ICON"),          new Integer(165));
      // 166 is the one policy whose stored value GetLevel and SetLevels invert against the
      // combobox.
      StringToID.put(ClientConfig.getString("ADV_MENU_SCHEDULER_ICON"),        new Integer(166));
      StringToID.put(ClientConfig.getString("ADV_MENU_SALVAGE_DLG"),           new Integer(167));
      StringToID.put(ClientConfig.getString("ADV_MENU_CHANGE_PASSWORD"),       new Integer(168));
      StringToID.put(ClientConfig.getString("ADV_MENU_PURGE_DLG"),             new Integer(169));
      StringToID.put(ClientConfig.getString("ADV_MENU_MAP_DLG"),               new Integer(170));
      StringToID.put(ClientConfig.getString("ADV_MENU_NW_CONN_DLG"),           new Integer(221));
      StringToID.put(ClientConfig.getString("ADV_MENU_CAPTURE_DLG"),           new Integer(171));
      StringToID.put(ClientConfig.getString("ADV_MENU_END_CAPTURE_DLG"),       new Integer(172));
      StringToID.put(ClientConfig.getString("ADV_MENU_WHOAMI_DLG"),            new Integer(173));
      StringToID.put(ClientConfig.getString("ADV_MENU_CHANGE_CONTEXT_DLG"),    new Integer(220));
      StringToID.put(ClientConfig.getString("ADV_MENU_LOGOUT_TREE"),           new Integer(174));
      StringToID.put(ClientConfig.getString("ADV_MENU_AUTH_TREE"),             new Integer(175));
      StringToID.put(ClientConfig.getString("ADV_MENU_NDS_LOGIN_TREE"),        new Integer(176));
      StringToID.put(ClientConfig.getString("ADV_MENU_PERSONAL_INFO"),         new Integer(177));
      StringToID.put(ClientConfig.getString("ADV_MENU_WORK_INFO"),             new Integer(178));
      StringToID.put(ClientConfig.getString("ADV_MENU_MAILING_INFO"),          new Integer(179));
      StringToID.put(ClientConfig.getString("ADV_MENU_LOGIN_ADMINISTRATION"),  new Integer(180));
      StringToID.put(ClientConfig.getString("ADV_MENU_PASSWORD_ADMINISTRATION"),
                                                                               new Integer(181));
      StringToID.put(ClientConfig.getString("ADV_MENU_GROUP_MEM_DLG"),         new Integer(182));
      StringToID.put(ClientConfig.getString("ADV_MENU_SET_CURRENT_TREE"),      new Integer(183));
      StringToID.put(ClientConfig.getString("ADV_MENU_NW_COPY_DLG"),           new Integer(184));
      StringToID.put(ClientConfig.getString("ADV_MENU_AUTH_SERVER"),           new Integer(186));
      StringToID.put(ClientConfig.getString("ADV_MENU_LOGIN_DLG"),             new Integer(188));
      StringToID.put(ClientConfig.getString("ADV_MENU_LOGOUT_SERVER"),         new Integer(185));
      StringToID.put(ClientConfig.getString("ADV_MENU_LOGIN_SERVER"),          new Integer(187));
      StringToID.put(ClientConfig.getString("ADV_MENU_DISCONNECT_DLG"),        new Integer(189));
      StringToID.put(ClientConfig.getString("ADV_MENU_NW_UTILS"),              new Integer(190));
      StringToID.put(ClientConfig.getString("ADV_MENU_OBJ_PROPS"),             new Integer(191));
      StringToID.put(ClientConfig.getString("ADV_MENU_SYSTRAY_CONFIG_DLG"),    new Integer(192));
      StringToID.put(ClientConfig.getString("ADV_MENU_BROWSE_DLG"),            new Integer(193));
      StringToID.put(ClientConfig.getString("ADV_MENU_SHOW_PARENT_CONTEXT"),   new Integer(194));
      StringToID.put(ClientConfig.getString("ADV_MENU_SET_DEF_CONTEXT"),       new Integer(195));
      StringToID.put(ClientConfig.getString("ADV_MENU_MOD_CONTAINER_SCRIPT"),  new Integer(196));
      StringToID.put(ClientConfig.getString("ADV_MENU_CLIENT_HELP"),           new Integer(197));
      StringToID.put(ClientConfig.getString("ADV_MENU_CLIENT_PROPS"),          new Integer(198));
      // 199 is the ID of the first list entry, which readData loads directly.
      StringToID.put(ClientConfig.getString("ADV_MENU_CANCEL_LOGIN"),          new Integer(199));
      StringToID.put(ClientConfig.getString("ADV_MENU_FORCE_LOGIN_DLG"),       new Integer(200));
      StringToID.put(ClientConfig.getString("ADV_MENU_NDS_DESCRIPTION"),       new Integer(201));
      StringToID.put(ClientConfig.getString("ADV_MENU_CURRENT_CONNS"),         new Integer(202));
      StringToID.put(ClientConfig.getString("ADV_MENU_SHOW_BINDERY_SERVERS"),  new Integer(203));
      StringToID.put(ClientConfig.getString("ADV_MENU_NDS_OBJS"),              new Integer(204));
      StringToID.put(ClientConfig.getString("ADV_MENU_FORCE_BINDERY_CONNS"),   new Integer(205));
      StringToID.put(ClientConfig.getString("ADV_MENU_SERVER_PAGE"),           new Integer(206));
      StringToID.put(ClientConfig.getString("ADV_MENU_TREE_PAGE"),             new Integer(207));
      StringToID.put(ClientConfig.getString("ADV_MENU_CONTAINER_PAGE"),        new Integer(208));
      StringToID.put(ClientConfig.getString("ADV_MENU_DIR_MAP_OBJ_PAGE"),      new Integer(211));
      StringToID.put(ClientConfig.getString("ADV_MENU_VOL_STATS_PAGE"),        new Integer(212));
      StringToID.put(ClientConfig.getString("ADV_MENU_NW_RIGHTS_PAGE"),        new Integer(214));
      StringToID.put(ClientConfig.getString("ADV_MENU_NW_INFO_PAGE"),          new Integer(215));
      StringToID.put(ClientConfig.getString("ADV_MENU_FILTER_USER_LIST"),      new Integer(216));
      StringToID.put(ClientConfig.getString("ADV_MENU_SYSTRAY_ICON"),          new Integer(165));
      StringToID.put(ClientConfig.getString("ADV_MENU_TRUSTEE_RIGHTS_DLG"),    new Integer(217));
      StringToID.put(ClientConfig.getString("ADV_MENU_IR_DLG"),                new Integer(218));
      StringToID.put(ClientConfig.getString("ADV_MENU_REQUIRE_INITIAL_LOGIN"), new Integer(219));
      StringToID.put(ClientConfig.getString("ADV_MENU_DS_PAGE"),               new Integer(209));
      StringToID.put(ClientConfig.getString("ADV_MENU_SEND_MSG"),              new Integer(162));
      StringToID.put(ClientConfig.getString("ADV_MENU_SEND_MSG_TO_SERVER"),    new Integer(222));
      StringToID.put(ClientConfig.getString("ADV_MENU_SEND_MSG_TO_USER"),      new Integer(223));
      StringToID.put(ClientConfig.getString("ADV_MENU_USER_ADMIN_MENU"),       new Integer(163));
      StringToID.put(ClientConfig.getString("ADV_MENU_VOL_INFO_PAGE"),         new Integer(213));
      StringToID.put(ClientConfig.getString("ADV_MENU_EDIT_LOGIN_SCRIPT"),     new Integer(164));
   }

   /**
    * Sets the value of the temporary policy to the one indicated by the
    * combobox. Policy 166 stores the inverted value.
    */
   protected void GetLevel()
   {
    // Reads the combobox and ParamID, so callers create tmpParam for ParamID first. Example: with
    // ParamID 168 and index 0 selected the value becomes true; with ParamID 166 and index 0 it
    // becomes false.
    if(ParamID != 166){
        if(SettingCB.getSelectedIndex() == 0)
            tmpParam.setBoolValue(true);
        else
            tmpParam.setBoolValue(false);
    }
    else{
        // Inverted branch for 166: index 0 stores false and index 1 stores true.
        if(SettingCB.getSelectedIndex() == 0 )
            tmpParam.setBoolValue(false);
        else
            tmpParam.setBoolValue(true);
    }

   }

   /**
   * Set the value of a given parameter.
   * @param Name The ID of the parameter.
   */
   protected void SetParam(Integer Name)
   {
      // Must be stored before SetLevels below, which decides the inversion from this field.
      ParamID = Name.intValue();
      // Kept as the string form of the value held by tmpParam for this ID.
      ParamSetting = tmpParam.getValue();

      // set distributeCB
      if (((ClientConfigParameters)param).isParamDistributed(ParamID))
         distributeCB.setSelected(true);
      else
         distributeCB.setSelected(false);

      ParamType = ((ClientConfigParameters)param).getType(ParamID);
      // Both callers here, readData and valueChanged, hold one of the guard flags, so the combobox
      // event this fires does not mark the page modified.
      SetLevels(ParamID);
   }

   /**
    * Selects the combobox entry matching the temporary policy value.
    * Policy 166 stores the inverted value.
    * @param ID The ID of the parameter.
    */
   protected void SetLevels(int ID)
   {
      // The value comes from tmpParam, but the inversion test uses the ParamID field, so both must
      // name the same policy. Example: ParamID 166 with a stored false selects index 0, which
      // GetLevel turns back into false.
      boolean boolValue = tmpParam.getBoolValue();
      if(ParamID != 166){
        if(boolValue)
            SettingCB.setSelectedIndex(0);
        else
            SettingCB.setSelectedIndex(1);
      }
      else{
        if(boolValue)
            SettingCB.setSelectedIndex(1);
        else
            SettingCB.setSelectedIndex(0);
      }

   }

   /**
    * Sets the Property book as modified.
    * @param Event Environment-specific information that describes what
    *    really happened.
    */
   public void keyReleased(KeyEvent Event)
   {
       // Any key release delivered to this listener counts as an edit; the key itself is not
       // checked.
       setModified();
   }

   /**
    * Not used.
    * @param Event Environment-specific information that describes what
    *    really happened.
    */
   public void keyTyped(KeyEvent Event) { }

   /**
    * Not used.
    * @param Event Environment-specific information that describes what
    *    really happened.
    */
   public void keyPressed(KeyEvent Event) { }

   /**
    * Sets the Property book as modified.
    */
   public void setModified()
   {
      // Marks this page modified in its property book, the same call actionPerformed makes for
      // control changes.
      propertyBook.setModified(true, pageSnapin);
   }
}
