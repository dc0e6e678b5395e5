package com.zenronix.smc.api.util;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Writes a Long as a JSON string, so that ids longer than 53 bits reach JavaScript clients
 * unrounded.
 */
public class LongJsonSerializer extends JsonSerializer<Long> {

    @Override
    public void serialize(Long value, JsonGenerator jsonGenerator, SerializerProvider serializerProvider)
            throws IOException {
        // Written as a string, 9007199254740993 stays exact. As a JSON number, a JavaScript client
        // would read it as 9007199254740992.
        jsonGenerator.writeString(value.toString());
    }
}
