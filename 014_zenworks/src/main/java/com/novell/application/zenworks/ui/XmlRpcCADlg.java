package com.novell.application.zenworks.ui;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.services.security.ZenKeystoreUtils;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.sun.net.ssl.HttpsURLConnection;
import com.sun.net.ssl.KeyManagerFactory;
import com.sun.net.ssl.SSLContext;
import com.sun.net.ssl.TrustManagerFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLSocketFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import org.apache.xmlrpc.XmlRpc;

/**
 * This dialog requests the following information from the user in response
 * to a certificate error:
 * <ul>
 *    <li>The address of the certificate authority</li>
 *    <li>The port number of the certificate authority</li>
 *    <li>Whether the certificate authority uses SSL</li>
 *    <li>The tree</li>
 *    <li>The username and password for authenticating to iManager</li>
 * </ul>
 */
public class XmlRpcCADlg extends NDialog implements ActionListener, KeyListener
{
	private final static String KEYSTORE_DIR = System.getProperty("java.home") +
		File.separator + "lib" + File.separator + "security" + File.separator + "ZfSCertAuth";
	private final static String KEYSTORE_PATH = KEYSTORE_DIR + File.separator + "cacerts";
	private final static String KEYSTORE_PASSWORD = "zfsca";
	
	private javax.swing.JLabel m_csAddressLabel;
	private javax.swing.JTextField m_csAddress;
	private javax.swing.JLabel m_csPortLabel;
	private NIntTextField m_csPort;
	private javax.swing.JCheckBox m_csSSL;
	private javax.swing.JLabel m_csUserLabel;
	private javax.swing.JTextField m_csUser;
	private javax.swing.JLabel m_csPasswordLabel;
	private javax.swing.JPasswordField m_csPassword;
	private javax.swing.JTextField m_csTree;
	private javax.swing.JLabel m_csTreeLabel;

	private javax.swing.JButton okButton;
	private javax.swing.JButton cancelButton;
	private javax.swing.JButton helpButton;

	/**
	 * Used to return the result to the caller. Possible results are:
	 * <ul>
	 *        <li>ID_OK - The user answered OK.</li>
	 *        <li>ID_CANCEL - The user clicked on "Cancel" or closed the dialog.</li>
	 * </ul>
	 */
	private int result = ID_CANCEL;

	// Identifiers for the choice of button clicked.
	public final static int ID_OK = 0;
	public final static int ID_CANCEL = -1;

	/**
	 * This constructor creates a new dialog
	 */
	public XmlRpcCADlg(java.awt.Component parent)
	{
		super(parent, ZENUIRes.getString("caDlgCaptionKey"), true);
		super.parent = parent;

		System.setProperty("java.protocol.handler.pkgs", "com.sun.net.ssl.internal.www.protocol");
		java.security.Security.addProvider(new com.sun.net.ssl.internal.ssl.Provider());

		layoutControls();

		pack();

		enableControls();

		// Reset the size to our minimum size. The pack() call changed things.
		this.setSize(520, 350);
	}

	/**
	 * This function layouts out the controls on this dialog
	 */
	private void layoutControls()
	{
		JPanel panel;
		JPanel addressPanel;
		JPanel portPanel;

		// Set the layout manager for this dialog
		this.setLayout(new BorderLayout(0, 15));

		this.add(new NWrapLabel(ZENUIRes.getString("xmlrpcCertRequiredKey"), false), BorderLayout.NORTH);
		
		// Centered Panel
		addressPanel = new JPanel(new BorderLayout());
		m_csAddressLabel = new javax.swing.JLabel();
		m_csAddress = new javax.swing.JTextField();
		m_csAddress.setMinimumSize(new java.awt.Dimension(300, 20));
		m_csAddress.setPreferredSize(new java.awt.Dimension(300, 20));
		m_csAddress.addKeyListener(this);
		Loc.setText(m_csAddressLabel,m_csAddress,ZENUIRes.getString("ipOrDNSNameKey"));
		addressPanel.add(m_csAddress, BorderLayout.WEST);
		
		portPanel = new JPanel(new BorderLayout(5, 0));
		m_csPortLabel = new javax.swing.JLabel();
		m_csPort = new NIntTextField(5, 1, 9999999);
		m_csPort.addKeyListener(this);
		m_csSSL = new javax.swing.JCheckBox();
		m_csSSL.setSelected(true);
		Loc.setText(m_csPortLabel,m_csPort,ZENUIRes.getString("caPortKey"));
		Loc.setText(m_csSSL,ZENUIRes.getString("useSSLKey"));
		portPanel.add(m_csPort, BorderLayout.WEST);
		portPanel.add(m_csSSL, BorderLayout.CENTER);

		JPanel treePanel = new JPanel(new BorderLayout());
		m_csTreeLabel = new javax.swing.JLabel();
		m_csTree = new javax.swing.JTextField();
		m_csTree.setMinimumSize(new java.awt.Dimension(300,20));
		m_csTree.setPreferredSize(new java.awt.Dimension(300,20));
		Loc.setText(m_csTreeLabel,m_csTree,ZENUIRes.getString("caTreeKey"));
		treePanel.add(m_csTree, BorderLayout.WEST);

		JPanel userPanel = new JPanel(new BorderLayout());
		m_csUserLabel = new javax.swing.JLabel();
		m_csUser = new javax.swing.JTextField();
		m_csUser.setMinimumSize(new java.awt.Dimension(300, 20));
		m_csUser.setPreferredSize(new java.awt.Dimension(300, 20));
		m_csUser.addKeyListener(this);
		Loc.setText(m_csUserLabel,m_csUser,ZENUIRes.getString("caUserNameKey"));
		userPanel.add(m_csUser, BorderLayout.WEST);

		JPanel passwordPanel = new JPanel(new BorderLayout());
		m_csPasswordLabel = new javax.swing.JLabel();
		m_csPassword = new javax.swing.JPasswordField();
		m_csPassword.setMinimumSize(new java.awt.Dimension(300, 20));
		m_csPassword.setPreferredSize(new java.awt.Dimension(300, 20));
		Loc.setText(m_csPasswordLabel,m_csPassword,ZENUIRes.getString("caPasswordKey"));
		passwordPanel.add(m_csPassword, BorderLayout.WEST);

		// These constraints are used to layout the gridbag
		GridBagConstraints constraints;
		panel = new JPanel(new GridBagLayout());
		panel.setBorder(new EtchedBorder(EtchedBorder.LOWERED));

		constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 0;
		constraints.insets = new Insets(10, 10, 10, 0);
		panel.add(m_csAddressLabel, constraints);

		constraints.gridx++;
		constraints.weightx = 1;
		constraints.insets = new Insets(10, 10, 10, 10);
		panel.add(addressPanel, constraints);

		constraints.gridx = 0;
		constraints.gridy++;
		constraints.weightx = 0;
		constraints.insets = new Insets(0, 10, 10, 0);
		panel.add(m_csPortLabel, constraints);

		constraints.gridx++;
		constraints.weightx = 1;
		constraints.insets = new Insets(0, 10, 10, 10);
		panel.add(portPanel, constraints);
		
		constraints.gridx = 0;
		constraints.gridy++;
		constraints.weightx = 0;
		constraints.insets = new Insets(0, 10, 10, 0);
		panel.add(m_csTreeLabel, constraints);

		constraints.gridx++;
		constraints.weightx = 1;
		constraints.insets = new Insets(0, 10, 10, 10);
		panel.add(treePanel, constraints);
		
		constraints.gridx = 0;
		constraints.gridy++;
		constraints.weightx = 0;
		constraints.insets = new Insets(0, 10, 10, 0);
		panel.add(m_csUserLabel, constraints);

		constraints.gridx++;
		constraints.weightx = 1;
		constraints.insets = new Insets(0, 10, 10, 10);
		panel.add(userPanel, constraints);

		constraints.gridx = 0;
		constraints.gridy++;
		constraints.weightx = 0;
		constraints.insets = new Insets(0, 10, 10, 0);
		panel.add(m_csPasswordLabel, constraints);

		constraints.gridx++;
		constraints.weightx = 1;
		constraints.insets = new Insets(0, 10, 10, 10);
		panel.add(passwordPanel, constraints);

		this.add(panel, BorderLayout.CENTER);

		// The "South" panel
		JPanel southPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		// Create a panel for the buttons
		JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 5, 0));
		okButton = new javax.swing.JButton(ZENUIRes.getString("okKey"));
		okButton.addActionListener(this);
		buttonPanel.add(okButton);
		cancelButton= new javax.swing.JButton(ZENUIRes.getString("cancelKey"));
		cancelButton.addActionListener(this);
		buttonPanel.add(cancelButton);
		helpButton = new javax.swing.JButton();
		Loc.setText(helpButton,ZENUIRes.getString("helpKey"));
		helpButton.addActionListener(this);
		buttonPanel.add(helpButton);

		southPanel.add(buttonPanel);
		this.add(southPanel, BorderLayout.SOUTH);

		m_csAddress.requestFocus();
	}

	/**
	 * @see #result
	 */
	public int launch()
	{
		super.show();
		return result;
	}

	/**
	 * Event handler.  All action event's are processed here.
	 * @param e ActionEvent details.
	 */
	public void actionPerformed(ActionEvent e)
	{
		super.actionPerformed(e);

		Object src = e.getSource();

		if (src == okButton)
		{
			if (authenticate())
			{
				result = ID_OK;
				this.dispose();
			}
		}
		else if (src == cancelButton)
		{
			result = ID_CANCEL;
			this.dispose();
		}
		else if (src == helpButton)
			help();

		enableControls();
	}

	private void enableControls()
	{
		if(m_csAddress.getText().length() == 0 ||
				m_csPort.getText().length() == 0 ||
				m_csUser.getText().length() == 0 ||
				m_csTree.getText().length() == 0)
		okButton.setEnabled(false);
		else
			okButton.setEnabled(true);
	}


	/**
	 * Method in KeyEvent --> implements KeyListener. Here used to set the
	 * enabled state of the buttons when the user pressed a button. (Makes sure
	 * that if the user deleted a value that the buttons are set accordingly.)
	 * @param e KeyEvent
	 */
	public void keyReleased(KeyEvent e) {
		enableControls();
	}
	
	/**
	 * Method in KeyEvent --> implements KeyListener. Not used
	 * @param e KeyEvent
	 */
	public void keyPressed(KeyEvent e) {
		//do nothing
	}

	/**
	 * Method in KeyEvent --> implements KeyListener. Not used.
	 * @param e KeyEvent
	 */
	public void keyTyped(KeyEvent e) {
		//do nothing
	}

	public void help()
	{
		// Not yet implemented
		System.out.println("Help not enabled yet!");
	}

	/**
	 * Get the CA address
	 */
	public String getCAAddress()
	{
		return m_csAddress.getText();
	}

	/**
	 * Get the CA port
	 */
	public int getCAPort()
	{
		return m_csPort.getIntValue();
	}

	/**
	 * Get the CA User Name
	 */
	public String getCAUserName()
	{
		return m_csUser.getText();
	}

	/**
	 * Get the CA users password
	 */
	public String getCAUserPassword()
	{
		return new String(m_csPassword.getPassword());
	}

	/**
	 * Get the CA Tree
	 */
	public String getCATree()
	{
		return m_csTree.getText();
	}

	/**
	 * Returns true if the user checked the check box
	 * @return  boolean
	 */
	public boolean useSSL()
	{
		return m_csSSL.isSelected();
	}

	public String getKeystorePath()
	{
		return KEYSTORE_PATH;
	}

	public char[] getKeystorePassword()
	{
		return KEYSTORE_PASSWORD.toCharArray();
	}

	private SSLSocketFactory getSSLSocketFactory()
	{
		KeyStore ks = null;
		KeyManagerFactory kmf = null;
		SSLContext sslc = null;
		TrustManagerFactory tmf = null;

		try
		{
			ks = KeyStore.getInstance("JKS");
			File ksFile = new File(getKeystorePath());

			if(ksFile.exists())
			{
				// load the file
				FileInputStream fis = new FileInputStream(ksFile);
				try
				{
					ks.load(fis, getKeystorePassword());
				}
				finally
				{
					fis.close();
				}
			}
			else
			{
				// create the file
				(new File(KEYSTORE_DIR)).mkdirs();
				ks.load(null, getKeystorePassword());
				FileOutputStream fos = new FileOutputStream(ksFile);
				ks.store(fos, getKeystorePassword());
				fos.close();
			}

			tmf = TrustManagerFactory.getInstance("SunX509");
			tmf.init(ks);

			kmf = KeyManagerFactory.getInstance("SunX509");
			kmf.init(ks, getKeystorePassword());

			sslc = SSLContext.getInstance("TLS");

			sslc.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);

			return sslc.getSocketFactory();
		}
		catch(Exception e)
		{
			displayError(this,e.getMessage());
		}

		return null;
	}

	private boolean authenticate()
	{
		// iManager authenticates the user through this URL; on success the first line
		// of the response names the certificate authority.
		String password = new String(this.m_csPassword.getPassword());
		String args = "&username=" + URLEncoder.encode(this.m_csUser.getText()) +
			"&password=" + URLEncoder.encode(password) +
			"&tree=" + URLEncoder.encode(this.m_csTree.getText());

		String protocol = "http";
		if(this.m_csSSL.isSelected())
			protocol = "https";

		String strURL = protocol + "://" + this.m_csAddress.getText() + ":" + this.m_csPort.getText() +
			"/nps/servlet/portalservice?NPService=zfsca.ca" + args;

		boolean retry = false;
		HttpURLConnection urlConnection = null;

		do{
			retry = false;
			try
			{
				URL url = null;
				java.net.URLStreamHandler handler = null;
				if(this.m_csSSL.isSelected())
					handler = new com.sun.net.ssl.internal.www.protocol.https.Handler();
				url = new URL(null, strURL, handler);
				urlConnection = (HttpURLConnection)url.openConnection();

				if(urlConnection instanceof HttpsURLConnection)
				{
					HttpsURLConnection sslConn = (HttpsURLConnection)urlConnection;

					SSLSocketFactory factory = getSSLSocketFactory();
					if(factory == null)
						return false;

					HttpsURLConnection.setDefaultSSLSocketFactory(factory);
					sslConn.setSSLSocketFactory(factory);
				}

				urlConnection.setDoInput(true);
				urlConnection.setDoOutput(true);
				urlConnection.setUseCaches(false);
				urlConnection.setRequestMethod("GET");
				urlConnection.setRequestProperty("User-Agent",XmlRpc.version);
				urlConnection.setRequestProperty("Host",url.getHost() + ":" + url.getPort());
				urlConnection.connect();

				// Read the first line of the response
				BufferedReader in = null;
				String text;
				int responseCode;
				String responseMsg;
				try
				{
					in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
					text = in.readLine();

					responseCode = urlConnection.getResponseCode();
					responseMsg = urlConnection.getResponseMessage();
				}
				finally
				{
					urlConnection.disconnect();
					if(in != null)
						in.close();
				}

				if(responseCode != HttpURLConnection.HTTP_OK)
				{
					displayError(this, responseMsg);
					return false;
				}

				if(text == null ||
					!text.equals("ZENworks Server Management Certificate Authority"))
				{
					displayError(this, ZENUIRes.getString("BAD_CREDENTIALS"));
					return false;
				}
			}
			catch(javax.net.ssl.SSLException ce)
			{
				ce.printStackTrace();
				// SSL error, usually this is a bad cert error, so get the certs for them and
				// let them decide to use them or not
				try
				{
					ZenKeystoreUtils kutils = new ZenKeystoreUtils(getKeystorePath(), getKeystorePassword());
					X509Certificate[] certs = ZenKeystoreUtils.getSSLCert(
						InetAddress.getByName(this.m_csAddress.getText()),
						Integer.parseInt(this.m_csPort.getText()));

					JFrame certFrame = new JFrame();
					CertDialog  cd = new CertDialog(certFrame, ZENUIRes.getString("CERT_TITLE"),
						ZENUIRes.getString("CERT_QUESTION"),
						ZenKeystoreUtils.printCertInfo(certs));
					cd.setVisible(true);
					boolean accepted = cd.acceptCert();
					certFrame.dispose();

					if(accepted)
					{
						// Save the certificates
						kutils.addCert(certs);
						kutils.storeCerts();
						retry = true;
					}
					else
						return false;
				}
				catch(Exception e)
				{
					displayError(new JFrame(), e.getMessage());
					return false;
				}
			}
			catch(java.io.FileNotFoundException fe)
			{
				// connected but nothing found --> probably not a web server
				fe.printStackTrace();
				displayError(this, ZENUIRes.getString("BAD_CONNECTION"));
				return false;

			}
			catch(java.net.UnknownHostException ue)
			{
				ue.printStackTrace();
				displayError(this, ZENUIRes.getString("BAD_CONNECTION"));
				return false;
			}
			catch(java.net.ConnectException ce)
			{
				// not connected to a machine
				ce.printStackTrace();
				displayError(this, ZENUIRes.getString("BAD_CONNECTION"));
				return false;
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
				displayError(this, ZENUIRes.getString("UNKNOWN_ERROR") + "  " + ex.getMessage());
				return false;
			}

		}while(retry);// keep connecting as long as they choose to accept certs

		return true;
	}

	void displayError(Component parent, String msg)
	{
		if(msg != null && !msg.equals(""))
		{
			NMsgBox box = new NMsgBox(parent, ZENUIRes.getString("errorCaptionKey"), msg, 3);
			box.pack();
			box.setVisible(true);
			box = null;
		}
	}
}
