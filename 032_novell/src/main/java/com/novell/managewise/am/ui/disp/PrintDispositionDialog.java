package com.novell.managewise.am.ui.disp;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NJTable;
import com.novell.managewise.am.ui.datamodel.AlarmDispDataModel;
import com.novell.utility.localization.Loc;
import com.novell.utility.print.TablePrint;
import com.novell.utility.print.ViewPrint;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * A dialog for printing the disposition data.
 * Note: The dialog displays data in tabular format.
 */
public class PrintDispositionDialog extends JDialog
{
  /**
   * Parent frame; it is also passed to ViewPrint when a print job is started.
   */
  private JFrame frame;

  /**
	* Dialog panel.
    */
  static class PrintDispositionPanel extends JPanel
  {
	/**
	* Button panel.
    */
    static class Buttons extends JPanel
    {
      private PrintDispositionPanel panel;

      public JButton printButton, cancelButton;

      public Buttons(PrintDispositionPanel panel)
      {
        this.panel = panel;

        createComponents();
      }

      public void createComponents()
      {
        // Set the flow layout for the panel.
        setLayout(new FlowLayout());

        // Create the Print button.
        printButton = NConeFactory.novellJButton(
          new JButton(panel.owner.getResourceString("PrintButton")),
            Loc.removeHotChar(panel.owner.getResourceString("PrintButton")),
            "This is a button");
        printButton.setBackground(new Color(0xc0c0c0));
        add(printButton);
        printButton.addActionListener(panel.actionListener);

        // Create the Cancel button.
        cancelButton = NConeFactory.novellJButton(
          new JButton(panel.owner.getResourceString("CancelButton")),
            Loc.removeHotChar(panel.owner.getResourceString("CancelButton")),
            "This is a button");
        cancelButton.setBackground(new Color(0xc0c0c0));
        add(cancelButton);
        cancelButton.addActionListener(panel.actionListener);
      }
    }

    /**
	 * Print Dispostion List.
	 * Note: The dialog displays data in tabular format.
    */
    static class AlarmDispList extends NJTable
    {
      private PrintDispositionPanel panel;
	  int prevSelIndex;


      public AlarmDispList(PrintDispositionPanel panel, AlarmDispDataModel data)
      {
		super(data);
        this.panel = panel;

		prevSelIndex = -1;

		// Configure the table.
		setAutoCreateColumnsFromModel(false);
        // super(data) already built the columns; with auto-creation off above, later model
        // structure changes keep them. AUTO_RESIZE_OFF keeps column widths, so a wide table
        // scrolls sideways in the scroll pane.
        setAutoResizeMode(AUTO_RESIZE_OFF);
		setShowGrid(false);

	  }
	}
	private PrintDispositionDialog owner;
    private PrintDispositionDialog dialog;
	private ButtonListener actionListener;
	private Buttons buttons;

	JScrollPane scrollPane;
    AlarmDispList table;

    class ButtonListener implements ActionListener
    {
      PrintDispositionDialog dialog;

      public ButtonListener(PrintDispositionDialog dialog)
      {
        this.dialog = dialog;
	  }

	  public void actionPerformed(ActionEvent evt)
      {
		// adPanel is assigned only after the panel constructor returns; it is read here at click
		// time, by which point it is set.
		if (evt.getSource() == dialog.adPanel.buttons.printButton)
		{
		   try {

			   ViewPrint viewer = new ViewPrint(owner.frame, owner.getResourceString("Alarm Disposition"),
				                        6, 0.25, 0.25, 0.25, 0.25);

			   viewer.setPrintObject(new TablePrint(table, ""));
			   viewer.printJob();
           }
		   catch (Exception pe)
		   {
			   // Any exception while building or running the print job, a cancel included, is only
			   // logged; the dialog is closed below either way.
			   System.out.println("Print job canceled.");
		   }

		  dialog.dispose();
		}
        else if (evt.getSource() == buttons.cancelButton)
	    {
		  dialog.dispose();
	    }
	  }
	}

	/**
	  * Creates the print disposition panel.
	  * @param dialog - the dialog that owns the panel data.
	  * @param owner - the dialog closed by the buttons.
      */
    public PrintDispositionPanel(PrintDispositionDialog dialog, PrintDispositionDialog owner)
	{
	  // The only shown call site passes the same dialog for both arguments, so both fields refer
	  // to one object.
	  this.owner = dialog;
	  this.dialog = owner;

	  // Create different components in the dialog.
	  createComponents();
    }

  /**
	* Create different components in the dialog.
    */
    private void createComponents()
	{
	  // Create the button listener.
      actionListener = new ButtonListener(dialog);

	  // Set the grid layout.
      Container c = this;

      GridBagLayout g = new GridBagLayout();
      c.setLayout(g);

      GridBagConstraints gbc = new GridBagConstraints();

      gbc.fill = GridBagConstraints.BOTH;
	  gbc.insets = new Insets(2, 2, 2, 2);

	  // Set up the data model.
      owner.data = new AlarmDispDataModel(owner.domainName, owner.domainAgentHost,
									owner.selectedTemplates, owner.selectedTemplateDispositions);

	  // Start the data model.
	  owner.data.start();

      // Set up the table.
	  table = new AlarmDispList(this, owner.data);
      table.setAutoCreateColumnsFromModel(false);
      table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	  table.setShowGrid(false);

	  // Add the scroll pane.
	  scrollPane = new JScrollPane();
	  scrollPane.setDoubleBuffered(true);
      scrollPane.getViewport().add(table);
	  gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.gridwidth = 1;
      gbc.weightx = 1.0;
      // Only the table row takes spare height; the button row below has weighty 0 and keeps its
      // preferred height.
      gbc.weighty = 1.0;
      g.setConstraints(scrollPane, gbc);
      add(scrollPane);

	  // Create the button panel
	  buttons = new Buttons(this);
	  // gbc is reused, so fill BOTH and the 2-pixel insets carry over to the button row.
	  gbc.gridx = 0;
      gbc.gridy = 1;
      gbc.gridwidth = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 0.0;
      g.setConstraints(buttons, gbc);
      add(buttons);

    }
  }

  private boolean   modified = false;

  // Dialog panel.
  PrintDispositionPanel adPanel;

  // Data model shown in the table.
  AlarmDispDataModel data;

  String domainName;
  String domainAgentHost;

  // Resource bundle name.
  private static final String RESOURCE_BUNDLE_NAME =
	"com.novell.managewise.am.resource.AlarmDispPropertyPageBundle";

  // List of selected templates
  private Vector selectedTemplates = new Vector();
  private Vector selectedTemplateDispositions = new Vector();

  /**
   * Constructor for PrintDispositionDialog.
   */
  public PrintDispositionDialog(JFrame owner, String domainName,
                       String agentHost,
					   Vector selectedTemplates, Vector selectedTemplateDispositions)
  {
	// Modal, so showing this dialog blocks the caller until it is disposed.
	super(owner, "PrintDisposition", true);
	this.frame = owner;

	this.domainName = domainName;
	this.domainAgentHost = agentHost;

    // Copy the list of templates and template dispositions selected.
	for (int i=0; i<selectedTemplates.size(); i++)
	{
	  // selectedTemplateDispositions needs at least as many elements as selectedTemplates, or
	  // elementAt throws ArrayIndexOutOfBoundsException. Element references are copied into this
	  // dialog's own Vectors, so later adds or removes on the caller's Vectors do not change these
	  // lists.
	  this.selectedTemplates.addElement(selectedTemplates.elementAt(i));
	  this.selectedTemplateDispositions.addElement(selectedTemplateDispositions.elementAt(i));
	}

    Container contentPane = getContentPane();
    // The panel builds and starts the data model from domainName, domainAgentHost and the copied
    // template lists, so those must be set before this line.
    adPanel = new PrintDispositionPanel(this, this);

    contentPane.setLayout(new BorderLayout());
    contentPane.add(adPanel, "Center");

    Dimension tmpDim = contentPane.getPreferredSize();
    tmpDim.height += 24;
    tmpDim.width += 8;
    setSize(tmpDim);
	setSize(650, 340);
  }

	/**
	 * Returns the string for the key passed
	 */
  private String getResourceString(String key)
  {
    ResourceBundle resBundle =
      ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);

    // getString throws MissingResourceException when the key is absent; the bundle is looked up on
    // every call.
    return(resBundle.getString(key));
  }

  /**
   * Process events
   */
  public void processEvent(AWTEvent ev)
  {
    // Closing the window hides and disposes the dialog first; normal event processing still runs
    // afterwards.
    if (ev.getID() == WindowEvent.WINDOW_CLOSING)
      done();
    super.processEvent(ev);
  }

  /**
   * On done, the dialog is closed
   */
  public void done()
  {
    setVisible(false);
    dispose();
  }
}
