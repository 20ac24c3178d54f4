/*
 * A modal dialog lets the user pick a start and an end date and choose whether to search
 * subcontainers. On OK it checks that the start is not after the end, closes, shows a busy box and
 * runs NDSRead's workstation search on the selection. Callers read the outcome from the public
 * fields: the two click flags, the chosen dates and searchSubContainers. Because the dialog is
 * modal, the constructor returns only after the dialog has been disposed.
 */
package com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDateTimeDlg;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NActivityBox;
import com.novell.zenworks.desktop.common.ui.uicommon;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

class TimeGUI extends JDialog implements ActionListener
{
	private NDSNamespace ns;
	public ObjectEntryEnumeration wsEnum = null;
	private ObjectEntryEnumeration selection;
	public boolean searchSubContainers;
	private Shell shell;
	private NDSRead ndsread = null;
	private JComboBox databaseIpAddr;
	private JTextField timeTF1;
	private JTextField timeTF2;
	private JButton timeButton1, timeButton2;
	private JButton okButton;
	private JButton helpButton;
	private JButton cancelButton;
	private JCheckBox subContainers;
	private JLabel dbLabel, dataLabelStart, dataLabelEnd;
	private JPanel panel;
	private GridBagLayout gridbag;
	/**
	 * Static and public. After a successful search it is left showing, because this class disposes
	 * it only when no workstations are found.
	 */
	public static NActivityBox nactivitybox;
	private ResourceBundle bundle;
	public String hostname, protocol1, protocol2;
	public boolean oracle;
	/**
	 * Set to true by every path that closes the dialog.
	 */
	public boolean clickedOkCancel = false;
	/**
	 * True for Cancel, Escape, window close and an empty search; stays false after a successful
	 * OK.
	 */
	public boolean clickedCancel = false;
	private Vector dbList = null;
	/**
	 * Both start as the construction time, so pressing OK at once passes the start-not-after-end
	 * check.
	 */
	public Date chosenStartDate, chosenEndDate;
	private String tree_name;
	JFrame parentFrame;
	/**
	 * Static; set to the moment the OK search begins.
	 */
	public static Date startDate = null;

	public TimeGUI(Shell shell, ResourceBundle bundle, JFrame parentFrame, ObjectEntryEnumeration selection)
	{
		super(parentFrame, bundle.getString("TIMEGUI_TITLESTRING"), true);

		//set the parent shell and the objects selected before calling setupGUI
		this.shell = shell;
		this.selection = selection;
		this.bundle = bundle;
		this.parentFrame = parentFrame;
		// Constructing NDSRead replaces the shared workstation list, so results of any earlier
		// search are dropped.
		ndsread = new NDSRead(this.shell);
		ndsread.setResourceBundle(this.bundle);
		ndsread.setNDSObjectsSelected(this.selection);
		Calendar cal = Calendar.getInstance();
		chosenStartDate = cal.getTime();
		chosenEndDate = cal.getTime();

		// Closing the window is routed to the windowClosing handler, which sets the cancel flags
		// before disposing.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		setupGUI();

		this.addWindowListener(new WindowAdapter()
		{
			public void windowActivated(WindowEvent we)
			{
				// Re-centres on the parent frame every time the dialog is activated.
				setLocationRelativeTo(TimeGUI.this.parentFrame);
			}

			public void windowClosing(WindowEvent we)
			{
				clickedOkCancel = true;
				clickedCancel = true;
				TimeGUI.this.dispose();
			}
		});

		pack();
		setResizable(false);
      // Because the dialog is modal, show blocks until it is disposed. The time printed next
      // therefore includes the user's time in the dialog and any search run on OK.
      show();

		long totalTime = System.currentTimeMillis() - WorkstationScanTimeMenu.starttime;
		System.out.println("Time taken to show first dialog (after getting list of workstations in context) : " + totalTime + " millisecs");

		
	}

	private void setupGUI()
	{
		JLabel helpLabel = null;
		String labelMessage = null;
		//Build the HTML message shown in the header label
		String msgStart = "<html> <font face=\"SansSerif\" size=2> ";
		String msgEnd = " </font> </html>";
		String usageConstraint = bundle.getString("TIMEGUI_HTML1");
		String warningMessage = bundle.getString("TIMEGUI_HTML2");
		labelMessage = msgStart + usageConstraint + "<br>" + warningMessage + msgEnd;
		ImageIcon wsIcon = uicommon.getImageIcon("Workstation.gif");

		helpLabel = new JLabel(labelMessage, wsIcon, SwingConstants.LEFT);
      // FULL style in the default locale, the same format used when a date is picked later.
      DateFormat df= DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL);
		timeTF1 = new JTextField(df.format(chosenStartDate));
		timeTF1.setEditable(false);
		
		timeTF2 = new JTextField(df.format(chosenEndDate));
		timeTF2.setEditable(false);

		timeButton1 = new JButton(new ImageIcon(uicommon.getCachedImage("DateTime.gif")));
		timeButton2 = new JButton(new ImageIcon(uicommon.getCachedImage("DateTime.gif")));
		Loc.setText(timeButton1, bundle.getString("TIME1"));
		Loc.setText(timeButton2, bundle.getString("TIME2"));

		okButton = new JButton();
		Loc.setText(okButton, bundle.getString("OK"));

		helpButton = new JButton();
		Loc.setText(helpButton, bundle.getString("HELP"));

		cancelButton = new JButton();
		Loc.setText(cancelButton, bundle.getString("CANCEL"));
		// Escape fires an action from cancelButton, so it takes the cancel path
		// below.
		cancelButton.registerKeyboardAction(this, "Cancel", KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, true), JComponent.WHEN_IN_FOCUSED_WINDOW);

		dataLabelStart = new JLabel();
		dataLabelEnd = new JLabel();
		Loc.setText(dataLabelStart, timeTF1, bundle.getString("TIMEGUI_DATE1"));
		Loc.setText(dataLabelEnd, timeTF2, bundle.getString("TIMEGUI_DATE2"));

		subContainers = new JCheckBox();
		Loc.setText(subContainers, bundle.getString("TIMEGUI_SUBCON"));

		gridbag = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		panel = new JPanel(gridbag);

		// Rows used are 0, 2, 3 and 4. The header and checkbox span 3 columns. The text fields in
		// column 1 have weightx 1, so they absorb extra width.
		Insets insets1 = new Insets(10, 6, 0, 6);
		setConstraints(helpLabel, insets1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 3, 0.5f);

		Insets insets2 = new Insets(10, 6, 5, 6);
		setConstraints(dataLabelStart, insets2, 0, 2, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0);
		setConstraints(dataLabelEnd, insets2, 0, 3, GridBagConstraints.EAST, GridBagConstraints.NONE, 1, 0);

		Insets insets3 = new Insets(10, 6, 5, 0);
		setConstraints(timeTF1, insets3, 1, 2, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, 1, 1);
		Insets insets6 = new Insets(10, 5, 5, 6);
		setConstraints(timeButton1, insets6, 2, 2, GridBagConstraints.EAST, GridBagConstraints.NONE, 1, 0);
		setConstraints(timeTF2, insets3, 1, 3, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1);
		setConstraints(timeButton2, insets6, 2, 3, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0);

		setConstraints(subContainers, new Insets(10, 6, 5, 0), 0, 4, GridBagConstraints.WEST, GridBagConstraints.NONE,
				3, 0);

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(helpButton);

		getContentPane().add(panel, BorderLayout.CENTER);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);

		okButton.addActionListener(this);
		timeButton1.addActionListener(this);
		timeButton2.addActionListener(this);
		cancelButton.addActionListener(this);
		helpButton.addActionListener(this);
	}

	/**
	 * Builds fresh constraints for each component and adds it to panel. gridbag and panel must be
	 * assigned before the first call.
	 */
	private void setConstraints(javax.swing.JComponent component, Insets insets, int gridx, int gridy, int anchor,
			int fill, int gridwidth, float weightx)
	{
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = insets;
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.anchor = anchor;
		gbc.fill = fill;
		gbc.gridwidth = gridwidth;
		gbc.weightx = weightx;
		gridbag.setConstraints(component, gbc);
		panel.add(component);
	}

	/**
	 * Each source matches at most one of these independent checks.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		Object source = ae.getSource();

		if(source == timeButton1)
		{
			System.out.println("Button one\n");
			onButtonCascadeInitTime(1);
		}

		if(source == timeButton2)
		{
			System.out.println("Button two\n");
			onButtonCascadeInitTime(2);
		}

		if((source == cancelButton))
		{
			clickedOkCancel = true;
			clickedCancel = true;
			dispose();
		}
		if(source == helpButton)
		{
			System.out.println("Help button clicked\n");
			shell.launchHelp("novellzeninven", "scanstatusinndsdb", this);
		}
		if(source == okButton)
		{
			// Equal dates are accepted. On a rejected range the dialog stays open for another try.
			if(chosenStartDate.after(chosenEndDate))
			{
				System.out.println("Alex - Invalid date\n");
				JOptionPane.showMessageDialog(shell.getShellFrame(),
						bundle.getString("WRONG_DATE_ERROR_MSG"),
						bundle.getString("TIMEGUI_OPTIONPANETITLE"), JOptionPane.ERROR_MESSAGE);
				return;
			}

			// The search runs inside this handler, so the dialog is disposed and the busy box
			// shown first.
			dispose();
			nactivitybox = new NActivityBox(null, bundle.getString("SEARCHING_NDS_DB_BUSY_MESSAGE"));
			nactivitybox.showImmediately();
                                    
			searchSubContainers = subContainers.isSelected();
			System.out.println("subContainers.isSelected():" + searchSubContainers);

			Date date = new Date();
			startDate = date;

			int searchWSCount = ndsread.getWSList(searchSubContainers);
			// An empty result is reported and treated as a cancel, so callers do not go on to use
			// the empty list.
			if(searchWSCount == 0)
			{
				nactivitybox.dispose();
				JOptionPane.showMessageDialog(shell.getShellFrame(),
						bundle.getString("NOWORKSTATIONS"),
						bundle.getString("TIMEGUI_OPTIONPANETITLE"), JOptionPane.ERROR_MESSAGE);
				clickedOkCancel = true;
				clickedCancel = true;
				return;
			}

			// Success leaves clickedCancel false and the busy box still showing.
			clickedOkCancel = true;

		}

	}

	/**
	 * The picker starts at the current time, not at the previously chosen date. A launch result of
	 * 0 means the user cancelled, and nothing changes.
	 */
	private void onButtonCascadeInitTime(int number)
	{
	   int               result = 0;
      Calendar          cal = Calendar.getInstance();

      NDateTimeDlg      myDlg = new NDateTimeDlg(this, cal);

      result = myDlg.launch();

      //Did user cancel?
      if (result == 0)
         return;

      cal = myDlg.getCalendar();

      DateFormat df= DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL);

		if(number == 1)
		{
			chosenStartDate = cal.getTime();
			timeTF1.setText(df.format(chosenStartDate));
		}
		else if(number == 2)
		{
			chosenEndDate = cal.getTime();
			timeTF2.setText(df.format(chosenEndDate));
		}
	}
}
