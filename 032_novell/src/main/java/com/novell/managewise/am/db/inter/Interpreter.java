/*
 * Formats the summary text of SNMP trap alarms and makes sure each alarm is matched to an alarm
 * template. A template's SUMMARY, ARGUMENTS and VARIABLES values are parsed once by cookTemplate
 * into a CookedTemplate, which is cached per AlarmTrapData. interpretSNMPAlarmSummary then
 * alternates literal text pieces with trap var-bind values rendered by appendValue in the
 * requested format. resolveFromTemplate looks up the alarm's template and either copies its
 * variables into the alarm or stores a new template built from the alarm.
 */
package com.novell.managewise.am.db.inter;

import com.novell.managewise.am.api.AMTemplate;
import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmTemplate;
import com.novell.managewise.am.base.AlarmTrapData;
import com.novell.managewise.am.base.AlarmVariable;
import com.novell.managewise.am.cache.template.AlarmTemplateRetriever;
import com.novell.managewise.am.cache.template.AlarmTemplateRetrieverFactory;
import com.novell.managewise.am.snmp.base.SNMPData;
import com.novell.managewise.am.snmp.base.SNMPTrap;
import com.novell.managewise.am.snmp.base.SNMPVarBind;
import com.novell.managewise.am.snmp.util.SNMPUtil;
import com.novell.managewise.utility.cache.ObjectCache;

import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

public class Interpreter
{
  public static final int SNMP_INTERPRETATION_FAILED = 0;
  public static final int SNMP_INTERPRETATION_SUCCEEDED = 1;
  /**
   * These codes match the literal 0, 1 and 2 that resolveFromTemplate returns.
   */
  public static final int RESOLVE_TEMPLATE_FAILED = 0;
  public static final int RESOLVE_TEMPLATE_SUCCEEDED = 1;
  public static final int TEMPLATE_ADDED = 2;
  public static final int MAX_ARRAY_LENGTH = 16;

  /**
   * Parsed summary: summary[j] is the literal text placed before the value of
   * trap.varBinds[args[j]] rendered with format[j]; summary can hold one more entry than format,
   * for trailing text.
   */
  private class CookedTemplate
  {
    byte[] args;
    char[] format;
    String[] summary;
    String[] vars;

    CookedTemplate()
    {
    }
  }

  /**
   * Sixteen-entry table indexed by a nibble (0 to 15); the time-ticks code also indexes it with
   * single decimal digits.
   */
  private static final char[] digit = { 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70 };
  private String domainName;
  private String domainAgentHost;
  private DateFormat dateFormat;
  protected ObjectCache m_cache;
  AlarmTemplateRetriever tRetriever;

  public Interpreter(String domain, String domain_agent)
  {
    this.domainName = domain;
    this.domainAgentHost = domain_agent;
    // Style 0 is DateFormat.FULL for the date and 1 is DateFormat.LONG for the time; it is shown
    // in GMT and used by the 't' format.
    this.dateFormat = DateFormat.getDateTimeInstance(0, 1);

    this.dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

    // The factory may return null, in which case resolveFromTemplate connects through AMTemplate
    // directly.
    this.tRetriever = AlarmTemplateRetrieverFactory.getAlarmTemplateRetriever(this.domainName, this.domainAgentHost);

    this.m_cache = new ObjectCache(0, 50);
  }

  /**
   * Returns null when the trap data has no template or the template cannot be cooked; otherwise
   * returns the assembled summary text.
   */
  public String interpretSNMPAlarmSummary(Alarm alarm, SNMPData data)
  {
    SNMPTrap trap = data.snmpTrap;
    AlarmTrapData template = data.alarmTrapData;

    if (template == null)
      return null;
    // The cache key is the AlarmTrapData object, so each template is parsed only once.
    CookedTemplate cooked = (CookedTemplate)this.m_cache.get(template);

    if (cooked == null)
    {
      cooked = cookTemplate(template);
      this.m_cache.put(template, cooked);
    }

    if (cooked == null) {
      return null;
    }
    StringBuffer sb = new StringBuffer(64);
    try
    {
      int j = 0;
      // When summary has one more entry than format, the last pass appends the trailing text and
      // then indexes past args or format; that exception, like any other, ends the loop and the
      // text built so far is returned.
      while (j < cooked.summary.length)
      {
        sb.append(cooked.summary[j]);
        SNMPVarBind vb = trap.varBinds[cooked.args[j]];
        appendValue(sb, cooked.format[j], vb);
        j++;
      }
    }
    catch (Exception ex) {
    }
    return sb.toString();
  }

  /**
   * Appends one var-bind value chosen by its ASN.1 tag, with the format letter choosing between
   * renderings; it never throws, since failures append '?'.
   */
  private void appendValue(StringBuffer sb, char fmt, SNMPVarBind vb)
  {
    int i;
    try
    {
      // Tags follow SNMP: 1 BOOLEAN, 2 INTEGER, 3 BIT STRING, 4 OCTET STRING, 5 NULL, 6 OID, 64
      // IpAddress, 65 Counter32, 66 Gauge32, 67 TimeTicks, 68 Opaque, 70 Counter64.
      switch (vb.asnType)
      {
      case 1:
        if (fmt == 'd')
        {
          sb.append((vb.scalarValue != 0L) ? '1' : '0');
        }
        else
          sb.append((vb.scalarValue != 0L) ? Boolean.TRUE.toString() : Boolean.FALSE.toString()); break;
      case 2:
      case 65:
      case 66:
        switch (fmt)
        {
        case 't':
          // The low 32 bits are read as unsigned seconds since the epoch and multiplied by 1000
          // for Date's milliseconds.
          sb.append(this.dateFormat.format(new Date((vb.scalarValue & 0xFFFFFFFFL) * 1000L)));
          break;
        case 'x':
          // Only the low 32 bits are shown, as "0x" plus eight digits.
          int value = (int)(vb.scalarValue & 0xFFFFFFFFL);
          sb.append(hexString(value));
          break;
        default:
          sb.append(Long.toString(vb.scalarValue, 10)); break;
        }
        break;
      // Bit strings and opaque values are rendered as bare hex with no prefix.
      case 3:
      case 68:
        sb.append(hexString((byte[])vb.arrayValue));
        break;
      case 4:
        byte[] ba = (byte[])vb.arrayValue;
        for (i = 0; i < ba.length; i++)
        {
          // CR and LF are overwritten with spaces inside the var bind's own array, so the change
          // persists for later users of that array.
          if ((ba[i] == 13) || (ba[i] == 10))
          {
            ba[i] = 32;
          }
        }
        switch (fmt)
        {
        case 'm':
          // Prints the first six bytes as dash-separated pairs; a shorter array throws part way,
          // and the catch appends '?' after the pairs already written.
          for (i = 0; i < 6; i++)
          {
            if (i != 0)
            {
              sb.append('-');
            }
            sb.append(digit[(ba[i] >>> 4 & 0xF)]);
            sb.append(digit[(ba[i] & 0xF)]);
          }
          break;
        case 's':
        case 'u':
        case 'U':
          sb.append(new String(ba, "UTF8"));
          break;
        default:
          sb.append(hexString(ba)); break;
        }
        break;
      case 5:
        sb.append("NULL");
        break;
      case 6:
        sb.append(SNMPUtil.oidToString((int[])vb.arrayValue));
        break;
      case 64:
        sb.append(SNMPUtil.getIPAddress((byte[])vb.arrayValue));
        break;
      // Counter32, Gauge32 and TimeTicks values are masked to 32 unsigned bits before hex output,
      // while the decimal paths use the raw long.
      case 67:
        if (fmt == 'x')
        {
          int value = (int)(vb.scalarValue & 0xFFFFFFFFL);
          sb.append(hexString(value));
        }
        else
        {
          // time ticks (1/100 s) as days:hh:mm:ss.cc
          i = (int)(vb.scalarValue % 10L);
          // Example: 123456789 ticks gives i=9, j=8, then k=7 seconds, m=56 minutes, n=6 hours and
          // l=14 days.
          int l = (int)(vb.scalarValue / 10L);
          int j = l % 10;
          l /= 10;
          int k = l % 60;
          l /= 60;
          int m = l % 60;
          l /= 60;
          int n = l % 24;
          l /= 24;

          sb.append(Integer.toString(l));
          sb.append(':');

          // Hours, minutes and seconds are padded to two characters; values under 10 use one
          // digit-table entry after '0'.
          if (n < 10)
          {
            sb.append('0');
            sb.append(digit[n]);
          }
          else
          {
            sb.append(Integer.toString(n));
          }
          sb.append(':');
          if (m < 10)
          {
            sb.append('0');
            sb.append(digit[m]);
          }
          else
          {
            sb.append(Integer.toString(m));
          }
          sb.append(':');
          if (k < 10)
          {
            sb.append('0');
            sb.append(digit[k]);
          }
          else
          {
            sb.append(Integer.toString(k));
          }
          sb.append('.');
          sb.append(digit[j]);
          sb.append(digit[i]);
        }
        break;
      case 70:
        switch (fmt)
        {
        case 'x':
          // Counter64 uses all 64 bits: hex gets sixteen digits and decimal treats the value as
          // unsigned.
          sb.append(hexString(vb.scalarValue));
          break;
        default:
          sb.append(SNMPUtil.unsignedLongToString(vb.scalarValue, 10)); break;
        }
        break;
      default:
        sb.append('?');
      }
    }
    catch (Exception ex) {
      // A null var bind, an unexpected array type or a short MAC address ends up here; text
      // appended before the failure stays.
      sb.append('?');
    }
  }

  /**
   * Fills the ten slots from the right, one nibble per slot, so leading zeros are kept; for 255
   * the last two slots get digit[15] and the other six get digit[0].
   */
  private static char[] hexString(int i)
  {
    char[] rc = new char[10];
    rc[0] = '0';
    rc[1] = 'x';
    for (int c = 9; c > 1; c--)
    {
      rc[c] = digit[(i & 0xF)];
      i >>>= 4;
    }
    return rc;
  }

  /**
   * Same as the int version but with sixteen nibbles after the "0x".
   */
  private static char[] hexString(long l)
  {
    char[] rc = new char[18];
    rc[0] = '0';
    rc[1] = 'x';
    for (int c = 17; c > 1; c--)
    {
      rc[c] = digit[((int)(l & 0xF))];

      l >>>= 4;
    }
    return rc;
  }

  /**
   * Two characters per byte, high nibble first and no prefix; masking after >>> gives the right
   * nibble even for negative bytes, and an empty array gives an empty result.
   */
  private static char[] hexString(byte[] data)
  {
    int j = 0;
    char[] rc = new char[2 * data.length];
    for (int i = 0; i < data.length; i++)
    {
      rc[(j++)] = digit[(data[i] >>> 4 & 0xF)];

      rc[(j++)] = digit[(data[i] & 0xF)];
    }
    return rc;
  }

  /**
   * Returns null when there is no template or its generator type is empty.
   */
  private CookedTemplate cookTemplate(AlarmTrapData template)
  {
    CookedTemplate cooked;
    if ((template == null) || (template.alarm_generator_type.compareTo("") == 0) || (template.alarm_generator_type.length() == 0))
    {
      return null;
    }

    cooked = new CookedTemplate();

    String summary = "";
    String args = "";
    String vars = "";

    // A later variable with the same name overwrites an earlier one; a missing one stays "", which
    // gives no pieces or arguments.
    Enumeration en = template.alarmVariables.elements();
    while (en.hasMoreElements())
    {
      AlarmVariable av = (AlarmVariable)en.nextElement();

      if ("SUMMARY".equals(av.var_name))
        summary = (String)av.var_value;
      else if ("ARGUMENTS".equals(av.var_name))
        args = (String)av.var_value;
      else if ("VARIABLES".equals(av.var_name)) {
        vars = (String)av.var_value;
      }

    }

    Vector tmp_summaries = new Vector();
    Vector tmp_formats = new Vector();
    int summ_pointer = 0;
    String tmp_summ = null;
    String s = null;

    int i = 0;
    int summ_length = summary.length();

    // split the summary at each %<format> ("%%" is a literal percent, "%u8"/"%U8" a UTF-8 string)
    while (true)
    {
      i = summary.indexOf('%', i);
      // No further '%', or a '%' as the last character: the rest, including any saved text,
      // becomes the final literal.
      if ((i == -1) || (i == summ_length - 1))
      {
        s = (tmp_summ != null) ? new StringBuffer().append(tmp_summ).append(summary.substring(summ_pointer)).toString() : summary.substring(summ_pointer);
        tmp_summaries.addElement(s);
        break;
      }

      // The format letter is the final character, so no trailing literal is added.
      if (i + 1 == summ_length - 1)
      {
        s = 
          (tmp_summ != null) ? new StringBuffer().append(tmp_summ).append(summary.substring(summ_pointer, i)).toString() : summary.substring(summ_pointer, i);

        // A trailing "%%" becomes a single literal percent sign.
        if (summary.charAt(i + 1) == '%')
        {
          tmp_summaries.addElement(new StringBuffer().append(s).append("%").toString());
          break;
        }

        tmp_summaries.addElement(s);
        tmp_formats.addElement(new Character(summary.charAt(i + 1)));
        break;
      }

      // A trailing "%u8" gives format 'u' and no trailing literal.
      if (i + 2 == summ_length - 1 && (summary.charAt(i + 1) == 'u' || summary.charAt(i + 1) == 'U') && summary.charAt(i + 2) == '8')
      {
        tmp_formats.addElement(new Character(summary.charAt(i + 1)));
        tmp_summaries.addElement((tmp_summ != null) ? new StringBuffer().append(tmp_summ).append(summary.substring(summ_pointer, i)).toString() : summary.substring(summ_pointer, i));

        break;
      }if (summary.charAt(i + 1) == '%')
      {
        if (i != summ_pointer)
        {
          tmp_summ = (tmp_summ != null) ? new StringBuffer().append(tmp_summ).append(summary.substring(summ_pointer, i)).toString() : summary.substring(summ_pointer, i);
        }

        summ_pointer = i + 1;
        i += 2;
        continue;
      }
      // An ordinary "%x" closes the current piece, including any text saved by "%%", and records
      // its letter.
      tmp_formats.addElement(new Character(summary.charAt(i + 1)));
      tmp_summaries.addElement((tmp_summ != null) ? new StringBuffer().append(tmp_summ).append(summary.substring(summ_pointer, i)).toString() : summary.substring(summ_pointer, i));

      tmp_summ = null;
      // "u8" takes three characters in total, while other formats take two.
      if ((summary.charAt(i + 1) == 'u' || summary.charAt(i + 1) == 'U') && summary.charAt(i + 2) == '8')
      {
        summ_pointer = i + 3;
        i += 3; } else {
        summ_pointer = i + 2;
        i += 2;
      }

    }

    cooked.summary = new String[tmp_summaries.size()];
    tmp_summaries.copyInto(cooked.summary);
    cooked.format = new char[tmp_formats.size()];
    for (i = 0; i < cooked.format.length; i++)
    {
      // Letters are lowercased, so "%U8" is stored as 'u'.
      cooked.format[i] = Character.toLowerCase(((Character)tmp_formats.elementAt(i)).charValue());
    }

    // Each comma-separated token is an index into the trap's var binds, cast to byte. A
    // non-numeric token throws NumberFormatException, which is not caught here or in
    // interpretSNMPAlarmSummary.
    StringTokenizer st = new StringTokenizer(args, ",");
    cooked.args = new byte[st.countTokens()];
    for (i = 0; i < cooked.args.length; i++)
    {
      cooked.args[i] = (byte)Integer.parseInt(st.nextToken().trim());
    }

    st = new StringTokenizer(vars, ",");
    cooked.vars = new String[st.countTokens()];
    for (i = 0; i < cooked.vars.length; i++)
    {
      cooked.vars[i] = st.nextToken().trim();
    }
    return cooked;
  }

  /**
   * Returns 1 when a template was found and merged, 2 when a new template was stored, and 0 on any
   * failure.
   */
  public int resolveFromTemplate(Alarm alarm)
  {
    AMTemplate template = new AMTemplate();

    AlarmTemplate at = null;
    // A retriever serves the lookup; without one, a direct connection is opened and closed around
    // the query.
    if (this.tRetriever != null)
    {
      at = this.tRetriever.get(alarm.alarm_generator_type, alarm.alarm_category, alarm.alarm_type);
    }
    else
    {
      try
      {
        template.connect(this.domainName, this.domainAgentHost);
        at = template.getTemplate(alarm.alarm_generator_type, alarm.alarm_category, alarm.alarm_type);
        template.disconnect();
      }
      catch (AMException exc)
      {
        System.out.println(new StringBuffer().append("Error: ").append(exc).toString());
        return 0;
      }
    }

    // No usable template: a new one is built from this alarm and stored through a fresh
    // connection.
    if ((at == null) || (at.alarm_generator_type.compareTo("") == 0) || (at.alarm_generator_type.length() == 0))
    {
      try
      {
        template.connect(this.domainName, this.domainAgentHost);
        int code = addTemplateFromAlarm(alarm, template);
        template.disconnect();
        return code;
      }
      catch (AMException exc)
      {
        System.out.println(new StringBuffer().append("Error: ").append(exc).toString());
      }return 0;
    }

    addInfoFromTemplate(alarm, at);

    return 1;
  }

  /**
   * Adds clones of the template's variables that the alarm's list does not already contain, as
   * judged by indexOf, so the alarm's own variables win.
   */
  private void addInfoFromTemplate(Alarm alarm, AlarmTemplate at)
  {
    for (int i = 0; i < at.alarmVariables.size(); i++)
    {
      if (alarm.alarmVariables.indexOf(at.alarmVariables.elementAt(i)) == -1)
      {
        AlarmVariable av = (AlarmVariable)at.alarmVariables.elementAt(i);
        AlarmVariable newavar = (AlarmVariable)av.clone();
        alarm.alarmVariables.addElement(newavar);
      }
    }
  }

  /**
   * Copies the alarm's identity, state and severity into a new template and stores it; returns 2
   * on success and 0 if the store reports 0 or throws.
   */
  private int addTemplateFromAlarm(Alarm alarm, AMTemplate template)
  {
    AlarmTemplate at = new AlarmTemplate();

    at.alarm_generator_type = alarm.alarm_generator_type;
    at.alarm_category = alarm.alarm_category;
    at.alarm_type = alarm.alarm_type;
    at.state = alarm.state;
    at.severity = alarm.severity;

    Enumeration e = alarm.alarmVariables.elements();
    while (e.hasMoreElements())
    {
      // The alarm's variable objects are shared with the template, not cloned.
      at.alarmVariables.addElement((AlarmVariable)e.nextElement());
    }
    int rc;
    try
    {
      rc = template.addTemplate(at);
    }
    catch (AMException e1)
    {
      System.out.println(new StringBuffer().append("Error: ").append(e1).toString());
      return 0;
    }
    if (rc == 0)
    {
      return 0;
    }
    return 2;
  }
}
