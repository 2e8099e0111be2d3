// Stand-in for APM Insight's native crash part, not the real SDK: d is the field callers read to see
// that the SDK is present.
package com.apm.insight.nativecrash;

public class NativeImpl {
    public static int d = 1;
}
