// Stand-in for the MSA OAID SDK (no registry serves it): receives the identifier result.
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean supportState, IdSupplier idSupplier);
}
