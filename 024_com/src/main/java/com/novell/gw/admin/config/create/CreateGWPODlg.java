/*
 * Builds and runs the dialog that creates a post office, either as an internal one with a
 * directory object and database or as an external one with only a name and time zone. initDialog
 * reads the time zones and software areas from the initial directory context into sorted name
 * lists, and keeps parallel code vectors so that a combo index maps straight to a code. The name,
 * domain and location widgets call enableButtons on each edit, so Create is enabled only while the
 * required fields are filled. For an internal post office, create() checks the trees, can run the
 * link wizard and may reconnect to the chosen domain. It then checks the location, software area
 * and guard file before creating the post office and, if asked, its library. When create() has
 * switched domains it sets originalDomPath, and dispose uses that to reconnect to the earlier
 * domain.
 */
package com.novell.gw.admin.config.create;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.gw.admin.config.GWDNSelector;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GlueFactory;
import com.novell.gw.admin.config.Misc;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.LanguageEditor;
import com.novell.gw.admin.widgets.FileCombo;
import com.novell.gw.admin.widgets.GWComboBox;
import com.novell.gw.admin.widgets.ValidatingTextField;
import com.novell.gw.directory.GwNameParser;
import com.novell.gw.directory.Gwid;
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

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Create Post Office dialog.
 */
public class CreateGWPODlg
extends CreateDlg
implements ActionListener, ItemListener, ChangeListener, PropertyChangeListener
{
	private static final long serialVersionUID = 1L;
	
	private JButton createButton;
	private JButton cancelButton;
	private JButton helpButton;

	private ValidatingTextField poNameTF;
	private GWDNSelector domainTF;
	private FileCombo poDBLocTF;
	private JComboBox languageLB;
	private JComboBox timeZoneLB;
	private JComboBox softwareDirLB;
	private JComboBox poaPlatformLB;
	private JCheckBox linkCB;
	private JCheckBox createLibraryCB;
	private JCheckBox additionalPropertiesCB;
	private JCheckBox anotherCB;
	
	/**
	 * Directory context for every lookup in this dialog; create() replaces it after connecting to
	 * another domain, and dispose() refreshes it after reconnecting.
	 */
	private ExtendedDirContext ictx = null;
	
	/**
	 * Stays null until create() first connects to a different domain; from then on it holds the
	 * domain path that was current before that switch.
	 */
	private String originalDomPath = null;
	/**
	 * Time zone codes kept index-for-index with the names in timeZoneLB, so the selected index
	 * picks the code that create() passes on.
	 */
	private Vector timeZonesCodes;
	/**
	 * Software area codes kept index-for-index with the names in softwareDirLB.
	 */
	private Vector sddCodes;
	/**
	 * Language IDs read by create() as langID[languageLB index], so they must stay aligned with
	 * the sorted language names shown in the combo.
	 */
	private int[] langID;

	/**
	 * These indexes must match the order of poaPlatformStrings (NLM 0, Linux 1, Windows 2, Other
	 * 3), because create() switches on the selected combo index.
	 */
	static final int PLAT_LINUX_INDEX = 1;
	static final int PLAT_NLM_INDEX = 0;
	static final int PLAT_WINDOWS_INDEX = 2;
        static final int PLAT_OTHER_INDEX = 3;
	static final String poaPlatformStrings[] = {
		Resource2.getString("PlatformNLM"), 
		Resource2.getString("PlatformLinux"), 
		Resource2.getString("PlatformWindows"), 
		Resource2.getString("PlatformOther")};


	/**
	 * Sets the external title after the base constructor sets the normal one. initDialog must run
	 * before enableButtons, which reads the fields it creates; pack() sizes the height, and the
	 * width is then fixed at 450.
	 */
	public CreateGWPODlg(java.awt.Frame parentFrame, Shell sh, ObjectEntry container, boolean isExternal)
	{
		super(parentFrame, sh, container, Resource2.getString("CreatePOTitle"), isExternal);
		if (isExternal) {
			setTitle(Resource2.getString("CreateExternalPOTitle"));
		}

		initDialog();

		enableButtons();

		pack();
		setSize(450, getHeight());
	}

	private void initDialog()
	{
		Container contentPane = getContentPane();
		contentPane.setLayout(new GridBagLayout());

		// Picks the entry where the selector starts. In the GroupWise namespace it starts from the
		// parent of oeFromParent; in either case it then moves up one more level when a parent
		// exists.
		ObjectEntry containerOE;
		if(inGWNamespace && oeFromParent != null){
			containerOE = oeFromParent.getParent();
		}
		else{
			containerOE = oeFromParent;
		}

		if(containerOE != null && containerOE.getParent() != null)
			containerOE = containerOE.getParent();

		// In the GroupWise namespace the selector chooses the container for the new object, and
		// oeFromParent is the domain. Otherwise it chooses a domain object and oeFromParent is the
		// location; create() swaps the roles the same way.
		if(inGWNamespace){
			ObjectType otNDS[] = {
				new ObjectType("Organization",(NamespaceSnapin)nsNDS, true),
				new ObjectType("Organizational Unit",(NamespaceSnapin)nsNDS, true),
				new ObjectType("domain",(NamespaceSnapin)nsNDS, true),
				new ObjectType("container",(NamespaceSnapin)nsNDS, true)
				};

			domainTF= new GWDNSelector(sh, otNDS, containerOE, true, (NamespaceSnapin)nsNDS);
		}
		else{
			ObjectType otNDS[] = {new ObjectType("GroupWise Domain",(NamespaceSnapin)nsNDS, false)};

			domainTF= new GWDNSelector(sh, otNDS, containerOE, true, (NamespaceSnapin)nsNDS);
		}

		ictx = GWServiceSnapin.getInitialContext();
		String currentDomainDN = "";
		try
		{
			boolean found = false;
			int SYSID = 0;
			int DOMNDN = 1;

			// Scans the top-level entries for the first DomainDirContext whose first requested
			// attribute equals 2, and keeps its second requested attribute in currentDomainDN. On
			// a NamingException, currentDomainDN stays empty.
			NamingEnumeration sysEnum  = ictx.list("");
			while( sysEnum.hasMore() && found == false )
			{
					NameClassPair nameClassPair = (NameClassPair)sysEnum.next();
					String classname = nameClassPair.getClassName();
					if ( "DomainDirContext".equals(classname) )
					{
						String sysName = nameClassPair.getName();

						if ( found == false )
						{
							String reqAttrs[] = {"50161", "50088", "50166"};
							Attributes sysAttrs = ictx.getAttributes( sysName, reqAttrs );
							Integer sysType = (Integer)sysAttrs.get(reqAttrs[SYSID]).get();
							if ( sysType.intValue() == 2 )
							{
								currentDomainDN = (String) sysAttrs.get(reqAttrs[DOMNDN]).get();
								found = true;
							}
						}
					}
			}
		}
		catch ( NamingException e )
		{
			Debug.trace("Exception reading domains.\n" + e);
		}

		int currentTZIndex = 0;
		Vector timeZoneNames = new Vector();
		timeZonesCodes = new Vector();
		try
		{
			// Each time zone record is read by name; a record without a name attribute is listed
			// with an empty name, which sorts first.
			NamingEnumeration tzEnum  = ictx.list("{SYSTEM RECORDS}.{TIME ZONE RECORDS}");
			while (tzEnum.hasMore())
			{
				NameClassPair nameClassPair = (NameClassPair)tzEnum.next();
				String classname = nameClassPair.getClassName();
				if (classname.equals("TimeZoneDirContext"))
				{
					String reqAttrs[] = {"50032"};
					Attributes tzAttrs = ictx.getAttributes("{SYSTEM RECORDS}.{TIME ZONE RECORDS}." + nameClassPair.getName(), reqAttrs);
					String tzName = "";
					if ( tzAttrs.get(reqAttrs[0]) != null )
						tzName = (String)tzAttrs.get(reqAttrs[0]).get();
					
					// Insertion sort: insertIndex becomes the first position whose name is greater
					// than tzName, or the end if none is. For example, with [B, D] and tzName C,
					// the loop stops at i=1, which gives [B, C, D]. Equal names go after the
					// existing ones, and an empty list gives index 0.
					boolean inserted = false;
					int i=0;
					int insertIndex = 0;
					while(inserted == false && i < timeZoneNames.size()){
						if(tzName.compareTo((String)timeZoneNames.elementAt(i)) < 0){
							inserted = true;
							insertIndex = i;
						}
						i++;
						if(inserted == false && i == timeZoneNames.size()){
							insertIndex = i;
						}
					}
					timeZoneNames.insertElementAt(tzName, insertIndex);
					// Inserting the code at the same index keeps timeZonesCodes parallel to
					// timeZoneNames.
					timeZonesCodes.insertElementAt(nameClassPair.getName(), insertIndex);
				}
			}
			
			currentTZIndex = timeZonesCodes.indexOf(currentDomainDN);
		
		}
		catch ( NamingException e )
		{
			Debug.trace("Exception reading domain time zones.\n" + e);
		}

		Vector sddNames = new Vector();
		sddCodes = new Vector();
		try
		{
			// Software areas are listed only when both the name and code attributes are present,
			// and they are sorted by name with the same insertion scheme as the time zones.
			NamingEnumeration sdEnum  = ictx.list("{SYSTEM RECORDS}.{SOFTWARE AREA RECORDS}");
			while (sdEnum.hasMore())
			{
				NameClassPair nameClassPair = (NameClassPair)sdEnum.next();
				String sdName;
				String sdCode;
				Attribute aAttr;
				Attribute bAttr;
				String reqAttrs[] = new String[2];
				reqAttrs[0] = "50155";
				reqAttrs[1] = "50080";
				Attributes tzAttrs = ictx.getAttributes("{SYSTEM RECORDS}.{SOFTWARE AREA RECORDS}." + nameClassPair.getName(), reqAttrs);
				aAttr = tzAttrs.get(reqAttrs[0]);
				bAttr = tzAttrs.get(reqAttrs[1]);
				if(aAttr != null && bAttr != null){
					sdName = (String)aAttr .get();
					sdCode = (String)bAttr.get();

					boolean inserted = false;
					int i=0;
					int insertIndex = 0;
					while(inserted == false && i < sddNames.size()){
						if(sdName.compareTo((String)sddNames.elementAt(i)) < 0){
							inserted = true;
							insertIndex = i;
						}
						i++;
						if(inserted == false && i == sddNames.size()){
							insertIndex = i;
						}
					}
					sddNames.insertElementAt(sdName, insertIndex);
					sddCodes.insertElementAt(sdCode, insertIndex);
				}
			}
		}
		catch ( NamingException e )
		{
			Debug.trace("Exception reading domain area records.\n" + e);
		}
		
		// Both resources are comma-separated lists; a non-numeric token in languageIndexes makes
		// parseInt throw a NumberFormatException out of the constructor.
		StringTokenizer st = new StringTokenizer(EngineResource.getString("languages"),",");
		int count = st.countTokens();
		String[] languageArray = new String[count];
		for(int i = 0;i < count; i++)
			languageArray[i] = st.nextToken();
		
		st = new StringTokenizer(EngineResource.getString("languageIndexes"),",");

		count = st.countTokens();
		langID = new int[count];
		for(int i = 0;i < count; i++)
			langID[i] = Integer.parseInt(st.nextToken());
		
		LanguageEditor.sortLanguageArrays(languageArray,langID);

		JLabel poNameLabel = NConeFactory.novellJLabel( new JLabel(), Resource2.getString("POName"),"This is a label");
		poNameLabel.setText(Resource2.getString("POName"));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = gbc.WEST;
		gbc.weightx = 1.0;
		contentPane.add(poNameLabel,gbc);
		poNameTF = ValidatingTextField.createNamingField();

		// Re-evaluates the Create button on every key release, since typing does not fire the
		// selector or FileCombo listeners.
		poNameTF.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent evt) {
				enableButtons();
			}
		});
		poNameTF.setMaxLength(32);
		// Because gridx is 0 and gridy is left relative, each label and field below goes into
		// column 0 on a new row; the button panel is later placed to the right of them.
		GridBagConstraints poNameCS = new GridBagConstraints();
		poNameCS.gridx = 0;
		poNameCS.fill = poNameCS.HORIZONTAL;
		NConeFactory.makeRelation(poNameLabel,poNameTF);
		contentPane.add(poNameTF,poNameCS);

		JLabel domainLabel = NConeFactory.novellJLabel( new JLabel(), Resource2.getString(inGWNamespace? "GWOUField":"GWDomain"),"This is a label");
		domainLabel.setText(Resource2.getString(inGWNamespace? "GWOUField":"GWDomain"));
		gbc.gridx = 0;
		gbc.insets = new Insets(5,0,0,0);
		// External post offices skip the domain, location, language, software area, platform,
		// link, library and additional-properties widgets. Only the name, time zone and another-PO
		// controls are added.
		if(!isExternal)
			contentPane.add(domainLabel,gbc);

		domainTF.addChangeListener(this);
		// Outside the GroupWise namespace the selector defaults to the current domain's entry, so
		// enableButtons may find the domain text already filled.
		if(!inGWNamespace){
			ObjectEntry domainOE = GWServiceSnapin.getCurrentDomainNdsOE();
			domainTF.setDefaultOE(domainOE);
		}
		if(!isExternal)
			contentPane.add(domainTF,poNameCS);
		NConeFactory.makeRelation(domainLabel,domainTF.getTextField());

		JLabel poLocationLabel = NConeFactory.novellJLabel( new JLabel(), Resource2.getString("PODBLocation"),"This is a label");
		poLocationLabel.setText(Resource2.getString("PODBLocation"));
		if(!isExternal)
			contentPane.add(poLocationLabel,gbc);

		poDBLocTF = new FileCombo(true);
		poDBLocTF.addPropertyChangeListener(this);
		if(!isExternal)
			contentPane.add(poDBLocTF,poNameCS);
		
		JLabel languageLabel = new JLabel();
		languageLabel.setText(Resource2.getString("Language"));
		if(!isExternal)
			contentPane.add(languageLabel,gbc);

		languageLB = new GWComboBox(languageArray);
		if(!isExternal){
			contentPane.add(languageLB,poNameCS);
			// Preselects the language whose ID matches the default Locale; if none matches, the
			// combo keeps its own initial selection.
			int userLang = EngineResource.getGWLangID(Locale.getDefault());

			for(int i = 0; i < langID.length; i++){
				if(langID[i] == userLang){
					languageLB.setSelectedIndex(i);
					break;
				}
			}
		}
		NConeFactory.makeRelation(languageLabel,languageLB);
		
		JLabel timeZoneLabel = NConeFactory.novellJLabel( new JLabel(), Resource2.getString("TimeZone"),"This is a label");
		timeZoneLabel.setText(Resource2.getString("TimeZone"));
		contentPane.add(timeZoneLabel,gbc);

		timeZoneLB = new GWComboBox(timeZoneNames);
		timeZoneLB.setSelectedIndex(currentTZIndex);

		contentPane.add(timeZoneLB,poNameCS);
		NConeFactory.makeRelation(timeZoneLabel,timeZoneLB);
		
		GWTimezoneInfo gwTimeZoneInfo = new GWTimezoneInfo();
		String timezonID = gwTimeZoneInfo.getTimezonID();

		// This overrides the selection made just above with the local machine's zone. If that zone
		// code is not in timeZonesCodes, indexOf gives -1 and the earlier selection is kept, or the
		// first zone is selected when there is none.
		int tzIndex = timeZonesCodes.indexOf(timezonID);

		if (tzIndex >= 0)
			timeZoneLB.setSelectedIndex(tzIndex);
		else if (timeZoneLB.getSelectedIndex() < 0 && timeZoneLB.getItemCount() > 0)
			timeZoneLB.setSelectedIndex(0);
		
		JLabel softwareDirLabel = new JLabel();
		softwareDirLabel.setText(Resource2.getString("SoftwareDir"));
		if(!isExternal)
			contentPane.add(softwareDirLabel,gbc);

		softwareDirLB = new GWComboBox(sddNames);
		if(!isExternal)
			contentPane.add(softwareDirLB,poNameCS);

		NConeFactory.makeRelation(softwareDirLabel,softwareDirLB);
		// The platform combo exists only for internal post offices, so poaPlatformLB stays null in
		// external mode.
		if(!isExternal){
			JLabel poaPlatformLabel = new JLabel();
			poaPlatformLabel.setText(Resource2.getString("POAPlatform"));
			contentPane.add(poaPlatformLabel,gbc);
	
			poaPlatformLB = new GWComboBox(poaPlatformStrings);
			contentPane.add(poaPlatformLB,poNameCS);

			if ( PlatformCheck.isPlatformLinux() )
			{
				poaPlatformLB.setSelectedIndex(PLAT_LINUX_INDEX);
			}
			else
			{	// Default for Windows and anything else is NLM
				poaPlatformLB.setSelectedIndex(PLAT_NLM_INDEX);
			}

			NConeFactory.makeRelation(poaPlatformLabel,poaPlatformLB);
		}

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		contentPane.add(Box.createVerticalStrut(5),gbc);

		// The link checkbox starts selected only for internal post offices; in external mode it is
		// never added and create() returns before reading it.
		linkCB = NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(Resource2.getString("ConfigureLink")),"This is a check box");
		Loc.setText(linkCB, Resource2.getString("ConfigureLink"));
		if(!isExternal){
			gbc = new GridBagConstraints();
			gbc.anchor = gbc.WEST;
			gbc.gridx = 0;
			gbc.insets = new Insets(2,0,0,0);
			contentPane.add(linkCB,gbc);
			linkCB.setSelected(true);
		}

		createLibraryCB = NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(Resource2.getString("CreateLibrary")),"This is a check box");
		Loc.setText(createLibraryCB, Resource2.getString("CreateLibrary"));
		// The item listener keeps the additional-properties and another-PO options mutually
		// exclusive.
		createLibraryCB.addItemListener(this);
		
		gbc = new GridBagConstraints();
		gbc.anchor = gbc.WEST;
		gbc.gridx = 0;
		if(!isExternal)
			contentPane.add(createLibraryCB,gbc);

		additionalPropertiesCB = NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(Resource2.getString("AdditionalProps")),"This is a check box");
		additionalPropertiesCB.setText(Resource2.getString("AdditionalProps"));
		additionalPropertiesCB.addItemListener(this);

		
		gbc.insets = new Insets(0,0,0,0);
		if(!isExternal)
			contentPane.add(additionalPropertiesCB,gbc);

		anotherCB = NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(Resource2.getString("AnotherPO")),"This is a check box");
		Loc.setText(anotherCB, Resource2.getString("AnotherPO"));
		anotherCB.addItemListener(this);
		
		gbc.anchor = gbc.NORTHWEST;

		contentPane.add(anotherCB,gbc);

		JPanel buttonPanel = NConeFactory.novellJPanel( new JPanel(),"","");
		// Three rows, one for each of the Create, Cancel and Help buttons.
		buttonPanel.setLayout(new GridLayout(3, 1, 0, 5));
		createButton = Resource2.getButton("OKKey");
		createButton.addActionListener(this);
		buttonPanel.add(createButton);
		cancelButton = Resource2.getButton("CancelKey");
		cancelButton.addActionListener(this);
		buttonPanel.add(cancelButton);
		helpButton = Resource2.getButton("HelpKey");
		Loc.setText(helpButton ,Resource2.getString("HelpKey"));
		helpButton.addActionListener(this);
		buttonPanel.add(helpButton);
		
		// The button panel uses a relative gridx, so it lands in the column to the right of the
		// form fields.
		gbc = new GridBagConstraints();
		gbc.anchor = gbc.NORTH;
		// The button column spans all rows.
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gbc.weighty = 1.0;
		gbc.insets = new Insets(0,10,0,0);
		contentPane.add(buttonPanel, gbc);

		// Enter in the dialog presses Create.
		getRootPane().setDefaultButton(createButton);

		addWindowListener(new WindowAdapter()
		{
			public void windowOpened(WindowEvent we)
			{
				poNameTF.requestFocus();
			}
		});
	}

	/**
	 * Runs the creation and reports its outcome through the inherited createSuccessfulFlag, gwDho
	 * and oeCreated fields. On any early return or reported error those fields are left unset by
	 * this method.
	 */
	void create() throws SPIException, ComponentCreationException, NamespaceException{
		//create the PO 
		poNameTF.requestFocus();
		// Reads both option flags before any early return, so they reflect the checkboxes even
		// when creation is abandoned.
		additionalPropertiesFlag = additionalPropertiesCB.isSelected();
		anotherFlag = anotherCB.isSelected();

		String poName = poNameTF.getText();
		
		// Maps the selected time zone index to its code through the parallel vector.
		String timezoneName = (String)timeZonesCodes.elementAt(timeZoneLB.getSelectedIndex());

		if(isExternal){
			String domName = "";
			// The domain name is component 1 of the spawning entry's full name as parsed by
			// GwNameParser. Any NamingException, whether from parsing or from creation, is
			// reported with the already-exists message.
			try{
				NameParser np =	  new GwNameParser();
				Name fullName = np.parse(oeSpawnedFrom.getFullName());
				domName = fullName.get(1);
				
				ExtendedDirContext contextCreated = CreateUtils.createExternalPostOffice(this, domName, poName, timezoneName, null);
				createSuccessfulFlag = true;
				gwDho = new Dho(contextCreated.getNameInNamespace());
			}
			catch(NamingException ne){
				// Show a popup that name is not unique
				NMsgBox msg = new NMsgBox(this, Resource2.getString("CreatePOTitle"), Resource2.getObjAlreadyExistsString(domName + "." + poName), 3);
				msg.launch();
			}
			return;
		}

		// The browsed entry and oeFromParent swap roles by namespace, as set up in initDialog: one
		// is the location and the other the domain.
		oeBrowsedParent = domainTF.getSelectedOE();

		ObjectEntry oeLocation;
		ObjectEntry oeDom;

		if(inGWNamespace){
			oeLocation = oeBrowsedParent;
			oeDom = oeFromParent;
		}
		else{
			oeLocation = oeFromParent;
			oeDom = oeBrowsedParent;
		}

		// The location and the domain must share a root, meaning the same tree; otherwise creation
		// stops with an error.
		if(!oeLocation.getRoot().equals(oeDom.getRoot())){
				NMsgBox msg = new NMsgBox(this, Resource2.getString("GWAdmin"), Resource2.getString("CreateObjectInWrongTreeError"), 3);
				msg.launch(); 
				return;
		}

		// The domain name comes from the Gwid built from the domain object's ID attribute, and it
		// is used for the link lookup and the library.
		NSObject domNso = nsNDS.getDetails(oeDom);
		NDSObjectAttribute gwidAttr = (NDSObjectAttribute)domNso.getAttribute("NGW: GroupWise ID");
		Gwid gwid = new Gwid(gwidAttr.toString());
		String domain = gwid.getDho().getDomain();

		Attributes linkAttrs = null;
		if ( linkCB.isSelected() )
		{
			//
			// get the selected agentPlatform attributes
			//
			int srcAgentPlatform = 0;
			int dstAgentPlatform = 0;
			if ( poaPlatformLB != null )
			{
				// Maps the platform combo index to the source platform code for the link wizard.
				// Any index not listed, such as -1, falls to the default, which uses the same code
				// as NLM.
				switch ( poaPlatformLB.getSelectedIndex() )
				{
					case PLAT_LINUX_INDEX:
						srcAgentPlatform = 5;
                               			break;
					case PLAT_NLM_INDEX:
						srcAgentPlatform = 7;
                               			break;
					case PLAT_WINDOWS_INDEX:
						srcAgentPlatform = 1;
						break;
					case PLAT_OTHER_INDEX:
						srcAgentPlatform = 0; 
						break;
					default:
						srcAgentPlatform = 7;
						break;

				}
			}
			// The destination platform stays 0 when there is no directory context.
			if (ictx != null)
			{
				Debug.trace(" DomName: " + domain );
				dstAgentPlatform = getAgentPlatform(ictx, domain);
				Debug.trace(" dstAgentPlatform: " + dstAgentPlatform );
			}                        
			else
				Debug.trace(" ICTX is NULL!!!");

                        
			Toolkit kit = Toolkit.getDefaultToolkit();
			java.awt.Image img = kit.getImage(getClass().getResource("/com/novell/gw/admin/config/images/newsys.gif"));
			Debug.trace(" dstAgentPlatform: " + dstAgentPlatform + "  srcAgentPlatform: " + srcAgentPlatform );
			AgentLinkWizard wizard = new AgentLinkWizard(sh.getShellFrame(), img, 1, srcAgentPlatform, dstAgentPlatform);

			wizard.show();
			// If the wizard does not report success, nothing is created; otherwise its attributes
			// are passed into the post office creation.
			if(!wizard.didSucceed())
				return;
		
			linkAttrs = wizard.getAttributes();
		}

		if ( !inGWNamespace )
		{ // Outside the GroupWise namespace, the domain must belong to the current system.
			if ( !GWServiceSnapin.isCurrentSystem( gwid.getSystemID() ) )
			{
				Misc.showNotConnectedDlg( this, null );
				return;
			}
		}

		// Creation runs against the selected domain, so the connection is switched first and stops
		// if the switch fails.
		if ( ! GWServiceSnapin.isCurrentDomainName(oeDom.getName()) )
		{	// connect to the selected domain.
			// Saved only on the first switch, so dispose() returns to the domain that was current
			// before any create, even after several creates.
			if ( originalDomPath == null )
				originalDomPath = GWServiceSnapin.getCurrentDomainPath();
			if ( GWServiceSnapin.connectToDomain(domNso, true) == false )
				return;

			// The old context belongs to the previous connection, so the later software area
			// search must use this new one.
			ictx = GWServiceSnapin.getInitialContext();
		}
      
		// 	Create the Post Office object
		String dbLoc = poDBLocTF.getText();

		ExtendedDirContext dirCxt = null;

		//convert the location to a local path:
		Path locPath = null;
		try
		{
			// Turns the typed location into a local path; on Linux this uses the mount point. A
			// bad path becomes an unchecked RuntimeException, not a dialog message.
			locPath = new Path(dbLoc,CommonStatic.getLinuxMountPoint() );
		}
		catch (PathException e)
		{
			Debug.traceException(e);
			throw new RuntimeException(e);
		}
		String localPath = locPath.getLocalPath();

		
		//warn if user specifies a path that contains a domain
		File wpdomain = new File(localPath + (localPath.endsWith(File.separator)?"wpdomain.db":File.separator + "wpdomain.db"));
		if(wpdomain.exists()){
			throw new ComponentCreationException(Resource2.getString("PathIsDomain"));
		}

		//warn if user specifies a path that contains a po
		File wphost = new File(localPath + (localPath.endsWith(File.separator)?"wphost.db":File.separator + "wphost.db"));
		if(wphost.exists()){
			throw new ComponentCreationException(Resource2.getString("PathIsPostOffice"));
		}

		// Both checks run before createInternalPostOffice. If either throws FileNotFoundException,
		// it has shown its message and creation is abandoned.
		try
		{
			try
			{
				// Both combo indexes are mapped through their parallel arrays, langID and
				// sddCodes.
				int languageIDToCreate = langID[languageLB.getSelectedIndex()];
				String softwareDirToCreate = (String)sddCodes.elementAt(softwareDirLB.getSelectedIndex());
				// Verify the SD Area structure to alert the user in case the sd area is not accessible
				accessSDAreaPath(softwareDirToCreate );

				// make sure the domain's ngwguard.dc is accessible:
				accessDomainNGWGuard();

				// The returned context is cast to GwAssocContext below, and the created directory
				// entry is taken from its associated object.
				dirCxt = CreateUtils.createInternalPostOffice(this, oeLocation, oeDom, poName, dbLoc, languageIDToCreate, timezoneName, softwareDirToCreate, linkAttrs);		  
			
				GwAssocContext gac = (GwAssocContext)dirCxt;
				NsobjectAdaptor gwo = gac.getNdsDirContext();
				oeCreated = gwo.getNsobject().getObjectEntry();

				// The library goes in the same location as the post office and refers to the new
				// post office entry.
				if(createLibraryCB.isSelected()){
					createPOLibrary(oeLocation, oeCreated, domain);
				}
				// This is set even if createPOLibrary reported an error in a message box, because
				// that method handles its own directory errors.
				createSuccessfulFlag = true;
				GwAssocContext dic = (GwAssocContext)dirCxt;
				gwDho = dic.getDho();
			}
			catch(NamingException ne){
				// A NamingException from the checks or the creation leaves createSuccessfulFlag
				// unset.
				NMsgBox msg = new NMsgBox(this, Resource2.getString("CreatePOTitle"), ne.getMessage(), 3);
				msg.launch(); 
			}
			catch (FileNotFoundException fnf)
			{
				Debug.traceException(fnf);
			}
		}
		catch (SnapinVetoException e)
		{
			NMsgBox msg = new NMsgBox(this, Resource2.getString("CreatePOTitle"), Resource2.getString("ObjCreateVetoed"), 2);
			msg.launch();
		}
	}
	
	/**
	 * Creates a library object named after the post office. Creation stops with a message if that
	 * name already exists at the location. After the object is created, its remaining attributes
	 * are written through a glued directory context.
	 */
	void createPOLibrary(ObjectEntry oeLibraryLocation, ObjectEntry oePOLocation, String dName) throws SPIException, ComponentCreationException, NamespaceException{
		NDSNamespace namespace = (NDSNamespace)sh.getNamespaceSnapin(NDSNamespace.name);
		// The library name is the post office name followed by the localized suffix.
		String poLibName = oePOLocation.getName() + Resource2.getString("POLibraryName");
		//create the library object:
		try{
			// Builds the three attributes the object needs to be created: its object class, its
			// common name and a reference to the post office.
			ValueComponent[] valueArr = new ValueComponent[1];
			valueArr[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent("GroupWise Library");

			NDSObjectAttribute oSSnoa = new NDSObjectAttribute(namespace.getAttributeDefinition(oeLibraryLocation,"Object Class"), valueArr);

			valueArr[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(poLibName);
			NDSObjectAttribute oSnoa = new NDSObjectAttribute(namespace.getAttributeDefinition(oeLibraryLocation,"CN"), valueArr);

			valueArr[0] = NDSSyntax.SYN_DIST_NAME.createValueComponent(namespace.getUnrootedName(oePOLocation));
			NDSObjectAttribute dSoa = new NDSObjectAttribute(namespace.getAttributeDefinition(oeLibraryLocation,"NGW: Post Office"), valueArr);

			//now check if this object already exists, warn user, and bail if necessary:
			if(namespace.doesExist(oeLibraryLocation, poLibName )){
				NMsgBox msg = new NMsgBox(this, Resource2.getString("CreateLibraryTitle"), Resource2.getObjAlreadyExistsString(poLibName), 3);
				msg.launch(); 
				return;
			}

			//all is well, perform create:
			Vector attrs = new Vector();
			attrs.addElement(oSSnoa);
			attrs.addElement(oSnoa );
			attrs.addElement(dSoa);

			ObjectEntry oe = namespace.createObjectEntry(oeLibraryLocation, poLibName, "GroupWise Library");
			NSObject ndsLibrary = namespace.createNSObject(oe,attrs);
			namespace.create(ndsLibrary);

			//fill in remaining attributes for the library:
			NSObject nso = namespace.getDetails(oe);
			String libDN = namespace.getUnrootedName(oe);
			ExtendedDirContext dc = GlueFactory.glueNsobject(nso,namespace,GWServiceSnapin.getInitialContext());
			try{
				int rights = 655;

				dc.setAttrValue("50073", poLibName);
				dc.setAttrValue("55013", poLibName);
				dc.setAttrValue("50062", oePOLocation.getName());
				dc.setAttrValue("50035", dName);
				dc.setAttrValue("58004", libDN);
				dc.setAttrValue("61030", new Integer(rights));
				dc.setAttrValue("63062", new Integer(1));
				dc.setAttrValue("NGW: Post Office", namespace.getUnrootedName(oePOLocation));
				dc.commit();
			}
			catch(NamingException e){
				// At this point the library object already exists; only the later attribute writes
				// failed.
				Debug.trace("Exception writing new library attributes.");
				e.printStackTrace();
				NMsgBox msg = new NMsgBox(this, Resource2.getString("CreateLibraryTitle"), e.getMessage(), 3);
				msg.launch();
			}
		}
		catch(SnapinVetoException sve){
			NMsgBox msg = new NMsgBox(this, Resource2.getString("CreateLibraryTitle"), Resource2.getString("ObjCreateVetoed"), 2);
			msg.launch();
			return;
		}
	}

	/**
	 * Clears only the name and location and keeps the other selections. enableButtons then
	 * disables Create because the name is empty.
	 */
	void reset(){
		poNameTF.setText("");
		poDBLocTF.setText("");
		enableButtons();
	}

	/**
	 * Reconnects after super.dispose() when create() switched domains, so the rest of the console
	 * is left on the domain it started with.
	 */
	public void dispose(){
		super.dispose();
		if ( originalDomPath != null )
		{	// Connect back to original domain.
			GWServiceSnapin.connectToDomain( originalDomPath );
			ictx = GWServiceSnapin.getInitialContext();
		}
	}

	public void actionPerformed(ActionEvent ae){
		Object src = ae.getSource();

		// doCreate comes from CreateDlg and is not defined here.
		if(src == createButton){
			doCreate();
		}
		else
			if(src == cancelButton){
				//cancel the create
				dispose();
			}
			else
				if(src == helpButton){
					// The help topic depends on whether the dialog creates an external or an
					// internal post office.
					if(!isExternal){
						sh.launchHelp("novellgwadmin", "crepodlg", this);
					}
					else{
						sh.launchHelp("novellgwadmin", "crexpodlg", this);
					}
				}
	}

	/**
	 * External mode needs only a name. Internal mode also needs the domain selector text and the
	 * database location, since those widgets are shown only then.
	 */
	void enableButtons(){
		boolean enable = false;
		if(isExternal)
		{
			if (poNameTF.getText().length() != 0)
				enable = true;
		}
		else if ((poNameTF.getText().length() != 0) && (domainTF.getText().length() != 0) && (poDBLocTF.getText().length() != 0)) {
			enable = true;
		}
		createButton.setEnabled(enable);

		// Additional properties stay unavailable for external post offices.
		if(isExternal){
			additionalPropertiesCB.setEnabled(false);
	   }
	}

	/**
	 * External mode ignores item changes, so its additional-properties box stays disabled by
	 * enableButtons.
	 */
	public void itemStateChanged(ItemEvent ie){
		Object src = ie.getSource();

		if(isExternal)
			return;

		// Each option is disabled while the other is checked. For example, checking another-PO
		// disables additional properties, and unchecking it enables them again.
		if(src == additionalPropertiesCB || src == anotherCB){
			anotherCB.setEnabled(!additionalPropertiesCB.isSelected());
			additionalPropertiesCB.setEnabled(!anotherCB.isSelected());
		}
	}
	/**
	 * Fired by the domain selector, so picking a domain updates the Create button.
	 */
	public void	 stateChanged(ChangeEvent ce){
			enableButtons();
	}
	
	/**
	 * Fired by the location FileCombo, so browsing for a path updates the Create button.
	 */
	public void propertyChange(PropertyChangeEvent ce){
		enableButtons();
	}

	//===========================================================
	// Verify SDD area and installed client path
	//===========================================================
	private boolean accessSDAreaPath( String softwareDirToCreate ) throws FileNotFoundException
	{
		// Returns true only when the area directory exists. It returns false without any message
		// when the search finds no match, when the area context is missing or when a
		// NamingException occurs. A FileNotFoundException is thrown only after the user has seen a
		// message.
		boolean sdPathValid = false;
		NamingEnumeration results = null;
		try
		{

			//---------------------------------------------------------------
			// Search System Records for SDD using SDD Name
			//---------------------------------------------------------------
			String reqAttrs[] = { "50073" };
			// Searches by the area code; only the first result is used, and it supplies the area
			// name to look up.
			BasicAttributes searchAttrs = new BasicAttributes();
			searchAttrs.put("Search Index", new Integer(284));
			searchAttrs.put("Search New Record Type", new Integer(109));
			searchAttrs.put("50080", softwareDirToCreate);
			results = ictx.search("", searchAttrs, reqAttrs);
			Attributes sddAttrs = null;
			if ( results.hasMore() )
			{
				SearchResult sr = (SearchResult)results.next();
     				sddAttrs = sr.getAttributes();
			}
			else
			{
				return sdPathValid;
			}

			//---------------------------------------------------------------
			// Get path to SDD directory
			//---------------------------------------------------------------
			String sddPath = "";
			Attribute aAttr = sddAttrs.get("50073");
			if ( aAttr != null )
			{
				String sdName = aAttr.get().toString();
				if ( sdName.length() > 0 )
				{
					ExtendedDirContext sddCtx =
					(ExtendedDirContext)ictx.getObject("{SYSTEM RECORDS}.{SOFTWARE AREA RECORDS}." + sdName);
					if ( sddCtx == null )
						return sdPathValid;
					Attributes sddAttrs2 = sddCtx.getAttributes("");
					String areaPath = "";

					//-----------------------------------------------------------
					// Extract appropriate path from Multivalue Composite
					//-----------------------------------------------------------
					if ( PlatformCheck.isPlatformLinux() )
					{ // Use the area path whose owner is 5
						Debug.trace("  Platform is Linux");
						Attribute apAttr = sddAttrs2.get("Area Path Attribute");
						if ( apAttr != null )
						{
							// Area paths form a multivalued attribute of composite values, and the
							// first one whose owner field is 5 is used.
							Enumeration areaPaths = apAttr.getAll();
							while ( areaPaths.hasMoreElements() )
							{
								Attributes apAttrs = (Attributes)areaPaths.nextElement();
								int ipOwner = ((Integer)apAttrs.get("50152").get()).intValue();
								Attribute apa = apAttrs.get("60006");
								if ( ipOwner == 5 )
								{
									areaPath = apa.get().toString();
        								Debug.trace("  Path is found: " + areaPath);
									break;
								}
							}
						}
					} // End linux

					// This fallback runs on other hosts, or on Linux when no matching entry was
					// found. On Linux the attribute value goes through Path, so it becomes a local
					// path under the mount point.
					if ( areaPath.length() == 0 )
					{	// Windows or not found on Unix, use UNC
						aAttr = sddAttrs2.get("59003");
						if ( aAttr != null )
						{
							if ( PlatformCheck.isPlatformLinux() )
							{ // Build path from UNC
								Path p = new Path( aAttr.get().toString(),
							 	CommonStatic.getLinuxMountPoint() );
								areaPath = p.getLocalPath();
								Debug.trace("  build linux path from UNC: " + areaPath);
							}
							else
							{
								Debug.trace("  Platform is not Linux");
								areaPath = aAttr.get().toString();
							}
						}
					}

					// path found, now verify it
					File sddDir;
					if ( areaPath.length() > 0 )
					{
						Debug.trace("Software Distribution Directory path: " + areaPath );
						sddDir = new File( areaPath );
						if ( sddDir.exists() )
						{ // Additional check for client path
							// An existing area directory counts as valid even when its client
							// subfolder is missing. For example, "/opt/sd" is checked for
							// "/opt/sd/client/win32/ofviews".
							sdPathValid = true;
							String clientPath = areaPath + File.separator + "client" +
							File.separator + "win32" + File.separator + "ofviews";
							File f = new File(clientPath);
							if ( !f.exists() )
							{
								String areaName = "";
								aAttr = sddAttrs2.get("50155");
								if ( aAttr != null )
									areaName = aAttr.get().toString();
								String text = MessageFormat.format(Resource2.getString("UnableToAccessSDClientArea"), new String[]{areaName, areaPath});
								NMsgBox msg = new NMsgBox(this, Resource2.getString("CreatePOTitle"), text, 0);
								msg.launch();
								// Unless the pressed button code is 8, the check throws to stop
								// creation. Otherwise an information box is shown and creation
								// continues.
								if(msg.getPressedButton() != 8)
									throw new FileNotFoundException(text);
								new NMsgBox(this, Resource2.getString("CreatePOTitle"), Resource2.getString("InstallPOViewsInfo"), 1).launch();
							}
						}
						else
						{
							String areaName = "";
							aAttr = sddAttrs2.get("50155");
							if ( aAttr != null )
								areaName = aAttr.get().toString();
							String text = MessageFormat.format(Resource2.getString("UnableToAccessSDArea"), new String[]{areaName, areaPath});
							NMsgBox msg = new NMsgBox(this, Resource2.getString("CreatePOTitle"), text, 0);
							msg.launch();
							// The missing-area case follows the same rule as the missing client
							// folder: throw unless the pressed button code is 8.
							if(msg.getPressedButton() != 8)
								throw new FileNotFoundException(text);
							new NMsgBox(this, Resource2.getString("CreatePOTitle"), Resource2.getString("InstallPOViewsInfo"), 1).launch();
						}
					}
				}
			}
		}
		catch (NamingException nmEx )
		{
			Debug.traceException(nmEx);
		}
		finally
		{
			try
			{
				if (results != null)
					results.close();
			}
			catch (NamingException closeEx)
			{}
			results = null;
		}
		return sdPathValid;
	} // End accessSDAreaPath()

	//***************************************************
	// accessDomainNGWGuard
	//***************************************************
	private boolean accessDomainNGWGuard() throws FileNotFoundException
	{
		boolean accessNGW=false;
		// Uses the current domain path, which create() may have just switched, so the check
		// applies to the selected domain.
		String domPath = GWServiceSnapin.getCurrentDomainPath();

		// Expects the guard file at <domain path>/wpoffice/ngwguard.dc.
		File ngwGuard = new File(domPath+File.separator+"wpoffice"+
			File.separator+"ngwguard.dc");
		Debug.trace("Check ngwguard.dc path: " + ngwGuard.getPath());

		
		if (ngwGuard.exists())
		{
			accessNGW=true;
		}
		else
		{ // throw the exception
                    String wpofficePath = domPath + File.separator + "wpoffice";
            	    String text = MessageFormat.format(Resource2.getString("UnableToLocateNGWGUARD"), new String[]{wpofficePath});
                    NMsgBox msg = new NMsgBox(this, Resource2.getString("CreatePOTitle"), text, 3);
                    msg.launch();
                    // Throws after showing the message, so create() abandons creation without a
                    // second message.
                    throw new FileNotFoundException(text);
		}
		return (accessNGW);
	}
} // End CreateGWPODlg
