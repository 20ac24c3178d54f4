/*
 * Builds a modal dialog that edits a desktop display policy on four tabs: wallpaper, screen saver
 * with monitor energy saving, color scheme, and visual options. The sheet is its own listener, so
 * clicks, item changes and key presses reach three dispatch methods. These methods match the event
 * source and call small handlers, which recompute which groups are enabled and switch on the OK
 * button. initControlsData loads the controls from named attributes through inherited helpers,
 * then replays the check box handlers; saveControlsData writes them back under the same names.
 * Browse buttons convert chosen paths through a native method whose library the static block
 * loads.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.snapins.dtpref.common.ui.ORecursiveEnablePanel;
import com.novell.admin.snapins.dtpref.common.ui.PolicySheet;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.zenworks.common.ui.NumericSpinner;
import com.novell.utility.localization.Loc;
import com.symantec.itools.javax.swing.JButtonGroupPanel;
import com.symantec.itools.javax.swing.borders.EtchedBorder;
import com.symantec.itools.javax.swing.models.StringComboBoxModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * The sheet listens to its own controls for item, action and key events. Each registered component
 * reports to itemStateChanged, actionPerformed or keyPressed, which tell components apart only by
 * object identity with the fields below. Because of that, the action command strings set on the
 * controls never affect routing.
 */
public class DisplaySheet
	extends PolicySheet
	implements ItemListener, ActionListener, KeyListener
{
	/**
	 * Guards addNotify so the inset correction is applied once. Without it, each later addNotify
	 * call would grow the window again by the border insets.
	 */
	private boolean frameSizeAdjusted = false;

    /**
     * Runs once when the class is first loaded, before any sheet is built, so driveToUNCPath can
     * be called from any browse handler. If the library cannot be found, the message is printed
     * and the whole JVM exits with status 0, so no instance ever exists without the native method.
     */
    static
    {
        try
        {
            System.loadLibrary("UNCPath");
        }
        catch (UnsatisfiedLinkError e)
        {
            System.out.println("Unable to load uncPath");
            System.exit(0);
        }
    }

    // Converts a path on a mapped drive to its UNC form
    private native String driveToUNCPath(String path);
    
	/**
	 * Holds the four pages; tab indexes follow the order in which the constructor calls the
	 * add...Page methods, and setTitleAt relies on that order.
	 */
	private JTabbedPane displayJTabbedPane = new JTabbedPane();
	private ORecursiveEnablePanel visualSettingsBorderJPanel = new ORecursiveEnablePanel();
	private javax.swing.JLabel screenSaverPathJLabel = new javax.swing.JLabel();
	/**
	 * Starts disabled and acts as the sheet's "something changed" flag. Edit handlers, key
	 * presses, a successful browse and the nested spinner's document listener all enable it, and
	 * setControlsState disables it again.
	 */
	private javax.swing.JButton okJButton = new javax.swing.JButton();
	private javax.swing.JButton cancelJButton = new javax.swing.JButton();
	/**
	 * Receives the fixed array of scheme names in addColorSchemePage; the position of each name in
	 * the array is also its combo box index.
	 */
	private StringComboBoxModel colorSchemeStringComboBoxModel = new StringComboBoxModel();
	private javax.swing.JPanel backgroundJPanel = new javax.swing.JPanel();
	private javax.swing.JCheckBox wallpaperJCheckBox = new javax.swing.JCheckBox();
	private ORecursiveEnablePanel wallpaperBorderJPanel = new ORecursiveEnablePanel();
	private javax.swing.ImageIcon wallpaperImageIcon = new javax.swing.ImageIcon();
	private javax.swing.JLabel wallpaperIconJLabel = new javax.swing.JLabel();
	private JButtonGroupPanel wallpaperJButtonGroupPanel = new JButtonGroupPanel();
	private javax.swing.JRadioButton noneJRadioButton = new javax.swing.JRadioButton();
	private javax.swing.JRadioButton wallpaperJRadioButton = new javax.swing.JRadioButton();
	private javax.swing.JButton browsePathJButton = new javax.swing.JButton();
	private javax.swing.JLabel pathJLabel = new javax.swing.JLabel();
	private javax.swing.JLabel includeExtensionJLabel = new javax.swing.JLabel();
	private javax.swing.JTextField pathJTextField = new javax.swing.JTextField();
	private javax.swing.JLabel downloadPathJLabel = new javax.swing.JLabel();
	private javax.swing.JButton downloadPathJButton = new javax.swing.JButton();
	private javax.swing.JTextField downloadPathJTextField = new javax.swing.JTextField();
	private javax.swing.JLabel displayJLabel = new javax.swing.JLabel();
	private JButtonGroupPanel wallpaperDisplayJButtonGroupPanel = new JButtonGroupPanel();
	private javax.swing.JRadioButton tileJRadioButton = new javax.swing.JRadioButton();
	private javax.swing.JRadioButton centerJRadioButton = new javax.swing.JRadioButton();
	private javax.swing.JPanel plusJPanel = new javax.swing.JPanel();
	private javax.swing.JLabel showContentsIconJLabel = new javax.swing.JLabel();
	private javax.swing.JCheckBox showContentsJCheckBox = new javax.swing.JCheckBox();
	private javax.swing.JLabel smoothEdgesJLabel = new javax.swing.JLabel();
	private javax.swing.JCheckBox smoothEdgesJCheckBox = new javax.swing.JCheckBox();
	private javax.swing.JLabel largeIconsIconJLabel = new javax.swing.JLabel();
	private javax.swing.JCheckBox largeIconsJCheckBox = new javax.swing.JCheckBox();
	private javax.swing.JLabel allColorIconsJLabel = new javax.swing.JLabel();
	private javax.swing.JCheckBox allColorIconsJCheckBox = new javax.swing.JCheckBox();
	private javax.swing.JLabel stretchToFitJLabel = new javax.swing.JLabel();
	private javax.swing.JCheckBox stretchToFitJCheckBox = new javax.swing.JCheckBox();
	private javax.swing.ImageIcon showWindowContentsWhileDragingImageIcon = new javax.swing.ImageIcon();
	private javax.swing.ImageIcon largeIconsImageIcon = new javax.swing.ImageIcon();
	private javax.swing.ImageIcon smoothEdgesImageIcon = new javax.swing.ImageIcon();
	private javax.swing.ImageIcon allColorIconsImageIcon = new javax.swing.ImageIcon();
	private javax.swing.ImageIcon stretchToFitImageIcon = new javax.swing.ImageIcon();
	private javax.swing.JLabel JLabel5 = new javax.swing.JLabel();
	private javax.swing.JButton browseScreenSaverPathJButton = new javax.swing.JButton();
	private javax.swing.JTextField screenSaverPathJTextField = new javax.swing.JTextField();
	private javax.swing.JLabel screenSaverDownloadPathJLabel = new javax.swing.JLabel();
	private javax.swing.JButton browseScreenSaverDownloadPathJButton = new javax.swing.JButton();
	private javax.swing.JTextField screenSaverDownloadPathJTextField = new javax.swing.JTextField();
	private javax.swing.JCheckBox passwordProtectedJCheckBox = new javax.swing.JCheckBox();
	private javax.swing.JLabel waitJLabel = new javax.swing.JLabel();
	private javax.swing.JLabel waitMinutesJLabel = new javax.swing.JLabel();
	private javax.swing.JCheckBox energySavingJCheckBox = new javax.swing.JCheckBox();
	private ORecursiveEnablePanel energySavingBorderJPanel = new ORecursiveEnablePanel();
	private javax.swing.JCheckBox lowPowerStandByJCheckBox = new javax.swing.JCheckBox();
	private javax.swing.JLabel lowPowerStandbyMinutesJLabel = new javax.swing.JLabel();
	private javax.swing.JCheckBox shutOffMonitorJCheckBox = new javax.swing.JCheckBox();
	private javax.swing.JLabel shutOffMonitorMinutesJLabel = new javax.swing.JLabel();
	/**
	 * These three spinners stay null until addScreenSaverPage creates them, so anything that
	 * touches them, including listener registration, has to run after that page is built.
	 */
	private NumericSpinner waitNumericSpinner;
	private NumericSpinner lowPowerStandbyMinutesNumericSpinner;
	private NumericSpinner shutOffMonitorMinutesNumericSpinner;
	private javax.swing.JLabel EnergyStarBitmapJLabel = new javax.swing.JLabel();
	private javax.swing.ImageIcon screenSaverImageIcon = new javax.swing.ImageIcon();
	private javax.swing.ImageIcon energySaverImageIcon = new javax.swing.ImageIcon();
	private javax.swing.JPanel screenSaverJPanel = new javax.swing.JPanel();
	private javax.swing.JCheckBox screenSaverJCheckBox = new javax.swing.JCheckBox();
	private ORecursiveEnablePanel screenSaverBorderJPanel = new ORecursiveEnablePanel();
	private javax.swing.JLabel screenSaverIconJLabel = new javax.swing.JLabel();
	private JButtonGroupPanel screenSaverJButtonGroupPanel = new JButtonGroupPanel();
	private javax.swing.JRadioButton noScreenSaverJRadioButton = new javax.swing.JRadioButton();
	private javax.swing.JRadioButton screenSaverJRadioButton = new javax.swing.JRadioButton();
	private ORecursiveEnablePanel screenSaverSettingsJPanel = new ORecursiveEnablePanel();
	private javax.swing.JPanel appearanceJPanel = new javax.swing.JPanel();
	private javax.swing.JCheckBox colorSchemeJCheckBox = new javax.swing.JCheckBox();
	private ORecursiveEnablePanel colorSchemeBorderJPanel = new ORecursiveEnablePanel();
	private javax.swing.JLabel imageIconJLabel = new javax.swing.JLabel();
	private javax.swing.JLabel colorSchemeJLabel = new javax.swing.JLabel();
	private JComboBox colorSchemeJComboBox = new JComboBox();
	private javax.swing.JCheckBox visualSettingsJCheckBox = new javax.swing.JCheckBox();
	/**
	 * A single border instance is shared by the wallpaper, screen saver, energy saving, color
	 * scheme and visual settings panels.
	 */
	private EtchedBorder etchedBorder1 = new EtchedBorder();
	private javax.swing.ImageIcon colorSchemeImageIcon = new javax.swing.ImageIcon();
	private javax.swing.JPanel controlsJPanel = new javax.swing.JPanel();

	/**
	 * Builds every tab, titles them and adds the OK/Cancel row; control values are not loaded
	 * here, so the defaults set while building stay until initControlsData runs.
	 */
	public DisplaySheet(Component parent)
	{
		super(parent, dtpref.getString("DISPLAY_TITLE"));

		setModal(true);
		getContentPane().setLayout(new BorderLayout(0, 0));
		// 409 by 480 is the intended size of the content; addNotify later adds the window insets
		// on top of these numbers.
		setSize(409, 480);
		setVisible(false);

		getContentPane().add(displayJTabbedPane, BorderLayout.CENTER);

		// Add the tab pages
		addWallpaperPage();
		// Pages must be added in this order: index 0 background, 1 screen saver, 2 appearance, 3
		// plus. The setTitleAt calls below assume these indexes, so reordering the add calls means
		// reordering the titles too.
		addScreenSaverPage();
		addColorSchemePage();
		addPlusPage();
		// Both this call and setSelectedComponent pick the background page, which is index 0.
		displayJTabbedPane.setSelectedIndex(0);
		// select the first page
		displayJTabbedPane.setSelectedComponent(backgroundJPanel);

		// Set the tab page titles
		displayJTabbedPane.setTitleAt(0, dtpref.getString("BACKGROUND_TAB"));
		// Titles are set after all pages exist because setTitleAt needs a valid index; calling it
		// earlier for index 1 to 3 would fail.
		displayJTabbedPane.setTitleAt(1, dtpref.getString("SCREENSAVER_TAB"));
		displayJTabbedPane.setTitleAt(2, dtpref.getString("APPEARANCE_TAB"));
		displayJTabbedPane.setTitleAt(3, dtpref.getString("PLUS_TAB"));

		// Create the buttons panel (dialog control panel)
		controlsJPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 6, 6));

		// The button's text comes from the dtpref key "OK", while its action command is the
		// literal "OK".
		Loc.setText(okJButton,dtpref.getString("OK"));
		okJButton.setActionCommand("OK");
		// OK stays disabled until some handler reports an edit, so an unchanged sheet offers only
		// Cancel.
		okJButton.setEnabled(false);
		controlsJPanel.add(okJButton);

		Loc.setText(cancelJButton,dtpref.getString("CANCEL"));
		cancelJButton.setActionCommand("CANCEL");
		controlsJPanel.add(cancelJButton);

		getContentPane().add(controlsJPanel, BorderLayout.SOUTH);

		// Neither button has its own branch in actionPerformed, so both events fall through to
		// super.actionPerformed in PolicySheet.
		okJButton.addActionListener(this);
		cancelJButton.addActionListener(this);
	}

	/**
	 * Builds the background tab: a Wallpaper check box above a bordered panel with four rows for
	 * the icon and None/Wallpaper choice, the image path, the download path, and the Tile/Center
	 * choice. At the end it registers the page's listeners.
	 */
	void addWallpaperPage()
	{
			// Create the Background panel and it's tab
			backgroundJPanel.setBorder(new EmptyBorder(12, 6, 160, 6));
			// The 160-pixel bottom inset keeps the bordered panel in the upper part of the tab
			// instead of letting BorderLayout.CENTER stretch it down to the bottom.
			backgroundJPanel.setVisible(false);
			backgroundJPanel.setLayout(new BorderLayout(0, 0));

			Loc.setText(wallpaperJCheckBox,dtpref.getString("WALLPAPER"));
			// The check box and the Wallpaper radio button share the command "Wallpaper"; this
			// causes no conflict because dispatch compares sources, not commands.
			wallpaperJCheckBox.setActionCommand("Wallpaper");
			backgroundJPanel.add(wallpaperJCheckBox, BorderLayout.NORTH);
			// Four equal rows, filled in add order: icon with radio buttons, path, download path,
			// display mode.
			wallpaperBorderJPanel.setLayout(new GridLayout(4, 1, 0, 0));
			wallpaperBorderJPanel.setBorder(etchedBorder1);

			// icon & radio buttons
			JPanel iconJPanel = new JPanel(new GridBagLayout());
			iconJPanel.setBorder(new EmptyBorder(0, 6, 0, 6));
			// One constraints object is reused for every cell on this page. GridBagLayout copies
			// the constraints when a component is added, so changing fields afterwards only
			// affects later adds; each later block therefore resets the fields it depends on.
			GridBagConstraints iconGridBagConstraints = new GridBagConstraints();
			
			wallpaperImageIcon = new ImageIcon(uicommon.getImage("DisplayWallpaper.gif"));
			iconGridBagConstraints.gridx = 0;
			iconGridBagConstraints.gridy = 0;
			iconGridBagConstraints.gridwidth = 1;
			iconGridBagConstraints.gridheight = 1;
			iconGridBagConstraints.weightx = 0.0;
			// weighty 1.0 with fill BOTH lets the icon cell take the row's extra height.
			iconGridBagConstraints.weighty = 1.0;
			iconGridBagConstraints.anchor = GridBagConstraints.WEST;
			iconGridBagConstraints.fill = GridBagConstraints.BOTH;
			iconGridBagConstraints.insets = new Insets(0, 6, 0, 6);
			wallpaperIconJLabel.setIcon(wallpaperImageIcon);
			iconJPanel.add(wallpaperIconJLabel, iconGridBagConstraints);

			wallpaperJButtonGroupPanel.setLayout(new GridLayout(2, 1, 0, 3));
			Loc.setText(noneJRadioButton,dtpref.getString("NONE"));
			noneJRadioButton.setActionCommand("None");
			wallpaperJButtonGroupPanel.add(noneJRadioButton);
			Loc.setText(wallpaperJRadioButton,dtpref.getString("WALLPAPER"));
			wallpaperJRadioButton.setActionCommand("Wallpaper");
			// Wallpaper is the default choice until initControlsData loads the stored
			// "NoWallpaper" value.
			wallpaperJRadioButton.setSelected(true);
			wallpaperJButtonGroupPanel.add(wallpaperJRadioButton);

			// RELATIVE places the radio group in the cell just right of the icon. Its weightx of
			// 0.5, against the icon's 0.0, gives it all of the spare width.
			iconGridBagConstraints.weightx = 0.5;
			iconGridBagConstraints.weighty = 1.0;
			iconGridBagConstraints.gridwidth = 2;
			iconGridBagConstraints.anchor = GridBagConstraints.WEST;
			iconGridBagConstraints.gridx = GridBagConstraints.RELATIVE;
			iconJPanel.add(wallpaperJButtonGroupPanel, iconGridBagConstraints);

			wallpaperBorderJPanel.add(iconJPanel);

			// Path text boroder panel
			JPanel pathParentJPanel = new JPanel(new BorderLayout(0, 0));
			JPanel pathJPanel = new JPanel(new BorderLayout(0, 0));
			// The wrapper panel exists only to carry the empty border around the browse button,
			// which spaces it away from the text field.
			JPanel browsePathJPanel = new JPanel(new BorderLayout(0, 0));	// to attach spaceing
																							// below the button
			browsePathJPanel.setBorder(new EmptyBorder(0, 6, 0, 6));
			pathJPanel.setBorder(new EmptyBorder(0, 0, 12, 0));
			pathParentJPanel.setBorder(new EmptyBorder(0, 12, 0, 6));
			
			// The label text joins two looked-up strings with a single space; the text field is
			// passed along with the label.
			Loc.setText(includeExtensionJLabel,pathJTextField,
				dtpref.getString("PATH_AND_FILENAME")+' '+dtpref.getString("INCLUDE_EXTENSION"));

			// add the path label to the path panel
			pathParentJPanel.add(includeExtensionJLabel, BorderLayout.NORTH);
			// add the browse button to the path panel
			Loc.setText(browsePathJButton,dtpref.getString("BROWSE_DOTS"));
			// Small margins keep the "..." button narrow next to the text field.
			Insets anInset = new Insets(1, 3, 1, 3);
			// Both browse buttons on this page use the command "..."; actionPerformed tells them
			// apart by source.
			browsePathJButton.setActionCommand("...");
			browsePathJButton.setMargin(anInset);
			browsePathJPanel.add(browsePathJButton, BorderLayout.CENTER);
			// add the browse button and it's parent panel to chosen path panel
			pathJPanel.add(browsePathJPanel, BorderLayout.EAST);
			// add the text field
			pathJPanel.add(pathJTextField, BorderLayout.CENTER);
			// add the above panels to the path parent panel
			pathParentJPanel.add(pathJPanel, BorderLayout.CENTER);
			// add the path parent panel to the wallpaper border panel
			wallpaperBorderJPanel.add(pathParentJPanel);

			// Path text boroder panel
			JPanel downloadPathParentJPanel = new JPanel(new BorderLayout(0, 0));
			JPanel downloadPathJPanel = new JPanel(new BorderLayout(0, 0));
			JPanel downloadBrowsePathJPanel = new JPanel(new BorderLayout(0, 0));	// to attach spaceing
																							// below the button
			downloadBrowsePathJPanel.setBorder(new EmptyBorder(0, 6, 0, 6));
			downloadPathJPanel.setBorder(new EmptyBorder(0, 0, 12, 0));
			downloadPathParentJPanel.setBorder(new EmptyBorder(0, 12, 0, 6));
			
			Loc.setText(downloadPathJLabel,downloadPathJTextField,dtpref.getString("PATH_DOWNLOAD_FROM"));

			// add the path label to the path panel
			downloadPathParentJPanel.add(downloadPathJLabel, BorderLayout.NORTH);
			// add the browse button to the path panel
			Loc.setText(downloadPathJButton,dtpref.getString("BROWSE_DOTS"));
			// Same layout as the path row above, except that this button's right margin is 4
			// rather than 3.
			Insets newInset = new Insets(1, 3, 1, 4);
			downloadPathJButton.setActionCommand("...");
			downloadPathJButton.setMargin(newInset);
			downloadBrowsePathJPanel.add(downloadPathJButton, BorderLayout.CENTER);
			// add the browse button and it's parent panel to chosen path panel
			downloadPathJPanel.add(downloadBrowsePathJPanel, BorderLayout.EAST);
			// add the text field
			downloadPathJPanel.add(downloadPathJTextField, BorderLayout.CENTER);
			// add the above panels to the path parent panel
			downloadPathParentJPanel.add(downloadPathJPanel, BorderLayout.CENTER);
			// add the path parent panel to the wallpaper border panel
			wallpaperBorderJPanel.add(downloadPathParentJPanel);

			// The display row puts the label in column 0 anchored EAST and the Tile/Center group
			// right after it anchored WEST. Both have weightx 0.5, so the label and the buttons
			// meet near the middle of the row.
			JPanel displayParentJPanel = new JPanel(new GridBagLayout());
			JPanel displayRadioJPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 6));
			iconGridBagConstraints.gridx = 0;
			iconGridBagConstraints.gridy = 0;
			iconGridBagConstraints.gridwidth = 1;
			iconGridBagConstraints.gridheight = 1;
			iconGridBagConstraints.weightx = 0.5;
			iconGridBagConstraints.weighty = 1.0;
			iconGridBagConstraints.anchor = GridBagConstraints.EAST;
			// With fill NONE the label keeps its preferred size, and the anchor decides where it
			// sits inside its half.
			iconGridBagConstraints.fill = GridBagConstraints.NONE;
			// add the display label
			displayJLabel.setText(dtpref.getString("DISPLAY_LABEL"));
			displayParentJPanel.add(displayJLabel, iconGridBagConstraints);

			iconGridBagConstraints.weightx = 0.5;
			iconGridBagConstraints.weighty = 1.0;
			iconGridBagConstraints.anchor = GridBagConstraints.WEST;
			iconGridBagConstraints.gridx = GridBagConstraints.RELATIVE;
			// add the radio buttons to thier parent panel
			Loc.setText(tileJRadioButton,dtpref.getString("TILE"));
			tileJRadioButton.setActionCommand("Tile");
			wallpaperDisplayJButtonGroupPanel.add(tileJRadioButton);
			Loc.setText(centerJRadioButton,dtpref.getString("CENTER"));
			centerJRadioButton.setActionCommand("Center");
			// Center is the default display mode until "TileWallpaper" is loaded.
			centerJRadioButton.setSelected(true);
			wallpaperDisplayJButtonGroupPanel.add(centerJRadioButton);
			// add the button panel to the parent panel
			displayRadioJPanel.add(wallpaperDisplayJButtonGroupPanel);
			// add the parent panel to the displayJPanel
			displayParentJPanel.add(displayRadioJPanel, iconGridBagConstraints);
			// add the display panel to the wallpaper border panel
			wallpaperBorderJPanel.add(displayParentJPanel);

			// Add Wallpaper panel to parent panel
			backgroundJPanel.add(wallpaperBorderJPanel, BorderLayout.CENTER);

			// add tab to the tab pane
			displayJTabbedPane.add(backgroundJPanel);

			// Radio groups report through action events, the check box through item events, and
			// the two text fields through key events. All of them end in handlers that at least
			// enable OK.
			wallpaperJButtonGroupPanel.addActionListener(this);
			wallpaperJCheckBox.addItemListener(this);
			wallpaperDisplayJButtonGroupPanel.addActionListener(this);
			browsePathJButton.addActionListener(this);
			downloadPathJButton.addActionListener(this);
			// A key listener only sees typing. Text placed by a browse button does not trigger it,
			// which is why browseForFile enables OK itself.
			pathJTextField.addKeyListener(this);
			downloadPathJTextField.addKeyListener(this);
	}

	/**
	 * Builds the screen saver tab. The top section has a check box over a bordered panel with four
	 * rows: icon with None/Screen Saver choice, saver path, download path, and a password row with
	 * a wait spinner. Below it sits an energy saving section with an icon and two timeout rows.
	 */
	void addScreenSaverPage()
	{
			// The page grid places the screen saver section in rows 0 to 1 and the energy saving
			// section in row 2.
			screenSaverJPanel.setLayout(new GridBagLayout());
			screenSaverJPanel.setBorder(new EmptyBorder(6, 6, 6, 6));

			// Screen Saver Section @@@@@@@@@@@@@@
			JPanel screenSaverSectionJPanel = new JPanel(new BorderLayout(0, 0));

			Loc.setText(screenSaverJCheckBox,dtpref.getString("SCREEN_SAVER"));

			// Use screen saver check box
			screenSaverSectionJPanel.add(screenSaverJCheckBox, BorderLayout.NORTH);

			// Set up screen save border panel
			screenSaverBorderJPanel.setBorder(etchedBorder1);
			// Four equal rows, in add order: icon and radios, path, download path, password and
			// wait.
			screenSaverBorderJPanel.setLayout(new GridLayout(4, 1, 0, 0));
			// add icon and radio buttons
			JPanel iconJPanel = new JPanel(new GridBagLayout());
			iconJPanel.setBorder(new EmptyBorder(0, 6, 0, 6));
			// the same constraints are reused for the whole page
			GridBagConstraints gblConstraints = new GridBagConstraints();
			
			gblConstraints.gridx = 0;
			gblConstraints.gridy = 0;
			gblConstraints.gridheight = 1;
			gblConstraints.gridwidth = 1;
			gblConstraints.weightx = 0.0;
			gblConstraints.weighty = 1.0;
			gblConstraints.insets = new Insets(0, 6, 0, 6);
			gblConstraints.anchor = GridBagConstraints.WEST;
			gblConstraints.fill = GridBagConstraints.BOTH;
			screenSaverImageIcon = new ImageIcon(uicommon.getImage("DisplayScreenSaver.gif"));
			screenSaverIconJLabel.setIcon(screenSaverImageIcon);
			iconJPanel.add(screenSaverIconJLabel, gblConstraints);

			gblConstraints.weightx = 0.5;
			gblConstraints.weighty = 1.0;
			gblConstraints.anchor = GridBagConstraints.WEST;
			gblConstraints.gridx = GridBagConstraints.RELATIVE;
			// add the button panel
			screenSaverJButtonGroupPanel.setLayout(new GridLayout(2, 1, 0, 0));
			Loc.setText(noScreenSaverJRadioButton,dtpref.getString("NONE"));
			noScreenSaverJRadioButton.setActionCommand("None");
			// None is the default here, unlike the wallpaper page, until "NoScreenSaver" is
			// loaded.
			noScreenSaverJRadioButton.setSelected(true);
			screenSaverJButtonGroupPanel.add(noScreenSaverJRadioButton);
			Loc.setText(screenSaverJRadioButton,dtpref.getString("SCREEN_SAVER2"));
			screenSaverJRadioButton.setActionCommand("Screen Saver");
			screenSaverJButtonGroupPanel.add(screenSaverJRadioButton);
			
			iconJPanel.add(screenSaverJButtonGroupPanel, gblConstraints);

			screenSaverBorderJPanel.add(iconJPanel);

			// Path text boroder panel
			JPanel pathParentJPanel = new JPanel(new BorderLayout(6, 0));
			JPanel pathJPanel = new JPanel(new BorderLayout(0, 0));
			pathJPanel.setBorder(new EmptyBorder(6, 6, 6, 6));
			
			Loc.setText(screenSaverPathJLabel,screenSaverPathJTextField,
				dtpref.getString("PATH_AND_FILENAME")+' '+dtpref.getString("INCLUDE_EXT_SCR"));
			
			// add the path label to the path panel
			pathJPanel.add(screenSaverPathJLabel, BorderLayout.NORTH);
			// add the browse button to the path panel
			Loc.setText(browseScreenSaverPathJButton,dtpref.getString("BROWSE_DOTS"));
			Insets anInset = new Insets(1, 3, 1, 3);
			browseScreenSaverPathJButton.setActionCommand("...");
			browseScreenSaverPathJButton.setMargin(anInset);
			pathParentJPanel.add(browseScreenSaverPathJButton, BorderLayout.EAST);
			// add the text field
			pathParentJPanel.add(screenSaverPathJTextField, BorderLayout.CENTER);
			// add the above panels to the path parent panel
			pathJPanel.add(pathParentJPanel, BorderLayout.CENTER);
			// add the path panel to the screen saver border panel
			screenSaverBorderJPanel.add(pathJPanel);

				// Path text boroder panel
			JPanel downloadPathParentJPanel = new JPanel(new BorderLayout(6, 0));
			JPanel downloadPathJPanel = new JPanel(new BorderLayout(0, 0));
			downloadPathJPanel.setBorder(new EmptyBorder(6, 6, 6, 6));
			
			Loc.setText(screenSaverDownloadPathJLabel,screenSaverDownloadPathJTextField,
				dtpref.getString("PATH_DOWNLOAD_FROM"));

			downloadPathJPanel.add(screenSaverDownloadPathJLabel, BorderLayout.NORTH);
			// add the browse button to the path panel
			browseScreenSaverDownloadPathJButton.setText(dtpref.getString("BROWSE_DOTS"));
			anInset = new Insets(1, 3, 1, 3);
			// Its command "jbutton" differs from the other browse buttons, which does not matter
			// because routing uses the source.
			browseScreenSaverDownloadPathJButton.setActionCommand("jbutton");
			browseScreenSaverDownloadPathJButton.setMargin(anInset);
			downloadPathParentJPanel.add(browseScreenSaverDownloadPathJButton, BorderLayout.EAST);
			// add the text field
			downloadPathParentJPanel.add(screenSaverDownloadPathJTextField, BorderLayout.CENTER);
			// add the above panels to the path parent panel
			downloadPathJPanel.add(downloadPathParentJPanel, BorderLayout.CENTER);
			// add the download path panel to the screen saver border panel
			screenSaverBorderJPanel.add(downloadPathJPanel);
			
			JPanel passwordJPanel = new JPanel(new BorderLayout(0, 0));
			// add the "Password protected" check box
			Loc.setText(passwordProtectedJCheckBox,dtpref.getString("PASSWORD_PROTECT"));
			passwordProtectedJCheckBox.setActionCommand("Password protected");
			// This is the only listener on this page registered during layout rather than in the
			// block at the end; the order makes no difference because no events fire while
			// building.
			passwordProtectedJCheckBox.addItemListener(this);

			// Two rows: the password check box, then the wait label, spinner and minutes label.
			JPanel parentJPanel = new JPanel(new GridLayout(2, 1));
			JPanel subJPanel = new JPanel(new BorderLayout(10, 10));

			subJPanel.add(passwordProtectedJCheckBox, BorderLayout.WEST);
			parentJPanel.add(subJPanel);

			// subJPanel is reassigned; the first instance stays inside parentJPanel, so the
			// password row is unaffected.
			subJPanel = new JPanel(new BorderLayout(10, 10));
			// add the wait panel
			waitNumericSpinner = new NumericSpinner(10, 0, 60);
			Loc.setText(waitJLabel, waitNumericSpinner.getSpinner(), dtpref.getString("WAIT"));
			subJPanel.add(waitJLabel, BorderLayout.WEST);
			subJPanel.add(waitNumericSpinner, BorderLayout.CENTER);
			waitMinutesJLabel.setText(dtpref.getString("MINUTES"));
			subJPanel.add(waitMinutesJLabel, BorderLayout.EAST);
			parentJPanel.add(subJPanel);

			passwordJPanel.add(parentJPanel, BorderLayout.CENTER);
			screenSaverBorderJPanel.add(passwordJPanel);

			screenSaverSectionJPanel.add(screenSaverBorderJPanel, BorderLayout.CENTER);

			// The section spans rows 0 and 1 and gets weighty 0, so spare height goes to the
			// energy saving section in row 2.
			gblConstraints.gridx = 0;
			gblConstraints.gridy = 0;
			gblConstraints.gridheight = 2;
			gblConstraints.gridwidth = 1;
			gblConstraints.weightx = 1.0;
			gblConstraints.weighty = 0.0;
			gblConstraints.anchor = GridBagConstraints.NORTH;
			gblConstraints.fill = GridBagConstraints.BOTH;
			screenSaverJPanel.add(screenSaverSectionJPanel, gblConstraints);

			// Energy Saving Section @@@@@@@@@
			JPanel energySavingJPanel = new JPanel(new BorderLayout(0, 0));
			energySavingJPanel.setBorder(new EmptyBorder(0, 6, 0, 6));

			Loc.setText(energySavingJCheckBox,dtpref.getString("ENERGY_SAVER"));
			energySavingJCheckBox.setActionCommand("Energy saving features of monitor");

			energySavingBorderJPanel.setBorder(etchedBorder1);
			// The energy border panel uses its own grid: the Energy Star icon in column 0 and the
			// two option rows in columns 1 to 2.
			energySavingBorderJPanel.setLayout(new GridBagLayout());

			energySaverImageIcon = new ImageIcon(uicommon.getImage("DisplayScreenSaverEnergyStar.gif"));
			EnergyStarBitmapJLabel.setIcon(energySaverImageIcon);
			gblConstraints.gridx = 0;
			gblConstraints.gridy = 0;
			gblConstraints.gridheight = 1;
			gblConstraints.gridwidth = 1;
			gblConstraints.weightx = 0.0;
			gblConstraints.weighty = 1.0;
			gblConstraints.anchor = GridBagConstraints.CENTER;
			gblConstraints.fill = GridBagConstraints.BOTH;
			// The icon gets 10-pixel insets on all sides; the insets are replaced again before the
			// option panel is added.
			gblConstraints.insets = new Insets(10, 10, 10, 10);
			energySavingBorderJPanel.add(EnergyStarBitmapJLabel, gblConstraints);

			// Two rows: low-power standby, then shut off monitor. The left inset of 30 pushes them
			// away from the icon.
			JPanel energySavingOptionsJPanel = new JPanel(new GridLayout(2,1));
			energySavingOptionsJPanel.setBorder(new EmptyBorder(10, 30, 10, 0));
			// Add 'Low-power standby' row
			parentJPanel = new JPanel(new GridLayout(1, 2));
			subJPanel = new JPanel(new BorderLayout(10, 10));
			Loc.setText(lowPowerStandByJCheckBox,dtpref.getString("LOW_POWER_STANDBY"));
			lowPowerStandByJCheckBox.setActionCommand("Low-power standby");
			parentJPanel.add(lowPowerStandByJCheckBox);

			// This spinner and the shut-off spinner are built the same way as the wait spinner.
			// Their enabled state is later driven by two check boxes, not by their panel alone.
			lowPowerStandbyMinutesNumericSpinner = new NumericSpinner(10, 0, 60);
			subJPanel.add(lowPowerStandbyMinutesNumericSpinner, BorderLayout.CENTER);

			Loc.setText(lowPowerStandbyMinutesJLabel,lowPowerStandbyMinutesNumericSpinner.getSpinner(),dtpref.getString("MINUTES"));
			subJPanel.add(lowPowerStandbyMinutesJLabel, BorderLayout.EAST);

			parentJPanel.add(subJPanel);
			energySavingOptionsJPanel.add(parentJPanel);
			// Add 'Shut off monitor' row
			parentJPanel = new JPanel(new GridLayout(1, 2));
			subJPanel = new JPanel(new BorderLayout(10, 10));
			Loc.setText(shutOffMonitorJCheckBox,dtpref.getString("SHUT_OFF_MONITOR"));
			shutOffMonitorJCheckBox.setActionCommand("Shut off monitor");
			parentJPanel.add(shutOffMonitorJCheckBox);

			shutOffMonitorMinutesNumericSpinner = new NumericSpinner(10, 0, 60);
			subJPanel.add(shutOffMonitorMinutesNumericSpinner, BorderLayout.CENTER);

			Loc.setText(shutOffMonitorMinutesJLabel,shutOffMonitorMinutesNumericSpinner.getSpinner(),dtpref.getString("MINUTES"));
			subJPanel.add(shutOffMonitorMinutesJLabel, BorderLayout.EAST);

			parentJPanel.add(subJPanel);
			energySavingOptionsJPanel.add(parentJPanel);
			// The options take column 1 spanning two columns with weightx 1.0, so they absorb the
			// spare width while the icon keeps its size.
			gblConstraints.gridx = 1;
			gblConstraints.gridy = 0;
			gblConstraints.gridheight = 1;
			gblConstraints.gridwidth = 2;
			gblConstraints.weightx = 1.0;
			gblConstraints.weighty = 1.0;
			gblConstraints.anchor = GridBagConstraints.CENTER;
			gblConstraints.fill = GridBagConstraints.BOTH;
			gblConstraints.insets = new Insets(10, 0, 10, 0);
			energySavingBorderJPanel.add(energySavingOptionsJPanel, gblConstraints);

			// Row 2 sits directly below the screen saver section, which occupies rows 0 and 1.
			gblConstraints.gridx = 0;
			gblConstraints.gridy = 2;
			gblConstraints.gridheight = 1;
			gblConstraints.gridwidth = 1;
			gblConstraints.weightx = 1.0;
			gblConstraints.weighty = 1.0;
			gblConstraints.anchor = GridBagConstraints.SOUTH;
			gblConstraints.fill = GridBagConstraints.BOTH;
			screenSaverJPanel.add(energySavingJPanel, gblConstraints);

			displayJTabbedPane.add(screenSaverJPanel);

			// Listeners are registered last, once every spinner exists; registering on a spinner
			// earlier would hit a null field.
			screenSaverJCheckBox.addItemListener(this);
			energySavingJCheckBox.addItemListener(this);
			lowPowerStandByJCheckBox.addItemListener(this);
			shutOffMonitorJCheckBox.addItemListener(this);
			screenSaverJButtonGroupPanel.addActionListener(this);
			browseScreenSaverPathJButton.addActionListener(this);
			browseScreenSaverDownloadPathJButton.addActionListener(this);
			// The three spinners report through action events, which actionPerformed routes to
			// handlers that only enable OK.
			waitNumericSpinner.addActionListener(this);
			lowPowerStandbyMinutesNumericSpinner.addActionListener(this);
			shutOffMonitorMinutesNumericSpinner.addActionListener(this);
			screenSaverPathJTextField.addKeyListener(this);
			screenSaverDownloadPathJTextField.addKeyListener(this);
	}	

	/**
	 * Builds the appearance tab: a Color scheme check box over a bordered panel holding an icon, a
	 * label and a combo box of 18 scheme names.
	 */
	void addColorSchemePage()
	{
			// Create the Appearance panel and its tab page

			appearanceJPanel.setLayout(new BorderLayout(0, 0));
			// The 266-pixel bottom inset keeps the short color scheme panel at the top of the tab.
			appearanceJPanel.setBorder(new EmptyBorder(12, 6, 266, 6));

			// add the color scheme checkbox title
			Loc.setText(colorSchemeJCheckBox,dtpref.getString("COLOR_SCHEME"));
			appearanceJPanel.add(colorSchemeJCheckBox, BorderLayout.NORTH);
			
			// Create The border Panel for the check box

			colorSchemeBorderJPanel.setBorder(etchedBorder1);
			colorSchemeBorderJPanel.setLayout(new BorderLayout(0, 0));

			// Create a panel for the color scheme image and ComboBox
			JPanel colorSchemeComboBoxAndImageJPanel = new JPanel(new GridBagLayout());
			// This constraints object is local to the page. As on the other pages, it is reused
			// for both cells because the layout copies it on add.
			GridBagConstraints gblConstraints = new GridBagConstraints();
			
			gblConstraints.gridx = 0;
			gblConstraints.gridy = 0;
			gblConstraints.gridheight = 1;
			gblConstraints.gridwidth = 1;
			gblConstraints.weightx = 0.0;
			gblConstraints.weighty = 1.0;
			gblConstraints.insets = new Insets(12, 12, 12, 12);
			gblConstraints.anchor = GridBagConstraints.WEST;
			gblConstraints.fill = 10;
			colorSchemeImageIcon = new ImageIcon(uicommon.getImage("DisplayClrschm.gif"));
			imageIconJLabel.setIcon(colorSchemeImageIcon);
			colorSchemeComboBoxAndImageJPanel.add(imageIconJLabel, gblConstraints);

			// create a new panel to hold the description Label and the ComboBox
			JPanel colorSchemeComboBoxJPanel = new JPanel(new GridLayout(2, 1, 6, 3));
			colorSchemeComboBoxJPanel.setBorder(new EmptyBorder(6, 6, 6, 6));
			colorSchemeJLabel.setText(dtpref.getString("COLOR_SCHEME_LABEL"));

			colorSchemeComboBoxJPanel.add(colorSchemeJLabel);

			// make up an array of strings to put into the combo box
			// could also use a tree or flat directory, but for simplicity use a
			// simple array of Strings, order is important!
			String[] schemes = {
							dtpref.getString("BRICK"),
							dtpref.getString("DESERT"),
							dtpref.getString("EGGPLANT"),
							dtpref.getString("HC_BLACK"),
							dtpref.getString("HC_WHITE"),
							dtpref.getString("LILAC"),
							dtpref.getString("MAPLE"),
							dtpref.getString("MARINE"),
							dtpref.getString("PLUM"),
							dtpref.getString("RAINY_DAY"),
							dtpref.getString("PATRIOTIC"),
							dtpref.getString("ROSE"),
							dtpref.getString("SLATE"),
							dtpref.getString("SPRUCE"),
							dtpref.getString("STORM"),
							dtpref.getString("TEAL"),
							dtpref.getString("WHEAT"),
							dtpref.getString("WINDOWS_STANDARD")
							};

			// The model holds the names in array order, so index n always refers to the same
			// scheme key whatever language the names are shown in.
			colorSchemeStringComboBoxModel.setItems(schemes);
			colorSchemeJComboBox.setModel(colorSchemeStringComboBoxModel);
			// Index 17 is the last of the 18 entries, the WINDOWS_STANDARD name, which becomes the
			// default until "DisplayColorsSchemeName" is loaded.
			colorSchemeJComboBox.setSelectedIndex(17);
			colorSchemeComboBoxJPanel.add(colorSchemeJComboBox);
			// put the components in the appearance tab panel
			gblConstraints.weightx = 0.5;
			gblConstraints.weighty = 1.0;
			gblConstraints.anchor = GridBagConstraints.WEST;
			gblConstraints.gridx = GridBagConstraints.RELATIVE;
			gblConstraints.fill = 10;
			colorSchemeComboBoxAndImageJPanel.add(colorSchemeComboBoxJPanel, gblConstraints);

			// Placing it NORTH keeps the icon and combo box at their preferred height instead of
			// stretching them over the whole panel.
			colorSchemeBorderJPanel.add(colorSchemeComboBoxAndImageJPanel, BorderLayout.NORTH);
										
			// Add Appearance panel to parent panel
			appearanceJPanel.add(colorSchemeBorderJPanel, BorderLayout.CENTER);

			// add tab to the tab pane
			displayJTabbedPane.add(appearanceJPanel);

			// The combo box reports through item events, which itemStateChanged sends to a handler
			// that only enables OK.
			colorSchemeJCheckBox.addItemListener(this);
			colorSchemeJComboBox.addItemListener(this);
	}

	/**
	 * Builds the plus tab: a Visual Settings check box over a bordered panel with five rows. Each
	 * row pairs an icon with a check box, and all six check boxes route to the same item handler.
	 */
	void addPlusPage()
	{
			// Create the plus panel and it's tab
			plusJPanel.setLayout(new BorderLayout(0, 0));
			// The 60-pixel bottom inset leaves free space below the five rows.
			plusJPanel.setVisible(false);
			plusJPanel.setBorder(new EmptyBorder(6, 6, 60, 6));

			// Put the visual settings check box into the plus tab (at the north)
			Loc.setText(visualSettingsJCheckBox,dtpref.getString("VISUAL_SETTINGS"));
			visualSettingsJCheckBox.setActionCommand("Visual Settings");
			plusJPanel.add(visualSettingsJCheckBox, BorderLayout.NORTH);

			// Put The border panel for the visualSettings check box (in the center of the plus tab)
			visualSettingsBorderJPanel.setLayout(new GridLayout(5, 1, 0, 0));
			visualSettingsBorderJPanel.setBorder(etchedBorder1);
			
			// add the border panel that holds the check boxes to the plus tab
			plusJPanel.add(visualSettingsBorderJPanel, BorderLayout.CENTER);
			
			JPanel largeIconsParentJPanel = new JPanel(new GridBagLayout());
			largeIconsParentJPanel.setBorder(new EmptyBorder(3, 6, 3, 6));
			// One constraints object serves all five rows. Each row first resets it to icon values
			// (column 0, weightx 0, fill BOTH), then to check box values (column 1, span 2,
			// weightx 1, fill NONE).
			GridBagConstraints largeIconsGridBagConstraints = new GridBagConstraints();
			
			largeIconsGridBagConstraints.gridx = 0;
			largeIconsGridBagConstraints.gridy = 0;
			largeIconsGridBagConstraints.gridheight = 1;
			largeIconsGridBagConstraints.gridwidth = 1;
			largeIconsGridBagConstraints.weightx = 0.0;
			largeIconsGridBagConstraints.weighty = 1.0;
			largeIconsGridBagConstraints.insets = new Insets(0, 6, 0, 6);
			largeIconsGridBagConstraints.anchor = GridBagConstraints.CENTER;
			largeIconsGridBagConstraints.fill = GridBagConstraints.BOTH;
			largeIconsImageIcon = new ImageIcon(uicommon.getImage("DisplayPlusLargeIcon.gif"));
			largeIconsIconJLabel.setIcon(largeIconsImageIcon);
			largeIconsParentJPanel.add(largeIconsIconJLabel, largeIconsGridBagConstraints);

			//Use large icons check box
			Loc.setText(largeIconsJCheckBox,dtpref.getString("USE_LARGE_ICONS"));
			// weightx 1.0 with fill NONE and anchor WEST makes the check box cell take the spare
			// width while the box itself stays left-aligned at its preferred size.
			largeIconsGridBagConstraints.weightx = 1.0;
			largeIconsGridBagConstraints.gridx = 1;
			largeIconsGridBagConstraints.gridwidth = 2;
			largeIconsGridBagConstraints.anchor = GridBagConstraints.WEST;
			largeIconsGridBagConstraints.fill = GridBagConstraints.NONE;
			largeIconsParentJPanel.add(largeIconsJCheckBox, largeIconsGridBagConstraints);

			// add the "large icons check box" panel to the border panel
			visualSettingsBorderJPanel.add(largeIconsParentJPanel);
			
			JPanel showContentsWhileDragingParentJPanel = new JPanel(new GridBagLayout());
			showContentsWhileDragingParentJPanel.setBorder(new EmptyBorder(3, 6, 3, 6));

			//Show contents while draging
			
			// Icon of dragging
			largeIconsGridBagConstraints.weightx = 0.0;
			// These icon values must be restored because the previous row left the constraints set
			// up for a check box.
			largeIconsGridBagConstraints.gridx = 0;
			largeIconsGridBagConstraints.gridwidth = 1;
			largeIconsGridBagConstraints.anchor = GridBagConstraints.CENTER;
			largeIconsGridBagConstraints.fill = GridBagConstraints.BOTH;
			showWindowContentsWhileDragingImageIcon = new ImageIcon(
																										uicommon.getImage("DisplayShowDrag.gif"));
			showContentsIconJLabel.setIcon(showWindowContentsWhileDragingImageIcon);
			showContentsWhileDragingParentJPanel.add(showContentsIconJLabel,
																								 largeIconsGridBagConstraints);

			// add the while dragging check box
			Loc.setText(showContentsJCheckBox,dtpref.getString("SHOW_CONTENTS_DRAG"));
			// The command string is not used for routing; itemStateChanged matches this box by
			// source.
			showContentsJCheckBox.setActionCommand("Show window contents while dragging");
			largeIconsGridBagConstraints.weightx = 1.0;
			largeIconsGridBagConstraints.gridx = 1;
			largeIconsGridBagConstraints.gridwidth = 2;
			largeIconsGridBagConstraints.anchor = GridBagConstraints.WEST;
			largeIconsGridBagConstraints.fill = GridBagConstraints.NONE;
			showContentsWhileDragingParentJPanel.add(showContentsJCheckBox,
																							 largeIconsGridBagConstraints);

			// add the "' while draging' check box" panel to the border panel
			visualSettingsBorderJPanel.add(showContentsWhileDragingParentJPanel);
			
			JPanel smoothEdgesParentJPanel = new JPanel(new GridBagLayout());
			smoothEdgesParentJPanel.setBorder(new EmptyBorder(3, 6, 3, 6));
			// Include the smooth edges of screen fonts check box

			// icon of smooth edges
			largeIconsGridBagConstraints.weightx = 0.0;
			largeIconsGridBagConstraints.gridx = 0;
			largeIconsGridBagConstraints.gridwidth = 1;
			largeIconsGridBagConstraints.anchor = GridBagConstraints.CENTER;
			largeIconsGridBagConstraints.fill = GridBagConstraints.BOTH;
			smoothEdgesImageIcon = new ImageIcon(
																		uicommon.getImage("DisplayPlusSmoothFont.gif"));
			smoothEdgesJLabel.setIcon(smoothEdgesImageIcon);
			smoothEdgesParentJPanel.add(smoothEdgesJLabel,
																  largeIconsGridBagConstraints);
			
			Loc.setText(smoothEdgesJCheckBox,dtpref.getString("SMOOTH_FONTS"));
			largeIconsGridBagConstraints.weightx = 1.0;
			largeIconsGridBagConstraints.gridx = 1;
			largeIconsGridBagConstraints.gridwidth = 2;
			largeIconsGridBagConstraints.anchor = GridBagConstraints.WEST;
			largeIconsGridBagConstraints.fill = GridBagConstraints.NONE;
			smoothEdgesParentJPanel.add(smoothEdgesJCheckBox,
																  largeIconsGridBagConstraints);

			// add the "smooth edges check box" panel to the border panel
			visualSettingsBorderJPanel.add(smoothEdgesParentJPanel);

 			JPanel allColorIconsParentJPanel = new JPanel(new GridBagLayout());
			allColorIconsParentJPanel.setBorder(new EmptyBorder(3, 6, 3, 6));
			// All theColor icons check box
			// Add all colors icon
			largeIconsGridBagConstraints.weightx = 0.0;
			largeIconsGridBagConstraints.gridx = 0;
			largeIconsGridBagConstraints.gridwidth = 1;
			largeIconsGridBagConstraints.anchor = GridBagConstraints.CENTER;
			largeIconsGridBagConstraints.fill = GridBagConstraints.BOTH;
			allColorIconsImageIcon = new ImageIcon(
																		uicommon.getImage("DisplayPlusAllColors.gif"));
			allColorIconsJLabel.setIcon(allColorIconsImageIcon);
			allColorIconsParentJPanel.add(allColorIconsJLabel,
																  largeIconsGridBagConstraints);

			// add the "All the color icons check box" panel
			Loc.setText(allColorIconsJCheckBox,dtpref.getString("ICONS_ALL_COLORS"));
			largeIconsGridBagConstraints.weightx = 1.0;
			largeIconsGridBagConstraints.gridx = 1;
			largeIconsGridBagConstraints.gridwidth = 2;
			largeIconsGridBagConstraints.anchor = GridBagConstraints.WEST;
			largeIconsGridBagConstraints.fill = GridBagConstraints.NONE;
			allColorIconsParentJPanel.add(allColorIconsJCheckBox,
																  largeIconsGridBagConstraints);
			// add the "all colors icons check box" panel to the border panel
			visualSettingsBorderJPanel.add(allColorIconsParentJPanel);

			// wallpaper stretch icon
			JPanel stretchToFitParentJPanel = new JPanel(new GridBagLayout());
			stretchToFitParentJPanel.setBorder(new EmptyBorder(3, 6, 3, 6));
			// Add stretch to fit icon
			largeIconsGridBagConstraints.weightx = 0.0;
			largeIconsGridBagConstraints.gridx = 0;
			largeIconsGridBagConstraints.gridwidth = 1;
			largeIconsGridBagConstraints.anchor = GridBagConstraints.CENTER;
			largeIconsGridBagConstraints.fill = GridBagConstraints.BOTH;
			// Only this row's icon label starts disabled; no handler in this class changes its
			// enabled state.
			stretchToFitJLabel.setEnabled(false);
			stretchToFitImageIcon = new ImageIcon(uicommon.getImage("DisplayPlusStretchToFit.gif"));
			stretchToFitJLabel.setIcon(stretchToFitImageIcon);
			stretchToFitParentJPanel.add(stretchToFitJLabel,
																  largeIconsGridBagConstraints);

			// add the "stretch wallpaper to fit check box" panel
			Loc.setText(stretchToFitJCheckBox,dtpref.getString("STRETCH_WALLPAPER"));
			largeIconsGridBagConstraints.weightx = 1.0;
			largeIconsGridBagConstraints.gridx = 1;
			largeIconsGridBagConstraints.gridwidth = 2;
			largeIconsGridBagConstraints.anchor = GridBagConstraints.WEST;
			largeIconsGridBagConstraints.fill = GridBagConstraints.NONE;
			stretchToFitParentJPanel.add(stretchToFitJCheckBox,
																  largeIconsGridBagConstraints);
			// add the "stretch wallpaper to fit check box" panel to the border panel
			visualSettingsBorderJPanel.add(stretchToFitParentJPanel);
			
			// add tab to the tab pane
			displayJTabbedPane.add(plusJPanel);

			// All six boxes report to itemStateChanged. The master box and the five options all
			// end in visualSettingsJCheckBox_itemStateChanged.
			visualSettingsJCheckBox.addItemListener(this);
			largeIconsJCheckBox.addItemListener(this);
			showContentsJCheckBox.addItemListener(this);
			smoothEdgesJCheckBox.addItemListener(this);
			allColorIconsJCheckBox.addItemListener(this);
			stretchToFitJCheckBox.addItemListener(this);
	}

	/**
	 * Creates a sheet with no parent component.
	 */
	public DisplaySheet()
	{
		// The cast to Frame selects the one-argument constructor taking a Component and passes
		// null as the parent.
		this((Frame)null);
	}

	/**
	 * Shows a parentless sheet with its build-time defaults; initControlsData is not called here.
	 */
	public static void main(String args[])
	{
		(new DisplaySheet()).setVisible(true);
	}

	public void addNotify()
	{
		// Record the size of the window prior to calling parents addNotify.
		Dimension sSize = getSize();

		// super.addNotify creates the native window, so getInsets only reports the real border
		// sizes after this call.
		super.addNotify();

		// Later calls return right after super.addNotify, so the size grows only once.
		if (frameSizeAdjusted)
			return;
		frameSizeAdjusted = true;

		// Adjust size of frame according to the insets
		Insets insets = getInsets();
		// For example, with insets of 4 left, 4 right, 23 top and 4 bottom, the recorded 409 by
		// 480 becomes 417 by 507. The content area then keeps the size chosen in the constructor.
		setSize(insets.left + insets.right + sSize.width, insets.top + insets.bottom + sSize.height);
	}

	/**
	 * Routes action events by comparing the source with each field. Only the first match runs, and
	 * anything unmatched, including OK and Cancel, goes to PolicySheet.
	 */
	public void actionPerformed(ActionEvent event)
	{
		Object source = event.getSource();
		if (source == wallpaperJButtonGroupPanel) {
			wallpaperJButtonGroupPanel_actionPerformed(event);
		}	else if (source == wallpaperDisplayJButtonGroupPanel) {
			wallpaperDisplayJButtonGroupPanel_actionPerformed(event);
		}	else if (source == screenSaverJButtonGroupPanel) {
			screenSaverJButtonGroupPanel_actionPerformed(event);
		}	else if (source == shutOffMonitorMinutesNumericSpinner) {
			shutOffMonitorMinutesNumericSpinner_actionPerformed(event);
		}	else if (source == lowPowerStandbyMinutesNumericSpinner) {
			lowPowerStandbyMinutesNumericSpinner_actionPerformed(event);
		}	else if (source == waitNumericSpinner) {
			waitNumericSpinner_actionPerformed(event);
		}	else if (source == browsePathJButton) {
			browsePathJButton_actionPerformed(event);				
		}	else if (source == downloadPathJButton) {
			downloadPathJButton_actionPerformed(event);				
		}	else if (source == browseScreenSaverPathJButton) {
			browseScreenSaverPathJButton_actionPerformed(event);				
		}	else if (source == browseScreenSaverDownloadPathJButton) {
			browseScreenSaverDownloadPathJButton_actionPerformed(event);				
		}	else {
			// Reached by the OK and Cancel buttons and by any other action source this class
			// registered on but does not name above.
			super.actionPerformed(event);
		}

	}

	/**
	 * Empty, because only key presses count as edits.
	 */
	public void keyTyped(KeyEvent key)
	{
	}

	/**
	 * Any key pressed in one of the four path fields enables OK. That includes keys that change
	 * nothing, such as arrows or Tab.
	 */
	public void keyPressed(KeyEvent key)
	{
		try
		{
			okJButton.setEnabled(true);
		}	catch (Exception e)	{}
	}

	public void keyReleased(KeyEvent key)
	{
	}

	/**
	 * Runs the enable-state update first, then enables OK.
	 */
	void wallpaperJButtonGroupPanel_actionPerformed(ActionEvent event)
	{
		wallpaperJButtonGroupPanel_actionPerformed_Interaction1(event);
		wallpaperJButtonGroupPanel_actionPerformed_Interaction2(event);
	}

	/**
	 * Recomputes the wallpaper controls after the None/Wallpaper choice changes.
	 */
	void wallpaperJButtonGroupPanel_actionPerformed_Interaction1(ActionEvent event)
	{
		wallpaperEnableControls();
	}

   /**
     * Shows an open dialog and returns the chosen file as a UNC path.
     * 
	  * @param defaultFileName the starting location, returned unchanged if the dialog is cancelled
	  * @param extentions file patterns for the dialog; not used
	  * @param filterNames display names matching the extentions; not used
     */
 	String browseForFile(String defaultFileName, String[] extentions, String[] filterNames)
	{
		// Starts as the field's current text, so a cancelled or failed dialog hands the same text
		// back and the caller's setText leaves the field as it was.
		String returnString = defaultFileName;
		
		// The chooser starts at the given path; when that path names a file rather than a folder,
		// the chooser opens in its parent folder.
		JFileChooser fileChooser = new JFileChooser(defaultFileName);
		// The dialog is owned by the sheet. Only APPROVE_OPTION changes the result; CANCEL_OPTION
		// and ERROR_OPTION fall through to return the default.
		int goodChoice = fileChooser.showOpenDialog(this);
		if (JFileChooser.APPROVE_OPTION == goodChoice)
		{
		  	File returnFile = fileChooser.getSelectedFile();
		  	// The absolute path of the chosen file is converted by the native method before it is
		  	// returned; that conversion is the only path transform done here.
		  	returnString = driveToUNCPath(returnFile.getAbsolutePath());
		  	// OK is enabled here because the caller writes the result with setText, which does not
		  	// produce the key event that normally marks an edit.
		  	okJButton.setEnabled(true);
		}
		return returnString;

	}

	/**
	 * Opens the chooser on the wallpaper path field and writes the result back to that field.
	 */
	void browsePathJButton_actionPerformed(ActionEvent event)
	{
		// Any exception, including one from the native conversion, is swallowed. Because setText
		// runs only after browseForFile returns, a failure leaves the field unchanged.
		try 
		{
			String thisFile = new String("");
			// These two arrays are literal strings, while the other browse handlers read theirs
			// from dtpref; browseForFile receives but does not read either.
			String[] extentions = {"*.bmp"};
			String[] filterNames = {"Bitmap File"};
			
			thisFile = browseForFile(pathJTextField.getText(), extentions, filterNames);

			pathJTextField.setText(thisFile);
		} catch (Exception e) {}
	}

	/**
	 * Same flow as the wallpaper browse handler, applied to the wallpaper download path field.
	 */
	void downloadPathJButton_actionPerformed(ActionEvent event)
	{
		try 
		{
			String thisFile = new String("");
			String[] extentions = {dtpref.getString("BMP_EXT")};
			String[] filterNames = {dtpref.getString("BITMAP_FILE")};
			
			thisFile = browseForFile(downloadPathJTextField.getText(), extentions, filterNames);

			downloadPathJTextField.setText(thisFile);
		} catch (Exception e) {}
	}

	/**
	 * Same flow for the screen saver path field, with the screen saver extension and filter keys.
	 */
	void browseScreenSaverPathJButton_actionPerformed(ActionEvent event)
	{
		try 
		{
			String thisFile = new String("");
			String[] extentions = {dtpref.getString("SCR_EXT")};
			String[] filterNames = {dtpref.getString("SCREENSAVER_FILE")};
			
			thisFile = browseForFile(screenSaverPathJTextField.getText(), extentions, filterNames);

			screenSaverPathJTextField.setText(thisFile);
		} catch (Exception e) {}
	}

	/**
	 * Same flow for the screen saver download path field.
	 */
	void browseScreenSaverDownloadPathJButton_actionPerformed(ActionEvent event)
	{
		try 
		{
			String thisFile = new String("");
			String[] extentions = {dtpref.getString("BMP_EXT")};
			String[] filterNames = {dtpref.getString("BITMAP_FILE")};
			
			thisFile = browseForFile(screenSaverDownloadPathJTextField.getText(), extentions, filterNames);

			screenSaverDownloadPathJTextField.setText(thisFile);
		} catch (Exception e) {}
	}

	/**
	 * Routes item events by source to one handler each. Events from sources not listed are
	 * ignored, and no super call is made here.
	 */
	public void itemStateChanged(ItemEvent item)
	{
		Object source = item.getSource();
		if (source == wallpaperJCheckBox) {
			wallpaperJCheckBox_itemStateChanged(item);
		}	else if (source == screenSaverJCheckBox) {
			screenSaverJCheckBox_itemStateChanged(item);
		}	else if (source == energySavingJCheckBox) {
			energySavingJCheckBox_itemStateChanged(item);
		}	else if (source == lowPowerStandByJCheckBox) {
			lowPowerStandByJCheckBox_itemStateChanged(item);
		}	else if (source == shutOffMonitorJCheckBox) {
			shutOffMonitorJCheckBox_itemStateChanged(item);
		}	else if (source == passwordProtectedJCheckBox) {
			passwordProtectedJCheckBox_itemStateChanged(item);
		}	else if (source == colorSchemeJCheckBox) {
			colorSchemeJCheckBox_itemStateChanged(item);
		}	else if (source == colorSchemeJComboBox) {
			// A combo box fires one item event for the old item's deselection and one for the new
			// item's selection. Both land here and only enable OK.
			colorSchemeJComboBox_itemStateChanged(item);
		}	else if (source == visualSettingsJCheckBox) {
			visualSettingsJCheckBox_itemStateChanged(item);
		}	else if (source == largeIconsJCheckBox) {
			// The five option boxes share the master box's handler. Toggling any of them
			// re-applies the master box's state to the panel and enables OK.
			visualSettingsJCheckBox_itemStateChanged(item);
		}	else if (source == showContentsJCheckBox) {
			visualSettingsJCheckBox_itemStateChanged(item);
		}	else if (source == smoothEdgesJCheckBox) {
			visualSettingsJCheckBox_itemStateChanged(item);
		}	else if (source == allColorIconsJCheckBox) {
			visualSettingsJCheckBox_itemStateChanged(item);
		}	else if (source == stretchToFitJCheckBox) {
			visualSettingsJCheckBox_itemStateChanged(item);
		}
	}

	/**
	 * Runs the enable-state update first, then enables OK; each step has its own try.
	 */
	void wallpaperJCheckBox_itemStateChanged(ItemEvent item)
	{
		wallpaperJCheckBox_itemStateChanged_Interaction1(item);
		wallpaperJCheckBox_itemStateChanged_Interaction2(item);
	}

	/**
	 * The extra try is redundant with the one inside wallpaperEnableControls but changes nothing.
	 */
	void wallpaperJCheckBox_itemStateChanged_Interaction1(ItemEvent event)
	{
		try
		{
			wallpaperEnableControls();
		} catch (Exception e) {}
	}

	/**
	 * Recomputes the wallpaper page's enabled state from the Wallpaper check box and the Wallpaper
	 * radio button. It is shared by the check box handler and the radio group handler.
	 */
	void wallpaperEnableControls()
	{
		try
		{
			boolean selected =wallpaperJCheckBox.isSelected();
			boolean wallpaperSelected = wallpaperJRadioButton.isSelected();
			// This records whether the None button currently holds keyboard focus, not whether it
			// is selected.
			boolean noneSelected = noneJRadioButton.hasFocus();
			// The bordered panel is enabled only when both are true. Check box on with Wallpaper
			// chosen gives true; check box on with None chosen, or check box off, gives false.
			wallpaperBorderJPanel.setEnabled(selected & wallpaperSelected);
			// When the check box is on, the icon and both radio buttons are enabled after the
			// panel call. With None chosen they therefore stay enabled, so the user can switch
			// back to Wallpaper. When the check box is off they are not touched here.
			if (selected)		
			{
				wallpaperIconJLabel.setEnabled(selected);
				noneJRadioButton.setEnabled(selected);
				wallpaperJRadioButton.setEnabled(selected);
				// If None had focus before the enable changes, focus is asked for again on it.
				if (noneSelected)
				{
					noneJRadioButton.requestFocus();
				}
			}
		} catch (Exception e) {}
	}
	
	/**
	 * Only enables OK; Tile versus Center does not change any enabled state.
	 */
	void wallpaperDisplayJButtonGroupPanel_actionPerformed(ActionEvent event)
	{
		wallpaperDisplayJButtonGroupPanel_actionPerformed_Interaction1(event);
	}

	/**
	 * Marks the sheet changed after a Tile/Center choice.
	 */
	void wallpaperDisplayJButtonGroupPanel_actionPerformed_Interaction1(ActionEvent event)
	{
		try
		{
			okJButton.setEnabled(true);
		} catch (Exception e) {}
	}

	/**
	 * Marks the sheet changed after a None/Wallpaper choice, following the enable update.
	 */
	void wallpaperJButtonGroupPanel_actionPerformed_Interaction2(ActionEvent event)
	{
		try
		{
			okJButton.setEnabled(true);
		} catch (Exception e) {}
	}

	/**
	 * Marks the sheet changed after the Wallpaper check box toggles, following the enable update.
	 */
	void wallpaperJCheckBox_itemStateChanged_Interaction2(ItemEvent event)
	{
		try
		{
			okJButton.setEnabled(true);
		} catch (Exception e) {}
	}

	/**
	 * Same two-step order as the wallpaper group: enable update, then OK.
	 */
	void screenSaverJButtonGroupPanel_actionPerformed(ActionEvent event)
	{
		screenSaverJButtonGroupPanel_actionPerformed_Interaction1(event);
		screenSaverJButtonGroupPanel_actionPerformed_Interaction2(event);
	}

	/**
	 * Recomputes the screen saver section after the None/Screen Saver choice changes.
	 */
	void screenSaverJButtonGroupPanel_actionPerformed_Interaction1(ActionEvent event) 
	{
		screensaverEnableControls();
	}

	/**
	 * screensaverEnableControls catches its own exceptions, so OK is enabled even if that update
	 * fails partway.
	 */
	void screenSaverJCheckBox_itemStateChanged(ItemEvent event)
	{
		screensaverEnableControls();
		try
		{
			okJButton.setEnabled(true);
		} catch (Exception e) {}
	}

	/**
	 * Mirrors wallpaperEnableControls for the screen saver section: the panel follows the check
	 * box and the Screen Saver radio button, while the icon and radios stay enabled whenever the
	 * check box is on.
	 */
	void screensaverEnableControls()
	{
		try
		{
			boolean selected = screenSaverJCheckBox.isSelected();
			boolean screenSaverSelected = screenSaverJRadioButton.isSelected();
			// This reads focus, not selection, and only decides whether focus is asked for again
			// below.
			boolean noneSelected =noScreenSaverJRadioButton.hasFocus();

			// For example, check box on with None chosen gives false, so the path, download and
			// password rows follow a disabled panel, while the radios are re-enabled just below.
			screenSaverBorderJPanel.setEnabled(selected & screenSaverSelected);
			if (selected)
			{
				screenSaverIconJLabel.setEnabled(selected);
				noScreenSaverJRadioButton.setEnabled(selected);
				screenSaverJRadioButton.setEnabled(selected);
				if (noneSelected)
				{
					noScreenSaverJRadioButton.requestFocus();
				}
			}		
		} catch (Exception e) {}
	}


	/**
	 * Enables the energy panel from its check box, then re-applies both row rules so that the
	 * spinners and minute labels end with the combined result.
	 */
	void energySavingJCheckBox_itemStateChanged(ItemEvent event)
	{
		try
		{	
			// This runs first; the two row handlers below then set the spinners and minute labels
			// last, so their rule decides those components.
			energySavingBorderJPanel.setEnabled(energySavingJCheckBox.isSelected());
			// The event is passed through but neither row handler reads it.
			lowPowerStandByJCheckBox_itemStateChanged(event);
			shutOffMonitorJCheckBox_itemStateChanged(event);
		}	
		catch (Exception e)
		{}

		// A separate try means OK is still enabled if the enable updates above throw.
		try
		{
			okJButton.setEnabled(true);
		} catch (Exception e) {}
	}


	/**
	 * Any change reported by the shut-off spinner only marks the sheet changed.
	 */
	void shutOffMonitorMinutesNumericSpinner_actionPerformed(ActionEvent event)
	{
		try
		{
			okJButton.setEnabled(true);
		} catch (Exception e) {}
	}

	/**
	 * Any change reported by the standby spinner only marks the sheet changed.
	 */
	void lowPowerStandbyMinutesNumericSpinner_actionPerformed(ActionEvent event)
	{
		try
		{
			okJButton.setEnabled(true);
		} catch (Exception e) {}
	}


	/**
	 * The standby spinner and its minutes label are enabled only when both their own check box and
	 * the energy saving box are selected. For example, energy on and standby off gives false, and
	 * energy off and standby on also gives false.
	 */
	void lowPowerStandByJCheckBox_itemStateChanged(ItemEvent event)
	{
		try
		{
			lowPowerStandbyMinutesNumericSpinner.setEnabled(lowPowerStandByJCheckBox.isSelected() & energySavingJCheckBox.isSelected());
			lowPowerStandbyMinutesJLabel.setEnabled(lowPowerStandByJCheckBox.isSelected() & energySavingJCheckBox.isSelected());
			okJButton.setEnabled(true);
		} catch (Exception e) {}
	}

	/**
	 * Same rule as the standby row: the shut-off spinner and its label need both the shut-off box
	 * and the energy saving box selected.
	 */
	void shutOffMonitorJCheckBox_itemStateChanged(ItemEvent event)
	{
		try
		{
			shutOffMonitorMinutesNumericSpinner.setEnabled(shutOffMonitorJCheckBox.isSelected() & energySavingJCheckBox.isSelected());
			shutOffMonitorMinutesJLabel.setEnabled(shutOffMonitorJCheckBox.isSelected() & energySavingJCheckBox.isSelected());
			okJButton.setEnabled(true);
		} catch (Exception e) {}
	}
						
	/**
	 * Any change reported by the wait spinner only marks the sheet changed.
	 */
	void waitNumericSpinner_actionPerformed(ActionEvent event)
	{
		try
		{
			okJButton.setEnabled(true);
		} catch (Exception e) {}
	}

	/**
	 * The password box affects no enabled state; toggling it only marks the sheet changed.
	 */
	void passwordProtectedJCheckBox_itemStateChanged(ItemEvent event)
	{
		try
		{
			okJButton.setEnabled(true);
		} catch (Exception e) {}
	}

	/**
	 * Marks the sheet changed after the None/Screen Saver choice, following the enable update.
	 */
	void screenSaverJButtonGroupPanel_actionPerformed_Interaction2(ActionEvent event)
	{
		try
		{
			okJButton.setEnabled(true);
		} catch (Exception e) {}
	}

	/**
	 * The color scheme panel follows its check box alone. The two trys are independent, so OK is
	 * enabled even if setEnabled throws.
	 */
	void colorSchemeJCheckBox_itemStateChanged(ItemEvent event)
	{
		try 
		{
			colorSchemeBorderJPanel.setEnabled(colorSchemeJCheckBox.isSelected());
		}	catch (Exception e) {}
		try 
		{
			okJButton.setEnabled(true);
		}	catch (Exception e) {}
	}

	/**
	 * Selecting a scheme only marks the sheet changed.
	 */
	void colorSchemeJComboBox_itemStateChanged(ItemEvent event)
	{
		try 
		{
			okJButton.setEnabled(true);
		}	catch (Exception e) {}
	}

	/**
	 * The visual settings panel follows the master check box alone, even when one of the five
	 * option boxes triggered the call.
	 */
	void visualSettingsJCheckBox_itemStateChanged(ItemEvent event)
	{
		try 
		{
			visualSettingsBorderJPanel.setEnabled(visualSettingsJCheckBox.isSelected());
		}	catch (Exception e) {}
		try 
		{
			okJButton.setEnabled(true);
		}	catch (Exception e) {}
	}

	/**
	 * Loads every control from its attribute through inherited PolicySheet helpers, pairing each
	 * control with an attribute name. Enable states are then recomputed from the loaded values.
	 */
	protected void initControlsData() 
	{
		// In each radio pair the first button is the one saveControlsData stores under the
		// attribute, here None under "NoWallpaper".
		initRadioButtonsWithBoolean(
						noneJRadioButton, wallpaperJRadioButton,
						"NoWallpaper");
		// The five master check boxes use the "AndEnable" variant, while the dependent check boxes
		// use initCheckBoxWithBoolean.
		initCheckBoxWithBooleanAndEnable(
						wallpaperJCheckBox,
						"UseDisplayWallpaperAttribute");
		initTextFieldWithString(
						pathJTextField, "Wallpaper");
		initTextFieldWithString(
						downloadPathJTextField, "AlternatePath");
		initRadioButtonsWithBoolean(
						tileJRadioButton, centerJRadioButton,
						"TileWallpaper");
		initRadioButtonsWithBoolean(
						noScreenSaverJRadioButton,screenSaverJRadioButton,
						"NoScreenSaver");
		initCheckBoxWithBooleanAndEnable(
						screenSaverJCheckBox,
						"UseDisplayScreenSaverAttribute");
		initTextFieldWithString(
						screenSaverPathJTextField, "ScreenSaver");
		initTextFieldWithString(
						screenSaverDownloadPathJTextField, "DisplayScreenSaverAlternatePath");
		initCheckBoxWithBoolean(
						passwordProtectedJCheckBox, "PasswordProtect");
		// Each of the three spinners is paired with an integer attribute: wait, standby timeout
		// and shut-off timeout.
		initSpinnerWithInt(
						waitNumericSpinner, "ScreenSaverWait");
		initCheckBoxWithBooleanAndEnable(
						energySavingJCheckBox, "UseEnergySaver");
		initCheckBoxWithBoolean(
						lowPowerStandByJCheckBox, "LowPowerStandby");
		initSpinnerWithInt(
						lowPowerStandbyMinutesNumericSpinner, "LowPowerTimeout");
		initCheckBoxWithBoolean(
						shutOffMonitorJCheckBox, "ShutOffMonitor");
		initSpinnerWithInt(
						shutOffMonitorMinutesNumericSpinner, "ShutOffTimeout");
		initCheckBoxWithBooleanAndEnable(
						colorSchemeJCheckBox, "UseDisplayColorsAttribute");
		// The combo box is loaded from a string attribute, the same name saveControlsData writes
		// with saveComboBoxToString.
		initComboBoxWithStringValue(
						colorSchemeJComboBox, "DisplayColorsSchemeName");
		initCheckBoxWithBooleanAndEnable(
						visualSettingsJCheckBox, "UseDisplayOptionsAttribute");
		initCheckBoxWithBoolean(showContentsJCheckBox, "DragFullWindow");
		initCheckBoxWithBoolean(largeIconsJCheckBox, "LargeIcons");
		initCheckBoxWithBoolean(smoothEdgesJCheckBox, "SmoothFonts");
		initCheckBoxWithBoolean(allColorIconsJCheckBox, "AllColorIcons");
		initCheckBoxWithBoolean(stretchToFitJCheckBox, "StretchWallpaper");

		// Runs last so the enable rules see the loaded values rather than the build-time defaults.
		initControlStates();
	}

	/**
	 * Replays the check box and combo box handlers to align enabled states with the current
	 * values. Each handler also enables OK, so OK ends enabled unless something later disables it,
	 * as setControlsState does.
	 */
	void initControlStates()
	{
		// None of the replayed handlers reads its event, so a null event is accepted.
		ItemEvent null_event = null;

		wallpaperJCheckBox_itemStateChanged(null_event);
		screenSaverJCheckBox_itemStateChanged(null_event);
		// The energy handler already applies both row rules; the two calls after it repeat them
		// with the same result.
		energySavingJCheckBox_itemStateChanged(null_event);
		lowPowerStandByJCheckBox_itemStateChanged(null_event);
		shutOffMonitorJCheckBox_itemStateChanged(null_event);
		passwordProtectedJCheckBox_itemStateChanged(null_event);
		colorSchemeJCheckBox_itemStateChanged(null_event);
		colorSchemeJComboBox_itemStateChanged(null_event);
		visualSettingsJCheckBox_itemStateChanged(null_event);
	}

	/**
	 * Only resets OK to disabled, marking the sheet as unchanged.
	 */
	protected void setControlsState()
	{
		okJButton.setEnabled(false);
	}

	/**
	 * Writes each control back under the attribute name it was loaded from, plus one fixed integer
	 * field.
	 */
	protected void saveControlsData() 
	{
		saveCheckBoxToBoolean(wallpaperJCheckBox, "UseDisplayWallpaperAttribute");
		// Only the None button's state is saved; the Wallpaper button is its pair in
		// initControlsData and has no attribute of its own.
		saveRadioButtonToBoolean(noneJRadioButton, "NoWallpaper");		
		saveTextFieldToString(pathJTextField, "Wallpaper");
		saveTextFieldToString(downloadPathJTextField, "AlternatePath");
		// Tile is the saved member of its pair, matching the order passed to
		// initRadioButtonsWithBoolean.
		saveRadioButtonToBoolean(tileJRadioButton, "TileWallpaper");
		saveCheckBoxToBoolean(screenSaverJCheckBox, "UseDisplayScreenSaverAttribute");
		saveRadioButtonToBoolean(noScreenSaverJRadioButton, "NoScreenSaver");
		saveTextFieldToString(screenSaverPathJTextField, "ScreenSaver");
		saveTextFieldToString(screenSaverDownloadPathJTextField, "DisplayScreenSaverAlternatePath");
		saveCheckBoxToBoolean(passwordProtectedJCheckBox, "PasswordProtect");
		saveSpinnerToInt(waitNumericSpinner, "ScreenSaverWait");
		saveCheckBoxToBoolean(energySavingJCheckBox, "UseEnergySaver");
		saveCheckBoxToBoolean(lowPowerStandByJCheckBox, "LowPowerStandby");
		saveSpinnerToInt(lowPowerStandbyMinutesNumericSpinner, "LowPowerTimeout");
		saveCheckBoxToBoolean(shutOffMonitorJCheckBox, "ShutOffMonitor");
		saveSpinnerToInt(shutOffMonitorMinutesNumericSpinner, "ShutOffTimeout");
		saveCheckBoxToBoolean(colorSchemeJCheckBox, "UseDisplayColorsAttribute");
		saveComboBoxToString(colorSchemeJComboBox, "DisplayColorsSchemeName");
		// Writes the constant 2 on every save, whatever the combo box or its check box show.
		updateIntField("DisplayColorsSchemeNameUsage",2);
		saveCheckBoxToBoolean(visualSettingsJCheckBox, "UseDisplayOptionsAttribute");
		saveCheckBoxToBoolean(showContentsJCheckBox, "DragFullWindow");
		saveCheckBoxToBoolean(largeIconsJCheckBox, "LargeIcons");
		saveCheckBoxToBoolean(smoothEdgesJCheckBox, "SmoothFonts");
		saveCheckBoxToBoolean(allColorIconsJCheckBox, "AllColorIcons");
		saveCheckBoxToBoolean(stretchToFitJCheckBox, "StretchWallpaper");
	}
	
	 
	/**
	 * A panel combining a RangeTextField with two small arrow buttons that step the value, clamped
	 * to a minimum and maximum. Text edits enable the owning sheet's OK button.
	 */
	static class customSpinner extends JPanel implements MySpinner, ActionListener, DocumentListener
	{
		/**
		 * Held so document changes can enable the sheet's OK button; the nested class is static
		 * and has no implicit outer instance.
		 */
		private final DisplaySheet displaySheet;

		
		/**
		 * When true, the next document event does not enable OK. changedUpdate clears it after any
		 * single event, so it suppresses at most one.
		 */
		private boolean	 isInitializing = false;
		/**
		 * Upper clamp used only by incrementSpinEdit; the constructor replaces 9999 with nMax.
		 */
		private int maxSpin = 9999;
		private int minSpin = 0;
		/**
		 * Step size for the arrows; values other than 1 snap to multiples of it.
		 */
		private int incValue = 1;
		
		protected JPanel buttonPanel;
		protected MiniArrowButton bUp, bDown;
		protected RangeTextField spinEdit;
		
		/**
		 * Sets the clamps from nMin and nMax and builds the text field with the same bounds. The
		 * buttons and the document are wired to this panel.
		 */
		public customSpinner(DisplaySheet displaySheet, String defaultString, int edit, int nMin, int nMax)
		{
			this.displaySheet = displaySheet;
			setLayout(new BorderLayout(1, 1));
			
			maxSpin = nMax;
			minSpin = nMin;
			
			buttonPanel = new JPanel(new BorderLayout(1, 1));
			
			bUp = new MiniArrowButton(this, SwingConstants.NORTH);
			bDown = new MiniArrowButton(this, SwingConstants.SOUTH);
			buttonPanel.add(bUp, BorderLayout.NORTH);
			buttonPanel.add(bDown, BorderLayout.SOUTH);
			
			// The field is built with the same range as the clamps, so the arrows and the field
			// start with matching bounds.
			spinEdit = new RangeTextField(this, defaultString, edit, nMin, nMax);
			
			add(spinEdit, BorderLayout.CENTER);
			add(buttonPanel, BorderLayout.EAST);
			
			// Typing and programmatic setText both reach changedUpdate through this listener.
			spinEdit.getDocument().addDocumentListener(this);
						
			bUp.addActionListener(this);
			bDown.addActionListener(this);
		}

		/**
		 * Propagates the enabled state to both arrow buttons and the text field, not just the
		 * panel itself.
		 */
		public void setEnabled(boolean enabled)
		{
			super.setEnabled(enabled);
			bUp.setEnabled(enabled);
			bDown.setEnabled(enabled);
			((JComponent) spinEdit).setEnabled(enabled);
		}
		
		/**
		 * With initializeState true, the text change does not count as an edit, so loading a value
		 * does not enable OK.
		 */
		public void setText(String s, boolean initializeState)
		{
			isInitializing = initializeState;
			((NIntTextField) spinEdit).setText(s);
		}
		
		
		public String getText()
		{
			return spinEdit.getText();
		}

		/**
		 * Zero is ignored and the previous maximum kept. Only the arrow clamp changes; the text
		 * field keeps the bound set at construction.
		 */
		public void setMaximum(int value)
		{
			if(value != 0)
				maxSpin = value;
		}
		
		/**
		 * Unlike setMaximum, this updates both the arrow clamp and the text field's lower bound,
		 * and it accepts zero.
		 */
		public void setMinimum(int value)
		{
			minSpin = value;
			((NIntTextField) spinEdit).setLowerBound(value);
		}
		
		/**
		 * Zero is ignored because both stepping methods take the value modulo incValue, which
		 * would throw ArithmeticException.
		 */
		public void setIncrementValue(int value)
		{
			if(value != 0)
				incValue = value;
		}
		
		
		/**
		 * Steps down to the previous multiple of incValue, then clamps to minSpin. With incValue
		 * 5, text "12" has remainder 2 and becomes 10, "10" becomes 5, and with minSpin 0, "3"
		 * becomes 0.
		 */
		private void decrementSpinEdit()
		{
			int integerValue = 0, remainder = 0;
			String text = spinEdit.getText();
			// Empty text counts as 0. Text that is not an integer makes Integer.parseInt throw
			// NumberFormatException, which this method does not catch.
			integerValue = text.equals("")  ?  0  :  Integer.parseInt(text);

			if (incValue==1)
				integerValue -= incValue;
			else 
			{
				remainder = integerValue % incValue;
				if(remainder == 0)
					integerValue -= incValue;
				else				
					integerValue -= remainder;
			}
			
			// Clamping happens after the step, so a value already below minSpin is raised to
			// minSpin.
			if (integerValue < minSpin)
			  integerValue = minSpin;
			
			text = new String("" + integerValue);
			((NIntTextField) spinEdit).setText(text);
		}
	
		/**
		 * Steps up to the next multiple of incValue, then clamps to maxSpin. With incValue 5, "12"
		 * becomes 15, "15" becomes 20, and with maxSpin 60, "58" becomes 60.
		 */
		private void incrementSpinEdit()
		{
			int integerValue = 0, remainder = 0;
			String text = spinEdit.getText();
			integerValue = text.equals("")  ?  0  :  Integer.parseInt(text);

			if (incValue==1)
				integerValue += incValue;
			else 
			{
				// The remainder decides between a full step, when already on a multiple, and just
				// reaching the next multiple.
				remainder = integerValue % incValue;
				if(remainder == 0)
					integerValue += incValue;
				else				
					integerValue += (incValue-remainder);
			}
			
			// Clamping after the step means a value already above maxSpin is lowered to maxSpin.
			if (integerValue > maxSpin)
			  integerValue = maxSpin;
			
			text = new String("" + integerValue);
			((NIntTextField) spinEdit).setText(text);
		}
		
		/**
		 * Only the two arrow buttons are registered here; any other source is ignored.
		 */
		public void actionPerformed(ActionEvent evt)
		{
			if (evt.getSource() == bUp)
				incrementSpinEdit();
			else if (evt.getSource() == bDown)
				decrementSpinEdit();
		}

		/**
		 * Removals count as edits, just like insertions.
		 */
		public void removeUpdate(DocumentEvent e) {
			changedUpdate(e);
		}

		public void insertUpdate(DocumentEvent e) {
			changedUpdate(e);
		}

		/**
		 * Any document change enables OK unless a setText with initializeState true came just
		 * before. The flag is cleared here either way.
		 */
		public void changedUpdate(DocumentEvent e) {
			if(!isInitializing)
			{
				displaySheet.okJButton.setEnabled(true);
			}
			isInitializing = false;
		}

		/**
		 * An arrow button that reports 7/9 of its default preferred size, so two fit beside the
		 * text field.
		 */
		private static class MiniArrowButton extends BasicArrowButton
		{
			private final customSpinner spinnerOwner;

			MiniArrowButton(customSpinner owner, int direction)
			{
				super(direction);
				spinnerOwner = owner;
			}

			public Dimension getPreferredSize()
			{
				Dimension s = super.getPreferredSize();
				// Integer arithmetic rounds down: a 16 by 16 default gives 112/9 = 12, so 12 by
				// 12.
				return new Dimension((7 * s.width)/9, (7 * s.height)/9);
			}
		}

		/**
		 * An NIntTextField that keeps its bounds and the starting text. The getters return those
		 * stored values, not the current contents.
		 */
		private static class RangeTextField extends NIntTextField
		{
			private final customSpinner spinnerOwner;
			private String lastValidEntry;
			private long lowerLimit;
			private long upperLimit;
			
			RangeTextField(customSpinner owner)
			{
				// Defaults to the text "0", the value 4 and the range 0 to 9999, mirroring the
				// stored lowerLimit and upperLimit.
				super("0", 4, 0, 9999);
				spinnerOwner = owner;
				
				lastValidEntry = "";
				lastValidEntry = "0";
				lowerLimit = 0;
				upperLimit = 9999;
			}
			
			/**
			 * Passes the arguments to NIntTextField and keeps nMin, nMax and the starting text for
			 * the getters below.
			 */
			RangeTextField(customSpinner owner, String defaultString, int edit, long nMin, long nMax)
			{
				super(defaultString, edit, nMin, nMax);
				
				spinnerOwner = owner;
				lastValidEntry = "";
				lastValidEntry = defaultString;
				lowerLimit = nMin;
				upperLimit = nMax;
			}

			/**
			 * These return the values fixed at construction; customSpinner.setMinimum and
			 * setMaximum do not update them.
			 */
			public long getLowerBound(){return lowerLimit;}
			public long getUpperBound(){return upperLimit;}
			public String getDefString(){return lastValidEntry;}
		}
	}

}
