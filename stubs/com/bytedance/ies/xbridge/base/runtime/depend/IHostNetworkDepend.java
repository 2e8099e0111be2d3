// Stand-in for xbridge (com.bytedance.ies.xbridge): the host's HTTP client for bridge requests, not
// the real SDK. The request and response types are the app's (app.network).
package com.bytedance.ies.xbridge.base.runtime.depend;

import java.util.Map;

import app.network.HttpMethod;
import app.network.NetworkRequest;
import app.network.NetworkResponse;
import app.network.NetworkStream;

public interface IHostNetworkDepend {
    Map<String, Object> getAPIParams();

    NetworkResponse requestForString(HttpMethod method, NetworkRequest request);

    /** Hosts without streaming answer with the error. */
    default NetworkStream requestForStream(HttpMethod method, NetworkRequest request) {
        return new NetworkStream(null, new java.util.LinkedHashMap<>(), null,
                new UnsupportedOperationException("requestForStream"));
    }
}
