/*
 * Extension functions on java.util.Date for formatting with English names and for calendar
 * arithmetic. Every add or subtract helper goes through add or minus. These shift the receiver in
 * place through a default-zone Calendar and return that same instance, so anyone holding the
 * original Date sees it change.
 */
package lib

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date.toLocalString() : String{
    return this.inFormat("dd-MMM-yyyy")
}
fun Date.timeInTwelveHoursFormat(): String{
    return this.inFormat("hh:mm a")
}
fun Date.dayOfTheWeek(): String{
    return this.inFormat("EEEE")

}
fun Date.inFormat(pattern:String):String{

    // Creates a new SimpleDateFormat on each call. It uses the default time zone, with English
    // month and weekday names whatever the device locale is.
    return SimpleDateFormat(pattern, Locale.ENGLISH).format(this)

}
/**
 * Calendar.add carries into larger fields. For example, adding one day to the 31st of a 31-day
 * month gives the 1st of the next month.
 */
fun Date.add(field:Int, amount:Int) : Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(field,amount)
    this.time = calendar.time.time
    calendar.clear()
    return this
}
/**
 * minus(field, n) gives the same result as add(field, -n).
 */
fun Date.minus(field: Int,amount: Int) : Date{
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(field,-amount)
    this.time = calendar.time.time
    calendar.clear()
    return this
}
/**
 * Returns the current moment. The receiver's own time is not read.
 */
fun Date.today() : Date{
    val cal = Calendar.getInstance(Locale.ENGLISH)
    return cal.time
}

fun Date.nextDay() : Date {
    return addDays(1)
}
fun Date.previousDay() : Date {
    return minusDays(1)
}
fun Date.minusDays(days:Int) : Date {
    return minus(Calendar.DAY_OF_MONTH,days)
}
fun Date.addYears(years:Int):Date{
    return add(Calendar.YEAR,years)
}
fun Date.addMonths(months:Int):Date{
    return add(Calendar.MONTH,months)
}
fun Date.addDays(days:Int):Date{
    return add(Calendar.DAY_OF_MONTH,days)

}
fun Date.addHours(hours:Int):Date{
    return add(Calendar.HOUR_OF_DAY,hours)
}
fun Date.addMinutes(minutes:Int):Date{
    return add(Calendar.MINUTE,minutes)
}
fun Date.addSeconds(seconds:Int):Date{
    return add(Calendar.SECOND,seconds)
}
