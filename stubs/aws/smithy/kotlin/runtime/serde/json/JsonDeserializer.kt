// Stand-in for the runtime library that the generated code imports, written for this project from
// its callers (see README); not the published library.

package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JacksonException
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/**
 * Reads one JSON payload token by token through Jackson's streaming parser. Nested structures and
 * lists are read with the same instance, so the document functions all share one position.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator {
    private val parser = JsonFactory().createParser(payload)
    private val structs = ArrayDeque<SdkObjectDescriptor>()
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? {
        if (peeked == null) {
            peeked = try { parser.nextToken() } catch (ex: JacksonException) { throw DeserializationException(ex.message, ex) }
        }
        return peeked
    }

    private fun next(): JsonToken? = peek().also { peeked = null }

    private fun expect(token: JsonToken) {
        val found = next()
        if (found != token) throw DeserializationException("Expected $token but found $found")
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
        return this
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(JsonToken.START_ARRAY)
        return this
    }

    override fun findNextFieldIndex(): Int? {
        while (true) {
            when (next()) {
                JsonToken.END_OBJECT -> {
                    structs.removeLast()
                    return null
                }
                JsonToken.FIELD_NAME -> {
                    val name = parser.currentName()
                    // A member whose value is null counts as absent.
                    if (peek() == JsonToken.VALUE_NULL) {
                        next()
                        continue
                    }
                    val fields = structs.last().fields
                    // In this stub an unknown member gives fields.size, an index that no
                    // descriptor holds. The runtime's iterator gives its UNKNOWN_FIELD constant
                    // instead.
                    return fields.firstOrNull { it.serialName.name == name }?.index ?: fields.size
                }
                else -> throw DeserializationException("Expected a member name or the end of an object")
            }
        }
    }

    override fun skipValue() {
        val token = next()
        if (token == null || token.isStructEnd || token == JsonToken.FIELD_NAME) throw DeserializationException("Expected a value but found $token")
        if (token.isStructStart) parser.skipChildren()
    }

    override fun hasNextElement(): Boolean {
        if (peek() != JsonToken.END_ARRAY) return true
        next()
        return false
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    override fun deserializeString(): String {
        val token = next()
        if (token == null || !token.isScalarValue || token == JsonToken.VALUE_NULL) throw DeserializationException("Expected a string but found $token")
        return parser.text
    }

    override fun deserializeInt(): Int {
        val token = next()
        if (token != JsonToken.VALUE_NUMBER_INT) throw DeserializationException("Expected an integer but found $token")
        return parser.intValue
    }

    override fun deserializeBoolean(): Boolean = when (val token = next()) {
        JsonToken.VALUE_TRUE -> true
        JsonToken.VALUE_FALSE -> false
        else -> throw DeserializationException("Expected a boolean but found $token")
    }

    override fun deserializeInstant(format: TimestampFormat): Instant = when (format) {
        TimestampFormat.EPOCH_SECONDS -> {
            val token = next()
            if (token != JsonToken.VALUE_NUMBER_INT && token != JsonToken.VALUE_NUMBER_FLOAT) throw DeserializationException("Expected epoch seconds but found $token")
            Instant.fromEpochSeconds(parser.text)
        }
    }

    override fun deserializeDocument(): Document = Document(readValue(next()))

    private fun readValue(token: JsonToken?): Any? = when (token) {
        JsonToken.START_OBJECT -> buildMap {
            while (next() != JsonToken.END_OBJECT) {
                val name = parser.currentName()
                put(name, Document(readValue(next())))
            }
        }
        JsonToken.START_ARRAY -> buildList {
            while (true) {
                val element = next()
                if (element == JsonToken.END_ARRAY) break
                add(Document(readValue(element)))
            }
        }
        JsonToken.VALUE_STRING -> parser.text
        JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT -> parser.numberValue
        JsonToken.VALUE_TRUE -> true
        JsonToken.VALUE_FALSE -> false
        JsonToken.VALUE_NULL -> null
        else -> throw DeserializationException("Expected a value but found $token")
    }
}
