/*
 * Shows a modal dialog that renames one directory object, given as an ObjectEntry, and writes the
 * new name back through a directory context. The constructor builds the name field and the OK,
 * Cancel and Help buttons. The caller then runs showAndExecute and reads didSucceed afterwards.
 * Each key release re-checks the field, so OK is enabled only for a non-empty name that differs
 * from the old one. OK or Enter runs rename, which either commits directly to the context or goes
 * through a glued context and UserMoveUtility, optionally flagging a nickname; the dialog closes
 * only after a rename succeeds, and errors are shown in a message box while it stays open.
 */
package com.novell.gw.admin.view;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GetInitialGWContext;
import com.novell.gw.admin.config.GlueFactory;
import com.novell.gw.admin.config.GwNamespace;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.config.props.UserMoveUtility;
import com.novell.gw.admin.widgets.ValidatingTextField;
import com.novell.gw.admin.widgets.WC;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.AssocUtils;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class GWViewRename extends JDialog implements KeyListener, ActionListener {
    
	private static final long serialVersionUID = 1L;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	private JTextField objNameTF;
	private int NUM_FIELDS = 3;
	private String oldName;
	private Shell sh;
	private Frame parentFrame;
	private ObjectEntry oe;
	/**
	 * Set true only by rename after a commit completes; it starts false and is never cleared, so
	 * actionPerformed and didSucceed read it to decide whether the rename went through.
	 */
	private boolean succeeded;
	
    /** Create a new GWViewRename */
    public GWViewRename(Frame parent, Shell sh, ObjectEntry oe) {
    
        // The title is the localized rename title followed by the object's current name, so oe
        // must not be null here.
        super(parent, GWViewResource.getString("RenameTitle") + " " + oe.getName(), true);
        parentFrame = parent;
        this.sh = sh;
        this.oe = oe;
        // addFields below installs a GridBagLayout on the same content pane in place of this one,
        // and the label, field and buttons are laid out with that.
        getContentPane().setLayout(new BorderLayout( 10, 5 )); //gap=5
        // Fields must exist before enableButtons runs because it reads objNameTF and oldName, and
        // buttons must exist because it enables okButton.
        addFields();
        addButtons();
        pack();
        int width = 350;
        // Width is at least 350 pixels: a packed width of 280 becomes 350, while a packed width of
        // 420 is kept.
        if (width < getWidth())	// must be allowed to be wider than minimum if need be
        	width = getWidth();
        setSize(width, getHeight());
        enableButtons();
        getRootPane().setDefaultButton(okButton);
        // Focus goes to the name field when the window first opens, and since its text is
        // preselected the first keystroke replaces the old name.
        addWindowListener( new WindowAdapter() {
                public void windowOpened( WindowEvent e ) { 
                    objNameTF.requestFocus(); } });
    }

    /** Center dialog and set background, then show it. */
    public void showAndExecute() {

        // Positioning and background must be set before setVisible, because the dialog is modal
        // and setVisible(true) blocks until it is disposed.
        setLocationRelativeTo(parentFrame);
        setBackground(uicommon.bgColor);
        setVisible(true);
    }

    /** Return status of action, to be checked after returning from showAndExecute. */
    public boolean didSucceed() {
        return this.succeeded;
    }
    
    /** Add the label and the name field */
    private void addFields() {
        Container cp = getContentPane();
        cp.setLayout(new GridBagLayout());
        JLabel oNL = new JLabel(GWViewResource.getString("RenameField"));
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.WEST;
        cp.add(oNL, c);
        
        //  Edit field
        objNameTF = ValidatingTextField.createNamingField();
        NConeFactory.novellJTextField(objNameTF,GWViewResource.getString("RenameField"),"");
        NConeFactory.makeRelation(oNL,objNameTF);
        objNameTF.addKeyListener(this);
        c = new GridBagConstraints();
        c.gridx = 0;
        c.weightx = 1.0d;
        c.fill = GridBagConstraints.HORIZONTAL;
        cp.add(objNameTF, c);
        // oldName is the value enableButtons compares against, so it is captured before any
        // editing.
        oldName = oe.getName();
        objNameTF.setText(oldName);
        objNameTF.selectAll();
    }
    
    /** Add some padding around the dialog */
    public Insets getInsets() {
        Insets i = super.getInsets();
        // Adds 10 pixels on every side; for example, frame insets of 30 at the top and 4 elsewhere
        // become 40 and 14.
        return new Insets(i.top + 10, i.left + 10, i.bottom + 10, i.right + 10);
    }

    private void addButtons() {
        // One row of three equal-width cells with 5-pixel horizontal gaps, so OK, Cancel and Help
        // are sized alike.
        JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 5, 0));
        NConeFactory.novellJPanel(buttonPanel,"","a panel");
        okButton = Resource2.getButton("OKKey");
        buttonPanel.add(okButton);
        okButton.addActionListener(this);
        
        cancelButton = Resource2.getButton("CancelKey");
        buttonPanel.add(cancelButton);
        cancelButton.addActionListener(this);

        helpButton = Resource2.getButton("HelpKey");
        buttonPanel.add(helpButton);
        helpButton.addActionListener(this);

        //  Place the button panel at the upper right of its cell
        GridBagConstraints cp = new GridBagConstraints();
        cp.anchor=GridBagConstraints.NORTHEAST;
        // gridx 0 with the default relative gridy stacks the panel below the field, and weighty
        // 1.0 gives it all spare height so the label and field stay at the top.
        cp.gridx=0;
        cp.weighty=1.0;
        cp.insets=new Insets(20,0,0,0);
        getContentPane().add(buttonPanel, cp);        
    }
             

    /**
     * Writes the field's text as the object's new name and sets succeeded once the write is
     * committed. Any exception is traced and shown in an error box rather than thrown, and because
     * the catch does not return, the saved cursor is restored on both paths.
     */
    public void rename() {
            Cursor sc = getCursor();
            setCursor(WC.WAIT_CURSOR );
        try {
           String newName = objNameTF.getText();
    	   String oldFdn  = GwNamespace.getUnrootedName(oe);
           
           
           Dho dho        = new Dho(oldFdn);
           String objType = oe.getTypeName();
           // GetInitialGWContext.getInitCtxtForDomOfObj() differs from ...
           // ... GWServiceSnapin.getInitialContext() depending on whether ..
           // ...this object is located in the current domain ...
           boolean doMake = false;
           // The default context is replaced only for GroupDirContext objects whose domain differs
           // from the current domain; all other types use the snap-in's initial context.
           ExtendedDirContext gwdc = GWServiceSnapin.getInitialContext();
           if ( objType.equals("GroupDirContext") &&     
        		   !GWServiceSnapin.isCurrentDomainName(dho.getDomain()) ) { 
        	   gwdc = GetInitialGWContext.getInitCtxtForDomOfObj(dho);
           }

           // If creating additional nicknames
           if ( objType.equals("UserDirContext")        || 
        	    objType.equals("EntityDirContext")      ||   
        	    objType.equals("ResourceDirContext")    ||
        	    objType.equals("ExternalResourceDirContext"))  {
        	   // Reads a stored policy from the current system's record: 2 asks the user, 1 always
        	   // creates, and any other value, including a missing one that stays 0, creates none.
        	   Integer iObj = (Integer)FlaimUtils.getAttrValueOfObject(gwdc, "{SYSTEM RECORDS}." + 
        			   GWServiceSnapin.getCurrentSystemName(), String.valueOf(63140));
        	   int i = 0;
        	   if (iObj != null) {
        		   i = iObj.intValue();
        	   }
        	   if (i == 2) {  // ask the user
        		   NMsgBox msgBox = new NMsgBox(this,Resource2.getString("CreateNickname"),
        				   Resource2.getString("CreateNicknamesSelectedObjects"), 0 );
        		   // Only the return code 8 from the box counts as yes; any other answer leaves
        		   // doMake false.
        		   doMake = ( msgBox.launch() == 8 );
        	   } else if (i == 1 ) {  // always
        		   doMake = true;
        	   } else {  // do not do automatically
        		   doMake = false;
        	   }       
           }

           // No LDAP stuff if object is stored only to Flaim
           if (GwNamespace.isFlaimOnly(objType)) {
               // Store-only objects are renamed by writing newName into attribute 50073 of the
               // object fetched from gwdc; the optional nickname flag is set before commit so both
               // go out together.
               ExtendedDirContext gdo = (ExtendedDirContext) gwdc.getObject(oldFdn);
               gdo.setAttrValue(String.valueOf(50073),newName);
               if ( doMake ) gdo.setAttrValue(String.valueOf(63144), new Integer(1));  
        	   gdo.commit();
               succeeded = true;
           } else {
    		   // get an LDAP/NDS context object for the object's tree
        	   NDSNamespace  ns =  NdsUtils.getNamespace();
               String tree = AssocUtils.getTreeFromDho(gwdc, dho);
        	   // Other objects are reached through a context glued for the object's tree; a null
        	   // result leaves succeeded false and the dialog open, with only a console message.
        	   ExtendedDirContext gdo = GlueFactory.glueGwdho(tree,ns,gwdc, oldFdn,false);
        	   if (gdo != null) {            
                   gdo.setAttrValue(String.valueOf(50073),newName);
                   if ( doMake ) gdo.setAttrValue(String.valueOf(63144), new Integer(1));  
                   // The utility wraps gdo, so its commit writes the values set above;
                   // storeResourceInfo is called before that commit and updateResources after it.
                   UserMoveUtility um = new UserMoveUtility(gdo);
        		   um.storeResourceInfo();
                   um.commit();
                   um.updateResources();
                   succeeded = true;
               }  else {
                   System.out.println("Null glue object for " + tree + " " + dho);
               }
           } 
            
        } catch (Exception e) {
            Debug.traceException(e);
            //  Display any and all error messages
            NMsgBox eMsg = 
                new NMsgBox(this,
                   GWViewResource.getString("RenameTitle"),
                   GWViewResource.getString("RenameError") + "  " + 
                   e.getMessage(), 3);
                   
            eMsg.launch();
        }
        
        // Reached after both success and a caught failure, putting back the cursor saved before
        // the wait cursor.
        setCursor(sc);
    }

    /** Enable the OK button if the new name is not empty and differs from the old name. */
    private void enableButtons() {
        // The comparison ignores case, so changing only letter case, for example Smith to SMITH,
        // leaves OK disabled, as does an empty field.
        boolean enable = false;
        String newName  = objNameTF.getText();
        
        //  Allow OK only if newName is not empty and changed
        if ( newName.length() != 0 &&
            !newName.equalsIgnoreCase(oldName)) 
            {
                enable = true;
        }     
        okButton.setEnabled(enable);
    }

    /** OK, Cancel or Help button pushed */
    public void actionPerformed(ActionEvent evt) {
        Object source = evt.getSource();
        if (source == okButton) {
            rename(); // it must work or stay in the dialog
            if (succeeded) dispose();
        } else if (source == cancelButton) {
            dispose();
        } else if (source == helpButton) {
            // Opens this dialog's help topic through the shell; the dialog stays open.
            sh.launchHelp("novellgwadmin", "renamedlg", this);
        } 
    }


    /** Handle key pressed.  Enter triggers the OK button. */
    public void keyPressed(KeyEvent evt) {
        
        switch (evt.getKeyCode()) {
            case KeyEvent.VK_ENTER:
                // doClick routes Enter through actionPerformed, and consuming the event keeps key
                // bindings, including the default button's, from handling the same press again.
                okButton.doClick();
                evt.consume();
                break;
        }
    }

    /** Re-check whether OK may be enabled. */
    public void keyReleased(KeyEvent evt) { 
        // Runs on release, when the field text already includes the keystroke, so OK always
        // reflects the current text.
        enableButtons();
    }

    /** Not used. */
    public void keyTyped(KeyEvent evt) { }
}
