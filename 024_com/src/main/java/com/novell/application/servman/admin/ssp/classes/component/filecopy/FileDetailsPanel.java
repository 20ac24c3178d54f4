package com.novell.application.servman.admin.ssp.classes.component.filecopy;

import com.novell.application.console.widgets.NCheckBoxList;
import com.novell.application.console.widgets.NCheckBoxListNode;
import com.novell.application.console.widgets.events.CheckEvent;
import com.novell.application.console.widgets.events.CheckListener;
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
import javax.swing.border.BevelBorder;

/**
 * Edits the copy mode and file attributes of one or more selected FileTreeNodes at once. With
 * several selected, it shows the values they share.
 */
public class FileDetailsPanel
	extends JPanel
	implements ActionListener, CheckListener
{
	private Vector m_ftNodeList;
	private JLabel m_sourcePath;
	private JComboBox m_cbCopyMode;
	private FileCopyPanel m_parentPanel;
	private JLabel m_attrLabel;
	private NCheckBoxList m_cblAttributes;
/* Combined copy mode and attributes for multiple selection */
	private int m_copyMode;
	private int m_attrs;
	/**
	 * Attribute bits on which the selected nodes disagree. m_attrs holds only the bits set on
	 * every selected node.
	 */
	private int m_triStateAttrs;
	private boolean m_writeChanges;
	private boolean m_initialized;
	private static String m_multipleSelections = Res.getString("MULTIPLE_SELECTIONS");

	/**
	 * Constructor for the FileDetailsPanel object
	 */
	public FileDetailsPanel(FileCopyPanel parent)
	{
		m_parentPanel = parent;
		m_ftNodeList = new Vector(5, 5);
		// -1 means there is no common copy mode. setCopyMode turns it into combo index -1, so
		// nothing is selected.
		m_copyMode = -1;
		m_attrs = 0;
		m_triStateAttrs = 0;
		m_writeChanges = true;
		m_initialized = false;
	}


	/**
	 * Layout controls.
	 */
	private void layoutControls()
	{
		// Controls are built on the first setFileTreeNode call. Later calls skip this so the
		// components are not added twice.
		if (m_initialized)
			return;

		m_initialized = true;

		setLayout(new GridBagLayout());
		int gridy = 0;
		GridBagConstraints con;

		String[] copyModes = new String[6];
		copyModes[0] = Res.getString("COPY_ALWAYS");
		copyModes[1] = Res.getString("COPY_EXISTS");
		copyModes[2] = Res.getString("COPY_NOT_EXISTS");
		copyModes[3] = Res.getString("COPY_NEWER");
		copyModes[4] = Res.getString("COPY_NEWER_EXISTS");
		copyModes[5] = CommonRes.getString("DELETE");

		m_cbCopyMode = new JComboBox(copyModes);
		m_cblAttributes = new NCheckBoxList();
		m_cblAttributes.setEnabled(false);
		m_cblAttributes.setBorder(new BevelBorder(BevelBorder.LOWERED));

// Source Path
		con = NGridBag.getConstraints(0, 0, gridy);
		JLabel sourceLabel = new JLabel(Res.getString("SOURCE_PATH"));
		add(sourceLabel, con);

		con = NGridBag.getConstraints(1, 2, gridy);
		m_sourcePath = new JLabel();
		add(m_sourcePath, con);

		++gridy;

// Copy Mode
		con = NGridBag.getConstraints(0, 0, gridy);
		JLabel cmLabel = new JLabel(Res.getString("COPY_MODE"));
		Loc.setText(cmLabel, m_cbCopyMode, Res.getString("COPY_MODE"));
		add(cmLabel, con);

		con = NGridBag.getConstraints(1, 2, gridy);
		// A heavyweight popup is used so the list is not drawn behind heavyweight components.
		m_cbCopyMode.setLightWeightPopupEnabled(false);
		add(m_cbCopyMode, con);

		++gridy;

// Attributes selection
		con = NGridBag.getConstraints(0, 0, gridy);
		con.anchor = GridBagConstraints.NORTHWEST;
		m_attrLabel = new JLabel(Res.getString("ATTRIBUTES"));
		Loc.setText(m_attrLabel, m_cblAttributes, Res.getString("ATTRIBUTES"));
		add(m_attrLabel, con);

		con = NGridBag.getConstraints(1, 2, gridy);
		add(m_cblAttributes, con);

		m_cblAttributes.addElement(new NCheckBoxListNode(Res.getString("READ_ONLY"), false));
		m_cblAttributes.addElement(new NCheckBoxListNode(Res.getString("ARCHIVE"), false));
		m_cblAttributes.addElement(new NCheckBoxListNode(Res.getString("HIDDEN"), false));
		m_cblAttributes.addElement(new NCheckBoxListNode(Res.getString("EXECUTE"), false));

		++gridy;

// Spacer between components and panel border
		con = NGridBag.getConstraints(0, 3, gridy);
		add(new JLabel(), con);

		m_cblAttributes.setSelectedIndex(0);		// Select first item in box

		m_cbCopyMode.addActionListener(this);
		m_cblAttributes.addCheckListener(this);
	}


	/**
	 * Initialize the displayed controls with the values from the <CODE>FileTreeNode</CODE>.
	 */
	public void setFileTreeNode(FileTreeNode [] ftnodes)
	{
		layoutControls();

		// Cleared on every call, so edits never reach nodes from an earlier selection.
		m_ftNodeList.removeAllElements();
		if ((ftnodes == null) || (ftnodes.length <= 0)) {
			m_copyMode = -1;
			m_attrs = 0;
			m_triStateAttrs = 0;
			m_sourcePath.setText("");
		} else {
			for (int i = 0; i < ftnodes.length; i++) {
				m_ftNodeList.addElement(ftnodes[i]);
				if (ftnodes[i].isInZip())
					m_sourcePath.setText(Res.getString("IN_PACKAGE"));
				else
					m_sourcePath.setText(ftnodes[i].getSourcePath());
				if (m_ftNodeList.size() == 1) {
// First one...
					m_copyMode = ftnodes[i].getFlags();
					m_triStateAttrs = 0;
					m_attrs = ftnodes[i].getAttributes();
				} else {
					// Any difference in flags drops the shared mode to -1.
					m_copyMode = (m_copyMode == (ftnodes[i].getFlags())) ? (m_copyMode) : (-1);
					// The XOR must use the running intersection before it is narrowed below. With
					// 0x21, then 0x01, then 0x00: tri-state becomes 0x20 and then 0x21, and
					// m_attrs becomes 0x01 and then 0.
					m_triStateAttrs |= (m_attrs ^ ftnodes[i].getAttributes());
					m_attrs &= ftnodes[i].getAttributes();
					m_sourcePath.setText(m_multipleSelections);
				}
			}
		}

		// Setting the controls fires the action and check listeners. Turning writes off keeps
		// those callbacks from copying the displayed values back into the nodes or marking the
		// parent modified.
		m_writeChanges = false;
		setCopyMode (m_copyMode);
		// Bits the nodes disagree on are shown checked.
		setAttributes (m_attrs | m_triStateAttrs);
		m_writeChanges = true;

		validateState();
	}


	/**
	 * Validate the state of the panel. If the delete mode is selected
	 * then disable the file attributes.
	 */
	private void validateState()
	{
		// Mode 64 is the DELETE entry, and attributes do not apply to it.
		boolean enable = (m_copyMode != 64);

		m_attrLabel.setEnabled(enable);
		m_cblAttributes.setEnabled(enable);
	}


	/**
	 * Set the copy mode value into the combo-box. Note the combo-box
	 * list items are ordered based on the <CODE>FileExEntry</CODE>
	 * copy modes.
	 *
	 * @param mode	copy mode
	 */
	private void setCopyMode(int mode)
	{
		int i = 0;
		// Maps each single-bit copy mode to its combo index. A value not listed here leaves index
		// 0 (the first mode).
		switch (mode) {
			case -1:
				i = -1;
				break;
			case 1:
				i = 0;
				break;
			case 2:
				i = 1;
				break;
			case 4:
				i = 2;
				break;
			case 8:
				i = 3;
				break;
			case 16:
				i = 4;
				break;
			case 64:
				i = 5;
				break;
		}

		m_cbCopyMode.setSelectedIndex(i);
	}


	/**
	 * Returns the selected copy mode.
	 *
	 * @return copy mode
	 */
	private int getCopyMode()
	{
		// The default covers index 0 and index -1 (nothing selected), so both give mode 1.
		switch (m_cbCopyMode.getSelectedIndex()) {
			case 1:
				return 2;
			case 2:
				return 4;
			case 3:
				return 8;
			case 4:
				return 16;
			case 5:
				return 64;
			default:
				return 1;
		}
	}


	/**
	 * Set the file attribute value into the check box list. Note
	 * that the layout of the list items must match the attribute
	 * bits passed in.
	 *
	 * @param attrs	file attributes
	 */
	private void setAttributes(int attrs)
	{
		// Item order must match layoutControls: read-only 1, archive 0x20, hidden 2, execute 8.
		Vector nodes = m_cblAttributes.getAllNodes();
		((NCheckBoxListNode)(nodes.elementAt(0))).setChecked((attrs & 1) != 0);
		((NCheckBoxListNode)(nodes.elementAt(1))).setChecked((attrs & 0x20) != 0);
		((NCheckBoxListNode)(nodes.elementAt(2))).setChecked((attrs & 2) != 0);
		((NCheckBoxListNode)(nodes.elementAt(3))).setChecked((attrs & 8) != 0);
		m_cblAttributes.repaint();
	}


	/**
	 * Returns the selected file attributes.
	 *
	 * @return file attributes
	 */
	private int getAttributes()
	{
		int attrs = 0;
		Vector nodes = m_cblAttributes.getAllNodes();
		if (((NCheckBoxListNode)(nodes.elementAt(0))).isChecked())
			attrs |= 1;
		if (((NCheckBoxListNode)(nodes.elementAt(1))).isChecked())
			attrs |= 0x20;
		if (((NCheckBoxListNode)(nodes.elementAt(2))).isChecked())
			attrs |= 2;
		if (((NCheckBoxListNode)(nodes.elementAt(3))).isChecked())
			attrs |= 8;
		return attrs;
	}


	/**
	 * This method is invoked when the user changes the copy mode.
	 *
	 * @param ae	Action event.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		if (!m_writeChanges) {
			return;
		}

		int mode = getCopyMode();
		m_copyMode = mode;
		for (int i = 0; i < m_ftNodeList.size(); i++) {
			FileTreeNode ftnode = (FileTreeNode)(m_ftNodeList.elementAt(i));
			ftnode.setFlags (mode);
		}
		m_parentPanel.setModified();
		validateState();
	}


	/**
	 * This method is invoked when the user changes the file  attributes.
	 *
	 * @param ce	Check event.
	 */
	public void stateChanged(CheckEvent ce)
	{
		if (!m_writeChanges) {
			return;
		}

		int attrs = getAttributes();
		// Nothing differs from what was displayed, so the nodes are left untouched.
		if (attrs == (m_attrs | m_triStateAttrs)) {
			return;
		}

		// A disputed bit stays per-node only while it is still checked. Unchecking it turns it off
		// on every node.
		m_triStateAttrs &= attrs;
		// Checked bits that are not disputed are forced on for all nodes. Example: tri-state 0x20
		// and attrs 0x01. Unchecking archive gives tri-state 0, and every node gets 0x01.
		m_attrs = attrs ^ m_triStateAttrs;
		for (int i = 0; i < m_ftNodeList.size(); i++) {
			FileTreeNode ftnode = (FileTreeNode)(m_ftNodeList.elementAt(i));
			int oattrs = ftnode.getAttributes();
			// Disputed bits keep each node's own value.
			ftnode.setAttributes(m_attrs | (oattrs & m_triStateAttrs));
		}
		m_parentPanel.setModified();
	}
}
