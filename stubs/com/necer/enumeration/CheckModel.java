// Stand-in for NCalendar (com.necer), written for this app.
package com.necer.enumeration;

/**
 * How days get checked. Without a mode nothing is checked until a day is tapped.
 */
public enum CheckModel {
    /** One day at a time; today is checked from the start and paging moves the check along. */
    SINGLE_DEFAULT_CHECKED
}
