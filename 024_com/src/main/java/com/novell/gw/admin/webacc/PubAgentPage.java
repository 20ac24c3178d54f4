/*
 * Edits one WebInfoRec in a property page: a proxy mailbox ID and password, a list of libraries to
 * publish, a general-access flag and disk-cache settings. layoutControls builds the controls and
 * the table model, and readData then copies the record into them, so layoutControls has to run
 * first. readData also fills libVector, whose elements stay index-aligned with the table rows, and
 * attaches the listeners. Button, key, item, property and selection events update that local state
 * and call setModified to flag the property book. saveData writes everything back, passing the
 * kept libraries and the removed ones in deletePicks to setWebLibRecs.
 */
package com.novell.gw.admin.webacc;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.security.NSetPasswordDlg;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NJTable;
import com.novell.application.console.widgets.NJTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GlueFactory;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.IncrementBox;
import com.novell.gw.admin.widgets.WC;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.naming.NamingException;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * Implements all five listener interfaces itself, so each handler tells its controls apart by
 * comparing the event source with the fields.
 */
public class PubAgentPage extends AdminPage
					implements	ActionListener,
								KeyListener,
								ItemListener,
								PropertyChangeListener,
								ListSelectionListener
{
	private TitledBorder proxyBox = new TitledBorder(WebAccRes.get("ProxyUserBox"));
	private JLabel proxID = new JLabel(WebAccRes.get("MailboxID"));
	private NTextField proxIDData = new NTextField("");
	private JLabel proxPassword = NConeFactory.novellJLabel(new JLabel(), Loc.removeHotChar(WebAccRes.get("Password")), "");
	/**
	 * Holds the proxy password in memory only; no control shows it, and it changes only through
	 * readData or the set-password dialog.
	 */
	private String proxPasswordData = new String("");
	private GWButton setPasswordBtn = new GWButton();

	private TitledBorder libAccBox = new TitledBorder(WebAccRes.get("LibraryAccessBox"));
	private JCheckBox generalAccess = new JCheckBox();
	private JLabel libsToPub = new JLabel();
	private GWButton addLibsBtn = new GWButton();
	private GWButton propertiesBtn = new GWButton();
	private GWButton removeLibsBtn = new GWButton();

	private TitledBorder diskBox = new TitledBorder(WebAccRes.get("DiskCacheBox"));
	private JLabel cacheSize = new JLabel(WebAccRes.get("CacheSize"));
	private IncrementBox cacheSizeData = new IncrementBox();
	private JLabel unitsMB = NConeFactory.novellJLabel(new JLabel(WebAccRes.get("MB")), Loc.removeHotChar(WebAccRes.get("MB")), "");
	private JLabel syncInterval = new JLabel(WebAccRes.get("CacheSync"));
	private IncrementBox syncIntervalData = new IncrementBox();
	private JLabel unitsSeconds = NConeFactory.novellJLabel(new JLabel(WebAccRes.get("Seconds")), Loc.removeHotChar(WebAccRes.get("Seconds")), "");
	private JLabel cachePath = new JLabel(WebAccRes.get("CachePath"));
	private NTextField cachePathData = new NTextField("");

	private String[] headings = {	new String(WebAccRes.get("HObjectId")),
									new String(WebAccRes.get("HWebDisplayName")),
									new String(WebAccRes.get("HDomain")),
									new String(WebAccRes.get("HPostOffice"))
								};
	private JScrollPane myScroll;
	private NJTable libraries;
	private DefaultTableModel model;
	private ListSelectionModel listModel;
	/**
	 * Library records in table-row order: element i here and row i of model describe the same
	 * library, so every add and remove has to touch both.
	 */
	private Vector libVector;
	/**
	 * Records removed from the table since readData; saveData hands them over as removals, and
	 * re-adding a matching library takes it back out.
	 */
	private Vector deletePicks;

	/**
	 * Shared by every addGBC call; settings left from one call carry into the next, so each layout
	 * block sets anchor, fill, weights and insets before adding.
	 */
	private	GridBagConstraints gbc = new GridBagConstraints();
	protected NSObject nsObj;
	protected PropertyBook thePropBook;
	protected PageSnapin ourSnapin;
	private ObjectEntry oe;
	private NDSNamespace ns;
	private WebInfoRec customRec;

	/**
	 * Takes the property book from the page snapin context so setModified can flag changes later;
	 * the namespace cast throws ClassCastException for an object outside an NDSNamespace.
	 */
	public PubAgentPage( InitSnapinInfo isi,
						AdminPageSnapin snapin,
						NSObject mbox,
						WebInfoRec customRec )
	{
		super(isi,snapin,mbox);
		thePropBook = ((PageSnapinContext)isi.getSnapinContext()).getPropertyBook();
		this.ourSnapin = snapin;
		this.nsObj = mbox;
		this.oe = nsObj.getObjectEntry();
		this.ns = (NDSNamespace)this.nsObj.getObjectEntry().getObjectType().getNamespace();
		this.customRec = customRec;

		// layoutControls later places its main panel in the center of this BorderLayout.
		setLayout( new BorderLayout() );
	}

	protected void layoutControls()
	{
		Debug.trace("PubAgentPage: layoutControls().");
    	proxIDData.setMargin(WC.JTXT_FLD_MARGIN);
    	cachePathData.setMargin(WC.JTXT_FLD_MARGIN);

		JPanel proxyPanel = NConeFactory.novellJPanel( new JPanel(), "", "");
		JPanel libPanel = NConeFactory.novellJPanel( new JPanel(), "", "");
		JPanel diskPanel = NConeFactory.novellJPanel( new JPanel(), "", "");

		// LAY OUT THE PROXY USER PANEL
		proxyPanel.setLayout( new GridBagLayout() );
		proxyPanel.setBorder( new CompoundBorder( proxyBox , new EmptyBorder( 0 , 8 , 8 , 8 ) ) );
		libPanel.setLayout( new GridBagLayout() );
		libPanel.setBorder( new CompoundBorder( libAccBox , new EmptyBorder( 0 , 8 , 2 , 8 ) ) );
		diskPanel.setLayout( new GridBagLayout() );
		diskPanel.setBorder( new CompoundBorder( diskBox , new EmptyBorder( 0 , 8 , 8 , 8 ) ) );

   		gbc.anchor = GridBagConstraints.WEST;
   		gbc.fill = GridBagConstraints.BOTH;
   		gbc.weightx = 0.0d;
   		gbc.weighty = 0.0d;
   		gbc.insets = new Insets( 0 , 0 , 0 , 10 );		//space between textfields and labels
		// Labels go in column 0 and their fields or buttons in column 1 of the same row.
		addGBC( proxyPanel , proxID , 0 , 0 , 1 , 1 );
		addGBC( proxyPanel , proxPassword , 0 , 1 , 1 , 1 );

		gbc.anchor = GridBagConstraints.WEST;
   		gbc.weightx = 1.0d;
		gbc.insets = new Insets( 0 , 0 , 5 , 0 );		//space between this proxyID textfield and setPassword button
		addGBC(proxyPanel, proxIDData, 1, 0,1,1);
		gbc.fill = GridBagConstraints.NONE;
   		gbc.weightx = 0.0d;
		gbc.insets = new Insets( 0 , 0 , 0 , 0 );		//default - with no pads
		addGBC(proxyPanel, setPasswordBtn, 1, 1,1,1);

		//Novell console stuff.
		NConeFactory.makeRelation(proxID, (NJTextField)proxIDData);
		NConeFactory.novellJTextField( proxIDData, WebAccRes.get("ProxyUserBox") + " " + proxID.getText(), "this is a textfield");
		proxPassword.setText(Loc.removeHotChar(WebAccRes.get("Password")));
		Loc.setText(this.setPasswordBtn, Resource2.getString("SetPasswordKey"));
		NConeFactory.novellJLabel(proxID, Loc.removeHotChar(WebAccRes.get("MailboxID")) , "");
		NConeFactory.novellJButton(setPasswordBtn, Loc.removeHotChar(Resource2.getString("SetPasswordKey")), "");


		// LAY OUT THE LIBRARY ACCESS PANEL
		this.libraries = new NJTable();
		NConeFactory.novellJTable(libraries,WebAccRes.get("LibraryAccessBox") + " " + Loc.removeHotChar(WebAccRes.get("LibsToPubList")),
								"this is a table");
		this.libraries.setShowGrid(false);
		listModel = libraries.getSelectionModel();
		listModel.addListSelectionListener(this);
		myScroll = new JScrollPane();
		myScroll.setViewportView(libraries);
		// Built with zero rows and the four headings; this column order (ID, display name, domain,
		// post office) must match the row arrays in readData and addBtnProcessing and the column
		// index 1 used when a display name changes.
		model = new DefaultTableModel(headings, 0)
		{
			/**
			 * Always returns false, thereby ensuring that all cells in this table
			 * are not editable.
			 *
			 * @param   row      the row whose value to be queried
			 * @param   column   the column whose value to be queried
			 * @return  false
			 */
			public boolean isCellEditable(int row, int column)
			{
				return false;
			}
		};

		libraries.setModel(model);
		Loc.setText(libsToPub, myScroll, WebAccRes.get("LibsToPubList"));
		NConeFactory.novellJLabel(libsToPub, Loc.removeHotChar(WebAccRes.get("LibsToPubList")),"");

		JPanel addRemovePanel = NConeFactory.novellJPanel( new JPanel( new GridBagLayout() ), "", "");
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0.0d;
		gbc.weighty = 0.0d;
		gbc.insets = new Insets(0,0,5,0);
		addGBC(addRemovePanel, addLibsBtn,0,0,1,1);
		addGBC(addRemovePanel, propertiesBtn,0,1,1,1);
		gbc.insets = new Insets(0,0,0,0);
		addGBC(addRemovePanel, removeLibsBtn,0,2,1,1);


		Loc.setText(addLibsBtn, WebAccRes.get("Add"));
		Loc.setText(propertiesBtn, WebAccRes.get("Properties"));
		Loc.setText(removeLibsBtn, WebAccRes.get("Remove"));
		NConeFactory.novellJButton(addLibsBtn, Loc.removeHotChar(WebAccRes.get("Add")), "");
		NConeFactory.novellJButton(propertiesBtn, Loc.removeHotChar(WebAccRes.get("Properties")), "");
		NConeFactory.novellJButton(removeLibsBtn, Loc.removeHotChar(WebAccRes.get("Remove")), "");

		// Both buttons wait for a table selection; valueChanged is what turns them on.
		propertiesBtn.setEnabled(false);
		removeLibsBtn.setEnabled(false);

   		gbc.anchor = GridBagConstraints.WEST;
   		gbc.fill = GridBagConstraints.BOTH;
   		gbc.weightx = 0.0d;
   		gbc.weighty = 0.0d;
   		gbc.insets = new Insets( 0 , 0 , 2 , 0 );		//space between this label and the table
		// A gridwidth of 0 is GridBagConstraints.REMAINDER, so the label spans the rest of its
		// row; generalAccess and cachePathData use the same value.
		addGBC( libPanel , libsToPub , 0 , 0 , 0 , 1 );

   		// Inside libPanel only the table gets weighty 1, so extra height goes to the list and not
   		// to the buttons.
   		gbc.weightx = 1.0d;
      	gbc.weighty = 1.0d;
      	gbc.insets = new Insets( 0 , 0 , 0 , 10 );		//space between this table and the buttons
		addGBC( libPanel , myScroll , 0 , 1 , 1 , 1 );

		gbc.anchor = GridBagConstraints.NORTHWEST;
   		gbc.fill = GridBagConstraints.HORIZONTAL;
   		gbc.weightx = 0.0d;
   		gbc.weighty = 0.0d;
   		gbc.insets = new Insets( 0 , 0 , 0 , 0 );		//default - with no pad
		addGBC( libPanel , addRemovePanel , 1 , 1 , 1 , 1 );

		gbc.anchor = GridBagConstraints.WEST;
   		gbc.weightx = 1.0d;
   		gbc.insets = new Insets( 2 , 0 , 0 , 0 );		//pad of 2 between the table and checkbox
		addGBC( libPanel , generalAccess , 0 , 2 , 0 , 1 );

		Loc.setText(generalAccess, WebAccRes.get("GeneralAccess"));
		NConeFactory.novellJCheckBox(generalAccess, Loc.removeHotChar(WebAccRes.get("GeneralAccess")), "");

		//DISK CACHE PANEL
		NConeFactory.makeRelation(cacheSize, cacheSizeData.getTextField());
		NConeFactory.novellJTextField( cacheSizeData.getTextField(), WebAccRes.get("DiskCacheBox") + " " + Loc.removeHotChar(WebAccRes.get("CacheSize"))+ " " + unitsMB.getText(), "This is a textfield");

		NConeFactory.makeRelation(syncInterval, syncIntervalData.getTextField());
		NConeFactory.novellJTextField( syncIntervalData.getTextField(), syncInterval.getText() + " " + unitsSeconds.getText(), "This is a textfield");

		NConeFactory.makeRelation(cachePath, (NJTextField)cachePathData);
		NConeFactory.novellJLabel(cacheSize, Loc.removeHotChar(WebAccRes.get("CacheSize")), "");
		NConeFactory.novellJLabel(syncInterval, Loc.removeHotChar(WebAccRes.get("CacheSync")), "");
		NConeFactory.novellJLabel(cachePath, Loc.removeHotChar(WebAccRes.get("CachePath")), "");

		this.cacheSizeData.setBounds(0, 10000);
		this.syncIntervalData.setBounds(1,-1);

   		gbc.anchor = GridBagConstraints.WEST;
   		gbc.fill = GridBagConstraints.BOTH;
   		gbc.weightx = 0.0d;
   		gbc.weighty = 0.0d;
		gbc.insets = new Insets( 0 , 0 , 0 , 5 );		// padding between the labels and the cache fields
		addGBC( diskPanel , cacheSize , 0 , 0 , 1 , 1 );
		addGBC( diskPanel , syncInterval , 0 , 1 , 1 , 1 );
		addGBC( diskPanel , cachePath , 0 , 2 , 1 , 1 );

		gbc.insets = new Insets( 0 , 0 , 5 , 5 );		// pad between here and units labels
		addGBC( diskPanel , cacheSizeData , 1 , 0 , 1 , 1 );
		addGBC( diskPanel , syncIntervalData , 1 , 1 , 1 , 1 );
   		gbc.weightx = 1.0d;
		gbc.insets = new Insets( 0 , 0 , 0 , 0 );		//default - with no pads
		addGBC( diskPanel , cachePathData , 1 , 2 , 0 , 1 );

		addGBC( diskPanel , unitsMB , 2 , 0 , 1 , 1 );
		addGBC( diskPanel , unitsSeconds , 2 , 1 , 1 , 1 );

		//LAY OUT THE COMPONENT
		JPanel mainPanel = new JPanel( new GridBagLayout() );
		mainPanel.setBorder( new EmptyBorder( 0 , 10 , 0 , 10 ) );	//pad of 10 left and right

 		gbc.anchor = GridBagConstraints.NORTHWEST;
   		gbc.fill = GridBagConstraints.BOTH;
   		gbc.weightx = 1.0d;
   		gbc.weighty = 0.0d;
		gbc.insets = new Insets( 0 , 0 , 4 , 0 );		//space between proxy & lib access panels
		addGBC( mainPanel , proxyPanel , 0 , 0 , 1 , 1 );

      		// libPanel is the only main-panel row with weighty 1, so it takes any spare vertical
      		// space on the page.
      		gbc.weighty = 1.0d;
		addGBC( mainPanel , libPanel , 0 , 1 , 1 , 1 );

      		gbc.weighty = 0.0d;
      		gbc.insets = new Insets( 0 , 0 , 0 , 0 );		// default - no pads
		add( mainPanel , BorderLayout.CENTER );
	}

    /**
     * Sets only grid position and span on the shared gbc before adding; anchor, fill, weights and
     * insets are whatever the caller left there.
     */
    private void addGBC(	Container c,
				                    Component component,
				                   	int x,
				                    int y,
				                    int gridwidth,
				                    int gridheight )
	{
	      gbc.gridx = x;
	      gbc.gridy = y;
	      gbc.gridwidth = gridwidth;
	      gbc.gridheight = gridheight;
    	  c.add(component, gbc);
	}

	/**
	 * Copies customRec into the controls and rebuilds libVector and deletePicks. With a null
	 * record it returns before creating the vectors or attaching any listener.
	 */
	public void readData(){
		Debug.trace("PubAgentPage: readData().");

		if(customRec==null){
			Debug.trace("PubAgentPage: customRec is NULL.");
			return;
		}

		proxIDData.setText(customRec.getProxyUser());
		this.proxPasswordData = customRec.getProxyPswd();
		// The set-password button is usable only while a mailbox ID is entered.
		setPasswordBtn.setEnabled(proxIDHasData());

		if(customRec.getViewPublic()){
			generalAccess.setSelected(true);
		}else{
			generalAccess.setSelected(false);
		}

		cacheSizeData.setValue(customRec.getCacheSize());
		syncIntervalData.setValue(customRec.getCacheSync());
		cachePathData.setText(customRec.getCachePath());

		WebLibRec[] libRec = customRec.getWebLibRecs();

		// New vectors on each read mean nothing is queued for removal right after loading.
		libVector = new Vector(25,25);
		deletePicks = new Vector(5,10);

		// Rows go in record order, keeping model row i and libVector element i on the same record;
		// numRecs is taken as the count of entries to read from libRec.
		for(int i=0; i < customRec.numRecs; i++){
			libVector.addElement(libRec[i]);
			Object[] rowData =	{	libRec[i].libID,
									libRec[i].webDispName,
									libRec[i].domainName,
									libRec[i].poName
								};
			model.addRow(rowData);
		}
		myScroll.doLayout();

		// Listeners are attached only after the fields are filled, so the setSelected and setValue
		// calls above cannot reach setModified and mark the page changed while loading.
		proxIDData.addKeyListener(this);
		setPasswordBtn.addActionListener(this);
		addLibsBtn.addActionListener(this);
		propertiesBtn.addActionListener(this);
		removeLibsBtn.addActionListener(this);
		generalAccess.addItemListener(this);
		cacheSizeData.addPropertyChangeListener(this);
		syncIntervalData.addPropertyChangeListener(this);
		cachePathData.addKeyListener(this);
	}

	/**
	 * Writes every control back to customRec and always returns true. It reads libVector and
	 * deletePicks, which exist only after readData has run with a non-null record.
	 */
	public boolean saveData()
	{
		Debug.trace("PubAgentPage: saveData().");
		// IncrementBox values are ints and the record takes strings, so each is converted, e.g.
		// 250 becomes "250".
		customRec.setCacheSize(Integer.toString(cacheSizeData.getValue()));
		customRec.setCacheSync(Integer.toString(syncIntervalData.getValue()));
		customRec.setCachePath(cachePathData.getText());
		customRec.setProxyUser(proxIDData.getText());
		// With an empty mailbox ID the password is stored as an empty string, so clearing the ID
		// also clears the saved password.
		customRec.setProxyPswd(this.proxIDHasData() ? this.proxPasswordData : "");
		customRec.setViewPublic(generalAccess.isSelected());
		customRec.prepCustomRec();

		libVector.trimToSize();
		int count1 = libVector.size();
		// pubRecs keeps table order; remRecs keeps the order in which rows were removed.
		WebLibRec[] pubRecs = new WebLibRec[count1];
		for (int i=0; i < count1; i++)
		{
			pubRecs[i] = (WebLibRec) libVector.elementAt(i);
		}

		deletePicks.trimToSize();
		int count2 = deletePicks.size();
		WebLibRec[] remRecs = new WebLibRec[count2];
		for (int i=0; i < count2; i++)
		{
			remRecs[i] = (WebLibRec) deletePicks.elementAt(i);
		}
		// Both lists go in one call: the libraries to keep and those removed since readData.
		customRec.setWebLibRecs(pubRecs, remRecs);
      	return true;
	}

	/**
	 * Respond to a button click.
	 *
	 * @param actionEvent - The button press event.
	 *
	 */
	public void actionPerformed( ActionEvent actionEvent )
	{
		// Each branch matches one button by identity; a source that matches none only writes a
		// trace.
		Object source = actionEvent.getSource();
		Shell theShell = MainShell.getInstance();

		if( source == setPasswordBtn )
		{
			NSetPasswordDlg npd = new NSetPasswordDlg(theShell);
			int result = npd.launch();
			fixFocus();
			// Only a launch result of 1 takes the new password; any other result leaves the held
			// password and the modified flag as they were.
			if( result == 1 )
			{
				this.proxPasswordData = npd.getNewPassword();
				setModified();
			}
		}

		else if( source == addLibsBtn )
		{
			addBtnProcessing();
		}

		else if( source == removeLibsBtn )
		{
			NMsgBox nmb = new NMsgBox(this, WebAccRes.get("Delete_Title"), WebAccRes.get("Delete_message"), 0);
			nmb.setVisible(true);
			// Rows are removed only when the box reports pressed-button code 8; any other answer
			// just hands focus back to the parent.
			if (nmb.getPressedButton() == 8)
			{
				if (libraries.getSelectedRowCount() == 0)
					return;

				// getSelectedRows is ascending, so walking it backwards removes higher rows first
				// and lower indexes stay valid; with rows {1, 3}, removing 1 first would shift the
				// old row 3 to index 2.
				int[] selectedRows = libraries.getSelectedRows();
				int count = selectedRows.length - 1;
				for (int i=count; i >= 0; i--)
				{
					// Each record moves to deletePicks before it leaves libVector and the model,
					// keeping the three in step.
					deletePicks.addElement(libVector.elementAt(selectedRows[i]));
					libVector.removeElementAt(selectedRows[i]);
					model.removeRow(selectedRows[i]);
				}
				// No row stays selected after the removal, so both selection buttons are switched
				// off.
				propertiesBtn.setEnabled(false);
				removeLibsBtn.setEnabled(false);
				setModified();
			}
			getParent().requestFocus();
		}

		else if( source == propertiesBtn )
		{
			if (libraries.getSelectedRowCount() == 0)
				return;
			// Properties acts only when exactly one row is selected, the same case in which
			// valueChanged enables the button.
			if (libraries.getSelectedRowCount() != 1)
				return;
			int whichRow = libraries.getSelectedRow();
			Debug.trace("Selected row number = " + whichRow + ".");
			// whichRow indexes libVector directly, which depends on the table rows and the vector
			// staying in the same order.
			WebLibRec tempRec = (WebLibRec) libVector.elementAt(whichRow);
			WebPubPropsDlg wppd = new WebPubPropsDlg(this, theShell, tempRec);
			wppd.show();
			fixFocus();
			// A dialog closed without approval leaves the record, the table and the modified flag
			// unchanged.
			if (!wppd.changesApproved)
				return;
			if (wppd.descChanged)
				Debug.trace("New value of Description is '" + tempRec.webDesc + "'.");
			else
				Debug.trace("Value of Description is unchanged.");
			if (wppd.nameChanged)
			{
				Debug.trace("New value of Display Name is '" + tempRec.webDispName + "'.");
				// Column 1 holds the display name, so only that cell is refreshed from the record.
				model.setValueAt(tempRec.webDispName, whichRow, 1);
			}
			else
				Debug.trace("Value of Description is unchanged.");
			// The page is flagged modified only when the dialog reports a name or description
			// change.
			if (wppd.nameChanged || wppd.descChanged)
			{
				libVector.setElementAt(tempRec, whichRow);
				setModified();
			}
		}
		else
			Debug.trace("Action was triggered, but not by addLibraries or Properties button.");
	}

	/**
	 * Lets the user pick library objects and appends each one not already listed, reading its
	 * attributes through a directory context. Lookup failures skip only the failing entry, so the
	 * other picks are still added.
	 */
	private void addBtnProcessing()
	{
		Shell theShell = MainShell.getInstance();
		String strContains = "GroupWise Library";
		String strFilter = "";

		NamespaceSnapin ns1 = theShell.getNamespaceSnapin(NDSNamespace.name);

 		// The selector opens at the grandparent of this page's object entry and lists only objects
 		// of the type named by strContains, with an empty name filter.
 		ObjectEntrySelector oes = new ObjectEntrySelector( theShell.getShellFrame(), oe.getParent().getParent());
 		oes.setSelectionMode( 2 );
 		ObjectType[] contains = { new ObjectType(strContains,ns1,true) };
 		oes.setFilter(strFilter, contains );
 		oes.show();
		fixFocus();
		ObjectEntry[] servers = oes.getSelectedObjectEntries();

		// A null result ends here; an empty array simply runs the loop zero times.
		if(servers == null)
			return;	//nothing selected

		GwDirContext ctx = GWServiceSnapin.getInitialContext();


		int numLibs = servers.length;

		for (int ndx=0; ndx < numLibs; ndx++)
		{
			ExtendedDirContext glue = null;
			NDSNamespace ns = (NDSNamespace)servers[ndx].getObjectType().getNamespace();
			Object objNameAttr;
			Object domainAttr;
			Object poAttr;
			Object libLocalNameAttr;
			try
			{
				// Each entry is resolved through its own namespace; a NamingException or
				// SPIException on any of the reads below skips just that entry.
				glue = GlueFactory.glueNsobject(ns.getDetails( servers[ ndx ] ), ns, ctx);
				objNameAttr = glue.getAttrValue(String.valueOf(50073));
				domainAttr = glue.getAttrValue(String.valueOf(50035));
				poAttr = glue.getAttrValue(String.valueOf(50062));
				libLocalNameAttr = glue.getAttrValue(String.valueOf(55013));
			}
			catch (NamingException ne)
			{
				Debug.trace("PubAgentPage: NamingException.");
				continue;
			}
			catch (SPIException se)
			{
				Debug.trace("PubAgentPage: SPIException.");
				continue;
			}

			// Any of these attributes may be undefined.
			String objName = (objNameAttr == null) ? null : objNameAttr.toString();
			String domainName = (domainAttr == null) ? null : domainAttr.toString();
			String poName = (poAttr == null) ? null : poAttr.toString();
			String libLocalName = (libLocalNameAttr == null) ? null : libLocalNameAttr.toString();

			Debug.trace("PubAgentPage: Object Name attribute [" + objName + "], LibLocalName attribute [" + libLocalName
					+ "], Domain attribute [" + domainName + "], Post Office attribute [" + poName + "].");

			int numRows = model.getRowCount();
			boolean duplicate = false;

			// A duplicate is an exact, case-sensitive match on the library ID in column 0. A null
			// objName never matches.
			for (int ndx2=0; ndx2 < numRows; ndx2++)
			{
				if ( objName != null && objName.equals(model.getValueAt(ndx2, 0)) )
				{
					duplicate = true;
					Debug.trace("PubAgentPage: Found a duplicate.");
					break;
				}
			}

			if (duplicate)
				continue;

			WebLibRec tempRec = new WebLibRec(objName, domainName, poName, libLocalName, null);
			// The record and its row are added together, keeping libVector and the model
			// index-aligned.
			libVector.addElement(tempRec);
			Object[] newData = {tempRec.libID, tempRec.webDispName, tempRec.domainName, tempRec.poName};
			model.addRow(newData);

			// A library removed earlier and now re-added is taken off deletePicks, matching ID,
			// domain and post office case-insensitively. Only the first match goes, e.g. removing
			// "LibA" and then adding "liba" from the same domain and post office leaves
			// deletePicks as it was before the removal.
			int deleteCount = deletePicks.size();
			for (int ndx3=0; ndx3 < deleteCount; ndx3++)
			{
				if (       sameIgnoreCase(objName, ((WebLibRec) deletePicks.elementAt(ndx3)).libID		)
						&& sameIgnoreCase(domainName, ((WebLibRec) deletePicks.elementAt(ndx3)).domainName)
						&& sameIgnoreCase(poName, ((WebLibRec) deletePicks.elementAt(ndx3)).poName    ) )
				{
					deletePicks.removeElementAt(ndx3);
					break;
				}
			}
			// Runs once per library actually added; duplicates and failed lookups leave the page
			// unmodified.
			setModified();
		}


	}
	/**
	 * Respond to a checkbox state change event.
	 *
	 * @param itemEvent - The state change event.
	 *
	 */
	public void itemStateChanged( ItemEvent itemEvent )
	{
		// Only generalAccess registers this listener, so any toggle of that checkbox marks the
		// page modified.
		setModified();
	}

    public void propertyChange( PropertyChangeEvent e )
    {
        // Both IncrementBox fields report through property events; only events named "DIRTY" count
        // as an edit.
        if( e.getPropertyName().equals( "DIRTY" ) )
        {
            setModified();
        }
    }

	/**
	 * Keeps the buttons in step with the selection: no rows turns both off, one row turns both on,
	 * and several rows leave only Remove on.
	 */
	public void valueChanged(ListSelectionEvent lse)
	{
		if (listModel.isSelectionEmpty())
		{
			propertiesBtn.setEnabled(false);
			removeLibsBtn.setEnabled(false);
		}
		else
		{
			// Equal minimum and maximum indexes mean a single row; selecting rows 2 to 4 gives 2
			// and 4, so Properties stays off.
			if ( listModel.getMinSelectionIndex() == listModel.getMaxSelectionIndex() )
			{
				propertiesBtn.setEnabled(true);
				removeLibsBtn.setEnabled(true);
			}
			else
			{
				propertiesBtn.setEnabled(false);
				removeLibsBtn.setEnabled(true);
			}
		}
	}

	/**
	 * Two nulls match, a null never matches text, and otherwise case is ignored, so "Lib" matches
	 * "LIB".
	 */
	private static boolean sameIgnoreCase(String a, String b)
	{
		return (a == null) ? (b == null) : a.equalsIgnoreCase(b);
	}

	/**
	 * Only the length is checked, so text of spaces alone still counts as an ID.
	 */
	private boolean proxIDHasData()
	{
		return ( proxIDData.getText().length() > 0);
	}
	/**
	 * Unused <code>KeyListener</code> method.
	 *
	 */
	public void keyPressed( KeyEvent keyEvent ){}

	/**
	 * <code>keyReleased</code> is used to detect changes to the proxy ID and cache path TextFields.
	 *
	 */
	public void keyReleased( final KeyEvent keyEvent )
	{
		// Each release recomputes the set-password button from the current ID text; the page is
		// flagged only when the field itself reports a modification.
		Object source = keyEvent.getSource();

		if( source == proxIDData )
		{
			setPasswordBtn.setEnabled(proxIDHasData());

			if(proxIDData.isModified())
			{
				setModified();
			}
		}
		else if (source == cachePathData)
		{
			if (cachePathData.isModified())
				setModified();
		}
	}

	/**
	 * Unused <code>KeyListener</code> method.
	 *
	 */
	public void keyTyped( KeyEvent keyEvent ){}

	/**
	 * All edits end here; the property book records the change against this page's snapin.
	 */
	private void setModified()
	{
		thePropBook.setModified( true , this.ourSnapin );
	}

	/**
	 * Unused <code>AdminPage</code> method.
	 *
	 */
	protected void checkRights(){}

	/**
	 * Unused <code>Snapin</code> method.
	 *
	 */
	public String[] getHandledAttributeNames(){ return null; }

}
