/*
 * Shows the rows produced by a background inventory export in a modal dialog with a read-only
 * table, and lets the user export them to CSV or XML, open them in a browser, sort them, stop the
 * retrieval or close. Progress arrives from outside through updateRetrievalStatus, then
 * dataRetreivalFinished rearranges the button row. QRViewerComponentAccessor builds each component
 * on first request and stores it in the outer fields, so every caller shares one instance.
 * QRViewerHelper holds the export, browser and abort logic that the button listeners call.
 * Aborting cancels the ExportController and then notifies callerThread under its monitor, so the
 * launching thread can wait on it.
 */
package com.novell.zenworks.desktop.quickreport.viewer;

import com.novell.zenworks.desktop.inventory.dbexport.ExportController;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksButton;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksLabel;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksPanel;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksToggleButton;
import com.novell.zenworks.desktop.quickreport.common.QRCommonConstants;
import com.novell.zenworks.desktop.quickreport.common.QRCommonUtilities;
import com.novell.zenworks.desktop.quickreport.common.QRCursorController;
import com.novell.zenworks.desktop.quickreport.snapins.QuickReportWizard;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryUtilities;
import com.novell.zenworks.inventory.snapins.swdict.util.ZenWorksDialog;
import com.novell.zenworks.inventory.snapins.swdict.util.ZenWorksMWTable;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.MessageFormat;
import java.util.logging.Level;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

/**
 * This acts as the class for the viewer Dialog
 */
public class QuickReportViewer extends ZenWorksDialog implements QRViewerConstants {

	/**
	 * Only buttonsPanel is filled, by layoutControls; it holds the whole row of controls along the
	 * X axis.
	 */
	private ZenWorksPanel buttonsPanel, leftButtonsPanel, rightButtonsPanel,
			exportStatusPanel;

	/**
	 * Scroll pane whose viewport is set to dataTable in layoutControls.
	 */
	private JScrollPane tablePane;

	/**
	 * Each button is built lazily by the accessor. The stop button leaves the panel once retrieval
	 * finishes.
	 */
	private ZenWorksButton exportButton, viewInBrowserButton, closeButton,
			stopExportButton, helpButton;

	/**
	 * Its selected state tracks whether the last sort dialog applied a sort;
	 * SortButtonActionListener sets it.
	 */
	private ZenWorksToggleButton sortButton;

	/**
	 * Indeterminate bar that shows status text instead of a percentage. It is removed from the
	 * panel by dataRetreivalFinished.
	 */
	private JProgressBar exportStatusBar;

	/**
	 * Stays empty unless retrieval finishes with a positive workstation count.
	 */
	private ZenWorksLabel exportStatusLabel;

	/**
	 * Read-only table whose cells and column names are the source for both CSV and XML export.
	 */
	private ZenWorksMWTable dataTable;

	/**
	 * Pixel height of the vertical strut between the table and the button row.
	 */
	private int TABLE_BUTTON_GAP = 5;

	/**
	 * 90 by 25 pixels, used as both preferred and maximum size so the BoxLayout row never
	 * stretches these buttons.
	 */
	private final Dimension BUTTONS_MAXSIZE = new Dimension(90, 25);

	/**
	 * Wider 145-pixel size, used only for the view-in-browser button.
	 */
	private final Dimension VIEW_BUTTON_MAXSIZE = new Dimension(145, 25);

	/**
	 * Caps the progress bar at 255 by 22 pixels so the glue on either side, not the bar, takes up
	 * extra width.
	 */
	private final Dimension PROGRESSBAR_MAXSIZE = new Dimension(255, 22);

	private final Dimension LABEL_MAXSIZE = new Dimension(150, 25);

	/**
	 * Supplies the parent window, the database address used in the title and the XML dbName
	 * attribute, and the shell used to launch help.
	 */
	private QuickReportWizard qrWizard;

	/**
	 * Cancelled by abortDataRetrieval, which then reads its final workstation count.
	 */
	private ExportController exportController;

	/**
	 * May be null. When it is set, abortDataRetrieval calls notify on it while holding its
	 * monitor.
	 */
	private Thread callerThread;

	/**
	 * Last reported count. It chooses whether dataRetreivalFinished fills the status label.
	 */
	private int workStationsExported = 0;

	/**
	 * Starts true and becomes false after a finish or an abort. onCloseDialog reads it so a
	 * retrieval is cancelled at most once from that path.
	 */
	public boolean isDataRetrievalInProgress = true;

	private QRViewerHelper helper;

	private QRViewerComponentAccessor compAccessor;

	/**
	 * helper and compAccessor are assigned before layoutControls, because layout calls the
	 * accessor and the listeners it creates use helper. setDisplaySettings runs after pack, so its
	 * fixed 900 by 500 size replaces the packed size. The title is the resource text followed
	 * directly by the database address.
	 */
	public QuickReportViewer(ExportController exportController,
			Thread callerThread, QuickReportWizard qrWizard) {
		// The true argument makes the dialog modal, owned by the wizard's parent window.
		super(qrWizard.getWizardParent(), true);
		this.exportController = exportController;
		this.callerThread = callerThread;
		this.qrWizard = qrWizard;
		this.helper = new QRViewerHelper();
		this.compAccessor = new QRViewerComponentAccessor();

		layoutControls();
		pack();
		setDisplaySettings();
		setTitle(QRViewerProperties.getResourceBundle().getString("VIEWER_DIALOG_TITLE")
				+ qrWizard.getDBAddress());
	}

	/**
	 * Returns the accessor that holds all components of this viewer,
	 * separating their creation from the logical flows in the
	 * QuickReportViewer.
	 * 
	 * @return the component accessor of this viewer
	 */
	public QRViewerComponentAccessor getCompAccessor() {
		return compAccessor;
	}

	/**
	 * Places the dialog at 200,200 by default, or offset from the wizard's parent. For example, a
	 * parent at (100, 50) puts the viewer at (160, 210).
	 */
	protected void setDisplaySettings() {
		int x = 200;
		int y = 200;

		// Position the viewer relative to the wizard when its parent is
		// available
		if (qrWizard.getWizardParent() != null) {
			Point wizLocation = qrWizard.getWizardParent().getLocation();
			x = wizLocation.x + 60;
			y = wizLocation.y + 160;
		}
		setLocation(x, y);
		setSize(900, 500);
	}

	/**
	 * The order of the add calls sets the order from left to right: export, sort, view, glue,
	 * status label, progress bar, stop, glue, close, help. The two glues share the spare width, so
	 * the status group sits between the left and right button groups.
	 */
	protected void layoutControls() {
		compAccessor.getButtonsPanel().add(compAccessor.getExportButton());
		compAccessor.getButtonsPanel().add(compAccessor.getSortButton());
		compAccessor.getButtonsPanel().add(
				compAccessor.getViewInBrowserButton());
		// The sort button gets the export button's preferred size (90 by 25) as its maximum, so
		// the two stay the same size.
		compAccessor.getSortButton().setMaximumSize(
				compAccessor.getExportButton().getPreferredSize());
		compAccessor.getButtonsPanel().add(Box.createHorizontalGlue());
		compAccessor.getButtonsPanel().add(
				compAccessor.getExportStatusLabel());
		compAccessor.getButtonsPanel()
				.add(compAccessor.getExportStatusBar());
		compAccessor.getButtonsPanel().add(
				compAccessor.getStopExportButton());
		compAccessor.getButtonsPanel().add(Box.createHorizontalGlue());
		compAccessor.getButtonsPanel().add(compAccessor.getCloseButton());
		compAccessor.getButtonsPanel().add(compAccessor.getHelpButton());

		// Stacks the table, the gap strut and the button row from top to bottom.
		Container viewerContentPane = getContentPane();
		viewerContentPane.setLayout(new BoxLayout(viewerContentPane,
				BoxLayout.Y_AXIS));
		compAccessor.getTablePane().setViewportView(
				compAccessor.getDataTable());

		viewerContentPane.add(compAccessor.getTablePane());
		viewerContentPane.add(Box.createVerticalStrut(TABLE_BUTTON_GAP));
		viewerContentPane.add(compAccessor.getButtonsPanel());
	}

	protected int getMinimumWidth() {
		return 550;
	}

	protected int getMinimumHeight() {
		return 275;
	}

	/**
	 * Updates the progress bar with the number of workstations exported so
	 * far.
	 */

	public void updateRetrievalStatus(int workStationsExported) {
		// The count is kept in the field so dataRetreivalFinished and abortDataRetrieval can use
		// it. Only the text changes; the bar stays indeterminate. For a count of 42, the
		// EXPORT_STATUS pattern is filled with 42 for both the text and the tooltip.
		QRViewerProperties.getLogger().finest(new StringBuffer()
				.append("workstation exported count =").append(
						workStationsExported).toString());
		this.workStationsExported = workStationsExported;
		compAccessor.getExportStatusBar().setString(
				MessageFormat.format(QRViewerProperties.getResourceBundle().getString("EXPORT_STATUS"),
						new Integer[] { new Integer(workStationsExported) }));
		compAccessor.getExportStatusBar().setToolTipText(
				MessageFormat.format(QRViewerProperties.getResourceBundle().getString("EXPORT_STATUS"),
						new Integer[] { new Integer(workStationsExported) }));
	}

	/**
	 * Clears the in-progress flag so a later close does not cancel again. It then drops the
	 * progress bar and stop button from the row, and repaints because removing components does not
	 * redraw the panel.
	 */
	public void dataRetreivalFinished() {
		isDataRetrievalInProgress = false;
		// reset the state of the viewer to reflect the completion of the data
		// retrieval
		compAccessor.getButtonsPanel().remove(compAccessor.getExportStatusBar());
		compAccessor.getButtonsPanel().remove(
				compAccessor.getStopExportButton());
		compAccessor.getButtonsPanel().repaint();
		// An empty table leaves nothing to export, sort or view, so those three buttons are
		// disabled.
		if (compAccessor.getDataTable().getRowCount() == 0) {
			compAccessor.getExportButton().setEnabled(false);
			compAccessor.getSortButton().setEnabled(false);
			compAccessor.getViewInBrowserButton().setEnabled(false);
		}
		// A count of 0 leaves the label blank. A positive count, say 7, fills it with the
		// EXPORT_STATUS text and the EXPORT_STATUS_LABEL_TOOLTIP text.
		if (workStationsExported > 0) {
			String label = MessageFormat.format(QRViewerProperties.getResourceBundle().getString("EXPORT_STATUS"),
					new Integer[] { new Integer(workStationsExported) });
			String tooltip = MessageFormat.format(QRViewerProperties.getResourceBundle().getString("EXPORT_STATUS_LABEL_TOOLTIP"),
					new Integer[] { new Integer(workStationsExported) });
			compAccessor.getExportStatusLabel().setText(label);
			compAccessor.getExportStatusLabel().setToolTipText(tooltip);
		}
		compAccessor.getButtonsPanel().repaint();
	}

	/**
	 * The argument is only the variable part. It is put into the EXPORT_COUNT_EXCEEDED pattern and
	 * shown as an information box.
	 */
	public void showMessage(String message) {
		JOptionPane.showMessageDialog(this, MessageFormat.format(QRViewerProperties.getResourceBundle().getString("EXPORT_COUNT_EXCEEDED"),
				new String[] { message }), QRViewerProperties.getResourceBundle().getString("MESSAGE_TITLE"),
				JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Aborts any data retrieval in progress, resets the data factory and
	 * closes the viewer dialog.
	 */
	protected void onCloseDialog() {
		// After the stop button or dataRetreivalFinished has cleared the flag, closing skips the
		// abort and goes straight to the factory reset and dispose.
		if (isDataRetrievalInProgress)
			helper.abortDataRetrieval();
		QRViewerDataFactory.reset();
		dispose();
	}

	protected void onShowHelp() {
		qrWizard.getDEShell().launchHelp("novellzenworks",
				"invquickrep_view", this);
	}

	/**
	 * Inner class, so its methods read and write the viewer's fields directly, such as
	 * workStationsExported and isDataRetrievalInProgress.
	 */
	class QRViewerHelper {
		/**
		 * Returns the cursor that was in effect so restoreCursor can put it back. It sets a new
		 * wait cursor only if one is not already showing.
		 */
		private Cursor setWaitCursor() {
			Cursor previousCursor = getCursor();
			if (previousCursor.getType() != Cursor.WAIT_CURSOR)
				QuickReportViewer.this
						.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			return previousCursor;
		}

		/**
		 * If the saved cursor was already a wait cursor, nothing is restored. This leaves that
		 * cursor for whichever caller set it first.
		 */
		private void restoreCursor(Cursor resetCursor) {
			if (resetCursor.getType() != Cursor.WAIT_CURSOR)
				QuickReportViewer.this.setCursor(resetCursor);
		}

		/**
		 * Clears the flag first, so a close that follows does not cancel a second time. It then
		 * cancels the controller with a localized reason, waits, reads the final count and wakes
		 * the launching thread.
		 */
		private void abortDataRetrieval() {
			QRViewerProperties.getLogger().fine("Aborting data retrieval....");
			isDataRetrievalInProgress = false;
			exportController
					.cancel(QRViewerProperties.getResourceBundle().getString("DATAEXPORT_CANCELLED"));
			try {
				// A half-second pause before reading the count, which gives the cancelled export
				// time to stop. An interrupt is only logged, and the method goes on.
				Thread.sleep(500);
			} catch (InterruptedException ie) {
				QRViewerProperties
						.getLogger()
						.log(
								Level.SEVERE,
								"Interrupted exception while sleeping..",
								ie);
			}
			// The count is taken from the controller, not from the last progress update, so it
			// reflects where the cancel actually stopped.
			workStationsExported = exportController.getWorkstationsExported();
			QRViewerProperties.getLogger().fine(new StringBuffer()
					.append("Total workstations exportd =").append(
							workStationsExported).toString());
			// notify must be called while holding callerThread's monitor, or Java throws
			// IllegalMonitorStateException. That is why it sits inside the synchronized block.
			if (callerThread != null) {
				// notify the thread from where Viewer is launched
				synchronized (callerThread) {
					QRViewerProperties.getLogger().fine(
							"About to notify the QRViewerLauncher...");
					callerThread.notify();
				}
			}

		}

		/**
		 * A null cell becomes an empty string, so CSV shows "" and XML writes an empty value
		 * element.
		 */
		private String convertToString(Object obj) {
			String strValue = "";
			if (obj != null)
				strValue = obj.toString();
			return strValue;
		}

		/**
		 * The parameter is ignored. The method works only on Windows. It makes sure
		 * QuickReport.xsl and QuickReport.css are in the template directory, writes the table to
		 * QR_VIB.xml there with a stylesheet reference, and asks the shell to open that file. IO
		 * and interrupt failures during launch are only logged, with no message to the user.
		 */
		private void openBrowser(String ignore) {

			try {
				String windowsShellName = "iexplore";
				String osName = System.getProperty("os.name");
				// Any OS name not starting with "Windows" gets an error box and no export.
				if (!osName.startsWith("Windows")) {
					JOptionPane.showMessageDialog(QuickReportViewer.this,
							QRViewerProperties.getResourceBundle().getString("ONLY_WINDOWS_FEATURE"),
							QRViewerProperties.getResourceBundle().getString("MESSAGE_TITLE"),
							JOptionPane.ERROR_MESSAGE);
					return;
				}

				String shell = "";
				// An OS name starting with "Windows 9" selects command.com. Every other Windows
				// name uses cmd.exe.
				if (osName.startsWith("Windows 9")) // then it can be Windows95 or
												// Windows98
					shell = "command.com";
				else
					// this is for windows NT, XP, 2000 etc.
					shell = "cmd.exe";

				// The file name is appended straight to getTemplateDirectory, which the later
				// substring treats as ending in one separator character.
				File xslFile = new File(new StringBuffer().append(
						QRViewerUtilities.getTemplateDirectory()).append("QuickReport.xsl").toString());
				File cssFile = new File(new StringBuffer().append(
						QRViewerUtilities.getTemplateDirectory()).append("QuickReport.css").toString());
				// to reduce path display text.
				String templatePath = QRViewerUtilities.getTemplateDirectory();
				// Drops that last character for the messages shown to the user; a template path of
				// "dir/" is shown as "dir".
				templatePath = templatePath
						.substring(0, templatePath.length() - 1);

				// A template is copied from the jar only when it is missing, so a file already in
				// the directory is used as it is. A failed copy shows an error and stops before
				// any XML is written.
				if (!xslFile.exists())
					if (!QRViewerUtilities.copyFileFromJar("QuickReport.xsl", xslFile)) {
						JOptionPane.showMessageDialog(QuickReportViewer.this,
								MessageFormat.format(QRViewerProperties.getResourceBundle().getString("VIEW_BROWSER_FAILED"),
										new String[] { QRCommonUtilities
												.convertToSingleSlash(templatePath) }),
								QRViewerProperties.getResourceBundle().getString("MESSAGE_TITLE"),
								JOptionPane.ERROR_MESSAGE);
						return;
					}

				if (!cssFile.exists())
					if (!QRViewerUtilities.copyFileFromJar("QuickReport.css", cssFile)) {
						JOptionPane.showMessageDialog(QuickReportViewer.this,
								MessageFormat.format(QRViewerProperties.getResourceBundle().getString("VIEW_BROWSER_FAILED"),
										new String[] { QRCommonUtilities
												.convertToSingleSlash(templatePath) }),
								QRViewerProperties.getResourceBundle().getString("MESSAGE_TITLE"),
								JOptionPane.ERROR_MESSAGE);
						return;
					}

				// isPreview true adds the stylesheet instruction pointing at QuickReport.xsl,
				// which sits in the same directory. Each view overwrites the previous QR_VIB.xml.
				boolean passed = exportAsXML(QRViewerUtilities
						.getTemplateDirectory()
						+ "QR_VIB.xml", true);
				if (passed) {
					// The empty "" argument fills the window-title slot of the shell's start
					// command, so the quoted path that follows is read as the file to open. The
					// quotes around the path keep spaces in the directory from splitting it.
					// waitFor waits for the shell process.
					Process process = Runtime.getRuntime().exec(
							new String[] { shell, "/c", "start", "\"\"",
									new StringBuffer().append('\"').append(
											QRViewerUtilities
													.getTemplateDirectory())
											.append("QR_VIB.xml").append('\"')
											.toString() });
					process.waitFor();
					// The exit value of the process is read but not checked.
					int exitCode = process.exitValue();
				} else
					JOptionPane.showMessageDialog(QuickReportViewer.this,
							MessageFormat.format(QRViewerProperties.getResourceBundle().getString("VIEW_BROWSER_FAILED"),
									new String[] { QRCommonUtilities
											.convertToSingleSlash(templatePath) }),
							QRViewerProperties.getResourceBundle().getString("MESSAGE_TITLE"),
							JOptionPane.ERROR_MESSAGE);

			} catch (IOException ie) {
				QRViewerProperties
						.getLogger()
						.log(
								Level.SEVERE,
								"IOexception trying to launch browser through Runtime",
								ie);
			} catch (InterruptedException ie) {
				QRViewerProperties.getLogger().log(
						Level.SEVERE,
						"Interrupted exception from Process.waitFor()",
						ie);
			}
		}

		/**
		 * Surrounds the input string with double quotes and returns it.
		 *
		 * @param input
		 *            The string which has to be surrounded in quotes
		 * @return string enclosed in double quotes
		 */
		private String quoteString(String input) {
			// For example, abc becomes "abc". Quotes inside the input are doubled.
			return new StringBuffer("\"").append(input.replaceAll("\"", "\"\"")).append("\"")
					.toString();
		}

		/**
		 * <p>
		 * Exports the content of the JTable to a csv or xml file.
		 * </p>
		 * <p>
		 * This method opens a dialog to let the user select a file for
		 * export. If the user selected file already exists, a confirmation
		 * dialog is displayed before it is overwritten. Files without a .csv
		 * or .xml extension are exported in CSV format.
		 * </p>
		 */
		private void handleExport() {

			// A new chooser is built on each call, so every attempt, including a retry, starts in
			// the template directory with the two filters.
			QRFileChooser fileChooser = helper.getFileChooser();

			File selectedFile = null;

			String fileName = null;

			String filePath = null;
			if (fileChooser.showExportDialog(QuickReportViewer.this,
					QRViewerProperties.getResourceBundle().getString("EXPORT_DIALOG_TITLE")) == JFileChooser.APPROVE_OPTION) {
				// The chosen file is split into its name and parent directory, and a separator is
				// added to the directory. For C:\out\report, filePath is C:\out\ and fileName is
				// report.
				fileName = fileChooser.getSelectedFile().getName();
				filePath = fileChooser.getSelectedFile().getParent().concat(
						File.separator);

				// If the user has specified the file name enclosed in double
				// quotes, make sure the file gets created without those double
				// quotes.
				if ((fileName.startsWith("\"") == true)
						&& (fileName.endsWith("\"") == true)) {
					// A quoted name is stripped and used exactly as typed, with no extension
					// added. So "report" becomes report, which later falls through to CSV with the
					// default-format message.
					fileName = fileName.substring(1, fileName.length() - 1);
				} else {
					// Add .csv or .xml to the fileName if not specified by the
					// user.
					if (fileChooser.getFileFilter().getDescription()
							.equalsIgnoreCase(QRViewerProperties.getResourceBundle().getString("CSV_FILTER_DESC"))) {
						// The extension follows the active filter, not the name. Under the CSV
						// filter, report.txt becomes report.txt.csv; under the XML filter,
						// data.csv becomes data.csv.xml.
						if (fileName.endsWith(".csv") != true)
							fileName = fileName.concat(".csv");
					} else if (fileChooser.getFileFilter().getDescription()
							.equalsIgnoreCase(QRViewerProperties.getResourceBundle().getString("XML_FILTER_DESC"))) {
						if (fileName.endsWith(".xml") != true)
							fileName = fileName.concat(".xml");
					}
				}
				// Check for the validity of the file name constraints
				if (validateFileNameConstraints(fileName) == false) {
					JOptionPane
							.showMessageDialog(
									QuickReportViewer.this,
									MessageFormat.format(QRViewerProperties.getResourceBundle()
											.getString("INVALID_FILENAME"),
											new String[] { QRCommonUtilities
													.convertToSpacedString(QRCommonConstants.FILENAME_INVALID_CHARS) }),
									QRViewerProperties.getResourceBundle().getString("MESSAGE_TITLE"),
									JOptionPane.ERROR_MESSAGE);
					handleExport();
					return;
				}

				selectedFile = new File(new StringBuffer().append(filePath)
						.append(fileName).toString());
				// Yes keeps going; No reopens the chooser; Cancel or closing the box abandons the
				// export. Yes on a file that cannot be written shows OVERWRITE_FAILED and stops.
				if (selectedFile.exists()) {
					int option = JOptionPane.showConfirmDialog(
							QuickReportViewer.this,
							MessageFormat
									.format(QRViewerProperties.getResourceBundle()
											.getString("FILE_OVERWRITE_MESSAGE"),
											new String[] { QRCommonUtilities
													.convertToSingleSlash(new StringBuffer()
															.append(filePath)
															.append(fileName)
															.toString()) }));
					if (option == JOptionPane.NO_OPTION) {
						handleExport();
						return;
					} else if (option == JOptionPane.CANCEL_OPTION
							|| option == JOptionPane.CLOSED_OPTION)
						return;
					else if (selectedFile.canWrite() == false) {
						JOptionPane
								.showMessageDialog(
										QuickReportViewer.this,
										MessageFormat
												.format(QRViewerProperties.getResourceBundle()
														.getString("OVERWRITE_FAILED"),
														new String[] { QRCommonUtilities
																.convertToSingleSlash(new StringBuffer()
																		.append(
																				filePath)
																		.append(
																				fileName)
																		.toString()) }),
										QRViewerProperties.getResourceBundle().getString("MESSAGE_TITLE"),
										JOptionPane.ERROR_MESSAGE);
						return;
					}
				}
				boolean isExportSuccessful = false;
				boolean useDefaultFormat = false;
				// The final extension picks the writer. Any name ending in neither .xml nor .csv
				// is written as CSV, and the success message then uses the default-format text.
				if (fileName.endsWith(".xml"))
					isExportSuccessful = exportAsXML(new StringBuffer().append(
							filePath).append(fileName).toString(), false);
				else if (fileName.endsWith(".csv"))
					isExportSuccessful = exportAsCSV(new StringBuffer().append(
							filePath).append(fileName).toString());
				else {
					isExportSuccessful = exportAsCSV(new StringBuffer().append(
							filePath).append(fileName).toString());
					useDefaultFormat = true;
				}

				if (isExportSuccessful) {
					if (useDefaultFormat)
						JOptionPane.showMessageDialog(QuickReportViewer.this,
								MessageFormat.format(QRViewerProperties.getResourceBundle()
										.getString("EXPORT_SUCCESS_DEFAULT_FORMAT"),
										new String[] { QRCommonUtilities
												.convertToSingleSlash(new StringBuffer()
														.append(filePath)
														.append(fileName)
														.toString()) }),
								QRViewerProperties.getResourceBundle().getString("MESSAGE_TITLE"),
								JOptionPane.INFORMATION_MESSAGE);
					else
						JOptionPane.showMessageDialog(QuickReportViewer.this,
								MessageFormat.format(QRViewerProperties.getResourceBundle().getString("EXPORT_SUCCESS"),
										new String[] { QRCommonUtilities
												.convertToSingleSlash(new StringBuffer()
														.append(filePath)
														.append(fileName)
														.toString()) }),
								QRViewerProperties.getResourceBundle().getString("MESSAGE_TITLE"),
								JOptionPane.INFORMATION_MESSAGE);
				} else {
					// The failure message names the target directory, with its trailing separator
					// removed, not the full file path.
					JOptionPane.showMessageDialog(QuickReportViewer.this,
							MessageFormat.format(QRViewerProperties.getResourceBundle().getString("EXPORT_FAILED"),
									new String[] { QRCommonUtilities
											.convertToSingleSlash(filePath
													.substring(
															0,
															filePath.length() - 1)) }),
							QRViewerProperties.getResourceBundle().getString("MESSAGE_TITLE"),
							JOptionPane.ERROR_MESSAGE);
				}
			}
		}

		/**
		 * The validateFileNameConstraints() method validates whether the user
		 * input file name follows all the constraints or not defined for a file
		 * name.
		 *
		 * @param fileName
		 *            The filename entered by the user
		 * @return <code>true</code> if the filename is valid<br>
		 *         <code>false</code> if the filename is invalid
		 */
		public boolean validateFileNameConstraints(String fileName) {
			// A name longer than 255 characters fails at once, so 256 characters returns false.
			// Otherwise the name fails if it contains any entry of FILENAME_INVALID_CHARS.
			boolean isValid = true;
			if (fileName.length() > 255) { // Constraint: file name length <=
											// 255 characters
				isValid = false;
			} else {
				for (int i = 0; i < QRCommonConstants.FILENAME_INVALID_CHARS.length; i++)
					if (fileName.indexOf(QRCommonConstants.FILENAME_INVALID_CHARS[i]) != -1)
						isValid = false;
			}
			return isValid;
		}

		/**
		 * Creates an instance of <code>QRFileChooser</code> for exporting the
		 * table data to a file.
		 *
		 * @return a <code>QRFileChooser</code> object for exporting table data
		 *         to a file
		 */
		private QRFileChooser getFileChooser() {

			// The accept-all filter is turned off, so the user chooses between the CSV and XML
			// filters. handleExport compares their descriptions to decide which extension to add.
			QRFileChooser fileChooser = new QRFileChooser();
			fileChooser.addChoosableFileFilter(QRFileChooser
					.getQRFileFilter("csv", QRViewerProperties.getResourceBundle().getString("CSV_FILTER_DESC")));
			fileChooser.addChoosableFileFilter(QRFileChooser
					.getQRFileFilter("xml", QRViewerProperties.getResourceBundle().getString("XML_FILTER_DESC")));
			fileChooser.setAcceptAllFileFilterUsed(false);
			File currentDir = new File(QRViewerUtilities.getTemplateDirectory());
			fileChooser.setCurrentDirectory(currentDir);
			return fileChooser;
		}

		/**
		 * The exportAsCSV() method writes the contents of the table to a file.
		 * (Uses Comma Separated Values format.) The first line of the export
		 * file contains the column names in the order in which the columns are
		 * arranged in the view. All the other lines contain the data.
		 *
		 * @param fileName
		 *            full path of the file to write
		 * @return <code>true</code> if the file export was successful
		 *         <code>false</code> if the file export was unsuccessful
		 */

		private boolean exportAsCSV(String fileName) {
			// Writes UTF-8. The header is the column names joined by commas, without quotes. Each
			// data line holds every cell wrapped by quoteString. For columns Name and IP and a row
			// (pc1, null), the lines are Name,IP and "pc1","". The result is false only when
			// writing throws; a failure on close is logged but still returns true.
			BufferedWriter bw = null;
			File outputFile = new File(fileName);
			boolean isSuccess = true;
			try {
				bw = new BufferedWriter(new OutputStreamWriter(
						new FileOutputStream(fileName),"UTF-8"));
				StringBuffer colNames = new StringBuffer("");
				StringBuffer strData = new StringBuffer("");
				// getColumnName and getValueAt are JTable methods that take view indexes, so the
				// file follows the column order shown on screen.
				for (int i = 0; i < compAccessor.getDataTable().getColumnCount(); i++)
					colNames.append(
							compAccessor.getDataTable().getColumnName(i)).append(
							","); // write the column names with a comma after
									// each column name(which is delimeter)

				// write out all the column names and ignore the comma after
				// the last column name
				bw.write(colNames.substring(0, colNames.length() - 1));
				bw.newLine(); // go to next line
				// Generate the data to be written to the file.
				for (int i = 0; i < compAccessor.getDataTable().getRowCount(); i++) {
					for (int j = 0; j < compAccessor.getDataTable()
							.getColumnCount(); j++)
						strData.append(
								quoteString(
										convertToString(compAccessor
												.getDataTable().getValueAt(i, j))))
								.append(","); // write the column data with
												// comma after it.
					bw.write(strData.substring(0, strData.length() - 1));
					bw.newLine();
					// The row buffer is emptied after each line so the next row does not carry
					// earlier cells.
					strData.delete(0, strData.length());
				}
			} catch (IOException ioe) {
				QRViewerProperties
				.getLogger().log(Level.SEVERE, "IOException while exporting to csv", ioe);
				isSuccess = false;
			}
			finally {
				try {
					if (bw != null)
						bw.close();
				} catch (IOException ioe) {
					QRViewerProperties
							.getLogger()
							.log(
									Level.SEVERE,
									"IOException trying to close buffered writer",
									ioe);
				}
			}
			return isSuccess;
		}

		/**
		 * The exportAsXML() method writes the contents of the table to a file
		 * in XML format, one row element per table row holding a name and a
		 * value for each column.
		 *
		 * @param fileName
		 *            full path of the file to write
		 * @param isPreview
		 *            whether to add the stylesheet instruction for viewing in
		 *            a browser
		 * @return <code>true</code> if the file export was successful
		 *         <code>false</code> if the file export was unsuccessful
		 */
		private boolean exportAsXML(String fileName, boolean isPreview) {
			// Builds the serializer from the factory named by the XmlPullParserFactory system
			// property. It writes an internal DTD, then one InventoryInformation root tagged with
			// the database address. Each table row becomes a row element holding a column with
			// name and value for each column. For one cell, the output is
			// <column><name>Name</name><value>pc1</value></column>, with newline text between the
			// parts. Parser and IO exceptions are logged and return false.
			BufferedWriter bw = null;
			File outputFile = new File(fileName);
			boolean isSuccess = true;
			try {
				bw = new BufferedWriter(new OutputStreamWriter(
						new FileOutputStream(fileName),"UTF-8"));
				XmlPullParserFactory factory = XmlPullParserFactory.newInstance(
						System.getProperty(XmlPullParserFactory.PROPERTY_NAME),
						null);
				XmlSerializer serializer = factory.newSerializer();
				
				// Asks the serializer for three-space indentation through the standard XmlPull
				// indentation property.
				serializer.setProperty("http://xmlpull.org/v1/doc/properties.html#serializer-indentation", "   ");
				serializer.setOutput(bw);
				serializer.startDocument("UTF-8", null);
				// The stylesheet instruction is written only for the browser preview. Files
				// exported by the user do not reference QuickReport.xsl.
				if (isPreview) {
					serializer.text("\n");
					serializer
							.processingInstruction("xml-stylesheet type=\"text/xsl\" href=\"QuickReport.xsl\"");
				}
				
				serializer.ignorableWhitespace("\n\n");
				// The internal DTD describes exactly the structure the loop below writes: rows of
				// columns, each with optional name and value text.
				serializer
						.docdecl(" InventoryInformation [\n"
								+ "<!ELEMENT InventoryInformation (row*)>\n"
								+ "<!ELEMENT row (column*)>\n"
								+ "<!ELEMENT column (name?, value?)>\n"
								+ "<!ELEMENT name (#PCDATA)>\n"
								+ "<!ELEMENT value (#PCDATA)>\n" + "]");
				serializer.text("\n");

				// Every element and attribute uses QRViewerConstants.NAMESPACE.
				serializer.startTag(QRViewerConstants.NAMESPACE, "InventoryInformation");
				serializer.attribute(QRViewerConstants.NAMESPACE, "dbName",
						qrWizard.getDBAddress());
				for (int i = 0; i < compAccessor.getDataTable().getRowCount(); i++) {
					serializer.startTag(QRViewerConstants.NAMESPACE, "row");
					for (int j = 0; j < compAccessor.getDataTable()
							.getColumnCount(); j++) {
						serializer.startTag(QRViewerConstants.NAMESPACE, "column");
						serializer.startTag(QRViewerConstants.NAMESPACE, "name");
						serializer.text(compAccessor.getDataTable()
								.getColumnName(j));
						serializer.endTag(QRViewerConstants.NAMESPACE, "name");
						serializer.text("\n");
						serializer.startTag(QRViewerConstants.NAMESPACE, "value");
						serializer.text(convertToString(compAccessor
								.getDataTable().getValueAt(i, j)));
						serializer.endTag(QRViewerConstants.NAMESPACE, "value");
						serializer.text("\n");
						serializer.endTag(QRViewerConstants.NAMESPACE, "column");
					}
					serializer.endTag(QRViewerConstants.NAMESPACE, "row");
					serializer.text("\n");
				}
				serializer.endTag(QRViewerConstants.NAMESPACE, "InventoryInformation");
				serializer.endDocument();

			} catch (XmlPullParserException xppe) {
				QRViewerProperties.getLogger()
						.log(
								Level.SEVERE,
								"XmlPullParserException while exporting to xml",
								xppe);
				isSuccess = false;
			} catch (IOException ioe) {
				QRViewerProperties.getLogger().log(
						Level.SEVERE,
						"IOException while exporting to xml",
						ioe);
				isSuccess = false;
			}
			finally {
				try {
					if (bw != null)
						bw.close();
				} catch (IOException ioe) {
					QRViewerProperties
							.getLogger()
							.log(
									Level.SEVERE,
									"IOException trying to close buffered writer",
									ioe);
				}
			}
			return isSuccess;
		}
	}

	/**
	 * This clas acts as the accessor for all the components of the viewer
	 * dailog.It has the getter methods for all the components used in the
	 * QuickReportViewer.
	 */
	class QRViewerComponentAccessor {
		/**
		 * Each getter builds its component only while the outer field is null, then returns that
		 * one instance. The export, sort, view-in-browser and stop listeners are wrapped with
		 * their button by QRCursorController.createListener. The close and help listeners are
		 * added directly.
		 */
		public ZenWorksButton getExportButton() {
			if (exportButton == null) {
				exportButton = new ZenWorksButton(QRViewerProperties.getResourceBundle().getString("EXPORT_BUTTON_LABEL"),
						QRViewerProperties.getResourceBundle().getString("EXPORT_BUTTON_DESC"),
						QRViewerProperties.getResourceBundle().getString("EXPORT_BUTTON_DESC"));
				exportButton.setPreferredSize(BUTTONS_MAXSIZE);
				exportButton.setMaximumSize(BUTTONS_MAXSIZE);
				exportButton.setToolTipText(QRViewerProperties.getResourceBundle().getString("EXPORT_BUTTON_TOOLTIP"));
				exportButton.addActionListener(QRCursorController
						.createListener(exportButton,
								new ExportButtonActionListener()));
			}
			return exportButton;
		}

		public ZenWorksToggleButton getSortButton() {
			if (sortButton == null) {
				sortButton = new ZenWorksToggleButton(QRViewerProperties.getResourceBundle().getString("SORT_BUTTON_LABEL"),
						QRViewerProperties.getResourceBundle().getString("SORT_BUTTON_DESC"),
						QRViewerProperties.getResourceBundle().getString("SORT_BUTTON_DESC"));
				sortButton.setPreferredSize(BUTTONS_MAXSIZE);
				sortButton.setMaximumSize(BUTTONS_MAXSIZE);
				// The tooltip starts as "not applied", matching the toggle's initial unselected
				// state.
				sortButton.setToolTipText(QRViewerProperties.getResourceBundle().getString("SORT_NOT_APPLIED"));
				sortButton.addActionListener(QRCursorController
						.createListener(sortButton,
								new SortButtonActionListener()));
			}
			return sortButton;
		}

		public ZenWorksButton getViewInBrowserButton() {
			if (viewInBrowserButton == null) {
				viewInBrowserButton = new ZenWorksButton(QRViewerProperties.getResourceBundle()
						.getString("VIEW_BUTTON_LABEL"), QRViewerProperties.getResourceBundle()
						.getString("VIEW_BUTTON_DESC"), QRViewerProperties.getResourceBundle()
						.getString("VIEW_BUTTON_DESC"));
				viewInBrowserButton.setPreferredSize(VIEW_BUTTON_MAXSIZE);
				viewInBrowserButton.setMaximumSize(VIEW_BUTTON_MAXSIZE);
				viewInBrowserButton.setToolTipText(QRViewerProperties.getResourceBundle().getString("VIEW_BUTTON_TOOLTIP"));
				viewInBrowserButton.addActionListener(QRCursorController
						.createListener(viewInBrowserButton,
								new ViewInBrowserButtonActionListener()));
			}
			return viewInBrowserButton;
		}

		public ZenWorksButton getCloseButton() {
			if (closeButton == null) {
				closeButton = new ZenWorksButton(QRViewerProperties.getResourceBundle().getString("CLOSE_BUTTON_LABEL"),
						QRViewerProperties.getResourceBundle().getString("CLOSE_BUTTON_DESC"),
						QRViewerProperties.getResourceBundle().getString("CLOSE_BUTTON_DESC"));
				closeButton.setPreferredSize(BUTTONS_MAXSIZE);
				closeButton.setMaximumSize(BUTTONS_MAXSIZE);
				closeButton.setToolTipText(QRViewerProperties.getResourceBundle().getString("CLOSE_BUTTON_TOOLTIP"));
				closeButton
						.addActionListener(new CloseButtonActionListener());
			}
			return closeButton;
		}

		public ZenWorksButton getHelpButton() {
			if (helpButton == null) {
				helpButton = new ZenWorksButton(QRViewerProperties.getResourceBundle().getString("HELP_BUTTON_LABEL"),
						QRViewerProperties.getResourceBundle().getString("HELP_BUTTON_DESC"),
						QRViewerProperties.getResourceBundle().getString("HELP_BUTTON_DESC"));
				helpButton.setPreferredSize(BUTTONS_MAXSIZE);
				helpButton.setMaximumSize(BUTTONS_MAXSIZE);
				helpButton.setToolTipText(QRViewerProperties.getResourceBundle().getString("HELP_BUTTON_TOOLTIP"));
				helpButton.addActionListener(new HelpButtonActionListener());
			}
			return helpButton;
		}

		public ZenWorksButton getStopExportButton() {
			if (stopExportButton == null) {
				stopExportButton = new ZenWorksButton(QRViewerProperties.getResourceBundle()
						.getString("STOP_EXPORT_BUTTON_LABEL"), QRViewerProperties.getResourceBundle()
						.getString("STOP_EXPORT_BUTTON_DESC"), QRViewerProperties.getResourceBundle()
						.getString("STOP_EXPORT_BUTTON_DESC"));
				stopExportButton.setPreferredSize(BUTTONS_MAXSIZE);
				stopExportButton.setMaximumSize(BUTTONS_MAXSIZE);
				stopExportButton.setToolTipText(QRViewerProperties.getResourceBundle().getString("STOPEXPORT_BUTTON_TOOLTIP"));
				stopExportButton.addActionListener(QRCursorController
						.createListener(stopExportButton,
								new StopButtonActionListener()));
			}
			return stopExportButton;
		}

		public ZenWorksPanel getButtonsPanel() {
			if (buttonsPanel == null) {
				buttonsPanel = new ZenWorksPanel();
				buttonsPanel.setLayout(new BoxLayout(buttonsPanel,
						BoxLayout.X_AXIS));
			}
			return buttonsPanel;
		}

		public JProgressBar getExportStatusBar() {
			if (exportStatusBar == null) {
				exportStatusBar = new JProgressBar();
				exportStatusBar.setMaximumSize(PROGRESSBAR_MAXSIZE);
				// Indeterminate because the total is not known. The painted string shows retrieval
				// text until updateRetrievalStatus replaces it with the count.
				exportStatusBar.setIndeterminate(true);
				exportStatusBar.setStringPainted(true);
				exportStatusBar.setString(QRViewerProperties.getResourceBundle().getString("RETRIEVING_DATA_LABEL"));
				exportStatusBar.setToolTipText(QRViewerProperties.getResourceBundle().getString("RETRIEVING_DATA_LABEL"));
			}
			return exportStatusBar;
		}

		public ZenWorksLabel getExportStatusLabel() {
			if(exportStatusLabel == null) {
				exportStatusLabel = new ZenWorksLabel();
				exportStatusLabel.setMaximumSize(LABEL_MAXSIZE);
			}
			return exportStatusLabel;
		}
		
		public JScrollPane getTablePane() {
			if (tablePane == null)
				tablePane = new JScrollPane();
			return tablePane;
		}

		public ZenWorksMWTable getDataTable() {
			if (dataTable == null) {
				// Anonymous subclass: no cell can ever be edited. Columns whose class is named
				// java.util.Date (ignoring case) share a single date renderer, created on first
				// use. All other classes use the inherited renderers.
				dataTable = new ZenWorksMWTable() {

					QRViewerDateRenderer dateRenderer = null;

					public boolean isCellEditable(int row, int col) {
						return false;
					}

					public TableCellRenderer getDefaultRenderer(
							Class columnClass) {
						if (columnClass.getName().equalsIgnoreCase(
								"java.util.Date")) {
							if (dateRenderer == null)
								dateRenderer = new QRViewerDateRenderer();
							return dateRenderer;
						} else
							return super.getDefaultRenderer(columnClass);
					}

				};
				// With auto-resize off, columns keep their own widths, and the scroll pane shows a
				// horizontal bar when they are wider than the view.
				dataTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			}
			return dataTable;
		}
	}

	private class ExportButtonActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			helper.handleExport();
		}
	}

	private class SortButtonActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Swing has already flipped a toggle button's selection when actionPerformed runs, so
			// isSelected reports the state after this click.
			boolean toolTipHasToChange = false;
			if (!compAccessor.getSortButton().isSelected()) // currently
				// there is
				// no sorting
				toolTipHasToChange = true;

			// The button is held selected while the sort dialog is open. The dialog's result then
			// sets the final state and tooltip.
			compAccessor.getSortButton().setSelected(true);

			if (SWDictionaryUtilities.showSortDialog(qrWizard
					.getWizardParent(), compAccessor.getDataTable())) {
				compAccessor.getSortButton().setSelected(true);
				compAccessor.getSortButton().setToolTipText(
						QRViewerProperties.getResourceBundle().getString("SORT_APPLIED"));
			} else { // Sort cancelled, so just restore tooltip on the button
				// A cancelled dialog leaves the button unselected with the "not applied" tooltip,
				// even if an earlier sort had been applied.
				compAccessor.getSortButton().setSelected(false);

				compAccessor.getSortButton().setToolTipText(
						QRViewerProperties.getResourceBundle().getString("SORT_NOT_APPLIED"));
			}

		}
	}

	private class ViewInBrowserButtonActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Passes null because openBrowser ignores its argument.
			helper.openBrowser(null);
		}
	}

	private class StopButtonActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Cancels the running export at once. The same helper call also wakes the launching
			// thread.
			helper.abortDataRetrieval();
		}
	}

	private class CloseButtonActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			onCloseDialog();
		}
	}

	private class HelpButtonActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Shows a wait cursor around the help launch, then restores the cursor that was in
			// effect before.
			Cursor previousCursor = helper.setWaitCursor();
			onShowHelp();
			helper.restoreCursor(previousCursor);
		}
	}
}
