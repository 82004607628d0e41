/*
 * Checks that safeApiCall turns every outcome into a Resource. A successful body becomes SUCCESS,
 * a thrown exception becomes ERROR with its message, and a 400 error body becomes an ERROR message
 * decoded from the body bytes.
 */
package com.torleza.marginmarkupcalculator

import app.ads.Resource
import app.ads.safeApiCall
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response
import java.io.IOException

class SafeApiCallTest {
    /**
     * Builds a 400 response from raw body bytes, so the charset in the content type decides how
     * those bytes must be read.
     */
    private fun error(contentType: String, body: ByteArray) =
        Response.error<Any>(400, ResponseBody.create(MediaType.get(contentType), body))

    @Test
    fun successErrorBodyAndExceptionEachBecomeAResource() = runBlocking {
        assertEquals(Resource(Resource.SUCCESS, "geo", null), safeApiCall { Response.success<Any>("geo") })
        assertEquals(Resource(Resource.ERROR, null, "boom"), safeApiCall { throw IOException("boom") })
    }

    @Test
    fun theErrorBodyIsReadInItsCharsetOrElseUtf8() = runBlocking {
        val text = "Café"
        // In ISO-8859-1 é is one byte, so reading these bytes as UTF-8 would not give the text
        // back.
        assertEquals(text, safeApiCall { error("text/plain; charset=ISO-8859-1", text.toByteArray(Charsets.ISO_8859_1)) }.message)
        // With no charset given, UTF-8 is used, and it decodes the UTF-8 bytes.
        assertEquals(text, safeApiCall { error("text/plain", text.toByteArray()) }.message)
        // An unknown charset name falls back to UTF-8 instead of failing.
        assertEquals(text, safeApiCall { error("text/plain; charset=no-such-charset", text.toByteArray()) }.message)
    }
}
