/*
 * Modal dialog that creates a gateway alias, or shows an existing one, as a set of directory
 * Attributes for the given dn. Passing null attributes selects NEW mode with an empty
 * BasicAttributes, and any other value selects EDIT mode. In EDIT mode the type button and address
 * field are read-only and OK is always enabled. In NEW mode the type comes from a GWObjectSelector
 * search and the address from typing, each stored into attrs, and OK is enabled only when both
 * exist. Callers call showDlg, which blocks until the dialog closes and returns OK or CANCEL, then
 * getAttrs.
 */
package com.novell.gw.admin.config.props;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.config.GWObjectSelector;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.DsuiLayout;
import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

public class AliasDlg extends JDialog implements ActionListener
{
    /**
     * GW_TYPE and GWA_ADDRESS key both attrs and the label lookups; HOST_NAME and DOM_NAME are
     * used only as search column IDs.
     */
    private static final String DOM_NAME = 
	String.valueOf(50035);
    private static final String HOST_NAME = 
	String.valueOf(50062);
    private static final String GW_TYPE = 
	String.valueOf(50140);
    private static final String GWA_ADDRESS = 
	String.valueOf(50077);

    /**
     * Internal mode values, separate from the public CANCEL and OK results even though the numbers
     * coincide.
     */
    private static final int NEW = 0;
    private static final int EDIT = 1;

    // interface to caller
    public static final int CANCEL = 0;
    public static final int OK     = 1;

    private JLabel creatingLabel;
    private JLabel nameLabel;

    private JPanel  editPanel;

    private JLabel typeLabel;
    private GWTextField typeField;
    private JButton typeButton;

    private JLabel gwLabel;
    private GWTextField gwField;

    private JPanel buttonPanel;
    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;

    /**
     * Result returned by showDlg. It starts at 0, which equals CANCEL, so a dialog closed from the
     * title bar reports CANCEL.
     */
    private int action;

    private int mode;    // NEW or EDIT
    private final String dn;
    private final ExtendedDirContext ictx;
    /**
     * In EDIT mode this is the caller's own Attributes object, which no handler changes because
     * both inputs are disabled.
     */
    private Attributes attrs;

    public AliasDlg(JDialog parent, String dn)
    {
        this(parent, dn, null);
    }

    public AliasDlg(JDialog parent, String dn, Attributes attrs)
    {
        // true makes the dialog modal, so the setVisible call in showDlg blocks until closeDialog
        // hides it.
        super(parent, true);
	this.dn = dn;
	ictx = GWServiceSnapin.getInitialContext();
	if (attrs == null) {
	    this.mode = NEW;
	    this.attrs = new BasicAttributes();
	}
	else {
	    this.mode = EDIT;
	    this.attrs = attrs;
	}
	if (mode == NEW) {
	    setTitle(Resource2.getString("CreateAlias"));
	}
	else {
            setTitle(Resource2.getString("ViewAlias"));
        }
	initComponents();
	// fillFields must follow initComponents because it writes into the text fields that method
	// creates.
	fillFields();
        pack();
	// Keeps the packed height but fixes the width at 500 pixels.
	setSize(500, getHeight());
	setResizable(false);
    }

    private void initComponents()
    {
        GridBagLayout gridbag;
	GridBagConstraints c;

    Container cp = getContentPane();

	gridbag = new GridBagLayout();
	cp.setLayout(gridbag);

	// Closing from the title bar bypasses actionPerformed, so action keeps its current value and
	// attrs is not cleared.
	this.addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent we) {
                closeDialog();
	    }
	});

	creatingLabel = new JLabel();
	if (mode == NEW) {
	    creatingLabel.setText(Resource2.getString("CreatingAlias"));
	}
	else {
            creatingLabel.setText(Resource2.getString("ViewingAlias"));
        }
	c = new GridBagConstraints();
	c.gridx = 0;
	c.gridy = 0;
	c.insets = new Insets(10, 10, 0, 0);
	cp.add(creatingLabel, c);

	nameLabel = new JLabel(dn);
	nameLabel.setForeground(Color.blue);
	c = new GridBagConstraints();
	c.gridx = 1;
	c.gridy = 0;
	c.anchor = GridBagConstraints.WEST;
	c.weightx = 1.0;
	c.insets = new Insets(10, 5, 0, 0);
	cp.add(nameLabel, c);

	editPanel = new JPanel();
        editPanel.setLayout(gridbag = new GridBagLayout());
	editPanel.setBorder(new BevelBorder(BevelBorder.LOWERED));
	// type
	JPanel typePanel = new JPanel();
	typePanel.setLayout(new DsuiLayout());

	typeLabel = new JLabel(DsuiResource.getAttrLabelWithColon(GW_TYPE));
	typeLabel.getAccessibleContext().setAccessibleName(
	     typeLabel.getText());

	typePanel.add(typeLabel, DsuiLayout.LABEL);

	JPanel fieldPanel = new JPanel();
	fieldPanel.setLayout(new BorderLayout());

	typeField = new GWTextField();

NConeFactory.novellJTextField(typeField,


    creatingLabel.getText()+Loc.removeHotChar(Resource2.getString("GatewayAliasTypeHdr")),"This is a Text Field");

	typeField.setEditable(false);
	typeField.setOpaque(false);

	fieldPanel.add(typeField, BorderLayout.CENTER);

	ImageIcon icon = new ImageIcon(getClass().getResource("/com/novell/gw/admin/config/images/Top.gif"));
	typeButton = new JButton(icon);
	typeButton.getAccessibleContext().setAccessibleName(
	     typeLabel.getText());

	typeButton.setPreferredSize(new Dimension(26, 22));
	// Only NEW mode lets the user pick a type; in EDIT mode the button is shown but disabled.
	if (mode == NEW) {
	    typeButton.addActionListener(this);
	}
	else {
            typeButton.setEnabled(false);
        }
	fieldPanel.add(typeButton, BorderLayout.EAST);

	typePanel.add(fieldPanel, DsuiLayout.FIELD);

	c = new GridBagConstraints();
	c.weightx = 1.0;
	c.fill = GridBagConstraints.HORIZONTAL;
	c.insets = new Insets(10, 10, 0, 10);
	editPanel.add(typePanel, c);

	// gateway
	JPanel gwPanel = new JPanel();
	gwPanel.setLayout(new DsuiLayout());

	gwLabel = new JLabel(DsuiResource.getAttrLabelWithColon(GWA_ADDRESS));
	gwLabel.getAccessibleContext().setAccessibleName(
	     gwLabel.getText());
	gwPanel.add(gwLabel, DsuiLayout.LABEL);

	gwField = new GWTextField();
	gwPanel.add(gwField, DsuiLayout.FIELD);

	c = new GridBagConstraints();
	c.gridx = 0;
	c.weightx = 1.0;
	c.fill = GridBagConstraints.HORIZONTAL;
	c.insets = new Insets(0, 10, 10, 10);
	editPanel.add(gwPanel, c);

	c = new GridBagConstraints();
	c.gridx = 0;
	c.gridy = 1;
	c.gridwidth = 2;
	c.fill = GridBagConstraints.HORIZONTAL;
	c.weightx = 1.0;
	c.insets = new Insets(10, 10, 0, 10);
	cp.add(editPanel, c);

	// build the button panel
	buttonPanel = NConeFactory.novellJPanel(new javax.swing.JPanel(),"","This is a Panel");
	buttonPanel.setLayout(new GridLayout(1, 3, 5, 0));

	okButton = Resource2.getButton("OKKey");
    NConeFactory.novellJButton(okButton,Loc.removeHotChar(Resource2.getString("OKKey")),"");


	// In NEW mode OK starts disabled until updateEnabling finds both a type and an address.
	if (mode == NEW) {
	    okButton.setEnabled(false);
	}
	else {
            okButton.setEnabled(true);
        }
	okButton.addActionListener(this);
	buttonPanel.add(okButton);

	cancelButton = Resource2.getButton("CancelKey");
	NConeFactory.novellJButton(cancelButton,Loc.removeHotChar(Resource2.getString("CancelKey")),"");
	cancelButton.addActionListener(this);
	// In EDIT mode the cancel button is built and given a listener but never added, so only OK and
	// Help appear.
	if (mode != EDIT) {
	    buttonPanel.add(cancelButton);
	}
	
	helpButton = Resource2.getButton("HelpKey");
    NConeFactory.novellJButton(helpButton,Loc.removeHotChar(Resource2.getString("HelpKey")),"");
	helpButton.addActionListener(this);
	buttonPanel.add(helpButton);

	c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 2;
	c.gridwidth = 2;
	c.anchor = GridBagConstraints.EAST;
	c.insets = new Insets(10, 10, 10, 10);
	cp.add(buttonPanel, c);

	// Each key release copies the address text into attrs, so attrs tracks the field as the user
	// types; in EDIT mode the field is made read-only instead.
	if (mode == NEW) {
	    gwField.addKeyListener(new KeyAdapter() {
		public void keyReleased(KeyEvent evt) {
		    updateGwAttr();
		}
	    });
        }
	else {
	    gwField.setEditable(false);
	    gwField.setOpaque(false);
	}
    }

    /**
     * Only the first value of each attribute is shown. A missing attribute leaves its field blank,
     * and a NamingException is only traced.
     */
    private void fillFields()
    {
        try {
            Attribute attr = attrs.get(GW_TYPE);
	    if (attr != null) {
		typeField.setText(attr.get().toString());
	    }
	    attr = attrs.get(GWA_ADDRESS);
	    if (attr != null) {
                gwField.setText(attr.get().toString());
	    }
	}
	catch (NamingException e) {
            Debug.traceException(e);
	}
    }

    /**
     * Blocks while the modal dialog is visible, then returns the value the button handlers stored
     * in action.
     */
    public int showDlg()
    {
        setVisible(true);

	return action;
    }

    /**
     * Returns null after Cancel, because that handler clears attrs.
     */
    public Attributes getAttrs()
    {
        return attrs;
    }

    /**
     * Example: typing "a" stores the address "a"; deleting it back to empty removes the attribute,
     * which disables OK again in NEW mode.
     */
    private void updateGwAttr()
    {
        String gwStr = gwField.getText();
	if (gwStr.equals("")) {
            attrs.remove(GWA_ADDRESS);
	}
	else {
            attrs.put(GWA_ADDRESS, gwStr);
	}

	updateEnabling();
    }

    private void updateEnabling()
    {
        if (mode == NEW) {
            // Example: a type picked while the address field is empty gives false, so OK stays
            // disabled.
            boolean enable = (attrs.get(GW_TYPE) != null &&
			      attrs.get(GWA_ADDRESS) != null);
	    okButton.setEnabled(enable);
	}
	else {
            okButton.setEnabled(true);
        }
    }

    private void closeDialog()
    {
	// Hiding first releases the blocked setVisible call in showDlg; dispose then frees the window.
	setVisible(false);
	dispose();
    }

    public void actionPerformed(ActionEvent evt)
    {
        Object source = evt.getSource();

	// Builds a single-selection search over the initial context and shows the selector. On OK it
	// copies the chosen row's type into attrs and typeField.
	if (source == typeButton) {
	    String[] titles = {Resource2.getString("PostOffice"),
			       Resource2.getString("DomainHdr"),
			       Resource2.getString("GatewayAliasTypeHdr")};

	    // Order matches titles, which makes GW_TYPE the third column that sel[2] reads below.
	    String[] attrIDs = { HOST_NAME, DOM_NAME, GW_TYPE };

	    Attributes crtAttrs;

	    // These search settings and filter values are handed to the selector as they are; nothing
	    // in this class interprets the numbers.
	    crtAttrs = new BasicAttributes();
	    crtAttrs.put("Search Index",    new Integer(234));
	    crtAttrs.put("Search New Record Type",
			 new Integer(123));
	    crtAttrs.put(String.valueOf(50168),
			 new Integer(2));
	    Attributes sfAttrs = new BasicAttributes();
	    sfAttrs.put("Search Attribute ID", new Integer(GW_TYPE));
	    sfAttrs.put("Search Operation", new Integer(18));
	    sfAttrs.put("Search Attribute Value", "");

	    crtAttrs.put("Search Filter",   sfAttrs);

	    GWObjectSelector oUI = new GWObjectSelector(this, titles, ictx);

	    oUI.setSelectionMode(GWObjectSelector.SINGLE_SELECTION);

	    oUI.setSearch(crtAttrs, attrIDs,
			  0);

	    oUI.setLocationRelativeTo(this);

	    // Holds the selector's result only; the dialog's own action field is not touched here.
	    int action = oUI.showDialog();

	    if (action == GWObjectSelector.OK) {
                Object[] data = oUI.getSelectedRowData();
		// An OK with no selected row, or a row whose type entry is null, changes nothing.
		if (data.length > 0) {
                    Object[] sel = (Object[])data[0];
		    if (sel[2] != null) {  // GW_TYPE
			String type = sel[2].toString();
			attrs.put(GW_TYPE, type);
			typeField.setText(type);
			updateEnabling();
		    }
		}
	    }
	}
	else if (source == okButton) {
	    // attrs is left as built, so getAttrs returns it to the caller.
	    action = OK;
	    closeDialog();
	}
	else if (source == cancelButton) {
	    action = CANCEL;
	    attrs = null;
	    closeDialog();
	}
	else if (source == helpButton) {
	    MainShell.getInstance().launchHelp("novellgwadmin", "crealiasdlg", this);
	}
    }
}
