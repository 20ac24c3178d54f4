/*
 * Shows a modal dialog that either creates a new nickname object for an owner or edits an existing
 * one. In new mode the constructor first builds an unsaved NicknameDirContext seeded from three
 * owner attributes, and only then lays out the components, because the picker and the attribute
 * editors bind to that object through an EdcModel. Property change events from the nickname object
 * enable OK. OK then either copies the attributes into a fresh context and creates it through the
 * initial context's createSubcontext, or commits the edits. Callers read the result through
 * getNickname, which is null once the user cancels or closes the window.
 */
package com.novell.gw.admin.config.props;

import com.novell.application.console.snapin.MainShell;
import com.novell.gw.admin.config.GWOwnerPicker;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.ChoiceEditor;
import com.novell.gw.admin.ui.DateTimeController;
import com.novell.gw.admin.ui.DateTimeEditor;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiGroup;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.ItemController;
import com.novell.gw.admin.ui.ReadOnlyEditor;
import com.novell.gw.admin.ui.StringController;
import com.novell.gw.admin.ui.StringEditor;
import com.novell.gw.directory.NicknameDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.AttributeInUseException;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

/**
 * Listens to its own three buttons as an ActionListener and to the nickname object as a
 * PropertyChangeListener.
 */
public class NicknameDlg extends JDialog
    implements ActionListener, PropertyChangeListener {

    private static final long serialVersionUID = 1L;

    /**
     * The mode is chosen once in the constructor, from whether a nickname object was passed in,
     * and is never changed afterwards.
     */
    private static final int NEW = 0;
    private static final int EDIT = 1;
    /**
     * Attribute ids are kept as strings because getAttrValue and setAttrValue are called with the
     * string form of the numeric id.
     */
    private static final String OBJ_NAME = String.valueOf(50073);
    private static final String DOM_NAME = String.valueOf(50035);
    private static final String HOST_NAME = String.valueOf(50062);

    private JLabel creatingLabel;
    private JLabel nameLabel;
    private JPanel editPanel;
    private JLabel pickerLabel;
    private GWOwnerPicker picker;   
    private JPanel buttonPanel;
    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;
    private int mode;
    private String distName;
    /**
     * Fetched when the dialog is built; it is used only to create a new nickname when OK is
     * pressed in NEW mode.
     */
    private ExtendedDirContext ictx = GWServiceSnapin.getInitialContext();
    private ExtendedDirContext owner;
    /**
     * The working object the editors change; after a successful create it is replaced by the
     * stored subcontext, and Cancel or closing the window sets it to null.
     */
    private ExtendedDirContext nicknameObj;


    public NicknameDlg(JDialog parent, ExtendedDirContext owner) {
    	// Passing no nickname puts the dialog in NEW mode.
    	this(parent, owner, (ExtendedDirContext) null);
    }


    public NicknameDlg(JDialog parent, ExtendedDirContext owner,
			ExtendedDirContext nickname) {
    	super(parent, true);
    	this.owner = owner;
    	this.nicknameObj = nickname;
    	if (this.nicknameObj == null) {
    		mode = NEW;
    		// Must run before initComponents, since the picker and the EdcModel are given
    		// nicknameObj and would otherwise receive null.
    		createNickname();
    	}
    	else {
    		mode = EDIT;    		
    	}
    	
    	if (mode == NEW) {
    		setTitle(Resource2.getString("CreateNickname"));
    	}
    	else {
    		setTitle(Resource2.getString("EditNickname"));
    	}
    	
    	initComponents();
    	fillFields();
    	
    	pack();
    	// Keeps the height computed by pack but fixes the width.
    	setSize(550, getHeight());
    	setResizable(false);
    	
    	// Registered last, so attribute values set while building the dialog never reach
    	// propertyChange and OK stays disabled until a later change.
    	this.nicknameObj.addPropertyChangeListener(this); 
    }

    private void initComponents() {
    	getContentPane().setLayout( new GridBagLayout() );
    	
    	addWindowListener( new WindowAdapter() {
    	    public void windowClosing( WindowEvent evt ) {
    	        // Clears the result so getNickname reports nothing, the same as Cancel.
    	        nicknameObj = null;
    	        closeDialog();
    	    }
    	});
    	
    	
    	creatingLabel = new JLabel();
    	if (mode == NEW) {
    		creatingLabel.setText(Resource2.getString("CreatingNickname"));
    	}
    	else {
    		creatingLabel.setText(Resource2.getString("EditingNickname"));    		
    	}
		final GridBagConstraints gridBagConstraints_1 = new GridBagConstraints();
		gridBagConstraints_1.gridx = 0;
		gridBagConstraints_1.gridy = 0;
		gridBagConstraints_1.insets = new Insets(10, 10, 0, 0);
		getContentPane().add(creatingLabel, gridBagConstraints_1);
        
		nameLabel = new JLabel();
		nameLabel.setForeground(Color.blue);;
		final GridBagConstraints gridBagConstraints_2 = new GridBagConstraints();
		gridBagConstraints_2.gridx = 1;
		gridBagConstraints_2.gridy = 0;
		gridBagConstraints_2.anchor = GridBagConstraints.WEST;
		gridBagConstraints_2.weightx = 1.0;
		gridBagConstraints_2.insets = new Insets(10, 5, 0, 10);
		getContentPane().add(nameLabel, gridBagConstraints_2);
		
    	editPanel = new JPanel();    	
    	editPanel.setLayout(new GridBagLayout());
    	editPanel.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
    	    	
    	picker = new GWOwnerPicker(this, 
    			nicknameObj, GWOwnerPicker.NICKNAME);
    	picker.setLabel(Resource2.getString("DomPO"));
    	final GridBagConstraints gridBagConstraints_11 = new GridBagConstraints();
    	gridBagConstraints_11.gridx = 0;
    	gridBagConstraints_11.weightx = 1.0;
    	gridBagConstraints_11.fill = GridBagConstraints.HORIZONTAL;
    	gridBagConstraints_11.insets = new Insets(10, 10, 0, 10);
    	editPanel.add(picker, gridBagConstraints_11);
    	

		EdcModel model = new EdcModel(nicknameObj);
		DsuiGroup group = new DsuiGroup(model);
		
		// A new nickname gets an editable string for the OBJ_NAME attribute id; an existing one
		// shows it read-only.
		if ( mode == NEW ) {
			group.addDsui( new DsuiAttrDescriptor(50073),
					new StringEditor(), new StringController() );
		}
		else {
			// Forbid changing the PO
			picker.setEnabled(false);
			group.addDsui( new DsuiAttrDescriptor(50073),
					new ReadOnlyEditor());
		}
		
		// Add the visibility editor
		group.addDsui( new DsuiAttrDescriptor(50076),
                new ChoiceEditor(), new ItemController() );
		
		group.addDsui( new DsuiAttrDescriptor(50091),
                new StringEditor(), new StringController() );
		group.addDsui( new DsuiAttrDescriptor(50093),
                new StringEditor(), new StringController() );
		
    	group.addDsui( new DsuiAttrDescriptor(50138),
                       new DateTimeEditor(), new DateTimeController() );
		final GridBagConstraints gridBagConstraints_13 = new GridBagConstraints();
    	gridBagConstraints_13.gridx = 0;
    	gridBagConstraints_13.weightx = 1.0;
    	gridBagConstraints_13.fill = GridBagConstraints.HORIZONTAL;
    	gridBagConstraints_13.insets = new Insets(0, 10, 10, 10);
    	editPanel.add(group.getView(), gridBagConstraints_13);
	
    	// Now add this entire panel to the Dialog
        final GridBagConstraints gridBagConstraints_15 = new GridBagConstraints();
        gridBagConstraints_15.gridx = 0;
        gridBagConstraints_15.gridy = 1;
        gridBagConstraints_15.gridwidth = 2;
        gridBagConstraints_15.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints_15.weightx = 1.0;
        gridBagConstraints_15.insets = new Insets(10, 10, 0, 10);
        getContentPane().add(editPanel, gridBagConstraints_15);
        
        buttonPanel = new JPanel();
        buttonPanel.setLayout( new GridLayout(1, 3, 5, 0) ); 
        
        okButton = Resource2.getButton("OKKey");
        // Starts disabled; only propertyChange turns it on.
        okButton.setEnabled(false);
        okButton.addActionListener(this);
        buttonPanel.add(okButton);
        
        cancelButton = Resource2.getButton("CancelKey");
        cancelButton.addActionListener(this);
        buttonPanel.add(cancelButton);
        
        helpButton = Resource2.getButton("HelpKey"); 
        helpButton.addActionListener(this);
        buttonPanel.add(helpButton);
		final GridBagConstraints gridBagConstraints_16 = new GridBagConstraints();
		gridBagConstraints_16.gridx = 0;
		gridBagConstraints_16.gridy = 2;
		gridBagConstraints_16.gridwidth = 2;
		gridBagConstraints_16.anchor = GridBagConstraints.EAST;
		gridBagConstraints_16.insets = new Insets(10, 10, 10, 10);
        getContentPane().add(buttonPanel, gridBagConstraints_16);
       
	}
    
    /**
     * Copies the owner's DOM_NAME, HOST_NAME and OBJ_NAME values into three other attribute ids of
     * a new NicknameDirContext. A NamingException is only traced, so the dialog still opens with
     * whatever was set before the failure.
     */
    private void createNickname() {
    	try {
			nicknameObj = new NicknameDirContext();
			nicknameObj.setAttrValue(String.valueOf(50068), 
					owner.getAttrValue(DOM_NAME) );
			nicknameObj.setAttrValue(String.valueOf(50069), 
					owner.getAttrValue(HOST_NAME) );
			nicknameObj.setAttrValue(String.valueOf(50070), 
					owner.getAttrValue(OBJ_NAME) );
			
			
		}
		catch (NamingException e) {
			Debug.traceException(e);
		}
    }
    
    private void fillFields() {
    	getDistinguishedName();
    	nameLabel.setText(distName);
    }
    
    private void getDistinguishedName() {
    	try {
    		Object dn = 
    			owner.getAttrValue(String.valueOf(58004));
    		if (dn != null) {
    			distName = dn.toString();
    		}
    		else {
    			Object	iname = owner.getAttrValue(OBJ_NAME);
    			Object	host = owner.getAttrValue(DOM_NAME);
    			Object	dname = owner.getAttrValue(HOST_NAME);
    			distName = iname + "@" + host + "." + dname; 
    		}
    	}
    	catch (NamingException e) {
    		Debug.traceException(e);
    	}
    }
    
    
    
    /**
     * After OK this is the created subcontext in NEW mode, or the committed object in EDIT mode;
     * after Cancel or a window close it is null.
     */
    public ExtendedDirContext getNickname() {
    	return this.nicknameObj;
    }
    
    private void closeDialog() {
    	this.setVisible(false);
    	this.dispose();
    }
    
    private void launchErrorDlg(String key) {
        String errorPhrase = Resource2.getString(key);    	
		launchErrorDlgString(errorPhrase);
	}

	/**
	 * Shows the text as given, while launchErrorDlg first looks up a resource key.
	 */
	private void launchErrorDlgString(String errorPhrase) {
		new NMsgBox(this,
                    Resource2.getString("GWAdmin"), 
                    errorPhrase, 
                    3).launch();    	
	}

	public void actionPerformed(ActionEvent evt) {
        Object	srcObj = evt.getSource();
        
        if (srcObj == okButton) {
        	if (mode == NEW) {
        		// Create the nickname
        		try {
					// Create the Dir Context for the ictx.createSubcontext() call
					NicknameDirContext ndc = new  NicknameDirContext();
					// Copies every attribute of the working object into the fresh context that is
					// handed to createSubcontext.
					NamingEnumeration<? extends Attribute >enumAtt = 
						nicknameObj.getAttrs().getAll(); 
					while (enumAtt.hasMore()) {
						Attribute att = (Attribute) enumAtt.next();
						ndc.setAttr(att);
					}
					// On success the working copy is replaced by the returned context. On any
					// exception the dialog stays open, so the user can correct the values and
					// press OK again.
					nicknameObj = ictx.createSubcontext(ndc);
					closeDialog();
				}
				catch (AttributeInUseException aie) {
					String	errorPhrase = aie.getExplanation();
					if (errorPhrase == null) {
						Debug.trace("errorPhrase is null");
						errorPhrase = aie.toString();					}
					launchErrorDlgString(errorPhrase);
					Debug.traceException(aie);
				}
        		catch (NamingException e) {
        			// A name clash gets its own message; every other failure is traced and shown
        			// as a general create error.
        			if (e instanceof NameAlreadyBoundException) {
        				launchErrorDlg("NicknameExists");    					
        			}
        			else {
        				Debug.traceException(e);
        				launchErrorDlg("GeneralNicknameCreateError");
        			}
        		}
        	}
        	else {
        		// Commit any changes to the nickname
        		try {
					// The dialog closes only after commit succeeds; on a failure it stays open
					// with the user's edits kept.
					nicknameObj.commit();
					closeDialog();
				}
				catch (NamingException e) {
					Debug.traceException(e);
					launchErrorDlg("GeneralNicknameEditError");
				}
        	}
        }
        else if (srcObj == cancelButton) {
        	nicknameObj = null;
            closeDialog();
        }
        else if (srcObj == helpButton) {
            // Only opens help; the dialog and its data are left unchanged.
            MainShell.getInstance().launchHelp("novellgwadmin", "nickcredlg", this);
        }
    }
    
    
    /*
     * A new nickname can be saved once its domain and name are set;
     * an existing nickname can be saved after any change.
     */
	public void propertyChange(PropertyChangeEvent evt) {
		// The ids checked match DOM_NAME and OBJ_NAME. Once enabled, OK is not disabled here, even
		// if a value is cleared later.
		if (mode == NEW) {
			try {
				if (nicknameObj.getAttrValue(String.valueOf(50035)) != null)
					if (nicknameObj.getAttrValue(String.valueOf(50073)) != null)
						okButton.setEnabled(true);
			}
			catch (NamingException e) {
				Debug.traceException(e);
			}			
		}
		else {
			// In EDIT mode any property event from the nickname enables OK.
			okButton.setEnabled(true);
		}
	}
}
