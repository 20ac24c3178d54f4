package com.novell.gw.admin.copts;
import com.novell.gw.admin.widgets.GWComboBox;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.util.Debug;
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class EnvDialog extends GWDialog {

    private static final String DAYS_STR = Resource.getString("osDays");

    /**
     * SpamPanel reads glueObj in its constructor, so glueObj must be set before a SpamPanel is
     * created.
     */
    private ClientOptionsApp optsApp = null;
    private GlueObject glueObj = null;

    // Shared components
    private JButton okBtn = null;

    /**
     * Edits the spam settings held in glueObj. Each row pairs a checkbox with a ToggleObject
     * carrying its lock state, and all rows after the first depend on the master checkbox.
     */
    class SpamPanel extends JPanel implements ActionListener, ItemListener {

        private static final long serialVersionUID = 1L;

        private static final int SECTIONAL_VSPACING = 1;

        private ControlCheckBox spamFeatureCCB = null;
        private ToggleObject spamFeatureTO = null;
        private JComponent spamFeatureTO_btn = null;
        private boolean spamFeatureChanged = false;

        private JCheckBox spamJunkCB = null;
        private ToggleObject spamJunkTO = null;
        private JCheckBox spamPabCB = null;
        private ToggleObject spamPabTO = null;
        private JCheckBox spamICalPabCB = null;
        private ToggleObject spamICalPabTO = null;
        private JCheckBox spamDelCB = null;
        private CounterPanel spamDelCP = null;
        private ToggleObject spamDelTO = null;
        private JCheckBox spamBlockCB = null;
        private ToggleObject spamBlockTO = null;

        public SpamPanel() {
            super(new GridBagLayout(), true);
            this.setBorder(Misc.EMPTY_BORDER_10);

            JButton restoreDefaultsButton = Resource.getUnsizedButton("RestoreKey");
            restoreDefaultsButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    restoreDefaultSettings();
                }
            });

            // Layout the components
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1.0;
            gbc.weighty = 0.0;
            gbc.insets = new Insets(0, 0, 1, 0);

            int row = 0;
            String tmp = Resource.getString("osEnableSpamHandling");
            spamFeatureCCB = new ControlCheckBox(tmp);
            spamFeatureCCB.setControlValue(true);
            // Any nonzero stored value shows as checked; setValues writes back only 1 or 0.
            spamFeatureCCB.setSelected(glueObj.getSpamFeature() != 0 ? true
                    : false);
            // Added after the initial setSelected so loading the stored value does not run
            // itemStateChanged before setControls has given the box its dependent rows.
            spamFeatureCCB.addItemListener(this);

            spamJunkCB = Resource.getCheckBox("osEnableSpamJunkList");
            spamJunkCB.setSelected(glueObj.getEnableSpamJunkList() != 0 ? true
                    : false);
            spamJunkTO = new ToggleObject(optsApp, spamJunkCB, glueObj
                    .getEnableSpamJunkListLocked(), glueObj
                    .getEnableSpamJunkListLockEnabled());

            spamPabCB = Resource.getCheckBox("osEnableSpamAddr");
            spamPabCB.setSelected(glueObj.getEnableSpamPab() != 0 ? true
                    : false);
            spamPabTO = new ToggleObject(optsApp, spamPabCB, glueObj
                    .getEnableSpamPabLocked(), glueObj
                    .getEnableSpamPabLockEnabled());

            spamICalPabCB = Resource.getCheckBox("osEnableSpamICalAddr");
            spamICalPabCB.setSelected(glueObj.getEnableSpamICalPab() != 0 ? true
                    : false);
            spamICalPabTO = new ToggleObject(optsApp, spamICalPabCB, glueObj
                    .getEnableSpamICalPabLocked(), glueObj
                    .getEnableSpamICalPabLockEnabled());

            spamDelCB = Resource.getCheckBox("osAutoDeleteAfter_");
            spamDelCB.setSelected(glueObj.getSpamFolderAutoRemove() != 0
                    ? true : false);
            // The range is 0 to 999 days; setMaxLength(3) matches the three digits of 999.
            spamDelCP = new CounterPanel(spamDelCB, DAYS_STR, 0, 999, glueObj
                    .getSpamFolderRetention());
            spamDelCP.setMaxLength(3);
            // One toggle locks the checkbox and the day counter together.
            spamDelTO = new ToggleObject(optsApp, new JComponent[]{spamDelCB,
                                                                   spamDelCP}, glueObj
                    .getSpamFolderRetentionLocked(), glueObj
                    .getSpamFolderRetentionLockEnabled());

            spamBlockCB = Resource.getCheckBox("osEnableSpamBlockList");
            spamBlockCB.setSelected(glueObj.getEnableSpamBlockList() != 0
                    ? true : false);
            spamBlockTO = new ToggleObject(optsApp, spamBlockCB, glueObj
                    .getEnableSpamBlockListLocked(), glueObj
                    .getEnableSpamBlockListLockEnabled());

            JComponent[] comps = new JComponent[]{spamJunkTO, spamPabTO, spamICalPabTO, spamDelTO, spamBlockTO};
            // enableControls runs right after setControls so the dependent rows already match the
            // loaded value when the panel is first shown. Later toggles go through
            // itemStateChanged.
            spamFeatureCCB.setControls(comps);
            spamFeatureCCB.enableControls();
            spamFeatureTO = new ToggleObject(optsApp, spamFeatureCCB, glueObj
                    .getSpamFeatureLocked(), glueObj.getSpamFeatureLockEnabled(),
                    1);
            spamFeatureTO_btn = spamFeatureTO.getButtonObj(); // Need handle to the button's action listener.

            GridBagConstraints spcb = new GridBagConstraints();
            spcb.anchor = GridBagConstraints.NORTH;
            spcb.fill = GridBagConstraints.HORIZONTAL;
            spcb.weightx = 1.0;
            spcb.weighty = 0.0;
            spcb.insets = new Insets(0, 0, 0, 0);
            int srow = 0;

            JPanel spamPan = Misc.getPanel(new GridBagLayout());
            spamPan.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(),
                    Resource.getString("osSpamHandling")));

            // The master row has no indent; rows 1 to 5 get a 20-pixel left inset to show they
            // depend on it.
            addGBC(spcb, spamPan, createButtonPanel(spamFeatureCCB, spamFeatureTO_btn), 0, srow++, 1, 1); // Row 0
            spcb.insets = new Insets(0, 20, 0, 0);
            addGBC(spcb, spamPan, createButtonPanel(spamJunkCB, spamJunkTO.getButton()), 0, srow++, 1, 1); // Row 1
            addGBC(spcb, spamPan, createButtonPanel(spamPabCB, spamPabTO.getButton()), 0, srow++, 1, 1); // Row 2
            addGBC(spcb, spamPan, createButtonPanel(spamICalPabCB, spamICalPabTO.getButton()), 0, srow++, 1, 1); // Row 3
            addGBC(spcb, spamPan, createButtonPanel(spamDelCP, spamDelTO.getButton()), 0, srow++, 1, 1); // Row 4
            addGBC(spcb, spamPan, createButtonPanel(spamBlockCB, spamBlockTO.getButton()), 0, srow++, 1, 1); // Row 5

            gbc.insets = new Insets(SECTIONAL_VSPACING, 0, 0, 0);
            addGBC(gbc, this, spamPan, 0, row++, 1, 1); // Row 0

            gbc.insets = new Insets(SECTIONAL_VSPACING, 0, 0, 0);
            gbc.fill = GridBagConstraints.NONE;
            addGBC(gbc, this, restoreDefaultsButton, 0, row++, 1, 1); // Row 1

            // Force everything to be anchored north
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            // weighty 1.0 on the glue takes all spare height, keeping the rows above it at the
            // top.
            addGBC(gbc, this, Box.createVerticalGlue(), 0, row++, 0, 0); // Row 2

            // setSelected fires item events but no action events, so only user clicks reach
            // actionPerformed and set spamFeatureChanged. Loading the stored values does not mark
            // the panel dirty.
            spamFeatureCCB.addActionListener(this);
            // getButtonObj returns a JComponent; only a JButton can take an action listener.
            if (spamFeatureTO_btn instanceof JButton)
                ((JButton)spamFeatureTO_btn).addActionListener(this);
            spamJunkCB.addActionListener(this);
            spamJunkTO.getButton().addActionListener(this);
            spamPabCB.addActionListener(this);
            spamPabTO.getButton().addActionListener(this);
            spamICalPabCB.addActionListener(this);
            spamICalPabTO.getButton().addActionListener(this);
            spamDelCB.addActionListener(this);
            spamDelCP.addActionListener(this);
            spamDelTO.getButton().addActionListener(this);
            spamBlockCB.addActionListener(this);
            spamBlockTO.getButton().addActionListener(this);
        }

        /**
         * One flag covers the whole panel, so any change writes all seven values and their locks,
         * not just the one touched. Retention is written even when auto-remove is unchecked. If
         * nothing changed, nothing is written, and any -2 markers from restoreDefaultSettings stay
         * in place.
         */
        private void setValues() {
            if (spamFeatureChanged) {
                glueObj.setSpamFeature(spamFeatureCCB.isSelected() ? 1 : 0);
                glueObj.setSpamFeatureLocked(spamFeatureTO.isButtonLocked());

                glueObj.setEnableSpamJunkList(spamJunkCB.isSelected() ? 1 : 0);
                glueObj.setEnableSpamJunkListLocked(spamJunkTO.isButtonLocked());

                glueObj.setEnableSpamPab(spamPabCB.isSelected() ? 1 : 0);
                glueObj.setEnableSpamPabLocked(spamPabTO.isButtonLocked());

                glueObj.setEnableSpamICalPab(spamICalPabCB.isSelected() ? 1 : 0);
                glueObj.setEnableSpamICalPabLocked(spamICalPabTO.isButtonLocked());

                glueObj.setSpamFolderAutoRemove(spamDelCB.isSelected() ? 1 : 0);
                glueObj.setSpamFolderRetention(spamDelCP.getValue());
                glueObj.setSpamFolderRetentionLocked(spamDelTO.isButtonLocked());

                glueObj.setEnableSpamBlockList(spamBlockCB.isSelected() ? 1 : 0);
                glueObj.setEnableSpamBlockListLocked(spamBlockTO.isButtonLocked());
            }
        }

        /**
         * Lock flags are left as they are. The whole panel is disabled so no later edit can be
         * mixed with the reset, and OK is enabled so the reset can be committed.
         */
        private void restoreDefaultSettings() {
            // -2 marks a setting as restored to its default
            glueObj.setSpamFeature(-2);
            glueObj.setEnableSpamJunkList(-2);
            glueObj.setEnableSpamPab(-2);
            glueObj.setEnableSpamICalPab(-2);
            glueObj.setSpamFolderAutoRemove(-2);
            glueObj.setSpamFolderRetention(-2);
            glueObj.setEnableSpamBlockList(-2);

            Misc.disableEntireContainer(this);
            okBtn.setEnabled(true);
        }

        /**
         * Any recognised source marks every spam setting for writing. An unrecognised source is
         * only traced, but OK is still enabled.
         */
        public void actionPerformed(ActionEvent e) {
            Object obj = e.getSource();
            if (obj == spamFeatureCCB ||
                    obj == spamFeatureTO_btn ||
                    obj == spamJunkCB ||
                    obj == spamJunkTO.getButton() ||
                    obj == spamPabCB ||
                    obj == spamPabTO.getButton() ||
                    obj == spamICalPabCB ||
                    obj == spamICalPabTO.getButton() ||
                    obj == spamDelCB ||
                    obj == spamDelTO.getButton() ||
                    obj == spamDelCP ||
                    obj == spamBlockCB ||
                    obj == spamBlockTO.getButton())

                spamFeatureChanged = true;
            else
                Debug.traceDlg("JunkMailPanel:Not accounted for " +
                        "obj= " + obj);

            okBtn.setEnabled(true);
        }

        /**
         * Re-applies enableControls on every toggle of the master box so the five dependent rows
         * follow it.
         */
        public void itemStateChanged(ItemEvent e) {
            if (e.getSource() == spamFeatureCCB) {
                if (!spamFeatureCCB.isSelected()) {
                }
                spamFeatureCCB.enableControls();
            }
        }

    }

    /**
     * Edits interface layout and colour options. The scheme combo only reflects whether the
     * current settings match a named scheme.
     */
    class AppearancePanel
            extends JPanel
            implements ActionListener, ItemListener {

        private static final long serialVersionUID = 1L;

        private final String schCustomStr = Resource.getString("osSchemeCustom");
        private final String schDefaultStr = Resource.getString("osSchemeDefault");
        private final String schGw65Str = Resource.getString("osSchemeGW65");
        private final String schSimpleStr = Resource.getString("osSchemeSimple");

        /**
         * Schemes are matched by string in updateSchemeCombo, so this order affects only display
         * order.
         */
        private final String[] schemesStr = {schCustomStr,
                                             schDefaultStr,
                                             schGw65Str,
                                             schSimpleStr
        };

        private final String[] colorsStr = {Resource.getString("osColorBlue"),
                                            Resource.getString("osColorOGreen"),
                                            Resource.getString("osColorSilver"),
                                            Resource.getString("osColorLTBlue"),
                                            Resource.getString("osColorLTGreen"),
                                            Resource.getString("osColorLTSilver")};

        private final GWComboBox schemesCombo;
        private GWComboBox colorsCombo;

        private JCheckBox showMainMenuCB = null;
        private ToggleObject showMainMenuTO = null;
        private JComponent showMainMenuTOBtn = null;
        private boolean showMainMenuChanged = false;

        private JCheckBox showNavBarCB = null;
        private ToggleObject showNavBarTO = null;
        private JComponent showNavBarTOBtn = null;
        private boolean showNavBarChanged = false;

        private JCheckBox showMainToolbarCB = null;
        private ToggleObject showMainToolbarTO = null;
        private JComponent showMainToolbarTOBtn = null;
        private boolean showMainToolbarChanged = false;

        private ControlCheckBox useGWColorsCCB = null;
        private ToggleObject useGWColorsTO = null;
        private JComponent useGWColorsTOBtn = null;
        private boolean useGWColorsChanged = false;

        private ControlCheckBox showFolderTreeCCB = null;
        private ToggleObject showFolderTreeTO = null;
        private JComponent showFolderTreeTOBtn = null;
        private boolean showFolderTreeChanged = false;

        private JCheckBox folderTreeTypeCB = null;
        private boolean folderTreeTypeChanged = false;

        private ControlCheckBox showQVCCB = null;
        private ToggleObject showQVTO = null;
        private JComponent showQVTOBtn = null;
        private boolean showQVChanged = false;

        private JCheckBox folderListSimple = null;
        private JCheckBox folderListFull = null;
        private JCheckBox folderListFavorites = null;

        private JRadioButton qvPosRight = null;
        private JRadioButton qvPosBottom = null;

        private final JLabel schemesLabel;

        /**
         * Set while updateSchemeCombo is selecting a scheme, so item events it triggers do not
         * start another update.
         */
        private boolean updatingSchemes = false; // Guard for updateSchemeCombo().

        public AppearancePanel() {
            super();

            int borderSize = 10;
            int row = 0;
            int inset = 5;
            // No top inset, so content sits directly under the titled border; example: the schemes
            // box gets 0 top and 5 pixels on the other sides.
            Insets stdInsets = new Insets(0, inset, inset, inset);

            this.setLayout(new GridBagLayout());

            //
            // Schemes Box
            //

            JPanel schemesPnl = new JPanel();
            schemesPnl.setLayout(new GridBagLayout());
            schemesPnl.
                    setBorder(new CompoundBorder(new TitledBorder(Resource
                            .getString("osChooseScheme")), new EmptyBorder(
                            stdInsets)));

            schemesLabel = new JLabel(Resource.getString("osSchemesLbl"));
            schemesCombo = new GWComboBox(schemesStr);
            JPanel tmpPnl = Misc.setHorizontalPair(schemesLabel, schemesCombo, 10);

            GridBagConstraints cb = new GridBagConstraints();
            cb.anchor = GridBagConstraints.WEST;
            cb.weightx = 1.0;
            schemesPnl.add(tmpPnl, cb);

            GridBagConstraints gbc = new GridBagConstraints();
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridy = row++;
            gbc.insets =
                    new Insets(borderSize, borderSize, 0, borderSize);
            gbc.weightx = 1.0;
            this.add(schemesPnl, gbc);

            //
            // Interface
            //

            JPanel interfacePnl = new JPanel();
            interfacePnl.setLayout(new GridBagLayout());
            interfacePnl.
                    setBorder(new CompoundBorder(new TitledBorder(Resource
                            .getString("osChooseSettings")), new EmptyBorder(
                            stdInsets)));

            JPanel leftPan = buildLeftPanel();
            GridBagConstraints gbc2 = new GridBagConstraints();
            gbc2.anchor = GridBagConstraints.NORTHWEST;
            gbc2.weighty = 1.0;
            interfacePnl.add(leftPan, gbc2);

            JPanel rightPan = buildRightPanel();
            gbc2 = new GridBagConstraints();
            gbc2.anchor = GridBagConstraints.NORTHWEST;
            gbc2.insets = new Insets(0, 10, 0, 0);
            interfacePnl.add(rightPan, gbc2);

            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.NORTH;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridy = row++;
            gbc.insets = new Insets(inset, borderSize, borderSize, borderSize);
            // weighty 1.0 gives this box the spare height, with the NORTH anchor keeping the
            // schemes box above it.
            gbc.weighty = 1.0;
            this.add(interfacePnl, gbc);

            //
            // Finishing up
            //

            // Sync the scheme selection with the current settings
            updateSchemeCombo();

            showMainMenuCB.addItemListener(this);
            showNavBarCB.addItemListener(this);
            showMainToolbarCB.addItemListener(this);

            useGWColorsCCB.addItemListener(this);
            colorsCombo.addItemListener(this);

            showFolderTreeCCB.addItemListener(this);
            folderListSimple.addItemListener(this);
            folderListFull.addItemListener(this);
            folderListFavorites.addItemListener(this);
            folderTreeTypeCB.addItemListener(this);

            showQVCCB.addItemListener(this);
            qvPosRight.addItemListener(this);
            qvPosBottom.addItemListener(this);

            // Removing and re-adding the toggle's listener puts it after this panel's in the
            // button's listener list. The standard AbstractButton notifies the most recently added
            // listener first, so the toggle handles the click before this panel sees it.
            if (showMainMenuTOBtn instanceof JButton) {
                JButton btn = (JButton)showMainMenuTOBtn;
                btn.removeActionListener(showMainMenuTO);
                btn.addActionListener(this);
                btn.addActionListener(showMainMenuTO);
            }

            if (showNavBarTOBtn instanceof JButton) {
                JButton btn = (JButton)showNavBarTOBtn;
                btn.removeActionListener(showNavBarTO);
                btn.addActionListener(this);
                btn.addActionListener(showNavBarTO);
            }

            if (showMainToolbarTOBtn instanceof JButton) {
                JButton btn = (JButton)showMainToolbarTOBtn;
                btn.removeActionListener(showMainToolbarTO);
                btn.addActionListener(this);
                btn.addActionListener(showMainToolbarTO);
            }

            if (useGWColorsTOBtn instanceof JButton) {
                JButton btn = (JButton)useGWColorsTOBtn;
                btn.removeActionListener(useGWColorsTO);
                btn.addActionListener(this);
                btn.addActionListener(useGWColorsTO);
            }

            if (showFolderTreeTOBtn instanceof JButton) {
                JButton btn = (JButton)showFolderTreeTOBtn;
                btn.removeActionListener(showFolderTreeTO);
                btn.addActionListener(this);
                btn.addActionListener(showFolderTreeTO);
            }

            if (showQVTOBtn instanceof JButton) {
                JButton btn = (JButton)showQVTOBtn;
                btn.removeActionListener(showQVTO);
                btn.addActionListener(this);
                btn.addActionListener(showQVTO);
            }

            // Registered last, after the sync at the end of setup, so that selection change is not
            // delivered to this panel.
            schemesCombo.addItemListener(this);
        }

        private void updateSchemeCombo() {

            // Re-entry guard: setSelectedItem below fires item events on schemesCombo, and a
            // handler that calls back here returns at once instead of recursing.
            if (!updatingSchemes) {
                updatingSchemes = true;

                boolean showMainMenu = showMainMenuCB.isSelected();
                boolean showNavBar = showNavBarCB.isSelected();
                boolean showMainToolbar = showMainToolbarCB.isSelected();
                boolean useGWColors = useGWColorsCCB.isSelected();
                boolean showFolderTree = showFolderTreeCCB.isSelected();

                boolean showMainMenuLocked = showMainMenuTO.isButtonLocked();
                boolean showNavBarLocked = showNavBarTO.isButtonLocked();
                boolean showMainToolbarLocked =
                        showMainToolbarTO.isButtonLocked();
                boolean useGWColorsLocked = useGWColorsTO.isButtonLocked();
                boolean showFolderTreeLocked =
                        showFolderTreeTO.isButtonLocked();
                boolean showQVLocked =
                        showQVTO.isButtonLocked();
                // One locked toggle is enough to disable the scheme combo.
                boolean locked = showMainMenuLocked || showNavBarLocked ||
                        showMainToolbarLocked || useGWColorsLocked ||
                        showFolderTreeLocked || showQVLocked;

                //
                // compute scheme popup
                //

                if (showMainMenu && showNavBar && showMainToolbar &&
                        useGWColors && showFolderTree &&
                        folderListFavorites.isSelected() &&
                        folderListSimple.isSelected() &&
                        folderListFull.isSelected() &&
                        qvPosBottom.isSelected()) {

                    // default scheme
                    schemesCombo.setSelectedItem(schDefaultStr);
                } else if (showMainMenu && !showNavBar && showMainToolbar &&
                        !useGWColors && showFolderTree &&
                        folderListFull.isSelected() &&
                        !folderListFavorites.isSelected() &&
                        qvPosBottom.isSelected()) {

                    // gw65 scheme
                    schemesCombo.setSelectedItem(schGw65Str);
                } else if (!showMainMenu && showNavBar && !showMainToolbar &&
                        useGWColors && showFolderTree &&
                        folderListSimple.isSelected() &&
                        !folderListFavorites.isSelected() &&
                        qvPosRight.isSelected()) {

                    // simple scheme
                    schemesCombo.setSelectedItem(schSimpleStr);
                } else {
                    schemesCombo.setSelectedItem(schCustomStr);
                }

                // Cleared before setEnabled, which changes only the enabled state and fires no
                // item events.
                updatingSchemes = false;

                // If any settings are locked, do not allow user to select schemesCombo;
                // they should be locked or unlocked all at once.
                schemesCombo.setEnabled(locked == true ? false : true);
            }
        }
    }
}
