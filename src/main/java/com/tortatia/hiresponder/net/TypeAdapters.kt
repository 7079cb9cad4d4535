package com.tortatia.hiresponder.net

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/** Reads a JSON null as "" (and numbers or booleans as their text). */
class StringAdapter : TypeAdapter<String>() {
    override fun write(out: JsonWriter, value: String?) {
        out.value(value)
    }

    override fun read(reader: JsonReader): String {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return ""
        }
        // Numbers come back as their text because nextString accepts number tokens. An object or
        // array throws here.
        return if (reader.peek() == JsonToken.BOOLEAN) reader.nextBoolean().toString() else reader.nextString()
    }
}

/** Reads a JSON null or an empty string as 0. */
class IntegerAdapter : TypeAdapter<Int>() {
    override fun write(out: JsonWriter, value: Int?) {
        out.value(value)
    }

    override fun read(reader: JsonReader): Int {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return 0
        }
        val text = reader.nextString()
        // Read through Double, so "3.0" or 3.7 become 3 (truncated). A non-numeric string throws
        // NumberFormatException, and a boolean throws here too.
        return if (text.isEmpty()) 0 else text.toDouble().toInt()
    }
}
