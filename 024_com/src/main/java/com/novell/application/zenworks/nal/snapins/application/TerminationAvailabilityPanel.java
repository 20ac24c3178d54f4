/*
 * Edits an application object's App:Termination attribute as a property-book page. A combo box
 * picks one of five termination behaviors, and a CardLayout shows the card of sub-panels for that
 * behavior; each sub-panel owns its own message dialog. readData decodes the stored octet values
 * into AppTermEntry objects, sorts them by type (1 warning or message, 2 prompt, 3 terminate) and
 * fills the matching card. saveData rebuilds the entries from the card showing and writes them
 * back, or deletes the attribute for the first option. Sub-panel edits reach childPanelChanged and
 * keyPressed, which set the modified flag that saveData requires before writing anything.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

/**
 * Acts as its own listener: ActionListener for the behavior combo, KeyListener for every time and
 * count field in the sub-panels, and FocusListener with empty handlers. Cards 2, 3 and 4 each
 * build a separate TerminationWarningPanel, and every sub-panel has its own dialog, so settings
 * made on one card do not carry over to another.
 */
public final class TerminationAvailabilityPanel extends AdminPage implements FocusListener, ActionListener, KeyListener
{
	JPanel mainPanel;
	/**
	 * Behavior selector whose items are the terminationOptions strings themselves, so its selected
	 * item can be compared with those strings and used directly as a card name.
	 */
	JComboBox m_terminationBehaviorCB;
	private CardLayout cardLayout;
	/**
	 * Name of the card last shown, always one of terminationOptions once set; saveData decides
	 * what to write from this value rather than from the combo box. It stays null until readData
	 * finds an attribute or the user picks an option.
	 */
	private String cardShowing;
	private JPanel cardPanel;
	/**
	 * Five localized labels with three roles: combo items, CardLayout card names and the keys
	 * saveData compares. Index 0 writes no attribute, 1 a message only, 2 warning then prompt, 3
	 * warning, prompt then force, and 4 warning then force, as the card layouts below show.
	 */
	private String[] terminationOptions = { application
			.getString("ID_TERMINATION_1"), application
			.getString("ID_TERMINATION_2"), application
			.getString("ID_TERMINATION_3"), application
			.getString("ID_TERMINATION_4"), application
			.getString("ID_TERMINATION_5") };
	private JPanel nonePanel;
	private JPanel msgPanel;
	private JPanel warnPromptPanel;
	private JPanel warnPromptForcePanel;
	private JPanel warnForcePanel;
	/**
	 * One field per sub-panel of each card; readData and saveData reach a card's controls only
	 * through these references.
	 */
	private TerminationMsgPanel msgMsgPanel;
	private TerminationWarningPanel warnPromptWarningPanel;
	private PromptUntilClosedPanel warnPromptPromptPanel;
	private TerminationWarningPanel warnPromptForceWarningPanel;
	private PromptThenClosePanel warnPromptForcePromptPanel;
	private TerminatePanel warnPromptForceForcePanel;
	private TerminationWarningPanel warnForceWarningPanel;
	private TerminatePanel warnForceForcePanel;
	/**
	 * Static, so shared by every instance of the page. Both are set from resource objects at the
	 * end of layoutControls and read only by the fixed-size box built in createPanel; they are 0
	 * before the first layout.
	 */
	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;

	private static final boolean debug = true;

	/**
	 * Unit labels in a fixed order: index 0 seconds, 1 minutes, 2 hours, matching the multipliers
	 * 1, 60 and 3600 in getTimeInSeconds. Every unit combo uses this array as its model, so a
	 * selected item can be matched with equals.
	 */
	String[] m_timeFactor = {application.getString("ID_SECS"),
			application.getString("ID_MINS"), application.getString("ID_HRS")};
	
	private boolean m_bChangeFlags = false;

	protected String attrName = "App:Termination";
	/**
	 * Attribute cached by readData or created by saveData. Null means the object had no value,
	 * which makes saveData build and add a new attribute instead of replacing components.
	 */
	private NDSObjectAttribute attrib;
	private Rights[] rights;
	/**
	 * Effective write right on attrName, set by checkRights. It defaults to false, and the
	 * controls read it while they are built, so checkRights has to run before layoutControls or
	 * every control starts disabled.
	 */
	private boolean write;
	private ObjectEntry currentUser;
	/**
	 * Set by any edit; saveData writes nothing and returns true while it is false.
	 */
	private boolean modified = false;
	private boolean paintCalled = false;

	public TerminationAvailabilityPanel(InitSnapinInfo snapinInfo,
			AdminPageSnapin snapin, NSObject obj)
	{
		super(snapinInfo, snapin, obj);
		// BorderLayout holds the behavior selector NORTH and the card panel CENTER, both added in
		// layoutControls.
		setLayout(new BorderLayout());
	}
	
	public void setActive(boolean isFirstTimeShown)
	{
		super.setActive(isFirstTimeShown);
		// Focus moves to the selector each time the page becomes active.
		m_terminationBehaviorCB.requestFocus();
	}
	
	/**
	 * The selector gets a focus request only on the first paint, tracked by paintCalled; every
	 * later call just paints.
	 */
	public void paint(Graphics g)
	{
		if(!paintCalled)
		{
			paintCalled = true;
			m_terminationBehaviorCB.requestFocus();
		}
		super.paint(g);
	}
	
	public boolean killActive()
	{
		return super.killActive();
	}

	/**
	 * Only the behavior combo sends events here. Each branch shows the card whose name equals the
	 * selected label; for example, picking terminationOptions[3] shows the warning, prompt and
	 * force card. Every action event from the combo marks the page modified, which is why readData
	 * detaches this listener while it sets the selection.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		if (src == m_terminationBehaviorCB)
		{
			if (((String) m_terminationBehaviorCB.getSelectedItem())
					.equals(terminationOptions[0]))
			{
				cardLayout.show(cardPanel, terminationOptions[0]);
				cardShowing = terminationOptions[0];
			}
			else if (((String) m_terminationBehaviorCB.getSelectedItem())
					.equals(terminationOptions[1]))
			{
				cardLayout.show(cardPanel, terminationOptions[1]);
				cardShowing = terminationOptions[1];
			}
			else if (((String) m_terminationBehaviorCB.getSelectedItem())
					.equals(terminationOptions[2]))
			{
				cardLayout.show(cardPanel, terminationOptions[2]);
				cardShowing = terminationOptions[2];
			}
			else if (((String) m_terminationBehaviorCB.getSelectedItem())
					.equals(terminationOptions[3]))
			{
				cardLayout.show(cardPanel, terminationOptions[3]);
				cardShowing = terminationOptions[3];
			}
			else if (((String) m_terminationBehaviorCB.getSelectedItem())
					.equals(terminationOptions[4]))
			{
				cardLayout.show(cardPanel, terminationOptions[4]);
				cardShowing = terminationOptions[4];
			}
			// The property book flag enables saving in the book, while the local flag is the one
			// saveData checks.
			propertyBook.setModified(true, pageSnapin);
			modified = true;
			m_bChangeFlags = true;
		}
	}

	public void focusGained(FocusEvent e)
	// Required by FocusListener; nothing to do.
	{
	} // end focusGained()

	public void focusLost(FocusEvent e)
	// Required by FocusListener; nothing to do.
	{
	} // end focusLost()

	public void shutdownSnapin()
	{
		// this is a chance to clean up anything, if the Snapin wanted to
		super.shutdownSnapin();
	} // end shutdownSnapin()

	/**
	 * The page claims only App:Termination, the same name checkRights, readData and saveData use.
	 */
	public String[] getHandledAttributeNames()
	{
		String[] attributes = new String[1];
		attributes[0] = attrName;
		return attributes;
	}
	
	/**
	 * Looks up the signed-in identity in the object's namespace and asks for effective rights on
	 * the single attribute, so rights[0] answers for attributes[0]. The cast to
	 * AuthenticationNamespace requires the NDS namespace object to implement it; otherwise a
	 * ClassCastException is thrown.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		currentUser = ((AuthenticationNamespace) ns)
				.getAuthenticatedIdentity(oe);
		String[] attributes = new String[1];
		attributes[0] = attrName;
		rights = ns.getPropertyEffectiveRights(oe, currentUser, attributes);
		write = rights[0].hasWriteRights();
	}

	/**
	 * Builds five cards. Each card is a BorderLayout with its sub-panels stacked in the center and
	 * a titled description south, and each is registered under its terminationOptions label.
	 * Sub-panels receive this page as owner, read for the write flag, and as termPanel, which
	 * receives their change and key events.
	 */
	protected void layoutControls()
	{
		cardLayout = new CardLayout();
		cardPanel = new JPanel(cardLayout);

		// The selector panel is built first and reads write, so checkRights must already have run.
		add(layoutTerminationBehavior(), BorderLayout.NORTH);

		// Local variable, recreated for each card; it shadows the field of the same name, which
		// this method does not set.
		JPanel mainPanel = new JPanel(new BorderLayout(1, 1));
		// Define the None Panel
		nonePanel = new JPanel();
		JPanel descPanel = new JPanel(new FlowLayout());
		descPanel.setBorder(new TitledBorder(application
				.getString("ID_DESCRIPTION")));
		descPanel.add(new NWrapLabel(application.getString("ID_TERM1_DESC")));
		mainPanel.add(nonePanel, BorderLayout.CENTER);
		mainPanel.add(descPanel, BorderLayout.SOUTH);
		// Card names are the option labels, so actionPerformed and readData can show a card from
		// the label alone.
		cardPanel.add(terminationOptions[0], mainPanel);

		// Define the Message Panel
		mainPanel = new JPanel(new BorderLayout(1, 1));
		msgPanel = new JPanel(new NVerticalFlowLayout());
		msgMsgPanel = new TerminationMsgPanel(this, this);
		msgPanel.add(msgMsgPanel);
		descPanel = new JPanel(new FlowLayout());
		descPanel.setBorder(new TitledBorder(application
				.getString("ID_DESCRIPTION")));
		descPanel.add(new NWrapLabel(application.getString("ID_TERM2_DESC")));
		mainPanel.add(msgPanel, BorderLayout.CENTER);
		mainPanel.add(descPanel, BorderLayout.SOUTH);
		cardPanel.add(terminationOptions[1], mainPanel);	

		// Define the Warn then Prompt Panel
		mainPanel = new JPanel(new BorderLayout(1, 1));
		warnPromptPanel = new JPanel(new NVerticalFlowLayout());
		warnPromptWarningPanel = new TerminationWarningPanel(this, this);
		warnPromptPromptPanel = new PromptUntilClosedPanel(this, this);
		warnPromptPanel.add(warnPromptWarningPanel);
		warnPromptPanel.add(warnPromptPromptPanel);
		descPanel = new JPanel(new FlowLayout());
		descPanel.setBorder(new TitledBorder(application
				.getString("ID_DESCRIPTION")));
		descPanel.add(new NWrapLabel(application.getString("ID_TERM3_DESC")));
		mainPanel.add(warnPromptPanel, BorderLayout.CENTER);
		mainPanel.add(descPanel, BorderLayout.SOUTH);
		cardPanel.add(terminationOptions[2], mainPanel);

		// Define the Warn, Prompt then Force Panel
		mainPanel = new JPanel(new BorderLayout(1, 1));
		warnPromptForcePanel = new JPanel(new NVerticalFlowLayout());
		warnPromptForceWarningPanel = new TerminationWarningPanel(this, this);
		// Only card 3 uses PromptThenClosePanel, which adds a close time to the prompt, and it
		// also adds a TerminatePanel after it.
		warnPromptForcePromptPanel = new PromptThenClosePanel(this, this);
		warnPromptForceForcePanel = new TerminatePanel(this, this);
		warnPromptForcePanel.add(warnPromptForceWarningPanel);
		warnPromptForcePanel.add(warnPromptForcePromptPanel);
		warnPromptForcePanel.add(warnPromptForceForcePanel);
		descPanel = new JPanel(new FlowLayout());
		descPanel.setBorder(new TitledBorder(application
				.getString("ID_DESCRIPTION")));
		descPanel.add(new NWrapLabel(application.getString("ID_TERM4_DESC")));
		mainPanel.add(warnPromptForcePanel, BorderLayout.CENTER);
		mainPanel.add(descPanel, BorderLayout.SOUTH);
		cardPanel.add(terminationOptions[3], mainPanel);

		// Define the Warn then Force Panel
		mainPanel = new JPanel(new BorderLayout(1, 1));
		warnForcePanel = new JPanel(new NVerticalFlowLayout());
		warnForceWarningPanel = new TerminationWarningPanel(this, this);
		warnForceForcePanel = new TerminatePanel(this, this);
		warnForcePanel.add(warnForceWarningPanel);
		warnForcePanel.add(warnForceForcePanel);
		descPanel = new JPanel(new FlowLayout());
		descPanel.setBorder(new TitledBorder(application
				.getString("ID_DESCRIPTION")));
		descPanel.add(new NWrapLabel(application.getString("ID_TERM5_DESC")));
		mainPanel.add(warnForcePanel, BorderLayout.CENTER);
		mainPanel.add(descPanel, BorderLayout.SOUTH);
		cardPanel.add(terminationOptions[4], mainPanel);

		add(cardPanel, BorderLayout.CENTER);
		// Read after the cards are built; the cast and intValue need an Integer object stored
		// under each key.
		RIGHT_PANEL_WIDTH = ((Integer) application
				.getObject("RIGHT_PANEL_WIDTH")).intValue();
		RIGHT_PANEL_HEIGHT = ((Integer) application
				.getObject("RIGHT_PANEL_HEIGHT")).intValue();		
	}

	/**
	 * Stacks the label above the behavior combo. Without write rights the combo is disabled, so a
	 * read-only user sees the stored choice but cannot change it.
	 */
	protected JPanel layoutTerminationBehavior()
	{
		int STD_CTRL_HEIGHT = 21;
		JPanel terminationBehaviorPanel = new JPanel();
		JLabel m_terminationBehaviorLabel = new JLabel();

		terminationBehaviorPanel.setLayout(new NVerticalFlowLayout());

		m_terminationBehaviorLabel.setText(application
				.getString("ID_TERM_BEHAVIOR_TO"));

		m_terminationBehaviorCB = new JComboBox(terminationOptions);
		// A heavyweight popup is used for the list instead of a lightweight one.
		m_terminationBehaviorCB.setLightWeightPopupEnabled(false);
		// Preferred size is 600 by 15 pixels; at most four rows show before the list scrolls.
		m_terminationBehaviorCB.setPreferredSize(new Dimension(600, 15));
		m_terminationBehaviorCB.setMaximumRowCount(4);
		if(!write)
		{
			m_terminationBehaviorCB.setEnabled(false);
		}

		// Links the label to the combo for accessibility and mnemonic focus.
		m_terminationBehaviorLabel.setLabelFor(m_terminationBehaviorCB);
		terminationBehaviorPanel.add(m_terminationBehaviorLabel, null);
		terminationBehaviorPanel.add(m_terminationBehaviorCB);
		return terminationBehaviorPanel;
	}
	
	/**
	 * Builds a label-plus-control row. Text fields, panels and NMved controls go in a right-hand
	 * box fixed at RIGHT_PANEL_WIDTH by RIGHT_PANEL_HEIGHT; other controls sit directly east, with
	 * the label pinned to the top of its west column. The label's text first passes through
	 * Loc.setText together with the control.
	 */
	private JPanel createPanel(JLabel label, Component c)
	{	
		Loc.setText(label,c, label.getText());
		JPanel panel = new JPanel(new BorderLayout(11, 1));

		if (c instanceof NTextField || c instanceof JPanel
				|| c instanceof NMved)
		{
			// Minimum size equals preferred size, so layouts that honour minimum sizes cannot
			// shrink the box below the static dimensions.
			JPanel rightPanel = new JPanel(new BorderLayout(1, 1))
			{
				public Dimension getPreferredSize()
				{
					return new Dimension(RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT);
				}

				public Dimension getMinimumSize()
				{
					return getPreferredSize();
				}

			};
			rightPanel.add(c, BorderLayout.CENTER);
			panel.add(label, BorderLayout.WEST);
			panel.add(rightPanel, BorderLayout.EAST);
		}
		else
		{
			JPanel labelPanel = new JPanel(new BorderLayout(1, 1));
			labelPanel.add(label, BorderLayout.NORTH);
			panel.add(labelPanel, BorderLayout.WEST);
			panel.add(c, BorderLayout.EAST);
		}

		return panel;
	}
	

	/**
	 * Decodes each stored value into an AppTermEntry and orders the entries by m_Type. It then
	 * picks the card from the entry count and types, and fills that card's fields, showing each
	 * time in the largest unit that divides it evenly. The combo listener is attached again at the
	 * end whether or not an attribute exists.
	 */
	protected void readData()
	{
		// remove the listener so the firing of the combo box does not enable
		// the apply button
		AppTermEntry[] readEntries = new AppTermEntry[3];
		readEntries[0] = new AppTermEntry();
		readEntries[1] = new AppTermEntry();
		readEntries[2] = new AppTermEntry();
		
		AppTermEntry[] entries = new AppTermEntry[3];
		entries[0] = new AppTermEntry();
		entries[1] = new AppTermEntry();
		entries[2] = new AppTermEntry();
		
		m_terminationBehaviorCB.removeActionListener(this);
		// With no attribute, every sub-panel keeps its layout defaults, the combo keeps its first
		// item and CardLayout shows its first card, the none option.
		attrib = (NDSObjectAttribute) nsObj.getAttribute(attrName);

		if (attrib != null)
		{

			Enumeration valueSet = attrib.getValueComponents();
			int r = 0;

			// The loop indexes readEntries by the running count, so at most three values fit;
			// afterwards r is the number of values read.
			while (valueSet.hasMoreElements())
			{
				// Each value component is read as a HexValue, and its bytes are decoded by
				// GetTermValuesFromByteArray.
				byte[] bytes = ((HexValue) valueSet.nextElement()).getValue();
				
				readEntries[r].GetTermValuesFromByteArray(bytes);
				r++;
			}
			// Two entries are ordered by comparing m_Type; for example, stored types 3 then 1
			// become entries[0] of type 1 and entries[1] of type 3.
			if (r == 1)
				entries[0] = readEntries[0];
			else if (r == 2)
			{
				if (readEntries[0].m_Type < readEntries[1].m_Type)
				{
					entries[0] = readEntries[0];		
					entries[1] = readEntries[1];	
				}
				else
				{
					entries[0] = readEntries[1];
					entries[1] = readEntries[0];
				}					
			}
			else if (r == 3)
			{
				// With three values each slot is filled by searching for its type, and a type not
				// found in the first two falls through to readEntries[2]. Stored types 2, 3, 1
				// therefore end up as 1, 2, 3.
				if (readEntries[0].m_Type == 1)
					entries[0] = readEntries[0];
				else if (readEntries[1].m_Type == 1)
					entries[0] = readEntries[1];
				else 
					entries[0] = readEntries[2];
				
				if (readEntries[0].m_Type == 2)
					entries[1] = readEntries[0];
				else if (readEntries[1].m_Type == 2)
					entries[1] = readEntries[1];
				else
					entries[1] = readEntries[2];
				
				if (readEntries[0].m_Type == 3)
					entries[2] = readEntries[0];
				else if (readEntries[1].m_Type == 3)
					entries[2] = readEntries[1];
				else
					entries[2] = readEntries[2];	
			}
			// Card choice: one type 1 entry is the message card, one type 2 the warn-then-prompt
			// card with warning off, one type 3 the warn-then-force card with warning off. Types 1
			// and 2, or 1 and 3, give those cards with warning on. Two entries starting at type 2
			// give the warn, prompt and force card with warning off, and three entries give it
			// with warning on. Any other combination leaves the card and combo as they were.
			if (r == 1)
			{
				if (entries[0].m_Type == 1)
				{
					// Unit choice: 7200 % 3600 is 0, so 7200 shows as 2 hours; 120 fails the hour
					// test but 120 % 60 is 0, so it shows as 2 minutes; 90 passes neither test and
					// shows as 90 seconds. A value of 0 shows as 0 hours.
					if (entries[0].m_FreqLength%3600 == 0)
					{
						msgMsgPanel.setTime(Integer.toString(entries[0].m_FreqLength/3600));
						msgMsgPanel.setTimeFactor(m_timeFactor[2]);
					}
					else if (entries[0].m_FreqLength%60 == 0)
					{
						msgMsgPanel.setTime(Integer.toString(entries[0].m_FreqLength/60));
						msgMsgPanel.setTimeFactor(m_timeFactor[1]);
					}
					else
					{
						msgMsgPanel.setTime(Integer.toString(entries[0].m_FreqLength));
						msgMsgPanel.setTimeFactor(m_timeFactor[0]);						
					}
					// Copies the stored message type and text into this panel's dialog, then
					// refreshes the button icon from it.
					setMsgDlg(msgMsgPanel.getMsgDlg(), entries[0]);
					msgMsgPanel.setMsgImage();
					
					cardLayout.show(cardPanel, terminationOptions[1]);
					cardShowing = terminationOptions[1];
					// The listener is detached, so this selection does not call actionPerformed;
					// that is why the card is shown explicitly above.
					m_terminationBehaviorCB.setSelectedItem(terminationOptions[1]);
				}
				else if (entries[0].m_Type == 2)
				{
					if (entries[0].m_FreqLength%3600 == 0)
					{
						warnPromptPromptPanel.setTime(Integer.toString(entries[0].m_FreqLength/3600));
						warnPromptPromptPanel.setTimeFactor(m_timeFactor[2]);
					}
					else if (entries[0].m_FreqLength%60 == 0)
					{
						warnPromptPromptPanel.setTime(Integer.toString(entries[0].m_FreqLength/60));
						warnPromptPromptPanel.setTimeFactor(m_timeFactor[1]);
					}
					else
					{
						warnPromptPromptPanel.setTime(Integer.toString(entries[0].m_FreqLength));
						warnPromptPromptPanel.setTimeFactor(m_timeFactor[0]);							
					}
					// A lone prompt entry means no warning was saved, so the box is cleared, which
					// also disables the warning fields.
					warnPromptWarningPanel.setWarnCB(false);
					setMsgDlg(warnPromptPromptPanel.getMsgDlg(), entries[0]);
					warnPromptPromptPanel.setMsgImage();
					cardLayout.show(cardPanel, terminationOptions[2]);
					cardShowing = terminationOptions[2];
					m_terminationBehaviorCB.setSelectedItem(terminationOptions[2]);
				}
				else if (entries[0].m_Type == 3)
				{
					// A terminate entry carries only a message, so none of its time fields are
					// shown.
					warnForceWarningPanel.setWarnCB(false);
					setMsgDlg(warnForceForcePanel.getMsgDlg(), entries[0]);
					warnForceForcePanel.setMsgImage();
					cardLayout.show(cardPanel, terminationOptions[4]);
					cardShowing = terminationOptions[4];
					m_terminationBehaviorCB.setSelectedItem(terminationOptions[4]);
				}
			}
			else if ( r == 2)
			{					
				if (entries[0].m_Type == 1)
				{
					if (entries[1].m_Type == 2)
					{
						// The warning count is duration over frequency. 3600 seconds at a
						// 1200-second interval shows 3 times. A zero m_FreqLength leaves the count as it is.
						if (entries[0].m_FreqLength != 0)
							warnPromptWarningPanel.setTimes(Integer.toString(entries[0].m_DurationLength/entries[0].m_FreqLength));
						// The warning's total time is the entry's duration; the frequency feeds
						// only the count above.
						if (entries[0].m_DurationLength%3600 == 0)
						{
							warnPromptWarningPanel.setTime(Integer.toString(entries[0].m_DurationLength/3600));
							warnPromptWarningPanel.setTimeFactor(m_timeFactor[2]);
						}
						else if (entries[0].m_DurationLength%60 == 0)
						{
							warnPromptWarningPanel.setTime(Integer.toString(entries[0].m_DurationLength/60));
							warnPromptWarningPanel.setTimeFactor(m_timeFactor[1]);
						}
						else
						{
							warnPromptWarningPanel.setTime(Integer.toString(entries[0].m_DurationLength));
							warnPromptWarningPanel.setTimeFactor(m_timeFactor[0]);							
						}
						warnPromptWarningPanel.setWarnCB(true);
						setMsgDlg(warnPromptWarningPanel.getMsgDlg(), entries[0]);
						warnPromptWarningPanel.setMsgImage();
						
						// The prompt entry's frequency is the prompt interval shown in the prompt
						// panel.
						if (entries[1].m_FreqLength%3600 == 0)
						{
							warnPromptPromptPanel.setTime(Integer.toString(entries[1].m_FreqLength/3600));
							warnPromptPromptPanel.setTimeFactor(m_timeFactor[2]);
						}
						else if (entries[1].m_FreqLength%60 == 0)
						{
							warnPromptPromptPanel.setTime(Integer.toString(entries[1].m_FreqLength/60));
							warnPromptPromptPanel.setTimeFactor(m_timeFactor[1]);
						}
						else
						{
							warnPromptPromptPanel.setTime(Integer.toString(entries[1].m_FreqLength));
							warnPromptPromptPanel.setTimeFactor(m_timeFactor[0]);							
						}
						setMsgDlg(warnPromptPromptPanel.getMsgDlg(), entries[1]);
						warnPromptPromptPanel.setMsgImage();
						cardLayout.show(cardPanel, terminationOptions[2]);
						cardShowing = terminationOptions[2];
						m_terminationBehaviorCB.setSelectedItem(terminationOptions[2]);
					}
					else if (entries[1].m_Type == 3)
					{
						// The count is derived the same way as in the warn-then-prompt branch, but
						// here on the warn-then-force card's own warning panel.
						if (entries[0].m_FreqLength != 0)
							warnForceWarningPanel.setTimes(Integer.toString(entries[0].m_DurationLength/entries[0].m_FreqLength));
						if (entries[0].m_DurationLength%3600 == 0)
						{
							warnForceWarningPanel.setTime(Integer.toString(entries[0].m_DurationLength/3600));
							warnForceWarningPanel.setTimeFactor(m_timeFactor[2]);
						}
						else if (entries[0].m_DurationLength%60 == 0)
						{
							warnForceWarningPanel.setTime(Integer.toString(entries[0].m_DurationLength/60));
							warnForceWarningPanel.setTimeFactor(m_timeFactor[1]);
						}
						else
						{
							warnForceWarningPanel.setTime(Integer.toString(entries[0].m_DurationLength));
							warnForceWarningPanel.setTimeFactor(m_timeFactor[0]);							
						}
						warnForceWarningPanel.setWarnCB(true);
						setMsgDlg(warnForceWarningPanel.getMsgDlg(), entries[0]);
						warnForceWarningPanel.setMsgImage();
						// The terminate entry supplies only the message of the force panel.
						setMsgDlg(warnForceForcePanel.getMsgDlg(), entries[1]);
						warnForceForcePanel.setMsgImage();
						cardLayout.show(cardPanel, terminationOptions[4]);
						cardShowing = terminationOptions[4];
						m_terminationBehaviorCB.setSelectedItem(terminationOptions[4]);
					}
				}
				else if (entries[0].m_Type == 2)
				{
					// Prompt and terminate with no warning entry, so the warning box on card 3 is
					// cleared.
					warnPromptForceWarningPanel.setWarnCB(false);
					// On this card the prompt entry's frequency is the prompt interval and its
					// duration the time until close; frequency 300 and duration 3600 show as 5
					// minutes and 1 hour.
					if (entries[0].m_FreqLength%3600 == 0)
					{
						warnPromptForcePromptPanel.setPromptTime(Integer.toString(entries[0].m_FreqLength/3600));
						warnPromptForcePromptPanel.setPromptTimeFactor(m_timeFactor[2]);
					}
					else if (entries[0].m_FreqLength%60 == 0)
					{
						warnPromptForcePromptPanel.setPromptTime(Integer.toString(entries[0].m_FreqLength/60));
						warnPromptForcePromptPanel.setPromptTimeFactor(m_timeFactor[1]);
					}
					else
					{
						warnPromptForcePromptPanel.setPromptTime(Integer.toString(entries[0].m_FreqLength));
						warnPromptForcePromptPanel.setPromptTimeFactor(m_timeFactor[0]);						
					}
					
					if (entries[0].m_DurationLength%3600 == 0)
					{
						warnPromptForcePromptPanel.setCloseTime(Integer.toString(entries[0].m_DurationLength/3600));
						warnPromptForcePromptPanel.setCloseTimeFactor(m_timeFactor[2]);
					}
					else if (entries[0].m_DurationLength%60 == 0)
					{
						warnPromptForcePromptPanel.setCloseTime(Integer.toString(entries[0].m_DurationLength/60));
						warnPromptForcePromptPanel.setCloseTimeFactor(m_timeFactor[1]);
					}
					else
					{
						warnPromptForcePromptPanel.setCloseTime(Integer.toString(entries[0].m_DurationLength));
						warnPromptForcePromptPanel.setCloseTimeFactor(m_timeFactor[0]);							
					}					
					setMsgDlg(warnPromptForcePromptPanel.getMsgDlg(), entries[0]);
					warnPromptForcePromptPanel.setMsgImage();
					setMsgDlg(warnPromptForceForcePanel.getMsgDlg(), entries[1]);
					warnPromptForceForcePanel.setMsgImage();
					cardLayout.show(cardPanel, terminationOptions[3]);
					cardShowing = terminationOptions[3];
					m_terminationBehaviorCB.setSelectedItem(terminationOptions[3]);
				}
			}
			else if (r == 3)
			{
				// Three entries fill all three sub-panels in type order: the warning from
				// entries[0], both prompt times from entries[1] and the terminate message from
				// entries[2].
				warnPromptForceWarningPanel.setWarnCB(true);
				if (entries[0].m_FreqLength != 0)
					warnPromptForceWarningPanel.setTimes(Integer.toString(entries[0].m_DurationLength/entries[0].m_FreqLength));
				if (entries[0].m_DurationLength%3600 == 0)
				{
					warnPromptForceWarningPanel.setTime(Integer.toString(entries[0].m_DurationLength/3600));
					warnPromptForceWarningPanel.setTimeFactor(m_timeFactor[2]);
				}
				else if (entries[0].m_DurationLength%60 == 0)
				{
					warnPromptForceWarningPanel.setTime(Integer.toString(entries[0].m_DurationLength/60));
					warnPromptForceWarningPanel.setTimeFactor(m_timeFactor[1]);
				}
				else
				{
					warnPromptForceWarningPanel.setTime(Integer.toString(entries[0].m_DurationLength));
					warnPromptForceWarningPanel.setTimeFactor(m_timeFactor[0]);						
				}
				setMsgDlg(warnPromptForceWarningPanel.getMsgDlg(), entries[0]);
				warnPromptForceWarningPanel.setMsgImage();
					
				if (entries[1].m_FreqLength%3600 == 0)
				{
					warnPromptForcePromptPanel.setPromptTime(Integer.toString(entries[1].m_FreqLength/3600));
					warnPromptForcePromptPanel.setPromptTimeFactor(m_timeFactor[2]);
				}
				else if (entries[1].m_FreqLength%60 == 0)
				{
					warnPromptForcePromptPanel.setPromptTime(Integer.toString(entries[1].m_FreqLength/60));
					warnPromptForcePromptPanel.setPromptTimeFactor(m_timeFactor[1]);
				}
				else
				{
					warnPromptForcePromptPanel.setPromptTime(Integer.toString(entries[1].m_FreqLength));
					warnPromptForcePromptPanel.setPromptTimeFactor(m_timeFactor[0]);						
				}

				if (entries[1].m_DurationLength%3600 == 0)
				{
					warnPromptForcePromptPanel.setCloseTime(Integer.toString(entries[1].m_DurationLength/3600));
					warnPromptForcePromptPanel.setCloseTimeFactor(m_timeFactor[2]);
				}
				else if (entries[1].m_DurationLength%60 == 0)
				{
					warnPromptForcePromptPanel.setCloseTime(Integer.toString(entries[1].m_DurationLength/60));
					warnPromptForcePromptPanel.setCloseTimeFactor(m_timeFactor[1]);
				}
				else
				{
					warnPromptForcePromptPanel.setCloseTime(Integer.toString(entries[1].m_DurationLength));
					warnPromptForcePromptPanel.setCloseTimeFactor(m_timeFactor[0]);							
				}					
				setMsgDlg(warnPromptForcePromptPanel.getMsgDlg(), entries[1]);
				warnPromptForcePromptPanel.setMsgImage();
				setMsgDlg(warnPromptForceForcePanel.getMsgDlg(), entries[2]);
				warnPromptForceForcePanel.setMsgImage();
				cardLayout.show(cardPanel, terminationOptions[3]);
				cardShowing = terminationOptions[3];
				m_terminationBehaviorCB.setSelectedItem(terminationOptions[3]);
			}
			// Property-change listening is registered only when an attribute was loaded.
			attrib.addPropertyChangeListener(this);
		}
		
		// Reattached last, so selections made by the user from now on mark the page modified.
		m_terminationBehaviorCB.addActionListener(this);
	}

	/**
	 * Maps a stored message type onto a dialog. DEFAULT_TYPE (0) and CUSTOM_TYPE (1) are kept, the
	 * custom text is loaded only for CUSTOM_TYPE, and any other number, NONE_TYPE (2) included,
	 * becomes NONE_TYPE. The dialog's setType also updates its radio buttons and text area.
	 */
	private void setMsgDlg(TerminationMsgDialog dlg, AppTermEntry entry)
	{
		if (entry.m_MessageType == dlg.DEFAULT_TYPE)
		{
			dlg.setType(dlg.DEFAULT_TYPE);
		}		
		else if(entry.m_MessageType == dlg.CUSTOM_TYPE)
		{
			dlg.setType(dlg.CUSTOM_TYPE);
			dlg.setMsg(entry.m_strMessage);
		}
		else
		{
			dlg.setType(dlg.NONE_TYPE);
		}
	}
	
	/**
	 * Does nothing unless modified. Otherwise it builds up to three entries from the card named by
	 * cardShowing, always in the order warning (type 1), prompt (type 2), terminate (type 3). Each
	 * entry is written as one octet-string value formatted with its slot index. Returns false
	 * after a message when the warning count is zero or not an integer, or when an SPIException
	 * occurs; namespace and component-creation failures are rethrown as AdminError codes 2 and 3.
	 */
	public boolean saveData()
	{
		// Class name handed to AdminError as the failure source.
		String fileName = "com.novell.application.zenworks.nal.snapins.application.TerminationAvailabilityPanel";
		int numOfEntries = 0;
			
		// numOfEntries says how many of these slots are written; slots past it are ignored.
		AppTermEntry[] entries = new AppTermEntry[3];
		entries[0] = new AppTermEntry();
		entries[1] = new AppTermEntry();
		entries[2] = new AppTermEntry();
		
		if(modified)
		{
			// no termination behavior: remove the attribute
    		if(cardShowing.equals(terminationOptions[0]))
    		{
    			// numOfEntries stays 0, so the write block below adds nothing: a cached attrib is
    			// emptied and a null one is left alone.
    			try
    			{
    				nsObj.deleteAttribute(attrName);	
    			}
    			catch (NamespaceException e)
    			{
    				throw new AdminError(2, fileName);    				
    			}
    		}
    		else if(cardShowing.equals(terminationOptions[1]))
    		{
    			// A message-only entry is type 1 with its interval as frequency and -1 as
    			// duration. readData shows a lone type 1 entry as this card again and uses only
    			// the frequency.
    			entries[0].m_Type = 1;
    			entries[0].m_FreqLength = getTimeInSeconds(msgMsgPanel.getTime(), msgMsgPanel.getTimeFactor());
    			entries[0].m_DurationLength = -1;    			
    			setEntriesMsgInfo(entries[0], msgMsgPanel.getMsgDlg());
    			numOfEntries = 1;
    		}
    		else if(cardShowing.equals(terminationOptions[2]))
    		{
    			// With the box ticked, two entries are written, warning then prompt. With it
    			// clear, only the prompt entry is written, which readData maps back to this card
    			// with the box clear.
    			if(warnPromptWarningPanel.getWarnCB())
    			{    		
    				entries[0].m_Type = 1;
    				// The warning duration is the total warning time, and the frequency is that
    				// time split by the count. A count that is not a nonzero integer stops the save.
    				entries[0].m_DurationLength = getTimeInSeconds(warnPromptWarningPanel.getTime(), warnPromptWarningPanel.getTimeFactor());
    				// Returning here leaves attrib untouched and modified still true, so a later
    				// save runs the whole build again.
    				int div = getWarnCount(warnPromptWarningPanel);
    				if (div == 0)
    					return rejectWarnCount();
   					// For example, 1 hour is 3600 seconds, and a count of 3 gives a frequency of
   					// 1200. The division truncates, so 100 seconds with a count of 3 stores 33.
   					entries[0].m_FreqLength = entries[0].m_DurationLength/div;
    				setEntriesMsgInfo(entries[0], warnPromptWarningPanel.getMsgDlg());
    	    			
    				entries[1].m_Type = 2;
    				// A prompt that repeats until the application closes has no end, stored as
    				// duration -1.
    				entries[1].m_DurationLength = -1;
    				entries[1].m_FreqLength = getTimeInSeconds(warnPromptPromptPanel.getTime(), warnPromptPromptPanel.getTimeFactor());
    				setEntriesMsgInfo(entries[1], warnPromptPromptPanel.getMsgDlg());    					
    				numOfEntries = 2;
    			}
    			else
    			{
    				entries[0].m_Type = 2;
    				entries[0].m_DurationLength = -1;
    				entries[0].m_FreqLength = getTimeInSeconds(warnPromptPromptPanel.getTime(), warnPromptPromptPanel.getTimeFactor());
    				setEntriesMsgInfo(entries[0], warnPromptPromptPanel.getMsgDlg());    					
    				numOfEntries = 1;
    			}
    		}
    		else if(cardShowing.equals(terminationOptions[3]))
    		{
    			// With the warning on, three entries are written. With it off, prompt and
    			// terminate are written, the pair readData recognizes by a leading type 2.
    			if(warnPromptForceWarningPanel.getWarnCB())
    			{
    				entries[0].m_Type = 1;
    				entries[0].m_DurationLength = getTimeInSeconds(warnPromptForceWarningPanel.getTime(), warnPromptForceWarningPanel.getTimeFactor());
   					int div = getWarnCount(warnPromptForceWarningPanel);
   					if (div == 0)
   						return rejectWarnCount();
   					entries[0].m_FreqLength = entries[0].m_DurationLength/div;
   					setEntriesMsgInfo(entries[0], warnPromptForceWarningPanel.getMsgDlg());
    	    			
    				entries[1].m_Type = 2;
    				// The prompt interval becomes frequency and the close time becomes duration,
    				// the same fields readData loads back into setPromptTime and setCloseTime.
    				entries[1].m_FreqLength = getTimeInSeconds(warnPromptForcePromptPanel.getPromptTime(), warnPromptForcePromptPanel.getPromptTimeFactor());
   					entries[1].m_DurationLength = getTimeInSeconds(warnPromptForcePromptPanel.getCloseTime(), warnPromptForcePromptPanel.getCloseTimeFactor());
    				setEntriesMsgInfo(entries[1], warnPromptForcePromptPanel.getMsgDlg());
  	    			
    				entries[2].m_Type = 3;
    				// Terminate entries carry no timing, stored as 0 and 0; only their message is
    				// used.
    				entries[2].m_DurationLength = 0;
    				entries[2].m_FreqLength = 0;
    				setEntriesMsgInfo(entries[2], warnPromptForceForcePanel.getMsgDlg());
    				numOfEntries = 3;
    			}
    			else
    			{
    				entries[0].m_Type = 2;
    				entries[0].m_FreqLength = getTimeInSeconds(warnPromptForcePromptPanel.getPromptTime(), warnPromptForcePromptPanel.getPromptTimeFactor());
   					entries[0].m_DurationLength = getTimeInSeconds(warnPromptForcePromptPanel.getCloseTime(), warnPromptForcePromptPanel.getCloseTimeFactor());   
    				setEntriesMsgInfo(entries[0], warnPromptForcePromptPanel.getMsgDlg());
    					
    				entries[1].m_Type = 3;
    				entries[1].m_DurationLength = 0;
    				entries[1].m_FreqLength = 0;
    				setEntriesMsgInfo(entries[1], warnPromptForceForcePanel.getMsgDlg());
    				numOfEntries = 2;
    			}
    		}
    		else if(cardShowing.equals(terminationOptions[4]))
    		{
    			// Warning then force: two entries with the box ticked, or one terminate entry
    			// without it.
    			if(warnForceWarningPanel.getWarnCB())
    			{
    				entries[0].m_Type = 1;
    				entries[0].m_DurationLength = getTimeInSeconds(warnForceWarningPanel.getTime(), warnForceWarningPanel.getTimeFactor());
    				int div = getWarnCount(warnForceWarningPanel);
    				if (div == 0)
    					return rejectWarnCount();
    				entries[0].m_FreqLength = entries[0].m_DurationLength/div;
    				setEntriesMsgInfo(entries[0], warnForceWarningPanel.getMsgDlg());
    					
    				entries[1].m_Type = 3;
    				entries[1].m_DurationLength = 0;
    				entries[1].m_FreqLength = 0;
    				setEntriesMsgInfo(entries[1], warnForceForcePanel.getMsgDlg());
    				numOfEntries = 2;
    			}
    			else
    			{
    				// With no warning only the terminate entry is saved, which readData shows as
    				// this card with the box clear.
    				entries[0].m_Type = 3;
    				entries[0].m_DurationLength = 0;
    				entries[0].m_FreqLength = 0;
    				setEntriesMsgInfo(entries[0], warnForceForcePanel.getMsgDlg());
    				numOfEntries = 1;
    			}
    		}
						
			try
			{
				// A null attrib means nothing was read, so a new attribute is built from the
				// schema definition, filled and added to the object. Nothing is created when there
				// are no entries.
				if(attrib == null)
				{
					if (numOfEntries > 0)
					{
						ObjectEntry oe = nsObj.getObjectEntry();
						NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
						NDSAttributeDefinition def = null;
			
						def = (NDSAttributeDefinition) ns.getAttributeDefinition(oe,attrName);
						attrib = new NDSObjectAttribute(def);
						ValueComponent vc = null;
						for(int r = 0; r < numOfEntries; r++)
						{
							// The formatter receives the slot index r as well as the entry's
							// fields.
							vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(entries[r].FormatTerminationByteArray(r));
							attrib.addComponent(vc);					
						}
						nsObj.addAttribute(attrib); // throws
															// NamespaceException
						attrib.addPropertyChangeListener(this);
					}
				}
				else
				{
					// An existing attribute is refilled in place: all values are removed, then the
					// new ones are added in slot order.
					attrib.removeAllComponents();
					
					ValueComponent vc = null;
					for(int r = 0; r < numOfEntries; r++)
					{
						vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(entries[r].FormatTerminationByteArray(r));
						attrib.addComponent(vc);					
					}
				}
			}
			catch (ComponentCreationException e)
			{
				throw new AdminError(3, fileName);
			}		
			catch (NamespaceException e)
			{
				throw new AdminError(2, fileName);
			}
			catch (SPIException spi)
			{
				// Shows the error with the DATA_NOT_SAVED text and returns false so the caller
				// sees a failed save; modified stays true.
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, spi,
					application.getString("DATA_NOT_SAVED"));
				msg.setVisible(true);

				fixFocus();
				return false;
			}					
		}		
		return true;
	}

	/**
	 * Copies the dialog's committed type. The text is taken from the text area only for
	 * CUSTOM_TYPE and is otherwise stored as empty, so switching away from custom drops the text
	 * on the next save.
	 */
	private void setEntriesMsgInfo(AppTermEntry entry, TerminationMsgDialog dlg)
	{
		entry.m_MessageType = dlg.getType_2();
		
		if (entry.m_MessageType == dlg.CUSTOM_TYPE)	
			entry.m_strMessage = dlg.getMsg();
		else
			entry.m_strMessage = "";	
	}

	/**
	 * Returns the warning count, or 0 when the field is not an integer.
	 */
	private int getWarnCount(TerminationWarningPanel panel)
	{
		// Integer.valueOf accepts a leading sign, so "-3" returns -3; the callers' zero test
		// rejects only 0 and text that is not an integer.
		try
		{
			return Integer.valueOf(panel.getTimes()).intValue();
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	/**
	 * Shows the not-saved message, restores focus through fixFocus and returns false, which
	 * saveData passes back to its caller as a failed save.
	 */
	private boolean rejectWarnCount()
	{
		JOptionPane.showMessageDialog(this, application.getString("DATA_NOT_SAVED"));
		fixFocus();
		return false;
	}
	
	/**
	 * Converts a field and its unit label to seconds by comparing the label with m_timeFactor.
	 * Minutes multiply by 60, hours by 3600, and any other label, seconds included, leaves the
	 * number unchanged; "2" with the hours label gives 7200. Integer.valueOf throws
	 * NumberFormatException for empty or non-integer text, which is not caught here, and the int
	 * product wraps above 596523 hours.
	 */
	private int getTimeInSeconds(String strTime, String factor)
	{
		int time = Integer.valueOf(strTime).intValue();
		if (factor.equals(m_timeFactor[1]))
			time = time*60;
		else if(factor.equals(m_timeFactor[2]))
			time = time*3600;
		return time;	
	}

	/**
	 * Called by every sub-panel action. Unlike the behavior combo's handler, it leaves
	 * m_bChangeFlags unchanged.
	 */
	public void childPanelChanged()
	{
		propertyBook.setModified(true, pageSnapin);
		modified = true;
	}
	
	/**
	 * Registered on every time and count field, so any key press, arrow keys included, marks the
	 * page modified even when the text stays the same.
	 */
	public void keyPressed(KeyEvent e)
	{
		propertyBook.setModified(true, pageSnapin);
		modified = true;
	}

	public void keyReleased(KeyEvent e){}

	public void keyTyped(KeyEvent e){}

	/**
	 * Dialog for one message choice: default text, custom text or none. state and msgStr hold the
	 * committed choice, while the radio buttons and text area hold edits until OK copies them in;
	 * Cancel resets the controls from state. Callers read the type through getType_2 but read the
	 * text straight from the text area.
	 */
	private static class TerminationMsgDialog extends NDialog implements ActionListener
	{
		private JRadioButton defaultRB;
		private JRadioButton customRB;
		private JRadioButton noneRB;
		private JButton okButton;
		private JButton cancelButton;
		private ButtonGroup buttonBG;
	
		private JTextArea msg;
		private int state;
		private String msgStr;
		/**
		 * Instance constants, read as dlg.DEFAULT_TYPE and so on; their values 0, 1 and 2 are
		 * compared with AppTermEntry.m_MessageType.
		 */
		public final int DEFAULT_TYPE = 0;
		public final int CUSTOM_TYPE = 1;
		public final int NONE_TYPE = 2;
		
		private final TerminationAvailabilityPanel owner;
		
		public TerminationMsgDialog(TerminationAvailabilityPanel owner, Component parent)
		{
			super(parent, application.getString("ID_APP_TERM_MSG"), true);
			this.owner = owner;
			// Starts as default with empty text, matching the default radio button that ends up
			// selected in layoutControls.
			state = DEFAULT_TYPE;
			msgStr = "";
			layoutControls();
		}
		
		public int getType_2()
		{
			return state;
		}
		
		/**
		 * Sets the committed state and selects the matching radio button. setSelected fires no
		 * action event, so updateControls is called here to set the text area's enabled state. Any
		 * value other than CUSTOM_TYPE or NONE_TYPE selects the default button, but state keeps
		 * the value passed.
		 */
		public void setType(int newState)
		{
			state = newState;
			if (newState == CUSTOM_TYPE)
				customRB.setSelected(true);
			else if(newState == NONE_TYPE)
				noneRB.setSelected(true);
			else
				defaultRB.setSelected(true);
			updateControls();	
		}
		
		/**
		 * Returns the live text area contents, which after Cancel hold msgStr again.
		 */
		public String getMsg()
		{
			return msg.getText();
		}
		
		/**
		 * Sets both the committed text and the visible text, so a later Cancel restores this
		 * message.
		 */
		public void setMsg(String message)
		{
			msgStr = message;
			msg.setText(msgStr);
		}
	
		/**
		 * Radio buttons go north, the titled text area in the center and OK and Cancel south; pack
		 * sizes the dialog to fit them.
		 */
		private void layoutControls()
		{
			setLayout(new BorderLayout(1, 1));
	
			FlowLayout flow = new FlowLayout();
			flow.setAlignment(FlowLayout.RIGHT);
			JPanel buttonPanel = new JPanel(flow);
			JPanel buttonGrid = new JPanel(new GridLayout(1, 0, 5, 5));
			JPanel radioButtonPanel = new JPanel(new FlowLayout());
			JPanel text = new JPanel(new FlowLayout());
	
			text.setBorder(new TitledBorder(application.getString("ID_MSG")));
	
			okButton = new JButton();
			Loc.setText(okButton, application.getString("ID_OK"));
			okButton.addActionListener(this);
			buttonGrid.add(okButton);
	
			cancelButton = new JButton();
			Loc.setText(cancelButton, application.getString("ID_Cancel_key"));
			cancelButton.addActionListener(this);
			buttonGrid.add(cancelButton);
	
			buttonPanel.add(buttonGrid);
	
			// All three buttons are created selected, but ButtonGroup keeps only the first
			// selected button it receives, so defaultRB stays selected and the other two are
			// cleared when added.
			defaultRB = new JRadioButton("", true);
			Loc.setText(defaultRB, application.getString("ID_USE_DEFAULT"));
			defaultRB.addActionListener(this);
	
			customRB = new JRadioButton("", true);
			Loc.setText(customRB, application.getString("ID_USE_CUSTOM"));
			customRB.addActionListener(this);
	
			noneRB = new JRadioButton("", true);
			Loc.setText(noneRB, application.getString("ID_NONE"));
			noneRB.addActionListener(this);
	
			buttonBG = new ButtonGroup();
			buttonBG.add(defaultRB);
			buttonBG.add(customRB);
			buttonBG.add(noneRB);
	
			radioButtonPanel.add(defaultRB);
			radioButtonPanel.add(customRB);
			radioButtonPanel.add(noneRB);
	
			msg = new JTextArea();
			msg.setLineWrap(true);
			msg.setWrapStyleWord(true);
			msg.setRows(6);
			msg.setColumns(50);
			// The text area starts disabled; updateControls enables it only while the custom
			// button is selected.
			msg.setEnabled(false);
			
			JScrollPane pane = new JScrollPane(msg);
			text.add(pane);
	
			add(radioButtonPanel, BorderLayout.NORTH);
			add(text, BorderLayout.CENTER);
			add(buttonPanel, BorderLayout.SOUTH);
			
			pack();
		}
	
		/**
		 * Radio clicks only change the text area's enabled state. OK commits the selected button
		 * into state and, for custom, the text into msgStr. Cancel reselects the button for the
		 * committed state and restores the text, empty for default and none. Both close the dialog
		 * with dispose.
		 */
		public void actionPerformed(ActionEvent e)
		{
	        Object src = e.getSource();
	        if(src == defaultRB)
	        	updateControls();
	        if (src == customRB)
	        	updateControls();
	        if (src == noneRB)
				updateControls();
			if(src == okButton)
			{
				if (defaultRB.isSelected())
					state = DEFAULT_TYPE;
				else if (customRB.isSelected())
				{
					state = CUSTOM_TYPE;
					msgStr = msg.getText();
				}
				else
					state = NONE_TYPE;
				dispose();
			}
			if(src == cancelButton)
			{
				if (state == DEFAULT_TYPE)
				{
					defaultRB.setSelected(true);
					msg.setText("");
				}
				else if (state == CUSTOM_TYPE)
				{
					customRB.setSelected(true);
					msg.setText(msgStr);
				}
				else
				{
					noneRB.setSelected(true);
					msg.setText("");
				}
				updateControls();
				dispose();
			}
		}
		
		/**
		 * Enables the text area and moves focus to it when custom is selected; otherwise disables
		 * it without clearing its text.
		 */
		public void updateControls()
		{
			if(customRB.isSelected())
			{
				msg.setEnabled(true);
				msg.requestFocus();
			}
			else
				msg.setEnabled(false);	
		}
	}
	
	/**
	 * Row for the message card: an interval field, a unit combo and a button that opens this
	 * panel's own TerminationMsgDialog. Combo and button actions reach the page through
	 * childPanelChanged, and keys in the field through keyPressed.
	 */
	private static class TerminationMsgPanel extends JPanel implements ActionListener
	{
		private JLabel m_basicInfo;
		private NSizedTextField m_basicTimeTF;
		private JComboBox m_basicTimeFactorCB;
		private JButton m_basicMessageButton;
		private TerminationMsgDialog msgDlg;
		
		private TerminationAvailabilityPanel termPanel;
		
		private final TerminationAvailabilityPanel owner;
		
		public TerminationMsgPanel(TerminationAvailabilityPanel owner, TerminationAvailabilityPanel termPanel)
		{
			this.owner = owner;
			m_basicInfo = new JLabel(application.getString("ID_MSG_TO_CLOSE"));
			m_basicTimeTF = new NSizedTextField(50);
			m_basicTimeFactorCB = new JComboBox();
			m_basicMessageButton = new JButton();
			// The dialog is parented to this panel, so each message card keeps its own message
			// choice.
			msgDlg = new TerminationMsgDialog(this.owner, this);
			this.termPanel = termPanel;
			layoutControls();
		}
		
		public String getTime()
		{
			return m_basicTimeTF.getText();
		}
		
		public void setTime(String time)
		{
			m_basicTimeTF.setText(time);
		}
		
		public String getTimeFactor()
		{
			return (String)m_basicTimeFactorCB.getSelectedItem();
		}
		
		/**
		 * The listener is detached while the selection is set, because JComboBox.setSelectedItem
		 * fires an action event that would otherwise call childPanelChanged and mark the page
		 * modified during readData.
		 */
		public void setTimeFactor(String factor)
		{
			m_basicTimeFactorCB.removeActionListener(this);
			m_basicTimeFactorCB.setSelectedItem(factor);
			m_basicTimeFactorCB.addActionListener(this);
		}
		
		public TerminationMsgDialog getMsgDlg()
		{
			return msgDlg;	
		}
		
		private void layoutControls()
		{
			setLayout(new FlowLayout(FlowLayout.LEFT));
			setBorder(new TitledBorder(application.getString("ID_BASIC_CLOSING_MSG")));
	
			// The default interval text comes from a resource; getTimeInSeconds later parses
			// whatever the field holds.
			m_basicTimeTF.setText(application.getString("ID_Sixty"));
			m_basicTimeTF.setPreferredSize(new Dimension(50, 20));
			m_basicTimeTF.setMinimumSize(new Dimension(50, 20));
			// Without write rights the field, unit combo and message button are each disabled as
			// they are built.
			if(!owner.write)
				m_basicTimeTF.setEnabled(false);
			m_basicTimeTF.addKeyListener(termPanel);
	
			m_basicInfo.setLabelFor(m_basicTimeTF);
	
			// The model wraps the page's m_timeFactor array, so the selected item equals one of
			// its strings.
			m_basicTimeFactorCB.setModel(new DefaultComboBoxModel(owner.m_timeFactor));
			m_basicTimeFactorCB.setLightWeightPopupEnabled(false);
			m_basicTimeFactorCB.setMaximumRowCount(4);
			if(!owner.write)
				m_basicTimeFactorCB.setEnabled(false);
			m_basicTimeFactorCB.addActionListener(this);
	
			m_basicMessageButton.setIcon(NALCommonUI.getImageIcon("msgDefault.gif"));			
			m_basicMessageButton.setPreferredSize(new Dimension(20, 20));
			m_basicMessageButton.setMinimumSize(new Dimension(20, 20));
			if(!owner.write)
				m_basicMessageButton.setEnabled(false);
			m_basicMessageButton.addActionListener(this);
	
			add(m_basicInfo);
			add(m_basicTimeTF);
			add(m_basicTimeFactorCB);
			add(m_basicMessageButton);
			// A label of spaces pads the end of the row.
			add(new JLabel(
					"                                                                           "));
		}
		
		/**
		 * Chooses the icon from the dialog's committed type: the custom icon, the none icon, or
		 * the default icon for any other value.
		 */
		public void setMsgImage()
		{
			if (msgDlg.getType_2() == msgDlg.CUSTOM_TYPE)
				m_basicMessageButton.setIcon(NALCommonUI.getImageIcon("msgCustom.gif"));
			else if (msgDlg.getType_2() == msgDlg.NONE_TYPE)
				m_basicMessageButton.setIcon(NALCommonUI.getImageIcon("msgNone.gif"));	
			else
				m_basicMessageButton.setIcon(NALCommonUI.getImageIcon("msgDefault.gif"));
		}
		
		/**
		 * The message button opens the dialog and the icon is refreshed afterwards. Every action
		 * from the unit combo or the button, including a cancelled dialog, marks the page
		 * modified.
		 */
		public void actionPerformed(ActionEvent e)
		{
			Object src = e.getSource();
	        if (src == m_basicMessageButton)
			{
				msgDlg.show();
				setMsgImage();
			}
	        termPanel.childPanelChanged();
		}
	}
	
	/**
	 * Warning row used by three cards: a checkbox that turns the warning on, a count field, a
	 * total-time field with a unit, and a message button. saveData turns the count and total time
	 * into the warning entry's duration and frequency, and readData sets them back from those
	 * fields.
	 */
	private static class TerminationWarningPanel extends JPanel implements ActionListener
	{	
		private JCheckBox m_sendWarningCKB;
		private NSizedTextField m_warnTimesTF;
		private JLabel m_timesForL;
		private NSizedTextField m_warnTimeTF;
		private JComboBox m_warnTimeFactorCB;
		private JButton m_warnMessageButton;
		private TerminationMsgDialog msgDlg;
		
		private TerminationAvailabilityPanel termPanel;
		
		private final TerminationAvailabilityPanel owner;
		
		public TerminationWarningPanel(TerminationAvailabilityPanel owner, TerminationAvailabilityPanel termPanel)
		{
			this.owner = owner;
	    	m_sendWarningCKB = new JCheckBox(application.getString("ID_SEND_WARNING"));
	    	m_warnTimesTF = new NSizedTextField(50);
	    	m_timesForL = new JLabel(application.getString("ID_TIMES_FOR"));  
	    	m_warnTimeTF = new NSizedTextField(50);
	    	m_warnTimeFactorCB = new JComboBox();
	    	m_warnMessageButton = new JButton();
	    	msgDlg = new TerminationMsgDialog(this.owner, this);
	    	this.termPanel = termPanel;
	    	layoutControls();
		}
		
		public boolean getWarnCB()
		{
			return m_sendWarningCKB.isSelected();
		}
		
		/**
		 * setSelected fires no action event, so the fields' enabled state is refreshed here.
		 */
		public void setWarnCB(boolean checked)
		{
			m_sendWarningCKB.setSelected(checked);
			updateControls();
		}
		
		public String getTimes()
		{
			return m_warnTimesTF.getText();
		}
		 
		public void setTimes(String times)
		{
			m_warnTimesTF.setText(times);
		}
		
		public String getTime()
		{
			return m_warnTimeTF.getText();
		}
		
		public void setTime(String time)
		{
			m_warnTimeTF.setText(time);
		}
		
		public String getTimeFactor()
		{
			return (String)m_warnTimeFactorCB.getSelectedItem();
		}
		
		public void setTimeFactor(String factor)
		{
			m_warnTimeFactorCB.removeActionListener(this);
			m_warnTimeFactorCB.setSelectedItem(factor);
			m_warnTimeFactorCB.addActionListener(this);
		}
		
		public TerminationMsgDialog getMsgDlg()
		{
			return msgDlg;
		}
		
		private void layoutControls() 
		{					
	        setLayout(new FlowLayout(FlowLayout.LEFT));  
	        setBorder(new TitledBorder(application.getString("ID_WARN_MSG")));
	        
	        // The count field starts from a resource string; saveData parses it with getWarnCount
	        // and rejects 0 or text that is not an integer.
	        m_warnTimesTF.setText(application.getString("ID_Three"));
	        m_warnTimesTF.setPreferredSize(new Dimension(50,20));
	        m_warnTimesTF.setMinimumSize(new Dimension(50,20));
	        if(!owner.write)
	        	m_warnTimesTF.setEnabled(false);
	        m_warnTimesTF.addKeyListener(termPanel);
	        
	        m_timesForL.setLabelFor(m_warnTimesTF);
	                	        
	        m_warnTimeTF.setText(application.getString("ID_Sixty"));
	        m_warnTimeTF.setPreferredSize(new Dimension(50,20));	 
	        m_warnTimeTF.setMinimumSize(new Dimension(50,20));
	        if(!owner.write)
	        	m_warnTimeTF.setEnabled(false);
	        m_warnTimeTF.addKeyListener(termPanel);
	                
	        m_warnTimeFactorCB.setModel(new DefaultComboBoxModel(owner.m_timeFactor));
	        m_warnTimeFactorCB.setLightWeightPopupEnabled(false);
	        m_warnTimeFactorCB.setMaximumRowCount(4);
	        if(!owner.write)
	        	m_warnTimeFactorCB.setEnabled(false);
	        m_warnTimeFactorCB.addActionListener(this);
	                  
	        m_warnMessageButton.setIcon(NALCommonUI.getImageIcon("msgDefault.gif"));
	        m_warnMessageButton.setPreferredSize(new Dimension(20,20));
	        m_warnMessageButton.setMinimumSize(new Dimension(20,20));
	        if(!owner.write)
	        	m_warnMessageButton.setEnabled(false);
	        m_warnMessageButton.addActionListener(this);
	        
	        m_sendWarningCKB.addActionListener(this);
	        add(m_sendWarningCKB);
	        add(m_warnTimesTF); 
	        add(m_timesForL);      
	        add(m_warnTimeTF);  
	        add(m_warnTimeFactorCB);	
	        add(m_warnMessageButton); 
	        add(new JLabel("                                                              "));         
			// Called once at the end of layout, so the fields start disabled while the box is
			// unticked.
			updateControls();
		}
		
		/**
		 * The count, time, unit and message controls are editable only when the box is ticked and
		 * the user has write rights; otherwise all four are disabled.
		 */
		public void updateControls()
		{
			if(m_sendWarningCKB.isSelected() && owner.write)
			{
				m_warnTimesTF.setEnabled(true);
	            m_warnTimeTF.setEnabled(true);
	            m_warnTimeFactorCB.setEnabled(true);
	            m_warnMessageButton.setEnabled(true);
			}
			else
			{
				m_warnTimesTF.setEnabled(false);
	            m_warnTimeTF.setEnabled(false);
	            m_warnTimeFactorCB.setEnabled(false);
	            m_warnMessageButton.setEnabled(false);	
			}
		}
		
		public void setMsgImage()
		{
			if (msgDlg.getType_2() == msgDlg.CUSTOM_TYPE)
				m_warnMessageButton.setIcon(NALCommonUI.getImageIcon("msgCustom.gif"));
			else if (msgDlg.getType_2() == msgDlg.NONE_TYPE)
				m_warnMessageButton.setIcon(NALCommonUI.getImageIcon("msgNone.gif"));	
			else
				m_warnMessageButton.setIcon(NALCommonUI.getImageIcon("msgDefault.gif"));		
		}
		
		/**
		 * Ticking the box toggles the fields, and the message button opens the dialog and
		 * refreshes the icon. Every action here marks the page modified.
		 */
		public void actionPerformed(ActionEvent e) 
		{
	        Object src = e.getSource();

	        if (src == m_sendWarningCKB)
	        	updateControls();
	        if (src == m_warnMessageButton)
			{
				msgDlg.show();
				setMsgImage();
			}
	        termPanel.childPanelChanged();
		}
	}

	/**
	 * Prompt row for the warn-then-prompt card: one interval with a unit and a message button,
	 * saved as a type 2 entry with duration -1.
	 */
	private static class PromptUntilClosedPanel extends JPanel implements ActionListener
	{
		private JLabel m_promptInfo;
		private NSizedTextField m_promptTimeTF;
	    private JComboBox m_promptTimeFactorCB;
	    private JButton m_promptMessageButton;
	    private JLabel m_promptInfo2;
	    private TerminationMsgDialog msgDlg;
	    
	    private TerminationAvailabilityPanel termPanel;
	    
	    private final TerminationAvailabilityPanel owner;
	    
	    public PromptUntilClosedPanel(TerminationAvailabilityPanel owner, TerminationAvailabilityPanel termPanel)
	    {
	    	this.owner = owner;
	    	m_promptInfo = new JLabel(application.getString("ID_PROMPT_TO_CLOSE"));
	    	m_promptTimeTF = new NSizedTextField(50);
	    	m_promptTimeFactorCB = new JComboBox();
	    	m_promptMessageButton = new JButton();
	    	m_promptInfo2 = new JLabel(application.getString("ID_UNTIL_CLOSED"));
	    	msgDlg = new TerminationMsgDialog(this.owner, this);
	    	this.termPanel = termPanel;
	    	layoutControls();
	    }
	    
	    public String getTime()
		{
			return m_promptTimeTF.getText();
		}
		
		public void setTime(String time)
		{
			m_promptTimeTF.setText(time);
		}
		
		public String getTimeFactor()
		{
			return (String)m_promptTimeFactorCB.getSelectedItem();
		}
		
		public void setTimeFactor(String factor)
		{
			m_promptTimeFactorCB.removeActionListener(this);
			m_promptTimeFactorCB.setSelectedItem(factor);
			m_promptTimeFactorCB.addActionListener(this);
		}
	    
	    public TerminationMsgDialog getMsgDlg()
		{
			return msgDlg;	
		}
	    
	    private void layoutControls()
		{
	        setLayout(new FlowLayout(FlowLayout.LEFT));
			setBorder(new TitledBorder(application.getString("ID_PROMPT_CLOSING_MSG")));
	
			m_promptTimeTF.setText(application.getString("ID_Sixty"));
			m_promptTimeTF.setPreferredSize(new Dimension(50, 20));
			m_promptTimeTF.setMinimumSize(new Dimension(50, 20));
			if(!owner.write)
				m_promptTimeTF.setEnabled(false);
			m_promptTimeTF.addKeyListener(termPanel);
	
			m_promptInfo.setLabelFor(m_promptTimeTF);
	
			m_promptTimeFactorCB.setModel(new DefaultComboBoxModel(owner.m_timeFactor));
			m_promptTimeFactorCB.setLightWeightPopupEnabled(false);
			m_promptTimeFactorCB.setMaximumRowCount(4);
			if(!owner.write)
				m_promptTimeFactorCB.setEnabled(false);
			m_promptTimeFactorCB.addActionListener(this);
	
			// The trailing label is linked to the unit combo for accessibility.
			m_promptInfo2.setLabelFor(m_promptTimeFactorCB);
	
			m_promptMessageButton.setIcon(NALCommonUI
					.getImageIcon("msgDefault.gif"));
			m_promptMessageButton.setPreferredSize(new Dimension(20, 20));
			m_promptMessageButton.setMinimumSize(new Dimension(20, 20));
			if(!owner.write)
				m_promptMessageButton.setEnabled(false);
			m_promptMessageButton.addActionListener(this);
	
			add(m_promptInfo);
			add(m_promptTimeTF);
			add(m_promptTimeFactorCB);
			add(m_promptMessageButton);
			add(m_promptInfo2);
		}
		
		public void setMsgImage()
		{
			if (msgDlg.getType_2() == msgDlg.CUSTOM_TYPE)
				m_promptMessageButton.setIcon(NALCommonUI.getImageIcon("msgCustom.gif"));
			else if (msgDlg.getType_2() == msgDlg.NONE_TYPE)
				m_promptMessageButton.setIcon(NALCommonUI.getImageIcon("msgNone.gif"));	
			else
				m_promptMessageButton.setIcon(NALCommonUI.getImageIcon("msgDefault.gif"));
		}
	    
		public void actionPerformed(ActionEvent e)
		{
			Object src = e.getSource();
	        if (src == m_promptMessageButton)
			{
				msgDlg.show();
				setMsgImage();
			}
	        termPanel.childPanelChanged();
		}
	}

	/**
	 * Prompt row for card 3, laid out in two rows: the prompt interval with its unit and message
	 * button north, and the close time with its unit south. saveData stores the first time as the
	 * type 2 entry's frequency and the second as its duration.
	 */
	private static class PromptThenClosePanel extends JPanel implements ActionListener
	{
		private JLabel m_promptPlusInfo;
		private NSizedTextField m_promptPlusTimeTF;
		private JComboBox m_promptPlusTimeFactorCB;
	    private JButton m_promptPlusMessageButton;
		private JLabel m_promptPlusInfo2;
	    private NSizedTextField m_promptPlusCloseTimeTF;
	    private JComboBox m_promptPlusCloseTimeFactorCB;
	    private JLabel m_promptPlusInfo3;
	    private TerminationMsgDialog msgDlg;
	    
	    private TerminationAvailabilityPanel termPanel;
	    
	    private final TerminationAvailabilityPanel owner;
	    
	    public PromptThenClosePanel(TerminationAvailabilityPanel owner, TerminationAvailabilityPanel termPanel)
	    {
	    	this.owner = owner;
	    	m_promptPlusInfo = new JLabel(application.getString("ID_PROMPT_TO_CLOSE"));
	    	m_promptPlusTimeTF = new NSizedTextField(50);
	    	m_promptPlusTimeFactorCB = new JComboBox();
	    	m_promptPlusMessageButton = new JButton();
	    	m_promptPlusInfo2 = new JLabel(application.getString("ID_UNTIL_CLOSED_OR"));
	    	m_promptPlusCloseTimeTF = new NSizedTextField(50);
	    	m_promptPlusCloseTimeFactorCB = new JComboBox();
	    	m_promptPlusInfo3 = new JLabel(application.getString("ID_HAS_EXPIRED"));
	    	msgDlg = new TerminationMsgDialog(this.owner, this);
	    	this.termPanel = termPanel;
	    	layoutControls();
	    }
	    
	    public String getPromptTime()
		{
			return m_promptPlusTimeTF.getText();
		}
		
		public void setPromptTime(String time)
		{
			m_promptPlusTimeTF.setText(time);
		}
		
		public String getPromptTimeFactor()
		{
			return (String)m_promptPlusTimeFactorCB.getSelectedItem();
		}
		
		public void setPromptTimeFactor(String factor)
		{
			// As in the other rows, the listener is detached so setting the unit from readData
			// does not mark the page modified.
			m_promptPlusTimeFactorCB.removeActionListener(this);
			m_promptPlusTimeFactorCB.setSelectedItem(factor);
			m_promptPlusTimeFactorCB.addActionListener(this);
		}
		
		public String getCloseTime()
		{
			return m_promptPlusCloseTimeTF.getText();
		}
		
		public void setCloseTime(String time)
		{
			m_promptPlusCloseTimeTF.setText(time);
		}
		
		public String getCloseTimeFactor()
		{
			return (String)m_promptPlusCloseTimeFactorCB.getSelectedItem();
		}
		
		public void setCloseTimeFactor(String factor)
		{
			// The same detach applies to the close-time unit combo.
			m_promptPlusCloseTimeFactorCB.removeActionListener(this);
			m_promptPlusCloseTimeFactorCB.setSelectedItem(factor);
			m_promptPlusCloseTimeFactorCB.addActionListener(this);
		}
	    
	    public TerminationMsgDialog getMsgDlg()
		{
			return msgDlg;	
		}
	    
	    public void setMsgImage()
		{
			if (msgDlg.getType_2() == msgDlg.CUSTOM_TYPE)
				m_promptPlusMessageButton.setIcon(NALCommonUI.getImageIcon("msgCustom.gif"));
			else if (msgDlg.getType_2() == msgDlg.NONE_TYPE)
				m_promptPlusMessageButton.setIcon(NALCommonUI.getImageIcon("msgNone.gif"));	
			else
				m_promptPlusMessageButton.setIcon(NALCommonUI.getImageIcon("msgDefault.gif"));
		}
	    
	    private void layoutControls()
		{
	    	JPanel promptPlusPanel = new JPanel();
			JPanel promptPlusPanel2 = new JPanel();
	
			setBorder(new TitledBorder(application.getString("ID_PROMPT_CLOSING_MSG")));
			setLayout(new BorderLayout(1, 1));
	        promptPlusPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
			promptPlusPanel2.setLayout(new FlowLayout(FlowLayout.LEFT));
			
			m_promptPlusTimeTF.setText(application.getString("ID_Sixty"));
			m_promptPlusTimeTF.setPreferredSize(new Dimension(50, 20));
			m_promptPlusTimeTF.setMinimumSize(new Dimension(50, 20));
			if(!owner.write)
				m_promptPlusTimeTF.setEnabled(false);
			m_promptPlusTimeTF.addKeyListener(termPanel);
			m_promptPlusInfo.setLabelFor(m_promptPlusTimeTF);
	
			m_promptPlusTimeFactorCB.setModel(new DefaultComboBoxModel(owner.m_timeFactor));
			m_promptPlusTimeFactorCB.setLightWeightPopupEnabled(false);
			m_promptPlusTimeFactorCB.setMaximumRowCount(4);
			if(!owner.write)
				m_promptPlusTimeFactorCB.setEnabled(false);
			m_promptPlusTimeFactorCB.addActionListener(this);
	
			m_promptPlusMessageButton.setIcon(NALCommonUI
					.getImageIcon("msgDefault.gif"));
			m_promptPlusMessageButton.setPreferredSize(new Dimension(20, 20));
			m_promptPlusMessageButton.setMinimumSize(new Dimension(20, 20));
			if(!owner.write)
				m_promptPlusMessageButton.setEnabled(false);
			m_promptPlusMessageButton.addActionListener(this);
	
			// The close time starts from its own resource default, separate from the prompt
			// interval's default.
			m_promptPlusCloseTimeTF.setText(application.getString("ID_One"));
			m_promptPlusCloseTimeTF.setPreferredSize(new Dimension(50, 20));
			m_promptPlusCloseTimeTF.setMinimumSize(new Dimension(50, 20));
			if(!owner.write)
				m_promptPlusCloseTimeTF.setEnabled(false);
			m_promptPlusCloseTimeTF.addKeyListener(termPanel);
			m_promptPlusInfo2.setLabelFor(m_promptPlusCloseTimeTF);
	
			m_promptPlusCloseTimeFactorCB.setModel(new DefaultComboBoxModel(owner.m_timeFactor));
			m_promptPlusCloseTimeFactorCB.setLightWeightPopupEnabled(false);
			m_promptPlusCloseTimeFactorCB.setMaximumRowCount(4);
			if(!owner.write)
				m_promptPlusCloseTimeFactorCB.setEnabled(false);
			m_promptPlusCloseTimeFactorCB.addActionListener(this);
			m_promptPlusInfo3.setLabelFor(m_promptPlusCloseTimeFactorCB);
	
			promptPlusPanel.add(m_promptPlusInfo);
			promptPlusPanel.add(m_promptPlusTimeTF);
			promptPlusPanel.add(m_promptPlusTimeFactorCB);
			promptPlusPanel.add(m_promptPlusMessageButton);
			promptPlusPanel2.add(m_promptPlusInfo2);
			promptPlusPanel2.add(m_promptPlusCloseTimeTF);
			promptPlusPanel2.add(m_promptPlusCloseTimeFactorCB);
			promptPlusPanel2.add(m_promptPlusInfo3);
	
			add(promptPlusPanel, BorderLayout.NORTH);
			add(promptPlusPanel2, BorderLayout.SOUTH);
		}
	    
	    /**
	     * Opens the dialog only for the message button; any action from either unit combo or the
	     * button marks the page modified.
	     */
	    public void actionPerformed(ActionEvent e)
		{
	    	Object src = e.getSource();
	        if (src == m_promptPlusMessageButton)
			{
				msgDlg.show();
				setMsgImage();
			}
	        termPanel.childPanelChanged();
		}
	}

	/**
	 * Terminate row with only a label and a message button, so the type 3 entry it feeds carries
	 * no times.
	 */
	private static class TerminatePanel extends JPanel implements ActionListener
	{
		private JLabel m_terminationInfo;
	    private JButton m_terminationMessageButton;
	    private TerminationMsgDialog msgDlg;
	    
	    private TerminationAvailabilityPanel termPanel;
	    
	    private final TerminationAvailabilityPanel owner;
	    
	    public TerminatePanel(TerminationAvailabilityPanel owner, TerminationAvailabilityPanel termPanel)
	    {
	    	this.owner = owner;
	    	m_terminationInfo = new JLabel(application.getString("ID_TERMINATE_APP"));
	    	m_terminationMessageButton = new JButton();
	    	msgDlg = new TerminationMsgDialog(this.owner, this);
	    	this.termPanel = termPanel;
	    	layoutControls();
	    }
	    
	    public TerminationMsgDialog getMsgDlg()
		{
			return msgDlg;	
		}
	    
		public void setMsgImage()
		{
			if (msgDlg.getType_2() == msgDlg.CUSTOM_TYPE)
				m_terminationMessageButton.setIcon(NALCommonUI.getImageIcon("msgCustom.gif"));
			else if (msgDlg.getType_2() == msgDlg.NONE_TYPE)
				m_terminationMessageButton.setIcon(NALCommonUI.getImageIcon("msgNone.gif"));	
			else
				m_terminationMessageButton.setIcon(NALCommonUI.getImageIcon("msgDefault.gif"));
		}
	    
	    private void layoutControls()
		{
			setLayout(new FlowLayout(FlowLayout.LEFT));
			setBorder(new TitledBorder(application.getString("ID_APP_TERMINATION")));
	
		    m_terminationMessageButton.setMinimumSize(new Dimension(20, 20));
		    m_terminationMessageButton.setPreferredSize(new Dimension(20, 20));
		    m_terminationMessageButton.setIcon(NALCommonUI
					.getImageIcon("msgDefault.gif"));
		    if(!owner.write)
		    	m_terminationMessageButton.setEnabled(false);
		    m_terminationMessageButton.addActionListener(this);
			// The button shows only an icon, so it is given the label's text as its accessible
			// name.
			m_terminationMessageButton.getAccessibleContext().setAccessibleName(
					application.getString("ID_TERMINATE_APP"));
	
			add(m_terminationInfo);
			add(m_terminationMessageButton);
		}
	    
	    /**
	     * The message button opens the dialog and the icon is refreshed afterwards; the page is
	     * marked modified even when the dialog is cancelled.
	     */
	    public void actionPerformed(ActionEvent e)
		{
	    	Object src = e.getSource();			
	        if (src == m_terminationMessageButton)
			{
				msgDlg.show();
				setMsgImage();
			}
	        termPanel.childPanelChanged();
		}
	}
}
