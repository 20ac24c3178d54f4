package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class CreateAppObjPageURL extends NWizardPage 
                                 implements ActionListener, KeyListener{
   private Shell shell; 
   private ObjectEntry oe;
   private Frame parentFrame;
   private ApplicationObjectModel appObjModel;
   private boolean oesAllReadySelected = false;
   private NTextField webURLTF;
   private JButton jbtnTest;
      
   public CreateAppObjPageURL(NWizard wizard, Shell sh, ApplicationObjectModel model) {
      super(wizard);
      shell = sh;
      oe = shell.getTreeSelection();
      parentFrame = shell.getShellFrame();
      appObjModel = model;
   
      setLayout(new BorderLayout());
      
      // Page instructions
      NWrapLabel introWL = new NWrapLabel(application.getString("CRT_APP_CUSTOMIZE_PROMPT"),
            false);
      NWrapLabel nextWL = new NWrapLabel(application.getString("ID_CONTINUE_CLICK_NEXT"),
            true);
      
      // URL label and text box to type the URL
      JLabel webURLJL = new JLabel(application.getString("CRT_APP_OBJ_URL_LABEL"));
      webURLTF = new NTextField();
      NConeFactory.makeRelation(webURLJL, webURLTF);                  
      // Because of this prefilled text, the length check sees 7 characters, so Next starts out
      // enabled on the first activation.
      webURLTF.setText("http://");
   
      // Test button
      jbtnTest = new JButton(NALCommonUI.getImageIcon("webTest.gif"));
      Loc.setText(jbtnTest,application.getString("ID_WEB_TEST_BUTTON"));
      jbtnTest.addActionListener(this);

      JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
      buttonPanel.add(jbtnTest);
      buttonPanel.setBorder(new EmptyBorder(15,0,0,0)); 
      
      JPanel topPanel = new JPanel(new BorderLayout());
      topPanel.add(webURLJL, BorderLayout.NORTH);
      topPanel.add(webURLTF, BorderLayout.SOUTH);
      
      JPanel mainPanel = new JPanel(new BorderLayout(0,12));
      mainPanel.add(topPanel, BorderLayout.NORTH);
      mainPanel.add(buttonPanel, BorderLayout.SOUTH);
      
      JPanel top1Panel = new JPanel(new BorderLayout(0,12));
      top1Panel.add(introWL, BorderLayout.NORTH);
      top1Panel.add(mainPanel, BorderLayout.SOUTH);
      
      add(top1Panel, BorderLayout.NORTH);
      add(nextWL, BorderLayout.SOUTH);
      
      webURLTF.setName("URL");
      webURLTF.addKeyListener(this);
   }

      
   public int onActivate(int direction) {

      // Focus moves to the field only when the model's radio choice is the web option, but the
      // Next state is refreshed in every case.
      if(appObjModel.getRadioButtonOption() == ApplicationObjectModel.APP_OBJ_WEB) {
         webURLTF.requestFocus();
      }
      
      setNextButtonState();
   
      return super.onActivate(direction);
    
   }
   

   public void actionPerformed(ActionEvent e) {
      
      Object src = e.getSource();
      
      if(src == jbtnTest) {
         
         // Builds cmd.exe /c start "" "<url>". The empty quoted argument fills the window-title
         // slot of start, so the quoted URL is taken as the thing to open rather than as a title.
         // The quotes around the URL keep characters such as & from being read by the shell.
         String[] prgmWithParm = new String[5];
         prgmWithParm[0] = "cmd.exe";
         prgmWithParm[1] = "/c";
         prgmWithParm[2] = "start";             
         prgmWithParm[3] = "\"\"";
         StringBuffer quotesURLSB = new StringBuffer();
         quotesURLSB.append('"');
         quotesURLSB.append(webURLTF.getText());
         quotesURLSB.append('"');
         prgmWithParm[4] = quotesURLSB.toString();
         try {
            // exec returns without waiting for the command. Only a failure to start cmd.exe
            // reaches the catch; a URL that does not open raises nothing here.
            Runtime.getRuntime().exec(prgmWithParm);
         } 
         catch (IOException io) {
            NMsgBox msg = new NMsgBox(parentFrame, 
               application.getString("ERROR"), 
               application.getString("ID_WEB_TEST_LAUNCH_ERROR"),
               3);
            msg.setVisible(true);
         }
      }
   }
   
   public int nextPage() {
      
      appObjModel.setURL(webURLTF.getText());
      return 11;
   }
   

   /**
    * Key release is used because by then the field's text already includes the typed or deleted
    * character. For example, deleting the last character leaves length 0, and Next is disabled.
    */
   public void keyReleased (KeyEvent e) {
      setNextButtonState();
   }

   public void keyTyped (KeyEvent e) {
   }
   
   public void keyPressed (KeyEvent e) {
   }
   
   
   private void setNextButtonState() {
      // Any text at all counts as non-empty, including text made only of spaces.
      wizard.setNextButton (webURLTF.getText ().length () != 0);
   }
   
      
   public void help() {

		String HELP_FILE = "novellzfdappman";
		String HELP_LOCATION = "crwappurl";
	      
		shell.launchHelp (HELP_FILE, HELP_LOCATION, wizard);
	}

}
