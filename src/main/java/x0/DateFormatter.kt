/*
 * Formats date parts: pads a number to at least two digits.
 */
package x0

object DateFormatter {
    /** 1 -> "01", 12 -> "12". */
    @JvmStatic
    fun padTwoDigits(value: Int): String = value.toString().padStart(2, '0')
}
