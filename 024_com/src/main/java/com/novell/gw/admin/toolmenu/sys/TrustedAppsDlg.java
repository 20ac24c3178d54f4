/*
 * Swing dialogs for listing, creating, editing and deleting trusted application records kept under
 * the system records in a shared directory context. The outer modal dialog fills its list by
 * searching that context. It keeps one ListInfo per hit, holding the name plus an optional GUID
 * and DRN, and the current selection decides which buttons are enabled. Create and Edit both open
 * the inner TrustedAppConfigDlg over a directory object: a new empty one, or the one looked up by
 * name. That dialog binds most fields to the object through an EdcModel and handles the flag
 * checkboxes itself. On OK an edited object is committed, while a new one is created in the
 * directory and its key is written to a file the user picks, with the record destroyed again if no
 * key is found or nothing is written. Delete removes each selected record by name, falling back to
 * a lookup by DRN for some names.
 */
package com.novell.gw.admin.toolmenu.sys;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.BooleanEditor;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiGroup;
import com.novell.gw.admin.ui.DsuiLayout;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.IpCombo;
import com.novell.gw.admin.ui.StringController;
import com.novell.gw.admin.ui.StringEditor;
import com.novell.gw.admin.ui.TextAreaEditor;
import com.novell.gw.admin.widgets.FileCombo;
import com.novell.gw.admin.widgets.GwList;
import com.novell.gw.admin.widgets.WC;
import com.novell.gw.directory.FObj;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.GwSearchResult;
import com.novell.gw.directory.TrustedAppDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;
import com.novell.gw.util.GwTextFileWriter;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.text.MessageFormat;

import javax.naming.CommunicationException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class TrustedAppsDlg extends JDialog implements ActionListener, ListSelectionListener {
    /**
     * Attribute identifiers kept as decimal strings, the form in which the directory context and
     * IpCombo take attribute names. TCP_ADDRESS and TCP_PORT feed the TCP address combo and the
     * test records, DESCRIPTION only the test records, and the ARCHIVE_SERVICE ones the archive
     * address combo and the SSL value.
     */
    private static final String DESCRIPTION = String.valueOf(50032);
    private static final String TCP_ADDRESS = String.valueOf(59005);
    private static final String TCP_PORT = String.valueOf(63005);
    private static final String ARCHIVE_SERVICE_ADDR = String.valueOf(59070);
    private static final String ARCHIVE_SERVICE_PORT = String.valueOf(63258);
    private static final String ARCHIVE_SERVICE_SSL_REQ = String.valueOf(63259);
    
    private JButton closeButton;
    private JButton editButton;
    private JButton deleteButton;
    private JButton helpButton;
    private JButton createButton;
    private JButton createDevButton;

    /**
     * Holds one ListInfo per record found by rebuildList. List indices equal model indices, which
     * the edit and delete code rely on when mapping a selection back to a record.
     */
    private DefaultListModel listModel;
    private GwList appList;
    private final Frame parent;

    /**
     * Taken once at construction and shared with the inner editor; both search, look up, create
     * and destroy records through it, and it is cast to GwDirContext for DRN lookups and key
     * retrieval.
     */
    private final ExtendedDirContext ictx =
	    GWServiceSnapin.getInitialContext();

    public TrustedAppsDlg(Frame parent) {
	super(parent, Resource2.getString("ConfigTrustedApps"), true);
	this.parent = parent;

	initDialog();

	// Must follow initDialog, because the search fills listModel, which initDialog creates.
	rebuildList();

	pack();
	// Replaces the size pack computed with a fixed 350 by 250.
	setSize(350, 250);
    }

    private void initDialog() {
	Container contentPane = getContentPane();
	contentPane.setLayout(new GridBagLayout());

	String appListLabelStr = Resource2.getString("TrustedApps");
	JLabel appListLabel = new JLabel(appListLabelStr);

	GridBagConstraints gbc = new GridBagConstraints();
	gbc.anchor = GridBagConstraints.WEST;
	gbc.weightx = 1.0;
	gbc.insets = new Insets(10, 10, 0, 0);
	contentPane.add(appListLabel, gbc);

	appList = new GwList();
	appList.getAccessibleContext().setAccessibleName(appListLabel.getText());

	listModel = new DefaultListModel();
	appList.setModel(listModel);
	JScrollPane sp = new JScrollPane(appList);
	gbc = new GridBagConstraints();
	gbc.gridx = 0;
	gbc.weighty = 1.0;
	gbc.fill = GridBagConstraints.BOTH;
	gbc.insets = new Insets(0, 10, 10, 0);
	contentPane.add(sp, gbc);

	// valueChanged keeps Edit and Delete enabled in step with the selection.
	appList.addListSelectionListener(this);
	appList.addMouseListener(new MouseAdapter() {
	    public void mouseClicked(MouseEvent e) {
		// Double-click goes through the same check as the Edit button, so it opens the editor only
		// when exactly one row is selected.
		if (e.getClickCount() == 2 && editButton.isEnabled()) {
		    launchAppEditor(false);
		}
	    }
	});

	JPanel bp = new JPanel();
	// Zero rows with one column stacks the buttons vertically, all the same size.
	bp.setLayout(new GridLayout(0, 1, 5, 5));
	closeButton = Resource2.getButton("CloseKey");
	closeButton.addActionListener(this);
	bp.add(closeButton);
	createButton = Resource2.getButton("CreateKey");
	createButton.setEnabled(true);
	createButton.addActionListener(this);
	bp.add(createButton);
	editButton = Resource2.getButton("EditKey");
	// Edit and Delete start disabled because nothing is selected yet; valueChanged turns them on.
	editButton.setEnabled(false);
	editButton.addActionListener(this);
	bp.add(editButton);
	deleteButton = Resource2.getButton("DeleteKey");
	deleteButton.setEnabled(false);
	deleteButton.addActionListener(this);
	bp.add(deleteButton);
	helpButton = Resource2.getButton("HelpKey");
	helpButton.addActionListener(this);
	bp.add(helpButton);

	// The test-record button exists only when tracing is on and the user is an admin developer;
	// otherwise createDevButton stays null.
	if (Debug.trace && NdsUtils.isGwAdminDeveloper()) {
		createDevButton = new JButton("*Create*"); //!!Debug
		createDevButton.addActionListener(this);
		bp.add(createDevButton);
	}

	gbc = new GridBagConstraints();
	gbc.anchor = GridBagConstraints.NORTH;
	gbc.gridx = 1;
	// The button column spans all rows.
	gbc.gridheight = GridBagConstraints.REMAINDER;
	gbc.insets = new Insets(10, 10, 10, 10);
	contentPane.add(bp, gbc);

	getRootPane().setDefaultButton(editButton);
	addWindowListener(new WindowAdapter() {
	    public void windowOpened(WindowEvent e) {
		appList.requestFocus();
	    }
	});
    }

    /**
     * Clears the list and refills it from one directory search, adding only hits that carry a
     * name. The GUID and DRN are copied when present and otherwise keep the ListInfo defaults of
     * empty string and 0. A search failure is traced and shown to the user, and the list keeps
     * whatever entries were added before the failure.
     */
    public void rebuildList() {
	
	NamingEnumeration results = null;
	
	try /* NamingException */ {
	    listModel.removeAllElements();
	    // Only these two attributes are requested; the first is read as the display name and the
	    // second as the GUID string.
	    String[] returnedAttrs = {
			String.valueOf(50155), String.valueOf(50080)
			};
	    // The filter is passed as attribute values under these two keys, not as a filter string.
	    Attributes searchAttrs = new BasicAttributes();
	    searchAttrs.put("Search Index", new Integer(380));
	    searchAttrs.put(String.valueOf("Search New Record Type"), new Integer(147));
	    results = ictx.search("", searchAttrs, returnedAttrs);
	    while (results.hasMore()) {
		GwSearchResult sr = (GwSearchResult) results.next();
		Attributes attrs = sr.getAttributes();
		Attribute nameAttr = attrs.get(returnedAttrs[0]);
		Attribute GUIDAttr = attrs.get(returnedAttrs[1]);
		// 0 is treated as no DRN, both here and in the delete fallback.
		int drn = sr.getObjectDRN();
		// Hits without a name attribute are skipped, since the name is what the list shows and
		// what edit and delete look records up by.
		if (nameAttr != null) {
		    ListInfo elem = new ListInfo();
		    elem.name = (String) nameAttr.get();
		    if (GUIDAttr != null) {
			elem.guidStr = (String) GUIDAttr.get();
		    }
		    if (drn != 0) {
			elem.drn = drn;
		    }
		    listModel.addElement(elem);
		}
	    }
	}
	catch(NamingException e) /* NamingException */ {
		Debug.traceException(e);
		ErrorUtils.showError(this, e);
	} finally /* NamingException */ {
		// The enumeration is closed whether or not the search failed; an error while closing is
		// ignored.
		try {
			if (results != null) {
	            results.close();
	            results = null;
			}
	    } catch (NamingException ne) {
	    }
	}
    }

    /**
     * Opens the modal editor, either on a fresh TrustedAppDirContext when creating or on the
     * selected record fetched by name from ictx. Because the editor is modal, setVisible blocks
     * until it closes, so the wait cursor stays on this dialog for the whole edit and the caller's
     * next step runs only afterwards. A lookup failure is traced and shown, and no editor opens.
     */
    private void launchAppEditor(boolean create) {
		TrustedAppConfigDlg sd = null;
		Cursor cursor = getCursor();
		setCursor(WC.WAIT_CURSOR);
	
		try /* NamingException */ {
	    	ExtendedDirContext tai = null;
	    if (create) {
			tai = new TrustedAppDirContext();
	    } else {
			// The edit path needs a selected row; it is reached through Edit or a double-click,
			// and both require Edit to be enabled, which valueChanged allows only for exactly one
			// selected row.
			int i = appList.getSelectedIndex();
			ListInfo elem = (ListInfo) listModel.elementAt(i);
			final String name = elem.name;
				// Records are addressed by name under the trusted application records container,
				// the same path form used by delete and by the editor's cleanup after a failed
				// create.
				tai = (ExtendedDirContext) ictx.getObject("{SYSTEM RECORDS}.{TRUSTED APPLICATION RECORDS}." + name);
	    }
		if (tai != null) {
	    	sd = new TrustedAppConfigDlg(tai, create);
	    	sd.setLocationRelativeTo(this);
	    	sd.setVisible(true);
		}
	    } catch (NamingException ne) /* NamingException */ {
		Debug.traceException(ne);
		ErrorUtils.showError(this, ne);
	}
	setCursor(cursor);
    }

    /**
     * Creates ten sample records named Trusted Application 1 through 10 with ports 1235 through
     * 1244; for example i = 3 gives port 1237. A failure on one record is only traced and the loop
     * goes on with the next, and the list is rebuilt once at the end.
     */
    private void createTestRecs() {
	//!!Debug
	for (int i = 1; i <= 10; i++) {
	    try {
		TrustedAppDirContext app = new TrustedAppDirContext();
		app.setAttrValue(String.valueOf(50155), "Trusted Application " + i);
		app.setAttrValue(DESCRIPTION, "Trusted application for authentication number " + i);
		app.setAttrValue(TCP_ADDRESS, "www.appvendor.example");
		app.setAttrValue(TCP_PORT, new Integer(1234+i));
		ictx.createSubcontext(app);
	    } catch (NamingException e) {
		    Debug.traceException(e);
	    }
	}
	rebuildList();
    }

    
    /**
     * Called whenever the value of the selection changes.
     * @param e  the event that characterizes the change.
     */
    public void valueChanged(ListSelectionEvent e) {
	// Edit needs exactly one selected row, which holds when the lowest and highest selected
	// indices are equal; Delete needs any selection. Selecting rows 2 and 5 gives min 2 and max 5,
	// so Edit is disabled and Delete enabled; with nothing selected the min index is -1 and both
	// are disabled.
	int i = appList.getMinSelectionIndex();
	boolean minSelected = (i != -1);
	boolean singleSelection = minSelected &&
	    (i == appList.getMaxSelectionIndex());

	editButton.setEnabled(singleSelection);
	deleteButton.setEnabled(minSelected);
    }

    public void actionPerformed(ActionEvent e) {
	Object src = e.getSource();
	if (src == closeButton) {
	    dispose();
	} else if (src == createButton) {
	    // launchAppEditor returns only after the modal editor closes, so the list is rebuilt after
	    // every create attempt, including a cancelled one.
	    launchAppEditor(true);
	    rebuildList();
	} else if (src == editButton) {
	    // Editing does not rebuild the list; the name, the only thing the list shows, is read-only
	    // in edit mode.
	    launchAppEditor(false);
	} else if (src == deleteButton) {
	    // Declared outside the try so the NameNotFoundException handler can test the name.
	    String objname = "";
	    NMsgBox mb = new NMsgBox(this, Resource2.getString("GWAdmin"),
			Resource2.getString("ObjDelConfirm"), 0);
	    int rc = mb.launch();
	    // Only return code 8 from the confirmation box goes ahead with the delete; any other code
	    // leaves the records alone.
	    if (rc == 8) {
		int maxI = appList.getMaxSelectionIndex();
		int minI = appList.getMinSelectionIndex();
		// Walks the selection from the highest index down, so removing entry i from the model does
		// not shift the indices of the selected entries still to be visited. Each record is
		// handled on its own: a failure is shown and the loop continues with the next one.
		for (int i = maxI; i >= minI; i--) {
		    if (appList.isSelectedIndex(i)) {
			ListInfo elem = (ListInfo) listModel.elementAt(i);
			try /* NamingException */ {
			    objname = elem.name;
				ictx.destroySubcontext("{SYSTEM RECORDS}.{TRUSTED APPLICATION RECORDS}." + objname);
			    // The list entry is removed only after the directory delete succeeds.
			    listModel.removeElementAt(i);
			} catch (NameNotFoundException nnfe) /* NamingException */ {
			    // Only a name containing two consecutive backslashes, which the Java literal
			    // spells with four, gets a second attempt after the by-name delete reports it not
			    // found; any other name just shows the error.
			    if (objname.indexOf("\\\\") >= 0) {
				// names containing "\\" are deleted directly by DRN
				try /* NamingException */ {
				    if (elem.drn != 0) {
					Debug.trace("Deleting Trusted App directly");
					GwDirContext gdc = (GwDirContext) ictx;
					// The record is fetched by its DRN, wrapped in a context, and destroyed
					// through that wrapper with an empty name instead of by path.
					FObj fobj = gdc.getGWObjectByDrn(147, elem.drn);
					gdc.wrapFObjInDirContext("", fobj).destroySubcontext("");
					listModel.removeElementAt(i);
				    } else { // elem.drn == 0
					Debug.trace("No DRN available");
					ErrorUtils.showError(this, nnfe);
				    }
				} catch (NamingException dne) /* NamingException */ {
				    ErrorUtils.showError(this, dne);
				}
			    } else { // objname.indexOf("\\\\") < 0
				ErrorUtils.showError(this, nnfe);
			    }
			} catch (NamingException ne) /* NamingException */ {
			    ErrorUtils.showError(this, ne);
			}
		    }
		}
	    }
	} else if (src == helpButton) {
	    MainShell.getInstance().
		launchHelp("novellgwadmin", "trstappdlg", this);
	} else if (src == createDevButton) { //!!Debug
	    createTestRecs();
	}
    }

    /**
     * One list entry: the record name used for lookups and deletes, plus the GUID and DRN from the
     * search. The defaults of empty string and 0 stand for values the search result did not carry.
     * toString is what the list renders, so the name is shown, or an empty string if the name is
     * null.
     */
    private class ListInfo {
	public String name;
	public String guidStr;
	public int drn;

	public ListInfo() {
	    name = "";
	    guidStr = "";
	    drn = 0;
	}

	public String toString() {
	    if (name != null) {
		return name;
	    }
	    return "";
	}
    }

    /**
     * This dialog allows you to edit a selected trusted app
     */
    private class TrustedAppConfigDlg extends JDialog implements ActionListener,
	PropertyChangeListener, DocumentListener
    {
	/**
	 * In create mode this editor also asks for a key file directory and file name and enables OK
	 * only once the name and both key fields are filled; in edit mode the name is read-only and
	 * the existing key is fetched for display.
	 */
	private JButton okButton;
	private JButton cancelButton;
	private JButton tAppHelpButton;
	private StringEditor tappNameStringEditor = new StringEditor();
	/**
	 * The name editor's event dispatcher is its text field; create mode listens to its document so
	 * that OK follows the typed name.
	 */
	private JTextField tappNameTF = (JTextField) tappNameStringEditor.getEventDispatcher();

	private JCheckBox providesRetention;
	private JCheckBox allowArchiveAccess;
	private IpCombo arcSvcIPCombo;
    private JLabel arcSvcIPLabel; //we need to disable the label along with combo box
    private JCheckBox arcSvcSSLReqCB; 

	private JLabel tAppKeyLabel;
	private JTextField tAppKeyTF;
	private TextAreaEditor descripEditor;

	private JLabel keyPathLabel;
	/**
	 * In create mode this is switched to directory-only selection and holds the folder that the
	 * key file is written into.
	 */
	private FileCombo	keyPathFC = new FileCombo(true);
	private JLabel keyFileLabel;
	private JTextField keyFileTF;
	private final ExtendedDirContext appObj;
	/**
	 * Set by the constructor before initComponents, which reads it to choose between the create
	 * and edit layouts and defaults.
	 */
	private boolean createTApp = false;
	/**
	 * Set when reading the stored flags throws; OK then writes neither the flags nor the SSL
	 * value, so values that could not be read are not replaced with the checkbox defaults.
	 */
	private boolean flagsReadFailed = false;

	public TrustedAppConfigDlg(ExtendedDirContext appObj) {
	    this(appObj, false);
	}

	/**
	 * initComponents reads createTApp and appObj, so both are assigned first; the width is fixed
	 * at 500 while the packed height is kept.
	 */
	public TrustedAppConfigDlg(ExtendedDirContext appObj, boolean create) {
	    super(TrustedAppsDlg.this, Resource2.getString("EditTrustedApp"), true);
	    this.appObj = appObj;
	    createTApp = create;
	    initComponents();
	    pack();
	    setSize(500, getHeight());
	}

	private void initComponents() {
	    Container contentPane = getContentPane();
	    contentPane.setLayout(new GridBagLayout());

	    // One EdcModel over appObj backs both DsuiGroups and both IpCombos, so every bound field
	    // reads from and writes to the same object.
	    EdcModel model = new EdcModel(appObj);
	    DsuiGroup grp = new DsuiGroup(model);

	    descripEditor = new TextAreaEditor();
	    // The name can be changed only when creating; in edit mode it identifies the existing
	    // record and stays fixed.
	    tappNameStringEditor.setEditable(createTApp);
	    tappNameStringEditor.setEnabled(createTApp);
	    if (createTApp) {
		tappNameTF.getDocument().addDocumentListener(this);
	    }
	    grp.addDsui(new DsuiAttrDescriptor(50155),
			tappNameStringEditor,
				new StringController());
	    grp.addDsui(new DsuiAttrDescriptor(50032), descripEditor);

	    GridBagConstraints gbc = new GridBagConstraints();
	    gbc.weightx = 1.0;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.insets = new Insets(10, 10, 0, 10);
	    contentPane.add(grp.getView(), gbc);

	    JPanel tcpPanel = new JPanel();
	    tcpPanel.setLayout(new DsuiLayout());
	    JLabel ipAddrLabel = new JLabel(Resource2.getString("TCPAddressLblColon"));
	    tcpPanel.add(ipAddrLabel, DsuiLayout.LABEL);
	    String tcpPortStr = Resource2.getString("TCPPortLbl");
	    // Edits the TCP address and port attributes through the shared model.
	    IpCombo ipCombo = new IpCombo(this, Resource2.getString("EditTCPIPAddr"),
				model, TCP_ADDRESS, TCP_PORT, tcpPortStr);
	    ipCombo.setHelpTarget("trstappedipdlg");
	    NConeFactory.makeRelation(ipAddrLabel, ipCombo.getIdomField());
	    tcpPanel.add(ipCombo, DsuiLayout.FIELD);
	    gbc = new GridBagConstraints();
	    gbc.gridy = 1;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.insets = new Insets(10, 10, 0, 10);
	    contentPane.add(tcpPanel, gbc);

	    DsuiGroup grp1 = new DsuiGroup(model);
	    // This checkbox's attribute is read and written by the DsuiGroup, separately from the
	    // flags handled further down.
	    grp1.addDsui(new DsuiAttrDescriptor(63158), new BooleanEditor());
	    gbc.gridy = 2;
	    contentPane.add(grp1.getView(), gbc);
	    
	    JPanel allowAccessPanel = new JPanel(); 
        allowAccessPanel.setLayout(new GridBagLayout());
	    // providesRetention and allowArchiveAccess are not bound to the model; the dialog reads
	    // them from one flags attribute and writes them back itself.
	    providesRetention = new JCheckBox(Resource2.getString("ProvidesMessageRetention"));
	    gbc = new GridBagConstraints();
	    gbc.anchor = GridBagConstraints.WEST;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.insets = new Insets(10, 10, 0, 0);
	    gbc.weightx = 1.0; 
	    allowAccessPanel.add(providesRetention, gbc);
	    
	    //add archive access box and structure under control from message retention checkbox
	    allowArchiveAccess = new JCheckBox(Resource2.getString("ProvidesMessageArchive"));
	    gbc = new GridBagConstraints();
	    gbc.anchor = GridBagConstraints.WEST;
	    gbc.insets = new Insets(5, 20, 0, 0);
	    gbc.gridy = 1;
	    allowAccessPanel.add(allowArchiveAccess, gbc);
	    
	    gbc = new GridBagConstraints();
	    gbc.gridy = 3;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.insets = new Insets(0, 0, 0, 0);
	    contentPane.add(allowAccessPanel, gbc);
	    
	    JPanel arcIpPanel = new JPanel();
	    arcIpPanel.setLayout(new DsuiLayout());
	    arcSvcIPLabel = new JLabel(Resource2.getString("ArchiveServiceAddress"));
	    arcIpPanel.add(arcSvcIPLabel, DsuiLayout.LABEL);
	    arcSvcIPCombo = new IpCombo(this, Resource2.getString("ArchiveServiceAddress"),
		    model, ARCHIVE_SERVICE_ADDR, ARCHIVE_SERVICE_PORT, Resource2.getString("ArchiveServicePort"));
	    arcSvcIPCombo.setHelpTarget("trstappedipdlg");
	    NConeFactory.makeRelation(arcSvcIPLabel, arcSvcIPCombo.getIdomField());
	    arcIpPanel.add(arcSvcIPCombo, DsuiLayout.FIELD);
	    gbc = new GridBagConstraints();
	    gbc.gridy = 5;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.insets = new Insets(5, 40, 0, 10);
	    contentPane.add(arcIpPanel,gbc);
	    
	    // Also not model-bound: read from ARCHIVE_SERVICE_SSL_REQ below and written back on OK as
	    // 1 or 0.
	    arcSvcSSLReqCB = new JCheckBox(Resource2.getString("ArchiveServiceSSLRequired"));
	    gbc = new GridBagConstraints();
	    gbc.gridy = 6;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.insets = new Insets(2, 38, 0, 10);
	    contentPane.add(arcSvcSSLReqCB,gbc);

	    // Create mode asks for a directory and a file name for the new key. The directory reports
	    // through propertyChange and the file name through the document callbacks, and both lead
	    // to updateButtons.
	    if (createTApp) {
	    	JPanel keyPanel = new JPanel();
		    keyPanel.setLayout(new GridBagLayout());
		    keyPathLabel = new JLabel(Resource2.getStringWithColon("TAppKeyFileDirectory"));
		    gbc = new GridBagConstraints();
		    gbc.anchor = GridBagConstraints.WEST;
		    gbc.insets = new Insets(10, 0, 0, 0);
		    keyPanel.add(keyPathLabel, gbc);
		    keyPathFC.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		    NConeFactory.makeRelation(
				new JLabel(Resource2.getString("Location") + Loc.removeHotChar(keyPathLabel.getText())),
				keyPathFC.getTextField());
		    keyPathFC.addPropertyChangeListener(this);
		    gbc = new GridBagConstraints();
		    gbc.weightx = 1.0;
		    gbc.gridx = 1;
		    gbc.fill = GridBagConstraints.HORIZONTAL;
		    gbc.insets = new Insets(5, 20, 0, 10);
		    keyPanel.add(keyPathFC, gbc);

		    keyFileLabel = new JLabel(Resource2.getStringWithColon("TAppKeyFileName"));
		    gbc = new GridBagConstraints();
		    gbc.gridy = 1;
		    gbc.anchor = GridBagConstraints.WEST;
		    gbc.insets = new Insets(10, 0, 0, 0);
		    keyPanel.add(keyFileLabel, gbc);
		    keyFileTF = new JTextField();
		    keyFileTF.getDocument().addDocumentListener(this);
		    gbc = new GridBagConstraints();
		    gbc.gridy = 1;
		    gbc.weightx = 1.0;
		    gbc.fill = GridBagConstraints.HORIZONTAL;
		    gbc.insets = new Insets(5, 20, 0, 10);
		    keyPanel.add(keyFileTF, gbc);
		    gbc = new GridBagConstraints();
		    gbc.gridy = 7;
		    gbc.anchor = GridBagConstraints.WEST;
		    gbc.weightx = 1.0;
		    gbc.fill = GridBagConstraints.HORIZONTAL;
		    gbc.insets = new Insets(10, 10, 0, 0);
		    contentPane.add(keyPanel, gbc);
		} else {
		    // A single space is shown when no name attribute or key is found or the lookup fails.
		    String TrustedAppKeyStr = new String(" ");
		    try /* NamingException */{
				Attribute nameAttr = appObj.getAttr(String.valueOf(50155));
				if (nameAttr != null) {
					String tAppName = (String) nameAttr.get();
					GwDirContext ictx1 = (GwDirContext) ictx;
					// The key is fetched by the record's name through the shared context, not from
					// appObj.
					String TrustedAppKey = ictx1.getTrustedAppKey(tAppName);
					if (TrustedAppKey.length() > 0) {
				    	TrustedAppKeyStr = new String(TrustedAppKey);
					}
		        }
		    } catch (CommunicationException e)  /* NamingException */{
		    	Debug.traceException(e);
		    	ErrorUtils.showError(this, e);
		    } catch (NamingException e1)  /* NamingException */{
		    	Debug.traceException(e1);
		    	ErrorUtils.showError(this, e1);
		    }
		    JPanel keyPanel = new JPanel();
		    keyPanel.setLayout(new GridBagLayout());
		    tAppKeyLabel = new JLabel(Resource2.getStringWithColon("TAppKeyLabel"));
		    gbc = new GridBagConstraints();
		    gbc.anchor = GridBagConstraints.WEST;
		    gbc.insets = new Insets(10, 0, 0, 0);
		    keyPanel.add(tAppKeyLabel, gbc);
		    tAppKeyTF = new JTextField();
		    tAppKeyTF.setText(TrustedAppKeyStr);
		    tAppKeyTF.setEditable(false);
		    gbc = new GridBagConstraints();
		    gbc.gridx = 1;
		    gbc.weightx = 1.0;
		    gbc.fill = GridBagConstraints.HORIZONTAL;
		    gbc.insets = new Insets(10, 10, 0, 0);
		    keyPanel.add(tAppKeyTF, gbc);
		    // Outside tracing the key is still fetched and the panel built, but the panel is never
		    // added, so the key is not shown.
		    if (Debug.trace) { //!!Debug
			    gbc = new GridBagConstraints();
	    	    gbc.gridy = 7;
	    	    gbc.anchor = GridBagConstraints.WEST;
	    	    gbc.weightx = 1.0;
	    	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    	    gbc.insets = new Insets(10, 10, 0, 10);
	    	    contentPane.add(keyPanel, gbc);
			}
	    }
	    
	    JPanel bp = new JPanel();
	    bp.setLayout(new GridLayout(1, 3, 5, 5));
	    okButton = Resource2.getButton("OKKey");
	    bp.add(okButton);
	    cancelButton = Resource2.getButton("CancelKey");
	    bp.add(cancelButton);
	    tAppHelpButton = Resource2.getButton("HelpKey");
	    bp.add(tAppHelpButton);
	    gbc = new GridBagConstraints();
	    gbc.anchor = GridBagConstraints.SOUTHEAST;
	    gbc.gridx = 0;
	    gbc.insets = new Insets(20, 10, 10, 10);
	    contentPane.add(bp, gbc);
	    
	    // Both start cleared, so a missing flags attribute reads as neither service offered.
	    providesRetention.setSelected(false);
	    allowArchiveAccess.setSelected(false);
	    
	    Attribute flagsAttr = null;
	    try { 
	        flagsAttr = appObj.getAttr(String.valueOf(61176));
	        if (flagsAttr != null) { // bit 1: message retention, bit 2: archive access
	            // A stored value of 3 selects both boxes, 1 only retention, 2 only archive access.
	            // The SSL attribute is read only when the flags attribute exists; otherwise the
	            // SSL box keeps its unselected default.
	            final int flags = ((Integer) flagsAttr.get()).intValue();
	            if ((flags & 1) > 0) {
	                providesRetention.setSelected(true);
	                Debug.trace("Setting Message Retention Service");
	            }
	            if ((flags & 2) > 0) {
	            	allowArchiveAccess.setSelected(true);
	                Debug.trace("Setting archive");	
	            }
	            arcSvcSSLReqCB.setSelected(false);
	            Attribute arcSvcSSLReqAttr = appObj.getAttr(ARCHIVE_SERVICE_SSL_REQ);
	            if (arcSvcSSLReqAttr != null) {
		            int arcSvcSSLReqVal = ((Integer) arcSvcSSLReqAttr.get()).intValue();
		            // Any positive stored value counts as SSL required.
		            if (arcSvcSSLReqVal > 0) {
		                arcSvcSSLReqCB.setSelected(true);
		            }
	            }
	        }
	    }
	    catch (NamingException e) {
	    	Debug.traceException(e);
	    	// After a read failure retention can no longer be toggled, and OK skips writing the
	    	// flags and SSL values.
	    	flagsReadFailed = true;
	    	providesRetention.setEnabled(false);
	    	ErrorUtils.showError(this, e);
	    }
	    // Archive access can be toggled only while retention is selected, and its address, label
	    // and SSL box are usable only when archive access is both enabled and selected. With
	    // stored flags 2, archive access is selected but disabled, so the address fields start
	    // disabled too.
	    allowArchiveAccess.setEnabled(providesRetention.isSelected());
	    arcSvcIPCombo.setEnabled(allowArchiveAccess.isEnabled() && allowArchiveAccess.isSelected()); 
	    arcSvcIPLabel.setEnabled(allowArchiveAccess.isEnabled() && allowArchiveAccess.isSelected()); 
	    arcSvcSSLReqCB.setEnabled(allowArchiveAccess.isEnabled() && allowArchiveAccess.isSelected()); 
	    providesRetention.addActionListener(this);
	    allowArchiveAccess.addActionListener(this);
	    arcSvcSSLReqCB.addActionListener(this);
	    
	    okButton.addActionListener(this);
	    cancelButton.addActionListener(this);
	    tAppHelpButton.addActionListener(this);
	    
	    // A new record starts with OK disabled and Cancel as the default button, so Enter cancels
	    // instead of submitting an incomplete record; focus goes to the name field on open.
	    if (createTApp) {
		    okButton.setEnabled(false);
		    getRootPane().setDefaultButton(cancelButton);
		    addWindowListener(new WindowAdapter() {
		    public void windowOpened(WindowEvent e) {
			tappNameStringEditor.requestFocus();
		    }
		    });
		} else {
			// Editing starts on the description, since the name is fixed.
			getRootPane().setDefaultButton(okButton);
			addWindowListener(new WindowAdapter() {
				public void windowOpened(WindowEvent e) {
					descripEditor.requestFocus();
				}
			});
		}
	}

	private void closeDlg() {
	    dispose();
	}

	/**
	 * Invoked when an action occurs.
	 */
	public void actionPerformed(ActionEvent ae) {
	    Object src = ae.getSource();
	    if (src == okButton) {
		try /* NamingException */ {
		    // Flags are built from zero using only the two checkboxes: both ticked gives 1 | 2 =
		    // 3, retention alone gives 1.
		    int flags = 0;
		    if (createTApp) {
			// Only for a new record is the name copied from the editor into appObj here.
			appObj.setAttrValue(String.valueOf(50155),
					tappNameStringEditor.getValue());
		    }
		    if (providesRetention.isSelected()) {
			flags |= 1;
		    }
		    if (allowArchiveAccess.isSelected()) {
		    	flags |= 2;
		    }
		    if (!flagsReadFailed) {
			appObj.setAttrValue(String.valueOf(61176), new Integer(flags));
		    }
		    Integer arcSvcSSLReqValue;
		    if (arcSvcSSLReqCB.isSelected()) {
				arcSvcSSLReqValue = new Integer(1);
		    }
		    else {
				arcSvcSSLReqValue = new Integer(0);
		    }
		    // SSL required is written as 1 or 0 whether or not its box is enabled, unless the stored
		    // values could not be read.
		    if (!flagsReadFailed) {
			appObj.setAttrValue(ARCHIVE_SERVICE_SSL_REQ, arcSvcSSLReqValue);
		    }
		    // A new record is created only when both key fields are filled and the path is an
		    // existing directory. An empty path or file name leaves the dialog open with no
		    // message, and an existing key file is refused with a message, so this code never
		    // overwrites it.
		    if (createTApp) {
				String keyPath = keyPathFC.getText();
				if (keyPath != null && keyPath.length() > 0) {
			    String keyFile = keyFileTF.getText();
			    if (keyFile != null && keyFile.length() > 0) {
				File keyDirPath = new File(keyPath);
				if (keyDirPath.isDirectory()) {
				    File keyFilePath = new File(keyDirPath, keyFile);
				    if (keyFilePath.exists()) {
					String msg = MessageFormat.format(
					    Resource2.getString("TAppKeyFileExists"), keyFile);
					NMsgBox mb = new NMsgBox(this, Resource2.getString("GWAdmin"),
								msg, 3);
					mb.launch();
				    } else {
					// the new entry is removed again if the key cannot be written
					TrustedAppsDlg.this.ictx.createSubcontext(appObj);
					// The key is looked up by the new name, so the record must already exist in
					// the directory.
					GwDirContext ictx1 = (GwDirContext) ictx;
					String TrustedAppKey = ictx1.getTrustedAppKey((String) tappNameStringEditor.getValue());
					if (TrustedAppKey != null && TrustedAppKey.length() > 0) {
					    GwTextFileWriter keyOutFile = new GwTextFileWriter(keyFilePath);
					    keyOutFile.writeLine(TrustedAppKey);
					    keyOutFile.close();
					    // The write counts as done only if more than zero bytes went out, and then
					    // the dialog closes. Otherwise a message follows and the dialog stays
					    // open, so another location can be tried.
					    if (keyOutFile.getTotalBytesWritten() > 0) {
						closeDlg();
					    } else {
						TrustedAppsDlg.this.ictx.destroySubcontext("{SYSTEM RECORDS}.{TRUSTED APPLICATION RECORDS}." +
							(String) tappNameStringEditor.getValue());
						String msg = MessageFormat.format(
							Resource2.getString("TAppCantWriteToDirectory"),
							keyFile, keyPath);
						NMsgBox mb = new NMsgBox(this, Resource2.getString("GWAdmin"),
									msg, 3);
						mb.launch();
					    }
					} else { // !(TrustedAppKey != null && TrustedAppKey.length() > 0)
					    // With no key for the new name, the record is destroyed as well and the
					    // message names the application.
					    Debug.trace("No TAppKey ");
					    TrustedAppsDlg.this.ictx.destroySubcontext("{SYSTEM RECORDS}.{TRUSTED APPLICATION RECORDS}." +
						    (String) tappNameStringEditor.getValue());
					    String msg = MessageFormat.format(
						    Resource2.getString("TAppPathNoKey"), (String) tappNameStringEditor.getValue());
					    NMsgBox mb = new NMsgBox(this, Resource2.getString("GWAdmin"),
								msg, 3);
					    mb.launch();
					}
				    }
				} else { // !keyDirPath.isDirectory()
				    String msg = MessageFormat.format(
					    Resource2.getString("TAppPathNotADirectory"), keyPath);
				    NMsgBox mb = new NMsgBox(this, Resource2.getString("GWAdmin"),
							msg, 3);
				    mb.launch();
				}
			    }
				}
		    } else { // !createTApp
			// An edited record is written back in one commit covering everything set on appObj
			// through the model and the code above, and then the dialog closes; on failure the
			// error is shown and the dialog stays open.
			appObj.commit();
			closeDlg();
		    }
		} catch (NamingException ne) /* NamingException */ {
		    Debug.traceException(ne);
		    ErrorUtils.showError(this, ne);
		}
	    } else if (src == cancelButton) {
		closeDlg();
	    } else if (src == tAppHelpButton) {
		MainShell.getInstance().
		    launchHelp("novellgwadmin", "trstappeddlg", this);
	    } else if (src == providesRetention) {
	    	// Only the archive box's enabled state follows here; its selection and the address
	    	// fields' states are left as they are.
	    	allowArchiveAccess.setEnabled(providesRetention.isSelected());
	    } else if (src == allowArchiveAccess) {
	        // The address, label and SSL box follow the archive box's selection.
	        arcSvcIPCombo.setEnabled(allowArchiveAccess.isSelected()); 
	        arcSvcIPLabel.setEnabled(allowArchiveAccess.isSelected()); 
	        arcSvcSSLReqCB.setEnabled(allowArchiveAccess.isSelected());
	    } else if (src == arcSvcSSLReqCB) {
	        // Do Nothing
	    }
	}

	/**
	 * Enables OK once a name is set and, when creating, the key file location is filled in.
	 */
	private void updateButtons() {
	    // Worked case when creating: name App with a path set but an empty file name leaves
	    // keyAssigned false, so OK stays disabled; typing a file name enables it. In edit mode
	    // only the name matters.
	    String appName = (String) tappNameStringEditor.getValue();
	    boolean keyAssigned = false;
	    if (createTApp) {
		// keyFileTF is null until the create-mode key panel is built, so this check covers calls
		// made before then.
		if (keyPathFC != null && keyFileTF != null) {
		String path = keyPathFC.getText();
		if (path != null && path.length() > 0) {
		    String file = keyFileTF.getText();
		    if (file != null && file.length() > 0) {
			keyAssigned = true;
		    }
		}
		}
	    } else {
		keyAssigned = true;
	    }
	    boolean enableOK = (appName != null && appName.length() > 0 && keyAssigned);
	    okButton.setEnabled(enableOK);
	}

	/**
	 * Gives notification that there was an update to one of the text fields.
	 */
	public void changedUpdate(DocumentEvent e) {
	    // Every document change, whether to the name or to the key file name, rechecks OK.
	    updateButtons();
	}

	/**
	 * Gives notification that there was an update to one of the text fields.
	 */
	public void insertUpdate(DocumentEvent e) {
	    updateButtons();
	}

	/**
	 * Gives notification that there was an update to one of the text fields.
	 */
	public void removeUpdate(DocumentEvent e) {
	    updateButtons();
	}

	/**
	 * Gives notification that the key path or key file field changed.
	 */
	public void propertyChange(PropertyChangeEvent e) {
	    Object src = e.getSource();
	    // Changes to the key directory arrive through this listener, which create mode registers
	    // on keyPathFC.
	    if (src == keyPathFC || src == keyFileTF) {
		updateButtons();
	    }
	}
    }
}
