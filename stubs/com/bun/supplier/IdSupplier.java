// Stand-in for the MSA OAID SDK (no registry serves it): the identifiers it found.
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();
}
