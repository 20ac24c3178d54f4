/*
 * Edits one script action held as a JDOM element, using a combo box for the script type and a text
 * pane for the script text. setElement first writes any edits back to the element it is replacing.
 * loadDataFields copies the element into the controls, and saveData writes them back as a
 * Script_Text child and a Type attribute. Typing or changing the type marks the parent page
 * modified, and a type change also updates the linked ActionListItem's icon and type.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.application.zenworks.ted.admin.ndssnapins.actionlist.ActionListItem;
import com.novell.application.zenworks.ted.util.ActionTypes;
import com.novell.utility.localization.Loc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

import org.jdom.Element;

public class ScriptPanel extends JPanel implements ActionPageInterface, KeyListener {
    public ScriptPanel(DistributionActionsPage parent) {
        super();
        
        m_parent = parent;
        // Field initializers have already created the labels, text pane and scroll pane, but
        // m_scriptType exists only after this call. The other methods therefore depend on the
        // constructor having finished.
        layoutControls();
    }
    
    public void setElement(Element e) {
        // Check to see if we have unsaved data...
        if (m_element != null) {
            // Lets save what ever is in the share area to
            // the element...
            saveData();
        }
        m_element = e;
    }
    
    public void saveData() {
        // Save the current data from the various controls
        // to this element...
        
        // If we don't have an elemnt - just return..
        if (m_element == null) {
            return;
        }

        // Reuses an existing Script_Text child or adds one, so repeated saves keep a single child.
        Element scriptElement = m_element.getChild("Script_Text");
        if (scriptElement == null) {
            scriptElement = new Element("Script_Text");
            m_element.addContent(scriptElement);
        }
        
        scriptElement.setText(m_script.getText());
        ActionTypes.ActionType selItem = (ActionTypes.ActionType)m_scriptType.getSelectedItem();
        m_element.setAttribute("Type", selItem.getTypeString());
    }  

    public void loadDataFields() {

        if (m_element == null) {
            return;
        }

        // Load up the data from the element into
        // the various controls
        Element scriptElm = m_element.getChild("Script_Text");
        
        if (scriptElm != null) {
            m_script.setText(scriptElm.getText());
        }
        
        // The element must carry a Type attribute that parses as an int; otherwise
        // Integer.parseInt throws NumberFormatException.
        String ttype = m_element.getAttributeValue("Type");
        ActionTypes.ActionType type = ActionTypes.getActionType(Integer.parseInt(ttype));
        
        // Block the scriptTypeChanged from marking as dirty
        String command = m_scriptType.getActionCommand();
        // The action command is set to Initialize for this one selection so scriptTypeChanged
        // skips setModified. Restoring it afterwards lets later user changes mark the page dirty
        // again.
        m_scriptType.setActionCommand("Initialize");
        m_scriptType.setSelectedItem(type);
        m_scriptType.setActionCommand(command);
    }
    

    public void setActionListItem(ActionListItem ai) {
        m_actionListItem = ai;    
    }
    
    public void setCanEdit(boolean canEdit) {
        m_scriptType.setEnabled(canEdit);
        m_typeLabel.setEnabled(canEdit);
        m_script.setEnabled(canEdit);
        m_scriptLabel.setEnabled(canEdit);
    }
    
    // KeyListener
    public void keyTyped(KeyEvent e) {
        m_parent.setModified(true);
    }
    
    public void keyPressed(KeyEvent e) {
        // Ignore
    }
    
    public void keyReleased(KeyEvent e) {
        // Ignore
    }
    
    // Do the layout...
    private void layoutControls() {
        
		// Only these three script types are offered. A loaded type that is not among them cannot
		// become the selection of the non-editable combo box.
		Object[] items = {ActionTypes.SCRIPT_SYSTEM, ActionTypes.SCRIPT_NETBASIC, ActionTypes.SCRIPT_PERL};
        m_scriptType = new JComboBox(items);
        
        // Set up the descriptor variables...
        Loc.setText(m_typeLabel, m_scriptType, TEDSnapins.getString("scriptTypeAltKey"));
        Loc.setText(m_scriptLabel, m_script, TEDSnapins.getString("scriptAltKey"));
        
        m_scriptType.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                scriptTypeChanged(e);
            }
        });

        m_script.addKeyListener(this);

        m_scriptScrollPane.getViewport().add(m_script, null);

        // Lay them all out...
        this.setLayout(new GridBagLayout());
        // Labels sit in column 0 and controls in column 1. Only the script pane has vertical
        // weight and fills both ways, so it takes the extra space.
        this.add(m_scriptType, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0), 50, 0));
        this.add(m_typeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 0), 0, 0));
        this.add(m_scriptScrollPane, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(10, 10, 10, 10), 150, 150));
        this.add(m_scriptLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 0), 0, 0));
    }

    
    private void scriptTypeChanged(ActionEvent e) {
        
        // Get the current selection...
        ActionTypes.ActionType type = (ActionTypes.ActionType)m_scriptType.getSelectedItem();
        
        // Set the icons if this is a new item...
        if (type != null && m_actionListItem != null) {
            // Set the icon based on type...			
            m_actionListItem.chooseIcon(type.getType());
            m_actionListItem.setType(type);
        }

        if (!e.getActionCommand().equals("Initialize")) { //$NON-NLS-1$
            m_parent.setModified(true);
        }
    }

    private JComboBox m_scriptType;
    private JLabel m_typeLabel = new JLabel();
    private JScrollPane m_scriptScrollPane = new JScrollPane();
    private JTextPane m_script = new JTextPane();
    private JLabel m_scriptLabel = new JLabel();

    protected DistributionActionsPage m_parent;
    protected Element m_element;
    protected ActionListItem m_actionListItem;
}
