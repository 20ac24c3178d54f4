package com.novell.admin.bm.snapins.stats;

import com.novell.admin.bm.resources.Stats;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Shell;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

/**
 * Stats window state lives in statics, so every instance and the console view share one frame,
 * split pane and selection. Runs standalone through main or embedded through initParams.
 */
public class BMStats extends Applet {
	public static Utils utils = new Utils();
	public static ImageIcon greenIcon = new ImageIcon(utils
			.getImage("images/green.gif"));
	public static ImageIcon redIcon = new ImageIcon(utils
			.getImage("images/red.gif"));

	public static JTabbedPane listTabbedPane;
	public static JSplitPane splitPane;

	boolean isStandalone = false;

	static JFrame frame;

	static JToolBar toolbar;

	static JMenuBar menuBar;

	Dimension dim = new Dimension(23, 22);

	Insets inset = new Insets(2, 2, 2, 2);

	/**
	 * Set to true once initParams has run inside the console. It decides whether closing exits the
	 * JVM and whether initFrame lays out the frame itself.
	 */
	static boolean isNovell = false;

	static String treeName;

	static String ndsObjName;

	public static ListPanel lPanel;

	public static JPanel viewPanel;

	static Shell shell = null;

	static boolean isServerClass = true;

	static String selectedObjectName;

	static NDSNamespace ndsNamespace;

	static SettingsView settingsView = null;

	static String serverIPAddress = "203.0.113.31";

	// Construct the applet
	public BMStats() {
	}

	// closeApplication
	public boolean closeApplication() {
		// Only a standalone run ends the JVM; inside the console the host shell has to keep
		// running.
		if (!isNovell) {

			System.exit(0);
		}
		return true;
	}

	/**
	 * destroy method for clean up. Called by the browser before the applet is
	 * unloaded.
	 */
	public void destroy() {
		if (frame != null) {
			frame.dispose();
		}
	} // destroy

	/**
	 * Get Applet information.
	 * 
	 * @return a string describing the applet.
	 */
	public String getAppletInfo() {
		return "";
	} // getAppletInfo

	public Image getImage(String imageFile) {
		Image i = null;

		URL url = getClass().getResource(imageFile);

		if (url != null) {
			i = Toolkit.getDefaultToolkit().getImage(url);
		} else {
			System.err.println(Stats.getString("LOAD_ERROR") + imageFile);
		} // else
		return i;
	} // getImage

	/**
	 * Utility method to get a parameter from either the applet or application
	 * environment. This implementation is used to get a parameter from the
	 * system properties if the applet is running in the application
	 * environment.
	 * 
	 * @param key
	 *            The parameter key
	 */
	public String getParameter(String key, String def) {
		// Standalone mode reads system properties, so -Dkey=value stands in for applet parameters.
		// def covers an absent key in both modes.
		return isStandalone ? System.getProperty(key, def)
				: (getParameter(key) != null ? getParameter(key) : def);
	} // getParameter

	/**
	 * Get parameter information used by this class.
	 * 
	 * @return a two-dimensional array of strings describing the parameter
	 *         information used by this class. Each row of the array specifies
	 *         the parameter name, data type and a description.
	 */
	public String[][] getParameterInfo() {
		return null;
	} // getParameterInfo

	/**
	 * Initialize the applet for the browser environment.
	 */
	public void init() {
		String lookAndFeel = UIManager.getSystemLookAndFeelClassName();

		try {
			UIManager.setLookAndFeel(lookAndFeel);
			jbInit();
		} catch (java.lang.Exception e) {
			e.printStackTrace();
		}
		// always
		initFrame(null);
	}

	/**
	 * Rebuilds the list tab and split pane from namestr. frame should be set first, because the
	 * scroll pane size reads frame.getSize() when a frame exists. The caption depends on isServerClass, so set that
	 * before calling too.
	 */
	public static void initFrame(String[] namestr) {
		lPanel = new ListPanel(namestr);

		listTabbedPane = new JTabbedPane();
		String captionStr = "";
		if (isServerClass) {
			captionStr = Stats.getString("LIST_OF_SERVICES");
		} else {
			captionStr = Stats.getString("LIST_OF_SERVERS");
		}
		listTabbedPane.addTab(captionStr, lPanel);
		listTabbedPane.setSelectedIndex(0);

		JScrollPane tabbedScrollPane = new JScrollPane(listTabbedPane);
		if (frame != null) {
			tabbedScrollPane.setPreferredSize(new Dimension(150, frame.getSize().width));
		}

		JPanel panel1 = new JPanel();

		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();

		panel1.setLayout(gridbag);
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.gridwidth = GridBagConstraints.REMAINDER;

		gridbag.setConstraints(tabbedScrollPane, c);
		panel1.add(tabbedScrollPane);

		viewPanel = new JPanel();

		// Embedded callers take this split pane from the static field and place it themselves.
		splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, panel1, viewPanel);

		// If this is BM specific snapin then do not add toolbar.
		if (!isNovell && frame != null) {

			// Only standalone mode lays out the frame: a toolbar row with no vertical weight on
			// top, and the split pane taking all extra space below.
			frame.getContentPane().setLayout(gridbag);

			c.anchor = GridBagConstraints.NORTHWEST;
			c.fill = GridBagConstraints.BOTH;
			c.weightx = 1.0;
			c.weighty = 0.0;
			c.gridwidth = GridBagConstraints.REMAINDER;
			if (toolbar != null) {
				gridbag.setConstraints(toolbar, c);
				frame.getContentPane().add(toolbar);
			}

			c.fill = GridBagConstraints.BOTH;
			c.weightx = 1.0;
			c.weighty = 1.0;
			c.gridwidth = GridBagConstraints.REMAINDER;
			gridbag.setConstraints(splitPane, c);
			frame.getContentPane().add(splitPane);
		}

	}

	/**
	 * Stores the console context, then builds the panes. The statics must be assigned before
	 * initFrame, which reads frame and isServerClass. Always returns true.
	 */
	public static boolean initParams(Shell s, JFrame f, String treeStr,
			String ndsObject, String[] namestr, boolean bServer, String name,
			String address, NDSNamespace ns) {
		shell = s;
		frame = f;
		isNovell = true;
		treeName = treeStr;
		ndsObjName = ndsObject;
		ndsNamespace = ns;
		isServerClass = bServer;
		selectedObjectName = name;
		// Only server objects supply their own address; services get the default.
		if (isServerClass) {
			serverIPAddress = address;
		} else {
			serverIPAddress = "203.0.113.31";
		}
		initFrame(namestr);
		return true;
	}

	// Component initialization
	private void jbInit() throws Exception {

	}

	// Main method
	public static void main(String[] args) {
		if (args.length > 0) {
			treeName = args[0];
		}
		if (args.length > 1) {
			ndsObjName = args[1];
		}
		BMStats stats = new BMStats();
		stats.isStandalone = true;
		// The frame is created before init() because init() calls initFrame, which reads the
		// frame's size.
		frame = new JFrame();
		frame.setTitle(Stats.getString("BM_STATS"));
		frame.getContentPane().add(stats, BorderLayout.CENTER);

		stats.init();

		stats.start();

		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		// Leaves a margin around the window. On a 1920x1080 screen the frame is 1820x1000, and the
		// centering below places it at (50, 40).
		frame.setSize(d.width - 100, d.height - 80);

		frame.getContentPane().setBackground(SystemColor.control);

		// Quit applet when window is closed
		frame.addWindowListener(new BMStats_this_windowAdapter(stats));
		frame.addFocusListener(new BMStats_this_focusAdapter(stats));

		frame.setJMenuBar(menuBar);

		// Center the window on the screen
		frame.setLocation((d.width - frame.getSize().width) / 2,
				(d.height - frame.getSize().height) / 2);

		frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		frame.setVisible(true);
	} // main

	public void saveSettings() {
		if (settingsView != null) {
			settingsView.saveSettings();
		}
	}

	/**
	 * start method for applet. Called by the browser after the applet is loaded
	 * but not started. Here we could do any setup requiring cycle tasks.
	 */
	public void start() {
	}

	/**
	 * stop method for applet. Called by the browser before destroy method and
	 * can be used to pause execution.
	 */
	public void stop() {
		if (frame != null) {
			frame.dispose();
		}
	}
	// stop
}
