/*
 * A modal dialog edits one system-requirement rule that tests whether a file exists or does not
 * exist. It has a path field with a browse button, two radio buttons and OK, Cancel and Help
 * buttons. The constructor fills the controls from the path and operator it is given. launch shows
 * the dialog and returns ID_OK or ID_CANCEL, and getFile and getOperator then read what the
 * widgets hold at that moment. OK stays disabled while the path field is empty.
 */
package com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

public class SystemReqFileExistDlg extends com.novell.application.console.widgets.NDialog implements ActionListener,KeyListener
{
	public static int ID_CANCEL = 0;
	public static int ID_OK = 1;

	/**
	 * Holds the result for launch. Only the OK and Cancel handlers set it. If neither was pressed,
	 * it keeps its default 0, the same value as ID_CANCEL.
	 */
	private int rval;

	private NTextField fileTF;
	private JButton browseButton;
	private JRadioButton existRB;
	private JRadioButton notExistRB;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;

	private boolean paintCalled = false;
	/**
	 * These values only seed the controls in layoutControls and are never updated afterwards, so
	 * the getters read the widgets rather than these fields.
	 */
	private String file;
	private String operator;
	private Component parent;
	private Shell shell;

	/**
	 * The order matters here: layoutControls creates fileTF and okButton, which enableControls
	 * dereferences, and pack can only size the dialog once every component exists. operatorIn must
	 * not be null, because layoutControls calls equals on it.
	 */
	public SystemReqFileExistDlg(Shell theShell, Component c, String fileIn, String operatorIn)
	{
		super(c,application.getString("ID_FileExistReq"),true);

		shell = theShell;
		parent = c;
		file = fileIn;
		operator = operatorIn;
		layoutControls();
		enableControls();
		pack();
	}

	/**
	 * Returns rval as it stands once show returns; the OK and Cancel handlers set it just before
	 * dispose.
	 */
	public int launch()
	{
		show();
		return rval;
	}

	public String getFile()
	{
		return fileTF.getText();
	}

	/**
	 * Turns the radio state into an operator constant: exists when existRB is selected, otherwise
	 * notExist. layoutControls always selects one of the two grouped buttons, so one of these two
	 * results always applies.
	 */
	public String getOperator()
	{
		if (existRB.isSelected() == true)
			return SystemRequirementsValues.exists;
		return SystemRequirementsValues.notExist;
	}

	/**
	 * Radio buttons also send their events here but match no branch, so choosing one has no effect
	 * until getOperator is read.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		if (src == okButton)
		{
			rval = ID_OK;
			dispose();
		}

		else if(src == cancelButton)
		{
			rval = ID_CANCEL;
			dispose();
		}

		else if(src == helpButton)
		{
			help();
		}

		else if(src == browseButton)
		{
			NalFileChooser chooser =null;


			// Create the file chooser.
			chooser = new NalFileChooser(fileTF.getText());

			// Allow files only.
			chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

			// Show the dialog.
			int returnVal = chooser.showOpenDialog();


			// If the result is approve, take the selected file's path.
			if(returnVal == JFileChooser.APPROVE_OPTION)
			{
				fileTF.setText(chooser.getSelectedFile().getAbsolutePath());
			}

			// The OK state is rechecked here because setText fires no key event, so keyReleased
			// would not notice a path picked in the chooser. If the chooser is cancelled, the text
			// stays as it was.
			enableControls();

		}
	}

	public void help()
	{
		shell.launchHelp("novellzfdappman", "avsysfe" , this);
	}

	public void paint(Graphics g)
	{
			if(paintCalled == false)
			{
				paintCalled = true;
			}
			super.paint(g);
	}

	/**
	 * enableControls runs before the Enter check so that OK reflects the latest text. doClick does
	 * nothing on a disabled button, so pressing Enter in an empty field leaves the dialog open.
	 */
	public void keyReleased(KeyEvent e)
	{
		Object src = e.getSource();
		if (src == fileTF)
		{
			enableControls();
			if (e.getKeyCode() == KeyEvent.VK_ENTER)
			{
				okButton.doClick();
			}
		}

	}
	public void keyTyped(KeyEvent e) {}
	public void keyPressed(KeyEvent e) {}


	private void enableControls()
	{
      if (fileTF.getText().length() > 0 )
      {
         okButton.setEnabled(true);
      }
      else
      {
         okButton.setEnabled(false);
      }

	}

	public Insets getInsets()
	{
		// Fixed margins in top, left, bottom, right order: 20, 20, 7 and 5 pixels.
		return new Insets(20,20,7,5);
	}

	private void layoutControls()
	{

		ButtonGroup buttonGroup = new ButtonGroup();
		setLayout(new NVerticalFlowLayout(true, 10));

		add(new JLabel(application.getString("ID_ChooseFileExistOrNot"), NALCommonUI.getImageIcon("srlgfile.gif"), SwingConstants.LEFT));

		JPanel filePanel = new JPanel(new BorderLayout(5,5));
		JLabel fileLabel = new JLabel();
		fileTF = new NTextField(file);
		fileTF.addKeyListener(this);
		Loc.setText(fileLabel, fileTF, application.getString("ID_FILE_KEY"));
		browseButton = new JButton();
		browseButton.setIcon(uicommon.getImageIcon("Browser.gif"));
		browseButton.setPreferredSize(new Dimension(20,20));
		browseButton.setMinimumSize(new Dimension(20,20));
		browseButton.addActionListener(this);
		add(fileLabel);
		filePanel.add(fileTF, BorderLayout.CENTER);
		filePanel.add(browseButton,BorderLayout.EAST);

		add(filePanel);


		JPanel existPanel = new JPanel(new FlowLayout());

		existRB = new JRadioButton();
		existRB.addActionListener(this);
		Loc.setText(existRB, application.getString("ID_File_exists"));
		notExistRB = new JRadioButton();
		notExistRB.addActionListener(this);
		Loc.setText(notExistRB, application.getString("ID_FileDoesNotE_xist"));

		buttonGroup.add(existRB);
		buttonGroup.add(notExistRB);

		existPanel.add(existRB);
		existPanel.add(notExistRB);

		// Every operator other than notExist, including unknown values, selects the exists button.
		if (operator.equals(SystemRequirementsValues.notExist))
			notExistRB.setSelected(true);
		else
			existRB.setSelected(true);
		add(existPanel);


		JPanel buttonPanel  = new JPanel(new FlowLayout(FlowLayout.RIGHT,0,0));
		// Because one row is set, GridLayout ignores the column count of 2 and places all three
		// buttons in a single row of equal widths with 5-pixel gaps.
		JPanel gridPanel = new JPanel(new GridLayout(1,2,5,0));
		okButton = new JButton();
		Loc.setText(okButton, application.getString("OK"));
		okButton.addActionListener(this);
		gridPanel.add(okButton);
		cancelButton = new JButton("");
		Loc.setText(cancelButton, application.getString("CANCEL"));
		cancelButton.addActionListener(this);
		gridPanel.add(cancelButton);
		buttonPanel.add(gridPanel);
		helpButton = new JButton("");
		Loc.setText(helpButton, application.getString("HELP"));
		helpButton.addActionListener(this);
		gridPanel.add(helpButton);
		buttonPanel.add(gridPanel);

		add(buttonPanel);
	}
}
