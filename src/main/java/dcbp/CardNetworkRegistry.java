/*
 * Keeps an ordered list of card network implementations and fans lifecycle and messaging calls out
 * to each of them. Networks are added with register, and initAll, loadAll, startAll, stopAll and
 * sendAll then walk the list in registration order. Requests go to the first network that accepts
 * them, and push messages go to the network matching their CardNetwork value.
 */
package dcbp;

import com.valbelix.hce.sec.interfaces.CardsNetworkAPIIF;
import com.valbelix.hce.sec.interfaces.CardsNetworkObserverIF;
import com.d8corporation.hce.dao.CardNetwork;
import com.d8corporation.hce.internal.callback.EmptyCallback;
import com.d8corporation.hce.internal.callback.FailureCallback;
import com.d8corporation.hce.internal.callback.ObjectCallback;

import java.util.ArrayList;
import java.util.List;

public class CardNetworkRegistry implements CardsNetworkObserverIF {
    /**
     * Asks each network in registration order and returns the first non-null session; returns null
     * when none accepts, including when no network is registered.
     */
    public CardSession routeRequest(CardRequest cardRequest, RequestPayload requestPayload) throws ProvisionException, LdeException, NetworkException2 {
        logLong("SERVICE REQUEST: " + requestPayload.toString());
        for (BaseCardNetwork baseCardNetwork : this.networks) {
            CardSession route = baseCardNetwork.route(cardRequest, requestPayload);
            if (route != null) {
                return route;
            }
        }
        return null;
    }

    /**
     * Registration order here sets routing priority and the call order of every fan-out method.
     */
    private final List<BaseCardNetwork> networks = new ArrayList();

    private final SharedPreferencesSettingsStore walletRepository;

    public CardNetworkRegistry(SharedPreferencesSettingsStore settingsStore)
    {
        this.walletRepository = settingsStore;
    }

    public void initAll()
    {
        for (BaseCardNetwork networkv : networks)
        {
            networkv.init();
        }
    }

    public void loadAll(ObjectCallback<CardNetwork> objectCallback, FailureCallback failureCallback)
    {
        for (BaseCardNetwork networkv : networks)
        {
            networkv.load(objectCallback, failureCallback);
        }
    }

    /**
     * Appends without checking for duplicates, so a network registered twice receives every
     * fan-out call twice.
     */
    public void register(BaseCardNetwork<?,?> cardNetwork)
    {
        networks.add(cardNetwork);
    }

    public void logLong(String s)
    {
        // Walks the message in 2000-character chunks; the chunks are not written anywhere.
        if (s.length() > 2000)
        {
            for (; s.length() > 2000; s = s.substring(2000))
            {
                s.substring(0, 2000);
            }
        }
    }

    public void sendAll(String s, EmptyCallback emptyCallback, FailureCallback failureCallback, String requestId)
    {
        for (BaseCardNetwork networkv : networks)
        {
            networkv.send(s, emptyCallback, failureCallback, requestId);
        }
    }

    /**
     * Scans the whole list without stopping, so if two networks report the same CardNetwork the
     * later-registered one wins; null when none match.
     */
    @Override
    public CardsNetworkAPIIF api(CardNetwork network)
    {
        BaseCardNetwork found = null;
        for (BaseCardNetwork candidate : this.networks)
        {
            if (candidate.network() == network)
            {
                found = candidate;
            }
        }
        return found;
    }

    public void startAll()
    {
        for (BaseCardNetwork networkv : networks)
        {
            networkv.start();
        }
    }

    public void stopAll()
    {
        for (BaseCardNetwork networkv : networks)
        {
            networkv.stop();
        }
    }

    /**
     * True if at least one network reports not initialized; false for an empty list.
     */
    @Override
    public boolean isNotInitialized()
    {
        boolean result = false;
        for (BaseCardNetwork cardNetwork : networks)
        {
            result |= cardNetwork.isNotInitialized();
        }
        return result;
    }

    /**
     * True only when networks exist and the settings store marks a created wallet for each one;
     * e.g. two networks with flags true and false give false.
     */
    @Override
    public boolean isWalletCreated()
    {
        if (networks.isEmpty())
        {
            return false;
        }

        boolean result = true;
        for (BaseCardNetwork cardNetwork : networks)
        {
            result &= walletRepository.getWalletCreated(cardNetwork.network());
        }
        return result;
    }

    /**
     * Looks the network up twice; a push for an unregistered network is dropped silently.
     */
    @Override
    public void processPush(String s, CardNetwork network)
    {
        if (api(network) != null)
        {
            api(network).processPushNotification(s);
        }
    }
}
