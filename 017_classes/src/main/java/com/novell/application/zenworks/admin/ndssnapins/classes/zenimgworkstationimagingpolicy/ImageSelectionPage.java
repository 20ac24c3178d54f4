package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The image selection rules of an imaging policy: a table of rules and the image each selects,
 * checked in table order, with buttons to add, remove, edit and reorder them. commit writes the
 * rules into the object before the snap-in saves it.
 */
public class ImageSelectionPage extends AdminPage implements ActionListener, ListSelectionListener
{
	private static final String A_IMAGE_SELECTION = "zenimgImageSelection";

	private boolean m_bIsWSPolicy;
	private ObjectEntry oe;
	private NDSNamespace ns;
	private Rights rights[] = null;

	private JLabel m_rulesLabel;
	private JTable m_rulesTable;
	private ImageSelectionTableModel m_tableModel;
	private JButton m_addButton;
	private JButton m_removeButton;
	private JButton m_propertiesButton;
	private JButton m_moveUpButton;
	private JButton m_moveDownButton;

	public ImageSelectionPage(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj, boolean isWSPolicy)
	{
		super(snapinInfo, snapin, obj);
		m_bIsWSPolicy = isWSPolicy;
		oe = super.nsObj.getObjectEntry();
		ns = (NDSNamespace) oe.getObjectType().getNamespace();
	}

	public String[] getHandledAttributeNames()
	{
		return new String[] { A_IMAGE_SELECTION };
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry currentUser = ((AuthenticationNamespace) ns).getAuthenticatedIdentity(oe);
		rights = ((AdminNamespace) ns).getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames());
	}

	protected void layoutControls()
	{
		setLayout(new BorderLayout(10, 10));

		JLabel message = new JLabel(ZENImgWorkstationImagingPolicy.getString(
			m_bIsWSPolicy ? "RES_IMAGE_SEL_WORKSTATION_MSG" : "RES_IMAGE_SEL_SERVER_MSG"));

		m_tableModel = new ImageSelectionTableModel(ns);
		m_rulesTable = new JTable(m_tableModel);
		m_rulesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_rulesTable.getSelectionModel().addListSelectionListener(this);
		m_rulesLabel = new JLabel();
		Loc.setText(m_rulesLabel, m_rulesTable, ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_SEL_FILES_LABEL"));

		m_addButton = button("RES_IMAGE_SEL_ADD_BUTTON");
		m_removeButton = button("RES_IMAGE_SEL_REMOVE_BUTTON");
		m_propertiesButton = button("RES_IMAGE_SEL_PROPERTIES_BUTTON");
		m_moveUpButton = button("RES_IMAGE_SEL_MOVEUP_BUTTON");
		m_moveDownButton = button("RES_IMAGE_SEL_MOVEDOWN_BUTTON");
		JPanel buttons = new JPanel(new GridLayout(0, 1, 5, 5));
		buttons.add(m_addButton);
		buttons.add(m_removeButton);
		buttons.add(m_propertiesButton);
		buttons.add(m_moveUpButton);
		buttons.add(m_moveDownButton);
		JPanel east = new JPanel(new BorderLayout());
		east.add(buttons, BorderLayout.NORTH);

		JPanel rules = new JPanel(new BorderLayout(5, 5));
		rules.add(m_rulesLabel, BorderLayout.NORTH);
		rules.add(new JScrollPane(m_rulesTable), BorderLayout.CENTER);
		rules.add(east, BorderLayout.EAST);

		add(message, BorderLayout.NORTH);
		add(rules, BorderLayout.CENTER);
		enableControls();
	}

	private JButton button(String key)
	{
		JButton button = new JButton();
		Loc.setText(button, ZENImgWorkstationImagingPolicy.getString(key));
		button.addActionListener(this);
		return button;
	}

	protected void readData()
	{
		ImageSelectionAttribute attr = ImageSelectionAttributeCreatorReaderModifier.read(
			(NDSObjectAttribute) super.nsObj.getAttribute(A_IMAGE_SELECTION));
		m_tableModel.load(attr != null ? attr : new ImageSelectionAttribute());
		if (m_tableModel.getRowCount() > 0)
			m_rulesTable.setRowSelectionInterval(0, 0);
		enableControls();
	}

	/**
	 * The rules are written by commit, which the snap-in calls before it saves the object.
	 */
	public boolean saveData()
	{
		return true;
	}

	/**
	 * Writes the rules into the object; with no rules left the attribute is deleted.
	 */
	public void commit()
	{
		if (!canModify())
			return;
		try
		{
			if (m_tableModel.getRowCount() == 0)
			{
				if (super.nsObj.getAttribute(A_IMAGE_SELECTION) != null)
					super.nsObj.deleteAttribute(A_IMAGE_SELECTION);
			}
			else
				ImageSelectionAttributeCreatorReaderModifier.save(super.nsObj, m_tableModel.getImageSelectionAttribute(), A_IMAGE_SELECTION);
		}
		catch (NamespaceException e)
		{
			throw new AdminError(2, getClass());
		}
		catch (com.novell.admin.ns.ComponentCreationException e)
		{
			throw new AdminError(3, getClass());
		}
		catch (SPIException e)
		{
			throw new AdminError(2, getClass());
		}
		catch (java.io.IOException e)
		{
			throw new AdminError(2, getClass());
		}
	}

	private boolean canModify()
	{
		return rights != null && rights[0].hasWriteRights();
	}

	private void enableControls()
	{
		boolean modify = canModify();
		int row = m_rulesTable.getSelectedRow();
		m_rulesLabel.setEnabled(modify);
		m_rulesTable.setEnabled(modify);
		m_addButton.setEnabled(modify);
		m_removeButton.setEnabled(modify && row >= 0);
		m_propertiesButton.setEnabled(modify && row >= 0);
		m_moveUpButton.setEnabled(modify && row > 0);
		m_moveDownButton.setEnabled(modify && row >= 0 && row < m_tableModel.getRowCount() - 1);
	}

	public void valueChanged(ListSelectionEvent e)
	{
		enableControls();
	}

	public void actionPerformed(ActionEvent e)
	{
		int row = m_rulesTable.getSelectedRow();
		Object source = e.getSource();
		if (source == m_addButton)
		{
			ImageSelectionDialog dlg = new ImageSelectionDialog(super.parentFrame, super.shell,
				ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_SEL_DLG_NEW_CAPTION"), null, null, oe, ns);
			dlg.setLocationRelativeTo(this);
			dlg.setVisible(true);
			fixFocus();
			// a null expression means the dialog was cancelled
			if (dlg.getExpression() != null)
			{
				m_tableModel.add(dlg.getExpression(), dlg.getImage());
				row = m_tableModel.getRowCount() - 1;
				modified(row);
			}
		}
		else if (source == m_propertiesButton && row >= 0)
		{
			ImageSelectionDialog dlg = new ImageSelectionDialog(super.parentFrame, super.shell,
				ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_SEL_DLG_PROP_CAPTION"),
				m_tableModel.getExpression(row), m_tableModel.getImage(row), oe, ns);
			dlg.setLocationRelativeTo(this);
			dlg.setVisible(true);
			fixFocus();
			if (dlg.getExpression() != null)
			{
				m_tableModel.modify(row, dlg.getExpression(), dlg.getImage());
				modified(row);
			}
		}
		else if (source == m_removeButton && row >= 0)
		{
			m_tableModel.remove(row);
			modified(Math.min(row, m_tableModel.getRowCount() - 1));
		}
		else if (source == m_moveUpButton && row > 0)
		{
			m_tableModel.swap(row - 1, row);
			modified(row - 1);
		}
		else if (source == m_moveDownButton && row >= 0 && row < m_tableModel.getRowCount() - 1)
		{
			m_tableModel.swap(row, row + 1);
			modified(row + 1);
		}
	}

	/**
	 * Marks the page changed and selects the given row (none when it is -1).
	 */
	private void modified(int row)
	{
		if (row >= 0)
			m_rulesTable.setRowSelectionInterval(row, row);
		else
			m_rulesTable.clearSelection();
		enableControls();
		super.propertyBook.setModified(true, super.pageSnapin);
	}
}
