/*
 * Builds and drives the down procedure page of a server downing policy, where three check boxes,
 * each paired with a numeric spinner, edit one stored stream attribute named zenzfsProcedure.
 * checkRights stores the effective rights to that attribute, and updateControls, readData and
 * saveData all index them at position 0, so checkRights must run first. readData opens the
 * attribute through a StreamValueIOBuffer, decodes a DownProcedureEntry into the controls and
 * keeps the buffer. saveData then encodes a fresh entry from the controls into that buffer and
 * saves it. Any check box or spinner change marks the property book modified and recomputes which
 * controls are enabled.
 */
package com.novell.application.servman.admin.ndssnapins.classes.serverdowningpolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.servman.admin.ndssnapins.classes.shared.SharedUtil;
import com.novell.application.zenworks.common.admin.util.StreamValueIOBuffer;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.application.zenworks.services.cmf.DownProcedureEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;

public final class ServerDowningDownProcedurePanel extends AdminPage implements ActionListener, IntegerSpinnerListener

{
	private JCheckBox triggerCB;
	private JCheckBox disableLoginCB;
	private JCheckBox dropConnectionCB;

	private JLabel triggerL;
	private JLabel disableLoginL;
	private JLabel dropConnectionL;	
	
	/**
	 * These spinners feed the entry fields triggerMinutes, disableLoginMinutes and
	 * dropConnectionSeconds respectively, and readData fills them from the same fields.
	 */
	private IntegerSpinner triggerTF;
	private IntegerSpinner disableLoginTF;
	private IntegerSpinner dropConnectionTF;

	private int triggerOn;
	private int disableLoginOn;
	private int dropConnectionOn;
	
	private int triggerMinutes;
	private int disableLoginMinutes;
	private int dropConnectionSeconds;
	
	/**
	 * Holds the entry last decoded by readData or last built by saveData; saveData replaces it
	 * with a new object rather than updating the one that was read.
	 */
	private DownProcedureEntry procedureObject;
	/**
	 * Created anew on each readData call that has read rights and reused by saveData for output,
	 * so saveData depends on readData having run first.
	 */
	private StreamValueIOBuffer ioBuffer = null;
	/**
	 * Filled in by checkRights with one element per handled attribute name; since there is only
	 * one name, only index 0 is ever read.
	 */
	private Rights[] rights;
	
	private int platform = 0;

	/**
	 * Initial text of all three spinners, shown until readData sets stored values.
	 */
	public static final String DEFAULT_WAIT_MINUTES = "10";

	public ServerDowningDownProcedurePanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj)
	{
		super(info, pageSnapin, nsObj);
		try
		{
			// Any exception from the lookup is swallowed, leaving platform at 0, and
			// layoutControls then compares 0 with SharedUtil.NETWARE_OS to choose its texts.
			platform = SharedUtil.getPolicyPlatform(nsObj);
		}
		catch (Exception e)
		{
		}
	}

	public void setActive(boolean active)
	{
		super.setActive(active);
	}

	public boolean killActive()
	{
		return super.killActive();
	}

	/**
	 * Toggling any of the three check boxes marks the page modified and re-evaluates enablement;
	 * for example, clearing triggerCB disables every other control on the page.
	 */
	public void actionPerformed(ActionEvent event)
	{
		Object theEventSource = event.getSource();
		if (theEventSource == triggerCB || theEventSource == disableLoginCB || theEventSource == dropConnectionCB)
		{
			propertyBook.setModified(true, pageSnapin);
			updateControls();
		}
	}
	
	public void integerSpinnerChanged(IntegerSpinnerEvent e)
	{
		Object theEventSource = e.getSource();
		// Any of the three spinners changing value is treated as an edit in the same way as a
		// check box toggle.
		if (theEventSource == triggerTF || theEventSource == disableLoginTF || theEventSource == dropConnectionTF)
		{
			propertyBook.setModified(true, pageSnapin);
			updateControls();
		}
	}

	public void shutdownSnapin()
	{
		super.shutdownSnapin();
	}

	public String[] getHandledAttributeNames()
	{
		// This single name is both the attribute checkRights asks rights for and the attribute
		// readData binds its buffer to.
		return new String[] { "zenzfsProcedure" };
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry objectEntry = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) objectEntry.getObjectType().getNamespace();
		// Asks the namespace for the authenticated identity's effective rights to each handled
		// attribute; the casts require the object's namespace to be an NDSNamespace that also
		// implements the admin and authentication interfaces.
		rights = ((AdminNamespace) ns).getPropertyEffectiveRights(objectEntry, ((AuthenticationNamespace) ns)
				.getAuthenticatedIdentity(objectEntry), getHandledAttributeNames());
	}

	protected void layoutControls()
	{
		JPanel borderPanel = new JPanel(new BorderLayout(5,5));

		triggerCB = new JCheckBox();
		disableLoginCB = new JCheckBox();
		dropConnectionCB = new JCheckBox();

		// platform 1 uses the NetWare texts
		Loc.setText(triggerCB, platform == SharedUtil.NETWARE_OS ? new String(res.getString("DOWN_PROCEDURE_DESCRIPTION_LABEL_NETWARE")) : new String(res.getString("DOWN_PROCEDURE_DESCRIPTION_LABEL")));
		// Each check box and each label gets its text from either a NetWare-specific or a generic
		// resource key, chosen by comparing platform with SharedUtil.NETWARE_OS.
		Loc.setText(disableLoginCB, platform == SharedUtil.NETWARE_OS ? new String(res.getString("DOWN_PROCEDURE_DISABLE_LOGIN_NETWARE")) : new String(res.getString("DOWN_PROCEDURE_DISABLE_LOGIN")));
		Loc.setText(dropConnectionCB, platform == SharedUtil.NETWARE_OS ? new String(res.getString("DOWN_PROCEDURE_CONNECTIONS_NETWARE")) : new String(res.getString("DOWN_PROCEDURE_CONNECTIONS")));
		
		triggerTF = new IntegerSpinner(DEFAULT_WAIT_MINUTES, 6, 0L, 999999L);
		disableLoginTF = new IntegerSpinner(DEFAULT_WAIT_MINUTES, 6, 0L, 999999L);
		dropConnectionTF = new IntegerSpinner(DEFAULT_WAIT_MINUTES, 6, 0L, 999999L);

		triggerL = new JLabel();
		disableLoginL = new JLabel();
		dropConnectionL = new JLabel();		
		Loc.setText(triggerL, triggerTF, platform == SharedUtil.NETWARE_OS ? new String(res.getString("DOWN_PROCEDURE_TRIGGERED_NETWARE")) : new String(res.getString("DOWN_PROCEDURE_TRIGGERED")));
		Loc.setText(disableLoginL, disableLoginTF, platform == SharedUtil.NETWARE_OS ? new String(res.getString("DOWN_PROCEDURE_DISABLE_MINUTES_NETWARE")) : new String(res.getString("DOWN_PROCEDURE_DISABLE_MINUTES")));
		Loc.setText(dropConnectionL, dropConnectionTF, platform == SharedUtil.NETWARE_OS ? new String(res.getString("DOWN_PROCEDURE_CONNECTIONS_SECONDS_NETWARE")) : new String(res.getString("DOWN_PROCEDURE_CONNECTIONS_SECONDS")));		

		// build the panels
		JPanel triggerTemp = new JPanel(new NVerticalFlowLayout());
		triggerTemp.add(triggerCB);
		
		JPanel triggerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		triggerPanel.add(triggerL);
		triggerPanel.add(triggerTF);		

		// Only the trigger check box sits above the rest; the trigger spinner row goes into
		// dataPanel below it, which is offset by the Canvas placed in the WEST slot.
		borderPanel.add(triggerTemp, BorderLayout.NORTH);			

		JPanel dataPanel = new JPanel(new NVerticalFlowLayout());
		JPanel disableLoginPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JPanel dropConnectionPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

		// populate data panel
		dataPanel.add(triggerPanel);				 
		dataPanel.add(disableLoginCB);
		
		disableLoginPanel.add(disableLoginL);
		disableLoginPanel.add(disableLoginTF);
		dataPanel.add(disableLoginPanel);
		
		dataPanel.add(dropConnectionCB);
		
		dropConnectionPanel.add(dropConnectionL);
		dropConnectionPanel.add(dropConnectionTF);
		dataPanel.add(dropConnectionPanel);

		// build border area
		borderPanel.add(new Canvas(), BorderLayout.WEST);
		
		// add dataPanel to border panel
		borderPanel.add(dataPanel, BorderLayout.CENTER);		

		// add the scroll pane
		JScrollPane scrollPane = new JScrollPane(borderPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setBorder(new EmptyBorder(0,0,0,0));

		this.setLayout(new BorderLayout(0,0));
		this.add(scrollPane, BorderLayout.CENTER);

		// Listeners are attached only after every control exists, because each handler calls
		// updateControls, which touches all of them.
		triggerCB.addActionListener(this);
		disableLoginCB.addActionListener(this);
		dropConnectionCB.addActionListener(this);
		triggerTF.addIntegerSpinnerListener(this);
		disableLoginTF.addIntegerSpinnerListener(this);
		dropConnectionTF.addIntegerSpinnerListener(this);		

		// Focus within the property book should reside on this property tab.
		propertyBook.getComponent().requestFocus();
		// Sets enablement for the current check box state; with full rights and nothing selected,
		// only triggerCB stays enabled.
		updateControls();
	}

	private void updateControls()
	{
		// Editing needs both read and write rights, and without them every control, triggerCB
		// included, is disabled. With them, triggerCB gates the two sub-option check boxes, and
		// each of those gates its own label and spinner. For example, trigger on with disable
		// login off enables both check boxes and the trigger row, but not the disable-login row.
		if (rights[0].hasWriteRights() && rights[0].hasReadRights())
		{

			if (triggerCB.isSelected() == true)
			{
				triggerTF.setEnabled(true);
				triggerL.setEnabled(true);
				disableLoginCB.setEnabled(true);
				dropConnectionCB.setEnabled(true);
				
				if (disableLoginCB.isSelected())
				{
					disableLoginTF.setEnabled(true);
					disableLoginL.setEnabled(true);
				}
				else
				{
					disableLoginTF.setEnabled(false);
					disableLoginL.setEnabled(false);				
				}

				if (dropConnectionCB.isSelected())
				{
					dropConnectionTF.setEnabled(true);
					dropConnectionL.setEnabled(true);					
				}
				else
				{
					dropConnectionTF.setEnabled(false);
					dropConnectionL.setEnabled(false);					
				}
			}
			else
			{
				disableLoginCB.setEnabled(false);
				dropConnectionCB.setEnabled(false);
				triggerL.setEnabled(false);
				disableLoginL.setEnabled(false);
				dropConnectionL.setEnabled(false);
				triggerTF.setEnabled(false);
				disableLoginTF.setEnabled(false);
				dropConnectionTF.setEnabled(false);
			}
		}
		else
		{
			//
			// Disable the controls if no read write rights
			//
			triggerCB.setEnabled(false);
			disableLoginCB.setEnabled(false);
			dropConnectionCB.setEnabled(false);
			triggerL.setEnabled(false);
			disableLoginL.setEnabled(false);
			dropConnectionL.setEnabled(false);
			triggerTF.setEnabled(false);
			disableLoginTF.setEnabled(false);
			dropConnectionTF.setEnabled(false);
		}
	}

	protected void readData()
	{
		DataInputStream inStream;
		Entry entry;

		// Without read rights nothing is loaded and only updateControls runs, which then disables
		// everything because editing also needs read rights.
		if (rights[0].hasReadRights() == true)
		{

			if (ioBuffer == null)
			{
			}

			ioBuffer = new StreamValueIOBuffer(nsObj, "zenzfsProcedure");
			inStream = ioBuffer.GetInputStream();

			// A null stream means the attribute holds no value; the controls keep their defaults
			// and the method returns before reaching updateControls.
			if (inStream == null)
			{
				// no stream value to read
				ioBuffer.CloseInputStream();
				return;
			}

			entry = new Entry();
			// read the header
			try
			{
				// The header is read first so its type can be checked before the body is decoded
				// by a DownProcedureEntry built from that header.
				entry.ReadHeader(inStream);

				// 1012 is the down procedure entry type
				if (entry.GetType() == Entry.TYPE_DOWN_SERVER_PROCEDURE)
				{
					procedureObject = new DownProcedureEntry(entry);
					procedureObject.Read(inStream, false);
					ioBuffer.CloseInputStream();
				}
				else // error not the right entry type
				{
					ioBuffer.CloseInputStream();
					return;
				}
			}
			catch (IOException e)
			{
				ioBuffer.CloseInputStream();
				return;
			}

			// This point is reached only after a successful decode, so procedureObject holds the
			// freshly read entry.
			triggerTF.setIntValue(procedureObject.triggerMinutes);
			disableLoginTF.setIntValue(procedureObject.disableLoginMinutes);				
			dropConnectionTF.setIntValue(procedureObject.dropConnectionSeconds);

			// Flags are stored as ints and only the value 1 selects a check box; any other value,
			// such as 0 or 2, clears it.
			if (procedureObject.triggerOn == 1)
			{
				triggerCB.setSelected(true);
			}
			else
			{
				triggerCB.setSelected(false);
			}

			if (procedureObject.disableLoginOn == 1)
			{
				disableLoginCB.setSelected(true);
			}
			else
			{
				disableLoginCB.setSelected(false);
			}

			if (procedureObject.dropConnectionOn == 1)
			{
				dropConnectionCB.setSelected(true);
			}
			else
			{
				dropConnectionCB.setSelected(false);
			}
		}
		updateControls();
	}

	/**
	 * Nothing is written without read and write rights, yet the method still returns true. The
	 * entry is rebuilt from the current controls rather than from the one that was read. false is
	 * returned when no output stream is available or the entry cannot be written.
	 */
	public boolean saveData()
	{
		DataOutputStream outStream;

		if (rights[0].hasWriteRights() && rights[0].hasReadRights())
		{
			outStream = ioBuffer.GetOutputStream();
			// The entry is built before the null check, so procedureObject is replaced even when
			// nothing ends up being written.
			procedureObject = new DownProcedureEntry();

			if (outStream == null)
			{
				ioBuffer.CloseOutputStream();
				return false;
			}

			// Each check box maps back to 1 or 0, matching readData's test against 1.
			if (triggerCB.isSelected())
			{
				procedureObject.triggerOn = 1;
			}
			else
			{
				procedureObject.triggerOn = 0;
			}
			
			if (disableLoginCB.isSelected())
			{
				procedureObject.disableLoginOn = 1;
			}
			else
			{
				procedureObject.disableLoginOn = 0;
			}

			if (dropConnectionCB.isSelected())
			{
				procedureObject.dropConnectionOn = 1;
			}
			else
			{
				procedureObject.dropConnectionOn = 0;
			}

			procedureObject.triggerMinutes = triggerTF.getIntValue();
			procedureObject.disableLoginMinutes = disableLoginTF.getIntValue();
			procedureObject.dropConnectionSeconds = dropConnectionTF.getIntValue();

			try
			{
				// On IOException the stream is closed and ioBuffer.SaveData is skipped, so nothing
				// reaches the attribute.
				procedureObject.Write(outStream);
			}
			catch (IOException e)
			{
				ioBuffer.CloseOutputStream();
				return false;
			}

			// ioBuffer.SaveData is reached only on this success path, and the output stream is
			// closed before it.
			ioBuffer.CloseOutputStream();
			ioBuffer.SaveData();

		}
		return true;
	}
}
