/*
 * Shows a modal dialog that locks or unlocks one handheld, optionally with a message of at most
 * 126 characters laid out as 5 lines of 22 characters. The radio buttons turn the message area on
 * or off through updateControls. OK and Cancel record which button was pressed and dispose the
 * dialog. When the blocking show returns with OK, executeLockoutCommand takes the host info of the
 * handheld's last service object and starts a ScanRequestWorker with the device GUID, the lock
 * flag and the message. LineLimitedDocument enforces the size limits by rejecting any insert or
 * removal whose resulting text would not fit.
 */
package com.novell.application.zfh.admin.snapins.handheld;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zfh.admin.snapins.service.ScanRequestWorker;
import com.novell.application.zfh.ui.UIRes;
import com.novell.application.zfh.util.Handheld;
import com.novell.application.zfh.util.HostInfo;
import com.novell.application.zfh.util.ServiceObject;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

final class LockoutInfoDlg extends NDialog implements KeyListener, ActionListener {
	
	/**
	 * Size of the message area. The same values go to LineLimitedDocument as its line count and
	 * characters per line, so the visible grid and the accepted text match.
	 */
	private static final int DESCRIPTION_ROWS		= 5;
	private static final int DESCRIPTION_COLS		= 22;
	
	public static class MyTextArea extends NTextArea {
		
		/**
		 * Set after the first paint so that the font is replaced only once.
		 */
		private boolean paintCalled;
		
		public MyTextArea(int rows, int columns) {			
			super(rows, columns);
			paintCalled = false;
		}
		
		/**
		 * Switches to a 12-point monospaced font after the first paint so every character has the
		 * same width, and 22 characters always fill the same visible width. setFont runs after
		 * super.paint, so the very first frame is drawn in the previous font.
		 */
		public void paint(Graphics g) {
			super.paint(g);
						
			if (paintCalled == false) {
				Font font = new Font("Monospaced", Font.PLAIN, 12); 
                setFont(font);
                paintCalled = true;
			}
		}
	}
	
	/**
	 * Rejects edits that break the limits rather than trimming them. An insert or removal is
	 * applied only if the whole resulting text passes validateDocument.
	 */
	public static class LineLimitedDocument extends PlainDocument {
		
		int m_maxCharacters;
		int m_maxCharactersPerLine;
		int m_maxLines;
		
		public LineLimitedDocument(int maxCharacters, int maxCharactersPerLine, int maxLines) {
			m_maxCharacters = maxCharacters;
			// The per-line limit is clamped to the total limit, so 30 per line with 20 in total
			// gives 20.
			if(maxCharactersPerLine > m_maxCharacters)
			{
				m_maxCharactersPerLine = m_maxCharacters;
			}
			else
			{
				m_maxCharactersPerLine = maxCharactersPerLine;
			}
			m_maxLines = maxLines;
		}
		
		
	     public void remove(int offset, int length) throws BadLocationException {
	    	 
	    	// Builds the text as it would read after the removal: everything before offset plus
	    	// everything after offset + length. If that text fails validation, the removal is
	    	// silently dropped.
	    	StringBuffer strbuf = new StringBuffer();
	    	strbuf.append(getText(0, offset));
	    	strbuf.append(getText(offset + length, getLength() - offset - length));

	    	if(validateDocument(strbuf.toString()))
	    		super.remove(offset, length);
	    
	     }

	     public void insertString(int offset, String str, AttributeSet a) throws BadLocationException {
	    	 // The total-length check comes first. With 120 characters present, a 10-character
	    	 // paste (130 > 126) is dropped whole, not cut to fit.
	    	 if(getLength() + str.length() <=  m_maxCharacters)
	    	 {
	    		 // Splices str into the current text at offset so the result can be validated
	    		 // before it is committed.
	    		 StringBuffer strbuf = new StringBuffer();
	    		 strbuf.append(getText(0, offset));
	    		 strbuf.append(str);
	    		 strbuf.append(getText(offset , getLength() - offset));
		    	 
		    	 if(validateDocument(strbuf.toString()))
		    		 super.insertString(offset, str, a);
	    	 }
	    		 
	     } 
	     
	     
	     /**
	      * Checks that the text, wrapped at spaces, fits into the allowed
	      * number of lines and characters per line.
	      */
	     private boolean validateDocument(String str)
	     {	    	 
	    	 boolean returnVal = false;
	    	 
	    	 boolean errorFound = false;
	    	
	    	 // Text starts on line one, so empty text passes with lineCount 1.
	    	 int lineCount = 1;
	    	 int offsetNextLine = 0;
	    		 
	    	 // Each pass consumes one wrapped line. The loop ends when the rest fits on one line,
	    	 // a run with no usable space is too long, or the count passes m_maxLines.
	    	 while(true) {
	    	 
	    		// continue with the text left after the lines already counted
	    		str = str.substring(offsetNextLine, str.length());
	    		 
	    		int len = str.length();
	    		 
	    		int newLineIndex = str.indexOf('\n');
	    		 // A newline within the per-line limit ends the line there. Otherwise the line
	    		 // must be wrapped at a space.
	    		 if(newLineIndex == -1 || newLineIndex > m_maxCharactersPerLine )
	    		 {
	    			 // This is the last line: it has no newline and is short enough, so the text
	    			 // fits.
	    			 if(newLineIndex == -1 && len <= m_maxCharactersPerLine )
	    				 break;
	    			 String strSubString = new String(str);
	    			 int lineBreakPoint = strSubString.lastIndexOf(' ');
	    			 // Cuts the text back to its last space until that space lies within the
	    			 // limit. With 22 per line, "hello world this is a test of wrapping" has
	    			 // spaces at 29, 26 and 21, so the break lands at 21. The next line starts at
	    			 // 22 with "test of wrapping", which fits, giving 2 lines.
	    			 while(lineBreakPoint != -1 && lineBreakPoint > m_maxCharactersPerLine)
	    			 {
	    				 strSubString = strSubString.substring(0, lineBreakPoint);
	    				 len = strSubString.length();
	    				 lineBreakPoint = strSubString.lastIndexOf(' ');
	    			 }
	    			 
	    			 // No space lies within the limit, so a run longer than the line is an error.
	    			 if(lineBreakPoint == -1)
	    			 {
	    				 if(len > m_maxCharactersPerLine )
	    				 {
	    					 errorFound = true;
	    				 }
	    				 else
	    				 {
	    					 offsetNextLine += len;
	    					 lineCount ++;
	    				 }
	    					 
	    			 }
	    			 else if(lineBreakPoint > m_maxCharactersPerLine )
	    			 {
	    				 errorFound = true;
	    			 }
	    			 else
	    			 {
	    				 // Skips the space so it is not carried onto the next line.
	    				 offsetNextLine = lineBreakPoint + 1;
		    			 lineCount ++;
	    			 }
	    		 }
	    		 else
	    		 {
	    			 lineCount ++;
	    			 offsetNextLine = newLineIndex + 1;
	    		 }
	    			 
	    		
	    		 // With 5 lines allowed, a fifth line is fine, but starting a sixth stops the scan
	    		 // and fails validation.
	    		 if(errorFound || (lineCount > m_maxLines))
	    			 break;
		     }
	    	 
	    	 if(errorFound == false && lineCount <= m_maxLines)
	    		 returnVal = true;
	    	 
	    	 return returnVal;
	     }
	     
	}

	private JFrame 		m_parentFrame;
	
	private Handheld 	m_handheld;
	/**
	 * These controls belong to the caller and are handed on to the ScanRequestWorker. This dialog
	 * never changes them itself.
	 */
	private JTextField  m_statusField;
	private JButton 	m_scanButton;
	
	private JButton 	m_okButton;
	private JButton 	m_cancelButton;
	
	private ButtonGroup m_radioButtonGroup;
	private JRadioButton m_radioUnlock;
	private JRadioButton m_radioLock;
	private JPanel 		m_lockTextPanel;
	private JLabel 		m_lockTextLabel;
	private MyTextArea		m_lockTextField;
	
	/**
	 * Total characters the lock message may hold. It is checked before any line wrapping.
	 */
	private final static int MAX_CHARACTERS = 126;
	
	private JTextField m_lockStateField;
			
	
	/**
	 * Builds the whole layout at construction. The dialog is modal, so show blocks until OK or
	 * Cancel disposes it.
	 */
	public LockoutInfoDlg(JFrame parentFrame, Handheld handheld, String title, JTextField statusField, JButton scanButton, JTextField locktateField) {
		super(parentFrame, title, true);
		m_parentFrame = parentFrame;
		m_handheld = handheld;
		m_statusField = statusField;
		m_scanButton = scanButton;
		m_lockStateField = locktateField;
		layoutControls();
	}
	
	private void layoutControls() {
		

		getContentPane().setLayout(new BorderLayout(5, 10));

		JPanel lockPanel, leftPanel, rightPanel;

		m_radioUnlock = new JRadioButton();
		Loc.setText(m_radioUnlock, handheld.getString("RADIO_UNLOCK_LABEL"));

		NVerticalFlowLayout lock1Layout = new NVerticalFlowLayout(true, 0);

		lockPanel = new JPanel(lock1Layout);
		lockPanel.add(m_radioUnlock, "Left");

		m_radioLock = new JRadioButton();
		Loc.setText(m_radioLock, handheld.getString("RADIO_LOCK_LABEL"));

		NVerticalFlowLayout lock2Layout = new NVerticalFlowLayout(true, 0);

		leftPanel = new JPanel(lock2Layout);
		leftPanel.add(m_radioLock, "Left");

		m_lockTextLabel = new JLabel(handheld.getString("LOCK_TEXT_LABEL"));

		// The document gets the same rows and columns as the text area and is attached after word
		// wrap is turned on.
		LineLimitedDocument doc = new LineLimitedDocument(MAX_CHARACTERS, DESCRIPTION_COLS, DESCRIPTION_ROWS);	
		m_lockTextField = new MyTextArea(DESCRIPTION_ROWS, DESCRIPTION_COLS);
		m_lockTextField.setWrapStyleWord(true);
		m_lockTextField.setDocument(doc);
		
		Box textfieldBox = Box.createHorizontalBox();
		textfieldBox.add(Box.createHorizontalStrut(25));
		textfieldBox.add(m_lockTextField);
		
		doc.addDocumentListener(m_lockTextField);

		NVerticalFlowLayout layout = new NVerticalFlowLayout(false, 5);


		m_lockTextPanel = new JPanel(layout);
		m_lockTextPanel.add(m_lockTextLabel);

		
		m_lockTextPanel.add(textfieldBox, "Left");

		Box textfieldBox1 = Box.createHorizontalBox();
		textfieldBox1.add(Box.createHorizontalStrut(15));
		textfieldBox1.add(m_lockTextPanel);
		
		leftPanel.add(textfieldBox1, "Left");

		JPanel mainPanel = new JPanel(new NVerticalFlowLayout(true, 5));

		mainPanel.add(lockPanel, "Left");
		mainPanel.add(leftPanel, "Left");

		JPanel bodyPanel = new JPanel(new NVerticalFlowLayout(true, 10));

		bodyPanel.add(mainPanel, "Left");

		m_okButton = new JButton();

		Loc.setText(m_okButton, UIRes.getString("okKey"));
		
		m_cancelButton = new JButton();

		Loc.setText(m_cancelButton, UIRes.getString("cancelKey"));

		JPanel buttonPanel = new JPanel(new NVerticalFlowLayout(true, 5));

		buttonPanel.add(m_okButton);
		buttonPanel.add(m_cancelButton);

		JPanel localPanel = new JPanel(new BorderLayout());
		localPanel.add(buttonPanel, BorderLayout.NORTH);

		getContentPane().add(bodyPanel, BorderLayout.WEST);
		getContentPane().add(localPanel, BorderLayout.EAST);

		// Window.pack sizes the dialog from the overridden getPreferredSize, so it always packs to
		// 400 x 225.
		pack();

		m_radioButtonGroup = new ButtonGroup();
		m_radioButtonGroup.add(m_radioUnlock);
		m_radioButtonGroup.add(m_radioLock);
		
		m_okButton.addActionListener(this);
		m_cancelButton.addActionListener(this);
		
		m_lockTextField.addKeyListener(this);
		
		m_radioUnlock.addActionListener(this);
		m_radioLock.addActionListener(this);
		
		// Unlock is the initial choice, so updateControls starts with the message area disabled
		// and read-only.
		m_radioButtonGroup.setSelected(m_radioUnlock.getModel(), true);
		
		updateControls();
		
		// Enter then triggers OK from controls that don't consume it, such as the radio buttons.
		getRootPane().setDefaultButton(m_okButton);

	}
	
    /**
     * Because the dialog is modal, super.show returns only after dispose. Button 1, set by
     * applyDialog, then sends the lock command, while Cancel (2) sends nothing.
     */
    public void show() {
        super.show();
        
        if (getPressedButton() == 1) {
          executeLockoutCommand();
        }
    }
    
    /**
     * Fixed size, also used by pack.
     */
    public Dimension getPreferredSize() {
        return new Dimension(400, 225);
    }
    
    public Dimension getMinimumSize() {
        return new Dimension(400, 225);
    }
    
    /**
     * Radio clicks only refresh the enabled state. Other sources go to NDialog.
     */
    public void actionPerformed(ActionEvent evt) {
    	
        Object source = evt.getSource();

        if (source == m_okButton) {
             applyDialog();
        } else if (source == m_cancelButton) {
            cancelDialog();
        }
        else if((source == m_radioUnlock)||(source == m_radioLock))
        	updateControls();
        else
        	super.actionPerformed(evt);
    }
    

    public void keyReleased(KeyEvent evt) {
		
		int keyCode = evt.getKeyCode();
		
		// Enter in the message area is left to the text so it can start a new line. Only other
		// sources apply the dialog.
		if (evt.getSource() != m_lockTextField) {
			if (keyCode == '\n')
				applyDialog();
		}
    }
    
	public void keyPressed(KeyEvent e) {
		
	}

	public void keyTyped(KeyEvent evt) {
		
	}
    
    /**
     * show reads the pressed-button code after the modal loop ends.
     */
    private void applyDialog() {		
		setPressedButton(1);
		dispose();
	}
    
    private void cancelDialog() {
		setPressedButton(2);
		dispose();
	}
    
    private void updateControls() {
    	
    	// Stays true if neither radio is selected.
    	boolean enableLockTextControls = true; 
		if (m_radioUnlock.isSelected()) {
			enableLockTextControls = false;
		} else if (m_radioLock.isSelected()) {
			enableLockTextControls = true;
		}
		
		m_lockTextLabel.setEnabled(enableLockTextControls);
		m_lockTextPanel.setEnabled(enableLockTextControls);
		m_lockTextField.setEnabled(enableLockTextControls);
		// Disables the field and makes it read-only, so the message cannot change while unlock is
		// chosen.
		m_lockTextField.setEditable(enableLockTextControls);
		
    }
    
    private void executeLockoutCommand() {
		boolean lock = false;
		
		// Stays null for unlock. Only the lock choice sends the message text.
		String userInfoString = null;
		String reason = null;

		if (m_radioUnlock.isSelected()) {
			lock = false;
		} else if (m_radioLock.isSelected()) {
			userInfoString = m_lockTextField.getText();
			lock = true;
		}

		try {
			HostInfo hostInfo = null;
            // Only the host of the last service object is used. With no services, or no host info,
            // nothing is sent and no message is shown.
            ServiceObject serviceObjs[] = m_handheld.getServices();            
            if ((serviceObjs != null) && (serviceObjs.length > 0))
            	hostInfo = serviceObjs[serviceObjs.length-1].getServerHostInfo();            

			if (hostInfo != null) {

				// The worker receives the caller's status field, scan button and lock state field
				// along with the device GUID, the lock flag and the message.
				ScanRequestWorker worker = new ScanRequestWorker(hostInfo, m_statusField, m_scanButton);	
				worker.initializeDeviceLock(m_handheld.getDeviceGUID(), lock, userInfoString, m_lockStateField);				
				worker.start();

			}

		} catch (SPIException spix) {

			// Failures go to the stack trace and are shown to the user.
			spix.printStackTrace();
			JOptionPane.showMessageDialog(m_parentFrame, spix.getMessage(), getTitle(), JOptionPane.ERROR_MESSAGE);
		}
	}

}
