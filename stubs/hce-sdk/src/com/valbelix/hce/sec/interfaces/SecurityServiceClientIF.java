// Stand-in for the HCE SDK security layer (com.valbelix.hce.sec.interfaces, part of the vendor AAR behind
// com.d8corporation.hce that no registry serves): reports a compromised device to the server.
package com.valbelix.hce.sec.interfaces;

public interface SecurityServiceClientIF {
    void reportDebug();

    void reportIntegrity();

    void reportRooted();
}
