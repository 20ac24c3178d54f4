/*
 * Shows a modal font chooser seeded from a given font. It offers a list of the toolkit's font
 * names, bold and italic boxes, a size combo of 8 to 18 and a read-only preview field. Every
 * change to the list, a box or the size runs updateSample, which builds m_NewFont from the current
 * controls and applies it to the preview. Because the dialog is modal and shown from the
 * constructor, the constructor returns only after OK or Cancel disposes it, and the caller then
 * reads getTableFont. Cancel resets m_NewFont to the original font, while OK keeps whatever
 * updateSample last built.
 */
package com.novell.utility.table;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.util.Constraints;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class FontDialog extends JDialog
{
    private JList m_FontList;
    private JCheckBox m_BoldCheckBox;
    private JCheckBox m_ItalicCheckBox;
    private JComboBox m_SizeComboBox;
    private JTextField m_SampleTextField;
    private DefaultListModel m_ListModel = new DefaultListModel();
    private Font m_OriginalFont;
    /**
     * Stays null until updateSample runs or Cancel is pressed; getTableFont falls back to
     * m_OriginalFont while it is null.
     */
    private Font m_NewFont;
    private JButton m_OKButton;
    private JButton m_CancelButton;
    /**
     * Every label and accessible name is looked up here with the English text as key, so a missing
     * key makes getString throw MissingResourceException during construction.
     */
    private ResourceBundle m_Bundle = ResourceBundle.getBundle("com.novell.utility.table.resources.DialogResourceBundle");

    public FontDialog(Frame parent, Font originalFont)
    {
        // true makes the dialog modal, so the show() at the end of the constructor blocks until
        // MyActionListener calls dispose().
        super(parent, true);

		m_OriginalFont = originalFont;
		
        setTitle(m_Bundle.getString("Fonts"));
        buildPage();
        setResizable(false);
        setLocationRelativeTo(parent);
        pack();
        show();
    }

    private void buildPage()
    {
        JLabel fontNameLabel = new JLabel(m_Bundle.getString("Font Name:"));
        m_FontList = NConeFactory.novellJList(new JList(m_ListModel), m_Bundle.getString("Font Name:"), "");


		String[] fontList = Toolkit.getDefaultToolkit().getFontList();
        for (int i = 0; i < fontList.length; i++)
        {
            m_ListModel.addElement(fontList[i]);
        }

        // The original font's name is selected before the listener below is attached, so this
        // selection does not call updateSample and m_NewFont stays null if the user changes
        // nothing.
        m_FontList.setSelectedIndex(m_ListModel.indexOf(m_OriginalFont.getName()));
        m_FontList.addListSelectionListener(new MyListSelectionListener());

        m_FontList.setVisibleRowCount(5);
        JScrollPane fontScrollPane = new JScrollPane(m_FontList);
        fontScrollPane.setAlignmentX(JScrollPane.LEFT_ALIGNMENT);
        fontScrollPane.setAlignmentY(JScrollPane.TOP_ALIGNMENT);

        CheckBoxListener checkBoxListener = new CheckBoxListener();

        m_BoldCheckBox = NConeFactory.novellJCheckBox(new JCheckBox(m_Bundle.getString("Bold"), m_OriginalFont.isBold()), m_Bundle.getString("Bold"), "");
        m_BoldCheckBox.addItemListener(checkBoxListener);

        m_ItalicCheckBox = NConeFactory.novellJCheckBox(new JCheckBox(m_Bundle.getString("Italic"), m_OriginalFont.isItalic()), m_Bundle.getString("Italic"), "");
        m_ItalicCheckBox.addItemListener(checkBoxListener);

        JLabel sizeLabel = new JLabel(m_Bundle.getString("Size: "));
        m_SizeComboBox = NConeFactory.novellJComboBox(new JComboBox(), m_Bundle.getString("Size: "), "");

        m_SizeComboBox.addItem(new Integer(8));
        m_SizeComboBox.addItem(new Integer(9));
        m_SizeComboBox.addItem(new Integer(10));
        m_SizeComboBox.addItem(new Integer(11));
        m_SizeComboBox.addItem(new Integer(12));
        m_SizeComboBox.addItem(new Integer(13));
        m_SizeComboBox.addItem(new Integer(14));
        m_SizeComboBox.addItem(new Integer(15));
        m_SizeComboBox.addItem(new Integer(16));
        m_SizeComboBox.addItem(new Integer(17));
        m_SizeComboBox.addItem(new Integer(18));

        // Set before the action listener is added, so the starting size does not trigger
        // updateSample. A size outside 8 to 18 matches none of the items.
        m_SizeComboBox.setSelectedItem(new Integer(m_OriginalFont.getSize()));

        // This instance only ever sees the combo as its source, so only the first branch of
        // actionPerformed applies to it.
        m_SizeComboBox.addActionListener(new MyActionListener());

		JLabel sampleLabel = new JLabel(m_Bundle.getString("Preview:"));

		m_SampleTextField = NConeFactory.novellJTextField(new JTextField(m_Bundle.getString("Sample")), m_Bundle.getString("Preview:"), "");

		m_SampleTextField.setEditable(false);
		// The preview starts in the original font, and updateSample replaces it on the first
		// change.
		m_SampleTextField.setFont(m_OriginalFont);
		
        JPanel checkBoxPanel = new JPanel();
        checkBoxPanel.setLayout(new GridBagLayout());
        Constraints.constrain(checkBoxPanel, m_BoldCheckBox, 0, 0, 1, 1, 0, 0, 0, 0);
        Constraints.constrain(checkBoxPanel, m_ItalicCheckBox, 0, 1, 1, 1, 0, 0, 0, 0);
        Constraints.constrain(checkBoxPanel, sizeLabel, 0, 2, 1, 1, 0, 0, 0, 0);
        Constraints.constrain(checkBoxPanel, m_SizeComboBox, 0, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0, 0, 0, 0, 0);

        JPanel okCancelPanel = new JPanel(new FlowLayout());
        GridLayout buttonLayout = new GridLayout(2,1);
        buttonLayout.setVgap(6);
        okCancelPanel.setLayout(buttonLayout);

        m_OKButton = NConeFactory.novellJButton(new JButton(m_Bundle.getString("OK")), m_Bundle.getString("OK"), "");
        m_CancelButton = NConeFactory.novellJButton(new JButton(m_Bundle.getString("Cancel")), m_Bundle.getString("Cancel"), "");

        // One shared instance serves both buttons; actionPerformed tells them apart by event
        // source.
        MyActionListener myActionListener = new MyActionListener();
        m_OKButton.addActionListener(myActionListener);
        m_CancelButton.addActionListener(myActionListener);

        okCancelPanel.add(m_OKButton);
        okCancelPanel.add(m_CancelButton);

        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());
        
        Constraints.constrain(contentPane, fontNameLabel, 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0, 10, 14, 0, 0);
        Constraints.constrain(contentPane, fontScrollPane, 0, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 14, 10, 0);
        Constraints.constrain(contentPane, checkBoxPanel, 1, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0, 0, 14, 0, 0);

		Constraints.constrain(contentPane, sampleLabel, 0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0, 0, 14, 0, 14);
		Constraints.constrain(contentPane, m_SampleTextField, 0, 3, 1, 2, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0, 0, 14, 10, 0);

        Constraints.constrain(contentPane, okCancelPanel, 2, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0, 0, 14, 10, 14);
    }


    private void updateSample()
    {
        // Font.BOLD and Font.ITALIC are distinct bits. Adding them gives BOLD|ITALIC when both
        // boxes are ticked, or 0 (plain) when neither is.
        int style = (m_BoldCheckBox.isSelected() ? Font.BOLD : 0) +
        (m_ItalicCheckBox.isSelected() ? Font.ITALIC : 0);

        
		String fontName = (String)m_FontList.getSelectedValue();
		// With no list selection, index 1 is selected as a fallback. That selection also fires
		// MyListSelectionListener, which re-enters updateSample before this call continues.
		if ( fontName == null )
		{
		  m_FontList.setSelectedIndex(1);
		  fontName = (String)m_FontList.getSelectedValue();
		}
		// The items are Integers, so toString yields plain decimal digits such as "12".
		String selectedSize = m_SizeComboBox.getSelectedItem().toString();

        int intSelectedSize = 0;

        // parse the selected size digit by digit
        int v = 0;
        // Each digit shifts the total one decimal place: "14" gives 0*10+1 = 1, then 1*10+4 = 14.
        for (int i = 0; i < selectedSize.length(); i++)
        {
            v = v * 10 + (selectedSize.charAt(i) - '0');
        }

        intSelectedSize = v;

        m_NewFont = new Font(fontName, style, intSelectedSize);

        m_SampleTextField.setFont(m_NewFont);
		m_SampleTextField.setText(m_SampleTextField.getText());
        validate();
    }


    /**
     * The constructor blocks until the dialog closes, so a caller can read this right after
     * construction. The result is the last font built by updateSample, or the original font if
     * nothing changed or Cancel was pressed.
     */
    public Font getTableFont()
    {
        if (m_NewFont == null)
        {
            m_NewFont = m_OriginalFont;
        }
        return m_NewFont;
    }


    class CheckBoxListener implements ItemListener
    {
        public void itemStateChanged(ItemEvent event)
        {
            updateSample();
        }
    }

    class MyListSelectionListener implements ListSelectionListener
    {
        public void valueChanged(ListSelectionEvent e)
        {
            updateSample();
        }
    }

    class MyActionListener implements ActionListener
    {
        public void actionPerformed(ActionEvent event)
        {
	    if (event.getSource() == m_SizeComboBox)
	    {
		      updateSample();
		}
	    if ( event.getSource() == m_CancelButton)
		{
			// Restores the original, so getTableFont discards any previewed changes.
			m_NewFont = m_OriginalFont;
			dispose();			
		}
		if ( event.getSource() == m_OKButton)
		  {
		    // OK keeps m_NewFont as last built. It is still null if nothing changed, and
		    // getTableFont covers that case.
		    dispose();
		  }
				
        }
    }
}
