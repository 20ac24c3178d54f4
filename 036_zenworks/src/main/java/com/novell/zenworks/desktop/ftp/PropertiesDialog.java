/*
 * A modal dialog that shows a remote file's or directory's properties as two aligned columns,
 * captions on the left and values on the right. The constructor only records the values, in the
 * same order as the caption array it picks. The widgets are built in addNotify, when the dialog
 * becomes displayable. Pressing OK or closing the window hides the dialog.
 */
package com.novell.zenworks.desktop.ftp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

public class PropertiesDialog extends JDialog {

    /**
     * Set in addNotify from the content's preferred size plus 30 pixels each way, then passed to
     * setBounds.
     */
    int width, height;

    String buttonStrings[] = {
                                 Bundle.getStrValue("Key_String_Permission_OK")
                             };;

    /**
     * Captions for a plain file. Row i of this column sits beside info[i], so this order must
     * match the order the constructor fills info.
     */
    String labels[] = {
                          Bundle.getStrValue("Key_String_FileName"),
                          Bundle.getStrValue("Key_String_Size_In_Bytes"),
                          Bundle.getStrValue("Key_String_Last_Modified_Date"),
                          Bundle.getStrValue("Key_String_Last_Modified_Time")
                      };

    /**
     * Captions for a directory. There is no size row, so a directory's info has three entries
     * instead of four.
     */
    private String dirLabels[] = {
                                      Bundle.getStrValue(
                                          "Key_String_Directory_Name"),
                                      Bundle.getStrValue(
                                          "Key_String_Last_Modified_Date"),
                                      Bundle.getStrValue(
                                          "Key_String_Last_Modified_Time")
                                  };

    /**
     * The value column, filled by the constructor and turned into labels in addNotify.
     */
    private String info[];
    private boolean isDir;

    JButton okButton;
    HorizontalButtonPanel buttonPanel;
    ActionHandler actionHandler = new ActionHandler();
    JPanel panels[] = new JPanel[2], content;
    JPanel tempPanel;

    public PropertiesDialog(Frame frame, String fileName, String size,
                            String lmdate, String lmtime,
                            boolean isDir)
    {
        // The second argument makes the dialog modal over the given frame.
        super(frame, true);
        // Closing the window only hides the dialog, just as OK does, so the same instance can be
        // shown again.
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent event)
            {
                ((JDialog)event.getSource()).setVisible(false);
            }
        });
        setTitle(Bundle.getStrValue("Key_String_Title_Properties"));
        this.isDir = isDir;
        // The value array is sized by the caption array for the chosen kind, so every caption gets
        // a value.
        if(isDir)
            info = new String[dirLabels.length];
        else
            info = new String[labels.length];
        info[0] = fileName;
        // For a directory the size argument is dropped and the date and time move up one slot:
        // name, date, time. A file keeps name, size, date, time.
        info[1] = isDir ? lmdate : size;
        info[2] = isDir ? lmtime : lmdate;
        if(isDir == false)
            info[3] = lmtime;

    }

    public void addNotify()
    {
        // The peer must be created first, before the content is built and the preferred sizes are
        // measured.
        super.addNotify();
        Component temp[] = new Component[3];
        temp[0] = GUIUtils.createBoxPanel(GUIUtils.createLabels(isDir ?
            dirLabels : labels, true), BoxLayout.Y_AXIS, null);
        // A label of blank spaces, used only as a gap between the caption column and the value
        // column.
        temp[1] = new JLabel("      ");
        temp[2] = GUIUtils.createBoxPanel(GUIUtils.createLabels(info,
            false), BoxLayout.Y_AXIS, null);
        tempPanel = GUIUtils.createBoxPanel(temp, BoxLayout.X_AXIS,
            new EmptyBorder(15, 15, 15, 15));
        panels[0] = GUIUtils.createPanel(tempPanel,new EtchedBorder());

        buttonPanel = new HorizontalButtonPanel(buttonStrings);
        buttonPanel.setBorder(new EmptyBorder(3, 0, 0, 0));
        // The panel is built from a single caption, so index 0 is the only button and serves as
        // OK.
        okButton = buttonPanel.getButton(0);
        okButton.addActionListener(actionHandler);
        okButton.setMargin(new Insets(3, 20, 3, 20));
        panels[1] = buttonPanel;

        content = new JPanel();
        content.setLayout(new BorderLayout());
        content.setBorder(new EmptyBorder(10, 10, 7, 10));
        content.add("Center", panels[0]);
        content.add("South", panels[1]);
        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());
        contentPane.add("Center", content);
        // The size is measured after all content is added, so the dialog fits its labels. The
        // position is fixed at 400,300.
        width = content.getPreferredSize().width + 30;
        height = content.getPreferredSize().height + 30;
        setBounds(400, 300, width, height);
    }


    void OKAction(ActionEvent ev)
    {
        setVisible(false);
    }


    class ActionHandler implements ActionListener
    {
        public void actionPerformed(ActionEvent ev)
        {
            // Events from any other source are ignored, so only the OK button hides the dialog.
            if(ev.getSource() == okButton)
                OKAction(ev);
        }
    }

}
