/*
 * Shows a small dialog where the user types or browses to a CSV target file, then prepares the
 * file and starts the inventory export on a worker thread. Before export, the name gets a ".csv"
 * extension if it lacks one, a typed folder is created if missing, and an existing file is deleted
 * once the user confirms. invokeBackEnd builds a status dialog that copies the wizard's database
 * and selection settings, and a runnable that serves both as the thread body and as the status
 * dialog's window listener. The worker shows an analyzing window from a separate thread while
 * ExportData is built, then waits on its own Thread object until the controller or a cancel path
 * notifies it under that same monitor. After that the worker cleans up, reports the controller's
 * final state, closes the inventory connection and disposes the status dialog. Most message boxes
 * come in two forms: a JOptionPane dialog with accessible name and description when the 508 bundle
 * is present, and otherwise the static show methods.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.dbexport.DBExportException;
import com.novell.zenworks.desktop.inventory.dbexport.ExportController;
import com.novell.zenworks.desktop.inventory.dbexport.ExportData;
import com.novell.zenworks.desktop.inventory.dbexport.WorkStationCallBackListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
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
 * This class provides the view to export the data to the csv file in the local
 * disc
 */

public class DataExportCSV extends JDialog implements ActionListener
{
	public JButton exportbutton;
	public JButton cancelbutton;
	public JTextField txtfieldname;
	public JButton browsebutton;
	/**
	 * Owning wizard, which supplies the shell frame, both resource bundles, the path separator,
	 * the default export folder and the inventory query used by every step here.
	 */
	public DataExportWizard deFrame;
	/**
	 * Result codes of getCSVFileName: TRUE when a file was chosen and any old copy deleted, FALSE
	 * when nothing usable came back or overwrite was declined, ERROR when the name was bad or the
	 * delete failed, CANCEL when the chooser was cancelled.
	 */
	private final int DE_CSVCHOOSER_TRUE = 1;
	private final int DE_CSVCHOOSER_FALSE = 0;
	private final int DE_CSVCHOOSER_ERROR = 2;
	private final int DE_CSVCHOOSER_CANCEL = 3;
	/**
	 * Name part of the last accepted chooser selection; emptied by resetCSVFileName whenever a
	 * browse or overwrite step fails or is declined.
	 */
	private String csvFileName;
	/**
	 * Starts as the wizard's export folder. getCSVFileName replaces it with the full chosen path
	 * on success, or with just the folder after a bad name or failed delete, and the browse
	 * handler copies it into the name field.
	 */
	private String csvFilePath;
	/**
	 * Extension compared in lower case by the name checks and the chooser filter; the
	 * three-argument constructor sets it to "csv" and reads the filter description from the bundle
	 * next to it.
	 */
	private String DE_CSVFILE_EXT = null;
	private String DE_CSVFILE_DESC = null;

	/**
	 * Sets only the parent link, an empty chosen name and the starting folder taken from the
	 * wizard; no components are built and the dialog is not shown.
	 */
	public DataExportCSV(DataExportWizard parent, String title, boolean modal,
			boolean flag)
	{
		super(parent.getDEShell().getShellFrame(), title, modal);
		deFrame = parent;
		csvFileName = new String();
		csvFilePath = new String(deFrame.getDEFileDir());
	}

	/**
	 * Builds the name row with its browse button and the Export and Cancel row, puts a default
	 * file name in the field, then shows the dialog. With modal true, show() blocks until the
	 * dialog is closed, so this constructor returns only after the export has been started or
	 * cancelled.
	 */
	public DataExportCSV(DataExportWizard parent, String title, boolean modal)
	{
		super(parent.getDEShell().getShellFrame(), title, modal);
		JPanel csvContentPane = null;
		deFrame = parent;
		Font font = deFrame.getDEShell().getShellFrame().getFont();

		csvFileName = new String();
		csvFilePath = new String(deFrame.getDEFileDir());

		DE_CSVFILE_EXT = "csv";
		DE_CSVFILE_DESC = deFrame.getResBundle().getString("DE_WCSVFILE_DESC");

		csvContentPane = new JPanel();
		csvContentPane.setLayout(new BorderLayout());

		// name panel
		
		JPanel name = new JPanel();
		
		name.setLayout(new FlowLayout(FlowLayout.LEFT));
		
		JLabel lb = new JLabel();
		// A null 508 bundle turns off every accessible name and description below and picks the
		// smaller window size at the end.
		ResourceBundle res508 = deFrame.get508ResBundle();
		if (res508 != null)
		{
			AccessibleContext ac = lb.getAccessibleContext();
			if (ac!=null)
			{
				ac.setAccessibleName(res508.getString("DE508_EXPORTCSV_NAMETITLE_NAME"));
				ac.setAccessibleDescription(res508.getString("DE508_EXPORTCSV_NAMETITLE_DESCRIPTION"));
			}
		}
			
		name.add (lb);


		// The browse button carries only an icon, so its tooltip and accessible name are the only
		// text that describes it.
		browsebutton = new JButton(new ImageIcon(uicommon.getImage("Browser.gif")));
		if (res508 != null)
		{
			AccessibleContext ac = browsebutton.getAccessibleContext();
			if (ac!=null)
			{
				ac.setAccessibleName(res508.getString("DE508_EXPORTCSV_BROWSEBTN_NAME"));
				ac.setAccessibleDescription(res508.getString("DE508_EXPORTCSV_BROWSEBTN_DESCRIPTION"));
			}
		}

		
		browsebutton.addActionListener(this);
		browsebutton
				.setToolTipText(deFrame.getResBundle().getString("DE_EXPORTCSV_BROWSEBTNTIP"));
		
		csvContentPane.add(name,BorderLayout.NORTH);
		
		txtfieldname = new JTextField();
		Loc.setText(lb, txtfieldname,
				deFrame.getResBundle().getString("DE_EXPORTCSV_NAMETITLE"));
		txtfieldname.addActionListener(this);
		// The field shares the "Export" command with the export button, so pressing Enter in the
		// field runs the same export path in actionPerformed.
		txtfieldname.setActionCommand("Export");
		txtfieldname.setFont(font);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new Insets(5, 5, 5, 10);

		JPanel nametextpanel = new JPanel(new GridBagLayout());

		gbc.gridx = 0;
		gbc.gridy = 0;
		// Extra width is shared 12 to 1 between field and browse button: 130 spare pixels give the
		// field 120 and the button 10.
		gbc.weightx = 12;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		nametextpanel.add(txtfieldname, gbc);
		
		gbc.gridx = GridBagConstraints.RELATIVE;
		gbc.weightx = 1;
		gbc.insets = new Insets(5, 5, 5, 5);
		nametextpanel.add(browsebutton, gbc);

		
		csvContentPane.add(nametextpanel,BorderLayout.CENTER);

		csvContentPane.setBorder(new EmptyBorder(10, 10, 0, 10));
		this.getContentPane().add(csvContentPane, BorderLayout.NORTH);

		// button panel

		JPanel buttonpanel = new JPanel();
		buttonpanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

		exportbutton = new JButton();
		Loc.setText(exportbutton,
				deFrame.getResBundle().getString("DE_EXPORTCSV_EXPORTBTN"));
		if (res508 != null)
		{
			AccessibleContext ac = exportbutton.getAccessibleContext();
			if (ac!=null)
			{
				ac.setAccessibleName(res508.getString("DE508_EXPORTCSV_EXPORTBTN_NAME"));
				ac.setAccessibleDescription(res508.getString("DE508_EXPORTCSV_EXPORTBTN_DESCRIPTION"));
			}
		}

		
		exportbutton.addActionListener(this);
		exportbutton.setActionCommand("Export");
		exportbutton
				.setToolTipText(deFrame.getResBundle().getString("DE_EXPORTCSV_EXPORTBTNTIP"));
		exportbutton.setFont(font);
		buttonpanel.add(exportbutton);

		cancelbutton = new JButton();
		Loc.setText(cancelbutton,
				deFrame.getResBundle().getString("DE_EXPORTCSV_CANCELBTN"));
		
		if (res508 != null)
		{
			AccessibleContext ac = cancelbutton.getAccessibleContext();
			if (ac!=null)
			{
				ac.setAccessibleName(res508.getString("DE508_EXPORTCSV_CANCELBTN_NAME"));
				ac.setAccessibleDescription(res508.getString("DE508_EXPORTCSV_CANCELBTN_DESCRIPTION"));
			}
		}

		cancelbutton.addActionListener(this);
		cancelbutton
				.setToolTipText(deFrame.getResBundle().getString("DE_EXPORTCSV_CANCELBTNTIP"));
		cancelbutton.setFont(font);
		buttonpanel.add(cancelbutton);

		buttonpanel.setBorder(new EmptyBorder(5, 5, 0, 5));

		this.getContentPane().add(buttonpanel, BorderLayout.SOUTH);

		// Closing the dialog from its frame shuts the inventory connection, as the Cancel button
		// does.
		this.addWindowListener(new DialogEventHandler(this));

		txtfieldname.requestFocus();

		// Default name is the bundle value with ".csv" appended, so a value X becomes "X.csv".
		StringBuffer sb = new StringBuffer();
		String filename = null;
		sb.append(deFrame.getResBundle().getString("DE_DEFEXPFILE_NAME"));
		sb.append(".");
		sb.append(DE_CSVFILE_EXT);
		filename = sb.toString();
		txtfieldname.setText(filename);

		// The 508 layout gets 25 extra pixels each way, 375 by 175 against 350 by 150.
		if (res508 != null)
		{
			setSize(375, 175);
		}
		else
		{
			setSize(350, 150);
		}
		setLocationRelativeTo(deFrame.getDEShell().getShellFrame());
		show();
	}

	/**
	 * Handles browse, the "Export" command and Cancel in one method. Each block has its own test,
	 * so a browse click passes through the later tests without matching them, and an export or
	 * validation failure returns early.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		if (evt.getSource().equals(browsebutton))
		{

			// srcfile starts empty, so an empty field passes an empty name to the chooser, which
			// then preselects nothing.
			String srcfile = null, srcdir = null;
			srcfile = new String();
			String filename = txtfieldname.getText();
			if (filename.length() > 0)
			{
				// Only a separator after position 0 splits the text: "C:\Out\Data.csv" gives
				// "Data.csv" in "C:\Out", while "Data.csv", or text that starts with the
				// separator, is taken whole as the name in the wizard's default folder.
				int index = filename.lastIndexOf(deFrame.getDEPathSeparator());
				if (index > 0)
				{
					srcfile = filename.substring(index + 1);
					srcdir = filename.substring(0, index);
				}
				else
				{
					srcfile = filename;
					srcdir = deFrame.getDEFileDir();
				}
				// Text ending in the separator, such as "C:\Out\", leaves an empty name, skips the
				// extension check and opens the chooser on that folder.
				if (srcfile.length() > 0)
				{
					// A typed name without the csv extension stops the browse with a message;
					// unlike Export, browse does not append the extension first.
					if (!isValidCSVName(srcfile))
					{
						ResourceBundle res508 = deFrame.get508ResBundle();
						if (res508 != null)
						{
							JOptionPane pane = new JOptionPane(deFrame.getResBundle().getString("DE_FILE_CSVEXTERROR"),
									JOptionPane.INFORMATION_MESSAGE);
							StringBuffer sb = new StringBuffer();
							sb.append(deFrame.getResBundle().getString("DE_FILE_EXPORTIN"));
							sb.append(srcfile);
							JDialog dialog = pane.createDialog(deFrame.getContentPane(), sb.toString());
							if (dialog != null)
							{
								AccessibleContext ac = dialog.getAccessibleContext();
								if (ac!=null)
								{
									ac.setAccessibleName(res508.getString("DE508_FILE_CSVEXTERROR_NAME"));
									ac.setAccessibleDescription(res508.getString("DE508_FILE_CSVEXTERROR_DESCRIPTION"));
								}
								dialog.show();
							}
						}
						else
						{
							JOptionPane.showMessageDialog(deFrame.getContentPane(),
									deFrame.getResBundle().getString("DE_FILE_CSVEXTERROR"),
									deFrame.getResBundle().getString("DE_FILE_EXPORTIN") + srcfile,
									JOptionPane.INFORMATION_MESSAGE);
						}
						txtfieldname.requestFocus();
						return;
					}
				}
			}
			else
			{
				// Empty field: the chooser starts in the folder last remembered in csvFilePath.
				srcdir = csvFilePath;
			}

			// TRUE puts the full chosen path into the field. FALSE clears it. ERROR shows the
			// remembered folder with a trailing separator, for example "C:\Out\", so a new name
			// can be typed after it. CANCEL leaves the text as it was.
			int bRetVal = getCSVFileName(srcfile, srcdir);
			if (bRetVal == DE_CSVCHOOSER_TRUE)
			{
				txtfieldname.setText(csvFilePath);
			}
			else
			{
				if (bRetVal != DE_CSVCHOOSER_CANCEL)
				{
					resetCSVFileName();

					if (bRetVal == DE_CSVCHOOSER_FALSE)
					{
						txtfieldname.setText("");
					}
					else if (bRetVal == DE_CSVCHOOSER_ERROR)
					{
						StringBuffer sb = new StringBuffer(csvFilePath);
						sb.append(deFrame.getDEPathSeparator());
						txtfieldname.setText(sb.toString());
					}
				}
				
			    txtfieldname.requestFocus();
			}
		}

		// Runs for the export button and for Enter in the name field, since both carry the
		// "Export" command.
		if (evt.getActionCommand().equals("Export"))
		{
			boolean bRetVal = false;
			String srcfile = null, srcdir = null;
			File srcdirfile = null;

			String filename = txtfieldname.getText();

			if (filename.length() <= 0)
			{
				ResourceBundle res508 = deFrame.get508ResBundle();
				if (res508 != null)
				{
					JOptionPane pane = new JOptionPane(deFrame.getResBundle().getString("DE_FILE_CSVNAMEERROR"),
							JOptionPane.INFORMATION_MESSAGE);
					JDialog dialog = pane.createDialog(deFrame.getContentPane(), deFrame.getResBundle()
							.getString("DE_FILE_EXPORTIN"));
					if (dialog != null)
					{
						AccessibleContext ac = dialog.getAccessibleContext();
						if (ac!=null)
						{
							ac.setAccessibleName(res508.getString("DE508_FILE_CSVNAMEERROR_NAME"));
							ac.setAccessibleDescription(res508.getString("DE508_FILE_CSVNAMEERROR_DESCRIPTION"));
						}
						dialog.show();
					}
				}
				else
				{
					JOptionPane.showMessageDialog(deFrame.getContentPane(),
							deFrame.getResBundle().getString("DE_FILE_CSVNAMEERROR"),
							deFrame.getResBundle().getString("DE_FILE_EXPORTIN"), JOptionPane.INFORMATION_MESSAGE);
				}
				txtfieldname.requestFocus();
				return;
			}

			// bRetVal records whether the text named a folder; only then is that folder checked
			// and created below.
			int index = filename.lastIndexOf(deFrame.getDEPathSeparator());
			if (index > 0)
			{
				// "C:\Out\Data.csv" gives folder "C:\Out" and file "Data.csv".
				srcfile = filename.substring(index + 1);
				srcdir = filename.substring(0, index);
				bRetVal = true;
			}
			else
			{
				srcfile = filename;
				srcdir = deFrame.getDEFileDir();
				bRetVal = false;
			}
			// Text such as "C:\Out\" splits into folder "C:\Out" and an empty name, which is
			// refused here.
			if (srcfile.length() == 0)
			{
				ResourceBundle res508 = deFrame.get508ResBundle();
				if (res508 != null)
				{
					JOptionPane pane = new JOptionPane(deFrame.getResBundle().getString("DE_FILE_CSVNAMEERROR"),
							JOptionPane.INFORMATION_MESSAGE);
					JDialog dialog = pane.createDialog(deFrame.getContentPane(), deFrame.getResBundle()
							.getString("DE_FILE_EXPORTIN"));
					if (dialog != null)
					{
						AccessibleContext ac = dialog.getAccessibleContext();
						if (ac!=null)
						{
							ac.setAccessibleName(res508.getString("DE508_FILE_CSVNAMEERROR_NAME"));
							ac.setAccessibleDescription(res508.getString("DE508_FILE_CSVNAMEERROR_DESCRIPTION"));
						}
						dialog.show();
					}
				}
				else
				{
					JOptionPane.showMessageDialog(deFrame.getContentPane(),
							deFrame.getResBundle().getString("DE_FILE_CSVNAMEERROR"),
							deFrame.getResBundle().getString("DE_FILE_EXPORTIN"), JOptionPane.INFORMATION_MESSAGE);
				}
				txtfieldname.requestFocus();
				return;
			}

			// The extension is appended when missing or different: "Data" becomes "Data.csv" and
			// "Data.txt" becomes "Data.txt.csv"; the changed name is logged and used from here on.
			String tmpsrcfile = getValidCSVName(srcfile);
			if (!tmpsrcfile.equalsIgnoreCase(srcfile))
			{
				StringBuffer sb = new StringBuffer();
				sb.append("DataExport: changed CSV name to ");
				sb.append(tmpsrcfile);
				System.out.println(sb.toString());
				srcfile = tmpsrcfile;
			}
			
			if (!isValidCSVName(srcfile))
			{
				ResourceBundle res508 = deFrame.get508ResBundle();
				if (res508 != null)
				{
					JOptionPane pane = new JOptionPane(deFrame.getResBundle().getString("DE_FILE_CSVEXTERROR"),
							JOptionPane.INFORMATION_MESSAGE);
					StringBuffer sb = new StringBuffer();
					sb.append(deFrame.getResBundle().getString("DE_FILE_EXPORTIN"));
					sb.append(srcfile);
					JDialog dialog = pane.createDialog(deFrame.getContentPane(), sb.toString());
					if (dialog != null)
					{
						AccessibleContext ac = dialog.getAccessibleContext();
						if (ac!=null)
						{
							ac.setAccessibleName(res508.getString("DE508_FILE_CSVEXTERROR_NAME"));
							ac.setAccessibleDescription(res508.getString("DE508_FILE_CSVEXTERROR_DESCRIPTION"));
						}
						dialog.show();
					}
				}
				else
				{
					JOptionPane.showMessageDialog(deFrame.getContentPane(),
							deFrame.getResBundle().getString("DE_FILE_CSVEXTERROR"), deFrame.getResBundle()
									.getString("DE_FILE_EXPORTIN")
									+ srcfile, JOptionPane.INFORMATION_MESSAGE);
				}
				txtfieldname.requestFocus();
				return;
			}

			// Only a typed folder is created. mkdirs also makes missing parents, so "C:\Out\Sub"
			// creates Out and Sub if neither exists. If creation fails, the folder falls back to
			// the wizard's default and, after the message, the export continues there.
			if (bRetVal)
			{
				srcdirfile = null;
				srcdirfile = new File(srcdir);
				if (srcdirfile != null)
				{
					if (!srcdirfile.isDirectory())
					{
						boolean bRet = srcdirfile.mkdirs();

						if (!bRet)
						{
							// set default folder
							srcdir = deFrame.getDEFileDir();

							ResourceBundle res508 = deFrame.get508ResBundle();
							if (res508 != null)
							{
								JOptionPane pane = new JOptionPane(deFrame.getResBundle().getString(
										"DE_FILE_CSVDIRERROR")
										+ srcdir, JOptionPane.INFORMATION_MESSAGE);
								StringBuffer sb = new StringBuffer();
								sb.append(deFrame.getResBundle().getString("DE_FILE_EXPORTIN"));
								sb.append(srcfile);
								JDialog dialog = pane.createDialog(deFrame.getContentPane(), sb.toString());
								if (dialog != null)
								{
									AccessibleContext ac = dialog.getAccessibleContext();
									if (ac!=null)
									{
										ac.setAccessibleName(res508.getString("DE508_FILE_CSVDIRERROR_NAME"));
										ac.setAccessibleDescription(res508.getString("DE508_FILE_CSVDIRERROR_DESCRIPTION")+srcdir);
									}
									dialog.show();
								}
							}
							else
							{
								JOptionPane.showMessageDialog(deFrame.getContentPane(),
										deFrame.getResBundle().getString("DE_FILE_CSVDIRERROR") + srcdir,
										deFrame.getResBundle().getString("DE_FILE_EXPORTIN") + srcfile,
										JOptionPane.INFORMATION_MESSAGE);
							}
						}
					}
				}
			}

			// The full target is rebuilt from folder, separator and name, so the existence check
			// sees the extension added above.
			srcdirfile = null;
			StringBuffer sb = new StringBuffer();
			sb.append(srcdir);
			sb.append(deFrame.getDEPathSeparator());
			sb.append(srcfile);
			srcdirfile = new File(sb.toString());
			boolean bRemove = false;
			if (srcdirfile != null)
			{
				if (srcdirfile.exists())
				{
					int iOption = JOptionPane.YES_OPTION;
					
					ResourceBundle res508 = deFrame.get508ResBundle();
					if (res508 != null)
					{
						JOptionPane pane = new JOptionPane(deFrame.getResBundle().getString("DE_FILE_OVERWRITE")
								+ srcfile, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
						JDialog dialog = pane.createDialog(deFrame.getContentPane(), deFrame.getResBundle()
								.getString("DE_FRAME_TITLE"));
						if (dialog != null)
						{
							AccessibleContext ac = dialog.getAccessibleContext();
							if (ac!=null)
							{
								ac.setAccessibleName(res508.getString("DE508_FILE_CSVEXPORT_NAME"));
								ac.setAccessibleDescription(res508.getString("DE508_FILE_OVERWRITE_DESCRIPTION")+srcfile);
							}
							dialog.show();
							Object value = pane.getValue();
							// The pane holds an Integer only when a button was pressed; closing
							// the question window leaves another value, mapped to CLOSED_OPTION,
							// which the test below treats like No.
							iOption = (value instanceof Integer) ? ((Integer)value).intValue() : JOptionPane.CLOSED_OPTION;
						}
					}
					else
					{
						iOption = JOptionPane.showConfirmDialog(deFrame.getContentPane(), deFrame
								.getResBundle().getString("DE_FILE_OVERWRITE")
								+ srcfile, deFrame.getResBundle().getString("DE_FRAME_TITLE"),
								JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
					}
					// Any answer other than Yes abandons the export, forgets the chosen name and
					// clears the field.
					if (iOption != JOptionPane.YES_OPTION)
					{
						resetCSVFileName();
						txtfieldname.setText("");
						txtfieldname.requestFocus();
						return;
					}
					else
					{
						// An existing file is deleted before the export starts. Only Yes leads
						// here.
						bRemove = srcdirfile.delete();

						if (bRemove == false)
						{
							if (res508 != null)
							{
								JOptionPane pane = new JOptionPane(deFrame.getResBundle().getString(
										"DE_FILE_OVERWRITEERROR")
										+ srcfile, JOptionPane.INFORMATION_MESSAGE);
								JDialog dialog = pane.createDialog(deFrame.getContentPane(), deFrame
										.getResBundle().getString("DE_FRAME_TITLE"));
								if (dialog != null)
								{
									AccessibleContext ac = dialog.getAccessibleContext();
									if (ac!=null)
									{
										ac.setAccessibleName(res508.getString("DE508_FILE_CSVEXPORT_NAME"));
										ac.setAccessibleDescription(res508.getString("DE508_FILE_OVERWRITEERROR_DESCRIPTION")+srcfile);
									}
									dialog.show();
								}
							}
							else
							{
								JOptionPane.showMessageDialog(deFrame.getContentPane(),
										deFrame.getResBundle().getString("DE_FILE_OVERWRITEERROR") + srcfile,
										deFrame.getResBundle().getString("DE_FRAME_TITLE"),
										JOptionPane.INFORMATION_MESSAGE);
							}
							resetCSVFileName();
							// After a failed delete the field shows the folder, so another name
							// can be entered there.
							txtfieldname.setText(srcdir);
							txtfieldname.requestFocus();
							return;
						}
					}
				}
			}

			// The export runs on its own thread, so dispose() closes this dialog at once while the
			// status dialog and worker carry on.
			invokeBackEnd(srcdir, srcfile);
			dispose();
		}

		// The connection is closed before disposing; a failure is only logged, so the dialog still
		// closes.
		if (evt.getSource().equals(cancelbutton))
		{
			try
			{
				// close down any active connections
				deFrame.getDEInventoryQuery().closeConnection();
			}
			catch (Exception ex)
			{
				System.out.println("DataExport : " + ex);
			}

			dispose();
		}
	}


	/**
	 * Window listener that keeps its dialog so windowClosing can reach the wizard's inventory
	 * query; it leaves disposal to the dialog's default close behavior.
	 */
	static class DialogEventHandler extends WindowAdapter
	{

		private DataExportCSV dlg;

		DialogEventHandler(DataExportCSV d)
		{
			dlg = d;
		}

		public void windowClosing(WindowEvent e)
		{
			try
			{
				// close down any active connections
				dlg.deFrame.getDEInventoryQuery().closeConnection();
			}
			catch (Exception ex)
			{
				System.out.println("DataExport : " + ex);
			}
		}
	}

	/**
	 * Read by DataExportCSVFilter each time it filters or describes files, so the filter follows
	 * this dialog's current extension and description.
	 */
	public String getCSVFileExt()
	{
		return (DE_CSVFILE_EXT);
	}

	public String getCSVFileDesc()
	{
		return (DE_CSVFILE_DESC);
	}

	/**
	 * Forgets the chosen name after a failed or declined step; csvFilePath is left as it is.
	 */
	public void resetCSVFileName()
	{
		csvFileName = "";
	}

	public void setCSVFileName(String name)
	{
		csvFileName = name;
	}

	public void setCSVFilePath(String name)
	{
		csvFilePath = name;
	}

	/**
	 * True when the text after the last dot is the extension in any case: "Data.CSV" passes,
	 * "Data" and "Data.txt" fail, and ".csv" fails because its only dot is at position 0.
	 */
	public boolean isValidCSVName(String name)
	{
		boolean bRetVal = false;

		int flen = name.length();
		int index = name.lastIndexOf(".");
		if (index > 0)
		{
			StringBuffer fileExt = new StringBuffer(name.substring(index + 1, flen).toLowerCase());
			if (fileExt.toString().equals(DE_CSVFILE_EXT))
			{
				bRetVal = true;
			}
		}
		return (bRetVal);
	}

	/**
	 * Appends "." and the extension unless the name already ends in it, in any case. "Data" gives
	 * "Data.csv", "Data.txt" gives "Data.txt.csv", "Data.CSV" is kept, and ".csv" becomes
	 * ".csv.csv" because a dot at position 0 counts as none. A whole path can be passed as well.
	 */
	public String getValidCSVName(String name)
	{
		String validname = name;

		int flen = name.length();
		int index = name.lastIndexOf(".");
		if (index > 0)
		{
			if (!(name.substring(index + 1, flen).toLowerCase()).equals(DE_CSVFILE_EXT))
			{
				StringBuffer dummy = new StringBuffer(validname);
				dummy.append(".");
				dummy.append(DE_CSVFILE_EXT);
				validname = dummy.toString();
			}
		}
		else
		{
			StringBuffer dummy = new StringBuffer(validname);
			dummy.append(".");
			dummy.append(DE_CSVFILE_EXT);
			validname = dummy.toString();
		}
		return (validname);
	}

	/**
	 * Opens a save chooser on the folder with the csv filter and an optional preselected file,
	 * then checks the chosen name and handles overwrite itself. It returns one of the
	 * DE_CSVCHOOSER codes and updates csvFileName and csvFilePath to match, which the browse
	 * handler then shows in the field.
	 */
	public int getCSVFileName(String name, String folder)
	{
		int bRetVal = DE_CSVCHOOSER_FALSE;

		JFileChooser fc = null;
		File cfile = null;

		cfile = new File(folder);
		if (cfile == null)
		{
			fc = new JFileChooser();
		}
		else
		{
			fc = new JFileChooser(cfile);
		}

		// Add a filefilter for the .csv extension
		fc.setFileFilter(new DataExportCSVFilter(this));
		// With a name, the chooser preselects folder plus separator plus name, so "C:\Out" and
		// "Data.csv" give "C:\Out\Data.csv"; an empty name only opens the folder.
		if (name.length() > 0)
		{
			StringBuffer fullpath = new StringBuffer(folder);
			fullpath.append(deFrame.getDEPathSeparator());
			fullpath.append(name);
			fc.setSelectedFile(new File(fullpath.toString()));
		}
		// The save dialog is modal over the wizard's content pane. APPROVE and CANCEL are handled
		// below; any other result, such as ERROR_OPTION, leaves the FALSE code.
		int returnVal = fc.showSaveDialog(deFrame.getContentPane());

		if (returnVal == JFileChooser.APPROVE_OPTION)
		{
			File selFile = null;

			selFile = fc.getSelectedFile();
			if (selFile != null)
			{
				// The extension is added to the whole path, so "C:\Out\Data" becomes
				// "C:\Out\Data.csv". The chooser's selection is replaced so that the checks below
				// and the stored path use the new file.
				String tmpselFile = getValidCSVName(selFile.getPath());
				if (!tmpselFile.equalsIgnoreCase(selFile.getPath()))
				{
					StringBuffer sb = new StringBuffer();
					sb.append("DataExport: changed CSV name to ");
					sb.append(tmpselFile);
					System.out.println(sb.toString());
					fc.setSelectedFile(new File(tmpselFile));
					selFile = fc.getSelectedFile();
				}
				
				if (isValidCSVName(selFile.getName()) == false)
				{
					ResourceBundle res508 = deFrame.get508ResBundle();
					if (res508 != null)
					{
						JOptionPane pane = new JOptionPane(deFrame.getResBundle().getString("DE_FILE_CSVEXTERROR"),
								JOptionPane.INFORMATION_MESSAGE);
						StringBuffer sb = new StringBuffer();
						sb.append(deFrame.getResBundle().getString("DE_FILE_EXPORTIN"));
						sb.append(selFile.getName());
						JDialog dialog = pane.createDialog(deFrame.getContentPane(), sb.toString());
						if (dialog != null)
						{
							AccessibleContext ac = dialog.getAccessibleContext();
							if (ac!=null)
							{
								ac.setAccessibleName(res508.getString("DE508_FILE_CSVEXTERROR_NAME"));
								ac.setAccessibleDescription(res508.getString("DE508_FILE_CSVEXTERROR_DESCRIPTION"));
							}
							dialog.show();
						}
					}
					else
					{
						JOptionPane.showMessageDialog(deFrame.getContentPane(),
								deFrame.getResBundle().getString("DE_FILE_CSVEXTERROR"), deFrame.getResBundle()
										.getString("DE_FILE_EXPORTIN")
										+ selFile.getName(), JOptionPane.INFORMATION_MESSAGE);
					}

					// On a bad name, only the folder part is remembered, when a separator follows
					// position 0, so the next browse starts there.
					String selDir = selFile.getPath();
					int index = selDir.lastIndexOf(deFrame.getDEPathSeparator());
					if (index > 0)
					{
						selDir = selDir.substring(0, index);
					}
					setCSVFilePath(selDir);
					bRetVal = DE_CSVCHOOSER_ERROR;
				}
				else if (selFile.exists() == true)
				{
					int iOption = JOptionPane.YES_OPTION;
					
					ResourceBundle res508 = deFrame.get508ResBundle();
					if (res508 != null)
					{
						JOptionPane pane = new JOptionPane(deFrame.getResBundle().getString("DE_FILE_OVERWRITE")
								+ selFile.getName(), JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
						JDialog dialog = pane.createDialog(deFrame.getContentPane(), deFrame
								.getResBundle().getString("DE_FRAME_TITLE"));
						if (dialog != null)
						{
							AccessibleContext ac = dialog.getAccessibleContext();
							if (ac!=null)
							{
								ac.setAccessibleName(res508.getString("DE508_FILE_CSVEXPORT_NAME"));
								ac.setAccessibleDescription(res508.getString("DE508_FILE_OVERWRITE_DESCRIPTION")+selFile.getName());
							}
							dialog.show();
							Object value = pane.getValue();
							iOption = (value instanceof Integer) ? ((Integer)value).intValue() : JOptionPane.CLOSED_OPTION;
						}
					}
					else
					{
						iOption = JOptionPane
								.showConfirmDialog(deFrame.getContentPane(),
										deFrame.getResBundle().getString("DE_FILE_OVERWRITE")
												+ selFile.getName(), deFrame.getResBundle().getString("DE_FRAME_TITLE"),
										JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
					}
					// Declining returns FALSE at once and skips the name and path updates at the
					// end.
					if (iOption != JOptionPane.YES_OPTION)
					{
						return (DE_CSVCHOOSER_FALSE);
					}
					else
					{
						boolean bRet = selFile.delete();

						if (bRet == false)
						{
							if (res508 != null)
							{
								JOptionPane pane = new JOptionPane(deFrame.getResBundle().getString(
										"DE_FILE_OVERWRITEERROR")
										+ selFile.getName(), JOptionPane.INFORMATION_MESSAGE);
								JDialog dialog = pane.createDialog(deFrame.getContentPane(), deFrame
										.getResBundle().getString("DE_FRAME_TITLE"));
								if (dialog != null)
								{
									AccessibleContext ac = dialog.getAccessibleContext();
									if (ac!=null)
									{
										ac.setAccessibleName(res508.getString("DE508_FILE_CSVEXPORT_NAME"));
										ac.setAccessibleDescription(res508.getString("DE508_FILE_OVERWRITEERROR_DESCRIPTION")+selFile.getName());
									}
									dialog.show();
								}
							}
							else
							{
								JOptionPane.showMessageDialog(deFrame.getContentPane(), deFrame.getResBundle()
										.getString("DE_FILE_OVERWRITEERROR")
										+ selFile.getName(), deFrame.getResBundle().getString("DE_FRAME_TITLE"),
										JOptionPane.INFORMATION_MESSAGE);
							}

							// Same folder extraction as for a bad name, so the next browse opens
							// in the folder of the file that could not be deleted.
							String selDir = selFile.getPath();
							int index = selDir.lastIndexOf(deFrame.getDEPathSeparator());
							if (index > 0)
							{
								selDir = selDir.substring(0, index);
							}
							setCSVFilePath(selDir);
							bRetVal = DE_CSVCHOOSER_ERROR;
						}
						else
						{
							bRetVal = DE_CSVCHOOSER_TRUE;
						}
					}
				}
				else
				{
					bRetVal = DE_CSVCHOOSER_TRUE;
				}

				// Only success stores the selection. csvFilePath then holds the full file path,
				// not the folder, and the browse handler shows it unchanged.
				if (bRetVal == DE_CSVCHOOSER_TRUE)
				{
					setCSVFileName(selFile.getName());
					setCSVFilePath(selFile.getPath());
				}
			}
		}
		else if (returnVal == JFileChooser.CANCEL_OPTION)
		{
			bRetVal = DE_CSVCHOOSER_CANCEL;
		}
		return (bRetVal);
	}

	/**
	 * Chooser filter that keeps a reference to the dialog and asks it for the extension and
	 * description each time, so both follow the dialog's current values.
	 */
	public static class DataExportCSVFilter extends FileFilter
	{

		private DataExportCSV dlg = null;

		public DataExportCSVFilter(DataExportCSV dlg)
		{
			this.dlg = dlg;
		}

		// Accept all directories and csv files.
		public boolean accept(File f)
		{
			if (f.isDirectory())
			{
				return (true);
			}

			boolean bRetVal = false;
			String fileName = f.getName();
			int index = fileName.lastIndexOf("."); 
			// The dot must be neither first nor last: "Data.CSV" is accepted, while "Data." and
			// ".csv" are not. Directories pass above so the user can still move between folders.
			if (index > 0 && index < fileName.length() - 1)
			{
				if ((fileName.substring(index + 1).toLowerCase()).equals(dlg.getCSVFileExt()))
				{
					bRetVal = true;
				}
			}
			return (bRetVal);
		}

		// The description of this filter
		public String getDescription()
		{
			return (dlg.getCSVFileDesc());
		}
	}


	/**
	 * Returns false for a null folder or name. Otherwise it builds the status dialog and the
	 * worker runnable, links them, starts the worker thread and returns true. The status dialog is
	 * not shown here; the worker shows it once the export is running.
	 */
	public boolean invokeBackEnd(String srcdir, String srcfile)
	{
		boolean bRetVal = true;

		if ((srcdir == null) || (srcfile == null))
		{
			return (false);
		}
		
		if (bRetVal == false)
		{
			ResourceBundle res508 = deFrame.get508ResBundle();
			if (res508 != null)
			{
				JOptionPane pane = new JOptionPane(deFrame.getResBundle().getString("DE_DATAEXPORT_CONNECTIONERROR"),
						JOptionPane.ERROR_MESSAGE);
				StringBuffer sb = new StringBuffer();
				sb.append(deFrame.getResBundle().getString("DE_FILE_EXPORTIN"));
				sb.append(srcfile);
				JDialog dialog = pane.createDialog(deFrame.getContentPane(), sb.toString());
				if (dialog != null)
				{
					AccessibleContext ac = dialog.getAccessibleContext();
					if (ac!=null)
					{
						ac.setAccessibleName(res508.getString("DE508_DATAEXPORT_CONNECTIONERROR_NAME"));
						ac.setAccessibleDescription(res508.getString("DE508_DATAEXPORT_CONNECTIONERROR_DESCRIPTION"));
					}
					dialog.show();
				}
			}
			else
			{
				JOptionPane.showMessageDialog(deFrame.getContentPane(),
						deFrame.getResBundle().getString("DE_DATAEXPORT_CONNECTIONERROR"), deFrame.getResBundle()
								.getString("DE_FILE_EXPORTIN")
								+ srcfile, JOptionPane.ERROR_MESSAGE);
			}
			return (false);
		}

		String title = deFrame.getResBundle().getString("DE_FILE_EXPORTIN") + srcfile;
		StringBuffer sb = new StringBuffer();
		sb.append(srcdir);
		sb.append(deFrame.getDEPathSeparator());
		sb.append(srcfile);
		// The full path becomes the status dialog's threadName, which names the worker thread
		// below and is passed to the analyzer windows.
		DataExportStatus deStatus = new DataExportStatus(this, deFrame, title, false, sb.toString());
		DataExportCSVRunnable deExport = new DataExportCSVRunnable(this, srcdir, srcfile, deStatus);
		// The runnable is also the status dialog's window listener, so closing that dialog sets
		// the cancel flag and wakes the worker.
		deStatus.addWindowListener(deExport);

		Thread threadWorker = new Thread(deExport, deStatus.threadName);
		if (threadWorker != null)
		{
			// myThread is set before start() because run() reads it first and does only the final
			// clean-up when it is null. Both cancel paths also lock and notify this same object.
			deStatus.myThread = threadWorker;
			threadWorker.start();
			bRetVal = true;
		}
		return (bRetVal);
	}

	/**
	 * Worker body and status-window listener in one object. run() performs the export and reports
	 * the outcome; windowClosing sends the cancel signal that run() is waiting for.
	 */
	public static class DataExportCSVRunnable extends WindowAdapter implements Runnable
	{

		private DataExportCSV dlg = null;
		String csvName = null;
		String csvPath = null;
		DataExportStatus csvStatus = null;
		/**
		 * Value of the status dialog's filter setting that turns filtering on, compared without
		 * regard to case.
		 */
		private final String DE_FILTER_ENABLE = "on";

		DataExportCSVRunnable(DataExportCSV p, String path, String file, DataExportStatus pStatus)
		{
			dlg = p;
			csvName = file;
			csvPath = path;
			csvStatus = pStatus;
		}

		/**
		 * Starts the analyzing window, builds ExportData from the status dialog's settings and
		 * hides the window again. If the controller is running, it shows the status dialog and
		 * waits for a finish or cancel notification. It then cleans up, shows any message the
		 * final state calls for, closes the inventory connection and disposes the status dialog.
		 */
		public void run()
		{
			ExportData deData = null;
			DataExportAnalyzer deAnalyzer = null;
			try
			{
				Thread thread = csvStatus.myThread;
				if (thread != null)
				{
					StringBuffer sb = new StringBuffer();
					sb.append(csvPath);
					sb.append(csvStatus.dePathSeparator);
					sb.append(csvName);
					String exportPath = sb.toString();

					Cursor busyCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
					Cursor originalCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);

					int returnMsg = 1;
					String finalStatus = null;
					boolean bCancel = false;

					// The analyzing window runs on its own thread so it stays up while the
					// ExportData constructor below blocks this one.
					deAnalyzer = new DataExportAnalyzer(dlg, csvStatus);
					if (deAnalyzer != null)
					{
						deAnalyzer.start();
					}

					// The selected attributes are converted to the column and display-name form
					// before being passed to ExportData; see reconstructSelAttrib.
					Vector dbVector = csvStatus.reconstructSelAttrib(csvStatus.getSelAttrib());

					boolean bEnabled = false;
					// "ON" or "On" also enables the filter, while the export option below must
					// equal "true" exactly.
					if (csvStatus.deFilter.equalsIgnoreCase(DE_FILTER_ENABLE))
					{
						bEnabled = true;
					}

					// extra newfeatures supported
					boolean bExportOption = false;	// no option : use default values
					boolean bCustomViewOption = false;// no custom view
					String cvDummyName = new String("dummyName");
					
					// for option, retrieve from csv status.
					
					System.out.println("DataExportCSV : Checking Flags......");
					
					// check for option
					if (csvStatus.deExportOption != null)
					{
						if (csvStatus.deExportOption.equals("true"))
						{
							System.out.println("DataExportCSV : csvStatus.deExportOption is true");
							bExportOption = true;	// get the user options
						}
					}
					
					if (csvStatus.deExportOptionFormat!= null)
					{
						System.out.println("DataExportCSV : csvStatus.deExportOptionFormat is "+csvStatus.deExportOptionFormat);
					}
						
					
					System.out.println("DataExportCSV : Invoking ExportData with......");
					System.out.println("DataExportCSV : bExportOption="+bExportOption);
					System.out.println("DataExportCSV : bCustomViewOption="+bCustomViewOption);
					System.out.println("DataExportCSV : cvDummyName="+cvDummyName);
					
					// ExportData is built while the analyzing window is on screen. The window is
					// hidden only after this returns, and an exception here goes straight to the
					// catch blocks, which hide the analyzer.
					deData = new ExportData(csvStatus.dbVendor, csvStatus.dbAddress, csvStatus.dbPort, 
							csvStatus.dbUser, csvStatus.dbPassword, csvStatus.dbSID,
							exportPath, dbVector, csvStatus.getFindCriteria(),
							(short) csvStatus.deExportScope, csvStatus.dbDriver, csvStatus.dbURL,
							csvStatus.deEncoding, bEnabled, bExportOption, bCustomViewOption,cvDummyName,
							false,csvStatus.deExportOptionFormat );
					
					deAnalyzer.disposeAnalyzer();
					
					ExportController deController = deData.getExportController();
					// If the controller is not running, no status dialog is shown and no wait
					// happens; the code goes straight to clean-up and reports the controller's
					// state.
					if (deController.isRunning())
					{
						System.out.println("DataExport : Controller is running");
						// The controller gets this worker's Thread as the object to notify when it
						// finishes, and the status dialog as the callback that receives the count
						// of exported workstations.
						deController.setWaitThread(thread);
						deController.setCallBackReference(csvStatus);
						returnMsg = 0;
						// The non-modal status dialog appears only now, once the export is known
						// to be running.
						csvStatus.show();

						synchronized (thread)
						{
							// The export threads start while this monitor is held, so the
							// controller's notify cannot come before the wait below.
							deData.fetchAndWrite();

							// The worker waits on its own Thread object. The controller receives
							// this object through setWaitThread, and cancel paths notify it under
							// the same monitor. Calling wait or notify outside a synchronized
							// block on this object throws IllegalMonitorStateException, which is
							// caught below. A cancel made before this point needs no wait.
							if (!csvStatus.isCancelled())
								thread.wait();
							System.out.println("DataExport : Received notification");

							// The flag is read again after waking, because the notify may come
							// from the controller finishing or from either cancel path.
							bCancel = csvStatus.isCancelled();
							if (bCancel == true)
							{
								System.out.println("Before cancel");

								String cancelMsg = csvStatus.res.getString("DE_DATAEXPORT_CANCELLED");
								deController.cancel(cancelMsg);
								StringBuffer sb1 = new StringBuffer();
								sb1.append("DataExport : Export cancelled ");
								sb1.append(csvName);
								System.out.println(sb1.toString());
							}
							else
							{
								// A normal finish only hides the status dialog; it is disposed at
								// the end of run.
								csvStatus.setVisible(false);
							}
						}
					}

					// This will ensure that all database connections are
					// properly closed
					try
					{
						deData.cleanUp();
					}
					catch (DBExportException dbex)
					{
						// ignore error - nothing we can do
					}
					// Clearing deData stops the clean-up after the try block from running a second
					// time. The controller's final state then picks the message: 6 shows the
					// database access error, 0 or 1 the general error unless the user cancelled,
					// and 2 with no workstation exported the empty-result notice. Any other state
					// shows nothing beyond the log line.
					deData = null;

					// Retrieve the final status
					int retMsg = deController.getState();

					// Display the required error messages
					if (retMsg == 6)// Database Access error
					{
						ResourceBundle res508 = csvStatus.res508;
						if (res508 != null)
						{
							JOptionPane opane = new JOptionPane(csvStatus.res.getString("DE_DATAEXPORT_DBACCESSERROR"),
									JOptionPane.ERROR_MESSAGE);
							StringBuffer sb1 = new StringBuffer();
							sb1.append(csvStatus.res.getString("DE_FILE_EXPORTIN"));
							sb1.append(csvName);
							JDialog dialog = opane.createDialog(csvStatus.snapinShell.getShellFrame().getContentPane(),
									sb1.toString());
							if (dialog != null)
							{
								AccessibleContext ac = dialog.getAccessibleContext();
								if (ac!=null)
								{
									ac.setAccessibleName(res508.getString("DE508_DATAEXPORT_DBACCESSERROR_NAME"));
									ac.setAccessibleDescription(res508.getString("DE508_DATAEXPORT_DBACCESSERROR_DESCRIPTION"));
								}
								dialog.show();
							}
						}
						else
						{
							JOptionPane.showMessageDialog(csvStatus.snapinShell.getShellFrame().getContentPane(),
									csvStatus.res.getString("DE_DATAEXPORT_DBACCESSERROR"),
									csvStatus.res.getString("DE_FILE_EXPORTIN") + csvName, JOptionPane.ERROR_MESSAGE);
						}
					}
					else if(retMsg == 1 || retMsg == 0)
					{
						// ignore errors when cancelled
						if(bCancel != true)
						{
							ResourceBundle res508 = csvStatus.res508;
							if (res508 != null)
							{
								JOptionPane opane = new JOptionPane(csvStatus.res.getString("DE_DATAEXPORT_ERROR"),
										JOptionPane.ERROR_MESSAGE);
								StringBuffer sb1 = new StringBuffer();
								sb1.append(csvStatus.res.getString("DE_FILE_EXPORTIN"));
								sb1.append(csvName);
								JDialog dialog = opane.createDialog(csvStatus.snapinShell.getShellFrame().getContentPane(),
										sb1.toString());
								if (dialog != null)
								{
									AccessibleContext ac = dialog.getAccessibleContext();
									if (ac!=null)
									{
										ac.setAccessibleName(res508.getString("DE508_DATAEXPORT_ERROR_NAME"));
										ac.setAccessibleDescription(res508.getString("DE508_DATAEXPORT_ERROR_DESCRIPTION"));
									}
									dialog.show();
								}
							}
							else
							{
								JOptionPane.showMessageDialog(csvStatus.snapinShell.getShellFrame().getContentPane(), csvStatus.res
										.getString("DE_DATAEXPORT_ERROR"), csvStatus.res.getString("DE_FILE_EXPORTIN")
										+ csvName, JOptionPane.ERROR_MESSAGE);
							}
						}
					}
					else if (retMsg == 2 && deController.getWorkstationsExported() == 0)// No workstation exported
					{
						ResourceBundle res508 = csvStatus.res508;
						if (res508 != null)
						{
							JOptionPane opane = new JOptionPane(csvStatus.res.getString("DE_DATAEXPORT_RESULTSETEMPTY"),
									JOptionPane.INFORMATION_MESSAGE);
							StringBuffer sb1 = new StringBuffer();
							sb1.append(csvStatus.res.getString("DE_FILE_EXPORTIN"));
							sb1.append(csvName);
							JDialog dialog = opane.createDialog(csvStatus.snapinShell.getShellFrame().getContentPane(),
									sb1.toString());
							if (dialog != null)
							{
								AccessibleContext ac = dialog.getAccessibleContext();
								if (ac!=null)
								{
									ac.setAccessibleName(res508.getString("DE508_DATAEXPORT_RESULTSETEMPTY_NAME"));
									ac.setAccessibleDescription(res508.getString("DE508_DATAEXPORT_RESULTSETEMPTY_DESCRIPTION"));
								}
								dialog.show();
							}
						}
						else
						{
							JOptionPane.showMessageDialog(csvStatus.snapinShell.getShellFrame().getContentPane(),
									csvStatus.res.getString("DE_DATAEXPORT_RESULTSETEMPTY"),
									csvStatus.res.getString("DE_FILE_EXPORTIN") + csvName, JOptionPane.INFORMATION_MESSAGE);
						}

					}

					// The controller's export message is logged for every outcome that gets this
					// far, including cancels.
					StringBuffer sb1 = new StringBuffer();
					sb1.append("DataExport : Export status - ");
					sb1.append(deController.getExportMessage());
					System.out.println(sb1.toString());
				}
			}
			catch (InterruptedException ex)
			{
				// An interrupt during the wait ends the export without a message box. The analyzer
				// is hidden here in case the exception came before its normal dispose call.
				System.out.println("DataExport : InterruptedException " + ex);
				if (deAnalyzer != null)
				{
					deAnalyzer.disposeAnalyzer();
				}
			}
			catch (IllegalMonitorStateException ex)
			{
				System.out.println("DataExport : IllegalMonitorStateException " + ex);
				if (deAnalyzer != null)
				{
					deAnalyzer.disposeAnalyzer();
				}
			}
			catch (Exception ex)
			{
				// Any other failure is logged with its stack trace and reported in a plain error
				// box, which is shown without the 508 accessible variant.
				System.out.println("DataExport : Exception " + ex);
				ex.printStackTrace();
				if (deAnalyzer != null)
				{
					deAnalyzer.disposeAnalyzer();
				}
				JOptionPane.showMessageDialog(csvStatus.snapinShell.getShellFrame().getContentPane(),
						csvStatus.res.getString("DE_DATAEXPORT_ERROR"),
						csvStatus.res.getString("DE_FILE_EXPORTIN") + csvName, JOptionPane.ERROR_MESSAGE);
			}

			// An export left by an exception still closes its connections and file.
			if (deData != null)
			{
				try
				{
					deData.cleanUp();
				}
				catch (DBExportException dbex)
				{
				}
			}

			// attempt to close up all the connection
			try
			{
				// close down any active connections
				csvStatus.getDEInventoryQuery().closeConnection();
			}
			catch (Exception ex)
			{
				System.out.println("DataExport : " + ex);
			}

			// Reached after normal completion and after any caught exception, so the status dialog
			// is closed in both cases.
			csvStatus.dispose();
		}

		/**
		 * Same cancel signal as the status dialog's Cancel button, but without a confirmation
		 * question. The flag is set and the worker notified under the worker's monitor, so the
		 * wait in run() either sees the flag first or is woken.
		 */
		public void windowClosing(WindowEvent e)
		{
			Thread thread = csvStatus.myThread;
			if (thread != null)
			{
				synchronized (thread)
				{
					csvStatus.setCancelled();
					thread.notify();
				}
			}
		}
	}

	/**
	 * Non-modal progress dialog that also holds the export settings. It copies the wizard's
	 * database, scope, encoding, filter and selection values when built, receives workstation
	 * counts from the controller, and lets the user cancel the running export.
	 */
	public static class DataExportStatus extends JDialog implements ActionListener,
			WorkStationCallBackListener
	{
		/**
		 * Set by the Cancel button or by closing the window, each time under the worker thread's
		 * monitor, and read by the worker before and after it waits.
		 */
		private boolean bCancel = false;
		private String statusTitle = null;
		private JLabel msg;

		private KyotoInventoryQuery deInventoryQuery = null;
		private Vector selAttrib;
		private Vector findSites;
		private String findCriteria;
		public int deExportScope;
		public int deInstallType;
		public String deEncoding;
		public String deFilter;

		/**
		 * Database connection settings copied from the wizard when the export starts; the worker
		 * passes them unchanged to ExportData.
		 */
		public String dbVendor;
		public String dbPort;

		public String dbAddress = null;
		public String dbSID = null;

		public String dbUser;
		public String dbPassword;
		public String dbDriver = null;
		public String dbURL = null;

		/**
		 * Export option, compared with "true" by the worker, and the format passed to ExportData.
		 * Both are private, but the nested runnable reads them directly.
		 */
		private String deExportOption;
		private String deExportOptionFormat;
		/**
		 * Full target path; it names the worker thread and is handed to the analyzer windows.
		 */
		public String threadName = null;
		public Shell snapinShell = null;
		public ResourceBundle res = null;
		public String dePathSeparator = null;
		public ImageIcon analyzingImage = null;
		/**
		 * Worker thread set by invokeBackEnd before it starts. It is both the object the worker
		 * waits on and the monitor the cancel paths lock.
		 */
		public Thread myThread = null;
		public ResourceBundle res508 = null;

		/**
		 * Copies the wizard's settings, builds a message label and a Cancel button, and sizes the
		 * dialog to the message. It does not show itself; the worker does that once the export is
		 * running.
		 */
		DataExportStatus(DataExportCSV parent, DataExportWizard dlg, String title, boolean modal,
				String name)
		{
			super(dlg.getDEShell().getShellFrame(), title, modal);

			snapinShell = dlg.getDEShell();
			res = dlg.getResBundle();
			res508 = dlg.get508ResBundle();
			dePathSeparator = dlg.getDEPathSeparator();
			analyzingImage = dlg.analyzingImage;

			Font font = dlg.getDEShell().getShellFrame().getFont();
			
			deInstallType = dlg.getDEInstallType();

			deExportScope = dlg.getDEExportScope();
			deEncoding = dlg.getEncoding();
			deFilter = dlg.getFilter();

			deInventoryQuery = dlg.getDEInventoryQuery();
			selAttrib = dlg.getSelAttrib();
			findCriteria = dlg.getFindCriteria();

			dbVendor = dlg.getDBVendor();
			dbPort = dlg.getDBPort();
			dbAddress = dlg.getDBAddress();
			dbSID = dlg.getDBSID();
			dbUser = dlg.getDBUser();
			dbPassword = dlg.getDBPassword();
			dbDriver = dlg.getDBDriver();
			dbURL = dlg.getDBURL();

			deExportOption = dlg.getDEExportOption();
			deExportOptionFormat = dlg.getDEExportOptionFormat();
			threadName = name;
			statusTitle = title;

			JPanel msgpanel = new JPanel();
			msgpanel.setLayout(new FlowLayout(FlowLayout.CENTER));
			msgpanel.setBorder(new EmptyBorder(5, 5, 0, 5));

			msg = new JLabel(res.getString("DE_DATAEXPORT_ACTIVE"));
			if (res508 != null)
			{
				AccessibleContext ac = msg.getAccessibleContext();
				if (ac!=null)
				{
					ac.setAccessibleName(res508.getString("DE508_DATAEXPORT_ACTIVE_NAME"));
					ac.setAccessibleDescription(res508.getString("DE508_DATAEXPORT_ACTIVE_DESCRIPTION"));
				}
			}
			msg.setFont(font);
			msgpanel.add(msg);

			Font msgfont = msg.getFont();
			FontMetrics fmetrics = msg.getFontMetrics(msgfont);
			// Width follows the message text but is never below 250: a 180-pixel message gives 275
			// by 130 with the 508 bundle, or 250 by 105 without.
			int tabWidth = fmetrics.stringWidth(res.getString("DE_DATAEXPORT_ACTIVE"));

			if (tabWidth < 250)
			{
				tabWidth = 250;
			}

			this.getContentPane().add(msgpanel, BorderLayout.CENTER);

			JPanel buttonpanel = new JPanel();
			buttonpanel.setLayout(new FlowLayout(FlowLayout.CENTER));
			buttonpanel.setBorder(new EmptyBorder(5, 5, 5, 5));

			// The button's action command defaults to its text, which is what actionPerformed
			// compares against.
			JButton cancelbutton = new JButton(res.getString("DE_DATAEXPORT_CANCEL"));
			if (res508 != null)
			{
				AccessibleContext ac = cancelbutton.getAccessibleContext();
				if (ac!=null)
				{
					ac.setAccessibleName(res508.getString("DE508_DATAEXPORT_CANCEL_NAME"));
					ac.setAccessibleDescription(res508.getString("DE508_DATAEXPORT_CANCEL_DESCRIPTION"));
				}
			}

			cancelbutton.addActionListener(this);
			cancelbutton.setFont(font);
			buttonpanel.add(cancelbutton);

			this.getContentPane().add(buttonpanel, BorderLayout.SOUTH);
			if (res508 != null)
			{
				setSize(tabWidth + 25, 130);
			}
			else
			{
				setSize(tabWidth, 105);
			}
			setLocationRelativeTo(snapinShell.getShellFrame());
		}

		/**
		 * Callback from the export controller. The label becomes the count directly followed by
		 * the bundle text, with no space added, and with the 508 bundle the accessible description
		 * is updated the same way.
		 */
		public void workstationsExported(int pCount)
		{
			msg.setText(new StringBuffer().append(Integer.toString(pCount)).append(
					res.getString("DE_DATAEXPORT_CALLBACK")).toString());
			if (res508 != null)
			{
				AccessibleContext ac = msg.getAccessibleContext();
				if (ac!=null)
				{
					ac.setAccessibleName(res508.getString("DE508_DATAEXPORT_ACTIVE_NAME"));
					ac.setAccessibleDescription(new StringBuffer().append(Integer.toString(pCount)).append(
							res508.getString("DE508_DATAEXPORT_CALLBACK_DESCRIPTION")).toString());
				}
			}

		}

		public KyotoInventoryQuery getDEInventoryQuery()
		{
			return (deInventoryQuery);
		}

		public Vector getSelAttrib()
		{
			return (selAttrib);
		}

		/**
		 * Builds a new list from entries of column name, display name and type. An entry with a
		 * non-empty type is replaced by a two-element entry with the type in brackets, so ["cpu",
		 * "Processor", "MHz"] becomes ["cpu", "Processor(MHz)"]. An entry with an empty type is
		 * kept as it was, with all three elements.
		 */
		public Vector reconstructSelAttrib(Vector origselAttrib)
		{
			Vector newselAttrib = new Vector();
			int niSize = origselAttrib.size();
			for (int i = 0; i < niSize; i++)
			{
				try
				{
					Vector attrib = (Vector) origselAttrib.elementAt(i);
					String colname = (String) attrib.elementAt(0);
					String displayname = (String) attrib.elementAt(1);
					String attribType = (String) attrib.elementAt(2);
					if (attribType.length() > 0)
					{
						displayname = displayname.concat("(");
						displayname = displayname.concat(attribType);
						displayname = displayname.concat(")");
						attrib = new Vector();
						attrib.addElement(colname);
						attrib.addElement(displayname);
					}
					newselAttrib.addElement(attrib);
				}
				catch (ArrayIndexOutOfBoundsException ex)
				{
					// An entry with fewer than three elements stops the loop; entries before it
					// are still returned and those after it are dropped.
					System.out.println("DataExport : Error reconstructing Selected Attributes "
							+ ex);
					break;
				}
			}
			return (newselAttrib);
		}

		public Vector getFindSites()
		{
			return (findSites);
		}

		public String getFindCriteria()
		{
			return (findCriteria);
		}

		public boolean isCancelled()
		{
			return bCancel;
		}

		public void setCancelled()
		{
			bCancel = true;
		}

		public void actionPerformed(ActionEvent evt)
		{
			if (evt.getActionCommand().equals(res.getString("DE_DATAEXPORT_CANCEL")))
			{
				int iOption = JOptionPane.YES_OPTION;
				
				ResourceBundle res508 = this.res508;
				if (res508 != null)
				{
					JOptionPane opane = new JOptionPane(res.getString("DE_DATAEXPORT_QUERYCANCEL"),
							JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
					JDialog dialog = opane.createDialog(snapinShell.getShellFrame().getContentPane(), statusTitle);
					if (dialog != null)
					{
						AccessibleContext ac = dialog.getAccessibleContext();
						if (ac!=null)
						{
							ac.setAccessibleName(res508.getString("DE508_DATAEXPORT_QUERYCANCEL_NAME"));
							ac.setAccessibleDescription(res508.getString("DE508_DATAEXPORT_QUERYCANCEL_DESCRIPTION"));
						}
						dialog.show();
						Object value = opane.getValue();
						iOption = (value instanceof Integer) ? ((Integer)value).intValue() : JOptionPane.CLOSED_OPTION;
					}
				}
				else
				{
					iOption = JOptionPane.showConfirmDialog(snapinShell.getShellFrame().getContentPane(), res
							.getString("DE_DATAEXPORT_QUERYCANCEL"), statusTitle, JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE);
				}
				// Only No keeps the export going. Yes, or closing the question window, hides the
				// status dialog and signals the cancel.
				if (iOption == JOptionPane.NO_OPTION)
				{
					this.requestFocus();
					return;
				}
				else
				{
					setVisible(false);
					Thread thread = myThread;
					if (thread != null)
					{
						// Flag and notify under the worker's monitor pair with its wait, so the
						// worker wakes and cancels the controller.
						synchronized (thread)
						{
							bCancel = true;
							thread.notify();
						}
					}
				}
			}
		}
	}

	/**
	 * Thread that shows the analyzing window and keeps it in front while ExportData is being
	 * built. With the 508 bundle it uses a titled frame, otherwise a borderless window.
	 * disposeAnalyzer hides the window and ends the loop, after which this thread disposes it.
	 */
	public static class DataExportAnalyzer extends Thread
	{
		private DataExportAnalyzerWindow deAnalWindow = null;
		private DataExportAnalyzerIntFrame deAnalIntFrame = null;
		private boolean disposeFlag = false;
		private ResourceBundle res508= null;

		DataExportAnalyzer(DataExportCSV csv, DataExportStatus status)
		{
			res508 = status.res508;
			if (res508 != null)
			{
				deAnalIntFrame = new DataExportAnalyzerIntFrame(csv, status.threadName, status);
			}
			else
			{
				deAnalWindow = new DataExportAnalyzerWindow(csv, status.threadName, status);
			}
			// Priority 4 is one below Thread.NORM_PRIORITY, so the window loop yields to the
			// worker.
			this.setPriority(4);
		}

		/**
		 * Hides the window at once and sets the flag; the loop sees the flag on its next pass and
		 * disposes the window.
		 */
		public void disposeAnalyzer()
		{
			disposeFlag = true;
			if (res508 != null && deAnalIntFrame != null)
			{
				deAnalIntFrame.setVisible(false);
			}
			else
			{
				deAnalWindow.setVisible(false);
			}
		}

		public void run()
		{

			if (res508 != null && deAnalIntFrame != null)
			{
				deAnalIntFrame.show();
			}
			else
			{
				deAnalWindow.show();
			}
			// Every five seconds, a window that has focus is raised to the front. The loop ends
			// when the flag is set or the thread is interrupted.
			while (true)
			{
				if (disposeFlag == true)
				{
					break;
				}

				if (res508 != null && deAnalIntFrame != null)
				{
					if (deAnalIntFrame.hasFocus() == true)
					{
						deAnalIntFrame.toFront();
					}
				}
				else
				{
					if (deAnalWindow.hasFocus() == true)
					{
						deAnalWindow.toFront();
					}
				}

				try
				{
					Thread.sleep(5000);
				}
				catch (InterruptedException ex)
				{
					break;
				}
			}
			
			// The window is disposed on this thread after the loop ends, up to one five-second
			// sleep after disposeAnalyzer hid it.
			if (res508 != null && deAnalIntFrame != null)
			{
				deAnalIntFrame.dispose();
			}
			else
			{
				deAnalWindow.dispose();
			}
		}
	}

	/**
	 * Titled frame variant of the analyzing window, used when the 508 bundle is present. It shows
	 * an optional image and the analyzing text, with accessible names on each part, and cannot be
	 * resized or closed by the user.
	 */
	public static class DataExportAnalyzerIntFrame extends JFrame
	{
		private String deName;
		private JLabel progress;

		DataExportAnalyzerIntFrame(DataExportCSV csv, String name, DataExportStatus status)
		{
			super(status.res508.getString("DE508_DATAEXPORT_ANALYZINGTEXT_NAME"));
			deName = name;

			ResourceBundle res508 = status.res508;
			if (res508 != null)
			{
				AccessibleContext ac = this.getAccessibleContext();
				if (ac!=null)
				{
					ac.setAccessibleName(res508.getString("DE508_DATAEXPORT_ANALYZINGTEXT_NAME"));
					ac.setAccessibleDescription(res508.getString("DE508_DATAEXPORT_ANALYZING_DESCRIPTION"));
				}
			}

			JPanel analWindow = new JPanel();
			analWindow.setLayout(new BorderLayout(5, 5));
			if (res508 != null)
			{
				AccessibleContext ac = analWindow.getAccessibleContext();
				if (ac!=null)
				{
					ac.setAccessibleName(res508.getString("DE508_DATAEXPORT_ANALYZINGTEXT_NAME"));
					ac.setAccessibleDescription(res508.getString("DE508_DATAEXPORT_ANALYZING_DESCRIPTION"));
				}
			}

			analWindow.setBorder(new LineBorder(Color.black, 2));

			if (status.analyzingImage != null)
			{
				progress = new JLabel(status.analyzingImage);
				if (res508 != null)
				{
					AccessibleContext ac = progress.getAccessibleContext();
					if (ac!=null)
					{
						ac.setAccessibleName(res508.getString("DE508_DATAEXPORT_ANALYZINGIMAGE_NAME"));
						ac.setAccessibleDescription(res508.getString("DE508_DATAEXPORT_ANALYZING_DESCRIPTION"));
					}
				}

				analWindow.add(progress, BorderLayout.WEST);
			}

			JLabel text = new JLabel(status.res.getString("DE_DATAEXPORT_ANALYZING"));
			if (res508 != null)
			{
				AccessibleContext ac = text.getAccessibleContext();
				if (ac!=null)
				{
					ac.setAccessibleName(res508.getString("DE508_DATAEXPORT_ANALYZINGTEXT_NAME"));
					ac.setAccessibleDescription(res508.getString("DE508_DATAEXPORT_ANALYZING_DESCRIPTION"));
				}
			}

			analWindow.add(text, BorderLayout.CENTER);

			Font msgfont = text.getFont();
			FontMetrics fmetrics = text.getFontMetrics(msgfont);
			// Width is the text width plus 55 for the image and gaps, never below 210. A 120-pixel
			// text gives 175, raised to 210, so the frame is 235 by 90 with the 508 bundle.
			int tabWidth = fmetrics.stringWidth(status.res.getString("DE_DATAEXPORT_ANALYZING")) + 55;

			this.getContentPane().add(analWindow, BorderLayout.CENTER);

			if (tabWidth < 210)
			{
				tabWidth = 210;
			}
			if (res508 != null)
			{
				setSize(tabWidth + 25, 90);
			}
			else
			{
				setSize(tabWidth, 65);
			}

			// Placed near the middle of the shell frame: a frame at (100, 50) with an 800 by 600
			// content pane gives (100 + 400 - 95, 50 + 300 - 15) = (405, 335).
			Point startLocn = status.snapinShell.getShellFrame().getLocation();
			int deltaLocnX = 0;
			int deltaLocnY = 0;

			Dimension parentSize = status.snapinShell.getShellFrame().getContentPane().getSize();
			deltaLocnX = (parentSize.width) / 2 - 95;
			deltaLocnY = (parentSize.height) / 2 - 15;

			startLocn.x += deltaLocnX;
			startLocn.y += deltaLocnY;
			this.setLocation(startLocn);
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// The user cannot close the frame; it is disposed only when the analyzer's loop ends.
			this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
			this.setResizable(false);
		}
	}

	/**
	 * Borderless window owned by the shell frame, used by the analyzer when there is no 508
	 * bundle. It is laid out, sized and placed by the same rules as the frame variant.
	 */
	public static class DataExportAnalyzerWindow extends Window
	{
		private String deName;
		private JLabel progress;

		DataExportAnalyzerWindow(DataExportCSV csv, String name,DataExportStatus status)
		{
			super(status.snapinShell.getShellFrame());
			deName = name;

			JPanel analWindow = new JPanel();
			analWindow.setLayout(new BorderLayout(5, 5));

			ResourceBundle res508 = status.res508;
			if (res508 != null)
			{
				AccessibleContext ac = analWindow.getAccessibleContext();
				if (ac!=null)
				{
					ac.setAccessibleName(res508.getString("DE508_DATAEXPORT_ANALYZINGTEXT_NAME"));
					ac.setAccessibleDescription(res508.getString("DE508_DATAEXPORT_ANALYZING_DESCRIPTION"));
				}
			}

			analWindow.setBorder(new LineBorder(Color.black, 2));

			if (status.analyzingImage != null)
			{
				progress = new JLabel(status.analyzingImage);
				if (res508 != null)
				{
					AccessibleContext ac = progress.getAccessibleContext();
					if (ac!=null)
					{
						ac.setAccessibleName(res508.getString("DE508_DATAEXPORT_ANALYZINGIMAGE_NAME"));
						ac.setAccessibleDescription(res508.getString("DE508_DATAEXPORT_ANALYZING_DESCRIPTION"));
					}
				}

				analWindow.add(progress, BorderLayout.WEST);
			}

			JLabel text = new JLabel(status.res.getString("DE_DATAEXPORT_ANALYZING"));
			if (res508 != null)
			{
				AccessibleContext ac = text.getAccessibleContext();
				if (ac!=null)
				{
					ac.setAccessibleName(res508.getString("DE508_DATAEXPORT_ANALYZINGTEXT_NAME"));
					ac.setAccessibleDescription(res508.getString("DE508_DATAEXPORT_ANALYZING_DESCRIPTION"));
				}
			}

			analWindow.add(text, BorderLayout.CENTER);

			Font msgfont = text.getFont();
			FontMetrics fmetrics = text.getFontMetrics(msgfont);
			int tabWidth = fmetrics.stringWidth(status.res.getString("DE_DATAEXPORT_ANALYZING")) + 55;

			this.add(analWindow, BorderLayout.CENTER);

			if (tabWidth < 210)
			{
				tabWidth = 210;
			}
			if (res508 != null)
			{
				setSize(tabWidth + 25, 90);
			}
			else
			{
				setSize(tabWidth, 65);
			}

			Point startLocn = status.snapinShell.getShellFrame().getLocation();
			int deltaLocnX = 0;
			int deltaLocnY = 0;

			Dimension parentSize = status.snapinShell.getShellFrame().getContentPane().getSize();
			deltaLocnX = (parentSize.width) / 2 - 95;
			deltaLocnY = (parentSize.height) / 2 - 15;

			startLocn.x += deltaLocnX;
			startLocn.y += deltaLocnY;
			this.setLocation(startLocn);
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		}

		protected void windowInit()
		{
		}
	}
}
