/*
 * Shows and edits workstation access settings (whether access is enabled, a timeout in minutes,
 * and whether to lock or log out) for each login sequence of the login method at treeName/userDN.
 * The constructor works out the viewer's rights, layoutControls builds the widgets, and readData
 * loads an NmasWksAccessData, fills the sequence combo and shows the "<Default>" entry. The form
 * holds only the sequence named by currentSeq; once anythingToSave is set, saveSeqDataToCache
 * copies the form into the cache before another sequence is shown or the cache is written.
 * saveData itself writes nothing: WksAccessSnapin.saveData calls saveWksAccessData, which caches
 * the visible form and then writes the whole cache. readData uses controls created in
 * layoutControls, so it must run after it.
 */
package com.novell.admin.ndssnapins.loginMethods.WorkstationAccess;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.security.util.NSpinControl;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.console.widgets.widgets;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
** This Panel displays the Login Methods dialog pane for
**	the Workstation Access Parameters Method.
*/
public final class WksAccessPanel
										  extends AdminPage
										  implements ItemListener,
										            ActionListener,
										            KeyListener
{

	/************************************************************************************
	 *                            MEMBER VARIABLES BEGIN                                *
	 ************************************************************************************/
	private NSObject				 nsObj; // Login Method Data
/**
 * First taken from nsObj, then replaced in the constructor by the shell's current selection, or by
 * the tree selection when nothing is selected; it is the entry whose effective rights are checked.
 */
private ObjectEntry			loginMethodOE;
	private NDSNamespace		 ns;
	private String					 treeName;
	private String					 userDN;
	/**
	 * Shown at the top of the page when hasAdminRights is true; noRightsLabel is shown otherwise.
	 */
	private String					 wsAccessInstructions = WksAccess.getString("INSTRUCTIONS");
	private String					 noRightsLabel = WksAccess.getString("NO_RIGHTS_LABEL");
	private boolean					 debug = false;
	/**
	 * Stays false unless the rights check succeeds and reports supervisor rights.
	 */
	private boolean					 hasAdminRights = false;
	/**
	 * Left true when the viewer has supervisor rights, when no entry was found, or when the rights
	 * lookup throws; saveWksAccessData writes nothing when it is false.
	 */
	private boolean					 hasWriteRights = true;	// default to can write
	/**
	 * Set by any control event or keystroke; cleared after a sequence is loaded into the form,
	 * after readData and after a successful save. It decides whether the form is copied into the
	 * cache.
	 */
	private boolean					 anythingToSave = false;
	/**
	 * Becomes true only after readData loads successfully, so itemStateChanged ignores combo
	 * events raised while readData is filling the combo.
	 */
	private boolean					 readDataComplete = false;
	private NSpinControl		 timeoutField;
	private JComboBox				 loginSeqCombo;
	private JRadioButton		 lockRadio;
	private JRadioButton		 logoutRadio;
	private JCheckBox				 accessEnableChkBx;
	private JCheckBox				 useDefaultsChkBx;
	/**
	 * Key under which saveSeqDataToCache stores the form, so the old value must be used for
	 * caching before it is changed to the newly selected sequence.
	 */
	private String					 currentSeq = "";
	private boolean					 currentSeqEnabled = true;
	private boolean					 useDefaultsFlag = false;
	private Color						 ColorOn, ColorOff;

	// Workstation access data of the login sequences
	private NmasWksAccessData	nmasWksData;
	/************************************************************************************
	 *                             MEMBER VARIABLES END                                 *
	 ************************************************************************************/

	// Constructors
	public WksAccessPanel(final InitSnapinInfo info, final AdminPageSnapin pageSnapin, final NSObject nsObj,
	                      final String tree, final String userDN) {
		super(info, pageSnapin, nsObj);

		printDebuggingLine("tree: " + tree + "   user: " + userDN);

		// Initialize member vars
		this.treeName = tree;
		this.userDN = userDN;
		this.nsObj = nsObj;
		// The namespace comes from nsObj's own entry before loginMethodOE is replaced by the
		// selection below.
		this.loginMethodOE = nsObj.getObjectEntry();
		this.ns = (NDSNamespace)loginMethodOE.getObjectType().getNamespace();
		this.nmasWksData = new NmasWksAccessData();

		// A current selection takes priority over the tree selection for the rights check.
		final ObjectEntryCollection oec = super.shell.getCurrentSelections();
		if (oec.hasNoElements())
			loginMethodOE = super.shell.getTreeSelection();
		else
			loginMethodOE = oec.getFirstElement();

		// With no entry, the defaults stand: no admin rights, but write rights assumed.
		if (loginMethodOE != null) {
			try {
				// Get identity on behalf of which operations are being performed
				final ObjectEntry identityOE = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(loginMethodOE);
				final NDSObjectRights objectRights = (NDSObjectRights)((AdminNamespace)ns).getObjectEffectiveRights(loginMethodOE, identityOE);
				// A supervisor keeps hasWriteRights true; any other viewer gets the write right
				// the object actually reports.
				if ((hasAdminRights = objectRights.hasSupervisorRights()) == false)
					hasWriteRights = objectRights.hasWriteRights();
			}
			catch (final SPIException e) {
				// The exception is swallowed, leaving hasAdminRights false and hasWriteRights
				// true, so the page shows the no-rights label yet saving is still attempted.
				printDebuggingLine("Got exception checking for admin rights.");
			}
		}

		super.setLayout(new NVerticalFlowLayout(true, 10));
	}

	/************************************************************************************
	 *                           EVENT HANDLER METHODS START                            *
	 ************************************************************************************/

	// =====================================================================
	// Implementation of ActionListener
	// =====================================================================
	public void actionPerformed(final ActionEvent evt) {
		// Caching has to come before currentSeq changes, because saveSeqDataToCache stores under
		// the old currentSeq. The freshly loaded form has no edits, so the flag is then cleared.
		// When itemStateChanged has already cached and cleared the flag for the same change, this
		// branch only reloads the fields.
		if (evt.getSource()== loginSeqCombo) {
			if (anythingToSave) {
				saveSeqDataToCache();
			}
			currentSeq = (String)loginSeqCombo.getSelectedItem();
			setWksAccessParamFields(currentSeq);
			anythingToSave = false;
		} else if (evt.getSource() ==  accessEnableChkBx) {
			if (debug) System.out.println("\nIn Action performed 'accessEnableChkBx' clicked on");
			// Turning access off disables the timeout and the lock/logout radios; turning it on
			// enables them again.
			setWksAccessEnableFlag(accessEnableChkBx.isSelected());
			anythingToSave = true;
			super.propertyBook.setModified(true, super.pageSnapin);
		} else if (evt.getSource() ==  useDefaultsChkBx) {
			if (debug) System.out.println("\nIn Action performed 'useDefaultsChkBx' clicked on");
			// Checking "use defaults" disables every per-sequence control; unchecking restores
			// them according to the access checkbox.
			setUseDefaultsFlag(useDefaultsChkBx.isSelected());
			anythingToSave = true;
			super.propertyBook.setModified(true, super.pageSnapin);
		} else if (evt.getSource() ==  lockRadio) {
			anythingToSave = true;
			super.propertyBook.setModified(true, super.pageSnapin);
		} else if (evt.getSource() ==  logoutRadio) {
			anythingToSave = true;
			super.propertyBook.setModified(true, super.pageSnapin);
		} else if (evt.getSource() ==  timeoutField) {
			anythingToSave = true;
			super.propertyBook.setModified(true, super.pageSnapin);
		}
	}

	/**
	 * Left empty; rights are worked out once in the constructor.
	 */
	protected void checkRights() throws SPIException {}

	// =====================================================================
	// Implementation of AdminPage
	// =====================================================================
	public String[] getHandledAttributeNames() {
		// Returns a single empty attribute name; the data is read and written through
		// NmasWksAccessData, not through page attributes.
		final String[] retVal = new String[1];
		retVal[0] = "";

		return retVal;
	}

	/**
	 * This method gets called when the checkbox state changes
	 * or the User has changed the selected item in the JComboBox.
	 *
	 * This method should not be called by the user.
	*/
	public void itemStateChanged(final ItemEvent evt) {
		final Object source = evt.getSource();

		// Acts only on the combo, only after a successful readData, and only when there are
		// unsaved edits; events from the checkboxes and radios are handled in actionPerformed.
		if (readDataComplete && (source == loginSeqCombo) && anythingToSave)
		{
			saveSeqDataToCache();
			currentSeq = (String)loginSeqCombo.getSelectedItem();
			setWksAccessParamFields(currentSeq);
			anythingToSave = false;
		}
	}

	// =====================================================================
	// Implementation of KeyListener
	// =====================================================================
	public void keyPressed(final KeyEvent evt) {}

	public void keyReleased(final KeyEvent evt) {}

	/**
	 * Any typed key marks the page modified, even one that leaves the value unchanged. The
	 * listener is attached only in readData after a successful load.
	 */
	public void keyTyped(final KeyEvent evt) {
		anythingToSave = true;
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	/**
	 * Rejects leaving the page while the timeout entry is invalid.
	 */
	public boolean killActive() {
		// The page can be left when the timeout was not touched or its text is valid.
		if (!timeoutField.isModified() || timeoutField.isTextEntryValid())
			return true;

		// The message pattern is filled with the timeout label so the user is told which field is
		// wrong.
		final String message = MessageFormat.format(WksAccess.getString("INVALID_ENTRY_PATTERN"),
											new Object[] {WksAccess.getString("TIMEOUT_LABEL")});
		final NDialog dialog = new NMsgBox(widgets.getFrame(this),
						 WksAccess.getString("INVALID_ENTRY_TITLE"),
						 message, 3);

		// The page beeps, takes focus and shows the message, then moves focus to the timeout field
		// so the user lands on the bad entry.
		super.getToolkit().beep();
		super.requestFocus();
		dialog.show();

		timeoutField.requestFocus();
		super.fixFocus();

		// Returning false keeps this page active.
		return false;
	}

	/**
	 * This method lays out the Workstation Access Parameters components.
	 *
	 * This method should not be called by the user.
	 * @see AdminPage
	 */
	protected void layoutControls() {
		Container tempPanel = null;
		final NWrapLabel instructionsLabel;
		// The top label depends on supervisor rights only; a viewer with write rights but no
		// supervisor rights sees the no-rights text.
		if (hasAdminRights)
			instructionsLabel = new NWrapLabel(wsAccessInstructions);
		else
			instructionsLabel = new NWrapLabel(noRightsLabel);

		// Loginseq field //////////////////////////////////////////////////////
		final Container seqPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

		final JLabel seqLabel = new JLabel();

		// The dimension from the resources is copied before use, so the shared object is never
		// changed.
		final Dimension panelDimension = new Dimension((Dimension)WksAccess.getObject("PROPERTY_PAGE_DIMENSION"));
		final int seqLabelLongestSize = 25;
		final int seqLabelShortestSize = 125;

		loginSeqCombo = NConeFactory.novellJComboBox(new JComboBox(),Loc.removeHotChar(WksAccess.getString("LOGIN_SEQUENCE_LABEL")), "This is a combo box");
		loginSeqCombo.setEnabled(true);
		loginSeqCombo.setEditable(false);
		loginSeqCombo.addItemListener(this);
		loginSeqCombo.setToolTipText(WksAccess.getString("SELECT_LOGIN_SEQ_TOOL_TIP"));
		loginSeqCombo.setMaximumRowCount(20);
		loginSeqCombo.setBorder(BorderFactory.createRaisedBevelBorder());
		loginSeqCombo.setLightWeightPopupEnabled(false);

		Loc.setText(seqLabel, loginSeqCombo, WksAccess.getString("LOGIN_SEQUENCE_LABEL"));

		final Dimension seqLabelSize = new Dimension(seqLabel.getPreferredSize());
		// The combo width is the page width minus the label width minus 25, for example 400 - 120
		// - 25 = 255; the height comes from the resources.
		final Dimension seqComboSize = new Dimension(panelDimension.width-seqLabelSize.width-seqLabelLongestSize,
									 ((Dimension)WksAccess.getObject("LOGINSEQUENCE_COMBOBOX_DIMENSION")).height);
		loginSeqCombo.setPreferredSize(seqComboSize);
		loginSeqCombo.addItemListener(this);
		loginSeqCombo.addActionListener(this);

		seqPanel.add(seqLabel);
		seqPanel.add(loginSeqCombo);

		final NVerticalFlowLayout seqPanelLayout = new NVerticalFlowLayout(true,15);
		// The same 25 is used as the left pad so the defaults checkbox lines up with the space
		// taken out of the combo width.
		seqPanelLayout.setExternalPadLeft(seqLabelLongestSize);
		seqPanelLayout.setExternalPadTop(3);
		seqPanelLayout.setExternalPadBottom(3);
		seqPanelLayout.setExternalPadRight(5);
		final Container defaultsPanel = new JPanel(seqPanelLayout);

		// Use Defaults ///////////////////////////////////////////////
		useDefaultsChkBx = NConeFactory.novellJCheckBox(new JCheckBox(WksAccess.getString("USE_DEFAULTS_CHK_BOX_LABEL")),Loc.removeHotChar(WksAccess.getString("USE_DEFAULTS_CHK_BOX_LABEL")), "This is a checkbox");
		Loc.setText(useDefaultsChkBx, WksAccess.getString("USE_DEFAULTS_CHK_BOX_LABEL"));
		defaultsPanel.add(useDefaultsChkBx);
		// The item listener gets events here, but itemStateChanged acts only on the combo;
		// checkbox changes are handled in actionPerformed.
		useDefaultsChkBx.addItemListener(this);
		useDefaultsChkBx.addActionListener(this);

		// Create "Sequence Data" panel ///////////////////////////////////////////////
		final NVerticalFlowLayout seqFrameLayout = new NVerticalFlowLayout(true,10);
		seqFrameLayout.setExternalPadLeft(15);
		seqFrameLayout.setExternalPadTop(3);
		seqFrameLayout.setExternalPadBottom(3);
		seqFrameLayout.setExternalPadRight(5);

		final JPanel seqDataPanel = new JPanel(seqFrameLayout);
		// The titled panel groups the controls whose values are stored per sequence.
		seqDataPanel.setBorder(new TitledBorder(WksAccess.getString("SEQ_DATA_PANEL_LABEL")));

		// Enable Access Panel  ///////////////////////////////////////////////
		final NVerticalFlowLayout accessPanelLayout = new NVerticalFlowLayout(true,5);
		accessPanelLayout.setExternalPadLeft(10);
		accessPanelLayout.setExternalPadTop(2);
		accessPanelLayout.setExternalPadBottom(2);
		accessPanelLayout.setExternalPadRight(2);
		final Container accessPanel = new JPanel(accessPanelLayout);

		accessEnableChkBx = NConeFactory.novellJCheckBox(new JCheckBox(WksAccess.getString("ENABLE_WKS_ACCESS_CHK_BOX_LABEL")),Loc.removeHotChar(WksAccess.getString("ENABLE_WKS_ACCESS_CHK_BOX_LABEL")), "This is a checkbox");
		Loc.setText(accessEnableChkBx, WksAccess.getString("ENABLE_WKS_ACCESS_CHK_BOX_LABEL"));
		accessPanel.add(accessEnableChkBx);
		accessEnableChkBx.addItemListener(this);
		accessEnableChkBx.addActionListener(this);

		// Timeout Panel ///////////////////////////////////////////////
		final NVerticalFlowLayout timeoutPanelLayout = new NVerticalFlowLayout(true,5);
		timeoutPanelLayout.setExternalPadLeft(5);
		timeoutPanelLayout.setExternalPadTop(2);
		timeoutPanelLayout.setExternalPadBottom(2);
		timeoutPanelLayout.setExternalPadRight(2);
		final Container timeoutPanel = new JPanel(timeoutPanelLayout);

		// Sub panel for timeout radiobuttons
		final NVerticalFlowLayout timeoutRadioPanelLayout = new NVerticalFlowLayout(true,5);
		timeoutRadioPanelLayout.setExternalPadLeft(10);
		timeoutRadioPanelLayout.setExternalPadTop(2);
		timeoutRadioPanelLayout.setExternalPadBottom(2);
		timeoutRadioPanelLayout.setExternalPadRight(2);

		final JPanel timeoutRadioPanel = new JPanel(timeoutRadioPanelLayout);
		timeoutRadioPanel.setBorder(new TitledBorder(WksAccess.getString("TIMEOUT_ACTION_LABEL")));
		lockRadio = NConeFactory.novellJRadioButton(new JRadioButton(),Loc.removeHotChar(WksAccess.getString("LOCK_WORKSTATION_LABEL")), "This is a radio button");
		logoutRadio = NConeFactory.novellJRadioButton(new JRadioButton(),Loc.removeHotChar(WksAccess.getString("LOGOUT_WORKSTATION_LABEL")), "This is a radio button");
		// The group makes lock and logout exclusive; only logoutRadio.isSelected() is stored, so
		// false means lock.
		final ButtonGroup group = new ButtonGroup();
		group.add(lockRadio);
		group.add(logoutRadio);
		lockRadio.setText(WksAccess.getString("LOCK_WORKSTATION_LABEL"));
		Loc.setText(lockRadio, WksAccess.getString("LOCK_WORKSTATION_LABEL"));
		lockRadio.addActionListener(this);
		timeoutRadioPanel.add(lockRadio);

		logoutRadio.setText(WksAccess.getString("LOGOUT_WORKSTATION_LABEL"));
		Loc.setText(logoutRadio, WksAccess.getString("LOGOUT_WORKSTATION_LABEL"));
		logoutRadio.addActionListener(this);
		timeoutRadioPanel.add(logoutRadio);

		timeoutPanel.add(timeoutRadioPanel);
		//// end timeout radio subpanel

		final Container timeoutFieldPanel = new JPanel(new GridBagLayout());
		final JLabel timeoutLabel = new JLabel(WksAccess.getString("TIMEOUT_LABEL"));
		// 35791394 * 60 = 2147483640, which is below Integer.MAX_VALUE, so a timeout of that many
		// minutes still fits in an int when saveSeqDataToCache converts it to seconds.
		timeoutField = new NSpinControl( 6,
											 1L,
											 35791394L,
											 1L,
											 900L,
											 timeoutLabel );
		Loc.setText(timeoutLabel, timeoutField, WksAccess.getString("TIMEOUT_LABEL"));
		timeoutFieldPanel.add(timeoutLabel);
		timeoutFieldPanel.add(timeoutField);
		// killActive checks isTextEntryValid on this field before the page may be left.
		timeoutField.setAutoCorrect(false);
		timeoutField.addActionListener(this);

		timeoutPanel.add(timeoutFieldPanel);

		seqDataPanel.add(accessPanel);
		seqDataPanel.add(timeoutPanel);

		// Add items to the panel
		super.add(instructionsLabel);
		super.add(seqPanel);
		super.add(defaultsPanel);
		super.add(seqDataPanel);
	}

	protected void printDebuggingLine(final String line ) {
		if (debug) {
			System.out.println(line);
		}
	}

	// =====================================================================
	// Methods From AdminPage
	// =====================================================================
	protected void readData() {
		final int[] err = new int[1];

		// Read the Workstation Access Parameters data.  If this is successful,
		// fill the dialog with data.
		if (nmasWksData.loadData(ns, treeName, userDN)) {
			// "<Default>" is always added first, and the loop skips any key equal to it ignoring
			// case, so it appears once and at index 0.
			loginSeqCombo.addItem("<Default>");

			Object tempKey;
			for (Enumeration keyEnum = nmasWksData.getSeqKeys(); (keyEnum.hasMoreElements());) {
				tempKey = keyEnum.nextElement();
				if (!((String)tempKey).equalsIgnoreCase("<Default>")) {
						loginSeqCombo.addItem((String)tempKey);
				}
			}
			// The page opens on the default sequence.
			currentSeq = (String)loginSeqCombo.getItemAt(0);
			setWksAccessParamFields(currentSeq);
			if (debug) System.out.println("In readData() ->  currentSeq = " + currentSeq);

			// The key listener is attached only after the fields are filled, so filling them does
			// not mark the page modified.
			timeoutField.addKeyListener(this);
			lockRadio.addItemListener(this);
			logoutRadio.addItemListener(this);
			accessEnableChkBx.addItemListener(this);
			useDefaultsChkBx.addItemListener(this);

			readDataComplete = true;
		}
		// Whatever filling the controls set, the page starts with no edits and unmodified.
		anythingToSave = false;
		super.propertyBook.setModified(false, super.pageSnapin);
	}

	/**
	 * Returns true without writing anything; the write happens in saveWksAccessData, which
	 * WksAccessSnapin.saveData calls.
	 */
	public boolean saveData() {
		// The data is saved through saveWksAccessData().
	return true;
	}

	private void saveSeqDataToCache() {
		if (anythingToSave) {
			// Stores the visible form under currentSeq. The timeout is converted from minutes to
			// seconds (15 minutes becomes 900), and the lock choice is stored as a false logout
			// flag.
			nmasWksData.setSeqData(currentSeq, useDefaultsChkBx.isSelected(),
									accessEnableChkBx.isSelected(),
									logoutRadio.isSelected(),
									timeoutField.getIntValue() * 60); // seconds not minutes in profile data
		}
	}

	public boolean saveWksAccessData() {
		// Without write rights the modified mark is cleared and true is returned, so the property
		// book goes on as if the save worked.
		if (!hasWriteRights) {
			printDebuggingLine("Doesn't have write rights.");
			super.propertyBook.setModified(false, super.pageSnapin);
			return true;	// can't save anything, so claim it was OK
		}

		// The visible sequence's last edits are cached first so the write includes them.
		if (anythingToSave) {
			saveSeqDataToCache();
		}

		final int err;
		// A nonzero return from saveData means failure; its code appears in the error message, and
		// returning false keeps the page modified with anythingToSave still set.
		if ((err = nmasWksData.saveData(treeName, userDN)) != 0) {
			if (debug) {
				System.out.println("Error" + err + "from NMAS_PutLoginConfig");
			}
			final String message = MessageFormat.format(WksAccess.getString("SAVE_DATA_ERROR_MSG_PATTERN"),
								new Object[] {new Integer(err)});
			((NDialog)new NMsgBox(super.shell.getShellFrame(),
							 WksAccess.getString("SAVE_DATA_ERROR_TITLE"), message,
							 3, null, null)).show();
			return false;
		}
		anythingToSave = false;
		super.propertyBook.setModified(false, super.pageSnapin);
		return true;
	}

	public void setActive(final boolean isFirstTimeShown) {
		printDebuggingLine("setActive.isFirstTimeShown: " + isFirstTimeShown);
		super.setActive(isFirstTimeShown);
	}

	/**
	 * When true, all per-sequence controls are disabled. When false, the access checkbox is
	 * re-enabled and setWksAccessEnableFlag enables the rest from that checkbox's current state.
	 */
	private void setUseDefaultsFlag(final boolean defaultsFlag) {
		useDefaultsFlag = defaultsFlag;
		if (debug) System.out.println("\nIn setUseDefaultsFlag() - defaultsFlag=" + defaultsFlag);
		useDefaultsChkBx.setSelected(defaultsFlag);

		if (defaultsFlag) {
			accessEnableChkBx.setEnabled(false);
			timeoutField.setEnabled(false);
			logoutRadio.setEnabled(false);
			lockRadio.setEnabled(false);
		} else {
			accessEnableChkBx.setEnabled(true);
			setWksAccessEnableFlag(accessEnableChkBx.isSelected());
		}
	}

	/**
	 * Enables or disables only the timeout and the two radios; the access checkbox itself stays
	 * enabled.
	 */
	private void setWksAccessEnableFlag(final boolean accessEnableFlag) {
		currentSeqEnabled = accessEnableFlag;
		if (debug) System.out.println("currentSeqEnabled = " + currentSeqEnabled);
		accessEnableChkBx.setSelected(accessEnableFlag);
		timeoutField.setEnabled(currentSeqEnabled);
		logoutRadio.setEnabled(currentSeqEnabled);
		lockRadio.setEnabled(currentSeqEnabled);
	}

	private void setWksAccessParamFields(final String seqName) {
		// An empty combo gives a null selection, which leaves the form as it is.
		if (seqName == null) {
			return;
		}
		final NmasWksSeq seqData = nmasWksData.getSeq(seqName);
		// A sequence that uses defaults gets the default sequence's logout flag, timeout and
		// enable flag copied into the object returned by getSeq, so the form shows the default
		// values.
		if (seqData.useDefaults) {
			final NmasWksSeq defaultData = nmasWksData.getSeq("<Default>");
			seqData.logoutWksFlag = defaultData.logoutWksFlag;
			seqData.timeout = defaultData.timeout;
			seqData.accessEnabledFlag = defaultData.accessEnabledFlag;
		}
		// Get the source's data for current sequence.
			timeoutField.setValue(new Double(seqData.timeout/60));    // to Minutes
		// A false logout flag selects the lock radio.
		if (seqData.logoutWksFlag) {
			logoutRadio.setSelected(true);
		}
		else {
			lockRadio.setSelected(true);
		}

		// Update the Controls with the setting of "Enabled"
		setWksAccessEnableFlag(seqData.accessEnabledFlag);

		// Update Use Defaults controls
		if (debug) System.out.println(">>>Seq: " + seqData.seqName + "  Use Defaults: " + seqData.useDefaults);
		// The default sequence cannot point to itself, so its defaults checkbox is unchecked and
		// disabled, and its own controls stay editable.
		if (seqName.equalsIgnoreCase("<Default>")) {
			useDefaultsChkBx.setEnabled(false);
			useDefaultsChkBx.setSelected(false);
			setUseDefaultsFlag(false);
		}	else {
			useDefaultsChkBx.setEnabled(true);
			useDefaultsChkBx.setSelected(seqData.useDefaults);
			setUseDefaultsFlag(seqData.useDefaults);
		}
	}

	public void setupMOD() {
	}

	/**
	 * Logs when debugging is on, then leaves shutdown to AdminPage.
	 */
	public void shutdownSnapin() {
		printDebuggingLine("shutdownSnapin");
		super.shutdownSnapin();
	}
}
