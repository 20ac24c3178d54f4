package com.novell.emframe.fw;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The schema form task: entered without a step it offers the target chooser; a target that cannot
 * be read is reported.
 */
public class SOEProTaskTest
{
    private EmfSession s;

    @Before
    public void start() throws Exception
    {
        s = new EmfSession("emf-soepro");
        s.task("fw.SOEPro", "com.novell.emframe.fw.SOEProTask");
        s.start();
        s.login();
    }

    @After
    public void stop() throws Exception
    {
        s.stop();
    }

    @Test
    public void withoutAStepShowsTheTargetChooser() throws Exception
    {
        String r = s.get("taskId=fw.SOEPro");
        assertTrue(r, r.contains("<result ok=\"true\">"));
        assertTrue(r, r.contains("<string key=\"TC.typeFilter\">"));
    }

    @Test
    public void aTargetThatCannotBeReadIsReported() throws Exception
    {
        String r = s.get("taskId=fw.SOEPro&nextState=doSOEPro&eDir$target=nobody.Sales.Acme");
        assertTrue(r, r.contains("<string key=\"GeneralMsg.MsgBody\">no such object: nobody.Sales.Acme</string>"));
    }
}
