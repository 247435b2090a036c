// Stand-in for the HCE SDK security layer (com.valbelix.hce.sec.interfaces, part of the vendor AAR behind
// com.d8corporation.hce that no registry serves): whether key rollover has suspended the wallet.
package com.valbelix.hce.sec.interfaces;

public interface KeyRolloverWrapper {
    boolean isSuspended();
}
