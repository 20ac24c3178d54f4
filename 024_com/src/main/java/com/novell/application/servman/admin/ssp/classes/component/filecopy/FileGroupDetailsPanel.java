package com.novell.application.servman.admin.ssp.classes.component.filecopy;

import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.utility.localization.Loc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Edits the target path, retry count and lock-handling flags of a single FileGroupTreeNode.
 */
public class FileGroupDetailsPanel
	extends JPanel
	implements ActionListener, KeyListener
{
	private FileGroupTreeNode m_fgtNode;
	private JTextField m_tfTargetPath;
	private JCheckBox m_retry;
	private NIntTextField m_retryCount;
	private JCheckBox m_close;
	private JCheckBox m_error;
	private FileCopyPanel m_parentPanel;
	private boolean m_writeChanges;
	protected boolean m_initialized;

	/**
	 * Constructor for the FileGroupDetailsPanel object
	 */
	public FileGroupDetailsPanel(FileCopyPanel parent)
	{
		m_parentPanel = parent;
		m_writeChanges = true;
		m_initialized = false;
	}


	/**
	 * Layout controls.
	 */
	private void layoutControls()
	{
		// Built on the first setFileTreeNode call. The guard stops the components from being added
		// again.
		if (m_initialized)
			return;

		m_initialized = true;

		setLayout(new GridBagLayout());
		JLabel label;
		int gridy = 0;
		GridBagConstraints con;

		m_tfTargetPath = new JTextField();


// ** Target Path
		con = NGridBag.getConstraints(0, 0, gridy);
		label = new JLabel(Res.getString("TARGET_PATH"));
		Loc.setText(label, m_tfTargetPath, Res.getString("TARGET_PATH"));
		add(label, con);

		con = NGridBag.getConstraints(1, 2, gridy);
		con.gridwidth = GridBagConstraints.REMAINDER;
		add(m_tfTargetPath, con);

// ** Spacer
		++gridy;
		con = NGridBag.getConstraints(0, 0, gridy);
		add(new JLabel(""), con);

// ** If locked
		++gridy;
		con = NGridBag.getConstraints(0, 0, gridy);
		con.gridx = 1;
		con.gridwidth = GridBagConstraints.REMAINDER;
		label = new JLabel(Res.getString("IF_LOCKED"));
		add(label, con);

// ** Item one
		++gridy;
		con = NGridBag.getConstraints(GridBagConstraints.EAST, 0, 1, gridy, new Insets(5,15,0,0));
		label = new JLabel(Res.getString("ITEM_ONE_LABEL"));
		add(label, con);

// Retry option
		con = NGridBag.getConstraints(0, 0, gridy);
		m_retry = new JCheckBox();
		Loc.setText(m_retry, Res.getString("RETRY_COPY"));
		add(m_retry, con);

		m_retryCount = new NIntTextField(4, 1L, 100L);
		label = new JLabel(Res.getString("TIMES"));
		Loc.setText(label, m_retryCount, Res.getString("TIMES"));
		con = NGridBag.getConstraints(0, 0, gridy);
		add(m_retryCount, con);
		con = NGridBag.getConstraints(1, 0, gridy);
		add(label, con);

// ** Item two
		++gridy;
		con = NGridBag.getConstraints(GridBagConstraints.EAST, 0, 1, gridy, new Insets(5,15,0,0));
		label = new JLabel(Res.getString("ITEM_TWO_LABEL"));
		add(label, con);

		con = NGridBag.getConstraints(1, 0, gridy);
		con.gridwidth = GridBagConstraints.REMAINDER;
		m_close = new JCheckBox();
		Loc.setText(m_close, Res.getString("CLOSE_CONNECTION"));
		add(m_close, con);

// ** Item three
		++gridy;
		con = NGridBag.getConstraints(GridBagConstraints.EAST, 0, 1, gridy, new Insets(5,15,0,0));
		label = new JLabel(Res.getString("ITEM_THREE_LABEL"));
		add(label, con);

		con = NGridBag.getConstraints(1, 0, gridy);
		con.gridwidth = GridBagConstraints.REMAINDER;
		m_error = new JCheckBox();
		Loc.setText(m_error, Res.getString("FAIL_WITH_ERROR"));
		// This default lasts only until setFileTreeNode, which overwrites it through setFlags.
		m_error.setSelected(true);
		add(m_error, con);

// ** Spacer along bottom to force stuff up
		con = NGridBag.getConstraints(0, 3, gridy + 1);
		add(new JLabel(), con);


		m_retry.addActionListener(this);
		m_close.addActionListener(this);
		m_error.addActionListener(this);
		m_tfTargetPath.addKeyListener(this);
		m_retryCount.addKeyListener(this);
	}


	/**
	 * Initialize the displayed controls to display the values from the
	 * <CODE>FileGroupTreeNode</CODE>.
	 */
	public void setFileTreeNode(FileGroupTreeNode fgnode)
	{
		layoutControls();

		m_fgtNode = fgnode;

		// Loading values fires the listeners. Turning writes off stops them from storing the
		// loaded values back into the node or marking the parent modified.
		m_writeChanges = false;

		if (m_fgtNode != null) {
			m_tfTargetPath.setText(m_fgtNode.getTargetPath());
			m_retryCount.setIntValue(m_fgtNode.getRetryCount());
			setFlags(m_fgtNode.getFlags());
		} else {
			// With no node, the controls are cleared, and later edits are not stored anywhere.
			m_tfTargetPath.setText("");
			m_retryCount.setIntValue(0);
			setFlags(0);
		}

		m_writeChanges = true;
	}


	/**
	 * Returns the combination of all the user defined flags.
	 *
	 * @return flags
	 */
	private int getFlags()
	{
		// Bit layout: fail with error 1, retry 2, close connection 4. setFlags must use the same
		// bits.
		int iFlags = (m_retry.isSelected() ? 2 : 0) |
				(m_close.isSelected() ? 4 : 0) |
				(m_error.isSelected() ? 1 : 0);
		return iFlags;
	}


	/**
	 * Sets the check boxes based on the flags.
	 */
	private void setFlags(int iFlags)
	{
		m_retry.setSelected((iFlags & 2) != 0);
		m_close.setSelected((iFlags & 4) != 0);
		m_error.setSelected((iFlags & 1) != 0);
	}


	/**
	 * Called when any of the check boxes change.
	 *
	 * @param ae	Action Event object
	 */
	public void actionPerformed(ActionEvent ae)
	{
		if (!m_writeChanges)
			return;

		// With no node loaded, checkbox changes only affect the display.
		if (m_fgtNode != null) {
			m_fgtNode.setFlags(getFlags());
			m_parentPanel.setModified();
		}
	}


	/**
	 * Called when the user has typed into the text fields.
	 *
	 * @param ke	Key Event object
	 */
	public void keyReleased(KeyEvent ke)
	{
		if (!m_writeChanges)
			return;
		if (m_fgtNode != null) {
			Object obj = ke.getSource();
			if (obj == m_tfTargetPath) {
				m_fgtNode.setTargetPath(m_tfTargetPath.getText());
			} else if (obj == m_retryCount) {
				try {
					// Non-numeric or empty text reverts the field to the count stored in the node.
					int count = Integer.parseInt(m_retryCount.getText());
					m_fgtNode.setRetryCount(count);
				} catch (NumberFormatException nfe) {
					m_retryCount.setText(Integer.toString(m_fgtNode.getRetryCount()));
				}
			}
			// Runs for every key released in either field, even one that leaves the text
			// unchanged.
			m_parentPanel.setModified();
		}
	}


	/**
	 * This method is required by the key listener interface but is
	 * never used.
	 */
	public void keyPressed(KeyEvent ke)	{}


	/**
	 * This method is required by the key listener interface but is
	 * never used.
	 */
	public void keyTyped(KeyEvent ke) {}
}
