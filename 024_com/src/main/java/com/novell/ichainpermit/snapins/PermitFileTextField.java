/*
 * Shows a text field with a fixed-size browse button beside it. Clicking the button reaches
 * actionPerformed, which calls runFileChooser. That method builds a new PermitFileChooser, shows
 * an open or save dialog according to the mode, and writes the approved path into the text field,
 * marking it modified. The chooser reads this object's default extension and description to
 * install a PermitFileFilter that accepts directories and files whose lower-cased extension is in
 * its table. The directory last browsed is kept here and handed to the next chooser, so navigation
 * carries over from one dialog to the next.
 */
package com.novell.ichainpermit.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.application.console.widgets.NTextField;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.filechooser.FileFilter;

/*
 A text field followed by a browse button.  When the user clicks the button, a
 JFileChooser dialog is displayed prompting the user to select a file.  When the
 selection is approved, the selected file name is placed in the NTextField.

 In PERMIT_FILE_OPEN mode an open dialog is shown, in PERMIT_FILE_SAVE mode a
 save dialog.  If the selected file doesn't exist, the default extension is
 applied to its name.
*/

public class PermitFileTextField extends JPanel implements ActionListener
{
	// constants
    private static final String fileName = "snapins.ichainpermit.PermitFileTextField";
		
	/**
	 * Mode values checked by runFileChooser; any other mode makes it throw an AdminError when the
	 * button is clicked, before a dialog appears.
	 */
	public static final int PERMIT_FILE_OPEN = 0;
	public static final int PERMIT_FILE_SAVE = 1;
	
	/**
	 * runFileChooser ignores the int returned by the show calls and reads getApproved after the
	 * modal dialog has closed.
	 */
	private static class PermitFileChooser extends JFileChooser
	{
		// anyone using this file dialog will have to check these flags to determine
		//  whether the ok or cancel button was selected.
		
		private boolean m_cancelled;
		/**
		 * Set only in approveSelection, so it stays false for every other way the dialog ends.
		 */
		private boolean m_approved;
		private File m_currentDirectory;
		private String m_chooserCaption;
		private final PermitFileTextField owner;
		
		public void approveSelection()
		{
			super.approveSelection();
			m_approved = true;
		}
		
		public void cancelSelection()
		{
			super.cancelSelection();
			m_cancelled = true;
		}
		
		public boolean getApproved()
		{
			return(m_approved);
		}
		
		public boolean getCanceled()
		{
			return(m_cancelled);
		}
	
		/**
		 * Reads the owner's default extension and description, so the owner's data members must be
		 * initialized first. Without a default extension no filter is installed and all files are shown.
		 */
		public PermitFileChooser(final PermitFileTextField owner, final String chooserCaption, File defaultDirectory)
		{
			this.owner = owner;
			
			m_chooserCaption = chooserCaption;
			m_currentDirectory = defaultDirectory;
			
			if(PermitUtil.hasString(owner.m_defaultExtension))
			{
				// The extension arrives without a leading period because initializeDataMembers
				// strips it, and addExtension lower-cases it to match what getExtension returns.
				FileFilter permitFileFilter = new PermitFileFilter(this);
				
				((PermitFileChooser.PermitFileFilter) permitFileFilter).addExtension(owner.m_defaultExtension);
				((PermitFileChooser.PermitFileFilter) permitFileFilter).setDescription(owner.m_defaultDescription);
				setFileFilter(permitFileFilter);
			}
			setDialogTitle(chooserCaption);
			setMultiSelectionEnabled(false);
			
			// With no default directory, the chooser keeps the starting directory that
			// JFileChooser picks on its own.
			if(null != defaultDirectory)
			{
				setCurrentDirectory(defaultDirectory);
			}
		}
		
        // restricts the selection to certain file types given by their extension
       
        private static class PermitFileFilter extends FileFilter
		{	      
        	private boolean m_useExtensionsInDescription;
            /**
             * Maps each lower-cased extension, without its period, to this filter; accept only
             * tests whether a key is present.
             */
            private Hashtable m_filters;
            private String m_description;
            /**
             * Cached result of getDescription; addExtension and each setter reset it to null so
             * the next call rebuilds it.
             */
            private String m_fullDescription;
            private final PermitFileChooser chooser;
            
            public boolean accept(File f)
            {
                if(f == null)
                {
                    return(false);
                }
                
                // Directories are always accepted so the user can still navigate into them.
                if(f.isDirectory())
                {
                    return(true);
                }

                // A file without a usable extension, such as README, is rejected. Example:
                // Rules.CFG gives cfg, which matches if cfg was added.
                if(PermitUtil.hasString(getExtension(f)) && (m_filters.get(getExtension(f)) != null))
                {
                    return(true);
                }

                return(false);
            }

            public String getExtension(File f)
            {
            	if(f != null)
				{
                    String filename = f.getName();

                    int i = filename.lastIndexOf('.');
                    // The dot must be neither the first nor the last character: .profile and name.
                    // both give null, while a.b.txt gives txt from the last dot.
                    if(i > 0 && i < filename.length() - 1)
					{
                        return filename.substring(i + 1).toLowerCase();
                    }
					else
					{
                        return(null);
                    }
                }
				else
				{
            		return(null);
            	}
            }
            
            public void addExtension(String extension)
            {
                if(m_filters == null)
				{
                    m_filters = new Hashtable(5);
                }

                // Keys are lower-cased here and getExtension lower-cases file names, so matching
                // ignores case; adding the same extension twice leaves one entry.
                m_filters.put(extension.toLowerCase(), this);
                m_fullDescription = null;
            }

            public String getDescription()
            {
                if(m_fullDescription == null)
				{
                    // The plain description is used only when one was set and the extension list
                    // is turned off; otherwise the extensions are appended in parentheses, for
                    // example abc files (.abc). The key order of the Hashtable is not fixed.
                    if((m_description == null) || isExtensionListInDescription())
					{
                        m_fullDescription = (m_description == null) ? "(" : (m_description + " (");

                        // build the description from the extension list
                        Enumeration extensions = m_filters.keys();

                        if(extensions != null)
						{
                            m_fullDescription += ("." + (String) extensions.nextElement());

                            while(extensions.hasMoreElements())
							{
                                m_fullDescription += (", " + (String) extensions.nextElement());
                            }
                        }
						
                        m_fullDescription += ")";
                    }
					else
					{
                        m_fullDescription = m_description;
                    }
                }
				
                return(m_fullDescription);
            }

            public void setDescription(String description)
            {
                m_description = description;
                m_fullDescription = null;
            }

            public void setExtensionListInDescription(boolean flag)
            {
                m_useExtensionsInDescription = flag;
                m_fullDescription = null;
            }

            public boolean isExtensionListInDescription()
            {
                return(m_useExtensionsInDescription);
            }

            //	constructors
            public PermitFileFilter(final PermitFileChooser chooser)
            {
            	// Each of the other constructors chains here, so the table always exists and
            	// extension lists appear in the description by default.
            	this.chooser = chooser;
                m_filters = new Hashtable();
                m_useExtensionsInDescription = true;
            }
					
            public PermitFileFilter(final PermitFileChooser chooser, String extension)
            {
            	this(chooser, extension, null);
            }
					
            public PermitFileFilter(final PermitFileChooser chooser, String extension, String description)
            {
                this(chooser);
					
            	// An empty or absent extension or description is skipped, leaving the table empty
            	// or the description to be built from the extension list.
            	if(PermitUtil.hasString(extension))
                {
                	addExtension(extension);
                }

                if(PermitUtil.hasString(description))
                {
                	setDescription(description);
                }
            }

            public PermitFileFilter(final PermitFileChooser chooser, String filters[])
            {
            	this(chooser, filters, null);
            }

            public PermitFileFilter(final PermitFileChooser chooser, String filters[], String description)
            {
            	this(chooser);

                // add filters one by one
                for(int i = 0; i < filters.length; i++)
                {
                    addExtension(filters[i]);
                }

                if(PermitUtil.hasString(description))
                {
                    setDescription(description);
                }
            }
			}
		}
	
	// The browse button.  Its size is fixed at 20 x 20.
	private static class PermitFileChooserButton extends JButton
	{
		private final PermitFileTextField owner;
		public Dimension getPreferredSize()
	    {
	        return new Dimension(20, 20);
	    }

	    public Dimension getMinimumSize()
	    {
	        return new Dimension(20, 20);
	    }

	    public PermitFileChooserButton(PermitFileTextField owner, String s)
	    {
	    	super(s);
	    	this.owner = owner;
	    }

	    public PermitFileChooserButton(PermitFileTextField owner, ImageIcon imageicon)
	    {
	    	super(imageicon);
	    	this.owner = owner;
	    }
	    
	    // constructor
	    public PermitFileChooserButton(PermitFileTextField owner)
	    {
	    	super();
	    	this.owner = owner;
	    }

	}

	// instance variables
	private File m_defaultFile;
	/**
	 * Starting directory for the next chooser; runFileChooser overwrites it with the chooser's
	 * last directory after every dialog, approved or not.
	 */
	private File m_defaultDirectory;
	/**
	 * Expected to be PERMIT_FILE_OPEN or PERMIT_FILE_SAVE, but it is checked only when the button
	 * is clicked.
	 */
	private int m_mode;
	private JFrame m_parentFrame;
	private NTextField m_textField;
	private PermitFileChooserButton m_button;
	private String m_chooserCaption;
	private String m_defaultDescription;
	/**
	 * Held without a leading period; read by PermitFileChooser for its filter and by
	 * runFileChooser when naming a file that does not exist yet.
	 */
	private String m_defaultExtension;
		
	/**
	 * Key listeners go to the inner text field rather than the panel, so they receive the user's
	 * typing.
	 */
	public void addKeyListener(KeyListener keyListener)
	{
		m_textField.addKeyListener(keyListener);
	}
			
	public void removeKeyListener(KeyListener keyListener)
	{
		m_textField.removeKeyListener(keyListener);
	}
			
	/**
	 * Listeners are added to the browse button, so they fire on each click alongside this panel's
	 * own listener, which opens the chooser.
	 */
	public void addActionListener(ActionListener actionListener)
	{
		m_button.addActionListener(actionListener);
	}
		
	public void removeActionListener(ActionListener actionListener)
	{
		m_button.removeActionListener(actionListener);
	}
		
	/**
	 * Does not call the panel's own setEnabled; only the two child controls are enabled or
	 * disabled.
	 */
	public void setEnabled( boolean flag )
	{
		((JComponent) m_textField).setEnabled(flag);
		m_button.setEnabled(flag);
	}
		
	public String getText()
	{
        return((m_textField).getText());
	}

	public void setText(String text)
	{
        m_textField.setText(text);
	}

	public void actionPerformed(ActionEvent actionEvent)
	{
        // Only clicks on the browse button open the chooser; events from any other source are
        // ignored.
        if(actionEvent.getSource() == m_button)
		{
        	runFileChooser();
        }
	}

	public boolean isModified()
	{
		return(m_textField.isModified());
	}

	public void setModified(boolean flag)
	{
		m_textField.setModified(flag);
	}	
	
	public JButton getButton()
	{
		return(m_button);
	}
	
	public NTextField getTextField()
	{
		return(m_textField);
	}
	
	/**
	 * Data members must be set before layoutControls and before any chooser is built, because
	 * PermitFileChooser reads the default extension and description from this object.
	 */
	public PermitFileTextField(JFrame frame, String caption, int mode, File defaultFile,
		File defaultDirectory, String defaultExtension, String description)
	{
		initializeDataMembers(frame, caption, mode, defaultFile, defaultDirectory, defaultExtension,
			description);
		layoutControls();
	}
	
	// privates
	
	private void initializeDataMembers(JFrame parent, String caption, int mode, File defaultFile,
		File defaultDirectory, String defaultExtension, String description)
	{
		m_parentFrame = parent;
		m_chooserCaption = caption;
		m_mode = mode;
        m_defaultFile = defaultFile;   
        m_defaultDirectory = defaultDirectory;
        m_defaultExtension = defaultExtension;
        m_defaultDescription = description;
        
        // file extension should be stored without leading period
        
        if(PermitUtil.hasString(m_defaultExtension))
		{
        	// Example: .abc becomes abc; runFileChooser puts the period back when it appends the
        	// extension.
        	if('.' == m_defaultExtension.charAt(0))
            {
            	m_defaultExtension = m_defaultExtension.substring(1);
            }
        }
	}
	
	private void layoutControls()
	{
		ImageIcon buttonImageIcon;		

        // create and display the NTextField control
        
        setLayout(new BorderLayout(2, 0));

        m_textField = new NTextField(30);
        add(m_textField, BorderLayout.CENTER);
        (m_textField).setEditable(true);
		
        // create the file chooser button; falls back to a text label without the image
        
		buttonImageIcon = PermitCommon.getImageIcon("browser.gif");

		if(null == buttonImageIcon)
		{
			m_button = new PermitFileChooserButton(this, "*");
		}
		else
		{
			m_button = new PermitFileChooserButton(this, buttonImageIcon);
		}

		// The panel listens to its own button, which is how a click reaches runFileChooser.
		m_button.addActionListener(this);
        add(m_button, BorderLayout.EAST);	
        m_textField.setName("TextField");
        m_button.setName("Browse");
	}
	
	private void runFileChooser()
	{
		// first, create the file chooser
        
		PermitFileChooser permitFileChooser = new PermitFileChooser(this, m_chooserCaption, m_defaultDirectory);
    	
        if(null != m_defaultFile)
        {
            // m_defaultFile is never changed here, so the same file is preselected on every click.
            permitFileChooser.setSelectedFile(m_defaultFile);
        }

        permitFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

        // Both show calls block until the modal dialog closes, so the directory and approval read
        // below reflect the user's final choice.
        if(m_mode == PERMIT_FILE_OPEN)
		{
        	permitFileChooser.showOpenDialog(this);
        }
		else
		{
        	if(PERMIT_FILE_SAVE == m_mode)
        	{
        		permitFileChooser.showSaveDialog(this);
			}
			else
			{
				throw new AdminError(2, fileName);
    		}
        }

        // now store the new current directory to save navigation for future file chooser dialog calls
        
        m_defaultDirectory = permitFileChooser.getCurrentDirectory();

        // if the selection in the file chooser was not approved, just return

        if(!permitFileChooser.getApproved())
        {
            return;
        }

        File currentFile;
        String filePath;

        currentFile = permitFileChooser.getSelectedFile();
        filePath = (null == currentFile) ? null : currentFile.getAbsolutePath();
        
        // An approved dialog with no selected file or with an empty path leaves the text field
        // unchanged.
        if(!PermitUtil.hasString(filePath))
        {
        	// something's wrong, but we need to return control to the user
        	
        	m_button.requestFocus();
            return;
        }
        
        // Only a file that does not exist yet gets the extension, so an existing file keeps its
        // name in either mode. Example: typing report where no such file exists, with default
        // extension abc, passes .abc to PermitUtil.getFileWithExt.
        if((null != currentFile) && !currentFile.exists() && PermitUtil.hasString(m_defaultExtension))
        {
            currentFile = PermitUtil.getFileWithExt(currentFile, new StringBuffer().append('.').append(m_defaultExtension).toString());
            // The null check keeps a null result from getFileWithExt from being dereferenced.
            filePath = (null == currentFile) ? null : currentFile.getAbsolutePath();
        }
        
        (m_textField).setText(filePath);
        (m_textField).setModified(true);
        // Focus goes back to the button here and after an empty path; a cancelled dialog returns
        // earlier without moving focus.
        m_button.requestFocus();
	}
		
}

//end of file
