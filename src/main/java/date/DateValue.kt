package date

/** Three picker indices held in a state (province, city, district for the region picker). */
typealias DateValue = Triple<Int, Int, Int>
