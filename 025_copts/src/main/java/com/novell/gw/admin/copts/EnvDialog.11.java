package com.novell.gw.admin.copts;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.RB;
import com.novell.utility.localization.Loc;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EtchedBorder;

public class EnvDialog extends GWDialog {

    private static final String DAYS_STR = Resource.getString("osDays");

    private ClientOptionsApp optsApp = null;
    private GlueObject glueObj = null;

    private JButton okBtn = null;

    // cleanup panel
    class CleanupPanel extends JPanel implements ItemListener, ActionListener {

        // mail elements
        private JRadioButton mailManualDelRB = null;
        private JRadioButton mailAutoDelRB = null;
        private JRadioButton mailAutoArchRB = null;
        private CounterPanel mailDelCP = null;
        private CounterPanel mailArchCP = null;
        private ToggleObject mailTO = null;
        private boolean mailChanged = false;

        // appointments elements
        private JRadioButton apptManualDelRB = null;
        private JRadioButton apptAutoDelRB = null;
        private JRadioButton apptAutoArchRB = null;
        private CounterPanel apptDelCP = null;
        private CounterPanel apptArchCP = null;
        private ToggleObject apptTO = null;
        private boolean apptChanged = false;

        // wastebasket elements
        private JRadioButton trashManualRB = null;
        private JRadioButton trashAutoRB = null;
        private CounterPanel trashCP = null;
        private ToggleObject trashTO = null;
        private boolean trashChanged = false;

        // purge elements
        private JCheckBox purgeCB = null;
        private JCheckBox purgePromptCB = null;
        private ToggleObject purgeTO = null;
       private boolean purgeChanged = false;

       // force cache purge elements
       private JCheckBox forceCacheCb = null;
       private ToggleObject forceCacheTo = null;

       // enforce cache cleanup elements
       private boolean enforceCacheCleanupChanged = false;   
       private ToggleObject enforceCacheCleanupTO = null;
       private JCheckBox enforceCacheCleanupCB = null;
       private JComponent enforceCacheCleanupTO_btn = null;
       
       /**
        * All the timed-mode radio buttons get this one fixed size, so their counters line up from
        * group to group.
        */
       private final Dimension RB_SIZE = new Dimension(RBWIDTH, RB.FLD_HT);

        public CleanupPanel() {
            super(new GridBagLayout(), true);
            setBorder(Misc.EMPTY_BORDER_10);

            // restore defaults button
            JButton defaultsBtn = Resource.getUnsizedButton("RestoreKey"); //$NON-NLS-1$
            defaultsBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    restoreDefaultSettings();
                }
            });

            // mail panel
            GridBagConstraints panelGbc = new GridBagConstraints();
            panelGbc.anchor = GridBagConstraints.NORTHWEST;
            panelGbc.fill = GridBagConstraints.HORIZONTAL;
            panelGbc.weightx = 1;
            panelGbc.weighty = 0;

            int row = 0;
            // The group title, without its hot character, goes in front of each button's name so
            // the same option in different groups gets a distinct name. Loc.setText then sets the
            // visible label from the unstripped string.
            String prefix = Loc.removeHotChar(Resource.getString("osMailAndPhone")) + " ";
            String str = Resource.getString("osManualDeleteAndArch");
            mailManualDelRB = NConeFactory.novellJRadioButton(new JRadioButton(),
                prefix + Loc.removeHotChar(str), "");
            Loc.setText(mailManualDelRB, str);
            str = Resource.getString("osAutoDeleteAfter_");
            mailAutoDelRB = NConeFactory.novellJRadioButton(new JRadioButton(),
                prefix + Loc.removeHotChar(str), "");
            Loc.setText(mailAutoDelRB, str);
            str = Resource.getString("osAutoArchiveAfter_");
            mailAutoArchRB = NConeFactory.novellJRadioButton(new JRadioButton(),
                prefix + Loc.removeHotChar(str), "");
            Loc.setText(mailAutoArchRB, str);

            ButtonGroup group = new ButtonGroup();
            group.add(mailManualDelRB);
            group.add(mailAutoDelRB);
            group.add(mailAutoArchRB);

            // These listeners are added before the switch below picks the initial selection, so
            // setSelected there also reaches itemStateChanged. Both counters must already exist at
            // that point.
            mailAutoDelRB.addItemListener(this);
            mailAutoArchRB.addItemListener(this);

            Misc.setAbsoluteSize(mailAutoDelRB, RB_SIZE);
            Misc.setAbsoluteSize(mailAutoArchRB, RB_SIZE);

            int defaultVal = glueObj.getMailDays();
            // Both mail counters start from the single stored day count and accept 1 to 9999.
            // setValues saves only the counter that belongs to the selected mode.
            mailDelCP = new CounterPanel(mailAutoDelRB, DAYS_STR, 1, 9999, defaultVal);
            String temp = Integer.toString(9999);
            // The field allows one more character than the upper bound has digits: "9999" is 4
            // characters, so the limit is 5.
            mailDelCP.setMaxLength(temp.length() + 1);

            mailArchCP = new CounterPanel(mailAutoArchRB, DAYS_STR, 1, 9999, defaultVal);
            temp = Integer.toString(9999);
            mailArchCP.setMaxLength(temp.length() + 1);

            JPanel panel = Misc.getPanel(new GridLayout(0, 1));
            panel.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(),
                Resource.getString("osMailAndPhone")));

            // Both counters start disabled, and only the one matching the stored mode is enabled.
            // The codes are 1 for auto delete and 2 for auto archive. Any other value shows
            // manual.
            mailDelCP.setCounterEnabled(false);
            mailArchCP.setCounterEnabled(false);
            switch (glueObj.getMailDelete()) {
                case 1 : {
                    mailAutoDelRB.setSelected(true);
                    mailDelCP.setCounterEnabled(true);
                    break;
                }
                case 2 : {
                    mailAutoArchRB.setSelected(true);
                    mailArchCP.setCounterEnabled(true);
                    break;
                }
                default : {
                    mailManualDelRB.setSelected(true);
                    break;
                }
            }

            JComponent[] comps = new JComponent[5];
            comps[0] = mailManualDelRB;
            comps[1] = mailAutoDelRB;
            comps[2] = mailAutoArchRB;
            comps[3] = mailDelCP;
            comps[4] = mailArchCP;
            // The ToggleObject holds the stored lock state and whether locking is allowed for
            // these controls. Its button sits next to the manual radio button.
            mailTO = new ToggleObject(optsApp, comps, glueObj.getMailDeleteLocked(), glueObj.getMailDeleteLockEnabled());
            panel.add(createButtonPanel(mailManualDelRB, mailTO.getButton()));
            panel.add(createButtonPanel(mailDelCP, null));
            panel.add(createButtonPanel(mailArchCP, null));
            addGBC(panelGbc, this, panel, 0, row, 1, 1);

            row++;

            // appt panel
            prefix = Loc.removeHotChar(Resource.getString("osAppt_Task_Note")) + " ";
            str = Resource.getString("osManualDeleteAndArch1");
            apptManualDelRB = NConeFactory.novellJRadioButton(new JRadioButton(),
                prefix + Loc.removeHotChar(str), "");
            Loc.setText(apptManualDelRB, str);
            str = Resource.getString("osAutoDeleteAfter_1");
            apptAutoDelRB = NConeFactory.novellJRadioButton(new JRadioButton(),
                prefix + Loc.removeHotChar(str), "");
            Loc.setText(apptAutoDelRB, str);
            str = Resource.getString("osAutoArchiveAfter_1");
            apptAutoArchRB = NConeFactory.novellJRadioButton(new JRadioButton(),
                prefix + Loc.removeHotChar(str), "");
            Loc.setText(apptAutoArchRB, str);

            group = new ButtonGroup();
            group.add(apptManualDelRB);
            group.add(apptAutoDelRB);
            group.add(apptAutoArchRB);

            apptAutoDelRB.addItemListener(this);
            apptAutoArchRB.addItemListener(this);

            Misc.setAbsoluteSize(apptAutoDelRB, RB_SIZE);
            Misc.setAbsoluteSize(apptAutoArchRB, RB_SIZE);

            defaultVal = glueObj.getApptDays();
            apptDelCP = new CounterPanel(apptAutoDelRB, DAYS_STR, 1, 9999, defaultVal);
            temp = Integer.toString(9999);
            apptDelCP.setMaxLength(temp.length() + 1);
            apptArchCP = new CounterPanel(apptAutoArchRB, DAYS_STR, 1, 9999, defaultVal);
            temp = Integer.toString(9999);
            apptArchCP.setMaxLength(temp.length() + 1);

            panel = Misc.getPanel(new GridLayout(0, 1));
            panel.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(),
                Resource.getString("osAppt_Task_Note")));

            apptDelCP.setCounterEnabled(false);
            apptArchCP.setCounterEnabled(false);
            switch (glueObj.getApptDelete()) {
                case 1 : {
                    apptAutoDelRB.setSelected(true);
                    apptDelCP.setCounterEnabled(true);
                    break;
                }
                case 2 : {
                    apptAutoArchRB.setSelected(true);
                    apptArchCP.setCounterEnabled(true);
                    break;
                }
                default : {
                    apptManualDelRB.setSelected(true);
                    break;
                }
            }

            comps = new JComponent[3];
            comps[0] = apptManualDelRB;
            comps[1] = apptDelCP;
            comps[2] = apptArchCP;
            apptTO = new ToggleObject(optsApp, comps, glueObj.getApptDeleteLocked(), glueObj.getApptDeleteLockEnabled());
            panel.add(createButtonPanel(apptManualDelRB, apptTO.getButton()));
            panel.add(createButtonPanel(apptDelCP, null));
            panel.add(createButtonPanel(apptArchCP, null));
            // panelGbc is reused for every later row, so this top inset also applies to the trash
            // panel, the defaults button and the filler.
            panelGbc.insets = new Insets(10, 0, 0, 0);
            addGBC(panelGbc, this, panel, 0, row, 1, 1);

            row++;

            // trash/wastebasket panel
            prefix = Loc.removeHotChar(Resource.getString("osEmptyTrash")) + " ";
            str = Resource.getString("osManual");
            trashManualRB = NConeFactory.novellJRadioButton(new JRadioButton(),
                prefix + Loc.removeHotChar(str), "");
            Loc.setText(trashManualRB, str);
            str = Resource.getString("osAutomaticAfter_");
            trashAutoRB = NConeFactory.novellJRadioButton(new JRadioButton(),
                prefix + Loc.removeHotChar(str), "");
            Loc.setText(trashAutoRB, str);
            group = new ButtonGroup();
            group.add(trashManualRB);
            group.add(trashAutoRB);

            trashAutoRB.addItemListener(this);
            Misc.setAbsoluteSize(trashAutoRB, RB_SIZE);
            defaultVal = glueObj.getTrashDays();
            trashCP = new CounterPanel(trashAutoRB, DAYS_STR, 1, 9999, defaultVal);
            temp = Integer.toString(9999);
            trashCP.setMaxLength(temp.length() + 1);

            panel = new JPanel();
            panel.setLayout(new GridBagLayout());
            panel.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(),
                Resource.getString("osEmptyTrash")));

            trashCP.setCounterEnabled(false);
            // Trash has only two modes: 1 means automatic, and any other value shows manual.
            switch (glueObj.getTrashDelete()) {
                case 1 : {
                    trashAutoRB.setSelected(true);
                    trashCP.setCounterEnabled(true);
                    break;
                }
                default : {
                    trashManualRB.setSelected(true);
                    break;
                }
            }

            comps = new JComponent[3];
            comps[0] = trashManualRB;
            comps[1] = trashAutoRB;
            comps[2] = trashCP;
            trashTO = new ToggleObject(optsApp, comps, glueObj.getTrashDeleteLocked(), glueObj.getTrashDeleteLockEnabled());

            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1;

            panel.add(createButtonPanel(trashManualRB, trashTO.getButton()), gbc);
            panel.add(createButtonPanel(trashCP, null), gbc);
            addGBC(panelGbc, this, panel, 0, row, 1, 1);
            row++;

            // Allow Purge of Items Not Backed Up checkbox
            purgeCB = Resource.getCheckBox("osAllowPurgeItemsNotBacked"); //$NON-NLS-1$
            // The stored flags are ints, and any nonzero value means checked.
            purgeCB.setSelected(glueObj.getEnableSmartPurge() != 0);
            purgeTO = new ToggleObject(optsApp, purgeCB, glueObj.getEnableSmartPurgeLocked(), glueObj
                    .getEnableSmartPurgeLockEnabled());

            gbc = new GridBagConstraints();
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridx = 0;
            gbc.insets = new Insets(5, 0, 0, 6);
            addGBC(gbc, this, createButtonPanel(purgeCB, purgeTO.getButton()), 0, row, 1, 1);
            row++;

            // Prompt Before Purge checkbox
            purgePromptCB = Resource.getCheckBox("osPromptBeforePurge"); //$NON-NLS-1$
            purgePromptCB.setSelected(glueObj.getPromptBeforePurge() != 0);
            JComponent[] prmptComps = new JComponent[2];
            prmptComps[1] = purgePromptCB;
            // The prompt option can only be used when purging items that are not backed up is off
            // and the purge lock is off. This matches the rule in itemStateChanged, and purgeTO
            // must exist before it is checked.
            purgePromptCB.setEnabled(!purgeCB.isSelected() && !purgeTO.isButtonLocked());
            gbc = new GridBagConstraints();
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridx = 0;
            gbc.insets = new Insets(0, 20, 0, 6); // indent so the location looks sub-relative
            // This listener is added after the initial setSelected above, so the starting enabled
            // state comes from the line above rather than from an event.
            purgeCB.addItemListener(this);
            addGBC(gbc, this, createButtonPanel(purgePromptCB, null), 0, row, 1, 1);
            row++;

            // force cache purge checkbox
            forceCacheCb = Resource.getCheckBox("osForceCachePurge"); //$NON-NLS-1$
            forceCacheCb.setSelected(glueObj.getForceCachePurge() != 0);
            forceCacheTo = new ToggleObject(optsApp, forceCacheCb, glueObj.getForceCachePurgeLocked(), glueObj
                    .getForceCachePurgeLockEnabled());
            gbc = new GridBagConstraints();
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridx = 0;
            gbc.insets = new Insets(0, 0, 0, 6);
            addGBC(gbc, this, createButtonPanel(forceCacheCb, forceCacheTo.getButton()), 0, row, 1, 1);
            row++;
            
       		// enforce client cache cleanup checkbox
       		enforceCacheCleanupCB=Resource.getCheckBox("osClientCacheEnforceCleanup");
       		enforceCacheCleanupCB.setSelected(glueObj.getClientCacheEnforceCleanup()!=0);
       		enforceCacheCleanupTO = new ToggleObject(optsApp, enforceCacheCleanupCB, glueObj.getClientCacheEnforceCleanupLocked(), glueObj.getClientCacheEnforceCleanupLockEnabled());
       		enforceCacheCleanupTO_btn=enforceCacheCleanupTO.getButton();
       		
       		gbc=new GridBagConstraints();
       		gbc.fill=GridBagConstraints.HORIZONTAL;
       		gbc.gridx=0;
       		gbc.insets=new Insets(0,0,0,6);
            addGBC(gbc, this, createButtonPanel(enforceCacheCleanupCB, enforceCacheCleanupTO.getButton()), 0, row, 1, 1);       
            row++;

            // restore defaults button
            panelGbc.fill = GridBagConstraints.NONE;
            addGBC(panelGbc, this, defaultsBtn, 0, row, 1, 1);
            row++;

            // vertical filler
            panelGbc.weightx = 1;
            // The glue takes all the extra vertical space, so the rows above stay together at the
            // top.
            panelGbc.weighty = 1;
            addGBC(panelGbc, this, Box.createVerticalGlue(), 0, row, 0, 0);

            // listeners
            mailManualDelRB.addActionListener(this);
            mailAutoDelRB.addActionListener(this);
            mailAutoArchRB.addActionListener(this);
            mailDelCP.addActionListener(this);
            mailArchCP.addActionListener(this);
            mailTO.getButton().addActionListener(this);

            apptManualDelRB.addActionListener(this);
            apptAutoDelRB.addActionListener(this);
            apptAutoArchRB.addActionListener(this);
            apptDelCP.addActionListener(this);
            apptArchCP.addActionListener(this);
            apptTO.getButton().addActionListener(this);

            trashManualRB.addActionListener(this);
            trashAutoRB.addActionListener(this);
            trashCP.addActionListener(this);
            trashTO.getButton().addActionListener(this);

            purgeCB.addActionListener(this);
            purgePromptCB.addActionListener(this);
            purgeTO.getButton().addActionListener(this);
            forceCacheCb.addActionListener(this);
            forceCacheTo.getButton().addActionListener(this);
           enforceCacheCleanupCB.addActionListener(this);
            enforceCacheCleanupTO.getButton().addActionListener(this);
       }

        /** ItemListener interface */
        public void itemStateChanged(ItemEvent evt) {
            Object obj = evt.getSource();
            if (obj instanceof JRadioButton) {
                JRadioButton rb = (JRadioButton)obj;
                if (rb == mailAutoDelRB) {
                    mailDelCP.setCounterEnabled(rb.isSelected());
                }
                else if (rb == mailAutoArchRB) {
                    mailArchCP.setCounterEnabled(rb.isSelected());
                }
                else if (rb == apptAutoDelRB) {
                    apptDelCP.setCounterEnabled(rb.isSelected());
                }
                else if (rb == apptAutoArchRB) {
                    apptArchCP.setCounterEnabled(rb.isSelected());
                }
                else if (rb == trashAutoRB) {
                    trashCP.setCounterEnabled(rb.isSelected());
                }
            }
            else if (obj == purgeCB) {
                if (!purgeCB.isSelected()) {
                    purgePromptCB.setEnabled(!purgeTO.isButtonLocked());
                }
                else {
                    purgePromptCB.setEnabled(false);
                    purgePromptCB.setSelected(false);
                }
            }
        }

        /**
         * Writes back only the groups whose changed flag is set, together with each group's lock
         * state. The day count is taken from the counter of the selected mode.
         */
        private void setValues() {
            if (mailChanged) {
                if (mailAutoDelRB.isSelected()) {
                    glueObj.setMailDelete(1);
                    glueObj.setMailDays(mailDelCP.getValue());
                }
                else if (mailAutoArchRB.isSelected()) {
                    glueObj.setMailDelete(2);
                    glueObj.setMailDays(mailArchCP.getValue());
                }
                else {
                    glueObj.setMailDelete(0);
                    // In manual mode the stored day count is written back unchanged, so switching
                    // to manual keeps the previous number of days.
                    glueObj.setMailDays(glueObj.getMailDays());
                }
                glueObj.setMailDeleteLocked(mailTO.isButtonLocked());
            }

            if (apptChanged) {
                if (apptAutoDelRB.isSelected()) {
                    glueObj.setApptDelete(1);
                    glueObj.setApptDays(apptDelCP.getValue());
                }
                else if (apptAutoArchRB.isSelected()) {
                    glueObj.setApptDelete(2);
                    glueObj.setApptDays(apptArchCP.getValue());
                }
                else {
                    glueObj.setApptDelete(0);
                    glueObj.setApptDays(glueObj.getApptDays());
                }
                glueObj.setApptDeleteLocked(apptTO.isButtonLocked());
            }

            if (trashChanged) {
                if (trashAutoRB.isSelected()) {
                    glueObj.setTrashDelete(1);
                    glueObj.setTrashDays(trashCP.getValue());
                }
                else {
                    glueObj.setTrashDelete(0);
                    glueObj.setTrashDays(glueObj.getTrashDays());
                }
                glueObj.setTrashDeleteLocked(trashTO.isButtonLocked());
            }

            if (purgeChanged) {
                // purge queue
                glueObj.setEnableSmartPurge(purgeCB.isSelected() ? 1 : 0);
                glueObj.setEnableSmartPurgeLocked(purgeTO.isButtonLocked());
                glueObj.setPromptBeforePurge(purgePromptCB.isSelected() ? 1 : 0);

            glueObj.setForceCachePurge(forceCacheCb.isSelected() ? 1 : 0);
            glueObj.setForceCachePurgeLocked(forceCacheTo.isButtonLocked());
            }

         if (enforceCacheCleanupChanged) {
            glueObj.setClientCacheEnforceCleanupLocked(enforceCacheCleanupTO.isButtonLocked());
            glueObj.setClientCacheEnforceCleanup(enforceCacheCleanupCB.isSelected()? 1:0);
         }
         }
        /**
         * Writes -2 to every value this panel shows, and also to IMAPDeleteIsGWDelete, which has
         * no control here. Lock flags are not changed. The whole panel is then disabled, and OK is
         * enabled so the reset can be saved.
         */
        private void restoreDefaultSettings() {
            // Reset the options to their defaults.
            glueObj.setMailDelete(-2);
            glueObj.setMailDays(-2);
            glueObj.setApptDelete(-2);
            glueObj.setApptDays(-2);
            glueObj.setTrashDelete(-2);
            glueObj.setTrashDays(-2);

            glueObj.setEnableSmartPurge(-2);
            glueObj.setPromptBeforePurge(-2);
            glueObj.setForceCachePurge(-2);
            glueObj.setClientCacheEnforceCleanup(-2);

            glueObj.setIMAPDeleteIsGWDelete(-2);
            Misc.disableEntireContainer(this);
            okBtn.setEnabled(true);
        }

    } // end of CleanupPanel (inner class)

}
