package com.novell.application.securerconsolej;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

import javax.net.ssl.SSLSocketFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Secure remote console window for a server. The arguments are, in this order, the server
 * address, the secure console port, the server's IPX address and the proxy port; missing or
 * empty ones are left for the user to type. With an address given the window connects at once,
 * over SSL, to the address and port. The console screen shows the lines the server sends; a
 * line typed in the command field is sent to the server.
 */
public class RConsoleJApplication extends JFrame implements ActionListener
{
	static final String DEFAULT_PORT = "2034";

	JComboBoxWithToolTip serverCB = new JComboBoxWithToolTip();
	JTextField portField = new JTextField(6);
	JLabel statusLabel = new JLabel(" ");
	JTextArea screen = new JTextArea(25, 80);
	JTextField commandField = new JTextField();
	JButton connectButton = new JButton("Connect");

	String ipxAddress;
	String proxyPort;
	Socket socket;
	PrintWriter toServer;
	int connection;

	public RConsoleJApplication(String[] args, boolean standAlone)
	{
		super("RConsoleJ");
		String server = arg(args, 0);
		String port = arg(args, 1);
		ipxAddress = arg(args, 2);
		proxyPort = arg(args, 3);

		serverCB.setEditable(true);
		if (server.length() > 0)
			serverCB.addItem(server);
		if (ipxAddress.length() > 0)
			serverCB.addItem(ipxAddress);
		portField.setText(port.length() > 0 ? port : DEFAULT_PORT);

		JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
		top.add(new JLabel("Server:"));
		top.add(serverCB);
		top.add(new JLabel("Port:"));
		top.add(portField);
		top.add(connectButton);
		connectButton.addActionListener(this);

		screen.setEditable(false);
		screen.setFont(new Font("Monospaced", Font.PLAIN, 12));
		commandField.setEnabled(false);
		commandField.addActionListener(this);

		JPanel bottom = new JPanel(new BorderLayout());
		bottom.add(commandField, BorderLayout.NORTH);
		bottom.add(statusLabel, BorderLayout.SOUTH);

		getContentPane().add(top, BorderLayout.NORTH);
		getContentPane().add(new JScrollPane(screen), BorderLayout.CENTER);
		getContentPane().add(bottom, BorderLayout.SOUTH);
		// The console is started from the management console, so closing it ends only this window.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		pack();
		setVisible(true);

		if (server.length() > 0)
			connect();
	}

	private static String arg(String[] args, int index)
	{
		if (args == null || args.length <= index || args[index] == null)
			return "";
		return args[index].trim();
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == connectButton)
			connect();
		else if (e.getSource() == commandField && toServer != null)
		{
			toServer.println(commandField.getText());
			toServer.flush();
			commandField.setText("");
		}
	}

	/**
	 * Opens the SSL connection on its own thread and copies what the server sends to the screen
	 * until the server closes the connection.
	 */
	void connect()
	{
		final Object selected = serverCB.getEditor().getItem();
		final String server = (selected == null) ? "" : selected.toString().trim();
		final int port;
		try
		{
			port = Integer.parseInt(portField.getText().trim());
		}
		catch (NumberFormatException nfe)
		{
			status("Invalid port: " + portField.getText());
			return;
		}
		if (server.length() == 0)
		{
			status("Enter the server address");
			return;
		}
		disconnect();
		final int attempt = connection;
		status("Connecting to " + server + ":" + port + " ...");
		new Thread("RConsoleJ " + server)
		{
			public void run()
			{
				try
				{
					Socket s = SSLSocketFactory.getDefault().createSocket(server, port);
					synchronized (RConsoleJApplication.this)
					{
						if (attempt != connection)
						{
							s.close();
							return;
						}
						socket = s;
						toServer = new PrintWriter(s.getOutputStream(), true);
					}
					BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
					status("Connected to " + server + ":" + port);
					enableCommands(true);
					for (String line = in.readLine(); line != null; line = in.readLine())
						show(line);
					status("Connection closed by " + server);
				}
				catch (IOException ioe)
				{
					status("Unable to connect to " + server + ":" + port + ": " + ioe.getMessage());
				}
				enableCommands(false);
			}
		}.start();
	}

	synchronized void disconnect()
	{
		connection++;
		toServer = null;
		if (socket != null)
		{
			try
			{
				socket.close();
			}
			catch (IOException ignore)
			{
			}
			socket = null;
		}
	}

	public void dispose()
	{
		disconnect();
		super.dispose();
	}

	private void status(final String text)
	{
		System.out.println("RConsoleJ: " + text);
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				statusLabel.setText(text);
			}
		});
	}

	private void show(final String line)
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				screen.append(line + "\n");
			}
		});
	}

	private void enableCommands(final boolean enabled)
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				commandField.setEnabled(enabled);
			}
		});
	}
}
