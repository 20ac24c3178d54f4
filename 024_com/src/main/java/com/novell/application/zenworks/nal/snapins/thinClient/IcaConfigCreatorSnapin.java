package com.novell.application.zenworks.nal.snapins.thinClient;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.snapins.creator.CreatorSnapinContext;
import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.nal.common.lib.deframe.DeframeConstants;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Creates an ICA configuration object (deframeICAConfig) in the selected container: the name,
 * and the AppSrv.ini and WfClient.ini files whose contents the object keeps in its
 * deframeAppSrvIniFile and deframeWfClientIniFile streams. A file that cannot be read creates
 * nothing; the dialog can stay for another object and show the new object's details.
 */
public final class IcaConfigCreatorSnapin implements ExternalCreatorSnapin, ActionListener
{
	private Shell shell;
	private ObjectEntry parentOE;
	private JDialog dialog;
	private JTextField nameTF;
	private JTextField appSrvTF;
	private JTextField wfClientTF;
	private JCheckBox anotherCB;
	private JCheckBox detailsCB;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;

	public boolean initSnapin(InitSnapinInfo info)
	{
		shell = info.getShell();
		CreatorSnapinContext context = (CreatorSnapinContext)info.getSnapinContext();
		if (context != null)
			parentOE = context.getObjectEntry();
		else
		{
			ObjectEntryCollection selections = shell.getCurrentSelections();
			parentOE = selections.hasNoElements() ? shell.getTreeSelection() : selections.getFirstElement();
		}
		return parentOE != null;
	}

	public void shutdownSnapin()
	{
	}

	public String getSnapinName()
	{
		return application.getString("ID_ICA_CRT_SNAPIN_NAME");
	}

	public String getSnapinDescription()
	{
		return application.getString("ID_ICA_CRT_SNAPIN_DESC");
	}

	/**
	 * Shows the creation dialog (modal) until it is cancelled or an object is created without
	 * "Create another".
	 */
	public void execute()
	{
		dialog = new JDialog(shell.getShellFrame(), application.getString("ID_ICA_CRT_NEW_ICA_OBJ"), true);
		JPanel fields = new JPanel(new GridLayout(0, 1, 0, 2));
		nameTF = field(fields, "ID_ICA_CRT_OBJ_NAME");
		appSrvTF = field(fields, "ID_ICA_CRT_APP_SRV_PATH");
		wfClientTF = field(fields, "ID_ICA_CRT_WFCLIENT_PATH");
		anotherCB = new JCheckBox();
		Loc.setText(anotherCB, application.getString("ID_ICA_CRT_ANOTHER"));
		detailsCB = new JCheckBox();
		Loc.setText(detailsCB, application.getString("ID_ICA_CRT_SHOW_DETAILS"));
		fields.add(anotherCB);
		fields.add(detailsCB);
		fields.setBorder(BorderFactory.createEmptyBorder(10, 10, 5, 10));

		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		okButton = new JButton(application.getString("ID_OK"));
		cancelButton = new JButton(application.getString("ID_CANCEL"));
		helpButton = new JButton();
		Loc.setText(helpButton, application.getString("ID_ICA_CRT_HELP"));
		buttons.add(okButton);
		buttons.add(cancelButton);
		buttons.add(helpButton);
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		helpButton.addActionListener(this);

		dialog.getContentPane().setLayout(new BorderLayout());
		dialog.getContentPane().add(fields, BorderLayout.CENTER);
		dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
		dialog.getRootPane().setDefaultButton(okButton);
		dialog.pack();
		dialog.setLocationRelativeTo(shell.getShellFrame());
		dialog.setVisible(true);
	}

	private JTextField field(JPanel panel, String key)
	{
		JTextField field = new JTextField(30);
		JLabel label = new JLabel();
		Loc.setText(label, field, application.getString(key));
		panel.add(label);
		panel.add(field);
		return field;
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == cancelButton)
		{
			dialog.dispose();
		}
		else if (e.getSource() == helpButton)
		{
			shell.launchHelp("novellzenworks", "icaconfigobject", dialog);
		}
		else if (e.getSource() == okButton && nameTF.getText().trim().length() > 0)
		{
			ObjectEntry newOE = create(nameTF.getText().trim());
			if (newOE == null)
				return;
			shell.refreshCurrentView();
			if (detailsCB.isSelected())
				shell.showDetails(new DefaultObjectEntryCollection(newOE), false);
			if (anotherCB.isSelected())
			{
				nameTF.setText("");
				nameTF.requestFocus();
			}
			else
				dialog.dispose();
		}
	}

	/**
	 * Reads both files, then creates the object and writes their contents to its streams; null
	 * (after the message) when a file cannot be read or the creation fails.
	 */
	private ObjectEntry create(String name)
	{
		byte[] appSrv;
		byte[] wfClient;
		try
		{
			appSrv = read(appSrvTF.getText().trim());
			wfClient = read(wfClientTF.getText().trim());
		}
		catch (IOException ex)
		{
			new NMsgBox(dialog, application.getString("ID_ICA_CRT_NEW_ICA_OBJ"), application.getString("ID_ICA_CRT_CANT_OPEN_INI"), 3).show();
			return null;
		}
		try
		{
			NDSNamespace ns = (NDSNamespace)parentOE.getObjectType().getNamespace();
			AdminNamespace admin = (AdminNamespace)ns;
			ObjectEntry newOE = admin.createObjectEntry(parentOE, name, DeframeConstants.OBJECT_ICA_CONFIG);
			NDSAttributeDefinition def = (NDSAttributeDefinition)admin.getAttributeDefinition(newOE, "CN");
			ObjectAttribute naming = new NDSObjectAttribute(def);
			naming.addComponent(NDSSyntax.SYN_CI_STRING.createValueComponent(name));
			Vector attributes = new Vector(1);
			attributes.addElement(naming);
			admin.create(admin.createNSObject(newOE, attributes));

			NSObject object = admin.getDetails(newOE);
			CAttribCreator.createSTREAM(object, DeframeConstants.ATTRIB_APP_SRV_INI, appSrv, null);
			CAttribCreator.createSTREAM(object, DeframeConstants.ATTRIB_WFCLIENT_INI, wfClient, null);
			admin.update(object);
			return newOE;
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			new NMsgBox(dialog, application.getString("ID_ICA_CRT_NEW_ICA_OBJ"), application.getString("ID_ICA_CRT_GENERIC_ERROR"), 3).show();
			return null;
		}
	}

	private static byte[] read(String fileName) throws IOException
	{
		InputStream in = new FileInputStream(fileName);
		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
			return out.toByteArray();
		}
		finally
		{
			in.close();
		}
	}
}
