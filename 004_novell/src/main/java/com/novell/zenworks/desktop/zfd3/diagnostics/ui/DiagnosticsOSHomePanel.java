package com.novell.zenworks.desktop.zfd3.diagnostics.ui;

import com.novell.zenworks.desktop.zfd3.diagnostics.util.Bundle;

import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Operating system home page: four panels, each holding only a titled border with a localized
 * title.
 */
public class DiagnosticsOSHomePanel extends JPanel{
	public DiagnosticsOSHomePanel() {
		addComponents();
	}
	
	/**
	 * GridLayout fills row by row: memory top left, tasks top right, services bottom left,
	 * printers bottom right. Changing the add order moves the panels.
	 */
	private void addComponents() {
		//Sets the panel to divide into four regions using GridLayout
		setLayout(new GridLayout(2,2));

		//Add memory information
		add(createMemoryPanel());
		
		//Add task information
		add(createTaskPanel());

		//Add services information
		add(createServicesPanel());
		
		//Add printers information
		add(createPrintersPanel());
	}
	
	/**
	 * The title comes from Bundle key OSMemoryTitle. The returned panel is empty apart from its
	 * border; the other create methods do the same with their own keys.
	 */
	private JPanel createMemoryPanel() {
		JPanel panel = null;		//The JPanel object that is created
		Border memoryBorder = null;	//The border created for the panel
		String memoryTitle = null;	//The title for the jpanel
		
		//Gets the localized title for panel
		memoryTitle = Bundle.getStrValue("OSMemoryTitle");
		
		//Create JPanel, add a line border, and set the title on the panel
		panel = new JPanel();
		memoryBorder = new TitledBorder(LineBorder.createBlackLineBorder(),
			memoryTitle);
		panel.setBorder(memoryBorder);
		
		return panel;
	}
	
	private JPanel createPrintersPanel() {
		JPanel panel = null;		//The JPanel object that is created 
		Border prnterBorder = null;	//The border created for the panel
		String prnterTitle = null;	//The title for the jpanel
		
		//Gets the localized title for panel
		prnterTitle = Bundle.getStrValue("OSPrintersTitle");
		
		//Create JPanel, add a line border, and set the title on the panel
		panel = new JPanel();
		prnterBorder  = new TitledBorder(LineBorder.createBlackLineBorder(),
			prnterTitle);
		panel.setBorder(prnterBorder);
		
		return panel;
	}

	private JPanel createServicesPanel() {
		JPanel panel = null;		//The JPanel object that is created
		Border servicesBorder = null;	//The border created for the panel
		String servicesTitle = null;	//The title for the jpanel
		
		//Gets the localized title for panel
		servicesTitle = Bundle.getStrValue("OSServicesTitle");
		
		//Create JPanel, add a line border, and set the title on the panel
		panel = new JPanel();
		servicesBorder = new TitledBorder(LineBorder.createBlackLineBorder(),
			servicesTitle);
		panel.setBorder(servicesBorder);
		
		return panel;
	}

	private JPanel createTaskPanel() {
		JPanel panel = null;		//The JPanel object that is created
		Border taskBorder = null;	//The border created for the panel
		String taskTitle = null;	//The title for the jpanel
		
		//Gets the localized title for panel
		taskTitle = Bundle.getStrValue("OSTaskListTitle");
		
		//Create JPanel, add a line border, and set the title on the panel
		panel = new JPanel();
		taskBorder = new TitledBorder(LineBorder.createBlackLineBorder(),
			taskTitle);
		panel.setBorder(taskBorder);
		
		return panel;
	}

	
	//Test the panel
	public static void main(String args[]) {
		//Show a dialog
		JFrame frame = new JFrame("Live Diagnostics Homepage");
		// Standalone preview in a 400 by 300 frame.
		frame.setSize(400, 300);
		
		DiagnosticsOSHomePanel osHomePanel = new DiagnosticsOSHomePanel();
		frame.getContentPane().add(osHomePanel);
		frame.setVisible(true);
	}
}
