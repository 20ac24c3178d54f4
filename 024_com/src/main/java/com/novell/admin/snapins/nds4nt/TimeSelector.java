/*
 * Swing widget for editing a time of day as text, with four arrow buttons that shift it by one
 * hour or one minute. The text field and the date field are kept in step through the supplied
 * DateFormat. getCurrentTime parses the text into date. actionPerformed first re-parses the text,
 * then adds the pressed button's minute step and writes the reformatted result back.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NJTextField;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

public class TimeSelector extends JPanel
                          implements ActionListener {

   /**
    * Holds the Date passed to the constructor until a successful parse replaces it; setTime in
    * actionPerformed changes whichever object is held.
    */
   private Date date;
   private DateFormat timeFormat;
   private NJTextField timeTF;
   private TimeButton hourUp, hourDown, minuteUp, minuteDown;

   public TimeSelector(Date date, DateFormat timeFormat) {
      this.timeFormat = timeFormat;

      this.date = date;

      timeTF = new NJTextField(7);
      timeTF.setText(timeFormat.format(date));
      NConeFactory.novellJTextField(timeTF,Domain.getString("TIME_KEY"),"");

      hourUp = new TimeButton(this,"DoubleRightArrow.gif", 60);
      NConeFactory.novellJButton( hourUp,Domain.getString("HOUR_UP"),"");
      hourUp.addActionListener(this);

      hourDown = new TimeButton(this,"DoubleLeftArrow.gif", -60);
      NConeFactory.novellJButton( hourDown,Domain.getString("HOUR_DOWN"),"");
      hourDown.addActionListener(this);

      minuteUp = new TimeButton(this,"RightArrow.gif", 1);
      NConeFactory.novellJButton( minuteUp,Domain.getString("MINUTE_UP"),"");
      minuteUp.addActionListener(this);

      minuteDown = new TimeButton(this,"LeftArrow.gif", -1);
      NConeFactory.novellJButton( minuteDown,Domain.getString("MINUTE_DOWN"),"");
      minuteDown.addActionListener(this);

      this.add(hourDown);
      this.add(minuteDown);
      this.add(timeTF);
      this.add(minuteUp);
      this.add(hourUp);
  }

  public long getCurrentTime() throws NDS4NTException {
      try {
          date = timeFormat.parse(timeTF.getText());
          return date.getTime();
      }
      catch(ParseException pe){
          // The field text is left as typed; the exception carries only a message key.
          throw new NDS4NTException("INVALID_TIME_FORMAT");
      }
   }

   public void actionPerformed(ActionEvent e) {
      TimeButton src = (TimeButton) e.getSource();
      try{
        // A parse failure is ignored on purpose, so the step is applied to the last good date and
        // the reformatted text overwrites the bad input.
        getCurrentTime();
      }catch( NDS4NTException ex){

      }
      // The increment is in minutes, so hourDown (-60) moves the time by -60 * 60 * 1000 =
      // -3,600,000 ms.
      date.setTime(date.getTime() + src.increment * 60 * 1000);
      timeTF.setText(timeFormat.format(date));
   }

   public void enableControls(boolean isEnabled){
       hourUp.setEnabled(isEnabled);
       hourDown.setEnabled(isEnabled);
       minuteUp.setEnabled(isEnabled);
       minuteDown.setEnabled(isEnabled);
       // The text field is made read-only rather than disabled.
       timeTF.setEditable(isEnabled);
   }


   /**
    * Arrow button that carries its own step in minutes, which actionPerformed reads through the
    * cast event source.
    */
   private static class TimeButton extends JButton {
      private int increment;
      private final TimeSelector selector ;
      TimeButton(TimeSelector selector,
                 String        imageName,
                 int           timeIncr)
      {
          super(uicommon.getImageIcon(imageName));
          this.selector = selector ;
          increment = timeIncr;
     }

     public Dimension getPreferredSize() {
          Dimension dm = super.getPreferredSize();
          // Shrinks the default size, for example from 24x20 to 12x15.
          return new Dimension(dm.width / 2, 3 * dm.height / 4);
     }
   }
}
