/*
 * Shows and edits four limits of an enhanced password policy on a property page: the minimum and
 * maximum password length, a repeat limit and a consecutive limit. layoutControls builds the
 * spinners. readData fills them from an NmasPasswordPolicy and only then registers this page as
 * their action listener. actionPerformed keeps the values chained so that minimum ≤ maximum
 * length, repeat limit ≤ maximum length and consecutive limit ≤ repeat limit. killActive rejects
 * out-of-range typed entries, saveData only detaches the listeners, and savePwdPolicyData writes
 * each modified value back through the policy object and stops at the first failure.
 */
package com.novell.admin.ndssnapins.loginMethods.EnhancedPwd;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.security.util.NSpinControl;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.widgets;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The <code>PwdPolicyDataPage</code>Enhanced password method password policy.
 * 
 */

public final class PwdPolicyDataPage extends AdminPage implements ActionListener
{
    /**
     * When true, the constructor prints a trace line to standard output.
     */
    boolean debug = false;

    /**
     * PasswordSizePanel creates the two length spinners and CharacterPanel creates the other two;
     * all four are null until layoutControls runs, so readData, the listener methods and the save
     * path must run after it.
     */
    private NSpinControl minPasswordSpinner;
    private NSpinControl maxPasswordSpinner;
    private NSpinControl maxConsecutiveSpinner;
    private NSpinControl maxRepeatSpinner;
    JLabel minPasswordJL;
    JLabel maxPasswordJL;
    JLabel maxConsecutiveJL;
    JLabel maxExistJL;

    /**
     * Both the source and the target of the policy values; it is built from the page's object in
     * the constructor and loaded in readData.
     */
    private NmasPasswordPolicy passwordPolicy;
    /**
     * Holds the effective rights on the handled attributes; checkRights fills it.
     */
    private Rights[] rights;

    public PwdPolicyDataPage( InitSnapinInfo initInfo, 
        AdminPageSnapin pageSnapin, NSObject nsObj )
    {
        super( initInfo, pageSnapin, nsObj );

        this.setLayout( new BorderLayout() );
        // Created here so it already exists when readData loads from it.
        passwordPolicy = new NmasPasswordPolicy(nsObj);
        if ( debug ) System.out.println("In PwdPolicyDataPage constructor");
    }

    // build the panel that is for the characters used: max equal and consecutive password
    private NTitledPanel CharacterPanel()
    {
        NTitledPanel CharacterPanel = new NTitledPanel( 
            PwdPolicy.getString( "PWD_PLCY_PW_BEHAVIOR" ), 
            new BorderLayout(10, 0) );

        // max equal
        JPanel PwdRepeatPanel    = new JPanel( new BorderLayout(5, 0) );
        maxExistJL = new JLabel( 
            PwdPolicy.getString( "PWD_PLCY_PW_EXIST_MAX" ) );
        // Assigning the field here is what lets actionPerformed, readData and savePwdPolicyData
        // reach this spinner.
        maxRepeatSpinner = new NSpinControl( 5, 1, 512, 1, 10, maxExistJL );
        Loc.setText( maxExistJL, maxRepeatSpinner,
            PwdPolicy.getString( "PWD_PLCY_PW_EXIST_MAX" ) );
        maxRepeatSpinner.setAutoCorrect( false );
        maxRepeatSpinner.setEnabled( true );
        PwdRepeatPanel.add( maxExistJL, BorderLayout.WEST );
        PwdRepeatPanel.add( maxRepeatSpinner, BorderLayout.EAST );

        // max Consecutive
        JPanel PwdConsecutivePanel = new JPanel( new BorderLayout(5, 0) );
        maxConsecutiveJL = new JLabel(
            PwdPolicy.getString( "PWD_PLCY_PW_CONSECUTIVE_MAX" ) );
        maxConsecutiveSpinner = new NSpinControl( 5, 1, 512, 1, 10, maxConsecutiveJL );
        Loc.setText( maxConsecutiveJL, maxConsecutiveSpinner,
            PwdPolicy.getString( "PWD_PLCY_PW_CONSECUTIVE_MAX" ) );
        maxConsecutiveSpinner.setAutoCorrect( false );
        maxConsecutiveSpinner.setEnabled( true );
        PwdConsecutivePanel.add( maxConsecutiveJL, BorderLayout.WEST );
        PwdConsecutivePanel.add( maxConsecutiveSpinner, BorderLayout.EAST );

        // The repeat limit sits in the centre and the consecutive limit below it.
        CharacterPanel.add( PwdRepeatPanel, BorderLayout.CENTER  );
        CharacterPanel.add( PwdConsecutivePanel, BorderLayout.SOUTH  );

        return CharacterPanel;
    }

    // build the panel that is for the password size. minimum and maximun size
    private NTitledPanel PasswordSizePanel()
    {
        NTitledPanel PasswordSizePanel = new NTitledPanel( 
            PwdPolicy.getString( "PWD_PLCY_PW_LENGTH" ), 
            new BorderLayout(10, 0) );

        // min panel
        JPanel minPasswordPanel = new JPanel( new BorderLayout(5, 0) );
        minPasswordJL = new JLabel(
            PwdPolicy.getString( "PWD_PLCY_PW_LENGTH_MIN" ) );
        // The minimum spinner is assigned to its field here, as the maximum spinner is below, for
        // the same readers as in CharacterPanel.
        minPasswordSpinner = new NSpinControl( 5, 0, 512, 1, 8, minPasswordJL );
        Loc.setText( minPasswordJL, minPasswordSpinner,
            PwdPolicy.getString( "PWD_PLCY_PW_LENGTH_MIN" ) );
        minPasswordSpinner.setAutoCorrect( false );
        minPasswordSpinner.setEnabled( true );
        minPasswordPanel.add( minPasswordJL, BorderLayout.WEST );
        minPasswordPanel.add( minPasswordSpinner, BorderLayout.EAST );

        // max panel
        JPanel maxPasswordPanel = new JPanel( new BorderLayout(5, 0) );
        maxPasswordJL = new JLabel(
            PwdPolicy.getString( "PWD_PLCY_PW_LENGTH_MAX" ) );
        maxPasswordSpinner = new NSpinControl( 5, 0, 512, 1, 512, maxPasswordJL );
        Loc.setText( maxPasswordJL, maxPasswordSpinner,
            PwdPolicy.getString( "PWD_PLCY_PW_LENGTH_MAX" ) );
        maxPasswordSpinner.setAutoCorrect( false );
        maxPasswordSpinner.setEnabled( true );
        maxPasswordPanel.add( maxPasswordJL, BorderLayout.WEST );
        maxPasswordPanel.add( maxPasswordSpinner, BorderLayout.EAST );

        PasswordSizePanel.add( minPasswordPanel, BorderLayout.NORTH  );
        PasswordSizePanel.add( maxPasswordPanel, BorderLayout.SOUTH  );

        return PasswordSizePanel;
    }

    // keep the related spinner values and bounds consistent
    public void actionPerformed( ActionEvent ae )
    {
        // Each branch handles one changed spinner; the consecutive spinner has no branch of its
        // own, but its events still reach the modified check at the end.
        Object source = ae.getSource();
        if (  source == minPasswordSpinner )
        {
            // Example: with the maximum at 16 and the minimum raised to 20, the maximum becomes
            // 20, the repeat limit's upper bound becomes 20, and the consecutive limit's upper
            // bound becomes the repeat limit's current value.
            if ( minPasswordSpinner.getIntValue() > maxPasswordSpinner.getIntValue() )
            {
                // adjust max according to the modified min
                maxPasswordSpinner.setValue( minPasswordSpinner.getIntValue() );
                // A maximum of 0 leaves both upper bounds as they were.
                if ( maxPasswordSpinner.getIntValue() > 0 )
                {
                    maxRepeatSpinner.setUpperBounds( 
                        maxPasswordSpinner.getIntValue() );
                    maxConsecutiveSpinner.setUpperBounds(
                        maxRepeatSpinner.getIntValue() );
                }
            }
        }

        // adjust min according to the modified max
        else if ( source == maxPasswordSpinner )
        {
            // Lowering the maximum below the minimum pulls the minimum down with it: a maximum of
            // 6 with a minimum of 8 sets the minimum to 6.
            if ( maxPasswordSpinner.getIntValue() < minPasswordSpinner.getIntValue() )
                minPasswordSpinner.setValue( maxPasswordSpinner.getIntValue() );

            // Example: lowering the maximum to 4 with a repeat limit of 10 sets the repeat limit
            // to 4, and the next check then lowers the consecutive limit to at most 4. A maximum
            // of 0 does not pull the repeat limit down to 0.
            if ( maxPasswordSpinner.getIntValue() <= maxRepeatSpinner.getIntValue() 
                && maxPasswordSpinner.getIntValue() > 0 )
            {
                // ajust max equal according to max PWD size
                maxRepeatSpinner.setValue( maxPasswordSpinner.getIntValue() );
            }

            // This check runs after the repeat limit may have been lowered, so the order keeps
            // consecutive ≤ repeat.
            if ( maxRepeatSpinner.getIntValue() < maxConsecutiveSpinner.getIntValue() )
            {
                // adjust max consecutive according to max equal
                maxConsecutiveSpinner.setValue( maxRepeatSpinner.getIntValue() );
            }

            // setting upper bounds of max equal, and max consecutive
            if ( maxPasswordSpinner.getIntValue() > 0 )
            {
                // The bounds are set after the values above are clamped, so each spinner's current
                // value already fits its new upper bound.
                maxRepeatSpinner.setUpperBounds( 
                    maxPasswordSpinner.getIntValue() );
                maxConsecutiveSpinner.setUpperBounds(
                    maxRepeatSpinner.getIntValue() );
            }
        }
        else if ( source == maxRepeatSpinner )
        {
            // When the repeat limit changes, the consecutive limit is clamped down to it, and the
            // consecutive upper bound always follows the repeat value.
            if ( maxRepeatSpinner.getIntValue() < maxConsecutiveSpinner.getIntValue() )
            {
                // adjust max consecutive according to max equal
                maxConsecutiveSpinner.setValue( maxRepeatSpinner.getIntValue() );
            }
            //set the upper bounds of max consecutive
            maxConsecutiveSpinner.setUpperBounds( 
                maxRepeatSpinner.getIntValue() );
        }
        // This runs after every event, so a change to any spinner marks the whole page modified in
        // the property book.
        if ( minPasswordSpinner.isModified() ||
             maxPasswordSpinner.isModified() ||
             maxRepeatSpinner.isModified() ||
             maxConsecutiveSpinner.isModified() )
        {
            propertyBook.setModified( true, pageSnapin );  // mark the page as modified
        }
    } // END actionPerformed

    // add listeners to detect when controls are modified
    private void addListeners()
    {
        // readData calls this only after the controls are filled, so setting the loaded values
        // does not reach actionPerformed.
        minPasswordSpinner.addActionListener( this );
        maxPasswordSpinner.addActionListener( this );
        maxConsecutiveSpinner.addActionListener( this );
        maxRepeatSpinner.addActionListener( this );
    }

    private void checkModify()
    {
    }

    // read the effective rights on the handled attributes
    protected void checkRights() throws SPIException 
    {
        // Resolves the namespace from the object's type and the identity currently authenticated
        // to the object, then asks for that identity's effective rights on
        // getHandledAttributeNames. The casts assume the namespace is an NDSNamespace that is also
        // an AuthenticationNamespace and an AdminNamespace; otherwise they throw
        // ClassCastException.
        ObjectEntry objEntry = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)objEntry.getObjectType().getNamespace();
        ObjectEntry accountDN = ((AuthenticationNamespace)ns).
            getAuthenticatedIdentity( objEntry );

        rights = ((AdminNamespace)ns).getPropertyEffectiveRights( 
            objEntry, accountDN, getHandledAttributeNames() );
    }

    /**
     * Shows an error that names the control's allowed range. For example, bounds of 1 and 512 fill
     * the INVALID_ENTRY_PATTERN message as "1" and "512". Focus moves to the page before the
     * dialog opens and goes back to the control afterwards.
     */
    public void displayRangeError( NSpinControl control_p )
    {
        // Put up a dialog that displays the range and have them reenter a value
        Integer upper = new Integer((int)control_p.getUpperBounds() );
        Integer lower = new Integer((int)control_p.getLowerBounds() );
        String patternText = PwdPolicy.getString( "INVALID_ENTRY_PATTERN" );

        // Passing the bounds as strings makes MessageFormat print them as they are, with no number
        // formatting.
        Object[] args = new Object[2];
        args[0] = Long.toString( lower.intValue() );
        args[1] = Long.toString( upper.intValue() );

        MessageFormat msgForm = new MessageFormat( patternText );

        String message = msgForm.format( args );
        String title = PwdPolicy.getString( "INVALID_ENTRY");
        NDialog ErrDialog = new NMsgBox( widgets.getFrame( this ), title,
            message, 3 );
        getToolkit().beep();
        requestFocus(); // move focus off of the control
        ErrDialog.show();
        control_p.requestFocus();
        fixFocus();
    }

    /**
     * Formats the nonzero code from a save call into the save-error pattern and shows it in a
     * message box with a beep.
     */
    private void displaySaveDataError( int errorMsg )
    {
        // Display the error message

        String titleString = PwdPolicy.getString( "PASSWORD_POLICY_SAVE_DATA_ERROR_TITLE" );

        String patternText = PwdPolicy.getString( "PASSWORD_POLICY_SAVE_DATA_ERROR_PATTERN" );
        Object[] args = new Object[1];
        // The code is passed as an Integer, so MessageFormat applies number formatting to it.
        args[0] = new Integer( errorMsg );
        MessageFormat msgForm = new MessageFormat( patternText );

        String msgString = msgForm.format( args );

        NDialog ErrDialog = new NMsgBox( widgets.getFrame( this ), 
            titleString, msgString, 3 );

        getToolkit().beep();

        ErrDialog.show();

        fixFocus();

    }  //end display data error 

    /**
     * Returns a single attribute name read from resources, which checkRights uses for the rights
     * query.
     */
    public String[] getHandledAttributeNames()
    {
        // this item get set for all attributes used
        // to set rights for attributes
        return new String [] { PwdPolicy.getString( "PWD_PLCY_DATA" ) };
    } //getHandledAttributeNames  

    /**
     * Checks the spinners in the order minimum, maximum, consecutive, repeat. Only an entry that
     * was changed and whose typed text is invalid counts; the first one found gets a range error
     * and the method returns false.
     */
    public boolean killActive()
    {
        if ( minPasswordSpinner.isModified() &&
             !minPasswordSpinner.isTextEntryValid() )
        {
            displayRangeError( minPasswordSpinner );
            return false;
        }
        if ( maxPasswordSpinner.isModified() &&
             !maxPasswordSpinner.isTextEntryValid() )
        {
            displayRangeError( maxPasswordSpinner );
            return false;
        }

        if ( maxConsecutiveSpinner.isModified() &&
             !maxConsecutiveSpinner.isTextEntryValid() )
        {
            displayRangeError( maxConsecutiveSpinner );
            return false;
        }

        if ( maxRepeatSpinner.isModified() &&
             !maxRepeatSpinner.isTextEntryValid() )
        {
            displayRangeError( maxRepeatSpinner );
            return false;
        }

        return true;
    }

    /**
     * Builds the spinners through PasswordSizePanel and CharacterPanel and stacks the two groups
     * vertically inside one titled panel. That panel is added to the page's BorderLayout with no
     * constraint, which places it in the centre.
     */
    protected void layoutControls()
    {
        NTitledPanel PwdPolicyPanel = new NTitledPanel( 
            PwdPolicy.getString( "PWD_PLCY_PW_POLICY_RULES" ),
            new BorderLayout(10, 0) );

        JPanel PolicyPanelView = new JPanel( new NVerticalFlowLayout( true, 5 ) );

        NTitledPanel PasswordSizePart = PasswordSizePanel();

        NTitledPanel CharacterPart = CharacterPanel();

        PolicyPanelView.add( PasswordSizePart );
        PolicyPanelView.add( CharacterPart );

        PwdPolicyPanel.add( PolicyPanelView );

        this.add( PwdPolicyPanel );

        checkModify();
    }   // END layoutControls

    protected void readData()
    {
        // load the policy values and fill the controls
        passwordPolicy.loadCaseSensitive();
        passwordPolicy.loadPasswordMinSize();
        passwordPolicy.loadPasswordMaxSize();
        passwordPolicy.loadNumConsecutive();
        passwordPolicy.loadNumRepeat();

        // Each value is set and then its modified flag is cleared, so later isModified checks see
        // only user edits.
        minPasswordSpinner.setValue( passwordPolicy.getPasswordMinSize() );
        minPasswordSpinner.setModified( false );
        minPasswordSpinner.setEnabled(true);

        maxPasswordSpinner.setValue( passwordPolicy.getPasswordMaxSize() );
        maxPasswordSpinner.setModified( false );
        maxPasswordSpinner.setEnabled(true);

        maxRepeatSpinner.setValue( passwordPolicy.getNumRepeat() );
        // The bounds follow the chain: the repeat limit is bounded by the loaded maximum length
        // and the consecutive limit by the loaded repeat value, each set after the value it reads.
        maxRepeatSpinner.setUpperBounds( maxPasswordSpinner.getIntValue() );
        maxRepeatSpinner.setModified( false );
        maxRepeatSpinner.setEnabled(true);

        maxConsecutiveSpinner.setValue( passwordPolicy.getNumConsecutive() );
        maxConsecutiveSpinner.setUpperBounds( maxRepeatSpinner.getIntValue() );
        maxConsecutiveSpinner.setModified( false );
        maxConsecutiveSpinner.setEnabled(true);

        // Listeners are added only now, once every value and bound is in place.
        addListeners();
    } //readData  END

    //remove listeners
    private void removeListeners()
    {
        minPasswordSpinner.removeActionListener( this );
        maxPasswordSpinner.removeActionListener( this );
        maxConsecutiveSpinner.removeActionListener( this );
        maxRepeatSpinner.removeActionListener( this );
    }

    /**
     * Only detaches the listeners; savePwdPolicyData writes the values when the page snapin calls
     * it.
     */
    public boolean saveData()
    {
        removeListeners();
        return true;
    }

    // called from the page snapin to do the actual save
    public boolean savePwdPolicyData()
    {
        // Writes the minimum, maximum, repeat and consecutive values in that order, setting each
        // modified one on the policy object and then saving it. A nonzero code shows an error and
        // returns false at once, leaving the later values unsaved and still modified. Values
        // already saved have their flag cleared, so a retry does not write them again.
        int errorCode = 0;

        if ( minPasswordSpinner.isModified() )
        {
            passwordPolicy.setPasswordMinSize( minPasswordSpinner.getIntValue() );
            errorCode = passwordPolicy.savePasswordMinSize( 
                minPasswordSpinner.getIntValue() );

            if ( errorCode != 0 )
            {
                displaySaveDataError( errorCode );
                return false;
            }

            minPasswordSpinner.setModified( false );
        }

        if ( maxPasswordSpinner.isModified() )
        {
            passwordPolicy.setPasswordMaxSize( maxPasswordSpinner.getIntValue() );
            errorCode = passwordPolicy.savePasswordMaxSize( 
                maxPasswordSpinner.getIntValue() );

            if ( errorCode != 0 )
            {
                displaySaveDataError( errorCode );
                return false;
            }

            maxPasswordSpinner.setModified( false );
        }
        if ( maxRepeatSpinner.isModified() )
        {
            passwordPolicy.setNumRepeat( maxRepeatSpinner.getIntValue() );
            errorCode = passwordPolicy.saveNumRepeat( 
                maxRepeatSpinner.getIntValue() );

            if ( errorCode != 0 )
            {
                displaySaveDataError( errorCode );
                return false;
            }

            maxRepeatSpinner.setModified( false );
        }
        if ( maxConsecutiveSpinner.isModified() )
        {
            passwordPolicy.setNumConsecutive( maxConsecutiveSpinner.getIntValue() );
            errorCode = passwordPolicy.saveNumConsecutive( 
                maxConsecutiveSpinner.getIntValue() );

            if ( errorCode != 0 )
            {
                displaySaveDataError( errorCode );
                return false;
            }

            maxConsecutiveSpinner.setModified( false );
        }
        return true;
    }

    /**
     * Sets the inherited read flag on every call but passes only activation on to the superclass;
     * deactivation stops here.
     */
    public void setActive( boolean activate )
    {
        read = true;
        if ( activate ) super.setActive(activate);
    }
} // END - PwdPolicyDataPage
