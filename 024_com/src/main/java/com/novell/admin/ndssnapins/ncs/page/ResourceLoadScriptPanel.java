/*
 * Shows and edits a cluster resource's load script and load timeout, two NDS attributes, on a
 * property page. layoutControls needs checkRights to have run first, because it reads rights[0]
 * and rights[1]; readData then fills the text area and integer field from the attributes. The
 * first key press marks the property book modified and removes the key listeners. saveData writes
 * the changed fields, updates the object, increments the resource revision and adds the listeners
 * back. A resource flagged as master IP address gets read-only controls and is never saved.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.NCSUtil;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

/**
 * Contains controls for displaying and editing the resource load script and timeout
 *
 **/

public final class ResourceLoadScriptPanel extends AdminPage
                               implements KeyListener, FocusListener
{
	/**
	 * Filled by checkRights in the order of getHandledAttributeNames: index 0 is the load script,
	 * index 1 the load timeout.
	 */
	private Rights[] rights;
	private NTextArea loadScriptTA;
	private JLabel loadScriptLabel;

	private NIntTextField loadTimeoutTF;
	private JLabel loadTimeoutLabel;

	/**
	 * Null until readData finds the attribute or saveData creates it; saveData uses this to choose
	 * between modifying and creating.
	 */
	private NDSObjectAttribute loadScriptAttrib;
	private NDSObjectAttribute loadTimeoutAttrib;

	private NDSNamespace ns;
        /**
         * When true, key presses never mark the page modified, the controls are disabled and
         * saveData returns false; recomputed in layoutControls.
         */
        boolean isMasterIPAddress = false;

	public ResourceLoadScriptPanel(InitSnapinInfo info,
				   AdminPageSnapin pageSnapin,
				   NSObject nsObj)
   	{
		super(info, pageSnapin, nsObj);

		ObjectEntry entry = super.nsObj.getObjectEntry();
		ns =(NDSNamespace)entry.getObjectType().getNamespace();

                // If the check throws, the flag stays false and the page behaves as an ordinary
                // editable resource.
                try {
                       isMasterIPAddress = NCSNDS.isResourceMasterIPAddress(entry);
                } catch(Exception e) {
                       e.printStackTrace();

                }

		setLayout(new BorderLayout(0,10));
	}

	public void shutdownSnapin()
	{
		// Either attribute can still be null if it was never read or created, so each is checked
		// before the listener is removed.
		if (loadScriptAttrib != null)
			((ObjectAttribute)loadScriptAttrib).removePropertyChangeListener(this);
		if (loadTimeoutAttrib != null)
			((ObjectAttribute)loadTimeoutAttrib).removePropertyChangeListener(this);
		super.shutdownSnapin();
	}

	/**
	 * Marking happens once: both listeners are removed here, and saveData adds them back so the
	 * next edit after a save marks the page again.
	 */
	public void keyPressed(KeyEvent event)
	{
                if(! isMasterIPAddress) {
			super.propertyBook.setModified(true, super.pageSnapin);
                }

		loadScriptTA.removeKeyListener(this);
		loadTimeoutTF.removeKeyListener(this);
	}

	public void keyReleased(KeyEvent event)
	{ // do nothing
	}

	public void keyTyped(KeyEvent event)
	{ // do nothing
	}

	public void focusGained(FocusEvent fe)
	{
		if (fe.getSource() == loadScriptTA) {
			// Passes the label text, with its hot character removed, joined to the current script,
			// so the result reflects the text at the moment focus arrives.
			NConeFactory.novellJTextArea(loadScriptTA,
				Loc.removeHotChar(NCSStrings.getString("LOAD_SCRIPT"))+loadScriptTA.getText(),
				"");
		}
	}

	public void focusLost(FocusEvent fe)
	{
		return;
	}

	/**
	 * Finds the controls that need to be saved. Creates and modifies
	 * attributes as appropriate. If any changes were made to the data
	 * update the resource object and increment the resource revision.
	 *
	 * @return <CODE>true</CODE> if the data was successfully saved
	 */
	public boolean saveData()
	{

                // do nothing if resource is masterIPAddress so it is not saved
                try {
                        // Any exception from the check is swallowed and the save goes ahead as for
                        // a normal resource.
                        if( NCSNDS.isResourceMasterIPAddress(super.nsObj.getObjectEntry())) {
                                return false;
                        }
                } catch(Exception e) {
                }


		boolean updateObject = false;
		try {
			// The limit applies to the combined scripts: the stored unload script length plus the
			// stripped length of the new load script. For example, 300 + 500 gives 800, and the
			// dialog shows 800 if isLoadScriptLengthValid rejects it.
			if (loadScriptTA.isModified()) {
				// check if script length valid
				int unloadScriptLength =
				  NCSUtil.getScriptLength(super.nsObj,"NCS:CRM Unload Script");
				int loadScriptLength =
				  NCSUtil.getStrippedScriptLength(loadScriptTA.getText());
				int totalScriptLength =
					loadScriptLength + unloadScriptLength;
				if (!NCSUtil.isLoadScriptLengthValid(totalScriptLength)) {
					// bad load script length
					this.getToolkit().beep();
					NCSUtil.showLimitDialog(this, totalScriptLength);
					// keyPressed removed this listener, so it is added back to let the next edit
					// mark the page modified again; the timeout field is not written on this path.
					loadScriptTA.addKeyListener(this);
					return false;
				}

				updateObject = true;
				// An existing attribute is modified in place; otherwise the created one is kept so
				// the next save modifies it instead of creating it again.
				if (loadScriptAttrib != null) {
					AttributeModifier.modifyStreamAttr(loadScriptAttrib,
													   loadScriptTA);
				}
				else {
					loadScriptAttrib =
						AttributeCreator.createStreamAttr(super.nsObj,
														  "NCS:CRM Load Script",
														  loadScriptTA,
														  this);
				}
			}
		}
		catch (SPIException spie) {
			new NSPIExceptionMsgBox(super.shell, spie,
									NCSStrings.getString("ERROR_WRITING_RESOURCE_SCRIPT"))
									.setVisible(true);
			return false;
		}
		try {
			// The cast to NTextField gives access to isModified on the integer field.
			if (((NTextField)loadTimeoutTF).isModified()) {
				updateObject = true;
				if (loadTimeoutAttrib != null) {
					AttributeModifier.modifyInteger(loadTimeoutAttrib,
													loadTimeoutTF, NDSSyntax.SYN_INTEGER);
				}
				else {
					loadTimeoutAttrib =
						AttributeCreator.createInteger(super.nsObj,
													   "NCS:CRM Load Timeout",
													   loadTimeoutTF,
													   NDSSyntax.SYN_INTEGER,
													   this);
				}
			}
		}
		catch (SPIException spie) {
			new NSPIExceptionMsgBox(super.shell, spie,
									NCSStrings.getString("DATA_NOT_SAVED"))
									.setVisible(true);
			return false;
		}


		// The object is updated and its revision incremented only when at least one field changed;
		// the revision is bumped after the update is stored.
		if (updateObject) {
			try {
				((AdminNamespace)ns).update(super.nsObj);
				int revision = NCSNDS.incResourceRevision(super.nsObj);
				Debug.out("ResourceLoadScriptPanel: revision = " + Integer.toString(revision));
				// Cleared only once the update is stored, so a retry after a failure writes again.
				loadScriptTA.setModified(false);
				((NTextField)loadTimeoutTF).setModified(false);
			}
			catch (SPIException spie) {
				new NSPIExceptionMsgBox(super.shell, spie,
										NCSStrings.getString("DATA_NOT_SAVED"))
										.setVisible(true);
				return false;
			}
			catch (SnapinVetoException sve) {
				new NMsgBox(super.parentFrame,
							NCSStrings.getString("RESOURCE_PROPERTIES"),
							NCSStrings.getString("OPERATION_VETOED"), 1)
							.setVisible(true);
				return false;
			}

			// This is only a warning; the save has already succeeded and the method still returns
			// true.
			if(NCSNDS.isResourceOnline(super.nsObj))
			{
				Debug.out("ResourceLoadScriptPanel: resource is online");
			    new NMsgBox(super.parentFrame,
				    NCSStrings.getString("RESOURCE_PROPERTIES"),
				    NCSStrings.getString("WARN_RESOURCE_IS_ONLINE"),
				    1).setVisible(true);
			}
		}
                // Also reached when nothing changed, so the listeners are always restored after a
                // successful call.
                loadScriptTA.addKeyListener(this);
                loadTimeoutTF.addKeyListener(this);
		return true;
	}

/* AdminPage abstract method implementation */
	public String[] getHandledAttributeNames()
	{
		// This order fixes the indices into rights used by layoutControls.
		String[] attributes = {"NCS:CRM Load Script", "NCS:CRM Load Timeout"};
		return attributes;
	}

	/* AdminPage abstract method implementation */
	protected void checkRights() throws SPIException
	{
		ObjectEntry entry = super.nsObj.getObjectEntry();
		NDSNamespace ns =
			(NDSNamespace)entry.getObjectType().getNamespace();
		ObjectEntry ident =
			((AuthenticationNamespace)ns).getAuthenticatedIdentity(entry);
		// Effective rights of the authenticated identity on this entry, one per handled attribute.
		rights =
			((AdminNamespace)ns).getPropertyEffectiveRights(entry, ident, getHandledAttributeNames());
	}

	/* AdminPage abstract method implementation */
	protected void layoutControls()
	{
                try {
                       isMasterIPAddress = NCSNDS.isResourceMasterIPAddress(super.nsObj.getObjectEntry());
                } catch(Exception e) {
                       e.printStackTrace();
                }

		loadScriptTA = new NTextArea();
		((JTextArea)loadScriptTA).setLineWrap(false);
		loadScriptTA.addFocusListener(this);
		loadScriptLabel = new JLabel(NCSStrings.getString("LOAD_SCRIPT"));
		loadScriptLabel = NConeFactory.novellJLabel(loadScriptLabel,
			NCSStrings.getString("LOAD_SCRIPT"),"");

		// Width 10, accepting values from 0 to 999999999.
		loadTimeoutTF = new NIntTextField(10, 0L, 999999999L);
		String tftext = ((JTextComponent)loadTimeoutTF).getText();
		NConeFactory.novellJTextField(loadTimeoutTF,tftext,"");
		loadTimeoutLabel = new JLabel(NCSStrings.getString("LOAD_TIMEOUT"));
		loadTimeoutLabel = NConeFactory.novellJLabel(loadTimeoutLabel,
			NCSStrings.getString("LOAD_TIMEOUT"),"");

		NConeFactory.makeRelation(loadScriptLabel, loadScriptTA);
		NConeFactory.makeRelation(loadTimeoutLabel, loadTimeoutTF);


                 // No key listeners are added here, so edits to a master IP address resource never
                 // mark the page modified.
                 if( isMasterIPAddress) {
		    loadScriptTA.setEditable(false);
		    loadScriptTA.setEnabled(false);
		    loadTimeoutTF.setEditable(false);
		    loadTimeoutTF.setEnabled(false);

                } else {
			loadScriptTA.addKeyListener(this);
			loadTimeoutTF.addKeyListener(this);

			// If either attribute lacks write rights, both controls are made read-only together.
			if (!rights[0].hasWriteRights() || !rights[1].hasWriteRights()) {
				loadScriptTA.setEditable(false);
				loadScriptTA.setEnabled(false);
				loadTimeoutTF.setEditable(false);
				loadTimeoutTF.setEnabled(false);
			}
		}


		// The script label goes north and the scrolling script area fills the centre; the timeout
		// label and field sit in a left-aligned row to the south.
		add(loadScriptLabel, BorderLayout.NORTH);
		add(new JScrollPane(loadScriptTA), BorderLayout.CENTER);

		JPanel paneSouth = new JPanel(new BorderLayout(10,0));

		paneSouth.add(loadTimeoutLabel, BorderLayout.CENTER);
		paneSouth.add(loadTimeoutTF, BorderLayout.EAST);

		JPanel containerSouth = new JPanel(new FlowLayout(FlowLayout.LEFT));
		containerSouth.add(paneSouth);
		add(containerSouth, BorderLayout.SOUTH);
	}

	protected void readData()
	{
		// Cleared first so that a missing attribute leaves an empty control instead of stale text.
		loadScriptTA.setText("");
		loadTimeoutTF.setText("");
		loadScriptAttrib =
			(NDSObjectAttribute)super.nsObj.getAttribute("NCS:CRM Load Script");
		loadTimeoutAttrib =
			(NDSObjectAttribute)super.nsObj.getAttribute("NCS:CRM Load Timeout");

		if (loadScriptAttrib != null) {
			try {
				AttributeReader.readStreamAttr(loadScriptAttrib, loadScriptTA, this);
			}
			catch (SPIException spie) {
				// After a script read error the timeout is still read.
				new NSPIExceptionMsgBox(super.shell, spie,
									NCSStrings.getString("ERROR_READING_RESOURCE_SCRIPT"))
									.setVisible(true);
			}
			catch (IOException ioe) {
				// An I/O error returns early, so the timeout field stays empty.
				new NMsgBox(super.parentFrame, NCSStrings.getString("ERROR"),
					NCSStrings.getString("ERROR_READING_RESOURCE_SCRIPT"), 3).setVisible(true);
				return;
			}
		}
		if (loadTimeoutAttrib != null) {
			AttributeReader.readInteger(loadTimeoutAttrib, loadTimeoutTF, this);
		}
	}
}
