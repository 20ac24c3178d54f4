package com.novell.gw.admin.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.WeakHashMap;

/**
 * Lays out one Dsui row: a label (LABEL) and its field (FIELD) side by side. The field takes
 * the given share of the row's width (the label the rest, at least its own width); without a
 * share the label keeps its own width and the field the rest. The preferred width is the
 * standard Dsui width unless useDsuiWidth is cleared; preferredHeight, when set, is the row's
 * height.
 */
public class DsuiLayout
	implements LayoutManager2
{
	public static final String LABEL = "label";
	public static final String FIELD = "field";

	/** The preferred width of a Dsui row. */
	private static final int DSUI_WIDTH = 300;
	private static final int GAP = 5;

	/** Uses the standard Dsui width as the preferred width. */
	public boolean useDsuiWidth = true;
	/** The row's height where above 0. */
	public int preferredHeight = 0;

	private double fieldShare;
	/** The place of each component; one layout may serve the rows of several editors. */
	private WeakHashMap places = new WeakHashMap();

	public DsuiLayout()
	{
		this(0);
	}

	public DsuiLayout(double fieldShare)
	{
		this.fieldShare = fieldShare;
	}

	public void addLayoutComponent(Component comp, Object constraints)
	{
		places.put(comp, LABEL.equals(constraints) ? LABEL : FIELD);
	}

	public void addLayoutComponent(String name, Component comp)
	{
		addLayoutComponent(comp, name);
	}

	public void removeLayoutComponent(Component comp)
	{
		places.remove(comp);
	}

	private Component find(Container parent, String place)
	{
		Component[] comps = parent.getComponents();
		for (int i = 0; i < comps.length; i++) {
			if (comps[i].isVisible() && place.equals(places.get(comps[i]))) {
				return comps[i];
			}
		}
		return null;
	}

	private Component labelOf(Container parent)
	{
		return find(parent, LABEL);
	}

	private Component fieldOf(Container parent)
	{
		return find(parent, FIELD);
	}

	private Dimension size(Container parent, boolean preferred)
	{
		Component l = labelOf(parent);
		Component f = fieldOf(parent);
		Dimension ld = l == null ? new Dimension() : (preferred ? l.getPreferredSize() : l.getMinimumSize());
		Dimension fd = f == null ? new Dimension() : (preferred ? f.getPreferredSize() : f.getMinimumSize());
		int w = ld.width + fd.width + (l != null && f != null ? GAP : 0);
		int h = Math.max(ld.height, fd.height);
		if (preferred && useDsuiWidth) {
			w = Math.max(w, DSUI_WIDTH);
		}
		if (preferredHeight > 0) {
			h = preferredHeight;
		}
		Insets in = parent.getInsets();
		return new Dimension(w + in.left + in.right, h + in.top + in.bottom);
	}

	public Dimension preferredLayoutSize(Container parent)
	{
		return size(parent, true);
	}

	public Dimension minimumLayoutSize(Container parent)
	{
		return size(parent, false);
	}

	public Dimension maximumLayoutSize(Container parent)
	{
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public void layoutContainer(Container parent)
	{
		Insets in = parent.getInsets();
		int x = in.left;
		int y = in.top;
		int w = parent.getWidth() - in.left - in.right;
		int h = parent.getHeight() - in.top - in.bottom;
		Component l = labelOf(parent);
		Component f = fieldOf(parent);

		int labelW = 0;
		if (l != null) {
			int own = l.getPreferredSize().width;
			labelW = f == null ? w : own;
			if (f != null && fieldShare > 0) {
				labelW = Math.max(own, w - (int) (w * fieldShare) - GAP);
			}
			int lh = Math.min(h, l.getPreferredSize().height);
			// A label taller than a line (a text area's) stays at the top, else it is centred.
			l.setBounds(x, preferredHeight > 0 ? y : y + (h - lh) / 2, labelW, lh);
		}
		if (f != null) {
			int fx = l == null ? x : x + labelW + GAP;
			int fh = preferredHeight > 0 ? h : Math.min(h, f.getPreferredSize().height);
			f.setBounds(fx, y + (h - fh) / 2, Math.max(0, x + w - fx), fh);
		}
	}

	public float getLayoutAlignmentX(Container target)
	{
		return 0f;
	}

	public float getLayoutAlignmentY(Container target)
	{
		return 0.5f;
	}

	public void invalidateLayout(Container target)
	{
	}
}
