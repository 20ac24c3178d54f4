/*
 * Shows a modal confirmation dialog that lists reports and records whether the user confirmed with
 * OK. The constructor builds a message-and-list panel and an OK/Cancel button row, lays them out
 * and packs the window. One shared ButtonListener closes the dialog and sets the cancel flag.
 * Callers show the dialog, then read isCanceled after it closes. m_canceled starts true, so
 * closing the window any other way counts as a cancel.
 */
package com.novell.managewise.report.health.pages;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.report.Report;
import com.novell.managewise.report.health.HealthConstants;
import com.novell.managewise.util.Constraints;
import com.novell.utility.WordWrapPane;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class DeleteReportsDialog 
       extends JDialog
       implements HealthConstants
{
	private Frame           m_frame;
	private Report []       m_reports;
	private JPanel          m_buttonPanel;
	private ButtonListener  m_actionListener;
	/**
	 * Starts true so that only an explicit OK press clears it; the window's close button leaves it
	 * true.
	 */
	private boolean         m_canceled  = true;
	private JButton         m_okButton;
    private JButton         m_cancelButton;
	/**
	 * Shared by all instances and loaded once with the class; each getString call below throws
	 * MissingResourceException if its key is absent from the bundle.
	 */
	private static ResourceBundle m_labels = ResourceBundle
												.getBundle("com.novell."+
															"managewise."+
															"report."+
															"health."+
															"resources."+																																			"ProfilePageBundle");
	public DeleteReportsDialog(Frame frame ,Report[] reports)
	{
		// Passing true makes the dialog modal, so showing it blocks the caller until
		// ButtonListener calls dispose.
		super(frame, true);
		m_frame = frame;
		m_reports = reports;
		setTitle(m_labels.getString("Delete Associated Reports"));
		Component topPanel = buildTopPanel();
		Component buttonPanel = buildButtonPanel();
		Container content = getContentPane();
		content.setLayout(new GridBagLayout());
		Constraints.constrain(content,topPanel,0, 0, 1, 1, 
			GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
			1, 1, 10, 10, 4, 10);
		Constraints.constrain(content,buttonPanel,0, 1, 1, 1, 
			GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
			1, 0, 0, 10, 4, 10);
		// pack sizes the window to the panels' preferred sizes, including the fixed message and
		// list sizes, and setResizable(false) then locks that size.
		pack();
		validate();
		setResizable(false);
	}
	private Component buildTopPanel()
	{
		JPanel topPanel       = new JPanel();
		NConeFactory.novellJPanel(topPanel, "", "");
		topPanel.setLayout(new GridBagLayout());

		JComponent message       = new WordWrapPane(
			m_labels.getString("Delete Profile Message"));
		message.setBorder(BorderFactory.createTitledBorder(""));
		message.setPreferredSize(MESSAGE_PREFERRED_SIZE);
		message.setFont(MESSAGE_FONT);
		
		// The default JList renderer shows each report through its toString result, in array
		// order.
		JList reportsList = new JList(m_reports);
		NConeFactory.novellJList(reportsList,"","");
 
		JScrollPane list = new JScrollPane();
		NConeFactory.novellJScrollPane(list,"","");
		list.setPreferredSize(REPORTS_LIST_PREFERRED_SIZE);
		// Adding the list to the viewport makes it the scrolled view, so a long report array
		// scrolls within the fixed preferred size set above.
		list.getViewport().add(reportsList);

		Constraints.constrain(topPanel, message, 0, 0, 1, 1,
			GridBagConstraints.HORIZONTAL,
			GridBagConstraints.NORTHWEST,
			1.0, 0.0, 0, 0, 8, 0);
		Constraints.constrain(topPanel, list, 0, 1, 1, 1,
			GridBagConstraints.BOTH,
			GridBagConstraints.NORTHWEST,
			0.0, 1.0, 0, 0, 0, 0);
		return topPanel;
	}
	private Component buildButtonPanel()
	{
		m_buttonPanel = new JPanel();
		NConeFactory.novellJPanel(m_buttonPanel,"","");
		FlowLayout buttonLayout = new FlowLayout();
		buttonLayout.setAlignment(FlowLayout.CENTER);
		m_buttonPanel.setLayout(buttonLayout);
		m_okButton = new JButton(m_labels.getString("OK"));
		NConeFactory.novellJButton(m_okButton,Loc.removeHotChar(m_labels.getString("OK")),"This is a button");
		// One listener instance serves both buttons and tells them apart by event source.
		m_actionListener = new ButtonListener();
		m_okButton.addActionListener(m_actionListener);

		m_cancelButton = new JButton(m_labels.getString("Cancel"));	
		NConeFactory.novellJButton(m_cancelButton,Loc.removeHotChar(m_labels.getString("Cancel")),"This is a button");
		m_cancelButton.addActionListener(m_actionListener);

		m_buttonPanel.add(m_okButton);
		m_buttonPanel.add(m_cancelButton);

		return m_buttonPanel;
	}
	/**
	 * False only when OK was pressed. It is only meaningful once the dialog has closed.
	 */
	public boolean isCanceled()
	{
		return m_canceled;
	}
	class ButtonListener implements ActionListener
	{
		public void actionPerformed(ActionEvent event) 
		{	
			// Compares references against the stored buttons, so events from any other source are
			// ignored.
			if(event.getSource() == m_okButton) 
			{
				dispose();
				m_canceled = false;
			}else if(event.getSource() == m_cancelButton)
			{
				dispose();
				m_canceled = true;
			}
		}
	}
}
