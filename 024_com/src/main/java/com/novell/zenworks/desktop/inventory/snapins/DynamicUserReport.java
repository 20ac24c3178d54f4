package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.inventory.utility.IniFile;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * DynamicUserReport is the ConsoleOne User snapin class to display and
 * retrieve the reports and it's parameters of the User category.
 * 
 */
public class DynamicUserReport extends AbstractSoftwareReport implements
		ItemListener {
	/**
	 * This method gets the name of the report that the user chose in the user
	 * interface. Unless the report name is being modified, it returns
	 * ZENUserReport as the name of the report.
	 * 
	 * @return String -- The name of the report.
	 */
	public String getReportName() {
		// MODIFY_REPORT is cleared here, so only the first call after modifyReportName() returns
		// the ini section name of the selected report. Later calls return the fixed name again.
		if (MODIFY_REPORT) {
			MODIFY_REPORT = false;
			return reportNames[selectedIndex];
		} else
			return "ZENUserReport";
	}

	/**
	 * This method returns the name of the catalog the report belongs to.
	 * 
	 * @return String -- The catalog display name.
	 */
	public String getCatalogDisplayName() {
		return constResBundle.getString("otherReport");
	}

	/**
	 * This method checks whether the report can be run. Only database versions
	 * 1000 and 1001 are supported; an unknown version counts as 1000.
	 * 
	 * @return boolean -- true if the report is valid.
	 */
	public boolean isReportValid() {
		// valid is cleared in initSnapin when the ini file lists no reports. In that case the
		// report is invalid and the database version is not checked.
		if (!valid) {
			return false;
		}
		// A database URL with no recorded version counts as version 1000, so it passes the check.
		Object version = versions.get(m_databaseURL);
		int dbVersion = 1000;
		if (version != null) {
			dbVersion = ((Integer) version).intValue();
		}
		if (dbVersion != 1000 && dbVersion != 1001) {
			validReport = false;
		} else {
			validReport = true;
		}
		return validReport;
	}

	/**
	 * This method initializes the DynamicUserReport snapin.
	 * 
	 * @param snapinInfo
	 *            InitSnapinInfo
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo) {
		m_shell = snapinInfo.getShell();
		// The ini path is built from the consoleone.app.dir system property with backslash
		// separators, for example "<dir>\bin\UserReports.ini".
		String ini_file = new StringBuffer().append(
				System.getProperties().getProperty("consoleone.app.dir"))
				.append("\\bin").toString();

		file = new IniFile(new StringBuffer().append(ini_file).append(
				"\\UserReports.ini").toString());
		// Each ini section (subject) is one report. Its index in reportNames is the key used in
		// every Hashtable below.
		reportNames = file.getSubjects();

		if (reportNames == null || reportNames.length == 0) {
			valid = false;
			// An empty array keeps the array lengths below valid, so constructPanel builds nothing
			// instead of failing on null.
			reportNames = new String[0];
		}

		// These tables must exist before constructPanel fills them.
		versions = new Hashtable();
		reportPanel = new Hashtable();
		paramNames = new Hashtable();
		componentStatus = new Hashtable();

		// to retrieve the names of the reports from the ini file
		displayNames = new String[reportNames.length];

		// constructPanel fills displayNames, so it must run before layoutSelectionPanel builds the
		// combo box from that array.
		constructPanel();

		return super.initSnapin(snapinInfo);
	}

	/**
	 * This method returns the name that needs to be displayed on the report
	 * catalog view and the report wizard.
	 * 
	 * @return String -- The display name of the report.
	 */
	public String getDisplayName() {
		return constResBundle.getString("USER_REPORT");
	}

	/**
	 * This method returns the description for report catalog view and report
	 * wizard.
	 * 
	 * @return String -- The description of the report.
	 */
	public String getDescription() {
		return constResBundle.getString("USER_DESC");
	}

	/**
	 * This method builds the user interface. It has a "Select Report" label
	 * followed by a combobox listing the reports, and below it the parameter
	 * panel of the selected report.
	 * <p>
	 * 
	 * @return JPanel -- The panel to display in the wizard page
	 * 
	 */

	public JPanel layoutSelectionPanel() {

		mainPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc_selectReportWPLabel = new GridBagConstraints();

		JLabel selectReportWPLabel = new JLabel(constResBundle
				.getString("SELECT_REPORT")) {
			public Dimension getPreferredSize() {
				return new Dimension(175, 15);
			}
		};

		reportsCombo = new JComboBox(displayNames) {
			public Dimension getPreferredSize() {
				return new Dimension(230, 20);
			}
		};
		
		Loc.setText(selectReportWPLabel, reportsCombo, selectReportWPLabel.getText());

		// The combo box starts on its first entry, so the index is reset to match it and the first
		// report's panel is shown.
		selectedIndex = 0;

		reportsCombo.addItemListener(this);
		
		addComponent(mainPanel, selectReportWPLabel, gbc_selectReportWPLabel,
				0, 0, 1, 1, 0, 0, GridBagConstraints.NONE,
				GridBagConstraints.WEST, new Insets(8, 14, 0, 6));

		addComponent(mainPanel, reportsCombo, gbc_selectReportWPLabel, 1, 0, 1,
				1, 1.0, 0, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.WEST, new Insets(8, 0, 0, 14));

		// The Hashtables are keyed by the report index as a string, for example "0" for the first
		// report.
		JPanel panel = (JPanel) reportPanel.get("" + selectedIndex);

		GridBagConstraints panelconst = new GridBagConstraints();

		// The parameter panel takes the second row and spans both columns under the label and
		// combo box. It is the third child of mainPanel, the one itemStateChanged removes.
		addComponent(mainPanel, panel, panelconst, 0, // gridx
				1, // gridy
				2, // gridwidth
				1, // gridheight
				1, // weightx
				1, // weighty
				GridBagConstraints.HORIZONTAL, // fill
				GridBagConstraints.NORTHWEST, // anchor
				new Insets(0, 0, 0, 0));

		return mainPanel;
	}

	/**
	 * This method returns Report parameters and its values
	 * 
	 * @return ReportParameters[]
	 */

	public ReportParameters[] getCrystalReportParameters() {

		// Entry 0 of pnames holds the display-name key, so each remaining entry is one parameter.
		// For example, four variables give three parameters.
		String[] pnames = (String[]) paramNames.get("" + selectedIndex);

		JPanel currentPanel = (JPanel) reportPanel.get("" + selectedIndex);
		ReportParameters[] params = new ReportParameters[pnames.length - 1];
		// index walks the panel's children, which alternate label and input. It is advanced once
		// to step onto the input and once to step past it, so the second parameter's input is
		// child 3.
		int index = 0;

		int[] status = (int[]) componentStatus.get(""+selectedIndex);

		for (int i = 0; i < pnames.length - 1; i++) {
			params[i] = new ReportParameters();
			params[i].setParameterName(pnames[i + 1]);
			params[i].setParameterType(0);
			Vector values = new Vector();

			// Status 1 is a combo box, 2 a text field and 3 a numeric field. Any other status adds
			// no components, leaves index unchanged and sends an empty value list.
			switch (status[i]) {
			case 1:
				index++;
				String sel = (String) ((JComboBox) currentPanel
						.getComponent(index)).getSelectedItem();
				values.addElement(sel);
				index++;
				break;
			case 2:
			case 3:
				index++;
				String ipval = ((JTextField) currentPanel.getComponent(index))
						.getText();
				values.addElement(ipval);
				index++;
				break;
			}
			params[i].setParameterValues(values);
		}
		return params;
	}

	private int noOfReports = 0;

	/**
	 * This method is called in initSnapin(). It creates panel for each report
	 * specified in the ini file and the Hashtable containing parameters and
	 * status for each panel
	 * 
	 */
	// to construct panel for each report and to fill in the
	// hashtables
	private void constructPanel() {

		for (int i = 0; i < reportNames.length; i++) {

			JPanel panel = new JPanel(new GridBagLayout());

			GridBagConstraints gbc = new GridBagConstraints();

			// Variable 0 of each section holds the report's display name. Each later variable
			// describes one parameter.
			String[] paramNames = file.getVariables(reportNames[i]);

			this.paramNames.put("" + i, paramNames);

			// getting the names of the reports from the ini file

			displayNames[i] = file.getValue(reportNames[i], paramNames[0]);

			String params = null;

			String paramName = null;

			JTextField textfield = null;

			JLabel label = null;

			// There is one status per parameter, not counting the display-name variable.
			int[] statusArray = new int[paramNames.length - 1];

			for (int j = 1; j < paramNames.length; j++) {
				params = file.getValue(reportNames[i], paramNames[j]);
				// A parameter value reads "status,label" and, for status 1, a third token with one
				// wrapping character at each end and items split by "|". For example,
				// "1,Type,[A|B]" gives the choices A and B. Items cannot contain commas, because
				// the whole value is split on commas first.
				StringTokenizer tokens = new StringTokenizer(params, ",");

				while (tokens.hasMoreTokens()) {
					// A status that is not a number throws NumberFormatException, and a missing
					// label throws NoSuchElementException. Either one propagates out of
					// initSnapin.
					int status = Integer.parseInt(tokens.nextToken());

					statusArray[j - 1] = status;

					paramName = tokens.nextToken();

					label = new JLabel(paramName) {
						public Dimension getPreferredSize() {
							return new Dimension(175, 15);
						}
					};

					String values = null;

					StringTokenizer vt = null;

					JComboBox combobox = null;

					switch (status) {
					case 1:
						combobox = new JComboBox();
						values = tokens.nextToken();
						String str = values.substring(1, values.length() - 1);

						vt = new StringTokenizer(str, "|");

						while (vt.hasMoreTokens()) {
							combobox.addItem(vt.nextToken());
						}
						// Row j - 1 puts each parameter on its own row, with the label in column 0
						// and the input in column 1.
						addComponent(panel, label, gbc, 0, j - 1, 1, 1, 0, 0,
								GridBagConstraints.NONE,
								GridBagConstraints.WEST, new Insets(8, 14, 0, 6));
						addComponent(panel, combobox, gbc, 1, j - 1, 1, 1, 1.0,
								0, GridBagConstraints.HORIZONTAL,
								GridBagConstraints.WEST, new Insets(8, 0, 0, 14));

						break;

					case 2:
						// Text fields start as "*". Numeric fields start as "0" and accept only
						// what FloatDocument allows.
						textfield = new JTextField("*");

						addComponent(panel, label, gbc, 0, j - 1, 1, 1, 0, 0,
								GridBagConstraints.NONE,
								GridBagConstraints.WEST, new Insets(8, 14, 0, 6));
						addComponent(panel, textfield, gbc, 1, j - 1, 1, 1,
								1.0, 0, GridBagConstraints.HORIZONTAL,
								GridBagConstraints.WEST, new Insets(8, 0, 0, 14));
						break;

					case 3:
						FloatDocument field = new FloatDocument();
						textfield = new JTextField(field, "0", 0);

						addComponent(panel, label, gbc, 0, j - 1, 1, 1, 0, 0,
								GridBagConstraints.NONE,
								GridBagConstraints.WEST, new Insets(8, 14, 0, 6));
						addComponent(panel, textfield, gbc, 1, j - 1, 1, 1,
								1.0, 0, GridBagConstraints.HORIZONTAL,
								GridBagConstraints.WEST, new Insets(8, 0, 0, 14));
					}
				}
			}
			reportPanel.put("" + i, panel);

			componentStatus.put("" + i, statusArray);
		}
	}

	/**
	 * This method modifies the report name and other parameters based on the
	 * information provided in the wizard.
	 */
	public void modifyReportName() {
		// This only sets the flag. The next getReportName call consumes it.
		MODIFY_REPORT = true;
	}

	/**
	 * This function adds a component to the given container using the given
	 * grid bag constraints. It returns false if the component could not be
	 * added.
	 * 
	 */

	private boolean addComponent(Container panel, Component comp,
			GridBagConstraints gridBag, int x, int y, int w, int h,
			double weightx, double weighty, int fill, int anchor, Insets insets) {
		try {
			// If the container's layout is not a GridBagLayout, the cast fails and false is
			// returned without adding the component. One constraints object can be reused across
			// calls because setConstraints stores a copy.
			GridBagLayout gb = (GridBagLayout) panel.getLayout();
			gridBag.gridx = x;
			gridBag.gridy = y;
			gridBag.gridwidth = w;
			gridBag.gridheight = h;
			gridBag.weightx = weightx;
			gridBag.weighty = weighty;
			gridBag.fill = fill;
			gridBag.anchor = anchor;
			gridBag.insets = insets;
			gb.setConstraints(comp, gridBag);
			panel.add(comp);
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	/**
	 * This function is an event listener for combo box. It changes the panel
	 * according to what the user selects in the combobox.
	 * 
	 */
	public void itemStateChanged(ItemEvent ie) {
		// Only selections in the report combo box act here. The DESELECTED event fired for the old
		// item is ignored.
		if (ie.getSource() == reportsCombo
				&& ie.getStateChange() == ItemEvent.SELECTED) {
			selectedIndex = reportsCombo.getSelectedIndex();

			// This removes the current parameter panel, which layoutSelectionPanel added as the
			// third child.
			mainPanel.remove(2);
			mainPanel.revalidate();
			mainPanel.updateUI();

			JPanel panel = (JPanel) reportPanel.get("" + selectedIndex);

			GridBagConstraints panelconst = new GridBagConstraints();

			addComponent(mainPanel, panel, panelconst, 0, // gridx
					1, // gridy
					2, // gridwidth
					1, // gridheight
					1, // weightx
					1, // weighty
					GridBagConstraints.HORIZONTAL, // fill
					GridBagConstraints.NORTHWEST, // anchor
					new Insets(0, 0, 0, 0));

			// A repaint is needed so the newly added panel appears after the old one was removed.
			mainPanel.repaint();
		}
	}

	private JPanel mainPanel;
	private JComboBox reportsCombo;
	private Hashtable reportPanel;
	private String[] displayNames;
	private String[] reportNames;
	private Hashtable paramNames;
	private Hashtable componentStatus;
	private int selectedIndex = 0;
	private IniFile file;
	private boolean valid = true;
}
