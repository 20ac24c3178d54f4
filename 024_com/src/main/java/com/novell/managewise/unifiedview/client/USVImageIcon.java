package com.novell.managewise.unifiedview.client;

import com.novell.utility.table.ExportImageIcon;

import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * Image icon that sorts by alarm severity, ranking its description by its position in a fixed list
 * of alarm names.
 */
public class USVImageIcon extends ExportImageIcon implements Comparable {

	String[] arr = new String[7];

	public USVImageIcon(Image iconimage) {

		super(iconimage);
		this.arr[0] = "ERROR";
		this.arr[1] = "UNKNOWN";
		this.arr[2] = "SEVERE";
		this.arr[3] = "MAJOR";
		this.arr[4] = "MINOR";
		this.arr[5] = "INFORMATIONAL";
		this.arr[6] = "NOALARMS";
	}

	/* For sorting the icons by their description's position in arr */
	public int compareTo(Object obj1) {

		// Higher positions sort first: MINOR (4) against SEVERE (2) returns -1, and a description
		// not in the list (-1) sorts after every listed one.
		if (obj1 instanceof USVImageIcon) {

			String st1 = ((ImageIcon) this).getDescription();
			String str = ((USVImageIcon) obj1).getDescription();
			int row1 = this.findPosition(st1);
			int row = this.findPosition(str);

			if (row1 > row) {
				return -1;
			}

			else if (row1 == row) {
				return 0;
			}

			else {
				return 1;
			}
		}
		return 0;
	}

	public int findPosition(String st) {

		// A value of -1 marks a description that is not found in arr.
		int flag = -1;
		for (int i = 0; i < arr.length; i++) {
			if (st.equals(arr[i])) {
				flag = i;
				break;
			}
		}
		return flag;
	}
}
