package com.novell.application.servman.admin.ssp.classes.packagens;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.servman.admin.ssp.classes.common.NFileChooser;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 *
 * This wizard page asks the user for Package name and the save file name
 *
 */

public class CreateNewPage extends NWizardPage implements ActionListener
{
	
	private Shell shell;    // Shell object

    /**
     * The controls are built only on the first activation of type 0. Later activations reuse them.
     */
    private boolean isFirstTimeShow = true;

    /* Package Name */
	private JTextField nameTF = null;

	/* File Name */
	private JTextField fileNameTF = null;
	/**
	 * isAValidFileName checks for this extension and offers to append it.
	 */
	private final String FILE_EXTENSION = ".spk";

	private JButton browseButton = null;

    private String helpHtml = null;

	/* Name of text field where the error might have occured */
	private final int NAME_TEXT_FIELD = 1;
	/**
	 * These values tell displayErrorMessage which field gets the focus after the message.
	 */
	private final int FILE_NAME_TEXT_FIELD = 2;

	/** Constructor
	 *  Constructor of the CreateNewPage
	 *
	 * @param  parent  Dialog parent
	 * @param shell Shell instance
	 * @param helpHtml
	 * 	help file name.
	 */
	public CreateNewPage(NWizard parent, Shell shell, String helpHtml)
	{
		super(parent);

        this.shell = shell;
        this.helpHtml = helpHtml;

	}

    /**
     * Launch the help webpage for an object
     */
    public void help()
    {
        shell.launchHelp("novellzfspolicies", helpHtml, super.wizard);
    }

	/** buildConstraints
	 *  Convenience method for building constraints.
	 */
	private void buildConstraints(GridBagConstraints constraints, int x, int y, int w, int h, int wx, int wy, int px, int py)
	{
		// Sets position, span, weight and internal padding only. Fill and anchor carry over
		// between calls, so each caller sets them right after.
		constraints.gridx = x;
		constraints.gridy = y;
		constraints.gridwidth = w;
		constraints.gridheight = h;
		constraints.weightx = wx;
		constraints.weighty = wy;
		constraints.ipadx = px;
		constraints.ipady = py;
	}

    /** layoutControls
	 *  Create the panel controls.
	 */
	private void layoutControls()
	{
		// Instantiate objects.
		nameTF = new JTextField();
		JLabel nameL = new JLabel("");
		Loc.setText(nameL, nameTF, Res.getString("PACKAGE_NAME_LABEL"));

		fileNameTF = new JTextField();
		JLabel fileNameL = new JLabel("");
		Loc.setText(fileNameL, fileNameTF, Res.getString("FILE_NAME_LABEL"));

		browseButton = new JButton("Browse...");
		Loc.setText(browseButton, Res.getString("BROWSE"));
		browseButton.addActionListener(this);

		// The maximum size is capped at the preferred size so the page's vertical BoxLayout does
		// not stretch the grid's height.
		JPanel gridP = new JPanel()
		{
			/** Override so that the height is not pulled out. */
			public Dimension getMaximumSize()
			{
				return getPreferredSize();
			}
		};

		GridBagLayout gridB = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		gridP.setLayout(gridB);

		// The weights are percentages of this width. For example, with a width of 400, a label of
		// 100 and a button of 80, the text field gets 220 pixels, and the weights are 25, 20 and
		// 55. Integer truncation leaves any remainder to the text field.
		int packageWidth = this.getPreferredSize().width;

		// Caculate the width percentage for each control on the grid.
		int maxTitleWidth = (nameL.getMinimumSize().width > fileNameL.getMinimumSize().width) ? nameL.getMinimumSize().width : fileNameL.getMinimumSize().width;
		int browseButtonWidth = browseButton.getMinimumSize().width;
		int textFieldWidth = packageWidth - maxTitleWidth - browseButtonWidth;
		int maxTitleWidthPercent = (maxTitleWidth * 100 / packageWidth);
		int buttonWidthPercent = (browseButtonWidth * 100 / packageWidth);
		int textFieldWidthPercent = 100 - maxTitleWidthPercent - buttonWidthPercent;

		/* Add the label. */
		buildConstraints(constraints, 0, 0, 1, 1, maxTitleWidthPercent, 48, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.WEST;
		gridB.setConstraints(nameL, constraints);

		/* Add the Package name text field. */
		buildConstraints(constraints, 1, 0, 2, 1, 0, 0, 0, 0);
		// The name field spans columns 1 and 2, so it covers the width of both the file field and
		// the Browse button.
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.CENTER;
		gridB.setConstraints(nameTF, constraints);

		/* Add glue. */
		Component g = Box.createGlue();
		// The glue row spans all three columns. Its weighty of 2, against 48 and 50 on the label
		// rows, keeps the gap between the rows small.
		buildConstraints(constraints, 0, 1, 3, 1, 0, 2, 0, 0);
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.CENTER;
		gridB.setConstraints(g, constraints);

		/*
		 * Add the label for the file name text field.
		 */
		buildConstraints(constraints, 0, 2, 1, 1, maxTitleWidthPercent, 50, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.WEST;
		gridB.setConstraints(fileNameL, constraints);

		/*
		 * Add the file name text field.
		 */
		buildConstraints(constraints, 1, 2, 1, 1, textFieldWidthPercent, 0, 0, 0);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.CENTER;
		// Fixes the preferred width to the computed share less 2, for example 220 becomes 218, so
		// the field does not size to its text.
		fileNameTF.setPreferredSize(new Dimension((textFieldWidth - 2), fileNameTF.getPreferredSize().height));
		gridB.setConstraints(fileNameTF, constraints);

		/* Add the Browse button. */
		buildConstraints(constraints, 2, 2, 1, 1, buttonWidthPercent, 0, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.EAST;
		gridB.setConstraints(browseButton, constraints);

		/* Add the components to the Grid panel. */
		gridP.add(nameL);
		gridP.add(nameTF);

		gridP.add(g);

		gridP.add(fileNameL);
		gridP.add(fileNameTF);
		gridP.add(browseButton);

		//////////////////////////////////////////////////////
		// Description Panel
		//////////////////////////////////////////////////////
		//////////////////////////////////////////////////////
		int MAX_DESC_WIDTH_INCHES = 320;
		JPanel descPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
		
		NWrapLabel desc = new NWrapLabel(Res.getString("CREATE_NEW_DES"), false);
		
		// setWidthInPixels takes this value as a pixel width for wrapping.
		desc.setWidthInPixels(MAX_DESC_WIDTH_INCHES);
		descPanel.add(desc);

		JScrollPane descSP = new JScrollPane(descPanel,
		JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
		JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		descSP.setBorder(new TitledBorder(Res.getString("DESCRIPTION")));

		// Capped like gridP. The vertical gap of 10 separates the grid from the description.
		JPanel topPanel = new JPanel(new BorderLayout(0, 10))
		{
			/** Override so that the height is not pulled out. */
			public Dimension getMaximumSize()
			{
				return getPreferredSize();
			}
		};

		//////////////////////////////////////////////////////
		// Main panel
		//////////////////////////////////////////////////////
		//////////////////////////////////////////////////////
		topPanel.add(gridP, BorderLayout.NORTH);
		topPanel.add(descSP, BorderLayout.CENTER);


		//////////////////////////////////////////////////////
		// Page
		//////////////////////////////////////////////////////

		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		// The glue above and below centres topPanel vertically. This works only because topPanel's
		// maximum size is capped.
		this.add(Box.createGlue());
		this.add(topPanel);
		this.add(Box.createGlue());
		nameTF.requestFocus();
	}

	/**
	 *  onActivate
	 *
	 * Used to set up the panel
	 */
	public int onActivate(int type)
	{
		if ((type == 0) && isFirstTimeShow)
		{
			layoutControls();
			isFirstTimeShow = false;
		}

		return super.onActivate(type);
	}

	/**
	 * Browse button is pressed.
	 */
	private void browsePressed()
	{
		// The typed name is preselected so the dialog opens at it.
		JFileChooser chooser = new NFileChooser(fileNameTF.getText());
		File f = new File(fileNameTF.getText());
		String fullPath = f.getAbsolutePath();
		if ( fullPath != null)
            chooser.setSelectedFile(f);

		chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

		// The text is replaced only when the dialog is approved with a selection. Cancelling keeps
		// the current name.
		int retVal = chooser.showSaveDialog(shell.getShellFrame());
		if(retVal == JFileChooser.APPROVE_OPTION)
		{
			File selected = chooser.getSelectedFile();
			if(selected != null)
				fileNameTF.setText(selected.getAbsolutePath());
		}
	}

	/**
	 * This is the method to actually handle the action event.
	 *
	 * @param ev the component event.
	 */
	public void actionPerformed(ActionEvent ev)
	{
		if ( ev.getSource() == browseButton)
			browsePressed();
	}


    /**
	 * This method validates file name when save the Package to a file.
	 * It pops up error message and/or warning message.
	 *
	 * Will also offer to append an extension if it does not have one.
	 *
	 * @param parent Parent frame to display error messages.
	 * @param fileNameTF The file name text field.
	 * @param ext the extension to be append if not provided
	 *
	 * @return true, if it is a valid file and is ready for writing.
	 */
	public static boolean isAValidFileName(JFrame parent, JTextField fileNameTF, String ext)
	{
		// All checks run first, and the results are reported in a fixed order: invalid name,
		// directory, missing parent, existing file, unwritable parent, wrong extension, then no
		// extension. Only the first that applies is shown.
		boolean isParentDirectoryNotExist = false;
		boolean isFileNameNull = false;
		boolean isAlreadyExist = false;
		boolean isDirectory = false;
		boolean isParentDirectoryNotWritable = false;
		boolean isWrongFileExtension = false;
		boolean isNoFileExtension = false;
		String wrongExtension = null;

		// Check for problem
		String s = fileNameTF.getText();
		File f = null;
		String path = null;

		// Trim off the ending white spaces.
		s = stripOffEndingWhiteSpaces(s);
		// The trimmed text is written back, so getFileName later returns it.
		fileNameTF.setText(s);

		// A name with no separator is rejected as invalid, so only paths with a directory part
		// pass.
		if (s.lastIndexOf(File.separator) == -1)
			isFileNameNull = true;
		else
		{
			File file = new File(s);
			path = file.getParent();
			File parentDir = null;

			if ( path != null)
				parentDir = new File(path);
			else
				isFileNameNull = true;

			// Parent checks come first. A file that exists in an unwritable directory is therefore
			// reported as unwritable, not as existing.
			if ( parentDir != null && parentDir.isDirectory() == false)
			{
				isParentDirectoryNotExist = true;
			}
			else if ( parentDir != null && parentDir.canWrite() == false)
			{
				isParentDirectoryNotWritable = true;
			}
			else
			{
				// Is it a directory?
				String fname = file.getName();
				if ( fname != null && fname.equals("") == false)
				{
					f = new File(s);
					if (f.isDirectory())
						isDirectory = true;
					else
					{
						if (f.exists())
							isAlreadyExist = true;
						else
						{
							// Check if there is an extension at all.
							// Then check for the extension type.
							if (fname.indexOf(".") == -1)
								isNoFileExtension = true;
							else if (fname.endsWith(ext) == false)
							{
								// The wrong extension is taken from the first dot. For example,
								// "a.tar.gz" reports "tar.gz", while "a.b.spk" passes the endsWith
								// test.
								wrongExtension = fname.substring(fname.indexOf(".") + 1);
								isWrongFileExtension = true;
							}
						}
					}

				}
				else
					isFileNameNull = true;
			}
		}

		// Will use the following values to store the file name with the extension
		// appended when the user accepts the NO_FILE_EXTENSION warning.
		String fname = null;

		if (isFileNameNull)
		{
			displayErrorMessageForFileName(parent, Res.getFormattedString("INVALID_FILE_NAME", s), fileNameTF);
			return false;
		}

		if (isDirectory)
		{
			displayErrorMessageForFileName(parent, Res.getFormattedString("IS_A_DIRECTORY", s), fileNameTF);
			return false;
		}
		if (isParentDirectoryNotExist)
		{
			displayErrorMessageForFileName(parent, Res.getFormattedString("INVALID_FILE_DIR", path), fileNameTF);
			return false;
		}

		if (isAlreadyExist)
		{
			// The result is the user's answer. Accepting deletes the existing file in
			// displayErrorMessageForAlreadyExist.
			return displayErrorMessageForAlreadyExist(parent, Res.getFormattedString("FILE_NAME_ALREADY_EXIST", s), fileNameTF);
		}

        // Found a file that has no write permission.
        if (isParentDirectoryNotWritable)
        {
            displayErrorMessageForFileName(parent, Res.getFormattedString("NO_WRITE_RIGHTS", path), fileNameTF);
            return false;
        }

        // We might want to warn that this is not a valid file extension
		if (isWrongFileExtension)
		{
			String message = Res.getFormattedString("INVALID_FILE_EXTENSION", new String[] { wrongExtension, ext });
			NMsgBox msgBox = new NMsgBox(parent, CommonRes.getString("WARNING"), message, 2);
			msgBox.show();
			// Any other button refocuses the field and returns false.
			if (msgBox.getPressedButton() == 8)
			{
                // The user asked to continue.
                // Have not checked if file exists.
				return true;
			}
			else
			{
				fileNameTF.requestFocus();
				return false;
			}
		}

		if (isNoFileExtension)
		{
			String message = Res.getFormattedString("NO_FILE_EXTENSION", new String[] { ext, s });
			NMsgBox msgBox = new NMsgBox(parent, CommonRes.getString("WARNING"), message, 2);
			msgBox.show();
			if (msgBox.getPressedButton() == 8)
			{
				// Append the extension.
				fname = s + ext;
				// The appended name is written back, so getFileName returns it, for example
				// "/pkgs/base" becomes "/pkgs/base.spk". Existence is checked again because the
				// earlier check used the name without the extension.
				fileNameTF.setText(fname);

				// Have checked if file exists.
				if (new File(fname).exists())
				{
					return displayErrorMessageForAlreadyExist(parent, Res.getFormattedString("FILE_NAME_ALREADY_EXIST", fname), fileNameTF);
				}
				else
					return true;
			}
			else
			{
				fileNameTF.requestFocus();
				return false;
			}
		}

		return true;

	}


    /**
     * Checks that both names are entered and that the file name is usable.
     */
	public boolean finish()
	{
    	// Emptiness is tested before the file name is validated. Names made only of spaces are not
    	// empty here. When both names are empty, the package name field gets the focus.
    	boolean isPackageNameNull = false;
    	boolean isFileNameNull = false;

    	String st = null;
    	if (nameTF.getText() == null || nameTF.getText().equals(""))
            isPackageNameNull = true;

    	st = fileNameTF.getText();
    	if (st == null || st.equals("") )
    	     isFileNameNull = true;


		if (isPackageNameNull || isFileNameNull)
		{
            if (isPackageNameNull && isFileNameNull)
            {
    			displayErrorMessage(Res.getFormattedString("ERROR_NO_PACKAGE_AND_FILE_NAME_DES",
                    new String[] { Res.getString("PACKAGE"), Res.getString("FILE") }), NAME_TEXT_FIELD);
            }

    		else if (isPackageNameNull)
            {
    			displayErrorMessage(Res.getFormattedString("ERROR_NO_PACKAGE_OR_FILE_NAME_DES", Res.getString("PACKAGE")), NAME_TEXT_FIELD);
            }

            else
            {
    		    displayErrorMessage(Res.getFormattedString("ERROR_NO_PACKAGE_OR_FILE_NAME_DES", Res.getString("FILE")), FILE_NAME_TEXT_FIELD);
            }

            return false;
		}

        // This can delete an existing file when the user accepts overwriting it, so finish has a
        // side effect on disk.
        boolean b = isAValidFileName(shell.getShellFrame(), fileNameTF, FILE_EXTENSION);

        return b;
    }

    /**
     * Get Package Name
     */
    public String getPackageName()
    {
        return nameTF.getText();
    }

    /**
     * Get File Name
     */
    public String getFileName()
    {
        return fileNameTF.getText();

    }

    /**
     * Removes the trailing spaces of a string.
     */
    private static String stripOffEndingWhiteSpaces(String s)
    {
        // Only ' ' is trimmed, and tabs stay. A string of only spaces is returned unchanged,
        // because lastNonSpace stays -1.
        int lastNonSpace = -1;
        for (int i = s.length() - 1; i >= 0; i--)
        {
            if (s.charAt(i) != ' ')
            {
                lastNonSpace = i;
                break;
            }
        }
        if (lastNonSpace != -1)
            return s.substring(0, lastNonSpace + 1);
        return s;
    }


    /*------------------------------------------------------------------
	 *          Display error message functions
	 * -----------------------------------------------------------------
	 */
    /**
     * Used to pop up an error message and also set a focus on certain text field.
     * @param msg error message
     * @param whichField which field to set focus on.
     */
    private void displayErrorMessage(String msg, int whichField)
    {
        NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), CommonRes.getString("ERROR"), msg, 3);
        msgBox.show();

        // Any other value shows the message without moving the focus.
        switch (whichField)
		{
			case FILE_NAME_TEXT_FIELD:
				fileNameTF.requestFocus();
			break;

			case NAME_TEXT_FIELD:
				nameTF.requestFocus();
			break;

		}
        msgBox = null;
    }

    /**
     * Used to pop up an error message for an unacceptable file name
     * and also set a focus on fhe file name text field.
     *
     * @param msg error message
     */
    private static void displayErrorMessageForFileName(JFrame parent, String msg, JTextField fileNameTF)
    {
    	NMsgBox msgBox = new NMsgBox(parent, CommonRes.getString("ERROR"), msg, 3);
    	msgBox.show();

    	fileNameTF.requestFocus();
    	msgBox = null;
    }

    /**
     * Used to pop up an error message, allow the user to pick yes or no.
     *
     * @param msg error message
     * @return true, if the user still want to save anyway.  Otherwise, return false.
     */
    private static boolean displayErrorMessageForAlreadyExist(JFrame parent, String msg, JTextField fileNameTF)
    {
    	NMsgBox msgBox = new NMsgBox(parent, CommonRes.getString("WARNING"), msg, 2);
    	msgBox.show();

    	if (msgBox.getPressedButton() == 8)
    	{
            // The text is trimmed again so the deleted path matches the validated one, including
            // an appended extension. True is returned whether or not the delete succeeds.
            File fdelete = new File(stripOffEndingWhiteSpaces(fileNameTF.getText()));
            if ( fdelete.exists() )
                fdelete.delete();

            fdelete = null;
    	    return true;

        }

    	fileNameTF.requestFocus();
    	msgBox = null;
    	return false;
    }

}
