/*
 * Adds a toolbar and menu item that opens a small window of alarm severity icons with their
 * localized labels. All text comes from one resource bundle that the class loads once. The window
 * is kept in a static field, so every instance shares one frame: the first execute creates it and
 * later calls show it again. getLegendItems builds one LegendItem for each severity image found on
 * the classpath. LegendPanel lays these out one per row, and the frame sets its height from the
 * item count. getIcon loads the toolbar image lazily and, if the image is missing, logs through a
 * tracer chosen by the current view type.
 */
package com.novell.managewise.unifiedview.client;

import com.novell.application.console.snapin.AbstractToolBarMenuSnapin;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.utility.trace.Tracer;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class LegendToolbarSnapin extends AbstractToolBarMenuSnapin
				 implements USVConstants{
	/**
	 * Shared by every instance; the string fields below read it when each instance is constructed,
	 * so a missing key throws MissingResourceException during construction.
	 */
	protected static final ResourceBundle viewBundle = USVResourceLoader.loadUSVBundle();
	protected String menuName = viewBundle.getString("Legend");
	protected String menuLocation = "View%Settings";
	protected String snapinName = viewBundle.getString("LegendToolbarSnapin Name");
	protected String snapinDescription = viewBundle.getString("LegendToolbarSnapin Description");
	protected String toolTip = viewBundle.getString("LegendToolbarSnapin Tooltip");
	protected String gif = "/com/novell/managewise/am/images/Legend.gif";
	protected ImageIcon icon;
	/**
	 * Static, so one legend window serves all instances; the first instance to execute becomes the
	 * frame's snapin, and only execute assigns this field.
	 */
	static transient AlarmSeverityLegendFrame asFrame = null;
	private transient Tracer tracer;
	/**
	 * getMenuName.
	 * @return the menu name.
	 */
	public String getMenuName(){
		return menuName;
	}
	/**
	 * getMenuLocation.
	 * @return the location.
	 */
	public String getMenuLocation(){
		return menuLocation;
	}

	/**
	 * execute.
	 */
	public void execute(){
		// The frame is created lazily on first use; its constructor already makes it visible, and
		// later calls only show the existing frame again.
		if (asFrame == null){
			asFrame = new AlarmSeverityLegendFrame(this);
		}
		asFrame.show();
	}

	/**
	 * getIcon.
	 * @return the icon.
	 */
	public Icon getIcon(){
		// The loaded icon is cached; when the image resource is absent the field stays null, so
		// each later call retries the lookup and returns null.
		if (icon == null){
			URL url = this.getClass().getResource(gif);
			if ( url != null){
				icon = new ImageIcon(url);
			} else {
				// The tracer is chosen by the kind of view that is active; for any other view it
				// keeps its previous value, and while it is null nothing is logged.
				ViewSnapin vSnapin = shell.getCurrentViewSnapin();
				if (vSnapin instanceof SegView){
					tracer = Tracer.getTracer("UnifiedViewSegments",viewBundle.getString("segments_snapin_name") );
				} else if (vSnapin instanceof DevView){
					tracer = Tracer.getTracer("UnifiedViewDevices", viewBundle.getString("devices_snapin_name"));
				}
				if (tracer != null){
					tracer.out(USVConstants.TRACER_DEBUG, "Unable to load GIF for Toolbar item");
				}
			}
		}
		return icon;
	}

	/**
	 * getToolTip.
	 * @return the tool tip.
	 */
	public String getToolTip(){
		return toolTip;
	}
	/**
	 * getSnapinName.
	 * @return the snapin name.
	 */
	public final String getSnapinName(){
		return snapinName;
	}
	/**
	 * getSnapinDescription.
	 * @return the snapin description.
	 */
	public final String getSnapinDescription(){
		return snapinDescription;
	}
	/**
	 * extractMnemonicChar.
	 * @return ascii character.
	 * @param s the string that has the character.
	 */
	public char extractMnemonicChar(String s){
		// Return the mnemonic from the string.
		// "E&dit" -> "d", etc
		char mnemonicChar;
		// With no '&' the first character is the mnemonic, so "Legend" gives 'L'; a trailing '&'
		// or an empty string makes charAt throw StringIndexOutOfBoundsException.
		int mnemPos= s.indexOf('&');
		if (mnemPos == - 1){
			mnemonicChar = s.charAt(0);
		} else {
			mnemonicChar = s.charAt(mnemPos + 1);
		}
		return mnemonicChar;
	}
	/**
	 * getMenuMnemonic.
	 * @return ascii character.
	 */
	public char getMenuMnemonic(){
		// With no '&' in the menu name, the mnemonic is its first letter.
		return extractMnemonicChar(menuName);
	}

	/**
	 * LegendItem.
	 */
	class LegendItem{
		/**
		 * One legend row, holding its label text and icon; LegendItem is an inner class, so the
		 * static frame must create it through an enclosing snapin with snapin.new.
		 */
		String text;
		ImageIcon image;
		/**
		 * LegendItem(String, ImageIcon).
		 * @param s the string parameter.
		 * @param iI the ImageIcon parameter.
		 */
		public LegendItem(String s, ImageIcon iI){
			super();
			text = s;
			image = iI;
		}
		/**
		 * getText.
		 * @return the text.
		 */
		public String getText(){
			return text;
		}
		/**
		 * getImageIcon.
		 * @return the ImageIcon.
		 */
		public ImageIcon getImageIcon(){
			return image;
		}

	}//end LegendItem

	/**
	 * LegendPanel.
	 */
	static class LegendPanel extends JPanel{
		private LegendToolbarSnapin snapin;
		/**
		 * LegendPanel(LegendToolbarSnapin, Vector).
		 * @param snapin1 the LegendToolbarSnapin object.
		 * @param items a vector parameter.
		 */
		public LegendPanel(LegendToolbarSnapin snapin1, Vector items){
			super();
			snapin = snapin1;
			this.snapin = snapin1;
			// The rows are built during construction, so the items must be ready before the panel
			// exists.
			draw(items);
		}
		/**
		 * draw.
		 * @param items a vector parameter.
		 */
		private void draw(Vector items){
			setLayout(new GridBagLayout());
			this.setBackground(Color.black);
			JComponent comp;
			GridBagConstraints cons = null;
			// Each item gets its own row at gridy i in column 0; WEST anchor with fill NONE keeps
			// labels left-aligned at natural size, with 5-pixel insets on every side.
			for (int i = 0; i < items.size(); i++){
				// Every element must be a LegendItem, or the cast throws ClassCastException.
				LegendItem item = (LegendItem)items.elementAt(i);
				comp = new JLabel(item.getText(), item.getImageIcon(), SwingConstants.LEFT);
				cons = new GridBagConstraints();
				cons.gridx = 0;
				cons.gridy = i;
				cons.anchor = GridBagConstraints.WEST;
				cons.fill = GridBagConstraints.NONE;
				cons.weightx =  1.0;
				cons.weighty =  0.0;
				cons.insets = new Insets(5,5,5,5);
				// Light gray text is set so the labels stay readable on the black background set
				// above.
				comp.setForeground(Color.lightGray);
				((GridBagLayout)getLayout()).setConstraints(comp,cons);
				this.add(comp);
			}//end for
		}//end draw
	}//end LegendPanel

	/**
	 * AlarmSeverityLegendFrame.
	 */
	static class AlarmSeverityLegendFrame extends JFrame{
		private LegendToolbarSnapin snapin;
		LegendPanel lp;
		Vector legendItems;
		ResourceBundle resources;
		/**
		 * getLegendItems.
		 * @return the legend items.
		 */
		public Vector getLegendItems(){
			LegendItem li;
			// Build an vector of severities
			Vector items = new Vector();
			// Seven candidate images are tried in a fixed order: unknown, severe, major, minor,
			// informational, no alarms, unable to detect; any image not found is skipped, so the
			// vector holds zero to seven items.
			String location = "/com/novell/managewise/unifiedview/images/";
			URL imageURL = getClass().getResource(location + "unknown.gif");
			if (imageURL != null){
				// This dereferences snapin, so the constructor must assign it before calling this
				// method.
				li = snapin.new LegendItem(getResourceString("Unknown"),
					   new ImageIcon(
					   		Toolkit.getDefaultToolkit().getImage(imageURL)));
				items.addElement(li);
			}
			imageURL = getClass().getResource(location + "severe.gif");
			if (imageURL != null){
				li = snapin.new LegendItem(getResourceString("Severe"),
					   new ImageIcon(
					   		Toolkit.getDefaultToolkit().getImage(imageURL)));
				items.addElement(li);
			}
			imageURL = getClass().getResource(location + "major.gif");
			if (imageURL != null){
				li = snapin.new LegendItem(getResourceString("Major"),
					   new ImageIcon(
					   		Toolkit.getDefaultToolkit().getImage(imageURL)));
				items.addElement(li);
			}
			imageURL = getClass().getResource(location + "minor.gif");
			if (imageURL != null){
				li = snapin.new LegendItem(getResourceString("Minor"),
					   new ImageIcon(
					   		Toolkit.getDefaultToolkit().getImage(imageURL)));
				items.addElement(li);
			}
			imageURL = getClass().getResource(location + "info.gif");
			if (imageURL != null){
				li = snapin.new LegendItem(getResourceString("Informational"),
					   new ImageIcon(
					   		Toolkit.getDefaultToolkit().getImage(imageURL)));
				items.addElement(li);
			}
			imageURL = getClass().getResource(location + "chkmrk.gif");
			if (imageURL != null){
				li = snapin.new LegendItem(getResourceString("Noalarms"),
					   new ImageIcon(
					   		Toolkit.getDefaultToolkit().getImage(imageURL)));
				items.addElement(li);
			}
			imageURL = getClass().getResource(location + "error16.gif");
			if (imageURL != null){
				li = snapin.new LegendItem(getResourceString("unable_to_detect"),
					   new ImageIcon(
					   		Toolkit.getDefaultToolkit().getImage(imageURL)));
				items.addElement(li);
			}
			return items;
		}

		private String getResourceString(String stringKey){
	          // This reads the enclosing class's static bundle; an unknown key throws
	          // MissingResourceException.
	          return viewBundle.getString(stringKey);
		}
		/**
		 * AlarmSeverityLegendFrame.
		 * @param snapin1 the LegendToolbarSnapin.
		 */
		public AlarmSeverityLegendFrame(LegendToolbarSnapin snapin1){
			super();
			snapin = snapin1;
			this.snapin = snapin1;
			// The window icon is set only when the console image resource is found; otherwise the
			// default frame icon remains.
			URL imgURL = getClass().getResource("/com/novell/application/console/shell/resources/images/ConsoleOneIcon.gif");
			if (imgURL != null){
				ImageIcon shellIcon = new ImageIcon(imgURL);
				if (shellIcon != null){
					setIconImage(shellIcon.getImage());
				}
			}
			// The snapin field is assigned above first, because getLegendItems needs it to create
			// the inner LegendItem objects.
			lp = new LegendPanel(snapin, getLegendItems());

			Container cp = getContentPane();
			cp.setLayout(new GridBagLayout());
			cp.setBackground(Color.black);
			GridBagConstraints cons = null;
			cons = new GridBagConstraints();
			cons.gridx = 0;
			cons.gridy = 0;
			cons.anchor = GridBagConstraints.NORTHWEST;
			cons.weightx = 5.0;
			cons.weighty = 5.0;
			cons.fill=GridBagConstraints.HORIZONTAL;
			cons.insets = new Insets(0,0,0,0);
			cp.add(lp,cons);

			// A second getLegendItems call builds a fresh vector only to count its rows, giving 32
			// pixels each: all seven images found gives 180×224, and none found gives a height of
			// 0.
			this.setSize(180, getLegendItems().size() * 32);
			this.setTitle(getResourceString("Legend: Severity"));
			this.setResizable(false);
			this.setVisible(true);
			this.setLocation(300, 210);
		}//end ctor
	}//end AlarmSeverityLegendFrame
}//end LegendToolbarSnapin
