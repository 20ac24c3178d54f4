/*
 * Shows a modal dialog that asks which external program should open a given file, then starts that
 * program with the file path as its single argument. The suggested program comes from the static
 * FileTransferUI.defaultTool, which the rest of the file-transfer UI shares. When that is unset,
 * it is a notepad path chosen by Windows version name. OK, or Enter in the field through
 * KeyEventHandler, runs the program and writes the path back to FileTransferUI.defaultTool, so the
 * next dialog offers it again.
 */
package com.novell.zenworks.desktop.ftp;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class ViewPanel 
    extends JDialog 
    implements ActionListener, TextListener,FocusListener {


    JLabel      toolLabel;
    JTextField  toolField;
    JButton     browseButton;
    JButton     okButton;
    JButton     cancelButton ;
    JPanel      toolPanel;
    /**
     * defaultTool is the path shown first, locationOfTool is the path last taken from the field or
     * the browse dialog, and fileName is the file handed to the program.
     */
    String      defaultTool;
    String      fileName;
    String      locationOfTool;

    public ViewPanel(String fileName){
        this(new Frame(),Bundle.getStrValue("Key_String_Title_RemoteManagement"),true,fileName);
    }
    /**
     * The owner is always FileTransferUI.fileTransferUIRef and the title always the bundle text,
     * so the frame and title arguments do not change them.
     */
    public ViewPanel(Frame frame, String title, boolean modal, String fileName) {
        
        super(FileTransferUI.fileTransferUIRef,modal);
        this.setSize(450,250);
        this.fileName = fileName;
        this.setLocation(200,200);
        this.setTitle(Bundle.getStrValue("Key_String_Title_RemoteManagement"));
        char driveFirst;
        driveFirst = System.getProperty("user.dir").charAt(0);

        Debug.myPrint("View Panel",System.getProperty("user.dir"),"Drive "+(driveFirst));
        // A stored path ending in "null" comes from a cancelled browse, where joining a null
        // directory and a null file gives "nullnull", so it counts as no path.
        if(FileTransferUI.defaultTool==null || FileTransferUI.defaultTool.endsWith("null")){
            Debug.myPrint("View Panel","Incase of null etc....");

            String osname = System.getProperty("os.name");
            // Only these four exact os.name values get a default; on any other system defaultTool
            // stays null.
            if(osname.equalsIgnoreCase("Windows 95") 
                            || osname.equalsIgnoreCase("Windows 98"))
                defaultTool = "c:\\windows\\notepad.exe";
            else if(osname.equalsIgnoreCase("Windows NT") 
                            || osname.equalsIgnoreCase("Windows 2000")) 
                defaultTool = "c:\\winnt\\notepad.exe";
        }
        else{
            defaultTool = FileTransferUI.defaultTool;
            Debug.myPrint("View Panel","Incase of else ...",defaultTool);
        }

        // The border shows only the file's own name: "~report.txt" loses the tilde,
        // "c:\\dir\\a.txt" becomes "a.txt", and a name with no backslash stays whole because
        // lastIndexOf returns -1.
        String fname = "";
        if(fileName.startsWith("~") ) {
           fname  = fileName.substring(1);
        }
        else {
           fname  = fileName.substring(fileName.lastIndexOf('\\')+1);
        }
		Container container  = getContentPane();
		if(container != null) {

        GridBagConstraints gb = new GridBagConstraints();
        container.setLayout(new GridBagLayout());

        JPanel viewPanel = new JPanel();
        viewPanel.setLayout(new BorderLayout());

        Border lineborder = LineBorder.createBlackLineBorder();        
        TitledBorder titledBorder = new TitledBorder(lineborder, Bundle.getStrValue("Key_String_View_The_File")+
           fname);
        viewPanel.setBorder(titledBorder);

        toolPanel  = new JPanel ();

        toolPanel.setLayout(new GridBagLayout());
        toolLabel  = new JLabel(Bundle.getStrValue("Key_String_LocationOf_Tool"));
        toolField  = new JTextField ();
        toolField.setText(defaultTool);
		browseButton = new JButton (Bundle.getStrValue("Key_String_Browse"));
		browseButton.setMnemonic (Bundle.getHotChar (Bundle.getKeyValue ("Key_String_Browse"))  );
        browseButton.setMargin(new Insets(0,1,0,1));

		GridUtil.addComponent (toolPanel, toolLabel, gb, 0, 0, 1, 1, 1.0, 1.0,
			GridBagConstraints.NONE, GridBagConstraints.WEST);

		GridUtil.addComponent (toolPanel, toolField, gb, 1, 0, 1, 1, 15.0, 1.0,
			GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);

		GridUtil.addComponent (toolPanel, browseButton, gb, 2, 0, 1, 1, 1.0, 1.0,
			GridBagConstraints.NONE, GridBagConstraints.EAST);


        viewPanel.add("Center", toolPanel);

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout (FlowLayout.CENTER));
  
		
		// Both buttons fix their preferred size at 80 by 23, so FlowLayout gives OK and Cancel the
		// same size whatever their labels.
		okButton = new JButton (Bundle.getStrValue("Key_String_Permission_OK"))
		{
		
			public Dimension getPreferredSize() { 
				return new Dimension(80,23);
			}
		};
		okButton.setMnemonic (Bundle.getHotChar (Bundle.getKeyValue ("Key_String_Permission_OK"))  );
        cancelButton = new JButton (Bundle.getStrValue("Key_String_Permission_Cancel"))
		{
			public Dimension getPreferredSize() { 
				return new Dimension(80,23);
			}
		};
		cancelButton.setMnemonic (Bundle.getHotChar (Bundle.getKeyValue ("Key_String_Permission_Cancel"))  );
    	
		

		buttonPanel.add (okButton);
		buttonPanel.add (cancelButton);

        viewPanel.add("South", buttonPanel);


        GridUtil.addComponent (container, viewPanel, gb, 0, 0, 1, 1, 1.0, 1.0,
			GridBagConstraints.BOTH, GridBagConstraints.CENTER);

		
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		browseButton.addActionListener(this);
        // Enter and the Alt shortcuts typed in the field go to KeyEventHandler, which reads the
        // fields created above.
        toolField.addKeyListener(new KeyEventHandler(this));
        addFocusListener(this);
		}
    }

    public void actionPerformed(ActionEvent ae) {


        if(ae.getSource() == browseButton) {
			Frame fdOwner = new Frame();
			FileDialog fd = new FileDialog(fdOwner,Bundle.getStrValue("Key_String_Select_Tool_To_View_File"),FileDialog.LOAD);
            fd.setFile("*.exe");
			// A LOAD FileDialog is modal, so show blocks until the user picks a file or cancels.
			fd.show();
			locationOfTool = fd.getDirectory()+fd.getFile();
			fd.dispose();
			fdOwner.dispose();
            // On cancel the path ends in "null", the shared default is reloaded and the field
            // keeps its text. A real choice goes into the field and the shared default at once,
            // before OK.
            if(locationOfTool.endsWith("null")){
                locationOfTool = FileTransferUI.defaultTool;
            }
			else{
				toolField.setText(locationOfTool);
                FileTransferUI.defaultTool = locationOfTool;
			}
        }
        if(ae.getSource() == okButton) {

			// The field text is used, not the browse result, so edits typed after browsing take
			// effect.
			locationOfTool = toolField.getText();
			try {
                Debug.myPrint("ViewPanel","okbutton","FileName "+fileName);
                // The array form of exec passes the program and the file as two separate
                // arguments, so spaces inside either are not split.
                String temp[] = new String[2];
                temp[0] = locationOfTool;
                temp[1] = fileName;
                Runtime.getRuntime().exec(temp);
                // The shared default changes only when exec throws no IOException; either way the
                // dialog closes.
                FileTransferUI.defaultTool = locationOfTool;
                setVisible(false);
				dispose();
			} catch (IOException ie) {
				System.out.println(ie);
                JOptionPane.showMessageDialog(FileTransferUI.fileTransferUIRef,
                 Bundle.getStrValue("Key_String_Could_Not_Launch_With_Given_Tool"), 
                    Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.ERROR_MESSAGE);

                setVisible(false);
				dispose();
			}
        }
        if(ae.getSource() == cancelButton) {
            setVisible(false);
            dispose();
        }
		
    }
    
    /**
     * Enter repeats the OK launch steps of actionPerformed, and Alt with C, O or B clicks Cancel,
     * OK or Browse; other keys are ignored.
     */
    static class KeyEventHandler extends KeyAdapter 
    {
        private final ViewPanel viewPanel;

        KeyEventHandler(ViewPanel view)
        {
            viewPanel = view;
            

        }

        public void keyPressed(KeyEvent evt)
        {

            if(evt.getKeyCode() == KeyEvent.VK_ENTER) 
            {

                viewPanel.locationOfTool = viewPanel.toolField.getText();
                try 
                {
                    Debug.myPrint("ViewPanel","okbutton","FileName "+viewPanel.fileName);
                    String temp[] = new String[2];
                    temp[0] = viewPanel.locationOfTool;
                    temp[1] = viewPanel.fileName;
                    Runtime.getRuntime().exec(temp);
                    FileTransferUI.defaultTool = viewPanel.locationOfTool;
                    viewPanel.setVisible(false);
                    viewPanel.dispose();
                } catch (IOException ie) {
                    System.out.println(ie);
                    JOptionPane.showMessageDialog(FileTransferUI.fileTransferUIRef,
                     Bundle.getStrValue("Key_String_Could_Not_Launch_With_Given_Tool"), 
                        Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.ERROR_MESSAGE);

                    viewPanel.setVisible(false);
                    viewPanel.dispose();
                }
            }
            else if (evt.isAltDown())
            {
                int kc = evt.getKeyCode();
                switch  (kc)
                {
                    case KeyEvent.VK_C:
                    {
                        viewPanel.cancelButton.doClick();
                        break;
                    }
                    case KeyEvent.VK_O:
                    {
                            viewPanel.okButton.doClick ();
                        break;
                    }
                    case KeyEvent.VK_B:
                    {
                        // doClick runs the browse listener synchronously and waits in the modal
                        // chooser, so the field is read-only only while it is open.
                        viewPanel.toolField.setEditable(false);
                        viewPanel.browseButton.doClick ();
                        viewPanel.toolField.setEditable(true);
                        break;

                    }
                }
            }
        }

        public void keyReleased (KeyEvent evt)
        {
        }
    }
     public void textValueChanged(TextEvent text){

	 }

	public static void main(String[] args) 
	{
		ViewPanel   panel = new ViewPanel("c:\\uiissues.txt");

		panel.show();
	}	

    /**
     * Each time the dialog gains focus, focus moves to the OK button.
     */
    public void focusGained(FocusEvent fe) {
        Debug.myPrint("ViewPanel ","Focus gained");
        okButton.requestFocus();
    }
    public void focusLost(FocusEvent fe) {

    }
}
