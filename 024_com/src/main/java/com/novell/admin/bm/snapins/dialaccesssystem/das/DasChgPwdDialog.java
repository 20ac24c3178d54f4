/*
 * Builds a modal password dialog in one of two layouts chosen by bNew. Change mode asks for the
 * old, new and retyped password; new mode shows three explanatory labels and asks only for the new
 * and retyped password. A shared document listener enables OK only while every field that mode
 * needs is non-empty, and a key listener maps Enter, Escape and F1 onto the OK, Cancel and Help
 * handlers. A window listener focuses the first field on the first activation and treats the close
 * box as Cancel. OK goes through only when the new and retyped entries match; it then records
 * pressed-button value 1 and hides the dialog, while Cancel and closing record 2.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.das;

import com.novell.admin.bm.common.util.Constraints;
import com.novell.admin.bm.resources.RadSnap;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Modal dialog for changing a password, or for setting a new one.
 */
public class DasChgPwdDialog extends NDialog implements ActionListener{
   private JPanel m_compositePanel;
   protected JPasswordField m_oldPasswordEdit;
   protected JPasswordField m_newPasswordEdit;
   protected JPasswordField m_retypePasswordEdit;
   protected JButton m_okayButton;
   protected JButton m_cancelButton;
   protected JButton m_helpButton;
   private Shell m_shell;
   /**
    * Field that gets focus on first activation: the old-password field in change mode, the
    * new-password field in new mode.
    */
   protected Component m_focusComponent;
   /**
    * Set only when the parent is a DasMiscPanel; if the parent is neither panel type, both parent
    * fields stay null.
    */
   private DasMiscPanel m_miscParentPanel;
   private DasCreatorSnapinPanel m_creatorParentPanel;
   /**
    * True until SymWindowListener has moved focus once, so later activations, such as returning
    * from a message box, leave focus where it is.
    */
   private boolean m_init = true;
   private WindowAdapter m_windowListener;
   protected boolean m_done = false;
   /**
    * Chooses the layout, the initial focus and which fields SymDocument requires before OK is
    * enabled.
    */
   private boolean bNew;
   

   /**
    * Constructor for the DasChgPwdDialog object
    */
    public DasChgPwdDialog(String titleBar, Component parent, Shell shell, boolean bNew)
    {
      // The dialog is created modal, so whoever shows it is blocked until OK, Cancel or the close
      // box hides it.
      super (parent, titleBar, true);
      this.m_shell = shell;
      this.bNew = bNew;
      
      if (parent instanceof DasMiscPanel) {
      	m_miscParentPanel = (DasMiscPanel)parent;
         m_creatorParentPanel = null;
      }
      else if (parent instanceof DasCreatorSnapinPanel) {
      	m_miscParentPanel = null;
         m_creatorParentPanel = (DasCreatorSnapinPanel)parent;
      }

      m_compositePanel = NConeFactory.novellJPanel (new JPanel(new GridBagLayout()), "", "a panel");
      this.setLayout (new BorderLayout());

      JLabel oldLB = NConeFactory.novellJLabel (new JLabel(RadSnap.getString("CHG_PWD_OLD_PWD_LB")), RadSnap.getString("CHG_PWD_OLD_PWD_LB"), "a label");
      JLabel newLB = NConeFactory.novellJLabel (new JLabel(RadSnap.getString("CHG_PWD_NEW_PWD_LB")), RadSnap.getString("CHG_PWD_NEW_PWD_LB"), "a label");
      JLabel retypeLB = NConeFactory.novellJLabel (new JLabel(RadSnap.getString("CHG_PWD_RETYPE_PWD_LB")), RadSnap.getString("CHG_PWD_RETYPE_PWD_LB"), "a label");	
      JLabel setPwdLB1 = NConeFactory.novellJLabel (new JLabel(RadSnap.getString("CHG_PWD_SET_PWD_LB1")), RadSnap.getString("CHG_PWD_SET_PWD_LB1"), "a label");
      JLabel setPwdLB2 = NConeFactory.novellJLabel (new JLabel(RadSnap.getString("CHG_PWD_SET_PWD_LB2")), RadSnap.getString("CHG_PWD_SET_PWD_LB2"), "a label");
      JLabel setPwdLB3 = NConeFactory.novellJLabel (new JLabel(RadSnap.getString("CHG_PWD_SET_PWD_LB3")), RadSnap.getString("CHG_PWD_SET_PWD_LB3"), "a label");
	  	
      m_oldPasswordEdit = NConeFactory.novellJPasswordField(new JPasswordField(), RadSnap.getString("CHG_PWD_OLD_PWD_LB"), "a password field");
      m_oldPasswordEdit.setEchoChar('*');
      // Width is fixed at 180 and height comes from the field's own preferred height; the same
      // Dimension is given to all three fields so they line up.
      Dimension fieldSize = new Dimension(180, m_oldPasswordEdit.getPreferredSize().height);
      m_oldPasswordEdit.setPreferredSize(fieldSize);
      NConeFactory.makeRelation(oldLB,m_oldPasswordEdit);
      
      m_newPasswordEdit = NConeFactory.novellJPasswordField(new JPasswordField(), RadSnap.getString("CHG_PWD_NEW_PWD_LB"), "a password field");
      m_newPasswordEdit.setEchoChar('*');
      m_newPasswordEdit.setPreferredSize(fieldSize);
      NConeFactory.makeRelation(newLB,m_newPasswordEdit);
      
      m_retypePasswordEdit = NConeFactory.novellJPasswordField(new JPasswordField(), RadSnap.getString("CHG_PWD_RETYPE_PWD_LB"), "a password field");
      m_retypePasswordEdit.setEchoChar('*');
      m_retypePasswordEdit.setPreferredSize(fieldSize);
      NConeFactory.makeRelation(retypeLB,m_retypePasswordEdit);
      
      m_okayButton = NConeFactory.novellJButton(new JButton(RadSnap.getString("CHG_PWD_OK_BUTTON_LB")), RadSnap.getString("CHG_PWD_OK_BUTTON_LB"), "a Button");
      m_okayButton.setName("okay");
      m_okayButton.addActionListener(this);			 
      m_cancelButton = NConeFactory.novellJButton(new JButton(RadSnap.getString("CHG_PWD_CANCEL_BUTTON_LB")), RadSnap.getString("CHG_PWD_CANCEL_BUTTON_LB"), "a Button");
      m_cancelButton.setName("cancel");
      m_cancelButton.addActionListener(this);
      m_helpButton = NConeFactory.novellJButton(new JButton(RadSnap.getString("CHG_PWD_HELP_BUTTON_LB")), RadSnap.getString("CHG_PWD_HELP_BUTTON_LB"), "a Button");
      m_helpButton.setName("help");
      m_helpButton.addActionListener(this);
		
      // Records the same value Cancel records, so a dialog that is hidden any way other than a
      // successful OK reports as cancelled.
      setPressedButton (2);
		
      if (!bNew) {
         // Change mode lays out three rows, each holding a label, its password field and one of
         // the OK, Cancel and Help buttons.
         Constraints.constrain(m_compositePanel, oldLB,             0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.0, 0.0, 0, 0, 5, 5, 2, 5);
         Constraints.constrain(m_compositePanel, m_oldPasswordEdit, 1, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0.0, 0, 0, 5, 0, 2, 5);
         Constraints.constrain(m_compositePanel, m_okayButton,      2, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0.0, 0, 0, 5, 0, 2, 5);
	  	
         Constraints.constrain(m_compositePanel, newLB,             0, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.0, 0.0, 0, 0, 2, 5, 2, 5);
         Constraints.constrain(m_compositePanel, m_newPasswordEdit, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0.0, 0, 0, 2, 0, 2, 5);
         Constraints.constrain(m_compositePanel, m_cancelButton,    2, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0.0, 0, 0, 2, 0, 2, 5);
	  	
         Constraints.constrain(m_compositePanel, retypeLB,             0, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.0, 0.0, 0, 0, 2, 5, 5, 5);
         Constraints.constrain(m_compositePanel, m_retypePasswordEdit, 1, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0.0, 0, 0, 2, 0, 5, 5);
         Constraints.constrain(m_compositePanel, m_helpButton,         2, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0.0, 0, 0, 2, 0, 5, 5);
	  		
         m_focusComponent = m_oldPasswordEdit;
      } else {
        	
         //explanatory labels shown when a new password is set
         Constraints.constrain(m_compositePanel, setPwdLB1, 0, 0, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.0, 0.0, 0, 0, 0, 5, 2, 5);
         Constraints.constrain(m_compositePanel, setPwdLB2, 0, 1, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.0, 0.0, 0, 0, 0, 5, 2, 5);
         Constraints.constrain(m_compositePanel, setPwdLB3, 0, 2, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.0, 0.0, 0, 0, 0, 5, 2, 5);
			
         Constraints.constrain(m_compositePanel, newLB,             0, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.0, 0.0, 0, 0, 5, 5, 2, 5);
         Constraints.constrain(m_compositePanel, m_newPasswordEdit, 1, 3, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0.0, 0, 0, 5, 0, 2, 5);
         Constraints.constrain(m_compositePanel, retypeLB,             0, 4, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.0, 0.0, 0, 0, 2, 5, 5, 5);
         Constraints.constrain(m_compositePanel, m_retypePasswordEdit, 1, 4, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0.0, 0, 0, 2, 0, 5, 5);

         JPanel buttonPanel = NConeFactory.novellJPanel (new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 2)), "", "a panel");
         buttonPanel.add(m_okayButton);
         buttonPanel.add(m_cancelButton);
         buttonPanel.add(m_helpButton);
         Constraints.constrain(m_compositePanel, buttonPanel, 0, 5, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0.0, 0, 0, 2, 5, 2, 3);

         m_focusComponent = m_newPasswordEdit; 
      }	  	

	  	this.add (m_compositePanel);
		
		// Runs after every field and button exists, because the listeners are attached to each of
		// them.
		addAllListeners();
		
		// OK starts disabled; only SymDocument enables it, once the required fields hold text.
		m_okayButton.setEnabled(false);
		// Sizes the dialog to the laid-out panel before it is locked against resizing.
		pack();	
        setResizable(false);
	  
    }	//end of ctor

    /**
     * Routes clicks to the OK, Cancel and Help handlers; any action whose command is "HELP" is
     * also treated as Help.
     */
    public void actionPerformed(ActionEvent e)
    {
      Object objectSource = e.getSource();
		
      if (objectSource == m_okayButton)
      {
         // The listener is detached while the handler runs so another action on the same button,
         // for example while the mismatch message box is open, does not re-enter okButtonPressed;
         // it is reattached afterwards.
         m_okayButton.removeActionListener(this);
         okButtonPressed();
         m_okayButton.addActionListener(this);
      }
      else if (objectSource == m_cancelButton)
      {
         m_cancelButton.removeActionListener(this);
         cancelButtonPressed();
         m_cancelButton.addActionListener(this);
      }
      else if ((objectSource == m_helpButton)||(e.getActionCommand().equals("HELP")))
      {
         m_helpButton.removeActionListener(this);
         helpButtonPressed();
         m_helpButton.addActionListener(this);
      }
   }
	
    /**
     * Attaches the window, document and key listeners; the constructor calls it once, after all
     * components are built.
     */
    private void addAllListeners()
    {
      	m_windowListener = new SymWindowListener(this);
        addWindowListener (m_windowListener);
        
         
         // One SymDocument instance serves all three fields and tells them apart by comparing the
         // event's document.
         SymDocument m_documentListener = new SymDocument(); 
         // The old-password field gets the listener even in new mode, but SymDocument ignores its
         // document there.
         m_oldPasswordEdit.getDocument().addDocumentListener(m_documentListener);
         m_newPasswordEdit.getDocument().addDocumentListener(m_documentListener);
         m_retypePasswordEdit.getDocument().addDocumentListener(m_documentListener);
        
         
        
         // The key listener goes on the buttons as well, so Escape cancels even when a button has
         // focus.
         SymKey m_keyListener = new SymKey(this);
         m_oldPasswordEdit.addKeyListener(m_keyListener);
        m_newPasswordEdit.addKeyListener(m_keyListener);
        m_retypePasswordEdit.addKeyListener(m_keyListener);
        m_okayButton.addKeyListener(m_keyListener);
        m_cancelButton.addKeyListener(m_keyListener);
        m_helpButton.addKeyListener(m_keyListener);
    }
   
	/**
	* Marks the dialog as cancelled and hides it.
	*/
	protected void cancelButtonPressed()
	{
		setPressedButton (2);
		setVisible (false);
	}
	
	
	/**
	* close this dialog.
	*/
	 protected void closeDialog()
	{
        // Listeners are removed before super.closeDialog so no handler in this class runs on a
        // closing dialog.
        removeWindowListener(m_windowListener);

		m_okayButton.removeActionListener(this);
		m_cancelButton.removeActionListener(this);
		m_helpButton.removeActionListener(this);

		super.closeDialog();
	}
	

	/**
	* Handles the Help button.
	*/
	protected void helpButtonPressed()
	{
        // The value 32 is recorded and then replaced by 2 straight away, so after Help the dialog
        // reports the same value as after Cancel.
        setPressedButton(32);
        setPressedButton(2);
	}
	
	/**
	* Checks that the new password was retyped identically, then marks the
	* dialog as accepted and hides it.
	*/
	protected void okButtonPressed()
	{
        // Both strings start empty so that a null getPassword result compares as an empty entry.
        String strNew = "", strRetype = "";
        char[] chars = m_newPasswordEdit.getPassword();
        if (chars != null)
            strNew = new String(chars);
        
        chars = m_retypePasswordEdit.getPassword();
        if (chars != null)
            strRetype = new String(chars);
        
        // Only the new and retyped entries are compared; the old password is not checked here. For
        // example, "abc" against "abd" shows the mismatch message and returns, leaving the dialog
        // open and the recorded value at 2.
        if (!strNew.equals(strRetype))
        {
            outputMsg(RadSnap.getString("CHG_PWD_PWD_ERR_TITLE"), 
            	RadSnap.getString("CHG_PWD_PWD_MISMATCH_ERR"), 3);
            return;
        }

		//close this dialog
		setPressedButton(1);
		// Hiding a modal dialog returns control to the code that showed it, which then sees the
		// recorded value 1.
		setVisible (false);
	}
	
	
	/**
	* Shows a message box over this dialog.
	*/
	public void outputMsg (String MsgTitle, String Msg, int MsgType)
	{
		// The message box is owned by this dialog, so it appears over it.
		NMsgBox mb = new NMsgBox (this, MsgTitle, Msg, MsgType);
		mb.setVisible (true);
	}
	
	/**
	 * Recomputes whether OK is enabled after every text insertion or removal in a watched field,
	 * by reading all the fields that the current mode requires.
	 */
	class SymDocument implements DocumentListener {
        /**
         * Left empty: attribute changes do not change the text, so they cannot change whether OK
         * should be enabled.
         */
        public void changedUpdate(DocumentEvent e) {
        }
    
        public void insertUpdate(DocumentEvent e) {
			// New mode needs only the new and retype fields. For example, new="a" and retype=""
			// keeps OK disabled; typing "b" into retype enables it.
			if (bNew) {			    
    			if (e.getDocument() == m_newPasswordEdit.getDocument() || 
    				e.getDocument() == m_retypePasswordEdit.getDocument()) {
    			    char[] chars = m_newPasswordEdit.getPassword();
    			    String strNew = new String(chars);
    			    chars = m_retypePasswordEdit.getPassword();
    			    String strRetype = new String(chars);
    				if (strNew.length() > 0 && strRetype.length() > 0) {
    					m_okayButton.setEnabled(true);
    				} else {
    					m_okayButton.setEnabled(false);
    				}
    			}				
			} else {
				// Change mode needs all three fields non-empty; clearing any one of them disables
				// OK again.
				if (e.getDocument() == m_oldPasswordEdit.getDocument() ||
					e.getDocument() == m_newPasswordEdit.getDocument() || 
					e.getDocument() == m_retypePasswordEdit.getDocument()) {
				                    
                    char[] chars = m_oldPasswordEdit.getPassword();
                    String strOld = new String(chars);
                    chars = m_newPasswordEdit.getPassword();
                    String strNew = new String(chars);
                    chars = m_retypePasswordEdit.getPassword();
                    String strRetype = new String(chars);				
					if (strOld.length() > 0 && strNew.length() > 0 && strRetype.length() > 0) {
						m_okayButton.setEnabled(true);
					} else {
						m_okayButton.setEnabled(false);
					}
			
				}
			}
 
        }
    
        /**
         * Mirrors insertUpdate, because deleting text can empty a field and must be able to
         * disable OK.
         */
        public void removeUpdate(DocumentEvent e) {
			if (bNew) {			    
    			if (e.getDocument() == m_newPasswordEdit.getDocument() || 
    				e.getDocument() == m_retypePasswordEdit.getDocument()) {
    			    char[] chars = m_newPasswordEdit.getPassword();
    			    String strNew = new String(chars);
    			    chars = m_retypePasswordEdit.getPassword();
    			    String strRetype = new String(chars);
    				if (strNew.length() > 0 && strRetype.length() > 0) {
    					m_okayButton.setEnabled(true);
    				} else {
    					m_okayButton.setEnabled(false);
    				}
    			}				
			} else {
				if (e.getDocument() == m_oldPasswordEdit.getDocument() ||
					e.getDocument() == m_newPasswordEdit.getDocument() || 
					e.getDocument() == m_retypePasswordEdit.getDocument()) {
    			    char[] chars = m_oldPasswordEdit.getPassword();
    			    String strOld = new String(chars);
    			    chars = m_newPasswordEdit.getPassword();
    			    String strNew = new String(chars);
    			    chars = m_retypePasswordEdit.getPassword();
    			    String strRetype = new String(chars);				
					if (strOld.length() > 0 && strNew.length() > 0 && strRetype.length() > 0) {
						m_okayButton.setEnabled(true);
					} else {
						m_okayButton.setEnabled(false);
					}
			
				}
			}
       }
    
     }
    
    
	   /**
	    * Gives the dialog keyboard shortcuts by calling the same handlers the buttons use, and
	    * consumes each key it handles.
	    */
	   static class SymKey extends KeyAdapter {
	        private final DasChgPwdDialog dialog;
	     
	       SymKey(DasChgPwdDialog dialog)
	       {
	           this.dialog = dialog;
	       }
	       
	       public void keyPressed(KeyEvent e) {
	            Object obj = e.getSource();
	            if (obj == dialog.m_oldPasswordEdit || 
	                    obj == dialog.m_newPasswordEdit ||
	                    obj == dialog.m_retypePasswordEdit) {
	               // Enter is acted on only while OK is enabled, so the keyboard cannot get past
	               // the non-empty rule kept by SymDocument.
	               if ( (e.getKeyCode() == KeyEvent.VK_ENTER) ) {
	                   if (dialog.m_okayButton.isEnabled()) {
	                    dialog.okButtonPressed();
	                    e.consume();
	                   }
	               }
	               else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) { 
	                   dialog.cancelButtonPressed();
	                   e.consume();
	                }
	               else if (e.getKeyCode() == KeyEvent.VK_F1) {  		
	                   dialog.helpButtonPressed();
	                   e.consume();
	                }
	            } else if (obj == dialog.m_okayButton ||
	                    	obj == dialog.m_cancelButton ||
	                    	obj == dialog.m_helpButton) {
	                // On a button only Escape is handled here; Enter and F1 there are left to
	                // normal Swing processing.
	                if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
	                    dialog.cancelButtonPressed();
	                    e.consume();
	                }
	            }
	       }
	       
	    }
	   /**
	    * Handles focus on first show and turns the window's close box into Cancel.
	    */
	   static class SymWindowListener extends WindowAdapter
	   {
	   		private final DasChgPwdDialog dialog;
	   		SymWindowListener(DasChgPwdDialog dialog)
	   		{
	   			this.dialog = dialog;
	   		}
	   		
	   		public void windowActivated (WindowEvent evt) {
	            System.out.println("window activated");

				// Focus can only be requested after the window is shown, so it is done on
				// activation, and only on the first activation.
				if (dialog.m_init)
		        {
		        	dialog.m_focusComponent.requestFocus();	        	
		        	dialog.m_init = false;
		        }
			}

	    	public void windowClosing(WindowEvent evt) {
		 		// Closing through the window frame goes through cancelButtonPressed, so it records
		 		// value 2 and hides the dialog just as Cancel does.
		 		dialog.cancelButtonPressed();
	    	}
	   }		
}
