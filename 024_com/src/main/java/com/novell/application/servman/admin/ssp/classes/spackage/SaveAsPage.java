package com.novell.application.servman.admin.ssp.classes.spackage;

import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.servman.admin.ssp.classes.common.NFileChooser;
import com.novell.application.servman.admin.ssp.classes.common.util;
import com.novell.application.servman.admin.ssp.classes.packagens.CreateNewPage;
import com.novell.application.servman.admin.ssp.classes.packagens.SSPNamespace;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;

/**
 * Wizard page that asks for the full path of the compiled package file and checks it before the
 * wizard moves on.
 */
public class SaveAsPage extends NWizardPage implements ActionListener 
{
	/**
	 * Extension handed to the file name check in nextPage.
	 */
	private final String FILE_EXTENSION = ".cpk";

	// Framework members
	private Shell shell;
	private ObjectEntry oe;

	// UI controls
	private boolean isFirstTimeShow = true;
	/**
	 * Static, so getFileName reads the field of whichever page instance last laid out its
	 * controls. It stays null until a page has been activated once.
	 */
	private static JTextField fileNameTF		= null;
	private JButton browseButton				= null;

	private String helpHtml = null;
		
	// variables
	private String previousCompiledName = null;

	/**
	 * constructor
	 */
	public SaveAsPage(	NWizard wizard, Shell 	shell,
						ObjectEntry oe,   String helpHtml)
	{
		super(wizard);
		this.shell = shell;
		this.oe = oe;
		this.helpHtml = helpHtml;

		// for subsequent compiles, we display the name as stored in the NSP
		previousCompiledName = getCompiledPackageFileName();
	}

	/**
	 * Launch the help.
	 */
	public void help() 
	{
		shell.launchHelp(	"novellzfspolicies",
							helpHtml,
							super.wizard);
	}

	/**
	 * Lay out all the controls on the panel
	 */
	private void layoutControls()
	{
		// Layout the File Name line
		fileNameTF = new JTextField();
		// A null or empty stored name leaves the field blank.
		if (previousCompiledName != null && previousCompiledName.equals("") == false)
			fileNameTF.setText(previousCompiledName);

		JLabel tempLabel = new JLabel("");
		Loc.setText(tempLabel,fileNameTF,Res.getString("FILE_NAME_LABEL"));

		browseButton = new JButton();
		Loc.setText(browseButton,Res.getString("BROWSE"));
		browseButton.addActionListener(this);
		
		JPanel fileNamePanel = new JPanel(new BorderLayout(0, 0));
		fileNamePanel.add(tempLabel, BorderLayout.WEST);
		fileNamePanel.add(fileNameTF, BorderLayout.CENTER);
		fileNamePanel.add(browseButton, BorderLayout.EAST);

		NWrapLabel descriptionLabel = new NWrapLabel(Res.getString("SAVE_AS_DESCRIPTION"), false);
		// Need to set the preferred size of the wrap label
		descriptionLabel.setWidthInPixels(320);
		// Put the wrap label in a flow layout panel so it automatically sets its preferred size
		JPanel labelPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
		labelPanel.add(descriptionLabel);
		JScrollPane descriptionPanel = new JScrollPane(labelPanel,
            ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		descriptionPanel.setBorder(new TitledBorder(Res.getString("DESCRIPTION")));
		// Set the pane's preferred size a little wider so enough room for the scrollbar
		descriptionPanel.setPreferredSize(new Dimension(350, descriptionPanel.getPreferredSize().height));

		// Panel that never grows beyond its preferred size inside the box layout
		JPanel mainPanel = new JPanel(new BorderLayout(0, 10)) {
			// Capping the maximum at the preferred size stops BoxLayout from stretching the panel,
			// so the glue above and below centres it vertically.
			public Dimension getMaximumSize() { return getPreferredSize(); }
			};
		mainPanel.add(fileNamePanel, BorderLayout.NORTH);
		mainPanel.add(descriptionPanel, BorderLayout.CENTER);

		super.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		super.add(Box.createGlue());
		super.add(mainPanel);
		super.add(Box.createGlue());
	}


	/**
	 * If the panel is being activated the first time, do the work of building its controls
	 */

	public int onActivate(int direction) 
	{
		// Controls are built only once, on the first activation with direction 0. nextPage and
		// getFileName use fileNameTF, so they depend on this having run.
		if(direction == 0 && isFirstTimeShow)
		{
			layoutControls();
			isFirstTimeShow = false;

			fileNameTF.requestFocus();
		}
		return super.onActivate(direction);
	}

	/**
	 * Get the name of the compiled package file name.
	 */
	private String getCompiledPackageFileName()
	{
		NamespaceSnapin ns = shell.getTreeSelectionNamespace();		
		// Returns null when the selected namespace is not an SSPNamespace, which leaves the field
		// empty.
		if (ns instanceof SSPNamespace)
		{
			SSPNamespace	sspns = (SSPNamespace) ns;
			if (sspns != null)
				return sspns.getCompiledPackageFileName(oe.getName());
		}
		return null;
	}

	/**
	 * Let the user choose a file and put its path in the file name field
	 */
	private void browsePressed()
	{
		File file;
		// Parent directory of the object's path, used as the chooser's start when there is no
		// earlier compiled name.
		String dir 					= new File(oe.getName()).getParent();

		// For NSP (subsequently compiled), we display the name as stored in the NSP.
		JFileChooser fc;
		if (previousCompiledName != null && previousCompiledName.equals("") == false)
		{
			// With an earlier name, the chooser opens there and preselects that file.
			fc = new NFileChooser(previousCompiledName);
			fc.setSelectedFile(new File(previousCompiledName));
		}
		else 
		{
			fc = new NFileChooser(dir);
		}

		// A directory can be chosen as well, and its absolute path then goes into the field as is.
		fc.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);

		int rval = fc.showSaveDialog(shell.getShellFrame());

		if (rval == JFileChooser.APPROVE_OPTION) 
		{
			// Approving with no selection leaves the field unchanged.
			if ((file = fc.getSelectedFile()) != null)
			{
				fileNameTF.setText(file.getAbsolutePath());
			}
		}
	}

	/**
	 * Handle actions
	 */
	public void actionPerformed(ActionEvent ae)
	{
		if (ae.getSource() == browseButton)
			browsePressed();
	}

	/**
	 * Overridden method in NWizardPage, and is called when the user hits the 
	 * Next button. Validates the file name entered by the user.
	 */
	public int nextPage()
	{
		// Make sure they entered in the file name
		if (fileNameTF.getText() == null || fileNameTF.getText().equals(""))
		{
			util.displayError(shell.getShellFrame(), CommonRes.getString("ERROR"), 
					Res.getString("ERROR_NO_FILE_NAME"));
			fileNameTF.requestFocus();
			// -1 rejects the Next request and 0 accepts it.
			return -1;
		}

		// Make sure the filename is valid
		if (CreateNewPage.isAValidFileName(	shell.getShellFrame(), 
											fileNameTF, 
											FILE_EXTENSION) == false) 
		{
			// The check reports its own error, so no message is shown here.
			return -1;
		}

		return 0;
	}

	/**
	 * Get the file name which was input by the user and validated by this page.
	 * Note that the full path is a part of the file name.
	 */
	public static String getFileName()
	{
		if (fileNameTF != null)
			return fileNameTF.getText();
		return null;
	}
}
