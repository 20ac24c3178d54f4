package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The database location policy's page for distributions: the database object the distributors
 * log their events to (zenlocZFSDatabaseObject), typed or chosen with the browse button. A name
 * that is not a database object of the tree is refused when the page is left.
 */
public final class DatabasePolicyPanel extends AdminPage implements ActionListener
{
	private static final String DB_ATTRIBUTE = "zenlocZFSDatabaseObject";
	private static final String DB_CLASS = "zendbDatabase";

	private Rights rights[];
	private NTextField databaseTF;
	private JButton browseButton;

	public DatabasePolicyPanel(InitSnapinInfo initInfo, AdminPageSnapin ps, NSObject object)
	{
		super(initInfo, ps, object);
	}

	public String[] getHandledAttributeNames()
	{
		return new String[] { DB_ATTRIBUTE };
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe,
			((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe), getHandledAttributeNames());
	}

	protected void layoutControls()
	{
		setLayout(new BorderLayout());
		JPanel mainPanel = new JPanel(new BorderLayout(0, 2));
		JLabel label = new JLabel();
		databaseTF = new NTextField(20);
		browseButton = new JButton(uicommon.getImageIcon("Browser.gif"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(22, 22);
			}
		};
		browseButton.getAccessibleContext().setAccessibleName(TEDSnapins.getString("zfsDBBrowseKey"));
		browseButton.addActionListener(this);
		databaseTF.addKeyListener(new KeyAdapter()
		{
			public void keyReleased(KeyEvent e)
			{
				propertyBook.setModified(true, pageSnapin);
			}
		});
		if (!((NDSPropertyRights)rights[0]).canModify())
		{
			label.setEnabled(false);
			databaseTF.setEnabled(false);
			databaseTF.setEditable(false);
			browseButton.setEnabled(false);
		}
		Loc.setText(label, databaseTF, TEDSnapins.getString("zfsDBObjectKey"));

		JPanel textPanel = new JPanel(new BorderLayout(2, 0));
		textPanel.add(databaseTF, BorderLayout.CENTER);
		textPanel.add(browseButton, BorderLayout.EAST);
		mainPanel.add(label, BorderLayout.NORTH);
		mainPanel.add(textPanel, BorderLayout.CENTER);
		add(mainPanel, BorderLayout.NORTH);
	}

	protected void readData()
	{
		String dn = CAttribReader.readSTRING((NDSObjectAttribute)nsObj.getAttribute(DB_ATTRIBUTE), null);
		databaseTF.setText(dn == null ? "" : dn);
		databaseTF.setModified(false);
	}

	public void actionPerformed(ActionEvent e)
	{
		ObjectEntrySelector oes = new ObjectEntrySelector(parentFrame,
			nsObj.getObjectEntry().getParent());
		oes.setFilter("", new String[] { DB_CLASS });
		oes.setSelectionMode(0);
		oes.show();
		ObjectEntry[] selected = oes.getSelectedObjectEntries();
		if (selected != null && selected.length > 0)
		{
			NDSNamespace ns = (NDSNamespace)selected[0].getObjectType().getNamespace();
			databaseTF.setText(ns.getUnrootedName(selected[0]));
			databaseTF.setModified(true);
			propertyBook.setModified(true, pageSnapin);
		}
	}

	/** Leaving the page is refused while the name is not an empty field or a database object. */
	public boolean killActive()
	{
		String dn = databaseTF.getText().trim();
		if (dn.length() > 0 && !isDatabase(dn))
		{
			new NMsgBox(parentFrame, TEDSnapins.getString("errorKey"),
				TEDSnapins.getString("zfsDBInvalidKey"), 1).show();
			fixFocus();
			databaseTF.requestFocus();
			return false;
		}
		return super.killActive();
	}

	private boolean isDatabase(String dn)
	{
		try
		{
			ObjectEntry root = nsObj.getObjectEntry().getRoot();
			ObjectEntry oe = ((AdminNamespace)nsObj.getObjectEntry().getObjectType().getNamespace())
				.getObjectEntry(root, dn);
			return oe != null && DB_CLASS.equals(oe.getObjectType().getName());
		}
		catch (SPIException e)
		{
			return false;
		}
	}

	public boolean saveData()
	{
		if (!databaseTF.isModified())
			return true;
		String dn = databaseTF.getText().trim();
		try
		{
			NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute(DB_ATTRIBUTE);
			if (attrib != null)
				CAttribModifier.modifyString(attrib, dn, NDSSyntax.SYN_DIST_NAME);
			else
				CAttribCreator.createString(nsObj, DB_ATTRIBUTE, dn, NDSSyntax.SYN_DIST_NAME, null);
		}
		catch (SPIException e)
		{
			new NSPIExceptionMsgBox(shell, e, TEDSnapins.getString("errorWritingKey")).setVisible(true);
			return false;
		}
		databaseTF.setModified(false);
		return true;
	}
}
