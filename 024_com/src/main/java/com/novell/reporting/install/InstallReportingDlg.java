/*
 * Presents a modal dialog in which the user picks canned report catalogs and a target file-system
 * volume or directory, and then hands them to InstallProgressDlg. The constructor builds the
 * fields for the container entry it is given. If the creator information cannot be obtained, an
 * error box is shown and construction stops early, leaving catalogList null, so show() does
 * nothing. The catalog list holds the directory names found two levels below Reporting/Canned.
 * Browsing fills dirOE, volOE and fsns, and the Install button is enabled only when a catalog is
 * selected and a path is present.
 */
package com.novell.reporting.install;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.snapins.creator.CreatorInfo;
import com.novell.admin.snapins.creator.GraphicsPanel;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FilenameFilter;
import java.util.Properties;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The InstallReportingDlg class provides a modal dialog box used to
 * select either all or selected components of the Reporting canned
 * reports.
 */
public final class InstallReportingDlg extends NDialog implements
	ActionListener, ListSelectionListener {
	private static final int SNAPIN_EXCEPTION = 1;
	private static final int NAMESPACE_EXCEPTION = 2;
	private JButton installButton;
	private JButton helpButton;
	private JButton cancelButton;
	private JButton fsBrowseButton;
	private NTextField catFilePathTF;
	private NList catalogList;
	private Frame parentFrame;
	private Shell shell;
	private ObjectEntry objEntry = null;
	private int MAX_DN_LENGTH = 256;
	private int MAX_CN_LENGTH = 64;
	private int textFieldSize = 32;
	private boolean createSuccessfulFlag;
	private boolean objectExistsFlag;
	/**
	 * Makes sure focus is requested only on the first paint, not on every repaint.
	 */
	private boolean focusRequested = false;
	private FSNamespace fsns = null;
	/**
	 * The directory and volume entries stay null until a browse selection sets them. They are
	 * passed unchanged to the progress dialog.
	 */
	private ObjectEntry dirOE = null;
	private ObjectEntry volOE = null;
	private boolean installSuccessfulFlag;

	/**
	 * Determines if the installation succeeded.
	 */
	public boolean isInstallSuccessful() {
		return installSuccessfulFlag;
	}

	/**
	 * Displays the online help.
	 */
	public void help() {
		shell.launchHelp("novellconsoleone", "installreptcat", this);
	}

	/**
	 * Adds widgets for the container, the Catalogs list and the
	 * Class/Format Directory field.
	 */
	private void addFields() {
		JPanel topPanel = new JPanel(new BorderLayout());
		topPanel.add("North", new JLabel(Install.getString("containerForObjectKey")));
		CreatorInfo info = null;

		// On failure the error is shown and the method returns before catalogList is created; the
		// constructor checks for that null and stops.
		try {
			info = new CreatorInfo(shell, objEntry, "Report Catalog");
		}
		catch (SPIException e) {
			new NSPIExceptionMsgBox(shell, e).setVisible(true);
			return;
		}

		String nsName = ((NamespaceSnapin)info.getNamespace()).getUniqueID();
		String parentName = info.getParentClassDef().getName();
		// The icon shown beside the container's full name is the display icon for the parent class
		// in that namespace.
		ImageIcon icon = (ImageIcon)info.getShell().getDisplayIcon(nsName, parentName);
		JPanel namePanel = new JPanel(new BorderLayout(5, 5));
		namePanel.add("West", new GraphicsPanel(icon));
		namePanel.add("Center", new NWrapLabel(info.getParentOE().getFullName(), true));
		topPanel.add("Center", namePanel);
		topPanel.setBorder(new EmptyBorder(0, 0, 10, 0));
		JPanel browsePanel = new JPanel(new BorderLayout(0, 5));
		// The browse button is fixed at 20x20 so that the image-only button does not grow with the
		// layout.
		fsBrowseButton = new JButton(uicommon.getImageIcon("Browser.gif")) {
			public Dimension getPreferredSize() {
				return new Dimension(20, 20);
			}

			public Dimension getMinimumSize() {
				return new Dimension(20, 20);
			}
		};

		fsBrowseButton.addActionListener(this);
		catFilePathTF = new NTextField();
		// Read-only, so its text changes only through fsBrowsePushed; enableButtons treats an
		// empty value as no target chosen.
		catFilePathTF.setEditable(false);
		catFilePathTF.setPreferredSize((Dimension)Install.getObject("parentDirSize"));
		JLabel label = new JLabel();
		Loc.setText(label, catFilePathTF, Install.getString("catDirectoryKey"));
		// The label's link to the read-only field is cleared, and the hot character from the same
		// text key is put on the browse button, so the shortcut opens the browser instead.
		label.setLabelFor(null);
		fsBrowseButton.setMnemonic(Loc.getHotChar(Install.getString("catDirectoryKey")));
		browsePanel.add("North", label);
		browsePanel.add("Center", catFilePathTF);
		browsePanel.add("East", fsBrowseButton);
		JPanel catPanel = new JPanel(new BorderLayout(10, 5));
		label = new JLabel();
		catalogList = new NList();
		Loc.setText(label, catalogList, Install.getString("availableCats"));
		catPanel.add("North", label);
		setDefaultCatalogs(catalogList);
		catalogList.getList().addListSelectionListener(this);
		// Several catalogs can be selected at once; getSelectedStrings passes all of them to the
		// install.
		catalogList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		catPanel.add("Center", catalogList);
		JPanel mainPanel = new JPanel(new BorderLayout(10, 15));
		mainPanel.add("North", topPanel);
		mainPanel.add("Center", catPanel);
		mainPanel.add("South", browsePanel);
		this.getContentPane().setLayout(new BorderLayout(20, 10));
		this.getContentPane().add("Center", mainPanel);
	}

	/**
	 * Adds the Install, Cancel and Help buttons to the dialog.
	 */
	private void addButtons() {
		JPanel buttonsPanel = new JPanel(new NVerticalFlowLayout(true, 15));
		installButton = new JButton();
		Loc.setText(installButton, Install.getString("installKey"));
		// Stays disabled until enableButtons finds both a selection and a path.
		installButton.setEnabled(false);
		buttonsPanel.add(new JLabel());
		buttonsPanel.add(installButton);
		installButton.addActionListener(this);
		cancelButton = new JButton();
		Loc.setText(cancelButton, Install.getString("cancelKey"));
		buttonsPanel.add(cancelButton);
		cancelButton.addActionListener(this);
		helpButton = new JButton();
		Loc.setText(helpButton, Install.getString("helpKey"));
		buttonsPanel.add(helpButton);
		helpButton.addActionListener(this);
		JPanel spacePanel = new JPanel(new NVerticalFlowLayout(true, 35));
		spacePanel.add(buttonsPanel);
		spacePanel.add(new JLabel());
		this.getContentPane().add("East", spacePanel);
	}

	/**
	 * Sets the size of the catalog name text field.
	 */
	private void setTextFieldSize() {
		// Shrinks the field size to the characters left under the DN limit, but only when that
		// number is between 1 and 63. For example, a 200-character full name gives 56, which is
		// used; a 100-character name gives 156, so the default of 32 stays; a name of 256 or more
		// characters gives 0 or less, which also keeps 32.
		int tfSize = MAX_DN_LENGTH - objEntry.getFullName().length();

		if ((tfSize > 0) && (tfSize < 64))
			textFieldSize = tfSize;
	}

	/**
	 * Read the canned reports directory and display the reports
	 * in the Catalogs list
	 * @param list the NList to which catalogs will be added
	 */
	private void setDefaultCatalogs(NList list) {
		Properties systemProperties = System.getProperties();
		String shellPath = systemProperties.getProperty("consoleone.app.dir");

		if (shellPath == null)
			shellPath = "./";

		// This is the same Canned root the install thread searches, with a trailing separator so
		// that names can be appended directly.
		String reportDir = shellPath + File.separator +
			"Reporting" + File.separator + "Canned" +
			File.separator;
		File file = new File(reportDir);
		String[] dataSrcList = file.list(new DirFilter());

		// If the directory is missing, the list stays empty and Install can never be enabled.
		if (dataSrcList == null)
			return;

		for (int i = 0; i < dataSrcList.length; i++) {
			File file1 = new File(reportDir + dataSrcList[i]);
			String[] catList = file1.list(new DirFilter());

			if (catList == null)
				continue;

			// Names from every data source are merged, so a catalog name found under two sources
			// appears twice. Selecting it installs it from both sources, because the thread
			// matches by name.
			for (int j = 0; j < catList.length; j++)
				list.addNode(catList[j]);
		}
	}

	/**
	 * Handles action events for the Browse button and the Install,
	 * Cancel, and Help buttons.
	 */
	public void actionPerformed(ActionEvent event) {
		Object src = event.getSource();

		if (src == fsBrowseButton) // Open file browser
			fsBrowsePushed();
		else if (src == installButton) { // Install selected catalogs
			// startInstall shows the modal progress dialog and returns once the install thread
			// disposes it; only then is this dialog disposed.
			InstallProgressDlg dlg = new InstallProgressDlg(shell, objEntry,
				catalogList.getSelectedStrings(), volOE, dirOE);

			if (dlg != null) {
 				dlg.startInstall();
 				dlg = null;
 			}

			this.dispose(); // Dispose of current dialog
		}
		else if (src == cancelButton) // Cancel and close dialog
			this.dispose();
		else if (src == helpButton) // Launch help
			help();

		super.actionPerformed(event);
	}

	/**
	 * Handles value change events for the Catalogs list.
	 */
	public void valueChanged(ListSelectionEvent event) {
		Object src = event.getSource();

		// Re-evaluates the Install button whenever the catalog selection changes.
		if (src == catalogList.getList())
			enableButtons();
	}

	/**
	 * Handles Action events for the Browse button.
	 */
	private void fsBrowsePushed() {
		ObjectEntry[] items = null;
		String[] filter = { "Volume", "Directory" };
		ObjectEntrySelector browser = new ObjectEntrySelector(parentFrame, objEntry, "", filter);
		browser.setSelectionMode(0);
		browser.setFederationMode(1);
		browser.show();
		items = browser.getSelectedObjectEntries();

		if (items != null) {
			// Only the first selected entry is used.
			ObjectEntry tmpOE = items[0];

			// A file-system selection is used directly as the target directory, and its volume is
			// taken from the namespace's federation entry.
			if (tmpOE.getObjectType().getNamespace() instanceof FSNamespace) {
				fsns = (FSNamespace)tmpOE.getObjectType().getNamespace();
				catFilePathTF.setText(tmpOE.getFullName());
				dirOE = tmpOE;
				volOE = fsns.getFederationObjectEntry();
			}
			else if (tmpOE.getObjectType().getNamespace() instanceof NDSNamespace) {
				// An NDS volume selection is mapped to its file-system equivalent, and the field
				// shows that volume's root name. If the mapping returns null, the field is
				// cleared, which disables Install.
				volOE = tmpOE;

				try {
					dirOE = shell.mapObjectEntryToInstanceOfNamespace(tmpOE,
						FSNamespace.class.getName());

					if (dirOE != null) {
						fsns = (FSNamespace)dirOE.getObjectType().getNamespace();
						catFilePathTF.setText(fsns.mapVolumeToRootName(tmpOE));
					}
					else
						catFilePathTF.setText("");
				}
           		catch (SnapinException e) {
           			e.printStackTrace();
            		// The mapping failure is printed and then rethrown as an AdminError carrying
            		// the SNAPIN_EXCEPTION code and this class's name.
            		throw new AdminError(SNAPIN_EXCEPTION, getClass().getName());
           		}
			}

			enableButtons();
		}
	}

	/**
	 * Enables the Install button if everything is filled in.
	 */
	private void enableButtons() {
		// Install needs a non-empty list, at least one selected catalog, and a non-empty target
		// path.
		if ((catalogList.getNumNodes() == 0) ||
			(catalogList.getNumSelectedNodes() == 0) ||
			(catFilePathTF.getText().length() == 0))
			installButton.setEnabled(false);
		else
			installButton.setEnabled(true);
	}

	/**
     * Paints the dialog, giving the path field the focus on first paint.
     */
    public void paint(Graphics g) {
		if (!focusRequested) {
			focusRequested = true;
			catFilePathTF.requestFocus();
		}

		super.paint(g);
    }

	/**
	 * Shows the dialog only when its widgets were built.
	 */
	public void show() {
		// When addFields failed, the widgets were never built, so the dialog is not shown at all.
		if (catalogList != null)
			super.show();
	}

	/**
	 * Inner class to filter on directory type.
	 */
	private class DirFilter implements FilenameFilter {
		public boolean accept(File dir, String name) {
			if (new File(dir, name).isDirectory())
				return true;

			return false;
		}
	}

	/**
	 * Constructor for the Install Reporting dialog box.
	 */
	public InstallReportingDlg(Shell shell, ObjectEntry objEntry) {
		super(shell.getShellFrame(), Install.getString("installReportingDlgCaptionKey"), true);
		parentFrame = shell.getShellFrame();
		this.shell = shell;
		this.objEntry = objEntry;
		this.setLayout(new BorderLayout(10, 5));
		setTextFieldSize();
		addFields();

		// Buttons, packing and component names are skipped when the field setup failed.
		if (catalogList == null)
			return;

		addButtons();
		enableButtons();
		this.pack();
		this.setName("installReportingDialog");
		C1Hooks.registerWindow(this);
		installButton.setName("installButton");
		helpButton.setName("helpButton");
		cancelButton.setName("cancelButton");
		fsBrowseButton.setName("fileSystemBrowserButton");
		catFilePathTF.setName("pathTextField");
		catalogList.setName("reportCatalogList");
	}
}
