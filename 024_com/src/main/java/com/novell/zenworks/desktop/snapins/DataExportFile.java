/*
 * Shows the data export wizard's open or save file chooser from its constructor, checks the chosen
 * file name, and writes the outcome back into the wizard through setDEName, setDEPath and
 * setCancelFlag. The same instance is also the chooser's filter, so accept and getDescription
 * decide which files are listed while the dialog is up. Open mode rejects names that fail
 * isValidDEName and files that don't exist. Save mode adds the wizard's extension with
 * getValidDEName, asks before overwriting, and deletes the old file and its companion files. A
 * rejected save name or a declined overwrite opens the save chooser again by constructing a nested
 * instance.
 */
package com.novell.zenworks.desktop.snapins;

import java.awt.Font;
import java.io.File;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

/**
 * The file class used for the exportdata wizard.
 */
public class DataExportFile extends javax.swing.filechooser.FileFilter 
{
	/**
	 * Wizard that supplies the directory, extension, separator and resource bundles, and that
	 * receives the chosen name, path and cancel flag.
	 */
	private DataExportWizard deFrame;
	/**
	 * Base name read from the wizard's bundle. Only save mode uses it, to preselect a file when
	 * the wizard's current path lacks the export extension.
	 */
	private String DE_DEFAULTFILE_NAME = null;
	/**
	 * Matched anywhere in the target name before an overwrite, to decide whether the extra 3.x
	 * warning is added.
	 */
	private final String	DE_CFGFILE_EXPEXT = "exp";
	public JFileChooser	    deFileChooser = null;
	/**
	 * Holds the file finally chosen. If the dialog is cancelled, it stays the starting directory
	 * built from getDEFileDir.
	 */
	public File	            deFile = null;

	/**
	 * Constructor.
	 * @param db 			data export wizard
	 * @param isSave 		flag to indicate whether the file type is an saved or open type file
	 */
	public DataExportFile(DataExportWizard db, boolean isSave) 
	{
		deFrame = db;
		
		// get the default file name
		DE_DEFAULTFILE_NAME = ( deFrame.getResBundle().getString("DE_DEFEXPFILE_NAME"));
		
		// Open mode: pick an existing export file to load.
		if (isSave == false) 
		{
			deFile = new File(deFrame.getDEFileDir());
			
			if (deFile == null) 
			{
				deFileChooser = new JFileChooser();
			} 
			else 
			{
				// Starts browsing in the wizard's export directory.
				deFileChooser = new JFileChooser(deFile);
				Vector filterList = deFrame.getDEFileList();
				
				if (!filterList.isEmpty()) 
				{
					// Preselects the first listed name joined to the directory. For example,
					// directory "/D", separator "/" and first entry "a.<ext>" give "/D/a.<ext>".
					// The cast requires that list to hold Strings.
					File defaultCfgFile = new File(deFrame.getDEFileDir()+deFrame.getDEPathSeparator()+(String) filterList.firstElement());
					
					if (defaultCfgFile != null) 
					{
						deFileChooser.setSelectedFile(defaultCfgFile);
					}
				}
			}
			ResourceBundle rb508;
			
			// initialize the resource bundle
			rb508 = deFrame.get508ResBundle();
			
			// Accessible name and description are set only when the 508 bundle exists. Otherwise
			// the chooser keeps its defaults.
			if (rb508 != null) 
			{
				AccessibleContext deFileChooserAC = deFileChooser.getAccessibleContext();
				
				if (deFileChooserAC != null) 
				{
					deFileChooserAC.setAccessibleName(rb508.getString("DE508_SAVEDPAGE_OPENFILECHOOSER_NAME"));
					deFileChooserAC.setAccessibleDescription(rb508.getString("DE508_SAVEDPAGE_OPENFILECHOOSER_DESCRIPTION"));
				}
			}
			
			// Installing this instance as filter makes the chooser list only directories and files
			// that pass accept.
			deFileChooser.setFileFilter(this);
			Font shellFont = ((db.getDEShell()).getShellFrame()).getFont();
			deFileChooser.setFont(shellFont);
			deFileChooser.setMultiSelectionEnabled(false);
			
			// Blocks until the user closes the chooser; the returned code alone decides how the
			// wizard state changes.
			int result = deFileChooser.showOpenDialog(((db.getContentPane())));

			if (result == JFileChooser.APPROVE_OPTION) 
			{
				deFile = deFileChooser.getSelectedFile();
				
				if (deFile != null) 
				{
					// The name check comes before the existence check, so a missing file with the
					// wrong extension is reported as an extension error.
					if (isValidDEName(deFile.getName()) == false) 
					{
						// Both branches show the same message. With the 508 bundle, the dialog is
						// built by hand so its accessible text can be set before it is shown.
						if (rb508 != null) 
						{
							// Export configuration file error
							JOptionPane optionPane = new JOptionPane(deFrame.getResBundle().getString("DE_FILEOPEN_EXPERROR"), JOptionPane.INFORMATION_MESSAGE);
							JDialog dialog = optionPane.createDialog((db.getContentPane()), deFrame.getResBundle().getString("DE_FILE_OPEN")+deFile.getName());
							
							if (dialog != null) 
							{
								AccessibleContext dac = dialog.getAccessibleContext();
								
								if (dac != null) 
								{
									dac.setAccessibleName(rb508.getString("DE508_FILEOPEN_EXPERROR_NAME"));
									dac.setAccessibleDescription(rb508.getString("DE508_FILEOPEN_EXPERROR_DESCRIPTION"));
								}
								
								dialog.show();
							}
						} 
						else 
						{
							JOptionPane.showMessageDialog((db.getContentPane()), deFrame.getResBundle().getString("DE_FILEOPEN_EXPERROR"), deFrame.getResBundle().getString("DE_FILE_OPEN")+deFile.getName(), JOptionPane.INFORMATION_MESSAGE);
						}
						
						// Tells the wizard no file was chosen; its current name and path are left
						// as they were.
						deFrame.setCancelFlag(true);
						return;
					}
					
					if (deFile.exists() == false) 
					{
						if (rb508 != null) 
						{
							// No file exists
							JOptionPane optionPane = new JOptionPane(deFrame.getResBundle().getString("DE_FILEOPEN_ERROR"), JOptionPane.INFORMATION_MESSAGE);
							JDialog dialog = optionPane.createDialog((db.getContentPane()), deFrame.getResBundle().getString("DE_FRAME_TITLE"));
							
							if (dialog != null) 
							{
								AccessibleContext dac = dialog.getAccessibleContext();
								
								if (dac != null) 
								{
									dac.setAccessibleName(rb508.getString("DE508_FILEOPEN_ERROR_NAME"));
									dac.setAccessibleDescription(rb508.getString("DE508_FILEOPEN_ERROR_DESCRIPTION"));
								}
								
								dialog.show();
							}
						} 
						else 
						{
							JOptionPane.showMessageDialog((db.getContentPane()), deFrame.getResBundle().getString("DE_FILEOPEN_ERROR"), deFrame.getResBundle().getString("DE_FRAME_TITLE"), JOptionPane.INFORMATION_MESSAGE);
						}
						
						deFrame.setCancelFlag(true);
						return;
					}
					
					// Success: store the short name and full path, then clear the cancel flag.
					deFrame.setDEName(deFile.getName());
					deFrame.setDEPath(deFile.getPath());
					deFrame.setCancelFlag(false);
				}
			} 
			else if (result == JFileChooser.CANCEL_OPTION) 
			{
				// Only CANCEL_OPTION sets the flag here; any other non-approve code leaves it
				// untouched.
				deFrame.setCancelFlag(true);
			}
		} 
		else 
		{
			// Save mode: choose where the export is written.
			deFile = new File(deFrame.getDEFileDir());
			
			if (deFile == null) 
			{
				deFileChooser = new JFileChooser();
			} 
			else 
			{
				deFileChooser = new JFileChooser(deFile);
			}
			
			ResourceBundle rb508;
			
			// initialize the resource bundle
			rb508 = deFrame.get508ResBundle();
			
			if (rb508 != null) 
			{
				AccessibleContext deFileChooserAC = deFileChooser.getAccessibleContext();
				
				if (deFileChooserAC != null) 
				{
					deFileChooserAC.setAccessibleName(rb508.getString("DE508_SUMMARYPAGE_SAVEFILECHOOSER_NAME"));
					deFileChooserAC.setAccessibleDescription(rb508.getString("DE508_SUMMARYPAGE_SAVEFILECHOOSER_DESCRIPTION"));
				}
			}

			deFileChooser.setFileFilter(this);
			Font shellFont = ((db.getDEShell()).getShellFrame()).getFont();
			deFileChooser.setFont(shellFont);
			File defaultCfgFile = null;
			String deExpFileExt = "."+deFrame.getDEFileExt();
			
			// If the wizard's current path already ends with ".<ext>" (case-sensitive), its
			// current name is preselected. Otherwise the bundle's default name plus the extension
			// is used. For example, a current path "/D/old.txt" preselects "/D/<default>.<ext>".
			if (deFrame.getDEPath().endsWith(deExpFileExt) == false) 
			{
				defaultCfgFile = new File(deFrame.getDEFileDir()+deFrame.getDEPathSeparator()+DE_DEFAULTFILE_NAME+"."+deFrame.getDEFileExt());
			} 
			else 
			{
				defaultCfgFile = new File(deFrame.getDEFileDir()+deFrame.getDEPathSeparator()+deFrame.getDEName());
			}
			
			deFileChooser.setSelectedFile(defaultCfgFile);
			
			// Blocks until the user approves or cancels the save chooser.
			int result = deFileChooser.showSaveDialog((db.getContentPane()));

			if (result == JFileChooser.APPROVE_OPTION) 
			{
				deFile = deFileChooser.getSelectedFile();
				
				if (deFile != null) 
				{
					// If getValidDEName had to add the extension, the chooser selection is
					// replaced so deFile becomes the extended path. For example, "/D/report"
					// becomes "/D/report.<ext>". The comparison ignores case.
					String saveFileName = getValidDEName(deFile.getPath());
					
					if (!saveFileName.equalsIgnoreCase(deFile.getPath())) 
					{
						File validFile = new File(saveFileName);
						deFileChooser.setSelectedFile(validFile);
						deFile = deFileChooser.getSelectedFile();
					}
					
					// The extension is normally present by now, so this mostly rejects names that
					// begin with a space or with ".<ext>", or that contain a character listed in
					// validateFileNameConstraints.
					if (isValidDEName(deFile.getName()) == false) 
					{
						if (rb508 != null) 
						{
							// Export configuration file error
							JOptionPane optionPane = new JOptionPane(deFrame.getResBundle().getString("DE_FILE_EXPEXTERROR"), JOptionPane.INFORMATION_MESSAGE);
							JDialog dialog = optionPane.createDialog((db.getContentPane()), deFrame.getResBundle().getString("DE_FILE_SAVEIN")+deFile.getName());
							
							if (dialog != null) 
							{
								AccessibleContext dac = dialog.getAccessibleContext();
								
								if (dac != null) 
								{
									dac.setAccessibleName(rb508.getString("DE508_FILE_EXPEXTERROR_NAME"));
									dac.setAccessibleDescription(rb508.getString("DE508_FILE_EXPEXTERROR_DESCRIPTION"));
								}
								
								dialog.show();
							}
						} 
						else 
						{
							JOptionPane.showMessageDialog((db.getContentPane()), deFrame.getResBundle().getString("DE_FILE_EXPEXTERROR"), deFrame.getResBundle().getString("DE_FILE_SAVEIN")+deFile.getName(), JOptionPane.INFORMATION_MESSAGE);
						}
						
						deFileChooser.setSelectedFile(deFileChooser.getSelectedFile());
						// The nested instance runs a fresh save dialog and sets the wizard's name,
						// path and flag itself; this instance returns without touching them.
						new DataExportFile(deFrame, true);
						return;
					}
					
					// An existing target needs the user's consent before it is replaced.
					if (deFile.exists() == true) 
					{
						// Starts as YES. If the 508 dialog cannot be created, no question is asked
						// and the overwrite goes ahead.
						int selectedOptions = JOptionPane.YES_OPTION;
						// ask whether the existing file may be overwritten
						
						if (rb508 != null) 
						{
							String overwriteMessage = deFrame.getResBundle().getString("DE_FILE_OVERWRITE")+deFile.getName();
							// The extra old-configuration warning is added only when the name
							// contains ".exp" and the wizard's export version equals "3.x",
							// ignoring case.
							if (deFile.getName().indexOf("."+DE_CFGFILE_EXPEXT) != -1) 
							{
                                                            if (deFrame.getDEExportVersion().equalsIgnoreCase("3.x")) 
                                                            {
                                                                overwriteMessage = overwriteMessage + deFrame.getResBundle().getString("DE_FILE_OVERWRITEOLDCONFIG");
                                                            }
							}
							
							JOptionPane optionPane = new JOptionPane(overwriteMessage, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
							JDialog dialog = optionPane.createDialog((db.getContentPane()), deFrame.getResBundle().getString("DE_FRAME_TITLE"));
							
							if (dialog != null) 
							{
								AccessibleContext dac = dialog.getAccessibleContext();
								
								if (dac != null) 
								{
									dac.setAccessibleName(rb508.getString("DE508_FILE_OVERWRITE_NAME"));
									dac.setAccessibleDescription(rb508.getString("DE508_FILE_OVERWRITE_DESCRIPTION")+deFile.getName());
								}
								
								dialog.show();
								Object chosenValue = optionPane.getValue();
								// Pressing a button yields an Integer. Any other value, such as
								// closing the dialog, counts as CLOSED_OPTION, which reopens the
								// chooser below.
								selectedOptions = (chosenValue instanceof Integer) ? ((Integer) chosenValue).intValue() : JOptionPane.CLOSED_OPTION;
							}
						} 
						else 
						{
							// Without the 508 bundle, showConfirmDialog asks the same question,
							// with the 3.x warning under the same two conditions.
							String overwriteMsg = deFrame.getResBundle().getString("DE_FILE_OVERWRITE")+deFile.getName();
							if (deFile.getName().indexOf("."+DE_CFGFILE_EXPEXT) != -1) 
							{
                                                            if (deFrame.getDEExportVersion().equalsIgnoreCase("3.x")) 
                                                            {
                                                                selectedOptions = 
                                                                        JOptionPane.showConfirmDialog((db.getContentPane()), 
                                                                        deFrame.getResBundle().getString("DE_FILE_OVERWRITE")+deFile.getName()+deFrame.getResBundle().getString("DE_FILE_OVERWRITEOLDCONFIG"), 
                                                                        deFrame.getResBundle().getString("DE_FRAME_TITLE"), 
                                                                        JOptionPane.YES_NO_OPTION,
                                                                        JOptionPane.QUESTION_MESSAGE);
                                                            } 
                                                            else 
                                                            {
                                                                selectedOptions = 
                                                                        JOptionPane.showConfirmDialog((db.getContentPane()), 
                                                                        deFrame.getResBundle().getString("DE_FILE_OVERWRITE")+deFile.getName(), 
                                                                        deFrame.getResBundle().getString("DE_FRAME_TITLE"), 
                                                                        JOptionPane.YES_NO_OPTION,
                                                                        JOptionPane.QUESTION_MESSAGE);
							}
							} 
							else 
							{
							selectedOptions = JOptionPane.showConfirmDialog((db.getContentPane()), overwriteMsg, deFrame.getResBundle().getString("DE_FRAME_TITLE"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
							}
						}
							
						// Choosing No, or closing the question, reopens the save chooser through a nested instance.
						if ((selectedOptions == JOptionPane.NO_OPTION) || (selectedOptions == JOptionPane.CLOSED_OPTION)) 
						{
							new DataExportFile(deFrame, true);
							return;
						} 
						else if (!deFile.delete()) 
						{
							// Reached when deleting the existing file fails. The user is told, the
							// cancel flag is set and the wizard keeps its previous name and path.
							// The old file is deleted here, before any new export is written.
							if (rb508 != null) 
							{
								JOptionPane optionPane = new JOptionPane(deFrame.getResBundle().getString("DE_FILE_OVERWRITEERROR")+deFile.getName(), JOptionPane.INFORMATION_MESSAGE);
								JDialog dialog = optionPane.createDialog((db.getContentPane()), deFrame.getResBundle().getString("DE_FRAME_TITLE"));
								
								if (dialog != null) 
								{
									AccessibleContext dac = dialog.getAccessibleContext();
									
									if (dac != null) 
									{
										dac.setAccessibleName(rb508.getString("DE508_FILE_OVERWRITEERROR_NAME"));
										dac.setAccessibleDescription(rb508.getString("DE508_FILE_OVERWRITEERROR_DESCRIPTION")+deFile.getName());
									}
									
									dialog.show();
								}
							} 
							else 
							{
								JOptionPane.showMessageDialog((db.getContentPane()), deFrame.getResBundle().getString("DE_FILE_OVERWRITEERROR")+deFile.getName(), deFrame.getResBundle().getString("DE_FRAME_TITLE"), JOptionPane.INFORMATION_MESSAGE);
							}
							
							deFrame.setCancelFlag(true);
							return;
						} 
						else 
						{
							// Once the file is deleted, companion files with the same base name
							// are also removed. Only the file name before the last dot is
							// lowercased, as when they are written, so "/D/Report.<ext>" gives
							// "/D/report.<prop ext>" and "/D/report.<ser ext>". A path with no dot
							// after the first character is skipped.
							String configSerFile = deFile.getPath();
							int index = configSerFile.lastIndexOf(".");
							// lastIndexOf returns -1 when there is no separator, so nameIndex
							// becomes 0 and the whole path before the dot is lowercased.
							int nameIndex = configSerFile.lastIndexOf(deFrame.getDEPathSeparator()) + 1;
						
							if (index > 0) 
							{
								String lowercaseConfigSerFile = configSerFile.substring(0, nameIndex) + configSerFile.substring(nameIndex, index).toLowerCase();
								String propPaths = lowercaseConfigSerFile+"."+deFrame.getDEPropFileExt();
								File propPathsfile = new File(propPaths);
								
								if ((propPathsfile != null) && (propPathsfile.exists() == true)) 
								{
									// Failures to delete companion files are ignored; the save
									// continues either way.
									propPathsfile.delete();
								}
								
								String serPaths = lowercaseConfigSerFile+"."+deFrame.getDESerFileExt();
								File serPathsFile = new File(serPaths);
								
								if ((serPathsFile != null) && (serPathsFile.exists() == true)) 
								{
									serPathsFile.delete();
								}
							}
						}
					}
					
					// Success, whether or not an old file was replaced: record the target and
					// clear the cancel flag.
					deFrame.setDEName(deFile.getName());
					deFrame.setDEPath(deFile.getPath());
					deFrame.setCancelFlag(false);
				} 
				else 
				{
					// Reached when the chooser is approved but returns no selected file.
					if (rb508 != null) 
					{
						JOptionPane optionPane = new JOptionPane(deFrame.getResBundle().getString("DE_FILESAVE_NAMEERROR"), JOptionPane.INFORMATION_MESSAGE);
						JDialog dialog = optionPane.createDialog((db.getContentPane()), deFrame.getResBundle().getString("DE_FRAME_TITLE"));
						
						if (dialog != null) 
						{
							AccessibleContext dac = dialog.getAccessibleContext();
							
							if (dac != null) 
							{
								dac.setAccessibleName(rb508.getString("DE508_FILESAVE_NAMEERROR_NAME"));
								dac.setAccessibleDescription(rb508.getString("DE508_FILESAVE_NAMEERROR_DESCRIPTION"));
							}
							
							dialog.show();
						}
					} 
					else 
					{
						JOptionPane.showMessageDialog((db.getContentPane()), deFrame.getResBundle().getString("DE_FILESAVE_NAMEERROR"), deFrame.getResBundle().getString("DE_FRAME_TITLE"), JOptionPane.INFORMATION_MESSAGE);
					}
					
					deFrame.setCancelFlag(true);
				}
			} 
			else if (result == JFileChooser.CANCEL_OPTION) 
			{
				// As in open mode, only an explicit cancel sets the flag.
				deFrame.setCancelFlag(true);
			}
		}
	}

	/**
	 * Method to check if the file extension is the same as the data export
	 * file extension.
	 */
	public boolean accept(File f) 
	{
		// Directories always pass, so the user can still move through folders.
		if (f.isDirectory()) 
		{
			return true;
		}

		String fileName = f.getName();
		int index = fileName.lastIndexOf(".");
		boolean accepted = false;

		// A dot in the first or last position does not count as an extension. This rejects names
		// like ".<ext>" and "name.". Only the file's extension is lowercased, so "data.EXP" is
		// compared as "exp" against getDEFileExt.
		if (index > 0 && index < fileName.length() - 1) 
		{
			String cfgPart = fileName.substring(index + 1);

			if (cfgPart.toLowerCase().equals(deFrame.getDEFileExt()) == true) 
			{
				accepted = true;
			}
		}

		return accepted;
	}

	/**
	 * Method to get the data export configuration file description.
	 * @return deFrame.getDEFileDesc()	data export file description
	 */
	public String getDescription() 
	{
		// Text the chooser shows for this filter.
		return deFrame.getDEFileDesc();
	}

	/**
	 * Method to check if the file name is one kind of configuration file. 
	 * @param fileName	name of the file
	 * @return validCrossName	boolean value if fileName is a valid data export filename
	 */
	public boolean isValidDEName(String fileName) 
	{
		int index = 0;
		boolean validCrossName = false;

		// Names starting with a space or with ".<ext>" fail at once, before the extension is
		// examined.
		if ((fileName.startsWith(" ") == true) || 
			(fileName.startsWith("."+deFrame.getDEFileExt()) == true)) 
		{
			return false;
		} 

		int nEndPos = fileName.length();
		index = fileName.lastIndexOf(".");
	
		// Only the text after the last dot is compared. For example, "a.b.EXP" yields "exp".
		if (index > 0) 
		{
			String cfgPart = fileName.substring(index + 1, nEndPos);

			if (cfgPart.toLowerCase().equals(deFrame.getDEFileExt()) == true) 
			{
				validCrossName = true;
			}
		}

		// check undesired characters
		validCrossName = validCrossName && validateFileNameConstraints(fileName);
		return validCrossName;
	}

	/**
	 * Method to get a valid data export configuration file extension.
	 * @param name	current file name
	 * @return validName	a valid file name with cfg file extension
	 */
	public String getValidDEName(String name) 
	{
		String validName = name;
		int index = 0;

		int nEndPos = name.length();
		index = name.lastIndexOf(".");
		
		// Works on the whole path and appends rather than replaces. For example, "report.txt"
		// gives "report.txt.<ext>". A dot only in a directory, as in "/D.x/report", gives the tail
		// "x/report", which doesn't match, so the extension is still appended.
		if (index > 0) 
		{
			String cfgPart = name.substring(index + 1, nEndPos);
			
			if (cfgPart.toLowerCase().equals(deFrame.getDEFileExt()) == false) 
			{
				validName = validName+"."+deFrame.getDEFileExt();
			}
		} 
		else 
		{
			validName = validName+"."+deFrame.getDEFileExt();
		}

		return validName;
	}

	/**
	 * Method to validate the constraints of a configuration file. 
	 * @param str	name of the configuration file
	 * @return validCrossName	a boolean value indicating whether the character has a valid name
	 */
	public boolean validateFileNameConstraints(String str) 
	{
		int i = 0;
		boolean validCrossName = true;
		char aLetter;
		
		// list of undesired characters
		char[] wrongFileNameCharLst  = {	',',	';',	'=',	'[',	']',	'\\',		
											'/',	'"',	'*',	':',	'|',	'<',	
											'>',	'?' };
		
		// Every listed character is checked, with no early exit; any one occurrence makes the
		// result false. Callers pass only the short name, so separators in a directory part are
		// never seen here.
		for (i = 0; i < wrongFileNameCharLst.length; i++) 
		{
			aLetter = wrongFileNameCharLst[i];
			
			if (str.indexOf(aLetter) != -1) 
			{
				validCrossName = false;
			} 
		}
		
		return validCrossName;
	}
}
