package com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Dialog box for entry of new application dependency system requirement.
 */
public class SystemReqAppDlg extends NDialog implements ActionListener, KeyListener
{

	//---------------------------------------------------------------------------
	// Constant values
	//---------------------------------------------------------------------------

	/**
	 * Return code indicating Cancel button was clicked.
	 */
	public static int ID_CANCEL = 0;

	/**
	 * Return code indicating OK button was clicked.
	 */
	public static int ID_OK = 1;

	//---------------------------------------------------------------------------
	// Member variables
	//---------------------------------------------------------------------------

	private int rval;
	private NTextField appTF;
	private JRadioButton installedRB;
	private JRadioButton notInstalledRB;
	private JButton browseButton;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	private boolean paintCalled = false;
	private String app;
	private String operator;
	private Component parent;
	private Shell shell;
	private NSObject nsObj;
	private JFrame parentFrame;

	//---------------------------------------------------------------------------
	// Construction
	//---------------------------------------------------------------------------

	/**
	 * Constructs a new Application Dependency dialog with parameters.
	 * @param theShell The console shell used for help.
	 * @param c Specify the parent component.
	 * @param parentFrameIn Frame used as parent of the object browser.
	 * @param obj Object whose location is the browser's starting point.
	 * @param appIn Initial application object name.
	 * @param operatorIn Initial operator.
	 */
	public SystemReqAppDlg(Shell theShell, Component c, JFrame parentFrameIn, NSObject obj,
		String appIn, String operatorIn)
	{
		// The final argument asks for a modal dialog. launch relies on show() blocking until OK or
		// Cancel has set rval and disposed the window.
		super(c, application.getString( "ID_AppDependencies" ), true);
		shell = theShell;
		nsObj = obj;
		parent = c;
		parentFrame = parentFrameIn;
		operator = operatorIn;
		app = appIn;
		// Order matters: layoutControls reads app and operator, and enableControls reads the text
		// field and OK button that layoutControls creates.
		layoutControls();
		enableControls();
		pack();
	}

	//---------------------------------------------------------------------------
	// Public methods
	//---------------------------------------------------------------------------

	/**
	 * Launches the dialog and display its contents.
	 * @return Return a int value indicating which button the user clicked.
	 * Use the <code>ID_OK</code> constant to detect if the user clicked the
	 * <code>OK</code> button.
	 */
	public int launch()
	{
		show();
		// rval starts at 0, which equals ID_CANCEL, so closing the window without a button also
		// reports Cancel.
		return rval;
	}

	/**
	 * Retrieve the operator from the dialog.
	 * @return Operator string used for system requirements.
	 */
	public String getOperator()
	{
		// layoutControls always selects one of the two buttons, so anything other than installed
		// is reported as notInstalled.
		if (installedRB.isSelected()) {
			return SystemRequirementsValues.installed;
		} else {
			return SystemRequirementsValues.notInstalled;
		}
	}

	/**
	 * Retrieve Application Object name from the dialog.
	 * @return String representing application object name.
	 */
	public String getApp()
	{
		return appTF.getText();
	}

	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		if ( src == okButton ) {
			rval = ID_OK;
			dispose();
		} else if ( src == cancelButton ) {
			rval = ID_CANCEL;
			dispose();
		} else if ( src == helpButton ) {
			help();
		} else if ( src == browseButton ) {
			ObjectEntry[] items = new ObjectEntry[ 1 ];
			ObjectEntry oe = nsObj.getObjectEntry();
			// The cast assumes the object lives in the NDS namespace; any other namespace throws
			// ClassCastException.
			NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
			ObjectEntry startEntry = nsObj.getObjectEntry();

			// Browse from the containing container when the object is a leaf
			if ( !startEntry.getObjectType().isContainer() ) {
				startEntry = startEntry.getParent();
			}
			
			String[] objectTypes = new String[1];
			// Limits the browser to Application objects.
			objectTypes[0] = "App:Application";
			
			ObjectEntrySelector browser = new ObjectEntrySelector(
				parentFrame, startEntry,"", objectTypes);
			
			browser.setSelectionMode( 0 );
			browser.setRootSelectable( false );
			browser.show();
			items = browser.getSelectedObjectEntries();
			// On a null result the text field and the OK state are left unchanged.
			if ( items == null ) {
				return;
			}
				// Only the first selected entry is used, stored as its unrooted name.
				appTF.setText(ns.getUnrootedName(items[0]));
			
			// setText fires no key event, so OK must be re-evaluated here.
			enableControls();
		}
	}

	/**
	 * Launch the online help for this dialog.
	 */
	public void help() {
		shell.launchHelp( "novellzfdappman", "avsysad", this );
	}

	public void paint(Graphics g)
	{
		if (!paintCalled) {
			paintCalled = true;
		}

		super.paint(g);
	}

	public void keyReleased(KeyEvent e)
	{
		Object src = e.getSource();
		if (src == appTF) {
			enableControls();
			// enableControls runs first, so Enter on an empty field does nothing, because doClick
			// has no effect on a disabled button.
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				okButton.doClick();
			}
		}
	}

	public void keyTyped(KeyEvent e)
	{
	}

	public void keyPressed(KeyEvent e)
	{
	}

	private void enableControls()
	{
		// Any non-empty text enables OK, including text of only spaces. The name is not looked up
		// in the directory.
		if (appTF.getText().length() > 0) {
			okButton.setEnabled(true);
		} else {
			okButton.setEnabled(false);
		}
	}
	
	public Insets getInsets()
	{
		return new Insets(20, 20, 7, 5);
	}

	private void layoutControls()
	{
		ButtonGroup buttonGroup = new ButtonGroup();
		
		setLayout(new NVerticalFlowLayout(true, 10));

		add(new JLabel(application.getString( "ID_ChooseAppObjTestIntall" ),
			NALCommonUI.getImageIcon("srlgapp.gif"), JLabel.LEFT));

		appTF = new NTextField(app);
		appTF.addKeyListener(this);
		JLabel valueLabel = new JLabel();
		Loc.setText( valueLabel, appTF, application.getString( "ID_AppObjName" ) );

		browseButton = new JButton();
		browseButton.setIcon(uicommon.getImageIcon("Browser.gif"));
		browseButton.setPreferredSize(new Dimension(20,20));
		browseButton.setMinimumSize(new Dimension(20,20));
		browseButton.addActionListener(this);
		
		JPanel valuePanel = new JPanel(new BorderLayout(5, 5));
		
		valuePanel.add(appTF, BorderLayout.CENTER);
		valuePanel.add(browseButton,BorderLayout.EAST);

		add(valueLabel);
		add(valuePanel);

		installedRB = new JRadioButton();
		Loc.setText(installedRB, application.getString( "ID_AppIs_installed" ));
		notInstalledRB = new JRadioButton();
		Loc.setText(notInstalledRB, application.getString( "ID_AppIs_NotInstalled" ));
		buttonGroup.add(installedRB);
		buttonGroup.add(notInstalledRB);
		add(installedRB);
		add(notInstalledRB);
		
		// operator must not be null, or equals throws NullPointerException. Any value other than
		// installed selects Not Installed.
		if (operator.equals(SystemRequirementsValues.installed) ) {
			installedRB.setSelected(true);
		} else {
			notInstalledRB.setSelected(true);
		}
		
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		JPanel gridPanel = new JPanel(new GridLayout(1, 2, 5, 0));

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
		// With the row count fixed at 1, GridLayout ignores the column count of 2 and puts OK,
		// Cancel and Help in one row of equal widths.
		gridPanel.add(helpButton);

		buttonPanel.add(gridPanel);

		add(buttonPanel);
	}
}
