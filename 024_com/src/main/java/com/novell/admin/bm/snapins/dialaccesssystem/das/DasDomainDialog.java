package com.novell.admin.bm.snapins.dialaccesssystem.das;

import com.novell.admin.bm.common.editors.BMIPAddressEditor;
import com.novell.admin.bm.common.util.BmasTlv;
import com.novell.admin.bm.common.util.Constraints;
import com.novell.admin.bm.resources.RadSnap;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * The dialog of one domain of the dial access system: its name and type, the directory context
 * its users are looked up in, and where its authentication and accounting requests are forwarded
 * (primary and secondary server, port and shared secret of each). The domains panel fills the
 * fields before showing it and reads them back when OK (button 1) was pressed; Cancel and the
 * close box give 2.
 */
public class DasDomainDialog extends NDialog implements ActionListener
{
    protected JTextField m_domainNameEdit;
    protected JComboBox m_domainTypeComboBox;
    protected JTextField m_contextNameEdit;
    protected JButton m_browseButton;
    protected JRadioButton m_anyLookupContextRadio;
    protected JRadioButton m_thisLookupContextRadio;
    protected JRadioButton m_subDomainsRadio;
    protected JCheckBox m_useSearchDomainCheckBox;
    protected JCheckBox m_removeDomainCheckBox;

    protected BMIPAddressEditor m_primaryAuthAddressEdit;
    protected NIntTextField m_primaryAuthPortEdit;
    protected BMIPAddressEditor m_secondaryAuthAddressEdit;
    protected NIntTextField m_secondaryAuthPortEdit;
    protected JPasswordField m_secretAuthPasswordEdit;
    protected JPasswordField m_retypeSecretAuthPasswordEdit;

    protected JCheckBox m_logAtProxyServerCheckBox;
    protected JCheckBox m_forwardToDomainCheckBox;
    protected JCheckBox m_useAlternateAddressCheckBox;
    protected BMIPAddressEditor m_primaryAccAddressEdit;
    protected NIntTextField m_primaryAccPortEdit;
    protected BMIPAddressEditor m_secondaryAccAddressEdit;
    protected NIntTextField m_secondaryAccPortEdit;
    protected JPasswordField m_secretAccPasswordEdit;
    protected JPasswordField m_retypeSecretAccPasswordEdit;

    protected NIntTextField m_retryLimitEdit;
    protected JCheckBox m_addAnotherCheckBox;

    protected JButton m_okayButton;
    protected JButton m_cancelButton;
    protected JButton m_helpButton;

    /** The secrets are taken from the password fields as typed. */
    protected boolean bTextModeAuth;
    protected boolean bTextModeAcc;

    protected boolean m_done = false;
    public boolean m_bAddAnother;

    private Shell m_shell;
    private DasDomainElement m_domain;
    private DasDomainContext m_context;
    private DasDomainsPanel m_domainPanel;
    private JPanel m_compositePanel;
    private WindowAdapter m_windowListener;
    private boolean m_init = true;

    public DasDomainDialog(String titleBar, Component parent, Shell shell,
                           DasDomainElement domain, DasDomainContext context, boolean add)
    {
        super(parent, titleBar, true);
        m_shell = shell;
        m_domain = domain;
        m_context = context;
        // The parent must be the domains panel, which checks the input on OK.
        m_domainPanel = (DasDomainsPanel)parent;
        m_bAddAnother = false;
        bTextModeAuth = true;
        bTextModeAcc = true;

        this.setLayout(new BorderLayout());
        JPanel fields = createFieldsPanel();
        JPanel buttons = createButtonPanel();
        m_addAnotherCheckBox.setEnabled(add);

        m_compositePanel = new JPanel(new GridBagLayout());
        Constraints.constrain(m_compositePanel, fields, 0, 0, 1, 1,
            GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1.0f, 1.0f, 0, 0, 0, 0, 5, 0);
        Constraints.constrain(m_compositePanel, buttons, 0, 1, 1, 1,
            GridBagConstraints.NONE, GridBagConstraints.CENTER, 0.0f, 0.0f, 0, 0, 5, 0, 0, 0);
        this.add(m_compositePanel);

        this.addWindowListener(m_windowListener = new WindowAdapter()
        {
            public void windowActivated(WindowEvent evt)
            {
                if (m_init)
                {
                    m_domainNameEdit.requestFocus();
                    m_init = false;
                }
            }

            public void windowClosing(WindowEvent evt)
            {
                setPressedButton(2);
                setVisible(false);
            }
        });
        pack();
        setResizable(false);
    }

    public void actionPerformed(ActionEvent e)
    {
        Object src = e.getSource();
        if (src == m_okayButton)
        {
            // Hidden while the panel checks the input; a failed check shows the dialog again.
            setVisible(false);
            if (!m_domainPanel.userInputValidated(this, m_domain))
            {
                m_init = true;
                setVisible(true);
                return;
            }
            if (bTextModeAuth)
                m_domain.setAuthSecret(new BmasTlv(0, new String(m_secretAuthPasswordEdit.getPassword()).getBytes()));
            if (bTextModeAcc)
                m_domain.setAcctSecret(new BmasTlv(0, new String(m_secretAccPasswordEdit.getPassword()).getBytes()));
            m_bAddAnother = m_addAnotherCheckBox.isSelected();
            setPressedButton(1);
            setVisible(false);
        }
        else if (src == m_cancelButton)
        {
            setPressedButton(2);
            setVisible(false);
        }
        else if (src == m_browseButton)
        {
            m_domainPanel.browseButtonPressed(this);
        }
        else if (src == m_helpButton)
        {
            m_shell.launchHelp("novellradius", "cs_radius_das_domains_add", (Window)m_compositePanel.getTopLevelAncestor());
        }
    }

    /** Unhooks the listeners and closes the dialog; the panel's wait for it ends. */
    protected void closeDialog()
    {
        this.removeWindowListener(m_windowListener);
        m_okayButton.removeActionListener(this);
        m_cancelButton.removeActionListener(this);
        m_helpButton.removeActionListener(this);
        m_browseButton.removeActionListener(this);
        m_done = true;
        super.closeDialog();
    }

    /** The authentication secret of the domain, as OK left it. */
    protected BmasTlv copyAuthSecretToParent()
    {
        return m_domain.getAuthSecret();
    }

    /** The accounting secret of the domain, as OK left it. */
    protected BmasTlv copyAccSecretToParent()
    {
        return m_domain.getAcctSecret();
    }

    public void outputMsg(String MsgTitle, String Msg, int MsgType)
    {
        NMsgBox mb = new NMsgBox(this, MsgTitle, Msg, MsgType);
        mb.setVisible(true);
    }

    private JButton button(String key)
    {
        JButton b = NConeFactory.novellJButton(new JButton(RadSnap.getString(key)), RadSnap.getString(key), "a Button");
        b.addActionListener(this);
        return b;
    }

    private JCheckBox check(String key)
    {
        return NConeFactory.novellJCheckBox(new JCheckBox(RadSnap.getString(key)), RadSnap.getString(key), "check box");
    }

    private JPasswordField password()
    {
        JPasswordField p = NConeFactory.novellJPasswordField(new JPasswordField(""), "", "password field");
        p.setEchoChar('*');
        return p;
    }

    /** A label and its field on one row of a grid. */
    private static void row(JPanel panel, int y, String key, Component field)
    {
        JLabel label = new JLabel(RadSnap.getString(key));
        Constraints.constrain(panel, label, 0, y, 1, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0.0f, 0.0f, 0, 0, 5, 0, 5, 10);
        Constraints.constrain(panel, field, 1, y, 1, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0f, 0.0f, 0, 0, 5, 0, 5, 0);
    }

    private JPanel createButtonPanel()
    {
        m_okayButton = button("OKAY");
        m_cancelButton = button("CANCEL");
        m_helpButton = button("HELP");
        JPanel horiz = new JPanel(new GridBagLayout());
        Constraints.constrain(horiz, m_okayButton, 0, 0, 1, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0.5f, 0.0f, 0, 0, 5, 0, 0, 5);
        Constraints.constrain(horiz, m_cancelButton, 1, 0, 1, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.5f, 0.0f, 0, 0, 5, 5, 0, 5);
        Constraints.constrain(horiz, m_helpButton, 2, 0, 1, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 0.5f, 0.0f, 0, 0, 5, 5, 0, 0);
        // By default the close box cancels
        setPressedButton(2);
        return horiz;
    }

    private JPanel createFieldsPanel()
    {
        m_domainNameEdit = new JTextField(20);
        m_domainTypeComboBox = NConeFactory.novellJComboBox(new JComboBox(), "", "combo box");
        m_domainTypeComboBox.setLightWeightPopupEnabled(false);

        // the lookup context
        m_contextNameEdit = new JTextField(20);
        m_browseButton = button("CFG_DOMAIN_BROWSE_BUTTON_LB");
        m_anyLookupContextRadio = new JRadioButton(RadSnap.getString("CFG_DOMAIN_ANY_CONTEXT_RADIO_LB"));
        m_thisLookupContextRadio = new JRadioButton(RadSnap.getString("CFG_DOMAIN_THIS_CONTEXT_RADIO_LB"));
        m_subDomainsRadio = new JRadioButton(RadSnap.getString("CFG_DOMAIN_SUBDOMAIN_RADIO_LB"));
        ButtonGroup lookup = new ButtonGroup();
        lookup.add(m_anyLookupContextRadio);
        lookup.add(m_thisLookupContextRadio);
        lookup.add(m_subDomainsRadio);
        m_useSearchDomainCheckBox = check("CFG_DOMAIN_USE_SEARCH_CHECK_LB");
        JPanel context = new JPanel(new GridBagLayout());
        context.setBorder(BorderFactory.createTitledBorder(RadSnap.getString("CFG_DOMAIN_CONTEXT_BORDER_LB")));
        Constraints.constrain(context, m_contextNameEdit, 0, 0, 1, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0f, 0.0f, 0, 0, 5, 0, 5, 5);
        Constraints.constrain(context, m_browseButton, 1, 0, 1, 1,
            GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0f, 0.0f, 0, 0, 5, 0, 5, 5);
        Constraints.constrain(context, m_anyLookupContextRadio, 0, 1, 2, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0f, 0.0f, 0, 0, 0, 0, 5, 0);
        Constraints.constrain(context, m_thisLookupContextRadio, 0, 2, 2, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0f, 0.0f, 0, 0, 0, 0, 5, 0);
        Constraints.constrain(context, m_subDomainsRadio, 0, 3, 2, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0f, 0.0f, 0, 0, 0, 0, 5, 0);
        Constraints.constrain(context, m_useSearchDomainCheckBox, 0, 4, 2, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0f, 0.0f, 0, 0, 5, 0, 5, 0);

        // authentication forwarding
        m_primaryAuthAddressEdit = new BMIPAddressEditor(false);
        m_primaryAuthPortEdit = new NIntTextField(6, 0, 65535);
        m_secondaryAuthAddressEdit = new BMIPAddressEditor(false);
        m_secondaryAuthPortEdit = new NIntTextField(6, 0, 65535);
        m_secretAuthPasswordEdit = password();
        m_retypeSecretAuthPasswordEdit = password();
        JPanel auth = new JPanel(new GridBagLayout());
        row(auth, 0, "CFG_DOMAIN_PRIMARY_ADDRESS_LB", m_primaryAuthAddressEdit);
        row(auth, 1, "CFG_DOMAIN_PORT_LB", m_primaryAuthPortEdit);
        row(auth, 2, "CFG_DOMAIN_SECONDARY_ADDRESS_LB", m_secondaryAuthAddressEdit);
        row(auth, 3, "CFG_DOMAIN_PORT_LB", m_secondaryAuthPortEdit);
        row(auth, 4, "CLIENT_SECRET1_LABEL", m_secretAuthPasswordEdit);
        row(auth, 5, "CLIENT_SECRET2_LABEL", m_retypeSecretAuthPasswordEdit);

        // accounting forwarding
        m_logAtProxyServerCheckBox = check("CFG_DOMAIN_LOG_PROXY_CHECK_LB");
        m_forwardToDomainCheckBox = check("CFG_DOMAIN_FORWARD_DOMAIN_CHECK_LB");
        m_useAlternateAddressCheckBox = check("CFG_DOMAIN_USE_ALTERNATE_CHECK_LB");
        m_primaryAccAddressEdit = new BMIPAddressEditor(false);
        m_primaryAccPortEdit = new NIntTextField(6, 0, 65535);
        m_secondaryAccAddressEdit = new BMIPAddressEditor(false);
        m_secondaryAccPortEdit = new NIntTextField(6, 0, 65535);
        m_secretAccPasswordEdit = password();
        m_retypeSecretAccPasswordEdit = password();
        JPanel acct = new JPanel(new GridBagLayout());
        Constraints.constrain(acct, m_logAtProxyServerCheckBox, 0, 0, 2, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0f, 0.0f, 0, 0, 0, 0, 5, 0);
        Constraints.constrain(acct, m_forwardToDomainCheckBox, 0, 1, 2, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0f, 0.0f, 0, 0, 0, 0, 5, 0);
        Constraints.constrain(acct, m_useAlternateAddressCheckBox, 0, 2, 2, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0f, 0.0f, 0, 0, 5, 0, 5, 0);
        row(acct, 3, "CFG_DOMAIN_PRIMARY_ADDRESS_LB", m_primaryAccAddressEdit);
        row(acct, 4, "CFG_DOMAIN_PORT_LB", m_primaryAccPortEdit);
        row(acct, 5, "CFG_DOMAIN_SECONDARY_ADDRESS_LB", m_secondaryAccAddressEdit);
        row(acct, 6, "CFG_DOMAIN_PORT_LB", m_secondaryAccPortEdit);
        row(acct, 7, "CLIENT_SECRET1_LABEL", m_secretAccPasswordEdit);
        row(acct, 8, "CLIENT_SECRET2_LABEL", m_retypeSecretAccPasswordEdit);

        m_removeDomainCheckBox = check("CFG_DOMAIN_REMOVE_DOMAIN_CHECK_LB");
        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab(RadSnap.getString("CFG_DOMAIN_AUTHENTICATION_TAB_LB"), auth);
        tabs.addTab(RadSnap.getString("CFG_DOMAIN_ACCOUNTING_TAB_LB"), acct);
        m_retryLimitEdit = new NIntTextField(6, 0, Integer.MAX_VALUE);
        JPanel forwarding = new JPanel(new GridBagLayout());
        forwarding.setBorder(BorderFactory.createTitledBorder(RadSnap.getString("CFG_DOMAIN_FORWARDING_BORDER_LB")));
        Constraints.constrain(forwarding, m_removeDomainCheckBox, 0, 0, 2, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0f, 0.0f, 0, 0, 5, 0, 5, 0);
        Constraints.constrain(forwarding, tabs, 0, 1, 2, 1,
            GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1.0f, 1.0f, 0, 0, 5, 0, 5, 5);
        row(forwarding, 2, "CFG_DOMAIN_RETRY_LIMIT_LB", m_retryLimitEdit);

        m_addAnotherCheckBox = check("CFG_DOMAIN_ADD_ANOTHER_CHECK_LB");

        JPanel panel = new JPanel(new GridBagLayout());
        row(panel, 0, "CFG_DOMAIN_DOMAIN_NAME_LB", m_domainNameEdit);
        row(panel, 1, "CFG_DOMAIN_DOMAIN_TYPE_LB", m_domainTypeComboBox);
        Constraints.constrain(panel, context, 0, 2, 2, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0f, 0.0f, 5, 0, 5, 0, 5, 5);
        Constraints.constrain(panel, forwarding, 0, 3, 2, 1,
            GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1.0f, 1.0f, 5, 0, 5, 0, 5, 5);
        Constraints.constrain(panel, m_addAnotherCheckBox, 0, 4, 2, 1,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0.0f, 0.0f, 0, 0, 5, 0, 5, 10);
        return panel;
    }
}
