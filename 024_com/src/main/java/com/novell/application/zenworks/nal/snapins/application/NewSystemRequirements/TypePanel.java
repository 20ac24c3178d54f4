/*
 * Panel that shows one requirement type label, with a white operator group to its left and
 * optional leading indentation. The group holds either the given operator panel or a blank
 * placeholder. The color setters pass their colors on to the type label and remember them as the
 * unselected colors, and updateUI resets both to null so that they follow the look and feel.
 */
package com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The TypePanel is the panel that is used to contain one of the label
 * type in the System Requirement combo.
 */
class TypePanel extends JPanel
{
    /**
     * Set only at the end of the constructor. While JPanel's constructor runs updateUI, this field
     * is still null, so the color overrides skip the label, and the unselected colors written at
     * that point are then reset by these initializers.
     */
    JLabel m_currentLabel = null;
    JLabel m_spacer = null;
    Color unselectedForeground = null;
    Color unselectedBackground = null;
    static final int defaultSpacerSize = 50;

    TypePanel(JPanel s_operatorPanel, JLabel s_typeLabel, int spacers)
    {
        BorderLayout borderLayout1 = new BorderLayout();
        setLayout(borderLayout1);

        JPanel operatorGroup = new JPanel();
        operatorGroup.setLayout(new BorderLayout());
        operatorGroup.setBackground(Color.white);

        if (spacers>0)
        {
            int temp = defaultSpacerSize*spacers;
            String spacer = "";
            // Each spacer level prepends five spaces, so spacers = 2 gives a ten-space label in
            // the centre of the operator group.
            for (int i=0; i<spacers; i++)
            {
                spacer = "     " + spacer;
            }
            m_spacer = new JLabel(spacer);
            operatorGroup.add(m_spacer, BorderLayout.CENTER);
        }

        if (s_operatorPanel == null)
        {
            // Without an operator panel, a thirty-space label takes the east slot in its place.
            m_spacer = new JLabel("                              ");
            operatorGroup.add(m_spacer, BorderLayout.EAST);
        }
        else
        {
            operatorGroup.add(s_operatorPanel, BorderLayout.EAST);
        }
        this.add(operatorGroup,BorderLayout.WEST);
        this.add(s_typeLabel,BorderLayout.CENTER);

        m_currentLabel = s_typeLabel;
    }

    public void setForeground(Color c)
    {
        super.setForeground(c);
        if (m_currentLabel !=null)
        {
            m_currentLabel.setForeground(c);
        }
        unselectedForeground = c;
    }

    public void setBackground(Color c)
    {
        super.setBackground(c);
        if (m_currentLabel !=null)
        {
            m_currentLabel.setBackground(c);
        }
        unselectedBackground = c;
    }

    /**
     * Get the Look & Feel colors into the box and label.
     */
    public void updateUI()
    {
        super.updateUI();
        setForeground(null);
        setBackground(null);
    }

}
