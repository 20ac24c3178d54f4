/*
 * Implements the file step of the data-export wizard. The user picks CSV or XML in a combo box and
 * types or browses for a target file; the chosen type, held in exportFileType, decides which
 * extension is appended, which files the chooser shows and which format is handed to the backend.
 * layoutControls runs once from the constructor; onActivate runs when the page is shown; finish
 * then checks the name, creates missing directories, confirms and deletes an existing file, stores
 * export settings on the owning wizard, runs the export and disposes the wizard. The browse path
 * through actionPerformed and getCSVFileName shares the csvFileName and csvFilePath fields and
 * uses the same name checks as finish.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.application.console.widgets.NWizardPage;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.uicommon;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileFilter;

/**
 * Registers itself as listener for the combo box, the browse button and the name field; its
 * KeyListener methods are empty.
 */
public class DEWizardFilePage extends NWizardPage implements ActionListener, KeyListener
{
	/**
	 * Owning wizard. It supplies the resource bundles, the default directory, the path separator,
	 * the navigation buttons and the export settings, and it is hidden and disposed at the end of
	 * a successful finish.
	 */
	private DataExportWizard deFrame;

	/**
	 * Status codes from the name checks. finish and getCSVFileName use them to choose which error
	 * message to show.
	 */
	private final int DE_CSVNAME_OK                  = 1;
	private final int DE_CSVNAME_ERROR_NAME		     = 2;
	private final int DE_CSVNAME_ERROR_EXT			 = 3;
	private final int DE_CSVNAME_ERROR_OTHER		 = 4;

	/**
	 * Return codes of getCSVFileName. actionPerformed maps each to a text-field update: TRUE shows
	 * the chosen path, FALSE clears the field, ERROR shows the directory plus a separator, and
	 * CANCEL leaves the text as it was.
	 */
	private final int DE_CSVCHOOSER_TRUE             = 1;
	private final int DE_CSVCHOOSER_FALSE            = 0;
	private final int DE_CSVCHOOSER_ERROR            = 2;
	private final int DE_CSVCHOOSER_CANCEL           = 3;
    /**
     * Extensions are stored without a dot and in lower case, because callers compare them with an
     * extension that has already been lowercased. They are assigned in layoutControls.
     */
    private String DE_CSVFILE_EXT = null; 
	private String DE_CSVFILE_DESC = null;

	/**
	 * Name of the file last accepted in the chooser; resetCSVFileName clears it.
	 */
	private String csvFileName;
	/**
	 * Holds a directory or a full file path, depending on the last step. It starts as the default
	 * directory, holds the full path after a successful chooser pick, and holds the rejected
	 * file's directory after a chooser error.
	 */
	private String csvFilePath;
	

	public JButton browsebutton;
	public JTextField txtfieldname;
	
	/**
	 * Starts at 0 (CSV) and is changed only by the combo-box handler. getCSVFileExt,
	 * getCSVFileDesc, getValidCSVName, the chooser filter and the backend format all read it.
	 */
	private int exportFileType;
	/**
	 * These values equal the combo-box indexes (CSV at 0, XML at 1), which lets
	 * setFileTypeWithProperExtension compare an index against them.
	 */
	private final int EXP_FILETYPE_CSV               = 0;
	private final int EXP_FILETYPE_XML               = 1;
	private String DE_XMLFILE_EXT = null;
	private String DE_XMLFILE_DESC = null;
		
	/**
	 * Set in layoutControls to the bundle's base name plus "." plus the extension. They are
	 * restored when the type changes while the field holds no name.
	 */
	String  defCSVFileName;
	String  defXMLFileName;

    /**
     * Used only as the combo box's maximum visible row count.
     */
    private static final int NUMBER_OF_DBOBJECTS = 3;
    
    JComboBox    exportOptionList;

	/**
	 * Pixel gaps used by the BorderLayouts in layoutControls.
	 */
	private static int INTER_COMP_GAP   = 6;
	private static int INTER_COMP_GAP_VERTICAL = 20;
	private static int INTER_COMP_GAP_HORIZ    = 3;
      
    private JLabel         exportOptionLabel;
	private JLabel         txtfieldlabel;	
	
	private JRadioButton   exportFileTypeCSV_rButton;  
	private JRadioButton   exportFileTypeXML_rButton;
	private ButtonGroup    exportFileType_buttonGroup;
	/**
	 * Dotted forms of the extensions. setFileTypeWithProperExtension matches them case-sensitively
	 * with endsWith.
	 */
	private String XML_EXTENSION = ".xml";
	private String CSV_EXTENSION = ".csv";

	/**
	 * Builds every control right away, so the wizard must already supply its bundles, its shell
	 * frame font and its default directory.
	 */
	DEWizardFilePage(DataExportWizard deFrame)
	{
		super(deFrame);
		System.out.println("CVWizardFilePage : constructor");
		this.deFrame = deFrame;
		layoutControls();
	}
	
	
	/**
	 * Lays out a titled panel at the top of the page. It holds the heading strings, the type label
	 * and combo box in the centre, and a bottom row of name label, name field and browse button.
	 * It also sets the extensions and default names that the other methods depend on.
	 */
	public void layoutControls()
	{
		this.setLayout(new BorderLayout());

		JPanel dview = new JPanel();
		BorderLayout dviewLayout = new BorderLayout();
        dviewLayout.setVgap(INTER_COMP_GAP_VERTICAL);                       
		dview.setLayout(dviewLayout);
		// Accessible names and descriptions are set only when the 508 bundle is non-null; the same
		// guard is repeated for each control below.
		String msg = deFrame.getResBundle().getString("DE_FILEPAGE_HEADING");
		JLabel head = new JLabel(msg);
		Font defFont = deFrame.getDEShell().getShellFrame().getFont();
		ResourceBundle res508 = deFrame.get508ResBundle();
		if(res508 != null)
		{
			AccessibleContext ac = head.getAccessibleContext();
			if(ac != null)
			{
				ac.setAccessibleName(res508.getString("DE508_FILEPAGE_HEADING_NAME"));
				ac.setAccessibleDescription(res508.getString("DE508_FILEPAGE_HEADING_DESCRIPTION"));
			}
		}		
		
		msg = deFrame.getResBundle().getString("DE_FILEPAGE_DETAILS");
		// MyTextArea lets only navigation keys through to the read-only details text.
		MyTextArea tarea = new MyTextArea(this, msg);
		if(res508 != null)
		{
			AccessibleContext ac = tarea.getAccessibleContext();
			if(ac != null)
			{
				ac.setAccessibleName(res508.getString("DE508_FILEPAGE_DETAILS_NAME"));
				ac.setAccessibleDescription(res508.getString("DE508_FILEPAGE_DETAILS_DESCRIPTION"));
			}
		}

		tarea.setLineWrap(true);
		tarea.setWrapStyleWord(true);
		tarea.setEditable(false);
		tarea.setBackground(Color.lightGray);
		tarea.setFont(defFont);


	
        exportOptionList = new JComboBox();
        FontMetrics fontMetrics = exportOptionList.getFontMetrics(exportOptionList.getFont());
        // Fixes the combo box size from its own font: the width is that of the sample string, and
        // the height is 1.5 times the line height. For example, a line height of 16 gives 24
        // pixels.
        Dimension exportOptionListSize = new Dimension(fontMetrics.stringWidth("MM-MM-MM-MM-MM-MM-MM-MM"), (int)(fontMetrics.getHeight() * 1.5));
        exportOptionList.setPreferredSize(exportOptionListSize);
        exportOptionList.setMinimumSize(exportOptionListSize);
        exportOptionList.setMaximumSize(exportOptionListSize);
        exportOptionList.setMaximumRowCount(NUMBER_OF_DBOBJECTS);
        
        
        if(res508 != null)
        {
            exportOptionList.getAccessibleContext().setAccessibleName(res508.getString("DE_EXPORT_OPTION_NAME"));
            exportOptionList.getAccessibleContext().setAccessibleDescription(res508.getString("DE_EXPORT_OPTION_DESC")); 
        }


		// Each new item is inserted at index 0, so with distinct strings XML ends up at index 1
		// and CSV at index 0. This matches the mapping in actionPerformed and the CSV default name
		// set below.
		AddItemToExportOptionList(deFrame.getResBundle().getString("OPTION_XML"));
		AddItemToExportOptionList(deFrame.getResBundle().getString("OPTION_CSV"));

        exportOptionLabel = new JLabel();
        if(res508 != null)
        {
            exportOptionLabel.getAccessibleContext().setAccessibleName(res508.getString("DE_SELECT_EXPORT_OPTION_LABEL_NAME"));
            exportOptionLabel.getAccessibleContext().setAccessibleDescription(res508.getString("DE_SELECT_EXPORT_OPTION_LABEL_DESC")); 
        }
               
        exportOptionLabel.setLabelFor(exportOptionList);
        Loc.setText(exportOptionLabel, exportOptionList, deFrame.getResBundle().getString("SELECT_EXPORT_OPTION_LABEL"));
		// The listener is added after the items are inserted. txtfieldname is created only further
		// down, so a selection event at that point would reach setFileTypeWithProperExtension with
		// a null field.
		exportOptionList.addActionListener(this);	
		JPanel name_panel = new JPanel(new BorderLayout());
		name_panel.add(exportOptionLabel, BorderLayout.WEST);
		name_panel.add(exportOptionList, BorderLayout.CENTER);		    

		dview.add(name_panel, BorderLayout.CENTER);



		// csvFilePath starts as a copy of the wizard's default directory, which the browse button
		// uses when the field is empty.
		csvFileName = new String();
		csvFilePath = new String(deFrame.getDEFileDir());
		
		DE_CSVFILE_EXT = "csv";
		DE_CSVFILE_DESC = deFrame.getResBundle().getString("DE_WCSVFILE_DESC");
		DE_XMLFILE_EXT = "xml";
		DE_XMLFILE_DESC = deFrame.getResBundle().getString("DE_WXMLFILE_DESC");
		
		browsebutton = new JButton(new ImageIcon(uicommon.getImage("Browser.gif")));
		if(res508 != null)
		{
			AccessibleContext ac = browsebutton.getAccessibleContext();
			if(ac != null)
			{
				ac.setAccessibleName(res508.getString("DE508_EXPORTCSV_BROWSEBTN_NAME"));
				ac.setAccessibleDescription(res508.getString("DE508_EXPORTCSV_BROWSEBTN_DESCRIPTION"));
			}
		}		
		browsebutton.addActionListener(this);
		browsebutton.setToolTipText(deFrame.getResBundle().getString("DE_EXPORTCSV_BROWSEBTNTIP"));

		txtfieldlabel = new JLabel();
		if(res508 != null)
		{
			txtfieldlabel.getAccessibleContext().setAccessibleName(res508.getString("DE_FNAME_TEXTFIELD_LABEL_NAME"));
			txtfieldlabel.getAccessibleContext().setAccessibleDescription(res508.getString("DE_FNAME_TEXTFIELD_LABEL_DESC")); 
		}

		txtfieldname = new JTextField(23);
		Loc.setText(txtfieldlabel, txtfieldname, deFrame.getResBundle().getString("FNAME_TEXTFIELD_LABEL"));
		// Pressing Enter in the field reaches actionPerformed, which acts only when the source is
		// the browse button or the combo box.
		txtfieldname.addActionListener(this);
		txtfieldname.setActionCommand("Export");
		txtfieldname.setFont(defFont);

		// layout for the bottom grid
		BorderLayout southLayout = new BorderLayout();
		southLayout.setHgap(INTER_COMP_GAP);       
		southLayout.setVgap(INTER_COMP_GAP);
		JPanel bottomPanel = new JPanel(southLayout);

		bottomPanel.add(txtfieldlabel, BorderLayout.WEST);	
		bottomPanel.add(txtfieldname, BorderLayout.CENTER);
		bottomPanel.add(browsebutton, BorderLayout.EAST);

		// onActivate requests focus again once the page is shown.
		txtfieldname.requestFocus();


		// For example, a base name "export" gives "export.csv" here and "export.xml" below.
		defCSVFileName = new StringBuffer().append(deFrame.getResBundle().getString("DE_DEFEXPFILE_NAME"))
					.append(".").append(DE_CSVFILE_EXT).toString();
		
		defXMLFileName = new StringBuffer().append(deFrame.getResBundle().getString("DE_DEFEXPFILE_NAME"))
					.append(".").append(DE_XMLFILE_EXT).toString();
		
		// Starts with the CSV name to match exportFileType 0 and CSV at index 0.
		txtfieldname.setText(defCSVFileName);

		dview.setBorder(new TitledBorder(deFrame.getResBundle().getString("DATAEXPORT_CAPTION")));  
		dview.add(bottomPanel, BorderLayout.SOUTH);
		this.add(dview, BorderLayout.NORTH);  
		
		exportOptionList.setEnabled(true);	
		txtfieldname.setEnabled(true);
		browsebutton.setEnabled(true);
		exportOptionLabel.setEnabled(true);	
		txtfieldlabel.setEnabled(true);
	}
	
	
    /**
     * Selects the option if the combo box already holds an equal string; otherwise inserts it at
     * the top and selects it. The loop runs through getItemCount() inclusive, and on that last
     * pass getItemAt returns null, so equals is false. For example, with ["CSV"] present, adding
     * "XML" gives ["XML","CSV"] with index 0 selected.
     */
    public void AddItemToExportOptionList(String exportOption)
    {
        int x = 0;
        for(x=0;x<=exportOptionList.getItemCount();x++)
        {
            if(exportOption.equals(exportOptionList.getItemAt(x)))
            {
                exportOptionList.setSelectedIndex(x);
                return;
            }
        }
		
        exportOptionList.insertItemAt(exportOption,0);
        exportOptionList.setSelectedIndex(0); 
        return;
    }

	/**
	 * Marks this as the last step: Next is disabled and Finish enabled. It sets the accessible
	 * title and back-button text from the 508 bundle, makes the Help button pass focus to the name
	 * field, and then defers to the base class.
	 */
	public int onActivate(int direction)
	{

		ResourceBundle res508 = deFrame.get508ResBundle();
		AccessibleContext ac = this.getAccessibleContext();
		
		if(res508 != null)
		{
			String title = new StringBuffer().append(deFrame.getDETitle()).append(" - ")
							.append(res508.getString("DE508_FILEPAGE_TITLE")).toString();
			deFrame.setTitle(title);			
		}
		
		AccessibleContext acbtn = deFrame.getBackButton().getAccessibleContext();
		if(acbtn != null && res508 != null)
		{
			acbtn.setAccessibleName(new StringBuffer().append(res508.getString("DE508_WIZARD_BACKBTN_DESCRIPTION"))
						.append(res508.getString("DE508_MODEPAGE_TITLE")).toString());
			acbtn.setAccessibleDescription(new StringBuffer().append(res508.getString("DE508_WIZARD_BACKBTN_DESCRIPTION"))
						.append(res508.getString("DE508_MODEPAGE_TITLE")).toString());
		}
		
		deFrame.getHelpButton().setNextFocusableComponent(txtfieldname);
		
		deFrame.setNextButton(false);	
		deFrame.setFinishButton(true);	
		txtfieldname.requestFocus();
		return super.onActivate(direction);
	}


	/**
	 * Only delegates; the page itself adds no next-page logic.
	 */
	public int nextPage()
	{
		return super.nextPage();	
	}

	/**
	 * Steps run in order, and any rejection shows a message, refocuses the field and returns false
	 * so the page stays open. The method returns true only after the backend call has returned and
	 * the wizard has been disposed.
	 */
	public boolean finish()
	{


		String filename, path = null;
		boolean changeDir = false;

		// Passing the text through File gives its normalized form. Empty text stays empty and
		// falls to the final else branch.
		String filenam = (new File(txtfieldname.getText())).toString();
	
		if( filenam != null && (filenam.length() > 0) )
		{
			int stpos = -1;
			// A separator at index 0 is not treated as a split point, so the whole text is kept as
			// the name. A bare name keeps its case and goes
			// to the default directory.
			if( filenam.lastIndexOf(deFrame.getDEPathSeparator()) > 0 )
				stpos = filenam.lastIndexOf(deFrame.getDEPathSeparator());

			// The text is split at the wizard's separator. For example, "C:\exports\data" with "\"
			// gives the name "data" and the path "C:\exports", and sets changeDir.
			if(stpos > 0)
			{
				filename = filenam.substring(stpos+1);
				path = filenam.substring(0, stpos);
				changeDir = true;				
			}
			else
			{
				filename = filenam;
				path = deFrame.getDEFileDir();
			}
			
			

			// An empty name part stops the finish with the name-error message.
			if( filename.length() == 0 )
			{
				ResourceBundle res508 = deFrame.get508ResBundle();
				if(res508 != null)
				{
					JOptionPane pane = new JOptionPane(deFrame.getResBundle().getString("DE_FILE_CSVNAMEERROR"),
							JOptionPane.INFORMATION_MESSAGE);
					JDialog dlg = pane.createDialog(deFrame.getContentPane(), deFrame.getResBundle().getString("DE_FILE_EXPORTIN"));
					if(dlg != null)
					{
						AccessibleContext ac = dlg.getAccessibleContext();
						if(ac != null)
						{
							ac.setAccessibleName(res508.getString("DE508_FILE_CSVNAMEERROR_NAME"));
							ac.setAccessibleDescription(res508.getString("DE508_FILE_CSVNAMEERROR_DESCRIPTION"));							
						}
						dlg.show();					
					}
				}
				else
				{
					JOptionPane.showMessageDialog(deFrame.getContentPane(),
							deFrame.getResBundle().getString("DE_FILE_CSVNAMEERROR"),
							deFrame.getResBundle().getString("DE_FILE_EXPORTIN"), JOptionPane.INFORMATION_MESSAGE);
				}
				txtfieldname.requestFocus();		
				return false;
			}
			
			
			String tmpFile = filename;
			// Adds the type's extension when it is missing. For example, "data" becomes "data.csv"
			// for CSV; the case-insensitive comparison only decides whether to log.
			filename = getValidCSVName(filename);
			if(!filename.equalsIgnoreCase(tmpFile))
				System.out.println("DataExport: changed CSV name to "+filename);

		
			// Rejects a leading space, a ".csv"/".xml" prefix, or any forbidden character in the
			// bare name.
			int statCode = isValidCSVName(filename);
			if ( statCode == DE_CSVNAME_ERROR_NAME || statCode == DE_CSVNAME_ERROR_OTHER)
			{
				ResourceBundle res508 = deFrame.get508ResBundle();
				if(res508 != null)
				{
					JOptionPane pane = new JOptionPane(deFrame.getResBundle().getString("DE_FILE_CSVERROR"),
							JOptionPane.INFORMATION_MESSAGE);
					JDialog dlg = pane.createDialog(deFrame.getContentPane(), deFrame.getResBundle().getString("DE_FILE_EXPORTIN")+filename);
					if(dlg != null)
					{
						AccessibleContext ac = dlg.getAccessibleContext();
						if(ac != null)
						{
							ac.setAccessibleName(res508.getString("DE508_FILE_CSVERROR_NAME"));
							ac.setAccessibleDescription(res508.getString("DE508_FILE_CSVERROR_DESCRIPTION"));								
						}
						dlg.show();					
					}
				}
				else
				{
					JOptionPane.showMessageDialog(deFrame.getContentPane(),
							deFrame.getResBundle().getString("DE_FILE_CSVERROR"),
							deFrame.getResBundle().getString("DE_FILE_EXPORTIN")+filename, JOptionPane.INFORMATION_MESSAGE);
				}
				txtfieldname.requestFocus();
				return false;					
			}
			else if( statCode == DE_CSVNAME_ERROR_EXT )
			{
					ResourceBundle res508 = deFrame.get508ResBundle();
					if(res508 != null)
					{
						JOptionPane pane = new JOptionPane(deFrame.getResBundle().getString("DE_FILE_CSVEXTERROR"),
								JOptionPane.INFORMATION_MESSAGE);
						JDialog dlg = pane.createDialog(deFrame.getContentPane(), 
							new StringBuffer().append(deFrame.getResBundle().getString("DE_FILE_EXPORTIN"))
								.append(filename).toString());
						if(dlg != null)
						{
							AccessibleContext ac = dlg.getAccessibleContext();
							if(ac != null)
							{
								ac.setAccessibleName(res508.getString("DE508_FILE_CSVEXTERROR_NAME"));
								ac.setAccessibleDescription(res508.getString("DE508_FILE_CSVEXTERROR_DESCRIPTION"));								
							}
							dlg.show();					
						}
					}
					else
					{
						JOptionPane.showMessageDialog(deFrame.getContentPane(),
								deFrame.getResBundle().getString("DE_FILE_CSVEXTERROR"),
								new StringBuffer().append(deFrame.getResBundle().getString("DE_FILE_EXPORTIN"))
									.append(filename).toString(), JOptionPane.INFORMATION_MESSAGE);
					}
				txtfieldname.requestFocus();
				return false;					
			}
						
			
			
			// Runs only when the user typed a directory part. If mkdirs fails, path falls back to
			// the default directory, and after the message the export continues there.
			File fil = null;
			
			if( changeDir )
			{
				fil = new File(path);
				if( fil != null && ! fil.isDirectory() )
				{
					if( fil.mkdirs() == false )
					{
						path = deFrame.getDEFileDir();
						ResourceBundle res508 = deFrame.get508ResBundle();
						if(res508 != null)
						{
							JOptionPane pane = new JOptionPane(new StringBuffer().append(deFrame.getResBundle().getString("DE_FILE_CSVDIRERROR"))
											.append(path).toString(), JOptionPane.INFORMATION_MESSAGE);
							JDialog dlg = pane.createDialog(deFrame.getContentPane(), 
									new StringBuffer().append(deFrame.getResBundle().getString("DE_FILE_EXPORTIN"))
									.append(filename).toString());
							if(dlg != null)
							{
								AccessibleContext ac = dlg.getAccessibleContext();
								if(ac != null)
								{
									ac.setAccessibleName(res508.getString("DE508_FILE_CSVDIRERROR_NAME"));
									ac.setAccessibleDescription(new StringBuffer().append(res508.getString("DE508_FILE_CSVDIRERROR_DESCRIPTION"))
										.append(path).toString());									
								}
								dlg.show();					
							}
						}
						else
						{
							JOptionPane.showMessageDialog(deFrame.getContentPane(),
									new StringBuffer().append(deFrame.getResBundle().getString("DE_FILE_CSVDIRERROR"))
									.append(path).toString(),
									new StringBuffer().append(deFrame.getResBundle().getString("DE_FILE_EXPORTIN"))
									.append(filename).toString(), JOptionPane.INFORMATION_MESSAGE);
						}
					}
				}
			}
			fil = null;
			// Joins with the wizard's separator, e.g. "C:\exports" + "\" + "data.csv".
			String exportFilePath = new StringBuffer().append(path).append(deFrame.getDEPathSeparator()).append(filename).toString();
			fil = new File(exportFilePath);
			// Only YES_OPTION goes on to delete the existing file, so it is gone before the backend
			// writes the new one. Any other answer clears the field for a new name.
			if(fil != null && fil.exists())
			{
				// On the 508 path the answer is read from pane.getValue(). A closed dialog yields
				// a non-Integer, which is turned into CLOSED_OPTION and treated like No.
				int selectedAction = 0;
				ResourceBundle res508 = deFrame.get508ResBundle();
				if(res508 != null)
				{
					JOptionPane pane = new JOptionPane(new StringBuffer().append(deFrame.getResBundle().getString("DE_FILE_OVERWRITE"))
									.append(filename).toString(), JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
					JDialog dlg = pane.createDialog(deFrame.getContentPane(), 
								deFrame.getResBundle().getString("DE_FRAME_TITLE"));
					if(dlg != null)
					{
						AccessibleContext ac = dlg.getAccessibleContext();
						if(ac != null)
						{
							ac.setAccessibleName(res508.getString("DE508_FILE_CSVEXPORT_NAME"));
							ac.setAccessibleDescription(new StringBuffer().append(res508.getString("DE508_FILE_OVERWRITE_DESCRIPTION"))
									.append(filename).toString());									
						}
						dlg.show();
						
						Object paneValue = pane.getValue();
						selectedAction = (paneValue instanceof Integer) ? ((Integer)paneValue).intValue() : JOptionPane.CLOSED_OPTION;
					}
				}
				else
				{																									   
					selectedAction = JOptionPane.showConfirmDialog(deFrame.getContentPane(),
					new StringBuffer().append(deFrame.getResBundle().getString("DE_FILE_OVERWRITE"))
					.append(filename).toString(),
					deFrame.getResBundle().getString("DE_FRAME_TITLE"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
				}
				if( selectedAction != JOptionPane.YES_OPTION )
				{
					// On No, both csvFileName and the field are cleared.
					resetCSVFileName();
					txtfieldname.setText("");
					txtfieldname.requestFocus();
					return false;
				}
				else if(fil.delete() == false)
				{
					if(res508 != null)
					{
						JOptionPane pane = new JOptionPane(new StringBuffer().append(deFrame.getResBundle().getString("DE_FILE_OVERWRITEERROR"))
									.append(filename).toString(), JOptionPane.INFORMATION_MESSAGE);
						JDialog dlg = pane.createDialog(deFrame.getContentPane(), 
							deFrame.getResBundle().getString("DE_FRAME_TITLE"));
						if(dlg != null)
						{
							AccessibleContext ac = dlg.getAccessibleContext();
							if(ac != null)
							{
								ac.setAccessibleName(res508.getString("DE508_FILE_CSVEXPORT_NAME"));
								ac.setAccessibleDescription(new StringBuffer().append(res508.getString("DE508_FILE_OVERWRITEERROR_DESCRIPTION"))
									.append(filename).toString());									
							}
							dlg.show();
						}
					}
					else
					{																											   
						JOptionPane.showMessageDialog(deFrame.getContentPane(),
						new StringBuffer().append(deFrame.getResBundle().getString("DE_FILE_OVERWRITEERROR"))
						.append(filename).toString(),
						deFrame.getResBundle().getString("DE_FRAME_TITLE"), JOptionPane.INFORMATION_MESSAGE);
					}
					// When the delete fails, the field is set to the target directory so the user
					// can type another name inside it.
					resetCSVFileName();
					txtfieldname.setText(path);
					txtfieldname.requestFocus();		
					return false;
				}							
			}
			// The index is only logged; the format comes from exportFileType.
			int exporttype=exportOptionList.getSelectedIndex();
			System.out.println("DEWizardFilePage:Finish ExportSelection:"+exporttype);
			String exportfilename = txtfieldname.getText();
			System.out.println("DEWizardFilePage:Finish ExportFileName:"+exportfilename);
			
			/* 
			Save the DE configuration, run the "Data Export To CSV" backend
			and then close this dialog
			*/
			
			System.out.println("DEWizardFilePage:Updating deFrame structure for passing to DBExport");
			deFrame.setDEExportOption("true");
			
			/* the export format is the upper-cased extension of the selected file type */
			
			System.out.println("DEWizardFilePage:settting DEExportOptionFormat "+getCSVFileExt().toUpperCase());
			// Produces "CSV" or "XML" from the current type.
			deFrame.setDEExportOptionFormat(getCSVFileExt().toUpperCase());

			if(!deFrame.isDirty()) {
				/* the configuration is saved here only when it is not dirty */
				
				System.out.println("DEWizardFilePage:isDirty False:This has been saved as a file. Hence you can save this now safely");
				deFrame.saveDEConfiguration();
			}
			else
				System.out.println("DEWizardFilePage:isDirty True:This has not been saved as a file. Hence should not try to save this");
			
		
			System.out.println("DEWizardFilePage:Invoking DataExportCSV Now..........");

					
			// The backend gets the directory and file name separately, after the settings above
			// have been stored on the wizard.
			DataExportCSV DataExp = new DataExportCSV(deFrame, "Data Export to CSV", false, true);	
			DataExp.invokeBackEnd(path,filename);
			
			DataExp.dispose();
			
			// The wizard frame is closed only after invokeBackEnd has returned and the backend
			// object has been disposed.
			deFrame.setVisible(false);
			deFrame.dispose();
			System.out.println("return from Finish");
			return true;					

		}
		else 
		{
				// Empty text: the same name-error message as an empty name part.
				ResourceBundle res508 = deFrame.get508ResBundle();
				if(res508 != null)
				{
					JOptionPane pane = new JOptionPane(deFrame.getResBundle().getString("DE_FILE_CSVNAMEERROR"),
											JOptionPane.INFORMATION_MESSAGE);
					JDialog dlg = pane.createDialog(deFrame.getContentPane(), deFrame.getResBundle().getString("DE_FILE_EXPORTIN"));
					if(dlg != null)
					{
						AccessibleContext ac = dlg.getAccessibleContext();
						if(ac != null)
						{
							ac.setAccessibleName(res508.getString("DE508_FILE_CSVNAMEERROR_NAME"));
							ac.setAccessibleDescription(res508.getString("DE508_FILE_CSVNAMEERROR_DESCRIPTION"));	
						}								
						dlg.show();						
					}
				}
				else
				{
					JOptionPane.showMessageDialog(deFrame.getContentPane(),
							 deFrame.getResBundle().getString("DE_FILE_CSVNAMEERROR"),
							 deFrame.getResBundle().getString("DE_FILE_EXPORTIN"), JOptionPane.INFORMATION_MESSAGE);
				}
				txtfieldname.requestFocus();			
				return false;
		}	

	}

    /**
     * Opens help for the DB export topic through the wizard's shell.
     */
    public void help() 
    {
        deFrame.getDEShell().launchHelp("novellzenworks", "dbexportcsv", deFrame);

    }


	/**
	 * The browse button opens the chooser with a name and directory taken from the field. A
	 * combo-box change updates exportFileType and rewrites the extension in the field.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		if(ae.getSource().equals(browsebutton))
		{
			// Splits the text the same way finish does, but creates no directories and shows no
			// messages. The name is normalized only so the chooser can preselect it.
			String tmpFileName = (new File(txtfieldname.getText())).toString();
			int stpos        = -1;
			String filename = new String(), path = null;

			if( tmpFileName != null && (tmpFileName.length() > 0) )
			{ 
		
				if( tmpFileName.lastIndexOf(deFrame.getDEPathSeparator()) > 0 )
					stpos = tmpFileName.lastIndexOf(deFrame.getDEPathSeparator());

				if(stpos > 0)
				{	
					filename = tmpFileName.substring(stpos+1);
					path = tmpFileName.substring(0, stpos);
				}
				else
				{
					filename = tmpFileName;
					path = deFrame.getDEFileDir();
				}		
				
				if(filename.length() > 0)
				{
					tmpFileName = filename;
					filename = getValidCSVName(filename);
					if(!filename.equalsIgnoreCase(tmpFileName))
						System.out.println("DataExport: changed CSV name to "+filename);
				}
			}
			else
				path = csvFilePath;
										
			int retVal = getCSVFileName(filename, path);
						
			// After TRUE, csvFilePath holds the full chosen path, so the field shows the whole
			// path and finish splits it later.
			if( retVal == DE_CSVCHOOSER_TRUE )
			{
				txtfieldname.setText(csvFilePath);
			}
			else
			{
				if( retVal != DE_CSVCHOOSER_CANCEL )
				{
					resetCSVFileName();
					if (retVal == DE_CSVCHOOSER_FALSE)
						txtfieldname.setText("");
					else if(retVal == DE_CSVCHOOSER_ERROR)
					{	
						// After ERROR, csvFilePath holds the rejected file's directory. The field
						// shows it with a trailing separator, e.g. "C:\exports\", ready for a new
						// name.
						String tmpPath = new String(csvFilePath);
						tmpPath = new StringBuffer().append(tmpPath).append(deFrame.getDEPathSeparator()).toString();
						txtfieldname.setText(tmpPath);
					}
				}
				// Focus returns to the field for FALSE, ERROR and CANCEL, but not after a
				// successful pick.
				txtfieldname.requestFocus();	
			}
		}
		else if(ae.getSource().equals(exportOptionList))
		{
            // Index 0 is CSV and index 1 is XML because of the insertion order in layoutControls.
            if(exportOptionList.getSelectedIndex() == 0)
            {
                System.out.println("DEWizardFilePage: exportOptionList option selected is CSV");
				exportFileType = EXP_FILETYPE_CSV;
				
				setFileTypeWithProperExtension(CSV_EXTENSION, exportOptionList.getSelectedIndex());
				     
				this.repaint();
            }  
            else if(exportOptionList.getSelectedIndex() == 1)
            {
                System.out.println("DEWizardFilePage: exportOptionList option selected is XML");
				exportFileType = EXP_FILETYPE_XML;
				
				setFileTypeWithProperExtension(XML_EXTENSION, exportOptionList.getSelectedIndex());

				this.repaint();
            }
        }
	}
	
	/**
	 * Returns the current type's extension without a dot. The chooser filter and the backend
	 * format string use it, so it changes as soon as the combo box does.
	 */
	public String getCSVFileExt()
	{
		if(exportFileType == EXP_FILETYPE_XML)
			return DE_XMLFILE_EXT;
		else	
			return DE_CSVFILE_EXT;
	}

	/**
	 * Supplies the chooser filter's description for the current type.
	 */
	public String getCSVFileDesc()
	{
		if(exportFileType == EXP_FILETYPE_XML)
			return DE_XMLFILE_DESC;
		else	
			return DE_CSVFILE_DESC;
	}

	/**
	 * Clears only the name; csvFilePath is kept.
	 */
	public void resetCSVFileName()
	{
		csvFileName = "";
	}

	public void setCSVFileName(String fileName)
	{
		csvFileName = fileName; 
	}

	public void setCSVFilePath(String filePath)
	{
		csvFilePath = filePath; 
	}

	/**
	 * Appends the current type's extension unless the text after the last dot is csv or xml,
	 * ignoring case. A dot at index 0 does not count as an extension. Examples for CSV: "report"
	 * gives "report.csv", "report.XML" stays unchanged, "report.txt" gives "report.txt.csv", and
	 * ".hidden" gives ".hidden.csv". Full paths are also accepted.
	 */
	public String getValidCSVName(String name)
	{
			
		String filenam = name;
		
		int filenamlen = filenam.length();
			
		if( filenam.lastIndexOf(".") > 0 ) /* name has an extension */
		{
			String filext = filenam.substring( (filenam.lastIndexOf(".") + 1), filenamlen);
				
			filext = filext.toLowerCase();
				
			if( !filext.equals( DE_CSVFILE_EXT )  &&  !filext.equals( DE_XMLFILE_EXT ))
			{
				if(exportFileType == EXP_FILETYPE_XML)
					filenam = new StringBuffer().append(filenam).append(".").append(DE_XMLFILE_EXT).toString();
				else
					filenam = new StringBuffer().append(filenam).append(".").append(DE_CSVFILE_EXT).toString();
			}
		}
		else
		{
			if(exportFileType == EXP_FILETYPE_XML)
				filenam = new StringBuffer().append(filenam).append(".").append(DE_XMLFILE_EXT).toString();
			else
				filenam = new StringBuffer().append(filenam).append(".").append(DE_CSVFILE_EXT).toString();
		}
					
		return filenam;
	}

	/**
	 * Returns DE_CSVNAME_ERROR_NAME for a leading space or a name that starts with ".csv" or
	 * ".xml" (a case-sensitive check). Otherwise it returns the character check's result, which is
	 * OK or ERROR_OTHER. For example, ".csv.csv" gives ERROR_NAME.
	 */
	public int isValidCSVName(String name)
	{
		String filenam = name;
		int trueExtn = DE_CSVNAME_ERROR_OTHER;
		
		if( filenam.startsWith(" ") || filenam.startsWith(new StringBuffer().append(".")
							.append(DE_CSVFILE_EXT).toString()) || 
							filenam.startsWith(new StringBuffer().append(".").append(DE_XMLFILE_EXT).toString()) )
			return DE_CSVNAME_ERROR_NAME;
						

		int filenamlen = filenam.length();
			
		// the extension is examined, but only the character constraints decide the result
		if( filenam.lastIndexOf(".") > 0 )
		{
			String filext = filenam.substring( (filenam.lastIndexOf(".") + 1), filenamlen);
				
			filext = filext.toLowerCase();
				
			if( filext.equals( DE_CSVFILE_EXT ) )
				trueExtn = DE_CSVNAME_OK;
			else if( filext.equals( DE_XMLFILE_EXT) )
				trueExtn = DE_CSVNAME_OK;
			else 
				trueExtn = DE_CSVNAME_ERROR_EXT;
		}
					
		return validateFileNameConstraints(name);
	}

	public int validateFileNameConstraints(String name)
	{
		// The list includes both path separators and the colon, so callers pass only the bare file
		// name. For example, "a;b.csv" gives ERROR_OTHER, and the first matching character ends
		// the scan.
		char[] nameConstraint = {',', ';', '=', '[', ']', '\\', '/', '"', '*', ':', '|', '<', '>', '?'};
		int retVal =DE_CSVNAME_OK;

		for(int x=0;x<nameConstraint.length;x++)
		{
			if(name.indexOf(nameConstraint[x]) != -1)
			{
				retVal = DE_CSVNAME_ERROR_OTHER;
				break;
			}
		}
		return retVal;		
	}

	/**
	 * Shows a save chooser in path, preselecting csvName when it is non-empty. A rejected name or
	 * a declined overwrite reopens the chooser through a recursive call with the original name and
	 * path. The result is one of the DE_CSVCHOOSER codes, and csvFileName and csvFilePath are
	 * updated as a side effect.
	 */
	public int getCSVFileName(String csvName, String path)
	{
		int result = DE_CSVCHOOSER_FALSE;
		String filename = null;
		JFileChooser csvChooser;
		File fpath = null;

		fpath = new File(path);
		if( fpath == null )
			csvChooser = new JFileChooser();
		else
			csvChooser = new JFileChooser(fpath);
			
		// The filter asks this page for the extension on each call, so it follows the type
		// selected at the time the chooser opens.
		csvChooser.setFileFilter(new DataExportCSVFilter(this));
		if(csvName.length() > 0)
		{
			String tmppth = new StringBuffer().append(path).append(deFrame.getDEPathSeparator()).append(csvName).toString();
			csvChooser.setSelectedFile(new File(tmppth));
		}
			
		int retval = csvChooser.showSaveDialog(deFrame.getContentPane());
				
		if (retval == JFileChooser.APPROVE_OPTION) 
		{
			File theFile = csvChooser.getSelectedFile();
					
			if (theFile != null) 
			{
				String tmpFileName = theFile.getPath();
				// The full path gets the extension here. If it changed, the chooser's selection is
				// replaced so theFile carries the new name.
				filename = getValidCSVName(tmpFileName);
				if(!filename.equalsIgnoreCase(tmpFileName))
				{
					System.out.println("DataExport: changed CSV name to "+filename);
					csvChooser.setSelectedFile(new File(filename));						
					theFile = csvChooser.getSelectedFile();
				}
				// Only the bare name is checked, because the separators in the path are forbidden
				// characters.
				int statCode = isValidCSVName(theFile.getName());
				if( statCode == DE_CSVNAME_ERROR_NAME || statCode == DE_CSVNAME_ERROR_OTHER)
				{
						ResourceBundle res508 = deFrame.get508ResBundle();
						if(res508 != null)
						{
							JOptionPane pane = new JOptionPane(deFrame.getResBundle().getString("DE_FILE_CSVERROR"),
								JOptionPane.INFORMATION_MESSAGE);
							JDialog dlg = pane.createDialog(deFrame.getContentPane(), 
								new StringBuffer().append(deFrame.getResBundle().getString("DE_FILE_EXPORTIN"))
								.append(theFile.getName()).toString());
							if(dlg != null)
							{
								AccessibleContext ac = dlg.getAccessibleContext();
								if(ac != null)
								{
									ac.setAccessibleName(res508.getString("DE508_FILE_CSVERROR_NAME"));
									ac.setAccessibleDescription(res508.getString("DE508_FILE_CSVERROR_DESCRIPTION"));	
								}								
								dlg.show();						
							}
						}
						else
						{
							JOptionPane.showMessageDialog(deFrame.getContentPane(),
									deFrame.getResBundle().getString("DE_FILE_CSVERROR"),
									new StringBuffer().append(deFrame.getResBundle().getString("DE_FILE_EXPORTIN"))
										.append(theFile.getName()).toString(), JOptionPane.INFORMATION_MESSAGE);
						}
					// Stores the rejected file's directory in csvFilePath, then returns whatever
					// the reopened chooser (original name and path) returns.
					tmpFileName = theFile.getPath();
					int stpos        = -1;
					if( tmpFileName.lastIndexOf(deFrame.getDEPathSeparator()) > 0 )
						stpos = tmpFileName.lastIndexOf(deFrame.getDEPathSeparator());

					if(stpos > 0)
					{	
						tmpFileName = tmpFileName.substring(0, stpos);
					}
					this.setCSVFilePath(tmpFileName);
					return getCSVFileName(csvName, path);
				}
				else if( statCode == DE_CSVNAME_ERROR_EXT )
				{
					ResourceBundle res508 = deFrame.get508ResBundle();
					if(res508 != null)
					{
						JOptionPane pane = new JOptionPane(deFrame.getResBundle().getString("DE_FILE_CSVEXTERROR"),
												JOptionPane.INFORMATION_MESSAGE);
						JDialog dlg = pane.createDialog(deFrame.getContentPane(), 
								new StringBuffer().append(deFrame.getResBundle().getString("DE_FILE_EXPORTIN"))
								    .append(theFile.getName()).toString());
						if(dlg != null)
						{
							AccessibleContext ac = dlg.getAccessibleContext();
							if(ac != null)
							{
								ac.setAccessibleName(res508.getString("DE508_FILE_CSVEXTERROR_NAME"));
								ac.setAccessibleDescription(res508.getString("DE508_FILE_CSVEXTERROR_DESCRIPTION"));	
							}
							dlg.show();						
						}
					}
					else
					{
						JOptionPane.showMessageDialog(deFrame.getContentPane(),
								deFrame.getResBundle().getString("DE_FILE_CSVEXTERROR"),
								new StringBuffer().append(deFrame.getResBundle().getString("DE_FILE_EXPORTIN"))
									.append(theFile.getName()).toString(), JOptionPane.INFORMATION_MESSAGE);
					}
					tmpFileName = theFile.getPath();
					int stpos        = -1;
					if( tmpFileName.lastIndexOf(deFrame.getDEPathSeparator()) > 0 )
						stpos = tmpFileName.lastIndexOf(deFrame.getDEPathSeparator());

					if(stpos > 0)
						tmpFileName = tmpFileName.substring(0, stpos);

					this.setCSVFilePath(tmpFileName);
					getCSVFileName(csvName, path);
				}
					
				
				// Confirming with Yes deletes the existing file here, while browsing. By the time
				// finish runs, that file no longer exists and no second prompt appears.
				if (theFile.exists()) 
				{
					int selectedAction = 0;
					ResourceBundle res508 = deFrame.get508ResBundle();
					if(res508 != null)
					{
						JOptionPane pane = new JOptionPane(new StringBuffer().append(deFrame.getResBundle().getString("DE_FILE_OVERWRITE"))
										.append(theFile.getName()).toString(), JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
						JDialog dlg = pane.createDialog(deFrame.getContentPane(), 
								deFrame.getResBundle().getString("DE_FRAME_TITLE"));
						if(dlg != null)
						{
							AccessibleContext ac = dlg.getAccessibleContext();
							if(ac != null)
							{
								ac.setAccessibleName(res508.getString("DE508_FILE_CSVEXPORT_NAME"));
								ac.setAccessibleDescription(new StringBuffer().append(res508.getString("DE508_FILE_OVERWRITE_DESCRIPTION"))
										.append(theFile.getName()).toString());									
							}
							dlg.show();
							
							Object paneValue = pane.getValue();
							selectedAction = (paneValue instanceof Integer) ? ((Integer)paneValue).intValue() : JOptionPane.CLOSED_OPTION;
						}
					}
					else
					{																										   
						selectedAction = JOptionPane.showConfirmDialog(deFrame.getContentPane(),
												new StringBuffer().append(deFrame.getResBundle().getString("DE_FILE_OVERWRITE"))
												.append(theFile.getName()).toString(),
												deFrame.getResBundle().getString("DE_FRAME_TITLE"), 
												JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
					}
					if( selectedAction != JOptionPane.YES_OPTION )
					{
						// Any answer but Yes reopens the chooser from the original path.
						return getCSVFileName(csvName, path);
					}
					else if( theFile.delete() == false)
					{
						if(res508 != null)
						{
							JOptionPane pane = new JOptionPane(new StringBuffer().append(deFrame.getResBundle().getString("DE_FILE_OVERWRITEERROR"))
												.append(theFile.getName()).toString(), JOptionPane.INFORMATION_MESSAGE);
							JDialog dlg = pane.createDialog(deFrame.getContentPane(), 
								deFrame.getResBundle().getString("DE_FRAME_TITLE"));
							if(dlg != null)
							{
								AccessibleContext ac = dlg.getAccessibleContext();
								if(ac != null)
								{
									ac.setAccessibleName(res508.getString("DE508_FILE_CSVEXPORT_NAME"));
									ac.setAccessibleDescription(new StringBuffer().append(res508.getString("DE508_FILE_OVERWRITEERROR_DESCRIPTION"))
										.append(theFile.getName()).toString());									
								}
								dlg.show();
							}
						}
						else
						{																												   
							JOptionPane.showMessageDialog(deFrame.getContentPane(),
							new StringBuffer().append(deFrame.getResBundle().getString("DE_FILE_OVERWRITEERROR"))
							.append(theFile.getName()).toString(),
							deFrame.getResBundle().getString("DE_FRAME_TITLE"), JOptionPane.INFORMATION_MESSAGE);
						}
						// When the delete fails, the file's directory goes into csvFilePath and
						// ERROR tells actionPerformed to show it.
						tmpFileName = theFile.getPath();
						int stpos  = -1;
						if( tmpFileName.lastIndexOf(deFrame.getDEPathSeparator()) > 0 )
							stpos = tmpFileName.lastIndexOf(deFrame.getDEPathSeparator());

						if(stpos > 0)
							tmpFileName = tmpFileName.substring(0, stpos);

						this.setCSVFilePath(tmpFileName);
						return DE_CSVCHOOSER_ERROR;
					}
				}
				// csvFileName gets the bare name and csvFilePath the full path; actionPerformed
				// copies the latter into the field.
				setCSVFileName(theFile.getName());
				setCSVFilePath(theFile.getPath());
				result = DE_CSVCHOOSER_TRUE;
			}
		} 
		else if (retval == JFileChooser.CANCEL_OPTION) 
		{
			// A chooser error or an approved but null selection leaves the result at FALSE.
			result = DE_CSVCHOOSER_CANCEL;
		}
		return result;
	}

	/**
	 * Chooser filter that shows directories and files with the page's current extension; it reads
	 * the page live rather than holding its own type.
	 */
	public static class DataExportCSVFilter extends FileFilter 
	{
		private final DEWizardFilePage wizardPage;
		public DataExportCSVFilter(DEWizardFilePage wFrame)
		{
			super();
			wizardPage = wFrame;
		}

		public boolean accept(File f) 
		{
			if (f.isDirectory()) 
			{
				return true;
			}

			String s = f.getName();
			int i = s.lastIndexOf(".");

			// The dot must be neither first nor last, so ".csv" and "data." are hidden, while
			// "Data.CSV" is shown for CSV because the extension is lowercased.
			if (i > 0 &&  i < s.length() - 1) 
			{
				String extension = s.substring(i+1).toLowerCase();
				if( extension.equals( wizardPage.getCSVFileExt() ))
					return true;
			}

			return false;
		}

		public String getDescription() 
		{
			return wizardPage.getCSVFileDesc();
		}

	}

	/**
	 * Read-only text area used for the page's details text.
	 */
	public static class MyTextArea extends JTextArea
	{
		private final DEWizardFilePage wizardPage;
		public MyTextArea(DEWizardFilePage wmp, String msg)
		{
			super(msg);
			wizardPage = wmp;
		}

		/**
		 * Only arrow and page keys reach the normal handling; all other key events, such as typed
		 * letters, are dropped.
		 */
		protected void processKeyEvent(KeyEvent ke)
		{
			int keyCode = ke.getKeyCode();
	
			switch(keyCode)
			{
				case KeyEvent.VK_LEFT:
				case KeyEvent.VK_RIGHT:			
				case KeyEvent.VK_UP:
				case KeyEvent.VK_DOWN:			
				case KeyEvent.VK_PAGE_UP:
				case KeyEvent.VK_PAGE_DOWN:
					super.processKeyEvent(ke);	
			}
		}

	}


	/**
	 * Empty KeyListener methods; the page does not act on key events here.
	 */
	public void keyTyped(KeyEvent ke)
	{
		
	}

	public void keyPressed(KeyEvent ke)
	{	
	}
		    	

	public void keyReleased(KeyEvent ke)
	{	
	}

	/**
	 * Makes the field's file name end with the given dotted extension. option is the combo-box
	 * index, compared with the file-type constants, which share the same values.
	 */
	private void setFileTypeWithProperExtension(String selectedExtension, int option)
	{
		File exportFile = new File(txtfieldname.getText());
		String fileName = exportFile.getName();
		String pathName = exportFile.getParent();
		
		// A bare name that lacks the extension has its old extension replaced, or the new one
		// appended. For example, "report.csv" becomes "report.xml" and "report" becomes
		// "report.xml"; a dot at index 0 counts as no extension, so ".x" becomes ".x.xml".
		if(fileName.length() > 0 && !(fileName.endsWith(selectedExtension)) && pathName == null)
		{
			String modifiedFileName = "";
			if(fileName.lastIndexOf(".") > 0)
			{
				modifiedFileName = fileName.substring(0, fileName.lastIndexOf(".")).concat(selectedExtension);
				txtfieldname.setText(modifiedFileName);
			}
			else
			{
				modifiedFileName = fileName.concat(selectedExtension);
				txtfieldname.setText(modifiedFileName);
			}			
		}
		else if(fileName.length() > 0 && !(fileName.endsWith(selectedExtension)) && (pathName != null && pathName.length() > 0))
		{
			String modifiedFileName = "";
			if(fileName.lastIndexOf(".") > 0)
			{
				modifiedFileName = fileName.substring(0, fileName.lastIndexOf(".")).concat(selectedExtension);
				txtfieldname.setText(new StringBuffer().append(pathName).append(File.separatorChar).append(modifiedFileName).toString() );				
			}
			else
			{
				modifiedFileName = fileName.concat(selectedExtension);
				txtfieldname.setText(new StringBuffer().append(pathName).append(File.separatorChar).append(modifiedFileName).toString() );				
			}			
		}
		else if(fileName.length() == 0 && option == EXP_FILETYPE_CSV)
		{
			txtfieldname.setText(defCSVFileName);
		}
		else if(fileName.length() == 0 && option == EXP_FILETYPE_XML)
		{
			txtfieldname.setText(defXMLFileName);
		}
		else
		{
			txtfieldname.setText(exportFile.toString());
		}
	}	
}
