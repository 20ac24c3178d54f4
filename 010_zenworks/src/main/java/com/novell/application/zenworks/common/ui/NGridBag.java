package com.novell.application.zenworks.common.ui;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 *	This class creates a predetermined set of GridBagConstraints
 *	to make it easier to use GridBagLayout.
 */
public class NGridBag
{	
	/**
	 * Specifies that this component is placed next to the previously added component.
	 */
	public static final int RELATIVE = -1;

	/**
	 * Specifies that this is the last component added to the container.
	 */
	public static final int REMAINDER = 0;

	/**
	 * Specifies that this component will not expand to fill space under any circumstance.
	 */
	public static final int NONE = 0;

	/**
	 * Specifies that this component should grow in both directions as much as possible
	 */
	public static final int BOTH = 1;

	/**
	 * Specifies that this component should grow horizontally as much as possible
	 */
	public static final int HORIZONTAL = 2;

	/**
	 * Specifies that this component should grow vertically as much as possible
	 */
	public static final int VERTICAL = 3;

	/**
	 * Specifies that the component should be centered in its space.
	 */
	public static final int CENTER = 10;

	/**
	 * Anchor values for placing the component within its space.
	 */
	public static final int NORTH = 11;
	public static final int NORTHEAST = 12;
	public static final int EAST = 13;
	public static final int SOUTHEAST = 14;
	public static final int SOUTH = 15;
	public static final int SOUTHWEST = 16;
	public static final int WEST = 17;
	public static final int NORTHWEST = 18;

	/**
	 * Specifies that the component should be left aligned.
	 */
	public static final int LEFT = 0;

	/**
	 * Specifies that the component should be right aligned.
	 */
	public static final int RIGHT = 1;

	/**
	 * Specifies that the component should be bottom aligned.
	 */
	public static final int BOTTOM = 2;

	/**
	 * Specifies that the component should be bottom and right aligned.
	 */
	public static final int BOTTOMRIGHT = 3;

	/**
	 * Size of the inset value to put around controls.
	 */
	public static final int INSET_SIZE = 5;

	/**
	 * These Insets objects are shared by every constraint built here, so change a copy and never
	 * the fields of a returned gbc.insets.
	 */
	public static final Insets INSETS_NONE = new Insets(0, 0, 0, 0);
	public static final Insets INSETS_LEFT = new Insets(INSET_SIZE, INSET_SIZE, 0, 0);
	public static final Insets INSETS_RIGHT = new Insets(INSET_SIZE, INSET_SIZE, 0, INSET_SIZE);
	public static final Insets INSETS_BOTTOM = new Insets(INSET_SIZE, INSET_SIZE, INSET_SIZE, 0);
	public static final Insets INSETS_BOTTOMRIGHT = new Insets(INSET_SIZE, INSET_SIZE, INSET_SIZE, INSET_SIZE);

	/**
	 * Constructor
	 */
	public NGridBag()
	{
	}

	/**
	 * Get the GridBagConstraints for a given layout.
	 * 
	 * @param insetType the type of insets to set for the GridBagConstraints.
	 */
	public static GridBagConstraints getConstraints(int insetType)
	{
		// Defaults to no fill and a RELATIVE row, so the component goes below the previously added
		// one.
		return getConstraints(insetType, NONE, RELATIVE);
	}

	/**
	 * Get the GridBagConstraints for a given layout.
	 * 
	 * @param insetType the type of insets to set for the GridBagConstraints.
	 * @param fill the value to use for the fill property in the GridBagConstraints.
	 */
	public static GridBagConstraints getConstraints(int insetType, int fill)
	{
		return getConstraints(insetType, fill, RELATIVE);
	}

	/**
	 * Get the GridBagConstraints for a given layout.
	 * 
	 * @param insetType the type of insets to set for the GridBagConstraints.
	 * @param fill the value to use for the fill property in the GridBagConstraints.
	 * @param gridy the row in the Container this should show up in.
	 */
	public static GridBagConstraints getConstraints(int insetType, int fill, int gridy)
	{
		GridBagConstraints gbc = new GridBagConstraints();
		// This overload always anchors to the left edge of the cell.
		gbc.anchor = GridBagConstraints.WEST;

		switch (insetType)
		{
			// Any unknown insetType falls back to the LEFT insets: 5 pixels above and to the left
			// only.
			default:
			case NGridBag.LEFT:
				gbc.insets = INSETS_LEFT;
				break;
			case NGridBag.BOTTOM:
				gbc.insets = INSETS_BOTTOM;
				break;
			case NGridBag.RIGHT:
				gbc.insets = INSETS_RIGHT;
				break;
			case NGridBag.BOTTOMRIGHT:
				gbc.insets = INSETS_BOTTOMRIGHT;
				break;
		}

		/* Set the component to be filled or not. */
		switch (fill)
		{
			// A weight of 1.0 lets the cell take the container's spare space on that axis. Without
			// it, fill only stretches the component within the cell's own size. NONE and unknown
			// values keep fill NONE and zero weights.
			case BOTH:
				gbc.fill = fill;
				gbc.weightx = 1.0;
				gbc.weighty = 1.0;
				break;
			case HORIZONTAL:
				gbc.fill = fill;
				gbc.weightx = 1.0;
				break;
			case VERTICAL:
				gbc.fill = fill;
				gbc.weighty = 1.0;
				break;
			default:
				/* Do nothing. */
		}

		// gridx keeps its default of RELATIVE.
		gbc.gridy = gridy;

		return gbc;
	}

	/**
	 * Get the GridBagConstraints for a given layout.
	 *
	 * @return the new GridBagConstraints.
	 */
	public static GridBagConstraints getConstraints
		(int anchor, int fill, int gridx, int gridy, Insets insets)
	{
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = anchor;

		/* Set the component to be filled or not. */
		switch (fill)
		{
			case BOTH:
				gbc.fill = fill;
				gbc.weightx = 1.0;
				gbc.weighty = 1.0;
				break;
			case HORIZONTAL:
				gbc.fill = fill;
				gbc.weightx = 1.0;
				break;
			case VERTICAL:
				gbc.fill = fill;
				gbc.weighty = 1.0;
				break;
			default:
				/* Do nothing. */
		}

		gbc.gridx = gridx;
		gbc.gridy = gridy;

		// The caller's Insets object is stored as given, not copied.
		gbc.insets = insets;

		return gbc;
	}
}
