/*
 * A modal dialog edits a file-version requirement made of a file path, one of five comparison
 * operators, and a version string typed as free text. The constructor fills the widgets from its
 * arguments and enables OK only when both the path and the version field contain text. launch
 * shows the dialog and returns ID_OK or ID_CANCEL. The caller then reads getFile, getOperator and
 * getValue, which return the current contents of the widgets rather than the constructor
 * arguments.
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
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class SystemReqFileVerDlg extends com.novell.application.console.widgets.NDialog implements ActionListener,KeyListener
{
	public static int ID_CANCEL = 0;
	public static int ID_OK = 1;

	/**
	 * Only the OK and Cancel handlers set this; if neither ran, it stays at 0, which matches
	 * ID_CANCEL.
	 */
	private int rval;

	private NTextField fileTF;
	private JButton browseButton;
	private JComboBox operatorCB;
	private NTextField valueTF;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;

	private boolean paintCalled = false;
	private String file;
	private String operator;
	private String value;
	private Component parent;
	private Shell shell;

	/**
	 * layoutControls must run before enableControls, which dereferences fileTF, valueTF and
	 * okButton. pack comes last so that it measures the complete layout.
	 */
	public SystemReqFileVerDlg(Shell theShell, Component c, String fileIn, String operatorIn, String valueIn)
	{
		super(c,application.getString("ID_FileVersionReq"),true);
		shell = theShell;
		parent = c;
		file = fileIn;
		operator = operatorIn;
		value = valueIn;
		layoutControls();
		enableControls();
		pack();
	}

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
	 * addItem on an empty combo selects the first item, and setSelectedItem skips a non-null value
	 * that is not in the list, so an unrecognised starting operator is returned as lessThan.
	 */
	public String getOperator()
	{
		return (String)operatorCB.getSelectedItem();
	}

	/**
	 * Returns the version exactly as typed. Unlike the size dialog, this field has no numeric
	 * bounds, so the text is not checked here.
	 */
	public String getValue()
	{
		return valueTF.getText();
	}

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
			// The chooser starts from whatever path is currently in the field and accepts files
			// only.
			NalFileChooser chooser = null;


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

			// Needed because filling the field with setText produces no key event, so keyReleased
			// would miss a browsed path. A cancelled chooser leaves the text and the OK state
			// unchanged.
			enableControls();

		}
	}

	public void help()
	{
		shell.launchHelp("novellzfdappman", "avsysfv" , this);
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
	 * Each field updates the OK state before checking for Enter. doClick on a disabled OK does
	 * nothing, so Enter with either field empty does not close the dialog.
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
		if (src == valueTF)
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


	/**
	 * Example: path "app.exe" with version "1.2" enables OK; clearing either field disables it.
	 */
	private void enableControls()
	{
      if (fileTF.getText().length() > 0 && valueTF.getText().length() > 0)
      {
         okButton.setEnabled(true);
      }
      else
      {
         okButton.setEnabled(false);
      }

	}

	/**
	 * Margins in top, left, bottom, right order: 20, 20, 7 and 5 pixels.
	 */
	public Insets getInsets()
	{
		return new Insets(20,20,7,5);
	}

	private void layoutControls()
	{

		ButtonGroup buttonGroup = new ButtonGroup();
		setLayout(new NVerticalFlowLayout(true, 10));

		add(new JLabel(application.getString("ID_ChooseFileVersion"), NALCommonUI.getImageIcon("srlgfile.gif"), SwingConstants.LEFT));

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

		JLabel operatorLabel = new JLabel();
		operatorCB = new JComboBox();
		Loc.setText(operatorLabel, operatorCB, application.getString("ID__Is"));
		operatorCB.addItem(SystemRequirementsValues.lessThan);
		operatorCB.addItem(SystemRequirementsValues.lessThanEqual);
		operatorCB.addItem(SystemRequirementsValues.equal);
		operatorCB.addItem(SystemRequirementsValues.greaterThan);
		operatorCB.addItem(SystemRequirementsValues.greaterThanEqual);
		operatorCB.setSelectedItem(operator);
		 operatorCB.setLightWeightPopupEnabled(false);
		add(operatorLabel);
		add(operatorCB);

		JLabel valueLabel = new JLabel();
		valueTF = new NTextField(value);
		Loc.setText(valueLabel, valueTF, application.getString("ID__FileVersionEg"));
		valueTF.addKeyListener(this);
		add(valueLabel);
		add(valueTF);



		JPanel buttonPanel  = new JPanel(new FlowLayout(FlowLayout.RIGHT,0,0));
		// Because one row is set, the column count is ignored, and the three buttons share a
		// single row at equal widths with 5-pixel gaps.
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
