/*
 * Provider that builds a new Provisioner on each get. It reads a CardConfig from the wrapped
 * provider, hands it to the CardListenerFactory and passes the result through
 * Preconditions.checkNotNull. The static methods expose the same steps so they can be used without
 * an instance.
 */
package dcbp;

import provider.Provider;
import util.Preconditions;

public final class ProvisionerSupplier implements Provider {
    private final CardListenerFactory factory;
    private final Provider<CardConfig> provider;

    public ProvisionerSupplier(CardListenerFactory factory, Provider<CardConfig> provider) {
        this.factory = factory;
        this.provider = provider;
    }

    public static ProvisionerSupplier create(CardListenerFactory factory, Provider<CardConfig> provider) {
        return new ProvisionerSupplier(factory, provider);
    }

    public static Provisioner buildAndVerify(CardListenerFactory factory, CardConfig config) {
        Provisioner supplier = factory.create(config);
        Preconditions.checkNotNull(supplier);
        return supplier;
    }

    public static Provisioner buildFromProvider(CardListenerFactory factory, Provider<CardConfig> provider) {
        return buildAndVerify(factory, provider.get());
    }

    @Override
    public Provisioner get() {
        return buildFromProvider(factory, provider);
    }
}
