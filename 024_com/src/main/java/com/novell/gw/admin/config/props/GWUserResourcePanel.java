/*
 * Shows the names of resources owned by the object's GroupWise account in a scrolling list. The
 * constructor lays out the label and list first, then fillFields loads the list once; nothing
 * refreshes it afterwards.
 */
package com.novell.gw.admin.config.props;

import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.util.Debug;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class GWUserResourcePanel extends JPanel {
  private static final long serialVersionUID = 1L;

  private static final String DOM_NAME =
  String.valueOf(50035);
  private static final String HOST_NAME =
  String.valueOf(50062);
  private static final String OBJ_NAME =
  String.valueOf(50073);

  private JList resList;
  private DefaultListModel listModel;
  private ExtendedDirContext dirCtx;
  private PageProxy proxy;
  private ExtendedDirContext ictx = GWServiceSnapin.getInitialContext();

  public GWUserResourcePanel(PageProxy proxy) {
    super();

    this.proxy = proxy;
    this.dirCtx = proxy.getDirCtx();

    initComponents();
    fillFields();
  }

  private void initComponents() {
    // create components
    setLayout(new GridBagLayout());
    JLabel resListLabel = new JLabel(Resource2.getString("OwnedResources"));
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(10, 10, 0, 10);
    add(resListLabel, gbc);

    listModel = new DefaultListModel();
    resList = new JList(listModel);
    JScrollPane resListScrollPane = new JScrollPane(resList);

    // gridx 0 with the default relative gridy places the list beneath the label, and the weights
    // with BOTH fill let it take all the spare space.
    gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.weightx = 1d;
    gbc.weighty = 1d;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets(0, 10, 10, 10);
    add(resListScrollPane, gbc);
  }

  /**
   * Uses the GroupWise side of an associated context, or dirCtx itself otherwise. Owned resources
   * are listed only when that context is non-null and valid; otherwise the list stays empty. A
   * NamingException is only traced and leaves any names already added.
   */
  private void fillFields() {
    try {
        GwDirContext bindContext;

        if (dirCtx instanceof GwAssocContext) {
            bindContext = (((GwAssocContext)dirCtx).getGwDirContext());
        } else {
            bindContext = (GwDirContext)dirCtx;
        }

        if (bindContext != null && bindContext.isValid()) {
            NamingEnumeration ne = bindContext.listOwnedResources("");
            try {
                while (ne.hasMore()) {
                    NameClassPair nc = (NameClassPair)ne.next();
                    listModel.addElement(nc.getName());
                }
            } finally {
                // Closing in finally releases the enumeration even when reading an entry throws.
                ne.close();
            }
        }
    } catch (NamingException e) {
        Debug.traceException(e);
    }
  }
}
