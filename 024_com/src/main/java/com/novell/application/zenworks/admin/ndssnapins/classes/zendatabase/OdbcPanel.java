/*
 * Shows and edits three ODBC settings of a directory object: driver file name, data source name
 * and connection parameters, each stored as an octet-string attribute. checkRights sets the read
 * and modify flags, and layoutControls builds a three-row form that it disables unless both flags
 * are true. readData copies the attribute bytes into the fields, and saveData writes back only the
 * fields flagged by key presses. The attribute references kept by readData decide whether saveData
 * modifies an existing attribute or creates a new one, so readData has to run before saveData.
 * shutdownSnapin detaches the page from those attributes.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public final class OdbcPanel extends AdminPage
    implements KeyListener,
    ActionListener
{

    /*
     * Class used to display the ODBC driver property settings
     * of the ZENworks Database object
     */

    private final String DRIVERFILENAME = "zendbODBCDriverFileName";
    private final String DATASOURCENAME = "zendbODBCDataSourceName";
    private final String CONNECTIONPARAMS = "zendbODBCConnectionParameters";
    /**
     * These are returned to the framework as this page's attributes and sent in this order to the
     * rights query; getAttrIndex gives positions in it, e.g. 1 for the data source name.
     */
    private final String[] handledAttributes =
                       {DRIVERFILENAME, DATASOURCENAME, CONNECTIONPARAMS};

    /**
     * Created in layoutControls and null before then, so readData and saveData assume the layout
     * has already run.
     */
    private JTextField m_driverFileTF = null;
    private JTextField m_dataSourceTF = null;
    private JTextField m_connectionParamsTF = null;

    // mark when data is modified
    private boolean modifiedDriver = false;
    private boolean modifiedDataSource = false;
    private boolean modifiedParams = false;
    /**
     * Null until readData finds the attribute or saveData creates it; saveData treats null as
     * "attribute does not exist yet" and creates it.
     */
    private NDSObjectAttribute driverFileAttrib = null;
    private NDSObjectAttribute dataSourceAttrib = null;
    private NDSObjectAttribute connectionParamsAttrib = null;
    private Rights[] rights;
    /**
     * Both flags start false, so if checkRights has not run, the fields are disabled and nothing
     * is read or saved.
     */
    private boolean canModify = false;
    private boolean canRead = false;

    public OdbcPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject obj) {
	super(info, snapin, obj);
    }

    /*
     * removes all NDS attribute listeners
     */
    public void shutdownSnapin() {
	// Each reference is null-checked because it exists only if it was read or created; the base
	// shutdown runs after the listeners are removed.
	if (driverFileAttrib != null)
	    ((ObjectAttribute)driverFileAttrib).removePropertyChangeListener(this);
	if (dataSourceAttrib != null)
	    ((ObjectAttribute)dataSourceAttrib).removePropertyChangeListener(this);
	if (connectionParamsAttrib != null)
	    ((ObjectAttribute)connectionParamsAttrib).removePropertyChangeListener(this);
	super.shutdownSnapin();
    }

    /*
     * getHandledAttributeNames must be overridden
     */

    public String[] getHandledAttributeNames() {
	return handledAttributes;
    }

    /*
     * returns the index of the given attribute name, or -1 if
     * it is not handled by this page
     */

    protected int getAttrIndex(String attribName) {
	// The scan is linear and the comparison case-sensitive; an unknown name, or null, matches
	// nothing and gives -1.
	for (int i = 0; i < handledAttributes.length; i++) {
	    if (handledAttributes[i].equals(attribName))
		return i;
	}
	return -1;
    }

    protected void checkRights() throws SPIException {

	ObjectEntry objectEntry = super.nsObj.getObjectEntry();
	NDSNamespace ins = (NDSNamespace)objectEntry.getObjectType().getNamespace();
	AuthenticationNamespace authNamespace = (AuthenticationNamespace)ins;
	// This gets the effective rights of the authenticated identity over this object's handled
	// attributes. Only rights[0] is consulted below, so both flags come from that single entry.
	rights = ((AdminNamespace)ins).getPropertyEffectiveRights(objectEntry,
		authNamespace.getAuthenticatedIdentity(objectEntry), getHandledAttributeNames());

	/* get effective rights and set canModify and canRead booleans */
	canModify = rights[0].hasWriteRights();
	canRead = rights[0].hasReadRights();

    }

    public Insets getInsets() {
	// Gives a fixed 10-pixel margin on every side, using a new Insets object each call.
	return new Insets(10, 10, 10, 10);
    }

    /**
     * displays the configuration page
     */
    protected void layoutControls() {
	setLayout(new GridBagLayout());

	GridBagConstraints GBagLabel = NGridBag.getConstraints(0);
	GridBagConstraints GBagField = NGridBag.getConstraints(1, 2);
	// Both constraint objects are reused and their gridy is advanced after each pair, so each
	// label shares a row with its field: rows 0, 1 and 2.
	GBagLabel.gridy = 0;
	GBagField.gridy = 0;

	// Driver File Name
	JLabel lblDriverFile = new JLabel("", SwingConstants.RIGHT);
	m_driverFileTF = new JTextField();
	Loc.setText(lblDriverFile, m_driverFileTF, Res.getString("DRIVER_FILENAME_LABEL"));
	add(lblDriverFile, GBagLabel);
	add(m_driverFileTF, GBagField);

	GBagLabel.gridy += 1;
	GBagField.gridy += 1;

	// Data Source Name
	JLabel lblDataSource = new JLabel("", SwingConstants.RIGHT);
	m_dataSourceTF = new JTextField();
	Loc.setText(lblDataSource, m_dataSourceTF, Res.getString("DATASOURCE_LABEL"));
	add(lblDataSource, GBagLabel);
	add(m_dataSourceTF, GBagField);

	GBagLabel.gridy += 1;
	GBagField.gridy += 1;

	// Connection Params
	JLabel lblConnectionParams = new JLabel("", SwingConstants.RIGHT);
	m_connectionParamsTF = new JTextField();
	Loc.setText(lblConnectionParams, m_connectionParamsTF, Res.getString("CONNECTION_PARAMS_LABEL"));
	add(lblConnectionParams, GBagLabel);
	add(m_connectionParamsTF, GBagField);

	// An empty label placed one row below the last field (row 3).
	add(new JLabel(), NGridBag.getConstraints(2, 3, GBagField.gridy+1));

	// Key presses in these fields drive the modified flags that saveData checks.
	m_driverFileTF.addKeyListener(this);
	m_dataSourceTF.addKeyListener(this);
	m_connectionParamsTF.addKeyListener(this);

	// Editing needs both rights; without read rights readData also leaves the fields blank.
	if(!canModify || !canRead) {
	    m_driverFileTF.setEnabled(false);
	    m_dataSourceTF.setEnabled(false);
	    m_connectionParamsTF.setEnabled(false);
	}
    }

    // Objects have been read from NDS so set them in the panel
    protected void readData() {
	// Removing and then re-adding the listener keeps exactly one registration per field, even
	// though layoutControls already added one and readData may run more than once.
	m_driverFileTF.removeKeyListener(this);
	m_dataSourceTF.removeKeyListener(this);
	m_connectionParamsTF.removeKeyListener(this);

	if ( canRead ) {
	    // A null result means the attribute is absent; its field is then left as it is, and a
	    // later save creates the attribute.
	    driverFileAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(DRIVERFILENAME);
	    dataSourceAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(DATASOURCENAME);
	    connectionParamsAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(CONNECTIONPARAMS);

	    // new String(byte[]) decodes with the platform default charset, matching the getBytes()
	    // encoding in saveData, so values round-trip on the same platform.
	    if ( driverFileAttrib != null )
		m_driverFileTF.setText(new String(
		    CAttribReader.readOCTET_STRING(driverFileAttrib, this)));

	    if ( dataSourceAttrib != null )
		m_dataSourceTF.setText(new String(
		    CAttribReader.readOCTET_STRING(dataSourceAttrib, this)));

	    if ( connectionParamsAttrib != null )
		m_connectionParamsTF.setText(new String(
		    CAttribReader.readOCTET_STRING(connectionParamsAttrib, this)));

	}
	m_driverFileTF.addKeyListener(this);
	m_dataSourceTF.addKeyListener(this);
	m_connectionParamsTF.addKeyListener(this);
    }

    /**
     * Override of AdminPage.killActive()
     *
     * @return true - if panel can be closed
     */
    public boolean killActive() {
        // Prints a trace line, then lets the base class decide whether the page may close.
        System.out.println("Kill active() from OdbcPolicy Panel");
	return super.killActive();
    }

    // Save data to NDS
    public boolean saveData() {
	// Without modify rights nothing is written and true is still returned.
	if (canModify) {
	    try {
		// Driver File Name
		if (modifiedDriver) {
		    // Only flagged fields are written; for example, typing only in the data source field
		    // writes only DATASOURCENAME.
		    byte [] value = m_driverFileTF.getText().getBytes();
		    // This attribute was absent when read; the created reference is kept so that a later
		    // save modifies it instead of creating it again.
		    if (driverFileAttrib == null) {
			driverFileAttrib = CAttribCreator.createOCTET_STRING(
			    super.nsObj, DRIVERFILENAME, value, this);
		    }
		    else
			CAttribModifier.modifyOCTET_STRING(driverFileAttrib, value);
		    // The flag is cleared only after a successful write; if an SPIException occurs, that
		    // field and any later flagged fields keep their flags and are rewritten on the next
		    // save.
		    modifiedDriver = false;
		}

		// Data Source Name
		if (modifiedDataSource) {
		    byte [] value = m_dataSourceTF.getText().getBytes();
		    if (dataSourceAttrib == null) {
			dataSourceAttrib = CAttribCreator.createOCTET_STRING(
			    super.nsObj, DATASOURCENAME, value, this);
		    }
		    else
			CAttribModifier.modifyOCTET_STRING(dataSourceAttrib, value);
		    modifiedDataSource = false;
		}

		// Connection Params
		if (modifiedParams) {
		    byte [] value = m_connectionParamsTF.getText().getBytes();
		    if (connectionParamsAttrib == null) {
			connectionParamsAttrib = CAttribCreator.createOCTET_STRING(
			    super.nsObj, CONNECTIONPARAMS, value, this);
		    }
		    else
			CAttribModifier.modifyOCTET_STRING(connectionParamsAttrib, value);
		    modifiedParams = false;
		}
	    } catch (SPIException e) {
		// Shows the error to the user and returns false, leaving unsaved flags set.
		new NSPIExceptionMsgBox(super.shell, e, "Data not saved!").setVisible(true);
		return false;
	    }
	}
	return true;
    }

    // Listener Stuff

    public void keyPressed(KeyEvent e) {
	// Any key press, including Tab or arrow keys that change nothing, marks the page modified and
	// flags the field it came from.
	super.propertyBook.setModified(true, super.pageSnapin);

	// check each field
	Object source = e.getSource();
	// The cast holds because this listener is registered only on the three text fields.
	JComponent comp = (JComponent)source;

	if (comp == m_driverFileTF)
	    modifiedDriver = true;
	else if (comp == m_dataSourceTF)
	    modifiedDataSource= true;
	else if (comp == m_connectionParamsTF)
	    modifiedParams = true;
    }

    /**
     * Only keyPressed is used to detect edits.
     */
    public void keyReleased(KeyEvent e){
    }

    public void keyTyped(KeyEvent e){
    }

    public void actionPerformed(ActionEvent e) {

	e.getSource();
    }
}
