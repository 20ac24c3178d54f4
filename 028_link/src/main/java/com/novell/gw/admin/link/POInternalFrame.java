/*
 * Shows a domain's post office links in an internal frame. addPanels builds a gray box with a
 * white titled border around a one-row grid panel, and resetPanels fills that panel with a new
 * POLinkTable over the domain's post office vector, inside a scroll pane. addPanels must run
 * before resetPanels, because resetPanels works on the panel that addPanels creates.
 */
package com.novell.gw.admin.link;

import com.novell.gw.util.Debug;

import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class POInternalFrame extends myJInternalFrame {
	private JPanel outbound;
  private POLinkTable table = null;

/*
**	POInternalFrame:
*/
	public POInternalFrame(Domain domain) {
		super(domain, Resource.putStringInFormat("lsPostOfficeLinksFor", domain.getName(), null, null));
	}

	public void addPanels() {
		JPanel box = new JPanel(true);
		box.setLayout(new BoxLayout(box, BoxLayout.Y_AXIS));

		outbound = new JPanel(new GridLayout(1, 0), true);
    TitledBorder tBorder = BorderFactory.createTitledBorder(new EmptyBorder(1, 1, 1, 1),
      Resource.putStringInFormat("lsPostOfficeLinksFor", getDomainName(), null, null));
    tBorder.setTitleColor(Color.white);
		box.setBorder(tBorder);

		box.setBackground(Color.gray);
		resetPanels();

		box.add(outbound);
		
		getContentPane().add(box);
	}

/*
**	resetPanels:
*/
	public void resetPanels() {
		outbound.removeAll();
		// Each reset replaces the table, so activateFind always works on the newest one.
		table = new POLinkTable(this, getDomain().getPOVector());
		outbound.add(new JScrollPane(table));
		outbound.validate();
	}

/*
**	FIND:
*/
  public boolean activateFind(IndexPair fr) {
    // Only a find result whose first index is 9 is handled by this frame, and its second index is
    // taken as the row to select.
    if (fr.index1 == 9) {
      table.setSelectedIndex(fr.index2);
      return true;
    }
    return false;
  }
  public void clearAllSelections() {
    Debug.trace("POInternalFrame.clearAllSelections");
  }

}
