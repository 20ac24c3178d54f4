package com.novell.zenworks.inventory.reports;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 *<p>This class is used to test/Demo the Report Filter</p>
 */
public class ReportFilterLaucher extends JFrame implements ActionListener
{
	ReportFilter rf = null;
	ReportFilterOptions[] RFOptions = null;
	/**
	 *<p>Constructor used to initialise the Report Filter Launcher</p>
	 *@param reportFilterOptions
	 */
	ReportFilterLaucher(ReportFilterOptions[] reportFilterOptions)
	{
		RFOptions  = reportFilterOptions;
		// The frame is shown straight away; the button is the only way to open a filter.
		setTitle("Report Filter Launcher");
		//initialise Button as all user interactions will be via it.
		JButton button = new JButton("Launch ReportFilter");
		button.addActionListener(this);
		getContentPane().add(button, BorderLayout.CENTER);
		setSize(400,400);
		setVisible(true);
	}
	/**
	 *<p>Opens the Report Filter when the button is pressed and prints the selected values</p>
	 *@param e
	 */
	public void actionPerformed(ActionEvent e)
	{
		System.out.println("Before..");
		// A new filter is built on every click and replaces the previous one in rf.
		rf = new ReportFilter( 0 , "" , "" , "" , "" , this ,RFOptions );
		rf.setVisible(true);
		// This reads the values right after setVisible returns, so it shows the user's choices
		// only if that call waits for the filter to close.
		printValues();
		System.out.println("After..");
	}

	private void printValues()
	{
		ReportFilterOptions[] rfo = rf.getFilterValues();
		System.out.println("RF Launcher:printValues() called");
		for (int i = 0;i < rfo.length;i++)
		{
			// Options built with the default constructor start with two empty strings, so size 2
			// prints unless the list was replaced.
			ArrayList v = (rfo[i]).getUserSelectedValues();
			System.out.println("label: " + (rfo[i]).getControlLabel() + ", " + v.size());
			{
				for (int j = 0;j < v.size();j++)
				{
					// The date option's values are Dates (the one read back from its field and the one
					// picked); the other options' values are Strings.
					if (v.get(j) instanceof Date)
						System.out.println("This is instance of Date");
					System.out.println("RFOptions[" + i + "]=" + v.get(j));
				}
			}
		}
	}
	/**
	 *<p>Main method to initialise and kickoff the Report Filter dialog</p>
	 *@param args
	 */
	public static void main(String[] args)
	{
		try{
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		}catch(Exception e){}
		ReportFilterOptions[] rfo = new ReportFilterOptions[5];
		// getBundle and getString throw MissingResourceException if the bundle or a key is absent.
		ResourceBundle reportBundle = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.snapins.ConstantsResourceBundle");
		rfo[0] = new ReportFilterOptions();
		rfo[0].setControlType(ReportFilterConstants.CHECK);
		rfo[0].setControlLabel(reportBundle.getString("PIE_CHART"));
		rfo[0].setDefaultValues(new String[] {"true"});
		rfo[1] = new ReportFilterOptions();
		rfo[1].setControlType(ReportFilterConstants.TEXT);
		rfo[1].setControlLabel("L&abel 1");
		rfo[1].setDefaultValues(new String[] {"Text 1"});
		rfo[2] = new ReportFilterOptions();
		rfo[2].setControlType(ReportFilterConstants.TEXT);
		rfo[2].setControlLabel("Label 2 &bigger than this and still larger");
		rfo[2].setDefaultValues(new String[] {"Text 2"});
		rfo[3] = new ReportFilterOptions();
		rfo[3].setControlType(ReportFilterConstants.COMBO);
		rfo[3].setControlLabel("Combo La&bel 1");
		rfo[3].setDefaultValues(new String[] {"Combo 1","Combo 2","Combo 3","Combo 4"});
		rfo[4] = new ReportFilterOptions();
		rfo[4].setControlType(ReportFilterConstants.DATE);
		rfo[4].setControlState(false);
		rfo[4].setControlLabel(reportBundle.getString("dateKey"));
		// 100000000 ms is 100000 s, about 27.8 hours before now.
		Date d = new Date(System.currentTimeMillis()- 100000000);
		rfo[4].setDefaultValues(new Object [] {d});
		new ReportFilterLaucher(rfo);
	}
}
