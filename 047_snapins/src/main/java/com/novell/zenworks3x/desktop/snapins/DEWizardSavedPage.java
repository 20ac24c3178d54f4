/*
 * Shows a wizard page that lists saved export query files and lets the user select one, open one
 * from another location, or go straight to editing one. Each list selection writes the chosen
 * name, and a path built from queryListDir, onto the owning wizard. nextPage then loads and
 * validates that configuration, showing a message dialog if either step fails. The Edit button
 * does the loading itself, sets wizardPage to 2 and sends an event sourced from the Next button,
 * and nextPage returns 2 without loading again. queryListDir and queryFile persist between
 * activations, and onActivate reloads the list only while queryListDir is still the wizard's
 * default file directory.
 */
package com.novell.zenworks3x.desktop.snapins;

import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DEWizardSavedPage extends NWizardPage implements ActionListener, ListSelectionListener {
	public DataExportWizard deFrame;
	/**
	 * queryFile holds the last selected list entry, so onActivate can restore the selection.
	 * queryListDir is the directory the listed names belong to, and every path built in
	 * valueChanged is prefixed with it.
	 */
	private String queryFile = null, queryListDir;
	private JScrollPane listPane = null;
	private JList queryList;
	public JButton btnEdit;
	private JButton btnOpen;
	private ActionEvent editEvent;
	/**
	 * Holds 4 normally and 2 only between an Edit press and the next nextPage call, which resets
	 * it to 4.
	 */
	private int wizardPage;

	DEWizardSavedPage(DataExportWizard mainFrame) {
		super(mainFrame);
		deFrame = mainFrame;
		// deFrame must be assigned before layoutControls runs, because building the controls reads
		// its resource bundles and file list.
		wizardPage = 4;
		layoutControls();
	}

	public void actionPerformed(ActionEvent e) {
		// Edit is enabled only after a selection, so item is normally non-null here.
		if (e.getSource().equals(btnEdit)) {
			String item = (String)queryList.getSelectedValue();
			if (item != null) {
				// The current configuration is saved first so that restoreConfiguration can bring
				// it back if loading the selected file fails.
				deFrame.saveExistingConfiguration();
				if (deFrame.loadDEConfiguration()) {
					if (!(deFrame.validateFindSites())) {
						ResourceBundle res508 = deFrame.get508ResBundle();
						if (res508 != null) {
							// When the get508ResBundle bundle exists, the dialog is built by hand
							// so its accessible name and description can be set before showing.
							// Otherwise the plain showMessageDialog is used with the same text.
							JDialog dialog = new JOptionPane(deFrame.getResBundle().getString("DE_CFGFILE_SITESERROR"), javax.swing.JOptionPane.INFORMATION_MESSAGE).createDialog(((JDialog)deFrame).getContentPane(), deFrame.getResBundle().getString("DE_FRAME_TITLE"));
							if (dialog != null) {
								AccessibleContext alertAC = dialog.getAccessibleContext();
								if (alertAC != null) {
									alertAC.setAccessibleName(res508.getString("DE508_CFGFILE_SITESERROR_NAME"));
									alertAC.setAccessibleDescription(res508.getString("DE508_CFGFILE_SITESERROR_DESCRIPTION"));
								}
								dialog.show();
							}
						} else {
							javax.swing.JOptionPane.showMessageDialog(((JDialog)deFrame).getContentPane(), deFrame.getResBundle().getString("DE_CFGFILE_SITESERROR"), deFrame.getResBundle().getString("DE_FRAME_TITLE"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
						}
						((java.awt.Component)deFrame).requestFocus();
						// A configuration whose sites fail validation is still kept, but with its
						// sites reset and the dirty flag set. A valid one is marked clean.
						deFrame.resetFindSites();
						deFrame.setDirtyFlag(true);
					} else {
						deFrame.setDirtyFlag(false);
					}
				} else {
					ResourceBundle res508 = deFrame.get508ResBundle();
					if (res508 != null) {
						JDialog dialog = new JOptionPane(deFrame.getResBundle().getString("DE_FILE_READERROR") + deFrame.getDEName() + deFrame.getResBundle().getString("DE_FILE_READERRORCONTINUED"), javax.swing.JOptionPane.INFORMATION_MESSAGE).createDialog(((JDialog)deFrame).getContentPane(), deFrame.getResBundle().getString("DE_FRAME_TITLE"));
						if (dialog != null) {
							AccessibleContext alertAC = dialog.getAccessibleContext();
							if (alertAC != null) {
								alertAC.setAccessibleName(res508.getString("DE508_FILE_READERROR_NAME"));
								alertAC.setAccessibleDescription(res508.getString("DE508_FILE_READERROR_DESCRIPTION") + deFrame.getDEName() + res508.getString("DE508_FILE_READERRORCONTINUED_DESCRIPTION"));
							}
							dialog.show();
						}
					} else {
						javax.swing.JOptionPane.showMessageDialog(((JDialog)deFrame).getContentPane(), deFrame.getResBundle().getString("DE_FILE_READERROR") + deFrame.getDEName() + deFrame.getResBundle().getString("DE_FILE_READERRORCONTINUED"), deFrame.getResBundle().getString("DE_FRAME_TITLE"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
					}
					// Returning here skips the page change, so the user stays on this page with
					// the earlier configuration back in place.
					deFrame.restoreConfiguration();
					return;
				}
				// Copies the loaded attribute selection into the attribute page so it shows the
				// file's choices.
				deFrame.getAttribPage().setSelAttrib(deFrame.getSelAttrib());
			}
			// Set before the event is sent, so that nextPage sees 2 and returns it at once,
			// without loading and validating a second time.
			wizardPage = 2;
			// The event takes the Next button as its source, so deFrame handles it as it would a
			// Next press.
			editEvent = new ActionEvent(deFrame.getNextButton(), ActionEvent.ACTION_FIRST, "");
			deFrame.actionPerformed(editEvent);
		} if (e.getSource().equals(btnOpen)) {
			// The dialog is created only for its side effects on deFrame. Its outcome is read back
			// through isCancelled.
			new DataExportFile(deFrame, false);
			if (!deFrame.isCancelled()) {
				// The list is replaced by the single opened file, which moves queryListDir away
				// from the default directory until resetReferences.
				Vector fileVector = new Vector<String>();
				fileVector.addElement(deFrame.getDEName());
				queryList.setListData(fileVector);
				String filePath = deFrame.getDEPath();
				// The directory is everything before the last separator. For example,
				// "/data/q/a.exp" with "/" gives "/data/q". With no separator queryListDir stays
				// unchanged.
				int ind = filePath.lastIndexOf(deFrame.getDEPathSeparator());
				if (ind >= 0) {
					queryListDir = filePath.substring(0, ind);
				}
				// Selecting the entry fires valueChanged, which sets the wizard's path from the
				// updated queryListDir.
				queryList.setSelectedIndex(0);
				deFrame.getHelpButton().setNextFocusableComponent(queryList);
			}
		}
	}

	public boolean finish() {
		// Always returns false, whatever the page state.
		return false;
	}

	/**
	 * Returns the index of the first entry equal to file, or 0 when there is no match or either
	 * argument is null. For example, with ["a.exp","b.exp"], "b.exp" gives 1 and "c.exp" gives 0.
	 */
	private int getMatchingItem(Vector item, String file) {
		int size;
		int value = 0;
		if ((item != null) && (file != null)) {
			size = item.size();
			boolean match = false;
			for (int i = 0 ; i < size; i++){
				try {
					String fileTitle = (String)item.elementAt(i);
					if (fileTitle.equals(file)) {
						match = true;
						value = i;
						break;
					} 
				} catch (ArrayIndexOutOfBoundsException e) {
					System.out.println("DataExport : Error getting Matching Item " + e);
					break;
				}
			}
			// Falling back to 0 means a missing name selects the first entry rather than none.
			if (!match) {
				value = 0;
			}
		}
		return value;
	}

	/**
	 * Bring up the Help page for the saved queries wizard panel
	 */
	public void help() {
		deFrame.getDEShell().launchHelp("novellzeninven", "dbinvqueries", deFrame);
	}

	public void layoutControls() {
		// The header, which holds the heading and the description text, goes North. The scrolling
		// query list goes in the Center, and the Open and Edit buttons go South.
		setLayout(new BorderLayout());
		JPanel headerPanel = new JPanel();
		headerPanel.setLayout(new BorderLayout());

		JLabel lblHeading = new JLabel(deFrame.getResBundle().getString("DE_SAVEDPAGE_HEADING"));
		ResourceBundle res508 = deFrame.get508ResBundle();
		if (res508 != null) {
			AccessibleContext anAC = lblHeading.getAccessibleContext();
			if (anAC != null) {
				anAC.setAccessibleName(res508.getString("DE508_SAVEDPAGE_HEADING_NAME"));
				anAC.setAccessibleDescription(res508.getString("DE508_SAVEDPAGE_HEADING_DESCRIPTION"));
			}
		}
		Font initFont =	deFrame.getDEShell().getShellFrame().getFont();
		// The heading takes the shell frame's font name, in bold at 14 points. The other controls
		// reuse the details area's font.
		Font font = new Font(initFont.getName(), Font.BOLD, 14);
		lblHeading.setFont(font);
		headerPanel.add(lblHeading, "North");

		JTextArea areaDetails = new JTextArea(deFrame.getResBundle().getString("DE_SAVEDPAGE_DETAILS"));
		if (res508 != null) {
			AccessibleContext anAC = areaDetails.getAccessibleContext();
			if (anAC != null) {
				anAC.setAccessibleName(res508.getString("DE508_SAVEDPAGE_DETAILS_NAME"));
				anAC.setAccessibleDescription(res508.getString("DE508_SAVEDPAGE_DETAILS_DESCRIPTION"));
			}
		}
		areaDetails.setLineWrap(true);
		areaDetails.setWrapStyleWord(true);
		// A read-only, word-wrapped text area is used so the long description wraps to the panel
		// width.
		areaDetails.setEditable(false);
		areaDetails.setBackground(Color.lightGray);
		areaDetails.setFont(initFont);

		headerPanel.add(areaDetails, "Center");
		headerPanel.setBorder(new EmptyBorder(0, 10, 0, 5));
		add(headerPanel, "North");

		JPanel listPanel = new JPanel();
		listPanel.setLayout(new BorderLayout());

		JLabel lblQueries = new JLabel(deFrame.getResBundle().getString("DE_SAVEDPAGE_SAVEDQUERIES"));
		if (res508 != null) {
			AccessibleContext anAC = lblQueries.getAccessibleContext();
			if (anAC != null) {
				anAC.setAccessibleName(res508.getString("DE508_SAVEDPAGE_SAVEDQUERIES_NAME"));
				anAC.setAccessibleDescription(res508.getString("DE508_SAVEDPAGE_SAVEDQUERIES_DESCRIPTION"));
			}
		}
		initFont = areaDetails.getFont();
		font = new Font(initFont.getName(), Font.PLAIN, initFont.getSize());
		lblQueries.setFont(font);
		listPanel.add(lblQueries, "North");

		queryList = new JList();
		if (res508 != null) {
			AccessibleContext anAC = queryList.getAccessibleContext();
			if (anAC != null) {
				anAC.setAccessibleName(res508.getString("DE508_SAVEDPAGE_LISTQUERIES_NAME"));
				anAC.setAccessibleDescription(res508.getString("DE508_SAVEDPAGE_LISTQUERIES_DESCRIPTION"));
			}
		}
		// This sets the default directory. onActivate compares queryListDir against it to decide
		// whether to refresh the list.
		queryListDir = deFrame.getDEFileDir();
		Vector fileVector = deFrame.getDEFileList();
		queryList.setListData(fileVector);
		queryList.setFont(initFont);
		// Single selection keeps getSelectedValue unambiguous in actionPerformed and valueChanged.
		queryList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		queryList.addListSelectionListener(this);

		listPane = new JScrollPane(queryList, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		if (res508 != null) {
			com.novell.utility.localization.Loc.setText(lblQueries, listPane, res508.getString("DE508_SAVEDPAGE_SAVEDQUERIES"));
		}
		listPanel.add(listPane, "Center");
		listPanel.setBorder(new EmptyBorder(5, 10, 0, 5));
		add(listPanel, "Center");

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

		btnOpen = new JButton();
		com.novell.utility.localization.Loc.setText(btnOpen, deFrame.getResBundle().getString("DE_SAVEDPAGE_OPENQUERY"));
		if (res508 != null) {
			AccessibleContext anAC = btnOpen.getAccessibleContext();
			if (anAC != null) {
				anAC.setAccessibleName(res508.getString("DE508_SAVEDPAGE_OPENQUERY_NAME"));
				anAC.setAccessibleDescription(res508.getString("DE508_SAVEDPAGE_OPENQUERY_DESCRIPTION"));
			}
		}
		btnOpen.addActionListener(this);
		btnOpen.setToolTipText(deFrame.getResBundle().getString("DE_SAVEDPAGE_OPENQUERYTIP"));
		btnOpen.setFont(initFont);
		buttonPanel.add(btnOpen);

		btnEdit = new JButton();
		com.novell.utility.localization.Loc.setText(btnEdit, deFrame.getResBundle().getString("DE_SAVEDPAGE_EDITQUERY"));
		if (res508 != null) {
			AccessibleContext anAC = btnEdit.getAccessibleContext();
			if (anAC != null) {
				anAC.setAccessibleName(res508.getString("DE508_SAVEDPAGE_EDITQUERY_NAME"));
				anAC.setAccessibleDescription(res508.getString("DE508_SAVEDPAGE_EDITQUERY_DESCRIPTION"));
			}
		}
		btnEdit.addActionListener(this);
		btnEdit.setToolTipText(deFrame.getResBundle().getString("DE_SAVEDPAGE_EDITQUERYTIP"));
		// Edit stays disabled until valueChanged sees the first selection.
		btnEdit.setEnabled(false);
		btnEdit.setFont(initFont);
		buttonPanel.add(btnEdit);

		buttonPanel.setBorder(new EmptyBorder(5, 5, 0, 0));
		add(buttonPanel, "South");
	}

	/**
	 * Bring up the next page of the wizard
	 *
	 * @return int next panel pointer
	 */
	public int nextPage() {
		// The saved value is returned, and wizardPage is put back to 4 so that a later plain Next
		// press goes through the loading path.
		int page = wizardPage;
		wizardPage = 4;
		// A value of 2 means the Edit handler has already loaded and validated the configuration.
		if (page == 2)
			return page;
			
			
			// As in the Edit handler, the save comes first so that a failed load can be undone
			// with restoreConfiguration.
			deFrame.saveExistingConfiguration();
			if (!deFrame.loadDEConfiguration()){
				// The condition holds for any getDESerResult other than 2. For example, 0 or 1
				// shows the read error and returns -1, while 2 goes on to site validation even
				// though loading reported failure.
				if(deFrame.getDESerResult() == 0 || ((deFrame.getDESerResult() != 0) && (deFrame.getDESerResult() != 2))){
			ResourceBundle res508 = deFrame.get508ResBundle();
			if (res508 != null) {
				JDialog dialog = new JOptionPane(deFrame.getResBundle().getString("DE_FILE_READERROR") + deFrame.getDEName() + deFrame.getResBundle().getString("DE_FILE_READERRORCONTINUED"), javax.swing.JOptionPane.INFORMATION_MESSAGE).createDialog(((JDialog)deFrame).getContentPane(), deFrame.getResBundle().getString("DE_FRAME_TITLE"));
				if (dialog != null) {
					AccessibleContext alertAC = dialog.getAccessibleContext();
					if (alertAC != null) {
						alertAC.setAccessibleName(res508.getString("DE508_FILE_READERROR_NAME"));
						alertAC.setAccessibleDescription(res508.getString("DE508_FILE_READERROR_DESCRIPTION") + deFrame.getDEName() + res508.getString("DE508_FILE_READERRORCONTINUED_DESCRIPTION"));
					}
					dialog.show();
				}
			} else {
				javax.swing.JOptionPane.showMessageDialog(((JDialog)deFrame).getContentPane(), deFrame.getResBundle().getString("DE_FILE_READERROR") + deFrame.getDEName() + deFrame.getResBundle().getString("DE_FILE_READERRORCONTINUED"), deFrame.getResBundle().getString("DE_FRAME_TITLE"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
			}
			deFrame.restoreConfiguration();
			// -1 is returned only on this load failure, after the previous configuration is
			// restored.
			return -1;
		} }
			// Failed site validation does not stop navigation. It shows a message, resets the
			// sites, marks the configuration dirty and still returns page.
			if (!(deFrame.validateFindSites())) {
				ResourceBundle res508 = deFrame.get508ResBundle();
				if (res508 != null) {
					JDialog dialog = new JOptionPane(deFrame.getResBundle().getString("DE_CFGFILE_SITESERROR"), javax.swing.JOptionPane.INFORMATION_MESSAGE).createDialog(((JDialog)deFrame).getContentPane(), deFrame.getResBundle().getString("DE_FRAME_TITLE"));
					if (dialog != null) {
						AccessibleContext alertAC = dialog.getAccessibleContext();
						if (alertAC != null) {
							alertAC.setAccessibleName(res508.getString("DE508_CFGFILE_SITESERROR_NAME"));
							alertAC.setAccessibleDescription(res508.getString("DE508_CFGFILE_SITESERROR_DESCRIPTION"));
						}
						dialog.show();
					}
				} else {
					javax.swing.JOptionPane.showMessageDialog(((JDialog)deFrame).getContentPane(), deFrame.getResBundle().getString("DE_CFGFILE_SITESERROR"), deFrame.getResBundle().getString("DE_FRAME_TITLE"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
				}
				((java.awt.Component)deFrame).requestFocus();
				deFrame.resetFindSites();
				deFrame.setDirtyFlag(true);
			} else {
				deFrame.setDirtyFlag(false);
			}
			return page;
	}

	/**
	 * This method is called when this page is activated. It disables the
	 * Finish and Next buttons, updates the accessible texts and refreshes
	 * the list of saved queries.
	 */
	public int onActivate(int page) {
		// fileVector stays null when the list shows a file opened from another directory. The
		// queryFile branch below handles this by using index 0.
		Vector fileVector = null;
		((NWizard)deFrame).setFinishButton(false);
		((NWizard)deFrame).setNextButton(false);
		ResourceBundle res508 = deFrame.get508ResBundle();
		AccessibleContext anAC = getAccessibleContext();
		if (res508 != null) {
			// The title is set only when the get508ResBundle bundle exists, so without it the
			// window keeps its earlier title.
			String title = deFrame.getDETitle() + " - " + res508.getString("DE508_SAVEDPAGE_TITLE");
			((Dialog)deFrame).setTitle(title);
		}
		anAC = deFrame.getBackButton().getAccessibleContext();
		if ((anAC != null) && (res508 != null)) {
			anAC.setAccessibleName(res508.getString("DE508_WIZARD_BACKBTN_DESCRIPTION") + res508.getString("DE508_FIRSTPAGE_TITLE"));
			anAC.setAccessibleDescription(res508.getString("DE508_WIZARD_BACKBTN_DESCRIPTION") + res508.getString("DE508_FIRSTPAGE_TITLE"));
		}
		anAC = deFrame.getNextButton().getAccessibleContext();
		if ((anAC != null) && (res508 != null)) {
			anAC.setAccessibleName(res508.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION") + res508.getString("DE508_SUMMARYPAGE_TITLE"));
			anAC.setAccessibleDescription(res508.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION") + res508.getString("DE508_SUMMARYPAGE_TITLE"));
		}
		// While Edit is disabled, focus moves from Open straight to the Back button.
		if (!btnEdit.isEnabled()) {
			btnOpen.setNextFocusableComponent(deFrame.getBackButton());
		}
		deFrame.getHelpButton().setNextFocusableComponent(queryList);
		// The list is refreshed only when it shows the default directory, so a single file opened
		// elsewhere remains listed.
		if (queryListDir.equals(deFrame.getDEFileDir())) {
			fileVector = deFrame.getDEFileList();
			queryList.setListData(fileVector);
			if (fileVector.isEmpty()) {
				btnEdit.setEnabled(false);
				deFrame.getHelpButton().setNextFocusableComponent(btnOpen);
			}
			// A remembered file that has vanished from the directory is forgotten, so nothing is
			// reselected.
			if (!fileVector.contains(queryFile)) {
				queryFile = null;
			}
		}
		if (queryFile != null) {
			int ind;
			if (queryListDir.equals(deFrame.getDEFileDir())) {
				ind = getMatchingItem(fileVector, queryFile);
			} else {
				ind = 0;
			}
			// Selecting the entry fires valueChanged when the selection changes, which writes the
			// name and path back onto the wizard.
			queryList.setSelectedIndex(ind);
			((NWizard)deFrame).setNextButton(true);
		}
		btnOpen.requestFocus();
		// Open receives focus before the base class handles activation.
		return super.onActivate(page);
	}

	/**
	 * This method will reset the references back to their original values.
	 */
	public void resetReferences() {
		queryListDir = deFrame.getDEFileDir();
		queryFile = null;
		btnEdit.setEnabled(false);
		// Clearing the selection fires valueChanged with a null value, which that method ignores.
		queryList.clearSelection();
	}

	/**
	 * This action handles the selection item from list for determining the
	 * next page.
	 */
	public void valueChanged(ListSelectionEvent e) {
		String item = (String)queryList.getSelectedValue();
		// For example, an extension "exp" gives ".exp".
		String fileExt = "." + deFrame.getDEFileExt();
		// A cleared selection leaves the wizard's name, path and Next button as they were.
		if (item != null) {
			((NWizard)deFrame).setNextButton(true);
			// The first selection enables Edit and puts it into the focus chain between Open and
			// Back.
			if (!btnEdit.isEnabled()) {
				btnEdit.setEnabled(true);
				btnEdit.setNextFocusableComponent(deFrame.getBackButton());
				btnOpen.setNextFocusableComponent(btnEdit);
			}
			// Both branches set the name and path in the same way. Only the logged label differs,
			// according to whether the current path already ends with the extension.
			if (!deFrame.getDEPath().endsWith(fileExt)) {
				deFrame.setDEName(item);
				// For example, queryListDir "/data/q", separator "/" and item "a.exp" give
				// "/data/q/a.exp".
				String filePath = queryListDir + deFrame.getDEPathSeparator() + item;
				deFrame.setDEPath(filePath);
				System.out.println("Selection Initial " + filePath + ";" + item);
			} else {
				deFrame.setDEName(item);
				String filePath = queryListDir + deFrame.getDEPathSeparator() + item;
				deFrame.setDEPath(filePath);
				System.out.println("Selection After " + filePath + ";" + item);
			}
			// Remembered so that onActivate can reselect this entry when the page is shown again.
			queryFile = item;
		}
	}
}
