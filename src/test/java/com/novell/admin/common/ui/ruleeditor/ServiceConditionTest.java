package com.novell.admin.common.ui.ruleeditor;

import static org.junit.Assert.assertEquals;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.swing.JPanel;

import org.junit.Test;

/** The service condition's editor widgets written back into the element. */
public class ServiceConditionTest
{
    @Test
    public void icmpConditionKeepsItsDestinationPort() throws Exception
    {
        Attributes stored = new BasicAttributes(true);
        stored.put("inetPolicyProtocolSuite", RuleSchema.newInteger(1));
        stored.put("inetPolicyIpProtocol", RuleSchema.newInteger(1));
        stored.put("inetPolicyServerOrDestPort", RuleSchema.newInteger(0));
        ServiceCondition condition = new ServiceCondition(false, stored, false);

        ElementWidgets widgets = condition.getElementWidgets();
        widgets.placeWidgetsOnPanel(new JPanel(), 0);
        widgets.copyFromElementToWidgets(condition);
        widgets.copyFromWidgetsToElement(condition);

        Attributes saved = new BasicAttributes(true);
        condition.putAttributes(saved, false);
        assertEquals(1, RuleSchema.getIntegerValue(saved.get("inetPolicyIpProtocol").get()));
        assertEquals(0, RuleSchema.getIntegerValue(saved.get("inetPolicyServerOrDestPort").get()));
    }
}
