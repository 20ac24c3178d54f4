/*
 * Describes one printer row: its name, two driver strings, a type code and an IconData that pairs
 * the name with the icon for that code. getIcon maps codes 0 to 5 onto six shared icons, loaded
 * once when the class initialises. Each even code is a plain kind, and the odd code after it is
 * that kind's default variant.
 */
package com.novell.admin.snapins.prt;

import com.novell.admin.common.ui.uicommon;

import javax.swing.ImageIcon;

class PrinterData
{
	public static ImageIcon ICON_QUEUEDEFAULT =
								uicommon.getImageIcon("zqueuec.gif");
	public static ImageIcon ICON_QUEUE =
								uicommon.getImageIcon("zqueue.gif");
	public static ImageIcon ICON_PRINTERDEFAULT = 
								uicommon.getImageIcon("zprintrc.gif");
	public static ImageIcon ICON_PRINTER =
								uicommon.getImageIcon("zprinter.gif");
	public static ImageIcon ICON_NDPSDEFAULT =
   								uicommon.getImageIcon("zndpspc.gif");
	public static ImageIcon ICON_NDPS = 
	                            uicommon.getImageIcon("zndpsp.gif");

  public IconData     m_symbol;
  public int          m_type;  // 0 = Queue, 1= QueueDefault,
  						   //2 = Printer, 3= PrinterDefault,
  						   //4 = NDPS, 5= NDPSDefault
  public String		  m_printer; // printer name
  public String	      m_driver; // driver string
  public String		  m_driver2k; // 2K or higher driver string

  public PrinterData(String printer, String driver,
  							 String driver2k, int type)
  {
	m_symbol = new IconData(getIcon(type), printer);
    m_type = type;
    m_printer = printer;
    m_driver = driver;
    m_driver2k = driver2k;
  }

  public void setNewIcon(int type) {
		// Icon and type change together, so the picture keeps matching m_type, which the table
		// model reads to choose the next code.
		m_symbol.changeIcon(getIcon(type));
		m_type = type;
  }

  /* This should be the single point of getting the icons for
     the source panel. */
  public static ImageIcon getIcon(int type) {
	ImageIcon icon;
	switch(type) {
		case 0:
			icon = ICON_QUEUE;
			break;
		case 1:
			icon = ICON_QUEUEDEFAULT;
			break;
		case 2:
			icon = ICON_PRINTER;
			break;
		case 3:
			icon = ICON_PRINTERDEFAULT;
			break;
		case 4:
			icon = ICON_NDPS;
			break;
		case 5:
			icon = ICON_NDPSDEFAULT;
			break;
		default:
			// Any code outside 0 to 5 falls back to the default-queue icon; type 9, for example,
			// shows that icon while m_type still holds 9.
			icon = ICON_QUEUEDEFAULT;
			break;
	}
	return icon;
  }
}
