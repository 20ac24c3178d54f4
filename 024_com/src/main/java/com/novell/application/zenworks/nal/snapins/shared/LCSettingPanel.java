/*
 * Shows a list of LCNode settings beside an editor and keeps the selected node's value in step
 * with what the user picks or types. A selection change calls enableControls, which rebuilds the
 * right-hand editor for that node: a combo box of the node's settings, plus a text field, a
 * numeric field, or four address fields with Equal/NotEqual radio buttons for special kinds. Combo
 * changes arrive in actionPerformed, and text edits arrive in keyReleased and focusLost, which
 * funnel into updateNodes. Each handler converts the displayed choice into the string stored with
 * node.setValue, and enableControls maps it back when the node is shown again. The fields cb, tf,
 * itf and the ip fields hold the widgets most recently built by enableControls and are shared by
 * all these handlers.
 */
package com.novell.application.zenworks.nal.snapins.shared;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * <P>This class/panel is responsible for creating the settings list and
 * the setting editor in the dialog box.
 * <li> Lists the various settings
 *
 * <li> The settings can be disabled or enabled(Not in all panels)
 *
 * <li> Change a setting value
 *
 * <li> The description of each setting on the setting panel.
 *
 */

public class LCSettingPanel extends JPanel implements ListSelectionListener, ActionListener, FocusListener, KeyListener
{
	/**
	 * Built from the nodes array itself, so its row order is the array order used by
	 * setSelectedIndex.
	 */
	private JList list;
	private JScrollPane pane;
	/**
	 * Replaced by a new combo box on every rebuild; handlers compare its selected item with the
	 * localized strings below.
	 */
	private JComboBox cb;
	private NWrapLabel descriptionLabel;
	/**
	 * Only the initial label text; enableControls later sets the label from the node through a
	 * local variable of the same name.
	 */
	private String description;
	private LCNode[] nodes;
	private JPanel rightPanel;
	private NTextField tf;
	private NTextArea ta;
	/**
	 * Numeric field for numeric special-case nodes or for the auto-detect number of sub type 30;
	 * set to null on every rebuild, so its presence tells the handlers whether the current editor
	 * has one.
	 */
	private NIntTextField itf;
	/**
	 * Read only in actionPerformed for the cache warning; it is assigned after enableControls has
	 * run, which does not read it.
	 */
	private String strPanelName;
	/**
	 * Octet fields, each limited to 0..255, created only for a sub type 30 node whose value or
	 * pending setting starts with NetworkID.
	 */
	private NIntTextField ip1tf;
	private NIntTextField ip2tf;
	private NIntTextField ip3tf;
	private NIntTextField ip4tf;
	/**
	 * Both buttons share a ButtonGroup, so at most one is selected; it chooses the Equal or
	 * NotEqual token written into the stored value.
	 */
	private JRadioButton m_networkIDEqualsButton;
	private JRadioButton m_networkIDNotEqualsButton;


	/**
	 * Localized combo labels; the handlers match the selected item against these, so a node's
	 * settings list has to contain the same strings for the branches to apply.
	 */
	private final String UNSET = application.getString("ID_unsetKey");
	private final String CUSTOM = application.getString("ID_customKey");
	private final String NEVER_SHOW = application.getString("ID_neverShowKey");
	private final String SHOW_ALWAYS = application.getString("ID_showAlwaysKey");
	private final String SHOW_AUTH = application.getString("ID_showAuthKey");
	private final String SHOW_NOT_AUTH = application.getString("ID_showNotAuthKey");

	/**
	 * Localized labels for the sub type 30 choices, which actionPerformed turns into the stored
	 * tokens Local, Remote, Prompt, Auto Detect or NetworkID.
	 */
	private final String RAD_DISABLED = application.getString("ID_radDisabled");
	private final String RAD_ENABLED = application.getString("ID_radEnabled");
	private final String RAD_PROMPT = application.getString("ID_radPrompt");
	private final String RAD_AUTO_DETECT = application.getString("ID_radAutoDetect");
	private final String RAD_NETWORK_ID = application.getString("ID_radNetworkID");

	/**
	 * Unlocalized tokens written as the second field of a NetworkID value; enableControls compares
	 * the stored text with RAD_NETWORK_ID_EQUALS to pick the radio button.
	 */
	private final String RAD_NETWORK_ID_EQUALS = "Equal";
	private final String RAD_NETWORK_ID_NOT_EQUALS = "NotEqual";

	/**
	 * <P>Creates a panel containing the various setting and thier various
	 * capabilities. e.g.: disabling the setting, enabling the setting, or changing the
	 * value of the setting depending on the type of the setting.</P>
	 *
	 * @param theNodes A list of LCNode objects
	 * @param panelName The panel name.
	 */
	public LCSettingPanel(LCNode[] theNodes, String panelName)
	{
		super();

		// Initial text for the description label built in init, shown before any node description.
		description = "  ";

		nodes = theNodes;
		init(); // Set up GUI
		// init selects row 0 before registering the selection listener, so no event fires; this
		// call builds the editor for that first node. With an empty array nothing is selected and
		// enableControls leaves the editor empty.
		enableControls();

		strPanelName = panelName;
	}

	/**
	 * <P>Method init() calls in constuctor and performs initialization of the
	 * swing components and adding them into the panel.</P>
	 */
	private void init()
	{
		// Vertical gap of 10 between the settings area in the center and the description at the
		// bottom.
		setLayout(new BorderLayout(0, 10));
		// Two equal columns: the list on the left, the editor on the right.
		NTitledPanel settingsPanel = new NTitledPanel(
				application.getString("ID_settingsKey"),
				new GridLayout(1, 2, 10, 0));

		list = new JList(nodes);
		list.setVisibleRowCount(11);
		list.setSelectedIndex(0);
		list.addListSelectionListener(this);
		pane = new JScrollPane(list);

		settingsPanel.add(pane);
		rightPanel = new JPanel();
		// Putting rightPanel at NORTH keeps the editor at its preferred height at the top of the
		// column instead of stretching it.
		JPanel pushPanel = new JPanel(new BorderLayout());
		pushPanel.add(rightPanel, BorderLayout.NORTH);
		settingsPanel.add(pushPanel);
		add(settingsPanel, BorderLayout.CENTER);

		NTitledPanel descriptionPanel = new NTitledPanel(
				application.getString("ID_lcDescriptionKeySettings"),
				new BorderLayout());
		descriptionLabel = new NWrapLabel(description);
		descriptionPanel.add(descriptionLabel, BorderLayout.CENTER);
		add(descriptionPanel, BorderLayout.SOUTH);
	}

	/**
	 * <P>Returns insets for the panel.</P>
	 * @return panel insets.
	 */
	public Insets getInsets()
	{
		// Fixed 10-pixel margin on every side, whatever border the panel has.
		return new Insets(10, 10, 10, 10);
	}

	/**
	 * <P>Returns preffered size.</P>
	 * @return panel preferred size.
	 */
	public Dimension getPreferredSize()
	{
		return new Dimension(600, 350);
	}


	/**
	 * <P>This function is invoked on the selection of a list item.</P>
	 * @param e ListSelectionEvent object
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		// Runs on every selection event, including adjusting ones, so the editor may be rebuilt
		// several times during one drag.
		enableControls();
	}

	/**
	 * <P>This function is invoked when content of the combobox is changed.</P>
	 * @param e ActionEvent object
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Only the combo box has this panel as action listener, so other sources are ignored.
		Object src = e.getSource();
		if (src == cb)
		{
			LCNode node = (LCNode) list.getSelectedValue();
			if (node != null)
			{
				// Choosing UNSET clears the stored value for every node kind.
				if (cb.getSelectedItem() == UNSET)
				{
					node.setValue(null);
				}// UNSET
				else
				if (!node.isSpecialCase())
				{
					// Sub type 8 stores a number: NEVER_SHOW 1, SHOW_AUTH 2, SHOW_NOT_AUTH 3,
					// SHOW_ALWAYS 4; enableControls maps these back. A label matching none leaves
					// the value unchanged.
					if (node.getSubType() == 8)
					{
						String str = (String) cb.getSelectedItem();
						if (str.equals(NEVER_SHOW))
						{
							node.setValue((new Integer(1)).toString());
						}// NEVER_SHOW
						else
						if (str.equals(SHOW_ALWAYS))
						{
							node.setValue((new Integer(4)).toString());
						}// SHOW_ALWAYS
						else
						if (str.equals(SHOW_AUTH))
						{
							node.setValue((new Integer(2)).toString());
						}// SHOW_AUTH
						else
						if (str.equals(SHOW_NOT_AUTH))
						{
							node.setValue((new Integer(3)).toString());
						}// SHOW_NOT_AUTH
					}
					else
					if (strPanelName == application.getString("ID_userKey") && (node.getMask() == 8388608 || node.getMask() == 16))
					{
						String str = (String) cb.getSelectedItem();
						if (str.equals(application.getString("ID_noKey")))
						{
							String strMessage = application.getString("ID_ENABLE_CACHE_WRITE_WARNING");

							NMsgBox msgBox = new NMsgBox(this,
								application.getString("ID_warningKey"),
								strMessage, 1);
							msgBox.show();
						}
						node.setValue((String) cb.getSelectedItem());
					}
					else
					if (node.getSubType() == 18)
					{
						// Drive selection is stored as its index
						String str = (String) cb.getSelectedItem();
						// Example: C:\ sits at index 3, so the value becomes 3; enableControls
						// restores it with setSelectedIndex, so the combo items have to follow the
						// order of the array in mapDriveStringToIndex.
						node.setValue((new Integer(mapDriveStringToIndex(str))).toString());
					}
					else
					if (node.getSubType() == 27)
					{
						String str = (String) cb.getSelectedItem();
						if (str.equals(application.getString("ID_DEFAULT")))
						{
							node.setValue((new Integer(1)).toString());
						}// DEFAULT
						else
						if (str.equals(application.getString("ID_TILE")))
						{
							node.setValue((new Integer(2)).toString());
						}// TILE
						else
						if (str.equals(application.getString("ID_CENTER")))
						{
							node.setValue((new Integer(3)).toString());
						}// CENTER
						else
						if (str.equals(application.getString("ID_STRETCH")))
						{
							node.setValue((new Integer(4)).toString());
						}// STRETCH
					}
					else
					if (node.getSubType() == 37)
					{
						String str = (String) cb.getSelectedItem();
						if (str.equals(application.getString("ID_LC_Bits_Yes")))
						{
							node.setValue((new Integer(1)).toString());
						}// Yes
						else
						if (str.equals(application.getString("ID_LC_Bits_Prompt")))
						{
							node.setValue((new Integer(2)).toString());
						}// Prompt
						else
						if (str.equals("No"))
						{
							node.setValue((new Integer(3)).toString());
						}// No
					}
					else
					{
						// Every other non-special node stores the selected label text itself.
						node.setValue((String) cb.getSelectedItem());
					}
				}
				else
				// Special case: remote access detection setting
				if (node.getSubType() == 30)
				{
					String str = (String) cb.getSelectedItem();
					if (str.equals(RAD_DISABLED))
					{
						node.setValue("Local");
					}// RAD_DISABLED
					else
					if (str.equals(RAD_ENABLED))
					{
						node.setValue("Remote");
					}// RAD_ENABLED
					else
					if (str.equals(RAD_PROMPT))
					{
						node.setValue("Prompt");
					}// RAD_PROMPT
					else
					if (str.equals(RAD_AUTO_DETECT))
					{
						// Auto detect stores Auto Detect,<number> when the numeric field holds
						// text; for example, 300 gives Auto Detect,300. Without a number, the
						// value is cleared and the choice is kept as the node's selected setting
						// so the editor can show it again.
						if (itf != null)
						{
							if (itf.getText().length() > 0)
							{
								node.setValue("Auto Detect," + itf.getText());
								node.setSelectedSetting(null);
							}
							else
							{
								node.setSelectedSetting("Auto Detect");
								node.setValue(null);
							}
						}
						else
						{
							node.setSelectedSetting("Auto Detect");
							node.setValue(null);
						}
					}// RAD_AUTO_DETECT
					else
					if (str.equals(RAD_NETWORK_ID))
					{
						// The address is stored only when all four octet fields exist and hold
						// valid data, as NetworkID,Equal,a.b.c.d or NetworkID,NotEqual,a.b.c.d
						// depending on the radio button; otherwise only the pending NetworkID
						// setting is kept.
						if (ip1tf != null && ip2tf != null && ip3tf != null
								&& ip4tf != null)
						{
							if (ip1tf.isDataValid() && ip2tf.isDataValid()
									&& ip3tf.isDataValid()
									&& ip4tf.isDataValid())
							{
								if (m_networkIDEqualsButton.isSelected())
								{
									node.setValue("NetworkID,"
											+ RAD_NETWORK_ID_EQUALS + ","
											+ ip1tf.getText() + "."
											+ ip2tf.getText() + "."
											+ ip3tf.getText() + "."
											+ ip4tf.getText());
								}
								else
								{
									node.setValue("NetworkID,"
											+ RAD_NETWORK_ID_NOT_EQUALS + ","
											+ ip1tf.getText() + "."
											+ ip2tf.getText() + "."
											+ ip3tf.getText() + "."
											+ ip4tf.getText());
								}
								// Clearing the pending setting once a full value is stored makes
								// enableControls read the value instead.
								node.setSelectedSetting(null);
							}
							else
							{
								node.setSelectedSetting("NetworkID");
								node.setValue(null);
							}
						}
						else
						{
							node.setSelectedSetting("NetworkID");
							node.setValue(null);
						}
					}// RAD_NETWORK_ID
					// Rebuilding makes the editor match the new choice. For example, switching
					// from Local to auto detect finds itf null, stores only the setting Auto
					// Detect, and enableControls then falls back to that setting and adds the
					// numeric field.
					enableControls();
					// The rebuild replaced the combo box, so focus is put back on the new one.
					cb.requestFocus();
				}
			}// node
		}// cb
	}

	/**
	 * <P>The connected drive string is mapped to an index. This conversion
	 * is done based on the array, where the Windows drive is mapped to 0,
	 * A: is mapped to 1, B: is mapped to 2 and so on. Unknown strings map
	 * to 3.</P>
	 *
	 * @param drive A drive string.
	 * @return an int value .i.e the index for the particular drive mounted.
	 */
	private int mapDriveStringToIndex(String drive)
	{
		// Index 0 is the localized Windows drive label, then A:\ to Z:\ at 1 to 26.
		String[] drives = {
				application.getString("ID_WindowsDrive"), "A:\\", "B:\\", "C:\\", "D:\\", "E:\\",
				"F:\\", "G:\\", "H:\\", "I:\\", "J:\\", "K:\\", "L:\\", "M:\\", "N:\\",
				"O:\\", "P:\\", "Q:\\", "R:\\", "S:\\", "T:\\", "U:\\", "V:\\", "W:\\",
				"X:\\", "Y:\\", "Z:\\" };
		for (int i = 0; i < drives.length; i++)
		{
			if (drive.equals(drives[i]))
			{
				return i;
			}
		}
		// Unknown strings give 3, the same index as C:\.
		return 3;
	}

	/**
	 * <P>Updates the nodes after the content of the text field or the combobox
	 * has been changed.</P>
	 * @param source the component whose content changed
	 */
	public void updateNodes(Object source)
	{
		// Every branch casts the selected list value without a null check, so a node has to be
		// selected when this runs.
		if (source == tf)
		{
			// An empty field stores null rather than an empty string.
			if (tf.getText().length() > 0)
			{
				((LCNode) list.getSelectedValue()).setValue(tf.getText());
			}
			else
			{
				((LCNode) list.getSelectedValue()).setValue(null);
			}
		}
		else
		if (source == itf)
		{
			LCNode node = (LCNode) list.getSelectedValue();
			// For the remote-access node, itf only carries the auto-detect number, encoded as in
			// actionPerformed, so typing and combo selection produce the same value.
			if (node.getType() == 7
					&& node.getSubType() == 30)
			{
				String str = (String) cb.getSelectedItem();
				if (str.startsWith(RAD_AUTO_DETECT, 0))
				{
					if (itf != null)
					{
						if (itf.getText().length() > 0)
						{
							((LCNode) list.getSelectedValue()).setValue("Auto Detect,"
									+ itf.getText());
							((LCNode) list.getSelectedValue())
									.setSelectedSetting(null);
						}
						else
						{
							((LCNode) list.getSelectedValue())
									.setSelectedSetting("Auto Detect");
							((LCNode) list.getSelectedValue()).setValue(null);
						}
					}
					else
					{
						((LCNode) list.getSelectedValue())
								.setSelectedSetting("Auto Detect");
						((LCNode) list.getSelectedValue()).setValue(null);
					}
				}
			}
			else
			{
				// Any other numeric node stores the field text as is, or null when empty.
				if (itf.getText().length() > 0)
				{
					((LCNode) list.getSelectedValue()).setValue(itf.getText());
				}
				else
				{
					((LCNode) list.getSelectedValue()).setValue(null);
				}
			}
		}
		else
		if (source == ip1tf || source == ip2tf || source == ip3tf
				|| source == ip4tf || source == m_networkIDEqualsButton
				|| source == m_networkIDNotEqualsButton)
		{
			// Octet or radio button changes are written only while the combo shows the network ID
			// choice, with the same encoding and validity rule as in actionPerformed.
			String str = (String) cb.getSelectedItem();
			if (str.startsWith(RAD_NETWORK_ID, 0))
			{
				if (ip1tf != null && ip2tf != null && ip3tf != null
						&& ip4tf != null)
				{
					if (ip1tf.isDataValid() && ip2tf.isDataValid()
							&& ip3tf.isDataValid() && ip4tf.isDataValid())
					{
						if (m_networkIDEqualsButton.isSelected())
						{
							((LCNode) list.getSelectedValue())
									.setValue("NetworkID,"
											+ RAD_NETWORK_ID_EQUALS + ","
											+ ip1tf.getText() + "."
											+ ip2tf.getText() + "."
											+ ip3tf.getText() + "."
											+ ip4tf.getText());
						}
						else
						{
							((LCNode) list.getSelectedValue())
									.setValue("NetworkID,"
											+ RAD_NETWORK_ID_NOT_EQUALS + ","
											+ ip1tf.getText() + "."
											+ ip2tf.getText() + "."
											+ ip3tf.getText() + "."
											+ ip4tf.getText());
						}
						((LCNode) list.getSelectedValue())
								.setSelectedSetting(null);
					}
					else
					{
						((LCNode) list.getSelectedValue())
								.setSelectedSetting("NetworkID");
						((LCNode) list.getSelectedValue()).setValue(null);
					}
				}
				else
				{
					((LCNode) list.getSelectedValue())
							.setSelectedSetting("NetworkID");
					((LCNode) list.getSelectedValue()).setValue(null);
				}
			}
		}
	}

	/**
	 * <P>This function is invoked when the focus is lost from  a
	 * component.</P>
	 * @param e FocusEvent object
	 */

	public void focusLost(FocusEvent e)
	{
		// Committing on focus loss stores text that keyReleased does not write, such as an emptied
		// field, which becomes null in updateNodes.
		updateNodes(e.getSource());
	}

	/**
	 * <P>This function is invoked when the focus is set to a component.</P>
	 * @param e FocusEvent object
	 */

	public void focusGained(FocusEvent e)
	{
	}

	/**
	 * <P>This function is invoked when a key is released on a textfield or a
	 * integer textfield.</P>
	 * @param e KeyEvent object
	 */

	public void keyReleased(KeyEvent e)
	{
		// Typing switches the combo to CUSTOM and stores the text at once; emptying the field only
		// switches the combo to UNSET, and focusLost later stores null.
		if (e.getSource() == tf)
		{
			if (tf.getText().length() > 0)
			{
				cb.setSelectedItem(CUSTOM);
				updateNodes(e.getSource());
			}
			else
			{
				cb.setSelectedItem(UNSET);
			}
		}
		else
		if (e.getSource() == itf)
		{
			if (itf.getText().length() > 0)
			{
				cb.setSelectedItem(CUSTOM);
				updateNodes(e.getSource());
			}
			else
			{
				cb.setSelectedItem(UNSET);
			}
		}
	}
	/**
	 * <P>This function is invoked when a key is typed on a textfield or an
	 * integer textfield. But here its not used for any operation.</P>
	 * @param e KeyEvent object
	 */

	public void keyTyped(KeyEvent e)
	{
	}
	/**
	 * <P>This function is invoked when a key is pressed on a textfield or an
	 * integer textfield. But here its not used for any operation.</P>
	 * @param e KeyEvent object
	 */

	public void keyPressed(KeyEvent e)
	{
	}

	/**
	 * <P>Sets setting on the particular index.</P>
	 * @param index of the setting
	 */
	public void setSelectedIndex(int index)
	{
		// index has to be a valid row, because getCellBounds returns null otherwise; the view is
		// scrolled so the row's top edge is at the top of the viewport.
		list.setSelectedIndex(index);
		Rectangle r = list.getCellBounds(index, index);
		pane.getViewport().setViewPosition(r.getLocation());
		list.revalidate();
		list.repaint();
	}

	/**
	 * <P>Enable/Disable controls(enabling/disable a setting, setting a value
	 * for the setting) depending on the setting type.
	 */
	private void enableControls()
	{
		// With nothing selected, the editor is left as it was.
		LCNode node = (LCNode) list.getSelectedValue();
		if (node != null)
		{
			// Listeners come off the old widgets first so they stop writing into nodes. The
			// combo's listener stays off until the end, so the setSelectedItem calls below do not
			// fire actionPerformed and overwrite the value being displayed.
			if (cb != null)
			{
				cb.removeActionListener(this);
			}
			if (tf != null)
			{
				tf.removeFocusListener(this);
				tf.removeKeyListener(this);
			}
			if (itf != null)
			{
				itf.removeFocusListener(this);
				itf.removeKeyListener(this);
				// Cleared so later handlers can tell whether the new editor has a numeric field.
				itf = null;
			}

			rightPanel.removeAll();
			// The combo always lists the node's own settings, whatever the node kind.
			String[] items = node.getSettings();
			rightPanel.setLayout(new BorderLayout(0, 10));
			cb = new JComboBox(items);
			JLabel settingLabel = new JLabel();
			Loc.setText(settingLabel, cb, application.getString("ID__SettingKey"));
			JPanel cbPanel = new JPanel(new BorderLayout(0, 2));
			cbPanel.add(settingLabel, BorderLayout.NORTH);
			cbPanel.add(cb, BorderLayout.SOUTH);
			rightPanel.add(cbPanel, BorderLayout.NORTH);
			String str = node.getValue();
			// Sub type 30 is tested before isSpecialCase, so its editor depends only on the stored
			// value or the pending setting.
			if (node.getSubType() == 30)
			{
				// Without a stored value, fall back to the pending selection
				if (str == null)
				{
					str = node.getSelectedSetting();
				}
				if (str != null)
				{
					if (node.getSubType() == 30)
					{
						node.getSelectedSetting();
						// Stored tokens map back to labels: Local to disabled, Remote to enabled,
						// Prompt to prompt.
						if (str.equals("Local"))
						{
							cb.setSelectedItem(RAD_DISABLED);
						}
						else
						if (str.equals("Remote"))
						{
							cb.setSelectedItem(RAD_ENABLED);
						}
						else
						if (str.equals("Prompt"))
						{
							cb.setSelectedItem(RAD_PROMPT);
						}
						else
						if (str.startsWith("Auto Detect", 0))
						{
							JPanel centerPanel = new JPanel(new BorderLayout(
									0, 5));
							cb.setSelectedItem(RAD_AUTO_DETECT);
							// Accepts 0 to 999999999; only a focus listener is added, so this
							// number is stored when focus leaves, not on each key.
							itf = new NIntTextField(20, 0L, 999999999L);
							itf.addFocusListener(this);
							String value = node.getValue();
							// The text after the first comma is the number; for example, Auto
							// Detect,300 fills the field with 300.
							if (value != null && value.indexOf(",") != -1)
							{
								itf.setText(value.substring(value.indexOf(",") + 1));
							}
							centerPanel.add(itf, BorderLayout.NORTH);
							String specialDes = application.getString("ID_RADAutoDetectUnits");
							if (specialDes != null)
							{
								ta = new NTextArea();
								ta.setText(specialDes);
								ta.setEditable(false);
								ta.setBackground(uicommon.bgColor);
								centerPanel.add(ta, BorderLayout.CENTER);
							}
							rightPanel.add(centerPanel, BorderLayout.CENTER);
						}
						else
						if (str.startsWith("NetworkID", 0))
						{
							JPanel centerPanel = new JPanel(new FlowLayout());
							JPanel lowerPanel = new JPanel(new BorderLayout(0,
									5));
							lowerPanel.setBorder(new TitledBorder(
									application.getString("ID_RADNetWorkIDHeader")));
							cb.setSelectedItem(RAD_NETWORK_ID);
							ip1tf = new NIntTextField(3, 0L, 255L);
							ip2tf = new NIntTextField(3, 0L, 255L);
							ip3tf = new NIntTextField(3, 0L, 255L);
							ip4tf = new NIntTextField(3, 0L, 255L);
							m_networkIDEqualsButton = new JRadioButton();
							m_networkIDNotEqualsButton = new JRadioButton();
							Loc.setText(m_networkIDEqualsButton, application.getString("ID_RADNetWorkIDEquals"));
							Loc.setText(m_networkIDNotEqualsButton, application.getString("ID_RADNetWorkIDNotEquals"));
							ButtonGroup neworkIDGroup = new ButtonGroup();
							neworkIDGroup.add(m_networkIDEqualsButton);
							neworkIDGroup.add(m_networkIDNotEqualsButton);

							// Focus listeners only; the address is committed through updateNodes
							// when any of these widgets loses focus.
							ip1tf.addFocusListener(this);
							ip2tf.addFocusListener(this);
							ip3tf.addFocusListener(this);
							ip4tf.addFocusListener(this);
							m_networkIDEqualsButton.addFocusListener(this);
							m_networkIDNotEqualsButton.addFocusListener(this);
							String value = node.getValue();
							if (value != null && value.indexOf(",") != -1)
							{
								// Value format: NetworkID,<Equal|NotEqual>,a.b.c.d
								int commaOne = value.indexOf(",");
								int start = value.indexOf(",", commaOne + 1);
								int dotOne = value.indexOf(".", start);
								int dotTwo = value.indexOf(".", dotOne + 1);
								int dotThree = value.indexOf(".", dotTwo + 1);
								// If any separator is missing, the octet fields stay empty.
								if (start != -1 && dotOne != -1 && dotTwo != -1
										&& dotThree != -1)
								{
									ip1tf.setText(value.substring(
											(start + 1), dotOne));
									ip2tf.setText(value.substring(
											(dotOne + 1), dotTwo));
									ip3tf.setText(value.substring(
											(dotTwo + 1), dotThree));
									ip4tf.setText(value.substring((dotThree + 1)));
								}
								// Set RadioButton
								if (start != -1 && commaOne != -1)
								{
									if (RAD_NETWORK_ID_EQUALS.equals(value.substring(commaOne + 1, start)))
									{
										m_networkIDEqualsButton.setSelected(true);
										m_networkIDNotEqualsButton.setSelected(false);
									}
									else
									{
										m_networkIDEqualsButton.setSelected(false);
										m_networkIDNotEqualsButton.setSelected(true);
									}
								}
								else
								{
									// Without a second comma, or with no stored value at all,
									// Equal is selected by default.
									m_networkIDEqualsButton.setSelected(true);
									m_networkIDNotEqualsButton.setSelected(false);
								}
							}
							else
							{
								m_networkIDEqualsButton.setSelected(true);
								m_networkIDNotEqualsButton.setSelected(false);
							}
							centerPanel.add(ip1tf);
							centerPanel.add(new JLabel("."));
							centerPanel.add(ip2tf);
							centerPanel.add(new JLabel("."));
							centerPanel.add(ip3tf);
							centerPanel.add(new JLabel("."));
							centerPanel.add(ip4tf);
							lowerPanel.add(m_networkIDEqualsButton, BorderLayout.NORTH);
							lowerPanel.add(m_networkIDNotEqualsButton, BorderLayout.CENTER);
							rightPanel.add(centerPanel, BorderLayout.CENTER);
							rightPanel.add(lowerPanel, BorderLayout.SOUTH);
						}
						else
						{
							// A value or pending setting that matches none of the tokens is shown
							// as UNSET.
							cb.setSelectedItem(UNSET);
						}
					}
				}
			}
			else
			{
				// Special-case nodes get a free-entry field: numeric within the node's min and
				// max, otherwise text. A stored value selects CUSTOM, and none selects UNSET.
				if (node.isSpecialCase())
				{
					JPanel centerPanel = new JPanel(new BorderLayout(0, 5));
					if (node.getNumericValue())
					{
						itf = new NIntTextField(
								20,
								node.getMinValue(),
								node.getMaxValue());
						itf.addFocusListener(this);
						itf.addKeyListener(this);
						String value = node.getValue();
						if (value != null)
						{
							itf.setText(value);
							cb.setSelectedItem(CUSTOM);
						}
						else
						{
							cb.setSelectedItem(UNSET);
						}
						centerPanel.add(itf, BorderLayout.NORTH);
					}
					else
					{
						tf = new NTextField(20);
						tf.addFocusListener(this);
						tf.addKeyListener(this);
						String value = node.getValue();
						if (value != null)
						{
							tf.setText(value);
							cb.setSelectedItem(CUSTOM);
						}
						else
						{
							cb.setSelectedItem(UNSET);
						}
						centerPanel.add(tf, BorderLayout.NORTH);
					}
					// Optional read-only note under the field, painted in the console background
					// color.
					String specialDes = node.getSpecialDescription();
					if (specialDes != null)
					{
						ta = new NTextArea();
						ta.setText(specialDes);
						ta.setEditable(false);
						ta.setBackground(uicommon.bgColor);
						centerPanel.add(ta, BorderLayout.CENTER);
					}
					rightPanel.add(centerPanel, BorderLayout.CENTER);
				}
				else
				{
					str = node.getValue();
					// Only type 8 nodes hold encoded numbers here; new Integer(str) throws
					// NumberFormatException if the stored text is not numeric.
					if (str != null && node.getType() == 8)
					{
						if (node.getSubType() == 8)
						{
							int intVal = (new Integer(str)).intValue();
							if (intVal == 1)
							{
								cb.setSelectedItem(NEVER_SHOW);
							}// NEVER_SHOW
							else
							if (intVal == 4)
							{
								cb.setSelectedItem(SHOW_ALWAYS);
							}// SHOW_ALWAYS
							else
							if (intVal == 2)
							{
								cb.setSelectedItem(SHOW_AUTH);
							}// SHOW_AUTH
							else
							if (intVal == 3)
							{
								cb.setSelectedItem(SHOW_NOT_AUTH);
							}// SHOW_NOT_AUTH
						}
						else
						if (node.getSubType() == 18)
						{
							int intVal = (new Integer(str)).intValue();
							// The stored index is used directly as the combo index; for example, 3
							// selects the fourth item.
							cb.setSelectedIndex(intVal);
						}
						else
						if (node.getSubType() == 27)
						{
							int intVal = (new Integer(str)).intValue();
							if (intVal == 1)
							{
								cb.setSelectedItem(application.getString("ID_DEFAULT"));
							}// DEFAULT
							else
							if (intVal == 2)
							{
								cb.setSelectedItem(application.getString("ID_TILE"));
							}// TILE
							else
							if (intVal == 3)
							{
								cb.setSelectedItem(application.getString("ID_CENTER"));
							}// CENTER
							else
							if (intVal == 4)
							{
								cb.setSelectedItem(application.getString("ID_STRETCH"));
							}// STRETCH
						}
						else
						if (node.getSubType() == 37)
						{
							int intVal = (new Integer(str)).intValue();
							if (intVal == 1)
							{
								cb.setSelectedItem(application.getString("ID_LC_Bits_Yes"));
							}// Yes
							else
							if (intVal == 2)
							{
								cb.setSelectedItem(application.getString("ID_LC_Bits_Prompt"));
							}// Prompt
							else
							if (intVal == 3)
							{
								cb.setSelectedItem("No");
							}// No
						}
						else
						{
							// Other type 8 nodes, and below all other types, show the stored text
							// as the selected item.
							cb.setSelectedItem(node.getValue());
						}
					}
					else
					if (str != null)
					{
						cb.setSelectedItem(node.getValue());
					}
					else
					{
						cb.setSelectedItem(UNSET);
					}
				}
			}
			// The editor's children changed, so layout and painting have to be redone.
			rightPanel.revalidate();
			rightPanel.repaint();

			// Attached only now, after the display state is set, so the selections made above are
			// not written back into the node.
			cb.addActionListener(this);
			String description = node.getDescription();
			descriptionLabel.setText(description);
		}
	}
}
