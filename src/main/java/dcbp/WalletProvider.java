/*
 * Obtains the Wallet held by a CardListenerFactory; get(), provideWallet and requireWallet all end
 * in requireWallet, which passes the wallet through a2.k0_2.h before returning it.
 */
package dcbp;

public final class WalletProvider implements cd.a_2<Wallet> {
    private final CardListenerFactory module;

    public WalletProvider(CardListenerFactory module) {
        this.module = module;
    }

    public static WalletProvider create(CardListenerFactory module) {
        return new WalletProvider(module);
    }

    public static Wallet provideWallet(CardListenerFactory module) {
        return requireWallet(module);
    }

    public static Wallet requireWallet(CardListenerFactory module) {
        Wallet wallet = module.getWallet();
        a2.k0_2.h(wallet);
        return wallet;
    }

    @Override
    public Wallet get() {
        return provideWallet(this.module);
    }
}
