package com.novell.zenworks.desktop.quickreport.snapins;

import com.novell.zenworks.desktop.quickreport.common.QRCommonConstants;
import com.novell.zenworks.desktop.quickreport.common.QRCommonUtilities;
import com.novell.zenworks.desktop.quickreport.viewer.QRViewerProperties;

import java.io.File;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

/**
 * This class is used to prompt the user to choose a valid file
 * for saving the new QuickReport file.
 * 
 */
public class QuickReportFile extends FileFilter implements QuickReportConstants
{
	/**
	 * Suggested only for a new report, with the wizard's extension appended.
	 */
	private String DE_DEFAULTFILE_NAME = "QuickReport";
	private QuickReportWizard deFrame = null;
	/**
	 * Replaced on every launchDialog call, including nested ones.
	 */
	public File deFile = null;

	/**
	 * This Constructor stores the wizard that owns the file dialog.
	 *
	 * @param df An object of QuickReportWizard class.
	 * @param importFlag Not used.
	 */
	public QuickReportFile(QuickReportWizard df, boolean importFlag)
	{
		deFrame = df;
	}

	/**
	 * This method will launch the FileChooser dialog.
	 *
	 * @return boolean False if the selected file could not be used, true otherwise.
	 */
	public boolean launchDialog()
	{
		int userAction = 0;
		String defaultPath = null;
		String tmpSelection = null;
		JDialog opDialog = null;
		AccessibleContext deAccContext = null;

		deFile = new File(deFrame.getDEFileDir());
		JFileChooser fc = null;
		if (deFile == null)
		{
			fc = new JFileChooser();
		}
		else
		{
			fc = new JFileChooser(deFile);
		}
		ResourceBundle resBundle = deFrame.get508ResBundle();
		if (resBundle != null)
		{
			deAccContext = fc.getAccessibleContext();
			if (deAccContext != null)
			{
				deAccContext.setAccessibleName(resBundle.getString("DE508_SUMMARYPAGE_SAVEFILECHOOSER_NAME"));
				deAccContext.setAccessibleDescription(resBundle.getString("DE508_SUMMARYPAGE_SAVEFILECHOOSER_DESCRIPTION"));
			}
		}
		fc.setFileFilter(this);
		fc.setFont(deFrame.getDEShell().getShellFrame().getFont());
		defaultPath = null;
		tmpSelection = ".";
		tmpSelection+=deFrame.getDEFileExt();
		// Example: directory "/data", separator "/", extension "exp" gives
		// "/data/QuickReport.exp"; an edited report's name is appended without adding an
		// extension.
		if(deFrame.getCVOperation() == 1)
		{
			// Suggest the default file name.
			defaultPath = deFrame.getDEFileDir() + deFrame.getDEPathSeparator()+DE_DEFAULTFILE_NAME+"."+deFrame.getDEFileExt();
		}
		else
		{
			// Suggest the current report name.
			defaultPath = deFrame.getDEFileDir() + deFrame.getDEPathSeparator()+deFrame.getDEName();
		}
		// Set the selected file.
		fc.setSelectedFile(new File(defaultPath));
		// The dialog is modal; nothing below runs until the user closes it.
		userAction = fc.showSaveDialog(deFrame.getContentPane());
		if (userAction == JFileChooser.APPROVE_OPTION)
		{
			// User approved the selection.
			deFile = fc.getSelectedFile();
			if (deFile != null)
			{
				// Appends the extension when it is missing; the extension check ignores case, so
				// "Report.EXP" is kept as typed.
				tmpSelection = this.getValidDEName(deFile.getPath());
				if (tmpSelection.equalsIgnoreCase(deFile.getPath()) == false)
				{
					System.out.println("DataExport: changed selection to " + tmpSelection);
					fc.setSelectedFile(new File(tmpSelection));
					deFile = fc.getSelectedFile();
				}
				// On an invalid name the chooser reopens recursively and this call returns false
				// whatever the nested call decides, so the outcome must be read from the wizard's
				// cancel flag, name and path.
				if (isValidDEName(deFile.getName(), deFile.getParent()) == false)
				{
					// Invalid file name specified
					if (resBundle != null)
					{
						opDialog = new JOptionPane(MessageFormat.format(QRViewerProperties.getResourceBundle().getString("INVALID_FILENAME"), new String[]{QRCommonUtilities.convertToSpacedString(QRCommonConstants.FILENAME_INVALID_CHARS)}), JOptionPane.ERROR_MESSAGE).
							createDialog(deFrame.getContentPane(), deFrame.getResBundle().getString("DE_FILE_SAVEIN") + deFile.getName());
						if (opDialog != null)
						{
							deAccContext = opDialog.getAccessibleContext();
							if (deAccContext != null)
							{
								deAccContext.setAccessibleName(resBundle.getString("DE508_FILE_EXPEXTERROR_NAME"));
								deAccContext.setAccessibleDescription(resBundle.getString("DE508_FILE_EXPEXTERROR_DESCRIPTION"));
							}
							opDialog.show();
						}
					}
					else
					{
						JOptionPane.showMessageDialog(deFrame,MessageFormat.format(QRViewerProperties.getResourceBundle().getString("INVALID_FILENAME"), new String[]{QRCommonUtilities.convertToSpacedString(QRCommonConstants.FILENAME_INVALID_CHARS)}),
							QRViewerProperties.getResourceBundle().getString("MESSAGE_TITLE"), JOptionPane.ERROR_MESSAGE);

					}
					fc.setSelectedFile(fc.getSelectedFile());
					launchDialog();
					return false;
				}
				if (deFile.exists())
				{
					userAction = 0;
					if (resBundle != null)
					{
						tmpSelection = MessageFormat.format(deFrame.getResBundle().getString("DE_FILE_OVERWRITE"), new String[]{deFile.getName()});
						// The old-config warning is added only when ".exp" appears anywhere in the
						// name, case-sensitively, and the export version is 3.x.
						if ((deFile.getName().indexOf(".exp") != -1) && deFrame.getDEExportVersion().equalsIgnoreCase(QuickReportConstants.EXP_VERSION_3X)){
							tmpSelection+=deFrame.getResBundle().getString("DE_FILE_OVERWRITEOLDCONFIG");
						}
						JOptionPane pane = new JOptionPane(tmpSelection, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
						opDialog = pane.createDialog(deFrame.getContentPane(), deFrame.getResBundle().getString("FRAME_TITLE"));
						if (opDialog != null)
						{
							deAccContext = opDialog.getAccessibleContext();
							if (deAccContext != null)
							{
								deAccContext.setAccessibleName(resBundle.getString("DE508_FILE_OVERWRITE_NAME"));
								deAccContext.setAccessibleDescription(resBundle.getString("DE508_FILE_OVERWRITE_DESCRIPTION") + deFile.getName());
							}
							opDialog.show();
							// The chosen option is read from the pane after show() returns.
							Object paneValue = pane.getValue();
							userAction = (paneValue instanceof Integer) ? ((Integer)paneValue).intValue() : JOptionPane.CLOSED_OPTION;
						}
					}
					else
					{
						if (deFile.getName().indexOf(".exp") != -1)
						{
							if(deFrame.getDEExportVersion().equalsIgnoreCase(QuickReportConstants.EXP_VERSION_3X))
							{
								userAction = JOptionPane.showConfirmDialog(deFrame.getContentPane(), MessageFormat.format(deFrame.getResBundle().getString("DE_FILE_OVERWRITE"), new String[]{deFile.getName()}) + deFrame.getResBundle().getString("DE_FILE_OVERWRITEOLDCONFIG"), deFrame.getResBundle().getString("FRAME_TITLE"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
							}
							else
							{
								userAction = JOptionPane.showConfirmDialog(deFrame.getContentPane(), MessageFormat.format(deFrame.getResBundle().getString("DE_FILE_OVERWRITE"), new String[]{deFile.getName()}), deFrame.getResBundle().getString("FRAME_TITLE"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
							}
						}
						else
						{
							userAction = JOptionPane.showConfirmDialog(deFrame.getContentPane(), MessageFormat.format(deFrame.getResBundle().getString("DE_FILE_OVERWRITE"),
							new String[]{deFile.getName()}), deFrame.getResBundle().getString("FRAME_TITLE"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);				
						}
					}
					// Only an explicit Yes lets the existing file be deleted; every other
					// answer reopens the chooser.
					if (userAction != JOptionPane.YES_OPTION)
					{
						fc.setSelectedFile(fc.getSelectedFile());
						return launchDialog();
					}
					else
					{
						// A failed deletion stops the save with false before any companion file is
						// touched.
						if (deFile.delete() == false)
						{
							if (resBundle != null)
							{
								opDialog = new JOptionPane(MessageFormat.format(deFrame.getResBundle().getString("DE_FILE_OVERWRITEERROR"), new String[]{deFile.getPath()}), JOptionPane.ERROR_MESSAGE).createDialog(deFrame.getContentPane(), deFrame.getResBundle().getString("FRAME_TITLE"));
								if (opDialog != null)
								{
									deAccContext = opDialog.getAccessibleContext();
									if (deAccContext != null)
									{
										deAccContext.setAccessibleName(resBundle.getString("DE508_FILE_OVERWRITEERROR_NAME"));
										deAccContext.setAccessibleDescription(resBundle.getString("DE508_FILE_OVERWRITEERROR_DESCRIPTION") + deFile.getName());
									}
									opDialog.show();
								}
							}
							else
							{
								JOptionPane.showMessageDialog(deFrame.getContentPane(), MessageFormat.format(deFrame.getResBundle().getString("DE_FILE_OVERWRITEERROR"),
								new String[]{deFile.getPath()}), deFrame.getResBundle().getString("FRAME_TITLE"), JOptionPane.ERROR_MESSAGE);
							}
							return false;
						}
						else
						{
							// Companion files use the whole path lower-cased up to the last dot,
							// e.g. "/Data/Report.exp" with extensions "cfg" and "ser" gives
							// "/data/report.cfg" and "/data/report.ser".
							tmpSelection = deFile.getPath();
							int dotPos = tmpSelection.lastIndexOf(".");
							// With no dot after the first character, no companion files are looked
							// for.
							if (dotPos > 0)
							{
								// Delete the property file
								defaultPath = null;
								defaultPath = (tmpSelection.substring(0, dotPos)).toLowerCase()+".";
								defaultPath+=deFrame.getDEPropFileExt();
								File propFile = new File(defaultPath);
								if (propFile != null)
								{
									// A missing companion file is skipped; one that exists but
									// cannot be deleted stops the save, with the main file already
									// gone.
									if ((propFile.exists()) && (propFile.delete() == false))
									{
										JOptionPane.showMessageDialog(deFrame.getContentPane(), MessageFormat.format(deFrame.getResBundle().getString("DE_FILE_OVERWRITEERROR"), new String[]{propFile.getPath()}), deFrame.getResBundle().getString("FRAME_TITLE"), JOptionPane.ERROR_MESSAGE);
										return false;
									}
								}
								// Delete the ser file
								defaultPath = null;
								defaultPath = (tmpSelection.substring(0, dotPos)).toLowerCase()+".";
								defaultPath+=deFrame.getDESerFileExt();
								File serFile = new File(defaultPath);
								if (serFile != null)
								{
									if ((serFile.exists()) && (serFile.delete() == false))
									{
										JOptionPane.showMessageDialog(deFrame.getContentPane(), MessageFormat.format(deFrame.getResBundle().getString("DE_FILE_OVERWRITEERROR"), new String[]{serFile.getPath()}), deFrame.getResBundle().getString("FRAME_TITLE"), JOptionPane.ERROR_MESSAGE);
										return false;
									}
								}
							}
						}
					}
				}
				// Reached for an approved, non-null selection; the wizard takes the name, full
				// path and a cleared cancel flag from here.
				deFrame.setDEName(deFile.getName());
				deFrame.setDEPath(deFile.getPath());
				deFrame.setCancelFlag(false);
			}
			else
			{
				// Could not get file name
				if (resBundle != null)
				{
					opDialog = new JOptionPane(deFrame.getResBundle().getString("DE_FILESAVE_NAMEERROR"), JOptionPane.INFORMATION_MESSAGE).createDialog(deFrame.getContentPane(), deFrame.getResBundle().getString("FRAME_TITLE"));
					if (opDialog != null)
					{
						deAccContext = opDialog.getAccessibleContext();
						if (deAccContext != null)
						{
							deAccContext.setAccessibleName(resBundle.getString("DE508_FILESAVE_NAMEERROR_NAME"));
							deAccContext.setAccessibleDescription(resBundle.getString("DE508_FILESAVE_NAMEERROR_DESCRIPTION"));
						}
						opDialog.show();
					}
				}
				else
				{
					JOptionPane.showMessageDialog(deFrame.getContentPane(), deFrame.getResBundle().getString("DE_FILESAVE_NAMEERROR"), deFrame.getResBundle().getString("FRAME_TITLE"), JOptionPane.INFORMATION_MESSAGE);
				}
				// A missing selection counts as cancelled, yet the method still returns true.
				deFrame.setCancelFlag(true);
			}
		}
		else if (userAction == JFileChooser.CANCEL_OPTION)
		{
			// Other results, such as ERROR_OPTION, leave the cancel flag unchanged.
			deFrame.setCancelFlag(true);
		}
		// true means the dialog finished, not that a file was chosen; check the cancel flag.
		return true;
	}

	/**
	 * This method decides which files are shown in the list.
	 */
	public boolean accept(File f)
	{
		// Directories are always listed so the user can navigate.
		if(f.isDirectory()) 
		{
			return true;
		}
		String fName = f.getName();
		int parseIndex = fName.lastIndexOf(".");
		boolean showFile = false;
		// Needs a dot that is neither the first nor the last character, so ".exp" and "report."
		// are hidden; the lower-cased suffix matches only if getDEFileExt() is itself lower case.
		if((parseIndex > 0) && (parseIndex < fName.length()-1)) 
		{
			fName = (fName.substring(parseIndex+1)).toLowerCase();
			if(fName.equals(deFrame.getDEFileExt())) 
			{
				showFile = true;
			}		
		}
		return showFile;
	}      
	
	/**
	 * This method returns a specific description name.
	 * @return String The description name.
	 */
	public String getDescription()
	{		
		// Shown as the filter's label in the chooser.
		return deFrame.getDEFileDesc();
	}

	/**
	 * This method checks if the input filename is valid or not.
	 * @return boolean The returned Boolean value specifies whether a valid file was selected.
	 */
	public boolean isValidDEName(String selectedFileName, String selectedFileDirPath)
	{
		boolean validName = false;
		int extensionStartPosition = 0;
		boolean extensionAvailable = false;
		
		// Check length of file path and file name
		String tmpPath = selectedFileDirPath + deFrame.getDEPathSeparator() + selectedFileName;
		// Counts directory, separator and name together: a 250-character directory, "/" and
		// "a.exp" make 256 and are rejected.
		if (tmpPath.length() > 255)
		{
			return false; // sign of error
		}
		
		// File names may not start with a space or with the bare extension.
		if ((selectedFileName.startsWith(" ")) ||
			(selectedFileName.startsWith("." + deFrame.getDEFileExt())))
		{
			// Because startsWith is used, a name such as ".exports.exp" is rejected too.
			return false; // sign of error
		}
		
		int fNameLen = selectedFileName.length();
		// Last '.' and after that is the extension
		extensionStartPosition = selectedFileName.lastIndexOf(".");
		String ext = null;
		if(extensionStartPosition > 0)
		{
			// Got the extension 
			ext = (selectedFileName.substring(extensionStartPosition+1, fNameLen)).toLowerCase();
			if(ext.equals(deFrame.getDEFileExt()) == true)
			{
				extensionAvailable = true;
			}
		}		
		// The result rests on the length, the leading-character checks above and the
		// invalid-character list; the extension check does not change it.
		validName = validateFileNameConstraints(selectedFileName);
		return validName;
		
	}
	
	/**
	 * This method returns a specific valid DE file name.
	 *
	 * @param selectedFileName The selected file name.
	 * @return String The valid file name.
	 */
	public String getValidDEName(String selectedFileName)
	{
		int extensionStartPosition = 0;
		
		// Examples with "exp": "report" becomes "report.exp", "report.txt" becomes
		// "report.txt.exp", "/my.dir/report" becomes "/my.dir/report.exp", and ".exp" becomes
		// ".exp.exp".
		String validFileName = selectedFileName;
		int fNameLen = selectedFileName.length();
		// Last '.' and after that is the extension
		extensionStartPosition = selectedFileName.lastIndexOf(".");
		String ext = null;
		if(extensionStartPosition > 0)
		{
			// Got the extension 
			ext = (selectedFileName.substring(extensionStartPosition+1, fNameLen)).toLowerCase();
			if(ext.equals(deFrame.getDEFileExt()) == false)
			{
				validFileName+="."+deFrame.getDEFileExt();
			}
		}
		else
		{
			validFileName+="."+deFrame.getDEFileExt();
		}
		return validFileName;
	}
	
	// This method checks the validity of the filename against pre-defined constraints.
	/**
	 * This method validates the file name against pre-defined constraints.
	 *
	 * @param fName The file name.
	 * @return boolean The returned Boolean value specifies whether valid constraints were found.
	 */
	public boolean validateFileNameConstraints(String fName)
	{
		boolean valid = true;
		// Every entry is checked; any single match makes the name invalid, and an empty list
		// accepts every name.
		for (int i = 0; i < QRCommonConstants.FILENAME_INVALID_CHARS.length; i++)
		{
			if (fName.indexOf(QRCommonConstants.FILENAME_INVALID_CHARS[i]) != -1)
				valid = false;
		}
		return valid;
	}	
}
