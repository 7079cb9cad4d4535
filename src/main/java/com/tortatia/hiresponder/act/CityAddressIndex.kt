package com.tortatia.hiresponder.act

/** Indices of the province, city and district picked in the region picker (RegionPickerDialog). */
typealias CityAddressIndex = Triple<Int, Int, Int>
