/*
 * Edits a stop-service action kept as two attributes of a JDOM element: the service name under
 * "Process" and a "Wait" flag. The owning page calls setElement, which saves the controls into any
 * previous element, and then loadDataFields to show the new one. Typing in the field or clicking
 * the checkbox marks the parent page as modified.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.application.zenworks.ted.admin.ndssnapins.actionlist.ActionListItem;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import org.jdom.Element;

public class StopServicePanel extends JPanel implements ActionPageInterface, ActionListener, KeyListener {

    /**
     * Target of load and save; null until setElement is first called.
     */
    private Element m_element;

    protected boolean      m_initialized = false;
    /**
     * Created inside layoutControls, so these remain null until the constructor calls it.
     */
    protected JTextField   m_fileName;
    protected JCheckBox    m_waitForCompletion;
    protected JLabel       m_targetLabel;

    protected DistributionActionsPage      m_parent;

    public StopServicePanel(DistributionActionsPage parent)
    {
        m_parent = parent;
        layoutControls();
    }

    /**
     * Edits are flushed into the old element before the switch; loadDataFields must follow for the
     * new one.
     */
    public void setElement(Element element)
    {
        if (m_element != null)
            saveData();
        m_element = element;
    }

    public void saveData()
    {
        // The service name is stored under "Process"; Wait is saved as "true" or "false".
        m_element.setAttribute("Process", m_fileName.getText());
        m_element.setAttribute("Wait", m_waitForCompletion.isSelected() ? "true" : "false");
    }

    public void loadDataFields()
    {
        m_fileName.setText(m_element.getAttributeValue("Process"));
        // Expects a Wait attribute; a case-insensitive comparison, so "TRUE" also checks the box.
        m_waitForCompletion.setSelected(m_element.getAttributeValue("Wait").equalsIgnoreCase("true"));
    }

    public void setActionListItem(ActionListItem item)
    {
    }

    /**
     * The label follows the field's enabled state, so read-only mode dims the row.
     */
    public void setCanEdit(boolean canEdit)
    {
        m_fileName.setEnabled(canEdit);
        m_waitForCompletion.setEnabled(canEdit);
        m_targetLabel.setEnabled(canEdit);
    }

    public void actionPerformed(ActionEvent evt)
    {
        m_parent.setModified(true);
    }

    public void keyTyped(KeyEvent evt)
    {
        // Each typed character flags the page modified; other key events are ignored.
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

        // BorderLayout with 5-pixel gaps inside a 10-pixel empty border.
        this.setLayout(new BorderLayout(5, 5));

        this.setBorder(new EmptyBorder(10, 10, 10, 10));

        m_fileName = new JTextField();
        m_targetLabel = new JLabel();
        Loc.setText(m_targetLabel, m_fileName,TEDSnapins.getString("serviceAltKey"));

        m_waitForCompletion = new JCheckBox();
        Loc.setText(m_waitForCompletion,TEDSnapins.getString("waitForServiceStopKey"));

        // The label sits on the left and the field in the center, so the field widens with the
        // panel.
        Container panel1 = new JPanel(new BorderLayout(5, 5));
        panel1.add(m_targetLabel, BorderLayout.WEST);
        panel1.add(m_fileName, BorderLayout.CENTER);

        // Puts the label row above the checkbox.
        Container panel2 = new JPanel(new BorderLayout(5, 5));
        panel2.add(panel1,BorderLayout.NORTH);
        panel2.add(m_waitForCompletion,BorderLayout.CENTER);

        // Added at NORTH, so the controls keep their preferred height at the top.
        this.add(panel2,BorderLayout.NORTH);

        m_waitForCompletion.addActionListener(this);
        m_fileName.addKeyListener(this);
    }
}
