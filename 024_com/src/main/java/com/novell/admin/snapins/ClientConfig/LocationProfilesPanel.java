/*
 * Edits the location profiles held in one client-configuration policy parameter, in either the 95
 * or the NT form of the policy, through a tabbed property page. readData splits the parameter's
 * key/value pairs into one vector per profile name. populateControls decodes one profile's vector
 * into the tab controls, and saveControlInfo rebuilds that vector from the controls. saveData then
 * flattens every profile into a single vector and hands it back to the parameter object. Callbacks
 * share currentProfile, the per-drive and per-port arrays, and the readingData and
 * populatingControls flags, which stop filling from looking like user edits. readData and every
 * listener use controls that only layoutControls creates, and enableControls recomputes which
 * controls are usable after most events.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nw.TreePickerDlg;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
* This panel contains fields for the Location Profiles.
*/
public final class LocationProfilesPanel extends AdminPage
	implements ActionListener, KeyListener, ListSelectionListener, CaretListener, ItemListener, EnableControlsAccessor
{
	// Controls for the panel
	JLabel LPNDSUsernameL, LPNTUsernameL, LPNTFromL;
	JLabel LPTreeL, LPContextL, LPServerL;
	JLabel LPScriptVar2L, LPScriptVar3L, LPScriptVar4L, LPScriptVar5L, LPScriptLoginL, LPScriptProfileL;
	JLabel LPDialPhonebookL, LPDialNumberL;
	JLabel LPMapLetterL, LPMapPathL, LPMapUserL;
	JLabel LPCapturePortL, LPCapturePathL, LPCaptureUserL;

	JCheckBox LPSaveCkB, LPRemoveConnectionsCkB, LPConnectionCkB;
	JCheckBox LPScriptEnableCkB, LPScriptRunCkB, LPScriptDisplayCkB, LPScriptCloseCkB;
	JCheckBox LPDialEnableCkB, LPDialLoginCkB;
	JCheckBox LPMapTopFolderCkB, LPMapSearchCkB;

	ButtonGroup LPNDSBinderyGroup;
	JRadioButton LPNDSRB, LPBinderyRB;
	JRadioButton LPMapSearchBegRB, LPMapSearchEndRB;

	JButton LPTreeB, LPContextB, LPServerB;
	JButton LPMapPathB, LPMapMapB, LPMapDisconnectB;
	JButton LPCapturePathB, LPCaptureCaptureB, LPCaptureDisconnectB;

	JTextField LPNDSUsernameTF, LPNTUsernameTF;
	JTextField LPScriptVar2TF, LPScriptVar3TF, LPScriptVar4TF, LPScriptVar5TF;
	JTextField LPMapUserTF, LPCaptureUserTF;
	JTextField LPDialPhonebookTF;

	JComboBox LPNTFromCB, LPTreeCB, LPContextCB, LPServerCB;
	JComboBox LPScriptLoginCB, LPScriptProfileCB;
	JComboBox LPMapLetterCB, LPMapPathCB, LPCapturePortCB, LPCapturePathCB;

	JTextArea LPMapTextTA, LPCaptureTextTA;

	JPanel LPSavePanel, LPCredentialsPanel, LPAuthenticationPanel, LPAuthMainPanel;
	JPanel LPScriptPanel, LPScriptMainPanel, LPDialPanel, LPDialMainPanel;
	JPanel LPMapPanel, LPMapDrivePanel, LPCapturePanel, LPCapturePortPanel;
	JTabbedPane LPLoginPanel;
	JCheckBox distributeCkB;
	ButtonGroup distributeBG;
	JRadioButton appendRB, replaceRB;
	JComboBox locationsCB;
	JTextField editLocationNameTF;
	JButton addRemoveDialogButton;
	NTitledPanel locationPanel;

	// Location Profile namespace specific information
	Vector locationNames;
	/**
	 * locationNames holds the profile names in display order, and locationProfiles maps each name
	 * to a Vector of String[]{key, value} pairs. Index i of locationNames always names item i of
	 * locationsCB: addNewLocationProfile, removeProfile and readData change both lists in the same
	 * order, and removeProfile relies on this to remove by index.
	 */
	Hashtable locationProfiles;
	/**
	 * Name of the profile whose data the controls show. Before another profile is loaded,
	 * saveControlInfo is called with this name so that edits are written back into its vector.
	 * removeProfile sets it to an empty string when no profile is left.
	 */
	String currentProfile;
	/**
	 * True while populateControls or addNewLocationProfile fill controls programmatically.
	 * caretUpdate returns early and actionPerformed does not mark the page modified while it is
	 * set.
	 */
	boolean populatingControls;
	/**
	 * Created on the first Add/Remove click and reused after that.
	 */
	LocationProfileDialog addRemoveDialog;

	// Parameter information
	ClientConfigParameters95 param95;
	/**
	 * Exactly one of param95 and paramNT is assigned, chosen by b95Snapin in the constructor.
	 * Every read and write of the policy parameter branches on that flag and uses parameter index
	 * 0.
	 */
	ClientConfigParametersNT paramNT;

	// Whether rights have been gained
	boolean canWrite;
	/**
	 * True for the whole of readData. itemStateChanged ignores locationsCB events while it is set,
	 * so the addItem calls that fill the combo do not trigger a save-and-reload cycle.
	 */
	boolean readingData = false;
	/**
	 * These flags record that a username field was filled by copying from the other field. While a
	 * flag is true, caretUpdate keeps overwriting that field so it follows the one being typed
	 * into.
	 */
	private boolean bNDSUserEmpty;
	private boolean bNTUserEmpty;//Credentials Tab

	/**
	 * True when the policy object type is the 95 policy. The NT-only controls (NT username and
	 * domain) are then never created, and every use of them is guarded by this flag.
	 */
	private boolean b95Snapin;

	// Constants
	private static final int HGAP = 4;
	private static final int VGAP = 2;
	/**
	 * DEFAULT_DRIVE is an index into mappedDrives and ClientConfig.DRIVES, and DEFAULT_PORT is an
	 * index into capturedPorts and ClientConfig.PORTS. populateControls shows these two entries on
	 * the Map and Capture tabs after loading a profile.
	 */
	private static final int DEFAULT_DRIVE = 5;
	private static final int DEFAULT_PORT = 0;
	private static final String DEFAULT_PROFILE = "Default";

	// Keep track of mapped and captured information
	private MappedDriveData mappedDrives[] = new MappedDriveData[26];
	/**
	 * One entry per drive letter (26) and per port (9), in the same order as ClientConfig.DRIVES
	 * and ClientConfig.PORTS. The same arrays are also the models of LPMapLetterCB and
	 * LPCapturePortCB, so a combo's selected index is the array index.
	 */
	private CapturedPortData capturedPorts[] = new CapturedPortData[9];

	// Other variables for controls and information
	Vector textFields = new Vector();
	/**
	 * These vectors list controls by kind so that addListeners and removeListeners can attach and
	 * detach this panel as a listener in bulk. A control that is created but not added to one of
	 * them gets no listeners from those methods.
	 */
	Vector checkBoxes = new Vector();
	Vector radioButtons = new Vector();
	Vector comboBoxes = new Vector();
	Vector buttons = new Vector();
	ObjectEntry ouOE ;
	/**
	 * Field initializers run after the superclass constructor returns, so super.nsObj and
	 * super.shell are already set when these casts run.
	 */
	NDSNamespace ndsNamespace = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();
	FSNamespace fsNamespace = (FSNamespace)super.shell.getNamespaceSnapin(FSNamespace.name);

	/**
	* Construct a new panel.
	* @param	shell			This snapin's InitSnapinInfo shell.
	* @param	pageSnapin	The parent AdminPageSnapin.
	* @param	ns 			This snapin's NSObject.
	*/
	public LocationProfilesPanel(InitSnapinInfo shell, AdminPageSnapin pageSnapin, NSObject ns)
	{
		// Create the UI
		super(shell, pageSnapin, ns);

		// Both username-mirroring flags start cleared, so neither field follows the other until
		// caretUpdate copies text into an empty field.
		bNTUserEmpty = false;
		bNDSUserEmpty = false;
		// The policy flavour is decided only by the exact object type name. Every other type name,
		// including misspellings, is treated as NT.
		if (super.nsObj.getObjectEntry().getObjectType().getName().equals("95 Client Config Policy"))
			b95Snapin = true;
		else
			b95Snapin = false;

		// ClientConfig.getParam must return an object of the cast type for the chosen flavour,
		// otherwise a ClassCastException is thrown here.
		if(b95Snapin)
			param95 = (ClientConfigParameters95) ClientConfig.getParam(super.nsObj);
		else
			paramNT = (ClientConfigParametersNT) ClientConfig.getParam(super.nsObj);
		// Each slot starts unmapped or uncaptured, holding only its label prefix.
		// ClientConfig.DRIVES must have at least 26 entries and PORTS at least 9, or these loops
		// go out of bounds.
		for(int i=0; i<26; i++)
			mappedDrives[i] = new MappedDriveData(ClientConfig.DRIVES[i]);
		for(int i=0; i<9; i++)
			capturedPorts[i] = new CapturedPortData(ClientConfig.PORTS[i]);
	}

	/*
	* Perform any necessary cleanup.
	* @return		True if cleanup is successful or else false.
	*/
	public boolean killActive()
	{
		// Call superclass cleanup code
		return super.killActive();
	}

	/*
	* Clean up snapin.
	*/
	public void shutdownSnapin()
	{
		// Listeners are detached before the superclass shuts down so that later events do not
		// reach this panel.
		removeListeners();
		super.shutdownSnapin();
	}

	public String[] getHandledAttributeNames()
	{
		// Reports the client-parameters attribute as the only attribute this page handles.
		// checkRights asks for effective rights on the same array.
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
	}

	// Notify to save the data.
	public void setModified()
	{
		// Marks this page dirty in the enclosing property book.
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	// Clears the controls
	private void clearControls()
	{
		// Resets every profile-specific control to its empty state. It does not touch the
		// distribute controls or the profile list, which belong to the whole policy rather than to
		// one profile.
		LPRemoveConnectionsCkB.setSelected(false);
		LPSaveCkB.setSelected(false);
		LPNDSUsernameTF.setText("");

		if(!b95Snapin)
		{
			// The NT controls exist only for the NT policy, so they are skipped for 95.
			LPNTFromCB.removeAllItems();
			LPNTUsernameTF.setText("");
		}

		LPNDSRB.setSelected(true);
		LPConnectionCkB.setSelected(false);
		LPContextCB.removeAllItems();
		LPServerCB.removeAllItems();
		LPTreeCB.removeAllItems();
		LPScriptEnableCkB.setSelected(false);
		LPScriptCloseCkB.setSelected(false);
		LPScriptDisplayCkB.setSelected(false);
		LPScriptRunCkB.setSelected(false);
		LPScriptProfileCB.removeAllItems();
		LPScriptLoginCB.removeAllItems();
		LPScriptVar2TF.setText("");
		LPScriptVar3TF.setText("");
		LPScriptVar4TF.setText("");
		LPScriptVar5TF.setText("");
		LPDialEnableCkB.setSelected(false);
		LPDialPhonebookTF.setText("");
		LPDialLoginCkB.setSelected(false);

		// Setting an empty path leaves only the label prefix, so isCaptured becomes false for
		// every port.
		for(int i=0; i<9; i++) {
			capturedPorts[i].setPath("");
			capturedPorts[i].setUsername("");
		}
		LPCapturePathCB.removeAllItems();

		// disconnect also resets the root, search and insert-at-end flags of every drive.
		for(int i=0; i<26; i++) {
			mappedDrives[i].disconnect();
		}

		LPMapPathCB.removeAllItems();
		LPMapUserTF.setText("");
		LPMapTopFolderCkB.setSelected(false);
		LPMapSearchCkB.setSelected(false);
		LPMapSearchEndRB.setSelected(false);
		LPCaptureUserTF.setText("");
	}

	/**
	* Called to add a new location profile
	*/
	private void addNewLocationProfile(String currentProfile)
	{
		// Selecting the new item makes locationsCB fire itemStateChanged, which saves the previous
		// profile and loads the new, empty one. The clearControls call and the assignment below
		// then leave the page on the new profile.
		populatingControls = true;
		// Empty names and names already in the profile map are ignored, so the profile lists stay
		// free of duplicates.
		if (locationProfiles.get(currentProfile) == null && currentProfile.length() > 0)
		{
			locationsCB.addItem(currentProfile);
			locationNames.add(currentProfile);
			locationProfiles.put(currentProfile, new Vector());
			// The new name was appended to both lists, so the last combo index matches its
			// position in locationNames.
			locationsCB.setSelectedIndex(locationsCB.getItemCount()-1);
			clearControls();
			// currentProfile is assigned after clearControls, so the next profile switch saves the
			// new profile's empty controls.
			this.currentProfile = currentProfile;
		}
		populatingControls = false;
	}

	/**
	* Called to populate the controls of a dialog used to retrieve the location profile
	* specific information.
	*/
	private void populateControls(int index)
	{
		// Profile we want to retrieve
		if (index <= -1 || index >= locationNames.size())
			return;
		// Out-of-range indexes return before this point, so an empty profile list leaves the
		// controls untouched.
		populatingControls = true;

		clearControls();
		String profile = (String) locationNames.elementAt(index);

		// Retrieve all mapped and captured information
		Vector locationInfo = (Vector) locationProfiles.get(profile);
		// Decodes each stored pair by the suffix of its key. A pair matches the first branch whose
		// suffix fits, so the order of the tests decides ambiguous keys. A "Tab" key is matched by
		// its value (Bindery, NDS, Script, Dialup), so the TabN numbering that saveControlInfo
		// writes does not matter when reading. A Tab value that none of these tests name falls
		// through to the drive and port scan.
		for (int j = 0; j < locationInfo.size(); j++)
		{
			// Retrieve the key and the value
			String[] currentLine = (String[]) locationInfo.elementAt(j);
			String key = currentLine[0];
			String value = currentLine[1];
			// A flag counts as set when its value is "1" or, ignoring case, "true".
			// saveControlInfo writes String.valueOf(boolean), which gives "true" or "false", and
			// both forms read back correctly.
			boolean bValue = value.equals("1") || value.equalsIgnoreCase("true");

			// Check each key against the possible values that we may have
			if (key.endsWith("Remove User Connections"))
				LPRemoveConnectionsCkB.setSelected(bValue);
			else if (key.endsWith("Save On Exit"))
				LPSaveCkB.setSelected(bValue);
			else if (key.endsWith(profile + "\\Username"))
				LPNDSUsernameTF.setText(value);
			else if (key.endsWith("DefaultDomainName"))
				LPNTFromCB.addItem(value);
			else if (key.endsWith("DefaultUserName"))
				LPNTUsernameTF.setText(value);
			else if (key.endsWith("Tab") && value.equals("Bindery"))
				LPBinderyRB.setSelected(true);
			else if (key.endsWith("Tab") && value.equals("NDS"))
				LPNDSRB.setSelected(true);
			else if (key.endsWith("Clear Connections"))
				LPConnectionCkB.setSelected(bValue);
			else if (key.endsWith("Context"))
				LPContextCB.addItem(value);
			else if (key.endsWith("Server"))
				LPServerCB.addItem(value);
			else if (key.endsWith("Tree"))
				LPTreeCB.addItem(value);
			else if (key.endsWith("Tab") && value.equals("Script"))
				LPScriptEnableCkB.setSelected(true);
			else if (key.endsWith("Close Results"))
				LPScriptCloseCkB.setSelected(bValue);
			else if (key.endsWith("Display Results"))
				LPScriptDisplayCkB.setSelected(bValue);
			else if (key.endsWith("Login Script"))
				LPScriptRunCkB.setSelected(bValue);
			else if (key.endsWith("Profile Script")) {
				// The script path is added as an item and then selected, so the combo editor shows
				// the stored value.
				LPScriptProfileCB.addItem(value);
				LPScriptProfileCB.setSelectedItem(value);
			} else if (key.endsWith("Script File")) {
				LPScriptLoginCB.addItem(value);
				LPScriptLoginCB.setSelectedItem(value);
			}
			else if (key.endsWith("Variable2"))
				LPScriptVar2TF.setText(value);
			else if (key.endsWith("Variable3"))
				LPScriptVar3TF.setText(value);
			else if (key.endsWith("Variable4"))
				LPScriptVar4TF.setText(value);
			else if (key.endsWith("Variable5"))
				LPScriptVar5TF.setText(value);
			else if (key.endsWith("Tab") && value.equals("Dialup"))
				LPDialEnableCkB.setSelected(true);
			else if (key.endsWith("Dialup Entry"))
				LPDialPhonebookTF.setText(value);
			else if (key.endsWith("Enable RAS"))
				LPDialLoginCkB.setSelected(bValue);
			else
			{
				// Mapped drives and captured printers
				String substring;
				boolean found = false;
				// Each port's keys end in its label from ClientConfig.PORTS followed by RemotePath
				// or Username. A RemotePath match also adds the path to the Capture path combo.
				// The found flag stops the search at the first port or drive that matches.
				for (int ii = DEFAULT_PORT; ii < 9 && !found; ii++)
				{
					substring = ClientConfig.PORTS[ii] + "\\RemotePath";
					if (key.endsWith(substring))
					{
						capturedPorts[ii].setPath(value);
						LPCapturePathCB.addItem(value);
						found = true;
					}
					else if (key.endsWith(ClientConfig.PORTS[ii] + "\\Username"))
					{
						capturedPorts[ii].setUsername(value);
						found = true;
					}
				}
				// Drive keys use only the first character of the drive label followed by a
				// backslash. For a label starting with X, the loop looks for X\RemotePath,
				// X\Username and X\DriveType.
				for (int ii = 0; ii < 26 && !found; ii++)
				{
					substring = ((new String(ClientConfig.DRIVES[ii])).charAt(0)) + "\\";
					if (key.endsWith(substring + "RemotePath"))
					{
						mappedDrives[ii].setPath(value);
						LPMapPathCB.addItem(value);
						found = true;
					}
					else if (key.endsWith(substring + "Username"))
					{
						mappedDrives[ii].setUsername(value);
						found = true;
					}
					else if (key.endsWith(substring + "DriveType"))
					{
						// DriveType codes decoded here are the inverse of those saveControlInfo
						// writes. 0 is root only, 4 is root with search at end, 5 is root with
						// search at beginning, 6 is search at end and 7 is search at beginning.
						// isSearchAtEnd(boolean) also turns search on. Any other code, such as 2,
						// keeps the reset state, meaning neither root nor search. The value must
						// parse as an integer, or a NumberFormatException leaves this method.
						switch (new Integer(value).intValue())
						{
							case 0:
								mappedDrives[ii].isRoot(true);
								break;
							case 4:
								mappedDrives[ii].isSearchAtEnd(true);
								mappedDrives[ii].isRoot(true);
								break;
							case 5:
								mappedDrives[ii].isSearchAtEnd(false);
								mappedDrives[ii].isRoot(true);
								break;
							case 6:
								mappedDrives[ii].isSearchAtEnd(true);
								break;
							case 7:
								mappedDrives[ii].isSearchAtEnd(false);
								break;
						}
						// A DriveType key counts as consumed whatever code it holds, so it is not
						// checked against later drives.
						found = true;
					}
				}
			}
		}

		// Set the Map tab
		if (mappedDrives[DEFAULT_DRIVE].isMapped())
		{
			// The Map tab fields are filled from the DEFAULT_DRIVE entry, whichever letter
			// LPMapLetterCB currently shows.
			LPMapPathCB.setSelectedItem(mappedDrives[DEFAULT_DRIVE].getPath());
			LPMapUserTF.setText(mappedDrives[DEFAULT_DRIVE].getUsername());
			LPMapTopFolderCkB.setSelected(mappedDrives[DEFAULT_DRIVE].isRoot());
			LPMapSearchCkB.setSelected(mappedDrives[DEFAULT_DRIVE].isSearch());
			LPMapSearchEndRB.setSelected(mappedDrives[DEFAULT_DRIVE].isSearchAtEnd());
		}
		else
			LPMapPathCB.setSelectedIndex(-1);

		// And the Capture Port tab
		if (capturedPorts[DEFAULT_PORT].isCaptured())
		{
			// The Capture tab fields likewise come from the DEFAULT_PORT entry. When that port is
			// not captured, the path combo selection is cleared.
			LPCapturePathCB.setSelectedItem(capturedPorts[DEFAULT_PORT].getPath());
			LPCaptureUserTF.setText(capturedPorts[DEFAULT_PORT].getUsername());
		}
		else
			LPCapturePathCB.setSelectedIndex(-1);

		// The flag is cleared only on normal return, so an exception while decoding leaves
		// populatingControls set.
		populatingControls = false;
	}

	/**
	* Remove the selected profile.
	*/
	private void removeProfile(String location)
	{
		// Remove from the lists
		int index = locationNames.indexOf(location);
		// Removal is by index because locationNames and locationsCB hold the same names in the
		// same order.
		if (index != -1)
		{
			// Removing the selected combo item can fire itemStateChanged with currentProfile still
			// naming the removed profile. saveControlInfo ignores names that are no longer in
			// locationNames, so the removed profile is not written back.
			locationsCB.removeItemAt(index);
			locationNames.removeElementAt(index);
			locationProfiles.remove(location);

			// Update our controls
			if (index != -1)
			{
				clearControls();
				if (locationsCB.getItemCount() > 0)
				{
					// After a removal the first remaining profile is shown. With none left,
					// currentProfile becomes empty, and saveControlInfo and saveData then have
					// nothing to write for it.
					locationsCB.setSelectedIndex(0);
					populateControls(0);
					currentProfile = (String) locationNames.elementAt(0);
				}
				else
					currentProfile = "";
			}
		}
	}

	/**
	* Saves the information about the current profile
	*/
	private void saveControlInfo(String profile)
	{
		// Writes only for a writable policy and a non-empty name that is still in locationNames.
		// removeProfile and addNewLocationProfile depend on this check.
		if (canWrite && profile != null && profile.length() > 0 && locationNames.indexOf(profile) > -1)
		{
			Vector locationInfo = (Vector) locationProfiles.get(profile);
			// The vector is rebuilt from scratch, so a key whose control is empty or switched off
			// is simply not written and disappears from the profile.
			locationInfo.removeAllElements();

			// Store the profile name
			locationInfo.addElement(new String[]{"ClientConfig\\REG_SZ\\Profiles\\" +
				profile + "\\Instances\\{06B060EC-4EE4-11D1-9E55-00A0C925E994}", profile});
			// Each key is a path whose first two segments give the config section and the registry
			// value type, REG_SZ or REG_DWORD. The profile name is embedded as one path segment;
			// readData uses that segment to assign each entry to its profile.
			locationInfo.addElement(new String[]{"ClientConfig\\REG_SZ\\Profiles\\" +
				profile + "\\Instances\\{1E6CEEA1-FB73-11CF-BD76-00001B27DA23}", profile});

			// To be added to each string
			String instanceName = "Services\\{06B060EC-4EE4-11D1-9E55-00A0C925E994}\\" + profile + "\\";

			// remove user connections
			locationInfo.addElement(new String[]{"ClientConfig\\REG_DWORD\\" + instanceName + "Remove User Connections",
				String.valueOf(LPRemoveConnectionsCkB.isSelected())});

			// Captured printers
			instanceName += "Capture\\";
			// Only ports with a path get ProviderName, RemotePath and Username entries. The
			// ProviderName string differs between the 95 and NT clients.
			for (int i = 0; i < 9; i++)
			{
				if (capturedPorts[i].isCaptured())
				{
					// Port keys use the full port label, unlike drive keys, which use only the
					// label's first character.
					String key = ClientConfig.PORTS[i] + "\\";

					// Check the client. 95 and NT the value is different.
					if(b95Snapin)
						locationInfo.addElement(new String[]{"ClientConfig\\REG_SZ\\" + instanceName + key + "ProviderName", "Novell_NetWare"});
					else
						locationInfo.addElement(new String[]{"ClientConfig\\REG_SZ\\" + instanceName + key + "ProviderName", "NetWare Services"});

					locationInfo.addElement(new String[]{"ClientConfig\\REG_SZ\\" + instanceName + key + "RemotePath", capturedPorts[i].getPath()});
					locationInfo.addElement(new String[]{"ClientConfig\\REG_SZ\\" + instanceName + key + "Username", capturedPorts[i].getUsername()});
				}
			}

			// Mapped drives
			instanceName = instanceName.substring(0, instanceName.length() - 8) + "Map\\";
			// Before this loop, the length of "Capture\" (8 characters) is cut off instanceName
			// and replaced with "Map\", so drive keys sit beside the capture keys under the same
			// profile. Only mapped drives are written.
			for (int i = 0; i < 26; i++)
			{
				if (mappedDrives[i].isMapped())
				{
					// Drive label
					String key = ((new String(ClientConfig.DRIVES[i])).charAt(0)) + "\\";

					// Check the client. 95 and NT the value is different.
					if(b95Snapin)
						locationInfo.addElement(new String[]{"ClientConfig\\REG_SZ\\" + instanceName + key + "ProviderName", "Novell_NetWare"});
					else
						locationInfo.addElement(new String[]{"ClientConfig\\REG_SZ\\" + instanceName + key + "ProviderName", "NetWare Services"});

					// Username is written even when empty, so a mapped drive always has all four
					// of its keys.
					locationInfo.addElement(new String[]{"ClientConfig\\REG_SZ\\" + instanceName + key + "RemotePath", mappedDrives[i].getPath()});
					locationInfo.addElement(new String[]{"ClientConfig\\REG_SZ\\" + instanceName + key + "Username", mappedDrives[i].getUsername()});

					// DriveType encodes three flags. Root without search gives 0. Root with search
					// gives 5 at the beginning or 4 at the end. Search without root gives 6 at the
					// end or 7 at the beginning. Neither root nor search keeps the default 2. For
					// example, root on, search on and insert-at-end off makes 5, and
					// populateControls turns 5 back into the same three flags.
					String driveValue = ""+2;
					if ((mappedDrives[i].isRoot()) && (!mappedDrives[i].isSearch()))
						driveValue = ""+0;
					else if ((mappedDrives[i].isRoot()) && (mappedDrives[i].isSearch()) && (!mappedDrives[i].isSearchAtEnd()))
						driveValue = ""+5;
					else if ((mappedDrives[i].isRoot()) && (mappedDrives[i].isSearch()) && (mappedDrives[i].isSearchAtEnd()))
						driveValue = ""+4;
					else if ((!mappedDrives[i].isRoot()) && (mappedDrives[i].isSearch()) && (mappedDrives[i].isSearchAtEnd()))
						driveValue = ""+6;
					else if ((!mappedDrives[i].isRoot()) && (mappedDrives[i].isSearch()) && (!mappedDrives[i].isSearchAtEnd()))
						driveValue = ""+7;

					// DriveType is stored as a REG_DWORD holding the decimal code as a string.
					locationInfo.addElement(new String[]{"ClientConfig\\REG_DWORD\\" + instanceName + key + "DriveType", driveValue});
				}
			}

			// Credentials tab
			instanceName = "Services\\{1E6CEEA1-FB73-11CF-BD76-00001B27DA23}\\" + profile + "\\";
			// Credentials tab keys use the second service path under the profile. Its Tab entry
			// records the tab's role by value.
			String instanceNameTab = instanceName + "Tab";
			locationInfo.addElement(new String[]{"ClientConfig\\REG_SZ\\" + instanceNameTab, "Credentials"});
			locationInfo.addElement(new String[]{"ClientConfig\\REG_DWORD\\" + instanceName + "Save On Exit",
				String.valueOf(LPSaveCkB.isSelected())});
			// An empty NDS username is not written, so clearing the field removes the key.
			if (LPNDSUsernameTF.getText().length() > 0)
				locationInfo.addElement(new String[]{"ClientConfig\\REG_SZ\\" + instanceName + "Username", LPNDSUsernameTF.getText()});

			// Authentication tab
			instanceName = instanceName + "Tab1\\";
			// Authentication tab keys are nested under Tab1 of the credentials path.
			locationInfo.addElement(new String[]{"ClientConfig\\REG_DWORD\\" + instanceName + "Clear Connections",
				String.valueOf(LPConnectionCkB.isSelected())});
			// Context and Tree are saved only when NDS is chosen. Bindery saves just the Tab
			// value. Server is saved in both cases.
			if (LPNDSRB.isSelected())
			{
				locationInfo.addElement(new String[]{"ClientConfig\\REG_SZ\\" + instanceName + "Tab", "NDS"});
				// The text comes from the combo's editor, so a value typed but never added as an
				// item is still saved.
				if (((String)LPContextCB.getEditor().getItem()).length() > 0)
					locationInfo.addElement(new String[]{"ClientConfig\\REG_SZ\\" + instanceName + "Context", (String)LPContextCB.getEditor().getItem()});
				if (((String)LPTreeCB.getEditor().getItem()).length() > 0)
					locationInfo.addElement(new String[]{"ClientConfig\\REG_SZ\\" + instanceName + "Tree", (String)LPTreeCB.getEditor().getItem()});
			}
			else
			{
				locationInfo.addElement(new String[]{"ClientConfig\\REG_SZ\\" + instanceName + "Tab", "Bindery"});
			}
			// Server is saved for both NDS and Bindery whenever its editor text is non-empty.
			if (((String)LPServerCB.getEditor().getItem()).length() > 0)
				locationInfo.addElement(new String[]{"ClientConfig\\REG_SZ\\" + instanceName + "Server", (String)LPServerCB.getEditor().getItem()});

			// Script
			instanceName = instanceName.substring(0, instanceName.length() - 5) + "Tab2\\";
			// Before this test, the trailing "Tab1\" (5 characters) was replaced with "Tab2\". The
			// script block is written only when scripting is enabled; the tab numbers after it
			// then shift up by one.
			if (LPScriptEnableCkB.isSelected())
			{
				locationInfo.addElement(new String[]{"ClientConfig\\REG_SZ\\" + instanceName + "Tab", "Script"});
				locationInfo.addElement(new String[]{"ClientConfig\\REG_DWORD\\" + instanceName + "Close Results",
					String.valueOf(LPScriptCloseCkB.isSelected())});
				locationInfo.addElement(new String[]{"ClientConfig\\REG_DWORD\\" + instanceName + "Display Results",
					String.valueOf(LPScriptDisplayCkB.isSelected())});
				locationInfo.addElement(new String[]{"ClientConfig\\REG_DWORD\\" + instanceName + "Login Script",
					String.valueOf(LPScriptRunCkB.isSelected())});
				if (((String)LPScriptProfileCB.getEditor().getItem()).length() > 0)
					locationInfo.addElement(new String[]{"ClientConfig\\REG_SZ\\" + instanceName + "Profile Script", (String)LPScriptProfileCB.getEditor().getItem()});
				if (((String)LPScriptLoginCB.getEditor().getItem()).length() > 0)
					locationInfo.addElement(new String[]{"ClientConfig\\REG_SZ\\" + instanceName + "Script File", (String)LPScriptLoginCB.getEditor().getItem()});
				if (LPScriptVar2TF.getText().length() > 0)
					locationInfo.addElement(new String[]{"ClientConfig\\REG_SZ\\" + instanceName + "Variable2", LPScriptVar2TF.getText()});
				if (LPScriptVar3TF.getText().length() > 0)
					locationInfo.addElement(new String[]{"ClientConfig\\REG_SZ\\" + instanceName + "Variable3", LPScriptVar3TF.getText()});
				if (LPScriptVar4TF.getText().length() > 0)
					locationInfo.addElement(new String[]{"ClientConfig\\REG_SZ\\" + instanceName + "Variable4", LPScriptVar4TF.getText()});
				if (LPScriptVar5TF.getText().length() > 0)
					locationInfo.addElement(new String[]{"ClientConfig\\REG_SZ\\" + instanceName + "Variable5", LPScriptVar5TF.getText()});

				// With scripting enabled, the next optional tab moves from Tab2 to Tab3.
				instanceName = instanceName.substring(0, instanceName.length() - 5) + "Tab3\\";
			}

			// NT tab if we need to
			if(!b95Snapin)
			{
				// The NT block goes into the next free tab slot: Tab2 without scripting, Tab3 with
				// it.
				locationInfo.addElement(new String[]{"ClientConfig\\REG_SZ\\" + instanceName + "Tab", "NT Credentials"});
				if (((String)LPNTFromCB.getEditor().getItem()).length() > 0)
					locationInfo.addElement(new String[]{"ClientConfig\\REG_SZ\\" + instanceName + "DefaultDomainName", (String)LPNTFromCB.getEditor().getItem()});
				// The NT username of the credentials tab is stored in the Services entry
				if (LPNTUsernameTF.getText().length() > 0)
					locationInfo.addElement(new String[]{"ClientConfig\\REG_SZ\\" + instanceName + "DefaultUserName", LPNTUsernameTF.getText()});

				// Advances the slot past the NT tab. Without script: Credentials base,
				// Authentication Tab1, NT Tab2, Dialup Tab3. With script: Script Tab2, NT Tab3,
				// Dialup Tab4. For 95 there is no NT block, so Dialup takes Tab2 or Tab3.
				if (!LPScriptEnableCkB.isSelected())
					instanceName = instanceName.substring(0, instanceName.length() - 5) + "Tab3\\";
				else
					instanceName = instanceName.substring(0, instanceName.length() - 5) + "Tab4\\";
			}

			// Dial up tab
			if (LPDialEnableCkB.isSelected())
			{
				// The dial-up block is written only when enabled, into whichever slot the script
				// and NT steps left.
				locationInfo.addElement(new String[]{"ClientConfig\\REG_SZ\\" + instanceName + "Tab", "Dialup"});
				if (LPDialPhonebookTF.getText().length() > 0)
					locationInfo.addElement(new String[]{"ClientConfig\\REG_SZ\\" + instanceName + "Dialup Entry", LPDialPhonebookTF.getText()});
				locationInfo.addElement(new String[]{"ClientConfig\\REG_DWORD\\" + instanceName + "Enable RAS", String.valueOf(LPDialLoginCkB.isSelected())});
			}
		}
	}

	/**
	* Read in data for the snapin.
	*/
	protected void readData()
	{
		try
		{
			// readingData stays set through every step and is cleared in finally, even if parsing
			// fails.
			readingData = true;
			locationNames = new Vector();
			locationProfiles = new Hashtable();
			// loginProfiles is created here, but this method does not use it.
			Vector loginProfiles = new Vector();

			// Retrieve the attribute and get all of the necessary information
			Vector values;
			// Both flavours read parameter 0 as a Vector of String[]{key, value}. A distribution
			// option of "2" selects Append and any other value selects Replace; actionPerformed
			// writes "2" for Append and "1" for Replace.
			if(b95Snapin)
			{
				values = (Vector) ((ClientConfigParameters) param95).getParamObjectValue(0);

				// Check to see whether we should be distributing
				if (((ClientConfigParameters) param95).isParamDistributed(0))
				{
					distributeCkB.setSelected(true);
					if (((ClientConfigParameters) param95).getParamDistOps(0).equals("2"))
						appendRB.setSelected(true);
					else
						replaceRB.setSelected(true);
				}
				else
					distributeCkB.setSelected(false);
			}
			else
			{
				values = (Vector) ((ClientConfigParameters) paramNT).getParamObjectValue(0);

				// Check to see whether we should be distributing
				if (((ClientConfigParameters) paramNT).isParamDistributed(0))
				{
					distributeCkB.setSelected(true);
					if (((ClientConfigParameters) paramNT).getParamDistOps(0).equals("2"))
						appendRB.setSelected(true);
					else
						replaceRB.setSelected(true);
				}
				else
					distributeCkB.setSelected(false);
			}
			// An empty parameter, or one whose first value is empty, gets a single default profile
			// with Save On Exit checked. Only the first element is checked for emptiness.
			if (values.size() <= 0 || ((String[])values.elementAt(0))[1].equals(""))
			{
				// Add the default profile
				locationNames.addElement(ClientConfig.getString("LP_DEFAULT_PROFILE"));
				locationProfiles.put(ClientConfig.getString("LP_DEFAULT_PROFILE"), new Vector());
				populateControls(0);
				LPSaveCkB.setSelected(true);
			}
			else
			{
				// Read in all the entries
				for (int i = 0; i < values.size(); i++)
				{
					String key = ((String[])values.elementAt(i))[0];
					String value = ((String[])values.elementAt(i))[1];
					Vector curLocationProfile = null;

					// find the profile info
					if (key.indexOf("Profile List") <= -1)
					{
						// A data key belongs to the first already-listed profile whose name
						// appears in it as a whole path segment, with a backslash on both sides.
						// For profile Home, a key containing \Home\Tab matches, but \HomeOffice\
						// does not. A profile's Profile List entry must come before its data,
						// because only names read so far are searched; saveData writes them in
						// that order.
						for (Enumeration e = locationNames.elements() ; e.hasMoreElements() ;)
						{
							String temp = (String)e.nextElement();
							int index = key.indexOf(temp);
							// The test index > 0 ensures there is a character before the name to
							// compare with a backslash, and the length test ensures there is one
							// after it.
							if (index > 0 && (index + temp.length() < key.length()) && (key.charAt(index - 1) == '\\') && (key.charAt(index + temp.length()) == '\\'))
							{
								curLocationProfile = (Vector) locationProfiles.get(temp);
								break;
							}
						}

						//Store the information that was retrieved.
						if (curLocationProfile != null)
							curLocationProfile.add(new String[]{key, value});
					}
					else
					{
						// The profile name is listed
						Vector newLocationProfile = new Vector();
						// A Profile List entry's value is the profile name. It starts with an
						// empty vector that later entries fill.
						locationProfiles.put(value, newLocationProfile);
						locationNames.add(value);
					}
				}

				// Load in the first profile
				populateControls(0);
			}
			// This throws when no profile was listed. The catch below then prints the exception
			// and leaves the combo empty.
			currentProfile = (String) locationNames.elementAt(0);
			// Add location profiles to drop down box
			Enumeration e = locationNames.elements();
			// Adding the first item selects it and fires itemStateChanged. readingData is still
			// true here, so that event does not save or reload.
			while (e.hasMoreElements())
				 locationsCB.addItem((String) e.nextElement());
		}
		catch(Exception e)
		{
			// Failures are printed to standard output and not rethrown, so the page opens with
			// whatever was read before the exception.
			e.printStackTrace(System.out);
		}
		finally
		{
			readingData = false;
		}
	}

	/**
	* write out data for the snapin.
	* @return		Always true.
	*/
	public boolean saveData()
	{
		// The on-screen profile is saved first so that its vector reflects the controls. Without
		// write rights nothing is stored, and the method still returns true.
		if (canWrite)
		{
			// Save all information in the policy
			saveControlInfo(currentProfile);
			// count numbers the Profile List keys 0, 1, 2 and so on in locationNames order.
			Vector allValues = new Vector();
			int count = 0 ;

			Enumeration p = locationNames.elements();
			while (p.hasMoreElements())
			{
				String profile = (String) p.nextElement();
				Enumeration l = ((Vector) locationProfiles.get(profile)).elements();
				// Each profile's Profile List entry is written just before its data entries, which
				// is the order readData needs to assign data keys to profiles.
				allValues.addElement(new String[]{"ClientConfig\\REG_SZ\\Profile List\\"+ String.valueOf(count++), profile});
				while (l.hasMoreElements())
					allValues.addElement((String[]) l.nextElement());
			}

			// The whole flattened vector replaces parameter 0 of the active flavour.
			if(b95Snapin)
				((ClientConfigParameters) param95).setParamValue(0, allValues);
			else
				((ClientConfigParameters) paramNT).setParamValue(0, allValues);

			return true;
		}
		// Returning true here means a page without rights never blocks the save.
		return true;
	}

	/**
	 * Determines if the user has the rights to make changes to the policy
	 */
	protected void checkRights() throws SPIException
	{
		// Write access is taken from the effective rights that the authenticated identity holds on
		// the client-parameters attribute of this policy object.
		ObjectEntry oe = super.nsObj.getObjectEntry();
		ObjectEntry targetSubjectOE = ((AuthenticationNamespace)ndsNamespace).getAuthenticatedIdentity(oe);

		// Only the first entry of the returned rights array is checked, so the array must contain
		// at least one element. A null entry counts as no write rights.
		Rights[] propertyRights = ((AdminNamespace)ndsNamespace).getPropertyEffectiveRights(oe, targetSubjectOE, ClientConfig.CLIENT_PARAMETERS_ATTR);

		// Check to see whether we have rights or not
		canWrite = (propertyRights[0] != null && propertyRights[0].hasWriteRights());
	}

	/**
	* Layout the controls in the panel.
	*/
	protected void layoutControls()
	{
		// Add controls
		this.setLayout(new BorderLayout());
		// Builds every control and registers each in the kind vectors before addListeners runs.
		// enableControls is called last, after all the fields it touches exist.
		JPanel distributePanel = new JPanel(new BorderLayout());
		distributeCkB = new JCheckBox();
		Loc.setText(distributeCkB, ClientConfig.getString("DISTRIBUTE_ALWAYS"));
		// distributeCkB and the Append/Replace buttons go into the shared vectors, so they get key
		// and action listeners from addListeners.
		checkBoxes.addElement(distributeCkB);
		NTitledPanel defaultPanel = new NTitledPanel(ClientConfig.getString("LP_DEFAULT_LABEL"), new BorderLayout());
		JPanel tempPanel = new JPanel(new BorderLayout(HGAP * 3/2, 0));
		LPSavePanel = new JPanel(new GridLayout(2, 1));
		LPSaveCkB = new JCheckBox();
		checkBoxes.addElement(LPSaveCkB);
		Loc.setText(LPSaveCkB, ClientConfig.getString("LP_SAVE"));
		LPSavePanel.add(LPSaveCkB);
		LPRemoveConnectionsCkB = new JCheckBox();
		checkBoxes.addElement(LPRemoveConnectionsCkB);
		Loc.setText(LPRemoveConnectionsCkB, ClientConfig.getString("LP_CLEAR_CONNECTIONS"));
		LPSavePanel.add(LPRemoveConnectionsCkB);

		// Distribute information
		JPanel distributeRadioPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, HGAP * 3/2, 0));
		JPanel distributeAddRemovePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, HGAP * 3/2, 0));
		JPanel distributeInfoPanel = new JPanel(new BorderLayout());
		JPanel borderPanel = new JPanel(new BorderLayout());

		// Add etched border to panel
		borderPanel.setBorder(new EtchedBorder());

		// Add empty border to contain the image and text
		distributeInfoPanel.setBorder(new EmptyBorder(HGAP * 3/2, HGAP * 3/2, HGAP * 3/2, HGAP * 3/2));
		borderPanel.add(distributeInfoPanel, BorderLayout.CENTER);

		// The radio buttons for append or replace
		distributeBG = new ButtonGroup();
		appendRB = new JRadioButton();
		replaceRB = new JRadioButton();

		// Add the radio buttons to the lists
		radioButtons.addElement(appendRB);
		radioButtons.addElement(replaceRB);
		Loc.setText(appendRB, ClientConfig.getString("DISTRIBUTE_APPEND"));
		Loc.setText(replaceRB, ClientConfig.getString("DISTRIBUTE_REPLACE"));
		distributeBG.add(appendRB);
		distributeBG.add(replaceRB);
		distributeRadioPanel.add(appendRB);
		distributeRadioPanel.add(replaceRB);
		JPanel locationsPanel = new JPanel(new BorderLayout());

		// Location Profile drop down
		locationsCB = new JComboBox();
		// locationsCB and addRemoveDialogButton are wired directly rather than through the
		// vectors, so removeListeners never detaches them.
		locationsCB.setLightWeightPopupEnabled(false);
		locationsCB.addItemListener(this);
		locationsPanel.add(locationsCB, BorderLayout.NORTH);
		distributeInfoPanel.add(locationsPanel, BorderLayout.CENTER);

		// Add/Remove button for the snapin
		addRemoveDialogButton = new JButton();
		addRemoveDialogButton.addActionListener(this);
		Loc.setText(addRemoveDialogButton, ClientConfig.getString("LP_ADD_REMOVE"));
		distributeAddRemovePanel.add(addRemoveDialogButton);
		distributeInfoPanel.add(distributeAddRemovePanel, BorderLayout.EAST);

		// Tab order in the pane: Credentials, Authentication, Script, Dial-up, Map Drive and
		// Capture Port. The six setup methods also assign the panel fields that the enable methods
		// use.
		LPLoginPanel = new JTabbedPane();
		LPLoginPanel.add(ClientConfig.getString("LP_CREDENTIALS_TAB"), SetupLPCredentialsPanel());
		LPLoginPanel.add(ClientConfig.getString("LP_AUTHENTICATION_TAB"), SetupLPAuthenticationPanel());
		LPLoginPanel.add(ClientConfig.getString("LP_SCRIPT_TAB"), SetupLPScriptPanel());
		LPLoginPanel.add(ClientConfig.getString("LP_DIALUP_TAB"), SetupLPDialPanel());
		LPLoginPanel.add(ClientConfig.getString("LP_MAP_DRIVE_TAB"), SetupLPMapDrivePanel());
		LPLoginPanel.add(ClientConfig.getString("LP_CAPTURE_PORT_TAB"), SetupLPCapturePortPanel());

		// Finally add the panels
		JPanel panel = new JPanel(new BorderLayout());
		panel.setBorder(new EmptyBorder(0, HGAP * 3/2, 0, HGAP * 3/2));
		distributePanel.add(distributeCkB, BorderLayout.WEST);
		distributePanel.add(distributeRadioPanel, BorderLayout.CENTER);
		this.add(distributePanel, BorderLayout.NORTH);
		tempPanel.add(LPSavePanel, BorderLayout.NORTH);
		tempPanel.add(LPLoginPanel, BorderLayout.CENTER);
		panel.add(tempPanel, BorderLayout.CENTER);
		defaultPanel.add(borderPanel, BorderLayout.NORTH);
		defaultPanel.add(panel, BorderLayout.CENTER);
		this.add(defaultPanel, BorderLayout.CENTER);
		// Disable the proper controls
		addListeners();
		// Called here so the initial enabled state matches canWrite and the distribute checkbox
		// before any data has been read.
		enableControls();
	}

	/*
	* Sets up the Credentials panel in the Login snapin
	*/
	private JPanel SetupLPCredentialsPanel()
	{
		LPCredentialsPanel = new JPanel(new BorderLayout(HGAP, VGAP));

		// Leave some space around the panel
		LPCredentialsPanel.setBorder(new EmptyBorder(HGAP * 3/2, HGAP * 3/2, HGAP * 3/2, HGAP * 3/2));

		// Contains the content panel to provide force borders
		JPanel contentPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		contentPanel.setBorder(new EmptyBorder(HGAP * 3/2, 0, 0, 0));

		// Create the panel with the title
		NTitledPanel topPanel = new NTitledPanel(ClientConfig.getString("LP_NT_SETTING"), new BorderLayout(HGAP, VGAP));
		JPanel labelPanel = new JPanel(new GridLayout(3, 1, HGAP, VGAP));
		JPanel tfPanel = new JPanel(new GridLayout(3, 1, HGAP, VGAP));

		JPanel usernamePanel = new JPanel(new BorderLayout(HGAP, VGAP));
		LPNDSUsernameL = new JLabel();
		LPNDSUsernameTF = new JTextField();
		// SizedDocument limits each field's total length. Here the NDS username allows up to 255
		// characters, the NT username 20 and the NT domain 15.
		LPNDSUsernameTF.setDocument(new SizedDocument(this, 255));
		textFields.addElement(LPNDSUsernameTF);
		Loc.setText(LPNDSUsernameL, LPNDSUsernameTF, ClientConfig.getString("LP_NDS_USERNAME"));
		usernamePanel.add(LPNDSUsernameL, BorderLayout.WEST);
		usernamePanel.add(LPNDSUsernameTF, BorderLayout.CENTER);
		LPCredentialsPanel.add(usernamePanel, BorderLayout.NORTH);

		// The NT username and domain controls exist only for the NT flavour. For 95 the tab holds
		// just the NDS username row.
		if(!b95Snapin)
		{
			LPNTUsernameL = new JLabel();
			LPNTUsernameTF = new JTextField();
			LPNTUsernameTF.setDocument(new SizedDocument(this, 20));
			textFields.addElement(LPNTUsernameTF);
			Loc.setText(LPNTUsernameL, LPNTUsernameTF, ClientConfig.getString("LP_NT_USERNAME"));
			labelPanel.add(LPNTUsernameL);
			tfPanel.add(LPNTUsernameTF);

			LPNTFromL = new JLabel();
			LPNTFromCB = new JComboBox();
			((JTextField) LPNTFromCB.getEditor().getEditorComponent()).setDocument(new SizedDocument(this, 15));
			// The domain combo takes part in listener registration through comboBoxes, like the
			// other combos.
			comboBoxes.addElement(LPNTFromCB);
			LPNTFromCB.setLightWeightPopupEnabled(false);
			Loc.setText(LPNTFromL, LPNTFromCB, ClientConfig.getString("LP_NT_FROM"));
			labelPanel.add(LPNTFromL);
			tfPanel.add(LPNTFromCB);

			topPanel.add(labelPanel, BorderLayout.WEST);
			topPanel.add(tfPanel, BorderLayout.CENTER);
			contentPanel.add(topPanel, BorderLayout.NORTH);

			// Fill
			contentPanel.add(new JPanel(), BorderLayout.CENTER);
			LPCredentialsPanel.add(contentPanel, BorderLayout.CENTER);
		}

		return LPCredentialsPanel;
	}

	/*
	* Sets up the Authentication panel in the Login snapin
	*/
	private JPanel SetupLPAuthenticationPanel()
	{
		LPAuthenticationPanel = new JPanel(new BorderLayout(HGAP, VGAP));

		// Leave some space around the panel
		LPAuthenticationPanel.setBorder(new EmptyBorder(HGAP * 3/2, HGAP * 3/2, HGAP * 3/2, HGAP * 3/2));
		LPAuthMainPanel = new JPanel(new BorderLayout(HGAP, VGAP));

		// Contains the radio buttons
		JPanel bindTypePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, HGAP, VGAP));
		LPNDSBinderyGroup = new ButtonGroup();
		LPNDSRB = new JRadioButton();
		LPBinderyRB = new JRadioButton();
		// NDS starts selected, which matches clearControls resetting to NDS.
		LPNDSRB.setSelected(true);

		// All radio buttons may be disabled
		radioButtons.addElement(LPNDSRB);
		radioButtons.addElement(LPBinderyRB);
		Loc.setText(LPNDSRB, ClientConfig.getString("LP_AUTH_NDS"));
		Loc.setText(LPBinderyRB, ClientConfig.getString("LP_AUTH_BINDERY"));
		LPNDSBinderyGroup.add(LPNDSRB);
		LPNDSBinderyGroup.add(LPBinderyRB);
		bindTypePanel.add(LPNDSRB);
		bindTypePanel.add(LPBinderyRB);

		// Add them to the proper panel
		LPAuthMainPanel.add(bindTypePanel, BorderLayout.NORTH);

		// Panel to contain the contents of the tab
		JPanel contentPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		contentPanel.setBorder(new EmptyBorder(HGAP * 3/2, 0, HGAP * 3/2, 0));

		// Holds the labels, combo boxes and buttons
		JPanel fieldsPanel = new JPanel(new BorderLayout(HGAP, VGAP));

		// Styles of labels and TextFields
		JPanel labelPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		JPanel tfPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		JPanel btnPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		labelPanel.setLayout(new GridLayout(0, 1, HGAP, VGAP));
		tfPanel.setLayout(new GridLayout(0, 1, HGAP, VGAP));
		btnPanel.setLayout(new GridLayout(0, 1, HGAP, VGAP));

		// Tree label, combo box, and button
		LPTreeL = new JLabel();
		LPTreeCB = new JComboBox();
		((JTextField) LPTreeCB.getEditor().getEditorComponent()).setDocument(new SizedDocument(this, 255));
		comboBoxes.addElement(LPTreeCB);
		LPTreeCB.setLightWeightPopupEnabled(false);
		Loc.setText(LPTreeL, LPTreeCB, ClientConfig.getString("LP_AUTH_TREE"));
		ImageIcon tree = uicommon.getImageIcon("Tree.gif");
		LPTreeB = new JButton(tree);
		LPTreeB.setMargin(new Insets(0, 0, 0, 0));
		// The tree, context and server buttons show only icons. Their accessible names come from
		// the label text with the mnemonic marker removed.
		LPTreeB.getAccessibleContext().setAccessibleName(ClientConfig.removeMnemonic(ClientConfig.getString("LP_AUTH_TREE")));
		buttons.addElement(LPTreeB);
		labelPanel.add(LPTreeL, BorderLayout.WEST);
		tfPanel.add(LPTreeCB, BorderLayout.CENTER);
		btnPanel.add(LPTreeB, BorderLayout.EAST);

		// Context label, combo box, and button
		LPContextL = new JLabel();
		LPContextCB = new JComboBox();
		((JTextField) LPContextCB.getEditor().getEditorComponent()).setDocument(new SizedDocument(this, 255));
		comboBoxes.addElement(LPContextCB);
		LPContextCB.setLightWeightPopupEnabled(false);
		Loc.setText(LPContextL, LPContextCB, ClientConfig.getString("LP_AUTH_CONTEXT"));
		ImageIcon context = uicommon.getImageIcon("Browser.gif");
		LPContextB = new JButton(context);
		LPContextB.setMargin(new Insets(0, 0, 0, 0));
		LPContextB.getAccessibleContext().setAccessibleName(ClientConfig.removeMnemonic(ClientConfig.getString("LP_AUTH_CONTEXT")));
		buttons.addElement(LPContextB);
		labelPanel.add(LPContextL, BorderLayout.WEST);
		tfPanel.add(LPContextCB, BorderLayout.CENTER);
		btnPanel.add(LPContextB, BorderLayout.EAST);

		// Server label, combo box, and button
		LPServerL = new JLabel();
		LPServerCB = new JComboBox();
		((JTextField) LPServerCB.getEditor().getEditorComponent()).setDocument(new SizedDocument(this, 255));
		comboBoxes.addElement(LPServerCB);
		LPServerCB.setLightWeightPopupEnabled(false);
		Loc.setText(LPServerL, LPServerCB, ClientConfig.getString("LP_AUTH_SERVER"));
		ImageIcon server = uicommon.getImageIcon("Server.gif");
		LPServerB = new JButton(server);
		LPServerB.setMargin(new Insets(0, 0, 0, 0));
		LPServerB.getAccessibleContext().setAccessibleName(ClientConfig.removeMnemonic(ClientConfig.getString("LP_AUTH_SERVER")));
		buttons.addElement(LPServerB);
		labelPanel.add(LPServerL, BorderLayout.WEST);
		tfPanel.add(LPServerCB, BorderLayout.CENTER);
		btnPanel.add(LPServerB, BorderLayout.EAST);

		// Add the icon image
		JPanel iconPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		ImageIcon rsa = uicommon.getImageIcon("RSA_Encryption.gif");
		JLabel rsaLabel = new JLabel(rsa);
		iconPanel.add(rsaLabel, BorderLayout.NORTH);
		iconPanel.add(new JPanel(), BorderLayout.SOUTH);
		contentPanel.add(iconPanel, BorderLayout.EAST);

		// Clear connection check box
		LPConnectionCkB = new JCheckBox();
		checkBoxes.addElement(LPConnectionCkB);
		Loc.setText(LPConnectionCkB, ClientConfig.getString("LP_AUTH_CONNECTION"));

		// Add the check box to the panel
		LPAuthMainPanel.add(LPConnectionCkB, BorderLayout.SOUTH);

		fieldsPanel.add(labelPanel, BorderLayout.WEST);
		fieldsPanel.add(tfPanel, BorderLayout.CENTER);
		fieldsPanel.add(btnPanel, BorderLayout.EAST);
		contentPanel.add(fieldsPanel, BorderLayout.CENTER);
		LPAuthMainPanel.add(contentPanel, BorderLayout.CENTER);
		LPAuthenticationPanel.add(LPAuthMainPanel, BorderLayout.NORTH);

		// Fill
		LPAuthenticationPanel.add(new JPanel(), BorderLayout.CENTER);

		// Set up proper next focusable component order
		LPTreeCB.setNextFocusableComponent(LPTreeB);
		// The explicit focus chain moves from each combo to its browse button and then to the next
		// combo.
		LPTreeB.setNextFocusableComponent(LPContextCB);
		LPContextCB.setNextFocusableComponent(LPContextB);
		LPContextB.setNextFocusableComponent(LPServerCB);
		LPServerCB.setNextFocusableComponent(LPServerB);
		return LPAuthenticationPanel;
	}

	/*
	* Sets up the Script panel in the Login snapin
	*/
	private JPanel SetupLPScriptPanel()
	{
		LPScriptPanel = new JPanel(new BorderLayout(HGAP, VGAP));

		// Leave some space around the panel
		LPScriptPanel.setBorder(new EmptyBorder(HGAP * 3/2, HGAP * 3/2, HGAP * 3/2, HGAP * 3/2));
		LPScriptMainPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		JPanel mainPanel = new JPanel(new GridLayout(0, 2, HGAP, VGAP));

		// The left side of this panel
		JPanel leftPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		JPanel scriptOptionsPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));

		// The right side of this panel
		NTitledPanel scriptVarsPanel = new NTitledPanel(ClientConfig.getString("LP_SCRIPT_VARS"), new BorderLayout(HGAP, VGAP));
		JPanel rightLabelPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
		JPanel rightTFPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));

		// The contents for both the right and left side
		// Content panel is the container to provide the special borders
		JPanel contentPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		contentPanel.setBorder(new EmptyBorder(HGAP * 3/2, 0, 0, 0));
		JPanel contentLabelPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
		JPanel contentTFPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));

		// Enable script, run on login, and rundown script check boxes
		LPScriptEnableCkB = new JCheckBox();
		checkBoxes.addElement(LPScriptEnableCkB);
		Loc.setText(LPScriptEnableCkB, ClientConfig.getString("LP_SCRIPT_ENABLE"));
		LPScriptRunCkB = new JCheckBox();
		checkBoxes.addElement(LPScriptRunCkB);
		Loc.setText(LPScriptRunCkB, ClientConfig.getString("LP_SCRIPT_RUN"));
		scriptOptionsPanel.add(LPScriptRunCkB);
		LPScriptDisplayCkB = new JCheckBox();
		checkBoxes.addElement(LPScriptDisplayCkB);
		Loc.setText(LPScriptDisplayCkB, ClientConfig.getString("LP_SCRIPT_DISPLAY"));
		scriptOptionsPanel.add(LPScriptDisplayCkB);
		JPanel scriptCloseCkBPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
		scriptCloseCkBPanel.setBorder(new EmptyBorder(0, HGAP * 6, 0, 0));
		LPScriptCloseCkB = new JCheckBox();
		checkBoxes.addElement(LPScriptCloseCkB);
		Loc.setText(LPScriptCloseCkB, ClientConfig.getString("LP_SCRIPT_CLOSE"));
		scriptCloseCkBPanel.add(LPScriptCloseCkB);

		// Set up the Variable labels and text
		LPScriptVar2L = new JLabel();
		LPScriptVar2TF = new JTextField();
		LPScriptVar2TF.setDocument(new SizedDocument(this, 64));
		textFields.addElement(LPScriptVar2TF);
		Loc.setText(LPScriptVar2L, LPScriptVar2TF, ClientConfig.getString("LP_SCRIPT_VAR2"));
		rightLabelPanel.add(LPScriptVar2L);
		rightTFPanel.add(LPScriptVar2TF);
		LPScriptVar3L = new JLabel();
		LPScriptVar3TF = new JTextField();
		LPScriptVar3TF.setDocument(new SizedDocument(this, 64));
		textFields.addElement(LPScriptVar3TF);
		Loc.setText(LPScriptVar3L, LPScriptVar3TF, ClientConfig.getString("LP_SCRIPT_VAR3"));
		rightLabelPanel.add(LPScriptVar3L);
		rightTFPanel.add(LPScriptVar3TF);
		LPScriptVar4L = new JLabel();
		LPScriptVar4TF = new JTextField();
		LPScriptVar4TF.setDocument(new SizedDocument(this, 64));
		textFields.addElement(LPScriptVar4TF);
		Loc.setText(LPScriptVar4L, LPScriptVar4TF, ClientConfig.getString("LP_SCRIPT_VAR4"));
		rightLabelPanel.add(LPScriptVar4L);
		rightTFPanel.add(LPScriptVar4TF);
		LPScriptVar5L = new JLabel();
		LPScriptVar5TF = new JTextField();
		LPScriptVar5TF.setDocument(new SizedDocument(this, 64));
		textFields.addElement(LPScriptVar5TF);
		Loc.setText(LPScriptVar5L, LPScriptVar5TF, ClientConfig.getString("LP_SCRIPT_VAR5"));
		rightLabelPanel.add(LPScriptVar5L);
		rightTFPanel.add(LPScriptVar5TF);

		// Set up the bottom, mostly common controls
		LPScriptLoginL = new JLabel();
		LPScriptLoginCB = new JComboBox();
		// Both script combos start with one item taken from ClientConfig.getObject, which
		// clearControls removes again when a profile is loaded.
		LPScriptLoginCB.addItem(ClientConfig.getObject("LP_SCRIPT_SCRIPT_LIST"));
		((JTextField) LPScriptLoginCB.getEditor().getEditorComponent()).setDocument(new SizedDocument(this, 255));
		comboBoxes.addElement(LPScriptLoginCB);
		LPScriptLoginCB.setLightWeightPopupEnabled(false);
		Loc.setText(LPScriptLoginL, LPScriptLoginCB, ClientConfig.getString("LP_SCRIPT_LOGIN"));
		contentLabelPanel.add(LPScriptLoginL);
		contentTFPanel.add(LPScriptLoginCB);
		LPScriptProfileL = new JLabel();
		LPScriptProfileCB = new JComboBox();
		LPScriptProfileCB.addItem(ClientConfig.getObject("LP_SCRIPT_SCRIPT_LIST"));
		((JTextField) LPScriptProfileCB.getEditor().getEditorComponent()).setDocument(new SizedDocument(this, 255));
		comboBoxes.addElement(LPScriptProfileCB);
		LPScriptProfileCB.setLightWeightPopupEnabled(false);
		Loc.setText(LPScriptProfileL, LPScriptProfileCB, ClientConfig.getString("LP_SCRIPT_PROFILE"));
		contentLabelPanel.add(LPScriptProfileL);
		contentTFPanel.add(LPScriptProfileCB);

		// Add the panels to the proper location
		scriptOptionsPanel.add(scriptCloseCkBPanel);
		// The enable checkbox sits above the options it controls; enableControlsScriptTab uses its
		// state to enable the rest of the tab.
		leftPanel.add(LPScriptEnableCkB, BorderLayout.CENTER);
		leftPanel.add(scriptOptionsPanel, BorderLayout.SOUTH);
		mainPanel.add(leftPanel);
		scriptVarsPanel.add(rightLabelPanel, BorderLayout.WEST);
		scriptVarsPanel.add(rightTFPanel, BorderLayout.CENTER);
		mainPanel.add(scriptVarsPanel);
		contentPanel.add(contentLabelPanel, BorderLayout.WEST);
		contentPanel.add(contentTFPanel, BorderLayout.CENTER);
		LPScriptMainPanel.add(mainPanel, BorderLayout.NORTH);
		LPScriptMainPanel.add(contentPanel, BorderLayout.CENTER);
		LPScriptPanel.add(LPScriptMainPanel, BorderLayout.NORTH);

		// Fill
		LPScriptPanel.add(new JPanel(), BorderLayout.CENTER);
		return LPScriptPanel;
	}

	/*
	* Sets up the Dialup panel in the Login snapin
	*/
	private JPanel SetupLPDialPanel()
	{
		LPDialPanel = new JPanel(new BorderLayout(HGAP, VGAP));

		// Leave some space around the panel
		LPDialPanel.setBorder(new EmptyBorder(HGAP * 3/2, HGAP * 3/2, HGAP * 3/2, HGAP * 3/2));
		LPDialMainPanel = new JPanel(new BorderLayout(HGAP, VGAP));

		// Enable connection
		JPanel topPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
		JPanel contentPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		JPanel labelPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
		labelPanel.setBorder(new EmptyBorder(HGAP * 2/3, 0, HGAP * 3/2, 0));
		JPanel tfPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
		tfPanel.setBorder(new EmptyBorder(HGAP * 2/3, 0, HGAP * 3/2, 0));
		JPanel topSubPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
		topSubPanel.setBorder(new EmptyBorder(0, 0, HGAP * 2/3, 0));

		// Connection checkbox
		LPDialEnableCkB = new JCheckBox();
		checkBoxes.addElement(LPDialEnableCkB);
		Loc.setText(LPDialEnableCkB, ClientConfig.getString("LP_DIAL_ENABLE"));
		topSubPanel.add(LPDialEnableCkB);
		topPanel.add(topSubPanel);

		// Login from connection
		LPDialLoginCkB = new JCheckBox();
		checkBoxes.addElement(LPDialLoginCkB);
		Loc.setText(LPDialLoginCkB, ClientConfig.getString("LP_DIAL_LOGIN"));
		// The login-on-connection checkbox must be selected before the phonebook entry becomes
		// editable (see enableControlsDialupTab).
		topPanel.add(LPDialLoginCkB);

		// Phone book entry
		LPDialPhonebookL = new JLabel();
		LPDialPhonebookTF = new JTextField();
		LPDialPhonebookTF.setDocument(new SizedDocument(this, 255));
		textFields.addElement(LPDialPhonebookTF);
		Loc.setText(LPDialPhonebookL, LPDialPhonebookTF, ClientConfig.getString("LP_DIAL_PHONEBOOK"));
		labelPanel.add(LPDialPhonebookL);
		tfPanel.add(LPDialPhonebookTF);

		// All at the proper location
		contentPanel.add(labelPanel, BorderLayout.WEST);
		contentPanel.add(tfPanel, BorderLayout.CENTER);
		LPDialMainPanel.add(topPanel, BorderLayout.NORTH);
		LPDialMainPanel.add(contentPanel, BorderLayout.CENTER);
		LPDialPanel.add(LPDialMainPanel, BorderLayout.NORTH);

		// Fill
		LPDialPanel.add(new JPanel(), BorderLayout.CENTER);
		return LPDialPanel;
	}

	/*
	* Sets up the Map Drive panel in the Login snapin
	*/
	private JPanel SetupLPMapDrivePanel()
	{
		// Main Map panel
		LPMapDrivePanel = new JPanel(new BorderLayout(HGAP, VGAP));

		// Leave some space around the panel
		LPMapDrivePanel.setBorder(new EmptyBorder(HGAP * 3/2, HGAP * 3/2, HGAP * 3/2, HGAP * 3/2));
		LPMapPanel = new JPanel(new BorderLayout(HGAP, VGAP));

		// The top of Map panel
		JPanel topPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		JPanel textPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));

		// The center of the Map panel
		JPanel centerPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		centerPanel.setBorder(new EmptyBorder(HGAP * 3/2, 0, HGAP * 3/2, 0));
		JPanel leftPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		leftPanel.setBorder(new EmptyBorder(0, 0, 0, HGAP * 3/2));

		// The right of the center holds the map buttons
		JPanel rightPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		JPanel buttonPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));

		// The label for Drive and user
		JPanel labelPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));

		// These controls have to be in their own area for positioning purposes
		JPanel drivePathPanel = new JPanel(new BorderLayout(HGAP, VGAP));

		// Bottom of the center is options
		JPanel centerBottomPanel = new JPanel(new BorderLayout(HGAP, VGAP));

		// The checkboxes and radio buttons for root and search
		JPanel checkBoxPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
		JPanel searchOptionPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		JPanel centerCheckPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		JPanel radioButtonPanel = new JPanel(new GridLayout(4, 2));
		radioButtonPanel.setBorder(new EmptyBorder(0, HGAP * 3/2, 0, 0));

		// Text panel for map instruction
		LPMapTextTA = new JTextArea(ClientConfig.getString("LP_MAP_TEXT"))
			{
				// Preferred width is pinned to the minimum width so the long instruction text
				// wraps instead of widening the panel. Height still comes from the normal wrapped
				// layout.
				public Dimension getPreferredSize()
				{
					return new Dimension(getMinimumSize().width, super.getPreferredSize().height);
				}
			};
		LPMapTextTA.setEditable(false);
		LPMapTextTA.setOpaque(false);
		LPMapTextTA.setFont(Font.getFont("Helvetica"));
		LPMapTextTA.setWrapStyleWord(true);
		LPMapTextTA.setLineWrap(true);
		textPanel.add(LPMapTextTA);

		// Add the instruction text
		topPanel.add(textPanel, BorderLayout.CENTER);
		LPMapPanel.add(topPanel, BorderLayout.NORTH);

		// The combo boxes for the Map panel
		LPMapLetterL = new JLabel();
		// The combo uses the mappedDrives array as its model, so each item shows the drive's
		// toString (label prefix plus any path) and the selected index is the array index.
		LPMapLetterCB = new JComboBox(mappedDrives);
		// The letter at DEFAULT_DRIVE starts selected, matching the drive populateControls shows
		// after a load.
		LPMapLetterCB.setSelectedItem(mappedDrives[DEFAULT_DRIVE]);
		comboBoxes.addElement(LPMapLetterCB);
		LPMapLetterCB.setLightWeightPopupEnabled(false);
		Loc.setText(LPMapLetterL, LPMapLetterCB, ClientConfig.getString("LP_MAP_LETTER"));
		labelPanel.add(LPMapLetterL);
		drivePathPanel.add(LPMapLetterCB, BorderLayout.NORTH);
		JPanel dPathPanel = new JPanel(new BorderLayout(HGAP, VGAP));

		// Path label and text
		LPMapPathL = new JLabel();
		LPMapPathCB = new JComboBox();
		((JTextField) LPMapPathCB.getEditor().getEditorComponent()).setDocument(new SizedDocument(this, 255));
		comboBoxes.addElement(LPMapPathCB);
		LPMapPathCB.setLightWeightPopupEnabled(false);
		Loc.setText(LPMapPathL, LPMapPathCB, ClientConfig.getString("LP_MAP_PATH"));
		labelPanel.add(LPMapPathL);
		dPathPanel.add(LPMapPathCB, BorderLayout.CENTER);
		ImageIcon path = uicommon.getImageIcon("Browser.gif");
		LPMapPathB = new JButton(path);
		LPMapPathB.setMargin(new Insets(0, 0, 0, 0));
		buttons.addElement(LPMapPathB);
		drivePathPanel.add(dPathPanel, BorderLayout.CENTER);

		// User label and text
		LPMapUserL = new JLabel();
		LPMapUserTF = new JTextField();
		LPMapUserTF.setDocument(new SizedDocument(this, 64));
		textFields.addElement(LPMapUserTF);
		Loc.setText(LPMapUserL, LPMapUserTF, ClientConfig.getString("LP_MAP_USER"));
		labelPanel.add(LPMapUserL);
		drivePathPanel.add(LPMapUserTF, BorderLayout.SOUTH);

		// Add to the left of the center panel
		leftPanel.add(labelPanel, BorderLayout.WEST);
		leftPanel.add(drivePathPanel, BorderLayout.CENTER);

		// Button that span two rows
		LPMapMapB = new JButton();
		buttons.addElement(LPMapMapB);
		Loc.setText(LPMapMapB, ClientConfig.getString("LP_MAP_MAP"));
		buttonPanel.add(LPMapMapB);
		LPMapDisconnectB = new JButton();
		buttons.addElement(LPMapDisconnectB);
		Loc.setText(LPMapDisconnectB, ClientConfig.getString("LP_MAP_DISCONNECT"));
		buttonPanel.add(LPMapDisconnectB);

		// Root or Search directory checkboxes
		LPMapTopFolderCkB = new JCheckBox();
		checkBoxes.addElement(LPMapTopFolderCkB);
		Loc.setText(LPMapTopFolderCkB, ClientConfig.getString("LP_MAP_TOP_FOLDER"));
		checkBoxPanel.add(LPMapTopFolderCkB);
		LPMapSearchCkB = new JCheckBox();
		checkBoxes.addElement(LPMapSearchCkB);
		Loc.setText(LPMapSearchCkB, ClientConfig.getString("LP_MAP_SEARCH"));

		// Add
		centerCheckPanel.add(LPMapSearchCkB, BorderLayout.NORTH);
		centerCheckPanel.add(new JPanel(), BorderLayout.CENTER);
		ButtonGroup SearchGroup = new ButtonGroup();
		LPMapSearchBegRB = new JRadioButton();
		radioButtons.addElement(LPMapSearchBegRB);
		Loc.setText(LPMapSearchBegRB, ClientConfig.getString("LP_MAP_BEGINNING"));
		SearchGroup.add(LPMapSearchBegRB);
		radioButtonPanel.add(LPMapSearchBegRB);
		LPMapSearchEndRB = new JRadioButton();
		// Insert-at-end starts selected, matching the insertAtEnd default that disconnect sets.
		LPMapSearchEndRB.setSelected(true);
		radioButtons.addElement(LPMapSearchEndRB);
		Loc.setText(LPMapSearchEndRB, ClientConfig.getString("LP_MAP_ENDING"));
		SearchGroup.add(LPMapSearchEndRB);
		radioButtonPanel.add(LPMapSearchEndRB);

		// Add to bottom right of Map panel
		rightPanel.add(buttonPanel, BorderLayout.NORTH);
		rightPanel.add(new JPanel(), BorderLayout.CENTER);

		// Add to the center panel
		centerPanel.add(leftPanel, BorderLayout.CENTER);
		centerPanel.add(rightPanel, BorderLayout.EAST);

		// Finalize the center panel
		LPMapPanel.add(centerPanel, BorderLayout.CENTER);
		centerBottomPanel.add(checkBoxPanel, BorderLayout.NORTH);
		searchOptionPanel.add(radioButtonPanel, BorderLayout.CENTER);
		searchOptionPanel.add(centerCheckPanel, BorderLayout.WEST);
		centerBottomPanel.add(searchOptionPanel, BorderLayout.CENTER);
		LPMapPanel.add(centerBottomPanel, BorderLayout.SOUTH);
		LPMapDrivePanel.add(LPMapPanel, BorderLayout.NORTH);

		// Fill
		LPMapDrivePanel.add(new JPanel(), BorderLayout.CENTER);
		return LPMapDrivePanel;
	}

	/*
	* Sets up the Capture Ports panel in the Login snapin
	*/
	private JPanel SetupLPCapturePortPanel()
	{
		// Main Capture panel
		LPCapturePortPanel = new JPanel(new BorderLayout(HGAP, VGAP));

		// Leave some space around the panel
		LPCapturePortPanel.setBorder(new EmptyBorder(HGAP * 3/2, HGAP * 3/2, HGAP * 3/2, HGAP * 3/2));
		LPCapturePanel = new JPanel(new BorderLayout(HGAP, VGAP));

		// The top of Capture panel
		JPanel topPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		JPanel textPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));

		// The center of the Capture panel
		JPanel centerPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		centerPanel.setBorder(new EmptyBorder(HGAP * 3/2, 0, HGAP * 3/2, 0));
		JPanel leftPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		leftPanel.setBorder(new EmptyBorder(0, 0, 0, HGAP * 3/2));

		// The right of the center holds the capture buttons
		JPanel rightPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		JPanel buttonPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));

		// The label for Port and user
		JPanel labelPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));

		// These controls have to be in their own area for positioning purposes
		JPanel portPathPanel = new JPanel(new BorderLayout(HGAP, VGAP));

		// Bottom of the center is options
		JPanel centerBottomPanel = new JPanel(new BorderLayout(HGAP, 1));

		// Empty option panels
		JPanel checkPanel = new JPanel(new BorderLayout(HGAP, 1));
		JPanel checkBoxPanel = new JPanel(new BorderLayout(HGAP, 1));
		checkBoxPanel.setBorder(new EmptyBorder(0, HGAP * 3/2, 0, 0));

		// Text panel for capture instruction
		LPCaptureTextTA = new JTextArea(ClientConfig.getString("LP_CAPTURE_TEXT"))
			{
				public Dimension getPreferredSize()
				{
					return new Dimension(getMinimumSize().width, super.getPreferredSize().height);
				}
			};
		LPCaptureTextTA.setEditable(false);
		LPCaptureTextTA.setOpaque(false);
		LPCaptureTextTA.setFont(Font.getFont("Helvetica"));
		LPCaptureTextTA.setWrapStyleWord(true);
		LPCaptureTextTA.setLineWrap(true);
		textPanel.add(LPCaptureTextTA);
		topPanel.add(textPanel, BorderLayout.CENTER);
		LPCapturePanel.add(topPanel, BorderLayout.NORTH);

		// Port label and combo box
		LPCapturePortL = new JLabel();
		// As with drives, the port combo's model is the capturedPorts array, so the selected index
		// addresses capturedPorts directly.
		LPCapturePortCB = new JComboBox(capturedPorts);
		comboBoxes.addElement(LPCapturePortCB);
		LPCapturePortCB.setLightWeightPopupEnabled(false);
		// DEFAULT_PORT starts selected, the same port whose data populateControls shows.
		LPCapturePortCB.setSelectedItem(capturedPorts[DEFAULT_PORT]);
		Loc.setText(LPCapturePortL, LPCapturePortCB, ClientConfig.getString("LP_CAPTURE_PORT"));
		labelPanel.add(LPCapturePortL);
		portPathPanel.add(LPCapturePortCB, BorderLayout.NORTH);

		// Path label and combo box
		JPanel pPathPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		LPCapturePathL = new JLabel();
		LPCapturePathCB = new JComboBox();
		((JTextField) LPCapturePathCB.getEditor().getEditorComponent()).setDocument(new SizedDocument(this, 255));
		comboBoxes.addElement(LPCapturePathCB);
		LPCapturePathCB.setLightWeightPopupEnabled(false);
		Loc.setText(LPCapturePathL, LPCapturePathCB, ClientConfig.getString("LP_CAPTURE_PATH"));
		labelPanel.add(LPCapturePathL);
		pPathPanel.add(LPCapturePathCB, BorderLayout.CENTER);
		ImageIcon path = uicommon.getImageIcon("Browser.gif");
		LPCapturePathB = new JButton(path);
		LPCapturePathB.setMargin(new Insets(0, 0, 0, 0));
		buttons.addElement(LPCapturePathB);

		// User label and text
		LPCaptureUserL = new JLabel();
		LPCaptureUserTF = new JTextField();
		LPCaptureUserTF.setDocument(new SizedDocument(this, 64));
		textFields.addElement(LPCaptureUserTF);
		Loc.setText(LPCaptureUserL, LPCaptureUserTF, ClientConfig.getString("LP_CAPTURE_USER"));
		labelPanel.add(LPCaptureUserL);
		portPathPanel.add(LPCaptureUserTF, BorderLayout.SOUTH);

		// Button that span two rows
		LPCaptureCaptureB = new JButton();
		buttons.addElement(LPCaptureCaptureB);
		Loc.setText(LPCaptureCaptureB, ClientConfig.getString("LP_CAPTURE_CAPTURE"));
		buttonPanel.add(LPCaptureCaptureB);
		LPCaptureDisconnectB = new JButton();
		buttons.addElement(LPCaptureDisconnectB);
		Loc.setText(LPCaptureDisconnectB, ClientConfig.getString("LP_CAPTURE_DISCONNECT"));
		buttonPanel.add(LPCaptureDisconnectB);

		// Add to bottom right of Capture panel
		rightPanel.add(buttonPanel, BorderLayout.NORTH);
		rightPanel.add(new JPanel(), BorderLayout.CENTER);

		// Add to the center panel
		portPathPanel.add(pPathPanel, BorderLayout.CENTER);
		leftPanel.add(labelPanel, BorderLayout.WEST);
		leftPanel.add(portPathPanel, BorderLayout.CENTER);
		centerPanel.add(leftPanel, BorderLayout.CENTER);
		centerPanel.add(rightPanel, BorderLayout.EAST);

		// Finalize the center panel
		LPCapturePanel.add(centerPanel, BorderLayout.CENTER);
		centerBottomPanel.add(checkPanel, BorderLayout.NORTH);
		centerBottomPanel.add(checkBoxPanel, BorderLayout.CENTER);
		LPCapturePanel.add(centerBottomPanel, BorderLayout.SOUTH);
		LPCapturePortPanel.add(LPCapturePanel, BorderLayout.NORTH);

		// Fill
		LPCapturePortPanel.add(new JPanel(), BorderLayout.CENTER);
		return LPCapturePortPanel;
	}

	/**
	* Enable or disable controls appropriately
	*/
	public void enableControls()
	{
		// Modify controls based on whether we can write or not
		boolean iFlag = canWrite && distributeCkB.isSelected();

		// Common controls
		distributeCkB.setEnabled(canWrite);
		// Every editable control requires canWrite and a checked distribute box. The distribute
		// box itself needs only canWrite, so with rights but distribution off, only it can be
		// changed.
		appendRB.setEnabled(iFlag);
		replaceRB.setEnabled(iFlag);
		locationsCB.setEnabled(iFlag);
		addRemoveDialogButton.setEnabled(iFlag);
		LPLoginPanel.setEnabled(iFlag);
		LPSavePanel.setEnabled(iFlag);
		LPSaveCkB.setEnabled(iFlag);
		LPRemoveConnectionsCkB.setEnabled(iFlag);

		// Time to go through each tab and deal with it accordingly
		enableControlsCredentialsTab(iFlag);
		enableControlsAuthenticationTab(iFlag);
		enableControlsScriptTab(iFlag);
		enableControlsDialupTab(iFlag);
		enableControlsMapDrivesTab(iFlag);
		enableControlsCapturePortsTab(iFlag);
	}

	/**
	* Enable or disable controls on the credentials tab
	*/
	private void enableControlsCredentialsTab(boolean iFlag)
	{
		LPCredentialsPanel.setEnabled(iFlag);
		LPNDSUsernameL.setEnabled(iFlag);
		LPNDSUsernameTF.setEnabled(iFlag);
		LPNDSUsernameTF.setOpaque(iFlag);
		// The NT fields are touched only for the NT flavour because they are never created for 95.
		if(!b95Snapin)
		{
			LPNTUsernameL.setEnabled(iFlag);
			LPNTUsernameTF.setEnabled(iFlag);
			LPNTUsernameTF.setOpaque(iFlag);
			LPNTFromL.setEnabled(iFlag);
			LPNTFromCB.setEnabled(iFlag);
			LPNTFromCB.setEditable(iFlag);
		}
	}

	/**
	* Enable or disable controls on the authentication tab
	*/
	private void enableControlsAuthenticationTab(boolean iFlag)
	{
		LPAuthenticationPanel.setEnabled(iFlag);
		LPAuthMainPanel.setEnabled(iFlag);
		LPBinderyRB.setEnabled(iFlag);
		LPNDSRB.setEnabled(iFlag);
		// Tree and Context, with their labels and buttons, are usable only while NDS is chosen.
		// Server stays usable for Bindery too, matching which keys saveControlInfo writes.
		LPTreeL.setEnabled(iFlag && LPNDSRB.isSelected());
		LPTreeCB.setEnabled(iFlag && LPNDSRB.isSelected());
		// Editability follows the enabled state just set, so a disabled combo cannot be typed
		// into.
		LPTreeCB.setEditable(iFlag && LPTreeCB.isEnabled());
		LPTreeB.setEnabled(iFlag && LPNDSRB.isSelected());
		LPContextL.setEnabled(iFlag && LPNDSRB.isSelected());
		LPContextCB.setEnabled(iFlag && LPNDSRB.isSelected());
		LPContextCB.setEditable(iFlag && LPContextCB.isEnabled());
		LPContextB.setEnabled(iFlag && LPNDSRB.isSelected());
		LPServerL.setEnabled(iFlag);
		LPServerB.setEnabled(iFlag);
		LPServerCB.setEnabled(iFlag);
		LPServerCB.setEditable(iFlag && LPServerCB.isEnabled());
		LPConnectionCkB.setEnabled(iFlag);
	}

	/**
	* Enable or disable controls on the script tab
	*/
	private void enableControlsScriptTab(boolean iFlag)
	{
		LPScriptPanel.setEnabled(iFlag);
		LPScriptMainPanel.setEnabled(iFlag);
		LPScriptEnableCkB.setEnabled(iFlag);
		// Every script option depends on the enable checkbox. Close Results additionally needs
		// Display Results to be checked.
		boolean jFlag = LPScriptEnableCkB.isSelected() && iFlag;
		LPScriptRunCkB.setEnabled(jFlag);
		LPScriptDisplayCkB.setEnabled(jFlag);
		LPScriptCloseCkB.setEnabled(jFlag && LPScriptDisplayCkB.isSelected());
		LPScriptLoginL.setEnabled(jFlag);
		LPScriptLoginCB.setEnabled(jFlag);
		LPScriptLoginCB.setEditable(jFlag);
		LPScriptProfileL.setEnabled(jFlag);
		LPScriptProfileCB.setEnabled(jFlag);
		LPScriptProfileCB.setEditable(jFlag);
		LPScriptVar2L.setEnabled(jFlag);
		// The variable fields are switched with setEditable and setOpaque rather than setEnabled,
		// so they stay focusable but read-only when scripting is off.
		LPScriptVar2TF.setEditable(jFlag);
		LPScriptVar2TF.setOpaque(jFlag);
		LPScriptVar3L.setEnabled(jFlag);
		LPScriptVar3TF.setEditable(jFlag);
		LPScriptVar3TF.setOpaque(jFlag);
		LPScriptVar4L.setEnabled(jFlag);
		LPScriptVar4TF.setEditable(jFlag);
		LPScriptVar4TF.setOpaque(jFlag);
		LPScriptVar5L.setEnabled(jFlag);
		LPScriptVar5TF.setEditable(jFlag);
		LPScriptVar5TF.setOpaque(jFlag);
	}

	/**
	* Enable or disable controls on the dialup tab
	*/
	private void enableControlsDialupTab(boolean iFlag)
	{
		LPDialPanel.setEnabled(iFlag);
		LPDialMainPanel.setEnabled(iFlag);
		LPDialEnableCkB.setEnabled(iFlag);
		// Dial-up login needs dial-up enabled. The phonebook field needs both dial-up and
		// login-on-connection checked.
		boolean jFlag = LPDialEnableCkB.isSelected() && iFlag;
		LPDialLoginCkB.setEnabled(jFlag);
		LPDialPhonebookL.setEnabled(jFlag && LPDialLoginCkB.isSelected());
		LPDialPhonebookTF.setEditable(jFlag && LPDialLoginCkB.isSelected());
		// Opacity follows editability, so a read-only phonebook field looks transparent.
		LPDialPhonebookTF.setOpaque(LPDialPhonebookTF.isEditable());
	}

	/**
	* Enable or disable controls on the map drive tab
	*/
	private void enableControlsMapDrivesTab(boolean iFlag)
	{
		LPMapPanel.setEnabled(iFlag);
		LPMapDrivePanel.setEnabled(iFlag);
		LPMapTextTA.setEnabled(iFlag);
		LPMapLetterL.setEnabled(iFlag);
		LPMapLetterCB.setEnabled(iFlag);
		LPMapPathL.setEnabled(iFlag);
		LPMapPathCB.setEnabled(iFlag);
		LPMapPathCB.setEditable(iFlag);
		LPMapPathB.setEnabled(iFlag);
		LPMapUserL.setEnabled(iFlag);
		LPMapUserTF.setEditable(iFlag);
		LPMapUserTF.setOpaque(iFlag);
		LPMapTopFolderCkB.setEnabled(iFlag);
		LPMapSearchCkB.setEnabled(iFlag);
		// The beginning/end radio buttons apply only when search mapping is checked.
		LPMapSearchBegRB.setEnabled(iFlag && LPMapSearchCkB.isSelected());
		LPMapSearchEndRB.setEnabled(iFlag && LPMapSearchCkB.isSelected());
		// Map needs a non-empty path in the editor, read live so typing enables it.
		LPMapMapB.setEnabled(iFlag && ((String)LPMapPathCB.getEditor().getItem()).length() > 0);
		LPMapDisconnectB.setEnabled(iFlag);

		// Disconnect is further limited to a selected letter that currently has a mapping.
		// Unmapped letters leave it disabled.
		if (LPMapDisconnectB.isEnabled() && LPMapLetterCB.getSelectedIndex() >= 0)
			LPMapDisconnectB.setEnabled(mappedDrives[LPMapLetterCB.getSelectedIndex()].isMapped());
	}

	/**
	* Enable or disable controls on the capture port tab
	*/
	private void enableControlsCapturePortsTab(boolean iFlag)
	{
		LPCapturePanel.setEnabled(iFlag);
		LPCapturePortPanel.setEnabled(iFlag);
		LPCaptureTextTA.setEnabled(iFlag);
		LPCapturePortL.setEnabled(iFlag);
		LPCapturePortCB.setEnabled(iFlag);
		LPCapturePathL.setEnabled(iFlag);
		LPCapturePathCB.setEnabled(iFlag);
		LPCapturePathCB.setEditable(iFlag);
		LPCapturePathB.setEnabled(iFlag);
		LPCaptureUserL.setEnabled(iFlag);
		LPCaptureUserTF.setEditable(iFlag);
		LPCaptureUserTF.setOpaque(iFlag);
		// Capture needs a non-empty path. End Capture needs the selected port to currently hold a
		// path.
		LPCaptureCaptureB.setEnabled(iFlag && ((String)LPCapturePathCB.getEditor().getItem()).length() > 0);
		LPCaptureDisconnectB.setEnabled(iFlag && capturedPorts[LPCapturePortCB.getSelectedIndex()].isCaptured());
	}

	/**
	* Special document to implement max size
	*/
	static class SizedDocument extends PlainDocument
	{
		/**
		 * maxLen is the most characters the document may hold in total; the long constructor
		 * argument is narrowed to int.
		 */
		int maxLen;
		private final LocationProfilesPanel owner;
		public SizedDocument(LocationProfilesPanel owner, long len)
		{
			this.owner = owner;
			maxLen = (int) len;
		}

		/**
		* Only insert data as long as the text does not exceed the maximum size.
		*/
		public void insertString(int offset, String str, AttributeSet a) throws BadLocationException{
			// An insert that would push the total past maxLen is dropped entirely, not truncated.
			// With maxLen 20 and 18 characters present, a 3-character paste inserts nothing, while
			// a 2-character paste fits exactly.
			if (str == null || str.length() + getLength() <= maxLen)
				super.insertString(offset, str, a);
		}
	}

	/**
	* Stores information about captured ports.
	*/
	protected class CapturedPortData
	{
		/**
		 * path holds a fixed-width port label prefix followed by the captured path. Being captured
		 * just means the string is longer than that prefix.
		 */
		private String path;
		private String username;
		/**
		 * Width of the label prefix kept at the front of path. Labels shorter than PORT_LENGTH
		 * minus 2 characters make the substring call in getPortNumber throw.
		 */
		private final int PORT_LENGTH = 6;

		/**
		* Create a new port container.
		*/
		public CapturedPortData(String label)
		{
			// Two spaces are appended and endCapture then keeps the first 6 characters. A
			// 4-character label ABCD becomes "ABCD  ", while a 6-character label is kept as is.
			path = new String(new StringBuffer().append(label).append("  ").toString());
			endCapture();
		}

		/**
		* Retrieve just the port number
		*/
		private String getPortNumber()
		{
			// Returns the fixed-width label prefix, which every setter keeps at the front of path.
			return path.substring(0, PORT_LENGTH);
		}

		/**
		* Capture the specified port with the given options
		*/
		public void capturePort(String path, String username)
		{
			// The prefix is kept and the new path is appended after it, so toString shows the
			// label and path together in the port combo.
			this.path = new StringBuffer().append(getPortNumber()).append(path).toString();
			this.username = username;
		}

		/**
		* End the current capture
		*/
		public void endCapture()
		{
			// Cutting path back to the prefix is what makes isCaptured false.
			path = getPortNumber();
			username = "";
		}

		/**
		* Determines if the port is captured
		*/
		public boolean isCaptured()
		{
			boolean flag = false;

			// We have a path
			if (path.length() > PORT_LENGTH)
				flag = true;

			return flag;
		}

		/**
		 * Returns the full prefixed string, which is what LPCapturePortCB displays for each port.
		 */
		public String toString()
		{
			return path;
		}

		public void setPath(String path)
		{
			// Unlike capturePort, only the path changes here and the username is kept. An empty
			// path leaves the port uncaptured.
			this.path = new StringBuffer().append(getPortNumber()).append(path).toString();
		}

		public String getPath()
		{
			// Strips the prefix. For "ABCD  \\S\Q" it returns "\\S\Q", and for an uncaptured port
			// it returns an empty string.
			return path.substring(PORT_LENGTH);
		}

		public void setUsername(String username)
		{
			this.username = username;
		}

		public String getUsername()
		{
			return username;
		}
	}

	/**
	* Stores information about mapped drives.
	*/
	protected class MappedDriveData
	{
		/**
		 * Same layout as CapturedPortData: a fixed-width drive label prefix followed by the mapped
		 * path, where a longer string means mapped.
		 */
		private String path;
		private String username;
		/**
		 * mapRoot, mapSearch and insertAtEnd are the three flags saveControlInfo encodes into the
		 * DriveType code.
		 */
		private boolean mapRoot;
		private boolean mapSearch;
		private boolean insertAtEnd;
		/**
		 * Width of the drive label prefix. Labels shorter than 2 characters would make
		 * getDriveLetter's substring throw.
		 */
		private final int DRIVE_LENGTH = 4;

		/**
		* Create a new MappedDriveData container
		*/
		public MappedDriveData(String label)
		{
			// The label is padded with two spaces, then disconnect keeps the first 4 characters. A
			// 2-character label becomes the label plus two spaces.
			path = new String(new StringBuffer().append(label).append("  ").toString());

			// Unmap the drive
			disconnect();
		}

		/**
		* Retrieve the drive letter
		*/
		private String getDriveLetter()
		{
			return path.substring(0, DRIVE_LENGTH);
		}

		/**
		* Map the drive to the given options
		*/
		public void mapDrive(String path, String username, boolean root, boolean search, boolean end)
		{
			// Replaces the path, username and all three flags at once, as taken from the Map tab
			// controls.
			this.path = new StringBuffer().append(getDriveLetter()).append(path).toString();
			this.username = username;
			mapRoot = root;
			mapSearch = search;
			insertAtEnd = end;
		}

		/**
		* Unmap the drive
		*/
		public void disconnect()
		{
			// Resets to an unmapped state: no root, no search, and insert-at-end true. A DriveType
			// code of 2 decodes back to this state.
			path = getDriveLetter();
			username = "";
			mapSearch = false;
			mapRoot = false;
			insertAtEnd = true;
		}

		/**
		* Determines that the drive is mapped
		*/
		public boolean isMapped()
		{
			boolean flag = false;

			// Path length must be greater than 4 characters (drive letter size)
			if (path.length() > DRIVE_LENGTH)
				flag = true;

			return flag;
		}

		public String toString()
		{
			return path;
		}

		public void setPath(String path)
		{
			this.path = new StringBuffer().append(getDriveLetter()).append(path).toString();
		}

		public String getPath()
		{
			return path.substring(DRIVE_LENGTH);
		}

		public void setUsername(String username)
		{
			this.username = username;
		}

		public String getUsername()
		{
			return username;
		}

		/**
		 * Despite the name, this overload is a setter for the root flag and leaves the search
		 * flags alone.
		 */
		public void isRoot(boolean root)
		{
			mapRoot = root;
		}

		public boolean isRoot()
		{
			return mapRoot;
		}

		public boolean isSearch()
		{
			return mapSearch;
		}

		public void isSearchAtEnd(boolean end)
		{
			// This setter also turns search on, which is how populateControls derives search mode
			// from DriveType codes 4 to 7.
			mapSearch = true;
			insertAtEnd = end;
		}

		public boolean isSearchAtEnd()
		{
			return insertAtEnd;
		}
	}

	/**
	* Called to bring up a tree browser.
	*/
	private void treeButtonPressed()
	{
		// Browse actions do nothing without write rights, even though enableControls already
		// disables their buttons.
		if (canWrite)
		{
			// Create a dialog to pick the tree
			String tree = (new TreePickerDlg(super.shell, super.parentFrame)).launch();
			// fixFocus is called right after the modal dialog returns and before the combo is
			// updated.
			fixFocus();
			// An empty result leaves the combo unchanged. The chosen tree is added as an item and
			// selected without checking for duplicates.
			if (tree.length() > 0)
			{
				LPTreeCB.addItem(tree);
				LPTreeCB.setSelectedItem(tree);
			}
		}
	}

	// Called to bring up a browser to browse for the proper context
	private void browseButtonPressed()
	{
		if (canWrite)
		{
			// The browser opens at the tree/context object when both are given, and otherwise at
			// the parent of the policy object.
			ObjectEntry oe = null;
			String[] desiredTypes = { "Organizational Unit", "Organization" };
			String tree = (String) LPTreeCB.getEditor().getItem();
			String context = (String) LPContextCB.getEditor().getItem();

			// Make sure context does not start with a "."
			if (context.startsWith("."))
				context = context.substring(1);

			// Determine the correct OU to start from
			if ((tree.length() > 0) && (context.length() > 0))
			{
				try
				{
					// The lookup name is the upper-cased tree, a slash, then the context with any
					// leading dot removed; tree T and context .OU.O give T/OU.O. A failed lookup
					// falls back to the policy's parent.
					oe = ((AdminNamespace) ndsNamespace).getObjectEntry((new StringBuffer()).append(tree.toUpperCase()).append("/").append(context).toString());
				}
				catch (SPIException spe)
				{
					oe = super.nsObj.getObjectEntry().getParent();
				}
			}
			else
			{
				oe = super.nsObj.getObjectEntry().getParent();
			}

			// Create the browser
			ObjectEntrySelector browser = new ObjectEntrySelector(super.parentFrame, oe, "", desiredTypes);
			browser.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			browser.show();
			fixFocus();
			ObjectEntry[] selectedOEs = browser.getSelectedObjectEntries();

			// Only the first selected entry is used, and cancelling or choosing nothing leaves the
			// combo unchanged.
			if (selectedOEs != null && selectedOEs.length >= 1 && selectedOEs[0] != null)
			{
				oe = selectedOEs[0];
				String path = ndsNamespace.getUnrootedName(oe);
				LPContextCB.setSelectedItem(path);

				// If the combo did not take the path as its selection, the path is appended as a
				// new item.
				if (!((String) LPContextCB.getSelectedItem()).equals(path))
					LPContextCB.addItem(path);

				ouOE = oe;
			}
		}
	}

	// Called to bring up a browser to browse for the server
	private void serverButtonPressed()
	{
		// Same flow as browseButtonPressed, but the browser lists server objects and the result
		// goes into the Server combo.
		if (canWrite)
		{
			ObjectEntry oe = null;
			String[] desiredTypes = { "NCP Server", "Server" };
			String tree = (String) LPTreeCB.getEditor().getItem();
			String context = (String) LPContextCB.getEditor().getItem();

			// Make sure context does not start with a "."
			if (context.startsWith("."))
				context = context.substring(1);

			// Determine the correct OU to start from
			if ((tree.length() > 0) && (context.length() > 0))
			{
				try
				{
					oe = ((AdminNamespace) ndsNamespace).getObjectEntry((new StringBuffer()).append(tree.toUpperCase()).append("/").append(context).toString());
				}
				catch (SPIException spe)
				{
					oe = super.nsObj.getObjectEntry().getParent();
				}
			}
			else
			{
				oe = super.nsObj.getObjectEntry().getParent();
			}

			// Create the browser
			ObjectEntrySelector browser = new ObjectEntrySelector(super.parentFrame, oe, "", desiredTypes);
			browser.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			browser.show();
			fixFocus();
			ObjectEntry[] selectedOEs = browser.getSelectedObjectEntries();

			if (selectedOEs != null && selectedOEs.length >= 1 && selectedOEs[0] != null)
			{
				oe = selectedOEs[0];
				String path = ndsNamespace.getUnrootedName(oe);
				LPServerCB.setSelectedItem(path);

				// Same fallback as for context: the path is appended when the combo did not take
				// it as the selection.
				if (!((String) LPServerCB.getSelectedItem()).equals(path))
					LPServerCB.addItem(path);

				ouOE = oe;
			}
		}
	}

	// Called to bring up a FSBrowser
	private void mapPathButtonPressed()
	{
		if (canWrite)
		{
			String[] desiredTypes = { "Volume", "Directory" };
			ObjectEntry oe = null;

			// This component accepts ObjectEntries
			ObjectEntry startingOE = super.nsObj.getObjectEntry().getParent();

			// Create a browser that allows selection of a volume or directory
			ObjectEntrySelector browser = new ObjectEntrySelector(super.parentFrame, startingOE, "", desiredTypes);
			browser.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			// Federation mode lets the browser cross from directory objects into file-system
			// volumes and directories.
			browser.setFederationMode(1);
			browser.show();
			fixFocus();
			ObjectEntry[] selectedOEs = browser.getSelectedObjectEntries();

			if (selectedOEs == null || selectedOEs.length < 1 || selectedOEs[0] == null)
				return;

			oe = selectedOEs[0];
			String path = null;

			NamespaceSnapin nsSnapin = oe.getObjectType().getNamespace();

			// A directory-service object such as a volume is used by its unrooted name. A
			// file-system directory is turned into a UNC-style path instead.
			if (nsSnapin instanceof NDSNamespace)
			{
				path = ndsNamespace.getUnrootedName(oe);
			}
			else if (nsSnapin instanceof FSNamespace)
			{
				// OE for FS Directory ...

				String fedOEFullPathName = ndsNamespace.getUnrootedName(fsNamespace.getFederationObjectEntry());
				// Maps the federation entry to its directory object, then reads Host Resource Name
				// and the host server's CN.
				String dsObjectName = fsNamespace.getFSDSName(fedOEFullPathName);

				try
				{
					ObjectEntry dsObjectEntry = ((AdminNamespace) ndsNamespace).getObjectEntry(dsObjectName);

					NSObject dsObject = ((AdminNamespace) ndsNamespace).getDetails(dsObjectEntry);

					AttributeWrapper atfHostResourceName = new AttributeWrapper(dsObject, "Host Resource Name", null);
					String hostResourceName = atfHostResourceName.getStringValue();

					AttributeWrapper atfHostServerName = new AttributeWrapper(dsObject, "Host Server", null);
					String hostServerNameCN = atfHostServerName.getStringValue();

					ObjectEntry oeHostServerOE = ((AdminNamespace) ndsNamespace).getObjectEntry(hostServerNameCN);

					NSObject hostServerObject = ((AdminNamespace) ndsNamespace).getDetails(oeHostServerOE);

					String hostServerNCPCN = new AttributeWrapper(hostServerObject,
						"CN", null).getStringValue();

					String fullDirectoryPath = fsNamespace.getFullDirectoryPath(oe);

					// Builds \\server\resource\directory; server SRV, resource VOL and directory
					// path APPS give \\SRV\VOL\APPS.
					path = (new StringBuffer()).append("\\\\")
						.append(hostServerNCPCN)
						.append("\\")
						.append(hostResourceName)
						.append("\\")
						.append(fullDirectoryPath).toString();
				} catch (SPIException spie)
				{
					System.out.print("ObjectEntry failed");
				}
			}

			// The result is only placed in the editor. It becomes a mapping when the Map button is
			// pressed.
			LPMapPathCB.getEditor().setItem(path);

			ouOE = oe;
		}
	}

	// Called to bring up a browser to find a printer or queue
	private void capturePathButtonPressed()
	{
		if (canWrite)
		{
			// This component accepts ObjectEntries
			ObjectEntry startingOE = super.nsObj.getObjectEntry().getParent();
			// The browser offers printer and queue objects starting from the policy's parent
			// container. The chosen object's unrooted name goes into the path editor, and nothing
			// is captured until Capture is pressed.
			String[] desiredTypes = { "NDPS Printer", "Queue" };

			// Create the browser that shows the printers and queues for selection
			ObjectEntrySelector browser = new ObjectEntrySelector(super.parentFrame, startingOE, "", desiredTypes);
			browser.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			browser.show();
			fixFocus();
			ObjectEntry[] selectedOEs = browser.getSelectedObjectEntries();

			if (selectedOEs != null && selectedOEs.length >= 1 && selectedOEs[0] != null)
			{
				ObjectEntry oe = selectedOEs[0];
				String path = ndsNamespace.getUnrootedName(oe);
				// Like mapPathButtonPressed, this only fills the editor and leaves the port's
				// stored capture unchanged.
				LPCapturePathCB.getEditor().setItem(path);
				ouOE = oe;
			}
		}
	}

	/**
	* Add listeners for components
	*/
	private void addListeners()
	{
		// Text fields report keys, Enter and caret moves. Key events mark the page modified, and
		// caret events drive the username mirroring.
		for (int i = 0; i < textFields.size(); i++)
		{
			((JTextField) textFields.elementAt(i)).addKeyListener(this);
			((JTextField) textFields.elementAt(i)).addActionListener(this);
			((JTextField) textFields.elementAt(i)).addCaretListener(this);
		}
		for (int i = 0; i < checkBoxes.size(); i++)
		{
			((JCheckBox) checkBoxes.elementAt(i)).addKeyListener(this);
			((JCheckBox) checkBoxes.elementAt(i)).addActionListener(this);
		}
		for (int i = 0; i < radioButtons.size(); i++)
		{
			((JRadioButton) radioButtons.elementAt(i)).addKeyListener(this);
			((JRadioButton) radioButtons.elementAt(i)).addActionListener(this);
		}
		// For combos the key listener goes on the editor component, so typing in an editable combo
		// reaches keyReleased. Item listeners also reach itemStateChanged, including for the drive
		// and port combos.
		for (int i = 0; i < comboBoxes.size(); i++)
		{
			((JComboBox) comboBoxes.elementAt(i)).getEditor().getEditorComponent().addKeyListener(this);
			((JComboBox) comboBoxes.elementAt(i)).addActionListener(this);
			((JComboBox) comboBoxes.elementAt(i)).addItemListener(this);
		}
		for (int i = 0; i < buttons.size(); i++)
		{
			((JButton) buttons.elementAt(i)).addKeyListener(this);
			((JButton) buttons.elementAt(i)).addActionListener(this);
		}
	}

	/**
	 * Remove listeners for components
	 */
	private void removeListeners()
	{
		// Mirrors addListeners exactly, so every listener it attached is removed.
		for (int i = 0; i < textFields.size(); i++)
		{
			((JTextField) textFields.elementAt(i)).removeKeyListener(this);
			((JTextField) textFields.elementAt(i)).removeActionListener(this);
			((JTextField) textFields.elementAt(i)).removeCaretListener(this);
		}

		for (int i = 0; i < checkBoxes.size(); i++)
		{
			((JCheckBox) checkBoxes.elementAt(i)).removeKeyListener(this);
			((JCheckBox) checkBoxes.elementAt(i)).removeActionListener(this);
		}

		for (int i = 0; i < radioButtons.size(); i++)
		{
			((JRadioButton) radioButtons.elementAt(i)).removeKeyListener(this);
			((JRadioButton) radioButtons.elementAt(i)).removeActionListener(this);
		}

		for (int i = 0; i < comboBoxes.size(); i++)
		{
			((JComboBox) comboBoxes.elementAt(i)).getEditor().getEditorComponent().removeKeyListener(this);
			((JComboBox) comboBoxes.elementAt(i)).removeActionListener(this);
			((JComboBox) comboBoxes.elementAt(i)).removeItemListener(this);
		}

		for (int i = 0; i < buttons.size(); i++)
		{
			((JButton) buttons.elementAt(i)).removeKeyListener(this);
			((JButton) buttons.elementAt(i)).removeActionListener(this);
		}
	}

	/**
	* When list changes
	*/
	public void valueChanged(ListSelectionEvent e)
	{
		// List selection changes only refresh enabled states.
		enableControls();
	}

	/**
	* Called when combo box state changes
	* @param e ItemEvent
	*/
	public void itemStateChanged(ItemEvent e)
	{
		// Check different controls
		if (e.getSource() == locationsCB)
		{
			// Switching profiles first saves the one being left, then loads the new one.
			// Re-selecting the same name and events during readData are ignored.
			if (readingData == false && locationsCB.getSelectedIndex() > -1 && !currentProfile.equals(locationsCB.getSelectedItem()))
			{
				// This must run before currentProfile changes, or the edits would be saved under
				// the newly selected name.
				saveControlInfo(currentProfile);
				currentProfile = (String) locationsCB.getSelectedItem();
				populateControls(locationsCB.getSelectedIndex());
			}
		}
		else if (e.getSource() == LPMapLetterCB)
		{
			// Changing the drive letter shows that letter's stored mapping in the Map tab fields.
			int index = LPMapLetterCB.getSelectedIndex();
			if (index >= 0)
			{
				// For a letter that is not mapped, the path, user and option fields keep their
				// current contents.
				if (mappedDrives[index].isMapped())
				{
					LPMapPathCB.setSelectedItem(mappedDrives[index].getPath());
					LPMapUserTF.setText(mappedDrives[index].getUsername());
					LPMapTopFolderCkB.setSelected(mappedDrives[index].isRoot());
					LPMapSearchCkB.setSelected(mappedDrives[index].isSearch());
					if (mappedDrives[index].isSearchAtEnd())
						LPMapSearchEndRB.setSelected(true);
					else
						LPMapSearchBegRB.setSelected(true);
				}
			}
		}
		else if (e.getSource() == LPCapturePortCB)
		{
			int index = LPCapturePortCB.getSelectedIndex();
			if (index >= 0)
			{
				// Likewise for ports: only a captured port's path and username are copied into the
				// fields.
				if (capturedPorts[index].isCaptured())
				{
					LPCapturePathCB.setSelectedItem(capturedPorts[index].getPath());
					LPCaptureUserTF.setText(capturedPorts[index].getUsername());
				}
			}
		}

		// Enable it
		enableControls();
	}

	/**
	* Text box for NT username or NDS username
	* @param e CaretEvent
	*/
	public void caretUpdate(CaretEvent e)
	{
		// We were populating the controls
		if (populatingControls)
			return;

		// Username mirroring applies only to the NT flavour, which has both fields.
		if(!b95Snapin)
		{
			if (e.getSource() == LPNDSUsernameTF)
			{
				// Typing in the NDS field copies its text into the NT field when that field is
				// empty or was filled by an earlier copy. Any caret event from another source
				// clears the NT flag, so the NT field stops following.
				if (LPNTUsernameTF.getText().length() == 0 || bNTUserEmpty)
				{
					LPNTUsernameTF.setText(LPNDSUsernameTF.getText());
					// The flag is set after setText, so it ends true even if the copy raises a
					// nested caret event that clears it.
					bNTUserEmpty = true;
				}
			}
			else
				bNTUserEmpty = false;

			// The reverse direction works the same way: NT text flows into an empty or previously
			// copied NDS field, but only while the NT field is enabled.
			if (e.getSource() == LPNTUsernameTF && LPNTUsernameTF.isEnabled())
			{
				if (LPNDSUsernameTF.getText().length() == 0 || bNDSUserEmpty)
				{
					LPNDSUsernameTF.setText(LPNTUsernameTF.getText());
					bNDSUserEmpty = true;
				}
			}
			else
				bNDSUserEmpty = false;
		}

		// Enable it
		enableControls();
	}

	/**
	* Called when we hit enter or when a button is pushed
	*/
	public void actionPerformed(ActionEvent e)
	{
		// Checking the box writes distribution option "2" (append). Unchecking writes "0". Both
		// cases reset the radio choice to Append.
		if (e.getSource() == distributeCkB)
		{
			// They want to distribute information
			if(b95Snapin)
			{
				if (distributeCkB.isSelected())
				{
					appendRB.setSelected(true);
					((ClientConfigParameters) param95).setParamDistOptions(0, "2");
				}
				else
				{
					appendRB.setSelected(true);
					((ClientConfigParameters) param95).setParamDistOptions(0, "0");
				}
			}
			else
			{
				if (distributeCkB.isSelected())
				{
					appendRB.setSelected(true);
					((ClientConfigParameters) paramNT).setParamDistOptions(0, "2");
				}
				else
				{
					appendRB.setSelected(true);
					((ClientConfigParameters) paramNT).setParamDistOptions(0, "0");
				}

			}
		}
		else if (e.getSource() == appendRB)
		{
			// Append was selected
			if(b95Snapin)
				((ClientConfigParameters) param95).setParamDistOptions(0, "2");
			else
				((ClientConfigParameters) paramNT).setParamDistOptions(0, "2");
		}
		else if (e.getSource() == replaceRB)
		{
			// Replace was selected
			if(b95Snapin)
				((ClientConfigParameters) param95).setParamDistOptions(0, "1");
			else
				((ClientConfigParameters) paramNT).setParamDistOptions(0, "1");
		}
		else if (e.getSource() == addRemoveDialogButton)
		{
			// Bring up a dialog
			if (addRemoveDialog == null)
				addRemoveDialog = new LocationProfileDialog(this, super.shell);
			// The current profile is saved before the dialog opens, so its edits survive whether a
			// profile is then added or removed.
			saveControlInfo(currentProfile);
			// show receives the live locationNames vector and returns an action code. The dialog's
			// selected item is then the name to add or remove.
			int selection = addRemoveDialog.show(locationNames);
			fixFocus();
			if (selection == LocationProfileDialog.ACTION_ADD)
				addNewLocationProfile(addRemoveDialog.getSelectedItem());
			else if (selection == LocationProfileDialog.ACTION_DELETE)
				removeProfile(addRemoveDialog.getSelectedItem());
		}
		else if (e.getSource() == LPTreeB)	// Tree button
			treeButtonPressed();
		else if (e.getSource() == LPContextB)	// Context button
			browseButtonPressed();
		else if (e.getSource() == LPServerB)	// Server button
			serverButtonPressed();
		else if (e.getSource() == LPMapMapB)	// Map a drive
		{
			// result starts non-zero, so the loop runs until a case-insensitive match is found.
			// The path is added to the combo only when no item matches it, ignoring case.
			int result = 1;
			String path = (String)LPMapPathCB.getEditor().getItem();
			if (path.length() > 0)
			{
				// Check to see if we need to add it to the combo
				for (int i = 0; i < LPMapPathCB.getItemCount() && result != 0; i++)
					result = ((String)LPMapPathCB.getItemAt(i)).compareToIgnoreCase(path);
				if (result != 0)
					LPMapPathCB.addItem(path);
				// The mapping goes to the letter selected in LPMapLetterCB, with root, search and
				// insert-at-end taken from the current checkbox and radio states.
				mappedDrives[LPMapLetterCB.getSelectedIndex()].mapDrive(
					path, LPMapUserTF.getText(), LPMapTopFolderCkB.isSelected(),
					LPMapSearchCkB.isSelected(), LPMapSearchEndRB.isSelected());
				LPMapPathCB.setSelectedItem(path);
				LPMapLetterCB.requestFocus();
			}
		}
		else if (e.getSource() == LPMapDisconnectB)		// Unmap a drive
		{
			// Unmapping uses the selected letter's index directly. enableControls keeps this
			// button disabled for unmapped letters.
			mappedDrives[LPMapLetterCB.getSelectedIndex()].disconnect();
			LPMapLetterCB.requestFocus();
		}
		else if (e.getSource() == LPCaptureCaptureB)	// Capture a port
		{
			// Capture uses the same case-insensitive duplicate check as Map before adding the path
			// to the combo.
			int result = 1;
			String path = (String)LPCapturePathCB.getEditor().getItem();
			if (path.length() > 0)
			{
				// Check to see if we need to add it to the combo
				for (int i = 0; i < LPCapturePathCB.getItemCount() && result != 0; i++)
					result = ((String)LPCapturePathCB.getItemAt(i)).compareToIgnoreCase(path);
				if (result != 0)
					LPCapturePathCB.addItem(path);
				// The selected port index addresses capturedPorts directly, because the port
				// combo's model is that array.
				capturedPorts[LPCapturePortCB.getSelectedIndex()].capturePort(path, LPCaptureUserTF.getText());
				LPCapturePathCB.setSelectedItem(path);
				LPCapturePathCB.requestFocus();
			}
		}
		else if (e.getSource() == LPCaptureDisconnectB)		// End capture a port
		{
			// Ending a capture trims the port back to its label, so isCaptured becomes false and
			// End Capture disables on the next enableControls call.
			capturedPorts[LPCapturePortCB.getSelectedIndex()].endCapture();
			LPCapturePathCB.requestFocus();
		}

		// Set modified
		if (!readingData && !populatingControls)
					setModified();

		// Enable it
		enableControls();
	}

	/**
	* Called when a key is released
	* @param e KeyEvent
	*/
	public void keyReleased(KeyEvent e)
	{
		// Set modified
	  	setModified();

		// Enable it
		enableControls();
	}

	/**
	 * Only key releases are handled. keyReleased marks the page modified on every release, without
	 * the readingData and populatingControls checks that actionPerformed makes.
	 */
	public void keyTyped(KeyEvent e)
	{
		// Not implemented
	}

	public void keyPressed(KeyEvent e)
	{
		// Not implemented
	}

}
