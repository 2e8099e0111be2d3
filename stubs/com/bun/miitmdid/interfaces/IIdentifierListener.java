// Stand-in for the MSA OAID SDK (com.bun.miitmdid): the id result listener, not the real SDK.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupported, IdSupplier supplier);
}
