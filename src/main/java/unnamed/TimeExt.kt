package unnamed

// Millisecond timestamps as text, through TimeUtils.

fun Long.formatDate(): String = TimeUtils.formatDate(this)

fun Long.year(): String = TimeUtils.formatYear(this)

fun Long.month(): String = TimeUtils.formatMonth(this)
