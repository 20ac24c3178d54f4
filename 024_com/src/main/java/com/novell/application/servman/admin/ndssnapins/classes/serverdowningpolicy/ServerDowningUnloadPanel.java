package com.novell.application.servman.admin.ndssnapins.classes.serverdowningpolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.servman.admin.ndssnapins.classes.shared.SharedUtil;
import com.novell.application.zenworks.common.admin.util.StreamValueIOBuffer;
import com.novell.application.zenworks.services.cmf.DownUnloadEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Ordered Unload page of the server down process policy: the NLMs and Java classes (network OS),
 * services (Windows) or processes (other platforms) that are unloaded, stopped or killed in the
 * listed order before the server goes down. Each one is a DownUnloadEntry (type 1019) in the
 * zenzfsProcesses stream, which the down server handler reads; the checkbox is the isOn of every
 * entry.
 */
public class ServerDowningUnloadPanel extends AdminPage implements ActionListener, ListSelectionListener
{
	private JCheckBox isOnCB;
	private NList unloadList;
	private JButton addButton;
	private JButton modifyButton;
	private JButton removeButton;
	private StreamValueIOBuffer ioBuffer;
	private Rights[] rights;
	private int platform;

	public ServerDowningUnloadPanel(InitSnapinInfo snapinInfo, AdminPageSnapin pg, NSObject nsobj)
	{
		super(snapinInfo, pg, nsobj);
		try
		{
			platform = SharedUtil.getPolicyPlatform(nsobj);
		}
		catch (Exception ee) {}
	}

	public String[] getHandledAttributeNames()
	{
		return new String[] { "zenzfsProcesses" };
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		AdminNamespace ns = (AdminNamespace)oe.getObjectType().getNamespace();
		ObjectEntry identity = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
		rights = ns.getPropertyEffectiveRights(oe, identity, getHandledAttributeNames());
	}

	protected void layoutControls()
	{
		String what = SharedUtil.getStringForDiffentPlatform(platform, new String[]{res.getString("PROCESSES"), res.getString("NLM_JAVAS"), res.getString("SERVICES"), res.getString("PROCESSES")});
		isOnCB = new JCheckBox();
		Loc.setText(isOnCB, MessageFormat.format(res.getString(platform == SharedUtil.NETWARE_OS ? "UNLOAD_LABEL_NETWARE" : "UNLOAD_LABEL"), new Object[] { what }));
		// not sorted: the list order is the unload order
		unloadList = new NList();
		unloadList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		addButton = new JButton();
		Loc.setText(addButton, res.getString("ADD"));
		modifyButton = new JButton();
		Loc.setText(modifyButton, res.getString("MODIFY"));
		removeButton = new JButton();
		Loc.setText(removeButton, res.getString("REMOVE"));
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(addButton);
		buttons.add(modifyButton);
		buttons.add(removeButton);
		setLayout(new BorderLayout(5, 5));
		add(isOnCB, BorderLayout.NORTH);
		add(unloadList, BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
		isOnCB.addActionListener(this);
		addButton.addActionListener(this);
		modifyButton.addActionListener(this);
		removeButton.addActionListener(this);
		unloadList.getList().addListSelectionListener(this);
		updateControls();
	}

	/** Editing needs read and write rights; the list and its buttons follow the checkbox. */
	private void updateControls()
	{
		boolean edit = rights != null && rights[0].hasReadRights() && rights[0].hasWriteRights();
		isOnCB.setEnabled(edit);
		boolean on = edit && isOnCB.isSelected();
		unloadList.getList().setEnabled(on);
		addButton.setEnabled(on);
		boolean selected = on && unloadList.getSelectedNode() != null;
		modifyButton.setEnabled(selected);
		removeButton.setEnabled(selected);
	}

	protected void readData()
	{
		unloadList.removeAllNodes();
		if (rights[0].hasReadRights())
		{
			ioBuffer = new StreamValueIOBuffer(nsObj, "zenzfsProcesses");
			DataInputStream dataStream = ioBuffer.GetInputStream();
			if (dataStream != null)
			{
				try
				{
					while (true)
					{
						Entry entry = new Entry();
						entry.ReadHeader(dataStream);
						if (entry.GetType() != Entry.TYPE_DOWN_SERVER_UNLOAD)
							break;
						DownUnloadEntry unload = new DownUnloadEntry(entry);
						unload.Read(dataStream, false);
						isOnCB.setSelected(unload.isOn == 1);
						unloadList.addNode(newNode(unload.entryName));
					}
				}
				catch (IOException ioe)
				{
					// the end of the stream
				}
			}
			ioBuffer.CloseInputStream();
		}
		updateControls();
	}

	public boolean saveData()
	{
		if (isOnCB.isSelected() && unloadList.getNumNodes() == 0)
		{
			new NMsgBox(parentFrame, res.getString("ERROR"), res.getString("EMPTY_CONDITION_LIST"), 3).setVisible(true);
			fixFocus();
			return false;
		}
		if (!rights[0].hasWriteRights())
			return true;
		if (ioBuffer == null)
			ioBuffer = new StreamValueIOBuffer(nsObj, "zenzfsProcesses");
		DataOutputStream dataStream = ioBuffer.GetOutputStream();
		DownUnloadEntry unload = new DownUnloadEntry();
		unload.isOn = isOnCB.isSelected() ? 1 : 0;
		unload.objectType = SharedUtil.getStringForDiffentPlatform(platform, new String[]{"Process", "NLM", "Service", "Process"});
		try
		{
			for (int i = 0; i < unloadList.getNumNodes(); i++)
			{
				unload.entryName = unloadList.getNodeAt(i).toString();
				unload.Write(dataStream);
			}
		}
		catch (IOException ioe)
		{
			ioBuffer.CloseOutputStream();
			return false;
		}
		ioBuffer.CloseOutputStream();
		return ioBuffer.SaveData() == 0;
	}

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if (source == addButton || source == modifyButton)
		{
			NListNode selected = unloadList.getSelectedNode();
			String old = source == modifyButton && selected != null ? selected.toString() : "";
			TextFieldDialog dialog = new TextFieldDialog(parentFrame,
				SharedUtil.getStringForDiffentPlatform(platform, new String[]{res.getString("NLM_DAEMON_SERVICE_LOADED"), res.getString("NLM_TITLE"), res.getString("SERVICE_TITLE"), res.getString("PROCESS_TITLE")}),
				SharedUtil.getStringForDiffentPlatform(platform, new String[]{res.getString("NLM_DAEMON_SERVICE_LOADEDLABEL"), res.getString("NLMLOADEDLABEL"), res.getString("SERVICE_LOADEDLABEL"), res.getString("PROCESS_LOADEDLABEL")}),
				old);
			String name = dialog.isOkClicked() ? dialog.getTextFieldText().trim() : "";
			if (name.length() != 0 && !name.equalsIgnoreCase(old))
			{
				if (findInList(name) != -1)
					new NMsgBox(parentFrame, res.getString("ERROR"), res.getString("ALREADY_EXISTS"), 3).setVisible(true);
				else if (source == addButton)
					unloadList.addNode(newNode(name));
				else
				{
					int index = unloadList.getSelectedIndex();
					unloadList.removeNodeAt(index);
					unloadList.insertNodeAt(newNode(name), index);
				}
			}
		}
		else if (source == removeButton)
		{
			unloadList.removeNode(unloadList.getSelectedNode());
		}
		updateControls();
		if (source != isOnCB || unloadList.getNumNodes() != 0)
			propertyBook.setModified(true, pageSnapin);
	}

	public void valueChanged(ListSelectionEvent e)
	{
		updateControls();
	}

	private NListNode newNode(String name)
	{
		return new NListNode(name, uicommon.getImageIcon("NLM.gif"), 0);
	}

	private int findInList(String name)
	{
		for (int i = 0; i < unloadList.getNumNodes(); i++)
			if (unloadList.getNodeAt(i).toString().equalsIgnoreCase(name))
				return i;
		return -1;
	}
}
