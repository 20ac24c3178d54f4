package com.novell.zenworks.desktop.snapins;

import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.filechooser.FileFilter;

/**
 * Modal export dialog. The constructor blocks until the user closes it, so callers read getFile,
 * getSeperator and wasCanceled afterwards.
 */
public class SRExportDialog extends JDialog
{
	/**
	 * Must stay above the label arrays, because field initializers run in textual order and those
	 * arrays read this bundle.
	 */
	private ResourceBundle resource = ResourceBundle.getBundle(
			"com.novell.zenworks.desktop.snapins.ExportUIBundle");
	
	/**
	 * Stays null when the accessibility bundle is absent, so every accessibility step below is
	 * guarded by a null check.
	 */
	private ResourceBundle res508 = null;
    
    private Component m_nextFocusableComponent = null;

	private File m_defaultFile = new File( System.getProperty("user.home"), "Export.csv" );
	private JTextField m_fileField;
    private JComboBox m_exportField;
	boolean canceled = false;
	
	// Labels
    private String m_fileTypes[] = { resource.getString( "CSV" ) ,
    								resource.getString( "TAB" )	};
    private String m_btnLabels[] = { resource.getString( "OK" ),
    								resource.getString( "Cancel" ) };
	private String m_browseLabel = resource.getString( "Browse" );
    /**
     * Parallel to m_fileTypes and to the combo indices: index 0 is csv/CSV and index 1 is txt/TAB.
     */
    private static final String m_extensions[] = { "csv", "txt" };
    /**
     * Each type value equals its combo index plus one (CSV 1, TAB 2); whichType depends on this.
     */
    public static final int CSV = 1;
    public static final int TAB = 2;
    public static final int m_fileType[] = { CSV, TAB };
    private int m_textType = TAB;
	
	
	/**
	 * Order matters: the focus target is stored before buildUI captures it, and setVisible on a
	 * modal dialog blocks until it closes.
	 */
	public void init( Frame parent, Component nextFocusableComponent )
	{
		Locale locale = Locale.getDefault();
		try
		{
		  // A missing bundle is ignored and the dialog falls back to plain labels.
		  res508 = ResourceBundle.getBundle( "com.novell.zenworks.desktop.snapins.ExportUIBundle508", locale);
		}
		catch (MissingResourceException e)
		{
		}	

        m_nextFocusableComponent = nextFocusableComponent;
	    // Set the title
	    setTitle( resource.getString( "Title_Export" ) );
		
		if (res508 != null)
		{
		  // Get dialog's accessible context
		  AccessibleContext ac = this.getAccessibleContext();
		  if (ac != null)
		  {
			ac.setAccessibleName(res508.getString("Export508_Dialog_Name"));
            ac.setAccessibleDescription(res508.getString("Export508_Dialog_Description"));
		  }
		}
		
		// Set the UI
		buildUI();
		pack();

		m_fileField.requestFocus();
	    setLocationRelativeTo(parent);
	    
	    // Finally, make the dialog visible and modal
	    setVisible( true );
	}
    
    public SRExportDialog( Frame parent, Component nextFocusableComponent )
    {
		// Modal, so the init call below does not return until the dialog closes.
		super( parent, true );

        init( parent, nextFocusableComponent );
	}
	
	public SRExportDialog( Frame parent )
	{
		super( parent, true );

        init( parent, null );
	}
	
	private void buildUI()
	{
		JLabel label;
	    
	    // Define a listener which responds to window close events.
	    addWindowListener( new WindowAdapter() {
		    	public void windowClosing( WindowEvent e )
		    	{
		    		// Closing the window counts as a cancel.
		    		canceled = true;
		    	}
	    	} 
	   );
					
	    // Create the basic layout
		GridBagLayout gbl = new GridBagLayout();
		getContentPane().setLayout( gbl );

		label = new JLabel( resource.getString( "ExportFileType" ) );
        
        // 508 modifications 
        if (res508 != null)
		{
		  // Get label's accessible context
		  AccessibleContext ac = label.getAccessibleContext();
		  if (ac != null)
		  {
			ac.setAccessibleName(res508.getString("ExportFileType508_Name"));
            ac.setAccessibleDescription(res508.getString("ExportFileType508_Description"));
		  }
	    }
	    
			Constraints.constrain( getContentPane(), label, 0, 0,
							1, 1,
							GridBagConstraints.NONE, GridBagConstraints.CENTER,
							0.0d, 0.0d, 14, 14, 0, 0);

        //  Create a combo box  
        m_exportField = new JComboBox(m_fileTypes);
        
        // 508 modifications 
        if (res508 != null)
        {
          // Get combo box's accessible context
          AccessibleContext ac = m_exportField.getAccessibleContext();
          if (ac != null)
          {
            ac.setAccessibleName(res508.getString("ExportFileType508_Combo_Name"));
            ac.setAccessibleDescription(res508.getString("ExportFileType508_Combo_Description"));
          }
        }
        
        //  Set up the combo box
	    m_exportField.setSelectedIndex( 0 );
		
		// Register some keys with the combo box
        final Component nextFocusableComponent = m_nextFocusableComponent;
	    // Escape and Enter are bound on the combo only while it has focus; the buttons bind the
	    // same keys for the whole window.
	    m_exportField.registerKeyboardAction( new ActionListener() {
        	public void actionPerformed( ActionEvent e ) {
                setCanceled( true );
		        dispose();
                if ( nextFocusableComponent != null )
                    nextFocusableComponent.requestFocus();
        	}},
        	KeyStroke.getKeyStroke( KeyEvent.VK_ESCAPE, 0 ),
            JComponent.WHEN_FOCUSED );
        m_exportField.registerKeyboardAction( new ActionListener() {
            public void actionPerformed( ActionEvent e )
            { okButtonAction(); }},
            KeyStroke.getKeyStroke( KeyEvent.VK_ENTER, 0 ),
            JComponent.WHEN_FOCUSED );
	    m_exportField.addActionListener( new ComboActionListener() );
            
		
		Constraints.constrain( getContentPane(), m_exportField, GridBagConstraints.RELATIVE, 0,
							1, 1,
							GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
							0.0d, 0.0d, 14, 14, 0, 0);
        //  End of combo box stuff
        //******************************************************************
						
		label = null;
        if (res508 != null)
        {
          label = new JLabel(res508.getString("FileName508"));
        }
        else
        {
          label = new JLabel( resource.getString( "FileName" ) );
        }
		// 508 modifications for this label
	    if (res508 != null)
		{
		  // Get label's accessible context
		  AccessibleContext ac = label.getAccessibleContext();
		  if (ac != null)
		  {
			ac.setAccessibleName(res508.getString("FileName508_Name"));
            ac.setAccessibleDescription(res508.getString("FileName508_Description"));
		  }
	    }
	    
		Constraints.constrain( getContentPane(), label, 0, GridBagConstraints.RELATIVE,
							1, 1,
							14, 14, 0, 0);
							
		m_fileField = new JTextField( m_defaultFile.toString());
		// Set the text again so the label's mnemonic is tied to the file field
	    Loc.setText(label, m_fileField,
	            res508 != null ? res508.getString( "FileName508" ) : resource.getString( "FileName" ) );
	    
		Constraints.constrain( getContentPane(), m_fileField, 0, GridBagConstraints.RELATIVE,
							2, 1,
							GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
							1.0d, 0.0d, 0, 14, 0, 0 );
							
		JButton button = new JButton();
		// 508 modifications for this button
	    if (res508 != null)
		{
		  // Get button's accessible context
		  AccessibleContext ac = button.getAccessibleContext();
		  if (ac != null)
		  {
			ac.setAccessibleName(res508.getString("Browse508_Name"));
            ac.setAccessibleDescription(res508.getString("Browse508_Description"));
		  }
		  button.setToolTipText(res508.getString("Browse508_Description"));
	    }
		Loc.setText(button, m_browseLabel);
		// MyActionListener dispatches on this command string, so the Browse label must differ from
		// the OK and Cancel labels.
		button.setActionCommand( m_browseLabel );
		button.addActionListener( new MyActionListener(this) );
		
		Constraints.constrain( getContentPane(), button, 
							GridBagConstraints.RELATIVE, 2,
							1, 1,
							0, 14, 0, 14);
							
		Constraints.constrain( getContentPane(), new JSeparator(), 0, GridBagConstraints.RELATIVE,
							GridBagConstraints.REMAINDER, 1,
							GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
							1.0d, 0.0d, 14, 14, 0, 14);
							
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout( new FlowLayout( FlowLayout.RIGHT, 6, 14 ) );
		for( int i=0; i < m_btnLabels.length; i++ ) {
			button = new JButton();
			// 508 modifications
			if (res508 != null)
		    {
		      // Get button's accessible context
		      AccessibleContext ac = button.getAccessibleContext();
              // Buttons are identified by comparing their localized labels case-insensitively.
              if (m_btnLabels[i].equalsIgnoreCase(resource.getString("OK")))
		      {
		        if (ac != null)
		        {
			    ac.setAccessibleName(res508.getString("OK508_Name"));
                ac.setAccessibleDescription(res508.getString("OK508_Description"));
		        }
		        button.setToolTipText(res508.getString("OK508_Description"));
		      }
              else if (m_btnLabels[i].equalsIgnoreCase(resource.getString("Cancel")))
		      {
		        if (ac != null)
		        {
			    ac.setAccessibleName(res508.getString("Cancel508_Name"));
                ac.setAccessibleDescription(res508.getString("Cancel508_Description"));
		        }
		        button.setToolTipText(res508.getString("Cancel508_Description"));
		      }
		    }
			
			Loc.setText(button, m_btnLabels[i]);
            button.setActionCommand( m_btnLabels[i] );
			button.addActionListener( new MyActionListener(this) );
		
	        // Register some keys with the button
            if( m_btnLabels[i].equalsIgnoreCase( resource.getString( "OK" ) ) )
                button.registerKeyboardAction( new ActionListener() {
    	        	public void actionPerformed( ActionEvent e )
					{ okButtonAction(); }},
    		       	KeyStroke.getKeyStroke( KeyEvent.VK_ENTER, 0 ),
                    JComponent.WHEN_IN_FOCUSED_WINDOW );
            else if( m_btnLabels[i].equalsIgnoreCase( resource.getString( "Cancel" ) ) )
                button.registerKeyboardAction( new ActionListener() {
    	        	public void actionPerformed( ActionEvent e ) {
                        setCanceled( true );
    			        dispose();
                        if ( nextFocusableComponent != null )
                            nextFocusableComponent.requestFocus();
    	        	}},
    	        	KeyStroke.getKeyStroke( KeyEvent.VK_ESCAPE, 0 ),
                    JComponent.WHEN_IN_FOCUSED_WINDOW );

			buttonPanel.add( button );
		}
		Constraints.constrain( getContentPane(), buttonPanel, 0, GridBagConstraints.RELATIVE,
							GridBagConstraints.REMAINDER, 1,
							GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
							1.0d, 0.0d, 0, 0, 0, 8 );
	}
	
	public File getFile()
	{
		// Reads the field at call time. After OK it includes any extension that OK appended.
		return new File( m_fileField.getText());
	}
	// Should now do all handling from this type method
	public int getType_2()
	{
        // Returns CSV (1) or TAB (2), or 0 when nothing is selected.
        return whichType();
	}
	public String getSeperator()
	{
        // Gives "," for CSV, a tab for TAB, and a space when nothing is selected.
        switch( whichType() ) {
            case SRExportDialog.CSV: return ",";
            case SRExportDialog.TAB: return "\t";
        }
        return " ";
	}
	public boolean wasCanceled()
	{
		return canceled;
	}

    private void setCanceled( boolean bool ) {
        canceled = bool;
    }
    
	/**
	 * Routes the Cancel, OK and Browse buttons by action command.
	 */
	class MyActionListener implements ActionListener
    {
        SRExportDialog dialog;
        
        MyActionListener( SRExportDialog d ) {
            dialog = d;
        }
		public void actionPerformed( ActionEvent e )
    	{
	    	String cmd = e.getActionCommand();
	    	
	    	// Index 1 of the button labels is Cancel and index 0 is OK.
	    	if( cmd.equals( m_btnLabels[1] ) )
        {  // Cancel
            dialog.setCanceled( true );
    	    dialog.dispose();
            if ( m_nextFocusableComponent != null )
                m_nextFocusableComponent.requestFocus();
        }
	    	else if( cmd.equals( m_btnLabels[0] ) ) // Ok
        {
            okButtonAction();
        }
	    	else if( cmd.equals( m_browseLabel ) )
        {	// Browse button
            // Open a file chooser.
		    JFileChooser chooser = new JFileChooser( m_fileField.getText() );

		    // Set up the file type filters
		    for( int i=0; i < m_fileTypes.length; i++ )
            {
                // Filters are added in m_extensions order.
                chooser.addChoosableFileFilter( new ExportFileFilter( SRExportDialog.this, m_extensions[i], m_fileTypes[i]));
            }

	        FileFilter f[] = chooser.getChoosableFileFilters();
            // Determine the file type based on the selected export type
            String extension = getExtension( m_fileField.getText() );
            for( int i=0; i < m_extensions.length && f[i]!=null; i++ )
            {
                // If there is no file name, base the "Files of Type" on
                // the export type selected by the user
                if( extension == null )
                {
                    // Find out what export type is selected and show
                    // the appropriate file type in the "File of Type" box
                    if( i == dialog.m_exportField.getSelectedIndex() )
                    {
                        try
                        {
                            // The chooser lists its accept-all filter first, so the filter for
                            // type i sits at i+1. On any exception the default filter is kept.
                            chooser.setFileFilter( f[i+1] );
                            break;
                        } // try
                        catch( Exception err )
                        {
                            break;
                        } // catch
                    } // if
                } // if
                // There is a file name that includes an extension,
                // The base the "Files of Type" on the extension
                // of the file name specified
                else if (extension != null && extension.equals( m_extensions[i] ) )
                {
                     try
                     {
                         chooser.setFileFilter( f[i+1] );
                         break;
                     } // try
                     catch( Exception err )
                     {
                         break;
                     } // catch
                } // else if
            } // for i
		    // If the chooser is cancelled, the field and combo are left unchanged.
		    if ( chooser.showOpenDialog( getContentPane() ) !=
				JFileChooser.APPROVE_OPTION )
		        return;
		    File file = chooser.getSelectedFile();
		    // See if an extension was given
		    String ext = getExtension( file );
		    // With no extension, the type is taken from the chosen filter's description. The
		    // accept-all filter matches neither type, so the combo stays as it is.
		    if( ext == null )
            {
		        // No extension was given, a file filter exists in
                // the FileChooser
		        FileFilter fil = chooser.getFileFilter();
		        if (fil != null) 
		        {
			        String desc = fil.getDescription();
			        if(desc.equals(m_fileTypes[0]))
			        {
				        // Changing the selection fires ComboActionListener on the old field text;
				        // line 448 then replaces that text with the path the user picked.
				        m_exportField.setSelectedIndex(0);
			        }
			        else if(desc.equals(m_fileTypes[1]))
			        {
				        m_exportField.setSelectedIndex(1);
			        }
		        }
            }
		    else {
                // There was an extension, use it to select the appropriate
                // export option
                if( m_extensions[0].equalsIgnoreCase( ext ) )
			        m_exportField.setSelectedIndex(0);
		        else if( m_extensions[1].equalsIgnoreCase( ext ) )
			        m_exportField.setSelectedIndex(1);
            }
		    String name = file.getPath();
		    // The picked path is stored without an added extension; okButtonAction appends one
		    // later if it is still missing.
		    m_fileField.setText(name);

        }	// Browse button
	}	// actionPerformed
	}	// class MyActionListener
    
    /**
     * Keeps the file name's extension in step with the selected export type.
     */
    class ComboActionListener implements ActionListener
    {
        public void actionPerformed( ActionEvent e )
        {
            int i = ((JComboBox)e.getSource()).getSelectedIndex();
            
            // Set the default export type, for example if no extension is added
            // to the file name, the file that gets saved will use this extension
            m_textType = getTextType( m_extensions[i], m_fileTypes[i] );
            
            String ext = getExtension( m_fileField.getText() );
            // Check to see of the selected type equals the file name extension that
            // as already been specified
            if( ext != null && ext.equals( m_extensions[i] ) )
            {
                // There is a match
                return;
            }
            else if( ext != null )
            {
                // There is a file name with an extension, but it does not
                // equal the selected type
                for( int j=0; j<m_extensions.length; j++ )
                {
                    // Only the entry with j == i acts, so the extension is replaced exactly once.
                    if( i == j )
                    {
                        // Identify the new file extension to use
                        m_fileField.setText( replaceExtension( m_fileField.getText(), m_extensions[i] ) );
                    } // if
                }
            }
            
            // The file name entered has no extension, the purpose of the below code
            // is to give the user a visual hint of what type of file this will be
            if( ext == null )
            {
                // Find the extension type that matches the export type selected by the user,
                // once this type is found add it to the file name specified by the user
                m_fileField.setText( m_fileField.getText() + "." + m_extensions[i] );
            }
        }
    }
    
	/**
	 * On success the file exists, the dialog is closed and canceled is false. Any exception keeps
	 * the dialog open and shows an error instead.
	 */
	private void okButtonAction()
	{
		String fName = m_fileField.getText();
        try
        {
			String ext = getExtension( new File( m_fileField.getText() ) );
		    
            if( ext == null )
		    {
                // Get the selected text type and add the appropriate value to the
                // the file name
				int i = m_exportField.getSelectedIndex();
			    // Appends the extension of the selected type. For example, "C:\Export" with TAB
			    // selected becomes "C:\Export.txt".
			    if( i != -1 )
				    m_fileField.setText( m_fileField.getText() + "." + m_extensions[i] );
                // Get the file name
                fName = m_fileField.getText();
                System.out.println( "StatusReport export file name is " + fName );
            } // if 
		    
		    // Add a check to see if output directory specified exists, add if it does not exist
		    File dirs = new File( fName ).getAbsoluteFile().getParentFile();
		    // A failure from mkdirs is not checked here; it surfaces when the FileWriter below
		    // fails.
		    if( dirs != null && !dirs.isDirectory())
		        dirs.mkdirs();
		        
            // Confirm overwrite of existing file.
            int selected =-1;
            File f = new File( fName );
            if( f != null && f.isFile() )
            {
                // The file already exists
		        System.out.println( "StatusReport export file name is " + fName + " will need confirmed overwrite" );
				String msg = resource.getString( "ConfirmFile" );
		        String title = resource.getString( "Title_Export" );
		        if (res508 != null)
		        {
			      JOptionPane pane = new JOptionPane();
                  if (pane != null)
                  {
			        pane.setMessageType( JOptionPane.QUESTION_MESSAGE );
                    pane.setOptionType( JOptionPane.YES_NO_OPTION );
                    pane.setMessage(fName + " : " + msg);
                    JDialog dialog = pane.createDialog(getContentPane(), title);
                    if (dialog != null)
                    {
                    AccessibleContext ac = dialog.getAccessibleContext();
                    if (ac != null)
                    {
		                ac.setAccessibleName(res508.getString("ConfirmFile_Name"));
                        ac.setAccessibleDescription(res508.getString("ConfirmFile_Description"));
		            }
                    // Blocks until answered. If the window is closed without an answer, getValue
                    // is not an Integer and selected stays -1.
                    dialog.show();
                    Object obj = pane.getValue();
                    if (obj != null && obj instanceof Integer)
                    {
                      selected = ((Integer)obj).intValue();
                    }
                    }
                  }
 		      }
		      else
		      {
			       selected = JOptionPane.showConfirmDialog( 
			          getContentPane(),
			          fName + " : " + msg,
			          title,
			          JOptionPane.YES_NO_OPTION,
			          JOptionPane.QUESTION_MESSAGE );
		      }

		      // Anything but Yes, including -1, aborts.
		      if( selected != JOptionPane.YES_OPTION )
		      {
			    System.out.println( "StatusReport to export file name is " + fName + 
						    " is aborted." );
			    // Appends "_" so that pressing OK again does not target the same file. For
			    // example, "C:\Export.csv" becomes "C:\Export.csv_".
			    m_fileField.setText( fName + "_" );
			    m_fileField.requestFocus();
			    return;
		      }
            } // if

		    
		    // Test creation of file
		    BufferedWriter wr = new BufferedWriter(new FileWriter( fName ));
		    wr.close();
            
		    // Test passed!
            dispose();
            if ( m_nextFocusableComponent != null )
                m_nextFocusableComponent.requestFocus();
            setCanceled( false );
        } // try
        catch( Exception e_ )
        {
		    
		    String msg = resource.getString( "InvalidFileName" );
		    String title = resource.getString( "Title_Export" );
		    if (res508 != null)
		    { 
		      // Show error code
		      JDialog dialog = (new JOptionPane(fName + " : " + msg, JOptionPane.ERROR_MESSAGE)).createDialog(
			        getContentPane(),
                    title);
                if (dialog != null)
                {
                    AccessibleContext ac = dialog.getAccessibleContext();
                    if (ac != null)
                    {
		                ac.setAccessibleName(res508.getString("InvalidFileName508_Name"));
                        ac.setAccessibleDescription(res508.getString("InvalidFileName508_Description"));
                    }
                    dialog.show();
		        }
		    }
		    else
		    {
 			    JOptionPane.showMessageDialog( 
  			      getContentPane(), 
			      fName + " : " + msg, 
			      title,
				  JOptionPane.ERROR_MESSAGE );
			}
		}
	}
	
	// Should no longer need this method
    private int whichExtension( String fileName )
    {
        String ext = getExtension( fileName );
        if( ext == null ) return 0;
        for( int i=0; i<m_fileTypes.length; i++ )
        {
            if( m_extensions[i].equals( ext ) )
            {
                if( m_extensions[i].equals(m_extensions[2]) )
		            return m_textType;
                else
                    return m_fileType[i];
            } // if
        } // for i
        return 0;
    }
    
    private int whichType()
    {
    	// Combo index 0 maps to CSV (1), index 1 to TAB (2), and no selection (-1) to 0.
    	int i = m_exportField.getSelectedIndex();
    	if( i == -1 ) return 0;
    	else
	    	return i + 1;
    }
    
    private String getExtension( File f )
    {
		return getExtension( f.getName() );
    }

    /**
     * Takes the text after the last '.' and lowercases it. "Export.CSV" gives "csv". ".csv",
     * "Export." and null give null.
     */
    private String getExtension( String s )
    {
        if( s == null ) return null;
        String ext = null;
        int i = s.lastIndexOf('.');
        
        if (i > 0 &&  i < s.length() - 1)
        {
            ext = s.substring(i+1).toLowerCase();
        }
        return ext;
    }
    
    /**
     * Keeps the folder part and everything in the file name before its first '.', and then adds
     * the new extension. "Export.csv" with
     * "txt" gives "Export.txt", and "a.b.csv" gives "a.txt".
     */
    private String replaceExtension( String name, String newExt )
    {
        int start = Math.max( name.lastIndexOf( '/' ), name.lastIndexOf( '\\' ) ) + 1;
        StringBuffer buf = new StringBuffer( name.substring( 0, start ) );
        
        for( int i=start; i<name.length(); i++ )
        {
            if( name.charAt( i ) == '.' ) break;
            else
                buf.append( name.charAt( i ) );
        }// for i
        buf.append( '.' );
        buf.append( newExt );
        
        return buf.toString();
    }
    
    /**
     * A static class cannot reach the outer instance, so it keeps an explicit dialog reference for
     * getExtension and m_textType.
     */
    static class ExportFileFilter extends FileFilter
    {
        String extension;
        String description;
        private final SRExportDialog dialog;
        
        ExportFileFilter(SRExportDialog d, String ext, String desc )
        {
            dialog = d;
            extension = ext;
            description = desc;
        }
        
        public boolean accept( File f )
        {
            // Directories always pass, so the user can navigate through them.
            if( f.isDirectory() ) return true;
            
            String ext = dialog.getExtension( f );

            if ( ext == null )
                return false;

            if ( ext.equals( extension ) )
            {
                // Set the flag that indicates the Text file type
                dialog.m_textType = dialog.getTextType( ext, description );
                return true;
            }
            return false;
        }
        
        public String getDescription()
        {
            return description;
        }
    }
    
	/**
	 * Only the "txt" extension gives a nonzero result: the TAB label gives 2 and the CSV label
	 * gives 1. Every other case gives 0.
	 */
	private int getTextType( String ext, String desc )
  	{
 		// If file type is text, then overwrite label
    	if( ext.equals( m_extensions[1] ) )
		{ // txt
			if(desc.equals(m_fileTypes[1])) // TAB
        		return TAB; 
        	else if(desc.equals(m_fileTypes[0]))  // CSV
        		return CSV;  
		} // if txt
		
        return 0;
    }
}
