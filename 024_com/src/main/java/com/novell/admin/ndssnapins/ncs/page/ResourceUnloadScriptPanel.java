/*
 * Shows and saves a cluster resource's unload script and unload timeout as a page of a property
 * book. checkRights fetches the effective rights on the two handled attributes. layoutControls
 * builds a script text area and an integer field, and locks both for a master IP address template
 * or when write rights are missing on either attribute. readData fills them from the NDS
 * attributes. The first keystroke marks the page modified and detaches the key listeners; saveData
 * writes only the changed fields, updates the object, bumps the resource revision and reattaches
 * the listeners.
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
 * ResourceUnloadScriptPanel reads and displays the unload script and the
 * unload script timeout
 * 
 * Context: cluster resource, resource template, volume resource object selected
 * NDS Attributes used: NCS:CRM Unload Script, NCS:CRM Unload Timeout
 * 
 */
public final class ResourceUnloadScriptPanel extends AdminPage implements
		KeyListener, FocusListener
{
	/**
	 * Filled by checkRights in the order of getHandledAttributeNames, so index 0 is the script and
	 * index 1 the timeout; layoutControls reads both entries without a null check, so checkRights
	 * must have run first.
	 */
	private Rights[] rights; // permissions on all handled attributes
	private NTextArea unloadScriptTA;
	private JLabel unloadScriptLabel;
	private NIntTextField unloadTimeoutTF;
	private JLabel unloadTimeoutLabel;
	/**
	 * Null when the object has no such attribute; saveData then creates it and keeps the returned
	 * attribute, so a second save modifies it instead of creating it again.
	 */
	private NDSObjectAttribute unloadScriptAttrib; // NCS:CRM Unload Script
													// attribute
	private NDSObjectAttribute unloadTimeoutAttrib; // NCS:CRM Unload Timeout
													// attribute
	private NDSNamespace ns;
	/**
	 * Largest nine-digit value; the timeout field is built with the range 0 through this bound.
	 */
	private static final long MAX_TIMEOUT = 999999999L;
	/**
	 * Set in the constructor and set again in layoutControls; a failed check leaves the earlier
	 * value, which starts as false.
	 */
	boolean isMasterIPAddress = false;

	public ResourceUnloadScriptPanel(InitSnapinInfo snapinInfo,
			AdminPageSnapin pageSnapin, NSObject nsObj)
	{
		super(snapinInfo, pageSnapin, nsObj);
		ObjectEntry oe = nsObj.getObjectEntry();
		ns = ((NDSNamespace) oe.getObjectType().getNamespace());
		try
		{
			// A failure is only printed, so the flag stays false and the page is treated as
			// editable.
			isMasterIPAddress = NCSNDS.isResourceMasterIPAddress(oe);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// The vertical gap of 10 separates the label, the script area and the timeout row that
		// layoutControls adds.
		setLayout(new BorderLayout(0, 10));
	}

	/**
	 * clean up when closing
	 */
	public void shutdownSnapin()
	{
		// Either attribute can be null when it was absent at read time and no save created it.
		if (unloadScriptAttrib != null)
		{
			unloadScriptAttrib.removePropertyChangeListener(this);
		}
		if (unloadTimeoutAttrib != null)
		{
			unloadTimeoutAttrib.removePropertyChangeListener(this);
		}
		super.shutdownSnapin();
	}

	/**
	 * Listens for any changes and set isModified flag
	 */
	public void keyPressed(KeyEvent e)
	{
		// If IP_Address template, then isModified flag will be false since
		// the text area is non-editable.
		if (isMasterIPAddress == false)
		{
			propertyBook.setModified(true, pageSnapin);
		}

		// Detaching after the first key means later keystrokes do no work until saveData
		// reattaches the listeners; after a rejected script length only the script area gets its
		// listener back.
		unloadScriptTA.removeKeyListener(this);
		unloadTimeoutTF.removeKeyListener(this);
	}

	public void keyReleased(KeyEvent e)
	{}

	public void keyTyped(KeyEvent e)
	{}

	/**
	 * Accessibility: refresh the text area's accessible name on focus
	 */
	public void focusGained(FocusEvent e)
	{
		if (e.getSource() == unloadScriptTA)
		{
			// Rebuilds the accessible text as the label without its hot character followed by the
			// current script, so the text reflects edits made since layout.
			NConeFactory.novellJTextArea(unloadScriptTA, Loc
					.removeHotChar(NCSStrings.getString("UNLOAD_SCRIPT"))
					+ unloadScriptTA.getText(), "");
		}
	}

	public void focusLost(FocusEvent e)
	{}

	/**
	 * Save CRM unload script
	 * 
	 * @return true on success, false if the resource is a master IP address
	 *         template, the script is too long or saving failed
	 */
	public boolean saveData()
	{
		try
		{
			// A master IP address template is never written; an exception from this check is
			// ignored and the save goes on.
			if (NCSNDS.isResourceMasterIPAddress(nsObj.getObjectEntry()))
                        {
				return false;
                        }
		}
		catch (Exception e)
		{
		}

		boolean isModified = false;

		// unload script
		try
		{
			if (unloadScriptTA.isModified() == true)
			{
				// The limit covers load and unload scripts together: the stored load script length
				// plus the stripped length of the new unload text, so 3000 stored plus 1500 new is
				// checked as 4500.
				int totalLen = NCSUtil.getScriptLength(nsObj,
						"NCS:CRM Load Script");
				int newLen = NCSUtil
						.getStrippedScriptLength(unloadScriptTA.getText());

				if (!NCSUtil.isLoadScriptLengthValid((totalLen + newLen)))
				{
					getToolkit().beep();
					NCSUtil.showLimitDialog(this, totalLen + newLen);
					// The key listener was removed on the first keystroke; putting it back lets
					// the next edit mark the page modified again before the user retries.
					unloadScriptTA.addKeyListener(this);
					return false;
				}

				isModified = true;

				// Modify the attribute read by readData or created by an earlier save; otherwise
				// create it and keep the result for later saves.
				if (unloadScriptAttrib != null)
				{
					AttributeModifier.modifyStreamAttr(unloadScriptAttrib,
							unloadScriptTA);
				}
				else
				{
					unloadScriptAttrib = AttributeCreator
							.createStreamAttr(nsObj, "NCS:CRM Unload Script",
									unloadScriptTA, this);
				}
			}
		}
		catch (SPIException e)
		{
			new NSPIExceptionMsgBox(shell, e, NCSStrings
					.getString("ERROR_WRITING_RESOURCE_SCRIPT"))
					.setVisible(true);
			// Returns before the timeout is handled and before ns.update runs.
			return false;
		}

		// unload timeout
		try
		{
			if (((NTextField) unloadTimeoutTF).isModified() == true)
			{
				isModified = true;

				// Stored with integer syntax, the same syntax used when the attribute has to be
				// created.
				if (unloadTimeoutAttrib != null)
				{
					AttributeModifier.modifyInteger(unloadTimeoutAttrib,
							unloadTimeoutTF, NDSSyntax.SYN_INTEGER);
				}
				else
				{
					unloadTimeoutAttrib = AttributeCreator
							.createInteger(nsObj, "NCS:CRM Unload Timeout",
									unloadTimeoutTF, NDSSyntax.SYN_INTEGER,
									this);
				}
			}
		}
		catch (SPIException e)
		{
			new NSPIExceptionMsgBox(shell, e, NCSStrings
					.getString("DATA_NOT_SAVED")).setVisible(true);
			return false;
		}

		if (isModified)
		{
			try
			{
				// One update carries both attribute changes; the revision is bumped only if the
				// update succeeds.
				ns.update(nsObj);

				int revision = NCSNDS.incResourceRevision(nsObj);
				Debug.out("ResourceUnloadScriptPanel: revision = "
						+ Integer.toString(revision));

				// The flags are cleared only once the update is stored, so a later save with no
				// new edits skips both attributes, and a retry after a failure writes again.
				unloadScriptTA.setModified(false);
				((NTextField) unloadTimeoutTF).setModified(false);
			}
			catch (SPIException spie)
			{
				new NSPIExceptionMsgBox(shell, spie, NCSStrings
						.getString("DATA_NOT_SAVED")).setVisible(true);
				return false;
			}
			catch (SnapinVetoException sve)
			{
				// A veto shows a message and fails the save with the modified flags still set, so
				// the next save writes the same changes again.
				new NMsgBox(parentFrame, NCSStrings
						.getString("RESOURCE_PROPERTIES"), NCSStrings
						.getString("OPERATION_VETOED"), 1)
						.setVisible(true);

				return false;
			}

			// The warning follows a successful save of an online resource; saveData still returns
			// true.
			if (NCSNDS.isResourceOnline(nsObj))
			{
				Debug.out("ResourceUnloadScriptPanel: resource is online");

				new NMsgBox(parentFrame, NCSStrings
						.getString("RESOURCE_PROPERTIES"), NCSStrings
						.getString("WARN_RESOURCE_IS_ONLINE"),
						1).setVisible(true);
			}
		}

		// Reached after a successful save and also when nothing was modified; reattaching restores
		// the first-keystroke tracking removed in keyPressed.
		unloadScriptTA.addKeyListener(this);
		unloadTimeoutTF.addKeyListener(this);

		return true;
	}

	public String[] getHandledAttributeNames()
	{
		// The order matters: checkRights passes this array, and layoutControls reads the returned
		// rights by position.
		String[] attributes =
		{ "NCS:CRM Unload Script", "NCS:CRM Unload Timeout" };
		return attributes;
	}

	/**
	 * Read the effective rights on the handled attributes
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		// This local ns hides the field and is obtained the same way as in the constructor.
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		rights = ns.getPropertyEffectiveRights(oe, ns
				.getAuthenticatedIdentity(oe), getHandledAttributeNames());
	}

	/**
	 * Create and layout all the controls
	 */
	protected void layoutControls()
	{
		// Check if it is a master IP Address template.
		try
		{
			isMasterIPAddress = NCSNDS.isResourceMasterIPAddress(nsObj
					.getObjectEntry());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		unloadScriptTA = new NTextArea();
		unloadScriptTA.setLineWrap(false);
		unloadScriptTA.addFocusListener(this);
		unloadScriptLabel = NConeFactory.novellJLabel(new JLabel(NCSStrings
				.getString("UNLOAD_SCRIPT")), NCSStrings
				.getString("UNLOAD_SCRIPT"), "");

		// Ten columns wide, with accepted values from 0 to MAX_TIMEOUT.
		unloadTimeoutTF = new NIntTextField(10, 0L, MAX_TIMEOUT);
		NConeFactory.novellJTextField(unloadTimeoutTF, unloadTimeoutTF
				.getText(), "");
		unloadTimeoutLabel = NConeFactory.novellJLabel(new JLabel(NCSStrings
				.getString("UNLOAD_TIMEOUT")), NCSStrings
				.getString("UNLOAD_TIMEOUT"), "");

		NConeFactory.makeRelation(unloadScriptLabel, unloadScriptTA);
		NConeFactory.makeRelation(unloadTimeoutLabel, unloadTimeoutTF);

		if (isMasterIPAddress)
		{
			// Set the text area to non-editable
			// because the IP Address template is read-only
			unloadScriptTA.setEditable(false);
			unloadScriptTA.setEnabled(false);

			unloadTimeoutTF.setEditable(false);
			unloadTimeoutTF.setEnabled(false);
		}
		else
		{
			unloadScriptTA.addKeyListener(this);
			unloadTimeoutTF.addKeyListener(this);

			// Both controls are locked if write rights are missing on either attribute; the key
			// listeners stay attached, but disabled components receive no typing.
			if (!(rights[0].hasWriteRights() && rights[1].hasWriteRights()))
			{
				// user has no write access therefore
				// disable all components
				unloadScriptTA.setEditable(false);
				unloadScriptTA.setEnabled(false);

				unloadTimeoutTF.setEditable(false);
				unloadTimeoutTF.setEnabled(false);
			}
		}

		add(unloadScriptLabel, BorderLayout.NORTH);
		add(new JScrollPane(unloadScriptTA), BorderLayout.CENTER);

		// build the bottom panel
		JPanel unloadTimeoutPanel = new JPanel(new BorderLayout(10, 0));
		unloadTimeoutPanel.add(unloadTimeoutLabel, BorderLayout.CENTER);
		unloadTimeoutPanel.add(unloadTimeoutTF, BorderLayout.EAST);

		JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		bottomPanel.add(unloadTimeoutPanel);

		add(bottomPanel, BorderLayout.SOUTH);
	}

	/**
	 * Read unload script and its timeout from NDS
	 */
	protected void readData()
	{
		// Clearing first keeps earlier values from showing when an attribute is absent or fails to
		// read.
		unloadScriptTA.setText("");
		unloadTimeoutTF.setText("");
		unloadScriptAttrib = (NDSObjectAttribute) nsObj
				.getAttribute("NCS:CRM Unload Script");
		unloadTimeoutAttrib = (NDSObjectAttribute) nsObj
				.getAttribute("NCS:CRM Unload Timeout");

		if (unloadScriptAttrib != null)
		{
			try
			{
				AttributeReader.readStreamAttr(unloadScriptAttrib,
						unloadScriptTA, this);
			}
			catch (SPIException spie)
			{
				new NSPIExceptionMsgBox(shell, spie, NCSStrings
						.getString("ERROR_READING_RESOURCE_SCRIPT"))
						.setVisible(true);
			}
			catch (IOException ioe)
			{
				// An I/O error returns before the timeout is read, leaving that field empty, while
				// an SPIException above only reports and then continues.
				new NMsgBox(parentFrame, NCSStrings.getString("ERROR"),
						NCSStrings.getString("ERROR_READING_RESOURCE_SCRIPT"),
						3).setVisible(true);
				return;
			}
		}

		if (unloadTimeoutAttrib != null)
		{
			// Reached only when the script was read, was absent, or failed with an SPIException.
			AttributeReader.readInteger(unloadTimeoutAttrib, unloadTimeoutTF,
					this);
		}
	}
}
