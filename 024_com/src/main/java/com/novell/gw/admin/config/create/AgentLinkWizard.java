/*
 * Collects the settings for a link to an agent of one of two kinds and packs them into a JNDI
 * Attributes set whose keys are numeric attribute IDs. The constructor adds a link-type page and
 * then one network-address page, chosen by wizardType. The pages are inner classes that share the
 * outer wizard's buttons, helpTag, attributes and didSucceed. The radio choice on the link-type
 * page drives the later steps: in the POA flow it turns the MT port on or off, and in the MTA flow
 * choosing direct link lets the wizard finish on the first page. Whichever page's finish() runs
 * builds a fresh attribute set and sets the success flag, and callers read both through
 * didSucceed() and getAttributes().
 */
package com.novell.gw.admin.config.create;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.DontChangeMyFont;
import com.novell.gw.admin.widgets.EditField;
import com.novell.gw.admin.widgets.TCPAddressEditor;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.util.Debug;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JViewport;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class AgentLinkWizard extends NWizard
{

	private static final long serialVersionUID = 1L;

	//primitives
	public static final int MTA_TYPE = 0;
	/**
	 * wizardType values. The constructor treats any value other than MTA_TYPE as the POA flow.
	 */
	public static final int POA_TYPE = 1;
	/**
	 * Each network page writes these into an empty HTTP field when it is activated.
	 */
	private static final String DEF_POA_HTTP_PORT = "7181";
	private static final String DEF_MTA_HTTP_PORT = "7180";

	/**
	 * Each key is the decimal string of its number. The finish() methods use these keys in the
	 * BasicAttributes they build.
	 */
	private static final String ATTR_LINK_ADDRESS_TYPE = String.valueOf(50016);
	private static final String MTP_APP_NAME = String.valueOf(58020);
	private static final String TCP_ADDRESS = String.valueOf(59005);
	private static final String TCP_PORT = String.valueOf(63005);
	private static final String HTTP_PORT = String.valueOf(63128);
	private static final String MTP_PORT = String.valueOf(63109);

	/**
	 * These hold the superclass button references, copied in the constructor, so the inner pages
	 * can enable and disable them directly.
	 */
	private final JButton nextButton;
	private final JButton cancelButton;
	private final JButton finishButton;
	private final JButton helpButton;
	/**
	 * Set to true only by a page's finish(). It stays false after a cancel.
	 */
	private boolean didSucceed = false;

	private final int wizardType;
	/**
	 * Each page's onActivate overwrites this, so launchHelp opens the topic for the page now
	 * showing. The placeholder is used only if help runs before any page has been activated.
	 */
	private String helpTag = "invalid help tag";
	private final Shell shell = MainShell.getInstance();

	/**
	 * Null until a finish() runs. Each finish() replaces it with a new set rather than adding to
	 * the old one.
	 */
	private Attributes attributes;

	// UI pages
	private final LinkTypePage gwPOLinkPage;
	/**
	 * Only one of the two network pages is built, matching wizardType. The other stays null, and
	 * LinkTypePage.nextPage relies on that pairing.
	 */
	private POANetworkPage gwPOANetworkPage;
	private MTANetworkPage gwMTANetworkPage;
	private final int srcAgentPlatform;
	private final int dstAgentPlatform;

	/**
	 * The three fields must be assigned before the pages are built, because the LinkTypePage
	 * constructor reads wizardType and both platform values.
	 */
	public AgentLinkWizard(JFrame owner, Image gwLogo,
			int wizardType, int srcAgentPlatform, int dstAgentPlatform)
	{
		super(owner, Resource2.getString("LinkConfigurationWizard"), gwLogo, true);

		this.wizardType = wizardType;
		this.srcAgentPlatform = srcAgentPlatform;
		this.dstAgentPlatform = dstAgentPlatform;

		// The wait cursor is shown while the pages are built, then the saved cursor is restored at
		// the end.
		Cursor savedCursor = owner.getCursor();
		owner.setCursor( new Cursor(Cursor.WAIT_CURSOR) );

		this.backButton = super.backButton;
		this.nextButton = super.nextButton;
		this.cancelButton = super.cancelButton;
		this.finishButton = super.finishButton;
		this.helpButton = super.helpButton;

		// Page ids are handed out in build order: the link page gets 1 and the chosen network page
		// gets 2. LinkTypePage.nextPage returns that 2.
		int pageId = 1;

		// For MTA: 
		//			| Link Type
		//			| MTA Network Address (TCP Address, MT Port, HTTP Port)
		// For POA: 
		//			| Link Type
		//			| POA Network Address (TCP Address, CS Port, HTTP Port, MT Port (Based link choice in LinkTypePage))

		
		gwPOLinkPage = new LinkTypePage( this, pageId++);
		addPage(gwPOLinkPage);
		if(wizardType == MTA_TYPE)
		{
			gwMTANetworkPage = new MTANetworkPage( this, pageId++);
			addPage(gwMTANetworkPage);
		}
		else
		{
			gwPOANetworkPage = new POANetworkPage( this, pageId++);
			addPage(gwPOANetworkPage);
		}
		
		owner.setCursor(savedCursor);
	}

	public boolean didSucceed()
	{
		return didSucceed;
	}
	
	public Attributes getAttributes()
	{
		return attributes;
	}

	public void launchHelp()
	{
		Debug.trace("AgentLinkWizard.launchHelp: helpTag= " + helpTag);
		shell.launchHelp("novellgwadmin", this.helpTag, this);
	}

	/**
	 * Cancel needs a confirmation first. Help is handled here and is not forwarded. Every other
	 * button goes to NWizard's handling.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object o = e.getSource();
		if (o == cancelButton)
		{
			NMsgBox dlg = new NMsgBox(this, Resource2.getString("GWAdmin"),
				Resource2.getString("OkToCancel"), 0);
			dlg.launch();
			// Only button code 8 from the dialog lets the cancel go through. Any other answer
			// keeps the wizard open.
			if (dlg.getPressedButton() == 8)
			{
				super.actionPerformed(e);
			}
		}
		else if (o == helpButton)
		{
			launchHelp();
		}
		else
		{
			super.actionPerformed(e);
		}
	}
	
	/**
	 * Base for every page. It puts a large title above a content panel and sends the page's own
	 * add calls into that panel.
	 */
	private class BasePage extends NWizardPage
	{

		private static final long serialVersionUID = 1L;
		protected JPanel content;
		protected int id;
		
		BasePage(NWizard wizard, int theId)
		{
			super(wizard);
			id = theId;
		}

		/**
		 * The key handlers are empty, so key events on a page do nothing here.
		 */
		public void keyReleased(KeyEvent eKey) {
		}

		public void keyTyped(KeyEvent key) {
		}

		public void keyPressed(KeyEvent eKey) {
		}

		/**
		 * Must run before either add overload. content stays null until then, and add would throw
		 * NullPointerException.
		 */
		public void setTitle(String title)
		{
			// release all the components from the super so a header can be added to the page.
			if (this.getComponentCount() > 0)
			{
				// this could remove more than expected if super was ever used to add objects to the page.
				this.removeAll();
			}
			// super.add places the title and the content panel on the page itself. The overridden
			// add below would put them inside content instead.
			setLayout(new BorderLayout());
			super.add(new PageTitle(title), BorderLayout.NORTH);
			content = new JPanel(new BorderLayout());
			super.add(content, BorderLayout.CENTER);
		}

		/**
		 * Both overloads put children in the content panel, not on the page, so subclasses lay out
		 * beneath the title.
		 */
		public Component add(Component panel)
		{
			content.add(panel);
			return panel;
		}

		public Component add(Component panel, String location)
		{
			content.add(panel, location);
			return panel;
		}

		/**
		 * The id given at construction. nextPage uses it to name the page to move to.
		 */
		public int getId()
		{
			return id;
		}

		// If some part is not visible for the jpanel find it by selecting as red 
		@SuppressWarnings("unused")
		private void outlineThings( Container container, boolean traverse)
		{
			// A layout aid: it gives each JComponent except viewports a red border. With traverse
			// set, it does the same for every nested container.
			if (container instanceof JComponent && !(container instanceof JViewport))
			{
				((JComponent)container).setBorder( new LineBorder(Color.red));
			}
			if (traverse)
			{
				for (int i=0; i < container.getComponentCount(); i++)
				{
					Component child = container.getComponent(i);
					if (child instanceof Container)
					{
						outlineThings((Container)child, traverse);
					}
				}
			}
		}
		/**
		 * A title label with a 20-point font and an 8-pixel bottom gap that separates it from the
		 * content.
		 */
		private class PageTitle extends WrapLabel implements DontChangeMyFont
		{

			private static final long serialVersionUID = 1L;

			public PageTitle (String message)
			{
				super (message);
				setBorder (new EmptyBorder(0, 0, 8, 0));
				setFont (new Font ("SansSerif", Font.PLAIN, 20));
				
			}
		}
	}
	
	/**
	 * The last page of the MTA flow. It collects an address, an MT port and an optional HTTP port,
	 * and enables Finish once the address is valid and the MT port is non-empty.
	 */
	private class MTANetworkPage extends BasePage implements ChangeListener
	{

		private static final long serialVersionUID = 1L;
		/**
		 * One constraints object is reused for each component. Every property is reset before each
		 * use, except insets, which carry over once they are first set.
		 */
		private final GridBagConstraints gbc = new GridBagConstraints();
		private final TCPAddressEditor ipField;
		private final EditField mtField;
		private final EditField httpField;

		MTANetworkPage(NWizard wizard, int theId)
		{
			super(wizard, theId);
			setTitle( Resource2.getString("MTANetAddr") );
			add( new WrapLabel( Resource2.getString("MTA_IPExpl") ), BorderLayout.NORTH);

			JPanel flowPanel = new JPanel(new GridBagLayout() );
			flowPanel.setBorder( new EmptyBorder(8, 0, 4, 4));
			this.add(flowPanel, BorderLayout.CENTER);

			// The filler sits at row 10 with weights 10, so it takes the spare space and pushes
			// the real rows to the top.
			JPanel filler = new JPanel();
			gbc.gridx = 0;
			gbc.gridy = 10;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.weightx = 10;
			gbc.weighty = 10;
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.fill = GridBagConstraints.BOTH;
			((GridBagLayout)flowPanel.getLayout()).setConstraints( filler, gbc );
			flowPanel.add(filler);

			// Add IP address edit field
			ipField = new TCPAddressEditor( Resource2.getString("TCPAddressLbl") );
			gbc.gridx = 0;
			// The filler is the only child so far, so this gives row 1, just above the port rows
			// at 2 and 3.
			gbc.gridy = flowPanel.getComponentCount();
			gbc.gridheight = 1;
			gbc.gridwidth = 3;
			gbc.weightx = 1;
			gbc.weighty = 0.0;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.BOTH;
			( (GridBagLayout) flowPanel.getLayout()).setConstraints( ipField, gbc );
			flowPanel.add(ipField);
			// Changes to the address and to the MT port both call stateChanged, which rechecks the
			// Finish rule.
			ipField.addChangeListener(this);

			//MTP (port)
			JLabel mtLabel = new JLabel(Resource2.getString("MTPort") );
			gbc.gridx = 0;
			gbc.gridy = 2;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			// These insets stay in gbc, which is why every later component sets its own insets
			// explicitly.
			gbc.insets = new Insets(6, 20, 0, 0);
			( (GridBagLayout) flowPanel.getLayout()).setConstraints( mtLabel, gbc );
			flowPanel.add(mtLabel);
			
			mtField = new EditField();
			gbc.gridx = 1;
			gbc.gridy = 2;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.weightx = 20;
			gbc.weighty = 1;
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(6, 0, 0, 0);
			( (GridBagLayout) flowPanel.getLayout()).setConstraints( mtField, gbc );
			flowPanel.add(mtField);
			mtField.setMaxLength(4);
			mtField.setNumericOnly();
			mtField.addChangeListener(this);
			JPanel filler1 = new JPanel();
			gbc.gridx = 2;
			gbc.gridy = 2;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			// Column 2 takes most of the extra width (weight 50 against 20), so the port field
			// stays fairly narrow.
			gbc.weightx = 50;
			gbc.weighty = 0.0;
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(6, 0, 0, 0);
			( (GridBagLayout) flowPanel.getLayout()).setConstraints( filler1, gbc );
			flowPanel.add(filler1);
			
			//HTTP (port)
			JLabel httpLabel = new JLabel(Resource2.getString("HTTPPort") );
			gbc.gridx = 0;
			gbc.gridy = 3;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(6, 20, 0, 0);
			( (GridBagLayout) flowPanel.getLayout()).setConstraints( httpLabel, gbc );
			flowPanel.add(httpLabel);
			
			// The HTTP field has no change listener. It is optional and does not affect the Finish
			// button.
			httpField = new EditField();
			gbc.gridx = 1;
			gbc.gridy = 3;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.weightx = 1;
			gbc.weighty = 0.0;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.insets = new Insets(6, 0, 0, 0);
			( (GridBagLayout) flowPanel.getLayout()).setConstraints( httpField, gbc );
			flowPanel.add(httpField);
			httpField.setMaxLength(4);
			httpField.setNumericOnly();

			// The empty label and panel in row 4 only add space below the HTTP row.
			JLabel httpFillerLabel = new JLabel( "" );
			gbc.gridx = 0;
			gbc.gridy = 4;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.weightx = 0;
			gbc.weighty = 0.0;
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(6, 20, 0, 0);
			( (GridBagLayout) flowPanel.getLayout()).setConstraints( httpFillerLabel, gbc );
			flowPanel.add(httpFillerLabel);

			JPanel filler2 = new JPanel();
			gbc.gridx = 1;
			gbc.gridy = 4;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.weightx = 1;
			gbc.weighty = 0.0;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.insets = new Insets(6, 0, 0, 0);
			( (GridBagLayout) flowPanel.getLayout()).setConstraints( filler2, gbc );
			flowPanel.add(filler2);
		}		

		/**
		 * Example: a valid address with MT port "7100" enables Finish, and clearing the port
		 * disables it again. The HTTP field is not checked.
		 */
		private void setFinishButtonState()
		{
			boolean buttonState = ipField.isAddressValid() && ((mtField.getText().length() > 0));
			finishButton.setEnabled( buttonState);
		}
		
		public int onActivate( int previousPageId)
		{
			helpTag = "dommtadlg"; //$NON-NLS-1$
			helpButton.setEnabled( true);
			int startIndex = super.onActivate( previousPageId);

			// Defaults go in only when a field is empty, so values the user typed survive going
			// Back and Next.
			String mtPortValue = mtField.getText();
			if( mtPortValue.length() == 0)
			{
				mtField.setText( "7100");
			}

			String httpPortValue = httpField.getText();
			if( httpPortValue.length() == 0)
			{
				httpField.setText( DEF_MTA_HTTP_PORT);
			}

			// Next is off because this is the final page. Finish is then worked out after the
			// defaults are in place.
			nextButton.setEnabled( false);
			setFinishButtonState();
			
			ipField.requestFocus();

			return startIndex;
		}

		public void stateChanged( ChangeEvent e)
      {
			setFinishButtonState();
		}

		/**
		 * Reached through Finish, which is enabled only with a non-empty MT port. That keeps the
		 * Integer parse below from getting an empty string.
		 */
		public boolean finish()
		{
			attributes = new BasicAttributes();
			
			attributes.put(ATTR_LINK_ADDRESS_TYPE, new Integer(2)); // MTP/IP
			attributes.put(TCP_ADDRESS, ipField.getValue() );
			attributes.put(TCP_PORT, new Integer(mtField.getText()));
			// A blank HTTP field leaves HTTP_PORT out of the set rather than failing the parse.
			if (httpField.getText().length() > 0)
				attributes.put(HTTP_PORT, new Integer(httpField.getText()));
			didSucceed = true;
			// indicate we handled the finish request, so we do *not* want abnormal completion
			return true;
		}

		public String getMTANetAddress()
		{
			return ipField.getValue();
		}

		public String getMTA_MTPort()
		{
			return mtField.getText();
		}

		public String getMTA_HTTPPort()
		{
			return httpField.getText();
		}

	}

	/**
	 * The last page of the POA flow. It collects an address, a CS port, an HTTP port and, for an
	 * IP link only, an MT port.
	 */
	private class POANetworkPage extends BasePage implements ChangeListener
	{

		private static final long serialVersionUID = 1L;
		private final GridBagConstraints gbc = new GridBagConstraints();
		private final TCPAddressEditor ipField;
		private final EditField csField;
		private final EditField mtField;
		private final EditField httpField;
		/**
		 * Kept as a field so onActivate can gray it out along with the MT field when the link is
		 * direct.
		 */
		private final JLabel mtLabel;

		POANetworkPage( NWizard wizard, int theId)
		{
			super( wizard, theId);
			setTitle( Resource2.getString("POANetAddr") );
			add( new WrapLabel( Resource2.getString("POA_IPExpl") ), BorderLayout.NORTH);
			JPanel fPanel = new JPanel(new GridBagLayout() );
			fPanel.setBorder( new EmptyBorder(8, 0, 4, 4));
			this.add(fPanel, BorderLayout.CENTER);

			JPanel filler = new JPanel();
			gbc.gridx = 0;
			gbc.gridy = 10;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.weightx = 10;
			gbc.weighty = 10;
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.fill = GridBagConstraints.BOTH;
			((GridBagLayout)fPanel.getLayout()).setConstraints( filler, gbc );
			fPanel.add(filler);

			// Add IP address edit field
			ipField = new TCPAddressEditor( Resource2.getString("TCPAddressLbl") );
			gbc.gridx = 0;
			// The filler is the only child so far, so the address row is row 1. The CS, MT and
			// HTTP rows are 2, 3 and 4.
			gbc.gridy = fPanel.getComponentCount();
			gbc.gridheight = 1;
			gbc.gridwidth = 3;
			gbc.weightx = 1;
			gbc.weighty = 0.0;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.BOTH;
			( (GridBagLayout) fPanel.getLayout()).setConstraints( ipField, gbc );
			fPanel.add(ipField);
			ipField.addChangeListener(this);

			//CS (port)
			JLabel csLabel = new JLabel(Resource2.getString("CSPort") );
			gbc.gridx = 0;
			gbc.gridy = 2;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(6, 20, 0, 0);
			( (GridBagLayout) fPanel.getLayout()).setConstraints( csLabel, gbc );
			fPanel.add(csLabel);
			
			csField = new EditField();
			gbc.gridx = 1;
			gbc.gridy = 2;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.weightx = 20;
			gbc.weighty = 1;
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(6, 0, 0, 0);
			( (GridBagLayout) fPanel.getLayout()).setConstraints( csField, gbc );
			fPanel.add(csField);
			csField.setMaxLength(4);
			csField.setNumericOnly();
			csField.addChangeListener(this);
			JPanel filler1 = new JPanel();
			gbc.gridx = 2;
			gbc.gridy = 2;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.weightx = 50;
			gbc.weighty = 0.0;
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(6, 0, 0, 0);
			( (GridBagLayout) fPanel.getLayout()).setConstraints( filler1, gbc );
			fPanel.add(filler1);
			
			//MTP (port).. label to be kept as section because it will be enabled/disabled later
			mtLabel = new JLabel(Resource2.getString("MTPort") );
			gbc.gridx = 0;
			gbc.gridy = 3;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(6, 20, 0, 0);
			( (GridBagLayout) fPanel.getLayout()).setConstraints( mtLabel, gbc );
			fPanel.add(mtLabel);
			
			mtField = new EditField();
			gbc.gridx = 1;
			gbc.gridy = 3;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.weightx = 1;
			gbc.weighty = 0.0;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.insets = new Insets(6, 0, 0, 0);
			( (GridBagLayout) fPanel.getLayout()).setConstraints( mtField, gbc );
			fPanel.add(mtField);
			mtField.setMaxLength(4);
			mtField.setNumericOnly();
			mtField.addChangeListener(this);

			//HTTP (port)
			JLabel httpLabel = new JLabel(Resource2.getString("HTTPPort") );
			gbc.gridx = 0;
			gbc.gridy = 4;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(6, 20, 0, 0);
			( (GridBagLayout) fPanel.getLayout()).setConstraints( httpLabel, gbc );
			fPanel.add(httpLabel);
			
			httpField = new EditField();
			gbc.gridx = 1;
			gbc.gridy = 4;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.weightx = 1;
			gbc.weighty = 0.0;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.insets = new Insets(6, 0, 0, 0);
			( (GridBagLayout) fPanel.getLayout()).setConstraints( httpField, gbc );
			fPanel.add(httpField);
			httpField.setMaxLength(4);
			httpField.setNumericOnly();
		}		

		/**
		 * A disabled MT field counts as satisfied. Example: for a direct link, a valid address
		 * with CS "1677" enables Finish even though the MT text is "".
		 */
		private void setFinishButtonState()
		{
			boolean buttonState = ipField.isAddressValid() && ((csField.getText().length() > 0) &&
					(mtField.isEnabled() == false ? true : mtField.getText().length() > 0));
			finishButton.setEnabled( buttonState);
		}
		
		public int onActivate( int previousPageId)
		{
			helpTag = "popoadlg"; //$NON-NLS-1$
			helpButton.setEnabled( true);
			// The link choice is read again on every activation, so going Back and changing the
			// radio button takes effect here.
			int startIndex = super.onActivate( previousPageId);
			String csPortValue = csField.getText();
			if( csPortValue.length() == 0)
			{
				csField.setText( "1677");
			}
			String httpPortValue = httpField.getText();
			if( httpPortValue.length() == 0)
			{
				httpField.setText( DEF_POA_HTTP_PORT);
			}

			// Based on link type MT port might be enabled/disabled
			if( gwPOLinkPage.isIPLinkChecked() )
			{
				mtField.setEnabled( true);
				mtLabel.setEnabled( true);
				String mtPortValue = mtField.getText();
				if( mtPortValue.length() == 0)
				{
					mtField.setText( "7101");
				}
			}
			else
			{
				// The MT port is cleared when the link is direct, so choosing IP again later fills
				// in its default once more.
				mtField.setEnabled(false);
				mtLabel.setEnabled( false);
				mtField.setText( "");
			}
			
			setFinishButtonState();
			ipField.requestFocus();
			return startIndex;
		}

		public void stateChanged( ChangeEvent e)
      {
			setFinishButtonState();
		}
		
		/**
		 * Finish is enabled only when the CS port is filled and, for an IP link, the MT port is
		 * filled too, so both parses below get digits.
		 */
		public boolean finish()
		{
			attributes = new BasicAttributes();
			// The link type is read from the first page when the user finishes, not copied when
			// this page was shown.
			if( gwPOLinkPage.isIPLinkChecked() )
			{
				attributes.put(ATTR_LINK_ADDRESS_TYPE, new Integer(2)); // MTP/IP
				attributes.put(MTP_APP_NAME,"POA");
				attributes.put(MTP_PORT,  new Integer(mtField.getText()));
			}
			else
			{
				attributes.put(ATTR_LINK_ADDRESS_TYPE, new Integer(1)); // RPC
			}
			
			attributes.put(TCP_ADDRESS, ipField.getValue() );
			// Here the TCP port comes from the CS field. The MTA page writes its MT port under the
			// same key.
			attributes.put(TCP_PORT, new Integer(csField.getText()));
			if (httpField.getText().length() > 0)
				attributes.put(HTTP_PORT, new Integer(httpField.getText()));
			didSucceed = true;
			// indicate we handled the finish request, so we do *not* want abnormal completion
			return true;
		}

		public String getPOANetAddress()
		{
			return ipField.getValue();
		}

		public String getPOA_CSPort()
		{
			return csField.getText();
		}

		public String getPOA_MTPort()
		{
			return mtField.getText();
		}

		public String getPOA_HTTPPort()
		{
			return httpField.getText();
		}

	}

	/**
	 * The first page in both flows. It picks a direct or IP link, and the wording of its labels
	 * depends on wizardType.
	 */
	private class LinkTypePage extends BasePage implements ItemListener
	{

		private static final long serialVersionUID = 1L;
		private final GridBagConstraints gbc = new GridBagConstraints();
		private final JRadioButton dirLinkRB;
		private final JRadioButton ipLinkRB;

		LinkTypePage( NWizard wizard, int theId)
		{
			super( wizard, theId);
			if( wizardType == MTA_TYPE)
			{
				setTitle( Resource2.getString("MTALink") );
				add( new WrapLabel( Resource2.getString("MTALinkExpl1") ), BorderLayout.NORTH);
			}
			else
			{
				setTitle( Resource2.getString("POLink") );
				add( new WrapLabel( Resource2.getString("MTALinkExpl")), BorderLayout.NORTH);
			}

			JPanel fPanel = new JPanel(new GridBagLayout() );
			fPanel.setBorder( new EmptyBorder(20, 0, 4, 4));
			this.add(fPanel, BorderLayout.CENTER);

			JPanel filler = new JPanel();
			gbc.gridx = 0;
			gbc.gridy = 10;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.weightx = 10;
			gbc.weighty = 10;
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.fill = GridBagConstraints.BOTH;
			( (GridBagLayout) fPanel.getLayout()).setConstraints( filler, gbc );
			fPanel.add(filler);

			// Add label to the dialog panel
			WrapLabel isLinkLabel;
			if( wizardType == MTA_TYPE)
			{
				isLinkLabel = new WrapLabel( Resource2.getString("ChooseMTALink1")); 
			}
			else
			{
				isLinkLabel = new WrapLabel( Resource2.getString("ChooseMTALink"));
			}
			
			gbc.gridx = 0;
			gbc.gridy = fPanel.getComponentCount();
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.weightx = 1;
			gbc.weighty = 0.0;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.BOTH;
			( (GridBagLayout) fPanel.getLayout()).setConstraints( isLinkLabel, gbc );
			fPanel.add(isLinkLabel);

			// Direct Link RadioButton
			ButtonGroup linkGrp = new ButtonGroup();
			dirLinkRB = new JRadioButton( Resource2.getString("PODirLink"), false); 
			linkGrp.add( dirLinkRB );
			
			gbc.gridx = 0;
			gbc.gridy = fPanel.getComponentCount();
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.weightx = 1;
			gbc.weighty = 0.0;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.BOTH;
			( (GridBagLayout) fPanel.getLayout()).setConstraints( dirLinkRB, gbc );
			fPanel.add(dirLinkRB);

			// IP Link RadioButton
			ipLinkRB = new JRadioButton( Resource2.getString("POIPLink"), true);
			linkGrp.add( ipLinkRB);
			
			gbc.gridx = 0;
			gbc.gridy = fPanel.getComponentCount();
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.weightx = 1;
			gbc.weighty = 0.0;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.BOTH;
			( (GridBagLayout) fPanel.getLayout()).setConstraints( ipLinkRB, gbc );
			fPanel.add(ipLinkRB);

			// the link type can't be chosen when either agent runs on platform 5
			if( (wizardType == MTA_TYPE || wizardType == POA_TYPE) &&
				   (srcAgentPlatform == 5 || dstAgentPlatform == 5))
			{
				dirLinkRB.setEnabled( false);
				ipLinkRB.setEnabled( false);
			}
			// Only the direct-link button is listened to. The group deselects it when IP is
			// chosen, so that DESELECTED event covers the other direction.
			dirLinkRB.addItemListener(this);
		}		
		
		public int onActivate( int previousPageId)
		{
			helpTag = "polinkdlg"; //$NON-NLS-1$
			helpButton.setEnabled( true);
			return super.onActivate( previousPageId);
		}
			
		/**
		 * Goes to the one network page that was built for this wizardType. The other page
		 * reference is null.
		 */
		public int nextPage()
		{
			int nextPageId = 0;
			if( wizardType  == MTA_TYPE)
			{
				nextPageId = gwMTANetworkPage.getId();
			}
			else
			{
				nextPageId = gwPOANetworkPage.getId();
			}

			return nextPageId;
		}

		/**
		 * In the MTA flow, choosing direct link enables Finish here. Only the address type is
		 * recorded, with no address or ports.
		 */
		public boolean finish()
		{
			attributes = new BasicAttributes();
			attributes.put(ATTR_LINK_ADDRESS_TYPE, new Integer(1)); // RPC
			didSucceed = true;
			// indicate we handled the finish request, so we do *not* want abnormal completion
			return true;
		}

		public boolean isIPLinkChecked() { return ipLinkRB.isSelected(); }

		/**
		 * Only the MTA flow changes buttons here. Example: direct link gives Next off and Finish
		 * on, and IP link gives the reverse. In the POA flow the buttons are left as they are.
		 */
		public void itemStateChanged( ItemEvent itemEvent)
		{
			if( wizardType  == MTA_TYPE)	
			{
				boolean dirLinkSelected = itemEvent.getStateChange() == ItemEvent.SELECTED;
				nextButton.setEnabled( !dirLinkSelected);
				finishButton.setEnabled( dirLinkSelected);
			}
		}
	}
}
