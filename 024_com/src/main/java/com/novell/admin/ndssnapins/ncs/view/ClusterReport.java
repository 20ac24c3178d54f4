/*
 * Shows a cluster report, given as an HTML string, in a read-only scrolling editor pane with Save
 * and Help buttons below it. The panel listens to its own buttons and to hyperlinks in the pane.
 * actionPerformed tells the two buttons apart by event source: Save writes the html field to a
 * file the user picks, and Help opens a help topic through the shell. setContent swaps in new
 * HTML, and later saves write that new text.
 */
package com.novell.admin.ndssnapins.ncs.view;

import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import javax.accessibility.AccessibleContext;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

public class ClusterReport extends JPanel
    implements ActionListener, HyperlinkListener
{
    private JButton saveButton;
    private JButton helpButton;

    /**
     * Holds the exact text that Save writes; it is set by the constructor and replaced only by
     * setContent, and the pane itself cannot be edited by the user.
     */
    private String html;

    private JEditorPane htmlViewer;

    private AccessibleContext context;
    Shell shell;

    public ClusterReport(Shell shell, String html)
    {
        this.shell = shell;
        this.html = html;

        setLayout(new BorderLayout(5, 5));

        // The pane is created with the HTML content type, so the string is rendered as markup
        // rather than shown as raw tags.
        htmlViewer = new JEditorPane("text/html",this.html);
        NConeFactory.novellJEditorPane(htmlViewer,this.html,""); 
        htmlViewer.setEditable(false);
        htmlViewer.addHyperlinkListener(this);
        JScrollPane scrollPane = new JScrollPane(htmlViewer);
        add(scrollPane, BorderLayout.CENTER);

        // set up buttons and hook up listerner
        JPanel bottom = new JPanel(new GridLayout(1, 3, 5, 0));
        saveButton = NConeFactory.novellJButton(new JButton(NCSStrings.getString("SAVE")),
                                      Loc.removeHotChar(NCSStrings.getString("SAVE")), "");
        Loc.setText(saveButton, NCSStrings.getString("SAVE"));
        bottom.add(saveButton);
        saveButton.addActionListener(this);

        helpButton = NConeFactory.novellJButton(new JButton(NCSStrings.getString("HELP")),
                                      Loc.removeHotChar(NCSStrings.getString("HELP")), "");
        Loc.setText(helpButton, NCSStrings.getString("HELP"));
        bottom.add(helpButton);
        helpButton.addActionListener(this);

        // place buttons flow layout FLOW_LEFT to maintain button size
        JPanel south = new JPanel(new FlowLayout(FlowLayout.LEFT));
        south.add(bottom);

        south.setBorder(new EmptyBorder(5,5,5,5));
        add(south, BorderLayout.SOUTH);

        setVisible(true);
    }

    /**
     * Replaces the saved text and the displayed text together, then re-applies the factory setup
     * to the pane, so what Save writes always matches what is shown.
     */
    public void setContent(String html)
    {
        this.html = html;
        htmlViewer.setText(this.html);
        NConeFactory.novellJEditorPane(htmlViewer,this.html,""); 
    }

    public void hyperlinkUpdate(HyperlinkEvent he)
    {
        HyperlinkEvent.EventType et = he.getEventType();

        // Only ACTIVATED events are logged; entered and exited events, and the link target itself,
        // are otherwise ignored.
        if (et == HyperlinkEvent.EventType.ACTIVATED)
        {
            Debug.out("activated hyperlink: " + he.toString());
        }
    }

    public void showHelp()
    {
        // A fresh Frame is created on every call and passed to launchHelp.
        shell.launchHelp("novellcs", "cluster_report",new Frame());
    }

    public void actionPerformed(ActionEvent evt)
    {
       Object obj = evt.getSource();
       
		 // write the html to a file
		 if (obj == saveButton)
		 {
		 	JFileChooser saveHtml = new JFileChooser(NCSStrings.getString("CLUSTER_REPORT"));
      	saveHtml.setFileFilter(new HtmlFileFilter());
      	int result = saveHtml.showSaveDialog(this); 
      	if (result == JFileChooser.APPROVE_OPTION)
      	{
         	// add the default extension only if the user gave none
         	String filename = saveHtml.getSelectedFile().getName();
         	// For example, "report" becomes "report.htm", while "report.txt" and "my.report" are
         	// kept as typed because each already contains a dot.
         	if (filename.lastIndexOf('.') == -1)
            	filename += ".htm";

         	// The path is rebuilt from the chooser's current directory plus the adjusted name, so
         	// the added extension ends up in the file actually written.
         	String pathName = saveHtml.getCurrentDirectory().getPath()
                         + File.separator + filename;

         	Debug.out("Saving HTML to " + pathName);

         	try
         	{
            	// FileOutputStream creates or truncates the file; if it cannot be opened it throws
            	// FileNotFoundException, an IOException, which the catch below handles.
            	PrintWriter out = new PrintWriter(new FileOutputStream(pathName));
            	out.print(html);
            	out.close();
         	}
         	catch (IOException e)
         	{
            	// A failed save shows the error to the user and returns.
            	JOptionPane.showMessageDialog(this, e.getMessage(),
                                          NCSStrings.getString("CLUSTER_REPORT"),
                                          JOptionPane.ERROR_MESSAGE);
            	return;
         	}
      	}
		 }
       // handle help
       else if (obj == helpButton)
       {
          showHelp();
       }
    }
}
