package app.ads

import java.nio.charset.StandardCharsets
import okhttp3.internal.Util
import retrofit2.Response

/**
 * Exceptions do not escape. Any exception becomes an ERROR Resource holding its message. On
 * success data is the response body; on failure the message is the error body as text.
 */
suspend fun safeApiCall(apiCall: suspend () -> Response<Any>): Resource<Any> =
    try {
        val response = apiCall()
        if (response.isSuccessful)
            Resource(Resource.SUCCESS, response.body(), null)
        else
            response.errorBody().let { errorBody ->
                Resource(Resource.ERROR, null, errorBody?.let { body ->
                    body.source().use { source ->
                        val contentType = body.contentType()
                        // UTF-8 is used when there is no content type or no charset, or when
                        // the name is not a known charset.
                        var charset = StandardCharsets.UTF_8
                        if (contentType != null) contentType.charset()?.let {
                            charset = it
                        }

                        source.readString(Util.bomAwareCharset(source, charset))
                    }
                })
            }
    } catch (e: Exception) {
        Resource(Resource.ERROR, null, e.message)
    }
