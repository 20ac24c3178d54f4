/*
 * Edits a start-process action kept as attributes of a JDOM element: a file name, a parameter
 * string and a wait-for-completion flag. The owning page passes an element to setElement, which
 * first saves the controls into any previous element, and then calls loadDataFields to show the
 * new one. saveData writes the controls back into the current element. Typed keys and checkbox
 * clicks mark the parent page as modified.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.application.zenworks.ted.admin.ndssnapins.actionlist.ActionListItem;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.jdom.Element;

public class StartProcessPanel extends JPanel implements ActionPageInterface, ActionListener, KeyListener {

    /**
     * Current element; null until setElement is first called, and loading or saving before then
     * fails.
     */
    private Element m_element;
    protected DistributionActionsPage      m_parent;

    /**
     * Guards layoutControls, so components and listeners are added only once.
     */
    protected boolean      m_initialized = false;
    /**
     * File name, stored under the "Process" attribute.
     */
    protected JTextField   m_fileName = new JTextField();
    protected JTextField   m_parameter = new JTextField();
    protected JCheckBox    m_waitForCompletion = new JCheckBox();
    protected JLabel       m_parameterLabel = new JLabel();
    protected JLabel       m_targetLabel = new JLabel();

    public StartProcessPanel(DistributionActionsPage parent)
    {
        m_parent = parent;
        layoutControls();
    }

    /**
     * Saving before the swap keeps the edits made to the old element; the caller then loads the
     * new element with loadDataFields.
     */
    public void setElement(Element element)
    {
        if (m_element != null)
            saveData();
        m_element = element;
    }

    public void saveData()
    {
        // All three attributes are rewritten on each save; Wait becomes the literal "true" or
        // "false".
        m_element.setAttribute("Process", m_fileName.getText());
        m_element.setAttribute("Wait", m_waitForCompletion.isSelected() ? "true" : "false");
        m_element.setAttribute("Parameter", m_parameter.getText());
    }

    public void loadDataFields()
    {
        m_fileName.setText(m_element.getAttributeValue("Process"));
        // Wait must exist on the element; a case-insensitive match, so "True" checks the box and
        // anything else clears it.
        m_waitForCompletion.setSelected(m_element.getAttributeValue("Wait").equalsIgnoreCase("true"));
        m_parameter.setText(m_element.getAttributeValue("Parameter"));
    }

    /**
     * No work for this action type; present only to satisfy ActionPageInterface.
     */
    public void setActionListItem(ActionListItem item)
    {
    }

    /**
     * Labels follow their fields, so read-only mode greys the whole form.
     */
    public void setCanEdit(boolean canEdit)
    {
        m_fileName.setEnabled(canEdit);
        m_waitForCompletion.setEnabled(canEdit);
        m_parameter.setEnabled(canEdit);
        m_targetLabel.setEnabled(canEdit);
        m_parameterLabel.setEnabled(canEdit);
    }

    public void actionPerformed(ActionEvent evt)
    {
        m_parent.setModified(true);
    }

    /**
     * Each typed character marks the page modified; pressed and released events are ignored.
     */
    public void keyTyped(KeyEvent evt)
    {
        m_parent.setModified(true);
    }

    public void keyPressed(KeyEvent evt)
    {
    }

    public void keyReleased(KeyEvent evt)
    {
    }

    private void layoutControls()
    {
        if (m_initialized)
            return;
        m_initialized = true;
        Component strut = Box.createVerticalStrut(8);

        // Gives each label its localized text and ties it to the field passed with it.
        Loc.setText(m_targetLabel, m_fileName,TEDSnapins.getString("filenameAltKey"));
        Loc.setText(m_parameterLabel, m_parameter,TEDSnapins.getString("parameterAltKey"));
        Loc.setText(m_waitForCompletion,TEDSnapins.getString("waitForProcessStartKey"));

        m_fileName.addKeyListener(this);
        m_parameter.addKeyListener(this);
        m_waitForCompletion.addActionListener(this);

        this.setLayout(new GridBagLayout());
        // Labels occupy column 0 in rows 0 and 1 with zero weight; row 2 holds nothing, so
        // GridBagLayout gives it no height.
        this.add(m_targetLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0,
                                                   GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                   new Insets(10, 5, 0, 10), 0, 0));
        this.add(m_parameterLabel, new GridBagConstraints(0, 1, 1, 1, 0, 0,
                                                   GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                   new Insets(10, 5, 0, 10), 0, 0));
        // Fields in column 1 take the extra width through weight 1; the parameter field spans two
        // columns.
        this.add(m_fileName, new GridBagConstraints(1, 0, 1, 1, 1, 0,
                                                   GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                                   new Insets(10, 0, 0, 10), 0, 0));
        this.add(m_parameter, new GridBagConstraints(1, 1, 2, 1, 1, 0,
                                                   GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                                   new Insets(10, 0, 0, 10), 0, 0));
        // The checkbox spans the three columns of row 3, indented 26 pixels and set 15 pixels
        // below the fields.
        this.add(m_waitForCompletion, new GridBagConstraints(0, 3, 3, 1, 0, 0,
                                                    GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                    new Insets(15, 26, 0, 0), 0, 0));

        // The strut row has vertical weight 1, so it soaks up spare height and keeps the form at
        // the top.
        this.add(strut, new GridBagConstraints(0, 4, 3, 1, 0, 1,
                                           GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                           new Insets(0, 0, 0, 0), 0, 0));
    }
}
