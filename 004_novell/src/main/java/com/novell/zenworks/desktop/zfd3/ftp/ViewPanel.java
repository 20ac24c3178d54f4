package com.novell.zenworks.desktop.zfd3.ftp;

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
import java.io.File;
import java.io.IOException;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * <code>ViewPanel</code> is a panel which takes a <code>command line</code> from
 * the user. The command line will be a tool required to view <code>files</code>
 * downloaded
 */
public class ViewPanel extends JDialog  implements ActionListener,TextListener,FocusListener {
	/**
	 * Label for viewtool
	 */
	JLabel toolLabel;
	
	/**
	 * Textfield to get command line from user
	 */
	JTextField toolField;
	
	/**
	 * Button to browse for a tool
	 */
	JButton browseButton ;
	
	/**
	 * Button to launch with the given command
	 */
	JButton okButton ;
	
	/**
	 * Button to close the panel
	 */
	JButton cancelButton ;

	/**
	 * Panel to hold all other components
	 */
	JPanel toolPanel;
	
	/**
	 * Default tool to be chosen based on OS
	 */
	String defaultTool;
	
	/**
	 * Name of the file to be viewed with specific tool
	 */
	String fileName;
	
	/**
	 * Location of the tool
	 */
	String locationOfTool;
		
	/**
	 * Constructor that takes parent frame, title to be given,model or modless nature
	 * of the panel and filename to be viewed with specific tool.
	 * @param parent 	application
	 * @param title	name of the tool component
	 * @param bool	model/modelessness
	 * @param name	name of the file to be viewed.
	 */
	public ViewPanel(Frame parent,String title,boolean bool,String name)
	  {
	   // The owner is FileTransferUI.fileTransferUIRef; the parent argument is not used.
	   super(FileTransferUI.fileTransferUIRef,bool);
	   setSize(350,200);
	   fileName = name;
	   setLocation(200,200);
	   setTitle(Bundle.getStrValue("Key_String_Title_RemoteManagement"));
	   char drive = System.getProperty("user.dir").charAt(0);
	   Debug.myPrint("View Panel",System.getProperty("user.dir"),"Drive "+drive);
	   // A tool string ending in "null" counts as unset, as produced when a null directory or file
	   // name is concatenated. With no matching system, defaultTool stays null.
	   if ((FileTransferUI.defaultTool == null )||(FileTransferUI.defaultTool.endsWith("null")))
	   {
		Debug.myPrint("View Panel","Incase of null etc....");	   	
	   	String os = System.getProperty("os.name");
	   	if((os.equalsIgnoreCase("Windows 95"))||(os.equalsIgnoreCase("Windows 98")))
	   	   {
		 		defaultTool = "c:\\windows\\notepad.exe";   
		   }
		else if((os.equalsIgnoreCase("Windows NT"))||(os.equalsIgnoreCase("Windows 2000")))
		   {
			 defaultTool = "c:\\winnt\\notepad.exe";   
		   }
	   } 
	   else 
	   {
		defaultTool = FileTransferUI.defaultTool;
		Debug.myPrint("View Panel","Incase of else ...",defaultTool);
	   }
	   Container c = getContentPane();
	   if (c!=null)
	    {   
	      GridBagConstraints gbc = new GridBagConstraints(); 
	      //Forming GridBag Layouts and adding components to the panel
		  c.setLayout(new GridBagLayout());
		  //Titleborder for the panel
		  JPanel l = new JPanel();
		  l.setLayout(new BorderLayout());
	      TitledBorder tb = new TitledBorder(LineBorder.createBlackLineBorder(),
								Bundle.getStrValue("Key_String_View_The_File")+name);
		  l.setBorder(tb);
		  
	  	  toolPanel = new JPanel();
		  toolPanel.setLayout(new GridBagLayout());
		  
		  toolLabel = new JLabel(Bundle.getStrValue("Key_String_LocationOf_Tool"));
    	  toolField = new JTextField();
    	  toolField.setText(defaultTool);
    	  browseButton = new JButton(Bundle.getStrValue("Key_String_Browse"));
    	  browseButton.setMnemonic((Bundle.getStrValue("Key_String_Mnemonic_B").charAt(0)));
    	  browseButton.setMargin(new Insets(0,1,0,1));
    	   	  
          // The text field has weight 15 against 1 for the label and the button, so it takes
          // nearly all the extra width.
          GridUtil.addComponent(toolPanel,toolLabel,gbc,0,0,1,1,1.0,1.0,GridBagConstraints.NONE, GridBagConstraints.WEST);
          GridUtil.addComponent(toolPanel,toolField,gbc,1,0,1,1,15.0,1.0,GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);
    	  GridUtil.addComponent(toolPanel,browseButton,gbc,2,0,1,1,1.0,1.0,GridBagConstraints.NONE, GridBagConstraints.EAST);

    	  l.add("Center",toolPanel);
		  
		  JPanel p1 = new JPanel();
		  p1.setLayout(new FlowLayout(FlowLayout.CENTER));
		  okButton = 
		        new JButton(Bundle.getStrValue("Key_String_Permission_OK"))
        {
          // Both buttons report the same fixed preferred size, so OK and Cancel match whatever
          // their label text.
          public Dimension  getPreferredSize()
          {
            return new Dimension(75,23); 
          }
        };

        String mnemonicString = Bundle.getStrValue("Key_String_Mnemonic_O");
        char c1 = mnemonicString.charAt(0);
        okButton.setMnemonic(c1);              

		  cancelButton = 
		        new JButton(Bundle.getStrValue("Key_String_Permission_Cancel"))
        {
          public Dimension  getPreferredSize()
          {
            return new Dimension(75,23); 
          }
        };

        mnemonicString = Bundle.getStrValue("Key_String_Mnemonic_C");
        c1 = mnemonicString.charAt(0);
        cancelButton.setMnemonic(c1);                

		  p1.add(okButton);
		  p1.add(cancelButton);
		  
		  l.add("South",p1);
		  GridUtil.addComponent(c,l,gbc,0,0,1,1,1.0,1.0,GridBagConstraints.BOTH, GridBagConstraints.CENTER);
		  
		  okButton.addActionListener(this);
		  cancelButton.addActionListener(this);
		  browseButton.addActionListener(this);
		  toolField.addKeyListener(new KeyEventHandler(this));
		  
		  // Focus given to the dialog itself is passed on to the OK button.
		  addFocusListener(this);
		}		  
	 }    

   /**
    * Constructor that takes filename to be viewed
    * @param fileName file to be viewed
    */
   public ViewPanel(String fileName)
     {
      this(new Frame(),Bundle.getStrValue("Key_String_Title_RemoteManagement"),true,fileName);
     }

	public void actionPerformed(ActionEvent actEvent)
	 {
	   if(actEvent.getSource() == browseButton)
	    {
		  // The file dialog gets a new Frame as its owner, and show() returns only after the user
		  // closes it.
		  Frame chooserOwner = new Frame();
		  FileDialog forChooseMedia = new FileDialog(chooserOwner,Bundle.getStrValue("Key_String_Select_Tool_To_View_File"),FileDialog.LOAD);
		  forChooseMedia.setFile("*.exe");
	      forChooseMedia.show();
	      locationOfTool = forChooseMedia.getDirectory()+forChooseMedia.getFile();		  
	      forChooseMedia.dispose();
	      chooserOwner.dispose();
	      // When the chooser is cancelled, the directory and file are null and the joined text
	      // ends in "null". The field and the shared default are then left unchanged.
	      if(locationOfTool.endsWith("null"))
	        {
	          locationOfTool = FileTransferUI.defaultTool;
	        }
	       else 
	       {
	       	toolField.setText(locationOfTool);
	       	FileTransferUI.defaultTool = locationOfTool;
	       }
		}
	   // On a successful launch the text becomes the shared default for later dialogs. The dialog
	   // is disposed whether or not the launch succeeds.
	   if(actEvent.getSource() == okButton)
	   {
	   	  locationOfTool = toolField.getText();
	   	  try
	   	   { 
	   	     Runtime r = Runtime.getRuntime();
	   	     Debug.myPrint("ViewPanel","okbutton","FileName "+fileName);
	     	 r.exec(buildCommand(locationOfTool, fileName));
	    	 FileTransferUI.defaultTool = locationOfTool;
	    	 setVisible(false);
	    	 dispose();
		  }
		catch(IOException ioe)
		  {
		    System.out.println(ioe);
			JOptionPane.showMessageDialog(FileTransferUI.fileTransferUIRef,Bundle.getStrValue("Key_String_Could_Not_Launch_With_Given_Tool"),Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.ERROR_MESSAGE);							
		  	setVisible(false);
		  	dispose();
		  }
	   }
	   if(actEvent.getSource() == cancelButton)
	   {
	   	  setVisible(false);
	   	  dispose();
	     } 		 

      }
      
      public void focusGained(FocusEvent foc)
       {
         Debug.myPrint("ViewPanel ","Focus gained");
         okButton.requestFocus();   
       }
      public void focusLost(FocusEvent foc)
       {
      
       }
	
	public static void main(String args[])
	 {
	   ViewPanel obj = new ViewPanel("c:\\uiissues.txt");
	   obj.show();
	 }

    public void textValueChanged(TextEvent textLost)
     {
     }

    /**
     * Splits the tool text on whitespace and appends the file as the last argument, e.g.
     * "notepad.exe /a" with "c:\x.txt" gives ["notepad.exe", "/a", "c:\x.txt"]. An empty tool
     * leaves the file name as the whole command. A tool text that names an existing file is kept
     * whole as the program.
     */
    private static String[] buildCommand(String tool, String file)
     {
        if (new File(tool).isFile())
            return new String[] { tool, file };
        StringTokenizer st = new StringTokenizer(tool);
        String[] cmd = new String[st.countTokens() + 1];
        for (int i = 0; st.hasMoreTokens(); i++)
            cmd[i] = st.nextToken();
        cmd[cmd.length - 1] = file;
        return cmd;
     }
    
    /**
     * Key handling for the tool field: Enter launches the tool, and Alt+B, Alt+C and Alt+O click
     * Browse, Cancel and OK.
     */
    static class KeyEventHandler extends KeyAdapter
     {
         	private final ViewPanel owner;
            KeyEventHandler(ViewPanel p)
            	{
            		owner = p;
            	}
            public void keyPressed(KeyEvent ke)
             {
            	// Repeats the OK button branch of actionPerformed, so changes to one must be made
            	// to the other as well.
            	if(ke.getKeyCode() == ke.VK_ENTER)
			  	   {
				  	   owner.locationOfTool = owner.toolField.getText();
   	  					try
						{ 
			   				 Runtime r = Runtime.getRuntime();
		 					 Debug.myPrint("ViewPanel","okbutton","FileName "+owner.fileName);
	     					 r.exec(buildCommand(owner.locationOfTool, owner.fileName));
	    					 FileTransferUI.defaultTool = owner.locationOfTool;
	    					 owner.setVisible(false);
	    					 owner.dispose();
		  				}
					catch(IOException ioe)
		 				{
		    				System.out.println(ioe);
			 				JOptionPane.showMessageDialog(FileTransferUI.fileTransferUIRef,Bundle.getStrValue("Key_String_Could_Not_Launch_With_Given_Tool"),Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.ERROR_MESSAGE);							
		  					owner.setVisible(false);
		  					owner.dispose();
		  				}	   
			  	   }
				else if(ke.isAltDown())
        			{
	   	  				switch(ke.getKeyCode())
                	 		{
	   	    					// The field is read-only while the browse dialog runs and editable
	   	    					// again afterwards.
	   	    					case KeyEvent.VK_B:    owner.toolField.setEditable(false);
                           	     	    	       owner.browseButton.doClick();
                            		    		   owner.toolField.setEditable(true);   
                            		    		   break;
                       			case KeyEvent.VK_C:    owner.cancelButton.doClick();
                    		        		  	   break;
                    		  	case KeyEvent.VK_O:    owner.okButton.doClick();
                        		    	       break;
				}
                }               
             }

            public void keyReleased(KeyEvent ke)
            {
            
            }
    }
}
