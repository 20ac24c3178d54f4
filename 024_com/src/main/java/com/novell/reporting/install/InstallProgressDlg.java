/*
 * Shows a modal progress dialog while a daemon worker thread copies the canned report files of
 * each selected catalog to a chosen directory, creating a catalog object for each one.
 * startInstall creates and starts the thread and then shows the dialog. The thread disposes the
 * dialog when it finishes, first showing a message box if anything failed. The thread reads and
 * writes the dialog's fields directly: the container, volume and directory entries and the catalog
 * names set by the constructor, plus the reportFound and createSucceeded flags, which it clears
 * when something fails. Source files are looked up under <app dir>/Reporting/Canned/<data
 * source>/<catalog>/<locale dir>.
 */
package com.novell.reporting.install;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.widgets.NDialog;
import com.novell.reporting.common.Helper;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The InstallProgressDlg class provides a progress dialog box which
 * is raised when installing a catalog.
 */
public class InstallProgressDlg extends NDialog {
	private static final int COMPONENT_CREATION_EXCEPTION = 1;
	private static final int NAMESPACE_EXCEPTION = 2;
	/**
	 * Static cache of the os.name property, read on the first catalog that reaches the copy step
	 * and kept for the rest of the JVM's life.
	 */
	private static String osName = null;
	private Frame parentFrame;
	private JLabel imageLabel;
	private InstallThread thread;
	private ObjectEntry contOE;
	private ObjectEntry catOE;
	private ObjectEntry dirOE;
	private ObjectEntry volOE;
	private Shell shell;
	private NDSNamespace ns;
	private FSNamespace fsns;
	/**
	 * Catalog names picked in the selection dialog; directory names are matched against them with
	 * contains, so the match is exact and case-sensitive.
	 */
	private Vector catNameVector;
	/**
	 * Both flags start true and are only ever set to false, so a single failed catalog makes the
	 * whole install report failure even though later catalogs are still processed.
	 */
	private boolean reportFound = true;
	private boolean createSucceeded = true;

	/**
	 * Thread that installs the selected catalogs.
	 */
	class InstallThread extends Thread implements Runnable {
		private final InstallProgressDlg dialog;

		public void run() {
			// When both flags are false, the missing-reports message is shown rather than the
			// create-failure one. If there were no data-source directories at all or a copy threw,
			// reportFound is still true, so the generic failure message appears.
			if (!createCatalogs()) {
				String msg = "";
				String title = "";

				if (!dialog.reportFound) {
					msg = Install.getString("installNoReportsMsgKey");
					title = Install.getString("installNoReportsTitleKey");
				}
				else {
					msg = Install.getString("installFailedMsgKey");
					title = Install.getString("installFailedTitleKey");
				}

				NMsgBox mb = new NMsgBox(dialog.shell.getShellFrame(),
					title, msg, 1);
                mb.show();
			}

			// Runs on every path; disposing the modal dialog lets the show() call in startInstall
			// return.
			dialog.dispose(); // Dispose of progress dialog
		}

		/**
		 * Get the directory containing the reports for
		 * the current locale.
		 * @param baseDir the catalog directory
		 */
		private String getLangDir(String baseDir) {
			Locale currentLocale = Locale.getDefault();
    		String loc = currentLocale.toString();
			String lang = currentLocale.getLanguage();
			String country = currentLocale.getCountry();
			File langDir = new File(baseDir + File.separator + loc);

			if (langDir.exists())
				baseDir += File.separator + loc;
			else {
				langDir = new File(baseDir + File.separator + lang + "_" + country);

				if (langDir.exists())
					baseDir += File.separator + lang + "_" + country;
				else {
					langDir = new File(baseDir + File.separator + lang);

					if (langDir.exists())
						baseDir += File.separator + lang;
					else {
						langDir = new File(baseDir + File.separator + "en");

						if (langDir.exists())
							baseDir += File.separator + "en";
					}
				}
			}

			return baseDir;
		}

		/**
		 * Copies all canned report class/format files to appropriate
		 * class and format directories in the file system and creates
		 * NDS catalog objects.
		 * @return true if the creations succeeded; otherwise false
		 */
		private boolean createCatalogs() {
			Properties systemProperties = System.getProperties();
			String shellPath = systemProperties.getProperty("consoleone.app.dir");

			// Without the application directory property, paths are resolved against the process
			// working directory.
			if (shellPath == null)
				shellPath = "./";

			String reportDir = shellPath + File.separator +
				"Reporting" + File.separator + "Canned";
			File file = new File(reportDir);
			String[] dataSrcList = file.list(new DirFilter());

			// A missing Canned directory gives null from list, and an empty one gives length 0;
			// both end the install as a failure before any catalog object is made.
			if ((dataSrcList == null) || (dataSrcList.length == 0))
				return false;

			for (int i = 0; i < dataSrcList.length; i++) {
				String dataSrc = dataSrcList[i];
				File file1 = new File(reportDir + File.separator + dataSrc);
				String[] catList = file1.list(new DirFilter());

				if ((catList == null) || (catList.length == 0))
					continue;

				for (int j = 0; j < catList.length; j++) {
					String catName = catList[j];

					// Only directories whose names were selected are installed.
					if (!dialog.catNameVector.contains(catName))
						continue;

					String targetDir = getLangDir(reportDir + File.separator +
						dataSrc + File.separator + catName);
                    File file2 = new File(targetDir);
                	String[] fileList = file2.list(new ReportFileFilter());

					// A selected catalog without any .cat/.fml/.cls files is skipped, but it still
					// marks the whole run as failed.
					if ((fileList == null) || (fileList.length == 0)) {
						dialog.reportFound = false;
						continue;
					}

					// The catalog object is created before any file is copied, so a later copy
					// failure can leave an object with no files.
					dialog.catOE = Helper.createCatalog(dialog.shell,
						dialog.contOE, catName, dataSrc, dialog.volOE, dialog.dirOE);

					if (dialog.catOE == null) {
						dialog.createSucceeded = false;
						continue;
					}

					String inDir = targetDir + File.separator;
					// Forward slashes are converted so that the paths built here use the platform
					// separator.
					inDir = inDir.replace('/', File.separatorChar);

					if (osName == null)
						osName = systemProperties.getProperty("os.name");

                    String outDir;

                    // On an OS whose name starts with the tested prefix, the target is "<volume
                    // root name>:<directory path>/<catalog>/". Otherwise a "\\"-prefixed
                    // network-style path is built from the directory entry's full name. Either way
                    // each catalog gets its own subdirectory under the chosen directory.
                    if (osName != null && osName.startsWith("NetWare")) {
                        outDir = dialog.dirOE.getRoot().getName() + ":" +
                        dialog.fsns.getFullDirectoryPath(dialog.dirOE) +
                        File.separator + catName + File.separator;
                    }
                    else {
                        outDir = File.separator + File.separator +
                        dialog.dirOE.getFullName() + File.separator + catName +
                        File.separator;
                    }

					outDir = outDir.replace('/', File.separatorChar);

					FileInputStream inS = null;
					FileOutputStream outS = null;
					try {
						for (int k = 0; k < fileList.length; k++) {
							String fileName = fileList[k];
							inS = new FileInputStream(inDir + fileName);
                      		File outFile = new File(outDir + fileName);

							// An existing target file is deleted before it is written again, so
							// reinstalling overwrites earlier copies.
							if (outFile.exists())
								outFile.delete();

							outS = new FileOutputStream(outFile);
							int len = inS.available();

							// The data is copied in passes, each pass allocating a buffer of the
							// size available() reports, until available() returns 0.
							while (len > 0) {
								byte[] fileBuff = new byte[len];
								inS.read(fileBuff);
								outS.write(fileBuff);
								len = inS.available();
							}

							inS.close();
							outS.close();
						}
					}
					catch (FileNotFoundException e) {
						System.out.println("Exception: " + e);
						// Any open or copy error ends the whole install at once: the remaining
						// catalogs are not processed, the tree is not refreshed, and the caller
						// shows the failure message.
						return false;
					}
					catch (IOException e) {
						System.out.println("Exception: " + e);
						return false;
					}
					finally {
						// Closes the streams that are still open when a read or write throws
						// part-way through a file.
						try { if (inS != null) inS.close(); } catch (IOException e) {}
						try { if (outS != null) outS.close(); } catch (IOException e) {}
					}
				}
			}

			// Refreshes the console tree so the newly created catalog objects become visible.
			dialog.shell.refreshCurrentTreeSelection();
			return (dialog.reportFound && dialog.createSucceeded);
		}

		public InstallThread(InstallProgressDlg dlg) {
			dialog = dlg;
			// Priority 4 is just below Thread.NORM_PRIORITY (5). As a daemon thread, it does not
			// keep the JVM alive.
			setPriority(4);
			setDaemon(true);
		}

		/**
		 * Inner class that filters on file type.
		 */
		private class ReportFileFilter implements FilenameFilter {
			/**
			 * Keeps only names ending in .cat, .fml or .cls; the suffix test is case-sensitive.
			 */
			public boolean accept(File dir, String name) {
				if (!name.endsWith(".cat") && !name.endsWith(".fml") && !name.endsWith(".cls"))
					return false;

				return true;
			}
		}

		/**
		 * Inner class that filters on directory type.
		 */
		private class DirFilter implements FilenameFilter {
			/**
			 * Keeps entries that are directories, which is how data sources and catalogs are
			 * found.
			 */
			public boolean accept(File dir, String name) {
				if (new File(dir, name).isDirectory())
					return true;

				return false;
			}
		}
	}

	/**
	 * Lays out controls in the dialog.
	 */
	private void layoutControls() {
		JPanel centerPanel = new JPanel();
		this.getContentPane().setLayout(new BorderLayout(20, 10));
		centerPanel.setLayout(new BorderLayout(20, 10));
		JLabel imageLabel = new JLabel(new ImageIcon(uicommon.getCachedImageAsync("Progress.gif")));
		imageLabel.setVerticalAlignment(SwingConstants.TOP);
		centerPanel.add(imageLabel, BorderLayout.WEST);
		centerPanel.add(new JLabel(Install.getString("installProgressDlgMsgKey")),
			BorderLayout.CENTER);
		// The blank labels act as padding around the centre panel on all four sides.
		this.getContentPane().add(new JLabel(" "), BorderLayout.WEST);
		this.getContentPane().add(new JLabel(" "), BorderLayout.EAST);
		this.getContentPane().add(new JLabel(" "), BorderLayout.NORTH);
		this.getContentPane().add(new JLabel(" "), BorderLayout.SOUTH);
		this.getContentPane().add(centerPanel, BorderLayout.CENTER);
	}

	/**
	 * Starts the thread.
	 */
	public void startInstall() {
		// The thread is started before show() because the dialog is modal: show() blocks the
		// caller until the thread disposes the dialog.
		thread = new InstallThread(this);
		thread.start();
		this.show();
	}

	/**
	 * Constructor
	 */
	public InstallProgressDlg(Shell shell, ObjectEntry contOE,
		Object[] catNameArray, ObjectEntry volOE, ObjectEntry dirOE) {
		super(shell.getShellFrame(), Install.getString("installProgressDlgCaptionKey"), true);
		parentFrame = shell.getShellFrame();
		this.contOE = contOE;
		this.dirOE = dirOE;
		this.volOE = volOE;
		this.shell = shell;
		// These casts throw ClassCastException unless the container entry is in an NDS namespace
		// and the directory entry is in a file-system namespace.
		ns = (NDSNamespace)contOE.getObjectType().getNamespace();
		fsns = (FSNamespace)dirOE.getObjectType().getNamespace();
		catNameVector = new Vector();

		for (int i = 0; i < catNameArray.length; i++)
			catNameVector.addElement(catNameArray[i]);

		layoutControls();
		this.pack();
		this.setName("installationProgressDialog");
		C1Hooks.registerWindow(this);
	}
}
