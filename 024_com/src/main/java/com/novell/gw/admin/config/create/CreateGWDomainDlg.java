/*
 * Collects the settings for a new domain of one of three kinds (NORMAL, EXTERNAL, NONNDS) and
 * creates it through CreateUtils. The constructor builds the form with addFields and addButtons,
 * filling the link, time zone and language lists from the directory context ictx and from engine
 * resources. Listeners keep the OK button and check boxes in step through enableButtons and
 * itemStateChanged. create reads the selections, may run AgentLinkWizard for link attributes, may
 * switch the session to the primary domain, and then calls createExternalDomain or
 * createInternalDomain. dispose switches back to the domain saved in originalDomPath when create
 * changed it.
 */
package com.novell.gw.admin.config.create;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.LanguageEditor;
import com.novell.gw.admin.widgets.ComboMapper;
import com.novell.gw.admin.widgets.GWComboBox;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.ValidatingTextField;
import com.novell.gw.directory.util.Path;
import com.novell.gw.directory.util.PathException;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.ns.NsobjectAdaptor;
import com.novell.gw.util.CommonStatic;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.gw.util.EngineResource;
import com.novell.gw.util.GWTimezoneInfo;
import com.novell.gw.util.PlatformCheck;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Dialog for creating a GroupWise domain (normal, external or non-NDS).
 */
public class CreateGWDomainDlg extends CreateDlg implements ActionListener, ItemListener
{
	private static final long serialVersionUID = 1L;

	/**
	 * Set only for EXTERNAL dialogs; create reads it only on the EXTERNAL path, where it turns the
	 * chosen version entry into a number.
	 */
	private ComboMapper comboMapper;
	private JButton createButton;
	private JButton cancelButton;
	private JButton helpButton;
	private JButton browseBtn;
	private JButton browseBtnNDS;
	private ValidatingTextField domainNameTF;
	private GWTextField domainTreeLocTF;
	private GWTextField domainLocTF;
	private JComboBox languageLB;
	private JComboBox timeZoneLB;
	private JComboBox versionLB;
	private JComboBox linkToLB;
	private JComboBox mtaPlatformLB;
	private JCheckBox additionalPropertiesCB;
	private JCheckBox anotherCB;
	private JCheckBox linkCB;
	
	/**
	 * Becomes 16 only when inGWNamespace and the type is NORMAL, and 14 otherwise; addFields uses
	 * the value 16 to decide whether to show the tree location row.
	 */
	private int NUM_FIELDS = 0;
	/**
	 * One of NORMAL, EXTERNAL or NONNDS. It picks the title, the visible rows, the create path and
	 * the help topic.
	 */
	private final int iType;

	private final Shell shell;
	/**
	 * Runs parallel to the time zone combo items: the entry at a combo index is the record name
	 * that create passes as the time zone.
	 */
	private Vector timeZonesCodes;
	/**
	 * Runs parallel to the language combo items; create reads langID at the combo's selected
	 * index.
	 */
	private int langID[];

	public static final int NORMAL = 0;
	public static final int EXTERNAL = 1;
	public static final int NONNDS = 2;
	
	/**
	 * Indexes into mtaPlatformStrings and therefore into mtaPlatformLB; create maps each index to
	 * a platform code.
	 */
	static final int PLAT_NLM_INDEX = 0;
	static final int PLAT_LINUX_INDEX = 1;
	static final int PLAT_WINDOWS_INDEX = 2;
	static final int PLAT_OTHER_INDEX = 3;
	static final String[] mtaPlatformStrings = { 
		Resource2.getString("PlatformNLM"), 
		Resource2.getString("PlatformLinux"), 
		Resource2.getString("PlatformWindows"), 
		Resource2.getString("PlatformOther") };

	/**
	 * Set only when create has to connect to the primary domain; dispose uses it to reconnect to
	 * the domain that was current before.
	 */
	private String originalDomPath;
	/**
	 * Taken once when the dialog is built, and replaced after create or dispose switches domains.
	 */
	private ExtendedDirContext ictx = GWServiceSnapin.getInitialContext();
	
	/**
	 * @param parentFrame
	 * @param shell
	 * @param entry
	 * @param iType
	 */
	public CreateGWDomainDlg(Frame parentFrame, Shell shell, ObjectEntry entry, int iType)
	{
		// The title key is CreateExternalDomainTitle for EXTERNAL, CreateDomainTitle for NORMAL
		// and the non-NDS title otherwise; the last argument is true only for EXTERNAL.
		super(parentFrame, shell, entry, Resource2.getString((iType==EXTERNAL ? "CreateExternalDomainTitle" : (iType==NORMAL ? "CreateDomainTitle" : "CreateNonNDSDomainTitle"))),
			(iType==EXTERNAL ? true : false));
		
		this.iType = iType;
		this.shell = shell;
		
		// Must be set before addFields runs, because addFields reads it to lay out rows.
		NUM_FIELDS = (inGWNamespace && iType == NORMAL ? 16 : 14);
		
		addFields();
		addButtons();
		pack();
		// Keeps the packed height but fixes the width at 450.
		setSize(450, getHeight());
		domainNameTF.requestFocus();
		// The name and location fields start empty, so this first call leaves OK disabled in every
		// case.
		enableButtons();
	}


	/**
	 * Add fields
	 */
	private void addFields()
	{
		JPanel innerPanel = new JPanel();
		innerPanel.setLayout(new GridBagLayout());
		
		JLabel domainNameLabel = new JLabel();
		domainNameLabel.setText(Resource2.getString("DomainName"));
		JLabel domainTreeLocLabel = new JLabel(Resource2.getString("GWOUField"));
		JLabel domainLocLabel = new JLabel(Resource2.getString(isExternal ? "ExternalDomainDBLocation" : "DomainDBLocation"));
		JLabel languageLabel = new JLabel();
		languageLabel.setText(Resource2.getString("Language"));
		JLabel timeZoneLabel = new JLabel();
		timeZoneLabel.setText(Resource2.getString("TimeZone"));
		JLabel versionLabel = new JLabel();
		versionLabel.setText(Resource2.getString("Version"));
		JLabel mtaPlatformLabel = new JLabel();
		mtaPlatformLabel.setText(Resource2.getString("MTAPlatform"));
		JLabel linkToLabel = new JLabel(Resource2.getString("LinkToDomain"));	
		linkToLabel.setText(Resource2.getString("LinkToDomain"));

		domainNameTF = ValidatingTextField.createNamingField();
		NConeFactory.novellJTextField(domainNameTF, 
			Loc.removeHotChar(Resource2.getString("DomainName")), "");
		NConeFactory.makeRelation(domainNameLabel, domainNameTF);
		domainNameTF.addKeyListener(this);
		// Limits domain names to 32 characters.
		domainNameTF.setMaxLength(32);
		
		domainTreeLocTF = new GWTextField();
		NConeFactory.novellJTextField(domainTreeLocTF, 
			Loc.removeHotChar(Resource2.getString("GWOUField")), "");
		
		domainTreeLocTF.addKeyListener(this);
		// Read-only: its text is set only by choosing a container with browseBtnNDS.
		domainTreeLocTF.setEditable(false);
		
		domainLocTF = new GWTextField();
		domainLocTF.addKeyListener(this);
		
		NConeFactory.makeRelation(domainTreeLocLabel, domainTreeLocTF);
		
		JPanel domainLocationPanelNDS = new JPanel(new BorderLayout(0,0));
		URL url = getClass().getResource("/com/novell/admin/common/ui/images/Browser.gif");
		browseBtnNDS = NConeFactory.novellJButton(
			new JButton( new ImageIcon(url)), Resource2.getString( "BrowseKey" ),
			"This is a button");

		// Both browse buttons are sized to the text field height plus 2 in width; a field 20
		// pixels tall gives 22 by 20 buttons.
		int h = domainTreeLocTF.getPreferredSize().height;
		Dimension size = new Dimension( h + 2, h );
		browseBtnNDS.setMinimumSize(size);
		browseBtnNDS.setPreferredSize(size);
		browseBtnNDS.addActionListener(this);
		domainLocationPanelNDS.add("Center", domainTreeLocTF);
		domainLocationPanelNDS.add("East", browseBtnNDS);
		
		JPanel domainLocationPanel = new JPanel(new BorderLayout(0,0));
		url = getClass().getResource("/com/novell/admin/common/ui/images/Directory.gif");
		browseBtn =
			NConeFactory.novellJButton( new JButton( new ImageIcon(url)),
			Resource2.getString( "BrowseKey" ), "This is a button" );
		browseBtn.setMinimumSize(size);
		browseBtn.setPreferredSize(size);
		browseBtn.addActionListener(this);
		domainLocationPanel.add("Center", domainLocTF);
		domainLocationPanel.add("East", browseBtn);
		
		// Stays empty when no listed domain matches the type check below.
		String defaultLinkedTo = "";
		Vector linkNames = new Vector();
		try {
			NamingEnumeration enum2;
			NameClassPair ncp;
			String name;
			String attrList[];
			Attributes gwattrs;
			
			// Lists the top-level entries of ictx and adds only DomainDirContext entries, after
			// the NoneMenu entry at index 0; itemStateChanged relies on index 0 meaning no link.
			enum2 = ictx.list("");
			linkNames.addElement(Resource2.getString("NoneMenu"));
			boolean defaultLinkFound = false;
			while (enum2.hasMore()) {
				ncp = (NameClassPair)enum2.next();
				if ("DomainDirContext".equals(ncp.getClassName())) {
					name = ncp.getName();
					linkNames.addElement(name);
					// Attributes are fetched only until the first match; later domains are added
					// by name only.
					if (!defaultLinkFound) {
						attrList = new String[4];
						attrList[0] = String.valueOf(50161);
						attrList[1] = String.valueOf(50088);
						attrList[2] = String.valueOf(50166);
						attrList[3] = String.valueOf(50035);
							
						gwattrs = ictx.getAttributes(name, attrList);
						// the first domain of type 2 becomes the default link
						if (((Integer)gwattrs.get(attrList[0]).get()).intValue()==2) {
							// The default selection is the value stored under attrList[3], not the
							// listed name of that entry.
							defaultLinkedTo = (String)gwattrs.get(attrList[3]).get();
							defaultLinkFound = true;
						}
					}
				}
			}
		}
		catch (NamingException ne) {
			// On failure the list keeps whatever names were gathered before the exception.
			Debug.trace("CreateGWDomainDlg.addFields: Exception getting list of domain links.\n"+ne);
		}
		
		// timeZoneList and timeZonesCodes are always inserted at the same index, so they stay
		// parallel.
		Vector timeZoneList = new Vector();
		timeZonesCodes = new Vector();
		try {
			NamingEnumeration enum1 = ictx.list("{SYSTEM RECORDS}.{TIME ZONE RECORDS}");
			NameClassPair nextRecord = null;
			while (enum1.hasMore()) { 
				nextRecord = (NameClassPair)enum1.next();
				// only examine time zones
				if (nextRecord.getClassName().equals("TimeZoneDirContext")) {
					String oneAttribute[] = new String[1];
					oneAttribute[0] = String.valueOf(50032);
					Attributes attrValue = ictx.getAttributes("{SYSTEM RECORDS}.{TIME ZONE RECORDS}."+nextRecord.getName(),
						oneAttribute);
					
					String timeZoneName = "";
					// the attribute may be missing
					if (attrValue.get(oneAttribute[0]) != null) {
						timeZoneName = (String)attrValue.get(oneAttribute[0]).get();
					}
					// insert in alphabetical order
					boolean found = false;
					int index = 0;
					int tokenIndex = 0;
					// Linear insertion that finds the first existing name greater than the new
					// one, or else appends. Inserting B into [A, C] skips A, matches C and gives
					// index 1. Inserting D finds no match, so index becomes 2 after the last step.
					// On an empty list the loop is skipped and index stays 0. An equal name goes
					// after the existing one.
					while (!found && (tokenIndex < timeZoneList.size())) {
						if (timeZoneName.compareTo((String)timeZoneList.elementAt(tokenIndex)) < 0) {
							found = true;
							index = tokenIndex;
						}
						tokenIndex++;
						if (!found && tokenIndex == timeZoneList.size()) {
							index = tokenIndex;
						}
					}
					timeZoneList.insertElementAt(timeZoneName, index);
					timeZonesCodes.insertElementAt(nextRecord.getName(), index);
				}
			}
		} catch (NamingException ne) {
			Debug.trace("CreateGWDomainDlg.addFields: Exception reading domain time zones.\n"
				+ne);
		}
		
		StringTokenizer tok;
		int length;
		int i;
		
		// Both resources are comma-separated lists. The language names and langID must stay in
		// matching order after sortLanguageArrays, because create looks up langID by the combo
		// index.
		tok = new StringTokenizer(EngineResource.getString("languages"), ",");
		length = tok.countTokens();
		String[] lclLanguageArrayUnsorted = new String[length];
		for (i = 0; i < length; i++)
			lclLanguageArrayUnsorted[i] = tok.nextToken();
		tok = new StringTokenizer(EngineResource.getString("languageIndexes"),",");
		length = tok.countTokens();
		langID = new int[length];
		for (i = 0; i < length; i++)
			langID[i] = Integer.parseInt(tok.nextToken());
		LanguageEditor.sortLanguageArrays(lclLanguageArrayUnsorted, langID);
		languageLB = new GWComboBox(lclLanguageArrayUnsorted);
		Loc.setText(languageLabel, languageLB, Resource2.getString("Language"));
		NConeFactory.novellJComboBox(languageLB,
			Loc.removeHotChar(Resource2.getString("Language")), "");
		// Preselects the language whose code matches the default locale; if none matches, the
		// combo keeps its initial selection.
		int initialSelection = EngineResource.getGWLangID(Locale.getDefault());
		for (i=0; i<langID.length; i++) {
			if (langID[i] == initialSelection) {
				languageLB.setSelectedIndex(i);
				break;
			}
		}

		timeZoneLB = new GWComboBox(timeZoneList);
		Loc.setText(timeZoneLabel, timeZoneLB, Resource2.getString("TimeZone"));
		NConeFactory.novellJComboBox(timeZoneLB,
			Loc.removeHotChar(Resource2.getString("TimeZone")), "");
		GWTimezoneInfo gwtz = new GWTimezoneInfo();
		String myTZCode = gwtz.getTimezonID();
		// indexOf gives -1 when the local zone is not in the list; the first zone is then selected.
		int indx = timeZonesCodes.indexOf(myTZCode);
		// When no time zones were read, indx stays -1.
		if (indx < 0 && timeZonesCodes.size() > 0)
			indx = 0;
		timeZoneLB.setSelectedIndex(indx);
		
		versionLB = new GWComboBox();
		Loc.setText(versionLabel, versionLB, Resource2.getString("Version"));
		NConeFactory.novellJComboBox(versionLB,
			Loc.removeHotChar(Resource2.getString("Version")), "");
			
		mtaPlatformLB = new GWComboBox(mtaPlatformStrings);
		Loc.setText(mtaPlatformLabel, mtaPlatformLB, Resource2.getString("MTAPlatform"));
		NConeFactory.novellJComboBox(mtaPlatformLB,
			Loc.removeHotChar(Resource2.getString("MTAPlatform")), "");
		// default to the platform we run on
		if (PlatformCheck.isPlatformLinux())
			mtaPlatformLB.setSelectedIndex(PLAT_LINUX_INDEX);
		else
			// assume NetWare
			mtaPlatformLB.setSelectedIndex(PLAT_NLM_INDEX);
		
		linkToLB = new GWComboBox(linkNames);
		Loc.setText(linkToLabel, linkToLB, Resource2.getString("LinkToDomain"));
		NConeFactory.novellJComboBox(linkToLB,
			Loc.removeHotChar(Resource2.getString("LinkToDomain")), "");
		// The item listener is added after the default is set, so this initial selection does not
		// trigger the linkCB update in itemStateChanged.
		linkToLB.setSelectedItem(defaultLinkedTo);
		linkToLB.addItemListener(this);
		
		additionalPropertiesCB = 
			NConeFactory.novellJCheckBox( new JCheckBox(), Loc.removeHotChar(
			Resource2.getString("AdditionalProps")), "This is a check box" );
			
		Loc.setText(additionalPropertiesCB,Resource2.getString("AdditionalProps") );
		additionalPropertiesCB.setHorizontalAlignment(SwingConstants.LEFT);
		additionalPropertiesCB.addItemListener(this);
		
		anotherCB = NConeFactory.novellJCheckBox( new JCheckBox(), Loc.removeHotChar(
			Resource2.getString( "AnotherDomain" )), "This is a check box" );
		Loc.setText(anotherCB,Resource2.getString("AnotherDomain") );
		anotherCB.setHorizontalAlignment(SwingConstants.LEFT);
		anotherCB.addItemListener(this);

		GridBagConstraints labelConstraints = new GridBagConstraints();
		labelConstraints.anchor = GridBagConstraints.WEST;
		labelConstraints.gridx = 0;
		labelConstraints.insets = new Insets(2,0,0,0);
		
		GridBagConstraints entryFieldConstraints = new GridBagConstraints();
		entryFieldConstraints.anchor = GridBagConstraints.WEST;
		entryFieldConstraints.gridx = 0;
		entryFieldConstraints.weightx = 1.0;
		entryFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
		entryFieldConstraints.insets = new Insets(0,0,2,0);
		
		// With gridx fixed at 0 and gridy left relative, each component goes in the next row of
		// one column, with each label above its field.
		innerPanel.add(domainNameLabel, labelConstraints);
		innerPanel.add(domainNameTF, entryFieldConstraints);
		// Row choice: the tree location is shown only when NUM_FIELDS is 16, the database location
		// is hidden for NONNDS, language and MTA platform appear only for NORMAL, and version only
		// for EXTERNAL.
		if (NUM_FIELDS == 16) {
			innerPanel.add(domainTreeLocLabel, labelConstraints);
			innerPanel.add(domainLocationPanelNDS, entryFieldConstraints);
		}	
		if (iType != NONNDS) {
			innerPanel.add(domainLocLabel, labelConstraints);
			innerPanel.add(domainLocationPanel, entryFieldConstraints);
		}
		if (iType == NORMAL) {
			innerPanel.add(languageLabel, labelConstraints);
			innerPanel.add(languageLB, entryFieldConstraints);
		}
		innerPanel.add(timeZoneLabel, labelConstraints);
		innerPanel.add(timeZoneLB, entryFieldConstraints);
		if (iType == EXTERNAL) {
			innerPanel.add(versionLabel, labelConstraints);
			innerPanel.add(versionLB, entryFieldConstraints);
			comboMapper = new ComboMapper(versionLB, "63110c");
			// The last entry of versionLB is selected as the default once the mapper is attached.
			int priorityCount = versionLB.getItemCount();
			versionLB.setSelectedIndex(priorityCount-1);
		}
		if (iType == NORMAL) {	
			innerPanel.add(mtaPlatformLabel, labelConstraints);
			innerPanel.add(mtaPlatformLB, entryFieldConstraints);
		}
		innerPanel.add(linkToLabel, labelConstraints);
		innerPanel.add(linkToLB, entryFieldConstraints);

		// Created for every type but shown and preselected only for NORMAL; for the other types it
		// stays unselected, so create skips the link wizard.
		linkCB = new JCheckBox(Resource2.getString("ConfigureLink"));
		
		NConeFactory.novellJCheckBox( linkCB,
		Loc.removeHotChar(linkCB.getText()),
		 "This is a check box" );
		

		if (iType == NORMAL) {
			GridBagConstraints cbConstraints = new GridBagConstraints();
			cbConstraints.anchor = GridBagConstraints.WEST;
			cbConstraints.gridx = 0;
		    cbConstraints.insets = new Insets(2,0,0,0);
		    
		    GridBagConstraints addPropsConstraints = new GridBagConstraints();
			addPropsConstraints.anchor = GridBagConstraints.WEST;
			addPropsConstraints.gridx = 0;
			
			linkCB.setSelected(true);
			innerPanel.add(linkCB, cbConstraints);
			innerPanel.add(additionalPropertiesCB, addPropsConstraints);
	    }

		GridBagConstraints cbConstraints = new GridBagConstraints();
		cbConstraints.anchor = GridBagConstraints.NORTHWEST;
		cbConstraints.gridx = 0;
		// Weight on this last row takes the spare vertical space and keeps the rows above packed
		// at the top.
		cbConstraints.weighty = 1.0;
	    innerPanel.add(anotherCB, cbConstraints);

		getContentPane().add(innerPanel, BorderLayout.CENTER);
	}

	/**
	 * Add buttons
	 */
	private void addButtons()
	{
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new GridBagLayout());
		
		JPanel buttonSubPanel = new JPanel();
		// Stacks the three buttons in one column with 5 pixels between them.
		buttonSubPanel.setLayout(new GridLayout(3,1,0,5));
	
		createButton = Resource2.getButton("OKKey");
		createButton.addActionListener(this);
		buttonSubPanel.add(createButton);
		
		cancelButton = Resource2.getButton("CancelKey");
		cancelButton.addActionListener(this);
		buttonSubPanel.add(cancelButton);
		
		helpButton = Resource2.getButton("HelpKey");
		helpButton.addActionListener(this);
		buttonSubPanel.add(helpButton);

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.NORTH;
		constraints.weighty = 1.0;
		
		buttonPanel.add(buttonSubPanel, constraints);
		
		getContentPane().add(buttonPanel, BorderLayout.EAST);
		
		// Asks for focus again once the window is open, since a focus request made before the
		// window is showing may not take effect.
		addWindowListener(new WindowAdapter() {
			public void windowOpened(WindowEvent we) {
				domainNameTF.requestFocus();
			}
		});
		
		// Pressing Enter acts as the OK button.
		getRootPane().setDefaultButton(createButton);
	}

	// create the domain
	void create() throws SPIException, ComponentCreationException, NamespaceException
	{
		domainNameTF.requestFocus();
		Attributes extraAttrs = null;

		String domodomDomain = null;
		int binderyPlatformCode = 0;
		int linkedPlatformCode  = 0;
		// The NoneMenu entry leaves domodomDomain null; any other selection becomes the link
		// target, and its agent platform code is read from ictx.
		if (linkToLB.getSelectedItem().equals(Resource2.getString("NoneMenu")))
			domodomDomain = null;
		else {
			domodomDomain = (String)linkToLB.getSelectedItem();
			if (ictx != null) {
				linkedPlatformCode = getAgentPlatform(ictx, domodomDomain);
			} else {
				Debug.trace(" ICTX is NULL!!!");
			}
		}
		if (mtaPlatformLB != null) {
			// map the platform list index to the agent platform code
			switch (mtaPlatformLB.getSelectedIndex()) {
				case PLAT_LINUX_INDEX:
					binderyPlatformCode = 5;
					break;
				case PLAT_WINDOWS_INDEX:
					binderyPlatformCode = 1;
					break;
				case PLAT_OTHER_INDEX:
					binderyPlatformCode = 0;
					break;
				default:
					binderyPlatformCode = 7;
			}
		}
		// When linking is chosen, the wizard runs first; if it does not succeed, create returns
		// before any domain switch or creation and the dialog stays open.
		if (linkCB.isSelected()) {
			Image linkImage = Toolkit.getDefaultToolkit().getImage(
				getClass().getResource("/com/novell/gw/admin/config/images/newsys.gif"));
			AgentLinkWizard wizard = new AgentLinkWizard(shell.getShellFrame(),
				linkImage, 0, binderyPlatformCode, linkedPlatformCode);
			wizard.show();
			if (!wizard.didSucceed()) return;
			
			extraAttrs  = wizard.getAttributes();
		}
		
		// see if we need to connect to primary domain
		if (GWServiceSnapin.getCurrentDomainType() != 2)
		{
			originalDomPath = GWServiceSnapin.getCurrentDomainPath();
			// connect to it first...
			if (!GWServiceSnapin.connectToPrimaryDomain())
			{
				ErrorUtils.showError(this, Resource2.getString("ConnectToPrimary"));
				return;
			}
			ictx = GWServiceSnapin.getInitialContext();
		}
		
		final String domName = domainNameTF.getText();

		final String dbLoc = domainLocTF.getText();
		Path dbLocPath = null;
		
		try {
			// The typed location is resolved against the Linux mount point; a PathException is
			// rethrown unchecked.
			dbLocPath = new Path(dbLoc, CommonStatic.getLinuxMountPoint());
		}
		catch (PathException pe) {
			Debug.traceException(pe);
			throw new RuntimeException(pe);
		}

		// Both lookups use the combo indexes into the parallel arrays filled in addFields.
		int lang = langID[languageLB.getSelectedIndex()];
		// time zone code for the selected entry
		final String timeZoneStr = (String) timeZonesCodes.elementAt(
			timeZoneLB.getSelectedIndex());
			
		// Copies the check box states into the flags before creation, whatever its outcome.
		additionalPropertiesFlag = additionalPropertiesCB.isSelected();
		anotherFlag = anotherCB.isSelected();
			
		if (extraAttrs == null){ 
			extraAttrs = new BasicAttributes();
		}
		// The platform code is always stored; the link target is stored only when one was chosen.
		// Both join any attributes returned by the wizard.
		extraAttrs.put(String.valueOf(50152),
			new Integer(binderyPlatformCode));
		if (domodomDomain != null)
			extraAttrs.put(String.valueOf(50162),
				domodomDomain);
		
		// NONNDS always uses version 500, while EXTERNAL uses the mapped version value; the type
		// passed on is 3 for EXTERNAL and 4 for NONNDS.
		if (iType == EXTERNAL || iType == NONNDS) {
			Integer versionEntry;
			int gwVersion;
			
			if (iType == NONNDS)
				gwVersion = 500;
			else {
				versionEntry = comboMapper.getSelectedValue();
				gwVersion = versionEntry.intValue();
			}
			
			try {
				ExtendedDirContext extiCtx = CreateUtils.createExternalDomain(this, domName,
					(iType == EXTERNAL ? 3 : 4),
					lang, gwVersion, timeZoneStr, dbLocPath, extraAttrs);
				// The success flag and gwDho are set only after creation returns; a
				// NamingException only shows a message box and leaves them unchanged.
				createSuccessfulFlag = true;
				gwDho = new Dho(extiCtx.getNameInNamespace());	
			} catch (NamingException ne) {
				Debug.trace("CreateGWDomainDlg.create: e= "+ne);
				new NMsgBox(this, Resource2.getString("CreateDomainTitle"), ne.getMessage(),
					3).launch();
			}
		} else {
			ExtendedDirContext iCtx;

			// refuse a location that already holds a domain or post office database
			String pathStr = dbLocPath.getLocalPath();
			String uncPath = dbLocPath.getPathTryUnc();
			String domDBPath;
			
			if (PlatformCheck.isPlatformLinux())
				domDBPath = pathStr;
			else {
				domDBPath = uncPath;
				if ((domDBPath == null) || domDBPath.length() == 0)
					domDBPath = pathStr;
			}
			
			// The separator is added only when missing: /gw/dom gives /gw/dom/wpdomain.db, and so
			// does /gw/dom/.
			File testFile = new File(domDBPath +
				(domDBPath.endsWith(File.separator) ? "wpdomain.db" :
				File.separator + "wpdomain.db"));
			// Thrown before the try block, so these errors leave create instead of being shown by
			// the handlers below.
			if (testFile.exists())
				throw new ComponentCreationException(
					Resource2.getString("PathIsDomain"));
			if (new File(domDBPath +
				(domDBPath.endsWith(File.separator) ? "wphost.db" :
				File.separator + "wphost.db")).exists())
				throw new ComponentCreationException(
					Resource2.getString("PathIsPostOffice"));
						
			try {
				// The parent is the container chosen by browsing when in the GW namespace, and
				// otherwise the entry the dialog was opened from.
				iCtx = CreateUtils.createInternalDomain(this, null,
					inGWNamespace ? oeBrowsedParent : oeFromParent, domName,
					dbLocPath, lang, timeZoneStr, extraAttrs);
				// The created object entry is reached through the associated context, so the code
				// assumes createInternalDomain returns a GwAssocContext.
				oeCreated = (((GwAssocContext)iCtx).getNdsDirContext()).getNsobject().getObjectEntry();
				createSuccessfulFlag = true;
				gwDho = ((GwAssocContext)iCtx).getDho();
			} catch (SnapinVetoException sve) {
				Debug.trace("CreateGWDomainDlg.create: e= "+sve);
				Debug.traceException(sve);
				new NMsgBox(this, Resource2.getString("CreateDomainTitle"),
					Resource2.getString("ObjCreateVetoed"), 2).launch();
			} catch (NamingException ne) {
				Debug.trace("CreateGWDomainDlg.create: ne= "+ne);
				Debug.traceException(ne);
				// for error 8206 also show the database path
				String extraDetail = ne.getMessage();
				if (extraDetail != null &&
					extraDetail.indexOf("8206") != -1)
				{
					extraDetail += "\n" + testFile.getAbsolutePath();
				}

				new NMsgBox(this, Resource2.getString("CreateDomainTitle"),
					extraDetail, 3).launch();
			} catch (ComponentCreationException cce) {
				Debug.trace("CreateGWDomainDlg.create: ce= "+cce);
				Debug.traceException(cce);
				ErrorUtils.showError(this, cce);
			}
		}
	}
	
	// reset the dialog for another create
	void reset()
	{
		// Only the text fields are cleared; the combo selections and check boxes keep their
		// values, and enableButtons disables OK again.
		domainNameTF.setText("");
		domainTreeLocTF.setText("");
		domainLocTF.setText("");
		
		enableButtons();
	}

	public void actionPerformed(ActionEvent ae)
	{
		Object eventSource = ae.getSource();
		if (eventSource == createButton)
		{
			doCreate();
		} 
		else if (eventSource == cancelButton)
		{
			dispose();
		} 
		else if (eventSource == helpButton)
		{
			// Launch help
			if (iType == NORMAL)
				sh.launchHelp( "novellgwadmin", "credomdlg", this );
			else if (iType == EXTERNAL)
				sh.launchHelp( "novellgwadmin","crexdomdlg", this );
			else
				sh.launchHelp("novellgwadmin", "nongwnewdlg", this);
		}
		else if (eventSource == browseBtnNDS)
		{
			// The selector starts at the parent entry and offers only four container types. The
			// first selected entry goes into oeBrowsedParent, which create uses as the parent in
			// the GW namespace.
			ObjectEntry parentEntry = oeFromParent;
			ObjectEntrySelector oes = new ObjectEntrySelector(parentFrame, parentEntry);
			oes.setSelectionMode(0);
			ObjectType[] oto = {
				new ObjectType(new String("Organization"), (NamespaceSnapin)nsNDS, true),
				new ObjectType(new String("Organizational Unit"), (NamespaceSnapin)nsNDS, true),
				new ObjectType(new String("domain"), (NamespaceSnapin)nsNDS, true),
				new ObjectType(new String("container"), (NamespaceSnapin)nsNDS, true)};
			oes.setFilter("", oto);
			oes.setLocationRelativeTo(parentFrame);
			oes.show();
			ObjectEntry[] oea = oes.getSelectedObjectEntries();
			ObjectEntry oea0;
			if (oea!=null) {
				oea0 = oea[0];
				if (oea0!=null) {
					oeBrowsedParent = oea0;
					domainTreeLocTF.setText(nsNDS.getUnrootedName(oea0));
					enableButtons();
				}
			}
		}
		else if (eventSource == browseBtn)
		{
			// start from the entered location, else from the default domain location
			File currDirFile;
			// Browsing starts from the typed location, or else from the default domain database
			// location held by the shell.
			if( domainLocTF.getText().length() > 0 )
				currDirFile = new File( domainLocTF.getText() );
			else
				 currDirFile = new File((String) sh.getObject("GW.Domain.DB"));
			String loc = GWServiceSnapin.chooseDirectory(currDirFile);
			// An empty result leaves the field as it was.
			if (loc.length() != 0) {
				domainLocTF.setText(loc);
				enableButtons();
			}
		}
	}
	
	// enable buttons
	void enableButtons()
	{
		boolean bState = false;

		// different checks depending on namespace
		if (inGWNamespace) {
			switch (iType){
				case NORMAL:
					if (domainNameTF.getText().length() != 0 &&
						domainTreeLocTF.getText().length() != 0 &&
						domainLocTF.getText().length() != 0)
						bState = true;
					break;
				case EXTERNAL:
					if (domainNameTF.getText().length() != 0)
						bState = true;
					break;
				case NONNDS:
					if (domainNameTF.getText().length() != 0)
						bState = true;
					break;
			}
		} else {
			if (domainNameTF.getText().length() != 0 &&
				domainLocTF.getText().length() != 0)
				bState = true;
		}
		createButton.setEnabled(bState);
		// Additional properties stay disabled for every type but NORMAL, however often this runs.
		if (iType != NORMAL) {
			additionalPropertiesCB.setEnabled(false);
		}
	}
	
	/**
	 *  Dispose
	 */
	public void dispose()
	{
		// Reconnects only when create switched to the primary domain, and refreshes ictx to match.
		super.dispose();
		
		if (originalDomPath != null)
		{
			GWServiceSnapin.connectToDomain(originalDomPath);
			ictx = GWServiceSnapin.getInitialContext();
		}
	}

		
	/**
	 * Item state changed - listeners
	 * @param ie ItemEvent
	 */
	public void itemStateChanged(ItemEvent ie) {
		// Do nothing for external domain create
		if (isExternal) return;
		
		Object source = ie.getSource();
		// The two check boxes exclude each other: selecting one disables the other, and clearing
		// it enables the other again.
		if (source == additionalPropertiesCB || source == anotherCB) {
			anotherCB.setEnabled(!additionalPropertiesCB.isSelected());
			additionalPropertiesCB.setEnabled(!anotherCB.isSelected());
		} else if (source == linkToLB) {
			// Index 0 is the NoneMenu entry, so choosing no link clears and disables linkCB;
			// choosing any domain enables it without selecting it.
			boolean enableFlag = (linkToLB.getSelectedIndex() != 0);
			if (!enableFlag) linkCB.setSelected(false);
			linkCB.setEnabled(enableFlag);
		}
	}		
}
