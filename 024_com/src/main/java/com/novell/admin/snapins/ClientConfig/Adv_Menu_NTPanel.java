/*
 * Shows a property page that lets the user switch each entry of a fixed list of client menu
 * parameters on or off and mark it for distribution. layoutControls builds the list, an on/off
 * combo box, a distribute check box and a read-only description area; readData then selects the
 * first entry and loads its values. Two hash tables map each display string to a parameter ID and
 * to a description resource key, and every value is read from and written to the shared param
 * object through createParam. The combo box choice is written back to a parameter only when the
 * selection moves away from it, when saveData runs or when the page is deactivated, while the
 * distribute check box is written at once. The readingData and switchingParameter flags must be
 * set around any code that changes the combo box, since those changes fire actionPerformed.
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
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as the ActionListener for the combo box and check box, as the ListSelectionListener for the
 * parameter list, and as an EnableControlsAccessor through enableControls.
 */
public class Adv_Menu_NTPanel extends AdminPage
   implements ActionListener, EnableControlsAccessor,
   ListSelectionListener
{
	/**
	 * Holds the localized display strings from InitList; the selected string is the key into
	 * StringToID and StringToDescription.
	 */
	private JList SettingsList;
	private JLabel ParamLabel;
	private JLabel SettingLabel;
	private JLabel DescriptionLabel;
	/**
	 * Index 0 means on and index 1 means off, following the order of ComboSettings; GetLevel and
	 * SetLevels convert between this index and the parameter's boolean value.
	 */
	private JComboBox SettingCB;
	private JTextArea Description;
	private JScrollPane DescriptionPane; 
	private JTextField  SettingTF;
	private JPanel MainPanel;
	private JPanel SettingPanel;
	/**
	 * Parameter object most recently obtained through createParam; GetLevel writes into it and
	 * SetParam and SetLevels read from it, so it must be fetched for the right ID before either is
	 * called.
	 */
	private CCParam tmpParam;
	/**
	 * ID of the parameter currently shown; saveData, actionPerformed and enableControls act on
	 * this ID, and valueChanged relies on it still naming the previous entry when it saves that
	 * entry.
	 */
	private int ParamID;
	private long ParamMin;
	private long ParamMax;
	private String ParamSetting;
    private String ParamType;
    private JCheckBox distributeCB;
	private Vector parameterVector;
    /**
     * List row whose values are shown, or -1 before readData has run; valueChanged compares
     * against it to skip events that do not change the selection.
     */
    private int currentIndex = -1;
    /**
     * True while valueChanged loads a new parameter, so the ActionEvent that the combo box fires
     * from SetLevels is not taken as a user edit.
     */
    private boolean switchingParameter = false;
    /**
     * Maps a display string to the resource key of its description text, not to the text itself.
     */
    private Hashtable  StringToDescription;
    private Hashtable  StringToID;
    /**
     * Order matters: index 0 is the on setting and index 1 the off setting, and GetLevel and
     * SetLevels depend on that order.
     */
    static final String [] ComboSettings = {
		ClientConfig.getString("ADV_MENU_ON"),
		ClientConfig.getString("ADV_MENU_OFF")
	};
	
	/**
	 * Shared parameter store for the edited object; every read and write on this page goes through
	 * createParam, isParamDistributed, getType and setParamDistOptions on it.
	 */
	ClientConfigParametersNT param;
	boolean canWrite;
	/**
	 * True during readData so that the combo box events fired while loading do not mark the page
	 * modified.
	 */
	boolean readingData = false;

	public Adv_Menu_NTPanel( InitSnapinInfo initSnapinInfo,
						   AdminPageSnapin pageSnapin,
						   NSObject nsObj )
	{
		super( initSnapinInfo, pageSnapin, nsObj );
		// This layout is replaced by a BorderLayout at the end of layoutControls.
		this.setLayout(new GridLayout());
		// The cast requires ClientConfig.getParam to return a ClientConfigParametersNT for this
		// object.
		param = (ClientConfigParametersNT) ClientConfig.getParam( super.nsObj );
	}

	/**
	 * Method actionPerformed for ActionEvents
	 * @param event  - Standard ActionEvent parameter.
	 * @see java.awt.event.ActionEvent
	 */
	public void actionPerformed(ActionEvent event)
	{
		// Events caused by loading code, not by the user, are dropped here; setSelectedIndex on a
		// combo box fires an ActionEvent just as a user choice does.
		if (readingData || switchingParameter)
		{
			return;
		}

		// Both the combo box and the check box mark the page modified, but only the check box is
		// stored right away; the combo box choice is stored later through GetLevel.
		setModified();

        if ( event.getSource() == distributeCB )
        {
            
            // The distribution option is stored as the string "1" when checked and "0" when
            // cleared, for the parameter in ParamID.
            if ( distributeCB.isSelected() )
            {
                ((ClientConfigParameters)param).setParamDistOptions(ParamID, "1");
            }
            else
            {
                ((ClientConfigParameters)param).setParamDistOptions(ParamID, "0");
            }    
        }
	}

	/**
    * Stores the level of the previously selected parameter and shows the
    * newly selected one.
    * @param event the list selection event
    */
   public void valueChanged( ListSelectionEvent event )
   {
   	// Returning early avoids saving and reloading the parameter already shown, as when readData
   	// selects row 0 after setting currentIndex to 0.
   	if (this.currentIndex == this.SettingsList.getSelectedIndex())
		{
			return;
		}
		// Set before SetParam changes the combo box and cleared only at the end, so
		// actionPerformed ignores those changes.
		this.switchingParameter = true;
		// get current values
		if(StringToID.containsKey( this.SettingsList.getSelectedValue()))
		{			
			// get setting and get level of the setting from ComboBox
			tmpParam = ((ClientConfigParameters)param).createParam( ParamID );
			// At this point ParamID and the combo box still belong to the previously shown
			// parameter, so the line above fetches that parameter and GetLevel stores the combo
			// choice into it before the view switches.
			GetLevel();
			
			// set description of the param description
			if(StringToDescription.containsKey( this.SettingsList.getSelectedValue()) )
			{
				// The table holds a resource key, which ClientConfig.getString turns into the
				// text; an entry without a key gets an empty description.
				Description.setText( ClientConfig.getString( (String)StringToDescription.get(this.SettingsList.getSelectedValue() )) );
			}
			else
				this.Description.setText( "" );			
							
			// set parameter
			tmpParam = ((ClientConfigParameters)param).createParam( ((Integer) StringToID.get( this.SettingsList.getSelectedValue() )).intValue() );
			// tmpParam must already be the new parameter, because SetParam reads its value and
			// boolean; SetParam then moves ParamID, the check box and the combo box to the new
			// entry.
			SetParam( (Integer) StringToID.get( this.SettingsList.getSelectedValue() ));
		}
		
		// Recorded even when the selected string has no ID, so the next event for the same row is
		// skipped.
		this.currentIndex = this.SettingsList.getSelectedIndex();
		this.switchingParameter = false;	
   }
	
    /**
     * Provides the attribute names handled by this page.
     * @return the attribute names handled by this page
     */
    public String[] getHandledAttributeNames()
    {
        // The same attribute list is the one checkRights queries for write rights.
        return ClientConfig.CLIENT_PARAMETERS_ATTR;
    }

    /**
     * Verifies that the snapin has sufficient rights for the function it 
     * is trying to provide.
     * @exception com.novell.admin.common.exceptions.SPIException if the rights are not sufficient
     */
    protected void checkRights()
        throws SPIException
    {        
        //need to check rights to modify
        ObjectEntry oe = super.nsObj.getObjectEntry();

        // The namespace is cast to NDSNamespace and then used as both AdminNamespace and
        // AuthenticationNamespace, so the cast throws ClassCastException if the object's namespace
        // is of another type.
        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

        // Asks for the effective rights of the authenticated identity on the client parameters
        // attribute; only the first element of the result is examined.
        Rights[] rights = 
            ((AdminNamespace)ns).getPropertyEffectiveRights(
                oe,
                ((AuthenticationNamespace)ns).getAuthenticatedIdentity( oe ), 
                ClientConfig.CLIENT_PARAMETERS_ATTR );
        
        // A null first entry counts as no write rights; enableControls uses canWrite to enable or
        // disable every input control.
        canWrite = rights[0] != null ? rights[0].hasWriteRights() : false;  
    }

	/**
	 * Sets this panel's active state.
	 * When the panel is deactivated, the data is read again.
	 * @param isVisible  -  Boolean visible panel.
	 */
	public void setActive(boolean isVisible)
	{
		// Deactivating stores the combo choice into the shown parameter and then reloads the page,
		// which resets the view to the first list entry; super.setActive is called only on
		// activation.
		if (!isVisible)
		{
			this.saveData();
			this.readData();
		}
		else
		{
			super.setActive(isVisible);
		}
	}

    /**
     * This method lays out the controls.
     */
    protected void layoutControls()
    {
		// The outer panel holds the list in the center, the combo box and check box on the east
		// side and the description area at the south.
		JPanel allPanel = new JPanel(new BorderLayout(6,3));
        allPanel.setBorder(new EmptyBorder (0,0,0,8));
		
		JPanel comboParamPanel = new JPanel( new BorderLayout(6,3));
		JPanel listPanel       = new JPanel( new BorderLayout(6,3));
		JPanel params          = new JPanel( new BorderLayout(6,3));
		
		this.ParamLabel        = new JLabel();
		this.distributeCB = new  JCheckBox( ClientConfig.getString("DISTRIBUTE_ALWAYS") );
		this.SettingLabel      = new JLabel();
		
		
		// Init List with Parmeters
		InitList(); 
		
		// Create Parameters From List
		this.SettingsList = new JList( parameterVector ); 
		// parameterVector must be filled by InitList before the list is built from it; row 0 is
		// selected before the listener is registered below, so valueChanged does not run during
		// layout.
		this.SettingsList.setSelectedIndex( 0 );
		
		// Create ScrollPane for list		
		JScrollPane scroller = new JScrollPane(SettingsList);
		
	    this.SettingsList.addListSelectionListener(this);
		this.SettingsList.setName( ClientConfig.getString("ADV_MENU_PARAMS") );

		this.SettingCB  = new JComboBox( ComboSettings );
		this.SettingCB.setLightWeightPopupEnabled( false );
        // The combo box fires actionPerformed both for user choices and for setSelectedIndex
        // calls, which is why the loading flags exist.
        this.SettingCB.addActionListener( this );

	    Loc.setText(this.ParamLabel, this.SettingsList,
	                    ClientConfig.getString("ADV_MENU_PARAMS"));
					
	    Loc.setText(this.SettingLabel,this.SettingCB,
						ClientConfig.getString("ADV_MENU_SETTINGS"));
        
        Loc.setText(this.distributeCB, ClientConfig.getString("DISTRIBUTE_ALWAYS"));
        distributeCB.addActionListener(this);

		listPanel.add(this.ParamLabel, BorderLayout.NORTH);
		listPanel.add( scroller, BorderLayout.CENTER );
		
        JPanel labAndField = new JPanel(new BorderLayout(6,3));
        JPanel p6 = new JPanel(new BorderLayout(6,3));
        
        params.add(this.SettingLabel, BorderLayout.NORTH);
		labAndField.add(SettingCB, BorderLayout.NORTH);
        p6.add(distributeCB, BorderLayout.NORTH);
        labAndField.add(p6, BorderLayout.CENTER);
		params.add(labAndField, BorderLayout.CENTER);
		comboParamPanel.add(params, BorderLayout.NORTH);
					
		allPanel.add(listPanel,BorderLayout.CENTER);
		allPanel.add(comboParamPanel,BorderLayout.EAST);

        NTitledPanel p2 = new NTitledPanel(ClientConfig.getString("ADV_MENU_DESCRIPTION"), new BorderLayout(8,3));
		// Five rows and 100 columns of preferred size; the area is made read-only and disabled
		// below, so it only shows the text that valueChanged or readData puts in it.
		this.Description = new JTextArea(null, 5, 100);
				
		// Set Description Properties
		this.Description.setToolTipText(ClientConfig.getString("ADV_MENU_DESCRIPTION"));
		this.DescriptionPane =new JScrollPane( this.Description);
		this.Description.setLineWrap(true);
		this.Description.setWrapStyleWord(true);
		this.Description.setFont(ParamLabel.getFont());
		this.Description.setEditable(false);
        this.Description.setEnabled(false);
        
        p2.add( this.DescriptionPane ,BorderLayout.NORTH);
		allPanel.add(p2,BorderLayout.SOUTH);		
		
        this.setLayout(new BorderLayout());
        this.add(allPanel, BorderLayout.CENTER);
    }
	
	/**
	 * Needs canWrite from checkRights and ParamID from SetParam; the list, combo box and check box
	 * all follow canWrite, and the check box is then set from the stored distribution flag of the
	 * shown parameter. setSelected on a check box fires no ActionEvent, so this does not mark the
	 * page modified.
	 */
	public void enableControls()
	{        
		//enable all components based on ACLS
	SettingsList.setEnabled(canWrite);
	SettingCB.setEnabled(canWrite);	
    distributeCB.setEnabled(canWrite);
    
    //if the param id is set to distribute, check the CheckBox
    if ( ((ClientConfigParameters)param).isParamDistributed( this.ParamID ) )
    {
        distributeCB.setSelected(true);
    }
    else
    {
        distributeCB.setSelected(false);
    }      
	}

	protected void readData()
	{
		// Keeps the combo box changes made below from counting as user edits.
		readingData = true;

		// Rebuilt on every call; both tables and the list are built from the same
		// ClientConfig.getString keys, which is what lets a selected list string find its ID and
		// description.
		InitHashTable();
        		
		// currentIndex is set before selecting row 0 so that, if a selection event fires,
		// valueChanged sees no change and does not save the combo box into the old ParamID.
		this.currentIndex = 0;
		this.SettingsList.setSelectedIndex( 0 );
		// 123 is 0x7B, the ID StringToID gives the first list entry, and the description key below
		// belongs to that same entry, so row 0 is shown without a table lookup.
		tmpParam = ((ClientConfigParameters)param).createParam( 123 );
		SetParam( new Integer(123) );
		SetLevels( 123 );
					
		this.Description.setText( ClientConfig.getString( "ADV_MENU_CHANGE_PASSWORD_DESC" ));
		
		// Runs after SetParam so the check box reflects parameter 123.
		enableControls();	

		readingData = false;
	}
	
	/**
	 * Fetches the parameter for the shown ID and lets GetLevel store the combo box choice into it;
	 * the check box needs no work here because actionPerformed already stored it. It always
	 * returns true.
	 */
	public boolean saveData() 
	{
		// get current param
		tmpParam = ((ClientConfigParameters)param).createParam( this.ParamID );
		GetLevel();
				
		return true;
	}
	
	public void InitList() 
	{
		// Entry order sets the list order; row 0 must stay the entry whose ID readData loads by
		// number, and an entry with no key in StringToID loads nothing when selected.
		this.parameterVector = new Vector();
		parameterVector.add( ClientConfig.getString("ADV_MENU_CHANGE_PASSWORD") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_BINDERY_SERVICES_PAGE") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_CONTAINER_PAGE") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_DIR_MAP_OBJ_PAGE") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_DS_PAGE") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_NW_INFO_PAGE") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_NW_RIGHTS_PAGE") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_SERVER_PAGE") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_TREE_PAGE") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_VOL_INFO_PAGE") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_VOL_STATS_PAGE") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_AUTH_SERVER") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_AUTH_TREE") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_BROWSE_DLG") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_CAPTURE_DLG") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_CHANGE_CONTEXT_DLG") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_DISCONNECT_DLG") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_END_CAPTURE_DLG") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_GROUP_MEM_DLG") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_IR_DLG") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_LOGIN_ADMINISTRATION") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_LOGIN_DLG") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_LOGIN_SERVER") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_LOGOUT_SERVER") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_LOGOUT_TREE") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_MAP_DLG") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_MOD_CONTAINER_SCRIPT") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_NDS_LOGIN_TREE") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_MAILING_INFO") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_PERSONAL_INFO") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_WORK_INFO") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_NW_CONN_DLG") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_NW_COPY_DLG") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_NW_UTILS") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_CLIENT_HELP") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_CLIENT_PROPS") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_OBJ_PROPS") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_PASSWORD_ADMINISTRATION") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_PURGE_DLG") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_SALVAGE_DLG") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_SEND_MSG") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_SEND_MSG_TO_SERVER") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_SEND_MSG_TO_USER") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_SET_CURRENT_TREE") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_SET_DEF_CONTEXT") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_SHOW_PARENT_CONTEXT") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_SYSTRAY_CONFIG_DLG") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_TRUSTEE_RIGHTS_DLG") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_WHOAMI_DLG") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_FILTER_USER_LIST") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_FORCE_BINDERY_CONNS") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_SHOW_BINDERY_SERVERS") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_CURRENT_CONNS") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_EDIT_LOGIN_SCRIPT") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_NDS_DESCRIPTION") ); // 156
		parameterVector.add( ClientConfig.getString("ADV_MENU_NDS_OBJS") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_SYSTRAY_ICON") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_SCHEDULER_ICON") );
		parameterVector.add( ClientConfig.getString("ADV_MENU_USER_ADMIN_MENU") );
	}
		
	protected void InitHashTable()
	{			
		// Keys are the same localized strings InitList puts in the list; values are resource keys
		// resolved in valueChanged.
		this.StringToDescription = new Hashtable();
		StringToDescription.put( ClientConfig.getString("ADV_MENU_BINDERY_SERVICES_PAGE") , "ADV_MENU_BINDERY_SERVICES_PAGE_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_CONTAINER_PAGE") , "ADV_MENU_CONTAINER_PAGE_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_DIR_MAP_OBJ_PAGE") , "ADV_MENU_DIR_MAP_OBJ_PAGE_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_DS_PAGE") , "ADV_MENU_DS_PAGE_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_NW_INFO_PAGE") , "ADV_MENU_NW_INFO_PAGE_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_NW_RIGHTS_PAGE") , "ADV_MENU_NW_RIGHTS_PAGE_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_SERVER_PAGE") , "ADV_MENU_SERVER_PAGE_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_TREE_PAGE") , "ADV_MENU_TREE_PAGE_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_VOL_INFO_PAGE") , "ADV_MENU_VOL_INFO_PAGE_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_VOL_STATS_PAGE") , "ADV_MENU_VOL_STATS_PAGE_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_AUTH_SERVER") , "ADV_MENU_AUTH_SERVER_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_AUTH_TREE") , "ADV_MENU_AUTH_TREE_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_BROWSE_DLG") , "ADV_MENU_BROWSE_DLG_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_CAPTURE_DLG") , "ADV_MENU_CAPTURE_DLG_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_CHANGE_CONTEXT_DLG") , "ADV_MENU_CHANGE_CONTEXT_DLG_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_DISCONNECT_DLG") , "ADV_MENU_DISCONNECT_DLG_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_END_CAPTURE_DLG") , "ADV_MENU_END_CAPTURE_DLG_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_GROUP_MEM_DLG") , "ADV_MENU_GROUP_MEM_DLG_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_IR_DLG") , "ADV_MENU_IR_DLG_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_LOGIN_ADMINISTRATION") , "ADV_MENU_LOGIN_ADMINISTRATION_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_LOGIN_DLG") , "ADV_MENU_LOGIN_DLG_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_LOGIN_SERVER") , "ADV_MENU_LOGIN_SERVER_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_LOGOUT_SERVER") , "ADV_MENU_LOGOUT_SERVER_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_LOGOUT_TREE") , "ADV_MENU_LOGOUT_TREE_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_MAP_DLG") , "ADV_MENU_MAP_DLG_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_MOD_CONTAINER_SCRIPT") , "ADV_MENU_MOD_CONTAINER_SCRIPT_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_NDS_LOGIN_TREE") , "ADV_MENU_NDS_LOGIN_TREE_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_MAILING_INFO") , "ADV_MENU_MAILING_INFO_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_PERSONAL_INFO") , "ADV_MENU_PERSONAL_INFO_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_WORK_INFO") , "ADV_MENU_WORK_INFO_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_NW_CONN_DLG") , "ADV_MENU_NW_CONN_DLG_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_NW_COPY_DLG") , "ADV_MENU_NW_COPY_DLG_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_NW_UTILS") , "ADV_MENU_NW_UTILS_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_CLIENT_HELP") , "ADV_MENU_CLIENT_HELP_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_CLIENT_PROPS") , "ADV_MENU_CLIENT_PROPS_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_OBJ_PROPS") , "ADV_MENU_OBJ_PROPS_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_PASSWORD_ADMINISTRATION") , "ADV_MENU_PASSWORD_ADMINISTRATION_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_PURGE_DLG") , "ADV_MENU_PURGE_DLG_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_SALVAGE_DLG") , "ADV_MENU_SALVAGE_DLG_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_SEND_MSG") , "ADV_MENU_SEND_MSG_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_SET_CURRENT_TREE") , "ADV_MENU_SET_CURRENT_TREE_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_SET_DEF_CONTEXT") , "ADV_MENU_SET_DEF_CONTEXT_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_SHOW_PARENT_CONTEXT") , "ADV_MENU_SHOW_PARENT_CONTEXT_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_SYSTRAY_CONFIG_DLG") , "ADV_MENU_SYSTRAY_CONFIG_DLG_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_TRUSTEE_RIGHTS_DLG") , "ADV_MENU_TRUSTEE_RIGHTS_DLG_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_WHOAMI_DLG") , "ADV_MENU_WHOAMI_DLG_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_FILTER_USER_LIST") , "ADV_MENU_FILTER_USER_LIST_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_FORCE_BINDERY_CONNS") , "ADV_MENU_FORCE_BINDERY_CONNS_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_SEND_MSG_TO_SERVER") , "ADV_MENU_SEND_MSG_TO_SERVER_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_SEND_MSG_TO_USER") , "ADV_MENU_SEND_MSG_TO_USER_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_SHOW_BINDERY_SERVERS") , "ADV_MENU_SHOW_BINDERY_SERVERS_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_CHANGE_PASSWORD") , "ADV_MENU_CHANGE_PASSWORD_DESC" );
		
		StringToDescription.put( ClientConfig.getString("ADV_MENU_CURRENT_CONNS") , "ADV_MENU_CURRENT_CONNS_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_EDIT_LOGIN_SCRIPT") , "ADV_MENU_EDIT_LOGIN_SCRIPT_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_NDS_DESCRIPTION") , "ADV_MENU_NDS_DESCRIPTION_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_NDS_OBJS") , "ADV_MENU_NDS_OBJS_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_SYSTRAY_ICON") , "ADV_MENU_SYSTRAY_ICON_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_SCHEDULER_ICON") , "ADV_MENU_SCHEDULER_ICON_DESC" );
		StringToDescription.put( ClientConfig.getString("ADV_MENU_USER_ADMIN_MENU") , "ADV_MENU_USER_ADMIN_MENU_DESC" );
		
										
		// Hashtable.put replaces the value of a key already present, so for a display string put
		// more than once the last ID put is the one looked up.
		StringToID = new Hashtable();		
		StringToID.put( ClientConfig.getString("ADV_MENU_BINDERY_SERVICES_PAGE") , new Integer(0xA5) );
		StringToID.put( ClientConfig.getString("ADV_MENU_MOD_CONTAINER_SCRIPT")  , new Integer(0x77) );
		StringToID.put( ClientConfig.getString("ADV_MENU_SYSTRAY_ICON")          , new Integer(0x78) );
		StringToID.put( ClientConfig.getString("ADV_MENU_SCHEDULER_ICON")        , new Integer(0x79) );
		StringToID.put( ClientConfig.getString("ADV_MENU_SALVAGE_DLG")           , new Integer(0x7A) );
		StringToID.put( ClientConfig.getString("ADV_MENU_CHANGE_PASSWORD")       , new Integer(0x7B) );
		StringToID.put( ClientConfig.getString("ADV_MENU_PURGE_DLG")             , new Integer(0x7C) );
		StringToID.put( ClientConfig.getString("ADV_MENU_MAP_DLG")               , new Integer(0x7D) );
		
		StringToID.put( ClientConfig.getString("ADV_MENU_NW_CONN_DLG")           , new Integer(0x7E) );
		StringToID.put( ClientConfig.getString("ADV_MENU_CAPTURE_DLG")           , new Integer(0x7F) );
		StringToID.put( ClientConfig.getString("ADV_MENU_END_CAPTURE_DLG")       , new Integer(0x80) );
		StringToID.put( ClientConfig.getString("ADV_MENU_WHOAMI_DLG")            , new Integer(0x81) );
		StringToID.put( ClientConfig.getString("ADV_MENU_CHANGE_CONTEXT_DLG")    , new Integer(0x82) );
		StringToID.put( ClientConfig.getString("ADV_MENU_LOGOUT_TREE")           , new Integer(0x83) );
		StringToID.put( ClientConfig.getString("ADV_MENU_AUTH_TREE")             , new Integer(0x84) );
		StringToID.put( ClientConfig.getString("ADV_MENU_NDS_LOGIN_TREE")        , new Integer(0x85) );
		StringToID.put( ClientConfig.getString("ADV_MENU_PERSONAL_INFO")         , new Integer(0x86) );
		StringToID.put( ClientConfig.getString("ADV_MENU_WORK_INFO")             , new Integer(0x87) );
		StringToID.put( ClientConfig.getString("ADV_MENU_MAILING_INFO")          , new Integer(0x88) );
		StringToID.put( ClientConfig.getString("ADV_MENU_LOGIN_ADMINISTRATION")  , new Integer(0x89) );
		StringToID.put( ClientConfig.getString("ADV_MENU_PASSWORD_ADMINISTRATION") , new Integer(0x8A) );
		StringToID.put( ClientConfig.getString("ADV_MENU_GROUP_MEM_DLG")         , new Integer(0x8B) );
		StringToID.put( ClientConfig.getString("ADV_MENU_SET_CURRENT_TREE")      , new Integer(0x8C) );
		StringToID.put( ClientConfig.getString("ADV_MENU_NW_COPY_DLG")           , new Integer(0x8D) );
		StringToID.put( ClientConfig.getString("ADV_MENU_AUTH_SERVER")           , new Integer(0x8F) );
		StringToID.put( ClientConfig.getString("ADV_MENU_LOGIN_DLG")             , new Integer(0x91) );
		StringToID.put( ClientConfig.getString("ADV_MENU_LOGOUT_SERVER")         , new Integer(0x8E) );
		StringToID.put( ClientConfig.getString("ADV_MENU_LOGIN_SERVER")             , new Integer(0x90) );
		StringToID.put( ClientConfig.getString("ADV_MENU_DISCONNECT_DLG")        , new Integer(0x92) );
		StringToID.put( ClientConfig.getString("ADV_MENU_NW_UTILS")              , new Integer(0x93) );
		
		StringToID.put( ClientConfig.getString("ADV_MENU_OBJ_PROPS")             , new Integer(0x94) );
		StringToID.put( ClientConfig.getString("ADV_MENU_SYSTRAY_CONFIG_DLG")    , new Integer(0x95) );
		StringToID.put( ClientConfig.getString("ADV_MENU_BROWSE_DLG")            , new Integer(0x96) );
		StringToID.put( ClientConfig.getString("ADV_MENU_SHOW_PARENT_CONTEXT")   , new Integer(0x97) );
		StringToID.put( ClientConfig.getString("ADV_MENU_SET_DEF_CONTEXT")       , new Integer(0x98) );
		// This put replaces the 0x77 stored for the same string earlier in this method.
		StringToID.put( ClientConfig.getString("ADV_MENU_MOD_CONTAINER_SCRIPT")  , new Integer(0x99) );
		StringToID.put( ClientConfig.getString("ADV_MENU_CLIENT_HELP")           , new Integer(0x9A) );
		StringToID.put( ClientConfig.getString("ADV_MENU_CLIENT_PROPS")          , new Integer(0x9B) );
		
		StringToID.put( ClientConfig.getString("ADV_MENU_NDS_DESCRIPTION")         , new Integer(0x9c));
		StringToID.put( ClientConfig.getString("ADV_MENU_CURRENT_CONNS")         , new Integer(0x9d));
		StringToID.put( ClientConfig.getString("ADV_MENU_SHOW_BINDERY_SERVERS")         , new Integer(0x9e));
		StringToID.put( ClientConfig.getString("ADV_MENU_NDS_OBJS")         , new Integer(0x9f));
		StringToID.put( ClientConfig.getString("ADV_MENU_FORCE_BINDERY_CONNS")         , new Integer(0xa0));
		
		StringToID.put( ClientConfig.getString("ADV_MENU_SERVER_PAGE")            , new Integer(0xA1) );
		StringToID.put( ClientConfig.getString("ADV_MENU_TREE_PAGE")             , new Integer(0xA2) );
		StringToID.put( ClientConfig.getString("ADV_MENU_CONTAINER_PAGE")             , new Integer(0xA3) );
		
		StringToID.put( ClientConfig.getString("ADV_MENU_DIR_MAP_OBJ_PAGE")            , new Integer(0xA6) );
		StringToID.put( ClientConfig.getString("ADV_MENU_VOL_STATS_PAGE")        , new Integer(0xA7) );
		StringToID.put( ClientConfig.getString("ADV_MENU_NW_RIGHTS_PAGE")            , new Integer(0xA9) );
		StringToID.put( ClientConfig.getString("ADV_MENU_NW_INFO_PAGE")            , new Integer(0xAA) );
		StringToID.put( ClientConfig.getString("ADV_MENU_FILTER_USER_LIST")        , new Integer(0xAB) );
		
		// Same key and value as the earlier put, so the mapping is unchanged.
		StringToID.put( ClientConfig.getString("ADV_MENU_SYSTRAY_ICON") , new Integer(0x78));
		StringToID.put( ClientConfig.getString("ADV_MENU_TRUSTEE_RIGHTS_DLG")     , new Integer(0xAD) );
		StringToID.put( ClientConfig.getString("ADV_MENU_IR_DLG")     , new Integer(0xAE) );
		StringToID.put( ClientConfig.getString("ADV_MENU_DS_PAGE")     , new Integer(0xA4) );
		StringToID.put( ClientConfig.getString("ADV_MENU_SEND_MSG_TO_SERVER")     , new Integer(0xAC) );
		StringToID.put( ClientConfig.getString("ADV_MENU_SEND_MSG_TO_USER")     , new Integer(0xAF) );
		StringToID.put( ClientConfig.getString("ADV_MENU_USER_ADMIN_MENU")     , new Integer(0x76) );
		StringToID.put( ClientConfig.getString("ADV_MENU_VOL_INFO_PAGE")     , new Integer(0xA8) );
		StringToID.put( ClientConfig.getString("ADV_MENU_EDIT_LOGIN_SCRIPT")     , new Integer(0x77) );
		StringToID.put( ClientConfig.getString("ADV_MENU_SEND_MSG")     , new Integer(0x75) );
	}	
	
	protected void GetLevel()
	{
		// Index 0 is the on entry of ComboSettings; for example, with off selected the index is 1
		// and the parameter gets false.
		if ( this.SettingCB.getSelectedIndex() == 0 )
		{	
			tmpParam.setBoolValue( true );
		}
		else 
		{	
			tmpParam.setBoolValue( false ); 	
		}		
    }

	
	/**
	 * Makes the parameter in tmpParam the shown one: it updates ParamID, copies the stored value
	 * and type, sets the check box from the distribution flag and the combo box from the boolean
	 * value. Because ParamID changes here, any pending combo choice for the previous parameter
	 * must be saved first, as valueChanged does.
	 */
	protected void SetParam( Integer paramID )
	{
		// set Parameter	
		this.ParamID = paramID.intValue();
		this.ParamSetting = tmpParam.getValue();
        
        //if the param id is set to distribute, check the CheckBox
        if ( ((ClientConfigParameters)param).isParamDistributed( this.ParamID ) )
        {
            distributeCB.setSelected(true);
        }
        else
        {
            distributeCB.setSelected(false);
        }
		
		this.ParamType = ((ClientConfigParameters)param).getType( this.ParamID );
		SetLevels( this.ParamID );
	}
	
	/**
	 * Reads the boolean of tmpParam, so tmpParam must already hold the parameter to show; true
	 * selects index 0 (on) and false selects index 1 (off).
	 */
	protected void SetLevels( int paramID )
	{
		if( tmpParam.getBoolValue() )
		{
			// setSelectedIndex fires actionPerformed, so callers set readingData or
			// switchingParameter before reaching this.
			this.SettingCB.setSelectedIndex(0);
		}
		else
		{
			this.SettingCB.setSelectedIndex( 1 );
		}
	}

    public void setModified()
    {
        // Flags the property book that holds this page as modified, passing this page's snapin.
        super.propertyBook.setModified(true, super.pageSnapin);
    }
}
