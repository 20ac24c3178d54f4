/*
 * Property page for a handheld group that lets the user choose a static or query-based group, pick
 * the service and query name for a query group, choose a default or custom update interval, and
 * see the last update time. checkRights sets the write flag that gates editing, layoutControls
 * builds the controls, and readData fills them from a HandheldGroup. Listeners attached in
 * setActive mark edits in m_modified and the property book, and updateControls recomputes which
 * controls are enabled. The snapin calls validateControls from canSave and calls updateZFHObjects
 * after its own save succeeds.
 */
package com.novell.application.zfh.admin.snapins.group;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zfh.admin.snapins.dialogs.QueryBrowseDlg;
import com.novell.application.zfh.admin.snapins.shared.HandheldServiceUtil;
import com.novell.application.zfh.admin.snapins.shared.SharedRes;
import com.novell.application.zfh.ui.DNTextPanel;
import com.novell.application.zfh.ui.EditTextPanel;
import com.novell.application.zfh.ui.GroupBoxPanel;
import com.novell.application.zfh.ui.StaticTextPanel;
import com.novell.application.zfh.ui.TimeIntervalPanel;
import com.novell.application.zfh.util.HandheldGroup;
import com.novell.application.zfh.util.ServiceObject;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public final class GeneralPage extends AdminPage
    implements ActionListener, ChangeListener, KeyListener
{
    /**
     * Text shown in the last-update field when a query group has no recorded update time.
     */
    private static final String EMPTY_ATTR_STRING =
        SharedRes.getString("EMPTY_ATTR_STRING");
    /**
     * Number of digits passed to TimeIntervalPanel for the interval value.
     */
    private static final int GROUP_UPDATE_DIGITS = 3;

    private GroupBoxPanel m_typeGroupBox;
    private DNTextPanel m_queryServicePanel;
    private EditTextPanel m_queryNamePanel;
    private StaticTextPanel m_queryUpdateTimePanel;
    private ButtonGroup m_radioButtonGroup;
    private JRadioButton m_radioStatic;
    private JRadioButton m_radioQuery;

    private ButtonGroup m_updateButtonGroup;
    private JRadioButton m_radioDefault;
    private JRadioButton m_radioCustom;
    private JLabel m_groupUpdateLabel;
    private TimeIntervalPanel m_groupUpdatePanel;

    /**
     * Created in readData on first use and then reused by saveData, browseForQuery,
     * validateControls and updateZFHObjects.
     */
    private HandheldGroup m_group = null;

    /**
     * Effective rights for the attributes in getHandledAttributeNames, in the same order, so index
     * 1 is the query and index 2 is the XML info.
     */
    private Rights[] m_rights = null;
    /**
     * True only when both the query and XML-info attributes are writable. It decides whether the
     * update controls can be edited and whether typing in the query name field is tracked.
     */
    private boolean m_bHasQueryWriteRights = false;
    /**
     * Set when listeners are attached, so shutdownSnapin removes them only if setActive(true) ran.
     */
    private boolean m_activated = false;
    /**
     * Page-level dirty flag set by each edit handler; while it is false, saveData writes nothing
     * and reports success.
     */
    private boolean m_modified = false;
    /**
     * Service DN loaded by readData; when the group has none, it holds the default service so the
     * picker starts with a value.
     */
    private String m_oldQueryServiceDN;
    /**
     * Query name loaded by readData, or an empty string when the group has none.
     */
    private String m_oldQueryName;

    public GeneralPage(
        InitSnapinInfo info,
        AdminPageSnapin pageSnapin,
        NSObject nsObj)
    {
        super(info, pageSnapin, nsObj);
    }

    public void setActive(boolean activate)
    {
        super.setActive(activate);

        // Give the first radio button the focus
        m_radioStatic.requestFocus();

        // Radio buttons and the browse button go to actionPerformed, and the service and interval
        // panels go to stateChanged.
        if (activate)
        {
            m_radioStatic.addActionListener(this);
            m_radioQuery.addActionListener(this);
            m_radioDefault.addActionListener(this);
            m_radioCustom.addActionListener(this);
            m_queryServicePanel.addChangeListener(this);
            m_groupUpdatePanel.addChangeListener(this);
            m_queryNamePanel.getBrowseButton().addActionListener(this);

            // Key releases in the query name field count as edits only when the user may write the
            // query attributes.
            if (m_bHasQueryWriteRights)
            {
                m_queryNamePanel.getTextField().addKeyListener(this);
            }

            m_activated = true;
        }
    }

    /**
     * Removes the listeners that setActive added. The same rights test decides whether the key
     * listener is removed, so removal matches how it was added.
     */
    public void shutdownSnapin()
    {
        if (m_activated)
        {
            m_radioStatic.removeActionListener(this);
            m_radioQuery.removeActionListener(this);
            m_radioDefault.removeActionListener(this);
            m_radioCustom.removeActionListener(this);
            m_queryServicePanel.removeChangeListener(this);
            m_groupUpdatePanel.removeChangeListener(this);
            m_queryNamePanel.getBrowseButton().removeActionListener(this);

            if (m_bHasQueryWriteRights)
            {
                m_queryNamePanel.getTextField().removeKeyListener(this);
            }
        }

        super.shutdownSnapin();
    }

    /**
     * The order matters because checkRights reads rights by index into this array.
     */
    public String[] getHandledAttributeNames()
    {
        return new String[]
               {
                   "zfhLastUpdateTime",
                   "zfhQuery",
                   "zfhXMLInfo"
               };
    }

    protected void checkRights()
        throws SPIException
    {
        ObjectEntry entry = nsObj.getObjectEntry();

        // The namespace is cast to both NDSNamespace and AuthenticationNamespace; any other
        // namespace type throws ClassCastException here.
        NDSNamespace ns = (NDSNamespace)entry.getObjectType().
            getNamespace();

        m_rights = ns.getPropertyEffectiveRights(
            entry,
            ((AuthenticationNamespace)ns).getAuthenticatedIdentity(
                entry
            ),
            getHandledAttributeNames());

        // Query and XML info must both be writable
        m_bHasQueryWriteRights = m_rights[1].hasWriteRights()
            && m_rights[2].hasWriteRights();
    }

    /**
     * Builds one titled box. The static and query radio buttons sit flush left inside it, with an
     * indented column below them for the service picker, query name, update interval box and
     * last-update text.
     */
    protected void layoutControls()
    {
        // Top level layout container
        JPanel allContent = new JPanel(
            new NVerticalFlowLayout(true, 5));

        setLayout(new BorderLayout(5, 5));

        // make the group type section
        m_typeGroupBox = new GroupBoxPanel(
            group.getString("GROUP_TYPE_TITLE"));

        m_radioStatic = new JRadioButton();
        Loc.setText(
            m_radioStatic,
            group.getString("RADIO_STATIC"));
        m_radioQuery = new JRadioButton();
        Loc.setText(
            m_radioQuery,
            group.getString("RADIO_QUERY"));
        // Putting both buttons in one group makes them mutually exclusive, which the if/else-if in
        // saveData depends on.
        m_radioButtonGroup = new ButtonGroup();
        m_radioButtonGroup.add(m_radioStatic);
        m_radioButtonGroup.add(m_radioQuery);

        // Don't indent the radio buttons
        m_typeGroupBox.add(m_radioStatic);
        m_typeGroupBox.add(m_radioQuery);

        JPanel contents = new JPanel(
            new NVerticalFlowLayout(true, 0));

        String[] attrs = new String[]{
            "zfhHandheldService"
        };
        m_queryServicePanel = new DNTextPanel(
            group.getString("QUERY_SERVICE_LABEL"), parentFrame,
            nsObj.getObjectEntry(), attrs);
        m_queryNamePanel = new EditTextPanel(
            group.getString("QUERY_NAME_LABEL"), true, true);
        m_queryUpdateTimePanel = new StaticTextPanel(
            group.getString("QUERY_UPDATE_TIME_LABEL"));

        m_queryServicePanel.setFocusComponent(propertyBook.getComponent());

        contents.add(m_queryServicePanel, "Left");
        contents.add(m_queryNamePanel, "Left");
        contents.add(buildUpdateIntervalContainer(), "Left");
        contents.add(m_queryUpdateTimePanel, "Left");

        // A 15-pixel strut indents the query controls beneath the type radio buttons.
        Box tmpBox = Box.createHorizontalBox();
        tmpBox.add(Box.createHorizontalStrut(15));
        tmpBox.add(contents);
        m_typeGroupBox.add(tmpBox);
        allContent.add(m_typeGroupBox, "Left");

        // finally add the all the content to the page
        add(allContent, BorderLayout.NORTH);
    }

    /**
     * Builds the default/custom choice and an indented, labelled interval spinner, wrapped in a
     * vertical box with 10-pixel gaps above and below.
     */
    private Container buildUpdateIntervalContainer()
    {
        GroupBoxPanel container = new GroupBoxPanel(
            group.getString("GROUP_UPDATE_TITLE"));

        m_radioDefault = new JRadioButton();
        Loc.setText(
            m_radioDefault,
            group.getString("RADIO_DEFAULT_UPDATE"));
        m_radioCustom = new JRadioButton();
        Loc.setText(
            m_radioCustom,
            group.getString("RADIO_CUSTOM_UPDATE"));
        m_updateButtonGroup = new ButtonGroup();
        m_updateButtonGroup.add(m_radioDefault);
        m_updateButtonGroup.add(m_radioCustom);
        container.add(m_radioDefault);
        container.add(m_radioCustom);

        m_groupUpdateLabel = new JLabel();
        int[] timeUnits = {0, 2, 3};
        m_groupUpdatePanel = new TimeIntervalPanel(
            timeUnits, GROUP_UPDATE_DIGITS);

        Loc.setText(m_groupUpdateLabel, m_groupUpdatePanel,
            group.getString("GROUP_UPDATE_LABEL"));

        Box tmpBox = Box.createHorizontalBox();
        tmpBox.add(Box.createHorizontalStrut(15));
        tmpBox.add(m_groupUpdateLabel);
        tmpBox.add(Box.createHorizontalStrut(10));
        tmpBox.add(m_groupUpdatePanel);
        container.add(tmpBox);

        Box outerBox = Box.createVerticalBox();
        outerBox.add(Box.createVerticalStrut(10));
        outerBox.add(container);
        outerBox.add(Box.createVerticalStrut(10));

        return outerBox;
    }

    /**
     * Starts from the defaults: static type, the default interval, interval 1 of unit 0 and no
     * last-update text. Each value the group supplies then overrides its default before the
     * controls are set.
     */
    protected void readData()
    {
        boolean hasQuery = false;
        String lastUpdate = "";
        DateFormat dateFormatter = DateFormat.getDateTimeInstance();
        boolean useDefault = true;
        int intervalNum = 1;
        int intervalUnits = 0;

        if (m_group == null)
        {
            m_group = new HandheldGroup(nsObj);
        }

        try
        {
            // A null query service DN is what marks the group as static.
            m_oldQueryServiceDN = m_group.getQueryServiceDN();
            if (m_oldQueryServiceDN != null)
            {
                hasQuery = true;
            }
            else
            {
                // Set default service string
                m_oldQueryServiceDN = HandheldServiceUtil.getDefaultService();
            }

            m_oldQueryName = m_group.getQueryName();
            if (m_oldQueryName == null)
            {
                m_oldQueryName = "";
            }

            Date d = m_group.getLastUpdateTime();
            if (d == null)
            {
                lastUpdate = EMPTY_ATTR_STRING;
            }
            else
            {
                lastUpdate = dateFormatter.format(d);
            }

            // The stored period is read only for query groups, and a null period keeps Default
            // selected. Example: a period of {4, 2} selects Custom and sets the spinner to 4 with
            // unit 2.
            if (hasQuery)
            {
                int updateper[] = m_group.getGroupUpdatePeriod();
                if (updateper != null)
                {
                    useDefault = false;
                    intervalNum = updateper[0];
                    intervalUnits = updateper[1];
                }
            }
        }
        catch (SPIException spiError)
        {
            // On failure, values read before the exception are kept, the rest keep their defaults,
            // and the controls are still filled.
            spiError.printStackTrace();
        }

        m_queryServicePanel.setText(m_oldQueryServiceDN);
        m_queryNamePanel.setText(m_oldQueryName);

        if (hasQuery)
        {
            // A query group shows its last update time, while a static group shows blank even if a
            // time is stored.
            m_radioButtonGroup.setSelected(m_radioQuery.getModel(), true);
            m_queryUpdateTimePanel.setText(lastUpdate);
        }
        else
        {
            m_radioButtonGroup.setSelected(m_radioStatic.getModel(), true);
            m_queryUpdateTimePanel.setText("");
        }

        if (useDefault)
        {
            m_radioDefault.setSelected(true);
        }
        else
        {
            m_radioCustom.setSelected(true);
        }

        // The spinner is always filled, even when Default is selected and the spinner is disabled.
        m_groupUpdatePanel.setInterval(intervalNum, intervalUnits);

        // Programmatic setSelected calls do not fire ActionEvents, so enable states are recomputed
        // here explicitly.
        updateControls();
    }

    /**
     * Writes only when something changed. Static clears the query. Query sets the service and
     * name, then the update period, then saves the XML info. m_modified is cleared only when the
     * writes succeed, and false is returned when a write throws.
     */
    public boolean saveData()
    {
        boolean success = false;

        if (m_modified)
        {
            try
            {
                if (m_radioStatic.isSelected())
                {
                    m_group.clearQuery();
                }
                else if (m_radioQuery.isSelected())
                {
                    // The object chosen in the picker comes first; if the user typed a DN instead,
                    // it is looked up by name in the group's namespace.
                    ObjectEntry oe = m_queryServicePanel.getSelectedObject();
                    if (oe == null)
                    {
                        // Try looking up name via text
                        oe = m_group.getNamespace().getObjectEntry(
                            m_queryServicePanel.getText());
                    }
                    String queryName = m_queryNamePanel.getText();
                    m_group.setQuery(oe, queryName);

                    if (m_radioDefault.isSelected())
                    {
                        m_group.setDefaultGroupUpdatePeriod();
                    }
                    else
                    {
                        m_group.setGroupUpdatePeriod(
                            m_groupUpdatePanel.getIntervalNum(),
                            m_groupUpdatePanel.getIntervalUnits());
                    }

                    m_group.saveXMLInfo();
                }
                success = true;
                m_modified = false;
            }
            catch (Exception error)
            {
                error.printStackTrace();
            }
        }
        else
        {
            success = true;
        }

        return success;
    }

    /**
     * Commits the group's pending changes through HandheldGroup.update. If readData never ran,
     * m_group is null, the exception is caught and the method returns false.
     */
    public boolean updateZFHObjects()
    {
        boolean success = false;
        try
        {
            m_group.update();
            success = true;
        }
        catch (Exception error)
        {
            error.printStackTrace();
        }

        return success;
    }

    /*
     * This method enables/disables fields that are dependent upon the
     * radio buttons and textfields, etc.
     */
    private void updateControls()
    {
        // Default enabled state based on contents and rights
        // Panel containing group type buttons
        boolean enableRadios = true && m_bHasQueryWriteRights;
        // Panel containing query service controls
        boolean enableQueryService = false;
        // Every control starts disabled except the type radio buttons, which depend on write
        // rights alone.
        boolean editQueryService = false && m_bHasQueryWriteRights;
        // Panel containing query name controls
        boolean enableQueryName = false;
        boolean editQueryName = false && m_bHasQueryWriteRights;
        // Default/custom update choice buttons
        boolean enableGroupUpdate = false && m_bHasQueryWriteRights;
        // Label for update range spinner
        boolean enableGroupUpdateLabel = false;
        // Panel for update range spinner
        boolean enableGroupUpdateRange = false && m_bHasQueryWriteRights;
        // Panel for last update time
        boolean enableLastUpdate = false;

        // This layer of conditional checks adjusts those controls based on
        // what is selected in the service layer
        if (m_radioQuery.isSelected())
        {
            // In query mode the service picker is enabled but editable only with write rights, the
            // last-update text is enabled, and the Default/Custom buttons follow write rights.
            enableQueryService = true;
            editQueryService = true && m_bHasQueryWriteRights;

            enableLastUpdate = true;

            // There is a query selected, so enable the rest of the fields
            enableGroupUpdate = true && m_bHasQueryWriteRights;

            // We have a service to pick a query from
            String service = m_queryServicePanel.getText();
            // The query name and the custom interval also need a non-empty service. Example: Query
            // selected, blank service and Custom selected leave both the name field and the
            // spinner disabled.
            if (service != null && service.length() > 0)
            {
                enableQueryName = true;
                editQueryName = true && m_bHasQueryWriteRights;

                if (m_radioCustom.isSelected())
                {
                    enableGroupUpdateLabel = true;
                    enableGroupUpdateRange = true && m_bHasQueryWriteRights;
                }
            }
        }

        // Each control's enabled state is set every time, so any earlier state is overwritten.
        m_radioStatic.setEnabled(enableRadios);
        m_radioQuery.setEnabled(enableRadios);

        m_queryServicePanel.setEnabled(enableQueryService);
        m_queryServicePanel.setEditable(editQueryService);

        m_queryNamePanel.setEnabled(enableQueryName);
        m_queryNamePanel.setEditable(editQueryName);

        m_radioDefault.setEnabled(enableGroupUpdate);
        m_radioCustom.setEnabled(enableGroupUpdate);

        m_groupUpdateLabel.setEnabled(enableGroupUpdateLabel);
        m_groupUpdatePanel.setEnabled(enableGroupUpdateRange);

        m_queryUpdateTimePanel.setEnabled(enableLastUpdate);
    }

    /**
     * Checks run only in query mode and stop at the first problem: a null service text, then a
     * service DN the namespace cannot resolve, then a blank query name. On failure it shows an
     * error box with the matching resource string, focuses the control at fault and returns false.
     */
    public boolean validateControls()
    {
        boolean success = true;
        String errorString = null;
        Component complaintComponent = null;

        if (m_radioQuery.isSelected())
        {
            String queryService = m_queryServicePanel.getText();
            ObjectEntry servObj = null;
            if (success && queryService == null)
            {
                errorString = "NO_QUERY_SERVICE";
                complaintComponent = m_queryServicePanel;
                success = false;
            }
            try
            {
                if (success)
                {
                    // A null lookup result and a thrown exception are both reported as an invalid
                    // service.
                    if (m_group.getNamespace().getObjectEntry(
                        queryService) == null)
                    {
                        errorString = "INVALID_QUERY_SERVICE";
                        complaintComponent = m_queryServicePanel;
                        success = false;
                    }
                }
            }
            catch (Exception invalidService)
            {
                errorString = "INVALID_QUERY_SERVICE";
                complaintComponent = m_queryServicePanel;
                success = false;
            }

            // The name is trimmed, so a name made only of spaces counts as missing.
            String queryName = m_queryNamePanel.getText().trim();
            if (success && (queryName == null || queryName.length() == 0))
            {
                errorString = "NO_QUERY_NAME";
                complaintComponent = m_queryNamePanel;
                success = false;
            }
        }

        if (!success)
        {
            new NMsgBox(
                parentFrame,
                group.getString("VALIDATION_ERROR_TITLE_STRING"),
                group.getString(errorString),
                3).launch();
            if (complaintComponent != null)
            {
                complaintComponent.requestFocus();
            }
        }

        return success;
    }

    /* Handles the radio buttons and the browse button */
    public void actionPerformed(ActionEvent event)
    {
        // Any radio change marks both the property book and the page as modified, then recomputes
        // enable states; the browse button opens the query picker instead.
        Object source = event.getSource();
        if (source == m_radioStatic ||
            source == m_radioQuery ||
            source == m_radioDefault ||
            source == m_radioCustom)
        {
            // Update the controls since a radio button changed
            propertyBook.setModified(true, pageSnapin);
            m_modified = true;
            updateControls();
        }
        else if (source == m_queryNamePanel.getBrowseButton())
        {
            browseForQuery();
        }
    }

    /**
     * Looks up the typed service DN and opens the query browser for that service. The name is
     * copied only when the dialog reports button 1 and the chosen name differs. Any exception,
     * including a failed service lookup, is printed and leaves the field unchanged.
     */
    private void browseForQuery()
    {
        try
        {
            ObjectEntry selected = m_group.getNamespace().getObjectEntry(
                m_queryServicePanel.getText());

            ServiceObject selectedService = new ServiceObject(selected);

            QueryBrowseDlg browseDlg = new QueryBrowseDlg(
                parentFrame, selectedService);

            browseDlg.show();
            // return focus to the query name field
            m_queryNamePanel.requestFocus();
            if (browseDlg.getPressedButton() == 1)
            {
                String curName = m_queryNamePanel.getText();
                String newName = browseDlg.getSelectedQueryName();

                // Choosing the name that is already there does not mark the page as modified.
                if (!curName.equals(newName))
                {
                    m_queryNamePanel.setText(newName);

                    propertyBook.setModified(true, pageSnapin);
                    m_modified = true;
                }
            }
        }
        catch (Exception generalError)
        {
            generalError.printStackTrace();
        }
    }

    public void stateChanged(ChangeEvent event)
    {
        Object source = event.getSource();
        if (source == m_queryServicePanel
            || source == m_groupUpdatePanel)
        {
            // Checking for source even though we only have two sources because
            // if we add sources (and forget to update here) then sources
            // that don't change data will modify the page and possible
            // cause problems

            propertyBook.setModified(true, pageSnapin);
            m_modified = true;
            // Service text going blank or non-blank changes whether the name and interval controls
            // are enabled.
            updateControls();
        }
    }

    public void keyTyped(KeyEvent event)
    {
        // Ignored
    }

    public void keyPressed(KeyEvent event)
    {
        // Ignored
    }

    public void keyReleased(KeyEvent event)
    {
        // Only keys that produce a character count as edits, so arrow or modifier keys leave the
        // page unmodified.
        if (event.getKeyChar() != KeyEvent.CHAR_UNDEFINED)
        {
            Object source = event.getSource();
            if (source == m_queryNamePanel.getTextField())
            {
                propertyBook.setModified(true, pageSnapin);
                m_modified = true;
            }
        }
    }
}
