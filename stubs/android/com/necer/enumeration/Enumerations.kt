// Stand-in for NCalendar's enumerations (com.necer, not served by Maven Central): the values that
// com.necer.calendar.MonthCalendar uses.
package com.necer.enumeration

/** How taps check dates: MULTIPLE, each tap toggles one date in the checked list. */
enum class CheckModel { MULTIPLE }

/** Why the listeners are called: the first page shown, a page turn, or a tap on a day. */
enum class DateChangeBehavior { INITIALIZE, PAGE, CLICK }

/** The calendar's fold state; MonthCalendar shows months only. */
enum class CalendarState { MONTH }
