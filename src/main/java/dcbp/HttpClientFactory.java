/*
 * Supplies an HTTPClient obtained from the CardListenerFactory, passing it through a2.k0_2.h
 * before returning it. get(), provideHttpClient and initHttpClient all lead to this same path, so
 * each call asks the factory again.
 */
package dcbp;

import com.d8corporation.hce.http.HTTPClient;

public final class HttpClientFactory implements cd.a_2<HTTPClient> {
	
	private final CardListenerFactory cardListenerFactory;
	
	public HttpClientFactory(CardListenerFactory cardListenerFactory) {
		this.cardListenerFactory = cardListenerFactory;
	}
	
	public static HttpClientFactory create(CardListenerFactory cardListenerFactory) {
		return new HttpClientFactory(cardListenerFactory);
	}
	
	public static HTTPClient provideHttpClient(CardListenerFactory cardListenerFactory) {
		return initHttpClient(cardListenerFactory);
	}
	
	@Override
	public HTTPClient get() {
		return provideHttpClient(cardListenerFactory);
	}
	
	public static HTTPClient initHttpClient(CardListenerFactory cardListenerFactory) {
		HTTPClient client = cardListenerFactory.createHttpClient();
		a2.k0_2.h(client);
		return client;
	}
}
