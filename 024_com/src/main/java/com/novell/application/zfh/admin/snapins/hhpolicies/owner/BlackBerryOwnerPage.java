/*
 * Edits the BlackBerry owner policy. Two check boxes decide whether the owner name and the owner
 * information are enforced, and each one gates a length-limited text field. doControlLayout builds
 * the controls. populateControls loads them from a BlackBerryOwnerData object that is also the
 * page's m_policyData. updateControls enables a field only when its box is ticked and the user has
 * write rights. saveControls writes the values back only with write rights. Check box clicks and
 * typed characters mark the page modified. setActive adds the listeners and shutdownSnapin removes
 * them; both check for null first, because the controls may never have been created.
 */
package com.novell.application.zfh.admin.snapins.hhpolicies.owner;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPage;
import com.novell.application.zfh.ui.GroupBoxPanel;
import com.novell.application.zfh.util.BlackBerryOwnerData;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public final class BlackBerryOwnerPage extends AbstractPolicyPage implements KeyListener {

    //-----------------------------------------------------------------------------
    // Constants.
    private static final int DESCRIPTION_ROWS      = 5;
    private static final int DESCRIPTION_COLS      = 27;
    private static final int MINUTES_PER_HOUR      = 60;
    private static final int EXTERNAL_PAD_LEFT     = 20;
    private static final int EXTERNAL_PAD_TOP      = 5;
    /**
     * Upper limit on characters LimitedDocument accepts for the owner name. The field itself is
     * created one column wider, at 39 columns.
     */
    private static final int MAX_OWNER_NAME_FIELD_SIZE = 38;
    /**
     * Upper limit for the owner information text. LimitedDocument enforces it while typing, and
     * validateControls checks it again before the page is accepted.
     */
    private static final int MAX_OWNER_INFO_FIELD_SIZE = 124;
    //-----------------------------------------------------------------------------
    // Attributes;
    private BlackBerryOwnerData m_ownerData          = new BlackBerryOwnerData(nsObj);
    private GroupBoxPanel  m_ownerPanel          = null;
    private GroupBoxPanel  m_ownerNamePanel      = null;
    private JCheckBox      m_specifyOwnerNameCheck     = null;
    /**
     * Text field used for the owner name. It keeps a reference to its owning page, and its paint
     * override fixes the font.
     */
    public static class MyTextField extends NTextField {
    	private final BlackBerryOwnerPage page;
        public MyTextField(BlackBerryOwnerPage page, int columns) 
        {
        	super(columns);
        	this.page=page;
        	paintCalled = false;
        }
       /**
        * Once true, this flag stops later paints from calling setFont again. setFont itself asks
        * Swing to revalidate and repaint, so calling it on every paint would keep scheduling new
        * paints.
        */
       private boolean paintCalled;
       // switches to a monospaced font on the first paint
       public void paint(Graphics graphics)
       {
   		if (!paintCalled )
		{
			// The font is changed before super.paint, so the very first paint already draws in the
			// 12-point monospaced font.
			this.setFont(new Font("Monospaced", Font.PLAIN, 12));
			paintCalled = true;
		}
		super.paint(graphics);

       }
    }
    private MyTextField  m_ownerNameField    = null;
    
    private GroupBoxPanel  m_ownerInfoPanel      = null;
    private JCheckBox      m_specifyOwnerInfoCheck     = null;
  
    /**
     * Multi-line text area for the owner information. It is also registered as a listener on its
     * own LimitedDocument in doControlLayout.
     */
    public static class MyTextArea extends NTextArea {
        private final BlackBerryOwnerPage page;
        public MyTextArea(BlackBerryOwnerPage page, int rows, int cols) 
        {
        	super(rows,cols);
        	this.page = page;
        	paintCalled = false;
        }
        private boolean paintCalled;
        public void paint (Graphics graphics)
        {
    
     		// Unlike MyTextField, this paints first and changes the font afterwards. The first
     		// frame therefore uses the inherited font, and the repaint that setFont requests shows
     		// the monospaced one.
     		super.paint(graphics);
    		if (!paintCalled)
    		{
    			this.setFont(new Font("Monospaced", Font.PLAIN, 12));
    			paintCalled = true;
    		}

        }
    }

    private MyTextArea   m_ownerInfoField       = null;
    
    
    //-----------------------------------------------------------------------------
    // Constructor and inherited method implementations.
    public BlackBerryOwnerPage(InitSnapinInfo info, AdminPageSnapin caller, NSObject container) {
        super(info,caller,container,16384L);
        // m_policyData and m_ownerData now refer to the same object, so anything the base class
        // does through m_policyData acts on the data this page reads and writes.
        m_policyData = m_ownerData;
    }
    
    public void setActive(boolean activate) {
        super.setActive(activate);
        // Runs on every showing of the page. Without read rights doControlLayout never ran, so
        // the fields are still null.
        if (m_ownerInfoField == null) {
            return;
        }
        // Focus moves to the owner info area on both activation and deactivation, because this
        // runs before the activate test.
        m_ownerInfoField.requestFocus();
        if (activate) {
            // Action listeners are attached each time the page is activated. m_activated tells
            // shutdownSnapin that there is something to detach.
            m_specifyOwnerNameCheck.addActionListener(this);
            m_specifyOwnerInfoCheck.addActionListener(this);

            m_ownerInfoField.addKeyListener(this);
            m_activated = true;
        }
    }

    public void shutdownSnapin() {
        // Listeners are detached only when they could have been attached: the page was activated
        // and the controls exist. super.shutdownSnapin runs in every case, after the detaching.
        if (m_activated && m_ownerInfoField != null) {
            m_specifyOwnerNameCheck.removeActionListener(this);
            m_specifyOwnerInfoCheck.removeActionListener(this);

            m_ownerInfoField.removeKeyListener(this);
        }
        super.shutdownSnapin();
    }

    //-----------------------------------------------------------------------------
    // Protected implementations.
    protected void doControlLayout() {
        JPanel page = new JPanel(new NVerticalFlowLayout(true,5));
        setLayout(new BorderLayout(5,5));

        final String resGroupLabel = owner.getString("OWNER_INFO_TITLE");
        m_ownerPanel = new GroupBoxPanel(resGroupLabel);
        // owner name enforcement specification
        m_specifyOwnerNameCheck = new JCheckBox();
        Loc.setText( m_specifyOwnerNameCheck,
                        owner.getString("ENFORCE_OWNER_NAME_LABEL"));
        final String resNameEntryLabel = owner.getString("OWNER_NAME_TITLE");
        m_ownerNamePanel = new GroupBoxPanel(resNameEntryLabel);
        NVerticalFlowLayout ownerNameLayout = new NVerticalFlowLayout(false,5);
        ownerNameLayout.setExternalPadLeft(EXTERNAL_PAD_LEFT);
        ownerNameLayout.setExternalPadTop(EXTERNAL_PAD_TOP);
        m_ownerNamePanel.setLayout(ownerNameLayout);
        // The field gets MAX_OWNER_NAME_FIELD_SIZE+1 columns, which is 39, for a 38-character
        // limit.
        m_ownerNameField = new MyTextField(this,MAX_OWNER_NAME_FIELD_SIZE+1);
        // Replacing the field's default document means the 38-character cap applies to typed text,
        // pasted text and the setText call in populateControls.
        LimitedDocument doc = new LimitedDocument(this,MAX_OWNER_NAME_FIELD_SIZE);
        m_ownerNameField.setDocument(doc);
        m_ownerNamePanel.add(m_specifyOwnerNameCheck,"Left");
        Box nameBox = Box.createHorizontalBox();
        // The 25-pixel strut indents the name field under its check box; the info area below uses
        // the same indent.
        nameBox.add(Box.createHorizontalStrut(25));
        nameBox.add(m_ownerNameField);
        m_ownerNamePanel.add(nameBox,"Left");

    
        // owner information enforcement specification
        m_specifyOwnerInfoCheck = new JCheckBox();
        Loc.setText( m_specifyOwnerInfoCheck,
                        owner.getString("ENFORCE_OWNER_INFO_LABEL"));
        final String resInfoEntryLabel = owner.getString("OWNER_INFO_TITLE");
        m_ownerInfoPanel = new GroupBoxPanel(resInfoEntryLabel);
        NVerticalFlowLayout ownerInfoLayout = new NVerticalFlowLayout(false,5);
        ownerInfoLayout.setExternalPadLeft(EXTERNAL_PAD_LEFT);
        ownerInfoLayout.setExternalPadTop(EXTERNAL_PAD_TOP);
        m_ownerInfoPanel.setLayout(ownerInfoLayout);
        m_ownerInfoField = new MyTextArea(this,DESCRIPTION_ROWS,DESCRIPTION_COLS);
        // The doc variable is reused for a second, separate document capped at 124 characters for
        // the info area.
        doc = new LimitedDocument(this,MAX_OWNER_INFO_FIELD_SIZE);
        m_ownerInfoField.setDocument(doc);
        doc.addDocumentListener(m_ownerInfoField);
        m_ownerInfoField.setWrapStyleWord(true);
        m_ownerInfoPanel.add(m_specifyOwnerInfoCheck,"Left");
        Box infoBox = Box.createHorizontalBox();
        infoBox.add(Box.createHorizontalStrut(25));
        infoBox.add(new JScrollPane(m_ownerInfoField));
        m_ownerInfoPanel.add(infoBox,"Left");

        // package up everything into the GroupBoxPanel
        m_ownerPanel.add(m_ownerNamePanel,"Left");
        m_ownerPanel.add(m_ownerInfoPanel,"Left");

        page.add(m_ownerPanel,"Left");
        add(page,BorderLayout.NORTH);

  
        // The name check box is designated as the first control of the page.
        m_firstControl = m_specifyOwnerNameCheck;
        // This first pass enables controls from write rights alone. updateControls, called from
        // populateControls, then also disables each text field whose check box is clear.
        m_specifyOwnerNameCheck.setEnabled(hasWriteRights());
        m_ownerNameField.setEnabled(hasWriteRights());
        m_specifyOwnerInfoCheck.setEnabled(hasWriteRights());
        m_ownerInfoField.setEnabled(hasWriteRights());
    }

    protected void populateControls() {
    	
        // setSelected does not fire an ActionEvent, so loading the stored values does not mark the
        // page modified.
        m_specifyOwnerNameCheck.setSelected(m_ownerData.getSpecifyOwnerName());
        // setText goes through LimitedDocument.insertString. A stored name longer than 38
        // characters is therefore refused as a whole, with a beep, and the field stays empty.
        m_ownerNameField.setText(m_ownerData.getOwnerName());
        // The name field gets its key listener here rather than in setActive; the info area gets
        // one in both places.
        m_ownerNameField.addKeyListener(this);
        m_specifyOwnerInfoCheck.setSelected(m_ownerData.getSpecifyOwnerInfo());
        m_ownerInfoField.setText(m_ownerData.getOwnerInfo());
        m_ownerInfoField.setCaretPosition(0); // force the scroll bar up to the top.
        m_ownerInfoField.addKeyListener(this);

        // updateControls runs after the check boxes are set, so the enabled state of each text
        // field matches the loaded check box values.
        updateControls();
    }

    protected void saveControls() {
        // Without write rights the data object is left untouched, even though the controls hold
        // values.
        if (hasWriteRights()) {
            m_ownerData.setSpecifyOwnerName(m_specifyOwnerNameCheck.isSelected());
            // The text is saved even when its check box is clear, so the stored name survives
            // toggling the check box off and on.
            m_ownerData.setOwnerName(m_ownerNameField.getText());
            m_ownerData.setSpecifyOwnerInfo(m_specifyOwnerInfoCheck.isSelected());
            m_ownerData.setOwnerInfo(m_ownerInfoField.getText());
        }
    }


    //-----------------------------------------------------------------------------
    // Java interface implementations.
    //------------------------------------
    // java.awt.event.KeyListener
    // (used to notify user that the page has changed)
    public void keyTyped (KeyEvent e) {
    }
    public void keyPressed (KeyEvent e) {
    }
    /**
     * Backspace and Delete carry defined key characters, so they count as edits. Arrow keys report
     * CHAR_UNDEFINED and do not. Text changed with the mouse alone never reaches this method.
     */
    public void keyReleased (KeyEvent e) {
        // do not respond to key events without a character (arrows, home, end, etc).
        if (e.getKeyChar() == KeyEvent.CHAR_UNDEFINED)
            return;
        // ignore events from controls other than the text areas.
        if ((e.getSource() != m_ownerNameField) &&
            (e.getSource() != m_ownerInfoField))
            return;
        // rest of the keys are good. Consider the page modified.
        setModified(true);
    }

    //------------------------------------
    // inherited private methods.
    protected void updateControls() {
        // For example, with write rights, the name box ticked and the info box clear, the name
        // field is enabled and the info area disabled. Without write rights both stay disabled
        // whatever the boxes show.
        boolean enabled = false;

        if (m_specifyOwnerNameCheck.isSelected()) enabled = true;
        m_ownerNameField.setEnabled(hasWriteRights() && enabled);

        enabled = false;
        if (m_specifyOwnerInfoCheck.isSelected()) enabled = true;
        m_ownerInfoField.setEnabled(hasWriteRights() && enabled);

    }

    //-----------------------------------------------------------------------------
    // Public interface implementations.
    public void showHelp() {
        // Opens the help topic "bbowner" in the "novellzfh" help set, parented to this page's
        // frame.
        shell.launchHelp("novellzfh","bbowner",parentFrame);
    }
    //------------------------------------
    // java.awt.event.ActionListener
    // (used to modify controls based on user's specifications)
    public void actionPerformed(ActionEvent event) {
        // Only the two check boxes call this listener on this page, since setActive registers
        // nothing else. Each click re-gates its text field and marks the page dirty.
        Object source = event.getSource();
        if ((source == m_specifyOwnerNameCheck) ||
            (source == m_specifyOwnerInfoCheck)) {
            updateControls();
            setModified(true);
        }
    }

    /**
     * Only the owner info length is checked, and only while its box is ticked. For example, 125
     * characters with the box ticked shows the INVALID_OWNER_INFORMATION message and returns
     * false; with the box clear the same text passes.
     */
    public boolean validateControls()  {
        boolean returnVal = true;
        String finalMessage = null;
        if (m_specifyOwnerInfoCheck.isSelected()) {
            if (m_ownerInfoField.getText().length() > MAX_OWNER_INFO_FIELD_SIZE) {
                finalMessage = "INVALID_OWNER_INFORMATION";
                returnVal = false;
            }
        }
        if (!returnVal) {
            // finalMessage is non-null here, because returnVal turns false only in the branch that
            // also sets the message key.
            NMsgBox msgBox = new NMsgBox(this,owner.getString("VALIDATION_ERROR_TITLE_STRING"), owner.getString(finalMessage),3);
            msgBox.launch();
        }
        return (returnVal);
    }

    /**
     * Document that refuses any insertion which would push its length past the limit. It rejects
     * the whole string rather than truncating it. With a limit of 38 and 35 characters present,
     * pasting 3 characters gives 38 and is accepted, while pasting 5 gives 40 and is refused with
     * a beep.
     */
    public static class LimitedDocument extends PlainDocument {

        int                maxCharacters;
        private final BlackBerryOwnerPage page;

        public LimitedDocument(BlackBerryOwnerPage page, int max) {
            this.page = page;
            maxCharacters = max;
        }

        public void insertString(int offset,
                                 String  str,
                                 AttributeSet set)
            throws BadLocationException
        {
            // The test uses the current length plus the new text's length, so the insert position
            // does not matter.
            if ((getLength() + str.length()) <= maxCharacters) {
                super.insertString(offset,str,set);
            } else {
                Toolkit.getDefaultToolkit().beep();
            }
        }

    }
}
