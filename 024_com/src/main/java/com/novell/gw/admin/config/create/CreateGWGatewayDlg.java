/*
 * Builds the dialog that creates a gateway or Internet agent object beneath a domain, then writes
 * GroupWise settings onto the new object. initDialog reads defaults from the GroupWise context:
 * the language of the first domain whose state value is 2, and a sorted time zone list. It also
 * lists the folders under the parent domain's wpgate directory and lays out the controls. Key,
 * item and change listeners call enableButtons so the create button follows the form's state.
 * create() may switch the current domain connection and saves the previous path in
 * originalDomPath, which dispose uses to reconnect.
 */
package com.novell.gw.admin.config.create;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GlueFactory;
import com.novell.gw.admin.config.Misc;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.LanguageEditor;
import com.novell.gw.admin.widgets.ComboMapper;
import com.novell.gw.admin.widgets.EditField;
import com.novell.gw.admin.widgets.GWComboBox;
import com.novell.gw.admin.widgets.OrderedFocusTraversalPolicy;
import com.novell.gw.admin.widgets.ValidatingTextField;
import com.novell.gw.directory.Gwid;
import com.novell.gw.directory.util.Path;
import com.novell.gw.directory.util.PathException;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.AssocUtils;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.CommonStatic;
import com.novell.gw.util.Debug;
import com.novell.gw.util.EngineResource;
import com.novell.gw.util.PlatformCheck;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FilenameFilter;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

////////////////////////////////////////////////////
// This is the CreateGWGateway dialog box.
////////////////////////////////////////////////////
public class CreateGWGatewayDlg extends CreateDlg implements ActionListener, ItemListener, ChangeListener
{
	private static final long serialVersionUID = 1L;
	/**
	 * Maps the version combo to an Integer; create reads the selected value to pick both the
	 * object version and the stored entered version.
	 */
	private ComboMapper comboMapper;
	/**
	 * Maps the platform combo to an Integer; initDialog preselects 7 and create writes the
	 * selected value as the platform attribute.
	 */
	private ComboMapper platformMapper;
	private JRadioButton gatewayRB = NConeFactory.novellJRadioButton(new JRadioButton(), Loc.removeHotChar(Resource2.getString("GatewayOption")), "This is a radio button");
	private JRadioButton gwiaRB = NConeFactory.novellJRadioButton(new JRadioButton(), Loc.removeHotChar(Resource2.getString("InternetAgent")), "This is a radio button");
	private JLabel gatewayNameLbl = new JLabel();
	private ValidatingTextField gatewayNameTF = ValidatingTextField.createNamingField();
	private JLabel homeDirLbl = NConeFactory.novellJLabel(new JLabel(Resource2.getString("GatewayHomeDir")), Resource2.getString("GatewayHomeDir"), "This is a label");
	private JComboBox homeDirPU;
	private JLabel languageLbl = new JLabel();
	/**
	 * Positions in this combo line up with langID, so create turns the selected index straight
	 * into a language ID.
	 */
	private JComboBox languagePU;
	private JLabel timeZoneLbl = new JLabel();
	/**
	 * Positions in this combo line up with timeZonesCodes, which both get their entries at the
	 * same index during the sort in initDialog.
	 */
	private JComboBox timeZonePU;
	private JLabel gatewayTypeLbl = new JLabel();
	/**
	 * create uses the selected index of this combo to pick a letter from its TYPES table, so the
	 * entry order of the GatewayTypes resource must match that table.
	 */
	private JComboBox gatewayTypePU;
	/**
	 * Hidden unless the Internet agent radio button is chosen; in that mode enableButtons requires
	 * text here and create stores it.
	 */
	private EditField iMailDomNameTF = new EditField();
	private JLabel versionLbl = new JLabel();
	private JComboBox versionPU;
	private JLabel platformLbl = new JLabel();
	private JComboBox platformPU;
	private JCheckBox additionalPropertiesCB = NConeFactory.novellJCheckBox(new JCheckBox(),Loc.removeHotChar( Resource2.getString("AdditionalProps")), "This is a check box");
	private JCheckBox anotherCB = NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(Resource2.getString("AnotherGateway")), "This is a check box");
	private JButton createButton = Resource2.getButton("OKKey");
	private JButton cancelButton = Resource2.getButton("CancelKey");
	private JButton helpButton = Resource2.getButton("HelpKey");
	/**
	 * Set at most once, by the first create call that has to switch domains, so later switches
	 * keep the path of the first connection.
	 */
	private String originalDomPath = null;    // connected domain's path when dialog was opened
	/**
	 * Filled from the languageIndexes resource in the same order as the language names after
	 * sorting; indexed by the language combo's selection.
	 */
	private int [] langID;      // array of language IDs
	/**
	 * Holds record names of the time zones, kept at the same positions as the display names shown
	 * in timeZonePU.
	 */
	private Vector timeZonesCodes;    // vector of time zone codes

	private Shell shell;

	//////////////////////////////////////////
	// Constructor for CreateGWGatewayDlg.
	//////////////////////////////////////////
	public CreateGWGatewayDlg(Frame fp, Shell i_shell, ObjectEntry oe)
	{
		super(fp, i_shell, oe, Resource2.getString("CreateGatewayTitle"));
		shell = i_shell;

		// initDialog must run before enableButtons, because enableButtons reads homeDirPU, which
		// is only created inside initDialog.
		initDialog();
		enableButtons();
		pack();

		// pack works out the height from the layout; the width is then fixed at 450 while the
		// packed height is kept.
		setSize(450, getHeight());
	}

	//////////////////////////////////////////
	// Assemble the content of the dialog.
	//////////////////////////////////////////
	private void initDialog()
	{
		// Lists the domain and time zone records used below to choose the default language and
		// time zone.
		ExtendedDirContext extCtx = GWServiceSnapin.getInitialContext();
		String domPath = "";
		int languageIndex = 0;
		int timeZoneIndex = 0;

		// read through the domain entries and get the path and language index of the first active domain
		try
		{
			// get all domains
			NamingEnumeration namingEnum = extCtx.list("");
			boolean foundActiveDomain = false;

			// The loop ends at the first domain that qualifies, so a later active domain never
			// replaces its values.
			while (namingEnum.hasMore() && !foundActiveDomain)
			{
				NameClassPair ncp = (NameClassPair) namingEnum.next();
				if ("DomainDirContext".equals(ncp.getClassName()))
				{
					String domainName = ncp.getName(); // domain name
					// read the domain record

					// get the path attribute
					if (!foundActiveDomain)
					{
						// Index 0 is the state value checked against 2, index 1 supplies domPath
						// and index 2 supplies languageIndex.
						String[] attrIDs = { String.valueOf(50161),
								 String.valueOf(50088),
								 String.valueOf(50166) };
						Attributes dom = extCtx.getAttributes(domainName, attrIDs);
						Attribute valStateAttr = dom.get(attrIDs[0]);
						if (((Integer)valStateAttr.get()).intValue() == 2)
						{
							domPath = (String) dom.get(attrIDs[1]).get();
							languageIndex = ((Integer) dom.get(attrIDs[2]).get()).intValue();
							foundActiveDomain = true;
						}
					}
				}
			}
		}
    catch (NamingException e)
    {
	    // On a listing failure domPath stays empty and languageIndex stays 0, so the defaults
	    // below fall back.
	    Debug.trace("Exception reading domains.\n" + e);
    }

		// Create languages list
		int domLanguageIndex = 13;
		// The languages resource gives the display names; the languageIndexes resource gives their
		// IDs in the same comma-separated order.
		StringTokenizer strTokDef = new StringTokenizer(EngineResource.getString("languages"), ",");
		int num = strTokDef.countTokens();
		String [] languageNames = new String[num];
		for (int i = 0; i < num; i++)
			languageNames[i] = strTokDef.nextToken();

		StringTokenizer strTokDefIdx = new StringTokenizer(EngineResource.getString("languageIndexes"), ",");
		num = strTokDefIdx.countTokens();
		langID = new int[num];

		for (int i = 0; i < num; i++)
			langID[i] = Integer.parseInt(strTokDefIdx.nextToken());

		// sort the language lists
		LanguageEditor.sortLanguageArrays(languageNames, langID);
		// The search runs on the arrays after sorting, so the position found is a valid index into
		// the language combo built from languageNames; if no ID matches, the starting value 13 is
		// used.
		for (int i = 0; i < num; i++)
			if (langID[i] == languageIndex)
				domLanguageIndex = i;

		// Get list of time zones for the combo box
		Vector timeZonesNames = new Vector();
		timeZonesCodes = new Vector();
		try
		{
			// get all time zones
			NamingEnumeration namingEnum = extCtx.list("{SYSTEM RECORDS}.{TIME ZONE RECORDS}");
			int insPos;
			boolean inserted;

			while (namingEnum.hasMore())
			{
				NameClassPair ncp = (NameClassPair) namingEnum.next();
				if (ncp.getClassName().equals("TimeZoneDirContext"))
				{
					// get the Name attribute and sort alphabetically
					String[] getAttrNames = { String.valueOf(50032) };  //Time Zone
					Attributes tzAttrs = extCtx.getAttributes("{SYSTEM RECORDS}.{TIME ZONE RECORDS}." + ncp.getName(), getAttrNames);

					// A time zone with no name attribute gets an empty name, which compares lower
					// than any other name and is placed first.
					String tzName = "";
					if (tzAttrs.get(getAttrNames[0]) != null)
					{
						tzName = (String) tzAttrs.get(getAttrNames[0]).get();
					}

					// Insertion sort by name: with names [Alpha, Gamma] and new Beta, i=0 does not
					// insert, i=1 finds Beta < Gamma, so insPos is 1; a new Zulu never inserts
					// and, at i=1, takes insPos 2 (the end); on an empty list the loop is skipped
					// and insPos stays 0.
					insPos = 0;
					inserted = false;
					for (int i = 0; !inserted && i < timeZonesNames.size(); i++)
					{
						if (tzName.compareTo((String) timeZonesNames.elementAt(i)) < 0)
						{
							inserted = true;
							insPos = i;
						}

						// if we've gone through all items and we didn't insert, then add at end
						if (!inserted)
							if (i + 1 == timeZonesNames.size())
								insPos = i + 1;
					} // end for(timezones)
					
					timeZonesNames.insertElementAt(tzName, insPos);
					// The code goes in at the same position as its name, which keeps the two
					// vectors parallel for create.
					timeZonesCodes.insertElementAt(ncp.getName(), insPos);
				}
			}

			// When the lookup fails, the first entry is selected instead; with no time zones at
			// all, the index stays -1.
			timeZoneIndex = timeZonesCodes.indexOf(domPath);
			if (timeZoneIndex < 0 && timeZonesCodes.size() > 0)
				timeZoneIndex = 0;
		}
		catch (NamingException e)
		{
				Debug.trace("Exception reading domain time zones.\n" + e);
		}

		// Get the path of the parent domain
		String path = "";
		try
		{
			//Get a Path for the Gateway Home Directory Combo box
			path = NdsUtils.getPathOfObject(nsNDS.getDetails(oeFromParent));
			Path pathperator = new Path(path, CommonStatic.getLinuxMountPoint());
			// On Linux the local path is used; on other platforms a UNC form is preferred, with
			// the local path as fallback when it comes back null or empty.
			if(PlatformCheck.isPlatformLinux())
			{
				path = pathperator.getLocalPath();
			}
			else
			{
				path = pathperator.getPathTryUnc();
				if((path == null) || (path.length() == 0))
				{
					path = pathperator.getLocalPath();
				}
			}
		}
		catch (SPIException se)
		{
			Debug.trace("SPIException in CreateGWGatewayDlg.initDialog().\n" + se);
		}
    catch (PathException pe) {
	    Debug.traceException(pe);
    }

		// Get a list of directories for the combo box
		File dir = new File(path + File.separator + "wpgate" + File.separator);
		String [] directories = new String[0];
		// The directory is only read when a path was found and wpgate exists; otherwise homeDirPU
		// starts empty and enableButtons keeps the create button disabled.
		if (path != null && path.length() > 0 && dir.exists())
		{
			//	file name filter
			FilenameFilter fn = new FilenameFilter()
			{
				// Accepts only entries that are directories, so plain files under wpgate never
				// show up as home directory choices.
				public boolean accept(File dir, String name)
				{
					if (dir != null)
					{
						File l = new File(dir, name);
						if (l.isDirectory())
							return(true);
					}
					return(false);
				}
			};

			// get a list of directories under the wpgate dir
			directories = dir.list(fn);
			// no gateway directories yet: create gwia, async and webacc and list again
			if (directories.length == 0)
			{
				dir = new File(path + File.separator + "wpgate" + File.separator + "gwia" + File.separator);
				if (!dir.isDirectory())
					dir.mkdir();
				dir = new File(path + File.separator + "wpgate" + File.separator + "async" + File.separator);
				if (!dir.isDirectory())
					dir.mkdir();
				dir = new File(path + File.separator + "wpgate" + File.separator + "webacc" + File.separator);
				if (!dir.isDirectory())
					dir.mkdir();
				dir = new File(path + File.separator + "wpgate" + File.separator);
				directories = dir.list(fn);
			}
		}

		//Create Gateway Type list for combo box
		StringTokenizer strTokGWTypes = new StringTokenizer(Resource2.getString("GatewayTypes"), ",");
		num = strTokGWTypes.countTokens();
		String [] GWTypes = new String[num];
		for (int i = 0; i < num; i++)
			GWTypes[i] = strTokGWTypes.nextToken();

		// ----------------------------------------------------------------------------

		Container cp = getContentPane();
		cp.setLayout(new GridBagLayout());

		// GatewayType Radio button panel
		JPanel gwTypePanel = new JPanel();
		gwTypePanel.setLayout(new GridBagLayout());

		ButtonGroup gwTypeBG = new ButtonGroup();

		// Gateway Radio button
		gatewayRB.setSelected(true);
		Loc.setText(gatewayRB, Resource2.getString("GatewayOption"));
		gatewayRB.addItemListener(this);
		GridBagConstraints rbc = new GridBagConstraints();
		rbc.anchor = GridBagConstraints.WEST;
		rbc.weightx = 1;
		rbc.gridy = 0;
		gwTypePanel.add(gatewayRB, rbc);
		gwTypeBG.add(gatewayRB);

		// iAgent Radio button
		Loc.setText(gwiaRB, Resource2.getString("InternetAgent"));
		gwiaRB.addItemListener(this);
		rbc = new GridBagConstraints();
		rbc.anchor = GridBagConstraints.WEST;
		rbc.weightx = 1;
		rbc.gridy = 0;
		rbc.insets = new Insets(0, 10, 0, 0);
		gwTypePanel.add(gwiaRB, rbc);
		gwTypeBG.add(gwiaRB);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		cp.add(gwTypePanel, gbc);

		// separator
		JSeparator sep = new JSeparator();
		sep.setMinimumSize(new Dimension(1, 2));
		gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(10, 0, 0, 0);
		cp.add(sep, gbc);

		// Gateway name label and text field
		gatewayNameLbl.setText(Resource2.getString("GatewayName"));
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 0;
		gbc.weightx = 1;
		gbc.insets = new Insets(10, 0, 0, 0);
		cp.add(gatewayNameLbl, gbc);

		// gateway name text field
		gatewayNameTF.addKeyListener(new KeyAdapter() 
		{
			@Override
			public void keyReleased(KeyEvent e) 
			{
				enableButtons();
			}  
		});
		// Limits gateway names to 32 characters.
		gatewayNameTF.setMaxLength(32);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		NConeFactory.makeRelation(gatewayNameLbl, gatewayNameTF);
		cp.add(gatewayNameTF, gbc);

		// home dir label and combo box
		homeDirLbl.setText(Resource2.getString("GatewayHomeDir"));
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 0;
		gbc.weightx = 1;
		gbc.insets = new Insets(5, 0, 0, 0);
		cp.add(homeDirLbl, gbc);

		// home dir combo box
		homeDirPU = new GWComboBox(directories);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		NConeFactory.makeRelation(homeDirLbl, homeDirPU);
		cp.add(homeDirPU, gbc);

		// language label and combo box
		languageLbl.setText(Resource2.getString("Language"));
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 0;
		gbc.weightx = 1;
		gbc.insets = new Insets(5, 0, 0, 0);
		cp.add(languageLbl, gbc);

		// language combo box
		languagePU = new GWComboBox(languageNames);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		NConeFactory.makeRelation(languageLbl, languagePU);
		// Preselects the domain's language, or position 13 when no ID matched.
		languagePU.setSelectedIndex(domLanguageIndex);
		cp.add(languagePU, gbc);

		// time zone label and combo box
		timeZoneLbl.setText(Resource2.getString("TimeZone"));
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 0;
		gbc.weightx = 1;
		gbc.insets = new Insets(5, 0, 0, 0);
		cp.add(timeZoneLbl, gbc);

		// time zone combo box
		timeZonePU = new GWComboBox(timeZonesNames);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		NConeFactory.makeRelation(timeZoneLbl, timeZonePU);
		timeZonePU.setSelectedIndex(timeZoneIndex);
		cp.add(timeZonePU, gbc);

		// gateway type label and combo box
		gatewayTypeLbl.setText(Resource2.getString("GatewayType"));
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 0;
		gbc.weightx = 1;
		gbc.insets = new Insets(5, 0, 0, 0);
		cp.add(gatewayTypeLbl, gbc);

		// gateway type combo box
		gatewayTypePU = new GWComboBox(GWTypes);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		NConeFactory.makeRelation(gatewayTypeLbl, gatewayTypePU);
		cp.add(gatewayTypePU, gbc);

		// InternetMail domain
		iMailDomNameTF.setVisible(false);
		// Changes to the mail domain field reach stateChanged, which re-checks the create button.
		iMailDomNameTF.addChangeListener(this);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		cp.add(iMailDomNameTF, gbc);

		// version label and combo box
		versionLbl.setText(Resource2.getString("Version"));
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 0;
		gbc.weightx = 1;
		gbc.insets = new Insets(5, 0, 0, 0);
		cp.add(versionLbl, gbc);

		// version combo box
		versionPU = new GWComboBox();
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		NConeFactory.makeRelation(versionLbl, versionPU);
		comboMapper = new ComboMapper(versionPU, "63110b");
		cp.add(versionPU, gbc);

		// platform label and combo box
		platformLbl.setText(Resource2.getString("Platform"));
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 0;
		gbc.weightx = 1;
		gbc.insets = new Insets(5, 0, 0, 0);
		cp.add(platformLbl, gbc);

		// platform combo box
		platformPU = new GWComboBox();
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		NConeFactory.makeRelation(platformLbl, platformPU);
		platformMapper = new ComboMapper(platformPU, String.valueOf(50152));
		// Sets the default platform shown when the dialog opens.
		platformMapper.setSelectedValue(new Integer(7));
		cp.add(platformPU, gbc);

		// additionalProps checkbox
		Loc.setText(additionalPropertiesCB, Resource2.getString("AdditionalProps"));
		additionalPropertiesCB.addItemListener(this);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 0;
		gbc.weightx = 1;
		gbc.insets = new Insets(5, 0, 0, 0);
		cp.add(additionalPropertiesCB, gbc);

		// another checkbox
		anotherCB.setText(Resource2.getString("AnotherGateway"));
		anotherCB.addItemListener(this);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.gridx = 0;
		gbc.weightx = 1;
		gbc.insets = new Insets(0, 0, 0, 0);
		cp.add(anotherCB, gbc);

		// Panel to hold the buttons
		JPanel bp = new JPanel();
		// Three rows with a 5-pixel gap stack the create, cancel and help buttons vertically.
		bp.setLayout(new GridLayout(3, 1, 0, 5));

		// "Create" button
		createButton.addActionListener(this);
		bp.add(createButton);

		// "Cancel" button
		cancelButton.addActionListener(this);
		bp.add(cancelButton);

		// "Help" button
		Loc.setText(helpButton, Resource2.getString("HelpKey"));
		helpButton.addActionListener(this);
		bp.add(helpButton);  	

		// add the button panel to the content pane
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTH;
		// Places the button panel in column 1 from row 2 down through the remaining rows, to the
		// right of the input fields.
		gbc.gridx = 1;
		gbc.gridy = 2;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gbc.weighty = 1;
		gbc.insets = new Insets(10, 10, 0, 0);
		cp.add(bp, gbc);

		setFocusTraversalPolicy(new OrderedFocusTraversalPolicy());
		// Pressing Enter activates the create button, but only while enableButtons has it enabled.
		getRootPane().setDefaultButton(createButton);

		// Make sure the first field gets the focus
		addWindowListener(new WindowAdapter() 
		{
			@Override
			public void windowOpened(WindowEvent e) 
			{
				gatewayNameTF.requestFocus();
			}
		});
	}

	//////////////////////////////////////////
	// Creates the New GW Gateway  nds object.
	//////////////////////////////////////////
	void create() throws SPIException, ComponentCreationException, NamespaceException
	{
		// get the values entered into this dialog
		String gwName = gatewayNameTF.getText();
		// The selected combo index is used directly in langID, since both follow the sorted
		// language order.
		Integer language = new Integer(langID[languagePU.getSelectedIndex()]);
		String timeZone = (String) timeZonesCodes.elementAt(timeZonePU.getSelectedIndex());
		// Index i of gatewayTypePU selects TYPES[i]; for example, index 0 gives 'a', which is
		// later stored as the integer 97.
		final char[] TYPES = {'a', 'y', 'b', 'c', 'q', 'e', 'f', 'w', 'h', 'g', 'm', 'i', 'n', 'o', 'p', 's', 'd', 't', '5', 'x'};
		char gatewayType = TYPES[gatewayTypePU.getSelectedIndex()];
		// Records the checkbox states in the inherited flags before any early return.
		additionalPropertiesFlag = additionalPropertiesCB.isSelected();
		anotherFlag = anotherCB.isSelected();

		ObjectEntry parentOE = oeFromParent;

		NSObject objDets = nsNDS.getDetails(parentOE);
		// The parent's GroupWise ID is parsed so its system ID can be checked against the
		// connected system.
		NDSObjectAttribute gwidAttr = (NDSObjectAttribute) objDets.getAttribute("NGW: GroupWise ID");
		Gwid gwid = new Gwid(gwidAttr.toString());
		nsNDS.getUnrootedName(parentOE);

		// Outside the GroupWise namespace, creation stops with a not-connected message unless the
		// current system GUID equals the parent's system ID.
		if (!inGWNamespace)
		{
			// make sure we're still connected to the correct system
			String currentSystemGuid = GWServiceSnapin.getCurrentSystemGuid();

			// make sure we're still connected to the right system
			if (currentSystemGuid == null || !currentSystemGuid.equals(gwid.getSystemID()))
			{
				Misc.showNotConnectedDlg(this, null);
				return;
			}
		}

		// connect to the New GW Domain for the GatewayPO created under the domain
		if (!GWServiceSnapin.isCurrentDomainName(parentOE.getName()))
		{
			if (originalDomPath == null)
			{
				originalDomPath = GWServiceSnapin.getCurrentDomainPath();
			}
			if (!GWServiceSnapin.connectToDomain(parentOE, true))
			{
				return;
			}
		}

		//convert objDets to ExtendedDirContext for easy attribute checks
		ExtendedDirContext extCtxDets = GlueFactory.glueNsobject(objDets,nsNDS, GWServiceSnapin.getInitialContext());

		String fileSystemPath;
		Object fsp = null;
		try
		{
			// A read failure shows the error and returns before any object is created.
			fsp = extCtxDets.getAttrValue(String.valueOf(59003));
		}
    catch (NamingException ne)
    {
	    ErrorUtils.showError(this, ne);
	    return;
    }

		// The value is turned into text and given a trailing backslash, so for example C:\dom
		// becomes C:\dom\ and the path below becomes C:\dom\wpgate\gwia.
		fileSystemPath = "" + fsp;
		if (!fileSystemPath.endsWith("\\"))
			fileSystemPath += "\\";

		// Joins the domain's file system path, wpgate and the chosen home directory using
		// backslashes, whatever the platform.
		String path = fileSystemPath + "wpgate\\"+ homeDirPU.getSelectedItem();

		Integer platform = platformMapper.getSelectedValue();

		// create the new gateway po
		try
		{
			// set the normal attributes
			NDSObjectAttribute ocattrib = null;
			NDSObjectAttribute cnattrib = null;
			NDSObjectAttribute dmattrib = null;
			NDSObjectAttribute lcattrib = null;
			NDSObjectAttribute etattrib = null;
			NDSObjectAttribute ltattrib = null;
			NDSObjectAttribute tzattrib = null;
			NDSObjectAttribute pfattrib = null;

			// one component array is shared by all attributes
			ValueComponent[] comp = new ValueComponent[1];
			comp[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent("GroupWise Gateway");
			ocattrib = new NDSObjectAttribute(nsNDS.getAttributeDefinition(parentOE, "Object Class"), comp);

			comp[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(gwName);
			cnattrib = new NDSObjectAttribute(nsNDS.getAttributeDefinition(parentOE, "CN"), comp);

			comp[0] = NDSSyntax.SYN_DIST_NAME.createValueComponent(nsNDS.getUnrootedName(parentOE));
			dmattrib = new NDSObjectAttribute(nsNDS.getAttributeDefinition(parentOE, "NGW: Domain"), comp);
 
			//the object Location is the object name relative to the DN
			byte [] val = AssocUtils.convertLocationPath(2, path);
			comp[0] = NDSSyntax.SYN_OCTET_STRING.createValueComponent(val);
			lcattrib = new NDSObjectAttribute(nsNDS.getAttributeDefinition(parentOE, "NGW: Location"), comp);

			// The type letter is stored as its character code, for example 'q' as 113.
			comp[0] = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer((int)gatewayType));
			etattrib = new NDSObjectAttribute(nsNDS.getAttributeDefinition(parentOE, "NGW: Type"), comp);

			comp[0] = NDSSyntax.SYN_INTEGER.createValueComponent(language.toString());
			ltattrib = new NDSObjectAttribute(nsNDS.getAttributeDefinition(parentOE, "NGW: Language"), comp);

			comp[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(timeZone);
			tzattrib = new NDSObjectAttribute(nsNDS.getAttributeDefinition(parentOE, "NGW: Time Zone ID"), comp);

			comp[0] = NDSSyntax.SYN_INTEGER.createValueComponent(platform);
			pfattrib = new NDSObjectAttribute(nsNDS.getAttributeDefinition(parentOE, "NGW: Platform"), comp);

			// A name already under the parent stops creation: a message is shown, objectExistsFlag
			// is set and nothing is written.
			if (nsNDS.doesExist(parentOE, gwName))
			{
				NMsgBox msgbox = new NMsgBox(this, Resource2.getString("CreateGatewayTitle"), Resource2.getObjAlreadyExistsString(gwName), 3);
				msgbox.launch();
				objectExistsFlag = true;
				return;
			}

			// Add to attributes Vector
			Vector attrList = new Vector();
			attrList.add(ocattrib);
			attrList.add(cnattrib);
			attrList.add(dmattrib);
			attrList.add(lcattrib);
			attrList.add(etattrib);
			attrList.add(ltattrib);
			attrList.add(tzattrib);
			attrList.add(pfattrib);

			// Create the object.
			ObjectEntry oeNew = nsNDS.createObjectEntry(parentOE, gwName, "GroupWise Gateway");

			//Add the GatewayPO to the NDS Display
			oeCreated = oeNew;

			NSObject nso = nsNDS.createNSObject(oeNew, attrList);
			// Creates the directory object with the object class, name, domain, location, type,
			// language, time zone and platform attributes gathered above.
			nsNDS.create(nso);

			//convert the NewGateway NDS Object to ExtendedDirContext so we can set some GroupWise Attributes
			NSObject gwDet = nsNDS.getDetails(oeNew);

			String gwDstn = nsNDS.getUnrootedName(oeNew);
			// A second context over the new object is used to write the GroupWise attributes,
			// which are committed together at the end of the inner try.
			ExtendedDirContext extCtxGWDets = GlueFactory.glueNsobject(gwDet, nsNDS, GWServiceSnapin.getInitialContext());

			try
			{
				//set object version
				Integer selectedVersion = comboMapper.getSelectedValue();
				int enteredVersion;
				enteredVersion = selectedVersion.intValue();

				// object version is 500 for entered versions from 500 on, 410 below that
				int objectVer = 500;
				if (enteredVersion < 500)
					objectVer = 410;
				extCtxGWDets.setAttrValue(String.valueOf(50037), new Integer(objectVer));
					
        //set entered version
        extCtxGWDets.setAttrValue(String.valueOf(63110), selectedVersion);

				//set fully qualified gateway name
				extCtxGWDets.setAttrValue(String.valueOf(58004), gwDstn);

				//set entered name
				extCtxGWDets.setAttrValue(String.valueOf(50035), oeNew.getName());

				extCtxGWDets.setAttrValue(String.valueOf(50030), new Integer(1));

				//set home dir
				extCtxGWDets.setAttrValue(String.valueOf(50137), homeDirPU.getSelectedItem());

				extCtxGWDets.setAttrValue(String.valueOf(50017), new Integer(7));
	  
				// The mail domain text is written only in Internet agent mode; in gateway mode the
				// field is hidden and ignored.
				if (gwiaRB.isSelected())
				{
					extCtxGWDets.setAttrValue(String.valueOf(50117), iMailDomNameTF.getText());
				}

				//Done, commit everything
				extCtxGWDets.commit();
				// The success flag and gwDho are set only after the commit returns without an
				// exception.
				createSuccessfulFlag = true;
				gwDho = ((GwAssocContext)extCtxGWDets).getDho();
			}
			catch (NamingException we)
			{
				we.printStackTrace();
				if (we instanceof NameNotFoundException)
					Misc.showNotConnectedDlg(this, we);
				else if (we instanceof NameAlreadyBoundException)
				{
					NMsgBox msgbox = new NMsgBox(this, Resource2.getString("GWAdmin"), Resource2.getString("ObjectExists"), 3);
					msgbox.launch();
				}
				else
					ErrorUtils.showError(this,we);
				nsNDS.delete(oeNew);
			}
		} // end try (create new GW PO)
		catch (SnapinVetoException sve)
		{
			// A vetoed creation only shows a message; the flags stay as they were.
			NMsgBox msgbox = new NMsgBox(this, Resource2.getString("CreateGatewayTitle"), Resource2.getString("ObjCreateVetoed"), 2);
			msgbox.launch();
		}
	}

	////////////////////////////////////////////////////////////////
	// Catch the close in order to restore the original connection
	////////////////////////////////////////////////////////////////
	public void dispose()
	{
		// The dialog is closed first, then the connection that was current before create switched
		// domains is restored, if a switch happened.
		super.dispose();

		// restore the original connection
		if (originalDomPath != null)
			GWServiceSnapin.connectToDomain(originalDomPath);
	}

	////////////////////////////////////////////////////////////////
	// Handle button actions for the dialog.
	////////////////////////////////////////////////////////////////
	public void actionPerformed(ActionEvent e)
	{
		Object o = e.getSource();

		if (o == createButton)
		{
			doCreate();
		}
		else if (o == cancelButton)
		{
			dispose();
		}
		else if (o == helpButton)
		{
			// Opens the help topic for this dialog through the inherited shell field.
			sh.launchHelp("novellgwadmin","cregwaydlg",this);
		}
	}

	////////////////////////////////////////////////////////////////
	// Handle button select actions for the dialog.
	////////////////////////////////////////////////////////////////
	public void itemStateChanged(ItemEvent e)
	{
		Object o = e.getSource();

		if (o == additionalPropertiesCB || o == anotherCB)
		{
			// The two checkboxes exclude each other: ticking "additional properties" disables
			// "another gateway", and the reverse; clearing one enables the other again.
			anotherCB.setEnabled(!additionalPropertiesCB.isSelected());
			additionalPropertiesCB.setEnabled(!anotherCB.isSelected());
		}
		else if (o == gatewayRB)
		{
			gatewayNameLbl.setText(Resource2.getString("GatewayName"));
			// In gateway mode the name, home directory and type labels return to their gateway
			// texts, with hot keys tied to gatewayRB.
			Loc.setText(gatewayNameLbl, gatewayRB, Resource2.getString("GatewayName"));
			homeDirLbl.setText(Resource2.getString("GatewayHomeDir"));
			Loc.setText(homeDirLbl, gatewayRB,Resource2.getString("GatewayHomeDir"));
			gatewayTypeLbl.setText(Resource2.getString("GatewayType"));
			Loc.setText(gatewayTypeLbl, gatewayRB, Resource2.getString("GatewayType"));
			iMailDomNameTF.setVisible(false);
			gatewayTypePU.setVisible(true);
			// Called directly because hiding the mail domain field removes its requirement from
			// the create button check.
			stateChanged(null);
		}
		else if (o == gwiaRB)
		{
			gatewayNameLbl.setText(Resource2.getString("iAgentName"));
			Loc.setText(gatewayNameLbl, gwiaRB, Resource2.getString("iAgentName"));
			homeDirLbl.setText(Resource2.getString("iAgentHomeDir"));
			Loc.setText(homeDirLbl, gwiaRB, Resource2.getString("iAgentHomeDir"));
			gatewayTypeLbl.setText(Resource2.getString("iMailDomName"));
			Loc.setText(gatewayTypeLbl, gwiaRB, Resource2.getString("iMailDomName"));
			gatewayTypePU.setVisible(false);
			// Selects the entry with the Internet agent text in the hidden type combo, so create
			// takes the type letter from that position.
			gatewayTypePU.setSelectedItem(Resource2.getString("InternetAgent"));
			iMailDomNameTF.setVisible(true);
			// Re-checks the create button, since Internet agent mode also requires a mail domain.
			stateChanged(null);
		}
	}

	////////////////////////////////////////////////////////////////
	// Reset the dialog fields to their original state.
	////////////////////////////////////////////////////////////////
	void reset()
	{
		// Clears only the two text fields; the combo selections and checkboxes stay as they are
		// for the next object.
		gatewayNameTF.setText("");
		iMailDomNameTF.setText("");
		enableButtons();
	}

	////////////////////////////////////////////////////////////////
	// Enable the buttons.
	////////////////////////////////////////////////////////////////
	void enableButtons()
	{
		boolean enabledState = false;
		// The create button is enabled only when a name is entered, a mail domain is entered in
		// Internet agent mode, and at least one home directory is listed.
		if (gatewayNameTF.getText().length() > 0 && (!gwiaRB.isSelected() || iMailDomNameTF.getText().length() > 0) &&
			homeDirPU.getItemCount() > 0)
			enabledState = true;
		createButton.setEnabled(enabledState);
	}

	////////////////////////////////////////////////////////////////
	//	Receive a ChangeEvent and send it to its listeners.
	////////////////////////////////////////////////////////////////
	public void stateChanged(ChangeEvent ce)
	{
		// Ignores the event itself; every change just re-runs the create button check.
		enableButtons();
	}
}
