/*
 * Keeps card records in a SQLite table named cards and mirrors them in three lazily filled caches:
 * all cards, the subset with a network instance, and a map keyed by external id. getCards,
 * getHceCards and getCardByExternalId run loadCards when their cache is null, and forgetCards
 * nulls all three so the next read reloads from disk. addCard, removeCard and clearCards write the
 * database first and then patch the caches only if they are loaded. Every public method except
 * onUpgrade is synchronized on the store.
 */
package dcbp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valbelix.hce.sec.interfaces.CardsStoreIF;
import com.d8corporation.hce.dao.CardNetwork;
import com.d8corporation.hce.dao.HCECard;
import com.d8corporation.hce.internal.card.CardDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SqliteCardsStore extends SQLiteOpenHelper implements CardsStoreIF {
    public final AppConfig log;
    /**
     * Used only while loading: prepare() runs once before any row is read, and hasInstance decides
     * which cards join hceCards.
     */
    private final NetworkConfig networkManager;
    /**
     * Supplies the per-network API object that each CardDetails is built with.
     */
    private final CardNetworkRegistry cardApis;

    /**
     * Null until loadCards runs and again after forgetCards; the three caches are assigned and
     * nulled together.
     */
    public volatile List<CardDetails> cards;
    public volatile List<HCECard> hceCards;
    /**
     * When external ids repeat, the later card replaces the earlier one, because HashMap.put
     * overwrites.
     */
    public volatile Map<String, CardDetails> cardsByExternalId; // externalCardId -> CardDetails

    /**
     * Uses database version 1 with a null cursor factory; the helper calls onCreate when the
     * database does not exist yet.
     */
    public SqliteCardsStore(final Context context, final AppConfig log, final NetworkConfig networkMgr, final CardNetworkRegistry cardApis) {
        super(context, "D8Wallet", null, 1);
        this.log = log;
        this.networkManager = networkMgr;
        this.cardApis = cardApis;
    }

    /**
     * A null id returns null without loading anything. Otherwise it scans every card, loading on
     * first use, and matches the network by identity and the given id against each card's network
     * id, not its external id.
     */
    public synchronized CardDetails findCard(final String externalCardId, final CardNetwork network) {
        if (externalCardId == null)
            return null;

        for (final CardDetails c : this.getCards()) {
            if (c.getNetwork() == network && externalCardId.equals(c.getNetworkId())) {
                return c;
            }
        }
        return null;
    }

    /**
     * Null or empty optional strings are left out of the row so their columns stay NULL, while the
     * returned CardDetails keeps the arguments as given. The status column starts as CREATED.
     */
    public synchronized CardDetails addCard(final String externalCardId, final CardNetwork network,
                                            final String pan, final String expiryDate,
                                            final String lang,
                                            final String firstName, final String lastName, final String cardProduct) {
        final long cardId;

        try (SQLiteDatabase db = this.getWritableDatabase()) {
            // A capacity of 3 covers the columns that are always written; each optional column
            // grows it.
            ContentValues cv = new ContentValues(3);

            cv.put("network", CardNetworkMapper.toNetworkCode(network));
            cv.put("external_id", externalCardId);
            cv.put("provisionTokenStatus", CardNetworkMapper.toStatusCode(CardState.CREATED));

            if (pan != null && !pan.equals("")) {
                cv.put("pan", pan);
            }
            if (expiryDate != null && !expiryDate.equals("")) {
                cv.put("expiry", expiryDate);
            }
            if (firstName != null && !firstName.equals("")) {
                cv.put("first_name", firstName);
            }
            if (lastName != null && !lastName.equals("")) {
                cv.put("last_name", lastName);
            }
            if (lang != null && !lang.equals("")) {
                cv.put("lang", lang);
            }
            if (cardProduct != null && !cardProduct.equals("")) {
                cv.put("card_product", cardProduct);
            }

            // Returns the new row id, or throws if SQLite rejects the row.
            cardId = db.insertOrThrow("cards", null, cv);
        }

        // Built after the database has been closed, with the API that the registry returns for
        // this network.
        final CardDetails cardDetails = new CardDetails(cardId, externalCardId, network, pan, expiryDate, firstName, lastName, lang, cardProduct, cardApis.api(network));

        // The caches are patched only when loaded. hceCards is not touched here, so the new card
        // appears in it only after a reload.
        if (cards != null) {
            cards.add(cardDetails);
            cardsByExternalId.put(externalCardId, cardDetails);
        }
        log.info("Added card %d to store", cardId);
        return cardDetails;
    }

    public synchronized List<CardDetails> getCards() {
        if (cards == null) {
            loadCards();
        }
        return cards;
    }

    /**
     * Deletes the database file located through the context, then drops the caches so no deleted
     * card stays in memory.
     */
    public synchronized void deleteStore(final Context context) {
        SQLiteDatabase.deleteDatabase(context.getDatabasePath("D8Wallet"));
        forgetCards();
        log.info("Deleted cards store");
    }


    /**
     * The row is matched by card id. When loaded, the caches drop the card, its HCE card and its
     * external-id entry; the list removals rely on equals.
     */
    public synchronized void removeCard(final CardDetails cardDetails) {
        try (SQLiteDatabase db = this.getWritableDatabase()) {
            db.delete("cards", "card_id=?", new String[]{String.valueOf(cardDetails.getId())});
            if (cards != null) {
                cards.remove(cardDetails);
                hceCards.remove(cardDetails.getHCECard());
                cardsByExternalId.remove(cardDetails.getExternalId());
            }
            log.info("Removed card %d from store", cardDetails.getId());
        }
    }

    /**
     * Only the stored status column changes; no cache is touched.
     */
    public synchronized void updateCardStatus(final CardDetails card, final CardState status) {
        log.info("Update card %d status to %s", card.getId(), status);
        try (SQLiteDatabase db = this.getWritableDatabase()) {
            ContentValues cv = new ContentValues(1);
            cv.put("provisionTokenStatus", CardNetworkMapper.toStatusCode(status));
            db.update("cards", cv, "card_id=?", new String[]{String.valueOf(card.getId())});
        }
    }

    public synchronized List<HCECard> getHceCards() {
        if (hceCards == null)
            loadCards();
        return hceCards;
    }


    /**
     * Unlike forgetCards, this leaves the caches loaded but empty, so later reads do not query the
     * database again.
     */
    public synchronized void clearCards() {
        try (SQLiteDatabase db = this.getWritableDatabase()) {
            db.execSQL("delete from cards");
        }
        if (cards != null)
            cards.clear();
        if (hceCards != null)
            hceCards.clear();
        if (cardsByExternalId != null)
            cardsByExternalId.clear();
        log.info("Deleted cards from store");

    }


    /**
     * loadCards reads columns by position, so this order must hold: 0 card_id, 1 network, 2
     * external_id, 3 network_id through 11 card_product, with provisionTokenStatus last and never
     * read on load.
     */
    @Override
    public synchronized void onCreate(final SQLiteDatabase db) {
        log.info("Creating cards DB");
        db.execSQL("CREATE TABLE cards ("
                + "card_id INTEGER PRIMARY KEY NOT NULL,"
                + "network INTEGER NOT NULL,"
                + "external_id TEXT NOT NULL,"
                + "network_id TEXT,"
                + "pan TEXT,"
                + "expiry TEXT,"
                + "tokenReferenceID TEXT,"
                + "provisionTokenID TEXT,"
                + "first_name TEXT,"
                + "last_name TEXT,"
                + "lang TEXT,"
                + "card_product TEXT,"
                + " provisionTokenStatus INTEGER NOT NULL"
                + ");");

    }

    /**
     * Only logs; the schema is left unchanged on a version change.
     */
    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        log.info("Cards DB upgrade requested");
    }

    /**
     * Any exception is logged and swallowed. If it happens mid-loop, the caches keep the rows read
     * so far; if the query itself fails, the caches keep their earlier values.
     */
    public synchronized void loadCards() {
        try (SQLiteDatabase db = this.getReadableDatabase();
             Cursor c = db.query("cards", null, null,
                     null, null, null, null, null)) {
            cards = new ArrayList<>(c.getCount());
            hceCards = new ArrayList<>(cards.size());
            cardsByExternalId = new HashMap<>(cards.size());

            networkManager.prepare();
            while (c.moveToNext()) {

                // Arguments follow the column order set in onCreate: index 2 is external_id, and
                // index 1 is the network code, mapped to a CardNetwork.
                CardDetails card = new CardDetails(c.getInt(0), c.getString(2),
                        CardNetworkMapper.toCardNetwork(c.getInt(1)),
                        c.getString(3),
                        c.getString(4), c.getString(5), c.getString(6),
                        c.getString(7), c.getString(8),
                        c.getString(9), c.getString(10),
                        c.getString(11),
                        cardApis.api(CardNetworkMapper.toCardNetwork(c.getInt(1))));
                cards.add(card);
                log.info("Loaded card %d in network %s (%s) external %s", card.getId(), card.getNetwork(), card.getNetworkId(), card.getExternalId());

                // Only cards with a network instance go into hceCards; every card goes into cards
                // and the map.
                if (networkManager.hasInstance(card)) {
                    hceCards.add(card.getHCECard());
                    log.info("Has network instance");
                } else {
                    log.info("Does not have network instance");
                }

                cardsByExternalId.put(card.getExternalId(), card);
            }

        } catch (final Exception e) {
            log.error(e, "EXC: " + e.getMessage());
        }


    }


    /**
     * Touches no database row; the next getter reloads all three caches.
     */
    @Override
    public synchronized void forgetCards() {
        cards = null;
        hceCards = null;
        cardsByExternalId = null;
    }

    /**
     * Loads the cards on first use and returns null when no card has the id.
     */
    @Override
    public synchronized CardDetails getCardByExternalId(final String externalCardId) {
        if (cardsByExternalId == null)
            loadCards();
        return cardsByExternalId.get(externalCardId);
    }
}
