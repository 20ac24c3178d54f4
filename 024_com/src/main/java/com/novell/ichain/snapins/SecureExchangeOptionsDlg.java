/*
 * Modal dialog for editing secure exchange options: an SSL listening port shown read-only, a web
 * server port, a browser-cache flag, a secure-access flag and a list of trusted root file names.
 * The constructor stores the caller's values, builds the main panel, then the button panel, then
 * sets initial enable states and packs. initButtonPanel uses the add and delete buttons created by
 * initMainPanel, so that order is required. OK copies widget state back into the fields and
 * disposes, and the getters then return the edited values. Cancel disposes without touching them.
 */
package com.novell.ichain.snapins;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.widgets;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.JTextComponent;

/*
 * secure Exchange Options dialog.
 *
 */
public class SecureExchangeOptionsDlg extends NDialog implements ActionListener, KeyListener, ListSelectionListener
{

	/**
	 * Sizes come from IChain's object table and are unboxed when the dialog is constructed, so
	 * each key must map to an Integer.
	 */
	final int BUTTON_ICON_WIDTH = ((Integer)IChain.getObject("BUTTON_ICON_WIDTH")).intValue();
	final int BUTTON_ICON_HEIGHT = ((Integer)IChain.getObject("BUTTON_ICON_HEIGHT")).intValue();
	private final int BUTTON_PANEL_WIDTH = ((Integer)IChain.getObject("BUTTON_PANEL_WIDTH")).intValue();
	private final int BUTTON_PANEL_HEIGHT = ((Integer)IChain.getObject("BUTTON_PANEL_HEIGHT")).intValue();
	final int RIGHT_PANEL_WIDTH = ((Integer)IChain.getObject("RIGHT_PANEL_WIDTH")).intValue();
	private final int RIGHT_PANEL_HEIGHT = ((Integer)IChain.getObject("RIGHT_PANEL_HEIGHT")).intValue();



	/**
	 * When true, only the web server port stays editable, and valueChanged clears any list
	 * selection immediately.
	 */
	private boolean isPbmhChild = false;

	private JButton okButton;	
	private JButton cancelButton;	
	private JButton helpButton;

	private JLabel sslListeningPortLabel;
	private NIntTextField sslListeningPortTF;

	private JLabel webServerPortLabel;
	private NIntTextField webServerPortTF;
	
	private JCheckBox allowCacheAtBrowserCB;
	private JCheckBox secureAccessToWebServerCB;

	private JLabel  trustedRootsFileListLabel;
	private NList   trustedRootsFileListLB;
	private JButton addButton;
    private JButton deleteButton;

	private JScrollPane scrollPane;

	/**
	 * Working copies of the options. They hold the constructor arguments until OK overwrites them;
	 * sslListeningPort is never written back.
	 */
	private int sslListeningPort;
	private int webServerPort;
	private boolean allowCacheAtBrowser;
	private boolean secureAccessToWebServer;
	private String[] trustedRootsFileList;	

	/**
	 * Lets paint move focus to the web port field on the first paint only, so later repaints do
	 * not pull focus back from other controls.
	 */
	private boolean       bFocusSet = false;
	private Shell	      shell;
    private Frame	      frame;

/**
 * Set focus to the web server port text field on first paint
 */
	public void paint(Graphics g)
	{
	    if (!bFocusSet)
	    {
	    	webServerPortTF.requestFocus();
	    	super.paint(g);
	    	bFocusSet = true;
	    }
	    else
	    	super.paint(g);
	}	

	/**
	 * Returns the value from the last OK, or the constructor value if OK was never pressed.
	 */
	public int getWebserverPort()
	{
		return webServerPort;
	}
	public boolean getAllowCacheAtBrowser()
	{
		return allowCacheAtBrowser;
	}


	public boolean getSecureAccessToWebServer()
	{
		return secureAccessToWebServer;
	}

	public String[] getTrustedRootsFileList()
	{
		// Null when the caller passed null and OK was not pressed, or when the list was empty at
		// OK. It is never an empty array.
		return trustedRootsFileList;	 
	}

	/**
	 * initialize main panel 
	 */
	private void initMainPanel()
	{
		JPanel mainPanel = new JPanel(new NVerticalFlowLayout(true, 7));
		
		sslListeningPortLabel = new JLabel(IChain.getString("SECURE_EXCHANGE_LISTENING_PORT_LABEL"));
		webServerPortLabel = new JLabel(IChain.getString("SECURE_EXCHANGE_WEBSERVER_PORT_LABEL"));
		trustedRootsFileListLabel = new JLabel(IChain.getString("SECURE_EXCHANGE_LIST_LABEL"));
		
		// Accepts values from 1 to 65535 in a 5-column field. setInitialStates makes it
		// non-editable, so it only displays the value.
		sslListeningPortTF = new NIntTextField(String.valueOf(sslListeningPort), 5, 1L, 65535L);
		
		webServerPortTF = new NIntTextField(String.valueOf(webServerPort), 5, 1L, 65535L);
		// The checkbox shows the inverse of the flag: allowCacheAtBrowser true gives an unticked
		// box. The OK handler inverts it back.
		allowCacheAtBrowserCB = new JCheckBox(IChain.getString("SECURE_EXCHANGE_CACHE_LABEL"),!allowCacheAtBrowser);

		secureAccessToWebServerCB = 
			new JCheckBox(IChain.getString("SECURE_EXCHANGE_ACCESS_LABEL"),secureAccessToWebServer);
		trustedRootsFileListLB = new NList();
		if(trustedRootsFileList != null)
		{
			for(int i = 0; i < trustedRootsFileList.length; i++)
			{
				trustedRootsFileListLB.addNode(trustedRootsFileList[i]);
			}
		}
        // Sizes the list to about seven text lines: with a line height of 16 the height is 7*16-4
        // = 108 pixels, and the width is RIGHT_PANEL_WIDTH. The minimum equals the preferred size,
        // so the layout cannot shrink the list.
        scrollPane =
            new JScrollPane(trustedRootsFileListLB)
            {
                public Dimension getPreferredSize()
                {
                    FontMetrics metrics = getFontMetrics(getFont());

                    return new Dimension(RIGHT_PANEL_WIDTH, 7 * metrics.getHeight() - 4);
                }

                public Dimension getMinimumSize()
                {
                    return getPreferredSize();
                }
            };
		// Icon buttons report a fixed preferred and minimum size so the vertical button column
		// keeps them equal.
		addButton = new JButton(widgets.getImageIcon("add.gif"))
            {
                public Dimension getPreferredSize()
                {
                    return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT);
                }

                public Dimension getMinimumSize() { return getPreferredSize(); }

            };
        deleteButton = new JButton(widgets.getImageIcon("delete.gif"))
            {
                public Dimension getPreferredSize()
                {
                    return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT);
                }

                public Dimension getMinimumSize() { return getPreferredSize(); }

            };


		JPanel sslPanel = new JPanel(new NVerticalFlowLayout(false, 0));
		JPanel webPortPanel = new JPanel(new NVerticalFlowLayout(false, 0));
		JPanel cachePanel = new JPanel(new NVerticalFlowLayout(true, 0));
		JPanel accessPanel = new JPanel(new NVerticalFlowLayout(false, 0));
		JPanel rootsPanel = new JPanel(new BorderLayout(5, 5));
		JPanel rootButtonsPanel = new JPanel(new NVerticalFlowLayout(true, 5));
		
		sslPanel.add(sslListeningPortLabel,"Left");
		sslPanel.add(sslListeningPortTF,"Left");
		
		webPortPanel.add(webServerPortLabel, "Left");
		webPortPanel.add(webServerPortTF,"Left");
		cachePanel.add(allowCacheAtBrowserCB,"Left");
		accessPanel.add(secureAccessToWebServerCB,"Left");
		
		rootButtonsPanel.add(addButton);
		rootButtonsPanel.add(deleteButton);

		rootsPanel.add(trustedRootsFileListLabel, "North");
		rootsPanel.add(scrollPane, "Center");
		rootsPanel.add(rootButtonsPanel, "East");

		mainPanel.add(sslPanel);
		mainPanel.add(webPortPanel);
		mainPanel.add(cachePanel);
		mainPanel.add(accessPanel);
		mainPanel.add(rootsPanel);

		
		this.add(mainPanel, "Center");

		// Only typing in the web port field and clicking the two checkboxes, add or delete enable
		// OK. List selection just updates the delete button.
		webServerPortTF.addKeyListener(this);
		allowCacheAtBrowserCB.addActionListener(this);
		secureAccessToWebServerCB.addActionListener(this);
		trustedRootsFileListLB.getList().addListSelectionListener(this);

		addButton.addActionListener(this);
		deleteButton.addActionListener(this);
	}

	/**
	 * Lay out the button panel.
	 */
	private void initButtonPanel()
	{
		JPanel buttonPanel = new JPanel(new FlowLayout());
		
		okButton     = new JButton();
		cancelButton = new JButton();
		helpButton   = new JButton();
		Loc.setText(okButton, IChain.getString("OK"));
		Loc.setText(cancelButton, IChain.getString("CANCEL"));
		Loc.setText(helpButton, IChain.getString("HELP"));
		
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(helpButton);
		
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		helpButton.addActionListener(this);
		// Delete starts disabled because nothing is selected yet. valueChanged enables it once a
		// node is selected.
		addButton.setEnabled(true);  
		deleteButton.setEnabled(false);  
        trustedRootsFileListLB.clearSelection();
//create the accessible names necessary to make the fields read correctly
				
		okButton.setName("OK");
		cancelButton.setName("Cancel");
		helpButton.setName("Help");


		this.add("South", buttonPanel);

		// Runs last, after every widget exists, and may override the add/delete states set just
		// above.
		setInitialStates();
	}

	/**
	 * Constructor
	 */
	public SecureExchangeOptionsDlg(
		Frame frame, 
	    Component comp,
	    Shell shell,
		int sslListeningPort,
		int webServerPort,
		boolean allowCacheAtBrowser,
		boolean secureAccessToWebServer,
	    String[] trustedRootsFileList,
		boolean isPbmhChild)
	{
		// The true argument makes the dialog modal.
		super(comp, IChain.getString("SECURE_EXCHANGE_DLG_TITLE"), true);
		this.frame = frame;
		this.shell = shell;
		this.sslListeningPort = sslListeningPort;
		this.webServerPort = webServerPort;
		this.allowCacheAtBrowser = allowCacheAtBrowser;
		this.secureAccessToWebServer = secureAccessToWebServer;
		this.trustedRootsFileList = trustedRootsFileList;
		this.isPbmhChild = isPbmhChild;

	
		this.setLayout(new BorderLayout(10, 10));

		initMainPanel();

		initButtonPanel();

		this.pack();
	}

	/**
	 * Event Handler
	 */
	public void actionPerformed(ActionEvent event)
	{
		Object source = event.getSource();
		
		if (source == okButton)
		{
			try
			{
				// If the field does not parse (for example, it is empty), focus returns to it and
				// the dialog stays open with no field changed.
				webServerPort = Integer.parseInt(this.webServerPortTF.getText());
			}
			catch (NumberFormatException e)
			{
				webServerPortTF.requestFocus();
				return;
			}
			allowCacheAtBrowser = !allowCacheAtBrowserCB.isSelected();
			secureAccessToWebServer = secureAccessToWebServerCB.isSelected();
			// The list is rebuilt from the nodes in display order. An empty list yields null.
			trustedRootsFileList = null;
			if(trustedRootsFileListLB.getNumNodes() > 0)
			{
				trustedRootsFileList = new String[trustedRootsFileListLB.getNumNodes()]; 
				for(int i = 0; i < trustedRootsFileListLB.getNumNodes(); i++)
				{
					NListNode node = trustedRootsFileListLB.getNodeAt(i);
					trustedRootsFileList[i] = node.toString();
				}
			}
			
			//cleanup
			trustedRootsFileListLB.getList().removeListSelectionListener(this);
			
			//finish
			setPressedButton(1);
			this.dispose();
		}
		else if (source == cancelButton)
		{
			//cleanup
			trustedRootsFileListLB.getList().removeListSelectionListener(this);
			//finish
			setPressedButton(2);
			this.dispose();
		}
		else if (source == helpButton)
		{
			// Help leaves the dialog open and only launches the help topic.
			setPressedButton(32);
			shell.launchHelp("novellichain", "ichainsecexoptionsdlg", this);
		}
        else if (source == addButton)
        {
			AddTrustedRootFileDlg addTrustedRootFileDlg =
				new AddTrustedRootFileDlg(frame, this, shell);

			// 1 matches the code this dialog itself records for OK, so a cancelled add dialog
			// changes nothing.
			if(addTrustedRootFileDlg.launch() == 1)
			{
				boolean found = false;
				String fileName = addTrustedRootFileDlg.getTrustedRootFile();
				// The duplicate check ignores case: with "root.der" listed, adding "ROOT.DER" is
				// dropped, and OK is not enabled by that attempt.
				for( int i = 0; i < trustedRootsFileListLB.getNumNodes(); i++)
				{
					NListNode node = trustedRootsFileListLB.getNodeAt(i);
					if(fileName.equalsIgnoreCase(node.toString()))
					{
						found = true;
						break;
					}  
				}
				if(!found) 
				{
				  trustedRootsFileListLB.addNode(fileName);
				  trustedRootsFileListLB.clearSelection();
				  enableControls();
				}
			} 
			return;
        }
		else if (source == deleteButton)
		{
			// Delete is enabled only while valueChanged sees a selected node, so the selected
			// index should point at an existing node here.
			trustedRootsFileListLB.removeNodeAt(trustedRootsFileListLB.getSelectedIndex());
			trustedRootsFileListLB.clearSelection();
			deleteButton.setEnabled(false);
			enableControls();
		}
		else if (source == allowCacheAtBrowserCB)
		{
			enableControls();
		}
		else if (source == secureAccessToWebServerCB)
		{
			enableControls();
		}
	}
	
	/** To Satisfy KeyListener Interface */
	public void keyPressed(KeyEvent event) {}
	public void keyReleased(KeyEvent event) {}
	/**
	 * Clearing the selection fires valueChanged, which disables delete. Then OK is enabled because
	 * the port text changed.
	 */
	public void keyTyped(KeyEvent event) 
	{
		trustedRootsFileListLB.clearSelection();
		enableControls();
	}
	
	//valueChanged				 = 	ListSelectionListener required: called when list selction changes
	/** To Satisfy ListSelectionListener Interface */
	public void valueChanged(ListSelectionEvent e)
	{
		// In restricted mode any selection is undone at once. The resulting selection event comes
		// back through this same branch.
		if(isPbmhChild)
		{
			trustedRootsFileListLB.clearSelection();
			deleteButton.setEnabled(false);
		}
		else
		{
		  NListNode selNode =	trustedRootsFileListLB.getSelectedNode();
		  deleteButton.setEnabled(selNode != null);
		}
	}
	
	/**
	 * Only ever enables OK. Nothing turns OK off again after the first edit.
	 */
	private void enableControls()
	{
		okButton.setEnabled(true);
	}
	
	private void setInitialStates()
	{
		// OK stays disabled until the user makes an edit, so an untouched dialog can only be
		// cancelled.
		okButton.setEnabled(false);
		sslListeningPortTF.setEditable(false); 
		
		if(isPbmhChild)
		{
			webServerPortLabel.setEnabled(true);
			webServerPortTF.setEnabled(true);
			allowCacheAtBrowserCB.setEnabled(false);
			secureAccessToWebServerCB.setEnabled(false);
			trustedRootsFileListLabel.setEnabled(false);
			trustedRootsFileListLB.setEnabled(false);
			addButton.setEnabled(false);
			// The else branch leaves delete as initButtonPanel set it, disabled until a selection
			// appears.
			deleteButton.setEnabled(false);			
		}
		else
		{
			webServerPortLabel.setEnabled(true);
			webServerPortTF.setEnabled(true);			
			allowCacheAtBrowserCB.setEnabled(true);
			secureAccessToWebServerCB.setEnabled(true);
			trustedRootsFileListLabel.setEnabled(true);
			trustedRootsFileListLB.setEnabled(true);
			addButton.setEnabled(true);		
		}
	}

}
