package com.novell.admin.ndssnapins.loginMethods.EnhancedPwd;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.security.util.NSpinControl;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.application.console.widgets.widgets;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Property page for the password expiration settings of the Enhanced Password
 * policy: the password lifetime and the date on which all passwords expire.
 **/
public final class PwdPolicyExpirationDataPage
    extends AdminPage
    implements TimeControlListener, ActionListener
{
    // Instance Variables:
    boolean debug = false;

    // Expire all passwords
    private JCheckBox   expireAllPasswordsCB;
    private NDateTimeControl expireAllPasswordsCtrl;
    private JLabel      expireAllPasswordsLbl;
    /**
     * Set by the checkbox or the date control. savePwdPolicyData writes or deletes the expire-all
     * value only while this is true.
     */
    boolean             expireAllPasswordsChanged = false;

    // spinner values
    //      expiration Days
    private NSpinControl expirationDaysSpinner;
    private JLabel      expirationDaysSpinnerJLHidden;

    // expiration period radio buttons
    private JRadioButton expirationDaysRadio;
    private JRadioButton neverExpiresRadio;
    private JRadioButton mustChangeEverytimeRadio;

    /**
     * Set by any lifetime radio or spinner edit. The lifetime is saved only while this is true.
     */
    private boolean pwdLifetimeChanged = false;

    private NmasPasswordPolicy passwordPolicy;

    /**
     * Constructs a new expiration data page.
     *
     * @param info the initialization information for this snapin instance
     * @param pageSnapin the snapin this page is apart of.
     * @param userObject the NSObject this page is associated with
     *
     **/
    public PwdPolicyExpirationDataPage(InitSnapinInfo info,
                                       AdminPageSnapin pageSnapin,
                                       NSObject userObject)
    {
        super(info, pageSnapin, userObject);

        setLayout(new BorderLayout());
        // All loads and saves for this page go through this policy object, which is bound to the
        // page's object.
        passwordPolicy = new NmasPasswordPolicy(userObject);

        if (debug) System.out.println("In PwdPolicyRestrictionDataPage constructor");
    }

    // ********************************************************************
    // ********************************************************************
    //  The following methods are used to create, layout, and
    //  handle the expiration panel
    // ********************************************************************
    // ********************************************************************


    // ********************************************************************
    //  This method creates the Expiration panel, which allows
    //  the user to set password lifetimes
    // ********************************************************************
    private NTitledPanel ExpirationPanel()
    {
        int padLeft = 10;           // border between edge of panel

        // Layout for the whole panel
        NVerticalFlowLayout layout;

        layout = new NVerticalFlowLayout(true, 5);
        layout.setExternalPadLeft(padLeft);
        layout.setExternalPadTop(2);
        layout.setExternalPadBottom(2);
        layout.setExternalPadRight(2);

        // The panel has a title
        NTitledPanel passwordLifetimePanel;

        passwordLifetimePanel = new NTitledPanel(PwdPolicy.getString("PWD_PLCY_EXPIRATION_PNL"), layout);

        // Radio buttons listed vertically:
        expirationDaysRadio = NConeFactory.novellJRadioButton(new JRadioButton(),
                    PwdPolicy.getString("PWD_PLCY_EXPIRATION_DAYS_LBL"), "This is a radio button");
        neverExpiresRadio   = NConeFactory.novellJRadioButton(new JRadioButton(),
                    PwdPolicy.getString("PWD_PLCY_NEVER_EXPIRES_LBL"), "This is a radio button");
        mustChangeEverytimeRadio = NConeFactory.novellJRadioButton(new JRadioButton(),
                    PwdPolicy.getString("PWD_PLCY_CHANGE_EVERYTIME_LBL"), "This is a radio button");

        // Put the radio buttons in a group which says that only one of them
        // can be selected at a time.
        ButtonGroup pwdPolicyRadioGroup = new ButtonGroup();
        pwdPolicyRadioGroup.add(expirationDaysRadio);         // only one of these is selected at a time
        pwdPolicyRadioGroup.add(neverExpiresRadio);
        pwdPolicyRadioGroup.add(mustChangeEverytimeRadio);

        // Since we are adding a spinner to the radio button,
        // we place them on a panel together.
        JPanel expirationDaysPanel;

        expirationDaysPanel = new JPanel(new BorderLayout(5, 0));          // horinzontal gap
        expirationDaysSpinnerJLHidden = new JLabel(PwdPolicy.getString("PWD_PLCY_EXPIRATION_DAYS_LBL"));
        // Component pairs
        //      left radio button
        //      right spinner

        // Spinner
        long    wpwdPolicy_min;
        long    wpwdPolicy_max;
        long    wpwdPolicy_default;
        int     wpwdPolicy_digits;
        long    wpwdPolicy_increment;
        wpwdPolicy_min          = 0;
        // 0x16D is 365, so the spinner runs from 0 to 365 days in steps of 1, starting at 45.
        wpwdPolicy_max          = 0x16D;     // 0-365 days
        wpwdPolicy_digits       = 6;
        wpwdPolicy_increment    = 1;
        wpwdPolicy_default      = 45;

        expirationDaysSpinner = new NSpinControl(wpwdPolicy_digits,
                                                 wpwdPolicy_min,
                                                 wpwdPolicy_max,
                                                 wpwdPolicy_increment,
                                                 wpwdPolicy_default,
                                                 expirationDaysSpinnerJLHidden);
        Loc.setText(expirationDaysSpinnerJLHidden,
                    expirationDaysSpinner,
                    PwdPolicy.getString("PWD_PLCY_EXPIRATION_DAYS_LBL"));
 
        // With auto-correct off, invalid text stays as typed. killActive then checks
        // isTextEntryValid and keeps the page open.
        expirationDaysSpinner.setAutoCorrect(false);        
        expirationDaysSpinner.setEnabled(true);

        Loc.setText(expirationDaysRadio, PwdPolicy.getString("PWD_PLCY_EXPIRATION_DAYS_LBL"));
        Loc.setText(neverExpiresRadio, PwdPolicy.getString("PWD_PLCY_NEVER_EXPIRES_LBL"));
        Loc.setText(mustChangeEverytimeRadio, PwdPolicy.getString("PWD_PLCY_CHANGE_EVERYTIME_LBL"));
        
        // The radio button and its spinner share one row, with the spinner at the east edge.
        expirationDaysPanel.add(expirationDaysRadio, BorderLayout.WEST);   // Add the first component of the pair
        expirationDaysPanel.add(expirationDaysSpinner, BorderLayout.EAST);  // Add the last component of the pair

        // Add the components to the panel
        passwordLifetimePanel.add(expirationDaysPanel);
        passwordLifetimePanel.add(neverExpiresRadio);
        passwordLifetimePanel.add(mustChangeEverytimeRadio);

        return(passwordLifetimePanel);
    } // END: ExpirationPanel


    // ********************************************************************
    //  This method creates the "Force Password Change" panel, which
    //  specifies the global expiration date to force everyone to
    //  change his/her password
    // ********************************************************************
    private JPanel ForceChangePanel()
    {
        int padLeft = 10;           // border between edge of panel

        // Layout for the whole panel
        NVerticalFlowLayout layout;

        layout = new NVerticalFlowLayout(true, 5);
        layout.setExternalPadLeft(padLeft);
        layout.setExternalPadTop(2);
        layout.setExternalPadBottom(2);
        layout.setExternalPadRight(2);

        // The panel has a title
        NTitledPanel panel;

        panel = new NTitledPanel(PwdPolicy.getString("PWD_PLCY_EXPIRATION_PNL"), layout);

        // Check Boxes listed vertically:
        expireAllPasswordsCB = NConeFactory.novellJCheckBox(new JCheckBox(),
                PwdPolicy.getString("PWD_PLCY_EXPIRE_ALL_CB"), "This is a checkbox");
        Loc.setText(expireAllPasswordsCB, PwdPolicy.getString("PWD_PLCY_EXPIRE_ALL_CB"));


        JPanel force_change_pwd_panel;
        force_change_pwd_panel = new JPanel(new BorderLayout(5, 0));          // horinzontal gap
         
        expireAllPasswordsLbl = new JLabel();
        // The control gets this page at construction. Its change listener is only attached later,
        // in addListeners.
        expireAllPasswordsCtrl = new NDateTimeControl(this);
        Loc.setText(expireAllPasswordsLbl, expireAllPasswordsCtrl, PwdPolicy.getString("PWD_PLCY_EXPIRE_ALL_PWD_LBL"));
        
        // Add the components to the panel
        force_change_pwd_panel.add(expireAllPasswordsLbl, BorderLayout.WEST);   // Add the first component of the pair
        force_change_pwd_panel.add(expireAllPasswordsCtrl, BorderLayout.CENTER);  // Add the last component of the pair
         
        panel.add(expireAllPasswordsCB);
        panel.add(force_change_pwd_panel);

        return(panel);
    } // END: ForceChangePanel()

    /**
     * <CODE>actionPerformed</CODE> - Should be invoked when one of the page
     *  checkboxes or radio buttons are invoked.
     *
     * @param event The ActionEvent which caused this method invocation.
     *
     **/
    public void actionPerformed(ActionEvent event)
    {
        // Every page control reports here. Each branch sets the matching changed flag and marks
        // the property book modified, so the snapin's saveData runs.
        Object target = event.getSource();      // Save who fired the event

        // The spinner counts as a lifetime change only when isModified reports a user edit.
        // readData clears that flag after loading.
        if (target == expirationDaysSpinner)
        {
            // password lifetime.

            if (expirationDaysSpinner.isModified())
            {
                pwdLifetimeChanged = true;
                
                // Set the PropertyBook modify indicator
                propertyBook.setModified(true, pageSnapin);
            }

        }
        else if (target == expireAllPasswordsCB)
        {
            // Expire all password option was changed.
            // If this has just been checked, set the default timestamp to now, enable the control
            // If this has just been un-checked, disable the control

            if (expireAllPasswordsCB.isSelected())
            {
                // Checking the box resets the date to now. Unchecking leaves the old date in the
                // disabled control, and savePwdPolicyData then deletes the stored value instead.
                expireAllPasswordsCtrl.setDate(new Date());
                expireAllPasswordsCtrl.reset();
            }
            
            // Enable or disable the date time control
            expireAllPasswordsCtrl.setEnabled(expireAllPasswordsCB.isSelected());
            expireAllPasswordsChanged = true;

            // Set the PropertyBook modify indicator
            propertyBook.setModified(true, pageSnapin);

        }
        else if (target == expirationDaysRadio)
        {
            // expiration period option was selected, enable the spinner.

            expirationDaysSpinner.setEnabled(true);

            // Selecting this radio counts as a change even if it was already selected, so the
            // lifetime is rewritten on save.
            pwdLifetimeChanged = true;

            // Set the PropertyBook modify indicator
            propertyBook.setModified(true, pageSnapin);

        }
        else if (target == neverExpiresRadio)
        {
            // Never Expires option was changed.

            expirationDaysSpinner.setEnabled(false);

            pwdLifetimeChanged = true;

            // Set the PropertyBook modify indicator
            propertyBook.setModified(true, pageSnapin);

        }
        else if (target == mustChangeEverytimeRadio)
        {
            // Must Change Everytime option was changed.

            expirationDaysSpinner.setEnabled(false);

            pwdLifetimeChanged = true;

            // Set the PropertyBook modify indicator
            propertyBook.setModified(true, pageSnapin);

        }

    } // END: actionPerformed


    /**
     * readData calls this only after the stored values are set, so loading does not fire handlers
     * that would mark the page modified.
     */
    private void addListeners()
    {
        expireAllPasswordsCB.addActionListener(this);
        expirationDaysRadio.addActionListener(this);
        neverExpiresRadio.addActionListener(this);
        mustChangeEverytimeRadio.addActionListener(this);
        expireAllPasswordsCtrl.addTimeControlListener(this);
         
        expirationDaysSpinner.addActionListener(this);
    }


    // Currently performs no check.
    private void checkModify() {
    }

    /**
     * Looks up the authenticated identity for this page's object.
     *@see ObjectPage#checkRights()
     **/
    protected void checkRights() throws SPIException {
      // The returned identity is ignored. Only an SPIException from the lookup reaches the caller.
      ObjectEntry entry = nsObj.getObjectEntry();
      ((NDSNamespace)entry.getObjectType()
                               .getNamespace())
                               .getAuthenticatedIdentity(entry);
    }

    // ********************************************************************
    /**
     * Put up a dialog to display a range error for the given spinner
     *
     * @param spinner The <CODE>NSpinControl</CODE>
     */
    public void displayRangeError(NSpinControl spinner)
    {
        // The bounds are doubles truncated to int for the message. For the expiration spinner this
        // gives 0 and 365.
        int maxEntry = (new Double(spinner.getUpperBounds())).intValue();
        int minEntry = (new Double(spinner.getLowerBounds())).intValue();

        String message = MessageFormat.format(PwdPolicy.getString("INVALID_ENTRY_PATTERN"),
                                              Long.toString(minEntry), Long.toString(maxEntry));

        NDialog dlg = new NMsgBox(widgets.getFrame(this),
                                  PwdPolicy.getString("INVALID_ENTRY"),
                                  message,
                                  3);
        getToolkit().beep();
        // The page takes focus before the modal dialog. Afterwards focus goes back to the spinner
        // so the value can be corrected.
        requestFocus();

        dlg.show();

        spinner.requestFocus();
        fixFocus();

    } //  END: displayRangeError

    // ********************************************************************

    /**
     * Puts up a dialog stating that changed Password Policy Data
     *  could not be saved.
     *
     * @param errorCode The error code returned from the failed save
     *  of the password policy data.
     */
    private void displaySaveDataError(int errorCode)
    {
        // The error code is the only format argument for the message pattern.
        String message = MessageFormat.format(PwdPolicy.getString("PASSWORD_POLICY_SAVE_DATA_ERROR_PATTERN"),
                                              (new Integer(errorCode)));

        NDialog dlg = new NMsgBox(widgets.getFrame(this),
                                   PwdPolicy.getString("PASSWORD_POLICY_SAVE_DATA_ERROR_TITLE"),
                                   message,
                                   3);

        getToolkit().beep();
        dlg.show();

        fixFocus();

    } //  END: displaySaveDataError

    // ********************************************************************

    // Return handled attribute names
    public String[] getHandledAttributeNames()
    {
        // The page reports one handled attribute, and its name comes from a resource key.
        String[] handledAttrs = {PwdPolicy.getString("PWD_PLCY_DATA")};
        return handledAttrs;
    }


    /**
     * <CODE>killActive</CODE> is used to notify the current page that it is about
     * to lose focus, such as when the user chooses another page in the property
     * book.
     *
     * @return <CODE>true</CODE>if it is okay to deactivate page, or
     *         <CODE>false</CODE> if page should stay active because the data entered isn't valid.
     *
     * @see #setActive
     */
    public boolean killActive()
    {
        // Only an edited spinner is validated. An unedited or disabled spinner always lets the
        // page lose focus.
        if (expirationDaysSpinner.isModified())
        {
            if (!expirationDaysSpinner.isTextEntryValid())
            {
                //stay on page, put up a dialog saying that there is a range error.
                displayRangeError(expirationDaysSpinner);
                return false;
            }
        }
        return true;
    }


    // ********************************************************************

    /**
     * Lay out the control items contained in this page.
     **/
    protected void layoutControls()
    {
        // Use the empty space as a group box for aesthetic purposes
        Container mainContainer = new NTitledPanel(PwdPolicy.getString("PWD_PLCY_EXPIRATION_MAIN_PNL"), new BorderLayout(10, 0));        // 10 is the gap between the two

        Container tmpContainer = new JPanel(new NVerticalFlowLayout(true, 5));

        NTitledPanel exp_panel = ExpirationPanel();
        JPanel change_pwd_panel   = ForceChangePanel();
        
        tmpContainer.add(exp_panel);
        tmpContainer.add(change_pwd_panel);

        mainContainer.add(tmpContainer);

        add(mainContainer);

        checkModify();
    } // END: layoutControls

    /**
     * Read in and display the current values in the data
     *
     **/
    protected void readData()
    {
        // The stored expire-all value is in seconds. It is multiplied by 1000 as a long to get
        // Date milliseconds. For example, 1,000,000,000 s becomes 1,000,000,000,000 ms, which is
        // well beyond the int maximum of 2,147,483,647.
        if (passwordPolicy.loadExpireAllPasswords())
        {
            // No error in Reading data
            if (debug) System.out.println("Setting new date control with = " +
                                          (new Long(1000)).longValue() * (new Long(passwordPolicy.getExpireAllPasswords())).longValue());
                
            expireAllPasswordsCB.setSelected(true);
            expireAllPasswordsCtrl.setEnabled(true);
            expireAllPasswordsCtrl.setDate(new Date((new Long(1000)).longValue() * (new Long(passwordPolicy.getExpireAllPasswords())).longValue()));
            expireAllPasswordsCtrl.reset();
        }
        else
        {
            // With no stored value, the box is cleared and the date control is disabled with its
            // default date.
            expireAllPasswordsCB.setSelected(false);
            expireAllPasswordsCtrl.setEnabled(false);
        }
            
        // Set the values into the fields
        passwordPolicy.loadExpirationDays();

        // Initialize the variables for convenience
        int expirationDays = passwordPolicy.getExpirationDays();
        
        // Integer.MAX_VALUE means never expires and 0 means change every time. Any other value is
        // a day count. savePwdPolicyData writes the same encoding.
        if (expirationDays == Integer.MAX_VALUE)
        {
            neverExpiresRadio.setSelected(true);
            expirationDaysSpinner.setEnabled(false);
        }
        else if (expirationDays == 0)
        {
            mustChangeEverytimeRadio.setSelected(true);
            expirationDaysSpinner.setEnabled(false);
        }
        else
        {
            expirationDaysRadio.setSelected(true);
            expirationDaysSpinner.setEnabled(true);
            // Values at or above the spinner maximum show as 365. A stored 400 displays as 365 and
            // is only written back if the lifetime is changed.
            if (expirationDays < 365)
                expirationDaysSpinner.setValue(new Double(expirationDays));
            else
                expirationDaysSpinner.setValue(new Double(365.0));

            // Clears the flag set by setValue, so killActive and actionPerformed do not treat the
            // loaded value as an edit.
            expirationDaysSpinner.setModified(false);
            expirationDaysSpinner.setEnabled(true);
        }
            
        if (debug) System.out.println("Expiration Days Loaded: " + expirationDays);

        pwdLifetimeChanged = false;  // Must do this so the event handler doesn't get fired

        addListeners();
    }  //  END: readData

    // ********************************************************************
    private void removeListeners()
    {
        // Only the spinner and date control listeners are removed. The checkbox and radio buttons
        // keep this page as a listener.
        expirationDaysSpinner.removeActionListener(this);
        expireAllPasswordsCtrl.removeTimeControlListener(this);
    }

    // ********************************************************************
    /**
     * Removes the listeners. The data itself is saved by
     * <CODE>savePwdPolicyData</CODE>, which the snapin calls.
     *
     * @return always TRUE
     **/
    public boolean saveData()
    {
        removeListeners();
        
        return true;
    } // END: saveData


    // ********************************************************************
    /**
     * Save Password Policy Data
     *
     * This is called programmatically from the snapin object
     *
     * @return boolean indicating the success (or lack thereof) of the modify operation
     *  TRUE - successful
     *  FALSE - unsuccessful
     **/
    public boolean savePwdPolicyData()
    {
        // The expire-all value is saved before the lifetime. If the first save fails, the method
        // returns before the lifetime is tried. The failed part's flag stays set, so a later save
        // retries it.
        int err;
        
        // Save expire all passwords if changed
        if (expireAllPasswordsChanged)
        {            
            if (expireAllPasswordsCB.isSelected())
            {
                // The value is stored as whole seconds. The milliseconds are divided by 1000 and
                // truncated, so 1,000,000,000,999 ms becomes 1,000,000,000.
                passwordPolicy.setExpireAllPasswords((int)(expireAllPasswordsCtrl.getMilliSeconds() / 1000));
                err = passwordPolicy.saveExpireAllPasswords(passwordPolicy.getExpireAllPasswords());
            }
            else
            {
                err = passwordPolicy.deleteExpireAllPasswords();
            }
            if (err != 0)
            {
                displaySaveDataError(err);
                return false;
            }
            
            expireAllPasswordsChanged = false;
        }

        
        // Save Expiration Days parameter
        if (pwdLifetimeChanged)
        {
            // If no radio button is selected, the value saved is Integer.MAX_VALUE, the
            // never-expires value.
            int expirationDays = Integer.MAX_VALUE;

            if (expirationDaysRadio.isSelected())
            {
                expirationDays = expirationDaysSpinner.getIntValue();
            }
            else if (neverExpiresRadio.isSelected())
            {
                expirationDays = Integer.MAX_VALUE;
            }
            else if (mustChangeEverytimeRadio.isSelected())
            {
                expirationDays = 0;
            }

            // update in memory
            passwordPolicy.setExpirationDays(expirationDays);

            // save in eDir
            err = passwordPolicy.saveExpirationDays(passwordPolicy.getExpirationDays());

            if( err != 0 )
            {
                displaySaveDataError(err);
                return false;
            }
            // Cleared only after a successful write, so a failed save is retried next time.
            pwdLifetimeChanged = false;
        }
        
        // Success
        return true;
    } // END: savePwdPolicyData


    /**
     * Activates this tab page. Displays the data if the data is read for the
     * first time.
     *
     * @param doActivate <CODE>true</CODE> if the page is gaining focus
     *                   <CODE>false</CODE> if the page is losing focus
     *
     * @see #killActive
     */
    public void setActive(boolean doActivate)
    {
        // read is set whether the page gains or loses focus. Only gaining focus is passed on to
        // AdminPage.setActive.
        read = true;

        // If gaining focus, do parent processing to read the data for the page.
        if (doActivate)
        {
            super.setActive(doActivate);
        }

    } // END: setActive


    /**
     * Only a change from the expire-all date control marks the page modified. fixFocus runs for
     * any source.
     */
    public void timeControlChanged(TimeControlEvent event) {
      
        if (event.getSource() == expireAllPasswordsCtrl) {
            expireAllPasswordsChanged = true;

            // Set the PropertyBook modify indicator
            propertyBook.setModified(true, pageSnapin);

            if (debug) System.out.println("Current date: " + expireAllPasswordsCtrl.getDate());
       }

       fixFocus();
   }  // END: timeControlChanged(TimeControlEvent event)

} // END: class PwdPolicyExpirationDataPage
