package app.ads

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import pa.z_2

/**
 * Exceptions do not escape. Any exception becomes an ERROR Resource holding its message. On
 * success data is response.b; on failure the message is the error body as text.
 */
suspend fun safeApiCall(apiCall: suspend () -> z_2<Any>): Resource<Any> =
    try {
        val response = apiCall()
        if (response.a.c())
            Resource(Resource.SUCCESS, response.b, null)
        else
            response.c.let { errorBody ->
                Resource(Resource.ERROR, null, errorBody?.let { body ->
                    body.c().use { source ->
                        val contentType = body.b()
                        // UTF-8 is used when there is no content type or no charset, or when
                        // Charset.forName rejects the name.
                        var charset = StandardCharsets.UTF_8
                        if (contentType != null) try {
                            contentType.c?.let {
                                charset = Charset.forName(it)
                            }

                        } catch (e: IllegalArgumentException) {
                            // unknown charset: keep UTF-8
                        }

                        source.X(ea.d_2.a(source, charset))
                    }
                })
            }
    } catch (e: Exception) {
        Resource(Resource.ERROR, null, e.message)
    }
