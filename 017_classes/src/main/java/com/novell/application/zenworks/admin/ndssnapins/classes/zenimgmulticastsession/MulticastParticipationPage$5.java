/*
 * A JButton bound to a MulticastParticipationPage instance that reports a fixed minimum size
 * instead of one computed from its content.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgmulticastsession;

import java.awt.Dimension;

import javax.swing.JButton;

class MulticastParticipationPage$5 extends JButton {
    private final /* synthetic */ MulticastParticipationPage this$0;

    MulticastParticipationPage$5(MulticastParticipationPage this$0) {
        this.this$0 = this$0;
    }

    public Dimension getMinimumSize() {
        return new Dimension(150, 25);
    }
}
