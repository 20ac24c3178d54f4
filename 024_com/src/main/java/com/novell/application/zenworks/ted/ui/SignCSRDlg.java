package com.novell.application.zenworks.ted.ui;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import daldetec.xmlrpc.security.SignedXmlRpcClient;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.StringReader;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Dialog for the Sign Certificate Service Requests detail page.
 */

public class SignCSRDlg extends NDialog implements ActionListener, ListSelectionListener {

	private JButton signButton;
	private JButton closeButton;
	private JButton helpButton;
	private NList list;
	private Shell shell = null;
	private JFrame parentFrame = null;
	private String csrXmlList = null;
	private SignedXmlRpcClient client = null;


	/**
	 * Creates an instance of the dialog.
	 *
	 * @param 	shell the parent console shell
	 * @param 	csrXmlList the XML for the list of certificate service requests
	 * @param 	client the SignedXmlRpcClient to use for authenticated server communication
	 * @throws 	JDOMException if XML parsing error occurs
	 */
	public SignCSRDlg(Shell shell, String csrXmlList, SignedXmlRpcClient client) throws JDOMException, IOException {
		super(shell.getShellFrame(), uiRes.getString("signCSRCaptionKey"), true);

		this.parentFrame = shell.getShellFrame();
		this.csrXmlList = csrXmlList;
		this.client = client;
		this.shell = shell;

		layoutControls();
		readData();
		pack();
		setSize(400, 300);
		enableControls();
	}

	/**
	 * Lays out all the UI components.
	 */
	private void layoutControls() {
		setLayout(new BorderLayout(0, 5));

		JPanel panel = new JPanel(new BorderLayout(0, 2));

		list = new NList();
		list.getList().addListSelectionListener(this);
		list.getList().getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		
		JLabel label = new JLabel();
		Loc.setText(label, list, uiRes.getString("availableCSRFilesKey"));
		panel.add(label, BorderLayout.NORTH);
		panel.add(list, BorderLayout.CENTER);
		add(panel, BorderLayout.CENTER);

		panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 5, 0));

		signButton = new JButton();
		Loc.setText(signButton, uiRes.getString("signKey"));
		signButton.addActionListener(this);
		buttonPanel.add(signButton);

		closeButton = new JButton(uiRes.getString("closeKey"));
		closeButton.addActionListener(this);
		buttonPanel.add(closeButton);

		helpButton = new JButton();
		Loc.setText(helpButton, uiRes.getString("helpWithMnemonicKey"));
		helpButton.addActionListener(this);
		buttonPanel.add(helpButton);

		panel.add(buttonPanel);
		add(panel, BorderLayout.SOUTH);
	}

	/**
	 * Reads the list of certificate service requests from XML
	 *
	 * @throws 	JDOMException if XML parsing error occurs
	 */
	private void readData() throws JDOMException, IOException {
		if ((csrXmlList != null) && (csrXmlList.length() > 0)) {
			SAXBuilder builder = new SAXBuilder(false);
			Document doc = builder.build(new StringReader(csrXmlList));
			Element rootElement = doc.getRootElement();
			List children = rootElement.getChildren("Name");

			for (int i = 0; i < children.size(); i++) {
				Element child = (Element)children.get(i);
				String fileName = child.getText();
				NListNode node = new NListNode(fileName);
				list.addNode(node);
			}
		}
	}

	/**
	 * ActionListener interface.  Called when user presses various buttons in the dialog.
	 */
	public void actionPerformed(ActionEvent evt) {
		super.actionPerformed(evt);
		Object object = evt.getSource();

		if (object == signButton) {
			boolean row = true;
			NListNode[] nodes = list.getSelectedNodes();

			for (int i = 0; i < nodes.length; i++) {
				try {
					String fileName = ((JLabel)nodes[i]).getText();

					Vector args = new Vector(1);
					args.addElement(fileName);
					String xml = (String)client.execute("TED.signCSR", args);
					System.out.println("Sign CSR XML Results = "+xml);
				}
				catch(Exception e) {
					row = false;
					e.printStackTrace();
				}
			}

			if (row) {
				new NMsgBox(parentFrame, uiRes.getString("signCSRCaptionKey"), uiRes.getString("signCSRSuccessKey"), 1).show();
			}
			else {
				new NMsgBox(parentFrame, uiRes.getString("signCSRCaptionKey"), uiRes.getString("signCSRFailureKey"), 3).show();
			}
		}
		else if (object == closeButton) {
			dispose();
		}
		else if (object == helpButton) {
			help();
		}
	}

	/**
	 * Enables the various UI components.
	 */
	private void enableControls() {
		if (list.getNumSelectedNodes() > 0) {
			signButton.setEnabled(true);
		}
		else {
			signButton.setEnabled(false);
		}
	}

	/**
	 * ListSelectionListener interface.  Called when the user selects a certificate service request.
	 */
	public void valueChanged(ListSelectionEvent evt) {
		enableControls();
	}

	/**
	 * Launches the help system.
	 */
	public void help() {
		shell.launchHelp("novellzfsted", "ted.signcsr", this);
	}
}
