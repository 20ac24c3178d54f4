package com.novell.managewise.lsm.tracedisplay.decodes.ftpsmtpdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.util.ResourceBundle;
import java.util.Vector;

public class PortFormat implements FormatIfc {
  public Vector getStrBuffVect( byte [] str_arg, Mappings maps, ResourceBundle FtpResource__) {
    Vector info_vector = new Vector();
    StringBuffer result_str = new StringBuffer ();

    int str_end = str_arg.length;
    int i=0;

    result_str.append (FtpResource__.getString ("FTP_HOST"));

    // Reads at most four fields; a dot follows each of the first three, and each loop steps past
    // its comma.
    for (int ct=0; ct<4 && i < str_end; ct++) {
      while (i < str_end && str_arg[i]!=',')
      {
        if (str_arg[i]>=0x30 && str_arg[i]<=0x39)
          result_str.append ((char) str_arg[i]);
        i++;
      }
      // With no comma before the end, the host line ends as is and both port lines contain only
      // their labels.
      if (i >= str_end)
        break;
      if ( ct !=3)
        result_str.append (".");
      i++;
    }
    info_vector.addElement (result_str);
    result_str = new StringBuffer ();
    result_str.append (FtpResource__.getString ("FTP_PORT_H"));
    for (; i < str_end;  ) {
      // Stops on the comma without stepping over it; the last loop then skips that comma because
      // it copies digits only.
      if (str_arg [i] == ',')
        break;
      if (str_arg[i]>=0x30 && str_arg[i]<=0x39)
        result_str.append ((char) str_arg[i]);
      i++;
    }
    info_vector.addElement (result_str);
    result_str = new StringBuffer ();
    result_str.append (FtpResource__.getString ("FTP_PORT_L"));

    for (;i<str_end; i++)
      if (str_arg[i]>=0x30 && str_arg[i]<=0x39)
        result_str.append ((char) str_arg[i]);
    info_vector.addElement (result_str);
    return info_vector;
  }
}
