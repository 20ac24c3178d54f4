/*
 * Shows and edits one URL kept in the directory object's octet-string attribute "App:Path", as a
 * page inside a property book. checkRights gets the current user's effective rights on that
 * attribute, and layoutControls builds the label, text field and test button. When those rights do
 * not allow changes, the field and button are disabled. readData loads the attribute bytes into
 * the field; saveData writes the text back only after an edit, creating the attribute if readData
 * found none. The test button opens the typed text through the Windows URL protocol handler.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public final class WebURLPanel extends AdminPage implements ActionListener, KeyListener {
	private NTextField ntfURL;
	private JButton jbtnTest;
	/**
	 * Null means readData found no "App:Path" attribute, so saveData must create it instead of
	 * modifying it.
	 */
	private NDSObjectAttribute urlAttrib = null;
	/**
	 * Holds one entry per name from getHandledAttributeNames, so index 0 is the rights on
	 * "App:Path".
	 */
	private Rights[] rights;

	public WebURLPanel(InitSnapinInfo info, AdminPageSnapin subPageHost, NSObject object) {
		super(info, subPageHost, object);
	}

	@Override
	public final void setActive(boolean active) {
		super.setActive(active);
	}

	@Override
	public final String[] getHandledAttributeNames() {
		// The order of these names fixes the order of the rights array filled by checkRights.
		String[] names = { "App:Path" };
		return names;
	}
	
	@Override
	protected final void checkRights() throws SPIException {
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) (oe.getObjectType().getNamespace());
		ObjectEntry currentUser = ((AuthenticationNamespace) ns).getAuthenticatedIdentity(oe);
		rights = ns.getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames());
	}

	@Override
	protected final void layoutControls() {
		this.setLayout(new BorderLayout());
		this.add(getURLPanel(), BorderLayout.NORTH);
		enableControls();
	}
	
	private final void enableControls() {
		// Needs checkRights to have filled rights first. Controls are only ever disabled here and
		// never re-enabled.
		if (!((NDSPropertyRights)rights[0]).canModify()) {
			ntfURL.setEnabled(false);
			jbtnTest.setEnabled(false);
		}
	}

	private final JPanel getURLPanel() {
		jbtnTest = new JButton(NALCommonUI.getImageIcon("webTest.gif"));
		Loc.setText(jbtnTest, application.getString("ID_WEB_TEST_BUTTON"));
		
		jbtnTest.addActionListener(this);

		ntfURL = new NTextField();
		ntfURL.addKeyListener(this);

		JPanel mainPanel = new JPanel(new BorderLayout());

		JLabel urlLabel = new JLabel(application.getString("CRT_APP_OBJ_URL_LABEL"));
		NConeFactory.makeRelation(urlLabel, ntfURL);
		urlLabel.setBorder(new EmptyBorder(20, 0, 0, 0));

		mainPanel.add(urlLabel, BorderLayout.NORTH);
		mainPanel.add(ntfURL, BorderLayout.CENTER);
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		buttonPanel.add(jbtnTest);
		mainPanel.add(buttonPanel, BorderLayout.SOUTH);
		buttonPanel.setBorder(new EmptyBorder(15, 0, 0, 0));

		return mainPanel;
	}

	@Override
	protected final void readData() {
		// Clears the field first, so a missing attribute or null bytes leave it empty instead of
		// holding the last text.
		ntfURL.setText("");
		urlAttrib = (NDSObjectAttribute) nsObj.getAttribute("App:Path");
		if (urlAttrib != null) {
			byte[] urlBytes = CAttribReader.readOCTET_STRING(urlAttrib, null);
			// The bytes are decoded with the platform default charset, the same one getBytes uses
			// in saveData, so the text survives a read and save.
			if (urlBytes != null)
				ntfURL.setText(new String(urlBytes));
		}
		// Resets the flag so that loading the stored value is not counted as a user edit.
		ntfURL.setModified(false);
	}

	@Override
	public final boolean saveData() {
		try {
			if (ntfURL.isModified()) {
				byte[] urlBytes = ntfURL.getText().getBytes();
				// Once the attribute is created it is kept in urlAttrib, so a later save modifies
				// it instead of creating it again.
				if (urlAttrib == null)
					urlAttrib = CAttribCreator.createOCTET_STRING(nsObj, "App:Path", urlBytes, null);
				else
					CAttribModifier.modifyOCTET_STRING(urlAttrib, urlBytes);
			}
		} catch (SPIException se) {
			// The modified flag is left set on failure, so the next save tries the write again.
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, se, application
					.getString("DATA_NOT_SAVED"));
			msg.setVisible(true);
			fixFocus();
			return false;
		}
		// Set the model to not modified
		ntfURL.setModified(false);
		return true;
	}

	/**
	 * Handle events from the test button.
	 */
	public final void actionPerformed(ActionEvent e) {
		Object eventsrc = e.getSource();
		if (eventsrc == jbtnTest) {
			String []args = new String[3];
			args[0] = "rundll32.exe";
			args[1] = "url.dll,FileProtocolHandler";
			// the URL is handed to the shell's protocol handler as a single argument,
			// without passing through the command interpreter
			args[2] = ntfURL.getText().replace("\"", "");
			
			try {
				Runtime.getRuntime().exec(args);
			} catch (IOException io) {
				NMsgBox msg = new NMsgBox(propertyBook.getComponent(),
						application.getString("ERROR"),
						application.getString("ID_WEB_TEST_LAUNCH_ERROR"), 3);
				msg.setVisible(true);
			}
			// Runs after both a successful launch and a launch error.
			fixFocus();
		}
	}

	/**
	 * Handle keyboard events (for the text field).
	 */
	public final void keyPressed(KeyEvent e) {
		Object eventsrc = e.getSource();
		// Any key press in the field marks the page dirty, including keys that change no text,
		// such as the arrow keys.
		if (eventsrc == ntfURL) {
			//Mark the property book as dirty
			propertyBook.setModified(true, pageSnapin);
		}
	}

	public final void keyReleased(KeyEvent e) {}

	public final void keyTyped(KeyEvent e) {}
	
}
