/*
 * Shows a modal Swing dialog that asks where to export table data and in which format: CSV, HTML,
 * tab-separated text or space-separated text. The constructor builds the form and shows it, so it
 * returns only after the dialog is disposed; the caller then reads getFile, getType_2,
 * getSeperator and wasCanceled. Choosing a format in the combo box rewrites the file name's
 * extension. The Browse button opens a file chooser filtered by the same extensions. OK checks for
 * overwriting and write access and creates the file before disposing. The label, extension and
 * type-code arrays share one order and are indexed by combo box position.
 */
package com.novell.utility.table;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.util.Constraints;
import com.novell.utility.localization.Loc;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

////////
/// A dialog that prompts for a destination file and type.
//
public class ExportDialog extends JDialog
{
  /**
   * Initial file name shown in the text field: Export.csv in the directory given by the user.dir
   * property.
   */
  private File             m_defaultFile = 
	  new File(System.getProperty("user.dir"),"Export.csv");
  private JTextField       m_fileField;
  private JComboBox        m_exportField;
  private ResourceBundle   m_bundle
  = ResourceBundle.getBundle("com.novell.utility.table.resources." +
                             "DialogResourceBundle");
  private boolean         canceled = false;
  /**
   * Pattern for the invalid-name message: the file name, a space, then the localized error text.
   */
  private static final String error_format = "{0} {1}";
  /**
   * Combo box labels; their order must match m_extensions and m_fileType, since whichType maps
   * combo index 0..3 to CSV..SPACE by adding one.
   */
  private String[]         m_fileTypes 
  = { m_bundle.getString("CSV"), 
				  m_bundle.getString("HTML"),
				  m_bundle.getString("TAB"),
				  m_bundle.getString("SPACE")
  };
  /**
   * Index 0 is the OK label and index 1 the Cancel label; MyActionListener tells the buttons apart
   * by comparing their text to these entries.
   */
  private String[]         m_btnLabels
      = { m_bundle.getString("OK"), 
		  m_bundle.getString("Cancel")
  };
  private String           m_browseLabel = m_bundle.getString("Browse");
  /**
   * Extension for each combo position; TAB and SPACE share "txt", so getTextType uses the label to
   * tell them apart.
   */
  private static final String[] m_extensions = { "csv", "html", "txt", "txt" };
  public static final int CSV = 1;
  public static final int HTML = 2;
  public static final int TAB = 3;
  public static final int SPACE = 4;

  public static final int[] m_fileType = { CSV, HTML, TAB, SPACE };

 ////////
 /// Construct a `Dialog to manage exporting data to file.
 /// pre: parent is the parent `Frame of this dialog.
 //
  private int m_textType = HTML;
  public ExportDialog(Frame parent)
  {
	// The dialog is modal, so the setVisible(true) call below blocks until OK or Cancel disposes
	// the dialog.
	super(parent, true);
	setTitle(m_bundle.getString("Export"));
	buildUI();
	pack();
    setLocationRelativeTo(parent);
    setVisible(true);
  }

  private void buildUI()
  {
	GridBagLayout gbag = new GridBagLayout();
	getContentPane().setLayout(gbag);
	JLabel labl = new JLabel(m_bundle.getString("Export File Type:"));
	Constraints.constrain(getContentPane(), labl, 0, 0, 1, 1,
                          GridBagConstraints.NONE, GridBagConstraints.CENTER,
                          0.0, 0.0, 14, 14, 0, 0);
	m_exportField = NConeFactory.novellJComboBox(new JComboBox(m_fileTypes), m_bundle.getString("Export File Type:"), "");
	// The selection is set before the listener is attached, so it does not fire
	// ComboActionListener and the default Export.csv name stays unchanged.
	m_exportField.setSelectedIndex(0);
	m_exportField.addActionListener( new ComboActionListener() );

	Constraints.constrain(getContentPane(),
						  m_exportField, GridBagConstraints.RELATIVE, 0, 1, 1,
						  GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
						  0.0, 0.0, 14, 14, 0, 0);
	labl = new JLabel(m_bundle.getString("File Name:"));
	Constraints.constrain(getContentPane(),
                          labl, 0, GridBagConstraints.RELATIVE, 1, 1,
                          14, 14, 0, 0);
	m_fileField = NConeFactory.novellJTextField(new JTextField(m_defaultFile.toString()), m_bundle.getString("File Name:"), "");
	Constraints.constrain(getContentPane(),
                          m_fileField, 0, GridBagConstraints.RELATIVE, 2, 1,
                          GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                          1.0, 0.0, 0, 14, 0, 0);

       	JButton browseBtn = NConeFactory.novellJButton(new JButton(m_browseLabel),
                ( Loc.removeHotChar(m_bundle.getString("File Name:")) + m_browseLabel ), "");
	browseBtn.addActionListener(new MyActionListener(this));
	Constraints.constrain(getContentPane(),
                          browseBtn, GridBagConstraints.RELATIVE, 2, 1, 1,
                          0, 14, 0, 14);

	JSeparator  sep = new JSeparator();

	Constraints.constrain(getContentPane(), sep, 0,
                          GridBagConstraints.RELATIVE, 0, 1,
                          GridBagConstraints.HORIZONTAL,
                          GridBagConstraints.NORTHWEST, 1.0,
                          0.0, 14, 14, 0, 14);
	JPanel panel = new JPanel();
	FlowLayout boxFlow = new FlowLayout(FlowLayout.RIGHT,6,14);

	panel.setLayout(boxFlow);
	// Buttons are created in label order, OK then Cancel, and share MyActionListener, which
	// dispatches on the button text.
	for (int pos = 0; pos < m_btnLabels.length; pos++) {
	  JButton b = new JButton(m_btnLabels[pos]);
	  NConeFactory.novellJButton( b, b.getName(), "");
	  b.addActionListener(new MyActionListener(this));
	  panel.add(b);
	}
	Constraints.constrain(getContentPane(),
                          panel, 0, GridBagConstraints.RELATIVE, 0, 1,
                          GridBagConstraints.HORIZONTAL,
                          GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 0, 8);
  }

  ////////
  /// Accessor for the file selected by the user.
  //
  public File getFile()
  {
	// Built fresh from the current field text, so it reflects edits made by hand, by Browse or by
	// a format change.
	return new File(m_fileField.getText());
  }

  ////////
  /// Accessor for the type selected by the user.
  //
  public int getType_2()
  {
	// Gives 1..4 for CSV, HTML, TAB and SPACE, or 0 when nothing is selected.
	return whichType();
  }
  
  ////////
  /// Returns the field separator for the type selected by the user.
  //
  public String getSeperator()
  {
	// HTML, and 0 for no selection, fall through to the single space returned at the end.
	switch( whichType() )
	{
		case(CSV) :
		{
			return(",");
		}
		case(SPACE) :
		{
			return(" ");
		}
		case(TAB) :
		{
			return("\t");
		}
	}
	return(" ");
  }

  ////////
  /// Returns `true if the dialog was dismissed through the "Cancel"
  /// button.
  /// pre: The dialog was displayed and dismissed.
  //
  public boolean wasCanceled()
  {
	return canceled;
  }

  private void setCanceled( boolean state )
  {
	
	canceled = state;
  }

  private int whichExtension(String file)
  {
	String ext = getExtension(file);
	int pos = 0;

	if (ext == null)
	  return(0);

	while (pos < m_fileTypes.length) {
	  if (Collator.getInstance().compare(m_extensions[pos], ext) == 0){
		if ( Collator.getInstance().compare( m_extensions[pos], m_extensions[2] ) == 0 )
		  return(m_textType);
		return(m_fileType[pos]);
	  }
	  pos++;
	}
	return(0);
  }

   private int whichType()
   {
	 int index = m_exportField.getSelectedIndex();

	 // Index -1 means no selection; otherwise, for example, index 1 (the HTML label) yields 1 + 1
	 // = HTML.
	 if ( index != -1 )
	  return(index+1);

	 return(0);
   }

  ////////
  /// Extract and return the extension on a filename.
  //
  private String getExtension(File f)
  {
	// Uses only the name part of the file, so dots in parent directories are ignored.
	return getExtension(f.getName());
  }

  private String getExtension(String str)
  {
	if (str == null)
	  return null;
	String extension = null;
	int ix = str.lastIndexOf('.');
	// Requires a dot that is neither first nor last: "Report.CSV" gives "csv", while ".profile"
	// and "data." give null.
	if ((ix > 0) && (ix < (str.length() - 1)))
	  extension = str.substring(ix + 1).toLowerCase();
	return extension;
  }

  private String replaceExtension(String filename, String extension)
  {
	StringBuffer buf = new StringBuffer();
	int pos = 0;

	// Copies up to the first dot, not the last, then appends the new extension: "Export.csv" with
	// "html" gives "Export.html", "a.b.csv" gives "a.html", and a name with no dot just gains the
	// extension.
	while ((pos < filename.length()) && (filename.charAt(pos) != '.')) {
	  buf.append(filename.charAt(pos));
	  pos++;
	}
	buf.append('.');
	buf.append(extension);

	return buf.toString();
  }

  ////////
  /// Return the text type the client should export.
  /// Not always the same as we display to the user!
  //
  private int getTextType( String newExtension, String newText )
  {
	int status = 0;

	// Only the shared "txt" extension needs the label to decide; "txt" with the TAB label gives
	// TAB, while "csv" or "html" always gives 0.
	if ( Collator.getInstance().compare( newExtension, m_extensions[2] ) == 0 )
	{
	  if ( Collator.getInstance().compare( newText, m_fileTypes[2] ) == 0 )
		status = TAB;
	  else if ( Collator.getInstance().compare( newText, m_fileTypes[3] ) == 0 )
		status = SPACE;
	}
	return( status );
  }

  class ComboActionListener implements ActionListener
  {
	public void actionPerformed( ActionEvent evn )
	{
	  String oldExtension = "";
	  String newExtension = "";

	  JComboBox cb = (JComboBox) evn.getSource();
	  int index = cb.getSelectedIndex();
	  
	  // Records in m_textType whether a txt choice means TAB or SPACE (0 for other formats); the
	  // file filters update the same field.
	  m_textType = getTextType(m_extensions[index], m_fileTypes[index]);

	  oldExtension = getExtension(m_fileField.getText());
	  newExtension = m_extensions[index];
	  // The field is rewritten only when its extension is missing or differs from the new one:
	  // switching CSV to TAB turns "Export.csv" into "Export.txt", while TAB to SPACE leaves
	  // "Export.txt" alone. The loop acts only when pos equals index, so one replacement happens.
	  if ( oldExtension == null || Collator.getInstance().compare( oldExtension, newExtension ) != 0 )
	  {
		for (int pos = 0; pos < m_extensions.length; pos++) 
		  if (index == pos) 
			m_fileField.setText(replaceExtension(m_fileField.getText(), m_extensions[index]));
	  }
	}
  }

  class MyActionListener implements ActionListener {
	ExportDialog dialog;

	MyActionListener(ExportDialog y)
	{
	  dialog = y;
	}

	public void actionPerformed(ActionEvent evt)
	{
	  JButton su = (JButton) evt.getSource();
	  // Buttons are identified by their displayed text, so the OK, Cancel and Browse labels must
	  // all differ.
	  if (Collator.getInstance().compare(su.getText(), m_btnLabels[1]) == 0)
	  {
		setCanceled(true);
		dialog.dispose();
	  } else if (Collator.getInstance().compare(su.getText(), m_btnLabels[0]) == 0) {
		setCanceled(false);
		BufferedWriter bfstream;
		String fileName = m_fileField.getText();
		try {
		  File file = new File(fileName);
		  // For an existing file the user must confirm overwriting; answering No, or lacking write
		  // access, returns with the dialog still open.
		  if (file.exists()) {
			int choice = JOptionPane.showConfirmDialog(dialog,
				   m_bundle.getString("Do you wish to overwrite this file?"),
                                              m_bundle.getString("File already exists"),
                                                                 JOptionPane.YES_NO_OPTION);
			if (choice == JOptionPane.YES_OPTION) { /* user wants to overwrite */
			  if (!file.canWrite()) {
				MessageFormat mform = new MessageFormat(m_bundle.getString("No Write Access format"));
				Object[] args = new Object[1];
				args[0] = fileName;
			  		JOptionPane.showMessageDialog(dialog, mform.format(args),
											  m_bundle.getString("No Write Access"),
											  JOptionPane.ERROR_MESSAGE);
				return;
			  }
			} else {
			  return;
			}
		  }
		  // opening the file checks that the name is usable
		  bfstream = new BufferedWriter(new FileWriter(fileName));
		  // The FileWriter above creates the file, or truncates an existing one to empty, so after
		  // OK the target exists; it is closed at once since nothing is written here.
		  bfstream.close();
		  dialog.dispose();
		} catch (Exception e) {
		  // Any failure to open the file shows the name and a localized illegal-name message and
		  // keeps the dialog open.
		  String arg1 = m_bundle.getString("Illegal Name");
		  String retStr = m_bundle.getString("Error Title");
		  MessageFormat mform = new MessageFormat(error_format);
		  Object[] args = new Object[2];
		  args[0] = fileName;
		  args[1] = arg1;
		  JOptionPane.showMessageDialog(dialog, mform.format(args),
				 retStr, JOptionPane.ERROR_MESSAGE);
		}
	  } else if (Collator.getInstance().compare(su.getText(), m_browseLabel) == 0) {
		JFileChooser chooser = new JFileChooser(m_fileField.getText());

		String extension = getExtension(m_fileField.getText());
		// One filter is added per format; because TAB and SPACE both use "txt", a field ending in
		// .txt leaves the SPACE filter selected, as it is set last.
		for (int pos = 0; pos < m_fileTypes.length; pos++) {
		  ExportFileFilter filter = new ExportFileFilter(dialog, m_extensions[pos], m_fileTypes[pos]);
		  chooser.addChoosableFileFilter(filter);

		  if (extension != null && Collator.getInstance().compare(extension, m_extensions[pos]) == 0)
			chooser.setFileFilter( filter );
		}

		// Cancelling the chooser leaves the field unchanged.
		if ( chooser.showOpenDialog(dialog) != JFileChooser.APPROVE_OPTION)
		  return;

		String path = chooser.getSelectedFile().getPath();
		m_fileField.setText(path);

		return;
	  }
	}
  }

  static class ExportFileFilter extends FileFilter {
        String extension;
        String description;
        private ExportDialog dialog;

        ExportFileFilter(ExportDialog parent, String e, String d)
        {
            dialog = parent;
            extension = e;
            description = d;
        }

        public boolean accept(File f)
        {
            // Directories are accepted so the user can still navigate into them.
            if (f.isDirectory())
                return true;

            String type = dialog.getExtension(f);

            if (type == null) return false;

            // Besides filtering, each accepted file updates the dialog's m_textType from this
            // filter's label, as the combo box does.
            if (Collator.getInstance().compare(type, extension) == 0) {
                dialog.m_textType = dialog.getTextType(type, description);
                return true;
            }

            return false;
        }

        public String getDescription()
        {
            return description;
        }

      }

}
