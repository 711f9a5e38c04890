// Stand-in for NCalendar (com.necer), written for this app.
package com.necer.enumeration;

/**
 * What made the calendar report a change.
 */
public enum DateChangeBehavior {
    /** the default check, reported once a listener is set */
    INITIALIZE,
    /** a tapped day */
    CLICK,
    /** a turned page (arrows or swipe) */
    PAGE,
    /** a call such as toToday() */
    API
}
