/*
 * Builds and runs the wizard page where the user picks an export scope (both, workstations or
 * servers), opens the criteria editor and toggles a result filter. Most state lives on the owning
 * DataExportWizard: export scope, install type, filter "on"/"off", find criteria with their
 * display form, and a serialized query. layoutControls and updateQueryControls read that state
 * into the controls, and actionPerformed, invokeDefineCriteria and nextPage write it back. The
 * edit button starts a DEWizardCriteriaThread, which calls invokeDefineCriteria; that method
 * stores the editor's result on the wizard and then calls updateQueryControls(false). The filter
 * checkbox is enabled only when the inventory query reports that the find criteria hold only
 * product classes.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.application.console.widgets.NWizardPage;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.query.DefineCriteria;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class DEWizardCriteriaPage extends NWizardPage implements ActionListener {
	/**
	 * The radio branches in actionPerformed act only while this is false; onActivate and each
	 * applied scope change reset it to false.
	 */
	private boolean changeFlag = false;
	/**
	 * Scope code set by the last applied radio click, using the same codes passed to
	 * setDEExportScope: 0 both, 1 workstations, 2 servers.
	 */
	private int change_ExportScope = 0;
	/**
	 * nextPage commits the filter and advances only when this is 0; MyTextArea sets it to 2 on the
	 * Home key, and nextPage then returns 2 without touching the filter.
	 */
	private int wizardPage = 0; // flag for pane
	private MyTextArea txtFindIn;
	private MyTextArea txtQuery;
	private JCheckBox chkFilter;
	/**
	 * Synthetic Next-button event that MyTextArea builds and hands to the wizard when Home is
	 * pressed.
	 */
	private ActionEvent criteriaEvent;
	/**
	 * Dialog from the latest invokeDefineCriteria call; that call's finally block disposes it.
	 */
	private DefineCriteria deCriteria = null;
	/**
	 * Fetched again from the wizard before each queryContainsOnlyProductClass test, rather than
	 * cached from construction.
	 */
	private KyotoInventoryQuery deInventoryQuery = null;
	private DataExportWizard deFrame;
	private JButton btnEditQuery;
	private JRadioButton rbWorkstations;
	private JRadioButton rbServers;
	private JRadioButton rbBoth;
	/**
	 * Values stored on the wizard through setFilter; getFilter is compared with "on" ignoring
	 * case, so any other value reads as off.
	 */
	private final String DE_FILTER_DEFAULT = "off";
	private final String DE_FILTER_ENABLE = "on";
	/**
	 * One of "both", "zfd" or "zfs", kept in step with the selected radio button. It is used to
	 * spot real scope changes and to restore the earlier selection when the user declines.
	 */
	private String rbChoice;
	/**
	 * Find criteria last tested for filterability in layoutControls or updateQueryControls.
	 */
	private String current_criteria = "";

	/**
	 * Builds every control at once, so the fields used later by onActivate and updateQueryControls
	 * exist before the page is first shown.
	 */
	DEWizardCriteriaPage(DataExportWizard baseFrame) {
		super(baseFrame);
		deFrame = baseFrame;
		layoutControls();
	}

	/**
	 * Lays out a heading area in NORTH (title, filter checkbox, edit button) and a CENTER column
	 * (scope radios, query text). Accessible names and descriptions are set only when the wizard
	 * supplies its 508 bundle; several tooltips fall back to keys in the regular bundle when it is
	 * null.
	 */
	public void layoutControls() {
		ResourceBundle res508 = null;
		JPanel pnl = null;
		setLayout(new BorderLayout());
		JPanel pnlHeading = new JPanel();
		pnlHeading.setLayout(new BorderLayout());
		pnlHeading.setBorder(new EmptyBorder(0, 10, 10, 0));
		JLabel lblHeading = new JLabel(deFrame.getResBundle().getString(
				"DE_CRITERIAPAGE_HEADING"));
		res508 = deFrame.get508ResBundle();
		if (res508 != null) {
			AccessibleContext ac = lblHeading.getAccessibleContext();
			if (ac != null) {
				ac.setAccessibleName(res508
						.getString("DE508_CRITERIAPAGE_HEADING_NAME"));
				ac.setAccessibleDescription(res508
						.getString("DE508_CRITERIAPAGE_HEADING_DESCRIPTION"));
			}
		}
		lblHeading.setToolTipText(deFrame.getResBundle().getString(
				"DE_CRITERIAPAGE_HEADING"));

		// The heading keeps the shell frame's font family but is forced to bold at 14 points; the
		// other controls reuse the plain frame font as reg.
		Font reg = deFrame.getDEShell().getShellFrame().getFont();
		java.awt.Font lb = new java.awt.Font(reg.getName(),
				java.awt.Font.BOLD, 14);
		lblHeading.setFont(lb);

		pnlHeading.add(lblHeading, BorderLayout.NORTH);

		// Read-only wrapped text explaining the page; MyTextArea also keeps keystrokes from
		// changing it.
		MyTextArea txtDetail = new MyTextArea(this, deFrame.getResBundle()
				.getString("DE_CRITERIAPAGE_DETAILS"));

		if (res508 != null) {
			AccessibleContext ac = txtDetail.getAccessibleContext();
			if (ac != null) {
				ac.setAccessibleName(res508
						.getString("DE508_CRITERIAPAGE_DETAILS_NAME"));
				ac.setAccessibleDescription(res508
						.getString("DE508_CRITERIAPAGE_DETAILS_DESCRIPTION"));
			}
		}
		txtDetail.setLineWrap(true);
		txtDetail.setWrapStyleWord(true);
		txtDetail.setEditable(false);
		txtDetail.setFont(reg);
		txtDetail.setBackground(Color.lightGray);

		// Resetting to 0 here means nextPage will commit the filter until a Home key in a
		// MyTextArea changes it.
		wizardPage = 0; // first page that the wizard visits
		// construct complete panel of filter
		JPanel pnlFilter = new JPanel();
		pnlFilter.setLayout(new FlowLayout(FlowLayout.RIGHT));
		chkFilter = new JCheckBox(deFrame.getResBundle().getString(
				"DE_CRITERIAPAGE_FILTER"));
		if (res508 != null) {
			AccessibleContext ac = chkFilter.getAccessibleContext();
			if (ac != null) {
				ac.setAccessibleName(res508
						.getString("DE508_CRITERIAPAGE_FILTER_NAME"));
				ac.setAccessibleDescription(res508
						.getString("DE508_CRITERIAPAGE_FILTER_DESCRIPTION"));
			}
			chkFilter.setToolTipText(res508
					.getString("DE508_CRITERIAPAGE_FILTER_NAME"));
		} else
			chkFilter.setToolTipText(deFrame.getResBundle().getString(
					"DE_CRITERIAPAGE_FILTER_NAME"));

		Loc.setText(chkFilter, deFrame.getResBundle().getString("DE_CRITERIAPAGE_FILTER"));
		
		chkFilter.addActionListener(this);
		// The checkbox starts selected only when the wizard's stored filter is "on" in any letter
		// case.
		if (deFrame.getFilter().equalsIgnoreCase(DE_FILTER_ENABLE)) {
			chkFilter.setSelected(true);
		}
		
		boolean canFilter = false;
		
		// The checkbox is enabled only for non-empty criteria that hold only product classes. For
		// example, criteria "" disable it without querying, and criteria that include a
		// non-product class also disable it.
		try{
			deInventoryQuery= deFrame.getDEInventoryQuery();
			String find = deFrame.getFindCriteria();
			if ( find.length ()>0)
			{
		
			canFilter =deInventoryQuery.queryContainsOnlyProductClass(find);
			if (canFilter)
				chkFilter.setEnabled(true);
			else
				chkFilter.setEnabled(false);
			}
			else
				chkFilter.setEnabled(false);
			current_criteria = find;
		}
		catch(SQLException se)
		{
		}

		// define criteria guides user through creation of a filter by
		// providing the criteria options for a find
		btnEditQuery = new JButton();
		Loc.setText(btnEditQuery, deFrame.getResBundle().getString("DE_CRITERIAPAGE_DEFINEQUERY"));
		if (res508 != null) {
			AccessibleContext ac = btnEditQuery.getAccessibleContext();
			if (ac != null) {
				ac.setAccessibleName(res508
						.getString("DE508_CRITERIAPAGE_DEFINEQUERY_NAME"));
				ac.setAccessibleDescription(res508
						.getString("DE508_CRITERIAPAGE_DEFINEQUERY_DESCRIPTION"));
			}
		}
		btnEditQuery.addActionListener(this);
		btnEditQuery.setToolTipText(deFrame.getResBundle().getString(
				"DE_CRITERIAPAGE_DEFINEQUERYTIP"));
		btnEditQuery.setFont(reg);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1;
		gbc.weighty = 5;
		gbc.gridheight = 5;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		// define criteria and checkfilter
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1;
		gbc.weighty = 5;
		gbc.gridheight = 5;
		gbc.fill = GridBagConstraints.NONE;
		// The checkbox is added first, so the right-aligned row shows it before the Define Query
		// button.
		pnlFilter.add(chkFilter, gbc);
		gbc.gridy = GridBagConstraints.RELATIVE;
		gbc.weightx = 1;
		gbc.weighty = 70;
		gbc.fill = GridBagConstraints.BOTH;
		pnlFilter.add(btnEditQuery, gbc);
		// An untitled TitledBorder just draws a frame around the filter row.
		TitledBorder text = new TitledBorder("");
		pnlFilter.setBorder(text);
		pnlHeading.add(pnlFilter, BorderLayout.WEST);
		add(pnlHeading, BorderLayout.NORTH);

		// setting layout for panel
		JPanel pnlQuery = new JPanel();
		pnlQuery.setLayout(new GridBagLayout());
		pnlQuery.setBorder(new EmptyBorder(0, 10, 0, 5));

		// create panel for the export scope
		JPanel pnlScope = new JPanel();
		pnlScope.setLayout(new GridBagLayout());
		JLabel lblScope = null;
		if (res508 != null) {
			lblScope = new JLabel(res508.getString("DE508_CRITERIAPAGE_SCOPE"));
			AccessibleContext ac = lblScope.getAccessibleContext();
			if (ac != null) {
				ac.setAccessibleName(res508
						.getString("DE508_CRITERIAPAGE_SCOPELABEL_NAME"));
				ac.setAccessibleDescription(res508
						.getString("DE508_CRITERIAPAGE_SCOPELABEL_DESCRIPTION"));
			}
		} else
			lblScope = new JLabel(deFrame.getResBundle().getString(
					"DE_CRITERIAPAGE_SCOPE"));
		lblScope.setToolTipText(deFrame.getResBundle().getString(
				"DE_CRITERIAPAGE_SCOPE"));
		rbWorkstations = new JRadioButton(deFrame.getResBundle().getString(
				"DE_CRITERIAPAGE_WS"));
		if (res508 != null) {
			AccessibleContext ac = rbWorkstations.getAccessibleContext();
			if (ac != null) {
				ac.setAccessibleName(res508
						.getString("DE508_CRITERIAPAGE_WS_NAME"));
				ac.setAccessibleDescription(res508
						.getString("DE508_CRITERIAPAGE_WS_DESCRIPTION"));
			}
			rbWorkstations.setToolTipText(res508
					.getString("DE508_CRITERIAPAGE_WS_NAME"));
		} else
			rbWorkstations.setToolTipText(deFrame.getResBundle().getString(
					"DE_CRITERIAPAGE_WS_NAME"));
		
		Loc.setText(rbWorkstations, deFrame.getResBundle().getString("DE_CRITERIAPAGE_WS"));
		rbWorkstations.addActionListener(this);
		rbServers = new JRadioButton(deFrame.getResBundle().getString(
				"DE_CRITERIAPAGE_SERVERS"));
		if (res508 != null) {
			AccessibleContext ac = rbServers.getAccessibleContext();
			if (ac != null) {
				ac.setAccessibleName(res508
						.getString("DE508_CRITERIAPAGE_SERVERS_NAME"));
				ac.setAccessibleDescription(res508
						.getString("DE508_CRITERIAPAGE_SERVERS_DESCRIPTION"));
			}
			rbServers.setToolTipText(res508
					.getString("DE508_CRITERIAPAGE_SERVERS_NAME"));
		} else
			rbServers.setToolTipText(deFrame.getResBundle().getString(
					"DE_CRITERIAPAGE_SERVERS_NAME"));
		Loc.setText(rbServers, deFrame.getResBundle().getString("DE_CRITERIAPAGE_SERVERS"));	
		rbServers.addActionListener(this);
		rbBoth = new JRadioButton(deFrame.getResBundle().getString(
				"DE_CRITERIAPAGE_BOTH"));
		if (res508 != null) {
			AccessibleContext ac = rbBoth.getAccessibleContext();
			if (ac != null) {
				ac.setAccessibleName(res508
						.getString("DE508_CRITERIAPAGE_BOTH_NAME"));
				ac.setAccessibleDescription(res508
						.getString("DE508_CRITERIAPAGE_BOTH_DESCRIPTION"));
			}
			rbBoth.setToolTipText(res508
					.getString("DE508_CRITERIAPAGE_BOTH_NAME"));
		} else
			rbBoth.setToolTipText(deFrame.getResBundle().getString(
					"DE_CRITERIAPAGE_BOTH_NAME"));
		Loc.setText(rbBoth, deFrame.getResBundle().getString("DE_CRITERIAPAGE_BOTH"));
		rbBoth.addActionListener(this);
		rbWorkstations.setFont(reg);
		rbServers.setFont(reg);
		rbBoth.setFont(reg);

		// Grouping makes the three scope buttons mutually exclusive, so selecting one in code
		// clears the others.
		ButtonGroup bgWorkstations = new ButtonGroup();
		bgWorkstations.add(rbWorkstations);
		bgWorkstations.add(rbServers);
		bgWorkstations.add(rbBoth);

		// Scope code to selection: 0 selects rbBoth as "both", 1 selects rbWorkstations as "zfd",
		// 2 selects rbServers as "zfs".
		if (deFrame.getDEExportScope() == 0) {
			rbBoth.setSelected(true);
			rbChoice = "both";
		}

		else if (deFrame.getDEExportScope() == 1) {
			
			rbWorkstations.setSelected(true);
			rbChoice = "zfd";
		} else if (deFrame.getDEExportScope() == 2) {
			rbServers.setSelected(true);
			rbChoice = "zfs";
		}

		// Each radio gets gridy RELATIVE, so they stack in the order both, workstations, servers;
		// only the first has a 10-pixel left inset.
		GridBagConstraints gbcScope = new GridBagConstraints();
		gbcScope.insets = new Insets(5, 10, 5, 5);
		gbcScope.anchor = GridBagConstraints.NORTHWEST;
		gbcScope.gridy = GridBagConstraints.RELATIVE;
		gbcScope.gridheight = 4;
		gbcScope.weightx = 1;
		gbcScope.weighty = 1;
		gbcScope.fill = GridBagConstraints.VERTICAL;
		pnlScope.add(rbBoth, gbcScope);

		gbcScope.insets = new Insets(5, 0, 5, 5);
		gbcScope.anchor = GridBagConstraints.NORTHWEST;
		gbcScope.gridy = GridBagConstraints.RELATIVE;
		gbcScope.gridheight = 4;
		gbcScope.weightx = 1;
		gbcScope.weighty = 1;
		gbcScope.fill = GridBagConstraints.VERTICAL;
		pnlScope.add(rbWorkstations, gbcScope);

		gbcScope.insets = new Insets(5, 0, 5, 5);
		gbcScope.anchor = GridBagConstraints.NORTHWEST;
		gbcScope.gridy = GridBagConstraints.RELATIVE;
		gbcScope.gridheight = 4;
		gbcScope.weightx = 1;
		gbcScope.weighty = 1;
		gbcScope.fill = GridBagConstraints.VERTICAL;
		pnlScope.add(rbServers, gbcScope);

		// The scope panel never scrolls vertically and gets a horizontal bar only when the window
		// is too narrow for it.
		JScrollPane scrScope = new JScrollPane(pnlScope,
				JScrollPane.VERTICAL_SCROLLBAR_NEVER,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		if (res508 != null) {
			Loc.setText(lblScope, scrScope, res508.getString("DE508_CRITERIAPAGE_SCOPE"));
		}
		scrScope.setBackground(Color.lightGray);

		JLabel lblQuery = null;
		if (res508 != null) {
			lblQuery = new JLabel(res508.getString("DE508_CRITERIAPAGE_QUERY"));
			AccessibleContext ac = lblQuery.getAccessibleContext();
			if (ac != null) {
				ac.setAccessibleName(res508
						.getString("DE508_CRITERIAPAGE_QUERYLABEL_NAME"));
				ac.setAccessibleDescription(res508
						.getString("DE508_CRITERIAPAGE_QUERYLABEL_DESCRIPTION"));
			}
		} else
			lblQuery = new JLabel(deFrame.getResBundle().getString(
					"DE_CRITERIAPAGE_QUERY"));
		if (res508 != null)
			lblQuery.setToolTipText(res508
					.getString("DE508_CRITERIAPAGE_QUERYLABEL_NAME"));
		// The text starts as the query label string; updateQueryControls resets it to that string
		// and appends the display form of the criteria.
		txtQuery = new MyTextArea(this, deFrame.getResBundle().getString(
				"DE_CRITERIAPAGE_QUERY"));
		if (res508 != null) {
			AccessibleContext ac = txtQuery.getAccessibleContext();
			if (ac != null) {
				ac.setAccessibleName(res508
						.getString("DE508_CRITERIAPAGE_QUERY_NAME"));
				ac.setAccessibleDescription(res508
						.getString("DE508_CRITERIAPAGE_QUERY_DESCRIPTION"));
			}
		}
		txtQuery.setLineWrap(true);
		txtQuery.setWrapStyleWord(true);

		txtQuery.setBackground(Color.lightGray);
		txtQuery.setFont(reg);
		EmptyBorder etx = new EmptyBorder(2, 2, 2, 2);
		txtQuery.setBorder(etx);

		JScrollPane scrQuery = new JScrollPane(txtQuery,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		if (res508 != null) {
			Loc.setText(lblQuery, scrQuery, res508.getString("DE508_CRITERIAPAGE_QUERY"));
			// A caret with blink rate 0 stays steady; it is installed only when the 508 bundle is
			// present.
			javax.swing.text.DefaultCaret dc = new javax.swing.text.DefaultCaret();
			dc.setBlinkRate(0);
			txtQuery.setCaret(dc);
		}
		scrQuery.setBackground(Color.lightGray);

		// One column holds scope label, scope scroll, query label and query scroll, with vertical
		// weights 5, 15, 5 and 65, so the query area takes most of the extra height.
		GridBagConstraints gbcQuery = new GridBagConstraints();
		gbcQuery.anchor = GridBagConstraints.WEST;
		gbcQuery.gridx = 0;
		gbcQuery.gridy = GridBagConstraints.RELATIVE;
		gbcQuery.weightx = 1;
		gbcQuery.weighty = 5;
		gbcQuery.gridheight = 5;
		gbcQuery.fill = GridBagConstraints.HORIZONTAL;
		gbcQuery.insets = new Insets(0, 0, 0, 0);
		pnlQuery.add(lblScope, gbcQuery);

		gbcQuery.anchor = GridBagConstraints.WEST;
		gbcQuery.gridy = GridBagConstraints.RELATIVE;
		gbcQuery.weightx = 1;
		gbcQuery.insets = new Insets(0, 0, 0, 0);
		gbcQuery.weighty = 15;
		gbcQuery.gridheight = 5;
		gbcQuery.fill = GridBagConstraints.BOTH;
		pnlQuery.add(scrScope, gbcQuery);

		gbcQuery.anchor = GridBagConstraints.WEST;
		gbcQuery.gridy = GridBagConstraints.RELATIVE;
		gbcQuery.weightx = 1;
		gbcQuery.weighty = 5;
		gbcQuery.gridheight = 5;
		gbcQuery.fill = GridBagConstraints.HORIZONTAL;
		gbcQuery.insets = new Insets(0, 0, 0, 0);
		pnlQuery.add(lblQuery, gbcQuery);

		gbcQuery.anchor = GridBagConstraints.WEST;
		gbcQuery.gridy = GridBagConstraints.RELATIVE;
		// REMAINDER makes the query scroll the last row, taking the rest of the column.
		gbcQuery.gridheight = GridBagConstraints.REMAINDER; // The rest of column
		gbcQuery.weightx = 1;
		gbcQuery.weighty = 65;
		gbcQuery.fill = GridBagConstraints.BOTH;
		gbcQuery.insets = new Insets(5, 0, 0, 0);
		pnlQuery.add(scrQuery, gbcQuery);
		add(pnlQuery, BorderLayout.CENTER);
	}

	/**
	 * Refreshes the scope radios, filter checkbox, query text and Next button from wizard state.
	 * check chooses how the checkbox selection is set when filtering is possible: true (from
	 * onActivate) keeps the stored filter setting, while false (after new criteria) selects the
	 * box.
	 */
	public void updateQueryControls(boolean check) {
		boolean _canFilter = false;
		boolean _check = false;

		ResourceBundle res508 = deFrame.get508ResBundle();

		System.out
				.println("DataExport: updateQueryControls getDEInstallType" + deFrame.getDEInstallType());
		System.out.println("DataExport: updateQueryControls getDEExportScope" + deFrame.getDEExportScope());


		// When scope differs from install type, the buttons are enabled by install type, otherwise
		// by scope. Code 0 enables all three, 1 disables both and servers, and 2 disables both and
		// workstations. For example, install type 0 with scope 1 leaves all three enabled.
		if (deFrame.getDEExportScope() != deFrame.getDEInstallType()) {
			System.out.println("DataExport: DEEInstallType "+ deFrame.getDEInstallType());
			if (deFrame.getDEInstallType() == 0) // _both
			{
				rbBoth.setEnabled(true);
				rbWorkstations.setEnabled(true);
				rbServers.setEnabled(true);
			} else if (deFrame.getDEInstallType() == 1) // Workstations
			{
				rbBoth.setEnabled(false);
				rbServers.setEnabled(false);
			} else if (deFrame.getDEInstallType() == 2) // Servers
			{
				rbBoth.setEnabled(false);
				rbWorkstations.setEnabled(false);
			}
		} else {
			System.out.println("DataExport: DEExportScope "+ deFrame.getDEExportScope());
			if (deFrame.getDEExportScope() == 0) // _both
			{
				rbBoth.setEnabled(true);
				rbWorkstations.setEnabled(true);
				rbServers.setEnabled(true);
			} else if (deFrame.getDEExportScope() == 1) // Workstations
			{
				rbBoth.setEnabled(false);
				rbServers.setEnabled(false);
			} else if (deFrame.getDEExportScope() == 2) // Servers
			{
				rbBoth.setEnabled(false);
				rbWorkstations.setEnabled(false);
			}

		}

		// Reselects the radio from the stored scope so rbChoice matches the wizard after any
		// outside change.
		if (deFrame.getDEExportScope() == 0) {
			rbBoth.setSelected(true);
			rbChoice = "both";
		}

		else if (deFrame.getDEExportScope() == 1) {
			rbWorkstations.setSelected(true);
			rbChoice = "zfd";
		} else if (deFrame.getDEExportScope() == 2) {
			rbServers.setSelected(true);
			rbChoice = "zfs";
		}

		// _check starts false. For product-class-only criteria with check true, it becomes true
		// only if the filter is "on"; with check false it is always true. Empty criteria leave the
		// enabled state as it was and clear the box.
		try {
			deInventoryQuery= deFrame.getDEInventoryQuery();
				String find = deFrame.getFindCriteria();
				if ( find.length ()>0)
				{
					_canFilter =deInventoryQuery.queryContainsOnlyProductClass(find);
					if (_canFilter)
					{
						chkFilter.setEnabled(true);
						if (check)
						{
							if (deFrame.getFilter().equalsIgnoreCase(DE_FILTER_ENABLE))
								_check = true;
						}
						else
							_check = true;
					}
					else
						chkFilter.setEnabled(false);
				}
				// Selection is written even when the box is disabled, so a non-filterable query
				// always shows it cleared.
				chkFilter.setSelected(_check);
				current_criteria = find;
		}
		catch(SQLException se)
		{
				// The exception comes from the query step before _check is ever set, so here it is
				// still false and the box ends up disabled and cleared.
				chkFilter.setEnabled(false);
				chkFilter.setSelected(_check);
		}
		// Resetting before appending keeps the label from being repeated on each refresh.
		txtQuery.setText(deFrame.getResBundle().getString("DE_CRITERIAPAGE_QUERY"));
		java.lang.String _findDisplay = deFrame.getUIFindCriteria();
		java.lang.String _findOriginal = deFrame.getUIFindCriteriaOriginal();
		// Next is enabled only when display criteria exist. The accessible description becomes the
		// criteria text itself, or the generic query description when there is none.
		if (_findDisplay.length() > 0) {
			txtQuery.append(_findDisplay);
			if (res508 != null) {
				AccessibleContext ac = txtQuery.getAccessibleContext();
				if (ac != null)
					ac.setAccessibleDescription(_findDisplay);
			}
			((com.novell.application.console.widgets.NWizard) deFrame)
					.setNextButton(true);
		} else {
			if (res508 != null) {
				AccessibleContext ac = txtQuery.getAccessibleContext();
				if (ac != null)
					ac.setAccessibleDescription(res508
							.getString("DE508_CRITERIAPAGE_QUERY_DESCRIPTION"));
			}
			((com.novell.application.console.widgets.NWizard) deFrame)
					.setNextButton(false);
		}
	}

	/**
	 * Runs each time the page is shown, from either direction. It resets the flags, sets the
	 * dialog title and the Back/Next accessible names (pointing at the attribute and summary
	 * pages), restores attribute selections when criteria exist, and refreshes the controls with
	 * check true so the stored filter setting is kept.
	 */
	public int onActivate(int direction) {
		changeFlag = false;
		ResourceBundle res508 = deFrame.get508ResBundle();
		javax.accessibility.AccessibleContext ac = getAccessibleContext();
		if (res508 != null) {
			java.lang.String s = deFrame.getDETitle()
					+ " - "
					+ res508.getString("DE508_CRITERIAPAGE_TITLE");
			((java.awt.Dialog) deFrame).setTitle(s);
		}
		ac = deFrame.getBackButton().getAccessibleContext();
		if (ac != null && res508 != null) {
			ac.setAccessibleName(res508
					.getString("DE508_WIZARD_BACKBTN_DESCRIPTION")
					+ res508.getString("DE508_ATTRIBPAGE_TITLE"));
			ac.setAccessibleDescription(res508
					.getString("DE508_WIZARD_BACKBTN_DESCRIPTION")
					+ res508.getString("DE508_ATTRIBPAGE_TITLE"));
		}
		ac = deFrame.getNextButton().getAccessibleContext();
		if (ac != null && res508 != null) {
			ac.setAccessibleName(res508
					.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION")
					+ res508.getString("DE508_SUMMARYPAGE_TITLE"));
			ac.setAccessibleDescription(res508
					.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION")
					+ res508.getString("DE508_SUMMARYPAGE_TITLE"));

		}
		wizardPage = 0;
		// Tab from the Help button moves to the Define Query button, which also gets the initial
		// focus below.
		deFrame.getHelpButton().setNextFocusableComponent(btnEditQuery);
		// Attribute selections are restored only when criteria exist, and only if the attribute
		// page has been created.
		if (deFrame.getUIFindCriteria().length() > 0) {
			DEWizardAttribPage attPage = deFrame.getAttribPage();
			if (attPage != null)
				attPage.setPrevSelectedAttributes();
		}
		updateQueryControls(true);
		btnEditQuery.requestFocus();
		return super.onActivate(direction);
	}

	/**
	 * Returning false means this page never completes the wizard; the user must move on to the
	 * following pages.
	 */
	public boolean finish() {
		return false;
	}

	/**
	 * For wizardPage 0, the filter is stored as "on" only if the criteria hold only product
	 * classes and the box is checked. Every other outcome, including an SQLException, stores "off"
	 * before advancing. Any other wizardPage value is returned unchanged.
	 */
	public int nextPage() {
		if (wizardPage == 0) {
			try {
				System.out
						.println("DataExport: invoking queryContainsOnlyProductClass API for " + deFrame.getFindCriteria());
				deInventoryQuery= deFrame.getDEInventoryQuery();
				boolean result = deInventoryQuery.queryContainsOnlyProductClass(deFrame.getFindCriteria());
				if (result) {
						if (chkFilter.isSelected()){
							deFrame.setFilter(DE_FILTER_ENABLE);
						} 
						else{
							deFrame.setFilter(DE_FILTER_DEFAULT);
						}
				}		// Query contains only product classes - filter follows the checkbox.
				else
					// Result False - Query will not get filtered irrespective
					// of Check buttons state
				{
					deFrame.setFilter(DE_FILTER_DEFAULT);
				}
			} catch (SQLException e) {
				deFrame.setFilter(DE_FILTER_DEFAULT);

			}
			return super.nextPage();
		} else
			return wizardPage;

	}

	/**
	 * Opens the "dbdefquery" help topic through the shell, parented to the wizard.
	 */
	public void help() {
		deFrame.getDEShell().launchHelp("novellzenworks", "dbdefquery",
				deFrame);
	}

	/**
	 * Handles the edit button, the filter checkbox and the three scope radios; the checks for the
	 * button and the checkbox are separate ifs, apart from the radio chain.
	 */
	public void actionPerformed(ActionEvent event) {
		java.lang.Object source = event.getSource();

		if (source.equals(btnEditQuery)) {
			// The button is disabled before the thread starts, and invokeDefineCriteria re-enables
			// it when the editor closes.
			btnEditQuery.setEnabled(false);
			DEWizardCriteriaThread thread = new DEWizardCriteriaThread(this,
					this);
			if (thread != null) {
				thread.start();
			}
		}
		// A checkbox click writes the filter to the wizard at once and marks the wizard dirty,
		// without waiting for nextPage.
		if (source.equals(chkFilter)) {
			if (chkFilter.isSelected() == true)
				deFrame.setFilter(DE_FILTER_ENABLE);
			else
				deFrame.setFilter(DE_FILTER_DEFAULT);
			if (!deFrame.isDirty()) {
				deFrame.setDirtyFlag(true);
			}
		}

		// A workstation click is applied only when it really changes the choice and install type
		// is 0. With existing criteria the user is asked first. For example, with rbChoice "both"
		// and answer No, rbBoth is reselected and scope stays 0.
		if ((changeFlag == false) && (source.equals(rbWorkstations))) {

				if ( !rbChoice.equals("zfd") && deFrame.getDEInstallType()==0)
			{
				if (deFrame.getUIFindCriteria().length() > 0) {
					int _ok = 0;
					ResourceBundle res508 = deFrame.get508ResBundle();
					if (res508 != null) {
						// With the 508 bundle, the option pane is built by hand so its dialog gets
						// an accessible name and description before show. A non-Integer value,
						// such as when the dialog is closed, counts as CLOSED_OPTION.
						javax.swing.JOptionPane optionPane = new javax.swing.JOptionPane(
								deFrame.getResBundle().getString(
										"DE_CRITERIAPAGE_QUERYSCOPE"),
								javax.swing.JOptionPane.QUESTION_MESSAGE,
								 JOptionPane.YES_NO_OPTION );
						javax.swing.JDialog d = optionPane.createDialog(
								deFrame.getContentPane(), deFrame
										.getResBundle().getString(
												"DE_FRAME_TITLE"));
						if (d != null) {
							javax.accessibility.AccessibleContext ac = d
									.getAccessibleContext();
							if (ac != null) {
								ac.setAccessibleName(res508
										.getString("DE508_CRITERIAPAGE_QUERYSCOPE_NAME"));
								ac.setAccessibleDescription(res508
										.getString("DE508_CRITERIAPAGE_QUERYSCOPE_DESCRIPTION"));
							}
							d.show();
							_ok = (optionPane.getValue() instanceof java.lang.Integer) ? ((java.lang.Integer) optionPane.getValue()).intValue() : javax.swing.JOptionPane.CLOSED_OPTION;
						}
					} else
						_ok = javax.swing.JOptionPane
								.showConfirmDialog(
										deFrame.getContentPane(),
										deFrame.getResBundle().getString(
												"DE_CRITERIAPAGE_QUERYSCOPE"),
										deFrame.getResBundle().getString(
												"DE_FRAME_TITLE"),
										javax.swing.JOptionPane.YES_NO_OPTION,
										javax.swing.JOptionPane.QUESTION_MESSAGE);
					// Only an explicit No reverts the radio and returns; Yes or a closed dialog
					// goes on to apply the change.
					if (_ok == javax.swing.JOptionPane.NO_OPTION) {
						rbWorkstations.setSelected(false);
						rbWorkstations.repaint();

						if (rbChoice.equals("zfs")) {
							rbServers.setSelected(true);
							rbServers.repaint();
						} else if (rbChoice.equals("both")) {
							rbBoth.setSelected(true);
							rbBoth.repaint();
						}
						return;
					} else {
						rbWorkstations.repaint();
						rbServers.repaint();
						rbBoth.repaint();
					}
				}
				// Applying sets scope 1, disables Next and resets the query text. It also marks
				// the wizard dirty and flags a scope change. Clearing the serialized query makes
				// the next invokeDefineCriteria pass null instead of the old query.
				changeFlag = false;
				rbChoice = "zfd";
				// not ready for finish button
				deFrame.setDEExportScope(1);
				change_ExportScope = 1;
				((com.novell.application.console.widgets.NWizard) deFrame)
						.setNextButton(false);
				txtQuery.setText(deFrame.getResBundle().getString(
						"DE_CRITERIAPAGE_QUERY"));
				if (!deFrame.isDirty()) {
					deFrame.setDirtyFlag(true);
				}
				deFrame.setScopeChange(true);
				deFrame.setFindSerQuery(null);
			}

		} else if ((changeFlag == false) && (source.equals(rbServers))) {
			// The same flow as the workstation branch, mirrored for servers: the previous choice
			// is "zfd" or "both", and applying sets scope 2.
			if ( !rbChoice.equals("zfs")&& deFrame.getDEInstallType()==0) {

				if (deFrame.getUIFindCriteria().length() > 0) {
					int _ok = 0;
					ResourceBundle res508 = deFrame.get508ResBundle();
					if (res508 != null) {
						javax.swing.JOptionPane optionPane = new javax.swing.JOptionPane(
								deFrame.getResBundle().getString(
										"DE_CRITERIAPAGE_QUERYSCOPE"),
								javax.swing.JOptionPane.QUESTION_MESSAGE,
								JOptionPane.YES_NO_OPTION );
						javax.swing.JDialog d = optionPane.createDialog(
								deFrame.getContentPane(), deFrame
										.getResBundle().getString(
												"DE_FRAME_TITLE"));
						if (d != null) {
							AccessibleContext ac = d.getAccessibleContext();
							if (ac != null) {
								ac.setAccessibleName(res508
										.getString("DE508_CRITERIAPAGE_QUERYSCOPE_NAME"));
								ac.setAccessibleDescription(res508
										.getString("DE508_CRITERIAPAGE_QUERYSCOPE_DESCRIPTION"));
							}
							d.show();
							_ok = (optionPane.getValue() instanceof Integer) ? ((Integer) optionPane.getValue()).intValue() : javax.swing.JOptionPane.CLOSED_OPTION;
						}
					} else
					{
						_ok = javax.swing.JOptionPane
								.showConfirmDialog(
										deFrame.getContentPane(),
										deFrame.getResBundle().getString(
												"DE_CRITERIAPAGE_QUERYSCOPE"),
										deFrame.getResBundle().getString(
												"DE_FRAME_TITLE"),
										javax.swing.JOptionPane.YES_NO_OPTION,
										javax.swing.JOptionPane.QUESTION_MESSAGE);
					}
					// On No, the earlier workstation or both selection is put back and scope stays
					// as it was.
					if (_ok == javax.swing.JOptionPane.NO_OPTION) {
						rbServers.setSelected(false);
						rbServers.repaint();

						if (rbChoice.equals("zfd")) {
							rbWorkstations.setSelected(true);
							rbWorkstations.repaint();
						} else if (rbChoice.equals("both")) {
							rbBoth.setSelected(true);
							rbBoth.repaint();
						}
						return;
					} else {
						rbWorkstations.repaint();
						rbServers.repaint();
						rbBoth.repaint();
					}

				}
				// Applying resets Next, the query text and the serialized query exactly as the
				// workstation branch does, but with scope code 2.
				changeFlag = false;
				rbChoice = "zfs";
				// not ready for finish button
				deFrame.setDEExportScope(2);
				change_ExportScope = 2;
				((com.novell.application.console.widgets.NWizard) deFrame)
						.setNextButton(false);
				txtQuery.setText(deFrame.getResBundle().getString(
						"DE_CRITERIAPAGE_QUERY"));

				if (!deFrame.isDirty()) {
					deFrame.setDirtyFlag(true);
				}
				deFrame.setScopeChange(true);
				deFrame.setFindSerQuery(null);
			}
		} else if ((event.getSource().equals(rbBoth))
				&& (!rbChoice.equals("both"))) {
			changeFlag = false;
			rbChoice = "both";
			deFrame.setDEExportScope(0);
			change_ExportScope = 0;
		}

	}

	/**
	 * Runs on a DEWizardCriteriaThread. It opens the DefineCriteria editor with the inventory
	 * query, shell frame, wizard, prior serialized query and current scope. When the user accepts,
	 * it copies the criteria to the wizard and refreshes this page with check false.
	 */
	public void invokeDefineCriteria() {
		deFrame.getAllSites();
		Object queryObject = deFrame.getFindSerQuery();
		JFrame parent = deFrame.getDEShell().getShellFrame();
		ResourceBundle res508 = deFrame.get508ResBundle();

		try

		{
			// actionPerformed disabled the button before starting this thread, and it stays disabled
			// while the DefineCriteria dialog is open, so a second click can't start another thread.
			// Every path that returns normally, including a caught exception, re-enables it below.
			System.out
					.println("DataExport : invoking DefineCriteria for export scope = "+ deFrame.getDEExportScope());
			deCriteria = new DefineCriteria(deFrame.getDEInventoryQuery(),
					parent, deFrame, queryObject, deFrame.getDEExportScope());
			deCriteria.show();
			// A true result means the user accepted the editor; otherwise nothing on the wizard
			// changes.
			boolean _center = deCriteria.getCriteria();
			if (_center) {
				System.out.println("DataExport : Getting criteria");
				Vector _query = deCriteria.getUIQuery();
				// The UI query is expected to hold exactly two strings: [0] find criteria and [1]
				// display text. A null vector or any other size clears both and unchecks the
				// filter.
				if (_query != null && _query.size() == 2) {
					deFrame.setFindCriteria((java.lang.String) _query.elementAt(0));
					deFrame.setUIFindCriteria((java.lang.String) _query
							.elementAt(1));
				} else {
					deFrame.setFindCriteria("");
					deFrame.setUIFindCriteria("");
					chkFilter.setSelected(false);
				}

				Object obj = deCriteria.getSerializableQuery();
				deFrame.setFindSerQuery(obj);
				// check false selects the filter box whenever the new criteria hold only product
				// classes.
				updateQueryControls(false);
				if (deFrame.isDirty() == false) {
					deFrame.setDirtyFlag(true);
				}
			}

		} catch (java.sql.SQLException se) {
			System.out
					.println("DataExport : Define Criteria Exception error "+ se);
			// A database failure shows the same information message as any other failure, with
			// accessible names only when the 508 bundle is present.
			if (res508 != null) {
				javax.swing.JOptionPane optionPane = new javax.swing.JOptionPane(
						deFrame.getResBundle().getString(
								"DE_INVOKE_CRITERIAERROR"),
						javax.swing.JOptionPane.INFORMATION_MESSAGE);
				javax.swing.JDialog d = optionPane.createDialog(deFrame
						.getContentPane(), deFrame.getResBundle().getString(
						"DE_FRAME_TITLE"));
				if (d != null) {
					AccessibleContext ac = d.getAccessibleContext();
					if (ac != null) {
						ac.setAccessibleName(res508
								.getString("DE508_INVOKE_CRITERIAERROR_NAME"));
						ac.setAccessibleDescription(res508
								.getString("DE508_INVOKE_CRITERIAERROR_DESCRIPTION"));
					}
					d.show();
				}
			} else {
				javax.swing.JOptionPane.showMessageDialog(deFrame
						.getContentPane(), deFrame.getResBundle().getString(
						"DE_INVOKE_CRITERIAERROR"), deFrame.getResBundle()
						.getString("DE_FRAME_TITLE"),
						javax.swing.JOptionPane.INFORMATION_MESSAGE);
			}

		} catch (java.lang.Exception ex) {
			// Any other exception from building or reading the editor reports the same generic
			// criteria error.
			System.out
					.println("DataExport : Define Criteria Exception error "+ ex);
			if (res508 != null) {
				javax.swing.JOptionPane optionPane = new javax.swing.JOptionPane(
						deFrame.getResBundle().getString(
								"DE_INVOKE_CRITERIAERROR"),
						javax.swing.JOptionPane.INFORMATION_MESSAGE);
				javax.swing.JDialog d = optionPane.createDialog(deFrame
						.getContentPane(), deFrame.getResBundle().getString(
						"DE_FRAME_TITLE"));
				if (d != null) {
					AccessibleContext ac = d.getAccessibleContext();
					if (ac != null) {
						ac.setAccessibleName(res508
								.getString("DE508_INVOKE_CRITERIAERROR_NAME"));
						ac.setAccessibleDescription(res508
								.getString("DE508_INVOKE_CRITERIAERROR_DESCRIPTION"));
					}
					d.show();
				}
			} else {
				javax.swing.JOptionPane.showMessageDialog(deFrame
						.getContentPane(), deFrame.getResBundle().getString(
						"DE_INVOKE_CRITERIAERROR"), deFrame.getResBundle()
						.getString("DE_FRAME_TITLE"),
						javax.swing.JOptionPane.INFORMATION_MESSAGE);
			}

		} finally {
			// Disposes whatever editor deCriteria holds, whether or not the criteria were
			// accepted.
			if (deCriteria != null)
				deCriteria.dispose();
		}
		btnEditQuery.setEnabled(true);
		btnEditQuery.requestFocus();
	}

	/**
	 * Read-only text area that forwards only arrow and page keys to default handling.
	 * Typed-character events report VK_UNDEFINED as their key code, so they are never forwarded
	 * and the text cannot be edited from the keyboard. Home instead jumps the wizard forward.
	 */
	public static class MyTextArea extends javax.swing.JTextArea {
		private final DEWizardCriteriaPage parentPage;

		public MyTextArea(DEWizardCriteriaPage parent, String s) {
			super(s);
			parentPage = parent;
		}

		protected void processKeyEvent(java.awt.event.KeyEvent e) {
			int key = e.getKeyCode();
			if (key == KeyEvent.VK_LEFT || key == KeyEvent.VK_RIGHT || key == KeyEvent.VK_UP
					|| key == KeyEvent.VK_DOWN || key == KeyEvent.VK_PAGE_UP
					|| key == KeyEvent.VK_PAGE_DOWN) // changes caret position but not the field contents
			{
				super.processKeyEvent(e);
			}
			if (key == KeyEvent.VK_HOME) {
				// With wizardPage 2, nextPage skips the filter commit and returns 2 directly.
				parentPage.wizardPage = 2; // summary.
				parentPage.criteriaEvent = new java.awt.event.ActionEvent(parentPage.deFrame
						.getNextButton(),
						java.awt.event.ActionEvent.ACTION_PERFORMED, "");
				// Sends the synthetic event, sourced from the Next button, straight to the
				// wizard's own action handler, as if Next were clicked.
				parentPage.deFrame.actionPerformed(parentPage.criteriaEvent);
			}
		}
	} // class MyTextArea

	/**
	 * Thread that calls invokeDefineCriteria on the page passed as its second constructor
	 * argument; actionPerformed passes the same page for both arguments.
	 */
	public static class DEWizardCriteriaThread extends Thread {
		private DEWizardCriteriaPage _deCriteriaPage;

		DEWizardCriteriaThread(DEWizardCriteriaPage page, DEWizardCriteriaPage dep) {
			_deCriteriaPage = dep;
		}

		public void run() {
			_deCriteriaPage.invokeDefineCriteria();
		}

	}
} // end of class DEWizardCriteriaPage
