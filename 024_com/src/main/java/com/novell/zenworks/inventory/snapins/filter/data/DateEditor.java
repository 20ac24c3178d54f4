/*
 * Text field with a button that opens a date-time dialog for filter date values. If the field's
 * current text parses with the copied format, it seeds the dialog. When the user confirms, the
 * chosen time is written back into the field in that same format.
 */
package com.novell.zenworks.inventory.snapins.filter.data;

import com.novell.application.console.widgets.NDateTimeDlg;
import com.novell.zenworks.desktop.common.ui.uicommon;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateEditor extends TextButtonControl
{

    private SimpleDateFormat simpleDateFormat;

    public DateEditor(SimpleDateFormat simpleDateFormat)
    {
        this.setButtonImage(uicommon.getImageIcon("DateTime.gif"));
        // Only the pattern is copied into a new formatter, so later changes to the caller's
        // formatter do not affect this editor.
        this.simpleDateFormat =
                new SimpleDateFormat(simpleDateFormat.toPattern());
    }

    public void buttonActionPerformed()
    {
        int selectionValue = 0;

        Date d = null;
        // Starts at the current time and stays there if the text is empty or fails to parse, so in
        // those cases the dialog opens on the present moment.
        Calendar calendar = Calendar.getInstance();
        if (cellEditor.getText() != null && cellEditor.getText().length() > 0)
        {

            try
            {
                d = simpleDateFormat.parse(cellEditor.getText());
            }
            catch (ParseException epx)
            {
                System.out.println("parse exception" + epx);
            }
            if (d != null)
            {
                calendar.clear();
                calendar.setTime(d);
            }
        }
               
        
        NDateTimeDlg dateTimeDlg =
                new NDateTimeDlg(getParent(), calendar);
        selectionValue = dateTimeDlg.launch();

        // 1 means the user confirmed the dialog
        if (selectionValue == 1)
        {
            Date date = dateTimeDlg.getCalendar().getTime();
            String dString = simpleDateFormat.format(date);
            cellEditor.setText(dString);
        }
        // Disposed on every path, whether the dialog was confirmed or not.
        dateTimeDlg.dispose();
    }
}
