/*
 * Builds and drives the broadcast notification page of a server downing policy, editing one stream
 * attribute named zenzfsBroadcastMessage through a DownBroadcastEntry. checkRights stores the
 * effective rights that updateControls, readData and saveData read at index 0, so it must run
 * before them. readData creates a StreamValueIOBuffer and decodes the entry into two check boxes,
 * a spinner and two text areas. While it loads, it sets readingData so that its own text changes
 * are not taken as edits. saveData reuses that buffer to write an entry built from the controls,
 * and the send check box gates every other control.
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
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.zenworks.common.admin.util.StreamValueIOBuffer;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.application.zenworks.services.cmf.DownBroadcastEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.BevelBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public final class ServerDowningNotificationBroadcastPanel extends AdminPage implements ActionListener, DocumentListener,
		IntegerSpinnerListener
{
	private JCheckBox sendMsgCB;
	private JCheckBox includeCB;

	private JLabel howManyTimesL;
	private JLabel customTextL;

	private IntegerSpinner timesTF;

	/**
	 * customTextTA is the editable message body; includeTA cannot be typed in, starts with a
	 * resource text, is replaced by the stored includeText on read, and its content is saved back
	 * as well.
	 */
	private JTextArea customTextTA;
	private JTextArea includeTA;
	
	private DownBroadcastEntry broadcastObject;
	private StreamValueIOBuffer ioBuffer;

	private JScrollPane scrollCustomPane;
	private JScrollPane scrollIncludePane;

	private Rights[] rights;
	/**
	 * True only while readData runs; the document listener checks it so that setText calls made
	 * while loading do not mark the page modified.
	 */
	private boolean readingData;

	public ServerDowningNotificationBroadcastPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject object)
	{
		super(info, pageSnapin, object);
		// The layout is set here because layoutControls adds its components to this panel by
		// BorderLayout position.
		setLayout(new BorderLayout(10,30));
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
	 * Both check boxes refresh enablement and mark the page modified; includeCB does the refresh
	 * first and sendMsgCB does it second.
	 */
	public void actionPerformed(ActionEvent event)
	{
		if (event.getSource() == includeCB)
		{
			updateControls();
			propertyBook.setModified(true, pageSnapin);
			return;
		}
		if (event.getSource() == sendMsgCB)
		{
			propertyBook.setModified(true, pageSnapin);
			updateControls();
			return;
		}
	}

	/**
	 * Only inserts and removals mark the page modified, while attribute-only document changes are
	 * ignored.
	 */
	public void changedUpdate(DocumentEvent event)
	{
	}

	public void insertUpdate(DocumentEvent event)
	{
		if (!readingData)
		{
			propertyBook.setModified(true, pageSnapin);
		}
	}

	public void removeUpdate(DocumentEvent event)
	{
		if (!readingData)
		{
			propertyBook.setModified(true, pageSnapin);
		}
	}
	
	public void integerSpinnerChanged(IntegerSpinnerEvent e)
	{
		Object theEventSource = e.getSource();
		// timesTF is the only spinner registered with this listener.
		if (theEventSource == timesTF)
		{
			propertyBook.setModified(true, pageSnapin);
			updateControls();
		}
	}
	
	public void focusGained(FocusEvent event)
	{
	}

	public void focusLost(FocusEvent event)
	{
	}	
	
	public void shutdownSnapin()
	{
		super.shutdownSnapin();
	}

	public String[] getHandledAttributeNames()
	{
		return new String[] { "zenzfsBroadcastMessage" };
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry objectEntry = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) objectEntry.getObjectType().getNamespace();
		// Asks the namespace for the authenticated identity's effective rights to the handled
		// attribute; the casts require an NDSNamespace that also implements the admin and
		// authentication interfaces.
		rights = ((AdminNamespace) ns).getPropertyEffectiveRights(objectEntry, ((AuthenticationNamespace) ns)
				.getAuthenticatedIdentity(objectEntry), getHandledAttributeNames());
	}

	protected void layoutControls()
	{
		sendMsgCB = new JCheckBox(new String(res.getString("NOTIFICATION_SEND_MESSAGE")));
		includeCB = new JCheckBox(new String(res.getString("NOTIFICATION_LAST_LINE")));
		howManyTimesL = new JLabel(new String(res.getString("NOTIFICATION_HOW_MANY_TIMES")));
		customTextL = new JLabel(new String(res.getString("NOTIFICATION_CUSTOM")));

		customTextTA = new NTextArea(5, 1);
		includeTA = new NTextArea(2, 1);

		Loc.setText(sendMsgCB, res.getString("NOTIFICATION_SEND_MESSAGE"));
		Loc.setText(includeCB, res.getString("NOTIFICATION_LAST_LINE"));
		Loc.setText(customTextL, customTextTA, res.getString("NOTIFICATION_CUSTOM"));

		includeTA.setBorder(new BevelBorder(BevelBorder.LOWERED));
		includeTA.setText(new String(res.getString("NOTIFICATION_RO_MESSAGE")));

		// includeTA cannot be edited by the user and is painted with the label's background
		// colour.
		customTextTA.setLineWrap(true);
		includeTA.setLineWrap(true);
		includeTA.setEditable(false);
		includeTA.setBackground(customTextL.getBackground());

		// Starts at 10 until readData loads the stored count.
		timesTF = new IntegerSpinner("10", 6, 0L, 999999L);
		
		Loc.setText(howManyTimesL, timesTF, res.getString("NOTIFICATION_HOW_MANY_TIMES"));		

		scrollCustomPane = new JScrollPane();
		scrollCustomPane.getViewport().add(customTextTA);
		scrollIncludePane = new JScrollPane(includeTA);

		// build panels
		JPanel timesAndIncludePanel = new JPanel(new BorderLayout(15, 15));
		JPanel customPanel = new JPanel(new BorderLayout(15, 15));
		JPanel howManyPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JPanel includePanel = new JPanel(new BorderLayout(15, 15));

		// populate built panels
		howManyPanel.add(howManyTimesL);
		howManyPanel.add(timesTF);
		
		timesAndIncludePanel.add(howManyPanel, BorderLayout.CENTER);
		
		customPanel.add(customTextL, BorderLayout.NORTH);			
		customPanel.add(scrollCustomPane, BorderLayout.CENTER);			

		includePanel.add(includeCB, BorderLayout.NORTH);
		includePanel.add(scrollIncludePane, BorderLayout.CENTER);				

		// add includePanel to customPanel
		customPanel.add(includePanel, BorderLayout.SOUTH);
		
		JPanel resultPanel = new JPanel(new BorderLayout(15,15));
		resultPanel.add(timesAndIncludePanel, BorderLayout.NORTH);
		resultPanel.add(customPanel, BorderLayout.CENTER);
		
		// populate main panel
		this.add(sendMsgCB, BorderLayout.NORTH);		
		this.add(new Canvas(), BorderLayout.WEST);
		this.add(resultPanel, BorderLayout.CENTER);
		this.add(new Canvas(), BorderLayout.SOUTH);		

		// Enablement is set before any listener is attached; with full rights and sendMsgCB
		// unselected, only sendMsgCB is enabled.
		updateControls();

		// Only customTextTA's document is watched, since includeTA is not editable, so typing can
		// change only the custom text.
		customTextTA.getDocument().addDocumentListener(this);
		includeCB.addActionListener(this);
		sendMsgCB.addActionListener(this);
		timesTF.addIntegerSpinnerListener(this);
	}

	private void updateControls()
	{
		// Read and write rights are both required. Then sendMsgCB gates all the other controls and
		// includeCB further gates includeTA; for example, send on with include off enables
		// everything except includeTA.
		if (rights[0].hasReadRights() && rights[0].hasWriteRights())
		{
			if (sendMsgCB.isSelected() == true)
			{
				includeCB.setEnabled(true);
				howManyTimesL.setEnabled(true);
				customTextL.setEnabled(true);
				customTextTA.setEnabled(true);
				timesTF.setEnabled(true);
				if (includeCB.isSelected())
				{
					includeTA.setEnabled(true);
				}
				else
				{
					includeTA.setEnabled(false);
				}
			}
			else
			{
				includeCB.setEnabled(false);
				howManyTimesL.setEnabled(false);
				customTextL.setEnabled(false);
				customTextTA.setEnabled(false);
				includeTA.setEnabled(false);
				timesTF.setEnabled(false);
			}
		}
		else
		{
			//
			// Disable the controls if no read write rights
			//
			sendMsgCB.setEnabled(false);
			includeCB.setEnabled(false);
			howManyTimesL.setEnabled(false);
			customTextL.setEnabled(false);
			customTextTA.setEnabled(false);
			includeTA.setEnabled(false);
			timesTF.setEnabled(false);
		}
	}

	protected void readData()
	{
		DataInputStream inStream;
		Entry entry;

		// Set before any text is loaded and cleared on every return path below, the early ones
		// included, so that later typing counts as an edit again.
		readingData = true;
		if (rights[0].hasReadRights() == true)
		{

			if (ioBuffer == null)
			{
			}

			ioBuffer = new StreamValueIOBuffer(nsObj, "zenzfsBroadcastMessage");
			inStream = ioBuffer.GetInputStream();

			// With no stored value the controls keep their layout defaults, but enablement is
			// still refreshed.
			if (inStream == null)
			{
				// no stream value to read
				ioBuffer.CloseInputStream();
				updateControls();
				readingData = false;
				return;
			}

			entry = new Entry();
			// read the header
			try
			{
				// The header is read first so its type can be checked; only a broadcast entry is
				// decoded, and any other type leaves the controls untouched.
				entry.ReadHeader(inStream);

				// 1014 is the broadcast entry type
				if (entry.GetType() == Entry.TYPE_DOWN_SERVER_BROADCAST)
				{
					broadcastObject = new DownBroadcastEntry(entry);
					broadcastObject.Read(inStream, false);
					ioBuffer.CloseInputStream();
				}
				else // error not the right entry type
				{
					ioBuffer.CloseInputStream();
					updateControls();
					readingData = false;
					return;
				}
			}
			catch (IOException e)
			{
				ioBuffer.CloseInputStream();
				updateControls();
				readingData = false;
				return;
			}

			timesTF.setIntValue(broadcastObject.howManyTimes);

			// Only the value 1 selects a check box. setSelected fires no ActionEvent, so these
			// calls do not mark the page modified.
			if (broadcastObject.sendMsg == 1)
			{
				sendMsgCB.setSelected(true);
			}
			else
			{
				sendMsgCB.setSelected(false);
			}

			if (broadcastObject.include == 1)
			{
				includeCB.setSelected(true);
			}
			else
			{
				includeCB.setSelected(false);
			}

			// These setText calls raise document events on customTextTA, which the readingData
			// flag suppresses.
			customTextTA.setText(broadcastObject.customText);
			includeTA.setText(broadcastObject.includeText);
		}
		updateControls();
		readingData = false;
	}

	/**
	 * Nothing is written without read and write rights, yet the method still returns true. The
	 * entry is rebuilt from the current controls. false is returned when no output stream is
	 * available or the entry cannot be written.
	 */
	public boolean saveData()
	{
		DataOutputStream outStream;

		if (rights[0].hasWriteRights() && rights[0].hasReadRights())
		{
			outStream = ioBuffer.GetOutputStream();
			// The new entry is built from the controls alone, so no field of the entry read
			// earlier carries over.
			broadcastObject = new DownBroadcastEntry();

			if (outStream == null)
			{
				ioBuffer.CloseOutputStream();
				return false;
			}

			if (sendMsgCB.isSelected())
			{
				broadcastObject.sendMsg = 1;
			}
			else
			{
				broadcastObject.sendMsg = 0;
			}

			if (includeCB.isSelected())
			{
				broadcastObject.include = 1;
			}
			else
			{
				broadcastObject.include = 0;
			}

			broadcastObject.howManyTimes = timesTF.getIntValue();
			broadcastObject.customText = customTextTA.getText();
			// includeTA's text is saved as shown, which is either the stored includeText or the
			// resource default when nothing was read.
			broadcastObject.includeText = includeTA.getText();

			try
			{
				// On IOException the stream is closed and ioBuffer.SaveData is skipped, so nothing
				// is saved.
				broadcastObject.Write(outStream);
			}
			catch (IOException e)
			{
				ioBuffer.CloseOutputStream();
				return false;
			}

			ioBuffer.CloseOutputStream();
			ioBuffer.SaveData();
		}
		return true;
	}
}
