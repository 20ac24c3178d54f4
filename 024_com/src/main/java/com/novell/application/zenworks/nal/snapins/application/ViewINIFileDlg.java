/*
 * Shows one INI file node as read-only text in a dialog. The constructor lays out a label with the
 * file's name, a scrolling text area and an OK button, then fills the text area from the node's
 * children before sizing the window. Each section child becomes a bracketed header, followed by
 * one name = data line per value child and a blank line. OK disposes the dialog.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextArea;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ViewINIFileDlg extends NDialog implements ActionListener
{
	public static int ID_OK                 = 1;
	
    private NTextArea ta;  
    
    private JButton okButton;

    private boolean paintCalled =false;

	INIFileTreeNode fileNode;

	public ViewINIFileDlg(Component parent, INIFileTreeNode node) 
	{
		super(parent, application.getString("ID_viewINIDlgCaption"), true);

		fileNode = node;
		
        layoutControls();
        
        // Must follow layoutControls, which creates the text area that readData appends to.
        readData();
        
        pack();
        // Applied after pack, so the dialog opens at 350 by 400 whatever its packed size.
        setSize(350, 400);
	}
	
	public void actionPerformed(ActionEvent e)
    {
        Object src = e.getSource();
        if (src==okButton)
        {
        	this.dispose();
        }
    }

	public void paint(Graphics g)
    {
        // Only the first paint moves focus to the text area; later repaints just draw.
        if (!paintCalled)
        {
            //get the focus when tabbed to, so that a11y gets info on this layer
            paintCalled=true;
            ta.requestFocus();
        }
        
        // paint the dialog normally
        super.paint(g);
    }
	
    // Layout the UI.
    private void layoutControls()
    {
        setLayout(new BorderLayout(0, 10));
        JPanel centerPanel = new JPanel(new BorderLayout(0, 1));
        JPanel headerPanel = new JPanel(new BorderLayout(5, 0));
        JLabel header = new JLabel();
        JLabel fileName = new JLabel(fileNode.getValueName());
        headerPanel.add(header, BorderLayout.WEST);
        headerPanel.add(fileName, BorderLayout.CENTER);

        ta = new NTextArea();
        JScrollPane scroller = new JScrollPane(ta);

        ta.setEditable(false);
        ta.setLineWrap(false);

        //a11y
        Loc.setText(header, ta, application.getString("ID_fileNameKey"));

        centerPanel.add(headerPanel, BorderLayout.NORTH);
        centerPanel.add(scroller, BorderLayout.CENTER);
        
        add (centerPanel, BorderLayout.CENTER);

        // ok button
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        okButton = new JButton(application.getString("ID_OK"));
        okButton.addActionListener(this);
        buttonPanel.add(okButton);
        
        add(buttonPanel, BorderLayout.SOUTH); 
    }	
    
    private void readData()
    {
		Enumeration sectionEnum = fileNode.children();
        while (sectionEnum.hasMoreElements())
		{
			// Children are cast without checks, so sections must be INITreeNode and values
			// INIValueTreeNode instances. Example: a section Setup holding Mode with data 1
			// appends [Setup], then Mode = 1, then a blank line.
			INITreeNode sectionNode = (INITreeNode) sectionEnum.nextElement();
			ta.append("[" + sectionNode.getValueName() + "]" + "\n");
			Enumeration valueEnum = sectionNode.children();

			while (valueEnum.hasMoreElements())
			{
			    INIValueTreeNode valueNode = (INIValueTreeNode) valueEnum.nextElement();
				ta.append(valueNode.getValueName() + " = " + valueNode.getValueData() + "\n");
			}
			ta.append("\n");
		}
    }
}
