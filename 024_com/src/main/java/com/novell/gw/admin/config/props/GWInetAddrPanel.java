/*
 * Builds a scrollable property page that shows and edits the internet addressing settings of one
 * directory object: the preferred address format and preferred e-mail ID, the allowed-format bit
 * mask, the internet domain name with its exclusive flag, and, for internal domains, the default
 * and alternate agent. The constructor sorts the object by locality and level, and init then reads
 * version data, builds only the sections that level and version allow, and fills each one from the
 * object's own value or from a value inherited through searches on the shared initial context.
 * Each override checkbox either writes the object's own attribute or removes it so the inherited
 * value shows again, and edits go straight to gwObj as they happen. canSave checks that the format
 * and the disallow mask fit together, and saveData can run a status-monitored update of e-mail
 * addresses when an internal object's settings changed. An inner modal dialog lists the object's
 * current addresses.
 */
package com.novell.gw.admin.config.props;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.toolmenu.sys.InetAddressDlg;
import com.novell.gw.admin.ui.AttributeMapper;
import com.novell.gw.admin.ui.AttributeMapperFactory;
import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.admin.widgets.ComboMapper;
import com.novell.gw.admin.widgets.EditField;
import com.novell.gw.directory.DomainDirContext;
import com.novell.gw.directory.EntityDirContext;
import com.novell.gw.directory.FDocConst;
import com.novell.gw.directory.GroupDirContext;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.NicknameDirContext;
import com.novell.gw.directory.PostOfficeDirContext;
import com.novell.gw.directory.ResourceDirContext;
import com.novell.gw.directory.UserDirContext;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.gw.util.MethodInvocation;
import com.novell.gw.util.StatusMonitor;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;

import javax.naming.CommunicationException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JViewport;
import javax.swing.SwingConstants;


/**
 * Serves as the mini page itself and as the single listener for its own checkboxes, combos, the
 * view button and the NSObject's property changes.
 */
public class GWInetAddrPanel extends JScrollPane
	implements
    ItemListener,
    MiniPageSnapin,
    PropertyChangeListener,
    ActionListener
{
    private static final long serialVersionUID = 1L;

	/**
	 * Attribute names used with gwObj, ictx and the search results are the decimal strings of
	 * numeric codes.
	 */
	private static final String ADR_FMT_DISALLOW = String.valueOf(50320);
    private static final String DEF_GW_DOM = String.valueOf(50079);
    private static final String DEF_GW_GATE = String.valueOf(50189);
    private static final String ALT_GWIA_DOM_NAME = String.valueOf(58035);
    private static final String ALT_GWIA_NAME = String.valueOf(58036);
    private static final String DOM_NAME = String.valueOf(50035);
    private static final String GW_DLL_CODE = String.valueOf(63077);
    private static final String HOST_NAME = String.valueOf(50062);
    private static final String IDOM_NAME = String.valueOf(50045);
	private static final String NDS_TREE = String.valueOf(58003);
    private static final String OBJ_ADR_FORMAT = String.valueOf(50013);
    private static final String PREF_EMAIL_ID = String.valueOf(50319);
    private static final String REAL_VERSION = String.valueOf(63110);
    private static final String LINK_ADDR_TYPE = String.valueOf(50016);
	private static final String IDOM_EXCLUSIVE = String.valueOf(50157);

    /**
     * Attributes requested from the two records found by domain/host and by domain in fillFields,
     * and later read back by getAttrInfo; IDOM_EXCLUSIVE is here but not in sysSearchAttrs, so the
     * exclusive flag is inherited only from those two records.
     */
    private static final String domPoSearchAttrs[] = {
        OBJ_ADR_FORMAT,
        ADR_FMT_DISALLOW,
		IDOM_NAME,
        IDOM_EXCLUSIVE
    };
    /**
     * Attributes requested from the system-level record; it adds the DEF_GW_DOM/DEF_GW_GATE pair
     * that fillFields joins into gwiaInherited.
     */
    private static final String sysSearchAttrs[] = {
        OBJ_ADR_FORMAT,
        ADR_FMT_DISALLOW,
		IDOM_NAME,
        DEF_GW_DOM,
        DEF_GW_GATE
    };

    /**
     * One bit per allowed-format checkbox, in display order; a set bit in disallowField means that
     * format is disallowed, so with disallowField 6 the first two boxes are unchecked and the
     * other three are checked.
     */
    private static final int[] disallowMasks = {
        2,
        4,
        8,
        16,
        32
    };

    /**
     * Level of the edited object; the switches in fillFields and getAttrInfo list OBJECT, PO,
     * DOMAIN in that order and fall through, so a lower level also takes in every level above it.
     */
    private static final int
        DOMAIN = 0,
        PO = 1,
        OBJECT = 2;

    /**
     * Where the object lives relative to the current system; many sections and the address-update
     * flag apply only to INTERNAL.
     */
    private static final int
        INTERNAL = 0,
        EXTERNAL = 1,
        EXTERNAL_SYNC = 2;

    /**
     * GW_DLL_CODE value that marks a gateway record as an agent for the agent and alternate agent
     * combos.
     */
    private static final int GWIA = 103;

	/**
	 * Each section pairs an override checkbox in column 0 with a control and a "defined at" label
	 * in column 2; a section that initComponents skips leaves its fields null, which is why later
	 * code checks allowCB, prefEmailField and the object level before using them.
	 */
	private JCheckBox formatCB;
	private JComboBox formatCombo;
	private JLabel formatDefLabel;
	private JCheckBox allowCB;
	private AllowCheckBox allowCbs[];
	private JLabel allowDefLabel;
	private JCheckBox idomCB;
	private JComboBox idomCombo;
	private JLabel idomDefLabel;
	private JCheckBox idomExclusiveCB;
	private JCheckBox gwiaCB;
	private JComboBox gwiaCombo;
	private JLabel gwiaDefLabel;
	private JComboBox altGwiaCombo;
	private EditField prefEmailField;

    /**
     * Values found at a higher level, kept so that clearing an override can restore the combo to
     * them.
     */
    private Object formatInherited;
    private Object idomInherited;
    private Object gwiaInherited;

    /**
     * disallowField is the mask the allowed-format boxes currently show and write;
     * disallowInherited is the higher-level mask and stays 0, every format allowed, when no level
     * defines one.
     */
    private int disallowField = 0;
    private int disallowInherited = 0;
    /**
     * Supplies the label text of each AllowCheckBox from its mask.
     */
    private final AttributeMapper disallowMapper = AttributeMapperFactory.getAttributeMapper(50320);
    /**
     * Set by edits on internal objects that change resulting addresses; saveData reads it and
     * resets it.
     */
    private boolean updateEmailAddrs = false;
    /**
     * Starts as the proxy's editing permission and is cleared by fillDomCombo when the
     * domain-record search finds nothing; false makes fillFields return at once and init disable
     * every control.
     */
    private boolean inetConfigurable;
    /**
     * Version of the object's own record, or of the record found by domain and host for member
     * objects; it stays 400 when no value is found, and the thresholds 600 and 610 decide which
     * formats and sections appear.
     */
    private int realVersion = 400;
    private int objectLevel;
    private int objLocality;
    /**
     * Read from the system records only for internal domains; when non-null, fillFields disables
     * the default agent controls and shows this value in their label instead.
     */
    private String defRouteDom;
	
    /**
     * Attribute pairs that setAgentValues fills by splitting a "domain.gateway" combo entry at its
     * first dot.
     */
    private final String objAttrs[] = {DEF_GW_DOM, DEF_GW_GATE};
    private final String altGwiaAttrs[] = {ALT_GWIA_DOM_NAME, ALT_GWIA_NAME};
	private ComboMapper formatMapper;

    private final ExtendedDirContext gwObj;
    private final NSObject nsObj;
    private final PageProxy proxy;
    /**
     * Shared context used for every search and cross-object lookup on this page.
     */
    private final ExtendedDirContext ictx = GWServiceSnapin.getInitialContext();
    /**
     * 0 by default, 2 for groups and 5 for resources; initComponents uses it to trim the format
     * choices.
     */
    private int objectType;
    
    /**
     * Recreated on each init, so a rebuild from propertyChange starts with an empty grid.
     */
    private JPanel infoPanel;
    private JButton viewAddrsButton;

	/**
	 * Classification has to happen before init, because which controls initComponents builds and
	 * how fillFields looks up inherited values both depend on objLocality and objectLevel.
	 */
	public GWInetAddrPanel(PageProxy proxy)
	{
	    super();

        this.proxy = proxy;
        gwObj = proxy.getDirCtx();
        nsObj = proxy.getNSObject();
        // Type tests below use the unwrapped context, while attribute reads still go through
        // gwObj.
        ExtendedDirContext tmpGwObj = gwObj;

        // An associated object counts as internal without any domain lookup.
        if (gwObj instanceof GwAssocContext)
        {
            tmpGwObj = ((GwAssocContext)gwObj).getGwDirContext();
            objLocality = INTERNAL;
        }
        else if (FlaimUtils.isExternalSync(gwObj))
        {
            objLocality = EXTERNAL_SYNC;
        }
        else if
        (   tmpGwObj instanceof NicknameDirContext
        ||  tmpGwObj instanceof UserDirContext
        ||  tmpGwObj instanceof EntityDirContext
        ||  tmpGwObj instanceof ResourceDirContext
        ||  tmpGwObj instanceof GroupDirContext
        )
        {
            try
            {
                String domName = (String)gwObj.getAttrValue(DOM_NAME);
                objLocality =
                    FlaimUtils.isDomInternal(ictx, domName)
                    ?   INTERNAL
                    :   EXTERNAL;
            }
            catch (NamingException nex)
            {
                objLocality = EXTERNAL;
                Debug.traceException(nex);
            }
        }
        else
        {
            objLocality = EXTERNAL;
        }

        objectType = 0;
        if (tmpGwObj instanceof DomainDirContext)
			objectLevel = DOMAIN;
        else
        {
            if (tmpGwObj instanceof PostOfficeDirContext)
                objectLevel = PO;
            else
            {
                // Everything below post office counts as OBJECT; only groups and resources get a
                // non-zero objectType.
                objectLevel = OBJECT;
                if (tmpGwObj instanceof GroupDirContext)
                    objectType = 2;
                else if (tmpGwObj instanceof ResourceDirContext)
                    objectType = 5;
            }
        }

		// Also rerun by propertyChange, but the classification above is not repeated then.
		init();
	}

    /**
     * The order matters: getPrelimData sets realVersion and defRouteDom, which initComponents
     * reads; initComponents builds the controls that fillFields sets and may clear
     * inetConfigurable through fillDomCombo before the check below; listeners come last, so
     * filling the controls does not fire itemStateChanged and write values back into gwObj.
     */
    private void init()
    {
        inetConfigurable = proxy.allowPropertyEditing();
        
        infoPanel = new JPanel();

        getPrelimData();

		initComponents();

        fillFields();

        if (!inetConfigurable)
            disablePanel();

        addListeners();
	} // end of init();

    /**
     * get some stuff needed later on
     */
    private void getPrelimData()
    {
        try
        {
            Integer tmpI = null;
            // For member objects the version comes from the record named by a Dho built from the
            // object's domain and host; if that name is empty, no lookup happens and realVersion
            // stays 400.
            if (objectLevel == OBJECT)
            {
                Dho foDho = new Dho();
                foDho.setDomain((String)gwObj.getAttrValue(DOM_NAME));
                foDho.setHost((String)gwObj.getAttrValue(HOST_NAME));
                if (foDho.toString().length() > 0)
                {
                    tmpI = (Integer)FlaimUtils.getAttrValueOfObject(ictx,
                        foDho.toString(), REAL_VERSION);
                }
            }
            else
                tmpI = (Integer)gwObj.getAttrValue(REAL_VERSION);

            if (tmpI != null)
                realVersion = tmpI.intValue();

            // Only internal domains look up defRouteDom, on the system records object of the
            // current system.
            if (objectLevel == DOMAIN && objLocality == INTERNAL)
            {
                String sysObj = "{SYSTEM RECORDS}."
                    + GWServiceSnapin.getCurrentSystemName();
                String attrName = String.valueOf(58021);
                defRouteDom = (String)FlaimUtils.
					getAttrValueOfObject(ictx, sysObj, attrName);
            }
        }
        catch (NamingException nex) { Debug.traceException(nex); }
    } // end of getPrelimData()

    /**
     * Lays out a three-column grid: override checkboxes in column 0, a vertical separator in
     * column 1, and labels and controls in column 2; row advances as each optional section is
     * added, and its final value sets the separator's height.
     */
    private void initComponents()
    {
        // Version of the current domain; the preferred-ID and allowed-formats sections need at
        // least 610.
        int gwiaDomVer = GWServiceSnapin.getCurrentDomainVersion();

        int row = 0;
		infoPanel.setLayout(new GridBagLayout());
		JLabel tmpLabel; // for generic readability
        JLabel overrideLabel = new JLabel(Resource2.getString("Override"));
        GridBagConstraints gbc;
        {
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = row;
            gbc.anchor = GridBagConstraints.EAST;
            infoPanel.add(overrideLabel, gbc);
        }

        JLabel formatLabel = new JLabel(Resource2.getString("PrefAddrformat"));
        {
            gbc = new GridBagConstraints();
            gbc.gridx = 2;
            gbc.gridy = row;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.weightx = 1.;
            infoPanel.add(formatLabel, gbc);
        }


        formatCB = new JCheckBox();
        // Each accessible name joins the column header with the section label, since the checkbox
        // has no text of its own.
        formatCB.getAccessibleContext().setAccessibleName(overrideLabel.getText() + " " + formatLabel.getText());
        {
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = ++row;
            gbc.anchor = GridBagConstraints.EAST;
            infoPanel.add(formatCB, gbc);
        }

		formatCombo = new JComboBox();
		formatCombo.getAccessibleContext().setAccessibleName(formatLabel.getText());
        // Stays disabled until fillFields or the formatCB handler turns the override on.
        formatCombo.setEnabled(false);
        formatCombo.setLightWeightPopupEnabled(false);
         // add mappings
        formatMapper = new ComboMapper(formatCombo, OBJ_ADR_FORMAT);
        if  (   realVersion < 600
            ||  objectType == 2
            ||  objectType == 5
            )
        {
            formatMapper.removeMapping(
                new Integer(6));
        }
        if  (   objectType == 2
            ||  objectType == 5
            )
        {
            formatMapper.removeMapping(
                new Integer(4));
            formatMapper.removeMapping(
                new Integer(3));
        }
        {
            gbc = new GridBagConstraints();
            gbc.gridx = 2;
            gbc.gridy = row;
            gbc.anchor = GridBagConstraints.WEST;
            infoPanel.add(formatCombo, gbc);
        }

        // prefered e-mail ID
        if  (   objectLevel == OBJECT
            &&  gwiaDomVer >= 610
            &&  (   realVersion >= 610
                ||  objLocality == EXTERNAL
                )
            )
        {
            tmpLabel = new JLabel(DsuiResource.getAttrLabel(PREF_EMAIL_ID, true));
            {
                gbc = new GridBagConstraints();
                gbc.anchor = GridBagConstraints.WEST;
                gbc.gridx = 2;
                gbc.gridy = ++row;
                gbc.weightx = 1.;
                infoPanel.add(tmpLabel, gbc);
            }

            JPanel tmpPanel = new JPanel();
            tmpPanel.setLayout(new BorderLayout());
            prefEmailField = new EditField();
            prefEmailField.setValidChars(FDocConst.validDNSChars);
            prefEmailField.setEnabled(false);
            tmpPanel.add(prefEmailField, BorderLayout.CENTER);
            tmpLabel = new JLabel(Resource2.getString("AtIDomName"));
            tmpPanel.add(tmpLabel, BorderLayout.EAST);
            // Sizes the field so that the field plus the trailing domain label is as wide as the
            // format combo; a 200-pixel combo and a 60-pixel label give a 140-pixel field.
            Dimension tmpDim =
                new Dimension(formatCombo.getPreferredSize().width -
                    tmpLabel.getPreferredSize().width,
                    prefEmailField.getPreferredSize().height);
            prefEmailField.setMinimumSize(tmpDim);
            prefEmailField.setPreferredSize(tmpDim);
            {
                gbc = new GridBagConstraints();
                gbc.anchor = GridBagConstraints.WEST;
                gbc.gridx = 2;
                gbc.gridy = ++row;
                gbc.weightx = 1.;
                infoPanel.add(tmpPanel, gbc);
            }
        }

        formatDefLabel = new JLabel();
        {
            gbc = new GridBagConstraints();
            gbc.gridx = 2;
            gbc.gridy = ++row;
            gbc.anchor = GridBagConstraints.WEST;
            infoPanel.add(formatDefLabel, gbc);
        }

        // allowed addr formats
        if  (   gwiaDomVer >= 610
            &&  (   realVersion >= 610
                ||  objLocality == EXTERNAL
                )
            )
        {
            tmpLabel = new JLabel(Resource2.getString("AllowedAddrFormats"));
            {
                gbc = new GridBagConstraints();
                gbc.gridx = 2;
                gbc.gridy = ++row;
                gbc.insets = new Insets(10, 0, 0, 0);
                gbc.anchor = GridBagConstraints.WEST;
                infoPanel.add(tmpLabel, gbc);
            }

            allowCB = new JCheckBox();
            allowCB.getAccessibleContext().setAccessibleName(overrideLabel.getText() + " " + tmpLabel.getText());
            {
                gbc = new GridBagConstraints();
                gbc.anchor = GridBagConstraints.NORTHEAST;
                gbc.gridx = 0;
                gbc.gridy = ++row;
                infoPanel.add(allowCB, gbc);
            }

            JPanel tmpPanel = new JPanel();
            tmpPanel.setLayout(new BoxLayout(tmpPanel, BoxLayout.Y_AXIS));
            // One box per mask, created disabled; their own item listeners are only added by
            // AllowCheckBox.init during fillFields.
            allowCbs = new AllowCheckBox[disallowMasks.length];
            for (int i = 0; i < disallowMasks.length; i++)
            {
                allowCbs[i] = new AllowCheckBox(disallowMasks[i]);
                tmpPanel.add(allowCbs[i]);
            }
            {
                gbc = new GridBagConstraints();
                gbc.gridx = 2;
                gbc.gridy = row;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                infoPanel.add(tmpPanel, gbc);
            }

            allowDefLabel = new JLabel();
            {
                gbc = new GridBagConstraints();
                gbc.gridx = 2;
                gbc.gridy = ++row;
                gbc.anchor = GridBagConstraints.WEST;
                infoPanel.add(allowDefLabel, gbc);
            }
        }


        // internet domain name
        tmpLabel = new JLabel(Resource2.getString("IDomName"));
        {
            gbc = new GridBagConstraints();
            gbc.gridx = 2;
            gbc.gridy = ++row;
            gbc.insets = new Insets(10, 0, 0, 0);
            gbc.anchor = GridBagConstraints.WEST;
            infoPanel.add(tmpLabel, gbc);
        }

        idomCB = new JCheckBox();
        idomCB.getAccessibleContext().setAccessibleName(overrideLabel.getText() + " " + tmpLabel.getText());
        {
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = ++row;
            gbc.anchor = GridBagConstraints.EAST;
            infoPanel.add(idomCB, gbc);
        }

        idomCombo = new JComboBox();
        idomCombo.getAccessibleContext().setAccessibleName(tmpLabel.getText());
        idomCombo.setLightWeightPopupEnabled(false);
        // fillDomCombo can clear inetConfigurable or turn the combo editable for non-internal
        // objects.
        fillDomCombo();
        idomCombo.setEnabled(false);
        {
            gbc = new GridBagConstraints();
            gbc.gridx = 2;
            gbc.gridy = row;
            gbc.anchor = GridBagConstraints.WEST;
            infoPanel.add(idomCombo, gbc);
        }

        idomDefLabel = new JLabel();
        {
            gbc = new GridBagConstraints();
            gbc.gridx = 2;
            gbc.gridy = ++row;
            gbc.anchor = GridBagConstraints.WEST;
            infoPanel.add(idomDefLabel, gbc);
        }

        // incoming mail exclusive
		String aLabel = Resource2.getString("IncomingMailLbl");
		// Wrapping the text in HTML tags makes Swing render it as HTML, while the accessible name
		// keeps the plain text.
		StringBuffer aBuffer = new StringBuffer();
		aBuffer.append("<HTML>");
		aBuffer.append(aLabel);
		aBuffer.append("</HTML>");
        idomExclusiveCB = new JCheckBox(aBuffer.toString());
		idomExclusiveCB.getAccessibleContext().setAccessibleName(aLabel);
        idomExclusiveCB.setEnabled(false);
        {
            gbc = new GridBagConstraints();
            gbc.gridx = 2;
            gbc.gridy = ++row;
            gbc.anchor = GridBagConstraints.WEST;
            infoPanel.add(idomExclusiveCB, gbc);
        }


        // NIA
        if (objectLevel == DOMAIN && objLocality == INTERNAL)
        {
            tmpLabel = new JLabel();
            aLabel = Resource2.getString("INetAgentLbl");
            tmpLabel.setText(aLabel);
            {
                gbc = new GridBagConstraints();
                gbc.gridx = 2;
                gbc.gridy = ++row;
                gbc.insets = new Insets(10, 0, 0, 0);
                gbc.anchor = GridBagConstraints.WEST;
                infoPanel.add(tmpLabel, gbc);
            }

            gwiaCB = new JCheckBox();
            gwiaCB.getAccessibleContext().setAccessibleName(overrideLabel.getText() + " " + tmpLabel.getText());
            {
                gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.gridy = ++row;
                gbc.anchor = GridBagConstraints.EAST;
                infoPanel.add(gwiaCB, gbc);
            }

            gwiaCombo = new JComboBox();
            gwiaCombo.getAccessibleContext().setAccessibleName(tmpLabel.getText());
            gwiaCombo.setEnabled(false);
            gwiaCombo.setLightWeightPopupEnabled(false);
            fillAgentCombo();
            {
                gbc = new GridBagConstraints();
                gbc.gridx = 2;
                gbc.gridy = row;
                gbc.anchor = GridBagConstraints.WEST;
                infoPanel.add(gwiaCombo, gbc);
            }

            gwiaDefLabel = new JLabel();
            {
                gbc = new GridBagConstraints();
                gbc.gridx = 2;
                gbc.gridy = ++row;
                gbc.anchor = GridBagConstraints.WEST;
                infoPanel.add(gwiaDefLabel, gbc);
            }

            // alternate GWIA
            tmpLabel = new JLabel();
            aLabel = Resource2.getString("AltINetAgentLbl");
            tmpLabel.setText(aLabel);
            {
                gbc = new GridBagConstraints();
                gbc.gridx = 2;
                gbc.gridy = ++row;
                gbc.insets = new Insets(10, 0, 0, 0);
                gbc.anchor = GridBagConstraints.WEST;
                infoPanel.add(tmpLabel, gbc);
            }

            altGwiaCombo = new JComboBox();
            altGwiaCombo.getAccessibleContext().setAccessibleName(tmpLabel.getText());
            altGwiaCombo.setEnabled(false);
            altGwiaCombo.setLightWeightPopupEnabled(false);
            fillAltAgentCombo();
            // Enabled only when at least one agent was listed besides the "None" entry at index 0.
            if (altGwiaCombo.getItemCount() > 1)
                altGwiaCombo.setEnabled(true);
            {
                gbc = new GridBagConstraints();
                gbc.gridx = 2;
                gbc.gridy = ++row;
                gbc.anchor = GridBagConstraints.WEST;
                infoPanel.add(altGwiaCombo, gbc);
            }
        }

        // The view button exists only for member objects; for other levels it stays null and
        // addListeners skips it.
        if (objectLevel == OBJECT)
        {
            viewAddrsButton = Resource2.getButton("ViewEMailAddrs");
            {
                gbc = new GridBagConstraints();
                gbc.gridx = 2;
                gbc.gridy = ++row;
                gbc.anchor = GridBagConstraints.CENTER;
                gbc.insets = new Insets(10, 0, 0, 0);
                infoPanel.add(viewAddrsButton, gbc);
            }
        }

        // separator will cover whole height
        JSeparator separator = new JSeparator();
        separator.setOrientation(SwingConstants.VERTICAL);
        {
            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.gridy = 0;
            gbc.gridheight = row + 1;
            gbc.fill = GridBagConstraints.VERTICAL;
            gbc.insets = new Insets(0, 10, 0, 10);
                infoPanel.add(separator, gbc);
        }

        // filler panel taking up the remaining space
        JPanel cosmeticPanel = new JPanel();
        {
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = ++row;
            gbc.gridwidth = 3;
            gbc.fill = GridBagConstraints.BOTH;
            gbc.weightx = 1.;
            gbc.weighty = 1.;
            infoPanel.add(cosmeticPanel, gbc);
        }


        // now wrap it all up in the scroll pane
        this.setViewportView(infoPanel);
        this.setViewportBorder(null);
        this.setBorder(null);
    }

    /**
     * The dialog is modal, so setVisible returns only after the user closes it.
     */
    public void actionPerformed(ActionEvent evt)
    {
        Object src = evt.getSource();
        if (src == viewAddrsButton)
        {
            DisplayEMailAddresses dlg = new DisplayEMailAddresses(proxy.getMPEC());
            dlg.setLocationRelativeTo(this);
            dlg.setVisible(true);
        }
    }

    /***************************************************************/
    // Override getInsets to add margins around components
    /***************************************************************/
    @Override
    public Insets getInsets()
    {
        return new Insets(0,10,0,10);
    }

    /**
     * Searches the initial context for domain records and asks for two attributes; no result at
     * all makes the page non-configurable. Internal objects get a fixed list of the names whose
     * second attribute is missing or zero, and other objects get an editable combo where each key
     * press marks the page modified.
     */
    private void fillDomCombo()
    {
        NamingEnumeration ne = null;
        String[] aStrings = {
            String.valueOf(50155),
            String.valueOf(63072)
        };
        try
        {
            Attributes domAttrs = new BasicAttributes();
            domAttrs.put("Search Index",
                new Integer(371));
            domAttrs.put("Search New Record Type",
                new Integer(146));

            ne = ictx.search("", domAttrs, aStrings);
            if (!ne.hasMore())
                this.inetConfigurable = false;
            if (objLocality == INTERNAL)
            {
                while (ne.hasMore())
                {
                    SearchResult sr = (SearchResult)ne.next();
                    Attribute a = sr.getAttributes().get(aStrings[1]);
                    if (a == null || ((Integer)a.get()).intValue() == 0)
                        idomCombo.addItem(sr.getName());
                }
            }
            else
            {
                idomCombo.setEditable(true);
                idomCombo.getEditor().getEditorComponent().addKeyListener
                (
                    new KeyAdapter()
                    {
                        @Override
                        public void keyPressed(KeyEvent e)
                        {
                            proxy.setModified();
                        }
                    }
                );
            }
        }
        catch (NamingException nex)
        {
            Debug.traceException(nex);
        }
        finally
        {
            // Close failures are ignored, so the outcome of the search above decides the result.
            try { if (ne != null) ne.close(); } catch (NamingException nex) {}
            ne = null;
        }
    } // end of fillDomCombo();

    /**
     * Lists every gateway record whose GW_DLL_CODE equals GWIA as "domain.gateway", the form
     * setAgentValues splits at its first dot, so "dom1.agent" becomes domain "dom1" and gateway
     * "agent".
     */
    private void fillAgentCombo()
    {
        NamingEnumeration ne = null;
        try
        {
            String[] aStrings = {GW_DLL_CODE, DOM_NAME};
            Attributes searchAttrs = new BasicAttributes();
            searchAttrs.put("Search Index",
                new Integer(234));
            searchAttrs.put("Search New Record Type",
                new Integer(123));

            ne = ictx.search("", searchAttrs, aStrings);
            while (ne.hasMore())
            {
                SearchResult sr = (SearchResult)ne.next();
                Attributes sra = sr.getAttributes();
                Attribute gwType = sra.get(GW_DLL_CODE);
                if  (   gwType != null
                    &&  ((Integer)gwType.get()).intValue() == GWIA
                    )
                {
                    Object domName = sra.get(DOM_NAME).get();
                    gwiaCombo.addItem(domName.toString() + "." + sr.getName());
                }
            } // end of while (ne.hasMore())
        }
        catch (NamingException nex)
        {
            Debug.traceException(nex);
        }
        finally
        {
            try { if (ne != null) ne.close(); } catch (NamingException nex) {}
            ne = null;
        }
    } // end of fillAgentCombo();

    /**
     * Index 0 is always the "None" entry and starts selected; qualifying agents are inserted after
     * it, the one equal to the object's own default pair is skipped, and the entry equal to the
     * stored alternate pair becomes the selection. index always points at the last inserted entry.
     */
    private void fillAltAgentCombo()
    {
        String altGwiaDom = null;
        String altGwiaGw = null;
        String defGwiaDom = null;
        String defGwiaGw = null;

        int index = 0;
        NamingEnumeration ne = null;

        altGwiaCombo.insertItemAt(Resource2.getString("NoneMenu"), index);
        altGwiaCombo.setSelectedIndex(index);

        // fetch default domain, gateway attributes
        try
        {
            Object tmp1, tmp2;
            tmp1 = gwObj.getAttrValue(DEF_GW_DOM);
            tmp2 = gwObj.getAttrValue(DEF_GW_GATE);
            // The default pair counts only when both parts are present; otherwise no agent is
            // skipped below.
            if (tmp1 != null && tmp2 != null)
            {
                defGwiaDom = tmp1.toString();
                defGwiaGw = tmp2.toString();
            }

            altGwiaDom = (String)gwObj.getAttrValue(ALT_GWIA_DOM_NAME);
            altGwiaGw = (String)gwObj.getAttrValue(ALT_GWIA_NAME);
        }
        catch(NamingException nex)
        {
            Debug.traceException(nex);
        }

        try
        {
            String[] aStrings = {
                GW_DLL_CODE,
                DOM_NAME,
                REAL_VERSION,
                LINK_ADDR_TYPE
            };
            Attributes searchAttrs = new BasicAttributes();
            searchAttrs.put("Search Index",
                new Integer(234));
            searchAttrs.put("Search New Record Type",
                new Integer(123));

            ne = ictx.search("", searchAttrs, aStrings);
            while (ne.hasMore())
            {
                SearchResult sr = (SearchResult)ne.next();
                Attributes sra = sr.getAttributes();
                boolean doGwia = false;
                boolean add = true;

                Attribute gwType = sra.get(GW_DLL_CODE);
                if  (   gwType != null
                    &&  ((Integer)gwType.get()).intValue() == GWIA
                    )
                {
                    // only GWIAs with link address type 2 and a version
                    // above 650 qualify
                    Attribute atrAddrLinkType = sra.get( LINK_ADDR_TYPE);
                    if  ( atrAddrLinkType != null )
                    {
                    	if ( ((Integer)atrAddrLinkType.get()).intValue() ==
                    		2 )
                    	{
                    		Attribute atrVersion = sra.get( REAL_VERSION);
                    		if (	atrVersion != null &&
                    				((Integer)atrVersion.get()).intValue( ) >
                    					650 )
                    			doGwia = true;
                    	}
                    }
                }

                if (doGwia)
                {
                    Object domName = sra.get(DOM_NAME).get();
                    String gwName = sr.getName();
                    // Names are compared without regard to case, on both the domain and the
                    // gateway name.
                    if  (   defGwiaDom != null
                        &&  defGwiaGw != null
                        &&  defGwiaDom.equalsIgnoreCase(domName.toString())
                        &&  defGwiaGw.equalsIgnoreCase(gwName)
                        )
                    {
                    Debug.trace(" DO NOT ADD DEFAULT GWIA: "
                        + defGwiaDom + "." + defGwiaGw);
                        add = false;
                    }

                    if (add)
                    {
                        ++index;
                        altGwiaCombo.insertItemAt(domName.toString() + "." +
                            gwName, index);
                        // If no listed entry matches the stored alternate, "None" stays selected.
                        if  (   altGwiaDom != null
                            &&  altGwiaDom.equalsIgnoreCase(domName.toString())
                            &&  altGwiaGw != null
                            &&  altGwiaGw.equalsIgnoreCase(gwName)
                            )
                        {
                            altGwiaCombo.setSelectedIndex(index);
                        }
                    }
                }
            } // end of while (ne.hasMore())
        }
        catch (NamingException nex)
        {
            Debug.traceException(nex);
        }
        finally
        {
            try { if (ne != null) ne.close(); } catch (NamingException nex) {}
            ne = null;
        }
    } // end of fillAltAgentCombo();

    /**
     * Disables each control that initComponents built, checking first for the optional sections.
     */
    private void disablePanel()
    {
        formatCB.setEnabled(false);
        formatCombo.setEnabled(false);
        if (prefEmailField != null)
            prefEmailField.setEnabled(false);
        if (allowCB != null)
        {
            allowCB.setEnabled(false);
            for (AllowCheckBox cb : allowCbs)
                cb.setEnabled(false);
        }
        idomCB.setEnabled(false);
        idomCombo.setEnabled(false);
        idomExclusiveCB.setEnabled(false);
        if (objectLevel == DOMAIN && objLocality == INTERNAL)
        {
            gwiaCB.setEnabled(false);
            gwiaCombo.setEnabled(false);
            altGwiaCombo.setEnabled(false);
        }
    } // end of disablePanel()


    /**
     * this retrieves info about an attribute at central, domain and/or
     * post office
     * <br>@return object[3] - obj[0] = defined here, obj[1] = inherited
     * value, obj[2] - String or null for where inherited value originates
     */
    private Object[] getAttrInfo(SearchResult[] sr, String attrName)
    throws NamingException
    {
        // obj0 holds the object's own value, obj1 the first value found going up the levels, and
        // objContext the name of the record it came from.
        Object obj0 = null, obj1 = null;
        String objContext = null;
        Attribute atr = null;

        obj0 = gwObj.getAttrValue(attrName);

        // Falls through on purpose: it starts at the object's own level and moves up to the next
        // record only while the attribute is missing; break happens only when it is found. For a
        // member whose value exists only on the record found by domain, sr[0] lacks it, sr[1] has
        // it, and objContext is sr[1]'s name; sr[2] can be null for external domains, which gives
        // a null inherited value.
        switch (objectLevel)
        {
            case OBJECT:
                atr = sr[0].getAttributes().get(attrName);
                if (atr != null)
                {
                    obj1 = atr.get();
                    objContext = sr[0].getName();
                    break;
                }
            case PO:
                atr = sr[1].getAttributes().get(attrName);
                if (atr != null)
                {
                    obj1 = atr.get();
                    objContext = sr[1].getName();
                    break;
                }
            case DOMAIN:
                if (sr[2] != null)
                {
                    atr = sr[2].getAttributes().get(attrName);
                    if (atr != null)
                    {
                        obj1 = atr.get();
                        objContext = sr[2].getName();
                    }
                }
            default:
                break;
        } // end of switch (objectLevel)

        return new Object[] {obj0, obj1, objContext};
    } // end of getAttrInfo()


	/**
	 * Fetches up to three records into srB by falling through the levels: OBJECT fills slots 0, 1
	 * and 2, PO fills 1 and 2, and DOMAIN fills only 2. It then sets each section from
	 * getAttrInfo; an exception at any step is traced by the final catch and the controls not yet
	 * set keep their initial state.
	 */
	private void fillFields()
	{
        NamingEnumeration ne = null;
        try
        {
            if (!inetConfigurable)
                return;

            SearchResult srB[] = new SearchResult[3];
            switch (objectLevel)
            {
                case OBJECT:
                {
                    Attributes searchAttrs = new BasicAttributes();
                    searchAttrs.put("Search Index",
                        new Integer(233));
                    searchAttrs.put("Search New Record Type",
                        new Integer(122));
                    searchAttrs.put(DOM_NAME, gwObj.getAttrValue(DOM_NAME));
                    searchAttrs.put(HOST_NAME, gwObj.getAttrValue(HOST_NAME));
                    ne = ictx.search("", searchAttrs, domPoSearchAttrs);
                    srB[0] = (SearchResult)ne.next();
                    ne.close();
                    ne = null;
                }
                case PO:
                {
                    Attributes searchAttrs = new BasicAttributes();
                    searchAttrs.put("Search Index",
                        new Integer(232));
                    searchAttrs.put("Search New Record Type",
                        new Integer(101));
                    searchAttrs.put(DOM_NAME, gwObj.getAttrValue(DOM_NAME));
                    ne = ictx.search("", searchAttrs, domPoSearchAttrs);
                    srB[1] = (SearchResult)ne.next();
                    ne.close();
                    ne = null;
                }
                case DOMAIN:
                {
                    // The system record is found with a fixed selector for internal objects, and
                    // through the object's own reference value for external-sync objects, where it
                    // may be missing and srB[2] stays null.
                    if (objLocality == INTERNAL)
                    {
                        Attributes searchAttrs = new BasicAttributes();
                        searchAttrs.put("Search Index",
                            new Integer(367));
                        searchAttrs.put("Search New Record Type",
                            new Integer(145));
                        searchAttrs.put(String.valueOf(
                            50161),
                            new Integer(1));
                        ne = ictx.search("", searchAttrs, sysSearchAttrs);
                        srB[2] = (SearchResult)ne.next();
                        ne.close();
                        ne = null;
                    }
                    else if (objLocality == EXTERNAL_SYNC)
                    {
                        Object tmp = gwObj.getAttrValue(
                            String.valueOf(59017));
                        if (tmp != null)
                        {
                            Attributes searchAttrs = new BasicAttributes();
                            searchAttrs.put("Search Index",
                                new Integer(284));
                            searchAttrs.put("Search New Record Type",
                                new Integer(145));
                            searchAttrs.put(String.valueOf(50080), tmp);
                            ne = ictx.search("", searchAttrs, sysSearchAttrs);
                            if (ne.hasMoreElements())
                                srB[2] = (SearchResult)ne.next();
                            ne.close();
                            ne = null;
                        }
                    }
                }
            } // end of switch (objectLevel) ... load data

            Object objects[] = getAttrInfo(srB, OBJ_ADR_FORMAT);
            formatInherited = objects[1];

            String preferred = null; // prefered email ID
            if (prefEmailField != null)
            {
                preferred = (String)gwObj.getAttrValue(PREF_EMAIL_ID);
            }

            // Either an own format or a preferred ID turns the override on; with a preferred ID
            // the format combo stays disabled because that ID is used in place of a format, and
            // with neither the combo just shows the inherited format.
            boolean cb0 = objects[0] != null;
            boolean cb1 = preferred != null;
            if (!cb0 && !cb1)
                formatMapper.setSelectedValue(formatInherited);
            else
            {
                formatCB.setSelected(true);
                if (!cb1) formatCombo.setEnabled(true);
                if (prefEmailField != null)
                    prefEmailField.setEnabled(true);
                formatDefLabel.setEnabled(false);
                formatMapper.setSelectedValue(objects[0]);
            }

            // The label names the record that holds the inherited value, or says none defines it.
            if (objects[2] != null)
                formatDefLabel.setText(Resource2.getString("DefinedAt") +
                    "  " + objects[2]);
            else
                formatDefLabel.setText(Resource2.getString("NotDefined"));

            if (prefEmailField != null)
            {
                if (preferred != null)
                {
                    prefEmailField.setText(preferred);
                    formatCombo.setEnabled(false);
                }
            }
            // allowed format
            if  (   realVersion >= 610
                ||  objLocality == EXTERNAL
                )
            {
                objects = getAttrInfo(srB, ADR_FMT_DISALLOW);
                if (objects[1] != null)
                    disallowInherited =
                        ((Integer)objects[1]).intValue();
                if (allowCB != null)
                {
                    // An own mask enables the boxes; otherwise they show the inherited mask and
                    // stay disabled until allowCB is checked.
                    if (objects[0] != null)
                    {
                        allowCB.setSelected(true);
                        allowDefLabel.setEnabled(false);
                        this.disallowField =
                            ((Integer)objects[0]).intValue();
                        for (AllowCheckBox cb : allowCbs)
                            cb.setEnabled(true);
                    }
                    else // set to inherited
                    {
                        this.disallowField = disallowInherited;
                    }

                    // initialize the checkboxes
                    for (AllowCheckBox cb : allowCbs)
                        cb.init();

                    if (objects[2] != null)
                        allowDefLabel.setText(
                            Resource2.getString("DefinedAt") +
                            "  " + objects[2]);
                    else
                        allowDefLabel.setText(Resource2.getString("NotDefined"));
                }
            }
            // internet domain name
            objects = getAttrInfo(srB, IDOM_NAME);
            idomInherited = objects[1];
            if (objects[0] != null)
            {
                idomCB.setSelected(true);
                idomCombo.setEnabled(true);
                idomDefLabel.setEnabled(false);
                idomExclusiveCB.setEnabled(true);
                idomCombo.setSelectedItem(objects[0]);
            }
            else // inherited
                idomCombo.setSelectedItem(idomInherited);

            if (objects[2] != null)
                idomDefLabel.setText(Resource2.getString("DefinedAt") +
                    "  " + objects[2]);
            else
                idomDefLabel.setText(Resource2.getString("NotDefined"));

            // incoming mail exclusive
            objects = getAttrInfo(srB, IDOM_EXCLUSIVE);
            // The own value wins over the inherited one, and any non-zero value checks the box;
            // with no own value and an inherited 1 it shows checked but stays disabled unless the
            // domain name is overridden.
            int tmp = 0;
            if (objects[0] != null)
                tmp = ((Integer)objects[0]).intValue();
            else if (objects[1] != null)
                tmp = ((Integer)objects[1]).intValue();
            if (tmp != 0)
                idomExclusiveCB.setSelected(true);

            if (objectLevel == DOMAIN && objLocality == INTERNAL)
            {
                if (defRouteDom == null)
                {
                    String defRouteGwia = null;
                    // The inherited agent is the system record's default pair joined as
                    // "domain.gateway", which matches the fillAgentCombo entries.
                    if (srB[2] != null)
                    {
                        defRouteGwia = srB[2].getName();
                        Attributes sbA = srB[2].getAttributes();
                        Attribute a1 = sbA.get(DEF_GW_DOM);
                        Attribute a2 = sbA.get(DEF_GW_GATE);
                        if (a1 != null && a2 != null)
                            gwiaInherited = a1.get().toString() + "." +
                                a2.get().toString();
                        else
                            gwiaInherited = null;
                    } // end of if (srB[2] != null)
                    Object obj1 = gwObj.getAttrValue(DEF_GW_DOM);
                    Object obj2 = gwObj.getAttrValue(DEF_GW_GATE);
                    // An own default pair turns the override on and selects that entry.
                    if (obj1 != null && obj2 != null)
                    {
                        String tmpStr = obj1.toString() + "." + obj2.toString();
                        gwiaCB.setSelected(true);
                        gwiaDefLabel.setEnabled(false);
                        gwiaCombo.setSelectedItem(tmpStr);
                        gwiaCombo.setEnabled(true);
                    }
                    else
                    {
                        gwiaCombo.setSelectedItem(gwiaInherited);
                    }

                    if (objLocality == INTERNAL)
                    {
                        if (defRouteGwia != null)
                        {
                            gwiaDefLabel.setText(Resource2.getString("DefinedAt") +
                                "  " + defRouteGwia);
                        }
                        else
                        {
                            gwiaDefLabel.setText(Resource2.getString("NotDefined"));
                        }
                    }
                }
                else
                {
                    // A default routing domain takes the agent choice out of this page's hands:
                    // the controls are disabled and the label names that domain.
                    gwiaCB.setEnabled(false);
                    gwiaCombo.setEnabled(false);
                    gwiaDefLabel.setEnabled(true);
                    String defRouteText = Resource2.getFormattedString(
                        "DefRouteDomDefined",
                        new Object[] { defRouteDom });
                    gwiaDefLabel.setText(defRouteText);
                }

                // fill in altGwiaCombo
                Object dom = gwObj.getAttrValue(DEF_GW_DOM);
                Object gateway = gwObj.getAttrValue(DEF_GW_GATE);
                if (dom != null && gateway != null)
                {
                    String tmpStr = dom.toString() + "." + gateway.toString();
                    altGwiaCombo.setSelectedItem(tmpStr);
                }
            }
        }
        catch (Exception ex)
        {
            Debug.traceException(ex);
        }
        finally
        {
            try { if (ne != null) ne.close(); } catch (NamingException nex) {}
            ne = null;
        }
	} // end of fillFields()


    /**
     * Every item event is routed to itemStateChanged. Each key release in the preferred-ID field
     * writes its text straight to gwObj and disables the format combo while the text is non-empty,
     * so clearing the field writes an empty string and enables the combo again.
     */
    private void addListeners()
    {
        formatCB.addItemListener(this);
        formatCombo.addItemListener(this);
        if (prefEmailField != null)
        {
            prefEmailField.addKeyListener(new KeyAdapter()
                {
                    @Override
                    public void keyReleased(KeyEvent evt)
                    {
                        try
                        {
                            String text = prefEmailField.getText();
                            boolean b = text.length() > 0;
                            formatCombo.setEnabled(!b);
                            gwObj.setAttrValue(PREF_EMAIL_ID, text);
                        }
                        catch (NamingException nex)
                        {
                            Debug.traceException(nex);
                        }
                    }
                } // end of KeyListener implementation
            );// end of addKeyListener(new KeyAdapter ...
        }

        if (allowCB != null)
            allowCB.addItemListener(this);
        idomCB.addItemListener(this);
        idomCombo.addItemListener(this);
        idomExclusiveCB.addItemListener(this);
        if (objectLevel == DOMAIN && objLocality == INTERNAL)
        {
            gwiaCB.addItemListener(this);
            gwiaCombo.addItemListener(this);
            altGwiaCombo.addItemListener(this);
        }
        if (nsObj != null)
            nsObj.addPropertyChangeListener(this);
        if (viewAddrsButton != null)
            viewAddrsButton.addActionListener(this);
    }


    /**
     * Runs before propertyChange rebuilds the page, so the old controls stop writing to gwObj
     * while they are torn down.
     */
    private void removeListeners()
    {
        formatCB.removeItemListener(this);
        formatCombo.removeItemListener(this);

        idomCB.removeItemListener(this);
        idomCombo.removeItemListener(this);
        idomExclusiveCB.removeItemListener(this);

        if (objectLevel == DOMAIN && objLocality == INTERNAL)
        {
            gwiaCB.removeItemListener(this);
            gwiaCombo.removeItemListener(this);
        	altGwiaCombo.removeItemListener(this);
        }
        if (allowCB != null)
            allowCB.removeItemListener(this);
    } // end of removeListeners()


    /**
     * this codifies operations to set DEF_GW_DOM and DEF_GW_GATE attributes.
     */
    private void setAgentValues()
    throws NamingException
    {
        // The default pair is read from gwiaCombo only for internal domains; with nothing
        // selected, both attributes are cleared. The split happens at the first dot, so
        // "dom1.gw.x" gives domain "dom1" and gateway "gw.x".
        String agentValue = null;
        if (objectLevel == DOMAIN && objLocality == INTERNAL)
            agentValue = (String)gwiaCombo.getSelectedItem();
        if (agentValue != null)
        {
            // this shouldn't fail
            int index = agentValue.indexOf('.');
            gwObj.setAttrValue(objAttrs[0], agentValue.substring(0, index));
            gwObj.setAttrValue(objAttrs[1], agentValue.substring(index + 1));
        }
        else
        {
            gwObj.setAttrValue(objAttrs[0], null);
            gwObj.setAttrValue(objAttrs[1], null);
        }

        // alternate GWIA set here too
        if (   objectLevel == DOMAIN
            && objLocality == INTERNAL
            && altGwiaCombo.getSelectedIndex() > 0)
        {
            String agValue = (String)altGwiaCombo.getSelectedItem();
            // this shouldn't fail
            int index = agValue.indexOf('.');
            gwObj.setAttrValue(altGwiaAttrs[0], agValue.substring(0, index));
            gwObj.setAttrValue(altGwiaAttrs[1], agValue.substring(index + 1));
        }
        else
        {
            gwObj.setAttrValue(altGwiaAttrs[0], null);
            gwObj.setAttrValue(altGwiaAttrs[1], null);
        }
    } // end of setAgentValues()

    // Methods implemented for MiniPageSnapin
     public boolean canSave()
    {
        // Domains and post offices are always checked, and members only when they have no
        // preferred ID. A missing own format falls back to the inherited one, and ErrorUtils
        // decides whether that format fits disallowField; an incompatible pair shows an error and
        // returns false, while an exception is shown but leaves rc true.
        boolean rc = true;
        try
        {
            // don't sweat it if pref e-mail addr is non-null
            String prefAddr = (String)gwObj.getAttrValue(PREF_EMAIL_ID);
            if  (   objectLevel == DOMAIN
                ||  objectLevel == PO
                ||  (   objectLevel == OBJECT
                    &&  (   prefAddr == null
                        ||  prefAddr.length() == 0
                        )
                    )
                )
            {
                Object formatObj = gwObj.getAttrValue(OBJ_ADR_FORMAT);
                if (formatObj == null)
                    formatObj = formatInherited;
                rc = ErrorUtils.areInetAddrValsCompatible(
                    (Integer)formatObj, disallowField);
                if (!rc)
                    ErrorUtils.showError(proxy.getMPEC(),
                        Resource2.getString("InetAddrIncompatFmtError"));
            }
        } // end of try
        catch (Exception ex)
        {
            Debug.traceException(ex);
            ErrorUtils.showError(this, ex);
        }
        return rc;
    } // end of canSave()

    public boolean saveData()
    {
        // Runs only when an edit set updateEmailAddrs. Members go straight to choice 16, which is
        // not 8, so no update runs for them; other levels ask the user, and only the answer 8
        // starts the update. The method returns true in every case.
        try
        {
            int choice;
            if (updateEmailAddrs)
            {
                if (objectLevel == OBJECT)
                    choice = 16;
                else
                {
                    choice = new NMsgBox(this,
                    Resource2.getString("GWAdmin"),
                    Resource2.getString("UpdateAllInetEmailAddrs"),
                    0).launch();
                }
                if (choice == 8)
                {
                    MethodInvocation mi;
                    int steps[];
                    if (objectLevel == DOMAIN)
                    {
                        // Domains report progress in two phases of three steps and post offices in
                        // one.
                        steps = new int[] {3, 3};
                    }
                    else
                    {
                        steps = new int[] {3};
                    }
                    StatusMonitor status = new StatusMonitor(this,
                        Resource2.getString("UpdatingEmailAddrs"), steps);

                    Class[] aClass;
                    Object[] args;
					String domName = (String)gwObj.getAttrValue(DOM_NAME);
                    // A domain passes its own tree name; a post office reads the tree from its
                    // domain's record and also passes its own name as the third string argument.
                    if (objectLevel == DOMAIN)
                    {
						String treeName = (String)gwObj.getAttrValue( NDS_TREE); 
                        aClass = new Class[] {
                            String.class,
							String.class,
                            StatusMonitor.class};
                        args = new Object[] {
							treeName,
                            domName,
                            status};
                    }
                    else
                    {
						// treeName is at the domain level
						String treeName = (String)FlaimUtils.
							getAttrValueOfObject( ictx, domName, NDS_TREE);
                        String postOffice = (String)gwObj.getAttrValue(HOST_NAME);
                        aClass = new Class[] {
							String.class,
                            String.class,
                            String.class,
                            StatusMonitor.class};
                        args = new Object[] {
                            treeName,
                            domName,
                            postOffice,
                            status};
                    }

                    // The update method is found by name with parameter types that match args one
                    // for one; the status monitor runs it, and getReturnVal's result is discarded.
                    mi = new MethodInvocation(
                        InetAddressDlg.class,
                        "updateInetEmailAddrs",
                        aClass,
                        args);
                    status.setMethodInvocation(mi);
                    status.getReturnVal();
                }
                // Reset whether or not an update ran; an exception thrown earlier skips this line
                // and leaves the flag set for the next save.
                updateEmailAddrs = false;
            }
        } // end of try
        catch (Exception ex)
        {
            Debug.traceException(ex);
            ErrorUtils.showError(this, ex);
        }
        return true;
    } // end of saveData()

    // END of Methods implemented for MiniPageSnapin

    /**
     * Manage the check boxes and combo boxes here
     */
    public void itemStateChanged(ItemEvent ie)
    {
        Object src = ie.getSource();
        try
        {
            // Turning the override on writes the shown format as the object's own value; turning
            // it off removes the own format and the preferred ID and shows the inherited value
            // again.
            if (src == formatCB)
            {
                boolean enabled = formatCB.isSelected();
				formatCombo.setEnabled( enabled);
				if (prefEmailField != null)
                    prefEmailField.setEnabled( enabled);

                formatDefLabel.setEnabled( !enabled);
                if (enabled)
                {
                    gwObj.setAttrValue(OBJ_ADR_FORMAT,
                    	formatMapper.getSelectedValue());
                }
                else // revert to inherited
                {
                    gwObj.removeAttr(OBJ_ADR_FORMAT);
                    // This selection change fires the formatCombo branch, which writes nothing
                    // because formatCB is already cleared but still marks internal objects for an
                    // address update.
                    formatMapper.setSelectedValue(formatInherited);
                    if (prefEmailField != null)
                    {
                        gwObj.removeAttr(PREF_EMAIL_ID);
                        prefEmailField.setText("");
                    }
                }
            }
            else if (src == allowCB)
            {
                // Turning the override on writes the current mask, which equals the inherited one
                // until a box is changed; turning it off restores the inherited mask on every box,
                // and those boxes write nothing because allowCB is already cleared.
                boolean enabled = allowCB.isSelected();
                for (AllowCheckBox cb : allowCbs)
                    cb.setEnabled( enabled);

                allowDefLabel.setEnabled( !enabled);

                if (objLocality == INTERNAL)
                    updateEmailAddrs = true;
                if (enabled)
                {
                    gwObj.setAttrValue(ADR_FMT_DISALLOW,
                        new Integer( disallowField));
                }
                else // revert to inherited
                {
                    disallowField = disallowInherited;
                    for (AllowCheckBox cb : allowCbs)
                        cb.updateSelection();
                    gwObj.removeAttr( ADR_FMT_DISALLOW);
                }
            }
            else if (src == idomCB)
            {
                boolean enabled = idomCB.isSelected();
                idomCombo.setEnabled(enabled);
                idomExclusiveCB.setEnabled( enabled);
                idomDefLabel.setEnabled( !enabled);
                // The combo's current selection becomes the own domain name; clearing the override
                // removes it and shows the inherited name.
                if (enabled)
                    gwObj.setAttrValue(IDOM_NAME, idomCombo.getSelectedItem());
                else // revert to inherited
                {
                    gwObj.removeAttr(IDOM_NAME);
                    idomCombo.setSelectedItem(idomInherited);
                }
            }
            else if (src == gwiaCB)
            {
                // Turning the override on writes the selected agent and the alternate together
                // through setAgentValues; turning it off removes only the default pair.
                boolean enabled = gwiaCB.isSelected();
                if (objectLevel == DOMAIN && objLocality == INTERNAL)
                {
                    gwiaCombo.setEnabled( enabled);
                    gwiaDefLabel.setEnabled( !enabled);
                }
                if (enabled)
                {
                    setAgentValues();
                }
                else // revert to inherited
                {
                    gwObj.removeAttr(objAttrs[0]);
                    gwObj.removeAttr(objAttrs[1]);
                    if (objectLevel == DOMAIN && objLocality == INTERNAL)
                    {
                        gwiaCombo.setSelectedItem(gwiaInherited);
                    }
                }
            }
            else if (src == formatCombo)
            {
                // Each selection change fires a DESELECTED then a SELECTED event, and only the
                // SELECTED one writes, so one pick gives one write.
                if (formatCB.isSelected())
                {
                    if (ie.getStateChange() == ItemEvent.SELECTED)
                    {
                        gwObj.setAttrValue( OBJ_ADR_FORMAT,
                        	formatMapper.getSelectedValue());
                    }
                }
                if (objLocality == INTERNAL)
                    updateEmailAddrs = true;
            }
            else if (src == idomCombo)
            {
                if (idomCB.isSelected())
                {
                    if (ie.getStateChange() == ItemEvent.SELECTED)
                    {
                        gwObj.setAttrValue(IDOM_NAME,
                            idomCombo.getSelectedItem());
                    }
                }
                if (objLocality == INTERNAL)
                    updateEmailAddrs = true;
            }
            else if (src == gwiaCombo)
            {
                if (gwiaCB.isSelected())
                {
                    if (ie.getStateChange() == ItemEvent.SELECTED)
                    {
                        setAgentValues();
                    }
                }
            }
            else if (src == altGwiaCombo)
            {
                // setAgentValues also rewrites the default pair from gwiaCombo's current
                // selection, not just the alternate pair.
                if (ie.getStateChange() == ItemEvent.SELECTED)
                {
                    setAgentValues();
                }
            }
            else if (src == idomExclusiveCB)
            {
                // Only checking the box marks internal objects for an address update; unchecking
                // removes the own flag.
                if (idomExclusiveCB.isSelected())
                {
                    gwObj.setAttrValue(IDOM_EXCLUSIVE, new Integer(1));
                    if (objLocality == INTERNAL)
                        updateEmailAddrs = true;
                }
                else
                {
                    gwObj.removeAttr(IDOM_EXCLUSIVE);
                }
            }
        }
        catch (NamingException nex) { Debug.traceException(nex); }
    }

    // check box for one allowed address format
    private class AllowCheckBox extends JCheckBox implements ItemListener
    {
        private static final long serialVersionUID = 1L;
		private int disallowMask;

        public AllowCheckBox(int disallowMask_)
        {
            super();
            this.disallowMask = disallowMask_;
            // The label comes from disallowMapper for this box's mask; the box starts disabled
            // until an override enables it.
            String text = disallowMapper.getString(disallowMask_);
            this.setText(text);
            this.getAccessibleContext().setAccessibleName(text);
            this.setEnabled(false);
        }

        /**
         * Must run after disallowField is set, and only once per box, or the box would be
         * registered as its own listener twice.
         */
        public void init()
        {
            this.updateSelection();
            this.addItemListener(this);
        }

        /**
         * With disallowField 6, mask 4 gives 6 & 4 = 4, so the box is unchecked, and mask 8 gives
         * 0, so it is checked.
         */
        public void updateSelection()
        {
            this.setSelected((GWInetAddrPanel.this.disallowField
                & disallowMask) == 0);
        }

        public void itemStateChanged(ItemEvent ie)
        {
            try
            {
                // Ignored while the override is off, so updateSelection calls during a revert do
                // not write. With the override on and disallowField 0, unchecking the mask-16 box
                // gives 16, and the whole mask is written each time.
                if (allowCB.isSelected())
                {
                    if (ie.getStateChange() == ItemEvent.DESELECTED)
                        GWInetAddrPanel.this.disallowField |= disallowMask;
                    else
                        GWInetAddrPanel.this.disallowField &= ~disallowMask;
                    GWInetAddrPanel.this.gwObj.setAttrValue(ADR_FMT_DISALLOW,
                        new Integer(disallowField));
                    if (objLocality == INTERNAL)
                        updateEmailAddrs = true;
                }
            }
            catch (NamingException nex) { Debug.traceException(nex); }
        } // end of itemStateChanged();
    }

  /**
   * Rebuilds only when the watched ID appears or disappears; a change from one value to another
   * does nothing. init then works out configurability, version data and the controls again, while
   * objectLevel and objLocality keep the values from construction.
   */
  public void propertyChange(PropertyChangeEvent evt)
  {
    String propertyName = evt.getPropertyName();
    if (propertyName.equalsIgnoreCase("NGW: GroupWise ID"))
    {
      Object obj1 = evt.getOldValue();
      Object obj2 = evt.getNewValue();
      /**
       * rebuild the panel when the GroupWise ID
       * is added or removed
       */
      if ((obj1 == null && obj2 != null) ||
      (obj1 != null && obj2 == null))
      {
        removeListeners();
        this.removeAll();
        init();
      }
    }
  }
  
  /**
   * Modal dialog owned by the proxy's dialog that lists the object's preferred address and three
   * address lists read from its directory context.
   */
  private class DisplayEMailAddresses extends JDialog
	    implements ActionListener
	{
		private Date dt1, dt2;
        private static final long serialVersionUID = 1L;
		
		private JButton closeBtn;
		private JLabel prefAddrField;
		private JList allowedAddrList;
		private JList nicknameAddrList;
		private JList gwAliasAddrList;
		private DefaultListModel allowedAddrModel;
		private DefaultListModel nicknameAddrModel;
		private DefaultListModel gwAliasAddrModel;
		private JScrollPane allowedAddrPane;
		private JScrollPane nicknameAddrPane;
		private JScrollPane gwAliasAddrPane;
		private JLabel prefAddrLabel;
		private JLabel allowedAddrLabel;
		private JLabel nicknameAddrLabel;
		private JLabel gwAliasAddrLabel;

	    /**
	     * Builds the layout, fills the lists, then packs to the viewports' preferred sizes.
	     */
	    public DisplayEMailAddresses(JDialog parent)
	    {
	        super(parent,
	        	Resource2.getString("GroupWiseEMailAddrs"), true);
	        initComponents();
	  		fillFields();
	        pack();
	    } // end of DisplayEMailAddresses();
	    
	    /**
	     * A single-column grid of label/content pairs with the close button last; the
	     * allowed-address list takes the full vertical weight and the other two lists take half.
	     */
	    private void initComponents()
	    {
	    	Container contentPane = getContentPane();
	    	contentPane.setLayout(new GridBagLayout());
	    	
	        // preferred e-mail address
	    	prefAddrLabel = new JLabel(Loc.removeHotChar(
	    		Resource2.getString("PrefEMailAddr")));
	    	{
	    		GridBagConstraints gbc = new GridBagConstraints();
	    		gbc.anchor = GridBagConstraints.NORTHWEST;
	    		gbc.insets = new Insets(10, 15, 0, 15);
	    		contentPane.add(prefAddrLabel, gbc);
	    	}
	    	prefAddrField = new JLabel();
	    	{
	    		GridBagConstraints gbc = new GridBagConstraints();
	    		gbc.gridy = 1;
	    		gbc.anchor = GridBagConstraints.WEST;
	    		gbc.weightx = 1;
	    		gbc.fill = GridBagConstraints.HORIZONTAL;
	    		gbc.insets = new Insets(2, 15, 0, 15);
	    		contentPane.add(prefAddrField, gbc);
	    	}
	    	
	        // allowed e-mail addresses
	    	allowedAddrLabel = new JLabel(Loc.removeHotChar(
	    		Resource2.getString("AllowedEMailAddrs")));
	    	{
	    		GridBagConstraints gbc = new GridBagConstraints();
	    		gbc.anchor = GridBagConstraints.WEST;
	    		gbc.insets = new Insets(10, 15, 0, 15);
	    		gbc.gridy = 2;
	    		contentPane.add(allowedAddrLabel, gbc);
	    	}
	    	allowedAddrModel = new DefaultListModel();
	    	allowedAddrList = new JList(allowedAddrModel);
	    	NConeFactory.makeRelation(allowedAddrLabel, allowedAddrList);
	    	allowedAddrPane = new JScrollPane(allowedAddrList);
	    	JViewport vp = allowedAddrPane.getViewport();
	    	vp.setMinimumSize(new Dimension(300, 125));
	    	vp.setPreferredSize(new Dimension(300, 125));
	    	{
	    		GridBagConstraints gbc = new GridBagConstraints();
	    		gbc.gridy = 1;
	    		gbc.weightx = 1;
	    		gbc.weighty = 1;
	    		gbc.fill = GridBagConstraints.BOTH;
	    		gbc.insets = new Insets(0, 15, 0, 15);
	    		gbc.gridy = 3;
	    		contentPane.add(allowedAddrPane, gbc);
	    	}
	    	
	        // nickname/internet addresses
	    	nicknameAddrLabel = new JLabel(Loc.removeHotChar(
	    		Resource2.getString("NicknameEMailAddrs")));
	    	{
	    		GridBagConstraints gbc = new GridBagConstraints();
	    		gbc.anchor = GridBagConstraints.WEST;
	    		gbc.insets = new Insets(10, 15, 0, 15);
	    		gbc.gridy = 4;
	    		contentPane.add(nicknameAddrLabel, gbc);
	    	}
	    	nicknameAddrModel = new DefaultListModel();
	    	nicknameAddrList = new JList(nicknameAddrModel);
	    	NConeFactory.makeRelation(nicknameAddrLabel, nicknameAddrList);
	    	nicknameAddrPane = new JScrollPane(nicknameAddrList);
	    	vp = nicknameAddrPane.getViewport();
	    	vp.setMinimumSize(new Dimension(300, 80));
	    	vp.setPreferredSize(new Dimension(300, 80));
	    	{
	    		GridBagConstraints gbc = new GridBagConstraints();
	    		gbc.gridy = 1;
	    		gbc.weightx = 1;
	    		gbc.weighty = 0.5;
	    		gbc.fill = GridBagConstraints.HORIZONTAL;
	    		gbc.insets = new Insets(0, 15, 0, 15);
	    		gbc.gridy = 5;
	    		contentPane.add(nicknameAddrPane, gbc);
	    	}
	    	
	        // nicknames/internet addresses of gateway aliases
	    	gwAliasAddrLabel = new JLabel(Loc.removeHotChar(
	    		Resource2.getString("GWAliasAddrs")));
	    	{
	    		GridBagConstraints gbc = new GridBagConstraints();
	    		gbc.anchor = GridBagConstraints.WEST;
	    		gbc.insets = new Insets(10, 15, 0, 15);
	    		gbc.gridy = 6;
	    		contentPane.add(gwAliasAddrLabel, gbc);
	    	}
	    	gwAliasAddrModel = new DefaultListModel();
	    	gwAliasAddrList = new JList(gwAliasAddrModel);
	    	NConeFactory.makeRelation(gwAliasAddrLabel, gwAliasAddrList);
	    	gwAliasAddrPane = new JScrollPane(gwAliasAddrList);
	    	vp = gwAliasAddrPane.getViewport();
	    	vp.setMinimumSize(new Dimension(300, 80));
	    	vp.setPreferredSize(new Dimension(300, 80));
	    	{
	    		GridBagConstraints gbc = new GridBagConstraints();
	    		gbc.gridy = 1;
	    		gbc.weightx = 1;
	    		gbc.weighty = 0.5;
	    		gbc.fill = GridBagConstraints.HORIZONTAL;
	    		gbc.insets = new Insets(0, 15, 0, 15);
	    		gbc.gridy = 7;
	    		contentPane.add(gwAliasAddrPane, gbc);
	    	}
	    	
	        closeBtn = Resource2.getButton("CloseKey");
	        closeBtn.addActionListener(this);
	        JPanel btnPnl = new JPanel();
	    	btnPnl.setLayout(new GridLayout());
	    	btnPnl.add(closeBtn);
	    	{
	    		GridBagConstraints gbc = new GridBagConstraints();
	    		gbc.anchor = GridBagConstraints.SOUTH;
	    		gbc.weightx = 0.5;
	    		gbc.weighty = 0.5;
	    		gbc.insets = new Insets(20, 0, 10, 0);
	    		gbc.gridy = 8;
	    		contentPane.add(btnPnl, gbc);
	    	}
	    }
	    
	    /**
	     * Unwraps an association context first, so the address queries go to the underlying
	     * directory context; null arrays leave a list empty, and a CommunicationException is
	     * traced and leaves the lists that were not yet filled empty.
	     */
	    private void fillFields()
	    {
	      	ExtendedDirContext srcObj = gwObj;
	      	
	      	if (srcObj instanceof GwAssocContext)
	      		srcObj = ((GwAssocContext)srcObj).getGwDirContext();

	      	try
	      	{
		    	prefAddrField.setText(
		    		((GwDirContext)srcObj).getINetAddress());
				prefAddrField.setVisible(true);
				{
Date dt1 = new Date();
					String[] addrs = ((GwDirContext)srcObj).getINetAddresses(
						2,
			    		1);
Date dt2 = new Date();		    		
					if (addrs != null)
						for (int i = 0; i < addrs.length; i++)
							allowedAddrModel.addElement(addrs[i]);
				}
				{
dt1 = new Date();
					String[] addrs = ((GwDirContext)srcObj).getGatewayAliasAddresses();
dt2 = new Date();		    		
					if (addrs != null)
						for (int i = 0; i < addrs.length; i++)
							gwAliasAddrModel.addElement(addrs[i]);
				}				
				{
dt1 = new Date();
					String[] addrs = ((GwDirContext)srcObj).getNicknameINetAddresses();
dt2 = new Date();		    		
					if (addrs != null)
						for (int i = 0; i < addrs.length; i++)
							nicknameAddrModel.addElement(addrs[i]);
				}				
				{
dt1 = new Date();
					int linkAddrType = 26;
					String[] addrs = ((GwDirContext)srcObj).getINetAddresses(
						linkAddrType, 1);
dt2 = new Date();		    		
				}
	      	}
	    	catch(CommunicationException ce)
	    	{
	    		Debug.traceException(ce);
	    	}
	    	return;
	    }

		/**
		 * Close disposes the dialog, which ends the modal setVisible call in the page's
		 * actionPerformed.
		 */
		public void actionPerformed(ActionEvent evt)
		{
			Object obj = evt.getSource();
			if (obj == closeBtn)
			{
				dispose();
			}
			return;
	    } // end of actionPerformed();
	} // end of class DisplayEMailAddresses

}
