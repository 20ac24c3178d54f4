package com.novell.managewise.lsm.tracedisplay.postfilter;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.lsm.tracedisplay.AddressDefines;
import com.novell.managewise.lsm.tracedisplay.Stations;
import com.novell.managewise.lsm.tracedisplay.TDUtility;
import com.novell.managewise.lsm.tracedisplay.TDisplayMain;
import com.novell.managewise.lsm.tracedisplay.TraceDisplayConstants;
import com.novell.managewise.lsm.utils.JComboBoxWithToolTip;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/*
 * Station tab of PostFilter.
 */
public class PostFilterGUI_Stations implements ActionListener, 
	                                           ItemListener, 
	                                           TraceDisplayConstants,
	                                           AddressDefines
{
	   /*
		* Radio Button for address type
		*/
		private static final int HRDW_BUTTON = 0;
		private static final int IP_BUTTON   = 1;
		private static final int IPX_BUTTON  = 2;
	    private ButtonGroup group_;
	    /**
	     * Indexed by HRDW_BUTTON, IP_BUTTON and IPX_BUTTON, which also serve as action commands in
	     * string form, so the three values must stay distinct and within the array.
	     */
	    private JRadioButton[] buttons_ = new JRadioButton[3];
        private JComboBox lbox_ = new JComboBoxWithToolTip();
        private JComboBox rbox_ = new JComboBoxWithToolTip();
		private JComboBox dir_box_ = new JComboBoxWithToolTip();
	    private JTextArea left_addr_ = new JTextArea();
	    private JTextArea right_addr_ = new JTextArea();

	    private TDisplayMain tdmain_;
		/**
		 * Unmatched names and parsed addresses are appended to this list.
		 */
		private Vector station_list_; 
		// addresses and names resolved from the left and right combo boxes
		byte[] addr1;
		byte[] addr2;
		String name1;
		String name2;

		/**
		 * Constructor
		 */
        public PostFilterGUI_Stations(TDisplayMain tdmain, JPanel panel)
		{
			tdmain_ = tdmain;
			station_list_ = tdmain_.getStationList();
            GridBagLayout gbl = new GridBagLayout();
			panel.setLayout(gbl);
			GridBagConstraints gbc = new GridBagConstraints();

			buttons_[HRDW_BUTTON] = NConeFactory.novellJRadioButton(
										new JRadioButton(TDisplayMain.string_rb.getString("TD_PF_ADD_HRDW"), 
										true), 
				                        TDisplayMain.string_rb.getString("TD_PF_STATIONS") + 
										Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_PF_ADD_HRDW")),
                                        "");
            buttons_[HRDW_BUTTON].addActionListener(this);
            buttons_[HRDW_BUTTON].setActionCommand(Integer.toString(HRDW_BUTTON));
            setGridBagConstraints(gbc, 0, 0, new Insets(0, 30, 10, 0), 4, 1, 
								  GridBagConstraints.HORIZONTAL);
            gbl.setConstraints(buttons_[HRDW_BUTTON], gbc);
            panel.add(buttons_[HRDW_BUTTON]);

			buttons_[IP_BUTTON] = NConeFactory.novellJRadioButton(
										new JRadioButton(TDisplayMain.string_rb.getString("TD_PF_ADD_IP"), 
										false), 
										TDisplayMain.string_rb.getString("TD_PF_STATIONS") + 
										Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_PF_ADD_IP")),
                                        "");
            buttons_[IP_BUTTON].addActionListener(this);
            buttons_[IP_BUTTON].setActionCommand(Integer.toString(IP_BUTTON));
            setGridBagConstraints(gbc, 4, 0, new Insets(0, 55, 10, 10), 4, 1, 
								  GridBagConstraints.HORIZONTAL);
			gbl.setConstraints(buttons_[IP_BUTTON], gbc);
			panel.add(buttons_[IP_BUTTON]);

			buttons_[IPX_BUTTON] = NConeFactory.novellJRadioButton(
										new JRadioButton(TDisplayMain.string_rb.getString("TD_PF_ADD_IPX"), 
										false), 
				                        TDisplayMain.string_rb.getString("TD_PF_STATIONS") + 
										Loc.removeHotChar(TDisplayMain.string_rb.getString("TD_PF_ADD_IPX")),
				                        "");
            buttons_[IPX_BUTTON].addActionListener(this);
            buttons_[IPX_BUTTON].setActionCommand(Integer.toString(IPX_BUTTON));
            setGridBagConstraints(gbc, 8, 0, new Insets(0, 25, 10, 10), 4, 1, 
								  GridBagConstraints.HORIZONTAL);
			gbl.setConstraints(buttons_[IPX_BUTTON], gbc);
			panel.add(buttons_[IPX_BUTTON]);

			// The group keeps a single protocol selected; hardware is the only button created
			// selected.
			group_ = new ButtonGroup();	
			group_.add(buttons_[HRDW_BUTTON]);
			group_.add(buttons_[IP_BUTTON]);
			group_.add(buttons_[IPX_BUTTON]);

			/* Add the other Components - combobox for list of stations and text area for
			 * the address mapped to station names/wildcards
			 */
			setComboBoxProp(lbox_, panel);	
			setGridBagConstraints(gbc, 0, 1, new Insets(0,5,3,5), 5,  1, GridBagConstraints.HORIZONTAL);
			gbc.anchor = GridBagConstraints.WEST;
			gbl.setConstraints(lbox_, gbc);
			NConeFactory.novellJComboBox(lbox_,
					                     TDisplayMain.string_rb.getString("TD_PF_STATIONS"),
										 "");
			lbox_.addActionListener(this);
			lbox_.setActionCommand("left_box");
			lbox_.addItemListener(this);
			panel.add(lbox_);
			setTextAreaProp(left_addr_, panel);
			// GridBagConstraints.RELATIVE as gridy places the text area directly below the
			// component added just before it. It must therefore be added right after lbox_, and
			// adding anything between the two shifts the layout.
			setGridBagConstraints(gbc, 0, GridBagConstraints.RELATIVE, new Insets(0,5,10,5), 5,  1, 
								  GridBagConstraints.HORIZONTAL);
			gbc.anchor = GridBagConstraints.WEST;
			gbl.setConstraints(left_addr_, gbc);
			panel.add(left_addr_);

			setDirComboBoxProp(dir_box_, panel);
			// dir_box_ spans two rows between the boxes and inherits anchor WEST from left_addr_.
			setGridBagConstraints(gbc, 5, 1, new Insets(0,0,30, 5), 2, 2, GridBagConstraints.HORIZONTAL);
			gbl.setConstraints(dir_box_, gbc);
			NConeFactory.novellJComboBox(dir_box_,
					                     TDisplayMain.string_rb.getString("TD_PF_STATIONS"),
										 "");

			panel.add(dir_box_);

			setComboBoxProp(rbox_, panel);	
			setGridBagConstraints(gbc, 7, 1, new Insets(0, 0, 3, 5), 5,  1, GridBagConstraints.HORIZONTAL);
			gbc.anchor = GridBagConstraints.EAST;
			gbl.setConstraints(rbox_, gbc);
			NConeFactory.novellJComboBox(rbox_,
					                     TDisplayMain.string_rb.getString("TD_PF_STATIONS"),
										 "");
			rbox_.addActionListener(this); 
			rbox_.setActionCommand("right_box");
			rbox_.addItemListener(this);
			panel.add(rbox_);

			setTextAreaProp(right_addr_, panel);
			// The same RELATIVE rule applies here: right_addr_ lands under rbox_ only because
			// rbox_ was the last component added.
			setGridBagConstraints(gbc, 7, GridBagConstraints.RELATIVE, new Insets(0, 5, 10, 5), 5,  1,
								  GridBagConstraints.HORIZONTAL);
			gbc.anchor = GridBagConstraints.EAST;
			gbl.setConstraints(right_addr_, gbc);
			panel.add(right_addr_);

			// This item order fixes the indices used elsewhere: 0 both, 1 forward, 2 backward.
			dir_box_.addItem(TDisplayMain.string_rb.getString("TD_PF_ARROW_BOTH"));
			dir_box_.addItem(TDisplayMain.string_rb.getString("TD_PF_ARROW_FWD"));
			dir_box_.addItem(TDisplayMain.string_rb.getString("TD_PF_ARROW_BWD"));
		}

		private void setTextAreaProp(JTextArea tarea, JPanel panel)
		{
			FontMetrics fmeter = tarea.getFontMetrics(tarea.getFont());
      		// The width of eight two-letter groups in the wide letter M sizes the area for the
      		// address text; the height is one line.
      		tarea.setPreferredSize(new Dimension(fmeter.stringWidth("MM-MM-MM-MM-MM-MM-MM-MM"), 
					                       fmeter.getHeight()));		
			tarea.setBackground(panel.getBackground());
			tarea.setEditable(false);
		}

		private void setComboBoxProp(JComboBox box, JPanel panel)
		{
			FontMetrics meter = box.getFontMetrics(box.getFont());
      		// Same width as the text areas, at 1.5 line heights. Preferred, minimum and maximum
      		// are equal, so GridBagLayout never stretches or shrinks the box.
      		Dimension size = new Dimension(meter.stringWidth("MM-MM-MM-MM-MM-MM-MM-MM"), 
					                       (int)(meter.getHeight() * 1.5));

        	box.setPreferredSize(size);
        	box.setMinimumSize(size);
        	box.setMaximumSize(size);
			// Editable so a station name or a raw address can be typed; the check methods resolve
			// typed text when OK is pressed.
			box.setEditable(true);
			box.setMaximumRowCount(4);
		}

		private void setDirComboBoxProp(JComboBox box, JPanel panel)
		{
			FontMetrics meter = box.getFontMetrics(box.getFont());
      		Dimension size = new Dimension(meter.stringWidth("MMMMMM"), 
					                       meter.getHeight());

        	box.setPreferredSize(size);
        	box.setMinimumSize(size);
        	box.setMaximumSize(size);
			box.setEditable(false);
		}

		/**
		 * Sets position, span and fill only. Anchor and the other fields carry over from the
		 * previous use of the shared gbc, and a null inset keeps the previous insets.
		 */
		private void setGridBagConstraints(GridBagConstraints gbc, int x, int y, Insets i,
										   int w, int h, int f)
		{
            gbc.gridx      = x;
            gbc.gridy      = y;
            gbc.gridwidth  = w;
            gbc.gridheight = h;
            gbc.fill       = f;
			if(i != null)
            	gbc.insets     = i;
		}

		// reset the cursor on the comboboxes' textfield editable view to the home position
		public void getCursorHome()
		{
			// The editors are cast to JTextField. Caret position 0 keeps the start of a long name
			// or address visible in the editable boxes.
			JTextField leftEditor = (JTextField)lbox_.getEditor().getEditorComponent();
			JTextField rightEditor = (JTextField)rbox_.getEditor().getEditorComponent();
			leftEditor.setCaretPosition(0); 
			rightEditor.setCaretPosition(0);
		}

		/**
		 * Any bit other than IP_BUTTON or IPX_BUTTON yields the MAC address string.
		 */
		private String getStationAddress(Stations station, int bit)
		{
			if (bit == IP_BUTTON)
			{
				return station.getIPAddressStr();
			}
			else if (bit == IPX_BUTTON)
			{
				return station.getIPXAddressStr();
			}
			else
            {
				return station.getMacAddressStr();
			}
		}
		
		// owing to selection of a new address protocol by user
		private void setAddrText(int bit)
		{
			// Each text area gets the selected station's address for protocol bit, or the
			// not-known text. A typed string is matched against the station names, and the first
			// station whose nameExists accepts it wins.
			Object o = new Object();
			String stationAddr = new String();
			String stationName = new String();
			boolean found = false;
			Object left_sel_item = lbox_.getSelectedItem();
			if (left_sel_item instanceof Stations)
			{
				stationAddr = getStationAddress((Stations)left_sel_item, bit);
				stationName = ((Stations)left_sel_item).toString();
			}
			// this condition is possible when the addr protocol is switched (or initially set)
			// and the user was adding an item to one of the text box.
			else if (left_sel_item instanceof String)
			{
				for (int i=0; i<station_list_.size(); i++)
				{
					if (((Stations)station_list_.elementAt(i)).nameExists((String)left_sel_item))
					{
						stationAddr = getStationAddress((Stations)station_list_.elementAt(i), bit);
						stationName = ((Stations)station_list_.elementAt(i)).toString();
						found = true;
						break;
					}
				}

				if (!found)
				{
					stationAddr = null;
				}
			}
				
			// The Any entry is exempt from the not-known text even though it has no address.
			if (stationAddr == null && ((stationName == null) || 
				 !stationName.equalsIgnoreCase(TDisplayMain.string_rb.getString("TD_STATION_ANY"))))
			{
				left_addr_.setText("[" + 
							       TDisplayMain.string_rb.getString("TD_PF_ADDR_NOT_KNOWN") +
								   "]");
			}
			else
			{
				left_addr_.setText("[" + stationAddr + "]");
			}

			// found must be cleared for the right-hand search. stationAddr and stationName are
			// reused and are overwritten only when the right item is a Stations or a String.
			found = false;
			Object right_sel_item = rbox_.getSelectedItem();
			if (right_sel_item instanceof Stations)
			{
				stationAddr = getStationAddress((Stations)right_sel_item, bit);
				stationName = ((Stations)right_sel_item).toString();
			}
			else if (right_sel_item instanceof String)
			{
				for (int i=0; i<station_list_.size(); i++)
				{
					if (((Stations)station_list_.elementAt(i)).nameExists((String)right_sel_item))
					{
						stationAddr = getStationAddress((Stations)station_list_.elementAt(i), bit);
						stationName = ((Stations)station_list_.elementAt(i)).toString();
						found = true;
						break;
					}
				}

				if (!found)
				{
					stationAddr = null;
				}
			}

			if (stationAddr == null && ((stationName == null) || 
				 !stationName.equalsIgnoreCase(TDisplayMain.string_rb.getString("TD_STATION_ANY"))))
			{
				right_addr_.setText("[" + 
									TDisplayMain.string_rb.getString("TD_PF_ADDR_NOT_KNOWN") + 
									"]");
			}
			else 
			{
				right_addr_.setText("[" + stationAddr + "]");
			}
		}

		/**
		 * addr_prot_id is compared with the first entry of the IP and IPX info arrays. Any other
		 * value selects hardware addresses. A null selection name puts that box on the Any entry.
		 */
		public void initializeUI(int addr_prot_id, String l_sel_item, String r_sel_item, 
								 boolean both_ways)
		{
			// set the filter settings
			// set the radio button selection and text area
			if (addr_prot_id == tdmain_.getAddrProtInfo().getIPinfo()[0])
			{
				buttons_[IP_BUTTON].setSelected(true);
				tdmain_.getAddrProtInfo().filter_on_IP();
				// The boxes may still be empty here. The selections made below fire item events
				// that call setAddrText again, so the final text matches the chosen stations.
				setAddrText(IP_BUTTON);
			}
			else if (addr_prot_id == tdmain_.getAddrProtInfo().getIPXinfo()[0])
			{
				buttons_[IPX_BUTTON].setSelected(true);
				tdmain_.getAddrProtInfo().filter_on_IPX();
				setAddrText(IPX_BUTTON);
			}
			else 
			{
				buttons_[HRDW_BUTTON].setSelected(true);
				tdmain_.getAddrProtInfo().filter_on_Mac();
				setAddrText(HRDW_BUTTON);
			}

			// set the stations in the combo box
			if (lbox_.getItemCount() == 0)
			{
				// The boxes are filled from station_list_ only while lbox_ is empty, so repeated
				// calls add no duplicates. Stations appended later reach only the box that created
				// them.
				for (int i=0; i<station_list_.size(); i++)
				{
					lbox_.addItem((Stations)station_list_.elementAt(i));
					rbox_.addItem((Stations)station_list_.elementAt(i));
				}
			}

			if (both_ways)
			{
				// Index 0 is both directions and 1 is forward, in the order the constructor adds
				// the items; backward is never chosen here.
				dir_box_.setSelectedIndex(0);
			}	
			else
			{
				dir_box_.setSelectedIndex(1);
			}

			// setting the from addr station name field
			int item_count = lbox_.getItemCount();
			if (l_sel_item != null)
			{
				int entry_idx = -1;
				for (int i=0; i<item_count; i++)
				{
					Object o = lbox_.getItemAt(i);
					if (o instanceof Stations &&
						((Stations)o).nameExists(l_sel_item))
					{
						entry_idx = i;
						break;
					}
				}

				if (entry_idx >= 0)
				{
					lbox_.setSelectedIndex(entry_idx);
				}
				else
				{
					// A name matching no item becomes a new station whose address field for the
					// current protocol holds the same text as its name. It goes into station_list_
					// and into this box only.
					Stations station = null;
					if (addr_prot_id == tdmain_.getAddrProtInfo().getIPinfo()[0])
					{
						station = new Stations(tdmain_, null, l_sel_item, null, 
											   l_sel_item);
					}
					else if (addr_prot_id == tdmain_.getAddrProtInfo().getIPXinfo()[0])
					{
						station = new Stations(tdmain_, null, null, l_sel_item, 
											   l_sel_item);
					}
					else
					{
						station = new Stations(tdmain_, l_sel_item, null, null, l_sel_item);
					}

					station_list_.addElement(station);
					lbox_.addItem(station);
					lbox_.setSelectedItem(station);
				}
			}
			else
			{
				lbox_.setSelectedItem(TDisplayMain.string_rb.getString("TD_STATION_ANY"));
			}
			
			// setting the to addr station name field
			item_count = rbox_.getItemCount();
			if (r_sel_item != null)
			{
				int entry_idx = -1;
				for (int i=0; i<item_count; i++)
				{
					Object o = rbox_.getItemAt(i);
					if (o instanceof Stations &&
						((Stations)o).nameExists(r_sel_item))
					{
						entry_idx = i;
						break;
					}
				}

				if (entry_idx >= 0)
				{
					rbox_.setSelectedIndex(entry_idx);
				}
				else
				{
					Stations station = null;
					if (addr_prot_id == tdmain_.getAddrProtInfo().getIPinfo()[0])
					{
						station = new Stations(tdmain_, null, r_sel_item, null, 
											   r_sel_item);
					}
					else if (addr_prot_id == tdmain_.getAddrProtInfo().getIPXinfo()[0])
					{
						station = new Stations(tdmain_, null, null, r_sel_item, 
											   r_sel_item);
					}
					else
					{
						station = new Stations(tdmain_, r_sel_item, null, null, r_sel_item);
					}

					station_list_.addElement(station);
					rbox_.addItem(station);
					rbox_.setSelectedItem(station);
				}
			}
			else
			{
				rbox_.setSelectedItem(TDisplayMain.string_rb.getString("TD_STATION_ANY"));
			}

			// reset the cursor to home position for both editors
			getCursorHome();
		}
		
		/**
		 * Any selection change in either station box re-sends the selected radio button's command
		 * to actionPerformed, so the address text under the boxes follows the selection. The event
		 * id is arbitrary; actionPerformed reads only the command string.
		 */
		public void itemStateChanged(ItemEvent ie)
		{
			Random r = new Random();
			if (buttons_[HRDW_BUTTON].isSelected())
			{
				actionPerformed(new ActionEvent(buttons_[HRDW_BUTTON], r.nextInt(),
						    Integer.toString(HRDW_BUTTON)));
			}
			else if (buttons_[IP_BUTTON].isSelected())
			{
				actionPerformed(new ActionEvent(buttons_[IP_BUTTON], r.nextInt(),
						    Integer.toString(IP_BUTTON)));
			}
			else if (buttons_[IPX_BUTTON].isSelected())
			{
				actionPerformed(new ActionEvent(buttons_[IPX_BUTTON], r.nextInt(),
						    Integer.toString(IPX_BUTTON)));
			}
		}

		/**
		 * Dispatch is by command string. "0", "1" and "2" come from the radio buttons and from
		 * itemStateChanged. The boxes' "left_box" and "right_box" match no branch and only move
		 * the caret home.
		 */
		public void actionPerformed(ActionEvent ae)
		{
			String ac = ae.getActionCommand();
			if (ac.equals(Integer.toString(HRDW_BUTTON)))
			{
				tdmain_.getAddrProtInfo().filter_on_Mac();
				setAddrText(HRDW_BUTTON);
			}
			else if (ac.equals(Integer.toString(IP_BUTTON)))
			{
				tdmain_.getAddrProtInfo().filter_on_IP();
				setAddrText(IP_BUTTON);
			}
			else if (ac.equals(Integer.toString(IPX_BUTTON)))
			{
				tdmain_.getAddrProtInfo().filter_on_IPX();
				setAddrText(IPX_BUTTON);
			}

			// setting the cursor to home position for inline editing in the editable comboboxes
			getCursorHome();
		}

		public void actionOnClearButton()
		{
			// setSelected fires no action event. The MAC filter and the address text are refreshed
			// only through the item events of the two box selections below, and only when these
			// change the selection.
			buttons_[HRDW_BUTTON].setSelected(true);
			lbox_.setSelectedItem(TDisplayMain.string_rb.getString("TD_STATION_ANY"));
			rbox_.setSelectedItem(TDisplayMain.string_rb.getString("TD_STATION_ANY"));
			// Index 0 is both directions.
			dir_box_.setSelectedIndex(0);
		}

		/**
		 * add_prot_id is written before validation, so it changes even when false is returned. The
		 * addresses and names are written only on success. A hardware filter is stored as -1,
		 * which initializeUI maps back to the hardware button through its final else.
		 */
		public boolean actionOnOkButton(PostFilterSettings filter_set_, JDialog pfdlg)
		{
			Object leftObj = lbox_.getSelectedItem();
			Object rightObj = rbox_.getSelectedItem();
			Object direction = dir_box_.getSelectedItem();
			boolean status = false;
			if (buttons_[HRDW_BUTTON].isSelected())
			{
				filter_set_.add_prot_id = -1;
				status = checkHRDWAddr(leftObj, rightObj);
			}
			else if (buttons_[IP_BUTTON].isSelected())
			{
				filter_set_.add_prot_id = tdmain_.getAddrProtInfo().getIPinfo()[0];
				status = checkIPAddr(leftObj, rightObj);
			}
			else if (buttons_[IPX_BUTTON].isSelected())
			{
				filter_set_.add_prot_id = tdmain_.getAddrProtInfo().getIPXinfo()[0];
				status = checkIPXAddr(leftObj, rightObj);
			}

			// addr1, addr2, name1 and name2 are the fields the check method just wrote; they are
			// read only after it returned true.
			if (status)
			{
				// dir_box_ is not editable and holds only the three arrow strings, so the cast to
				// String holds.
				if (((String)direction).equalsIgnoreCase(TDisplayMain.string_rb.getString("TD_PF_ARROW_BOTH")))
				{
					filter_set_.from_ = addr1;
					filter_set_.to_ = addr2;
					filter_set_.any_dir_ = true;
					filter_set_.from_name_ = name1;
					filter_set_.to_name_ = name2;
				}
				else if (((String)direction).equalsIgnoreCase(TDisplayMain.string_rb.getString("TD_PF_ARROW_FWD")))
				{
					filter_set_.from_ = addr1;
					filter_set_.to_ = addr2;
					filter_set_.any_dir_ = false;
					filter_set_.from_name_ = name1;
					filter_set_.to_name_ = name2;
				}
				else if (((String)direction).equalsIgnoreCase(TDisplayMain.string_rb.getString("TD_PF_ARROW_BWD")))
				{
					filter_set_.from_ = addr2;
					filter_set_.to_ = addr1;
					filter_set_.any_dir_ = false;
					filter_set_.from_name_ = name2;
					filter_set_.to_name_ = name1;
				}
			}
			else
			{
				return false;
			}

			return true;
		}
		
		/******************************************************************************************
		           UTILITY FUNCTIONS
		******************************************************************************************/

		private boolean checkHRDWAddr(Object leftObj, Object rightObj)
		{
			/* left addr */
			boolean found = false;
			// Resolves both sides for MAC filtering into addr1/name1 and addr2/name2. The left
			// side is checked first; on its failure a dialog is shown, false is returned and the
			// right side is not examined. Typed text is matched by station name first and only
			// then parsed as a MAC address.
			if (leftObj instanceof Stations)
			{
				addr1 = ((Stations)leftObj).getMacAddress();
				name1 = ((Stations)leftObj).toString();
			}
			// used when the addr protocol is deselected and then selected again when the user
		    // is adding an item to the combo box	
			else if (leftObj instanceof String)
			{
				for (int i=0; i<station_list_.size(); i++)
				{
					if (((Stations)station_list_.elementAt(i)).nameExists((String)leftObj))
					{
						addr1 = ((Stations)station_list_.elementAt(i)).getMacAddress();
						name1 = ((Stations)station_list_.elementAt(i)).toString();
						found = true;
						break;
					}
				}

				// Not a name specified in the list. It is possibly been an added item.
				if (!found)
				{
					// Check for a MAC address
					addr1 = TDUtility.parseMACAddressContainingExtraChars((String)leftObj);
					// The raw text becomes the name, so a typed address is stored and shown as its
					// own name.
					name1 = (String)leftObj;
					if (addr1 == null)
					{
						String s = "[" + leftObj + "]" + "\n" + 
							           TDisplayMain.err_rb.getString("TD_ERR_INCORRECT_STATION_NAME_OR_MAC_ADDR");
						TDUtility.showMessageDialog(tdmain_.getTracer(), s, ERROR_MESSAGE);
						return false;
					}

					Stations station = new Stations(tdmain_, addr1, null, null, 
													name1);
					station_list_.addElement(station);
					// not adding to the current comboboxes as this method is called only if
					// the Ok button is pressed. This means that lbox_ and rbox_ will be 
					// updated in their widget as the value has been selected from either of
					// these combo boxes itself.
				}
			}

			// station without any MAC address specified or diff error codes for Station Any
			if ((addr1 == null) && (name1 != null) &&	
				 !name1.equalsIgnoreCase(TDisplayMain.string_rb.getString("TD_STATION_ANY")))
			{
				// Reached by a known station with no MAC address; only the Any entry is let
				// through with a null address.
				String s = "[" + leftObj + "]" + "\n" + 
					       TDisplayMain.err_rb.getString("TD_ERR_NO_MAC_ADDR_FOR_STATION"); 
				TDUtility.showMessageDialog(tdmain_.getTracer(), s,	ERROR_MESSAGE);
				return false;
			}
	
			/* right addr */
			found = false;
			if (rightObj instanceof Stations)
			{
				addr2 = ((Stations)rightObj).getMacAddress();
				name2 = ((Stations)rightObj).toString();
			}
			else if (rightObj instanceof String)
			{
				for (int i=0; i<station_list_.size(); i++)
				{
					if (((Stations)station_list_.elementAt(i)).nameExists((String)rightObj))
					{
						addr2 = ((Stations)station_list_.elementAt(i)).getMacAddress();
						name2 = ((Stations)station_list_.elementAt(i)).toString();
						found = true;
						break;
					}
				}

				if (!found)
				{
					// Check for a MAC address
					addr2 = TDUtility.parseMACAddressContainingExtraChars((String)rightObj);
					name2 = (String)rightObj;
					if (addr2 == null)
					{
						String s = "[" + rightObj + "]" + "\n" + 
							           TDisplayMain.err_rb.getString("TD_ERR_INCORRECT_STATION_NAME_OR_MAC_ADDR");
						TDUtility.showMessageDialog(tdmain_.getTracer(),
													    s,
														ERROR_MESSAGE);
						return false;
					}

					Stations station = new Stations(tdmain_, addr2, null, null, 
													name2);
					station_list_.addElement(station);
					// not adding to the current comboboxes as this method is called only if
					// the Ok button is pressed. This means that lbox_ and rbox_ will be 
					// updated in their widget as the value has been selected from either of
					// these combo boxes itself.
				}
			}

			// station without any MAC address specified or diff error codes for Station Any
			if ((addr2 == null) && (name2 != null) &&	
				 !name2.equalsIgnoreCase(TDisplayMain.string_rb.getString("TD_STATION_ANY")))
			{
				String s = "[" + rightObj + "]" + "\n" + 
					       TDisplayMain.err_rb.getString("TD_ERR_NO_MAC_ADDR_FOR_STATION"); 
				TDUtility.showMessageDialog(tdmain_.getTracer(), s, ERROR_MESSAGE);
				return false;
			}

			return true;
		}
		
		private boolean checkIPAddr(Object leftObj, Object rightObj)
		{
			/* left addr */
			boolean found = false;
			// Same steps as checkHRDWAddr, with IP addresses and parseIPAddress.
			if (leftObj instanceof Stations)
			{
				addr1 = ((Stations)leftObj).getIPAddress();
				name1 = ((Stations)leftObj).toString();
			}
			else if (leftObj instanceof String)
			{
				for (int i=0; i<station_list_.size(); i++)
				{
					if (((Stations)station_list_.elementAt(i)).nameExists((String)leftObj))
					{
						addr1 = ((Stations)station_list_.elementAt(i)).getIPAddress();
						name1 = ((Stations)station_list_.elementAt(i)).toString();
						found = true;
						break;
					}
				}

				// Not a name specified in the list. Also, it is possibly been an added item.
				if (!found)
				{
					// Check for a IP address
					addr1 = TDUtility.parseIPAddress((String)leftObj);
					name1 = (String)leftObj;
					if (addr1 == null)
					{
						String s = "[" + leftObj + "]\n" + 
						           TDisplayMain.err_rb.getString("TD_ERR_INCORRECT_STATION_NAME_OR_IP_ADDR");
						TDUtility.showMessageDialog(tdmain_.getTracer(),
													s,
													ERROR_MESSAGE);
						return false;
					}

					Stations station = new Stations(tdmain_, null, addr1, null, 
													name1);
					station_list_.addElement(station);
					// not adding to the current comboboxes as this method is called only if
					// the Ok button is pressed. This means that lbox_ and rbox_ will be 
					// updated in their widget as the value has been selected from either of
					// these combo boxes itself.
				}
			}

			// station without any IP address specified or diff error codes for Station Any
			if ((addr1 == null) && (name1 != null) &&	
				 !name1.equalsIgnoreCase(TDisplayMain.string_rb.getString("TD_STATION_ANY")))
			{
				String s = "[" + leftObj + "]\n" + 
					       TDisplayMain.err_rb.getString("TD_ERR_NO_IP_ADDR_FOR_STATION"); 
				TDUtility.showMessageDialog(tdmain_.getTracer(), s, ERROR_MESSAGE);
				return false;
			}
	
			/* right addr */
			found = false;
			if (rightObj instanceof Stations)
			{
				addr2 = ((Stations)rightObj).getIPAddress();
				name2 = ((Stations)rightObj).toString();
			}
			else if (rightObj instanceof String)
			{
				for (int i=0; i<station_list_.size(); i++)
				{
					if (((Stations)station_list_.elementAt(i)).nameExists((String)rightObj))
					{
						addr2 = ((Stations)station_list_.elementAt(i)).getIPAddress();
						name2 = ((Stations)station_list_.elementAt(i)).toString();
						found = true;
						break;
					}
				}

				if (!found)
				{
					// Check for a IP address
					addr2 = TDUtility.parseIPAddress((String)rightObj);
					name2 = (String)rightObj;
					if (addr2 == null)
					{
						String s = "[" + rightObj + "]\n" + 
							           TDisplayMain.err_rb.getString("TD_ERR_INCORRECT_STATION_NAME_OR_IP_ADDR");
						TDUtility.showMessageDialog(tdmain_.getTracer(), 
													s,
													ERROR_MESSAGE);
						return false;
					}

					Stations station = new Stations(tdmain_, null, addr2, null, 
													name2);
					station_list_.addElement(station);
					// not adding to the current comboboxes as this method is called only if
					// the Ok button is pressed. This means that lbox_ and rbox_ will be 
					// updated in their widget as the value has been selected from either of
					// these combo boxes itself.
				}
			}

			// station without any IP address specified or diff error codes for Station Any
			if ((addr2 == null) && (name2 != null) &&	
				 !name2.equalsIgnoreCase(TDisplayMain.string_rb.getString("TD_STATION_ANY")))
			{
				String s = "[" + rightObj + "]\n" + 
					       TDisplayMain.err_rb.getString("TD_ERR_NO_IP_ADDR_FOR_STATION"); 
				TDUtility.showMessageDialog(tdmain_.getTracer(), s, ERROR_MESSAGE);
				return false;
			}

			return true;
		}

		private boolean checkIPXAddr(Object leftObj, Object rightObj)
		{
			/* left addr */
			boolean found = false;
			// Same steps as checkHRDWAddr with IPX addresses, except that the right-hand text is
			// cut before lookup.
			if (leftObj instanceof Stations)
			{
				addr1 = ((Stations)leftObj).getIPXAddress();
				name1 = ((Stations)leftObj).toString();
			}
			else if (leftObj instanceof String)
			{
				for (int i=0; i<station_list_.size(); i++)
				{
					if (((Stations)station_list_.elementAt(i)).nameExists((String)leftObj))
					{
						addr1 = ((Stations)station_list_.elementAt(i)).getIPXAddress();
						name1 = ((Stations)station_list_.elementAt(i)).toString();
						found = true;
						break;
					}
				}

				// Not a name specified in the list. Also, it is possibly been an added item.
				if (!found)
				{
					// Check for a IPX address
					addr1 = TDUtility.parseIPXAddress((String)leftObj);
					name1 = (String)leftObj;
					if (addr1 == null)
					{
						String s = "[" + leftObj + "]\n" + 
							       TDisplayMain.err_rb.getString("TD_ERR_INCORRECT_STATION_NAME_OR_IPX_ADDR");
						TDUtility.showMessageDialog(tdmain_.getTracer(),
													s,
													ERROR_MESSAGE);
						return false;
					}

					Stations station = new Stations(tdmain_, null, null, addr1, 
													name1);
					station_list_.addElement(station);
					// not adding to the current comboboxes as this method is called only if
					// the Ok button is pressed. This means that lbox_ and rbox_ will be 
					// updated in their widget as the value has been selected from either of
					// these combo boxes itself.
				}
			}

			// station without any IPX address specified or diff error codes for Station Any
			if ((addr1 == null) && (name1 != null) &&	
				 !name1.equalsIgnoreCase(TDisplayMain.string_rb.getString("TD_STATION_ANY")))
			{
				String s = "[" + leftObj + "]\n" + 
					       TDisplayMain.err_rb.getString("TD_ERR_NO_IPX_ADDR_FOR_STATION"); 
				TDUtility.showMessageDialog(tdmain_.getTracer(), s, ERROR_MESSAGE);
				return false;
			}
	
			/* right addr */
			found = false;
			if (rightObj instanceof Stations)
			{
				addr2 = ((Stations)rightObj).getIPXAddress();
				name2 = ((Stations)rightObj).toString();
			}
			else if (rightObj instanceof String)
			{
				// Extract the name which the user has specified
				StringTokenizer strTok = new StringTokenizer((String)rightObj, " (", false);
				if (strTok.hasMoreTokens())
				{
					rightObj = strTok.nextToken();
				}

				for (int i=0; i<station_list_.size(); i++)
				{
					if (((Stations)station_list_.elementAt(i)).nameExists((String)rightObj))
					{
						addr2 = ((Stations)station_list_.elementAt(i)).getIPXAddress();
						name2 = ((Stations)station_list_.elementAt(i)).toString();
						found = true;
						break;
					}
				}

				if (!found)
				{
					// Check for a IPX address
					addr2 = TDUtility.parseIPXAddress((String)rightObj);
					name2 = (String)rightObj;
					if (addr2 == null)
					{
						String s = "[" + rightObj + "]\n" + 
							           TDisplayMain.err_rb.getString("TD_ERR_INCORRECT_STATION_NAME_OR_IPX_ADDR");
						TDUtility.showMessageDialog(tdmain_.getTracer(), 
													s,
													ERROR_MESSAGE);
						return false;
					}

					Stations station = new Stations(tdmain_, null, null, addr2, 
													name2);
					station_list_.addElement(station);
					// not adding to the current comboboxes as this method is called only if
					// the Ok button is pressed. This means that lbox_ and rbox_ will be 
					// updated in their widget as the value has been selected from either of
					// these combo boxes itself.
				}
			}

			// station without any IPX address specified or diff error codes for Station Any
			if ((addr2 == null) && (name2 != null) &&	
				 !name2.equalsIgnoreCase(TDisplayMain.string_rb.getString("TD_STATION_ANY")))
			{
				String s = "[" + rightObj + "]\n" + 
					       TDisplayMain.err_rb.getString("TD_ERR_NO_IPX_ADDR_FOR_STATION"); 
				TDUtility.showMessageDialog(tdmain_.getTracer(), s, ERROR_MESSAGE);
				return false;
			}

			return true;
		}
}
