/*
 * Edits one products-dat entry of the replace subtype through five text fields: the old ID and old
 * version to search for, and the new ID, version and description. setEntry builds the controls on
 * first use, keeps the entry, and copies its five strings into the fields with write-back switched
 * off. After that, each key release copies the text of the field that raised it into the matching
 * public field of that same entry object. It then tells the parent panel that something changed.
 */
package com.novell.application.servman.admin.ssp.classes.component.productsdat;

import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.application.zenworks.services.cmf.ProductsDatEntry;
import com.novell.utility.localization.Loc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ReplacePanel
extends JPanel
implements KeyListener
{
	/**
	 * Stays null until setEntry accepts an entry, so keyReleased writes nothing before then.
	 */
	private ProductsDatEntry	m_entry;

	private ProductsDatPanel	m_parent;

	private JTextField		m_oldID;
	private JTextField		m_oldVersion;
	private JTextField		m_id;
	private JTextField		m_version;
	private JTextField		m_description;

	/**
	 * False only while setEntry fills the fields, so loaded values are not treated as user edits.
	 */
	private boolean m_writeChanges;
	/**
	 * Set on the first layoutControls call, so the controls are built and the listeners added only
	 * once.
	 */
	private boolean m_initialized;

	public ReplacePanel(ProductsDatPanel parent)
	{
		m_parent = parent;
		m_writeChanges = true;
		m_initialized = false;
	}

	void layoutControls() throws Exception
	{
		if (m_initialized)
			return;
		m_initialized = true;

		int row = 0;
		this.setLayout(new GridBagLayout());

		// Create controls for the dialog's components.
		m_oldID = new JTextField();
		m_oldVersion = new JTextField();
		m_id = new JTextField();
		m_version = new JTextField();
		m_description = new JTextField();

		// Add the controls to the panel
		GridBagConstraints gc = NGridBag.getConstraints(0, 0, row);
		JLabel label = new JLabel(Res.getString("SEARCH_ID_LABEL"));
		Loc.setText(label, m_oldID, Res.getString("SEARCH_ID_LABEL"));
		this.add(label, gc);
		gc = NGridBag.getConstraints(1, 2, row);
		this.add(m_oldID, gc);
		row++;

		gc = NGridBag.getConstraints(0, 0, row);
		label = new JLabel(Res.getString("SEARCH_VERSION_LABEL"));
		Loc.setText(label, m_oldVersion, Res.getString("SEARCH_VERSION_LABEL"));
		this.add(label, gc);
		gc = NGridBag.getConstraints(1, 2, row);
		this.add(m_oldVersion, gc);
		row++;

		gc = NGridBag.getConstraints(0, 0, row);
		label = new JLabel(Res.getString("ID_LABEL"));
		Loc.setText(label, m_id, Res.getString("ID_LABEL"));
		this.add(label, gc);
		gc = NGridBag.getConstraints(1, 2, row);
		this.add(m_id, gc);
		row++;

		gc = NGridBag.getConstraints(0, 0, row);
		label = new JLabel(CommonRes.getString("ALT_VERSION_LABEL"));
		Loc.setText(label, m_version, CommonRes.getString("ALT_VERSION_LABEL"));
		this.add(label, gc);
		gc = NGridBag.getConstraints(1, 2, row);
		this.add(m_version, gc);
		row++;

		gc = NGridBag.getConstraints(0, 0, row);
		label = new JLabel(CommonRes.getString("ALT_DESCRIPTION_LABEL"));
		Loc.setText(label, m_description, CommonRes.getString("ALT_DESCRIPTION_LABEL"));
		this.add(label, gc);
		gc = NGridBag.getConstraints(1, 2, row);
		this.add(m_description, gc);

		// The description sits on row 4 because row was raised only after rows 0 to 3, so ++row
		// puts this empty label on row 5, below every field.
		gc = NGridBag.getConstraints(0, 3, ++row);
		this.add(new JLabel(""), gc);

		// Add listeners to all input controls
		m_oldID.addKeyListener(this);
		m_oldVersion.addKeyListener(this);
		m_id.addKeyListener(this);
		m_version.addKeyListener(this);
		m_description.addKeyListener(this);
	}

	public void setEntry(ProductsDatEntry entry)
	{
		// only replace entries are shown in this panel
		if (entry.GetSubType() != 3)
			return;

		try
		{
			// The controls are built here on first use, so the text fields exist only after the
			// first accepted entry. If building fails, the exception is printed and m_entry is
			// left unchanged.
			layoutControls();
			m_entry  = entry;

			m_writeChanges = false;
			m_oldID.setText(entry.m_OldID);
			m_oldVersion.setText(entry.m_OldVersion);
			m_id.setText(entry.m_ID);
			m_version.setText(entry.m_Version);
			m_description.setText(entry.m_Description);
			m_writeChanges = true;
		}
		catch (Exception e)
		{
		  e.printStackTrace();
		}
	}

	private void setModified()
	{
		m_parent.setModified();
	}

	public void keyReleased(KeyEvent e)
	{
		Object source = e.getSource();

		// The source is compared by identity, so each field writes only its own member. For
		// example, typing in the old version field changes m_OldVersion and nothing else.
		if (m_entry != null && m_writeChanges)
		{
			if (source == m_oldID)
				m_entry.m_OldID = m_oldID.getText();
			else if (source == m_oldVersion)
				m_entry.m_OldVersion = m_oldVersion.getText();
			else if (source == m_id)
				m_entry.m_ID = m_id.getText();
			else if (source == m_version)
				m_entry.m_Version = m_version.getText();
			else if (source == m_description)
				m_entry.m_Description = m_description.getText();
		}
		// This call is outside the guard, so every key release marks the parent modified, even
		// before an entry is loaded.
		setModified();
	}

	public void keyTyped(KeyEvent e)
	{
	}

	public void keyPressed(KeyEvent e)
	{
	}
}
