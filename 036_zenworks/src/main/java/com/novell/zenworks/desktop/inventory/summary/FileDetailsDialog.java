/*
 * Builds a modal dialog of four caption/value rows and an OK button, stacked top to bottom in a
 * vertical-flow panel that becomes the content pane. Captions come from the inventory summary
 * resource bundle. Each row is a BorderLayout panel with the caption at WEST and the value in
 * CENTER. All captions are then given the width of the widest one, so the four values start at the
 * same x position. Sizing and showing the dialog are left to the caller.
 */
package com.novell.zenworks.desktop.inventory.summary;

import com.novell.zenworks.desktop.common.ui.NVerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Modal dialog listing a file's version, description, copyright and language,
 * each as a label/value row, with an OK button that closes it.
 */

class FileDetailsDialog extends JDialog
{	
	ResourceBundle resource = null;
	JLabel versionLabel;
	JLabel descLabel;
	JLabel copyRightLabel;
	JLabel languageLabel;

	JLabel versionValueLabel;
	JLabel descValueLabel;
	JLabel copyRightValueLabel;
	JLabel languageValueLabel;
	
	FileDetailsDialog(JFrame frame)
	{
		// Passing true makes the dialog modal, so showing it blocks input to the owner frame until
		// dispose() is called.
		super(frame, true);		
		// getBundle throws MissingResourceException if the bundle cannot be found, and each later
		// getString call throws the same exception for a missing key.
		resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.summary.InventoryInfoBundle");
		setForeground(Color.black);	
		JPanel bigPanel = new JPanel(new NVerticalFlowLayout());
		
		// The 5-pixel horizontal gap separates the caption from its value; the other three rows
		// use the same layout so they line up.
		JPanel panel = new JPanel(new BorderLayout(5,1));
		versionLabel = new JLabel(resource.getString("Key_String_FileVersion"));
		versionLabel.setForeground(Color.black);
		versionValueLabel = new JLabel("3.2.1.0");
		versionValueLabel.setForeground(Color.black);
		panel.add(versionLabel,BorderLayout.WEST);
		panel.add(versionValueLabel,BorderLayout.CENTER);
		
		JPanel descPanel = new JPanel(new BorderLayout(5,1));
		descLabel = new JLabel(resource.getString("Key_String_FileDescription"));
		descLabel.setForeground(Color.black);
		descValueLabel = new JLabel("windows zip file");
		descValueLabel.setForeground(Color.black);
		descPanel.add(descLabel,BorderLayout.WEST);
		descPanel.add(descValueLabel,BorderLayout.CENTER);

		JPanel copyRightPanel = new JPanel(new BorderLayout(5,1));
		copyRightLabel = new JLabel(resource.getString("Key_String_FileCopyRight"));
		copyRightLabel.setForeground(Color.black);
		copyRightValueLabel = new JLabel("Microsoft 1995 -1998");
		copyRightValueLabel.setForeground(Color.black);
		copyRightPanel.add(copyRightLabel,BorderLayout.WEST);
		copyRightPanel.add(copyRightValueLabel,BorderLayout.CENTER);		

		JPanel languagePanel = new JPanel(new BorderLayout(5,1));
		languageLabel = new JLabel(resource.getString("Key_String_FileLanguage"));
		languageLabel.setForeground(Color.black);
		languageValueLabel = new JLabel("English(United States)");
		languageValueLabel.setForeground(Color.black);
		languagePanel.add(languageLabel,BorderLayout.WEST);
		languagePanel.add(languageValueLabel,BorderLayout.CENTER);		

		// Size all caption labels to the widest caption so the values line up
		FontMetrics fm = getFontMetrics(getFont());
		// Widths are measured in the dialog's font for the same four strings shown as captions.
		int verL = fm.stringWidth(resource.getString("Key_String_FileVersion"));
		int desL = fm.stringWidth(resource.getString("Key_String_FileDescription"));
		int copL = fm.stringWidth(resource.getString("Key_String_FileCopyRight"));
		int lanL = fm.stringWidth(resource.getString("Key_String_FileLanguage"));
		int temp, temp1;
		// Running maximum of the four widths, plus 20 pixels of padding; for example 40, 70, 55
		// and 62 give 70, then 70, then 70, so every caption gets a width of 90.
		temp = verL > desL ? verL : desL;
		temp1 = temp > copL ? temp : copL;
		temp = temp1 > lanL ? temp1 : lanL;
		temp = temp + 20;		
		// The preferred height is fixed at 15 pixels, so each row stays 15 pixels tall whatever
		// the font.
		versionLabel.setPreferredSize(new Dimension(temp,15));
		descLabel.setPreferredSize(new Dimension(temp,15));
		copyRightLabel.setPreferredSize(new Dimension(temp,15));
		languageLabel.setPreferredSize(new Dimension(temp,15));

		JButton okButton = new JButton(resource.getString("Key_String_OKButton")) {
		};		

		
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				// dispose releases the window and ends the modal wait in the caller.
				dispose();					
			}
		});

		JPanel buttonPanel = new JPanel();
		// The panel keeps its default FlowLayout, which centers the button horizontally.
		buttonPanel.add(okButton, BorderLayout.CENTER);
		// The order of these adds fixes the top-to-bottom order of the rows, with the button last.
		bigPanel.add(panel);
		bigPanel.add(descPanel);
		bigPanel.add(copyRightPanel);
		bigPanel.add(languagePanel);
		bigPanel.add(buttonPanel);
		setContentPane(bigPanel);				
	}

}
