/*
 * Builds a modal, fixed-size about dialog that shows one splash image and a close button, both
 * chosen by the module code passed to the constructor. The constructor maps that code to an image
 * file name, a window title and a module name taken from the uicommon resource bundle, and for
 * several codes asks getLocale for a language-specific image name. It then loads the icon through
 * uicommon.getImageIcon, lays out the image and button, packs, centers the dialog and sets the
 * title. The close button and the Escape key share one OKAction, and FocusHandler and a window
 * listener keep focus on the button.
 */
package com.novell.zenworks3x.desktop.common.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import javax.accessibility.AccessibleContext;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * A class that creates the AboutWindow.
 * 
 */
public class ZenworksAboutDialog extends JDialog {
	/**
	 * Default title, kept when the code matches no branch; every recognised code replaces it with
	 * a bundle string, and setTitle applies it at the end of the constructor.
	 */
	String title = "About ZENworks";
	/**
	 * Stays empty for unknown codes and for the codes of the first chain; only the second chain
	 * fills it, and it is used only in the button's accessible name.
	 */
	String moduleName = "";
	/**
	 * Assigned in the constructor and read by FocusHandler and the activation listener; it stays
	 * null if the constructor returns early because no image was found.
	 */
	JButton okButton;

	public ZenworksAboutDialog(JFrame owner, String className)
	{
		// Passing true makes the dialog modal, so showing it blocks input to the owner until
		// OKAction disposes it.
		super(owner, true);
		JPanel content = new JPanel(new BorderLayout(1, 5));
		setContentPane(content);
		content.getGraphics();

		// Fallback image, used when the code matches none of the branches below.
		String filename = "splashscreen.gif";

		System.out.println("ZENworksAboutDialog, Code passed:"+ className);
		// Codes are compared ignoring case. This chain and the next are separate if statements,
		// but no code appears in both, so at most one branch in all sets the file name and title.
		if (className.equalsIgnoreCase( "FTP" ))
		{
			filename = uicommon.getString("ZEN_FTP_ICON");
			title = uicommon.getString("ZEN_FTP_TITLE");
		}
		else if (className.equalsIgnoreCase("Inventory"))
		{
			filename = uicommon.getString("ZEN_INV_ICON");
			title = uicommon.getString("ZEN_INV_TITLE");
		}
		else if (className.equalsIgnoreCase("Diagnostics"))
		{
			filename = uicommon.getString("ZEN_DIAG_ICON");
			title = uicommon.getString("ZEN_DIAG_TITLE");
		}
		else if (className.equalsIgnoreCase("Chat"))
		{
			filename = uicommon.getString("ZEN_CHAT_ICON");
			title = uicommon.getString("ZEN_CHAT_TITLE");
		}
		else if (className.equalsIgnoreCase("Ping"))
		{
			filename = uicommon.getString("ZEN_PING_ICON");
			title = uicommon.getString("ZEN_PING_TITLE");
		}
		
		// Codes in this chain also set moduleName. For those that go through getLocale, .gif is
		// appended to the returned base name; for example, splashscreenFTP4 can become
		// splashscreenFTP4_de_DE.gif under a de_DE default locale.
		if (className.equalsIgnoreCase( "FTP5" ))
		{
			filename = getLocale("splashscreenFTP4")+".gif";
			System.out.println("ZENworksAboutDialog, About window filename:"+ filename);
			title = uicommon.getString("ZEN_FTP_TITLE");
			moduleName = uicommon.getString("ABOUT_FTP");
		}
		else if (className.equalsIgnoreCase("Inventory5"))
		{
			filename = getLocale("splashscreenINV5")+".gif";
			System.out.println("ZENworksAboutDialog 3.2, About window filename:"+ filename);
			title = uicommon.getString("ZEN_INV_TITLE");
			moduleName = uicommon.getString("ABOUT_INVENTORYSUMMARY");
		}
		else if (className.equalsIgnoreCase("Diagnostics5"))
		{
			filename = getLocale("splashscreenDiag4")+".gif";
			System.out.println("ZENworksAboutDialog, About window filename:"+ filename);
			title = uicommon.getString("ZEN_DIAG_TITLE");
			moduleName = uicommon.getString("ABOUT_DIAGNOSTICS");
		}
		else if (className.equalsIgnoreCase("Chat5"))
		{
			filename = "splashscreenChat5.gif";
			title = uicommon.getString("ZEN_CHAT_TITLE");
			moduleName = uicommon.getString("ABOUT_CHAT");
		}
		else if (className.equalsIgnoreCase("Ping5"))
		{
			filename = "splashscreenPing5.gif";
			title = uicommon.getString("ZEN_PING_TITLE");
			moduleName = uicommon.getString("ABOUT_PING");
		}
		else if (className.equalsIgnoreCase("DBExport5"))
		{
			filename = "splashscreenDBEXPORT5.gif";
			title = uicommon.getString("ZEN_DBEXPORT5_TITLE");
			moduleName = uicommon.getString("ABOUT_DBEXPORT");
		}
		else if (className.equalsIgnoreCase("Summary_ZfD4"))
		{
			filename = getLocale("summary_zfd4")+".gif";
			System.out.println("ZENworksAboutDialog, About window filename:"+ filename);
			title = uicommon.getString("ZEN_INV_TITLE");
			moduleName = uicommon.getString("ABOUT_INVENTORYSUMMARY");
		}
		else if (className.equalsIgnoreCase("Summary_ZfS3"))
		{
			filename = "summary_zfs3.gif";
			title = uicommon.getString("ZEN_INV_TITLE");
			moduleName = uicommon.getString("ABOUT_INVENTORYSUMMARY");
		}
                //3.2 products
		else if (className.equalsIgnoreCase("Diagnostics32"))
		{
			filename = getLocale("splashscreenDiag32")+".gif";
			System.out.println("ZENworksAboutDialog 3.2, About window filename:"+ filename);
			title = uicommon.getString("ZEN_DIAG_TITLE");
			moduleName = uicommon.getString("ABOUT_DIAGNOSTICS");
		}
		else if (className.equalsIgnoreCase("Chat32"))
		{
			filename = getLocale("splashscreenChat32")+".gif";
			System.out.println("ZENworksAboutDialog 3.2, About window filename:"+ filename);
			title = uicommon.getString("ZEN_CHAT_TITLE");
			moduleName = uicommon.getString("ABOUT_CHAT");
		}
		else if (className.equalsIgnoreCase("FTP32"))
		{
			filename = getLocale("splashscreenFTP32")+".gif";
			System.out.println("ZENworksAboutDialog 3.2, About window filename:"+ filename);
			title = uicommon.getString("ZEN_FTP_TITLE");
			moduleName = uicommon.getString("ABOUT_FTP");
		}
    	ImageIcon image = null;

		image = uicommon.getImageIcon( filename);
		if (image == null)
		{
			System.out.println("image is null");
			// Returning here leaves the dialog with no content, title, size or position set.
			return;
		}
		JLabel label = new JLabel();
		label.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		label.setIcon(image);
		content.add(label, BorderLayout.CENTER);
		
		// The anonymous subclass fixes the preferred size at 90 by 25 pixels whatever the label
		// text, and pack sizes the south panel around it.
		okButton = new JButton(uicommon.getString("closeKey")) {
			// Fixed preferred size for the button.
			public Dimension getPreferredSize()
			{
				return new Dimension(90, 25);
			}
		};
		// The icon can be the shared instance cached by uicommon, so this description is set on it
		// again for every dialog built with that image.
		image.setDescription(title);
		// Alt+C activates the close button.
		okButton.setMnemonic(KeyEvent.VK_C);
		// For codes that leave moduleName empty, the name holds only the header and trailer joined
		// by spaces.
		String accName = uicommon.getString("ABOUT_HEADER") + " " + moduleName + " " + uicommon.getString("ABOUT_TRAILER");
		AccessibleContext accessContext = okButton.getAccessibleContext();
		accessContext.setAccessibleName(accName);
		accessContext.setAccessibleDescription("");
		
		OKAction okact = new OKAction();
		// WHEN_IN_FOCUSED_WINDOW lets Escape close the dialog wherever focus is inside it, through
		// the same action as the button.
		content.registerKeyboardAction(okact,
				KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
				JComponent.WHEN_IN_FOCUSED_WINDOW);
		okButton.addActionListener(okact);

		// Place the close button at the right of the south edge.
		JPanel p = new JPanel(new BorderLayout());
		// Adds 10 pixels of padding above, below and to the right, keeping the panel's existing
		// border as the inner part.
		p.setBorder(BorderFactory.createCompoundBorder(BorderFactory
				.createEmptyBorder(10, 0, 10, 10),
				p.getBorder()));
		p.add(okButton, BorderLayout.EAST);
		content.add(p, BorderLayout.SOUTH);
		
		// Packing first gives the dialog its real size, which the centering arithmetic below
		// needs.
		pack();

		// Center the about dialog:
		if (owner != null)
		{
			// For an owner at x 100 that is 800 wide, and a dialog 300 wide, x is 100 + 400 - 150
			// = 350; y is computed the same way from the heights.
			int x = owner.getBounds().x;
			int y = owner.getBounds().y;
			int h = owner.getBounds().height;
			setLocation(
					x + owner.getBounds().width / 2 - getSize().width / 2,
					y + h / 2 - getSize().height / 2);
		}
		else
		{
			Dimension screenSize = Toolkit.getDefaultToolkit()
					.getScreenSize();
			setLocation(screenSize.width / 2 - getSize().width / 2,
					screenSize.height / 2 - getSize().height / 2);
		}

		// Keep the focus on the close button.
		label.addFocusListener(new FocusHandler(this));
		// The close button takes focus each time the window becomes active, including on first
		// display.
		addWindowListener(new WindowAdapter()
		{
			public void windowActivated(WindowEvent e) {
				okButton.requestFocus();
			}
		});

		setTitle(title);
		setResizable(false);
	}

	/**
	 * Returns the image base name without extension, adding the default locale's _lang_country or
	 * _lang suffix when a matching .gif exists as a class-path resource. For fr_CA and
	 * splashscreenDiag4, it probes splashscreenDiag4_fr_CA.gif, then splashscreenDiag4_fr.gif, and
	 * otherwise returns splashscreenDiag4. English, and the branch for a missing language or
	 * country, return the plain name.
	 */
	public String getLocale(String imageName) {
		// The probe checks this folder, but the image is later loaded by uicommon's loader, whose
		// base path is the same string. If the two paths differ, a suffix can be chosen for a file
		// the loader cannot find.
		String iLoc = "/com/novell/zenworks/desktop/images/";

		String lang = null;
		String country = null;
		
		Locale curLocale = Locale.getDefault();
		country = curLocale.getCountry();
		lang = curLocale.getLanguage();
		if (lang != null && lang != "" && country != null && country != "")
		{
			if (lang.equalsIgnoreCase("en"))
			{
				return imageName;
			}
			else
			{
				String langCountry = "_"+lang + "_"+country;
				String langOnly = "_"+lang;
				String imageName1 = iLoc + imageName + langCountry + ".gif";
				// The stream is opened only to test whether the resource exists and is closed
				// right after the test.
				InputStream is = getClass().getResourceAsStream(imageName1);
				System.out.println("ZENworksAboutDialog, Checking for lang & country:" + imageName1);
				if (is == null)
				{
					imageName1 = iLoc + imageName + langOnly + ".gif";
					is = getClass().getResourceAsStream(imageName1);
					System.out.println("ZENworksAboutDialog, Checking for lang:" + imageName1 );
					if (is == null)
					{
						System.out.println("No About window at all... so default to english.");
						return imageName;
					}
					else
					{
						closeQuietly(is);
						return imageName + langOnly;
					}
				}
				else
				{
					closeQuietly(is);
					return imageName + langCountry;
				}
			}				
		}
		else
		{
			System.out.println("Unable to get Language/Country... will display English About Window");
			return imageName;
		}
	}
	
	/**
	 * Ignores null and swallows close errors, since the stream served only as an existence check.
	 */
	private static void closeQuietly(InputStream in) {
		if (in != null) {
			try {
				in.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Hiding and then disposing ends the modal show call and releases the window's native
	 * resources.
	 */
	class OKAction implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			ZenworksAboutDialog.this.setVisible(false);
			ZenworksAboutDialog.this.dispose();
		}
	}

	/**
	 * Moves focus that lands on the image label to the close button, reading okButton through the
	 * dialog; the constructor assigns okButton before it attaches this listener.
	 */
	static class FocusHandler extends FocusAdapter {
		private final ZenworksAboutDialog aboutDialog;

		FocusHandler(ZenworksAboutDialog dialog) {
			aboutDialog = dialog;
		}

		public void focusGained(FocusEvent e) {
			aboutDialog.okButton.requestFocus();
		}
	}

}
