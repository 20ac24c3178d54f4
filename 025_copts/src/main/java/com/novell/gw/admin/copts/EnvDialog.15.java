package com.novell.gw.admin.copts;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

public class EnvDialog extends GWDialog {
    private ClientOptionsApp optsApp = null;
    private GlueObject glueObj = null;

    private JButton okBtn = null;

    /**
     * Reads glueObj and optsApp in its constructor and okBtn in its handlers, so the enclosing
     * dialog must assign all three before building or using this panel.
     */
    class GeneralPanel extends JPanel implements ActionListener,
                                                 ItemListener {
        private final Insets STD_INSETS = new Insets(0, 0, 0, 5);
        private static final long serialVersionUID = 1L;
        
        private static final int SECTIONAL_VSPACING = 1;

        private CounterPanel refreshCP = null;
        private ToggleObject refreshTO = null;
        /**
         * Each "Changed" flag is set only by actionPerformed and decides whether setValues writes
         * that setting.
         */
        private boolean refreshChanged = false;

        private JCheckBox fldrCB = null;
        private ToggleObject fldrTO = null;
        private boolean fldrChanged = false;

        private JCheckBox addrBkCB = null;
        private ToggleObject addrBkTO = null;
        private boolean addrBkChanged = false;

        private JCheckBox spellCB = null;
        private ToggleObject spellTO = null;
        private boolean spellChanged = false;
        
        
        private JCheckBox spellAsYouTypeCB = null;
        private ToggleObject spellAsYouTypeTO = null;
        private boolean spellAsYouTypeChanged = false;
        
        /**
         * Internet Messaging
         */
        private JCheckBox showImCb = null;
        private ToggleObject showImTo = null;
        private boolean showImChanged = false;

        /**
         * POP
         */
        private JCheckBox popCB = null;
        private ToggleObject popTO = null;
        private JComponent popTO_btn = null;
        private boolean popChanged = false;
        /**
         * NNTP
         */
        private JCheckBox nntpCB = null;
        private ToggleObject nntpTO = null;
        private JComponent nntpTO_btn = null;
        private boolean nntpChanged = false;

        /**
         * IMAP Actions - mapping to GW actions
         */
        private ToggleObject iMAPActionTO = null;
        private JComponent iMAPActionTO_btn = null;
        private JCheckBox iMAPDeleteToTrashCB = null;
        private JCheckBox iMAPCopyAsMoveCB = null;
        private boolean iMAPActionChanged = false;

        public GeneralPanel() {
            super(new GridBagLayout(), true);

            setBorder(com.novell.gw.util.Misc.EMPTY_BORDER_10);

            JButton restoreBtn = Resource.getUnsizedButton("RestoreKey");

            restoreBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    restoreDefaultSettings();
                }
            });

            GridBagConstraints gbc = new GridBagConstraints();

            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1.0;
            gbc.weighty = 0.0;
            // Only the first row gets this bottom gap. From the shared-folder row on, the insets
            // change to STD_INSETS.
            gbc.insets = new Insets(0, 0, SECTIONAL_VSPACING, 0);
            
            int rowCount = 0;

            JPanel panel = com.novell.gw.util.Misc.getVerticalLayoutPanel();
            panel.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(), 
                    Resource.getString("osRefreshInterval")));
            String s = Resource.getString("osMinutes");
            String s2 = Resource.getString("osSeconds");
            
            refreshCP = new CounterPanel(Loc.removeHotChar(Resource.getString("osEvery_")),
            								Loc.removeHotChar(s), 
            								1, 
            								60, 
            								glueObj.getRefreshMinutes(),
            								"",
            								Loc.removeHotChar(s2), 
            								0,
            								59,
            								glueObj.getRefreshSeconds());
            // Two digits are enough for both counter ranges: up to 60 minutes and up to 59
            // seconds.
            refreshCP.setMaxLength(2);
            refreshCP.setMaxLength2(2);
            
            NConeFactory.novellJTextField(refreshCP.getIncrementBox().getTextField(),
            		Resource.getString("osRefreshInterval") + "  " +
                            Loc.removeHotChar(Resource.getString("osEvery_")) + " " + Loc.removeHotChar(s), ""); 
        	Loc.setText(refreshCP.getLabel1b(), refreshCP.getIncrementBox().getTextField(),s);
			
        	NConeFactory.novellJTextField(refreshCP.getIncrementBox2().getTextField(),
        			Loc.removeHotChar(s2), ""); 
        	Loc.setText(refreshCP.getLabel2b(), refreshCP.getIncrementBox2().getTextField(),s2);

            refreshTO = new ToggleObject(optsApp, refreshCP,
                    glueObj.getRefreshLocked(), glueObj.getRefreshLockEnabled());
            panel.add(createButtonPanel(refreshCP,refreshTO.getButton()));
            
            addGBC(gbc, this, panel, 0, rowCount++, 1, 1);
          
            fldrCB = Resource.getCheckBox("osAllowSharedFolder");
            // The setting is held as an int, and any nonzero value shows as checked. setValues
            // writes it back only as 1 or 0.
            fldrCB.setSelected(glueObj.getSharedFldrs() != 0);
            
            fldrTO = new ToggleObject(optsApp, fldrCB, glueObj
                    .getSharedFldrsLocked(), glueObj
                    .getSharedFldrsLockEnabled());

            JPanel tmpPanel = createButtonPanel(fldrCB, fldrTO.getButton());
            
            gbc.insets = STD_INSETS;

            addGBC(gbc, this, tmpPanel, 0, rowCount++, 1, 1);
            
            addrBkCB = Resource.getCheckBox("osAllowSharedAddr");
            addrBkCB.setSelected(glueObj.getSharedAddrBks() != 0);

            addrBkTO = new ToggleObject(optsApp, addrBkCB, glueObj
                    .getSharedAddrBksLocked(), glueObj
                    .getSharedAddrBksLockEnabled());

            addGBC(gbc, this, createButtonPanel(addrBkCB,addrBkTO.getButton()), 0, rowCount++, 1, 1);
            
            spellAsYouTypeCB = Resource.getCheckBox("osSpellAsYouType");
            spellAsYouTypeCB.setSelected(glueObj.getSpellAsYouType() != 0);

            spellAsYouTypeTO = new ToggleObject(optsApp, spellAsYouTypeCB, glueObj
                    .getSpellAsYouTypeLocked(), glueObj
                    .getSpellAsYouTypeLockEnabled());

            addGBC(gbc, this, createButtonPanel(spellAsYouTypeCB,spellAsYouTypeTO.getButton()), 0, rowCount++, 1, 1);

            spellCB = Resource.getCheckBox("osCheckSpelling");
            spellCB.setSelected(glueObj.getSpellCheck() != 0);

            spellTO = new ToggleObject(optsApp, spellCB, glueObj
                    .getSpellCheckLocked(), glueObj.getSpellCheckLockEnabled());

            addGBC(gbc, this, createButtonPanel(spellCB,spellTO.getButton()), 0, rowCount++, 1, 1);

            showImCb = Resource.getCheckBox("osShowIm");
            showImCb.setSelected(glueObj.getShowIm() != 0);

            showImTo = new ToggleObject(optsApp, showImCb, glueObj
                    .getShowImLocked(), glueObj.getShowImLockEnabled());

            addGBC(gbc, this, createButtonPanel(showImCb,showImTo.getButton()), 0, rowCount++, 1, 1);

            WrapLabel note = new WrapLabel(Resource.getString("osInetAddrNote"));
            note.setFont(ClientOptionsApp.SMALL_FONT);
            
            JPanel noteJp = Misc.setHorizontalButtonPair(note,null);
            // This indent and top gap are meant for the note row only, which is why the insets are
            // reset straight after it is added.
            gbc.insets = new Insets(SECTIONAL_VSPACING*3, 10, 0, 0); // moves the note down a little
            
            addGBC(gbc, this, noteJp, 0, rowCount++, 1, 1);
            // Without this reset, the POP row and every row after it would inherit the note's
            // 10-pixel indent.
            gbc.insets = STD_INSETS;
            popCB = Resource.getCheckBox("osAllowUseOfPOP");
            popCB.setSelected(glueObj.getAllowPOP() != 0);

            // The array form of the ToggleObject constructor is used here, and its control comes
            // from getButtonObj as a plain JComponent rather than from getButton.
            final JComponent[] popCB1 = new JComponent[]  { popCB };
            	popTO = new ToggleObject(optsApp, 
											popCB1,
                    						glueObj.getAllowPOPLocked(), 
                    						glueObj.getAllowPOPLockEnabled(),
							                1);

            popTO_btn = popTO.getButtonObj();

            addGBC(gbc, this, createButtonPanel(popCB, popTO_btn), 0, rowCount++, 1, 1);
            
            String a1 = Loc.removeHotChar(Resource.getString("osIMAPActionMapping")) + " "; 
            String a1c = Resource.getString("osIMAPCopyAsGWMove");
            iMAPCopyAsMoveCB = NConeFactory.novellJCheckBox(new JCheckBox(), a1 + Loc.removeHotChar(a1c), "");			
            Loc.setText(iMAPCopyAsMoveCB,a1c);
            String a2c = Resource.getString("osIMAPDeleteToGWTrash");
            iMAPDeleteToTrashCB = NConeFactory.novellJCheckBox(new JCheckBox(), a1 + Loc.removeHotChar(a2c), "");
            Loc.setText(iMAPDeleteToTrashCB,a2c);

            // bit 0: copy as move, bit 1: delete to trash
            int iMAPact = glueObj.getTreatIMAPLikeGW();

            // Zero and negative stored values skip this block, so a stored -2 shows both boxes
            // unchecked, exactly like 0.
            if (iMAPact > 0) {
                iMAPCopyAsMoveCB.setSelected((iMAPact & 0x01) == 0x01);
                iMAPDeleteToTrashCB.setSelected((iMAPact & 0x02) == 0x02);
            }

            // Both IMAP boxes share one lock, so locking applies to the combined bit value, not to
            // each box separately.
            final JComponent[] jCB1 = new JComponent[] { iMAPCopyAsMoveCB,
                    iMAPDeleteToTrashCB };

            iMAPActionTO = new ToggleObject(optsApp, 
            								jCB1,
                    						glueObj.getTreatIMAPLikeGWLocked(),
                                            glueObj.getTreatIMAPLikeGWLockEnabled(),
                                            1);

            iMAPActionTO_btn = iMAPActionTO.getButtonObj();
            
            GridBagConstraints gbc1 = new GridBagConstraints();
    		gbc1.gridx = 0;
    		gbc1.fill = GridBagConstraints.HORIZONTAL;
     		gbc1.weightx = 1;
     		JPanel tpnl = new JPanel();
     		tpnl.setLayout(new GridBagLayout());
     		tpnl.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(), 
                    Resource.getString("osIMAPActionMapping")));		
     		tpnl.add(createButtonPanel(iMAPCopyAsMoveCB, iMAPActionTO.getButton()),gbc1);
            addGBC(gbc, this, tpnl, 0, rowCount++, 1, 1);

		nntpCB = Resource.getCheckBox("osAllowUseOfNNTP");
        nntpCB.setSelected(glueObj.getAllowNNTP() != 0);

        final JComponent[] nntpCB1 = new JComponent[] { nntpCB };
        nntpTO = new ToggleObject(optsApp, 
        						  nntpCB1, 
        						  glueObj.getAllowNNTPLocked(), 
        						  glueObj.getAllowNNTPLockEnabled(),
        						  1);
        
        nntpTO_btn = nntpTO.getButtonObj();

        addGBC(gbc, this, createButtonPanel(nntpCB, nntpTO_btn), 0, rowCount++, 1, 1);

            gbc.insets = new Insets(1, 0, 0, 0);
            // With NONE the restore button keeps its natural width instead of stretching across
            // the panel.
            gbc.fill = GridBagConstraints.NONE;
            addGBC(gbc, this, restoreBtn, 0, rowCount++, 1, 1);
            gbc.weightx = 1.0;
            // The glue is the only row with vertical weight, so it takes up all extra height and
            // keeps the rows above pinned to the top.
            gbc.weighty = 1.0;
            addGBC(gbc, this, Box.createVerticalGlue(), 0, rowCount++, 0, 0);
            
            refreshCP.addActionListener(this);
            refreshTO.getButton().addActionListener(this);
            fldrCB.addActionListener(this);
            fldrTO.getButton().addActionListener(this);
            addrBkCB.addActionListener(this);
            addrBkTO.getButton().addActionListener(this);
            spellCB.addActionListener(this);
            spellTO.getButton().addActionListener(this);
            spellAsYouTypeCB.addActionListener(this);
            spellAsYouTypeTO.getButton().addActionListener(this);
            showImCb.addActionListener(this);
            showImTo.getButton().addActionListener(this);
            popCB.addActionListener(this);

            // Only attaches a listener when the lock component is a JButton. With any other
            // component, changing the lock does not set popChanged.
            if (popTO_btn instanceof JButton)
                ((JButton) popTO_btn).addActionListener(this);

            iMAPCopyAsMoveCB.addActionListener(this);
            iMAPDeleteToTrashCB.addActionListener(this);

            if (iMAPActionTO_btn instanceof JButton)
                ((JButton) iMAPActionTO_btn).addActionListener(this);

            nntpCB.addActionListener(this);

            if (nntpTO_btn instanceof JButton)
                ((JButton) nntpTO_btn).addActionListener(this);
            
        }

        /**
         * Writes only the settings whose flag actionPerformed has set, and writes each value
         * together with its lock state. Untouched settings keep whatever the glue object already
         * holds.
         */
        private void setValues() {
            if (refreshChanged) {
                // minutes in the high byte, seconds in the low byte
                int value = refreshCP.getValue() << 8;

                // Example: 5 minutes 30 seconds gives (5 << 8) | 30 = 1280 + 30 = 1310. The
                // counter limits (1 to 60 minutes, 0 to 59 seconds) keep each part within one
                // byte, so the parts cannot overlap.
                value |= refreshCP.getValue2();
                glueObj.setRefreshLength(value);
                glueObj.setRefreshLocked(refreshTO.isButtonLocked());
            }

            if (fldrChanged) {
                int value = (fldrCB.isSelected() ? 1 : 0);

                glueObj.setSharedFldrs(value);
                glueObj.setSharedFldrsLocked(fldrTO.isButtonLocked());
            }

            if (addrBkChanged) {
                int value = (addrBkCB.isSelected() ? 1 : 0);

                glueObj.setSharedAddrBks(value);
                glueObj.setSharedAddrBksLocked(addrBkTO.isButtonLocked());
            }

            if (spellChanged) {
                int value = (spellCB.isSelected() ? 1 : 0);

                glueObj.setSpellCheck(value);
                glueObj.setSpellCheckLocked(spellTO.isButtonLocked());
            }
            
            if (spellAsYouTypeChanged) {
                int value = (spellAsYouTypeCB.isSelected() ? 1 : 0);

                glueObj.setSpellAsYouType(value);
                glueObj.setSpellAsYouTypeLocked(spellAsYouTypeTO.isButtonLocked());
            }

            if (showImChanged) {
                int value = (showImCb.isSelected() ? 1 : 0);

                glueObj.setShowIm(value);
                glueObj.setShowImLocked(showImTo.isButtonLocked());
            }

            if (popChanged) {
                int value = (popCB.isSelected() ? 1 : 0);

                glueObj.setAllowPOP(value);
                glueObj.setAllowPOPLocked(popTO.isButtonLocked());
            }

            if (nntpChanged) {
                int value = (nntpCB.isSelected() ? 1 : 0);

                glueObj.setAllowNNTP(value);
                glueObj.setAllowNNTPLocked(nntpTO.isButtonLocked());
            }

            if (iMAPActionChanged) {
                // Encoded with the same bits that are read back into the boxes: copy-as-move adds
                // 1 and delete-to-trash adds 2, so both checked stores 3 and neither stores 0.
                int value = 0;

                if (iMAPCopyAsMoveCB.isSelected())
                    value += 1;

                if (iMAPDeleteToTrashCB.isSelected())
                    value += 2;

                glueObj.setTreatIMAPLikeGW(value);
                glueObj.setTreatIMAPLikeGWLocked(iMAPActionTO.isButtonLocked());
            }
        }

        private void restoreDefaultSettings() {
            // Writes -2 straight to every setting without touching the changed flags, so a later
            // setValues call still overwrites any setting the user edited before restoring.
            glueObj.setRefreshLength(-2);
            glueObj.setSharedFldrs(-2);
            glueObj.setSharedAddrBks(-2);
            glueObj.setSpellCheck(-2);
            glueObj.setSpellAsYouType(-2);
            glueObj.setAllowPOP(-2);
            glueObj.setAllowNNTP(-2);
            glueObj.setShowIm(-2);
            glueObj.setTreatIMAPLikeGW(-2);

            // Disables every control in the panel after a restore, so no further edits can be
            // mixed with the restored values. OK stays enabled so the restore can be committed.
            com.novell.gw.util.Misc.disableEntireContainer(this);
            okBtn.setEnabled(true);
        }

        /**
         * A click on a lock button also marks its setting as changed, so the value and the lock
         * are always saved as a pair.
         */
        public void actionPerformed(ActionEvent evt) {
            Object source = evt.getSource();

            if (source == refreshCP || source == refreshTO.getButton()) {
                refreshChanged = true;
            } else if (source == fldrCB || source == fldrTO.getButton()) {
                fldrChanged = true;
            } else if (source == addrBkCB || source == addrBkTO.getButton()) {
                addrBkChanged = true;
            } else if (source == spellCB || source == spellTO.getButton()) {
                spellChanged = true;
            } else if (source == spellAsYouTypeCB || source == spellAsYouTypeTO.getButton()) {
                spellAsYouTypeChanged = true;
            } else if (source == showImCb || source == showImTo.getButton()) {
                showImChanged = true;
            } else if (source == popCB || source == popTO_btn) {
                popChanged = true;
            } else if (source == nntpCB || source == nntpTO_btn) {
                nntpChanged = true;
            } else if (source == iMAPCopyAsMoveCB
                    || source == iMAPDeleteToTrashCB
                    || source == iMAPActionTO_btn) {
                iMAPActionChanged = true;
            } else {
                Debug.traceDlg("GeneralPanel:Not accounted for obj= " + source);
            }

            // OK is enabled on every event, including sources that match no branch above.
            okBtn.setEnabled(true);
        }

        /**
         * Nothing is done here. Every change flag is driven by actionPerformed instead.
         */
        public void itemStateChanged(ItemEvent evt) {

        }

    }
}
