/*
 * Builds and drives the Remote Desktop settings UI: a left-side tabbed pane with a Programs tab
 * (server, port, domain, start program, working folder, two check boxes) and a Display tab
 * (resolution and color depth). The settings travel as an XML string held in an RDPData object,
 * which readData fills from the zenappThinClientSettings attribute and which saveData or
 * getXMLSettings rebuilds from the controls through updateRdpInfo. getTabbedPane must run first,
 * because it creates every control that readData, layoutControls, killActive and the listener
 * helpers use. Listeners are detached while readData loads values, so the load itself does not set
 * the modified flag. The property-book constructor reports changes to the PropertyBook; the wizard
 * constructor leaves the book and snapin null, so those calls are skipped.
 */
package com.novell.application.zenworks.nal.snapins.thinClient;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.RDPData;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Remote Desktop Protocol Panel.
 * This panel manages the RDP portion of the Terminal Setup Wizard and the RDP portion of the Application Object.
 */
public final class RdpPanel
	implements
		ActionListener,
		ChangeListener,
		KeyListener,
		ListSelectionListener,
		IntegerSpinnerListener
{

	/**
	 * Compared against the working-folder text in browseAppPath to decide whether a default folder
	 * should be filled in.
	 */
	private static final String EMPTY_STRING = "";

	/**
	 * Created by getTabbedPane; tab 0 is Programs and tab 1 is Display, and actionPerformed relies
	 * on that order.
	 */
	private JTabbedPane m_jtpTabs;
	/**
	 * Set by getProgramsTabPanel to the Programs tab's root panel.
	 */
	private JPanel m_mainPanel;

	private JComboBox m_desktopResolutionCB;
	private JComboBox m_colorCB;
	private NTextField m_ServerAddressTF;
	private NTextField m_RDPPortTF;
	private NTextField m_domainTF;
	private NTextField m_pathField;
	private NTextField m_workField;
	private JButton m_browseAppPathBtn;
	private JButton m_browseWorkDirBtn;
	private JCheckBox m_maxStartProgChkBox;
	private JCheckBox m_connectConsoleChkBox;

	/**
	 * Each tab has a large and a small icon; stateChanged shows the large one on the selected tab
	 * and the small one elsewhere.
	 */
	private ImageIcon m_iconDisplayLarge = NALCommonUI.getImageIcon("DisplayLarge.gif");
	private ImageIcon m_iconDisplaySmall = NALCommonUI.getImageIcon("DisplaySmall.gif");
	private ImageIcon m_iconResourcesLarge = NALCommonUI.getImageIcon("LocalResourcesLarge.gif");
	private ImageIcon m_iconResourcesSmall = NALCommonUI.getImageIcon("LocalResourcesSmall.gif");
	private ImageIcon m_iconExperienceLarge = NALCommonUI.getImageIcon("ExperienceLarge.gif");
	private ImageIcon m_iconExperienceSmall = NALCommonUI.getImageIcon("ExperienceSmall.gif");
	private ImageIcon m_iconProgramsLarge = NALCommonUI.getImageIcon("ProgramsLarge.gif");
	private ImageIcon m_iconProgramsSmall = NALCommonUI.getImageIcon("ProgramsSmall.gif");

	/**
	 * Stays null until readData finds the attribute; saveData uses null to choose between creating
	 * the attribute and modifying it.
	 */
	private NDSObjectAttribute m_rdpSettingsAttrib;

	/**
	 * Set by checkRights; when false, layoutControls disables every control in the tabs.
	 */
	private boolean m_bHasRights;
	/**
	 * Set by any user edit and cleared after a load or a successful write; while false, saveData
	 * skips writing.
	 */
	private boolean m_bPageModified;
	/**
	 * Holds the parsed settings; it stays null until readData finds XML or a save or
	 * getXMLSettings call creates an empty one.
	 */
	private RDPData m_rdpData;

	InitSnapinInfo m_snapinInfo = null;	// Not currently being used.
	AdminPageSnapin m_snapin = null;
	Shell m_shell = null;
	PropertyBook m_propertyBook = null;
	NWizard m_wizard = null;

	/**
	 * Constructor
	 */
	public RdpPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, Shell shell, PropertyBook pBook) {
		// Property-book mode; m_wizard stays null, so canSave parents its message box on the
		// book's component.
		m_snapinInfo = snapinInfo;
		m_snapin = snapin;
		m_shell = shell;
		m_propertyBook = pBook;
	}

	public RdpPanel(Shell pShell, NWizard wizard) {
		// Wizard mode; m_propertyBook and m_snapin stay null, so setModified only sets the flag
		// and killActive skips its message box.
		m_wizard = wizard;
		m_shell = pShell;
	}

	/**
	 * Returns the names of the attributes handled by this panel.
	 */
	public String[] getHandledAttributeNames() {
		// The same array is passed to the rights query in checkRights; only the first name is ever
		// read or written by readData and saveData.
		return new String[] {
			"zenappThinClientSettings",
			"zenappThinProtocol",
			"zenappDistributionType"
		};
	}

	/**
	 * Determine if we have rights to modify the properties of the instance.
	 * @param nsObj The object being queried for rights.
	 */
	public void checkRights(NSObject nsObj) throws SPIException {
		// Asks the namespace for the effective property rights of the logged-in identity on this
		// object.
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntry currentUser = ns.getAuthenticatedIdentity(oe);
		Rights rights[] = ns.getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames());
		// Only the first element of the returned array is read, so the rights on the other two
		// names have no effect on m_bHasRights.
		m_bHasRights = ((NDSPropertyRights)rights[0]).canModify();
	}

	/**
	 * Does any further layout needed prior to the panel being shown.
	 */
	public void layoutControls() {
		// Needs checkRights to have run first; otherwise m_bHasRights keeps its default false and
		// every tab is disabled.
		if(!m_bHasRights) {
			int size = m_jtpTabs.getComponentCount();
			for(int i=0; i<size; i++) {
				// Disables each tab's content panel and, through the recursive helper, every
				// control inside it.
				ZenApp.recursiveSetEnabled(false, (Container)(m_jtpTabs.getComponentAt(i)));
			}
		}
	}

	/**
	 * Reads the data to be displayed from the instance of this object.
	 * @param nsObj The object being queried.
	 */
	public void readData(NSObject nsObj) {
		// Detaches this panel from the controls so the setText and setSelectedIndex calls below do
		// not trigger setModified.
		removeListeners();

		m_rdpSettingsAttrib = (NDSObjectAttribute)nsObj.getAttribute("zenappThinClientSettings");
		// Returns null when the attribute is absent or has no value; in that case m_rdpData keeps
		// whatever it already held.
		String xmlData = CAttribReader.readSTRING(m_rdpSettingsAttrib, null);
		if(xmlData != null) {
			m_rdpData = new RDPData(xmlData);
		}
		// With no data, the controls keep their defaults from construction: port 3389 and
		// resolution index 8.
		if(m_rdpData != null) {
			// Only server slot 0 is shown; the panel edits a single server entry.
			m_ServerAddressTF.setText(m_rdpData.getServerDName(0));
			m_RDPPortTF.setText(m_rdpData.getRDPPort(0));
			m_domainTF.setText(m_rdpData.getDomain(0));
			m_pathField.setText(m_rdpData.getStartProgram());
			m_workField.setText(m_rdpData.getStartProgramFolder());
		}

		// Sets the combo boxes and check boxes from m_rdpData; the text fields were filled just
		// above.
		initControls();
		enableControls();

		// Cleared after loading so that a save straight after a read writes nothing.
		m_bPageModified = false;
		addListeners();
	}

	/**
	 * Saves the data as displayed to the instance of this object.
	 * @param nsObj The object being updated.
	 * @return boolean A flag indicating if the data was successfully saved.
	 */
	public boolean saveData(NSObject nsObj) {

		try {

			// A semicolon in the server address rejects the save without a message; canSave runs
			// the same check and shows the error.
			if(m_ServerAddressTF.getText().indexOf(";") != -1) {
				return false;
			}

			// Nothing was edited since the last read or save, so this counts as success without
			// touching the directory.
			if(!m_bPageModified) {
				return true;
			}

			if(m_rdpData == null) {
				m_rdpData = new RDPData(null);
			}

			// Copies every control value into m_rdpData before it is turned into XML.
			updateRdpInfo();
			String xmlData = m_rdpData.CreateXML();
			if(m_rdpSettingsAttrib == null) {
				// First save on an object that had no settings value: the attribute is created and
				// kept for later saves.
				m_rdpSettingsAttrib = CAttribCreator.createCE_STRING(nsObj, "zenappThinClientSettings", xmlData, null);
			} else {
				CAttribModifier.modifyCE_STRING(m_rdpSettingsAttrib, xmlData);
			}

			// Cleared only after the write succeeds; if an SPIException is thrown the flag stays
			// set, so a retry writes again.
			m_bPageModified = false;
			return true;

		} catch (SPIException e) {
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(m_shell, e, application.getString("DATA_NOT_SAVED"));
			msg.setVisible(true);
			return false;
		}
	}

	/**
	 * Validates the page before it is deactivated.
	 */
	public boolean killActive() {

		// An empty server address blocks leaving the page; whitespace alone is not treated as
		// empty.
		if(m_ServerAddressTF.getText().length() == 0) {

			// Switch to Programs Tab since that's where the servers is displayed.
			int size = m_jtpTabs.getTabCount();
			// Selects the tab whose title equals the localized Programs string, where the server
			// field lives.
			for(int i=0; i<size; i++) {
				if(m_jtpTabs.getTitleAt(i).equals(application.getString("ID_RDP_PROGRAMS"))) {
					m_jtpTabs.setSelectedIndex(i);
					break;
				}
			}

			Toolkit.getDefaultToolkit().beep();

			// The message box appears only in property-book mode; in wizard mode the beep is the
			// only feedback.
			if(m_propertyBook != null && m_snapin != null) {
				NMsgBox msg = new NMsgBox(m_propertyBook.getComponent(), application.getString("ID_RDP_NO_SERVERS_TITLE"), application.getString("ID_RDP_NO_SERVERS_ERROR"), 3);
				msg.show();
				msg.dispose();
			}
			return false;
		}

		// With a valid server the snapin's own check decides; with no snapin (wizard mode) the
		// page may always be left.
		return m_snapin == null || m_snapin.killActive();
	}

	/**
	 * Marks the page as modified when any action causes a change to the underlying data just cached in this panel.
	 */
	private void setModified() {
		// Marks the page dirty locally and, in property-book mode, tells the book so it can offer
		// to save.
		m_bPageModified = true;
		if(m_propertyBook != null && m_snapin != null) {
			m_propertyBook.setModified(true, m_snapin);
		}
	}

	/**
	 * Standard action performed callback.
	 */
	public void actionPerformed(ActionEvent e) {
		Object src = e.getSource();

		// The command strings PATH and WORK let the browse actions run from a keyboard action as
		// well as from the buttons.
		if(src == m_browseAppPathBtn || e.getActionCommand().equals("PATH")) {
			browseAppPath();
		} else if(src == m_browseWorkDirBtn || e.getActionCommand().equals("WORK")) {
			browseWorkDir();
		}
		// Accelerator Key Events for Moving Between Tabs.
		else if(e.getActionCommand().equals("PROG")) {
			m_jtpTabs.setSelectedIndex(0);
		} else if(e.getActionCommand().equals("DISP")) {
			m_jtpTabs.setSelectedIndex(1);
		}
		else {
			// All other Buttons -> the page has been modified.
			setModified();
		}
		enableControls();
	}

	/**
	 * Standard keyPressed callback.
	 */
	public void keyPressed(KeyEvent e) {
		int keyCode = e.getKeyCode();
		// Caret movement keys leave the data unchanged; any other key, including Shift or Tab,
		// marks the page modified, even with no text change.
		switch(keyCode) {
			case KeyEvent.VK_END :
			case KeyEvent.VK_HOME :
			case KeyEvent.VK_LEFT :
			case KeyEvent.VK_UP :
			case KeyEvent.VK_RIGHT :
			case KeyEvent.VK_DOWN :
				break;
			default :
				setModified();
				break;
		}
	}

	/**
	 * Standard keyTyped callback.
	 */
	public void keyTyped(KeyEvent e) {}

	/**
	 * Standard keyReleased callback.
	 */
	public void keyReleased(KeyEvent e) {}

	/**
	 * Used to change tab icons to show which is the selected tab.
	 */
	public void stateChanged(ChangeEvent e) {
		// The loop sets an icon on each tab whose title matches one of four localized strings;
		// tabs that match none are left alone.
		if(e.getSource() == m_jtpTabs) {
			Icon tabIcon = null;
			for(int i = 0; i < m_jtpTabs.getTabCount(); i++) {
				if(m_jtpTabs.getTitleAt(i).equals(application.getString("ID_RDP_DISPLAY"))) {
					tabIcon = m_jtpTabs.getSelectedIndex() == i ? m_iconDisplayLarge : m_iconDisplaySmall;
					m_jtpTabs.setIconAt(i, tabIcon);
				} else if(m_jtpTabs.getTitleAt(i).equals(application.getString("ID_RDP_RESOURCES"))) {
					tabIcon = m_jtpTabs.getSelectedIndex() == i ? m_iconResourcesLarge : m_iconResourcesSmall;
					m_jtpTabs.setIconAt(i, tabIcon);
				} else if(m_jtpTabs.getTitleAt(i).equals(application.getString("ID_RDP_EXPERIENCE"))) {
					tabIcon = m_jtpTabs.getSelectedIndex() == i ? m_iconExperienceLarge : m_iconExperienceSmall;
					m_jtpTabs.setIconAt(i, tabIcon);
				} else if(m_jtpTabs.getTitleAt(i).equals(application.getString("ID_RDP_PROGRAMS"))) {
					tabIcon = m_jtpTabs.getSelectedIndex() == i ? m_iconProgramsLarge : m_iconProgramsSmall;
					m_jtpTabs.setIconAt(i, tabIcon);
				}
			}
		}
	}

	/**
	 * List selection callback.
	 */
	public void valueChanged(ListSelectionEvent e) {
		// Runs whenever a list selection changes, only to refresh the enabled state of the
		// controls.
		enableControls();
	}

	/**
	 * Called by callback on IntegerSpinner and IntegerTextField active
	 */
	public void integerSpinnerChanged(IntegerSpinnerEvent e) {
		// Does the same as setModified for spinner and integer-field changes.
		m_bPageModified = true;
		if(m_propertyBook != null && m_snapin != null) {
			m_propertyBook.setModified(true, m_snapin);
		}
	}

	/**
	 * Returns the tabbed pane that will get added to the parent Snapin's dialog or page.
	 */
	public JPanel getTabbedPane() {

		// Tabs are placed on the left side; the two addTab calls below fix Programs at index 0 and
		// Display at index 1.
		m_jtpTabs = new JTabbedPane(JTabbedPane.LEFT);

		// Add Programs tab first.
		m_jtpTabs.addTab(Loc.removeHotChar(application.getString("ID_RDP_PROGRAMS")), m_iconProgramsLarge, getProgramsTabPanel());
		char hotChar = Loc.getHotChar(application.getString("ID_RDP_PROGRAMS"));
		if(hotChar != '\uffff') {
			hotChar = Character.toUpperCase(hotChar);
			KeyStroke stroke = KeyStroke.getKeyStroke(hotChar, KeyEvent.ALT_MASK);
			m_jtpTabs.registerKeyboardAction(this, "PROG", stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
		}
		// The position of '&' in the raw string becomes the underlined character index; for a
		// title like "Pro&grams" the index is 3, which is the 'g' once the '&' is removed; -1
		// means no underline.
		int index = application.getString("ID_RDP_PROGRAMS").indexOf("&");
		m_jtpTabs.setDisplayedMnemonicIndexAt(0, index);

		m_jtpTabs.addTab(Loc.removeHotChar(application.getString("ID_RDP_DISPLAY")), m_iconDisplayLarge, getDisplayTabPanel());
		hotChar = Loc.getHotChar(application.getString("ID_RDP_DISPLAY"));
		if(hotChar != '\uffff') {
			hotChar = Character.toUpperCase(hotChar);
			KeyStroke stroke = KeyStroke.getKeyStroke(hotChar, KeyEvent.ALT_MASK);
			m_jtpTabs.registerKeyboardAction(this, "DISP", stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
		}
		index = application.getString("ID_RDP_DISPLAY").indexOf("&");
		m_jtpTabs.setDisplayedMnemonicIndexAt(1, index);

		// Programs is shown first; the large icons given to both tabs here are only corrected to
		// large or small by stateChanged.
		m_jtpTabs.setSelectedIndex(0);

		JPanel panel = new JPanel(new BorderLayout());
		panel.add(m_jtpTabs, BorderLayout.CENTER);

		return panel;
	}

	/**
	 * Returns the panel to be added to the JTabbedPane as the Display Tab.
	 */
	private JPanel getDisplayTabPanel() {

		// Desktop size sits above colors, both pinned to the top so extra height stays empty below
		// them.
		JPanel northPanel = new JPanel(new BorderLayout(0, 5));
		northPanel.add(getDesktopSizePanel(), BorderLayout.NORTH);
		northPanel.add(getColorsPanel(), BorderLayout.SOUTH);

		JPanel mainPanel = new JPanel(new BorderLayout(0, 0));
		mainPanel.add(northPanel, BorderLayout.NORTH);
		mainPanel.setBorder(new EmptyBorder(5, 5, 5, 5));

		return mainPanel;
	}

	/**
	 * Returns the panel to be added to the northPanel upon one of its Sides, contained in the display tab panel.
	 */
	private JPanel getDesktopSizePanel() {

		// The order of these ten entries is the index contract shared with initControls and
		// updateRdpInfo: 0 to 7 are fixed sizes, 8 is client resolution (full desktop) and 9 is
		// full screen.
		String[] desktopList = { application.getString("ID_THIN_DESKTOP_640"), application.getString("ID_THIN_DESKTOP_800"), application.getString("ID_THIN_DESKTOP_1024"), application.getString("ID_THIN_DESKTOP_1152"), application.getString("ID_THIN_DESKTOP_1280a"), application.getString("ID_THIN_DESKTOP_1280b"), application.getString("ID_THIN_DESKTOP_1280c"), application.getString("ID_THIN_DESKTOP_1600"), application.getString("ID_RDP_USE_CLIENT_RESOLUTION"), application.getString("ID_THIN_DESKTOP_FULL") };
		m_desktopResolutionCB = new JComboBox(desktopList);
		// A heavyweight popup is drawn in its own native window, so the list can show above
		// heavyweight components in the host.
		m_desktopResolutionCB.setLightWeightPopupEnabled(false);
		// The combo box is at least 250 pixels wide, or wider if its items need more room, and its
		// minimum size is pinned to the same size.
		int prefHeight = m_desktopResolutionCB.getPreferredSize().height, prefWidth = Math.max(250, m_desktopResolutionCB.getPreferredSize().width);
		m_desktopResolutionCB.setPreferredSize(new Dimension(prefWidth, prefHeight));
		m_desktopResolutionCB.setMinimumSize(new Dimension(prefWidth, prefHeight));
		// Client resolution is the default; readData replaces it only when settings exist.
		m_desktopResolutionCB.setSelectedIndex(8);

		JPanel areaPanel = new JPanel(new BorderLayout());
		JLabel areaLabel = new JLabel();
		Loc.setText(areaLabel, m_desktopResolutionCB, application.getString("ID_THIN_DESKTOP_LABEL"));
		areaPanel.add(areaLabel, BorderLayout.NORTH);
		areaPanel.add(m_desktopResolutionCB, BorderLayout.CENTER);

		JPanel sizePanel = new JPanel(new NVerticalFlowLayout(true, 5));
		sizePanel.add(areaPanel);

		JPanel centerPanel = new JPanel(new NVerticalFlowLayout(true, 5));
		centerPanel.add(sizePanel);

		JPanel imagePanel = new JPanel(new BorderLayout());
		imagePanel.add(new JLabel(NALCommonUI.getImageIcon("Size.gif")), BorderLayout.NORTH);

		JPanel mainPanel = new JPanel(new BorderLayout(15, 0));
		mainPanel.add(imagePanel, BorderLayout.WEST);
		mainPanel.add(centerPanel, BorderLayout.CENTER);

		mainPanel.setBorder(new TitledBorder(new EtchedBorder(), application.getString("ID_THIN_LOCAL_DESKTOP_TITLE")));

		return mainPanel;
	}

	/**
	 * Returns the panel 'Colors.' to be added to the south panel of the Display Tab Panel.
	 */
	private JPanel getColorsPanel() {

		// The order of these four entries maps to color depths 8, 15, 16 and 24 bits in
		// initControls and updateRdpInfo; with no saved data the first entry stays selected.
		String[] colorList = { application.getString("ID_THIN_COLOR_256"), application.getString("ID_THIN_COLOR_15"), application.getString("ID_THIN_COLOR_16"), application.getString("ID_THIN_COLOR_24") };
		m_colorCB = new JComboBox(colorList);
		m_colorCB.setLightWeightPopupEnabled(false);
		int prefHeight = m_colorCB.getPreferredSize().height, prefWidth = Math.max(250, m_colorCB.getPreferredSize().width);
		m_colorCB.setPreferredSize(new Dimension(prefWidth, prefHeight));
		m_colorCB.setMinimumSize(new Dimension(prefWidth, prefHeight));

		JLabel colorLabel1 = new JLabel();
		Loc.setText(colorLabel1, m_colorCB, application.getString("ID_THIN_COLOR_LABEL"));
		NWrapLabel noteLabel1 = new NWrapLabel(application.getString("ID_THIN_COLOR_NOTE"));

		JPanel cbPanel = new JPanel(new BorderLayout());
		cbPanel.add(colorLabel1, BorderLayout.NORTH);
		cbPanel.add(m_colorCB, BorderLayout.CENTER);

		JPanel centerPanel = new JPanel(new BorderLayout(0, 10));
		centerPanel.add(cbPanel, BorderLayout.WEST);
		centerPanel.add(noteLabel1, BorderLayout.SOUTH);

		JPanel imagePanel = new JPanel(new BorderLayout());
		imagePanel.add(new JLabel(NALCommonUI.getImageIcon("Color.gif")), BorderLayout.NORTH);

		JPanel mainPanel = new JPanel(new BorderLayout(15, 0));
		mainPanel.add(imagePanel, BorderLayout.WEST);
		mainPanel.add(centerPanel, BorderLayout.CENTER);
		mainPanel.setBorder(new TitledBorder(new EtchedBorder(), application.getString("ID_THIN_LOCAL_COLOR_TITLE")));

		return mainPanel;
	}

	/**
	 * Returns a JPanel to be added to the JTabbedPane as the Programs tab.
	 */
	public JPanel getProgramsTabPanel() {
		m_mainPanel = new JPanel(new BorderLayout(0, 0));
		JPanel flowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		// A 30-pixel strip on the east side keeps the content away from the right edge.
		flowPanel.add(Box.createRigidArea(new Dimension(30, 1)));

		JPanel panel2 = new JPanel(new BorderLayout(0, 0));
		panel2.add(getServerPanel(), BorderLayout.NORTH);
		panel2.add(getAppInfoPanel(), BorderLayout.SOUTH);

		m_mainPanel.add(flowPanel, BorderLayout.EAST);
		m_mainPanel.add(panel2, BorderLayout.CENTER);

		return m_mainPanel;
	}

	/**
	 * Returns the server panel contained in the Programs tab panel.
	 */
	private JPanel getServerPanel() {
		m_ServerAddressTF = new NTextField(25);
		m_ServerAddressTF.setEditable(true);

		JPanel line1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

		JLabel srvLabel = new JLabel();
		Loc.setText(srvLabel, m_ServerAddressTF, application.getString("ID_TERMINAL_SERVER_ADDR"));

		JPanel flowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		flowPanel.add(m_ServerAddressTF);
		flowPanel.add(Box.createRigidArea(new Dimension(5, 1)));

		JPanel innerPanel = new JPanel(new BorderLayout());
		innerPanel.add(srvLabel, BorderLayout.NORTH);
		innerPanel.add(flowPanel, BorderLayout.SOUTH);

		line1.add(innerPanel);

		m_RDPPortTF = new NTextField(5);

		JLabel rdpLabel = new JLabel();
		Loc.setText(rdpLabel, m_RDPPortTF, application.getString("ID_TERMINAL_SERVER_PORT"));
		// Default port; readData overwrites it with the stored port whenever settings exist.
		m_RDPPortTF.setText("3389");
		flowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		flowPanel.add(m_RDPPortTF);
		innerPanel = new JPanel(new BorderLayout());
		innerPanel.add(rdpLabel, BorderLayout.NORTH);
		innerPanel.add(flowPanel, BorderLayout.SOUTH);

		line1.add(innerPanel);

		m_domainTF = new NTextField(25);

		JLabel domainLabel = new JLabel();
		Loc.setText(domainLabel, m_domainTF, application.getString("ID_TERMINAL_SERVER_DOMAIN"));

		flowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		flowPanel.add(m_domainTF);

		innerPanel = new JPanel(new NVerticalFlowLayout(true, 2));
		innerPanel.add(domainLabel);
		innerPanel.add(flowPanel);

		JPanel entries = new JPanel(new BorderLayout());
		entries.add(line1, BorderLayout.NORTH);
		entries.add(innerPanel, BorderLayout.CENTER);

		JPanel imagePanel = new JPanel(new BorderLayout());
		imagePanel.add(new JLabel(NALCommonUI.getImageIcon("Mserv32.gif")), BorderLayout.NORTH);
		imagePanel.add(Box.createRigidArea(new Dimension(30, 1)), BorderLayout.SOUTH);

		JPanel centerPanel = new JPanel(new BorderLayout(5, 0));
		centerPanel.add(imagePanel, BorderLayout.WEST);
		centerPanel.add(entries, BorderLayout.CENTER);
		centerPanel.setBorder(new TitledBorder(new EtchedBorder(), application.getString("ID_TERMINAL_SERVER")));

		JPanel mainPanel = new JPanel(new BorderLayout(0, 0));
		mainPanel.add(centerPanel, BorderLayout.NORTH);
		mainPanel.setBorder(new EmptyBorder(2, 5, 2, 5));

		return mainPanel;
	}

	/**
	 * Returns the Application Info Panel contained in the Programs tab panel.
	 */
	private JPanel getAppInfoPanel() {

		// Create buttons.
		Dimension d = new Dimension(20, 20);
		// The browse buttons listen from creation; readData's removeListeners and addListeners
		// pair detaches and re-adds one registration.
		m_browseAppPathBtn = new JButton(uicommon.getImageIcon("Browser.gif"));
		m_browseAppPathBtn.getAccessibleContext().setAccessibleName(application.getString("ID_BROWSE_ACCESSIBLE"));
		m_browseAppPathBtn.setMinimumSize(d);
		m_browseAppPathBtn.setPreferredSize(d);
		m_browseAppPathBtn.setMaximumSize(d);
		m_browseWorkDirBtn = new JButton(uicommon.getImageIcon("Browser.gif"));
		m_browseWorkDirBtn.getAccessibleContext().setAccessibleName(application.getString("ID_BROWSE_ACCESSIBLE"));
		m_browseWorkDirBtn.setMinimumSize(d);
		m_browseWorkDirBtn.setPreferredSize(d);
		m_browseWorkDirBtn.setMaximumSize(d);

		m_browseAppPathBtn.addActionListener(this);
		m_browseWorkDirBtn.addActionListener(this);

		// Create checkboxes.
		m_maxStartProgChkBox = new JCheckBox();
		Loc.setText(m_maxStartProgChkBox, application.getString("ID_THIN_MAX_START"));
		m_maxStartProgChkBox.setMargin(new Insets(0, 0, 0, 0));

		m_connectConsoleChkBox = new JCheckBox();
		Loc.setText(m_connectConsoleChkBox, application.getString("ID_THIN_CONNECT_CONSOLE_LABEL"));
		m_connectConsoleChkBox.setMargin(new Insets(0, 0, 0, 0));

		// Create text fields and labels.
		JLabel pathLabel = new JLabel();
		m_pathField = new NTextField(25);
		Loc.setText(pathLabel, m_pathField, application.getString("ID_THIN_APP_PATH_LABEL"));

		JPanel flowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		flowPanel.add(m_pathField);
		flowPanel.add(Box.createRigidArea(new Dimension(5, 1)));

		JPanel pathPanel = new JPanel(new BorderLayout());
		pathPanel.add(pathLabel, BorderLayout.NORTH);
		// Text field on the left and browse button on the right; the rigid area keeps a 5-pixel
		// gap between them.
		pathPanel.add(flowPanel, BorderLayout.WEST);
		pathPanel.add(m_browseAppPathBtn, BorderLayout.EAST);

		m_workField = new NTextField(25);
		JLabel workLabel = new JLabel();
		Loc.setText(workLabel, m_workField, application.getString("ID_THIN_WORKING_DIR_LABEL"));

		flowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		flowPanel.add(m_workField);
		flowPanel.add(Box.createRigidArea(new Dimension(5, 1)));

		JPanel workPanel = new JPanel(new BorderLayout(0, 0));
		workPanel.add(workLabel, BorderLayout.NORTH);
		workPanel.add(flowPanel, BorderLayout.WEST);
		workPanel.add(m_browseWorkDirBtn, BorderLayout.EAST);

		JPanel gridPanel = new JPanel(new GridLayout(0, 1, 0, 0));
		gridPanel.add(m_maxStartProgChkBox);
		gridPanel.add(m_connectConsoleChkBox);

		JPanel innerPanel = new JPanel(new NVerticalFlowLayout(true, 2));
		innerPanel.add(pathPanel);
		innerPanel.add(workPanel);

		JPanel imagePanel = new JPanel(new BorderLayout());
		imagePanel.add(new JLabel(NALCommonUI.getImageIcon("But_app_setup2.gif")), BorderLayout.NORTH);
		imagePanel.add(Box.createRigidArea(new Dimension(30, 1)), BorderLayout.SOUTH);

		JPanel centerPanel = new JPanel(new BorderLayout(10, 0));
		centerPanel.add(imagePanel, BorderLayout.WEST);
		centerPanel.add(innerPanel, BorderLayout.CENTER);

		centerPanel.setBorder(new TitledBorder(new EtchedBorder(), application.getString("ID_THIN_APPL_INFO_LABEL")));

		JPanel mainPanel = new JPanel(new BorderLayout(0, 0));
		mainPanel.add(centerPanel, BorderLayout.NORTH);
		mainPanel.setBorder(new EmptyBorder(2, 5, 2, 5));

		return mainPanel;
	}

	/**
	 * Updates any UI controls as needed due to any user environment fluctuations.
	 */
	private void enableControls() {
	}

	/**
	 * Initializes the UI controls to the underlying data in the instance of this cached in this class by readData().
	 */
	private void initControls() {
		// With no data the controls keep their construction defaults.
		if(m_rdpData == null) {
			return;
		}
		int iWidth = m_rdpData.getDesktopWidth();
		int iHeight = m_rdpData.getDesktopHeight();
		// Each known size selects its combo entry; for example 1024 by 768 selects index 2, which
		// updateRdpInfo turns back into 1024 by 768.
		if(iWidth == 640 && iHeight == 480) {
			m_desktopResolutionCB.setSelectedIndex(0);
		} else if(iWidth == 800 && iHeight == 600) {
			m_desktopResolutionCB.setSelectedIndex(1);
		} else if(iWidth == 1024 && iHeight == 768) {
			m_desktopResolutionCB.setSelectedIndex(2);
		} else if(iWidth == 1152 && iHeight == 864) {
			m_desktopResolutionCB.setSelectedIndex(3);
		} else if(iWidth == 1280 && iHeight == 960) {
			m_desktopResolutionCB.setSelectedIndex(4);
		} else if(iWidth == 1280 && iHeight == 1024) {
			m_desktopResolutionCB.setSelectedIndex(5);
		} else if(iWidth == 1280 && iHeight == 1600) {
			m_desktopResolutionCB.setSelectedIndex(6);
		} else if(iWidth == 1600 && iHeight == 1200) {
			m_desktopResolutionCB.setSelectedIndex(7);
		} else if(iWidth == 0 && iHeight == 0) {
			if(m_rdpData.getFullDesktop()) {
				m_desktopResolutionCB.setSelectedIndex(8);
			} else {
				m_desktopResolutionCB.setSelectedIndex(9);
			}
		} else {
			m_desktopResolutionCB.setSelectedIndex(9);
		}

		// A depth other than 8, 15, 16 or 24 leaves the current selection, so saving writes the
		// depth of whatever entry is selected.
		switch(m_rdpData.getColorDepth()) {
			case 8 :
				m_colorCB.setSelectedIndex(0);
				break;
			case 15 :
				m_colorCB.setSelectedIndex(1);
				break;
			case 16 :
				m_colorCB.setSelectedIndex(2);
				break;
			case 24 :
				m_colorCB.setSelectedIndex(3);
				break;
		}

		m_maxStartProgChkBox.setSelected(m_rdpData.getMaximizeStartProgram());
		m_connectConsoleChkBox.setSelected(m_rdpData.getConnectToConsole());
	}

	/**
	 * Convenience method for updateRdpInfo(), which sets RDPData item "desktopWidth" to width,
	 * item "desktopHeight" to height, "fullDesktop" to false, and "fullScreen" to false.
	 */
	private void setResolution(int width, int height) {
		// Both mode flags are cleared here, so the callers for indexes 8 and 9 can set exactly one
		// of them afterwards.
		m_rdpData.setDesktopWidth(width);
		m_rdpData.setDesktopHeight(height);
		m_rdpData.setFullDesktop(false);
		m_rdpData.setFullScreen(false);
	}

	/**
	 * Updates the instance of this panel's RDPData class with the values as displayed in the UI.
	 */
	private void updateRdpInfo() {

		// Lets getXMLSettings work before any data was read, starting from an empty RDPData.
		if(m_rdpData == null) {
			m_rdpData = new RDPData(null);
		}
		// The null checks allow this to run even if the UI was never built; only the built
		// controls are copied.
		if(m_desktopResolutionCB != null) {
			switch(m_desktopResolutionCB.getSelectedIndex()) {
				case 0 :
					setResolution(640, 480);
					break;
				case 1 :
					setResolution(800, 600);
					break;
				case 2 :
					setResolution(1024, 768);
					break;
				case 3 :
					setResolution(1152, 864);
					break;
				case 4 :
					setResolution(1280, 960);
					break;
				case 5 :
					setResolution(1280, 1024);
					break;
				case 6 :
					setResolution(1280, 1600);
					break;
				case 7 :
					setResolution(1600, 1200);
					break;
				case 8 :
					// Index 8 is saved as 0 by 0 with full desktop on; initControls reads that
					// back as index 8.
					setResolution(0, 0);
					m_rdpData.setFullDesktop(true);
					break;
				case 9 :
					// Index 9 is saved as 0 by 0 with full screen on and full desktop off;
					// initControls reads that back as index 9.
					setResolution(0, 0);
					m_rdpData.setFullScreen(true);
					break;
			}
		}
		if(m_colorCB != null) {
			switch(m_colorCB.getSelectedIndex()) {
				case 0 :
					m_rdpData.setColorDepth(8);
					break;
				case 1 :
					m_rdpData.setColorDepth(15);
					break;
				case 2 :
					m_rdpData.setColorDepth(16);
					break;
				case 3 :
					m_rdpData.setColorDepth(24);
					break;
			}
		}
		// This check box stands for the whole Programs tab, since getProgramsTabPanel creates all
		// of its fields together.
		if(m_maxStartProgChkBox != null) {
			m_rdpData.setMaximizeStartProgram(m_maxStartProgChkBox.isSelected());
			m_rdpData.setConnectToConsole(m_connectConsoleChkBox.isSelected());
			m_rdpData.setStartProgram(m_pathField.getText());
			m_rdpData.setStartProgramFolder(m_workField.getText());

			// Existing server entries are dropped and only slot 0 is written, so a saved list of
			// several servers shrinks to the one shown.
			m_rdpData.clearServers();
			m_rdpData.setServerDName(0, m_ServerAddressTF.getText());
			m_rdpData.setDomain(0, m_domainTF.getText());
			m_rdpData.setRDPPort(0, m_RDPPortTF.getText());
		}
	}

	/**
	 * Displays the dialog to allow the browse to select the workdir path.
	 */
	private void browseWorkDir() {
		NalFileChooser dlg = new NalFileChooser();
		// Only folders can be picked; on approval the absolute path replaces the working-folder
		// text and the page is marked modified.
		dlg.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

		if(dlg.showOpenDialog() == JFileChooser.APPROVE_OPTION) {
			m_workField.setText(dlg.getSelectedFile().getAbsolutePath());
			m_workField.setModified(true);
			setModified();
		}
		dlg = null;
	}

	/**
	 * Displays the dialog to allow the browse to select the application path.
	 */
	private void browseAppPath() {
		NalFileChooser dlg = new NalFileChooser();
		dlg.setDialogTitle(application.getString("ID_THIN_APP_SELECT_LABEL"));
		dlg.addChoosableFileFilter(NALFileFilter.EXE);
		dlg.setFileSelectionMode(JFileChooser.FILES_ONLY);
		// The EXE filter and default extension steer the user toward executables; cancelling
		// leaves both fields untouched.
		dlg.setDefaultExtension("exe");

		if(dlg.showOpenDialog() == JFileChooser.APPROVE_OPTION) {
			m_pathField.setText(dlg.getSelectedFile().getAbsolutePath());
			m_pathField.setModified(true);
			// A working folder is filled in only when it is empty; for C:\Apps\tool.exe it becomes
			// C:\Apps, and a path without a backslash leaves it empty.
			if(m_workField.getText().equals(EMPTY_STRING)) {
				String strPath = m_pathField.getText();
				int iSlashPos = strPath.lastIndexOf("\\");
				if(iSlashPos > -1) {
					m_workField.setText(strPath.substring(0, iSlashPos));
					m_workField.setModified(true);
				}
			}
			setModified();
		}
		dlg = null;
	}

	/**
	 * Adds listeners to all the active user controls.
	 */
	private void addListeners() {
		// Must mirror removeListeners exactly; an extra add would deliver each event twice and an
		// extra remove would silence a control.
		m_jtpTabs.addChangeListener(this);
		m_desktopResolutionCB.addActionListener(this);
		m_colorCB.addActionListener(this);
		m_RDPPortTF.addKeyListener(this);
		m_domainTF.addKeyListener(this);
		m_ServerAddressTF.addKeyListener(this);
		m_pathField.addKeyListener(this);
		m_workField.addKeyListener(this);
		m_browseAppPathBtn.addActionListener(this);
		m_browseWorkDirBtn.addActionListener(this);
		m_maxStartProgChkBox.addActionListener(this);
		m_connectConsoleChkBox.addActionListener(this);
	}

	/**
	 * Removes any listeners from all the active user controls.
	 */
	private void removeListeners() {
		m_jtpTabs.removeChangeListener(this);
		m_desktopResolutionCB.removeActionListener(this);
		m_colorCB.removeActionListener(this);
		m_ServerAddressTF.removeKeyListener(this);
		m_RDPPortTF.removeKeyListener(this);
		m_domainTF.removeKeyListener(this);
		m_pathField.removeKeyListener(this);
		m_workField.removeKeyListener(this);
		m_browseAppPathBtn.removeActionListener(this);
		m_browseWorkDirBtn.removeActionListener(this);
		m_maxStartProgChkBox.removeActionListener(this);
		m_connectConsoleChkBox.removeActionListener(this);
	}

	/**
	 * Returns the objects settings as a correctly configured XML string which can later be parsed with the RDPData class.
	 */
	public String getXMLSettings() {
		// Builds the XML from the current controls without writing to the directory; the wizard
		// path uses this in place of saveData.
		updateRdpInfo();
		String xmlData = m_rdpData.CreateXML();

		return xmlData;
	}

	/**
	 * Returns the start program application path.
	 */
	public String getAppPath() {
		return m_pathField.getText();
	}

	/**
	 * Returns the start program working directory.
	 */
	public String getWorkDirPath() {
		return m_workField.getText();
	}

	/**
	 * Determines if all UI components have valid entries necessary to be accepted for save.
	 */
	public boolean canSave() {
		// Message-box parent priority: the wizard's parent, then the property book's component,
		// then the shell's current view.
		Component parent = m_shell.getCurrentView();
		if(m_propertyBook != null) {
			parent = m_propertyBook.getComponent();
		}
		if(m_wizard != null) {
			parent = m_wizard.getParent();
		}
		// A semicolon anywhere in the server address is refused with a message; saveData refuses
		// the same input without one.
		if(m_ServerAddressTF.getText().indexOf(";") != -1) {
			NMsgBox msg = new NMsgBox(parent, application.getString("ERROR"), new StringBuffer().append(application.getString("ID_ERROR_UNSUPPORTED_RDP_SERVER_CHAR")).append("\n").toString(), 3);
			msg.show();
			return false;
		}

		return true;
	}
}
