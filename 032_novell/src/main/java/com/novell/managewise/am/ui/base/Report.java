/*
 * Lays out the rows of a TableModel as printed pages through AWT Graphics. It can draw header and
 * footer bands, a title and name-value descriptions on page one, column headers on every page, and
 * data rows whose cells wrap at word boundaries. elementY is the vertical cursor that each Draw
 * method moves down as it adds a band. currentRow carries the next unprinted row from one DrawPage
 * call to the next, so PrintReport keeps asking for pages until DrawDataRows reports that all rows
 * are done. Column widths are in points; they are split evenly by setTableModel and tableChanged
 * and rebalanced by setColumnWidth. PrintReport needs the PrintJob constructor, while PrintPreview
 * draws page one into a Component.
 */
package com.novell.managewise.am.ui.base;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * Report 类允许你输出表格数据, 数据来源于 TableModel.
 */
public class Report implements TableModelListener
{
  //字符串的对齐方式
  public static final int LEFT = 0;
  public static final int CENTER = 1;
  public static final int RIGHT = 2;
  //表头样式
  public static final int BLACK_ON_WHITE = 0;
  public static final int WHITE_ON_BLACK = 1;
  public static final int BLACK_ON_GRAY = 2;
  public static final int WHITE_ON_GRAY = 3;
  
  //名称-值描述
  class Description
  {
    /**
     * toString gives "name: value" and calls toString on both objects, so neither may be null.
     */
    Object name, value;
    Description( Object aName, Object aValue )
    {
      name = aName;
      value = aValue;
    }
     public String toString()
    {
      return name.toString() + ": " + value.toString();
    }
  }


  //可选项
  protected boolean drawHeader = false;
  protected boolean headerRect = false;
  protected boolean drawFooter = false;
  protected boolean footerRect = false;
  protected int columnHeaderStyle = BLACK_ON_GRAY;
  //字符周围的空白   value added to height & width to get cell size
  protected int textMargin = 4;
  protected int headerSize = 36;
  protected int footerSize = 36;
  //跟踪当前的y坐标, 当增加页眉、页脚、标题、描述或列表头时, 此坐标改变.
  protected int elementY;
  private PrintJob printJob;
  /**
   * Subtracted from both page dimensions, so the default 612 x 792 page becomes a 574 x 754
   * drawing area.
   */
  private int dimensionOffset = 38;   //dimPaper is adjusted by these margins
  Dimension dimPaper;
  protected Font headerFont;
  protected Font footerFont;
  protected Font titleFont;
  protected Font columnFont;
  protected Font dataFont;
  protected String titleStr;
  private Toolkit tk;
  /**
   * Index of the next row to draw; DrawDataRows advances it for each row that stays on the page,
   * and page 1 resets it to 0.
   */
  private int currentRow;
  /**
   * Width in points for each column; the even split makes them sum to dimPaper.width.
   */
  protected double[] columnWidths;
  protected TableModel dataTableModel;
  protected Vector descVector;

  public Report()
  {
    printJob = null;
    tk = Toolkit.getDefaultToolkit();
    //8.5 x 11 英寸, 每英寸 72 点
    dimPaper = new Dimension( 612, 792 );
    headerFont = new Font( "Serif", Font.PLAIN, 10 );
    footerFont = new Font( "Serif", Font.PLAIN, 10 );
    titleFont = new Font( "Serif", Font.BOLD, 22 );
    columnFont = new Font( "Serif", Font.BOLD, 12 );
    dataFont = new Font( "Serif", Font.PLAIN, 12 );
    dimPaper.width = dimPaper.width - dimensionOffset;
    dimPaper.height = dimPaper.height - dimensionOffset;
    descVector = new Vector();
  }
  

  public Report(PrintJob aPrintJob)
  {
	printJob = aPrintJob;
    tk = Toolkit.getDefaultToolkit();

	// The page size comes from the print job and is reduced by dimensionOffset in the same way as
	// the default size.
	dimPaper = printJob.getPageDimension();
    headerFont = new Font( "Serif", Font.PLAIN, 10 );
    footerFont = new Font( "Serif", Font.PLAIN, 10 );
    titleFont = new Font( "Serif", Font.BOLD, 22 );
    columnFont = new Font( "Serif", Font.BOLD, 12 );
    dataFont = new Font( "Serif", Font.PLAIN, 12 );
    dimPaper.width = dimPaper.width - dimensionOffset;
    dimPaper.height = dimPaper.height - dimensionOffset;
    descVector = new Vector();
  }

   /**
	 * Invoked when the table's data values have changed.
	 * 重新平均分配列宽.
	 *
	 * @param e 表格模型事件
	 */
  public void tableChanged( TableModelEvent e )
  {
    // Rebuilds equal widths on every model change, which discards ratios set with setColumnWidth;
    // for example, 4 columns on a 574-point page get 143.5 points each.
    int columnCount = dataTableModel.getColumnCount();
    columnWidths = new double [columnCount];
    for( int i = 0; i < columnCount; ++i ) columnWidths[i] = (float) dimPaper.width / columnCount;
  }
 
  /**
  * 打印预览, 绘制第一页
  */

  public Component PrintPreview()
  {
    // The preferred size is always 612 x 792, while the page background and border use the reduced
    // dimPaper size.
    return new Component()
    {
      public Dimension getPreferredSize()
      {
        return new Dimension( 612, 792 );
      }
      public void paint( Graphics aGraphics )
      {
        aGraphics.setColor( Color.white );
        aGraphics.fillRect( 0, 0, dimPaper.width, dimPaper.height );
        aGraphics.setColor(Color.black);
        aGraphics.drawRect( 0, 0, dimPaper.width, dimPaper.height );
        // Draws only page 1; because page 1 resets currentRow, every repaint starts again from the
        // first row.
        DrawPage( aGraphics, 1 );
      }
    };
  }

    /**
	 * 设置本报表使用的数据模型, 并平均分配列宽.
	 *
	 *
	 * @param dataTableModel 报表的数据模型
	 */
  public void setTableModel( TableModel dataTableModel )
  {
    this.dataTableModel = dataTableModel;
    // Registering as a listener means a change in the model's columns rebuilds columnWidths
    // through tableChanged.
    this.dataTableModel.addTableModelListener( this );
    int columnCount = dataTableModel.getColumnCount();
    columnWidths = new double [columnCount];
    for( int i = 0; i < columnCount; ++i ) columnWidths[i] = (float) dimPaper.width / columnCount;
  }

  /**
	 * 设置指定列占报表总宽度的比率, 其余列按比例缩放.
	 *
	 *
	 * @param column 从0开始的列索引
	 *
	 * @param widthRatio 宽度比率, 0.0 - 1.0
	 */
  public void setColumnWidth( int column, double widthRatio )
  {
    if( dataTableModel == null ) return;
    int columnCount = dataTableModel.getColumnCount();
    if( column < 0 || column >= columnCount ) return;
    if( widthRatio <0 ) widthRatio = 0;
    if( widthRatio > 1) widthRatio = 1;
    // Scales the other columns so the total stays the page width. Example: 4 columns of 143.5 on a
    // 574-point page, and column 0 set to 0.4. Column 0 becomes 229.6, changeRatio = 0.6 / (1 -
    // 0.25) = 0.8, and each other column becomes 114.8, which sums back to 574.
    double changeRatio = ( 1.0 - widthRatio ) / ( 1.0 -
                         columnWidths [column] / dimPaper.width );
    
    for( int i = 0; i < columnCount; ++i )
      if( i == column ) columnWidths [i] = widthRatio * dimPaper.width;
      else columnWidths [i] *= changeRatio;
  }

   /**
	 * 设置是否绘制页眉.
	 *
	 * @param drawOn 如果绘制页眉为 true, 否则为 false.
	 */
  public void setDrawHeader( boolean drawOn ){ drawHeader = drawOn; }
  public boolean getDrawHeader() { return drawHeader; }  

    /**
	 * 设置报表的标题, 标题绘制在第一页.
	 *
	 * @param t 报表标题.
	 */
  public void setTitle( String t ){ titleStr = t; }
  public String getTitle(){ return titleStr; }

    /**
	 * 设置是否在页眉四周绘制方框.
	 *
	 *
	 * @param drawOn 如果页眉四周绘制方框为 true, 否则为 false.
	 */
  public void setDrawHeaderRect( boolean drawOn ){ headerRect = drawOn; }
  public boolean getDrawHeaderRect() { return headerRect; }

    /**
	 * 设置是否绘制页脚.
	 *
	 *
	 * @param drawOn 如果绘制页脚为 true, 否则为 false
	 *
	 * @see setDrawFooterRect
	 */
  public void setDrawFooter( boolean drawOn ){ drawFooter = drawOn; }
  public boolean getDrawFooter() { return drawFooter; }  
   
   /**
	 * 设置是否在页脚四周绘制方框.
	 *
	 *
	 * @param drawOn 如果页脚四周绘制方框为 true, 否则为 false
	 *
	 */
  public void setDrawFooterRect( boolean drawOn ){ footerRect = drawOn; }
  public boolean getDrawFooterRect() { return footerRect; }

    /**
	 * 返回由 setTableModel 设置的数据模型
	 *
	 *
	 *
	 * @return 数据模型 TableModel
	 */
  public TableModel getTableModel()
  {
    return dataTableModel;
  }

    /**
	 * 添加一个名称-值对描述.
	 * 描述绘制在第一页标题之下, 列表头之前.
	 * 名称和值可以是任何对象, 输出其 toString().
	 *
	 * @param desc 名称对象
	 *
	 * @param value 值对象
	 */
  public void addDescription( Object desc, Object value )
  {
    descVector.addElement( new Description( desc, value ) );
  }

    /**
	 * 设置列表头的样式, 可为以下四种之一:
	 *
	 * <ul>
	 * <li> BLACK_ON_WHITE (白色背景, 黑色文字)
	 * <li> WHITE_ON_BLACK (黑色背景, 白色文字)
	 * <li> BLACK_ON_GRAY (灰色背景, 黑色文字)
	 * <li> WHITE_ON_GRAY (灰色背景, 白色文字)
	 * </ul>
	 *
	 * @param style BLACK_ON_WHITE, WHITE_ON_BLACK, BLACK_ON_GRAY 或 WHITE_ON_GRAY
	 */
  public void setColumnHeaderStyle( int style ){ columnHeaderStyle = style; }
  public int getColumnHeaderStyle(){ return columnHeaderStyle; }

   /**
  *  打印报表的所有页
  */
  public void  PrintReport()
  {
      // Each loop iteration takes a new page Graphics from the print job and disposes it to finish
      // that page, until DrawPage returns false.
      int pageNum = 1;
    boolean morePages = true;
    while( morePages )
    {
      Graphics pg = printJob.getGraphics();
      morePages = DrawPage( pg, pageNum++ );
      pg.dispose();
    }
  }

  /**
   * Returns true while rows remain for another page; the data font is set first as the default for
   * the page.
   */
  boolean DrawPage( Graphics pg, int pageNum )
  {
    //设置数据字体
    pg.setFont( dataFont );
    // Each page lays out from the top. Title and descriptions go only on page one, which also
    // starts again at the first row even after a preview has advanced currentRow; column headers
    // go on every page.
    elementY = 0;
    if( drawHeader )
      DrawHeader( pg, pageNum );
    if( pageNum == 1 )
    {
      currentRow = 0;
      if( titleStr != null )
        DrawTitle( pg, titleStr, CENTER );
      DrawDescription( pg );
    }
    DrawColumnHeaders( pg );
    boolean complete = DrawDataRows( pg );
    if( drawFooter )
      DrawFooter( pg, pageNum );
    if ( complete ) return false;  //false to tell to stop printing pages
    else return true;
  }

  /**
   * Draws the date, the word Header and the page number on one baseline placed at textMargin plus
   * the font height, and reserves headerSize points by moving elementY down.
   */
  void DrawHeader( Graphics pg, int pageNum )
  {
    Date now = new Date();
    FontMetrics fm = tk.getFontMetrics( headerFont );
    int y = textMargin + fm.getHeight();
    if( headerRect )
      pg.drawRect( 0, 0, dimPaper.width, headerSize-2 );
    elementY += headerSize;
    JustifyString( pg, now.toString(), y, headerFont, LEFT );
    JustifyString( pg, "Header", y, headerFont, CENTER );
    JustifyString( pg, "Page " + pageNum, y, headerFont, RIGHT );
  }


  /**
   * The footer baseline is textMargin above the bottom of the page, and elementY is not changed.
   * Rows are kept clear of this band by the footerSize check in DrawDataRows.
   */
  void DrawFooter( Graphics pg, int pageNum )
  {
    Date now = new Date();
    FontMetrics fm = tk.getFontMetrics( headerFont );
    int y = dimPaper.height - textMargin;
    if( footerRect )
      pg.drawRect( 0, dimPaper.height - 34, dimPaper.width,  34 );
    JustifyString( pg, now.toString(), y, headerFont, LEFT );
    JustifyString( pg, "Footer", y, headerFont, CENTER );
    JustifyString( pg, "Page " + pageNum, y, headerFont, RIGHT );
  }

  void DrawTitle( Graphics pg, String title, int justify )
  {
    // The baseline sits one font height plus the margin below the cursor, and the cursor then
    // moves to 2 margins below that baseline.
    int y = elementY + textMargin + tk.getFontMetrics( titleFont ).getHeight();
    JustifyString( pg, title, y, titleFont, justify );
    elementY = y + ( 2 * textMargin );
  }

  /**
   * Draws each name in the column font at the left edge. Its value is drawn in the data font,
   * starting 4 margins to the right of the name and wrapped over as many lines as it needs.
   */
  void DrawDescription( Graphics pg )
  {
    FontMetrics fm = tk.getFontMetrics( columnFont );
    Enumeration e = descVector.elements();
    int y = elementY;
   while( e.hasMoreElements() )
    {
      Description element = (Description) e.nextElement();
      boolean doneWithStringBreaking = false;

      //绘制名称
      y += fm.getHeight();
      pg.setFont( columnFont );
      pg.drawString( element.name.toString(), 0, y );

      //绘制值, 必要时换行
      pg.setFont( dataFont );
      String valueStr = element.value.toString();
      int     i1 = 0, i2 = 0;
      // Room left on the line for the value after the name and 4 margins.
      int maxDescWidth = dimPaper.width - fm.stringWidth(element.name.toString()) - 4 * textMargin;
      while( !doneWithStringBreaking )
      {
        //截取能放进可用宽度的部分
        i2 = valueStr.length();
        String sysString = valueStr.substring( i1, i2 );
        // Drops one trailing character at a time until the piece plus 4 margins is narrower than
        // maxDescWidth, and skips spaces at the start of the piece.
        while (  (fm.stringWidth( sysString ) + (4 * textMargin)) >= maxDescWidth)
        {
          i2--;
          //跳过前导空格
          while (valueStr.charAt(i1)==' ')
            i1++;
          sysString = valueStr.substring(i1, i2 );
        }
        //在最后一个空格处断行
        if (sysString.indexOf(" ") > -1)
        if( ( i2 < valueStr.length() ) && ( valueStr.charAt( i2 ) !=
          ' ' ) )
        {
          int j = sysString.lastIndexOf( " " );
          while( ( i2 - i1 ) > j )
          {
            i2--;
            sysString = valueStr.substring( i1, i2 );
          }
        }
        //准备下一行
        if( ( i1 >= i2 ) || ( i2 == valueStr.length() ) )
        {
          doneWithStringBreaking = true;
          i1 = i2;
          pg.drawString( sysString, fm.stringWidth( element.name.toString()
          ) + 4 * textMargin, y );
          y += fm.getHeight();
          break;
        }
        else
        {
          i1 = i2;
          pg.drawString( sysString, fm.stringWidth( element.name.toString()
          ) + 4 * textMargin, y );
          y += fm.getHeight();
        }
      }
    }
    // Leaves 2 margins below the last line; with no descriptions the cursor only moves down by
    // those 2 margins.
    elementY = y + 2 * textMargin;
  }

  void DrawColumnHeaders( Graphics pg )
  {
    // Draws a band ascent + descent + 2 margins tall. The gray styles fall through to get the
    // black outline that BLACK_ON_WHITE uses, and each name is centred in its column with a
    // divider line before every column except the first.
    if( dataTableModel == null ) return;
    FontMetrics fm = tk.getFontMetrics( columnFont );
    int ascent = fm.getAscent();
    int descent = fm.getDescent();
    int i1 = 0;
    int y = elementY;
    int cols = dataTableModel.getColumnCount();
    int height = ascent + descent + 2 * textMargin;
    switch ( columnHeaderStyle )
    {
      case BLACK_ON_GRAY:
      case WHITE_ON_GRAY:
        pg.setColor(Color.lightGray);
        pg.fillRect( 0, y, dimPaper.width, height );
        //no break

      case BLACK_ON_WHITE:
        pg.setColor(Color.black);
        pg.drawRect( 0, y, dimPaper.width, height );
        break;

      case WHITE_ON_BLACK:
        pg.setColor( Color.black );
        pg.fillRect( 0, y, dimPaper.width, height );
        break;
    }
    pg.setFont( columnFont );
    for( int i = 0; i < cols; ++i )
    {
      switch ( columnHeaderStyle )
      {
        case WHITE_ON_BLACK:
        case WHITE_ON_GRAY:
          pg.setColor(Color.white);
          break;
        case BLACK_ON_WHITE:
        case BLACK_ON_GRAY:
          pg.setColor(Color.black);
      }
      // x is the column's left edge plus half its width minus half the text width, so a 40-point
      // name in a 143-point column starting at 0 is drawn at x = 51.
      pg.drawString( dataTableModel.getColumnName( i ), (int) (i1 +
      columnWidths [i] / 2.0) - fm.stringWidth( dataTableModel.getColumnName(i) ) / 2, y + textMargin + ascent + textMargin );
      pg.setColor(Color.black);
      if( i != 0 )
        pg.drawLine( i1, y, i1, y + height );
      // Left edges add up truncated widths, so 143.5 counts as 143.
      i1 += (int) columnWidths [i];
    }
    elementY = y + height;
  }

  boolean DrawDataRows( Graphics pg )
  {
    //没有数据模型时视为已完成
    if( dataTableModel == null ) return true;
    // Draws rows from currentRow onward, and each row is as tall as its tallest cell.
    boolean complete = true;
    boolean doneWithLoop = false;

    FontMetrics fm = tk.getFontMetrics( dataFont );
    pg.setFont( dataFont );
    int ascent = fm.getAscent();
    int descent = fm.getDescent();
    int i1 = 0;
    int y = elementY;
    int cols = dataTableModel.getColumnCount();
    int rows = dataTableModel.getRowCount();

    for( int i = currentRow; ( i < rows ) && !doneWithLoop; ++i )
    {
      //逐列绘制当前行
      int _row = 0;
      for( int j = 0; j < cols; ++j )
      {
        int margin = (int) columnWidths [j];
        Object cell = dataTableModel.getValueAt(i, j  );
        String sysString;
        if( cell != null ) sysString = cell.toString();
        else sysString = "";  //在处理 nulls

        //检查数据(加上两个边距)是否能放进一列
        if( ( fm.stringWidth( sysString ) + ( 2 * textMargin ) ) <
        margin )
        {
          pg.drawString( sysString, i1 + textMargin, y + textMargin +
          ascent + textMargin );
          //记录行高
            if( _row < ( fm.getHeight() + textMargin ) )
            _row = fm.getHeight() + textMargin;
        }
        //数据放不进所属的列, 换行绘制
        else
        {
          int i2 = y;  //当前行段的 y 坐标
          int k2 = 0;  //当前行段的起始字符
          while( true )
          {
            //截取能放进列的部分
				int l2 = sysString.length();  //当前行段的结束位置
						 String sysString1 = sysString.substring( k2, l2 );
						while (  (fm.stringWidth( sysString1 ) + (4 * textMargin)) >= margin)
						{
							l2--;
								while (sysString.charAt(k2)==' ')
									k2++;
							sysString1=sysString.substring(k2, l2 );
						}
            //在最后一个空格处断行
				if (sysString1.indexOf(" ") > -1)
          if( ( l2 < sysString.length() ) && ( sysString.charAt( l2 ) !=
            ' ' ) )
          {
                int lastspace = sysString1.lastIndexOf( " " );
                while( ( l2 - k2 ) > lastspace )
                {
                  l2--;
                  sysString1 = sysString.substring( k2, l2 );
                }
            }
            //绘制字符串区段
            pg.drawString( sysString1, i1 + textMargin, i2 + textMargin +
            ascent + textMargin );
            //字符串绘制完毕时记录行高
            if( ( k2 >= l2 ) || ( l2 == sysString.length() ) )
            {
              // A wrapped cell's height is its segment heights plus one margin, measured from the
              // row's top.
              i2 += fm.getHeight() + textMargin;
              if( _row < ( i2 - y ) ) _row = i2 - y;
              break;
            }
            else
            {
              k2 = l2;
              i2 += fm.getHeight();
            }
          }
        }
        i1 += (int) columnWidths [j];
      }
      //重置X coord for next row
      i1 = 0;
      //设置Y coord for next row
      y += _row;
      //绘制行分隔线
      pg.drawLine( 0, y, dimPaper.width, y );
      // A row that ends inside the footer band does not stay on this page, unless it is the first
      // row on the page.
      if( y > ( dimPaper.height - footerSize ) && ( y - _row ) > elementY )
      {
        // currentRow is not advanced, so this row is drawn again at the top of the next page after
        // its pixels are painted white here.
        complete = false;
        doneWithLoop = true;
        //该行超出页面, 擦除它留到下一页
        pg.setColor(Color.white);
        pg.fillRect( 0, y - _row + 1, dimPaper.width + 1, y );
        pg.setColor(Color.black);
        y -= _row;
      }
      else
      //前进到下一行
      {
        i1 = 0;
        currentRow++;
      }
    }

    //绘制垂直线
    i1 = 0;
    // Vertical column lines run from the top of the data area to the bottom of the last row kept
    // on the page.
    for( int i = 1; i < cols; ++i )
    {
      i1 += (int) columnWidths [i - 1];
      pg.drawLine( i1, elementY, i1, y );
    }
    return complete ;
  }

  void JustifyString( Graphics pg, String sysString, int y, Font font
  , int justify )
  {
    // LEFT draws at textMargin, CENTER at half the page width minus half the text width, and RIGHT
    // at the page width minus the text width and the margin. With a 574-point page and text 100
    // points wide, CENTER is at x = 237 and RIGHT at x = 470. Any other value draws nothing.
    FontMetrics fm = tk.getFontMetrics( font );
    pg.setFont( font );
    switch ( justify )
    {
      case LEFT:
        //左对齐
        pg.drawString( sysString, textMargin, y );
        break;

      case CENTER:
        //居中
        pg.drawString( sysString, dimPaper.width / 2 - fm.stringWidth(
          sysString ) / 2, y );
        break;

      case RIGHT:
        //右对齐
        pg.drawString( sysString, dimPaper.width - ( fm.stringWidth(
        sysString ) + textMargin ), y );
    }
  }
}
