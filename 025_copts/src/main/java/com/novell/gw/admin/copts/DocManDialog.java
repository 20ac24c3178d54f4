/*
 * A modal dialog with a single library configuration tab, where the user picks a default library
 * from a list built by a directory search. The tab panel is built before the button panel, yet it
 * uses okBtn only from event callbacks, which run after the constructor has created the button. OK
 * stays disabled until the combo box changes or defaults are restored. On OK, the tab writes the
 * choice into the shared GlueObject, the dialog closes, and the glue object is committed. Because
 * the dialog is modal and the constructor calls show(), the constructor does not return until the
 * dialog closes.
 */
package com.novell.gw.admin.copts;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.widgets.GWComboBox;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.directory.GwSearchResultEnumerator;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class DocManDialog extends GWDialog
{
  // general
  private ClientOptionsApp optsApp = null;
  /**
   * Shared edit target read by the library tab and committed by doOK; it is not cleared by
   * myDispose, so doOK can commit after disposing.
   */
  private GlueObject       glueObj = null;
  private JTabbedPane tabbedPane = null;
  private LibConfigPanel libConfigPanel = null;

  private JButton okBtn = null;
  private final JButton restoreBtn = null;

  private static String CB_STR = "This is a check box";

  public DocManDialog(ClientOptionsApp clientOptionsApp)
  {
    super(clientOptionsApp.getParentFrame(), Resource.putStringInFormat("osDocumentManagementOptions",
                                                                        clientOptionsApp.getGlueObject().getName()), true);

    this.setResizable(true);

    optsApp = clientOptionsApp;
    glueObj = clientOptionsApp.getGlueObject();

    JPanel supPnl = Misc.getPanel(new BorderLayout());
    supPnl.setBorder(Misc.EMPTY_BORDER_10);
    // The tab panel has to be built before the button panel here; setDefaultButton below relies on
    // okBtn, which getButtonPanel creates.
    supPnl.add("Center", getTabbedPanel());
    supPnl.add("South",  getButtonPanel());

    this.add(supPnl);
    this.getRootPane().setDefaultButton(okBtn);
    this.addWindowListener(new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent evt)
      {
        myDispose();
      }
    });

    pack();
    this.show();
  }
  ///////////////////////////////////////////////////////////////////////////////////

  private JPanel getTabbedPanel()
  {
    JPanel pnl = Misc.getPanel(new GridLayout(1,1));

    tabbedPane = NConeFactory.novellJTabbedPane(new JTabbedPane(), "", "");
    tabbedPane.setBorder(new EmptyBorder(0,0,10,0));

    libConfigPanel = new LibConfigPanel();
    tabbedPane.addTab(Resource.getString("osLibConfig"), libConfigPanel);

    pnl.add(tabbedPane);
    return pnl;
  }

  /**
   * Clears optsApp before disposing; doHelp uses optsApp and so works only while the dialog is
   * open.
   */
  private void myDispose()
  {
    optsApp = null;
    dispose();
  }

  ///////////////////////////////////////////////////////////////////////////////////
  private void doOK()
  {
    Debug.trace("\n=============================================== DocManDialog.doOK");

    // Values are written into glueObj before the dialog is disposed and before commit, so the
    // commit includes the tab's change.
    libConfigPanel.setValues();

    myDispose();
    glueObj.commit();
  }

  private void doHelp()
  {
    String helpID = "SomeBOGUS_DateTimeDialogHelpTag";

    // Only tab index 0 has its own help ID; any other index keeps the initial value.
    switch(tabbedPane.getSelectedIndex())
    {
      case 0: helpID = "doclcdlg"; break;
    }
    optsApp.showHelp(helpID, this);
  }

  ///////////////////////////////////////////////////////////////////////////////////
  // Make the bottom Panel with the OK, CANCEL, HELP buttons
  private JPanel getButtonPanel()
  {
    JPanel pnl = Misc.getPanel(new FlowLayout(FlowLayout.RIGHT, 8, 0));

    okBtn = Resource.getButton("OKKey");
    ActionListener al = new ActionListener()
      {
        public void actionPerformed(ActionEvent e) { doOK(); }
      };
    okBtn.addActionListener(al);

    // assume no changes by the user, disable the apply and "ok" (same as "apply") buttons
    okBtn.setEnabled(false);
    pnl.add(okBtn);

    JButton cancBtn = Resource.getUnsizedButton("CancelKey");
    cancBtn.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e){ myDispose(); }
      });
    pnl.add(cancBtn);

    JButton helpBtn = Resource.getButton("HelpKey");
    helpBtn.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          doHelp();
        }
      });
    pnl.add(helpBtn);

    return pnl;
  }

  ///////////////////////////////////////////////////////////////////////////////////
  private JPanel putLabelAndTextFieldInPanel(JLabel lbl, JTextField txFld)
  {
    JPanel pnl = Misc.getPanel(new BorderLayout());
    pnl.setBorder(new EmptyBorder(5,5, 5, 10));

    JPanel lblPnl = Misc.getPanel(new GridLayout(1,1));
    lblPnl.setBorder(new EmptyBorder(0,0,0,10));

    lblPnl.add(lbl);
    pnl.add("Center", lblPnl);
    pnl.add("East", txFld);

    return pnl;
  }

  ///////////////////////////////////////////////////////////////////////////////////
  // positions comp within the supplied panel so that it doesn't stretch across
  private JPanel putComponentInPanel(final JComponent comp)
  {
    JPanel pnl = Misc.getPanel(new GridLayout(1,1));
    pnl.setBorder(new EmptyBorder(0,5, 0, 0));
    pnl.add(comp);
    return pnl;
  }

  ///////////////////////////////////////////////////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////////////
  // The library configuration panel.
  class LibConfigPanel extends JPanel implements ActionListener, DocumentListener
  {
    private GWComboBox defLibCombo = null;
    private final JLabel defLibComboLabel;
    private boolean     defLibChanged = false;

    public LibConfigPanel()
    {
      // create the buttons
      JButton restoreBtn = Resource.getUnsizedButton("RestoreKey");
      restoreBtn.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            restoreDefaultSettings();
          }
        });

      // Add the components to this panel
      this.setLayout(new GridBagLayout());
      this.setBorder(Misc.EMPTY_BORDER_10);

      // Built and given its initial selection before the listener is attached at the end of this
      // constructor, so setting that selection neither marks a change nor enables OK.
      defLibCombo = createLibraryListCombo(glueObj.getDefaultLibrary());
      JPanel halfPnl = Misc.getPanel(new GridBagLayout());
      defLibComboLabel = new JLabel(Resource.getString("osDefaultLibrary"));
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.insets = new Insets(0, 0, 0, 0);
      halfPnl.add(defLibComboLabel, gbc);

      NConeFactory.novellJComboBox(defLibCombo, Resource.getString("osDefaultLibrary"), "");
      defLibCombo.setEditable(false);
      GridBagConstraints gbc1 = new GridBagConstraints();
      gbc1.fill = GridBagConstraints.HORIZONTAL;
      gbc1.weightx = 1;
      gbc1.weighty = 0;
      gbc1.gridy = 1;
      gbc1.insets = new Insets(5, 0, 0, 0);
      gbc1.gridwidth = GridBagConstraints.REMAINDER;
      gbc1.gridheight = 1;
      halfPnl.add(defLibCombo, gbc1);

      GridBagConstraints gbc2 = new GridBagConstraints();
      gbc2.anchor = GridBagConstraints.NORTHWEST;
      gbc2.fill = GridBagConstraints.HORIZONTAL;
      gbc2.weightx = 1;
      gbc2.weighty = 1;
      this.add(halfPnl, gbc2);

      GridBagConstraints gbc3 = new GridBagConstraints();
      gbc3.anchor = GridBagConstraints.SOUTHWEST;
      gbc3.gridy = 1;
      gbc3.insets = new Insets(20, 0, 10, 0);
      this.add(restoreBtn, gbc3);

      // fixed size for the panel
      Dimension dim = this.getPreferredSize();
      dim.height = 150;
      dim.width = 300;

      this.setMinimumSize(new Dimension(dim));
      this.setPreferredSize(new Dimension(dim));

      defLibCombo.addActionListener(this);
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // Creates a combo box containing all the library defs.
    // It does a directory search to get the list of libs.
    private GWComboBox createLibraryListCombo(final String defLibName)
    {
      // numRecs counts the libraries added; because index 0 holds the none entry, the count after
      // an add equals that library's combo index.
      int numRecs = 0;
      int initSel = 0;
      GwSearchResultEnumerator enm = null;
      SearchResult nextEntry = null;

      GWComboBox cbo = new GWComboBox();
      cbo.addItem(Resource.getString("osNoneBrack"));

      try
      {
        // Shows a wait cursor on the parent during the search; the finally block restores the
        // default cursor and closes the enumerator whether or not the search throws.
        DocManDialog.this.parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        ExtendedDirContext ctx = GWServiceSnapin.getInitialContext();

        BasicAttributes srh = new BasicAttributes();
        srh.put("Search Index", new Integer(249));
        srh.put("Search New Record Type", new Integer(133));
        srh.put(String.valueOf(50075), new Integer(11));

        String stringDPU     = String.valueOf(50035);
        String stringName    = String.valueOf(50073);
        String stringDomains = String.valueOf(50062);
        String libAttributes[]= { stringName, stringDomains, stringDPU };
        // Search with the attribute set above and an empty name, asking for only the name, domains
        // and DPU attributes.
        enm = (GwSearchResultEnumerator)ctx.search("", srh, libAttributes);

        while(enm.hasMore())
        {
          nextEntry = (SearchResult)enm.next();

          final Attributes attrs = nextEntry.getAttributes();
          Attribute work = attrs.get(stringName);
          // Entries with no name attribute are skipped and do not count toward numRecs.
          if(work != null)
          {
            String name = (String)work.get();

            final Attribute domNames = attrs.get(stringDomains);
            final Attribute dpuAttr = attrs.get(stringDPU);
            final LibInfo li = new LibInfo(name, (String)domNames.get(), (String)dpuAttr.get());
            cbo.addItem(li);
            numRecs++;
            // The stored default is compared with each library's composed DPU string, ignoring
            // case. For example, if the default matches the second library added, initSel becomes
            // 2. If several match, the last one wins; if none match, the none entry stays
            // selected.
            if(defLibName != null && defLibName.compareToIgnoreCase(li.DPU) == 0)
              initSel = numRecs;
          }
        }
        cbo.setSelectedIndex(initSel);
      } catch(NamingException ex)
      {
        Debug.trace("okToShowRetentionPanel: ex= "+ex);
        Debug.traceException(ex);
      } finally
      {
        DocManDialog.this.parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        if(enm != null)
          enm.close();
        enm = null;
      }

      return cbo;
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // set the values.. called upon the OK push.
    private void setValues()
    {
      // Does nothing unless the combo changed since construction or since restoreDefaultSettings.
      if(defLibChanged)
      {
        String libDpu = "";
        // Index 0 is the none entry and stores an empty string; any other index stores the
        // selected library's DPU string.
        if(defLibCombo.getSelectedIndex()>0)
          libDpu = ((LibInfo)defLibCombo.getSelectedItem()).DPU;
        glueObj.setDefaultLibrary(libDpu);
        defLibChanged = false;
      }
    }

    ///////////////////////////////////////////////////////////////////////////////////
    private void restoreDefaultSettings()
    {
      // Writes null to the glue object at once; OK commits it. defLibChanged is cleared, so
      // setValues keeps this null even if the combo was changed earlier.
      glueObj.setDefaultLibrary(null);
      defLibChanged = false;
      // Disables every child of the panel, so the combo cannot be changed again before the dialog
      // closes.
      Misc.disableEntireContainer(this);
      okBtn.setEnabled(true);
    }

    ////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////
    // notification that the combo box has changed. Record the change
    // or react to the change.
    @Override
    public void actionPerformed(ActionEvent event) { updateChangeVars(event.getSource()); }

    @Override
    public void insertUpdate(DocumentEvent event)  { updateChangeVars(event.getDocument()); }

    @Override
    public void removeUpdate(DocumentEvent event)  { updateChangeVars(event.getDocument()); }

    @Override
    public void changedUpdate(DocumentEvent event) { updateChangeVars(event.getDocument()); }

    ///////////////////////////////////////////////////////////////////////////////////
    private void updateChangeVars(Object obj)
    {
      if(obj == defLibCombo)
        defLibChanged = true;
      else
        Debug.traceDlg("LibConfigPanel: Not accounted for obj = "+obj);
      okBtn.setEnabled(true);
    }

    ///////////////////////////////////////////////////////////////////////////////////
    private class LibInfo
    {
      public final String name;
      public final String DPU;

      public LibInfo(final String libName, final String libDomainName, final String libDPU)
      {
        name = libName;
        // Joins DPU, domain and library name with dots; for example "D", "Dom" and "Lib" give
        // "D.Dom.Lib".
        DPU = libDPU+"."+libDomainName+"."+libName;
      }

      // ComboBox uses toString to set the string in the text area of the combo box
      @Override
      public String toString()
      {
        return this.name;
      }
    }

  }

}
