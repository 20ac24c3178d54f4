/*
 * Lets the user set one copy mode, create or delete, on a group of selected file-tree nodes at
 * once. setFileTreeNode builds the controls on first use, stores the nodes and shows their shared
 * flag value in the combo box, or no selection when the nodes disagree. A user choice in the combo
 * then writes that flag to every stored node and tells the parent panel that something changed.
 * m_writeChanges is cleared while the combo is set from code, so that update is not written back
 * to the nodes.
 */
package com.novell.application.servman.admin.ssp.classes.component.filecopy;

import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.utility.localization.Loc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class FolderDetailsPanel extends JPanel implements ActionListener {
	private JComboBox m_cbCopyMode;
	private FileCopyPanel m_parentPanel;
	private boolean m_initialized;
	private boolean m_writeChanges;
	/**
	 * Flag value shared by all stored nodes, or -1 when there are no nodes or they differ.
	 */
	private int m_copyMode;
	/**
	 * Nodes edited by the combo; cleared and refilled on each setFileTreeNode call.
	 */
	private Vector m_ftNodeList;

	public FolderDetailsPanel(FileCopyPanel parent) {
		m_parentPanel = parent;
		m_ftNodeList = new Vector(5, 5);
		m_copyMode = -1;
		m_writeChanges = true;
		m_initialized = false;
	}

	private void layoutControls() {
		// Runs only once, so repeated calls do not add the controls a second time.
		if (m_initialized) {
			return;
		}
		m_initialized = true;

		setLayout(new GridBagLayout());

		int row = 0;

		GridBagConstraints gbc;

		String[] sModes = {CommonRes.getString("CREATE"), CommonRes.getString("DELETE")};
		m_cbCopyMode = new JComboBox(sModes);

		gbc = NGridBag.getConstraints(0, 0, row);
		JLabel temp = new JLabel(Res.getString("COPY_MODE"));
		Loc.setText(temp, m_cbCopyMode, Res.getString("COPY_MODE"));
		add(temp, gbc);

		gbc = NGridBag.getConstraints(1, 2, row);
		m_cbCopyMode.setLightWeightPopupEnabled(false);
		add(m_cbCopyMode, gbc);

		gbc = NGridBag.getConstraints(0, 3, ++row);
		temp = new JLabel();
		add(temp, gbc);

		m_cbCopyMode.addActionListener(this);
	}

	public void setFileTreeNode(FileTreeNode[] ftNodes) {
		layoutControls();

		m_ftNodeList.removeAllElements();

		if (ftNodes != null && ftNodes.length > 0) {
			for (int i = 0; i < ftNodes.length; i++) {
				m_ftNodeList.addElement((Object)ftNodes[i]);

				// The first node seeds the mode and each later node keeps it only if its flags
				// match, so flags 1, 1, 64 end as -1.
				if (m_ftNodeList.size() == 1) {
					m_copyMode = ftNodes[i].getFlags();
				} else {
					m_copyMode = m_copyMode == ftNodes[i].getFlags() ? m_copyMode : -1;
				}
			}
		} else {
			m_copyMode = -1;
		}

		m_writeChanges = false;
		setCopyMode(m_copyMode);
		m_writeChanges = true;
	}

	/**
	 * Maps a flag to a combo index: 1 gives create (0), 64 gives delete (1), -1 clears the
	 * selection, and any other value falls to index 0.
	 */
	private void setCopyMode(int nMode) {
		int nIdx = 0;

		switch (nMode) {
			case -1: {
				nIdx = -1;
				break;
			}
			case 1: {
				nIdx = 0;
				break;
			}
			case 64: {
				nIdx = 1;
				break;
			}
		}
		m_cbCopyMode.setSelectedIndex(nIdx);
	}

	/**
	 * Index 1 gives 64; every other index, including -1 for no selection, gives 1.
	 */
	private int getCopyMode() {
		switch (m_cbCopyMode.getSelectedIndex()) {
			case 1: {
				return 64;
			}
		}
		return 1;
	}

	public void actionPerformed(ActionEvent ae) {
		if (m_writeChanges) {
			m_copyMode = getCopyMode();

			for (int i = 0; i < m_ftNodeList.size(); i++) {
				((FileTreeNode)m_ftNodeList.elementAt(i)).setFlags(m_copyMode);
			}
			m_parentPanel.setModified();
		}
	}
}
