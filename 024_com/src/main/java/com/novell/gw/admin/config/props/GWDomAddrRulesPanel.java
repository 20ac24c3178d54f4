/*
 * Shows the address rule records returned by a directory search as a checklist and keeps the
 * gateway object's CUST_ADDR_LINKS attribute in step with the checks. The constructor must build
 * the widgets before fillFields, because fillFields adds rows to ruleList and sets testButton;
 * updateSelectionDependants then sets the test button from the checked count. Each checkbox change
 * is written straight to gwObj by itemStateChanged and is rolled back on a directory error. The
 * test button passes the search and replace strings of the checked rows, in list order, to
 * RunAddrRulesDlg.
 */
package com.novell.gw.admin.config.props;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.config.RunAddrRulesDlg;
import com.novell.gw.admin.widgets.ListCheckBox;
import com.novell.gw.admin.widgets.MultipleCheckBoxList;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.mpec.MPEC;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;

public class GWDomAddrRulesPanel extends JPanel implements ActionListener,
        ItemListener, FocusListener
{
    private final static String DESCRIPTION = String.valueOf(50032);

    private final static String CUST_ADDR_LINKS = "Custom Address Link";

    private final static String CADDR_ENABLED = String.valueOf(63019);

    private final static String CADDR_PRIORITY = String.valueOf(50156);

    private final static String CADDR_REPLACE_STR = String.valueOf(58005);

    private final static String CADDR_SEARCH_STR = String.valueOf(58006);

    private final static String OBJ_UNLISTED = String.valueOf(50101);

    /**
     * Model attached to each ListCheckBox: name is the search result name added to or removed from
     * CUST_ADDR_LINKS, and searchStr and replaceStr feed the test dialog.
     */
    class Info
    {
        int priority;

        String description, name, searchStr, replaceStr;

        @Override
        public String toString()
        {
            // Returns the description, so anything that renders the model through toString shows
            // the rule's description rather than its record name.
            return description;
        }
    }

    /**
     * Copied from the page proxy; it disables ruleList and, in fillFields, gates the test button.
     */
    private boolean allowEdit;

    private JTextArea mainLabel;

    private MultipleCheckBoxList ruleList;

    private JButton testButton;

    /**
     * Used only for the rule search; reads and writes of the link attribute go through gwObj.
     */
    private ExtendedDirContext ictx = GWServiceSnapin.getInitialContext();

    private ExtendedDirContext gwObj;

    private MPEC mpec;

    private static final long serialVersionUID = 1L;

    public GWDomAddrRulesPanel(ExtendedDirContext gwObj, GWPageProxy pageProxy)
    {
        this.gwObj = gwObj;
        mpec = pageProxy.getMPEC();
        allowEdit = pageProxy.allowPropertyEditing();
        initComponents();
        fillFields();
        // Runs after fillFields, so its checked-count rule replaces the enabled state fillFields
        // gave the test button.
        updateSelectionDependants();
    }

    private void initComponents()
    {
        setLayout(new GridBagLayout());
        // mainLabel
        mainLabel = new JTextArea();
        mainLabel.addFocusListener(this);
        // Takes the label font so the read-only, wrapping text area reads like a label.
        mainLabel.setFont(new JLabel().getFont());
        mainLabel.setText(Resource2.getString("DomAddrRuleMain"));
        mainLabel.setOpaque(false);
        mainLabel.setEditable(false);
        mainLabel.setHighlighter(null);
        mainLabel.setLineWrap(true);
        mainLabel.setWrapStyleWord(true);
        GridBagConstraints labelGbConstraints = new GridBagConstraints();
        labelGbConstraints.fill = GridBagConstraints.HORIZONTAL;
        labelGbConstraints.insets = new Insets(10, 10, 0, 10);
        add(mainLabel, labelGbConstraints);

        // ruleList
        ruleList = new MultipleCheckBoxList(MultipleCheckBoxList.ORDER_GIVEN);
        ruleList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        ruleList.setBackground(Color.white);
        ruleList.setEnabled(allowEdit);
        JScrollPane scrollPane = new JScrollPane(ruleList);
        GridBagConstraints listGbConstraints = new GridBagConstraints();
        listGbConstraints.gridx = 0;
        listGbConstraints.weightx = 1.0;
        listGbConstraints.weighty = 1.0;
        listGbConstraints.fill = GridBagConstraints.BOTH;
        listGbConstraints.insets = new Insets(0, 10, 0, 10);
        add(scrollPane, listGbConstraints);

        // testButton
        testButton = Resource2.getButton("TestKey");
        testButton.addActionListener(this);
        GridBagConstraints buttonGbConstraints = new GridBagConstraints();
        buttonGbConstraints.anchor = GridBagConstraints.NORTHEAST;
        buttonGbConstraints.gridx = 0;
        buttonGbConstraints.insets = new Insets(10, 10, 30, 10);
        add(testButton, buttonGbConstraints);
    }

    private void fillFields()
    {
        boolean rulesExist = false;
        // Indexed by priority minus one; slots left null by gaps in the priorities are skipped
        // when the list is filled.
        Vector vector = new Vector();
        String[] attributes = { OBJ_UNLISTED, DESCRIPTION, CADDR_ENABLED,
            CADDR_PRIORITY, CADDR_REPLACE_STR, CADDR_SEARCH_STR, };
        NamingEnumeration namingEnumeration = null;
        try
        {
            // Read once before the loop; null means no links are stored, and every row then starts
            // unchecked.
            Attribute custAddrLinks = gwObj.getAttr(CUST_ADDR_LINKS);
            // search for the address rule records
            BasicAttributes searchAttrs = new BasicAttributes();
            searchAttrs.put("Search Index",
                    new Integer(290));
            searchAttrs.put(
                    String.valueOf("Search New Record Type"),
                    new Integer(129));
            // The third argument limits each result to the attributes listed above, which are all
            // the loop reads.
            namingEnumeration = ictx.search("", searchAttrs, attributes);
            SearchResult searchResult = null;
            while (namingEnumeration.hasMore())
            {
                searchResult = (SearchResult) namingEnumeration.next();
                String customAddrName = searchResult.getName();
                Attributes custAddrAttrs = searchResult.getAttributes();
                // skip unlisted and disabled rules
                if (custAddrAttrs.get(OBJ_UNLISTED) == null
                        && ((Integer) custAddrAttrs.get(CADDR_ENABLED).get())
                                .intValue() != 0)
                {
                    // Reached only for a record with no OBJ_UNLISTED attribute and a nonzero
                    // CADDR_ENABLED value.
                    Info info = new Info();
                    info.name = customAddrName;
                    info.description = custAddrAttrs.get(DESCRIPTION).get()
                            .toString();
                    info.priority = ((Integer) custAddrAttrs.get(CADDR_PRIORITY)
                            .get()).intValue();
                    info.searchStr = custAddrAttrs.get(CADDR_SEARCH_STR).get()
                            .toString();
                    info.replaceStr = custAddrAttrs.get(CADDR_REPLACE_STR)
                            .get().toString();
                    ListCheckBox listCheckBox = new ListCheckBox();
                    if ((custAddrLinks != null)
                            && (custAddrLinks.contains(customAddrName)))
                    {
                        listCheckBox.setChecked(true);
                    }
                    listCheckBox.setModel(info);
                    listCheckBox.getCheckBox().addItemListener(this);
                    // Grows the vector so the priority has a slot: with priorities 3 then 1 the
                    // size becomes 3, slots 2 and 0 are filled and slot 1 stays null. A later rule
                    // with the same priority replaces the earlier one in its slot.
                    if (info.priority > vector.size())
                    {
                        vector.setSize(info.priority);
                    }
                    vector.setElementAt(listCheckBox, info.priority - 1);
                    rulesExist = true;
                }
            }
        }
        catch (NamingException namingExcep)
        {
            // A search error is only traced; rows read before it are still added to the list
            // below.
            Debug.traceException(namingExcep);
        }
        finally
        {
            try
            {
                if (namingEnumeration != null)
                {
                    // Closing runs after success or failure; a failed close is ignored because the
                    // results have already been read.
                    namingEnumeration.close();
                }
            }
            catch (NamingException namingException)
            {
                // ignore
            }
            namingEnumeration = null;
        }
        // add the items to the list
        for (int i = 0; i < vector.size(); i++)
        {
            ListCheckBox listCheckBox = (ListCheckBox) vector.elementAt(i);
            if (listCheckBox != null)
            {
                // Rows are added in slot order, so the list runs from priority 1 upward.
                ruleList.add(listCheckBox);
            }
        }
        // rulesExist is set only for rows that passed the filter, so a search returning only
        // unlisted or disabled records leaves the button off.
        testButton.setEnabled(rulesExist && allowEdit);
    }

    public void updateSelectionDependants()
    {
        // enable test button if we have rules enabled
        int checkedCount = ruleList.getCheckedCount();
        // With zero checked rows the button is disabled, so a click opens the test dialog only
        // when at least one rule is checked.
        testButton.setEnabled(checkedCount > 0);
    }

    public void itemStateChanged(ItemEvent ie)
    {
        Object obj = ie.getSource();
        if (obj instanceof JCheckBox)
        {
            JCheckBox jcb = (JCheckBox) obj;
            // Relies on each row checkbox being a direct child of its ListCheckBox to reach the
            // row and its Info.
            ListCheckBox listCheckBox = (ListCheckBox) jcb.getParent();
            Info info = (Info) listCheckBox.getModel();
            try
            {
                // The checkbox returns to its old state when the directory write throws.
                if (jcb.isSelected())
                {
                    // save as a link
                    gwObj.addAttrValue(CUST_ADDR_LINKS, info.name);
                }
                else
                {
                    gwObj.removeAttrValue(CUST_ADDR_LINKS, info.name);
                }
            }
            catch (NamingException ne)
            {
                Debug.traceException(ne);
                // The listener is detached while the box is flipped back, so the revert does not
                // re-enter this method and repeat the failed write.
                jcb.removeItemListener(this);
                jcb.setSelected(!jcb.isSelected());
                jcb.addItemListener(this);
                // Repaints the list so the restored check state is shown.
                ruleList.repaint();
                JOptionPane.showMessageDialog(this, ne.toString(), null,
                        JOptionPane.ERROR_MESSAGE);
            }
        }
        // Runs after both success and failure, so the test button follows the final checked count.
        updateSelectionDependants();
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == testButton)
        {
            int checkedCount = ruleList.getCheckedCount();
            // Arrays are sized by the checked count and filled in list order: with four rows of
            // which the second and fourth are checked, both arrays get length 2 and hold those
            // rows' strings at indexes 0 and 1.
            String searchStrings[] = new String[checkedCount];
            String replaceStrings[] = new String[checkedCount];

            int ind = 0;
            int count = ruleList.getCheckBoxCount();
            for (int i = 0; i < count; i++)
            {
                ListCheckBox listCheckBox = ruleList.getListCheckBox(i);
                if (listCheckBox.isChecked())
                {
                    Info obj = (Info) listCheckBox.getModel();
                    searchStrings[ind] = obj.searchStr;
                    replaceStrings[ind] = obj.replaceStr;
                    ind++;
                }
            }
            // launch the conversions dialog
            RunAddrRulesDlg testDlg = new RunAddrRulesDlg(mpec, searchStrings,
                    replaceStrings);
            testDlg.setLocationRelativeTo(mpec);
            testDlg.setVisible(true);
        }
    }

    public void focusGained(FocusEvent fe)
    {
        if (fe.getSource() == mainLabel)
        {
            // Hands the text area and its current text to NConeFactory each time it gains focus.
            NConeFactory.novellJTextArea(mainLabel, mainLabel.getText(), ""); // no
            // help

        }
    }

    public void focusLost(FocusEvent fe)
    {

    }
}
