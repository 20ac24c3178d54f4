/*
 * Wraps an AgentAccessPanel, built from the proxy and two attribute names, inside a titled border
 * whose title is the Resource2 string for titleString.
 */
package com.novell.gw.admin.config.props;

import com.novell.gw.admin.config.Resource2;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

class TitledAccessPanel extends JPanel {
   private static final long serialVersionUID = 1L;
   private AgentAccessPanel accPanel;

   TitledAccessPanel(PageProxy proxy, String attrName, String attrUsersName, String titleString) {
      this.setLayout(new GridBagLayout());
      this.accPanel = new AgentAccessPanel(proxy, attrName, attrUsersName);
      this.setBorder(new TitledBorder(Resource2.getString(titleString)));
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.weightx = 1.0D;
      gbc.weighty = 1.0D;
      // The inner panel grows in both directions, with 10 px left on the sides and bottom.
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(0, 10, 10, 10);
      this.add(this.accPanel, gbc);
   }

   /**
    * Only the inner access panel is enabled or disabled. super.setEnabled is not called, so this
    * panel's own enabled flag is left unchanged.
    */
   public void setEnabled(boolean enable) {
      this.accPanel.setEnabled(enable);
   }
}
