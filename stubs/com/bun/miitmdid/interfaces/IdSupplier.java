// Stand-in for the MSA OAID SDK (com.bun.miitmdid): the supplier of advertising ids, not the real SDK.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();

    String getVAID();

    String getAAID();
}
