/*
 * Pairs a "Field name:" text field with a BMLDAPLoginEmailPanel placed below it, so one panel
 * holds the field name together with the search bases, bind mode and credentials. The field name
 * is read and written through getFieldName and setFieldName, while the nested panel's settings are
 * reached through getSubPanel.
 */
package com.novell.admin.bm.common.ui;

import com.novell.admin.bm.common.util.Constraints;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class BMLDAPLoginFieldPanel extends JPanel {
       private JTextField m_nameField;
       private JLabel m_nameLabel;
       private BMLDAPLoginEmailPanel m_subPanel;

       public BMLDAPLoginFieldPanel()
       {
              initEditPanel(0);
       }

       public String getFieldName() {
        return m_nameField.getText();
       }

       public BMLDAPLoginEmailPanel getSubPanel() {
           return m_subPanel;
       }


       /**
        * Construct the panel.
        */
       public void initEditPanel(int y)
       {
         // The constructor passes 0, so the name label and the name field sit on row 0, and the
         // sub-panel sits on row 1 spanning both columns.
         m_nameField = new JTextField(10);
         m_nameLabel = new JLabel("Field name:");
         m_subPanel = new BMLDAPLoginEmailPanel();


              // Layout the top level panel.
              setLayout(new GridBagLayout());


            Constraints.constrain(this, m_nameLabel,  0, y, 1,1,
                              GridBagConstraints.HORIZONTAL,  GridBagConstraints.WEST,
                              0, 0, 2, 15, 0, 8);

            Constraints.constrain(this, m_nameField,  1, y, 1,1,
                            GridBagConstraints.HORIZONTAL,  GridBagConstraints.WEST,
                            0, 0, 2, 15, 0, 8);
              y++;

                Constraints.constrain(this, m_subPanel,  0, y, 2,1,
                                GridBagConstraints.NONE,  GridBagConstraints.WEST,
                               1, 1, 2, 15, 0, 8);


       }


       /**
        * Set an object's data
        */
       public void setFieldName(String user) {
        m_nameField.setText(user);
    }

       /**
        * Make components visible (or not)
        */
       public void setVisible(boolean aFlag) {

              // Forwards to the sub-panel's setVisible, which toggles that panel's own child
              // widgets, instead of hiding this panel itself.
              m_nameField.setVisible(aFlag);
              m_nameLabel.setVisible(aFlag);
              m_subPanel.setVisible(aFlag);
       }


 protected boolean validateInput() {
   boolean result = true;



   return result;
 }

}
