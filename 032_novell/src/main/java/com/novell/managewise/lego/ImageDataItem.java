package com.novell.managewise.lego;

import java.text.ParseException;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * This class extends DataItem. It holds an icon as its value. */
public class ImageDataItem extends DataItem {
	/**
	 * This is null until an icon is given, and toString shows the "Obtaining data" text meanwhile.
	 */
	Icon m_Icon;
	
	/** Constructor for inherited class */
	public ImageDataItem() {
		super();
	}
	
	/** Constructor taking the initial icon */
	public ImageDataItem(Icon ic) {
		m_Icon = ic;
	}
	
	/** For ImageDataItem this method is of no significance */
	public void setParameters(Object[] params) throws IllegalArgumentException {
		// Ignored so that protocol replies never overwrite the icon; only setValue changes it.
		return;
	}
	
	/**returns the value of the Icon present in the data item, if not loading */
	public synchronized String toString() {
		if(m_Icon != null) {
			return m_Icon.toString();
		} else {
			return bundle.getString("Obtaining data");
		}
	}
	
	/**returns the icon present in the data item */
	public Object getValue() {
		return m_Icon;
	}
	
	/**sets the icon into the data item */
	public void setValue(Object val) throws IllegalArgumentException {
		// Null fails instanceof, so null throws just like any non-Icon value.
		if(val instanceof Icon) {
			m_Icon = (Icon)val;
			setChangedData(true);
		} else throw new IllegalArgumentException();
	}
	
	/**returns null!! */
	public Object convertToProtocolData(String str) throws ParseException {
		return null;
	}
	
	/**returns the icon interface in its proper internal format */
	public ImageIcon getImageIcon() {
		// Returns null while unset, and throws ClassCastException if the icon is not an ImageIcon.
		return (ImageIcon)m_Icon;
	}
}
