package com.novell.application.installwizard.ui;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NWizardInterface;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Stack;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;

/**
	A class to create a basic wizard.
*/
public class NWizard extends NDialog implements ActionListener
{
	private JPanel buttonPanel;
	private JPanel sunkenPanel;
	private JPanel bottomPanel;
	private JPanel pagePanel;

	protected JButton backButton;
	protected JButton nextButton;
	protected JButton cancelButton;
	protected JButton finishButton;
	protected JButton helpButton;
	/**
	 * Stays ID_OK unless Cancel is pressed.
	 */
	private int rval;

	public static final int ID_OK = 0;
	public static final int ID_CANCEL = 1;

	private CardLayout pagePanelLayout;
	private int totalPages;
	/**
	 * 1-based. Page n is pageList element n-1 and has card name "n".
	 */
	protected int currentPage;

	protected Vector pageList;
	/**
	 * Stack of pages left through Next; Back pops it.
	 */
	private Stack visitOrder;

	protected JFrame parentFrame;
	protected Image wizardImage;
	protected Dimension pageSize = new Dimension(350, 300);

	//Messages
	public static final int NEXT = 0;
	public static final int BACK = 1;
	
	private boolean paintCalled = false;

	/**
		Call the super constructor and create the wizard.
		Pass in the parent frame, the title, an image,
		and a boolean representing modality.
	*/
	public NWizard( JFrame parent, String title, Image image, boolean modal)
	{
		super(parent, title, modal);
		NConeFactory.novellJDialog(this, title, "This is a Dialog Box");

  	this.wizardImage = image;

		getContentPane().setLayout(new BorderLayout(15, 10));

		totalPages = 0;
		currentPage = 1;

		parentFrame = parent;
		rval = ID_OK;

		pageList = new Vector(15,5);
		visitOrder = new Stack();

		backButton = new JButton();
		Loc.setText(backButton, Res.getString("BACK"));

		nextButton = new JButton();
		Loc.setText(nextButton, Res.getString("NEXT"));

		cancelButton = new JButton(Res.getString("CANCEL"));
		finishButton = new JButton(Res.getString("FINISH"));
		helpButton = new JButton();
		Loc.setText(helpButton, Res.getString("HELP"));


		buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 1, 0));
		
	   	buttonPanel.add(backButton);

			buttonPanel.add(nextButton);
	   	buttonPanel.add(cancelButton);
	   	buttonPanel.add(finishButton);
	   	buttonPanel.add(helpButton);

		backButton.addActionListener(this);
		nextButton.addActionListener(this);
		cancelButton.addActionListener(this);
		finishButton.addActionListener(this);
		helpButton.addActionListener(this);

		pagePanelLayout = new CardLayout();
		pagePanel = new JPanel(pagePanelLayout);

		if(wizardImage != null)
		{
			JLabel imageLabel = new JLabel(new ImageIcon(wizardImage));
			imageLabel.setBorder(new BevelBorder(BevelBorder.LOWERED));
		  imageLabel.setVerticalAlignment(SwingConstants.TOP);

			JPanel dummyPanel = new JPanel(new BorderLayout());
		   dummyPanel.add(imageLabel, BorderLayout.NORTH);

			getContentPane().add(BorderLayout.WEST, dummyPanel);
		}

		bottomPanel = new JPanel( new BorderLayout(0,5) );

		sunkenPanel = new JPanel()
		{
			public void paint(Graphics g)
			{
				super.paint(g);
				Dimension size = this.getSize();
				g.setColor(UIManager.getColor("textHighlight"));
				g.drawLine(0,0, size.width, 0);
			}
		};
		sunkenPanel.setBorder(new BevelBorder(BevelBorder.LOWERED));
		bottomPanel.add("North",sunkenPanel);
		bottomPanel.add("South",buttonPanel);

    getContentPane().add("Center", pagePanel);
    getContentPane().add("South", bottomPanel);

    // Back and Finish start disabled; Next starts enabled.
    setBackButton(false);
    setFinishButton(false);

    setName("Wizzard");
    // This is for Test Automation API. 
    C1Hooks.registerWindow(this);
    // These names are fixed identifiers seen by the registered test hooks; renaming them changes
    // what automation finds.
    backButton.setName("Back");
    nextButton.setName("Next");
    cancelButton.setName("Cancel");
    finishButton.setName("Finish");
    helpButton.setName("Help");
    pack();
	}

	/**
		Get the Dimension for each wizard page.
	*/
	public Dimension getWizardPageSize()
	{
		return pageSize;
	}

	/**
		Set the Dimension for each page.
	*/
	public void setWizardPageSize(Dimension dim)
	{
		pageSize = dim;
	}

	/**
		Add a wizard page to this wizard.
		Only classes that extend JPanel and
		implement NWizardInterface can be added.
	*/
	public void addPage(JPanel panel)
	{
		// Panels without NWizardInterface are ignored. A page's card name is its 1-based number,
		// e.g. "3" for the third page.
		if(panel instanceof NWizardInterface)
		{
			totalPages++;
			pagePanel.add(panel, Integer.toString(totalPages));
			pageList.addElement(panel);
		}
	}

	/**
		Add some padding to the edges of the wizard.
	*/
	public Insets getInsets()
	{
		Insets newInsets = super.getInsets();

		return new Insets( newInsets.top+10,
											 newInsets.left+10,
											 newInsets.bottom+10,
											 newInsets.right+10);
	}

	/**
		Show the wizard and return the result.
	*/
	public int launch()
	{
		// For a modal wizard show blocks until the dialog is hidden, so rval is final. A non-modal
		// wizard returns ID_OK at once.
		show();
		return rval;
	}

	/**
		Pack and show the wizard after activating
		the current page.
	*/
	public void show()
	{
		pack();
		// Needs at least one page. Buttons are set for the current page before it is activated.
		setupButtons(currentPage);
		NWizardInterface page = ((NWizardInterface)pageList.elementAt(currentPage-1));
		page.onActivate(NEXT);
			super.show();

	}

	/**
		Goto the specified page, record the visit if specified,
		and activate the page.
		Configure the buttons appropriately.
	*/
	protected void gotoPage(int pagenum, boolean visit)
	{
		// Records the page being left. Redirects recurse with visit false, so only the original
		// page is pushed.
		if(visit)
		{
			visitOrder.push( new Integer(currentPage) );
		}

		// Buttons are set before onActivate so the page can still change them.
		setupButtons(pagenum);

		NWizardInterface page = ((NWizardInterface)pageList.elementAt(pagenum-1));
		// -1 accepts this page; any other value is a page number to jump to instead.
		int brval = page.onActivate(NEXT);
		if ( brval == -1 )
		{
			//Show this page; otherwise jump to the page it returned
			currentPage = pagenum;
			pagePanelLayout.show(pagePanel, Integer.toString(currentPage));
		}
		else
		{
			currentPage = brval;
			gotoPage(currentPage, false);
		}
	}

	/**
		Configure the buttons.
	*/
	private void setupButtons(int pagenum)
	{
		// Page 1 is tested first; a single-page wizard shows Finish, not Next.
		if(pagenum == 1) //first page
		{
			setBackButton(false);
			setNextButton(pagenum < totalPages);
			setFinishButton(pagenum == totalPages);
		}
		else if(pagenum == totalPages) // last page
		{
			setBackButton(true);
			setNextButton(false);
			setFinishButton(true);
		}
		else //somewhere in between
		{
			setBackButton(true);
			setNextButton(true);
			setFinishButton(false);
		}
	}

	/**
		Set the enable status of the Back button.
	*/
	public void setBackButton(boolean b)
	{
		backButton.setEnabled(b);
	}

	/**
		Set the enable status of the Next button.
	*/
	public void setNextButton(boolean b)
	{
		nextButton.setEnabled(b);
	}

	/**
		Set the enable status of the Finish button.
	*/
	public void setFinishButton(boolean b)
	{
		finishButton.setEnabled(b);
	}

	/**
		Set the enable status of the Help button.
	*/
	public void setHelpButton(boolean b)
	{
		helpButton.setEnabled(b);
	}

	public Frame getWizardParent()
	{
		return parentFrame;
	}

	/**
		Handle Back button press events.
	*/
	private void backButtonPressed()
	{
		// Returns to the page recorded by the last Next. onActivate(BACK) runs after the card is
		// shown, and its result is ignored.
		Integer pagenum = (Integer) visitOrder.pop();

		currentPage = pagenum.intValue();

		setupButtons(currentPage);

		pagePanelLayout.show(pagePanel, pagenum.toString());

		((NWizardInterface)pageList.elementAt(currentPage-1)).onActivate(BACK);
	}

	/**
		Handle Next button press events.
	*/
	private void nextButtonPressed()
	{
		NWizardInterface page =((NWizardInterface)pageList.elementAt(currentPage-1));

		// -1 stays on the page, 0 advances by one, 1..totalPages jumps there. Other values are
		// printed and ignored.
		int newPage = page.nextPage();

		if((newPage <= totalPages) && (newPage >= -1))
		{
			switch(newPage)
			{
				case -1: // failed
					break;
				case 0:	// goto next page
					gotoPage(currentPage+1, true);
					break;
				default :	// goto specified page
					gotoPage(newPage, true);
					break;
			}
		}
		else
		{
			System.out.println("Invalid next page returned by page: " + currentPage);
		}
	}

	/**
		Handle button presses.
	*/
	public void actionPerformed(ActionEvent e)
	{
		super.actionPerformed(e); //console testing

		if(e.getSource() == backButton)
		{
			backButtonPressed();
		}
		else if( e.getSource() == nextButton)
		{
			nextButtonPressed();
		}
		else if( e.getSource() == cancelButton)
		{
			// Set before disposing so launch reports the cancel.
			rval = ID_CANCEL;
			setVisible(false);
			dispose();
		}
		else if( e.getSource() == finishButton)
		{
			// Closes only if the page accepts; rval stays ID_OK.
			if(((NWizardInterface)pageList.elementAt(currentPage-1)).finish())
			{
				setVisible(false);
				dispose();
			}
		}
		else if( e.getSource() == helpButton)
		{
			((NWizardInterface)pageList.elementAt(currentPage-1)).help();
		}
	}

	/**
		Display help for the current page.
	*/
	protected void help()
	{
		// Goes through actionPerformed like a real click.
		helpButton.doClick();
	}
	
	public void paint(Graphics g)
	{	
		// Focuses Next on the first paint only; later repaints leave focus alone.
		if ( !paintCalled )
		{
			nextButton.requestFocus();
			paintCalled = true;
		}
		super.paint(g);
	} 
}
