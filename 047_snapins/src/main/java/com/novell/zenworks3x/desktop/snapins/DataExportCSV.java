/*
 * Collects a CSV target file for the data-export wizard, checks and prepares it, and runs the
 * export on a separate thread. The constructor builds a name field prefilled with a default name
 * plus ".csv" and blocks in show() when modal. From there actionPerformed either runs a save-file
 * chooser through getCSVFileName, whose result code decides what the field shows, or validates the
 * typed path, creates missing directories, confirms and deletes an existing file, and calls
 * invokeBackEnd. invokeBackEnd copies the wizard's settings into a modeless DataExportStatus and
 * starts a thread on DataExportCSVRunnable, which shows an analyzing window while ExportData is
 * built, then waits on its own Thread object until the export controller or a cancel notifies it.
 * That Thread object, kept in the status dialog's myThread, is the lock shared by the worker, the
 * status dialog's Cancel button and its window-closing handler.
 */
package com.novell.zenworks3x.desktop.snapins;

import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks3x.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks3x.desktop.inventory.dbexport.DBExportException;
import com.novell.zenworks3x.desktop.inventory.dbexport.ExportController;
import com.novell.zenworks3x.desktop.inventory.dbexport.ExportData;
import com.novell.zenworks3x.desktop.inventory.dbexport.WorkStationCallBackListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.filechooser.FileFilter;

/**
 * Listens to its own controls. The Browse and Cancel buttons are told apart by event source, while
 * the name field and the Export button share the "Export" action command, so pressing Enter in the
 * field exports exactly as the button does. Most message boxes are built twice: once as a
 * JOptionPane dialog with an accessible name and description from the res508 bundle, and once with
 * the plain static JOptionPane call when that bundle is null.
 */
public class DataExportCSV extends JDialog implements ActionListener
	{
		/**
		 * Result codes of getCSVFileName, read back only by the Browse branch. TRUE means a file
		 * was accepted and stored; FALSE means the chooser ended without an approved file or the
		 * user declined to overwrite; ERROR means the chosen name was refused or the old file
		 * could not be deleted; CANCEL means the chooser was cancelled.
		 */
		private final int DE_CSVCHOOSER_TRUE = 1;
		private final int DE_CSVCHOOSER_FALSE = 0;
		private final int DE_CSVCHOOSER_ERROR = 2;
		private final int DE_CSVCHOOSER_CANCEL = 3;
		
		/**
		 * Set in the constructor. The extension is the lowercase "csv" that isValidCSVName,
		 * getValidCSVName and the chooser filter compare lowercased extensions against, and the
		 * description is the bundle text the filter shows in the chooser.
		 */
		private String DE_CSVFILE_EXT = null;
		private String DE_CSVFILE_DESC = null;

		/**
		 * The wizard that opened this dialog; it supplies the shell frame, both resource bundles,
		 * the default directory, the path separator and the database connection, and it is cast to
		 * JDialog to parent the message boxes here.
		 */
		public DataExportWizard deFrame = null;

		/**
		 * File name part of the last accepted chooser selection; resetCSVFileName clears it after
		 * a refused or abandoned choice.
		 */
		private String csvFileName;
		/**
		 * Starts as the wizard's default directory. A successful chooser run stores the full
		 * selected path, name included, while a refused one stores only its directory; the Browse
		 * branch copies this value into the field and opens the chooser here when the field is
		 * empty.
		 */
		private String csvFilePath;
		
		public JTextField txtfieldname;
		public JButton browsebutton;
		public JButton exportbutton;
		public JButton cancelbutton;

		/**
		 * Builds the whole dialog and ends with show(), so when modal is true the constructor does
		 * not return until the dialog is closed; all later work runs from actionPerformed while it
		 * is open.
		 */
		public DataExportCSV (DataExportWizard wizFrame, String title, boolean modal)
			{
				// The parent is the shell frame rather than the wizard itself, and the dialog is
				// later centred on that same frame.
				super(wizFrame.getDEShell().getShellFrame(), title, modal); 
				this.deFrame = wizFrame;
				
				// The shell frame's font is applied to the text field and the text buttons; the
				// icon-only browse button keeps its default font.
				Font panelFont = this.deFrame.getDEShell().getShellFrame().getFont();
				
				csvFileName = new String();				
				// Copies the wizard's default directory, so the wizard must supply a non-null
				// directory here or the String constructor throws NullPointerException.
				csvFilePath = new String(this.deFrame.getDEFileDir());

				DE_CSVFILE_EXT = "csv";
				// ResourceBundle.getString throws MissingResourceException for an absent key, so
				// every key used in this class has to exist in the bundle it is read from.
				DE_CSVFILE_DESC = this.deFrame.getResBundle().getString("DE_WCSVFILE_DESC");

				
				JPanel csvpanel = new JPanel();
				csvpanel.setLayout(new BorderLayout());

				JLabel label = new JLabel();
				
				Container labelpanel = new JPanel();
				((JPanel)labelpanel).setLayout(new FlowLayout(FlowLayout.LEFT));
				
				// Accessibility specific code - starts
				ResourceBundle res508 = deFrame.get508ResBundle();
				// A null res508 bundle switches the whole class to its plain mode: no accessible
				// names are set, dialogs get the smaller sizes, and messages use the static
				// JOptionPane helpers instead of dialogs built from a JOptionPane.
				if(res508 != null)
				{
					AccessibleContext contextObj = 	label.getAccessibleContext();
					if(contextObj != null)
					{
						contextObj.setAccessibleName(res508.getString("DE508_EXPORTCSV_NAMETITLE_NAME"));
						contextObj.setAccessibleDescription(res508.getString("DE508_EXPORTCSV_NAMETITLE_DESCRIPTION"));
					}
				}
				// Accessibility specific code - ends
				
				labelpanel.add(label);
				
				// The browse button shows only an image, so the tooltip set from the main bundle
				// is its only visible text.
				this.browsebutton = new JButton(new ImageIcon(uicommon.getImage("Browser.gif")));

				//Accessibility new concept		
				if(res508 != null)
				{
					AccessibleContext contextObj = 	browsebutton.getAccessibleContext();
					if(contextObj != null)
					{
						contextObj
								.setAccessibleName(res508.getString("DE508_EXPORTCSV_BROWSEBTN_NAME"));
						contextObj
								.setAccessibleDescription(res508.getString("DE508_EXPORTCSV_BROWSEBTN_DESCRIPTION"));
					}
				}			
				this.browsebutton.addActionListener(this);
				this.browsebutton.setToolTipText(this.deFrame.getResBundle().getString("DE_EXPORTCSV_BROWSEBTNTIP"));


				
				csvpanel.add(labelpanel, BorderLayout.NORTH);

				this.txtfieldname = new JTextField();

				Loc.setText(label,txtfieldname,this.deFrame.getResBundle().getString("DE_EXPORTCSV_NAMETITLE"));
				this.txtfieldname.addActionListener(this);
				// Enter in the field fires an ActionEvent with this command, which sends it down
				// the same Export path as the Export button.
				this.txtfieldname.setActionCommand("Export");
				this.txtfieldname.setFont(panelFont);

				GridBagConstraints gbc = new GridBagConstraints();
				gbc.insets = new Insets(5, 5, 5, 10);

				JPanel txtpanel = new JPanel(new GridBagLayout());
				gbc.gridx = 0;
				gbc.gridy = 0;
				// With weight 12 for the field and 1 for the button, extra row width is shared in
				// 12 to 1 parts: 130 spare pixels give the field 120 and the button 10.
				gbc.weightx = 12;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				txtpanel.add(this.txtfieldname, gbc);
				// RELATIVE puts the button in the column after the field on row 0. The same
				// constraints object is reused, so fill stays HORIZONTAL and only the weight and
				// insets change.
				gbc.gridx = GridBagConstraints.RELATIVE;
				gbc.weightx = 1;
				gbc.insets = new Insets(5, 5, 5, 5);
				txtpanel.add(this.browsebutton, gbc);

				csvpanel.add(txtpanel, BorderLayout.CENTER);
				
				csvpanel.setBorder(new EmptyBorder(10,10,0,10));

				getContentPane().add(csvpanel, BorderLayout.NORTH);

				JPanel btnpanel = new JPanel();
				btnpanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

				this.exportbutton = new JButton();
				Loc.setText(this.exportbutton,this.deFrame.getResBundle().getString("DE_EXPORTCSV_EXPORTBTN"));
				
				//Accessibility new concept		
				if(res508 != null)
				{
					AccessibleContext contextObj = 	exportbutton.getAccessibleContext();
					if(contextObj != null)
					{
						contextObj
								.setAccessibleName(res508.getString("DE508_EXPORTCSV_EXPORTBTN_NAME"));
						contextObj
								.setAccessibleDescription(res508.getString("DE508_EXPORTCSV_EXPORTBTN_DESCRIPTION"));
					}
				}					
				
				this.exportbutton.addActionListener(this);
				this.exportbutton.setActionCommand("Export");
				this.exportbutton.setToolTipText(this.deFrame.getResBundle().getString("DE_EXPORTCSV_EXPORTBTNTIP"));
				this.exportbutton.setFont(panelFont);

				btnpanel.add(this.exportbutton);

				this.cancelbutton = new JButton();
				Loc.setText(this.cancelbutton, this.deFrame.getResBundle().getString("DE_EXPORTCSV_CANCELBTN"));

				//Accessibility new concept		
				if(res508 != null)
				{
					AccessibleContext contextObj = 	cancelbutton.getAccessibleContext();
					if(contextObj != null)
					{
						contextObj
								.setAccessibleName(res508.getString("DE508_EXPORTCSV_CANCELBTN_NAME"));
						contextObj
								.setAccessibleDescription(res508.getString("DE508_EXPORTCSV_CANCELBTN_DESCRIPTION"));
					}
				}					
				

				this.cancelbutton.addActionListener(this);
				this.cancelbutton.setToolTipText(this.deFrame.getResBundle().getString("DE_EXPORTCSV_CANCELBTNTIP"));
				this.cancelbutton.setFont(panelFont);

				btnpanel.add(this.cancelbutton);

				btnpanel.setBorder(new EmptyBorder(5,5,0,5));

				getContentPane().add(btnpanel, BorderLayout.SOUTH);

				// Closing the dialog from its title bar releases the wizard's database connection
				// the same way the Cancel button does.
				addWindowListener(new DialogEventHandler(this));

				txtfieldname.requestFocus();
				
				// The field is prefilled with the bundle's default name plus the extension. A
				// bundle value of "Inventory" gives "Inventory.csv", which an immediate Export
				// writes to the wizard's default directory.
				StringBuffer defName = new StringBuffer(deFrame.getResBundle().getString("DE_DEFEXPFILE_NAME"));
				defName.append(".");
				defName.append(this.DE_CSVFILE_EXT);
				this.txtfieldname.setText(defName.toString());
				
				// The dialog is 25 pixels wider and taller, 375 by 175 instead of 350 by 150, when
				// the res508 bundle is present.
				if ( res508 != null)
					this.setSize(375,175);
				else
					this.setSize(350,150);
				
				this.setLocationRelativeTo(this.deFrame.getDEShell().getShellFrame());

				// show() must stay last: for a modal dialog it blocks here, and every control and
				// listener has to be in place before the user can act.
				this.show();
			}

		/**
		 * Static nested adapter that holds its dialog explicitly; it only reacts to windowClosing.
		 */
		static class DialogEventHandler extends WindowAdapter
			{						
				private final DataExportCSV outer;

				DialogEventHandler(DataExportCSV outer)
					{
						this.outer = outer;
					}

				/**
				 * Asks the wizard's inventory query to close the connection only if the wizard
				 * returns a connection that still reports open. A SQLException from isClosed is
				 * printed with its error code and otherwise ignored.
				 */
				public void windowClosing(WindowEvent e)
					{
						Connection dbConn = this.outer.deFrame.getDBConnection();
						if ( dbConn != null)
							{
								try{
										if(!dbConn.isClosed())
											{
												System.out.println("DataExport : Closing DataExport's DB connection....");
												this.outer.deFrame.getDEInventoryQuery().closeConnection();												
											}											
								}
								catch(SQLException sqle)
									{
										System.out.println("DataExport : "+ sqle + " State:"+sqle.getErrorCode());
									}
							}
					}
			}			

		/**
		 * The three checks below are separate ifs, not an else chain, so each event is tested
		 * against all of them. A browse event also reaches the Export test but does not match it,
		 * because the browse button has neither text nor an "Export" command.
		 */
		public void actionPerformed(ActionEvent e) 
			{					
									
									// Works out a starting directory and a preselected name from
									// the field, refuses a typed name whose extension is not csv
									// before any chooser opens, and then turns getCSVFileName's
									// result code into a new field value.
									if(e.getSource().equals(this.browsebutton) )
										{
												String fileName = new String();
												String fileDir = new String();
												int chooserRetVal = 0;
												String enteredName = this.txtfieldname.getText();
												
												if( enteredName.length() > 0)
													{																						
														// Uses the same split rule as the Export branch.
														// With a backslash separator, "D:\Out\inv.txt" gives
														// name "inv.txt" in directory "D:\Out", while
														// "inv.txt" alone is looked for in the wizard's
														// default directory.
														int pathSepIdx = enteredName.lastIndexOf(this.deFrame.getDEPathSeparator());
														if(pathSepIdx > 0)
															{
																fileName = enteredName.substring(pathSepIdx +1);
																fileDir = enteredName.substring(0, pathSepIdx);
															}
														else
															{
																fileName = enteredName;
																fileDir = this.deFrame.getDEFileDir();
															}
														
														// An entry ending in the separator, such as
														// "D:\Out\", leaves an empty name, so this check is
														// skipped and the chooser opens in that directory
														// with nothing preselected.
														if((fileName.length() > 0) )
													 		{
													 			// Unlike the Export branch, no extension is appended
													 			// first, so "report" or "inv.txt" is refused here
													 			// and the chooser is not shown.
													 			if(!this.isValidCSVName(fileName))
														 			{
																		ResourceBundle res508=this.deFrame.get508ResBundle();
																		if(res508!=null)
																		{
																			JOptionPane errCSVNameOp = new JOptionPane(this.deFrame.getResBundle().getString("DE_FILE_CSVEXTERROR"), JOptionPane.INFORMATION_MESSAGE);
																			JDialog errCSVNameDlg = errCSVNameOp.createDialog(((JDialog)this.deFrame).getContentPane(), this.deFrame.getResBundle().getString("DE_FILE_EXPORTIN") + fileName);

														
																			if ( errCSVNameDlg != null )
																			{
																					AccessibleContext contextObj = 	errCSVNameDlg.getAccessibleContext();
																					if(contextObj != null)
																					{
																						contextObj.setAccessibleName(res508.getString("DE508_FILE_CSVEXTERROR_NAME"));
																						contextObj.setAccessibleDescription(res508.getString("DE508_FILE_CSVEXTERROR_DESCRIPTION"));									
																					}	
																					errCSVNameDlg.show();
																			}			
																		}
																		else
																		{
																			JOptionPane.showMessageDialog(((JDialog)this.deFrame).getContentPane(), this.deFrame.getResBundle().getString("DE_FILE_CSVEXTERROR"),this.deFrame.getResBundle().getString("DE_FILE_EXPORTIN") + fileName , JOptionPane.INFORMATION_MESSAGE);
																		}
														
																		this.txtfieldname.requestFocus();
																		return;
														 			}
														 			
													 		}
													}
												else
													{
														// An empty field opens the chooser at csvFilePath,
														// which is the wizard's default directory at first,
														// or whatever a previous chooser run stored there.
														fileDir = this.csvFilePath;
													}
												
												chooserRetVal = this.getCSVFileName(fileName,fileDir);

												// After TRUE, csvFilePath holds the full path of the
												// accepted file, so the field shows for example
												// "C:\Exp\data.csv", ready for Export.
												if(chooserRetVal == this.DE_CSVCHOOSER_TRUE)
													{
														this.txtfieldname.setText(csvFilePath);
													}
												else
													{
														// CANCEL leaves the field and the stored name as
														// they were. FALSE clears the field. ERROR shows the
														// stored directory plus a separator so that only a
														// name is missing: a failed overwrite of
														// "C:\Exp\data.csv" leaves "C:\Exp\" in the field.
														if(chooserRetVal != this.DE_CSVCHOOSER_CANCEL)
														{
															this.resetCSVFileName();													
													 		if(chooserRetVal == this.DE_CSVCHOOSER_FALSE)
													 			{
													 				this.txtfieldname.setText("");
													 			}
													 		else if(chooserRetVal == this.DE_CSVCHOOSER_ERROR)
															{
																String fPath = this.csvFilePath;
																StringBuffer pathsep = new StringBuffer(fPath);
													 			pathsep.append(this.deFrame.getDEPathSeparator());
																this.txtfieldname.setText(pathsep.toString());
															}
														}
														this.txtfieldname.requestFocus();
													 }												
										}
									
									// Export path: split the entry, force the csv extension,
									// prepare the directory and any existing file, then start the
									// background export. Each early return shows a message, puts
									// focus back in the field and leaves the dialog open.
									if(e.getActionCommand().equals("Export"))
										{
											String exportFileName = null;
											String exportFilePath = null;

											String enteredName = this.txtfieldname.getText();
											boolean isPathChanged = false;

											if(enteredName.length() > 0 )
												{

													// The entry is split at the last separator. With a
													// backslash separator, "C:\Exp\Data.csv" yields name
													// "Data.csv" and path "C:\Exp". A separator at index 0 is treated as no
													// directory, so the whole entry becomes the name and
													// the default directory is used.
													int pathSepIdx = enteredName.lastIndexOf(this.deFrame.getDEPathSeparator());
													if(pathSepIdx > 0)
														{
															exportFileName = enteredName.substring(pathSepIdx +1);
															exportFilePath = enteredName.substring(0, pathSepIdx);
															isPathChanged = true;
														}
													else
														{
															exportFileName = enteredName;
															exportFilePath = this.deFrame.getDEFileDir();
														}

													// An entry that ends in the separator, such as
													// "C:\Exp\", has a directory but an empty name, and
													// it is refused here.
													if(exportFileName.length() == 0)
														{
															ResourceBundle res508=this.deFrame.get508ResBundle();
															if(res508!=null)
															{
																JOptionPane errCSVNameOp = new JOptionPane(this.deFrame.getResBundle().getString("DE_FILE_CSVNAMEERROR"), JOptionPane.INFORMATION_MESSAGE);
																JDialog errCSVNameDlg = errCSVNameOp.createDialog(((JDialog)this.deFrame).getContentPane(), this.deFrame.getResBundle().getString("DE_FILE_EXPORTIN"));
																
																if ( errCSVNameDlg != null )
																{
																		AccessibleContext contextObj = 	errCSVNameDlg.getAccessibleContext();
																		if(contextObj != null)
																		{
																			contextObj.setAccessibleName(res508.getString("DE508_FILE_CSVNAMEERROR_NAME"));
																			contextObj.setAccessibleDescription(res508.getString("DE508_FILE_CSVNAMEERROR_DESCRIPTION"));									
																		}	
																		errCSVNameDlg.show();
																}			
															}
															else
															{
																JOptionPane.showMessageDialog(((JDialog)this.deFrame).getContentPane(), this.deFrame.getResBundle().getString("DE_FILE_CSVNAMEERROR"),this.deFrame.getResBundle().getString("DE_FILE_EXPORTIN") , JOptionPane.INFORMATION_MESSAGE);
															}
													
															this.txtfieldname.requestFocus();													
															return;
														}
													else
														{

															// Ensure CSV File's Extension Name
															String localName = this.getValidCSVName(exportFileName);
															// getValidCSVName only appends, so a difference
															// means ".csv" was added. "report" becomes
															// "report.csv" and "data.txt" becomes
															// "data.txt.csv", while "Data.CSV" stays as typed
															// because extensions are compared lowercased.
															if(!localName.equalsIgnoreCase(exportFileName))
																{
																	exportFileName = localName;
																	System.out.println("DataExport: changed CSV name to "+exportFileName);
																}

														 	// Rechecks the final name with the same rule the
														 	// Browse branch uses, before the file system is
														 	// touched.
														 	if(!this.isValidCSVName(exportFileName))
														 		{
														 			ResourceBundle res508=this.deFrame.get508ResBundle();
																		if(res508!=null)
																		{
																			JOptionPane errCSVNameOp = new JOptionPane(this.deFrame.getResBundle().getString("DE_FILE_CSVEXTERROR"), JOptionPane.INFORMATION_MESSAGE);
																			JDialog errCSVNameDlg = errCSVNameOp.createDialog(((JDialog)this.deFrame).getContentPane(), this.deFrame.getResBundle().getString("DE_FILE_EXPORTIN") + exportFileName);
																			
																			
																			if ( errCSVNameDlg != null )
																			{
																					AccessibleContext contextObj = 	errCSVNameDlg.getAccessibleContext();
																					if(contextObj != null)
																					{
																						contextObj.setAccessibleName(res508.getString("DE508_FILE_CSVEXTERROR_NAME"));
																						contextObj.setAccessibleDescription(res508.getString("DE508_FILE_CSVEXTERROR_DESCRIPTION"));									
																					}	
																					errCSVNameDlg.show();
																			}			
																		}
																		else
																		{
																			JOptionPane.showMessageDialog(((JDialog)this.deFrame).getContentPane(), this.deFrame.getResBundle().getString("DE_FILE_CSVEXTERROR"),this.deFrame.getResBundle().getString("DE_FILE_EXPORTIN") + exportFileName , JOptionPane.INFORMATION_MESSAGE);
																		}
														 			
																		this.txtfieldname.requestFocus();
																		return;
														 		}
														 	else
														 		{
														 			// Only a typed directory is checked or created; the
														 			// wizard's default directory is used as it is.
														 			if ( isPathChanged)
														 				{
														 					File pathObj = null;
																			pathObj = new File(exportFilePath);
						
																			// mkdirs creates the directory together with any
																			// missing parents. If it fails, including when the
																			// path names an existing plain file, the export is
																			// not stopped: the path falls back to the default
																			// directory and the message says so.
																			if((pathObj != null) && !pathObj.isDirectory())
																				{
																					if(!pathObj.mkdirs())
																						{
																						// The fallback is assigned before the message is
																						// built, so the message names the directory the file
																						// will actually go to.
																						exportFilePath = this.deFrame.getDEFileDir();
																						// ERROR MSG
																							ResourceBundle res508=this.deFrame.get508ResBundle();
																							if(res508!=null)
																							{
																								JOptionPane errCSVNameOp = new JOptionPane(this.deFrame.getResBundle().getString("DE_FILE_CSVDIRERROR")+exportFilePath, JOptionPane.INFORMATION_MESSAGE);
																								JDialog errCSVNameDlg = errCSVNameOp.createDialog(((JDialog)this.deFrame).getContentPane(), this.deFrame.getResBundle().getString("DE_FILE_EXPORTIN") + exportFileName);

																								
																								if ( errCSVNameDlg != null )
																								{
																										AccessibleContext contextObj = 	errCSVNameDlg.getAccessibleContext();
																										if(contextObj != null)
																										{
																											contextObj.setAccessibleName(res508.getString("DE508_FILE_CSVDIRERROR_NAME"));
																											contextObj.setAccessibleDescription(res508.getString("DE508_FILE_CSVDIRERROR_DESCRIPTION")+exportFilePath);									
																										}	
																										errCSVNameDlg.show();
																								}			
																							}
																							else
																							{
																								JOptionPane.showMessageDialog(((JDialog)this.deFrame).getContentPane(), this.deFrame.getResBundle().getString("DE_FILE_CSVDIRERROR")+exportFilePath,this.deFrame.getResBundle().getString("DE_FILE_EXPORTIN") + exportFileName , JOptionPane.INFORMATION_MESSAGE);
																							}	
																						}
																				}
																			
														 				}
														 				
																		// Joins directory, separator and name, for example
																		// "C:\Exp" and "Data.csv" into "C:\Exp\Data.csv",
																		// for the existence check.
																		StringBuffer pathsepObj = new StringBuffer(exportFilePath);
																		pathsepObj.append(this.deFrame.getDEPathSeparator());
																		pathsepObj.append(exportFileName);
						
																		File fileObj = null;
																		fileObj = new File(pathsepObj.toString());
						
																		if(fileObj != null && fileObj.exists())
																			{
																				int selOption = 0;
																		
																				ResourceBundle res508=this.deFrame.get508ResBundle();
																				if(res508!=null)
																				{															
																					JOptionPane fileExistOp = new JOptionPane(this.deFrame.getResBundle().getString("DE_FILE_OVERWRITE")+exportFileName, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
																					JDialog fileExistDlg = fileExistOp.createDialog(((JDialog)this.deFrame).getContentPane(), this.deFrame.getResBundle().getString("DE_FRAME_TITLE"));
						
																					if ( fileExistDlg != null )
																					{
																							AccessibleContext contextObj = 	fileExistDlg.getAccessibleContext();
																							if(contextObj != null)
																							{
																								contextObj.setAccessibleName(res508.getString("DE508_FILE_CSVEXPORT_NAME"));
																								contextObj.setAccessibleDescription(res508.getString("DE508_FILE_OVERWRITE_DESCRIPTION")+exportFileName);									
																							}	
																							fileExistDlg.show();
																							// JOptionPane.getValue returns the chosen option as
																							// an Integer, or a non-Integer value when the box is
																							// closed without a choice. That case is read as
																							// CLOSED_OPTION, which counts as No below.
																							selOption = (fileExistOp.getValue() instanceof Integer) ? ((Integer)fileExistOp.getValue()).intValue() : JOptionPane.CLOSED_OPTION;												
																					}
																				}
																				else
																				{
																					selOption = JOptionPane.showConfirmDialog(((JDialog)this.deFrame).getContentPane(), this.deFrame.getResBundle().getString("DE_FILE_OVERWRITE")+exportFileName,this.deFrame.getResBundle().getString("DE_FRAME_TITLE"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
																					}
																
																				// Only Yes deletes the existing file before the
																				// export writes a new one.
																				if ( selOption == JOptionPane.YES_OPTION )
																					{
																						// A file that cannot be deleted ends the attempt.
																						// After the message the stored name is cleared, the
																						// field shows just the directory, and the dialog
																						// stays open.
																						if(!fileObj.delete())
																							{
																									//ERROR MSG
																									if(res508!=null)
																									{
																										JOptionPane fileErrOp = new JOptionPane(this.deFrame.getResBundle().getString("DE_FILE_OVERWRITEERROR")+exportFileName, JOptionPane.INFORMATION_MESSAGE);
																										JDialog fileErrDlg = fileErrOp.createDialog(((JDialog)this.deFrame).getContentPane(), this.deFrame.getResBundle().getString("DE_FRAME_TITLE"));
																										
																										if ( fileErrDlg != null )
																										{
																												AccessibleContext contextObj = 	fileErrDlg.getAccessibleContext();
																												if(contextObj != null)
																												{
																													contextObj.setAccessibleName(res508.getString("DE508_FILE_CSVEXPORT_NAME"));
																													contextObj.setAccessibleDescription(res508.getString("DE508_FILE_OVERWRITEERROR_DESCRIPTION")+exportFileName);									
																												}	
																												fileErrDlg.show();
																										}
																									}
																									else
																									{
																									    JOptionPane.showMessageDialog(((JDialog)this.deFrame).getContentPane(), this.deFrame.getResBundle().getString("DE_FILE_OVERWRITEERROR")+exportFileName,this.deFrame.getResBundle().getString("DE_FRAME_TITLE") , JOptionPane.INFORMATION_MESSAGE);
																									}
						
																									this.resetCSVFileName();
																									this.txtfieldname.setText(exportFilePath);
																									this.txtfieldname.requestFocus();
																									return;
																							}
																					}
																				else
																					{
																						// No, or closing the prompt, keeps the existing
																						// file, clears the field and leaves the dialog open
																						// for another name.
																						this.resetCSVFileName();
																						this.txtfieldname.setText("");
																						this.txtfieldname.requestFocus();
																						return;
																					}
																					
																			}
												        	 	}
												        }
												        
												    // Reached with a name ending in csv and either no
												    // existing file or one just deleted. The dialog is
												    // then disposed whether or not invokeBackEnd started
												    // the export thread, which also ends the blocking
												    // show() of a modal dialog.
												    this.invokeBackEnd(exportFilePath,exportFileName);
												    this.dispose();
												}
											else
												{
													// An empty field at Export gets the same
													// missing-name message as an entry ending in the
													// separator.
													ResourceBundle res508=this.deFrame.get508ResBundle();
													if(res508!=null)
													{
														JOptionPane errCSVNameOp = new JOptionPane(this.deFrame.getResBundle().getString("DE_FILE_CSVNAMEERROR"), JOptionPane.INFORMATION_MESSAGE);
														JDialog errCSVNameDlg = errCSVNameOp.createDialog(((JDialog)this.deFrame).getContentPane(), this.deFrame.getResBundle().getString("DE_FILE_EXPORTIN"));
														
														if ( errCSVNameDlg != null )
														{
																AccessibleContext contextObj = 	errCSVNameDlg.getAccessibleContext();
																if(contextObj != null)
																{
																	contextObj.setAccessibleName(res508.getString("DE508_FILE_CSVNAMEERROR_NAME"));
																	contextObj.setAccessibleDescription(res508.getString("DE508_FILE_CSVNAMEERROR_DESCRIPTION"));									
																}	
																errCSVNameDlg.show();
														}			
													}
													else
													{
														JOptionPane.showMessageDialog(((JDialog)this.deFrame).getContentPane(), this.deFrame.getResBundle().getString("DE_FILE_CSVNAMEERROR"),this.deFrame.getResBundle().getString("DE_FILE_EXPORTIN") , JOptionPane.INFORMATION_MESSAGE);
													}
											
													this.txtfieldname.requestFocus();													
													return;
												}

										}
									// Cancel releases the wizard's database connection as the
									// window-closing handler does, then disposes the dialog
									// without exporting.
									if(e.getSource().equals(this.cancelbutton) )
									// cancel button action
										{
											Connection dbConn = this.deFrame.getDBConnection();

											if(dbConn!=null)
				                            {    
				                                    try{
				                                            if(!dbConn.isClosed())
				                                                    {
	 			                                            			System.out.println("DataExport : Closing DataExport's DB connection....");
				                                            			this.deFrame.getDEInventoryQuery().closeConnection();
	                                                    		}				                                      
				                                    }
				                                    catch(SQLException sqle)
				                                            {
				                                                    System.out.println("DataExport : "+ sqle + " State:"+sqle.getErrorCode());
				                                            }
				                            }

											this.dispose();
										}											
			}

		/**
		 * Returns false without exporting when either argument is null, or when the wizard's
		 * connection is closed or cannot be checked; in the latter case it first shows an error
		 * message. Otherwise it starts the export thread and returns true at once, so true means
		 * only that the export began, not that it finished or succeeded.
		 */
		public boolean invokeBackEnd(String exportFilePath, String exportFileName)
			{
				boolean started = true;

				if(exportFilePath==null || exportFileName==null){
					return false;
				}
				

				boolean isDBOpen = true;
				Connection dbConn = this.deFrame.getDBConnection();

				try
					{
						// A null connection makes isClosed throw NullPointerException, which the
						// general Exception catch turns into the same connection error as a closed
						// connection.
						if(dbConn.isClosed())
							isDBOpen = false;
					}
				catch(SQLException sqle)
					{
						isDBOpen = false;
						System.out.println("DataExport : "+ sqle + " State:"+sqle.getErrorCode());	
					}
				catch(Exception e)
					{
						isDBOpen = false;
						System.out.println("DataExport : Database Connection Error "+e);	
					}
					
				if(!isDBOpen)
					{
						ResourceBundle res508=this.deFrame.get508ResBundle();
						if(res508!=null)
						{
							JOptionPane errDBOp = new JOptionPane(this.deFrame.getResBundle().getString("DE_DATAEXPORT_CONNECTIONERROR"), JOptionPane.ERROR_MESSAGE);
							JDialog errDBDlg = errDBOp.createDialog(((JDialog)this.deFrame).getContentPane(), this.deFrame.getResBundle().getString("DE_FILE_EXPORTIN") + exportFileName);										
							
							
							
							if ( errDBDlg != null )
							{
									AccessibleContext contextObj = 	errDBDlg.getAccessibleContext();
									if(contextObj != null)
									{
										contextObj.setAccessibleName(res508.getString("DE508_DATAEXPORT_CONNECTIONERROR_NAME"));
										contextObj.setAccessibleDescription(res508.getString("DE508_DATAEXPORT_CONNECTIONERROR_DESCRIPTION"));									
									}	
									errDBDlg.show();
							}			
						}
						else
						{
							JOptionPane.showMessageDialog(((JDialog)this.deFrame).getContentPane(), this.deFrame.getResBundle().getString("DE_DATAEXPORT_CONNECTIONERROR"),this.deFrame.getResBundle().getString("DE_FILE_EXPORTIN") + exportFileName , JOptionPane.ERROR_MESSAGE);
							}
						return false;
					}					
				
				String title = this.deFrame.getResBundle().getString("DE_FILE_EXPORTIN") + exportFileName;
				// The full output path, for example "C:\Exp" plus separator plus "Data.csv",
				// becomes the status dialog's threadName. That value then names the worker thread
				// and is passed to the analyzing window.
				String csvFile = exportFilePath + this.deFrame.getDEPathSeparator() + exportFileName;
				// Modeless, so the worker can show it and still run. It copies the wizard's
				// connection settings, bundles and selections at this moment, and the worker reads
				// only this copy.
				final DataExportStatus statObj = new DataExportStatus(this, this.deFrame, title, false, csvFile);
				
				
				Runnable r = new DataExportCSVRunnable(this, exportFilePath,exportFileName,statObj);		
				
				// The runnable is also a WindowAdapter, so closing the status dialog from its
				// title bar runs its windowClosing and cancels the export.
				statObj.addWindowListener((WindowAdapter)r);
				
				Thread export = new Thread(r,statObj.threadName);

				if ( export != null)
					{									
						// myThread must be set before start(). run skips the export entirely when
						// it finds myThread null, and both cancel paths lock and notify this same
						// Thread object.
						statObj.myThread = export;
						export.start();
					}

				return started;
				
			}

		/**
		 * Body of the export thread. Besides running the export, it listens for the status dialog
		 * being closed, which it treats as a cancel.
		 */
		public static class DataExportCSVRunnable extends WindowAdapter implements Runnable
			{
				private final DataExportCSV outer;
				/**
				 * Only a filter setting equal to "on", ignoring case, turns filtering on for
				 * ExportData; any other value leaves it off.
				 */
				final private String DE_FILTER_ENABLE = "on";

	            String csvName;
	            String csvPath;
	            DataExportStatus csvStatus;

				DataExportCSVRunnable(DataExportCSV outer,String csvPath, String csvName,DataExportStatus csvStatus)
					{
						this.outer = outer;
	                    this.csvName = csvName;
	                    this.csvPath = csvPath;
	                    this.csvStatus = csvStatus;
					}
				
				/**
				 * Order of work: start the analyzing window, build ExportData, hide the analyzer,
				 * then wait for the controller or a cancel while holding the thread's monitor.
				 * After that it cleans up and reports the final state, and it ends by closing the
				 * connection and disposing the status dialog whatever happened.
				 */
				public void run()
					{
						DataExportAnalyzer analyzer = null;
						ExportData exportWS = null;

						try{							
	                            Thread runThread = this.csvStatus.myThread;
								
								if ( runThread != null )
									{
										
										StringBuffer csvPathSep = new StringBuffer(this.csvPath);
										csvPathSep.append(this.csvStatus.dePathSeparator);
										csvPathSep.append(this.csvName);

										Cursor waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
										Cursor defaultCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);

										boolean dbOper = true;
										boolean opFailure = false;

										ExportController exController = null;
										
										// The analyzing window runs on its own lower-priority
										// thread and stays up only while the ExportData
										// constructor runs; disposeAnalyzer is called right after
										// that constructor returns.
										analyzer = new DataExportAnalyzer(this.outer,this.csvStatus);
										
										if ( analyzer != null)
											{		
												analyzer.start();
											}
											
										boolean filter = false;
										
										if(this.csvStatus.deFilter.equalsIgnoreCase(DE_FILTER_ENABLE))
											{
												filter = true;	
											}
										Vector deTempSelAttrib = this.csvStatus.getSelAttrib();
	                                    // Qualifiers are folded into column labels before the
	                                    // attributes reach ExportData; see reconstructSelAttrib.
	                                    Vector deSelAttrib = this.csvStatus.reconstructSelAttrib(deTempSelAttrib);
	                                    
	                                    // The printed parameters leave out the password, which is
	                                    // passed only to the ExportData constructor.
	                                    System.out.println("DataExport parameters to ExportData "+this.csvStatus.dbVendor+","+this.csvStatus.dbAddress+","+this.csvStatus.dbPort+","+this.csvStatus.dbUser+","+
										this.csvStatus.dbSID+","+csvPathSep.toString());

	                                    // The output path built above goes to ExportData together
	                                    // with the status dialog's copies of the connection
	                                    // settings, the find criteria and sites, and the filter
	                                    // flag.
	                                    exportWS = new ExportData(this.csvStatus.dbVendor,this.csvStatus.dbAddress,this.csvStatus.dbPort,this.csvStatus.dbUser,this.csvStatus.dbPassword,this.csvStatus.dbSID,csvPathSep.toString(),deSelAttrib,this.csvStatus.getFindCriteria(),this.csvStatus.getFindSites(),filter);
										

										// disposeAnalyzer only sets a flag and hides the window;
										// the analyzer thread disposes it when its current sleep
										// ends, up to 5 seconds later.
										analyzer.disposeAnalyzer();

										exController = exportWS.getExportController();

										// If the controller is not running, the wait is skipped
										// and the code goes straight to cleanup and the state
										// check.
										if(exController.isRunning())
											{
												System.out.println("DataExport : Controller is running");																					
												
												// The controller is given this worker thread as the
												// object to wake, and the status dialog as its
												// callback; the dialog's workstationsExported
												// updates the count label.
												exController.setWaitThread(runThread);
	                                            exController.setCallBackReference(this.csvStatus);

	                                            boolean aznOper = false;

											// 	Fetch & Write records

	                                            this.csvStatus.show();

	                                            synchronized(runThread)
													{
														// The export threads start while this monitor is
														// held, so the controller's notify cannot come
														// before the wait below.
														exportWS.fetchAndWrite();

														// Waits on the worker thread's own monitor. Two
														// things wake it: the export controller, which was
														// handed this thread through setWaitThread, or the
														// status dialog's Cancel and windowClosing paths.
														// Those paths set the cancel flag under this same
														// lock before calling notify, so reading isCancelled
														// right after waking tells the two cases apart. A
														// cancel made before this point needs no wait.
														if(!this.csvStatus.isCancelled())
															runThread.wait();

	                                                    System.out.println("DataExport : Received notification");

	                                                    // The cancel flag, read under the lock, decides the
	                                                    // outcome: set means the user cancelled, and clear
	                                                    // means the controller's notify ended the wait.
	                                                    opFailure = this.csvStatus.isCancelled();

	                                                    if(opFailure) // if cancelled
															{
	                                                            System.out.println("Before cancel");

	                                                            // The controller is told to cancel, with the
	                                                            // localized cancelled text as its message.
	                                                            exController.cancel(this.csvStatus.res.getString("DE_DATAEXPORT_CANCELLED"));

	                                                            System.out.println("DataExport : Export cancelled "+this.csvName);                                        
	                                                    	}
													else
														{

	                                                            // A normal finish only hides the status dialog here;
	                                                            // it is disposed at the end of run.
	                                                            this.csvStatus.setVisible(false);															
	                                                    	}
													}
											}
										// Cleanup is attempted after the wait, or after a skipped
										// wait, and a DBExportException from it is dropped.
										try{
												exportWS.cleanUp();
											}
										catch(DBExportException dbce)
											{
											}
										// Clearing the reference keeps the cleanup after the catch
										// blocks from calling cleanUp a second time.
										exportWS = null;

										// The controller's final state picks the report. States 0
										// and 1 show the export error unless the user cancelled,
										// and state 2 with no exported workstations shows the
										// empty-result message. Other states, or a non-zero count,
										// show nothing beyond the log line.
										int exState = exController.getState();

										if((exState == 1) || (exState == 0))
	                                        {
	                                            if(!opFailure)	
													{
			                                            ResourceBundle res508=this.csvStatus.res508;
														if(res508!=null)
														{
															JOptionPane cancelOp = new JOptionPane(this.csvStatus.res.getString("DE_DATAEXPORT_ERROR"), JOptionPane.ERROR_MESSAGE);
															// Messages from this thread are parented to the
															// shell frame reached through the status dialog's
															// own copy of the shell.
															JDialog cancelDlg = cancelOp.createDialog(this.csvStatus.snapinShell.getShellFrame().getContentPane(), this.csvStatus.res.getString("DE_FILE_EXPORTIN") + this.csvName);
															
															
			                                                if ( cancelDlg != null )
															{
																	AccessibleContext contextObj = 	cancelDlg.getAccessibleContext();
																	if(contextObj != null)
																	{
																		contextObj.setAccessibleName(res508.getString("DE508_DATAEXPORT_ERROR_NAME"));
																		contextObj.setAccessibleDescription(res508.getString("DE508_DATAEXPORT_ERROR_DESCRIPTION"));									
																	}	
																	cancelDlg.show();
															}			
														}
														else
														{
															JOptionPane.showMessageDialog(this.csvStatus.snapinShell.getShellFrame().getContentPane(), this.csvStatus.res.getString("DE_DATAEXPORT_ERROR"),this.csvStatus.res.getString("DE_FILE_EXPORTIN") + this.csvName , JOptionPane.ERROR_MESSAGE);
														}	
														
													}
											}
										else if (exState == 2)
											{
												int wsExported = exController.getWorkstationsExported();
												if(wsExported == 0)
													{
														ResourceBundle res508=this.csvStatus.res508;
														if(res508!=null)
														{
															JOptionPane doneOp = new JOptionPane(this.csvStatus.res.getString("DE_DATAEXPORT_RESULTSETEMPTY"), JOptionPane.INFORMATION_MESSAGE);
															JDialog doneDlg = doneOp.createDialog(this.csvStatus.snapinShell.getShellFrame().getContentPane(), this.csvStatus.res.getString("DE_FILE_EXPORTIN") + this.csvName);
															
															
															if ( doneDlg != null)
															{
																AccessibleContext contextObj = 	doneDlg.getAccessibleContext();
																if(contextObj != null)
																{
																	contextObj.setAccessibleName(res508.getString("DE508_DATAEXPORT_RESULTSETEMPTY_NAME"));
																	contextObj.setAccessibleDescription(res508.getString("DE508_DATAEXPORT_RESULTSETEMPTY_DESCRIPTION"));									
																}	
			                                                    doneDlg.show();
															}
														}
														else
														{
															JOptionPane.showMessageDialog(this.csvStatus.snapinShell.getShellFrame().getContentPane(), this.csvStatus.res.getString("DE_DATAEXPORT_RESULTSETEMPTY"),this.csvStatus.res.getString("DE_FILE_EXPORTIN") + this.csvName , JOptionPane.INFORMATION_MESSAGE);
															
														}	
														
													}
												
											}

										
										
		                                System.out.println("DataExport : Export status - "+ exController.getExportMessage()); 


	                            	}
							}
					catch(InterruptedException e)
						{
							// An interruption while waiting ends the export without a cancel call
							// to the controller. The analyzer and status windows are hidden, and
							// the shared cleanup after the catches still runs.
							if( analyzer != null)
								{
									analyzer.disposeAnalyzer();
									analyzer = null;
								}

	                        this.csvStatus.setVisible(false);
	                        System.out.println("DataExport : InterruptedException "+e);

						}
	                catch(java.lang.IllegalMonitorStateException e)
	                	{
	                		// Handled like an interruption: the windows are hidden, the exception
	                		// is printed, and the shared cleanup follows.
	                		if( analyzer != null)
								{
									analyzer.disposeAnalyzer();
									analyzer = null;
								}
	                        this.csvStatus.setVisible(false);
	                        System.out.println("DataExport : IllegalMonitorStateException "+e);
	                    }
	                catch(Exception e)
	                	{
							// Any other exception gets the same window handling, plus a stack
							// trace and the export error message.
							if( analyzer != null)
								{
									analyzer.disposeAnalyzer();
									analyzer = null;
								}
	                        this.csvStatus.setVisible(false);
	                        System.out.println("DataExport : Exception "+e);
	                        e.printStackTrace();
	                        JOptionPane.showMessageDialog(this.csvStatus.snapinShell.getShellFrame().getContentPane(), this.csvStatus.res.getString("DE_DATAEXPORT_ERROR"),this.csvStatus.res.getString("DE_FILE_EXPORTIN") + this.csvName , JOptionPane.ERROR_MESSAGE);
	            		}

					// An export left by an exception still closes its connections and file.
					if(exportWS != null)
						{
							try{
									exportWS.cleanUp();
								}
							catch(DBExportException dbce)
								{
								}
						}

					// Closes the connection of the inventory query the status dialog took from the
					// wizard, if it is still open, after success, cancel or a caught exception
					// alike.
					Connection dbConn = this.csvStatus.getDBConnection();
					if ( dbConn != null)
						{
							try{
								if(!dbConn.isClosed())
	                    			{
	                    				System.out.println("DataExport : Closing DataExport's DB connection....");
	                    				this.csvStatus.getDEInventoryQuery().closeConnection();
	                    			}
	                    		}
							catch(SQLException sqle)
								{
									System.out.println("DataExport : "+ sqle + " State:"+sqle.getErrorCode());
								}
						}
						
	             	// The status dialog is disposed last, after the connection is closed.
	             	this.csvStatus.dispose();
				}

	            /**
	             * Closing the status dialog cancels at once, without the confirmation the Cancel
	             * button asks for. The flag is set and the worker notified while holding the
	             * worker thread's monitor, which is the order the wait in run depends on.
	             */
	            public void windowClosing(WindowEvent e)
	                {
						Thread runTh = this.csvStatus.myThread;
						if(runTh != null)
	                    	{
	                       	 	synchronized(runTh)
									{
										csvStatus.setCancelled();
	                        			runTh.notify();
									}
	                    	}
	                }
			}


		/**
		 * Shows the analyzing window from a separate thread at priority NORM_PRIORITY - 1, which
		 * is 4, and keeps it in front until disposeAnalyzer is called. It builds the JFrame
		 * variant when the res508 bundle is present and the undecorated Window variant otherwise.
		 */
		public static class DataExportAnalyzer extends Thread
			{
				private final DataExportCSV outer;

				private DataExportAnalyzerWindow deAnalWindow;
				private DataExportAnalyzerIntFrame deAnalIntFrame;	
				/**
				 * Set by disposeAnalyzer on the export thread and polled by run after each
				 * 5-second sleep.
				 */
				private boolean disposeFlag = false;
				private ResourceBundle res508 = null;

				DataExportAnalyzer(DataExportCSV outer,DataExportStatus caller)	
					{
						this.outer = outer;
						res508 = caller.res508;
						
						if(res508 != null)
							{
								deAnalIntFrame = new DataExportAnalyzerIntFrame(outer,caller.threadName,caller);
							}
						else
							{
								deAnalWindow = new DataExportAnalyzerWindow(outer,caller.threadName,caller);
							}
						
						this.setPriority(Thread.NORM_PRIORITY-1);
					}

				/**
				 * Hides the window at once; disposal is left to run, which sees the flag after its
				 * sleep.
				 */
				public void disposeAnalyzer()
					{
						this.disposeFlag = true;

						if(res508 != null && deAnalIntFrame != null)
							deAnalIntFrame.setVisible(false);
						else
							deAnalWindow.setVisible(false);
					}

				public void run()
					{
						if(res508 != null && deAnalIntFrame != null)
							deAnalIntFrame.show();						
						else
							deAnalWindow.show();																	

						// Raises the window again every 5 seconds so it stays above other windows
						// while the export is prepared. An interrupt during the sleep ends the
						// loop early and still disposes the window.
						while(this.disposeFlag == false)
							{
								if(res508 != null && deAnalIntFrame != null)				
									deAnalIntFrame.toFront();
								else
									deAnalWindow.toFront();
								
								try
									{
										Thread.sleep(5000);
									}
								catch (InterruptedException e)
									{
										break;
									}
							}

						if(res508 != null && deAnalIntFrame != null)				
							deAnalIntFrame.dispose();
						else
							deAnalWindow.dispose();		
					}
			}			

		/**
		 * Titled frame variant of the analyzing window, with accessible names. Its super call
		 * reads parentObj.res508 directly, so it needs a non-null res508 bundle, which is the only
		 * case in which DataExportAnalyzer creates it.
		 */
		public static class DataExportAnalyzerIntFrame extends JFrame					
			{
				private final DataExportCSV outer;
				private String deName;
				private JLabel progress;
				
				DataExportAnalyzerIntFrame(DataExportCSV outer,String deName,DataExportStatus parentObj)
					{
						super(parentObj.res508.getString("DE508_DATAEXPORT_ANALYZINGTEXT_NAME"));
						this.outer = outer;
						this.deName = deName;
						
						ResourceBundle res508=parentObj.res508;
						if(res508!=null)
						{
							AccessibleContext contextObj = 	getAccessibleContext();
							if(contextObj != null)
							{
								contextObj.setAccessibleName(res508.getString("DE508_DATAEXPORT_ANALYZINGTEXT_NAME"));
								contextObj.setAccessibleDescription(res508.getString("DE508_DATAEXPORT_ANALYZING_DESCRIPTION"));									
							}	
						}
						
						JPanel mainPanel = new JPanel();
						mainPanel.setLayout(new BorderLayout(5,5));
						
						if(res508!=null)
						{
							AccessibleContext contextObj = 	mainPanel.getAccessibleContext();
							if(contextObj != null)
							{
								contextObj.setAccessibleName(res508.getString("DE508_DATAEXPORT_ANALYZINGTEXT_NAME"));
								contextObj.setAccessibleDescription(res508.getString("DE508_DATAEXPORT_ANALYZING_DESCRIPTION"));									
							}	
						}
						
						mainPanel.setBorder(new LineBorder(Color.black,2));
						if(parentObj.analyzingImage != null)
							{
								this.progress = new JLabel(parentObj.analyzingImage);
								if(res508!=null)
								{
									AccessibleContext contextObj = 	this.progress.getAccessibleContext();
									if(contextObj != null)
									{
										contextObj.setAccessibleName(res508.getString("DE508_DATAEXPORT_ANALYZINGIMAGE_NAME"));
										contextObj.setAccessibleDescription(res508.getString("DE508_DATAEXPORT_ANALYZING_DESCRIPTION"));									
									}	
								}
								mainPanel.add(this.progress,BorderLayout.WEST);
							}

						JLabel msg = new JLabel(parentObj.res.getString("DE_DATAEXPORT_ANALYZING"));
						if(res508!=null)
						{
							AccessibleContext contextObj = 	msg.getAccessibleContext();
							if(contextObj != null)
							{
								contextObj.setAccessibleName(res508.getString("DE508_DATAEXPORT_ANALYZINGTEXT_NAME"));
								contextObj.setAccessibleDescription(res508.getString("DE508_DATAEXPORT_ANALYZING_DESCRIPTION"));									
							}	
						}
						mainPanel.add(msg,BorderLayout.CENTER);
						
						Toolkit tk = Toolkit.getDefaultToolkit();
						FontMetrics fm = tk.getFontMetrics(msg.getFont());
						int panelWidth = 0; 
						String deleteStr = parentObj.res.getString("DE_DATAEXPORT_ANALYZING");
						// Width is the message width plus 55 pixels, with a minimum of 210. A
						// 120-pixel message gives 175, which is raised to 210, and this frame is
						// then 235 by 90.
						panelWidth = fm.stringWidth(deleteStr)+55;						

						this.getContentPane().add(mainPanel,BorderLayout.CENTER);
						
						if(panelWidth < 210)
							panelWidth = 210;
						
						if(res508!=null )
							this.setSize(panelWidth+25,90);
						else
							this.setSize(panelWidth,65);

 						
						// Places the top-left corner at the shell frame's location plus half its
						// content pane size, less 95 across and 15 down: a frame at (100, 50) with
						// an 800 by 600 content pane puts it at (405, 335). getLocation returns a
						// new Point, so changing it does not move the shell frame.
						Point currLoc = parentObj.snapinShell.getShellFrame().getLocation();
						Dimension mainSize = parentObj.snapinShell.getShellFrame().getContentPane().getSize();
						int xs = ((mainSize.width/2) - 95);
						int ys = ((mainSize.height/2) - 15);
						currLoc.x = currLoc.x + xs;
						currLoc.y = currLoc.y + ys;
						this.setLocation(currLoc);
						
						this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
						
						// The user cannot close this frame; it goes away only through
						// disposeAnalyzer and the analyzer thread.
						this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
						
						this.setResizable(false);
					}
			}
					
		/**
		 * Undecorated variant of the analyzing window, used when there is no res508 bundle. It has
		 * no title bar, so only the analyzer thread removes it.
		 */
		public static class DataExportAnalyzerWindow extends Window						
			{
				private final DataExportCSV outer;
				private String deName;
				private JLabel progress;
				
				DataExportAnalyzerWindow(DataExportCSV outer,String deName,DataExportStatus parentObj)
					{
						super(parentObj.snapinShell.getShellFrame());
						this.outer = outer;
						this.deName = deName;
						
						JPanel mainPanel = new JPanel();
						mainPanel.setLayout(new BorderLayout(5,5));
						
						ResourceBundle res508=parentObj.res508;
						if(res508!=null)
						{
							AccessibleContext contextObj = 	mainPanel.getAccessibleContext();
							if(contextObj != null)
							{
								contextObj.setAccessibleName(res508.getString("DE508_DATAEXPORT_ANALYZINGTEXT_NAME"));
								contextObj.setAccessibleDescription(res508.getString("DE508_DATAEXPORT_ANALYZING_DESCRIPTION"));									
							}	
						}						
						mainPanel.setBorder(new LineBorder(Color.black,2));
						if(parentObj.analyzingImage != null)
							{
								this.progress = new JLabel(parentObj.analyzingImage);
								if(res508!=null)
								{
									AccessibleContext contextObj = 	this.progress.getAccessibleContext();
									if(contextObj != null)
									{
										contextObj.setAccessibleName(res508.getString("DE508_DATAEXPORT_ANALYZINGIMAGE_NAME"));
										contextObj.setAccessibleDescription(res508.getString("DE508_DATAEXPORT_ANALYZING_DESCRIPTION"));									
									}	
								}
								mainPanel.add(this.progress,BorderLayout.WEST);
							}

						JLabel msg = new JLabel(parentObj.res.getString("DE_DATAEXPORT_ANALYZING"));
						if(res508!=null)
						{
							AccessibleContext contextObj = 	msg.getAccessibleContext();
							if(contextObj != null)
							{
								contextObj.setAccessibleName(res508.getString("DE508_DATAEXPORT_ANALYZINGTEXT_NAME"));
								contextObj.setAccessibleDescription(res508.getString("DE508_DATAEXPORT_ANALYZING_DESCRIPTION"));									
							}	
						}						
						mainPanel.add(msg,BorderLayout.CENTER);
						
						Toolkit tk = Toolkit.getDefaultToolkit();
						FontMetrics fm = tk.getFontMetrics(msg.getFont());
						int panelWidth = 0; 
						String deleteStr = parentObj.res.getString("DE_DATAEXPORT_ANALYZING");
						panelWidth = fm.stringWidth(deleteStr)+55;						

						this.add(mainPanel,BorderLayout.CENTER);
						
						if(panelWidth < 210)
							panelWidth = 210;
						
						// Without res508 this window is 65 pixels high at the computed width, for
						// example 210 by 65 for a short message.
						if ( res508 != null)
							this.setSize(panelWidth+25,90);
						else
							this.setSize(panelWidth,65);

 						
						// Placed by the same centring rule as the frame variant.
						Point currLoc = parentObj.snapinShell.getShellFrame().getLocation();
						Dimension mainSize = parentObj.snapinShell.getShellFrame().getContentPane().getSize();
						int xs = ((mainSize.width/2) - 95);
						int ys = ((mainSize.height/2) - 15);
						currLoc.x = currLoc.x + xs;
						currLoc.y = currLoc.y + ys;
						this.setLocation(currLoc);
						
						this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					}

				protected void windowInit() {}
			}
			

		/**
		 * Modeless progress dialog with a Cancel button, and the worker's source of settings. It
		 * copies from the wizard the connection details, bundles, separator, image, selected
		 * attributes, criteria and sites. It also receives progress counts as the export's
		 * callback listener, and holds myThread and the cancel flag that tie the worker to both
		 * cancel paths.
		 */
		public static class DataExportStatus extends JDialog implements ActionListener, WorkStationCallBackListener
			{
				private final DataExportCSV outer;

	            /**
	             * Cancel flag. The Cancel button and windowClosing set it while holding myThread's
	             * monitor, and the worker reads it under the same monitor. A cancel therefore
	             * either comes before the worker's check and skips the wait, or wakes the waiting
	             * worker.
	             */
	            private boolean bCancel;
	            private String statusTitle;
	            private JLabel msg;
	            private KyotoInventoryQuery deInventoryQuery;
	            private Vector selAttrib;

				private Vector findSites;
				private String findCriteria;

	            public String dbVendor;
	            public String dbPort;
	            public String dbAddress;
	            public String dbSID;
	            public String dbUser;
	            public String dbPassword;
	            public String deFilter;
				/**
				 * Receives the full output file path from invokeBackEnd and names the worker
				 * thread.
				 */
				public String threadName;


	            public Shell snapinShell;

	            public ResourceBundle res;
	            public String dePathSeparator;
	            public ImageIcon analyzingImage;

	            /**
	             * Worker thread, set by invokeBackEnd before the thread starts; it is also the
	             * monitor used for the wait and for both cancel notifications.
	             */
	            public Thread myThread;                
	            public ResourceBundle res508;

				DataExportStatus(DataExportCSV outer, DataExportWizard caller, String title, boolean isModal, String threadName)
					{
						super(caller.getDEShell().getShellFrame(), title, isModal);
						this.outer = outer;

	                    this.bCancel = false;

	                    this.deInventoryQuery = null;
	                    
	                    
	                    this.dbAddress = null;
						this.dbSID = null;
						this.dbUser = null;
						this.dbPassword = null;

	                    this.res = null;
	                    this.dePathSeparator = null;                    
	                    this.analyzingImage = null;
	                    this.myThread = null;
	                    this.res508 = null;
	                    
						this.snapinShell = caller.getDEShell();

	                    this.res = caller.getResBundle();
	                    this.res508 = caller.get508ResBundle();
	                    this.dePathSeparator = caller.getDEPathSeparator();                                        
	                    this.analyzingImage = caller.analyzingImage;
	                    
						Font statusFont = caller.getDEShell().getShellFrame().getFont();

	                    this.deInventoryQuery = caller.getDEInventoryQuery();
	                    this.selAttrib = caller.getSelAttrib();

						this.findSites = caller.getFindSites();				
						this.findCriteria = caller.getFindCriteria();

	                    this.dbVendor = caller.getDBVendor();
	                    this.dbPort = caller.getDBPort();
	                    this.dbAddress = caller.getDBAddress();
	                    this.dbSID = caller.getDBSID();
	                    this.dbUser = caller.getDBUser();
	                    this.dbPassword = caller.getDBPassword();
	                    this.deFilter = caller.getFilter();
						this.threadName = threadName;

	                    this.statusTitle  = title;
						
						JPanel statusPanel = new JPanel();
						statusPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
						statusPanel.setBorder(new EmptyBorder(5,5,0,5));

						
						// Starts with the bundle's active text; workstationsExported replaces it
						// with the running count.
						this.msg = new JLabel(this.res.getString("DE_DATAEXPORT_ACTIVE"));
						if(this.res508!=null)
						{
							AccessibleContext contextObj = 	msg.getAccessibleContext();
							if(contextObj != null)
							{
								contextObj.setAccessibleName(this.res508.getString("DE508_DATAEXPORT_ACTIVE_NAME"));
								contextObj.setAccessibleDescription(this.res508.getString("DE508_DATAEXPORT_ACTIVE_DESCRIPTION"));									
							}	
						}
						this.msg.setFont(statusFont);
						statusPanel.add(this.msg);

						getContentPane().add(statusPanel, BorderLayout.CENTER);

						JPanel statusBtnPanel = new JPanel();
						statusBtnPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
						statusBtnPanel.setBorder(new EmptyBorder(5,5,5,5));

						JButton statusCancelBtn = new JButton(this.res.getString("DE_DATAEXPORT_CANCEL"));
						if(this.res508!=null)
						{
							AccessibleContext contextObj = 	statusCancelBtn.getAccessibleContext();
							if(contextObj != null)
							{
								contextObj.setAccessibleName(this.res508.getString("DE508_DATAEXPORT_CANCEL_NAME"));
								contextObj.setAccessibleDescription(this.res508.getString("DE508_DATAEXPORT_CANCEL_DESCRIPTION"));									
							}	
						}
						statusCancelBtn.addActionListener(this);
						statusCancelBtn.setFont(statusFont);
						statusBtnPanel.add(statusCancelBtn);

						getContentPane().add(statusBtnPanel, BorderLayout.SOUTH);

						// 275 by 130 with the res508 bundle, 250 by 105 without.
						if ( this.res508 != null )
							this.setSize(275,130);
						else
							this.setSize(250,105);
						this.setLocationRelativeTo(this.snapinShell.getShellFrame());
					}

	            public String getFindCriteria()
		            {
	            		return this.findCriteria;
	            	}

	            public Vector getFindSites()
	            	{
	            		return this.findSites;
	            	}

	            public Vector getSelAttrib()
	            	{
	                    return this.selAttrib;
	            	}
	            
	            public  boolean isCancelled()
		            {
	                    return this.bCancel;					    
		            }
	            
	            public void setCancelled()
		            {
	                    this.bCancel = true;					    
		            }
				public void actionPerformed(ActionEvent e)
					{						
						// The button was made with the localized cancel text and no explicit
						// command, so its action command is that text and this comparison matches
						// it.
						if(e.getActionCommand().equals(this.res.getString("DE_DATAEXPORT_CANCEL")))
							{
								int selOption = 0;
								//showmessage box for confirmation
								if(this.res508!=null)
								{
									JOptionPane cancelOp = new JOptionPane(this.res.getString("DE_DATAEXPORT_QUERYCANCEL"), JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
									JDialog cancelDlg = cancelOp.createDialog(this.snapinShell.getShellFrame().getContentPane(), this.statusTitle);

									if ( cancelDlg != null )
									{
											AccessibleContext contextObj = 	cancelDlg.getAccessibleContext();
											if(contextObj != null)
											{
												contextObj.setAccessibleName(this.res508.getString("DE508_DATAEXPORT_QUERYCANCEL_NAME"));
												contextObj.setAccessibleDescription(this.res508.getString("DE508_DATAEXPORT_QUERYCANCEL_DESCRIPTION"));									
											}	
											cancelDlg.show();
											// A confirmation closed without a choice reads as
											// CLOSED_OPTION.
											selOption = (cancelOp.getValue() instanceof Integer) ? ((Integer)cancelOp.getValue()).intValue() : JOptionPane.CLOSED_OPTION;												
									}
								}
								else
								{
									selOption = JOptionPane.showConfirmDialog(this.snapinShell.getShellFrame().getContentPane(), this.res.getString("DE_DATAEXPORT_QUERYCANCEL"),this.statusTitle, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
									}
									
								// Anything but No cancels, including closing the confirmation.
								// This is the reverse of the overwrite prompts, where only Yes
								// goes ahead.
								if ( selOption != JOptionPane.NO_OPTION )
									{
										// The dialog is hidden before the worker is woken; the
										// worker then calls the controller's cancel and disposes
										// the dialog.
										this.setVisible(false);                                     

	                                    Thread cancelThread = this.myThread;
										if ( cancelThread != null )
											{
	                                            synchronized(cancelThread)
													{
	                                                    this.bCancel = true;
	                                                    cancelThread.notify();
													}
	                                    	}
									}
								else
									{
										// Choosing No keeps the export running and returns focus
										// to this dialog.
										this.requestFocus();
									}
							}
					}
	            
	            /**
	             * Progress callback: a count of 25 sets the label to "25" followed by the bundle's
	             * callback text, and the accessible description gets the same number.
	             */
	            public void workstationsExported(int ws)
	                {
	                    this.msg.setText(Integer.toString(ws)+this.res.getString("DE_DATAEXPORT_CALLBACK"));
	                    if(this.res508!=null)
						{
							AccessibleContext contextObj = msg.getAccessibleContext();
							if(contextObj != null)
							{
								contextObj.setAccessibleName(this.res508.getString("DE508_DATAEXPORT_ACTIVE_NAME"));
								contextObj.setAccessibleDescription(Integer.toString(ws)+this.res508.getString("DE508_DATAEXPORT_CALLBACK_DESCRIPTION"));									
							}	
						}										                    
	                }
	                
	            public KyotoInventoryQuery getDEInventoryQuery()
		        	{
		        		return this.deInventoryQuery;
		        	}
	            
	            /**
	             * Returns null when there is no inventory query, or when returnConnection throws
	             * SQLException, which is printed.
	             */
	            public Connection getDBConnection()
		        	{
		        		Connection dbConn=null;
		        		try{
		        			if(this.deInventoryQuery != null)
		        			{
		        				dbConn = this.deInventoryQuery.returnConnection();
		        			}	
		        		}
		        		catch(SQLException sqle)
		        		{
		        			System.out.println("DataExport : "+ sqle + " State:"+sqle.getErrorCode());
		        		}
		        		return dbConn;
		        	}

	            /**
	             * Each row is a Vector holding id, label and qualifier. A non-empty qualifier
	             * gives a new two-element row with the qualifier in brackets, so id "12", label
	             * "Memory" and qualifier "MB" become "12" and "Memory(MB)". An empty qualifier
	             * keeps the original row as it is. A row with fewer than three elements stops the
	             * loop, and the rows built so far are returned.
	             */
	            public Vector reconstructSelAttrib(Vector curSelAttrib)
	                {
	                    Vector reSelAttrib = new Vector();
	                    int arrSize = curSelAttrib.size();

	                    Vector rowAttrb = null;
	                    String attrbId = null;
	                    String attrbLab = null;
	                    String attrbQual = null;
	                    String newLabel = null;

	                    for(int i= 0;i<arrSize;i++)
	                        {
	                            try
	                                {
	                                    rowAttrb = (Vector)curSelAttrib.elementAt(i);
	                                    attrbId = (String)rowAttrb.elementAt(0);
	                                    attrbLab = (String)rowAttrb.elementAt(1);
	                                    attrbQual = (String)rowAttrb.elementAt(2);

	                                    // A null qualifier throws NullPointerException here. This
	                                    // loop does not catch it, and the worker's general catch
	                                    // reports it as an export error.
	                                    if(attrbQual.length() > 0)
	                                        {
	                                            newLabel = attrbLab.concat("(").concat(attrbQual).concat(")");
	                                            rowAttrb = new Vector();
	                                            rowAttrb.addElement(attrbId);
	                                            rowAttrb.addElement(newLabel);
	                                        }
	                                    reSelAttrib.addElement(rowAttrb);
	                                }			                            
	                            catch(ArrayIndexOutOfBoundsException arrExp)
	                                {
	                                    System.out.println("DataExport : Error reconstructing Selected Attributes "+ arrExp);
	                                    break;
	                                }
	                        }
	                    return reSelAttrib;
	                }
			}
	
		/**
		 * Runs the save chooser for the Browse branch. It opens at fileDir, preselects fileDir
		 * plus separator plus fileName when a name is given, and on approval appends the csv
		 * extension if needed, checks the name and handles an existing file. It returns one of the
		 * DE_CSVCHOOSER codes; csvFilePath is set on TRUE and ERROR, csvFileName only on TRUE.
		 */
		public int getCSVFileName(String fileName, String fileDir)
			{
				int retValue = this.DE_CSVCHOOSER_FALSE;

				JFileChooser dataexportfilechooser;

				File fObj = null;
				File selFile = null;

				fObj = new File(fileDir);

				if(fObj == null)
					{
						dataexportfilechooser = new JFileChooser();
					}
				else
					{
						dataexportfilechooser = new JFileChooser(fObj);
					}

				// The filter only narrows what the chooser lists; a name typed into the chooser is
				// checked separately below.
				dataexportfilechooser.setFileFilter(new DataExportCSVFilter(this));

				if(fileName.length() > 0)
					{
						StringBuffer fName = new StringBuffer(fileDir);
						fName.append(this.deFrame.getDEPathSeparator());
						fName.append(fileName);

						fObj = new File(fName.toString());
						dataexportfilechooser.setSelectedFile(fObj);
						fObj = null;
					}

				// showSaveDialog returns APPROVE_OPTION, CANCEL_OPTION (also when the chooser
				// window is closed) or ERROR_OPTION. ERROR_OPTION leaves the FALSE code in place.
				int selOption = dataexportfilechooser.showSaveDialog(((JDialog)this.deFrame).getContentPane());

				if(selOption == JFileChooser.APPROVE_OPTION)
					{
						selFile = dataexportfilechooser.getSelectedFile();
						if(selFile!=null)
							{
	                                                        // The extension rule is applied to the whole path,
	                                                        // so a dot in a directory name counts too. For
	                                                        // "C:\v1.2\report" the last dot is in "v1.2", its
	                                                        // text after the dot "2\report" is not csv, and
	                                                        // ".csv" is appended to give "C:\v1.2\report.csv".
	                                                        String localName = getValidCSVName(selFile.getPath());
	                                                        if(!localName.equalsIgnoreCase(selFile.getPath()))
	                                                                {
	                                                                	System.out.println("DataExport: changed CSV name to "+localName);
	                                                                        // The chooser's selection is replaced and read back,
	                                                                        // so the rest of this method works on the file with
	                                                                        // the extension added.
	                                                                        dataexportfilechooser.setSelectedFile(new File(localName));
	                                                                        selFile = dataexportfilechooser.getSelectedFile();
	                                                                }
								
							 	// Only the file name part is checked here, unlike the whole-path
							 	// rewrite above.
							 	if(!this.isValidCSVName(selFile.getName()))
						 		{
						 			ResourceBundle res508=this.deFrame.get508ResBundle();
									if(res508!=null)
									{
										JOptionPane errCSVNameOp = new JOptionPane(this.deFrame.getResBundle().getString("DE_FILE_CSVEXTERROR"), JOptionPane.INFORMATION_MESSAGE);
										JDialog errCSVNameDlg = errCSVNameOp.createDialog(((JDialog)this.deFrame).getContentPane(), this.deFrame.getResBundle().getString("DE_FILE_EXPORTIN") + selFile.getName());
										
										
										if ( errCSVNameDlg != null )
											{
													AccessibleContext contextObj = 	errCSVNameDlg.getAccessibleContext();
													if(contextObj != null)
													{
														contextObj.setAccessibleName(res508.getString("DE508_FILE_CSVEXTERROR_NAME"));
														contextObj.setAccessibleDescription(res508.getString("DE508_FILE_CSVEXTERROR_DESCRIPTION"));									
													}	
													errCSVNameDlg.show();
											}			
									}
									else
										{
											JOptionPane.showMessageDialog(((JDialog)this.deFrame).getContentPane(), this.deFrame.getResBundle().getString("DE_FILE_CSVEXTERROR"),this.deFrame.getResBundle().getString("DE_FILE_EXPORTIN") + selFile.getName() , JOptionPane.INFORMATION_MESSAGE);                              
										}

									// On a refused name, the directory part of the selection is
									// stored so the caller can show it with a trailing separator.
									// A path with no separator, or with its only separator at
									// index 0, is stored whole.
									retValue = this.DE_CSVCHOOSER_ERROR;
									String filePath = selFile.getPath();
									int pathSepIdx = filePath.lastIndexOf(this.deFrame.getDEPathSeparator());
									if(pathSepIdx > 0)
										{
											filePath = filePath.substring(0, pathSepIdx);
										}									
									this.setCSVFilePath(filePath);
									return retValue;
						 		}
	                                                        
								// On Yes, an existing file is deleted here, before Export is
								// pressed, so the Export branch normally finds no file and does
								// not ask again.
								if(selFile.exists())
									{
										int selOption1 = 0;
										ResourceBundle res508=this.deFrame.get508ResBundle();
										if(res508!=null)
										{															
											JOptionPane fileExistOp = new JOptionPane(this.deFrame.getResBundle().getString("DE_FILE_OVERWRITE")+selFile.getName(), JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
											JDialog fileExistDlg = fileExistOp.createDialog(((JDialog)this.deFrame).getContentPane(), this.deFrame.getResBundle().getString("DE_FRAME_TITLE"));

											if ( fileExistDlg != null )
												{
														AccessibleContext contextObj = 	fileExistDlg.getAccessibleContext();
														if(contextObj != null)
														{
															contextObj.setAccessibleName(res508.getString("DE508_FILE_CSVEXPORT_NAME"));
															contextObj.setAccessibleDescription(res508.getString("DE508_FILE_OVERWRITE_DESCRIPTION")+selFile.getName());									
														}	
														fileExistDlg.show();
														selOption1 = (fileExistOp.getValue() instanceof Integer) ? ((Integer)fileExistOp.getValue()).intValue() : JOptionPane.CLOSED_OPTION;												
												}
										}
										else
										{
											selOption1 = JOptionPane.showConfirmDialog(((JDialog)this.deFrame).getContentPane(), this.deFrame.getResBundle().getString("DE_FILE_OVERWRITE")+selFile.getName(),this.deFrame.getResBundle().getString("DE_FRAME_TITLE"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
											}

										// Any answer but Yes returns FALSE, and the caller then
										// clears the field. Only Yes goes on to delete the
										// existing file.
										if (selOption1  != JOptionPane.YES_OPTION )
											{
												return this.DE_CSVCHOOSER_FALSE;
											}
										// Try deleting the old File
										else if(!selFile.delete())
											{
												//ERROR MSG
												ResourceBundle res508p=this.deFrame.get508ResBundle();
												if(res508p!=null)
												{
													JOptionPane fileErrOp = new JOptionPane(this.deFrame.getResBundle().getString("DE_FILE_OVERWRITEERROR")+selFile.getName(), JOptionPane.INFORMATION_MESSAGE);
													JDialog fileErrDlg = fileErrOp.createDialog(((JDialog)this.deFrame).getContentPane(), this.deFrame.getResBundle().getString("DE_FRAME_TITLE"));
													
													if ( fileErrDlg != null )
													{
															AccessibleContext contextObj = 	fileErrDlg.getAccessibleContext();
															if(contextObj != null)
															{
																contextObj.setAccessibleName(res508p.getString("DE508_FILE_CSVEXPORT_NAME"));
																contextObj.setAccessibleDescription(res508p.getString("DE508_FILE_OVERWRITEERROR_DESCRIPTION")+selFile.getName());									
															}	
															fileErrDlg.show();
													}
												}
												else
												{
											        JOptionPane.showMessageDialog(((JDialog)this.deFrame).getContentPane(), this.deFrame.getResBundle().getString("DE_FILE_OVERWRITEERROR")+selFile.getName(),this.deFrame.getResBundle().getString("DE_FRAME_TITLE") , JOptionPane.INFORMATION_MESSAGE);              											
												        }
				
												// A file that cannot be deleted is handled like a
												// refused name: the method returns ERROR with just
												// the file's directory stored.
												retValue = this.DE_CSVCHOOSER_ERROR;
												String filePath = selFile.getPath();
												int pathSepIdx = filePath.lastIndexOf(this.deFrame.getDEPathSeparator());
												if(pathSepIdx > 0)
													{
														filePath = filePath.substring(0, pathSepIdx);
													}									
												this.setCSVFilePath(filePath);
												return retValue;
											}
									}

	                            // Success stores the bare name and the full path, for example
	                            // "data.csv" and "C:\Exp\data.csv"; the Browse branch shows the
	                            // full path in the field.
	                            this.setCSVFileName(selFile.getName());
	                            this.setCSVFilePath(selFile.getPath());
								retValue = this.DE_CSVCHOOSER_TRUE;
							}
					}
				else if(selOption == JFileChooser.CANCEL_OPTION)
					retValue = this.DE_CSVCHOOSER_CANCEL;

				return retValue;
			}

		/**
		 * Chooser filter: it lets through every directory so the user can move around, plus files
		 * whose text after the last dot is "csv" in any case.
		 */
		public static class DataExportCSVFilter extends FileFilter
			{
				private final DataExportCSV outer;

				public DataExportCSVFilter(DataExportCSV outer)
					{
						this.outer = outer;
					}
	                
				public boolean accept(File f)
					{
						boolean doAccept = false;

						if ( f.isDirectory())
							return true;

	                    String name = f.getName();

						int idx = name.lastIndexOf(".");

						// The dot must be neither first nor last: "a.CSV" is shown, while ".csv"
						// and "report." are not.
						if(idx > 0)
							{
								if(idx < (name.length()-1))
								{
					                if(name.substring(idx+1).toLowerCase().equals(this.outer.getCSVFileExt()))
										doAccept = true;
								}
							}
							
						return doAccept;	
					}							

				public String getDescription()
					{
						return this.outer.getCSVFileDesc();
					}
			}

		public String getCSVFileDesc()
			{
				return this.DE_CSVFILE_DESC;
			}

		public String getCSVFileExt()
			{
				return this.DE_CSVFILE_EXT;
			}			
			

		/**
		 * True only when a dot after the first character is followed by exactly "csv" in any case.
		 * "Data.CsV" passes; ".csv", "data.", "report" and an empty string fail.
		 */
		public boolean isValidCSVName(String fileName)
			{
				int idx = 0;
				boolean validFile = false;

				int nameLen = fileName.length();

				idx = fileName.lastIndexOf(".");

				if(idx > 0)
					{
						if(fileName.substring(idx+1, nameLen).toLowerCase().equals(this.DE_CSVFILE_EXT))
							validFile = true;
					}

				return validFile;					
			}

	    /**
	     * Appends ".csv" unless the text after the last dot, with that dot not at index 0, is
	     * already csv in any case. "report" gives "report.csv", "data.txt" gives "data.txt.csv",
	     * ".csv" gives ".csv.csv", and "Data.CSV" is returned unchanged.
	     */
	    public String getValidCSVName (String fileName)
	        {
	                String localName = fileName;

	                int nameLen = fileName.length();
	                int idx = fileName.lastIndexOf(".");

	                if(idx > 0)
	                        {
	                                if(!fileName.substring(idx+1, nameLen).toLowerCase().equals(this.DE_CSVFILE_EXT))
	                                {
	                                        localName += "." + DE_CSVFILE_EXT;
	                                }
	                        }
	                else
	                        {
 								localName +=  "." + DE_CSVFILE_EXT;       
	                        }

	                return localName;
	        }						
			
		/**
		 * Clears only the remembered name; csvFilePath keeps its value for the next Browse.
		 */
		public void resetCSVFileName()
			{
				this.csvFileName = "";
			}	
			
		public void setCSVFileName(String fileName)
			{
				this.csvFileName = fileName;
			}

		/**
		 * Holds either a directory or a full file path, depending on the last chooser result.
		 */
		public void setCSVFilePath(String filePath)
	        {
	                this.csvFilePath = filePath;                    
	        }                           				
	}
