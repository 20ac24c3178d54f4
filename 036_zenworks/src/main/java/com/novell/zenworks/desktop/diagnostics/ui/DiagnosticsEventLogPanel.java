/*
 * Shows three tabs for the system, security and application event logs, each with a date combo, a
 * time combo and a read-only styled text pane that echoes the chosen item. The constructor loads
 * captions from a fixed en_US bundle, builds the components, wires one shared handler to all six
 * combos and then fills them. That order matters: filling after wiring makes the first item added
 * to each combo fire selection events that write it into that tab's pane. Each tab owns its own
 * StyleContext and document, and its date and time combos both write into that one document.
 */
package com.novell.zenworks.desktop.diagnostics.ui;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Style;
import javax.swing.text.StyleContext;

public class DiagnosticsEventLogPanel extends JPanel
{
	public static final String RESOURCE_BUNDLE_NAME = "com.novell.zenworks.desktop.diagnostics.ui.DiagnosticsInfoBundle";

	/**
	 * Combos for the three tabs; the sys, sec and appl prefixes match the document and pane of the
	 * same tab.
	 */
	private JComboBox sysDateCombo;
	private JComboBox sysTimeCombo;
	private JComboBox secDateCombo;
	private JComboBox secTimeCombo;
	private JComboBox applDateCombo;
	private JComboBox applTimeCombo;

	private JTextPane sysDescriptionPane;
	private JTextPane secDescriptionPane;
	private JTextPane applDescriptionPane;

	/**
	 * One StyleContext per document, passed to updateDescriptionPane so that each call's new
	 * unnamed style is made in the context that backs its document.
	 */
	private StyleContext sysStyles, secStyles, applStyles;
	private DefaultStyledDocument sysDoc, secDoc, applDoc;

	private String userLabel;
	private String computerLabel;
	private String eventIDLabel;
	private String sourceLabel;
	private String typeLabel;
	private String catagoryLabel;
	private String descriptionLabel;
	private String dataLabel;
	/**
	 * Fixed to en_US in the constructor and shared by every caption lookup, including the ones in
	 * the tab builders.
	 */
	private ResourceBundle bundle;


	// Handle combo selection
	private void sysDateComboSelected()
	{
		// The date and time handlers of a tab feed the same document, so the pane shows whichever
		// combo changed last.
		updateDescriptionPane(sysDoc, sysStyles, (String)sysDateCombo.getSelectedItem());
	}

	private void secDateComboSelected()
	{
		updateDescriptionPane(secDoc, secStyles, (String)secDateCombo.getSelectedItem());
	}

	private void applDateComboSelected()
	{
		updateDescriptionPane(applDoc, applStyles, (String)applDateCombo.getSelectedItem());
	}

	private void sysTimeComboSelected()
	{
		updateDescriptionPane(sysDoc, sysStyles, (String)sysTimeCombo.getSelectedItem());
	}

	private void secTimeComboSelected()
	{
		updateDescriptionPane(secDoc, secStyles, (String)secTimeCombo.getSelectedItem());
	}

	private void applTimeComboSelected()
	{
		updateDescriptionPane(applDoc, applStyles, (String)applTimeCombo.getSelectedItem());
	}

	/**
	 * Rewrites doc so it holds only selectedItem followed by a newline; every call clears first,
	 * so the repeated calls the two listeners make for one selection leave the same text. For
	 * "Jordan2": after the remove the length is 0, the insert makes it 7, the logical style is set
	 * on the paragraph holding offset 6, and the newline brings the length to 8.
	 */
	private void updateDescriptionPane(DefaultStyledDocument doc, StyleContext styles, String selectedItem)
	{
		Style style = null;

		// Any BadLocationException is ignored, leaving whatever text the steps before it produced.
		try
		{
			// insert data into event description pane
			style = styles.addStyle(null, null);
			// Removes all existing text, including the newline appended below by an earlier update.
			doc.remove(0, doc.getLength());
			doc.insertString(doc.getLength(), selectedItem, style);
			// Sets a paragraph-level style, so the unnamed style from addStyle, which has no
			// attributes of its own, covers the paragraph just inserted.
			doc.setLogicalStyle(doc.getLength() - 1, style);
			doc.insertString(doc.getLength(), "\n", null);
		}
		catch (BadLocationException ble)
		{
		}
	}


	public DiagnosticsEventLogPanel()
	{
		// The locale is fixed to en_US instead of the platform default, so captions come from that
		// bundle variant whatever the user's locale.
		bundle = ResourceBundle.getBundle(DiagnosticsEventLogPanel.RESOURCE_BUNDLE_NAME, new Locale("en", "US"));

		userLabel = DiagnosticsUtility.getResourceString(bundle, "EventLogUserLabel");
		computerLabel = DiagnosticsUtility.getResourceString(bundle, "EventLogComputerLabel");
		eventIDLabel = DiagnosticsUtility.getResourceString(bundle, "EventLogEventIDLabel");
		sourceLabel = DiagnosticsUtility.getResourceString(bundle, "EventLogSourceLabel");
		typeLabel = DiagnosticsUtility.getResourceString(bundle, "EventLogTypeLabel");
		catagoryLabel = DiagnosticsUtility.getResourceString(bundle, "EventLogCatagoryLabel");
		descriptionLabel = DiagnosticsUtility.getResourceString(bundle, "EventLogDescriptionLabel");
		dataLabel = DiagnosticsUtility.getResourceString(bundle, "EventLogDataLabel");

		// Writes the first four captions to standard output, joined without separators.
		System.out.println("labels = "+userLabel+computerLabel+eventIDLabel+sourceLabel);

		// Must come before listener wiring, which needs the combos, and before initializeGUI,
		// whose getParent calls need the panes already inside their scroll panes.
		addComponents();
		addListenersToComponents();
		// Runs after the listeners are attached, so the first addItem on each combo, which makes
		// that item the selection, fires events that fill the description panes.
		initializeGUI();
	}


	private void addComponents()
	{
		// Builds the combos and panes first, because the tab builders place those fields.
		this.createComponents();
		this.setLayout(new BorderLayout());
		this.add(createTabbedPanel(), BorderLayout.CENTER);
	}



	private JPanel createTabbedPanel()
	{
		JPanel tabbedPanel = null;
		JTabbedPane eventLogTabbedPane = null;
		String sysTabTitle = null, secTabTitle = null, applTabTitle = null;

		sysTabTitle = DiagnosticsUtility.getResourceString(bundle, "EventLogSystemTabTitle");
		secTabTitle = DiagnosticsUtility.getResourceString(bundle, "EventLogSecurityTabTitle");
		applTabTitle = DiagnosticsUtility.getResourceString(bundle, "EventLogApplicationTabLTitle");

		eventLogTabbedPane = new JTabbedPane();
		// Tabs are added in this order, so the system tab is index 0 and is shown first.
		eventLogTabbedPane.addTab(sysTabTitle, createSystemTab());
		eventLogTabbedPane.addTab(secTabTitle, createSecurityTab());
		eventLogTabbedPane.addTab(applTabTitle, createApplicationTab());

		// Join tabbed panel to common panel
		tabbedPanel = new JPanel();
		tabbedPanel.setLayout(new BorderLayout());
		tabbedPanel.add(eventLogTabbedPane, BorderLayout.CENTER);

		return tabbedPanel;
	}


	/**
	 * Puts a date caption, date combo, time caption and time combo in one GridBagLayout row, with
	 * first integer arguments 0 to 3, above a scrolling description pane. createSecurityTab and
	 * createApplicationTab repeat this layout with their own fields, so a layout change must be
	 * made in all three.
	 */
	private JPanel createSystemTab()
	{
		JPanel systemTabPanel = null;

		GridBagConstraints gbc = new GridBagConstraints();
		String dateLabel = null, timeLabel = null;
		dateLabel = DiagnosticsUtility.getResourceString(bundle, "EventLogDateLabel");
		timeLabel = DiagnosticsUtility.getResourceString(bundle, "EventLogTimeLabel");

		JPanel dateTimeTabPanel = new JPanel();
		dateTimeTabPanel.setLayout(new GridBagLayout());

		DiagnosticsUtility.addComponent(dateTimeTabPanel, new JLabel(dateLabel), gbc,
                      			null, 0, 0, 1, 1, 1, 1,
                      			GridBagConstraints.NONE, GridBagConstraints.WEST);

		// add date combo here
		DiagnosticsUtility.addComponent(dateTimeTabPanel, sysDateCombo, gbc,
                      			new Insets(5, 0, 5, 5), 1, 0, 1, 1, 10, 1,
                      			GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);

		DiagnosticsUtility.addComponent(dateTimeTabPanel, new JLabel(timeLabel), gbc,
                      			null, 2, 0, 1, 1, 1, 1,
                      			GridBagConstraints.NONE, GridBagConstraints.CENTER);

		// add time combo here
		DiagnosticsUtility.addComponent(dateTimeTabPanel, sysTimeCombo, gbc,
                      			new Insets(5, 0, 5, 5), 3, 0, 1, 1, 10, 1,
                      			GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);

		// add description to the scroll pane
		JScrollPane sysDescScrollPane = new JScrollPane();
		// Setting the pane as the viewport's view makes the viewport its parent; initializeGUI
		// relies on that to copy the background.
		sysDescScrollPane.getViewport().setView(sysDescriptionPane);
		// Both scroll bars are always shown, even when the text fits.
		sysDescScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		sysDescScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

		systemTabPanel = new JPanel();
		systemTabPanel.setLayout(new BorderLayout());
		// NORTH keeps the combo row at its preferred height, while CENTER gives the pane the
		// remaining space.
		systemTabPanel.add(dateTimeTabPanel, BorderLayout.NORTH);
		systemTabPanel.add(sysDescScrollPane, BorderLayout.CENTER);

		return systemTabPanel;
	}


	/**
	 * Same layout as createSystemTab, built from the security combos and pane.
	 */
	private JPanel createSecurityTab()
	{
		JPanel secTabPanel = null;

		GridBagConstraints gbc = new GridBagConstraints();
		String dateLabel = null, timeLabel = null;
		dateLabel = DiagnosticsUtility.getResourceString(bundle, "EventLogDateLabel");
		timeLabel = DiagnosticsUtility.getResourceString(bundle, "EventLogTimeLabel");

		JPanel dateTimeTabPanel = new JPanel();
		dateTimeTabPanel.setLayout(new GridBagLayout());

		DiagnosticsUtility.addComponent(dateTimeTabPanel, new JLabel(dateLabel), gbc,
                      			null, 0, 0, 1, 1, 1, 1,
                      			GridBagConstraints.NONE, GridBagConstraints.WEST);

		// add date combo here
		DiagnosticsUtility.addComponent(dateTimeTabPanel, secDateCombo, gbc,
                      			new Insets(5, 0, 5, 5), 1, 0, 1, 1, 10, 1,
                      			GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);

		DiagnosticsUtility.addComponent(dateTimeTabPanel, new JLabel(timeLabel), gbc,
                      			null, 2, 0, 1, 1, 1, 1,
                      			GridBagConstraints.NONE, GridBagConstraints.CENTER);

		// add time combo here
		DiagnosticsUtility.addComponent(dateTimeTabPanel, secTimeCombo, gbc,
                      			new Insets(5, 0, 5, 5), 3, 0, 1, 1, 10, 1,
                      			GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);

		// add description to the scroll pane
		JScrollPane secDescScrollPane = new JScrollPane();
		secDescScrollPane.getViewport().setView(secDescriptionPane);
		secDescScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		secDescScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

		secTabPanel = new JPanel();
		secTabPanel.setLayout(new BorderLayout());
		secTabPanel.add(dateTimeTabPanel, BorderLayout.NORTH);
		secTabPanel.add(secDescScrollPane, BorderLayout.CENTER);

		return secTabPanel;
	}



	/**
	 * Same layout as createSystemTab, built from the application combos and pane.
	 */
	private JPanel createApplicationTab()
	{
		JPanel applTabPanel = null;

		GridBagConstraints gbc = new GridBagConstraints();
		String dateLabel = null, timeLabel = null;
		dateLabel = DiagnosticsUtility.getResourceString(bundle, "EventLogDateLabel");
		timeLabel = DiagnosticsUtility.getResourceString(bundle, "EventLogTimeLabel");

		JPanel dateTimeTabPanel = new JPanel();
		dateTimeTabPanel.setLayout(new GridBagLayout());

		DiagnosticsUtility.addComponent(dateTimeTabPanel, new JLabel(dateLabel), gbc,
                      			null, 0, 0, 1, 1, 1, 1,
                      			GridBagConstraints.NONE, GridBagConstraints.WEST);

		// add date combo here
		DiagnosticsUtility.addComponent(dateTimeTabPanel, applDateCombo, gbc,
                      			new Insets(5, 0, 5, 5), 1, 0, 1, 1, 10, 1,
                      			GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);

		DiagnosticsUtility.addComponent(dateTimeTabPanel, new JLabel(timeLabel), gbc,
                      			null, 2, 0, 1, 1, 1, 1,
                      			GridBagConstraints.NONE, GridBagConstraints.CENTER);

		// add time combo here
		DiagnosticsUtility.addComponent(dateTimeTabPanel, applTimeCombo, gbc,
                      			new Insets(5, 0, 5, 5), 3, 0, 1, 1, 10, 1,
                      			GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);

		// add description to the scroll pane
		JScrollPane applDescScrollPane = new JScrollPane();
		applDescScrollPane.getViewport().setView(applDescriptionPane);
		applDescScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		applDescScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

		applTabPanel = new JPanel();
		applTabPanel.setLayout(new BorderLayout());
		applTabPanel.add(dateTimeTabPanel, BorderLayout.NORTH);
		applTabPanel.add(applDescScrollPane, BorderLayout.CENTER);

		return applTabPanel;
	}



	/**
	 * Each JTextPane is built on its own DefaultStyledDocument and StyleContext, so the three tabs
	 * never share text or styles.
	 */
	private void createComponents()
	{
		sysDateCombo = new JComboBox();
		sysTimeCombo = new JComboBox();
		secDateCombo = new JComboBox();
		secTimeCombo = new JComboBox();
		applDateCombo = new JComboBox();
		applTimeCombo = new JComboBox();

		sysStyles = new StyleContext();
		sysDoc = new DefaultStyledDocument(sysStyles);
		sysDescriptionPane = new JTextPane(sysDoc);

		secStyles = new StyleContext();
		secDoc = new DefaultStyledDocument(secStyles);
		secDescriptionPane = new JTextPane(secDoc);

		applStyles = new StyleContext();
		applDoc = new DefaultStyledDocument(applStyles);
		applDescriptionPane = new JTextPane(applDoc);
	}

	private void addListenersToComponents()
	{
		// A single handler serves all six combos and tells them apart by comparing the event
		// source by identity.
		EventLogEventHandler handler = new EventLogEventHandler();

		sysDateCombo.addActionListener(handler);
		secDateCombo.addActionListener(handler);
		applDateCombo.addActionListener(handler);

		sysTimeCombo.addActionListener(handler);
		secTimeCombo.addActionListener(handler);
		applTimeCombo.addActionListener(handler);

		// Item listeners are added on top of the action listeners, so one selection change reaches
		// updateDescriptionPane more than once; the clearing rewrite gives the same text each
		// time.
		sysDateCombo.addItemListener(handler);
		secDateCombo.addItemListener(handler);
		applDateCombo.addItemListener(handler);

		sysTimeCombo.addItemListener(handler);
		secTimeCombo.addItemListener(handler);
		applTimeCombo.addItemListener(handler);
	}


	private void initializeGUI()
	{
		// Each combo gets the five items "Jordan0" to "Jordan4"; the first addItem selects Jordan0
		// and triggers the handler.
		for (int i=0; i<5; i++)
		{
			sysDateCombo.addItem(new String("Jordan" + i));
		}

		for (int i=0; i<5; i++)
		{
			sysTimeCombo.addItem(new String("Jordan" + i));
		}

		for (int i=0; i<5; i++)
		{
			secDateCombo.addItem(new String("Jordan" + i));
		}

		for (int i=0; i<5; i++)
		{
			secTimeCombo.addItem(new String("Jordan" + i));
		}

		for (int i=0; i<5; i++)
		{
			applDateCombo.addItem(new String("Jordan" + i));
		}

		for (int i=0; i<5; i++)
		{
			applTimeCombo.addItem(new String("Jordan" + i));
		}

		sysDescriptionPane.setEditable(false);
		// Disabled as well as non-editable, so the text is drawn in the disabled color and the
		// pane takes no user input.
		sysDescriptionPane.setEnabled(false);
		// getParent returns the viewport set in createSystemTab; if it were called before the tabs
		// were built, it would return null and this call would throw.
		sysDescriptionPane.setBackground(sysDescriptionPane.getParent().getBackground());

		secDescriptionPane.setEditable(false);
		secDescriptionPane.setEnabled(false);
		secDescriptionPane.setBackground(secDescriptionPane.getParent().getBackground());

		applDescriptionPane.setEditable(false);
		applDescriptionPane.setEnabled(false);
		applDescriptionPane.setBackground(applDescriptionPane.getParent().getBackground());
	}


	/**
	 * Routes both action and item events from the combos to the matching per-combo method; any
	 * other source is ignored.
	 */
	private class EventLogEventHandler implements ActionListener, ItemListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Object source = null;
			source = event.getSource();

			if (source == sysDateCombo)
			{
				sysDateComboSelected();
			}
			else if (source == secDateCombo)
			{
				secDateComboSelected();
			}
			else if (source == applDateCombo)
			{
				applDateComboSelected();
			}
			else if (source == sysTimeCombo)
			{
				sysTimeComboSelected();
			}
			else if (source == secTimeCombo)
			{
				secTimeComboSelected();
			}
			else if (source == applTimeCombo)
			{
				applTimeComboSelected();
			}
		}

		/**
		 * Runs for both DESELECTED and SELECTED events without checking the state change, and each
		 * run reads the combo's current selection rather than the event's item.
		 */
		public void itemStateChanged(ItemEvent event)
		{
			Object source = null;
			source = event.getSource();

			if (source == sysDateCombo)
			{
				sysDateComboSelected();
			}
			else if (source == secDateCombo)
			{
				secDateComboSelected();
			}
			else if (source == applDateCombo)
			{
				applDateComboSelected();
			}
			else if (source == sysTimeCombo)
			{
				sysTimeComboSelected();
			}
			else if (source == secTimeCombo)
			{
				secTimeComboSelected();
			}
			else if (source == applTimeCombo)
			{
				applTimeComboSelected();
			}
		}
	}


	public static void main(String args[])
	{
		// Opens the panel in a 400 by 300 frame; the frame keeps the default close operation,
		// which hides it without ending the program.
		JFrame frame = new JFrame("Event Log");
		frame.setSize(400, 300);
		DiagnosticsEventLogPanel window = new DiagnosticsEventLogPanel();
		frame.getContentPane().add(window);
		frame.setVisible(true);
	}

}
