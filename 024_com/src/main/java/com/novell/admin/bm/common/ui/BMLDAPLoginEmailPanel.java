/*
 * Collects LDAP search settings: a one-column table of search-base strings, plus a choice between
 * anonymous bind and a user name/password bind. The table works like the context list: setData
 * loads BMLDAPSearchBaseRow rows and getData reads them back in row order. The two radio buttons
 * share a ButtonGroup, so at most one is selected. An item listener on each button enables or
 * disables the user and password widgets when that button becomes selected. The bind mode and
 * credentials are set and read through setters and getters that go straight to the widgets.
 */
package com.novell.admin.bm.common.ui;

import com.novell.admin.bm.common.ui.BMLDAPSearchBase.BMLDAPSearchBaseRow;
import com.novell.admin.bm.common.util.Constraints;
import com.novell.admin.common.ui.roweditabletable.RowEditableTableModel;
import com.novell.admin.common.ui.roweditabletable.RowEditableTablePanel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;

public class BMLDAPLoginEmailPanel extends JPanel {
        private JTable m_table;
        private RowEditableTablePanel m_tablePanel;
        private JRadioButton m_useAnonBindRadio;
        private JRadioButton m_useUserPWRadio;
        private JTextField m_userField;
        private JTextField m_passwdField;
        private JLabel m_userLabel;
        private JLabel m_passwdLabel;

        public BMLDAPLoginEmailPanel()
        {
                initEditPanel(0);
        }


        /**
         * Returns a fresh Vector of the search-base strings in table row order, so later edits to
         * it do not reach the table.
         */
        public Vector getData() {


                Vector ldapSearchBaseList = new Vector();
                RowEditableTableModel  tblModel = (RowEditableTableModel) m_table.getModel();
                int numRows = tblModel.getRowCount();
                for (int i=0; i<numRows; i++)
                {
                        // The cast holds because rows come either from the BMLDAPSearchBaseRow
                        // factory given to the table panel or from setData.
                        BMLDAPSearchBaseRow row = (BMLDAPSearchBaseRow)tblModel.getRowAt(i);
                        ldapSearchBaseList.addElement(row.getValue0());
                }
                return ldapSearchBaseList;
        }
        
        /**
         * Returns the whole content of the masked field as a String, even while the field is
         * disabled because anonymous bind is selected.
         */
        public String getPassword() {
            return m_passwdField.getText();

        }
        
        /**
         * Returns the typed name whichever radio is selected, so isAnonBind decides whether it
         * applies.
         */
        public String getUser() {
            return m_userField.getText();   	
        }

        /**
         * Construct the panel.
         */
        public void initEditPanel(int y)
        {
                // y is the first grid row, and the constructor passes 0. Each y++ below moves the
                // next components down one row, which gives the table, the two radio rows, the
                // user row and the password row in that order.
                ArrayList rowList = new ArrayList();

                RowEditableTableModel tableModel = new RowEditableTableModel(rowList, 1) {
                        public String getColumnName(int column) {
                                switch(column)
                                {
                                        case 0: return "LDAP Search Base";
                                        default:
                                                return(null);
                                }
                        }
                };

                m_table = new JTable(tableModel);
                m_tablePanel = new RowEditableTablePanel(
                                m_table, new BMLDAPSearchBaseRow(), true, true);

                m_tablePanel.setPreferredSize(new Dimension(250, 150));
                
                // The group keeps the two radios mutually exclusive. Neither is selected until
                // setIsAnonBind or a click picks one, and until then the user and password widgets
                // stay enabled.
                ButtonGroup bg = new ButtonGroup();
                m_useAnonBindRadio = new JRadioButton("Use anonymous bind for LDAP search");
                m_useUserPWRadio = new JRadioButton("Use  user name/password bind for LDAP search"); 
                
                bg.add(m_useAnonBindRadio);
                bg.add(m_useUserPWRadio);
                
                m_userField = new JTextField(15);
                // Declared as a JTextField but built as a JPasswordField, so typed characters are
                // masked.
                m_passwdField = new JPasswordField(15);
                
                m_userLabel = new JLabel("User name:");
                m_passwdLabel = new JLabel("Password:");
                
                // Layout the top level panel.
                setLayout(new GridBagLayout());

                Constraints.constrain(this, m_tablePanel,  0, y, 2,1,
                                GridBagConstraints.BOTH,  GridBagConstraints.WEST,
                               0, 0, 0, 0, 0, 0);
                y++;
                Constraints.constrain(this, m_useAnonBindRadio,  0, y, 2,1,
                                GridBagConstraints.NONE,  GridBagConstraints.WEST,
                                0,  0, 2, 0, 0, 8);
                y++;                
                Constraints.constrain(this, m_useUserPWRadio,  0, y, 2,1,
                                GridBagConstraints.NONE,  GridBagConstraints.WEST,
                                0,  0, 2, 0, 0, 8);                
                y++;
                
                // The label and the field share one row, with the label in column 0 and the field
                // in column 1; the table and the radios above span both columns.
                Constraints.constrain(this, m_userLabel, 0, y,1,1,
                                GridBagConstraints.NONE,  GridBagConstraints.WEST,
                               0, 0, 2, 15, 0, 8);
                
                Constraints.constrain(this, m_userField, 1, y,1,1,
                                GridBagConstraints.HORIZONTAL,  GridBagConstraints.WEST,
                                0, 0, 2, 0, 0, 8);
                
                y++;
                
                Constraints.constrain(this, m_passwdLabel, 0, y,1,1,
                                GridBagConstraints.NONE,  GridBagConstraints.WEST,
                               0, 0, 2, 15, 0, 8);
                
                Constraints.constrain(this, m_passwdField, 1, y,1,1,
                                GridBagConstraints.HORIZONTAL,  GridBagConstraints.WEST,
                                1, 1, 2, 0, 0, 8);
                
                
                // Each listener acts only when its own button becomes selected. When the group
                // deselects the other button, that button's listener also runs, but its isSelected
                // check makes it do nothing.
                m_useAnonBindRadio.addItemListener(new AnonBindRadioListener());
                m_useUserPWRadio.addItemListener(new UserPWRadioListener());
               
        }
        
        /**
         * Returns false when the password bind is chosen and also when neither radio is selected
         * yet.
         */
        public boolean isAnonBind() {
        	if (m_useAnonBindRadio.isSelected()) {
        		return true;
        	}
        	return false;
        }

        /**
         * Set an object's data
         */
        public void setData(Vector ldapSearchBaseList) {


                ArrayList rowList = new ArrayList();


                int numRows = ldapSearchBaseList.size();

                RowEditableTableModel  tblModel = (RowEditableTableModel) m_table.getModel();

                for (int i=0; i<numRows; i++){

                        // Each element must be a String or the cast throws; an empty Vector clears
                        // the table.
                        rowList.add(new BMLDAPSearchBaseRow((String) ldapSearchBaseList.elementAt(i)));
                }
                tblModel.setRowList(rowList);

        }
        
        /**
         * setSelected fires the chosen button's item listener when its state changes, and the
         * group deselects the other button. Example: setIsAnonBind(true) selects the anonymous
         * radio, whose listener disables both labels and both fields.
         */
        public void setIsAnonBind(boolean flag) {
        	if (flag) {
        		m_useAnonBindRadio.setSelected(true);
        	}
        	else {
        		m_useUserPWRadio.setSelected(true);
        	}
        }
        
        public void setPassword(String pwd) {
            m_passwdField.setText(pwd);

        }
        
        public void setUser(String user) {
            m_userField.setText(user);   	
        }

        /**
         * Make components visible (or not)
         */
        public void setVisible(boolean aFlag) {

                // Shows or hides each child widget one by one rather than the panel as a whole.
                m_tablePanel.setVisible(aFlag);
                m_tablePanel.getTable().setVisible(aFlag);
                m_tablePanel.getToolBar().setVisible(aFlag);
                m_useAnonBindRadio.setVisible(aFlag);
                m_useUserPWRadio.setVisible(aFlag);
                m_userField.setVisible(aFlag);
                m_userLabel.setVisible(aFlag);
                m_passwdField.setVisible(aFlag);
                m_passwdLabel.setVisible(aFlag);

        }


    protected boolean validateInput() {
      boolean result = true;



      return result;
    }
    
    class AnonBindRadioListener implements ItemListener {
        /**
         * Only disables the widgets; they are enabled again by UserPWRadioListener when the other
         * radio becomes selected.
         */
        public void itemStateChanged(ItemEvent e) {
          boolean state = m_useAnonBindRadio.isSelected();
          if (state) {
        	  m_userLabel.setEnabled(false);
        	  m_passwdLabel.setEnabled(false);
              m_userField.setEnabled(false);
              m_passwdField.setEnabled(false);
          } 
        }
      }
    
    class UserPWRadioListener implements ItemListener {
        /**
         * Mirror of AnonBindRadioListener: it turns the label and field widgets back on only when
         * the password bind becomes selected.
         */
        public void itemStateChanged(ItemEvent e) {
          boolean state = m_useUserPWRadio.isSelected();
          if (state) {
        	  m_userLabel.setEnabled(true);
        	  m_passwdLabel.setEnabled(true);
              m_userField.setEnabled(true);
              m_passwdField.setEnabled(true);
          } 
        }
      }
}
