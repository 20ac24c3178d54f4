/*
 * Shows and edits five intruder-detection attributes of a directory object: two booleans as
 * checkboxes, a login-attempt limit, and two time intervals that are stored in seconds but edited
 * as days, hours and minutes. The page base class drives the methods: checkRights loads one
 * write-right flag per attribute, layoutControls builds the widgets, readData fills them, and
 * saveData writes back only the controls whose modified flag is set. Key listeners mark the
 * property book modified on the first keystroke, then remove themselves until readData or saveData
 * adds them again. enableControls makes each control usable only when the user has write rights
 * and the detect checkbox is selected.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.text.JTextComponent;

/**
 * The page is its own action, key and focus listener for every control made by the create helpers,
 * so all event handling runs through the methods below.
 */
public final class DomainIntruderDetectionPanel extends AdminPage implements ActionListener, KeyListener, FocusListener {
    // Attributes handled by this page; the order matches the rights checks.
    private static String[] attributeNames = new String[]
                                                        {
        "Detect Intruder",
        "Login Intruder Limit",
        "Intruder Attempt Reset Interval",
        "Lockout After Detection",
        "Intruder Lockout Reset Interval"
                                                        };
    /**
     * Its selection state gates every other control in enableControls.
     */
    ChangeAwareCheckBox detectIntruders_Checkbox;
    NTitledPanel intruderDetectionLimits_TitledPanel;
    NTextField incorrectLoginAttempts_TextField;
    NTextField detectDays_TextField,
    detectHours_TextField,
    detectMinutes_TextField;
    ChangeAwareCheckBox lockAccountAfterDetection_Checkbox;
    NTitledPanel intruderLockoutResetInterval_TitledPanel;
    NTextField resetDays_TextField,
    resetHours_TextField,
    resetMinutes_TextField;
    JLabel incorrectLoginAttempts_Label,
    intruderResetInterval_Label,
    detectDays_Label,
    detectHours_Label,
    detectMinutes_Label,
    resetDays_Label,
    resetHours_Label,
    resetMinutes_Label;
    /**
     * Holds every field made by the create helpers, so listeners can be added and removed in bulk;
     * elements are cast to JTextComponent when used.
     */
    Vector textFields = new Vector();
    /**
     * Holds every checkbox made by createCheckBox, for the same bulk key-listener handling as
     * textFields.
     */
    Vector checkBoxes = new Vector();
    /** Detect Intruders */
    private NDSObjectAttribute detectIntruderAttrib;
    /** Incorrect login attempts */
    private NDSObjectAttribute loginIntruderLimitAttrib;
    /** Detection Reset Interval */
    private AttributeWrapper intruderAttemptIntervalAttrib;
    /** Lock account after detection */
    private NDSObjectAttribute lockoutAfterDetectionAttrib;
    /** Intruder lockout reset interval */
    private AttributeWrapper intruderLockoutIntervalAttrib;
    // Write rights flags
    boolean canWriteDetectIntruders,  canWriteIncorrectLoginAttempts,
    canWriteIntruderAttemptResetInterval,  canWriteLockAccount,
    canWriteIntruderLockoutResetInterval;

    /** Creates new form DomainIntruderDetectionPanel */
    public DomainIntruderDetectionPanel(InitSnapinInfo snapinInfo, AdminPageSnapin ps, NSObject nsObj) {
        // No widgets exist yet after construction; they are built later in layoutControls, so no
        // other method may run before that.
        super(snapinInfo, ps, nsObj);
    }

    // Writes a modified integer field back to the attribute, creating the
    // attribute if it doesn't exist yet and the field isn't blank.
    // @return the newly created attribute, or the passed-in attribute otherwise
    NDSObjectAttribute modifyIntAttribute(NDSObjectAttribute attr, NIntTextField itf, String className) throws
    SPIException {
        // An unchanged field is skipped entirely, so saving never rewrites values the user did not
        // touch.
        if (itf.isModified()) {
            // The flag is cleared before writing, so a later save with no further edits does not
            // write the value again.
            itf.setModified(false);
            if (attr != null) {
                // Modify the integer value.
                AttributeModifier.modifyInteger(attr, itf, NDSSyntax.SYN_INTEGER);
            } else {
                // If the field is blank there is nothing to create.
                if (itf.getText().length() != 0) {
                    // The caller stores the returned attribute, so the next save modifies it
                    // instead of creating it a second time.
                    return AttributeCreator.createInteger(super.nsObj, className, itf,
                            NDSSyntax.SYN_INTEGER, this);
                }
            }
        }
        // Also reached when nothing changed, or when the field is blank and no attribute exists;
        // then null stays null.
        return attr;
    }

    // Writes a modified checkbox back to the attribute, creating the
    // attribute if it doesn't exist yet.
    // @return the newly created attribute, or the passed-in attribute otherwise
    private NDSObjectAttribute modifyBooleanAttribute(NDSObjectAttribute attr, ChangeAwareCheckBox cb,
            String className) throws SPIException {
        // Same pattern as modifyIntAttribute: unchanged checkboxes are never written.
        if (cb.isModified()) {
            cb.setModified(false);
            // Unlike the integer case there is no blank test, because a checkbox always has a true
            // or false value to create.
            if (attr == null) {
                // If attribute doesn't exist, add it
                return AttributeCreator.createBoolean(super.nsObj, className, cb, this);
            }
            // Reached only when the attribute already exists; the create branch above has already
            // returned.
            AttributeModifier.modifyBoolean(attr, cb);
        }
        return attr;
    }

    /**
     * Adds nothing; the result comes from the superclass alone.
     */
    public boolean killActive() {
        // call upstream method
        return super.killActive();
    }

    /**
     * Detaches this page as key listener from each tracked control before the base class shuts
     * down; action and focus listeners stay registered.
     */
    public void shutdownSnapin() {
        for (int i = 0; i < textFields.size(); i++) {
            ((JTextComponent)textFields.elementAt(i)).removeKeyListener(this);
        }
        for (int i = 0; i < checkBoxes.size(); i++) {
            ((JCheckBox)checkBoxes.elementAt(i)).removeKeyListener(this);
        }
        super.shutdownSnapin();
    }

    /**
     * Registers the field in textFields and for focus events, just like createIntTextField but
     * without a numeric range.
     */
    private NTextField createTextField() {
        NTextField tf = new NTextField();
        textFields.addElement(tf);
        ((Component)tf).addFocusListener(this);
        return tf;
    }

    /**
     * Every call in layoutControls passes 0 and 32767, so each count field holds a value in that
     * range.
     */
    private NIntTextField createIntTextField(String text, long lowerBound, long upperBound) {
        NIntTextField tf = new NIntTextField(text, lowerBound, upperBound);
        textFields.addElement(tf);
        ((Component)tf).addFocusListener(this);
        return tf;
    }

    /**
     * Each checkbox gets this page as action listener, so every click reaches actionPerformed and
     * enableControls runs again.
     */
    private ChangeAwareCheckBox createCheckBox(String label) {
        ChangeAwareCheckBox button = new ChangeAwareCheckBox(label);
        // Register the checkbox with the accessibility factory using the label without its hot key.
        NConeFactory.novellJCheckBox(button, Loc.removeHotChar(label), "");
        // Collected so addListeners and keyPressed can attach and detach the key listener.
        checkBoxes.addElement(button);
        button.addActionListener(this);
        return button;
    }

    // ActionListener defined method
    public void actionPerformed(ActionEvent e) {
        // Any action from a tracked checkbox marks the book modified and recomputes which controls
        // are usable.
        if (e.getSource() == detectIntruders_Checkbox) {
            enableControls();
        }
        // Marks the property book modified for this page, so the host will call saveData.
        super.propertyBook.setModified(true, super.pageSnapin);
        enableControls();
    }

    /**
     * Returns the same static array that checkRights passes to the rights query.
     */
    public String[] getHandledAttributeNames() {
        return attributeNames;
    }

    /**
     * Asks the namespace for the effective rights of the authenticated user on the object, one
     * Rights entry per name in attributeNames.
     */
    protected void checkRights() throws SPIException {
        ObjectEntry oe = super.nsObj.getObjectEntry();
        // Get current user for rights check
        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
        ObjectEntry currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
        Rights[] rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, currentUser,
                attributeNames);
        // Indexes follow the order of attributeNames, so reordering that array changes which flag
        // each index sets.
        canWriteDetectIntruders = rights[0].hasWriteRights();
        canWriteIncorrectLoginAttempts = rights[1].hasWriteRights();
        canWriteIntruderAttemptResetInterval = rights[2].hasWriteRights();
        canWriteLockAccount = rights[3].hasWriteRights();
        canWriteIntruderLockoutResetInterval = rights[4].hasWriteRights();
    }

    protected void layoutControls() {
        setLayout(new BorderLayout());
        // All layout uses 10-pixel gaps and a 10-pixel empty border around the whole page.
        JPanel main = new JPanel(new BorderLayout(10, 10));
        main.setBorder(new EmptyBorder(10, 10, 10, 10));
        // main / detect top panel
        JPanel detectPanel = new JPanel(new BorderLayout(10, 10));
        // main / detect top / detect checkbox
        detectIntruders_Checkbox = createCheckBox("");
        // Sets the visible text with its hot key; the accessible name below uses the same text
        // with the hot character removed.
        Loc.setText(detectIntruders_Checkbox, Domain.getString("DETECT_INTRUDERS_LABEL"));
        NConeFactory.novellJCheckBox(detectIntruders_Checkbox,
                Loc.removeHotChar(Domain.getString("DETECT_INTRUDERS_LABEL")), "");
        detectPanel.add("North", detectIntruders_Checkbox);
        // main / detect top / intruder detection limits panel
        intruderDetectionLimits_TitledPanel = new NTitledPanel(Loc.removeHotChar(
                Domain.getString("INTRUDER_DETECTION_LIMITS_LABEL")), new BorderLayout());
        // Holds the login-limit label on the west and its field in the center, placed at the top
        // of the limits panel.
        JPanel tempPanel = new JPanel(new BorderLayout(10, 10));
        incorrectLoginAttempts_Label = new JLabel();
        incorrectLoginAttempts_Label.setHorizontalTextPosition(SwingConstants.LEFT);
        tempPanel.add("West", incorrectLoginAttempts_Label);
        // Created through the helper so it joins textFields and gets the 0 to 32767 range.
        incorrectLoginAttempts_TextField = createIntTextField("", 0, 32767);
        tempPanel.add("Center", incorrectLoginAttempts_TextField);
        // Ties the label's text and mnemonic to the field it labels.
        Loc.setText(incorrectLoginAttempts_Label, incorrectLoginAttempts_TextField,
                Domain.getString("INCORRECT_LOGIN_ATTEMPTS_LABEL"));
        NConeFactory.novellJLabel(incorrectLoginAttempts_Label,
                (Loc.removeHotChar(Domain.getString("INTRUDER_DETECTION_LIMITS_LABEL")) +
                Loc.removeHotChar(Domain.getString("INCORRECT_LOGIN_ATTEMPTS_LABEL"))), "");
        // A throwaway label combining the panel title and the field label gives the field an
        // accessible relation that reads both.
        NConeFactory.makeRelation(new JLabel(Domain.getString("INTRUDER_DETECTION_LIMITS_LABEL") +
                Loc.removeHotChar(Domain.getString("INCORRECT_LOGIN_ATTEMPTS_LABEL"))),
                incorrectLoginAttempts_TextField);
        Loc.setText(incorrectLoginAttempts_Label, incorrectLoginAttempts_TextField,
                Domain.getString("INCORRECT_LOGIN_ATTEMPTS_LABEL"));
        intruderDetectionLimits_TitledPanel.add("North", tempPanel);
        // main / detect top / intruder detection limits panel / intruder reset interval panel
        intruderResetInterval_Label = new JLabel();
        intruderResetInterval_Label.setHorizontalTextPosition(SwingConstants.LEFT);
        intruderDetectionLimits_TitledPanel.add("Center", intruderResetInterval_Label);
        // Three rows by two columns: a label and field pair each for days, hours and minutes.
        tempPanel = new JPanel(new GridLayout(3, 2, 10, 10));
        detectDays_Label = new JLabel(Domain.getString("DAYS_LABEL"), SwingConstants.RIGHT);
        detectDays_TextField = createIntTextField("", 0, 32767);
        // Days label text and mnemonic point at the days field.
        Loc.setText(detectDays_Label, detectDays_TextField, Domain.getString("DAYS_LABEL"));
        NConeFactory.novellJLabel(detectDays_Label,
                (Loc.removeHotChar(Domain.getString("INTRUDER_RESET_INTERVAL_LABEL")) +
                Loc.removeHotChar(Domain.getString("DAYS_LABEL"))), "");
        NConeFactory.makeRelation(new JLabel(Loc.removeHotChar(Domain.getString(
                "INTRUDER_RESET_INTERVAL_LABEL")) + Loc.removeHotChar(
                Domain.getString("DAYS_LABEL"))), detectDays_TextField);
        tempPanel.add(detectDays_Label);
        tempPanel.add(detectDays_TextField);
        detectHours_Label = new JLabel(Domain.getString("HOURS_LABEL"), SwingConstants.RIGHT);
        NConeFactory.novellJLabel(detectHours_Label, Loc.removeHotChar(Domain.getString("HOURS_LABEL")), "");
        detectHours_TextField = createIntTextField("", 0, 32767);
        // Hours and minutes relate to their own visible labels rather than to a combined throwaway
        // label.
        NConeFactory.makeRelation(detectHours_Label, detectHours_TextField);
        tempPanel.add(detectHours_Label);
        tempPanel.add(detectHours_TextField);
        detectMinutes_Label = new JLabel(Domain.getString("MINUTES_LABEL"), SwingConstants.RIGHT);
        NConeFactory.novellJLabel(detectMinutes_Label, Loc.removeHotChar(Domain.getString("MINUTES_LABEL")), "");
        detectMinutes_TextField = createIntTextField("", 0, 32767);
        NConeFactory.makeRelation(detectMinutes_Label, detectMinutes_TextField);
        tempPanel.add(detectMinutes_Label);
        tempPanel.add(detectMinutes_TextField);
        // The interval heading's mnemonic moves focus to the days field, the first of the three
        // parts.
        Loc.setText(intruderResetInterval_Label, detectDays_TextField,
                Domain.getString("INTRUDER_RESET_INTERVAL_LABEL"));
        NConeFactory.novellJLabel(intruderResetInterval_Label,
                Loc.removeHotChar(Domain.getString("INTRUDER_RESET_INTERVAL_LABEL")), "");
        // The grid sits below the heading, which is in the panel's center.
        intruderDetectionLimits_TitledPanel.add("South", tempPanel);
        // The limits panel sits under the detect checkbox, so the whole detect group is one block.
        detectPanel.add("Center", intruderDetectionLimits_TitledPanel);
        // The detect group takes the center of the page; the lock group goes south below it.
        main.add("Center", detectPanel);
        // main / lock top panel
        JPanel lockPanel = new JPanel(new BorderLayout(10, 10));
        // main / lock top / lock account checkbox
        lockAccountAfterDetection_Checkbox = createCheckBox("");
        Loc.setText(lockAccountAfterDetection_Checkbox, Domain.getString("LOCK_ACCOUNT_LABEL"));
        NConeFactory.novellJCheckBox(lockAccountAfterDetection_Checkbox,
                Loc.removeHotChar(Domain.getString("LOCK_ACCOUNT_LABEL")), "");
        lockPanel.add("North", lockAccountAfterDetection_Checkbox);
        // main / lock top / intruder lockout reset interval panel
        intruderLockoutResetInterval_TitledPanel = new NTitledPanel(Loc.removeHotChar(
                Domain.getString("INTRUDER_LOCKOUT_INTERVAL")), new GridLayout(3, 2, 10, 10));
        JLabel lockoutResetLabel = new JLabel(Domain.getString("INTRUDER_LOCKOUT_INTERVAL"));
        resetDays_Label = new JLabel(Domain.getString("LOCKOUT_DAYS"), SwingConstants.RIGHT);
        // Same 0 to 32767 range as the detection interval fields.
        resetDays_TextField = createIntTextField("", 0, 32767);
        Loc.setText(resetDays_Label, resetDays_TextField, Domain.getString("LOCKOUT_DAYS"));
        NConeFactory.novellJLabel(resetDays_Label,
                (Loc.removeHotChar(Domain.getString("INTRUDER_LOCKOUT_INTERVAL")) +
                Loc.removeHotChar(Domain.getString("LOCKOUT_DAYS"))), "");
        // Same throwaway-label relation as the detection days field, combining panel title and
        // days label.
        NConeFactory.makeRelation(new JLabel(Loc.removeHotChar(Domain.getString(
                "INTRUDER_LOCKOUT_INTERVAL")) + Loc.removeHotChar(
                Domain.getString("LOCKOUT_DAYS"))), resetDays_TextField);
        // Rows are added in order days, hours, minutes to fill the grid left to right.
        intruderLockoutResetInterval_TitledPanel.add(resetDays_Label);
        intruderLockoutResetInterval_TitledPanel.add(resetDays_TextField);
        resetHours_Label = new JLabel(Domain.getString("LOCKOUT_HOURS"), SwingConstants.RIGHT);
        NConeFactory.novellJLabel(resetHours_Label, Loc.removeHotChar(Domain.getString("LOCKOUT_HOURS")), "");
        resetHours_TextField = createIntTextField("", 0, 32767);
        NConeFactory.makeRelation(resetHours_Label, resetHours_TextField);
        intruderLockoutResetInterval_TitledPanel.add(resetHours_Label);
        intruderLockoutResetInterval_TitledPanel.add(resetHours_TextField);
        resetMinutes_Label = new JLabel(Domain.getString("LOCKOUT_MINUTES"), SwingConstants.RIGHT);
        NConeFactory.novellJLabel(resetMinutes_Label, Loc.removeHotChar(Domain.getString("LOCKOUT_MINUTES")), "");
        resetMinutes_TextField = createIntTextField("", 0, 32767);
        NConeFactory.makeRelation(resetMinutes_Label, resetMinutes_TextField);
        intruderLockoutResetInterval_TitledPanel.add(resetMinutes_Label);
        intruderLockoutResetInterval_TitledPanel.add(resetMinutes_TextField);
        Loc.setText(lockoutResetLabel, resetDays_TextField, Domain.getString("INTRUDER_RESET_INTERVAL_LABEL"));
        // The titled panel sits under the lock checkbox.
        lockPanel.add("Center", intruderLockoutResetInterval_TitledPanel);
        main.add("South", lockPanel);
        // The page itself uses BorderLayout with everything in one centered panel.
        add("Center", main);
    }

    /** Enable keyListeners on the various controls. */
    private void addListeners() {
        // Removing before adding leaves exactly one registration per control, since Swing accepts
        // duplicate listeners and would otherwise deliver each key event more than once.
        for (int i = 0; i < textFields.size(); i++) {
            ((JTextComponent)textFields.elementAt(i)).removeKeyListener(this);
            ((JTextComponent)textFields.elementAt(i)).addKeyListener(this);
        }
        for (int i = 0; i < checkBoxes.size(); i++) {
            ((JCheckBox)checkBoxes.elementAt(i)).removeKeyListener(this);
            ((JCheckBox)checkBoxes.elementAt(i)).addKeyListener(this);
        }
    }

    /** Enable or disable the gui controls based on the rights of the
     current user and the settings of various gui controls. */
    private void enableControls() {
        // With detection unchecked every other control is unusable even with full rights; only the
        // detect checkbox itself follows its own right alone.
        boolean guiEnabled = detectIntruders_Checkbox.isSelected();
        // Intruder detection checkbox
        detectIntruders_Checkbox.setEnabled(canWriteDetectIntruders);
        // Intruder Detection Limits
        intruderDetectionLimits_TitledPanel.setEnabled((canWriteIncorrectLoginAttempts ||
                canWriteIntruderAttemptResetInterval) && guiEnabled);
        // Text fields become read-only through setEditable rather than disabled, and each label
        // then follows its field's editable state.
        incorrectLoginAttempts_TextField.setEditable(canWriteIncorrectLoginAttempts && guiEnabled);
        incorrectLoginAttempts_Label.setEnabled(incorrectLoginAttempts_TextField.isEditable());
        // The three detection interval parts share one right, since together they form one
        // attribute.
        detectDays_TextField.setEditable(canWriteIntruderAttemptResetInterval && guiEnabled);
        detectDays_Label.setEnabled(detectDays_TextField.isEditable());
        detectHours_TextField.setEditable(canWriteIntruderAttemptResetInterval && guiEnabled);
        detectHours_Label.setEnabled(detectHours_TextField.isEditable());
        detectMinutes_TextField.setEditable(canWriteIntruderAttemptResetInterval && guiEnabled);
        detectMinutes_Label.setEnabled(detectMinutes_TextField.isEditable());
        // Lock account checkbox
        lockAccountAfterDetection_Checkbox.setEnabled(canWriteLockAccount && guiEnabled);
        // Lockout reset interval panel
        intruderLockoutResetInterval_TitledPanel.setEnabled(canWriteIntruderLockoutResetInterval && guiEnabled);
        intruderResetInterval_Label.setEnabled(canWriteIntruderAttemptResetInterval && guiEnabled);
        // The three lockout parts likewise share the lockout interval right.
        resetDays_TextField.setEditable(canWriteIntruderLockoutResetInterval && guiEnabled);
        resetDays_Label.setEnabled(resetDays_TextField.isEditable());
        resetHours_TextField.setEditable(canWriteIntruderLockoutResetInterval && guiEnabled);
        resetHours_Label.setEnabled(resetHours_TextField.isEditable());
        resetMinutes_TextField.setEditable(canWriteIntruderLockoutResetInterval && guiEnabled);
        resetMinutes_Label.setEnabled(resetMinutes_TextField.isEditable());
    }

    /**
     * Loads the attributes, fills the controls, then adds key listeners and recomputes enabled
     * state.
     */
    protected void readData() {
        // Initialize the page from the nsObject
        detectIntruders_Checkbox.setModified(false);
        // Clears leftover modified flags before filling, so loading values is not treated as a
        // user edit.
        lockAccountAfterDetection_Checkbox.setModified(false);
        // A null result means the attribute is not set; each read below is guarded so the control
        // keeps its default.
        detectIntruderAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("Detect Intruder");
        loginIntruderLimitAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("Login Intruder Limit");
        // The interval attributes are read through AttributeWrapper, which gives the stored value
        // as a long and is tested with getAttribute.
        intruderAttemptIntervalAttrib =
                new com.novell.admin.snapins.nds4nt.AttributeWrapper(super.nsObj, "Intruder Attempt Reset Interval");
        lockoutAfterDetectionAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("Lockout After Detection");
        intruderLockoutIntervalAttrib =
                new com.novell.admin.snapins.nds4nt.AttributeWrapper(super.nsObj, "Intruder Lockout Reset Interval");
        // When the attribute is missing the checkbox keeps its current state.
        if (detectIntruderAttrib != null) {
            AttributeReader.readBoolean(detectIntruderAttrib, detectIntruders_Checkbox, this);
        }
        if (lockoutAfterDetectionAttrib != null) {
            AttributeReader.readBoolean(lockoutAfterDetectionAttrib, lockAccountAfterDetection_Checkbox, this);
        }
        if (loginIntruderLimitAttrib != null) {
            AttributeReader.readInteger(loginIntruderLimitAttrib,
                    (NIntTextField)incorrectLoginAttempts_TextField, this);
        }
        // The stored interval is in seconds and is split into days, hours and minutes by repeated
        // division and subtraction.
        if (intruderAttemptIntervalAttrib.getAttribute() != null) {
            // Example: 90061 seconds gives 1 day (86400), leaving 3661; 1 hour (3600), leaving 61;
            // 1 minute, and the one leftover second is not shown.
            long timeValue = intruderAttemptIntervalAttrib.getLongValue();
            long longDays = 0;
            long longHours = 0;
            long longMinutes = 0;
            // getting the number of days (24hrs) in the time interval
            longDays = timeValue / (60L * 60L * 24L);
            // Removing the whole days leaves a remainder below 86400 seconds, so hours come out
            // between 0 and 23.
            timeValue -= longDays * (60L * 60L * 24L);
            // getting the number of hours (60 min) in the remaining time interval
            longHours = timeValue / (60L * 60L);
            // The remainder is now below 3600, so minutes come out between 0 and 59.
            timeValue -= longHours * (60L * 60L);
            // getting the number of minutes in the remaining time interval
            longMinutes = timeValue / 60L;
            // set the text fields to these values
            ((NIntTextField)detectDays_TextField).setLongValue(longDays);
            ((NIntTextField)detectHours_TextField).setLongValue(longHours);
            ((NIntTextField)detectMinutes_TextField).setLongValue(longMinutes);
        }
        // Same split as the detection interval, feeding the three lockout fields.
        if (intruderLockoutIntervalAttrib.getAttribute() != null) {
            // Example: 3600 seconds gives 0 days, 1 hour, 0 minutes.
            long timeValue = intruderLockoutIntervalAttrib.getLongValue();
            long longDays = 0;
            long longHours = 0;
            long longMinutes = 0;
            // getting the number of days (24hrs) in the time interval
            longDays = timeValue / (60L * 60L * 24L);
            timeValue -= longDays * (60L * 60L * 24L);
            // getting the number of hours (60 min) in the remaining time interval
            longHours = timeValue / (60L * 60L);
            timeValue -= longHours * (60L * 60L);
            // getting the number of minutes in the remaining time interval
            longMinutes = timeValue / 60L;
            // set the text fields to these values
            ((NIntTextField)resetDays_TextField).setLongValue(longDays);
            ((NIntTextField)resetHours_TextField).setLongValue(longHours);
            ((NIntTextField)resetMinutes_TextField).setLongValue(longMinutes);
        }
        // Adds the key listeners again, since keyPressed removes them after the first keystroke.
        addListeners();
        // Runs last because it reads the detect checkbox state loaded just above.
        enableControls();
    }

    /**
     * Returns true on success; on an SPIException it shows a message and returns false.
     */
    public boolean saveData() {
        // Save the modified page values to the nsObject.
        try {
            // Each result is stored back into its field, so an attribute created here is modified
            // on the next save.
            detectIntruderAttrib = modifyBooleanAttribute(detectIntruderAttrib,
                    detectIntruders_Checkbox, "Detect Intruder");
            loginIntruderLimitAttrib = modifyIntAttribute(loginIntruderLimitAttrib,
                    (NIntTextField)incorrectLoginAttempts_TextField, "Login Intruder Limit");
            lockoutAfterDetectionAttrib = modifyBooleanAttribute(lockoutAfterDetectionAttrib,
                    lockAccountAfterDetection_Checkbox, "Lockout After Detection");
            // Changing any one part rebuilds the whole interval from all three fields. Example: 2
            // days, 3 hours, 0 minutes gives 172800 + 10800 = 183600 seconds.
            if (detectDays_TextField.isModified() || detectHours_TextField.isModified() ||
                    detectMinutes_TextField.isModified()) {
                // calculate the intruder attempt interval from the text fields
                long intruderAttemptInterval = 0;
                // days, hours, minutes
                intruderAttemptInterval += ((NIntTextField)detectDays_TextField).getLongValue() * 60 * 60 * 24;
                // getLongValue returns a long, so the products are computed in long; the largest
                // case, 32767 days, is 2831155200 seconds and fits.
                intruderAttemptInterval += ((NIntTextField)detectHours_TextField).getLongValue() * 60 * 60;
                intruderAttemptInterval += ((NIntTextField)detectMinutes_TextField).getLongValue() * 60;
                // Writes the combined total in seconds, the same unit readData splits.
                intruderAttemptIntervalAttrib.setIntervalValue(intruderAttemptInterval);
            }
            // Same rebuild for the lockout interval when any of its three parts changed.
            if (resetDays_TextField.isModified() || resetHours_TextField.isModified() ||
                    resetMinutes_TextField.isModified()) {
                // calculate the intruder reset interval from the text fields
                long intruderResetInterval = 0;
                // days, hours, minutes
                intruderResetInterval += ((NIntTextField)resetDays_TextField).getLongValue() * 60 * 60 * 24;
                intruderResetInterval += ((NIntTextField)resetHours_TextField).getLongValue() * 60 * 60;
                intruderResetInterval += ((NIntTextField)resetMinutes_TextField).getLongValue() * 60;
                // Written only when one of the three lockout fields reports a change.
                intruderLockoutIntervalAttrib.setIntervalValue(intruderResetInterval);
            }
        } catch (SPIException e) {
            // Any failure in the steps above lands here; the message box shows the exception with
            // the not-saved text.
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e,
                    Domain.getString("DATA_NOT_SAVED"));
            msg.setVisible(true);
            // Skips adding the listeners again, so they stay as they were before the save.
            return false;
        }
        // Adds the key listeners again so the next keystroke marks the page modified once more.
        addListeners();
        return true;
    }

    // TextField KeyListener defined methods
    public void keyPressed(KeyEvent e) {
        // The first keystroke on any tracked control marks the page modified, even a key that
        // changes nothing.
        super.propertyBook.setModified(true, super.pageSnapin);
        // Save a couple of cycles by removing the key listener after the first
        // key is pressed.  Field content doesn't impact enable/disable controls.
        // Enable controls is handled by action listeners.
        for (int i = 0; i < textFields.size(); i++) {
            ((JTextComponent)textFields.elementAt(i)).removeKeyListener(this);
        }
        // Once detached, further keys do nothing here until readData or saveData adds the
        // listeners again.
        for (int i = 0; i < checkBoxes.size(); i++) {
            ((JCheckBox)checkBoxes.elementAt(i)).removeKeyListener(this);
        }
    }

    /**
     * Only keyPressed has work to do.
     */
    public void keyReleased(KeyEvent e) {
    }

    /**
     * Only keyPressed has work to do.
     */
    public void keyTyped(KeyEvent e) {
    }
    // end KeyListener defined methods

    public void focusGained(FocusEvent e) {}

    /**
     * Focus listeners are added to every field by the create helpers, but both focus handlers do
     * nothing.
     */
    public void focusLost(FocusEvent e) {}
}
