/*
 * Builds a modal dialog of report publishing options: a name field, a location field with a browse
 * button, a column of HTML version choices and a column of browser choices beside it, and OK,
 * Cancel and Help buttons along the bottom. The constructor sets a BorderLayout. It then calls
 * layoutControls, which creates every control and puts the button row at SOUTH and the options at
 * CENTER. Next pack sizes the window, and last the window and buttons are named and registered
 * with C1Hooks. actionPerformed closes the dialog for OK or Cancel and then passes each event on
 * to the NDialog handler.
 */
package com.novell.reporting.viewer;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NUniformFlowLayout;
import com.novell.application.console.widgets.NVerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public final class RptPublishDlg extends NDialog implements ActionListener
{
	/** Custom Exceptions. */
	private static final int COMPONENT_CREATION_EXCEPTION = 1;

	private static final int NAMESPACE_EXCEPTION = 2;

	/** Attribute needed names. */
	private static final String CN_ATTR_NAME = "CN";

	private static final String OBJECT_CLASS_NAME = "Report Generated";

	private static final String OBJECT_CLASS_ATTR_NAME = "Object Class";

	/** Help specific static fields. */

	/** The Help directory that we should be using for the online help. */
	private static final String HELP_DIR = "Novell_Mach1";

	/** The html that is the required help topic. */
	private static final String HTML_FILE = "RptPublishDlg.html";

	/** our host frame. */
	private Frame parentFrame;

	/** The following fields represent the panel's command control buttons. */
	private JButton okBtn, cancelBtn, helpBtn;

	private JButton pubBrowseBtn;


	/**
	 * This function initializes the controls for the panel.
	 */
	private void layoutControls()
	{
		NUniformFlowLayout uf;
		JPanel buttonPanel, namePanel, dirPanel, versionsPanel;
		JPanel indentedVersionsPanel, htmlVerPanel, browserPanel;
		JPanel publishPanel;
		NTextField dirTF, nameTF;
		JCheckBox cb;
		JRadioButton html40RB, html32RB, html30RB, html20RB;
		JRadioButton netscapeRB, ieRB;
		ButtonGroup htmlVerGroup, browserGroup;

		// The layout object is kept in uf so its alignment can still be set to right further down,
		// after buttonPanel has already been built with it.
		uf = new NUniformFlowLayout();
		buttonPanel = new JPanel(uf);

		versionsPanel = new JPanel(new GridLayout(1, 2));
		indentedVersionsPanel = new JPanel(new BorderLayout());
		// Five rows: one label and the four version buttons. The browser panel also has five rows
		// and fills its last two with blank labels, so both columns of the one-by-two grid split
		// into matching rows.
		htmlVerPanel = new JPanel(new GridLayout(5, 1));
		browserPanel = new JPanel(new GridLayout(5, 1));

		cb = new JCheckBox(Viewer.getString("publishKey"));
		nameTF = new NTextField(20);
		dirTF = new NTextField(20);

		html40RB = new JRadioButton(Viewer.getString("html40Key"));
		html32RB = new JRadioButton(Viewer.getString("html32Key"));
		html30RB = new JRadioButton(Viewer.getString("html30Key"));
		html20RB = new JRadioButton(Viewer.getString("html20Key"));
		htmlVerGroup = new ButtonGroup();

		ieRB = new JRadioButton(Viewer.getString("browserMSIEKey"));
		netscapeRB = new JRadioButton(Viewer.getString("browserNetscapeKey"));
		browserGroup = new ButtonGroup();

		// Each of the two row panels gets its own left-aligned FlowLayout, so the name and
		// location rows start at the left edge.
		FlowLayout fl = new FlowLayout();
		fl.setAlignment(FlowLayout.LEFT);
		namePanel = new JPanel(fl);
		fl = new FlowLayout();
		fl.setAlignment(FlowLayout.LEFT);
		dirPanel = new JPanel(fl);

		namePanel.add(new JLabel(Viewer.getString("lblNameKey")));
		namePanel.add(nameTF);
		dirPanel.add(new JLabel(Viewer.getString("lblLocationKey")));
		dirPanel.add(dirTF);
		pubBrowseBtn = new JButton(new ImageIcon(
				uicommon.getCachedImage("Browser.gif")));
		dirPanel.add(pubBrowseBtn);

		// One ButtonGroup makes the four version buttons mutually exclusive. No button is
		// preselected, so none is chosen until the user clicks one.
		htmlVerGroup.add(html40RB);
		htmlVerGroup.add(html32RB);
		htmlVerGroup.add(html30RB);
		htmlVerGroup.add(html20RB);

		// this is the html versions panel.
		htmlVerPanel.add(new JLabel(Viewer.getString("lblVersionKey")));
		htmlVerPanel.add(html40RB);
		htmlVerPanel.add(html32RB);
		htmlVerPanel.add(html30RB);
		htmlVerPanel.add(html20RB);
		versionsPanel.add(htmlVerPanel);

		browserGroup.add(ieRB);
		browserGroup.add(netscapeRB);
		browserPanel.add(new JLabel(Viewer.getString("lblOptimizationKey")));
		browserPanel.add(ieRB);
		browserPanel.add(netscapeRB);
		browserPanel.add(new JLabel(" "));
		browserPanel.add(new JLabel(" "));
		versionsPanel.add(browserPanel);

		// A blank label in the WEST slot indents the version and browser columns to the right of
		// the name and location rows.
		indentedVersionsPanel.add(new JLabel("       "),
				BorderLayout.WEST);
		indentedVersionsPanel.add(versionsPanel, BorderLayout.CENTER);

		publishPanel = new JPanel(new NVerticalFlowLayout(true, 2));
		publishPanel.add(namePanel);
		publishPanel.add(dirPanel);
		publishPanel.add(indentedVersionsPanel);

		// the action buttons panel.
		uf.setAlignment(FlowLayout.RIGHT);
		okBtn = new JButton(Viewer.getString("okKey"));
		cancelBtn = new JButton(Viewer.getString("cancelKey"));
		helpBtn = new JButton(Viewer.getString("helpKey"));
		okBtn.addActionListener(this);
		cancelBtn.addActionListener(this);
		helpBtn.addActionListener(this);
		buttonPanel.add(okBtn);
		buttonPanel.add(cancelBtn);
		buttonPanel.add(helpBtn);
		add(buttonPanel, BorderLayout.SOUTH);
		add(publishPanel, BorderLayout.CENTER);
		return;
	} // End of layoutControls


	/**
	 * This method handles the Action events that occur when the user selects
	 * one of the controls (buttons).
	 * 
	 * @param evt
	 *            This is the action event that occurred.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		Object src;

		src = evt.getSource();

		// OK and Cancel take the same path here: both only close the dialog, and neither reads any
		// field or choice.
		if(src == okBtn)
		{
			dispose();
		}
		else if(src == cancelBtn)
		{
			dispose();
		}
		else if(src == helpBtn)
		{
		}
		// Every event is then passed on to the NDialog handler, including the events that have
		// just closed the dialog.
		super.actionPerformed(evt);
		return;
	} // End of actionPerformed


	public RptPublishDlg(Frame frameIn)
	{
		super(frameIn, Viewer.getString("rptPublishDlgCaptionKey"), true);
		parentFrame = frameIn;
		// This must come before layoutControls, because that method adds its panels with
		// BorderLayout.SOUTH and BorderLayout.CENTER positions.
		setLayout(new BorderLayout());
		layoutControls();
		// pack sizes the window to fit the preferred sizes of the controls just added.
		pack();
		// Register the windows to work with Screen.
		setName("PublishReportDialog");
		C1Hooks.registerWindow(this);
		// The buttons only exist once layoutControls has run, so these setName calls must come
		// after it or they would act on null fields.
		okBtn.setName("okButton");
		cancelBtn.setName("cancelButton");
		helpBtn.setName("helpButton");
		pubBrowseBtn.setName("browseButton");
		return;
	} // End of constructor
}
