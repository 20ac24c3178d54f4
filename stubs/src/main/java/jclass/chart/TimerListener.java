// Stand-in for the commercial JClass Chart library (jclass.chart, not served by Maven Central): only the
// members the alarm summary charts call. Told when a Timer expires.
package jclass.chart;

public interface TimerListener
{
    void timerExpired(Timer t);
}
