/*
 * Builds a centered, modal evaluation notice that shows a product image, the evaluation status
 * from the given ZENProductLicenseInfo, and upgrade and OK buttons. OK disposes the dialog.
 * Upgrade opens EditLicenseDlg for the same object, product and tree, and disposes this notice
 * only when that dialog reports upgradesuccess. getNewAttrObject is a separate static helper that
 * builds a single-valued NDS attribute from a definition looked up by name.
 */
package com.novell.zenworks.licensing;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class EvaluationVersionDlg
  extends JDialog
  implements ActionListener, KeyListener
{
	/**
	 * Shared loader rooted at the licensing images resource directory; layoutControls uses its
	 * synchronous get.
	 */
	public static final LicensingImageLoader imageLoader = new LicensingImageLoader("/com/novell/zenworks/licensing/images/");

  public static int ID_OK     = 1;

  private int rval;             // value to return

  // controls
  private JButton upgradeButton;
  private JButton okButton;
  private JButton helpButton;

  private boolean paintCalled = false;
  private Component parent;

  private Shell shell;
  /**
   * Must be non-null, because layoutControls reads its fields while the constructor runs.
   */
  private ZENProductLicenseInfo productLicense = null;
  private ObjectEntry oe;
  private int product;
  private String treeName;

  // Constructors

  public EvaluationVersionDlg(
    Shell theShell,
    ObjectEntry theOE,
    ZENProductLicenseInfo theInfo,
    int theProduct,
    String theTreeName)
  {
    // The true argument makes the dialog modal, so show in launch blocks until a button disposes
    // it.
    super(theShell.getShellFrame(), Licensing.getString("ID_EVAL_VERSION_HEADER"), true);

    this.shell = theShell;
    this.oe = theOE;
    this.productLicense = theInfo;
    this.product = theProduct;
    this.treeName = theTreeName;
    layoutControls();

    enableControls();

    this.pack();

    // calculate center position on desktop
    Dimension screenDim = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension winDim = this.getSize();
    // Centers the dialog on the screen. For example, a 1024 by 768 screen and a 400 by 300 window
    // give location 312, 234.
    this.setLocation((screenDim.width - winDim.width) / 2, (screenDim.height - winDim.height) / 2);
  }

  // Methods

  public int launch()
  {
    // Blocks until the dialog is disposed; rval is returned only after that.
    this.show();    // show dialog
    return rval; // return value returned
  }

  // actionPerformed

  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    if (src == okButton)
    {
			this.dispose();
    }

    if (src == upgradeButton)
    {
			// Passes this notice's product, so that product's own code, the all-products code or
			// the extension code can be accepted.
			EditLicenseDlg dlg = new EditLicenseDlg(shell.getShellFrame(), oe, product, treeName);
			dlg.show();
			// Frees the license dialog once show returns; its public upgradesuccess field is still
			// read afterward.
			dlg.dispose();
			// On failure or cancel the notice stays open, so the user can retry or press OK.
			if (dlg.upgradesuccess)
				this.dispose();

			return;
    }
  }

  public void paint(Graphics g)
  {
    if (!paintCalled)
    {
      paintCalled = true;
    }
    super.paint(g);
  }

  // KeyListener

  public void keyReleased(KeyEvent e)
  {
    Object src = e.getSource();
  }

  // not implemented

  public void keyTyped(KeyEvent e)
  {}

  public void keyPressed(KeyEvent e)
  {}

  private void enableControls()
  {
    okButton.setEnabled(true);
		upgradeButton.setEnabled(true);
  }

  public Insets getInsets()
  {
     // Margins inside the dialog: 20 top, 20 left, 7 bottom, 5 right.
     return new Insets(20, 20, 7, 5);
  }

  // layoutControls
  private void layoutControls()
  {
    // Set layout for dialog.
    this.getContentPane().setLayout(new BorderLayout( 10, 10));

    // a panel to display the page contents
    JPanel wholePage = new JPanel(new NVerticalFlowLayout(true, 10));
    this.getContentPane().add(new JLabel(" "), BorderLayout.NORTH);
    this.getContentPane().add(new JLabel(" "), BorderLayout.EAST);
    this.getContentPane().add(wholePage, BorderLayout.CENTER);

    // select the appropriate graphic
    Image img;
    // Products 1 to 3 each get their own image. Any other value, such as -1, falls back to the
    // general image.
    if (product == 1)
    {
    	img = imageLoader.get("ZFDSplash.gif");
    }
    else
    if (product == 2)
    {
    	img = imageLoader.get("ZFSSplash.gif");
    }
    else
    if (product == 3)
    {
    	img = imageLoader.get("ZFHSplash.gif");
    }
    else
    {
    	img = imageLoader.get("ZENworksSplash.gif");
    }

    wholePage.add(new JLabel(new ImageIcon(img)));

    // buttons
    JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 0));
    JPanel gridPanel = new JPanel(new GridLayout(1, 2, 5, 0));

    upgradeButton = new JButton();
    Loc.setText(upgradeButton, Licensing.getString("ID_EVAL_UPGRADE"));
    okButton = new JButton();
    Loc.setText(okButton, Licensing.getString("ID_OK"));

    okButton.addActionListener(this);
		upgradeButton.addActionListener(this);

		gridPanel.add(upgradeButton);
    gridPanel.add(okButton);

    // evaluation status text
    if (productLicense.configError)
    {
      // A configuration error takes priority over the evaluation state.
      wholePage.add(new JLabel(Licensing.getString("ID_EVAL_VERSION_INVALID"), SwingConstants.LEFT));
		}
		else
		if (productLicense.isEvaluationVersion && productLicense.numberOfDaysSinceEvalInstall > 89)
		{
      // Reached for evaluation copies once more than 89 days have passed since install, that is,
      // from day 90 on.
      wholePage.add(new JLabel(Licensing.getString("ID_EVAL_VERSION_EXPIRED"), SwingConstants.LEFT));
      wholePage.add(new JLabel(Licensing.getString("ID_EVAL_VERSION_LICENSE"), SwingConstants.LEFT));
    }
    else
    {
			// count the current day as well
			long numberOfDays = productLicense.numberOfDaysSinceEvalInstall + 1;
			// One is added so the install day counts as day 1; for example, 0 days since install
			// shows 1. Licensed, non-evaluation records also take this branch. A negative total
			// such as -5 + 1 = -4 is clamped to 0.
			if (numberOfDays < 0) numberOfDays = 0;
			wholePage.add(new JLabel( Licensing.getString("ID_EVAL_VERSION_DAYS_PRE") + (numberOfDays) + Licensing.getString("ID_EVAL_VERSION_DAYS_POST"), SwingConstants.LEFT));
      wholePage.add(new JLabel(Licensing.getString("ID_EVAL_VERSION_LICENSE"), SwingConstants.LEFT));
    }
    wholePage.add(new JLabel(Licensing.getString("ID_EVAL_VERSION_PURCHASE"), SwingConstants.LEFT));
    wholePage.add(new JLabel(Licensing.getString("ID_EVAL_VERSION_2"), SwingConstants.LEFT));

    buttonPanel.add(gridPanel);
    wholePage.add(buttonPanel);
  }


	/**
	 * This method creates a New Attribute Object.
	 *
	 * @param attrName The attribute name for which we wish to create the attribute object.
	 * @param valType  Value
	 * @param OE       ObjectEntry representing the object being edited.
	 * @param nds      Name space to be associated.
	 * @return ObjectAttribute, or null on failure
	 */
	public static ObjectAttribute getNewAttrObject(
		String attrName,
		Object valType,
		ObjectEntry OE,
		NDSNamespace nds)
	{
		ObjectAttribute objAttr;
		try
		{
			// Looks up the definition for attrName on this object through the AdminNamespace
			// interface.
			AttributeDefinition attrDef2 =
				(
					(AdminNamespace) nds).getAttributeDefinition(
					OE,
					attrName);
			
			NDSSyntax syntax2 = (NDSSyntax) attrDef2.getSyntax();

			ValueComponent[] VC = new ValueComponent[1];
			// Builds exactly one value from valType using the attribute's NDS syntax.
			VC[0] = syntax2.createValueComponent(valType);

			objAttr = new NDSObjectAttribute(attrDef2, VC);
			return objAttr;
		}
		catch (SPIException SPI)
		{
			// Each failure is printed and then falls through to return null, so callers must check
			// the result for null.
			System.out.println(SPI);
		}
		catch (ComponentCreationException CCE1)
		{
			System.out.println(CCE1);
		}
		catch (NamespaceException NE1a)
		{
			System.out.println(NE1a);
		}
		return null;
	}
}
