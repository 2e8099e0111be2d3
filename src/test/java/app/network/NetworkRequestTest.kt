/*
 * Checks that each HTTP verb method of NetworkRequest hands the same request to the host
 * dependency, tagged with its own HttpMethod, and that a null dependency gives null. The object
 * dependency records every call in order and answers null, so only the dispatch is under test.
 */
package app.network

import com.bytedance.ies.xbridge.base.runtime.depend.IHostNetworkDepend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NetworkRequestTest {
    @Test
    fun eachVerbHandsTheRequestToTheHostWithItsMethod() {
        val calls = mutableListOf<Pair<HttpMethod, NetworkRequest>>()
        val depend = object : IHostNetworkDepend {
            override fun getAPIParams(): Map<String, Any> = emptyMap()
            override fun requestForString(method: HttpMethod, request: NetworkRequest): NetworkResponse? {
                calls += method to request
                return null
            }
        }
        val request = NetworkRequest("http://127.0.0.1/x").setParams(mapOf("a" to "1")).setContentType("application/json")
        request.get(depend); request.post(depend); request.put(depend); request.delete(depend)
        assertEquals(listOf(HttpMethod.GET, HttpMethod.POST, HttpMethod.PUT, HttpMethod.DELETE), calls.map { it.first })
        // All four recorded requests must equal the original, so the set holds exactly one
        // element.
        assertEquals(setOf(request), calls.map { it.second }.toSet())
        assertNull(request.get(null))
    }
}
