package com.novell.utility.applet;

import java.applet.Applet;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * A line chart of one report file. The file holds a header line naming its columns and one line
 * per sample, the fields split by the separator; the label column gives the sample names on the
 * X axis and every other column is a series drawn as a line. The series colours come from the
 * colour file (one RGB value a line, hexadecimal, as 0xRRGGBB or RRGGBB), read relative to the
 * owner applet's code base; without it a fixed set is used.
 */
public class Chart
{
	private static final Color[] DEFAULT_COLORS = {
		Color.blue, Color.red, new Color( 0x008000 ), Color.magenta, Color.orange,
		Color.cyan.darker(), Color.darkGray, Color.pink.darker()
	};

	private ChartPane pane;

	/**
	 * Reads the report file and builds the chart.
	 *
	 * @param owner       the applet whose code base holds the colour file
	 * @param fontName    font of the title, axis and legend texts
	 * @param background  RGB of the chart background
	 * @param title       title shown above the chart
	 * @param dataUrl     URL of the report file
	 * @param colorFile   colour file, relative to the owner's code base
	 * @param lineWidth   width of the series lines
	 * @param showLegend  1 shows the series names under the chart
	 * @param x           left of the plot inside the chart
	 * @param y           top of the plot inside the chart
	 * @param width       chart width
	 * @param height      chart height
	 * @param labelColumn column holding the sample names
	 * @param minValue    bottom of the value axis
	 * @param maxValue    top of the value axis
	 * @param decimals    decimals of the value axis labels
	 * @param separator   field separator of the report file
	 */
	public void createChart( Component owner, String fontName, int fontStyle, int fontSize, int background,
		String title, String dataUrl, String colorFile, int lineWidth, int showLegend, int x, int y,
		int width, int height, int labelColumn, int minValue, int maxValue, int decimals, String separator )
		throws IOException
	{
		Vector names = new Vector();
		Vector labels = new Vector();
		Vector rows = new Vector();

		BufferedReader in = new BufferedReader( new InputStreamReader( new URL( dataUrl ).openStream() ) );
		try
		{
			String line = in.readLine();
			if ( line != null )
			{
				StringTokenizer st = new StringTokenizer( line, separator );
				for ( int c = 0; st.hasMoreTokens(); c++ )
				{
					String name = st.nextToken().trim();
					if ( c != labelColumn )
						names.addElement( name );
				}
			}
			while ( ( line = in.readLine() ) != null )
			{
				if ( line.trim().length() == 0 )
					continue;
				Vector fields = splitFields( line, separator );
				double[] values = new double[names.size()];
				String label = "";
				int series = 0;
				for ( int c = 0; c < fields.size(); c++ )
				{
					String field = ( (String)fields.elementAt( c ) ).trim();
					if ( c == labelColumn )
						label = field;
					else if ( series < values.length )
					{
						try
						{
							values[series] = Double.parseDouble( field );
						}
						catch ( NumberFormatException e )
						{
							values[series] = Double.NaN;
						}
						series++;
					}
				}
				for ( ; series < values.length; series++ )
					values[series] = Double.NaN;
				labels.addElement( label );
				rows.addElement( values );
			}
		}
		finally
		{
			in.close();
		}

		pane = new ChartPane();
		pane.font = new Font( fontName, fontStyle, fontSize );
		pane.setBackground( new Color( background ) );
		pane.title = title;
		pane.names = names;
		pane.labels = labels;
		pane.rows = rows;
		pane.colors = readColors( owner, colorFile );
		pane.lineWidth = lineWidth;
		pane.legend = showLegend == 1;
		pane.left = x;
		pane.top = y;
		pane.minValue = minValue;
		pane.maxValue = maxValue > minValue ? maxValue : minValue + 1;
		pane.decimals = decimals;
		pane.setPreferredSize( new Dimension( width, height ) );
		pane.setOpaque( true );
	}

	/**
	 * The chart built by createChart, or null before.
	 */
	public JComponent getChart()
	{
		return pane;
	}

	private static Vector splitFields( String line, String separator )
	{
		Vector fields = new Vector();
		int start = 0;
		for ( int i = 0; i < line.length(); i++ )
			if ( separator.indexOf( line.charAt( i ) ) >= 0 )
			{
				fields.addElement( line.substring( start, i ) );
				start = i + 1;
			}
		fields.addElement( line.substring( start ) );
		return fields;
	}

	private static Color[] readColors( Component owner, String colorFile )
	{
		Vector colors = new Vector();
		if ( owner instanceof Applet && colorFile != null )
		{
			try
			{
				BufferedReader in = new BufferedReader( new InputStreamReader(
					new URL( ( (Applet)owner ).getCodeBase(), colorFile ).openStream() ) );
				try
				{
				String line;
				while ( ( line = in.readLine() ) != null )
				{
					line = line.trim();
					if ( line.startsWith( "0x" ) || line.startsWith( "0X" ) )
						line = line.substring( 2 );
					try
					{
						colors.addElement( new Color( Integer.parseInt( line, 16 ) ) );
					}
					catch ( NumberFormatException e )
					{
					}
				}
				}
				finally
				{
					in.close();
				}
			}
			catch ( Exception e )
			{
				// No colour file (or no code base): the fixed colours are used.
			}
		}
		if ( colors.isEmpty() )
			return DEFAULT_COLORS;
		Color[] result = new Color[colors.size()];
		colors.copyInto( result );
		return result;
	}

	private static class ChartPane extends JComponent
	{
		Font font;
		String title;
		Vector names, labels, rows;
		Color[] colors;
		int lineWidth, left, top, minValue, maxValue, decimals;
		boolean legend;

		protected void paintComponent( Graphics g )
		{
			Graphics2D g2 = (Graphics2D)g;
			int w = getWidth(), h = getHeight();
			g2.setColor( getBackground() );
			g2.fillRect( 0, 0, w, h );
			g2.setFont( font );
			FontMetrics fm = g2.getFontMetrics();
			int lineH = fm.getHeight();

			g2.setColor( Color.black );
			if ( title != null )
				g2.drawString( title, ( w - fm.stringWidth( title ) ) / 2, top + lineH );

			int axisLabelW = fm.stringWidth( format( maxValue ) ) + 6;
			int px = left + axisLabelW + 4;
			int py = top + 2 * lineH;
			int legendH = legend ? lineH * ( ( names.size() + 3 ) / 4 ) + 4 : 0;
			int pw = w - px - 10;
			int ph = h - py - 2 * lineH - legendH;
			if ( pw <= 0 || ph <= 0 )
				return;

			g2.drawRect( px, py, pw, ph );
			for ( int i = 0; i <= 4; i++ )
			{
				double v = minValue + ( maxValue - minValue ) * i / 4.0;
				int ly = py + ph - (int)( ph * i / 4.0 );
				g2.setColor( Color.lightGray );
				g2.drawLine( px + 1, ly, px + pw - 1, ly );
				g2.setColor( Color.black );
				String s = format( v );
				g2.drawString( s, px - 4 - fm.stringWidth( s ), ly + fm.getAscent() / 2 );
			}

			int n = rows.size();
			if ( n > 0 )
			{
				int step = Math.max( 1, n / 6 );
				for ( int i = 0; i < n; i += step )
				{
					String s = (String)labels.elementAt( i );
					g2.drawString( s, xOf( i, n, px, pw ) - fm.stringWidth( s ) / 2, py + ph + lineH );
				}
			}

			g2.setStroke( new BasicStroke( Math.max( 1, lineWidth ) ) );
			for ( int s = 0; s < names.size(); s++ )
			{
				g2.setColor( colors[s % colors.length] );
				int lastX = -1, lastY = -1;
				for ( int i = 0; i < n; i++ )
				{
					double v = ( (double[])rows.elementAt( i ) )[s];
					if ( Double.isNaN( v ) )
					{
						lastX = -1;
						continue;
					}
					int cx = xOf( i, n, px, pw );
					double f = ( Math.max( minValue, Math.min( maxValue, v ) ) - minValue ) / ( maxValue - minValue );
					int cy = py + ph - (int)( ph * f );
					if ( lastX >= 0 )
						g2.drawLine( lastX, lastY, cx, cy );
					else if ( n == 1 )
						g2.fillRect( cx - 1, cy - 1, 3, 3 );
					lastX = cx;
					lastY = cy;
				}
			}

			if ( legend )
			{
				int lx = px, ly = py + ph + 2 * lineH;
				int colW = Math.max( 1, pw / 4 );
				for ( int s = 0; s < names.size(); s++ )
				{
					int cx = lx + ( s % 4 ) * colW;
					int cy = ly + ( s / 4 ) * lineH;
					g2.setColor( colors[s % colors.length] );
					g2.fillRect( cx, cy - fm.getAscent() + 2, 10, fm.getAscent() - 2 );
					g2.setColor( Color.black );
					g2.drawString( (String)names.elementAt( s ), cx + 14, cy );
				}
			}
		}

		private int xOf( int i, int n, int px, int pw )
		{
			return n <= 1 ? px + pw / 2 : px + (int)( (long)pw * i / ( n - 1 ) );
		}

		private String format( double v )
		{
			java.text.NumberFormat nf = java.text.NumberFormat.getNumberInstance();
			nf.setMaximumFractionDigits( decimals );
			nf.setMinimumFractionDigits( 0 );
			return nf.format( v );
		}
	}
}
