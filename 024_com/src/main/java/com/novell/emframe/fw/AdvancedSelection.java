package com.novell.emframe.fw;

import com.novell.emframe.dev.AdvSelTypeInfo;
import com.novell.emframe.dev.AdvSelTypeInfoCallback;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.D;

import java.util.Properties;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

/**
 * The advanced selection allows the entry of multiple criteria
 * in order to narrow the browse of objects within a tree.<p>
 *
 * Certain functions return an array of attributes, operators and values for
 * the attributes.  This task is generic such that it can use any
 * AdvSelTypeInfoCallback object to fill in this array.
 *
 * <dl>
 * <dt><b><i>Configuration Parameters:</i></b></dt>
 * <pref>
 * param name="nextState"
 * <dd>This request parameter holds one of the following values
 * to indicate the current page:
 *
 * <dd>initialState
 * <dd>doReturnCriterion
 *
 * </dl><p>
 *
 *
 * <dl>
 * <dt><b><i>Input Synopsis:</i></b></dt>
 * <pref>
 * <dt> req </dt>     <dd> param   <b>nextState</b> 	   </dd>
 *                    <dd> param   <b>AS.Types</b>		   </dd>
 *                    <dd> param   <b>AS.TypeInfoCallBack</b> </dd>
 * <dt> resultStrings </dt>
 * </pref>
 */
public class AdvancedSelection extends Task
{
    public static final String TYPES_PARAM = "AS.Types";
    public static final String TYPE_DISPLAY_NAMES_PARAM = "AS.TypeDisplayNames";
    public static final String TYPE_INFO_CALLBACK_PARAM = "AS.TypeInfoCallBack";


    //===========================================================================
    //  PRIVATE LEVEL - Member Variables
    //===========================================================================
    private HttpServletRequest m_req;
    private TaskContext m_context;
    private Properties m_resultStrings;
    private AdvSelTypeInfo m_attributeInfo = null;


    //===========================================================================
    //  PUBLIC LEVEL
    //===========================================================================
	public boolean execute(TaskContext context, Properties resultStrings)
	{
        try {

            boolean bRtn = true;
            m_context = context;
            m_resultStrings = resultStrings;
            m_req = m_context.getHttpServletRequest();
            String nextState = m_req.getParameter("nextState");

            if (nextState != null && nextState.equalsIgnoreCase("initialState")) {

                bRtn = showInitialForm();

            } else if (nextState != null && nextState.equalsIgnoreCase("doReturnCriterion")) {

                bRtn = doReturnCriterion();

            } else { // default to initial form page

                bRtn = showInitialForm();
            }
            return bRtn;

        } finally {
            // Clear the references to the memory used in this procedure so
            // they don't stay alive until the task object itself is collected.
            D.out("AdvSel.execute: clearing memory references...");
            m_context = null;
            m_resultStrings = null;
            m_req = null;
            m_attributeInfo = null;
        }
	}


    /**
     * Takes the passed in parameters type and callback and uses the
     * callback to get the necessary AdvSel type info.
     */
    private boolean showInitialForm()
    {
        String type = m_req.getParameter(TYPES_PARAM);
        String typeInfoCallback = m_req.getParameter(TYPE_INFO_CALLBACK_PARAM);
        D.out("AdvSel.showInitialForm: type="+type+"  infoCallback="+typeInfoCallback);

        // set the taget's type display name
        String typeDisplayName = m_context.getDirUtils().getObjectTypeDisplayName(type, m_context);
        if(typeDisplayName == null || typeDisplayName.length() == 0) {
            typeDisplayName = eMFrameUtils.getLocalizedString(
                    "FwResources", 
                    "ObjectType.Unknown",
                    m_context);
        }
        m_resultStrings.put(TYPE_DISPLAY_NAMES_PARAM, typeDisplayName);

        if(typeInfoCallback == null || typeInfoCallback.length() == 0) {
            D.out("AdvSel.showInitialForm: no AdvSelTypeInfoCallback specified. using NDS default.");
            typeInfoCallback = "com.novell.emframe.fw.NDSTypeInfoCallback";
        }
        else {
           D.out("AdvSel.showInitialForm: using custom AdvSelTypeInfoCallback="+typeInfoCallback);
        }

        boolean bErr = false;

        // use the callback object to get the attribute information
        try {
            m_attributeInfo = null;
            Class objClass = Class.forName(typeInfoCallback, false, AdvancedSelection.class.getClassLoader());
            Object callback = objClass.asSubclass(AdvSelTypeInfoCallback.class).newInstance();

            m_attributeInfo = ((AdvSelTypeInfoCallback)callback).getInfo(m_context, type);

        }
        catch (Throwable t) {
            D.out("AdvSel.showInitialForm: couldn't call callback.getInfo(). reason="+t.toString());
            bErr = true;
        }
        if (bErr || m_attributeInfo == null || m_attributeInfo.length() < 1) {
            // Display an error message.
            eMFrameUtils.setErrorMessage(
                                m_resultStrings,
                                eMFrameUtils.getLocalizedString("FwResources", "AS.Browser.AdvSel", m_context),
                                eMFrameUtils.getLocalizedString("FwResources", "AS.Browser.StartupError", m_context),
                                typeDisplayName);
            return false;
		}

        int count = 0;


        count = m_attributeInfo.length();
        m_resultStrings.put("AS.Attrib.count", ""+count);
        for (int i = 0; i < count; i++) {
            m_resultStrings.put("AS.Attrib."+i, m_attributeInfo.getAttributeName(i));
        }

        m_resultStrings.put("AS.AttribOps.0.key", m_attributeInfo.getDefaultName());
        m_resultStrings.put("AS.AttribOps.0.cnt", ""+m_attributeInfo.getDefaultOpsLength());
        String[] ops = m_attributeInfo.getDefaultOps();
        if (ops != null) {
            for (int j = 0; j < ops.length; j++) {
                m_resultStrings.put("AS.AttribOps.0."+j, ops[j]);
            }
        }

        count = 1;
        for (int i = 0; i < m_attributeInfo.length(); i++) {
            ops = m_attributeInfo.getAttributeOps(i);
            if(ops != null) {
                m_resultStrings.put("AS.AttribOps."+count+".key", m_attributeInfo.getAttributeName(i));
                m_resultStrings.put("AS.AttribOps."+count+".cnt", ""+ops.length);
                for (int j = 0; j < ops.length; j++) {
                    m_resultStrings.put("AS.AttribOps."+count+"."+j, ops[j]);
                }
                count++;
            }
        }

        m_resultStrings.put("AS.AttribOps.count", ""+count);

        count = 0;
        for (int i = 0; i < m_attributeInfo.length(); i++) {
            String[] values = m_attributeInfo.getAttributeValues(i);
            if(values != null)  {
                m_resultStrings.put("AS.AttribVals."+count+".key", m_attributeInfo.getAttributeName(i));
                m_resultStrings.put("AS.AttribVals."+count+".cnt", ""+values.length);
                for (int j = 0; j < values.length; j++) {
                    m_resultStrings.put("AS.AttribVals."+count+"."+j, values[j]);
                }
                count++;
            }
        }
        m_resultStrings.put("AS.AttribVals.count", ""+count);

        return true;
    }


    /**
     * Returns the selection criterion; currently nothing to do.
     */
    private boolean doReturnCriterion()
    {
        return true;
    }

}
