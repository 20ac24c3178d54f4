/*
 * Shows a modal dialog that describes one file transfer held in a TransferStatus and tracks its
 * progress. The constructor reads the source path, the total size and the bytes already
 * transferred, and formats them into four value labels beside four captions. It also sizes a
 * progress bar to the number of transfer units. While the transfer runs,
 * TransferStatus.incBytesTransferred calls setBytesTransferred and then updateProgressBar on this
 * dialog, and setTransferStatus reuses the same dialog for another file. Closing the window or
 * pressing Cancel only raises the cancel flag on the current TransferStatus.
 */
package com.novell.zenworks.desktop.ftp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.EmptyBorder;

class TransferDialog extends JDialog {
  private String[] buttonStrings = {Bundle.getStrValue("Key_String_Permission_Cancel")};
  private String[] labels = {Bundle.getStrValue("Key_String_FileName"),
			     Bundle.getStrValue("Key_String_DirectoryName"),
			     Bundle.getStrValue("Key_String_Size_In_Bytes"),
			     Bundle.getStrValue("Key_String_Bytes_Transferred")};
  
  /**
   * Values shown beside the captions in labels, in the same order: file name, directory, total
   * size and bytes transferred.
   */
  private String[] info = new String[4];
  private JLabel[] info_labels;

  /**
   * Holds the caption column, a spacer and the value column; top[2] is revalidated whenever the
   * transferred-bytes text changes.
   */
  private Component[] top = new Component[3];
  private TransferStatus td;
  private JProgressBar jpb;
  private JButton cancelButton;
  private HorizontalButtonPanel hbp;
  private ActionHandler ah = new ActionHandler();
  private int dwidth;
  private int dheight;
  private int position = 0;
  /**
   * maxPosition, transferUnit and fileSize are set together from the current TransferStatus, and
   * updateProgressBar depends on all three.
   */
  private int maxPosition;
  private int transferUnit;
  private long fileSize;


  private class ActionHandler implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      if(e.getSource() == cancelButton) {
	cancelAction();
      }
    }
  }


  TransferDialog (Frame frame, TransferStatus t, boolean cut) {
    // Modal dialog owned by the given frame.
    super(frame, true);
    td = t;

    Component[] middle = new Component[3];

    // The source path must contain a backslash, because lastIndexOf returns -1 otherwise and
    // substring(0, -1) throws; the text after the last backslash becomes the file name and the
    // text before it the directory.
    int index = td.getSourcePath().lastIndexOf('\\');
    String data = td.getSourcePath().substring(0, index);
    info[0] = td.getSourcePath().substring(index + 1,
					   td.getSourcePath().length());
    // A directory of 32 or more characters is shortened to its first three characters, five dots
    // and the last segment, e.g. C:\Program Files\Common Tools\Data (34 characters) becomes
    // C:\.....\Data.
    if(data.length() < 32) {
      info[1] = data;
    } else {
      int index1 = data.lastIndexOf('\\');
      int index2 = data.indexOf('\\');
      String diff_str = data.substring(index1);
      String star_str = data.substring(0, 3);
      info[1] = star_str + "....." + diff_str;
    }

    String kbs = "";
    String mbs = "";
    long size = t.getSize();
    float file_kb = 0;
    float file_mb = 0;
    float file_gb = 0;

    // Sizes above 1024 bytes are scaled to KB, MB or GB by powers of 1024 and cut to one decimal
    // by roundOffSize, so 1536 becomes 1.5 KB; 1024 bytes or fewer show the raw count followed by
    // the bundle's bytes suffix.
    if(size > 1024) {
      if(size < 1048576) {
	file_kb = (float)size / 1024;
	kbs = roundOffSize(file_kb);
	info[2] = kbs + " KB";
      } else if(size < 1073741824) {
	file_mb = (float)size / 1048576;
	mbs = roundOffSize(file_mb);
	info[2] = mbs + " MB";
      } else {
	file_gb = (float)size / 1073741824;
	kbs = roundOffSize(file_gb);
	info[2] = kbs + " GB";
      }
    } else {
      info[2] = size + Bundle.getStrValue("Key_String_Bytes");
    }

    // Bytes already transferred are formatted with the same thresholds as the size.
    long trans = t.getBytesTransferred();

    if(trans > 1024) {
      if(trans < 1048576) {
	file_kb = (float)trans / 1024;
	kbs = roundOffSize(file_kb);
	info[3] = kbs + " KB";
      } else if(trans < 1073741824) {
	file_mb = (float)trans / 1048576;
	mbs = roundOffSize(file_mb);
	info[3] = mbs + " MB";
      } else {
	file_gb = (float)trans / 1073741824;
	kbs = roundOffSize(file_gb);
	info[3] = kbs + " GB";
      }
    } else {
      info[3] = trans + Bundle.getStrValue("Key_String_Bytes");
    }


    // Captions and values go into two separate box panels, which are then combined with a spacer
    // between them so each caption sits next to its value.
    top[0] = GUIUtils.createBoxPanel(GUIUtils.createLabels(labels, true), 
				     1, null);
    top[1] = new JLabel("      ");
    info_labels = GUIUtils.createLabels(info, false);
    top[2] = GUIUtils.createBoxPanel(info_labels, 1, null);

    JPanel toppanel = GUIUtils.createBoxPanel(top, 0, 
				  new EmptyBorder(7,0,5,0));

    
    JLabel trn = GUIUtils.createBoldLabel(Bundle.getStrValue(
				    "Key_String_Transferring_File_To") +
		    t.getDisplayStringForWorkStation());

    Component[] p  = {trn, toppanel};

    try {
      middle[0] = GUIUtils.createBorderLayoutPanel(p, null);
    } catch (Exception e) {}


    // progress panel
    middle[1] = jpb = new JProgressBar();
    jpb.setMinimum(0);
    fileSize = td.getSize();
    transferUnit = td.getTransferUnit();
    // One bar step per full transfer unit, plus one for the partial last unit; 100000 bytes at
    // 32768 per unit gives 3 + 1 = 4 steps.
    maxPosition = (int)(fileSize/(long)transferUnit) + 1;
    jpb.setMaximum(maxPosition);
    jpb.setValue(0);
    jpb.setStringPainted(true);


    // buttons panel
    hbp = new HorizontalButtonPanel(buttonStrings);
    hbp.setBorder(new EmptyBorder(5, 0, 0, 0));
    cancelButton = hbp.getButton(0);
    // Cancel is routed through ActionHandler to cancelAction.
    cancelButton.addActionListener(ah);


    cancelButton.setMnemonic(Bundle.getHotChar(
			     Bundle.getKeyValue("Key_String_Permission_Cancel")));

    middle[2] = hbp;

    // base panel   
    JPanel base = null;
    try {
      base = GUIUtils.createBorderLayoutPanel(middle, 
		      new EmptyBorder(10, 10, 10, 10));
    } catch (Exception e) {}
    
    // final stuff
    Container cp = getContentPane();
    cp.setLayout( new BorderLayout() );
    cp.add("Center", base);
    
    // Closing the window does not dispose it; windowClosing below only raises the cancel flag, and
    // the dialog stays open until something hides it.
    setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

    // listeners   
    addWindowListener(new WindowAdapter () {
      public void windowClosing(WindowEvent e) {
	cancelAction();
      }
    });
    
    setResizable(false);
	if(cut) {
		setTitle(Bundle.getStrValue("Key_String_Cut_And_Paste_In_Progress"));
	} else {
		setTitle(Bundle.getStrValue("Key_String_Copy_And_Paste_In_Progress"));
	}


 
    // dimensions
    Dimension d = cp.getPreferredSize();
    // Width is at least 350 and height at least 165; setBounds then adds another 75 to the width.
    dwidth = d.width + 10 > 350 ? d.width + 10 : 350;
    dheight = d.height + 28 > 165 ? d.height + 28 : 165;

    setBounds(250, 300, dwidth + 75, dheight);
  }


  void updateProgressBar(long newtransferred) {
    // The step is the number of full units transferred, and the partial unit is checked only at
    // the last full step. With 100000 bytes at 32768 per unit, 100000 transferred gives step 3,
    // which is maxPosition - 1, with remainder 1696. That equals 100000 % 32768, so the bar
    // reaches 4.
    position = (int)(newtransferred/(long)transferUnit);

    if(position == maxPosition-1)
      if(newtransferred%(long)transferUnit >= fileSize%(long)transferUnit)
	position ++;

    jpb.setValue(position);
  }


  /**
   * Updates only the transferred-bytes label, using the same KB, MB and GB thresholds as the
   * constructor, then re-lays out the value column so the new text width takes effect.
   */
  void setBytesTransferred(long transferred) {
      long trans = transferred;
      String kbs = "0";
      String mbs = "a";

      if(trans > 1024) {
          if(trans < 1048576) {
              float file_kb = 0;
              file_kb = (float)trans / 1024;
              kbs = roundOffSize(file_kb);
              kbs = kbs + " KB";
          }
          else if(trans < 1073741824) {
              float file_mb = 0;
              file_mb = (float)trans / 1048576;
              mbs = roundOffSize(file_mb);
              kbs = mbs + " MB";
          }
          else {
              float file_gb = 0;
              file_gb = (float)trans / 1073741824;
              kbs = roundOffSize(file_gb);
              kbs = kbs + " GB";
          }
          info_labels[3].setText("" + kbs);
      }
      else {
          info_labels[3].setText("" + transferred + Bundle.getStrValue(
					    "Key_String_Bytes"));
      }
      info_labels[3].invalidate();
      top[2].validate();
  }


  void cancelAction() {
    // Only sets the flag on the current TransferStatus; this method does not close the dialog.
    td.setCancel(true);
  }

  /**
   * Truncates rather than rounds: the Float text is cut one character after the decimal point, so
   * 2.96 gives 2.9 and 3.0 stays 3.0.
   */
  public static String roundOffSize(float res) {
    String str = (new Float(res)).toString();
    int index = str.indexOf('.');
    str = str.substring(0, index+2);
    return str;
  }

  
  /**
   * Points the dialog at another transfer and refreshes all four values and the bar range without
   * rebuilding the layout; later cancelAction calls go to the new TransferStatus. The shortened
   * directory here uses three dots instead of five.
   */
  void setTransferStatus(TransferStatus t) {
    td = t;
    int index = t.getSourcePath().lastIndexOf('\\');
    String data = t.getSourcePath().substring(0, index);
    info[0] = t.getSourcePath().substring(index + 1,
					   t.getSourcePath().length());
    info_labels[0].setText(info[0]);

    index = data.lastIndexOf('\\');
    info[1] = data;
    if(data.length() < 32) {
      info[1] = data;
    } else {
      int index1 = data.lastIndexOf('\\');
      int index2 = data.indexOf('\\');
      String diff_str = data.substring(index1);
      String star_str = data.substring(0, 3);
      info[1] = star_str + "..." + diff_str;
    }
    
    info_labels[1].setText(info[1]);

    String kbs = "";
    String mbs = "";
    long size = t.getSize();
    float file_kb = 0;
    float file_mb = 0;
    float file_gb = 0;

    if(size > 1024) {
      if(size < 1048576) {
	file_kb = (float)size / 1024;
	kbs = roundOffSize(file_kb);
	info[2] = kbs + " KB";
      } else if(size < 1073741824) {
	file_mb = (float)size / 1048576;
	mbs = roundOffSize(file_mb);
	info[2] = mbs + " MB";
      } else {
	file_gb = (float)size / 1073741824;
	kbs = roundOffSize(file_gb);
	info[2] = kbs + " GB";
      }
    } else {
      info[2] = t.getSize() + Bundle.getStrValue("Key_String_Bytes");
    }

    info_labels[2].setText(info[2]);

    long trans = t.getBytesTransferred();

    if(trans > 1024) {
      if(trans < 1048576) {
	file_kb = (float)trans / 1024;
	kbs = roundOffSize(file_kb);
	info[3] = kbs + " KB";
      }else if(trans < 1073741824) {
	file_mb = (float)trans / 1048576;
	mbs = roundOffSize(file_mb);
	info[3] = mbs + " MB";
      } else {
	file_gb = (float)trans / 1073741824;
	kbs = roundOffSize(file_gb);
	info[3] = kbs + " GB";
      }
    } else {
      info[3] = trans + Bundle.getStrValue("Key_String_Bytes");
    }

    info_labels[3].setText(info[3]);

    jpb.setMinimum(0);
    fileSize = td.getSize();
    transferUnit = td.getTransferUnit();
    // The bar range is recomputed the same way as in the constructor, and the bar is reset to
    // zero.
    maxPosition = (int)(fileSize/(long)transferUnit) + 1;
    jpb.setMaximum(maxPosition);
    jpb.setValue(0);
  }
}
