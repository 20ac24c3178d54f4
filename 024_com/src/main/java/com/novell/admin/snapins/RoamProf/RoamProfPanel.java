/*
 * A property page that edits the roaming-profile attribute of a directory object through check
 * boxes, radio buttons and a path field. checkRights decides whether the user may write the
 * attribute; if so, it finds the policy path that points back at this object and reads that path's
 * supported-platform flags. readData wraps the attribute, takes the RoamProfParam entry from
 * RoamProfParameters and fills the controls. Control events re-run EnableControls and mark the
 * page modified. saveData copies the controls back into the entry and rewrites it only when
 * writing is allowed. Entry slots are 0 main enable, 1 storage enable, 2 location code, 3 path and
 * 4 terminal-server override.
 */
package com.novell.admin.snapins.RoamProf;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class RoamProfPanel extends AdminPage implements ActionListener, DocumentListener
{
	/**
	 * Has one element: checkRights reads rights[0] for it, and getHandledAttributeNames reports
	 * it.
	 */
	private static String attributeNames[] = { RoamProf.ROAM_PROF_ATTR };
	
	private NTextField tfProfilePath;
	private JCheckBox cbMainEnable, cbEnableStorage, cbOverrideTerminal;
	private JRadioButton rbUserHomeDir, rbNetWareDir;
	private JLabel lPath;
	private ButtonGroup rbButtonGroup;
	
	/**
	 * Stays 0 when rights are lacking or no policy path matches this object; in that case the
	 * terminal-server box is never enabled.
	 */
	private long	PolicySupportedOS = 0x0000;
	
	RoamProfParameters config;
	RoamProfParam currentEntry;
	
	boolean canWrite;
	/**
	 * True while readData fills the controls, so the document events raised by setText do not mark
	 * the page modified.
	 */
	boolean readingData = false;

	public RoamProfPanel(InitSnapinInfo initInfo, AdminPageSnapin snapin, NSObject nsObj)
	{
		super(initInfo, snapin, nsObj);
		this.setLayout(new GridLayout());
	}

	// ****************************************************************************
	//	layoutControls
	// ****************************************************************************
	/**
	 Create and lay out the page controls.
	**/
	protected void layoutControls()
	{
		JPanel overall = new JPanel(new BorderLayout(8, 5));
		overall.setBorder(new EmptyBorder(0, 0, 125, 0));
		cbMainEnable = new JCheckBox();
		Loc.setText(cbMainEnable, RoamProf.getString(RoamProf.RP_MAIN_ENABLE));
		cbMainEnable.setEnabled(true);
		overall.add(cbMainEnable, BorderLayout.NORTH);
		
		JPanel boxPane = new JPanel(new BorderLayout(8, 5));
		boxPane.setBorder(new TitledBorder(new EtchedBorder()));
		
		JPanel main = new JPanel(new BorderLayout(8, 5));
		cbEnableStorage = new JCheckBox();
		Loc.setText(cbEnableStorage, RoamProf.getString(RoamProf.RP_ENABLE_STORAGE));
		// Dependent controls start disabled; EnableControls turns them on from the loaded data.
		cbEnableStorage.setEnabled(false);
		main.add(cbEnableStorage, BorderLayout.NORTH);
		
		main.add(Box.createRigidArea(new Dimension(7, 3)), BorderLayout.WEST);
		
		JPanel names = new JPanel(new GridLayout(6, 1, 8, 5));
		cbOverrideTerminal = new JCheckBox();
		Loc.setText(cbOverrideTerminal, RoamProf.getString(RoamProf.RP_OVERRIDE_TERMINAL_SERVER));
		cbOverrideTerminal.setEnabled(false);
		names.add(cbOverrideTerminal);
		
		rbButtonGroup = new ButtonGroup();
		rbUserHomeDir = new JRadioButton();
		Loc.setText(rbUserHomeDir, RoamProf.getString(RoamProf.RP_STORE_USER_HOME));
		rbUserHomeDir.setEnabled(false);
		rbButtonGroup.add(rbUserHomeDir);
		names.add(rbUserHomeDir);

		rbNetWareDir = new JRadioButton();
		Loc.setText(rbNetWareDir, RoamProf.getString(RoamProf.RP_FIND_NETWARE_DIR));
		rbNetWareDir.setEnabled(false);
		rbButtonGroup.add(rbNetWareDir);

		// Home directory remains the default selection unless setControlsData reads location code
		// 1.
		rbUserHomeDir.setSelected(true);
		
		names.add(rbNetWareDir);
		main.add(names, BorderLayout.CENTER);
		
		JPanel pathPanel = new JPanel(new BorderLayout(8, 3));
		lPath = new JLabel();
		tfProfilePath = new NTextField(100);
		Loc.setText(lPath, tfProfilePath, RoamProf.getString(RoamProf.RP_PATH));
		// Any edit to the path text goes through changedUpdate.
		tfProfilePath.getDocument().addDocumentListener(this);
		lPath.setEnabled(false);
		tfProfilePath.setEnabled(false);
		tfProfilePath.setEditable(false);
		pathPanel.add(lPath, BorderLayout.WEST);
		pathPanel.add(tfProfilePath, BorderLayout.CENTER);
		
		names.add(pathPanel);
		
		cbMainEnable.addActionListener(this);
		cbEnableStorage.addActionListener(this);
		cbOverrideTerminal.addActionListener(this);
		
		rbNetWareDir.addActionListener(this);
		rbUserHomeDir.addActionListener(this);
		
		boxPane.add(main, BorderLayout.CENTER);
		overall.add(boxPane, BorderLayout.CENTER);
		
		this.add(overall);
	}

	// ****************************************************************************
	//	checkRights
	// ****************************************************************************
	/**
	Determine if the current user can write the roaming profile attribute.
	If so, look up the operating systems supported by the policy package
	this object belongs to.
	**/
	protected void checkRights() throws SPIException
	{
		ObjectEntry objEntry = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)(Object)objEntry.getObjectType().getNamespace();
		AdminNamespace adminNs = (AdminNamespace)ns;
		AuthenticationNamespace authNs = (AuthenticationNamespace)ns;

		// Asks for the authenticated identity's effective rights on the roaming-profile attribute
		// only.
		Rights rights[] = adminNs.getPropertyEffectiveRights(objEntry, authNs.getAuthenticatedIdentity(objEntry), attributeNames);
		
		// Without write rights the whole policy lookup is skipped.
		canWrite = (rights[0] != null) && rights[0].hasWriteRights();
		
		if (canWrite)
		{
			NDSObjectAttribute attr = (NDSObjectAttribute)nsObj.getAttribute("zenpolAssociation");
			
			if (attr != null)
			{
				@SuppressWarnings("rawtypes")
				Vector propRights = new Vector();
				
				// Each path's volume part is resolved against the root entry's name, e.g. root "R"
				// and volume "P" give "R/P".
				String expandedName = objEntry.getRoot().getName();
				
				String volume;
				ObjectEntry policyObj = null;
				
				@SuppressWarnings("rawtypes")
				Enumeration volumeNames = attr.getValueComponents();
				// Stops at the first association whose volume resolves to an entry; later
				// associations are ignored.
				while(volumeNames.hasMoreElements())
				{
					volume = ((PathFacade)((ValueList)(Object)(ValueComponent)volumeNames.nextElement()).createFacade()).getVolume();
					
					policyObj = adminNs.getObjectEntry(expandedName + "/" + volume);
					
					if (policyObj != null)
						break;
				}
				
				// If no association resolved, obj and attr become null and the policy search is
				// skipped.
				NSObject obj = (policyObj != null) ? adminNs.getDetails(policyObj) : null;
				attr = (obj != null) ? (NDSObjectAttribute)obj.getAttribute("zenpolPolicy") : null;
				
				if (attr != null)
				{
					PathFacade pf;
					ObjectEntry zenObj;
					
					@SuppressWarnings("rawtypes")
					Enumeration zenPolObjs = attr.getValueComponents();
					// Looks for the policy path that resolves back to this very object and keeps
					// that path's type as the platform flags.
					while (zenPolObjs.hasMoreElements())
					{
						pf = (PathFacade)((ValueList)(Object)(ValueComponent)zenPolObjs.nextElement()).createFacade();
						
						volume = pf.getVolume();
						
						zenObj = adminNs.getObjectEntry(expandedName + "/" + volume);
						
						if ((zenObj != null) && zenObj.equals(objEntry))
						{
							PolicySupportedOS = pf.getType();
							break;
						}
					}
				}
			}
		}
	}

	// ****************************************************************************
	//	readData
	// ****************************************************************************
	/**
	 Load the attribute data into the controls.
	**/
	protected void readData()
	{
		readingData = true;
		// A fresh wrapper and entry are built on every read, which discards unsaved edits in
		// currentEntry.
		AttributeWrapper attrib = new AttributeWrapper(super.nsObj, RoamProf.ROAM_PROF_ATTR);
		config = new RoamProfParameters(attrib);
		currentEntry = config.rpParam;

		setControlsData();
		EnableControls();
		readingData = false;
	}

	// ****************************************************************************
	//	EnableControls
	// ****************************************************************************
	/**
	 Based on the various conditions of the fields on the page,
	 enable or disable the other controls.
	**/
	protected void EnableControls()
	{
		// Storage follows the main box. The radio buttons need both boxes selected, and the path
		// field also needs the second radio button. The terminal-server box changes only when a
		// platform flag matches; otherwise it keeps its initial disabled state.
		boolean enable =  false;
		
		if (cbMainEnable.isSelected())
			enable = true;
		
		cbEnableStorage.setEnabled(enable);
		
		if (enable)
			enable = cbEnableStorage.isSelected();
		
		// The terminal server option only applies to policies supporting one of these platform flags
		if (((PolicySupportedOS & 0x800000L) != 0) ||
			((PolicySupportedOS & 0x10000L) != 0) ||
			((PolicySupportedOS & 0x40000L) != 0))
			cbOverrideTerminal.setEnabled(enable);
		
		rbNetWareDir.setEnabled(enable);
		rbUserHomeDir.setEnabled(enable);

		// Enabled and editable together, e.g. main on, storage on and home directory selected
		// leaves the path locked.
		lPath.setEnabled(enable && rbNetWareDir.isSelected());
		tfProfilePath.setEnabled(lPath.isEnabled());
		tfProfilePath.setEditable(lPath.isEnabled());
	}

	// ****************************************************************************
	//	setControlsData
	// ****************************************************************************
	/**
	 Set the data for the current Roaming Profile object.
	**/
	protected void setControlsData()
	{
		// Slots 0, 1 and 4 count as selected only when they hold exactly "1"; any other text or an
		// empty slot reads as unselected.
		cbMainEnable.setSelected(currentEntry.getBooleanValue(0));
		cbEnableStorage.setSelected(currentEntry.getBooleanValue(1));
		cbOverrideTerminal.setSelected(currentEntry.getBooleanValue(4));
		
		tfProfilePath.setText(currentEntry.getStringValue(3));
		
		// Non-numeric text reads as 0, which matches neither code and leaves the radio buttons as
		// they were.
		int profileLocation = currentEntry.getIntValue(2);
		if (profileLocation == RoamProf.PROFILE_LOCATION_HOME_DIRECTORY)
		{
			rbUserHomeDir.setSelected(true);
		}

		if (profileLocation == RoamProf.PROFILE_LOCATION_FILE_SYSTEM_POINTER)
		{
			rbNetWareDir.setSelected(true);
		}
	}

	// ****************************************************************************
	//	getDataFromControls
	// ****************************************************************************
	/**
	 Store the data entered/changed in the controls into the current Roaming Profile entry.
	**/
	protected void getDataFromControls()
	{
		// Stored as "1"/"0" strings so that getBooleanValue reads them back.
		currentEntry.setValue(0, cbMainEnable.isSelected() ? "1" : "0");
		currentEntry.setValue(1, cbEnableStorage.isSelected() ? "1" : "0");
		currentEntry.setValue(4, cbOverrideTerminal.isSelected() ? "1" : "0");
		String path = tfProfilePath.getText();
		path = path.replace('\\', '/');
		currentEntry.setValue(3, path);
		// Only codes 2 and 1 are written here, so a stored PROFILE_LOCATION_NDS is replaced on
		// save.
		currentEntry.setValue(2, rbUserHomeDir.isSelected() ? RoamProf.PROFILE_LOCATION_HOME_DIRECTORY : RoamProf.PROFILE_LOCATION_FILE_SYSTEM_POINTER);
	}

	// ****************************************************************************
	//	saveData
	// ****************************************************************************
	/**
	 Write the values back to the object if the user has write rights.
	
	@return	always true
	**/
	public boolean saveData()
	{
		// Without write rights, edits are dropped, yet true is still returned so the page can be
		// left.
		if (canWrite)
		{
			getDataFromControls();
			config.rpParam = currentEntry;
			config.rewrite();
		}
		
		return true;
	}

	// ****************************************************************************
	/**
	Purpose: Save the page data when leaving the panel.
	@return	true if it is ok to exit this panel.
	**/
	public boolean killActive()
	{
		// Leaving the page commits edits whenever writing is allowed.
		saveData();
		return(true);
	}

	// ****************************************************************************
	/**
	 Manage page initialization.
	**/
	public void setActive(boolean active)
	{
		// Only a deactivation reloads data from the object; activation is passed to the base page.
		if (active)
		{
			super.setActive(active);
		}
		else
		{
			readData();
		}
	}

	// ****************************************************************************
	/**
	 Update the control states when a check box or radio button changes
	 and mark the page as modified.
	 @param	event	The event that caused this handler to be invoked
	**/
	public void actionPerformed(ActionEvent event)
	{
		// The main box, the storage box and either radio button re-run EnableControls; the
		// override box only reaches the modified mark below.
		if (event.getSource() == cbMainEnable)
		{
			EnableControls();
		}
		
		if (event.getSource() == cbEnableStorage)
		{
			EnableControls();
		}
		
		if ((event.getSource() == rbNetWareDir) || (event.getSource() == rbUserHomeDir))
		{
			EnableControls();
		}

		// Once loading is finished, every action on this page marks the page modified.
		if (!readingData)
			super.propertyBook.setModified(true, super.pageSnapin);
	}

	public String[] getHandledAttributeNames()
	{
		return attributeNames;
	}
	
	/**
	 * Path text changes mark the page modified, except while readData is loading.
	 */
	public void changedUpdate(DocumentEvent e)
	{
		if (!readingData)
			super.propertyBook.setModified(true, super.pageSnapin);
	}
	
	public void insertUpdate(DocumentEvent e)
	{
		changedUpdate(e);
	}

	public void removeUpdate(DocumentEvent e)
	{
		changedUpdate(e);
	}
}
