package com.novell.gw.admin.copts;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.RB;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The inner panels read glueObj and optsApp in their constructors and call okBtn from their
 * listeners. All three must be set before a panel is built or any event arrives.
 */
public class EnvDialog extends GWDialog
{

    private ClientOptionsApp optsApp = null;

    private GlueObject glueObj = null;

    private JButton okBtn = null;

    //////////////////////// panel classes ////////////////////////

    class RetentionPanel extends JPanel implements ActionListener
    {
        private static final long serialVersionUID = 1L;
        private JCheckBox retentionCB = null;

        private ToggleObject retentionTO = null;

        private JComponent retentionTO_btn = null;

        private DefaultListModel listModel;

        private final JList appList;

        private final WrapLabel descVal;

        /**
         * Set by the first checkbox or lock event and never cleared here, so it only tells
         * setValues whether anything was touched.
         */
        private boolean retentionChanged = false;

        /**
         * constructor for retention panel
         */
        public RetentionPanel()
        {
            retentionCB = Resource.getCheckBox("osEnableRetention");
            retentionCB.setMargin(new Insets(0, 0, 0, 0));
            // Any nonzero stored value, negative included, shows the checkbox as selected.
            retentionCB.setSelected(glueObj.getEnableDigestRetention() != 0);

            appList = new JList();
            descVal = new WrapLabel();

            retentionTO = new ToggleObject(optsApp, retentionCB,
                glueObj.getEnableDigestRetentionLocked(),
                glueObj.getEnableDigestRetentionLockEnabled(),
                1);
            retentionTO_btn = retentionTO.getButtonObj();

            setLayout(new GridBagLayout());
            setBorder(Misc.EMPTY_BORDER_10);
            int y = 0;

            JPanel jp = Misc.setHorizontalButtonPair(retentionCB, retentionTO_btn, 0, 0);
            jp.setBorder(new EmptyBorder(0, 0, 0, 0));
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridy = y++;
            gbc.weightx = 1.0;
            add(jp, gbc);

            appList.setSelectionMode (ListSelectionModel.SINGLE_SELECTION);
            appList.setBackground(getBackground());
            JScrollPane appScrollPane = new JScrollPane(appList);
            Dimension dim = appScrollPane.getPreferredSize();
            // Keeps the preferred width but fixes the height to 150. Separate Dimension copies are
            // passed for minimum and preferred size.
            dim.height = 150;
            appScrollPane.setMinimumSize(new Dimension(dim));
            appScrollPane.setPreferredSize(new Dimension(dim));
            gbc = new GridBagConstraints();
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridy = y++;
            gbc.insets = new Insets(5, 0, 0, 0);
            add(appScrollPane, gbc);

            JScrollPane descScrollPane = new JScrollPane(descVal);
            dim = descScrollPane.getPreferredSize();
            dim.height = 75;
            descScrollPane.setMinimumSize(dim);
            descScrollPane.setPreferredSize(dim);
            descScrollPane.setBorder(new CompoundBorder(
                new TitledBorder(Resource2.getString("Description")),
                new EmptyBorder(0, 3, 3, 3)));
            gbc = new GridBagConstraints();
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridy = y++;
            add(descScrollPane, gbc);

            JButton keyBtn = Resource.getUnsizedButton("RestoreKey");
            keyBtn.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent evt)
                {
                    restoreDefaultSettings();
                }
            });
            gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.gridy = y++;
            gbc.insets = new Insets(10, 0, 0, 0);
            // Extra vertical space goes to this last row, and the NORTHWEST anchor keeps the
            // button under the description box.
            gbc.weighty = 1.0;
            add (keyBtn, gbc);

            // Must run before the selection listener is added and before the empty-list check
            // below, because it assigns listModel and replaces the list's model.
            fillList();

            appList.addListSelectionListener(new ListSelectionListener()
            {
                public void valueChanged(ListSelectionEvent event)
                {
                    updateDescription();
                }
            });

            // listModel is created inside fillList, so this check must stay after that call. The
            // restore button and the lock toggle stay enabled if either the option is on or at
            // least one application was found.
            if (!retentionCB.isSelected() && (listModel.size() == 0))
            {
                keyBtn.setEnabled(false);
                retentionTO.setEnabled(false);
            }

            retentionCB.addActionListener(this);
            // The toggle control may not be a JButton. In that case lock changes do not set
            // retentionChanged.
            if (retentionTO_btn instanceof JButton)
            {
                ((JButton)retentionTO_btn).addActionListener(this);
            }
        }

        private void fillList()
        {
            NamingEnumeration namingEnumeration = null;
            listModel = new DefaultListModel();

            JDialog thisDialog = optsApp.getThisDialog();
            try
            {
                thisDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                ExtendedDirContext edirContext = GWServiceSnapin.getInitialContext();

                BasicAttributes matchingAttrs = new BasicAttributes();
                matchingAttrs.put("Search Index", new Integer(380));


                matchingAttrs.put(String.valueOf("Search New Record Type"),
                    new Integer(147));

                // A null third argument asks the directory for all attributes of each match. Only
                // records matching both attributes above are returned.
                namingEnumeration = edirContext.search("", matchingAttrs, null);
                while (namingEnumeration.hasMore())
                {
                    SearchResult sr = (SearchResult)namingEnumeration.next();
                    Attributes attrs = sr.getAttributes();

                    Attribute attr = attrs.get(String.valueOf(61176));
                    if (attr != null)
                    {
                        int flag = ((Integer)attr.get()).intValue();
                        // Only records whose flag attribute has the lowest bit set are listed. For
                        // example, a flag of 3 is kept and a flag of 2 is skipped.
                        if ((flag & 1) != 0)
                        {
                            String displayName = null;
                            attr = attrs.get(String.valueOf(50032));
                            if (attr != null)
                            {
                                displayName = (String)(attr.get());
                            }

                            // The display name may be null when the attribute is absent. The list
                            // shows the record name, and the display name appears only as the
                            // description.
                            AppInfo appInfo = new AppInfo(sr.getName(), displayName);
                            listModel.addElement(appInfo);
                        }
                    }
                }
            }
            catch (NamingException ex)
            {
                Debug.trace("okToShowRetentionPanel: ex= " + ex);
                Debug.traceException(ex);
            }
            finally
            {
                // The wait cursor is restored on every path. A failure while closing the
                // enumeration is ignored, so it cannot hide an earlier result.
                thisDialog.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                try
                {
                    if (namingEnumeration != null)
                    {
                        namingEnumeration.close();
                    }
                }
                catch (NamingException ex)
                {
                }
                namingEnumeration = null;
            }

            appList.setModel(listModel);
        }

        /**
         * toString returns only the name, which is what JList renders for each entry.
         */
        private class AppInfo
        {
            public final String name;
            public final String description;

            public AppInfo (String name, String description)
            {
                this.name = name;
                this.description = description;
            }

            @Override
            public String toString ()
            {
                return name;
            }
        }

        private void updateDescription ()
        {
            String description = null;
            // With single selection this is the one selected entry, or null when nothing is
            // selected. Null clears the description text.
            AppInfo selectedApp = (AppInfo)appList.getSelectedValue();
            if (selectedApp != null)
            {
                description = selectedApp.description;
            }
            descVal.setText(description);
        }

        // set new "local" values.
        private void setValues()
        {
            // Only writes back when the checkbox or lock button fired. Otherwise glueObj keeps the
            // values it was loaded with, including a -2 written by restore.
            if (retentionChanged)
            {
                glueObj.setEnableDigestRetention(retentionCB.isSelected() ? 1 : 0);
                glueObj.setEnableDigestRetentionLocked(retentionTO.isButtonLocked());
            }
        }

        private void restoreDefaultSettings()
        {
            // Writes -2 straight into glueObj rather than through setValues, then disables the
            // whole panel so no further edits can follow on this page.
            glueObj.setEnableDigestRetention(-2);
            Misc.disableEntireContainer(this);
            okBtn.setEnabled(true);
        }

        /**
         * Any event enables OK, including sources not accounted for, which are only traced.
         */
        public void actionPerformed(ActionEvent evt)
        {
            Object obj = evt.getSource();
            if ((obj == retentionCB) || (obj == retentionTO_btn))
            {
                retentionChanged = true;
            }
            else
            {
                Debug.traceDlg("RetentionPanel:Not accounted for obj= " + obj);
            }
            okBtn.setEnabled(true);
        }

    } // RetentionPanel

    ///////////////////////////////////////////
    class ThresholdPanel extends JPanel implements ActionListener
    {
        private static final long serialVersionUID = 1L;
        private CounterPanel threshCP = null;

        private ToggleObject threshTO = null;

        private JComponent threshTO_btn = null;

        private boolean threshChanged = false;

        /**
         * constructor for threshold panel
         */
        public ThresholdPanel()
        {
            //// restore button ////
            JButton keyBtn = Resource.getUnsizedButton("RestoreKey");
            keyBtn.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent evt)
                {
                    restoreDefaultSettings();
                }
            });

            String osOperationsStr = Resource.getString("osOperations");

            //// max operations ////
            JLabel labelSpacer = new JLabel();
            // The counter accepts 0 through 99 and starts from the stored maximum operations.
            threshCP = new CounterPanel(
                labelSpacer,
                "", 0, 99, glueObj
                    .getThresholdMaxOperations());
            threshCP.setBorder(new EmptyBorder(5, 0, 10, 20));
            // Two digits are enough for the upper bound of 99.
            threshCP.setMaxLength(2);
            GWTextField ip_tf = threshCP.getIncrementBox().getTextField();

            // name the text field after the threshold title and the operations label
            NConeFactory.novellJTextField(ip_tf, Resource.getString("osThreshold")
                + " " + Loc.removeHotChar(osOperationsStr), "");
            // Ties the operations label and its hot key to the counter's text field.
            Loc.setText(labelSpacer, ip_tf, osOperationsStr);
            ////

            JPanel borderPanel = Misc.getVerticalLayoutPanel();
            borderPanel.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(),
                Resource.getString("osThreshold")));

            JComponent[] disables =
            { threshCP };

            ////
            threshTO = new ToggleObject(optsApp, disables, glueObj
                .getThresholdMaxOperationsLocked(), glueObj
                .getThresholdMaxOperationsLockEnabled(),
                1);
            threshTO_btn = threshTO.getButtonObj();
            borderPanel.add(createButtonPanel(threshCP, threshTO_btn));

            setLayout(new GridBagLayout());
            setBorder(Misc.EMPTY_BORDER_10);
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1.0;
            gbc.weighty = 0.0;
            gbc.insets = new Insets(0, 0, 10, 0);
            int y = 0;
            addGBC(gbc, this, borderPanel, 0, y++, 1, 1);
            gbc.fill = GridBagConstraints.NONE;
            addGBC(gbc, this, keyBtn, 0, y++, 1, 1);
            // The glue row takes all remaining vertical space, keeping the border panel and button
            // at the top.
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            // vertical block, should be at the end
            addGBC(gbc, this, Box.createVerticalGlue(), 0, y++, 0, 0);

            threshCP.addActionListener(this);
            if (threshTO_btn instanceof JButton)
            {
                ((JButton)threshTO_btn).addActionListener(this);
            }
        }

        // set new "local" values.
        private void setValues()
        {
            // Writes the counter value and lock state only after the counter or lock button fired.
            if (threshChanged)
            {
                glueObj.setThresholdMaxOperations(threshCP.getValue());
                glueObj.setThresholdMaxOperationsLocked(threshTO.isButtonLocked());
            }
        }

        private void restoreDefaultSettings()
        {
            glueObj.setThresholdMaxOperations(-2);
            Misc.disableEntireContainer(this);
            okBtn.setEnabled(true);
        }

        /**
         * Any event enables OK. Only the counter and lock button mark the threshold as changed.
         */
        public void actionPerformed(ActionEvent evt)
        {
            Object obj = evt.getSource();
            if ((obj == threshCP) || (obj == threshTO_btn))
            {
                threshChanged = true;
            }
            else
            {
                Debug.traceDlg("ThresholdPanel:Not accounted for obj= " + obj);
            }
            okBtn.setEnabled(true);
        }

    } // ThresholdPanel

    ///////////////////
    class CleanupPanel extends JPanel implements ItemListener,
            ActionListener
    {
        private static final long serialVersionUID = 1L;
        /**
         * The radio button width comes from a resource, falling back to 170 when it is not
         * defined.
         */
        private final int RBWIDTH = Resource.getResourceInt("orRBWidth", 170);
        /**
         * Instance fields initialize in textual order, so RBWIDTH must stay declared above this
         * line or the width would still be 0.
         */
        private final Dimension RB_SIZE = new Dimension(RBWIDTH, RB.FLD_HT);
        private JRadioButton mailManualDelRB = null;

        private JRadioButton mailAutoDelRB = null;

        private JRadioButton mailAutoArchRB = null;

        private CounterPanel mailDelCP = null;

        private CounterPanel mailArchCP = null;

        private ToggleObject mailTO = null;

        private boolean mailChanged = false;

        private JRadioButton apptManualDelRB = null;

        private JRadioButton apptAutoDelRB = null;

        private JRadioButton apptAutoArchRB = null;

        private CounterPanel apptDelCP = null;

        private CounterPanel apptArchCP = null;

        private ToggleObject apptTO = null;

        private boolean apptChanged = false;

        private JRadioButton trashManualRB = null;

        private JRadioButton trashAutoRB = null;

        private CounterPanel trashCP = null;

        private ToggleObject trashTO = null;

        private boolean trashChanged = false;

        private JCheckBox purgeCB = null;

        private JCheckBox purgePromptCB = null;

        private ToggleObject purgeTO = null;

        private boolean purgeChanged = false;

        private JCheckBox forceCacheCb = null;

        private ToggleObject forceCacheTo = null;

        private ToggleObject enforceCacheCleanupTO = null;

        private JComponent enforceCacheCleanupTO_btn = null;

        private JCheckBox enforceCacheCleanupCB  = null;

        private boolean enforceCacheCleanupChanged = false;

    } // CleanupPanel
}
