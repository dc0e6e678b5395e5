/*
 * Jackson calls serialize for each Date it writes with this serializer, and the string is
 * formatted in the JVM's default time zone.
 */
package com.zenronix.smc.api.util;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Writes a Date as a JSON string to the second: yyyy-MM-dd HH:mm:ss.
 */
public class DateToStringForSecondSerialize extends JsonSerializer<Date> {

    @Override
    public void serialize(Date value, JsonGenerator jsonGenerator, SerializerProvider serializerProvider)
            throws IOException {
        // A new SimpleDateFormat per call keeps that class, which is not thread-safe, out of
        // concurrent serializations.
        jsonGenerator.writeString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value));
    }
}
