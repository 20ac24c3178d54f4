/*
 * Shows a modal dialog that asks for a name and creates a directory object of class
 * zenimgMulticastSession under a given container. The constructor stores the shell, container and
 * server name, then layoutControls builds a label, a text field and OK/Cancel buttons. Each key
 * release in the field re-runs enableControls, so OK is enabled only while the field has text. OK
 * or Enter calls createSessionObject, which checks the name, writes the object with its class, CN
 * and server attributes, then grants rights; the dialog closes only if the create succeeds. Cancel
 * or Esc sets the name to null, so the caller reads the outcome through getSessionName once the
 * modal dialog returns.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.ncpserver;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.zenworks.admin.ndssnapins.classes.workstation.Workstation;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/****************************************************************************
 * <p>Title: CreateMulticastSessionDialog.java</p>
 * <p>Description:  This class creates a dialog that subclasses JDialog 
 * in order to implement a method of christening new multicast sessions.</p>
 * 
 ****************************************************************************/
public final class CreateMulticastSessionDialog extends JDialog
	implements ActionListener, KeyListener
{
//******************************************************************************
// Private Vars
//******************************************************************************
	private JLabel			sessionLabel;
	/**
	 * The text typed here becomes both the new object's name and its CN value.
	 */
	private NSizedTextField	sessionTF;
	private JButton			okButton;
	private JButton			cancelButton;
	
	/**
	 * Set from the text field on each create attempt and set to null on Cancel or Esc; the caller
	 * reads it through getSessionName.
	 */
	private String		sessionName;
	/**
	 * Written into the zenimgMcastServer attribute, and also appended to the tree root name to
	 * look up the server's own entry.
	 */
	private String		m_serverName;
	
	private Frame		dlgOwner;
	private Shell		shell;
	/**
	 * The new object is created inside this container, and its namespace supplies every attribute
	 * definition used here.
	 */
	private ObjectEntry	m_containerOE;

//******************************************************************************
// Constructors
//******************************************************************************
	public CreateMulticastSessionDialog(Shell shell, ObjectEntry container, Frame owner, String title, String serverName)
	{
		// The dialog is modal, so setVisible(true) blocks the caller until the dialog is hidden,
		// and only then does getSessionName give a result.
		super(owner, title, true);
		
		this.shell = shell;
		dlgOwner = owner;
		m_containerOE = container;
		m_serverName = serverName;

		layoutControls();
	}

//******************************************************************************
// Public Methods
//******************************************************************************
	public String getSessionName()
	{
		// This is null before any create attempt and after a cancel.
		return sessionName;
	}

//******************************************************************************
// Private Methods
//******************************************************************************
	/**
	 * layoutControls
	 */
	protected void layoutControls()
	{
		int chars;

		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		// Leaves 4 pixels around each of the three grid cells.
		constraints.insets = new Insets(4, 4, 4, 4);

		getContentPane().setLayout(gridbag);

		// label: label this dialog is normally labeled with
		sessionLabel = new JLabel();
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 100;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(sessionLabel, constraints);
		getContentPane().add(sessionLabel);

		// text field: name of session
		chars = 31;
		// The field is sized to 31 columns.
		sessionTF = new NSizedTextField(chars);
		Loc.setText(sessionLabel, sessionTF,
				zenimgNCPServer.getString("RES_MCAST_CREATE_LABEL"));
		// Key releases re-check whether OK may be enabled.
		sessionTF.addKeyListener(this);
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 100;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(sessionTF, constraints);
		getContentPane().add(sessionTF);
		
		// button panel
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 2));
		{
			// button: OK
			okButton = new JButton(zenimgNCPServer.getString("RES_OK")) {
				// Both buttons report a fixed minimum size of 100 by 25, whatever their label.
				public Dimension getMinimumSize()
				{
					return new Dimension(100, 25);
				}
			};
			okButton.addActionListener(this);

			buttonPanel.add(okButton);
			
			// button: cancel
			cancelButton = new JButton(zenimgNCPServer.getString("RES_CANCEL")) {
				public Dimension getMinimumSize()
				{
					return new Dimension(100, 25);
				}
			};

			cancelButton.addActionListener(this);

			buttonPanel.add(cancelButton);
		}

		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 100;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.CENTER;
		gridbag.setConstraints(buttonPanel, constraints);
		getContentPane().add(buttonPanel);

		// finalize layout
		this.pack();

		// register esc key
		KeyStroke escKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		// WHEN_IN_FOCUSED_WINDOW fires the key from any focused component; the "ESC" command is
		// routed to actionPerformed like the Cancel button.
		buttonPanel.registerKeyboardAction(this, "ESC", escKeyStroke,
				JComponent.WHEN_IN_FOCUSED_WINDOW);
		// register ENTER key
		KeyStroke enterKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
		// Enter arrives as "ENTER" even while the OK button is disabled, which is why
		// actionPerformed re-checks isEnabled.
		buttonPanel.registerKeyboardAction(this, "ENTER", enterKeyStroke,
				JComponent.WHEN_IN_FOCUSED_WINDOW);

		// The field starts empty, so OK starts disabled.
		enableControls();
	}

	private void okPressed()
	{
		// On failure the dialog stays open so the user can change the name and try again.
		if (createSessionObject())
		{
			setVisible(false);
			dispose();			
		}
	}

//******************************************************************************
// Interface implementations
//******************************************************************************
	////////////////////////////////////////////////////////////////////////////
	// Interface: ActionListener
	////////////////////////////////////////////////////////////////////////////
	/**
	 * actionPerformed
	 */
	public void actionPerformed(ActionEvent e)
	{
		// cancel button
		if ((e.getSource() == cancelButton)
			|| e.getActionCommand().equals("ESC"))
		{
			// A null name tells the caller that nothing was created.
			sessionName = null;
			setVisible(false);
			dispose();
		}
		else if ((e.getSource() == okButton)
			|| e.getActionCommand().equals("ENTER"))
		{
			// The Enter key path bypasses the button's disabled state, so this check keeps an
			// empty name from being submitted.
			if (okButton.isEnabled())
				okPressed();
		}
	}

	/**
	 * Create the session object using the name given in the text-field
	 * @return boolean indicating if the create was successful
	 */
	boolean createSessionObject()
	{
		// set wait cursor
		getParent().setCursor(new Cursor(Cursor.WAIT_CURSOR));
		// Both the owner and the dialog show a wait cursor; each is reset after the try block once
		// any caught exception has been reported.
		setCursor(new Cursor(Cursor.WAIT_CURSOR));

		ValueList				vlist = null;
		ValueComponent[]		objectClassVals, cnVals;
		ValueComponent			objectClassVal, cnVal;
		NDSObjectAttribute		ndsAttrObj, cnAttrObj;
		boolean 				bCreated = false;

		// Read at the start of each attempt, so the latest text is used.
		sessionName = sessionTF.getText();
		NDSNamespace ns = (NDSNamespace) m_containerOE.getObjectType().getNamespace();

		try
		{
			// does already exist?
			if (sessionName.length() != 0 && ns.doesExist(m_containerOE, sessionName))
			{
				// The message shows the name under the container, e.g. "Sess1." followed by the
				// container's unrooted name, then the already-exists text.
				NMsgBox box = new NMsgBox(dlgOwner,
					zenimgNCPServer.getString("RES_MCAST_CREATE_TITLE"),
					sessionName + "." + ns.getUnrootedName(m_containerOE)
					+ "\n\n" + zenimgNCPServer.getString("OBJ_ALREADY_EXISTS"),
					3);
				box.setVisible(true);
			}
			else
			{
				// Three single-valued attributes are built: the object class, the CN taken from
				// the typed name, and a distinguished-name reference to the server.
				objectClassVals = new ValueComponent[1];
				objectClassVal = NDSSyntax.SYN_CLASS_NAME.createValueComponent("zenimgMulticastSession");
				objectClassVals[0] = objectClassVal;
				ndsAttrObj = new NDSObjectAttribute((NDSAttributeDefinition)ns.getAttributeDefinition(m_containerOE, "Object Class"), objectClassVals);

				cnVals = new ValueComponent[1];
				cnVal = NDSSyntax.SYN_CI_STRING.createValueComponent(sessionName);
				cnVals[0] = cnVal;
				cnAttrObj = new NDSObjectAttribute((NDSAttributeDefinition)ns.getAttributeDefinition(m_containerOE, "CN"), cnVals);

				ValueComponent[]	serverVals = new ValueComponent[1];
				ValueComponent		serverVal = NDSSyntax.SYN_DIST_NAME.createValueComponent(m_serverName);
				serverVals[0] = serverVal;
				NDSObjectAttribute serverAttrObj = new NDSObjectAttribute((NDSAttributeDefinition)ns.getAttributeDefinition(m_containerOE,"zenimgMcastServer"), serverVals);

				Vector<NDSObjectAttribute> attrVector = new Vector<NDSObjectAttribute>();
				attrVector.addElement(ndsAttrObj);
				attrVector.addElement(cnAttrObj);
				attrVector.addElement(serverAttrObj);

				// The entry must exist before createNSObject attaches the attribute list, and
				// create then writes the object to the directory.
				ObjectEntry sessionOE = ns.createObjectEntry(m_containerOE, sessionName, "zenimgMulticastSession");
				NSObject sessionObj = ns.createNSObject(sessionOE, attrVector);
				ns.create(sessionObj);

				// This is set before the rights grants, so a failed grant does not change the
				// result reported to okPressed.
				bCreated = true;

				// give the server read/write rights and the session read rights on the new object
				giveServerRightsToSession(sessionOE);
				giveSessionRightsToSelf(sessionOE);
			}
		}
		catch(SPIException e)
		{
			// SPIException is reported through its own message box. The other exceptions are
			// reported in a plain message box. All leave bCreated false.
			NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox
					(shell, e);
				nbox.setVisible(true);
		}
		catch(SnapinVetoException ve)
		{
			// These three exception types are all shown as their toString text under the create
			// title.
			showCreateError(ve);
		}
		catch(ComponentCreationException ce)
		{
			showCreateError(ce);
		}
		catch(NamespaceException ne)
		{
			showCreateError(ne);
		}

		// restore default cursor
		setCursor(null);
		getParent().setCursor(null);
		return bCreated;
	}

	/**
	 * Uses the same title and message-box type as the already-exists message.
	 */
	private void showCreateError(Exception e)
	{
		NMsgBox box = new NMsgBox(dlgOwner,
			zenimgNCPServer.getString("RES_MCAST_CREATE_TITLE"),
			e.toString(), 3);
		box.setVisible(true);
	}

	private void enableControls()
	{
		boolean bOkButtonEnabled = false;

		// Any non-empty text enables OK, including text made only of spaces.
		if (sessionTF.getText().length() > 0)
			bOkButtonEnabled = true;

		okButton.setEnabled(bOkButtonEnabled);
	}
	
	// KeyListener interface
	public void keyPressed(KeyEvent e)
	{
	}

	public void keyReleased(KeyEvent e)
	{
		// keyReleased is used because by then the field already contains the typed character.
		enableControls();
	}

	public void keyTyped(KeyEvent e)
	{
	}

	/**
	 * give server read and write rights on created session object
	 * @param sessionOE
	 * 			object entry for session
	 * @return boolean indicating if rights were set
	 */
	private boolean giveServerRightsToSession(ObjectEntry sessionOE)
	{
		// Returns false when the server entry cannot be found; the caller ignores the result.
		boolean bRightsSet = false;
		ObjectEntry serverOE = null;

		System.out.println("In giveServerRightsToSession.");

		// get managed server's object entry
		try
		{
			NDSNamespace ns = (NDSNamespace) sessionOE.getObjectType().getNamespace();			
			System.out.println("Server: " + sessionOE.getRoot().getName() + "/" + m_serverName);
			// The lookup name is the root name, a slash and the server name, e.g. root "TREE" and
			// server "SRV1" give "TREE/SRV1".
			serverOE = ns.getObjectEntry(sessionOE.getRoot().getName() + "/" + m_serverName);
		}
		catch (SPIException e)
		{
		}

		// An SPIException above is swallowed and leaves serverOE null, so no rights are granted in
		// that case.
		if (serverOE != null)
		{
			// The server gets both read and write rights on the new session object.
			Workstation.addReadRights(shell, serverOE, sessionOE);
			Workstation.addWriteRights(shell, serverOE, sessionOE);
			bRightsSet = true;
		}

		return bRightsSet;
	}

	/**
	 * give self read rights on created session object
	 * @param sessionOE
	 * 			object entry for session
	 * @return boolean indicating if rights were set
	 */
	private boolean giveSessionRightsToSelf(ObjectEntry sessionOE)
	{
		boolean bRightsSet = false;
	
		if (sessionOE != null)
		{
			// The session object is both the trustee and the target here, so it gets read rights
			// on itself.
			Workstation.addReadRights(shell, sessionOE, sessionOE);
			bRightsSet = true;
		}
	
		return bRightsSet;
	}
}
