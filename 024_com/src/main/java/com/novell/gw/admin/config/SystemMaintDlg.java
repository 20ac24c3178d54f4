/*
 * Shows a modal dialog that offers database maintenance operations for a selected post office,
 * domain or external domain, and runs the one the user picks. The constructor builds the controls.
 * setupDialog then reads the selected directory object to decide which radio buttons are enabled,
 * fills the domain, post office, database path and file type fields, and preselects the first
 * enabled option. On Run, actionPerformed does one of three things: opens a follow-up dialog,
 * sends a refresh-views task, or asks for a database path through the inner PathDlg and packs an
 * operation code plus its arguments into an array. Long operations go to CallBackDialog together
 * with this dialog as the Operable, and doOperation unpacks that array and calls the matching
 * method on the shared GwDirContext.
 */
package com.novell.gw.admin.config;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.view.GWView;
import com.novell.gw.admin.widgets.CallBackDialog;
import com.novell.gw.admin.widgets.FileCombo;
import com.novell.gw.directory.DomainDirContext;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.gw.util.Operable;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.awt.Cursor;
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
import java.util.Enumeration;

import javax.naming.CommunicationException;
import javax.naming.NamingException;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * Acts as its own button listener, radio-button item listener and Operable, so every event and
 * every queued operation comes back to methods of this one instance.
 */
public class SystemMaintDlg extends javax.swing.JDialog
								    implements ActionListener, ItemListener, Operable

{
	//constants for these different maintenance operations.
	private static final int RECOVER  = 0;
	/**
	 * Each code travels in slot 0 of the argument array built in actionPerformed and picks the
	 * branch in doOperation, so the values must stay distinct and both sides must agree on them.
	 */
	private static final int REBUILD   = 1;
	private static final int SYNC   = 2;
	private static final int VALIDATE = 3;
	private static final int RECLAIM  = 4;
	private static final int REBUILDIDX = 5;
	private static final int CHANGEPRIMARY = 6;
	private static final int REPLACEPRIMARY = 7;

	/**
	 * Holds the radio buttons and the separator in a single left-aligned column.
	 */
	private final JPanel panel1 = new JPanel();
	/**
	 * The label given here is set again through Loc.setText in initDialog, and every radio button
	 * joins one ButtonGroup there, so at most one is selected at a time.
	 */
	private final JRadioButton validateDBRB = NConeFactory.novellJRadioButton(new JRadioButton(),Loc.removeHotChar(Resource2.getString("ValidateDB")), "This is a radio button");
	private final JRadioButton recoverDBRB = NConeFactory.novellJRadioButton(new JRadioButton(),Loc.removeHotChar(Resource2.getString("RecoverDB")), "This is a radio button");
	private final JRadioButton rebuildDBRB = NConeFactory.novellJRadioButton(new JRadioButton(),Loc.removeHotChar(Resource2.getString("RebuildDB")), "This is a radio button");
	private final JRadioButton reclaimDBRB = NConeFactory.novellJRadioButton(new JRadioButton(),Loc.removeHotChar(Resource2.getString("ReclaimDB")), "This is a radio button");
	private final JRadioButton rebuildIndexesRB = NConeFactory.novellJRadioButton(new JRadioButton(),Loc.removeHotChar(Resource2.getString("RebuildIndexes")), "This is a radio button");
	private final JRadioButton refreshViewsRB = NConeFactory.novellJRadioButton(new JRadioButton(),Loc.removeHotChar(Resource2.getString("RefreshViews")), "This is a radio button");
	private final JRadioButton syncPrimaryRB = NConeFactory.novellJRadioButton(new JRadioButton(),Loc.removeHotChar(Resource2.getString("SyncPrimary")), "This is a radio button");
	private final JRadioButton convertSecondaryRB = NConeFactory.novellJRadioButton(new JRadioButton(),Loc.removeHotChar(Resource2.getString("ConvertSecondary")), "This is a radio button");
	private final JRadioButton releaseSecondaryRB = NConeFactory.novellJRadioButton(new JRadioButton(),Loc.removeHotChar(Resource2.getString("ReleaseSec")), "This is a radio button");
	private final JRadioButton mergeExtDomRB = NConeFactory.novellJRadioButton(new JRadioButton(),Loc.removeHotChar(Resource2.getString("MergeExtDom")), "This is a radio button");
	private final JRadioButton replacePrimaryRB = NConeFactory.novellJRadioButton(new JRadioButton(),Loc.removeHotChar(Resource2.getString("ReplacePrimary")), "This is a radio button");


	private final JLabel dLabel = new JLabel();

	/**
	 * Not final because initDialog replaces it with the instance returned by
	 * NConeFactory.novellJTextArea; every later setting applies to that returned instance.
	 */
	private JTextArea descriptionArea = new JTextArea();
	private final JButton runButton = NConeFactory.novellJButton(new JButton(),Loc.removeHotChar(Resource2.getString("Run")), "This is a button");
	private final JButton closeButton = NConeFactory.novellJButton(new JButton(),Loc.removeHotChar(Resource2.getString("CloseKey")), "This is a button");
	private final JButton helpButton = NConeFactory.novellJButton(new JButton(),Loc.removeHotChar(Resource2.getString("HelpKey")), "This is a button");
	/**
	 * Used for help by both this dialog and the inner PathDlg.
	 */
	private final Shell sh;
	private final Frame frame;
	
	/**
	 * When this is non-null, setupDialog uses only it and never looks at gwExtObject.
	 */
	private final ObjectEntry ndsObject;
	private final ObjectEntry gwExtObject;
	/**
	 * Read from the location attribute in setupDialog and used to preset the path field of
	 * PathDlg; it stays null when that attribute is missing or unreadable.
	 */
	private String objPath;
	private String dom;
	private String po;
	/**
	 * Set to 25 for a post office and 24 for a domain; only the validate and recover operations
	 * pass it on. If neither branch sets it, it keeps its previous value, which starts at the int
	 * default of 0.
	 */
	private int fileType;
	/**
	 * doOperation dereferences this, so it must be assigned before any CallBackDialog runs;
	 * actionPerformed reassigns it on every Run for that reason.
	 */
	private GwDirContext ictx;

	public SystemMaintDlg(Frame parent, 
						  Shell aSh, 
						  ObjectEntry obj, 
						  ObjectEntry extObj ){

		// The dialog is modal, so the caller blocks until it is disposed through Close.
		super(parent, Resource2.getString("SysMaintTitle"), true);
		sh = aSh;
		frame = parent;
		ndsObject = obj;
		gwExtObject = extObj;
		// initDialog has to run first. The setSelected calls at the end of setupDialog fire
		// itemStateChanged, which writes into descriptionArea and the listeners that initDialog
		// installs; pack then sizes the dialog to the finished layout.
		initDialog();
		setupDialog();
		pack();
	}

	/**
	 * Lays out three areas: the radio column at the top left, the description label and text area
	 * below it spanning the width, and the Run/Close/Help column on the right spanning the first
	 * two rows.
	 */
	private void initDialog(){

		Container contentPane = getContentPane();
		contentPane.setLayout(new GridBagLayout());
		panel1.setLayout(new GridBagLayout());

		Loc.setText(validateDBRB, Resource2.getString("ValidateDB") );
		validateDBRB.addItemListener(this);
		// One constraints object is reused for every radio button. With gridx fixed at 0 and gridy
		// left relative, each added component lands directly below the previous one.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 0;
		gbc.weightx = 1.0;
		panel1.add(validateDBRB, gbc);
	
		Loc.setText(recoverDBRB, Resource2.getString("RecoverDB"));
		recoverDBRB.addItemListener(this);
	  	panel1.add(recoverDBRB, gbc);

		Loc.setText( rebuildDBRB, Resource2.getString("RebuildDB"));
		rebuildDBRB.addItemListener(this);
	  	panel1.add(rebuildDBRB, gbc);

		Loc.setText(reclaimDBRB, Resource2.getString("ReclaimDB"));
		reclaimDBRB.addItemListener(this);
	  	panel1.add(reclaimDBRB, gbc);

		Loc.setText(rebuildIndexesRB, Resource2.getString("RebuildIndexes"));
		rebuildIndexesRB.addItemListener(this);
	  	panel1.add(rebuildIndexesRB, gbc);

		Loc.setText(refreshViewsRB, Resource2.getString("RefreshViews"));
		refreshViewsRB.addItemListener(this);
	  	panel1.add(refreshViewsRB, gbc);

		JSeparator separator = new JSeparator();
		panel1.add( separator, gbc);

		Loc.setText( syncPrimaryRB, Resource2.getString("SyncPrimary"));
		syncPrimaryRB.addItemListener(this);
	  	panel1.add(syncPrimaryRB, gbc);

		Loc.setText(convertSecondaryRB, Resource2.getString("ConvertSecondary"));
		convertSecondaryRB.addItemListener(this);
	  	panel1.add(convertSecondaryRB, gbc);

		Loc.setText(releaseSecondaryRB, Resource2.getString("ReleaseSec"));
		releaseSecondaryRB.addItemListener(this);
	  	panel1.add(releaseSecondaryRB, gbc);

		Loc.setText(mergeExtDomRB, Resource2.getString("MergeExtDom"));
		mergeExtDomRB.addItemListener(this);
	  	panel1.add(mergeExtDomRB, gbc);

		Loc.setText(replacePrimaryRB, Resource2.getString("ReplacePrimary"));
		replacePrimaryRB.addItemListener(this);
	  	panel1.add(replacePrimaryRB, gbc);


		// The separator is left out of the group; it only divides the database operations from the
		// domain-role operations visually.
		ButtonGroup grp = new ButtonGroup();
		grp.add(validateDBRB);
		grp.add(recoverDBRB);
		grp.add(rebuildDBRB);
		grp.add(reclaimDBRB);
		grp.add(rebuildIndexesRB);
		grp.add(refreshViewsRB);
		grp.add(syncPrimaryRB);
		grp.add(convertSecondaryRB);
		grp.add(releaseSecondaryRB);
		grp.add(mergeExtDomRB);
		grp.add(replacePrimaryRB);


		// No grid position is set, so the radio panel takes the first cell, at column 0 and row 0.
		GridBagConstraints grpGbc = new GridBagConstraints();
		grpGbc.insets = new Insets(10, 10, 0, 0);
		contentPane.add(panel1, grpGbc);

		//*************************************************************
		// display the description
		//*************************************************************
		dLabel.setText(Resource2.getString("Description"));
		// The factory result is kept, and the text area settings below apply to it.
		descriptionArea = NConeFactory.novellJTextArea(descriptionArea,descriptionArea.getText(), "");	
		NConeFactory.makeRelation(dLabel, descriptionArea );

		GridBagConstraints infoGbc = new GridBagConstraints();
		infoGbc.anchor = GridBagConstraints.WEST;
		infoGbc.gridx = 0;
		infoGbc.gridwidth = GridBagConstraints.REMAINDER;
		infoGbc.insets = new Insets(10, 10, 0, 0);
		contentPane.add(dLabel, infoGbc);

		descriptionArea.setEditable(false);
		descriptionArea.setLineWrap(true);
		descriptionArea.setWrapStyleWord(true);
		descriptionArea.setRequestFocusEnabled(false);

		descriptionArea.setFont(getFont());
		// A null background makes the read-only area show its parent's background instead of a
		// text-field colour.
		descriptionArea.setBackground(null);
		// The fixed preferred size of 325 by 100 keeps long descriptions from stretching the
		// dialog; word wrapping keeps them inside that width.
		descriptionArea.setPreferredSize( new Dimension( 325 , 100) );
		
		descriptionArea.setBorder(new CompoundBorder(new EtchedBorder(EtchedBorder.LOWERED),
																				new EmptyBorder(0, 3, 3, 3) ));

		
		infoGbc = new GridBagConstraints();
		infoGbc.gridx = 0;
		infoGbc.gridwidth = GridBagConstraints.REMAINDER;
		infoGbc.weightx = 1.0;
		infoGbc.weighty = 1.0;
		infoGbc.fill = GridBagConstraints.BOTH;
		infoGbc.insets = new Insets(0,10,10,10);
		contentPane.add(descriptionArea, infoGbc );

		JPanel rightPanel = new JPanel();
		// Three rows with a 5-pixel vertical gap, giving the three buttons equal size.
		rightPanel.setLayout( new GridLayout( 3,1,0,5 ) );
		Loc.setText( runButton, Resource2.getString("Run") );
		runButton.addActionListener( this );
		rightPanel.add( runButton );

		Loc.setText( closeButton, Resource2.getString("CloseKey") );
		closeButton.addActionListener( this );
		rightPanel.add( closeButton );

		Loc.setText( helpButton, Resource2.getString("HelpKey") );
		helpButton.addActionListener( this );
		rightPanel.add( helpButton );

		grpGbc = new GridBagConstraints();
		grpGbc.anchor = GridBagConstraints.NORTHEAST;
		grpGbc.gridx = 1;
		grpGbc.gridy = 0;
		// Spanning two rows puts the button column beside both the radio panel and the description
		// label.
		grpGbc.gridheight = 2;
		grpGbc.insets = new Insets(10, 10, 10, 10);
		contentPane.add(rightPanel, grpGbc);
	}

	/**
	 * Computes every enablement flag from scratch each time it is called, whether from the
	 * constructor or again after a merge, release or conversion. All flags start false, so any
	 * branch that is not taken leaves its options disabled.
	 */
	public void setupDialog(){

		boolean validateDBRBEnabled = false;
		boolean recoverDBRBEnabled = false;
		boolean rebuildDBRBEnabled = false;
		boolean reclaimDBRBEnabled = false;
		boolean rebuildIndexesRBEnabled = false;
		boolean refreshViewsRBEnabled = false;
		boolean syncPrimaryRBEnabled = false;
		boolean convertSecondaryRBEnabled = false;
		boolean releaseSecondaryRBEnabled = false;
		boolean mergeExtDomRBEnabled = false;
		boolean replacePrimaryRBEnabled = false;
		

		// Cleared so that values from an earlier call cannot carry over when the selected object
		// yields none.
		objPath = null;
		dom = null;
		po = null;
		if (ndsObject != null){
			// Get the class name
			String objClass = ndsObject.getObjectType().getName();

			NSObject nso = null;

			try{
				//Get the location attribute
				NDSNamespace nspace = (NDSNamespace)ndsObject.getObjectType().getNamespace();
				// nso is kept because the domain branch below reads its type attribute. It stays
				// null only if the lookup failed before this assignment.
				nso = nspace.getDetails(ndsObject);
				ObjectAttribute attribute = nso.getAttribute("NGW: Location");
				if(attribute != null)
				{
					// Only the first value component of the location attribute is read.
					Enumeration vcs = attribute.getValueComponents();
					ValueComponent vc = null;
					if(vcs.hasMoreElements()){
						vc = (ValueComponent)vcs.nextElement();
	               	}
					if (vc != null){
						HexValue hexVal = (HexValue)(Object)vc;
						byte[] bval = hexVal.getValue();

						// The path starts at byte offset 13.
						objPath = new String(bval,13,hexVal.getLength()-13).trim();
					}
				}
			}catch(Exception e){
				// Any failure here is only traced; setup continues with objPath null and,
				// possibly, nso null.
				Debug.traceException(e);
			}

			// Store the appropriate fileType and dom/po names

			if (objClass.equalsIgnoreCase("GroupWise Post Office") ||
				objClass.equals("PostOfficeDirContext")){

				//*****************************************************
				// Only the current domain can operate on the post
				// office directories, so make sure that the post
				// office belongs to the current domain.
				//*****************************************************
				String currDomName = GWServiceSnapin.getCurrentDomainName();

				// Stays 0 when the version attribute cannot be read, which keeps refresh views
				// disabled.
				int version = 0;
				String domName = null;


				if (objClass.equalsIgnoreCase("GroupWise Post Office")){

					ObjectEntry rootObj = ndsObject.getRoot();
					NDSNamespace ndsNspace = (NDSNamespace)ndsObject.getNamespace();
					try{
						// Get the domain
						NSObject poNSObject = ndsNspace.getDetails(ndsObject);
						ObjectAttribute attrDom = poNSObject.getAttribute("NGW: Domain");
						if(attrDom != null){
							// The domain name comes from the entry that the attribute refers to.
							// If the attribute or the entry is missing, domName stays null and no
							// post office option is enabled below.
							ObjectEntry domEntry = NdsUtils.getObjectEntry(rootObj, attrDom.toString());
							if(domEntry != null)
								domName = domEntry.getName();
						}

						// Reads attribute 63110 of the post office named by its domain and post
						// office names. A null result leaves version at 0.
						Integer valInt = (Integer)FlaimUtils.getAttrValueOfObject(GWServiceSnapin.getInitialContext(),new Dho(domName, ndsObject.getName(),null).toString(),63110);
						if( valInt != null ){
							version = valInt.intValue();
							Debug.trace(" NDS Version Value: " + version);
						}

					}catch(SPIException e){
						Debug.traceException(e);
					}
				}else{
					// In the directory-context case, the domain name is parsed out of the object's
					// unrooted name instead of being looked up through an attribute.
					String name = GwNamespace.getUnrootedName(ndsObject);

					GwDirContext ctx = GWServiceSnapin.getInitialContext();
					Dho dho = new Dho(name);
					domName = dho.getDomain();
					Integer valInt = (Integer)FlaimUtils.getAttrValueOfObject(ctx,dho.toString(),63110);
					if( valInt != null ){
						version = valInt.intValue();
						Debug.trace(" Flaim Version Value: " + version);
					}
				}


				// All three checks must pass. Otherwise every flag stays false, nothing is
				// selected and Run is disabled at the end.
				if ( (domName != null) &&
					 (currDomName != null) &&
					 domName.equals(currDomName) ){

					dom = domName;
					po = ndsObject.getName();
					fileType = 25;

					validateDBRBEnabled = true;
					recoverDBRBEnabled = true;
					rebuildDBRBEnabled = true;
					reclaimDBRBEnabled = true;
					rebuildIndexesRBEnabled = true;
					// Refresh views needs a version of at least 0x2BC; with the default version of
					// 0 it stays disabled.
					if (version >= 0x2BC){
						refreshViewsRBEnabled = true;
					}
				}



			}else if (objClass.equalsIgnoreCase("GroupWise Domain") ||
				objClass.equals("DomainDirContext")){

				dom = ndsObject.getName();
				//flaim file type is 24
				fileType = 24;
				
				// Stays 0 when nso or its type attribute is missing, which rules out both
				// switching and replacing below.
				int type = 0;
				
				String currDomName = GWServiceSnapin.getCurrentDomainName();
				int currDomType = GWServiceSnapin.getCurrentDomainType();

				if (nso != null){
					// Look at the type of the object (Primary, Secondary, External)
					ObjectAttribute attrDom = nso.getAttribute( "NGW: Type" );
					if(attrDom != null){
						// The attribute's text form is parsed as a decimal integer.
						type = Integer.valueOf(attrDom.toString()).intValue();
					}
				}

				// Switching operations are allowed only when the current
				// domain is of type 2 and the selected domain of type 1.
				boolean switching = ( (currDomType == 2) && 
									  (type == 1) ) ? true : false;

				boolean namesMatch = (currDomName.equals(dom)) ? true : false;

				// Example: current domain type 2 and selected type 1 give switching true. That
				// enables the five database operations plus sync, release and convert, even when
				// the names differ. Matching names with no switching enable only the five database
				// operations.
				validateDBRBEnabled = (namesMatch || switching);
				recoverDBRBEnabled = (namesMatch || switching);
				rebuildDBRBEnabled = (namesMatch || switching);
				reclaimDBRBEnabled = (namesMatch || switching);
				rebuildIndexesRBEnabled = (namesMatch || switching);
				syncPrimaryRBEnabled = switching;
				releaseSecondaryRBEnabled = switching;
				convertSecondaryRBEnabled = switching;

				// Checked separately from the name match: the selected domain must be type 2 and
				// the current domain type 1.
				replacePrimaryRBEnabled = ( (type == 2) && 
											(currDomType == 1) ? true : false );
			}

		}else if(gwExtObject != null)
		{
			// Reached only when no directory object was given, so objPath stays null here.
			String objClass = gwExtObject.getObjectType().getName();

			if (objClass.equals("ExternalDomainDirContext")){
				ictx = GWServiceSnapin.getInitialContext();
				dom = gwExtObject.getName();

				// get the domain type.  If the type is external enable merger options
				Integer valInt = (Integer)FlaimUtils.getAttrValueOfObject(ictx,dom,50161);
				// merge enable
				if ( valInt != null && valInt.intValue() == 3 ){
					mergeExtDomRBEnabled = true;
				}
			}else if(objClass.equals("ExternalPostOfficeDirContext")){
				// Only the post office name is set, and no flag is raised, so Run ends up disabled
				// for this object.
				po = gwExtObject.getName();
			}


		}

		// The flags are applied to the buttons only after all branches have run, so every button
		// is updated on every call.
		validateDBRB.setEnabled(validateDBRBEnabled);
		recoverDBRB.setEnabled(recoverDBRBEnabled);
		rebuildDBRB.setEnabled(rebuildDBRBEnabled);
		reclaimDBRB.setEnabled(reclaimDBRBEnabled);
		rebuildIndexesRB.setEnabled(rebuildIndexesRBEnabled);
		refreshViewsRB.setEnabled(refreshViewsRBEnabled);
		syncPrimaryRB.setEnabled(syncPrimaryRBEnabled);
		convertSecondaryRB.setEnabled(convertSecondaryRBEnabled);
		releaseSecondaryRB.setEnabled(releaseSecondaryRBEnabled);
		mergeExtDomRB.setEnabled(mergeExtDomRBEnabled);
		replacePrimaryRB.setEnabled(replacePrimaryRBEnabled);


		// Selects the first enabled option in this fixed order. The selection fires
		// itemStateChanged, which fills in the description. When nothing is enabled, Run is
		// disabled instead.
		if (validateDBRBEnabled)
			validateDBRB.setSelected(true);
		else if (recoverDBRBEnabled)
			recoverDBRB.setSelected(true);
		else if (rebuildDBRBEnabled)
			rebuildDBRB.setSelected(true);
		else if (reclaimDBRBEnabled)
			reclaimDBRB.setSelected(true);
		else if (rebuildIndexesRBEnabled)
			rebuildIndexesRB.setSelected(true);
		else if (refreshViewsRBEnabled)
			refreshViewsRB.setSelected(true);
		else if (syncPrimaryRBEnabled)
			syncPrimaryRB.setSelected(true);
		else if (convertSecondaryRBEnabled)
			convertSecondaryRB.setSelected(true);
		else if (releaseSecondaryRBEnabled)
			releaseSecondaryRB.setSelected(true);
		else if (mergeExtDomRBEnabled)
			mergeExtDomRB.setSelected(true);
		else if (replacePrimaryRBEnabled)
			replacePrimaryRB.setSelected(true);
		else
			runButton.setEnabled(false);

	}
	
	/**
	 * Dispatches on the button pressed. Run may open nested modal dialogs and block on operations
	 * before control returns here.
	 */
	public void actionPerformed(ActionEvent event)
	{		
		Object source = event.getSource();
		if ( source == runButton ){
			// The previous cursor is saved so it can be restored once the chosen operation has
			// finished.
			Cursor old = getCursor();
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));	

            // Refreshed before every branch so that doOperation, reached through CallBackDialog,
            // has a context to call.
            ictx = GWServiceSnapin.getInitialContext();
			//*********************************************************
			// if one of the radio buttons that displays another dialog
			// is selected, then do something a little different
			//*********************************************************
			if(mergeExtDomRB.isSelected()){

				// These two options are handled by their own dialogs using dom. setupDialog runs
				// afterwards so the enabled options reflect the attributes as they are once that
				// dialog closes.
				MergeExtDomDlg mergeDlg = new MergeExtDomDlg(this, dom);
				mergeDlg.setLocationRelativeTo(this);
				mergeDlg.setVisible(true);
				setupDialog();
			}else if (releaseSecondaryRB.isSelected()){
				ReleaseDomDlg releaseDomDlg = new ReleaseDomDlg(this, dom);
				releaseDomDlg.setLocationRelativeTo(this);
				releaseDomDlg.setVisible(true);
				setupDialog();
			}
			else if(refreshViewsRB.isSelected()){

				try{
					Debug.trace(" Refreshing Views for " + dom + "." + po);
					// The software area name is used only to build the confirmation text.
					String softwareDirDOName = ictx.getGWPOSoftwareAreaName(dom, po);
					NMsgBox warningDlg = new NMsgBox(this, Resource2.getString("GWAdmin"),		  	
													 Resource2.putStringInFormat("RefreshViewsMsg",po,softwareDirDOName,null),
													 0);



					// launch returns the code of the button the user pressed.
					int actionOnViews = warningDlg.launch();
					// 8 is the answer for the yes button
					if(actionOnViews == 8){

						// A status of 0 is reported as success. Any other status is shown in
						// upper-case hexadecimal; for example, 255 appears as FF.
						int status = ictx.sendRefreshViewsTask(dom, po);
						NMsgBox ndlg;
						if (status == 0){
							ndlg = new NMsgBox(this, Resource2.getString("GWAdmin"),
													   Resource2.getString("RefreshViewsConfirmation"),
													   1);
							ndlg.launch();
						} else {
							String statusCode = Integer.toHexString(status);
							ndlg = new NMsgBox(this, Resource2.getString("sError"),
											   Resource2.putStringInFormat("RefreshViewsError", statusCode.toUpperCase(), null, null),
											   3);
							ndlg.launch();
						}
					}
				}catch(CommunicationException ce){
					// A communication failure is only traced; no message box is shown.
					Debug.traceException(ce);
				}
			}else{

				// PathDlg is modal, so setVisible blocks until OK or Cancel. The field is preset
				// to objPath, which may be null.
				PathDlg pathDlg = new PathDlg(frame,objPath);
				pathDlg.setLocationRelativeTo(this);
				pathDlg.setVisible(true);
				// Nothing runs unless the user confirmed the path with OK.
				if (pathDlg.okClicked ){
					// Stays -1 if no branch matches, and that value leads to the error message
					// below.
					int res = -1;
					Object[] objs;
					String type = "";
					String path = pathDlg.getPath();

					if(validateDBRB.isSelected()){

						// The array layout must match the indexes doOperation reads: for validate
						// it is code, path, file type.
						objs = new Object[3];
						objs[0] = new Integer(VALIDATE);
						objs[1] = path;
						objs[2] = new Integer(fileType);
		
						CallBackDialog cbd =
							new CallBackDialog(this, Resource2.getString("IDS_DBM_VALIDATE_PROG"), ictx, this,objs);
						// showDelayed is followed by getReturnVal, whose value is the Integer that
						// doOperation returns for this array.
						cbd.showDelayed();
						res = ((Integer)cbd.getReturnVal()).intValue();
						type = Resource2.getString("ValidatedMsg");
					}else if(recoverDBRB.isSelected()){

						// Recover layout: code, domain, post office, path, file type. It is the
						// only layout with five slots.
						objs = new Object[5];
						objs[0] = new Integer(RECOVER);
						objs[1] = dom;
						objs[2] = po;
						objs[3] = path;
						objs[4] = new Integer(fileType);
		
						CallBackDialog cbd =
							new CallBackDialog(this, Resource2.getString("IDS_DBM_RECOVER_PROG"), ictx, this,objs);
						cbd.showDelayed();
						res = ((Integer)cbd.getReturnVal()).intValue();
						type = Resource2.getString("RecoveredMsg");
					}else if(rebuildDBRB.isSelected()){

						// Rebuild, reclaim and rebuild-index all use the layout code, domain, post
						// office, path.
						objs = new Object[4];
						objs[0] = new Integer(REBUILD);
						objs[1] = dom;
						objs[2] = po;
						objs[3] = path;

						CallBackDialog cbd =
							new CallBackDialog(this, Resource2.getString("IDS_DBM_REBUILD_PROG"), ictx, this,objs);
						cbd.showDelayed();
						res = ((Integer)cbd.getReturnVal()).intValue();
						type = Resource2.getString("RebuiltMsg");
					}else if(reclaimDBRB.isSelected()){
						objs = new Object[4];
						objs[0] = new Integer(RECLAIM);
						objs[1] = dom;
						objs[2] = po;
						objs[3] = path;

						CallBackDialog cbd =
							new CallBackDialog(this, Resource2.getString("IDS_DBM_RECLAIM_PROG"), ictx, this,objs);
						cbd.showDelayed();
						res = ((Integer)cbd.getReturnVal()).intValue();
						type = Resource2.getString("CompactedMSG");
					}else if(rebuildIndexesRB.isSelected()){

						objs = new Object[4];
						objs[0] = new Integer(REBUILDIDX);                          
						objs[1] = dom;
						objs[2] = po;
						objs[3] = path;

						CallBackDialog cbd =
							new CallBackDialog(this, Resource2.getString("IDS_DBM_REBUILD_IDX_PROG"), ictx, this,objs);
						cbd.showDelayed();
						res = ((Integer)cbd.getReturnVal()).intValue();
						type = Resource2.getString("ReIndexedMsg");
					}else if(syncPrimaryRB.isSelected()){

						// Sync layout: code, domain, path. There is no post office slot.
						objs = new Object[3];
						objs[0] = new Integer(SYNC);
						objs[1] = dom;
						objs[2] = path;
						CallBackDialog cbd =
							new CallBackDialog(this, Resource2.getString("IDS_DBM_SYNC_PRIMSEC_PROG"), ictx, this,objs);
						cbd.showDelayed();
						res = ((Integer)cbd.getReturnVal()).intValue();
						type = Resource2.getString("RebuiltMsg");
					}else if( convertSecondaryRB.isSelected()){

						// Runs directly on the event thread instead of through CallBackDialog. A
						// result of 0 means the conversion itself succeeded.
						res = ictx.changePrimary(dom, path);
						if( res == 0){
							// The directory namespace is fetched from the main shell because the
							// attribute updates below go through it.
							NDSNamespace nspace = (NDSNamespace)MainShell.getInstance().getNamespaceSnapin(NDSNamespace.name);
							String name = GWServiceSnapin.getCurrentDomainName();
							try{

								// Update the domain type of the current domain
								ExtendedDirContext extDom = GlueFactory.glueGwdho((String)((DomainDirContext)ictx.getObject(name)).
																				  getAttrValue(String.valueOf(58003)),
																				  nspace, ictx, name, false);
								// The current domain's attribute 50161 is set to 1 and committed;
								// the converted domain's is set to 2 below, so the two values
								// swap.
								extDom.setAttrValue(String.valueOf(50161),new Integer(1));
								extDom.commit();

		
								// Update the domain type of the converted domain
								extDom = GlueFactory.glueGwdho((String)((DomainDirContext)ictx.getObject(dom)).
																					getAttrValue(String.valueOf(58003)),
																					nspace, ictx, dom, false);
		  
								extDom.setAttrValue(String.valueOf(50161),new Integer(2));
								extDom.commit();
								// Refreshes the tree so it shows the new domain types.
								GWView.refreshTreeRoot();
							}catch(NamingException ne){
								Debug.traceException(ne);
								res = -1;
							}catch(SPIException se){
								Debug.traceException(se);
								res = -1;
							}
						}
						type = Resource2.getString("ConvertedMsg");
						// Re-evaluates the options after the conversion, whatever its result.
						setupDialog();
					}
					else if( replacePrimaryRB.isSelected()){

						// Replace-primary layout: code, domain, path.
						objs = new Object[3];
						objs[0] = new Integer(REPLACEPRIMARY);
						objs[1] = dom;
						objs[2] = path;
						CallBackDialog cbd =
							new CallBackDialog(this, Resource2.getString("PleaseWait"), ictx, this,objs);
						cbd.showDelayed();
						res = ((Integer)cbd.getReturnVal()).intValue();
						type = Resource2.getString("ReplacedMsg");
					}

					Debug.trace("Maintenance operation result:" + res);

					// A result of 0 shows the operation's own success text. Any other value is
					// translated through loadEngErrStr and shown after the generic error label.
					if(res == 0){
						NMsgBox ndlg = new NMsgBox(this, Resource2.getString("GWAdmin"),
												   type,
												   1);
						ndlg.show();
					}else{
						String engErrMeaning = ictx.loadEngErrStr(res);
						NMsgBox ndlg = new NMsgBox(this, Resource2.getString("GWAdmin"),
												   Resource2.getString("Error") + " " + engErrMeaning,
												   3);
						ndlg.show();
					}
				}
			}
			// Reached after every Run branch, including a cancelled PathDlg, so the wait cursor is
			// cleared.
			setCursor(old);
		}
		else if(source == closeButton)
		{
			// Dispose closes this modal dialog and returns control to the caller that showed it.
			this.dispose();
		}
		else if(source == helpButton)
		{
			sh.launchHelp("novellgwadmin", "sysmntdlg", this);
		}
	}

	
	/**
	 * Unpacks the array built in actionPerformed, using slot 0 as the operation code and the other
	 * slots in the order each branch expects. It returns the GwDirContext result boxed as an
	 * Integer, or -1 when no branch makes a call.
	 */
	public Object doOperation(Object data){
		int res = -1;
		Object[] objs = (Object[])data;
		int button = ((Integer)objs[0]).intValue();
		if(button == RECOVER){
			// The file type is passed as an Integer object, as actionPerformed stored it.
			res = ictx.recoverDB((String)objs[1],(String)objs[2],(String)objs[3],(Integer)objs[4]);
		}else if(button == REBUILD){
			res = (ictx.rebuildDB((String)objs[1],(String)objs[2],(String)objs[3]));
		}else if(button == SYNC){
			res = ictx.syncPrimaryWithSecondary((String)objs[1],(String)objs[2]);
		}else if(button == VALIDATE){
			// Validate takes only the path and the file type; it does not use domain or post
			// office names.
			res = ictx.validateDB((String)objs[1],(Integer)objs[2]);
		}else if(button == RECLAIM){
			res = ictx.reclaimDBSpace((String)objs[1],(String)objs[2],(String)objs[3]);
		}else if(button == REBUILDIDX){
			res = ictx.resetAdminDBIndexes((String)objs[1],(String)objs[2],(String)objs[3]);
		}else if(button == CHANGEPRIMARY){
			// changing the primary is done directly in actionPerformed
		}else if(button == REPLACEPRIMARY){
			res = ictx.replaceDomainDB((String)objs[1],(String)objs[2]);
		}
		
		// Always returns an Integer, so the caller's cast of the return value holds.
		return (new Integer(res));
	}

	/**
	 * Runs for both selection and deselection events. For most buttons the description text is set
	 * on either event, and the button is relabelled only when it is selected. The recover button
	 * updates the text only on selection.
	 */
	public void itemStateChanged(ItemEvent event){
    	Object source = null;
		String description2 = null;
		source = event.getSource();
		if ( source == validateDBRB ) {
			descriptionArea.setText( Resource2.getString("ValidateInfo"));
			description2 = Resource2.getString("ValidateInfo");
			if ( validateDBRB.isSelected() )
				NConeFactory.novellJRadioButton(validateDBRB, Loc.removeHotChar(Resource2.getString("ValidateDB")) + " " + description2, " ");
		} else if ( source == recoverDBRB ) {
			if ( recoverDBRB.isSelected() ) {
				descriptionArea.setText( Resource2.getString("RecoverInfo"));
				description2 = Resource2.getString("RecoverInfo");
				NConeFactory.novellJRadioButton(recoverDBRB, Loc.removeHotChar(Resource2.getString("RecoverDB")) + " " + description2, " ");
			}
		} else if ( source == rebuildDBRB ) {
			descriptionArea.setText( Resource2.getString("RebuildInfo"));
			description2 = Resource2.getString("RebuildInfo");
			if ( rebuildDBRB.isSelected() )
				NConeFactory.novellJRadioButton(rebuildDBRB, Loc.removeHotChar(Resource2.getString("RebuildDB")) + " " + description2, " ");
		} else if ( source == reclaimDBRB ) {
			descriptionArea.setText( Resource2.getString("CompactInfo"));
			description2 = Resource2.getString("CompactInfo");
			if ( reclaimDBRB.isSelected() )
				NConeFactory.novellJRadioButton(reclaimDBRB, Loc.removeHotChar(Resource2.getString("ReclaimDB")) + " " + description2, " ");
		} else if ( source == rebuildIndexesRB ) {
			descriptionArea.setText( Resource2.getString("ReIndexInfo"));
			description2 = Resource2.getString("ReIndexInfo");
			if ( rebuildIndexesRB.isSelected() )
				NConeFactory.novellJRadioButton(rebuildIndexesRB, Loc.removeHotChar(Resource2.getString("RebuildIndexes")) + " " + description2, " ");
		} else if ( source == refreshViewsRB ) {
			descriptionArea.setText( Resource2.getString("RefreshViewsInfo"));
			description2 = Resource2.getString("RefreshViewsInfo");
			if ( refreshViewsRB.isSelected() )
				NConeFactory.novellJRadioButton(refreshViewsRB, Loc.removeHotChar(Resource2.getString("RefreshViews")) + " " + description2, " ");
		} else if ( source == syncPrimaryRB ) {
			descriptionArea.setText( Resource2.getString("SyncInfo"));
			description2 = Resource2.getString("SyncInfo");
			if ( syncPrimaryRB.isSelected() )
				NConeFactory.novellJRadioButton(syncPrimaryRB, Loc.removeHotChar(Resource2.getString("SyncPrimary")) + " " + description2, " ");
		} else if ( source == convertSecondaryRB ) {
			descriptionArea.setText( Resource2.getString("ConvertInfo"));
			description2 = Resource2.getString("ConvertInfo");
			if ( convertSecondaryRB.isSelected() )
				NConeFactory.novellJRadioButton(convertSecondaryRB, Loc.removeHotChar(Resource2.getString("ConvertSecondary")) + " " + description2, " ");
		} else if ( source == releaseSecondaryRB ) {
			descriptionArea.setText( Resource2.getString("ReleaseInfo"));
			description2 = Resource2.getString("ReleaseInfo");
			if ( releaseSecondaryRB.isSelected() )
				NConeFactory.novellJRadioButton( releaseSecondaryRB, Loc.removeHotChar(Resource2.getString("ReleaseSec")) + " " + description2, " ");
		} else if ( source == mergeExtDomRB ) {
			descriptionArea.setText( Resource2.getString("MergeInfo"));
			description2 = Resource2.getString("MergeInfo");
			if ( mergeExtDomRB.isSelected() )
				NConeFactory.novellJRadioButton( mergeExtDomRB, Loc.removeHotChar(Resource2.getString("MergeExtDom")) + " " + description2, " ");
		} else if ( source == replacePrimaryRB ) {
			descriptionArea.setText( Resource2.getString("ReplaceInfo"));
			description2 = Resource2.getString("ReplaceInfo");
			if ( replacePrimaryRB.isSelected() )
				NConeFactory.novellJRadioButton( replacePrimaryRB, Loc.removeHotChar(Resource2.getString("ReplacePrimary")) + " " + description2 , " ");
		}
	}

	/**
	 * An inner, non-static class, so it can reach the outer dialog's shell for help.
	 */
	public class PathDlg extends JDialog implements ActionListener{
		JLabel label = NConeFactory.novellJLabel(new JLabel(), Resource2.getString("PathToDB"), "This is a label");
		FileCombo pathField = new FileCombo(true);
	
		JButton okButton = Resource2.getButton("OKKey");
		JButton cancelButton = Resource2.getButton("CancelKey");
		JButton pathDlgHelpButton = Resource2.getButton("HelpKey");
		/**
		 * Set only by OK. Cancel or closing the window leaves it false, and the caller then runs
		 * nothing.
		 */
		public boolean okClicked = false;
	
		/**
		 * Modal, so the caller's setVisible blocks until it is closed. After pack, the width is
		 * forced to 400 while the packed height is kept, and Enter triggers OK.
		 */
		public PathDlg(Frame parent, String path){
			super(parent,true);
			initComponents();
			pathField.setText(path);
	
			setTitle(Resource2.getString("DBPathTitle"));
			pack();
			setSize(400,getHeight());
			getRootPane().setDefaultButton(okButton);
		}
	
		/**
		 * Label on row 0, the path field stretched across row 1, and the button row aligned right
		 * on row 2.
		 */
		public void initComponents(){
			Container mainPane = getContentPane();
			mainPane.setLayout(new GridBagLayout());
	
			label.setText( Resource2.getString("PathToDB") );
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.insets = new Insets(10,10,0,10);
			mainPane.add(label, gbc);
			NConeFactory.makeRelation( label, pathField.getTextField() );
	
			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.gridy = 1;
			gbc.weightx = 1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(0,10,0,10);
			mainPane.add(pathField, gbc);
	
	
			JPanel bpanel = new JPanel();
			// One row of three equal-width buttons with 5-pixel horizontal gaps.
			bpanel.setLayout( new GridLayout(1,3,5,0 ));
	
			okButton.addActionListener(this);
			bpanel.add(okButton);
	
			cancelButton.addActionListener(this);
			bpanel.add(cancelButton);
	
			pathDlgHelpButton.addActionListener(this);
			bpanel.add(pathDlgHelpButton);
	
	
			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.EAST;
			gbc.gridy = 2;
			gbc.insets = new Insets(20,10,10,10);
			mainPane.add(bpanel, gbc);
		}
	
		public void actionPerformed(ActionEvent event){
	
			Object source = event.getSource();
	
			if(source == okButton){
				// The flag is set before dispose so the caller reads it once setVisible returns.
				okClicked = true;	
				dispose();
			}else if(source == cancelButton){
				dispose();
			}else if(source == pathDlgHelpButton){
				sh.launchHelp("novellgwadmin", "sysmntdlg", this);
			}
		}
		/**
		 * Called after the dialog has been disposed; it reads the text left in the path field.
		 */
		public String getPath(){
			return pathField.getText();
	
		}
	}
}
