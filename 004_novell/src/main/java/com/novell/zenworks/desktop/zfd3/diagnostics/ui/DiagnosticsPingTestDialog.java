package com.novell.zenworks.desktop.zfd3.diagnostics.ui;

import com.novell.zenworks.desktop.zfd3.diagnostics.util.Bundle;
import com.novell.zenworks.desktop.zfd3.diagnostics.util.Debug;
import com.novell.zenworks.desktop.zfd3.diagnostics.util.Utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Ping test window. It shows packets sent and received and the reply ratio as a vertical bar, and
 * starts the ping thread selected by protocol.
 */
public class DiagnosticsPingTestDialog extends JDialog implements WindowListener
{
	// declare and initualize the static class variables
	public static final int PROGRESS_BAR_MINIMUM_RANGE = 0;
	
	public static final int PROGRESS_BAR_MAXIMUM_RANGE = 100;

	/**
	 * This value is only displayed in the status panel. The IPX thread paces itself with its own
	 * TIME_INTERVAL.
	 */
	public static final int FREQUENCY_OF_PINGING = 1;

	public static final int PING_TEST_DIALOG_WIDTH = 375;

	public static final int PING_TEST_DIALOG_HEIGHT = 225;

	public static final int PING_TEST_DIALOG_LOCATION_X = 100;

	public static final int PING_TEST_DIALOG_LOCATION_Y = 75;

	public static final int PROGRESS_BAR_WIDTH = 12;

	public static final int PROGRESS_BAR_HEIGHT = 175;

	// declare and initialize the UI builder objects
	private Container c;

	private JProgressBar progressBar;

	private JLabel sentLabel;

	private JLabel recvLabel;

	private JLabel respRatioLabel;

	// declare and initialize the string class variables
	private String respRatioString;

	private String targetAddress; // the remote machine's ip adress
	
	private DiagnosticsIPPingTest dipt = null;
	
	private DiagnosticsIPXPingTest dipxt = null; 

	int protocol;
	
	JButton closeButton;

	// Constructor
	public DiagnosticsPingTestDialog(JFrame frame, String title,
			boolean modality, String targetAddress, int protocol)
	{
		super(frame, title, modality);

		this.protocol = protocol;

		// Retrieve the Container object of this dialog
		c = getContentPane();

		// Add components and handlers to the dialog
		addComponents();

		// closeButton is created inside addComponents, so the listener can only be attached after
		// that call.
		closeButton.addActionListener(new CloseHandler());

		// Handler for the windowClosing event
		addWindowListener(this);
		// Display the dialog front
		toFront();

		Debug.myPrint("DiagnosticsPingTestDialog","DiagnosticsPingTestDialog", "Protocol is " + protocol);
		// know what is the protocol being used: 0 is ip, 1 is ipx
		if (protocol == 0)
		{
			Debug.myPrint("DiagnosticsPingTestDialog","DiagnosticsPingTestDialog", "Pinging over ip");

			// The thread starts only after the components exist, because it calls updateDialog,
			// which writes to the bar and labels. If construction throws, a message is shown and
			// no thread runs. A protocol other than 0 or 1 starts no thread.
			try
			{
				dipt = new DiagnosticsIPPingTest(this, targetAddress);
				dipt.start();
			}
			catch (Exception e)
			{
				JOptionPane.showMessageDialog(null,e.getMessage());
			}

		}
		else if (protocol == 1)
		{
			Debug.myPrint("DiagnosticsPingTestDialog", "DiagnosticsPingTestDialog", "Pinging over ipx");

			try
			{
				dipxt = new DiagnosticsIPXPingTest(this, targetAddress);
				dipxt.start();
			}
			catch (Exception e)
			{
				JOptionPane.showMessageDialog(null,e.getMessage());
			}

		}

	}

	private void addComponents()
	{
		// Set the layout of the container object
		c.setLayout(new BorderLayout(25, 0));

		setLocation(PING_TEST_DIALOG_LOCATION_X, PING_TEST_DIALOG_LOCATION_Y);

		// This must run before the panels below are built, because they add the bar and labels it
		// creates.
		createComponents();

		// Add the progress bar panel to the dialog
		c.add(createProgressBarPanel(), BorderLayout.WEST);

		c.add(createStatPanel(), BorderLayout.CENTER);

		c.add(createButtonPanel(),BorderLayout.SOUTH);
	}

	private JPanel createButtonPanel()
	{
		JPanel panel = new JPanel();
		
		closeButton = new JButton("Close") {
			// Fixed 75 by 23 preferred size, whatever the label text or look and feel.
			public Dimension getPreferredSize() {
				return new Dimension(75, 23);
			}
		};

		closeButton.setMargin(new Insets(1, 1, 1, 1));
		closeButton.setMnemonic('C');
		
		panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		panel.add(closeButton);
		
		return panel;
	}
	
	private void createComponents()
	{
		// get the string value for the response ratio label
		respRatioString = Bundle
				.getStrValue("PingTestDlgResponseRatio");

		// initialize the progress bar object
		progressBar = new JProgressBar();

		progressBar.setOrientation(JProgressBar.VERTICAL);

		// set preferred size for the progress bar
		int width = PROGRESS_BAR_WIDTH;
		int height = PROGRESS_BAR_HEIGHT;

		progressBar.setPreferredSize(new Dimension(width, height));

		// change the default bar color
		progressBar.setForeground(Color.blue);

		// set the minimum value
		progressBar.setMinimum(PROGRESS_BAR_MINIMUM_RANGE);

		progressBar.setMaximum(PROGRESS_BAR_MAXIMUM_RANGE);

		// initialize the objects which require no specific initialization
		sentLabel = new JLabel();
		recvLabel = new JLabel();

		// The ratio shows 0 until the first updateDialog call.
		respRatioLabel = new JLabel(respRatioString + 0);
	}

	private JPanel createProgressBarPanel()
	{
		JPanel panel = null;

		panel = new JPanel();

		// tried to use just the progress bar and the label
		panel.add(progressBar);

		// The bar sits inside a FlowLayout panel, so it keeps its 12 by 175 preferred size instead
		// of being stretched by BorderLayout.
		JPanel tempPanel = new JPanel();

		tempPanel.setLayout(new BorderLayout());

		tempPanel.add(panel, BorderLayout.CENTER);

		tempPanel.add(respRatioLabel, BorderLayout.SOUTH);

		return tempPanel;

	}

	private JPanel createStatPanel()
	{
		JPanel panel = null;

		GridBagLayout gridbag = null;

		// Within this method, this local shadows the content pane field c.
		GridBagConstraints c = null;

		String panelTitle = null;

		String sentString = null;

		String recvString = null;

		String freqString = null;

		// use the GridBagLayout to place components
		gridbag = new GridBagLayout();
		c = new GridBagConstraints();

		// get all the string required to initialize the UI components
		panelTitle = Bundle.getStrValue("PingTestDlgStatusPaneTitle");

		sentString = Bundle.getStrValue("PingTestDlgPacketsSent");

		recvString = Bundle
				.getStrValue("PingTestDlgPacketsReceived");

		freqString = Bundle
				.getStrValue("PingTestDlgPacketsFrequency");

		panel = new JPanel();

		panel.setLayout(gridbag);

		Border blackline = LineBorder.createBlackLineBorder();

		TitledBorder statBorder = new TitledBorder(blackline, panelTitle);

		panel.setBorder(statBorder);

		// Each caption is followed by its value label. sentLabel and recvLabel start empty and are
		// filled by updateDialog.
		Utils.addComponent(panel, new JLabel(sentString), c, null, 0, 0, 1, 1,
				1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST);

		Utils.addComponent(panel, sentLabel, c, null, 1, 0, 1, 1, 1, 1,
				GridBagConstraints.NONE, GridBagConstraints.WEST);

		Utils.addComponent(panel, new JLabel(recvString), c, null, 0, 1, 1, 1,
				1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST);

		Utils.addComponent(panel, recvLabel, c, null, 1, 1, 1, 1, 1, 1,
				GridBagConstraints.NONE, GridBagConstraints.WEST);

		Utils.addComponent(panel, new JLabel(freqString), c, null, 0, 2, 1, 1,
				1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST);

		Utils.addComponent(panel, new JLabel(String.valueOf(FREQUENCY_OF_PINGING)),
				c, null, 1, 2, 1, 1, 1, 1, GridBagConstraints.NONE,
				GridBagConstraints.WEST);

		return panel;
	}

	public static void main(String args[]) throws Exception
	{
		JFrame f = new JFrame();

		// Test run: args[0] is the protocol and the address is empty. The bar is fed sample
		// counts; for example, 35 of 37 gives 94.
		DiagnosticsPingTestDialog ptd = new DiagnosticsPingTestDialog(f,
				"Ping Test", false, "", Integer.parseInt(args[0]));
		ptd.setSize(PING_TEST_DIALOG_WIDTH, PING_TEST_DIALOG_HEIGHT);
		ptd.setVisible(true);
		ptd.updateDialog(0, 12, 9);
		Thread.sleep(1000);
		ptd.updateDialog(0, 17, 11);
		Thread.sleep(1000);
		ptd.updateDialog(0, 23, 17);
		Thread.sleep(1000);
		ptd.updateDialog(0, 31, 23);
		Thread.sleep(1000);
		ptd.updateDialog(0, 37, 35);

	}

	/**
	 * Sets the bar and ratio from recvCount over sentCount, truncated: 9 of 12 gives 75. The
	 * counts are shown as given.
	 */
	public void updateDialog(int passed, int sentCount, int recvCount)
	{
		float percent = 0;

		percent = ((float) recvCount / sentCount)
				* (float) PROGRESS_BAR_MAXIMUM_RANGE;

		// check if progress bar val is with the bounds and then update it
		if (percent <= PROGRESS_BAR_MAXIMUM_RANGE && percent >= PROGRESS_BAR_MINIMUM_RANGE)
		{
			progressBar.setValue((int) percent);
		}

		// update the UI components
		sentLabel.setText(String.valueOf(sentCount));

		recvLabel.setText(String.valueOf(recvCount));

		respRatioLabel.setText(respRatioString + (int) percent);
	}

	public void windowActivated(WindowEvent e)
	{
	}

	public void windowClosed(WindowEvent e)
	{
	}

	/**
	 * Stops the ping thread, which ends after its current round, and releases the dialog.
	 */
	public void windowClosing(WindowEvent e)
	{
		// to stop the ping thread
		System.out.println("stopping the ping thread");

		if (protocol == 0 && dipt != null)
			dipt.stopPinging(true);
		else if (protocol == 1 && dipxt != null)
			dipxt.stopPinging(true);
		dispose();
	}

	public void windowDeactivated(WindowEvent e)
	{
	}

	public void windowDeiconified(WindowEvent e)
	{
	}

	public void windowIconified(WindowEvent e)
	{
	}

	public void windowOpened(WindowEvent e)
	{
	}

	/* inner class for closing the ping dialog */
	class CloseHandler implements ActionListener
	{

		public void actionPerformed(ActionEvent e)
		{
			// to stop the ping thread
			System.out.println("stopping the ping thread");

			if (protocol == 0 && dipt != null)
				dipt.stopPinging(true);
			else if (protocol == 1 && dipxt != null)
				dipxt.stopPinging(true);
				
			setVisible(false);

			/*
			 * Destroys the top level window and all its subcomponents.
			 */
			dispose();
		}
	}
}
